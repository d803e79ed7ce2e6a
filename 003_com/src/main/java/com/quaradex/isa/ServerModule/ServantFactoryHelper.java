/*
 * Converts ServantFactory object references to and from CORBA Any values and streams, and turns
 * plain CORBA objects into typed references. Where a Java cast fails, a _ServantFactoryStub is
 * made that shares the original object's delegate, so calls on it go through that same delegate.
 */
package com.quaradex.isa.ServerModule;

public final class ServantFactoryHelper
{
	public static void insert(org.omg.CORBA.Any any, ServantFactory val)
	{
		any.insert_Object(val,type());
	}

	public static ServantFactory extract(org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
			return narrow(any.extract_Object());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;
	public static org.omg.CORBA.TypeCode type()
	{
		// The interface TypeCode is created on the first call and cached for later calls.
		if (typeCode_ == null)
		{
			typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(ServantFactoryHelper.id(),"ServantFactory");
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0";
	}
	public static ServantFactory read(org.omg.CORBA.portable.InputStream _input)
	{
		// Unlike narrow, read makes a stub without first asking the object whether it supports the
		// ServantFactory id.
		org.omg.CORBA.Object _to_narrow = _input.read_Object();
		try
		{
			return (ServantFactory)_to_narrow;
		}
		catch (ClassCastException _ccex)
		{
			_ServantFactoryStub _tmp = new _ServantFactoryStub();
			_tmp._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_to_narrow)._get_delegate());
			return _tmp;
		}
	}

	public static void write(org.omg.CORBA.portable.OutputStream _output, ServantFactory _s)
	{
			_output.write_Object(_s);
	}


	public static ServantFactory narrow(org.omg.CORBA.Object _from)
	{
		// A null reference narrows to null. If the cast fails, _is_a checks the repository id,
		// which may need a call to the remote object. A mismatch throws BAD_PARAM.
		if ( _from != null)
		{
			try
			{
				return (ServantFactory) _from;
			}
			catch ( ClassCastException ex)
			{
				if (_from._is_a(id()))
				{
					_ServantFactoryStub _tmp = new _ServantFactoryStub();
					_tmp._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_from)._get_delegate());
					return _tmp;
				}
				else
					throw new org.omg.CORBA.BAD_PARAM();
			}
		}
		else
			return null;
	}	public static ServantFactory unchecked_narrow(org.omg.CORBA.Object _from)
	{
		// Skips the _is_a check, so any non-null reference that fails the cast is wrapped without
		// its type being checked.
		if ( _from != null)
		{
			try
			{
				return (ServantFactory) _from;
			}
			catch ( ClassCastException ex)
			{				_ServantFactoryStub _tmp = new _ServantFactoryStub();
				_tmp._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_from)._get_delegate());
				return _tmp;
			}
		}
		else
			return null;
	}
}
