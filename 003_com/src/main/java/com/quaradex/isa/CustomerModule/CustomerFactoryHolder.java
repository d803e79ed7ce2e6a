/*
 * Carries a CustomerFactory reference through out and inout parameters; _read and _write pass the
 * value field to CustomerFactoryHelper, and _type reports the same TypeCode that helper builds.
 */
package com.quaradex.isa.CustomerModule;

public final class CustomerFactoryHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the one-argument constructor, _read, or code filling an out parameter assigns it.
   */
  public com.quaradex.isa.CustomerModule.CustomerFactory value = null;

  public CustomerFactoryHolder ()
  {
  }

  public CustomerFactoryHolder (com.quaradex.isa.CustomerModule.CustomerFactory initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.CustomerModule.CustomerFactoryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.CustomerModule.CustomerFactoryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.CustomerModule.CustomerFactoryHelper.type ();
  }

}
