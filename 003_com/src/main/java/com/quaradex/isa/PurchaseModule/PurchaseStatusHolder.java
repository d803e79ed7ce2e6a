/*
 * Holder for passing a PurchaseStatus as an out or inout parameter. Reading, writing and typing
 * all go through PurchaseStatusHelper.
 */
package com.quaradex.isa.PurchaseModule;

final public class PurchaseStatusHolder
        implements org.omg.CORBA.portable.Streamable {

    public com.quaradex.isa.PurchaseModule.PurchaseStatus value;

    public PurchaseStatusHolder ()
    {
    }

    public PurchaseStatusHolder (com.quaradex.isa.PurchaseModule.PurchaseStatus initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        // Stores one of the two shared instances, never a new object.
        value = com.quaradex.isa.PurchaseModule.PurchaseStatusHelper.read(in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        // value must be set first, because the helper calls value() on it.
        com.quaradex.isa.PurchaseModule.PurchaseStatusHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return com.quaradex.isa.PurchaseModule.PurchaseStatusHelper.type();
    }

}
