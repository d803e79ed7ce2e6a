/*
 * Converts between plain CORBA object references and the FileSystemContentStoreFactory type. It
 * does this by inserting references into and extracting them from Any values, reading and writing
 * them on streams, and narrowing them with or without a remote type check. Where a reference is
 * not already of the Java interface type, a new stub is built around the reference's delegate. The
 * type code is built once and shared by all of these methods.
 */
package com.quaradex.isa.FileSystemContentModule;

/**
*	Generated from IDL interface
*/

public final class FileSystemContentStoreFactoryHelper
{
	//	Helper methods
	public static void insert (org.omg.CORBA.Any any, com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreFactory _ob_val)
	{
		any.insert_Object (_ob_val, type ());
	}

	public static com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreFactory extract (org.omg.CORBA.Any any)
	{
		// Extraction succeeds only when the Any holds an equivalent type code; otherwise
		// BAD_OPERATION is thrown without touching the contents.
		if (any.type ().equivalent (type ()))
			return narrow (any.extract_Object ());
		else
			throw new org.omg.CORBA.BAD_OPERATION ();
	}

	private static org.omg.CORBA.TypeCode typeCode_;

	public static org.omg.CORBA.TypeCode type ()
	{
		// The type code is created on the first call through the singleton ORB and then reused.
		if (typeCode_ == null)
			typeCode_ = org.omg.CORBA.ORB.init ().create_interface_tc (id (), "FileSystemContentStoreFactory");
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContentStoreFactory:1.0";
	}

	public static FileSystemContentStoreFactory read (org.omg.CORBA.portable.InputStream in)
	{
		org.omg.CORBA.Object _ob_v = in.read_Object ();
		try {
			// A null reference read from the stream casts to null and is returned as is.
			return (FileSystemContentStoreFactory) _ob_v;
		} catch (ClassCastException _ob_ex) {
			_FileSystemContentStoreFactoryStub _ob_s = new _FileSystemContentStoreFactoryStub ();
			// A reference that is not already the interface type is wrapped: the new stub shares
			// the received reference's delegate, so calls on it go to the same remote object.
			_ob_s._set_delegate (((org.omg.CORBA.portable.ObjectImpl) _ob_v)._get_delegate ());
			return _ob_s;
		}
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, FileSystemContentStoreFactory _ob_v)
	{
		out.write_Object (_ob_v);
	}

	public static FileSystemContentStoreFactory narrow (org.omg.CORBA.Object _ob_v)
	{
		// Null narrows to null without any checks.
		if (_ob_v == null)
			return null;
		try {
			return (FileSystemContentStoreFactory) _ob_v;
		} catch (ClassCastException ex) {
			// _is_a may ask the remote object whether it supports the id; only a positive answer
			// yields a stub, and otherwise BAD_PARAM is thrown below.
			if (_ob_v._is_a (id ())) {
				_FileSystemContentStoreFactoryStub stub = new _FileSystemContentStoreFactoryStub ();
				stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) _ob_v)._get_delegate ());
				return stub;
			}
		}
		throw new org.omg.CORBA.BAD_PARAM ();

	}

	public static FileSystemContentStoreFactory unchecked_narrow (org.omg.CORBA.Object _ob_v)
	{
		// Like narrow, but with no _is_a check, so a reference of the wrong type is wrapped
		// anyway.
		if (_ob_v == null)
			return null;
		try {
			return (FileSystemContentStoreFactory) _ob_v;
		} catch (ClassCastException ex) {
			_FileSystemContentStoreFactoryStub stub = new _FileSystemContentStoreFactoryStub ();
			stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)_ob_v)._get_delegate ());
			return stub;
		}

	}

}
