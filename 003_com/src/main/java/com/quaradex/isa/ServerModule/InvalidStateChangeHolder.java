/*
 * Carries an InvalidStateChange through CORBA streams as a Streamable, for example as an out or
 * inout parameter, delegating every operation to InvalidStateChangeHelper.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InvalidStateChangeHolder implements Streamable {

	public InvalidStateChange value;

	public InvalidStateChangeHolder() {
	}

	public InvalidStateChangeHolder(InvalidStateChange initial) {
		value = initial;
	}

	public void _read(InputStream in) {
		// Replaces value with the exception read from the stream.
		value = InvalidStateChangeHelper.read(in);
	}

	public void _write(OutputStream out) {
		InvalidStateChangeHelper.write(out, value);
	}

	public TypeCode _type() {
		return InvalidStateChangeHelper.type();
	}

}
