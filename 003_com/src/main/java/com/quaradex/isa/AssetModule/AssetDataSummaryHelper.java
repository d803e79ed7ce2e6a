/*
 * Translates AssetDataSummary records to and from CORBA streams and Any values, and describes them
 * to the ORB as a sixteen-member struct TypeCode. The member list built in type(), the reads in
 * read and the writes in write must all follow one field order. The stream carries no field names,
 * so reordering any one of them shifts every later value. Nested members use the helpers of
 * AdministrativeState, OperationalState and the content-data list for both their TypeCodes and
 * their encoding.
 */
package com.quaradex.isa.AssetModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class AssetDataSummaryHelper
{
  /**
   * Struct TypeCode shared by insert, extract and the holder class. It stays null until type() is
   * first called.
   */
  private static org.omg.CORBA.TypeCode typeCode_;
  /**
   * Encodes the struct into a fresh stream from the Any, then loads those bytes back into the Any
   * together with this TypeCode. The Any then carries both the value and its type description.
   */
  public static void insert(Any a, AssetDataSummary that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  /**
   * Decodes only when the Any's TypeCode is equivalent to this struct's. Any other content raises
   * BAD_OPERATION instead of being misread.
   */
  public static AssetDataSummary extract(Any a) {
    if (a.type().equivalent(type()))
      return read(a.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static TypeCode type() {
    // The ORB from ORB.init() serves only as a TypeCode factory here. The full member description
    // is built once and then cached.
    if (typeCode_ == null) {
        ORB orb = ORB.init();
        // One slot for each of the sixteen fields of AssetDataSummary, indexed in wire order.
        org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[16];
        org.omg.CORBA.TypeCode _tcOf_members0 = null;
        // The eight string fields at indexes 0 to 7 each get the primitive string TypeCode.
        _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            _members[0] = new org.omg.CORBA.StructMember (
              "servantName",
              _tcOf_members0,
              null);
        org.omg.CORBA.TypeCode _tcOf_members1 = null;
        _tcOf_members1 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            _members[1] = new org.omg.CORBA.StructMember (
              "stringifiedAssetIOR",
              _tcOf_members1,
              null);
        org.omg.CORBA.TypeCode _tcOf_members2 = null;
        _tcOf_members2 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            _members[2] = new org.omg.CORBA.StructMember (
              "assetID",
              _tcOf_members2,
              null);
        org.omg.CORBA.TypeCode _tcOf_members3 = null;
        _tcOf_members3 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            _members[3] = new org.omg.CORBA.StructMember (
              "providerID",
              _tcOf_members3,
              null);
        org.omg.CORBA.TypeCode _tcOf_members4 = null;
        _tcOf_members4 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            _members[4] = new org.omg.CORBA.StructMember (
              "assetType",
              _tcOf_members4,
              null);
        org.omg.CORBA.TypeCode _tcOf_members5 = null;
        _tcOf_members5 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            _members[5] = new org.omg.CORBA.StructMember (
              "assetDescription",
              _tcOf_members5,
              null);
        org.omg.CORBA.TypeCode _tcOf_members6 = null;
        _tcOf_members6 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            _members[6] = new org.omg.CORBA.StructMember (
              "assetName",
              _tcOf_members6,
              null);
        org.omg.CORBA.TypeCode _tcOf_members7 = null;
        _tcOf_members7 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            _members[7] = new org.omg.CORBA.StructMember (
              "parentAssetName",
              _tcOf_members7,
              null);
        org.omg.CORBA.TypeCode _tcOf_members8 = null;
        // IDL long is 32 bits and maps to Java int, matching versionMajor, versionMinor and
        // metadataVersion.
        _tcOf_members8 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[8] = new org.omg.CORBA.StructMember (
              "versionMajor",
              _tcOf_members8,
              null);
        org.omg.CORBA.TypeCode _tcOf_members9 = null;
        _tcOf_members9 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[9] = new org.omg.CORBA.StructMember (
              "versionMinor",
              _tcOf_members9,
              null);
        org.omg.CORBA.TypeCode _tcOf_members10 = null;
        _tcOf_members10 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[10] = new org.omg.CORBA.StructMember (
              "metadataVersion",
              _tcOf_members10,
              null);
        org.omg.CORBA.TypeCode _tcOf_members11 = null;
        // createTime uses long long, the 64-bit IDL type that maps to Java long.
        _tcOf_members11 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            _members[11] = new org.omg.CORBA.StructMember (
              "createTime",
              _tcOf_members11,
              null);
        org.omg.CORBA.TypeCode _tcOf_members12 = null;
        // Nested types take their TypeCodes from their own helpers, so this struct's description
        // embeds them.
        _tcOf_members12 = com.quaradex.isa.ServerModule.AdministrativeStateHelper.type ();
            _members[12] = new org.omg.CORBA.StructMember (
              "adminState",
              _tcOf_members12,
              null);
        org.omg.CORBA.TypeCode _tcOf_members13 = null;
        _tcOf_members13 = com.quaradex.isa.ServerModule.OperationalStateHelper.type ();
            _members[13] = new org.omg.CORBA.StructMember (
              "opState",
              _tcOf_members13,
              null);
        org.omg.CORBA.TypeCode _tcOf_members14 = null;
        _tcOf_members14 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members[14] = new org.omg.CORBA.StructMember (
              "bContentProvisioned",
              _tcOf_members14,
              null);
        org.omg.CORBA.TypeCode _tcOf_members15 = null;
        // The content list contributes its own sequence TypeCode, so the struct description
        // includes the whole ContentData layout.
        _tcOf_members15 = com.quaradex.isa.AssetModule.ContentDataListHelper.type ();
            _members[15] = new org.omg.CORBA.StructMember (
              "content_dataList",
              _tcOf_members15,
              null);
          // Binds the repository ID, the name AssetDataSummary and the sixteen members, in index
          // order, into one struct TypeCode.
          typeCode_ = orb.create_struct_tc(AssetDataSummaryHelper.id(), "AssetDataSummary", _members);
    }
    return typeCode_;
  }
  public static String id() {
    return "IDL:isa.quaradex.com/AssetModule/AssetDataSummary:1.0";
  }
  /**
   * Builds a new record and fills it by consuming the stream strictly in member order. The stream
   * must be positioned at the start of an encoded AssetDataSummary.
   */
  public static AssetDataSummary read(org.omg.CORBA.portable.InputStream istream) {
    AssetDataSummary value = new AssetDataSummary();
    value.servantName = istream.read_string();
    value.stringifiedAssetIOR = istream.read_string();
    value.assetID = istream.read_string();
    value.providerID = istream.read_string();
    value.assetType = istream.read_string();
    value.assetDescription = istream.read_string();
    value.assetName = istream.read_string();
    value.parentAssetName = istream.read_string();
    value.versionMajor = istream.read_long();
    value.versionMinor = istream.read_long();
    value.metadataVersion = istream.read_long();
    // This must stay read_longlong to match write_longlong in write. Otherwise every later field
    // would be read from the wrong offset.
    value.createTime = istream.read_longlong();
    value.adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(istream);
    value.opState = com.quaradex.isa.ServerModule.OperationalStateHelper.read(istream);
    value.bContentProvisioned = istream.read_boolean();
    // The content list is read last, so its length prefix directly follows the boolean.
    value.content_dataList = com.quaradex.isa.AssetModule.ContentDataListHelper.read(istream);
    return value;
  }
  /**
   * Writes the fields in exactly the order read expects. value itself must not be null.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, AssetDataSummary value) {
    ostream.write_string(value.servantName);
    ostream.write_string(value.stringifiedAssetIOR);
    ostream.write_string(value.assetID);
    ostream.write_string(value.providerID);
    ostream.write_string(value.assetType);
    ostream.write_string(value.assetDescription);
    ostream.write_string(value.assetName);
    ostream.write_string(value.parentAssetName);
    ostream.write_long(value.versionMajor);
    ostream.write_long(value.versionMinor);
    ostream.write_long(value.metadataVersion);
    ostream.write_longlong(value.createTime);
    // The two state values are encoded by their own helpers, between the timestamp and the
    // provisioning flag.
    com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(ostream, value.adminState);
    com.quaradex.isa.ServerModule.OperationalStateHelper.write(ostream, value.opState);
    ostream.write_boolean(value.bContentProvisioned);
    com.quaradex.isa.AssetModule.ContentDataListHelper.write(ostream, value.content_dataList);
  }
}
