/*
 * Marshals TargetCode structs: write sends name then value as two CORBA strings, and read builds a
 * new TargetCode from them in the same order. insert and extract wrap these two methods for Any
 * values. type() builds the struct TypeCode lazily and caches it, and TargetCodesHelper reuses it
 * as its element type.
 */
package com.quaradex.isa.AdvertisingModule;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class TargetCodeHelper
{
  /**
   * Set on the first type() call, then returned to all later callers, including TargetCodesHelper.
   */
  private static TypeCode typeCode_;
  public static void insert( org.omg.CORBA.Any any, TargetCode s )
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write( out, s );
    any.read_value( out.create_input_stream(), type() );
  }

  public static TargetCode extract( org.omg.CORBA.Any any )
  {
    // A mismatched TypeCode raises BAD_OPERATION instead of the bytes being read as a TargetCode.
    if (any.type().equivalent( type() )) {
      return read(any.create_input_stream());
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      org.omg.CORBA.StructMember[] tmpMembers = new org.omg.CORBA.StructMember[2];
      tmpMembers[0] = new org.omg.CORBA.StructMember();
      tmpMembers[0].name = "name";
      tmpMembers[0].type = orb.get_primitive_tc(TCKind.tk_string);
      tmpMembers[1] = new org.omg.CORBA.StructMember();
      tmpMembers[1].name = "value";
      tmpMembers[1].type = orb.get_primitive_tc(TCKind.tk_string);
      typeCode_  = orb.create_struct_tc(id(), "TargetCode", tmpMembers);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:isa.quaradex.com/AdvertisingModule/TargetCode:1.0";
  }

  public static TargetCode read(org.omg.CORBA.portable.InputStream in)
  {
    TargetCode value = new TargetCode();
    value.name = in.read_string();
    value.value = in.read_string();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, TargetCode s)
  {
    out.write_string(s.name);
    out.write_string(s.value);
  }

}
