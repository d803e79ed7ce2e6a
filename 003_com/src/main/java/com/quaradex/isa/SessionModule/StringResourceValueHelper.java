/*
 * Marshals StringResourceValue, an alias for an unbounded string sequence. On the wire it is a
 * ulong count followed by that many strings. insert and extract go through write, read and the
 * alias TypeCode that type() builds and caches.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class StringResourceValueHelper {
    public StringResourceValueHelper() {
    } // ctor

    public static void insert(Any any, String[] that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(Any any) {
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        InputStream in = any.create_input_stream();
        return read(in);
    }

    private static TypeCode _tc = null;

    public static TypeCode type() {
        // Created once and cached in _tc. A sequence bound of 0 means no length limit.
        if (_tc == null) {
            ORB orb = ORB.init();
            _tc = orb.create_alias_tc(com.quaradex.isa.SessionModule.StringResourceValueHelper.id(), "StringResourceValue",
                    orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_string)));
        }
        return _tc;
    }

    public static String id() {
        return _id;
    }

    private static final String _id = "IDL:isa.quaradex.com/SessionModule/StringResourceValue:1.0";

    public static String[] read(InputStream istream) {
        String value[] = null;
        // Read as a signed int, so counts past 2,147,483,647 turn negative and the allocation
        // below throws. A count of 0 yields an empty array.
        int length = istream.read_ulong();
        value = new String[length];
        for (int i = 0; i < value.length; ++i)
            value[i] = istream.read_string();
        return value;
    }

    public static void write(OutputStream ostream, String[] value) {
        // A null array throws NullPointerException at value.length, before anything is written.
        ostream.write_ulong(value.length);
        for (int i = 0; i < value.length; ++i)
            ostream.write_string(value[i]);
    }

}
