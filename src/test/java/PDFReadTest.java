/*
 * Checks that PDF_Read opens a PDF that PDF_Doc wrote and reports its page count and page size,
 * and that it fails with -9953 when no readable file is named.
 */
import static org.junit.Assert.assertEquals;

import com.calnelia.lassopro.LassoTypeRef;

import org.junit.Test;

/** PDF_Read, as a page runs it through PDFTag. */
public class PDFReadTest extends PageTest {

    @Test
    public void readsAnExistingPdf() {
        // "-size letter" fixes the page size that PageSize reports below as 612 by 792.
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "read.pdf"), kw("-size", "letter"));
        call("AddText", doc, "one");
        call("AddPage", doc);
        call("AddText", doc, "two");
        call("Close", doc);

        // The file is read only after Close, which writes both pages to it.
        LassoTypeRef read = call("PDF_Read", null, kw("-file", "read.pdf"));
        assertEquals("2", call("PageCount", read).toString());
        assertEquals("array: (0.0), (792.0), (612.0), (792.0)", call("PageSize", read, 2).toString());
    }

    @Test
    public void needsAFileItCanRead() {
        // A missing -file and a path with no file behind it give the same code.
        assertEquals(-9953, run("PDF_Read", null).resultCode());
        assertEquals(-9953, run("PDF_Read", null, kw("-file", "no-such-file.pdf")).resultCode());
    }
}
