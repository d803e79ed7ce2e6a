/*
 * Adapts any OfferingOperations implementation into a CORBA servant for the Offering interface, so
 * the implementation does not have to extend OfferingPOA itself. Each operation reads the current
 * delegate field at call time and passes its arguments straight through. It returns the delegate's
 * result and lets the delegate's declared exceptions propagate unchanged. An optional POA given at
 * construction replaces the one the superclass would report as default. A delegate must be set
 * before any operation is invoked.
 */
package com.quaradex.isa.ApplicationModule;

public class OfferingPOATie extends OfferingPOA
{
    /**
     * Target of every forwarded call, read afresh on each call, so replacing it through
     * _delegate(OfferingOperations) redirects later calls while calls already running keep the old
     * object; if it is null, any forwarded operation throws NullPointerException.
     */
    private OfferingOperations _ob_delegate_;

    /**
     * Stays null when the one-argument constructor is used, in which case _default_POA falls back
     * to the superclass.
     */
    private org.omg.PortableServer.POA _ob_poa_;

    /**
     * No POA is recorded here, so the POA used is whatever the superclass reports as default.
     */
    public OfferingPOATie (OfferingOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    /**
     * A null poa behaves the same as the one-argument constructor, since _default_POA tests for
     * null.
     */
    public OfferingPOATie (OfferingOperations delegate, org.omg.PortableServer.POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public OfferingOperations _delegate ()
    {
        return _ob_delegate_;
    }

    /**
     * Swaps the implementation without touching activation: this tie stays the servant and only
     * the target of forwarding changes.
     */
    public void _delegate (OfferingOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public org.omg.PortableServer.POA _default_POA ()
    {
        // Returns the POA passed to the two-argument constructor when there was one, otherwise the
        // superclass default.
        return (_ob_poa_ != null) ? _ob_poa_ : super._default_POA ();
    }

    public com.quaradex.isa.PurchaseModule.Purchase[] aPurchase ()
    {
        // Attribute accessors like this one and the setters below forward unchanged; the array is
        // handed over as is, with no copy made here.
        return _ob_delegate_.aPurchase ();
    }

    public void aPurchase (com.quaradex.isa.PurchaseModule.Purchase[] purch)
    {
        _ob_delegate_.aPurchase (purch);
    }

    public com.quaradex.isa.ApplicationModule.OfferingProvisioning theOfferingProvisioning ()
    {
        return _ob_delegate_.theOfferingProvisioning ();
    }

    public void theOfferingProvisioning (com.quaradex.isa.ApplicationModule.OfferingProvisioning prov)
    {
        _ob_delegate_.theOfferingProvisioning (prov);
    }

    public com.quaradex.isa.ApplicationModule.Service theService ()
    {
        return _ob_delegate_.theService ();
    }

    public void theService (com.quaradex.isa.ApplicationModule.Service svc)
    {
        _ob_delegate_.theService (svc);
    }

    public String name ()
    {
        return _ob_delegate_.name ();
    }

    public void provision (com.quaradex.isa.ServerModule.AdministrativeState initialState, com.quaradex.isa.PurchaseModule.PurchaseMetadata[] purchaseInfo, com.quaradex.isa.ApplicationModule.OfferingProvisioning theOfferingProvisioning)
        throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ProvisioningFailed
    {
        // All three arguments, including the provisioning struct, go to the delegate as received;
        // any InvalidStateChange, ProvisioningFailed or UnspecifiedException it throws passes
        // through to the caller.
        _ob_delegate_.provision (initialState, purchaseInfo, theOfferingProvisioning);
    }

    public java.lang.String calculateUnitMsrp ()
        throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        return _ob_delegate_.calculateUnitMsrp ();
    }

    public void calculateUnitPriceForCustomer (com.quaradex.isa.CustomerModule.Customer c, org.omg.CORBA.LongHolder pricePerUnit, org.omg.CORBA.StringHolder currency)
        throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        // The price and currency are out parameters: the delegate must fill pricePerUnit.value and
        // currency.value, because this method writes nothing into the holders itself.
        _ob_delegate_.calculateUnitPriceForCustomer (c, pricePerUnit, currency);
    }

    public void addPurchase (com.quaradex.isa.PurchaseModule.Purchase addedPurch, org.omg.CORBA.StringHolder justification, com.quaradex.isa.ApplicationModule.OfferingProvisioningHolder provisioning)
        throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ApplicationModule.PurchaseDenied, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ApplicationModule.OfferingCycle
    {
        // justification and provisioning are holders the delegate may fill; this wrapper neither
        // reads nor sets them, so whatever the delegate leaves in them is what the caller sees.
        _ob_delegate_.addPurchase (addedPurch, justification, provisioning);
    }

    public void returnProvisioning (org.omg.CORBA.StringHolder id, com.quaradex.isa.ApplicationModule.OfferingProvisioningHolder prov, com.quaradex.isa.ServerModule.AdministrativeStateHolder astate, com.quaradex.isa.ServerModule.OperationalStateHolder ostate)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned
    {
        // All four holders are out parameters that only the delegate fills.
        _ob_delegate_.returnProvisioning (id, prov, astate, ostate);
    }

    public com.quaradex.isa.ApplicationModule.Serviceability isCustomerServiceable (com.quaradex.isa.CustomerModule.Customer c, com.quaradex.isa.EquipmentModule.Equipment[] equipment)
        throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        return _ob_delegate_.isCustomerServiceable (c, equipment);
    }

    public void setOfferings (com.quaradex.isa.ApplicationModule.Offering[] offerings)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ApplicationModule.OfferingCycle
    {
        _ob_delegate_.setOfferings (offerings);
    }

    public void getOfferings (com.quaradex.isa.ApplicationModule.OfferingsHolder offerings)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned
    {
        // The delegate places the result in offerings.value; the holder is passed on untouched.
        _ob_delegate_.getOfferings (offerings);
    }

    public void fulfill (com.quaradex.isa.CustomerModule.Customer buyer, com.quaradex.isa.EquipmentModule.Terminal target)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.DuplicateServant
    {
        _ob_delegate_.fulfill (buyer, target);
    }

    public void provisioningGui (org.omg.CORBA.StringHolder url)
        throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        // The URL comes back through the holder rather than a return value; statusGui below works
        // the same way.
        _ob_delegate_.provisioningGui (url);
    }

    public void statusGui (org.omg.CORBA.StringHolder url)
        throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.statusGui (url);
    }

    public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState state)
        throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.setAdminState (state);
    }

    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState ()
        throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        return _ob_delegate_.getAdminState ();
    }

    public com.quaradex.isa.ServerModule.OperationalState getOpState ()
        throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        return _ob_delegate_.getOpState ();
    }

    public void destroy ()
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
    {
        // Only the delegate is told to destroy; this method does not deactivate the servant from
        // its POA.
        _ob_delegate_.destroy ();
    }

    public void getCreateTime (org.omg.CORBA.LongHolder outTime)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
    {
        // The time arrives in outTime.value as a long set by the delegate; getLastModifiedTime
        // follows the same pattern, and either may throw Unimplemented.
        _ob_delegate_.getCreateTime (outTime);
    }

    public void getLastModifiedTime (org.omg.CORBA.LongHolder outTime)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
    {
        _ob_delegate_.getLastModifiedTime (outTime);
    }

} // class OfferingPOATie
