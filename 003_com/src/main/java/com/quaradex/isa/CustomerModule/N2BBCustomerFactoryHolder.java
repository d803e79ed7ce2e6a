/*
 * Wraps an N2BBCustomerFactory reference for out and inout parameters, passing stream reads,
 * writes and the type code through to N2BBCustomerFactoryHelper.
 */
package com.quaradex.isa.CustomerModule;

public final class N2BBCustomerFactoryHolder implements org.omg.CORBA.portable.Streamable
{
  public N2BBCustomerFactory value = null;

  public N2BBCustomerFactoryHolder ()
  {
  }

  public N2BBCustomerFactoryHolder (N2BBCustomerFactory initialValue)
  {
    value = initialValue;
  }

  /**
   * read may return a stub wrapping the incoming reference's delegate.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = N2BBCustomerFactoryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    N2BBCustomerFactoryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return N2BBCustomerFactoryHelper.type ();
  }

}
