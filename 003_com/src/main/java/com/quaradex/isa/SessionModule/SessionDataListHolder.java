/*
 * Wraps a SessionData array for CORBA out and inout use. _read swaps in a newly decoded array,
 * while _write and _type defer to SessionDataListHelper.
 */
package com.quaradex.isa.SessionModule;

public final class SessionDataListHolder implements org.omg.CORBA.portable.Streamable
{
  public SessionData value[] = null;

  public SessionDataListHolder ()
  {
  }

  public SessionDataListHolder (SessionData[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SessionDataListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SessionDataListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SessionDataListHelper.type ();
  }

}
