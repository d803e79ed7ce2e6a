/*
 * Converts FailureReason values to and from CORBA streams and Any containers, described as a
 * struct with a long reasonCode followed by a string reasonString. The stream carries no field
 * names, so write and read must handle the fields in the same order. insert and extract go through
 * those two methods, and type() supplies the TypeCode that labels or checks the Any.
 */
package com.quaradex.isa.AdvertisingModule;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class FailureReasonHelper
{
  /**
   * Built on the first type() call and reused by every later call.
   */
  private static TypeCode typeCode_;
  public static void insert( org.omg.CORBA.Any any, FailureReason s )
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write( out, s );
    any.read_value( out.create_input_stream(), type() );
  }

  public static FailureReason extract( org.omg.CORBA.Any any )
  {
    // An Any holding any other TypeCode is refused with BAD_OPERATION instead of being misread as
    // a FailureReason.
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
      tmpMembers[0].name = "reasonCode";
      tmpMembers[0].type = orb.get_primitive_tc(TCKind.tk_long);
      tmpMembers[1] = new org.omg.CORBA.StructMember();
      tmpMembers[1].name = "reasonString";
      tmpMembers[1].type = orb.get_primitive_tc(TCKind.tk_string);
      typeCode_  = orb.create_struct_tc(id(), "FailureReason", tmpMembers);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:isa.quaradex.com/AdvertisingModule/FailureReason:1.0";
  }

  public static FailureReason read(org.omg.CORBA.portable.InputStream in)
  {
    FailureReason value = new FailureReason();
    value.reasonCode = in.read_long();
    value.reasonString = in.read_string();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, FailureReason s)
  {
    out.write_long(s.reasonCode);
    out.write_string(s.reasonString);
  }

}
