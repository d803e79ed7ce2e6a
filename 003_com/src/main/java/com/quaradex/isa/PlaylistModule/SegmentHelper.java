/*
 * Encodes Segment structs for CORBA streams and Any values. type() describes eight members, and
 * read and write walk the same eight fields in the same order. The id, the two play times and the
 * content type go through their own helpers, while the strings and the flag are handled directly.
 * That shared order is the wire format, so adding or moving a field means changing all three
 * methods together. insert and extract wrap write and read with the cached TypeCode.
 */
package com.quaradex.isa.PlaylistModule;

public final class SegmentHelper
{
  private static String  _id = "IDL:isa.quaradex.com/PlaylistModule/Segment:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.PlaylistModule.Segment that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // read_value takes the Any's new contents from the bytes written just above, so write must
    // finish first.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.PlaylistModule.Segment extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    // A mismatched TypeCode is reported as BAD_OPERATION instead of decoding bytes of another
    // type.
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Eight entries, one per Segment field, at the same positions that read and write use.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
      // segmentId takes its TypeCode from SegmentIdentifierHelper, matching how read and write
      // encode it.
      _members0[0] = new org.omg.CORBA.StructMember (
        "segmentId",
        com.quaradex.isa.StreamModule.SegmentIdentifierHelper.type (),
        null);
      _members0[1] = new org.omg.CORBA.StructMember (
        "providerId",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
        null);
      _members0[2] = new org.omg.CORBA.StructMember (
        "assetId",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
        null);
      _members0[3] = new org.omg.CORBA.StructMember (
        "start",
        com.quaradex.isa.StreamModule.NormalPlayTimeHelper.type (),
        null);
      _members0[4] = new org.omg.CORBA.StructMember (
        "end",
        com.quaradex.isa.StreamModule.NormalPlayTimeHelper.type (),
        null);
      _members0[5] = new org.omg.CORBA.StructMember (
        "trickModeEnabled",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
        null);
      _members0[6] = new org.omg.CORBA.StructMember (
        "availCode",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
        null);
      _members0[7] = new org.omg.CORBA.StructMember (
        "contentType",
        com.quaradex.isa.PlaylistModule.ContentTypeHelper.type (),
        null);
      // Cached in __typeCode; it is built only on the first call.
      __typeCode = orb.create_struct_tc (com.quaradex.isa.PlaylistModule.SegmentHelper.id (), "Segment", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.PlaylistModule.Segment read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.PlaylistModule.Segment value = new com.quaradex.isa.PlaylistModule.Segment ();
    value.segmentId = com.quaradex.isa.StreamModule.SegmentIdentifierHelper.read (istream);
    value.providerId = istream.read_string ();
    value.assetId = istream.read_string ();
    // start and end share one helper and are read in that order; swapping them here alone would
    // exchange the two times.
    value.start = com.quaradex.isa.StreamModule.NormalPlayTimeHelper.read (istream);
    value.end = com.quaradex.isa.StreamModule.NormalPlayTimeHelper.read (istream);
    value.trickModeEnabled = istream.read_boolean ();
    value.availCode = istream.read_string ();
    value.contentType = com.quaradex.isa.PlaylistModule.ContentTypeHelper.read (istream);
    return value;
  }

  /**
   * Writes in the order read expects: id, provider, asset, start, end, flag, avail code, then
   * content type.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PlaylistModule.Segment value)
  {
    com.quaradex.isa.StreamModule.SegmentIdentifierHelper.write (ostream, value.segmentId);
    ostream.write_string (value.providerId);
    ostream.write_string (value.assetId);
    com.quaradex.isa.StreamModule.NormalPlayTimeHelper.write (ostream, value.start);
    com.quaradex.isa.StreamModule.NormalPlayTimeHelper.write (ostream, value.end);
    ostream.write_boolean (value.trickModeEnabled);
    ostream.write_string (value.availCode);
    com.quaradex.isa.PlaylistModule.ContentTypeHelper.write (ostream, value.contentType);
  }

}
