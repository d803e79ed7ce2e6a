/*
 * Server-side skeleton that receives CORBA requests for the package event channel and routes them
 * to three abstract operations that a subclass implements. _invoke finds the operation name in a
 * sorted table by binary search, then calls the matching private dispatcher. Each dispatcher runs
 * the operation, takes a reply stream from the response handler and writes any returned admin
 * object into it. _all_interfaces reports this interface's repository ID and the standard event
 * channel ID.
 */
package com.quaradex.isa.PackageModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosEventChannelAdmin.ConsumerAdmin;
import org.omg.CosEventChannelAdmin.ConsumerAdminHelper;
import org.omg.CosEventChannelAdmin.SupplierAdmin;
import org.omg.CosEventChannelAdmin.SupplierAdminHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class PackageEventChannelPOA extends Servant
	implements InvokeHandler, PackageEventChannelOperations
{

	/**
	 * Returned as is by _all_interfaces for any POA and object ID, with the most derived ID first.
	 */
	static final String[] _ob_ids_ = {
		"IDL:isa.quaradex.com/PackageModule/PackageEventChannel:1.0",
		"IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"};

	/**
	 * Produces a reference to this servant, and narrow turns the generic reference into the typed
	 * interface.
	 */
	public PackageEventChannel _this()
			{
		return PackageEventChannelHelper.narrow(_this_object());
	}

	public PackageEventChannel _this(ORB orb)
			{
		return PackageEventChannelHelper.narrow(_this_object(orb));
	}

	@Override
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return _ob_ids_;
	}

	public OutputStream _invoke(String method, InputStream _input,
			ResponseHandler handler) {
		// Operation names in sorted order for the binary search below
		String[] _methods = {"destroy", "for_consumers", "for_suppliers"};

		int _ob_left = 0;
		// This is an exclusive upper bound, so the loop stops when left meets right and _ob_index
		// stays -1 for an unknown name.
		int _ob_right = _methods.length;
		int _ob_index = -1;
		int _ob_cmp = 0;
		while (_ob_left < _ob_right) {
			// For "for_suppliers": check 1 holds "for_consumers", which sorts lower, so left
			// becomes 2; check 2 then matches and the index is 2.
			int _ob_check = (_ob_left + _ob_right) / 2;
			String _ob_curr = _methods[_ob_check];
			if ((_ob_cmp = _ob_curr.compareTo(method)) == 0) {
				_ob_index = _ob_check;
				break;
			} else if (_ob_cmp > 0)
				_ob_right = _ob_check;
			else
				_ob_left = _ob_check + 1;
		}
		switch (_ob_index) {
		case 0: {
			return _OB_op_destroy(_input, handler);
		}
		case 1: {
			return _OB_op_for_consumers(_input, handler);
		}
		case 2: {
			return _OB_op_for_suppliers(_input, handler);
		}
		default: {
			// Names are compared case-sensitively, so any name not in the table, including one
			// that differs only in case, ends here.
			throw new BAD_OPERATION();
		}
		}
	}

	private OutputStream _OB_op_destroy(InputStream _in,
			ResponseHandler handler) {
		Object _ob_co_ = null;
		destroy();
		// destroy returns nothing, so the reply has no body.
		return handler.createReply();
	}

	private OutputStream _OB_op_for_consumers(InputStream _in,
			ResponseHandler handler) {
		Object _ob_co_ = null;
		ConsumerAdmin _ob_r = for_consumers();
		// The reply is created only after for_consumers returns, so an exception from the
		// operation leaves no half-written reply.
		OutputStream _out = handler.createReply();
		ConsumerAdminHelper.write(_out, _ob_r);

		return _out;
	}

	private OutputStream _OB_op_for_suppliers(InputStream _in,
			ResponseHandler handler) {
		Object _ob_co_ = null;
		SupplierAdmin _ob_r = for_suppliers();
		OutputStream _out = handler.createReply();
		SupplierAdminHelper.write(_out, _ob_r);

		return _out;
	}

}
