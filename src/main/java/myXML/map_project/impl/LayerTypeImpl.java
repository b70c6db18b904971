/*
 * Holds one layer entry of a map project (a data file, a name, an optional comment and a
 * presentation file) and moves it to and from XML as four child elements with no namespace.
 * serializeBody writes the children in a fixed order: File, Name, Comment only when set, then
 * PresentationFile. The inner Unmarshaller expects that same order and walks a numbered state
 * machine as SAX events arrive, storing each element's text into the shared fields.
 * createRawValidator gives a validator built on a schema fragment that all instances share.
 */
package myXML.map_project.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import myXML.map_project.LayerType;
import myXML.map_project.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import myXML.map_project.impl.runtime.UnmarshallingContext;
import myXML.map_project.impl.runtime.UnmarshallingEventHandler;
import myXML.map_project.impl.runtime.Util;
import myXML.map_project.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 类描述对应用方案文件中出现的不同图层的描述。
 */
public class LayerTypeImpl
    implements LayerType, JAXBObject, myXML.map_project.impl.runtime.UnmarshallableObject, myXML.map_project.impl.runtime.XMLSerializable, myXML.map_project.impl.runtime.ValidatableObject
{

    /**
     * Optional value: serializeBody leaves the Comment element out while this is null, and
     * unmarshalling leaves it null when the element is absent.
     */
    protected String _Comment;
    /**
     * Filled during unmarshalling after whitespace collapse, so runs of spaces inside the element
     * text reach this field as single spaces.
     */
    protected String _PresentationFile;
    /**
     * Unlike File and PresentationFile, unmarshalling stores this text as received, without
     * collapsing whitespace.
     */
    protected String _Name;
    /**
     * Filled during unmarshalling after whitespace collapse, for example "  a.shp  " becomes
     * "a.shp".
     */
    protected String _File;
    public final static java.lang.Class version = (myXML.map_project.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return LayerType.class;
    }

    /**
     * 获取图层对应的注释文本。
     */
    public String getComment() {
        return _Comment;
    }

    /**
     * 设置图层对应的注释文本。
     */
    public void setComment(String value) {
        _Comment = value;
    }

    /**
     * 获取图层的显示设置文件。
     */
    public String getPresentationFile() {
        return _PresentationFile;
    }

    /**
     * 设置图层的显示设置文件。
     */
    public void setPresentationFile(String value) {
        _PresentationFile = value;
    }

    /**
     * 获取图层名。
     */
    public String getName() {
        return _Name;
    }

    /**
     * 设置图层名。
     */
    public void setName(String value) {
        _Name = value;
    }

    /**
     * 获取图层对应的具体文件。
     */
    public String getFile() {
        return _File;
    }

    /**
     * 设置图层对应的具体文件。
     */
    public void setFile(String value) {
        _File = value;
    }

    /**
     * A fresh handler is bound to this instance, so parsed text is written straight into this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LayerTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes each child with no attributes or namespace declarations, in the order the
     * Unmarshaller expects to read them back. A text conversion failure goes to
     * Util.handlePrintConversionException rather than ending the element early, so endElement
     * still runs and the output stays balanced.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "File");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_File, "File");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "Name");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // This is the only child that is skipped when unset; File, Name and PresentationFile are
        // written whether or not they are null.
        if (_Comment!= null) {
            context.startElement("", "Comment");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Comment, "Comment");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        context.startElement("", "PresentationFile");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_PresentationFile, "PresentationFile");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because the layer carries all of its data in child elements and has no XML attributes.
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
        return (myXML.map_project.LayerType.class);
    }

    /**
     * Built on the first createRawValidator call and kept in a static field, so every
     * LayerTypeImpl instance reuses the one grammar.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Deserializes the grammar only while the cached fragment is null, then wraps it in a new
     * declaration on each call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Parses in states: 0 waits for File, 1 reads its text and 2 waits for its end. States 3 to 5
     * do the same for Name, 6 to 8 for the optional Comment and 9 to 11 for PresentationFile.
     * State 12 means the layer is complete.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return LayerTypeImpl.this;
        }

        /**
         * Each expected start tag saves its attributes and moves one state forward. An unexpected
         * tag falls through to the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("File" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("Name" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        // For example, after Name closes, a Comment tag moves 6 to 7, while a
                        // PresentationFile tag hits the skip below, becomes state 9 and then
                        // matches on the next loop pass.
                        if (("Comment" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        // Comment is optional: skip ahead to PresentationFile
                        state = 9;
                        continue;
                    case  9 :
                        if (("PresentationFile" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return ;
                        }
                        break;
                    // Once all four children are done, any further start tag belongs to the
                    // enclosing element, so control passes back to the parent handler.
                    case  12 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Each expected end tag pops the attributes pushed by its start tag, keeping the context
         * stack balanced.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        if (("File" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("Name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    // An end tag at state 6 means Comment was left out, so the loop moves to 9 and
                    // checks the tag again there.
                    case  6 :
                        state = 9;
                        continue;
                    case  8 :
                        if (("Comment" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  11 :
                        if (("PresentationFile" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    // After PresentationFile has closed, the next end tag belongs to the parent,
                    // so the event goes back up the handler chain.
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 6 skips the optional Comment as in the element handlers. State 12 hands the event
         * to the parent, and any other state goes to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        state = 9;
                        continue;
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Follows the same routing as enterAttribute for attribute end events.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        state = 9;
                        continue;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Each text-expecting state moves forward before its eatText helper runs, so a failed
         * conversion still leaves the parser past the text. A RuntimeException raised while
         * routing is passed to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            state = 2;
                            eatText4(value);
                            return ;
                        case  4 :
                            state = 5;
                            eatText1(value);
                            return ;
                        // After the move to 9 the loop finds no text case for 9 and hits the
                        // default, so text between Name and PresentationFile is dropped.
                        case  6 :
                            state = 9;
                            continue;
                        case  7 :
                            state = 8;
                            eatText2(value);
                            return ;
                        case  10 :
                            state = 11;
                            eatText3(value);
                            return ;
                        case  12 :
                            revertToParentFromText(value);
                            return ;
                        // Text in a state that expects only tags, such as whitespace between
                        // elements, is ignored.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called from state 4, and stores the Name text as received.
         */
        private void eatText1(String value)
            throws SAXException
        {
             {
                try {
                    _Name = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }
        }

        /**
         * Called from state 7, and stores the Comment text as received.
         */
        private void eatText2(String value)
            throws SAXException
        {
             {
                try {
                    _Comment = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }
        }

        /**
         * Called from state 10, and collapses whitespace before storing, so "a  b\n" becomes "a
         * b".
         */
        private void eatText3(String value)
            throws SAXException
        {
             {
                try {
                    _PresentationFile = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }
        }

        /**
         * Called from state 1, and collapses whitespace before storing the File text.
         */
        private void eatText4(String value)
            throws SAXException
        {
             {
                try {
                    _File = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }
        }

    }

}
