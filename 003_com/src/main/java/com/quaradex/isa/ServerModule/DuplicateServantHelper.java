/*
 * Converts DuplicateServant exceptions to and from CORBA streams and Any values, and supplies
 * their TypeCode and repository id. write and read agree on one wire order: the repository id
 * string, the message string, then the completion code through CompletionCodeHelper. insert and
 * extract reuse that same pair through the Any's own streams, so any change to the field order
 * must be made in both methods.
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

public final class DuplicateServantHelper {

	/**
	 * Built on the first type() call and returned unchanged on every later call.
	 */
	private static TypeCode typeCode_ = null;

	public DuplicateServantHelper() {
	}

	/**
	 * Marshals the exception into a stream taken from the Any, then loads that stream back into
	 * the Any tagged with type(), so the Any ends up holding the encoded value.
	 */
	public static void insert(Any any, DuplicateServant that) {
		OutputStream out = any.create_output_stream();
		DuplicateServantHelper.write(out, that);
		any.read_value(out.create_input_stream(), DuplicateServantHelper.type());
	}

	public static DuplicateServant extract(Any any) {
		// An Any holding any other type is rejected with BAD_OPERATION before its stream is read.
		if (any.type().equivalent(DuplicateServantHelper.type()))
			return DuplicateServantHelper.read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Two members, message as a string and theCompletionCode as CompletionCodeHelper's
			// type, in the same order that read and write use.
			StructMember members[] = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "message";
			members[0].type = orb.get_primitive_tc(TCKind.tk_string);
			members[1] = new StructMember();
			members[1].name = "theCompletionCode";
			members[1].type = com.quaradex.isa.ServerModule.CompletionCodeHelper
					.type();
			typeCode_ = orb.create_exception_tc(DuplicateServantHelper.id(),
					"DuplicateServant", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:isa.quaradex.com/ServerModule/DuplicateServant:1.0";
	}

	public static DuplicateServant read(InputStream in) {
		DuplicateServant result = new DuplicateServant();
		// The leading string must equal id(); any other id throws MARSHAL before either field is
		// read.
		if (!DuplicateServantHelper.id().equals(in.read_string()))
			throw new MARSHAL();
		result.message = in.read_string();
		result.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper
				.read(in);
		return result;
	}

	public static void write(OutputStream out, DuplicateServant that) {
		out.write_string(DuplicateServantHelper.id());
		out.write_string(that.message);
		com.quaradex.isa.ServerModule.CompletionCodeHelper.write(out,
				that.theCompletionCode);
	}

}
