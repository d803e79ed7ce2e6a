/*
 * Marshals ContentType as a CORBA enum. write sends value() as an unsigned long, and read turns
 * that number back into the shared instance through ContentType.from_int, which raises BAD_PARAM
 * for numbers past the last constant. type() lazily builds the enum TypeCode, and insert and
 * extract reuse write and read for Any values.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ContentTypeHelper
{
  private static TypeCode typeCode_;
  
  public ContentTypeHelper() {}
  
  public static void insert(Any any, ContentType that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static ContentType extract(Any any)
  {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // Label order must follow the numeric values 0, 1, 2, because an enum's wire number is the
      // position of its label.
      String[] _members = new String[3];
      _members[0] = "primary";
      _members[1] = "mandatory";
      _members[2] = "optional";
      typeCode_ = orb.create_enum_tc(id(), "ContentType", _members);
    }
    
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/PlaylistModule/ContentType:1.0";
  }
  
  public static ContentType read(InputStream in) {
    return ContentType.from_int(in.read_ulong());
  }
  
  public static void write(OutputStream out, ContentType that)
  {
    out.write_ulong(that.value());
  }
}
