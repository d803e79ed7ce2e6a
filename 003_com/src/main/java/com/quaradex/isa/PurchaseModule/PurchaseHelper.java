/*
 * Static helpers for Purchase object references. type() builds and caches the interface TypeCode,
 * read and write move references over CORBA streams, and insert and extract wrap them in an Any.
 * narrow and unchecked_narrow turn a generic reference into a Purchase, wrapping it in a
 * _PurchaseStub when it is not one already.
 */
package com.quaradex.isa.PurchaseModule;

public final class PurchaseHelper
{
	private static org.omg.CORBA.TypeCode  typeCode_;

	public static void insert(org.omg.CORBA.Any any, Purchase val)
	{
		any.insert_Object(val, type());
	}

	public static Purchase extract(org.omg.CORBA.Any any)
	{
		// Extraction requires an equivalent TypeCode; any other content is rejected with
		// BAD_OPERATION.
		if( any.type().equivalent(type()) )
			return narrow(any.extract_Object());
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is built on the first call, using the singleton ORB, and then reused.
		if( typeCode_ == null )
			typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "Purchase");
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/PurchaseModule/Purchase:1.0";
	}

	public static Purchase read(org.omg.CORBA.portable.InputStream input)
	{
		org.omg.CORBA.Object obj = input.read_Object();
		try
		{
			return (Purchase)obj;
		}
		catch(ClassCastException e1)
		{
			// A reference that is not already a Purchase is rewrapped as a stub that shares the
			// same delegate, with no type check against the remote object.
			org.omg.CORBA.portable.ObjectImpl obj_impl = (org.omg.CORBA.portable.ObjectImpl)obj;
			_PurchaseStub stub = new _PurchaseStub();
			stub._set_delegate(obj_impl._get_delegate());
			return stub;
		}
	}

	public static void write(org.omg.CORBA.portable.OutputStream output, Purchase val)
	{
		output.write_Object(val);
	}

	public static Purchase narrow(org.omg.CORBA.Object obj)
	{
		if( obj != null )
		{
		try
		{
			return (Purchase)obj;
		}
		catch(ClassCastException e)
		{
			// Asks the object, possibly through a remote call, whether it supports the Purchase
			// ID; if it does not, the method falls through to BAD_PARAM. A null reference skips
			// all of this and returns null.
			if( obj._is_a(id()) )
			{
				_PurchaseStub stub = new _PurchaseStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
				return stub;
			}
		}
		throw new org.omg.CORBA.BAD_PARAM();
		}
		return null;
	}

	public static Purchase unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if( obj != null )
		{
		try
		{
			return (Purchase)obj;
		}
		catch(ClassCastException e)
		{
			_PurchaseStub stub = new _PurchaseStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		}
		return null;
	}
}
