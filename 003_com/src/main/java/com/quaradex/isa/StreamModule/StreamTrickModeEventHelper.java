/*
 * Marshals StreamTrickModeEvent structs. write emits streamName through StreamIDHelper and then
 * trickModeList through TrickModeDataListHelper, and read consumes them in that same order, so the
 * two must stay in step. insert and extract wrap these for Any values, and type lazily builds a
 * struct TypeCode from the TypeCodes of the member helpers.
 */
package com.quaradex.isa.StreamModule;

final public class StreamTrickModeEventHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.StreamModule.StreamTrickModeEvent that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    // The Any takes its content from a fresh input stream over the bytes just written, tagged with
    // this struct's TypeCode.
    a.read_value(out.create_input_stream(),type());
  }

  public static com.quaradex.isa.StreamModule.StreamTrickModeEvent extract(org.omg.CORBA.Any a) {
    if ( !a.type().equivalent(type()) ) throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The TypeCode describes the wire layout, so the size and order of this member array mirror
      // the field order used by read and write.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = com.quaradex.isa.StreamModule.StreamIDHelper.type();
      _members[0] = new org.omg.CORBA.StructMember(
            "streamName",
            _tcOf_members0,
            null);
      _tcOf_members0 = com.quaradex.isa.StreamModule.TrickModeDataListHelper.type();
      _members[1] = new org.omg.CORBA.StructMember(
            "trickModeList",
            _tcOf_members0,
            null);
      typeCode_ = orb.create_struct_tc(id(),"StreamTrickModeEvent",_members);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:isa.quaradex.com/StreamModule/StreamTrickModeEvent:1.0";
  }

  public static com.quaradex.isa.StreamModule.StreamTrickModeEvent read(org.omg.CORBA.portable.InputStream istream) {
    com.quaradex.isa.StreamModule.StreamTrickModeEvent value = new com.quaradex.isa.StreamModule.StreamTrickModeEvent();
    value.streamName = com.quaradex.isa.StreamModule.StreamIDHelper.read(istream);
    value.trickModeList = com.quaradex.isa.StreamModule.TrickModeDataListHelper.read(istream);
    return value;
  }
  /**
   * A null value throws NullPointerException as soon as its first field is accessed.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.StreamModule.StreamTrickModeEvent value) {
    // write structure members
    com.quaradex.isa.StreamModule.StreamIDHelper.write(ostream, value.streamName);
    com.quaradex.isa.StreamModule.TrickModeDataListHelper.write(ostream, value.trickModeList);
  }
}
