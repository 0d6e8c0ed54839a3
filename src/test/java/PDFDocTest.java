/*
 * Exercises PDF_Doc the way a page would. Each test builds a document through call with keyword
 * options and feeds it text, drawings, images, built objects, form fields or pages of another PDF.
 * It then closes the document and reads the result back with PdfReader, the page content stream or
 * the raw bytes. The expected operators show where -left and -top land: Add, DrawText and
 * AddBarcode measure -top down from the top edge of the 842-point page, while AddImage and
 * InsertPage use it as given. Refusals go through run, which keeps the LassoCall so its code and
 * message can be read.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTypeRef;
import com.calnelia.tags.PDFDoc;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfReader;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;

/** PDF_Doc and its members, as a page runs them through PDFTag. */
public class PDFDocTest extends PageTest {

    /**
     * One A4 page with every info header, margins, a page header and a watermark image, written
     * with -nocompress so the raw file can be searched for text operators.
     */
    @Test
    public void createsWritesAndClosesADocument() throws Exception {
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "document.pdf"), kw("-size", "A4"), kw("-title", "Document one"),
                kw("-author", "An author"), kw("-subject", "A subject"), kw("-keywords", "pdf, tags"),
                kw("-creator", "A page"), kw("-margins", array(40, 40, 60, 60)), kw("-pageheader", "The header"),
                kw("-watermark", map("image", png("mark.png"), "left", 10, "top", 10)), kw("-nocompress"));
        call("AddText", doc, "Hello from a page");
        call("Close", doc);

        PdfReader reader = read("document.pdf");
        assertEquals(1, reader.getNumberOfPages());
        // The -size A4 option gives a page of 595 by 842 points.
        assertEquals(595, reader.getPageSize(1).width(), 0.5);
        assertEquals(842, reader.getPageSize(1).height(), 0.5);
        Map<?, ?> info = reader.getInfo();
        assertEquals("Document one", info.get("Title"));
        assertEquals("An author", info.get("Author"));
        assertEquals("A subject", info.get("Subject"));
        assertEquals("pdf, tags", info.get("Keywords"));
        assertEquals("A page", info.get("Creator"));
        String content = pageContent("document.pdf", 1);
        assertTrue(content.contains("Hello from a page"));
        assertTrue(content.contains("The header"));
        // With -nocompress the content stream is stored as plain bytes, so the Tj operator for the
        // text shows up in the raw file.
        assertTrue(raw("document.pdf").contains("(Hello from a page)Tj"));
        // The watermark is the only image in this document, so an image object in the file shows
        // that it was written.
        assertTrue(raw("document.pdf").contains("/Subtype/Image"));
    }

    @Test
    public void createsAnRtfDocument() throws Exception {
        // With -format RTF the same -file path receives an RTF file, and lists and tables are
        // written into it as well.
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "document.rtf"), kw("-format", "RTF"));
        call("AddText", doc, "Hello RTF");
        call("AddList", doc, array("first item", "second item"));
        LassoTypeRef table = call("PDF_Table", null, kw("-cols", 2));
        call("Add", table, "a cell");
        call("Add", doc, table);
        assertEquals("RTF", call("GetFormat", doc).toString());
        call("Close", doc);

        String rtf = raw("document.rtf");
        // RTF output opens with the {\rtf group, which sets it apart from a PDF header.
        assertTrue(rtf.startsWith("{\\rtf"));
        assertTrue(rtf.contains("Hello RTF"));
        assertTrue(rtf.contains("second item"));
        assertTrue(rtf.contains("a cell"));
    }

    @Test
    public void handsTheDocumentToThePage() throws Exception {
        // With no -file, the document is kept in memory for the page to take.
        LassoTypeRef doc = call("PDF_Doc", null);
        call("AddText", doc, "Handed over");
        // onconvert gives the document as text and Data gives it as output bytes, and both must
        // hold the same PDF.
        String text = call("onconvert", doc).toString();
        byte[] data = run("Data", doc).output();

        // ISO-8859-1 maps each byte to one character of the same value, so the text from onconvert
        // turns back into exactly the bytes that Data wrote.
        assertArrayEquals(data, text.getBytes(StandardCharsets.ISO_8859_1));
        String content = new String(new PdfReader(data).getPageContent(1), StandardCharsets.ISO_8859_1);
        assertTrue(content.contains("Handed over"));
    }

    @Test
    public void readsTheDocumentsSettings() {
        LassoTypeRef doc = call("PDF_Doc", null, kw("-margins", array(10, 20, 30.5, 40)), kw("-color", "#ff0000"),
                kw("-title", "T"), kw("-author", "A"), kw("-pageno", 3));
        // Margins read back as decimals in the order they were given: left, right, top, bottom.
        assertEquals("array: (10.0), (20.0), (30.5), (40.0)", call("GetMargins", doc).toString());
        // With no -size, -width or -height, the page is 595 by 842.
        assertEquals("array: (595), (842)", call("GetSize", doc).toString());
        assertEquals("ff0000", call("GetColor", doc).toString());
        assertEquals("PDF", call("GetFormat", doc).toString());
        // GetHeaders lists only the headers that were set.
        assertEquals("map: (Title)=(T), (Author)=(A)", call("GetHeaders", doc).toString());
        assertEquals("A", call("GetHeader", doc, "Author").toString());
        assertEquals("3", call("GetPageNumber", doc).toString());
        // SetPageNumber replaces the number that came from -pageno.
        call("SetPageNumber", doc, 5);
        assertEquals("5", call("GetPageNumber", doc).toString());
    }

    @Test
    public void startsNewPages() throws Exception {
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "pages.pdf"));
        call("AddText", doc, "one");
        // AddPage and NewPage each start a new page, so the three texts land on three pages.
        call("AddPage", doc);
        call("AddText", doc, "two");
        call("NewPage", doc);
        call("AddText", doc, "three");
        call("Close", doc);

        assertEquals(3, read("pages.pdf").getNumberOfPages());
        assertTrue(pageContent("pages.pdf", 3).contains("three"));
    }

    @Test
    public void writesText() throws Exception {
        LassoTypeRef font = call("PDF_Font", null, kw("-face", "Courier"), kw("-size", 14));
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "text.pdf"));
        call("SetFont", doc, font);
        // The -anchor keyword makes this text a link, and the URI action checked at the end comes
        // from it.
        call("AddText", doc, "Linked text", kw("-anchor", "http://example.com/"));
        call("AddPhrase", doc, "A phrase long enough to run past the end of its line and wrap", kw("-font", font));
        call("AddParagraph", doc, "A paragraph", kw("-name", "para"));
        call("AddList", doc, array("first item", "second item"), kw("-format", "Letter"));
        call("DrawText", doc, "Drawn text", kw("-left", 100), kw("-top", 100));
        // Together, -goto and -file link to a place in another PDF, which is written as a GoToR
        // action.
        call("AddText", doc, "Elsewhere", kw("-goto", "there"), kw("-file", "other.pdf"));
        call("Close", doc);

        String content = pageContent("text.pdf", 1);
        for (String text : new String[] { "Linked text", "A phrase", "A paragraph", "second item", "Drawn text" })
            assertTrue(text, content.contains(text));
        // The Courier font at 14 points set by SetFont shows up as a 14-point font selection.
        assertTrue(content.contains("/F1 14 Tf"));
        // without -leading, phrases and paragraphs take the font's own leading (1.5 x 14)
        assertTrue(content.contains("0 -21 Td\n(line and wrap)Tj"));
        assertTrue(content.contains("0 -21 Td\n(A paragraph)Tj"));
        // DrawText measures -top from the top of the 842-point page: 842 - 100 = 742.
        assertTrue(content.contains("100 742 Tm"));
        assertTrue(raw("text.pdf").contains("/URI(http://example.com/)"));
        assertTrue(raw("text.pdf").contains("/GoToR"));
    }

    @Test
    public void addsChaptersAndSections() throws Exception {
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "chapters.pdf"));
        // Chapter and section titles are passed as PDF_Text objects, not as plain strings.
        call("AddChapter", doc, call("PDF_Text", null, "Chapter title"), kw("-number", 1));
        call("AddParagraph", doc, "Section body");
        call("AddSection", doc, call("PDF_Text", null, "Section title"));
        call("Close", doc);

        String content = pageContent("chapters.pdf", 1);
        assertTrue(content.contains("Chapter title"));
        assertTrue(content.contains("Section title"));
    }

    @Test
    public void drawsOnThePage() throws Exception {
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "drawing.pdf"));
        // The target both sets the stroke and the fill together, which gives RG and rg with the
        // same three values.
        call("SetColor", doc, "both", "rgb", 1, 0, 0);
        call("SetLineWidth", doc, 2);
        call("Line", doc, 10, 10, 100, 100);
        // Given two numbers, Line carries on from where the previous line ended, 100 100, to 150
        // 10.
        call("Line", doc, 150, 10);
        call("MoveTo", doc, 200, 200);
        // CurveTo takes six numbers, two control points and an end point, and is written as a c
        // operator.
        call("CurveTo", doc, 200, 200, 250, 300, 300, 200);
        call("Rect", doc, 50, 60, 40, 30);
        call("Circle", doc, 300, 400, 50);
        call("Arc", doc, 300, 600, 40, 0, 90);
        call("ClosePath", doc);
        call("Close", doc);

        String content = pageContent("drawing.pdf", 1);
        for (String op : new String[] { "1 0 0 RG", "1 0 0 rg", "2 w", "10 10 m", "100 100 l", "150 10 l", "50 60 40 30 re", " c" })
            assertTrue(op, content.contains(op));
    }

    @Test
    public void placesImages() throws Exception {
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "images.pdf"));
        // AddImage draws the picture at its own size, so the matrix expects an 8 by 4 image. It
        // uses -left 20 and -top 30 as page coordinates and does not measure -top from the top.
        call("AddImage", doc, kw("-image", png("images.png")), kw("-left", 20), kw("-top", 30));
        LassoTypeRef image = call("PDF_Image", null, kw("-file", "images.png"));
        // Add scales the image to -width 40 and -height 20 and, unlike AddImage, measures -top
        // from the top: 842 - 100 = 742.
        call("Add", doc, image, kw("-align", "center"), kw("-wrap"), kw("-left", 100), kw("-top", 100), kw("-width", 40), kw("-height", 20));
        call("Close", doc);

        String content = pageContent("images.pdf", 1);
        assertTrue(content.contains("8 0 0 4 20 30 cm"));
        assertTrue(content.contains("40 0 0 20 100 742 cm"));
    }

    @Test
    public void addsBuiltObjects() throws Exception {
        // Here -nocompress keeps the barcode's text readable in the raw file.
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "objects.pdf"), kw("-nocompress"));
        LassoTypeRef table = call("PDF_Table", null, kw("-cols", 2));
        call("Add", table, "plain cell");
        call("Add", table, call("PDF_Text", null, "text cell"));
        LassoTypeRef list = call("PDF_List", null);
        call("Add", list, "list entry");
        LassoTypeRef barcode = call("PDF_Barcode", null, kw("-type", "code128"), kw("-code", "A-1"));
        // Add accepts a plain string, an image, a barcode, a list or a PDF_Text, and places each
        // one in the flow of the page.
        call("Add", doc, "a string");
        call("Add", doc, call("PDF_Image", null, kw("-file", png("objects.png"))));
        call("Add", doc, barcode);
        call("Add", doc, list);
        call("Add", doc, call("PDF_Text", null, "styled text"));
        call("AddTable", doc, table);
        // AddBarcode sets the barcode at a fixed spot: -top 700 puts it 842 - 700 = 142 from the
        // bottom.
        call("AddBarcode", doc, barcode, kw("-left", 100), kw("-top", 700));
        call("Close", doc);

        String content = pageContent("objects.pdf", 1);
        for (String text : new String[] { "a string", "list entry", "styled text", "plain cell", "text cell" })
            assertTrue(text, content.contains(text));
        assertTrue(content.contains("100 142 cm"));
        assertTrue(raw("objects.pdf").contains("(A-1)Tj"));
    }

    @Test
    public void addsFormFields() throws Exception {
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "forms.pdf"));
        // The three box keywords are shared, and each field gets its own -top so the fields do not
        // overlap.
        Object[] box = { kw("-left", 50), kw("-width", 150), kw("-height", 20) };
        call("AddTextField", doc, box[0], box[1], box[2], kw("-top", 50), kw("-name", "text"), kw("-value", "v"));
        call("AddPasswordField", doc, box[0], box[1], box[2], kw("-top", 80), kw("-name", "password"));
        call("AddTextArea", doc, box[0], box[1], box[2], kw("-top", 110), kw("-name", "area"));
        call("AddCheckBox", doc, box[0], box[1], box[2], kw("-top", 140), kw("-name", "check"), kw("-value", "yes"), kw("-checked"));
        // Both radio buttons share the group radio, and after AddRadioGroup with that name, radio
        // is one of the fields checked below.
        call("AddRadioButton", doc, box[0], box[1], box[2], kw("-top", 170), kw("-group", "radio"), kw("-value", "a"));
        call("AddRadioButton", doc, box[0], box[1], box[2], kw("-top", 200), kw("-group", "radio"), kw("-value", "b"));
        call("AddRadioGroup", doc, kw("-name", "radio"));
        call("AddComboBox", doc, box[0], box[1], box[2], kw("-top", 230), kw("-name", "combo"), kw("-values", array("x", "y")));
        call("AddSelectList", doc, box[0], box[1], box[2], kw("-top", 260), kw("-name", "select"), kw("-values", array("x", "y")));
        // A hidden field has no box, so it is given only -name and -value.
        call("AddHiddenField", doc, kw("-name", "hidden"), kw("-value", "h"));
        call("AddSubmitButton", doc, box[0], box[1], box[2], kw("-top", 290), kw("-name", "submit"), kw("-value", "Send"), kw("-url", "http://example.com/"));
        call("AddResetButton", doc, box[0], box[1], box[2], kw("-top", 320), kw("-name", "reset"), kw("-value", "Clear"));
        call("Close", doc);

        Map<?, ?> fields = read("forms.pdf").getAcroFields().getFields();
        for (String name : new String[] { "text", "password", "area", "check", "radio", "combo", "select", "submit", "reset" })
            assertTrue(name, fields.containsKey(name));
        // The hidden field is not in the list checked above; instead its name and value are looked
        // for in the raw bytes.
        assertTrue(raw("forms.pdf").contains("/T(hidden)/V/h"));
    }

    @Test
    public void copiesAPageOfAnotherPdf() throws Exception {
        LassoTypeRef source = call("PDF_Doc", null, kw("-file", "inserted-source.pdf"));
        call("AddText", source, "Source page");
        call("Close", source);
        LassoTypeRef read = call("PDF_Read", null, kw("-file", "inserted-source.pdf"));
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "inserted.pdf"));
        call("AddText", doc, "Own page");
        // With -newpage the copied page gets a page of its own. Width and height of 50% scale it
        // by 0.5, and -left 20 and -top 10 go into the matrix as given.
        call("InsertPage", doc, read, 1, kw("-newpage"), kw("-top", 10), kw("-left", 20), kw("-width", "50%"), kw("-height", "50%"));
        call("Close", doc);

        assertEquals(2, read("inserted.pdf").getNumberOfPages());
        assertTrue(pageContent("inserted.pdf", 2).contains("0.5 0 0 0.5 20 10 cm"));
        // The copied page is embedded as a form XObject.
        assertTrue(raw("inserted.pdf").contains("/Subtype/Form"));
    }

    @Test
    public void refusesHarmlessMistakesWithItsOwnCodes() {
        LassoTypeRef doc = call("PDF_Doc", null);
        // Each refusal carries a message that names the member and the missing keyword.
        LassoCall noName = run("AddTextField", doc, kw("-left", 1), kw("-top", 1), kw("-width", 1), kw("-height", 1));
        assertEquals(-9956, noName.resultCode());
        assertEquals("PDF_Doc->AddTextField: -name parameter missing/invalid", noName.resultMessage());
        LassoCall noLeft = run("AddCheckBox", doc, kw("-top", 1), kw("-width", 1), kw("-height", 1), kw("-name", "c"), kw("-value", "v"));
        assertNotEquals(0, noLeft.resultCode());
        assertEquals("PDF_Doc->AddCheckBox: -left parameter missing/invalid", noLeft.resultMessage());
        // An empty -values array counts as missing, the same as leaving it out.
        LassoCall noValues = run("AddComboBox", doc, kw("-left", 1), kw("-top", 1), kw("-width", 1), kw("-height", 1),
                kw("-name", "c"), kw("-values", array()));
        assertEquals(-9956, noValues.resultCode());
        assertEquals("PDF_Doc->AddComboBox: -values parameter missing/invalid", noValues.resultMessage());
        // InsertPage accepts only a PDF_Read; a string is refused with code 1.
        LassoCall notRead = run("InsertPage", doc, "not a reader", 1);
        assertEquals(1, notRead.resultCode());
        assertEquals("PDF_Doc:(InsertPage) Olny PDF_Read can be used to insert", notRead.resultMessage());
        // Line takes two or four numbers, and three numbers are refused.
        assertEquals("PDF_Doc:(Line)Parameters not sufficient", run("Line", doc, 1, 2, 3).resultMessage());
        // A number matches none of the kinds of object that Add can place.
        LassoCall unknown = run("Add", doc, 5);
        assertEquals(1, unknown.resultCode());
        assertEquals("PDF_DOC:(Add)Unknown Error", unknown.resultMessage());
        // AddImage with no image at all is refused.
        assertEquals("PDF_Doc:(AddImage)Unable to add Image to the document", run("AddImage", doc).resultMessage());
    }

    @Test
    public void sizesThePageFromWidthAndHeightOrByName() {
        // The -width and -height options give the page size in points, and -size also accepts a
        // name written in lowercase.
        assertEquals("array: (612), (792)", call("GetSize", call("PDF_Doc", null, kw("-width", 612), kw("-height", 792))).toString());
        assertEquals("array: (842), (1191)", call("GetSize", call("PDF_Doc", null, kw("-size", "a3"))).toString());
    }

    @Test
    public void readsMarginsFromAnArrayOnly() {
        // decimals and integers in the order left, right, top, bottom; other or missing elements stay 0
        LassoTypeRef doc = call("PDF_Doc", null, kw("-margins", array(10, "x", 2.5)));
        assertEquals("array: (10.0), (0.0), (2.5), (0.0)", call("GetMargins", doc).toString());
        // A number passed as a string instead of an array leaves all four margins at 0.
        doc = call("PDF_Doc", null, kw("-margins", "36"));
        assertEquals("array: (0.0), (0.0), (0.0), (0.0)", call("GetMargins", doc).toString());
    }

    @Test
    public void scalesAnInsertedPageByPercentOrAgainstThePageSize() throws Exception {
        LassoTypeRef source = call("PDF_Doc", null, kw("-file", "scale-source.pdf"));
        call("AddText", source, "Source page");
        call("Close", source);
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "scale.pdf"));
        call("AddText", doc, "Own page");
        // A -width of 297.5 is half of the 595-point page, giving a scale of 0.5, and -height 25%
        // gives 0.25. With no -left or -top the page sits at 0 0, and with no -newpage it joins
        // page one.
        call("InsertPage", doc, call("PDF_Read", null, kw("-file", "scale-source.pdf")), 1, kw("-width", "297.5"), kw("-height", "25%"));
        call("Close", doc);

        assertEquals(1, read("scale.pdf").getNumberOfPages());
        assertTrue(pageContent("scale.pdf", 1).contains("0.5 0 0 0.25 0 0 cm"));
    }

    @Test
    public void setsGrayRgbOrCmykColoursFromTheCountOfValues() throws Exception {
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "colours.pdf"));
        // The number of values given picks the colour space: one is gray, three is RGB and four is
        // CMYK. Stroke colours use the upper-case operator and fill colours the lower-case one.
        call("SetColor", doc, "stroke", "gray", 0.5);
        call("Line", doc, 10, 10, 20, 20);
        call("SetColor", doc, "fill", "rgb", 0, 1, 0);
        call("Rect", doc, 30, 30, 10, 10);
        call("SetColor", doc, "both", "cmyk", 0, 0, 1, 0);
        call("Circle", doc, 50, 50, 5);
        call("Close", doc);

        String content = pageContent("colours.pdf", 1);
        for (String op : new String[] { "0.5 G", "0 1 0 rg", "0 0 1 0 k", "0 0 1 0 K" })
            assertTrue(op, content.contains(op));
    }

    @Test
    public void addsTextInFontsWithoutAColourOrABaseFont() throws Exception {
        // This font is made from a face alone, with no colour, yet document text, list entries and
        // nested PDF_Text set in it are still written.
        LassoTypeRef uncoloured = call("PDF_Font", null, kw("-face", "Courier"));
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "fallbacks.pdf"));
        call("SetFont", doc, uncoloured);
        call("Add", doc, call("PDF_Text", null, "in the document font"));
        LassoTypeRef list = call("PDF_List", null);
        call("Add", list, "listed");
        call("Add", doc, list);
        LassoTypeRef outer = call("PDF_Text", null, "outer");
        call("Add", outer, call("PDF_Text", null, "inner", kw("-font", uncoloured)));
        call("Add", doc, outer);
        // a default font made by a Java caller from a family alone, with no base font
        PDFDoc pdf = (PDFDoc) javaObject(doc);
        // setFont is called directly on the Java object with a family and size but no base font,
        // and the text added next still comes out in Times-Roman.
        pdf.setFont(new Font(Font.TIMES_ROMAN, 14));
        call("Add", doc, call("PDF_Text", null, "in the family"));
        // addComboBoxField is also called directly, and it returns 0 when the field is added.
        assertEquals(0, pdf.addComboBoxField("combo", new String[] { "x" }, "x", false, null, 10, 10, 100, 30));
        call("Close", doc);

        String content = pageContent("fallbacks.pdf", 1);
        for (String text : new String[] { "in the document font", "listed", "inner", "in the family" })
            assertTrue(text, content.contains(text));
        assertTrue(raw("fallbacks.pdf").contains("/BaseFont/Times-Roman"));
        assertTrue(read("fallbacks.pdf").getAcroFields().getFields().containsKey("combo"));
    }

    @Test
    public void numbersAddedListsUnlessLettered() throws Exception {
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "addlist.pdf"));
        // Without a -format, the list entries are numbered starting at 1.
        call("AddList", doc, array("numbered"));
        call("Close", doc);
        assertTrue(pageContent("addlist.pdf", 1).contains("(1.)"));
    }
}
