/*
 * Reads one XML file named by the first command-line argument through a single JAXBContext
 * spanning four generated packages, with validation on. It prints a one-line or per-mapping
 * summary chosen by the root object's type, then writes the same object back to standard output as
 * indented XML. A root that matches none of the four checked types skips the printing but is still
 * written out.
 */
import java.io.File;
import java.util.Arrays;
import java.util.Iterator;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import myXML.data_mapping.ExpressionType;
import myXML.data_mapping.MapToType;
import myXML.data_mapping.MappingType;
import myXML.data_mapping.ValueSpecType;
import myXML.map_project.FrameDefType;
import myXML.map_project.LayerType;
import myXML.symbol_library.SymbolLibraryType;

/**
 * Reads the document named on the command line with a validating Unmarshaller,
 * prints what it read and writes it back as formatted XML.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The colon-separated package list lets one context read a root element from any of the
        // four packages, so the caller need not know the document kind in advance.
        JAXBContext context = JAXBContext.newInstance(
            "myXML.data_mapping:myXML.data_processing:myXML.map_project:myXML.symbol_library");
        Unmarshaller unmarshaller = context.createUnmarshaller();
        unmarshaller.setValidating(true);
        // Running without an argument throws ArrayIndexOutOfBoundsException here, before any file
        // is opened.
        Object document = unmarshaller.unmarshal(new File(args[0]));

        if (document instanceof SymbolLibraryType) {
            // The generated lists are raw, so each element is cast; the symbol_library MappingType
            // is fully qualified because the data_mapping MappingType is the one imported.
            for (Iterator it = ((SymbolLibraryType) document).getMapping().iterator(); it.hasNext();) {
                myXML.symbol_library.MappingType mapping = (myXML.symbol_library.MappingType) it.next();
                System.out.println("object type " + mapping.getObjectType() + " -> image " + mapping.getImage());
            }
        } else if (document instanceof ExpressionType) {
            ExpressionType expression = (ExpressionType) document;
            // For the attributes type and width this prints "[type, width]".
            System.out.println("method " + expression.getMethod() + " over " + Arrays.toString(expression.getAttribute().toArray()));
            for (Iterator it = expression.getMapping().iterator(); it.hasNext();) {
                MappingType mapping = (MappingType) it.next();
                for (Iterator values = mapping.getValue().iterator(); values.hasNext();) {
                    ValueSpecType value = (ValueSpecType) values.next();
                    // A Value element without an attribute has a null attribute and prints as
                    // "null=wide".
                    System.out.print(value.getAttribute() + "=" + value.getValue() + " ");
                }
                for (Iterator targets = mapping.getMapTo().iterator(); targets.hasNext();) {
                    MapToType target = (MapToType) targets.next();
                    System.out.print("-> " + target.getWhat() + "=" + target.getValue() + " ");
                }
                System.out.println();
            }
        } else if (document instanceof LayerType) {
            LayerType layer = (LayerType) document;
            System.out.println("layer " + layer.getName() + " from " + layer.getFile()
                + " shown by " + layer.getPresentationFile() + " (" + layer.getComment() + ")");
        } else if (document instanceof FrameDefType) {
            FrameDefType frame = (FrameDefType) document;
            System.out.println("frame " + frame.getNumber() + " '" + frame.getLabel()
                + "' lasts " + frame.getDuration());
        }

        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        // Unlike Documents.write in the tests, this output keeps the XML declaration.
        marshaller.marshal(document, System.out);
    }
}
