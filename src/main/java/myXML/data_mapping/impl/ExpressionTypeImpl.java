/*
 * Holds one expression (a method string, a list of text values and a list of child mapping
 * objects) and converts it to and from XML. Reading goes through the inner Unmarshaller, a state
 * machine driven by element, attribute and text events that fills the same fields the getters
 * return. Writing goes through serializeAttributes and serializeBody, which emit the method
 * attribute, then each Attribute element, then each Mapping element. Both lists are created
 * lazily, so code that reads or fills them goes through the _get helpers or checks for null first.
 */
package myXML.data_mapping.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;

import myXML.data_mapping.ExpressionType;
import myXML.data_mapping.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import myXML.data_mapping.impl.runtime.UnmarshallableObject;
import myXML.data_mapping.impl.runtime.UnmarshallingContext;
import myXML.data_mapping.impl.runtime.UnmarshallingEventHandler;
import myXML.data_mapping.impl.runtime.Util;
import myXML.data_mapping.impl.runtime.ValidatableObject;
import myXML.data_mapping.impl.runtime.XMLSerializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExpressionTypeImpl implements ExpressionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child mapping objects, each produced by unmarshalling a Value element inside a Mapping
     * element; null until first requested through _getMapping.
     */
    protected ListImpl _Mapping;
    /**
     * Text of each Attribute element in document order, kept exactly as read, unlike the method
     * value.
     */
    protected ListImpl _Attribute;
    /**
     * Method attribute after whitespace collapsing; stays null if the attribute is never read.
     */
    protected java.lang.String _Method;
    public static final Class version = (myXML.data_mapping.impl.JAXBVersion.class);
    /**
     * Shared by all instances and built on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ExpressionType.class;
    }

    /**
     * Creates the list on first use so the public getter and the unmarshaller append to the same
     * instance; the field itself is returned, not a copy.
     */
    protected ListImpl _getMapping() {
        if (_Mapping == null) {
            _Mapping = new ListImpl(new ArrayList());
        }
        return _Mapping;
    }

    /**
     * Changes callers make to this list are what serializeBody later writes.
     */
    public java.util.List getMapping() {
        return this._getMapping();
    }

    protected ListImpl _getAttribute() {
        if (_Attribute == null) {
            _Attribute = new ListImpl(new ArrayList());
        }
        return _Attribute;
    }

    public java.util.List getAttribute() {
        return this._getAttribute();
    }

    public java.lang.String getMethod() {
        return _Method;
    }

    public void setMethod(java.lang.String value) {
        _Method = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(myXML.data_mapping.impl.runtime.UnmarshallingContext context) {
        return new ExpressionTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(myXML.data_mapping.impl.runtime.XMLSerializer context)
        throws SAXException
    {
        // Two cursors walk the lists independently, and a null list counts as empty, so
        // serializing never creates a list. Attribute entries are always written before Mapping
        // entries, whatever order they were added in: two texts and one mapping give Attribute,
        // Attribute, Mapping.
        int idx1 = 0;
        int len1 = ((_Mapping == null)? 0 : _Mapping.size());
        int idx2 = 0;
        int len2 = ((_Attribute == null)? 0 : _Attribute.size());
        while (idx2 != len2) {
            context.startElement("", "Attribute");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // The entry is cast to String, so a non-string placed in the list ends up in the
                // conversion-exception handler; the cursor advances inside this call.
                context.text(((java.lang.String) _Attribute.get(idx2 ++)), "Attribute");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        while (idx1 != len1) {
            context.startElement("", "Mapping");
            // Each child supplies namespace URIs, then attributes, then body, matching the
            // serializer's phases; the cursor advances only on the last call so all three see the
            // same child.
            context.childAsURIs(((JAXBObject) _Mapping.get(idx1)), "Mapping");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Mapping.get(idx1)), "Mapping");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Mapping.get(idx1 ++)), "Mapping");
            context.endElement();
        }
    }

    public void serializeAttributes(myXML.data_mapping.impl.runtime.XMLSerializer context)
        throws SAXException
    {
        // Written on every call, including when _Method is null.
        context.startAttribute("", "method");
        try {
            context.text(_Method, "Method");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Every name this class writes is in the empty namespace, so it declares nothing.
     */
    public void serializeURIs(myXML.data_mapping.impl.runtime.XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (myXML.data_mapping.ExpressionType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once and cached in the static field; each call still returns
        // a new declaration wrapping that shared grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 start, 1 to 3 reading the method attribute, 4 to 6 around Attribute elements, 7
     * and 8 inside a Mapping element, 9 after a completed Mapping. The accepted order is the
     * method attribute, one or more Attribute elements, then one or more Mapping elements; only
     * state 9 hands events back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (ExpressionTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {

            WHILE_LOOP:
            while (true) {
                switch (state) {
                    case  0 : 
                        // If the method attribute is still pending on the context it is consumed
                        // here, moving to state 3, and the loop re-dispatches the same event; an
                        // Attribute start tag arriving in state 0 is then taken by the state 3
                        // case.
                        int idx = context.getAttribute("", "method");
                        // try to process attribute->text
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state = 3;
                            eatText1(v);
                            // the caller already consumed all the texts.
                            continue WHILE_LOOP;
                        }
                        break;
                    case  6 : 
                        // After a closed Attribute element, either another Attribute or the first
                        // Mapping may follow.
                        if (("Attribute" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        if (("Mapping" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        break;
                    case  3 : 
                        // Only Attribute is accepted here, so at least one must come before any
                        // Mapping.
                        if (("Attribute" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        break;
                    case  9 : 
                        if (("Mapping" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        // Any other element after the last Mapping ends this object and is
                        // replayed to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  7 : 
                        if (("Value" == ___local)&&("" == ___uri)) {
                            // A Value element starts a child MappingTypeImpl handler; this handler
                            // resumes at state 8 when the child finishes, and the child object is
                            // appended to the mapping list.
                            ExpressionTypeImpl.this._getMapping().add(spawnChildFromEnterElement((myXML.data_mapping.impl.MappingTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Collapsing trims both ends and turns each internal whitespace run into one
                // space, so "  a   b " becomes "a b".
                ExpressionTypeImpl.this._Method = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            WHILE_LOOP:
            while (true) {
                switch (state) {
                    case  0 : 
                        int idx = context.getAttribute("", "method");
                        // try to process attribute->text
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state = 3;
                            eatText1(v);
                            // the caller already consumed all the texts.
                            continue WHILE_LOOP;
                        }
                        break;
                    case  5 : 
                        if (("Attribute" == ___local)&&("" == ___uri)) {
                            // Pops the attribute set pushed when the element opened, keeping the
                            // context's stack balanced.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  9 : 
                        // The enclosing element closing after the last Mapping returns control to
                        // the parent.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  8 : 
                        if (("Mapping" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 : 
                    // Event-driven path for the attribute: entering moves to 1, its text to 2,
                    // leaving to 3.
                    if (("method" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  9 : 
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            WHILE_LOOP:
            while (true) {
                switch (state) {
                    case  0 : 
                        int idx = context.getAttribute("", "method");
                        // try to process attribute->text
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state = 3;
                            eatText1(v);
                            // the caller already consumed all the texts.
                            continue WHILE_LOOP;
                        }
                        break;
                    case  2 : 
                        if (("method" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  9 : 
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                WHILE_LOOP:
                while (true) {
                    switch (state) {
                        case  0 : 
                            int idx = context.getAttribute("", "method");
                            // try to process attribute->text
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state = 3;
                                eatText1(v);
                                // the caller already consumed all the texts.
                                continue WHILE_LOOP;
                            }
                            break;
                        case  1 : 
                            // Text of the method attribute.
                            state = 2;
                            eatText1(value);
                            return ;
                        case  4 : 
                            // Text content of an Attribute element.
                            state = 5;
                            eatText2(value);
                            return ;
                        case  9 : 
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text go to the unexpected-text handler instead
                // of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Stored without any whitespace processing.
                ExpressionTypeImpl.this._getAttribute().add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
