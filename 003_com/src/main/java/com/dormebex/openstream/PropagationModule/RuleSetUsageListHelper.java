/*
 * Marshals arrays of RuleSetUsage as a CORBA sequence: a ulong element count, then each struct in
 * order via RuleSetUsageHelper. type() wraps a sequence of the struct type code in an alias named
 * RuleSetUsageList. insert and extract use that alias to tag and check Any values.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

final public class RuleSetUsageListHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any any, RuleSetUsage[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static RuleSetUsage[] extract(org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.TypeCode typeCode;
      org.omg.CORBA.TypeCode elementType;
      elementType = RuleSetUsageHelper.type();
      // unbounded sequence
      typeCode = orb.create_sequence_tc(0, elementType);

      String id = id();
      String name = "RuleSetUsageList";
      typeCode_ = orb.create_alias_tc(id, name, typeCode);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:openstream.dormebex.com/PropagationModule/RuleSetUsageList:1.0";
  }

  public static RuleSetUsage[] read(org.omg.CORBA.portable.InputStream in)
  {
    // The count sizes the array up front, so a count of 0 yields an empty array and a count of 2
    // reads two structs back to back.
    int count = (int) in.read_ulong();
    RuleSetUsage[] that = new RuleSetUsage[count];
    for (int i = 0; i < count; i++)
    {
      that[i] = RuleSetUsageHelper.read(in);
    }
    return that;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, RuleSetUsage[] that)
  {
    int count = that.length;
    // Writing the length before the elements is what lets read allocate the array before decoding
    // any struct.
    out.write_ulong(count);
    for (int i = 0; i < count; i++)
    {
      RuleSetUsageHelper.write(out, that[i]);
    }
  }
}
