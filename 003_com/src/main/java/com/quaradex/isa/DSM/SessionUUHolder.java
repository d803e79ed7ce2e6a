/*
 * Holds a SessionUU reference for out and inout parameters. Reading replaces it with what
 * SessionUUHelper.read returns, possibly a new unchecked stub, and writing marshals it as an
 * object reference.
 */
package com.quaradex.isa.DSM;

public final class SessionUUHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.DSM.SessionUU value;

  public SessionUUHolder ()
  {
  }

  public SessionUUHolder (com.quaradex.isa.DSM.SessionUU initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.DSM.SessionUUHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.DSM.SessionUUHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.DSM.SessionUUHelper.type ();
  }

}
