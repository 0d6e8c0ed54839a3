/*
 * Collects list entries for a PDF (styled text items, images, tables, barcodes, texts and nested
 * lists) in one ArrayList and later turns them into an iText List. CreateList must run first,
 * because it sets the format, symbol and styling fields and creates the entry list that every
 * listAdd method appends to. Text and image entries become ListItem objects at once, using the
 * list's font, colors, leading and alignment. Barcodes, texts and nested lists are stored as given
 * and built only in getNestedList, which walks the entries in order, recurses into nested lists
 * and passes the resolved font and color down as fallbacks.
 */
package com.calnelia.tags;

import com.lowagie.text.Chunk;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.List;
import com.lowagie.text.ListItem;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.Barcode;
import com.lowagie.text.pdf.PdfContentByte;

import java.awt.Color;
import java.util.ArrayList;

public class PDFList  {

    /**
     * Entries in the order they were added: ListItem, PDFTable, PDFBarCode, PDFText or PDFList
     * objects; null until CreateList runs.
     */
    private ArrayList myList ;
    private String myFormat ;
    /**
     * Set only when CreateList gets the "bullet" format; getNestedList applies it for every format
     * other than "Number" or "Letter".
     */
    private Chunk myListSymbol ;
    private float myIndent ;
    private Font myFont ;
    private String myAlign ;
    private String myColor ;
    private String myBGColor ;
    private float myLeading ;
    private float myIndentLeft ;
    private float myIndentRight ;

    public String getFormat(){
        return myFormat;
    }

    public Chunk getListSymbol(){
        return myListSymbol ;
    }

    public float getIndent(){
        return myIndent ;
    }

    public Font getFont(){
        return myFont ;
    }


    public String getAlign(){
            return myAlign ;
    }

    public String getColor(){
            return myColor ;

    }

    public String getBGColor(){
        return myBGColor  ;
    }
    public float getLeading(){
        return myLeading  ;
    }
    public float getIndentLeft(){
        return  myIndentLeft ;
    }
    public float getIndentRight(){
        return  myIndentRight ;
    }

    /**
     * A null font leaves the current one in place. The font is stored by reference, so the color
     * that listAddString sets later lands on this same object. Always returns 0.
     */
    public int setFont(Font pFont){

        if(pFont != null)
            myFont = pFont ;

        return 0 ;
    }
        /**
         * A value with no "#" gets one in front, so "000080" becomes "#000080", which Color.decode
         * reads as hex; null or empty leaves the color unchanged. Always returns 0.
         */
        public int setColor(String color){

        if (color != null && !color.equals("")){
            myColor = color;

            if(myColor.indexOf("#")  == -1){
                myColor = "#" + color;
            }

        }
        return 0;
    }

    public int CreateList(String sFormat,
                        String sBullet,
                        float fIndent,
                        Font pFont,
                        String sAlign,
                        String sColor,
                        String sBGColor,
                        float fLeading,
                        float fIndentLeft,
                        float fIndentRight) {



        // sFormat must not be null here because equalsIgnoreCase is called on it. Unlike setColor,
        // sColor is stored below exactly as given, with no "#" added.
        myFormat = sFormat ;
        if (sFormat.equalsIgnoreCase("bullet")) {

            if(sBullet != null && !sBullet.equals("")){
                myListSymbol = new Chunk(sBullet) ;
            }
            else{
                // With no bullet text given, the bullet character U+2022 is used.
                myListSymbol = new Chunk("\u2022") ;
            }
        }



        myIndent = fIndent ;
        myFont = pFont ;
        myAlign =  sAlign ;
        myColor = sColor ;
        myBGColor = sBGColor ;
        myLeading = fLeading;
        myIndentLeft =  fIndentLeft ;
        myIndentRight = fIndentRight ;

        // A fresh list on every call, so entries added before a second CreateList are dropped.
        myList = new ArrayList() ;

        return 0 ;
    }

    public int listAddString(String sContent) {

        // Without a font, a default Font is created and kept, so later items share it.
        if (myFont == null) {
            myFont = new Font() ;
        }

        if(myColor != null && !myColor.equals("")){
            // The color is set on the stored font itself, so every later item and getFont carry it
            // as well.
            myFont.setColor(Color.decode(myColor));
        }

        Chunk chunk = new Chunk(sContent, myFont) ;

        if(myBGColor != null && !myBGColor.equals("")){
            chunk = chunk.setBackground(Color.decode(myBGColor)) ;
        }

        ListItem item = null ;
        // A leading of 0 counts as unset, and ListItem keeps its own default leading.
        if(myLeading != 0){
            item = new ListItem(myLeading, chunk);
        }
        else{
            item = new ListItem(chunk);
        }
        // The raw alignment string goes straight to ListItem, while listAddImage maps it through
        // setAlignment instead.
        item.setAlignment(myAlign);
        myList.add(item);

        return 0 ;
    }

    public int listAddImage(PDFImage pImage, String sAlign, boolean bWrap) {

        Image iImage = pImage.getImage();

        // The image's own alignment is separate from the item alignment set further down; it
        // starts at Image.DEFAULT and changes only for a recognised name.
        int iAlign = Image.DEFAULT ;

        // An empty or null alignment falls back to the list alignment. An unrecognized value
        // leaves the default alignment.
        if(sAlign == null || sAlign.equals("")){
            sAlign = myAlign ;
        }

        // When both the argument and the list alignment are null, the empty string keeps the
        // equalsIgnoreCase calls below from throwing and leaves Image.DEFAULT.
        if(sAlign == null){
            sAlign = "" ;
        }

        if (sAlign.equalsIgnoreCase("left")) {
            iAlign = Image.LEFT ;
        }
        else if (sAlign.equalsIgnoreCase("right")) {
            iAlign = Image.RIGHT ;
        }
        else if (sAlign.equalsIgnoreCase("center") ||
                 sAlign.equalsIgnoreCase("centre") ||
                 sAlign.equalsIgnoreCase("middle")) {
            iAlign = Image.MIDDLE ;
        }

        if (bWrap) {
            // Wrapping is ORed into the flags, e.g. "right" with bWrap gives Image.RIGHT |
            // Image.TEXTWRAP.
            iImage.setAlignment(iAlign | Image.TEXTWRAP) ;
        }
        else {
            iImage.setAlignment(iAlign) ;
        }

        Chunk chunk = new Chunk(iImage, 0,0 ) ;

        if(myBGColor != null && !myBGColor.equals("")){
            chunk = chunk.setBackground(Color.decode(myBGColor)) ;
        }

        ListItem item = null ;
        if(myLeading != 0){
            item = new ListItem(myLeading, chunk);
        }
        else{
            item = new ListItem(chunk);
        }
        setAlignment(item);
        myList.add(item);

        return 0 ;
    }


    /**
     * Maps myAlign to ListItem constants. Null or empty gives left, while an unknown value such as
     * "justify" leaves the item's own alignment untouched.
     */
    private void setAlignment(ListItem item){

        if(myAlign != null && !myAlign.equals("")){

            if(myAlign.equalsIgnoreCase("left") ){
                item.setAlignment(ListItem.ALIGN_LEFT);
            }
            else if(myAlign.equalsIgnoreCase("center") ){
                item.setAlignment(ListItem.ALIGN_CENTER);
            }
            else if( myAlign.equalsIgnoreCase("right") ){
                item.setAlignment(ListItem.ALIGN_RIGHT);
            }
        }
        else{
             item.setAlignment(ListItem.ALIGN_LEFT);
        }

    }

    public int listAddTable(PDFTable pTable) {

        String align = "left" ;

        if(myAlign != null && !myAlign.equals("")){
            align = myAlign;
        }
        // The alignment is set on the wrapped table now, with "left" as the default; getNestedList
        // skips tables, so they add nothing to the built List.
        pTable.getTable().setAlignment(align);
        myList.add(pTable) ;

        return 0 ;
    }

    public int listAddBarCode(PDFBarCode pBarCode) {

        // Stored unbuilt; the barcode is drawn only when getNestedList gets a non-null content
        // byte.
        myList.add(pBarCode) ;

        return 0 ;
    }

    public int listAddText(PDFText pText) {

        myList.add(pText) ;

        return 0 ;

    }

    public int listAddList(PDFList pList) {

        // The nested list is stored by reference, so entries added to it afterwards still appear
        // when it is built.
        myList.add(pList) ;

        return 0 ;
    }

    public ArrayList getList() {

        return myList ;
    }

    public List getNestedList(Font pFont, String pColor, PdfContentByte cb) {

       // Builds this list, with pFont and pColor used only where the list has no font or color of
       // its own.
       return getNestedList(this, pFont, pColor, cb);
    }

/**
 * Returns null for a null list or one with no entries, and the caller then leaves such a nested
 * list out entirely.
 */
protected List getNestedList(PDFList pdfList,
                                 Font pFont,
                                 String pColor,
                                 PdfContentByte cb){

        if(pdfList == null){
            return null;
        }

        Font listFont = pdfList.getFont();
        if(listFont == null){
                 // The fallback is a copy made with new Font(pFont), so the color set below does
                 // not reach the parent's font; a list's own font, though, is recolored in place.
                 if(pFont == null){
                     listFont = new Font();
                 }
                 else{
                     listFont = new Font(pFont);
                 }
        }

        String listColor = pdfList.getColor();

        if(listColor == null || listColor.equals("")){
            listColor = pColor;
        }
        // The chosen color string must be in a form Color.decode accepts, e.g. "#000080". With
        // none, the font keeps its own color.
        if(listColor != null && !listColor.equals("")){
            listFont.setColor(Color.decode(listColor)) ;
        }


        ArrayList pList =  pdfList.getList();
        int pdfListSize = pList.size();

        if(pList == null || pdfListSize == 0){
            return null;
        }

        List iList = null;

        float f = pdfList.getIndent();
        String sFormat = pdfList.getFormat() ;
        // The format name is matched case-insensitively, and the indent is truncated to an int, so
        // 12.7 becomes 12.
        if (sFormat.equalsIgnoreCase("Number")) {
            iList = new List(true, (int) f);
        }
        else if (sFormat.equalsIgnoreCase("Letter")) {
            iList = new List(false, true, (int) f);
        }
        else {
            iList = new List(false, (int) f);
            iList.setListSymbol(pdfList.getListSymbol()) ;
        }

        f = pdfList.getIndentLeft() ;
        // Zero means no left or right indentation was given, so iText's value is kept.
        if (f != 0) {
            iList.setIndentationLeft(f) ;
        }

        f = pdfList.getIndentRight() ;
        if (f != 0) {
            iList.setIndentationRight(f) ;
        }

        for (int i = 0; i < pdfListSize; i++) {

               Object o = pList.get(i);

               if(o instanceof ListItem){
                    ListItem item = (ListItem)o;
                    iList.add(item);
               }
               else if(o instanceof PDFTable){
                    // tables are not rendered inside a list
               }
               else if(o instanceof PDFBarCode){

                   // Drawing the barcode image needs the content byte, so when cb is null the
                   // barcode entry is skipped.
                   if (cb != null) {

                        PDFBarCode pbc = (PDFBarCode)o;

                        Barcode bc = pbc.getBarcode();

                       Image iImage = bc.createImageWithBarcode(cb,
                               pbc.getBarcodeColor(),
                               pbc.getBarTextColor())  ;

                        Chunk chunk = new Chunk(iImage, 0,0 ) ;
                        ListItem item = null ;
                        float fLeading = pdfList.getLeading();
                        if(fLeading != 0){
                            item = new ListItem(fLeading, chunk);
                        }
                        else{
                            item = new ListItem(chunk);
                        }
                        iList.add(item)  ;
                   }
               }
               else if(o instanceof PDFText){

                   PDFText pText = (PDFText)o;

                   com.lowagie.text.Phrase textPhrase =  pText.getNestedText(cb);
                   String textType = pText.getType();

                   // A text without a type is handled as a phrase.
                   if(textType == null || textType.equals("")){
                       textType = "phrase";
                   }

                   Font textFont = pText.getFont();

                   if(textFont == null){

                       // A copy of the list font, so the styles and color set below stay on this
                       // text and reach neither the list font nor other texts.
                       textFont = new Font(listFont);
                   }


               String textColor = pText.getColor();

               if(textColor == null || textColor.equals("")){
                    // Falls back to listColor, which already carries the parent's color when this
                    // list has none.
                    textColor = listColor;
               }

               if (pText.myUnderLine) {
                   textFont.setStyle("underline") ;
               }

               if (pText.myStrikeThru) {
                   textFont.setStyle("line-through") ;
               }

               if(textColor != null && !textColor.equals("")){
                   textFont.setColor(Color.decode(textColor)) ;
               }

               ArrayList chunkList = textPhrase.getChunks() ;
               if (chunkList == null) {
                   chunkList = new ArrayList() ;
               }

               // Every non-null chunk of the phrase gets the text's background, rise and link
               // settings.
               for (int x = 0; x < chunkList.size(); x++) {
                   Chunk chunk = (Chunk) chunkList.get(x) ;
                   if (chunk != null) {

                       // A text without a font of its own is drawn in the styled copy.
                       if (pText.getFont() == null) {
                           chunk.setFont(textFont) ;
                       }

                       String bgColor = pText.getBGColor();
                       if(bgColor != null && !bgColor.equals("")){
                            chunk = chunk.setBackground(Color.decode(bgColor)) ;
                       }

                       if(pText.myTextRise != 0){
                           chunk.setTextRise( pText.myTextRise ) ;
                       }

                       String sAnchor = pText.myAnchor ;
                       String sGoTo = pText.myGoTo ;
                       String sFileName = pText.myFileName ;
                       String sName = pText.myName ;

                       // An anchor wins over a goto. A goto without a file name is a local jump,
                       // while one with a file name jumps to sGoTo in that file. The destination
                       // name is set independently of these.
                       if (sAnchor != null && sAnchor.trim().length() > 0) {
                           chunk.setAnchor(sAnchor) ;
                       }
                       else if (sGoTo != null &&
                           (sFileName == null || sFileName.trim().length() <= 0)) {
                           chunk.setLocalGoto(sGoTo) ;
                       }
                       else if (sGoTo != null && sFileName != null &&
                           sFileName.trim().length() > 0) {
                           chunk.setRemoteGoto(sFileName, sGoTo) ;
                       }

                       if (sName != null) {
                           chunk.setLocalDestination(sName) ;
                       }

                   }
               }


               // Only "phrase" and "paragraph" texts take the text's own leading; any other type
               // is added without it.
               if (textType.equalsIgnoreCase("phrase") ||
                       textType.equalsIgnoreCase("paragraph")) {

                   if(pText.myLeading != 0){
                        textPhrase.setLeading(pText.myLeading);
                   }
                   iList.add(new ListItem(textPhrase));
               }
               else {
                   iList.add(new ListItem(textPhrase));
               }

           }
           else if (o instanceof PDFList) {
               // The child receives this list's resolved font and color as fallbacks, so a color
               // on the parent reaches nested lists that set none.
               List nestedList = getNestedList((com.calnelia.tags.PDFList)o,
                                               listFont,
                                               listColor, cb);
               if (nestedList != null) {
                   iList.add(nestedList);
               }
            }

        }
        return iList;
    }


}
