/*
 * Servant that forwards each StreamEventChannel operation to a separate delegate object, so the
 * implementation need not extend the servant base class. An optional POA given at construction is
 * reported as the default POA.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CosEventChannelAdmin.ConsumerAdmin;
import org.omg.CosEventChannelAdmin.SupplierAdmin;
import org.omg.PortableServer.POA;

public class StreamEventChannelPOATie extends StreamEventChannelPOA
{
    //
    // Instance variables
    //
    private StreamEventChannelOperations _ob_delegate_;
    private POA _ob_poa_;
    public StreamEventChannelPOATie (StreamEventChannelOperations delegate)
    {
        _ob_delegate_ = delegate;
    }
    public StreamEventChannelPOATie (StreamEventChannelOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }
    public StreamEventChannelOperations _delegate ()
    {
        return _ob_delegate_;
    }
    public void _delegate (StreamEventChannelOperations delegate)
    {
        // Swapping the delegate redirects all later calls; with a null delegate those calls fail.
        _ob_delegate_ = delegate;
    }
    public POA _default_POA ()
    {
        // Without a POA from the constructor, the inherited default is used.
        if (_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA ();
    }
    public ConsumerAdmin for_consumers ()
    {
        return _ob_delegate_.for_consumers ();
    }
    public SupplierAdmin for_suppliers ()
    {
        return _ob_delegate_.for_suppliers ();
    }
    public void destroy ()
    {
        _ob_delegate_.destroy ();
    }
}
