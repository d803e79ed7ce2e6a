/*
 * Converts RequestedContentNotFound exceptions to and from CORBA streams and Any values. write and
 * read must agree on one layout: the repository id string from id(), then the message string.
 * insert and extract both go through that pair. They use the type code that type() builds on first
 * use from the same id and a single string member named message.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

final public class RequestedContentNotFoundHelper
{
  /**
   * Built by type() when still null and reused by later calls, including the type checks made in
   * insert and extract.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any any, RequestedContentNotFound that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static RequestedContentNotFound extract(org.omg.CORBA.Any any)
  {
    // An Any holding some other type is refused with BAD_OPERATION rather than being decoded with
    // this layout.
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
      String name = "RequestedContentNotFound";
      typeCode_ = orb.create_exception_tc(id, name, members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:openstream.dormebex.com/PropagationModule/RequestedContentNotFound:1.0";
  }

  public static RequestedContentNotFound read(org.omg.CORBA.portable.InputStream in)
  {
    RequestedContentNotFound that = new RequestedContentNotFound();
    // the exception is marshalled with its repository id first
    String nameRead = in.read_string();
    if (!id().equals(nameRead)) throw new org.omg.CORBA.MARSHAL();
    that.message = in.read_string();
    return that;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, RequestedContentNotFound that)
  {
    out.write_string(id());
    out.write_string(that.message);
  }
}
