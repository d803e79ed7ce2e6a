/*
 * Carries an Equipment array as a CORBA out or inout parameter, passing its encoding and type code
 * on to anEquipment_defHelper.
 */
package com.quaradex.isa.CustomerModule.CustomerPackage;

import com.quaradex.isa.EquipmentModule.Equipment;

public final class anEquipment_defHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; _write needs it set because the helper reads value.length.
   */
  public Equipment value[] = null;

  public anEquipment_defHolder ()
  {
  }

  public anEquipment_defHolder (Equipment[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.CustomerModule.CustomerPackage.anEquipment_defHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.CustomerModule.CustomerPackage.anEquipment_defHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    // Returns the shared cached alias type code.
    return com.quaradex.isa.CustomerModule.CustomerPackage.anEquipment_defHelper.type ();
  }

}
