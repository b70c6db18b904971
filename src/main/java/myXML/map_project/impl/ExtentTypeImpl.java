/*
 * Holds a rectangular extent as four decimals (X1, X2, Y1, Y2) plus an optional units string, and
 * converts it to and from XML attributes. The getters and setters read and write the protected
 * fields directly. serializeAttributes writes units only when it is non-null, then always writes
 * the four decimals in the order X1, X2, Y1, Y2. Reading goes through the inner Unmarshaller,
 * which createUnmarshaller binds to this instance; its integer state advances as each attribute is
 * consumed, and each value is parsed into the enclosing object's fields. createRawValidator builds
 * its grammar on the first call and keeps it in a static field shared by every instance.
 */
package myXML.map_project.impl;

public class ExtentTypeImpl implements myXML.map_project.ExtentType, com.sun.xml.bind.JAXBObject, myXML.map_project.impl.runtime.UnmarshallableObject, myXML.map_project.impl.runtime.XMLSerializable, myXML.map_project.impl.runtime.ValidatableObject
{

    /**
     * Each of these fields is null until a setter or the unmarshaller assigns it, and
     * serialization reads the fields as they stand at that moment.
     */
    protected java.math.BigDecimal _Y2;
    protected java.math.BigDecimal _X1;
    protected java.math.BigDecimal _Y1;
    protected java.lang.String _Units;
    protected java.math.BigDecimal _X2;

    public static final java.lang.Class version = (myXML.map_project.impl.JAXBVersion.class);

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return myXML.map_project.ExtentType.class;
    }

    public java.math.BigDecimal getY2() {
        return _Y2;
    }

    /**
     * None of the setters checks its value, so null is accepted and is only seen later by
     * serializeAttributes.
     */
    public void setY2(java.math.BigDecimal value) {
        _Y2 = value;
    }

    public java.math.BigDecimal getX1() {
        return _X1;
    }

    public void setX1(java.math.BigDecimal value) {
        _X1 = value;
    }

    public java.math.BigDecimal getY1() {
        return _Y1;
    }

    public void setY1(java.math.BigDecimal value) {
        _Y1 = value;
    }

    public java.lang.String getUnits() {
        return _Units;
    }

    /**
     * Passing null here makes serializeAttributes leave out the units attribute entirely.
     */
    public void setUnits(java.lang.String value) {
        _Units = value;
    }

    public java.math.BigDecimal getX2() {
        return _X2;
    }

    public void setX2(java.math.BigDecimal value) {
        _X2 = value;
    }

    /**
     * The handler is an inner instance, so every value it parses is written straight into this
     * object's fields rather than into a new object.
     */
    public myXML.map_project.impl.runtime.UnmarshallingEventHandler createUnmarshaller(myXML.map_project.impl.runtime.UnmarshallingContext context) {
        return new myXML.map_project.impl.ExtentTypeImpl.Unmarshaller(context);
    }

    /**
     * The type has no element content, because everything is carried in attributes, so nothing is
     * written here.
     */
    public void serializeBody(myXML.map_project.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributes(myXML.map_project.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Units is the only optional attribute, so it is the only one guarded by a null check.
        if (_Units!= null) {
            context.startAttribute("", "units");
            try {
                // The second argument gives the field name to the serializer, and any failure
                // while printing is handed to handlePrintConversionException instead of escaping
                // directly from this try block.
                context.text(_Units, "Units");
            } catch (java.lang.Exception e) {
                myXML.map_project.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The four decimal attributes are written unconditionally and in the same order the
        // Unmarshaller consumes them, with each BigDecimal turned into lexical form by
        // printDecimal.
        context.startAttribute("", "");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printDecimal(_X1), "");
        } catch (java.lang.Exception e) {
            myXML.map_project.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printDecimal(_X2), "");
        } catch (java.lang.Exception e) {
            myXML.map_project.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printDecimal(_Y1), "");
        } catch (java.lang.Exception e) {
            myXML.map_project.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printDecimal(_Y2), "");
        } catch (java.lang.Exception e) {
            myXML.map_project.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * No namespace declarations are made, consistent with every attribute being started with an
     * empty namespace URI.
     */
    public void serializeURIs(myXML.map_project.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return myXML.map_project.ExtentType.class;
    }

    /**
     * The first call deserializes the grammar and stores it in the static field, and later calls
     * reuse it, though each call still wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * This field is shared by all instances and stays null until createRawValidator first runs.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    // State machine reading the units, X1, X2, Y1 and Y2 attributes in that order.
    public class Unmarshaller
        extends myXML.map_project.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(myXML.map_project.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * this(context) runs the base constructor first, so the assignment that follows overrides
         * whatever starting state that constructor set, and a caller can resume the machine
         * partway through.
         */
        protected Unmarshaller(myXML.map_project.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing extent, which is the object this handler fills.
         */
        public java.lang.Object owner() {
            return ExtentTypeImpl.this;
        }

        /**
         * When a child element starts while attributes are still pending in the context, they are
         * drained in a fixed order. State 0 takes the optional units, states 3, 6, 9 and 12 each
         * take the next decimal, and state 15 hands control back to the parent. With all five
         * attributes present the states go 0, 3, 6, 9, 12, 15 and then revert.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            // The state is advanced before the value is parsed, so when the loop
                            // continues it moves on to the next attribute even if the conversion
                            // failed and was handled.
                            state = 3;
                            eatText2(v);
                            continue outer;
                        }
                        // Units is optional, so its absence still moves the machine on to the
                        // first decimal.
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText3(v);
                            continue outer;
                        }
                        // A missing required attribute breaks out of the switch, and the break
                        // below then leaves the loop, so the event falls through to the base
                        // handler.
                        break;
                    case  15 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  9 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText5(v);
                            continue outer;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 15;
                            eatText4(v);
                            continue outer;
                        }
                        break;
                }
                break;
            }
            // Reached only when a required attribute could not be consumed in state 3, 6, 9 or 12,
            // or when the state matched no case.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(java.lang.String text)
            throws org.xml.sax.SAXException
        {
            try {
                // The text is whitespace-collapsed before parsing, so "  12.50 " becomes "12.50"
                // and is parsed into a BigDecimal with scale 2, which is stored in X2.
                ExtentTypeImpl.this._X2 = javax.xml.bind.DatatypeConverter.parseDecimal(com.sun.xml.bind.WhiteSpaceProcessor.collapse(text));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String text)
            throws org.xml.sax.SAXException
        {
            try {
                // Units is stored exactly as received, with no whitespace collapsing, unlike the
                // decimal fields.
                ExtentTypeImpl.this._Units = text;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String text)
            throws org.xml.sax.SAXException
        {
            try {
                // This method fills X1, and it is the conversion used for the first decimal
                // consumed.
                ExtentTypeImpl.this._X1 = javax.xml.bind.DatatypeConverter.parseDecimal(com.sun.xml.bind.WhiteSpaceProcessor.collapse(text));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String text)
            throws org.xml.sax.SAXException
        {
            try {
                // This method fills Y2, which is the last attribute consumed; after it the machine
                // is in state 15.
                ExtentTypeImpl.this._Y2 = javax.xml.bind.DatatypeConverter.parseDecimal(com.sun.xml.bind.WhiteSpaceProcessor.collapse(text));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(java.lang.String text)
            throws org.xml.sax.SAXException
        {
            try {
                // This method fills Y1, which is the fourth attribute consumed, between X2 and Y2.
                ExtentTypeImpl.this._Y1 = javax.xml.bind.DatatypeConverter.parseDecimal(com.sun.xml.bind.WhiteSpaceProcessor.collapse(text));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * This method uses the same draining transitions as enterElement, for the case where the
         * element ends while attributes are still pending; state 15 again returns control to the
         * parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  3 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText3(v);
                            continue outer;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText5(v);
                            continue outer;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 15;
                            eatText4(v);
                            continue outer;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * This method handles attributes that arrive as separate events. A matching name moves the
         * machine into an inside-attribute state (1, 4, 7, 10 or 13), whose value is then
         * delivered through handleText. Names are compared with ==, so the caller must pass the
         * same interned String instances as the literals.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  0 :
                        if (("units" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        // In state 0, any attribute other than units means units is absent, so the
                        // machine moves to state 3 and tests the same attribute again as the first
                        // decimal.
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  12 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        break;
                    case  9 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break;
                    case  6 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case  15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * This method closes the states that handleText entered (2, 5, 8, 11 and 14) and moves
         * each to the next outer state, so the cycle for X1 runs 3, 4, 5 and then 6. The outer
         * states also drain any attributes still held by the context.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  9 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText5(v);
                            continue outer;
                        }
                        break;
                    case  8 :
                        // State 8 follows the X2 value, so closing it moves the machine to state 9
                        // to wait for Y1.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  5 :
                        // State 5 follows the X1 value, so closing it moves the machine to state 6
                        // to wait for X2.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText3(v);
                            continue outer;
                        }
                        break;
                    case  14 :
                        // State 14 follows the Y2 value, and closing it reaches state 15, where
                        // the next event goes back to the parent.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 15;
                            eatText4(v);
                            continue outer;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  11 :
                        // State 11 follows the Y1 value, so closing it moves the machine to state
                        // 12 to wait for Y2.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case  2 :
                        // State 2 follows the units value, and closing it leads to the first
                        // decimal.
                        if (("units" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In states 1, 4, 7, 10 and 13 the incoming text is the value of the attribute just
         * entered. For example, in state 4 handleText("5") sets X1 to 5 and moves the machine to
         * state 5. In the outer states the text itself is not used, and pending attributes in the
         * context are drained instead.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        case  9 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText5(v);
                                continue outer;
                            }
                            // When no attribute is available to consume, the text is dropped by
                            // returning, and the base handler is not called, unlike the other
                            // event methods.
                            return;
                        case  0 :
                            attIdx = context.getAttribute("", "units");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  6 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText1(v);
                                continue outer;
                            }
                            return;
                        case  13 :
                            // Each inside-attribute case advances the state first and then parses
                            // the value, leaving the closing step to leaveAttribute.
                            state = 14;
                            eatText4(value);
                            return;
                        case  10 :
                            state = 11;
                            eatText5(value);
                            return;
                        case  4 :
                            state = 5;
                            eatText3(value);
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText3(v);
                                continue outer;
                            }
                            return;
                        case  15 :
                            // All five attributes are done, so the text belongs to the parent and
                            // is passed back to it.
                            revertToParentFromText(value);
                            return;
                        case  1 :
                            state = 2;
                            eatText2(value);
                            return;
                        case  12 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 15;
                                eatText4(v);
                                continue outer;
                            }
                            return;
                        case  7 :
                            state = 8;
                            eatText1(value);
                            return;
                    }
                    // Text arriving in a state with no case, such as 2 or 5, is ignored silently.
                    return;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures raised anywhere in the loop, including those from the context's
                // attribute calls, are reported together with the text that triggered them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
