/*
 * Marshals BillingDown exceptions. write emits the repository ID string, then message, then the
 * completion code as a ulong. read checks the ID before reading the two fields in that order. type
 * builds and caches an exception TypeCode whose members follow the same order, and insert and
 * extract use it to move a BillingDown through an Any.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;

/**
*	Generated from IDL exception "BillingDown".
*
*/
public final class BillingDownHelper {
	private static TypeCode typeCode_ = null;

	public BillingDownHelper() {
	}

	public static void insert(org.omg.CORBA.Any any, BillingDown s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static BillingDown extract(org.omg.CORBA.Any any) {
		if (!any.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		return read(in);
	}
	public static TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Member order here must match the field order used by write and read: message first,
			// then theCompletionCode.
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "message";
			_members[0].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "theCompletionCode";
			_members[1].type = CompletionCodeHelper.type();
			typeCode_ =
				orb.create_exception_tc(id(), "BillingDown", _members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:isa.quaradex.com/ServerModule/BillingDown:1.0";
	}

	public static BillingDown read(org.omg.CORBA.portable.InputStream in) {
		// A stream whose leading string is some other ID is rejected with MARSHAL before any field
		// is read.
		if (!id().equals(in.read_string()))
			throw new org.omg.CORBA.MARSHAL();
		BillingDown __memberResult;
		__memberResult = new BillingDown();
		__memberResult.message = in.read_string();
		__memberResult.theCompletionCode = CompletionCodeHelper.read(in);
		return __memberResult;
	}

	public static void write(
		org.omg.CORBA.portable.OutputStream out,
		BillingDown s) {
		out.write_string(id());
		out.write_string(s.message);
		CompletionCodeHelper.write(out, s.theCompletionCode);
	}
}
