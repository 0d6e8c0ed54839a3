/*
 * Drives PDF_Table the way a page would. A table is filled with strings, images, text, barcodes
 * and a nested table, and a row or column is removed. Its Set and Get members are checked, and it
 * is written into a PDF_Doc whose page content is searched for the cells' text. Other tests check
 * cells placed by row and column, default padding and spacing, and the codes and messages for
 * values the table refuses.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTypeRef;

import org.junit.Test;

/** PDF_Table, as a page runs it through PDFTag. */
public class PDFTableTest extends PageTest {

    @Test
    public void buildsATable() throws Exception {
        // These creation options are overridden by the Set calls below, which the Get calls then
        // check.
        LassoTypeRef table = call("PDF_Table", null, kw("-cols", 2), kw("-spacing", 1), kw("-padding", 2), kw("-width", 80),
                kw("-BorderWidth", 1), kw("-BorderColor", "#ff0000"), kw("-BackgroundColor", "#eeeeee"), kw("-ColWidth", array(1, 2)));
        // Cell options such as -header and the border settings go with the content in the same Add
        // call.
        call("Add", table, "first", kw("-header"), kw("-BorderWidth", 1), kw("-BorderColor", "#0000ff"));
        call("Insert", table, "second", kw("-HorizontalAlignment", "right"), kw("-VerticalAlignment", "top"), kw("-nowrap"));
        // png writes the image file under the working directory first, so PDF_Image can read it.
        call("Add", table, call("PDF_Image", null, kw("-file", png("table.png"))), kw("-colspan", 2));
        call("Add", table, "to remove", kw("-colspan", 2));
        call("Add", table, call("PDF_Text", null, "text cell"));
        call("Add", table, call("PDF_Barcode", null, kw("-code", "T1")));
        LassoTypeRef inner = call("PDF_Table", null, kw("-cols", 1));
        call("Add", inner, "inner cell");
        call("Add", table, inner);
        assertEquals("3", call("GetRowCount", table).toString());
        // Removing row 2 takes one off the row count and, as the last assertion checks, takes "to
        // remove" off the written page.
        call("Remove", table, kw("-row", 2));
        assertEquals("2", call("GetRowCount", table).toString());

        call("SetBorderWidth", table, 2);
        call("SetBorderColor", table, "#00ff00");
        call("SetPadding", table, 3);
        call("SetSpacing", table, 4);
        call("SetAlignment", table, "center");
        // Widths, padding and spacing come back as decimals even when set as integers.
        assertEquals("2.0", call("GetBorderWidth", table).toString());
        // The color comes back as six hex digits without the leading "#".
        assertEquals("00ff00", call("GetBorderColor", table).toString());
        assertEquals("3.0", call("GetPadding", table).toString());
        assertEquals("4.0", call("GetSpacing", table).toString());
        // The alignment comes back as a number rather than the name SetAlignment was given.
        assertEquals("1", call("GetAlignment", table).toString());
        assertEquals("2", call("GetColumnCount", table).toString());
        // The "-width 80" given at creation does not set the absolute width, which stays 0.
        assertEquals("0", call("GetAbsWidth", table).toString());

        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "table.pdf"));
        call("Add", doc, table);
        call("Close", doc);
        String content = pageContent("table.pdf", 1);
        for (String text : new String[] { "first", "second", "text cell", "inner cell" })
            assertTrue(text, content.contains(text));
        assertTrue(!content.contains("to remove"));
    }

    @Test
    public void placesCellsByRowAndColumn() throws Exception {
        LassoTypeRef table = call("PDF_Table", null, kw("-cols", 2));
        // Placing a string at -row 2 makes the count 3, so rows here count from 0.
        call("Add", table, "placed", kw("-row", 2), kw("-col", 1));
        assertEquals("3", call("GetRowCount", table).toString());
        // This PDF_Text placed at row 4 leaves the count at 3 until the table goes into a
        // document.
        call("Add", table, call("PDF_Text", null, "queued"), kw("-row", 4), kw("-col", 0));
        assertEquals("3", call("GetRowCount", table).toString());
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "placed.pdf"));
        call("AddTable", doc, table);
        call("Close", doc);
        // Once the document has taken the table, the queued row 4 exists and the count is 5.
        assertEquals("5", call("GetRowCount", table).toString());
        assertTrue(pageContent("placed.pdf", 1).contains("queued"));
    }

    @Test
    public void keepsNoPaddingOrSpacingWhenNoneIsGiven() {
        LassoTypeRef table = call("PDF_Table", null, kw("-cols", 2));
        // With no -padding or -spacing given, both read back as 0.0.
        assertEquals("0.0", call("GetPadding", table).toString());
        assertEquals("0.0", call("GetSpacing", table).toString());
    }

    @Test
    public void removesAColumnAndRefusesWhatItCannotTake() {
        LassoTypeRef table = call("PDF_Table", null, kw("-cols", 2));
        call("Add", table, "left");
        call("Add", table, "right");
        call("Remove", table, kw("-col", 1));
        assertEquals("1", call("GetColumnCount", table).toString());
        // An integer is not cell content the table accepts: the call returns code 1 and a message
        // naming PDF_Table and the member.
        LassoCall unknown = run("Add", table, 5);
        assertEquals(1, unknown.resultCode());
        assertEquals("PDF_Table:(Add)Unknown Error", unknown.resultMessage());
        // SetPadding with no value gives -9956, not the -9953 given for a missing required option.
        assertEquals(-9956, run("SetPadding", table).resultCode());
        // a nested object's cell options are checked when it is added, as a string's are
        assertEquals(1, run("Add", table, call("PDF_Text", null, "t"), kw("-BorderWidth", "wide")).resultCode());
    }

    @Test
    public void fitsColumnWidthsToTheColumns() {
        // widths past the -cols count are ignored; without -cols no table can be made
        assertEquals("2", call("GetColumnCount", call("PDF_Table", null, kw("-cols", 2), kw("-ColWidth", array(1, 2, 3)))).toString());
        // This is the same -9953 that PDF_Read gives when its -file is missing.
        assertEquals(-9953, run("PDF_Table", null, kw("-ColWidth", array(1, 2))).resultCode());
    }
}
