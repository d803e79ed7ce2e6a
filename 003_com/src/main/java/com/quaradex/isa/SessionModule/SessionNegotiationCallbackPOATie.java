/*
 * Lets any SessionNegotiationCallbackOperations implementation act as a servant by forwarding
 * snCallback to a replaceable delegate, and optionally fixes the POA that _default_POA reports.
 */
package com.quaradex.isa.SessionModule;

import org.omg.PortableServer.POA;

public class SessionNegotiationCallbackPOATie extends SessionNegotiationCallbackPOA {
    // Constructors
    public SessionNegotiationCallbackPOATie(SessionNegotiationCallbackOperations delegate) {
        this._ob_delegate_ = delegate;
    }

    public SessionNegotiationCallbackPOATie(SessionNegotiationCallbackOperations delegate, POA poa) {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }

    public SessionNegotiationCallbackOperations _delegate() {
        return this._ob_delegate_;
    }

    public void _delegate(SessionNegotiationCallbackOperations delegate) {
        this._ob_delegate_ = delegate;
    }

    @Override
    public POA _default_POA() {
        // When no POA was supplied, the superclass's default is used.
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else return super._default_POA();
    }


    //	Methods from ::SessionModule::SessionNegotiationCallback
    public boolean snCallback(com.quaradex.isa.SessionModule.Resource[] aResource, com.quaradex.isa.SessionModule.SessionState state, java.lang.String data) throws com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException {
        // The arguments, result and declared exceptions pass through to the delegate and back
        // unchanged.
        return _ob_delegate_.snCallback(aResource, state, data);
    }

    /**
     * This is never null-checked, so snCallback throws NullPointerException while no delegate is
     * set.
     */
    private SessionNegotiationCallbackOperations _ob_delegate_;
    private POA _ob_poa_;
} // class SessionNegotiationCallbackPOATie
