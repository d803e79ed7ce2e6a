/*
 * Streamable holder for a single AssetListSummary: _read replaces value with a struct decoded by
 * AssetListSummaryHelper, _write encodes the current value, and _type returns the nine-member
 * struct TypeCode.
 */
package com.quaradex.isa.AssetModule;

public final class AssetListSummaryHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.AssetModule.AssetListSummary value = null;

  public AssetListSummaryHolder ()
  {
  }

  public AssetListSummaryHolder (com.quaradex.isa.AssetModule.AssetListSummary initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.AssetModule.AssetListSummaryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.AssetModule.AssetListSummaryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.AssetModule.AssetListSummaryHelper.type ();
  }

}
