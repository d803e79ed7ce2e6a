/*
 * Holds a StaticPlayList array for out or inout parameters. A holder built with no argument keeps
 * value null until _read fills it, and all marshaling goes through StaticPlayListsHelper.
 */
package com.quaradex.isa.PlaylistModule;

public final class StaticPlayListsHolder implements org.omg.CORBA.portable.Streamable
{
  public StaticPlayList[] value;

  public StaticPlayListsHolder()
  {
  }

  public StaticPlayListsHolder(StaticPlayList[] initial)
  {
    this.value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    this.value = StaticPlayListsHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    StaticPlayListsHelper.write(out, this.value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return StaticPlayListsHelper.type();
  }
}
