/*
 * Servant that forwards each event-channel operation to a delegate object, so the implementation
 * need not extend the skeleton. The delegate can be replaced at run time. A POA passed to the
 * constructor overrides the default one.
 */
package com.quaradex.isa.PurchaseModule;

public class PurchaseEventChannelPOATie
    extends PurchaseEventChannelPOA
{
    private PurchaseEventChannelOperations _ob_delegate_;
    private org.omg.PortableServer.POA _ob_poa_;

    public PurchaseEventChannelPOATie(PurchaseEventChannelOperations delegate) { _ob_delegate_ = delegate; }
    public PurchaseEventChannelPOATie(PurchaseEventChannelOperations delegate, org.omg.PortableServer.POA poa) 
    { 
        _ob_delegate_ = delegate; 
        _ob_poa_ = poa; 
    }

    public PurchaseEventChannelOperations _delegate() { return _ob_delegate_; }
    /**
     * Later calls go to the new delegate.
     */
    public void _delegate(PurchaseEventChannelOperations delegate) { _ob_delegate_ = delegate; }
    /**
     * Without a POA from the constructor, falls back to the inherited default.
     */
    public org.omg.PortableServer.POA _default_POA() { if (_ob_poa_ != null) return _ob_poa_; else return super._default_POA(); }
    public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers() { return _ob_delegate_.for_consumers(); }
    public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers() { return _ob_delegate_.for_suppliers(); }
    public void destroy() { _ob_delegate_.destroy(); }
}
