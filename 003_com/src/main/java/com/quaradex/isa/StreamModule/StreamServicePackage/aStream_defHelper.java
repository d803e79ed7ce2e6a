/*
 * Converts a Stream array to and from the CORBA form of the aStream_def alias, an unsigned-long
 * count followed by each element as marshalled by StreamHelper. insert and extract pass the array
 * through an Any using write and read, and type builds the alias TypeCode once and caches it.
 */
package com.quaradex.isa.StreamModule.StreamServicePackage;

import com.quaradex.isa.StreamModule.Stream;

final public class aStream_defHelper
{
    private static String  _id = "IDL:isa.quaradex.com/StreamModule/StreamService/aStream_def:1.0";

    public static void insert (org.omg.CORBA.Any a, Stream[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out, that);
        // The Any reads back the bytes just written and tags them with the alias TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static Stream[] extract (org.omg.CORBA.Any a)
    {
        // Only an Any whose TypeCode is equivalent to aStream_def is decoded; any other type
        // throws BAD_OPERATION.
        if ( !a.type ().equivalent (type ()))
            throw new org.omg.CORBA.BAD_OPERATION ();
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
            // Bound 0 makes the sequence unbounded, with each element typed by StreamHelper.
            __typeCode = orb.create_alias_tc (aStream_defHelper.id (), "aStream_def", orb.create_sequence_tc (0, com.quaradex.isa.StreamModule.StreamHelper.type ()));
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static Stream[] read (org.omg.CORBA.portable.InputStream istream)
    {
        Stream[] value = null;
        // A count of 3 allocates three slots, and each slot is filled by one StreamHelper.read
        // call in stream order.
        int _len0 = istream.read_ulong ();
        value = new Stream[_len0];
        for (int _o1 = 0; _o1 < value.length; ++ _o1)
            value [_o1] = com.quaradex.isa.StreamModule.StreamHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, Stream[] value)
    {
        ostream.write_ulong (value.length);
        for (int _i0 = 0; _i0 < value.length; ++ _i0)
            com.quaradex.isa.StreamModule.StreamHelper.write (ostream, value[_i0]);
    }

}
