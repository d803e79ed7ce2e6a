/*
 * Holds a summary of one asset: identity and naming strings, version numbers, a creation time,
 * administrative and operational states, a provisioning flag and its content list. It has no
 * behaviour of its own. AssetDataSummaryHelper encodes and decodes the fields in the same order
 * they are declared here, so that order is the wire layout.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.OperationalState;

public final class AssetDataSummary implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:isa.quaradex.com/AssetModule/AssetDataSummary:1.0";
  public String servantName = null;
  public String stringifiedAssetIOR = null;
  public String assetID = null;
  public String providerID = null;
  public String assetType = null;
  public String assetDescription = null;
  public String assetName = null;
  public String parentAssetName = null;
  public int versionMajor = (int)0;
  public int versionMinor = (int)0;
  public int metadataVersion = (int)0;
  /**
   * Travels as a 64-bit IDL long long, while the three version fields above travel as 32-bit IDL
   * long.
   */
  public long createTime = (long)0;
  public AdministrativeState adminState = null;
  public OperationalState opState = null;
  public boolean bContentProvisioned = false;
  public ContentData[] content_dataList = null;

  public AssetDataSummary ()
  {
  } // ctor

  /**
   * Assigns every field from its argument unchanged. The content array is stored by reference, not
   * copied.
   */
  public AssetDataSummary (String _servantName, String _stringifiedAssetIOR, String _assetID, String _providerID, String _assetType, String _assetDescription, String _assetName, String _parentAssetName, int _versionMajor, int _versionMinor, int _metadataVersion, long _createTime, AdministrativeState _adminState, OperationalState _opState, boolean _bContentProvisioned, ContentData[] _content_dataList)
  {
    servantName = _servantName;
    stringifiedAssetIOR = _stringifiedAssetIOR;
    assetID = _assetID;
    providerID = _providerID;
    assetType = _assetType;
    assetDescription = _assetDescription;
    assetName = _assetName;
    parentAssetName = _parentAssetName;
    versionMajor = _versionMajor;
    versionMinor = _versionMinor;
    metadataVersion = _metadataVersion;
    createTime = _createTime;
    adminState = _adminState;
    opState = _opState;
    bContentProvisioned = _bContentProvisioned;
    content_dataList = _content_dataList;
  } // ctor

} // class AssetDataSummary
