/*
 * Lets a class that implements only MetadataListOperations be served as a MetadataList. The ORB
 * dispatches through the inherited _invoke, whose handlers call the operation methods overridden
 * here, and each of those forwards unchanged to the held delegate. The delegate can be replaced at
 * any time with _delegate(...), and later calls go to the new one. An optional POA given at
 * construction overrides the one inherited from the servant base.
 */
package com.quaradex.isa.MetadataModule;

public class MetadataListPOATie
    extends MetadataListPOA
{
    /**
     * Target of every forwarded call; if it is null, each operation throws NullPointerException.
     */
    private MetadataListOperations _ob_delegate_;
    /**
     * Null when the one-argument constructor is used, which makes _default_POA fall back to the
     * base class.
     */
    private org.omg.PortableServer.POA _ob_poa_;

    public MetadataListPOATie(MetadataListOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }

    public MetadataListPOATie(MetadataListOperations delegate, org.omg.PortableServer.POA poa)
    {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }

    public MetadataListOperations _delegate()
    {
        return this._ob_delegate_;
    }

    /**
     * A request already running on the old delegate finishes there; only calls made after this go
     * to the new one.
     */
    public void _delegate(MetadataListOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }

    /**
     * Returns the POA given to the constructor when there is one, otherwise whatever the Servant
     * base supplies.
     */
    public org.omg.PortableServer.POA _default_POA()
    {
        if (_ob_poa_ != null)
	    {
		return _ob_poa_;
	    }
        else
	    {
		return super._default_POA();
	    }
    }

    public com.quaradex.isa.MetadataModule.Metadata[] aMetadata()
    {
        return _ob_delegate_.aMetadata();
    }

    public void aMetadata(com.quaradex.isa.MetadataModule.Metadata[] _value)
    {
        _ob_delegate_.aMetadata(_value);
    }

    public String name()
    {
        return _ob_delegate_.name();
    }

    /**
     * Declared exceptions pass through unchanged, so the skeleton's handlers can catch them and
     * send exception replies.
     */
    public String getValue(String _name)
        throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        return _ob_delegate_.getValue(_name);
    }

    public void unstreamMetadataList()
        throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.unstreamMetadataList();
    }

    public void provision()
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ProvisioningFailed
    {
        _ob_delegate_.provision();
    }

    public void getProvisioning()
        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned
    {
        _ob_delegate_.getProvisioning();
    }

    /**
     * The holder comes from the skeleton's handler, which writes holder.value after this returns,
     * so the delegate fills it in.
     */
    public void getMetadataSet(com.quaradex.isa.MetadataModule.MetadataSetHolder _list)
        throws com.quaradex.isa.ServerModule.ServantNotProvisioned, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.getMetadataSet(_list);
    }

    public void setMetadataSet(com.quaradex.isa.MetadataModule.Metadata[] _newList)
        throws com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.setMetadataSet(_newList);
    }

    public void provisioningGui(org.omg.CORBA.StringHolder page)
        throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.provisioningGui(page);
    }

    public void statusGui(org.omg.CORBA.StringHolder page)
        throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.statusGui(page);
    }

    public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState _state)
        throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.setAdminState(_state);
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
        _ob_delegate_.destroy();
    }

    /**
     * The skeleton sends time.value after this returns, so whatever the delegate stores there
     * becomes the reply.
     */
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

}
