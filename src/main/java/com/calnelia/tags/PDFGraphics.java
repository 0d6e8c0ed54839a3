/*
 * Draws lines, rectangles, ellipses, arcs and curves into one iText Graphic, whose path state all
 * the methods share. Each shape method adds its path segments and then strokes them at once, and
 * every method returns 0. Methods that continue a path (grDrawLineTo, grDrawCurveFromTo) start
 * from the current point left by an earlier call, so grDrawMoveTo or another drawing call must
 * come first.
 */
package com.calnelia.tags;

import com.lowagie.text.Graphic;

import java.awt.Color;

public class PDFGraphics {

    public Graphic myGraphics;
    
    public PDFGraphics()
    {
        myGraphics = new Graphic();
    }
    
    public int grDrawLine(int x1,int y1, int x2, int y2, int lWidth, String color)
    {
        myGraphics.moveTo(x1,y1);
        myGraphics.setLineWidth(lWidth);
        myGraphics.lineTo(x2,y2);
        // A colour string that Color.decode cannot parse throws NumberFormatException, which this
        // method does not catch.
        if (color != null)
            myGraphics.setColorStroke(Color.decode(color));
        myGraphics.stroke();
        return 0;
    }
    
    public int grDrawRectangle(int x, int y, int w, int h, String color)
    {
        myGraphics.rectangle(x,y,w,h);
        if (color != null)
            myGraphics.setColorStroke(Color.decode(color));
        myGraphics.stroke();
        return 0;
        
    }
    
    public int grDrawEllipse(int x1,int y1,int x2, int y2)
    {
        myGraphics.ellipse(x1,y1,x2,y2);
        myGraphics.stroke();
        return 0;
    }
    
    public int grDrawArc(int x1,int y1,int x2,int y2,int startAng,int extent)
    {
        myGraphics.arc(x1,y1,x2,y2,startAng,extent);
        myGraphics.stroke();
        return 0;
    }
    public int grDrawNewPath()
    {
        myGraphics.newPath();
        return 0;
        
    }
    
    public int grClosePath()
    {
        myGraphics.closePath();
        myGraphics.stroke();
        return 0;
    }
    
    public int grDrawCurveTo(int x1,int y1,int x2,int y2,int x3,int y3)
    {
        // The first control point equals the start point, so the curve leaves (x1,y1) heading
        // toward (x2,y2).
        myGraphics.moveTo(x1,y1);
        myGraphics.curveTo(x1, y1, x2, y2,x3,y3);
        myGraphics.stroke();  
        return 0;
    }
    
    public int grDrawCurveFromTo(int x2,int y2,int x3,int y3)
    {
        myGraphics.curveTo(x2, y2,x3,y3);
        myGraphics.stroke();  
        return 0;
    }
    
    public int grDrawLineTo(int x,int y)
    {
        myGraphics.lineTo(x, y);
        myGraphics.stroke();  
        return 0;
    }
    
    public int grDrawMoveTo(int x,int y)
    {
        myGraphics.moveTo(x, y);
         return 0;
    }
        
}
