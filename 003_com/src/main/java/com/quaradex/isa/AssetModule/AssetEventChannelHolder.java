/*
 * Wraps a single AssetEventChannel reference in a public mutable field so it can be passed as an
 * out or inout parameter. Stream input and output and the TypeCode come from
 * AssetEventChannelHelper.
 */
package com.quaradex.isa.AssetModule;

import org.omg.CORBA.TypeCode;

/**
 * AssetEventChannel defines an Asset's event channel, administered
 * via the common EventChannel administration interfaces.
 */
public final class AssetEventChannelHolder implements org.omg.CORBA.portable.Streamable
{
  public AssetEventChannel value = null;

  public AssetEventChannelHolder ()
  {
  }

  public AssetEventChannelHolder (AssetEventChannel initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AssetEventChannelHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AssetEventChannelHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return AssetEventChannelHelper.type ();
  }

}
