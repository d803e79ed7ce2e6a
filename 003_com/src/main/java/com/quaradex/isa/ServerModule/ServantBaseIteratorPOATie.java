/*
 * Lets any ServantBaseIteratorOperations object serve as the servant without extending the
 * skeleton: each operation forwards unchanged to the current delegate. An optional POA given at
 * construction replaces the default one.
 */
package com.quaradex.isa.ServerModule;

import org.omg.PortableServer.POA;

public class ServantBaseIteratorPOATie extends ServantBaseIteratorPOA {
    private ServantBaseIteratorOperations _ob_delegate_;
    private POA _ob_poa_;

    public ServantBaseIteratorPOATie(ServantBaseIteratorOperations delegate) {
        _ob_delegate_ = delegate;
    }

    public ServantBaseIteratorPOATie(ServantBaseIteratorOperations delegate, POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    /**
     * Returns the object that currently receives every forwarded call.
     */
    public ServantBaseIteratorOperations _delegate() {
        return _ob_delegate_;
    }

    public void _delegate(ServantBaseIteratorOperations delegate) {
        // Replacing the delegate redirects all later calls, including calls on references already
        // handed out for this servant.
        _ob_delegate_ = delegate;
    }

    public POA _default_POA() {
        // With the one-argument constructor no POA is set, so the superclass's default POA is
        // used.
        if (_ob_poa_ != null) return _ob_poa_;
        else return super._default_POA();
    }

    public boolean next_one(ServantBaseHolder location) {
        return _ob_delegate_.next_one(location);
    }

    public boolean next_n(int how_many, ServantBaseListHolder location) {
        return _ob_delegate_.next_n(how_many, location);
    }

    public boolean get_n(int n, int m, ServantBaseListHolder location) {
        return _ob_delegate_.get_n(n, m, location);
    }

    public void destroy() {
        _ob_delegate_.destroy();
    }
}
