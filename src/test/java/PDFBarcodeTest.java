/*
 * Runs PDF_Barcode through the page helpers: tests build barcodes with keyword options, read them
 * back through getter members and count what a written PDF holds. Steps that must succeed go
 * through call, while run keeps the LassoCall so that a refusal's result code can be read.
 */
import static org.junit.Assert.assertEquals;

import com.calnelia.lassopro.LassoTypeRef;
import com.lowagie.text.pdf.Barcode128;

import org.junit.Test;

/** PDF_Barcode, as a page runs it through PDFTag. */
public class PDFBarcodeTest extends PageTest {

    @Test
    public void buildsEveryTypeOfBarcode() throws Exception {
        // Eleven type names, each paired with a code that its type accepts.
        String[][] types = { { "code39", "ABC123" }, { "code39_ex", "abc" }, { "code128", "Hello" },
                { "code128_UCC", "(01)00123456789012" }, { "code128_RAW", Barcode128.getRawText("RAW1", false) },
                { "EAN13", "9780201615883" }, { "EAN8", "12345670" }, { "POSTNET", "12345" }, { "PLANET", "12345" },
                { "SUPP2", "12" }, { "SUPP5", "12345" } };
        // All eleven barcodes go on one page of a single document.
        LassoTypeRef doc = call("PDF_Doc", null, kw("-file", "barcode.pdf"));
        for (String[] type : types) {
            LassoTypeRef barcode = call("PDF_Barcode", null, kw("-type", type[0]), kw("-code", type[1]));
            // The type name is the failure message, and GetCode must hand back the code unchanged.
            assertEquals(type[0], type[1], call("GetCode", barcode).toString());
            call("Add", doc, barcode);
        }
        call("Close", doc);
        // Each placed barcode is painted with a Do operator, so 11 barcodes split the page content
        // into 12 pieces.
        assertEquals(types.length, pageContent("barcode.pdf", 1).split(" Do").length - 1);
    }

    @Test
    public void setsAndReadsABarcodesSettings() {
        LassoTypeRef font = call("PDF_Font", null, kw("-face", "Courier"), kw("-size", 8), kw("-color", "#ff0000"));
        // These options set starting values, and the setters below overwrite them.
        LassoTypeRef barcode = call("PDF_Barcode", null, kw("-type", "code39"), kw("-code", "ABC"), kw("-barheight", 30),
                kw("-showCode39StartStop", "false"), kw("-generateChecksum"), kw("-font", font));
        call("SetBarHeight", barcode, 40);
        call("SetBarWidth", barcode, 1.5);
        call("SetBaseline", barcode, 12);
        call("SetBarMultiplier", barcode, 3);
        call("SetShowChecksum", barcode, "true");
        call("SetGenerateChecksum", barcode, "false");
        call("SetCode", barcode, "XYZ");
        call("SetFont", barcode, font);
        call("SetTextSize", barcode, 9);
        call("SetTextAlignment", barcode, "right");

        // Numeric getters answer with decimals, so a bar height set as 40 reads back as 40.0.
        assertEquals("40.0", call("GetBarHeight", barcode).toString());
        assertEquals("1.5", call("GetBarWidth", barcode).toString());
        assertEquals("12.0", call("GetBaseline", barcode).toString());
        assertEquals("3.0", call("GetBarMultiplier", barcode).toString());
        assertEquals("9.0", call("GetTextSize", barcode).toString());
        // The alignment right reads back as 2, which is iText's number for right alignment.
        assertEquals("2", call("GetTextAlignment", barcode).toString());
        assertEquals("XYZ", call("GetCode", barcode).toString());
        assertEquals("0", call("GetType", barcode).toString());
        assertEquals("true", call("ShowChecksum", barcode).toString());
        assertEquals("false", call("GenerateChecksum", barcode).toString());
        // Nothing set the EAN guard bars, so this reads the default of true.
        assertEquals("true", call("ShowEANGuardBars", barcode).toString());
        // The false given to the constructor survives all of the setter calls.
        assertEquals("false", call("ShowCode39StartStop", barcode).toString());
        assertEquals(4, call("GetSize", barcode).toString().split(",").length);
        LassoTypeRef barcodeFont = call("GetFont", barcode);
        assertEquals("Courier", call("GetPSFontName", barcodeFont).toString());
        // The returned font carries SetTextSize's 9 rather than the 8 it was made with.
        assertEquals("9", call("GetSize", barcodeFont).toString());
        assertEquals("ff0000", call("GetColor", barcodeFont).toString());
    }

    @Test
    public void readsFlagsAsTrueFalseOrAbsent() {
        // an absent flag keeps Code39 start/stop text on; only an explicit false turns it off
        assertEquals("true", call("ShowCode39StartStop", call("PDF_Barcode", null, kw("-code", "A"))).toString());
        // The value no also turns the flag off.
        assertEquals("false", call("ShowCode39StartStop", call("PDF_Barcode", null, kw("-code", "A"),
                kw("-showCode39StartStop", "no"))).toString());
        // a bare keyword, or "true" in any case, is true
        assertEquals("true", call("GenerateChecksum", call("PDF_Barcode", null, kw("-code", "A"), kw("-generateChecksum"))).toString());
        assertEquals("true", call("GenerateChecksum", call("PDF_Barcode", null, kw("-code", "A"),
                kw("-generateChecksum", "TRUE"))).toString());
    }

    @Test
    public void refusesASetterWithoutAValue() {
        // A setter given no value is refused through the result code, not by a thrown error.
        assertEquals(-9956, run("SetBarHeight", call("PDF_Barcode", null, kw("-code", "A"))).resultCode());
    }

    @Test
    public void pairsASupplementWithAnEan13Code() {
        // the fixed 13-digit main code and five supplement digits; as an EAN-8 it came to 99.2
        String size = call("GetSize", call("PDF_Barcode", null, kw("-type", "SUPP5"), kw("-code", "12345"))).toString();
        // In a split on parentheses, index 5 holds the third parenthesised value.
        assertEquals(126.048, Double.parseDouble(size.split("[()]")[5]), 0.001);
    }

    /**
     * There is no assertion: the test passes when an empty -supplemental does not make the
     * constructor fail.
     */
    @Test
    public void readsAnEmptySupplementalAsNone() {
        // as the other numeric options do with an empty value
        call("PDF_Barcode", null, kw("-code", "A"), kw("-supplemental", ""));
    }
}
