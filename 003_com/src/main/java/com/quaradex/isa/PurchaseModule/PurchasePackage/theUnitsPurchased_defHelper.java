/*
 * Marshals an array of UnitsPurchased values as an aliased CORBA sequence. write puts the length
 * as a ulong and then each element via UnitsPurchasedHelper. read takes the length first,
 * allocates the array, then fills it element by element. The Any helpers insert and extract reuse
 * that layout, checked against the TypeCode cached by type.
 */
package com.quaradex.isa.PurchaseModule.PurchasePackage;

import com.quaradex.isa.PurchaseModule.UnitsPurchased;
import com.quaradex.isa.PurchaseModule.UnitsPurchasedHelper;

import org.omg.CORBA.TypeCode;

final public class theUnitsPurchased_defHelper
{
  private static TypeCode typeCode_ = null;

  public theUnitsPurchased_defHelper() { }

  public static void insert(org.omg.CORBA.Any any, UnitsPurchased[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    any.read_value(out.create_input_stream(),type());
  }

  public static UnitsPurchased[] extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    return read(in);
  }

  public static TypeCode type() 
  {
    if (typeCode_== null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The element TypeCode comes from UnitsPurchasedHelper, so it describes the same shape that
      // UnitsPurchasedHelper.write emits for each element.
      typeCode_ = orb.create_alias_tc(id(), "theUnitsPurchased_def", orb.create_sequence_tc(0, UnitsPurchasedHelper.type()));
    }
    return typeCode_;
  }
  
  public static String id() { return "IDL:isa.quaradex.com/PurchaseModule/Purchase/theUnitsPurchased_def:1.0"; }

  public static UnitsPurchased[] read(org.omg.CORBA.portable.InputStream in)
  {
    UnitsPurchased __result[] = null;
    int resultLength = in.read_ulong();
    __result = new UnitsPurchased[resultLength];
    for (int i= 0; i<__result.length; i++) 
      __result[i] = UnitsPurchasedHelper.read(in);
    return __result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, UnitsPurchased[] s)
  {
    // Example: three elements produce the ulong 3 followed by three element encodings.
    out.write_ulong(s.length);
    for (int i= 0; i<s.length; i++)
		UnitsPurchasedHelper.write(out,s[i]);
  }
}
