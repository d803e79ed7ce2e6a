/*
 * Converts InitFailed between its object form and its CORBA encoding of repository id then
 * message. It does this for streams via read and write, and for Any values via insert and extract;
 * type() yields the exception TypeCode those Any operations rely on.
 */
package com.quaradex.isa.PlaylistModule.PlaylistManagerPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class InitFailedHelper
{
	private static TypeCode typeCode_;

	// Operations

	public static void insert(org.omg.CORBA.Any any, InitFailed value) {
		OutputStream output = any.create_output_stream();
		write(output, value);
		// Writing and then reading back places the encoded value inside the Any under this
		// TypeCode.
		any.read_value(output.create_input_stream(), type());
	}

	public static InitFailed extract(org.omg.CORBA.Any any) {
		if(!any.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
		InputStream input = any.create_input_stream();
		return read(input);
	}

	public static TypeCode type() {
		// Created on the first call only; later calls return the cached instance.
		if(typeCode_ == null) {
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[1];

			members[0] = new StructMember();
			members[0].name = "message";
			members[0].type = orb.get_primitive_tc(TCKind.tk_string);

			typeCode_ = orb.create_exception_tc(id(), "InitFailed", members);
		}

		return typeCode_;
	}

	public static String id() {
		return "IDL:isa.quaradex.com/PlaylistModule/PlaylistManager/InitFailed:1.0";
	}

	public static InitFailed read(InputStream input) {
		// read requires the id string first, so a stream positioned anywhere else fails with
		// MARSHAL.
		if(!id().equals(input.read_string())) throw new org.omg.CORBA.MARSHAL();
		InitFailed result = new InitFailed();
		result.message = input.read_string();
		return result;
	}

	public static void write(OutputStream output, InitFailed value) {
		output.write_string(id());
		output.write_string(value.message);
	}
}
