/*
 * Carries a ContentStore reference as an out or inout parameter. All reading, writing and typing
 * go through ContentStoreHelper.
 */
package com.quaradex.isa.ContentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

//Holder: ContentStore
public final class ContentStoreHolder
	implements Streamable
{
	/**
	 * This is null until it is assigned or filled by _read.
	 */
	public ContentStore value;
	public ContentStoreHolder()
	{
	}
	public ContentStoreHolder(ContentStore that)
	{
		value = that;
	}
	public void _read(InputStream is)
	{
		value = ContentStoreHelper.read(is);
	}
	public void _write(OutputStream os)
	{
		ContentStoreHelper.write(os, value);
	}
	public TypeCode _type()
	{
		return ContentStoreHelper.type();
	}
}
