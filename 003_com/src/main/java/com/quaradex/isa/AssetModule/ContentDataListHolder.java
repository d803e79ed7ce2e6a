/*
 * Wraps a ContentData array for use as a CORBA out or inout parameter, with stream handling
 * delegated to ContentDataListHelper.
 */
package com.quaradex.isa.AssetModule;

public final class ContentDataListHolder
	implements org.omg.CORBA.portable.Streamable
{
	//
	// Instance variables
	//

	public ContentData[] value;

	//
	// Constructors
	//

	public ContentDataListHolder() {}

	public ContentDataListHolder(ContentData[] initial)
	{
		value = initial;
	}

	/**
	 * Replaces the held array with a newly read one whose length comes from the stream.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = ContentDataListHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		ContentDataListHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ContentDataListHelper.type();
	}
}
