/*
 * Server-side skeleton for the Manager interface, which a concrete servant subclasses by
 * implementing the ManagerOperations methods. The ORB calls _invoke with an operation name, an
 * argument stream and a response handler. _invoke looks the name up in a sorted table and passes
 * control to a private handler. Each handler unmarshals any arguments from in and calls the
 * matching abstract operation. It then marshals either the normal result or a declared user
 * exception into a reply obtained from rh. The _this methods and _all_interfaces give the ORB the
 * servant's typed reference and its repository ids.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;

/**
 * Interface definition: Manager.
 */

public abstract class ManagerPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, ManagerOperations
{

	/**
	 * Narrows the servant's object reference from _this_object to a Manager through ManagerHelper;
	 * the overload below passes an explicit ORB to _this_object instead.
	 */
	public Manager _this()
	{
		return ManagerHelper.narrow(super._this_object());
	}

	public Manager _this(org.omg.CORBA.ORB orb)
	{
		return ManagerHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository ids this servant reports; Manager is listed first, and the second entry declares
	 * that the servant also supports ServantBase.
	 */
	static final String[] _ob_ids_ =
	{
		"IDL:isa.quaradex.com/ServerModule/Manager:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
	};

	// Contained methods

	/**
	 * Method _all_interfaces.
	 *
	 * @param  poa
	 * @param  objectId
	 *
	 * @return  String[]
	 */

	public String[] _all_interfaces(
		org.omg.PortableServer.POA poa, byte[] objectId)
	{
		// The same static array is returned on every call, whatever poa or objectId are passed.
		return _ob_ids_;
	}

	/**
	 * Method _invoke.
	 *
	 * @param  method
	 * @param  in
	 * @param  rh
	 *
	 * @return  OutputStream
	 */

	public org.omg.CORBA.portable.OutputStream _invoke(String method,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		// Operation names in ascending String.compareTo order; '_' sorts before lowercase letters,
		// so "_get_name" is first. The binary search below depends on this order, and each index
		// must match its case in the switch.
		String[] tmp = new String[9];
		tmp[0] = "_get_name";
		tmp[1] = "destroy";
		tmp[2] = "getAdminState";
		tmp[3] = "getCreateTime";
		tmp[4] = "getLastModifiedTime";
		tmp[5] = "getOpState";
		tmp[6] = "provisioningGui";
		tmp[7] = "setAdminState";
		tmp[8] = "statusGui";
		
		// Binary search over the half-open range [left, right); cur stays -1 when no name matches.
		int left = 0;
		int right = tmp.length;
		int cur = -1;
		
		while(left < right)
		{
			int middle = (left + right) / 2;
			// Example for "getOpState": middle 4 is "getLastModifiedTime", which compares lower,
			// so left becomes 5. Middle 7 "setAdminState" and then middle 6 "provisioningGui"
			// compare higher, so right becomes 7 and then 6. Middle 5 matches, giving cur 5.
			int result = tmp[middle].compareTo(method);
			if(result == 0)
			{
				cur = middle;
				break;
			}
			if(result > 0)
			{
				right = middle;
			}
			else
			{
				left = middle + 1;
			}
		}

		// The found index selects a handler; cur -1 matches no case and falls through to the
		// exception below.
		switch(cur)
		{
			case 0:
				return _OB_att_get_name(in, rh);

			case 1:
				return _OB_op_destroy(in, rh);

			case 2:
				return _OB_op_getAdminState(in, rh);

			case 3:
				return _OB_op_getCreateTime(in, rh);

			case 4:
				return _OB_op_getLastModifiedTime(in, rh);

			case 5:
				return _OB_op_getOpState(in, rh);

			case 6:
				return _OB_op_provisioningGui(in, rh);

			case 7:
				return _OB_op_setAdminState(in, rh);

			case 8:
				return _OB_op_statusGui(in, rh);

		}

		// Reached only for an operation name missing from the table.
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	// Attribute handlers
	private org.omg.CORBA.portable.OutputStream _OB_att_get_name(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		// Handler for the read-only name attribute, dispatched under the name "_get_name"; it
		// reads nothing from in and writes the string as the reply body.
		String __result = null;
		__result = name();
		org.omg.CORBA.portable.OutputStream _output =
			rh.createReply();
		_output.write_string(__result);
		return _output;
	}

	// Operation handlers
	private org.omg.CORBA.portable.OutputStream _OB_op_destroy(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		// The reply is created only after destroy() returns, so a declared exception can still
		// produce an exception reply instead. A normal reply carries no body.
		org.omg.CORBA.portable.OutputStream _output = null;
		byte[] aNull = null;
		try
		{
			destroy();
			_output = rh.createReply();
		}
		catch(UnspecifiedException ex)
		{
			// Each declared user exception is written with its helper into an exception reply;
			// exceptions not listed here propagate out of _invoke.
			_output = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, ex);
		}
		catch(DestroyFailed ex)
		{
			_output = rh.createExceptionReply();
			DestroyFailedHelper.write(_output, ex);
		}
		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		byte[] aNull = null;
		AdministrativeState _result = null;
		try
		{
			// The state is marshalled as an enum through AdministrativeStateHelper after the
			// normal reply is created.
			_result = getAdminState();
			_output = rh.createReply();
			AdministrativeStateHelper.write(_output, _result);
		}
		catch(UnspecifiedException ex)
		{
			_output = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, ex);
		}
		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		byte[] aNull = null;
		LongHolder theTime = null;
		try
		{
			// getCreateTime returns its value through an out parameter, so a fresh LongHolder is
			// filled by the implementation and its value is written afterwards.
			theTime = new LongHolder();
			getCreateTime(theTime);
			_output = rh.createReply();
			// The holder's long is sent as a 64-bit IDL long long.
			_output.write_longlong(theTime.value);
		}
		catch(UnspecifiedException ex)
		{
			_output = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, ex);
		}
		catch(Unimplemented ex)
		{
			_output = rh.createExceptionReply();
			UnimplementedHelper.write(_output, ex);
		}
		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		byte[] aNull = null;
		LongHolder theTime = null;
		try
		{
			theTime = new LongHolder();
			// Same out-parameter shape as getCreateTime, with the same two declared exceptions.
			getLastModifiedTime(theTime);
			_output = rh.createReply();
			_output.write_longlong(theTime.value);
		}
		catch(UnspecifiedException ex)
		{
			_output = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, ex);
		}
		catch(Unimplemented ex)
		{
			_output = rh.createExceptionReply();
			UnimplementedHelper.write(_output, ex);
		}
		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		byte[] aNull = null;
		OperationalState _result = null;
		try
		{
			// The operational state goes out as an enum through OperationalStateHelper.
			_result = getOpState();
			_output = rh.createReply();
			OperationalStateHelper.write(_output, _result);
		}
		catch(UnspecifiedException ex)
		{
			_output = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, ex);
		}
		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		byte[] aNull = null;
		StringHolder Gui = null;
		try
		{
			// The GUI string comes back through a StringHolder out parameter and is written as the
			// reply body.
			Gui = new StringHolder();
			provisioningGui(Gui);
			_output = rh.createReply();
			_output.write_string(Gui.value);
		}
		catch(NoGuiProvisioned ex)
		{
			_output = rh.createExceptionReply();
			NoGuiProvisionedHelper.write(_output, ex);
		}
		catch(UnspecifiedException ex)
		{
			_output = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, ex);
		}
		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		byte[] aNull = null;
		try
		{
			// The single in argument is unmarshalled from in before the operation is called.
			AdministrativeState newState = AdministrativeStateHelper.read(in);
			setAdminState(newState);
			// A successful state change sends an empty reply.
			_output = rh.createReply();
		}
		catch(InvalidStateChange ex)
		{
			_output = rh.createExceptionReply();
			InvalidStateChangeHelper.write(_output, ex);
		}
		catch(UnspecifiedException ex)
		{
			_output = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, ex);
		}
		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		byte[] aNull = null;
		StringHolder Gui = null;
		try
		{
			Gui = new StringHolder();
			// Same shape as provisioningGui: a StringHolder out parameter, with NoGuiProvisioned
			// and UnspecifiedException as the declared failures.
			statusGui(Gui);
			_output = rh.createReply();
			_output.write_string(Gui.value);
		}
		catch(NoGuiProvisioned ex)
		{
			_output = rh.createExceptionReply();
			NoGuiProvisionedHelper.write(_output, ex);
		}
		catch(UnspecifiedException ex)
		{
			_output = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, ex);
		}
		return _output;
	}

}
