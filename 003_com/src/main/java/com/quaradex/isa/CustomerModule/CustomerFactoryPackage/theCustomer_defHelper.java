/*
 * Marshals arrays of Customer as an unbounded IDL sequence registered under the alias
 * theCustomer_def. write emits a ulong element count and then each element through CustomerHelper,
 * and read consumes them in that same order. insert and extract carry that encoding inside a CORBA
 * Any, and type builds the alias type code once and caches it in a static field.
 */
package com.quaradex.isa.CustomerModule.CustomerFactoryPackage;

import com.quaradex.isa.CustomerModule.Customer;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

public final class theCustomer_defHelper
{
  public static void insert (org.omg.CORBA.Any a, Customer[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reading the just-written bytes back makes the Any hold both the encoded array and this alias
    // type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static Customer[] extract (org.omg.CORBA.Any a)
  {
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
      // Bound 0 marks the sequence as unbounded.
      __typeCode = orb.create_alias_tc (com.quaradex.isa.CustomerModule.CustomerFactoryPackage.theCustomer_defHelper.id (), "theCustomer_def", orb.create_sequence_tc (0, com.quaradex.isa.CustomerModule.CustomerHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/CustomerModule/CustomerFactory/theCustomer_def:1.0";
  }

  public static Customer[] read (org.omg.CORBA.portable.InputStream istream)
  {
    Customer value[] = null;
    int length = istream.read_ulong ();
    value = new Customer[length];
    for (int i = 0; i < value.length; ++i)
      value[i] = com.quaradex.isa.CustomerModule.CustomerHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Customer[] value)
  {
    ostream.write_ulong (value.length);
    for (int i = 0; i < value.length; ++i)
      com.quaradex.isa.CustomerModule.CustomerHelper.write (ostream, value[i]);
  }

}
