/*
 * Wraps an EquipmentFactory reference in a mutable value field so it can be passed as an out or
 * inout parameter. Streaming and the type lookup are handed to EquipmentFactoryHelper, and value
 * may be null.
 */
package com.quaradex.isa.EquipmentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class EquipmentFactoryHolder implements Streamable
{
  public EquipmentFactory value = null;

  public EquipmentFactoryHolder ()
  {
  }

  public EquipmentFactoryHolder (EquipmentFactory initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = EquipmentFactoryHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    EquipmentFactoryHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return EquipmentFactoryHelper.type ();
  }

}
