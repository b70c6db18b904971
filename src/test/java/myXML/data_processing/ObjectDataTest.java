/*
 * Builds an ObjectData tree in memory through the ObjectFactory and checks its marshalled text.
 * The tree holds one closed polyline, one multiline of two parts and one lone point. Each
 * GeoObjectType has exactly one of its three shape setters called, and each becomes its own Object
 * element, in insertion order.
 */
package myXML.data_processing;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import javax.xml.bind.JAXBContext;

import myXML.Documents;

import org.junit.Test;

public class ObjectDataTest {

    /**
     * A single factory is shared by the test and by point(), which builds every coordinate pair.
     */
    private final ObjectFactory factory = new ObjectFactory();

    @Test
    public void writesPolylineMultilineAndPoint() throws Exception {
        JAXBContext context = JAXBContext.newInstance("myXML.data_processing");
        ObjectData data = factory.createObjectData();

        Polyline closed = factory.createPolyline();
        closed.setClosed(true);
        // BigDecimal keeps the scale of its string, so "1.50" is written as 1.50 and not as 1.5.
        closed.getPoint().add(point("1.50", "-2"));
        closed.getPoint().add(point("3", "4.125"));
        GeoObjectType first = factory.createGeoObjectType();
        first.setPolyline(closed);
        data.getObject().add(first);

        Multiline multiline = factory.createMultiline();
        Polyline part = factory.createPolyline();
        part.getPoint().add(point("0", "0.0"));
        multiline.getPart().add(part);
        // The variable is reused only after the first part has been added, so the list still holds
        // that first polyline.
        part = factory.createPolyline();
        part.getPoint().add(point("7", "8"));
        multiline.getPart().add(part);
        GeoObjectType second = factory.createGeoObjectType();
        second.setMultiline(multiline);
        data.getObject().add(second);

        GeoObjectType third = factory.createGeoObjectType();
        third.setPoint(point("-10.25", "20"));
        data.getObject().add(third);

        // The closed attribute appears only on the polyline that had it set; the parts are not
        // closed and carry none.
        assertEquals("<ObjectData>"
            + "<Object><polyline closed=\"true\">"
            + "<point><xCoord>1.50</xCoord><yCoord>-2</yCoord></point>"
            + "<point><xCoord>3</xCoord><yCoord>4.125</yCoord></point></polyline></Object>"
            + "<Object><multiline>"
            + "<part><point><xCoord>0</xCoord><yCoord>0.0</yCoord></point></part>"
            + "<part><point><xCoord>7</xCoord><yCoord>8</yCoord></point></part></multiline></Object>"
            + "<Object><point><xCoord>-10.25</xCoord><yCoord>20</yCoord></point></Object>"
            + "</ObjectData>", Documents.write(context, data));
    }

    /**
     * Coordinates are given as strings so the expected text can state their exact decimal form.
     */
    private Point point(String x, String y) throws Exception {
        Point point = factory.createPoint();
        point.setXCoord(new BigDecimal(x));
        point.setYCoord(new BigDecimal(y));
        return point;
    }
}
