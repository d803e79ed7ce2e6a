/*
 * Holds a Purchase array for passing as a CORBA out or inout parameter, with encoding and type
 * code taken from aPurchase_defHelper.
 */
package com.quaradex.isa.CustomerModule.CustomerPackage;

import com.quaradex.isa.PurchaseModule.Purchase;

public final class aPurchase_defHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Must be set before _write, which reads value.length.
   */
  public Purchase value[] = null;

  public aPurchase_defHolder ()
  {
  }

  public aPurchase_defHolder (Purchase[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The previous array reference is replaced, not refilled.
    value = com.quaradex.isa.CustomerModule.CustomerPackage.aPurchase_defHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.CustomerModule.CustomerPackage.aPurchase_defHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.CustomerModule.CustomerPackage.aPurchase_defHelper.type ();
  }

}
