/*
 * Holds a Customer reference for out and inout parameters, delegating _read, _write and _type to
 * CustomerHelper.
 */
package com.quaradex.isa.CustomerModule;

public final class CustomerHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned by the one-argument constructor, by _read, or by code filling an out
   * parameter.
   */
  public com.quaradex.isa.CustomerModule.Customer value = null;

  public CustomerHolder ()
  {
  }

  public CustomerHolder (com.quaradex.isa.CustomerModule.Customer initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.CustomerModule.CustomerHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.CustomerModule.CustomerHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.CustomerModule.CustomerHelper.type ();
  }

}
