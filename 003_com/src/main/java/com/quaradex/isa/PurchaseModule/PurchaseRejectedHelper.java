/*
 * Marshals PurchaseRejected exceptions for the wire and for Any containers. Unlike the struct
 * helpers, write puts the repository ID ahead of the two members and read requires that same ID
 * back, so read and write must be used as a pair.
 */
package com.quaradex.isa.PurchaseModule;

final public class PurchaseRejectedHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert (org.omg.CORBA.Any any, com.quaradex.isa.PurchaseModule.PurchaseRejected value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        // Because write includes the repository ID, the Any's bytes start with it, and extract
        // checks it again when it reads them.
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseRejected extract (org.omg.CORBA.Any any)
    {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "message";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "theCompletionCode";
            members[1].type = com.quaradex.isa.ServerModule.CompletionCodeHelper.type();

            // Built as an exception TypeCode rather than a struct TypeCode, with the two members
            // in the order read and write use.
            typeCode_ = orb.create_exception_tc(id(), "PurchaseRejected", members);
        }
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:isa.quaradex.com/PurchaseModule/PurchaseRejected:1.0";
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseRejected read (org.omg.CORBA.portable.InputStream in)
    {
        // read and check the repository ID
        if (!id().equals(in.read_string()))
            throw new org.omg.CORBA.MARSHAL();
        // Created with the no-argument constructor, so any reason text given by the sender is lost
        // and getMessage returns only the repository ID.
        com.quaradex.isa.PurchaseModule.PurchaseRejected value = new com.quaradex.isa.PurchaseModule.PurchaseRejected();

        // The members follow the ID in the order write emits them: message first, then the
        // completion code.
        value.message = in.read_string();
        value.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read(in);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, com.quaradex.isa.PurchaseModule.PurchaseRejected value)
    {
        // write the repository ID
        out.write_string(id());

        out.write_string(value.message);
        // The completion code is marshalled last, after the ID and the message, mirroring read.
        com.quaradex.isa.ServerModule.CompletionCodeHelper.write(out, value.theCompletionCode);
    }

}
