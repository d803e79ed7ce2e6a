/*
 * Carries a ModService reference as an out or inout parameter, reading and writing it through
 * ModServiceHelper.
 */
package com.quaradex.isa.ModApplicationModule;

public final class ModServiceHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is assigned or filled by _read.
   */
  public ModService value = null;

  public ModServiceHolder ()
  {
  }

  public ModServiceHolder (ModService initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ModServiceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ModServiceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ModServiceHelper.type ();
  }

}
