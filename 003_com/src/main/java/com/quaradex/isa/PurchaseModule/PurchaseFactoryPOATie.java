/*
 * Delegation-based servant for PurchaseFactory: it inherits request dispatch and marshalling from
 * PurchaseFactoryPOA and forwards every operation and attribute access unchanged to a
 * PurchaseFactoryOperations object. The implementation therefore does not have to extend a servant
 * class. The delegate can be replaced at run time, and a POA supplied at construction overrides
 * the default POA.
 */
package com.quaradex.isa.PurchaseModule;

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

public class PurchaseFactoryPOATie 
	extends PurchaseFactoryPOA
{
	/**
	 * Every forwarded call dereferences this field, so a null delegate makes each operation fail
	 * with a NullPointerException.
	 */
	private PurchaseFactoryOperations _ob_delegate_;
	/**
	 * This stays null when the one-argument constructor is used, in which case _default_POA falls
	 * back to the base class.
	 */
	private org.omg.PortableServer.POA _ob_poa_;

	public PurchaseFactoryPOATie(PurchaseFactoryOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public PurchaseFactoryPOATie(PurchaseFactoryOperations delegate, org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public PurchaseFactoryOperations _delegate()
	{
		return _ob_delegate_;
	}

	/**
	 * Replaces the target object. Calls dispatched after this point go to the new delegate.
	 */
	public void _delegate(PurchaseFactoryOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/**
	 * Returns the POA given at construction if there is one, otherwise whatever Servant's own
	 * _default_POA yields.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
		if(_ob_poa_ != null)
		{
			return _ob_poa_;
		}
		else
		{
			return super._default_POA();
		}
	}

	public Purchase[] thePurchase()
	{
		return _ob_delegate_.thePurchase(
			);
	}

	public void thePurchase(Purchase value[])
	{
		_ob_delegate_.thePurchase(value
			);
	}

	public String name()
	{
		return _ob_delegate_.name(
			);
	}

	/**
	 * Checked exceptions from the delegate pass straight through to the inherited handler, which
	 * turns the declared ones into exception replies.
	 */
	public ServantBase createServant(String servantId)
		throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName
	{
		return _ob_delegate_.createServant(servantId
			);
	}

	/**
	 * The holders are passed through as they are, so the delegate fills the same objects that the
	 * skeleton then marshals.
	 */
	public void list(int desiredCount, ServantBaseListHolder result_list, ServantBaseIteratorHolder result_iterator)
		throws UnspecifiedException, InvalidCount
	{
		_ob_delegate_.list(desiredCount, result_list, result_iterator
			);
	}

	public ServantBase find(String Id)
		throws NameNotFound, UnspecifiedException
	{
		return _ob_delegate_.find(Id
			);
	}

	public void removeServant(ServantBase servantId)
		throws ServantNotFound, OutOfService, UnspecifiedException, DestroyFailed
	{
		_ob_delegate_.removeServant(servantId
			);
	}

	public void provisioningGui(org.omg.CORBA.StringHolder gui)
		throws NoGuiProvisioned, UnspecifiedException
	{
		_ob_delegate_.provisioningGui(gui
			);
	}

	public void statusGui(org.omg.CORBA.StringHolder gui)
		throws NoGuiProvisioned, UnspecifiedException
	{
		_ob_delegate_.statusGui(gui
			);
	}

	public void setAdminState(AdministrativeState state)
		throws InvalidStateChange, UnspecifiedException
	{
		_ob_delegate_.setAdminState(state
			);
	}

	public AdministrativeState getAdminState()
		throws UnspecifiedException
	{
		return _ob_delegate_.getAdminState(
			);
	}

	public OperationalState getOpState()
		throws UnspecifiedException
	{
		return _ob_delegate_.getOpState(
			);
	}

	public void destroy()
		throws UnspecifiedException, DestroyFailed
	{
		_ob_delegate_.destroy(
			);
	}

	/**
	 * The delegate writes directly into the skeleton's LongHolder. Both time methods pass their
	 * holder through this way.
	 */
	public void getCreateTime(org.omg.CORBA.LongHolder time)
		throws UnspecifiedException, Unimplemented
	{
		_ob_delegate_.getCreateTime(time
			);
	}

	public void getLastModifiedTime(org.omg.CORBA.LongHolder time)
		throws UnspecifiedException, Unimplemented
	{
		_ob_delegate_.getLastModifiedTime(time
			);
	}
}
