/*
 * Wraps a ContentData for use as a CORBA out or inout parameter, with stream handling delegated to
 * ContentDataHelper.
 */
package com.quaradex.isa.AssetModule;

public final class ContentDataHolder
	implements org.omg.CORBA.portable.Streamable
{
	//
	// Instance variables
	//

	public ContentData value;

	//
	// Constructors
	//

	public ContentDataHolder() {}

	public ContentDataHolder(ContentData initial)
	{
		value = initial;
	}

	/**
	 * Overwrites value with the newly decoded struct.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = ContentDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		ContentDataHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ContentDataHelper.type();
	}
}
