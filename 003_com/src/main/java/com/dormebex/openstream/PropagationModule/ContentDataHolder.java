/*
 * Wraps one ContentData for out and inout parameters; _read replaces value, and _write and _type
 * delegate to ContentDataHelper. value is null until set.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

public final class ContentDataHolder
	implements org.omg.CORBA.portable.Streamable {
	
	public ContentData value;
	
	public ContentDataHolder() {
		value = null;
	}
	
	public ContentDataHolder( ContentData value ) {
		this.value = value;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = ContentDataHelper.read(in);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		ContentDataHelper.write(out, value);
	}
	
	public TypeCode _type() {
		return ContentDataHelper.type();
	}
}
