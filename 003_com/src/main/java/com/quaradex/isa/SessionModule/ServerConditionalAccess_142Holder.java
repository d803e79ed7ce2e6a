/*
 * Holds one ServerConditionalAccess_142 in a public field for out and inout parameters, with
 * stream I/O and TypeCode taken from ServerConditionalAccess_142Helper.
 */
package com.quaradex.isa.SessionModule;

/**
* Holder class for : ServerConditionalAccess_142
* 
* 
*/
public final class ServerConditionalAccess_142Holder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _write reads its fields, so set it first.
   */
  public ServerConditionalAccess_142 value = null;

  public ServerConditionalAccess_142Holder ()
  {
  }

  public ServerConditionalAccess_142Holder (ServerConditionalAccess_142 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ServerConditionalAccess_142Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ServerConditionalAccess_142Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ServerConditionalAccess_142Helper.type ();
  }

}
