/*
 * Declares the server-side operations of a package: everything it inherits through
 * AssetOperations, plus accessors for a directory URL, the owning factory and a product list, and
 * package-level operations. PackagePOATie forwards requests to an implementation of this
 * interface.
 */
package com.quaradex.isa.PackageModule;

public interface PackageOperations
	extends com.quaradex.isa.AssetModule.AssetOperations
{
	//	Instance Accessors

	public java.lang.String theDirectoryUrl();

	public void theDirectoryUrl(java.lang.String theDirectoryUrl);

	public com.quaradex.isa.PackageModule.PackageFactory thePackageFactory();

	public void thePackageFactory(com.quaradex.isa.PackageModule.PackageFactory thePackageFactory);

	public com.quaradex.isa.ProductModule.Product [] aProduct();

	public void aProduct(com.quaradex.isa.ProductModule.Product [] aProduct);

	//	Operations

	public void provision(
		com.quaradex.isa.ServerModule.AdministrativeState admin_state,
		java.lang.String arg)
		throws com.quaradex.isa.ServerModule.ProvisioningFailed,
			com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.InvalidStateChange,
			com.quaradex.isa.PackageModule.TransferException,
			com.quaradex.isa.PackageModule.VersionException,
			com.quaradex.isa.PackageModule.XmlProcessingException;

	/**
	 * The method is void, so all nine results return through the holders' value fields.
	 */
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
			com.quaradex.isa.ServerModule.UnspecifiedException;

	/**
	 * updateTitleMetadata and reconcileContents take no arguments and can report failure only as
	 * UnspecifiedException.
	 */
	public void updateTitleMetadata()
		throws com.quaradex.isa.ServerModule.UnspecifiedException;

	public void reconcileContents()
		throws com.quaradex.isa.ServerModule.UnspecifiedException;

	/**
	 * No exceptions are declared, so no CORBA user exception can reach the caller from this call.
	 */
	public void sendNotifications();
}
