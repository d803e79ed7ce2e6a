/*
 * Marshals AssetListSummaries, a sequence of AssetListSummary structs, as a ulong element count
 * followed by each struct in order through AssetListSummaryHelper. The TypeCode is an alias over
 * an unbounded sequence of the summary struct, built once and cached. insert and extract
 * round-trip the array through the Any's own streams.
 */
package com.quaradex.isa.AssetModule;

public final class AssetListSummariesHelper
{
  private static String  _id = "IDL:isa.quaradex.com/AssetModule/AssetListSummaries:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.AssetModule.AssetListSummary[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.AssetModule.AssetListSummary[] extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.TypeCode _tcOf_members = null;
      _tcOf_members = com.quaradex.isa.AssetModule.AssetListSummaryHelper.type ();
      __typeCode = orb.create_alias_tc (com.quaradex.isa.AssetModule.AssetListSummariesHelper.id (), "AssetListSummaries", orb.create_sequence_tc (0, _tcOf_members));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.AssetModule.AssetListSummary[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.AssetModule.AssetListSummary value[] = null;
    // A count above Integer.MAX_VALUE turns negative in this int and the array allocation throws;
    // a count of 0 gives an empty array.
    int _len0 = istream.read_ulong ();
    value = new com.quaradex.isa.AssetModule.AssetListSummary[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quaradex.isa.AssetModule.AssetListSummaryHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.AssetModule.AssetListSummary[] value)
  {
    // The array must be non-null, since its length is written before any element.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quaradex.isa.AssetModule.AssetListSummaryHelper.write (ostream, value[_i0]);
  }

}
