/*
 * Wraps a replaceable Content array for use as an out or inout parameter; streaming and the
 * TypeCode are all delegated to aContent_defHelper.
 */
package com.quaradex.isa.AssetModule.AssetPackage;

import com.quaradex.isa.ContentModule.Content;

public final class aContent_defHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Replaced by _read and sent by _write; it is null after the no-argument constructor.
   */
  public Content[] value;

  public aContent_defHolder ()
  {
  }

  public aContent_defHolder (final Content[] initial)
  {
    value = initial;
  }

  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    value = aContent_defHelper.read (in);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    aContent_defHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return aContent_defHelper.type ();
  }

}
