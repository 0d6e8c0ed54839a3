import com.blueworld.lassopro.FloatValue;
import com.calnelia.lassopro.IntValue;
import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTagModule;
import com.calnelia.lassopro.LassoTypeRef;
import com.calnelia.lassopro.LassoValue;
import com.calnelia.tags.PDFFont;
import com.calnelia.tags.PDFTable;

/**
 * Lasso tag module that provides the PDF_Font member tags and the PDF_Table constructor with its
 * member tags. Each member tag first resolves the object it is called on with getTagSelf, and acts
 * only when the PDF object behind it is found.
 */
public class PDFTag extends LassoTagModule {
	/**
	 * 
	 * Public Method : mySetEncodingFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the Encoding for a PDF Font. Returns a error if unable to get the 
	 *           passed parameter.    
	 */
	public int mySetEncodingFunc(LassoCall lasso, int action) {
		// Returns -9956 when no encoding string is passed. When no font is found behind the
		// object, nothing changes and 0 is returned.
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
		if(lasso.getTagSelf(me) != 0) {
			return setError(lasso,"PDF_Font: Error while calling SetEncoding", err);
		}else {			
			// me is the object that this call is done on
			PDFFont pF = getPdfFont(lasso, me);			
			if(pF != null) {
			    String strEnc = getString(lasso);
			    if(strEnc == null) {
			        // Unable to get the encoding passed
			        return -9956;
			    }
			    pF.setFontEncoding(strEnc);
			}
		}
		return err;	
	}
	/**
	 * 
	 * Public Method :  mySetStyleFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the style for a PDF Font from the -italic, -bold and -underline
	 *           parameters.    
	 */
	
	public int mySetStyleFunc(LassoCall lasso, int action) {
		// Returns 0 whenever the object is resolved, even when no font is found behind it.
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();		
		if(lasso.getTagSelf(me) != 0) {
			return setError(lasso,"PDF_Font: Error while calling SetStyle", err);
		}else {			
			// me is the object that this call is done on
			PDFFont pF = getPdfFont(lasso, me);			
			if(pF != null) {
			    // The font is reset to normal first, and then each flag is set explicitly, so the
			    // call replaces the whole style. Any flag whose value is not 1 ends up off.
			    pF.setFontNormal();
			    IntValue bValue = getBooleanValue(lasso, "-italic");
			    if(bValue.intValue() == 1) {
			        pF.setFontItalic(true);
			    }else {
			        pF.setFontItalic(false);
			    }
			    bValue = getBooleanValue(lasso, "-bold");
			    if(bValue.intValue() == 1) {
			        pF.setFontBold(true);
			    }else {
			        pF.setFontBold(false);
			    }
			    bValue = getBooleanValue(lasso, "-underline");
			    if(bValue.intValue() == 1) {
			        pF.setFontUnderLine(true);
			    }else {
			        pF.setFontUnderLine(false);
			    }
			}
		}
		return 0;
	}
	/**
	 * 
	 * Public Method : mySetUnderLineFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the UnderLine for a PDF Font. Underlines the font when no 
	 *           parameter is passed.    
	 */
	
	public int mySetUnderLineFunc(LassoCall lasso, int action) {
	    int err = 0;
	    LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling SetUnderLine", err);
	    }else {
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {
	            // With no argument the font is underlined. A string equal to "true" in any case
	            // turns underline on, and any other string turns it off; for example, "TRUE" turns
	            // it on and "yes" turns it off.
	            String sUnderLine = getString(lasso);
	            boolean bUnderLine = false;
	            if(sUnderLine != null) {
	                if(sUnderLine.equalsIgnoreCase("true") == true) {
	                    pF.setFontUnderLine(true);
	                }else {
	                    pF.setFontUnderLine(false);
	                }
	            }else {
	                pF.setFontUnderLine(true);
	            }
	        }
	        
	    }
	    return 0;
	}
	 
	/**
	 * 
	 * Public Method : myGetTextWidth().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the Text width of a given string based on the PDF Font properties. 
	 * Returns a error if unable to return the text width. 
	 */
	
	public int myGetTextWidth(LassoCall lasso, int action) {
	    int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling TextWidth", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {
				LassoTypeRef ref = new LassoTypeRef();
	            String strContent = getString(lasso);
	            if(strContent == null) {
	                // Assuming that we can get Text width of empty string.
	                strContent = "";
	            }
	            // The width is returned to Lasso as a decimal. The method returns 0 whatever
	            // returnTagValue reports.
	            float fTextWidth = pF.getTextWidth(strContent);
				err = lasso.typeAllocDecimal(ref, fTextWidth);
				if (err != 0) {
					return err;
				}				
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}
	
	/**
	 * 
	 * Public Method : myGetFaceFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the font face of the PDF Font object. 
	 */
	
	public int myGetFaceFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetFace", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            String sFace = pF.getFontFace();
	            // A missing face is returned as a readable message rather than as an error, so
	            // callers get a string either way.
	            if(sFace == null) {
	                sFace = "No font face specified";
	            }
				err = lasso.typeAllocString(ref,sFace);
				if (err != 0) {
					return err;
				}								
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}
	
	
	/**
	 * 
	 * Public Method : myGetColorFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the Font Color of the PDF Font object. 
	 */
	
	public int myGetColorFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetColor", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            String sData = pF.getFontColor();
	            // A missing color comes back as a message string, not as an error.
	            if(sData == null) {
	                sData = "Unable to get color";
	            }
				err = lasso.typeAllocString(ref,sData);
				if (err != 0) {
					return err;
				}															
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}

	/**
	 * 
	 * Public Method : myGetFontSizeFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the Font Size of the PDF Font object as an integer. 
	 */
	
	public int myGetFontSizeFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetSize", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            // The size is returned as an integer value.
	            int lSize = pF.getFontSize();				
				err = lasso.typeAllocInteger(ref, lSize);
				if (err != 0) {
					return err;
				}								
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}
	
	/**
	 * 
	 * Public Method : myGetEncodingFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the Font Encoding for the PDF Font object. 
	 */
	
	public int myGetEncodingFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetEncoding", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            String sData = pF.getFontEncoding();			
				err = lasso.typeAllocString(ref,sData);
				if (err != 0) {
					return err;
				}															
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}
	
	/**
	 * 
	 * Public Method : myGetStyleFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the Font Style for the PDF Font object. 
	 */
	
	public int myGetStyleFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetStyle", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef mArray = new LassoTypeRef();
				LassoTypeRef[] initial = new LassoTypeRef[3];
				LassoTypeRef bref = new LassoTypeRef();
				LassoTypeRef sref = new LassoTypeRef();
				LassoTypeRef pref1 = new LassoTypeRef();
				LassoTypeRef pref2 = new LassoTypeRef();
				LassoTypeRef pref3 = new LassoTypeRef();
	            boolean bItalic = pF.getItalic();
	            boolean bBold = pF.getBold();
	            boolean bUnderScore = pF.getUnderScore();
				// sref and bref are reused for all three pairs. Each pair is built right after its
				// key and flag are allocated, before the next key replaces them, so this order has
				// to be kept.
				err = lasso.typeAllocString(sref, "-italic");
				err = lasso.typeAllocBoolean(bref,bItalic);
				err = lasso.typeAllocPair(pref1,sref,bref);
				err = lasso.typeAllocString(sref, "-bold");
				err = lasso.typeAllocBoolean(bref, bBold);
				err = lasso.typeAllocPair(pref2,sref,bref);
				err = lasso.typeAllocString(sref, "-underline");
				err = lasso.typeAllocBoolean(bref,bUnderScore);
				err = lasso.typeAllocPair(pref3,sref,bref);
				initial[0] = pref1;
				initial[1] = pref2;
				initial[2] = pref3;
				// Only the result of the array allocation is checked. The result looks like
				// array(-italic=true, -bold=false, -underline=true), which uses the same parameter
				// names that mySetStyleFunc reads.
				err = lasso.typeAllocArray(mArray,initial);
				if (err != 0) {
					return err;
				}															
				lasso.returnTagValue(mArray);								
	        }		
	    }
	    return 0;
	}
	/**
	 * 
	 * Public Method : myGetPSFontNameFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the PostScript Font Name of the PDF Font object. 
	 */
	
	public int myGetPSFontNameFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetPSFontName", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            String sData = pF.getPSFontName();
	            // A missing PostScript name comes back as a message string, not as an error.
	            if(sData == null) {
	                sData = "No PS Font Name found";
	            }
				err = lasso.typeAllocString(ref, sData);
				if (err != 0) {
					return err;
				}								
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}
	
	
	/**
	 * 
	 * Public Method : myIsTrueTypeFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Returns a boolean telling whether the PDF Font is a TrueType font. 
	 */
	
	public int myIsTrueTypeFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling IsTrueType", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            boolean bTrueType = pF.isTrueType();			
				err = lasso.typeAllocBoolean(ref, bTrueType);
				if (err != 0) {
					return err;
				}								
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}
	
	
	/**
	 * 
	 * Public Method : myGetSupportedEncodingFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Returns an array of the encodings supported by the PDF Font. 
	 */
	
	public int myGetSupportedEncodingFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetSupportedEncoding", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef mArray = new LassoTypeRef();
				LassoTypeRef sref = new LassoTypeRef();
				// The array starts empty. size is raised before each set, so n encodings go to
				// positions 1 to n; for example, three encodings fill 1, 2 and 3. Only the error
				// from the last element set is checked.
				err = lasso.typeAllocArray(mArray, null);
	            String[] sEncs = pF.getSupportedEncodings();
				int size = 0;
				for (int k = 0; k < sEncs.length;k++) {
					err = lasso.typeAllocString(sref,sEncs[k]);
					size++;
					err = lasso.arraySetElement(mArray,size,sref);
				}
				if (err != 0) {
					return err;
				}															
				lasso.returnTagValue(mArray);								
	        }		
	    }
	    return 0;
	}
	
	/**
	 * 
	 * Public Method : myGetFullFontNameFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the Full Font Name (the font face) of the PDF Font object. 
	 */
	
	public int myGetFullFontNameFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetFullFontName", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            // Returns the same face as myGetFaceFunc, but with no placeholder when it is null.
	            String sData = pF.getFontFace();			
				err = lasso.typeAllocString(ref,sData);
				if (err != 0) {
					return err;
				}								
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}

	
	/**
	 * 
	 * Public Method : tagPDFTableFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Creates the PDF Table object. Finds the passed parameters and calls the 
	 * PDFTable.CreateTable function with them, then returns the table type.
	 * 
	 */	
	
	public int tagPDFTableFunc(LassoCall lasso, int action) {
		
		int err = 0;        
        PDFTable pdfTbl = new PDFTable();

        // Get the Table properties
        String sCols = this.getParamValue(lasso,"-cols");
        String sRows = this.getParamValue(lasso,"-rows");
        String sSpacing = this.getParamValue(lasso,"-spacing");
        String sPadding = this.getParamValue(lasso,"-padding");
        String sWidth = this.getParamValue(lasso,"-width");
        String sBrWidth = this.getParamValue(lasso,"-BorderWidth");
        String sBrColor = this.getParamValue(lasso,"-BorderColor");
        String sBgColor = this.getParamValue(lasso,"-BackgroundColor");
        String sRotate = this.getParamValue(lasso, "-Rotate");
        
        // Each numeric option that is missing from the call stays -1, and CreateTable receives
        // that -1. Integer.parseInt throws NumberFormatException for text such as "10.5". These
        // parses run before the try block below, so such an exception is not turned into -9953.
        int iCols = -1;
        if(sCols != null) {
            iCols = Integer.parseInt(sCols);
        }
        int iRows = -1;
        if(sRows != null) {            
            iRows = Integer.parseInt(sRows);
        }
        int iSpacing = -1;
        if(sSpacing != null) {
            iSpacing = Integer.parseInt(sSpacing);
        }
        int iPadding = -1;
        if(sPadding != null) {
            iPadding = Integer.parseInt(sPadding);
        }
        
        int iWidth = -1;
        if(sWidth != null) {
            iWidth = Integer.parseInt(sWidth);
        }
        
        int iBWidth = -1;
        if(sBrWidth != null) {
            iBWidth = Integer.parseInt(sBrWidth);
        }
        
		LassoValue typeName = new LassoValue();		
        LassoTypeRef res = new LassoTypeRef();
		LassoTypeRef element = new LassoTypeRef();
		float [] tempArr = null;

		// Column widths are read only when -ColWidth is found and its type name resolves. The
		// buffer then gets one slot per column from -cols, even when the value is not an array; in
		// that case every width stays 0.
		if(lasso.findTagParam2("-ColWidth", res) == 0 && lasso.typeGetName(res, typeName) == 0){					
			tempArr = new float[iCols];			
			if(typeName.name().equalsIgnoreCase("array")){				
				IntValue count  = new IntValue();
				if((lasso.arrayGetSize(res, count)) == 0) {					
					// Slot i is written for each element, so -ColWidth should hold no more
					// elements than the -cols count.
					for(int i = 0; i < count.intValue(); i++){
						lasso.arrayGetElement(res, i, element);
				        LassoValue typeName2 = new LassoValue();
				        lasso.typeGetName(element, typeName2);
				        FloatValue outFloatValue  = new FloatValue();
				        float fValue = 0;
				        // Decimal and integer elements become floats, and an element of any other
				        // type leaves its width at 0. For example, [100, 50.5, 'x'] gives 100.0,
				        // 50.5 and 0.0.
				        if(typeName2.name().equalsIgnoreCase("decimal")){				          	
				          lasso.typeGetDecimal(element, outFloatValue);
				          fValue = outFloatValue.floatValue();				          							          
				        }else if(typeName2.name().equalsIgnoreCase("integer")){
				          IntValue outIntValue = new IntValue();
				          lasso.typeGetInteger(element, outIntValue);
				          fValue = outIntValue.intValue();
				        }	
				        tempArr[i] = fValue;
					}
				}
			}
		}
		
        // Create the table with the given properties
        try {
            // Any exception from CreateTable is printed and reported as -9953, and no PDF_Table
            // value is returned.
            pdfTbl.CreateTable(iCols,iRows,iSpacing,iPadding,iWidth,iBWidth,tempArr,
                    sBrColor,sBgColor,sRotate);
        }catch(Exception e) {
            e.printStackTrace();
            return -9953;
        }
        
        // Create a PDF Table object
        LassoTypeRef me2 = new LassoTypeRef();
        // If the custom type cannot be allocated, the method still returns 0 and returns no tag
        // value.
        err = lasso.typeAllocCustom(me2, "PDF_Table");
        if(err == 0) {
			
			// Create tag references
            LassoTypeRef setbw = new LassoTypeRef();
            // Each member tag is bound by the name of a method in this class. Renaming one of
            // those methods means changing the matching string here too.
            err = lasso.typeAllocTag(setbw, this.getClass().getName(), "mySetBorderWidthFunc");
            if(err == 0) {
				err = lasso.typeAddMember(me2, "SetBorderWidth", setbw);
            }
            LassoTypeRef setbc = new LassoTypeRef();
            err = lasso.typeAllocTag(setbc, this.getClass().getName(), "mySetBorderColorFunc");
            if(err == 0) {
				err = lasso.typeAddMember(me2, "SetBorderColor", setbc);
            }
            
            LassoTypeRef setpadding = new LassoTypeRef();
            err = lasso.typeAllocTag(setpadding, this.getClass().getName(), "mySetPaddingFunc");
            if(err == 0) {
				err = lasso.typeAddMember(me2, "SetPadding", setpadding);
            }
            
            LassoTypeRef setspacing = new LassoTypeRef();
            err = lasso.typeAllocTag(setspacing, this.getClass().getName(), "mySetSpacingFunc");
            if(err == 0) {
				err = lasso.typeAddMember(me2, "SetSpacing", setspacing);
            }
            
            LassoTypeRef setalignment = new LassoTypeRef();
            err = lasso.typeAllocTag(setalignment, this.getClass().getName(), "mySetAlignmentFunc");
            if(err == 0) {
				err = lasso.typeAddMember(me2, "SetAlignment", setalignment);
            }
            
            LassoTypeRef getbw = new LassoTypeRef();
            err = lasso.typeAllocTag(getbw, this.getClass().getName(), "myGetBorderWidthFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetBorderWidth", getbw);
            }
            LassoTypeRef getbc = new LassoTypeRef();
            err = lasso.typeAllocTag(getbc, this.getClass().getName(), "myGetBorderColorFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetBorderColor", getbc);
            }
            
            LassoTypeRef getpadding = new LassoTypeRef();
            err = lasso.typeAllocTag(getpadding, this.getClass().getName(), "myGetPaddingFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetPadding", getpadding);
            }
            
            LassoTypeRef getspacing = new LassoTypeRef();
            err = lasso.typeAllocTag(getspacing, this.getClass().getName(), "myGetSpacingFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetSpacing", getspacing);
            }
            
            LassoTypeRef getalignment = new LassoTypeRef();
            err = lasso.typeAllocTag(getalignment, this.getClass().getName(), "myGetAlignmentFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetAlignment", getalignment);
            }
            
            LassoTypeRef getcc = new LassoTypeRef();
            err = lasso.typeAllocTag(getcc, this.getClass().getName(), "myGetColoumnCountFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetColumnCount", getcc);
            }
            
            LassoTypeRef getrc = new LassoTypeRef();
            err = lasso.typeAllocTag(getrc, this.getClass().getName(), "myGetRowCountFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetRowCount", getrc);
            }
            LassoTypeRef getabsw = new LassoTypeRef();
            err = lasso.typeAllocTag(getabsw, this.getClass().getName(), "myGetAbsWidthFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetAbsWidth", getabsw);
            }
            
            LassoTypeRef tbladd = new LassoTypeRef();
            // Add and Insert are both bound to myInsertFunc, so the two members behave the same.
            err = lasso.typeAllocTag(tbladd, this.getClass().getName(), "myInsertFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "Add", tbladd);
            }
            LassoTypeRef tblinsert = new LassoTypeRef();
            err = lasso.typeAllocTag(tblinsert, this.getClass().getName(), "myInsertFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "Insert", tblinsert);
            }
            LassoTypeRef tblremove = new LassoTypeRef();
            err = lasso.typeAllocTag(tblremove, this.getClass().getName(), "myRemoveFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "Remove", tblremove);
            }
            // err is reassigned by every registration step above. A failed member registration
            // therefore does not stop the later ones and is not reported. Only attaching the table
            // object can end the method with an error here.
            if((err = lasso.typeSetCustomJavaObject(me2, pdfTbl)) != 0) {
                return setError(lasso, "PDF_Table: Error removing a cell", err);
            }		    
            lasso.returnTagValue(me2);		    
        }        
		return 0;
	}
	/**
	 * 
	 * Public Method : mySetBorderWidthFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the Border Width of a PDF Table. Validates the passed parameter 
	 * by retrieving it and sets the Border Width of the PDF Table.    
	 */	
	public int mySetBorderWidthFunc(LassoCall lasso, int action) {
	    String strBorderWidth = null;
	    float fBorderWidth = 0;
		LassoTypeRef me2 = new LassoTypeRef();

	    PDFTable retPdfTable = null;
		int err = 0;

	    // If the object or its table cannot be resolved, the "Unknown Error" path is taken with
	    // err still 0.
	    if(lasso.getTagSelf(me2) == 0) {
	        retPdfTable = getPdfTable(lasso,me2);
	    }	    
	    if(retPdfTable != null) {	        
	        strBorderWidth = getString(lasso);
	        if(strBorderWidth != null) {
	            // Float.parseFloat accepts text such as "1.5" or "2"; other text throws
	            // NumberFormatException, which is not caught here. On success the setter's 0 is
	            // returned as is.
	            fBorderWidth = Float.parseFloat(strBorderWidth);
	        }else {
	            return -9956;
	        }
	        // Any nonzero code from the setter is passed on through setError.
	        if((err = retPdfTable.setTableBorderWidth(fBorderWidth)) == 0) {
	            return err;
	        }else {
	            return setError(lasso, "PDF_Table:(SetBorderWidth)Unable to set BorderWidth of the table", err);	            
    		}
	    }else {
	        return setError(lasso, "PDF_Table:(SetBorderWidth)Unknown Error", err);
	    }
	}
	
	/**
	 * 
	 * Public Method : mySetBorderColorFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the Border Color of a PDF Table. Validates the passed parameter 
	 * by retrieving it and sets the Border Color of the PDF Table.    
	 */	
	
	public int mySetBorderColorFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Table: Error while calling SetBorderColor", err);
		}else{						
			PDFTable retPdfTable = getPdfTable(lasso, me);			
			// A missing table here returns 0 rather than an error, unlike the width, padding and
			// spacing setters.
			if(retPdfTable != null) {
				String strColor = getString(lasso);
				// Returns -9956 directly, without setError, when no color string is passed.
				if (strColor == null) {
					return -9956;
				}
				retPdfTable.setTableBorderColor(strColor);
			}	}	
		return 0;		
	}
	/**
	 * 
	 * Public Method : mySetPaddingFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the Padding of a PDF Table. Validates the passed parameter 
	 * by retrieving it and sets the Padding for the PDF Table.    
	 */	
	
	public int mySetPaddingFunc(LassoCall lasso, int action) {
	    String strPadding = null;
	    float fPadding = 0;
		LassoTypeRef me2 = new LassoTypeRef();

	    PDFTable retPdfTable = null;
		int err = 0;

	    if(lasso.getTagSelf(me2) == 0) {
	        retPdfTable = getPdfTable(lasso,me2);
	    }	    
	    if(retPdfTable != null) {
	        strPadding = getString(lasso);
	        if(strPadding != null) {
	            // Same flow as mySetBorderWidthFunc: -9956 without an argument, and the setter's
	            // nonzero code is passed to setError.
	            fPadding = Float.parseFloat(strPadding);
	        }else {
	            return -9956;
	        }
	        if((err = retPdfTable.setTablePadding(fPadding)) == 0) {
	            return err;
	        }else {
	            return setError(lasso, "PDF_Table:(SetPadding)Unable to set the Padding value of the table", err);	            
    		}
	    }else {
	        return setError(lasso, "PDF_Table:(SetPadding)Unknown Error", err);
	    }
		
	}
	/**
	 * 
	 * Public Method : mySetSpacingFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the Spacing of a PDF Table. Validates the passed parameter 
	 * by retrieving it and sets the Spacing for the PDF Table.    
	 */	
	public int mySetSpacingFunc(LassoCall lasso, int action) {
	    String strSpacing = null;
	    float fSpacing = 0;
		LassoTypeRef me2 = new LassoTypeRef();

	    PDFTable retPdfTable = null;
		int err = 0;

	    if(lasso.getTagSelf(me2) == 0) {
	        retPdfTable = getPdfTable(lasso,me2);
	    }	    
	    if(retPdfTable != null) {
	        strSpacing = getString(lasso);
	        if(strSpacing != null) {
	            // Same flow as mySetBorderWidthFunc: -9956 without an argument, and a parse
	            // failure throws NumberFormatException.
	            fSpacing = Float.parseFloat(strSpacing);
	        }else {
	            return -9956;
	        }
	        if((err = retPdfTable.setTableSpacing(fSpacing)) == 0) {
	            return err;
	        }else {
	            return setError(lasso, "PDF_Table:(SetSpacing)Unable to set the Spacing value of the table", err);	            
    		}
	    }else {
	        return setError(lasso, "PDF_Table:(SetSpacing)Unknown Error", err);
	    }
	}
	
	/**
	 * 
	 * Public Method : mySetAlignmentFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the Alignment for a PDF Table. Validates the passed parameter 
	 * by retrieving it and sets the Alignment for the PDF Table.    
	 */	
	public int mySetAlignmentFunc(LassoCall lasso, int action) {
	    String strAlignment = null;
	    int iAlignment = 0;
		LassoTypeRef me2 = new LassoTypeRef();

	    PDFTable retPdfTable = null;
		int err = 0;

	    if(lasso.getTagSelf(me2) == 0) {
	        retPdfTable = getPdfTable(lasso,me2);
	    }	    
	    if(retPdfTable != null) {
	        strAlignment = getString(lasso);
	        if(strAlignment != null) {
	            // The mapping is case-insensitive: left is 0, center is 1 and right is 2. Any
	            // other text keeps 0, so "middle" aligns left.
	            if(strAlignment.equalsIgnoreCase("left") == true) {
	                iAlignment = 0;
	            }else if(strAlignment.equalsIgnoreCase("center") == true) {
	                iAlignment = 1;
	            }else if(strAlignment.equalsIgnoreCase("right") == true) {
	                iAlignment = 2;
	            }
	        }else {
	            // Returns -9956 directly when no alignment string is passed.
	            return -9956;
	        }
	        if((err = retPdfTable.setTableAlignment(iAlignment)) == 0) {
	            return err;
	        }else {
	            return setError(lasso, "PDF_Table:(SetAlignment)Unable to set the Alignment value for the table", err);	            
    		}
	    }else {
	        return setError(lasso, "PDF_Table:(SetAlignment)Unknown Error", err);
	    }
	}
}
