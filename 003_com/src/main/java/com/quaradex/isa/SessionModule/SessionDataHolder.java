package com.quaradex.isa.SessionModule;

/**
 * Holder for SessionData, used for out and inout parameters.
 */
public final class SessionDataHolder implements org.omg.CORBA.portable.Streamable
{
  public SessionData value = null;

  public SessionDataHolder ()
  {
  }

  public SessionDataHolder (SessionData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SessionDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SessionDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SessionDataHelper.type ();
  }

}
