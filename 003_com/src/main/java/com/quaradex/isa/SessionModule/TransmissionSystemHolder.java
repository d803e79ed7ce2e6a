/*
 * Mutable box that lets a TransmissionSystem travel as an out or inout argument. _read replaces
 * value with the enum decoded by TransmissionSystemHelper, _write encodes it through the same
 * helper, and _type reports that helper's cached TypeCode.
 */
package com.quaradex.isa.SessionModule;

public final class TransmissionSystemHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.SessionModule.TransmissionSystem value = null;

  public TransmissionSystemHolder ()
  {
  }

  public TransmissionSystemHolder (com.quaradex.isa.SessionModule.TransmissionSystem initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.SessionModule.TransmissionSystemHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.SessionModule.TransmissionSystemHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.SessionModule.TransmissionSystemHelper.type ();
  }

}
