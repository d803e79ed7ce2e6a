/*
 * Carries an InvalidCount through CORBA streams as a Streamable, for example as an out parameter,
 * delegating every stream and type operation to InvalidCountHelper.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InvalidCountHolder implements Streamable {

	public InvalidCount value;

	public InvalidCountHolder() {
	}

	public InvalidCountHolder(InvalidCount initial) {
		value = initial;
	}

	public void _read(InputStream in) {
		// Overwrites value with the exception read from the stream.
		value = InvalidCountHelper.read(in);
	}

	public void _write(OutputStream out) {
		InvalidCountHelper.write(out, value);
	}

	public TypeCode _type() {
		return InvalidCountHelper.type();
	}

}
