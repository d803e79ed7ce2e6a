/*
 * Wraps a PlaylistRule array as a Streamable so it can be passed as an out or inout parameter;
 * every stream and TypeCode operation delegates to PlaylistRuleSetHelper.
 */
package com.quaradex.isa.PlaylistModule;

public final class PlaylistRuleSetHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.PlaylistModule.PlaylistRule value[] = null;

  public PlaylistRuleSetHolder ()
  {
  }

  public PlaylistRuleSetHolder (com.quaradex.isa.PlaylistModule.PlaylistRule[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held array with a newly read one.
    value = com.quaradex.isa.PlaylistModule.PlaylistRuleSetHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.PlaylistModule.PlaylistRuleSetHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.PlaylistModule.PlaylistRuleSetHelper.type ();
  }

}
