/*
 * Marshals arrays of StreamTrickModeEvent as an unbounded sequence. write emits the element count
 * as an unsigned long and then each element through StreamTrickModeEventHelper, and read rebuilds
 * the array from that count. The TypeCode is an alias named StreamTrickModeEventList that wraps a
 * sequence of the event struct's TypeCode.
 */
package com.quaradex.isa.StreamModule;

final public class StreamTrickModeEventListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.StreamModule.StreamTrickModeEvent[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static com.quaradex.isa.StreamModule.StreamTrickModeEvent[] extract(org.omg.CORBA.Any a) {
    if ( !a.type().equivalent(type()) ) throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.TypeCode _memberType;
      _memberType = com.quaradex.isa.StreamModule.StreamTrickModeEventHelper.type();
      // A bound of 0 in create_sequence_tc means the sequence has no maximum length.
      typeCode_ = orb.create_alias_tc(com.quaradex.isa.StreamModule.StreamTrickModeEventListHelper.id(),"StreamTrickModeEventList",orb.create_sequence_tc(0,_memberType));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:isa.quaradex.com/StreamModule/StreamTrickModeEventList:1.0";
  }

  public static com.quaradex.isa.StreamModule.StreamTrickModeEvent[] read(org.omg.CORBA.portable.InputStream istream) {
    com.quaradex.isa.StreamModule.StreamTrickModeEvent[] value;
    // The count is read before the array is allocated, so a count of 2 gives two slots and two
    // struct reads, and a count of 0 gives an empty array rather than null.
    int _len0 = istream.read_ulong();
    value = new com.quaradex.isa.StreamModule.StreamTrickModeEvent[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = StreamTrickModeEventHelper.read(istream);
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.StreamModule.StreamTrickModeEvent[] value){
    ostream.write_ulong(value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      StreamTrickModeEventHelper.write(ostream,value[_i0]);
  }
}
