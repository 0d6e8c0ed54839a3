/*
 * Builds a paragraph, a chunk and a phrase with PDF_Text and nests strings, an image, a barcode, a
 * table and the chunk inside the paragraph. It then writes them with PDF_Doc and checks both the
 * decoded page content and the raw file bytes. The page content must hold the text, the fill color
 * and the text rise. The raw file must hold the link and go-to actions and the barcode's text. A
 * last test checks the code and message for content that PDF_Text refuses.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTypeRef;

import org.junit.Test;

/** PDF_Text, as a page runs it through PDFTag. */
public class PDFTextTest extends PageTest {

    @Test
    public void buildsStyledText() throws Exception {
        LassoTypeRef font = call("PDF_Font", null, kw("-face", "Helvetica-Bold"), kw("-size", 12));
        LassoTypeRef paragraph = call("PDF_Text", null, "A paragraph", kw("-type", "paragraph"), kw("-font", font),
                kw("-color", "#ff0000"), kw("-backgroundcolor", "#ffff00"), kw("-underline"), kw("-leading", 20),
                kw("-align", "center"), kw("-indentleft", 5), kw("-indentright", 5), kw("-anchor", "http://example.com/"));
        // The chunk's -name "here" is the destination that the phrase's -goto names below.
        LassoTypeRef chunk = call("PDF_Text", null, "A chunk", kw("-type", "chunk"), kw("-textrise", 3), kw("-name", "here"),
                kw("-strikethru"));
        LassoTypeRef phrase = call("PDF_Text", null, "A phrase", kw("-type", "phrase"), kw("-goto", "here"), kw("-file", "other.pdf"));
        call("Add", paragraph, " and more");
        // Options after the nested object, such as -align and -wrap, place it within the
        // paragraph.
        call("Add", paragraph, call("PDF_Image", null, kw("-file", png("styled-text.png"))), kw("-align", "right"), kw("-wrap"));
        call("Add", paragraph, call("PDF_Barcode", null, kw("-code", "X1")), kw("-align", "middle"));
        LassoTypeRef table = call("PDF_Table", null, kw("-cols", 1));
        call("Add", table, "table in text");
        call("Add", paragraph, table, kw("-align", "left"));
        call("Add", paragraph, chunk);
        // "-nocompress" keeps streams uncompressed, so the raw byte searches below can find text
        // that lies inside them.
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "styled-text.pdf"), kw("-nocompress"));
        call("Add", doc, paragraph);
        call("Add", doc, phrase);
        call("Close", doc);

        String content = pageContent("styled-text.pdf", 1);
        // "1 0 0 rg" is the PDF fill color operator for #ff0000, with each byte scaled to 0-1 (ff
        // gives 1, 00 gives 0). "3 Ts" is the text rise of 3 set on the chunk.
        for (String text : new String[] { "A paragraph", " and more", "table in text", "A chunk", "A phrase", "1 0 0 rg", "3 Ts" })
            assertTrue(text, content.contains(text));
        String file = raw("styled-text.pdf");
        // -anchor becomes a URI link action; -goto together with -file becomes a /GoToR action
        // into other.pdf.
        assertTrue(file.contains("/URI(http://example.com/)"));
        assertTrue(file.contains("/GoToR"));
        assertTrue(file.contains("(*X1*)Tj"));
    }

    @Test
    public void refusesWhatItCannotHold() {
        LassoCall unknown = run("Add", call("PDF_Text", null, "t"), 5);
        assertEquals(1, unknown.resultCode());
        // The message names the tag as PDF_TEXT, while PDF_Table's message keeps its mixed case.
        assertEquals("PDF_TEXT:(Add)Unknown Error", unknown.resultMessage());
    }
}
