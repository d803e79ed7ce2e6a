/*
 * Implements the AdSelector skeleton by passing each of its ten operations, with their holder
 * arguments, unchanged to an AdSelectorOperations delegate that can be replaced. This lets an
 * object that does not extend AdSelectorPOA still serve requests. A POA given at construction
 * overrides the default POA.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
*	Servant that forwards every operation to a delegate.
*/
public class AdSelectorPOATie extends AdSelectorPOA {
    public AdSelectorPOATie(AdSelectorOperations delegate) {
        this._delegate = delegate;
    }

    public AdSelectorPOATie(AdSelectorOperations delegate, POA poa) {
        this._delegate = delegate;
        // The POA is stored here and returned by _default_POA().
        this._poa = poa;
    }

    /**
     * Without a POA from the constructor, the inherited Servant default POA is used.
     */
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        }
        return super._default_POA();
    }

    /**
     * Uses the same narrowing as AdSelectorPOA: the servant's own reference is converted through
     * AdSelectorHelper.
     */
    public AdSelector _this() {
        return AdSelectorHelper.narrow(_this_object());
    }

    public AdSelector _this(ORB orb) {
        return AdSelectorHelper.narrow(_this_object(orb));
    }

    public AdSelectorOperations _delegate() {
        return _delegate;
    }

    /**
     * Swapping the delegate redirects every later call, because each method reads the field at
     * call time. The delegate must be non-null before requests arrive.
     */
    public void _delegate(AdSelectorOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * The holder from the skeleton goes straight to the delegate. Whatever value the delegate sets
     * is what the skeleton writes into the reply.
     */
    public void statusGui(StringHolder gui) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.NoGuiProvisioned {
        _delegate.statusGui(gui);
    }

    public void getLastModifiedTime(org.omg.CORBA.LongHolder time) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented {
        _delegate.getLastModifiedTime(time);
    }

    public String name() {
        return _delegate.name();
    }

    /**
     * Arguments and the response array pass through unmodified. Exceptions from the delegate
     * propagate to the skeleton, which turns UnspecifiedException into an exception reply.
     */
    public AvailResponse[] fillAvails(com.quaradex.isa.SessionModule.Session session, long attendant_id, AvailRequest[] avail_requests) throws com.quaradex.isa.ServerModule.UnspecifiedException {
        return _delegate.fillAvails(session, attendant_id, avail_requests);
    }

    public com.quaradex.isa.ServerModule.OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException {
        return _delegate.getOpState();
    }

    public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed {
        _delegate.destroy();
    }

    public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState adminState) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException {
        _delegate.setAdminState(adminState);
    }

    public void provisioningGui(StringHolder gui) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.NoGuiProvisioned {
        _delegate.provisioningGui(gui);
    }

    public void getCreateTime(org.omg.CORBA.LongHolder time) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented {
        _delegate.getCreateTime(time);
    }

    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException {
        return _delegate.getAdminState();
    }

    private AdSelectorOperations _delegate;
    private POA _poa;
}
