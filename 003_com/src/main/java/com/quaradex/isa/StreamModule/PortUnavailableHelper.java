/*
 * Converts PortUnavailable exceptions to and from CORBA streams and Any values. On the wire the
 * exception starts with its repository ID string, followed by message and then theCompletionCode.
 * write emits exactly this, and read checks the ID before filling a new exception. type() builds
 * an exception TypeCode whose two members list the same fields in the same order.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ServerModule.CompletionCodeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class PortUnavailableHelper
{
    private static TypeCode typeCode_ = null;
    public PortUnavailableHelper ()
    {
    }
    public static void insert (Any a, PortUnavailable that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }
    public static PortUnavailable extract (Any a)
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
            members[0].name = "message";
            members[0].type = orb.get_primitive_tc (TCKind.tk_string);
            members[1] = new StructMember ();
            members[1].name = "theCompletionCode";
            members[1].type = CompletionCodeHelper.type ();
            // An exception TypeCode, not a struct TypeCode, marks this as a user exception to the
            // ORB.
            typeCode_ = orb.create_exception_tc (PortUnavailableHelper.id (), 
                    "PortUnavailable", members);
        }
        return typeCode_;
    }
    public static String id ()
    {
        return "IDL:isa.quaradex.com/StreamModule/PortUnavailable:1.0";
    }
    public static PortUnavailable read (InputStream istream)
    {
        // the repository ID must match this exception
        if (!id ().equals (istream.read_string ()))
        {
            // A different ID means the stream holds another exception or is out of step, so
            // reading further would misinterpret the bytes.
            throw new MARSHAL ();
        }
        // The no-argument constructor is used, so the rebuilt exception's Java message is just the
        // ID, whatever reason the sender's instance carried.
        PortUnavailable value = new PortUnavailable ();
        value.message = istream.read_string ();
        value.theCompletionCode = CompletionCodeHelper.read (istream);
        return value;
    }
    public static void write (OutputStream ostream, PortUnavailable value)
    {
        // write the repository ID
        ostream.write_string (PortUnavailableHelper.id ());
        ostream.write_string (value.message);
        CompletionCodeHelper.write (ostream, value.theCompletionCode);
    }
}
