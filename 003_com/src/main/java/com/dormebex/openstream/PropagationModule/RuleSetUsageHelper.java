/*
 * Marshals RuleSetUsage structs for CORBA streams and Any values. write emits the rule set id as a
 * 64-bit long long, then the names array through ListOfStringsHelper. read consumes the two in the
 * same order. type() builds, on first use, a struct type code describing the same two members, and
 * insert and extract use it to tag and check Any contents.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

final public class RuleSetUsageHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any any, RuleSetUsage that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static RuleSetUsage extract(org.omg.CORBA.Any any)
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
      // Two members, one per field handled by read and write; adding a field means changing all
      // three in step.
      int memberCount = 2;
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[memberCount];
      String memberName = "";

      memberName = "ruleSetId";
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = memberName;
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);

      memberName = "contentStoreNames";
      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = memberName;
      members[1].type = ListOfStringsHelper.type();

      String id = id();
      String name = "RuleSetUsage";
      typeCode_ = orb.create_struct_tc(id, name, members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:openstream.dormebex.com/PropagationModule/RuleSetUsage:1.0";
  }

  public static RuleSetUsage read(org.omg.CORBA.portable.InputStream in)
  {
    RuleSetUsage that = new RuleSetUsage();
    // Field order must mirror write, because the stream carries values only and no member names.
    that.ruleSetId = in.read_longlong();
    that.contentStoreNames = ListOfStringsHelper.read(in);
    return that;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, RuleSetUsage that)
  {
    out.write_longlong(that.ruleSetId);
    ListOfStringsHelper.write(out, that.contentStoreNames);
  }
}
