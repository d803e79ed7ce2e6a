/*
 * Treats a segment identifier as an alias of IDL long, so in Java it is a plain int. read and
 * write pass the value straight through as one 32-bit integer. insert and extract carry it in an
 * Any tagged with the alias TypeCode.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class SegmentIdentifierHelper
{
    private static TypeCode typeCode_ = null;
    public SegmentIdentifierHelper ()
    {
    }
    public static void insert (Any a, int that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }
    public static int extract (Any a)
    {
        // The Any's TypeCode must be equivalent to this alias before its value is read; otherwise
        // BAD_OPERATION is raised.
        if (!a.type ().equivalent (type ()))
        {
            throw new BAD_OPERATION ();
        }
        return read (a.create_input_stream ());
    }
    public static TypeCode type ()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init ();
            // The alias keeps the segment identifier's own name and repository ID in the TypeCode,
            // while its content is just a long.
            typeCode_ = orb.create_alias_tc (id (), "SegmentIdentifier", 
                    orb.get_primitive_tc (TCKind.tk_long));
        }
        return typeCode_;
    }
    public static String id ()
    {
        return "IDL:isa.quaradex.com/StreamModule/SegmentIdentifier:1.0";
    }
    public static int read (InputStream istream)
    {
        int value;
        value = istream.read_long ();
        return value;
    }
    public static void write (OutputStream ostream, int value)
    {
        ostream.write_long (value);
    }
}
