/*
 * Exposes PDF creation to Lasso as nine constructor tags, which registerLassoModule binds by
 * method name: PDF_Doc, PDF_Font, PDF_Table, PDF_Barcode, PDF_Image, PDF_List, PDF_Text, PDF_Read
 * and PDF_Graphic. Each constructor reads its named parameters, builds a helper object, allocates
 * a custom Lasso type, adds member tags that point back at methods of this class, attaches the
 * helper with typeSetCustomJavaObject and returns the value. Member methods get that helper back
 * through getTagSelf and a getPdfX cast, parse their arguments, call the helper and report
 * failures with setError. The gerr field is shared: getFloatValue writes it and several members
 * return it.
 */
import com.calnelia.lassopro.FloatValue;
import com.lowagie.text.Element;
import com.lowagie.text.Rectangle;
import com.calnelia.lassopro.IntValue;
import com.calnelia.lassopro.LassoCall;
import com.calnelia.lassopro.LassoTagModule;
import com.calnelia.lassopro.LassoTypeRef;
import com.calnelia.lassopro.LassoValue;
import com.calnelia.tags.PDFDoc;
import com.calnelia.tags.PDFBarCode;
import com.calnelia.tags.PDFGraphics;
import com.calnelia.tags.PDFImage;
import com.calnelia.tags.PDFList;
import com.calnelia.tags.PDFRead;
import com.calnelia.tags.PDFTable;
import com.calnelia.tags.PDFText;
import com.lowagie.text.Font;
import com.calnelia.tags.PDFFont;
import com.lowagie.text.pdf.BaseFont;
import java.awt.Color;

/**
 * Every method bound by name through typeAllocTag or registerTagModule must stay public, take
 * (LassoCall, int) and return int, where 0 means success. The method name is passed as a string,
 * so renaming a method means changing that string as well.
 */
public class PDFTag extends LassoTagModule
{

   /**
    * Last result code from getFloatValue, which assigns it on every call. When getFloatValue
    * returns null it holds the non-zero code of the lookup or conversion that failed, and
    * AddBarcode and the form-field members return that code as their own. It belongs to this
    * module instance, so it only reflects the most recent call made on this object.
    */
   private int 	gerr = 0;

   /**
    * Empty override: nothing is released when this module object is finalized.
    */
   public void finalize(){
   }

   //-------------------------------------------------------------------------------------
   public int tagPDFDocFunc( LassoCall inCall, int inAction )
   {
      // Constructor of PDF_Doc. It creates the PDFDoc and calls createDoc with the file, watermark
      // and format. It then applies page size, margins, color, date, metadata, compression, header
      // and page number, and calls openDoc. Only after that does it allocate the Lasso value, add
      // its members and attach the PDFDoc. It returns 0 with the value set, the code of a failed
      // member binding, or -9953 with the exception text as result message when anything in the
      // block throws.
      int   err = 1;
      PDFDoc	docPDF = null;

      try
      {
         docPDF = new PDFDoc();
         IntValue			param_count = new IntValue();

         inCall.getTagParamCount( param_count );

         // -file
         String strFileName = getParamValue( inCall, "-file" );
         //WatermarkImage
         LassoTypeRef 	outWaterMark = new LassoTypeRef();
         // ele receives each map value in turn: image first, then left, then top. Each lookup
         // overwrites the previous one.
         LassoTypeRef 	ele = new LassoTypeRef();
         LassoValue	 		typeName = new LassoValue();

         // The watermark settings stay null, 0 and 0 unless -watermark is a map holding a string
         // under the key image. The left and top keys are read only in that case, and each
         // defaults to 0 when it is missing or typeGetDecimal cannot convert it.
         String strWaterMarkImage = null;
         float leftWaterMark = 0;
         float topWaterMark = 0;

         // findTagParam2 yields a typed reference, which is needed here because the value is a
         // map; getParamValue only gives text.
         if( 0 == inCall.findTagParam2("-watermark",outWaterMark))
         {
            // Type names are compared case-insensitively, so Map and map both pass.
            if( 0 == inCall.typeGetName(outWaterMark, typeName) &&
            typeName.name().equalsIgnoreCase("map") )
            {
               LassoTypeRef 	key_ref = new LassoTypeRef();
               // One key reference is reused. After the image lookup it is reallocated as left and
               // then as top before each mapFindElement call.
               inCall.typeAllocString(key_ref,"image");

               if( 0 == inCall.mapFindElement(outWaterMark,key_ref,ele) )
               {
                  LassoValue outStringValue = new LassoValue();

                  if( 0 == inCall.typeGetString(ele,outStringValue) )
                  {
                     strWaterMarkImage = outStringValue.name();
                     inCall.typeAllocString(key_ref,"left");

                     // fVal is shared by the left and top reads. A failed top conversion leaves
                     // topWaterMark at 0 because the assignment sits inside the check.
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

         // Both paths go through internalToFullPath before createDoc sees them. A missing -file
         // reaches createDoc as null.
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

         // -1 marks a dimension that was not given. Only both -width and -height together set a
         // custom size: 600 and 800 give Rectangle(600, 800). With only -width, widthPage is 600
         // and heightPage stays -1, so neither size branch runs. With only -height, the height is
         // never parsed and the -size branch runs. new Long throws for text such as 600.5, which
         // ends in the catch below.
         long 	widthPage = - 1;
         long	heightPage = - 1;

         // -width
         String strWidth = getParamValue( inCall, "-width" );
         if ( strWidth != null )
            widthPage = new Long( strWidth ).longValue();

         // -height
         String strHeader = getParamValue( inCall, "-height" );
         // strHeader is reused below to hold almost every string parameter, not just the height.
         if ( ( strHeader != null ) && ( strWidth != null )) {
            heightPage = new Long( strHeader ).longValue();
            Rectangle	pageSize = new Rectangle( widthPage, heightPage );
            err = docPDF.setPageSize( pageSize );
         }

         // getParamValue returns null here when -size is absent, and setPageSize(String) is still
         // called with that null.
         if (heightPage < 0 && widthPage < 0){
            strHeader = getParamValue( inCall, "-size" );
            err = docPDF.setPageSize( strHeader );
         }

         // res receives -margins and element receives each array entry. Both are reused for every
         // element.
         LassoTypeRef		                  res = new LassoTypeRef();
         LassoTypeRef  							element = new LassoTypeRef();

         // Four slots in left, right, top, bottom order, all starting at 0. An array [36, 18] sets
         // left to 36 and right to 18 and leaves top and bottom at 0. An element that is neither
         // decimal nor integer also gives 0.
         float [] float_arr = new float[4];


         float   marginLeft = 0;
         float   marginRight = 0;
         float   marginTop = 0;
         float   marginBottom = 0;

         // Once -margins is found and its type resolves, setMargins runs even when the value is
         // not an array, and all four margins are then 0.
         if( 0 == inCall.findTagParam2("-margins",res) && 0 == inCall.typeGetName(res,typeName))
         {
            if( typeName.name().equalsIgnoreCase("array"))
            {
               IntValue outIntValue = new IntValue();
               if( 0 == inCall.arrayGetSize(res,outIntValue))
               {
                  // Elements past the fourth are ignored.
                  for( int i = 0; i < outIntValue.intValue() && i < float_arr.length; i++ )
                  {
                     inCall.arrayGetElement(res,i,element);
                     LassoValue typeName2 = new LassoValue();
                     inCall.typeGetName(element,typeName2);
                     FloatValue outFloatValue = new FloatValue();
                     float fValue = 0;

                     // Decimals and integers are read by separate calls. An integer 20 is widened
                     // to 20.0.
                     if( typeName2.name().equalsIgnoreCase("decimal"))
                     {
                        inCall.typeGetDecimal(element,outFloatValue);
                        fValue = outFloatValue.floatValue();
                     }
                     else if( typeName2.name().equalsIgnoreCase("integer"))
                     {
                        IntValue outIntValue1 = new IntValue();
                        inCall.typeGetInteger(element,outIntValue1);
                        fValue = outIntValue1.intValue();
                     }

                     float_arr[i] = fValue;
                  }
               }
            }
            marginLeft = float_arr[0];
            marginRight = float_arr[1];
            marginTop = float_arr[2];
            marginBottom = float_arr[3];

            err = docPDF.setMargins(marginLeft,marginRight,marginTop,marginBottom);
         }

         // -Color
         strHeader = getParamValue( inCall, "-color" );
         // setDocColor is called with null when -color is absent.
         docPDF.setDocColor( strHeader );

         // -usedate
         IntValue bValue = getBooleanValue( inCall, "-usedate" );
         if ( bValue.intValue() != 0) {
            docPDF.setUseDate();
         }

         // AUTHOR
         strHeader = getParamValue( inCall, "-author" );
         // Each metadata setter runs only when its parameter was given, so an absent one is simply
         // not set.
         if( strHeader != null )
            docPDF.setDocAuthor( strHeader );

         // TITLE
         strHeader = getParamValue( inCall, "-title" );
         if( strHeader != null )
            docPDF.setDocTitle( strHeader );

         // SUBJECT
         strHeader = getParamValue( inCall, "-subject" );
         if( strHeader != null )
            docPDF.setDocSubject( strHeader );

         // KEYWORDS
         strHeader = getParamValue( inCall, "-keywords" );
         if( strHeader != null )
            docPDF.setDocKeywords( strHeader );

         // CREATOR
         strHeader = getParamValue( inCall, "-creator" );
         if( strHeader != null )
            docPDF.setDocCreator( strHeader );

         // -nocompress
         bValue = getBooleanValue( inCall, "-nocompress" );
         // Only an explicit true turns compression off. An absent flag (-1) and false (0) both
         // leave it on.
         if ( bValue.intValue() == 1) {
            docPDF.setCompress(false);
         }else {
            docPDF.setCompress(true);
         }

         //Header to display at document header
         strHeader = getParamValue( inCall, "-pageheader" );
         // -pageheader is passed to setHeader as text. The GetHeader member later reads a header
         // by name through getDocHeader.
         if ( strHeader != null )
            docPDF.setHeader( strHeader );

         //page number to associate with document
         int pageno = 0;
         // pageno is parsed as an Integer, so -pageno=3 sets 3 and -pageno=3.5 throws into the
         // catch below.
         strHeader = getParamValue( inCall, "-pageno" );
         if ( strHeader != null ){
            pageno = (new Integer( strHeader )).intValue();
            docPDF.setDocPageNumber(pageno);
         }



         // openDoc runs after every setter above, so size, margins, metadata and compression are
         // all in place before the document is opened.
         docPDF.openDoc();

         LassoTypeRef 	me = new LassoTypeRef();

         // The value is typed PDF_Doc. The members below get their PDFDoc back from it through
         // getTagSelf and getPdfDoc.
         if (0 == (err = inCall.typeAllocCustom(me, "PDF_Doc"))) {

            LassoTypeRef add = new LassoTypeRef();
            // Prints the module's class name to standard output on each construction.
            System.out.println(this.getClass().getName());
            // Every member follows one pattern: typeAllocTag points at a method of this class by
            // name. If that allocation fails the member is simply left out, while a failed
            // typeAddMember ends construction before the PDFDoc is attached. For Add, the getters
            // and the page-number members the failure returns -9953; the others return the
            // typeAddMember code.
            if ( 0 == inCall.typeAllocTag(add, this.getClass().getName(), "myDocAddFunc") ) {
               if( 0 != inCall.typeAddMember(me,"Add",add) )
                  return -9953;
            }

            //---
            LassoTypeRef insertPage = new LassoTypeRef();
            // InsertPage takes pages from a PDF_Read value; see myInsertPageFunc.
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


            // myAddPageFunc backs both AddPage and NewPage, so the two names behave the same.
            LassoTypeRef addpage = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addpage, this.getClass().getName(), "myAddPageFunc") ) {
               err = inCall.typeAddMember(me,"AddPage",addpage) ;
               if( err != 0 )
                  return err;
            }

            LassoTypeRef newpage = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(newpage, this.getClass().getName(), "myAddPageFunc") ) {
               err = inCall.typeAddMember(me,"NewPage",newpage);
               if( err != 0 )
                  return err;
            }

            // SetColor, SetLineWidth, Line, Rect, MoveTo, CurveTo, Circle, Arc and ClosePath draw
            // directly through PDFDoc. The separate PDF_Graphic type has its own drawing members.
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

            // AddText, DrawText, AddPhrase, AddParagraph, AddSection, AddChapter and AddList all
            // bind myAddTextFunc, which picks its action from the tag name it was called under. A
            // new name added here also needs a branch there.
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

            // AddImage takes an image path in -image, unlike Add, which takes a PDF_Image value.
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

            // Close binds myCloseDocFunc, which calls closeDoc on the attached PDFDoc.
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

            LassoTypeRef addgraphics = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(addgraphics, this.getClass().getName(), "myAddGraphicsFunc") ) {
               err = inCall.typeAddMember(me,"AddGraphics",addgraphics);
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

            // The member is named onconvert and returns the document as a string through
            // getPDFString.
            LassoTypeRef oncnvt = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(oncnvt, this.getClass().getName(), "myOnConvertFunc") ) {
               err = inCall.typeAddMember(me,"onconvert",oncnvt);
               if( err != 0 )
                  return err;
            }

            // Data writes the document bytes as tag output instead of returning a value.
            LassoTypeRef bytes = new LassoTypeRef();
            if ( 0 == inCall.typeAllocTag(bytes, this.getClass().getName(), "myGetBytes") ) {
               err = inCall.typeAddMember(me,"Data",bytes);
               if( err != 0 )
                  return err;
            }

            //Form Elements
            LassoTypeRef addtf = new LassoTypeRef();
            // The form-field members take position and size as named decimal parameters and report
            // missing ones with the code left in gerr.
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




            // The PDFDoc is attached only after every member was added. Any early return above
            // therefore leaves no value returned and the document object unattached.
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
            return setError(inCall,"PDF_Doc:Error allocating pdf_doc object",err);
         }
      }
      catch ( Exception e )
      {
         // Any exception in the block, including NumberFormatException from the numeric parsing
         // above, is printed and reported as -9953 with its text as result message.
         e.printStackTrace();
         inCall.setResultMessage( e.toString() );
         inCall.setResultCode( -9953 );
         err = -9953;
      }

      // Reached only from the catch, because every path inside the try returns, so err is -9953
      // here.
      return err;
   }






        
	/**
	 * Add member of PDF_Doc. It chooses by the type name of the first unnamed parameter, compared
	 * case-insensitively: String, PDF_Image, PDF_BarCode, PDF_Table, PDF_List or PDF_Text, each
	 * handed to the matching PDFDoc add method. Images and barcodes also take -align, -wrap,
	 * -left, -top, -width and -height. It returns 0 on success, the helper's code with a result
	 * message when the add fails, and otherwise the final Unknown Error.
	 */
	public int myDocAddFunc(LassoCall lasso, int action) {

		int err = 0;

		LassoTypeRef me = new LassoTypeRef();
		PDFDoc retPdfDoc = null;
		PDFImage pdfImage = null;
		PDFList pdfList = null;
		PDFText pdfText = null;
		PDFBarCode pdfBarCode = null;
		PDFTable pdfTable = null;

		// Parameters for the Image and BarCode
		String sAlign = "";
		// Declared here for both the image and barcode branches, which fill them from the same
		// named parameters.
		IntValue iWrap = null;
		String sLeft = "";
		String sTop = "";
		String sWidth = "";
		String sHeight = "";


		// If getTagSelf fails, retPdfDoc stays null, and every branch checks it and falls through
		// to the final Unknown Error.
		if (lasso.getTagSelf(me) == 0) {
			retPdfDoc = getPdfDoc(lasso, me);
		}
		// outValue is reused as the source object by the PDF_Image, PDF_BarCode, PDF_Table,
		// PDF_List and PDF_Text branches.
		LassoTypeRef outValue = new LassoTypeRef();
		err = lasso.getTagParam2(0, outValue);
		if (err == 0) {
			LassoValue typeName = new LassoValue();

			if (lasso.typeGetName(outValue, typeName) == 0) {

				String objectTypeName = typeName.name();

				// For a String the text is read again through getString, which takes the first
				// unnamed parameter's value as text.
				if (objectTypeName.equalsIgnoreCase("String")) {
					String strContent = getString(lasso);
					if ((retPdfDoc != null) && (strContent != null)) {
						err = retPdfDoc.docAddString(strContent);
						if (err == 0) {
							return err;
						} else
							return setError(lasso,
								"PDF_DOC:(Add) Error adding String", err);
					}
				} else if (objectTypeName.equalsIgnoreCase("PDF_Image")) {
					// The cast in getPdfImage relies on the type-name check just made. An object
					// of another class would throw ClassCastException.
					pdfImage = getPdfImage(lasso, outValue);

					// Alignment Property
					sAlign = getParamValue(lasso, "-align");

					// Word Wrap Property
					iWrap = getBooleanValue(lasso, "-wrap");

					// Image Left Property
					sLeft = getParamValue(lasso, "-left");

					// Image Top Property
					sTop = getParamValue(lasso, "-top");

					// Image Width Properties
					sWidth = getParamValue(lasso, "-width");

					// Image Height Properties
					sHeight = getParamValue(lasso, "-height");

                                        boolean bWrap = false;
					// -1 marks a position or size that was not given. In myInsertPageFunc, absent
					// values are 0 instead.
					float fLeft = -1;
					float fTop = -1;
					float fWidth = -1;
					float fHeight = -1;

					// A missing -align becomes an empty string, so docAddImage never receives null
					// for it.
					if(sAlign == null)
						sAlign = "";

					// getBooleanValue never returns null. Only true (1) enables wrap, so absent
					// (-1) and false (0) do not.
					bWrap = iWrap.intValue() == 1 ? true : false;
					
					// Blank or whitespace-only values count as absent. Float.parseFloat trims
					// surrounding spaces, so ' 72 ' gives 72.0, while text such as 1in throws
					// NumberFormatException, which this method does not catch.
					if(sLeft != null && (!sLeft.trim().equals("")))
						fLeft = (Float.parseFloat(sLeft));
					
					if(sTop != null && (!sTop.trim().equals("")))
						fTop = (Float.parseFloat(sTop));
					
					if(sWidth != null && (!sWidth.trim().equals("")))
						fWidth = (Float.parseFloat(sWidth));
					
					if(sHeight != null && (!sHeight.trim().equals("")))
						fHeight = (Float.parseFloat(sHeight));
					

					// Placement values left at -1 reach docAddImage unchanged when they were not
					// given.
					if (retPdfDoc != null && pdfImage != null) {
						err = retPdfDoc.docAddImage(pdfImage, sAlign, bWrap,
								fLeft, fTop, fWidth, fHeight);
						if (err == 0)
							return err;
						else
							return setError(lasso,
									"PDF_DOC:(Add) Error adding Image", err);
					}
				} 
                                else if (objectTypeName.equalsIgnoreCase("PDF_BarCode")) {

					// PDF_BarCode is matched case-insensitively, so the PDF_Barcode values that
					// tagPDFBarcodeFunc creates land in this branch.
					pdfBarCode = getPdfBarCode(lasso, outValue);
					
					// Alignment Property
					sAlign = getParamValue(lasso, "-align");

					// Word Wrap Property
					iWrap = getBooleanValue(lasso, "-wrap");

					// BarCode Left Property
					sLeft = getParamValue(lasso, "-left");

					// BarCode Top Property
					sTop = getParamValue(lasso, "-top");

					// BarCode Width Properties
					sWidth = getParamValue(lasso, "-width");

					// BarCode Height Properties
					sHeight = getParamValue(lasso, "-height");

                                        boolean bWrap = false;
					float fLeft = -1;
					float fTop = -1;
					float fWidth = -1;
					float fHeight = -1;

					// Same defaults as the image branch: an empty alignment, wrap only on true,
					// and -1 for each unset position or size.
					if(sAlign == null)
						sAlign = "";

					bWrap = iWrap.intValue() == 1 ? true : false;
					
					if(sLeft != null && (!sLeft.trim().equals("")))
						fLeft = (Float.parseFloat(sLeft));
					
					if(sTop != null && (!sTop.trim().equals("")))
						fTop = (Float.parseFloat(sTop));
					
					if(sWidth != null && (!sWidth.trim().equals("")))
						fWidth = (Float.parseFloat(sWidth));
					
					if(sHeight != null && (!sHeight.trim().equals("")))
						fHeight = (Float.parseFloat(sHeight));
					
					if (retPdfDoc != null && pdfBarCode != null) {
						err = retPdfDoc.docAddBarCode(pdfBarCode, sAlign, bWrap,
								fLeft, fTop, fWidth, fHeight);
						if (err == 0)
							return err;
						else
							return setError(lasso,
									"PDF_DOC:(Add) Error adding BarCode", err);
					}
					
				} 
                                else if (objectTypeName.equalsIgnoreCase("PDF_Table")) {
					// This hands docAddTable the PDFTable wrapper itself, as myAddTableFunc does.
					pdfTable = getPdfTable(lasso,outValue);
					
					if (retPdfDoc != null && pdfTable != null) {
						err = retPdfDoc.docAddTable(pdfTable);
						if (err == 0)
							return err;
						else
							return setError(lasso,
									"PDF_DOC:(Add) Error adding Table", err);
					}
				} 
                                else if (objectTypeName.equalsIgnoreCase("PDF_List")) {
                                        // Lists and texts take no placement parameters; the whole
                                        // object is handed to the document.
                                        pdfList = getPdfList(lasso, outValue);
					if (retPdfDoc != null && pdfList != null) {
						err = retPdfDoc.docAddList(pdfList);
						if (err == 0)
							return err;
						else
							return setError(lasso,
									"PDF_DOC:(Add) Error adding List", err);
					}
				} 
                                else if (objectTypeName.equalsIgnoreCase("PDF_Text")) {
					pdfText = getPdfText(lasso,outValue);
					if (retPdfDoc != null && pdfText != null) {
						err = retPdfDoc.docAddText(pdfText);
						if (err == 0)
							return err;
						else
							return setError(lasso,
									"PDF_DOC:(Add) Error adding Text", err);
					}
				}

			}
		}
		// Every unmatched type name, null object and failed lookup ends here. err can still be 0
		// at this point, so 1 is reported then.
		return setError(lasso,
				"PDF_DOC:(Add)Unknown Error", (err != 0) ? err : 1);
	}

	/**
	 * method for insertPage
	 */
	public int myInsertPageFunc(LassoCall lasso, int action) {

                // InsertPage member of PDF_Doc. It passes the PDF_Read from the first unnamed
                // parameter and the page number from the second to docInsertPage, along with
                // -newpage, -top, -left, -width, -height, -proportional, -rotate, -fliphorizontal
                // and -flipvertical. The self object is looked up only after both parameters were
                // read.
                LassoTypeRef me = new LassoTypeRef();
		PDFDoc retPdfDoc = null;
		PDFRead pdfRead = null;
		int err = 0;

		LassoTypeRef pageRef = new LassoTypeRef();
		// Parameter 0 must be a PDF_Read; any other type is reported below with code 1.
		err = lasso.getTagParam2(0, pageRef);
		if (err == 0) {
			LassoValue typeName = new LassoValue();

			err = lasso.typeGetName(pageRef, typeName);
			if (err != 0)
				return setError(lasso, "PDF_Doc:(InsertPage) Unknown Error", err);

			LassoTypeRef pageNumRef = new LassoTypeRef();
			IntValue iValue = new IntValue();

			// The result of fetching parameter 1 is replaced by the next call's result. A missing
			// page number is therefore reported through typeGetInteger's code, under the
			// missing/invalid message.
			err = lasso.getTagParam2(1, pageNumRef);

			err = lasso.typeGetInteger(pageNumRef, iValue);
			if (err != 0)
				return setError(lasso, "PDF_Doc:(InsertPage) Page number missing/invalid", err);

			int pageNo = iValue.intValue();

			if (typeName.name().equalsIgnoreCase("PDF_Read")) {

				pdfRead = getPdfRead(lasso, pageRef);

                                IntValue iNewPage = getBooleanValue(lasso, "-newpage");
				String sTop = getParamValue(lasso, "-top");
				String sLeft = getParamValue(lasso, "-left");
				String sWidth = getParamValue(lasso, "-width");
				String sHeight = getParamValue(lasso, "-height");

                                IntValue iProportional = getBooleanValue(lasso, "-proportional");
				String sRotate = getParamValue(lasso, "-rotate");
				IntValue iFlipHorizontal = getBooleanValue(lasso, "-fliphorizontal");
				IntValue iFlipVertical = getBooleanValue(lasso, "-flipvertical");

				// get pdfdocument Object
				if (lasso.getTagSelf(me) == 0) {
					retPdfDoc = getPdfDoc(lasso, me);
				}
				
				// Width and height from getDocSize are the divisors for absolute sizes below. Without
				// a document they stay 0 until the check further down reports the error.
				int[] docSize = (retPdfDoc == null) ? new int[2] : retPdfDoc.getDocSize(); 
				int docWidth = docSize[0];
				int docHeight = docSize[1];
				
				// Each flag counts only when it is 1, so absent (-1) and false (0) both give
				// false.
				boolean bNewPage = iNewPage.intValue() == 1 ? true : false;
				// Absent values stay 0 here, unlike the -1 used in myDocAddFunc.
				float fTop = 0;
				float fLeft = 0;
				float fWidth = 0;
				float fHeight = 0;

				
				// Unspecified parameters keep their defaults
				if(sTop != null && (!sTop.equals("")))
					fTop = Float.parseFloat(sTop);
				
				if(sLeft != null && (!sLeft.equals("")))
					fLeft = Float.parseFloat(sLeft);
				
				// Absolute values are relative to the document size, "%" values to 100
				if(sHeight != null && (!sHeight.equals(""))){
					// Example on a 612 by 792 document: -height 396 gives 396 / 792 = 0.5, and
					// -height 50% drops the last character and gives 50 / 100 = 0.5. Both forms
					// end as a fraction of the page. The percent sign must be the last character,
					// since only that one is removed. Float division by a docHeight of 0 yields
					// infinity rather than throwing.
					if(sHeight.indexOf("%") == -1){
						fHeight = Float.parseFloat(sHeight);
                                                fHeight = (fHeight / docHeight);
                                        } else {
                                                sHeight = sHeight.substring(0, sHeight.length() -1);
                                                fHeight = Float.parseFloat(sHeight);
                                                fHeight =(fHeight / 100);
				 	}
                                }

				// Width follows the same rule against docWidth: 306 on a 612-wide document and 50%
				// both give 0.5.
				if(sWidth != null && (!sWidth.equals(""))){
					if(sWidth.indexOf("%") == -1){
						fWidth = Float.parseFloat(sWidth);
						fWidth = (fWidth / docWidth);
                                        } else {
                                                sWidth = sWidth.substring(0, sWidth.length() -1);
                                                fWidth = Float.parseFloat(sWidth);
                                                fWidth = (fWidth / 100);
				 	}
                                }

				boolean bProportional = false;
				bProportional = iProportional.intValue() == 1 ? true : false;
				float fRotate = 0;
				// -rotate is parsed as a float and passed on as given; an empty or absent value
				// means 0.
				if(sRotate != null && (!sRotate.equals("")))
					fRotate = Float.parseFloat(sRotate);

				boolean bFlipHorizontal = false;
				bFlipHorizontal = iFlipHorizontal.intValue() == 1 ? true : false;
				boolean bFlipVertical = false;
				bFlipVertical = iFlipVertical.intValue() == 1 ? true : false;

				// The document and the PDF_Read are checked only here, after all parsing, so a bad
				// number in a named parameter throws before this check is reached.
				if ((retPdfDoc == null) || (pdfRead == null)) {
					return setError(lasso,
							"PDF_Doc:(InsertPage) Unknown Error", 1);
				}

				err = retPdfDoc.docInsertPage(pdfRead, pageNo, bNewPage, fTop,
						fLeft, fWidth, fHeight, bProportional, fRotate,
						bFlipHorizontal, bFlipVertical);
				if (err == 0)
					return err;
				else
					return setError(lasso,
							"PDF_Doc:(InsertPage) Error Inserting a New Page",
							err);
			} else {
				return setError(
						lasso,
						"PDF_Doc:(InsertPage) Olny PDF_Read can be used to insert",
						1);
			}
		} else
			return setError(lasso, "PDF_Doc:(InsertPage) Unknown Error", 1);
	}

	/**
	 * method for getMargins
	 */
	public int myGetMarginsFunc(LassoCall lasso, int action) {

		// GetMargins member: returns an array of four decimals in the order getDocMargins gives
		// them. tagPDFDocFunc stores the margins as left, right, top, bottom through setMargins.
		PDFDoc retPdfDoc = null;
                LassoTypeRef me = new LassoTypeRef();
		int err = 0;

		if (lasso.getTagSelf(me) == 0) {
			retPdfDoc = getPdfDoc(lasso, me);
		}

		if (retPdfDoc != null) {
			float[] marginsArr = retPdfDoc.getDocMargins();


			LassoTypeRef mArray = new LassoTypeRef();
			LassoTypeRef[] initial;
			initial = new LassoTypeRef[4];

			LassoTypeRef x1 = new LassoTypeRef();
			LassoTypeRef x2 = new LassoTypeRef();
			LassoTypeRef y1 = new LassoTypeRef();
			LassoTypeRef y2 = new LassoTypeRef();
			// x1, x2, y1 and y2 take indexes 0 to 3 of the margins array unchanged.
			lasso.typeAllocDecimal(x1, marginsArr[0]);
			lasso.typeAllocDecimal(x2, marginsArr[1]);
			lasso.typeAllocDecimal(y1, marginsArr[2]);
			lasso.typeAllocDecimal(y2, marginsArr[3]);
			initial[0] = x1;
			initial[1] = x2;
			initial[2] = y1;
			initial[3] = y2;

			lasso.typeAllocArray(mArray, initial);

			lasso.returnTagValue(mArray);

			// err is never changed in this method, so setError records code 0 with this message
			// and the call returns 0 after the array has been set as its value.
			return setError(lasso, "PDF_Doc:(GetMargin) Error getting the margins", err);
		}
		else{
			return setError(lasso, "PDF_Doc:(GetMargin) Unknown Error", err);	
		}

	}

	/**
	 * method for getSize
	 */
	public int myGetSizeFunc(LassoCall lasso, int action) {

                LassoTypeRef me = new LassoTypeRef();
		PDFDoc retPdfDoc = null;
		int err = 0;
		if (lasso.getTagSelf(me) == 0) {
			retPdfDoc = getPdfDoc(lasso, me);
		}

		if (retPdfDoc != null) {
			// sizeArr[0] and sizeArr[1] are the same width and height pair that myInsertPageFunc
			// divides by. Each becomes an integer in the returned array.
			int[] sizeArr = retPdfDoc.getDocSize();

			LassoTypeRef szArray = new LassoTypeRef();
			LassoTypeRef[] size;
			size = new LassoTypeRef[2];

			LassoTypeRef w = new LassoTypeRef();
			LassoTypeRef y = new LassoTypeRef();
			lasso.typeAllocInteger(w, sizeArr[0]);
			lasso.typeAllocInteger(y, sizeArr[1]);
			size[0] = w;
			size[1] = y;

			lasso.typeAllocArray(szArray, size);

			lasso.returnTagValue(szArray);

			// As in GetMargins, err is still 0, so the result is 0 with the message recorded.
			return setError(lasso, "PDF_Doc:(GetSize) Error getting the size", err);
		}
		else{
			return setError(lasso, "PDF_Doc:(GetSize) Unknown Error", err);	
		}
	}

	/**
	 * GetColor member of PDF_Doc: returns the document color as a string, or a fixed placeholder
	 * text when getDocColor gives null. A failing getTagSelf gives setError with code 0. A missing
	 * PDFDoc returns 0 with no value, and a failing typeAllocString returns its own code.
	 */
	public int myGetDocColorFunc(LassoCall lasso, int action) {
		int err = 0;
                LassoTypeRef me = new LassoTypeRef();
		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Doc:(GetColor) Error while calling GetColor", err);
		}

		PDFDoc retPdfDoc = getPdfDoc(lasso, me);

		if (retPdfDoc != null) {
			LassoTypeRef ref = new LassoTypeRef();

			String sData = retPdfDoc.getDocColor();
			if (sData == null)
				sData = "Unable to get color";

			err = lasso.typeAllocString(ref, sData);
			if (err != 0)
				return err;

			// The code from returnTagValue is not passed on; the method returns 0 once the string
			// was allocated.
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	/**
	 * GetFormat member: same flow as GetColor, over getDocFormat.
	 */
	public int myGetDocFormatFunc(LassoCall lasso, int action) {

		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Doc:(GetFormat) Error while calling GetFormat", err);
		}

		PDFDoc retPdfDoc = getPdfDoc(lasso, me);

		if (retPdfDoc != null) {
			LassoTypeRef ref = new LassoTypeRef();

			String sData = retPdfDoc.getDocFormat();
			if (sData == null)
				sData = "Unable to get format";

			err = lasso.typeAllocString(ref, sData);
			if (err != 0)
				return err;

			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	/**
	 * GetHeader member: the first unnamed parameter, if any, is passed to getDocHeader as the
	 * header to look up. With none, getDocHeader receives null.
	 */
	public int myGetDocHeaderFunc(LassoCall lasso, int action) {

		int err = 0;
                String strHead = null;
		LassoTypeRef me = new LassoTypeRef();
		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Doc:(GetHeader) Error while calling GetHeader", err);
		}

		PDFDoc retPdfDoc = getPdfDoc(lasso, me);

		if (retPdfDoc != null) {
			LassoTypeRef ref = new LassoTypeRef();

			strHead = getString(lasso);
			
			String sData = retPdfDoc.getDocHeader(strHead);
			if (sData == null)
				sData = "Unable to get Header";

			err = lasso.typeAllocString(ref, sData);
			if (err != 0)
				return err;

			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	/**
	 * onconvert member: returns getPDFString as a string. Unlike the other getters there is no
	 * placeholder for null; the value goes to typeAllocString as it is.
	 */
	public int myOnConvertFunc(LassoCall lasso, int action) {
                int err = 0;
                LassoTypeRef me = new LassoTypeRef();
                if (lasso.getTagSelf(me) != 0) {
                        return setError(lasso,
                                                        "PDF_Doc:(OnConvert) Error while calling OnConvert", err);
                }
        
                PDFDoc retPdfDoc = getPdfDoc(lasso, me);
        
                if (retPdfDoc != null) {
                        LassoTypeRef ref = new LassoTypeRef();
                        String sData = null;
                        sData = retPdfDoc.getPDFString();
                        err = lasso.typeAllocString(ref, sData);
                        if (err != 0)
                                return err;

                        err = lasso.returnTagValue(ref);
                }
        
                return 0;
        }

	/**
	 * GetHeaders member: returns a map with the keys Title, Subject, Author, Creator and Keywords.
	 * Each key is present only when its getter returns non-null, so a document with only a title
	 * yields a one-entry map.
	 */
	public int myGetDocHeadersFunc(LassoCall lasso, int action) {

		int err = 0;

		LassoTypeRef me = new LassoTypeRef();
		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Doc: Error while calling GetHeaders",
					err);
		}

		PDFDoc retPdfDoc = getPdfDoc(lasso, me);

		if (retPdfDoc != null) {
			LassoTypeRef mp = new LassoTypeRef();
			String temp = null;

			// The code from typeAllocMap is kept and checked only after all entries were set.
			// mpkey and mpval are refilled for each entry and passed to mapSetElement each time.
			err = lasso.typeAllocMap(mp, null);
			LassoTypeRef mpkey = new LassoTypeRef();
			LassoTypeRef mpval = new LassoTypeRef();
			temp = retPdfDoc.getDocTitle();
			if (temp != null) {
				lasso.typeAllocString(mpkey, "Title");
				lasso.typeAllocString(mpval, temp);
				lasso.mapSetElement(mp, mpkey, mpval);
			}			
			temp = retPdfDoc.getDocSubject();
			if (temp != null) {
				lasso.typeAllocString(mpkey, "Subject");
				lasso.typeAllocString(mpval, temp);
				lasso.mapSetElement(mp, mpkey, mpval);
			}
			temp = retPdfDoc.getDocAuthor();
			if (temp != null) {
				lasso.typeAllocString(mpkey, "Author");
				lasso.typeAllocString(mpval, temp);
				lasso.mapSetElement(mp, mpkey, mpval);
			}
			temp = retPdfDoc.getDocCreator();
			if (temp != null) {
				lasso.typeAllocString(mpkey, "Creator");
				lasso.typeAllocString(mpval, temp);
				lasso.mapSetElement(mp, mpkey, mpval);
			}
			temp = retPdfDoc.getDocKeywords();
			if (temp != null) {
				lasso.typeAllocString(mpkey, "Keywords");
				lasso.typeAllocString(mpval, temp);
				lasso.mapSetElement(mp, mpkey, mpval);
			}

			if (err != 0)
				return err;
			else
				lasso.returnTagValue(mp);
		}

		return 0;
	}

	/**
	 * GetPageNumber member: returns getDocPageNumber as an integer, then ends through setError
	 * with err 0, which returns 0.
	 */
	public int myGetPageNumFunc(LassoCall lasso, int action) {

                LassoTypeRef me = new LassoTypeRef();
		PDFDoc retPdfDoc = null;
		int err = 0;
		if (lasso.getTagSelf(me) == 0) {
			retPdfDoc = getPdfDoc(lasso, me);
		}

		if (retPdfDoc != null) {
			int iPageNum = 0;
			LassoTypeRef pn = new LassoTypeRef();
			iPageNum = retPdfDoc.getDocPageNumber();
			lasso.typeAllocInteger(pn, iPageNum);
			lasso.returnTagValue(pn);
			return setError(lasso,
					"PDF_Doc:(GetPageNumber) Error getting the Page Number",
					err);
		}
		else{
			return setError(lasso,
					"PDF_Doc:(GetPageNumber) Unknown Error ",
					err);
		}
		
	}

	/**
	 * SetPageNumber member: the first unnamed parameter is parsed with Integer.parseInt, so 5
	 * works and 5.0 throws NumberFormatException out of the method. A missing parameter returns
	 * -9956 without a result message.
	 */
	public int mySetPageNumFunc(LassoCall lasso, int action) {
		String strPageNum = null;
		int iPageNum = 0;
                LassoTypeRef me = new LassoTypeRef();
		PDFDoc retPdfDoc = null;
		int err = 0;
		if (lasso.getTagSelf(me) == 0) {
			retPdfDoc = getPdfDoc(lasso, me);
		}

		if (retPdfDoc != null) {

			
			strPageNum = getString(lasso);
			if (strPageNum != null) {
				iPageNum = Integer.parseInt(strPageNum);

				err = retPdfDoc.setDocPageNumber(iPageNum);
				if (err == 0)
					return err;
				else
					return setError(lasso,
							"PDF_Doc:(SetPageNumber) Error setting the Page Number",
							err);
			} else
				return -9956;
		}
		else{
			return setError(lasso,
					"PDF_Doc:(SetPageNumber) Unknown Error",
					err);
		}
	}

	/**
	 * AddPage and NewPage member: calls docAddPage with no parameters.
	 */
	public int myAddPageFunc(LassoCall lasso, int action) {
                LassoTypeRef me = new LassoTypeRef();
		PDFDoc retPdfDoc = null;
		int err = 0;
		if (lasso.getTagSelf(me) == 0) {
			retPdfDoc = getPdfDoc(lasso, me);
		}
		
		if (retPdfDoc != null) {
			err = retPdfDoc.docAddPage();
			if (err == 0)
				return err;
			else
				return setError(lasso,
						"PDF_Doc:(AddPage) Error Adding a New Page", err);
		}
		else{
			return setError(lasso,
					"PDF_Doc:(AddPage) Unknown Error", err);
		}
	}

	/**
	 * AddGraphics member: the first unnamed parameter must be a PDF_Graphic. Its myGraphics field,
	 * not the PDFGraphics wrapper, is given to addGraphics. Exceptions are caught and reported as
	 * Unknown Error, with err as it was when the exception was thrown.
	 */
	public int myAddGraphicsFunc(LassoCall lasso, int action) {

		int err = 0;
                
                try {
                
		
			LassoTypeRef me = new LassoTypeRef();
			PDFDoc retPdfDoc = null;
			PDFGraphics pdfgraphics = null;
			
			if (lasso.getTagSelf(me) == 0) {
				retPdfDoc = getPdfDoc(lasso, me);
			}
			
			LassoTypeRef outValue = new LassoTypeRef();
			err = lasso.getTagParam2(0, outValue);
			if (err == 0) {
				LassoValue typeName = new LassoValue();
				
				if (lasso.typeGetName(outValue, typeName) == 0) {
					String objectTypeName = typeName.name();
					
					if (objectTypeName.equalsIgnoreCase("PDF_Graphic")) {
						pdfgraphics = getPdfGraphics(lasso, outValue);
					}
				}
			}
			
			// Another type, a missing document or a non-zero addGraphics code all fall to the same
			// message. err then holds the failing code, or 0 when nothing failed but an object was
			// missing.
			if ((retPdfDoc != null) && (pdfgraphics != null)) {
				err = retPdfDoc.addGraphics(pdfgraphics.myGraphics);
				if (err == 0)
					return err;
			}
			return setError(lasso,
					"PDF_Doc:(AddGraphics)Adding the Graphics Object",
					err);
		}
		catch(Exception e){
			return setError(lasso,
					"PDF_Doc:(AddGraphics)Unknown Error", err);
		}
	}

	/**
	 * AddTable member: accepts only a PDF_Table as first unnamed parameter, and makes the same
	 * docAddTable call the Add member makes for tables.
	 */
	public int myAddTableFunc(LassoCall lasso, int action) {
		int err = 0;
                
                try {
		
			LassoTypeRef me = new LassoTypeRef();
			PDFDoc retPdfDoc = null;
			PDFTable pdfTable = null;
			
			if (lasso.getTagSelf(me) == 0) {
				retPdfDoc = getPdfDoc(lasso, me);
			}
			
			LassoTypeRef outValue = new LassoTypeRef();
			err = lasso.getTagParam2(0, outValue);
			if (err == 0) {
				LassoValue typeName = new LassoValue();
				
				if (lasso.typeGetName(outValue, typeName) == 0) {
					String objectTypeName = typeName.name();
					
					if (objectTypeName.equalsIgnoreCase("PDF_Table")) {
						pdfTable = getPdfTable(lasso, outValue);
					}
				}
			}
			
			if ((retPdfDoc != null) && (pdfTable != null)) {
				// docAddTable, as in myDocAddFunc, also adds the cells queued for texts, barcodes
				// and nested tables.
				err = retPdfDoc.docAddTable(pdfTable);
				if (err == 0)
					return err;
			}
			return setError(lasso,
					"PDF_Doc:(AddTable)Error Adding Table Object to Document",
					err);
		}
		catch(Exception e){
			return setError(lasso,
					"PDF_Doc:(AddTable)Unknown Error", err);
		}
        }


    /**
     * Add a Barcode to the PDF document
     */
    public int myAddBarcodeFunc(LassoCall lasso, int action) {
        // AddBarcode member: needs decimal -left and -top and a PDF_Barcode as first unnamed
        // parameter. The coordinates go to addBarcode as given, without the getConventionalTop
        // conversion that the form-field members apply. A missing or non-decimal coordinate
        // returns the code held in gerr.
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
            if(lasso.getTagSelf(me)== 0)
                retPdfDoc = getPdfDoc(lasso,me);

            //get left parameter
            FloatValue f=null;
            // getFloatValue sets gerr. On null, the code returned is that of the failed
            // findTagParam2 or typeGetDecimal, together with a message naming the parameter.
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
                // Checked against PDF_Barcode case-insensitively before the cast in getPdfBarCode.
                if(0 == lasso.typeGetName(outValue,typeName) && typeName.name().equalsIgnoreCase("PDF_Barcode"))
                    pdfBarcode =  getPdfBarCode(lasso,outValue);
            }

            // The add runs only when both objects exist. Otherwise err is 0 from a successful
            // parameter fetch, or the non-zero fetch code.
            if(retPdfDoc!=null && pdfBarcode !=null && (err = retPdfDoc.addBarcode(pdfBarcode,llx,lly))==0)
                    return err;
            else
                return setError(lasso,"PDF_Doc:(AddBarcode)Error adding the Barcode object to Document",err);
        }
        catch(Exception e)
        {
            return setError(lasso,"PDF_Doc:(AddBarcode)Unknown Error",err);
        }
    }
       /**
     * Sets Font in a PDF Document
     * Takes exactly one argument i.e. PDF_Font Object
     */
    public int mySetFontFunc(LassoCall lasso, int action)
    {
        // SetFont member: the first unnamed parameter must be a PDF_Font, and its Font from
        // getFont becomes the document font. A missing document or another type ends in setError;
        // exceptions end in Unknown Error.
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
                if(0 == lasso.typeGetName(outValue,typeName) && typeName.name().equalsIgnoreCase("PDF_Font"))
                    pF =  getPdfFont(lasso,outValue);
            }
            if(retPdfDoc!=null && pF!=null && (err=retPdfDoc.setFont(pF.getFont()))==0)
                return err;
            return setError(lasso,"PDF_Doc:(setFont)Error setting the Font",err);
        }
        catch(Exception e)
        {
           return setError(lasso,"PDF_Doc:(setFont)Unknown Error",err);
        }
    }
    /**
     * Managing Line Width of Document
     * Takes One Argument i.e Line Width
     */
    public int mySetLineWidthFunc(LassoCall lasso,int action)
    {
        // SetLineWidth member: the first unnamed parameter is parsed as a float, e.g. 1.5. A
        // missing value returns -9956 without a message, and non-numeric text throws
        // NumberFormatException out of the method. A negative width skips docSetLineWidth and
        // reaches the Unknown Error return with err 0.
        String strLineWidth = null;
        float fLineWidth = 0;

        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc=null;
        int err=0;

        // Check for select me
        if(lasso.getTagSelf(me)== 0)
            retPdfDoc = getPdfDoc(lasso,me);

        if(retPdfDoc!=null){
            strLineWidth = getString(lasso);
            if(strLineWidth==null)
                return -9956;
            fLineWidth = Float.parseFloat(strLineWidth);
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
        // Line member: four unnamed values draw from (x1, y1) to (x2, y2) with docLine. Two values
        // call docLineTo with (x, y). Each value is read as text and parsed as a float.
        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc=null;
        String strX1=null,strY1=null,strX2=null,strY2=null;
        float iX1=0,iY1=0,iX2=0,iY2=0;
        int err=0;

        // Check for select me
        if(lasso.getTagSelf(me)== 0)
        retPdfDoc = getPdfDoc(lasso,me);

        //Determine the number of arguments sent
        boolean bLineTo = true;
        // Any count other than 4 or 2, such as 3, ends here before the document is used, with err
        // still 0.
        int tagCount = 0;
        IntValue k = new IntValue();
        lasso.getTagParamCount(k);
        tagCount = k.intValue();
        if(tagCount == 4)
            bLineTo = false;       //4 params... implies its a simple line
        else if(tagCount == 2)
            bLineTo = true;       //2 params... implies its a lineto
        else
            return setError(lasso,"PDF_Doc:(Line)Parameters not sufficient",err);

        if(retPdfDoc!=null)
        {
            // getTagParam fills a LassoValue whose name() supplies the number text. The other
            // drawing members read their values the same way.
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

                // A parameter whose fetch fails keeps 0. Text that is not a number throws
                // NumberFormatException, which is not caught here.
                if(strX2!=null)
                    iX2 = Float.parseFloat(strX2);

                if(strY2!=null)
                    iY2 = Float.parseFloat(strY2);
            }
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
        // SetColor member: parameter 0 is stroke, fill or both, parameter 1 is gray, rgb or cmyk,
        // and the rest are the components. Components are read by parameter count, not by color
        // name: a count of 3 reads one component, 5 reads three and 6 reads four, and unread ones
        // stay 0.
        String strType=null;
        //Type of color Stroke/Fill/Both
        String strColor=null;
        //Type of Color Gray/RGB/CMYK
        String strC1=null, strC2=null, strC3=null, strC4=null;
        float fC1=0,fC2=0,fC3=0, fC4=0;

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

        // Matching is case-insensitive. Any other text sets neither flag, so the call reaches the
        // CMYK stroke line after the color block.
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
        // Example: SetColor('fill', 'rgb', 0.2, 0.4, 0.6) has five parameters, so fC1 to fC3
        // become 0.2, 0.4 and 0.6 and docSetRGBColorFillF receives them. 'rgb' given with only
        // three parameters reads just fC1 and sends 0 for the other two.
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

        // With stroke alone or fill alone, the helper's code is returned directly.
        if(retPdfDoc!=null)
        {
            if(bStroke && !bFill){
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
                // With both, gray and rgb set fill and then stroke and return 0 without looking at
                // either call's code. cmyk sets the fill here and leaves the stroke to the line
                // after this block.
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
            // Reached by both with cmyk, and also by any type or color name not handled above,
            // with whatever components were read.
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
        // Rect member: unnamed x, y, width and height, each parsed as a float and 0 when missing.
        // Unlike the other PDF_Doc drawing members, a parse failure is caught here and reported as
        // Unknown Error.
        int err=0;
        try{
            String strX=null,strY=null,strWidth=null,strHeight=null;
            float iX=0,iY=0,iWidth=0,iHeight=0;

            LassoTypeRef me = new LassoTypeRef();
            PDFDoc retPdfDoc=null;
            // Check for select me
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
                if((err = retPdfDoc.docRect(iX,iY,iWidth,iHeight))==0)
                    return err;
                else
                    return setError(lasso,"PDF_Doc:(Rectangle)Error drawing Rectangle",err);
            }
            return setError(lasso,"PDF_Doc:(Rectangle)Unknown Error ",err);
        }catch(Exception e){
            return setError(lasso,"PDF_Doc:(Rectangle)Unknown Error ",err);
        }
    }
    /**
     * Arc draws arc with center x,y, radius r and angles alpha, beta
     * Takes five arguments
     */
    public int myArcFunc(LassoCall lasso,int action)
    {
        // Missing values are 0. Non-numeric text throws NumberFormatException out of the method,
        // since there is no try block here.
        String strX=null,strY=null,strR=null,strAlpha=null, strBeta=null;
        float iX=0,iY=0,iR=0,iAlpha=0,iBeta=0;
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
        // Missing x or y is 0. A missing document and a failing docMoveTo report the same message.
        String strX=null,strY=null;
        float iX=0,iY=0;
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
        // Six unnamed values go to docCurveTo as (x1, y1), (x2, y2), (x3, y3). Missing values are
        // 0, and non-numeric text throws out of the method.
        String strX1=null,strY1=null,strX2=null,strY2=null,strX3=null,strY3=null;
        float iX1=0,iY1=0,iX2=0,iY2=0,iX3=0,iY3=0;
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
        // Missing centre or radius values are 0, so Circle(100, 100) passes radius 0.
        String strX=null,strY=null,strRadius=null;
        float iX=0,iY=0,iRadius=0;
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
        // Takes no parameters. A non-zero result from docClosePathFillStroke is reported with err
        // still 0, so the method returns 0 with the message set.
        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc=null;
        int err=0;
        // Check for select me
        if(lasso.getTagSelf(me)== 0)
        retPdfDoc = getPdfDoc(lasso,me);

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
        // Returns the Font of a PDF_Font given as the named -font parameter. It returns null when
        // -font is absent, of another type or has no attached object, or when any step throws.
        // Callers pass that null on unchanged.
        int err=0;

        try{
        PDFFont pF;
        LassoTypeRef outValue;
        LassoValue typeName;

        pF = null;
        outValue = new LassoTypeRef();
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
        // Same checks as getFontParam, but applied to the first unnamed parameter; used by the
        // barcode SetFont member.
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
     * Backs seven PDF_Doc members; the tag name it was called under picks the branch, compared
     * case-insensitively. -anchor, -name, -goto and -file are read for every branch and passed on
     * by AddText, AddPhrase, AddParagraph and AddList. Parse errors in numeric named parameters
     * throw out of the method.
     */
    public int myAddTextFunc(LassoCall lasso, int action) {

        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc = null;
        PDFText pdfText = null;

        if (0 == lasso.getTagSelf( me)) {
            retPdfDoc =  getPdfDoc(lasso, me);
        }
        LassoValue tagName = new LassoValue();
        lasso.getTagName( tagName);

        boolean bAddPhrase = false;
        boolean bAddText = false, bAddParagraph = false, bAddSection = false, bAddChapter = false, bAddList = false;
        boolean bDrawText = false;

        // The same function serves several member tags; pick the action by tag name
        if (tagName.data().equalsIgnoreCase("addtext")) {
            bAddText = true;
        } else if (tagName.data().equalsIgnoreCase("addphrase")) {
            bAddPhrase = true;
        } else if (tagName.data().equalsIgnoreCase("addparagraph")) {
            bAddParagraph = true;
        } else if (tagName.data().equalsIgnoreCase("addsection")) {
            bAddSection = true;
        } else if (tagName.data().equalsIgnoreCase("addchapter")) {
            bAddChapter = true;
        } else if (tagName.data().equalsIgnoreCase("addlist")) {
            bAddList = true;
        } else if( tagName.data().equalsIgnoreCase("drawtext")) {
            bDrawText = true;
        }

        String strAnchor = getParamValue( lasso, "-anchor");
        String strName = getParamValue( lasso, "-name");
        String strGoTo = getParamValue( lasso, "-goto");
        String strFile = getParamValue( lasso, "-file");

        if( bAddText) {

            String strText = null;
            strText = getString( lasso);

            if( retPdfDoc != null && strText != null) {
                // getFontParam is evaluated inside the call, so -font is looked up only when both
                // text and document are present.
                if( 0 == (err = retPdfDoc.docAddText( strText, getFontParam( lasso), strAnchor, strName, strGoTo, strFile))) {
                    return err;
                } else {
                    return setError( lasso, "PDF_DOC:(AddText) Error adding a Text", err);
                }

            } else {
                return setError( lasso, "PDF_DOC:(AddText)Unknown Error", err);
            }

        } else if( bAddPhrase) {

            // A missing -leading leaves 0.0; -leading=14 gives 14.0.
            String strPhrase = getString( lasso);

            LassoValue outValue = new LassoValue();
            String strLeading = getParamValue( lasso, "-leading");

            float fLeading = 0.0F;
            if( strLeading != null) {
                fLeading = Float.parseFloat( strLeading);
            }

            if( retPdfDoc != null && strPhrase != null) {
                if( 0 == (err = retPdfDoc.docAddPhrase( strPhrase, fLeading, getFontParam( lasso), strAnchor, strName, strGoTo, strFile))) {
                    return err;
                } else {
                    return setError( lasso, "PDF_DOC:(AddPhrase) Error adding a Phrase ", err);
                }
            } else {
                return setError( lasso, "PDF_DOC(AddPhrase):Unknown Error", err);
            }

        } else if( bAddParagraph) {

            String strParagraph = null;
            strParagraph = getString( lasso);
            
            // -alignment goes through as text, or as null when absent.
            String strAlignment = getParamValue( lasso, "-alignment");

            String strMarginLeft = getParamValue( lasso, "-marginleft");
            String strMarginRight = getParamValue( lasso, "-marginright");

            float fMarginLeft  = 0.0F, fMarginRight = 0.0F;

            if( strMarginLeft != null) {
                fMarginLeft = Float.parseFloat( strMarginLeft);
            }
            if( strMarginRight != null) {
                fMarginRight = Float.parseFloat( strMarginRight);
            }
            
            String strLeading = getParamValue( lasso, "-leading");
            float fLeading = 0.0F;
            if( strLeading != null) {
                fLeading = Float.parseFloat( strLeading);
            }

            // docAddParagraph receives the right margin before the left one; keep that order if
            // either argument list changes.
            if( retPdfDoc != null && strParagraph != null) {
                if( 0 == (err = retPdfDoc.docAddParagraph( strParagraph, fLeading, fMarginRight,
                    fMarginLeft, strAlignment, getFontParam( lasso), strAnchor, strName, strGoTo, strFile))) {
                    return err;
                } else {
                    return setError( lasso, "PDF_DOC:(AddParagraph) Error adding a Paragraph ", err);
                }

            } else {
                return setError( lasso, "PDF_DOC(AddParagraph):Unknown Error", err);
            }

        } else if( bAddSection) {

            // AddSection needs a PDF_Text as first unnamed parameter. -sectionindent defaults to
            // 0, and -hidenumber hides the number only when true. Any other type falls through to
            // the error below.
            LassoTypeRef outValue = new LassoTypeRef();
            err = lasso.getTagParam2(0, outValue);
            if( err == 0) {
                LassoValue typeName = new LassoValue();
                if( 0 == lasso.typeGetName(outValue, typeName)) {
                    String objectTypeName = typeName.name();

                    String strIndent = getParamValue( lasso, "-sectionindent");
                    float fIndent = 0.0F;

                    if( strIndent != null) {
                        fIndent = Float.parseFloat( strIndent);
                    }
                    boolean bHideNo = false;

                    IntValue bValue = getBooleanValue( lasso, "-hidenumber");
                    bHideNo = bValue.intValue() == 1 ? true:false;

                    if( objectTypeName.equalsIgnoreCase("PDF_Text")) {
                        pdfText = getPdfText( lasso, outValue);
                        if( pdfText != null) {
                            if( 0 == (err = retPdfDoc.docAddSection( pdfText, fIndent, bHideNo))) {
                                return err;
                            } else {
                                return setError( lasso, "PDF_DOC:(Add) Error adding Section", err);
                            }
                        }
                    }

                }
            }
            return setError( lasso, "PDF_DOC(AddSection):Unknown Eroror", err);

        } else if( bAddChapter) {

            // AddChapter makes the same checks as AddSection, with -number parsed as an integer
            // and 0 when absent.
            LassoTypeRef outValue = new LassoTypeRef();
            err = lasso.getTagParam2(0, outValue);
            if( err == 0) {
                LassoValue typeName = new LassoValue();
                if( 0 == lasso.typeGetName(outValue, typeName)) {
                    String objectTypeName = typeName.name();

                    String strChapNumber = getParamValue( lasso, "-number");
                    int iChapNumber = 0;
                    if( strChapNumber != null) {
                        iChapNumber = Integer.parseInt( strChapNumber);
                    }

                    boolean bHideNo = false;
                    IntValue bValue = getBooleanValue( lasso, "-hidenumber");
                    bHideNo = bValue.intValue() == 1 ? true:false;

                    if( objectTypeName.equalsIgnoreCase("PDF_Text")) {
                        pdfText = getPdfText( lasso, outValue);
                        if( pdfText != null) {
                            if( 0 == (err = retPdfDoc.docAddChapter( pdfText, iChapNumber, bHideNo))) {
                                return err;
                            } else {
                                return setError( lasso, "PDF_DOC:(Add) Error adding Chapter", err);
                            }
                        }
                    }
                }
            }
            return setError( lasso, "PDF_DOC(AddSection):Unknown Eroror", err);

        } else if( bDrawText) {
            // DrawText places the first unnamed parameter's text using -left, -top, -width,
            // -height and -leading, each 0 when absent, plus -alignment as text.
            float fLeft = 0.0F, fTop = 0.0F;
            String strLeft = null, strTop = null;
            String strText = null;
            strText = getString( lasso);

            String strAlignment = null;
            strAlignment = getParamValue( lasso, "-alignment");

            strLeft = getParamValue( lasso, "-left");
            strTop = getParamValue( lasso, "-top");

            if( strLeft != null) {
                fLeft = Float.parseFloat( strLeft);
            }

            if( strTop != null) {
                fTop = Float.parseFloat( strTop);
            }

            String strWidth = getParamValue( lasso, "-width");
            String strHeight = getParamValue( lasso, "-height");

            float fWidth = 0.0F, fHeight = 0.0F;

            if( strWidth != null) {
                fWidth = Float.parseFloat( strWidth);
            }
            if( strHeight != null) {
                fHeight = Float.parseFloat( strHeight);
            }

            String strLeading = getParamValue( lasso, "-leading");
            float fLeading = 0.0F;
            if( strLeading != null) {
                fLeading = Float.parseFloat( strLeading);
            }

            if( retPdfDoc != null && strText != null) {
                // Argument order: top comes before left, then width, height, leading and
                // alignment.
                if( 0 == (err = retPdfDoc.docDrawText( strText, getFontParam( lasso), fTop, fLeft, fWidth, fHeight, fLeading, strAlignment))) {
                    return err;
                } else {
                    return setError( lasso, "PDF_DOC:(DrawText) Error Drawing a Text ", err);
                }

            } else {
                return setError( lasso, "PDF_DOC(DrawText):Unknown Error", err);
            }
        } else if( bAddList) {
            // AddList reads the first unnamed parameter as an array and turns each element into
            // text through typeGetString. When the parameter is not an array, listArr stays null
            // and docAddList is still called with it.
            LassoTypeRef res = new LassoTypeRef();
            LassoValue typeName = new LassoValue();
            int arrSize = 0;

            String []listArr = null;

            String strFormat = getParamValue( lasso, "-format");

            if( 0 == lasso.getTagParam2( 0, res)) {

                if( 0 == lasso.typeGetName(res, typeName)) {
                    if( typeName.name().equalsIgnoreCase("array")) {
                        IntValue count = new IntValue();

                        if( 0 == lasso.arrayGetSize(res, count)) {
                            arrSize = count.intValue();
                            listArr = new String[arrSize];

                            for( int k = 0; k < arrSize; k++) {
                                LassoTypeRef element = new LassoTypeRef();
                                LassoValue outStringValue = new LassoValue();

                                lasso.arrayGetElement( res, k, element);
                                lasso.typeGetString( element, outStringValue);

                                listArr[k] = outStringValue.name();
                            }
                        }
                    }
                }
            }

            if( retPdfDoc != null) {
                // -format is passed as text alongside the string array and the optional font.
                if( 0 == (err = retPdfDoc.docAddList( listArr, strFormat, getFontParam( lasso), strAnchor, strName, strGoTo, strFile))) {
                    return err;
                } else {
                    return setError( lasso, "PDF_DOC:(AddList) Error adding a List ", err);
                }
            }
        }
        // Reached when the tag name matches none of the seven branches, or by AddList when there
        // is no document.
        return setError( lasso, "PDF_DOC:(AddList) Error adding a List", err);
    }

  
    
    /**
     * AddImage member: -image is a file path resolved through internalToFullPath and placed with
     * -left and -top, each 0 when absent, by docAddImage. A missing -image and a failing add share
     * one message.
     */
    public int myAddImageFunc(LassoCall lasso, int action) {

        String strImage = null;
        String strLeft = null;
        String strTop = null;

        float fLeft = 0.0F, fTop = 0.0F;

        LassoTypeRef me = new LassoTypeRef();
        PDFDoc retPdfDoc = null;
        int err = 0;

        
        if (0 == lasso.getTagSelf( me)) {
            retPdfDoc = getPdfDoc(lasso, me);
        }


        if( retPdfDoc != null) {

            strImage = getParamValue( lasso, "-image");

            if( strImage != null) {
               
                strImage = internalToFullPath( lasso, strImage);

                strLeft = getParamValue( lasso, "-left");
                strTop = getParamValue( lasso, "-top");

                if( strLeft != null) {
                    fLeft = Float.parseFloat( strLeft);
                }
                if( strTop != null) {
                    fTop = Float.parseFloat(strTop);
                }

                if( 0 == (err = retPdfDoc.docAddImage( strImage, fLeft, fTop))) {
                } else {
                    return setError( lasso, "PDF_Doc:(AddImage)Unable to add Image to the document", err);
                }

            } else {
                return setError( lasso, "PDF_Doc:(AddImage)Unable to add Image to the document", err);
            }
        } else {
            return setError( lasso, "PDF_Doc:(AddImage)Unknown Error", err);
        }

        return 0;
    }
    /**
     * Returns the integer from getElementType as the tag value. A missing PDFDoc gives 0 with no
     * value.
     */
    public int myGetElementTypeFunc(LassoCall lasso, int action) {

        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if( 0 != lasso.getTagSelf( me)) {
            return setError( lasso, "PDF_Doc:(GetElementType) Error while calling GetElementType", err);
        }

       PDFDoc retPdfDoc = getPdfDoc(lasso, me);

        if( retPdfDoc != null) {
            LassoTypeRef ref = new LassoTypeRef();

            int sData = retPdfDoc.getElementType();

            err = lasso.typeAllocInteger( ref, sData);
            if( err != 0) {
                return err;
            }

            err = lasso.returnTagValue( ref);
        }

        return 0;
    }

    /**
     * Same flow as the element-type getter above, over getElement.
     */
    public int myGetElement(LassoCall lasso, int action) {

        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if( 0 != lasso.getTagSelf( me)) {

            return setError( lasso, "PDF_Doc:(GetElement) Error while calling GetElement", err);
        }

       PDFDoc retPdfDoc = getPdfDoc(lasso, me);

        if( retPdfDoc != null) {
            LassoTypeRef ref = new LassoTypeRef();

            int sData = retPdfDoc.getElement();

            err = lasso.typeAllocInteger( ref, sData);
            if( err != 0) {
                return err;
            }

            err = lasso.returnTagValue( ref);
        }

        return 0;
    }

    /**
     * getElementCount yields a string, which is returned as is, or replaced by a placeholder text
     * when null.
     */
    public int myGetElementCount(LassoCall lasso, int action) {

        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if( 0 != lasso.getTagSelf( me)) {
            return setError( lasso, "PDF_Doc:(GetElementCount) Error while calling GetElementCount", err);
        }

       PDFDoc retPdfDoc = getPdfDoc(lasso, me);

        if( retPdfDoc != null) {
            LassoTypeRef ref = new LassoTypeRef();

            String sData = retPdfDoc.getElementCount();
            if( sData == null) {
                sData = "Unable to get element count";
            }
            err = lasso.typeAllocString( ref, sData);
            if( err != 0) {
                return err;
            }

            err = lasso.returnTagValue( ref);
        }

        return 0;
    }
    /**
     * Data member: outputs the document bytes with outputTagData and returns that call's code.
     * When getBytes returns null, the placeholder text is output instead, encoded with the
     * platform default charset by String.getBytes.
     */
    public int myGetBytes( LassoCall lasso, int action) {

        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if( 0 != lasso.getTagSelf( me)) {
            return setError( lasso, "PDF_Doc:(Data) Error while calling Data", err);
        }

        PDFDoc retPdfDoc = getPdfDoc(lasso, me);

        if( retPdfDoc != null) {

            byte[]data = retPdfDoc.getBytes();
            if( data == null) {
              data = "Unable to get data from pdf_doc".getBytes();
            }
            return lasso.outputTagData(data);
        }
   
        return 0;
    }

    /*
     *  Close the PDF_DOC
     */

    public int myCloseDocFunc(LassoCall lasso, int action) throws Exception{

        // The result of getTagSelf is not checked before getPdfDoc reads me. A missing document
        // returns 0, and only a non-zero closeDoc reports an error, with code 1.
        LassoTypeRef me = new LassoTypeRef();
        lasso.getTagSelf( me);

        PDFDoc retPdfDoc = getPdfDoc(lasso, me);

        if( retPdfDoc != null && retPdfDoc.closeDoc() != 0) {
            return setError(lasso, "PDF_Doc:(Close) Error writing the document", 1);
        }
        
        return 0;
    }
    /**
     * The getPdfX helpers all cast the object attached to a Lasso value. A ref holding another
     * class throws ClassCastException, which is why callers check the type name first. A null ref
     * gives null.
     */
    public PDFList getPdfList( LassoCall lasso, LassoTypeRef me) {
        PDFList pList = null;

        if( me != null) {
            pList = (PDFList) lasso.typeGetCustomJavaObject(me);
        }

        return pList;
    }

    public PDFImage getPdfImage( LassoCall lasso, LassoTypeRef me) {
        PDFImage pImage = null;
        if( me != null) {
            pImage = (PDFImage) lasso.typeGetCustomJavaObject(me);
        }
        return pImage;
    }

    public PDFText getPdfText( LassoCall lasso, LassoTypeRef me) {
        PDFText pText = null;

        if( me != null) {
            pText = (PDFText) lasso.typeGetCustomJavaObject(me);
        }

        return pText;
    }
    public PDFRead getPdfRead( LassoCall lasso, LassoTypeRef me) {
        PDFRead pRead = null;

        if( me != null) {
            pRead = (PDFRead) lasso.typeGetCustomJavaObject(me);
        }

        return pRead;
    }

    public PDFDoc getPdfDoc( LassoCall lasso, LassoTypeRef me) {
        PDFDoc pDoc = null;
        if( me != null) {
            pDoc = (PDFDoc) lasso.typeGetCustomJavaObject(me);
        }
        return pDoc;
    }


    public PDFGraphics getPdfGraphics( LassoCall lasso, LassoTypeRef me) {
        PDFGraphics pGraphics = null;

        if( me != null) {
            pGraphics = (PDFGraphics) lasso.typeGetCustomJavaObject(me);
        }

        return pGraphics;
    }

    /**
     * Text of the first unnamed parameter, taken from name() of the LassoValue, or null when there
     * is none. Every numeric member in this class parses this text.
     */
    public String getString(LassoCall lasso) {
        String retString = null;

        LassoValue text = new LassoValue();

        if( 0 == lasso.getTagParam(0, text)) {
            retString = text.name();

        }
        return retString;
    }
    
        /**
         * Value of a named parameter such as -file, read from data() rather than name(). It is
         * null when findTagParam returns non-zero.
         */
        public String getParamValue( LassoCall lasso, String paramName) {
        String retString = null;

        LassoValue text = new LassoValue();

        if( 0 == lasso.findTagParam(paramName, text)) {
            retString = text.data();
        }

        return retString;
    }
    /**
     * Constructor of PDF_Graphic: creates a PDFGraphics, binds ten drawing members and attaches
     * the object. A failed typeAllocCustom returns 0 without a value, a failed typeAddMember
     * returns its code, and a failed typeAllocTag only skips that member.
     */
    public int tagPDFGraphicFunc(LassoCall lasso, int action) {

        PDFGraphics pdfG = new PDFGraphics();

        int err;
        LassoTypeRef me = new LassoTypeRef();

        err = lasso.typeAllocCustom( me, "PDF_Graphic");
        if (err == 0) {

            LassoTypeRef drawline = new LassoTypeRef();
            err = lasso.typeAllocTag ( drawline, getClass().getName(), "myGrDrawLineFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "DrawLine", drawline)) != 0) {
                    return err;
                }
            }

            LassoTypeRef drawrectangle = new LassoTypeRef();
            err = lasso.typeAllocTag ( drawrectangle, getClass().getName(), "myDrawRectangleFunc" );

            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "DrawRectangle", drawrectangle)) != 0) {
                    return err;
                }
            }

            LassoTypeRef drawellipse = new LassoTypeRef();
            err = lasso.typeAllocTag ( drawellipse, getClass().getName(), "myDrawEllipseFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "DrawEllipse", drawellipse)) != 0) {
                    return err;
                }
            }

            LassoTypeRef drawarc = new LassoTypeRef();
            err = lasso.typeAllocTag ( drawarc, getClass().getName(), "myDrawArcFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "DrawArc", drawarc)) != 0) {
                    return err;
                }
            }

            LassoTypeRef newpath = new LassoTypeRef();
            err = lasso.typeAllocTag ( newpath, getClass().getName(), "myNewPathFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "NewPath", newpath)) != 0) {
                    return err;
                }
            }

            LassoTypeRef closepath = new LassoTypeRef();
            err = lasso.typeAllocTag ( closepath, getClass().getName(), "myGrClosePathFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "ClosePath", closepath)) != 0) {
                    return err;
                }
            }

            LassoTypeRef curveto = new LassoTypeRef();
            err = lasso.typeAllocTag ( curveto, getClass().getName(), "myGrCurveToFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "CurveTo", curveto)) != 0) {
                    return err;
                }
            }

            LassoTypeRef curvefromto = new LassoTypeRef();
            err = lasso.typeAllocTag ( curvefromto, getClass().getName(), "myGrCurveFromToFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "CurveFromTo", curvefromto)) != 0) {
                    return err;
                }
            }

            LassoTypeRef lineto = new LassoTypeRef();
            err = lasso.typeAllocTag ( lineto, getClass().getName(), "myGrLineToFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "LineTo", lineto)) != 0) {
                    return err;
                }
            }

            LassoTypeRef moveto = new LassoTypeRef();
            err = lasso.typeAllocTag ( moveto, getClass().getName(), "myGrMoveToFunc" );
            if(err == 0) {
                if(( err = lasso.typeAddMember(me, "MoveTo", moveto)) != 0) {
                    return err;
                }
            }

            if( ( err = lasso.typeSetCustomJavaObject(me, pdfG)) != 0) {
                return setError( lasso, "PDF_Graphics:Error setting pdf_graphics object", err);
            }
            lasso.returnTagValue(me);
        }

        return 0;
    }

    /**
     * DrawLine member of PDF_Graphic: -from and -to are two-element integer arrays, -width is a
     * number truncated to int and -color is a string. Example: -from [10, 20], -to [110, 20] and
     * -width 2.7 give grDrawLine(10, 20, 110, 20, 2, color). A missing self returns -1 with no
     * message.
     */
    public int myGrDrawLineFunc(LassoCall lasso, int action) {

        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        LassoTypeRef res = new LassoTypeRef();
        LassoTypeRef element = new LassoTypeRef();
        LassoValue typeName = new LassoValue();

        LassoTypeRef res2 = new LassoTypeRef();
        LassoTypeRef element2 = new LassoTypeRef();
        LassoValue typeName2 = new LassoValue();

        int[] fromArr = new int[2];
        int[] toArr = new int[2];

        int iX1 = 0, iX2 = 0, iY1 = 0, iY2 = 0;


        if (lasso.getTagSelf(me) != 0) {
            return -1;
        }

        PDFGraphics g = getPdfGraphics( lasso, me);

        if( g != null) {

            if( 0 == lasso.findTagParam2("-from",res)) {
                if( 0 == lasso.typeGetName(res, typeName)) {
                    if( typeName.name().equalsIgnoreCase("array")) {

                        IntValue count = new IntValue();
                        if( 0 == lasso.arrayGetSize(res, count)) {

                            // Only two slots exist, so elements past the second are ignored; an
                            // array with one element leaves y at 0.
                            for(int i = 0; i < count.intValue() && i < fromArr.length; i++) {
                                lasso.arrayGetElement(res, i, element);

                                // typeName is overwritten with each element's type name but not
                                // tested; elements are read with typeGetInteger whatever their
                                // type.
                                lasso.typeGetName(element, typeName);
                                IntValue outIntValue = new IntValue();

                                int iValue = 0;

                                lasso.typeGetInteger(element, outIntValue);

                                iValue = outIntValue.intValue();

                                fromArr[i] = iValue;
                            }
                        }

                    }
                }
            }
            if( 0 == lasso.findTagParam2("-to",res2)) {
                if( 0 == lasso.typeGetName(res2, typeName2)) {
                    if( typeName2.name().equalsIgnoreCase("array")) {

                        IntValue count2 = new IntValue();
                        if( 0 == lasso.arrayGetSize(res2, count2)) {

                            for(int j = 0; j < count2.intValue() && j < toArr.length; j++) {
                                lasso.arrayGetElement(res2, j, element2);

                                lasso.typeGetName(element2, typeName2);
                                IntValue outIntValue = new IntValue();

                                int iValue = 0;

                                lasso.typeGetInteger(element2, outIntValue);

                                iValue = outIntValue.intValue();

                                toArr[j] = iValue;

                            }
                        }
                    }
                }
            }

            LassoValue resdata = new LassoValue();

            String strLineWidth = null;
            float fLineWidth = 0.0F;

            // err takes the findTagParam result for -width and then -color, but the absence of
            // either is not an error: width stays 0 and color stays null.
            if( 0 == (err = lasso.findTagParam("-width",resdata))) {
                strLineWidth = resdata.data();

                if( strLineWidth != null) {
                    fLineWidth = Float.parseFloat(strLineWidth);
                }
            }


            String strColor = null;

            if( 0 == (err = lasso.findTagParam("-color",resdata))) {
                strColor = resdata.data();
            }

            iX1 = fromArr[0];
            iY1 = fromArr[1];

            iX2 = toArr[0];
            iY2 = toArr[1];

            if( 0 == (err = g.grDrawLine(iX1, iY1, iX2, iY2, (int)fLineWidth, strColor))) {

            } else {
                return setError( lasso, "PDF_Graphic:(DrawLine) Error drawing a Line", err);
            }


        } else {
            return setError( lasso, "PDF_Graphic:(DrawLine) Unknown Error", err);
        }

        return 0;
    }


  public int myDrawRectangleFunc(LassoCall lasso, int action)
  {
    // DrawRectangle member: -bounds is required and is resolved before self is fetched. Its four
    // integers are x, y, width and height, e.g. [10, 20, 100, 50]. -color is optional. A missing
    // self returns -1 with no message.
    LassoTypeRef me = new LassoTypeRef(); 
    LassoTypeRef res = new LassoTypeRef(); 
    LassoTypeRef element = new LassoTypeRef(); 
    LassoValue typeName = new LassoValue(); 
    int[] boundsArr = new int[4];
    int iX1 = 0;
    int iY1 = 0; 
    int iWidth = 0;
    int iHeight = 0;
    int err = 0;
    if(((err = lasso.findTagParam2("-bounds",res)) != 0) || ((err = lasso.typeGetName(res, typeName)) != 0))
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
          // boundsArr has exactly four slots, so elements past the fourth are ignored. Missing
          // elements, or a -bounds value that is not an array, leave the remaining coordinates at
          // 0, and the rectangle is still drawn.
          for(int i = 0; i < count.intValue() && i < boundsArr.length;i++)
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

  /**
   * DrawEllipse member: -bounds holds four integers passed to grDrawEllipse in order as x1, y1,
   * x2, y2; there is no -color. Missing elements are 0, and a missing self returns -1.
   */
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
    if(((err = lasso.findTagParam2("-bounds",res)) != 0) || ((err = lasso.typeGetName(res, typeName)) != 0))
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
          for(int i = 0; i < count.intValue() && i < boundsArr.length;i++)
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

  /**
   * DrawArc member: -bounds as in DrawEllipse plus -start and -extent, parsed as floats and
   * truncated, so 45.9 becomes 45. Non-numeric angle text throws out of the method, which declares
   * throws Exception.
   */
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
    if(((err = lasso.findTagParam2("-bounds",res)) != 0) || ((err = lasso.typeGetName(res, typeName)) != 0))
    {
      return setError(lasso,"PDF_Graphic:(DrawArc) Unknown Error",err);
    }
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
          for(int i = 0; i < count.intValue() && i < boundsArr.length;i++)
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

  /**
   * NewPath member: no parameters; calls grDrawNewPath on the attached PDFGraphics.
   */
  public int myNewPathFunc(LassoCall lasso, int action) throws Exception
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

  /**
   * ClosePath member of PDF_Graphic, separate from the PDF_Doc ClosePath handled by
   * myClosePathFunc.
   */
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

  /**
   * CurveTo member of PDF_Graphic: the first unnamed parameter is an array of six integers, x1,
   * y1, x2, y2, x3, y3. A shorter array leaves the rest at 0, and a non-array value still draws
   * with all six at 0.
   */
  public int  myGrCurveToFunc(LassoCall lasso, int action) throws Exception
  {
    LassoTypeRef me = new LassoTypeRef(); 
    LassoTypeRef res = new LassoTypeRef(); 
    LassoTypeRef element = new LassoTypeRef(); 
    LassoValue typeName = new LassoValue(); 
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
          for(int i = 0; i < count.intValue() && i < boundsArr.length;i++)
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

  /**
   * CurveFromTo member: a four-integer array whose entries go to grDrawCurveFromTo as x1, y1, x3,
   * y3.
   */
  public int myGrCurveFromToFunc(LassoCall lasso, int action) throws Exception
  {
    LassoTypeRef me = new LassoTypeRef(); 
    LassoTypeRef res = new LassoTypeRef(); 
    LassoTypeRef element = new LassoTypeRef(); 
    LassoValue typeName = new LassoValue(); 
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
          for(int i = 0; i < count.intValue() && i < boundsArr.length;i++)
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

  /**
   * LineTo member: the first unnamed parameter must be an array; otherwise the result is Unknown
   * Error with err 0.
   */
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
    if((g != null) && ((lasso.getTagParam2(0,res) == 0) 
    && ((lasso.typeGetName(res,typeName) == 0) &&( typeName.name().equalsIgnoreCase("array"))))
    )
    {
      IntValue count = new IntValue();
      if(lasso.arrayGetSize(res,count) == 0)
      {
        for(int i = 0; i < count.intValue() && i < boundsArr.length;i++)
        {
          int iValue = 0; 
          lasso.arrayGetElement(res,i,element); 
          IntValue outIntValue = new IntValue(); 
          lasso.typeGetInteger(element,outIntValue); 
          iValue = outIntValue.intValue();    
          boundsArr[i] = iValue;
        }
        // An empty array falls through to the Unknown Error return. A single element leaves y at
        // 0. Elements past the second are ignored.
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

  /**
   * MoveTo member of PDF_Graphic: same array handling as LineTo. An empty array or a non-array
   * value reaches the error return.
   */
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
        for(int i = 0; i < count.intValue() && i < boundsArr.length;i++)
        {
          int iValue = 0; 
          lasso.arrayGetElement(res,i,element); 
          IntValue outIntValue = new IntValue(); 
          lasso.typeGetInteger(element,outIntValue); 
          iValue = outIntValue.intValue();    
          boundsArr[i] = iValue;
        }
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
   * Records errMsg and err on the call and hands err back, so callers can write return
   * setError(...). With err 0 the message is still set, but the call reports success.
   */
  int setError(LassoCall lasso, String errMsg, int err)
  {
    lasso.setResultMessage(errMsg); 
    lasso.setResultCode(err); 
    return err;

  }

  public PDFBarCode getPdfBarCode(LassoCall lasso, LassoTypeRef me) {
    if (me != null) {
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

  /**
   * Constructor of PDF_Font: takes -face, -file (resolved to a full path), -size as an integer (-1
   * when absent), -color, -encoding, and -embed, which is true only when 1. createFont failures
   * return -9953 with the exception message. Member binding keeps only the latest code, so a
   * failed typeAddMember does not stop construction.
   */
  public int tagPDFFontFunc(LassoCall lasso, int action)
  {
    int err = 0;
    PDFFont pdfF = new PDFFont();
    String sFace = getParamValue(lasso, "-face");
    String sFile = getParamValue(lasso, "-file");
    if (sFile != null)
      sFile = internalToFullPath(lasso, sFile);

    String sSize = getParamValue(lasso, "-size");
    String sColor = getParamValue(lasso, "-color");
    String sEncoding = getParamValue(lasso, "-encoding");
    int size =  -1;
    // Integer.parseInt runs outside the try, so -size=10.5 throws NumberFormatException out of
    // this method instead of returning -9953.
    if (sSize != null)
      size = Integer.parseInt(sSize);

    boolean bEmbed = false;

    IntValue bValue = getBooleanValue(lasso, "-embed");
    if (bValue.intValue() == 1)
      bEmbed = true;

    try
    {
      // createFont receives -1 as the size when -size is absent.
      pdfF.createFont(sFace, sFile, size, sColor, sEncoding, bEmbed);
    }
    catch (Exception e)
    {
      return setError(lasso, "PDF_Font: " + e.getMessage(), -9953);
    }
    
    LassoTypeRef me = new LassoTypeRef(); 
    if ((err = lasso.typeAllocCustom(me, "PDF_Font")) == 0)
    {
      LassoTypeRef getWidth = new LassoTypeRef(); 
      err = lasso.typeAllocTag(getWidth,this.getClass().getName(),"myGetTextWidth");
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
      // err from the member bindings is replaced here, so success ends in the final return with 0.
      if( ( err = lasso.typeSetCustomJavaObject(me,pdfF)) == 0)
      {
        lasso.returnTagValue(me);
      }
      else
      {
        return setError(lasso,"PDF_Font: Error setting pdf_font object",err);
      }
    }

    return err;
  }

  /**
   * SetFace member: the first unnamed parameter becomes the face. With none it returns -9956
   * without a message; a missing PDFFont returns 0 and changes nothing.
   */
  public int mySetFaceFunc(LassoCall lasso, int action)
  {
    int  err = 0;
    LassoTypeRef me = new LassoTypeRef();
    if( lasso.getTagSelf(me) == 0)
    {
      PDFFont pF = getPdfFont(lasso,me);
      if(pF != null)
      {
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

  /**
   * SetColor member of PDF_Font: with no parameter, err stays 0 and the call returns 0 without
   * changing anything. Otherwise the code from setFontColor decides the result.
   */
  public int mySetFontColorFunc(LassoCall lasso, int action)
  {
    int  err = 0;
    LassoTypeRef me = new LassoTypeRef();
    if(lasso.getTagSelf(me) == 0)
    {
      PDFFont pF = getPdfFont(lasso,me);
      if(pF != null)
      {
        String  strColor = getString(lasso);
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
      return setError(lasso,"PDF_Font: Error while setting the color of the font", err);
    }
    else 
    {
      return setError(lasso,"PDF_Font: Error while calling SetColor", err);
    }
  }

  /**
   * SetSize member: the size is parsed as an integer, so 12 works and 12.5 throws
   * NumberFormatException.
   */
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


	/**
	 * 
	 * Public Method : mySetEncodingFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the Encoding for a PDF Font. Returns a error if unable to get the 
	 *           passed parameter.    
	 */
	public int mySetEncodingFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
		if(lasso.getTagSelf(me) != 0) {
			return setError(lasso,"PDF_Font: Error while calling SetEncoding", err);
		}else {			
			// me is the object that this call is done on
			PDFFont pF = getPdfFont(lasso, me);			
			if(pF != null) {
			    String strEnc = getString(lasso);
			    if(strEnc == null) {
			        // Unable to get the encoding passed
			        return -9956;
			    }
			    pF.setFontEncoding(strEnc);
			}
		}
		return err;	
	}
	/**
	 * 
	 * Public Method :  mySetStyleFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the style for a PDF Font from the -italic, -bold and -underline
	 *           parameters.    
	 */
	
	public int mySetStyleFunc(LassoCall lasso, int action) {
		// setFontNormal runs first and each flag is then set from scratch. SetStyle(-bold)
		// therefore leaves a bold, non-italic, non-underlined font even if it was italic before. A
		// flag counts only when 1; absent ones are false.
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();		
		if(lasso.getTagSelf(me) != 0) {
			return setError(lasso,"PDF_Font: Error while calling SetStyle", err);
		}else {			
			// me is the object that this call is done on
			PDFFont pF = getPdfFont(lasso, me);			
			if(pF != null) {
			    pF.setFontNormal();
			    IntValue bValue = getBooleanValue(lasso, "-italic");
			    if(bValue.intValue() == 1) {
			        pF.setFontItalic(true);
			    }else {
			        pF.setFontItalic(false);
			    }
			    bValue = getBooleanValue(lasso, "-bold");
			    if(bValue.intValue() == 1) {
			        pF.setFontBold(true);
			    }else {
			        pF.setFontBold(false);
			    }
			    bValue = getBooleanValue(lasso, "-underline");
			    if(bValue.intValue() == 1) {
			        pF.setFontUnderLine(true);
			    }else {
			        pF.setFontUnderLine(false);
			    }
			}
		}
		return 0;
	}
	/**
	 * 
	 * Public Method : mySetUnderLineFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the UnderLine for a PDF Font. Underlines the font when no 
	 *           parameter is passed.    
	 */
	
	public int mySetUnderLineFunc(LassoCall lasso, int action) {
	    // Example: SetUnderline('true') or SetUnderline() underlines, while SetUnderline('false')
	    // or SetUnderline('yes') removes the underline, since any text other than true, in any
	    // case, means off.
	    int err = 0;
	    LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling SetUnderLine", err);
	    }else {
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {
	            String sUnderLine = getString(lasso);
	            if(sUnderLine != null) {
	                if(sUnderLine.equalsIgnoreCase("true") == true) {
	                    pF.setFontUnderLine(true);
	                }else {
	                    pF.setFontUnderLine(false);
	                }
	            }else {
	                pF.setFontUnderLine(true);
	            }
	        }
	        
	    }
	    return 0;
	}
	 
	/**
	 * 
	 * Public Method : myGetTextWidth().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the Text width of a given string based on the PDF Font properties. 
	 * Returns a error if unable to return the text width. 
	 */
	
	public int myGetTextWidth(LassoCall lasso, int action) {
	    // With no parameter, the width of an empty string is returned. The result is the decimal
	    // from getTextWidth.
	    int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling TextWidth", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {
				LassoTypeRef ref = new LassoTypeRef();
	            String strContent = getString(lasso);
	            if(strContent == null) {
	                // Assuming that we can get Text width of empty string.
	                strContent = "";
	            }
	            float fTextWidth = pF.getTextWidth(strContent);
				err = lasso.typeAllocDecimal(ref, fTextWidth);
				if (err != 0) {
					return err;
				}				
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}
	
	/**
	 * 
	 * Public Method : myGetFaceFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the font face of the PDF Font object. 
	 */
	
	public int myGetFaceFunc(LassoCall lasso, int action) {
		// The font getters below share one flow: a failing getTagSelf gives setError with code 0,
		// a missing PDFFont returns 0 with no value, and a failing allocation returns its code.
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetFace", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            String sFace = pF.getFontFace();
	            if(sFace == null) {
	                sFace = "No font face specified";
	            }
				err = lasso.typeAllocString(ref,sFace);
				if (err != 0) {
					return err;
				}								
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}
	
	
	/**
	 * 
	 * Public Method : myGetColorFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the Font Color of the PDF Font object. 
	 */
	
	public int myGetColorFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetColor", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            String sData = pF.getFontColor();
	            if(sData == null) {
	                sData = "Unable to get color";
	            }
				err = lasso.typeAllocString(ref,sData);
				if (err != 0) {
					return err;
				}															
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}

	/**
	 * 
	 * Public Method : myGetFontSizeFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the Font Size of the PDF Font object as an integer. 
	 */
	
	public int myGetFontSizeFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetSize", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            int lSize = pF.getFontSize();				
				err = lasso.typeAllocInteger(ref, lSize);
				if (err != 0) {
					return err;
				}								
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}
	
	/**
	 * 
	 * Public Method : myGetEncodingFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the Font Encoding for the PDF Font object. 
	 */
	
	public int myGetEncodingFunc(LassoCall lasso, int action) {
		// getFontEncoding is passed to typeAllocString without a null fallback, unlike GetFace and
		// GetColor.
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetEncoding", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            String sData = pF.getFontEncoding();			
				err = lasso.typeAllocString(ref,sData);
				if (err != 0) {
					return err;
				}															
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}
	
	/**
	 * 
	 * Public Method : myGetStyleFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the Font Style for the PDF Font object. 
	 */
	
	public int myGetStyleFunc(LassoCall lasso, int action) {
		// Returns an array of three pairs, -italic, -bold and -underline, each holding a boolean.
		// sref and bref are refilled for each pair, and only the code of typeAllocArray is
		// checked; the earlier codes are overwritten.
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetStyle", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef mArray = new LassoTypeRef();
				LassoTypeRef[] initial = new LassoTypeRef[3];
				LassoTypeRef bref = new LassoTypeRef();
				LassoTypeRef sref = new LassoTypeRef();
				LassoTypeRef pref1 = new LassoTypeRef();
				LassoTypeRef pref2 = new LassoTypeRef();
				LassoTypeRef pref3 = new LassoTypeRef();
	            boolean bItalic = pF.getItalic();
	            boolean bBold = pF.getBold();
	            boolean bUnderScore = pF.getUnderScore();
				err = lasso.typeAllocString(sref, "-italic");
				err = lasso.typeAllocBoolean(bref,bItalic);
				err = lasso.typeAllocPair(pref1,sref,bref);
				err = lasso.typeAllocString(sref, "-bold");
				err = lasso.typeAllocBoolean(bref, bBold);
				err = lasso.typeAllocPair(pref2,sref,bref);
				err = lasso.typeAllocString(sref, "-underline");
				err = lasso.typeAllocBoolean(bref,bUnderScore);
				err = lasso.typeAllocPair(pref3,sref,bref);
				initial[0] = pref1;
				initial[1] = pref2;
				initial[2] = pref3;
				err = lasso.typeAllocArray(mArray,initial);
				if (err != 0) {
					return err;
				}															
				lasso.returnTagValue(mArray);								
	        }		
	    }
	    return 0;
	}
	/**
	 * 
	 * Public Method : myGetPSFontNameFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the PostScript Font Name of the PDF Font object. 
	 */
	
	public int myGetPSFontNameFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetPSFontName", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            String sData = pF.getPSFontName();
	            if(sData == null) {
	                sData = "No PS Font Name found";
	            }
				err = lasso.typeAllocString(ref, sData);
				if (err != 0) {
					return err;
				}								
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}
	
	
	/**
	 * 
	 * Public Method : myIsTrueTypeFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Returns a boolean telling whether the PDF Font is a TrueType font. 
	 */
	
	public int myIsTrueTypeFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling IsTrueType", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            boolean bTrueType = pF.isTrueType();			
				err = lasso.typeAllocBoolean(ref, bTrueType);
				if (err != 0) {
					return err;
				}								
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}
	
	
	/**
	 * 
	 * Public Method : myGetSupportedEncodingFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Returns an array of the encodings supported by the PDF Font. 
	 */
	
	public int myGetSupportedEncodingFunc(LassoCall lasso, int action) {
		// Elements are set at positions 1 to n, because size is incremented before each
		// arraySetElement: three encodings land at 1, 2 and 3. Only the last call's code is
		// checked.
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetSupportedEncoding", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef mArray = new LassoTypeRef();
				LassoTypeRef sref = new LassoTypeRef();
				err = lasso.typeAllocArray(mArray, null);
	            String[] sEncs = pF.getSupportedEncodings();
				int size = 0;
				for (int k = 0; k < sEncs.length;k++) {
					err = lasso.typeAllocString(sref,sEncs[k]);
					size++;
					err = lasso.arraySetElement(mArray,size,sref);
				}
				if (err != 0) {
					return err;
				}															
				lasso.returnTagValue(mArray);								
	        }		
	    }
	    return 0;
	}
	
	/**
	 * 
	 * Public Method : myGetFullFontNameFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Gets the Full Font Name of the PDF Font object. 
	 */
	
	public int myGetFullFontNameFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
	    if(lasso.getTagSelf(me) != 0) {
	        return setError(lasso, "PDF_Font: Error while calling GetFullFontName", err);
	    }else {
	        
	        // me is the object that this call is done on
	        PDFFont pF = getPdfFont(lasso, me);
	        if(pF != null) {			
				LassoTypeRef ref = new LassoTypeRef();
	            // The name column of the first entry of the font's full names.
	            String sData = pF.getFontFullName()[0][3];
				err = lasso.typeAllocString(ref,sData);
				if (err != 0) {
					return err;
				}								
				err = lasso.returnTagValue(ref);								
	        }		
	    }
	    return 0;
	}

	
	/**
	 * 
	 * Public Method : tagPDFTableFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Creates the PDF Table object. Finds the passed parameters and calls the 
	 * PDFTable.CreateTable function with them, then returns the table type.
	 * 
	 */	
	
	public int tagPDFTableFunc(LassoCall lasso, int action) {
		
		// Constructor of PDF_Table. Numeric options are parsed as integers, -ColWidth as decimals
		// or integers, and colors and -Rotate are passed as text, all handed to CreateTable.
		// Members then bind the setters, the getters, Add, Insert and Remove.
		int err = 0;        
        PDFTable pdfTbl = new PDFTable();

        // Get the Table properties
        String sCols = this.getParamValue(lasso,"-cols");
        String sRows = this.getParamValue(lasso,"-rows");
        String sSpacing = this.getParamValue(lasso,"-spacing");
        String sPadding = this.getParamValue(lasso,"-padding");
        String sWidth = this.getParamValue(lasso,"-width");
        String sBrWidth = this.getParamValue(lasso,"-BorderWidth");
        String sBrColor = this.getParamValue(lasso,"-BorderColor");
        String sBgColor = this.getParamValue(lasso,"-BackgroundColor");
        String sRotate = this.getParamValue(lasso, "-Rotate");
        
        // Each numeric option that is missing from the call stays -1, and CreateTable receives
        // that -1, but for -rows: without it the table starts with one row and grows as cells are
        // added, as iText's own default does. Integer.parseInt throws NumberFormatException for
        // text such as "10.5". These
        // parses run before the try block below, so such an exception is not turned into -9953.
        int iCols = -1;
        if(sCols != null) {
            iCols = Integer.parseInt(sCols);
        }
        int iRows = 1;
        if(sRows != null) {            
            iRows = Integer.parseInt(sRows);
        }
        int iSpacing = -1;
        if(sSpacing != null) {
            iSpacing = Integer.parseInt(sSpacing);
        }
        int iPadding = -1;
        if(sPadding != null) {
            iPadding = Integer.parseInt(sPadding);
        }
        
        int iWidth = -1;
        if(sWidth != null) {
            iWidth = Integer.parseInt(sWidth);
        }
        
        int iBWidth = -1;
        if(sBrWidth != null) {
            iBWidth = Integer.parseInt(sBrWidth);
        }
        
		LassoValue typeName = new LassoValue();		
        LassoTypeRef res = new LassoTypeRef();
		LassoTypeRef element = new LassoTypeRef();
		float [] tempArr = null;

		// Column widths are read only when -ColWidth is found and its type name resolves. The
		// buffer then gets one slot per column from -cols (none without -cols), even when the
		// value is not an array; in that case every width stays 0.
		if(lasso.findTagParam2("-ColWidth", res) == 0 && lasso.typeGetName(res, typeName) == 0){					
			tempArr = new float[Math.max(iCols, 0)];			
			if(typeName.name().equalsIgnoreCase("array")){				
				IntValue count  = new IntValue();
				if((lasso.arrayGetSize(res, count)) == 0) {					
					// Slot i is written for each element; elements past the -cols count are
					// ignored.
					for(int i = 0; i < count.intValue() && i < tempArr.length; i++){
						lasso.arrayGetElement(res, i, element);
				        LassoValue typeName2 = new LassoValue();
				        lasso.typeGetName(element, typeName2);
				        FloatValue outFloatValue  = new FloatValue();
				        float fValue = 0;
				        if(typeName2.name().equalsIgnoreCase("decimal")){				          	
				          lasso.typeGetDecimal(element, outFloatValue);
				          fValue = outFloatValue.floatValue();				          							          
				        }else if(typeName2.name().equalsIgnoreCase("integer")){
				          IntValue outIntValue = new IntValue();
				          lasso.typeGetInteger(element, outIntValue);
				          fValue = outIntValue.intValue();
				        }	
				        tempArr[i] = fValue;
					}
				}
			}
		}
		
        // Create the table with the given properties
        try {
            // Any exception from CreateTable, or a table it cannot make (no -cols, say), is printed
            // and reported as -9953, and no PDF_Table value is returned.
            if(pdfTbl.CreateTable(iCols,iRows,iSpacing,iPadding,iWidth,iBWidth,tempArr,
                    sBrColor,sBgColor,sRotate) != 0)
                throw new Exception("the table could not be created");
        }catch(Exception e) {
            e.printStackTrace();
            return -9953;
        }
        
        // Create a PDF Table object
        LassoTypeRef me2 = new LassoTypeRef();
        // A failed typeAllocCustom returns 0 with no value. Member bindings keep only the latest
        // code, so a failed binding is skipped.
        err = lasso.typeAllocCustom(me2, "PDF_Table");
        if(err == 0) {
			
			// Create tag references
            LassoTypeRef setbw = new LassoTypeRef();
            err = lasso.typeAllocTag(setbw, this.getClass().getName(), "mySetBorderWidthFunc");
            if(err == 0) {
				err = lasso.typeAddMember(me2, "SetBorderWidth", setbw);
            }
            LassoTypeRef setbc = new LassoTypeRef();
            err = lasso.typeAllocTag(setbc, this.getClass().getName(), "mySetBorderColorFunc");
            if(err == 0) {
				err = lasso.typeAddMember(me2, "SetBorderColor", setbc);
            }
            
            LassoTypeRef setpadding = new LassoTypeRef();
            err = lasso.typeAllocTag(setpadding, this.getClass().getName(), "mySetPaddingFunc");
            if(err == 0) {
				err = lasso.typeAddMember(me2, "SetPadding", setpadding);
            }
            
            LassoTypeRef setspacing = new LassoTypeRef();
            err = lasso.typeAllocTag(setspacing, this.getClass().getName(), "mySetSpacingFunc");
            if(err == 0) {
				err = lasso.typeAddMember(me2, "SetSpacing", setspacing);
            }
            
            LassoTypeRef setalignment = new LassoTypeRef();
            err = lasso.typeAllocTag(setalignment, this.getClass().getName(), "mySetAlignmentFunc");
            if(err == 0) {
				err = lasso.typeAddMember(me2, "SetAlignment", setalignment);
            }
            
            LassoTypeRef getbw = new LassoTypeRef();
            err = lasso.typeAllocTag(getbw, this.getClass().getName(), "myGetBorderWidthFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetBorderWidth", getbw);
            }
            LassoTypeRef getbc = new LassoTypeRef();
            err = lasso.typeAllocTag(getbc, this.getClass().getName(), "myGetBorderColorFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetBorderColor", getbc);
            }
            
            LassoTypeRef getpadding = new LassoTypeRef();
            err = lasso.typeAllocTag(getpadding, this.getClass().getName(), "myGetPaddingFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetPadding", getpadding);
            }
            
            LassoTypeRef getspacing = new LassoTypeRef();
            err = lasso.typeAllocTag(getspacing, this.getClass().getName(), "myGetSpacingFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetSpacing", getspacing);
            }
            
            LassoTypeRef getalignment = new LassoTypeRef();
            err = lasso.typeAllocTag(getalignment, this.getClass().getName(), "myGetAlignmentFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetAlignment", getalignment);
            }
            
            LassoTypeRef getcc = new LassoTypeRef();
            err = lasso.typeAllocTag(getcc, this.getClass().getName(), "myGetColoumnCountFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetColumnCount", getcc);
            }
            
            LassoTypeRef getrc = new LassoTypeRef();
            err = lasso.typeAllocTag(getrc, this.getClass().getName(), "myGetRowCountFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetRowCount", getrc);
            }
            LassoTypeRef getabsw = new LassoTypeRef();
            err = lasso.typeAllocTag(getabsw, this.getClass().getName(), "myGetAbsWidthFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "GetAbsWidth", getabsw);
            }
            
            // Add and Insert both bind myInsertFunc, which accepts either tag name.
            LassoTypeRef tbladd = new LassoTypeRef();
            err = lasso.typeAllocTag(tbladd, this.getClass().getName(), "myInsertFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "Add", tbladd);
            }
            LassoTypeRef tblinsert = new LassoTypeRef();
            err = lasso.typeAllocTag(tblinsert, this.getClass().getName(), "myInsertFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "Insert", tblinsert);
            }
            LassoTypeRef tblremove = new LassoTypeRef();
            err = lasso.typeAllocTag(tblremove, this.getClass().getName(), "myRemoveFunc");
            if(err == 0) {
                err = lasso.typeAddMember(me2, "Remove", tblremove);
            }
            if((err = lasso.typeSetCustomJavaObject(me2, pdfTbl)) != 0) {
                return setError(lasso, "PDF_Table: Error removing a cell", err);
            }		    
            lasso.returnTagValue(me2);		    
        }        
		return 0;
	}
	/**
	 * 
	 * Public Method : mySetBorderWidthFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the Border Width of a PDF Table. Validates the passed parameter 
	 * by retrieving it and sets the Border Width of the PDF Table.    
	 */	
	public int mySetBorderWidthFunc(LassoCall lasso, int action) {
	    // The width is parsed as a float, e.g. 0.5. A missing value returns -9956, and non-numeric
	    // text throws out of the method.
	    String strBorderWidth = null;
	    float fBorderWidth = 0;
		LassoTypeRef me2 = new LassoTypeRef();

	    PDFTable retPdfTable = null;
		int err = 0;

	    if(lasso.getTagSelf(me2) == 0) {
	        retPdfTable = getPdfTable(lasso,me2);
	    }	    
	    if(retPdfTable != null) {	        
	        strBorderWidth = getString(lasso);
	        if(strBorderWidth != null) {
	            fBorderWidth = Float.parseFloat(strBorderWidth);
	        }else {
	            return -9956;
	        }
	        if((err = retPdfTable.setTableBorderWidth(fBorderWidth)) == 0) {
	            return err;
	        }else {
	            return setError(lasso, "PDF_Table:(SetBorderWidth)Unable to set BorderWidth of the table", err);	            
    		}
	    }else {
	        return setError(lasso, "PDF_Table:(SetBorderWidth)Unknown Error", err);
	    }
	}
	
	/**
	 * 
	 * Public Method : mySetBorderColorFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the Border Color of a PDF Table. Validates the passed parameter 
	 * by retrieving it and sets the Border Color of the PDF Table.    
	 */	
	
	public int mySetBorderColorFunc(LassoCall lasso, int action) {
		// The return of setTableBorderColor is not looked at; the method returns 0 once a color
		// string was passed.
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Table: Error while calling SetBorderColor", err);
		}else{						
			PDFTable retPdfTable = getPdfTable(lasso, me);			
			if(retPdfTable != null) {
				String strColor = getString(lasso);
				if (strColor == null) {
					return -9956;
				}
				retPdfTable.setTableBorderColor(strColor);
			}	}	
		return 0;		
	}
	/**
	 * 
	 * Public Method : mySetPaddingFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the Padding of a PDF Table. Validates the passed parameter 
	 * by retrieving it and sets the Padding for the PDF Table.    
	 */	
	
	public int mySetPaddingFunc(LassoCall lasso, int action) {
	    // Same flow as SetBorderWidth, over setTablePadding.
	    String strPadding = null;
	    float fPadding = 0;
		LassoTypeRef me2 = new LassoTypeRef();

	    PDFTable retPdfTable = null;
		int err = 0;

	    if(lasso.getTagSelf(me2) == 0) {
	        retPdfTable = getPdfTable(lasso,me2);
	    }	    
	    if(retPdfTable != null) {
	        strPadding = getString(lasso);
	        if(strPadding != null) {
	            fPadding = Float.parseFloat(strPadding);
	        }else {
	            return -9956;
	        }
	        if((err = retPdfTable.setTablePadding(fPadding)) == 0) {
	            return err;
	        }else {
	            return setError(lasso, "PDF_Table:(SetPadding)Unable to set the Padding value of the table", err);	            
    		}
	    }else {
	        return setError(lasso, "PDF_Table:(SetPadding)Unknown Error", err);
	    }
		
	}
	/**
	 * 
	 * Public Method : mySetSpacingFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the Spacing of a PDF Table. Validates the passed parameter 
	 * by retrieving it and sets the Spacing for the PDF Table.    
	 */	
	public int mySetSpacingFunc(LassoCall lasso, int action) {
	    // Same flow as SetBorderWidth, over setTableSpacing.
	    String strSpacing = null;
	    float fSpacing = 0;
		LassoTypeRef me2 = new LassoTypeRef();

	    PDFTable retPdfTable = null;
		int err = 0;

	    if(lasso.getTagSelf(me2) == 0) {
	        retPdfTable = getPdfTable(lasso,me2);
	    }	    
	    if(retPdfTable != null) {
	        strSpacing = getString(lasso);
	        if(strSpacing != null) {
	            fSpacing = Float.parseFloat(strSpacing);
	        }else {
	            return -9956;
	        }
	        if((err = retPdfTable.setTableSpacing(fSpacing)) == 0) {
	            return err;
	        }else {
	            return setError(lasso, "PDF_Table:(SetSpacing)Unable to set the Spacing value of the table", err);	            
    		}
	    }else {
	        return setError(lasso, "PDF_Table:(SetSpacing)Unknown Error", err);
	    }
	}
	
	/**
	 * 
	 * Public Method : mySetAlignmentFunc().
	 * 
	 * Parameter(s) : LassoCall lasso - Current instance of the LassoCall object. 
	 *                int action - Tag action.
	 *                
	 * Remarks : Sets the Alignment for a PDF Table. Validates the passed parameter 
	 * by retrieving it and sets the Alignment for the PDF Table.    
	 */	
	public int mySetAlignmentFunc(LassoCall lasso, int action) {
	    // Element.ALIGN_LEFT, ALIGN_CENTER and ALIGN_RIGHT are the alignment constants stored
	    // through setTableAlignment. GetAlignment returns an integer, not a word.
	    String strAlignment = null;
	    int iAlignment = Element.ALIGN_LEFT;
		LassoTypeRef me2 = new LassoTypeRef();

	    PDFTable retPdfTable = null;
		int err = 0;

	    if(lasso.getTagSelf(me2) == 0) {
	        retPdfTable = getPdfTable(lasso,me2);
	    }	    
	    if(retPdfTable != null) {
	        strAlignment = getString(lasso);
	        if(strAlignment != null) {
	            // The mapping is case-insensitive. Any other text keeps left, so "middle" aligns
	            // left.
	            if(strAlignment.equalsIgnoreCase("left") == true) {
	                iAlignment = Element.ALIGN_LEFT;
	            }else if(strAlignment.equalsIgnoreCase("center") == true) {
	                iAlignment = Element.ALIGN_CENTER;
	            }else if(strAlignment.equalsIgnoreCase("right") == true) {
	                iAlignment = Element.ALIGN_RIGHT;
	            }
	        }else {
	            return -9956;
	        }
	        if((err = retPdfTable.setTableAlignment(iAlignment)) == 0) {
	            return err;
	        }else {
	            return setError(lasso, "PDF_Table:(SetAlignment)Unable to set the Alignment value for the table", err);	            
    		}
	    }else {
	        return setError(lasso, "PDF_Table:(SetAlignment)Unknown Error", err);
	    }
	}

/**
 * 
 * This is the Lasso Type module implementation
 * that implements enables PDF functionality in Lasso.
 * 
 */

	public int myGetBorderWidthFunc(LassoCall lasso, int action) {
		// The table getters below share one flow: a failing getTagSelf gives setError with code 0,
		// a missing PDFTable returns 0 with no value, and a failing allocation returns its code.
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Table: Error while calling GetBorderWidth", err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		float fBorderWidth;

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			fBorderWidth = retPdfTable.getTableBorderWidth();
			err = lasso.typeAllocDecimal(ref, fBorderWidth);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetBorderColorFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Table: Error while calling GetTableBorderColor", err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			String sData = retPdfTable.getTableBorderColor();

			if (sData == null)
				sData = "Unable to get table border color";

			err = lasso.typeAllocString(ref, sData);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetPaddingFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Table: Error while calling GetPadding",
					err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		float fTblPadding;

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			fTblPadding = retPdfTable.getTablePadding();
			err = lasso.typeAllocDecimal(ref, fTblPadding);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetSpacingFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Table: Error while calling GetSpacing",
					err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		float fTblSpacing;

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			fTblSpacing = retPdfTable.getTableSpacing();
			err = lasso.typeAllocDecimal(ref, fTblSpacing);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetAlignmentFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Table: Error while calling GetAlignment", err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		int iTblAlignment;

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			iTblAlignment = retPdfTable.getTableAlignment();
			err = lasso.typeAllocInteger(ref, iTblAlignment);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetColoumnCountFunc(LassoCall lasso, int action) {

		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Table: Error while calling GetColoumnCount", err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		int iTblColsCount;

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			iTblColsCount = retPdfTable.getTableColoumnCount();
			err = lasso.typeAllocInteger(ref, iTblColsCount);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetRowCountFunc(LassoCall lasso, int action) {

		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Table: Error while calling GetRowCount",
					err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		int iTblRowsCount;

		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			iTblRowsCount = retPdfTable.getTableRowCount();
			err = lasso.typeAllocInteger(ref, iTblRowsCount);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	public int myGetAbsWidthFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Table: Error while calling GetAbsoluteWidth", err);
		}

		PDFTable retPdfTable = getPdfTable(lasso, me);
		int iTblAbsWidth;
		if (retPdfTable != null) {
			LassoTypeRef ref = new LassoTypeRef();

			// The absolute width is held as a string. Null or empty gives 0, while a non-integer
			// such as "50.5" makes Integer.parseInt throw.
			String sData = retPdfTable.getTableAbsWidth();
			iTblAbsWidth = 0;
			if (sData != null && !sData.equals(""))
				iTblAbsWidth = Integer.parseInt(sData);
			
			err = lasso.typeAllocInteger(ref, iTblAbsWidth);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);

		}

		return 0;
	}

	/**
	 * Add and Insert member of PDF_Table. It reads the cell options as text, converts -header and
	 * -nowrap to the strings true or false (true only for 1), and calls the PDFTable.insert
	 * overload matching the first unnamed parameter's type: PDF_Table, PDF_Text, PDF_Image,
	 * PDF_Barcode or String. Every option, -x and -y included, goes through as a string, null when
	 * absent.
	 */
	public int myInsertFunc(LassoCall lasso, int action) throws Exception {

		LassoTypeRef me = new LassoTypeRef();
		LassoValue tagName = new LassoValue();
		PDFTable pT = null;
		PDFText pTxt = null;
		PDFImage pImg = null;
		PDFBarCode pBcode = null;
		int err = 0;

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Table: Error while calling Add/Insert",
					err);
		}

		lasso.getTagName(tagName);

		// Only the two names bound in tagPDFTableFunc pass this check.
		if (!tagName.data().equalsIgnoreCase("Add")
				&& !tagName.data().equalsIgnoreCase("Insert")) {
			return setError(lasso, "PDF_Table:(Add)Unknown Error", err);
		}

		String strCols = getParamValue(lasso, "-col");
		String strRow = getParamValue(lasso, "-row");
		String strColSpan = getParamValue(lasso, "-colspan");
		String strRowSpan = getParamValue(lasso, "-rowspan");
		String strVAlign = getParamValue(lasso, "-VerticalAlignment");
		String strHAlign = getParamValue(lasso, "-HorizontalAlignment");
		String strBColor = getParamValue(lasso, "-BorderColor");
		String strBWidth = getParamValue(lasso, "-BorderWidth");
		// Both default to the string false; the -1 that getBooleanValue gives for an absent flag
		// keeps that default.
		String strHeader = "false";
		String strNoWrap = "false";

		IntValue bValue = getBooleanValue(lasso, "-header");
		if (bValue.intValue() == 1)
			strHeader = "true";
		bValue = getBooleanValue(lasso, "-nowrap");
		if (bValue.intValue() == 1)
			strNoWrap = "true";
		
		String strXabsPos = getParamValue(lasso, "-x");
		String strYabsPos = getParamValue(lasso, "-y");

		// The table is fetched before the type dispatch, and each branch then checks it for null.
		PDFTable retPdfTable = this.getPdfTable(lasso, me);

		// the element to insert is the first unnamed parameter; its type decides the insert overload
		LassoTypeRef outValue = new LassoTypeRef();
		err = lasso.getTagParam2(0, outValue);
		if (err == 0) {
			LassoValue typeName = new LassoValue();

			if (lasso.typeGetName(outValue, typeName) == 0) {

				if (typeName.name().equalsIgnoreCase("PDF_Table")) {
					pT = getPdfTable(lasso, outValue);
					if (retPdfTable == null || pT == null) {
						return setError(lasso, "PDF_Table:(Add)Unknown Error",
								err);
					}
					err = retPdfTable.insert(pT, strCols, strRow, strColSpan,
							strRowSpan, strHeader, strNoWrap, strXabsPos,
							strYabsPos, strVAlign, strHAlign, strBColor,
							strBWidth);

					if (err == 0)
						return err;
					else
						return setError(lasso,
								"PDF_Table:(Add) Error inserting a Table", err);

				} else if (typeName.name().equalsIgnoreCase("PDF_Text")) {
					pTxt = getPdfText(lasso, outValue);
					if (retPdfTable == null || pTxt == null) {
						return setError(lasso, "PDF_Table:(Add)Unknown Error",
								err);
					}
					err = retPdfTable.insert(pTxt, strCols, strRow, strColSpan,
							strRowSpan, strHeader, strNoWrap, strXabsPos,
							strYabsPos, strVAlign, strHAlign, strBColor,
							strBWidth);
					if (err == 0)
						return err;
					else
						return setError(lasso,
								"PDF_Table:(Add) Error inserting a Text", err);

				} else if (typeName.name().equalsIgnoreCase("PDF_Image")) {
					pImg = getPdfImage(lasso, outValue);
					if (retPdfTable == null || pImg == null) {
						return setError(lasso, "PDF_Table:(Add)Unknown Error",
								err);
					}
					err = retPdfTable.insert(pImg, strCols, strRow, strColSpan,
							strRowSpan, strHeader, strNoWrap, strXabsPos,
							strYabsPos, strVAlign, strHAlign, strBColor,
							strBWidth);
					if (err == 0)
						return err;
					else
						return setError(lasso,
								"PDF_Table:(Add) Error inserting a Image", err);

				} else if (typeName.name().equalsIgnoreCase("PDF_Barcode")) {
					pBcode = getPdfBarCode(lasso, outValue);
					if (retPdfTable == null || pBcode == null) {
						return setError(lasso, "PDF_Table:(Add)Unknown Error",
								err);
					}
					err = retPdfTable.insert(pBcode, strCols, strRow,
							strColSpan, strRowSpan, strHeader, strNoWrap,
							strXabsPos, strYabsPos, strVAlign, strHAlign,
							strBColor, strBWidth);
					if (err == 0)
						return err;
					else
						return setError(lasso,
								"PDF_Table:(Add) Error inserting a Barcode",
								err);

				} else {
					String strText = null;
					if (typeName.name().equalsIgnoreCase("String")) {
						strText = getString(lasso);
						if (retPdfTable == null || strText == null) {
							return setError(lasso,
									"PDF_Table:(Add)Unknown Error", err);
						}
						err = retPdfTable.insert(strText, strCols, strRow,
								strColSpan, strRowSpan, strHeader, strNoWrap,
								strXabsPos, strYabsPos, strVAlign, strHAlign,
								strBColor, strBWidth);
						if (err == 0)
							return err;
						else
							return setError(lasso,
									"PDF_Table:(Add) Error inserting a Text",
									err);
					}
				}
			}
		}
		// Any other type, such as integer, lands here. err is 0 if the fetch and type lookup
		// succeeded, in which case code 1 is used.
		return setError(lasso, "PDF_Table:(Add)Unknown Error", (err != 0) ? err : 1);
	}

	/**
	 * Both branches end in setError with err 0, so the method returns 0 with an Unknown Error
	 * message. Integer.parseInt still throws for a non-integer -col or -row.
	 */
	public int myGetFunc(LassoCall lasso, int action) {
		int err = 0;
		int iCols = 0;
		int iRows = 0;
		LassoTypeRef me = new LassoTypeRef();
		LassoValue tagName = new LassoValue();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso,
					"PDF_Table: Error while calling Function to return an Element at a particular position.",
					err);
		}

		lasso.getTagName(tagName);

		
		if (tagName.data().equalsIgnoreCase("Get")) {
			String strCols = getParamValue(lasso, "-col");
			String strRow = getParamValue(lasso, "-row");
			if (strCols != null)
				iCols = Integer.parseInt(strCols);
			if (strRow != null)
				iRows = Integer.parseInt(strRow);

			getPdfTable(lasso, me);
			return setError(lasso, "PDF_Table:(Get)Unknown Error", err);
		} else
			return setError(lasso, "PDF_Table:(Get)Unknown Error", err);
	}

	/**
	 * Remove member: -col and -row are parsed as integers, 0 when absent. Example: -row=2 alone
	 * calls remove(2, -1), and -col=3 alone calls remove(-1, 3).
	 */
	public int myRemoveFunc(LassoCall lasso, int action) {

		int err = 0;
		int iCols = 0;
		int iRows = 0;
		LassoTypeRef me = new LassoTypeRef();
		LassoValue tagName = new LassoValue();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Table: Error while calling Remove", err);
		}

		lasso.getTagName(tagName);
		if (tagName.data().equalsIgnoreCase("Remove")) {
			String strCols = getParamValue(lasso, "-col");
			String strRow = getParamValue(lasso, "-row");
			if (strCols != null)
				iCols = Integer.parseInt(strCols);
			if (strRow != null)
				iRows = Integer.parseInt(strRow);

			PDFTable retPdfTable = getPdfTable(lasso, me);
			if (retPdfTable != null) {

				// -1 marks the dimension that is not being removed
				if (iRows == 0)
					err = retPdfTable.remove(-1, iCols);
				else if (iCols == 0)
					err = retPdfTable.remove(iRows, -1);
				else
					err = retPdfTable.remove(iRows, iCols);
				// When both -row and -col are non-zero, remove refuses with 1, reported below.
				// When both are absent, remove(-1, 0) is called.
				if (err == 0)
					return err;
				else
					return setError(lasso,
							"PDF_Table:(Remove) Error removing a row/coloumn",
							err);
			}

			return setError(lasso, "PDF_Table:(Remove)Unknown Error", err);
		} else
			return setError(lasso, "PDF_Table:(Remove)Unknown Error", err);
	}

	/**
	 * Constructor of PDF_Image: one of -file, -url or -raw supplies the image. -height and -width
	 * are absolute values or percentages, -proportional is true only for 1, and -rotate is a
	 * float. Sizes not given are 0.
	 */
	public int tagPDFImageFunc(LassoCall lasso, int action) {
		int err = 0;
		PDFImage pdfImg = new PDFImage();

		String sFile = getParamValue(lasso, "-file");
		String sUrl = getParamValue(lasso, "-url");
		String sRaw = getParamValue(lasso, "-raw");
		String sHeight = getParamValue(lasso, "-height");
		String sWidth = getParamValue(lasso, "-width");
		IntValue iProportional = getBooleanValue(lasso, "-proportional");
		String sRotate = getParamValue(lasso, "-rotate");

		boolean bPercentage = false;
		float fHeight = 0;
		// A percent sign cuts the text at its first occurrence and makes the sizes percentages:
		// 50% gives 50 with bPercentage true.
		if (sHeight != null && !sHeight.equals("")) {
			int pos = sHeight.indexOf('%');
			if (pos > -1) {
				sHeight = sHeight.substring(0, pos);
				bPercentage = true;
			}
			fHeight = Float.parseFloat(sHeight);
		}

		float fWidth = 0;
		if (sWidth != null && !sWidth.equals("")) {
			int pos = sWidth.indexOf('%');
			if (pos > -1) {
				sWidth = sWidth.substring(0, pos);
			}
			fWidth = Float.parseFloat(sWidth);
			// When only one size carries a percent sign, both are treated as percentages and a log
			// line is written. Example: -width=50% alone sets fWidth to 50 and, since no height
			// was given, copies it to fHeight. -height=40% with -width=30 keeps 40 and 30, both as
			// percentages. With -height=40% alone, the else branch copies 40 to fWidth.
			if (bPercentage != (pos != -1)) {
				bPercentage = true;
				LassoCall
						.log(
								1,
								"Disparate scaling parameters passed to the PDF_Image type, assuming percentage values for both dimensions...");
				if (fHeight == 0)
					fHeight = fWidth;
			}

		} else if (bPercentage)
			fWidth = fHeight;

		boolean bProportional = (iProportional.intValue() == 1) ? true : false;

		float fRotate = 0;
		if (sRotate != null && !sRotate.equals("")) {
			fRotate = Float.parseFloat(sRotate);
		}

		// Missing sources become empty strings, which the check below treats as not given.
		if (sFile == null)
			sFile = "";
		if (sUrl == null)
			sUrl = "";
		if (sRaw == null)
			sRaw = "";

		try {
			// At least one of -file, -url or -raw must be non-empty, and the image must be
			// readable. Otherwise the thrown message is printed and -9953 is returned.
			if (sFile.equals("") && sUrl.equals("") && sRaw.equals("")) {
				throw new Exception(
						"image file location or raw image must be specified");
			}
			// Only a given file name is resolved to a full path; with only -url or -raw it stays
			// empty.
			if (!sFile.equals(""))
				sFile = internalToFullPath(lasso, sFile);

			// CreateImage receives empty strings for sources not given, the sizes with any percent
			// sign removed, and the percentage flag.
			if (pdfImg.CreateImage(sFile, sUrl, sRaw, fHeight, fWidth,
					bProportional, bPercentage, fRotate) != 0)
				throw new Exception("the image could not be read");

		} catch (Exception e) {
			e.printStackTrace();
			return -9953;
		}

		LassoTypeRef me = new LassoTypeRef();

		// A failed typeAllocCustom returns 0 with no value. PDF_Image gets no member tags; the Add
		// members of PDF_Doc, PDF_Table, PDF_List and PDF_Text consume it.
		if (lasso.typeAllocCustom(me, "PDF_Image") == 0) {
			if ((err = lasso.typeSetCustomJavaObject(me, pdfImg)) != 0) {
				return setError(lasso, "PDF_Image:Error setting pdf_image object",
						err);
			}
			lasso.returnTagValue(me);
		}

		return 0;
	}

	/**
	 * Constructor of PDF_Read: -File names the PDF to read. The value gets the PageCount and
	 * PageSize members and is what PDF_Doc InsertPage accepts.
	 */
	public int tagPDFReadFunc(LassoCall lasso, int action) {
		int err = 0;
		PDFRead pdfRead = new PDFRead();

		String sFile = getParamValue(lasso, "-File");

		if (sFile == null)
			sFile = "";

		try {
			// A missing or empty -File is reported as -9953 before any path resolution, and so is a
			// file that cannot be read.
			if (sFile.equals("")) {
				throw new Exception(
						"Location of the file to be opened for reading needs to be specified");
			}
			sFile = internalToFullPath(lasso, sFile);

			if (pdfRead.CreatePDFRead(sFile) != 0)
				throw new Exception("the file could not be read as a PDF");

		} catch (Exception e) {
			e.printStackTrace();

			return -9953;
		}

		LassoTypeRef me = new LassoTypeRef();

		if (lasso.typeAllocCustom(me, "PDF_Read") == 0) {
			LassoTypeRef getCount = new LassoTypeRef();

			err = lasso.typeAllocTag(getCount, this.getClass().getName(),
					"myGetPageCountFunc");
			// bind that tag to a new member of the type
			if (err == 0) {
				err = lasso.typeAddMember(me, "PageCount", getCount);
			}

			
			LassoTypeRef getPageSize = new LassoTypeRef();

			err = lasso.typeAllocTag(getPageSize, this.getClass().getName(),
					"myGetPageSizeFunc");
			// bind that tag to a new member of the type
			if (err == 0) {
				err = lasso.typeAddMember(me, "PageSize", getPageSize);
			}

			
			if ((err = lasso.typeSetCustomJavaObject(me, pdfRead)) != 0) {
				return setError(lasso, "PDF_Read:Error setting PDF_Read object", err);
			}
			lasso.returnTagValue(me);
		}

		return 0;
	}

	/**
	 * PageCount member: returns getCount as an integer.
	 */
	public int myGetPageCountFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Read: Error while calling PageCount",
					err);
		}

		PDFRead pR = getPdfRead(lasso, me);
		int pCount;

		if (pR != null) {
			LassoTypeRef ref = new LassoTypeRef();

			pCount = pR.getCount();
			err = lasso.typeAllocInteger(ref, pCount);
			if (err != 0) {
				return err;
			}
			err = lasso.returnTagValue(ref);
		}

		return 0;
	}

	/**
	 * PageSize member: the first unnamed parameter is the page index. It is 1 when absent, empty
	 * or not an integer, so PageSize('x') reports page 1.
	 */
	public int myGetPageSizeFunc(LassoCall lasso, int action) {
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();

		if (lasso.getTagSelf(me) != 0) {
			return setError(lasso, "PDF_Read: Error while calling PageSize",
					err);
		}

		PDFRead pr = getPdfRead(lasso, me);
		if (pr != null) {
			String strIndex = this.getString(lasso);
			int index = 1;// default

			try {
				if (strIndex != null && !strIndex.equals(""))
					index = Integer.parseInt(strIndex);
			} catch (NumberFormatException ignore) {
			}
			// getPageSize returns a Rectangle whose left, top, width and height become the four
			// decimals.
			Rectangle rect = pr.getPageSize(index);

			// returned as an array of left, top, width and height
			LassoTypeRef mArray = new LassoTypeRef();

			LassoTypeRef[] initial = new LassoTypeRef[4];
			LassoTypeRef l = new LassoTypeRef();
			LassoTypeRef t = new LassoTypeRef();
			LassoTypeRef w = new LassoTypeRef();
			LassoTypeRef h = new LassoTypeRef();

			lasso.typeAllocDecimal(l, rect.left());
			lasso.typeAllocDecimal(t, rect.top());
			lasso.typeAllocDecimal(w, rect.width());
			lasso.typeAllocDecimal(h, rect.height());

			initial[0] = l;
			initial[1] = t;
			initial[2] = w;
			initial[3] = h;

			err = lasso.typeAllocArray(mArray, initial);

			if (err != 0) {
				return err;
			}

			lasso.returnTagValue(mArray);

		}

		return 0;
	}

	/**
	 * Constructor of PDF_List. Defaults: -format is bullet, -bullet empty, -align left,
	 * -backgroundcolor empty and numeric options 0, while -color and -font stay null when absent.
	 * CreateList failures give -9953. Numeric parse errors happen before the try and throw out of
	 * the method.
	 */
	public int tagPDFListFunc(LassoCall lasso, int action) {

		int err = 0;
		PDFList pdfList = new PDFList();

		String sFormat = getParamValue(lasso, "-format");
		String sBullet = getParamValue(lasso, "-bullet");
		String sIndent = getParamValue(lasso, "-indent");
		Font pFont = this.getFontParam(lasso);
		String sAlign = getParamValue(lasso, "-align");
		String sColor = getParamValue(lasso, "-color");
		String sBackgroundColor = getParamValue(lasso, "-backgroundcolor");
		String sLeading = getParamValue(lasso, "-leading");
		String sIndentLeft = getParamValue(lasso, "-indentleft");
		String sIndentRight = getParamValue(lasso, "-indentright");

		if (sFormat == null || sFormat.equals(""))
			sFormat = "bullet";

		if (sBullet == null)
			sBullet = "";

		float fIndent = 0;
		if (sIndent != null && !sIndent.equals("")) {
			fIndent = Float.parseFloat(sIndent);
		}

		if (sAlign == null || sAlign.equals(""))
			sAlign = "left";

		if (sBackgroundColor == null)
			sBackgroundColor = "";

		float fLeading = 0;
		if (sLeading != null && !sLeading.equals(""))
			fLeading = Float.parseFloat(sLeading);

		float fIndentLeft = 0;
		if (sIndentLeft != null && !sIndentLeft.equals("")) {
			fIndentLeft = Float.parseFloat(sIndentLeft);
		}

		float fIndentRight = 0;
		if (sIndentRight != null && !sIndentRight.equals("")) {
			fIndentRight = Float.parseFloat(sIndentRight);
		}

		try {
			pdfList.CreateList(sFormat, sBullet, fIndent, pFont, sAlign,
					sColor, sBackgroundColor, fLeading, fIndentLeft,
					fIndentRight);
		} catch (Exception e) {
			e.printStackTrace();
			return -9953;
		}

		LassoTypeRef me = new LassoTypeRef();

		if (lasso.typeAllocCustom(me, "PDF_List") == 0) {
			LassoTypeRef add = new LassoTypeRef();

			if (lasso.typeAllocTag(add, this.getClass().getName(),
					"myListAddFunc") == 0) {
				if ((err = lasso.typeAddMember(me, "Add", add)) != 0) {
					return err;
				}
			}

			if ((err = lasso.typeSetCustomJavaObject(me, pdfList)) != 0) {
				return setError(lasso, "PDF_List:Error setting pdf_list object",
						err);
			}
			lasso.returnTagValue(me);
		}

		return 0;
	}


	/**
	 * Add member of PDF_List: dispatches on the first unnamed parameter's type like PDF_Doc's Add,
	 * and also accepts nested PDF_List values. Images take -align, null when absent, and -wrap,
	 * true only for 1.
	 */
	public int myListAddFunc(LassoCall lasso, int action)
	{
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
		PDFList retPdfList = null;
		PDFImage pdfImage = null;
		PDFList pdfList = null; 
		PDFText pdfText = null;
		PDFBarCode pdfBarCode = null;
		PDFTable pdfTable = null;
		if ((lasso.getTagSelf(me) == 0))    
		{
			retPdfList = getPdfList(lasso, me);
		}
		LassoTypeRef outValue = new LassoTypeRef();
		err = (lasso.getTagParam2(0, outValue));
		if (err == 0)    
		{
			LassoValue typeName = new LassoValue();
			if (lasso.typeGetName(outValue, typeName) == 0)    
			{
				String objectTypeName = typeName.name();
				if (objectTypeName.equalsIgnoreCase("String"))     
				{	String strContent = getString(lasso);
					if ((retPdfList != null && strContent != null))
					{
						if ((err = retPdfList.listAddString(strContent)) == 0)
							return err;
						else
							return setError(lasso, "PDF_LIST:(Add) Error adding String", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_Image"))
				{	
					pdfImage = getPdfImage(lasso, outValue);
					if (retPdfList != null && pdfImage != null)
					{
						String sAlign = getParamValue(lasso, "-align");
						IntValue	iWrap =  getBooleanValue(lasso, "-wrap");
						boolean bWrap = ((iWrap).intValue() == 1) ? true : false;
						if ((err = retPdfList.listAddImage(pdfImage, sAlign, bWrap)) == 0)
							return err;
						else
							return setError(lasso, "PDF_LIST:(Add) Error adding Image", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_BarCode")) 
				{
					pdfBarCode = getPdfBarCode(lasso, outValue);
					if (retPdfList != null && pdfBarCode != null)
					{
						if ((err = retPdfList.listAddBarCode(pdfBarCode)) == 0)
							return err;
						else
							return setError(lasso, "PDF_LIST:(Add) Error adding BarCode", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_Table")) 
				{	
					pdfTable = getPdfTable(lasso, outValue);
					if (retPdfList != null && pdfTable != null)
					{
						if ((err = retPdfList.listAddTable(pdfTable)) == 0)
							return err;
						else
							return setError(lasso, "PDF_LIST:(Add) Error adding Table", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_List")) 
				{
					pdfList = getPdfList(lasso, outValue);
					if (retPdfList != null && pdfList != null)
					{
						if ((err = retPdfList.listAddList(pdfList)) == 0)
							return err;
						else
							return setError(lasso, "PDF_LIST:(Add) Error adding List", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_Text")) 
				{
					pdfText = getPdfText(lasso, outValue);
					if (retPdfList != null && pdfText != null)
					{
						if ((err = retPdfList.listAddText(pdfText)) == 0)
							return err;
						else
							return setError(lasso, "PDF_LIST:(Add) Error adding Text", err);
					}
				}
			}
		}
		// err holds the getTagParam2 code if that call failed, otherwise 0, and then 1 is reported.
		// A failed typeGetName, an unknown type or a null object all arrive here.
		return setError(lasso, "PDF_LIST:(Add)Unknown Error", (err != 0) ? err : 1);
	}	

	/**
	 * Constructor of PDF_Text. -type is kept only when it is chunk or phrase in any case, and is
	 * otherwise paragraph: -type=Chunk stays Chunk and -type=list becomes paragraph. The content
	 * is the first unnamed parameter only when its type name is String; otherwise CreateText gets
	 * null. -align defaults to left, numbers to 0, and flags to false unless 1.
	 */
	public int tagPDFTextFunc(LassoCall lasso, int action)
	{
		 int err = 0;
		 PDFText pdfText = new PDFText();
		 String sContent = null;
		 String sType = getParamValue(lasso, "-type");
		 Font pFont = getFontParam(lasso);
		 String sColor = getParamValue(lasso, "-color");
		 String sBackgroundColor = getParamValue(lasso, "-backgroundcolor");
		 IntValue iUnderLine = getBooleanValue(lasso, "-underline");
		 IntValue iStrikeThru = getBooleanValue(lasso, "-strikethru");
		 String sTextRise = getParamValue(lasso, "-textrise");
		 String sAnchor = getParamValue(lasso, "-anchor");
		 String sName = getParamValue(lasso, "-name");
		 String sGoTo = getParamValue(lasso, "-goto");
		 String sFile = getParamValue(lasso, "-file");
		 String sLeading = getParamValue(lasso, "-leading");
		 String sAlign = getParamValue(lasso, "-align");
		 String sIndentLeft = getParamValue(lasso, "-indentleft");
		 String sIndentRight = getParamValue(lasso, "-indentright");
		 if ((sType == null || sType.equals("")))
			 sType = "paragraph";
		 if (!sType.equalsIgnoreCase("chunk") && !sType.equalsIgnoreCase("phrase"))
			 sType = "paragraph";
		 
		 float fTextRise = 0; 
		 if (sTextRise != null && (!sTextRise.equals("")))
			 fTextRise = Float.parseFloat(sTextRise);
		 if (sAlign == null || sAlign.equals(""))
			 sAlign = "left";
		 if (sBackgroundColor == null)
		    sBackgroundColor = "";
		 float fLeading = 0; 
		 if (sLeading != null && (!sLeading.equals("")))
			 fLeading = Float.parseFloat(sLeading);
		 float fIndentLeft = 0; 
		 if (sIndentLeft != null && !sIndentLeft.equals(""))
			 fIndentLeft = Float.parseFloat(sIndentLeft);
		 float fIndentRight = 0; 
		 if (sIndentRight != null && !sIndentRight.equals (""))
			 fIndentRight = Float.parseFloat(sIndentRight);
		 boolean bUnderLine = ((iUnderLine).intValue() == 1) ? true : false;
		 boolean bStrikeThru = ((iStrikeThru).intValue() == 1) ? true : false;
		 try
		 {
			 LassoTypeRef outValue = new LassoTypeRef();
			 // The float parsing above runs before the try, so bad -textrise, -leading or indent
			 // text throws out of the method. Only this fetch and CreateText are covered by the
			 // catch.
			 if (lasso.getTagParam2(0, outValue) == 0)    
				{
					LassoValue typeName = new LassoValue();
					if (lasso.typeGetName(outValue, typeName) == 0)    
					{
						String objectTypeName = typeName.name();
						if (objectTypeName.equalsIgnoreCase("String"))     
						{	
							sContent = getString(lasso);
						}
					}
				}
			 
			pdfText.CreateText(sContent, sType, pFont, sColor, sBackgroundColor, bUnderLine, bStrikeThru,
					 fTextRise, sAnchor, sName, sGoTo, sFile, fLeading, sAlign, fIndentLeft, fIndentRight);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return -9953;
		}
		
		LassoTypeRef me = new LassoTypeRef();
		if (lasso.typeAllocCustom(me, "PDF_Text") == 0)
		{
			LassoTypeRef add = new LassoTypeRef();
			if (lasso.typeAllocTag(add, this.getClass().getName(), "myTextAddFunc") == 0)
			{
				if ((err = lasso.typeAddMember(me, "Add", add)) != 0)
					return err;
			}
			if ((err = lasso.typeSetCustomJavaObject(me, pdfText)) != 0)
			{
				return setError(lasso, "PDF_Text:Error setting pdf_text object", err);
			}
			lasso.returnTagValue(me);
		}
		return 0;
	}
	
	/**
	 * Add member of PDF_Text: accepts strings, PDF_Image and PDF_Barcode (with -align and -wrap),
	 * PDF_Table (with -align) and nested PDF_Text. Lists are not accepted here and fall to Unknown
	 * Error.
	 */
	public int myTextAddFunc(LassoCall lasso, int action)
	{
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
		PDFText retPdfText = null;
		PDFImage pdfImage = null;
		PDFBarCode pdfBarCode = null;
		PDFTable pdfTable = null;
		PDFText pdfText = null;
		if ((lasso.getTagSelf(me) == 0))    
		{
			retPdfText = getPdfText(lasso, me);
		}
		LassoTypeRef outValue = new LassoTypeRef();
		err = (lasso.getTagParam2(0, outValue));
		if (err == 0)    
		{
			LassoValue typeName = new LassoValue();
			if (lasso.typeGetName(outValue, typeName) == 0)    
			{
				String objectTypeName = typeName.name();
				if (objectTypeName.equalsIgnoreCase("String"))     
				{	
					String strContent = getString(lasso); 
					if (retPdfText != null && strContent != null)
					{
						if ((err = retPdfText.textAddString(strContent)) == 0)
							return err;
						else
							return setError(lasso, "PDF_TEXT:(Add) Error adding String", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_Image"))
				{	
					pdfImage = getPdfImage(lasso, outValue);
					String sAlign = getParamValue(lasso, "-align");
					IntValue	iWrap =  getBooleanValue(lasso, "-wrap");
					boolean bWrap = ((iWrap).intValue() == 1) ? true : false;
					if (retPdfText != null && pdfImage != null)
					{
						if ((err = retPdfText.textAddImage(pdfImage, sAlign, bWrap)) == 0)
							return err;
						else
							return setError(lasso, "PDF_TEXT:(Add) Error adding Image", err);
					}
				}
				
				else if ((typeName.name()).equalsIgnoreCase("PDF_Barcode")) 
				{
					pdfBarCode = getPdfBarCode(lasso, outValue);
					String sAlign = getParamValue(lasso, "-align");
					IntValue	iWrap =  getBooleanValue(lasso, "-wrap");
					boolean bWrap = ((iWrap).intValue() == 1) ? true : false;
					if (retPdfText != null && pdfBarCode != null)
					{
						if ((err = retPdfText.textAddBarCode(pdfBarCode, sAlign, bWrap)) == 0)
							return err;
						else
							return setError(lasso, "PDF_TEXT:(Add) Error adding BarCode", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_Table")) 
				{	
					pdfTable = getPdfTable(lasso, outValue);
					String sAlign = getParamValue(lasso, "-align");
					if (retPdfText != null && pdfTable != null)
					{
						if ((err = retPdfText.textAddTable(pdfTable, sAlign)) == 0)
							return err;
						else
							return setError(lasso, "PDF_TEXT:(Add) Error adding Table", err);
					}
				}
				else if ((typeName.name()).equalsIgnoreCase("PDF_Text")) 
				{
					pdfText = getPdfText(lasso, outValue);
					if (retPdfText != null && pdfText != null)
					{
						if ((err = retPdfText.textAddText(pdfText)) == 0)
							return err;
						else
							return setError(lasso, "PDF_TEXT:(Add) Error adding Text", err);
					}
				}
			}
		}
		return setError(lasso, "PDF_TEXT:(Add)Unknown Error", (err != 0) ? err : 1);
	}
	
	/**
	 * Constructor of PDF_Barcode. It reads the type, color and code, a float -supplemental, bar
	 * sizes, text settings and a -font. createBarCode is outside any try, so its exceptions and
	 * float parse errors leave the method. The setters, getters and flag readers follow, and a
	 * failed typeAddMember returns -9953.
	 */
	public int tagPDFBarcodeFunc(LassoCall lasso, int action)
	{
		int err = 1;	
		PDFBarCode pdfbarcode = null;
		pdfbarcode = new PDFBarCode();
		String filename = getParamValue(lasso, "-file");
		if (filename != null)
		{
			filename = internalToFullPath(lasso, filename);
		}
		String strType = getParamValue(lasso, "-type");
		String strColor = getParamValue(lasso, "-color");
		String strCode = getParamValue(lasso, "-code");
		String strSupplemental = getParamValue(lasso, "-supplemental");
		// Stays -1 when -supplemental is absent or empty.
		float fSuplemental = -1;
		if (strSupplemental != null && (!strSupplemental.equals("")))
			fSuplemental = Float.parseFloat(strSupplemental);
		// Checksum generation is on only for 1. The Code 39 start/stop and EAN guard-bar flags are
		// on unless explicitly false (0), so the -1 of an absent flag keeps them true.
		IntValue bValue = getBooleanValue(lasso, "-generateChecksum");
		boolean bGenerateChecksum = false;
		if (bValue.intValue() == 1)
			bGenerateChecksum = true;
		bValue = getBooleanValue(lasso, "-showCode39StartStop");
		boolean bshowCode39StartStop = true;
		if (bValue.intValue() == 0)
			bshowCode39StartStop = false;
		// bValue holds the -showEANGuardBars result until it is tested below; reading another
		// boolean into it in between would change that flag.
		bValue = getBooleanValue(lasso, "-showEANGuardBars");
		String sBHeight = getParamValue(lasso, "-barheight");
		String sBWidth = getParamValue(lasso, "-barwidth");
		String sBaseLine = getParamValue(lasso, "-baseline");
		IntValue iShowCheckSum = getBooleanValue(lasso, "-showchecksum");
		Font pFont = getFontParam(lasso);
		String sBarMultiplier = getParamValue(lasso, "-barmultiplier");
		String sTextSize = getParamValue(lasso, "-textsize");
		String sTextAlignment = getParamValue(lasso, "-textalignment");
		boolean bshowEANGaurdBars = true;
		if (bValue.intValue() == 0)
			bshowEANGaurdBars = false;
		float fBarHeight = 0; 
		if (sBHeight != null && (!sBHeight.equals("")))
			fBarHeight = Float.parseFloat(sBHeight);
		float fBarWidth = 0; 
		if (sBWidth != null && (!sBWidth.equals("")))
			fBarWidth = Float.parseFloat(sBWidth);
		float fBaseLine = 0; 
		if (sBaseLine != null && (!sBaseLine.equals("")))
			fBaseLine = Float.parseFloat(sBaseLine);
		boolean bShowCheckSum = ((iShowCheckSum).intValue() == 1) ? true : false;
		float fBarMultiplier = 0; 
		if (sBarMultiplier != null && (!sBarMultiplier.equals("")))
			fBarMultiplier = Float.parseFloat(sBarMultiplier);
		float fTextSize = 0; 
		if (sTextSize != null && (!sTextSize.equals("")))
			fTextSize = Float.parseFloat(sTextSize); 
		if (sTextAlignment == null)
		    sTextAlignment = "";
		// All parsed values go to createBarCode in one call. Sizes not given are 0 and
		// -supplemental is -1.
		pdfbarcode.createBarCode(filename, strType, strColor, strCode, fSuplemental, bGenerateChecksum,
		                        bshowCode39StartStop, bshowEANGaurdBars, fBarHeight, fBarWidth,
		                        fBaseLine, bShowCheckSum, pFont, fBarMultiplier, fTextSize, sTextAlignment);
		LassoTypeRef me = new LassoTypeRef();
		// A failed typeAllocCustom returns 0 with no value.
		if (lasso.typeAllocCustom(me, "PDF_Barcode") == 0)
		{
			// Register the member tags of the PDF_Barcode type
		    LassoTypeRef setbarheight = new LassoTypeRef();
			if (lasso.typeAllocTag(setbarheight, this.getClass().getName(), "mySetBarHeightFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetBarHeight", setbarheight) != 0)
			    	return -9953;
			}
			LassoTypeRef setbarwidth = new LassoTypeRef();
			if (lasso.typeAllocTag(setbarwidth, this.getClass().getName(), "mySetBarWidthFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetBarWidth", setbarwidth) != 0)
			    	return -9953;
			}
			LassoTypeRef setbaseline = new LassoTypeRef();
			if (lasso.typeAllocTag(setbaseline, this.getClass().getName(), "mySetBaseLineFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetBaseline", setbaseline) != 0)
			    	return -9953;
			}
			LassoTypeRef setshowchecksum = new LassoTypeRef();
			if (lasso.typeAllocTag(setshowchecksum, this.getClass().getName(), "mySetShowCheckSumFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetShowChecksum", setshowchecksum) != 0)
			    	return -9953;
			}
			LassoTypeRef setcode = new LassoTypeRef();
			if (lasso.typeAllocTag(setcode, this.getClass().getName(), "mySetCodeFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetCode", setcode) != 0)
			    	return -9953;
			}
			LassoTypeRef setfont = new LassoTypeRef();
			if (lasso.typeAllocTag(setfont, this.getClass().getName(), "mySetBCFontFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetFont", setfont) != 0)
			    	return -9953;
			}
			LassoTypeRef setgeneratechecksum = new LassoTypeRef();
			if (lasso.typeAllocTag(setgeneratechecksum, this.getClass().getName(), "mySetGenerateChecksumFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetGenerateChecksum", setgeneratechecksum) != 0)
			    	return -9953;
			}
			LassoTypeRef setbarmultiplier = new LassoTypeRef();
			if (lasso.typeAllocTag(setbarmultiplier, this.getClass().getName(), "mySetBarMultiplierFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetBarMultiplier", setbarmultiplier) != 0)
			    	return -9953;
			}
			LassoTypeRef settextsize = new LassoTypeRef();
			if (lasso.typeAllocTag(settextsize, this.getClass().getName(), "mySetTextSizeFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetTextSize", settextsize) != 0)
			    	return -9953;
			}
			LassoTypeRef settextalignment = new LassoTypeRef();
			if (lasso.typeAllocTag(settextalignment, this.getClass().getName(), "mySetTextAlignmentFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "SetTextAlignment", settextalignment) != 0)
			    	return -9953;
			}
			LassoTypeRef getsize = new LassoTypeRef();
			if (lasso.typeAllocTag(getsize, this.getClass().getName(), "myGetBCSizeFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetSize", getsize) != 0)
			    	return -9953;
			}
			LassoTypeRef getbarheight = new LassoTypeRef();
			if (lasso.typeAllocTag(getbarheight, this.getClass().getName(), "myGetBarHeightFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetBarHeight", getbarheight) != 0)
			    	return -9953;
			}
			LassoTypeRef getbarwidth = new LassoTypeRef();
			if (lasso.typeAllocTag(getbarwidth, this.getClass().getName(), "myGetBarWidthFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetBarWidth", getbarwidth) != 0)
			    	return -9953;
			}
			LassoTypeRef getbaseline = new LassoTypeRef();
			if (lasso.typeAllocTag(getbaseline, this.getClass().getName(), "myGetBaselineFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetBaseline", getbaseline) != 0)
			    	return -9953;
			}
			LassoTypeRef getcode = new LassoTypeRef();
			if (lasso.typeAllocTag(getcode, this.getClass().getName(), "myGetBCCodeFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetCode", getcode) != 0)
			    	return -9953;
			}
			LassoTypeRef gettype = new LassoTypeRef();
			if (lasso.typeAllocTag(gettype, this.getClass().getName(), "myGetTypeFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetType", gettype) != 0)
			    	return -9953;
			}
			LassoTypeRef getfont = new LassoTypeRef();
			if (lasso.typeAllocTag(getfont, this.getClass().getName(), "myGetFontFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetFont", getfont) != 0)
			    	return -9953;
			}
			LassoTypeRef getbarmultiplier = new LassoTypeRef();
			if (lasso.typeAllocTag(getbarmultiplier, this.getClass().getName(), "myGetBarMultiplierFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetBarMultiplier", getbarmultiplier) != 0)
			    	return -9953;
			}
			LassoTypeRef gettextsize = new LassoTypeRef();
			if (lasso.typeAllocTag(gettextsize, this.getClass().getName(), "myGetTextSizeFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetTextSize", gettextsize) != 0)
			    	return -9953;
			}
			LassoTypeRef gettextalignment = new LassoTypeRef();
			if (lasso.typeAllocTag(gettextalignment, this.getClass().getName(), "myGetTextAlignmentFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GetTextAlignment", gettextalignment) != 0)
			    	return -9953;
			}
			LassoTypeRef showchecksum = new LassoTypeRef();
			if (lasso.typeAllocTag(showchecksum, this.getClass().getName(), "myShowChecksumFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "ShowChecksum", showchecksum) != 0)
			    	return -9953;
			}
			LassoTypeRef generatechecksum = new LassoTypeRef();
			if (lasso.typeAllocTag(generatechecksum, this.getClass().getName(), "myGenerateChecksumFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "GenerateChecksum", generatechecksum) != 0)
			    	return -9953;
			}
			LassoTypeRef showeanguardbars = new LassoTypeRef();
			if (lasso.typeAllocTag(showeanguardbars, this.getClass().getName(), "myShowEANGuardBarsFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "ShowEANGuardBars", showeanguardbars) != 0)
			    	return -9953;
			}
			LassoTypeRef showcode39startstop = new LassoTypeRef();
			if (lasso.typeAllocTag(showcode39startstop, this.getClass().getName(), "myShowCode39StartStopFunc") == 0)
			{
			    if (lasso.typeAddMember(me, "ShowCode39StartStop", showcode39startstop) != 0)
			    	return -9953;
			}
			if ((err = lasso.typeSetCustomJavaObject(me, pdfbarcode)) != 0)
			{
				return setError(lasso, "PDF_Barcode:Error calling showcode39startstop ", err);
			}
			lasso.returnTagValue(me);
		}
		return 0;
	}
	
	/**
	 * SetBarHeight member: the height is parsed as a float. A missing value returns -9956,
	 * non-numeric text throws out of the method, and a missing PDFBarCode returns 0.
	 */
	public int mySetBarHeightFunc(LassoCall lasso, int action)
	{
		int err = 0;
		LassoTypeRef me = new LassoTypeRef();
		if ((lasso.getTagSelf(me) != 0))
			return setError(lasso, "PDF_Barcode: Error while calling SetBarHeight", err);
		PDFBarCode pBC = getPdfBarCode(lasso, me);
		if (pBC != null)
		{
			String strHeight = getString(lasso);
			if (strHeight == null)
				return -9956;
			float fHeight = Float.parseFloat(strHeight);
			pBC.setBarHeight(fHeight);
		}
		return 0;
	}



    /**
     * SetBarWidth, SetBaseline, SetBarMultiplier and SetTextSize below follow the same pattern as
     * SetBarHeight.
     */
    public int mySetBarWidthFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling SetBarWidth",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strWidth = getString(lasso);
            if(strWidth == null) return -9956;
            float fWidth =  Float.parseFloat(strWidth);
            pBC.setBarWidth(fWidth);
        }
        return err;
    }

    public int mySetBaseLineFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling SetBaseLine",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strBaseLine = getString(lasso);
            if(strBaseLine == null) return -9956;
            float fBaseLine  =  Float.parseFloat(strBaseLine);
            pBC.setBaseline(fBaseLine);
        }
        return err;
    }

    /**
     * Only True or False, in any case, change the flag. Other text such as yes leaves it as it was
     * and still returns 0.
     */
    public int mySetShowCheckSumFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling setShowChecksum",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strShowCheckSum = getString(lasso);
            if(strShowCheckSum == null) return -9956;
            if(strShowCheckSum.equalsIgnoreCase("True")) {
             pBC.setShowChecksum(true);
            }
            else if(strShowCheckSum.equalsIgnoreCase("False")) pBC.setShowChecksum(false);
        }
        return err;
    }

    public int mySetCodeFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling setCode",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strCode = getString(lasso);
            if(strCode == null) return -9956;
            pBC.setCode(strCode);
        }
        return err;
    }
    /**
     * getFontParam2 reads the first unnamed parameter; if it is not a PDF_Font, setFont receives
     * null.
     */
    public int mySetBCFontFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling set BarCodeFont",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
         pBC.setFont(getFontParam2(lasso));
        }
        return err;
    }

    public int mySetGenerateChecksumFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling setGenerateChecksum",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strGenerateCheckSum = getString(lasso);
            if(strGenerateCheckSum == null) return -9956;
            if(strGenerateCheckSum.equalsIgnoreCase("True")) {
             pBC.setGenerateChecksum(true);
            }
            else if(strGenerateCheckSum.equalsIgnoreCase("False")) pBC.setGenerateChecksum(false);
        }
        return err;
    }

     public int mySetBarMultiplierFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling setBarMultiplier",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strBarMultiplier = getString(lasso);
            if(strBarMultiplier == null) return -9956;
            float fBarMultiplier =  Float.parseFloat(strBarMultiplier);
            pBC.setBarMultiplier(fBarMultiplier);
        }
        return err;
    }

    public int mySetTextSizeFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling setTextSize",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strTextSize = getString(lasso);
            if(strTextSize == null) return -9956;
            float fTextSize =  Float.parseFloat(strTextSize);
            pBC.setTextSize(fTextSize);
        }
        return err;
    }

    /**
     * The alignment is passed as text, while GetTextAlignment returns the helper's integer.
     */
    public int mySetTextAlignmentFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling setTextAlignment",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            String strTextAlign = getString(lasso);
            if(strTextAlign == null) return -9956;
            pBC.setTextAlignment(strTextAlign);
        }
        return err;
    }

    /**
     * Returns the left, top, width and height of getSize as four decimals, the same layout the
     * PDF_Read PageSize member uses.
     */
    public int myGetBCSizeFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling Get BarcodeSize",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            Rectangle rect = pBC.getSize();
            LassoTypeRef mArray = new LassoTypeRef();
            LassoTypeRef [] initial = new LassoTypeRef[4];
            LassoTypeRef l = new LassoTypeRef();
            LassoTypeRef t = new LassoTypeRef();
            LassoTypeRef w = new LassoTypeRef();
            LassoTypeRef h = new LassoTypeRef();
            lasso.typeAllocDecimal(l, rect.left());
            lasso.typeAllocDecimal(t, rect.top());
            lasso.typeAllocDecimal(w, rect.width());
            lasso.typeAllocDecimal(h, rect.height());
            initial[0] = l;
            initial[1] = t;
            initial[2] = w;
            initial[3] = h;
            err  = lasso.typeAllocArray(mArray,initial);
            if(err != 0) return err;
             lasso.returnTagValue(mArray);
        }
        return 0;
    }

    public int myGetBarHeightFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling GetBarHeight",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
            float fHeight= pBC.getBarHeight();
            err = lasso.typeAllocDecimal(ref, fHeight);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;
    }

    public int myGetBarWidthFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling GetBarWidth",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
            float fWidth = pBC.getBarWidth();
            err = lasso.typeAllocDecimal(ref, fWidth);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;
    }
    public int myGetBaselineFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling GetBaseLine",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
            float fBaseline = pBC.getBaseline();
            err = lasso.typeAllocDecimal(ref, fBaseline);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;
    }

    public int myGetBCCodeFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling Get BarcodeCode",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
            String sCode = pBC.getCode();
            if(sCode == null) sCode = "No Code found";
            err = lasso.typeAllocString(ref, sCode);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;

    }

    public int myGetTypeFunc(LassoCall lasso, int action) {
         int err = 0;
         LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling Get BarCodeType",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
             int iType = pBC.getType();
            err = lasso.typeAllocInteger(ref, iType);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;

    }
    /**
     * GetFont member: allocates a new PDF_Font value by type name and resets its font to the
     * barcode's BaseFont, text color and text size. Any failure along the way returns 0 with no
     * value.
     */
    public int myGetFontFunc(LassoCall lasso, int action) {
         int err = 0;
         LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling GetFont",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        PDFFont pF = null;
        if(pBC != null) {
            BaseFont bf = pBC.getFont();
            Color clr = pBC.getBarTextColor();
            float ts = pBC.getTextSize();
            LassoTypeRef outValue = new LassoTypeRef();
            if(lasso.typeAlloc("PDF_Font",null,outValue) == 0) {
                LassoValue typeName = new LassoValue();
                if (lasso.typeGetName(outValue, typeName) == 0) {
                    if(typeName.name().equalsIgnoreCase("PDF_Font")){
                         pF = getPdfFont(lasso,outValue);
                        if(pF != null) {
                            pF.resetFont(bf,clr,ts);
                            err = lasso.returnTagValue(outValue);
                            return err;
                        }
                    }
                }
            }
        }
         return 0;

    }
    public int myGetBarMultiplierFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling getBarMultiplier",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
                float fBarMultiplier = pBC.getBarMultiplier();
            err = lasso.typeAllocDecimal(ref, fBarMultiplier);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;
    }

    public int myGetTextSizeFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling getTextSize",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
                float fTextSize = pBC.getTextSize();
            err = lasso.typeAllocDecimal(ref, fTextSize);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;
    }

    public int myGetTextAlignmentFunc(LassoCall lasso, int action) {
         int err = 0;
          LassoTypeRef me = new LassoTypeRef();
          if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Barcode: Error while calling getTextAlignment",err);
        PDFBarCode pBC  = getPdfBarCode(lasso,me);
        if(pBC != null) {
            LassoTypeRef ref = new LassoTypeRef();
                int iAlignment = pBC.getTextAlignment();
            err = lasso.typeAllocInteger(ref, iAlignment);
            if(err != 0) return err;
            err = lasso.returnTagValue(ref);
        }
         return 0;
    }

    /**
     * ShowChecksum, GenerateChecksum, ShowEANGuardBars and ShowCode39StartStop return their flag
     * as a boolean. A missing PDFBarCode returns 0 with no value.
     */
    public int myShowChecksumFunc(LassoCall lasso, int action) {
        LassoTypeRef me = new LassoTypeRef();
        PDFBarCode retPdfBC = null;
        int err = 0;
         if(lasso.getTagSelf(me) == 0)
             retPdfBC = getPdfBarCode(lasso,me);
        if(retPdfBC != null) {
            boolean bShowCheckSum = retPdfBC.showChecksum();
            LassoTypeRef boolChkSum = new LassoTypeRef();
            lasso.typeAllocBoolean(boolChkSum, bShowCheckSum);
            lasso.returnTagValue(boolChkSum);
            return err;
        }
        return err;
    }

    public int myGenerateChecksumFunc(LassoCall lasso, int action) {
        LassoTypeRef me = new LassoTypeRef();
        PDFBarCode retPdfBC = null;
        int err = 0;
         if(lasso.getTagSelf(me) == 0)
             retPdfBC = getPdfBarCode(lasso,me);
        if(retPdfBC != null) {
            boolean bGenerateCheckSum = retPdfBC.generateChecksum();
            LassoTypeRef boolChkSum = new LassoTypeRef();
            lasso.typeAllocBoolean(boolChkSum, bGenerateCheckSum);
            lasso.returnTagValue(boolChkSum);
            return err;
        }
        return err;
    }

    public int myShowEANGuardBarsFunc(LassoCall lasso, int action) {
        LassoTypeRef me = new LassoTypeRef();
        PDFBarCode retPdfBC = null;
        int err = 0;
         if(lasso.getTagSelf(me) == 0)
             retPdfBC = getPdfBarCode(lasso,me);
        if(retPdfBC != null) {
            boolean bShowEANGuardBars = retPdfBC.showEANGuardBars();
            LassoTypeRef boolGuardBars = new LassoTypeRef();
            lasso.typeAllocBoolean(boolGuardBars, bShowEANGuardBars);
            lasso.returnTagValue(boolGuardBars);
            return err;
        }
        return err;
    }

    public int myShowCode39StartStopFunc(LassoCall lasso, int action) {
        LassoTypeRef me = new LassoTypeRef();
        PDFBarCode retPdfBC = null;
        int err = 0;
         if(lasso.getTagSelf(me) == 0)
             retPdfBC = getPdfBarCode(lasso,me);
        if(retPdfBC != null) {
            boolean bShowCode39StartStop = retPdfBC.showCode39StartStop();
            LassoTypeRef boolStartStop = new LassoTypeRef();
            lasso.typeAllocBoolean(boolStartStop, bShowCode39StartStop);
            lasso.returnTagValue(boolStartStop);
            return err;
        }
        return err;
    }

     /**
      * AddTextField member: -left, -top, -width and -height must be decimals. -top goes through
      * getConventionalTop to give the upper edge. The box spans from left to left + width and from
      * upper edge - height to upper edge: -left=50, -width=200, -height=20 with getConventionalTop
      * giving T yields (50, T - 20) to (250, T). -name is required, -value defaults to empty, and
      * the field's own result is not checked.
      */
     public int myAddTextFieldFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Doc: Error while calling AddTextField",err);
        PDFDoc retPdfDoc = null;
        retPdfDoc = getPdfDoc(lasso,me);
        if(retPdfDoc != null) {
            float llx;
            float lly;
            float ury;
            float urx;
            FloatValue f = null;
            // A missing or non-decimal value returns the code getFloatValue left in gerr, with a
            // message naming the parameter.
            f  = getFloatValue(lasso,"-left");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextField: -left parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            llx = f.floatValue();
            f = getFloatValue(lasso,"-top");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextField: -top parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            // lly is computed from this converted top, so the conversion has to happen before the
            // height step.
            ury = retPdfDoc.getConventionalTop(f.floatValue());
            f = getFloatValue(lasso,"-width");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextField: -width parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            urx = llx + f.floatValue();
            f = getFloatValue(lasso,"-height");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextField: -height parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            lly = ury - f.floatValue();
            String strName = null;
            strName = getParamValue(lasso,"-name");
            if(strName == null) {
                lasso.setResultMessage("PDF_Doc->AddTextField: -name parameter missing/invalid");
                 lasso.setResultCode(-9956);
                 return -9956;
            }
            String strValue = "";
            strValue = getParamValue(lasso,"-value");
            if(strValue == null) strValue = "";
            retPdfDoc.addTextField(strName,strValue,getFontParam(lasso),llx,lly,urx,ury);
        }

        return 0;
    }

    /**
     * AddPasswordField: same parameters and geometry as AddTextField, passed to addPasswordField.
     */
    public int myAddPasswordFieldFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Doc: Error while calling AddPasswordField",err);
        PDFDoc retPdfDoc = null;
        retPdfDoc = getPdfDoc(lasso,me);
        if(retPdfDoc != null) {
            float llx;
            float lly;
            float ury;
            float urx;
            FloatValue f = null;
            f  = getFloatValue(lasso,"-left");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddPasswordField: -left parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            llx = f.floatValue();
            f = getFloatValue(lasso,"-top");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddPasswordField: -top parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            ury = retPdfDoc.getConventionalTop(f.floatValue());
            f = getFloatValue(lasso,"-width");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddPasswordField: -width parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            urx = llx + f.floatValue();
            f = getFloatValue(lasso,"-height");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddPasswordField: -height parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            lly = ury - f.floatValue();
            String strName = null;
            strName = getParamValue(lasso,"-name");
            if(strName == null) {
                lasso.setResultMessage("PDF_Doc->AddPasswordField: -name parameter missing/invalid");
                 lasso.setResultCode(-9956);
                 return -9956;
            }
            String strValue = "";
            strValue = getParamValue(lasso,"-value");
            if(strValue == null) strValue = "";
            retPdfDoc.addPasswordField(strName,strValue,getFontParam(lasso),llx,lly,urx,ury);
        }

        return 0;
    }

    /**
     * AddTextArea: same parameters and geometry as AddTextField, passed to addTextAreaField.
     */
    public int myAddTextAreaFunc(LassoCall lasso, int action) {
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();
        if(lasso.getTagSelf(me) != 0) return setError(lasso,"PDF_Doc: Error while calling AddTextArea",err);
        PDFDoc retPdfDoc = null;
        retPdfDoc = getPdfDoc(lasso,me);
        if(retPdfDoc != null) {
            float llx;
            float lly;
            float ury;
            float urx;
            FloatValue f = null;
            f  = getFloatValue(lasso,"-left");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextArea: -left parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            llx = f.floatValue();
            f = getFloatValue(lasso,"-top");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextArea: -top parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            ury = retPdfDoc.getConventionalTop(f.floatValue());
            f = getFloatValue(lasso,"-width");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextArea: -width parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            urx = llx + f.floatValue();
            f = getFloatValue(lasso,"-height");
            if(f == null) {
                lasso.setResultMessage("PDF_Doc->AddTextArea: -height parameter missing/invalid");
                 lasso.setResultCode(gerr);
                 return gerr;
            }
            lly = ury - f.floatValue();
            String strName = null;
            strName = getParamValue(lasso,"-name");
            if(strName == null) {
                lasso.setResultMessage("PDF_Doc->AddTextArea: -name parameter missing/invalid");
                 lasso.setResultCode(-9956);
                 return -9956;
            }
            String strValue = "";
            strValue = getParamValue(lasso,"-value");
            if(strValue == null) strValue = "";

            retPdfDoc.addTextAreaField(strName,strValue,getFontParam(lasso),llx,lly,urx,ury);
        }

        return 0;
    }



    /**
     * Registers the nine constructor tags. Each entry pairs a Lasso tag name with the method of
     * this class that builds that type; the numeric argument is passed to registerTagModule as
     * given.
     */
    public void registerLassoModule(){
        registerTagModule(this.getClass().getName(),"PDF_Doc","tagPDFDocFunc",3,"To Implement PDF_Doc tag");
        registerTagModule(this.getClass().getName(),"PDF_Font","tagPDFFontFunc",3,"To Test PDF_Font tag");
        registerTagModule(this.getClass().getName(),"PDF_Table","tagPDFTableFunc",3,"To Test PDF_Table tag");
        registerTagModule(this.getClass().getName(),"PDF_Barcode","tagPDFBarcodeFunc",3,"To Test PDF_Barcode tag");
        registerTagModule(this.getClass().getName(),"PDF_Image","tagPDFImageFunc",3,"To Test PDF_Image tag");
        registerTagModule(this.getClass().getName(),"PDF_List","tagPDFListFunc",3,"To Test PDF_List tag");
        registerTagModule(this.getClass().getName(),"PDF_Text","tagPDFTextFunc",3,"To Test PDF_Text tag");
        registerTagModule(this.getClass().getName(),"PDF_Read","tagPDFReadFunc",3,"To Test PDF_Read tag");
        registerTagModule(this.getClass().getName(),"PDF_Graphic","tagPDFGraphicFunc",3,"To Test PDF_Graphic tag");
    }


    /**
     * AddCheckBox: same geometry as AddTextField. -name and -value are both required (-9956 with a
     * message when missing), -checked is true only for 1, and no font is passed.
     */
    public int myAddCheckBoxFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddCheckBox",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){
            FloatValue f = null;
            f = this.getFloatValue(lasso,"-left");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddCheckBox: -left parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float llx  = f.floatValue();

            f = this.getFloatValue(lasso,"-top");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddCheckBox: -top parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float ury  = retPdfDoc.getConventionalTop(f.floatValue());

            f = this.getFloatValue(lasso,"-width");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddCheckBox: -width parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float urx  = llx + f.floatValue();

            f = this.getFloatValue(lasso,"-height");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddCheckBox: -height parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float lly  = ury - f.floatValue();

            String strName = getParamValue(lasso, "-name");
            if (strName == null){
                lasso.setResultMessage("PDF_Doc->AddCheckBox: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strValue = getParamValue(lasso, "-value");
            if (strValue == null){
                lasso.setResultMessage("PDF_Doc->AddCheckBox: -value parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            IntValue bValue = this.getBooleanValue(lasso,"-checked");
            boolean bChecked = false;
            if (bValue.intValue() == 1 )
                bChecked = true;

            retPdfDoc.addCheckBoxField(strName,strValue, bChecked, llx, lly, urx,ury);

        }



        return 0;
    }

    /**
     * AddRadioButton: same geometry as AddTextField. -group and -value are required. AddRadioGroup
     * passes its -name to addRadGroup, and this passes -group to addRadButton.
     */
    public int myAddRadioButtonFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddRadioButton",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){
            FloatValue f = null;
            f = this.getFloatValue(lasso,"-left");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddRadioButton: -left parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float llx  = f.floatValue();

            f = this.getFloatValue(lasso,"-top");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddRadioButton: -top parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float ury  = retPdfDoc.getConventionalTop(f.floatValue());

            f = this.getFloatValue(lasso,"-width");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddRadioButton: -width parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float urx  = llx + f.floatValue();

            f = this.getFloatValue(lasso,"-height");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddRadioButton: -height parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float lly  = ury - f.floatValue();

            String strGroup = getParamValue(lasso, "-group");
            if (strGroup == null){
                lasso.setResultMessage("PDF_Doc->AddRadioButton: -group parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strValue = getParamValue(lasso, "-value");
            if (strValue == null){
                lasso.setResultMessage("PDF_Doc->AddRadioButton: -value parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            retPdfDoc.addRadButton(strGroup,strValue, llx, lly, urx,ury);

        }



        return 0;
    }

     /**
      * AddRadioGroup takes only -name, passed to addRadGroup; no position is read.
      */
     public int myAddRadioGroupFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddRadioGroup",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){


            String strGroup = getParamValue(lasso, "-name");
            if (strGroup == null){
                lasso.setResultMessage("PDF_Doc->AddRadioGroup: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }



            retPdfDoc.addRadGroup(strGroup);

        }



        return 0;
    }

    /**
     * AddComboBox: -values must be an array whose elements are strings or pairs. A string fills
     * both columns and a pair gives its first and second halves, so [Red, g = Green] becomes
     * [[Red, Red], [g, Green]]. Other element types leave null in both columns. -default may be
     * null, and -editable is true only for 1.
     */
    public int myAddComboBoxFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddComboBox",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){
            FloatValue f = null;
            f = this.getFloatValue(lasso,"-left");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddComboBox: -left parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float llx  = f.floatValue();

            f = this.getFloatValue(lasso,"-top");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddComboBox: -top parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float ury  =retPdfDoc.getConventionalTop(f.floatValue());

            f = this.getFloatValue(lasso,"-width");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddComboBox: -width parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float urx  = llx + f.floatValue();

            f = this.getFloatValue(lasso,"-height");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddComboBox: -height parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float lly  = ury - f.floatValue();

            String strName = getParamValue(lasso, "-name");
            if (strName == null){
                lasso.setResultMessage("PDF_Doc->AddComboBox: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strDefault = getParamValue(lasso, "-default");
            

            IntValue bValue = this.getBooleanValue(lasso,"-editable");
            boolean bEditable = false;
            if (bValue.intValue() == 1 )
                bEditable = true;

            LassoTypeRef res = new LassoTypeRef();
            LassoValue typeName = new LassoValue();
            int arrSize =0;
            String options1[] = null;
            String options2[] = null;
            String options[][] = null;

            if (lasso.findTagParam2("-values",res) == 0){
                   if  (lasso.typeGetName (res , typeName) == 0 && typeName.name().equalsIgnoreCase("array"))   {
                        IntValue count = new IntValue();
                        if ( 0 == lasso.arrayGetSize (res , count) ){
                              arrSize = count.intValue();
                              options1 = new String[arrSize];
                              options2 = new String[arrSize];

                          // Each element's type name is checked. Pairs are split with pairGetFirst
                          // and pairGetSecond, and both halves are read as strings.
                          for (int k=0; k<arrSize;k++){
                              LassoTypeRef element = new LassoTypeRef();
                              lasso.arrayGetElement(res, k , element);
                              LassoValue typeName2 = new LassoValue();
                              lasso.typeGetName (element ,typeName2);
                              if (typeName2.name().equalsIgnoreCase("string")){
                                   LassoValue outStringValue = new LassoValue();
                                   lasso.typeGetString (element , outStringValue);
                                   options1[k] = outStringValue.name();
                                   options2[k] = outStringValue.name();
                              } else if  (typeName2.name().equalsIgnoreCase("pair"))   {
                                   LassoTypeRef outFirst = new LassoTypeRef();
                                   LassoTypeRef outSecond = new LassoTypeRef();
                                 LassoValue outStringValue1 = new LassoValue();
                                 LassoValue outStringValue2 = new LassoValue();
                                   lasso.pairGetFirst(element,outFirst);
                                   lasso.typeGetString (outFirst , outStringValue1);
                                   lasso.pairGetSecond(element,outSecond);
                                   lasso.typeGetString (outSecond , outStringValue2);
                                   options1[k] = outStringValue1.name();
                                   options2[k] = outStringValue2.name();
                              }
                          }

                       }
                   }





             if (arrSize > 0){
                 options = new String[arrSize][2];
                 for (int l=0; l < arrSize;l++){
                     options[l][0] = options1[l];
                     options[l][1] = options2[l];
                 }
             }

            }

            // An absent, non-array or empty -values all leave arrSize at 0 and end here.
            if (arrSize < 1){
                lasso.setResultMessage("PDF_Doc->AddComboBox: -values parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            retPdfDoc.addComboBoxField(strName,options, strDefault, bEditable, this.getFontParam(lasso), llx, lly, urx,ury);

        }



        return 0;
    }

       /**
        * AddSelectList: same geometry and -values handling as AddComboBox, without -editable.
        */
       public int myAddSelectListFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddSelectList",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){
            FloatValue f = null;
            
            f = this.getFloatValue(lasso,"-left");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSelectList: -left parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float llx  = f.floatValue();

            f = this.getFloatValue(lasso,"-top");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSelectList: -top parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float ury  = retPdfDoc.getConventionalTop(f.floatValue());

            f = this.getFloatValue(lasso,"-width");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSelectList: -width parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float urx  = llx + f.floatValue();

            f = this.getFloatValue(lasso,"-height");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSelectList: -height parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float lly  = ury - f.floatValue();

            String strName = getParamValue(lasso, "-name");
            if (strName == null){
                lasso.setResultMessage("PDF_Doc->AddSelectList: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strDefault = getParamValue(lasso, "-default");
            
            LassoTypeRef res = new LassoTypeRef();
            LassoValue typeName = new LassoValue();
            int arrSize =0;
            String options1[] = null;
            String options2[] = null;
            String options[][] = null;

            if (lasso.findTagParam2("-values",res) == 0){
                   if  (lasso.typeGetName (res , typeName) == 0 && typeName.name().equalsIgnoreCase("array"))   {
                        IntValue count = new IntValue();
                        if ( 0 == lasso.arrayGetSize (res , count) ){
                              arrSize = count.intValue();
                              options1 = new String[arrSize];
                              options2 = new String[arrSize];

                          for (int k=0; k<arrSize;k++){
                              LassoTypeRef element = new LassoTypeRef();
                              lasso.arrayGetElement(res, k , element);
                              LassoValue typeName2 = new LassoValue();
                              lasso.typeGetName (element ,typeName2);
                              if (typeName2.name().equalsIgnoreCase("string")){
                                   LassoValue outStringValue = new LassoValue();
                                   lasso.typeGetString (element , outStringValue);
                                   options1[k] = outStringValue.name();
                                   options2[k] = outStringValue.name();
                              } else if  (typeName2.name().equalsIgnoreCase("pair"))   {
                                   LassoTypeRef outFirst = new LassoTypeRef();
                                   LassoTypeRef outSecond = new LassoTypeRef();
                                 LassoValue outStringValue1 = new LassoValue();
                                 LassoValue outStringValue2 = new LassoValue();
                                   lasso.pairGetFirst(element,outFirst);
                                   lasso.typeGetString (outFirst , outStringValue1);
                                   lasso.pairGetSecond(element,outSecond);
                                   lasso.typeGetString (outSecond , outStringValue2);
                                   options1[k] = outStringValue1.name();
                                   options2[k] = outStringValue2.name();
                              }
                          }

                       }
                   }


             if (arrSize > 0){
                 options = new String[arrSize][2];
                 for (int l=0; l < arrSize;l++){
                     options[l][0] = options1[l];
                     options[l][1] = options2[l];
                 }
             }

            }

            if (arrSize < 1){
                lasso.setResultMessage("PDF_Doc->AddSelectList: -values parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            retPdfDoc.addSelectListField(strName,options, strDefault, this.getFontParam(lasso), llx, lly, urx,ury);

        }



        return 0;
    }

    /**
     * AddHiddenField: no geometry. -name is required and -value must be non-empty, so an empty
     * string returns -9956.
     */
    public int myAddHiddenFieldFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddHiddenField",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){
        

            String strName = getParamValue(lasso, "-name");
            if (strName == null){
                lasso.setResultMessage("PDF_Doc->AddHiddenField: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strValue = getParamValue(lasso, "-value");
            if (strValue == null  || strValue.length() < 1){
                lasso.setResultMessage("PDF_Doc->AddHiddenField: -value parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

        

            retPdfDoc.addHidenField(strName,strValue);

        }



        return 0;
    }

     /**
      * AddSubmitButton: same geometry as AddTextField. -name, -value and -url are required, and
      * -caption falls back to -value.
      */
     public int myAddSubmitButtonFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddSubmitButton",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){
            FloatValue f = null;
            f = this.getFloatValue(lasso,"-left");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSubmitButton: -left parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float llx  = f.floatValue();

            f = this.getFloatValue(lasso,"-top");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSubmitButton: -top parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float ury  = retPdfDoc.getConventionalTop(f.floatValue());

            f = this.getFloatValue(lasso,"-width");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSubmitButton: -width parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float urx  = llx + f.floatValue();

            f = this.getFloatValue(lasso,"-height");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddSubmitButton: -height parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float lly  = ury - f.floatValue();

            String strName = getParamValue(lasso, "-name");
            if (strName == null){
                lasso.setResultMessage("PDF_Doc->AddSubmitButton: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strValue = getParamValue(lasso, "-value");
            if (strValue == null){
                lasso.setResultMessage("PDF_Doc->AddSubmitButton: -value parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strUrl = getParamValue(lasso, "-url");
            if (strUrl == null){
                lasso.setResultMessage("PDF_Doc->AddSubmitButton: -url parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }
            String strCaption = getParamValue(lasso, "-caption");
            if (strCaption == null){
                strCaption = strValue;
            }            

            retPdfDoc.addSubmitButton(strName,strCaption,strValue,strUrl, this.getFontParam(lasso) ,llx, lly, urx,ury);

        }



        return 0;
    }

     /**
      * AddResetButton: like AddSubmitButton, without -url.
      */
     public int myAddResetButtonFunc(LassoCall lasso, int action){
        int err = 0;
        LassoTypeRef me = new LassoTypeRef();

        if (lasso.getTagSelf(me) != 0){
           return this.setError(lasso,"PDF_Doc: Error while calling AddResetButton",err);
        }

       PDFDoc retPdfDoc = null;
       retPdfDoc = this.getPdfDoc(lasso, me);
       if (retPdfDoc != null){
            FloatValue f = null;
            f = this.getFloatValue(lasso,"-left");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddResetButton: -left parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float llx  = f.floatValue();

            f = this.getFloatValue(lasso,"-top");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddResetButton: -top parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float ury  = retPdfDoc.getConventionalTop(f.floatValue());

            f = this.getFloatValue(lasso,"-width");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddResetButton: -width parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float urx  = llx + f.floatValue();

            f = this.getFloatValue(lasso,"-height");
            if (f == null){
              lasso.setResultMessage("PDF_Doc->AddResetButton: -height parameter missing/invalid");
              lasso.setResultCode(gerr);
              return gerr;
            }
            float lly  = ury - f.floatValue();

            String strName = getParamValue(lasso, "-name");
            if (strName == null){
                lasso.setResultMessage("PDF_Doc->AddResetButton: -name parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }

            String strValue = getParamValue(lasso, "-value");
            if (strValue == null){
                lasso.setResultMessage("PDF_Doc->AddResetButton: -value parameter missing/invalid");
                lasso.setResultCode(-9956);
                return -9956;
            }



            String strCaption = getParamValue(lasso, "-caption");
            if (strCaption == null){
                strCaption = strValue;
            }

            retPdfDoc.addRstButton(strName,strCaption,strValue, this.getFontParam(lasso) ,llx, lly, urx,ury);

        }



        return 0;
    }



    /**
     * Typed lookup of a named decimal parameter. Both steps write gerr, so after a null return
     * gerr holds the non-zero code of whichever step failed, and after success it is 0.
     */
    public FloatValue getFloatValue(LassoCall lasso, String param){
        LassoTypeRef outRef = new LassoTypeRef();
        FloatValue outValue  = new FloatValue();
        if ((gerr = lasso.findTagParam2(param,outRef)) == 0){
            if ((gerr = lasso.typeGetDecimal(outRef,outValue)) == 0){
                    return outValue;
            } else {
                return null;
            }
        }else{
            return null;
        }
    }

    /**
     * Three-state flag: 1 for true, 0 for false, -1 when absent. When a value is given, only the
     * text true in any case gives 1, so -wrap=yes or -wrap=1 give 0. The result is never null, so
     * callers call intValue directly; most test for 1, which treats absent like false.
     */
    public IntValue getBooleanValue(LassoCall lasso, String param){
        LassoValue text = new LassoValue();
        IntValue bValue = null;
        int err=0;
        if (0 == (err=lasso.findTagParam(param,text))){
            String bStr = text.data();
            if (bStr != null){
                if (bStr.equalsIgnoreCase("true"))
                    bValue = new IntValue(1);
               else
                   bValue = new IntValue(0);
            }else {
                // a parameter without a value counts as true
               bValue = new IntValue(1);
            }
        } else if (0 == (err=lasso.tagParamIsDefined(param))){
            // defined as a bare keyword: true
           bValue = new IntValue(1);
        } else {
           bValue = new IntValue(-1);
        }

      return bValue;

    }



/**
 * Path chain used for -file, -image, watermark, font, barcode and PDF_Read paths:
 * fullyQualifyPath, then resolvePath on its result, then getPlatformSpecificPath. Each step
 * consumes the previous one's output, so the order is fixed.
 */
String internalToFullPath(LassoCall lasso, String inPath) {
    String qualifiedPath = null;
    String resolvedPath = null;
    qualifiedPath = lasso.fullyQualifyPath(inPath);
    resolvedPath = lasso.resolvePath(qualifiedPath);

    /* change path to platform specific here */

    return LassoCall.getPlatformSpecificPath( resolvedPath );
 }

}
