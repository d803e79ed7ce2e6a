package com.quaradex.isa.ContentModule.ContentPackage;

import com.quaradex.isa.StreamModule.Stream;
import com.quaradex.isa.StreamModule.StreamHelper;

/**
 * Marshals a Stream array as a CORBA unbounded sequence: a ulong element count followed by each
 * element in order.
 */
public final class aStream_defHelper
{
/**
 * Insert aStream_def into an any
 * @param a an Any
 * @param that aStream_def value
 */
public static void insert (org.omg.CORBA.Any a, Stream[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Copying through a fresh stream leaves the Any holding its own marshalled form with the alias
    // TypeCode, so later changes to the array do not reach it.
    a.read_value (out.create_input_stream (), type ());
  }

/**
 * Extract aStream_def from an Any
 * @param a an Any
 * @return aStream_def value
 */
public static Stream[] extract (org.omg.CORBA.Any a)
  {
    // Equivalence ignores alias names, so an Any typed as the plain sequence is accepted too; any
    // other type throws BAD_OPERATION.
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
 * Return the aStream_def TypeCode
 * @return Type Code
 */
public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // Bound 0 makes the sequence unbounded. The cache is not synchronized, so two threads may
        // each build one equivalent TypeCode.
        _tc = orb.create_alias_tc (id (), "aStream_def", orb.create_sequence_tc (0, StreamHelper.type()));
    }
    return _tc;
  }

/**
 * Return the aStream_def IDL ID
 * @return ID
 */
public static String id ()
  {
    return "IDL:isa.quaradex.com/ContentModule/Content/aStream_def:1.0";
  }

/**
 * Read aStream_def from a marshalled stream
 * @param istream the input stream
 * @return the read aStream_def value
 */
public static Stream[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // A ulong above Integer.MAX_VALUE reads as a negative int, and the array allocation then
    // throws NegativeArraySizeException.
    int _len0 = istream.read_ulong ();
    Stream[] value = new Stream[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = (Stream) StreamHelper.read ( istream);
    return value;
  }

/**
 * Write aStream_def into a marshalled stream
 * @param ostream the output stream
 * @param value aStream_def value
 */
public static void write (org.omg.CORBA.portable.OutputStream ostream, Stream[] value)
  {
    // A null array throws NullPointerException before anything is written.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      StreamHelper.write (ostream, value[_i0]);
  }

}
