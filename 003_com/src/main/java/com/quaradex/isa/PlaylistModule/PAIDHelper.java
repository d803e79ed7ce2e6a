/*
 * Converts PAID between Java objects, CORBA streams and Any values. write emits providerID and
 * then assetID as CORBA strings, and read creates a fresh PAID and fills it in that same order.
 * type() lazily builds a two-member struct TypeCode and caches it, and insert and extract reuse
 * write and read.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PAIDHelper
{
  private static TypeCode typeCode_;
  
  public PAIDHelper() {}
  
  public static void insert(Any any, PAID that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static PAID extract(Any any)
  {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // The names and order here must match read and write, which handle providerID before
      // assetID.
      StructMember[] _members = new StructMember[2];
      _members[0] = new StructMember();
      _members[0].name = "providerID";
      _members[0].type = orb.get_primitive_tc(TCKind.tk_string);
      _members[1] = new StructMember();
      _members[1].name = "assetID";
      _members[1].type = orb.get_primitive_tc(TCKind.tk_string);
      typeCode_ = orb.create_struct_tc(id(), "PAID", _members);
    }
    
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/PlaylistModule/PAID:1.0";
  }
  
  public static PAID read(InputStream in) {
    PAID result = new PAID();
    result.providerID = in.read_string();
    result.assetID = in.read_string();
    return result;
  }
  
  public static void write(OutputStream out, PAID s)
  {
    // s must be non-null because both fields are read from it directly.
    out.write_string(s.providerID);
    out.write_string(s.assetID);
  }
}
