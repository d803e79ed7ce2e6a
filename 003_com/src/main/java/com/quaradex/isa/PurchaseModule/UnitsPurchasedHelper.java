/*
 * Marshals UnitsPurchased records to streams and Any containers. write emits the count as a 32-bit
 * long and then the timestamp as a 64-bit long long, and read takes them back in that order.
 * type() describes the same two members, so extract can check an Any before decoding it.
 */
package com.quaradex.isa.PurchaseModule;

final public class UnitsPurchasedHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert (org.omg.CORBA.Any any, com.quaradex.isa.PurchaseModule.UnitsPurchased value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // The Any is filled from the freshly written bytes and tagged with this struct's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static com.quaradex.isa.PurchaseModule.UnitsPurchased extract (org.omg.CORBA.Any any)
    {
        // A mismatched TypeCode raises BAD_OPERATION instead of decoding bytes of another type.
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
            members[0].name = "theUnitsPurchased";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "timeStamp";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);

            // Cached in typeCode_, so every later call returns the same object.
            typeCode_ = orb.create_struct_tc(id(), "UnitsPurchased", members);
        }
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:isa.quaradex.com/PurchaseModule/UnitsPurchased:1.0";
    }

    public static com.quaradex.isa.PurchaseModule.UnitsPurchased read (org.omg.CORBA.portable.InputStream in)
    {
        com.quaradex.isa.PurchaseModule.UnitsPurchased value = new com.quaradex.isa.PurchaseModule.UnitsPurchased();

        // The 4-byte count comes before the 8-byte timestamp, and the stream handles any alignment
        // padding between them.
        value.theUnitsPurchased = in.read_long();
        value.timeStamp = in.read_longlong();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, com.quaradex.isa.PurchaseModule.UnitsPurchased value)
    {
        out.write_long(value.theUnitsPurchased);
        out.write_longlong(value.timeStamp);
    }

}
