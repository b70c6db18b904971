/*
 * ObjectDataTypeImpl keeps a sequence of Object elements in a list that is created lazily; each
 * entry is a child object unmarshalled through GeoObjectTypeImpl. serializeBody writes one Object
 * tag per entry and lets the entry itself supply its namespaces, attributes and content. The inner
 * Unmarshaller reads Object elements in a loop and adds each child to the same list. It returns
 * control to its parent on the first event after an Object end tag that is not another Object
 * start. ObjectDataImpl extends this class and reuses both the list and the handler; the grammar
 * is cached in a static field as there.
 */
package myXML.data_processing.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import myXML.data_processing.ObjectDataType;
import myXML.data_processing.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import myXML.data_processing.impl.runtime.UnmarshallableObject;
import myXML.data_processing.impl.runtime.UnmarshallingContext;
import myXML.data_processing.impl.runtime.UnmarshallingEventHandler;
import myXML.data_processing.impl.runtime.ValidatableObject;
import myXML.data_processing.impl.runtime.XMLSerializable;
import myXML.data_processing.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ObjectDataTypeImpl implements ObjectDataType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The list stays null until first accessed; serializeBody treats null as empty, so serializing
     * an untouched object does not create it.
     */
    protected ListImpl _Object;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {return ObjectDataType.class;}

    /**
     * The unmarshaller adds entries through this method, so the list exists before the first child
     * is stored.
     */
    protected ListImpl _getObject() {
        if (_Object == null) {
            _Object = new ListImpl(new ArrayList());
        }
        return _Object;
    }

    /**
     * Returns the field's list itself, not a copy, so changes made through it change this object.
     */
    public List getObject() {
        return this._getObject();
    }

    public static final java.lang.Class version = JAXBVersion.class;

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ObjectDataTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The length is read once before the loop. idx0 is advanced only in the last get, so the
        // three child calls in one pass use the same entry. With two entries, len0 is 2, the loop
        // runs for indexes 0 and 1 and stops when idx0 reaches 2. An entry that does not implement
        // JAXBObject fails the cast.
        int idx0 = 0;
        int len0 = ((_Object == null)? 0 :_Object.size());
        while (idx0 != len0) {
            context.startElement("", "Object");
            context.childAsURIs((((JAXBObject) _Object.get(idx0))), "Object");
            context.endNamespaceDecls();
            context.childAsAttributes((((JAXBObject) _Object.get(idx0))), "Object");
            context.endAttributes();
            context.childAsBody((((JAXBObject) _Object.get(idx0++))), "Object");
            context.endElement();
        }
    }

    /**
     * This type adds no attributes or namespace declarations of its own, so ObjectDataImpl's super
     * calls contribute nothing here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return ObjectDataType.class;
    }

    /**
     * The grammar is built on first use and cached as in ObjectDataImpl, with a new declaration
     * wrapper returned on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                (""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * States: 0 waits for an Object start tag, 1 is inside an Object and waits for its content, 2
     * waits for that Object's end tag, and 3 follows an Object end tag, where either another
     * Object starts or control returns to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return ObjectDataTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if (("" == ___local)&&("" == ___uri)) {
                        // The child object is appended to the list as soon as it is spawned. This
                        // handler resumes in state 2 when the child handler reverts.
                        _getObject().add(spawnChildFromEnterElement((GeoObjectTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  0 :
                    if (("Object" == ___local)&&("" == ___uri)) {
                        // These attributes are popped at the matching Object end tag in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // This loop handles repeated siblings. For two Objects followed by the
                    // ObjectData end tag, the states go 0, 1, 2, 3, 1, 2, 3, and the end tag in
                    // state 3 is passed to the parent.
                    if (("Object" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    // Any other start tag after an Object ends the sequence; the parent receives
                    // this event.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("Object" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // In state 3 an end tag belongs to the enclosing element, such as ObjectData.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Only state 3 passes attribute events to the parent; every other state defers to the base
         * class.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Only state 3 passes text to the parent, and a RuntimeException from that goes to
         * handleUnexpectedTextException. Text in states 0 to 2 matches no case and is ignored.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
