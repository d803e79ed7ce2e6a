/*
 * Marshals DestroyFailed exceptions. The wire form is the repository ID string, the message
 * string, then the completion code as a ulong. read checks that ID before decoding the fields, and
 * the exception TypeCode that type builds once lists the members in the same order. insert and
 * extract move a DestroyFailed through an Any by way of that TypeCode.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;

/**
*	Generated from IDL exception "DestroyFailed".
*
*/
public final class DestroyFailedHelper {
	private static TypeCode typeCode_ = null;

	public DestroyFailedHelper() {
	}

	public static void insert(org.omg.CORBA.Any any, DestroyFailed s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static DestroyFailed extract(org.omg.CORBA.Any any) {
		// An Any carrying any other TypeCode is refused before its stream is opened.
		if (!any.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		return read(in);
	}
	public static TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "message";
			_members[0].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "theCompletionCode";
			_members[1].type = CompletionCodeHelper.type();
			typeCode_ =
				orb.create_exception_tc(id(), "DestroyFailed", _members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:isa.quaradex.com/ServerModule/DestroyFailed:1.0";
	}

	public static DestroyFailed read(org.omg.CORBA.portable.InputStream in) {
		if (!id().equals(in.read_string()))
			throw new org.omg.CORBA.MARSHAL();
		DestroyFailed __memberResult;
		// The no-argument constructor leaves both fields unset until they are read below.
		__memberResult = new DestroyFailed();
		__memberResult.message = in.read_string();
		__memberResult.theCompletionCode = CompletionCodeHelper.read(in);
		return __memberResult;
	}

	public static void write(
		org.omg.CORBA.portable.OutputStream out,
		DestroyFailed s) {
		out.write_string(id());
		out.write_string(s.message);
		CompletionCodeHelper.write(out, s.theCompletionCode);
	}
}
