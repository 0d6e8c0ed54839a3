import com.lowagie.text.Font;
import com.lowagie.text.Rectangle;
import com.calnelia.lassopro.IntValue;
import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTagModule;
import com.calnelia.lassopro.LassoTypeRef;
import com.calnelia.lassopro.LassoValue;
import com.calnelia.tags.PDFBarCode;
import com.calnelia.tags.PDFImage;
import com.calnelia.tags.PDFList;
import com.calnelia.tags.PDFRead;
import com.calnelia.tags.PDFTable;
import com.calnelia.tags.PDFText;

/**
 * 
 * This is the Lasso Type module implementation
 * that implements enables PDF functionality in Lasso.
 * 
 */
public class PDFTag extends LassoTagModule {

	/**
	 * The PDF_Table getters share one pattern. When self holds no table, they return 0 without
	 * setting a return value.
	 */
	public int myGetBorderWidthFunc(LassoCall lasso, int call_depth) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Table: Error while calling GetBorderWidth", err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		float fBorderWidth;

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			fBorderWidth = retPdfTable.getTableBorderWidth();
			err = lasso.typeAllocDecimal(ref, fBorderWidth);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetBorderColorFunc(LassoCall lasso, int call_depth) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Table: Error while calling GetTableBorderColor", err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			String sData = retPdfTable.getTableBorderColor();

			// A null colour is replaced with message text, so the caller always gets a string back
			// rather than an error.
			if (sData == null)
				sData = "Unable to get table border color";

			err = lasso.typeAllocString(ref, sData);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetPaddingFunc(LassoCall lasso, int call_depth) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Table: Error while calling GetPadding",
					err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		float fTblPadding;

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			fTblPadding = retPdfTable.getTablePadding();
			err = lasso.typeAllocDecimal(ref, fTblPadding);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetSpacingFunc(LassoCall lasso, int call_depth) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Table: Error while calling GetSpacing",
					err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		float fTblSpacing;

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			fTblSpacing = retPdfTable.getTableSpacing();
			err = lasso.typeAllocDecimal(ref, fTblSpacing);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetAlignmentFunc(LassoCall lasso, int call_depth) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Table: Error while calling GetAlignment", err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		int iTblAlignment;

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			iTblAlignment = retPdfTable.getTableAlignment();
			err = lasso.typeAllocInteger(ref, iTblAlignment);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetColoumnCountFunc(LassoCall lasso, int call_depth) {

		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Table: Error while calling GetColoumnCount", err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		int iTblColsCount;

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			iTblColsCount = retPdfTable.getTableColoumnCount();
			err = lasso.typeAllocInteger(ref, iTblColsCount);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetRowCountFunc(LassoCall lasso, int call_depth) {

		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Table: Error while calling GetRowCount",
					err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		int iTblRowsCount;

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			iTblRowsCount = retPdfTable.getTableRowCount();
			err = lasso.typeAllocInteger(ref, iTblRowsCount);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetAbsWidthFunc(LassoCall lasso, int call_depth) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Table: Error while calling GetAbsoluteWidth", err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		int iTblAbsWidth;
		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			// The absolute width is held as a string. Null gives 0, while a non-integer such as
			// "50.5" makes Integer.parseInt throw.
			String sData = retPdfTable.getTableAbsWidth();
			iTblAbsWidth = 0;
			if (sData != null)
				iTblAbsWidth = Integer.parseInt(sData);
			
			err = lasso.typeAllocInteger(ref, iTblAbsWidth);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);

		}

		return 0;
	}

	public int myInsertFunc(LassoCall lasso, int call_depth) throws Exception {

		LassoTypeRef me = new LassoTypeRef();
		LassoValue tagName = new LassoValue();
		PDFTable pT = null;
		PDFText pTxt = null;
		PDFImage pImg = null;
		PDFBarCode pBcode = null;
		int err = 0;

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Table: Error while calling Add/Insert",
					err);
		}

		lasso.getTagName(tagName);

		// This method serves both the Add and Insert member names. Any other tag name is rejected
		// before any parameter is read.
		if (!tagName.data().equalsIgnoreCase("Add")
				&& !tagName.data().equalsIgnoreCase("Insert")) {
			return setError(lasso, "PDF_Table:(Add)Unknown Error", err);
		}

		String strCols = getParamValue(lasso, "-col");
		String strRow = getParamValue(lasso, "-row");
		String strColSpan = getParamValue(lasso, "-colspan");
		String strRowSpan = getParamValue(lasso, "-rowspan");
		String strVAlign = getParamValue(lasso, "-VerticalAlignment");
		String strHAlign = getParamValue(lasso, "-HorizontalAlignment");
		String strBColor = getParamValue(lasso, "-BorderColor");
		String strBWidth = getParamValue(lasso, "-BorderWidth");
		String strHeader = "false";
		String strNoWrap = "false";

		// Only an int value of 1 sets a flag. The flags reach insert as the strings "true" or
		// "false".
		IntValue bValue = getBooleanValue(lasso, "-header");
		if (bValue.intValue() == 1)
			strHeader = "true";
		bValue = getBooleanValue(lasso, "-nowrap");
		if (bValue.intValue() == 1)
			strNoWrap = "true";
		
		String strXabsPos = getParamValue(lasso, "-x");
		String strYabsPos = getParamValue(lasso, "-y");

		PDFTable retPdfTable = this.getPdfTable(lasso, me);

		// the element to insert is the first unnamed parameter; its type decides the insert overload
		LassoTypeRef outValue = new LassoTypeRef();
		err = lasso.getTagParam2(0, outValue);
		if (err == 0) {
			LassoValue typeName = new LassoValue();

			if (lasso.typeGetName(outValue, typeName) == 0) {

				// Type names are matched case-insensitively. Any type other than PDF_Table,
				// PDF_Text, PDF_Image, PDF_Barcode or String falls through to the final Unknown
				// Error.
				if (typeName.name().equalsIgnoreCase("PDF_Table")) {
					pT = getPdfTable(lasso, outValue);
					// A missing table on self is detected only after the element's type has
					// matched, so it reports the same Unknown Error as an unusable element.
					if (retPdfTable == null || pT == null) {
						return setError(lasso, "PDF_Table:(Add)Unknown Error",
								err);
					}
					err = retPdfTable.insert(pT, strCols, strRow, strColSpan,
							strRowSpan, strHeader, strNoWrap, strXabsPos,
							strYabsPos, strVAlign, strHAlign, strBColor,
							strBWidth);

					if (err == 0)
						return err;
					else
						return setError(lasso,
								"PDF_Table:(Add) Error inserting a Table", err);

				} else if (typeName.name().equalsIgnoreCase("PDF_Text")) {
					pTxt = getPdfText(lasso, outValue);
					if (retPdfTable == null || pTxt == null) {
						return setError(lasso, "PDF_Table:(Add)Unknown Error",
								err);
					}
					err = retPdfTable.insert(pTxt, strCols, strRow, strColSpan,
							strRowSpan, strHeader, strNoWrap, strXabsPos,
							strYabsPos, strVAlign, strHAlign, strBColor,
							strBWidth);
					if (err == 0)
						return err;
					else
						return setError(lasso,
								"PDF_Table:(Add) Error inserting a Text", err);

				} else if (typeName.name().equalsIgnoreCase("PDF_Image")) {
					pImg = getPdfImage(lasso, outValue);
					if (retPdfTable == null || pImg == null) {
						return setError(lasso, "PDF_Table:(Add)Unknown Error",
								err);
					}
					err = retPdfTable.insert(pImg, strCols, strRow, strColSpan,
							strRowSpan, strHeader, strNoWrap, strXabsPos,
							strYabsPos, strVAlign, strHAlign, strBColor,
							strBWidth);
					if (err == 0)
						return err;
					else
						return setError(lasso,
								"PDF_Table:(Add) Error inserting a Image", err);

				} else if (typeName.name().equalsIgnoreCase("PDF_Barcode")) {
					pBcode = getPdfBarCode(lasso, outValue);
					if (retPdfTable == null || pBcode == null) {
						return setError(lasso, "PDF_Table:(Add)Unknown Error",
								err);
					}
					err = retPdfTable.insert(pBcode, strCols, strRow,
							strColSpan, strRowSpan, strHeader, strNoWrap,
							strXabsPos, strYabsPos, strVAlign, strHAlign,
							strBColor, strBWidth);
					if (err == 0)
						return err;
					else
						return setError(lasso,
								"PDF_Table:(Add) Error inserting a Barcode",
								err);

				} else {
					String strText = null;
					if (typeName.name().equalsIgnoreCase("String")) {
						// The inserted text is read with getString(lasso), not from outValue.
						strText = getString(lasso);
						if (retPdfTable == null || strText == null) {
							return setError(lasso,
									"PDF_Table:(Add)Unknown Error", err);
						}
						err = retPdfTable.insert(strText, strCols, strRow,
								strColSpan, strRowSpan, strHeader, strNoWrap,
								strXabsPos, strYabsPos, strVAlign, strHAlign,
								strBColor, strBWidth);
						if (err == 0)
							return err;
						else
							return setError(lasso,
									"PDF_Table:(Add) Error inserting a Text",
									err);
					}
				}
			}
		}
		return setError(lasso, "PDF_Table:(Add)Unknown Error", err);
	}

	public int myGetFunc(LassoCall lasso, int call_depth) {
		int err = 0;
		int iCols = 0;
		int iRows = 0;
		LassoTypeRef me = new LassoTypeRef();
		LassoValue tagName = new LassoValue();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Table: Error while calling Function to return an Element at a particular position.",
					err);
		}

		lasso.getTagName(tagName);

		
		// Only the tag name "Get" is accepted. Any other name goes straight to the Unknown Error.
		if (tagName.data().equalsIgnoreCase("Get")) {
			String strCols = getParamValue(lasso, "-col");
			String strRow = getParamValue(lasso, "-row");
			if (strCols != null)
				iCols = Integer.parseInt(strCols);
			if (strRow != null)
				iRows = Integer.parseInt(strRow);

			getPdfTable(lasso, me);
			return setError(lasso, "PDF_Table:(Get)Unknown Error", err);
		} else
			return setError(lasso, "PDF_Table:(Get)Unknown Error", err);
	}

	public int myRemoveFunc(LassoCall lasso, int call_depth) {

		int err = 0;
		int iCols = 0;
		int iRows = 0;
		LassoTypeRef me = new LassoTypeRef();
		LassoValue tagName = new LassoValue();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Table: Error while calling Remove", err);
		}

		lasso.getTagName(tagName);
		if (tagName.data().equalsIgnoreCase("Get")) {
			String strCols = getParamValue(lasso, "-col");
			String strRow = getParamValue(lasso, "-row");
			if (strCols != null)
				iCols = Integer.parseInt(strCols);
			if (strRow != null)
				iRows = Integer.parseInt(strRow);

			PDFTable retPdfTable = getPdfTable(lasso, me);
			if (retPdfTable != null) {

				// -1 marks the dimension that is not being removed
				if (iRows == 0)
					err = retPdfTable.remove(-1, iCols);
				else if (iCols == 0)
					err = retPdfTable.remove(iRows, -1);
				// When both -row and -col are non-zero, neither remove call runs, err stays 0 and
				// success is reported. When both are absent, remove(-1, 0) is called.
				if (err == 0)
					return err;
				else
					return setError(lasso,
							"PDF_Table:(Remove) Error removing a row/coloumn",
							err);
			}

			return setError(lasso, "PDF_Table:(Remove)Unknown Error", err);
		} else
			return setError(lasso, "PDF_Table:(Remove)Unknown Error", err);
	}

	public int tagPDFImageFunc(LassoCall lasso, int call_depth) {
		int err = 0;
		PDFImage pdfImg = new PDFImage();

		String sFile = getParamValue(lasso, "-file");
		String sUrl = getParamValue(lasso, "-url");
		String sRaw = getParamValue(lasso, "-raw");
		String sHeight = getParamValue(lasso, "-height");
		String sWidth = getParamValue(lasso, "-width");
		IntValue iProportional = getBooleanValue(lasso, "-proportional");
		String sRotate = getParamValue(lasso, "-rotate");

		boolean bPercentage = false;
		float fHeight = 0;
		if (sHeight != null && !sHeight.equals("")) {
			// Only the text before the first '%' is parsed, so "50%" becomes 50. A non-numeric
			// value throws NumberFormatException here, which is outside the try block below and so
			// is not turned into -9953.
			int pos = sHeight.indexOf('%');
			if (pos > -1) {
				sHeight = sHeight.substring(0, pos);
				bPercentage = true;
			}
			fHeight = Float.parseFloat(sHeight);
		}

		// If only -height is given and it is a percentage, the else branch copies it to width, so
		// "25%" alone scales both sides to 25 percent.
		float fWidth = 0;
		if (sWidth != null && !sWidth.equals("")) {
			int pos = sWidth.indexOf('%');
			if (pos > -1) {
				sWidth = sWidth.substring(0, pos);
			}
			fWidth = Float.parseFloat(sWidth);
			// When only one of -height and -width carries '%', both are treated as percentages.
			// For example, width "40%" with no height gives 40 by 40 percent, and height "50%"
			// with width "200" gives 50 and 200 percent.
			if (bPercentage != (pos != -1)) {
				bPercentage = true;
				LassoCall
						.log(
								1,
								"Disparate scaling parameters passed to the PDF_Image type, assuming percentage values for both dimensions...");
				if (fHeight == 0)
					fHeight = fWidth;
			}

		} else if (bPercentage)
			fWidth = fHeight;

		boolean bProportional = (iProportional.intValue() == 1) ? true : false;

		float fRotate = 0;
		if (sRotate != null && !sRotate.equals("")) {
			fRotate = Float.parseFloat(sRotate);
		}

		if (sFile == null)
			sFile = "";
		if (sUrl == null)
			sUrl = "";
		if (sRaw == null)
			sRaw = "";

		try {
			// At least one of -file, -url or -raw must be non-empty. Otherwise the thrown message
			// is printed and -9953 is returned.
			if (sFile.equals("") && sUrl.equals("") && sRaw.equals("")) {
				throw new Exception(
						"image file location or raw image must be specified");
			}
			// The path is resolved only after that check, so an empty file name is still passed
			// through when only -url or -raw is given.
			sFile = internalToFullPath(lasso, sFile);

			pdfImg.CreateImage(sFile, sUrl, sRaw, fHeight, fWidth,
					bProportional, bPercentage, fRotate);

		} catch (Exception e) {
			e.printStackTrace();
			// This error code is returned directly, not through setError, so the exception text
			// reaches only the stack trace output.
			return -9953;
		}

		LassoTypeRef me = new LassoTypeRef();

		// If the custom type cannot be allocated, 0 is returned and no value is set.
		if (lasso.typeAllocCustom(me, "PDF_Image") == 0) {
			if ((err = lasso.typeSetCustomJavaObject(me, pdfImg)) != 0) {
				return setError(lasso, "PDF_Image:Error setting pdf_image object",
						err);
			}
			lasso.returnTagValue(me);
		}

		return 0;
	}

	public int tagPDFReadFunc(LassoCall lasso, int call_depth) {
		int err = 0;
		PDFRead pdfRead = new PDFRead();

		String sFile = getParamValue(lasso, "-File");

		if (sFile == null)
			sFile = "";

		try {
			// A missing or empty -File is reported as -9953 before any path resolution.
			if (sFile.equals("")) {
				throw new Exception(
						"Location of the file to be opened for reading needs to be specified");
			}
			sFile = internalToFullPath(lasso, sFile);

			pdfRead.CreatePDFRead(sFile);

		} catch (Exception e) {
			e.printStackTrace();

			return -9953;
		}

		LassoTypeRef me = new LassoTypeRef();

		if (lasso.typeAllocCustom(me, "PDF_Read") == 0) {
			LassoTypeRef getCount = new LassoTypeRef();

			// Members are bound by method name through reflection on this class, so renaming
			// myGetPageCountFunc or myGetPageSizeFunc breaks PageCount or PageSize.
			err = lasso.typeAllocTag(getCount, this.getClass().getName(),
					"myGetPageCountFunc");
			// bind that tag to a new member of the type
			if (err == 0) {
				err = lasso.typeAddMember(me, "PageCount", getCount);
			}

			
			LassoTypeRef getPageSize = new LassoTypeRef();

			err = lasso.typeAllocTag(getPageSize, this.getClass().getName(),
					"myGetPageSizeFunc");
			// bind that tag to a new member of the type
			if (err == 0) {
				err = lasso.typeAddMember(me, "PageSize", getPageSize);
			}

			
			// The PDFRead object is attached after the members are added. Its failure is the only
			// one in this block that returns an error.
			if ((err = lasso.typeSetCustomJavaObject(me, pdfRead)) != 0) {
				return setError(lasso, "PDF_Read:Error setting PDF_Read object", err);
			}
			lasso.returnTagValue(me);
		}

		return 0;
	}

	public int myGetPageCountFunc(LassoCall lasso, int call_depth) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Read: Error while calling PageCount",
					err);
		}

		PDFRead pR = getPdfRead(lasso, me);
		int pCount;

		if (pR != null) {
			LassoTypeRef ref = new LassoTypeRef();

			pCount = pR.getCount();
			err = lasso.typeAllocInteger(ref, pCount);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetPageSizeFunc(LassoCall lasso, int call_depth) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Read: Error while calling PageSize",
					err);
		}

		PDFRead pr = getPdfRead(lasso, me);
		if (pr != null) {
			String strIndex = this.getString(lasso);
			// A page index that is absent or not an integer falls back to page 1.
			int index = 1;// default

			try {
				if (strIndex != null && !strIndex.equals(""))
					index = Integer.parseInt(strIndex);
			} catch (NumberFormatException ignore) {
			}
			LassoTypeRef ref = new LassoTypeRef();
			Rectangle rect = pr.getPageSize(index);

			// returned as an array of left, top, width and height
			LassoTypeRef mArray = new LassoTypeRef();

			LassoTypeRef[] initial = new LassoTypeRef[4];
			LassoTypeRef l = new LassoTypeRef();
			LassoTypeRef t = new LassoTypeRef();
			LassoTypeRef w = new LassoTypeRef();
			LassoTypeRef h = new LassoTypeRef();

			lasso.typeAllocDecimal(l, rect.left());
			lasso.typeAllocDecimal(t, rect.top());
			// Width and height come from the Rectangle's edges. A page with left 0 and right 612
			// gives width 612.
			lasso.typeAllocDecimal(w, rect.width());
			lasso.typeAllocDecimal(h, rect.height());

			initial[0] = l;
			initial[1] = t;
			initial[2] = w;
			initial[3] = h;

			err = lasso.typeAllocArray(mArray, initial);

			if (err != 0) {
				return err;
			}

			lasso.returnTagValue(mArray);

		}

		return 0;
	}

	public int tagPDFListFunc(LassoCall lasso, int call_depth) {

		int err = 0;
		PDFList pdfList = new PDFList();

		String sFormat = getParamValue(lasso, "-format");
		String sBullet = getParamValue(lasso, "-bullet");
		String sIndent = getParamValue(lasso, "-indent");
		Font pFont = this.getFontParam(lasso);
		String sAlign = getParamValue(lasso, "-align");
		String sColor = getParamValue(lasso, "-color");
		String sBackgroundColor = getParamValue(lasso, "-backgroundcolor");
		String sLeading = getParamValue(lasso, "-leading");
		String sIndentLeft = getParamValue(lasso, "-indentleft");
		String sIndentRight = getParamValue(lasso, "-indentright");

		// Defaults are format "bullet", align "left", and empty strings for bullet and background
		// colour. -color is passed on as given, possibly null.
		if (sFormat == null || sFormat.equals(""))
			sFormat = "bullet";

		if (sBullet == null)
			sBullet = "";

		// Each numeric option that is absent or empty means 0. Any other non-numeric text throws
		// before CreateList is reached.
		float fIndent = 0;
		if (sIndent != null && !sIndent.equals("")) {
			fIndent = Float.parseFloat(sIndent);
		}

		if (sAlign == null || sAlign.equals(""))
			sAlign = "left";

		if (sBackgroundColor == null)
			sBackgroundColor = "";

		float fLeading = 0;
		if (sLeading != null && !sLeading.equals(""))
			fLeading = Float.parseFloat(sLeading);

		float fIndentLeft = 0;
		if (sIndentLeft != null && !sIndentLeft.equals("")) {
			fIndentLeft = Float.parseFloat(sIndentLeft);
		}

		float fIndentRight = 0;
		if (sIndentRight != null && !sIndentRight.equals("")) {
			fIndentRight = Float.parseFloat(sIndentRight);
		}

		try {
			pdfList.CreateList(sFormat, sBullet, fIndent, pFont, sAlign,
					sColor, sBackgroundColor, fLeading, fIndentLeft,
					fIndentRight);
		} catch (Exception e) {
			e.printStackTrace();
			return -9953;
		}

		LassoTypeRef me = new LassoTypeRef();

		if (lasso.typeAllocCustom(me, "PDF_List") == 0) {
			LassoTypeRef add = new LassoTypeRef();

			// If the tag cannot be allocated, the list is still returned, but it has no Add
			// member.
			if (lasso.typeAllocTag(add, this.getClass().getName(),
					"myListAddFunc") == 0) {
				if ((err = lasso.typeAddMember(me, "Add", add)) != 0) {
					return err;
				}
			}

			if ((err = lasso.typeSetCustomJavaObject(me, pdfList)) != 0) {
				return setError(lasso, "PDF_List:Error setting pdf_list object",
						err);
			}
			lasso.returnTagValue(me);
		}

		return 0;
	}

}
