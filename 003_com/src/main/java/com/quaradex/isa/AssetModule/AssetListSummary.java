/*
 * Value struct describing one asset in a summary list, filled either by the nine-argument
 * constructor or field by field by AssetListSummaryHelper.read.
 */
package com.quaradex.isa.AssetModule;

public final class AssetListSummary implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:isa.quaradex.com/AssetModule/AssetListSummary:1.0";
  public String oid = null;
  /**
   * Java long because it is carried as a 64-bit IDL long long; it defaults to 0.
   */
  public long createTime = (long)0;
  public String providerID = null;
  public String assetID = null;
  public String assetName = null;
  public String assetType = null;
  public String description = null;
  /**
   * adminState and opState start null and are marshalled through the ServerModule state helpers.
   */
  public com.quaradex.isa.ServerModule.AdministrativeState adminState = null;
  public com.quaradex.isa.ServerModule.OperationalState opState = null;

  public AssetListSummary ()
  {
  } // ctor

  public AssetListSummary (String _oid, long _createTime, String _providerID, String _assetID, String _assetName, String _assetType, String _description, com.quaradex.isa.ServerModule.AdministrativeState _adminState, com.quaradex.isa.ServerModule.OperationalState _opState)
  {
    oid = _oid;
    createTime = _createTime;
    providerID = _providerID;
    assetID = _assetID;
    assetName = _assetName;
    assetType = _assetType;
    description = _description;
    adminState = _adminState;
    opState = _opState;
  } // ctor

} // class AssetListSummary
