/*
 * Binds the root SymbolLibrary element, in the empty namespace, to the content inherited from
 * SymbolLibraryTypeImpl. serializeBody wraps the inherited namespaces, attributes and body in that
 * element's start and end tags, and the inner Unmarshaller reads the same element back from SAX
 * events. The Unmarshaller is a state machine over its inherited state field: the start tag moves
 * it from 0 to 1, a Mapping child hands control to an unmarshaller of the type class and resumes
 * at 2, the matching end tag moves it to 3, and in state 3 every event goes back to the parent
 * handler. createRawValidator builds a validator from a grammar cached in a static field.
 */
package myXML.symbol_library.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import myXML.symbol_library.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import myXML.symbol_library.impl.runtime.UnmarshallableObject;
import myXML.symbol_library.impl.runtime.UnmarshallingContext;
import myXML.symbol_library.impl.runtime.UnmarshallingEventHandler;
import myXML.symbol_library.impl.runtime.ValidatableObject;
import myXML.symbol_library.impl.runtime.XMLSerializable;
import myXML.symbol_library.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SymbolLibraryImpl extends SymbolLibraryTypeImpl implements myXML.symbol_library.SymbolLibrary, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (JAXBVersion.class);
    /**
     * Filled on the first createRawValidator call and then reused by every later call and every
     * instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return myXML.symbol_library.SymbolLibrary.class;
    }

    /**
     * Together with the local name below, this gives the element name that serializeBody writes
     * and the Unmarshaller matches: empty namespace, local name SymbolLibrary.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "SymbolLibrary";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SymbolLibraryImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The calls follow the order XMLSerializer expects: namespace declarations close before
        // attributes, and attributes close before child content. The super versions of
        // serializeURIs and serializeAttributes are called because this class overrides both with
        // empty bodies.
        context.startElement("", "SymbolLibrary");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * The inherited attributes are already written inside serializeBody under this element's own
     * tag, so this override emits nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * As with attributes, the inherited namespace declarations are written by serializeBody, so
     * nothing is emitted here.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return myXML.symbol_library.SymbolLibrary.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Only the first call deserializes; later calls just wrap the cached grammar in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
              ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of the start state set by the
         * public constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Handlers spawned or reverted to use this to reach the object being filled, the enclosing
         * SymbolLibraryImpl.
         */
        public Object owner() {
            return SymbolLibraryImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The labelled loop runs at most once: each case either returns or breaks, and
            // anything not handled falls through to super.enterElement.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by reference with ==, so a match needs the parser to
                        // pass the very same String instance as the literal.
                        if (("SymbolLibrary" == ___local)&&("" == ___uri)) {
                            // The attributes pushed here are popped in leaveElement's state 2,
                            // keeping push and pop paired around the element.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        // State 3 means the element is complete, so this event belongs to the
                        // enclosing handler and is handed back.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        if (("Mapping" == ___local)&&("" == ___uri)) {
                            // The child handler is built on the SymbolLibraryTypeImpl view of this
                            // same object, so the Mapping content fills inherited fields; 2 is the
                            // state this machine continues in once that child is done.
                            spawnHandlerFromEnterElement(((SymbolLibraryTypeImpl) SymbolLibraryImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Mapping" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement(((SymbolLibraryTypeImpl) SymbolLibraryImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    default:
                        break outer;
                }
                break;
            }
            // Events that no case accepted go to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        // Example trace: start SymbolLibrary moves 0 to 1, a Mapping child returns
                        // with 2, and end SymbolLibrary moves 2 to 3.
                        if (("SymbolLibrary" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    default:
                        break outer;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break outer;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break outer;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // A RuntimeException raised while handing text back to the parent is passed to
            // handleUnexpectedTextException together with the text, instead of propagating.
            try {
                outer: while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            break outer;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
