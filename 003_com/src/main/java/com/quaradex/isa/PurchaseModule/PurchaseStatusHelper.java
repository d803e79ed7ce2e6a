/*
 * Marshals a PurchaseStatus as an unsigned 32-bit ordinal and describes it to the ORB as an enum
 * TypeCode. insert and extract wrap the same write and read around an Any, guarded by that
 * TypeCode.
 */
package com.quaradex.isa.PurchaseModule;

final public class PurchaseStatusHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert (org.omg.CORBA.Any any, com.quaradex.isa.PurchaseModule.PurchaseStatus value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseStatus extract (org.omg.CORBA.Any any)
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
            // Names are listed by ordinal, so index 0 must stay ps_Active and index 1 ps_Complete
            // to match _ps_Active and _ps_Complete.
            String members[] = new String[2];

            members[0] = "ps_Active";
            members[1] = "ps_Complete";

            typeCode_ = orb.create_enum_tc(id(), "PurchaseStatus", members);
        }
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:isa.quaradex.com/PurchaseModule/PurchaseStatus:1.0";
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseStatus read (org.omg.CORBA.portable.InputStream in)
    {
        // from_int rejects an ordinal of 2 or more with BAD_PARAM instead of producing a new
        // status.
        return com.quaradex.isa.PurchaseModule.PurchaseStatus.from_int(in.read_ulong());
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, com.quaradex.isa.PurchaseModule.PurchaseStatus value)
    {
        // Only the ordinal goes over the wire; the receiver maps it back to its own shared
        // instance.
        out.write_ulong(value.value());
    }

}
