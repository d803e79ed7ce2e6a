/*
 * Wraps an AssetContentData array for out and inout parameters, delegating streaming and type
 * lookup to AssetContentDataListHelper. The default constructor leaves value null, so it must be
 * set before _write reads its length.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

public final class AssetContentDataListHolder
	implements org.omg.CORBA.portable.Streamable {
	
	public AssetContentData[] value;
	
	public AssetContentDataListHolder() {
		value = null;
	}
	
	public AssetContentDataListHolder( AssetContentData[] value ) {
		this.value = value;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = AssetContentDataListHelper.read(in);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		AssetContentDataListHelper.write(out, value);
	}
	
	public TypeCode _type() {
		return AssetContentDataListHelper.type();
	}
}
