/*
 * Tests the map_project binding by reading Layer and FrameDef documents with validation and
 * comparing each field. Each object read is then written back, and the output is compared with the
 * expected text. A final case expects a non-integer FrameDef number to be rejected.
 */
package myXML.map_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;

import myXML.Documents;

import org.junit.Test;

public class MapProjectTest {

    private final JAXBContext context;

    public MapProjectTest() throws Exception {
        context = JAXBContext.newInstance("myXML.map_project");
    }

    @Test
    public void readsAndWritesLayersWithAndWithoutComment() throws Exception {
        // Whitespace in the input is chosen per element. The test expects File and
        // PresentationFile to be trimmed, including the trailing newline. Name keeps its leading,
        // trailing and doubled spaces exactly.
        Layer commented = (Layer) Documents.read(context, "<Layer><File>  data/roads.shp </File>"
            + "<Name> Main  roads </Name><Comment>Region roads</Comment>"
            + "<PresentationFile> styles/roads.pres\n</PresentationFile></Layer>", true);

        assertEquals("data/roads.shp", commented.getFile());
        assertEquals(" Main  roads ", commented.getName());
        assertEquals("Region roads", commented.getComment());
        assertEquals("styles/roads.pres", commented.getPresentationFile());
        assertEquals("<Layer><File>data/roads.shp</File><Name> Main  roads </Name>"
            + "<Comment>Region roads</Comment><PresentationFile>styles/roads.pres</PresentationFile></Layer>",
            Documents.write(context, commented));

        // Without a Comment element, getComment returns null and the writer leaves the element
        // out, so the input text comes back unchanged.
        String plain = "<Layer><File>rivers.shp</File><Name>Rivers</Name>"
            + "<PresentationFile>rivers.pres</PresentationFile></Layer>";
        Layer uncommented = (Layer) Documents.read(context, plain, true);

        assertEquals("rivers.shp", uncommented.getFile());
        assertEquals("Rivers", uncommented.getName());
        assertNull(uncommented.getComment());
        assertEquals("rivers.pres", uncommented.getPresentationFile());
        assertEquals(plain, Documents.write(context, uncommented));
    }

    @Test
    public void readsAndWritesFrameDef() throws Exception {
        // The attributes are listed in the order the writer emits them, since the same string is
        // the expected output.
        String xml = "<FrameDef duration=\"500\" label=\"Overview map\" number=\"12\"/>";
        FrameDef frame = (FrameDef) Documents.read(context, xml, true);

        assertEquals(BigInteger.valueOf(500), frame.getDuration());
        assertEquals("Overview map", frame.getLabel());
        assertEquals(BigInteger.valueOf(12), frame.getNumber());
        assertEquals(xml, Documents.write(context, frame));
    }

    @Test(expected = UnmarshalException.class)
    public void rejectsFrameDefWhoseNumberIsNoIntegerWhenValidating() throws Exception {
        // "1.5" is not an integer, and validation is on, so reading must fail.
        Documents.read(context, "<FrameDef duration=\"500\" label=\"Overview\" number=\"1.5\"/>", true);
    }
}
