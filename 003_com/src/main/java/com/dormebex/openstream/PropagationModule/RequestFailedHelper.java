/*
 * Converts RequestFailed to and from CORBA streams and Any values. write sends the repository id
 * and then the message string, and read expects the same order. type() builds the matching
 * exception TypeCode on first use.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class RequestFailedHelper
{
	private static TypeCode typeCode_;
	
	public static void insert(Any any, RequestFailed val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		RequestFailedHelper.write(out, val);
		any.read_value(out.create_input_stream(), type());
	}
	
	public static RequestFailed extract(Any any)
	{
		// Rejects with BAD_OPERATION an Any whose TypeCode is not equivalent to this exception's.
		if(!any.type().equivalent(type()))
			throw new BAD_OPERATION();
		return RequestFailedHelper.read(any.create_input_stream());
	}
	
	public static TypeCode type()
	{
		// Built lazily from the singleton ORB with one string member named message, then cached
		// for later calls.
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[1];
			members[0] = new StructMember(); 
			members[0].name = "message";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			typeCode_ = orb.create_exception_tc(RequestFailedHelper.id(), "RequestFailed", members);
		}
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:openstream.dormebex.com/PropagationModule/RequestFailed:1.0";
	}
	
	public static RequestFailed read(org.omg.CORBA.portable.InputStream in)
	{
		// The leading string must equal the repository id; any other value means the stream does
		// not hold this exception, so MARSHAL is thrown before the message is read.
		if(!RequestFailedHelper.id().equals(in.read_string()))
			throw new MARSHAL();
		RequestFailed result = new RequestFailed();
		result.message = in.read_string();
		return result;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream out, RequestFailed val)
	{
		out.write_string(RequestFailedHelper.id());
		out.write_string(val.message);
	}
	
}
