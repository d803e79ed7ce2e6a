/*
 * Encodes arrays of Purchase as the unbounded sequence alias aPurchase_def: a ulong count followed
 * by each element written through PurchaseHelper, read back in the same order. insert and extract
 * move that encoding in and out of a CORBA Any, and type lazily builds and caches the alias type
 * code that both of them use.
 */
package com.quaradex.isa.CustomerModule.CustomerPackage;

import com.quaradex.isa.PurchaseModule.Purchase;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

public final class aPurchase_defHelper
{
  public static void insert (org.omg.CORBA.Any a, Purchase[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Purchase[] extract (org.omg.CORBA.Any a)
  {
    // A type code not equivalent to this alias is refused with BAD_OPERATION before any bytes are
    // read.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      __typeCode = orb.create_alias_tc (com.quaradex.isa.CustomerModule.CustomerPackage.aPurchase_defHelper.id (), "aPurchase_def", orb.create_sequence_tc (0, com.quaradex.isa.PurchaseModule.PurchaseHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/CustomerModule/Customer/aPurchase_def:1.0";
  }

  public static Purchase[] read (org.omg.CORBA.portable.InputStream istream)
  {
    Purchase value[] = null;
    int length = istream.read_ulong ();
    value = new Purchase[length];
    for (int i = 0; i < value.length; ++i)
      value[i] = com.quaradex.isa.PurchaseModule.PurchaseHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Purchase[] value)
  {
    // Example: three purchases become the count 3 followed by three PurchaseHelper encodings.
    ostream.write_ulong (value.length);
    for (int i = 0; i < value.length; ++i)
      com.quaradex.isa.PurchaseModule.PurchaseHelper.write (ostream, value[i]);
  }

}
