/*
 * Holds one AssetDataSummary in a public mutable field so it can serve as an out or inout
 * parameter. Reading, writing and the TypeCode all go through AssetDataSummaryHelper.
 */
package com.quaradex.isa.AssetModule;

import org.omg.CORBA.TypeCode;

public final class AssetDataSummaryHolder implements org.omg.CORBA.portable.Streamable
{
  public AssetDataSummary value = null;

  public AssetDataSummaryHolder ()
  {
  }

  public AssetDataSummaryHolder (AssetDataSummary initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AssetDataSummaryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AssetDataSummaryHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return AssetDataSummaryHelper.type ();
  }

}
