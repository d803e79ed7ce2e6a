/*
 * Encodes and decodes IntResourceDescriptorValue for CDR streams and CORBA Any. write sends
 * theResourceValueType through ResourceValueTypeHelper, then the short array through
 * IntResourceValueHelper as a length-prefixed sequence. read takes both back in that same order
 * into a new struct. type() composes a struct TypeCode from the two helpers' TypeCodes, and insert
 * and extract use it to tag or check the Any.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of struct "IntResourceDescriptorValue"
 */

public final class IntResourceDescriptorValueHelper
{
	/**
	 * Cached struct TypeCode; null until type() first builds it.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert(final org.omg.CORBA.Any any, final com.quaradex.isa.SessionModule.IntResourceDescriptorValue u)
	{
		// The struct is marshalled to a scratch stream whose contents then replace the Any's value
		// under this TypeCode.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write (out,u);
		any.read_value(out.create_input_stream(), type());
	}
	public static com.quaradex.isa.SessionModule.IntResourceDescriptorValue extract(final org.omg.CORBA.Any any)
	{
		// Only an equivalent TypeCode is accepted; anything else raises BAD_OPERATION.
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
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "theResourceValueType";
			_members[0].type = 
			com.quaradex.isa.SessionModule.ResourceValueTypeHelper.type();
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "value";
			// The member's type is the IntResourceValue alias, so the TypeCode keeps that name
			// rather than a plain short sequence.
			_members[1].type = 
			com.quaradex.isa.SessionModule.IntResourceValueHelper.type();
			_type = orb.create_struct_tc(com.quaradex.isa.SessionModule.IntResourceDescriptorValueHelper.id(),
			"IntResourceDescriptorValue", _members  );
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:isa.quaradex.com/SessionModule/IntResourceDescriptorValue:1.0";
	}
	public static com.quaradex.isa.SessionModule.IntResourceDescriptorValue read(final org.omg.CORBA.portable.InputStream _in)
	{
		com.quaradex.isa.SessionModule.IntResourceDescriptorValue s = new com.quaradex.isa.SessionModule.IntResourceDescriptorValue();
		// The order is fixed: the resource type is read before the values, matching write;
		// reversing either side would misparse the stream.
		s.theResourceValueType =  com.quaradex.isa.SessionModule.ResourceValueTypeHelper.read(_in);
		s.value =  com.quaradex.isa.SessionModule.IntResourceValueHelper.read(_in);
		return s;
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final com.quaradex.isa.SessionModule.IntResourceDescriptorValue s)
	{
		com.quaradex.isa.SessionModule.ResourceValueTypeHelper.write(_out,s.theResourceValueType);
		// For example, a value of {5, 7} follows the resource type as ulong 2 and then two shorts;
		// both fields must be non-null.
		com.quaradex.isa.SessionModule.IntResourceValueHelper.write(_out,s.value);
	}
}
