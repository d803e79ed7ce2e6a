/*
 * Streamable holder for one Spot, used for out and inout parameters; each operation is forwarded
 * to SpotHelper.
 */
package com.quaradex.isa.PlaylistModule;

public final class SpotHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.PlaylistModule.Spot value = null;

  public SpotHolder ()
  {
  }

  public SpotHolder (com.quaradex.isa.PlaylistModule.Spot initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly decoded Spot.
    value = com.quaradex.isa.PlaylistModule.SpotHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Writes whatever value currently holds, including the null left by the default constructor,
    // which fails in the helper.
    com.quaradex.isa.PlaylistModule.SpotHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.PlaylistModule.SpotHelper.type ();
  }

}
