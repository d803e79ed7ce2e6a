/*
 * Carries a UnitsPurchased array for CORBA out and inout parameters. _read and _write stream it
 * through theUnitsPurchased_defHelper, and _type reports that helper's alias TypeCode.
 */
package com.quaradex.isa.PurchaseModule.PurchasePackage;

import com.quaradex.isa.PurchaseModule.UnitsPurchased;

public final class theUnitsPurchased_defHolder implements org.omg.CORBA.portable.Streamable
{
  public UnitsPurchased value[] = null;

  public theUnitsPurchased_defHolder() { }
  public theUnitsPurchased_defHolder(UnitsPurchased[] initial)
  {
      value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
      // Any array held before is discarded, not merged.
      value = theUnitsPurchased_defHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
      theUnitsPurchased_defHelper.write(out,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
      return theUnitsPurchased_defHelper.type();
  }
}
