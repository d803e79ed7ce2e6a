/*
 * Holds one CompletionCode for CORBA out and inout parameters. It streams the code as a ulong
 * ordinal through CompletionCodeHelper and reports that helper's enum TypeCode.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.portable.Streamable;

/**
 *	Generated from IDL type "CompletionCode".
 *
 */

public final class CompletionCodeHolder
	implements Streamable {
	public CompletionCode value;

	public CompletionCodeHolder() {
	}
	public CompletionCodeHolder(CompletionCode initial) {
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream in) {
		// An out-of-range ordinal throws from here, leaving value unchanged.
		value = CompletionCodeHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		CompletionCodeHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return CompletionCodeHelper.type();
	}
}
