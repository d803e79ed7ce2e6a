package com.quaradex.isa.ContentModule;

import com.quaradex.isa.StreamModule.StreamService;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of <code>StreamService</code> references,
 * used for out and inout parameters.
 */
public final class StreamServicelistHolder implements Streamable {
	/**
	 * Null until it is set or read, and serialized as-is by _write.
	 */
	public StreamService value[];

	public StreamServicelistHolder() {
	}

	public StreamServicelistHolder(StreamService[] value) {
		this.value = value;
	}

	public TypeCode _type() {
		return StreamServicelistHelper.type();
	}

	public void _read(InputStream in) {
		// Each read replaces the array with a new one produced by the helper.
		value = StreamServicelistHelper.read(in);
	}

	public void _write(OutputStream out) {
		StreamServicelistHelper.write(out, value);
	}

}		// End of class
