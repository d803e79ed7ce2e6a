/*
 * Wraps one SessionEventChannel reference for CORBA out and inout parameters. Reading decodes the
 * reference through SessionEventChannelHelper.read, and writing and the type code also defer to
 * that helper.
 */
package com.quaradex.isa.SessionModule;

public final class SessionEventChannelHolder implements org.omg.CORBA.portable.Streamable
{
  public SessionEventChannel value = null;

  public SessionEventChannelHolder ()
  {
  }

  public SessionEventChannelHolder (SessionEventChannel initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SessionEventChannelHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SessionEventChannelHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SessionEventChannelHelper.type ();
  }

}
