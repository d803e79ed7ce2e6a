/*
 * Serves the Asset interface by forwarding each Asset operation to an AssetOperations delegate
 * rather than implementing the logic itself. Requests arrive through the inherited AssetPOA
 * skeleton and land in these methods. Each method passes its arguments unchanged to the delegate
 * and returns or throws whatever the delegate does. The delegate is the only state the operations
 * use, and it can be replaced at run time. An optional POA chosen at construction overrides the
 * skeleton's default POA.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.InvalidServiceGroup;

import org.omg.PortableServer.POA;

public class AssetPOATie
	extends AssetPOA
{
	/**
	 * Leaves the POA null, so _default_POA falls back to the superclass choice.
	 */
	public AssetPOATie(AssetOperations delegate) {
    _ob_delegate = delegate;
  }

	/**
	 * Pins the servant to the given POA; _default_POA returns it instead of the inherited default.
	 */
	public AssetPOATie(AssetOperations delegate, POA poa) {
    _ob_delegate = delegate;
    _ob_poa = poa;
  }

	/**
	 * Returns whichever delegate was set last, by a constructor or by the setter below.
	 */
	public AssetOperations _delegate() {
    return _ob_delegate;
  }

	/**
	 * Takes effect for the next forwarded call, since every operation reads the field afresh; a
	 * null delegate makes the next call throw NullPointerException.
	 */
	public void _delegate(AssetOperations delegate) {
    _ob_delegate = delegate;
  }

  /**
   * A POA supplied at construction wins; only when none was given does the inherited default
   * apply.
   */
  public POA _default_POA() {
    if(_ob_poa != null)
      return _ob_poa;
    else
      return super._default_POA();
  }

	/**
	 * Attribute getter and setter pairs like this one read and write state held by the delegate,
	 * not by this class.
	 */
	public com.quaradex.isa.AssetModule.AssetFactory
      theAssetFactory()
  {
    return _ob_delegate.theAssetFactory();
  }

  public void theAssetFactory(com.quaradex.isa.AssetModule.AssetFactory theAssetFactory)
  {
    _ob_delegate.theAssetFactory(theAssetFactory);
  }

	public com.quaradex.isa.MetadataModule.MetadataList
      theMetadataList()
  {
    return _ob_delegate.theMetadataList();
  }

  public void theMetadataList(com.quaradex.isa.MetadataModule.MetadataList
        theMetadataList)
  {
    _ob_delegate.theMetadataList(theMetadataList);
  }

	public com.quaradex.isa.ContentModule.Content[]
      aContent()
  {
    return _ob_delegate.aContent();
  }

  public void aContent(com.quaradex.isa.ContentModule.Content[] theContent)
  {
    _ob_delegate.aContent(theContent);
  }

	public com.quaradex.isa.AssetModule.Asset[]
      aChildAsset()
  {
    return _ob_delegate.aChildAsset();
  }

  public void aChildAsset(com.quaradex.isa.AssetModule.Asset[] theChildAsset)
  {
    _ob_delegate.aChildAsset(theChildAsset);
  }

	public com.quaradex.isa.AssetModule.Asset
      theParentAsset()
  {
    return _ob_delegate.theParentAsset();
  }

  public void theParentAsset(com.quaradex.isa.AssetModule.Asset theParentAsset)
  {
    _ob_delegate.theParentAsset(theParentAsset);
  }

	public java.lang.String
      name()
  {
    return _ob_delegate.name();
  }

	/**
	 * The initial administrative state goes to the delegate as given; any InvalidStateChange or
	 * ProvisioningFailed comes from the delegate.
	 */
	public void
      provisionAsset(com.quaradex.isa.ServerModule.AdministrativeState initialAdminState)
      throws UnspecifiedException, InvalidStateChange, ProvisioningFailed
  {
    _ob_delegate.provisionAsset(initialAdminState);
  }

	/**
	 * Checking for an AssetCycle is left to the delegate; this method only relays the call and any
	 * exception it throws.
	 */
	public void
      addAsset(com.quaradex.isa.AssetModule.Asset theChild)
      throws UnspecifiedException, ServantNotFound, ProvisioningFailed, com.quaradex.isa.AssetModule.AssetCycle
  {
    _ob_delegate.addAsset(theChild);
  }

	/**
	 * The content index is passed through without a range check, so the delegate decides what an
	 * out-of-range index means.
	 */
	public com.quaradex.isa.StreamModule.Stream
      play(com.quaradex.isa.SessionModule.Session theSession, int theContentIndex)
      throws UnspecifiedException, OutOfService, ServantNotFound, PlayFailed, StreamFailed
  {
    return _ob_delegate.play(theSession,theContentIndex);
  }

	/**
	 * The holders act as CORBA out parameters: whatever the delegate stores in each holder's value
	 * field is what the caller reads after the call returns.
	 */
	public void
      getAssetProvisioning(org.omg.CORBA.StringHolder name,
      com.quaradex.isa.MetadataModule.MetadataListHolder theMetadataList,
      com.quaradex.isa.ContentModule.ContentListHolder aContent,
      com.quaradex.isa.AssetModule.AssetHolder theParentAsset,
      com.quaradex.isa.AssetModule.AssetListHolder aChildAsset,
      com.quaradex.isa.ServerModule.OperationalStateHolder opState,
      com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState)
      throws UnspecifiedException, ServantNotProvisioned
  {
    _ob_delegate.getAssetProvisioning(name,theMetadataList,aContent,theParentAsset,aChildAsset,opState,adminState);
  }

	public com.quaradex.isa.ContentModule.Content[] returnContents()
			throws UnspecifiedException {
		return _ob_delegate.returnContents();
	}

	public com.quaradex.isa.ContentModule.Content
   		locateContent(int theContentIndex)
      throws UnspecifiedException, OutOfService, ContentNotFound, InvalidServiceGroup
  {
    return _ob_delegate.locateContent(theContentIndex);
  }

	/**
	 * The user ID and password are relayed as received; this layer does no checking of them.
	 */
	public void
      logPurchase(java.lang.String userID, java.lang.String password)
      throws UnspecifiedException, OutOfService, ServantNotFound, Unimplemented
  {
    _ob_delegate.logPurchase(userID,password);
  }

	public com.quaradex.isa.MetadataModule.Metadata[]
      getMetadata()
      throws UnspecifiedException
  {
    return _ob_delegate.getMetadata();
  }

	/**
	 * Declares no checked exceptions, so only unchecked ones from the delegate can reach the
	 * caller.
	 */
	public int getN2BBAssetVersion() {
		return _ob_delegate.getN2BBAssetVersion();
	}

	/**
	 * The group ID is stored per session ID, and getAssetGroupID reads it back under the same key.
	 */
	public void setAssetGroupID(java.lang.String sessionId,  java.lang.String assetGroupID) {
		_ob_delegate.setAssetGroupID(sessionId, assetGroupID);
	}

	public java.lang.String getAssetGroupID(java.lang.String sessionId) {
		return _ob_delegate.getAssetGroupID(sessionId);
	}

	public void
            removeAsset(com.quaradex.isa.AssetModule.Asset theChild)
            throws UnspecifiedException, ServantNotFound
    {
      _ob_delegate.removeAsset(theChild);
    }

	/**
	 * The GUI text is returned through the StringHolder out parameter, not as a return value.
	 */
	public void statusGui(org.omg.CORBA.StringHolder theGUI)
            throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
                   com.quaradex.isa.ServerModule.UnspecifiedException
    {
      _ob_delegate.statusGui(theGUI);
    }

	public com.quaradex.isa.ServerModule.AdministrativeState getAdminState()
            throws UnspecifiedException
    {
      return _ob_delegate.getAdminState();
    }

	public com.quaradex.isa.ServerModule.OperationalState getOpState()
            throws UnspecifiedException
    {
      return _ob_delegate.getOpState();
    }

	public void
      destroy()
      throws UnspecifiedException, DestroyFailed
  {
    _ob_delegate.destroy();
  }

	public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState theState)
      throws InvalidStateChange, UnspecifiedException
	{
  	_ob_delegate.setAdminState(theState);
	}

	public void provisioningGui(org.omg.CORBA.StringHolder theGUI)
      throws NoGuiProvisioned, UnspecifiedException
  {
    _ob_delegate.provisioningGui(theGUI);
  }

	public AssetData getAssetData()
      {
		return _ob_delegate.getAssetData();
      }

	public AssetWithRelations getAssetDetails()
      throws UnspecifiedException
      {
		return _ob_delegate.getAssetDetails();
      }

  /**
   * The time comes back through the LongHolder out parameter; the delegate may throw Unimplemented
   * instead.
   */
  public void getCreateTime(org.omg.CORBA.LongHolder theCreateTime)
  	throws UnspecifiedException, Unimplemented
  {
  	_ob_delegate.getCreateTime(theCreateTime);
  }
	public void getLastModifiedTime(org.omg.CORBA.LongHolder theLastModifiedTime)
  	throws UnspecifiedException, Unimplemented
  {
  	_ob_delegate.getLastModifiedTime(theLastModifiedTime);
  }
	
    //
    // Private Instance variables
    //

    private AssetOperations _ob_delegate;
    /**
     * Null unless the two-argument constructor was used.
     */
    private POA _ob_poa;
}
