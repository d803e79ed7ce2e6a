/*
 * Wraps one ServiceGroupList so it can be passed as a CORBA out or inout argument. _read replaces
 * value with a freshly decoded struct, and _write and _type defer to ServiceGroupListHelper.
 */
package com.quaradex.isa.SessionModule;

public final class ServiceGroupListHolder implements org.omg.CORBA.portable.Streamable
{
  public ServiceGroupList value = null;

  public ServiceGroupListHolder ()
  {
  }

  public ServiceGroupListHolder (ServiceGroupList initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ServiceGroupListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ServiceGroupListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ServiceGroupListHelper.type ();
  }

}
