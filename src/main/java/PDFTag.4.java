import com.calnelia.lassopro.IntValue;
import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTagModule;
import com.calnelia.lassopro.LassoTypeRef;
import com.calnelia.lassopro.LassoValue;
import com.calnelia.tags.PDFDoc;
import com.calnelia.tags.PDFGraphics;
import com.calnelia.tags.PDFImage;
import com.calnelia.tags.PDFList;
import com.calnelia.tags.PDFRead;
import com.calnelia.tags.PDFText;

public class PDFTag extends LassoTagModule {
    /**
     * Handles addtext, addphrase, addparagraph, addsection, addchapter, addlist and drawtext,
     * returning 0 on success or the result of setError; the tag name is matched ignoring case.
     */
    public int myAddTextFunc(LassoCall lasso, int action) {

        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc = null;
        PDFText pdfText = null;

        // When self cannot be read, retPdfDoc stays null and every branch below ends in its error
        // return.
        if (0 == lasso.getTagSelf( me)) {
            retPdfDoc =  getPdfDoc(lasso, me);
        }
        LassoValue tagName = new LassoValue();
        lasso.getTagName( tagName);

        boolean bAddPhrase = false;
        boolean bAddText = false, bAddParagraph = false, bAddSection = false, bAddChapter = false, bAddList = false;
        boolean bDrawText = false;

        // The same function serves several member tags; pick the action by tag name
        if (tagName.data().equalsIgnoreCase("addtext")) {
            bAddText = true;
        } else if (tagName.data().equalsIgnoreCase("addphrase")) {
            bAddPhrase = true;
        } else if (tagName.data().equalsIgnoreCase("addparagraph")) {
            bAddParagraph = true;
        } else if (tagName.data().equalsIgnoreCase("addsection")) {
            bAddSection = true;
        } else if (tagName.data().equalsIgnoreCase("addchapter")) {
            bAddChapter = true;
        } else if (tagName.data().equalsIgnoreCase("addlist")) {
            bAddList = true;
        } else if( tagName.data().equalsIgnoreCase("drawtext")) {
            bDrawText = true;
        }

        // These four are read for every action but passed on only by addtext, addphrase,
        // addparagraph and addlist; each is null when absent.
        String strAnchor = getParamValue( lasso, "-anchor");
        String strName = getParamValue( lasso, "-name");
        String strGoTo = getParamValue( lasso, "-goto");
        String strFile = getParamValue( lasso, "-file");

        if( bAddText) {

            String strText = null;
            strText = getString( lasso);

            if( retPdfDoc != null && strText != null) {
                if( 0 == (err = retPdfDoc.docAddText( strText, getFontParam( lasso), strAnchor, strName, strGoTo, strFile))) {
                    return err;
                } else {
                    return setError( lasso, "PDF_DOC:(AddText) Error adding a Text", err);
                }

            } else {
                // Reached with err still 0 when there is no document or no unnamed text parameter.
                return setError( lasso, "PDF_DOC:(AddText)Unknown Error", err);
            }

        } else if( bAddPhrase) {

            String strPhrase = getString( lasso);

            LassoValue outValue = new LassoValue();
            String strLeading = getParamValue( lasso, "-leading");

            float fLeading = 0.0F;
            if( strLeading != null) {
                // Absent means 0; a value that is not a number throws NumberFormatException out of
                // this method instead of returning an error code.
                fLeading = Float.parseFloat( strLeading);
            }

            if( retPdfDoc != null && strPhrase != null) {
                if( 0 == (err = retPdfDoc.docAddPhrase( strPhrase, fLeading, getFontParam( lasso), strAnchor, strName, strGoTo, strFile))) {
                    return err;
                } else {
                    return setError( lasso, "PDF_DOC:(AddPhrase) Error adding a Phrase ", err);
                }
            } else {
                return setError( lasso, "PDF_DOC(AddPhrase):Unknown Error", err);
            }

        } else if( bAddParagraph) {

            String strParagraph = null;
            strParagraph = getString( lasso);
            
            String strAlignment = getParamValue( lasso, "-alignment");

            String strMarginLeft = getParamValue( lasso, "-marginleft");
            String strMarginRight = getParamValue( lasso, "-marginright");

            float fMarginLeft  = 0.0F, fMarginRight = 0.0F;

            if( strMarginLeft != null) {
                fMarginLeft = Float.parseFloat( strMarginLeft);
            }
            if( strMarginRight != null) {
                fMarginRight = Float.parseFloat( strMarginRight);
            }
            
            String strLeading = getParamValue( lasso, "-leading");
            float fLeading = 0.0F;
            if( strLeading != null) {
                fLeading = Float.parseFloat( strLeading);
            }

            if( retPdfDoc != null && strParagraph != null) {
                // docAddParagraph takes the right margin before the left one, the reverse of the
                // order they are read in above; keep this argument order when editing the call.
                if( 0 == (err = retPdfDoc.docAddParagraph( strParagraph, fLeading, fMarginRight,
                    fMarginLeft, strAlignment, getFontParam( lasso), strAnchor, strName, strGoTo, strFile))) {
                    return err;
                } else {
                    return setError( lasso, "PDF_DOC:(AddParagraph) Error adding a Paragraph ", err);
                }

            } else {
                return setError( lasso, "PDF_DOC(AddParagraph):Unknown Error", err);
            }

        } else if( bAddSection) {

            LassoTypeRef outValue = new LassoTypeRef();
            // The first unnamed parameter must be a PDF_Text object; any other type, or a failed
            // lookup, falls through to the generic error below.
            err = lasso.getTagParam2(0, outValue);
            if( err == 0) {
                LassoValue typeName = new LassoValue();
                if( 0 == lasso.typeGetName(outValue, typeName)) {
                    String objectTypeName = typeName.name();

                    String strIndent = getParamValue( lasso, "-sectionindent");
                    float fIndent = 0.0F;

                    if( strIndent != null) {
                        fIndent = Float.parseFloat( strIndent);
                    }
                    boolean bHideNo = false;

                    IntValue bValue = getBooleanValue( lasso, "-hidenumber");
                    // Only a value of exactly 1 hides the number; anything else shows it.
                    bHideNo = bValue.intValue() == 1 ? true:false;

                    if( objectTypeName.equalsIgnoreCase("PDF_Text")) {
                        pdfText = getPdfText( lasso, outValue);
                        if( pdfText != null) {
                            if( 0 == (err = retPdfDoc.docAddSection( pdfText, fIndent, bHideNo))) {
                                return err;
                            } else {
                                return setError( lasso, "PDF_DOC:(Add) Error adding Section", err);
                            }
                        }
                    }

                }
            }
            return setError( lasso, "PDF_DOC(AddSection):Unknown Eroror", err);

        } else if( bAddChapter) {

            LassoTypeRef outValue = new LassoTypeRef();
            err = lasso.getTagParam2(0, outValue);
            if( err == 0) {
                LassoValue typeName = new LassoValue();
                if( 0 == lasso.typeGetName(outValue, typeName)) {
                    String objectTypeName = typeName.name();

                    String strChapNumber = getParamValue( lasso, "-number");
                    int iChapNumber = 0;
                    if( strChapNumber != null) {
                        // A -number that is not an integer throws NumberFormatException.
                        iChapNumber = Integer.parseInt( strChapNumber);
                    }

                    boolean bHideNo = false;
                    IntValue bValue = getBooleanValue( lasso, "-hidenumber");
                    bHideNo = bValue.intValue() == 1 ? true:false;

                    if( objectTypeName.equalsIgnoreCase("PDF_Text")) {
                        pdfText = getPdfText( lasso, outValue);
                        if( pdfText != null) {
                            if( 0 == (err = retPdfDoc.docAddChapter( pdfText, iChapNumber, bHideNo))) {
                                return err;
                            } else {
                                return setError( lasso, "PDF_DOC:(Add) Error adding Chapter", err);
                            }
                        }
                    }
                }
            }
            return setError( lasso, "PDF_DOC(AddSection):Unknown Eroror", err);

        } else if( bDrawText) {
            float fLeft = 0.0F, fTop = 0.0F;
            String strLeft = null, strTop = null;
            String strText = null;
            strText = getString( lasso);

            String strAlignment = null;
            strAlignment = getParamValue( lasso, "-alignment");

            strLeft = getParamValue( lasso, "-left");
            strTop = getParamValue( lasso, "-top");

            if( strLeft != null) {
                fLeft = Float.parseFloat( strLeft);
            }

            if( strTop != null) {
                fTop = Float.parseFloat( strTop);
            }

            String strWidth = getParamValue( lasso, "-width");
            String strHeight = getParamValue( lasso, "-height");

            float fWidth = 0.0F, fHeight = 0.0F;

            if( strWidth != null) {
                fWidth = Float.parseFloat( strWidth);
            }
            if( strHeight != null) {
                fHeight = Float.parseFloat( strHeight);
            }

            String strLeading = getParamValue( lasso, "-leading");
            float fLeading = 0.0F;
            if( strLeading != null) {
                fLeading = Float.parseFloat( strLeading);
            }

            if( retPdfDoc != null && strText != null) {
                // docDrawText takes top before left, then width, height and leading; the order
                // differs from the order the parameters are read.
                if( 0 == (err = retPdfDoc.docDrawText( strText, getFontParam( lasso), fTop, fLeft, fWidth, fHeight, fLeading, strAlignment))) {
                    return err;
                } else {
                    return setError( lasso, "PDF_DOC:(DrawText) Error Drawing a Text ", err);
                }

            } else {
                return setError( lasso, "PDF_DOC(DrawText):Unknown Error", err);
            }
        } else if( bAddList) {
            LassoTypeRef res = new LassoTypeRef();
            LassoValue typeName = new LassoValue();
            int arrSize = 0;

            String []listArr = null;

            String strFormat = getParamValue( lasso, "-format");

            // If the first unnamed parameter is not an array, or its size cannot be read, listArr
            // stays null and docAddList is still called with null.
            if( 0 == lasso.getTagParam2( 0, res)) {

                if( 0 == lasso.typeGetName(res, typeName)) {
                    if( typeName.name().equalsIgnoreCase("array")) {
                        IntValue count = new IntValue();

                        if( 0 == lasso.arrayGetSize(res, count)) {
                            arrSize = count.intValue();
                            // One string per array element in array order; an array of 3 items
                            // yields a list of 3 entries, and an empty array yields an empty one.
                            listArr = new String[arrSize];

                            for( int k = 0; k < arrSize; k++) {
                                LassoTypeRef element = new LassoTypeRef();
                                LassoValue outStringValue = new LassoValue();

                                lasso.arrayGetElement( res, k, element);
                                lasso.typeGetString( element, outStringValue);

                                listArr[k] = outStringValue.name();
                            }
                        }
                    }
                }
            }

            if( retPdfDoc != null) {
                if( 0 == (err = retPdfDoc.docAddList( listArr, strFormat, getFontParam( lasso), strAnchor, strName, strGoTo, strFile))) {
                    return err;
                } else {
                    return setError( lasso, "PDF_DOC:(AddList) Error adding a List ", err);
                }
            }
        }
        // Reached for addlist with no document, and for any tag name that matches none of the
        // seven actions; the message names AddList in both cases.
        return setError( lasso, "PDF_DOC:(AddList) Error adding a List", err);
    }

  
    
    /**
     * Adds the file named by -image at -left and -top, each defaulting to 0; the path goes through
     * internalToFullPath before use.
     */
    public int myAddImageFunc(LassoCall lasso, int action) {

        String strImage = null;
        String strLeft = null;
        String strTop = null;

        float fLeft = 0.0F, fTop = 0.0F;

        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc = null;
        int err = 0;

        
        if (0 == lasso.getTagSelf( me)) {
            retPdfDoc = getPdfDoc(lasso, me);
        }


        if( retPdfDoc != null) {

            strImage = getParamValue( lasso, "-image");

            if( strImage != null) {
               
                strImage = internalToFullPath( lasso, strImage);

                strLeft = getParamValue( lasso, "-left");
                strTop = getParamValue( lasso, "-top");

                if( strLeft != null) {
                    fLeft = Float.parseFloat( strLeft);
                }
                if( strTop != null) {
                    fTop = Float.parseFloat(strTop);
                }

                // Success falls through to the final return 0.
                if( 0 == (err = retPdfDoc.docAddImage( strImage, fLeft, fTop))) {
                } else {
                    return setError( lasso, "PDF_Doc:(AddImage)Unable to add Image to the document", err);
                }

            } else {
                return setError( lasso, "PDF_Doc:(AddImage)Unable to add Image to the document", err);
            }
        } else {
            return setError( lasso, "PDF_Doc:(AddImage)Unknown Error", err);
        }

        return 0;
    }
    /**
     * Returns the document's element type as an integer tag value; with no document it returns 0
     * and no value.
     */
    public int myGetElementTypeFunc(LassoCall lasso, int action) {

        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if( 0 != lasso.getTagSelf( me)) {
            return setError( lasso, "PDF_Doc:(GetElementType) Error while calling GetElementType", err);
        }

       PDFDoc retPdfDoc = getPdfDoc(lasso, me);

        if( retPdfDoc != null) {
            LassoTypeRef ref = new LassoTypeRef();

            int sData = retPdfDoc.getElementType();

            err = lasso.typeAllocInteger( ref, sData);
            if( err != 0) {
                return err;
            }

            err = lasso.returnTagValue( ref);
        }

        return 0;
    }

    /**
     * Same pattern as myGetElementTypeFunc, returning getElement as an integer.
     */
    public int myGetElement(LassoCall lasso, int action) {

        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if( 0 != lasso.getTagSelf( me)) {

            return setError( lasso, "PDF_Doc:(GetElement) Error while calling GetElement", err);
        }

       PDFDoc retPdfDoc = getPdfDoc(lasso, me);

        if( retPdfDoc != null) {
            LassoTypeRef ref = new LassoTypeRef();

            int sData = retPdfDoc.getElement();

            err = lasso.typeAllocInteger( ref, sData);
            if( err != 0) {
                return err;
            }

            err = lasso.returnTagValue( ref);
        }

        return 0;
    }

    public int myGetElementCount(LassoCall lasso, int action) {

        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if( 0 != lasso.getTagSelf( me)) {
            return setError( lasso, "PDF_Doc:(GetElementCount) Error while calling GetElementCount", err);
        }

       PDFDoc retPdfDoc = getPdfDoc(lasso, me);

        if( retPdfDoc != null) {
            LassoTypeRef ref = new LassoTypeRef();

            // A null count is replaced by a message, so the caller always receives a string when a
            // document exists.
            String sData = retPdfDoc.getElementCount();
            if( sData == null) {
                sData = "Unable to get element count";
            }
            err = lasso.typeAllocString( ref, sData);
            if( err != 0) {
                return err;
            }

            err = lasso.returnTagValue( ref);
        }

        return 0;
    }
    public int myGetBytes( LassoCall lasso, int action) {

        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if( 0 != lasso.getTagSelf( me)) {
            return setError( lasso, "PDF_Doc:(Data) Error while calling Data", err);
        }

        PDFDoc retPdfDoc = getPdfDoc(lasso, me);

        if( retPdfDoc != null) {
            LassoTypeRef ref = new LassoTypeRef();

            // A null result is replaced by a message encoded with the platform default charset, so
            // the output is never empty.
            byte[]data = retPdfDoc.getBytes();
            if( data == null) {
              data = "Unable to get data from pdf_doc".getBytes();
            }
            // The bytes are written as tag output rather than returned as a tag value.
            return lasso.outputTagData(data);
        }
   
        return 0;
    }

    /*
     *  Close the PDF_DOC
     */

    public int myCloseDocFunc(LassoCall lasso, int action) throws Exception{

        LassoTypeRef me = new LassoTypeRef();
        lasso.getTagSelf( me);

        PDFDoc retPdfDoc = getPdfDoc(lasso, me);

        if( retPdfDoc != null) {
            retPdfDoc.closeDoc();
        }
        
        return 0;
    }
    /**
     * Each of these getters casts the Java object attached to the type, so a value holding a
     * different class throws ClassCastException; a null reference gives null.
     */
    public PDFList getPdfList( LassoCall lasso, LassoTypeRef me) {
        PDFList pList = null;

        if( me != null) {
            pList = (PDFList) lasso.typeGetCustomJavaObject(me);
        }

        return pList;
    }

    public PDFImage getPdfImage( LassoCall lasso, LassoTypeRef me) {
        PDFImage pImage = null;
        if( me != null) {
            pImage = (PDFImage) lasso.typeGetCustomJavaObject(me);
        }
        return pImage;
    }

    public PDFText getPdfText( LassoCall lasso, LassoTypeRef me) {
        PDFText pText = null;

        if( me != null) {
            pText = (PDFText) lasso.typeGetCustomJavaObject(me);
        }

        return pText;
    }
    public PDFRead getPdfRead( LassoCall lasso, LassoTypeRef me) {
        PDFRead pRead = null;

        if( me != null) {
            pRead = (PDFRead) lasso.typeGetCustomJavaObject(me);
        }

        return pRead;
    }

    public PDFDoc getPdfDoc( LassoCall lasso, LassoTypeRef me) {
        PDFDoc pDoc = null;
        if( me != null) {
            pDoc = (PDFDoc) lasso.typeGetCustomJavaObject(me);
        }
        return pDoc;
    }


    public PDFGraphics getPdfGraphics( LassoCall lasso, LassoTypeRef me) {
        PDFGraphics pGraphics = null;

        if( me != null) {
            pGraphics = (PDFGraphics) lasso.typeGetCustomJavaObject(me);
        }

        return pGraphics;
    }

    /**
     * Reads the first unnamed parameter through name(); null when there is none.
     */
    public String getString(LassoCall lasso) {
        String retString = null;

        LassoValue text = new LassoValue();

        if( 0 == lasso.getTagParam(0, text)) {
            retString = text.name();

        }
        return retString;
    }
    
        /**
         * Reads a named parameter through data(); null when it is absent, which callers treat as
         * "use the default".
         */
        public String getParamValue( LassoCall lasso, String paramName) {
        String retString = null;

        LassoValue text = new LassoValue();

        if( 0 == lasso.findTagParam(paramName, text)) {
            retString = text.data();
        }

        return retString;
    }
    /**
     * Builds a PDF_Graphic value, registers each drawing member tag on it, then attaches a new
     * PDFGraphics object and returns the value; if the custom type cannot be allocated it returns
     * 0 with no value.
     */
    public int tagPDFGraphicFunc(LassoCall lasso, int action) {

        PDFGraphics pdfG = new PDFGraphics();

        int err;
        LassoValue result = new LassoValue();
        LassoTypeRef me = new LassoTypeRef();

        err = lasso.typeAllocCustom( me, "PDF_Graphic");
        if (err == 0) {

            LassoTypeRef drawline = new LassoTypeRef();
            // Members are bound by class name and method name as strings, so renaming any of the
            // my* methods here breaks the binding for that member tag without a compile error.
            err = lasso.typeAllocTag ( drawline, getClass().getName(), "myGrDrawLineFunc" );
            // A member whose tag allocation fails is skipped and the remaining members are still
            // registered; only a failed typeAddMember stops construction.
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "DrawLine", drawline)) != 0) {
                    return err;
                }
            }

            LassoTypeRef drawrectangle = new LassoTypeRef();
            err = lasso.typeAllocTag ( drawrectangle, getClass().getName(), "myDrawRectangleFunc" );

            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "DrawRectangle", drawrectangle)) != 0) {
                    return err;
                }
            }

            LassoTypeRef drawellipse = new LassoTypeRef();
            err = lasso.typeAllocTag ( drawellipse, getClass().getName(), "myDrawEllipseFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "DrawEllipse", drawellipse)) != 0) {
                    return err;
                }
            }

            LassoTypeRef drawarc = new LassoTypeRef();
            err = lasso.typeAllocTag ( drawarc, getClass().getName(), "myDrawArcFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "DrawArc", drawarc)) != 0) {
                    return err;
                }
            }

            LassoTypeRef newpath = new LassoTypeRef();
            err = lasso.typeAllocTag ( newpath, getClass().getName(), "myNewPathFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "NewPath", newpath)) != 0) {
                    return err;
                }
            }

            LassoTypeRef closepath = new LassoTypeRef();
            err = lasso.typeAllocTag ( closepath, getClass().getName(), "myGrClosePathFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "ClosePath", closepath)) != 0) {
                    return err;
                }
            }

            LassoTypeRef curveto = new LassoTypeRef();
            err = lasso.typeAllocTag ( curveto, getClass().getName(), "myGrCurveToFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "CurveTo", curveto)) != 0) {
                    return err;
                }
            }

            LassoTypeRef curvefromto = new LassoTypeRef();
            err = lasso.typeAllocTag ( curvefromto, getClass().getName(), "myGrCurveFromToFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "CurveFromTo", curvefromto)) != 0) {
                    return err;
                }
            }

            LassoTypeRef lineto = new LassoTypeRef();
            err = lasso.typeAllocTag ( lineto, getClass().getName(), "myGrLineToFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "LineTo", lineto)) != 0) {
                    return err;
                }
            }

            LassoTypeRef moveto = new LassoTypeRef();
            err = lasso.typeAllocTag ( moveto, getClass().getName(), "myGrMoveToFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "MoveTo", moveto)) != 0) {
                    return err;
                }
            }

            // Members call getPdfGraphics on their self, which reads back this object, so it must
            // be attached before the value is returned.
            if( ( err = lasso.typeSetCustomJavaObject(me, pdfG)) != 0) {
                return setError( lasso, "PDF_Graphics:Error setting pdf_graphics object", err);
            }
            lasso.returnTagValue(me);
        }

        return 0;
    }

    /**
     * Draws a line from -from to -to, each an array of [x, y] integers; for example -from=(array:
     * 10, 20), -to=(array: 100, 20) gives a horizontal line 90 units long at y = 20.
     */
    public int myGrDrawLineFunc(LassoCall lasso, int action) {

        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        LassoTypeRef res = new LassoTypeRef();
        LassoTypeRef element = new LassoTypeRef();
        LassoValue typeName = new LassoValue();

        LassoTypeRef res2 = new LassoTypeRef();
        LassoTypeRef element2 = new LassoTypeRef();
        LassoValue typeName2 = new LassoValue();

        int[] fromArr = new int[2];
        int[] toArr = new int[2];

        int iX1 = 0, iX2 = 0, iY1 = 0, iY2 = 0;


        if (lasso.getTagSelf(me) != 0) {
            // Returns -1 directly rather than going through setError, so no error message is
            // recorded for a missing self.
            return -1;
        }

        PDFGraphics g = getPdfGraphics( lasso, me);

        if( g != null) {

            if( 0 == lasso.findTagParam2("-from",res)) {
                if( 0 == lasso.typeGetName(res, typeName)) {
                    if( typeName.name().equalsIgnoreCase("array")) {

                        IntValue count = new IntValue();
                        if( 0 == lasso.arrayGetSize(res, count)) {

                            // Only two slots exist, so an array with more than two elements throws
                            // ArrayIndexOutOfBoundsException; an array with one element leaves y
                            // at 0.
                            for(int i = 0; i < count.intValue(); i++) {
                                lasso.arrayGetElement(res, i, element);

                                lasso.typeGetName(element, typeName);
                                IntValue outIntValue = new IntValue();

                                int iValue = 0;

                                lasso.typeGetInteger(element, outIntValue);

                                iValue = outIntValue.intValue();

                                fromArr[i] = iValue;
                            }
                        }

                    }
                }
            }
            if( 0 == lasso.findTagParam2("-to",res2)) {
                if( 0 == lasso.typeGetName(res2, typeName2)) {
                    if( typeName2.name().equalsIgnoreCase("array")) {

                        IntValue count2 = new IntValue();
                        if( 0 == lasso.arrayGetSize(res2, count2)) {

                            for(int j = 0; j < count2.intValue(); j++) {
                                lasso.arrayGetElement(res2, j, element2);

                                lasso.typeGetName(element2, typeName2);
                                IntValue outIntValue = new IntValue();

                                int iValue = 0;

                                lasso.typeGetInteger(element2, outIntValue);

                                iValue = outIntValue.intValue();

                                toArr[j] = iValue;

                            }
                        }
                    }
                }
            }

            LassoValue resdata = new LassoValue();

            String strLineWidth = null;
            float fLineWidth = 0.0F;

            if( 0 == (err = lasso.findTagParam("-width",resdata))) {
                strLineWidth = resdata.data();

                if( strLineWidth != null) {
                    fLineWidth = Float.parseFloat(strLineWidth);
                }
            }


            String strColor = null;

            // resdata is reused from -width; strColor stays null when -color is absent.
            if( 0 == (err = lasso.findTagParam("-color",resdata))) {
                strColor = resdata.data();
            }

            // Both arrays start as {0, 0}, so a missing or non-array -from or -to makes that end
            // of the line sit at the origin.
            iX1 = fromArr[0];
            iY1 = fromArr[1];

            iX2 = toArr[0];
            iY2 = toArr[1];

            // The line width is truncated to an int, so -width=1.8 draws a 1-unit line and any
            // value below 1 gives 0.
            if( 0 == (err = g.grDrawLine(iX1, iY1, iX2, iY2, (int)fLineWidth, strColor))) {

            } else {
                return setError( lasso, "PDF_Graphic:(DrawLine) Error drawing a Line", err);
            }


        } else {
            return setError( lasso, "PDF_Graphic:(DrawLine) Unknown Error", err);
        }

        return 0;
    }
}
