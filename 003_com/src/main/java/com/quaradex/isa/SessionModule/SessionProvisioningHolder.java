/*
 * Mutable wrapper that lets a SessionProvisioning serve as an out or inout parameter: _read and
 * _write go through SessionProvisioningHelper, and _type returns its TypeCode.
 */
package com.quaradex.isa.SessionModule;

final public class SessionProvisioningHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _write on a null value throws NullPointerException when the helper reads
   * value.terminal.
   */
  public com.quaradex.isa.SessionModule.SessionProvisioning value = null;

  public SessionProvisioningHolder ()
  {
  }

  public SessionProvisioningHolder (com.quaradex.isa.SessionModule.SessionProvisioning initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.SessionModule.SessionProvisioningHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.SessionModule.SessionProvisioningHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.SessionModule.SessionProvisioningHelper.type ();
  }

}
