/*
 * Converts AssetListSummary structs to and from ORB streams and Any values, and describes them
 * with a nine-member struct TypeCode. write emits oid, createTime and the five descriptive
 * strings, then adminState and opState through the ServerModule state helpers. read consumes them
 * in that same order into a fresh object. insert marshals into the Any's output stream and reloads
 * the Any with the struct TypeCode, and extract refuses an Any whose TypeCode is not equivalent.
 */
package com.quaradex.isa.AssetModule;

public final class AssetListSummaryHelper
{
  private static String  _id = "IDL:isa.quaradex.com/AssetModule/AssetListSummary:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.AssetModule.AssetListSummary that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.AssetModule.AssetListSummary extract (org.omg.CORBA.Any a)
  {
    // A mismatched Any raises BAD_OPERATION, so callers get an exception rather than a partly
    // decoded struct.
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and cached in __typeCode, and later calls reuse it; building it also
    // calls the ServerModule state helpers' type() for members 7 and 8.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [9];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[0] = new org.omg.CORBA.StructMember (
        "oid",
        _tcOf_members0,
        null);
      // createTime is tk_longlong, matching its Java long field; the other scalar members are
      // strings.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      _members0[1] = new org.omg.CORBA.StructMember (
        "createTime",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[2] = new org.omg.CORBA.StructMember (
        "providerID",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[3] = new org.omg.CORBA.StructMember (
        "assetID",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[4] = new org.omg.CORBA.StructMember (
        "assetName",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[5] = new org.omg.CORBA.StructMember (
        "assetType",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[6] = new org.omg.CORBA.StructMember (
        "description",
        _tcOf_members0,
        null);
      // The state members take their TypeCodes from the ServerModule helpers, so this struct's
      // description embeds theirs.
      _tcOf_members0 = com.quaradex.isa.ServerModule.AdministrativeStateHelper.type ();
      _members0[7] = new org.omg.CORBA.StructMember (
        "adminState",
        _tcOf_members0,
        null);
      _tcOf_members0 = com.quaradex.isa.ServerModule.OperationalStateHelper.type ();
      _members0[8] = new org.omg.CORBA.StructMember (
        "opState",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.quaradex.isa.AssetModule.AssetListSummaryHelper.id (), "AssetListSummary", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.AssetModule.AssetListSummary read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.AssetModule.AssetListSummary value = new com.quaradex.isa.AssetModule.AssetListSummary ();
    // The order here must match write exactly: the stream carries no field names, so swapping two
    // string reads would put, for example, assetName into assetID.
    value.oid = istream.read_string ();
    value.createTime = istream.read_longlong ();
    value.providerID = istream.read_string ();
    value.assetID = istream.read_string ();
    value.assetName = istream.read_string ();
    value.assetType = istream.read_string ();
    value.description = istream.read_string ();
    // Both states are read last, each by its ServerModule helper, so in the stream they follow the
    // description string.
    value.adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (istream);
    value.opState = com.quaradex.isa.ServerModule.OperationalStateHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.AssetModule.AssetListSummary value)
  {
    ostream.write_string (value.oid);
    // For example, a summary with createTime 1000 writes oid, then the 64-bit value 1000, then
    // providerID, assetID, assetName, assetType and description, and finally the two states.
    ostream.write_longlong (value.createTime);
    ostream.write_string (value.providerID);
    ostream.write_string (value.assetID);
    ostream.write_string (value.assetName);
    ostream.write_string (value.assetType);
    ostream.write_string (value.description);
    com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (ostream, value.adminState);
    com.quaradex.isa.ServerModule.OperationalStateHelper.write (ostream, value.opState);
  }

}
