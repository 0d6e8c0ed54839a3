import com.blueworld.lassopro.FloatValue;
import com.lowagie.text.Rectangle;
import com.calnelia.lassopro.IntValue;
import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTagModule;
import com.calnelia.lassopro.LassoTypeRef;
import com.calnelia.lassopro.LassoValue;
import com.calnelia.tags.PDFDoc;

/**
 * Lasso tag module that builds a PDF_Doc custom type around a PDFDoc instance.
 */
public class PDFTag extends LassoTagModule
{

   private int 	gerr = 0;

   public void finalize(){
   }

   //-------------------------------------------------------------------------------------
   public int tagPDFDocFunc( LassoCall inCall, int inAction )
   {
      // Reads the tag parameters into a new PDFDoc, opens it and returns it to the caller as a
      // PDF_Doc value with its member tags attached. Returns 0 once that value has been returned.
      int   err = 1;
      PDFDoc	docPDF = null;

      try
      {
         docPDF = new PDFDoc();
         LassoValue		outVal = new LassoValue();
         IntValue			param_count = new IntValue();

         inCall.getTagParamCount( param_count );

         // -file
         String strFileName = getParamValue( inCall, "-file" );
         //WatermarkImage
         LassoTypeRef 	outWaterMark = new LassoTypeRef();
         LassoTypeRef 	ele = new LassoTypeRef();
         LassoValue	 		typeName = new LassoValue();

         String strWaterMarkImage = null;
         float leftWaterMark = 0;
         float topWaterMark = 0;

         // The watermark is read only when -watermark is a map whose "image" key yields a string.
         // left and top are looked up only after that, and each stays 0 when it is missing or is
         // not a decimal.
         if( 0 == inCall.findTagParam2("-watermark",outWaterMark))
         {
            if( 0 == inCall.typeGetName(outWaterMark, typeName) &&
            typeName.name().equalsIgnoreCase("map") )
            {
               LassoTypeRef 	key_ref = new LassoTypeRef();
               inCall.typeAllocString(key_ref,"image");

               if( 0 == inCall.mapFindElement(outWaterMark,key_ref,ele) )
               {
                  LassoValue outStringValue = new LassoValue();

                  if( 0 == inCall.typeGetString(ele,outStringValue) )
                  {
                     strWaterMarkImage = outStringValue.name();
                     // key_ref and ele are reused for every key, and each mapFindElement
                     // overwrites ele, so the image string has to be taken out before the next
                     // lookup.
                     inCall.typeAllocString(key_ref,"left");

                     FloatValue fVal = new FloatValue();
                     if( 0 == inCall.mapFindElement(outWaterMark,key_ref,ele) &&
                     0 == inCall.typeGetDecimal(ele,fVal) )
                     {
                        leftWaterMark = fVal.floatValue();
                     }
                     inCall.typeAllocString(key_ref,"top");
                     if( 0 == inCall.mapFindElement(outWaterMark,key_ref,ele) &&
                     0 == inCall.typeGetDecimal(ele,fVal) )
                     {
                        topWaterMark = fVal.floatValue();
                     }
                  }
               }
            }
         }

         // Both the output file and the watermark image are mapped to full paths before createDoc
         // receives them. A null file name is passed on unchanged.
         if ( strFileName != null ) {
            strFileName = internalToFullPath( inCall, strFileName );

         }

         //Map the watermark image if it exists.
         if( null !=  strWaterMarkImage)
         {
            strWaterMarkImage = internalToFullPath(inCall,strWaterMarkImage);
         }

         // -format
         String strFormat = getParamValue( inCall, "-format" );

         //Create the document with the watermark
         docPDF.createDoc( strFileName, strWaterMarkImage, leftWaterMark, topWaterMark, strFormat);

         long 	widthPage = - 1;
         long	heightPage = - 1;

         // -width
         String strWidth = getParamValue( inCall, "-width" );
         if ( strWidth != null )
            widthPage = new Long( strWidth ).longValue();

         // -height
         String strHeader = getParamValue( inCall, "-height" );
         // Height is applied only when width is also given. For example, -width=612 -height=792
         // gives a 612 x 792 page. With -height alone both stay at -1, so -size is used instead. A
         // non-numeric value makes new Long throw, which ends in the catch below with -9953.
         if ( ( strHeader != null ) && ( strWidth != null )) {
            heightPage = new Long( strHeader ).longValue();
            Rectangle	pageSize = new Rectangle( widthPage, heightPage );
            err = docPDF.setPageSize( pageSize );
         }

         // -1 marks a dimension as not given. -size is consulted only when neither dimension was
         // set, so -width alone sets no page size at all.
         if (heightPage < 0 && widthPage < 0){
            strHeader = getParamValue( inCall, "-size" );
            err = docPDF.setPageSize( strHeader );
         }

         LassoTypeRef		                  res = new LassoTypeRef();
         LassoTypeRef  							element = new LassoTypeRef();

         float [] float_arr = new float[4];


         float   marginLeft = 0;
         float   marginRight = 0;
         float   marginTop = 0;
         float   marginBottom = 0;

         if( 0 == inCall.findTagParam2("-margins",res) && 0 == inCall.typeGetName(res,typeName))
         {
            if( typeName.name().equalsIgnoreCase("array"))
            {
               IntValue outIntValue = new IntValue();
               if( 0 == inCall.arrayGetSize(res,outIntValue))
               {
                  for( int i = 0; i < outIntValue.intValue(); i++ )
                  {
                     inCall.arrayGetElement(res,i,element);
                     LassoValue typeName2 = new LassoValue();
                     inCall.typeGetName(element,typeName2);
                     FloatValue outFloatValue = new FloatValue();
                     float fValue = 0L;

                     // Only decimal and integer elements are read; any other type leaves this
                     // entry at 0.
                     if( typeName2.name().equalsIgnoreCase("decimal"))
                     {
                        inCall.typeGetDecimal(element,outFloatValue);
                        fValue = outFloatValue.floatValue();
                     }
                     else if( typeName2.name().equalsIgnoreCase("integer"))
                     {
                        IntValue outIntValue1 = new IntValue();
                        inCall.typeGetInteger(element,outIntValue1);
                        fValue = (float)outIntValue1.intValue();
                     }

                     float_arr[i] = fValue;
                  }
               }
            }
            // These four assignments sit outside the array check, so a -margins value that is not
            // an array still calls setMargins with all zeros. The order is left, right, top,
            // bottom. For example, [36, 36, 72.5, 72] gives left 36, right 36, top 72.5 and bottom
            // 72, while [10] gives left 10 and leaves the rest at 0.
            marginLeft = float_arr[0];
            marginRight = float_arr[1];
            marginTop = float_arr[2];
            marginBottom = float_arr[3];

            err = docPDF.setMargins(marginLeft,marginRight,marginTop,marginBottom);
         }

         // -Color
         strHeader = getParamValue( inCall, "-color" );
         docPDF.setDocColor( strHeader );

         // -usedate
         IntValue bValue = getBooleanValue( inCall, "-usedate" );
         if ( bValue.intValue() != 0) {
            docPDF.setUseDate();
         }

         // AUTHOR
         strHeader = getParamValue( inCall, "author" );
         if( strHeader != null )
            docPDF.setDocAuthor( strHeader );

         // TITLE
         strHeader = getParamValue( inCall, "title" );
         if( strHeader != null )
            docPDF.setDocTitle( strHeader );

         // SUBJECT
         strHeader = getParamValue( inCall, "subject" );
         if( strHeader != null )
            docPDF.setDocSubject( strHeader );

         // KEYWORDS
         strHeader = getParamValue( inCall, "keywords" );
         if( strHeader != null )
            docPDF.setDocKeywords( strHeader );

         // CREATOR
         strHeader = getParamValue( inCall, "creator" );
         if( strHeader != null )
            docPDF.setDocCreator( strHeader );

         // -nocompress
         bValue = getBooleanValue( inCall, "-nocompress" );
         // Compression is turned off only when -nocompress reads exactly 1, whereas -usedate above
         // accepts any nonzero value.
         if ( bValue.intValue() == 1) {
            docPDF.setCompress(false);
         }else {
            docPDF.setCompress(true);
         }

         //Header to display at document header
         strHeader = getParamValue( inCall, "-pageheader" );
         if ( strHeader != null )
            docPDF.setHeader( strHeader );

         //page number to associate with document
         int pageno = 0;
         strHeader = getParamValue( inCall, "-pageno" );
         if ( strHeader != null ){
            // new Integer throws on non-numeric text, which ends in the catch with -9953.
            pageno = (new Integer( strHeader )).intValue();
            docPDF.setDocPageNumber(pageno);
         }



         // Every document setting is applied before this call. Everything after it only registers
         // member tags on the returned type.
         docPDF.openDoc();

         LassoTypeRef 	me = new LassoTypeRef();

         // Each member binds a Lasso-visible name to a handler method of this class, looked up by
         // its method name. When typeAllocTag fails, that member is skipped without an error.
         if (0 == inCall.typeAllocCustom(me, "PDF_Doc")) {

            LassoTypeRef add = new LassoTypeRef();
            java.lang.System.out.println(this.getClass().getName());
            if ( 0 == inCall.typeAllocTag(add, this.getClass().getName(), "myDocAddFunc") ) {
               // A failed typeAddMember returns either -9953 or the code from typeAddMember
               // itself, depending on the member.
               if( 0 != inCall.typeAddMember(me,"Add",add) )
                  return -9953;
            }

            //---
            LassoTypeRef insertPage = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(insertPage, this.getClass().getName(), "myInsertPageFunc") ) {
               err = inCall.typeAddMember(me,"InsertPage",insertPage) ;
               if( err != 0 )
                  return err;
            }


            LassoTypeRef getmargins = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(getmargins, this.getClass().getName(), "myGetMarginsFunc") ) {
               if( 0 != inCall.typeAddMember(me,"GetMargins",getmargins) )
                  return -9953;
            }

            LassoTypeRef getcolor = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(getcolor, this.getClass().getName(), "myGetDocColorFunc") ) {
               if( 0 != inCall.typeAddMember(me,"GetColor",getcolor) )
                  return -9953;
            }

            LassoTypeRef getformat = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(getformat, this.getClass().getName(), "myGetDocFormatFunc") ) {
               if( 0 != inCall.typeAddMember(me,"GetFormat",getformat) )
                  return -9953;
            }


            LassoTypeRef getheaders = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(getheaders, this.getClass().getName(), "myGetDocHeadersFunc") ) {
               if( 0 != inCall.typeAddMember(me,"GetHeaders",getheaders) )
                  return -9953;
            }

            LassoTypeRef getheader = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(getheader, this.getClass().getName(), "myGetDocHeaderFunc") ) {
               if( 0 != inCall.typeAddMember(me,"GetHeader",getheader) )
                  return -9953;
            }


            LassoTypeRef getsize = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(getsize, this.getClass().getName(), "myGetSizeFunc") ) {
               if( 0 != inCall.typeAddMember(me,"GetSize",getsize) )
                  return -9953;
            }


            LassoTypeRef getpgnum = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(getpgnum, this.getClass().getName(), "myGetPageNumFunc") ) {
               if( 0 != inCall.typeAddMember(me,"GetPageNumber",getpgnum) )
                  return -9953;
            }


            LassoTypeRef setpgnum = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(setpgnum, this.getClass().getName(), "mySetPageNumFunc") ) {
               if( 0 != inCall.typeAddMember(me,"SetPageNumber",setpgnum) )
                  return -9953;
            }


            LassoTypeRef addpage = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addpage, this.getClass().getName(), "myAddPageFunc") ) {
               err = inCall.typeAddMember(me,"AddPage",addpage) ;
               if( err != 0 )
                  return err;
            }

            // NewPage and AddPage share the handler myAddPageFunc. AddText, DrawText, AddPhrase,
            // AddParagraph, AddSection, AddChapter and AddList all share myAddTextFunc.
            LassoTypeRef newpage = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(newpage, this.getClass().getName(), "myAddPageFunc") ) {
               err = inCall.typeAddMember(me,"NewPage",newpage);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef drawcolor = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(drawcolor, this.getClass().getName(), "mySetColorFunc") ) {
               err = inCall.typeAddMember(me,"SetColor",drawcolor) ;
               if( err != 0 )
                  return err;
            }

            LassoTypeRef linewidth = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(linewidth, this.getClass().getName(), "mySetLineWidthFunc") ) {
               err = inCall.typeAddMember(me,"SetLineWidth",linewidth);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef line = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(line, this.getClass().getName(), "myLineFunc") ) {
               err = inCall.typeAddMember(me,"Line",line);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef rect = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(rect, this.getClass().getName(), "myRectFunc") ) {
               err = inCall.typeAddMember(me,"Rect",rect);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef moveto = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(moveto, this.getClass().getName(), "myMoveToFunc") ) {
               err = inCall.typeAddMember(me,"MoveTo",moveto);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef curveto = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(curveto, this.getClass().getName(), "myCurveToFunc") ) {
               err = inCall.typeAddMember(me,"CurveTo",curveto);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef circle = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(circle, this.getClass().getName(), "myCircleFunc") ) {
               err = inCall.typeAddMember(me,"Circle",circle);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef arc = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(arc, this.getClass().getName(), "myArcFunc") ) {
               err = inCall.typeAddMember(me,"Arc",arc);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef closepath = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(closepath, this.getClass().getName(), "myClosePathFunc") ) {
               err = inCall.typeAddMember(me,"ClosePath",closepath);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addtext = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addtext, this.getClass().getName(), "myAddTextFunc") ) {
               err = inCall.typeAddMember(me,"AddText",addtext );
               if( err != 0 )
                  return err;
            }

            LassoTypeRef drawtext = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(drawtext, this.getClass().getName(), "myAddTextFunc") ) {
               err = inCall.typeAddMember(me,"DrawText",drawtext);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addphrase = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addphrase, this.getClass().getName(), "myAddTextFunc") ) {
               err = inCall.typeAddMember(me,"AddPhrase",addphrase);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addparagraph = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addparagraph, this.getClass().getName(), "myAddTextFunc") ) {
               err = inCall.typeAddMember(me,"AddParagraph",addparagraph);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addsection = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addsection, this.getClass().getName(), "myAddTextFunc") ) {
               err = inCall.typeAddMember(me,"AddSection",addsection);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addchapter = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addchapter, this.getClass().getName(), "myAddTextFunc") ) {
               err = inCall.typeAddMember(me,"AddChapter",addchapter);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addimage = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addimage, this.getClass().getName(), "myAddImageFunc") ) {
               err = inCall.typeAddMember(me,"AddImage",addimage);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addlist = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addlist, this.getClass().getName(), "myAddTextFunc") ) {
               err = inCall.typeAddMember(me,"AddList",addlist);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef closedoc = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(closedoc, this.getClass().getName(), "myCloseDocFunc") ) {
               err = inCall.typeAddMember(me,"Close",closedoc);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addtable = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addtable, this.getClass().getName(), "myAddTableFunc") ) {
               err = inCall.typeAddMember(me,"AddTable",addtable);
               if( err != 0 )
                  return err;
            }

            //Barcode
            LassoTypeRef addbarcode = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addbarcode, this.getClass().getName(), "myAddBarcodeFunc") ) {
               err = inCall.typeAddMember(me,"AddBarcode",addbarcode);
               if( err != 0 )
               return err;
            }


            LassoTypeRef setfont = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(setfont, this.getClass().getName(), "mySetFontFunc") ) {
               err = inCall.typeAddMember(me,"SetFont",setfont);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef oncnvt = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(oncnvt, this.getClass().getName(), "myOnConvertFunc") ) {
               err = inCall.typeAddMember(me,"onconvert",oncnvt);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef bytes = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(bytes, this.getClass().getName(), "myGetBytes") ) {
               err = inCall.typeAddMember(me,"Data",bytes);
               if( err != 0 )
                  return err;
            }

            //Form Elements
            LassoTypeRef addtf = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addtf, this.getClass().getName(), "myAddTextFieldFunc") ) {
               err = inCall.typeAddMember(me,"AddTextField",addtf) ;
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addpf = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addpf, this.getClass().getName(), "myAddPasswordFieldFunc") ) {
               err = inCall.typeAddMember(me,"AddPasswordField",addpf) ;
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addta = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addta, this.getClass().getName(), "myAddTextAreaFunc") ) {
               err = inCall.typeAddMember(me,"AddTextArea",addta);
               if( err != 0 )
                  return err;
            }


            LassoTypeRef addcb = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addcb, this.getClass().getName(), "myAddCheckBoxFunc") ) {
               err = inCall.typeAddMember(me,"AddCheckBox",addcb);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addrb = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addrb, this.getClass().getName(), "myAddRadioButtonFunc") ) {
               err = inCall.typeAddMember(me,"AddRadioButton",addrb);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addrg = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addrg, this.getClass().getName(), "myAddRadioGroupFunc") ) {
               err = inCall.typeAddMember(me,"AddRadioGroup",addrg);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addcmb = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addcmb, this.getClass().getName(), "myAddComboBoxFunc") ) {
               err = inCall.typeAddMember(me,"AddComboBox",addcmb);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addsl = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addsl, this.getClass().getName(), "myAddSelectListFunc") ) {
               err = inCall.typeAddMember(me,"AddSelectList",addsl);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addhf = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addhf, this.getClass().getName(), "myAddHiddenFieldFunc") ) {
               err = inCall.typeAddMember(me,"AddHiddenField",addhf);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addsb = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addsb, this.getClass().getName(), "myAddSubmitButtonFunc") ) {
               err = inCall.typeAddMember(me,"AddSubmitButton",addsb);
               if( err != 0 )
                  return err;
            }

            LassoTypeRef addrstb = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addrstb, this.getClass().getName(), "myAddResetButtonFunc") ) {
               err = inCall.typeAddMember(me,"AddResetButton",addrstb);
               if( err != 0 )
                  return err;
            }




            // Attaching docPDF to the custom type is what lets the member tags reach this
            // document. The value is returned to the caller only when that step succeeds.
            if(0 == (err = inCall.typeSetCustomJavaObject(me,docPDF)))
            {
               inCall.returnTagValue(me);
               return 0;
            }
            else{
               return setError(inCall,"PDF_Doc:Error setting pdf_doc object",err);
            }
         }
         else{
            err = 0;
         }

         return err;
      }
      catch ( Exception e )
      {
         // Any exception, including number parsing errors, is reported as result code -9953 with
         // the exception text as the result message.
         e.printStackTrace();
         inCall.setResultMessage( e.toString() );
         inCall.setResultCode( -9953 );
         err = -9953;
      }

      return err;
   }





}
