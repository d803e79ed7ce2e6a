/*
 * Static conversions for N2BBCustomer object references: packing them into and out of a CORBA Any,
 * reading and writing them on streams, and narrowing generic references to the typed interface. A
 * reference that is not already the interface is wrapped in a _N2BBCustomerStub that shares the
 * original reference's delegate. The type code is built on first use and cached in a static field.
 */
package com.quaradex.isa.CustomerModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class N2BBCustomerHelper
{
	private static TypeCode typeCode_;
	public static void insert(Any any, N2BBCustomer val)
	{
		any.insert_Object(val, type());
	}
	public static N2BBCustomer extract(Any any)
	{
		// Extraction compares type codes first and throws BAD_OPERATION when the Any holds a
		// different type.
		if(any.type().equivalent(type()))
			return narrow(any.extract_Object());
		else
			throw new BAD_OPERATION();
	}
	public static TypeCode type()
	{
		if(typeCode_ == null)
			typeCode_ = ORB.init().create_interface_tc(id(), "N2BBCustomer");
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:isa.quaradex.com/CustomerModule/N2BBCustomer:1.0";
	}
	/**
	 * A null reference casts to null and is returned as is, and so is a local object that already
	 * implements the interface. Anything else is wrapped in a stub without checking its type.
	 */
	public static N2BBCustomer read(InputStream in)
	{
		org.omg.CORBA.Object obj = in.read_Object();
		try
		{
			return (N2BBCustomer) obj;
		}
		catch(ClassCastException ex)
		{
		}
		ObjectImpl _obj = (ObjectImpl) obj;
		_N2BBCustomerStub stub = new _N2BBCustomerStub();
		stub._set_delegate(_obj._get_delegate());
		return stub;
	}
	public static void write(OutputStream out, N2BBCustomer val)
	{
		out.write_Object(val);
	}
	public static N2BBCustomer narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;
		else
		try
		{
			return (N2BBCustomer) obj;
		}
		catch(ClassCastException ex)
		{
		}
		// _is_a asks the object whether it supports this repository ID; a reference that does not
		// is rejected with BAD_PARAM.
		if(obj._is_a(id()))
		{
			_N2BBCustomerStub stub = new _N2BBCustomerStub();
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		}
		throw new BAD_PARAM();
	}
	/**
	 * Same as narrow but without the _is_a check, so any non-null reference that is not already
	 * the interface is wrapped in a stub.
	 */
	public static N2BBCustomer unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;
		else
		try
		{
			return (N2BBCustomer) obj;
		}
		catch(ClassCastException ex)
		{
		}
		_N2BBCustomerStub stub = new _N2BBCustomerStub();
		stub._set_delegate(((ObjectImpl) obj)._get_delegate());
		return stub;
	}
}
