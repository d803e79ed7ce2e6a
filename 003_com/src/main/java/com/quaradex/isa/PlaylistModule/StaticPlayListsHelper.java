/*
 * Converts StaticPlayList arrays to and from the StaticPlayLists alias, an unbounded sequence, for
 * both streams and Any values. On the wire this is an unsigned long count followed by each element
 * written by StaticPlayListHelper. The stub reads getStaticPlaylists replies in this layout.
 */
package com.quaradex.isa.PlaylistModule;

public final class StaticPlayListsHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, StaticPlayList[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static StaticPlayList[] extract(org.omg.CORBA.Any any)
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
      // A bound of 0 marks the sequence as unbounded.
      typeCode_ = orb.create_alias_tc(id(), "StaticPlayLists", orb.create_sequence_tc(0, StaticPlayListHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:isa.quaradex.com/PlaylistModule/StaticPlayLists:1.0";
  }

  public static StaticPlayList[] read(org.omg.CORBA.portable.InputStream in)
  {
    StaticPlayList[] that;
    int length0 = in.read_ulong();
    that = new StaticPlayList[length0];
    for(int i = 0; i < that.length; i++)
      that[i] = StaticPlayListHelper.read(in);
    return that;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, StaticPlayList[] that)
  {
    // For a two-element array this writes 2 and then both structs; a null array fails with
    // NullPointerException at that.length.
    out.write_ulong(that.length);
    for(int i = 0; i < that.length; i++)
      StaticPlayListHelper.write(out, that[i]);
  }
}
