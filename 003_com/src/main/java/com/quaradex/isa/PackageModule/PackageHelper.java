/*
 * Converts Package object references to and from CORBA Any values and marshalling streams, and
 * narrows generic references to Package. type() builds the interface TypeCode on first use and
 * caches it in _typeCode, and insert, extract and PackageHolder rely on it. Incoming references
 * that are not already Package instances are wrapped in a new _PackageStub that shares the
 * reference's delegate.
 */
package com.quaradex.isa.PackageModule;

public final class PackageHelper
{
	//	Operations

	public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.PackageModule.Package that)
	{
		a.insert_Object(that, type());
	}

	public static com.quaradex.isa.PackageModule.Package extract(org.omg.CORBA.Any a)
	{
		// An Any holding some other type raises BAD_OPERATION before any narrowing is tried.
		if (!a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return narrow(a.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Built once with the singleton ORB, then reused.
		if (_typeCode == null)
			_typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "Package");
		return _typeCode;
	}

	public static java.lang.String id()
	{
		return "IDL:isa.quaradex.com/PackageModule/Package:1.0";
	}

	public static com.quaradex.isa.PackageModule.Package read(org.omg.CORBA.portable.InputStream istream)
	{
		org.omg.CORBA.Object that = istream.read_Object();
		// Unlike narrow, read makes no _is_a check; null or an existing Package is returned as is.
		if (that == null || that instanceof Package)
			return (Package)that;
		com.quaradex.isa.PackageModule._PackageStub result = new com.quaradex.isa.PackageModule._PackageStub();
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate();
		result._set_delegate(delegate);
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PackageModule.Package value)
	{
		ostream.write_Object(value);
	}

	public static com.quaradex.isa.PackageModule.Package narrow(org.omg.CORBA.Object that)
	{
		if (that == null)
			return null;
		if (that instanceof Package)
			return (Package)that;
		// _is_a may contact the remote object; a reference that is not a Package gets BAD_PARAM.
		if (!that._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		com.quaradex.isa.PackageModule._PackageStub result = new com.quaradex.isa.PackageModule._PackageStub();
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate();
		result._set_delegate(delegate);
		return result;
	}

	public static com.quaradex.isa.PackageModule.Package unchecked_narrow(org.omg.CORBA.Object that)
	{
		if (that == null)
			return null;
		if (that instanceof Package)
			return (Package)that;
		// Skips the _is_a round trip, so the caller vouches for the reference's type.
		com.quaradex.isa.PackageModule._PackageStub result = new com.quaradex.isa.PackageModule._PackageStub();
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate();
		result._set_delegate(delegate);
		return result;
	}

	//	Data Members

	private static org.omg.CORBA.TypeCode _typeCode;
}
