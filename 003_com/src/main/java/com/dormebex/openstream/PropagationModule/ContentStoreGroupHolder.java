/*
 * Holds one ContentStoreGroup for CORBA out and inout parameters, reading, writing and typing it
 * through ContentStoreGroupHelper. A call can therefore replace value in place.
 */
package com.dormebex.openstream.PropagationModule;

public final class ContentStoreGroupHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ContentStoreGroupHolder() {
	}

	public ContentStoreGroupHolder(ContentStoreGroup $value) {
		value = $value;
	}

	public void _read(org.omg.CORBA.portable.InputStream $is) {
		value = ContentStoreGroupHelper.read($is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream $os) {
		ContentStoreGroupHelper.write($os, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ContentStoreGroupHelper.type();
	}

	public ContentStoreGroup value;
}
