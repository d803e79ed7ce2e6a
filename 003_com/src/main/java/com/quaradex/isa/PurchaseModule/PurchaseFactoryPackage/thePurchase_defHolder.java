/*
 * Holds a Purchase array so it can be passed as a CORBA out or inout parameter. Stream reads,
 * writes and the TypeCode all go through thePurchase_defHelper.
 */
package com.quaradex.isa.PurchaseModule.PurchaseFactoryPackage;

import com.quaradex.isa.PurchaseModule.Purchase;

public final class thePurchase_defHolder implements org.omg.CORBA.portable.Streamable
{
  public Purchase value[] = null;

  public thePurchase_defHolder() { }
  public thePurchase_defHolder(Purchase[] initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces the held array with a newly read one.
    value = thePurchase_defHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    thePurchase_defHelper.write(out,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return thePurchase_defHelper.type();
  }
}
