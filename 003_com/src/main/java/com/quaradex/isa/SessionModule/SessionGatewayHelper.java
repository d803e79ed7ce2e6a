package com.quaradex.isa.SessionModule;

public final class SessionGatewayHelper
{
/**
	* Insert a SessionGateway into an any
	*/
	public static void insert (org.omg.CORBA.Any a, SessionGateway that)
	{
		a.insert_Object(that, type ());
	}

/**
	* Extract a SessionGateway from an any
	*/
	public static SessionGateway extract (org.omg.CORBA.Any a)
	{
		// The Any must carry a TypeCode equivalent to this interface's, otherwise BAD_OPERATION is
		// thrown rather than narrowing an unrelated object.
		if (a.type ().equivalent (type ())) {
			org.omg.CORBA.Object obj = (a.extract_Object());
			return narrow(obj);
		}
		else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

/**
	* Get the SessionGatewayHelper Type
	*/
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is created lazily on first use with the singleton ORB; the check is not
		// synchronized, so concurrent first calls may each build one.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "SessionGateway");
		}
		return typeCode_;
	}

/**
	* Get the SessionGatewayHelper Type's ID
	*/
	public static String id ()
	{
		return "IDL:isa.quaradex.com/SessionModule/SessionGateway:1.0";
	}

/**
	* Read the data from a stream that corresponds to SessionGateway
	*/
	public static SessionGateway read (org.omg.CORBA.portable.InputStream _in)
	{
		org.omg.CORBA.Object _obj = _in.read_Object();
		try {
			// A local implementation is returned as is; any other reference is wrapped in a fresh
			// stub that shares its delegate.
			return (SessionGateway)_obj;
		}
		catch (ClassCastException _ex) {
			org.omg.CORBA.portable.ObjectImpl _o = (org.omg.CORBA.portable.ObjectImpl) _obj;
			_SessionGatewayStub _s = new _SessionGatewayStub();
			_s._set_delegate(_o._get_delegate());
			return (SessionGateway)_s;
		}
	}

/**
	* Write the data corresponding SessionGateway to a stream
	*/
	public static void write (org.omg.CORBA.portable.OutputStream _out, SessionGateway val)
	{
		_out.write_Object(val);
	}

/**
	* Get the SessionGatewayHelper Narrowed Object
	*/
	public static SessionGateway narrow (org.omg.CORBA.Object _prime)
	{
		if (_prime != null) {
			try {
				return (SessionGateway)_prime;
			}
			catch (ClassCastException _ex) {
				// Only references whose remote type reports this id are wrapped; others raise
				// BAD_PARAM, while a null reference returns null.
				if (_prime._is_a(id())) {
					_SessionGatewayStub _s = new _SessionGatewayStub();
					_s._set_delegate(((org.omg.CORBA.portable.ObjectImpl) _prime)._get_delegate());
					return (SessionGateway)_s;
				}
				else {
					throw new org.omg.CORBA.BAD_PARAM();
				}
			}
		}
		else {
			return null;
		}
	}

/**
	* Get the SessionGatewayHelper Unchecked Narrowed Object
	*/
	public static SessionGateway unchecked_narrow (org.omg.CORBA.Object _prime)
	{
		if (_prime != null) {
			try {
				return (SessionGateway)_prime;
			}
			catch (ClassCastException _ex) {
				// Unlike narrow, no remote _is_a check is made, so a reference of the wrong type
				// is wrapped without complaint.
				_SessionGatewayStub _s = new _SessionGatewayStub();
				_s._set_delegate(((org.omg.CORBA.portable.ObjectImpl) _prime)._get_delegate());
				return (SessionGateway)_s;
			}
		}
		else {
			return null;
		}
	}
}
