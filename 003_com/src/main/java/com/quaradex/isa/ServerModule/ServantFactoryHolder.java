/*
 * Carries a ServantFactory reference for out and inout parameters. value is null until set or
 * read, and streaming and type queries defer to ServantFactoryHelper.
 */
package com.quaradex.isa.ServerModule;

public final class ServantFactoryHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.ServerModule.ServantFactory value = null;

  public ServantFactoryHolder ()
  {
  }

  public ServantFactoryHolder (com.quaradex.isa.ServerModule.ServantFactory initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.ServerModule.ServantFactoryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.ServerModule.ServantFactoryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.ServerModule.ServantFactoryHelper.type ();
  }

}
