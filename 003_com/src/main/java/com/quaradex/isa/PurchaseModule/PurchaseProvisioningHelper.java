/*
 * Converts PurchaseProvisioning values to and from the CORBA wire format and into Any containers.
 * write and read walk the eight fields in one fixed order and pass the metadata list, charge type
 * and status to their own helpers. type() describes the same fields in that same order. insert and
 * extract go through type() and through write or read, so every path depends on these three member
 * lists staying in step.
 */
package com.quaradex.isa.PurchaseModule;

final public class PurchaseProvisioningHelper {

    /**
     * Built on first use by type() and reused by every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert (org.omg.CORBA.Any any, com.quaradex.isa.PurchaseModule.PurchaseProvisioning value)
    {
        // Marshals into a stream made by the Any, then loads the Any from those bytes tagged with
        // this struct's TypeCode, so that extract can check the tag later.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseProvisioning extract (org.omg.CORBA.Any any)
    {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded. Any other content,
        // including an empty Any, raises BAD_OPERATION instead of misreading bytes.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (typeCode_ == null)
        {
            // Called with no arguments, ORB.init() returns the singleton ORB, which is enough for
            // building TypeCodes.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Eight members, listed in the order read and write use. Bytes are matched to fields
            // by position, not by name.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[8];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "offeringName";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "offeringDescription";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "thePurchaseMetadataList";
            members[2].type = com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper.type();

            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "chargeAmount";
            // tk_long is the 32-bit IDL long that matches the Java int field. timeStamp and
            // inquiryUnits below use the 64-bit tk_longlong.
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "theChargeType";
            members[4].type = com.quaradex.isa.PurchaseModule.ChargeTypeHelper.type();

            members[5] = new org.omg.CORBA.StructMember();
            members[5].name = "timeStamp";
            members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);

            members[6] = new org.omg.CORBA.StructMember();
            members[6].name = "thePurchaseStatus";
            members[6].type = com.quaradex.isa.PurchaseModule.PurchaseStatusHelper.type();

            members[7] = new org.omg.CORBA.StructMember();
            members[7].name = "inquiryUnits";
            members[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);

            // Cached, so later calls and equivalence checks reuse one TypeCode object.
            typeCode_ = orb.create_struct_tc(id(), "PurchaseProvisioning", members);
        }
        return typeCode_;
    }

    public static String id ()
    {
        // Repository ID that names this struct inside its TypeCode. Neither read nor write puts it
        // into the stream.
        return "IDL:isa.quaradex.com/PurchaseModule/PurchaseProvisioning:1.0";
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseProvisioning read (org.omg.CORBA.portable.InputStream in)
    {
        com.quaradex.isa.PurchaseModule.PurchaseProvisioning value = new com.quaradex.isa.PurchaseModule.PurchaseProvisioning();

        // Fields are read in exactly the order write emits them, and swapping two lines on either
        // side shifts every later field. For example, the 32-bit chargeAmount precedes the 64-bit
        // timeStamp, so reading them the other way round would consume the wrong bytes.
        value.offeringName = in.read_string();
        value.offeringDescription = in.read_string();
        value.thePurchaseMetadataList = com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper.read(in);
        value.chargeAmount = in.read_long();
        value.theChargeType = com.quaradex.isa.PurchaseModule.ChargeTypeHelper.read(in);
        value.timeStamp = in.read_longlong();
        value.thePurchaseStatus = com.quaradex.isa.PurchaseModule.PurchaseStatusHelper.read(in);
        value.inquiryUnits = in.read_longlong();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, com.quaradex.isa.PurchaseModule.PurchaseProvisioning value)
    {
        // Expects value and its reference fields to be set. A null status reaches
        // PurchaseStatusHelper.write, which dereferences it.
        out.write_string(value.offeringName);
        out.write_string(value.offeringDescription);
        com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper.write(out, value.thePurchaseMetadataList);
        out.write_long(value.chargeAmount);
        com.quaradex.isa.PurchaseModule.ChargeTypeHelper.write(out, value.theChargeType);
        out.write_longlong(value.timeStamp);
        com.quaradex.isa.PurchaseModule.PurchaseStatusHelper.write(out, value.thePurchaseStatus);
        out.write_longlong(value.inquiryUnits);
    }

}
