/*
 * Moves PackageEventChannel object references through streams and Any values, and converts generic
 * CORBA references to the typed interface. When a reference is not already a PackageEventChannel,
 * read and the narrow methods wrap its delegate in a new _PackageEventChannelStub, so calls use
 * the same underlying connection. narrow first asks the object whether it supports this interface
 * id, while unchecked_narrow skips that check.
 */
package com.quaradex.isa.PackageModule;

public final class PackageEventChannelHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;
	public static void insert(org.omg.CORBA.Any any, PackageEventChannel val)
	{
		// References go into the Any as objects with the interface type code, not as marshalled
		// fields.
		any.insert_Object(val, type());
	}
	public static PackageEventChannel extract(org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
			return narrow(any.extract_Object());
		else throw new org.omg.CORBA.BAD_OPERATION();
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "PackageEventChannel");
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:isa.quaradex.com/PackageModule/PackageEventChannel:1.0";
	}
	public static PackageEventChannel read(org.omg.CORBA.portable.InputStream in)
	{
		org.omg.CORBA.Object obj = in.read_Object();
		try {
			return (PackageEventChannel)obj;
		}
		catch (ClassCastException ex) {
			// If the cast fails, the reference is treated as an ObjectImpl so its delegate can be
			// reused by the stub.
			org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
			_PackageEventChannelStub stub = new _PackageEventChannelStub();
			stub._set_delegate(impl._get_delegate());
			return stub;
		}
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, PackageEventChannel val)
	{
		out.write_Object(val);
	}
	/**
	 * A null reference stays null, and an object that fails _is_a gets BAD_PARAM.
	 */
	public static PackageEventChannel narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		try {
			return (PackageEventChannel)obj;
		}
		catch (ClassCastException ex) {
			if (obj._is_a(id())) {
				_PackageEventChannelStub stub = new _PackageEventChannelStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
				return stub;
			}
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public static PackageEventChannel unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		try {
			return (PackageEventChannel)obj;
		}
		catch (ClassCastException ex) {
			_PackageEventChannelStub stub = new _PackageEventChannelStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
