/*
 * Converts StreamState values to and from CORBA streams and Any values. write and read carry each
 * value as an unsigned long holding its integer code. insert and extract route through those same
 * two methods, and type lazily builds an enum TypeCode whose eight member names follow the order
 * of the codes.
 */
package com.quaradex.isa.StreamModule;

final public class StreamStateHelper
{
  /**
   * Cached enum TypeCode, built on the first call to type() and reused after that.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.StreamModule.StreamState that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static com.quaradex.isa.StreamModule.StreamState extract(org.omg.CORBA.Any a) {
    // An Any whose TypeCode is not equivalent is refused with BAD_OPERATION before any bytes are
    // read.
    if ( !a.type().equivalent(type()) ) throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_enum_tc(id(),"StreamState",new String[] {"open","pause","searchTransport","transport","transportPause","searchTransportPause","pauseSearchTransport","endOfStream"});
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:isa.quaradex.com/StreamModule/StreamState:1.0";
  }

  public static com.quaradex.isa.StreamModule.StreamState read(org.omg.CORBA.portable.InputStream istream) {
    return StreamState.from_int(istream.read_ulong());
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.StreamModule.StreamState value) {
    ostream.write_ulong(value.value());
  }
}
