/*
 * Converts ServantCreateFailed between Java objects, CORBA streams and Any values, and supplies
 * its TypeCode and repository id. The marshalled form is the repository id, then message, then the
 * completion code, and read and write must keep that order.
 */
package com.quaradex.isa.ServerModule;

public final class ServantCreateFailedHelper
{
	public static void insert(org.omg.CORBA.Any any, ServantCreateFailed val)
	{
		// Marshals the value to a scratch stream, then lets the Any read it back with this
		// TypeCode, so the Any holds both the value and its type.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static ServantCreateFailed extract(org.omg.CORBA.Any any)
	{
		if ( any.type().equivalent(type()) )
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;
	public static org.omg.CORBA.TypeCode type()
	{
		// Built once on first use and cached in the static field: an exception TypeCode with two
		// members, message as a string and theCompletionCode typed by its own helper.
		if ( typeCode_ == null )
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "message";
			_members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "theCompletionCode";
			_members[1].type = CompletionCodeHelper.type();
			typeCode_ = orb.create_exception_tc(ServantCreateFailedHelper.id(),"ServantCreateFailed",_members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/ServerModule/ServantCreateFailed:1.0";
	}

	public static ServantCreateFailed read(org.omg.CORBA.portable.InputStream _input)
	{
		// A stream whose leading string is not this exception's repository id is rejected with
		// MARSHAL before any field is read.
		if ( !id().equals(_input.read_string()) )
			throw new org.omg.CORBA.MARSHAL();
		ServantCreateFailed _result = new ServantCreateFailed();
		_result.message = _input.read_string();
		_result.theCompletionCode = CompletionCodeHelper.read(_input);
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _output, ServantCreateFailed _s)
	{
		_output.write_string(id());
		_output.write_string(_s.message);
		CompletionCodeHelper.write(_output,_s.theCompletionCode);
	}

}
