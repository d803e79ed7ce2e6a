/*
 * Holds one ServiceGroup in a public field for out and inout parameters, with stream I/O and
 * TypeCode taken from ServiceGroupHelper.
 */
package com.quaradex.isa.SessionModule;

/**
* Holder class for : ServiceGroup
* 
* 
*/
public final class ServiceGroupHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _write reads its field, so set it first.
   */
  public ServiceGroup value = null;

  public ServiceGroupHolder ()
  {
  }

  public ServiceGroupHolder (ServiceGroup initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ServiceGroupHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ServiceGroupHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ServiceGroupHelper.type ();
  }

}
