/*
 * Encodes Segment arrays as an unbounded CORBA sequence named SegmentList, for streams and Any
 * values. write emits the array length as an unsigned long and then each Segment through
 * SegmentHelper. read takes the count first, allocates the array and fills it in index order.
 * insert and extract build on these with type().
 */
package com.quaradex.isa.PlaylistModule;

public final class SegmentListHelper
{
  private static String  _id = "IDL:isa.quaradex.com/PlaylistModule/SegmentList:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.PlaylistModule.Segment[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.PlaylistModule.Segment[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;

  /**
   * Return the isa.quaradex.com/PlaylistModule/SegmentList:1.0 TypeCode
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Alias over a sequence of Segment with bound 0, meaning unbounded.
      __typeCode = orb.create_alias_tc (com.quaradex.isa.PlaylistModule.SegmentListHelper.id (), "SegmentList", orb.create_sequence_tc (0, com.quaradex.isa.PlaylistModule.SegmentHelper.type ()));
    }
    return __typeCode;
  }

  /**
   * Return the isa.quaradex.com/PlaylistModule/SegmentList:1.0 IDL ID
   */
  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.PlaylistModule.Segment[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.PlaylistModule.Segment value[] = null;
    // The count comes before the elements; for example, a two-element list reads 2 and then two
    // Segment structs.
    int _len0 = istream.read_ulong ();
    value = new com.quaradex.isa.PlaylistModule.Segment[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quaradex.isa.PlaylistModule.SegmentHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PlaylistModule.Segment[] value)
  {
    // A null array throws NullPointerException here, before anything is written.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quaradex.isa.PlaylistModule.SegmentHelper.write (ostream, value[_i0]);
  }

}
