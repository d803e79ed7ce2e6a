/*
 * Marshals the AssetListQuery struct field by field in declaration order: name, providerId,
 * assetType, then numberOfDays. It also builds a matching struct TypeCode on first use. insert
 * encodes the struct into the Any's output stream and reloads the Any from it with that TypeCode,
 * while extract checks TypeCode equivalence and decodes a new object.
 */
package com.quaradex.isa.AssetModule;

public final class AssetListQueryHelper
{
  private static String  _id = "IDL:isa.quaradex.com/AssetModule/AssetListQuery:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.AssetModule.AssetListQuery that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.AssetModule.AssetListQuery extract (org.omg.CORBA.Any a)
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
      // The four members must be listed in the same order that read and write use, because a
      // struct TypeCode describes the encoded layout.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[0] = new org.omg.CORBA.StructMember (
        "name",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[1] = new org.omg.CORBA.StructMember (
        "providerId",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[2] = new org.omg.CORBA.StructMember (
        "assetType",
        _tcOf_members0,
        null);
      // tk_long is the 32-bit IDL long, which matches the Java int numberOfDays.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[3] = new org.omg.CORBA.StructMember (
        "numberOfDays",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.quaradex.isa.AssetModule.AssetListQueryHelper.id (), "AssetListQuery", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.AssetModule.AssetListQuery read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read back in the exact order write emits them: a query written as name,
    // providerId, assetType and 7 yields three strings followed by one 4-byte integer, and read
    // consumes them in that sequence.
    com.quaradex.isa.AssetModule.AssetListQuery value = new com.quaradex.isa.AssetModule.AssetListQuery ();
    value.name = istream.read_string ();
    value.providerId = istream.read_string ();
    value.assetType = istream.read_string ();
    value.numberOfDays = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.AssetModule.AssetListQuery value)
  {
    ostream.write_string (value.name);
    ostream.write_string (value.providerId);
    ostream.write_string (value.assetType);
    ostream.write_long (value.numberOfDays);
  }

}
