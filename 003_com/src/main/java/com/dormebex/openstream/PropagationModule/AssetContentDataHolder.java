/*
 * Wraps one AssetContentData so it can be passed as an out or inout argument; _read and _write
 * delegate to AssetContentDataHelper, and _type reports its type code.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

public final class AssetContentDataHolder
	implements org.omg.CORBA.portable.Streamable {
	
	public AssetContentData value;
	
	public AssetContentDataHolder() {
		value = null;
	}
	
	public AssetContentDataHolder( AssetContentData value ) {
		this.value = value;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = AssetContentDataHelper.read(in);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		AssetContentDataHelper.write(out, value);
	}
	
	public TypeCode _type() {
		return AssetContentDataHelper.type();
	}
}
