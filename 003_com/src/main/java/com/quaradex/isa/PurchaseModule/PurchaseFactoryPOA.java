/*
 * Server-side skeleton for the PurchaseFactory interface: the ORB hands each incoming request to
 * _invoke, which finds the operation name by binary search and calls the matching private handler.
 * Each handler reads the arguments from the request stream in IDL parameter order and calls the
 * abstract operation that a subclass supplies, such as the tie in this package. It then writes the
 * result, the out values or a declared user exception into a reply obtained from the
 * ResponseHandler. Attribute reads and writes arrive as _get_ and _set_ operation names and go
 * through the same dispatch. The class keeps no per-request state; the only shared data is the
 * static repository-ID array.
 */
package com.quaradex.isa.PurchaseModule;

import com.quaradex.isa.PurchaseModule.PurchaseFactoryPackage.thePurchase_defHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.DuplicateServantHelper;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidCountHelper;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidNameHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NameNotFoundHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHelper;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantCreateFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

/**
 * Abstract because the PurchaseFactoryOperations methods are left to a subclass. Extending Servant
 * lets a POA activate instances, and InvokeHandler supplies the _invoke entry point the ORB calls
 * for every request.
 */
abstract public class PurchaseFactoryPOA 
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, PurchaseFactoryOperations
{
	/**
	 * Gets the generic reference for this servant from _this_object and narrows it through the
	 * helper to the typed PurchaseFactory interface.
	 */
	public PurchaseFactory _this()
	{
		return PurchaseFactoryHelper.narrow(_this_object());
	}

	/**
	 * Same as the no-argument form, but the ORB to use is passed in explicitly.
	 */
	public PurchaseFactory _this(org.omg.CORBA.ORB orb)
	{
		return PurchaseFactoryHelper.narrow(_this_object(orb));
	}

	/**
	 * Repository IDs this servant reports, with the PurchaseFactory ID first, followed by the
	 * ServantFactory and ServantBase IDs listed with it.
	 */
	static final String _ob_ids_[] = 
	{
		"IDL:isa.quaradex.com/PurchaseModule/PurchaseFactory:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
	};

	/**
	 * Ignores both the POA and the object id and returns the same static array on every call, so
	 * every object this servant incarnates reports the same three interfaces.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String _ob_method, org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		// This list must stay in ascending String.compareTo order, and each position must match
		// its case number in the switch below. '_' sorts before lowercase letters, so the
		// attribute accessors come first. To add an operation, insert it at its sorted place and
		// renumber every case after it.
		String _ob_names[] = { "_get_name", "_get_thePurchase", "_set_thePurchase", "createServant", "destroy", "find", "getAdminState", "getCreateTime", "getLastModifiedTime", "getOpState", "list", "provisioningGui", "removeServant", "setAdminState", "statusGui" };
		// The search uses the half-open range [left, right). The index stays -1 unless an exact
		// match is found.
		int _ob_left = 0, _ob_right = _ob_names.length, _ob_index = -1;
		// binary search over the sorted operation names
		while( _ob_left < _ob_right )
		{
			// Worked example for "find": left 0 and right 15 give middle 7, "getCreateTime", which
			// is greater, so right becomes 7. Middle 3, "createServant", is smaller, so left
			// becomes 4. Middle (4+7)/2 = 5 is "find", which matches and dispatches to case 5.
			int _ob_middle = (_ob_left + _ob_right) / 2;
			int _ob_compare = _ob_names[_ob_middle].compareTo(_ob_method);
			if( _ob_compare == 0 )
			{
				_ob_index = _ob_middle;
				break;
			}
			// A table entry greater than the requested name means the target can only lie to the
			// left of middle, so the upper bound moves down. Otherwise the lower bound moves past
			// middle.
			if( _ob_compare > 0 )
				_ob_right = _ob_middle;
			else
				_ob_left = _ob_middle + 1;
		}
		// An index of -1, meaning an unknown operation, matches no case and falls through to the
		// exception below.
		switch( _ob_index )
		{
			case 0: return _OB_att_get_name(_ob_in, _ob_reply);
			case 1: return _OB_att_get_thePurchase(_ob_in, _ob_reply);
			case 2: return _OB_att_set_thePurchase(_ob_in, _ob_reply);
			case 3: return _OB_op_createServant(_ob_in, _ob_reply);
			case 4: return _OB_op_destroy(_ob_in, _ob_reply);
			case 5: return _OB_op_find(_ob_in, _ob_reply);
			case 6: return _OB_op_getAdminState(_ob_in, _ob_reply);
			case 7: return _OB_op_getCreateTime(_ob_in, _ob_reply);
			case 8: return _OB_op_getLastModifiedTime(_ob_in, _ob_reply);
			case 9: return _OB_op_getOpState(_ob_in, _ob_reply);
			case 10: return _OB_op_list(_ob_in, _ob_reply);
			case 11: return _OB_op_provisioningGui(_ob_in, _ob_reply);
			case 12: return _OB_op_removeServant(_ob_in, _ob_reply);
			case 13: return _OB_op_setAdminState(_ob_in, _ob_reply);
			case 14: return _OB_op_statusGui(_ob_in, _ob_reply);
		}
		// Reached only for a name missing from the table, such as an operation this interface does
		// not define. The client receives a BAD_OPERATION system exception.
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	private org.omg.CORBA.portable.OutputStream _OB_att_get_name(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		// The name attribute has no raises clause, so this handler catches nothing. Any runtime
		// exception from the implementation propagates out of _invoke.
		String _ob_result = (String)name(
			);
		org.omg.CORBA.portable.OutputStream _ob_out = _ob_reply.createReply();
		_ob_out.write_string(_ob_result);
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_att_get_thePurchase(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		Purchase _ob_result[] = (Purchase[])thePurchase(
			);
		org.omg.CORBA.portable.OutputStream _ob_out = _ob_reply.createReply();
		// The whole Purchase array is written as a single sequence by the typedef helper, not
		// element by element.
		thePurchase_defHelper.write(_ob_out, _ob_result);
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_att_set_thePurchase(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		// The setter reads the sequence first, then passes it to the implementation, then sends an
		// empty normal reply because the attribute write has no result.
		Purchase _ob_value[]=thePurchase_defHelper.read(_ob_in);
		thePurchase(_ob_value);
		org.omg.CORBA.portable.OutputStream _ob_out = _ob_reply.createReply();
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_createServant(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		// The reply stream stays null until exactly one path creates it. Either the try completes
		// and starts a normal reply, or one catch starts an exception reply. Undeclared exceptions
		// leave the method without returning.
		org.omg.CORBA.portable.OutputStream _ob_out = null;
		try
		{
			String _ob_id = (String)_ob_in.read_string();
			ServantBase _ob_result = (ServantBase)createServant(_ob_id
				);
			// The normal reply is created only after createServant returns, so a user exception
			// thrown by the operation never leaves a half-written normal reply behind.
			_ob_out = _ob_reply.createReply();
			ServantBaseHelper.write(_ob_out, _ob_result);
		}
		catch(DuplicateServant _ob_except)
		{
			// Only the five user exceptions declared for createServant are caught here. Each is
			// written with its own helper so that the client can rebuild the same exception type.
			// Other exceptions, such as CORBA system exceptions, propagate to the ORB.
			_ob_out = _ob_reply.createExceptionReply();
			DuplicateServantHelper.write(_ob_out, _ob_except);
		}
		catch(ServantCreateFailed _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			ServantCreateFailedHelper.write(_ob_out, _ob_except);
		}
		catch(OutOfService _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			OutOfServiceHelper.write(_ob_out, _ob_except);
		}
		catch(UnspecifiedException _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_out, _ob_except);
		}
		catch(InvalidName _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			InvalidNameHelper.write(_ob_out, _ob_except);
		}
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		org.omg.CORBA.portable.OutputStream _ob_out = null;
		try
		{
			// destroy takes no arguments and returns nothing, so a successful call produces an
			// empty normal reply.
			destroy(
				);
			_ob_out = _ob_reply.createReply();
		}
		catch(UnspecifiedException _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_out, _ob_except);
		}
		catch(DestroyFailed _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			DestroyFailedHelper.write(_ob_out, _ob_except);
		}
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_find(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		org.omg.CORBA.portable.OutputStream _ob_out = null;
		try
		{
			// The lookup key is a single string read from the request. If nothing matches, the
			// implementation raises NameNotFound, which is sent back as an exception reply.
			String _ob_name = (String)_ob_in.read_string();
			ServantBase _ob_result = (ServantBase)find(_ob_name
				);
			_ob_out = _ob_reply.createReply();
			ServantBaseHelper.write(_ob_out, _ob_result);
		}
		catch(NameNotFound _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			NameNotFoundHelper.write(_ob_out, _ob_except);
		}
		catch(UnspecifiedException _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_out, _ob_except);
		}
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		org.omg.CORBA.portable.OutputStream _ob_out = null;
		try
		{
			// This operation reads no arguments. Only UnspecifiedException is declared, so it is
			// the only exception turned into an exception reply.
			AdministrativeState _ob_result = (AdministrativeState)getAdminState(
				);
			_ob_out = _ob_reply.createReply();
			AdministrativeStateHelper.write(_ob_out, _ob_result);
		}
		catch(UnspecifiedException _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_out, _ob_except);
		}
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		org.omg.CORBA.portable.OutputStream _ob_out = null;
		try
		{
			// The implementation reports the time through this holder. A new LongHolder starts at
			// 0, so if the implementation leaves value unset, the reply carries 0.
			org.omg.CORBA.LongHolder time = new org.omg.CORBA.LongHolder();
			getCreateTime(time
				);
			_ob_out = _ob_reply.createReply();
			// The holder's value is sent as a 64-bit longlong. An Unimplemented exception from the
			// operation produces an exception reply instead.
			_ob_out.write_longlong(time.value);
		}
		catch(UnspecifiedException _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_out, _ob_except);
		}
		catch(Unimplemented _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnimplementedHelper.write(_ob_out, _ob_except);
		}
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		org.omg.CORBA.portable.OutputStream _ob_out = null;
		try
		{
			// Same holder pattern as getCreateTime: the value is 0 unless the implementation sets
			// it, and it is sent as a longlong.
			org.omg.CORBA.LongHolder time = new org.omg.CORBA.LongHolder();
			getLastModifiedTime(time
				);
			_ob_out = _ob_reply.createReply();
			_ob_out.write_longlong(time.value);
		}
		catch(UnspecifiedException _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_out, _ob_except);
		}
		catch(Unimplemented _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnimplementedHelper.write(_ob_out, _ob_except);
		}
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		org.omg.CORBA.portable.OutputStream _ob_out = null;
		try
		{
			OperationalState _ob_result = (OperationalState)getOpState(
				);
			_ob_out = _ob_reply.createReply();
			OperationalStateHelper.write(_ob_out, _ob_result);
		}
		catch(UnspecifiedException _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_out, _ob_except);
		}
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_list(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		org.omg.CORBA.portable.OutputStream _ob_out = null;
		try
		{
			// read_ulong already yields a Java int, so unsigned counts above 2147483647 arrive
			// negative. For example, a wire value of 4294967295 reaches list as -1.
			int desiredCount = (int)_ob_in.read_ulong();
			// Both out parameters start as empty holders. The list call fills them, and their
			// contents are sent only after it returns normally.
			ServantBaseListHolder nlist = new ServantBaseListHolder();
			ServantBaseIteratorHolder iter = new ServantBaseIteratorHolder();
			list(desiredCount, nlist, iter
				);
			_ob_out = _ob_reply.createReply();
			// Out values are written in parameter order, the list first and then the iterator,
			// which is the order the client side reads them back.
			ServantBaseListHelper.write(_ob_out, nlist.value);
			ServantBaseIteratorHelper.write(_ob_out, iter.value);
		}
		catch(UnspecifiedException _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_out, _ob_except);
		}
		catch(InvalidCount _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			InvalidCountHelper.write(_ob_out, _ob_except);
		}
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		org.omg.CORBA.portable.OutputStream _ob_out = null;
		try
		{
			// provisioningGui returns its string through the holder. The reply carries whatever
			// gui.value holds when the call returns normally, which is null unless the
			// implementation set it.
			org.omg.CORBA.StringHolder gui = new org.omg.CORBA.StringHolder();
			provisioningGui(gui
				);
			_ob_out = _ob_reply.createReply();
			_ob_out.write_string(gui.value);
		}
		catch(NoGuiProvisioned _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			NoGuiProvisionedHelper.write(_ob_out, _ob_except);
		}
		catch(UnspecifiedException _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_out, _ob_except);
		}
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_removeServant(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		org.omg.CORBA.portable.OutputStream _ob_out = null;
		try
		{
			// The servant to remove arrives as an object reference read with ServantBaseHelper,
			// not as a name. Four user exceptions are mapped to exception replies.
			ServantBase servant = (ServantBase )ServantBaseHelper.read(_ob_in);
			removeServant(servant
				);
			_ob_out = _ob_reply.createReply();
		}
		catch(ServantNotFound _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			ServantNotFoundHelper.write(_ob_out, _ob_except);
		}
		catch(OutOfService _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			OutOfServiceHelper.write(_ob_out, _ob_except);
		}
		catch(UnspecifiedException _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_out, _ob_except);
		}
		catch(DestroyFailed _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			DestroyFailedHelper.write(_ob_out, _ob_except);
		}
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		org.omg.CORBA.portable.OutputStream _ob_out = null;
		try
		{
			// The requested state is unmarshalled before the call. A rejected transition comes
			// back from the implementation as InvalidStateChange and is sent as an exception
			// reply.
			AdministrativeState state = (AdministrativeState )AdministrativeStateHelper.read(_ob_in);
			setAdminState(state
				);
			_ob_out = _ob_reply.createReply();
		}
		catch(InvalidStateChange _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			InvalidStateChangeHelper.write(_ob_out, _ob_except);
		}
		catch(UnspecifiedException _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_out, _ob_except);
		}
		return _ob_out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(org.omg.CORBA.portable.InputStream _ob_in, org.omg.CORBA.portable.ResponseHandler _ob_reply)
	{
		org.omg.CORBA.portable.OutputStream _ob_out = null;
		try
		{
			org.omg.CORBA.StringHolder gui = new org.omg.CORBA.StringHolder();
			// Same holder pattern as provisioningGui: the string sent is gui.value as the
			// implementation leaves it.
			statusGui(gui
				);
			_ob_out = _ob_reply.createReply();
			_ob_out.write_string(gui.value);
		}
		catch(NoGuiProvisioned _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			NoGuiProvisionedHelper.write(_ob_out, _ob_except);
		}
		catch(UnspecifiedException _ob_except)
		{
			_ob_out = _ob_reply.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_out, _ob_except);
		}
		return _ob_out;
	}
}
