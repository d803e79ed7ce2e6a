/*
 * Plain IDL struct describing an asset: names, identifiers, version numbers, creation time,
 * administrative and operational states, metadata and a content list. AssetDataHelper marshals the
 * public fields in the order they are declared here.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.OperationalState;

import org.omg.CORBA.portable.IDLEntity;

public final class AssetData implements IDLEntity
{

  // Private Data
  static private  final java.lang.String _ob_id =
			"IDL:isa.quaradex.com/AssetModule/AssetData:1.0";

  // Public Data
  public  java.lang.String servantName;
  public  java.lang.String stringifiedAssetIOR;
  public  java.lang.String assetID;
  public  java.lang.String providerID;
  public  java.lang.String assetType;
  public  java.lang.String assetDescription;
  public  java.lang.String assetName;
  public  java.lang.String parentAssetName;
  /**
   * versionMajor, versionMinor and metadataVersion map to the 32-bit IDL long in AssetDataHelper's
   * TypeCode.
   */
  public  int versionMajor;
  public  int versionMinor;
  public  int metadataVersion;
  /**
   * Maps to the 64-bit IDL long long, so it keeps the full Java long range on the wire.
   */
  public  long createTime;
  public  AdministrativeState adminState;
  public  OperationalState opState;
  public  Metadata[] assetMetadata;
  public  boolean bContentProvisioned;
  public  ContentData[] content_dataList;
    

  /**
   * Leaves strings, state fields and arrays null and numbers zero; AssetDataHelper.read assigns
   * every field after calling it.
   */
  public AssetData()
  {
  }


  /**
   * Parameters follow the field order, which is also the marshalling order.
   */
  public AssetData
	(
		java.lang.String servantName,
		java.lang.String stringifiedAssetIOR,
		java.lang.String assetID,
		java.lang.String providerID,
		java.lang.String assetType,
		java.lang.String assetDescription,
		java.lang.String assetName,
		java.lang.String parentAssetName,
	int versionMajor,
	int versionMinor,
	int metadataVersion,
	long createTime,
	com.quaradex.isa.ServerModule.AdministrativeState adminState,
	com.quaradex.isa.ServerModule.OperationalState opState,
	com.quaradex.isa.MetadataModule.Metadata[] assetMetadata,
	boolean bContentProvisioned,
	com.quaradex.isa.AssetModule.ContentData[] content_dataList
  )
  {
    this.servantName = servantName;
    this.stringifiedAssetIOR = stringifiedAssetIOR;
    this.assetID = assetID;
    this.providerID = providerID;
    this.assetType = assetType;
    this.assetDescription = assetDescription;
    this.assetName = assetName;
    this.parentAssetName = parentAssetName;
    this.versionMajor = versionMajor;
    this.versionMinor = versionMinor;
    this.metadataVersion = metadataVersion;
    this.createTime = createTime;
    this.adminState = adminState;
    this.opState = opState;
    // Arrays are stored by reference, so later changes the caller makes to them show through this
    // struct.
    this.assetMetadata = assetMetadata;
    this.bContentProvisioned = bContentProvisioned;
    this.content_dataList = content_dataList;
  }


} // end class
