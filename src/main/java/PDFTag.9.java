import com.blueworld.lassopro.FloatValue;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTagModule;
import com.calnelia.lassopro.LassoTypeRef;
import com.calnelia.lassopro.LassoValue;
import com.calnelia.tags.PDFBarCode;
import com.calnelia.tags.PDFDoc;
import com.calnelia.tags.PDFFont;

import java.awt.Color;

/**
 * Lasso tag module for the PDF_Barcode and PDF_Doc types. Each method resolves the calling
 * instance with getTagSelf, then looks up the wrapped PDFBarCode or PDFDoc. If that lookup yields
 * null, the method returns 0 and produces no tag value.
 */
public class PDFTag extends LassoTagModule {
    /**
     * Result code for a missing or invalid coordinate parameter in the field methods. It is 0 in
     * the shown code, while a missing -name reports -9956.
     */
    private int gerr = 0;

    public int mySetBarWidthFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling SetBarWidth",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strWidth = getString(lasso);
            if(strWidth == null) return -9956;
            // A string Float.parseFloat cannot read throws NumberFormatException out of this
            // method. A missing parameter returns -9956 before parsing is attempted.
            float fWidth =  Float.parseFloat(strWidth);
            pBC.setBarWidth(fWidth);
        }
        return err;
    }

    public int mySetBaseLineFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling SetBaseLine",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strBaseLine = getString(lasso);
            if(strBaseLine == null) return -9956;
            // Same parsing rule as SetBarWidth: a missing value gives -9956, and unreadable text
            // throws NumberFormatException.
            float fBaseLine  =  Float.parseFloat(strBaseLine);
            pBC.setBaseline(fBaseLine);
        }
        return err;
    }

    public int mySetShowCheckSumFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling setShowChecksum",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strShowCheckSum = getString(lasso);
            if(strShowCheckSum == null) return -9956;
            // Only "true" or "false", in any letter case, changes the setting. Any other string
            // leaves it as it was and the call still returns 0.
            if(strShowCheckSum.equalsIgnoreCase("True")) {
             pBC.setShowChecksum(true);
            }
            else if(strShowCheckSum.equalsIgnoreCase("False")) pBC.setShowChecksum(false);
        }
        return err;
    }

    public int mySetCodeFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling setCode",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strCode = getString(lasso);
            if(strCode == null) return -9956;
            // The code string is stored as given. An empty string is accepted, and only a missing
            // parameter returns -9956.
            pBC.setCode(strCode);
        }
        return err;
    }
    public int mySetBCFontFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling set BarCodeFont",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
         // Uses getFontParam2, whereas the PDF_Doc field methods read their font with
         // getFontParam.
         pBC.setFont(getFontParam2(lasso));
        }
        return err;
    }

    public int mySetGenerateChecksumFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling setGenerateChecksum",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strGenerateCheckSum = getString(lasso);
            if(strGenerateCheckSum == null) return -9956;
            // Only "true" or "false", in any letter case, changes the setting. Any other string
            // leaves it unchanged and still returns 0.
            if(strGenerateCheckSum.equalsIgnoreCase("True")) {
             pBC.setGenerateChecksum(true);
            }
            else if(strGenerateCheckSum.equalsIgnoreCase("False")) pBC.setGenerateChecksum(false);
        }
        return err;
    }

     public int mySetBarMultiplierFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling setBarMultiplier",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strBarMultiplier = getString(lasso);
            if(strBarMultiplier == null) return -9956;
            // Same parsing rule as SetBarWidth: a missing value gives -9956, and unreadable text
            // throws NumberFormatException.
            float fBarMultiplier =  Float.parseFloat(strBarMultiplier);
            pBC.setBarMultiplier(fBarMultiplier);
        }
        return err;
    }

    public int mySetTextSizeFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling setTextSize",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strTextSize = getString(lasso);
            if(strTextSize == null) return -9956;
            // Same parsing rule as SetBarWidth: a missing value gives -9956, and unreadable text
            // throws NumberFormatException.
            float fTextSize =  Float.parseFloat(strTextSize);
            pBC.setTextSize(fTextSize);
        }
        return err;
    }

    public int mySetTextAlignmentFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling setTextAlignment",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strTextAlign = getString(lasso);
            if(strTextAlign == null) return -9956;
            // The alignment text is passed through unparsed. Interpreting it is left to
            // PDFBarCode.setTextAlignment.
            pBC.setTextAlignment(strTextAlign);
        }
        return err;
    }

    /**
     * Returns the barcode bounds as a four-element array of decimals, ordered left, top, width,
     * height.
     */
    public int myGetBCSizeFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling Get BarcodeSize",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef retVal = new LassoTypeRef();
            Rectangle rect = pBC.getSize();
            LassoTypeRef mArray = new LassoTypeRef();
            LassoTypeRef [] initial = new LassoTypeRef[4];
            LassoTypeRef l = new LassoTypeRef();
            LassoTypeRef t = new LassoTypeRef();
            LassoTypeRef w = new LassoTypeRef();
            LassoTypeRef h = new LassoTypeRef();
            lasso.typeAllocDecimal(l, (double)rect.left());
            lasso.typeAllocDecimal(t, (double)rect.top());
            lasso.typeAllocDecimal(w, (double)rect.width());
            lasso.typeAllocDecimal(h, (double)rect.height());
            initial[0] = l;
            initial[1] = t;
            initial[2] = w;
            initial[3] = h;
            // Only the array allocation is checked. Its error code is returned before any value is
            // handed back to Lasso.
            err  = lasso.typeAllocArray(mArray,initial);
            if(err != 0) return err;
             lasso.returnTagValue(mArray);
        }
        return 0;
    }

    /**
     * Returns the bar height widened from float to a Lasso decimal. Only an allocation failure
     * produces a nonzero result.
     */
    public int myGetBarHeightFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling GetBarHeight",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
            float fHeight= pBC.getBarHeight();
            err = lasso.typeAllocDecimal(ref, (double)fHeight);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;
    }

    /**
     * Returns the bar width as a Lasso decimal. Only an allocation failure produces a nonzero
     * result.
     */
    public int myGetBarWidthFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling GetBarWidth",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
            float fWidth = pBC.getBarWidth();
            err = lasso.typeAllocDecimal(ref, (double)fWidth);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;
    }
    /**
     * Returns the baseline as a Lasso decimal. Only an allocation failure produces a nonzero
     * result.
     */
    public int myGetBaselineFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling GetBaseLine",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
            float fBaseline = pBC.getBaseline();
            err = lasso.typeAllocDecimal(ref, (double)fBaseline);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;
    }

    public int myGetBCCodeFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling Get BarcodeCode",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
            String sCode = pBC.getCode();
            // A null code is reported as the literal text "No Code found" rather than as an empty
            // or null value.
            if(sCode == null) sCode = "No Code found";
            err = lasso.typeAllocString(ref, sCode);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;

    }

    public int myGetTypeFunc(LassoCall lasso, int action) {
         int err = 0;
         LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling Get BarCodeType",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
             int iType = pBC.getType();
            // The int type is widened to long because typeAllocInteger takes a long.
            err = lasso.typeAllocInteger(ref,(long) iType);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;

    }
    /**
     * Returns a new PDF_Font instance that carries the barcode's font, bar text color and text
     * size.
     */
    public int myGetFontFunc(LassoCall lasso, int action) {
         int err = 0;
         LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling GetFont",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        PDFFont pF = null;
        if(pBC != null) {
            LassoTypeRef refRet = new LassoTypeRef();
            BaseFont bf = pBC.getFont();
            Color clr = pBC.getBarTextColor();
            float ts = pBC.getTextSize();
            LassoTypeRef outValue = new LassoTypeRef();
            // The PDF_Font instance is allocated first, and its type name is then confirmed before
            // getPdfFont is used on it. If any step fails, the method falls through and returns 0
            // with no value.
            if(lasso.typeAlloc("PDF_Font",null,outValue) == 0) {
                LassoValue typeName = new LassoValue();
                if (lasso.typeGetName(outValue, typeName) == 0) {
                    if(typeName.name().equalsIgnoreCase("PDF_Font")){
                         pF = getPdfFont(lasso,outValue);
                        if(pF != null) {
                            // The new instance is overwritten with the barcode's settings, so
                            // changes made to it later are not applied back to the barcode.
                            pF.resetFont(bf,clr,ts);
                            err = lasso.returnTagValue(outValue);
                            return err;
                        }
                    }
                }
            }
        }
         return 0;

    }
    /**
     * Returns the bar multiplier as a Lasso decimal. Only an allocation failure produces a nonzero
     * result.
     */
    public int myGetBarMultiplierFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling getBarMultiplier",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
                float fBarMultiplier = pBC.getBarMultiplier();
            err = lasso.typeAllocDecimal(ref, (double)fBarMultiplier);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;
    }

    /**
     * Returns the text size as a Lasso decimal. Only an allocation failure produces a nonzero
     * result.
     */
    public int myGetTextSizeFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling getTextSize",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
                float fTextSize = pBC.getTextSize();
            err = lasso.typeAllocDecimal(ref, (double)fTextSize);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;
    }

    /**
     * Returns the text alignment as a Lasso integer, not as the string that SetTextAlignment
     * accepts.
     */
    public int myGetTextAlignmentFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling getTextAlignment",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
                int iAlignment = pBC.getTextAlignment();
            err = lasso.typeAllocInteger(ref, iAlignment);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;
    }

    /**
     * Returns the barcode's show-checksum flag as a Lasso boolean. If getTagSelf fails or no
     * barcode is found, it returns 0 and no value.
     */
    public int myShowChecksumFunc(LassoCall lasso, int action) {
        LassoTypeRef me = new LassoTypeRef();
        PDFBarCode retPdfBC = null;
        int err = 0;
         if(lasso.getTagSelf(me) == 0)
             retPdfBC = getPdfBarCode(lasso,me);
        if(retPdfBC != null) {
            boolean bShowCheckSum = retPdfBC.showChecksum();
            LassoTypeRef result =  new LassoTypeRef();
            LassoTypeRef boolChkSum = new LassoTypeRef();
            lasso.typeAllocBoolean(boolChkSum, bShowCheckSum);
            lasso.returnTagValue(boolChkSum);
            return err;
        }
        return err;
    }

    /**
     * Returns the generate-checksum flag as a Lasso boolean, with the same fallback as
     * ShowChecksum.
     */
    public int myGenerateChecksumFunc(LassoCall lasso, int action) {
        LassoTypeRef me = new LassoTypeRef();
        PDFBarCode retPdfBC = null;
        int err = 0;
         if(lasso.getTagSelf(me) == 0)
             retPdfBC = getPdfBarCode(lasso,me);
        if(retPdfBC != null) {
            boolean bGenerateCheckSum = retPdfBC.generateChecksum();
            LassoTypeRef result =  new LassoTypeRef();
            LassoTypeRef boolChkSum = new LassoTypeRef();
            lasso.typeAllocBoolean(boolChkSum, bGenerateCheckSum);
            lasso.returnTagValue(boolChkSum);
            return err;
        }
        return err;
    }

    /**
     * Returns the show-EAN-guard-bars flag as a Lasso boolean, with the same fallback as
     * ShowChecksum.
     */
    public int myShowEANGuardBarsFunc(LassoCall lasso, int action) {
        LassoTypeRef me = new LassoTypeRef();
        PDFBarCode retPdfBC = null;
        int err = 0;
         if(lasso.getTagSelf(me) == 0)
             retPdfBC = getPdfBarCode(lasso,me);
        if(retPdfBC != null) {
            boolean bShowEannGaurd = retPdfBC.showEANGuardBars();
            LassoTypeRef result =  new LassoTypeRef();
            LassoTypeRef boolChkSum = new LassoTypeRef();
            lasso.typeAllocBoolean(boolChkSum, bShowEannGaurd);
            lasso.returnTagValue(boolChkSum);
            return err;
        }
        return err;
    }

    /**
     * Returns the show-Code39-start/stop flag as a Lasso boolean, with the same fallback as
     * ShowChecksum.
     */
    public int myShowCode39StartStopFunc(LassoCall lasso, int action) {
        LassoTypeRef me = new LassoTypeRef();
        PDFBarCode retPdfBC = null;
        int err = 0;
         if(lasso.getTagSelf(me) == 0)
             retPdfBC = getPdfBarCode(lasso,me);
        if(retPdfBC != null) {
            boolean bShowEannGaurd = retPdfBC.showCode39StartStop();
            LassoTypeRef result =  new LassoTypeRef();
            LassoTypeRef boolChkSum = new LassoTypeRef();
            lasso.typeAllocBoolean(boolChkSum, bShowEannGaurd);
            lasso.returnTagValue(boolChkSum);
            return err;
        }
        return err;
    }

     /**
      * Adds a text field to the PDF_Doc. -left, -top, -width, -height and -name are required, and
      * -value and the font parameters are optional. The first missing parameter stops the call
      * before anything is added.
      */
     public int myAddTextFieldFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Doc: Error while calling AddTextField",err);
        PDFDoc retPdfDoc = null;
        retPdfDoc = getPdfDoc(lasso,me);
        if(retPdfDoc != null) {
            float llx;
            float lly;
            float ury;
            float urx;
            FloatValue f = null;
            f  = getFloatValue(lasso,"-left");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextField: -left parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            llx = f.floatValue();
            f = getFloatValue(lasso,"-top");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextField: -top parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            // The rectangle is built in a fixed order because each corner depends on an earlier
            // one. urx needs llx, and lly needs ury. -top is passed through getConventionalTop
            // before being used as the upper edge. For example, with -left 50, -width 200 and
            // -height 20, and getConventionalTop returning 700, the corners are llx 50, urx 250,
            // ury 700 and lly 680.
            ury = (float) retPdfDoc.getConventionalTop(f.floatValue());
            f = getFloatValue(lasso,"-width");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextField: -width parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            urx = llx + f.floatValue();
            f = getFloatValue(lasso,"-height");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextField: -height parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            // The height is measured downward from the converted top, so lly is smaller than ury
            // for any positive height.
            lly = ury - f.floatValue();
            String strName = null;
            strName = getParamValue(lasso,"-name");
            if(strName == null) {
                lasso.setResultMessage("PDF_Doc->AddTextField: -name parameter missing/invalid");
                 lasso.setResultCode(-9956);
                 return -9956;
            }
            String strValue = "";
            strValue = getParamValue(lasso,"-value");
            // A missing -value is not an error. The field is created with an empty initial value.
            if(strValue == null) strValue = "";
            retPdfDoc.addTextField(strName,strValue,getFontParam(lasso),llx,lly,urx,ury);
        }

        return 0;
    }

    /**
     * Same parameter rules and rectangle arithmetic as AddTextField, but adds a password field.
     */
    public int myAddPasswordFieldFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Doc: Error while calling AddPasswordField",err);
        PDFDoc retPdfDoc = null;
        retPdfDoc = getPdfDoc(lasso,me);
        if(retPdfDoc != null) {
            float llx;
            float lly;
            float ury;
            float urx;
            FloatValue f = null;
            f  = getFloatValue(lasso,"-left");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddPasswordField: -left parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            llx = f.floatValue();
            f = getFloatValue(lasso,"-top");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddPasswordField: -top parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            ury = (float) retPdfDoc.getConventionalTop(f.floatValue());
            f = getFloatValue(lasso,"-width");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddPasswordField: -width parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            urx = llx + f.floatValue();
            f = getFloatValue(lasso,"-height");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddPasswordField: -height parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            lly = ury - f.floatValue();
            String strName = null;
            strName = getParamValue(lasso,"-name");
            if(strName == null) {
                lasso.setResultMessage("PDF_Doc->AddPasswordField: -name parameter missing/invalid");
                 lasso.setResultCode(-9956);
                 return -9956;
            }
            String strValue = "";
            strValue = getParamValue(lasso,"-value");
            if(strValue == null) strValue = "";
            retPdfDoc.addPasswordField(strName,strValue,getFontParam(lasso),llx,lly,urx,ury);
        }

        return 0;
    }

    /**
     * Same parameter rules and rectangle arithmetic as AddTextField, but adds a multi-line text
     * area field.
     */
    public int myAddTextAreaFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Doc: Error while calling AddTextArea",err);
        PDFDoc retPdfDoc = null;
        retPdfDoc = getPdfDoc(lasso,me);
        if(retPdfDoc != null) {
            float llx;
            float lly;
            float ury;
            float urx;
            FloatValue f = null;
            f  = getFloatValue(lasso,"-left");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextArea: -left parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            llx = f.floatValue();
            f = getFloatValue(lasso,"-top");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextArea: -top parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            ury = (float) retPdfDoc.getConventionalTop(f.floatValue());
            f = getFloatValue(lasso,"-width");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextArea: -width parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            urx = llx + f.floatValue();
            f = getFloatValue(lasso,"-height");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextArea: -height parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            lly = ury - f.floatValue();
            String strName = null;
            strName = getParamValue(lasso,"-name");
            if(strName == null) {
                lasso.setResultMessage("PDF_Doc->AddTextArea: -name parameter missing/invalid");
                 lasso.setResultCode(-9956);
                 return -9956;
            }
            String strValue = "";
            strValue = getParamValue(lasso,"-value");
            if(strValue == null) strValue = "";

            retPdfDoc.addTextAreaField(strName,strValue,getFontParam(lasso),llx,lly,urx,ury);
        }

        return 0;
    }

}
