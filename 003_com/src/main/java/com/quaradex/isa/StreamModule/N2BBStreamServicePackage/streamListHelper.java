/*
 * Converts a String array to and from the CORBA form of the streamList alias, an unsigned-long
 * count followed by each string. insert and extract move the array through an Any using write and
 * read, while type builds the alias TypeCode once and caches it.
 */
package com.quaradex.isa.StreamModule.N2BBStreamServicePackage;

final public class streamListHelper
{
    private static String  _id = "IDL:isa.quaradex.com/StreamModule/N2BBStreamService/streamList:1.0";

    public static void insert (org.omg.CORBA.Any a, String[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out, that);
        // The Any takes its value by reading back the bytes just written, tagged with the alias
        // TypeCode, so write must finish first.
        a.read_value (out.create_input_stream (), type ());
    }

    public static String[] extract (org.omg.CORBA.Any a)
    {
        // An Any holding any other type throws BAD_OPERATION instead of having its bytes misread
        // as strings.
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
            // Bound 0 makes the sequence unbounded, and its elements take the StreamID TypeCode
            // even though read and write treat them as plain strings.
            __typeCode = orb.create_alias_tc (streamListHelper.id (), "streamList", orb.create_sequence_tc (0, com.quaradex.isa.StreamModule.StreamIDHelper.type ()));
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static String[] read (org.omg.CORBA.portable.InputStream istream)
    {
        String[] value = null;
        // The count comes first and sizes the array: a count of 2 followed by two strings gives a
        // two-element array, and a count of 0 gives an empty one.
        int _len0 = istream.read_ulong ();
        value = new String[_len0];
        for (int _o1 = 0; _o1 < value.length; ++ _o1)
            value [_o1] = istream.read_string ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
    {
        ostream.write_ulong (value.length);
        for (int _i0 = 0; _i0 < value.length; ++ _i0)
        {
            ostream.write_string (value[_i0]);
        }
    }

}
