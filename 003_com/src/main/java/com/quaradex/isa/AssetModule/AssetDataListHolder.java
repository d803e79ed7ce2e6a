package com.quaradex.isa.AssetModule;

import org.omg.CORBA.TypeCode;

/**
 * Wraps an AssetData array in a public mutable field so it can be passed as an out or inout
 * argument, with stream input, output and the TypeCode all delegated to AssetDataListHelper.
 */
public final class AssetDataListHolder implements org.omg.CORBA.portable.Streamable
{
  public AssetData[] value = null;

  public AssetDataListHolder ()
  {
  }

  public AssetDataListHolder (AssetData[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AssetDataListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AssetDataListHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return AssetDataListHelper.type ();
  }

}
