/*
 * Marshals ConnectToServiceFailed to and from CORBA streams and Any values. write emits the
 * repository id, serviceName and message in that order, and read consumes them in the same order.
 * insert and extract pass through those two methods using the TypeCode from type().
 */
package com.quaradex.isa.PlaylistModule.PlaylistManagerPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConnectToServiceFailedHelper
{
	private static TypeCode typeCode_;

	// Operations

	public static void insert(org.omg.CORBA.Any any, ConnectToServiceFailed value) {
		OutputStream output = any.create_output_stream();
		write(output, value);
		any.read_value(output.create_input_stream(), type());
	}

	public static ConnectToServiceFailed extract(org.omg.CORBA.Any any) {
		// Extraction is allowed only when the Any's TypeCode is equivalent to this one; otherwise
		// BAD_OPERATION is thrown.
		if(!any.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
		InputStream input = any.create_input_stream();
		return read(input);
	}

	public static TypeCode type() {
		// Built once and then cached.
		if(typeCode_ == null) {
			ORB orb = ORB.init();
			// Member order here must match the field order used by read and write.
			StructMember[] members = new StructMember[2];

			members[0] = new StructMember();
			members[0].name = "serviceName";
			members[0].type = orb.get_primitive_tc(TCKind.tk_string);

			members[1] = new StructMember();
			members[1].name = "message";
			members[1].type = orb.get_primitive_tc(TCKind.tk_string);
			typeCode_ = orb.create_exception_tc(id(), "ConnectToServiceFailed", members);
		}

		return typeCode_;
	}

	public static String id() {
		return "IDL:isa.quaradex.com/PlaylistModule/PlaylistManager/ConnectToServiceFailed:1.0";
	}

	public static ConnectToServiceFailed read(InputStream input) {
		// The leading id string must match exactly, or MARSHAL is thrown.
		if(!id().equals(input.read_string())) throw new org.omg.CORBA.MARSHAL();
		ConnectToServiceFailed result = new ConnectToServiceFailed();
		result.serviceName = input.read_string();
		result.message = input.read_string();
		return result;
	}

	public static void write(OutputStream output, ConnectToServiceFailed value) {
		output.write_string(id());
		output.write_string(value.serviceName);
		output.write_string(value.message);
	}
}
