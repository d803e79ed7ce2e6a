/*
 * Receives incoming requests for a FileSystemContentStoreFactory servant and turns them into calls
 * on the abstract operations a subclass implements. _invoke finds the operation name by binary
 * search in a sorted table and dispatches by table index to a private handler. Each handler
 * unmarshals the arguments from the request stream, calls the operation, and writes either a
 * normal reply or an exception reply through the ResponseHandler. Declared user exceptions are
 * marshalled with their helpers, while any other exception leaves the handler uncaught. The
 * repository id table tells the ORB which interfaces this servant supports.
 */
package com.quaradex.isa.FileSystemContentModule;

/**
*	Generated from IDL interface
*/

public abstract class FileSystemContentStoreFactoryPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, FileSystemContentStoreFactoryOperations
{
	/**
	 * Repository ids run from the most derived interface to its bases; the first entry matches
	 * FileSystemContentStoreFactoryHelper.id().
	 */
	static final String[] _ob_ids_ = {
		"IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContentStoreFactory:1.0",
		"IDL:isa.quaradex.com/ContentModule/ContentStoreFactory:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

	public FileSystemContentStoreFactory _this ()
	{
		// Obtains the servant's object reference and narrows it to the factory type; the narrow
		// throws BAD_PARAM if the reference does not report this interface.
		return FileSystemContentStoreFactoryHelper.narrow (_this_object ());
	}
	public FileSystemContentStoreFactory _this (org.omg.CORBA.ORB orb)
	{
		return FileSystemContentStoreFactoryHelper.narrow (_this_object (orb));
	}

	/**
	 * The same list is returned for every POA and object id.
	 */
	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public org.omg.CORBA.portable.OutputStream _invoke (String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		// The names must stay in ascending String.compareTo order, and each position must match
		// its case number in the switch below, or the binary search will miss operations or
		// dispatch to the wrong handler. Attribute accessors appear as _get_ and _set_ names,
		// which sort first because '_' precedes lowercase letters.
		String[] _ob_names = {
			"_get_aContentStore",
			"_get_name",
			"_set_aContentStore",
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
			"statusGui"};

		int _ob_left = 0;
		int _ob_right = _ob_names.length;
		int _ob_index = -1;

		// Binary search over the half-open range [left, right). For example, with opName "find":
		// seen 7 is "getCreateTime", which compares greater, so right becomes 7; seen 3 is
		// "createServant", which compares less, so left becomes 4; seen 5 is "find", so the index
		// is 5.
		while (_ob_left < _ob_right) {
			int _ob_seen = (_ob_left + _ob_right) / 2;
			int _ob_diff = _ob_names [_ob_seen].compareTo (opName);

			if (_ob_diff == 0) {
				_ob_index = _ob_seen;
				break;
			} else if (_ob_diff > 0)
				_ob_right = _ob_seen;
			 else
				_ob_left = _ob_seen + 1;
		}

		// An index of -1 means no name matched and ends in BAD_OPERATION.
		switch (_ob_index) {
			case 0: return _OB_att_get_aContentStore (in, rh);
			case 1: return _OB_att_get_name (in, rh);
			case 2: return _OB_att_set_aContentStore (in, rh);
			case 3: return _OB_op_createServant (in, rh);
			case 4: return _OB_op_destroy (in, rh);
			case 5: return _OB_op_find (in, rh);
			case 6: return _OB_op_getAdminState (in, rh);
			case 7: return _OB_op_getCreateTime (in, rh);
			case 8: return _OB_op_getLastModifiedTime (in, rh);
			case 9: return _OB_op_getOpState (in, rh);
			case 10: return _OB_op_list (in, rh);
			case 11: return _OB_op_provisioningGui (in, rh);
			case 12: return _OB_op_removeServant (in, rh);
			case 13: return _OB_op_setAdminState (in, rh);
			case 14: return _OB_op_statusGui (in, rh);
			default:
				throw new org.omg.CORBA.BAD_OPERATION ();
		}
	}


	private org.omg.CORBA.portable.OutputStream _OB_att_get_aContentStore (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		// Attribute getters declare no user exceptions, so none are caught here.
		com.quaradex.isa.ContentModule.ContentStore[] _ob_r = aContentStore ();
		org.omg.CORBA.portable.OutputStream out = rh.createReply ();
		com.quaradex.isa.ContentModule.ContentStoreFactoryPackage.aContentStore_defHelper.write (out, _ob_r);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_att_get_name (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		String _ob_r = name ();
		org.omg.CORBA.portable.OutputStream out = rh.createReply ();
		out.write_string (_ob_r);
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_att_set_aContentStore (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		// The new sequence is read from the request before the call; the reply carries no body.
		aContentStore (com.quaradex.isa.ContentModule.ContentStoreFactoryPackage.aContentStore_defHelper.read (in));
		org.omg.CORBA.portable.OutputStream out = rh.createReply ();
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_createServant (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// The argument is read before the try, so an unmarshalling failure is not turned into a
		// user exception reply.
		java.lang.String _ob_id_1 = in.read_string ();
		try {
			com.quaradex.isa.ServerModule.ServantBase _ob_r = createServant (_ob_id_1);
			out = rh.createReply ();
			// The reply stream is created only after createServant returns, so a failure never
			// leaves a half-written normal reply.
			com.quaradex.isa.ServerModule.ServantBaseHelper.write (out, _ob_r);
		} catch (com.quaradex.isa.ServerModule.DuplicateServant ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.DuplicateServantHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.ServantCreateFailed ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.OutOfService ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.InvalidName ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.InvalidNameHelper.write (out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_destroy (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			destroy ();
			// A successful destroy sends an empty normal reply.
			out = rh.createReply ();
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.DestroyFailed ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.DestroyFailedHelper.write (out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_find (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.String _ob_id_1 = in.read_string ();
		try {
			com.quaradex.isa.ServerModule.ServantBase _ob_r = find (_ob_id_1);
			out = rh.createReply ();
			com.quaradex.isa.ServerModule.ServantBaseHelper.write (out, _ob_r);
		} catch (com.quaradex.isa.ServerModule.NameNotFound ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.NameNotFoundHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			com.quaradex.isa.ServerModule.AdministrativeState _ob_r = getAdminState ();
			out = rh.createReply ();
			com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (out, _ob_r);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			// The LongHolder collects the out value, which is then written as a 64-bit long long.
			org.omg.CORBA.LongHolder _ob_r = new org.omg.CORBA.LongHolder ();
			getCreateTime (_ob_r);
			out = rh.createReply ();
			out.write_longlong (_ob_r.value);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.Unimplemented ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnimplementedHelper.write (out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			org.omg.CORBA.LongHolder _ob_r = new org.omg.CORBA.LongHolder ();
			getLastModifiedTime (_ob_r);
			out = rh.createReply ();
			out.write_longlong (_ob_r.value);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.Unimplemented ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnimplementedHelper.write (out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getOpState (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			com.quaradex.isa.ServerModule.OperationalState _ob_r = getOpState ();
			out = rh.createReply ();
			com.quaradex.isa.ServerModule.OperationalStateHelper.write (out, _ob_r);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_list (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// The unsigned 32-bit count arrives in a Java int, so counts above 2147483647 appear as
		// negative numbers.
		int num = in.read_ulong ();
		try {
			com.quaradex.isa.ServerModule.ServantBaseListHolder list = new com.quaradex.isa.ServerModule.ServantBaseListHolder ();
			com.quaradex.isa.ServerModule.ServantBaseIteratorHolder iter = new com.quaradex.isa.ServerModule.ServantBaseIteratorHolder ();
			// Both holders start empty and are filled by list as out parameters.
			list (num, list, iter);
			out = rh.createReply ();
			// The list is written before the iterator, matching their order as out parameters in
			// the operation.
			com.quaradex.isa.ServerModule.ServantBaseListHelper.write (out, list.value);
			com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.write (out, iter.value);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.InvalidCount ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.InvalidCountHelper.write (out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			// The GUI string is an out parameter; its value is written only after provisioningGui
			// returns normally.
			org.omg.CORBA.StringHolder gui = new org.omg.CORBA.StringHolder ();
			provisioningGui (gui);
			out = rh.createReply ();
			out.write_string (gui.value);
		} catch (com.quaradex.isa.ServerModule.NoGuiProvisioned ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_removeServant (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			// Unlike createServant, the argument is read inside the try, but unmarshalling errors
			// are still not among the caught exceptions.
			removeServant (com.quaradex.isa.ServerModule.ServantBaseHelper.read (in));
			out = rh.createReply ();
		} catch (com.quaradex.isa.ServerModule.ServantNotFound ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.ServantNotFoundHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.OutOfService ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.DestroyFailed ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.DestroyFailedHelper.write (out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			// The enum value is read from the request and passed directly to the implementation.
			setAdminState (com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (in));
			out = rh.createReply ();
		} catch (com.quaradex.isa.ServerModule.InvalidStateChange ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_statusGui (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			org.omg.CORBA.StringHolder gui = new org.omg.CORBA.StringHolder ();
			// Handled the same way as provisioningGui, with the GUI string returned in a
			// StringHolder.
			statusGui (gui);
			out = rh.createReply ();
			out.write_string (gui.value);
		} catch (com.quaradex.isa.ServerModule.NoGuiProvisioned ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write (out, ex);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
			out = rh.createExceptionReply ();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
		}
		return out;
	}

}
