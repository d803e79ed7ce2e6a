/*
 * Wraps a replaceable Asset array so it can be passed as an out or inout parameter; _read and
 * _write delegate to aChildAsset_defHelper, and _type reports its alias TypeCode.
 */
package com.quaradex.isa.AssetModule.AssetPackage;

import com.quaradex.isa.AssetModule.Asset;

public final class aChildAsset_defHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * _read replaces this array and _write sends it; the no-argument constructor leaves it null.
   */
  public Asset[] value;

  public aChildAsset_defHolder ()
  {
  }

  public aChildAsset_defHolder (final Asset[] initial)
  {
    value = initial;
  }

  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    value = aChildAsset_defHelper.read (in);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    aChildAsset_defHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return aChildAsset_defHelper.type ();
  }

}
