/*
 * Encodes and decodes PurchaseDenied exceptions for CORBA streams and Any values. write emits the
 * repository id, then message, then completion code, and read expects that same sequence.
 */
package com.quaradex.isa.ApplicationModule;

public final class PurchaseDeniedHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert (org.omg.CORBA.Any any, PurchaseDenied that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        write (out, that);
        any.read_value (out.create_input_stream (), type ());
    }

    public static PurchaseDenied extract (org.omg.CORBA.Any any)
    {
        if (any.type ().equivalent (type ()))
            return read (any.create_input_stream ());
        else
            throw new org.omg.CORBA.BAD_OPERATION ();
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember ();
            members[0].name = "message";
            members[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
            members[1] = new org.omg.CORBA.StructMember ();
            members[1].name = "theCompletionCode";
            members[1].type = com.quaradex.isa.ServerModule.CompletionCodeHelper.type ();
            // Uses an exception TypeCode rather than a struct one, so the Any and stream layers
            // treat the value as a user exception.
            typeCode_ = orb.create_exception_tc (id (), "PurchaseDenied", members);
        }
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:isa.quaradex.com/ApplicationModule/PurchaseDenied:1.0";
    }

    public static PurchaseDenied read (org.omg.CORBA.portable.InputStream in)
    {
        // The leading id is consumed and checked first; a stream carrying any other exception id
        // fails with MARSHAL before any field is read.
        if (!id ().equals (in.read_string ()))
            throw new org.omg.CORBA.MARSHAL ();
        // Fields are filled after the no-argument constructor, so the decoded exception's
        // Throwable message is just the id, not any reason the sender supplied.
        PurchaseDenied result = new PurchaseDenied ();
        result.message = in.read_string ();
        result.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read (in);
        return result;
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, PurchaseDenied that)
    {
        // The id must come first because read rejects the stream without it.
        out.write_string (id ());
        out.write_string (that.message);
        com.quaradex.isa.ServerModule.CompletionCodeHelper.write (out, that.theCompletionCode);
    }

} // class PurchaseDeniedHelper
