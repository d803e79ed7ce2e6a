package com.quaradex.isa.ApplicationModule;

import org.omg.CORBA.portable.IDLEntity;

/**
    A definition of pricing and charging policy that may be applied to a
    particular {@link Offering}.
*/
public final class OfferingProvisioning
    implements IDLEntity
{
    /**
     * Repository id matching OfferingProvisioningHelper.id(); the two must stay identical for type
     * checks on the wire.
     */
    private static final String _ob_id = "IDL:isa.quaradex.com/ApplicationModule/OfferingProvisioning:1.0";

    public com.quaradex.isa.PurchaseModule.ChargeType theChargeType;

    /**
     * Defaults to null, but the helper writes this field as a string, so set it before
     * marshalling.
     */
    public String description = null;

    public OfferingProvisioning ()
    {
    }

    public OfferingProvisioning (com.quaradex.isa.PurchaseModule.ChargeType theChargeType, String description)
    {
        this.theChargeType = theChargeType;
        this.description = description;
    }

} // class OfferingProvisioning
