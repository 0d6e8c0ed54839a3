package com.calnelia.tags;

import java.util.HashMap;

/**
 * Pairs an object to add to the document with the map of that cell's properties; both references
 * are kept as given, with no null check.
 */
class ObjectCellPair{
    
    /**
     * Holds value of property Object to add to docuemnt for this cell
     */
    Object myObject;
    
    /**
     * Holds value of property cell that contains object properties
     */
    HashMap myCell;
    
    public ObjectCellPair(Object pObject, HashMap pCell)
    {
        myObject=pObject;
        myCell=pCell;
    }
    
    /**
     * Getter for property cell.
     * @return Value of property cell.
     */
    public HashMap getCell()
    {
        return myCell;
    }
    
    /**
     * Getter for property object.
     * @return Value of property object.
     */
    public Object getObject()
    {
        return myObject;
    }
}
