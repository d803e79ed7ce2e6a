/*
 * Marshals CompletionCode values as a CORBA enum. write sends the ordinal as a ulong, and read
 * maps a ulong back to the shared constant through from_int. type caches an enum TypeCode whose
 * labels are listed in ordinal order, and insert and extract rely on it when a CompletionCode
 * travels inside an Any.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;

/**
*	Generated from IDL type "CompletionCode".
*
*/

final public class CompletionCodeHelper {
	private static TypeCode typeCode_ = null;

	public CompletionCodeHelper() {
	}

	public static void insert(org.omg.CORBA.Any any, CompletionCode s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static CompletionCode extract(org.omg.CORBA.Any any) {
		if (!any.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		return read(in);
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ =
				orb.create_enum_tc(
					id(),
					"CompletionCode",
					new String[] { "cc_Yes", "cc_No", "cc_Maybe" });
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:isa.quaradex.com/ServerModule/CompletionCode:1.0";
	}

	public static CompletionCode read(org.omg.CORBA.portable.InputStream in) {
		return CompletionCode.from_int(in.read_ulong());
	}

	public static void write(
		org.omg.CORBA.portable.OutputStream out,
		CompletionCode s) {
		out.write_ulong(s.value());
	}
}
