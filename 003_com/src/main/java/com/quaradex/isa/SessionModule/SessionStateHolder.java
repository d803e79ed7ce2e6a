/*
 * Mutable wrapper that lets a SessionState be passed as an out or inout parameter, such as the
 * sessionStateHolder filled by getProvisioning, with _read, _write and _type delegating to
 * SessionStateHelper.
 */
package com.quaradex.isa.SessionModule;

final public class SessionStateHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _write on a null value throws NullPointerException when the helper calls
   * value().
   */
  public com.quaradex.isa.SessionModule.SessionState value = null;

  public SessionStateHolder ()
  {
  }

  public SessionStateHolder (com.quaradex.isa.SessionModule.SessionState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.SessionModule.SessionStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.SessionModule.SessionStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.SessionModule.SessionStateHelper.type ();
  }

}
