/*
 * Carries one ResourceValueType in a public field for out and inout parameters, delegating stream
 * I/O to ResourceValueTypeHelper and reporting that helper's TypeCode.
 */
package com.quaradex.isa.SessionModule;

/**
* Holder class for : ResourceValueType
* 
* 
*/
public final class ResourceValueTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _write needs it set, since it writes its ordinal.
   */
  public ResourceValueType value = null;

  public ResourceValueTypeHolder ()
  {
  }

  public ResourceValueTypeHolder (ResourceValueType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ResourceValueTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ResourceValueTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ResourceValueTypeHelper.type ();
  }

}
