/*
 * Serves the N2BBSessionGateway CORBA interface by extending the N2BBSessionGatewayPOA skeleton
 * and passing every operation, unchanged, to a separate N2BBSessionGatewayOperations object, so
 * the real logic need not inherit from the skeleton. Requests reach the matching method here
 * through the inherited skeleton dispatch. Each method makes exactly one call on the current
 * delegate and returns its result or lets its exception propagate. The delegate is set at
 * construction and can be replaced later through _delegate. The optional POA given at construction
 * decides which POA the servant reports as its default.
 */
package com.quaradex.isa.SessionModule;

public class N2BBSessionGatewayPOATie extends N2BBSessionGatewayPOA
{
    //
    // Instance variables
    //
    private N2BBSessionGatewayOperations _ob_delegate_;
    /**
     * Optional POA from the two-argument constructor; it stays null with the one-argument
     * constructor, and then _default_POA falls back to the inherited answer.
     */
    private org.omg.PortableServer.POA _ob_poa_;

    //
    // Constructors
    //
    public N2BBSessionGatewayPOATie (N2BBSessionGatewayOperations delegate)
    {
        // Only the delegate is stored here, so _ob_poa_ keeps its default null. A null delegate is
        // accepted, but every forwarded operation then throws NullPointerException when it
        // dereferences _ob_delegate_.
        _ob_delegate_ = delegate;
    }
    public N2BBSessionGatewayPOATie (N2BBSessionGatewayOperations delegate, org.omg.PortableServer.POA poa)
    {
        _ob_delegate_ = delegate;
        // A non-null POA stored here makes _default_POA return it instead of the inherited
        // default. This matters when the servant is activated implicitly, for example through
        // _this(), and must land in a specific POA.
        _ob_poa_ = poa;
    }
    public N2BBSessionGatewayOperations _delegate()
    {
        // Returns the object that currently receives every forwarded call.
        return _ob_delegate_;
    }
    public void _delegate (N2BBSessionGatewayOperations delegate)
    {
        // Replacing the delegate redirects all later calls while the servant object stays the
        // same, so clients holding its reference see no change of identity.
        _ob_delegate_ = delegate;
    }
    public org.omg.PortableServer.POA _default_POA()
    {
        // Only a non-null POA from the two-argument constructor overrides the inherited choice;
        // passing null there behaves the same as using the one-argument constructor.
        if (_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSessionGateway/aSession:1.0
    //
    public com.quaradex.isa.SessionModule.Session[] aSession ()
    {
        // Attribute getter. The array comes straight from the delegate, so an empty or null result
        // is whatever the delegate returns; nothing is copied or checked here.
        return _ob_delegate_.aSession ();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSessionGateway/aSession:1.0
    //
    public void aSession (com.quaradex.isa.SessionModule.Session xaSession[])
    {
        // Setter paired with the getter above; the array reference is handed over as is.
        _ob_delegate_.aSession (xaSession);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/SessionGateway/theServiceGroupList:1.0
    //
    public com.quaradex.isa.SessionModule.ServiceGroupList theServiceGroupList ()
    {
        return _ob_delegate_.theServiceGroupList ();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/SessionGateway/theServiceGroupList:1.0
    //
    public void theServiceGroupList (com.quaradex.isa.SessionModule.ServiceGroupList xtheServiceGroupList)
    {
        _ob_delegate_.theServiceGroupList (xtheServiceGroupList);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/SessionGateway/aTerminal:1.0
    //
    public com.quaradex.isa.EquipmentModule.Terminal[] aTerminal ()
    {
        return _ob_delegate_.aTerminal ();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/SessionGateway/aTerminal:1.0
    //
    public void aTerminal (com.quaradex.isa.EquipmentModule.Terminal xaTerminal[])
    {
        _ob_delegate_.aTerminal (xaTerminal);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/SessionGateway/aContentStore:1.0
    //
    public com.quaradex.isa.ContentModule.ContentStore[] aContentStore ()
    {
        return _ob_delegate_.aContentStore ();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/SessionGateway/aContentStore:1.0
    //
    public void aContentStore (com.quaradex.isa.ContentModule.ContentStore xaContentStore[])
    {
        _ob_delegate_.aContentStore (xaContentStore);
    }

    //
    // IDL:isa.quaradex.com/ServerModule/Server/name:1.0
    //
    public java.lang.String name ()
    {
        return _ob_delegate_.name ();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/SessionGateway/getSessionResources:1.0
    //
    public void getSessionResources (java.lang.String sessionName)
    {
        // Returns nothing, so any effect of this call lives in the delegate; sessionName is not
        // checked for null or emptiness here.
        _ob_delegate_.getSessionResources (sessionName);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/SessionGateway/listSessionDetails:1.0
    //
    public com.quaradex.isa.SessionModule.SessionData[] listSessionDetails ()
    {
        return _ob_delegate_.listSessionDetails ();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/SessionGateway/getStats:1.0
    //
    public com.quaradex.isa.SessionModule.StatData getStats ()
        throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        // An UnspecifiedException from the delegate passes through untouched, so the skeleton can
        // send it back to the caller as the declared user exception.
        return _ob_delegate_.getStats ();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/SessionGateway/resetStats:1.0
    //
    public void resetStats ()
        throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.resetStats ();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/SessionGateway/getRawStats:1.0
    //
    public com.quaradex.isa.SessionModule.RawStatData[] getRawStats (int offset, int how_many)
        throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        // offset and how_many are forwarded without range checks; whether negative or oversized
        // values are rejected is up to the delegate.
        return _ob_delegate_.getRawStats (offset, how_many);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/SessionGateway/returnServiceGroupList:1.0
    //
    public void returnServiceGroupList (com.quaradex.isa.SessionModule.ServiceGroupListHolder theServiceGroupList_h)
        throws com.quaradex.isa.SessionModule.ServiceGroupsUnavailable
    {
        // The result travels back through the holder. The delegate is expected to set
        // theServiceGroupList_h.value, and the tie passes the same holder object on, so the caller
        // sees that write.
        _ob_delegate_.returnServiceGroupList (theServiceGroupList_h);
    }

    //
    // IDL:isa.quaradex.com/ServerModule/ServantContainer/createServant:1.0
    //
    public com.quaradex.isa.ServerModule.ServantBase createServant (java.lang.String name)
        throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName
    {
        // Any of the five declared exceptions can only come from the delegate; the name is passed
        // on without validation here.
        return _ob_delegate_.createServant (name);
    }

    //
    // IDL:isa.quaradex.com/ServerModule/ServantContainer/list:1.0
    //
    public void list (int how_many, com.quaradex.isa.ServerModule.ServantBaseListHolder xseq, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder xi)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount
    {
        // Both holders act as out parameters that the delegate fills. The tie only passes how_many
        // through, so any InvalidCount check lives in the delegate.
        _ob_delegate_.list (how_many, xseq, xi);
    }

    //
    // IDL:isa.quaradex.com/ServerModule/ServantContainer/find:1.0
    //
    public com.quaradex.isa.ServerModule.ServantBase find (java.lang.String name)
        throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        return _ob_delegate_.find (name);
    }

    //
    // IDL:isa.quaradex.com/ServerModule/ServantContainer/removeServant:1.0
    //
    public void removeServant (com.quaradex.isa.ServerModule.ServantBase servant)
        throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
    {
        _ob_delegate_.removeServant (servant);
    }

    //
    // IDL:isa.quaradex.com/ServerModule/Server/provisioningGui:1.0
    //
    public void provisioningGui (org.omg.CORBA.StringHolder xgui)
        throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        // The GUI string comes back through xgui.value rather than as a return value;
        // NoGuiProvisioned also comes only from the delegate.
        _ob_delegate_.provisioningGui (xgui);
    }

    //
    // IDL:isa.quaradex.com/ServerModule/Server/statusGui:1.0
    //
    public void statusGui (org.omg.CORBA.StringHolder xgui)
        throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.statusGui (xgui);
    }

    //
    // IDL:isa.quaradex.com/ServerModule/Server/setAdminState:1.0
    //
    public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState theAdminState)
        throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        // No state-transition rules are enforced here; InvalidStateChange can only originate in
        // the delegate.
        _ob_delegate_.setAdminState (theAdminState);
    }

    //
    // IDL:isa.quaradex.com/ServerModule/Server/getAdminState:1.0
    //
    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState ()
        throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        return _ob_delegate_.getAdminState ();
    }

    //
    // IDL:isa.quaradex.com/ServerModule/Server/getOpState:1.0
    //
    public com.quaradex.isa.ServerModule.OperationalState getOpState ()
        throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        return _ob_delegate_.getOpState ();
    }

    //
    // IDL:isa.quaradex.com/ServerModule/Server/destroy:1.0
    //
    public void destroy ()
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
    {
        // Only the destroy request is forwarded; this tie does not deactivate itself from any POA,
        // so any deactivation has to happen in the delegate or elsewhere.
        _ob_delegate_.destroy ();
    }

    //
    // IDL:isa.quaradex.com/ServerModule/Server/getCreateTime:1.0
    //
    public void getCreateTime (org.omg.CORBA.LongHolder ts)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
    {
        // The timestamp is returned in ts.value, and Unimplemented from the delegate passes
        // through unchanged.
        _ob_delegate_.getCreateTime (ts);
    }

    //
    // IDL:isa.quaradex.com/ServerModule/Server/getLastModifiedTime:1.0
    //
    public void getLastModifiedTime (org.omg.CORBA.LongHolder ts)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
    {
        _ob_delegate_.getLastModifiedTime (ts);
    }

} // class N2BBSessionGatewayPOATie
