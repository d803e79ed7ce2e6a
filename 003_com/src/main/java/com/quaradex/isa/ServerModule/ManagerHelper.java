/*
 * Converts Manager object references to and from CORBA streams and Any values, and narrows generic
 * references to Manager. read, narrow and unchecked_narrow follow one pattern: they return the
 * object itself when it already implements Manager, and otherwise wrap the object's delegate in a
 * new _ManagerStub. Only narrow first asks the object, through _is_a, whether it supports the
 * Manager repository id. insert and extract store and retrieve the reference under the interface
 * TypeCode.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ManagerHelper {

	/**
	 * Interface TypeCode, created by the first type() call and reused afterwards.
	 */
	private static TypeCode typeCode_ = null;

	public ManagerHelper() {
	}

	public static void insert(Any any, Manager that) {
		any.insert_Object(that, ManagerHelper.type());
	}

	public static Manager extract(Any any) {
		if (any.type().equivalent(ManagerHelper.type()))
			return ManagerHelper.narrow(any.extract_Object());
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc(ManagerHelper.id(), "Manager");
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:isa.quaradex.com/ServerModule/Manager:1.0";
	}

	public static Manager read(InputStream in) {
		org.omg.CORBA.Object obj = in.read_Object();
		try {
			// A null reference also passes this cast, so a nil reference read from the stream is
			// returned as null.
			return (Manager) obj;
		} catch (ClassCastException e) {
			// not a local Manager; wrap its delegate in a stub below
		}
		// Any other object must be an ObjectImpl, or this cast throws ClassCastException; the stub
		// then shares the object's delegate.
		ObjectImpl objImpl = (ObjectImpl) obj;
		_ManagerStub result = new _ManagerStub();
		result._set_delegate(objImpl._get_delegate());
		return result;

	}

	public static void write(OutputStream out, Manager that) {
		out.write_Object(that);
	}

	public static Manager narrow(org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		try {
			return (Manager) obj;
		} catch (ClassCastException e) {
			// not a local Manager; check the remote type below
		}
		// _is_a checks the object against id(); a false answer throws BAD_PARAM instead of
		// returning a stub.
		if (obj._is_a(ManagerHelper.id())) {
			_ManagerStub result = new _ManagerStub();
			result._set_delegate(((ObjectImpl) obj)._get_delegate());
			return result;
		} else
			throw new BAD_PARAM();

	}

	/**
	 * Works like narrow but skips the _is_a check, so a stub is built without confirming the
	 * object's type.
	 */
	public static Manager unchecked_narrow(org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		try {
			return (Manager) obj;
		} catch (ClassCastException e) {
			// not a local Manager; wrap its delegate in a stub below
		}
		_ManagerStub result = new _ManagerStub();
		result._set_delegate(((ObjectImpl) obj)._get_delegate());
		return result;

	}

}
