/*
 * Converts OfferingProvisioning structs to and from CORBA streams and Any values, and describes
 * the struct's layout as a TypeCode. insert and extract route through write and read, so those two
 * define the wire order: charge type first, then description.
 */
package com.quaradex.isa.ApplicationModule;

public final class OfferingProvisioningHelper
{
    /**
     * Built once on the first type() call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert (org.omg.CORBA.Any any, OfferingProvisioning that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        write (out, that);
        any.read_value (out.create_input_stream (), type ());
    }

    public static OfferingProvisioning extract (org.omg.CORBA.Any any)
    {
        // Extraction proceeds only when the Any holds an equivalent TypeCode; any other content
        // raises BAD_OPERATION rather than misreading bytes.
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
            members[0].name = "theChargeType";
            members[0].type = com.quaradex.isa.PurchaseModule.ChargeTypeHelper.type ();
            members[1] = new org.omg.CORBA.StructMember ();
            members[1].name = "description";
            // The description member is declared as a string bounded to 20 characters in this
            // TypeCode.
            members[1].type = orb.create_string_tc (20);
            typeCode_ = orb.create_struct_tc (id (), "OfferingProvisioning", members);
        }
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:isa.quaradex.com/ApplicationModule/OfferingProvisioning:1.0";
    }

    public static OfferingProvisioning read (org.omg.CORBA.portable.InputStream in)
    {
        // Fields must be read in the same order write emits them; swapping them would mis-decode
        // the stream.
        OfferingProvisioning result = new OfferingProvisioning ();
        result.theChargeType = com.quaradex.isa.PurchaseModule.ChargeTypeHelper.read (in);
        result.description = in.read_string ();
        return result;
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, OfferingProvisioning that)
    {
        com.quaradex.isa.PurchaseModule.ChargeTypeHelper.write (out, that.theChargeType);
        out.write_string (that.description);
    }

} // class OfferingProvisioningHelper
