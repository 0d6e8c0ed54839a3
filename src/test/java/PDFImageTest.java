/*
 * Makes PDF_Image objects from a file, a URL and raw bytes, places them with Add and checks their
 * image matrices. It then checks the error code returned when no source can be read.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnelia.lassopro.LassoTypeRef;

import org.junit.Test;

/** PDF_Image, as a page runs it through PDFTag. */
public class PDFImageTest extends PageTest {

    @Test
    public void makesImagesFromAFileAUrlAndRawBytes() throws Exception {
        String url = file(png("image.png")).toURI().toString();
        LassoTypeRef fromFile = call("PDF_Image", null, kw("-file", "image.png"), kw("-width", 80), kw("-height", 40));
        LassoTypeRef fromUrl = call("PDF_Image", null, kw("-url", url), kw("-width", "50%"));
        LassoTypeRef fromRaw = call("PDF_Image", null, kw("-raw", png()), kw("-width", 16), kw("-height", 16),
                kw("-proportional"), kw("-rotate", 90));
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "image.pdf"));
        call("Add", doc, fromFile, kw("-left", 10), kw("-top", 100));
        call("Add", doc, fromUrl, kw("-left", 10), kw("-top", 200));
        call("Add", doc, fromRaw, kw("-left", 10), kw("-top", 300));
        call("Close", doc);

        String content = pageContent("image.pdf", 1);
        assertTrue(content.contains("80 0 0 40 10 742 cm"));
        // A -width of 50% halves the 8 by 4 image to 4 by 2, and -top 200 lands at 842 - 200 =
        // 642.
        assertTrue(content.contains("4 0 0 2 10 642 cm"));
        // With -proportional, 8 by 4 fits into 16 by 16 as 16 by 8. Then -rotate 90 turns this
        // into the matrix 0 16 -8 0.
        assertTrue(content.contains("0 16 -8 0 "));
    }

    @Test
    public void needsAFileAUrlOrRawBytesThatItCanRead() {
        assertEquals(-9953, run("PDF_Image", null, kw("-width", 10)).resultCode());
        assertEquals(-9953, run("PDF_Image", null, kw("-file", "no-such-image.png")).resultCode());
    }
}
