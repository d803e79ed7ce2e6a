/*
 * Marshals an array of Purchase values as an aliased CORBA sequence. write emits the element count
 * as a ulong, then each element through PurchaseHelper, and read consumes them in the same order.
 * insert and extract carry that encoding inside an Any, matched against the TypeCode that type
 * builds on first use and caches in a static field.
 */
package com.quaradex.isa.PurchaseModule.PurchaseFactoryPackage;

import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.PurchaseModule.PurchaseHelper;

import org.omg.CORBA.TypeCode;

final public class thePurchase_defHelper
{
  private static TypeCode typeCode_ = null;

  public thePurchase_defHelper() { }

  public static void insert(org.omg.CORBA.Any any, Purchase[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    any.read_value(out.create_input_stream(),type());
  }

  public static Purchase[] extract(org.omg.CORBA.Any any)
  {
    // An Any of any other type fails here, before its bytes are read with the wrong layout.
    if (!any.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    return read(in);
  }

  public static TypeCode type() 
  {
    if (typeCode_== null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "thePurchase_def", orb.create_sequence_tc(0, PurchaseHelper.type()));
    }
    return typeCode_;
  }
  
  public static String id() { return "IDL:isa.quaradex.com/PurchaseModule/PurchaseFactory/thePurchase_def:1.0"; }

  public static Purchase[] read(org.omg.CORBA.portable.InputStream in)
  {
    Purchase __result[] = null;
    // A count of 0 yields an empty array; a count of 2 reads two Purchase encodings into a
    // two-element array.
    int resultLength = in.read_ulong();
    __result = new Purchase[resultLength];
    for (int i= 0; i<__result.length; i++) 
      __result[i] = PurchaseHelper.read(in);
    return __result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, Purchase[] s)
  {
    out.write_ulong(s.length);
    for (int i= 0; i<s.length; i++)
		PurchaseHelper.write(out,s[i]);
  }
}
