/*
 * Encodes Spot structs for CORBA streams and Any values. The TypeCode from type() lists client,
 * agencyCode, campaignID, ISAN and playAsset. write and read move those fields in the same
 * sequence: the four strings directly on the stream, then the PAID value through PAIDHelper.
 * insert and extract combine these with the TypeCode check.
 */
package com.quaradex.isa.PlaylistModule;

public final class SpotHelper
{
  private static String  _id = "IDL:isa.quaradex.com/PlaylistModule/Spot:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.PlaylistModule.Spot that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The Any takes in the bytes just written along with this TypeCode, replacing what it held
    // before.
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes only when the Any's TypeCode is equivalent to Spot's; otherwise it throws
   * BAD_OPERATION.
   */
  public static com.quaradex.isa.PlaylistModule.Spot extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Five members, at positions matching the order that read and write use.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
      _members0[0] = new org.omg.CORBA.StructMember (
        "client",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
        null);
      _members0[1] = new org.omg.CORBA.StructMember (
        "agencyCode",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
        null);
      _members0[2] = new org.omg.CORBA.StructMember (
        "campaignID",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
        null);
      _members0[3] = new org.omg.CORBA.StructMember (
        "ISAN",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
        null);
      _members0[4] = new org.omg.CORBA.StructMember (
        "playAsset",
        com.quaradex.isa.PlaylistModule.PAIDHelper.type (),
        null);
      // Built once and stored; later calls skip ORB.init and return the cached object.
      __typeCode = orb.create_struct_tc (com.quaradex.isa.PlaylistModule.SpotHelper.id (), "Spot", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.PlaylistModule.Spot read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.PlaylistModule.Spot value = new com.quaradex.isa.PlaylistModule.Spot ();
    // The four strings are positional on the wire, so their read order must match the write order
    // exactly.
    value.client = istream.read_string ();
    value.agencyCode = istream.read_string ();
    value.campaignID = istream.read_string ();
    value.ISAN = istream.read_string ();
    value.playAsset = com.quaradex.isa.PlaylistModule.PAIDHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PlaylistModule.Spot value)
  {
    ostream.write_string (value.client);
    ostream.write_string (value.agencyCode);
    ostream.write_string (value.campaignID);
    ostream.write_string (value.ISAN);
    com.quaradex.isa.PlaylistModule.PAIDHelper.write (ostream, value.playAsset);
  }

}
