package com.quaradex.isa.EquipmentModule.EquipmentFactoryPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder for the theEquipment_def sequence type
*/
public final class theEquipment_defHolder implements Streamable {
    /**
     * Starts as null with the no-argument constructor; _write then fails on it, so it must be set
     * before marshalling.
     */
    public com.quaradex.isa.EquipmentModule.Equipment[] value; // the boxed value
    
    /**
    * Initialize the value of the Holder
    */
    public theEquipment_defHolder() {}
    
    /**
    * Initialize the value of the Holder with the supplied value
    * @param initial the data to use to initialize the boxed type
    */
    public theEquipment_defHolder(com.quaradex.isa.EquipmentModule.Equipment[] initial) {
        // The array is kept by reference, so later changes by the caller show up in what _write
        // sends.
        value = initial;
    }
    
    /**
    * Method to read in the value of the custom type from a stream
    * @param input The stream from which the data shall be read
    */
    public void _read(InputStream input) {
        // Replaces any earlier array with a fresh one; an empty sequence gives a zero-length
        // array.
        value = theEquipment_defHelper.read(input);
    }
    
    /**
    * Method to write out the value of the custom type to
    * a stream
    * @param output The stream to which the data shall be written
    */
    public void _write(OutputStream output) {
        theEquipment_defHelper.write(output, value);
    }
    
    /**
    * Method to return the TypeCode descriptor of the custom type
    * @return the type description of the boxed type
    */
    public TypeCode _type() {
        // Shares the lazily built alias TypeCode of the helper.
        return theEquipment_defHelper.type();
    }
    
}
