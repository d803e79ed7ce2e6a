/*
 * Serves the ModApplication CORBA interface by tying a skeleton servant to a separate
 * ModApplicationOperations object, so the implementation need not extend the skeleton class. Each
 * attribute accessor and operation here passes its arguments to the current delegate and returns
 * its result, letting any declared exception pass through unchanged. The delegate can be replaced
 * at any time through the setter, and a POA given at construction overrides the default one. A
 * null delegate makes each forwarded call fail with a NullPointerException.
 */
package com.quaradex.isa.ModApplicationModule;

public class ModApplicationPOATie extends ModApplicationPOA
{

	/**
	 * Leaves the POA unset, so _default_POA falls back to the superclass's choice.
	 */
	public ModApplicationPOATie(ModApplicationOperations delegate)
	{
		_ob_delegate_ = delegate;
	} 


	/**
	 * Stores a POA that _default_POA returns instead of the superclass default; passing null
	 * behaves the same as the one-argument constructor.
	 */
	public ModApplicationPOATie(ModApplicationOperations delegate, org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}


	public ModApplicationOperations _delegate()
	{
		return _ob_delegate_;
	}


	/**
	 * Replacing the delegate redirects every later call on this servant; a call that has already
	 * read the field keeps running on the old object.
	 */
	public void _delegate(ModApplicationOperations delegate)
	{
		_ob_delegate_ = delegate;
	}


	/**
	 * Prefers the POA from the constructor; with none given, the superclass decides which POA this
	 * servant belongs to.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
		if (_ob_poa_ != null) {
			return _ob_poa_;
		} else {
			return super._default_POA();
		}
	}

	/**
	 * Target of all forwarded calls; it must be non-null before any request arrives.
	 */
	private ModApplicationOperations _ob_delegate_;

	private org.omg.PortableServer.POA _ob_poa_;

	public com.quaradex.isa.ProductModule.Product theProduct()
	{
		return _ob_delegate_.theProduct();
	}

	public void theProduct(com.quaradex.isa.ProductModule.Product arg)
	{
		_ob_delegate_.theProduct(arg);
	}

	public com.quaradex.isa.ContentModule.ContentStore[] aContentStore()
	{
		return _ob_delegate_.aContentStore();
	}

	public void aContentStore(com.quaradex.isa.ContentModule.ContentStore[] arg)
	{
		_ob_delegate_.aContentStore(arg);
	}

	public com.quaradex.isa.ApplicationModule.Service[] aService()
	{
		return _ob_delegate_.aService();
	}

	public void aService(com.quaradex.isa.ApplicationModule.Service[] arg)
	{
		_ob_delegate_.aService(arg);
	}

	public String name()
	{
		return _ob_delegate_.name();
	}

	/**
	 * Passes the whole provisioning array on as received; how its entries are applied is left
	 * entirely to the delegate.
	 */
	public void provision(com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning[] aList)
	{
		_ob_delegate_.provision(aList);
	}

	public com.quaradex.isa.ContentModule.ContentStore[] findContentStore(com.quaradex.isa.MetadataModule.MetadataList searchCriteria) throws com.quaradex.isa.ApplicationModule.CouldNotResolve, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned
	{
		return _ob_delegate_.findContentStore(searchCriteria);
	}

	/**
	 * The result travels in the StringHolder out parameter rather than as a return value.
	 */
	public void describeAsset(com.quaradex.isa.AssetModule.Asset anAsset, org.omg.CORBA.StringHolder description) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.ServantNotFound
	{
		_ob_delegate_.describeAsset(anAsset,description);
	}

	public com.quaradex.isa.ServerModule.ServantBase createServant(String servantName) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName
	{
		return _ob_delegate_.createServant(servantName);
	}

	/**
	 * The count and both holders are passed straight through, so the delegate alone decides how
	 * many servants go into the list and what the iterator yields; an InvalidCount from it reaches
	 * the caller as is.
	 */
	public void list(int how_many, com.quaradex.isa.ServerModule.ServantBaseListHolder servantBaseList, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder servantBaseIterator) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount
	{
		_ob_delegate_.list(how_many,servantBaseList,servantBaseIterator);
	}

	public com.quaradex.isa.ServerModule.ServantBase find(String servantName) throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return _ob_delegate_.find(servantName);
	}

	public void removeServant(com.quaradex.isa.ServerModule.ServantBase servant) throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
	{
		_ob_delegate_.removeServant(servant);
	}

	public void provisioningGui(org.omg.CORBA.StringHolder applet) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		_ob_delegate_.provisioningGui(applet);
	}

	public void statusGui(org.omg.CORBA.StringHolder applet) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		_ob_delegate_.statusGui(applet);
	}

	public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState a) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		_ob_delegate_.setAdminState(a);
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

	/**
	 * The time is returned through the LongHolder, and the delegate may throw Unimplemented
	 * instead.
	 */
	public void getCreateTime(org.omg.CORBA.LongHolder creationTime) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
	{
		_ob_delegate_.getCreateTime(creationTime);
	}

	public void getLastModifiedTime(org.omg.CORBA.LongHolder lastModifiedTime) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
	{
		_ob_delegate_.getLastModifiedTime(lastModifiedTime);
	}

}
