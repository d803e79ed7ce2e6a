/*
 * Carries TrickMode values as an unsigned long holding value() and decodes them through
 * TrickMode.from_int. insert and extract are built on those two methods, and type caches an enum
 * TypeCode.
 */
package com.quaradex.isa.StreamModule;

final public class TrickModeHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.StreamModule.TrickMode that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static com.quaradex.isa.StreamModule.TrickMode extract(org.omg.CORBA.Any a) {
    if ( !a.type().equivalent(type()) ) throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Each name's position in this list is its encoded value, so the order must match the
      // integer codes in TrickMode: TM_STOP is at position 2 and has code 2.
      typeCode_ = orb.create_enum_tc(id(),"TrickMode",new String[] {"TM_PLAY","TM_PAUSE","TM_STOP"});
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:isa.quaradex.com/StreamModule/TrickMode:1.0";
  }

  public static com.quaradex.isa.StreamModule.TrickMode read(org.omg.CORBA.portable.InputStream istream) {
    return TrickMode.from_int(istream.read_ulong());
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.StreamModule.TrickMode value) {
    ostream.write_ulong(value.value());
  }
}
