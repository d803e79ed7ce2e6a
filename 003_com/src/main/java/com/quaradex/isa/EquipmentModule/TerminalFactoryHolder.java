/*
 * Carries a TerminalFactory reference as an out or inout parameter. Marshalling and the TypeCode
 * are delegated to TerminalFactoryHelper, and value stays null until it is set or read.
 */
package com.quaradex.isa.EquipmentModule;

import org.omg.CORBA.TypeCode;

public final class TerminalFactoryHolder implements org.omg.CORBA.portable.Streamable
{
  public TerminalFactory value = null;

  public TerminalFactoryHolder ()
  {
  }

  public TerminalFactoryHolder (TerminalFactory initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TerminalFactoryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TerminalFactoryHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return TerminalFactoryHelper.type ();
  }

}
