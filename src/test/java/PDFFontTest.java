/*
 * Builds PDF_Font objects through the page helpers, changes them with their setters and reads
 * every setting back through the getters. One test loads a TrueType file, and another checks the
 * result when a font cannot be made.
 */
import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTypeRef;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** PDF_Font, as a page runs it through PDFTag. */
public class PDFFontTest extends PageTest {

    @Test
    public void buildsAndChangesFonts() throws Exception {
        LassoTypeRef font = call("PDF_Font", null, kw("-face", "Helvetica"), kw("-size", 10), kw("-color", "#00ff00"),
                kw("-encoding", "Cp1252"));
        call("SetSize", font, 16);
        call("SetColor", font, "#0000ff");
        // Each SetStyle call replaces the style before it, so once -italic is set the bold flag
        // reads false.
        call("SetStyle", font, kw("-bold"));
        call("SetStyle", font, kw("-italic"));
        // Underline is kept separate from SetStyle and survives both style calls.
        call("SetUnderline", font, "true");
        call("SetEncoding", font, "Cp1250");
        call("SetFace", font, "Courier");

        assertEquals("Courier", call("GetFace", font).toString());
        assertEquals("0000ff", call("GetColor", font).toString());
        assertEquals("16", call("GetSize", font).toString());
        assertEquals("Cp1250", call("GetEncoding", font).toString());
        assertEquals("array: (pair: (-italic)=(true)), (pair: (-bold)=(false)), (pair: (-underline)=(true))",
                call("GetStyle", font).toString());
        // The base font stays Helvetica after SetFace Courier, and the TextWidth check below
        // measures with Helvetica's widths.
        assertEquals("Helvetica", call("GetPSFontName", font).toString());
        assertEquals("false", call("IsTrueType", font).toString());
        assertEquals("Helvetica", call("GetFullFontName", font).toString());
        // A built-in font reports no supported encodings.
        assertEquals("array: ", call("GetSupportedEncodings", font).toString());
        // H e l l o in Helvetica: 722 + 556 + 222 + 222 + 556 thousandths of 16 points
        assertEquals(36.448, Double.parseDouble(call("TextWidth", font, "Hello").toString()), 0.001);

        call("SetUnderline", font, "false");
        assertEquals("array: (pair: (-italic)=(true)), (pair: (-bold)=(false)), (pair: (-underline)=(false))",
                call("GetStyle", font).toString());
    }

    @Test
    public void loadsATrueTypeFontFromAFile() throws Exception {
        File installed = new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
        // If this font is not installed, the test returns early and passes.
        if (!installed.exists())
            return;
        Files.copy(installed.toPath(), file("DejaVuSans.ttf").toPath(), REPLACE_EXISTING);
        // The -file option names a font file in the test directory, where it was just copied.
        LassoTypeRef font = call("PDF_Font", null, kw("-file", "DejaVuSans.ttf"), kw("-encoding", "Cp1252"), kw("-embed"));
        assertEquals("true", call("IsTrueType", font).toString());
        assertEquals("DejaVu Sans", call("GetFullFontName", font).toString());
        assertTrue(call("GetSupportedEncodings", font).toString().contains("1252 Latin 1"));
        call("SetEncoding", font, "Cp1250");
        assertEquals("Cp1250", call("GetEncoding", font).toString());
    }

    @Test
    public void reportsAFontThatCannotBeMade() {
        LassoCall c = run("PDF_Font", null, kw("-file", "no-such-font.ttf"));
        // A font file that cannot be read yields code -9953 and a message that starts with the tag
        // name.
        assertEquals(-9953, c.resultCode());
        assertTrue(c.resultMessage().startsWith("PDF_Font: "));
    }
}
