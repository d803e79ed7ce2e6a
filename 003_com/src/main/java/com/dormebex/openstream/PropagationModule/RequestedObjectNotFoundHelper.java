/*
 * Marshals RequestedObjectNotFound exceptions for CORBA streams and Any values. On the wire the
 * exception is the repository id string followed by the message string, written by write and
 * checked and consumed by read in that order. type() builds an exception type code with one string
 * member on first use. insert and extract use that type code to tag an Any and to verify its
 * contents.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

final public class RequestedObjectNotFoundHelper
{
  /**
   * Cached exception type code, filled on the first call to type() and returned as is afterwards.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any any, RequestedObjectNotFound that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static RequestedObjectNotFound extract(org.omg.CORBA.Any any)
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
      String name = "RequestedObjectNotFound";
      typeCode_ = orb.create_exception_tc(id, name, members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:openstream.dormebex.com/PropagationModule/RequestedObjectNotFound:1.0";
  }

  public static RequestedObjectNotFound read(org.omg.CORBA.portable.InputStream in)
  {
    RequestedObjectNotFound that = new RequestedObjectNotFound();
    // the exception is marshalled with its repository id first
    String nameRead = in.read_string();
    // A leading id that differs from this exception's id stops decoding with MARSHAL before the
    // message is touched, so another exception's bytes are not read into this type.
    if (!id().equals(nameRead)) throw new org.omg.CORBA.MARSHAL();
    that.message = in.read_string();
    return that;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, RequestedObjectNotFound that)
  {
    out.write_string(id());
    out.write_string(that.message);
  }
}
