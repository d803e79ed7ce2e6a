/*
 * Moves NormalPlayTime between CORBA streams and Any values. The encoding is only the value as a
 * long long with no id prefix, because CDR struct encodings carry no repository id, unlike the
 * exception helper.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class NormalPlayTimeHelper
{
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any any, NormalPlayTime time)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, time);
    any.read_value(stream.create_input_stream(), type());
  }
  
  public static NormalPlayTime extract(Any any)
  {
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[1];
      members[0] = new StructMember();
      members[0].name = "value";
      // tk_longlong matches the Java long field and the read_longlong and write_longlong calls
      // below.
      members[0].type = orb.get_primitive_tc(TCKind.tk_longlong);
      typeCode_ = orb.create_struct_tc(id(), "NormalPlayTime", members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/StreamModule/NormalPlayTime:1.0";
  }
  
  public static NormalPlayTime read(InputStream stream)
  {
    // Each read builds a fresh object; nothing is shared between calls.
    NormalPlayTime time = new NormalPlayTime();
    time.value = stream.read_longlong();
    return time;
  }
  
  public static void write(OutputStream stream, NormalPlayTime time)
  {
    // A null time raises NullPointerException here, so callers must pass a constructed struct.
    stream.write_longlong(time.value);
  }
}
