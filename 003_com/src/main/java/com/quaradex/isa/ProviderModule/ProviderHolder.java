/*
 * Carries a Provider reference for out and inout parameters, reading, writing and typing it
 * through ProviderHelper so the ORB can marshal the holder without knowing its contents.
 */
package com.quaradex.isa.ProviderModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ProviderHolder implements Streamable
{
  public Provider value;

  public ProviderHolder ()
  {
  }

  public ProviderHolder (Provider initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = ProviderHelper.read(i);
  }

  public void _write (OutputStream o)
  {
    ProviderHelper.write(o,value);
  }

  public TypeCode _type ()
  {
    return ProviderHelper.type();
  }

}
