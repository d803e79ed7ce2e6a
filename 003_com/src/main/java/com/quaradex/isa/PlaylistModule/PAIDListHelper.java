/*
 * Marshals PAIDList, an unbounded sequence of PAID held in Java as a PAID array. write sends the
 * length as an unsigned long and then each element through PAIDHelper, and read rebuilds the array
 * from that count. type() wraps a sequence TypeCode in an alias and caches it, and insert and
 * extract reuse write and read.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PAIDListHelper
{
  private static TypeCode typeCode_;
  
  public PAIDListHelper() {}
  
  public static void insert(Any any, PAID[] that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static PAID[] extract(Any any)
  {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "PAIDList", orb.create_sequence_tc(0, PAIDHelper.type()));
    }
    
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/PlaylistModule/PAIDList:1.0";
  }
  
  public static PAID[] read(InputStream in) {
    PAID[] that;
    // With a count of 0, the result is an empty array and no PAIDHelper.read call follows.
    int len = in.read_ulong();
    that = new PAID[len];
    for (int i = 0; i < len; i++)
      that[i] = PAIDHelper.read(in);
    return that;
  }
  
  public static void write(OutputStream out, PAID[] that)
  {
    int int_value = that.length;
    out.write_ulong(int_value);
    for (int i = 0; i < int_value; i++) {
      PAIDHelper.write(out, that[i]);
    }
  }
}
