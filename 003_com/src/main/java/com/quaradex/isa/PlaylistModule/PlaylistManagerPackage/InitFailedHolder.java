/*
 * Streamable holder around one InitFailed so it can be passed as an out or inout parameter; all
 * three operations forward to InitFailedHelper.
 */
package com.quaradex.isa.PlaylistModule.PlaylistManagerPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InitFailedHolder
	implements	Streamable
{
	// Constuctor

	public InitFailedHolder() {
		this.value = null;
	};

	public InitFailedHolder(InitFailed value) {
		this.value = value;
	}

	// Instance data

	public InitFailed value;


	// Operations

	public void _read(InputStream input) {
		// Replaces any previous value with a freshly decoded one.
		this.value = InitFailedHelper.read(input);
	}

	public void _write(OutputStream output) {
		InitFailedHelper.write(output, this.value);
	}

	public TypeCode _type() {
		return InitFailedHelper.type();
	}
}
