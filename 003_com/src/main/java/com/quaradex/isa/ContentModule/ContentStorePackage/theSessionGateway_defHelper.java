package com.quaradex.isa.ContentModule.ContentStorePackage;

import com.quaradex.isa.SessionModule.SessionGateway;
import com.quaradex.isa.SessionModule.SessionGatewayHelper;

/**
 * Marshals a SessionGateway array as an unbounded sequence: a ulong count followed by each object
 * reference.
 */
public final class theSessionGateway_defHelper
{
/**
 * Insert theSessionGateway_def into an any
 * @param a an Any
 * @param that theSessionGateway_def value
 */
public static void insert (org.omg.CORBA.Any a, SessionGateway[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The Any stores a marshalled copy typed with the alias TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

/**
 * Extract theSessionGateway_def from an Any
 * @param a an Any
 * @return theSessionGateway_def value
 */
public static SessionGateway[] extract (org.omg.CORBA.Any a)
  {
    // Alias-insensitive equivalence lets the bare sequence type through; any other type throws
    // BAD_OPERATION.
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
 * Return the theSessionGateway_def TypeCode
 * @return Type Code
 */
public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // Bound 0 means unbounded. The cache is unsynchronized, but racing first calls produce
        // equivalent TypeCodes.
        _tc = orb.create_alias_tc (id (), "theSessionGateway_def", orb.create_sequence_tc (0, SessionGatewayHelper.type()));
    }
    return _tc;
  }

/**
 * Return the theSessionGateway_def IDL ID
 * @return ID
 */
public static String id ()
  {
    return "IDL:isa.quaradex.com/ContentModule/ContentStore/theSessionGateway_def:1.0";
  }

/**
 * Read theSessionGateway_def from a marshalled stream
 * @param istream the input stream
 * @return the read theSessionGateway_def value
 */
public static SessionGateway[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // Counts above Integer.MAX_VALUE read negative and make the allocation throw.
    int _len0 = istream.read_ulong ();
    SessionGateway[] value = new SessionGateway[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = (com.quaradex.isa.SessionModule.SessionGateway) SessionGatewayHelper.read ( istream);
    return value;
  }

/**
 * Write theSessionGateway_def into a marshalled stream
 * @param ostream the output stream
 * @param value theSessionGateway_def value
 */
public static void write (org.omg.CORBA.portable.OutputStream ostream, SessionGateway[] value)
  {
    // Reader and writer must agree on the order: the count first, then the elements.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      SessionGatewayHelper.write (ostream, value[_i0]);
  }

}
