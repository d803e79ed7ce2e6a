package com.quaradex.isa.ContentModule.ContentStoreFactoryPackage;

import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreHelper;

/**
 * Marshals a ContentStore array as an unbounded sequence: a ulong count followed by each object
 * reference in order.
 */
public final class aContentStore_defHelper
{
/**
 * Insert aContentStore_def into an any
 * @param a an Any
 * @param that aContentStore_def value
 */
public static void insert (org.omg.CORBA.Any a, ContentStore[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Round-trips through a stream so the Any keeps its own marshalled copy, tagged with the alias
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

/**
 * Extract aContentStore_def from an Any
 * @param a an Any
 * @return aContentStore_def value
 */
public static ContentStore[] extract (org.omg.CORBA.Any a)
  {
    // Alias-insensitive check: an Any typed as the bare sequence of ContentStore passes, and
    // anything else raises BAD_OPERATION.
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
 * Return the aContentStore_def TypeCode
 * @return Type Code
 */
public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // Sequence bound 0 means unbounded. The lazy cache is unsynchronized, but a duplicate
        // build only yields an equivalent TypeCode.
        _tc = orb.create_alias_tc (id (), "aContentStore_def", orb.create_sequence_tc (0, ContentStoreHelper.type()));
    }
    return _tc;
  }

/**
 * Return the aContentStore_def IDL ID
 * @return ID
 */
public static String id ()
  {
    return "IDL:isa.quaradex.com/ContentModule/ContentStoreFactory/aContentStore_def:1.0";
  }

/**
 * Read aContentStore_def from a marshalled stream
 * @param istream the input stream
 * @return the read aContentStore_def value
 */
public static ContentStore[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // Counts above Integer.MAX_VALUE wrap negative and make the allocation below throw.
    int _len0 = istream.read_ulong ();
    ContentStore[] value = new ContentStore[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = (com.quaradex.isa.ContentModule.ContentStore) ContentStoreHelper.read ( istream);
    return value;
  }

/**
 * Write aContentStore_def into a marshalled stream
 * @param ostream the output stream
 * @param value aContentStore_def value
 */
public static void write (org.omg.CORBA.portable.OutputStream ostream, ContentStore[] value)
  {
    // Element count goes first so the reader can size its array before reading any element.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ContentStoreHelper.write (ostream, value[_i0]);
  }

}
