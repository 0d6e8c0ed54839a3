package com.calnelia.tags;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.BaseFont;

import java.awt.Color;

public class PDFFont {

    //This variable holds a reference to lowagie font object
	private Font myFont=null;
    
	private BaseFont myBF=null;

	//The font name or file and the embedding the base font was made from
	private String myLocation=null;
	private boolean myEmbed=false;

	public Font getFont()
	{
		return myFont;
	}

	public void createFont(String face, String filePath, int fontSize, 
							 String fColor, String encoding, boolean embed) 
    throws Exception
	{
        String loc=null;

        if (face!=null)
            loc=face;
        else
            loc=filePath;

		// A null encoding becomes the empty string before it is passed to BaseFont.createFont.
		if (encoding==null)
		    encoding="";

		if (loc==null)
		    loc="Helvetica";
        
        String familyName=null;

			// Only the fourteen standard names are mapped, ignoring case; any other value is
			// passed through unchanged to BaseFont.createFont as a font name or file path, with
			// familyName left null.
			if (loc.equalsIgnoreCase("Courier"))
			{
				loc=BaseFont.COURIER;
				familyName="Courier";
				
			}
			else if (loc.equalsIgnoreCase("Courier-Bold"))
			{
				loc=BaseFont.COURIER_BOLD;
				familyName="Courier";
				
			}
			else if (loc.equalsIgnoreCase("Courier-Oblique"))
			{
				loc=BaseFont.COURIER_OBLIQUE;
				familyName="Courier";
				
			}
			else if (loc.equalsIgnoreCase("Courier-BoldOblique"))
			{
				loc=BaseFont.COURIER_BOLDOBLIQUE;
				familyName="Courier";
				
			}
			else if (loc.equalsIgnoreCase("Helvetica"))
			{
				loc=BaseFont.HELVETICA;
				familyName="Helvetica";

				
			}
			else if (loc.equalsIgnoreCase("Helvetica-Bold"))
			{
				loc=BaseFont.HELVETICA_BOLD;
				familyName="Helvetica";
				
			}
			else if (loc.equalsIgnoreCase("Helvetica-Oblique"))
			{
				loc=BaseFont.HELVETICA_OBLIQUE;
				familyName="Helvetica";
				
			}
			else if (loc.equalsIgnoreCase("Helvetica-BoldOblique"))
			{
				loc=BaseFont.HELVETICA_BOLDOBLIQUE;
				familyName="Helvetica";
				
			}
			else if (loc.equalsIgnoreCase("Symbol"))
			{
				loc=BaseFont.SYMBOL;
				familyName="Symbol";
				
			}
			else if (loc.equalsIgnoreCase("Times-Roman"))
			{
				loc=BaseFont.TIMES_ROMAN;
				familyName="Times New Roman";
				
			}
			else if (loc.equalsIgnoreCase("Times-Bold"))
			{
				loc=BaseFont.TIMES_BOLD;
				familyName="Times New Roman";
				
			}
			else if (loc.equalsIgnoreCase("Times-Italic"))
			{
				loc=BaseFont.TIMES_ITALIC;
				familyName="Times New Roman";
				
			}
			else if (loc.equalsIgnoreCase("Times-BoldItalic"))
			{
				loc=BaseFont.TIMES_BOLDITALIC;
				familyName="Times New Roman";
				
			}
			else if (loc.equalsIgnoreCase("ZapfDingbats"))
			{
				loc=BaseFont.ZAPFDINGBATS;
				familyName="ZapfDingbats";
				
			}

		myBF=BaseFont.createFont(loc, encoding, embed);
		myLocation=loc;
		myEmbed=embed;

		if (myBF!=null)
		{
			// Starts at 12 points; only a positive fontSize replaces that.
			myFont=new Font(myBF, Font.DEFAULTSIZE);

            if (familyName!=null)
                myFont.setFamily(familyName);
            
            // A colour string that cannot be decoded is printed and ignored by setFontColor, so
            // font creation still succeeds.
            if (fColor!=null)
			    setFontColor (fColor);
            if (fontSize>0)
				setFontSize (fontSize);
		}

	}

	public void resetFont(BaseFont bf, Color fColor, float fontSize)
	{
		try
		{
            if (bf==null)
            {
            	return;
            }

            myBF=bf;
			myFont=new Font(myBF);

			if (fColor!=null)
				myFont.setColor(fColor);
			if (fontSize>0)
				setFontSize ((int)fontSize);

		}
		catch (NumberFormatException e)
	    {
		    e.printStackTrace();
	    }

	}

	//This method sets the new font size
	public int setFontSize(int fSize)
	{
		myFont.setSize(fSize);
		return 0;
	}

	//This method tells if a particular font is TrueType or not
	public boolean isTrueType()
	{
		if (BaseFont.FONT_TYPE_TT==myBF.getFontType() || BaseFont.FONT_TYPE_TTUNI==myBF.getFontType())
			return true;
		else
			return false;
	}
    
	//This method allows to set the font color
	public int setFontColor(String fColor)
	{
		try
		{
	        myFont.setColor(Color.decode(fColor));
			return 0;
		}
		catch (NumberFormatException e)
	    {
	        e.printStackTrace();
			return 1;
	    }
	}
    

	//This method makes the font bold or non-bold
	public int setFontBold(boolean fStyle)
	{
		boolean bold=myFont.isBold();
		boolean italic=myFont.isItalic();
		boolean underline=myFont.isUnderlined();
        setFontNormal();

		if (fStyle)
			myFont.setStyle("bold");
		if (italic)
			myFont.setStyle("italic");
		if (underline)
			myFont.setStyle("underline");

        return 0;
	}

	//This method returns the font to normal style; e.g: no bold, no italic, no underilne
	//Font.setStyle only adds style bits, so the font is made anew without any
	public void setFontNormal()
	{
		remakeFont(Font.NORMAL);
	}

	//This method makes the font anew from the base font with the given style, keeping size,
	//colour and face
	private void remakeFont(int style)
	{
		String face=myFont.getFamilyname();
		myFont=new Font(myBF, myFont.size(), style, myFont.color());
		myFont.setFamily(face);
	}

	//This method allows the font to be set to italic or non-italic style
	public int setFontItalic(boolean fStyle)
	{
		boolean bold=myFont.isBold();
		boolean italic=myFont.isItalic();
		boolean underline=myFont.isUnderlined();
		setFontNormal();

		if (bold)
			myFont.setStyle("bold");
		if (fStyle)
			myFont.setStyle("italic");
		if (underline)
			myFont.setStyle("underline");

		return 0;
	}

	//This method allows the font style to be set to underlined or not-underlined
	public int setFontUnderLine(boolean fStyle)
	{
		boolean bold=myFont.isBold();
		boolean italic=myFont.isItalic();
		boolean underline=myFont.isUnderlined();
		setFontNormal();

		if (bold)
			myFont.setStyle("bold");
		if (italic)
			myFont.setStyle("italic");
		if (fStyle)
			myFont.setStyle("underline");

		return 0;
	}

	//This method changes the encoding: a base font's encoding is fixed when it is made, so it
	//is made anew from the same font name or file and embedding, keeping size, style and colour
	public int setFontEncoding(String fEncoding)
	{
		try
		{
			myBF=BaseFont.createFont(myLocation, fEncoding, myEmbed);
			remakeFont(myFont.style());
			return 0;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return 1;
		}
	}

	//This method allows the user to change the font name
	public int setFontFace(String fontName)
	{
		myFont.setFamily(fontName);
		return 0;
	}

	//This method returns the encoding bieng used in current font
	public String getFontEncoding()
	{
		return myBF.getEncoding();
	}

	//This method returns the style of the font
	//e.g : normal, bold, italic, underine...
	public int getFontStyle()
	{
		return myFont.style();
	}

	//This method returns the name of the font
	public String getFontFace()
	{
		return myFont.getFamilyname();
	}

    
    public String toHexString(Color c)
    {
        String red = Integer.toHexString(c.getRed());
        String green = Integer.toHexString(c.getGreen());
        String blue = Integer.toHexString(c.getBlue());
        
        if(red.length() != 2)
            red = "0" + red;
        if(green.length() !=2)
            green = "0"+ green;
        if(blue.length() != 2)
            blue = "0" + blue;
        
        return new String(red + green + blue);
    }

	//This method returns the current font color as a hex string
	public String getFontColor()
	{
        Color clr=null;
        
		if (null!=myFont)
			clr=myFont.color();
		String retStr=null;
		if (clr!=null)
		   retStr  = toHexString(clr);
		return retStr;
	}

	//This method will get the font size
	public int getFontSize()
	{
		return (int)myFont.size();
	}

	//This method checks if the curretn font has bold style
	public boolean getBold()
	{
		return myFont.isBold();
	}

	//This method checks if the current font has italic style
	public boolean getItalic()
	{
		return myFont.isItalic();
	}

	//This method chacks if the current font has underline style
	public boolean getUnderScore()
	{
		return myFont.isUnderlined();
	}

	// This method fetches the PostSript font name.
	public String getPSFontName()
	{
	    return myBF.getPostscriptFontName() ;
	}

	//This method returns a List of encodings supported by a particular font
	public String[] getSupportedEncodings()
	{
	    return myBF.getCodePagesSupported();
	}

	public String[][] getFontFullName()
	{
	    return myBF.getFullFontName();
	}
    
    public float getTextWidth(String sText)
    {
        return myBF.getWidthPoint(sText, myFont.size());
    }

}
