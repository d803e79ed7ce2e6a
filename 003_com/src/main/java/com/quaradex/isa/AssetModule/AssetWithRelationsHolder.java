/*
 * Wraps an AssetWithRelations so it can be passed as a CORBA out or inout parameter. Its stream
 * methods delegate to AssetWithRelationsHelper.
 */
package com.quaradex.isa.AssetModule;

public final class AssetWithRelationsHolder
	implements org.omg.CORBA.portable.Streamable
{
	//
	// Instance variables
	//

	public AssetWithRelations value;

	//
	// Constructors
	//

	public AssetWithRelationsHolder() {}

	public AssetWithRelationsHolder(AssetWithRelations initial)
	{
		value = initial;
	}

	/**
	 * Replaces value with a freshly decoded struct rather than updating the old one.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = AssetWithRelationsHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		AssetWithRelationsHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return AssetWithRelationsHelper.type();
	}
}
