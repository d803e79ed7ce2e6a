/*
 * Holds a DestroyFailed so it can be passed as a CORBA parameter, delegating reads, writes and its
 * TypeCode to DestroyFailedHelper.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.portable.Streamable;

/**
 *	Generated from IDL type "DestroyFailed".
 *
 */

public final class DestroyFailedHolder
	implements Streamable {
	public DestroyFailed value;

	public DestroyFailedHolder() {
	}
	public DestroyFailedHolder(DestroyFailed initial) {
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = DestroyFailedHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// The output holds the repository ID ahead of the fields.
		DestroyFailedHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return DestroyFailedHelper.type();
	}
} // end of DestroyFailedHolder
