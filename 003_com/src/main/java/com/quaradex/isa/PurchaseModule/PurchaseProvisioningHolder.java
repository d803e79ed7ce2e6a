/*
 * Holder that lets a PurchaseProvisioning travel as an out or inout parameter. Its three
 * Streamable methods all defer to PurchaseProvisioningHelper.
 */
package com.quaradex.isa.PurchaseModule;

final public class PurchaseProvisioningHolder
        implements org.omg.CORBA.portable.Streamable {

    public com.quaradex.isa.PurchaseModule.PurchaseProvisioning value;

    public PurchaseProvisioningHolder ()
    {
    }

    public PurchaseProvisioningHolder (com.quaradex.isa.PurchaseModule.PurchaseProvisioning initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly read object instead of filling the existing one.
        value = com.quaradex.isa.PurchaseModule.PurchaseProvisioningHelper.read(in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        // Marshals whatever value currently holds, so it must be set before the holder is written.
        com.quaradex.isa.PurchaseModule.PurchaseProvisioningHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return com.quaradex.isa.PurchaseModule.PurchaseProvisioningHelper.type();
    }

}
