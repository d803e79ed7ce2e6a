/*
 * Marshals AssetDataSummary arrays, on streams and inside Any values, as an unbounded sequence
 * aliased under the AssetDataSummaryList repository ID. On the wire this is an unsigned element
 * count followed by each record as AssetDataSummaryHelper encodes it.
 */
package com.quaradex.isa.AssetModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class AssetDataSummaryListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(Any a, AssetDataSummary[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static AssetDataSummary[] extract(Any a) {
    if (a.type().equivalent(type()))
      return read(a.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static TypeCode type() {
    if (typeCode_ == null) {
        ORB orb = ORB.init();
        // A bound of 0 means unbounded. The alias wraps the element TypeCode, which
        // AssetDataSummaryHelper builds on its own first use.
        typeCode_ = orb.create_alias_tc(AssetDataSummaryListHelper.id(), "AssetDataSummaryList", orb.create_sequence_tc(0, com.quaradex.isa.AssetModule.AssetDataSummaryHelper.type()));
    }
    return typeCode_;
  }
  public static String id() {
    return "IDL:isa.quaradex.com/AssetModule/AssetDataSummaryList:1.0";
  }
  public static AssetDataSummary[] read(org.omg.CORBA.portable.InputStream in) {
    // A count above Integer.MAX_VALUE comes back negative and makes the allocation throw
    // NegativeArraySizeException.
    int l = in.read_ulong();
    AssetDataSummary[] a = new AssetDataSummary[l];
    for (int i = 0; i < a.length; i++)
      a[i] = AssetDataSummaryHelper.read(in);
    return a;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, AssetDataSummary[] a) {
    // a must not be null. A zero-length array writes only the count 0.
    int l = a.length;
    out.write_ulong(l);
    for (int i = 0; i < l; i++)
      AssetDataSummaryHelper.write(out, a[i]);
  }
}
