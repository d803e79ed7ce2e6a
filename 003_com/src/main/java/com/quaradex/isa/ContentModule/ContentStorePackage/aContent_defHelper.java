package com.quaradex.isa.ContentModule.ContentStorePackage;

import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;

/**
 * Marshals a Content array as an unbounded sequence: a ulong length followed by each element.
 */
public final class aContent_defHelper
{
/**
 * Insert aContent_def into an any
 * @param a an Any
 * @param that aContent_def value
 */
public static void insert (org.omg.CORBA.Any a, Content[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The Any receives a marshalled copy under the alias TypeCode, not a reference to the caller's
    // array.
    a.read_value (out.create_input_stream (), type ());
  }

/**
 * Extract aContent_def from an Any
 * @param a an Any
 * @return aContent_def value
 */
public static Content[] extract (org.omg.CORBA.Any a)
  {
    // TypeCode equivalence ignores alias names, so the bare sequence type is also accepted; other
    // types throw BAD_OPERATION.
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    else
      return read (a.create_input_stream ());
  }

    //
    // Internal TypeCode value
    //
    private static org.omg.CORBA.TypeCode _tc = null;

/**
 * Return the aContent_def TypeCode
 * @return Type Code
 */
public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // Bound 0 is unbounded. Concurrent first calls may each build an equivalent TypeCode, and
        // the last write wins.
        _tc = orb.create_alias_tc (id (), "aContent_def", orb.create_sequence_tc (0, ContentHelper.type()));
    }
    return _tc;
  }

/**
 * Return the aContent_def IDL ID
 * @return ID
 */
public static String id ()
  {
    return "IDL:isa.quaradex.com/ContentModule/ContentStore/aContent_def:1.0";
  }

/**
 * Read aContent_def from a marshalled stream
 * @param istream the input stream
 * @return the read aContent_def value
 */
public static Content[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // A length above Integer.MAX_VALUE reads negative and makes the array allocation throw.
    int _len0 = istream.read_ulong ();
    Content[] value = new Content[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = (com.quaradex.isa.ContentModule.Content) ContentHelper.read ( istream);
    return value;
  }

/**
 * Write aContent_def into a marshalled stream
 * @param ostream the output stream
 * @param value aContent_def value
 */
public static void write (org.omg.CORBA.portable.OutputStream ostream, Content[] value)
  {
    // A null array fails here with NullPointerException before any bytes are written.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ContentHelper.write (ostream, value[_i0]);
  }

}
