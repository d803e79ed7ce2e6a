/*
 * Serves the N2BBSession CORBA interface by extending the N2BBSessionPOA skeleton and forwarding
 * every operation unchanged to an N2BBSessionOperations delegate. The skeleton dispatches each
 * request to the matching method here. Each method makes one call on the current delegate and
 * returns its result or lets its exception propagate. Plain and _142 variants of the provisioning
 * attributes and operations are separate methods, each reaching the delegate method of the same
 * name. The delegate is fixed at construction or swapped through _delegate, and an optional POA
 * set at construction overrides the inherited default POA.
 */
package com.quaradex.isa.SessionModule;

public class N2BBSessionPOATie extends N2BBSessionPOA
{
    //
    // Instance variables
    //
    private N2BBSessionOperations _ob_delegate_;
    /**
     * POA supplied by the two-argument constructor. It remains null otherwise, which tells
     * _default_POA to use the inherited default.
     */
    private org.omg.PortableServer.POA _ob_poa_;

    //
    // Constructors
    //
    public N2BBSessionPOATie (N2BBSessionOperations delegate)
    {
        // Leaves _ob_poa_ null. Passing a null delegate is allowed here, but every later operation
        // then fails with NullPointerException.
        _ob_delegate_ = delegate;
    }
    public N2BBSessionPOATie (N2BBSessionOperations delegate, org.omg.PortableServer.POA poa)
    {
        _ob_delegate_ = delegate;
        // A non-null POA here is what _default_POA returns, so implicit activation through _this()
        // places the servant in that POA rather than the inherited default.
        _ob_poa_ = poa;
    }
    public N2BBSessionOperations _delegate()
    {
        // Gives access to the object that receives all forwarded calls, for example to inspect or
        // wrap it.
        return _ob_delegate_;
    }
    public void _delegate (N2BBSessionOperations delegate)
    {
        // Swapping the delegate affects only calls that start afterwards; the servant and any
        // object references to it are unchanged.
        _ob_delegate_ = delegate;
    }
    public org.omg.PortableServer.POA _default_POA()
    {
        // A null POA, whether omitted or passed explicitly, falls through to the superclass.
        if (_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/theSessionProvisioning:1.0
    //
    public com.quaradex.isa.SessionModule.SessionProvisioning theSessionProvisioning ()
    {
        // Each IDL attribute appears as a getter and setter pair; the getter returns the
        // delegate's reference as is, without caching it in the tie.
        return _ob_delegate_.theSessionProvisioning();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/theSessionProvisioning:1.0
    //
    public void theSessionProvisioning (com.quaradex.isa.SessionModule.SessionProvisioning xtheSessionProvisioning)
    {
        _ob_delegate_.theSessionProvisioning (xtheSessionProvisioning);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/theSessionProvisioning_142:1.0
    //
    public com.quaradex.isa.SessionModule.SessionProvisioning_142 theSessionProvisioning_142 ()
    {
        // The _142 attribute is handled apart from theSessionProvisioning, so reading or writing
        // one does not touch the other in this class.
        return _ob_delegate_.theSessionProvisioning_142();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/theSessionProvisioning_142:1.0
    //
    public void theSessionProvisioning_142 (com.quaradex.isa.SessionModule.SessionProvisioning_142 xtheSessionProvisioning_142)
    {
        _ob_delegate_.theSessionProvisioning_142 (xtheSessionProvisioning_142);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/theSessionState:1.0
    //
    public com.quaradex.isa.SessionModule.SessionState theSessionState ()
    {
        // theSessionState has only a getter in this tie, so it cannot be set through this servant.
        return _ob_delegate_.theSessionState();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/theTerminal:1.0
    //
    public com.quaradex.isa.EquipmentModule.Terminal theTerminal ()
    {
        return _ob_delegate_.theTerminal();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/theTerminal:1.0
    //
    public void theTerminal (com.quaradex.isa.EquipmentModule.Terminal xtheTerminal)
    {
        _ob_delegate_.theTerminal (xtheTerminal);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/theSessionGateway:1.0
    //
    public com.quaradex.isa.SessionModule.SessionGateway theSessionGateway ()
    {
        // The tie keeps no copy of the gateway reference, so each read reflects the delegate's
        // current answer.
        return _ob_delegate_.theSessionGateway();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/theSessionGateway:1.0
    //
    public void theSessionGateway (com.quaradex.isa.SessionModule.SessionGateway xtheSessionGateway)
    {
        _ob_delegate_.theSessionGateway (xtheSessionGateway);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/aResource:1.0
    //
    public com.quaradex.isa.SessionModule.Resource[] aResource ()
    {
        // The resource array is neither copied nor filtered; an empty or null array is passed back
        // exactly as the delegate gives it.
        return _ob_delegate_.aResource ();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/aResource:1.0
    //
    public void aResource (com.quaradex.isa.SessionModule.Resource xaResource[])
    {
        _ob_delegate_.aResource (xaResource);
    }

    //
    // IDL:isa.quaradex.com/ServerModule/Server/name:1.0
    //
    public java.lang.String name ()
    {
        return _ob_delegate_.name ();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/setAsset:1.0
    //
    public void setAsset (java.lang.String key, java.lang.String value)
    {
        // Key and value are forwarded as a pair; duplicate keys and null or empty strings are
        // handled, if at all, by the delegate.
        _ob_delegate_.setAsset (key, value);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/getOrderedStreamServiceList:1.0
    //
    public java.lang.String[] getOrderedStreamServiceList ()
    {
        // The order of the list is whatever the delegate returns; the tie does not sort or copy
        // the array.
        return _ob_delegate_.getOrderedStreamServiceList ();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/setOrderedStreamServiceList:1.0
    //
    public void setOrderedStreamServiceList (java.lang.String[] selection)
    {
        // The same array reference reaches the delegate, so a caller in the same process that
        // later changes the array changes what the delegate holds, unless the delegate copies it.
        _ob_delegate_.setOrderedStreamServiceList (selection);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/addPrivateData:1.0
    //
    public void addPrivateData (byte[] data)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed
    {
        // The byte array is handed over uncopied; an empty array is not rejected here.
        _ob_delegate_.addPrivateData (data);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/addResource:1.0
    //
    public int addResource (int typeId, com.quaradex.isa.SessionModule.ResourceAllocator allocator, com.quaradex.isa.SessionModule.ResourceAttribute attribute, com.quaradex.isa.SessionModule.ResourceData data)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.SessionModule.InvalidResource, com.quaradex.isa.SessionModule.ResourcePreviouslyDefined, com.quaradex.isa.SessionModule.NoSuchResource
    {
        // The int result from the delegate is returned unchanged, and its meaning is set by the
        // delegate. allocator, attribute and data are passed as the same references, without
        // copies.
        return _ob_delegate_.addResource (typeId, allocator, attribute, data);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/addResources:1.0
    //
    public void addResources (com.quaradex.isa.SessionModule.ResourceAllocationStructure theResourceList[])
        throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.SessionModule.InvalidResource, com.quaradex.isa.SessionModule.NoSuchResource, com.quaradex.isa.SessionModule.ResourcePreviouslyDefined
    {
        // All seven declared exceptions come from the delegate; whether a failure part-way leaves
        // some resources added is not decided in this class.
        _ob_delegate_.addResources (theResourceList);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/addResourcesWithCallback:1.0
    //
    public void addResourcesWithCallback (com.quaradex.isa.SessionModule.ResourceAllocationStructure theResourceList[], com.quaradex.isa.SessionModule.SessionNegotiationCallback theCallback, java.lang.String url)
        throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.SessionModule.InvalidResource, com.quaradex.isa.SessionModule.NoSuchResource, com.quaradex.isa.SessionModule.ResourcePreviouslyDefined
    {
        // Same list as addResources plus a callback object and a url; the tie neither invokes the
        // callback nor checks the url.
        _ob_delegate_.addResourcesWithCallback (theResourceList, theCallback, url);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/getProvisioning:1.0
    //
    public void getProvisioning (org.omg.CORBA.StringHolder name, com.quaradex.isa.SessionModule.SessionProvisioningHolder provisioning, com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState, com.quaradex.isa.ServerModule.OperationalStateHolder opState, com.quaradex.isa.SessionModule.SessionStateHolder sessionState)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned
    {
        // Returns five values at once through holders whose value fields the delegate fills;
        // ServantNotProvisioned comes only from the delegate.
        _ob_delegate_.getProvisioning (name, provisioning, adminState, opState, sessionState);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/getProvisioning_142:1.0
    //
    public void getProvisioning_142 (org.omg.CORBA.StringHolder name, com.quaradex.isa.SessionModule.SessionProvisioning_142Holder provisioning, com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState, com.quaradex.isa.ServerModule.OperationalStateHolder opState, com.quaradex.isa.SessionModule.SessionStateHolder sessionState)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.ServantNotProvisioned
    {
        // Mirrors getProvisioning but fills a SessionProvisioning_142Holder, and may also pass on
        // Unimplemented.
        _ob_delegate_.getProvisioning_142 (name, provisioning, adminState, opState, sessionState);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/getResources:1.0
    //
    public com.quaradex.isa.SessionModule.Resource[] getResources ()
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned
    {
        // Unlike the aResource getter, this operation can report UnspecifiedException or
        // ServantNotProvisioned from the delegate.
        return _ob_delegate_.getResources ();
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/negotiateResources:1.0
    //
    public void negotiateResources (com.quaradex.isa.ServerModule.AdministrativeState adminState)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService
    {
        // The requested administrative state goes to the delegate unchanged; any negotiation
        // happens there.
        _ob_delegate_.negotiateResources (adminState);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/provision:1.0
    //
    public void provision (int cancelOnFailureMask, com.quaradex.isa.ServerModule.AdministrativeState adminState, com.quaradex.isa.EquipmentModule.Terminal terminal, int provisioningAlgorithm)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed
    {
        // cancelOnFailureMask and provisioningAlgorithm are plain ints passed through without
        // interpretation; their valid values are defined by the delegate.
        _ob_delegate_.provision (cancelOnFailureMask, adminState, terminal, provisioningAlgorithm);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/provision_142:1.0
    //
    public void provision_142 (int cancelOnFailureMask, com.quaradex.isa.ServerModule.AdministrativeState adminState, java.lang.String XXX, com.quaradex.isa.SessionModule.ServiceGroup serviceMap)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.Unimplemented
    {
        // Same shape as provision, with XXX and serviceMap in place of the terminal and algorithm;
        // both are forwarded without checks.
        _ob_delegate_.provision_142 (cancelOnFailureMask, adminState, XXX, serviceMap);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/removeResource:1.0
    //
    public void removeResource (int resourceTypeId)
        throws com.quaradex.isa.SessionModule.NoSuchResource, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ProvisioningFailed
    {
        // Removal is by resource type id, and NoSuchResource comes only from the delegate.
        _ob_delegate_.removeResource (resourceTypeId);
    }

    //
    // IDL:isa.quaradex.com/SessionModule/N2BBSession/destroyWithReason:1.0
    //
    public void destroyWithReason (int reasonId, java.lang.String reasonText)
        throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        // reasonId and reasonText go to the delegate together. Of the declared exceptions, only
        // UnspecifiedException can leave this method, whereas destroy can also raise
        // DestroyFailed.
        _ob_delegate_.destroyWithReason (reasonId, reasonText);
    }

    //
    // IDL:isa.quaradex.com/ServerModule/Server/provisioningGui:1.0
    //
    public void provisioningGui (org.omg.CORBA.StringHolder xgui)
        throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
    {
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
        // No transition rules are checked here, so InvalidStateChange can only originate in the
        // delegate.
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
        // The tie does not deactivate itself, so any cleanup after destruction belongs to the
        // delegate or its owner.
        _ob_delegate_.destroy ();
    }

    //
    // IDL:isa.quaradex.com/ServerModule/Server/getCreateTime:1.0
    //
    public void getCreateTime (org.omg.CORBA.LongHolder ts)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
    {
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

} // class N2BBSessionPOATie
