/*
 * Sends a ChargeType as its ordinal in an unsigned long and builds an enum type code that lists
 * the member names. insert and extract wrap the same read and write for Any values, and the holder
 * delegates to this class as well.
 */
package com.quaradex.isa.PurchaseModule;

final public class ChargeTypeHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any __a, com.quaradex.isa.PurchaseModule.ChargeType theValue)
    {
        final org.omg.CORBA.portable.OutputStream _os = __a.create_output_stream();
        write(_os, theValue);
        __a.read_value(_os.create_input_stream(), type());
    }

    public static com.quaradex.isa.PurchaseModule.ChargeType extract(final org.omg.CORBA.Any __a)
    {
        if (__a.type().equivalent(type()))
            return read(__a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null) 
        {
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
            // Each name's position in this array is its ordinal, so the order must match the int
            // values in ChargeType.
            typeCode_ = _orb.create_enum_tc(id(), "ChargeType", new String[]{"ct_OneTime","ct_Recurring"});
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/PurchaseModule/ChargeType:1.0";
    }

    public static com.quaradex.isa.PurchaseModule.ChargeType read(org.omg.CORBA.portable.InputStream _is)
    {
        // An ordinal at or above the member count makes from_int raise BAD_PARAM.
        return com.quaradex.isa.PurchaseModule.ChargeType.from_int(_is.read_ulong());
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, com.quaradex.isa.PurchaseModule.ChargeType theValue)
    {
        _os.write_ulong(theValue.value());
    }

}
