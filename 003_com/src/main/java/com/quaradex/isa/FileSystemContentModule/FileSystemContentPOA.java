/*
 * Implements the server side of a CORBA "FileSystemContent" object as an abstract servant, so a
 * subclass supplies the actual operations from FileSystemContentOperations. _invoke receives each
 * request by operation name and finds that name by binary search in a sorted table. It then uses
 * the matching index in a switch to pick a private handler. Each handler decodes any in-arguments
 * from the request stream in declared order and calls the abstract operation. It then asks the
 * ResponseHandler for a normal reply and writes the return value followed by any out-arguments, or
 * for an exception reply when the operation throws a declared user exception. _this and
 * _all_interfaces let the ORB produce typed references to the servant and report which repository
 * ids it supports.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.AssetModule.AssetHolder;
import com.quaradex.isa.ContentModule.BadUrl;
import com.quaradex.isa.ContentModule.BadUrlHelper;
import com.quaradex.isa.ContentModule.ContentHandleHelper;
import com.quaradex.isa.ContentModule.ContentPackage.aStream_defHelper;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.ContentModule.StreamServicelistHelper;
import com.quaradex.isa.ContentModule.StreamServicelistHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidIorHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ProvisioningFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.ServiceGroupHelper;
import com.quaradex.isa.StreamModule.Stream;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 *	Servant skeleton for IDL interface "FileSystemContent".
 */

public abstract class FileSystemContentPOA
	extends     Servant
	implements  InvokeHandler, FileSystemContentOperations
{
	/**
	 * The default servant has following id(s):
	 */
	static final String _ob_ids_[] = {
		"IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContent:1.0",
		"IDL:isa.quaradex.com/ContentModule/Content:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
	};

	/**
	 *	Method to bind to the default servant
	 */

	public FileSystemContent _this() 
	{
		// super._this_object() yields an untyped object reference for this servant, and the
		// generated helper's narrow converts it to the FileSystemContent interface so callers get
		// the typed proxy.
		return FileSystemContentHelper.narrow(super._this_object());
	}

	/**
	 * This overload passes the ORB to the inherited _this_object, which associates the servant
	 * with that ORB before producing the reference, and then narrows the result the same way as
	 * _this().
	 */
	public FileSystemContent _this(ORB orb) 
	{
		return FileSystemContentHelper.narrow(super._this_object(orb));
	}

	/**
	 *	Returns the default ids.
	 */
	@Override
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		// Returns the shared static array itself, whatever poa and objectId are passed, so
		// anything that modifies the returned array changes the answer for every later call.
		return _ob_ids_;
	}

	/**
	 *	Dispatches the request to the specific method.
	 */
	public OutputStream _invoke(String opName, InputStream _is, ResponseHandler rh)
	{
		// operation names, sorted for the binary search below
		String[] _ob_op_list_ = {
			"_get_aStream",
			"_get_name",
			"_get_theAsset",
			"_get_theContentSourceUrl",
			"_get_theContentStore",
			"_set_aStream",
			"_set_theAsset",
			"_set_theContentSourceUrl",
			"_set_theContentStore",
			"destroy",
			"getAdminState",
			"getCreateTime",
			"getLastModifiedTime",
			"getOpState",
			"getProvisioning",
			"getPushUrl",
			"provision",
			"provisionForPush",
			"provisioningGui",
			"returnAsset",
			"returnContentStore",
			"returnHandle",
			"returnStreamServiceList",
			"setAdminState",
			"statusGui"
		};

		// Names are matched exactly and case-sensitively against the table, with no trimming or
		// normalising.
		String lookup = opName;

		// quick lookup of operation

		int left = 0;
		// right is an exclusive bound, so the live search range is always left up to right minus
		// one, starting with all 25 entries.
		int right = _ob_op_list_.length;
		int index = -1;
		// Trace for "getOpState": check 12 ("getLastModifiedTime") sorts lower, so left becomes
		// 13. Check 19 ("returnAsset") and then check 16 ("provision") sort higher, so right
		// becomes 19 and then 16. Check 14 ("getProvisioning") also sorts higher, so right becomes
		// 14. Check 13 matches, so index is 13.
		while(left < right)
		{
			// The midpoint cannot overflow because the table is tiny.
			int check = (left + right) / 2;
			// String.compareTo compares UTF-16 code units, so uppercase letters sort before '_'
			// and '_' sorts before lowercase letters; the table must stay in exactly that order or
			// the search will miss entries. A new operation must be inserted at its sorted
			// position, and every later case label must be renumbered.
			int compVal = _ob_op_list_[check].compareTo(lookup);
			// A match ends the search. A positive compVal means the table entry sorts after the
			// requested name, so the upper half is dropped; otherwise the lower half, including
			// check, is dropped.
			if(compVal == 0)
			{
				index = check;
				break;
			}
			else if(compVal > 0)
				right = check;
			else
				left = check + 1;
		}

		// perform the specific operation

		OutputStream _os = null;
		// index is still -1 when the loop ended without a match, which sends the request to the
		// default branch.
		switch(index)
		{
			// Each case number is the position of the matching name in _ob_op_list_, so the table
			// and this switch must change together.
			case 0:
				_os = _OB_att_get_aStream(_is, rh);
				break;
			case 1:
				_os = _OB_att_get_name(_is, rh);
				break;
			case 2:
				_os = _OB_att_get_theAsset(_is, rh);
				break;
			case 3:
				_os = _OB_att_get_theContentSourceUrl(_is, rh);
				break;
			case 4:
				_os = _OB_att_get_theContentStore(_is, rh);
				break;
			case 5:
				_os = _OB_att_set_aStream(_is, rh);
				break;
			case 6:
				_os = _OB_att_set_theAsset(_is, rh);
				break;
			case 7:
				_os = _OB_att_set_theContentSourceUrl(_is, rh);
				break;
			case 8:
				_os = _OB_att_set_theContentStore(_is, rh);
				break;
			case 9:
				_os = _OB_op_destroy(_is, rh);
				break;
			case 10:
				_os = _OB_op_getAdminState(_is, rh);
				break;
			case 11:
				_os = _OB_op_getCreateTime(_is, rh);
				break;
			case 12:
				_os = _OB_op_getLastModifiedTime(_is, rh);
				break;
			case 13:
				_os = _OB_op_getOpState(_is, rh);
				break;
			case 14:
				_os = _OB_op_getProvisioning(_is, rh);
				break;
			case 15:
				_os = _OB_op_getPushUrl(_is, rh);
				break;
			case 16:
				_os = _OB_op_provision(_is, rh);
				break;
			case 17:
				_os = _OB_op_provisionForPush(_is, rh);
				break;
			case 18:
				_os = _OB_op_provisioningGui(_is, rh);
				break;
			case 19:
				_os = _OB_op_returnAsset(_is, rh);
				break;
			case 20:
				_os = _OB_op_returnContentStore(_is, rh);
				break;
			case 21:
				_os = _OB_op_returnHandle(_is, rh);
				break;
			case 22:
				_os = _OB_op_returnStreamServiceList(_is, rh);
				break;
			case 23:
				_os = _OB_op_setAdminState(_is, rh);
				break;
			case 24:
				_os = _OB_op_statusGui(_is, rh);
				break;
			default:
				// An unknown operation name is reported as a CORBA system exception rather than as
				// a reply stream; the ORB delivers it to the client.
				throw new BAD_OPERATION();
		}

		// Each handler either returns the reply it built or lets an undeclared exception propagate
		// straight out of _invoke.
		return _os;
	}

	/**
	 *	private operations
	 */

	private OutputStream _OB_att_get_aStream(InputStream _is, ResponseHandler rh)
	{
		// Get the return value.

		Stream retval[] = aStream();

		// Create reply and write out the return value.

		OutputStream _os = rh.createReply();
		// An attribute read has no in-arguments, so _is is never consumed; the typedef helper
		// encodes the whole Stream array into the reply.
		aStream_defHelper.write(_os, retval);
		return _os;
	}

	private OutputStream _OB_att_get_name(InputStream _is, ResponseHandler rh)
	{
		// Get the return value.

		String retval = name();

		// Create reply and write out the return value.

		OutputStream _os = rh.createReply();
		// No user exceptions are declared for this getter, so anything name() throws leaves the
		// method before a reply is created.
		_os.write_string( retval );
		return _os;
	}

	private OutputStream _OB_att_get_theAsset(InputStream _is, ResponseHandler rh)
	{
		// Get the return value.

		Asset retval = theAsset();

		// Create reply and write out the return value.

		OutputStream _os = rh.createReply();
		// The Asset object reference is marshalled by its generated helper.
		AssetHelper.write(_os, retval);
		return _os;
	}

	private OutputStream _OB_att_get_theContentSourceUrl(InputStream _is, ResponseHandler rh)
	{
		// Get the return value.

		String retval = theContentSourceUrl();

		// Create reply and write out the return value.

		OutputStream _os = rh.createReply();
		// Written like the name attribute, with no exception handling of its own.
		_os.write_string( retval );
		return _os;
	}

	private OutputStream _OB_att_get_theContentStore(InputStream _is, ResponseHandler rh)
	{
		// Get the return value.

		ContentStore retval = theContentStore();

		// Create reply and write out the return value.

		OutputStream _os = rh.createReply();
		// The ContentStore reference is marshalled by its generated helper.
		ContentStoreHelper.write(_os, retval);
		return _os;
	}

	private OutputStream _OB_att_set_aStream(InputStream _is, ResponseHandler rh)
	{
		// Read arguments.

		Stream value[] = aStream_defHelper.read(_is);

		// The argument is fully decoded before the setter runs. The reply has no body and is only
		// created after the setter returns normally.
		aStream(value);

		// Create reply.

		OutputStream _os = rh.createReply();
		return _os;
	}

	private OutputStream _OB_att_set_theAsset(InputStream _is, ResponseHandler rh)
	{
		// Read arguments.

		Asset value = AssetHelper.read(_is);

		// The same setter pattern as aStream: decode the value, call the operation, then send an
		// empty reply.
		theAsset(value);

		// Create reply.

		OutputStream _os = rh.createReply();
		return _os;
	}

	private OutputStream _OB_att_set_theContentSourceUrl(InputStream _is, ResponseHandler rh)
	{
		// Read arguments.

		String value = _is.read_string();

		// The value is read as a CDR string, matching how the getter writes it.
		theContentSourceUrl(value);

		// Create reply.

		OutputStream _os = rh.createReply();
		return _os;
	}

	private OutputStream _OB_att_set_theContentStore(InputStream _is, ResponseHandler rh)
	{
		// Read arguments.

		ContentStore value = ContentStoreHelper.read(_is);

		// The same setter pattern, with the object reference decoded by ContentStoreHelper.
		theContentStore(value);

		// Create reply.

		OutputStream _os = rh.createReply();
		return _os;
	}

	private OutputStream _OB_op_destroy(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// The normal reply is created only after destroy() returns, so a failing destroy
			// produces an exception reply and never a normal one.
			destroy();

			// Create reply.

			_os = rh.createReply();

		}
		// User exceptions...

		catch(UnspecifiedException _ob_ex)
		{
			// createExceptionReply marks the reply as a user exception, and the helper writes that
			// exception's repository id and fields so the client stub can rethrow the matching
			// type.
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}
		catch(DestroyFailed _ob_ex)
		{
			_os = rh.createExceptionReply();
			DestroyFailedHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_getAdminState(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Get the return value.

			AdministrativeState retval = getAdminState();


			// Create reply and write out the return value.

			_os = rh.createReply();
			// The return value is written only after getAdminState() succeeds; an
			// UnspecifiedException thrown earlier yields only an exception reply.
			AdministrativeStateHelper.write(_os, retval);
		}
		// User exceptions...

		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_getCreateTime(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Get out arguments.

			LongHolder startTime = new LongHolder();
			// The out-argument pattern: an empty holder is created, the operation fills its value,
			// and the value is marshalled afterwards.
			getCreateTime(startTime);


			// Create reply and write out the arguments.

			_os = rh.createReply();
			// The time goes out as a 64-bit long long; if the operation never sets the holder, the
			// Java default of 0 is sent.
			_os.write_longlong(startTime.value);

		}
		// User exceptions...

		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}
		catch(Unimplemented _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnimplementedHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_getLastModifiedTime(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Get out arguments.

			LongHolder lastModifiedTime = new LongHolder();
			// The same holder pattern as getCreateTime, and it also returns 0 if the holder is
			// left unset.
			getLastModifiedTime(lastModifiedTime);


			// Create reply and write out the arguments.

			_os = rh.createReply();
			_os.write_longlong(lastModifiedTime.value);

		}
		// User exceptions...

		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}
		catch(Unimplemented _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnimplementedHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_getOpState(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Get the return value.

			OperationalState retval = getOpState();


			// Create reply and write out the return value.

			_os = rh.createReply();
			OperationalStateHelper.write(_os, retval);
		}
		// User exceptions...

		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_getProvisioning(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Get out arguments.

			StringHolder serverName = new StringHolder();
			StringHolder serverIp = new StringHolder();
			AdministrativeStateHolder adminState = new AdministrativeStateHolder();
			OperationalStateHolder opState = new OperationalStateHolder();
			AssetHolder asset = new AssetHolder();
			// All five holders are filled by the single call, and nothing is written until it
			// returns.
			getProvisioning(serverName, serverIp, adminState, opState, asset);


			// Create reply and write out the arguments.

			_os = rh.createReply();
			// The out-arguments are written in the same order as the parameter list, which the
			// client must read back in that order.
			_os.write_string(serverName.value);
			_os.write_string(serverIp.value);
			AdministrativeStateHelper.write(_os, adminState.value);
			OperationalStateHelper.write(_os, opState.value);
			// Asset is last, so a failure here comes after the four earlier values have already
			// gone into the reply stream.
			AssetHelper.write(_os, asset.value);

		}
		// User exceptions...

		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}
		catch(ServantNotProvisioned _ob_ex)
		{
			_os = rh.createExceptionReply();
			ServantNotProvisionedHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_getPushUrl(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;

		// Get out arguments.

		StringHolder pushUrl = new StringHolder();
		// No try block is used, because no user exceptions are declared; any exception thrown here
		// escapes _invoke without a reply being created.
		getPushUrl(pushUrl);


		// Create reply and write out the arguments.

		_os = rh.createReply();
		_os.write_string(pushUrl.value);
		return _os;
	}

	private OutputStream _OB_op_provision(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Read arguments.

			String serverName;
			// In-arguments are read in declared order, because CDR values carry no field tags and
			// reading them out of order would misread the stream.
			serverName = _is.read_string();
			AdministrativeState ourAdminState;
			ourAdminState = AdministrativeStateHelper.read(_is);
			Asset asset;
			asset = AssetHelper.read(_is);

			// Six user exception types are each turned into an exception reply; any other
			// exception propagates.
			provision(serverName, ourAdminState, asset);

			// Create reply.

			_os = rh.createReply();

		}
		// User exceptions...

		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}
		catch(InvalidStateChange _ob_ex)
		{
			_os = rh.createExceptionReply();
			InvalidStateChangeHelper.write(_os, _ob_ex);
		}
		catch(ServantNotFound _ob_ex)
		{
			_os = rh.createExceptionReply();
			ServantNotFoundHelper.write(_os, _ob_ex);
		}
		catch(ProvisioningFailed _ob_ex)
		{
			_os = rh.createExceptionReply();
			ProvisioningFailedHelper.write(_os, _ob_ex);
		}
		catch(BadUrl _ob_ex)
		{
			_os = rh.createExceptionReply();
			BadUrlHelper.write(_os, _ob_ex);
		}
		catch(InvalidIor _ob_ex)
		{
			_os = rh.createExceptionReply();
			InvalidIorHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_provisionForPush(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Read arguments.

			String serverName;
			serverName = _is.read_string();
			AdministrativeState ourAdminState;
			ourAdminState = AdministrativeStateHelper.read(_is);
			Asset asset;
			asset = AssetHelper.read(_is);

			// Get out arguments.

			StringHolder pushUrl = new StringHolder();
			// The first three values are in-arguments and pushUrl is an out-argument filled by the
			// operation; it is sent only when the call succeeds.
			provisionForPush(serverName, ourAdminState, asset, pushUrl);


			// Create reply and write out the arguments.

			_os = rh.createReply();
			_os.write_string(pushUrl.value);
		}
		// User exceptions...

		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}
		catch(InvalidStateChange _ob_ex)
		{
			_os = rh.createExceptionReply();
			InvalidStateChangeHelper.write(_os, _ob_ex);
		}
		catch(ServantNotFound _ob_ex)
		{
			_os = rh.createExceptionReply();
			ServantNotFoundHelper.write(_os, _ob_ex);
		}
		catch(ProvisioningFailed _ob_ex)
		{
			_os = rh.createExceptionReply();
			ProvisioningFailedHelper.write(_os, _ob_ex);
		}
		catch(BadUrl _ob_ex)
		{
			_os = rh.createExceptionReply();
			BadUrlHelper.write(_os, _ob_ex);
		}
		catch(InvalidIor _ob_ex)
		{
			_os = rh.createExceptionReply();
			InvalidIorHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_provisioningGui(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Get out arguments.

			StringHolder fullName = new StringHolder();
			// fullName starts empty and is filled by the operation.
			provisioningGui(fullName);


			// Create reply and write out the arguments.

			_os = rh.createReply();
			// The reply body is just this one string.
			_os.write_string(fullName.value);

		}
		// User exceptions...

		catch(NoGuiProvisioned _ob_ex)
		{
			_os = rh.createExceptionReply();
			NoGuiProvisionedHelper.write(_os, _ob_ex);
		}
		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_returnAsset(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Get the return value.

			Asset retval = returnAsset();


			// Create reply and write out the return value.

			_os = rh.createReply();
			// The returned Asset is marshalled only on success. The three catch blocks map the
			// declared failures to exception replies.
			AssetHelper.write(_os, retval);

		}
		// User exceptions...

		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}
		catch(OutOfService _ob_ex)
		{
			_os = rh.createExceptionReply();
			OutOfServiceHelper.write(_os, _ob_ex);
		}
		catch(ServantNotProvisioned _ob_ex)
		{
			_os = rh.createExceptionReply();
			ServantNotProvisionedHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_returnContentStore(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Get the return value.

			ContentStore retval = returnContentStore();


			// Create reply and write out the return value.

			_os = rh.createReply();
			ContentStoreHelper.write(_os, retval);

		}
		// User exceptions...

		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}
		catch(OutOfService _ob_ex)
		{
			_os = rh.createExceptionReply();
			OutOfServiceHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_returnHandle(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Get the return value.

			byte retval[] = returnHandle();


			// Create reply and write out the return value.

			_os = rh.createReply();
			// The returned byte array is encoded through ContentHandleHelper, the content handle
			// typedef, and not as a raw write.
			ContentHandleHelper.write(_os, retval);

		}
		// User exceptions...

		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}
		catch(OutOfService _ob_ex)
		{
			_os = rh.createExceptionReply();
			OutOfServiceHelper.write(_os, _ob_ex);
		}
		catch(ServantNotProvisioned _ob_ex)
		{
			_os = rh.createExceptionReply();
			ServantNotProvisionedHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_returnStreamServiceList(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Read arguments.

			ServiceGroup serviceGroup;
			// serviceGroup is the only in-argument and is decoded before the operation runs.
			serviceGroup = ServiceGroupHelper.read(_is);

			// Get out arguments.

			StreamServicelistHolder retval = new StreamServicelistHolder();
			// Despite its name, retval is an out-argument holder; the operation itself returns
			// nothing, and the holder's value becomes the whole reply body.
			returnStreamServiceList(serviceGroup, retval);


			// Create reply and write out the arguments.

			_os = rh.createReply();
			StreamServicelistHelper.write(_os, retval.value);

		}
		// User exceptions...

		catch(ServantNotProvisioned _ob_ex)
		{
			_os = rh.createExceptionReply();
			ServantNotProvisionedHelper.write(_os, _ob_ex);
		}
		catch(Unimplemented _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnimplementedHelper.write(_os, _ob_ex);
		}
		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_setAdminState(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Read arguments.

			AdministrativeState newAdminState;
			newAdminState = AdministrativeStateHelper.read(_is);

			// The reply has no body; an InvalidStateChange thrown here turns into an exception
			// reply instead.
			setAdminState(newAdminState);

			// Create reply.

			_os = rh.createReply();

		}
		// User exceptions...

		catch(InvalidStateChange _ob_ex)
		{
			_os = rh.createExceptionReply();
			InvalidStateChangeHelper.write(_os, _ob_ex);
		}
		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}

		return _os;
	}

	private OutputStream _OB_op_statusGui(InputStream _is, ResponseHandler rh)
	{
		OutputStream _os = null;
		try
		{
			// Get out arguments.

			StringHolder fullName = new StringHolder();
			// This handler works the same way as provisioningGui: one string out-argument, with
			// NoGuiProvisioned and UnspecifiedException mapped to exception replies.
			statusGui(fullName);


			// Create reply and write out the arguments.

			_os = rh.createReply();
			_os.write_string(fullName.value);

		}
		// User exceptions...

		catch(NoGuiProvisioned _ob_ex)
		{
			_os = rh.createExceptionReply();
			NoGuiProvisionedHelper.write(_os, _ob_ex);
		}
		catch(UnspecifiedException _ob_ex)
		{
			_os = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(_os, _ob_ex);
		}

		return _os;
	}

}
