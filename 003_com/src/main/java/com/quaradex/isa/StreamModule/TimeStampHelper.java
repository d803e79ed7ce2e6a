/*
 * Treats TimeStamp as an alias for a 64-bit long long. read and write pass a Java long straight to
 * read_longlong and write_longlong, insert and extract wrap them for Any values, and type caches
 * an alias TypeCode over the primitive long long TypeCode.
 */
package com.quaradex.isa.StreamModule;

final public class TimeStampHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert(org.omg.CORBA.Any a, long that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static long extract(org.omg.CORBA.Any a) {
    if ( !a.type().equivalent(type()) ) throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_alias_tc(com.quaradex.isa.StreamModule.TimeStampHelper.id(),"TimeStamp",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:isa.quaradex.com/StreamModule/TimeStamp:1.0";
  }

  public static long read(org.omg.CORBA.portable.InputStream istream) {
    // The stream value overwrites this zero initializer at once.
    long value = (long)0;
    value = istream.read_longlong();
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, long value) {
    ostream.write_longlong(value);
  }
}
