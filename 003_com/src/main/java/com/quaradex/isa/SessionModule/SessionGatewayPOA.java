/*
 * Server-side dispatch for the SessionGateway interface: the ORB hands _invoke an operation name,
 * an argument stream and a reply handler. The name is found by binary search in a sorted table,
 * and its index selects one private method per operation or attribute accessor. Each such method
 * unmarshals its arguments, calls the matching abstract SessionGatewayOperations method that a
 * concrete subclass supplies, and then marshals either a normal reply or a declared user exception
 * reply. Attribute reads and writes arrive as names with a "_get_" or "_set_" prefix.
 * _all_interfaces reports three repository IDs, so the servant answers for its inherited
 * interfaces as well.
 */
package com.quaradex.isa.SessionModule;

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
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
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
import com.quaradex.isa.SessionModule.SessionGatewayPackage.aContentStore_defHelper;
import com.quaradex.isa.SessionModule.SessionGatewayPackage.aSession_defHelper;
import com.quaradex.isa.SessionModule.SessionGatewayPackage.aTerminal_defHelper;

/**
 * Abstract because the business methods come from SessionGatewayOperations; this class only
 * decodes requests and encodes replies, so subclasses implement those methods and never touch the
 * streams.
 */
public abstract class SessionGatewayPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, SessionGatewayOperations
{

	/**
	 * The first entry is the most derived interface, followed by the two inherited ones;
	 * _all_interfaces returns this list, so an _is_a check against any of the three IDs can match
	 * this servant.
	 */
	static final String[] _ob_ids_ = {
		"IDL:isa.quaradex.com/SessionModule/SessionGateway:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
	};

/**
	* Return a CORBA object reference representing this POA object
	*/
	public SessionGateway _this ()
	{
		// Helper narrow either casts the reference directly or wraps its delegate in a
		// _SessionGatewayStub, and it throws BAD_PARAM if the reference does not report the
		// SessionGateway ID.
		return SessionGatewayHelper.narrow(super._this_object());
	}

	public SessionGateway _this (org.omg.CORBA.ORB orb)
	{
		// Same as _this() except that the reference is obtained through the given ORB.
		return SessionGatewayHelper.narrow(super._this_object(orb));
	}

	@Override
	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte [] objectId)
	{
		// The poa and objectId arguments are ignored and the same static array instance is
		// returned every time, so a caller that modifies it changes the result for every later
		// call.
		return _ob_ids_;
	}

	/**
	 * _ob_a0 is the operation name, _ob_a1 holds the marshalled arguments, and _ob_a2 creates the
	 * normal or exception reply stream that is returned.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke (String _ob_a0, org.omg.CORBA.portable.InputStream _ob_a1, final org.omg.CORBA.portable.ResponseHandler _ob_a2)
	{
		String _ob_opname = _ob_a0;
		// Must stay sorted in String.compareTo order for the binary search, and each index must
		// match its case label below. The "_get_"/"_set_" entries come first because '_' sorts
		// before lowercase letters. Adding an operation means inserting it at its sorted position
		// and renumbering every later case.
		String[] _ob_opnames = {
			"_get_aContentStore",
			"_get_aSession",
			"_get_aTerminal",
			"_get_name",
			"_get_theServiceGroupList",
			"_set_aContentStore",
			"_set_aSession",
			"_set_aTerminal",
			"_set_theServiceGroupList",
			"createServant",
			"destroy",
			"find",
			"getAdminState",
			"getCreateTime",
			"getLastModifiedTime",
			"getOpState",
			"list",
			"provisioningGui",
			"removeServant",
			"returnServiceGroupList",
			"setAdminState",
			"statusGui"
		};
		//binary search over the sorted names to find the operation
		int _ob_left = 0;
		// Exclusive upper bound: the search range is [left, right), starting at [0, 22).
		int _ob_right = _ob_opnames.length;
		// Stays -1 when no name matches, which falls through to the default case.
		int _ob_swap = -1;
		while (_ob_left < _ob_right) {
			// Example for "destroy": pivot 11 is "find" (greater), so right=11; pivot 5 is
			// "_set_aContentStore" (less), so left=6; pivot 8 is "_set_theServiceGroupList"
			// (less), so left=9; pivot 10 matches, giving case 10.
			int _ob_pivot = (_ob_left + _ob_right) / 2;
			// A positive result means the table entry sorts after the requested name, so the
			// search continues in the lower half.
			int _ob_comparison = _ob_opnames[_ob_pivot].compareTo(_ob_opname);
			if (_ob_comparison == 0) {
				_ob_swap = _ob_pivot;
				break;
			}
			else if (_ob_comparison > 0) {
				// Keeps the exclusive bound, so the pivot just checked is not examined again.
				_ob_right = _ob_pivot;
			}
			else {
				// Moves past the pivot; this guarantees progress, so the loop ends when left meets
				// right.
				_ob_left = _ob_pivot + 1;
			}
		}
		switch (_ob_swap) {
			case 0:
				return _OB_att_get_aContentStore (_ob_a1, _ob_a2);
			case 1:
				return _OB_att_get_aSession (_ob_a1, _ob_a2);
			case 2:
				return _OB_att_get_aTerminal (_ob_a1, _ob_a2);
			case 3:
				return _OB_att_get_name (_ob_a1, _ob_a2);
			case 4:
				return _OB_att_get_theServiceGroupList (_ob_a1, _ob_a2);
			case 5:
				return _OB_att_set_aContentStore (_ob_a1, _ob_a2);
			case 6:
				return _OB_att_set_aSession (_ob_a1, _ob_a2);
			case 7:
				return _OB_att_set_aTerminal (_ob_a1, _ob_a2);
			case 8:
				return _OB_att_set_theServiceGroupList (_ob_a1, _ob_a2);
			case 9:
				return _OB_op_createServant (_ob_a1, _ob_a2);
			case 10:
				return _OB_op_destroy (_ob_a1, _ob_a2);
			case 11:
				return _OB_op_find (_ob_a1, _ob_a2);
			case 12:
				return _OB_op_getAdminState (_ob_a1, _ob_a2);
			case 13:
				return _OB_op_getCreateTime (_ob_a1, _ob_a2);
			case 14:
				return _OB_op_getLastModifiedTime (_ob_a1, _ob_a2);
			case 15:
				return _OB_op_getOpState (_ob_a1, _ob_a2);
			case 16:
				return _OB_op_list (_ob_a1, _ob_a2);
			case 17:
				return _OB_op_provisioningGui (_ob_a1, _ob_a2);
			case 18:
				return _OB_op_removeServant (_ob_a1, _ob_a2);
			case 19:
				return _OB_op_returnServiceGroupList (_ob_a1, _ob_a2);
			case 20:
				return _OB_op_setAdminState (_ob_a1, _ob_a2);
			case 21:
				return _OB_op_statusGui (_ob_a1, _ob_a2);
			default:
				// Any name that is not in the table, including a misspelled or unsupported one,
				// produces this system exception instead of a reply.
				throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

// Operation _get_aContentStore 
	private org.omg.CORBA.portable.OutputStream _OB_att_get_aContentStore (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		// Attribute reads take no arguments, so _ob_input is not read. The value is fetched before
		// the reply is created, so any exception thrown by the getter propagates without a reply
		// stream.
		com.quaradex.isa.ContentModule.ContentStore _ob_result_aContentStore [] = aContentStore();
		// The reply stream must be created before the result is written into it.
		org.omg.CORBA.portable.OutputStream _ob_output = _ob_handler.createReply();
		aContentStore_defHelper.write(_ob_output, _ob_result_aContentStore);
		return _ob_output;
	}

// Operation _get_aSession 
	private org.omg.CORBA.portable.OutputStream _OB_att_get_aSession (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		com.quaradex.isa.SessionModule.Session _ob_result_aSession [] = aSession();
		org.omg.CORBA.portable.OutputStream _ob_output = _ob_handler.createReply();
		aSession_defHelper.write(_ob_output, _ob_result_aSession);
		return _ob_output;
	}

// Operation _get_aTerminal 
	private org.omg.CORBA.portable.OutputStream _OB_att_get_aTerminal (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		com.quaradex.isa.EquipmentModule.Terminal _ob_result_aTerminal [] = aTerminal();
		org.omg.CORBA.portable.OutputStream _ob_output = _ob_handler.createReply();
		aTerminal_defHelper.write(_ob_output, _ob_result_aTerminal);
		return _ob_output;
	}

// Operation _get_name 
	private org.omg.CORBA.portable.OutputStream _OB_att_get_name (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		// The string attribute is written directly with no helper.
		String _ob_result = name();
		org.omg.CORBA.portable.OutputStream _ob_output = _ob_handler.createReply();
		_ob_output.write_string(_ob_result);
		return _ob_output;
	}

// Operation _get_theServiceGroupList 
	private org.omg.CORBA.portable.OutputStream _OB_att_get_theServiceGroupList (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		// A single ServiceGroupList value is marshalled through ServiceGroupListHelper, while the
		// three array attributes above use their own _def helpers.
		com.quaradex.isa.SessionModule.ServiceGroupList _ob_result = theServiceGroupList();
		org.omg.CORBA.portable.OutputStream _ob_output = _ob_handler.createReply();
		ServiceGroupListHelper.write(_ob_output, _ob_result);
		return _ob_output;
	}

// Operation _set_aContentStore 
	private org.omg.CORBA.portable.OutputStream _OB_att_set_aContentStore (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		// Setters read the new value before calling the implementation and then return an empty
		// normal reply, since attribute writes have no result and no declared user exceptions.
		com.quaradex.isa.ContentModule.ContentStore _ob_p_aContentStore [] = aContentStore_defHelper.read(_ob_input);
		aContentStore(_ob_p_aContentStore);
		return _ob_handler.createReply();
	}

// Operation _set_aSession 
	private org.omg.CORBA.portable.OutputStream _OB_att_set_aSession (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		// The Session array is decoded by aSession_defHelper, which matches the format its getter
		// writes.
		com.quaradex.isa.SessionModule.Session _ob_p_aSession [] = aSession_defHelper.read(_ob_input);
		aSession(_ob_p_aSession);
		return _ob_handler.createReply();
	}

// Operation _set_aTerminal 
	private org.omg.CORBA.portable.OutputStream _OB_att_set_aTerminal (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		// The Terminal array is decoded by aTerminal_defHelper, which matches the format its
		// getter writes.
		com.quaradex.isa.EquipmentModule.Terminal _ob_p_aTerminal [] = aTerminal_defHelper.read(_ob_input);
		aTerminal(_ob_p_aTerminal);
		return _ob_handler.createReply();
	}

// Operation _set_theServiceGroupList 
	private org.omg.CORBA.portable.OutputStream _OB_att_set_theServiceGroupList (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		// Decoded with the same helper that the getter uses to write, so both directions share one
		// wire format.
		com.quaradex.isa.SessionModule.ServiceGroupList _ob_p_theServiceGroupList = ServiceGroupListHelper.read(_ob_input);
		theServiceGroupList(_ob_p_theServiceGroupList);
		return _ob_handler.createReply();
	}

// Operation createServant 
	private org.omg.CORBA.portable.OutputStream _OB_op_createServant (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		// Arguments are read outside the try, so a failure while unmarshalling is not converted
		// into one of the declared user exceptions.
		String _ob_p_name = _ob_input.read_string();
		// Every path through the try either assigns this or throws, so a null return is never
		// reached.
		org.omg.CORBA.portable.OutputStream _ob_output = null;
		try {
			com.quaradex.isa.ServerModule.ServantBase _result = createServant(_ob_p_name);
			// The normal reply is created only after createServant returns; a thrown user
			// exception therefore never leaves a partly written normal reply.
			_ob_output = _ob_handler.createReply();
			ServantBaseHelper.write(_ob_output, _result);
		}
		catch (DuplicateServant _ob_ex) {
			// Each declared user exception gets an exception reply with the exception marshalled
			// by its own helper, so the client can rebuild the exact exception type.
			_ob_output = _ob_handler.createExceptionReply();
			DuplicateServantHelper.write(_ob_output, _ob_ex);
		}
		catch (ServantCreateFailed _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			ServantCreateFailedHelper.write(_ob_output, _ob_ex);
		}
		catch (OutOfService _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			OutOfServiceHelper.write(_ob_output, _ob_ex);
		}
		catch (UnspecifiedException _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_output, _ob_ex);
		}
		catch (InvalidName _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			InvalidNameHelper.write(_ob_output, _ob_ex);
		}
		return _ob_output;
	}

// Operation destroy 
	private org.omg.CORBA.portable.OutputStream _OB_op_destroy (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {


		org.omg.CORBA.portable.OutputStream _ob_output = null;
		try {
			// destroy has no arguments and no result, so on success the reply carries no body.
			destroy();
			_ob_output = _ob_handler.createReply();
		}
		catch (UnspecifiedException _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_output, _ob_ex);
		}
		catch (DestroyFailed _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			DestroyFailedHelper.write(_ob_output, _ob_ex);
		}
		return _ob_output;
	}

// Operation find 
	private org.omg.CORBA.portable.OutputStream _OB_op_find (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		// The name to look up is the only argument; the reference that is found goes back through
		// ServantBaseHelper.
		String _ob_p_name = _ob_input.read_string();
		org.omg.CORBA.portable.OutputStream _ob_output = null;
		try {
			com.quaradex.isa.ServerModule.ServantBase _result = find(_ob_p_name);
			_ob_output = _ob_handler.createReply();
			ServantBaseHelper.write(_ob_output, _result);
		}
		catch (NameNotFound _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			NameNotFoundHelper.write(_ob_output, _ob_ex);
		}
		catch (UnspecifiedException _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_output, _ob_ex);
		}
		return _ob_output;
	}

// Operation getAdminState 
	private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {


		org.omg.CORBA.portable.OutputStream _ob_output = null;
		try {
			// The enum result is marshalled by AdministrativeStateHelper only after the call
			// succeeds.
			com.quaradex.isa.ServerModule.AdministrativeState _result = getAdminState();
			_ob_output = _ob_handler.createReply();
			AdministrativeStateHelper.write(_ob_output, _result);
		}
		catch (UnspecifiedException _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_output, _ob_ex);
		}
		return _ob_output;
	}

// Operation getCreateTime 
	private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {


		org.omg.CORBA.portable.OutputStream _ob_output = null;
		try {
			// The out parameter is modelled as a LongHolder that the implementation fills; if it
			// never sets value, the field default of 0 is sent.
			org.omg.CORBA.LongHolder _ob_p_create = new org.omg.CORBA.LongHolder();
			getCreateTime(_ob_p_create);
			_ob_output = _ob_handler.createReply();
			// Sent as a 64-bit longlong, which matches the Java long in the holder.
			_ob_output.write_longlong(_ob_p_create.value);
		}
		catch (UnspecifiedException _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_output, _ob_ex);
		}
		catch (Unimplemented _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnimplementedHelper.write(_ob_output, _ob_ex);
		}
		return _ob_output;
	}

// Operation getLastModifiedTime 
	private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {


		org.omg.CORBA.portable.OutputStream _ob_output = null;
		try {
			// Same out-parameter pattern as getCreateTime: the holder value is written after the
			// call, and Unimplemented is also a declared reply.
			org.omg.CORBA.LongHolder _ob_p_modified = new org.omg.CORBA.LongHolder();
			getLastModifiedTime(_ob_p_modified);
			_ob_output = _ob_handler.createReply();
			_ob_output.write_longlong(_ob_p_modified.value);
		}
		catch (UnspecifiedException _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_output, _ob_ex);
		}
		catch (Unimplemented _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnimplementedHelper.write(_ob_output, _ob_ex);
		}
		return _ob_output;
	}

// Operation getOpState 
	private org.omg.CORBA.portable.OutputStream _OB_op_getOpState (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {


		org.omg.CORBA.portable.OutputStream _ob_output = null;
		try {
			// The operational state enum is marshalled by OperationalStateHelper, and
			// UnspecifiedException is the only declared failure.
			com.quaradex.isa.ServerModule.OperationalState _result = getOpState();
			_ob_output = _ob_handler.createReply();
			OperationalStateHelper.write(_ob_output, _result);
		}
		catch (UnspecifiedException _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_output, _ob_ex);
		}
		return _ob_output;
	}

// Operation list 
	private org.omg.CORBA.portable.OutputStream _OB_op_list (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		// An IDL unsigned long arrives in a signed Java int, so counts above Integer.MAX_VALUE
		// appear negative; for example, 4294967295 arrives as -1.
		int _ob_p_how_many = _ob_input.read_ulong();
		org.omg.CORBA.portable.OutputStream _ob_output = null;
		try {
			// The list and the iterator are both out parameters, so empty holders are passed in
			// and read back after the call.
			ServantBaseListHolder _ob_p_b_list = new ServantBaseListHolder();
			ServantBaseIteratorHolder _ob_p_b_iterator = new ServantBaseIteratorHolder();
			list(_ob_p_how_many, _ob_p_b_list, _ob_p_b_iterator);
			_ob_output = _ob_handler.createReply();
			// The list is written before the iterator, and the client must read them in that same
			// order.
			ServantBaseListHelper.write(_ob_output, _ob_p_b_list.value);
			ServantBaseIteratorHelper.write(_ob_output, _ob_p_b_iterator.value);
		}
		catch (UnspecifiedException _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_output, _ob_ex);
		}
		catch (InvalidCount _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			InvalidCountHelper.write(_ob_output, _ob_ex);
		}
		return _ob_output;
	}

// Operation provisioningGui 
	private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {


		org.omg.CORBA.portable.OutputStream _ob_output = null;
		try {
			// The URL is an out parameter that is returned as a plain string; NoGuiProvisioned is
			// the declared way to report that there is none.
			org.omg.CORBA.StringHolder _ob_p_url = new org.omg.CORBA.StringHolder();
			provisioningGui(_ob_p_url);
			_ob_output = _ob_handler.createReply();
			_ob_output.write_string(_ob_p_url.value);
		}
		catch (NoGuiProvisioned _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			NoGuiProvisionedHelper.write(_ob_output, _ob_ex);
		}
		catch (UnspecifiedException _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_output, _ob_ex);
		}
		return _ob_output;
	}

// Operation removeServant 
	private org.omg.CORBA.portable.OutputStream _OB_op_removeServant (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		// The servant to remove arrives as an object reference, decoded by ServantBaseHelper.read,
		// which casts it or wraps it in a stub.
		com.quaradex.isa.ServerModule.ServantBase _ob_p_someServantBase = ServantBaseHelper.read(_ob_input);
		org.omg.CORBA.portable.OutputStream _ob_output = null;
		try {
			removeServant(_ob_p_someServantBase);
			_ob_output = _ob_handler.createReply();
		}
		catch (ServantNotFound _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			ServantNotFoundHelper.write(_ob_output, _ob_ex);
		}
		catch (OutOfService _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			OutOfServiceHelper.write(_ob_output, _ob_ex);
		}
		catch (UnspecifiedException _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_output, _ob_ex);
		}
		catch (DestroyFailed _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			DestroyFailedHelper.write(_ob_output, _ob_ex);
		}
		return _ob_output;
	}

// Operation returnServiceGroupList 
	private org.omg.CORBA.portable.OutputStream _OB_op_returnServiceGroupList (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {


		org.omg.CORBA.portable.OutputStream _ob_output = null;
		try {
			// Unlike the other operations, only ServiceGroupsUnavailable is declared here, so
			// UnspecifiedException is not converted into a reply.
			com.quaradex.isa.SessionModule.ServiceGroupListHolder _ob_p_serviceGroupList = new com.quaradex.isa.SessionModule.ServiceGroupListHolder();
			returnServiceGroupList(_ob_p_serviceGroupList);
			_ob_output = _ob_handler.createReply();
			ServiceGroupListHelper.write(_ob_output, _ob_p_serviceGroupList.value);
		}
		catch (ServiceGroupsUnavailable _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			ServiceGroupsUnavailableHelper.write(_ob_output, _ob_ex);
		}
		return _ob_output;
	}

// Operation setAdminState 
	private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {

		// The requested state is decoded before the call; InvalidStateChange is the declared reply
		// for a transition that the implementation refuses.
		com.quaradex.isa.ServerModule.AdministrativeState _ob_p_newState = AdministrativeStateHelper.read(_ob_input);
		org.omg.CORBA.portable.OutputStream _ob_output = null;
		try {
			setAdminState(_ob_p_newState);
			_ob_output = _ob_handler.createReply();
		}
		catch (InvalidStateChange _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			InvalidStateChangeHelper.write(_ob_output, _ob_ex);
		}
		catch (UnspecifiedException _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_output, _ob_ex);
		}
		return _ob_output;
	}

// Operation statusGui 
	private org.omg.CORBA.portable.OutputStream _OB_op_statusGui (org.omg.CORBA.portable.InputStream _ob_input, org.omg.CORBA.portable.ResponseHandler _ob_handler) {


		org.omg.CORBA.portable.OutputStream _ob_output = null;
		try {
			// Mirrors provisioningGui: the implementation fills a StringHolder, and its value is
			// written to the reply only on success.
			org.omg.CORBA.StringHolder _ob_p_url = new org.omg.CORBA.StringHolder();
			statusGui(_ob_p_url);
			_ob_output = _ob_handler.createReply();
			_ob_output.write_string(_ob_p_url.value);
		}
		catch (NoGuiProvisioned _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			NoGuiProvisionedHelper.write(_ob_output, _ob_ex);
		}
		catch (UnspecifiedException _ob_ex) {
			_ob_output = _ob_handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_ob_output, _ob_ex);
		}
		return _ob_output;
	}

}
