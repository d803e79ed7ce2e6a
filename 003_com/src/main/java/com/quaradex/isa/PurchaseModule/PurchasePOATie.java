/*
 * Serves the Purchase interface by delegation: the class inherits request dispatching from
 * PurchasePOA and implements each IDL operation by forwarding the call, its arguments and its
 * result to a PurchaseOperations delegate. The delegate is the only state the operations share. It
 * can be replaced at run time through the _delegate setter, so every call after a swap reaches the
 * new object. An optional POA given at construction overrides the inherited default POA. No
 * argument is checked, copied or translated on the way through, and every exception the delegate
 * throws reaches the tie's caller unchanged.
 */
package com.quaradex.isa.PurchaseModule;

public class PurchasePOATie
        extends com.quaradex.isa.PurchaseModule.PurchasePOA
{

    // Constructors

    /**
     * Construct a tie with a delegate.
     */
    public PurchasePOATie (com.quaradex.isa.PurchaseModule.PurchaseOperations delegate)
    {
        // The POA stays null here, so _default_POA falls back to the inherited choice. A null
        // delegate is accepted and fails with a NullPointerException only when an operation is
        // forwarded.
        this.delegate = delegate;
    }

    /**
     * Construct a tie with a delegate and a POA.
     */
    public PurchasePOATie (com.quaradex.isa.PurchaseModule.PurchaseOperations delegate, org.omg.PortableServer.POA poa)
    {
        // Both values are stored as given, so passing a null poa behaves like the one-argument
        // constructor.
        this.delegate = delegate;
        this._poa = poa;
    }

    // Methods to get/set delegate

    public com.quaradex.isa.PurchaseModule.PurchaseOperations _delegate ()
    {
        // Returns the current forwarding target, which is whatever the last constructor or setter
        // stored.
        return delegate;
    }

    /**
     * Replacing the delegate redirects every later call. Each forwarding method reads the field
     * once per call, so a call already running keeps the object it read.
     */
    public void _delegate (com.quaradex.isa.PurchaseModule.PurchaseOperations delegate)
    {
        this.delegate = delegate;
    }

    // Method to return associated POA

    public org.omg.PortableServer.POA _default_POA ()
    {
        // Prefers the POA given to the two-argument constructor. When none was given, or it was
        // null, the inherited default is returned.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    // Methods representing IDL operations

    public com.quaradex.isa.PurchaseModule.PurchaseFactory thePurchaseFactory ()
    {
        // Attribute getters and setters such as this pair pass straight through, and the delegate
        // alone holds the value.
        return delegate.thePurchaseFactory();
    }

    public void thePurchaseFactory (com.quaradex.isa.PurchaseModule.PurchaseFactory value)
    {
        delegate.thePurchaseFactory(value);
    }

    public com.quaradex.isa.CustomerModule.Customer theCustomer ()
    {
        return delegate.theCustomer();
    }

    public void theCustomer (com.quaradex.isa.CustomerModule.Customer value)
    {
        delegate.theCustomer(value);
    }

    public com.quaradex.isa.ApplicationModule.Offering theOffering ()
    {
        return delegate.theOffering();
    }

    public void theOffering (com.quaradex.isa.ApplicationModule.Offering value)
    {
        delegate.theOffering(value);
    }

    public com.quaradex.isa.PurchaseModule.PurchaseProvisioning thePurchaseProvisioning ()
    {
        return delegate.thePurchaseProvisioning();
    }

    public void thePurchaseProvisioning (com.quaradex.isa.PurchaseModule.PurchaseProvisioning value)
    {
        delegate.thePurchaseProvisioning(value);
    }

    public com.quaradex.isa.PurchaseModule.UnitsPurchased[] theUnitsPurchased ()
    {
        // The tie returns the array exactly as the delegate hands it back and makes no copy of its
        // own.
        return delegate.theUnitsPurchased();
    }

    public void theUnitsPurchased (com.quaradex.isa.PurchaseModule.UnitsPurchased[] value)
    {
        // The caller's array reference is handed to the delegate as is, with no copy or length
        // check here.
        delegate.theUnitsPurchased(value);
    }

    public com.quaradex.isa.EquipmentModule.Equipment[] anEquipment ()
    {
        return delegate.anEquipment();
    }

    public void anEquipment (com.quaradex.isa.EquipmentModule.Equipment[] value)
    {
        delegate.anEquipment(value);
    }

    public java.lang.String name ()
    {
        // Read-only: this tie has no setter for name.
        return delegate.name();
    }

    public void provision (com.quaradex.isa.ApplicationModule.Offering anOffering, com.quaradex.isa.CustomerModule.Customer aCustomer, com.quaradex.isa.ServerModule.AdministrativeState anAdminState, com.quaradex.isa.EquipmentModule.Equipment[] anEquipment, com.quaradex.isa.PurchaseModule.PurchaseMetadata[] aMetadataList, com.quaradex.isa.PurchaseModule.PurchaseStatus aPurchaseStatus, long aPurchaseTimeStamp)
            throws com.quaradex.isa.ServerModule.UnspecifiedException,
                   com.quaradex.isa.ServerModule.InvalidStateChange,
                   com.quaradex.isa.ServerModule.ServantNotFound,
                   com.quaradex.isa.ServerModule.ProvisioningFailed,
                   com.quaradex.isa.PurchaseModule.PurchaseRejected,
                   com.quaradex.isa.PurchaseModule.DuplicatePurchase,
                   com.quaradex.isa.ServerModule.BillingDown
    {
        // All seven arguments reach the delegate in the same order, including the 64-bit
        // timestamp. Any of the seven declared exceptions can only come from the delegate.
        delegate.provision(anOffering, aCustomer, anAdminState, anEquipment, aMetadataList, aPurchaseStatus, aPurchaseTimeStamp);
    }

    public void buyUnits (int aNumberOfUnits, boolean adjustCharges)
            throws com.quaradex.isa.ServerModule.UnspecifiedException,
                   com.quaradex.isa.ServerModule.OutOfService,
                   com.quaradex.isa.ServerModule.ProvisioningFailed,
                   com.quaradex.isa.PurchaseModule.PurchaseRejected,
                   com.quaradex.isa.ServerModule.BillingDown,
                   com.quaradex.isa.PurchaseModule.DuplicatePurchase
    {
        // The unit count and the adjustCharges flag are forwarded without range checks, so
        // handling zero or negative counts is left to the delegate.
        delegate.buyUnits(aNumberOfUnits, adjustCharges);
    }

    public void getProvisioning (com.quaradex.isa.ApplicationModule.OfferingHolder anOffering, com.quaradex.isa.CustomerModule.CustomerHolder aCustomer, com.quaradex.isa.ServerModule.AdministrativeStateHolder anAdminState, com.quaradex.isa.ServerModule.OperationalStateHolder anOpState, com.quaradex.isa.EquipmentModule.EquipmentListHolder anEquipmentList, com.quaradex.isa.PurchaseModule.PurchaseMetadataListHolder aMetadataList)
            throws com.quaradex.isa.ServerModule.UnspecifiedException,
                   com.quaradex.isa.ServerModule.ServantNotProvisioned,
                   com.quaradex.isa.ServerModule.Unimplemented
    {
        // The holders act as out parameters: the delegate fills their value fields, and the caller
        // reads them after this returns.
        delegate.getProvisioning(anOffering, aCustomer, anAdminState, anOpState, anEquipmentList, aMetadataList);
    }

    public void provisioningGui (org.omg.CORBA.StringHolder aGuiURL)
            throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
                   com.quaradex.isa.ServerModule.UnspecifiedException
    {
        // The result travels back in aGuiURL.value, set by the delegate, rather than as a return
        // value.
        delegate.provisioningGui(aGuiURL);
    }

    public void statusGui (org.omg.CORBA.StringHolder aGuiURL)
            throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
                   com.quaradex.isa.ServerModule.UnspecifiedException
    {
        delegate.statusGui(aGuiURL);
    }

    public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState anAdminState)
            throws com.quaradex.isa.ServerModule.InvalidStateChange,
                   com.quaradex.isa.ServerModule.UnspecifiedException
    {
        // The delegate decides whether a given state change is allowed and signals refusal with
        // InvalidStateChange.
        delegate.setAdminState(anAdminState);
    }

    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState ()
            throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        return delegate.getAdminState();
    }

    public com.quaradex.isa.ServerModule.OperationalState getOpState ()
            throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        return delegate.getOpState();
    }

    public void destroy ()
            throws com.quaradex.isa.ServerModule.UnspecifiedException,
                   com.quaradex.isa.ServerModule.DestroyFailed
    {
        // Only the delegate's destroy runs. The tie neither deactivates itself nor clears its
        // delegate, so later calls still reach the same object.
        delegate.destroy();
    }

    public void getCreateTime (org.omg.CORBA.LongHolder rCreateTime)
            throws com.quaradex.isa.ServerModule.UnspecifiedException,
                   com.quaradex.isa.ServerModule.Unimplemented
    {
        // The time comes back in rCreateTime.value as a 64-bit long set by the delegate.
        delegate.getCreateTime(rCreateTime);
    }

    public void getLastModifiedTime (org.omg.CORBA.LongHolder rLastModifiedTime)
            throws com.quaradex.isa.ServerModule.UnspecifiedException,
                   com.quaradex.isa.ServerModule.Unimplemented
    {
        delegate.getLastModifiedTime(rLastModifiedTime);
    }

    // Instance variables

    private com.quaradex.isa.PurchaseModule.PurchaseOperations delegate;
    /**
     * Null unless the two-argument constructor received a POA; only _default_POA reads it.
     */
    private org.omg.PortableServer.POA _poa;
}
