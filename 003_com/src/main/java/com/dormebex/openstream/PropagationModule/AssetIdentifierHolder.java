/*
 * Holds one AssetIdentifier for out and inout arguments; _read, _write and _type all delegate to
 * AssetIdentifierHelper, and the default constructor leaves value null.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

public final class AssetIdentifierHolder
	implements org.omg.CORBA.portable.Streamable {
	
	public AssetIdentifier value;
	
	public AssetIdentifierHolder() {
		value = null;
	}
	
	public AssetIdentifierHolder( AssetIdentifier value ) {
		this.value = value;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = AssetIdentifierHelper.read(in);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		AssetIdentifierHelper.write(out, value);
	}
	
	public TypeCode _type() {
		return AssetIdentifierHelper.type();
	}
}
