package com.quaradex.isa.ApplicationModule;

import org.omg.CORBA.portable.Streamable;

/**
    A definition of pricing and charging policy that may be applied to a
    particular {@link Offering}.
*/
public final class OfferingProvisioningHolder
    implements Streamable
{
    /**
     * Holds the value that out and inout parameters carry back to the caller.
     */
    public OfferingProvisioning value;

    public OfferingProvisioningHolder ()
    {
    }

    public OfferingProvisioningHolder (OfferingProvisioning initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = OfferingProvisioningHelper.read (in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        OfferingProvisioningHelper.write (out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return OfferingProvisioningHelper.type ();
    }

} // class OfferingProvisioningHolder
