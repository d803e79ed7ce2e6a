/*
 * Converts AssetLifeTime between Java objects, CORBA streams and Any values. write emits
 * startLifeTimeInMillis and then endLifeTimeInMillis as two long long values, and read fills a
 * fresh struct in the same order. type() lazily builds a struct TypeCode describing those two
 * members and caches it in typeCode_. insert and extract pass through write and read, with extract
 * refusing any Any whose type is not equivalent.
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

public final class AssetLifeTimeHelper
{
  private static TypeCode typeCode_;
  
  public AssetLifeTimeHelper() {}
  
  public static void insert(Any any, AssetLifeTime that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static AssetLifeTime extract(Any any)
  {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // Member names and order here must match write and read; if either side were reordered, the
      // TypeCode would describe a layout the streams do not use.
      StructMember[] _members = new StructMember[2];
      _members[0] = new StructMember();
      _members[0].name = "startLifeTimeInMillis";
      _members[0].type = orb.get_primitive_tc(TCKind.tk_longlong);
      _members[1] = new StructMember();
      _members[1].name = "endLifeTimeInMillis";
      _members[1].type = orb.get_primitive_tc(TCKind.tk_longlong);
      typeCode_ = orb.create_struct_tc(id(), "AssetLifeTime", _members);
    }
    
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/PlaylistModule/AssetLifeTime:1.0";
  }
  
  public static AssetLifeTime read(InputStream in) {
    AssetLifeTime result = new AssetLifeTime();
    result.startLifeTimeInMillis = in.read_longlong();
    result.endLifeTimeInMillis = in.read_longlong();
    return result;
  }
  
  public static void write(OutputStream out, AssetLifeTime s)
  {
    // s must be non-null, since both of its fields are dereferenced without a check.
    out.write_longlong(s.startLifeTimeInMillis);
    out.write_longlong(s.endLifeTimeInMillis);
  }
}
