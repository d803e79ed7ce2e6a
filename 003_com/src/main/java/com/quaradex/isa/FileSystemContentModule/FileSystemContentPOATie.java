/*
 * Adapts any FileSystemContentOperations implementation into a servant by delegation, so the
 * implementation class need not extend the skeleton itself. Every attribute accessor and IDL
 * operation forwards its arguments unchanged to the held delegate and returns its result, and any
 * declared exception the delegate throws passes straight back to the caller. The delegate and an
 * optional POA are fixed at construction, and the delegate can be swapped later through _delegate.
 * The POA given here, if any, takes precedence over the inherited default when _default_POA is
 * asked.
 */
package com.quaradex.isa.FileSystemContentModule;

/**
*	Generated from IDL interface
*/

public class FileSystemContentPOATie
	extends FileSystemContentPOA
{
	//	Constructors

	public FileSystemContentPOATie (FileSystemContentOperations delegate)
	{
		// With this constructor _ob_poa_ stays null, so _default_POA falls back to the inherited
		// behaviour.
		this._ob_delegate_ = delegate;
	}

	/**
	 * Supplying a POA makes _default_POA return it instead of the inherited default; passing null
	 * here acts like the one-argument constructor.
	 */
	public FileSystemContentPOATie (FileSystemContentOperations delegate, org.omg.PortableServer.POA poa)
	{
		this._ob_delegate_ = delegate;
		this._ob_poa_ = poa;
	}

	/**
	 * Returns whatever implementation currently receives the forwarded calls.
	 */
	public com.quaradex.isa.FileSystemContentModule.FileSystemContentOperations _delegate ()
	{
		return this._ob_delegate_;
	}

	/**
	 * Replaces the implementation for all later calls on this servant; calls already running keep
	 * using the delegate they read. A null delegate makes every later forwarded call throw
	 * NullPointerException.
	 */
	public void _delegate (com.quaradex.isa.FileSystemContentModule.FileSystemContentOperations delegate)
	{
		this._ob_delegate_ = delegate;
	}

	public org.omg.PortableServer.POA _default_POA ()
	{
		// A POA stored at construction wins; only when none was given does the inherited default
		// apply.
		if (this._ob_poa_ != null) {
			return this._ob_poa_;
		} else {
			return super._default_POA ();
		}
	}


	//	Operations from IDL attribute theContentSourceUrl

	public java.lang.String theContentSourceUrl ()
	{
		// Attribute reads and writes are forwarded unchanged, so any state they touch lives in the
		// delegate, not here.
		return this._ob_delegate_.theContentSourceUrl ();
	}

	public void theContentSourceUrl (java.lang.String p)
	{
		this._ob_delegate_.theContentSourceUrl (p);
	}

	//	Operations from IDL attribute theContentStore

	public com.quaradex.isa.ContentModule.ContentStore theContentStore ()
	{
		return this._ob_delegate_.theContentStore ();
	}

	public void theContentStore (com.quaradex.isa.ContentModule.ContentStore p)
	{
		this._ob_delegate_.theContentStore (p);
	}

	//	Operations from IDL attribute theAsset

	public com.quaradex.isa.AssetModule.Asset theAsset ()
	{
		return this._ob_delegate_.theAsset ();
	}

	public void theAsset (com.quaradex.isa.AssetModule.Asset p)
	{
		this._ob_delegate_.theAsset (p);
	}

	//	Operations from IDL attribute aStream

	public com.quaradex.isa.StreamModule.Stream[] aStream ()
	{
		return this._ob_delegate_.aStream ();
	}

	public void aStream (com.quaradex.isa.StreamModule.Stream[] p)
	{
		this._ob_delegate_.aStream (p);
	}

	//	Operations from IDL attribute name

	public java.lang.String name ()
	{
		// The name attribute is read-only, so only a getter exists.
		return this._ob_delegate_.name ();
	}

	//	Operations from IDL method provision

	public void provision (java.lang.String url, com.quaradex.isa.ServerModule.AdministrativeState adminState, com.quaradex.isa.AssetModule.Asset asset)
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ContentModule.BadUrl, com.quaradex.isa.ServerModule.InvalidIor
	{
		// The tie catches nothing, so each declared user exception from the delegate reaches the
		// skeleton unchanged and is marshalled there.
		this._ob_delegate_.provision (url, adminState, asset);
	}

	//	Operations from IDL method returnContentStore

	public com.quaradex.isa.ContentModule.ContentStore returnContentStore ()
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService
	{
		return this._ob_delegate_.returnContentStore ();
	}

	//	Operations from IDL method getProvisioning

	public void getProvisioning (org.omg.CORBA.StringHolder url, org.omg.CORBA.StringHolder createdBy, com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState, com.quaradex.isa.ServerModule.OperationalStateHolder opState, com.quaradex.isa.AssetModule.AssetHolder assetProv)
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned
	{
		// The caller's holder objects are passed through as they are, so the delegate fills the
		// out values directly into them.
		this._ob_delegate_.getProvisioning (url, createdBy, adminState, opState, assetProv);
	}

	//	Operations from IDL method returnAsset

	public com.quaradex.isa.AssetModule.Asset returnAsset ()
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotProvisioned
	{
		return this._ob_delegate_.returnAsset ();
	}

	//	Operations from IDL method returnHandle

	public byte[] returnHandle ()
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotProvisioned
	{
		return this._ob_delegate_.returnHandle ();
	}

	//	Operations from IDL method returnStreamServiceList

	public void returnStreamServiceList (com.quaradex.isa.SessionModule.ServiceGroup which, com.quaradex.isa.ContentModule.StreamServicelistHolder list)
		throws com.quaradex.isa.ServerModule.ServantNotProvisioned, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		// The list holder is passed through, so the delegate must set its value before returning.
		this._ob_delegate_.returnStreamServiceList (which, list);
	}

	//	Operations from IDL method getPushUrl

	public void getPushUrl (org.omg.CORBA.StringHolder url)
	{
		// No user exceptions are declared here, so any failure inside the delegate can only
		// surface as an unchecked exception.
		this._ob_delegate_.getPushUrl (url);
	}

	//	Operations from IDL method provisionForPush

	public void provisionForPush (java.lang.String url, com.quaradex.isa.ServerModule.AdministrativeState adminState, com.quaradex.isa.AssetModule.Asset asset, org.omg.CORBA.StringHolder pushId)
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ContentModule.BadUrl, com.quaradex.isa.ServerModule.InvalidIor
	{
		// The pushId holder is an out value the delegate is expected to set.
		this._ob_delegate_.provisionForPush (url, adminState, asset, pushId);
	}

	//	Operations from IDL method provisioningGui

	public void provisioningGui (org.omg.CORBA.StringHolder gui)
		throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		this._ob_delegate_.provisioningGui (gui);
	}

	//	Operations from IDL method statusGui

	public void statusGui (org.omg.CORBA.StringHolder gui)
		throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		this._ob_delegate_.statusGui (gui);
	}

	//	Operations from IDL method setAdminState

	public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState adminState)
		throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		this._ob_delegate_.setAdminState (adminState);
	}

	//	Operations from IDL method getAdminState

	public com.quaradex.isa.ServerModule.AdministrativeState getAdminState ()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return this._ob_delegate_.getAdminState ();
	}

	//	Operations from IDL method getOpState

	public com.quaradex.isa.ServerModule.OperationalState getOpState ()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return this._ob_delegate_.getOpState ();
	}

	//	Operations from IDL method destroy

	public void destroy ()
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
	{
		this._ob_delegate_.destroy ();
	}

	//	Operations from IDL method getCreateTime

	public void getCreateTime (org.omg.CORBA.LongHolder tims)
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
	{
		// The LongHolder is filled by the delegate; the tie adds no default when it does not.
		this._ob_delegate_.getCreateTime (tims);
	}

	//	Operations from IDL method getLastModifiedTime

	public void getLastModifiedTime (org.omg.CORBA.LongHolder tims)
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
	{
		this._ob_delegate_.getLastModifiedTime (tims);
	}

	//	Fields
	private FileSystemContentOperations _ob_delegate_ = null;
	/**
	 * Stays null unless the two-argument constructor supplied a POA.
	 */
	private org.omg.PortableServer.POA _ob_poa_ = null;
}
