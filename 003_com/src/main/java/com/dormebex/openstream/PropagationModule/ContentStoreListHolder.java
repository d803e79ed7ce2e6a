/*
 * Wraps a String array as a ContentStoreList holder for CORBA out and inout parameters, reading
 * and writing it through ContentStoreListHelper.
 */
package com.dormebex.openstream.PropagationModule;

public final class ContentStoreListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ContentStoreListHolder() {
	}

	public ContentStoreListHolder(String[] $value) {
		value = $value;
	}

	public void _read(org.omg.CORBA.portable.InputStream $is) {
		value = ContentStoreListHelper.read($is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream $os) {
		ContentStoreListHelper.write($os, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ContentStoreListHelper.type();
	}

	public String[] value;
}
