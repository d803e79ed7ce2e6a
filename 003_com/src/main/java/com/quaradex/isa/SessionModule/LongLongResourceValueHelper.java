/*
 * Handles the LongLongResourceValue alias, an unbounded sequence of CORBA long long mapped to a
 * Java long array. write sends a length prefix followed by the elements, and read allocates an
 * array of that length and fills it.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class LongLongResourceValueHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, long[] obj) {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, obj);
        any.read_value(os.create_input_stream(), type());
    }

    public static long[] extract(Any any) {
        if (any.type().equivalent(type())) return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 marks the sequence as unbounded, wrapped in an alias carrying this ID.
            typeCode_ = orb.create_alias_tc(id(), "LongLongResourceValue", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_longlong)));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/SessionModule/LongLongResourceValue:1.0";
    }

    public static long[] read(org.omg.CORBA.portable.InputStream is) {
        // The length comes first; a value above Integer.MAX_VALUE arrives negative and the array
        // allocation throws NegativeArraySizeException.
        int _len0 = is.read_ulong();
        long[] s = new long[_len0];
        is.read_longlong_array(s, 0, s.length); // read array of CORBA::LongLong
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, long[] s) {
        int _len0 = s.length;
        // For example, {5, 9} is written as length 2 followed by 5 and 9, and an empty array as
        // length 0 only.
        os.write_ulong(_len0);
        os.write_longlong_array(s, 0, s.length); // write array of CORBA::LongLong
    }

}
