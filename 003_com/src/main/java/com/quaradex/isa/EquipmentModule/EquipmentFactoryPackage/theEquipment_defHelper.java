package com.quaradex.isa.EquipmentModule.EquipmentFactoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class theEquipment_defHelper {
    /**
    * Method to insert a value parameter of class equivalent to IDL
    * data type
    *
    * @param any the Any into which to insert data
    * @param toInsert the data to be inserted
    */
    public static void insert(Any any, com.quaradex.isa.EquipmentModule.Equipment[] toInsert) {
        // The value is marshalled into a scratch stream and read back so the Any holds it under
        // this alias TypeCode rather than the bare sequence type.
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
    public static com.quaradex.isa.EquipmentModule.Equipment[] extract(Any any) {
        // Equivalence ignores the alias name, so an Any carrying a plain sequence of the same
        // element type also passes this check.
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }
    
    /**
     * Built lazily on first use; two threads racing here may each build one, which is harmless
     * since the results are equivalent.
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
            // A bound of 0 in create_sequence_tc means the sequence is unbounded.
            typeCode_=orb.create_alias_tc(id(), "theEquipment_def", orb.create_sequence_tc(0, 
                com.quaradex.isa.EquipmentModule.EquipmentHelper.type()
            ));
        }
        return typeCode_;
    }
    
    /**
    * Method to return the string ID describing this type
    * @return the String ID defining this class
    */
    public static String id() {
        return "IDL:isa.quaradex.com/EquipmentModule/EquipmentFactory/theEquipment_def:1.0";
    }
    
    /**
    * Method to read the value data from a stream, and return the 
    * value parameter
    * @param input the stream from which to read data
    * @return the data value of this class
    */
    public static com.quaradex.isa.EquipmentModule.Equipment[] read(InputStream input) {
        com.quaradex.isa.EquipmentModule.Equipment[] value=null;
        int len0=0;
        // The wire count is an unsigned long; a count of 2^31 or more lands in a Java int as a
        // negative number, which the next check rejects.
        len0=input.read_ulong();
        if (len0 < 0)
            throw new MARSHAL();
        java.util.List<com.quaradex.isa.EquipmentModule.Equipment> items =
            new java.util.ArrayList<com.quaradex.isa.EquipmentModule.Equipment>();
        // Elements are read one by one into a list instead of presizing an array from len0, so a
        // huge declared count fails at the first short read rather than allocating up front.
        for (int i=0;i<len0;i++) {
            items.add(com.quaradex.isa.EquipmentModule.EquipmentHelper.read(input));
        }
        // An empty sequence yields a zero-length array, never null.
        value = items.toArray(new com.quaradex.isa.EquipmentModule.Equipment[items.size()]);
        return value;
    }
    
    /**
    * Method to write the data value to a stream
    * @param output the stream to which data shall be written
    * @param value the data value to be written
    */
    public static void write(OutputStream output, 
                             com.quaradex.isa.EquipmentModule.Equipment[] value) {
        // A null array throws NullPointerException here before anything is written; null elements
        // are passed on to EquipmentHelper.write unchecked.
        int len0=value.length;
        // The count goes first so read knows how many elements follow; both sides must keep this
        // order.
        output.write_ulong(len0);
        for (int i=0;i<len0;i++) {
            com.quaradex.isa.EquipmentModule.EquipmentHelper.write(output, value[i]);
        }
    }
    
}
