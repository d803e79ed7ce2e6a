/*
 * Streamable wrapper around an AssetListSummary array: _read swaps in a newly decoded array,
 * _write sends the current one through AssetListSummariesHelper, and _type reports the
 * AssetListSummaries alias TypeCode. value starts null, so it must be set before _write.
 */
package com.quaradex.isa.AssetModule;

public final class AssetListSummariesHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.AssetModule.AssetListSummary value[] = null;

  public AssetListSummariesHolder ()
  {
  }

  public AssetListSummariesHolder (com.quaradex.isa.AssetModule.AssetListSummary[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.AssetModule.AssetListSummariesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.AssetModule.AssetListSummariesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.AssetModule.AssetListSummariesHelper.type ();
  }

}
