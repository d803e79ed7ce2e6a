/*
 * Wraps one ServiceGroupNotFound so it can be passed as an out or inout CORBA parameter; its type
 * code, reading and writing all delegate to the exception's helper.
 */
package com.quaradex.isa.ContentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for the <code>ServiceGroupNotFound</code> exception,
 * used for out and inout parameters.
 */
public final class ServiceGroupNotFoundHolder implements Streamable {
	/**
	 * Null until set by the constructor or by _read; _write hands it to the helper as it stands.
	 */
	public ServiceGroupNotFound value;

	public ServiceGroupNotFoundHolder() {
	}

	public ServiceGroupNotFoundHolder(ServiceGroupNotFound value) {
		this.value = value;
	}

	public TypeCode _type() {
		return ServiceGroupNotFoundHelper.type();
	}

	public void _read(InputStream in) {
		value = ServiceGroupNotFoundHelper.read(in);
	}

	public void _write(OutputStream out) {
		ServiceGroupNotFoundHelper.write(out, value);
	}

}		// End of class
