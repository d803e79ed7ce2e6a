/*
 * Turns any ProviderEventChannelOperations implementation into a POA servant without that
 * implementation having to extend ProviderEventChannelPOA. It does this by forwarding
 * for_consumers, for_suppliers and destroy to a held delegate. The delegate is set by a
 * constructor or replaced later through _delegate, and it must be non-null before a request
 * arrives. A POA given at construction overrides the servant's default POA.
 */
package com.quaradex.isa.ProviderModule;

import org.omg.CosEventChannelAdmin.ConsumerAdmin;
import org.omg.CosEventChannelAdmin.SupplierAdmin;
import org.omg.PortableServer.POA;

public class ProviderEventChannelPOATie
    extends ProviderEventChannelPOA
{
    //
    // Construct a tie with a delegate
    //
    public ProviderEventChannelPOATie(ProviderEventChannelOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    //
    // Construct a tie with a delegate and a POA
    //
    public ProviderEventChannelPOATie(ProviderEventChannelOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    //
    // Get the delegate
    //
    public ProviderEventChannelOperations _delegate()
    {
        return _ob_delegate_;
    }

    //
    // Set the delegate
    //
    public void _delegate(ProviderEventChannelOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    //
    // Get the default POA
    //
    public POA _default_POA()
    {
        // A null POA, from the one-argument constructor or an explicit null argument, falls back
        // to the default chosen by the Servant base class.
        if(_ob_poa_ != null)
        {
            return _ob_poa_;
        }
        else
        {
            return super._default_POA();
        }
    }

    public ConsumerAdmin for_consumers()
    {
        return _ob_delegate_.for_consumers();
    }

    public SupplierAdmin for_suppliers()
    {
        return _ob_delegate_.for_suppliers();
    }

    public void destroy()
    {
        _ob_delegate_.destroy();
    }


    /**
     * Every forwarding method dereferences this field, so a null delegate fails with
     * NullPointerException on the first request.
     */
    private ProviderEventChannelOperations _ob_delegate_;
    private POA _ob_poa_;
}
