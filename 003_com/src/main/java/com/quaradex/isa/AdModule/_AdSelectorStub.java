/*
 * Client-side proxy for the AdSelector remote interface. Each method either marshals its arguments
 * into a request, sends it through the ORB and unmarshals the reply, or, when the object lives in
 * the same process, hands the call straight to a servant that implements the operations interface.
 * Every method has the same shape: a loop over the remote path while the reference is not local,
 * retried on a remarshal request, followed by a local path bracketed by _servant_preinvoke and
 * _servant_postinvoke. Declared user exceptions that come back in a reply are matched by
 * repository id and rebuilt through their helpers, and any other id becomes a RuntimeException.
 */
package com.quaradex.isa.AdModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHelper;

/**
 * Extends ObjectImpl, whose delegate supplies the _request, _invoke, _releaseReply and servant
 * pre/post-invoke hooks that every method here relies on.
 */
public class _AdSelectorStub extends org.omg.CORBA.portable.ObjectImpl implements AdSelector {

	/**
	 * Reports the repository ids of this reference's type, from AdSelector through its base
	 * ServantBase to the root CORBA Object.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Ids run from most derived to least derived, so the first entry is the one for AdSelector
	 * itself.
	 */
	private String __ids[] = { "IDL:isa.quaradex.com/AdModule/AdSelector:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0", "IDL:omg.org/CORBA/Object:1.0" };

	/**
	 * The holder acts as an out parameter, so nothing is returned and, on success, the holder's
	 * value is replaced with the string read from the reply.
	 */
	public void statusGui(org.omg.CORBA.StringHolder holder) throws UnspecifiedException, NoGuiProvisioned {
		// remote invocations are retried until they complete without a remarshal request
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				// Passing true asks for a reply, so _invoke waits for the server to answer or to
				// raise an exception.
				org.omg.CORBA.portable.OutputStream _out = _request("statusGui", true);
				_in = _invoke(_out);
				// No arguments were written before invoking, since the operation takes no in
				// parameters, and only the out value is read back.
				holder._read(_in);
				return;
			} catch (org.omg.CORBA.portable.RemarshalException _ex) {
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				// A declared user exception: its repository id selects the helper that unmarshals
				// the exception body from the reply stream.
				String _id = _ex.getId();
				if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
					throw UnspecifiedExceptionHelper.read(_ex.getInputStream());
				} else if (_id.equals("IDL:isa.quaradex.com/ServerModule/NoGuiProvisioned:1.0")) {
					throw NoGuiProvisionedHelper.read(_ex.getInputStream());
				} else {
					// An id outside this operation's raises list means client and server disagree
					// on the interface, so it is reported as an unchecked error.
					throw new RuntimeException("Unexpected exception " + _id);
				}
			} finally {
				// Runs on success, failure and remarshal alike, so the reply stream is handed back
				// before the loop retries or the method leaves; _in is still null if the failure
				// came before _invoke returned.
				_releaseReply(_in);
			}
		}
		// _servant_preinvoke returns the in-process servant wrapper when the ORB allows a direct
		// call for this operation, checked against _opsClass, and null when it does not.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("statusGui", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		// The servant is cast to the operations interface rather than to AdSelector, so a local
		// servant only needs to implement the operations.
		AdSelectorOperations _self = (AdSelectorOperations) _so.servant;
		try {
			_self.statusGui(holder);
			return;
		} finally {
			// Each successful preinvoke must be paired with a postinvoke whether the servant
			// returns or throws, hence the finally block.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Same pattern as statusGui, but the out value is a 64-bit integer carried in a LongHolder and
	 * the second declared exception is Unimplemented.
	 */
	public void getLastModifiedTime(org.omg.CORBA.LongHolder holder) throws UnspecifiedException, Unimplemented {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("getLastModifiedTime", true);
				_in = _invoke(_out);
				holder._read(_in);
				return;
			} catch (org.omg.CORBA.portable.RemarshalException _ex) {
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
					throw UnspecifiedExceptionHelper.read(_ex.getInputStream());
				} else if (_id.equals("IDL:isa.quaradex.com/ServerModule/Unimplemented:1.0")) {
					throw UnimplementedHelper.read(_ex.getInputStream());
				} else {
					throw new RuntimeException("Unexpected exception " + _id);
				}
			} finally {
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastModifiedTime", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AdSelectorOperations _self = (AdSelectorOperations) _so.servant;
		try {
			_self.getLastModifiedTime(holder);
			return;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Getter for the name attribute: the wire operation name is _get_name, following the IDL
	 * attribute mapping, and the value comes back as the reply's return string.
	 */
	public String name() {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("_get_name", true);
				_in = _invoke(_out);
				String _result = _in.read_string();
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _ex) {
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				// No user exceptions are declared for this attribute, so every application
				// exception id counts as unexpected.
				String _id = _ex.getId();
				throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_name", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AdSelectorOperations _self = (AdSelectorOperations) _so.servant;
		try {
			return _self.name();
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends a session, a 64-bit value and a list of avail requests, and returns the list of
	 * responses the server builds from them.
	 */
	public AvailResponse[] fillAvails(Session session, long value, AvailRequest[] requests) throws UnspecifiedException {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("fillAvails", true);
				// Arguments are written in declaration order: session first, then the long long,
				// then the request list. CDR carries no field tags, so the receiver must read them
				// in exactly this order.
				SessionHelper.write(_out, session);
				_out.write_longlong(value);
				AvailRequestListHelper.write(_out, requests);
				_in = _invoke(_out);
				// The response list is decoded with its list helper straight from the reply
				// stream.
				AvailResponse[] _result = AvailResponseListHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _ex) {
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
					throw UnspecifiedExceptionHelper.read(_ex.getInputStream());
				} else {
					throw new RuntimeException("Unexpected exception " + _id);
				}
			} finally {
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("fillAvails", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AdSelectorOperations _self = (AdSelectorOperations) _so.servant;
		try {
			return _self.fillAvails(session, value, requests);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Returns the server's operational state, read from the reply with OperationalStateHelper.
	 */
	public OperationalState getOpState() throws UnspecifiedException {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("getOpState", true);
				_in = _invoke(_out);
				OperationalState _result = OperationalStateHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _ex) {
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
					throw UnspecifiedExceptionHelper.read(_ex.getInputStream());
				} else {
					throw new RuntimeException("Unexpected exception " + _id);
				}
			} finally {
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpState", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AdSelectorOperations _self = (AdSelectorOperations) _so.servant;
		try {
			return _self.getOpState();
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Has no result: once _invoke returns without an exception the remote destroy has completed,
	 * and a failure arrives as DestroyFailed or UnspecifiedException.
	 */
	public void destroy() throws UnspecifiedException, DestroyFailed {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("destroy", true);
				_in = _invoke(_out);
				return;
			} catch (org.omg.CORBA.portable.RemarshalException _ex) {
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
					throw UnspecifiedExceptionHelper.read(_ex.getInputStream());
				} else if (_id.equals("IDL:isa.quaradex.com/ServerModule/DestroyFailed:1.0")) {
					throw DestroyFailedHelper.read(_ex.getInputStream());
				} else {
					throw new RuntimeException("Unexpected exception " + _id);
				}
			} finally {
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AdSelectorOperations _self = (AdSelectorOperations) _so.servant;
		try {
			_self.destroy();
			return;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes the requested state as the only argument. A refused transition comes back as
	 * InvalidStateChange; the order of the id tests does not change the outcome because the ids
	 * are distinct.
	 */
	public void setAdminState(AdministrativeState state) throws InvalidStateChange, UnspecifiedException {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("setAdminState", true);
				AdministrativeStateHelper.write(_out, state);
				_in = _invoke(_out);
				return;
			} catch (org.omg.CORBA.portable.RemarshalException _ex) {
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals("IDL:isa.quaradex.com/ServerModule/InvalidStateChange:1.0")) {
					throw InvalidStateChangeHelper.read(_ex.getInputStream());
				} else if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
					throw UnspecifiedExceptionHelper.read(_ex.getInputStream());
				} else {
					throw new RuntimeException("Unexpected exception " + _id);
				}
			} finally {
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AdSelectorOperations _self = (AdSelectorOperations) _so.servant;
		try {
			_self.setAdminState(state);
			return;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Mirrors statusGui under a different operation name, with a string out value and the same two
	 * declared exceptions.
	 */
	public void provisioningGui(org.omg.CORBA.StringHolder holder) throws UnspecifiedException, NoGuiProvisioned {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("provisioningGui", true);
				_in = _invoke(_out);
				holder._read(_in);
				return;
			} catch (org.omg.CORBA.portable.RemarshalException _ex) {
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
					throw UnspecifiedExceptionHelper.read(_ex.getInputStream());
				} else if (_id.equals("IDL:isa.quaradex.com/ServerModule/NoGuiProvisioned:1.0")) {
					throw NoGuiProvisionedHelper.read(_ex.getInputStream());
				} else {
					throw new RuntimeException("Unexpected exception " + _id);
				}
			} finally {
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisioningGui", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AdSelectorOperations _self = (AdSelectorOperations) _so.servant;
		try {
			_self.provisioningGui(holder);
			return;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Mirrors getLastModifiedTime: the 64-bit value arrives in the holder, and Unimplemented is a
	 * declared outcome that callers should expect.
	 */
	public void getCreateTime(org.omg.CORBA.LongHolder holder) throws UnspecifiedException, Unimplemented {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("getCreateTime", true);
				_in = _invoke(_out);
				holder._read(_in);
				return;
			} catch (org.omg.CORBA.portable.RemarshalException _ex) {
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
					throw UnspecifiedExceptionHelper.read(_ex.getInputStream());
				} else if (_id.equals("IDL:isa.quaradex.com/ServerModule/Unimplemented:1.0")) {
					throw UnimplementedHelper.read(_ex.getInputStream());
				} else {
					throw new RuntimeException("Unexpected exception " + _id);
				}
			} finally {
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCreateTime", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AdSelectorOperations _self = (AdSelectorOperations) _so.servant;
		try {
			_self.getCreateTime(holder);
			return;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads back the administrative state, the counterpart of setAdminState, decoded with
	 * AdministrativeStateHelper.
	 */
	public AdministrativeState getAdminState() throws UnspecifiedException {
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("getAdminState", true);
				_in = _invoke(_out);
				AdministrativeState _result = AdministrativeStateHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _ex) {
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
					throw UnspecifiedExceptionHelper.read(_ex.getInputStream());
				} else {
					throw new RuntimeException("Unexpected exception " + _id);
				}
			} finally {
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		AdSelectorOperations _self = (AdSelectorOperations) _so.servant;
		try {
			return _self.getAdminState();
		} finally {
			_servant_postinvoke(_so);
		}
	}

	// operations interface used for local (collocated) invocations
	public static final Class _opsClass = _AdSelectorStub.adSelectorOperationsClass == null ? (_AdSelectorStub.adSelectorOperationsClass = loadClass("com.quaradex.isa.AdModule.AdSelectorOperations")) : _AdSelectorStub.adSelectorOperationsClass;

	/**
	 * Cache for the loaded class. Because it is declared after _opsClass, it still holds its
	 * default null when _opsClass is initialised, so loadClass runs and the assignment inside that
	 * expression fills the cache.
	 */
	static Class adSelectorOperationsClass;

	/**
	 * Loads a class by name with Class.forName and turns a missing class into
	 * NoClassDefFoundError, an Error, so class initialisation fails rather than leaving _opsClass
	 * null.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
