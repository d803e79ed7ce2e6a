/*
 * Converts Asset arrays to and from CORBA streams and Any values as the anAsset_def alias of an
 * unbounded Asset sequence. write emits a ulong count and then each element through AssetHelper,
 * and read consumes that same layout, so the two must change together. insert and extract reuse
 * read and write, and type builds the cached TypeCode they check against.
 */
package com.quaradex.isa.AssetModule.AssetFactoryPackage;

import com.quaradex.isa.AssetModule.Asset;

//-------------------------------------------------------------------

// IDL typedef 'anAsset_def' TypeCode

//-------------------------------------------------------------------
public final class anAsset_defHelper {

  public static void insert (org.omg.CORBA.Any a, Asset[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Asset[] extract (org.omg.CORBA.Any a) {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type () {
    // Built once and then reused. A bound of 0 makes the sequence unbounded, and the alias wraps
    // it so Any values carry the anAsset_def ID.
    if (__typeCode == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = com.quaradex.isa.AssetModule.AssetHelper.type ();
      __typeCode = orb.create_sequence_tc (0, __typeCode);
      __typeCode = orb.create_alias_tc (com.quaradex.isa.AssetModule.AssetFactoryPackage.anAsset_defHelper.id (), "anAsset_def", __typeCode);
    }
    return __typeCode;
  }

  public static String id () {
    return "IDL:isa.quaradex.com/AssetModule/AssetFactory/anAsset_def:1.0";
  }

  public static Asset[] read (org.omg.CORBA.portable.InputStream istream) {
    Asset value[] = null;
    // A count above Integer.MAX_VALUE arrives as a negative int, so the allocation below throws
    // NegativeArraySizeException.
    int _len0 = istream.read_ulong ();
    value = new Asset[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quaradex.isa.AssetModule.AssetHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Asset[] value) {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quaradex.isa.AssetModule.AssetHelper.write (ostream, value[_i0]);
  }

}
