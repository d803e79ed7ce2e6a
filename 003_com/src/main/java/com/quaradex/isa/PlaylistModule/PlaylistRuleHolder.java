/*
 * Mutable box for a PlaylistRule so it can be passed as an out or inout parameter; all stream and
 * type work goes to the helper.
 */
package com.quaradex.isa.PlaylistModule;

public final class PlaylistRuleHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is set or filled by _read.
   */
  public com.quaradex.isa.PlaylistModule.PlaylistRule value = null;

  public PlaylistRuleHolder ()
  {
  }

  public PlaylistRuleHolder (com.quaradex.isa.PlaylistModule.PlaylistRule initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.PlaylistModule.PlaylistRuleHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.PlaylistModule.PlaylistRuleHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.PlaylistModule.PlaylistRuleHelper.type ();
  }

}
