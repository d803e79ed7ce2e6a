/*
 * Marshals an array of Equipment values as an unbounded CORBA sequence aliased under its own
 * repository ID. The wire form is a ulong element count followed by each element as
 * EquipmentHelper writes it, and read walks the same order. insert and extract route that encoding
 * through an Any, using the TypeCode that type creates on first use and then reuses.
 */
package com.quaradex.isa.PurchaseModule.PurchasePackage;

import com.quaradex.isa.EquipmentModule.Equipment;
import com.quaradex.isa.EquipmentModule.EquipmentHelper;

import org.omg.CORBA.TypeCode;

final public class anEquipment_defHelper
{
  private static TypeCode typeCode_ = null;

  public anEquipment_defHelper() { }

  public static void insert(org.omg.CORBA.Any any, Equipment[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    // Reading the bytes back with type() tags the Any, so a later extract passes its equivalence
    // check.
    any.read_value(out.create_input_stream(),type());
  }

  public static Equipment[] extract(org.omg.CORBA.Any any)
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
      typeCode_ = orb.create_alias_tc(id(), "anEquipment_def", orb.create_sequence_tc(0, EquipmentHelper.type()));
    }
    return typeCode_;
  }
  
  public static String id() { return "IDL:isa.quaradex.com/PurchaseModule/Purchase/anEquipment_def:1.0"; }

  public static Equipment[] read(org.omg.CORBA.portable.InputStream in)
  {
    Equipment __result[] = null;
    int resultLength = in.read_ulong();
    __result = new Equipment[resultLength];
    for (int i= 0; i<__result.length; i++) 
      __result[i] = EquipmentHelper.read(in);
    return __result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, Equipment[] s)
  {
    out.write_ulong(s.length);
    for (int i= 0; i<s.length; i++)
		EquipmentHelper.write(out,s[i]);
  }
}
