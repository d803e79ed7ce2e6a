/*
 * Marshals ContentNotFound exceptions and builds their exception TypeCode. The encoding is the
 * repository ID string, then the message, then the completion code. read rejects a stream whose
 * leading ID does not match, and insert and extract reuse write and read for Any values.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.ServerModule.CompletionCodeHelper;

public final class ContentNotFoundHelper {

	//
	// Private static instance variables
	//

	private static org.omg.CORBA.TypeCode typeCode_;

	//
	// Helper methods
	//

	public static void insert(org.omg.CORBA.Any a, ContentNotFound value) {
		// Marshals the exception into a scratch stream and loads the Any from it with this
		// TypeCode.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, value);
		a.read_value(out.create_input_stream(), type());
	}

	public static ContentNotFound extract(org.omg.CORBA.Any a) {
		// Throws BAD_OPERATION when the Any holds some other type.
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type() {
		// Cached after the first build.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];

			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "message";
			members[0].type = orb
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "theCompletionCode";
			members[1].type = CompletionCodeHelper.type();

			// Built as an exception TypeCode rather than a struct TypeCode, so it describes a user
			// exception.
			typeCode_ = orb.create_exception_tc(ContentNotFoundHelper.id(),
					"ContentNotFound", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:isa.quaradex.com/AssetModule/ContentNotFound:1.0";
	}

	public static ContentNotFound read(org.omg.CORBA.portable.InputStream in) {
		ContentNotFound result = new ContentNotFound();
		// the repository id is marshalled ahead of the members
		String _ob_id = in.read_string();
		// A different ID means the bytes belong to another exception, so decoding stops with
		// MARSHAL.
		if (!id().equals(_ob_id))
			throw new org.omg.CORBA.MARSHAL();
		result.message = in.read_string();
		result.theCompletionCode = CompletionCodeHelper.read(in);
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			ContentNotFound value) {
		// The ID goes first because read checks it before decoding the members.
		out.write_string(id());
		out.write_string(value.message);
		CompletionCodeHelper.write(out, value.theCompletionCode);
	}
}
