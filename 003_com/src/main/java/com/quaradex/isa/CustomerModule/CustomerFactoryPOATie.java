/*
 * Lets a separate object implement CustomerFactory by forwarding every operation of the inherited
 * skeleton to a CustomerFactoryOperations delegate. A request flows from the ORB to _invoke in
 * CustomerFactoryPOA, then to one method here, then to the delegate; declared exceptions from the
 * delegate pass straight back so the skeleton can marshal them. The delegate and an optional POA
 * are held in fields, and the delegate can be swapped through _delegate, with later requests going
 * to whatever is set then.
 */
package com.quaradex.isa.CustomerModule;

import org.omg.PortableServer.POA;

public class CustomerFactoryPOATie extends CustomerFactoryPOA
{
	/**
	 * Target of every forwarded call; it must be non-null before any request arrives, since none
	 * of the forwarding methods checks it.
	 */
	private CustomerFactoryOperations _ob_delegate_;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the inherited Servant behavior.
	 */
	private POA _ob_poa_;

	public CustomerFactoryPOATie(CustomerFactoryOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public CustomerFactoryPOATie(CustomerFactoryOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public CustomerFactoryOperations _delegate()
	{
		return _ob_delegate_;
	}

	/**
	 * Replaces the target; calls made afterwards go to the new delegate.
	 */
	public void _delegate(CustomerFactoryOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/**
	 * Returns the POA given at construction when there is one; otherwise the inherited Servant
	 * method decides.
	 */
	public POA _default_POA()
	{
		if (_ob_poa_ != null)
		{
			return _ob_poa_;
		} else
		{
			return super._default_POA();
		}
	}

	/**
	 * Attribute getter and setter both forward unchanged; the array the delegate returns is what
	 * the skeleton marshals.
	 */
	public com.quaradex.isa.CustomerModule.Customer[] theCustomer()
	{
		return _ob_delegate_.theCustomer();
	}

	public void theCustomer(com.quaradex.isa.CustomerModule.Customer[] customers)
	{
		_ob_delegate_.theCustomer(customers);
	}

	public String name()
	{
		return _ob_delegate_.name();
	}

	public com.quaradex.isa.ServerModule.ServantBase createServant(
			String servantName)
			throws com.quaradex.isa.ServerModule.DuplicateServant,
			com.quaradex.isa.ServerModule.ServantCreateFailed,
			com.quaradex.isa.ServerModule.OutOfService,
			com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.InvalidName
	{
		return _ob_delegate_.createServant(servantName);
	}

	/**
	 * Holders pass through untouched, so the delegate fills the same objects that the skeleton
	 * later writes to the reply.
	 */
	public void list(int howMany,
			com.quaradex.isa.ServerModule.ServantBaseListHolder servantList,
			com.quaradex.isa.ServerModule.ServantBaseIteratorHolder servantIterator)
			throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.InvalidCount
	{
		_ob_delegate_.list(howMany, servantList, servantIterator);
	}

	public com.quaradex.isa.ServerModule.ServantBase find(String servantname)
			throws com.quaradex.isa.ServerModule.NameNotFound,
			com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return _ob_delegate_.find(servantname);
	}

	public void removeServant(
			com.quaradex.isa.ServerModule.ServantBase servant)
			throws com.quaradex.isa.ServerModule.ServantNotFound,
			com.quaradex.isa.ServerModule.OutOfService,
			com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.DestroyFailed
	{
		_ob_delegate_.removeServant(servant);
	}

	public void provisioningGui(org.omg.CORBA.StringHolder gui)
			throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
			com.quaradex.isa.ServerModule.UnspecifiedException
	{
		_ob_delegate_.provisioningGui(gui);
	}

	public void statusGui(org.omg.CORBA.StringHolder gui)
			throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
			com.quaradex.isa.ServerModule.UnspecifiedException
	{
		_ob_delegate_.statusGui(gui);
	}

	public void setAdminState(
			com.quaradex.isa.ServerModule.AdministrativeState targetState)
			throws com.quaradex.isa.ServerModule.InvalidStateChange,
			com.quaradex.isa.ServerModule.UnspecifiedException
	{
		_ob_delegate_.setAdminState(targetState);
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
			throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.DestroyFailed
	{
		_ob_delegate_.destroy();
	}

	public void getCreateTime(org.omg.CORBA.LongHolder time)
			throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.Unimplemented
	{
		_ob_delegate_.getCreateTime(time);
	}

	public void getLastModifiedTime(org.omg.CORBA.LongHolder time)
			throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.Unimplemented
	{
		_ob_delegate_.getLastModifiedTime(time);
	}
} // class CustomerFactoryPOATie
