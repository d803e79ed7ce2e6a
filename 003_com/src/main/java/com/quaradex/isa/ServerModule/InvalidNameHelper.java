/*
 * Converts InvalidName exceptions to and from CORBA streams and Any values, and supplies their
 * TypeCode and repository id. The encoding is the repository id, then the message, then the
 * completion code through CompletionCodeHelper. read verifies the id before it fills a new
 * InvalidName. insert and extract route through write and read on the Any's streams.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class InvalidNameHelper {

	/**
	 * Made once by type() and returned by every call after that.
	 */
	private static TypeCode typeCode_ = null;

	public InvalidNameHelper() {
	}

	public static void insert(Any any, InvalidName that) {
		OutputStream out = any.create_output_stream();
		// Encodes the exception, then loads the encoding into the Any under type().
		InvalidNameHelper.write(out, that);
		any.read_value(out.create_input_stream(), InvalidNameHelper.type());
	}

	public static InvalidName extract(Any any) {
		if (any.type().equivalent(InvalidNameHelper.type()))
			return InvalidNameHelper.read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		// The exception TypeCode lists message and theCompletionCode in the same order as the
		// stream encoding.
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			StructMember members[] = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "message";
			members[0].type = orb.get_primitive_tc(TCKind.tk_string);
			members[1] = new StructMember();
			members[1].name = "theCompletionCode";
			members[1].type = com.quaradex.isa.ServerModule.CompletionCodeHelper
					.type();
			typeCode_ = orb.create_exception_tc(InvalidNameHelper.id(),
					"InvalidName", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:isa.quaradex.com/ServerModule/InvalidName:1.0";
	}

	public static InvalidName read(InputStream in) {
		InvalidName result = new InvalidName();
		// A leading id other than id() throws MARSHAL before any field is read.
		if (!InvalidNameHelper.id().equals(in.read_string()))
			throw new MARSHAL();
		result.message = in.read_string();
		result.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper
				.read(in);
		return result;
	}

	public static void write(OutputStream out, InvalidName that) {
		out.write_string(InvalidNameHelper.id());
		out.write_string(that.message);
		com.quaradex.isa.ServerModule.CompletionCodeHelper.write(out,
				that.theCompletionCode);
	}

}
