/*
 * Holds an authorizationNotFound for passing as a CORBA out or inout parameter, delegating
 * reading, writing and the type code to authorizationNotFoundHelper.
 */
package com.quaradex.isa.CustomerModule;

public final class authorizationNotFoundHolder implements org.omg.CORBA.portable.Streamable
{
  public authorizationNotFound value = null;

  public authorizationNotFoundHolder ()
  {
  }

  public authorizationNotFoundHolder (authorizationNotFound initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Reading yields a fresh exception without any reason text.
    value = authorizationNotFoundHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    authorizationNotFoundHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return authorizationNotFoundHelper.type ();
  }

}
