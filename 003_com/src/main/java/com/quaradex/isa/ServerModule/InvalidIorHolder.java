/*
 * Carries an InvalidIor through CORBA streams as a Streamable, for example as an out parameter,
 * delegating to InvalidIorHelper for every operation.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InvalidIorHolder implements Streamable {

	public InvalidIor value;

	public InvalidIorHolder() {
	}

	public InvalidIorHolder(InvalidIor initial) {
		value = initial;
	}

	public void _read(InputStream in) {
		// Replaces value with the exception read from the stream.
		value = InvalidIorHelper.read(in);
	}

	public void _write(OutputStream out) {
		InvalidIorHelper.write(out, value);
	}

	public TypeCode _type() {
		return InvalidIorHelper.type();
	}

}
