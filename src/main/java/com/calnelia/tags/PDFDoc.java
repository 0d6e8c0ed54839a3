/*
 * Builds one PDF or RTF document in memory around an iText Document and exposes each step as a
 * method that mostly returns 0 on success and 1 on failure. Calls run in this order: construct,
 * set page size, margins and metadata, then createDoc to attach a PdfWriter or RtfWriter to the
 * shared byte buffer. Next, openDoc starts the document and fetches the PDF direct content, and
 * after that come any add, draw and form calls. Finally closeDoc, getPDFString or getBytes
 * collects the result. The default font, the shared Graphic path, the last chapter and paragraph,
 * and the radio-group table carry state from one call to the next. Positions given as a distance
 * from the top are turned into PDF coordinates, measured up from the bottom edge, by
 * getConventionalTop.
 */
package com.calnelia.tags;

import com.lowagie.text.Chapter;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Graphic;
import com.lowagie.text.Header;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Image;
import com.lowagie.text.List;
import com.lowagie.text.ListItem;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.Section;
import com.lowagie.text.Table;
import com.lowagie.text.Watermark;
import com.lowagie.text.pdf.Barcode;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfAcroForm;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfFormField;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.rtf.RtfWriter;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class PDFDoc {
	
	/**
	 * The one document every add method writes into; createDoc attaches its writer later.
	 */
	Document myDocument = null;
	Header myHeader = null;
	/**
	 * Last paragraph built by docAddParagraph; docAddSection puts it into the section it creates.
	 */
	Paragraph myParagraph = null;
	 	Section mySection = null;
	/**
	 * Last chapter from docAddChapter, used as the parent of each section docAddSection creates.
	 */
	Chapter myChapter =null;
	
	/**
	 * One Graphic shared by all drawing calls, so line width, colours and path state set by one
	 * call carry into the next.
	 */
	com.lowagie.text.Graphic myGraphics = null;
	/**
	 * Default font: the constructor sets it and setFont ignores null, so it is never null, and
	 * text and form methods fall back to it when no font is passed.
	 */
	com.lowagie.text.Font mygFont = null;
	/**
	 * Output buffer for whichever writer createDoc attaches; closeDoc, getPDFString and getBytes
	 * read it.
	 */
	ByteArrayOutputStream bos = null;
	String strFileName = null;
	/**
	 * Form of the PdfWriter; it stays null in RTF mode or before createDoc, and every form-field
	 * method then returns 1.
	 */
	PdfAcroForm acroForm = null;
	/**
	 * Radio groups keyed by group name, filled by addRadButton and read by addRadGroup.
	 */
	Hashtable htRg = null;
	/**
	 * Direct content of the PdfWriter, set only by openDoc; absolute text, page import and barcode
	 * images draw on it.
	 */
	PdfContentByte cb = null;
	PdfWriter pdfwriter = null;
	RtfWriter rtfwriter = null;
	
	PdfCopy copyWriter = null;
	
	/**
	 * Copies of the metadata handed to the Document, kept so the getters can return them.
	 */
	String author = null;
	String title = null;
	String subject = null;
	String keywords = null;
	String creator = null;
	/**
	 * True once createDoc chose RTF; getDocFormat reports it.
	 */
	boolean bRtf = false;
	
	public PDFDoc()
	{
		myDocument= new Document();
		myGraphics = new Graphic();
		mygFont = new Font();
		bos = new ByteArrayOutputStream();
		htRg = new Hashtable();
		bRtf = false;
	}
	
	public Document getDocument()
	{
		return myDocument;
	}
	
		/**
		 * A null font is ignored so the default stays non-null; the result is always 0.
		 */
		public int setFont(Font f) throws Exception
	{
			if(f!=null)
			this.mygFont = f;
		
		return 0;
	}
	
	/**
	 * A blank colour keeps the current one and only sets black when the font has none. Otherwise
	 * Color.decode parses it, so "#FF0000" gives red, and text it cannot parse throws
	 * NumberFormatException to the caller.
	 */
	public int setDocColor(String fColor)
	{
	
		if(fColor == null || fColor.trim().equals(""))
		{
			if(mygFont.color() == null)
				mygFont.setColor(Color.black);
		}
		else{
			mygFont.setColor(Color.decode(fColor));
		}
		return 0;
	}
	
	/**
	 * Returns null when the default font has no colour, and docColorCode then gives null too.
	 */
	public String getDocColor()
	{
		
		Color clr = null;
		if(mygFont!= null)
			clr = mygFont.color();
		String retStr = null;
		if(clr != null)
			retStr = toHexStr(clr);
		return retStr;
	}
	/**
	 * The default font's colour in the "#rrggbb" form Color.decode takes, or null when it has none.
	 */
	String docColorCode()
	{
		String color = getDocColor();
		return (color == null) ? null : "#"+color;
	}
	/**
	 * Pads each channel to two hex digits: for Color(10, 200, 5) the parts "a", "c8" and "5"
	 * become "0a", "c8" and "05", giving "0ac805" with no leading #.
	 */
	public String toHexStr(Color c)
	{
		String red = Integer.toHexString(c.getRed());
		String green = Integer.toHexString(c.getGreen());
		String blue = Integer.toHexString(c.getBlue());
		
		if (red.length()!=2 )
			red = "0"+red;
		if (green.length()!=2)
			green = "0"+green;
		if (blue.length()!=2)
			blue = "0"+blue;
		return new String(red+green+blue);
	}
	
	/**
	 * Attaches the writer to the buffer and must come before openDoc. Any format other than RTF,
	 * null included, gives a PDF writer with a form, and the watermark is only added in PDF mode.
	 * A null fileName keeps the one set earlier. Returns 1, after printing the message, when the
	 * writer cannot be attached.
	 */
	public int createDoc(String fileName, String strWaterMarkImage, float leftWaterMark, float topWaterMark, String format)
	{
		 try{ 
		 	// Text added with the default font is black unless a colour was set earlier.
		 	if(mygFont.color() == null)
		 		mygFont.setColor(Color.black);
		 	
		 	if(fileName != null)
		 		this.strFileName = fileName;
		 		
			if(format != null && format.equalsIgnoreCase("RTF"))
			{
		 		rtfwriter = RtfWriter.getInstance(myDocument,bos);
		 		acroForm = null;
		 		bRtf = true;
			}
			else{
				pdfwriter = PdfWriter.getInstance(myDocument,bos);
				acroForm = pdfwriter.getAcroForm();
			}
			 if(!bRtf && strWaterMarkImage != null)
			 	this.docAddWatermark(strWaterMarkImage, leftWaterMark, topWaterMark);
				
		 }catch (DocumentException de) {
			  System.err.println(de.getMessage());
			  return 1;
		 }
		return 0;
	}
	/**
	 * Closes the document first so the buffer holds the finished file before it is turned into a
	 * string.
	 */
	public String getPDFString()
	{
		myDocument.close();	
		// One character a byte, as the host hands bytes over as a string; the platform charset
		// would alter binary PDF streams.
		return bos.toString(StandardCharsets.ISO_8859_1);
	}
	public void openDoc()
	{
		// The writer attached by createDoc must already exist; opening starts the first page with
		// the page size and margins set so far.
		myDocument.open();
		// The direct content exists only once a PdfWriter is attached; in RTF mode there is none
		// and cb stays null.
		if(pdfwriter != null)
			cb = pdfwriter.getDirectContent();
	}
	/**
	 * Closes the document and, when a file name was given to createDoc, copies the whole buffer to
	 * that file. Returns 0, or 1 after printing a failure.
	 */
	public int closeDoc()
	{
		try{
		myDocument.close();
		if(this.strFileName != null)
		{
			FileOutputStream fos = new FileOutputStream(this.strFileName);
			bos.writeTo(fos);
			fos.close();
		}	
		}catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
	}
	
	/**
	 * Returns the operators written so far to the direct content, decoded as UTF-8. It needs
	 * openDoc in PDF mode, since cb is null otherwise.
	 */
	public String pdfToString()
	{
		String strContent = null;
		try{ 
		byte[] bytearray = cb.toPdf(null);
		strContent = new String(bytearray, "UTF8");
		}catch(UnsupportedEncodingException e)
		{
			e.printStackTrace();
			strContent =null;
		}  
		
		return strContent;
	}
	public int setPageSize(Rectangle rec)
	{
		myDocument.setPageSize(rec);
		return 0;
	}
	/**
	 * Maps a page-size name, ignoring case, to an iText constant. An unknown or null name falls
	 * back to A4, and TABLOID maps to the same size as _11X17.
	 */
	public int setPageSize(String ps)
	{
		 Rectangle pageSize = PageSize.A4;
		 if(ps == null)
		 	ps = "A4";
	/*	
	A0, A1, A2, A3, A4 (standard), A5, A6, A7, A8, A9, A10
	B0, B1, B2, B3, B4, B5
	ARCH_E, ARCH_D, ARCH_C, ARCH_B, ARCH_A
	FLSA, FLSE
	Halfletter
	_11X17,LEDGER,NOTE,LEGAL,LETTER,TABLOID(11 by 17 inches). 
	*/
	if(ps.equalsIgnoreCase("LETTER"))
		    pageSize = PageSize.LETTER;
	else if(ps.equalsIgnoreCase("NOTE"))
		    pageSize = PageSize.NOTE;
	else if(ps.equalsIgnoreCase("LEGAL"))
		    pageSize = PageSize.LEGAL;
	else if(ps.equalsIgnoreCase("A0"))
		    pageSize = PageSize.A0;
	else if(ps.equalsIgnoreCase("A1"))
		    pageSize = PageSize.A1;
	else if(ps.equalsIgnoreCase("A2"))
		    pageSize = PageSize.A2;
	else if(ps.equalsIgnoreCase("A3"))
		    pageSize = PageSize.A3;
	else if(ps.equalsIgnoreCase("A4"))
		    pageSize = PageSize.A4;
	else if(ps.equalsIgnoreCase("A5"))
		    pageSize = PageSize.A5;
	else if(ps.equalsIgnoreCase("A6"))
		    pageSize = PageSize.A6;
	else if(ps.equalsIgnoreCase("A7"))
		    pageSize = PageSize.A7;
	else if(ps.equalsIgnoreCase("A8"))
		    pageSize = PageSize.A8;
	else if(ps.equalsIgnoreCase("A9"))
		    pageSize = PageSize.A9;
	else if(ps.equalsIgnoreCase("A10"))
		    pageSize = PageSize.A10;
	else if(ps.equalsIgnoreCase("B0"))
		    pageSize = PageSize.B0;
	else if(ps.equalsIgnoreCase("B1"))
		    pageSize = PageSize.B1;
	else if(ps.equalsIgnoreCase("B2"))
		    pageSize = PageSize.B2;
	else if(ps.equalsIgnoreCase("B3"))
		    pageSize = PageSize.B3;
	else if(ps.equalsIgnoreCase("B4"))
		    pageSize = PageSize.B4;
	else if(ps.equalsIgnoreCase("B5"))
		    pageSize = PageSize.B5;
	else if(ps.equalsIgnoreCase("ARCH_E"))
		    pageSize = PageSize.ARCH_E;
	else if(ps.equalsIgnoreCase("ARCH_D"))
		    pageSize = PageSize.ARCH_D;
	else if(ps.equalsIgnoreCase("ARCH_C"))
		    pageSize = PageSize.ARCH_C;
	else if(ps.equalsIgnoreCase("ARCH_B"))
		    pageSize = PageSize.ARCH_B;
	else if(ps.equalsIgnoreCase("ARCH_A"))
		    pageSize = PageSize.ARCH_A;
	else if(ps.equalsIgnoreCase("FLSA"))
		    pageSize = PageSize.FLSA;
	else if(ps.equalsIgnoreCase("FLSE"))
		    pageSize = PageSize.FLSE;
	else if(ps.equalsIgnoreCase("HALFLETTER"))
		    pageSize = PageSize.HALFLETTER;
	else if(ps.equalsIgnoreCase("_11X17"))
		    pageSize = PageSize._11X17;		    			    	    
	else if(ps.equalsIgnoreCase("TABLOID"))
		    pageSize = PageSize._11X17;		    
	else if(ps.equalsIgnoreCase("LEDGER"))
		    pageSize = PageSize.LEDGER;		    
			
		// An unmatched name leaves pageSize at its A4 default.
		myDocument.setPageSize(pageSize);
		return 0;
	}
	
	public int setMargins(float marginLeft, float marginRight, float marginTop, float marginBottom)
	{
		myDocument.setMargins(marginLeft, marginRight, marginTop, marginBottom);
		return 0;
	}
	
	/**
	 * The false flag means no page number is appended to the header text; the phrase uses Phrase's
	 * default font, not the default font of this class.
	 */
	public int setHeader(String header)
	{
		Phrase ph = new Phrase(header);
		HeaderFooter hf = new HeaderFooter(ph, false);
		myDocument.setHeader(hf);
		return 0;
	}
	/**
	 * Does the same as setDocCreationDate, but any exception is caught and reported as 1.
	 */
	public int setUseDate(){
		
		try{
		myDocument.addCreationDate();
		}catch(Exception e)
		{
			return 1;
		}
		return 0;
	}
	
	/**
	 * compress is a static field of Document, so the setting applies to every document built
	 * afterwards in the same JVM, not only this one.
	 */
	public int setCompress(boolean bState){
		
		Document.compress = bState;
		return 0;
	}
	
	/**
	 * Each metadata setter records the value for its getter even when the Document refuses it, and
	 * returns 0 only if the Document accepted it. A null value returns 1 with nothing changed.
	 */
	public int setDocTitle(String strTitle){
		if(strTitle != null){
			this.title = strTitle;
			if(myDocument.addTitle(strTitle))
				return 0;
			return 1;
		}
		else 
			return 1;
	}
	
		
	public int setDocSubject(String strSubject){
		if(strSubject != null){
		
			this.subject = strSubject;
			if(myDocument.addSubject(strSubject))
				return 0;
			return 1;
		}
		else 
			return 1;
	}
	
		
	public int setDocAuthor(String strAuthor){
		if(strAuthor != null){
		
			this.author = strAuthor;
				
			if(myDocument.addAuthor(strAuthor))
				return 0;
			return 1;
		}
		else 
			return 1;
	}
	
			
	public int setDocKeywords(String strKeywords){
		if(strKeywords != null){
		
			this.keywords = strKeywords;
			if(myDocument.addKeywords(strKeywords))
				return 0;
			return 1;
		}
		else 
			return 1;
	}
		
	public int setDocCreator(String strCreator){
		if(strCreator != null){
			this.creator = strCreator;
			if(myDocument.addCreator(strCreator))
				return 0;
			return 1;
		}
		else 
			return 1;
	}
	public String getDocCreator(){
	
	return creator;
	}
		
	public String getDocAuthor(){
		
	return author;
	}
	
	public String getDocTitle(){
		
	return title;
	}

	public String getDocKeywords(){
		
	return keywords;
	}

	public String getDocSubject()
	{
		return this.subject;
	}
	public int setDocCreationDate(){
		if(myDocument.addCreationDate())
			return 0;
		return 1;
	}
	
	/**
	 * Same order as the setMargins arguments: left, right, top, bottom.
	 */
	public float[] getDocMargins()
	{
		float [] tempArr = new float[4];
		
		tempArr[0] = myDocument.leftMargin();
		tempArr[1] = myDocument.rightMargin();
		tempArr[2] = myDocument.topMargin();
		tempArr[3] = myDocument.bottomMargin();
		
		return tempArr;
	}
	
	/**
	 * Width and height in points, truncated to int, so A4 gives [595, 842]. The result is null
	 * only when the document has no page size.
	 */
	public int[] getDocSize()
	{
		int[] sizeArr = new int[2];
		Rectangle rect = myDocument.getPageSize();
		if(rect != null)
		{
			sizeArr[0] = (int)rect.width();
			sizeArr[1] = (int)rect.height();
			return sizeArr;
			
		}
		return null;
	}
	
	public String getDocFormat()
	{
		if(this.bRtf){
			
			return "RTF";
		}
		return "PDF";
	}
	
	/**
	 * This order must match the names array in getDocHeader, which indexes into this result.
	 */
	public String [] getDocHeaders()
	{
		String[] headers = new String[5];
		
		headers[0] = getDocCreator();
		headers[1] = getDocAuthor();
		headers[2] = getDocTitle();
		headers[3] = getDocSubject();
		headers[4] = getDocKeywords();
		return headers;
	}
	
	/**
	 * The value of the named header, Creator, Author, Title, Subject or Keywords, ignoring case;
	 * null for any other name or a value never set.
	 */
	public String getDocHeader(String strHeader)
	{
		String[] names = {"Creator", "Author", "Title", "Subject", "Keywords"};
		String[] headers = getDocHeaders();
		for(int i = 0; i < names.length; i++)
			if(names[i].equalsIgnoreCase(strHeader))
				return headers[i];
		return null;
	}
	public int getDocPageNumber()
	{
		return myDocument.getPageNumber();
	}
	public int setDocPageNumber(int pNum)
	{
		myDocument.setPageCount(pNum);
		return 0;
	}
	
	/**
	 * Links are chosen in order. A non-empty URL wins. Otherwise strGoTo jumps inside this
	 * document when no file name is given, or into strFileName when one is. For example, URL ""
	 * with goto "intro" and file "a.pdf" gives a remote goto to "intro" in "a.pdf". The anchor
	 * name is set independently, so one chunk can be both a link and a destination.
	 */
	public int docAddText(String strText, Font fName, String strUrl, String anchorName, String strGoTo, String strFileName)
	{
		try{
			com.lowagie.text.Font f = null;
			
			// f is never null here, since the default font never is.
			if(fName != null)
				f = fName;
			else if (mygFont != null)
				f = mygFont;
				
			Chunk myChunk = new Chunk(strText);
			myChunk.setFont(f);
			if( strUrl != null && strUrl.length() > 0)
				myChunk.setAnchor( strUrl);
				
			else if(strGoTo != null && (strFileName == null || strFileName.length() <= 0))
				myChunk.setLocalGoto(strGoTo);
				
			else if(strGoTo != null && strFileName != null && strFileName.length() > 0)
				myChunk.setRemoteGoto(strFileName , strGoTo);
				
			if(anchorName != null)
				myChunk.setLocalDestination(anchorName);
				
			myDocument.add(new Phrase(myChunk));
	 
		}catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
	}
	
	
	
	
	
	/**
	 * Adds the text as one phrase in the given font or the default font.
	 */
	public int docAddPhrase(String strPhraseText, float fLeading, Font fontName, String strUrl, String anchorName, String strGoTo, String strFileName)
	{
	
		
	try{
			
			com.lowagie.text.Font f = null;
			
			
			if(fontName != null)
				f = fontName;
			else if (mygFont != null)
				f = mygFont;
			
			Phrase myPhrase = null;
			if(f!=null)	
				myPhrase = new Phrase(strPhraseText, f);
			else
				myPhrase = new Phrase(strPhraseText);
			
			// A leading of 0 means the library's default leading.
			if(fLeading != 0)
				myPhrase.setLeading(fLeading);
			
			myDocument.add(myPhrase);
	 
		}catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
	}
	
	
	
	/**
	 * Stores the paragraph in myParagraph as well as adding it, so a later docAddSection reuses
	 * it. Indentations are applied only when positive, so 0 or a negative value keeps the
	 * paragraph flush.
	 */
	public int docAddParagraph(String strParagraphText, float fLeading, float fMarginRight, float fMarginLeft, String strAlignment, com.lowagie.text.Font fontName, String strUrl, String anchorName, String strGoTo, String strFileName)
	{
		
	try{
			
			com.lowagie.text.Font f = null;
			
			if(fontName != null)
				f = fontName;
			else if (mygFont != null)
				f = mygFont;
				
			
			// A leading of 0 means the library's default leading.
			if(fLeading == 0)
				myParagraph = new Paragraph(strParagraphText, f);
			else if(f!=null)	
				myParagraph = new Paragraph(fLeading, strParagraphText, f);
			else
				myParagraph = new Paragraph(fLeading, strParagraphText);
				
			if(strAlignment != "")
				myParagraph.setAlignment(strAlignment);
				
			if(fMarginLeft > 0)
				myParagraph.setIndentationLeft(fMarginLeft);
				
			if(fMarginRight > 0)
				myParagraph.setIndentationRight(fMarginRight);
				
			myDocument.add(myParagraph);
	 
		}catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
	}
	/**
	 * Writes one line at an absolute position through the direct content, so it needs openDoc in
	 * PDF mode; otherwise cb is null and the exception gives 1. fTop is measured from the top
	 * edge: on A4, fTop 100 becomes baseline y 742. Nothing is drawn unless both fLeft and fTop
	 * are positive, though a positive leading is still set on cb.
	 */
	public int docDrawText(String strText,com.lowagie.text.Font fontName ,float fTop, float fLeft, float fWidth, float fHeight, float fLeading,String strAlignment)
	{
		try{
			
			float s = 0;
			BaseFont bf = null;
			if(fontName == null)
				fontName = mygFont;
				
			if(fontName != null)
			{
				// The text state needs a concrete BaseFont and a positive size, so both fall back
				// through baseFontOf and sizeOf.
				bf = baseFontOf(fontName);
				s = sizeOf(fontName);
			}
			if(fLeading > 0)
				cb.setLeading(fLeading);
			if((fLeft > 0) && (fTop > 0)) 
			{
				fTop = getConventionalTop(fTop);
				cb.beginText();
				cb.setFontAndSize(bf, s );
				cb.setTextMatrix(fLeft,fTop);
				cb.showText(strText);
				cb.endText();
			}
			
		
		}catch(Exception e){
			
			e.printStackTrace();
			return 1;
		}
		
		return 0;
	}
	
	/**
	 * The direct content and form fields need a concrete BaseFont; a Font built without one gets
	 * Helvetica with the CP1252 encoding.
	 */
	BaseFont baseFontOf(Font font) throws Exception
	{
		BaseFont bf = font.getBaseFont();
		if(bf==null){
			bf = BaseFont.createFont(BaseFont.HELVETICA, 
			BaseFont.CP1252, false);
		}
		return bf;
	}

	/**
	 * A size of 0 or less, as in a Font built without one, becomes Font.DEFAULTSIZE.
	 */
	float sizeOf(Font font)
	{
		float s = font.size();
		if(s <= 0)
			s = Font.DEFAULTSIZE;
		return s;
	}

	/**
	 * Adds a level-1 section to the chapter most recently created by docAddChapter, puts the last
	 * paragraph from docAddParagraph into it and adds it to the document. It must follow both
	 * calls; otherwise myChapter is null and the NullPointerException is caught, giving a result
	 * of 1.
	 */
	public int docAddSection(PDFText pText,float fIndent, boolean bHideNo)
	{	
		try{
			Phrase sTitle = pText.getNestedText(cb);
			// The chapter is already in the document, so the section is added on its own.
			mySection = myChapter.addSection(new Paragraph(sTitle),1);
			if(fIndent != 0)
				mySection.setIndentation(fIndent);
			mySection.add(myParagraph);
			if(bHideNo)
				mySection.setNumberDepth(0);
			else 
				mySection.setNumberDepth(1);
			myDocument.add(mySection);
		}catch(Exception de)
		{
			de.printStackTrace();
			return 1;
		}
		
		return 0;
	
	}
	
	/**
	 * The chapter goes into the document at once and becomes the parent for docAddSection. Number
	 * depth 0 hides the chapter number and 1 shows it.
	 */
	public int docAddChapter(PDFText pText,int iNumber ,boolean bHideNo)
	{	
		try{
			Phrase sTitle = pText.getNestedText(cb);
			myChapter = new Chapter(new Paragraph(sTitle),iNumber );
			if(bHideNo)
				myChapter.setNumberDepth(0);
			else 
				myChapter.setNumberDepth(1);
			myDocument.add(myChapter);
		}catch(Exception de)
		{
			de.printStackTrace();
			return 1;
		}
		
		return 0;
	
	}
	
	/**
	 * A Number or null format gives a numbered list, Letter a lettered one, and any other text a
	 * numbered one; 10 is the indent left for the label. Items use ListItem's default font, not
	 * the default font of this class.
	 */
	public int docAddList(String[] arr,String strFormat,Font fontName,String strUrl,String anchorName,String strGoTo,String strFileName)
	{
		try{
			List myList = null;
			int count = 0;
			String[] listArr;
			
			listArr = new String[arr.length];
			
			if(strFormat == null)
				strFormat = "Number";
			if (strFormat.equalsIgnoreCase("Number"))
				myList = new List(true, 10);
			else if(strFormat.equalsIgnoreCase("Letter"))
				myList = new List(false, true, 10);
			else
				myList = new List(true, 10);
			
			for(count = 0; count < listArr.length; count++)
			{
				listArr[count] = arr[count];
				myList.add(new ListItem(listArr[count]));
			}
			
			myDocument.add( myList );
			
		}catch(DocumentException de) 
		{
			de.printStackTrace();	
			return 1;
		}
		
		return 0;
	}
	
	/**
	 * xOffSet and yOffSet are PDF coordinates from the bottom-left corner of the page, unlike the
	 * PDFImage overload, whose top is measured from the page top. Each failure type prints its
	 * trace and returns 1.
	 */
	public int docAddImage(String filePath, float xOffSet, float yOffSet)
	{
			
		try{
			
			Image img = Image.getInstance (filePath);
			img.setAbsolutePosition(xOffSet, yOffSet);
			
			myDocument.add(img);
			
		}catch(MalformedURLException mue){
		
			mue.printStackTrace();
			return 1;
		} 
		catch(DocumentException de)
		{
			de.printStackTrace();
			return 1;
		}
			catch (IOException ioe)
		{
			ioe.printStackTrace();
			return 1;
		}
		return 0;
		
	}
		
	/**
	 * Adds the image as a page watermark at the given offsets; createDoc calls this only in PDF
	 * mode.
	 */
	public int docAddWatermark(String filePath, float xOffSet, float yOffSet)
	{
		
		
		try{
			
			Image img = Image.getInstance (filePath);
			Watermark wm = new Watermark(img, xOffSet, yOffSet);

			myDocument.add(wm);
			
		}catch(Exception e){
			
			e.printStackTrace();
			return 1;
		}
		
		return 0;
	}
	/**
	 * Returns 1 both when the document reports that no new page was started and on an exception.
	 */
	public int docAddPage()
	{
		
		try{
			
			if(!myDocument.newPage())
			
				return 1;
			
		}catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
	}
	public int getElementType()
	{
		return 0;
	}
	public int getElement()
	{
		return 0;
	}
	public String getElementCount()
	{
		return null;
	}
	/**
	 * The width applies to all later strokes on the shared Graphic.
	 */
	public int docSetLineWidth(float width)
	{
		myGraphics.setLineWidth(width);
		return 0;
	}
	/**
	 * Each drawing call ends with stroke and adds the shared Graphic to the document again. The
	 * same object is reused, so settings from earlier calls stay in effect.
	 */
	public int docLine(float x1,float y1,float x2, float y2)
	{
		try{
			
			myGraphics.moveTo(x1,y1);
			myGraphics.lineTo(x2,y2);
			
			myGraphics.stroke();
			myDocument.add(myGraphics);
		
		}catch(DocumentException de ) 
		{
			de.printStackTrace();
			return 1;
		}
		
		return 0;
	}
		
	/**
	 * Draws from the current point, so it must follow docMoveTo, docLine or another path call that
	 * left one.
	 */
	public int docLineTo(float x1, float y1)
	{
		try {
			myGraphics.lineTo(x1,y1);
			
			myGraphics.stroke();
			myDocument.add(myGraphics);
		}catch(DocumentException de )
		{
			de.printStackTrace();
			return 1;
		}
		return 0;
	}
	
	public int docRect(float x, float y, float w, float h)
	{
		try {
			myGraphics.rectangle(x,y,w,h);
			
			myGraphics.stroke();
			myDocument.add(myGraphics);
		}catch(DocumentException de )
		{
			de.printStackTrace();
			return 1;
		}
		return 0;
		
	}
	/**
	 * Only sets the start point; nothing is added until a later drawing call.
	 */
	public int docMoveTo(float x, float y)
	{
			myGraphics.moveTo(x,y);
			return 0;
	}
		
	public int addGraphics(com.lowagie.text.Graphic g) throws Exception
	{
		myDocument.add(g);
		return 0;
	}
	public int addTable(com.lowagie.text.Table t) throws Exception
	{
		myDocument.add(t);
		return 0;
	}
	
	
	/**
	 * Positions the barcode from the top of the page and adds it as a document element.
	 */
	public int addBarcode(PDFBarCode pbc,float fLeft,float fTop) throws Exception
	{
		// A null barcode adds nothing and still returns 0. Exceptions reach the caller, since
		// nothing is caught here, and the image is built on the direct content, so openDoc must
		// come first.
		Barcode bc = pbc.getBarcode();
		if(bc!=null)
		{
			Image img = bc.createImageWithBarcode(cb, pbc.getBarcodeColor(),pbc.getBarTextColor());
			fTop = getConventionalTop(fTop);
			img.setAbsolutePosition(fLeft,fTop);
			myDocument.add(img);
		}
		return 0;
	}

	/**
	 * Moves to the start point and also uses it as the first control point, so the curve leaves
	 * x1,y1 heading toward x2,y2 and ends at x3,y3.
	 */
	public int docCurveTo(float x1, float y1, float x2, float y2, float x3, float y3)
	{
		try
		{
			myGraphics.moveTo(x1,y1);
			myGraphics.curveTo(x1,y1,x2,y2,x3,y3);
			
			myGraphics.stroke();
			myDocument.add(myGraphics);
		} catch(DocumentException e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
	}
	/**
	 * Strokes a circle with centre x,y and radius r in PDF coordinates.
	 */
	public int docCircle(float x, float y, float r)
	{
			try {
				myGraphics.circle(x, y, r);
			
				myGraphics.stroke();
				myDocument.add(myGraphics);
			}catch(DocumentException de )
			{
				de.printStackTrace();
				return 1;
			}
			return 0;
	} 
	/**
	 * Takes a centre and radius and converts them to the bounding box the Graphic's arc needs:
	 * centre (100, 200) with r 50 gives the box (50, 150) to (150, 250). startAng and extent are
	 * in degrees.
	 */
	public int docArc(float x1, float y1, float r, float startAng, float extent)
	{
			try {
				x1 -= r;
				y1 -= r;
				float x2 = 0;
				float y2 = 0;
				x2 = x1  + 2*r;
				y2 = y1  + 2*r;
				
				myGraphics.arc(x1, y1, x2, y2, startAng, extent);
			
				myGraphics.stroke();
				myDocument.add(myGraphics);
			}catch(DocumentException de )
			{
				de.printStackTrace();
				return 1;
			}
			return 0;
	}
	
	/**
	 * Closes, fills and strokes the current path but does not add the Graphic; the result shows
	 * when a later drawing call adds it.
	 */
	public int  docClosePathFillStroke()
	{
		myGraphics.closePathFillStroke();
		
 		myGraphics.stroke();	
	
		return 0;
	}
	/**
	 * Gray runs from 0 for black to 1 for white and applies to later fills on the shared Graphic.
	 */
	public int docSetGrayFill(float gray)
	{
		myGraphics.setGrayFill(gray);
		return 0;
	}
	
	public int docSetGrayStroke(float gray)
	{
		myGraphics.setGrayStroke(gray);
		return 0;
	}
	/**
	 * The F colour setters take each component from 0 to 1, not from 0 to 255.
	 */
	public int docSetRGBColorFillF(float red, float green, float blue)
	{
		myGraphics.setRGBColorFillF(red,green,blue);
		return 0;
	}
	public int docSetRGBColorStrokeF(float red, float green, float blue)
	{
		myGraphics.setRGBColorStrokeF(red,green,blue);
		return 0;
	}
	public int docSetCMYKColorFillF(float cyan, float magenta, float yellow, float black)
	{
		myGraphics.setCMYKColorFillF(cyan,magenta,yellow,black);
		return 0;
	}
	public int docSetCMYKColorStrokeF(float cyan, float magenta, float yellow, float black)
	{
		myGraphics.setCMYKColorStrokeF(cyan,magenta,yellow,black);
		return 0;
	}
	
	/**
	 * Form-field methods need a PDF writer from createDoc. With a caller's font they use its
	 * BaseFont and size as given; only the default font gets the Helvetica and default-size
	 * fallbacks. The rectangle is given by its lower-left and upper-right corners in PDF
	 * coordinates from the bottom of the page.
	 */
	public int addTextField(String name, String value, Font fName, float llx, float lly, float urx, float ury)
	{
		if(acroForm == null)
			return 1;
		try{
			BaseFont f=null;
			float fSize =0;
			if(fName != null)
			{
				f = fName.getBaseFont();
				fSize = fName.size();
			}
			else
			{
				f = baseFontOf(mygFont);
				fSize = sizeOf(mygFont);
			}
			acroForm.addSingleLineTextField(name,value, f,fSize, llx, lly, urx, ury);
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
		
	}
	/**
	 * Same font and rectangle rules as addTextField; the field masks what is typed.
	 */
	public int addPasswordField(String name, String value, Font fName, float llx, float lly, float urx, float ury)
	{
		if(acroForm == null)
			return 1;
		try{
			BaseFont f= null;
			float fSize =0;
			if(fName != null)
			{
				f = fName.getBaseFont();
				fSize = fName.size();
			}
			else
			{
				f = baseFontOf(mygFont);
				fSize = sizeOf(mygFont);
			}
			acroForm.addSingleLinePasswordField(name,value, f,fSize, llx, lly, urx, ury);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
	}
	/**
	 * Same rules as addTextField, but the field accepts several lines.
	 */
	public int addTextAreaField(String name, String value, Font fName, float llx, float lly, float urx, float ury)
	{
		if(acroForm == null)
			return 1;
		try{
			BaseFont f= null;
			float fSize = 0;
			if(fName != null)
			{
				f = fName.getBaseFont();
				fSize = fName.size();
			}
			else
			{
				f = baseFontOf(mygFont);
				fSize = sizeOf(mygFont);
			}
			acroForm.addMultiLineTextField(name,value, f, fSize,llx, lly, urx, ury);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
	}
	/**
	 * A check box needs no font; bChecked sets its initial state.
	 */
	public int addCheckBoxField(String name, String value, boolean bChecked, float llx, float lly, float urx, float ury)
	{
		if(acroForm == null)
			return 1;
		try{
			acroForm.addCheckBox(name,value, bChecked, llx, lly, urx, ury);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
		
	}
	/**
	 * Takes options as single strings; editable lets the user type a value that is not in the
	 * list.
	 */
	public int addComboBoxField(String name, String[] options, String defaultValue, boolean editable, Font fName, float llx, float lly, float urx, float ury)
	{
		if(acroForm == null)
			return 1;
		try{
			BaseFont f= null;
			float fSize = 0;
			if(fName != null){
				f = fName.getBaseFont();
				fSize = fName.size();
			}
			else{
				
				f = baseFontOf(mygFont);
				fSize = sizeOf(mygFont);
			}
			acroForm.addComboBox(name,options, defaultValue,editable, f, fSize, llx, lly, urx, ury);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
	}
	
	/**
	 * Overload taking options as nested string arrays, passed unchanged to the form.
	 */
	public int addComboBoxField(String name, String[][] options, String defaultValue, boolean editable, Font fName, float llx, float lly, float urx, float ury)
	{
		if(acroForm == null)
			return 1;
		try{
			BaseFont f= null;
			float fSize = 0;
			if(fName != null){
				f = fName.getBaseFont();
				fSize = fName.size();
			}
			else{
				
				f = baseFontOf(mygFont);
				fSize = sizeOf(mygFont);
			}
			acroForm.addComboBox(name,options, defaultValue, editable, f, fSize, llx, lly, urx, ury);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
	}
	
	/**
	 * A list box rather than a drop-down, with the same font rules.
	 */
	public int addSelectListField(String name, String[] options, String defaultValue, boolean editable, Font fName, float llx, float lly, float urx, float ury)
	{
		if(acroForm == null)
			return 1;
		try{
			BaseFont f= null;
			float fSize = 0;
			if(fName != null){
				f = fName.getBaseFont();
				fSize = fName.size();
			}
			else{
				
				f = baseFontOf(mygFont);
				fSize = sizeOf(mygFont);
			}
			acroForm.addSelectList(name,options, defaultValue,f, fSize, llx, lly, urx, ury);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
	}
	public int addSelectListField(String name, String[][] options, String defaultValue, Font fName, float llx, float lly, float urx, float ury)
	{
		if(acroForm == null)
			return 1;
		try{
			BaseFont f= null;
			float fSize = 0;
			if(fName != null){
				f = fName.getBaseFont();
				fSize = fName.size();
			}
			else{
				
				f = baseFontOf(mygFont);
				fSize = sizeOf(mygFont);
			}
			acroForm.addSelectList(name,options, defaultValue,f, fSize, llx, lly, urx, ury);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
	}
	/**
	 * A hidden field carries a value with no appearance, so it needs no font or rectangle.
	 */
	public int addHidenField(String name, String value)
	{
		
		if(acroForm == null)
			return 1;
		try{
			acroForm.addHiddenField(name,value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
		
	}
	
	/**
	 * Adds a button that posts the form as HTML to url, with caption as its label.
	 */
	public int addSubmitButton(String name, String caption, String value, String url, Font fName, float llx, float lly, float urx, float ury)
	{
		
		if(acroForm == null)
			return 1;
			
		
		try{
			
			BaseFont f= null;
			float fSize = 0;
			
			if(fName != null){
				f = fName.getBaseFont();
				fSize = fName.size();
			}
			else{
				
				f = baseFontOf(mygFont);
				fSize = sizeOf(mygFont);
			}
			acroForm.addHtmlPostButton(name, caption, value, url, f, fSize, llx, lly, urx, ury);
		
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
		
		
	}
	
	/**
	 * Adds a button that resets the form's fields.
	 */
	public int addRstButton(String name, String caption, String value, Font fName, float llx, float lly, float urx, float ury)
	{
		if(acroForm == null)
			return 1;
		
		try{
				BaseFont f= null;
				float fSize = 0;
			
			if(fName != null){
				f = fName.getBaseFont();
				fSize = fName.size();
			}
			else{
			
				f = baseFontOf(mygFont);
				fSize = sizeOf(mygFont);
			}
			acroForm.addResetButton(name, caption, value, f, fSize, llx, lly, urx, ury);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;
		
	}
	
	/**
	 * The first button of a group creates the group with this button's value as its default and
	 * stores it in htRg. Later buttons with the same group name join that stored group. The group
	 * becomes part of the form only when addRadGroup is called for it, after all its buttons.
	 */
	public int addRadButton(String group, String value, float llx, float lly, float urx, float ury)
	{
		if(acroForm == null)
			return 1;
		
		try{
			PdfFormField radiogroup = null;
			radiogroup = (PdfFormField)htRg.get(group);
			if(radiogroup == null)
			{
				radiogroup = acroForm.getRadioGroup(group, value, true);
				htRg.put(group, radiogroup);
			}
			acroForm.addRadioButton(radiogroup, value , llx, lly, urx, ury);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;	
	}
	
	/**
	 * Call once per group after its buttons; a name never used by addRadButton returns 0 and adds
	 * nothing.
	 */
	public int addRadGroup(String group)
	{
		if(acroForm == null)
			return 1;
		
		try{
			PdfFormField radiogroup = null;
			radiogroup = (PdfFormField)htRg.get(group);
			if(radiogroup == null)
			{
				return 0;
			}
			acroForm.addRadioGroup(radiogroup);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
		return 0;	
	}
	/**
	 * fTop is measured from the page top and converted by getConventionalTop; a negative left or
	 * top leaves the image in the text flow instead. Width and height are scaled separately and
	 * only when positive, so 0 keeps that dimension, and changing only one of them distorts the
	 * aspect ratio.
	 */
	public int docAddImage(PDFImage pImage, String sAlign, boolean bWrap,float fLeft,float fTop,float fWidth,float fHeight)
	{
		try
		{
			// A null image returns 1 before anything is added.
			if(pImage == null)
				return 1;
			Image iImage = pImage.getImage();			
			int iAlign = Image.DEFAULT;
			if(sAlign.equalsIgnoreCase("left")  )
				iAlign = Image.ALIGN_LEFT ;
			else if(sAlign.equalsIgnoreCase("right")  )
				iAlign = Image.ALIGN_RIGHT;
			// Center or middle overrides any earlier choice, and any other text leaves the
			// default alignment. A null sAlign throws a NullPointerException that the
			// DocumentException handler does not catch.
			if(sAlign.equalsIgnoreCase("center") || sAlign.equalsIgnoreCase("center") || sAlign.equalsIgnoreCase("middle"))
				iAlign = Image.ALIGN_CENTER;
				
			if(bWrap)
				iImage.setAlignment(iAlign | Image.TEXTWRAP );
			else
				iImage.setAlignment(iAlign);
				
			if(fLeft >= 0 && fTop >=0)
			{
				fTop = getConventionalTop(fTop);
				iImage.setAbsolutePosition(fLeft,fTop);
			}
				
			if(fWidth > 0)
				iImage.scaleAbsoluteWidth(fWidth);
			if(fHeight  > 0)
				iImage.scaleAbsoluteHeight(fHeight);
			
		
			myDocument.add(iImage);
		}catch( DocumentException de)
		{
			de.printStackTrace();
			return 1;
		}
		return 0;
	}
	/**
	 * Works like the PDFImage overload, but builds the image from the barcode on the direct
	 * content, so it needs openDoc in PDF mode.
	 */
	public int docAddBarCode(PDFBarCode pbc, String sAlign, boolean bWrap,float fLeft,float fTop,float fWidth,float fHeight)
	{
		try
		{
			if(pbc == null)
				return 1;
			Barcode bc = pbc.getBarcode();
			Image iImage = bc.createImageWithBarcode(cb, pbc.getBarcodeColor(),pbc.getBarTextColor());
			
			int iAlign = Image.DEFAULT;
			if(sAlign.equalsIgnoreCase("left")  )
				iAlign = Image.ALIGN_LEFT ;
			else if(sAlign.equalsIgnoreCase("right")  )
				iAlign = Image.ALIGN_RIGHT;
			if(sAlign.equalsIgnoreCase("center") || sAlign.equalsIgnoreCase("center") || sAlign.equalsIgnoreCase("middle"))
				iAlign = Image.ALIGN_CENTER;
				
			if(bWrap)
				iImage.setAlignment(iAlign | Image.TEXTWRAP );
			else
				iImage.setAlignment(iAlign);
				
			if(fLeft >= 0 && fTop >=0)
			{
				fTop = getConventionalTop(fTop);
				iImage.setAbsolutePosition(fLeft,fTop);
			}
				
			if(fWidth > 0)
				iImage.scaleAbsoluteWidth(fWidth);
			if(fHeight  > 0)
				iImage.scaleAbsoluteHeight(fHeight);
			
		
			myDocument.add(iImage);
		}catch( DocumentException de)
		{
			de.printStackTrace();
			return 1;
		}
		return 0;
	}
	
	
	/**
	 * The list is built from the default font, that font's colour as "#rrggbb" or null, and the
	 * direct content. A null list, or null from getNestedList, adds nothing and returns 0.
	 */
	public int docAddList(PDFList pdfList)
	{
		
		try{
			if(pdfList != null)
			{
					List iList = pdfList.getNestedList(mygFont,docColorCode(),cb);
					if(iList != null)
					{
						myDocument.add(iList);
					}
			
			}
		
		}		
	 catch( DocumentException de)
	 	{
			de.printStackTrace();
			return 1;
		}
		return 0;
	}
	
	/**
	 * Null or empty text adds nothing and returns 0; the chunk keeps Chunk's default font rather
	 * than the default font of this class.
	 */
	public int docAddString(String sContent)
	{
		try
		{
			if(sContent == null || sContent.equals(""))
			{
				return 0;
			}
				Chunk chunk = new Chunk(sContent);
				myDocument.add(new Phrase(chunk));
			
					
		}catch( DocumentException de)
		{
			de.printStackTrace();
			return 1;
		}
		return 0;
			
	}
	/**
	 * Starts the recursion with the default font and its colour as the inherited values.
	 */
	public int docAddText(PDFText pdfText)
	{	
		
		return docAddText(pdfText, mygFont,docColorCode());
	}
	/**
	 * Resolves one font for the whole text, then adds each of its items to the document in order,
	 * applying that font to every chunk it reaches.
	 */
	protected int docAddText(PDFText pText,Font pFont, String pColor)
	{
		
		try
		{
			
			if(pText == null)
				return 1;
			
			// A text with its own font uses and changes that object. Otherwise a new Font is built
			// from pFont, so the colour and style set here do not reach the inherited font.
			Font textFont = pText.getFont();
			if(textFont == null){
				
				if(pFont == null)
					textFont = new Font();
				else
					textFont =new Font(pFont);
			}
			String textColor = pText.getColor();
		
			if(textColor != null && !textColor.equals("")){
			
				// The text's own colour takes priority; the inherited pColor is only used when the
				// font still has no colour, and only when there is one.
				textFont.setColor(Color.decode(textColor));

			}
			else
			{
				Color fontColor = textFont.color();
				if(fontColor == null && pColor != null && !pColor.equals("")){
				
					textFont.setColor(Color.decode(pColor));
				}
			}
			// Underline and strike-through are set after the colour, on the same font.
			if(pText.myUnderLine)				
				textFont.setStyle("underline");
				
			if(pText.myStrikeThru)				
				textFont.setStyle("line-through");
				
			
			ArrayList textList = pText.getText();
			Iterator itr = textList.iterator();
			while(itr.hasNext()){
			
				Object o  = itr.next();
				
				// Chunks, and the chunks inside phrases, take textFont in place before being
				// added.
				if(o instanceof Chunk){
				
					Chunk c = (Chunk)o;
					
					c.setFont(textFont);
					myDocument.add(c);
				}
				else if(o instanceof Phrase){
					
					Phrase p = (Phrase)o;
					ArrayList pChunks = p.getChunks();
					int pSize = 0;
					if(pChunks != null)
						pSize = pChunks.size();
					for(int ctr = 0; ctr < pSize; ctr ++ )
					{
						Chunk ck = (Chunk)pChunks.get(ctr);
						ck.setFont(textFont);	
					}
					myDocument.add(p);
				}
				
				else if(o instanceof Paragraph){
					
					Paragraph p = (Paragraph)o;
					ArrayList pChunks = p.getChunks();
					int pSize = 0;
					if(pChunks != null)
						pSize = pChunks.size();
					for(int ctr = 0; ctr < pSize; ctr ++ )
					{
						Chunk ck = (Chunk)pChunks.get(ctr);
						ck.setFont(textFont);	
					}
					myDocument.add(p);
				}
				
				else if(o instanceof PDFBarCode)
				{
					// Barcode items get only alignment and wrapping, with no absolute position or
					// scaling.
					PDFBarCode pbc = (PDFBarCode)o;
					Barcode bc = pbc.getBarcode();
					Image iImage = bc.createImageWithBarcode(cb, pbc.getBarcodeColor(),pbc.getBarTextColor());
					String sAlign = pbc.getAlignment();
					boolean wrap = pbc.getWrap();
					int iAlign = Image.DEFAULT;
					if(sAlign.equalsIgnoreCase("left")  )
						iAlign = Image.ALIGN_LEFT ;
					else if(sAlign.equalsIgnoreCase("right")  )
						iAlign = Image.ALIGN_RIGHT;
					if(sAlign.equalsIgnoreCase("center") || sAlign.equalsIgnoreCase("center") || sAlign.equalsIgnoreCase("middle"))
						iAlign = Image.ALIGN_CENTER;
						
					if(wrap)
						iImage.setAlignment(iAlign | Image.TEXTWRAP );
					else
						iImage.setAlignment(iAlign);
				 	
				 	myDocument.add(iImage);
				 	
				}
				
				else if(o instanceof PDFTable)
				{
					// Tables are built on the direct content, as in docAddTable.
					PDFTable pTable = (PDFTable)o;
					Table t = pTable.getNestedTable(cb);
					myDocument.add(t);
				}
				else if(o instanceof Image)
				{
					// Images are added unchanged; textFont does not apply to them.
					myDocument.add((Image)o);
				
				}
				else if(o instanceof PDFText){
					
					// Nested texts inherit this text's resolved font and raw colour. A null or
					// empty colour there falls back to the nested font's colour, and without that
					// the text keeps no colour of its own.
					docAddText((PDFText)o , textFont,textColor);
				}
			}
		}catch( DocumentException de)
		{
			de.printStackTrace();
			return 1;
		}
		return 0;
	}
	/**
	 * Builds the iText table from the PDFTable using the direct content, then adds it; a null
	 * table returns 1.
	 */
	public  int docAddTable(PDFTable pdfTable)
	{
		try
		{
			if(pdfTable == null)
				return 1;
			Table mainTable = pdfTable.getNestedTable(cb);
			
			myDocument.add(mainTable);
		}catch( DocumentException de)
		{
			de.printStackTrace();
			return 1;
		}
		return 0;
		
	}
	
	//Add a page of another PDF to the document
	public int docInsertPage(PDFRead pRead,int pageNo,boolean newPage,float top,float left,float widthRatio,float heightRatio,boolean proportional, float rotate,boolean flipHor,boolean flipVer)
	{
		// Copies one page of another PDF into this one as a template, so it needs PDF mode and
		// openDoc. Ratios of 0 or less become 1 and negative offsets become 0. left and top go
		// straight into the template position, measured from the bottom-left, with no top
		// conversion. For example, ratios 0.5 and 0.5 at left 0, top 0 draw the page at half size
		// in the bottom-left corner. A null reader returns 0.
		try
		{
			int n;
			if(pRead == null)
				return 0;
			n = pRead.getCount();
			// A pageNo above the reader's page count prints a message and returns 1.
			if(pageNo <= n)
			{
				PdfReader reader = pRead.getRead();
				if(widthRatio <=0 )
					widthRatio = 1;
				if(heightRatio <=0 )
					heightRatio = 1;
				if(top < 0)
					top = 0;
				if(left < 0)
					left = 0;
			
				// newPage starts a fresh page first; otherwise the template is drawn on the
				// current page over what is already there.
				if(newPage){
					myDocument.newPage();
					PdfImportedPage page = pdfwriter.getImportedPage(reader, pageNo);
					cb.addTemplate(page, widthRatio, 0, 0, heightRatio, left, top); 
				}
				else{
					PdfImportedPage page = pdfwriter.getImportedPage(reader, pageNo);
					cb.addTemplate(page, widthRatio, 0, 0, heightRatio, left, top);
				}
		
			}
			else
			{
				System.out.println("Page No exceeds the count!");
				return 1;
			}
		}catch(Exception e)
		{
			e.printStackTrace();
			return 1;
		}
	return 0;
	}
	
	/**
	 * Converts a distance from the top edge into a PDF y coordinate, page height minus the
	 * distance, so 100 on an A4 page of height 842 gives 742. Negative values, or a missing page
	 * size, return the value as given.
	 */
	public float getConventionalTop(float topFromTop)
	{
		
		if(topFromTop >= 0)
		{
			int[] size = getDocSize();
			if(size != null)
				return size[1]  - topFromTop; 		
			
		}
		return topFromTop;
	}
	/**
	 * A copy of the buffer so far. The PDF trailer is written on close, so the bytes form a
	 * complete file only after closeDoc or getPDFString.
	 */
	public byte[] getBytes()
	{
		byte[] bytes = null;
		if(bos != null)
			bytes = bos.toByteArray();
		return bytes;
	}
}
