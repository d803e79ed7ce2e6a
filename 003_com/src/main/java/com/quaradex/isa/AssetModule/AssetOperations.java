/*
 * Declares the operations an Asset object offers beyond ServantBaseOperations: provisioning,
 * adding and removing assets, querying contents, metadata and relations, playing for a session,
 * and logging purchases. Results travel either as return values or, for getAssetProvisioning,
 * through Holder arguments whose value fields the call fills. Attribute pairs such as
 * theAssetFactory expose each property as a no-argument getter and a one-argument setter with the
 * same name.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.MetadataModule.MetadataList;

public interface AssetOperations  extends com.quaradex.isa.ServerModule.ServantBaseOperations
{
  void provisionAsset (com.quaradex.isa.ServerModule.AdministrativeState astate) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ProvisioningFailed;
  void addAsset (com.quaradex.isa.AssetModule.Asset casset) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.AssetModule.AssetCycle;
  /**
   * The method returns nothing, so its results come back in the seven holders: after the call,
   * read assetId.value, metadataList.value and so on. parentAsset and childAssets use AssetHolder
   * and AssetListHolder, which marshal through AssetHelper and AssetListHelper.
   */
  void getAssetProvisioning (org.omg.CORBA.StringHolder assetId, com.quaradex.isa.MetadataModule.MetadataListHolder metadataList, com.quaradex.isa.ContentModule.ContentListHolder contentList, com.quaradex.isa.AssetModule.AssetHolder parentAsset, com.quaradex.isa.AssetModule.AssetListHolder childAssets, com.quaradex.isa.ServerModule.OperationalStateHolder opState, com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned;
  com.quaradex.isa.ContentModule.Content[] returnContents () throws com.quaradex.isa.ServerModule.UnspecifiedException;
  com.quaradex.isa.ContentModule.Content locateContent (int cnum) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.AssetModule.ContentNotFound, com.quaradex.isa.SessionModule.InvalidServiceGroup;
  com.quaradex.isa.MetadataModule.Metadata[] getMetadata () throws com.quaradex.isa.ServerModule.UnspecifiedException;
  /**
   * These two declare no checked exceptions, so callers need no CORBA user-exception handling for
   * them.
   */
  void setAssetGroupID (String streamID, String groupID);
  String getAssetGroupID (String streamID);
  void removeAsset (com.quaradex.isa.AssetModule.Asset casset) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotFound;
  com.quaradex.isa.AssetModule.AssetData getAssetData ();
  com.quaradex.isa.AssetModule.AssetWithRelations getAssetDetails () throws com.quaradex.isa.ServerModule.UnspecifiedException;

  // type-specific attributes
  public AssetFactory theAssetFactory();
  /**
   * Each attribute is a getter and setter pair sharing one name, with the setter taking the same
   * type that the getter returns.
   */
  public void theAssetFactory(AssetFactory value);
  public MetadataList theMetadataList();
  public void theMetadataList(MetadataList value);
  public com.quaradex.isa.ContentModule.Content[] aContent();
  public void aContent(com.quaradex.isa.ContentModule.Content[] value);
  public com.quaradex.isa.AssetModule.Asset[] aChildAsset();
  public void aChildAsset(com.quaradex.isa.AssetModule.Asset[] value);
  public com.quaradex.isa.AssetModule.Asset theParentAsset();
  public void theParentAsset(com.quaradex.isa.AssetModule.Asset value);
  /**
   * Callers can catch the AssetModule-specific PlayFailed and StreamFailed separately from the
   * ServerModule exceptions OutOfService and ServantNotFound.
   */
  com.quaradex.isa.StreamModule.Stream play (com.quaradex.isa.SessionModule.Session session, int startBlock) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.AssetModule.PlayFailed, com.quaradex.isa.AssetModule.StreamFailed
;
  void logPurchase (String aOrderingResourceId, String transactionItem) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.Unimplemented
;
  int getN2BBAssetVersion();
} // interface AssetOperations
