/*
 * Marshals PrivateData, an alias for an unbounded sequence of octets, held in Java as byte[].
 * write sends the length as a ulong followed by the raw bytes, and read mirrors that. insert and
 * extract wrap those two around an Any, and type() builds the alias TypeCode once and caches it.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;

public final class PrivateDataHelper {
    private static TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, byte food[]) {
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write(_out, food);
        any.read_value(_out.create_input_stream(), type());
    }

    public static byte[] extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Bound 0 makes the sequence unbounded; the alias wraps it so the TypeCode carries
            // this repository id and name.
            typeCode_ = orb.create_alias_tc(id(), "PrivateData", orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/SessionModule/PrivateData:1.0";
    }

    public static byte[] read(org.omg.CORBA.portable.InputStream input) {
        // Example: a 3-byte array arrives as the ulong 3 then three octets; a length above
        // Integer.MAX_VALUE comes out negative here and the allocation below throws
        // NegativeArraySizeException.
        int _len1 = input.read_ulong();
        byte result[] = new byte[_len1];
        input.read_octet_array(result, 0, result.length);
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, byte food[]) {
        // A null array throws NullPointerException before anything is written; an empty one writes
        // only the length 0.
        int _len0 = food.length;
        output.write_ulong(_len0);
        output.write_octet_array(food, 0, food.length);
    }
}
