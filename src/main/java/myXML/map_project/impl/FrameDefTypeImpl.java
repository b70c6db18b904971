/*
 * Maps one XML element with three unqualified attributes (duration, label and number) to and from
 * an object that keeps them in three fields, duration and number as BigInteger and label as a
 * String. Output writes the three attributes in a fixed order and no body content. Input goes
 * through the inner Unmarshaller, a state machine that consumes duration, then label, then number,
 * and writes each converted value straight into the enclosing object's fields. Validation builds a
 * checker from a grammar that is loaded once and cached in a static field shared by every
 * instance.
 */
package myXML.map_project.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.math.BigInteger;

import javax.xml.bind.DatatypeConverter;

import myXML.map_project.FrameDefType;
import myXML.map_project.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import myXML.map_project.impl.runtime.UnmarshallableObject;
import myXML.map_project.impl.runtime.UnmarshallingContext;
import myXML.map_project.impl.runtime.UnmarshallingEventHandler;
import myXML.map_project.impl.runtime.Util;
import myXML.map_project.impl.runtime.ValidatableObject;
import myXML.map_project.impl.runtime.XMLSerializable;
import myXML.map_project.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FrameDefTypeImpl implements FrameDefType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The three values mirror the element's attributes; the unmarshaller assigns them directly,
     * bypassing the setters.
     */
    protected BigInteger _Number;
    protected BigInteger _Duration;
    protected String _Label;
    public final static Class version = JAXBVersion.class;
    /**
     * Loaded lazily by createRawValidator and then reused by every instance; it stays null until
     * the first validator is requested.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return FrameDefType.class;
    }

    public BigInteger getNumber() {
        return _Number;
    }

    public void setNumber(BigInteger value) {
        _Number = value;
    }

    public BigInteger getDuration() {
        return _Duration;
    }

    public void setDuration(BigInteger value) {
        _Duration = value;
    }

    public String getLabel() {
        return _Label;
    }

    public void setLabel(String value) {
        _Label = value;
    }

    /**
     * The returned handler is an inner object bound to this instance, so everything it parses
     * lands in this object's fields rather than in a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FrameDefTypeImpl.Unmarshaller(context);
    }

    /**
     * Nothing is written here because all of this element's data is carried in attributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Attributes go out in a fixed order (duration, label, number), each framed by startAttribute
     * and endAttribute; a conversion failure in one is passed to
     * Util.handlePrintConversionException and the next attribute is still written.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "duration");
        try {
            // printInteger turns the BigInteger into its decimal lexical form, so a duration of
            // 250 is written as the text 250.
            context.text(DatatypeConverter.printInteger(_Duration), "Duration");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "label");
        try {
            // The label needs no conversion, so the stored string is written unchanged.
            context.text(_Label, "Label");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "number");
        try {
            context.text(DatatypeConverter.printInteger(_Number), "Number");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * All three attributes use the empty namespace URI, so no namespace declarations are produced.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return FrameDefType.class;
    }

    /**
     * The grammar is deserialized only on the first call and then kept; each call still wraps it
     * in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((    ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States track progress through the three attributes: 0 waits for duration, 3 for label, 6 for
     * number, and 9 means all three are consumed. States 1, 4 and 7 mean the attribute has been
     * entered, and 2, 5 and 8 mean its text has been read.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller start the machine partway through by overriding the state the public
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Because the handler is an inner class, the object being filled is the enclosing
         * instance.
         */
        public Object owner() {
            return FrameDefTypeImpl.this;
        }

        /**
         * Before treating an element event, the loop pulls any attributes still pending in the
         * context. For example, from state 0 with duration and label present but number absent,
         * duration is eaten (state 3), the loop continues, label is eaten (state 6), number is not
         * found, and the loop breaks so the event reaches super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "duration");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            // The state moves forward before the value is converted, so the next
                            // pass of the loop looks for the following attribute.
                            state = 3;
                            eatText2(v);
                            // continue re-enters the switch with the new state, letting several
                            // attributes be consumed in a single event.
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "number");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(v);
                            continue;
                        }
                        break;
                    // With all three attributes consumed, this handler has nothing more to read,
                    // so the element event is passed on through revertToParentFromEnterElement and
                    // is not given to super.
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The label is stored verbatim; unlike the integer attributes its whitespace is not
         * collapsed.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Label = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Whitespace is collapsed before parsing, so a duration of " 42 " becomes "42" and then
         * BigInteger 42; text that is not an integer makes parseInteger throw, and the exception
         * goes to handleParseConversionException.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _Duration = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion as duration, but the result is stored in _Number.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _Number = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute-draining loop as enterElement, so attributes still pending when
         * the element closes are read before the close event is treated.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "duration");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "number");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(v);
                            continue;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Covers attributes delivered as separate events: a matching attribute moves the state
         * from waiting (0, 3, 6) to entered (1, 4, 7). Only the one attribute expected in the
         * current state matches, so the order duration, label, number is enforced.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("duration" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return;
                    }
                    break;
                case  3 :
                    if (("label" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return;
                    }
                    break;
                case  6 :
                    if (("number" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return;
                    }
                    break;
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            // A mismatched attribute, or any state not listed, is handed to the base class.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5 and 8 close the attribute whose text was just read and move on to the next
         * waiting state, for example 2 to 3 after duration. The waiting states still drain pending
         * attributes from the context, as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "duration");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue;
                        }
                        break;
                    // Only the closing of the attribute that was just read is accepted here; any
                    // other name falls through to super.leaveAttribute.
                    case  2 :
                        if (("duration" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  5 :
                        if (("label" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "number");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(v);
                            continue;
                        }
                        break;
                    case  8 :
                        if (("number" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In the entered states 1, 4 and 7 the text is the attribute's value: it is converted and
         * the state moves to 2, 5 or 8. In the waiting states pending attributes are drained from
         * the context first.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "duration");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue;
                            }
                            // Here, unlike in the element handlers, a missing attribute ends
                            // processing without calling the base class, so the text is not
                            // handled in this state.
                            return;
                        // Text inside the duration attribute: the state is advanced to 2 before
                        // conversion, and leaveAttribute then expects state 2.
                        case  1 :
                            state = 2;
                            eatText2(value);
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "label");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                continue;
                            }
                            return;
                        case  4 :
                            state = 5;
                            eatText1(value);
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "number");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText3(v);
                                continue;
                            }
                            return;
                        case  7 :
                            state = 8;
                            eatText3(value);
                            return;
                        case  9 :
                            // Once all three attributes are consumed, text is passed on through
                            // revertToParentFromText.
                            revertToParentFromText(value);
                            return;
                    }
                    // States not listed above, such as 2 or 5, ignore the text.
                    return;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
