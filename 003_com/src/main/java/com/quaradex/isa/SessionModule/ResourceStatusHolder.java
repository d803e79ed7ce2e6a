/*
 * Wraps one ResourceStatus in a public mutable field so it can be passed as an out or inout
 * argument. _read and _write delegate to ResourceStatusHelper, and _type reports that helper's
 * TypeCode.
 */
package com.quaradex.isa.SessionModule;

/**
* Holder class for : ResourceStatus
* 
* 
*/
public final class ResourceStatusHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; set it before _write, which writes its ordinal.
   */
  public ResourceStatus value = null;

  public ResourceStatusHolder ()
  {
  }

  public ResourceStatusHolder (ResourceStatus initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ResourceStatusHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ResourceStatusHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ResourceStatusHelper.type ();
  }

}
