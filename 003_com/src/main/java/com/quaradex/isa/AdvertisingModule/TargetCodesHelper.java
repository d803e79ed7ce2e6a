/*
 * Marshals the TargetCodes alias, an unbounded sequence of TargetCode, as a Java array. The array
 * is written as an unsigned length prefix followed by each element through TargetCodeHelper.
 * insert, extract and the cached TypeCode follow the struct helpers' pattern.
 */
package com.quaradex.isa.AdvertisingModule;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class TargetCodesHelper
{
  private static TypeCode typeCode_;
  public static void insert( org.omg.CORBA.Any any, TargetCode[] s )
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write( out, s );
    any.read_value( out.create_input_stream(), type() );
  }

  public static TargetCode[] extract( org.omg.CORBA.Any any )
  {
    if (any.type().equivalent( type() )) {
      return read(any.create_input_stream());
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // A bound of 0 makes the sequence unbounded, and the alias gives the TypeCode the
      // TargetCodes repository id.
      typeCode_ = orb.create_alias_tc(id(),"TargetCodes",
                  orb.create_sequence_tc(0, com.quaradex.isa.AdvertisingModule.TargetCodeHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:isa.quaradex.com/AdvertisingModule/TargetCodes:1.0";
  }

  public static TargetCode[] read(org.omg.CORBA.portable.InputStream in)
  {
    // The prefix sets the array size; for example, a prefix of 3 allocates three slots and reads
    // three structs.
    int _len0 = in.read_ulong();
    TargetCode[] value = new TargetCode[_len0];
    for (int _o0 = 0;_o0 < value.length; ++_o0)
      value[_o0] = com.quaradex.isa.AdvertisingModule.TargetCodeHelper.read(in);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, TargetCode[] s)
  {
    // An empty array writes only a zero length.
    out.write_ulong(s.length);
    for (int _i0=0;_i0<s.length;++_i0)
      com.quaradex.isa.AdvertisingModule.TargetCodeHelper.write(out, s[_i0]);
  }

}
