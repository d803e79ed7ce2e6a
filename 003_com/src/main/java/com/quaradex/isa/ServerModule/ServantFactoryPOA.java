/*
 * Server-side dispatcher for the ServantFactory interface. The ORB passes each incoming request to
 * _invoke, which finds the operation name by binary search in a sorted table and calls the private
 * method for that operation. Each of those methods reads the arguments from the request stream in
 * order and calls the abstract operation a subclass implements. It then writes the result and any
 * out parameters into a normal reply. Declared user exceptions thrown by the operation are caught
 * and written into an exception reply instead, while anything else propagates out of _invoke.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Subclasses supply the ServantFactoryOperations methods; this class adds only the request
 * decoding, reply encoding and interface listing.
 */
public abstract class ServantFactoryPOA
	extends Servant
	implements InvokeHandler, ServantFactoryOperations
{
	// Constructors
	public ServantFactoryPOA()
	{
	}
	/**
	 * Repository IDs this servant reports supporting: ServantFactory first, then ServantBase.
	 */
	static final String[] _ob_ids_ = 
	{
		"IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
	};

	/**
	 * Returns this servant's object reference narrowed to ServantFactory, so callers get the typed
	 * interface rather than a plain CORBA object.
	 */
	public ServantFactory _this()
	{
		return ServantFactoryHelper.narrow(super._this_object());
	}
	/**
	 * Same as _this() but obtains the reference through the given ORB instance.
	 */
	public ServantFactory _this(ORB orb)
	{
		return ServantFactoryHelper.narrow(super._this_object(orb));
	}

	/**
	 * Ignores both arguments, so every object served by this servant reports the same interface
	 * list.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
{
// Operation names as they arrive on the wire, kept in ascending String.compareTo order because the
// lookup below is a binary search. The attribute getter travels as _get_name and sorts first
// because '_' precedes lowercase letters. A new name must go in at its sorted position, and the
// switch cases must be renumbered to match.
String[] __ob_names = new String[]{
	"_get_name",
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
	"setAdminState",
	"statusGui"
	};

	// Half-open search over [_ob_left, _ob_right); _ob_index stays -1 when nothing matches. For
	// "find": left 0, right 13, mid 6 is "getLastModifiedTime", which compares greater, so right
	// becomes 6; mid 3 is "find", giving index 3.
	int _ob_left = 0;
	int _ob_right = __ob_names.length;
	int _ob_index = -1;
	while(_ob_left < _ob_right) {
		int _ob_m = (_ob_left + _ob_right)/2;
		int _ob_res = __ob_names[_ob_m].compareTo(opName);
		if (_ob_res == 0) {
			_ob_index = _ob_m;
			break;
		}
		else if (_ob_res > 0)
			_ob_right = _ob_m;
		else
			_ob_left = _ob_m+1;
	}
	// Case numbers are positions in __ob_names; -1 matches no case.
	switch(_ob_index) {
		case 0:
			return _OB_att_get_name(_input, handler);
		case 1:
			return _OB_op_createServant(_input, handler);
		case 2:
			return _OB_op_destroy(_input, handler);
		case 3:
			return _OB_op_find(_input, handler);
		case 4:
			return _OB_op_getAdminState(_input, handler);
		case 5:
			return _OB_op_getCreateTime(_input, handler);
		case 6:
			return _OB_op_getLastModifiedTime(_input, handler);
		case 7:
			return _OB_op_getOpState(_input, handler);
		case 8:
			return _OB_op_list(_input, handler);
		case 9:
			return _OB_op_provisioningGui(_input, handler);
		case 10:
			return _OB_op_removeServant(_input, handler);
		case 11:
			return _OB_op_setAdminState(_input, handler);
		case 12:
			return _OB_op_statusGui(_input, handler);
	}
	// Reached only for names absent from the table, so an unknown operation is rejected with the
	// system exception BAD_OPERATION.
	throw new org.omg.CORBA.BAD_OPERATION();
}

/**
 * An attribute getter takes no arguments, so nothing is read from the request.
 */
private org.omg.CORBA.portable.OutputStream _OB_att_get_name(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream out;
	String result = name();
	out = handler.createReply();
	out.write_string(result);
	return out;
}

/**
 * The reply is created only after createServant returns, so an exception never leaves a
 * half-written normal reply behind. Each declared exception is written by its own helper into an
 * exception reply.
 */
private org.omg.CORBA.portable.OutputStream _OB_op_createServant(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream out = null;
	try {
		String name = in.read_string();
		ServantBase _ob_result = createServant(name);
		out = handler.createReply();
		ServantBaseHelper.write(out, _ob_result);
	}
	catch(DuplicateServant _ob_ex) {
		out = handler.createExceptionReply();
		DuplicateServantHelper.write(out, _ob_ex);
	}
	catch(ServantCreateFailed _ob_ex) {
		out = handler.createExceptionReply();
		ServantCreateFailedHelper.write(out, _ob_ex);
	}
	catch(OutOfService _ob_ex) {
		out = handler.createExceptionReply();
		OutOfServiceHelper.write(out, _ob_ex);
	}
	catch(UnspecifiedException _ob_ex) {
		out = handler.createExceptionReply();
		UnspecifiedExceptionHelper.write(out, _ob_ex);
	}
	catch(InvalidName _ob_ex) {
		out = handler.createExceptionReply();
		InvalidNameHelper.write(out, _ob_ex);
	}
	// Either the try block or a catch block has set out by now; undeclared exceptions leave the
	// method before this return.
	return out;
}

/**
 * No arguments and no result, so success sends an empty reply.
 */
private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream out = null;
	try {
		destroy();
		out = handler.createReply();
	}
	catch(UnspecifiedException _ob_ex) {
		out = handler.createExceptionReply();
		UnspecifiedExceptionHelper.write(out, _ob_ex);
	}
	catch(DestroyFailed _ob_ex) {
		out = handler.createExceptionReply();
		DestroyFailedHelper.write(out, _ob_ex);
	}
	return out;
}

private org.omg.CORBA.portable.OutputStream _OB_op_find(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream out = null;
	try {
		String name = in.read_string();
		ServantBase _ob_result = find(name);
		out = handler.createReply();
		ServantBaseHelper.write(out, _ob_result);
	}
	catch(NameNotFound _ob_ex) {
		out = handler.createExceptionReply();
		NameNotFoundHelper.write(out, _ob_ex);
	}
	catch(UnspecifiedException _ob_ex) {
		out = handler.createExceptionReply();
		UnspecifiedExceptionHelper.write(out, _ob_ex);
	}
	return out;
}

private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream out = null;
	try {
		AdministrativeState _ob_result = getAdminState();
		out = handler.createReply();
		AdministrativeStateHelper.write(out, _ob_result);
	}
	catch(UnspecifiedException _ob_ex) {
		out = handler.createExceptionReply();
		UnspecifiedExceptionHelper.write(out, _ob_ex);
	}
	return out;
}

/**
 * The time is an out parameter: a fresh LongHolder is filled by the operation and written as a
 * 64-bit longlong. If the operation never sets it, the reply carries the holder's default of 0.
 */
private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream out = null;
	try {
		org.omg.CORBA.LongHolder completionTime = new org.omg.CORBA.LongHolder();
		getCreateTime(completionTime);
		out = handler.createReply();
		out.write_longlong(completionTime.value);
	}
	catch(UnspecifiedException _ob_ex) {
		out = handler.createExceptionReply();
		UnspecifiedExceptionHelper.write(out, _ob_ex);
	}
	catch(Unimplemented _ob_ex) {
		out = handler.createExceptionReply();
		UnimplementedHelper.write(out, _ob_ex);
	}
	return out;
}

/**
 * Same out-parameter pattern as getCreateTime, with a new holder per request so no value carries
 * over between calls.
 */
private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream out = null;
	try {
		org.omg.CORBA.LongHolder completionTime = new org.omg.CORBA.LongHolder();
		getLastModifiedTime(completionTime);
		out = handler.createReply();
		out.write_longlong(completionTime.value);
	}
	catch(UnspecifiedException _ob_ex) {
		out = handler.createExceptionReply();
		UnspecifiedExceptionHelper.write(out, _ob_ex);
	}
	catch(Unimplemented _ob_ex) {
		out = handler.createExceptionReply();
		UnimplementedHelper.write(out, _ob_ex);
	}
	return out;
}

private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream out = null;
	try {
		OperationalState _ob_result = getOpState();
		out = handler.createReply();
		OperationalStateHelper.write(out, _ob_result);
	}
	catch(UnspecifiedException _ob_ex) {
		out = handler.createExceptionReply();
		UnspecifiedExceptionHelper.write(out, _ob_ex);
	}
	return out;
}

/**
 * read_ulong maps the unsigned 32-bit count onto a Java int, so counts above 2147483647 arrive
 * negative. The out parameters are written list first, then iterator, and the caller reads them
 * back in that order.
 */
private org.omg.CORBA.portable.OutputStream _OB_op_list(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream out = null;
	try {
		int requestedIDs = in.read_ulong();
		ServantBaseListHolder IDs = new ServantBaseListHolder();
		ServantBaseIteratorHolder ID = new ServantBaseIteratorHolder();
		list(requestedIDs, IDs, ID);
		out = handler.createReply();
		ServantBaseListHelper.write(out, IDs.value);
		ServantBaseIteratorHelper.write(out, ID.value);
	}
	catch(UnspecifiedException _ob_ex) {
		out = handler.createExceptionReply();
		UnspecifiedExceptionHelper.write(out, _ob_ex);
	}
	catch(InvalidCount _ob_ex) {
		out = handler.createExceptionReply();
		InvalidCountHelper.write(out, _ob_ex);
	}
	return out;
}

/**
 * The URL comes back through a StringHolder out parameter and is written as a plain string.
 */
private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream out = null;
	try {
		org.omg.CORBA.StringHolder URL = new org.omg.CORBA.StringHolder();
		provisioningGui(URL);
		out = handler.createReply();
		out.write_string(URL.value);
	}
	catch(NoGuiProvisioned _ob_ex) {
		out = handler.createExceptionReply();
		NoGuiProvisionedHelper.write(out, _ob_ex);
	}
	catch(UnspecifiedException _ob_ex) {
		out = handler.createExceptionReply();
		UnspecifiedExceptionHelper.write(out, _ob_ex);
	}
	return out;
}

/**
 * The argument is an object reference read by ServantBaseHelper; a successful removal sends an
 * empty reply.
 */
private org.omg.CORBA.portable.OutputStream _OB_op_removeServant(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream out = null;
	try {
		ServantBase theServantBase = ServantBaseHelper.read(in);
		removeServant(theServantBase);
		out = handler.createReply();
	}
	catch(ServantNotFound _ob_ex) {
		out = handler.createExceptionReply();
		ServantNotFoundHelper.write(out, _ob_ex);
	}
	catch(OutOfService _ob_ex) {
		out = handler.createExceptionReply();
		OutOfServiceHelper.write(out, _ob_ex);
	}
	catch(UnspecifiedException _ob_ex) {
		out = handler.createExceptionReply();
		UnspecifiedExceptionHelper.write(out, _ob_ex);
	}
	catch(DestroyFailed _ob_ex) {
		out = handler.createExceptionReply();
		DestroyFailedHelper.write(out, _ob_ex);
	}
	return out;
}

private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream out = null;
	try {
		AdministrativeState state = AdministrativeStateHelper.read(in);
		setAdminState(state);
		out = handler.createReply();
	}
	catch(InvalidStateChange _ob_ex) {
		out = handler.createExceptionReply();
		InvalidStateChangeHelper.write(out, _ob_ex);
	}
	catch(UnspecifiedException _ob_ex) {
		out = handler.createExceptionReply();
		UnspecifiedExceptionHelper.write(out, _ob_ex);
	}
	return out;
}

/**
 * Same StringHolder pattern as provisioningGui.
 */
private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
{
	org.omg.CORBA.portable.OutputStream out = null;
	try {
		org.omg.CORBA.StringHolder URL = new org.omg.CORBA.StringHolder();
		statusGui(URL);
		out = handler.createReply();
		out.write_string(URL.value);
	}
	catch(NoGuiProvisioned _ob_ex) {
		out = handler.createExceptionReply();
		NoGuiProvisionedHelper.write(out, _ob_ex);
	}
	catch(UnspecifiedException _ob_ex) {
		out = handler.createExceptionReply();
		UnspecifiedExceptionHelper.write(out, _ob_ex);
	}
	return out;
}

}
