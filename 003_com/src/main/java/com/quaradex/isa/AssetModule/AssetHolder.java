/*
 * Streamable carrier for one Asset reference, used for holder arguments such as
 * getAssetProvisioning's parentAsset; each method delegates to AssetHelper.
 */
package com.quaradex.isa.AssetModule;

public final class AssetHolder implements org.omg.CORBA.portable.Streamable
{
  public Asset value = null;

  public AssetHolder ()
  {
  }

  public AssetHolder (Asset initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AssetHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AssetHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AssetHelper.type ();
  }

}
