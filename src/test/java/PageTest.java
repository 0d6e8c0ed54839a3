import static org.junit.Assert.assertEquals;

import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTypeRef;
import com.lowagie.text.pdf.PdfReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * What the tests share: the module registered in the stand-in host as a page finds it, calls made
 * as a page makes them, and reading back what the module wrote under the working directory.
 */
public abstract class PageTest {

    static {
        // Runs once, before any test, because a tag that is not registered fails with "No tag".
        new PDFTag().registerLassoModule();
    }

    /** Calls a tag (self null) or a member of self, expects it to succeed and gives its result. */
    static LassoTypeRef call(String tag, LassoTypeRef self, Object... params) {
        LassoCall c = run(tag, self, params);
        // The message carries the tag and its own message, so a failure shows why the call did not
        // return 0.
        assertEquals(tag + ": " + c.resultMessage(), 0, c.resultCode());
        return c.result();
    }

    /** Calls a tag or member and gives the call, for its code, message or output. */
    static LassoCall run(String tag, LassoTypeRef self, Object... params) {
        LassoCall c = new LassoCall(tag, self, params);
        c.invoke();
        return c;
    }

    /** The module's own object behind a value, as a Java caller of the module would reach it. */
    static Object javaObject(LassoTypeRef value) {
        // A call with no tag serves only to reach typeGetCustomJavaObject.
        return new LassoCall(null, null).typeGetCustomJavaObject(value);
    }

    static LassoCall.Param kw(String name, Object value) {
        return LassoCall.keyword(name, value);
    }

    static LassoCall.Param kw(String name) {
        return LassoCall.keyword(name);
    }

    /** A page's array literal. */
    static Object array(Object... elements) {
        // An Object[] becomes a Lasso array when the call converts its parameters.
        return elements;
    }

    /** A page's map literal from keys and values in turn. */
    static Map<Object, Object> map(Object... keysAndValues) {
        Map<Object, Object> m = new LinkedHashMap<>();
        // An odd number of arguments throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2)
            m.put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static File file(String name) {
        // This is the working directory that the host's paths resolve under.
        return new File(System.getProperty("user.dir"), name);
    }

    static PdfReader read(String name) throws IOException {
        return new PdfReader(file(name).getPath());
    }

    /** The file as text, one character a byte. */
    static String raw(String name) throws IOException {
        // ISO-8859-1 maps each byte to one character, so binary bytes survive and offsets match.
        return new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.ISO_8859_1);
    }

    /** The content stream of a page of a written PDF, one character a byte. */
    static String pageContent(String name, int page) throws IOException {
        return new String(read(name).getPageContent(page), StandardCharsets.ISO_8859_1);
    }

    /** A small PNG image's bytes. */
    static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xff0000);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    /** Writes a small PNG image under the working directory and gives its name. */
    static String png(String name) throws IOException {
        // Overwrites any file of that name.
        Files.write(file(name).toPath(), png());
        return name;
    }
}
