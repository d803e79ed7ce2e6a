/*
 * Encodes arrays of Equipment as the unbounded sequence alias anEquipment_def, writing a ulong
 * count and then each element through EquipmentHelper, and reading them back in that order. insert
 * and extract place that encoding in and take it out of a CORBA Any, checking the type code that
 * type builds on first use and then keeps.
 */
package com.quaradex.isa.CustomerModule.CustomerPackage;

import com.quaradex.isa.EquipmentModule.Equipment;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

public final class anEquipment_defHelper
{
  public static void insert (org.omg.CORBA.Any a, Equipment[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Equipment[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // ORB.init runs only while the cache is still null; later calls reuse the stored type code.
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      __typeCode = orb.create_alias_tc (com.quaradex.isa.CustomerModule.CustomerPackage.anEquipment_defHelper.id (), "anEquipment_def", orb.create_sequence_tc (0, com.quaradex.isa.EquipmentModule.EquipmentHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/CustomerModule/Customer/anEquipment_def:1.0";
  }

  public static Equipment[] read (org.omg.CORBA.portable.InputStream istream)
  {
    Equipment value[] = null;
    int length = istream.read_ulong ();
    // A count of 0 gives an empty array, never null.
    value = new Equipment[length];
    for (int i = 0; i < value.length; ++i)
      value[i] = com.quaradex.isa.EquipmentModule.EquipmentHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Equipment[] value)
  {
    ostream.write_ulong (value.length);
    for (int i = 0; i < value.length; ++i)
      com.quaradex.isa.EquipmentModule.EquipmentHelper.write (ostream, value[i]);
  }

}
