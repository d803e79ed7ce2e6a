/*
 * Wraps a Spot array so it can travel as an out or inout parameter, with reading, writing and type
 * lookup all handed to SpotListHelper.
 */
package com.quaradex.isa.PlaylistModule;

public final class SpotListHolder implements org.omg.CORBA.portable.Streamable
{
  public Spot[] value;

  public SpotListHolder()
  {
  }

  public SpotListHolder(Spot[] initial)
  {
    this.value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    this.value = SpotListHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    SpotListHelper.write(out, this.value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return SpotListHelper.type();
  }
}
