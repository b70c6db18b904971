/*
 * Binds a list of "part" entries, writes them out as serializer events, and rebuilds the list from
 * parse events through the inner state machine. The serializer and the unmarshaller share one list
 * field, which is created only when first needed. The unmarshaller uses four states. State 0 waits
 * for a "part" element. State 1 is inside a part, where a "point" element or a "closed" attribute
 * starts a PolylineImpl child. States 2 and 3 cover the close of the part and what follows it.
 */
package myXML.data_processing.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import myXML.data_processing.Multiline;
import myXML.data_processing.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import myXML.data_processing.impl.runtime.UnmarshallableObject;
import myXML.data_processing.impl.runtime.UnmarshallingContext;
import myXML.data_processing.impl.runtime.UnmarshallingEventHandler;
import myXML.data_processing.impl.runtime.ValidatableObject;
import myXML.data_processing.impl.runtime.XMLSerializable;
import myXML.data_processing.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements myXML.data_processing.Multiline.
 */
public class MultilineImpl
    implements Multiline, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

	/**
	 * Stays null until _getPart runs; serializeBody reads it directly and treats null as zero
	 * parts, so serializing never creates the list.
	 */
	protected ListImpl _Part;
	public final static Class version = (JAXBVersion.class);

	/**
	 * @return the primary interface implemented by this class.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return Multiline.class;
	}
	
	/**
	 * Creates the list on the first call and returns that same instance afterwards, so getPart
	 * callers and the unmarshaller add to one shared list.
	 */
	protected ListImpl _getPart() {
		if (_Part == null) {
			_Part = new ListImpl(new ArrayList());
		}
		return _Part;
	}
	
	public List getPart() {
		return this._getPart();
	}

	/**
	 * Creates a new Unmarshaller instance.
	 * 
	 * @return A new Unmarshaller instance.
	 */
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new Unmarshaller(context);
	}
	
	/**
	 * Serializes the body of this element by the specified {@link XMLSerializer}.
	 */
	public void serializeBody(XMLSerializer context)
	    throws SAXException
	{
		// The length is read once, and each entry becomes one "part" element in list order; for
		// example, two entries give two consecutive part elements.
		int idx = 0;
		int len = ((this._Part == null)?0 : this._Part.size());
		while (idx!= len) {
			context.startElement("", "part");
			// Each entry is cast to JAXBObject, so any other object in the list throws
			// ClassCastException here.
			context.childAsURIs(((JAXBObject)this._Part.get(idx)), "Part");
			context.endNamespaceDecls();
			context.childAsAttributes(((JAXBObject)this._Part.get(idx)), "Part");
			context.endAttributes();
			// idx is advanced only on the last of the three reads, so namespace declarations,
			// attributes and body all come from the same entry.
			context.childAsBody(((JAXBObject) this._Part.get(idx++)), "Part");
			context.endElement();
		}
	}

	/**
	 * Serializes all the attributes (including any inherited ones)
	 * by the specified {@link XMLSerializer}.
	 * 
	 * @param context
	 *      This object controls where to send events. It also
	 *      keeps track of in-scope namespace declarations.
	 * @throws SAXException
	 *      Indicates a fatal error in SAX event handling.
	 */
	public void serializeAttributes(XMLSerializer context)
	    throws SAXException
	{
	}

	/**
	 * Serializes <code>xmlns</code>
	 * 
	 * @param context
	 *      This object controls where to send events. It also
	 *      keeps track of in-scope namespace declarations.
	 * @throws SAXException
	 *      Indicates a fatal error in SAX event handling.
	 */
	public void serializeURIs(XMLSerializer context)
	    throws SAXException
	{
	}

	public Class getPrimaryInterface() {
		return Multiline.class;
	}
	
	private static Grammar schemaFragment;
	
	/**
	 * The grammar is built on the first call and kept in a static field shared by all instances,
	 * but each call returns a new declaration wrapping it.
	 */
	public DocumentDeclaration createRawValidator() {
		if (((schemaFragment)== null)) {
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	public class Unmarshaller
	    extends AbstractUnmarshallingEventHandlerImpl
	{


		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		/**
		 * Lets a caller resume parsing in a given state instead of the one set by the public
		 * constructor.
		 */
		protected Unmarshaller(UnmarshallingContext context, int state) {
			this(context);
			this.state = state;
		}

		/**
		 * Returns the enclosing object, so parsed parts land in its list.
		 */
		public Object owner() {
			return MultilineImpl.this;
		}

		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
		    throws SAXException
		{
			int attIdx;
			switch (state) {
				case  0 :
					// The names are compared with ==, so this relies on the context passing
					// interned strings.
					if (("part" == ___local)&&("" == ___uri)) {
						context.pushAttributes(__atts, false);
						state = 1;
						return ;
					}
					break;
				case  1 :
					// While a "closed" attribute is still pending, it is consumed first and the
					// same element event is sent again to whichever handler the context now holds.
					attIdx = context.getAttribute("", "closed");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return ;
					}
					if (("point" == ___local)&&("" == ___uri)) {
						// A "point" element starts a PolylineImpl child, which is added to the
						// list at once; 2 is passed as the state argument.
						MultilineImpl.this._getPart().add(spawnChildFromEnterElement((PolylineImpl.class), 2, ___uri, ___local, ___qname, __atts));
						return ;
					}
					break;
				case  3 :
					if (("part" == ___local)&&("" == ___uri)) {
						context.pushAttributes(__atts, false);
						state = 1;
						return ;
					}
					// Any element other than a new part ends this object, and the event goes back
					// to the parent handler.
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return ;
				default:
					break;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
		    throws SAXException
		{
			int attIdx;
			switch (state) {
				case  1 :
					attIdx = context.getAttribute("", "closed");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return ;
					}
					break;
				case  2 :
					if (("part" == ___local)&&("" == ___uri)) {
						// This pops the attributes pushed when the part started, keeping the
						// context's attribute stack balanced, and state 3 then allows another part
						// or an exit.
						context.popAttributes();
						state = 3;
						return ;
					}
					break;
				case  3 :
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return ;
				default:
					break;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname)
		    throws SAXException
		{
			switch (state) {
				case  1 :
					if (("closed" == ___local)&&("" == ___uri)) {
						// A "closed" attribute also starts a PolylineImpl child, just as a "point"
						// element does.
						MultilineImpl.this._getPart().add(spawnChildFromEnterAttribute((PolylineImpl.class), 2, ___uri, ___local, ___qname));
						return ;
					}
					break;
				case  3 :
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return ;
				default:
					break;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
		    throws SAXException
		{
			int attIdx;
			switch (state) {
				case  1 :
					attIdx = context.getAttribute("", "closed");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						// The pending attribute is consumed first and the same end event is then
						// sent to the current handler, as in the other event methods.
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return ;
					}
					break;
				case  3 :
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return ;
				default:
					break;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		public void handleText(String value)
		    throws SAXException
		{
			// In states 0 and 2 text is dropped without error. Any RuntimeException is passed to
			// handleUnexpectedTextException together with the text.
			try {
				int attIdx;
				switch (state) {
					case  1 :
						attIdx = context.getAttribute("", "closed");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().text(value);
							break;
						}
						break;
					case  3 :
						revertToParentFromText(value);
						break;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
