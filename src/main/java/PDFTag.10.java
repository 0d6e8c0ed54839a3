import com.blueworld.lassopro.FloatValue;
import com.calnelia.lassopro.IntValue;
import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTagModule;
import com.calnelia.lassopro.LassoTypeRef;
import com.calnelia.lassopro.LassoValue;
import com.calnelia.tags.PDFDoc;

public class PDFTag extends LassoTagModule {

    /**
     * Registers each PDF_ tag under this class, naming the method that handles it; a handler name
     * must match a public method exactly, so renaming a method here or there on its own breaks
     * that tag.
     */
    public void registerLassoModule(){
        registerTagModule(this.getClass().getName(),"PDF_Doc","tagPDFDocFunc",3,"To Implement PDF_Doc tag");
        registerTagModule(this.getClass().getName(),"PDF_Font","tagPDFFontFunc",3,"To Test PDF_Font tag");
        registerTagModule(this.getClass().getName(),"PDF_Table","tagPDFTableFunc",3,"To Test PDF_Table tag");
        registerTagModule(this.getClass().getName(),"PDF_Barcode","tagPDFBarcodeFunc",3,"To Test PDF_Barcode tag");
        registerTagModule(this.getClass().getName(),"PDF_Image","tagPDFImageFunc",3,"To Test PDF_Image tag");
        registerTagModule(this.getClass().getName(),"PDF_List","tagPDFListFunc",3,"To Test PDF_List tag");
        registerTagModule(this.getClass().getName(),"PDF_Text","tagPDFTextFunc",3,"To Test PDF_Text tag");
        registerTagModule(this.getClass().getName(),"PDF_Read","tagPDFReadFunc",3,"To Test PDF_Read tag");
    }


    /**
     * Adds a check box to the document attached to self. -left, -top, -width, -height, -name and
     * -value are required; -checked is optional and defaults to unchecked. If self carries no
     * document, nothing is added and 0 is still returned.
     */
    public int myAddCheckBoxFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddCheckBox",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       // With no document the whole body is skipped, so missing parameters are not reported
       // either.
       if (retPdfDoc != null){
            FloatValue f = null;
            f = this.getFloatValue(lasso,"-left");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddCheckBox: -left parameter missing/invalid");
              // gerr still holds the nonzero status that getFloatValue stored, so it must be read
              // before any other call that sets it.
              lasso.setResultCode(gerr);
              return gerr;
            }
            float llx  = f.floatValue();

            f = this.getFloatValue(lasso,"-top");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddCheckBox: -top parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            // -top has to be read before -height because the bottom edge is measured down from
            // this converted top.
            float ury  = retPdfDoc.getConventionalTop(f.floatValue());

            f = this.getFloatValue(lasso,"-width");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddCheckBox: -width parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            // The right edge is left plus width, for example -left 50 and -width 100 give urx 150;
            // a negative width is not rejected.
            float urx  = llx + f.floatValue();

            f = this.getFloatValue(lasso,"-height");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddCheckBox: -height parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            // The bottom edge lies below the converted top, for example ury 700 and -height 20
            // give lly 680.
            float lly  = ury - f.floatValue();

            String strName = getParamValue(lasso, "-name");
            // Only a missing name fails here; an empty string is accepted and passed on.
            if (strName == null){
                lasso.setResultMessage("PDF_Doc->AddCheckBox: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strValue = getParamValue(lasso, "-value");
            if (strValue == null){
                lasso.setResultMessage("PDF_Doc->AddCheckBox: -value parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            IntValue bValue = this.getBooleanValue(lasso,"-checked");
            boolean bChecked = false;
            // getBooleanValue never returns null; only 1 counts as checked, so an absent flag (-1)
            // and any text other than "true" (0) both leave the box unchecked.
            if (bValue.intValue() == 1 )
                bChecked = true;

            retPdfDoc.addCheckBoxField(strName,strValue, bChecked, llx, lly, urx,ury);

        }



        return 0;
    }

    /**
     * Adds a radio button in the group named by -group. The box is built from -left, -top, -width
     * and -height exactly as for a check box.
     */
    public int myAddRadioButtonFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddRadioButton",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){
            FloatValue f = null;
            f = this.getFloatValue(lasso,"-left");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddRadioButton: -left parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float llx  = f.floatValue();

            f = this.getFloatValue(lasso,"-top");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddRadioButton: -top parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float ury  = retPdfDoc.getConventionalTop(f.floatValue());

            f = this.getFloatValue(lasso,"-width");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddRadioButton: -width parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float urx  = llx + f.floatValue();

            f = this.getFloatValue(lasso,"-height");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddRadioButton: -height parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float lly  = ury - f.floatValue();

            String strGroup = getParamValue(lasso, "-group");
            if (strGroup == null){
                lasso.setResultMessage("PDF_Doc->AddRadioButton: -group parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strValue = getParamValue(lasso, "-value");
            if (strValue == null){
                lasso.setResultMessage("PDF_Doc->AddRadioButton: -value parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            retPdfDoc.addRadButton(strGroup,strValue, llx, lly, urx,ury);

        }



        return 0;
    }

     /**
      * Adds a radio group. The group name comes from -name here, while AddRadioButton takes its
      * group from -group.
      */
     public int myAddRadioGroupFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddRadioGroup",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){


            String strGroup = getParamValue(lasso, "-name");
            if (strGroup == null){
                lasso.setResultMessage("PDF_Doc->AddRadioGroup: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }



            retPdfDoc.addRadGroup(strGroup);

        }



        return 0;
    }

    /**
     * Adds a combo box. -name and a non-empty -values array are required; -default may be absent
     * and is then passed on as null; -editable defaults to false.
     */
    public int myAddComboBoxFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddComboBox",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){
            FloatValue f = null;
            f = this.getFloatValue(lasso,"-left");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddComboBox: -left parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float llx  = f.floatValue();

            f = this.getFloatValue(lasso,"-top");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddComboBox: -top parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float ury  =retPdfDoc.getConventionalTop(f.floatValue());

            f = this.getFloatValue(lasso,"-width");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddComboBox: -width parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float urx  = llx + f.floatValue();

            f = this.getFloatValue(lasso,"-height");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddComboBox: -height parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float lly  = ury - f.floatValue();

            String strName = getParamValue(lasso, "-name");
            if (strName == null){
                lasso.setResultMessage("PDF_Doc->AddComboBox: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            // No null check here, so a missing default reaches addComboBoxField as null.
            String strDefault = getParamValue(lasso, "-default");
            

            IntValue bValue = this.getBooleanValue(lasso,"-editable");
            boolean bEditable = false;
            // An absent -editable yields -1, which is not 1, so the box stays non-editable.
            if (bValue.intValue() == 1 )
                bEditable = true;

            LassoTypeRef res = new LassoTypeRef();
            LassoValue typeName = new LassoValue();
            int arrSize =0;
            String options1[] = null;
            String options2[] = null;
            String options[][] = null;

            // If -values is missing or not an array, arrSize stays 0 and the check after this
            // block returns -9956.
            if (lasso.findTagParam2("-values",res) == 0){
                   if  (lasso.typeGetName (res , typeName) == 0 && typeName.name().equalsIgnoreCase("array"))   {
                        IntValue count = new IntValue();
                        if ( 0 == lasso.arrayGetSize (res , count) ){
                              arrSize = count.intValue();
                              options1 = new String[arrSize];
                              options2 = new String[arrSize];

                          for (int k=0; k<arrSize;k++){
                              LassoTypeRef element = new LassoTypeRef();
                              lasso.arrayGetElement(res, k , element);
                              LassoValue typeName2 = new LassoValue();
                              lasso.typeGetName (element ,typeName2);
                              // A plain string supplies both columns of its row with the same
                              // text.
                              if (typeName2.name().equalsIgnoreCase("string")){
                                   LassoValue outStringValue = new LassoValue();
                                   lasso.typeGetString (element , outStringValue);
                                   options1[k] = outStringValue.name();
                                   options2[k] = outStringValue.name();
                              } else if  (typeName2.name().equalsIgnoreCase("pair"))   {
                                   LassoTypeRef outFirst = new LassoTypeRef();
                                   LassoTypeRef outSecond = new LassoTypeRef();
                                 LassoValue outStringValue1 = new LassoValue();
                                 LassoValue outStringValue2 = new LassoValue();
                                   lasso.pairGetFirst(element,outFirst);
                                   lasso.typeGetString (outFirst , outStringValue1);
                                   lasso.pairGetSecond(element,outSecond);
                                   lasso.typeGetString (outSecond , outStringValue2);
                                   options1[k] = outStringValue1.name();
                                   options2[k] = outStringValue2.name();
                              }
                          }

                       }
                   }





             // Rows keep the order of the -values array: row l is element l.
             if (arrSize > 0){
                 options = new String[arrSize][2];
                 for (int l=0; l < arrSize;l++){
                     options[l][0] = options1[l];
                     options[l][1] = options2[l];
                 }
             }

            }

            // This also rejects an empty array, so the field is never created without options.
            if (arrSize < 1){
                lasso.setResultMessage("PDF_Doc->AddComboBox: -values parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            // The font is read from the call's own parameters by getFontParam.
            retPdfDoc.addComboBoxField(strName,options, strDefault, bEditable, this.getFontParam(lasso), llx, lly, urx,ury);

        }



        return 0;
    }

       /**
        * Adds a select list. Parameters and the -values layout match AddComboBox, minus -editable.
        */
       public int myAddSelectListFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddSelectList",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){
            FloatValue f = null;
            
            f = this.getFloatValue(lasso,"-left");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSelectList: -left parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float llx  = f.floatValue();

            f = this.getFloatValue(lasso,"-top");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSelectList: -top parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float ury  = retPdfDoc.getConventionalTop(f.floatValue());

            f = this.getFloatValue(lasso,"-width");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSelectList: -width parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float urx  = llx + f.floatValue();

            f = this.getFloatValue(lasso,"-height");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSelectList: -height parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float lly  = ury - f.floatValue();

            String strName = getParamValue(lasso, "-name");
            if (strName == null){
                lasso.setResultMessage("PDF_Doc->AddSelectList: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            // Optional; null is passed on when absent.
            String strDefault = getParamValue(lasso, "-default");
            
            LassoTypeRef res = new LassoTypeRef();
            LassoValue typeName = new LassoValue();
            int arrSize =0;
            String options1[] = null;
            String options2[] = null;
            String options[][] = null;

            if (lasso.findTagParam2("-values",res) == 0){
                   if  (lasso.typeGetName (res , typeName) == 0 && typeName.name().equalsIgnoreCase("array"))   {
                        IntValue count = new IntValue();
                        if ( 0 == lasso.arrayGetSize (res , count) ){
                              arrSize = count.intValue();
                              options1 = new String[arrSize];
                              options2 = new String[arrSize];

                          for (int k=0; k<arrSize;k++){
                              LassoTypeRef element = new LassoTypeRef();
                              lasso.arrayGetElement(res, k , element);
                              LassoValue typeName2 = new LassoValue();
                              lasso.typeGetName (element ,typeName2);
                              if (typeName2.name().equalsIgnoreCase("string")){
                                   LassoValue outStringValue = new LassoValue();
                                   lasso.typeGetString (element , outStringValue);
                                   options1[k] = outStringValue.name();
                                   options2[k] = outStringValue.name();
                              } else if  (typeName2.name().equalsIgnoreCase("pair"))   {
                                   LassoTypeRef outFirst = new LassoTypeRef();
                                   LassoTypeRef outSecond = new LassoTypeRef();
                                 LassoValue outStringValue1 = new LassoValue();
                                 LassoValue outStringValue2 = new LassoValue();
                                   lasso.pairGetFirst(element,outFirst);
                                   lasso.typeGetString (outFirst , outStringValue1);
                                   lasso.pairGetSecond(element,outSecond);
                                   lasso.typeGetString (outSecond , outStringValue2);
                                   options1[k] = outStringValue1.name();
                                   options2[k] = outStringValue2.name();
                              }
                          }

                       }
                   }


             if (arrSize > 0){
                 options = new String[arrSize][2];
                 for (int l=0; l < arrSize;l++){
                     options[l][0] = options1[l];
                     options[l][1] = options2[l];
                 }
             }

            }

            // A missing, non-array or empty -values all end here with -9956.
            if (arrSize < 1){
                lasso.setResultMessage("PDF_Doc->AddSelectList: -values parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            retPdfDoc.addSelectListField(strName,options, strDefault, this.getFontParam(lasso), llx, lly, urx,ury);

        }



        return 0;
    }

    /**
     * Adds a hidden field. It has no position, so only -name and -value are read.
     */
    public int myAddHiddenFieldFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddHiddenField",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){
        

            String strName = getParamValue(lasso, "-name");
            if (strName == null){
                lasso.setResultMessage("PDF_Doc->AddHiddenField: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strValue = getParamValue(lasso, "-value");
            // Unlike the other fields, an empty value is rejected here as well as a missing one.
            if (strValue == null  || strValue.length() < 1){
                lasso.setResultMessage("PDF_Doc->AddHiddenField: -value parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

        

            retPdfDoc.addHidenField(strName,strValue);

        }



        return 0;
    }

     /**
      * Adds a submit button. -name, -value and -url are required; -caption is optional.
      */
     public int myAddSubmitButtonFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddSubmitButton",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){
            FloatValue f = null;
            f = this.getFloatValue(lasso,"-left");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSubmitButton: -left parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float llx  = f.floatValue();

            f = this.getFloatValue(lasso,"-top");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSubmitButton: -top parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float ury  = retPdfDoc.getConventionalTop(f.floatValue());

            f = this.getFloatValue(lasso,"-width");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSubmitButton: -width parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float urx  = llx + f.floatValue();

            f = this.getFloatValue(lasso,"-height");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSubmitButton: -height parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float lly  = ury - f.floatValue();

            String strName = getParamValue(lasso, "-name");
            if (strName == null){
                lasso.setResultMessage("PDF_Doc->AddSubmitButton: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strValue = getParamValue(lasso, "-value");
            if (strValue == null){
                lasso.setResultMessage("PDF_Doc->AddSubmitButton: -value parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strUrl = getParamValue(lasso, "-url");
            if (strUrl == null){
                lasso.setResultMessage("PDF_Doc->AddSubmitButton: -url parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }
            String strCaption = getParamValue(lasso, "-caption");
            // Without a caption the button shows its value.
            if (strCaption == null){
                strCaption = strValue;
            }            

            retPdfDoc.addSubmitButton(strName,strCaption,strValue,strUrl, this.getFontParam(lasso) ,llx, lly, urx,ury);

        }



        return 0;
    }

     /**
      * Adds a reset button. Same parameters as AddSubmitButton without -url.
      */
     public int myAddResetButtonFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddResetButton",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){
            FloatValue f = null;
            f = this.getFloatValue(lasso,"-left");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddResetButton: -left parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float llx  = f.floatValue();

            f = this.getFloatValue(lasso,"-top");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddResetButton: -top parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float ury  = retPdfDoc.getConventionalTop(f.floatValue());

            f = this.getFloatValue(lasso,"-width");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddResetButton: -width parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float urx  = llx + f.floatValue();

            f = this.getFloatValue(lasso,"-height");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddResetButton: -height parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float lly  = ury - f.floatValue();

            String strName = getParamValue(lasso, "-name");
            if (strName == null){
                lasso.setResultMessage("PDF_Doc->AddResetButton: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strValue = getParamValue(lasso, "-value");
            if (strValue == null){
                lasso.setResultMessage("PDF_Doc->AddResetButton: -value parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }



            String strCaption = getParamValue(lasso, "-caption");
            // Without a caption the button shows its value.
            if (strCaption == null){
                strCaption = strValue;
            }

            retPdfDoc.addRstButton(strName,strCaption,strValue, this.getFontParam(lasso) ,llx, lly, urx,ury);

        }



        return 0;
    }



    /**
     * Returns the named parameter as a decimal, or null if it is missing or cannot be read as a
     * decimal. Either way gerr is left holding the status of the last call made, so after a null
     * it is the nonzero code callers report.
     */
    public FloatValue getFloatValue(LassoCall lasso, String param){
        LassoTypeRef outRef = new LassoTypeRef();
        FloatValue outValue  = new FloatValue();
        // Assigning inside the test is what stores the failure code in gerr for the caller.
        if ((gerr = lasso.findTagParam2(param,outRef)) == 0){
            if ((gerr = lasso.typeGetDecimal(outRef,outValue)) == 0){
                    return outValue;
            } else {
                return null;
            }
        }else{
            return null;
        }
    }

    /**
     * Returns 1 for true, 0 for false and -1 when the parameter is absent; never null, so callers
     * may call intValue directly.
     */
    public IntValue getBooleanValue(LassoCall lasso, String param){
        LassoValue text = new LassoValue();
        IntValue bValue = null;
        int err=0;
        // A parameter given with a value is true only for the text "true" in any case; any other
        // text counts as false.
        if (0 == (err=lasso.findTagParam(param,text))){
            String bStr = text.data();
            if (bStr != null){
                if (bStr.equalsIgnoreCase("true"))
                    bValue = new IntValue(1);
               else
                   bValue = new IntValue(0);
            }else {
                // a parameter without a value counts as true
               bValue = new IntValue(1);
            }
        } else if (0 == (err=lasso.tagParamIsDefined(param))){
            // defined as a bare keyword: true
           bValue = new IntValue(1);
        } else {
           // -1 lets callers tell an absent flag from an explicit false.
           bValue = new IntValue(-1);
        }

      return bValue;

    }

    /**
     * Status of the last getFloatValue lookup; it is overwritten on every call, so it is only
     * meaningful immediately after that call returns null.
     */
    private int gerr =0;


/**
 * Turns a path given to a tag into a platform path: it is first fully qualified, then resolved,
 * and the order matters because resolvePath is given the qualified form.
 */
String internalToFullPath(LassoCall lasso, String inPath) {
    String qualifiedPath = null;
    String resolvedPath = null;
    qualifiedPath = lasso.fullyQualifyPath(inPath);
    resolvedPath = lasso.resolvePath(qualifiedPath);

    /* change path to platform specific here */

    return LassoCall.getPlatformSpecificPath( resolvedPath );
 }

}
