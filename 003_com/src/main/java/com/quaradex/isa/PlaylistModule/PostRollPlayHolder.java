/*
 * Streamable holder for a PostRollPlay, letting it serve as an out or inout parameter; each
 * operation forwards to PostRollPlayHelper.
 */
package com.quaradex.isa.PlaylistModule;

public final class PostRollPlayHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.PlaylistModule.PostRollPlay value = null;

  public PostRollPlayHolder ()
  {
  }

  public PostRollPlayHolder (com.quaradex.isa.PlaylistModule.PostRollPlay initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.PlaylistModule.PostRollPlayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // After the default constructor and with no _read, value is null, and the helper's write fails
    // when it dereferences value.pod.
    com.quaradex.isa.PlaylistModule.PostRollPlayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.PlaylistModule.PostRollPlayHelper.type ();
  }

}
