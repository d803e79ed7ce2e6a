/*
 * Carries a Terminal reference as an out or inout parameter. Reading, writing and the TypeCode all
 * go through TerminalHelper, and value stays null until set or read.
 */
package com.quaradex.isa.EquipmentModule;

import org.omg.CORBA.TypeCode;

public final class TerminalHolder implements org.omg.CORBA.portable.Streamable
{
  public Terminal value = null;

  public TerminalHolder ()
  {
  }

  public TerminalHolder (Terminal initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TerminalHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TerminalHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return TerminalHelper.type ();
  }

}
