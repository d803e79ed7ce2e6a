/*
 * Converts Spot arrays to and from their CORBA wire form and to and from Any values, under the
 * alias type SpotList for an unbounded Spot sequence. write and read share one layout: an unsigned
 * long count, then each Spot in order through SpotHelper. insert and extract go through that same
 * pair.
 */
package com.quaradex.isa.PlaylistModule;

public final class SpotListHelper
{
  /**
   * Built on the first type() call and reused after that.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, Spot[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static Spot[] extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "SpotList", orb.create_sequence_tc(0, SpotHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:isa.quaradex.com/PlaylistModule/SpotList:1.0";
  }

  public static Spot[] read(org.omg.CORBA.portable.InputStream in)
  {
    Spot[] that;
    // A count of 0 gives an empty array, not null; a count of 3 reads three Spots back to back.
    int length0 = in.read_ulong();
    that = new Spot[length0];
    for(int i = 0; i < that.length; i++)
      that[i] = SpotHelper.read(in);
    return that;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, Spot[] that)
  {
    out.write_ulong(that.length);
    for(int i = 0; i < that.length; i++)
      SpotHelper.write(out, that[i]);
  }
}
