/*
 * Moves LscMode to and from CORBA streams and Any values. On the wire a mode is just its number as
 * an unsigned long, and type() builds the enum TypeCode once and caches it.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LscModeHelper
{
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any any, LscMode mode)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, mode);
    any.read_value(stream.create_input_stream(), type());
  }
  
  public static LscMode extract(Any any)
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
      // The names must stay in the same order as the LscMode numbers, because an enum TypeCode
      // identifies each member by its position.
      String[] names = new String[8];
      names[0] = "lscm_OMode";
      names[1] = "lscm_PMode";
      names[2] = "lscm_StMode";
      names[3] = "lscm_TMode";
      names[4] = "lscm_TPMode";
      names[5] = "lscm_StpMode";
      names[6] = "lscm_PstMode";
      names[7] = "lscm_ModeEos";
      typeCode_ = orb.create_enum_tc(id(), "LscMode", names);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/StreamModule/LscMode:1.0";
  }
  
  public static LscMode read(InputStream stream)
  {
    // The number read is mapped through from_int, so a value of 8 or more raises BAD_PARAM.
    return LscMode.from_int(stream.read_ulong());
  }
  
  public static void write(OutputStream stream, LscMode mode)
  {
    stream.write_ulong(mode.value());
  }
}
