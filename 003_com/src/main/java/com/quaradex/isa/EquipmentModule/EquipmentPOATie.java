/*
 * Serves an existing EquipmentOperations object without that object extending EquipmentPOA. The
 * tie is the servant the POA sees: it inherits the request dispatching and forwards each attribute
 * access and operation unchanged to the delegate. Arguments, holders, results and declared
 * exceptions pass straight through, so the delegate fills the out-parameters itself. The delegate
 * can be replaced at run time, and an optional POA given at construction replaces the default one.
 */
package com.quaradex.isa.EquipmentModule;

/**
 * Interface definition: Equipment.
 */
public class EquipmentPOATie extends EquipmentPOA
{
    /**
     * Instance delegated to.
     */
    private EquipmentOperations _ob_delegate_;

    /**
     * POA for this servant.
     */
    private org.omg.PortableServer.POA _ob_poa_;

    /**
     * Constructor for the tie mechanism.
     * 
     * @param _ob_d_arg
     *            the instance delegated to.
     */
    public EquipmentPOATie(EquipmentOperations _ob_d_arg)
    {
        // With no POA argument, _ob_poa_ stays null and _default_POA falls back to the inherited
        // default.
        _ob_delegate_ = _ob_d_arg;
    }

    /**
     * Constructor for the tie mechanism.
     * 
     * @param _ob_d_arg
     *            the instance delegated to.
     * @param _ob_poa_arg
     *            a POA for this servant.
     */
    public EquipmentPOATie(EquipmentOperations _ob_d_arg,
                           org.omg.PortableServer.POA _ob_poa_arg)
    {
        _ob_delegate_ = _ob_d_arg;
        // The stored POA is what _default_POA returns instead of the inherited default.
        _ob_poa_ = _ob_poa_arg;
    }

    /**
     * Gets the instance delegated to.
     */
    public EquipmentOperations _delegate()
    {
        return _ob_delegate_;
    }

    /**
     * Sets the instance delegated to.
     */
    public void _delegate(EquipmentOperations delegate_)
    {
        // Later calls go to the new delegate at once, and calls forwarded after a null delegate is
        // set throw NullPointerException.
        _ob_delegate_ = delegate_;
    }

    /**
     * Returns the associated POA.
     */
    public org.omg.PortableServer.POA _default_POA()
    {
        // Only the two-argument constructor sets a POA; otherwise the Servant base class supplies
        // the default.
        if(_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }

    // ------------------------------------------------------------
    // Read/write methods for attributes
    // ------------------------------------------------------------

    public EquipmentFactory theEquipmentFactory()
    {
        // Each accessor forwards to the delegate with no caching, so reads always reflect the
        // delegate's current state.
        return _ob_delegate_.theEquipmentFactory();
    }
    public void theEquipmentFactory(EquipmentFactory _ob_v_arg)
    {
        _ob_delegate_.theEquipmentFactory(_ob_v_arg);
    }
    public com.quaradex.isa.CustomerModule.Customer theCustomer()
    {
        return _ob_delegate_.theCustomer();
    }
    public void theCustomer(com.quaradex.isa.CustomerModule.Customer _ob_v_arg)
    {
        _ob_delegate_.theCustomer(_ob_v_arg);
    }

    public com.quaradex.isa.PurchaseModule.Purchase[] aPurchase()
    {
        return _ob_delegate_.aPurchase();
    }

    public void aPurchase(com.quaradex.isa.PurchaseModule.Purchase[] _ob_v_arg)
    {
        _ob_delegate_.aPurchase(_ob_v_arg);
    }

    public EquipmentProvisioning theEquipmentProvisioning()
    {
        return _ob_delegate_.theEquipmentProvisioning();
    }
    public void theEquipmentProvisioning(EquipmentProvisioning _ob_v_arg)
    {
        _ob_delegate_.theEquipmentProvisioning(_ob_v_arg);
    }
    public String name()
    {
        return _ob_delegate_.name();
    }

    // ------------------------------------------------------------
    // Operations
    // ------------------------------------------------------------

    public void provision(EquipmentProvisioning aPart,
            com.quaradex.isa.ServerModule.AdministrativeState adminstate)
            throws com.quaradex.isa.ServerModule.UnspecifiedException,
            com.quaradex.isa.ServerModule.InvalidStateChange,
            com.quaradex.isa.ServerModule.ProvisioningFailed,
            com.quaradex.isa.ServerModule.BillingDown
    {
        // Exceptions thrown by the delegate propagate unchanged to EquipmentPOA's handler, which
        // turns the declared ones into exception replies.
        _ob_delegate_.provision(aPart, adminstate);
    }
    public void getEquipmentProvisioning(EquipmentProvisioningHolder aPart,
            com.quaradex.isa.ServerModule.AdministrativeStateHolder adminstate,
            com.quaradex.isa.ServerModule.OperationalStateHolder opstate)
            throws com.quaradex.isa.ServerModule.UnspecifiedException,
            com.quaradex.isa.ServerModule.ServantNotProvisioned,
            com.quaradex.isa.ServerModule.BillingDown
    {
        // The holders are passed through as they are. The delegate must fill them, because
        // EquipmentPOA writes their values after this call returns.
        _ob_delegate_.getEquipmentProvisioning(aPart, adminstate, opstate);
    }
    public com.quaradex.isa.CustomerModule.Customer returnCustomer()
            throws com.quaradex.isa.ServerModule.UnspecifiedException,
            com.quaradex.isa.ServerModule.OutOfService,
            CustomerNotFound,
            com.quaradex.isa.ServerModule.BillingDown
    {
        return _ob_delegate_.returnCustomer();
    }
    public void provisioningGui(org.omg.CORBA.StringHolder htmlGui)
            throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
            com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.provisioningGui(htmlGui);
    }
    public void statusGui(org.omg.CORBA.StringHolder htmlGui)
            throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
            com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.statusGui(htmlGui);
    }
    public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState opstate)
            throws com.quaradex.isa.ServerModule.InvalidStateChange,
            com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.setAdminState(opstate);
    }
    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState()
            throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        return _ob_delegate_.getAdminState();
    }

    public com.quaradex.isa.ServerModule.OperationalState getOpState()
            throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        return _ob_delegate_.getOpState();
    }

    public void destroy()
            throws com.quaradex.isa.ServerModule.UnspecifiedException,
            com.quaradex.isa.ServerModule.DestroyFailed
    {
        _ob_delegate_.destroy();
    }
    public void getCreateTime(org.omg.CORBA.LongHolder startTime)
            throws com.quaradex.isa.ServerModule.UnspecifiedException,
            com.quaradex.isa.ServerModule.Unimplemented
    {
        // The delegate sets startTime.value, and the EquipmentPOA handler sends whatever value the
        // holder has afterwards.
        _ob_delegate_.getCreateTime(startTime);
    }
    public void getLastModifiedTime(org.omg.CORBA.LongHolder startTime)
            throws com.quaradex.isa.ServerModule.UnspecifiedException,
            com.quaradex.isa.ServerModule.Unimplemented
    {
        _ob_delegate_.getLastModifiedTime(startTime);
    }
}
