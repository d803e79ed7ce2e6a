/*
 * Streamable holder for one ConnectToServiceFailed value, letting it travel as an out or inout
 * parameter; reading, writing and type lookup are delegated to ConnectToServiceFailedHelper.
 */
package com.quaradex.isa.PlaylistModule.PlaylistManagerPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConnectToServiceFailedHolder
	implements	Streamable
{
	// Constuctor

	public ConnectToServiceFailedHolder() {
		// A holder made this way needs a value before _write, which reads both fields from it.
		this.value = null;
	};

	public ConnectToServiceFailedHolder(ConnectToServiceFailed value) {
		this.value = value;
	}

	// Instance data

	public ConnectToServiceFailed value;


	// Operations

	public void _read(InputStream input) {
		this.value = ConnectToServiceFailedHelper.read(input);
	}

	public void _write(OutputStream output) {
		ConnectToServiceFailedHelper.write(output, this.value);
	}

	public TypeCode _type() {
		return ConnectToServiceFailedHelper.type();
	}
}
