package com.quaradex.isa.EquipmentModule.TerminalPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder for the aSession_def sequence type
*/
public final class aSession_defHolder implements Streamable {
    /**
     * Null after the default constructor; must be set before _write.
     */
    public com.quaradex.isa.SessionModule.Session[] value; // the boxed value
    
    /**
    * Initialize the value of the Holder
    */
    public aSession_defHolder() {}
    
    /**
    * Initialize the value of the Holder with the supplied value
    * @param initial the data to use to initialize the boxed type
    */
    public aSession_defHolder(com.quaradex.isa.SessionModule.Session[] initial) {
        // Keeps the caller's array itself, not a copy.
        value = initial;
    }
    
    /**
    * Method to read in the value of the custom type from a stream
    * @param input The stream from which the data shall be read
    */
    public void _read(InputStream input) {
        // Replaces the held array with the decoded one.
        value = aSession_defHelper.read(input);
    }
    
    /**
    * Method to write out the value of the custom type to
    * a stream
    * @param output The stream to which the data shall be written
    */
    public void _write(OutputStream output) {
        aSession_defHelper.write(output, value);
    }
    
    /**
    * Method to return the TypeCode descriptor of the custom type
    * @return the type description of the boxed type
    */
    public TypeCode _type() {
        // Uses the helper's cached alias TypeCode.
        return aSession_defHelper.type();
    }
    
}
