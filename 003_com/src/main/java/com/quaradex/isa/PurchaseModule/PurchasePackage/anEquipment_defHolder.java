/*
 * Wraps an Equipment array in a mutable holder so CORBA calls can return it through a parameter.
 * Reading, writing and the TypeCode all come from anEquipment_defHelper.
 */
package com.quaradex.isa.PurchaseModule.PurchasePackage;

import com.quaradex.isa.EquipmentModule.Equipment;

public final class anEquipment_defHolder implements org.omg.CORBA.portable.Streamable
{
  public Equipment value[] = null;

  public anEquipment_defHolder() { }
  public anEquipment_defHolder(Equipment[] initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = anEquipment_defHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // Writes whatever array value holds at the moment of the call.
    anEquipment_defHelper.write(out,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return anEquipment_defHelper.type();
  }
}
