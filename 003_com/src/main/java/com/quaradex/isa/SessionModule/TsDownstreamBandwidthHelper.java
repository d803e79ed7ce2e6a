/*
 * Marshals TsDownstreamBandwidth structs to and from CORBA streams and Any values. write emits
 * bandwidth as a 64-bit integer and then hands tsid to LongResourceDescriptorValueHelper. read
 * consumes the same two fields in the same order into a fresh object. type() builds a struct
 * TypeCode whose member list mirrors that field order and caches it after the first call.
 */
package com.quaradex.isa.SessionModule;

public final class TsDownstreamBandwidthHelper
{
  private static String  _id = "IDL:isa.quaradex.com/SessionModule/TsDownstreamBandwidth:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.SessionModule.TsDownstreamBandwidth that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.SessionModule.TsDownstreamBandwidth extract (org.omg.CORBA.Any a)
  {
    // An Any holding any other type is rejected with BAD_OPERATION, so read never decodes bytes
    // laid out for a different struct.
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member order, bandwidth then tsid, has to match the order used by read and write.
      // Otherwise an Any's contents would be interpreted against the wrong layout. The nested tsid
      // TypeCode comes from its own helper, so it is built first.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.quaradex.isa.SessionModule.TsDownstreamBandwidthHelper.id (), "TsDownstreamBandwidth", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
              "bandwidth",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
              null),
            new org.omg.CORBA.StructMember (
              "tsid",
              com.quaradex.isa.SessionModule.LongResourceDescriptorValueHelper.type (),
              null)});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.SessionModule.TsDownstreamBandwidth read (org.omg.CORBA.portable.InputStream istream)
  {
    // A new struct is allocated for each call, and fields are assigned in wire order; reading tsid
    // before bandwidth would misalign the stream.
    com.quaradex.isa.SessionModule.TsDownstreamBandwidth value = new com.quaradex.isa.SessionModule.TsDownstreamBandwidth ();
    value.bandwidth = istream.read_longlong ();
    value.tsid = com.quaradex.isa.SessionModule.LongResourceDescriptorValueHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.SessionModule.TsDownstreamBandwidth value)
  {
    ostream.write_longlong (value.bandwidth);
    com.quaradex.isa.SessionModule.LongResourceDescriptorValueHelper.write (ostream, value.tsid);
  }

}
