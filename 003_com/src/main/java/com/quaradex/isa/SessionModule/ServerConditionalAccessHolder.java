/*
 * Holds one ServerConditionalAccess in a public field for out and inout parameters, with stream
 * I/O and TypeCode taken from ServerConditionalAccessHelper.
 */
package com.quaradex.isa.SessionModule;

/**
* Holder class for : ServerConditionalAccess
* 
* 
*/
public final class ServerConditionalAccessHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; set it before _write, which reads its fields.
   */
  public ServerConditionalAccess value = null;

  public ServerConditionalAccessHolder ()
  {
  }

  public ServerConditionalAccessHolder (ServerConditionalAccess initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ServerConditionalAccessHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ServerConditionalAccessHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ServerConditionalAccessHelper.type ();
  }

}
