/*
 * Serves the package factory's remote interface by tie delegation: the PackageFactoryPOA skeleton
 * it extends receives requests, and each method here forwards them unchanged to the
 * PackageFactoryOperations object held in _ob_delegate_. Results are returned as the delegate
 * gives them, and its declared exceptions propagate as they are. The delegate and an optional POA
 * are fixed at construction, and _delegate(...) can swap the delegate later. _default_POA prefers
 * the stored POA and otherwise defers to the superclass. The delegate is used without a null
 * check, so it must be set before any request is forwarded.
 */
package com.quaradex.isa.PackageModule;

import org.omg.PortableServer.POA;

public class PackageFactoryPOATie
	extends PackageFactoryPOA
{
	//	Constructors

	public PackageFactoryPOATie(PackageFactoryOperations delegate)
	{
		// Leaves _ob_poa_ null, so _default_POA falls back to the superclass's choice.
		this._ob_delegate_ = delegate;
	}

	public PackageFactoryPOATie(PackageFactoryOperations delegate, POA poa)
	{
		this._ob_delegate_ = delegate;
		// Storing the POA lets _default_POA answer with it, which decides where implicit
		// activation places this servant.
		this._ob_poa_ = poa;
	}

	public com.quaradex.isa.PackageModule.PackageFactoryOperations _delegate()
	{
		return this._ob_delegate_;
	}

	public void _delegate(com.quaradex.isa.PackageModule.PackageFactoryOperations delegate)
	{
		// Each forwarding method reads _ob_delegate_ when it runs, so the new delegate serves the
		// next call.
		this._ob_delegate_ = delegate;
	}

	public POA _default_POA()
	{
		// A POA given to the two-argument constructor wins; after the one-argument constructor
		// this is null and the superclass decides.
		if (this._ob_poa_ != null)
			return this._ob_poa_;
		else
			return super._default_POA();
	}

	/**
	 * These accessors for aPackage, anAsset and name hold nothing locally; each get reflects the
	 * delegate's current state, and name has only a getter here.
	 */
	public com.quaradex.isa.PackageModule.Package [] aPackage()
	{
		return this._ob_delegate_.aPackage();
	}

	public void aPackage(com.quaradex.isa.PackageModule.Package [] t)
	{
		this._ob_delegate_.aPackage(t);
	}

	public com.quaradex.isa.AssetModule.Asset [] anAsset()
	{
		return this._ob_delegate_.anAsset();
	}

	public void anAsset(com.quaradex.isa.AssetModule.Asset [] t)
	{
		this._ob_delegate_.anAsset(t);
	}

	public java.lang.String name()
	{
		return this._ob_delegate_.name();
	}

	//	Operations

	public void listPackageDetails(com.quaradex.isa.PackageModule.PackageDataListHolder arg)
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		// The method returns void, so results travel back in arg.value as set by the delegate.
		this._ob_delegate_.listPackageDetails(arg);
	}

	public void listPartialExportDetails(com.quaradex.isa.PackageModule.PackagePartialExportDataListHolder b)
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		// As above, the delegate fills b.value; the tie returns nothing itself.
		this._ob_delegate_.listPartialExportDetails(b);
	}

	public com.quaradex.isa.PackageModule.PackagePropagationData [] listPackagePropagationHistory(
		com.quaradex.isa.PackageModule.PropagationHistoryQuery  _query)
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		// The query goes through as received, with no filtering or validation in the tie.
		return this._ob_delegate_.listPackagePropagationHistory(_query);
	}

	public com.quaradex.isa.PackageModule.PackagePropagationData [] getPackagePropagationHistoryDetails(
		java.lang.String _packageName,
		java.lang.String _nTransactionId)
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return this._ob_delegate_.getPackagePropagationHistoryDetails(_packageName, _nTransactionId);
	}

	public com.quaradex.isa.AssetModule.Asset findAsset(java.lang.String name, java.lang.String name_space)
		throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		// NameNotFound and UnspecifiedException propagate out of this method unchanged from the
		// delegate.
		return this._ob_delegate_.findAsset(name, name_space);
	}

	public com.quaradex.isa.AssetModule.AssetData [] listAssetDetails()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return this._ob_delegate_.listAssetDetails();
	}

	public com.quaradex.isa.AssetModule.AssetDataSummary [] listAssetDataSummary()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return this._ob_delegate_.listAssetDataSummary();
	}

	public com.quaradex.isa.AssetModule.AssetListSummary [] getAssetListSummaries(
		com.quaradex.isa.AssetModule.AssetListQuery  _query)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.AssetModule.MaxListSizeExceeded
	{
		// MaxListSizeExceeded comes from the delegate, so any size limit is enforced there, not
		// here.
		return this._ob_delegate_.getAssetListSummaries(_query);
	}

	public com.quaradex.isa.AssetModule.AssetWithRelations getAssetDetails(java.lang.String name)
		throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return this._ob_delegate_.getAssetDetails(name);
	}

	public com.quaradex.isa.ServerModule.ServantBase createServant(java.lang.String _classname)
		throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed,
			com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.InvalidName
	{
		// Creation, lookup, listing and removal of servants below forward their arguments and
		// declared exceptions unchanged.
		return this._ob_delegate_.createServant(_classname);
	}

	public void list(
		int nToReturn,
		com.quaradex.isa.ServerModule.ServantBaseListHolder servantBaseList,
		com.quaradex.isa.ServerModule.ServantBaseIteratorHolder servantBaseIterator)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.InvalidCount
	{
		// Both holders are filled by the delegate, which also decides when nToReturn leads to
		// InvalidCount.
		this._ob_delegate_.list(nToReturn, servantBaseList, servantBaseIterator);
	}

	public com.quaradex.isa.ServerModule.ServantBase find(java.lang.String _name)
		throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return this._ob_delegate_.find(_name);
	}

	public void removeServant(com.quaradex.isa.ServerModule.ServantBase servant)
		throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService,
			com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
	{
		this._ob_delegate_.removeServant(servant);
	}

	public void provisioningGui(org.omg.CORBA.StringHolder str)
		throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
			com.quaradex.isa.ServerModule.UnspecifiedException
	{
		// The GUI string comes back through str.value; NoGuiProvisioned originates in the
		// delegate.
		this._ob_delegate_.provisioningGui(str);
	}

	public void statusGui(org.omg.CORBA.StringHolder str)
		throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
			com.quaradex.isa.ServerModule.UnspecifiedException
	{
		this._ob_delegate_.statusGui(str);
	}

	public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState state)
		throws com.quaradex.isa.ServerModule.InvalidStateChange,
			com.quaradex.isa.ServerModule.UnspecifiedException
	{
		this._ob_delegate_.setAdminState(state);
	}

	public com.quaradex.isa.ServerModule.AdministrativeState getAdminState()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return this._ob_delegate_.getAdminState();
	}

	public com.quaradex.isa.ServerModule.OperationalState getOpState()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return this._ob_delegate_.getOpState();
	}

	public void destroy()
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.DestroyFailed
	{
		// Destruction is left wholly to the delegate; the tie neither deactivates itself nor
		// clears _ob_delegate_.
		this._ob_delegate_.destroy();
	}

	public void getCreateTime(org.omg.CORBA.LongHolder arg)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.Unimplemented
	{
		// The time is returned in arg.value as a 64-bit long; Unimplemented, if raised, comes from
		// the delegate.
		this._ob_delegate_.getCreateTime(arg);
	}

	public void getLastModifiedTime(org.omg.CORBA.LongHolder arg)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.Unimplemented
	{
		this._ob_delegate_.getLastModifiedTime(arg);
	}

	/**
	 * Target of every forwarded call; set by both constructors and by _delegate(delegate).
	 */
	private com.quaradex.isa.PackageModule.PackageFactoryOperations _ob_delegate_;
	/**
	 * Optional POA for _default_POA; it is null unless the two-argument constructor was used.
	 */
	private POA _ob_poa_;
}
