/*
 * Tests the data_mapping binding in both directions. A full Expression is read with validation and
 * checked field by field, and the same object must then be written back as exactly the fixture
 * text. A second case shows that a document with its elements out of order is rejected even with
 * validation off.
 */
package myXML.data_mapping;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;

import myXML.Documents;

import org.junit.Test;

public class ExpressionTest {

    /**
     * The fixture is both the input and the expected output, so it must match the writer's exact
     * form: no whitespace between elements. The second Value has no attribute, and the second
     * Mapping carries two MapTo elements.
     */
    private static final String EXPRESSION = "<Expression method=\"lookup\">"
        + "<Attribute>type</Attribute><Attribute>width</Attribute>"
        + "<Mapping><Value attribute=\"type\">motorway</Value><Value>wide</Value>"
        + "<MapTo what=\"symbol\">road</MapTo></Mapping>"
        + "<Mapping><Value attribute=\"type\">stream</Value>"
        + "<MapTo what=\"symbol\">river</MapTo><MapTo what=\"colour\">blue</MapTo></Mapping>"
        + "</Expression>";

    private final JAXBContext context;

    public ExpressionTest() throws Exception {
        context = JAXBContext.newInstance("myXML.data_mapping");
    }

    @Test
    public void readsEveryValueAndWritesTheSameXml() throws Exception {
        // Spaces are put around the method value only in the input. The test expects them to be
        // trimmed on reading, which lets the written text equal the unspaced fixture.
        Expression expression = (Expression) Documents.read(context,
            EXPRESSION.replace("\"lookup\"", "\" lookup \""), true);

        assertEquals("lookup", expression.getMethod());
        assertEquals(Arrays.asList("type", "width"), expression.getAttribute());
        assertEquals(2, expression.getMapping().size());
        MappingType first = (MappingType) expression.getMapping().get(0);
        assertEquals(2, first.getValue().size());
        assertValue("type", "motorway", first.getValue().get(0));
        assertValue(null, "wide", first.getValue().get(1));
        assertEquals(1, first.getMapTo().size());
        assertMapTo("symbol", "road", first.getMapTo().get(0));
        MappingType second = (MappingType) expression.getMapping().get(1);
        assertEquals(1, second.getValue().size());
        assertValue("type", "stream", second.getValue().get(0));
        assertEquals(2, second.getMapTo().size());
        assertMapTo("symbol", "river", second.getMapTo().get(0));
        assertMapTo("colour", "blue", second.getMapTo().get(1));

        assertEquals(EXPRESSION, Documents.write(context, expression));
    }

    @Test(expected = UnmarshalException.class)
    public void rejectsMappingBeforeTheFirstAttribute() throws Exception {
        // Validation is off here, so the UnmarshalException must come from the reader itself
        // rejecting an Attribute that follows a Mapping.
        Documents.read(context, "<Expression method=\"lookup\"><Mapping><Value>x</Value>"
            + "<MapTo what=\"symbol\">road</MapTo></Mapping><Attribute>type</Attribute></Expression>", false);
    }

    /**
     * Takes Object because the generated lists are raw.
     */
    private static void assertValue(String attribute, String text, Object value) {
        ValueSpecType spec = (ValueSpecType) value;
        assertEquals(attribute, spec.getAttribute());
        assertEquals(text, spec.getValue());
    }

    private static void assertMapTo(String what, String text, Object mapTo) {
        assertEquals(what, ((MapToType) mapTo).getWhat());
        assertEquals(text, ((MapToType) mapTo).getValue());
    }
}
