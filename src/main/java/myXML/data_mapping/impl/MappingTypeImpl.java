/*
 * Holds two lazily created lists of child objects, Value and MapTo, and converts them to and from
 * XML. serializeBody writes every Value entry as a Value element and then every MapTo entry as a
 * MapTo element. The inner Unmarshaller is a state machine driven by SAX-style events. It accepts
 * one or more Value elements followed by zero or more MapTo elements, and spawns a
 * ValueSpecTypeImpl or MapToTypeImpl child for each one. The getters, the serializer and the
 * unmarshaller all share the same two list fields, so entries added through getValue or getMapTo
 * are the ones written out.
 */
package myXML.data_mapping.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import myXML.data_mapping.MappingType;
import myXML.data_mapping.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import myXML.data_mapping.impl.runtime.UnmarshallableObject;
import myXML.data_mapping.impl.runtime.UnmarshallingContext;
import myXML.data_mapping.impl.runtime.UnmarshallingEventHandler;
import myXML.data_mapping.impl.runtime.ValidatableObject;
import myXML.data_mapping.impl.runtime.XMLSerializable;
import myXML.data_mapping.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MappingTypeImpl implements MappingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until _getValue is first called; serializeBody treats null as an empty list
     * rather than creating it.
     */
    protected ListImpl _Value;
    protected ListImpl _MapTo;
    public static final Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (MappingType.class);
    }

    /**
     * Creates the backing list on first use and returns the same instance afterwards, so getValue
     * callers and the unmarshaller add into one live list.
     */
    protected ListImpl _getValue() {
        if (_Value == null) {
            _Value = new ListImpl(new ArrayList());
        }
        return _Value;
    }

    @Override
    public List getValue() {
        return this._getValue();
    }

    /**
     * Same lazy pattern as _getValue, for the MapTo entries.
     */
    protected ListImpl _getMapTo() {
        if (_MapTo == null) {
            _MapTo = new ListImpl(new ArrayList());
        }
        return _MapTo;
    }

    @Override
    public List getMapTo() {
        return this._getMapTo();
    }

    
    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    
    @Override
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // Sizes are read directly from the fields instead of the lazy getters, so an object whose
        // lists were never touched writes nothing and allocates no list.
        int idx_1 = 0;
        int len_1;
        if (_Value == null) {
            len_1 = 0;
        } else {
            len_1 = _Value.size();
        }
        int idx_2 = 0;
        int len_2;
        if (_MapTo == null) {
            len_2 = 0;
        } else {
            len_2 = _MapTo.size();
        }
        // Each entry is cast to JAXBObject, so an entry of any other type added through getValue
        // throws ClassCastException here. The index advances only on the childAsBody call, so the
        // URI, attribute and body calls all see the same entry, in the start, namespaces,
        // attributes, body, end order the serializer requires.
        while (idx_1 != len_1) {
            context.startElement("", "Value");
            context.childAsURIs(((JAXBObject) _Value.get(idx_1)), "Value");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Value.get(idx_1)), "Value");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Value.get(idx_1++)), "Value");
            context.endElement();
        }
        // MapTo elements are written only after all Value elements; this matches the unmarshaller,
        // which accepts MapTo only from state 3 or 6.
        while (idx_2 != len_2) {
            context.startElement("", "MapTo");
            context.childAsURIs(((JAXBObject) _MapTo.get(idx_2)), "MapTo");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _MapTo.get(idx_2)), "MapTo");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _MapTo.get(idx_2++)), "MapTo");
            context.endElement();
        }
    }

    
    /**
     * Nothing is written here because every piece of data lives in child elements.
     */
    @Override
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    
    @Override
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    @Override
    public Class getPrimaryInterface() {
        return (MappingType.class);
    }

    /**
     * The grammar is deserialized on the first call, stored in a static field and reused by later
     * calls from any instance; each call still returns a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 expects the first Value, 1 is inside Value before its child exists, 2 waits for
     * the end of Value, 3 follows a Value, 4 is inside MapTo before its child exists, 5 waits for
     * the end of MapTo, and 6 follows a MapTo. For example, the sequence Value, Value, MapTo runs
     * 0→1→2→3→1→2→3→4→5→6.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Allows a handler to start partway through the machine instead of at the initial state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return MappingTypeImpl.this;
        }

        
        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            // In states 1 and 4, an event arriving while the required attribute is still pending
            // consumes that attribute first. The same event is then forwarded to
            // context.getCurrentHandler() rather than handled here.
            int idx_0;
            switch (state) {
                case 0:
                    if (("Value" == ___local) && ("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case 1:
                    if ((idx_0 = context.getAttribute("", "attribute")) >= 0) {
                        context.consumeAttribute(idx_0);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
                // After at least one Value, either another Value (back to state 1) or the first
                // MapTo (state 4) is accepted.
                case 3:
                    if (("Value" == ___local) && ("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    if (("MapTo" == ___local) && ("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return;
                    }
                    break;
                case 4:
                    if ((idx_0 = context.getAttribute("", "what")) >= 0) {
                        context.consumeAttribute(idx_0);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
                // Any element other than another MapTo means this object is finished, so the event
                // is handed back to the parent handler.
                case 6:
                    if (("MapTo" == ___local) && ("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return;
                    } else {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
            }
            // Reached for unexpected elements, for example a MapTo seen in state 0 before any
            // Value.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        
        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int idx_0;
            switch (state) {
                case 1:
                    if ((idx_0 = context.getAttribute("", "attribute")) >= 0) {
                        context.consumeAttribute(idx_0);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case 2:
                    // Pops the attributes pushed when this Value started, keeping the context's
                    // attribute stack balanced, and moves to state 3.
                    if (("Value" == ___local) && ("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case 4:
                    if ((idx_0 = context.getAttribute("", "what")) >= 0) {
                        context.consumeAttribute(idx_0);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case 5:
                    // Pops the MapTo attributes and moves to state 6, where further MapTo elements
                    // or the parent's events may follow.
                    if (("MapTo" == ___local) && ("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
                case 6:
                    // The end tag in state 6 belongs to the enclosing element, so control returns
                    // to the parent.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        
        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case 1:
                    if (("attribute" == ___local) && ("" == ___uri)) {
                        // The child ValueSpecTypeImpl handler takes over from this attribute; the
                        // 2 is the state this handler resumes in once the child finishes, and the
                        // returned child object is appended to the Value list.
                        _getValue().add(spawnChildFromEnterAttribute((ValueSpecTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return;
                    }
                    break;
                case 4:
                    if (("what" == ___local) && ("" == ___uri)) {
                        // Same as the Value case, but a MapToTypeImpl child is spawned and this
                        // handler resumes in state 5.
                        _getMapTo().add(spawnChildFromEnterAttribute((MapToTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return;
                    }
                    break;
                case 6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        
        /**
         * Mirrors enterAttribute: a pending required attribute is consumed first and the event is
         * forwarded to the current handler.
         */
        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int idx_0;
            switch (state) {
                case 1:
                    if ((idx_0 = context.getAttribute("", "attribute")) >= 0) {
                        context.consumeAttribute(idx_0);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case 4:
                    if ((idx_0 = context.getAttribute("", "what")) >= 0) {
                        context.consumeAttribute(idx_0);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case 6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        
        @Override
        public void handleText(String value)
                throws SAXException {
            try {
                int idx_0;
                switch (state) {
                    case 1:
                        if ((idx_0 = context.getAttribute("", "attribute")) >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        // When no "attribute" attribute is pending, text inside Value still
                        // creates a ValueSpecTypeImpl child from that text and resumes in state 2.
                        // In state 4 without a pending "what" attribute, the text falls through
                        // the switch and nothing is done with it.
                        _getValue().add(spawnChildFromText((ValueSpecTypeImpl.class), 2, value));
                        break;
                    case 4:
                        if ((idx_0 = context.getAttribute("", "what")) >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        break;
                    case 6:
                        // Text in state 6 belongs to the parent element, so the parent handler
                        // takes it.
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions raised while handling text are passed to
                // handleUnexpectedTextException together with the offending text, so they are not
                // thrown out of this method directly.
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
