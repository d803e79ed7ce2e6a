/*
 * Value struct for a list query; the no-argument constructor leaves the three strings null and
 * numberOfDays 0, and AssetListQueryHelper reads and fills the fields directly.
 */
package com.quaradex.isa.AssetModule;

public final class AssetListQuery implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:isa.quaradex.com/AssetModule/AssetListQuery:1.0";
  public String name = null;
  public String providerId = null;
  public String assetType = null;
  public int numberOfDays = (int)0;

  public AssetListQuery ()
  {
  } // ctor

  public AssetListQuery (String _name, String _providerId, String _assetType, int _numberOfDays)
  {
    name = _name;
    providerId = _providerId;
    assetType = _assetType;
    numberOfDays = _numberOfDays;
  } // ctor

} // class AssetListQuery
