import com.blueworld.lassopro.FloatValue;
import com.lowagie.text.Font;
import com.calnelia.lassopro.IntValue;
import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTagModule;
import com.calnelia.lassopro.LassoTypeRef;
import com.calnelia.lassopro.LassoValue;
import com.calnelia.tags.PDFBarCode;
import com.calnelia.tags.PDFDoc;
import com.calnelia.tags.PDFFont;

/**
 * Lasso tag module with the PDF_Doc drawing and setup methods. Each method returns 0 on success
 * and reports failures through setError with a message naming the tag. Every method reads its
 * document from the tag's self, so it only works when called on a PDF_Doc instance.
 */
public class PDFTag extends LassoTagModule {
    private int gerr = 0;

    /**
     * Add a Barcode to the PDF document
     */
    public int myAddBarcodeFunc(LassoCall lasso, int action) {
        int err=0;
        try
        {
            float llx,lly;
            LassoTypeRef outValue;
            LassoValue typeName;
            PDFBarCode pdfBarcode=null;

            // Check for select me
            LassoTypeRef me = new LassoTypeRef();
            PDFDoc retPdfDoc=null;
            // When the tag is not called on an instance, retPdfDoc stays null and the call ends in
            // the error branch below.
            if(lasso.getTagSelf(me)== 0)
                retPdfDoc = getPdfDoc(lasso,me);

            //get left parameter
            FloatValue f=null;
            // -left and -top are named parameters, unlike the barcode, which must be the first
            // positional parameter.
            f=getFloatValue(lasso,"-left");
            if(f==null)
            {
                lasso.setResultMessage("PDF_Doc->AddBarcode: -left parameter missing/invalid");
                lasso.setResultCode(gerr);
                return gerr;
            }
            llx=f.floatValue();
            // get top parameter
            f=getFloatValue(lasso,"-top");
            if(f==null)
            {
                lasso.setResultMessage("PDF_Doc->AddBarcode: -top parameter missing/invalid");
                lasso.setResultCode(gerr);
                return gerr;
            }
            lly=f.floatValue();
            outValue = new LassoTypeRef();
            err = lasso.getTagParam2(0,outValue);
            if(err==0) // Check for parameter
            {
                typeName = new LassoValue();
                // The type name is compared case-insensitively, so pdf_barcode also matches. Any
                // other type leaves pdfBarcode null.
                if(0 == lasso.typeGetName(outValue,typeName) && typeName.name().equalsIgnoreCase("PDF_Barcode"))
                    pdfBarcode =  getPdfBarCode(lasso,outValue);
            }

            // The short-circuit order matters: addBarcode runs only when both the document and the
            // barcode were found. When it does not run, err still holds the getTagParam2 status.
            // That status is 0 if a first parameter existed but was not a PDF_Barcode.
            if(retPdfDoc!=null && pdfBarcode !=null && (err = retPdfDoc.addBarcode(pdfBarcode,llx,lly))==0)
                    return err;
            else
                return setError(lasso,"PDF_Doc:(AddBarcode)Error adding the Barcode object to Document",err);
        }
        catch(Exception e)
        {
            // Any exception, including one thrown by getPdfDoc or addBarcode, is reported with the
            // status err held at that moment.
            return setError(lasso,"PDF_Doc:(AddBarcode)Unknown Error",err);
        }
    }
       /**
     * Sets Font in a PDF Document
     * Takes exactly one argument i.e. PDF_Font Object
     */
    public int mySetFontFunc(LassoCall lasso, int action)
    {
        int err=0;
        LassoTypeRef outValue;
        LassoValue typeName;
        PDFFont pF = null;

        try
        {
            LassoTypeRef me = new LassoTypeRef();
            PDFDoc retPdfDoc=null;
            if(lasso.getTagSelf(me)== 0)
                retPdfDoc = getPdfDoc(lasso,me);

            outValue = new LassoTypeRef();
            err = lasso.getTagParam2(0,outValue);
            if(err==0) // Check for parameter
            {
                typeName = new LassoValue();
                // The first positional parameter must be a PDF_Font, matched case-insensitively.
                // Anything else leaves pF null and ends in the setFont error.
                if(0 == lasso.typeGetName(outValue,typeName) && typeName.name().equalsIgnoreCase("PDF_Font"))
                    pF =  getPdfFont(lasso,outValue);
            }
            // pF.getFont() is reached only after pF is known to be non-null.
            if(retPdfDoc!=null && pF!=null && (err=retPdfDoc.setFont(pF.getFont()))==0)
                return err;
            return setError(lasso,"PDF_Doc:(setFont)Error setting the Font",err);
        }
        catch(Exception e)
        {
           // Any exception is reported with the status err held at that moment.
           return setError(lasso,"PDF_Doc:(setFont)Unknown Error",err);
        }
    }
    /**
     * Managing Line Width of Document
     * Takes One Argument i.e Line Width
     */
    public int mySetLineWidthFunc(LassoCall lasso,int action)
    {
        String strLineWidth = null;
        float fLineWidth = (float)0;

        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc=null;
        int err=0;

        // Check for select me
        if(lasso.getTagSelf(me)== 0)
            retPdfDoc = getPdfDoc(lasso,me);

        if(retPdfDoc!=null){
            strLineWidth = getString(lasso);
            // This code is returned directly, without setting a result message.
            if(strLineWidth==null)
                return -9956;
            // Float.parseFloat throws NumberFormatException on non-numeric text, and this method
            // has no catch, so such an exception leaves the tag.
            fLineWidth = (float) Float.parseFloat(strLineWidth);
            // A negative width skips the document call and falls through to the Unknown Error at
            // the end. Zero is accepted. Example: the text 0.5 parses to 0.5f and is passed on
            // unchanged.
            if(fLineWidth>=0)
                if((err=retPdfDoc.docSetLineWidth(fLineWidth))==0)
                    return err;
                else
                    return setError(lasso,"PDF_Doc:(SetLineWidth)Unable to set LineWidth",err);
        }
        return setError(lasso,"PDF_Doc:(SetLineWidth)Unknown Error",err);

    }
    /**
     * Line Function
     * Draw Line from source co-ordinate to destination co-ordinate
     * Accepts four(src x,src y,dest x,dest y) arguments, or two (x,y) for a lineto
     */
    public int myLineFunc(LassoCall lasso,int action)
    {
        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc=null;
        String strX1=null,strY1=null,strX2=null,strY2=null;
        float iX1=(float)0,iY1=(float)0,iX2=(float)0,iY2=(float)0;
        int err=0;

        // Check for select me
        if(lasso.getTagSelf(me)== 0)
        retPdfDoc = getPdfDoc(lasso,me);

        //Determine the number of arguments sent
        boolean bLineTo = true;
        int tagCount = 0;
        IntValue k = new IntValue();
        lasso.getTagParamCount(k);
        tagCount = k.intValue();
        // Only exactly 4 or 2 parameters are accepted. This check runs before the document is
        // examined, so a wrong count reports this message even without a PDF_Doc self. Example:
        // Line with 10, 20, 30, 40 draws from 10,20 to 30,40, while Line with 30, 40 draws a
        // lineto from the current point.
        if(tagCount == 4)
            bLineTo = false;       //4 params... implies its a simple line
        else if(tagCount == 2)
            bLineTo = true;       //2 params... implies its a lineto
        else
            return setError(lasso,"PDF_Doc:(Line)Parameters not sufficient",err);

        if(retPdfDoc!=null)
        {
            LassoValue X1 = new LassoValue();
            if( 0 == lasso.getTagParam(0,X1))
                strX1 = X1.name();

            LassoValue Y1 = new LassoValue();
            if( 0 == lasso.getTagParam(1,Y1))
                strY1 = Y1.name();

            //get x2, y2 only if its not a lineTo
            if(bLineTo == false){
                LassoValue X2 = new LassoValue();
                if( 0 == lasso.getTagParam(2,X2))
                    strX2 = X2.name();

                LassoValue Y2 = new LassoValue();
                if( 0 == lasso.getTagParam(3,Y2))
                    strY2 = Y2.name();

                if(strX2!=null)
                    iX2 = Float.parseFloat(strX2);

                if(strY2!=null)
                    iY2 = Float.parseFloat(strY2);
            }
            // A coordinate whose parameter cannot be read stays 0, so a missing value draws at 0
            // instead of failing.
            if(strX1!=null)
                iX1 = Float.parseFloat(strX1);

            if(strY1!=null)
                iY1 = Float.parseFloat(strY1);

            if(bLineTo == false){
                if((err = retPdfDoc.docLine(iX1,iY1,iX2,iY2))==0)
                    return err;
                else
                    return setError(lasso,"PDF_Doc:(Line)Error drawing line",err);
            }
            else {
                if((err = retPdfDoc.docLineTo(iX1,iY1))==0)
                    return err;
                else
                return setError(lasso,"PDF_Doc:(Line)Error drawing line",err);
            }
        }
        return setError(lasso,"PDF_Doc:(Line)Unknown Error",err);
    }

    /**
     * setColor function sets the color of the line/fill
     * takes either 3 or 5 or 6 number of arguments depending on color type
     */
    public int mySetColorFunc(LassoCall lasso,int action)
    {
        String strType=null;
        //Type of color Stroke/Fill/Both
        String strColor=null;
        //Type of Color Gray/RGB/CMYK
        String strC1=null, strC2=null, strC3=null, strC4=null;
        float fC1=(float)0,fC2=(float)0,fC3=(float)0, fC4=(float)0;

        boolean bStroke=false,bFill=false,bBoth=false;
        int err=0;

        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc=null;
        //Check for select me
        if(lasso.getTagSelf(me)== 0)
        retPdfDoc = getPdfDoc(lasso,me);

        LassoValue type = new LassoValue();
        if( 0 == lasso.getTagParam(0,type))
            strType = type.name();

        LassoValue clr = new LassoValue();
        if( 0 == lasso.getTagParam(1,clr))
            strColor = clr.name();

        // The type is matched case-insensitively. A null or unrecognised type leaves both bStroke
        // and bFill false.
        if(strType!=null)
            if(strType.equalsIgnoreCase("stroke")){
                bStroke = true;
            }
            else if(strType.equalsIgnoreCase("fill")){
                bFill = true;
            }
            else if(strType.equalsIgnoreCase("both")){
                bStroke = true;
                bFill = true;
            }

        int tagCount = 0;
        IntValue k = new IntValue();
        lasso.getTagParamCount(k);
        tagCount = k.intValue();

        //Number of arguments for Grey=3, rgb=5, cmyk=6
        if(tagCount == 3){
            LassoValue C1 = new LassoValue();
            if( 0 == lasso.getTagParam(2,C1))
            {
                strC1 = C1.name();
                if(strC1!=null)
                    fC1=Float.parseFloat(strC1);
            }

        }
        else if(tagCount == 5){
            LassoValue C1 = new LassoValue();
            if( 0 == lasso.getTagParam(2,C1))
            {
                strC1 = C1.name();
                if(strC1!=null)
                    fC1=Float.parseFloat(strC1);
            }
            LassoValue C2 = new LassoValue();
            if( 0 == lasso.getTagParam(3,C2))
            {
                strC2 = C2.name();
                if(strC2!=null)
                    fC2=Float.parseFloat(strC2);
            }
            LassoValue C3 = new LassoValue();
            if( 0 == lasso.getTagParam(4,C3))
            {
                strC3 = C3.name();
                if(strC3!=null)
                    fC3=Float.parseFloat(strC3);
            }
        }
        else if(tagCount == 6){
            LassoValue C1 = new LassoValue();
            if( 0 == lasso.getTagParam(2,C1))
            {
                strC1 = C1.name();
                if(strC1!=null)
                    fC1=Float.parseFloat(strC1);
            }
            LassoValue C2 = new LassoValue();
            if( 0 == lasso.getTagParam(3,C2))
            {
                strC2 = C2.name();
                if(strC2!=null)
                    fC2=Float.parseFloat(strC2);
            }
            LassoValue C3 = new LassoValue();
            if( 0 == lasso.getTagParam(4,C3))
            {
                strC3 = C3.name();
                if(strC3!=null)
                    fC3=Float.parseFloat(strC3);
            }
            LassoValue C4 = new LassoValue();
            if( 0 == lasso.getTagParam(5,C4))
            {
                strC4 = C4.name();
                if(strC4!=null)
                    fC4=Float.parseFloat(strC4);
            }
        }

        if(retPdfDoc!=null)
        {
            if(bStroke && !bFill){
                // The color name is compared case-insensitively against gray, rgb and cmyk.
                if(strColor.equalsIgnoreCase("gray")){
                    return retPdfDoc.docSetGrayStroke(fC1);
                }
                else if(strColor.equalsIgnoreCase("rgb")){
                    return retPdfDoc.docSetRGBColorStrokeF(fC1,fC2,fC3);
                }
                else if(strColor.equalsIgnoreCase("cmyk")){
                    return retPdfDoc.docSetCMYKColorStrokeF(fC1,fC2,fC3,fC4);
                }
            }
            else if(bFill && !bStroke){
                if(strColor.equalsIgnoreCase("gray")){
                    return retPdfDoc.docSetGrayFill(fC1);
                }
                else if(strColor.equalsIgnoreCase("rgb")){
                    return retPdfDoc.docSetRGBColorFillF(fC1,fC2,fC3);
                }
                else if(strColor.equalsIgnoreCase("cmyk")){
                    return retPdfDoc.docSetCMYKColorFillF(fC1,fC2,fC3,fC4);
                }
            }
            else if(bFill && bStroke){
                // In both mode the results of the gray and rgb document calls are not checked. The
                // tag reports 0 once both calls have been made.
                if(strColor.equalsIgnoreCase("gray")){
                    retPdfDoc.docSetGrayFill(fC1);
                    retPdfDoc.docSetGrayStroke(fC1);
                    return 0;
                }
                else if(strColor.equalsIgnoreCase("rgb")){
                    retPdfDoc.docSetRGBColorFillF(fC1,fC2,fC3);
                    retPdfDoc.docSetRGBColorStrokeF(fC1,fC2,fC3);
                    return 0;
                }
                else if(strColor.equalsIgnoreCase("cmyk")){
                    retPdfDoc.docSetCMYKColorFillF(fC1,fC2,fC3,fC4);
                }
            }
            // The "both" plus "cmyk" branch sets only the fill and relies on reaching this call
            // for the stroke. Any type or color name not matched above also ends here and sets a
            // CMYK stroke from whatever components were read. That includes a type other than
            // stroke, fill or both.
            retPdfDoc.docSetCMYKColorStrokeF(fC1,fC2,fC3,fC4);
            return 0;

        }
        return setError(lasso,"PDF_Doc:(SetColor)Error setting the color",err);
    }

    /**
     * rect draws rectangle at co-ordinates x, y with width w and height h.
     * accepts four parameters
     */
    public int myRectFunc(LassoCall lasso,int action)
    {
        int err=0;
        try{
            String strX=null,strY=null,strWidth=null,strHeight=null;
            float iX=(float)0,iY=(float)0,iWidth=(float)0,iHeight=(float)0;

            LassoTypeRef me = new LassoTypeRef();
            PDFDoc retPdfDoc=null;
            // Check for select me
            if(lasso.getTagSelf(me)== 0)
            retPdfDoc = getPdfDoc(lasso,me);
            // Parameters are read only once a document exists. Without a PDF_Doc self, none of
            // them are parsed.
            if(retPdfDoc!=null){

                //get x co-ordinate
                LassoValue X = new LassoValue();
                if( 0 == lasso.getTagParam(0,X)){
                    strX = X.name();
                    if(strX!=null)
                        iX = Float.parseFloat(strX);
                }
                //get y co-ordinate
                LassoValue Y = new LassoValue();
                if( 0 == lasso.getTagParam(1,Y)){
                    strY = Y.name();
                    if(strY!=null)
                        iY = Float.parseFloat(strY);
                }
                //get width
                LassoValue width = new LassoValue();
                if( 0 == lasso.getTagParam(2,width)){
                    strWidth = width.name();
                    if(strWidth!=null)
                        iWidth = Float.parseFloat(strWidth);
                }
                 //get height
                LassoValue height = new LassoValue();
                if( 0 == lasso.getTagParam(3,height))
                {
                    strHeight = height.name();
                    if(strHeight!=null)
                    iHeight = Float.parseFloat(strHeight);
                }
                // Width and height are passed as given. Any parameter that cannot be read stays 0,
                // so a missing size draws a zero-sized rectangle.
                if((err = retPdfDoc.docRect(iX,iY,iWidth,iHeight))==0)
                    return err;
                else
                    return setError(lasso,"PDF_Doc:(Rectangle)Error drawing Rectangle",err);
            }
            return setError(lasso,"PDF_Doc:(Rectangle)Unknown Error ",err);
        }catch(Exception e){
            // This also catches NumberFormatException from a non-numeric coordinate and reports it
            // as an Unknown Error.
            return setError(lasso,"PDF_Doc:(Rectangle)Unknown Error ",err);
        }
    }
    /**
     * Arc draws arc with center x,y, radius r and angles alpha, beta
     * Takes five arguments
     */
    public int myArcFunc(LassoCall lasso,int action)
    {
        String strX=null,strY=null,strR=null,strAlpha=null, strBeta=null;
        float iX=(float)0,iY=(float)0,iR=(float)0,iAlpha=(float)0,iBeta=(float)0;
        int err=0;

         // Check for select me
        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc=null;
        if(lasso.getTagSelf(me)== 0)
        retPdfDoc = getPdfDoc(lasso,me);

        if(retPdfDoc!=null)
        {
            //get x co-ordinate
            LassoValue X = new LassoValue();
            if( 0 == lasso.getTagParam(0,X))
            {
                strX = X.name();
                if(strX!=null)
                    iX = Float.parseFloat(strX);
            }
            //get y co-ordinate
            LassoValue Y = new LassoValue();
            if( 0 == lasso.getTagParam(1,Y))
            {
                strY = Y.name();
                if(strY!=null)
                    iY = Float.parseFloat(strY);
            }
           //get radius
            LassoValue R = new LassoValue();
            if( 0 == lasso.getTagParam(2,R))
            {
                strR = R.name();
                if(strR!=null)
                    iR = Float.parseFloat(strR);
            }
              //get angle alpha
            LassoValue alpha = new LassoValue();
            if( 0 == lasso.getTagParam(3,alpha))
            {
                strAlpha = alpha.name();
                if(strAlpha!=null)
                    iAlpha = Float.parseFloat(strAlpha);
            }
             //get angle beta
            LassoValue beta = new LassoValue();
            if( 0 == lasso.getTagParam(4,beta))
            {
                strBeta = beta.name();
                if(strBeta!=null)
                    iBeta = Float.parseFloat(strBeta);
            }
            // The angles and radius are passed to docArc as given, with no range check here.
            // Missing values stay 0.
            if((err = retPdfDoc.docArc(iX,iY,iR,iAlpha,iBeta))==0)
                return err;
            else
                return setError(lasso,"PDF_Doc:(Arc)Error drawing Arc",err);
        }
        return setError(lasso,"PDF_Doc:(Arc)Unknown Error",err);
    }
    /**
     * MoveTo changes the current point
     * takes two arguments x,y
     */
    public int myMoveToFunc(LassoCall lasso,int action)
    {
        String strX=null,strY=null;
        float iX=(float)0,iY=(float)0;
        int err=0;

        // Check for select me
        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc=null;
        if(lasso.getTagSelf(me)== 0)
        retPdfDoc = getPdfDoc(lasso,me);

        if(retPdfDoc!=null){

            //get x co-ordinate
            LassoValue X = new LassoValue();
            if( 0 == lasso.getTagParam(0,X)){
                strX = X.name();
                if(strX!=null)
                    iX = Float.parseFloat(strX);
            }
            //get y co-ordinate
            LassoValue Y = new LassoValue();
            if( 0 == lasso.getTagParam(1,Y)){
                strY = Y.name();
                if(strY!=null)
                    iY = Float.parseFloat(strY);
            }
            // A missing x or y stays 0, which moves the current point to that axis.
            if((err=retPdfDoc.docMoveTo(iX,iY))==0)
                return err;
            else
                return setError(lasso,"PDF_Doc:(MoveTo)Error in MoveTo",err);
        }
        return setError(lasso,"PDF_Doc:(MoveTo)Error in MoveTo",err);
    }
    /**
     * Curveto paints one bezier curve segment ending at x3,y3
     * takes six arguments
     */
    public int myCurveToFunc(LassoCall lasso,int action)
    {
        String strX1=null,strY1=null,strX2=null,strY2=null,strX3=null,strY3=null;
        float iX1=(float)0,iY1=(float)0,iX2=(float)0,iY2=(float)0,iX3=(float)0,iY3=(float)0;
        int err=0;

        // Check for select me
        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc=null;
        if(lasso.getTagSelf(me)== 0)
        retPdfDoc = getPdfDoc(lasso,me);

        if(retPdfDoc!=null)
        {
            //get x1 co-ordinate
            LassoValue X1 = new LassoValue();
            if( 0 == lasso.getTagParam(0,X1))
            {
                strX1 = X1.name();
                if(strX1!=null)
                    iX1 = Float.parseFloat(strX1);
            }
            //get y1 co-ordinate
            LassoValue Y1 = new LassoValue();
            if( 0 == lasso.getTagParam(1,Y1))
            {
                strY1 = Y1.name();
                if(strY1!=null)
                    iY1 = Float.parseFloat(strY1);
            }
            //get x2 co-ordinate
            LassoValue X2 = new LassoValue();
            if( 0 == lasso.getTagParam(2,X2))
            {
                strX2 = X2.name();
                if(strX2!=null)
                    iX2 = Float.parseFloat(strX2);
            }
            //get y2 co-ordinate
            LassoValue Y2 = new LassoValue();
            if( 0 == lasso.getTagParam(3,Y2))
            {
                strY2 = Y2.name();
                if(strY2!=null)
                    iY2 = Float.parseFloat(strY2);
            }
            //get x3 co-ordinate
            LassoValue X3 = new LassoValue();
            if( 0 == lasso.getTagParam(4,X3))
            {
                strX3 = X3.name();
                if(strX3!=null)
                    iX3 = Float.parseFloat(strX3);
            }
            //get y3 co-ordinate
            LassoValue Y3 = new LassoValue();
            if( 0 == lasso.getTagParam(5,Y3))
            {
                strY3 = Y3.name();
                if(strY3!=null)
                    iY3 = Float.parseFloat(strY3);
            }
            // Parameters 0 to 5 are taken in order as x1, y1, x2, y2, x3, y3. Any that cannot be
            // read stays 0.
            if((err = retPdfDoc.docCurveTo(iX1,iY1,iX2,iY2,iX3,iY3))==0)
                return err;
            else
                return setError(lasso,"PDF_Doc:(CurveTo)Error in  drawing CurveTo",err);
        }
        return setError(lasso,"PDF_Doc:(CurveTo)Unknown Error ",err);
    }
    /**
     * Draws the circle with center x,y and radius r
     * takes three arguments
     */
    public int myCircleFunc(LassoCall lasso,int action)
    {
        String strX=null,strY=null,strRadius=null;
        float iX=(float)0,iY=(float)0,iRadius=(float)0;
        int err=0;

        // Check for select me
        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc=null;
        if(lasso.getTagSelf(me)== 0)
        retPdfDoc = getPdfDoc(lasso,me);

        if(retPdfDoc!=null){
            //get x co-ordinate
            LassoValue X = new LassoValue();
            if( 0 == lasso.getTagParam(0,X))
            {
                strX = X.name();
                if(strX!=null)
                    iX = Float.parseFloat(strX);
            }
            //get y co-ordinate
            LassoValue Y = new LassoValue();
            if( 0 == lasso.getTagParam(1,Y))
            {
                strY = Y.name();
                if(strY!=null)
                    iY = Float.parseFloat(strY);
            }
            //get radius
            LassoValue radius = new LassoValue();
            if( 0 == lasso.getTagParam(2,radius))
            {
                strRadius = radius.name();
                if(strRadius!=null)
                    iRadius = Float.parseFloat(strRadius);
            }
            // The radius is passed as given, with no sign check here. A missing radius stays 0.
            if((err = retPdfDoc.docCircle(iX,iY,iRadius))==0)
                return err;
            else
                return setError(lasso,"PDF_Doc:(Circle)Error Drawing Circle ",err);
        }
        return setError(lasso,"PDF_Doc:(Circle)Unknown Error ",err);

    }
    /**
     *  ClosePath closes, fills and strokes the current path.
     *  No arguments
     */
    public int myClosePathFunc(LassoCall lasso,int action)
    {
        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc=null;
        int err=0;
        // Check for select me
        if(lasso.getTagSelf(me)== 0)
        retPdfDoc = getPdfDoc(lasso,me);

        // The method takes no parameters, and any that are passed are ignored.
        if(retPdfDoc!=null)
            if(0 == retPdfDoc.docClosePathFillStroke())
                return err;
            else
                return  setError(lasso,"PDF_Doc:(ClosePath)Error in ClosePath ",err);
        else
            return setError(lasso,"PDF_Doc:(ClosePath)Unknown Error ",err);
    }

    /**
     * Gets Font passed as parameter to the tag
     */
    public Font getFontParam(LassoCall lasso)
    {
        // Returns null when -font is absent, is not a PDF_Font, yields no PDFFont, or any
        // exception occurs. Callers must treat null as no usable font given.
        int err=0;

        try{
        PDFFont pF;
        LassoTypeRef outValue;
        LassoValue typeName;

        pF = null;
        outValue = new LassoTypeRef();
        // -font is looked up by name, so its position among the parameters does not matter.
        err = lasso.findTagParam2("-font", outValue);
        if(err != 0)
            return null;
        typeName = new LassoValue();
        if(0 != lasso.typeGetName(outValue, typeName))
            return null;
        if(!typeName.name().equalsIgnoreCase("PDF_Font"))
            return null;
        if((pF = getPdfFont(lasso, outValue)) == null)
            return null;

        return pF.getFont();
        }
        catch(Exception e)
        {
            return null;
        }
    }

    /**
     * Gets Font passed as the first parameter to the tag
     */
        public Font getFontParam2(LassoCall lasso)
    {
        // Same checks as getFontParam, but reads the first positional parameter instead of the
        // named -font. It returns null in the same cases.
        int err=0;

        try{
        PDFFont pF;
        LassoTypeRef outValue;
        LassoValue typeName;

        pF = null;
        outValue = new LassoTypeRef();
        err = lasso.getTagParam2(0,outValue);
        if(err != 0)
            return null;
        typeName = new LassoValue();
        if(0 != lasso.typeGetName(outValue, typeName))
            return null;
        // The type name is compared case-insensitively, so pdf_font is also accepted.
        if(!typeName.name().equalsIgnoreCase("PDF_Font"))
            return null;
        if((pF = getPdfFont(lasso, outValue)) == null)
            return null;

        return pF.getFont();
        }
        catch(Exception e)
        {
            return null;
        }
    }
 }
