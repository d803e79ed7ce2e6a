/*
 * Wraps a CustomerNotFound in a mutable value field so it can be passed as an out or inout
 * parameter. Streaming and the type lookup are handed to CustomerNotFoundHelper, and value stays
 * null until it is set.
 */
package com.quaradex.isa.EquipmentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CustomerNotFoundHolder implements Streamable
{
  public CustomerNotFound value = null;

  public CustomerNotFoundHolder ()
  {
  }

  public CustomerNotFoundHolder (CustomerNotFound initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = CustomerNotFoundHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    CustomerNotFoundHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return CustomerNotFoundHelper.type ();
  }

}
