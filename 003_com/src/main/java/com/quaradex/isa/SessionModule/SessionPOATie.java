/*
 * Tie servant for the Session interface: it extends the SessionPOA skeleton and forwards every IDL
 * attribute accessor and operation to a SessionOperations delegate, so the real implementation
 * does not have to inherit from the skeleton. The delegate is held in one field, set by either
 * constructor or by _delegate(SessionOperations), and each forwarding method reads that field on
 * every call. No method catches anything, so results, holder outputs and declared exceptions pass
 * between the delegate and the skeleton unchanged. An optional POA given at construction overrides
 * the inherited default POA.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.PortableServer.POA;

public class SessionPOATie
        extends SessionPOA
{
    //
    // Constructor
    //
    public SessionPOATie(SessionOperations delegate) 
    {
        // No POA is stored here, so _default_POA falls back to the superclass's choice.
        this._ob_delegate_ = delegate;
    }
    
    public SessionPOATie(SessionOperations delegate, POA poa) 
    {
        this._ob_delegate_ = delegate;
        // A non-null poa makes _default_POA return it instead of the inherited default.
        this._ob_poa_ = poa;
    }

    //
    // Get and Set Methods
    //
    public SessionOperations _delegate() 
    {
        return _ob_delegate_;
    }
    /**
     * Swapping the delegate redirects every forwarding method below from the next call on; passing
     * null makes later calls throw NullPointerException.
     */
    public void _delegate(SessionOperations delegate) 
    {
        this._ob_delegate_ = delegate;
    }
    public org.omg.PortableServer.POA _default_POA() {
        // Only a POA passed to the two-argument constructor overrides the inherited default, since
        // nothing else assigns _ob_poa_.
        if (_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }

    //
    // Operations from IDL interface
    //
    public com.quaradex.isa.SessionModule.SessionProvisioning theSessionProvisioning() { return _ob_delegate_.theSessionProvisioning(); }
    /**
     * Getter and setter pairs, like the operations after them, hand arguments and results straight
     * to the delegate with no checks or state of their own.
     */
    public void theSessionProvisioning(com.quaradex.isa.SessionModule.SessionProvisioning _theSessionProvisioning) { _ob_delegate_.theSessionProvisioning(_theSessionProvisioning); }
    public com.quaradex.isa.SessionModule.SessionProvisioning_142 theSessionProvisioning_142() { return _ob_delegate_.theSessionProvisioning_142(); }
    public void theSessionProvisioning_142(com.quaradex.isa.SessionModule.SessionProvisioning_142 _theSessionProvisioning_142) { _ob_delegate_.theSessionProvisioning_142(_theSessionProvisioning_142); }
    /**
     * Only a getter is declared for the session state, so this servant exposes no way to set it.
     */
    public com.quaradex.isa.SessionModule.SessionState theSessionState() { return _ob_delegate_.theSessionState(); }
    public com.quaradex.isa.EquipmentModule.Terminal theTerminal() { return _ob_delegate_.theTerminal(); }
    public void theTerminal(com.quaradex.isa.EquipmentModule.Terminal _theTerminal) { _ob_delegate_.theTerminal(_theTerminal); }
    public com.quaradex.isa.SessionModule.SessionGateway theSessionGateway() { return _ob_delegate_.theSessionGateway(); }
    public void theSessionGateway(com.quaradex.isa.SessionModule.SessionGateway _theSessionGateway) { _ob_delegate_.theSessionGateway(_theSessionGateway); }
    /**
     * The resource array passes by reference in both directions; the tie itself does not copy it.
     */
    public com.quaradex.isa.SessionModule.Resource[] aResource() { return _ob_delegate_.aResource(); }
    public void aResource(com.quaradex.isa.SessionModule.Resource[] _aResource) { _ob_delegate_.aResource(_aResource); }
    /**
     * name is also getter-only here.
     */
    public java.lang.String name() { return _ob_delegate_.name(); }
    /**
     * Declared exceptions such as OutOfService or ProvisioningFailed come from the delegate and
     * reach the skeleton unchanged.
     */
    public void addPrivateData(byte[] dataStr) throws UnspecifiedException, OutOfService, ServantNotFound, ProvisioningFailed{ _ob_delegate_.addPrivateData(dataStr); }
    public int addResource(int resourceID, ResourceAllocator type, ResourceAttribute criteria, ResourceData resourceData) throws UnspecifiedException, OutOfService, ProvisioningFailed, InvalidResource, ResourcePreviouslyDefined, NoSuchResource{ return _ob_delegate_.addResource(resourceID, type, criteria, resourceData); }
    public void addResources(ResourceAllocationStructure[] resources) throws DuplicateServant, ProvisioningFailed, Unimplemented, UnspecifiedException, InvalidResource, NoSuchResource, ResourcePreviouslyDefined{ _ob_delegate_.addResources(resources); }
    public void addResourcesWithCallback(ResourceAllocationStructure[] resources, SessionNegotiationCallback callback, java.lang.String callbackString) throws DuplicateServant, ProvisioningFailed, Unimplemented, UnspecifiedException, InvalidResource, NoSuchResource, ResourcePreviouslyDefined{ _ob_delegate_.addResourcesWithCallback(resources, callback, callbackString); }
    /**
     * The holder parameters carry results out: whatever values the delegate leaves in servantName,
     * servantProvisioning, the two state holders and sessionStateHolder are what the caller
     * receives.
     */
    public void getProvisioning(org.omg.CORBA.StringHolder servantName, com.quaradex.isa.SessionModule.SessionProvisioningHolder servantProvisioning, com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState, com.quaradex.isa.ServerModule.OperationalStateHolder opState, com.quaradex.isa.SessionModule.SessionStateHolder sessionStateHolder) throws UnspecifiedException, ServantNotProvisioned{ _ob_delegate_.getProvisioning(servantName, servantProvisioning, adminState, opState, sessionStateHolder); }
    /**
     * Same shape as getProvisioning, but it fills a SessionProvisioning_142Holder, whose struct
     * keeps the terminal as a string and the service group as a ServiceGroup instead of a Terminal
     * reference and an int.
     */
    public void getProvisioning_142(org.omg.CORBA.StringHolder servantName, com.quaradex.isa.SessionModule.SessionProvisioning_142Holder servantProvisioning_142, com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState, com.quaradex.isa.ServerModule.OperationalStateHolder opState,com.quaradex.isa.SessionModule.SessionStateHolder sessionStateHolder) throws UnspecifiedException, Unimplemented, ServantNotProvisioned{ _ob_delegate_.getProvisioning_142(servantName, servantProvisioning_142, adminState, opState, sessionStateHolder); }
    public com.quaradex.isa.SessionModule.Resource[] getResources() throws UnspecifiedException, ServantNotProvisioned{ return _ob_delegate_.getResources(); }
    public void negotiateResources(com.quaradex.isa.ServerModule.AdministrativeState adminState) throws UnspecifiedException, OutOfService{ _ob_delegate_.negotiateResources(adminState); }
    public void provision(int sessionID, com.quaradex.isa.ServerModule.AdministrativeState adminState, com.quaradex.isa.EquipmentModule.Terminal theTerminal, int serviceGroup) throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed{ _ob_delegate_.provision(sessionID, adminState, theTerminal, serviceGroup); }
    /**
     * Matches provision except that the terminal is passed as a string and the service group as a
     * ServiceGroup rather than an int.
     */
    public void provision_142(int sessionID, com.quaradex.isa.ServerModule.AdministrativeState adminState, java.lang.String theTerminal, com.quaradex.isa.SessionModule.ServiceGroup serviceGroup) throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed, Unimplemented{ _ob_delegate_.provision_142(sessionID, adminState, theTerminal, serviceGroup); }
    public void removeResource(int resourceID) throws NoSuchResource, UnspecifiedException, OutOfService, ProvisioningFailed{ _ob_delegate_.removeResource(resourceID); }
    public void destroyWithReason(int reason_cause, java.lang.String reason) throws UnspecifiedException{ _ob_delegate_.destroyWithReason(reason_cause, reason); }
    /**
     * The GUI text comes back through the StringHolder; NoGuiProvisioned is thrown by the
     * delegate, not here.
     */
    public void provisioningGui(org.omg.CORBA.StringHolder Gui) throws NoGuiProvisioned, UnspecifiedException{ _ob_delegate_.provisioningGui(Gui); }
    public void statusGui(org.omg.CORBA.StringHolder Gui) throws NoGuiProvisioned, UnspecifiedException{ _ob_delegate_.statusGui(Gui); }
    public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState adminState) throws InvalidStateChange, UnspecifiedException{ _ob_delegate_.setAdminState(adminState); }
    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws UnspecifiedException{ return _ob_delegate_.getAdminState(); }
    public com.quaradex.isa.ServerModule.OperationalState getOpState() throws UnspecifiedException{ return _ob_delegate_.getOpState(); }
    /**
     * Unlike destroyWithReason, this form passes no cause code or text and may also raise
     * DestroyFailed.
     */
    public void destroy() throws UnspecifiedException, DestroyFailed{ _ob_delegate_.destroy(); }
    /**
     * Times come back in a LongHolder, whose value is a 64-bit Java long.
     */
    public void getCreateTime(org.omg.CORBA.LongHolder createTime) throws UnspecifiedException, Unimplemented{ _ob_delegate_.getCreateTime(createTime); }
    public void getLastModifiedTime(org.omg.CORBA.LongHolder lastModifiedTime) throws UnspecifiedException, Unimplemented{ _ob_delegate_.getLastModifiedTime(lastModifiedTime); }

    /**
     * Target of every forwarded call; if it is null, any forwarding method throws
     * NullPointerException.
     */
    private SessionOperations _ob_delegate_;
    /**
     * Stays null unless given to the two-argument constructor; no setter exists.
     */
    private POA _ob_poa_;
}
