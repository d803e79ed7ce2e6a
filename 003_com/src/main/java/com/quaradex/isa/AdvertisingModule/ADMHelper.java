/*
 * Converts ADM object references to and from CORBA Any values and marshalling streams, and turns
 * generic object references into ADM references. A reference that is already an ADM is returned by
 * a plain cast. Otherwise a new _ADMStub is given the reference's delegate, so calls on the stub
 * go through the same ORB connection. type() builds and caches the interface type code that insert
 * and extract depend on.
 */
package com.quaradex.isa.AdvertisingModule;

public final class ADMHelper
{
	/**
	 * Built on the first type() call and reused by every later call.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any any, ADM adm)
	{
		any.insert_Object(adm, type());
	}

	public static ADM extract(org.omg.CORBA.Any any)
	{
		// An Any holding a different type is rejected with BAD_OPERATION before any narrowing is
		// tried.
		if (any.type().equivalent(type()))
            return narrow(any.extract_Object());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type() 
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "ADM");
		}
	    return typeCode_;
	}
	
	
	
	public static String id()
	{
		return "IDL:isa.quaradex.com/AdvertisingModule/ADM:1.0";
	}

	public static ADM read(org.omg.CORBA.portable.InputStream is) {
		org.omg.CORBA.Object obj = is.read_Object();
		try {
			ADM admRef = (ADM) obj;
			return admRef;
		} catch (ClassCastException e) {
			org.omg.CORBA.portable.ObjectImpl ref = (org.omg.CORBA.portable.ObjectImpl) obj;
			_ADMStub stub;
			stub = new _ADMStub();
			stub._set_delegate(ref._get_delegate());
			return (ADM) stub;
		}
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, ADM value) {
		os.write_Object(value);
	}

	public static ADM narrow(org.omg.CORBA.Object obj) {
		if (obj != null) {
			try {
				ADM admRef = (ADM) obj;
				return admRef;
			} catch (ClassCastException e) {
				// Asks the object whether it supports the ADM repository id, which may need a
				// remote call; if it does not, BAD_PARAM is thrown.
				if (obj._is_a(id())) {
					_ADMStub stub;
					stub = new _ADMStub();
					stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
							._get_delegate());
					return (ADM) stub;
				} else {
					throw new org.omg.CORBA.BAD_PARAM();
				}
			}
		} else {
			return null;
		}
	}

	public static ADM unchecked_narrow(org.omg.CORBA.Object obj) {
		if (obj != null) {
			try {
				ADM admRef = (ADM) obj;
				return admRef;
			} catch (ClassCastException e) {
				// Unlike narrow, this wraps the delegate without any _is_a check.
				_ADMStub stub;
				stub = new _ADMStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
						._get_delegate());
				return (ADM) stub;
			}
		} else {
			return null;
		}
	}

}
