package com.calnelia.tags;

import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.Barcode;
import com.lowagie.text.pdf.Barcode128;
import com.lowagie.text.pdf.Barcode39;
import com.lowagie.text.pdf.BarcodeEAN;
import com.lowagie.text.pdf.BarcodeEANSUPP;
import com.lowagie.text.pdf.BarcodePostnet;
import com.lowagie.text.pdf.BaseFont;

import java.awt.Color;

 public class PDFBarCode{
    private Barcode myBarCode=null;
    
    private Color barColor=null, textColor=null;
    
    private String barType=null;

    private String myCode=null;
	
	private String myAlign=null;

	private boolean myWrap=false;

	public Barcode getBarcode()
	{
		return myBarCode;
	}
    
    /**
     * Getter for property color.
     * @return Value of property color.
     */
    public Color getBarcodeColor() {
        return barColor;
    }
    
    /**
     * Getter for property fontColor.
     * @return Value of property fontColor.
     */
    public Color getBarTextColor() {
        return textColor;
    }
    
    /**
     * Getter for property align.
     * @return Value of property align.
     */
    public String getAlignment() {
        return myAlign;
    }
    
    /**
     * Setter for property align.
     * @param pAlign New value of property align.
     */
    public void setAlignment(String pAlign) {
        myAlign = pAlign;
    }
    
    /**
     * Getter for property wrap.
     * @return Value of property wrap.
     */
    public boolean getWrap() {
        return myWrap;
    }
    
    /**
     * Setter for property wrap.
     * @param pWrap New value of property wrap.
     */
    public void setWrap(boolean pWrap) {
        myWrap = pWrap;
    }
    
    //this function creatre a BarCode of the type requested and code provided
    public void createBarCode(String filePath, String type, String bcColor, String code, float supplemental, boolean generateCheckSum,boolean Code39StartStop, boolean EANGaurdBars, float fBarHeight, float fBarWidth, float fBaseLine, boolean bShowCheckSum, Font pFont, float fBarMultiplier, float fTextSize,String sTextAlignment )
    {
        try
        {
            myBarCode=null;
            // A null type falls back to "code39", and barType records the requested name even if
            // no barcode is built.
            if (type==null)
                type="code39";
            barType=type;
            myCode=code;
			if (type.equalsIgnoreCase("code39"))
            {
                myBarCode= new Barcode39();
                myBarCode.setCode(code);
            }
            // This is a separate if, not else-if, so a "code39" request still runs the whole chain
            // below, which matches nothing and keeps the Barcode39 built above.
            if (type.equalsIgnoreCase("code39_ex"))
            {
                myBarCode= new Barcode39();
                myBarCode.setCode(code);
                myBarCode.setExtended(true);
            }
            else if (type.equalsIgnoreCase("code128"))
            {
                myBarCode= new Barcode128();
                myBarCode.setCode(code);
        
            }
            else if (type.equalsIgnoreCase("code128_UCC"))
            {
                myBarCode= new Barcode128();
                myBarCode.setCodeType(Barcode128.CODE128_UCC);
                myBarCode.setCode(code);
        
            }
            else if (type.equalsIgnoreCase("code128_RAW"))
            {
                myBarCode= new Barcode128();
                myBarCode.setCodeType(Barcode128.CODE128_RAW);
                myBarCode.setCode(code);
        
            }   
            else if (type.equalsIgnoreCase("EAN13"))
            {
                myBarCode=new BarcodeEAN();
                myBarCode.setCodeType(BarcodeEAN.EAN13);
                myBarCode.setCode(code);
            }
            else if (type.equalsIgnoreCase("POSTNET"))
            {
                myBarCode= new BarcodePostnet();
                myBarCode.setCode(code);
                
            }
            else if (type.equalsIgnoreCase("PLANET"))
            {
                myBarCode= new BarcodePostnet();
                myBarCode.setCodeType(BarcodePostnet.PLANET);
                myBarCode.setCode(code);
                
            }
            else if (type.equalsIgnoreCase("EAN8"))
            {	
                myBarCode=new BarcodeEAN();
                myBarCode.setCodeType(BarcodeEAN.EAN8);
                myBarCode.setCode(code);
            }
            else if (type.equalsIgnoreCase("SUPP2"))
            {
                // SUPP2 and SUPP5 always pair the supplement with a fixed EAN-13 main code,
                // whatever is passed in; only the supplement takes the caller's code.
                BarcodeEAN codeEAN = new BarcodeEAN();
                codeEAN.setCodeType(BarcodeEAN.EAN13);
                codeEAN.setCode("9780201615883");
                BarcodeEAN codeSUPP = new BarcodeEAN();
                codeSUPP.setCodeType(BarcodeEAN.SUPP2);
                codeSUPP.setCode(code);
                myBarCode=new BarcodeEANSUPP(codeEAN, codeSUPP);
            }
            else if (type.equalsIgnoreCase("SUPP5"))
            {
                BarcodeEAN codeEAN = new BarcodeEAN();
                codeEAN.setCodeType(BarcodeEAN.EAN13);
                codeEAN.setCode("9780201615883");
                BarcodeEAN codeSUPP = new BarcodeEAN();
                codeSUPP.setCodeType(BarcodeEAN.SUPP5);
                codeSUPP.setCode(code);
                myBarCode=new BarcodeEANSUPP(codeEAN, codeSUPP);
            }
            
            if (myBarCode!=null)
            {
                // These three flags are applied to every barcode type, even the ones they have no
                // visible effect on.
                myBarCode.setStartStopText(Code39StartStop);
                myBarCode.setGenerateChecksum(generateCheckSum);
                myBarCode.setGuardBars(EANGaurdBars);
                // A colour that Color.decode cannot parse throws NumberFormatException, which the
                // outer catch swallows, so every later setting in this block is skipped.
                if (bcColor!=null)
                {
                    barColor = Color.decode(bcColor);
                }
                // Zero or negative sizes mean "keep the library default", so only positive values
                // are applied.
                if (fBarHeight>0)
                    setBarHeight(fBarHeight);
                if (fBarWidth>0)
                    setBarWidth(fBarWidth);
                if (fBaseLine>0)
                    setBaseline(fBaseLine);
                setShowChecksum(bShowCheckSum);
                // Setting the font also copies the font's size onto the barcode, so the later text
                // size, if positive, overrides it.
                if (pFont!=null)
                    setFont(pFont);
                if (fBarMultiplier>0)
                    setBarMultiplier(fBarMultiplier);
                if (fTextSize >0)
                    setTextSize(fTextSize);
                // sTextAlignment must not be null here, or equalsIgnoreCase throws and is
                // swallowed by the catch.
                setTextAlignment(sTextAlignment);
            }
            
            
        }
        
        catch (Exception de)
        {
            de.printStackTrace();
            
        }
    }
    
    // This method allows the user to set the bar height of a particular Barcode object
    public int setBarHeight(float x1)
    {
        myBarCode.setBarHeight(x1);
        return 0;    
    }
    
    // This method allows the user to set the bar width of a particular Barcode object
    public int setBarWidth(float x)
    {
        myBarCode.setX(x);
        return 0;
    }
    
    // This method allows the user to set the base line of a particular Barcode object
    public int setBaseline(float baseline)
    {
        myBarCode.setBaseline(baseline);
        return 0;
    }
    
    // This method allows the user to set the property of the Barcode object to show checksum 
    public int setShowChecksum(boolean Checksum)
    {
        myBarCode.setChecksumText(Checksum);
        return 0;
    }
    
    //This method allows the user to set the code of a parcitular Barcode object
    public int setCode(String code)
    {
        if (code!=null)
        {
            myBarCode.setCode(code);
            myCode=code;
            return 1;
        }
        else
            return 0;   
    }
    
    //This method allows the user to set font of a particular baroce object
    public int setFont(Font font)
    {
        if (font!=null)
        {
            BaseFont f=font.getBaseFont();
            myBarCode.setFont(f);
            textColor = font.color();
            myBarCode.setSize(font.size());
            
        }
        return 0;
    }
    
    
    //This method allows the user to set generateCheckSum property
    public int setGenerateChecksum(boolean generateChecksum)
    {
        myBarCode.setGenerateChecksum(generateChecksum);
        return 0;
    }
    
    //This method allows the user to modify the bar multipler
    public int setBarMultiplier(float n)
    {
        myBarCode.setN(n);
        return 0;
    }
    
    //This method allows the user to set the size of text
    public int setTextSize(float size)
    {
        myBarCode.setSize(size);
        return 0;
    }
    
    public int setTextAlignment(String textAlignment)
    {
        if(textAlignment.equalsIgnoreCase("left"))
        {
            myBarCode.setTextAlignment(Element.ALIGN_LEFT);
        }
        else if(textAlignment.equalsIgnoreCase("center"))
        {
            myBarCode.setTextAlignment(Element.ALIGN_CENTER);
        }
        else if(textAlignment.equalsIgnoreCase("right"))
        {
            myBarCode.setTextAlignment(Element.ALIGN_RIGHT);
        }
        return 0;
    }
    
    //This method returns the Rectangle object for a Barcode object
    public Rectangle getSize()
    {
        return myBarCode.getBarcodeSize();
    }
    
    //This method returns the bar height for a particular barcode object
    public float getBarHeight()
    {
        return myBarCode.getBarHeight();
    }
    
    //This method returns the bar width for a particular barcode object
    public float getBarWidth()
    {
        return myBarCode.getX();
    }
    
    //This method returns the base line for a particular barcode object
    public float getBaseline()
    {
        return myBarCode.getBaseline();
    }
    
    //This method returns the code that createBarCode or setCode set
    public String getCode()
    {
        return myCode;
    }
    
    
    public int getType()
    {
        return myBarCode.getCodeType();
    }
    
    //This method returns the font for a particular barcode object
    public BaseFont getFont()
    {
        return myBarCode.getFont();
    }
    
    //This method returns the BarMultiplier for a barcode object
    public float getBarMultiplier()
    {
        return myBarCode.getN();
    }
    
    //This method returns the textsize for a barcode objecr
    public float getTextSize()
    {
        return myBarCode.getSize();
    }
    
    //This method returns the text alignment property for a particular barcode object
    public int getTextAlignment()
    {
        return myBarCode.getTextAlignment();
    }
    
    //This returns whether the checksum is shown in the text of a particular barcode object
    public boolean showChecksum()
    {
         return myBarCode.isChecksumText();
    }
    
    public boolean generateChecksum()
    {
        return myBarCode.isGenerateChecksum();
    }
    
    public boolean showEANGuardBars()
    {
        return myBarCode.isGuardBars();
    }
    
    public boolean showCode39StartStop()
    {
        return myBarCode.isStartStopText();
    }
    
}
