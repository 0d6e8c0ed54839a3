import com.lowagie.text.Font;
import com.calnelia.lassopro.IntValue;
import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTagModule;
import com.calnelia.lassopro.LassoTypeRef;
import com.calnelia.lassopro.LassoValue;
import com.calnelia.tags.PDFBarCode;
import com.calnelia.tags.PDFImage;
import com.calnelia.tags.PDFList;
import com.calnelia.tags.PDFTable;
import com.calnelia.tags.PDFText;

/**
 * Lasso tag module for PDF content types. Each public int method taking (LassoCall, int) is a tag
 * or member-tag entry point and returns 0 on success or a nonzero error code.
 */
public class PDFTag extends LassoTagModule 
{	
	/**
	 * Member tag "Add" of PDF_List. It appends its first parameter to the list bound to self,
	 * choosing the path by the parameter's type name. Any path that does not return inside a
	 * branch ends at the final setError.
	 */
	public int myListAddFunc(LassoCall lasso, int action)
	{
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
		PDFList retPdfList = null;
		PDFImage pdfImage = null;
		PDFList pdfList = null; 
		PDFText pdfText = null;
		PDFBarCode pdfBarCode = null;
		PDFTable pdfTable = null;
		// If self cannot be fetched, retPdfList stays null, every branch skips its add, and
		// control reaches the "Unknown Error" return.
		if ((lasso.getTagSelf(me) == 0))    
		{
			retPdfList = getPdfList(lasso, me);
		}
		LassoTypeRef outValue = new LassoTypeRef();
		err = (lasso.getTagParam2((int)0, outValue));
		if (err == 0)    
		{
			LassoValue typeName = new LassoValue();
			if (lasso.typeGetName(outValue, typeName) == 0)    
			{
				String objectTypeName = typeName.name();
				// Type names are compared case-insensitively. String content is read with
				// getString rather than from outValue.
				if (objectTypeName.equalsIgnoreCase("String"))     
				{	String strContent = getString(lasso);
					if ((retPdfList != null && strContent != null))
					{
						if ((err = retPdfList.listAddString(strContent)) == 0)
							return err;
						else
							return setError(lasso, "PDF_LIST:(Add) Error adding String", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_Image"))
				{	
					pdfImage = getPdfImage(lasso, outValue);
					if (retPdfList != null && pdfImage != null)
					{
						// -align and -wrap apply only to images here. Wrap is true only when the
						// boolean helper yields exactly 1.
						String sAlign = getParamValue(lasso, "-align");
						IntValue	iWrap =  getBooleanValue(lasso, "-wrap");
						boolean bWrap = ((iWrap).intValue() == 1) ? true : false;
						if ((err = retPdfList.listAddImage(pdfImage, sAlign, bWrap)) == 0)
							return err;
						else
							return setError(lasso, "PDF_LIST:(Add) Error adding Image", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_BarCode")) 
				{
					pdfBarCode = getPdfBarCode(lasso, outValue);
					if (retPdfList != null && pdfBarCode != null)
					{
						if ((err = retPdfList.listAddBarCode(pdfBarCode)) == 0)
							return err;
						else
							return setError(lasso, "PDF_LIST:(Add) Error adding BarCode", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_Table")) 
				{	
					pdfTable = getPdfTable(lasso, outValue);
					if (retPdfList != null && pdfTable != null)
					{
						if ((err = retPdfList.listAddTable(pdfTable)) == 0)
							return err;
						else
							return setError(lasso, "PDF_LIST:(Add) Error adding Table", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_List")) 
				{
					pdfList = getPdfList(lasso, outValue);
					if (retPdfList != null && pdfList != null)
					{
						if ((err = retPdfList.listAddList(pdfList)) == 0)
							return err;
						else
							return setError(lasso, "PDF_LIST:(Add) Error adding List", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_Text")) 
				{
					pdfText = getPdfText(lasso, outValue);
					if (retPdfList != null && pdfText != null)
					{
						if ((err = retPdfList.listAddText(pdfText)) == 0)
							return err;
						else
							return setError(lasso, "PDF_LIST:(Add) Error adding Text", err);
					}
				}
			}
		}
		// err holds the getTagParam2 code if that call failed, otherwise 0. A failed typeGetName,
		// an unknown type or a null object all arrive here.
		return setError(lasso, "PDF_LIST:(Add)Unknown Error",err);
	}	

	/**
	 * Builds a PDFText from the tag's named parameters and returns it wrapped in a new PDF_Text
	 * custom type that has an "Add" member.
	 */
	public int tagPDFTextFunc(LassoCall lasso, int action)
	{
		 int err = 0;
		 PDFText pdfText = new PDFText();
		 String sContent = null;
		 String sType = getParamValue(lasso, "-type");
		 Font pFont = getFontParam(lasso);
		 String sColor = getParamValue(lasso, "-color");
		 String sBackgroundColor = getParamValue(lasso, "-backgroundcolor");
		 IntValue iUnderLine = getBooleanValue(lasso, "-underline");
		 IntValue iStrikeThru = getBooleanValue(lasso, "-strikethru");
		 String sTextRise = getParamValue(lasso, "-textrise");
		 String sAnchor = getParamValue(lasso, "-anchor");
		 String sName = getParamValue(lasso, "-name");
		 String sGoTo = getParamValue(lasso, "-goto");
		 String sFile = getParamValue(lasso, "-file");
		 String sLeading = getParamValue(lasso, "-leading");
		 String sAlign = getParamValue(lasso, "-align");
		 String sIndentLeft = getParamValue(lasso, "-indentleft");
		 String sIndentRight = getParamValue(lasso, "-indentright");
		 // Any type other than chunk or phrase, case-insensitive, becomes "paragraph". For
		 // example, "Chunk" is kept as given and "list" becomes "paragraph".
		 if ((sType == null || sType.equals("")))
			 sType = "paragraph";
		 if (!sType.equalsIgnoreCase("chunk") && !sType.equalsIgnoreCase("phrase"))
			 sType = "paragraph";
		 
		 float fTextRise = 0; 
		 // Numeric parameters default to 0 when absent or empty. These parses run before the try
		 // block, so a NumberFormatException from them is not turned into -9953.
		 if (sTextRise != null && (!sTextRise.equals("")))
			 fTextRise = Float.parseFloat(sTextRise);
		 if (sAlign == null || sAlign.equals(""))
			 sAlign = "left";
		 if (sBackgroundColor == null)
		    sBackgroundColor = "";
		 float fLeading = 0; 
		 if (sLeading != null && (!sLeading.equals("")))
			 fLeading = Float.parseFloat(sLeading);
		 float fIndentLeft = 0; 
		 if (sIndentLeft != null && !sIndentLeft.equals(""))
			 fIndentLeft = Float.parseFloat(sIndentLeft);
		 float fIndentRight = 0; 
		 if (sIndentRight != null && !sIndentRight.equals (""))
			 fIndentRight = Float.parseFloat(sIndentRight);
		 boolean bUnderLine = ((iUnderLine).intValue() == 1) ? true : false;
		 boolean bStrikeThru = ((iStrikeThru).intValue() == 1) ? true : false;
		 try
		 {
			 LassoTypeRef outValue = new LassoTypeRef();
			 // Content is taken only when the first parameter is a String. Otherwise sContent
			 // stays null and is passed to CreateText as null.
			 if (lasso.getTagParam2((int)0, outValue) == 0)    
				{
					LassoValue typeName = new LassoValue();
					if (lasso.typeGetName(outValue, typeName) == 0)    
					{
						String objectTypeName = typeName.name();
						if (objectTypeName.equalsIgnoreCase("String"))     
						{	
							sContent = getString(lasso);
						}
					}
				}
			 
			pdfText.CreateText(sContent, sType, pFont, sColor, sBackgroundColor, bUnderLine, bStrikeThru,
					 fTextRise, sAnchor, sName, sGoTo, sFile, fLeading, sAlign, fIndentLeft, fIndentRight);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Any exception from reading the content or from CreateText returns -9953 without
			// setting an error message.
			return -9953;
		}
		
		LassoTypeRef me = new LassoTypeRef();
		// If the custom type cannot be allocated, no value is returned but the method still
		// reports 0.
		if (lasso.typeAllocCustom(me, "PDF_Text") == 0)
		{
			LassoTypeRef add = new LassoTypeRef();
			// "Add" is attached only when its tag handle allocates. A failed allocation leaves the
			// type without the member and is not reported.
			if (lasso.typeAllocTag(add, this.getClass().getName(), "myTextAddFunc") == 0)
			{
				if ((err = lasso.typeAddMember(me, "Add", add)) != 0)
					return err;
			}
			// myTextAddFunc later recovers this PDFText from self through getPdfText.
			if ((err = lasso.typeSetCustomJavaObject(me, pdfText)) != 0)
			{
				return setError(lasso, "PDF_Text:Error setting pdf_text object", err);
			}
			lasso.returnTagValue(me);
		}
		return 0;
	}
	
	/**
	 * Member tag "Add" of PDF_Text. Unlike the list version, -align and -wrap are read before the
	 * null checks, barcodes take align and wrap, and tables take align.
	 */
	public int myTextAddFunc(LassoCall lasso, int action)
	{
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
		PDFText retPdfText = null;
		PDFImage pdfImage = null;
		PDFBarCode pdfBarCode = null;
		PDFTable pdfTable = null;
		PDFText pdfText = null;
		if ((lasso.getTagSelf(me) == 0))    
		{
			retPdfText = getPdfText(lasso, me);
		}
		LassoTypeRef outValue = new LassoTypeRef();
		err = (lasso.getTagParam2((int)0, outValue));
		if (err == 0)    
		{
			LassoValue typeName = new LassoValue();
			if (lasso.typeGetName(outValue, typeName) == 0)    
			{
				String objectTypeName = typeName.name();
				if (objectTypeName.equalsIgnoreCase("String"))     
				{	
					String strContent = getString(lasso); 
					if (retPdfText != null && strContent != null)
					{
						if ((err = retPdfText.textAddString(strContent)) == 0)
							return err;
						else
							return setError(lasso, "PDF_TEXT:(Add) Error adding String", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_Image"))
				{	
					pdfImage = getPdfImage(lasso, outValue);
					String sAlign = getParamValue(lasso, "-align");
					IntValue	iWrap =  getBooleanValue(lasso, "-wrap");
					boolean bWrap = ((iWrap).intValue() == 1) ? true : false;
					if (retPdfText != null && pdfImage != null)
					{
						if ((err = retPdfText.textAddImage(pdfImage, sAlign, bWrap)) == 0)
							return err;
						else
							return setError(lasso, "PDF_TEXT:(Add) Error adding Image", err);
					}
				}
				
				else if ((typeName.name()).equalsIgnoreCase("PDF_Barcode")) 
				{
					pdfBarCode = getPdfBarCode(lasso, outValue);
					String sAlign = getParamValue(lasso, "-align");
					IntValue	iWrap =  getBooleanValue(lasso, "-wrap");
					boolean bWrap = ((iWrap).intValue() == 1) ? true : false;
					if (retPdfText != null && pdfBarCode != null)
					{
						if ((err = retPdfText.textAddBarCode(pdfBarCode, sAlign, bWrap)) == 0)
							return err;
						else
							return setError(lasso, "PDF_TEXT:(Add) Error adding BarCode", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_Table")) 
				{	
					pdfTable = getPdfTable(lasso, outValue);
					String sAlign = getParamValue(lasso, "-align");
					if (retPdfText != null && pdfTable != null)
					{
						if ((err = retPdfText.textAddTable(pdfTable, sAlign)) == 0)
							return err;
						else
							return setError(lasso, "PDF_TEXT:(Add) Error adding Table", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_Text")) 
				{
					pdfText = getPdfText(lasso, outValue);
					if (retPdfText != null && pdfText != null)
					{
						if ((err = retPdfText.textAddText(pdfText)) == 0)
							return err;
						else
							return setError(lasso, "PDF_TEXT:(Add) Error adding Text", err);
					}
				}
			}
		}
		return setError(lasso, "PDF_TEXT:(Add)Unknown Error",err);
	}
	
	/**
	 * Builds a PDFBarCode from named parameters and returns it as a PDF_Barcode custom type with
	 * setter and getter members.
	 */
	public int tagPDFBarcodeFunc(LassoCall lasso, int action)
	{
		int err = 1;	
		PDFBarCode pdfbarcode = null;
		pdfbarcode = new PDFBarCode();
		String filename = getParamValue(lasso, "-file");
		if (filename != null)
		{
			// Only a supplied file name is resolved to a full path, so a missing -file stays null.
			filename = internalToFullPath(lasso, filename);
		}
		String strType = getParamValue(lasso, "-type");
		String strColor = getParamValue(lasso, "-color");
		String strCode = getParamValue(lasso, "-code");
		String strSupplemental = getParamValue(lasso, "-supplemental");
		// Stays -1 when -supplemental is absent.
		float fSuplemental = -1;
		if (strSupplemental != null)
			fSuplemental = Float.parseFloat(strSupplemental);
		IntValue bValue = getBooleanValue(lasso, "-generateChecksum");
		boolean bGenerateChecksum = false;
		// Defaults differ. generateChecksum is on only for exactly 1, while Code39 start/stop and
		// EAN guard bars are off only for exactly 0. Any other helper value therefore turns the
		// first off and the other two on.
		if (bValue.intValue() == 1)
			bGenerateChecksum = true;
		bValue = getBooleanValue(lasso, "-showCode39StartStop");
		boolean bshowCode39StartStop = true;
		if (bValue.intValue() == 0)
			bshowCode39StartStop = false;
		// bValue now holds the EAN guard bar flag, which is not tested until the bshowEANGaurdBars
		// block below. Reassigning bValue in between would change that flag.
		bValue = getBooleanValue(lasso, "-showEANGuardBars");
		String sBHeight = getParamValue(lasso, "-barheight");
		String sBWidth = getParamValue(lasso, "-barwidth");
		String sBaseLine = getParamValue(lasso, "-baseline");
		IntValue iShowCheckSum = getBooleanValue(lasso, "-showchecksum");
		Font pFont = getFontParam(lasso);
		String sBarMultiplier = getParamValue(lasso, "-barmultiplier");
		String sTextSize = getParamValue(lasso, "-textsize");
		String sTextAlignment = getParamValue(lasso, "-textalignment");
		boolean bshowEANGaurdBars = true;
		if (bValue.intValue() == 0)
			bshowEANGaurdBars = false;
		float fBarHeight = 0; 
		if (sBHeight != null && (!sBHeight.equals("")))
			fBarHeight = Float.parseFloat(sBHeight);
		float fBarWidth = 0; 
		if (sBWidth != null && (!sBWidth.equals("")))
			fBarWidth = Float.parseFloat(sBWidth);
		float fBaseLine = 0; 
		if (sBaseLine != null && (!sBaseLine.equals("")))
			fBaseLine = Float.parseFloat(sBaseLine);
		boolean bShowCheckSum = ((iShowCheckSum).intValue() == 1) ? true : false;
		float fBarMultiplier = 0; 
		if (sBarMultiplier != null && (!sBarMultiplier.equals("")))
			fBarMultiplier = Float.parseFloat(sBarMultiplier);
		float fTextSize = 0; 
		if (sTextSize != null && (!sTextSize.equals("")))
			fTextSize = Float.parseFloat(sTextSize); 
		// An absent alignment is passed on as an empty string, not null.
		if (sTextAlignment == null)
		    sTextAlignment = "";
		pdfbarcode.createBarCode(filename, strType, strColor, strCode, fSuplemental, bGenerateChecksum,
		                        bshowCode39StartStop, bshowEANGaurdBars, fBarHeight, fBarWidth,
		                        fBaseLine, bShowCheckSum, pFont, fBarMultiplier, fTextSize, sTextAlignment);
		LassoTypeRef me = new LassoTypeRef();
		// Each member below is added only if its tag handle allocates. A failed typeAddMember
		// returns -9953 before the PDFBarCode is attached or any value is returned.
		if (lasso.typeAllocCustom(me, "PDF_Barcode") == 0)
		{
			// Register the member tags of the PDF_Barcode type
		    LassoTypeRef setbarheight = new LassoTypeRef();
			if (lasso.typeAllocTag(setbarheight, this.getClass().getName(), "mySetBarHeightFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetBarHeight", setbarheight) != 0)
			    	return -9953;
			}
			LassoTypeRef setbarwidth = new LassoTypeRef();
			if (lasso.typeAllocTag(setbarwidth, this.getClass().getName(), "mySetBarWidthFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetBarWidth", setbarwidth) != 0)
			    	return -9953;
			}
			LassoTypeRef setbaseline = new LassoTypeRef();
			if (lasso.typeAllocTag(setbaseline, this.getClass().getName(), "mySetBaseLineFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetBaseline", setbaseline) != 0)
			    	return -9953;
			}
			LassoTypeRef setshowchecksum = new LassoTypeRef();
			if (lasso.typeAllocTag(setshowchecksum, this.getClass().getName(), "mySetShowCheckSumFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetShowChecksum", setshowchecksum) != 0)
			    	return -9953;
			}
			LassoTypeRef setcode = new LassoTypeRef();
			if (lasso.typeAllocTag(setcode, this.getClass().getName(), "mySetCodeFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetCode", setcode) != 0)
			    	return -9953;
			}
			LassoTypeRef setfont = new LassoTypeRef();
			if (lasso.typeAllocTag(setfont, this.getClass().getName(), "mySetBCFontFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetFont", setfont) != 0)
			    	return -9953;
			}
			LassoTypeRef setgeneratechecksum = new LassoTypeRef();
			if (lasso.typeAllocTag(setgeneratechecksum, this.getClass().getName(), "mySetGenerateChecksumFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetGenerateChecksum", setgeneratechecksum) != 0)
			    	return -9953;
			}
			LassoTypeRef setbarmultiplier = new LassoTypeRef();
			if (lasso.typeAllocTag(setbarmultiplier, this.getClass().getName(), "mySetBarMultiplierFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetBarMultiplier", setbarmultiplier) != 0)
			    	return -9953;
			}
			LassoTypeRef settextsize = new LassoTypeRef();
			if (lasso.typeAllocTag(settextsize, this.getClass().getName(), "mySetTextSizeFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetTextSize", settextsize) != 0)
			    	return -9953;
			}
			LassoTypeRef settextalignment = new LassoTypeRef();
			if (lasso.typeAllocTag(settextalignment, this.getClass().getName(), "mySetTextAlignmentFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetTextAlignment", settextalignment) != 0)
			    	return -9953;
			}
			LassoTypeRef getsize = new LassoTypeRef();
			if (lasso.typeAllocTag(getsize, this.getClass().getName(), "myGetBCSizeFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetSize", getsize) != 0)
			    	return -9953;
			}
			LassoTypeRef getbarheight = new LassoTypeRef();
			if (lasso.typeAllocTag(getbarheight, this.getClass().getName(), "myGetBarHeightFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetBarHeight", getbarheight) != 0)
			    	return -9953;
			}
			LassoTypeRef getbarwidth = new LassoTypeRef();
			if (lasso.typeAllocTag(getbarwidth, this.getClass().getName(), "myGetBarHeightFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetBarWidth", getbarwidth) != 0)
			    	return -9953;
			}
			LassoTypeRef getbaseline = new LassoTypeRef();
			if (lasso.typeAllocTag(getbaseline, this.getClass().getName(), "myGetBaselineFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetBaseline", getbaseline) != 0)
			    	return -9953;
			}
			LassoTypeRef getcode = new LassoTypeRef();
			if (lasso.typeAllocTag(getcode, this.getClass().getName(), "myGetBCCodeFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetCode", getcode) != 0)
			    	return -9953;
			}
			LassoTypeRef gettype = new LassoTypeRef();
			if (lasso.typeAllocTag(gettype, this.getClass().getName(), "myGetTypeFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetType", gettype) != 0)
			    	return -9953;
			}
			LassoTypeRef getfont = new LassoTypeRef();
			if (lasso.typeAllocTag(getfont, this.getClass().getName(), "myGetFontFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetFont", getfont) != 0)
			    	return -9953;
			}
			LassoTypeRef getbarmultiplier = new LassoTypeRef();
			if (lasso.typeAllocTag(getbarmultiplier, this.getClass().getName(), "myGetBarMultiplierFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetBarMultiplier", getbarmultiplier) != 0)
			    	return -9953;
			}
			LassoTypeRef gettextsize = new LassoTypeRef();
			if (lasso.typeAllocTag(gettextsize, this.getClass().getName(), "myGetTextSizeFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetTextSize", gettextsize) != 0)
			    	return -9953;
			}
			LassoTypeRef gettextalignment = new LassoTypeRef();
			if (lasso.typeAllocTag(gettextalignment, this.getClass().getName(), "myGetTextAlignmentFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetTextAlignment", gettextalignment) != 0)
			    	return -9953;
			}
			LassoTypeRef showchecksum = new LassoTypeRef();
			if (lasso.typeAllocTag(showchecksum, this.getClass().getName(), "myShowChecksumFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "ShowChecksum", showchecksum) != 0)
			    	return -9953;
			}
			LassoTypeRef generatechecksum = new LassoTypeRef();
			if (lasso.typeAllocTag(generatechecksum, this.getClass().getName(), "myGenerateChecksumFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GenerateChecksum", generatechecksum) != 0)
			    	return -9953;
			}
			LassoTypeRef showeanguardbars = new LassoTypeRef();
			if (lasso.typeAllocTag(showeanguardbars, this.getClass().getName(), "myShowEANGuardBarsFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "ShowEANGuardBars", showeanguardbars) != 0)
			    	return -9953;
			}
			LassoTypeRef showcode39startstop = new LassoTypeRef();
			if (lasso.typeAllocTag(showcode39startstop, this.getClass().getName(), "myShowCode39StartStopFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "ShowCode39StartStop", showcode39startstop) != 0)
			    	return -9953;
			}
			// Member tags such as mySetBarHeightFunc find the PDFBarCode by fetching it from self
			// with getPdfBarCode.
			if ((err = lasso.typeSetCustomJavaObject(me, pdfbarcode)) != 0)
			{
				return setError(lasso, "PDF_Barcode:Error calling showcode39startstop ", err);
			}
			lasso.returnTagValue(me);
		}
		return 0;
	}
	
	/**
	 * Member tag "SetBarHeight" of PDF_Barcode. It parses its string parameter as a float, so
	 * "12.5" sets 12.5f. A missing string returns -9956, and text that is not a number throws
	 * NumberFormatException. If self has no PDFBarCode, the call does nothing and returns 0.
	 */
	public int mySetBarHeightFunc(LassoCall lasso, int action)
	{
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
		// err is still 0 when this setError runs.
		if ((lasso.getTagSelf(me) != 0))
			return setError(lasso, "PDF_Barcode: Error while calling SetBarHeight", err);
		PDFBarCode pBC = getPdfBarCode(lasso, me);
		if (pBC != null)
		{
			String strHeight = getString(lasso);
			if (strHeight == null)
				return -9956;
			float fHeight = Float.parseFloat(strHeight);
			pBC.setBarHeight(fHeight);
		}
		return 0;
	}

}
