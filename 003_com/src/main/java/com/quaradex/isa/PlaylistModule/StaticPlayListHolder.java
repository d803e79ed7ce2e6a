/*
 * Carries one StaticPlayList as an out or inout parameter. _read replaces value with a freshly
 * read struct, while _write and _type go to StaticPlayListHelper.
 */
package com.quaradex.isa.PlaylistModule;

public final class StaticPlayListHolder implements org.omg.CORBA.portable.Streamable
{
  public StaticPlayList value;

  public StaticPlayListHolder()
  {
  }

  public StaticPlayListHolder(StaticPlayList initial)
  {
    this.value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    this.value = StaticPlayListHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    StaticPlayListHelper.write(out, this.value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return StaticPlayListHelper.type();
  }
}
