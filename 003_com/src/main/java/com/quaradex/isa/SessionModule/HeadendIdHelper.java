/*
 * Encodes and decodes HeadendId for CDR streams and CORBA Any. write emits theHeadendId as a
 * length-prefixed octet sequence through HeadendIdTypeHelper, then the flag as a ulong ordinal,
 * then tsid as a longlong. read consumes the same three fields in the same order into a fresh
 * struct. type() builds a struct TypeCode whose members reuse the TypeCodes from
 * HeadendIdTypeHelper and HeadEndFlagHelper, plus a primitive longlong.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of struct "HeadendId"
 */

public final class HeadendIdHelper
{
	/**
	 * Cached struct TypeCode, filled in lazily by type().
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert(final org.omg.CORBA.Any any, final com.quaradex.isa.SessionModule.HeadendId s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write (out,s);
		any.read_value(out.create_input_stream(), type());
	}
	public static com.quaradex.isa.SessionModule.HeadendId extract(final org.omg.CORBA.Any any)
	{
		// Decoding happens only when the Any's TypeCode is equivalent to this struct's; otherwise
		// BAD_OPERATION is thrown.
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "theHeadendId";
			// Uses the alias TypeCode rather than a bare octet sequence, so the member keeps the
			// HeadendIdType name and repository id.
			_members[0].type = 
			com.quaradex.isa.SessionModule.HeadendIdTypeHelper.type();
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "theHeadEndFlag";
			_members[1].type = 
			com.quaradex.isa.SessionModule.HeadEndFlagHelper.type();
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "tsid";
			_members[2].type = 
			orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
			_type = orb.create_struct_tc(com.quaradex.isa.SessionModule.HeadendIdHelper.id(),
			"HeadendId", _members  );
		}
		return _type;
	}
	
	public static String id()
	{
		return "IDL:isa.quaradex.com/SessionModule/HeadendId:1.0";
	}
	public static com.quaradex.isa.SessionModule.HeadendId read(final org.omg.CORBA.portable.InputStream _in)
	{
		com.quaradex.isa.SessionModule.HeadendId s = new com.quaradex.isa.SessionModule.HeadendId();
		s.theHeadendId =  com.quaradex.isa.SessionModule.HeadendIdTypeHelper.read(_in);
		// The flag goes through from_int, so an out-of-range ordinal aborts with BAD_PARAM before
		// tsid is read.
		s.theHeadEndFlag =  com.quaradex.isa.SessionModule.HeadEndFlagHelper.read(_in);
		s.tsid = _in.read_longlong();
		return s;
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final com.quaradex.isa.SessionModule.HeadendId s)
	{
		// For example, a 3-byte id with hef_IntroductionHeadend is written as ulong 3, three
		// octets, ulong 1, then the eight-byte tsid; theHeadendId and theHeadEndFlag must be
		// non-null.
		com.quaradex.isa.SessionModule.HeadendIdTypeHelper.write(_out,s.theHeadendId);
		com.quaradex.isa.SessionModule.HeadEndFlagHelper.write(_out,s.theHeadEndFlag);
		_out.write_longlong(s.tsid);
	}
}
