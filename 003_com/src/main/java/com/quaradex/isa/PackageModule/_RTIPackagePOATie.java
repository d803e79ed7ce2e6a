/*
 * Serves the package operations through a CORBA tie: each operation here forwards to a separate
 * implementation object with the same arguments. The tie returns that object's result and lets its
 * exceptions pass unchanged. The tie adds no state or logic of its own beyond holding that object
 * and an optional POA. Holder arguments are passed through untouched, so any out values the caller
 * sees are the ones the delegate stored in them. The delegate can be swapped at runtime through
 * the _delegate setter, and later calls go to the new one.
 */
package com.quaradex.isa.PackageModule;

import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

public class _RTIPackagePOATie
	extends _RTIPackagePOA
{

	/**
	 * Target of every forwarded call; if it is null, any operation fails with a
	 * NullPointerException at the first dereference.
	 */
	private _RTIPackageOperations _ob_delegate_;
	/**
	 * Stays null unless the two-argument constructor is used; _default_POA reads it to choose
	 * between this POA and the superclass default.
	 */
	private org.omg.PortableServer.POA _ob_poa_;

	// Constructors

	public _RTIPackagePOATie (_RTIPackageOperations delegate)
	{
		// Only the delegate is set here, so _ob_poa_ stays null and _default_POA falls back to the
		// superclass.
		this._ob_delegate_ = delegate;
	}

	/**
	 * Passing a null poa behaves the same as the one-argument constructor, because _default_POA
	 * checks the field for null.
	 */
	public _RTIPackagePOATie (_RTIPackageOperations delegate, org.omg.PortableServer.POA poa)
	{
		this._ob_delegate_ = delegate;
		this._ob_poa_ = poa;
	}

	public _RTIPackageOperations _delegate ()
	{
		return this._ob_delegate_;
	}

	/**
	 * Replaces the target without a null check; calls that arrive after this go to the new
	 * delegate.
	 */
	public void _delegate (_RTIPackageOperations delegate)
	{
		this._ob_delegate_ = delegate;
	}

	@Override
	public org.omg.PortableServer.POA _default_POA ()
	{
		// A POA given at construction takes precedence; otherwise the choice is left to the
		// inherited implementation.
		if (this._ob_poa_ != null)
			return this._ob_poa_;
		else
			return super._default_POA ();
	}

	/**
	 * Each attribute is a getter and setter overload pair, both passed straight to the delegate
	 * with no caching in the tie.
	 */
	public java.lang.String theDirectoryUrl ()
	{
		return this._ob_delegate_.theDirectoryUrl ();
	} // theDirectoryUrl

	public void theDirectoryUrl(java.lang.String directoryUrl)
	{
		this._ob_delegate_.theDirectoryUrl(directoryUrl);
	} // theDirectoryUrl
	
	public com.quaradex.isa.PackageModule.PackageFactory thePackageFactory ()
	{
		return this._ob_delegate_.thePackageFactory ();
	} // thePackageFactory

	public void thePackageFactory (com.quaradex.isa.PackageModule.PackageFactory factory)
	{
		this._ob_delegate_.thePackageFactory (factory);
	} // thePackageFactory

	/**
	 * Arrays go to and from the delegate as the same references; the tie does not copy them.
	 */
	public com.quaradex.isa.ProductModule.Product[] aProduct ()
	{
		return this._ob_delegate_.aProduct ();
	} // aProduct

	public void aProduct (com.quaradex.isa.ProductModule.Product[] products)
	{
		this._ob_delegate_.aProduct (products);
	} // aProduct

	public com.quaradex.isa.AssetModule.AssetFactory theAssetFactory()
	{
		return this._ob_delegate_.theAssetFactory();
	} // theAssetFactory

	public void theAssetFactory(
		com.quaradex.isa.AssetModule.AssetFactory factory
	)
	{
		this._ob_delegate_.theAssetFactory(factory);
	} // theAssetFactory
	
	public com.quaradex.isa.MetadataModule.MetadataList theMetadataList ()
	{
		return this._ob_delegate_.theMetadataList ();
	} // theMetadataList

	public void theMetadataList(com.quaradex.isa.MetadataModule.MetadataList metadataList)
	{
		this._ob_delegate_.theMetadataList(metadataList);
	} // theMetadataList
	
	public com.quaradex.isa.ContentModule.Content[] aContent ()
	{
		return this._ob_delegate_.aContent ();
	} // aContent

	public void aContent(com.quaradex.isa.ContentModule.Content[] contents)
	{
		this._ob_delegate_.aContent(contents);
	} // aContent

	public com.quaradex.isa.AssetModule.Asset[] aChildAsset()
	{
		return this._ob_delegate_.aChildAsset();
	} // aChildAsset

	public void aChildAsset(
		com.quaradex.isa.AssetModule.Asset[] assets
	)
	{
		this._ob_delegate_.aChildAsset(assets);
	} // aChildAsset

	public com.quaradex.isa.AssetModule.Asset theParentAsset()
	{
		return this._ob_delegate_.theParentAsset();
	} // theParentAsset

	public void theParentAsset(
		com.quaradex.isa.AssetModule.Asset asset
	)
	{
		this._ob_delegate_.theParentAsset(asset);
	} // theParentAsset

	/**
	 * Only a getter is exposed for name; there is no setter overload here.
	 */
	public java.lang.String name()
	{
		return this._ob_delegate_.name();
	} // name
	
	// implementation of setExportStatus operation
	public void setExportStatus(
		com.quaradex.isa.PackageModule.ExportStatusStruct exportStatus
	) throws
		com.quaradex.isa.ServerModule.UnspecifiedException
	{
		// An UnspecifiedException from the delegate propagates as is, since the tie has no try
		// block.
		this._ob_delegate_.setExportStatus(exportStatus);
	} // setExportStatus

	// implementation of provisionForPush operation
	public void provisionForPush(
		com.quaradex.isa.ServerModule.AdministrativeState adminState, 
		String configUrl, 
		com.quaradex.isa.PackageModule.aUrl_defHolder url
		)
		throws com.quaradex.isa.ServerModule.ProvisioningFailed,
		com.quaradex.isa.ServerModule.UnspecifiedException,
		com.quaradex.isa.ServerModule.InvalidStateChange,
		com.quaradex.isa.PackageModule.TransferException,
		com.quaradex.isa.PackageModule.VersionException,
		com.quaradex.isa.PackageModule.XmlProcessingException
	{
		// The tie never reads or sets url.value; whatever the delegate places in the
		// aUrl_defHolder is what the caller gets back.
		this._ob_delegate_.provisionForPush(
			adminState, 
			configUrl, 
			url);
	} // provisionForPush


	// implementation of provision operation
	public void provision(
		com.quaradex.isa.ServerModule.AdministrativeState adminState
			, String configUrl
		)
		throws com.quaradex.isa.ServerModule.ProvisioningFailed,
		com.quaradex.isa.ServerModule.UnspecifiedException,
		com.quaradex.isa.ServerModule.InvalidStateChange,
		com.quaradex.isa.PackageModule.TransferException,
		com.quaradex.isa.PackageModule.VersionException,
		com.quaradex.isa.PackageModule.XmlProcessingException
	{
		// Same exception list as provisionForPush, but with no holder argument, so nothing is
		// returned to the caller.
		this._ob_delegate_.provision(adminState, configUrl);
	} // provision

	public void getProvisioning(
			org.omg.CORBA.StringHolder configUrl 
		,	com.quaradex.isa.ProductModule.ProductListHolder aProduct 
		,	com.quaradex.isa.MetadataModule.MetadataListHolder theMetadataList 
		,	com.quaradex.isa.ContentModule.ContentListHolder aContent 
		,	com.quaradex.isa.AssetModule.AssetListHolder aChildAsset 
		,	com.quaradex.isa.AssetModule.AssetHolder theParentAsset 
		,	org.omg.CORBA.StringHolder theName 
		,	com.quaradex.isa.ServerModule.AdministrativeStateHolder theAdminState 
		,	com.quaradex.isa.ServerModule.OperationalStateHolder theOpState 
	) throws com.quaradex.isa.ServerModule.ServantNotProvisioned,
		com.quaradex.isa.ServerModule.UnspecifiedException
	{
		// All nine holders are passed in declaration order; the delegate's matching method must
		// take them in this same order.
		this._ob_delegate_.getProvisioning(
			configUrl, 
			aProduct, 
			theMetadataList, 
			aContent, 
			aChildAsset, 
			theParentAsset, 
			theName, 
			theAdminState, 
			theOpState);
	}
	public void updateTitleMetadata()
	throws UnspecifiedException
	{
		this._ob_delegate_.updateTitleMetadata();
	} // updateTitleMetadata

	public void reconcileContents()
	throws UnspecifiedException
	{
		this._ob_delegate_.reconcileContents();
	} // reconcileContents

	/**
	 * No checked exceptions are declared, so only unchecked ones can escape from the delegate
	 * here.
	 */
	public void sendNotifications()
	{
		this._ob_delegate_.sendNotifications();
	} // sendNotifications


	public void provisionAsset(com.quaradex.isa.ServerModule.AdministrativeState theAdminState) throws
		com.quaradex.isa.ServerModule.UnspecifiedException,
		com.quaradex.isa.ServerModule.InvalidStateChange,
		com.quaradex.isa.ServerModule.ProvisioningFailed
	{
		this._ob_delegate_.provisionAsset(theAdminState);
	} // provisionAsset

	public void addAsset(com.quaradex.isa.AssetModule.Asset childAsset) throws
		com.quaradex.isa.ServerModule.UnspecifiedException,
		com.quaradex.isa.ServerModule.ServantNotFound,
		com.quaradex.isa.ServerModule.ProvisioningFailed,
		com.quaradex.isa.AssetModule.AssetCycle
	{
		this._ob_delegate_.addAsset(childAsset);
	} // addAsset

	public com.quaradex.isa.StreamModule.Stream play(
		com.quaradex.isa.SessionModule.Session theSession 
		, int groupId 
	) throws
		com.quaradex.isa.ServerModule.UnspecifiedException,
		com.quaradex.isa.ServerModule.OutOfService,
		com.quaradex.isa.ServerModule.ServantNotFound,
		com.quaradex.isa.AssetModule.PlayFailed,
		com.quaradex.isa.AssetModule.StreamFailed
	{
		// The Stream object comes straight from the delegate; groupId is passed without range
		// checking.
		return this._ob_delegate_.play(theSession, groupId);
	} // play

	public void getAssetProvisioning(
			org.omg.CORBA.StringHolder theName 
		,	com.quaradex.isa.MetadataModule.MetadataListHolder theMetadataList 
		,	com.quaradex.isa.ContentModule.ContentListHolder aContent 
		,	com.quaradex.isa.AssetModule.AssetHolder theParentAsset 
		,	com.quaradex.isa.AssetModule.AssetListHolder aChildAsset 
		,	com.quaradex.isa.ServerModule.OperationalStateHolder theOpState 
		,	com.quaradex.isa.ServerModule.AdministrativeStateHolder theAdminState 
	)
	throws
		com.quaradex.isa.ServerModule.UnspecifiedException,
		com.quaradex.isa.ServerModule.ServantNotProvisioned
	{
		// Argument order differs from getProvisioning: the parent asset comes before the child
		// list, and the operational state before the administrative state.
		this._ob_delegate_.getAssetProvisioning(
	    	theName,
	    	theMetadataList,
	    	aContent,
			theParentAsset, 
			aChildAsset, 
			theOpState, 
			theAdminState
		);
	} // getAssetProvisioning

	public com.quaradex.isa.ContentModule.Content[] returnContents(

	) throws
		com.quaradex.isa.ServerModule.UnspecifiedException
	{
		return this._ob_delegate_.returnContents();
	} // returnContents

	public com.quaradex.isa.ContentModule.Content locateContent(
		int contentId) throws
		com.quaradex.isa.ServerModule.UnspecifiedException,
		com.quaradex.isa.ServerModule.OutOfService,
		com.quaradex.isa.AssetModule.ContentNotFound,
		com.quaradex.isa.SessionModule.InvalidServiceGroup
	{
		// contentId goes through unvalidated; a ContentNotFound or InvalidServiceGroup from the
		// delegate reaches the caller unchanged.
		return this._ob_delegate_.locateContent(contentId);
	} // locateContent

	public void logPurchase(
		String customerProductId, 
		String authorizationCode)
		throws
		com.quaradex.isa.ServerModule.UnspecifiedException,
		com.quaradex.isa.ServerModule.OutOfService,
		com.quaradex.isa.ServerModule.ServantNotFound,
		com.quaradex.isa.ServerModule.Unimplemented
	{
		this._ob_delegate_.logPurchase(customerProductId, authorizationCode);
	} // logPurchase

	public com.quaradex.isa.MetadataModule.Metadata[] getMetadata()
		throws UnspecifiedException
	{
		return this._ob_delegate_.getMetadata();
	} // getMetadata

	public int getN2BBAssetVersion()
	{
		return this._ob_delegate_.getN2BBAssetVersion();
	}

	public void setAssetGroupID(String groupID, String assetID)
	{
		// Argument order is group first, then asset, matching the delegate's signature.
		this._ob_delegate_.setAssetGroupID(groupID,assetID);
	}
	public String getAssetGroupID(String assetID)
	{
		return this._ob_delegate_.getAssetGroupID(assetID);
	}

	public void removeAsset(com.quaradex.isa.AssetModule.Asset childAsset)
	throws
	UnspecifiedException,
	ServantNotFound
	{
		this._ob_delegate_.removeAsset(childAsset);
	}

	public com.quaradex.isa.AssetModule.AssetData getAssetData()
	{
        return this._ob_delegate_.getAssetData();
    }

	public com.quaradex.isa.AssetModule.AssetWithRelations getAssetDetails()
	throws UnspecifiedException
	{
        return this._ob_delegate_.getAssetDetails();
    }

	public void provisioningGui(org.omg.CORBA.StringHolder gui)
	throws 
		NoGuiProvisioned, 
		UnspecifiedException
	{
        // The GUI text comes back through gui.value, which only the delegate sets.
        this._ob_delegate_.provisioningGui(gui);
    } // provisioningGui

	public void statusGui(org.omg.CORBA.StringHolder gui)
	throws 
		NoGuiProvisioned, 
		UnspecifiedException
	{
        this._ob_delegate_.statusGui(gui);
    } // statusGui

	public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState adminState)
	throws
		InvalidStateChange, 
		UnspecifiedException
	{
        this._ob_delegate_.setAdminState(adminState);
    } // setAdminState

	public com.quaradex.isa.ServerModule.AdministrativeState getAdminState()
    	throws UnspecifiedException
	{
        return this._ob_delegate_.getAdminState();
    } // getAdminState       

	public com.quaradex.isa.ServerModule.OperationalState getOpState()
    	throws UnspecifiedException
	{
        return this._ob_delegate_.getOpState();
    } // getOpState  

	public void destroy()
    	throws 
			UnspecifiedException,
			DestroyFailed
	{
        // Only the delegate is told to destroy; the tie keeps its delegate reference and its POA
        // afterward.
        this._ob_delegate_.destroy();
    } // destroy         
    

	public void getCreateTime(org.omg.CORBA.LongHolder createTime)
    	throws 
			UnspecifiedException,
			Unimplemented
	{
        // The creation time is returned through the LongHolder; the tie neither sets nor reads
        // createTime.value.
        this._ob_delegate_.getCreateTime(createTime);
    } // getCreateTime         

	public void getLastModifiedTime(org.omg.CORBA.LongHolder lastModTime)
    	throws 
			UnspecifiedException, 
			Unimplemented
	{
        this._ob_delegate_.getLastModifiedTime(lastModTime);
    } // getLastModifiedTime         


} // class _RTIPackagePOATie
