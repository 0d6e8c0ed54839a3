import com.calnelia.lassopro.IntValue;
import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTagModule;
import com.calnelia.lassopro.LassoTypeRef;
import com.calnelia.lassopro.LassoValue;
import com.calnelia.tags.PDFBarCode;
import com.calnelia.tags.PDFFont;
import com.calnelia.tags.PDFGraphics;
import com.calnelia.tags.PDFTable;

public class PDFTag extends LassoTagModule
{

  public int myDrawRectangleFunc(LassoCall lasso, int action)
  {
    LassoTypeRef me = new LassoTypeRef(); 
    LassoTypeRef res = new LassoTypeRef(); 
    LassoTypeRef element = new LassoTypeRef(); 
    LassoValue typeName = new LassoValue(); 
    // The values are passed on as x, y, width and height. The ellipse and arc tags pass their four
    // values on as two corner points instead.
    int[] boundsArr = new int[4];
    int iX1 = 0;
    int iY1 = 0; 
    int iWidth = 0;
    int iHeight = 0;
    int err = 0;
    if((lasso.findTagParam2("-bounds",res) != 0) || (lasso.typeGetName(res, typeName) != 0))
    {
      return setError(lasso,"PDF_Graphic:(DrawRectangle) Unknown Error",err);
    }
    if(!(lasso.getTagSelf(me) == 0)) return -1;
    PDFGraphics g = getPdfGraphics(lasso,me);
    if(g != null)
    {
      if(typeName.name().equalsIgnoreCase("array"))
      {
        IntValue count = new IntValue();
        if(lasso.arrayGetSize(res,count) == 0)
        {
          // boundsArr has exactly four slots, so the array may hold at most four elements. Missing
          // elements, or a -bounds value that is not an array, leave the remaining coordinates at
          // 0, and the rectangle is still drawn.
          for(int i = 0; i < count.intValue();i++)
          {
            int iValue = 0; 
            lasso.arrayGetElement(res,i,element); 
            IntValue outIntValue = new IntValue(); 
            lasso.typeGetInteger(element,outIntValue); 
            iValue = outIntValue.intValue();    
            boundsArr[i] = iValue;
          }
        }
      }
      LassoValue resdata = new LassoValue();
      String strColor = null;
      // err from this lookup is overwritten by the drawing call below. A missing -color only
      // leaves strColor null and does not fail the tag.
      if((err = lasso.findTagParam("-color",resdata)) == 0 )
      {
        strColor = resdata.data();
      }
      iX1 = boundsArr[0];
      iY1 = boundsArr[1];
      iWidth = boundsArr[2];
      iHeight = boundsArr[3]; 
      if((err = g.grDrawRectangle(iX1,iY1,iWidth,iHeight,strColor)) == 0)
      {
        return err;
      }	
      else 
      {
        return setError(lasso,"PDF_Graphic:(DrawRectangle) Error drawing a Rectangle",err);
      }
    }
    return setError(lasso,"PDF_Graphic:(DrawRectangle) Unknown Error",err);
  }

  public int myDrawEllipseFunc(LassoCall lasso, int action) throws Exception
  {
    LassoTypeRef me = new LassoTypeRef(); 
    LassoTypeRef res = new LassoTypeRef(); 
    LassoTypeRef element = new LassoTypeRef(); 
    LassoValue typeName = new LassoValue(); 
    int[] boundsArr = new int[4];
    int iX1 = 0;
    int iY1 = 0; 
    int iX2 = 0;
    int iY2 = 0;
    int err = 0;
    if((lasso.findTagParam2("-bounds",res) != 0) || (lasso.typeGetName(res, typeName) != 0))
    {
      return setError(lasso,"PDF_Graphic:(DrawEllipse) Unknown Error",err);
    }
    if(!(lasso.getTagSelf(me) == 0)) return -1;
    PDFGraphics g = getPdfGraphics(lasso,me);
    if(g != null)
    {
      if(typeName.name().equalsIgnoreCase("array"))
      {
        IntValue count = new IntValue();
        if(lasso.arrayGetSize(res,count) == 0)
        {
          for(int i = 0; i < count.intValue();i++)
          {
            int iValue = 0; 
            lasso.arrayGetElement(res,i,element); 
            IntValue outIntValue = new IntValue(); 
            lasso.typeGetInteger(element,outIntValue); 
            iValue = outIntValue.intValue();    
            boundsArr[i] = iValue;
          }
        }
      }
      iX1 = boundsArr[0];
      iY1 = boundsArr[1];
      iX2 = boundsArr[2];
      iY2 = boundsArr[3]; 
      if((err = g.grDrawEllipse(iX1,iY1,iX2,iY2)) == 0)
      {
        return err;
      }	
      else 
      {
        return setError(lasso,"PDF_Graphic:(DrawEllipse) Error drawing a Ellipse",err);
      }
    }
    return setError(lasso,"PDF_Graphic:Unknown Error",err);
  }

  public int myDrawArcFunc(LassoCall lasso, int action) throws Exception
  {
    LassoTypeRef me = new LassoTypeRef(); 
    LassoTypeRef res = new LassoTypeRef(); 
    LassoTypeRef element = new LassoTypeRef(); 
    LassoValue typeName = new LassoValue(); 
    int[] boundsArr = new int[4];
    int iX1 = 0;
    int iY1 = 0; 
    int iX2 = 0;
    int iY2 = 0;
    float fStart = 0;
    float fExtent = 0;
    int err = 0;
    PDFGraphics g = null;
    if((lasso.findTagParam2("-bounds",res) != 0) || (lasso.typeGetName(res, typeName) != 0))
    {
      return setError(lasso,"PDF_Graphic:(DrawArc) Unknown Error",err);
    }
    // If getTagSelf fails, g stays null and the call ends in the Unknown Error return.
    // DrawRectangle and DrawEllipse return -1 here without setting a message.
    if(lasso.getTagSelf(me) == 0 )
    {
      g = getPdfGraphics(lasso,me);
    }
    if(g != null)
    {
      if(typeName.name().equalsIgnoreCase("array"))
      {
        IntValue count = new IntValue();
        if(lasso.arrayGetSize(res,count) == 0)
        {
          for(int i = 0; i < count.intValue();i++)
          {
            int iValue = 0; 
            lasso.arrayGetElement(res,i,element); 
            IntValue outIntValue = new IntValue(); 
            lasso.typeGetInteger(element,outIntValue); 
            iValue = outIntValue.intValue();    
            boundsArr[i] = iValue;
          }
        }
      }
      LassoValue resdata = new LassoValue();
      String strStart = null;
      // The same resdata object is reused for -extent. Each value is read out right after its own
      // lookup, so this reuse is harmless.
      if((err = lasso.findTagParam("-start",resdata)) == 0 )
      {
        strStart = resdata.data();
        fStart = Float.parseFloat(strStart);
      }
      String strExtent = null;
      if((err = lasso.findTagParam("-extent",resdata)) == 0 )
      {
        strExtent = resdata.data();
        fExtent = Float.parseFloat(strExtent);
      }

      iX1 = boundsArr[0];
      iY1 = boundsArr[1];
      iX2 = boundsArr[2];
      iY2 = boundsArr[3]; 
      // Start and extent are parsed as floats, then cast to int, which truncates toward zero:
      // "45.9" becomes 45 and "-10.5" becomes -10. A non-numeric value makes Float.parseFloat
      // throw NumberFormatException, which leaves this method.
      if((err = g.grDrawArc(iX1,iY1,iX2,iY2, (int)( fStart), (int)( fExtent))) == 0)
      {
        return err;
      }	
      else 
      {
        return setError(lasso,"PDF_Graphic:(DrawArc) Error drawing a Arc",err);
      }
    }
    return setError(lasso,"PDF_Graphic:(DrawArc) Unknown Error",err);
  }

  public int myNewPathFunc(LassoCall lasso, int action) throws Exception
  {
    LassoTypeRef me = new LassoTypeRef(); 
    int err = 0;
    PDFGraphics g = null;
    // Takes no parameters; the only requirement is a PDFGraphics object attached to the tag's
    // self.
    if((lasso.getTagSelf(me) == 0))
    {
      g = getPdfGraphics(lasso,me);
    }
    if(g != null)
    {
      if( (  err = g.grDrawNewPath() ) == 0)
      {
        return err;
      }	
      else 
      {
        return setError(lasso,"PDF_Graphic:(NewPath) Error in NewPath",err);
      }
    }
    else 
    {
      return setError(lasso,"PDF_Graphic:(NewPath) Unknown Error",err);
    }
  }

  public int myGrClosePathFunc(LassoCall lasso, int action) throws Exception
  {
    LassoTypeRef me = new LassoTypeRef(); 
    int err = 0;
    PDFGraphics g = null;
    if((lasso.getTagSelf(me) == 0))
    {
      g = getPdfGraphics(lasso,me);
    }
    if(g != null)
    {
      if((    err = g.grClosePath()) == 0)
      {
        return err;
      }	
      else 
      {
        return setError(lasso,"PDF_Graphic:(ClosePath) Error ClosingPath",err);
      }
    }
    else 
    {
      return setError(lasso,"PDF_Graphic:(ClosePath) Unknown Error",err);
    }
  }

  public int  myGrCurveToFunc(LassoCall lasso, int action) throws Exception
  {
    LassoTypeRef me = new LassoTypeRef(); 
    LassoTypeRef res = new LassoTypeRef(); 
    LassoTypeRef element = new LassoTypeRef(); 
    LassoValue typeName = new LassoValue(); 
    // Six slots hold x1, y1, x2, y2, x3, y3 in that order. Unlike the shape tags, the coordinates
    // come from the first unnamed parameter, not from -bounds.
    int[] boundsArr = new int[6];
    PDFGraphics g = null;
    int  iX1 = 0;
    int  iY1 = 0;
    int  iX2 = 0;
    int  iY2 = 0;
    int  iX3 = 0;
    int  iY3 = 0;
    int err = 0;
    if(lasso.getTagSelf(me) == 0)
    {
      g = getPdfGraphics(lasso,me);
    }
    if((g != null) && ((lasso.getTagParam2(0,res) == 0) && (lasso.typeGetName(res,typeName) == 0)))
    {
      if(typeName.name().equalsIgnoreCase("array"))
      {
        IntValue count = new IntValue();
        if(lasso.arrayGetSize(res,count) == 0)
        {
          for(int i = 0; i < count.intValue();i++)
          {
            int iValue = 0; 
            lasso.arrayGetElement(res,i,element); 
            IntValue outIntValue = new IntValue(); 
            lasso.typeGetInteger(element,outIntValue); 
            iValue = outIntValue.intValue();    
            boundsArr[i] = iValue;
          }
        }
      }
      iX1 = boundsArr[0];
      iY1 = boundsArr[1];
      iX2 = boundsArr[2];
      iY2 = boundsArr[3]; 
      iX3 = boundsArr[4];
      iY3 = boundsArr[5]; 
      if((    err = g.grDrawCurveTo(iX1,iY1,iX2,iY2,iX3,iY3) ) == 0)
      {
        return err;
      }	
      else 
      {
        return setError(lasso,"PDF_Graphic:(CurveTo) Error drawing Curve",err);
      }
    }
    else 
    {
      return setError(lasso,"PDF_Graphic:(CurveTo) Unknown Error ",err);
    }
  }

  public int myGrCurveFromToFunc(LassoCall lasso, int action) throws Exception
  {
    LassoTypeRef me = new LassoTypeRef(); 
    LassoTypeRef res = new LassoTypeRef(); 
    LassoTypeRef element = new LassoTypeRef(); 
    LassoValue typeName = new LassoValue(); 
    // Four values map to x1, y1, x3 and y3, in that order.
    int[] boundsArr = new int[4];
    PDFGraphics g = null;
    int iX1 = 0;
    int iY1 = 0;
    int iX3 = 0;
    int iY3 = 0;
    int err = 0;
    if(lasso.getTagSelf(me) == 0)
    {
      g = getPdfGraphics(lasso,me);
    }
    if((g != null) && ((lasso.getTagParam2(0,res) == 0) && (lasso.typeGetName(res,typeName) == 0)))
    {
      if(typeName.name().equalsIgnoreCase("array"))
      {
        IntValue count = new IntValue();
        if(lasso.arrayGetSize(res,count) == 0)
        {
          for(int i = 0; i < count.intValue();i++)
          {
            int iValue = 0; 
            lasso.arrayGetElement(res,i,element); 
            IntValue outIntValue = new IntValue(); 
            lasso.typeGetInteger(element,outIntValue); 
            iValue = outIntValue.intValue();    
            boundsArr[i] = iValue;
          }
        }
      }
      iX1 = boundsArr[0];
      iY1 = boundsArr[1];
      iX3 = boundsArr[2];
      iY3 = boundsArr[3]; 
      if((    err = g.grDrawCurveFromTo(iX1,iY1,iX3,iY3) ) == 0) 
      {
        return err;
      }	
      else 
      {
        return setError(lasso,"PDF_Graphic:(CurveFromTo)Error drawing a Curve. ",err);
      }
    }
    else
    {
      return setError(lasso,"PDF_Graphic:(CurveFromTo) Unknown Error ",err);
    }
  }

  public int myGrLineToFunc(LassoCall lasso, int action) throws Exception
  {
    LassoTypeRef me = new LassoTypeRef(); 
    LassoTypeRef res = new LassoTypeRef(); 
    LassoTypeRef element = new LassoTypeRef(); 
    LassoValue typeName = new LassoValue();
    int[] boundsArr = new int[2];
    PDFGraphics g = null;
    int iX1 = 0;
    int iY1 = 0;
    int err = 0;
    if( lasso.getTagSelf(me) == 0)
    {
      g = getPdfGraphics(lasso,me);
    }
    // This condition also requires the parameter to be an array. Any other type goes straight to
    // the Unknown Error return rather than drawing at 0,0.
    if((g != null) && ((lasso.getTagParam2(0,res) == 0) 
    && ((lasso.typeGetName(res,typeName) == 0) &&( typeName.name().equalsIgnoreCase("array"))))
    )
    {
      IntValue count = new IntValue();
      if(lasso.arrayGetSize(res,count) == 0)
      {
        for(int i = 0; i < count.intValue();i++)
        {
          int iValue = 0; 
          lasso.arrayGetElement(res,i,element); 
          IntValue outIntValue = new IntValue(); 
          lasso.typeGetInteger(element,outIntValue); 
          iValue = outIntValue.intValue();    
          boundsArr[i] = iValue;
        }
        // An empty array falls through to the Unknown Error return. A single element leaves y at
        // 0. More than two elements overrun boundsArr.
        if(count.intValue() > 0)
        {
          iX1 = boundsArr[0];
          iY1 = boundsArr[1];
          if((    err = g.grDrawLineTo(iX1,iY1)  ) == 0) 
          {
            return err;
          }	
          else 
          {
            return setError(lasso,"PDF_Graphic:(LineTo) Error drawing Line ",err);
          }
        }
      }
    }
    return setError(lasso,"PDF_Graphic:(LineTo) Unknown Error",err);
  }

  public int myGrMoveToFunc(LassoCall lasso, int action) 
  {
    LassoTypeRef me = new LassoTypeRef(); 
    LassoTypeRef res = new LassoTypeRef(); 
    LassoTypeRef element = new LassoTypeRef(); 
    LassoValue typeName = new LassoValue(); 
    int[] boundsArr = new int[2];
    PDFGraphics g = null;
    int iX1 = 0;
    int iY1 = 0;
    int err = 0;
    if( lasso.getTagSelf(me) == 0)
    {
      g = getPdfGraphics(lasso,me);
    }
    if((g != null) && ((lasso.getTagParam2(0,res) == 0) 
    && ((lasso.typeGetName(res,typeName) == 0) &&( typeName.name().equalsIgnoreCase("array"))))
    )
    {
      IntValue count = new IntValue();
      if(lasso.arrayGetSize(res,count) == 0)
      {
        for(int i = 0; i < count.intValue();i++)
        {
          int iValue = 0; 
          lasso.arrayGetElement(res,i,element); 
          IntValue outIntValue = new IntValue(); 
          lasso.typeGetInteger(element,outIntValue); 
          iValue = outIntValue.intValue();    
          boundsArr[i] = iValue;
        }
        // Same rule as LineTo: an empty array is reported as an error, and one element leaves y at
        // 0.
        if(count.intValue() > 0)
        {
          iX1 = boundsArr[0];
          iY1 = boundsArr[1];
          if((err = g.grDrawMoveTo(iX1,iY1)) == 0)
          {
            return err;
          }	
          else 
          {
            return setError(lasso,"PDF_Graphic:(MoveTo) Error in MoveTo",err);
          }
        }
      }
    }
    return setError(lasso,"PDF_Graphic:(MoveTo) Unknown error ",err);
  }

  /**
   * Records the message and code on the call and returns the code, so callers can write "return
   * setError(...)".
   */
  int setError(LassoCall lasso, String errMsg, int err)
  {
    lasso.setResultMessage(errMsg); 
    lasso.setResultCode(err); 
    return err;

  }

  public PDFBarCode getPdfBarCode(LassoCall lasso, LassoTypeRef me) {
    if (me != null) {
      // The cast throws ClassCastException if the object attached to me is of another type. The
      // same holds for the font and table getters.
      return (PDFBarCode) lasso.typeGetCustomJavaObject(me);
    }
    return null;
  }

  public PDFFont getPdfFont(LassoCall lasso, LassoTypeRef me)
  {
    if(me != null) return (PDFFont)lasso.typeGetCustomJavaObject(me);
    else return null; 
  }

  public PDFTable getPdfTable(LassoCall lasso, LassoTypeRef me)
  {
    if(me != null) return (PDFTable)lasso.typeGetCustomJavaObject(me);
    else return null; 
  }

  public int tagPDFFontFunc(LassoCall lasso, int action)
  {
    int err = 0;
    PDFFont pdfF = new PDFFont();
    String sFace = getParamValue(lasso, "-face");
    String sFile = getParamValue(lasso, "-file");
    // Only a given -file path is converted with internalToFullPath; a null path is passed on as
    // null.
    if (sFile != null)
      sFile = internalToFullPath(lasso, sFile);

    String sSize = getParamValue(lasso, "-size");
    String sColor = getParamValue(lasso, "-color");
    String sEncoding = getParamValue(lasso, "-encoding");
    // A size of -1 means no -size was given. Integer.parseInt throws NumberFormatException on a
    // non-integer value, and this sits outside the try block.
    int size =  -1;
    if (sSize != null)
      size = Integer.parseInt(sSize);

    boolean bEmbed = false;

    // Embedding is turned on only when -embed yields exactly 1.
    IntValue bValue = getBooleanValue(lasso, "-embed");
    if (bValue.intValue() == 1)
      bEmbed = true;

    try
    {
      pdfF.createFont(sFace, sFile, size, sColor, sEncoding, bEmbed);
    }
    catch (Exception e)
    {
      // Any failure in createFont is reported with code -9953 and the exception message. This
      // happens before a PDF_Font value is allocated.
      return setError(lasso, "PDF_Font: " + e.getMessage(), -9953);
    }
    
    LassoTypeRef me = new LassoTypeRef(); 
    if ((err = lasso.typeAllocCustom(me, "PDF_Font")) == 0)
    {
      LassoTypeRef getWidth = new LassoTypeRef(); 
      // Each member tag is bound by this class name and the method name string. Those strings must
      // match public methods with the (LassoCall, int) signature.
      err = lasso.typeAllocTag(getWidth,this.getClass().getName(),"myGetTextWidth");
      // Each member is registered on its own. A failed step does not stop later ones, and err
      // holds only the most recent result.
      if(err == 0) 
          err = lasso.typeAddMember(me,"TextWidth",getWidth);


      LassoTypeRef setface = new LassoTypeRef(); 
      err = lasso.typeAllocTag(setface,this.getClass().getName(),"mySetFaceFunc");
      if(err == 0) 
          err = lasso.typeAddMember(me,"SetFace",setface);
      LassoTypeRef scolor = new LassoTypeRef(); 
      err = lasso.typeAllocTag(scolor,this.getClass().getName(),"mySetFontColorFunc");
      if(err == 0) 
          err = lasso.typeAddMember(me,"SetColor",scolor);
      LassoTypeRef ssize = new LassoTypeRef(); 
      err = lasso.typeAllocTag(ssize,this.getClass().getName(),"mySetSizeFunc");
      if(err == 0) 
          err = lasso.typeAddMember(me,"SetSize",ssize);
      LassoTypeRef setencoding = new LassoTypeRef();
      err = lasso.typeAllocTag(setencoding,this.getClass().getName(),"mySetEncodingFunc");
      if(err == 0) 
          err = lasso.typeAddMember(me,"SetEncoding",setencoding);
      LassoTypeRef setstyle = new LassoTypeRef();
      err = lasso.typeAllocTag(setstyle,this.getClass().getName(),"mySetStyleFunc");
      if(err == 0)
        err = lasso.typeAddMember(me,"SetStyle",setstyle);
      LassoTypeRef setunderline = new LassoTypeRef();
      err = lasso.typeAllocTag(setunderline,this.getClass().getName(),"mySetUnderLineFunc");
      if(err == 0) 
        err = lasso.typeAddMember(me,"SetUnderline",setunderline);
      LassoTypeRef getface = new LassoTypeRef();
      err = lasso.typeAllocTag(getface,this.getClass().getName(),"myGetFaceFunc");
      if(err == 0)
        err = lasso.typeAddMember(me,"GetFace",getface);
      LassoTypeRef getcolor = new LassoTypeRef();
      err = lasso.typeAllocTag(getcolor,this.getClass().getName(),"myGetColorFunc");
      if(err == 0) 
      err = lasso.typeAddMember(me,"GetColor",getcolor);
      LassoTypeRef getsize = new LassoTypeRef();
      err = lasso.typeAllocTag(getsize,this.getClass().getName(),"myGetFontSizeFunc");
      if(err == 0)  
        err = lasso.typeAddMember(me,"GetSize",getsize);
      LassoTypeRef getencoding = new LassoTypeRef();
      err = lasso.typeAllocTag(getencoding,this.getClass().getName(),"myGetEncodingFunc");
      if(err == 0) 
        err = lasso.typeAddMember(me,"GetEncoding",getencoding);
      LassoTypeRef getstyle = new LassoTypeRef();
      err = lasso.typeAllocTag(getstyle,this.getClass().getName(),"myGetStyleFunc");
      if(err == 0)
        err = lasso.typeAddMember(me,"GetStyle",getstyle);
      LassoTypeRef getpsfontname = new LassoTypeRef();
      err = lasso.typeAllocTag(getpsfontname,this.getClass().getName(),"myGetPSFontNameFunc");
      if(err == 0) 
        err = lasso.typeAddMember(me,"GetPSFontName",getpsfontname);
      LassoTypeRef istruetype = new LassoTypeRef();
      err = lasso.typeAllocTag(istruetype,this.getClass().getName(),"myIsTrueTypeFunc");
      if(err == 0) 
        err = lasso.typeAddMember(me,"IsTrueType",istruetype);
      LassoTypeRef getsupportedenc = new LassoTypeRef();
      err = lasso.typeAllocTag(getsupportedenc,this.getClass().getName(),"myGetSupportedEncodingFunc");
      if(err == 0) 
        err = lasso.typeAddMember(me,"GetSupportedEncodings",getsupportedenc);
      LassoTypeRef getfullfontname = new LassoTypeRef();
      err = lasso.typeAllocTag(getfullfontname,this.getClass().getName(),"myGetFullFontNameFunc");
      if(err == 0)
        err = lasso.typeAddMember(me,"GetFullFontName",getfullfontname);
      // Attaching pdfF here is what lets the member tags reach it through getTagSelf and
      // getPdfFont. It must come after allocation, and the value is returned only if this
      // succeeds.
      if( ( err = lasso.typeSetCustomJavaObject(me,pdfF)) == 0)
      {
        lasso.returnTagValue(me);
      }
      else
      {
        return setError(lasso,"PDF_Font: Error setting pdf_font object",err);
      }
    }

    return 0;
  }

  public int mySetFaceFunc(LassoCall lasso, int action)
  {
    int  err = 0;
    LassoTypeRef me = new LassoTypeRef();
    if( lasso.getTagSelf(me) == 0)
    {
      PDFFont pF = getPdfFont(lasso,me);
      if(pF != null)
      {
        // A missing string argument returns -9956 without setting a result message. If no PDFFont
        // is attached, the call returns 0 without changing anything.
        String  strFace = getString(lasso);
        if(strFace != null)
          pF.setFontFace(strFace);
        else
          return -9956;
      }
    }
    else
    {
      return setError(lasso,"PDF_Font: Error while calling SetFace", err);
    }
    return 0;
  }

  public int mySetFontColorFunc(LassoCall lasso, int action)
  {
    int  err = 0;
    boolean bParseColor = false;
    LassoTypeRef me = new LassoTypeRef();
    if(lasso.getTagSelf(me) == 0)
    {
      PDFFont pF = getPdfFont(lasso,me);
      if(pF != null)
      {
        String  strColor = getString(lasso);
        // With no color argument err stays 0, so the call reports success and leaves the color as
        // it was.
        if(strColor != null)
        {
          err = pF.setFontColor(strColor);
        }
        if( err == 0)
        {
          return 0;
        }
        else
        {
          return setError(lasso,"PDF_Font: Error while setting the color of the font", err);
        }
      }
      // Reached when no PDFFont is attached. err is still 0 at this point.
      return setError(lasso,"PDF_Font: Error while setting the color of the font", err);
    }
    else 
    {
      return setError(lasso,"PDF_Font: Error while calling SetColor", err);
    }
  }

  public int mySetSizeFunc( LassoCall lasso, int action)
  {
    int  err = 0;
    LassoTypeRef me = new LassoTypeRef();
    if(lasso.getTagSelf(me) == 0) 
    {
      PDFFont pF = getPdfFont( lasso,me);
      if(pF != null)
      {
        String  strSize = getString(lasso); 
        if(strSize != null)
        {
          // Integer.parseInt throws NumberFormatException on a non-integer size, and it is not
          // caught here.
          int size = Integer.parseInt(strSize);
          pF.setFontSize(size);
        }
        else return -9956;
      }
    }
    else
    {
      return setError(lasso,"PDF_Font: Error while calling SetSize", err);
    }
    return 0;
  }

}
