/*
 * Holds a polyline as a closed flag plus an ordered list of point objects, and converts it to and
 * from XML. Serialization writes an optional closed attribute, then one point element per list
 * entry, and lets each point object write its own namespaces, attributes and body. Unmarshalling
 * runs the inner state-machine handler. It reads the closed attribute, then enters each point
 * element and starts a PointImpl handler for it, appending the result to the same lazily created
 * list that the getter returns.
 */
package myXML.data_processing.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import myXML.data_processing.Polyline;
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

public class PolylineImpl implements Polyline, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Becomes true once closed is assigned, either by setClosed or by parsing. serializeAttributes
     * writes the attribute only when this is set, so an unset flag is left out rather than written
     * as false.
     */
    protected boolean has_Closed;
    protected boolean _Closed;
    /**
     * Created on first access by _getPoint and null until then; serializeBody treats null as zero
     * points.
     */
    protected ListImpl _Point;
    /**
     * Constant value for <code>version</code> field.
     * 
     * @serial
     */
    public final static java.lang.Class version = (myXML.data_processing.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Polyline.class;
    }

    public boolean isClosed() {
        return _Closed;
    }

    public void setClosed(boolean value) {
        _Closed = value;
        has_Closed = true;
    }

    /**
     * Every reader and writer of the point list goes through here, so the public getter and the
     * unmarshaller share one list instance.
     */
    protected ListImpl _getPoint() {
        if (_Point == null) {
            _Point = new ListImpl(new ArrayList());
        }
        return _Point;
    }

    /**
     * Returns the live list itself, so entries a caller adds are serialized later. serializeBody
     * casts every entry to JAXBObject, so entries must be such objects.
     */
    public List getPoint() {
        return this._getPoint();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PolylineImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Iterates by index. With a null list len2 is 0 and nothing is written, so serializing
        // never creates the list.
        int idx2 = 0;
        int len2;
        if (_Point == null) {
            len2 = 0;
        } else {
            len2 = _Point.size();
        }
        while (idx2 != len2) {
            context.startElement("", "point");
            context.childAsURIs(((JAXBObject) _Point.get(idx2)), "Point");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Point.get(idx2)), "Point");
            context.endAttributes();
            // The index advances only in this last call, so the namespace, attribute and body
            // calls above all refer to the same entry. Each point is therefore emitted as start,
            // URIs, attributes, body, end.
            context.childAsBody(((JAXBObject) _Point.get(idx2++)), "Point");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_Closed) {
            context.startAttribute("", "closed");
            try {
                // printBoolean renders the flag in lexical boolean form. A conversion failure is
                // passed to Util instead of propagating from this method.
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Closed), "Closed");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (myXML.data_processing.Polyline.class);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // the schema fragment is deserialized lazily on first use
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven parser whose integer state tracks position. 0 is the start, 1 is inside the
     * closed attribute, 2 is after its text, 3 expects the first point, 4 is inside a point, 5 is
     * after a point's child handler finishes, and 6 is after a point, where another point or the
     * end of the polyline may follow.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Sets state after the base constructor has run, so a handler can start from a given state
         * instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return myXML.data_processing.impl.PolylineImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // In state 0 any event first consumes a closed attribute already held by the
                    // context. It then moves to state 3 and uses continue to re-dispatch the same
                    // event there.
                    case  0 :
                        attIdx = context.getAttribute("", "closed");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                        } else {
                            state = 3;
                        }
                        continue;
                    case  3 :
                        if (("point" == ___local)&&("" == ___uri)) {
                            // Attributes of the point element are pushed here and popped when the
                            // point closes, keeping the context's attribute stack balanced.
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        // A point's content begins with xCoord, which starts the child PointImpl
                        // handler; 5 is passed as the state to continue in once the child
                        // finishes. The returned object is appended, so points keep document
                        // order.
                        if (("xCoord" == ___local)&&("" == ___uri)) {
                            _getPoint().add(spawnChildFromEnterElement((myXML.data_processing.impl.PointImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6 :
                        if (("point" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        // Any element other than point after a completed point ends this polyline
                        // and is handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // States and names not matched above fall through to the base class handling.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so a padded value such as " true "
                // parses as true.
                _Closed = javax.xml.bind.DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Closed = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "closed");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                        } else {
                            state = 3;
                        }
                        continue;
                    case  5 :
                        if (("point" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            // State 6 allows either another point, which re-enters state 4, or the
                            // end of the polyline.
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Any other attribute moves straight to state 3 and is re-dispatched
                        // there.
                        if (("closed" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "closed");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                        } else {
                            state = 3;
                        }
                        continue;
                    case  2 :
                        // Closing the closed attribute after its text returns to state 3 to expect
                        // points.
                        if (("closed" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "closed");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                            } else {
                                state = 3;
                            }
                            continue;
                        // Text inside the closed attribute is parsed, and state 2 then waits for
                        // the attribute to end.
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        // Text in every other state is ignored.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text is reported together with the offending
                // text instead of escaping as an exception.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
