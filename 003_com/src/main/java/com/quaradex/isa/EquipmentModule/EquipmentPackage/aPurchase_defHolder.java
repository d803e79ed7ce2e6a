package com.quaradex.isa.EquipmentModule.EquipmentPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder for the aPurchase_def sequence type
*/
public final class aPurchase_defHolder implements Streamable {
    /**
     * Null until set; _write on a null value throws.
     */
    public com.quaradex.isa.PurchaseModule.Purchase[] value; // the boxed value
    
    /**
    * Initialize the value of the Holder
    */
    public aPurchase_defHolder() {}
    
    /**
    * Initialize the value of the Holder with the supplied value
    * @param initial the data to use to initialize the boxed type
    */
    public aPurchase_defHolder(com.quaradex.isa.PurchaseModule.Purchase[] initial) {
        // Stored by reference, not copied.
        value = initial;
    }
    
    /**
    * Method to read in the value of the custom type from a stream
    * @param input The stream from which the data shall be read
    */
    public void _read(InputStream input) {
        // Overwrites the held array with a newly built one.
        value = aPurchase_defHelper.read(input);
    }
    
    /**
    * Method to write out the value of the custom type to
    * a stream
    * @param output The stream to which the data shall be written
    */
    public void _write(OutputStream output) {
        aPurchase_defHelper.write(output, value);
    }
    
    /**
    * Method to return the TypeCode descriptor of the custom type
    * @return the type description of the boxed type
    */
    public TypeCode _type() {
        // Delegates to the helper's cached alias TypeCode.
        return aPurchase_defHelper.type();
    }
    
}
