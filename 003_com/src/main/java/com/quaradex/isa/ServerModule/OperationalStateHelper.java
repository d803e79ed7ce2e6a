/*
 * Marshals OperationalState as an IDL enum, which travels as its unsigned long ordinal. write
 * sends value(), and read maps the number back through OperationalState.from_int. insert and
 * extract pass through a stream tagged with type(). type() builds an enum TypeCode from the four
 * member names on first use and caches it.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.ORB;

/**
 * Java Helper for: OperationalState.
 */
public final class OperationalStateHelper
{
	//Contained operations
	/**
	 * insert.
	 *
	 * @param  any
	 * @param  that
	 */
	public static void insert(org.omg.CORBA.Any any,
		OperationalState that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,that);
		// Writes the ordinal into a scratch stream, then loads it into any with the enum TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * extract.
	 *
	 * @param  any
	 *
	 * @return  OperationalState
	 */
	public static OperationalState extract(
		org.omg.CORBA.Any any)
	{
		// An Any whose TypeCode is not equivalent raises BAD_OPERATION instead of being read.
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
			// Enum members are identified by position, so the names must stay in ordinal order 0
			// to 3 to match the constants in OperationalState.
			String []members = new String[4];
			members[0] = new String("os_Created");
			members[1] = new String("os_Destroyed");
			members[2] = new String("os_InService");
			members[3] = new String("os_OutOfService");
			typeCode_ = orb.create_enum_tc(id(),"OperationalState",members);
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
		return "IDL:isa.quaradex.com/ServerModule/OperationalState:1.0";
	}

	/**
	 * read.
	 *
	 * @param  in
	 *
	 * @return  OperationalState
	 */
	public static OperationalState read(
		org.omg.CORBA.portable.InputStream in)
	{
		// For example, 2 on the wire gives os_InService, while 4 makes from_int raise BAD_PARAM.
		return OperationalState.from_int(in.read_ulong());
	}

	/**
	 * write.
	 *
	 * @param  out
	 * @param  value
	 */
	public static void write(
		org.omg.CORBA.portable.OutputStream out,
		OperationalState value)
	{
		// Only the ordinal is sent, never the member name.
		out.write_ulong(value.value());
	}

}
