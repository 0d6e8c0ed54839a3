/*
 * Loads one iText Image from a file path, a URL or raw bytes, choosing the first non-empty
 * argument in that order, then scales and rotates it and keeps it for getImage. CreateImage
 * returns 1 when loading fails and 0 otherwise.
 */
package com.calnelia.tags;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Image;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class PDFImage {

    private Image myImage;

    public int CreateImage(String sFile, String sUrl, String sRaw, float fHeight,
        float fWidth, boolean bProportional, boolean bPercentage, float fRotate)
    {
        try
        {
            // Each source must be non-null; an empty string means that source was not given.
            if(!sFile.equals(""))
            {
                myImage = Image.getInstance(sFile);
            }
            else if(!sUrl.equals(""))
            {
                myImage = Image.getInstance(new URL(sUrl));
            }
            else if(!sRaw.equals(""))
            {
                // The host hands bytes over as a string of one character a byte.
                myImage = Image.getInstance(sRaw.getBytes("ISO-8859-1"));
            }
        }
        catch(BadElementException be)
        {
            System.err.println(be.getMessage());
            return 1;
        }
        catch(MalformedURLException me)
        {
            System.err.println(me.getMessage());
            return 1;
        }
        catch(IOException ioe)
        {
            System.err.println(ioe.getMessage());
            return 1;
        }
        //apply scaling
        if(bProportional)
        {
            // Proportional scaling fits the image within fWidth by fHeight and keeps its aspect
            // ratio; for example, a 200x100 image fit to 50x50 becomes 50x25.
            if((fHeight != 0) && (fWidth != 0))
            {
                myImage.scaleToFit(fWidth, fHeight);
            }
        }
        else if(bPercentage)
        {
            if((fHeight > 0) && (fWidth > 0))
            {
                // Here the two sizes are percentages, width first: 50 and 200 halve the width and
                // double the height.
                myImage.scalePercent(fWidth, fHeight);
            }
        }
        else
        {
            if(fHeight > 0)
            {
                myImage.scaleAbsoluteHeight(fHeight);
            }
            if(fWidth > 0)
            {
                myImage.scaleAbsoluteWidth(fWidth);
            }
        }

        if(fRotate != 0)
        {
            myImage.setRotationDegrees(fRotate);
        }
        return 0;
    }
    
    public Image getImage()
    {
        return myImage;
    }
    
}
