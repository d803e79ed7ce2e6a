/*
 * Acts as the client-side proxy for a SessionGateway object. Each operation and attribute accessor
 * either builds a CORBA request, sends it through the ORB and decodes the reply, or calls the
 * servant directly when it lives in the same process. Every method runs the same retry loop and
 * starts the call again whenever the ORB asks for remarshalling or local dispatch cannot be set
 * up. Values cross the wire through generated helper classes, and user exceptions raised on the
 * server come back as repository ids that each method maps to its declared exception types. The
 * only shared state is two static members: the repository id list and the operations class used
 * for local dispatch.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Inherits its delegate handling from ObjectImpl, so _request, _invoke, _is_local and the servant
 * pre/post hooks all act through whatever delegate the ORB attached to this reference.
 */
public class _SessionGatewayStub extends ObjectImpl implements SessionGateway {
	/**
	 * Lists the repository ids this reference answers to, most-derived first; the ORB's type
	 * checks consult this list, so a missing entry would stop the reference from matching that
	 * interface.
	 */
	private static final String[] _ob_ids_ = {
		"IDL:isa.quaradex.com/SessionModule/SessionGateway:1.0", 
		"IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0", 
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
	};

	/**
	 * Returns the static array itself rather than a copy, so every stub instance reports the same
	 * ids.
	 */
	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Reads the aSession attribute; the request carries no arguments, only the name
	 * "_get_aSession", following the IDL convention that attribute reads are sent as _get_ plus
	 * the attribute name.
	 */
	public com.quaradex.isa.SessionModule.Session[] aSession() {
		// The loop exists only for retries: every path returns, throws, or uses continue to
		// restart the whole call from the locality check.
		while (true) {
			// Locality is rechecked on every pass rather than cached, so a retry chooses the
			// remote or local path afresh.
			if (!_is_local()) {
				com.quaradex.isa.SessionModule.Session[] _result = null;
				InputStream _input = null;
				try {
					// The true flag asks for a reply; _invoke waits for the reply stream or throws
					// one of the exceptions handled below, while CORBA system exceptions pass
					// straight to the caller.
					_input = (InputStream) _invoke(_request("_get_aSession", true));
					// The reply body holds only the encoded sequence, which aSession_defHelper
					// decodes.
					_result = (com.quaradex.isa.SessionModule.Session[]) com.quaradex.isa.SessionModule.SessionGatewayPackage.aSession_defHelper.read(_input);
					return _result;
				} catch (RemarshalException _rx) {
					// RemarshalException means the ORB wants the request rebuilt, as after a
					// location forward; continue builds it again from scratch once the finally
					// block has run.
					continue;
				} catch (ApplicationException _ax) {
					// A getter declares no user exceptions, so any ApplicationException here is
					// turned into the system exception UNKNOWN; a received id X yields the message
					// "Unexpected User Exception: X".
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					// Runs on every exit from the remote branch and hands the reply stream back to
					// the ORB; _input is still null when _invoke itself threw.
					_releaseReply(_input);
				}
			} else {
				// For local dispatch, the ORB returns a ServantObject only if an in-process
				// servant compatible with _ob_opsClass is available for this operation name.
				ServantObject _so = _servant_preinvoke("aSession", _ob_opsClass);
				// A null result means local dispatch is not possible right now, so the loop starts
				// over and may take the remote path instead.
				if (_so == null) continue;
				// The cast matches the class passed to preinvoke, which is the class the ORB
				// checked the servant against.
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					// Marshalling is skipped entirely here: the servant receives and returns Java
					// objects directly, and no helper is involved.
					return _self.aSession();
				} finally {
					// Must follow every successful preinvoke, even when the servant throws, so the
					// ORB can close the local call it opened.
					_servant_postinvoke(_so);
				}
			}
		}
	} // aSession

	/**
	 * Writes the aSession attribute by sending "_set_aSession" with the new sequence as the only
	 * argument; the reply has no body, so _input is obtained only so it can be released.
	 */
	public void aSession(com.quaradex.isa.SessionModule.Session[] _newValue) {
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = (OutputStream) _request("_set_aSession", true);
					// _invoke is what sends the request, so every argument has to be written into
					// the stream before that call.
					com.quaradex.isa.SessionModule.SessionGatewayPackage.aSession_defHelper.write(_output, _newValue);
					_input = (InputStream) _invoke(_output);
					return;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					// Like the getter, a setter declares no user exceptions, so any id reported
					// here becomes UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				// The local path uses the plain attribute name "aSession" for both getter and
				// setter; only the remote path tells them apart with the _get_ and _set_ prefixes.
				ServantObject _so = _servant_preinvoke("aSession", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					_self.aSession(_newValue);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // aSession

	/**
	 * Uses the same pattern for theServiceGroupList, but the value is a single ServiceGroupList
	 * decoded by ServiceGroupListHelper instead of a sequence helper.
	 */
	public com.quaradex.isa.SessionModule.ServiceGroupList theServiceGroupList() {
		while (true) {
			if (!_is_local()) {
				com.quaradex.isa.SessionModule.ServiceGroupList _result = null;
				InputStream _input = null;
				try {
					_input = (InputStream) _invoke(_request("_get_theServiceGroupList", true));
					_result = (com.quaradex.isa.SessionModule.ServiceGroupList) com.quaradex.isa.SessionModule.ServiceGroupListHelper.read(_input);
					return _result;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("theServiceGroupList", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					return _self.theServiceGroupList();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // theServiceGroupList

	/**
	 * Setter counterpart that sends "_set_theServiceGroupList"; the helper encodes the whole value
	 * into the request before _invoke sends it.
	 */
	public void theServiceGroupList(com.quaradex.isa.SessionModule.ServiceGroupList _newValue) {
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = (OutputStream) _request("_set_theServiceGroupList", true);
					com.quaradex.isa.SessionModule.ServiceGroupListHelper.write(_output, _newValue);
					_input = (InputStream) _invoke(_output);
					return;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("theServiceGroupList", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					_self.theServiceGroupList(_newValue);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // theServiceGroupList

	/**
	 * Reads the aTerminal sequence; its element type, Terminal, comes from EquipmentModule, while
	 * the sequence helper lives in SessionGatewayPackage.
	 */
	public com.quaradex.isa.EquipmentModule.Terminal[] aTerminal() {
		while (true) {
			if (!_is_local()) {
				com.quaradex.isa.EquipmentModule.Terminal[] _result = null;
				InputStream _input = null;
				try {
					_input = (InputStream) _invoke(_request("_get_aTerminal", true));
					_result = (com.quaradex.isa.EquipmentModule.Terminal[]) com.quaradex.isa.SessionModule.SessionGatewayPackage.aTerminal_defHelper.read(_input);
					return _result;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("aTerminal", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					return _self.aTerminal();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // aTerminal

	/**
	 * Setter for aTerminal; each retry after continue creates a fresh OutputStream and encodes
	 * _newValue again, and the earlier stream is abandoned.
	 */
	public void aTerminal(com.quaradex.isa.EquipmentModule.Terminal[] _newValue) {
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = (OutputStream) _request("_set_aTerminal", true);
					com.quaradex.isa.SessionModule.SessionGatewayPackage.aTerminal_defHelper.write(_output, _newValue);
					_input = (InputStream) _invoke(_output);
					return;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("aTerminal", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					_self.aTerminal(_newValue);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // aTerminal

	/**
	 * Getter for aContentStore, whose ContentModule.ContentStore elements are decoded by
	 * aContentStore_defHelper.
	 */
	public com.quaradex.isa.ContentModule.ContentStore[] aContentStore() {
		while (true) {
			if (!_is_local()) {
				com.quaradex.isa.ContentModule.ContentStore[] _result = null;
				InputStream _input = null;
				try {
					_input = (InputStream) _invoke(_request("_get_aContentStore", true));
					_result = (com.quaradex.isa.ContentModule.ContentStore[]) com.quaradex.isa.SessionModule.SessionGatewayPackage.aContentStore_defHelper.read(_input);
					return _result;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("aContentStore", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					return _self.aContentStore();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // aContentStore

	/**
	 * Setter for aContentStore; it uses the same encode-then-invoke order as the other setters.
	 */
	public void aContentStore(com.quaradex.isa.ContentModule.ContentStore[] _newValue) {
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = (OutputStream) _request("_set_aContentStore", true);
					com.quaradex.isa.SessionModule.SessionGatewayPackage.aContentStore_defHelper.write(_output, _newValue);
					_input = (InputStream) _invoke(_output);
					return;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("aContentStore", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					_self.aContentStore(_newValue);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // aContentStore

	/**
	 * This stub has only a getter for name; the string is read straight from the reply with
	 * read_string instead of through a helper, because strings are a primitive type in the CORBA
	 * stream API.
	 */
	public String name() {
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					_input = (InputStream) _invoke(_request("_get_name", true));
					return _input.read_string();
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					return _self.name();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // name

	/**
	 * Delivers its result through the holder: on success ServiceGroups.value is replaced with the
	 * decoded list, and when ServiceGroupsUnavailable is raised the holder keeps its previous
	 * value.
	 */
	public void returnServiceGroupList(com.quaradex.isa.SessionModule.ServiceGroupListHolder ServiceGroups) throws com.quaradex.isa.SessionModule.ServiceGroupsUnavailable{
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					// No input arguments are written, so the request is created and sent in one
					// expression.
					_input = (InputStream) _invoke(_request("returnServiceGroupList", true));
					ServiceGroups.value = (com.quaradex.isa.SessionModule.ServiceGroupList) com.quaradex.isa.SessionModule.ServiceGroupListHelper.read(_input);
					return;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					// The exception's own stream holds the encoded user exception; assigning it to
					// _input makes the finally block release that stream after the helper has read
					// it.
					_input = _ax.getInputStream();
					// Ids are compared as exact strings: if the server raises
					// ServiceGroupsUnavailable, the ids match and the helper decodes the typed
					// exception for rethrowing, while any other id becomes UNKNOWN.
					if (_id.equals(com.quaradex.isa.SessionModule.ServiceGroupsUnavailableHelper.id())) {
						throw com.quaradex.isa.SessionModule.ServiceGroupsUnavailableHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("returnServiceGroupList", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					// Locally, the servant receives the caller's own holder and sets its value
					// itself.
					_self.returnServiceGroupList(ServiceGroups);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // returnServiceGroupList

	/**
	 * Sends name as an IDL string and decodes the returned object reference with
	 * ServantBaseHelper; five ServerModule user exceptions can come back.
	 */
	public com.quaradex.isa.ServerModule.ServantBase createServant(String name) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName{
		while (true) {
			if (!_is_local()) {
				com.quaradex.isa.ServerModule.ServantBase _result = null;
				InputStream _input = null;
				try {
					OutputStream _output = (OutputStream) _request("createServant", true);
					_output.write_string(name);
					_input = (InputStream) _invoke(_output);
					_result = (com.quaradex.isa.ServerModule.ServantBase) com.quaradex.isa.ServerModule.ServantBaseHelper.read(_input);
					return _result;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					// Each declared exception gets its own id check. If the server raises
					// InvalidName, the first four comparisons fail and the fifth matches, so
					// InvalidNameHelper decodes the exception that is then thrown.
					if (_id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id())) {
						throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id())) {
						throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id())) {
						throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id())) {
						throw com.quaradex.isa.ServerModule.InvalidNameHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("createServant", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					return _self.createServant(name);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // createServant

	/**
	 * Sends how_many as the only argument and returns two results through holders: an array of
	 * ServantBase references in servant_list and a ServantBaseIterator in iterator.
	 */
	public void list(int how_many, com.quaradex.isa.ServerModule.ServantBaseListHolder servant_list, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder iterator) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount{
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = (OutputStream) _request("list", true);
					// how_many is written as an IDL unsigned long, so the Java int's 32 bits go
					// out unchanged; -1, for example, arrives as 4294967295.
					_output.write_ulong(how_many);
					_input = (InputStream) _invoke(_output);
					// The two out values must be read in the order the server wrote them, the list
					// first. servant_list is set before the iterator is decoded, so a failure
					// while decoding the iterator leaves servant_list already updated.
					servant_list.value = (com.quaradex.isa.ServerModule.ServantBase[]) com.quaradex.isa.ServerModule.ServantBaseListHelper.read(_input);
					iterator.value = (com.quaradex.isa.ServerModule.ServantBaseIterator) com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read(_input);
					return;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.InvalidCountHelper.id())) {
						throw com.quaradex.isa.ServerModule.InvalidCountHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("list", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					_self.list(how_many, servant_list, iterator);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // list

	/**
	 * Looks up by name and returns a decoded reference; the NameNotFound and UnspecifiedException
	 * ids are mapped to typed exceptions.
	 */
	public com.quaradex.isa.ServerModule.ServantBase find(String name) throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException{
		while (true) {
			if (!_is_local()) {
				com.quaradex.isa.ServerModule.ServantBase _result = null;
				InputStream _input = null;
				try {
					OutputStream _output = (OutputStream) _request("find", true);
					_output.write_string(name);
					_input = (InputStream) _invoke(_output);
					_result = (com.quaradex.isa.ServerModule.ServantBase) com.quaradex.isa.ServerModule.ServantBaseHelper.read(_input);
					return _result;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					if (_id.equals(com.quaradex.isa.ServerModule.NameNotFoundHelper.id())) {
						throw com.quaradex.isa.ServerModule.NameNotFoundHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("find", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					return _self.find(name);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // find

	/**
	 * Encodes the reference to remove as an object reference with ServantBaseHelper; the reply has
	 * no body, and four user exception ids are mapped.
	 */
	public void removeServant(com.quaradex.isa.ServerModule.ServantBase requested) throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed{
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = (OutputStream) _request("removeServant", true);
					com.quaradex.isa.ServerModule.ServantBaseHelper.write(_output, requested);
					_input = (InputStream) _invoke(_output);
					return;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id())) {
						throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id())) {
						throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id())) {
						throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("removeServant", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					_self.removeServant(requested);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // removeServant

	/**
	 * The string result arrives through the holder URL and is read with read_string; on
	 * NoGuiProvisioned or UnspecifiedException the holder keeps its previous value.
	 */
	public void provisioningGui(org.omg.CORBA.StringHolder URL) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException{
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					_input = (InputStream) _invoke(_request("provisioningGui", true));
					URL.value = _input.read_string();
					return;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id())) {
						throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					_self.provisioningGui(URL);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // provisioningGui

	/**
	 * Same wire form as provisioningGui, differing only in the operation name it sends.
	 */
	public void statusGui(org.omg.CORBA.StringHolder URL) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException{
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					_input = (InputStream) _invoke(_request("statusGui", true));
					URL.value = _input.read_string();
					return;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id())) {
						throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					_self.statusGui(URL);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // statusGui

	/**
	 * AdministrativeStateHelper encodes the new state as the only argument; InvalidStateChange and
	 * UnspecifiedException are the mapped user exceptions.
	 */
	public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState newState) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException{
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = (OutputStream) _request("setAdminState", true);
					com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_output, newState);
					_input = (InputStream) _invoke(_output);
					return;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id())) {
						throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					_self.setAdminState(newState);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // setAdminState

	/**
	 * Returns the state decoded by AdministrativeStateHelper; only UnspecifiedException is
	 * declared, so any other id becomes UNKNOWN.
	 */
	public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException{
		while (true) {
			if (!_is_local()) {
				com.quaradex.isa.ServerModule.AdministrativeState _result = null;
				InputStream _input = null;
				try {
					_input = (InputStream) _invoke(_request("getAdminState", true));
					_result = (com.quaradex.isa.ServerModule.AdministrativeState) com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_input);
					return _result;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					return _self.getAdminState();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // getAdminState

	/**
	 * Same shape as getAdminState, but OperationalStateHelper decodes the reply.
	 */
	public com.quaradex.isa.ServerModule.OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException{
		while (true) {
			if (!_is_local()) {
				com.quaradex.isa.ServerModule.OperationalState _result = null;
				InputStream _input = null;
				try {
					_input = (InputStream) _invoke(_request("getOpState", true));
					_result = (com.quaradex.isa.ServerModule.OperationalState) com.quaradex.isa.ServerModule.OperationalStateHelper.read(_input);
					return _result;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					return _self.getOpState();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // getOpState

	/**
	 * Has neither arguments nor a result; the reply is awaited only so that UnspecifiedException
	 * or DestroyFailed raised on the server can be reported.
	 */
	public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed{
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					_input = (InputStream) _invoke(_request("destroy", true));
					return;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id())) {
						throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					_self.destroy();
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // destroy

	/**
	 * The time is read as an IDL long long into the 64-bit LongHolder; Unimplemented is one of the
	 * two mapped user exceptions.
	 */
	public void getCreateTime(org.omg.CORBA.LongHolder time) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented{
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					_input = (InputStream) _invoke(_request("getCreateTime", true));
					time.value = _input.read_longlong();
					return;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					_self.getCreateTime(time);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // getCreateTime

	/**
	 * Same wire handling as getCreateTime apart from the operation name.
	 */
	public void getLastModifiedTime(org.omg.CORBA.LongHolder time) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented{
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					_input = (InputStream) _invoke(_request("getLastModifiedTime", true));
					time.value = _input.read_longlong();
					return;
				} catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					} else if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id())) {
						throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_input);
					} else {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
				if (_so == null) continue;
				SessionGatewayOperations _self = (SessionGatewayOperations) _so.servant;
				try {
					_self.getLastModifiedTime(time);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	} // getLastModifiedTime

	/**
	 * The Class given to every _servant_preinvoke call; it is static and final, so it is set when
	 * the class is initialized, and its place after the methods makes no difference.
	 */
	public static final Class _ob_opsClass = SessionGatewayOperations.class;

} // class _SessionGatewayStub
