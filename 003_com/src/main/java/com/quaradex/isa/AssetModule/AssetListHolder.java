/*
 * Streamable wrapper around an Asset array, used for getAssetProvisioning's childAssets argument;
 * _read replaces value with a newly decoded array.
 */
package com.quaradex.isa.AssetModule;


//typedef sequence<Asset> AssetList;
public final class AssetListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.AssetModule.Asset value[] = null;

  public AssetListHolder ()
  {
  }

  public AssetListHolder (com.quaradex.isa.AssetModule.Asset[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.AssetModule.AssetListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be non-null here, because AssetListHelper.write reads its length first.
    com.quaradex.isa.AssetModule.AssetListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.AssetModule.AssetListHelper.type ();
  }

}
