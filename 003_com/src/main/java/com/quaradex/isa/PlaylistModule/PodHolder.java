/*
 * Streamable holder for one Pod, used where a Pod travels as an out or inout parameter; reading,
 * writing and the TypeCode all come from PodHelper.
 */
package com.quaradex.isa.PlaylistModule;

public final class PodHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by a constructor or by _read.
   */
  public com.quaradex.isa.PlaylistModule.Pod value = null;

  public PodHolder ()
  {
  }

  public PodHolder (com.quaradex.isa.PlaylistModule.Pod initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.PlaylistModule.PodHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.PlaylistModule.PodHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.PlaylistModule.PodHelper.type ();
  }

}
