/*
 * Converts Scale values to and from CORBA streams and Any values. On the wire a Scale is two IDL
 * longs, numerator then denominator, and type() describes that layout as a two-member struct.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class ScaleHelper
{
    private static TypeCode typeCode_ = null;
    public ScaleHelper ()
    {
    }
    public static void insert (Any a, Scale that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }
    public static Scale extract (Any a)
    {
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
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember ();
            members[0].name = "numerator";
            // IDL long is 32 bits, matching the Java int fields.
            members[0].type = orb.get_primitive_tc (TCKind.tk_long);
            members[1] = new StructMember ();
            members[1].name = "denominator";
            members[1].type = orb.get_primitive_tc (TCKind.tk_long);
            typeCode_ = orb.create_struct_tc (id (), "Scale", members);
        }
        return typeCode_;
    }
    public static String id ()
    {
        return "IDL:isa.quaradex.com/StreamModule/Scale:1.0";
    }
    public static Scale read (InputStream istream)
    {
        Scale value = new Scale ();
        // For example, bytes written from new Scale(1, 2) read back as numerator 1 and then
        // denominator 2; this order must match write.
        value.numerator = istream.read_long ();
        value.denominator = istream.read_long ();
        return value;
    }
    public static void write (OutputStream ostream, Scale value)
    {
        ostream.write_long (value.numerator);
        // No ratio check or reduction happens, so Scale(2, 4) goes out as 2 and then 4.
        ostream.write_long (value.denominator);
    }
}
