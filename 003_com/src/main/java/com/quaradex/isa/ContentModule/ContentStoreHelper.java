/*
 * Moves ContentStore object references into and out of CORBA Anys and marshalling streams, and
 * narrows generic references to ContentStore. type() builds an interface TypeCode from id() once,
 * and insert, extract and ContentStoreHolder all share it. When a reference is not already a
 * ContentStore, read, narrow and unchecked_narrow wrap its ORB delegate in a new
 * _ContentStoreStub.
 */
package com.quaradex.isa.ContentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

//Helper: ContentStore
final public class ContentStoreHelper
{
	/**
	 * type() builds this on first use and reuses it after that.
	 */
	private static TypeCode typeCode_;
	public static void insert(Any a, ContentStore that)
	{
		a.insert_Object(that, type());
	}
	public static ContentStore extract(Any a)
	{
		org.omg.CORBA.Object o;
		// An Any whose TypeCode is not equivalent to this interface's type is rejected with
		// BAD_OPERATION.
		if (a.type().equivalent(type())) {
			o = a.extract_Object();
			return narrow(o);
		}
		else
			throw new BAD_OPERATION();
	}
	public static TypeCode type()
	{
		if (typeCode_ == null) {
			String name = "ContentStore";
			String id = id();
			// The no-argument ORB.init() gives the singleton ORB, which here serves only as a
			// TypeCode factory.
			typeCode_ = ORB.init().create_interface_tc(id, name);
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:isa.quaradex.com/ContentModule/ContentStore:1.0";
	}
	public static ContentStore read(InputStream is)
	{
		org.omg.CORBA.Object result = is.read_Object();
		try {
			// A null reference passes this cast and comes back as null.
			return (ContentStore)result;
		}
		catch (ClassCastException e) {
			ObjectImpl r = (ObjectImpl)result;
			_ContentStoreStub i = new _ContentStoreStub();
			i._set_delegate(r._get_delegate());
			return i;
		}
	}
	public static void write(OutputStream os, ContentStore that)
	{
		os.write_Object(that);
	}
	public static ContentStore narrow(org.omg.CORBA.Object r)
	{
		if (r == null)
			return null;
		try {
			return (ContentStore)r;
		}
		catch (ClassCastException e) {
			// This check may make a remote call. If the object is not a ContentStore, control
			// falls through to BAD_PARAM.
			if (r._is_a(id())) {
				_ContentStoreStub st = new _ContentStoreStub();
				st._set_delegate(((ObjectImpl)r)._get_delegate());
				return st;
			}
		}
		throw new BAD_PARAM();
	}
	public static ContentStore unchecked_narrow(org.omg.CORBA.Object r)
	{
		if (r == null)
			return null;
		try {
			return (ContentStore)r;
		}
		catch (ClassCastException e) {
			// No _is_a check is made, so the reference is wrapped without any remote call.
			_ContentStoreStub st = new _ContentStoreStub();
			st._set_delegate(((ObjectImpl)r)._get_delegate());
			return st;
		}
	}
}
