/*
 * Holds a version string; ExpressionTypeImpl refers to this class through its version field.
 */
package myXML.data_mapping.impl;

public class JAXBVersion {

    public final static String version = "1.0.5";

}
