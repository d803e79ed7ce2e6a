/*
 * Holder carrying a UnitsPurchased as an out or inout parameter. All three Streamable methods
 * delegate to UnitsPurchasedHelper.
 */
package com.quaradex.isa.PurchaseModule;

final public class UnitsPurchasedHolder
        implements org.omg.CORBA.portable.Streamable {

    public com.quaradex.isa.PurchaseModule.UnitsPurchased value;

    public UnitsPurchasedHolder ()
    {
    }

    public UnitsPurchasedHolder (com.quaradex.isa.PurchaseModule.UnitsPurchased initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly built record rather than updating the old one.
        value = com.quaradex.isa.PurchaseModule.UnitsPurchasedHelper.read(in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        // value must be non-null here, since the helper reads its fields directly.
        com.quaradex.isa.PurchaseModule.UnitsPurchasedHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return com.quaradex.isa.PurchaseModule.UnitsPurchasedHelper.type();
    }

}
