/*
 * Mutable wrapper that lets a SessionProvisioning_142 act as an out or inout parameter, with
 * _read, _write and _type all going through SessionProvisioning_142Helper.
 */
package com.quaradex.isa.SessionModule;

final public class SessionProvisioning_142Holder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _write on a null value throws NullPointerException inside the helper.
   */
  public com.quaradex.isa.SessionModule.SessionProvisioning_142 value = null;

  public SessionProvisioning_142Holder ()
  {
  }

  public SessionProvisioning_142Holder (com.quaradex.isa.SessionModule.SessionProvisioning_142 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.SessionModule.SessionProvisioning_142Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.SessionModule.SessionProvisioning_142Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.SessionModule.SessionProvisioning_142Helper.type ();
  }

}
