/*
 * Carries an InvalidName through CORBA streams as a Streamable, for example as an out parameter,
 * delegating every operation to InvalidNameHelper.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InvalidNameHolder implements Streamable {

	public InvalidName value;

	public InvalidNameHolder() {
	}

	public InvalidNameHolder(InvalidName initial) {
		value = initial;
	}

	public void _read(InputStream in) {
		// Overwrites value with the newly read exception.
		value = InvalidNameHelper.read(in);
	}

	public void _write(OutputStream out) {
		InvalidNameHelper.write(out, value);
	}

	public TypeCode _type() {
		return InvalidNameHelper.type();
	}

}
