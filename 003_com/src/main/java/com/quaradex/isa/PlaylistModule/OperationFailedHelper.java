/*
 * Marshals the OperationFailed exception to and from CORBA streams and Any values. write sends the
 * repository id and then the message string, and read checks that leading id before it builds the
 * exception and fills in message. type() lazily builds an exception TypeCode with a single string
 * member, and insert and extract go through write and read.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class OperationFailedHelper
{
  private static TypeCode typeCode_;
  
  public OperationFailedHelper() {}
  
  public static void insert(Any any, OperationFailed that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static OperationFailed extract(Any any)
  {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      StructMember[] _members = new StructMember[1];
      _members[0] = new StructMember();
      _members[0].name = "message";
      _members[0].type = orb.get_primitive_tc(TCKind.tk_string);
      typeCode_ = orb.create_exception_tc(id(), "OperationFailed", _members);
    }
    
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/PlaylistModule/OperationFailed:1.0";
  }
  
  public static OperationFailed read(InputStream in) {
    // The id precedes the members on the stream, as write emits it, and any other leading string
    // raises MARSHAL before message is read.
    if (!id().equals(in.read_string()))
      throw new MARSHAL();
    // The no-argument constructor is used here, so the Java exception message is the bare
    // repository id, with no details appended.
    OperationFailed result = new OperationFailed();
    result.message = in.read_string();
    return result;
  }
  
  public static void write(OutputStream out, OperationFailed s)
  {
    out.write_string(id());
    out.write_string(s.message);
  }
}
