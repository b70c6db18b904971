/*
 * Holds a decimal x and y coordinate pair and converts it to and from XML. serializeBody writes an
 * unqualified xCoord element and then a yCoord element, each with its decimal as text. The inner
 * Unmarshaller is a state machine driven by callbacks from an UnmarshallingContext. It expects
 * xCoord start, text and end, then the same for yCoord, and stores each parsed value directly in
 * the enclosing instance's fields. Once both are read, it hands every later event back to the
 * parent handler.
 */
package myXML.data_processing.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.math.BigDecimal;

import javax.xml.bind.DatatypeConverter;

import myXML.data_processing.Point;
import myXML.data_processing.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import myXML.data_processing.impl.runtime.UnmarshallableObject;
import myXML.data_processing.impl.runtime.UnmarshallingContext;
import myXML.data_processing.impl.runtime.UnmarshallingEventHandler;
import myXML.data_processing.impl.runtime.Util;
import myXML.data_processing.impl.runtime.ValidatableObject;
import myXML.data_processing.impl.runtime.XMLSerializable;
import myXML.data_processing.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PointImpl implements Point, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Set either through the setters or directly by the Unmarshaller while parsing.
     */
    protected BigDecimal _YCoord;
    protected BigDecimal _XCoord;
    public final static Class version = JAXBVersion.class;
    /**
     * Static, so it is deserialized on the first createRawValidator call and then shared by every
     * instance.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Point.class;
    }

    public BigDecimal getYCoord() {
        return _YCoord;
    }

    public void setYCoord(BigDecimal value) {
        _YCoord = value;
    }

    public BigDecimal getXCoord() {
        return _XCoord;
    }

    public void setXCoord(BigDecimal value) {
        _XCoord = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PointImpl.Unmarshaller(context);
    }

    /**
     * Writes xCoord before yCoord, which is the only order the Unmarshaller accepts, so this
     * output can be read back.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException
    {
        context.startElement("", "xCoord");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A conversion failure goes to Util.handlePrintConversionException instead of
            // propagating, and endElement still runs, so start and end events stay balanced.
            context.text(DatatypeConverter.printDecimal(_XCoord), "XCoord");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "yCoord");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printDecimal(_YCoord), "YCoord");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Point writes no attributes or namespace declarations, so these two callbacks emit nothing.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return Point.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Built lazily, so the cost of deserializing is paid only when validation is first
        // requested.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run 0 (expect xCoord start), 1 (x text), 2 (xCoord end), 3 (expect yCoord start), 4
     * (y text), 5 (yCoord end), and 6 (done, so events go to the parent).
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume mid-sequence. A startState outside 0 to 6 matches no case below, so
         * every event falls through to the superclass.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return PointImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            // The == checks compare string references, so a match relies on the context supplying
            // interned names. A non-matching element falls through to super.enterElement.
            switch (this.state) {
                case  0 :
                    if (("xCoord" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("yCoord" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                // In state 6 both coordinates are read, so this element belongs to the enclosing
                // structure and control returns to the parent handler.
                case  6 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (this.state) {
                case  2 :
                    if (("xCoord" == ___local)&&("" == ___uri)) {
                        // Pairs with the pushAttributes in enterElement and keeps the context's
                        // attribute stack balanced.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("yCoord" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // Point declares no attributes, so any attribute before state 6 is left to the
            // superclass.
            switch (this.state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (this.state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        @Override
        public void handleText(String value)
                throws SAXException {
            try {
                // The state advances before the text is parsed, so even if conversion fails the
                // machine still expects the closing tag next. Text in states 0, 2, 3 or 5 matches
                // no case and is ignored.
                switch (this.state) {
                    case  1 :
                        state = 2;
                        eatText2(value);
                        return ;
                    case  4 :
                        state = 5;
                        eatText1(value);
                        return ;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures from the state handling are routed here rather than escaping
                // the callback.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * eatText1 fills the y coordinate and eatText2 the x coordinate. Whitespace is collapsed
         * first, so " 1.50 " becomes "1.50" and parses to BigDecimal 1.50.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _YCoord = DatatypeConverter.parseDecimal(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                // On failure, _YCoord keeps its previous value and the error is reported through
                // handleParseConversionException.
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
                throws SAXException {
            try {
                _XCoord = DatatypeConverter.parseDecimal(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                // On failure, _XCoord keeps its previous value and the error is reported in the
                // same way as for the y coordinate.
                handleParseConversionException(e);
            }
        }

    }

}
