/*
 * Wraps a ContentNotFound so it can travel as a CORBA out or inout parameter, with stream handling
 * delegated to ContentNotFoundHelper.
 */
package com.quaradex.isa.AssetModule;

public final class ContentNotFoundHolder implements
		org.omg.CORBA.portable.Streamable {

	//
	// Instance variables
	//

	public ContentNotFound value;

	//
	// Constructors
	//

	public ContentNotFoundHolder() {
	}

	public ContentNotFoundHolder(ContentNotFound initial) {
		value = initial;
	}

	/**
	 * The helper checks the leading repository ID, so a mismatched stream throws MARSHAL here.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = ContentNotFoundHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		ContentNotFoundHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ContentNotFoundHelper.type();
	}
}
