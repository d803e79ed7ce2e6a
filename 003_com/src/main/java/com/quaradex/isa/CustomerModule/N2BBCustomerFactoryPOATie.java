/*
 * Delegating variant of the skeleton. It inherits request dispatch from N2BBCustomerFactoryPOA and
 * forwards each operation and attribute accessor unchanged to a separate
 * N2BBCustomerFactoryOperations object, so the implementation does not have to extend a servant
 * class. Results, holder contents and exceptions pass through as they are. The delegate can be
 * replaced at run time, and a POA given at construction takes the place of the inherited default.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class N2BBCustomerFactoryPOATie extends N2BBCustomerFactoryPOA
{
	/**
	 * Every forwarded call dereferences this field with no check, so it has to be set before
	 * requests arrive.
	 */
	private N2BBCustomerFactoryOperations _ob_delegate_;
	/**
	 * Null when the one-argument constructor is used, in which case _default_POA falls back to the
	 * inherited default.
	 */
	private POA _ob_poa_;
	public N2BBCustomerFactoryPOATie(N2BBCustomerFactoryOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	public N2BBCustomerFactoryPOATie(N2BBCustomerFactoryOperations delegate,
		POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}
	public N2BBCustomerFactoryOperations _delegate()
	{
		return _ob_delegate_;
	}
	/**
	 * Replaces the target: calls dispatched after this go to the new delegate, while the stored
	 * POA stays as it was.
	 */
	public void _delegate(N2BBCustomerFactoryOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	public POA _default_POA()
	{
		if(_ob_poa_ != null)
			return _ob_poa_;
		else
			return super._default_POA();
	}
	public Customer[] theCustomer()
	{
		return _ob_delegate_.theCustomer();
	}
	public void theCustomer(Customer[] value)
	{
		_ob_delegate_.theCustomer(value);
	}
	public String name()
	{
		return _ob_delegate_.name();
	}
	/**
	 * The caller's holder is passed straight through, so the delegate fills the same object that
	 * the skeleton then writes into the reply.
	 */
	public void getAuthorizationsForCustomer(String customerID,
		authorizationListHolder auths)
		throws authorizationNotFound
	{
		_ob_delegate_.getAuthorizationsForCustomer(customerID, auths);
	}
	public void getAuthorizationsForTerminal(String terminalID,
		authorizationListHolder auths)
		throws authorizationNotFound
	{
		_ob_delegate_.getAuthorizationsForTerminal(terminalID, auths);
	}
	/**
	 * Declared exceptions thrown by the delegate pass through untouched and become exception
	 * replies in the skeleton's handlers.
	 */
	public ServantBase createServant(String customerName)
		throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName
	{
		return _ob_delegate_.createServant(customerName);
	}
	public void list(int howMany, ServantBaseListHolder retVal, ServantBaseIteratorHolder retIt)
		throws UnspecifiedException, InvalidCount
	{
		_ob_delegate_.list(howMany, retVal, retIt);
	}
	public ServantBase find(String servantName)
		throws NameNotFound, UnspecifiedException
	{
		return _ob_delegate_.find(servantName);
	}
	public void removeServant(ServantBase servant)
		throws ServantNotFound, OutOfService, UnspecifiedException, DestroyFailed
	{
		_ob_delegate_.removeServant(servant);
	}
	public void provisioningGui(StringHolder htmlCode)
		throws NoGuiProvisioned, UnspecifiedException
	{
		_ob_delegate_.provisioningGui(htmlCode);
	}
	public void statusGui(StringHolder htmlCode)
		throws NoGuiProvisioned, UnspecifiedException
	{
		_ob_delegate_.statusGui(htmlCode);
	}
	public void setAdminState(AdministrativeState desiredState)
		throws InvalidStateChange, UnspecifiedException
	{
		_ob_delegate_.setAdminState(desiredState);
	}
	public AdministrativeState getAdminState()
		throws UnspecifiedException
	{
		return _ob_delegate_.getAdminState();
	}
	public OperationalState getOpState()
		throws UnspecifiedException
	{
		return _ob_delegate_.getOpState();
	}
	public void destroy()
		throws UnspecifiedException, DestroyFailed
	{
		_ob_delegate_.destroy();
	}
	public void getCreateTime(LongHolder time)
		throws UnspecifiedException, Unimplemented
	{
		_ob_delegate_.getCreateTime(time);
	}
	public void getLastModifiedTime(LongHolder time)
		throws UnspecifiedException, Unimplemented
	{
		_ob_delegate_.getLastModifiedTime(time);
	}
}
