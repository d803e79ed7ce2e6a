/*
 * Carries a Service reference as an out or inout argument, and passes its marshalling and TypeCode
 * to ServiceHelper.
 */
package com.quaradex.isa.ApplicationModule;

public final class ServiceHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Holds null until it is set by a constructor or by _read, and _write sends whatever it holds at
   * that moment.
   */
  public com.quaradex.isa.ApplicationModule.Service value = null;

  public ServiceHolder ()
  {
  }

  public ServiceHolder (com.quaradex.isa.ApplicationModule.Service initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.ApplicationModule.ServiceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.ApplicationModule.ServiceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.ApplicationModule.ServiceHelper.type ();
  }

}
