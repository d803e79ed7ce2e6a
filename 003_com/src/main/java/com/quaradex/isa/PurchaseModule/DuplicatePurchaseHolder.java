/*
 * Holds a DuplicatePurchase instance for out or inout use; each Streamable method delegates to
 * DuplicatePurchaseHelper.
 */
package com.quaradex.isa.PurchaseModule;

final public class DuplicatePurchaseHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.quaradex.isa.PurchaseModule.DuplicatePurchase value;

    public DuplicatePurchaseHolder()
    {
    }

    public DuplicatePurchaseHolder(com.quaradex.isa.PurchaseModule.DuplicatePurchase __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream _is)
    {
        // Replaces the held exception with one decoded from the stream.
        value = com.quaradex.isa.PurchaseModule.DuplicatePurchaseHelper.read(_is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _os)
    {
        com.quaradex.isa.PurchaseModule.DuplicatePurchaseHelper.write(_os, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quaradex.isa.PurchaseModule.DuplicatePurchaseHelper.type();
    }

}
