/*
 * Builds PDF_List objects that hold strings, images, barcodes, tables, PDF_Text and nested lists.
 * It adds them to a document and looks for their text, list symbols and colour in the page
 * content. The last test checks how Add refuses an entry it cannot place.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTypeRef;
import com.calnelia.tags.PDFList;
import com.lowagie.text.Font;

import org.junit.Test;

/** PDF_List, as a page runs it through PDFTag. */
public class PDFListTest extends PageTest {

    @Test
    public void buildsNestedLists() throws Exception {
        LassoTypeRef font = call("PDF_Font", null, kw("-face", "Times-Roman"), kw("-size", 11));
        // The -bullet string becomes the list symbol, and -color #0000ff shows as the fill colour
        // 0 0 1 rg.
        LassoTypeRef list = call("PDF_List", null, kw("-format", "bullet"), kw("-bullet", "*"), kw("-indent", 12),
                kw("-font", font), kw("-align", "left"), kw("-color", "#0000ff"), kw("-backgroundcolor", "#eeeeee"),
                kw("-leading", 16), kw("-indentleft", 10), kw("-indentright", 10));
        LassoTypeRef numbered = call("PDF_List", null, kw("-format", "number"));
        call("Add", numbered, "numbered entry");
        // A letter list counts with capitals, so its first entry is marked A.
        LassoTypeRef lettered = call("PDF_List", null, kw("-format", "letter"));
        call("Add", lettered, "lettered entry");
        call("Add", list, "plain entry");
        call("Add", list, call("PDF_Image", null, kw("-file", png("list.png"))), kw("-align", "center"));
        call("Add", list, call("PDF_Barcode", null, kw("-code", "L1")));
        call("Add", list, call("PDF_Table", null, kw("-cols", 1)));
        call("Add", list, call("PDF_Text", null, "text entry"));
        call("Add", list, numbered);
        call("Add", list, lettered);
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "list.pdf"));
        call("Add", doc, list);
        call("Close", doc);

        String content = pageContent("list.pdf", 1);
        for (String text : new String[] { "(*)", "plain entry", "text entry", "(1.)", "numbered entry", "(A.)", "lettered entry", "0 0 1 rg" })
            assertTrue(text, content.contains(text));
    }

    @Test
    public void stylesTextEntriesInTheFontTheyFallBackTo() throws Exception {
        // a list font made by a Java caller from a family alone, with no base font
        LassoTypeRef list = call("PDF_List", null);
        ((PDFList) javaObject(list)).setFont(new Font(Font.COURIER, 10));
        LassoTypeRef nested = call("PDF_List", null);
        // The nested entry takes its size from the outer list's font, so it shows 10 Tf followed
        // by the red fill for its text.
        call("Add", nested, call("PDF_Text", null, "styled entry", kw("-underline"), kw("-color", "#ff0000")));
        call("Add", list, nested);
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "listfonts.pdf"), kw("-nocompress"));
        call("Add", doc, list);
        call("Close", doc);

        String content = pageContent("listfonts.pdf", 1);
        assertTrue(content.contains("10 Tf\n1 0 0 rg\n(styled entry)Tj"));
        // The underline is stroked in the same red, with a width of 10 / 15 = 0.66667 for the
        // 10-point font.
        assertTrue(content.contains("1 0 0 RG\n0.66667 w"));
        // A font family alone still produces the Courier base font.
        assertTrue(raw("listfonts.pdf").contains("/BaseFont/Courier"));
    }

    @Test
    public void refusesWhatItCannotHold() {
        // A number is not a kind of entry a list can hold, so it is refused with code 1.
        LassoCall unknown = run("Add", call("PDF_List", null), 5);
        assertEquals(1, unknown.resultCode());
        assertEquals("PDF_LIST:(Add)Unknown Error", unknown.resultMessage());
    }
}
