package myXML;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.xml.sax.InputSource;

/** Reads and writes documents through a JAXBContext, as a caller of the library does. */
public final class Documents {

    private Documents() {
    }

    public static Object read(JAXBContext context, String xml, boolean validating) throws JAXBException {
        Unmarshaller unmarshaller = context.createUnmarshaller();
        unmarshaller.setValidating(validating);
        // The text is read as characters, so any encoding named in an XML declaration has no
        // effect on decoding.
        return unmarshaller.unmarshal(new InputSource(new StringReader(xml)));
    }

    /** The written document without its XML declaration. */
    public static String write(JAXBContext context, Object document) throws JAXBException {
        StringWriter out = new StringWriter();
        context.createMarshaller().marshal(document, out);
        // The declaration and the surrounding whitespace are cut so tests compare only the
        // elements. For example, <?xml version="1.0"?><Layer/> becomes <Layer/>.
        return out.toString().replaceFirst("^<\\?xml[^>]*\\?>", "").trim();
    }
}
