import static org.junit.Assert.assertEquals;

import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTypeRef;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * What the tests share: the module registered in the stand-in host as a page finds it, calls made
 * as a page makes them, and reading back what the module wrote under the working directory.
 */
public abstract class PageTest {

    static {
        new PDFTag().registerLassoModule();
    }

    /** Calls a tag (self null) or a member of self, expects it to succeed and gives its result. */
    static LassoTypeRef call(String tag, LassoTypeRef self, Object... params) {
        LassoCall c = new LassoCall(tag, self, params);
        int code = c.invoke();
        assertEquals(tag + ": " + c.resultMessage(), 0, code);
        return c.result();
    }

    /** Calls a tag or member and gives the call, for its code, message or output. */
    static LassoCall run(String tag, LassoTypeRef self, Object... params) {
        LassoCall c = new LassoCall(tag, self, params);
        c.invoke();
        return c;
    }

    static LassoCall.Param kw(String name, Object value) {
        return LassoCall.keyword(name, value);
    }

    static File file(String name) {
        return new File(System.getProperty("user.dir"), name);
    }

    /** The content stream of a page of a written PDF, one character a byte. */
    static String pageContent(String name, int page) throws IOException {
        return new String(new PdfReader(file(name).getPath()).getPageContent(page), StandardCharsets.ISO_8859_1);
    }
}
