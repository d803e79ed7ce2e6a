/*
 * Holds a Resource array in a public field for out and inout parameters, with stream I/O and
 * TypeCode taken from ResourcesHelper.
 */
package com.quaradex.isa.SessionModule;

/**
* Holder class for : Resources
* 
* 
*/
public final class ResourcesHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _write reads its length, so set it first.
   */
  public Resource[] value = null;

  public ResourcesHolder ()
  {
  }

  public ResourcesHolder (Resource[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ResourcesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ResourcesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ResourcesHelper.type ();
  }

}
