/*
 * Lets any ServantFactoryOperations object act as a servant without subclassing the dispatcher.
 * Each operation is forwarded unchanged to a held delegate, and its exceptions pass straight back
 * to ServantFactoryPOA, which encodes them. The delegate can be swapped at run time. The default
 * POA is the one given at construction, if any.
 */
package com.quaradex.isa.ServerModule;

import org.omg.PortableServer.POA;

public class ServantFactoryPOATie
	extends ServantFactoryPOA
{

	//Private member
	private ServantFactoryOperations _ob_delegate_;

	/**
	 * Stays null with the one-argument constructor, which makes _default_POA fall back to the
	 * inherited default.
	 */
	private POA _ob_poa_;

	/**
	 * Leaves _ob_poa_ null, so the inherited default POA is used.
	 */
	public ServantFactoryPOATie(ServantFactoryOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public ServantFactoryPOATie(ServantFactoryOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}
	public ServantFactoryOperations _delegate()
	{
		return _ob_delegate_;
	}
	/**
	 * Redirects every later forwarded call to the new delegate; a null delegate makes forwarded
	 * calls throw NullPointerException.
	 */
	public void _delegate(ServantFactoryOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	/**
	 * Prefers the POA passed to the constructor; otherwise defers to Servant's own default.
	 */
	public POA _default_POA()
	{
		if(_ob_poa_ != null) {
			return _ob_poa_;
		}
		else {
			return super._default_POA();
		}
	}

/**
 * Each method below hands its arguments and holders to the delegate unchanged and returns or
 * rethrows whatever the delegate produces.
 */
public String name()
{
	return _ob_delegate_.name();
}
public com.quaradex.isa.ServerModule.ServantBase createServant(String name) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName
{
	return _ob_delegate_.createServant(name);
}
public void list(int requestedIDs, com.quaradex.isa.ServerModule.ServantBaseListHolder IDs, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder ID) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount
{
	_ob_delegate_.list(requestedIDs, IDs, ID);
}
public com.quaradex.isa.ServerModule.ServantBase find(String name) throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
{
	return _ob_delegate_.find(name);
}
public void removeServant(com.quaradex.isa.ServerModule.ServantBase theServantBase) throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
{
	_ob_delegate_.removeServant(theServantBase);
}
public void provisioningGui(org.omg.CORBA.StringHolder URL) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
{
	_ob_delegate_.provisioningGui(URL);
}
public void statusGui(org.omg.CORBA.StringHolder URL) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
{
	_ob_delegate_.statusGui(URL);
}
public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState state) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
{
	_ob_delegate_.setAdminState(state);
}
public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException
{
	return _ob_delegate_.getAdminState();
}
public com.quaradex.isa.ServerModule.OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException
{
	return _ob_delegate_.getOpState();
}
public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
{
	_ob_delegate_.destroy();
}
public void getCreateTime(org.omg.CORBA.LongHolder completionTime) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
{
	_ob_delegate_.getCreateTime(completionTime);
}
public void getLastModifiedTime(org.omg.CORBA.LongHolder completionTime) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
{
	_ob_delegate_.getLastModifiedTime(completionTime);
}

}
