import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnelia.lassopro.LassoTypeRef;
import com.lowagie.text.pdf.PdfReader;

import org.junit.Test;

/** The PDF_Doc jobs, as a page runs them through PDFTag. */
public class PDFDocTest extends PageTest {

    @Test
    public void createsWritesAndClosesADocument() throws Exception {
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "job1.pdf"), kw("-size", "A4"), kw("-title", "Job one"));
        call("AddText", doc, "Hello from a page");
        call("Close", doc);

        PdfReader reader = new PdfReader(file("job1.pdf").getPath());
        assertEquals(1, reader.getNumberOfPages());
        assertEquals(595, reader.getPageSize(1).width(), 0.5);
        assertEquals(842, reader.getPageSize(1).height(), 0.5);
        assertTrue(pageContent("job1.pdf", 1).contains("Hello from a page"));
    }
}
