package com.quaradex.isa.ServerModule;

/**
 * Interface definition: Manager.
 */

public class ManagerPOATie
	extends ManagerPOA
{
	private ManagerOperations _ob_delegate_;
	private org.omg.PortableServer.POA _ob_poa_;

	/**
	 * Without a POA, _default_POA falls back to the servant's inherited default.
	 */
	public ManagerPOATie(ManagerOperations delegate)
	{
		super();
		_ob_delegate_ = delegate;
	}

	public ManagerPOATie(ManagerOperations delegate, org.omg.PortableServer.POA poa)
	{
		super();
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public ManagerOperations _delegate()
	{
		return _ob_delegate_;
	}

	/**
	 * The delegate can be swapped at run time. Later calls go to the new delegate, and a null
	 * delegate makes every forwarded call throw NullPointerException.
	 */
	public void _delegate(ManagerOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/**
	 * A POA given at construction takes precedence over the inherited default.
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

	/**
	 * name.
	 *
	 * @return  String
	 */
	public String name()
	{
		// Every operation forwards unchanged to the delegate, including its declared exceptions,
		// which ManagerPOA turns into exception replies.
		return _ob_delegate_.name();
	}

	/**
	 * <p>provisioningGui.</p>
	 *
	 * @param  Gui
	 *
	 * @exception  NoGuiProvisioned
	 * @exception  UnspecifiedException
	 */
	public void provisioningGui(org.omg.CORBA.StringHolder Gui)
		throws NoGuiProvisioned, UnspecifiedException
	{
		_ob_delegate_.provisioningGui(Gui);
	}

	/**
	 * <p>statusGui.</p>
	 *
	 * @param  Gui
	 *
	 * @exception  NoGuiProvisioned
	 * @exception  UnspecifiedException
	 */
	public void statusGui(org.omg.CORBA.StringHolder Gui)
		throws NoGuiProvisioned, UnspecifiedException
	{
		_ob_delegate_.statusGui(Gui);
	}

	/**
	 * <p>setAdminState.</p>
	 *
	 * @param  newState
	 *
	 * @exception  InvalidStateChange
	 * @exception  UnspecifiedException
	 */
	public void setAdminState(AdministrativeState newState)
		throws InvalidStateChange, UnspecifiedException
	{
		_ob_delegate_.setAdminState(newState);
	}

	/**
	 * <p>getAdminState.</p>
	 *
	 * @return  AdministrativeState
	 *
	 * @exception  UnspecifiedException
	 */
	public AdministrativeState getAdminState()
		throws UnspecifiedException
	{
		return _ob_delegate_.getAdminState();
	}

	/**
	 * <p>getOpState.</p>
	 *
	 * @return  OperationalState
	 *
	 * @exception  UnspecifiedException
	 */
	public OperationalState getOpState()
		throws UnspecifiedException
	{
		return _ob_delegate_.getOpState();
	}

	/**
	 * <p>destroy.</p>
	 *
	 * @exception  UnspecifiedException
	 * @exception  DestroyFailed
	 */
	public void destroy()
		throws UnspecifiedException, DestroyFailed
	{
		_ob_delegate_.destroy();
	}
	
	/**
	 * Get the creation time of the Manager.
	 *
	 * @param  theTime
	 *
	 * @exception  UnspecifiedException
	 * @exception  Unimplemented
	 */
	public void getCreateTime(org.omg.CORBA.LongHolder theTime)
		throws UnspecifiedException, Unimplemented
	{
		_ob_delegate_.getCreateTime(theTime);
	}

	/**
	 * Get the last modification time of the Manager.
	 *
	 * @param  theTime
	 *
	 * @exception  UnspecifiedException
	 * @exception  Unimplemented
	 */
	public void getLastModifiedTime(org.omg.CORBA.LongHolder theTime)
		throws UnspecifiedException, Unimplemented
	{
		_ob_delegate_.getLastModifiedTime(theTime);
	}
	
}
