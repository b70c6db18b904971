/*
 * ObjectDataImpl is the root ObjectData element: it puts that element's own start and end tags
 * around the list of Object children it inherits from ObjectDataTypeImpl. serializeBody writes the
 * ObjectData tag and calls the superclass for the namespaces, attributes and body inside it. The
 * inner Unmarshaller is a state machine driven by parse events: it takes the ObjectData start tag,
 * hands the Object children to the base type's handler, takes the end tag, and then passes every
 * later event back to its parent handler. The validator grammar is built on first use and cached
 * in a static field shared by all instances.
 */
package myXML.data_processing.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import myXML.data_processing.ObjectData;
import myXML.data_processing.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import myXML.data_processing.impl.runtime.UnmarshallableObject;
import myXML.data_processing.impl.runtime.UnmarshallingContext;
import myXML.data_processing.impl.runtime.UnmarshallingEventHandler;
import myXML.data_processing.impl.runtime.ValidatableObject;
import myXML.data_processing.impl.runtime.XMLSerializable;
import myXML.data_processing.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ObjectDataImpl extends ObjectDataTypeImpl
    implements ObjectData, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {return ObjectData.class;}

    public static final java.lang.Class version = JAXBVersion.class;

    /**
     * Together with the local name below, this gives the tag this object is written as; the empty
     * namespace means the name is unqualified.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "ObjectData";
    }

    /**
     * Each call returns a new handler bound to this instance, so whatever it reads is stored in
     * this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ObjectDataImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs this order: namespace declarations, endNamespaceDecls, attributes,
     * endAttributes, then the body. The super calls reach ObjectDataTypeImpl's versions rather
     * than the empty overrides below, so the base type's declarations and attributes land on the
     * ObjectData tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "ObjectData");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because this element writes its own attributes and namespaces inside serializeBody,
     * under its own start tag.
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
        return ObjectData.class;
    }

    /**
     * The grammar is deserialized only while the static field is null. Each call still wraps it in
     * a new REDocumentDeclaration, so separate validations do not share one declaration object.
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
     * States: 0 waits for the ObjectData start tag, 1 waits for the first Object child, 2 waits
     * for the ObjectData end tag, and 3 means the element is complete and events go back to the
     * parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Sets the state left by the other constructor to startState, so a caller can resume
         * partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing ObjectDataImpl is the object this handler fills.
         */
        public java.lang.Object owner() {
            return ObjectDataImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The names are compared by reference, so they match only when the context
                    // passes the same String instances as these literals.
                    if (("ObjectData" == ___local)&&("" == ___uri)) {
                        // These attributes stay pushed for the whole element and are popped when
                        // the matching end tag arrives in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // The spawned handler gets this same start event and reads the following
                    // Object siblings in its own loop. When it reverts, this handler resumes in
                    // state 2, which only needs to see the ObjectData end tag.
                    if (("Object" == ___local)&&("" == ___uri)) {
                        // the content is read by the base type's handler
                        spawnHandlerFromEnterElement(((ObjectDataTypeImpl) ObjectDataImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    // The element is already closed, so this event belongs to the enclosing
                    // content.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that match no state are handed to the base class's handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("ObjectData" == ___local)&&("" == ___uri)) {
                        // Pops the attributes pushed at the ObjectData start tag.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events are handed to the parent only in state 3; in every other state the base
         * class handles them.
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
         * Text is acted on only in state 3; in states 0 to 2 the switch has no case for it, so it
         * is ignored. A RuntimeException thrown while the parent handles the text is reported
         * through handleUnexpectedTextException.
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
