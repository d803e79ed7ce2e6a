/*
 * Converts InvalidCount exceptions to and from CORBA streams and Any values, and supplies their
 * TypeCode and repository id. On the wire the repository id comes first, then the message, then
 * the completion code written by CompletionCodeHelper. read checks that id before it fills a fresh
 * InvalidCount. insert and extract go through write and read using the Any's streams.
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

public final class InvalidCountHelper {

	/**
	 * Created lazily by type() and kept for later calls.
	 */
	private static TypeCode typeCode_ = null;

	public InvalidCountHelper() {
	}

	/**
	 * Encodes the exception with write, then has the Any read that encoding back under type().
	 */
	public static void insert(Any any, InvalidCount that) {
		OutputStream out = any.create_output_stream();
		InvalidCountHelper.write(out, that);
		any.read_value(out.create_input_stream(), InvalidCountHelper.type());
	}

	public static InvalidCount extract(Any any) {
		if (any.type().equivalent(InvalidCountHelper.type()))
			return InvalidCountHelper.read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		// Builds an exception TypeCode keyed by id(), with members message and theCompletionCode
		// listed in wire order.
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
			typeCode_ = orb.create_exception_tc(InvalidCountHelper.id(),
					"InvalidCount", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:isa.quaradex.com/ServerModule/InvalidCount:1.0";
	}

	public static InvalidCount read(InputStream in) {
		InvalidCount result = new InvalidCount();
		// A mismatching leading id throws MARSHAL, so a stream holding another exception is never
		// read as this one.
		if (!InvalidCountHelper.id().equals(in.read_string()))
			throw new MARSHAL();
		result.message = in.read_string();
		result.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper
				.read(in);
		return result;
	}

	public static void write(OutputStream out, InvalidCount that) {
		out.write_string(InvalidCountHelper.id());
		out.write_string(that.message);
		com.quaradex.isa.ServerModule.CompletionCodeHelper.write(out,
				that.theCompletionCode);
	}

}
