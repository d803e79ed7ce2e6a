/*
 * Implements the AdEventChannel skeleton by passing each of its three operations to a delegate
 * that can be replaced. The servant can optionally be bound to a specific POA.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.ORB;
import org.omg.CosEventChannelAdmin.ConsumerAdmin;
import org.omg.CosEventChannelAdmin.SupplierAdmin;
import org.omg.PortableServer.POA;

/**
*	Servant that forwards every operation to a delegate.
*/
public class AdEventChannelPOATie extends AdEventChannelPOA {
    public AdEventChannelPOATie(AdEventChannelOperations delegate) {
        this._delegate = delegate;
    }

    public AdEventChannelPOATie(AdEventChannelOperations delegate, POA poa) {
        this._delegate = delegate;
        // The POA is stored here and returned by _default_POA().
        this._poa = poa;
    }

    /**
     * Falls back to the servant's inherited default POA when no POA was given to the constructor.
     */
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        }
        return super._default_POA();
    }

    public AdEventChannel _this() {
        return AdEventChannelHelper.narrow(_this_object());
    }

    public AdEventChannel _this(ORB orb) {
        return AdEventChannelHelper.narrow(_this_object(orb));
    }

    public AdEventChannelOperations _delegate() {
        return _delegate;
    }

    /**
     * Replacing the delegate affects every later call, because each operation reads the field when
     * it runs.
     */
    public void _delegate(AdEventChannelOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * The delegate must be set to a non-null object before any operation is dispatched.
     */
    public ConsumerAdmin for_consumers() {
        return _delegate.for_consumers();
    }

    public void destroy() {
        _delegate.destroy();
    }

    public SupplierAdmin for_suppliers() {
        return _delegate.for_suppliers();
    }

    private AdEventChannelOperations _delegate;
    private POA _poa;
}
