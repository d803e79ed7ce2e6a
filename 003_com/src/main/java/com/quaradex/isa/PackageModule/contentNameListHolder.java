/*
 * Wraps a contentNameList string array so that it can be passed as an out or inout CORBA
 * parameter, with marshalling handled by contentNameListHelper.
 */
package com.quaradex.isa.PackageModule;

public final class contentNameListHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until assigned; _write needs a non-null array here.
	 */
	public String value[] = null;

	public contentNameListHolder ()
	{
	}

	public contentNameListHolder (String[] initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = com.quaradex.isa.PackageModule.contentNameListHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		com.quaradex.isa.PackageModule.contentNameListHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quaradex.isa.PackageModule.contentNameListHelper.type ();
	}

}
