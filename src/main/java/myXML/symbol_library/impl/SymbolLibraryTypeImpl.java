/*
 * Holds a symbol library as one list of mapping items, which the inner Unmarshaller fills as it
 * reacts to parse events and the three serialize methods read back. The unmarshaller is a small
 * state machine: a Mapping element adds a MappingImpl child with 3 as its follow-on state. In
 * state 3, further Mapping elements repeat this and any other event goes back to the parent
 * handler. States 1 and 2 turn an "image" attribute into a MappingTypeImpl item and return to
 * state 3 when the Mapping element closes. Each serialize pass walks the same list, so whether an
 * item is an Element decides how all three passes treat it.
 */
package myXML.symbol_library.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import myXML.symbol_library.SymbolLibraryType;
import myXML.symbol_library.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import myXML.symbol_library.impl.runtime.UnmarshallableObject;
import myXML.symbol_library.impl.runtime.UnmarshallingContext;
import myXML.symbol_library.impl.runtime.UnmarshallingEventHandler;
import myXML.symbol_library.impl.runtime.ValidatableObject;
import myXML.symbol_library.impl.runtime.XMLSerializable;
import myXML.symbol_library.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SymbolLibraryTypeImpl implements SymbolLibraryType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = JAXBVersion.class;
    /** Mapping property */
    protected com.sun.xml.bind.util.ListImpl _Mapping;

    /**
     * Returns the same interface as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return SymbolLibraryType.class;
    }

    /**
     * Creates the backing list on first use, so a fresh object holds null until mappings are read
     * or added. The serialize methods test _Mapping for null themselves, so writing out an empty
     * object never allocates a list.
     */
    protected com.sun.xml.bind.util.ListImpl _getMapping()
    {
        if(_Mapping == null)
            _Mapping = new ListImpl(new ArrayList());
        return _Mapping;
    }

    /**
     * After the first call this returns the same list object each time, so items added through it
     * become part of the serialized output.
     */
    public List getMapping()
    {
        return _getMapping();
    }

    /**
     * Each call yields a new handler bound to this instance, so the items it parses land in this
     * object's list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new myXML.symbol_library.impl.SymbolLibraryTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The index moves forward exactly once inside each branch rather than in the loop header.
        // With three items, idx goes 0, 1, 2, 3, and the loop stops when it equals size. Element
        // items are written by a single body call, while other items get a Mapping element written
        // around them.
        for(int idx = 0; idx != ((_Mapping == null)?0:_Mapping.size());)
            if(_Mapping.get(idx) instanceof Element)
                context.childAsBody((JAXBObject)_Mapping.get(idx++), "Mapping");
            else
            {
                // the same item supplies URIs, attributes and body of the wrapping element
                context.startElement("", "Mapping");
                context.childAsURIs((JAXBObject)_Mapping.get(idx), "Mapping");
                // The calls follow the start tag's layout: namespace declarations end before
                // attributes are written, and attributes end before body content begins.
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject)_Mapping.get(idx), "Mapping");
                context.endAttributes();
                context.childAsBody((JAXBObject)_Mapping.get(idx++), "Mapping");
                context.endElement();
            }

    }

    /**
     * Only Element items contribute here. Non-Element items have their attributes written inside
     * their own Mapping start tag by serializeBody, so this pass skips them with a bare increment.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        for(int idx = 0; idx != ((_Mapping == null)?0:_Mapping.size());)
            if(_Mapping.get(idx) instanceof Element)
                context.childAsAttributes((JAXBObject)_Mapping.get(idx++), "Mapping");
            else
                idx++;

    }

    /**
     * Uses the same skipping rule as serializeAttributes, applied to namespace URIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        for(int idx = 0; idx != ((_Mapping == null)?0:_Mapping.size());)
            if(_Mapping.get(idx) instanceof Element)
                context.childAsURIs((JAXBObject)_Mapping.get(idx++), "Mapping");
            else
                idx++;

    }

    public Class getPrimaryInterface()
    {
        return SymbolLibraryType.class;
    }

    /**
     * The grammar is deserialized only once and cached in the static schemaFragment, which every
     * instance shares. Each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "");
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----");
        }

        /**
         * Calls the public constructor first so the base setup runs, then overrides the state with
         * the one given.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Object owner()
        {
            return SymbolLibraryTypeImpl.this;
        }

        /**
         * Any event that a case does not handle breaks out of the switch and goes to the base
         * class handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            switch(state)
            {
            case 0:
                // A Mapping element in the default namespace starts a MappingImpl child handler
                // for that element. Passing 3 means that once the child is done, this handler
                // continues in state 3.
                if("Mapping" == ___local && "" == ___uri)
                {
                    _getMapping().add(spawnChildFromEnterElement(myXML.symbol_library.impl.MappingImpl.class, 3, ___uri, ___local, ___qname, attrs));
                    return;
                }
                if("Mapping" == ___local && "" == ___uri)
                {
                    context.pushAttributes(attrs, false);
                    state = 1;
                    return;
                }
                break;

            case 1:
                // State 1 is entered right after pushAttributes. While the "image" attribute is
                // still unconsumed, it is consumed here and the same event is forwarded to the
                // current handler instead of being handled by this one.
                int idx = context.getAttribute("", "image");
                if(idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                    return;
                }
                break;

            case 2:
                break;

            // State 3 follows at least one spawned mapping. Another Mapping element adds a further
            // item, while any other element ends the list and is passed back to the parent
            // handler.
            case 3:
                if("Mapping" == ___local && "" == ___uri)
                {
                    _getMapping().add(spawnChildFromEnterElement(myXML.symbol_library.impl.MappingImpl.class, 3, ___uri, ___local, ___qname, attrs));
                    return;
                }
                if("Mapping" == ___local && "" == ___uri)
                {
                    context.pushAttributes(attrs, false);
                    state = 1;
                    return;
                }
                revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                return;

            default:
                break;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            case 1:
                int idx = context.getAttribute("", "image");
                if(idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;

            // The closing Mapping tag pops the attribute set pushed on entry and returns to state
            // 3, so further mappings can follow.
            case 2:
                if("Mapping" == ___local && "" == ___uri)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            // An end tag in state 3 belongs to an enclosing element, so control goes back to the
            // parent.
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;

            default:
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            case 1:
                if("image" == ___local && "" == ___uri)
                {
                    // The "image" attribute yields a MappingTypeImpl item, added to the same list
                    // as the MappingImpl items, with 2 as its follow-on state.
                    _getMapping().add(spawnChildFromEnterAttribute(myXML.symbol_library.impl.MappingTypeImpl.class, 2, ___uri, ___local, ___qname));
                    return;
                }
                break;

            case 2:
                break;

            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;

            default:
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            // Mirrors the state-1 handling in enterElement and leaveElement: the pending "image"
            // attribute is consumed and the event is forwarded to the current handler.
            case 1:
                int idx = context.getAttribute("", "image");
                if(idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;

            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;

            default:
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Unlike the other event methods, this one never falls back to the base class. Text is
         * dropped in state 0, in state 2, and in state 1 when no "image" attribute is pending.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                switch(state)
                {
                case 1:
                    int idx = context.getAttribute("", "image");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    break;

                case 2:
                    break;

                case 3:
                    revertToParentFromText(value);
                    break;

                default:
                    return;
                }
            }
            catch(RuntimeException e)
            {
                // A RuntimeException thrown while handling the text is passed to
                // handleUnexpectedTextException together with the text value, instead of
                // propagating.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
