/*
 * Checks that one context built from all four packages, with validation on, maps each sample
 * document under example/ to its expected root class.
 */
package myXML;

import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import org.junit.Test;

public class AllPackagesTest {

    @Test
    public void oneContextReadsTheSampleOfEachPackage() throws Exception {
        JAXBContext context = JAXBContext.newInstance(
            "myXML.data_mapping:myXML.data_processing:myXML.map_project:myXML.symbol_library");
        Unmarshaller unmarshaller = context.createUnmarshaller();
        unmarshaller.setValidating(true);

        // These relative paths resolve against the working directory, so the test only passes when
        // it runs from the directory that contains example/.
        assertTrue(unmarshaller.unmarshal(new File("example/SymbolLibrary.xml")) instanceof myXML.symbol_library.SymbolLibrary);
        assertTrue(unmarshaller.unmarshal(new File("example/Expression.xml")) instanceof myXML.data_mapping.Expression);
        assertTrue(unmarshaller.unmarshal(new File("example/Layer.xml")) instanceof myXML.map_project.Layer);
        assertTrue(unmarshaller.unmarshal(new File("example/FrameDef.xml")) instanceof myXML.map_project.FrameDef);
    }
}
