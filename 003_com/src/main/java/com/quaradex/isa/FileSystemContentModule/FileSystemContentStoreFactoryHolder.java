/*
 * Carries a FileSystemContentStoreFactory reference as an in/out or out parameter; value starts
 * null with the no-argument constructor. Reading, writing and the type code are all delegated to
 * FileSystemContentStoreFactoryHelper.
 */
package com.quaradex.isa.FileSystemContentModule;

/**
*	Generated from IDL interface
*/

public final class FileSystemContentStoreFactoryHolder
	implements org.omg.CORBA.portable.Streamable
{
	//	Instance variables
	public FileSystemContentStoreFactory value;

	//	Constructors
	public FileSystemContentStoreFactoryHolder ()
	{
	}
	public FileSystemContentStoreFactoryHolder (FileSystemContentStoreFactory initial)
	{
		value = initial;
	}

	//	Operations from Streamable
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		// Overwrites value with the reference read from the stream.
		value = FileSystemContentStoreFactoryHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		FileSystemContentStoreFactoryHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return FileSystemContentStoreFactoryHelper.type ();
	}

}
