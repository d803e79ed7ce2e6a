/*
 * Lets any object that implements ContentStoreFactoryOperations serve ContentStoreFactory requests
 * without extending the skeleton. Each attribute accessor and operation passes its arguments
 * unchanged to the delegate in _ob_delegate_, including holder out-parameters, and returns its
 * result or lets its declared exceptions propagate. A constructor sets the delegate, and _delegate
 * can replace it later. A POA given at construction takes the place of the default POA.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.ServantBase;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;

public class ContentStoreFactoryPOATie
	extends ContentStoreFactoryPOA
{
	//Attribute: aContentStore
	public ContentStore[] aContentStore()
	{
		// Returns whatever array the delegate returns, with no copy made here.
		return _ob_delegate_.aContentStore();
	}
	public void aContentStore(ContentStore[] aContentStore)
	{
		// The array goes to the delegate as given, so the delegate decides whether to keep this
		// reference.
		_ob_delegate_.aContentStore(aContentStore);
	}
	//Attribute: name
	public String name()
	{
		return _ob_delegate_.name();
	}
	//Operation: createServant
	public ServantBase createServant(String servantName)
		throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName
	{
		// Any of the five declared exceptions thrown by the delegate passes straight through to
		// the skeleton, which reports it to the caller.
		return _ob_delegate_.createServant(servantName);
	}
	//Operation: list
	public void list(int what_servants_requested, com.quaradex.isa.ServerModule.ServantBaseListHolder how_many, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder servants)
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount
	{
		// The two holders are out-parameters that only the delegate fills. The tie neither reads
		// them nor checks what_servants_requested.
		_ob_delegate_.list(what_servants_requested, how_many, servants);
	}
	//Operation: find
	public ServantBase find(String name)
		throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return _ob_delegate_.find(name);
	}
	//Operation: removeServant
	public void removeServant(ServantBase servant)
		throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
	{
		_ob_delegate_.removeServant(servant);
	}
	//Operation: provisioningGui
	public void provisioningGui(StringHolder gui)
		throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		// The delegate sets gui.value, or it throws NoGuiProvisioned.
		_ob_delegate_.provisioningGui(gui);
	}
	//Operation: statusGui
	public void statusGui(StringHolder gui)
		throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		_ob_delegate_.statusGui(gui);
	}
	//Operation: setAdminState
	public void setAdminState(AdministrativeState newState)
		throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		_ob_delegate_.setAdminState(newState);
	}
	//Operation: getAdminState
	public AdministrativeState getAdminState()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return _ob_delegate_.getAdminState();
	}
	//Operation: getOpState
	public OperationalState getOpState()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return _ob_delegate_.getOpState();
	}
	//Operation: destroy
	public void destroy()
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
	{
		_ob_delegate_.destroy();
	}
	//Operation: getCreateTime
	public void getCreateTime(LongHolder d)
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
	{
		// The delegate writes the time into d.value, or it throws Unimplemented.
		_ob_delegate_.getCreateTime(d);
	}
	//Operation: getLastModifiedTime
	public void getLastModifiedTime(LongHolder d)
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
	{
		_ob_delegate_.getLastModifiedTime(d);
	}
	/**
	 * _ob_poa_ stays null here, so _default_POA falls back to the superclass choice.
	 */
	public ContentStoreFactoryPOATie(ContentStoreFactoryOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	public ContentStoreFactoryPOATie(ContentStoreFactoryOperations delegate, org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}
	public ContentStoreFactoryOperations _delegate()
	{
		return _ob_delegate_;
	}
	/**
	 * Every later forwarded call goes to the new delegate.
	 */
	public void _delegate(ContentStoreFactoryOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		// For example, a tie built with POA p returns p, and one built with the single-argument
		// constructor returns super._default_POA().
		if (_ob_poa_ != null) {
			return _ob_poa_;
		}
		else {
			return super._default_POA();
		}
	}
	/**
	 * No method checks this for null, so it has to be set before any request is dispatched.
	 */
	private ContentStoreFactoryOperations _ob_delegate_;
	/**
	 * Only the two-argument constructor sets this.
	 */
	private org.omg.PortableServer.POA _ob_poa_;
}
