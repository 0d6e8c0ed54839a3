import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTypeRef;

/**
 * Plays a page's part: loads the module into the stand-in host and writes a small PDF, with a
 * title, a paragraph in a PDF_Font, a two-cell PDF_Table and a code128 PDF_Barcode, to the file
 * named on the command line (under the working directory, the web root).
 */
public class ExamplePage {

    /**
     * Any nonzero code from invoke becomes an exception naming the tag and its message, so main
     * stops at the first failed step and never reaches Close.
     */
    static LassoTypeRef call(String tag, LassoTypeRef self, Object... params) {
        LassoCall c = new LassoCall(tag, self, params);
        if (c.invoke() != 0)
            throw new IllegalStateException(tag + ": " + c.resultMessage());
        return c.result();
    }

    public static void main(String[] args) {
        // Registration has to come first, since every call below goes through the tags this module
        // provides.
        new PDFTag().registerLassoModule();

        // The output file name is required. With no command-line argument, args[0] throws before
        // any document exists.
        LassoTypeRef doc = call("PDF_Doc", null, LassoCall.keyword("-file", args[0]), LassoCall.keyword("-size", "A4"));
        LassoTypeRef bold = call("PDF_Font", null, LassoCall.keyword("-face", "Helvetica-Bold"), LassoCall.keyword("-size", 18));
        call("AddParagraph", doc, "PDF tag example", LassoCall.keyword("-font", bold));
        LassoTypeRef font = call("PDF_Font", null, LassoCall.keyword("-face", "Times-Roman"), LassoCall.keyword("-size", 12));
        call("AddParagraph", doc, "This paragraph is set in Times-Roman by a PDF_Font.", LassoCall.keyword("-font", font));

        // Two columns and one row leave room for exactly the two cells added below.
        LassoTypeRef table = call("PDF_Table", null, LassoCall.keyword("-cols", 2), LassoCall.keyword("-rows", 1),
                LassoCall.keyword("-padding", 3), LassoCall.keyword("-spacing", 0));
        call("Add", table, "First cell");
        call("Add", table, "Second cell");
        call("Add", doc, table);

        LassoTypeRef barcode = call("PDF_Barcode", null, LassoCall.keyword("-type", "code128"), LassoCall.keyword("-code", "PDF-0001"));
        call("Add", doc, barcode);

        call("Close", doc);
    }
}
