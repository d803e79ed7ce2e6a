/*
 * Holds a BillingDown so it can be streamed as a CORBA parameter value. Every stream and TypeCode
 * call goes through BillingDownHelper, whose encoding begins with the repository ID.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.portable.Streamable;

/**
 *	Generated from IDL type "BillingDown".
 *
 */

public final class BillingDownHolder
	implements Streamable {
	public BillingDown value;

	public BillingDownHolder() {
	}
	public BillingDownHolder(BillingDown initial) {
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = BillingDownHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		BillingDownHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return BillingDownHelper.type();
	}
} // end of BillingDownHolder
