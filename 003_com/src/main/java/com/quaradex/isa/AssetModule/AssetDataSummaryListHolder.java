package com.quaradex.isa.AssetModule;

import org.omg.CORBA.TypeCode;

/**
 * Carries an AssetDataSummary array in a public mutable field for use as an out or inout argument.
 * _read replaces the field with a freshly decoded array, and _write encodes the current one
 * through AssetDataSummaryListHelper.
 */
public final class AssetDataSummaryListHolder implements org.omg.CORBA.portable.Streamable
{
  public AssetDataSummary[] value = null;

  public AssetDataSummaryListHolder ()
  {
  }

  public AssetDataSummaryListHolder (AssetDataSummary[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AssetDataSummaryListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AssetDataSummaryListHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return AssetDataSummaryListHelper.type ();
  }

}
