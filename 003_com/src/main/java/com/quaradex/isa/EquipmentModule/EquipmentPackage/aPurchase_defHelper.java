package com.quaradex.isa.EquipmentModule.EquipmentPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class aPurchase_defHelper {
    /**
    * Method to insert a value parameter of class equivalent to IDL
    * data type
    *
    * @param any the Any into which to insert data
    * @param toInsert the data to be inserted
    */
    public static void insert(Any any, com.quaradex.isa.PurchaseModule.Purchase[] toInsert) {
        // Writing then reading back stores the value in the Any under the aPurchase_def alias
        // TypeCode.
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
    public static com.quaradex.isa.PurchaseModule.Purchase[] extract(Any any) {
        // Alias names are ignored by equivalence, so a plain Purchase sequence Any is accepted
        // too.
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }
    
    /**
     * Filled on first call to type(); a race only builds an equivalent TypeCode twice.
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
            // Bound 0 marks the sequence as unbounded.
            typeCode_=orb.create_alias_tc(id(), "aPurchase_def", orb.create_sequence_tc(0, 
                com.quaradex.isa.PurchaseModule.PurchaseHelper.type()
            ));
        }
        return typeCode_;
    }
    
    /**
    * Method to return the string ID describing this type
    * @return the String ID defining this class
    */
    public static String id() {
        return "IDL:isa.quaradex.com/EquipmentModule/Equipment/aPurchase_def:1.0";
    }
    
    /**
    * Method to read the value data from a stream, and return the 
    * value parameter
    * @param input the stream from which to read data
    * @return the data value of this class
    */
    public static com.quaradex.isa.PurchaseModule.Purchase[] read(InputStream input) {
        com.quaradex.isa.PurchaseModule.Purchase[] value=null;
        int len0=0;
        // A count at or above 2^31 on the wire becomes negative in an int and is refused with
        // MARSHAL below.
        len0=input.read_ulong();
        if (len0 < 0)
            throw new MARSHAL();
        java.util.List<com.quaradex.isa.PurchaseModule.Purchase> items =
            new java.util.ArrayList<com.quaradex.isa.PurchaseModule.Purchase>();
        // Growing a list per element means a forged large count cannot force a large allocation
        // before the stream runs out.
        for (int i=0;i<len0;i++) {
            items.add(com.quaradex.isa.PurchaseModule.PurchaseHelper.read(input));
        }
        // Zero elements give an empty array, not null.
        value = items.toArray(new com.quaradex.isa.PurchaseModule.Purchase[items.size()]);
        return value;
    }
    
    /**
    * Method to write the data value to a stream
    * @param output the stream to which data shall be written
    * @param value the data value to be written
    */
    public static void write(OutputStream output, 
                             com.quaradex.isa.PurchaseModule.Purchase[] value) {
        // A null array throws NullPointerException before the count is written.
        int len0=value.length;
        // Count precedes the elements; read depends on this order.
        output.write_ulong(len0);
        for (int i=0;i<len0;i++) {
            com.quaradex.isa.PurchaseModule.PurchaseHelper.write(output, value[i]);
        }
    }
    
}
