/*
 * Marshals StreamServiceList, an alias for an unbounded sequence of strings, to and from CORBA
 * streams and Any values. write emits a ulong count followed by each string, and read consumes the
 * same layout. insert and extract work through those two methods and the cached alias TypeCode
 * from type().
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class StreamServiceListHelper {
    public StreamServiceListHelper() {
    } // ctor

    public static void insert(Any any, String[] that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(Any any) {
        // An Any whose TypeCode is not equivalent to this alias is rejected with BAD_OPERATION
        // before anything is read.
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        InputStream in = any.create_input_stream();
        return read(in);
    }

    private static TypeCode _tc = null;

    public static TypeCode type() {
        // Built on the first call and cached in _tc. The bound of 0 given to create_sequence_tc
        // marks the sequence as unbounded.
        if (_tc == null) {
            ORB orb = ORB.init();
            _tc = orb.create_alias_tc(com.quaradex.isa.SessionModule.StreamServiceListHelper.id(), "StreamServiceList",
                    orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_string)));
        }
        return _tc;
    }

    public static String id() {
        return _id;
    }

    private static final String _id = "IDL:isa.quaradex.com/SessionModule/StreamServiceList:1.0";

    public static String[] read(InputStream istream) {
        String value[] = null;
        // The ulong arrives as a Java int, so a count above 2,147,483,647 comes out negative and
        // the array allocation throws. A count of 3 allocates three slots, filled by three
        // read_string calls.
        int length = istream.read_ulong();
        value = new String[length];
        for (int i = 0; i < value.length; ++i)
            value[i] = istream.read_string();
        return value;
    }

    public static void write(OutputStream ostream, String[] value) {
        ostream.write_ulong(value.length);
        for (int i = 0; i < value.length; ++i)
            ostream.write_string(value[i]);
    }

}
