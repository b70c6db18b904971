/*
 * Holds two string values, an image and an object type, and moves them to and from XML attributes
 * named "image" and "objectType" through the JAXB runtime. Writing goes through
 * serializeAttributes, which emits image before objectType. Reading goes through the inner
 * Unmarshaller, a state machine that the unmarshalling context drives with SAX-style events and
 * that stores whitespace-collapsed attribute text straight into the outer instance's fields. Both
 * paths share only those two fields. Validation uses a grammar built once and kept in a static
 * field shared by every instance.
 */
package myXML.symbol_library.impl;

public class MappingTypeImpl implements myXML.symbol_library.MappingType, com.sun.xml.bind.JAXBObject, myXML.symbol_library.impl.runtime.UnmarshallableObject, myXML.symbol_library.impl.runtime.XMLSerializable, myXML.symbol_library.impl.runtime.ValidatableObject
{

    private final static Class PRIMARY_INTERFACE_CLASS() {return myXML.symbol_library.MappingType.class;}
    /**
     * Set by setObjectType or by the unmarshaller's eatText1, and stays null if neither runs.
     */
    protected java.lang.String _ObjectType;
    /**
     * Set by setImage or by the unmarshaller's eatText2, and stays null if neither runs.
     */
    protected java.lang.String _Image;

    public java.lang.String getObjectType() {
        return _ObjectType;
    }

    public void setObjectType(java.lang.String value) {
        _ObjectType = value;
    }

    public java.lang.String getImage() {
        return _Image;
    }

    public void setImage(java.lang.String value) {
        _Image = value;
    }

    /**
     * Each call returns a fresh state machine at state 0 that is bound to this instance, so
     * unmarshalling fills this object rather than building a new one.
     */
    public myXML.symbol_library.impl.runtime.UnmarshallingEventHandler createUnmarshaller(myXML.symbol_library.impl.runtime.UnmarshallingContext context) {
        return new MappingTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes no element content, because both values of this type are written as attributes by
     * serializeAttributes.
     */
    public void serializeBody(myXML.symbol_library.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributes(myXML.symbol_library.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Image is written before objectType, the same order the unmarshaller looks for them in
        // states 0 and 3. A conversion failure on either value is passed to Util with this object
        // and the serializer, and endAttribute still runs afterwards so start and end calls stay
        // paired.
        context.startAttribute("", "image");
        try {
            context.text(_Image, "Image");
        } catch (java.lang.Exception e) {
            myXML
                .symbol_library
                .impl
                .runtime
                .Util
                .handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "objectType");
        try {
            context.text(_ObjectType, "ObjectType");
        } catch (java.lang.Exception e) {
            myXML
                .symbol_library
                .impl
                .runtime
                .Util
                .handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(myXML.symbol_library.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (myXML.symbol_library.MappingType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and kept in the static field. Later calls, from
        // any instance, reuse it and only wrap it in a new document declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public final static java.lang.Class version = (myXML.symbol_library.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * In state 0 it waits for image, in 1 it is inside the image attribute awaiting its text, and
     * in 2 it has that text and waits for the attribute to end. States 3 to 5 repeat this for
     * objectType, and in state 6 both are done and each further event is handed to the parent
     * handler.
     */
    public class Unmarshaller
        extends myXML.symbol_library.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(myXML.symbol_library.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of state 0.
         */
        protected Unmarshaller(myXML.symbol_library.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // Returns the outer instance, which is the object these events fill.
            return MappingTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String attVal;
            // Before the event itself is handled, any image or objectType attribute still held by
            // the context is read in that order, and each success advances the state and loops
            // again. For example, with image=" a  b ", objectType="x" and state 0, the loop stores
            // "a b", moves to 3, stores "x", moves to 6, then hands the event to the parent. If an
            // expected attribute is absent, the loop breaks and the event goes to the base class.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "image");
                        if (attIdx >= 0) {
                            attVal = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(attVal);
                            continue outer;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "objectType");
                        if (attIdx >= 0) {
                            attVal = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(attVal);
                            continue outer;
                        }
                        break;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // collapse trims leading and trailing whitespace and turns each inner run into one
                // space. A conversion failure goes to handleParseConversionException instead of
                // leaving this method directly.
                _ObjectType = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Same conversion as eatText1, but the result goes to the image field.
                _Image = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String attVal;
            // Repeats the same attribute catch-up as enterElement, so attributes not read earlier
            // are still read when the element closes, and in state 6 the close passes to the
            // parent.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "image");
                        if (attIdx >= 0) {
                            attVal = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(attVal);
                            continue outer;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "objectType");
                        if (attIdx >= 0) {
                            attVal = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(attVal);
                            continue outer;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // The state moves only from 0 to 1 when image begins, or from 3 to 4 when objectType
            // begins. Any other attribute in those states, and any attribute in states 1, 2, 4 or
            // 5, falls through to the base class.
            switch (state) {
                case  0 :
                    if (("image" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("objectType" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String attVal;
            // Besides reading pending attributes, this closes an attribute whose text was already
            // stored. In state 2, the end of image leads to state 3, and in state 5, the end of
            // objectType leads to state 6.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "image");
                        if (attIdx >= 0) {
                            attVal = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(attVal);
                            continue outer;
                        }
                        break;
                    case  2 :
                        if (("image" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "objectType");
                        if (attIdx >= 0) {
                            attVal = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(attVal);
                            continue outer;
                        }
                        break;
                    case  5 :
                        if (("objectType" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                java.lang.String attVal;
                // Text in states 1 and 4 is the value of the open attribute and is stored before
                // the state moves on. In states 0 and 3, pending attributes are read first, and if
                // none is found the text is dropped without error. Text in states 2 and 5 matches
                // no case and is also dropped.
                outer: while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "image");
                            if (attIdx >= 0) {
                                attVal = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(attVal);
                                continue outer;
                            }
                            return ;
                        case  1 :
                            state = 2;
                            eatText2(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "objectType");
                            if (attIdx >= 0) {
                                attVal = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(attVal);
                                continue outer;
                            }
                            return ;
                        case  4 :
                            state = 5;
                            eatText1(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
                return ;
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
