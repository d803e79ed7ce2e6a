/*
 * Wraps one ServiceGroupsUnavailable exception for CORBA out and inout use. Reading replaces value
 * with a newly decoded exception, and writing and the type code both come from
 * ServiceGroupsUnavailableHelper.
 */
package com.quaradex.isa.SessionModule;

public final class ServiceGroupsUnavailableHolder implements org.omg.CORBA.portable.Streamable
{
  public ServiceGroupsUnavailable value = null;

  public ServiceGroupsUnavailableHolder ()
  {
  }

  public ServiceGroupsUnavailableHolder (ServiceGroupsUnavailable initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ServiceGroupsUnavailableHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ServiceGroupsUnavailableHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ServiceGroupsUnavailableHelper.type ();
  }

}
