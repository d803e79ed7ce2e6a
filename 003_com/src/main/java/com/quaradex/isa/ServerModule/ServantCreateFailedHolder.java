/*
 * Wraps a ServantCreateFailed so it can be passed as an out or inout parameter. value starts as
 * null, and _read, _write and _type defer to ServantCreateFailedHelper.
 */
package com.quaradex.isa.ServerModule;

public final class ServantCreateFailedHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.ServerModule.ServantCreateFailed value = null;

  public ServantCreateFailedHolder ()
  {
  }

  public ServantCreateFailedHolder (com.quaradex.isa.ServerModule.ServantCreateFailed initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.ServerModule.ServantCreateFailedHelper.type ();
  }

}
