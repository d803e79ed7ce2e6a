/*
 * Holds a String array as a CORBA out or inout parameter, with reading, writing and the type code
 * all delegated to authorizationListHelper.
 */
package com.quaradex.isa.CustomerModule;

public final class authorizationListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Must be non-null before _write, which reads value.length.
   */
  public String value[] = null;

  public authorizationListHolder ()
  {
  }

  public authorizationListHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.CustomerModule.authorizationListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.CustomerModule.authorizationListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.CustomerModule.authorizationListHelper.type ();
  }

}
