package com.calnelia.tags;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;

/**
 * Holds the PdfReader opened by CreatePDFRead; the other methods need a successful call first.
 */
public class PDFRead {

	PdfReader myReader = null;

/**
 * Creates a PdfReader instance from a PDF file.
 * @param PDFFileName the file name of the document
 */

	public int CreatePDFRead ( String PDFFileName )
	{
		try
		{
			// Returns 0 on success. On any failure it returns 1 and keeps the previous reader.
			myReader = new PdfReader(PDFFileName);
			return 0 ;
 		}
		catch (Exception de)
 		{
 			de.printStackTrace();
 			System.err.println(de.getMessage());
 			return 1 ;
 		}

	}
	public int getCount()
	{
		return myReader.getNumberOfPages();
	}
	public Rectangle getPageSize(int index)
	{
		// Page numbers start at 1, as in PdfReader.
		return myReader.getPageSize(index);
	}
	public PdfReader getRead()
	{
		return myReader;
	}
}
