/*
 * Serves the package remote interface by tie delegation: the PackagePOA skeleton it extends
 * receives requests, and each method here forwards them unchanged to the PackageOperations object
 * in _ob_delegate_. Results come back as the delegate gives them, and its declared exceptions
 * propagate as they are. The forwarded set covers the package's own accessors and operations, plus
 * everything PackageOperations inherits through AssetOperations, such as asset provisioning,
 * playback and content lookup. The delegate and an optional POA are set at construction, and
 * _delegate(...) can swap the delegate. _default_POA prefers the stored POA over the superclass
 * default, and the tie holds no other state.
 */
package com.quaradex.isa.PackageModule;

import org.omg.PortableServer.POA;

public class PackagePOATie
	extends PackagePOA
{
	//	Constructors

	public PackagePOATie(PackageOperations delegate)
	{
		// Without a POA argument, _ob_poa_ stays null and _default_POA defers to PackagePOA.
		this._ob_delegate_ = delegate;
	}

	public PackagePOATie(PackageOperations delegate, POA poa)
	{
		this._ob_delegate_ = delegate;
		// Supplying the POA here fixes where implicit activation through _default_POA places this
		// servant.
		this._ob_poa_ = poa;
	}

	public com.quaradex.isa.PackageModule.PackageOperations _delegate()
	{
		return this._ob_delegate_;
	}

	public void _delegate(com.quaradex.isa.PackageModule.PackageOperations delegate)
	{
		// Each method reads _ob_delegate_ at call time, so the new delegate serves the next
		// forwarded request.
		this._ob_delegate_ = delegate;
	}

	public POA _default_POA()
	{
		// The stored POA comes first; the superclass default is used only when none was given.
		if (this._ob_poa_ != null)
			return this._ob_poa_;
		else
			return super._default_POA();
	}

	/**
	 * The package's own attributes follow: directory URL, owning factory and product list, each a
	 * getter and setter pair that forwards straight through.
	 */
	public java.lang.String theDirectoryUrl()
	{
		return this._ob_delegate_.theDirectoryUrl();
	}

	public void theDirectoryUrl(java.lang.String t)
	{
		this._ob_delegate_.theDirectoryUrl(t);
	}

	public com.quaradex.isa.PackageModule.PackageFactory thePackageFactory()
	{
		return this._ob_delegate_.thePackageFactory();
	}

	public void thePackageFactory(com.quaradex.isa.PackageModule.PackageFactory t)
	{
		this._ob_delegate_.thePackageFactory(t);
	}

	public com.quaradex.isa.ProductModule.Product [] aProduct()
	{
		return this._ob_delegate_.aProduct();
	}

	public void aProduct(com.quaradex.isa.ProductModule.Product [] t)
	{
		this._ob_delegate_.aProduct(t);
	}

	/**
	 * From here to name(), the accessors come from AssetOperations: asset factory, metadata list,
	 * contents and child and parent asset links. Nothing is cached here, so each get shows the
	 * delegate's current value.
	 */
	public com.quaradex.isa.AssetModule.AssetFactory theAssetFactory()
	{
		return this._ob_delegate_.theAssetFactory();
	}

	public void theAssetFactory(com.quaradex.isa.AssetModule.AssetFactory t)
	{
		this._ob_delegate_.theAssetFactory(t);
	}

	public com.quaradex.isa.MetadataModule.MetadataList theMetadataList()
	{
		return this._ob_delegate_.theMetadataList();
	}

	public void theMetadataList(com.quaradex.isa.MetadataModule.MetadataList t)
	{
		this._ob_delegate_.theMetadataList(t);
	}

	public com.quaradex.isa.ContentModule.Content [] aContent()
	{
		return this._ob_delegate_.aContent();
	}

	public void aContent(com.quaradex.isa.ContentModule.Content [] t)
	{
		this._ob_delegate_.aContent(t);
	}

	public com.quaradex.isa.AssetModule.Asset [] aChildAsset()
	{
		return this._ob_delegate_.aChildAsset();
	}

	public void aChildAsset(com.quaradex.isa.AssetModule.Asset [] t)
	{
		this._ob_delegate_.aChildAsset(t);
	}

	public com.quaradex.isa.AssetModule.Asset theParentAsset()
	{
		return this._ob_delegate_.theParentAsset();
	}

	public void theParentAsset(com.quaradex.isa.AssetModule.Asset t)
	{
		this._ob_delegate_.theParentAsset(t);
	}

	/**
	 * Only a getter for name is forwarded.
	 */
	public java.lang.String name()
	{
		return this._ob_delegate_.name();
	}

	//	Operations

	public void provision(
		com.quaradex.isa.ServerModule.AdministrativeState admin_state,
		java.lang.String arg)
		throws com.quaradex.isa.ServerModule.ProvisioningFailed,
			com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.InvalidStateChange,
			com.quaradex.isa.PackageModule.TransferException,
			com.quaradex.isa.PackageModule.VersionException,
			com.quaradex.isa.PackageModule.XmlProcessingException
	{
		// Any of the six declared exceptions raised by the delegate reaches the caller unchanged;
		// the tie adds no state checks.
		this._ob_delegate_.provision(admin_state, arg);
	}

	public void getProvisioning(
		org.omg.CORBA.StringHolder name,
		com.quaradex.isa.ProductModule.ProductListHolder products,
		com.quaradex.isa.MetadataModule.MetadataListHolder metadata,
		com.quaradex.isa.ContentModule.ContentListHolder contentLists,
		com.quaradex.isa.AssetModule.AssetListHolder assetLists,
		com.quaradex.isa.AssetModule.AssetHolder parentAsset,
		org.omg.CORBA.StringHolder description,
		com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState,
		com.quaradex.isa.ServerModule.OperationalStateHolder opState)
		throws com.quaradex.isa.ServerModule.ServantNotProvisioned,
			com.quaradex.isa.ServerModule.UnspecifiedException
	{
		// The delegate fills each holder's value, since the method returns nothing.
		this._ob_delegate_.getProvisioning(name, products, metadata, contentLists, assetLists, parentAsset, description, adminState, opState);
	}

	public void updateTitleMetadata()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		this._ob_delegate_.updateTitleMetadata();
	}

	public void reconcileContents()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		this._ob_delegate_.reconcileContents();
	}

	public void sendNotifications()
	{
		// No exceptions are declared, so only runtime exceptions can escape the delegate here.
		this._ob_delegate_.sendNotifications();
	}

	public void provisionAsset(com.quaradex.isa.ServerModule.AdministrativeState arg)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.InvalidStateChange,
			com.quaradex.isa.ServerModule.ProvisioningFailed
	{
		// The asset-level operations inherited through AssetOperations start here and are
		// forwarded the same way.
		this._ob_delegate_.provisionAsset(arg);
	}

	public void addAsset(com.quaradex.isa.AssetModule.Asset _asset)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.ServantNotFound,
			com.quaradex.isa.ServerModule.ProvisioningFailed,
			com.quaradex.isa.AssetModule.AssetCycle
	{
		// AssetCycle, like the other declared exceptions, comes from the delegate; the tie
		// performs no cycle check.
		this._ob_delegate_.addAsset(_asset);
	}

	public com.quaradex.isa.StreamModule.Stream play(
		com.quaradex.isa.SessionModule.Session sessionId,
		int nSpeed)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.OutOfService,
			com.quaradex.isa.ServerModule.ServantNotFound,
			com.quaradex.isa.AssetModule.PlayFailed,
			com.quaradex.isa.AssetModule.StreamFailed
	{
		// The Stream reference is returned as the delegate gives it; nSpeed passes through with no
		// range check here.
		return this._ob_delegate_.play(sessionId, nSpeed);
	}

	public void getAssetProvisioning(
		org.omg.CORBA.StringHolder name,
		com.quaradex.isa.MetadataModule.MetadataListHolder metadata,
		com.quaradex.isa.ContentModule.ContentListHolder contents,
		com.quaradex.isa.AssetModule.AssetHolder parentAsset,
		com.quaradex.isa.AssetModule.AssetListHolder childAssets,
		com.quaradex.isa.ServerModule.OperationalStateHolder opState,
		com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.ServantNotProvisioned
	{
		// The holder order differs from getProvisioning: opState comes before adminState here, and
		// the arguments are passed in exactly that order.
		this._ob_delegate_.getAssetProvisioning(name, metadata, contents, parentAsset, childAssets, opState, adminState);
	}

	public com.quaradex.isa.ContentModule.Content [] returnContents()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return this._ob_delegate_.returnContents();
	}

	public com.quaradex.isa.ContentModule.Content locateContent(int f_rate)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.OutOfService,
			com.quaradex.isa.AssetModule.ContentNotFound,
			com.quaradex.isa.SessionModule.InvalidServiceGroup
	{
		// f_rate is forwarded as is; ContentNotFound and InvalidServiceGroup both originate in the
		// delegate.
		return this._ob_delegate_.locateContent(f_rate);
	}

	public void logPurchase(
		java.lang.String account_id,
		java.lang.String session_id)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.OutOfService,
			com.quaradex.isa.ServerModule.ServantNotFound,
			com.quaradex.isa.ServerModule.Unimplemented
	{
		this._ob_delegate_.logPurchase(account_id, session_id);
	}

	public com.quaradex.isa.MetadataModule.Metadata [] getMetadata()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return this._ob_delegate_.getMetadata();
	}

	public int getN2BBAssetVersion()
	{
		return this._ob_delegate_.getN2BBAssetVersion();
	}

	public void setAssetGroupID(
		java.lang.String namespace,
		java.lang.String groupID)
	{
		// Both group-ID calls take the namespace first and forward it without any check.
		this._ob_delegate_.setAssetGroupID(namespace, groupID);
	}

	public java.lang.String getAssetGroupID(java.lang.String namespace)
	{
		return this._ob_delegate_.getAssetGroupID(namespace);
	}

	public void removeAsset(com.quaradex.isa.AssetModule.Asset _asset)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.ServantNotFound
	{
		// Only ServantNotFound and UnspecifiedException are declared, so any other removal failure
		// can reach here only as a runtime exception.
		this._ob_delegate_.removeAsset(_asset);
	}

	public com.quaradex.isa.AssetModule.AssetData getAssetData()
	{
		return this._ob_delegate_.getAssetData();
	}

	public com.quaradex.isa.AssetModule.AssetWithRelations getAssetDetails()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		// Unlike PackageFactoryPOATie.getAssetDetails(name), this takes no name; the result is
		// whatever the delegate supplies for this servant.
		return this._ob_delegate_.getAssetDetails();
	}

	public void provisioningGui(org.omg.CORBA.StringHolder str)
		throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
			com.quaradex.isa.ServerModule.UnspecifiedException
	{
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
		// Destruction is left wholly to the delegate; the tie stays bound to it afterwards.
		this._ob_delegate_.destroy();
	}

	public void getCreateTime(org.omg.CORBA.LongHolder arg)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.Unimplemented
	{
		// Creation and modification times arrive in arg.value as 64-bit longs.
		this._ob_delegate_.getCreateTime(arg);
	}

	public void getLastModifiedTime(org.omg.CORBA.LongHolder arg)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.Unimplemented
	{
		this._ob_delegate_.getLastModifiedTime(arg);
	}

	/**
	 * Target of every forwarded request; it must be non-null before any request arrives.
	 */
	private com.quaradex.isa.PackageModule.PackageOperations _ob_delegate_;
	/**
	 * Optional POA returned by _default_POA; it is null unless given to the two-argument
	 * constructor.
	 */
	private POA _ob_poa_;
}
