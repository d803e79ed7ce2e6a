/*
 * Carries an AssetContentFlag array as an out or inout parameter, delegating reads, writes and the
 * type code to AssetContentFlagListHelper. value starts null under the default constructor, so it
 * must be assigned before _write.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

public final class AssetContentFlagListHolder
	implements org.omg.CORBA.portable.Streamable {
	
	public AssetContentFlag[] value;
	
	public AssetContentFlagListHolder() {
		value = null;
	}
	
	public AssetContentFlagListHolder( AssetContentFlag[] value ) {
		this.value = value;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = AssetContentFlagListHelper.read(in);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		AssetContentFlagListHelper.write(out, value);
	}
	
	public TypeCode _type() {
		return AssetContentFlagListHelper.type();
	}
}
