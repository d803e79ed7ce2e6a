/*
 * Encodes an access criteria byte array as a CORBA octet sequence: a 32-bit length, then the
 * bytes, so {1, 2, 3} is written as length 3 followed by three octets and read back the same way.
 * type() describes it as an alias of an unbounded sequence and keeps that TypeCode in _type after
 * the first call.
 */
package com.quaradex.isa.ConditionalAccessSystemModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Sequence of octets holding an access criteria expression
public final class AccessCriteriaTypeHelper
{
  private static TypeCode _type = null;
  public static void insert (Any a, byte[] that)
  {
    // The Any's type is set first so the bytes written to its stream are read back as this alias.
    a.type (type ());
    write (a.create_output_stream (), that);
  }
  public static byte[] extract (Any a)
  {
    return read (a.create_input_stream ());
  }
  public static TypeCode type ()
  {
    if (_type == null) {
        ORB orb = ORB.init();
        _type = orb.create_alias_tc(id(), "AccessCriteriaType", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.from_int(10))));
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:isa.quaradex.com/ConditionalAccessSystemModule/AccessCriteriaType:1.0";
  }
  public static byte[] read (InputStream istream)
  {
    byte value[] = null;
    int length = istream.read_long ();
    value = new byte[length];
    istream.read_octet_array (value, 0, length);
    return value;
  }
  public static void write (OutputStream ostream, byte[] value)
  {
    ostream.write_long (value.length);
    ostream.write_octet_array (value, 0, value.length);
  }
}
