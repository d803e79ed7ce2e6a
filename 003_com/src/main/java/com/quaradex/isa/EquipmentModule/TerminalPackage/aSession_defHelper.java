package com.quaradex.isa.EquipmentModule.TerminalPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class aSession_defHelper {
    /**
    * Method to insert a value parameter of class equivalent to IDL
    * data type
    *
    * @param any the Any into which to insert data
    * @param toInsert the data to be inserted
    */
    public static void insert(Any any, com.quaradex.isa.SessionModule.Session[] toInsert) {
        // Round trip through a stream so the Any is tagged with the aSession_def alias TypeCode.
        OutputStream output = any.create_output_stream();
        write(output, toInsert);
        any.read_value(output.create_input_stream(), type());
    }
    
    /**
    * Method to extract a value parameter of class equivalent to IDL
    * data type
    *
    * @param any the Any from which to extract data
    *
    * @return the value extracted from the Any
    */
    public static com.quaradex.isa.SessionModule.Session[] extract(Any any) {
        // Equivalence skips alias names, so an unaliased Session sequence also matches.
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }
    
    /**
     * Lazily set; concurrent first calls may each create an equivalent value.
     */
    private static TypeCode typeCode_ = null;
    
    /**
    * Method to return the <code>TypeCode</code> describing the 
    * IDL type of the data value
    * @return the <code>TypeCode</code> for this class
    */
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // 0 as bound gives an unbounded sequence.
            typeCode_=orb.create_alias_tc(id(), "aSession_def", orb.create_sequence_tc(0, 
                com.quaradex.isa.SessionModule.SessionHelper.type()
            ));
        }
        return typeCode_;
    }
    
    /**
    * Method to return the string ID describing this type
    * @return the String ID defining this class
    */
    public static String id() {
        return "IDL:isa.quaradex.com/EquipmentModule/Terminal/aSession_def:1.0";
    }
    
    /**
    * Method to read the value data from a stream, and return the 
    * value parameter
    * @param input the stream from which to read data
    * @return the data value of this class
    */
    public static com.quaradex.isa.SessionModule.Session[] read(InputStream input) {
        com.quaradex.isa.SessionModule.Session[] value=null;
        int len0=0;
        // An unsigned count of 2^31 or more reads as negative and triggers MARSHAL.
        len0=input.read_ulong();
        if (len0 < 0)
            throw new MARSHAL();
        java.util.List<com.quaradex.isa.SessionModule.Session> items =
            new java.util.ArrayList<com.quaradex.isa.SessionModule.Session>();
        // Elements are added one at a time, so memory grows only with data actually read.
        for (int i=0;i<len0;i++) {
            items.add(com.quaradex.isa.SessionModule.SessionHelper.read(input));
        }
        // An empty sequence returns a zero-length array.
        value = items.toArray(new com.quaradex.isa.SessionModule.Session[items.size()]);
        return value;
    }
    
    /**
    * Method to write the data value to a stream
    * @param output the stream to which data shall be written
    * @param value the data value to be written
    */
    public static void write(OutputStream output, 
                             com.quaradex.isa.SessionModule.Session[] value) {
        // A null array fails here with NullPointerException.
        int len0=value.length;
        // Length is written first so read can loop the right number of times.
        output.write_ulong(len0);
        for (int i=0;i<len0;i++) {
            com.quaradex.isa.SessionModule.SessionHelper.write(output, value[i]);
        }
    }
    
}
