package com.quaradex.isa.MetadataModule;

import org.omg.CosEventChannelAdmin.ConsumerAdmin;
import org.omg.CosEventChannelAdmin.SupplierAdmin;
import org.omg.PortableServer.POA;

/**
 * <b>Metadata Module</b>
 * <p>
 * Metadata Event Channel interface. This interface provides a mechanism for
 * event propagation to registered consumers. This derived interface enforces
 * consumer/supplier as application requires.
 * 
 * <br>
 * 
 * Derived from CosEventChannelAdmin::EventChannel
 * @see CosEventChannelAdmin::EventChannel
 */

public class MetadataEventChannelPOATie extends MetadataEventChannelPOA
{
    /**
     * All operations are forwarded here; the tie adds no behaviour of its own.
     */
    private MetadataEventChannelOperations _ob_delegate_;
    private POA _ob_poa_;

    public MetadataEventChannelPOATie (MetadataEventChannelOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public MetadataEventChannelPOATie (MetadataEventChannelOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public MetadataEventChannelOperations _delegate ()
    {
        return _ob_delegate_;
    }

    /**
     * Swaps the implementation at run time; calls that come after this go to the new delegate.
     */
    public void _delegate (MetadataEventChannelOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }

    public POA _default_POA ()
    {
        // Uses the POA given to the constructor, and falls back to the servant default when none
        // was given.
        if (_ob_poa_ != null) return _ob_poa_;
        else return super._default_POA ();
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

} // class MetadataEventChannelPOATie
