/*
 * Converts AssetData arrays to and from their CORBA wire form and into or out of an Any,
 * describing them to the ORB as an unbounded sequence aliased under a fixed repository ID. read
 * and write put an unsigned element count first, then hand each element to AssetDataHelper.
 */
package com.quaradex.isa.AssetModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class AssetDataListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(Any a, AssetData[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static AssetData[] extract(Any a) {
    if (a.type().equivalent(type()))
      return read(a.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static TypeCode type() {
    if (typeCode_ == null) {
        ORB orb = ORB.init();
        // A bound of 0 makes the sequence unbounded. The alias TypeCode is built on the first call
        // and then reused from typeCode_.
        typeCode_ = orb.create_alias_tc(AssetDataListHelper.id(), "AssetDataList", orb.create_sequence_tc(0, com.quaradex.isa.AssetModule.AssetDataHelper.type()));
    }
    return typeCode_;
  }
  public static String id() {
    return "IDL:isa.quaradex.com/AssetModule/AssetDataList:1.0";
  }
  public static AssetData[] read(org.omg.CORBA.portable.InputStream in) {
    // A count above Integer.MAX_VALUE comes back negative here, so the array allocation throws
    // NegativeArraySizeException.
    int l = in.read_ulong();
    AssetData[] a = new AssetData[l];
    for (int i = 0; i < a.length; i++)
      a[i] = AssetDataHelper.read(in);
    return a;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, AssetData[] a) {
    // a must not be null. An empty array writes only the count 0.
    int l = a.length;
    out.write_ulong(l);
    for (int i = 0; i < l; i++)
      AssetDataHelper.write(out, a[i]);
  }
}
