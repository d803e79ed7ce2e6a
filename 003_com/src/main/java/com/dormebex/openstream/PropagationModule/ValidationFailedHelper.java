/*
 * Marshals ValidationFailed exceptions for CORBA streams and Any values. The layout is the
 * repository id string followed by the message string, and write and read must keep that order.
 * type() builds an exception type code with one string member on first use. insert and extract
 * rely on that type code to load an Any and to check what it holds.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

final public class ValidationFailedHelper
{
  /**
   * Exception type code cached after the first call to type() and returned on every later call.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any any, ValidationFailed that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static ValidationFailed extract(org.omg.CORBA.Any any)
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
      int memberCount = 1;
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[memberCount];
      String memberName = "";

      memberName = "message";
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = memberName;
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

      String id = id();
      String name = "ValidationFailed";
      typeCode_ = orb.create_exception_tc(id, name, members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:openstream.dormebex.com/PropagationModule/ValidationFailed:1.0";
  }

  public static ValidationFailed read(org.omg.CORBA.portable.InputStream in)
  {
    ValidationFailed that = new ValidationFailed();
    // the exception is marshalled with its repository id first
    String nameRead = in.read_string();
    // Decoding stops with MARSHAL when the leading id is not this exception's id, so only a
    // matching exception has its message read.
    if (!id().equals(nameRead)) throw new org.omg.CORBA.MARSHAL();
    that.message = in.read_string();
    return that;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, ValidationFailed that)
  {
    out.write_string(id());
    out.write_string(that.message);
  }
}
