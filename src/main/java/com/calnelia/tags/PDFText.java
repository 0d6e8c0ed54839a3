/*
 * Builds an ordered list of iText content (chunks, phrases, paragraphs, images, barcodes, tables
 * and nested PDFText objects) that shares one set of styling fields. CreateText stores the styling
 * and can add a first string; later textAddString calls reuse whatever styling was last stored.
 * getNestedText then flattens the list, including nested PDFText lists, into one Phrase with a
 * space chunk after each item.
 */
package com.calnelia.tags;

import com.lowagie.text.Chunk;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.Barcode;
import com.lowagie.text.pdf.PdfContentByte;

import java.awt.Color;
import java.util.ArrayList;

public class PDFText {

	String	myType;				// chunk, phrase, paragraph
	Font	myFont;
	String	myColor, myBGColor;
	String	myAlign;
	boolean	myUnderLine, myStrikeThru;
	float	myTextRise;
	String	myAnchor, myName, myGoTo, myFileName;
	float	myLeading, myIndentLeft, myIndentRight;
	/**
	 * Ordered content items of mixed types; getNestedText checks each item's type to decide how to
	 * render it.
	 */
	ArrayList	myList;
	
	public PDFText() {
		myList = new ArrayList();
	}
	
	public String getType() {
		return myType;
	}
	
	public Font getFont() {
		return myFont;
	}
	
	public String getColor() {
		return myColor;
	}
	
	public String getBGColor() {
		return myBGColor;
	}
	
	public String getAlign() {
		return myAlign;
	}
	
	/**
	 * Overwrites every styling field before adding anything, so one call restyles all later
	 * textAddString calls on this object. With null content it only stores the styling and returns
	 * 0; otherwise it returns textAddString's result, which is always 0.
	 */
	public int CreateText(String content, String sType, Font pFont, String sColor, 
								String sBGColor, boolean bUnderLine, boolean bStrikeThru,
								float fTextRise, String sAnchor, String sName,
								String sGoTo, String sFileName,
								float fLeading, String sAlign, float fIndentLeft, float fIndentRight) {
		
		// Set all parameters for this section
		myType = sType;
		myFont = pFont;
		myColor = sColor;
		myBGColor = sBGColor;
		myUnderLine = bUnderLine;
		myStrikeThru = bStrikeThru;
		myTextRise = fTextRise;
		myAnchor = sAnchor;
		myName = sName;
		myGoTo = sGoTo;
		myFileName = sFileName;
		myLeading = fLeading;
		myAlign = sAlign;
		myIndentLeft = fIndentLeft;
		myIndentRight = fIndentRight;
		
		if (content != null)
			return textAddString(content);
		
		return 0;
	}
	
	
	public int textAddString(String sContent) {
		// A null or empty type is stored back as "paragraph", so later calls keep that default.
		if (myType == null || myType.equals(""))
			myType = "paragraph";
		
		Chunk chunk = null;
		if (myFont != null) {
			// setColor changes the Font object itself, so the caller's Font keeps this color after
			// the call. Color.decode accepts forms such as "#FF0000" and throws
			// NumberFormatException on text it cannot parse.
			if (myColor != null && !myColor.equals(""))
				myFont.setColor(Color.decode(myColor));

			chunk = new Chunk(sContent, myFont);
		}
		else
			chunk = new Chunk(sContent);
		
		if (myBGColor != null && !myBGColor.equals(""))
			chunk = chunk.setBackground(Color.decode(myBGColor));

		if (myTextRise != 0.0f)
			chunk.setTextRise(myTextRise);
		
		// An anchor takes priority over any goto. For example, goTo "ch2" with an empty or blank
		// file name gives a local goto, and with file name "b.pdf" it gives a remote goto to "ch2"
		// in that file.
		if (myAnchor != null && myAnchor.trim().length() > 0)
			chunk.setAnchor(myAnchor);
		else if (myGoTo != null && 
				(myFileName == null || myFileName.trim().length() <= 0))
			chunk.setLocalGoto(myGoTo);
		else if (myGoTo != null && myFileName != null && myFileName.trim().length() > 0)
			chunk.setRemoteGoto(myFileName, myGoTo);
		
		if (myName != null)
			chunk.setLocalDestination(myName);
		
		// Any type other than "phrase" or "paragraph", such as "chunk", adds the bare chunk. A
		// leading of 0 means the constructor without leading is used.
		if (myType.equalsIgnoreCase("phrase")) {
			Phrase phrase = null;
			if (myLeading == 0.0f)
				phrase = new Phrase(chunk);
			else
				phrase = new Phrase(myLeading, chunk);
			
			myList.add(phrase);
		}
		else if (myType.equalsIgnoreCase("paragraph")) {
			Paragraph paragraph = null;
			if (myLeading == 0.0f)
				paragraph = new Paragraph(chunk);
			else
				paragraph = new Paragraph(myLeading, chunk);
			
			paragraph.setAlignment(myAlign);
			
			if (myIndentLeft != 0.0f)
				paragraph.setIndentationLeft(myIndentLeft);
			if (myIndentRight != 0.0f)
				paragraph.setIndentationRight(myIndentRight);
			
			myList.add(paragraph);
		}
		else {
			myList.add(chunk);
		}
		
		return 0;
	}
	
	public int textAddImage(PDFImage pImage, String sAlign, boolean bWrap) {
		Image iImage = pImage.getImage();
		
		// Set alignment
		int iAlign = Element.ALIGN_LEFT;
		// Blank alignment falls back to this object's alignment. Unrecognised text, including the
		// empty string, stays left-aligned.
		if (sAlign == null || sAlign.equals(""))
			sAlign = myAlign;
		
		if (sAlign == null)
			sAlign = "";
		
		if (sAlign.equalsIgnoreCase("left"))
			iAlign = Element.ALIGN_LEFT;
		else if (sAlign.equalsIgnoreCase("right"))
			iAlign = Element.ALIGN_RIGHT;
		else if (sAlign.equalsIgnoreCase("center") || sAlign.equalsIgnoreCase("centre") || sAlign.equalsIgnoreCase("middle"))
			iAlign = Element.ALIGN_CENTER;
		
		// TEXTWRAP is combined bitwise with the alignment flag, so the image keeps its alignment
		// and text also wraps around it.
		if (bWrap)
			iImage.setAlignment(iAlign | Image.TEXTWRAP);
		else
			iImage.setAlignment(iAlign);
		
		myList.add(iImage);
		return 0;
	}
	
	public int textAddBarCode(PDFBarCode pBarCode, String sAlign, boolean bWrap) {
		// Only "right", "middle" and "left" are recognised here. Any other value, including
		// "center", leaves "left".
		String align = "left";
		if (sAlign == null || sAlign.equals(""))
			sAlign = myAlign;
		
		if (sAlign != null && !sAlign.equals("")) {
			if (sAlign.equalsIgnoreCase("right")) {
				align = "right";
			}
			else if (sAlign.equalsIgnoreCase("middle")) {
				align = "middle";
			}
			else if (sAlign.equalsIgnoreCase("left")) {
				align = "left";
			}
		}
		pBarCode.setAlignment(align);
		pBarCode.setWrap(bWrap);
		myList.add(pBarCode);
		return 0;
	}
	
	public int textAddTable(PDFTable pTable, String sAlign) {
		String align = "left";
		if (sAlign == null || sAlign.equals(""))
			sAlign = myAlign;
		
		if (sAlign != null && !sAlign.equals("")) {
			if (sAlign.equalsIgnoreCase("right")) {
				align = "right";
			}
			else if (sAlign.equalsIgnoreCase("middle")) {
				align = "middle";
			}
			else if (sAlign.equalsIgnoreCase("left")) {
				align = "left";
			}
		}
		pTable.getTable().setAlignment(align);
		myList.add(pTable);
		return 0;
	}
	
	public int textAddText(PDFText pText) {
		myList.add(pText);
		return 0;
	}
	
	public void addChunk(Chunk chunk) {
		if (chunk != null)
			myList.add(chunk);
	}
	
	public ArrayList getText() {
		return myList;
	}
	
	public Phrase getNestedText(PdfContentByte cb) {
		return getNestedText(this, cb);
	}
	
	/**
	 * Phrases and paragraphs are reduced to their chunks, so alignment, indents and leading set on
	 * a paragraph do not carry into the result. Returns null only when pText or its list is null.
	 */
	protected Phrase getNestedText(PDFText pText, PdfContentByte cb) {
		ArrayList	aList = null;
		
		if (pText != null)
			aList = pText.getText();
		
		if (aList != null) {
			int length = aList.size();
			Object o;
			Phrase p = new Phrase("");
			// This one separator instance is added after every rendered item.
			Chunk separatorChunk = new Chunk(" ");
			for (int i = 0; i < length; i++) {
				o = aList.get(i);
				if (o instanceof Chunk) {
					p.add((Chunk)o);
					p.add(separatorChunk);
				}
				else if (o instanceof Phrase) {
					ArrayList chunkList = ((Phrase)o).getChunks();
					p.add(getPhraseFromChunks(chunkList));
					
					p.add(separatorChunk);
				}
				else if (o instanceof Paragraph) {
					ArrayList chunkList = ((Paragraph)o).getChunks();
					p.add(getPhraseFromChunks(chunkList));
					
					p.add(separatorChunk);
				}
				else if (o instanceof Image) {
					// The image is copied and wrapped in a chunk at offset 0,0, so it sits inline
					// with the text.
					Image img = Image.getInstance((Image)o);
					Chunk chunk = new Chunk(img, 0, 0);
					p.add(chunk);
					p.add(separatorChunk);
				}
				else if (o instanceof PDFBarCode) {
					// A barcode needs the content byte to be drawn as an image. When cb is null
					// the barcode is dropped without a separator.
					if (cb != null) {
						PDFBarCode pbc = (PDFBarCode)o;
						Barcode bc = pbc.getBarcode();
						Image iImage = bc.createImageWithBarcode(cb, pbc.getBarcodeColor(), pbc.getBarTextColor());
						Chunk chunk = new Chunk(iImage, 0, 0);
						p.add(chunk);
						p.add(separatorChunk);
					}
				}
				else if (o instanceof PDFTable) {
					// tables are not included in nested text
				}
				else if (o instanceof PDFText) {
					// Nested PDFText is flattened recursively with the same cb, so barcodes at any
					// depth follow the same rule.
					Phrase pNext = getNestedText((PDFText)o, cb);
					if (pNext != null) {
						p.add(pNext);
						p.add(separatorChunk);
					}
				}
			}
			return p;
		}
		
		return null;
	}

	/**
	 * Null chunks are skipped, and a null list yields an empty Phrase.
	 */
	private Phrase getPhraseFromChunks(ArrayList chunks) {
		Phrase p = new Phrase("");
		
		int size = 0;
		if (chunks != null)
			size = chunks.size();
		Chunk chunk;
		for (int k = 0; k < size; k++) {
			chunk = (Chunk)chunks.get(k);
			if (chunk != null)
				p.add(chunk);
		}
		return p;
	}
	
}
