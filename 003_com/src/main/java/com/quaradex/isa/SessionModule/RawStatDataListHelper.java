/*
 * Marshals RawStatDataList, an alias for an unbounded sequence of RawStatData, held in Java as an
 * array. write sends the element count as a ulong and then each struct through
 * RawStatDataHelper.write, and read rebuilds the array the same way. insert and extract route an
 * Any through them after a TypeCode check, and type() builds and caches an alias code wrapping a
 * sequence of RawStatDataHelper.type().
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;

public final class RawStatDataListHelper {
    private static TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, com.quaradex.isa.SessionModule.RawStatData food[]) {
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write(_out, food);
        any.read_value(_out.create_input_stream(), type());
    }

    public static com.quaradex.isa.SessionModule.RawStatData[] extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "RawStatDataList", orb.create_sequence_tc(0, com.quaradex.isa.SessionModule.RawStatDataHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/SessionModule/RawStatDataList:1.0";
    }

    public static com.quaradex.isa.SessionModule.RawStatData[] read(org.omg.CORBA.portable.InputStream input) {
        // Example: a count of 2 allocates two slots and then consumes 2 × 132 bytes of struct data
        // after the 4-byte count; a count of 0 returns an empty array.
        int _len1 = input.read_ulong();
        com.quaradex.isa.SessionModule.RawStatData result[] = new com.quaradex.isa.SessionModule.RawStatData[_len1];
        for (int _ax2 = 0; _ax2 < result.length; _ax2++) {
            result[_ax2] = com.quaradex.isa.SessionModule.RawStatDataHelper.read(input);
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, com.quaradex.isa.SessionModule.RawStatData food[]) {
        // A null array throws NullPointerException here, and a null element throws inside
        // RawStatDataHelper.write after the count and the earlier elements have already been
        // written.
        int _len0 = food.length;
        output.write_ulong(_len0);
        for (int _ax1 = 0; _ax1 < food.length; _ax1++) {
            com.quaradex.isa.SessionModule.RawStatDataHelper.write(output, food[_ax1]);
        }
    }
}
