/*
 * Lets any ProviderFactoryOperations implementation act as a ProviderFactory servant without
 * extending ProviderFactoryPOA. The inherited _invoke dispatches each request to one of these
 * methods, and each method forwards to the held delegate. Arguments, out-holders, return values
 * and declared exceptions all pass through unchanged. The delegate comes from a constructor or the
 * _delegate setter, can be swapped between requests, and must be non-null when a request arrives.
 * A POA given at construction is reported as the default POA; otherwise the Servant default is
 * used.
 */
package com.quaradex.isa.ProviderModule;

import org.omg.PortableServer.POA;

public class ProviderFactoryPOATie
    extends ProviderFactoryPOA
{
    //
    // Construct a tie with a delegate
    //
    public ProviderFactoryPOATie(ProviderFactoryOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    //
    // Construct a tie with a delegate and a POA
    //
    public ProviderFactoryPOATie(ProviderFactoryOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    //
    // Get the delegate
    //
    public ProviderFactoryOperations _delegate()
    {
        return _ob_delegate_;
    }

    //
    // Set the delegate
    //
    public void _delegate(ProviderFactoryOperations delegate)
    {
        // Replacing the delegate affects every later request, since each forwarding method reads
        // this field at call time.
        _ob_delegate_ = delegate;
    }

    //
    // Get the default POA
    //
    public POA _default_POA()
    {
        // Falls back to the Servant base class default when no POA was supplied or null was
        // passed.
        if(_ob_poa_ != null)
        {
            return _ob_poa_;
        }
        else
        {
            return super._default_POA();
        }
    }

    public Provider[] theProvider()
    {
        // Getter and setter for theProvider pass the Provider array to and from the delegate as
        // is, without copying it here.
        return _ob_delegate_.theProvider();
    }

    public void theProvider(Provider[] value)
    {
        _ob_delegate_.theProvider(value);
    }

    public String name()
    {
        return _ob_delegate_.name();
    }

    public com.quaradex.isa.ServerModule.ServantBase createServant(String servantName)
        throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName 
    {
        // Exceptions thrown by the delegate pass through untouched, so ProviderFactoryPOA can turn
        // each declared one into an exception reply.
        return _ob_delegate_.createServant(servantName);
    }

    public void list(int how_many, com.quaradex.isa.ServerModule.ServantBaseListHolder world, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder iter)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount 
    {
        // The holders are created by ProviderFactoryPOA. The delegate fills their value fields,
        // and the dispatcher then marshals them.
        _ob_delegate_.list(how_many,world,iter);
    }

    public com.quaradex.isa.ServerModule.ServantBase find(String servantName)
        throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException 
    {
        return _ob_delegate_.find(servantName);
    }

    public void removeServant(com.quaradex.isa.ServerModule.ServantBase servant)
        throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed 
    {
        _ob_delegate_.removeServant(servant);
    }

    public void provisioningGui(org.omg.CORBA.StringHolder url)
        throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException 
    {
        // url is an out-holder that the delegate is expected to set; statusGui below follows the
        // same pattern.
        _ob_delegate_.provisioningGui(url);
    }

    public void statusGui(org.omg.CORBA.StringHolder url)
        throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException 
    {
        _ob_delegate_.statusGui(url);
    }

    public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState state)
        throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException 
    {
        _ob_delegate_.setAdminState(state);
    }

    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState()
        throws com.quaradex.isa.ServerModule.UnspecifiedException 
    {
        return _ob_delegate_.getAdminState();
    }

    public com.quaradex.isa.ServerModule.OperationalState getOpState()
        throws com.quaradex.isa.ServerModule.UnspecifiedException 
    {
        return _ob_delegate_.getOpState();
    }

    public void destroy()
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed 
    {
        // Only forwards the call; this tie neither deactivates itself nor clears its delegate
        // afterwards.
        _ob_delegate_.destroy();
    }

    public void getCreateTime(org.omg.CORBA.LongHolder time)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented 
    {
        _ob_delegate_.getCreateTime(time);
    }

    public void getLastModifiedTime(org.omg.CORBA.LongHolder time)
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented 
    {
        _ob_delegate_.getLastModifiedTime(time);
    }

    /**
     * Every forwarding method dereferences this field, so a null delegate fails with
     * NullPointerException on the first request.
     */
    private ProviderFactoryOperations _ob_delegate_;
    /**
     * Stays null after the one-argument constructor, which makes _default_POA use the inherited
     * default.
     */
    private POA _ob_poa_;
}
