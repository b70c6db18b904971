/*
 * Tests the symbol_library binding. It reads a library with two mappings and checks the whitespace
 * handling and the written form. It then writes a library built from both a Mapping element object
 * and a bare MappingType. It also expects validation to name a missing required attribute.
 */
package myXML.symbol_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;

import myXML.Documents;

import org.junit.Test;

public class SymbolLibraryTest {

    private final JAXBContext context;

    public SymbolLibraryTest() throws Exception {
        context = JAXBContext.newInstance("myXML.symbol_library");
    }

    @Test
    public void readsTwoMappingsAndWritesThemBack() throws Exception {
        // SymbolLibrary's reader hands the Mapping elements to its base type's reader, which takes them all
        SymbolLibrary library = (SymbolLibrary) Documents.read(context,
            "<SymbolLibrary>\n  <Mapping image=\"  road.png \" objectType=\"main   road\"/>\n"
            + "  <Mapping image=\"river.png\" objectType=\"river\"/>\n</SymbolLibrary>", true);

        // The list is raw, so each entry is cast to MappingType to read it.
        List mappings = library.getMapping();
        assertEquals(2, mappings.size());
        // The test expects image to lose its surrounding spaces and objectType to have its inner
        // run of spaces collapsed to one.
        assertEquals("road.png", ((MappingType) mappings.get(0)).getImage());
        assertEquals("main road", ((MappingType) mappings.get(0)).getObjectType());
        assertEquals("river.png", ((MappingType) mappings.get(1)).getImage());
        assertEquals("river", ((MappingType) mappings.get(1)).getObjectType());
        assertEquals("<SymbolLibrary><Mapping image=\"road.png\" objectType=\"main road\"/>"
            + "<Mapping image=\"river.png\" objectType=\"river\"/></SymbolLibrary>",
            Documents.write(context, library));
    }

    @Test
    public void writesMappingElementsAndBareMappingTypesAlike() throws Exception {
        // The list accepts both Mapping and MappingType objects, and both are written as Mapping
        // elements.
        ObjectFactory factory = new ObjectFactory();
        SymbolLibrary library = factory.createSymbolLibrary();
        Mapping element = factory.createMapping();
        element.setImage("a.png");
        element.setObjectType("a");
        MappingType type = factory.createMappingType();
        type.setImage("b.png");
        type.setObjectType("b");
        library.getMapping().add(element);
        library.getMapping().add(type);

        assertEquals("<SymbolLibrary><Mapping image=\"a.png\" objectType=\"a\"/>"
            + "<Mapping image=\"b.png\" objectType=\"b\"/></SymbolLibrary>",
            Documents.write(context, library));
    }

    @Test
    public void rejectsMappingWithoutObjectTypeWhenValidating() throws Exception {
        try {
            // fail throws an AssertionError, not an UnmarshalException, so it escapes the catch
            // and fails the test whenever reading succeeds.
            Documents.read(context, "<SymbolLibrary><Mapping image=\"road.png\"/></SymbolLibrary>", true);
            fail("a Mapping without objectType was read");
        } catch (UnmarshalException e) {
            // the schema names the missing attribute; the reader alone would only see the element end early
            assertTrue(e.getMessage(), e.getMessage().contains("objectType"));
        }
    }
}
