/*
 * Wraps an iText Table whose cells come from insert, which builds string and image cells at once
 * and queues nested tables, barcodes and texts together with their cell attributes. getNestedTable
 * later turns the queued entries into cells of the same table; it needs a PdfContentByte to draw
 * barcodes and recurses into nested PDFTable objects. CreateTable has to run before any other
 * method, because it creates both the table and the queue that the other methods use. The
 * remaining methods read or change table attributes, remove rows or columns, or convert a Color to
 * a hex string.
 */
package com.calnelia.tags;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Cell;
import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.Barcode;
import com.lowagie.text.pdf.PdfContentByte;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;

public class PDFTable {

        /**
         * Null until CreateTable runs. Every setter and getter below dereferences it directly.
         */
        public Table myTable ;
        /**
         * Deferred entries, each an ObjectCellPair of the element and a map of its cell attribute
         * strings under keys such as "colNo", "rowNo", "header" and "bWidth". insert fills it and
         * getNestedTable reads it.
         */
        private ArrayList myList;

        //This method is used to create a table based on the attibutes.

        public int CreateTable ( int cols,
                                    int rows,
                                    int spacing,
                                    int padding,
                                    int iWidth,
                                    int iBWidth,
                                    float[] fWidths,
                                    String sBrColor,
                                    String sBgColor,
                                    String sRotate)
        {

            // -1 for the padding, spacing, width or border width, and null for the widths or colors, keeps the iText
            // default. fWidths holds relative widths and needs one value per column, e.g. cols 3
            // with {1, 2, 1} gives 25%, 50% and 25%. A length mismatch lands in the catch and
            // returns 1. Colors must be Color.decode strings such as "#C0C0C0".
            try {
                // The Table constructor and setWidths throw BadElementException, a
                // DocumentException, which the catch below turns into a return of 1.
                myTable = new Table(cols, rows) ;
                if (padding != -1) {
                    myTable.setPadding(padding) ;
                }
                if (spacing != -1) {
                    myTable.setSpacing(spacing) ;
                }
                if (iWidth != -1) {
                    myTable.setWidth(iWidth) ;
                }
                if (iBWidth != -1) {
                    myTable.setBorderWidth(iBWidth) ;
                }
                if (fWidths != null) {
                    myTable.setWidths(fWidths) ;
                }
                if (sBrColor != null) {
                    setTableBorderColor(sBrColor) ;
                }

                if (sBgColor != null) {
                    setBackGroundColor(sBgColor) ;
                }
                // Lets iText fill any grid position that gets no cell with an empty cell.
                myTable.setAutoFillEmptyCells(true) ;
                // Created last, so a failed setup leaves the queue null, and getNestedTable then
                // returns the table with no deferred cells added.
                myList = new ArrayList() ;
            }
            catch (DocumentException de) {
                System.err.println(de.getMessage()) ;
                return 1 ;
            }

            return 0 ;
        }

        public int setTableBorderWidth(float width) {
            myTable.setBorderWidth(width) ;
            return 0 ;
        }

                /**
                 * The string must be one Color.decode accepts, such as "#C0C0C0"; anything else
                 * throws NumberFormatException to the caller. Always returns 0.
                 */
                public int setTableBorderColor(String color) {

                        myTable.setBorderColor(Color.decode(color));
                        return 0 ;

                }

                public int setBackGroundColor(String color) {

                        myTable.setBackgroundColor(Color.decode(color));
                        return 0 ;
                }

                public int setTablePadding(float tbpNum) {

                        myTable.setPadding(tbpNum);
                        return 0 ;
                }

                public int setTableSpacing(float tbsNum) {

                        myTable.setSpacing(tbsNum);
                        return 0 ;
                }

                /**
                 * The argument is one of iText's element alignment constants, passed through
                 * unchanged.
                 */
                public int setTableAlignment(int tbaNum) {

                        myTable.setAlignment(tbaNum);
                        return 0 ;
                }

                public float getTableBorderWidth() {
                	return myTable.borderWidth();
                }

                /**
                 * Returns six lowercase hex digits with no leading "#" (see toHexString), or null
                 * when the table has no border color.
                 */
                public String getTableBorderColor() {
                	String tblClr=null;
                	Color tblColor=myTable.borderColor() ;
                	if (tblColor !=null)
                           {
                               tblClr = toHexString(tblColor) ;
                           }
                	return tblClr;

                }

                public float getTablePadding() {
                	return myTable.cellpadding();
                }

                /**
                 * The spacing is truncated to an int, so a spacing of 2.5 is reported as 2.
                 */
                public int getTableSpacing() {
                	return (int) myTable.cellspacing();
                }

                public int getTableAlignment() {
                	return myTable.alignment();
                }

               public int getTableColoumnCount()
                {
                	return myTable.columns() ;

                }
                 public int getTableRowCount()
                 {
                 	// Table.size() is the number of rows currently in the table.
                 	return myTable.size();
                 }

                 public String getTableAbsWidth()
                {
                	return myTable.absWidth();

                }

                //This function is used to insert a cell element in the table

                public int insert(Object obj,
                                  String strCols,
                                  String strRows,
                                  String strColSpan,
                                  String strRowSpan,
                                  String strHeader,
                                  String strNoWrap,
                                  String strXAbsPos,
                                  String strYAbsPos,
                                  String strVAlign,
                                  String strHAlign,
                                  String strBColor,
                                  String strBWidth) {

                    // Strings and PDFImage objects become cells and are added at once. PDFTable,
                    // PDFBarCode and PDFText objects are queued for getNestedTable, and any other
                    // type adds nothing yet still returns 0. Any exception, such as a non-numeric
                    // span, width or position or a bad color string, prints a stack trace and
                    // returns 1.
                    try {

                        Cell cell = null;

                        if (obj instanceof String) {

                            // Plain text in a cell with iText's default font.
                            cell = new Cell((String) obj) ;
                            setCellProperties(cell, strHeader, strNoWrap,
                                    strColSpan, strRowSpan, strVAlign,
                                    strHAlign, strBColor, strBWidth) ;

                        }
                        else if (obj instanceof PDFImage) {

                            PDFImage pImage = (PDFImage) obj;
                            // The image goes into a zero-offset chunk inside a phrase, because the
                            // cell takes a phrase.
                            Phrase p = new Phrase(new com.lowagie.text.Chunk( pImage.getImage(),0,0)) ;
                            cell = new Cell(p) ;
                            setCellProperties(cell, strHeader, strNoWrap,
                                    strColSpan, strRowSpan, strVAlign,
                                    strHAlign, strBColor, strBWidth) ;

                        }
                        else if (obj instanceof PDFTable ||
                                 obj instanceof PDFBarCode ||
                                 obj instanceof PDFText) {

                            // nested elements are stored and turned into cells later in getNestedTable;
                            // their properties are tried on a spare cell now, so bad ones return 1 here
                            setCellProperties(new Cell(), strHeader, strNoWrap,
                                    strColSpan, strRowSpan, strVAlign,
                                    strHAlign, strBColor, strBWidth) ;
                            // The raw strings are kept and parsed again in getNestedTable, where
                            // the cell is finally built.
                            HashMap hashCell= new HashMap();

                            hashCell.put("colNo", strCols);
                            hashCell.put("rowNo", strRows);
                            hashCell.put("header", strHeader);
                            hashCell.put("noWrap", strNoWrap);
                            hashCell.put("colSpan", strColSpan);
                            hashCell.put("rowSpan", strRowSpan);
                            hashCell.put("vAlign", strVAlign);
                            hashCell.put("hAlign", strHAlign);
                            hashCell.put("bColor", strBColor);
                            hashCell.put("bWidth", strBWidth);

                            ObjectCellPair ocp = new ObjectCellPair(obj, hashCell);
                            // Queued cells are added only when getNestedTable runs, so without
                            // explicit positions they follow every immediate cell. For example,
                            // inserting text "A", a nested table T and then text "B" gives cells
                            // A, B, T.
                            myList.add(ocp) ;

                        }


                        // A cell is placed at a fixed position only when both row and column are
                        // given; if either is missing, it goes to the next free position. Note
                        // that addCell takes the row before the column.
                        if (strCols != null && strRows != null) {

                            int iCols = Integer.parseInt(strCols);
                            int iRows = Integer.parseInt(strRows);

                            if (cell != null) {
                                myTable.addCell(cell, iRows, iCols);
                            }
                        }
                        else {
                            if (cell != null) {
                                myTable.addCell(cell);
                            }
                        }

                        return 0 ;

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        return 1 ;
                    }

                }// end of insert

                //This function is used to set the attibutes of a cell.

                public int setCellProperties(Cell cell,
                                              String strHeader,
                                              String strNoWrap,
                                              String strColSpan,
                                              String strRowSpan,
                                              String strVAlign,
                                              String strHAlign,
                                              String strBColor,
                                              String strBWidth){

                    // Each null attribute leaves the cell's setting alone, except the border
                    // width, which becomes 0, so a cell has a border only with an explicit width.
                    // NumberFormatException from parsing or from Color.decode passes to the
                    // caller. Returns 0 even for a null cell.
                    if (cell != null) {

                        //set header and nowrap attributes

                        if (strHeader != null) {

                            boolean bHeader = false;

                            // Any case of "true" turns the header flag on, and every other string
                            // turns it off.
                            if (strHeader.equalsIgnoreCase("true")) {
                                bHeader = true;
                            }
                            else {
                                bHeader = false;
                            }
                            cell.setHeader(bHeader);
                        }

                        if (strNoWrap != null) {

                            boolean bNoWrap = false;

                            // Same rule as the header flag: only "true", in any case, enables
                            // no-wrap.
                            if (strNoWrap.equalsIgnoreCase("true")) {
                                bNoWrap = true;
                            }
                            else {
                                bNoWrap = false;
                            }
                            cell.setNoWrap(bNoWrap);
                        }

                        //set column span and row span attributes

                        if (strColSpan != null) {

                            int iColSpan = Integer.parseInt(strColSpan);
                            cell.setColspan(iColSpan);
                        }

                        if (strRowSpan != null) {

                            int iRowSpan = Integer.parseInt(strRowSpan);
                            cell.setRowspan(iRowSpan);
                        }

                        //set Horizontal and vertical alignment

                        if (strVAlign != null) {
                            // Alignment names are passed as strings for the iText Cell to
                            // interpret.
                            cell.setVerticalAlignment(strVAlign);
                        }

                        if (strHAlign != null) {
                            cell.setHorizontalAlignment(strHAlign);
                        }

                        //set border color and border width

                        if (strBColor != null) {

                            Color borderColor = Color.decode(strBColor);
                            cell.setBorderColor(borderColor);
                        }

                        if (strBWidth != null) {

                            // Parsed as an int, so a value such as "1.5" throws
                            // NumberFormatException.
                            int iBorderWidth = Integer.parseInt(strBWidth);
                            cell.setBorderWidth(iBorderWidth);
                        }
                        else {
                            cell.setBorderWidth(0);
                        }
                    }
                    return 0 ;
                }



                public Object getTableElement(int tbRow,int tbColoumn)
                {
                	// Passes straight through to Table.getElement with the row first and the
                	// column second.
                	return myTable.getElement(tbRow,tbColoumn);
                }

                // This method is used to delete the column or row based on the row number or column number given.
                public int remove (int tbRow, int tbColoumn)
                {
                	// A row of -1 deletes column tbColoumn, and otherwise a column of -1 deletes
                	// row tbRow. Any other pair changes nothing and returns 1, as does an
                	// exception from iText.
                	try
                	{
	                	if (tbRow == -1)
	                	{
	                		myTable.deleteColumn(tbColoumn);
	                		return 0 ;
	                	}
	                	else if (tbColoumn == -1)
	                	{
	                		myTable.deleteRow(tbRow);
	                		return 0 ;
	                	}
                	}
                	catch (Exception e) {
			            e.printStackTrace();
			            return 1 ;
			        }
                	return 1 ;
               }
    //This is used to convert the Color type to hexadecimal type.
    public String toHexString(Color c)
    {
            // Each channel is padded to two lowercase hex digits with no "#", so Color(10, 128,
            // 255) gives "0a", "80" and "ff", which join to "0a80ff".
            String red = Integer.toHexString(c.getRed());
            String green = Integer.toHexString(c.getGreen());
            String blue = Integer.toHexString(c.getBlue());
            if (red.length() != 2)
                        red = "0" + red;
            if (green.length() != 2)
                    green = "0" + green;
            if (blue.length() != 2)
                        blue = "0" + blue;


            return new String(red + green + blue);
    }

    public     Table getTable()
    {
    	return myTable;
    }

    public ArrayList tableContentList()
    {
    	return myList;
    }

           /**
            * Adds the queued cells to the same Table that getTable returns, not to a copy, so
            * every call adds them again. It returns null when there is no table or when building a
            * cell throws BadElementException.
            */
           protected Table getNestedTable(PdfContentByte cb)
           {

               if (this != null) {

                   try {

                       Table iTable = getTable();

                       if(iTable == null){
                           return null;
                       }

                       ArrayList cList = tableContentList();

                       if (cList == null) {
                           return iTable;
                       }

                       int pdfTableSize = cList.size();

                       if(pdfTableSize == 0){
                           return iTable;
                       }


                       for (int i = 0; i < pdfTableSize; i++) {

                           ObjectCellPair ocp = (ObjectCellPair) cList.
                               get(i);

                           // A null entry ends the loop early, and the table is returned with only
                           // the cells added so far.
                           if(ocp == null){
                               return iTable;
                           }
                           else{

                               Object o = ocp.getObject();

                               HashMap cellProps = ocp.getCell();

                               if (o instanceof PDFBarCode) {

                                   // Without a content byte the barcode image cannot be drawn, so
                                   // this entry adds no cell.
                                   if (cb != null) {

                                       PDFBarCode pbc = (PDFBarCode) o;

                                       Barcode bc = pbc.getBarcode();

                                       Image iImage = bc.createImageWithBarcode(cb,
                                           pbc.getBarcodeColor(),
                                           pbc.getBarTextColor());

                                       Phrase p = new Phrase(new com.lowagie.text.Chunk(
                                           iImage, 0, 0));
                                       Cell cell = new Cell(p);
                                       // The stored strings go through the same setCellProperties
                                       // rules that insert checked on its spare cell.
                                       setCellProperties(cell,
                                           (String) cellProps.get(
                                           "header"),
                                           (String) cellProps.get(
                                           "noWrap"),
                                           (String) cellProps.get(
                                           "colSpan"),
                                           (String) cellProps.get(
                                           "rowSpan"),
                                           (String) cellProps.get(
                                           "vAlign"),
                                           (String) cellProps.get(
                                           "hAlign"),
                                           (String) cellProps.get(
                                           "bColor"),
                                           (String) cellProps.get(
                                           "bWidth")) ;

                                           String strCols = (String) cellProps.get("colNo");
                                           String strRows = (String) cellProps.get("rowNo");

                                           // Placement follows the same rule as insert: row and
                                           // column together, or otherwise the next free position.
                                           if (strCols != null && strRows != null) {

                                               int iCols = Integer.parseInt(
                                                   strCols);
                                               int iRows = Integer.parseInt(
                                                   strRows);

                                               iTable.addCell(cell, iRows, iCols);
                                           }
                                           else {
                                               iTable.addCell(cell);
                                           }
                                       }
                                   }
                                   else if (o instanceof PDFText) {

                                       PDFText pText = (PDFText) o;

                                       // The text builds its own phrase, passing cb through for
                                       // any content that needs it.
                                       Phrase p = pText.getNestedText(cb);

                                       Cell cell = new Cell(p);

                                       setCellProperties(cell,
                                           (String) cellProps.get(
                                           "header"),
                                           (String) cellProps.get(
                                           "noWrap"),
                                           (String) cellProps.get(
                                           "colSpan"),
                                           (String) cellProps.get(
                                           "rowSpan"),
                                           (String) cellProps.get(
                                           "vAlign"),
                                           (String) cellProps.get(
                                           "hAlign"),
                                           (String) cellProps.get(
                                           "bColor"),
                                           (String) cellProps.get(
                                           "bWidth")) ;

                                           String strCols = (String) cellProps.get(
                                           "colNo");
                                           String strRows = (String) cellProps.get(
                                           "rowNo");

                                           if (strCols != null && strRows != null) {

                                               int iCols = Integer.parseInt(
                                                   strCols);
                                               int iRows = Integer.parseInt(
                                                   strRows);

                                               iTable.addCell(cell, iRows, iCols);
                                           }
                                           else {
                                               iTable.addCell(cell);
                                           }
                                       }
                                       else if (o instanceof PDFTable) {

                                           // Recursion builds the child table's own queued cells
                                           // before it is wrapped in a cell here, so nesting can
                                           // go to any depth.
                                           Table nestedTable = ((PDFTable) o).
                                               getNestedTable(cb);

                                           // A child that returns null adds no cell.
                                           if (nestedTable != null) {

                                               Cell cell = new Cell(nestedTable);
                                               setCellProperties(cell,
                                                   (String) cellProps.
                                                   get("header"),
                                                   (String) cellProps.
                                                   get("noWrap"),
                                                   (String) cellProps.
                                                   get("colSpan"),
                                                   (String) cellProps.
                                                   get("rowSpan"),
                                                   (String) cellProps.
                                                   get("vAlign"),
                                                   (String) cellProps.
                                                   get("hAlign"),
                                                   (String) cellProps.
                                                   get("bColor"),
                                                   (String) cellProps.
                                                   get("bWidth")) ;

                                                   String strCols = (String)
                                                   cellProps.get("colNo");
                                                   String strRows = (String)
                                                   cellProps.get("rowNo");

                                                   if (strCols != null &&
                                                       strRows != null) {

                                                       int iCols = Integer.parseInt(
                                                           strCols);
                                                       int iRows = Integer.parseInt(
                                                           strRows);

                                                       iTable.addCell(cell, iRows,
                                                           iCols);
                                                   }
                                                   else {
                                                       iTable.addCell(cell);
                                                   }
                                               }
                                           }

                                       }
                                   }



                                   return iTable;
                               }
                               catch (BadElementException bee) {
                                   // The trace is printed and the method returns null, but cells
                                   // added before the failure stay in the table.
                                   bee.printStackTrace();
                               }

                               return null;
                           }

                           return null;

                       }
                }
