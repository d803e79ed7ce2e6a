/*
 * Carries a ContentStoreGroup array as a CORBA out or inout parameter. Reading, writing and the
 * TypeCode are all handled by ContentStoreGroupsHelper.
 */
package com.dormebex.openstream.PropagationModule;

public final class ContentStoreGroupsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ContentStoreGroupsHolder() {
	}

	public ContentStoreGroupsHolder(ContentStoreGroup[] $value) {
		value = $value;
	}

	public void _read(org.omg.CORBA.portable.InputStream $is) {
		value = ContentStoreGroupsHelper.read($is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream $os) {
		ContentStoreGroupsHelper.write($os, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ContentStoreGroupsHelper.type();
	}

	public ContentStoreGroup[] value;
}
