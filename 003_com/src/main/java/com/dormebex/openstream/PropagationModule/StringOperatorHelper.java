/*
 * Marshals StringOperator values as CORBA enums. Each value is sent as the ulong of its code and
 * mapped back to its instance through StringOperator.from_int. type() builds the enum type code on
 * first use, and insert and extract use it to tag and check Any values.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

final public class StringOperatorHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any any, StringOperator that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static StringOperator extract(org.omg.CORBA.Any any)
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
      // Names are listed by code, so the entry at index i must name the constant whose value is i;
      // reordering either side changes how peers decode the enum.
      String[] enumMembers = new String[9];

      String id = id();
      String name = "StringOperator";

      enumMembers[0] = "EQUAL";
      enumMembers[1] = "CONTAINS";
      enumMembers[2] = "MATCHES";
      enumMembers[3] = "STARTSWITH";
      enumMembers[4] = "ENDSWITH";
      enumMembers[5] = "NOTEQUAL";
      enumMembers[6] = "DOESNOTCONTAIN";
      enumMembers[7] = "MEMBEROF";
      enumMembers[8] = "ISEMPTY";

      typeCode_ = orb.create_enum_tc(id, name, enumMembers);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:openstream.dormebex.com/PropagationModule/StringOperator:1.0";
  }

  public static StringOperator read(org.omg.CORBA.portable.InputStream in)
  {
    int i = in.read_ulong();
    // A code past the end of the table surfaces here as BAD_PARAM thrown by from_int.
    return StringOperator.from_int(i);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, StringOperator that)
  {
    out.write_ulong(that.value());
  }
}
