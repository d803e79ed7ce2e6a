/*
 * Wraps a MaxListSizeExceeded for use as a CORBA out or inout parameter, with stream handling
 * delegated to its helper.
 */
package com.quaradex.isa.AssetModule;

public final class MaxListSizeExceededHolder implements
		org.omg.CORBA.portable.Streamable {

	//
	// Instance variables
	//

	public MaxListSizeExceeded value;

	//
	// Constructors
	//

	public MaxListSizeExceededHolder() {
	}

	public MaxListSizeExceededHolder(MaxListSizeExceeded initial) {
		value = initial;
	}

	/**
	 * Decoding fails with MARSHAL if the stream does not begin with this exception's ID.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = MaxListSizeExceededHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		MaxListSizeExceededHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return MaxListSizeExceededHelper.type();
	}
}
