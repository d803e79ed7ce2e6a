/*
 * Marshals AssetList, a sequence of Asset references, as a ulong count followed by each reference
 * through AssetHelper. insert writes into the Any's own output stream and then has the Any read it
 * back with the alias TypeCode, so the Any holds the encoded sequence rather than the Java array;
 * extract decodes a new array.
 */
package com.quaradex.isa.AssetModule;


//typedef sequence<Asset> AssetList;
public final class AssetListHelper
{
  private static String  _id = "IDL:isa.quaradex.com/AssetModule/AssetList:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.AssetModule.Asset[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.AssetModule.Asset[] extract (org.omg.CORBA.Any a)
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
      _tcOf_members = com.quaradex.isa.AssetModule.AssetHelper.type ();
      // Bound 0 makes the sequence unbounded; the element TypeCode comes from AssetHelper, which
      // builds its own on first use.
      __typeCode = orb.create_alias_tc (com.quaradex.isa.AssetModule.AssetListHelper.id (), "AssetList", orb.create_sequence_tc (0, _tcOf_members));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.AssetModule.Asset[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.AssetModule.Asset value[] = null;
    // The count arrives as an unsigned 32-bit value; one above Integer.MAX_VALUE turns negative
    // here and the array allocation throws.
    int _len0 = istream.read_ulong ();
    value = new com.quaradex.isa.AssetModule.Asset[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quaradex.isa.AssetModule.AssetHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.AssetModule.Asset[] value)
  {
    // A null array throws NullPointerException here, before anything is written.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quaradex.isa.AssetModule.AssetHelper.write (ostream, value[_i0]);
  }

}
