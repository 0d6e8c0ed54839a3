import com.calnelia.lassopro.IntValue;
import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTagModule;
import com.calnelia.lassopro.LassoTypeRef;
import com.calnelia.lassopro.LassoValue;
import com.calnelia.tags.PDFBarCode;
import com.calnelia.tags.PDFDoc;
import com.calnelia.tags.PDFGraphics;
import com.calnelia.tags.PDFImage;
import com.calnelia.tags.PDFList;
import com.calnelia.tags.PDFRead;
import com.calnelia.tags.PDFTable;
import com.calnelia.tags.PDFText;

/**
 * Lasso tag module for PDF_Doc member tags. Each method reads the PDFDoc behind the tag's self
 * through getTagSelf and getPdfDoc. A method returns 0 straight away on success; otherwise it
 * returns the result of setError.
 */
public class PDFTag extends LassoTagModule {
        
	public int myDocAddFunc(LassoCall lasso, int action) {

		int err = 0;

		LassoTypeRef me = new LassoTypeRef();
		PDFDoc retPdfDoc = null;
		PDFImage pdfImage = null;
		PDFList pdfList = null;
		PDFText pdfText = null;
		PDFBarCode pdfBarCode = null;
		PDFTable pdfTable = null;

		// Parameters for the Image and BarCode
		String sAlign = "";
		IntValue iWrap = null;
		String sLeft = "";
		String sTop = "";
		String sWidth = "";
		String sHeight = "";


		// If getTagSelf fails, retPdfDoc stays null, and the branches that check it fall through
		// to the final Unknown Error.
		if (lasso.getTagSelf(me) == 0) {
			retPdfDoc = getPdfDoc(lasso, me);
		}
		LassoTypeRef outValue = new LassoTypeRef();
		// Parameter 0 is the object to add. Its Lasso type name, compared without regard to case,
		// picks the branch below.
		err = lasso.getTagParam2(0, outValue);
		if (err == 0) {
			LassoValue typeName = new LassoValue();

			if (lasso.typeGetName(outValue, typeName) == 0) {

				String objectTypeName = typeName.name();

				if (objectTypeName.equalsIgnoreCase("String")) {
					String strContent = getString(lasso);
					if ((retPdfDoc != null) && (strContent != null)) {
						err = retPdfDoc.docAddString(strContent);
						if (err == 0) {
							return err;
						} else
							return setError(lasso,
								"PDF_DOC:(Add) Error adding String", err);
					}
				} else if (objectTypeName.equalsIgnoreCase("PDF_Image")) {
					// This object is read before the named parameters. If it is null, the branch
					// skips the add and falls through to the final Unknown Error.
					pdfImage = getPdfImage(lasso, outValue);

					// Alignment Property
					sAlign = getParamValue(lasso, "-align");

					// Word Wrap Property
					iWrap = getBooleanValue(lasso, "-wrap");

					// Image Left Property
					sLeft = getParamValue(lasso, "-left");

					// Image Top Property
					sTop = getParamValue(lasso, "-top");

					// Image Width Properties
					sWidth = getParamValue(lasso, "-width");

					// Image Height Properties
					sHeight = getParamValue(lasso, "-height");

                                        boolean bWrap = false;
					// Each position or size stays -1 when its parameter is absent or blank.
					// insertPage instead defaults to 0.
					float fLeft = -1;
					float fTop = -1;
					float fWidth = -1;
					float fHeight = -1;

					if(sAlign == null)
						sAlign = "";

					// Wrapping is on only when the flag's int value is exactly 1.
					bWrap = iWrap.intValue() == 1 ? true : false;
					
					// Blank strings keep the -1 default. A non-numeric value makes
					// Float.parseFloat throw NumberFormatException, which this method does not
					// catch.
					if(sLeft != null && (!sLeft.trim().equals("")))
						fLeft = (Float.parseFloat(sLeft));
					
					if(sTop != null && (!sTop.trim().equals("")))
						fTop = (Float.parseFloat(sTop));
					
					if(sWidth != null && (!sWidth.trim().equals("")))
						fWidth = (Float.parseFloat(sWidth));
					
					if(sHeight != null && (!sHeight.trim().equals("")))
						fHeight = (Float.parseFloat(sHeight));
					

					if (pdfImage != null) {
						// Here left comes before top. docInsertPage takes top before left.
						err = retPdfDoc.docAddImage(pdfImage, sAlign, bWrap,
								fLeft, fTop, fWidth, fHeight);
						if (err == 0)
							return err;
						else
							return setError(lasso,
									"PDF_DOC:(Add) Error adding Image", err);
					}
				} 
                                else if (objectTypeName.equalsIgnoreCase("PDF_BarCode")) {

					pdfBarCode = getPdfBarCode(lasso, outValue);
					
					// Alignment Property
					sAlign = getParamValue(lasso, "-align");

					// Word Wrap Property
					iWrap = getBooleanValue(lasso, "-wrap");

					// BarCode Left Property
					sLeft = getParamValue(lasso, "-left");

					// BarCode Top Property
					sTop = getParamValue(lasso, "-top");

					// BarCode Width Properties
					sWidth = getParamValue(lasso, "-width");

					// BarCode Height Properties
					sHeight = getParamValue(lasso, "-height");

                                        boolean bWrap = false;
					// Same defaults as the image branch: -1 when the parameter is absent or blank.
					float fLeft = -1;
					float fTop = -1;
					float fWidth = -1;
					float fHeight = -1;

					if(sAlign == null)
						sAlign = "";

					bWrap = iWrap.intValue() == 1 ? true : false;
					
					if(sLeft != null && (!sLeft.trim().equals("")))
						fLeft = (Float.parseFloat(sLeft));
					
					if(sTop != null && (!sTop.trim().equals("")))
						fTop = (Float.parseFloat(sTop));
					
					if(sWidth != null && (!sWidth.trim().equals("")))
						fWidth = (Float.parseFloat(sWidth));
					
					if(sHeight != null && (!sHeight.trim().equals("")))
						fHeight = (Float.parseFloat(sHeight));
					
					if (pdfBarCode != null) {
						err = retPdfDoc.docAddBarCode(pdfBarCode, sAlign, bWrap,
								fLeft, fTop, fWidth, fHeight);
						if (err == 0)
							return err;
						else
							return setError(lasso,
									"PDF_DOC:(Add) Error adding BarCode", err);
					}
					
				} 
                                else if (objectTypeName.equalsIgnoreCase("PDF_Table")) {
					// This hands docAddTable the PDFTable wrapper itself. myAddTableFunc instead
					// passes its myTable field to addTable.
					pdfTable = getPdfTable(lasso,outValue);
					
					if (pdfTable != null) {
						err = retPdfDoc.docAddTable(pdfTable);
						if (err == 0)
							return err;
						else
							return setError(lasso,
									"PDF_DOC:(Add) Error adding Table", err);
					}
				} 
                                else if (objectTypeName.equalsIgnoreCase("PDF_List")) {
                                        pdfList = getPdfList(lasso, outValue);
					if (pdfList != null) {
						err = retPdfDoc.docAddList(pdfList);
						if (err == 0)
							return err;
						else
							return setError(lasso,
									"PDF_DOC:(Add) Error adding List", err);
					}
				} 
                                else if (objectTypeName.equalsIgnoreCase("PDF_Text")) {
					pdfText = getPdfText(lasso,outValue);
					if (pdfText != null) {
						err = retPdfDoc.docAddText(pdfText);
						if (err == 0)
							return err;
						else
							return setError(lasso,
									"PDF_DOC:(Add) Error adding Text", err);
					}
				}

			}
		}
		// Every unmatched type name, null object and failed lookup ends here. err can still be 0
		// at this point.
		return setError(lasso,
				"PDF_DOC:(Add)Unknown Error", err);
	}

	/**
	 * method for insertPage
	 */
	public int myInsertPageFunc(LassoCall lasso, int action) {

                LassoTypeRef me = new LassoTypeRef();
		PDFDoc retPdfDoc = null;
		PDFRead pdfRead = null;
		int err = 0;

		LassoTypeRef pageRef = new LassoTypeRef();
		err = lasso.getTagParam2(0, pageRef);
		if (err == 0) {
			LassoValue typeName = new LassoValue();

			// Parameter 0 must be the source document. Parameter 1 is the page number read from
			// it.
			err = lasso.typeGetName(pageRef, typeName);
			if (err != 0)
				return 0;

			LassoTypeRef pageNumRef = new LassoTypeRef();
			IntValue iValue = new IntValue();

			err = lasso.getTagParam2(1, pageNumRef);

			err = lasso.typeGetInteger(pageNumRef, iValue);

			int pageNo = iValue.intValue();

			if (typeName.name().equalsIgnoreCase("PDF_Read")) {

				pdfRead = getPdfRead(lasso, pageRef);

                                // Boolean flags come back as IntValue, and only a value of 1
                                // counts as true.
                                IntValue iNewPage = getBooleanValue(lasso, "-newpage");
				String sTop = getParamValue(lasso, "-top");
				String sLeft = getParamValue(lasso, "-left");
				String sWidth = getParamValue(lasso, "-width");
				String sHeight = getParamValue(lasso, "-height");

                                IntValue iProportional = getBooleanValue(lasso, "-proportional");
				String sRotate = getParamValue(lasso, "-rotate");
				IntValue iFlipHorizontal = getBooleanValue(lasso, "-fliphorizontal");
				IntValue iFlipVertical = getBooleanValue(lasso, "-flipvertical");

				// get pdfdocument Object
				if (lasso.getTagSelf(me) == 0) {
					retPdfDoc = getPdfDoc(lasso, me);
				}
				
				// Width and height from getDocSize are the divisors for absolute sizes below.
				int[] docSize = retPdfDoc.getDocSize(); 
				int docWidth = docSize[0];
				int docHeight = docSize[1];
				
				boolean bNewPage = iNewPage.intValue() == 1 ? true : false;
				float fTop = 0;
				float fLeft = 0;
				float fWidth = 0;
				float fHeight = 0;

				
				// Unspecified parameters keep their defaults
				if(sTop != null && (!sTop.equals("")))
					fTop = Float.parseFloat(sTop);
				
				// Top and left are passed on as given. Only width and height are turned into
				// fractions.
				if(sLeft != null && (!sLeft.equals("")))
					fLeft = Float.parseFloat(sLeft);
				
				// Absolute values are relative to the document size, "%" values to 100
				if(sHeight != null && (!sHeight.equals(""))){
					if(sHeight.indexOf("%") == -1){
						fHeight = Float.parseFloat(sHeight);
                                                // docHeight is an int but fHeight is a float, so
                                                // this is float division. For example, with a height
                                                // of 842, "421" gives 0.5. A height of 0 yields
                                                // Infinity or NaN instead of throwing.
                                                fHeight = (fHeight / docHeight);
                                        } else {
                                                // Only the last character is dropped, so the "%"
                                                // must come last. "50%" becomes "50" and then 0.5. A
                                                // "%" anywhere else stays in the string and
                                                // parseFloat throws.
                                                sHeight = sHeight.substring(0, sHeight.length() -1);
                                                fHeight = Float.parseFloat(sHeight);
                                                fHeight =(fHeight / 100);
				 	}
                                }

				if(sWidth != null && (!sWidth.equals(""))){
					if(sWidth.indexOf("%") == -1){
						fWidth = Float.parseFloat(sWidth);
						// Same scaling as height: with a width of 595, "297.5" gives 0.5.
						fWidth = (fWidth / docWidth);
                                        } else {
                                                sWidth = sWidth.substring(0, sWidth.length() -1);
                                                fWidth = Float.parseFloat(sWidth);
                                                fWidth = (fWidth / 100);
				 	}
                                }

				boolean bProportional = false;
				bProportional = iProportional.intValue() == 1 ? true : false;
				float fRotate = 0;
				if(sRotate != null && (!sRotate.equals("")))
					fRotate = Float.parseFloat(sRotate);

				boolean bFlipHorizontal = false;
				bFlipHorizontal = iFlipHorizontal.intValue() == 1 ? true : false;
				boolean bFlipVertical = false;
				bFlipVertical = iFlipVertical.intValue() == 1 ? true : false;

				if ((retPdfDoc == null) || (pdfRead == null)) {
					return setError(lasso,
							"PDF_Doc:(InsertPage) Unknown Error", err);
				}

				// Argument order here is top before left, then width and height as fractions of
				// the page.
				err = retPdfDoc.docInsertPage(pdfRead, pageNo, bNewPage, fTop,
						fLeft, fWidth, fHeight, bProportional, fRotate,
						bFlipHorizontal, bFlipVertical);
				if (err == 0)
					return err;
				else
					return setError(lasso,
							"PDF_Doc:(InsertPage) Error Inserting a New Page",
							err);
			} else {
				// Any type other than PDF_Read is refused with code 1.
				return setError(
						lasso,
						"PDF_Doc:(InsertPage) Olny PDF_Read can be used to insert",
						1);
			}
		} else
			return setError(lasso, "PDF_Doc:(InsertPage) Unknown Error", 1);
	}

	/**
	 * method for getMargins
	 */
	public int myGetMarginsFunc(LassoCall lasso, int action) {

		PDFDoc retPdfDoc = null;
                LassoTypeRef me = new LassoTypeRef();
		int err = 0;

		if (lasso.getTagSelf(me) == 0) {
			retPdfDoc = getPdfDoc(lasso, me);
		}

		if (retPdfDoc != null) {
			float[] marginsArr = new float[4];
			marginsArr = retPdfDoc.getDocMargins();

			LassoTypeRef typeRef = new LassoTypeRef();

			LassoTypeRef mArray = new LassoTypeRef();
			LassoTypeRef[] initial;
			initial = new LassoTypeRef[4];

			LassoTypeRef x1 = new LassoTypeRef();
			LassoTypeRef x2 = new LassoTypeRef();
			LassoTypeRef y1 = new LassoTypeRef();
			LassoTypeRef y2 = new LassoTypeRef();
			// The four margins keep the order getDocMargins returns them in.
			lasso.typeAllocDecimal(x1, (float) marginsArr[0]);
			lasso.typeAllocDecimal(x2, (float) marginsArr[1]);
			lasso.typeAllocDecimal(y1, (float) marginsArr[2]);
			lasso.typeAllocDecimal(y2, (float) marginsArr[3]);
			initial[0] = x1;
			initial[1] = x2;
			initial[2] = y1;
			initial[3] = y2;

			lasso.typeAllocArray(mArray, initial);

			lasso.returnTagValue(mArray);

			return setError(lasso, "PDF_Doc:(GetMargin) Error getting the margins", err);
		}
		else{
			return setError(lasso, "PDF_Doc:(GetMargin) Unknown Error", err);	
		}

	}

	/**
	 * method for getSize
	 */
	public int myGetSizeFunc(LassoCall lasso, int action) {

                LassoTypeRef me = new LassoTypeRef();
		PDFDoc retPdfDoc = null;
		int err = 0;
		if (lasso.getTagSelf(me) == 0) {
			retPdfDoc = getPdfDoc(lasso, me);
		}

		if (retPdfDoc != null) {
			int[] sizeArr = new int[2];
			sizeArr = retPdfDoc.getDocSize();
			LassoTypeRef typeRef = new LassoTypeRef();

			LassoTypeRef szArray = new LassoTypeRef();
			LassoTypeRef[] size;
			size = new LassoTypeRef[2];

			LassoTypeRef w = new LassoTypeRef();
			LassoTypeRef y = new LassoTypeRef();
			// Index 0 is the width and index 1 the height, matching how insertPage reads
			// getDocSize.
			lasso.typeAllocInteger(w, sizeArr[0]);
			lasso.typeAllocInteger(y, sizeArr[1]);
			size[0] = w;
			size[1] = y;

			lasso.typeAllocArray(szArray, size);

			lasso.returnTagValue(szArray);

			return setError(lasso, "PDF_Doc:(GetSize) Error getting the size", err);
		}
		else{
			return setError(lasso, "PDF_Doc:(GetSize) Unknown Error", err);	
		}
	}

	public int myGetDocColorFunc(LassoCall lasso, int action) {
		int err = 0;
                LassoTypeRef me = new LassoTypeRef();
		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Doc:(GetColor) Error while calling GetColor", err);
		}

		PDFDoc retPdfDoc = getPdfDoc(lasso, me);

		// When there is no PDFDoc, the method returns 0 with no tag value set.
		if (retPdfDoc != null) {
			LassoTypeRef ref = new LassoTypeRef();

			String sData = retPdfDoc.getDocColor();
			// A null colour is replaced by a message, so the caller always receives a string.
			if (sData == null)
				sData = "Unable to get color";

			err = lasso.typeAllocString(ref, sData);
			if (err != 0)
				return err;

			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetDocFormatFunc(LassoCall lasso, int action) {

		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Doc:(GetFormat) Error while calling GetFormat", err);
		}

		PDFDoc retPdfDoc = getPdfDoc(lasso, me);

		if (retPdfDoc != null) {
			LassoTypeRef ref = new LassoTypeRef();

			String sData = retPdfDoc.getDocFormat();
			if (sData == null)
				sData = "Unable to get format";

			err = lasso.typeAllocString(ref, sData);
			if (err != 0)
				return err;

			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetDocHeaderFunc(LassoCall lasso, int action) {

		int err = 0;
                String strHead = null;
		LassoTypeRef me = new LassoTypeRef();
		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Doc:(GetHeader) Error while calling GetHeader", err);
		}

		PDFDoc retPdfDoc = getPdfDoc(lasso, me);

		if (retPdfDoc != null) {
			LassoTypeRef ref = new LassoTypeRef();

			// The first string parameter names the header to look up.
			strHead = getString(lasso);
			
			String sData = retPdfDoc.getDocHeader(strHead);
			if (sData == null)
				sData = "Unable to get Header";

			err = lasso.typeAllocString(ref, sData);
			if (err != 0)
				return err;

			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myOnConvertFunc(LassoCall lasso, int action) {
                int err = 0;
                String strHead = null;
                LassoTypeRef me = new LassoTypeRef();
                if (lasso.getTagSelf(me) != 0) {
                        return setError(lasso,
                                                        "PDF_Doc:(OnConvert) Error while calling OnConvert", err);
                }
        
                PDFDoc retPdfDoc = getPdfDoc(lasso, me);
        
                if (retPdfDoc != null) {
                        LassoTypeRef ref = new LassoTypeRef();
                        String sData = null;
                        // Unlike the other getters, a null result is passed to typeAllocString
                        // unchanged.
                        sData = retPdfDoc.getPDFString();
                        err = lasso.typeAllocString(ref, sData);
                        if (err != 0)
                                return err;

                        err = lasso.returnTagValue(ref);
                }
        
                return 0;
        }

	public int myGetDocHeadersFunc(LassoCall lasso, int action) {

		int err = 0;

		LassoTypeRef me = new LassoTypeRef();
		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Doc: Error while calling GetHeaders",
					err);
		}

		PDFDoc retPdfDoc = getPdfDoc(lasso, me);

		if (retPdfDoc != null) {
			LassoTypeRef mp = new LassoTypeRef();
			LassoTypeRef[] elems = new LassoTypeRef[2];
			int size = 0;
			String temp = null;

			// Only this allocation's result is checked at the end. The results of the per-entry
			// calls are ignored.
			err = lasso.typeAllocMap(mp, null);
			LassoTypeRef mpkey = new LassoTypeRef();
			LassoTypeRef mpval = new LassoTypeRef();
			temp = retPdfDoc.getDocTitle();
			// Fields that are null are left out, so the map can hold anywhere from zero to five
			// entries.
			if (temp != null) {
				// The same key and value refs are allocated again for each entry before
				// mapSetElement.
				lasso.typeAllocString(mpkey, "Title");
				lasso.typeAllocString(mpval, temp);
				lasso.mapSetElement(mp, mpkey, mpval);
			}			
			temp = retPdfDoc.getDocSubject();
			if (temp != null) {
				lasso.typeAllocString(mpkey, "Subject");
				lasso.typeAllocString(mpval, temp);
				lasso.mapSetElement(mp, mpkey, mpval);
			}
			temp = retPdfDoc.getDocAuthor();
			if (temp != null) {
				lasso.typeAllocString(mpkey, "Author");
				lasso.typeAllocString(mpval, temp);
				lasso.mapSetElement(mp, mpkey, mpval);
			}
			temp = retPdfDoc.getDocCreator();
			if (temp != null) {
				lasso.typeAllocString(mpkey, "Creator");
				lasso.typeAllocString(mpval, temp);
				lasso.mapSetElement(mp, mpkey, mpval);
			}
			temp = retPdfDoc.getDocKeywords();
			if (temp != null) {
				lasso.typeAllocString(mpkey, "Keywords");
				lasso.typeAllocString(mpval, temp);
				lasso.mapSetElement(mp, mpkey, mpval);
			}

			if (err != 0)
				return err;
			else
				lasso.returnTagValue(mp);
		}

		return 0;
	}

	public int myGetPageNumFunc(LassoCall lasso, int action) {

                LassoTypeRef me = new LassoTypeRef();
		PDFDoc retPdfDoc = null;
		int err = 0;
		if (lasso.getTagSelf(me) == 0) {
			retPdfDoc = getPdfDoc(lasso, me);
		}

		if (retPdfDoc != null) {
			int iPageNum = 0;
			LassoTypeRef pn = new LassoTypeRef();
			iPageNum = retPdfDoc.getDocPageNumber();
			lasso.typeAllocInteger(pn, iPageNum);
			lasso.returnTagValue(pn);
			return setError(lasso,
					"PDF_Doc:(GetPageNumber) Error getting the Page Number",
					err);
		}
		else{
			return setError(lasso,
					"PDF_Doc:(GetPageNumber) Unknown Error ",
					err);
		}
		
	}

	public int mySetPageNumFunc(LassoCall lasso, int action) {
		String strPageNum = null;
		int iPageNum = 0;
                LassoTypeRef me = new LassoTypeRef();
		PDFDoc retPdfDoc = null;
		int err = 0;
		if (lasso.getTagSelf(me) == 0) {
			retPdfDoc = getPdfDoc(lasso, me);
		}

		if (retPdfDoc != null) {

			
			// The page number arrives as a string. A non-numeric value makes Integer.parseInt
			// throw NumberFormatException.
			strPageNum = getString(lasso);
			if (strPageNum != null) {
				iPageNum = Integer.parseInt(strPageNum);

				err = retPdfDoc.setDocPageNumber(iPageNum);
				if (err == 0)
					return err;
				else
					return setError(lasso,
							"PDF_Doc:(SetPageNumber) Error setting the Page Number",
							err);
			} else
				return -9956;
		}
		else{
			return setError(lasso,
					"PDF_Doc:(SetPageNumber) Unknown Error",
					err);
		}
	}

	public int myAddPageFunc(LassoCall lasso, int action) {
                LassoTypeRef me = new LassoTypeRef();
		PDFDoc retPdfDoc = null;
		int err = 0;
		if (lasso.getTagSelf(me) == 0) {
			retPdfDoc = getPdfDoc(lasso, me);
		}
		
		if (retPdfDoc != null) {
			err = retPdfDoc.docAddPage();
			if (err == 0)
				return err;
			else
				return setError(lasso,
						"PDF_Doc:(AddPage) Error Adding a New Page", err);
		}
		else{
			return setError(lasso,
					"PDF_Doc:(AddPage) Unknown Error", err);
		}
	}

	public int myAddGraphicsFunc(LassoCall lasso, int action) {

		int err = 0;
                
                // Any exception in this block is reported as Unknown Error, along with the last
                // err value.
                try {
                
		
			LassoTypeRef me = new LassoTypeRef();
			PDFDoc retPdfDoc = null;
			PDFGraphics pdfgraphics = null;
			
			if (lasso.getTagSelf(me) == 0) {
				retPdfDoc = getPdfDoc(lasso, me);
			}
			
			LassoTypeRef outValue = new LassoTypeRef();
			err = lasso.getTagParam2(0, outValue);
			if (err == 0) {
				LassoValue typeName = new LassoValue();
				
				if (lasso.typeGetName(outValue, typeName) == 0) {
					String objectTypeName = typeName.name();
					
					// Only an object named PDF_Graphic is accepted. Any other type leaves
					// pdfgraphics null.
					if (objectTypeName.equalsIgnoreCase("PDF_Graphic")) {
						pdfgraphics = getPdfGraphics(lasso, outValue);
					}
				}
			}
			
			if ((retPdfDoc != null) && (pdfgraphics != null)) {
				// The document receives the wrapped myGraphics field, not the PDFGraphics object.
				err = retPdfDoc.addGraphics(pdfgraphics.myGraphics);
				if (err == 0)
					return err;
			}
			// This is reached on failure and also when the parameter is missing or has the wrong
			// type, in which case err may still be 0.
			return setError(lasso,
					"PDF_Doc:(AddGraphics)Adding the Graphics Object",
					err);
		}
		catch(Exception e){
			return setError(lasso,
					"PDF_Doc:(AddGraphics)Unknown Error", err);
		}
	}

	public int myAddTableFunc(LassoCall lasso, int action) {
		int err = 0;
                
                try {
		
			LassoTypeRef me = new LassoTypeRef();
			PDFDoc retPdfDoc = null;
			PDFTable pdfTable = null;
			
			if (lasso.getTagSelf(me) == 0) {
				retPdfDoc = getPdfDoc(lasso, me);
			}
			
			LassoTypeRef outValue = new LassoTypeRef();
			err = lasso.getTagParam2(0, outValue);
			if (err == 0) {
				LassoValue typeName = new LassoValue();
				
				if (lasso.typeGetName(outValue, typeName) == 0) {
					String objectTypeName = typeName.name();
					
					// Only an object named PDF_Table is accepted. Any other type leads to the
					// error below.
					if (objectTypeName.equalsIgnoreCase("PDF_Table")) {
						pdfTable = getPdfTable(lasso, outValue);
					}
				}
			}
			
			if ((retPdfDoc != null) && (pdfTable != null)) {
				// The document receives the wrapped myTable field, unlike docAddTable in
				// myDocAddFunc.
				err = retPdfDoc.addTable(pdfTable.myTable);
				if (err == 0)
					return err;
			}
			return setError(lasso,
					"PDF_Doc:(AddTable)Error Adding Table Object to Document",
					err);
		}
		catch(Exception e){
			return setError(lasso,
					"PDF_Doc:(AddTable)Unknown Error", err);
		}
        }
}
