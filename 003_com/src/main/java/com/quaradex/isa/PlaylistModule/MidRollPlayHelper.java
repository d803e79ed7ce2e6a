/*
 * Converts MidRollPlay between Java objects, CORBA streams and Any values. Because the struct has
 * one member, write and read simply delegate to PodHelper for the pod field and add no bytes of
 * their own. type() lazily builds a one-member struct TypeCode that embeds the Pod TypeCode and
 * caches it. insert and extract go through write and read.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MidRollPlayHelper
{
  private static TypeCode typeCode_;
  
  public MidRollPlayHelper() {}
  
  public static void insert(Any any, MidRollPlay that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static MidRollPlay extract(Any any)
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
      _members[0].name = "pod";
      // Nests the Pod TypeCode, so this struct's description carries the Pod layout.
      _members[0].type = PodHelper.type();
      typeCode_ = orb.create_struct_tc(id(), "MidRollPlay", _members);
    }
    
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/PlaylistModule/MidRollPlay:1.0";
  }
  
  public static MidRollPlay read(InputStream in) {
    MidRollPlay result = new MidRollPlay();
    result.pod = PodHelper.read(in);
    return result;
  }
  
  public static void write(OutputStream out, MidRollPlay s)
  {
    PodHelper.write(out, s.pod);
  }
}
