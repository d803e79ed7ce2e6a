/*
 * Marshals OctetSequence, an IDL sequence of octets mapped to a Java byte[]. write sends the
 * length as an unsigned long, followed by the raw bytes. read takes the length and fills a new
 * array of that size. type() wraps an unbounded octet sequence TypeCode in an alias carrying this
 * repository id and caches it.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.ORB;

/**
 * Java Helper for: OctetSequence.
 */
public final class OctetSequenceHelper
{
	//Contained operations
	/**
	 * insert.
	 *
	 * @param  any
	 * @param  that
	 */
	public static void insert(org.omg.CORBA.Any any,
		byte[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,that);
		// The bytes are written to a scratch stream, then read into any under the alias TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * extract.
	 *
	 * @param  any
	 *
	 * @return  OctetSequence
	 */
	public static byte[] extract(
		org.omg.CORBA.Any any)
	{
		if( any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	private static org.omg.CORBA.TypeCode typeCode_;
	/**
	 * type.
	 *
	 * @return  TypeCode
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = orb = ORB.init();
			// A sequence bound of 0 means unbounded in CORBA, so arrays of any length match this
			// TypeCode.
			typeCode_ = orb.create_alias_tc(id(),"OctetSequence",
				orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
		}
		return typeCode_;
	}

	/**
	 * id.
	 *
	 * @return  String
	 */
	public static String id()
	{
		return "IDL:isa.quaradex.com/ServerModule/OctetSequence:1.0";
	}

	/**
	 * read.
	 *
	 * @param  in
	 *
	 * @return  OctetSequence
	 */
	public static byte[] read(
		org.omg.CORBA.portable.InputStream in)
	{
		// The length prefix sets the array size; a prefix of 3 followed by three octets yields a
		// byte[3].
		int length = in.read_ulong();
		byte[] result = new byte[length];
		in.read_octet_array(result,0,length);
		return result;
	}

	/**
	 * write.
	 *
	 * @param  out
	 * @param  value
	 */
	public static void write(
		org.omg.CORBA.portable.OutputStream out,
		byte[] value)
	{
		// A null array fails at value.length with a NullPointerException before anything is
		// written.
		int length = value.length;
		out.write_ulong(length);
		out.write_octet_array(value,0,length);
	}

}
