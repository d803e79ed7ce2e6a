/*
 * Handles the LongResourceValue alias, an unbounded sequence of CORBA long mapped to a Java int
 * array. write puts the element count before the elements, and read sizes a new array from that
 * count before filling it.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class LongResourceValueHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, int[] obj) {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, obj);
        any.read_value(os.create_input_stream(), type());
    }

    public static int[] extract(Any any) {
        if (any.type().equivalent(type())) return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A sequence bound of 0 means no upper limit on the element count.
            typeCode_ = orb.create_alias_tc(id(), "LongResourceValue", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long)));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/SessionModule/LongResourceValue:1.0";
    }

    public static int[] read(org.omg.CORBA.portable.InputStream is) {
        // The count arrives as an unsigned long read into an int, so it must be read before the
        // array can be allocated.
        int _len0 = is.read_ulong();
        int[] s = new int[_len0];
        is.read_long_array(s, 0, s.length); // read array of CORBA::Long
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, int[] s) {
        int _len0 = s.length;
        // For example, {1, 2, 3} is written as 3 followed by 1, 2 and 3; a null array fails when
        // its length is read.
        os.write_ulong(_len0);
        os.write_long_array(s, 0, s.length); // write array of CORBA::Long
    }

}
