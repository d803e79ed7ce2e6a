/*
 * Marshals TrickModeData arrays as an unbounded sequence. write sends the length as an unsigned
 * long and then each struct through TrickModeDataHelper, and read allocates an array of the
 * received length and fills it in order. type wraps a sequence of the struct TypeCode in an alias
 * named TrickModeDataList.
 */
package com.quaradex.isa.StreamModule;

final public class TrickModeDataListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.StreamModule.TrickModeData[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static com.quaradex.isa.StreamModule.TrickModeData[] extract(org.omg.CORBA.Any a) {
    if ( !a.type().equivalent(type()) ) throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.TypeCode _memberType;
      _memberType = com.quaradex.isa.StreamModule.TrickModeDataHelper.type();
      typeCode_ = orb.create_alias_tc(com.quaradex.isa.StreamModule.TrickModeDataListHelper.id(),"TrickModeDataList",orb.create_sequence_tc(0,_memberType));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:isa.quaradex.com/StreamModule/TrickModeDataList:1.0";
  }

  public static com.quaradex.isa.StreamModule.TrickModeData[] read(org.omg.CORBA.portable.InputStream istream) {
    com.quaradex.isa.StreamModule.TrickModeData[] value;
    // A count of 3 allocates three slots and then reads three structs; a count of 0 returns an
    // empty array, not null.
    int _len0 = istream.read_ulong();
    value = new com.quaradex.isa.StreamModule.TrickModeData[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = TrickModeDataHelper.read(istream);
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.StreamModule.TrickModeData[] value){
    // The length goes first so that read can size its array before it decodes any elements.
    ostream.write_ulong(value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      TrickModeDataHelper.write(ostream,value[_i0]);
  }
}
