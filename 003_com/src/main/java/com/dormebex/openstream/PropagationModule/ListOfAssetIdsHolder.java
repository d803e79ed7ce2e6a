/*
 * Holds an AssetIdentifier array so it can travel as a CORBA out or inout parameter. Marshalling
 * and the TypeCode are handed to ListOfAssetIdsHelper.
 */
package com.dormebex.openstream.PropagationModule;

public final class ListOfAssetIdsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ListOfAssetIdsHolder() {
	}

	public ListOfAssetIdsHolder(AssetIdentifier[] $value) {
		value = $value;
	}

	public void _read(org.omg.CORBA.portable.InputStream $is) {
		value = ListOfAssetIdsHelper.read($is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream $os) {
		ListOfAssetIdsHelper.write($os, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ListOfAssetIdsHelper.type();
	}

	public AssetIdentifier[] value;
}
