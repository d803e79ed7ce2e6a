/*
 * Marshals the PrivateDataUU alias, an unbounded octet sequence held in Java as a byte array, as a
 * 32-bit length followed by the raw bytes.
 */
package com.quaradex.isa.DSM;

/** 
* Generated from IDL alias "PrivateDataUU"
*/
public final class PrivateDataUUHelper {

  public static void insert(org.omg.CORBA.Any any, byte[] that) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static byte[] extract(org.omg.CORBA.Any any) {
    if (!any.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(any.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode _tc = null;

  public static org.omg.CORBA.TypeCode type() {
    if (_tc == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Bound 0 makes the sequence unbounded, so no length limit is carried in the TypeCode.
      org.omg.CORBA.TypeCode _base = orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
      _tc = orb.create_alias_tc(com.quaradex.isa.DSM.PrivateDataUUHelper.id(), "PrivateDataUU", _base);
    }
    return _tc;
  }

  public static String id() {
    return "IDL:isa.quaradex.com/DSM/PrivateDataUU:1.0";
  }

  public static byte[] read(org.omg.CORBA.portable.InputStream istream) {
    byte[] value = null;
    // read_ulong yields a Java int, so a wire length above 2147483647, such as 0xFFFFFFFF, appears
    // negative and is rejected here.
    int _len_value0 = istream.read_ulong();
    if (_len_value0 < 0)
      throw new org.omg.CORBA.MARSHAL("Sequence length out of range");
    try {
      // The length is compared with available() only when the stream reports a positive count. For
      // example, length 500 with 100 bytes available throws MARSHAL, while a stream reporting 0
      // skips this bound.
      int _avail = istream.available();
      if (_avail > 0 && _len_value0 > _avail)
        throw new org.omg.CORBA.MARSHAL("Sequence length exceeds available data");
    } catch (java.io.IOException e) {
    }
    value = new byte[_len_value0];
    istream.read_octet_array(value, 0, _len_value0);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, byte[] value) {
    ostream.write_ulong(value.length);
    ostream.write_octet_array(value, 0, value.length);
  }

}
