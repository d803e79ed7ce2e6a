/*
 * Streamable holder wrapping one AssetNotFound for use as an out or inout parameter; its read,
 * write and type calls all delegate to AssetNotFoundHelper.
 */
package com.quaradex.isa.PlaylistModule.PlaylistManagerPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AssetNotFoundHolder
	implements	Streamable
{
	// Constuctor

	public AssetNotFoundHolder() {
		this.value = null;
	};

	public AssetNotFoundHolder(AssetNotFound value) {
		this.value = value;
	}

	// Instance data

	public AssetNotFound value;


	// Operations

	public void _read(InputStream input) {
		this.value = AssetNotFoundHelper.read(input);
	}

	public void _write(OutputStream output) {
		// value must be set first, because the helper reads its message field.
		AssetNotFoundHelper.write(output, this.value);
	}

	public TypeCode _type() {
		return AssetNotFoundHelper.type();
	}
}
