/*
 * Lets a separate object implement the ServantBase operations instead of subclassing the skeleton.
 * The skeleton's dispatch calls these overrides, and each one forwards to the stored delegate. An
 * optional POA given at construction replaces the default POA.
 */
package com.quaradex.isa.ServerModule;

public class ServantBasePOATie extends ServantBasePOA
{
	//
	// Constructors 
	//
	public ServantBasePOATie(ServantBaseOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public ServantBasePOATie(ServantBaseOperations delegate, org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_=poa;
	}

	/**
	 * The delegate can be read and swapped at runtime; each request goes to whichever delegate is
	 * set when it arrives.
	 */
	public ServantBaseOperations _delegate() 
	{
		return _ob_delegate_;
	}

	public void _delegate(ServantBaseOperations delegate) 
	{
		_ob_delegate_ = delegate;
	}

	// 
	// POA Implementation 
	//
	public org.omg.PortableServer.POA _default_POA() 
	{
		// Without a POA passed to the constructor, the base Servant's default POA is used.
		if(_ob_poa_ != null)
			return _ob_poa_;
		else
			return super._default_POA();
	}

	public java.lang.String name()
	{
		return _ob_delegate_.name();
	}

	public void provisioningGui(org.omg.CORBA.StringHolder XML) throws NoGuiProvisioned, UnspecifiedException
	{
			// Forwarding methods pass on whatever the delegate throws, so the skeleton's handlers
			// still map declared user exceptions to exception replies.
			_ob_delegate_.provisioningGui(XML);
	}

	public void statusGui(org.omg.CORBA.StringHolder XML) throws NoGuiProvisioned, UnspecifiedException
	{
			_ob_delegate_.statusGui(XML);
	}

	public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState newAdminState) throws InvalidStateChange, UnspecifiedException
	{
			_ob_delegate_.setAdminState(newAdminState);
	}

	public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws UnspecifiedException
	{
		return _ob_delegate_.getAdminState();
	}

	public com.quaradex.isa.ServerModule.OperationalState getOpState() throws UnspecifiedException
	{
		return _ob_delegate_.getOpState();
	}

	public void destroy() throws UnspecifiedException, DestroyFailed
	{
			_ob_delegate_.destroy();
	}

	public void getCreateTime(org.omg.CORBA.LongHolder createTime) throws UnspecifiedException, Unimplemented
	{
			_ob_delegate_.getCreateTime(createTime);
	}

	public void getLastModifiedTime(org.omg.CORBA.LongHolder lastModifiedTime) throws UnspecifiedException, Unimplemented
	{
			_ob_delegate_.getLastModifiedTime(lastModifiedTime);
	}

	private ServantBaseOperations _ob_delegate_;
	private org.omg.PortableServer.POA _ob_poa_;
}
