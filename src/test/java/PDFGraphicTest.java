/*
 * Records drawing steps in a PDF_Graphic, adds it to a document and looks for the matching path
 * operators in the page content. A second test checks the messages given for shapes without
 * coordinates.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnelia.lassopro.LassoTypeRef;

import org.junit.Test;

/** PDF_Graphic, as a page runs it through PDFTag. */
public class PDFGraphicTest extends PageTest {

    @Test
    public void drawsVectorGraphics() throws Exception {
        LassoTypeRef graphic = call("PDF_Graphic", null);
        // The -width and -color options apply to this line, giving 2 w and the red stroke 1 0 0
        // RG.
        call("DrawLine", graphic, kw("-from", array(10, 20)), kw("-to", array(100, 20)), kw("-width", 2), kw("-color", "#ff0000"));
        // The -bounds array holds x, y, width and height, and these appear unchanged as the
        // operands of re.
        call("DrawRectangle", graphic, kw("-bounds", array(50, 60, 70, 80)), kw("-color", "#00ff00"));
        call("DrawLine", graphic, kw("-from", array(10, 30)), kw("-to", array(100, 30)));
        call("DrawEllipse", graphic, kw("-bounds", array(200, 200, 300, 250)));
        call("DrawArc", graphic, kw("-bounds", array(300, 300, 400, 400)), kw("-start", 0), kw("-extent", 90));
        call("NewPath", graphic);
        call("MoveTo", graphic, array(400, 500));
        call("LineTo", graphic, array(450, 520));
        call("CurveTo", graphic, array(400, 500, 420, 560, 480, 540));
        // CurveFromTo takes four numbers, a control point and an end point, and is written as a v
        // curve.
        call("CurveFromTo", graphic, array(500, 600, 520, 580));
        call("ClosePath", graphic);
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "graphic.pdf"));
        call("AddGraphics", doc, graphic);
        call("Close", doc);

        String content = pageContent("graphic.pdf", 1);
        for (String op : new String[] { "10 20 m", "100 20 l", "2 w", "1 0 0 RG", "50 60 70 80 re", "450 520 l", "480 540 c", "520 580 v", "h" })
            assertTrue(op, content.contains(op));
    }

    @Test
    public void refusesShapesWithoutCoordinates() {
        LassoTypeRef graphic = call("PDF_Graphic", null);
        assertEquals("PDF_Graphic:(DrawRectangle) Unknown Error", run("DrawRectangle", graphic).resultMessage());
        // An empty point array fails in the same way as a missing -bounds.
        assertEquals("PDF_Graphic:(LineTo) Unknown Error", run("LineTo", graphic, array()).resultMessage());
    }
}
