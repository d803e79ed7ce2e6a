/*
 * Client-side proxy for a remote session object: each public method turns one interface call into
 * either a request sent through the ORB or a direct call on a servant in the same process. On the
 * remote path, arguments are written to an output stream in a fixed order, the request is invoked,
 * and the return value or out-holder values are read back from the reply. A user exception in the
 * reply is matched by repository ID against that operation's declared exceptions and rethrown as
 * its typed class, or as CORBA UNKNOWN if it matches none. Every method loops until it returns or
 * throws, retrying when the ORB asks for remarshaling or when no colocated servant can be
 * obtained. The static ID list and the operations class are shared by all instances.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.SessionModule.SessionPackage.aResource_defHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, so the delegate attached to an instance supplies _request, _invoke,
 * _releaseReply, _is_local and the servant pre/post hooks that every method below relies on. The
 * stub keeps no fields of its own beyond the two statics, and all per-call state lives in method
 * locals.
 */
public class _N2BBSessionStub extends ObjectImpl implements N2BBSession {
	/**
	 * Repository IDs this stub reports for its object, with the session interface first and then
	 * the interfaces it inherits from. Type checks such as _is_a compare against this list, so
	 * each entry must match the server's ID character for character.
	 */
	private static final String[] _ob_ids_ = {
													"IDL:isa.quaradex.com/SessionModule/N2BBSession:1.0", 
												        "IDL:isa.quaradex.com/SessionModule/Session:1.0", 
												        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0" 
					  						 };

	/**
	 * Returns the shared static array itself rather than a copy, so callers must treat it as
	 * read-only; changing an element would change the IDs reported by every instance of this stub.
	 */
	public String[] _ids () { return _ob_ids_; }

	/**
	 * Passed to every _servant_preinvoke call as the type the colocated servant must have; the
	 * servant it returns is then cast to N2BBSessionOperations, so a local servant must implement
	 * that interface.
	 */
	public final static Class _ob_opsClass = N2BBSessionOperations.class;

	/**
	 * Reads the theSessionProvisioning attribute. Remotely, the getter travels as the operation
	 * _get_theSessionProvisioning with no arguments, and SessionProvisioningHelper decodes the
	 * reply body. Locally, preinvoke is keyed by the bare attribute name and the servant's getter
	 * is called directly. Every method below follows this same two-branch shape inside the same
	 * retry loop.
	 */
	public com.quaradex.isa.SessionModule.SessionProvisioning theSessionProvisioning() {
		// The loop has no exit condition of its own: it ends only by a return or a thrown
		// exception, and the two retry cases (remarshal, null servant) simply start another pass.
		while(true) {
			// Locality is asked again on every pass rather than cached, so a retry after a
			// remarshal or after a null servant may take the other branch.
			if (!this._is_local()){
				com.quaradex.isa.SessionModule.SessionProvisioning result = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						// The second argument true marks the request as expecting a reply, which
						// _invoke waits for; a getter writes no arguments, so the stream is
						// invoked as soon as it is created.
						OutputStream out = _request ("_get_theSessionProvisioning", true);
						in = _invoke (out);
						// Reading must consume exactly what the server wrote for this attribute's
						// type; using a helper for a different type here would misread the reply.
						result = com.quaradex.isa.SessionModule.SessionProvisioningHelper.read(in);
						return result;
					} catch (ApplicationException ex) {
						// Attributes declare no user exceptions, so any ApplicationException is
						// unexpected; it is converted to the UNKNOWN system exception whose
						// message carries the repository ID, and the exception body is not read.
						String _id = ex.getId();
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					// RemarshalException means the ORB wants the request sent again; the empty
					// handler lets the finally run and the loop then builds and sends a fresh
					// request from the start.
					;
				} finally {
					// Runs on success, on every exception and before each retry, handing the reply
					// stream back to the ORB; in is still null when _invoke threw before assigning
					// it.
					_releaseReply(in);
				}
			} else {
				// Asks the delegate for the colocated servant for this operation, checked against
				// _ob_opsClass, so the call can bypass marshaling.
				ServantObject _so = _servant_preinvoke ("theSessionProvisioning", _ob_opsClass);
				// A null ServantObject means no local servant can be used for this call; continue
				// restarts the loop, which checks locality again and may then go through the
				// remote path instead.
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					// On this path the servant's own exceptions reach the caller unchanged; there
					// is no repository-ID mapping and no conversion to UNKNOWN.
					return _self.theSessionProvisioning();
				} finally {
					// Each successful preinvoke is paired with a postinvoke in a finally, so the
					// delegate's per-call bookkeeping is closed even when the servant throws.
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Writes the theSessionProvisioning attribute through the operation
	 * _set_theSessionProvisioning, with the new value as its only argument. The reply carries no
	 * body, so the stream from _invoke is kept only so that it can be released.
	 */
	public void theSessionProvisioning(com.quaradex.isa.SessionModule.SessionProvisioning _val) {
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					// The value has to be written after _request creates the stream and before
					// _invoke sends it; anything written after _invoke is never part of the
					// request.
					OutputStream out = _request ("_set_theSessionProvisioning", true);
					com.quaradex.isa.SessionModule.SessionProvisioningHelper.write(out,_val);
					in = _invoke (out);
					return;
				} catch (ApplicationException ex) {
					String _id = ex.getId ();
					throw new UNKNOWN ("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply (in);
				} 
			} else {
				// The local setter uses the same bare name as the getter; Java overloading on the
				// argument picks the servant's setter rather than its getter.
				ServantObject _so = _servant_preinvoke ("theSessionProvisioning", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.theSessionProvisioning(_val);
					return;
				}
				finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Reads the theSessionProvisioning_142 attribute, which has its own IDL type and is decoded by
	 * SessionProvisioning_142Helper rather than the plain provisioning helper. The operation name
	 * must match the server's attribute name exactly, suffix included, or the server will not find
	 * the operation.
	 */
	public com.quaradex.isa.SessionModule.SessionProvisioning_142 theSessionProvisioning_142() {
		while(true) {
			if (!this._is_local()){
				com.quaradex.isa.SessionModule.SessionProvisioning_142 result = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("_get_theSessionProvisioning_142", true);
						in = _invoke (out);
						result = com.quaradex.isa.SessionModule.SessionProvisioning_142Helper.read(in);
						return result;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("theSessionProvisioning_142", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					return _self.theSessionProvisioning_142();
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Writes the theSessionProvisioning_142 attribute as _set_theSessionProvisioning_142. The
	 * value is encoded with SessionProvisioning_142Helper, which must match the type the server
	 * expects for this attribute.
	 */
	public void theSessionProvisioning_142(com.quaradex.isa.SessionModule.SessionProvisioning_142 _val) {
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = _request ("_set_theSessionProvisioning_142", true);
					com.quaradex.isa.SessionModule.SessionProvisioning_142Helper.write(out,_val);
					in = _invoke (out);
					return;
				} catch (ApplicationException ex) {
					String _id = ex.getId ();
					throw new UNKNOWN ("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply (in);
				} 
			} else {
				ServantObject _so = _servant_preinvoke ("theSessionProvisioning_142", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.theSessionProvisioning_142(_val);
					return;
				}
				finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Only a getter exists for theSessionState, so this stub offers no way to set it. The value is
	 * decoded with SessionStateHelper, the same helper getProvisioning uses for its last out
	 * parameter.
	 */
	public com.quaradex.isa.SessionModule.SessionState theSessionState() {
		while(true) {
			if (!this._is_local()){
				com.quaradex.isa.SessionModule.SessionState result = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("_get_theSessionState", true);
						in = _invoke (out);
						result = com.quaradex.isa.SessionModule.SessionStateHelper.read(in);
						return result;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("theSessionState", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					return _self.theSessionState();
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Reads the theTerminal attribute, whose type belongs to the equipment module; TerminalHelper
	 * decodes it, as it also encodes the terminal argument of provision.
	 */
	public com.quaradex.isa.EquipmentModule.Terminal theTerminal() {
		while(true) {
			if (!this._is_local()){
				com.quaradex.isa.EquipmentModule.Terminal result = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("_get_theTerminal", true);
						in = _invoke (out);
						result = com.quaradex.isa.EquipmentModule.TerminalHelper.read(in);
						return result;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("theTerminal", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					return _self.theTerminal();
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Writes the theTerminal attribute as _set_theTerminal, encoding the value with
	 * TerminalHelper; the local path calls the servant's one-argument theTerminal overload.
	 */
	public void theTerminal(com.quaradex.isa.EquipmentModule.Terminal _val) {
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = _request ("_set_theTerminal", true);
					com.quaradex.isa.EquipmentModule.TerminalHelper.write(out,_val);
					in = _invoke (out);
					return;
				} catch (ApplicationException ex) {
					String _id = ex.getId ();
					throw new UNKNOWN ("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply (in);
				} 
			} else {
				ServantObject _so = _servant_preinvoke ("theTerminal", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.theTerminal(_val);
					return;
				}
				finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Reads the theSessionGateway attribute through _get_theSessionGateway and decodes it with
	 * SessionGatewayHelper.
	 */
	public com.quaradex.isa.SessionModule.SessionGateway theSessionGateway() {
		while(true) {
			if (!this._is_local()){
				com.quaradex.isa.SessionModule.SessionGateway result = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("_get_theSessionGateway", true);
						in = _invoke (out);
						result = com.quaradex.isa.SessionModule.SessionGatewayHelper.read(in);
						return result;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("theSessionGateway", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					return _self.theSessionGateway();
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Writes the theSessionGateway attribute through _set_theSessionGateway with the value as its
	 * only argument; no reply body is read.
	 */
	public void theSessionGateway(com.quaradex.isa.SessionModule.SessionGateway _val) {
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = _request ("_set_theSessionGateway", true);
					com.quaradex.isa.SessionModule.SessionGatewayHelper.write(out,_val);
					in = _invoke (out);
					return;
				} catch (ApplicationException ex) {
					String _id = ex.getId ();
					throw new UNKNOWN ("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply (in);
				} 
			} else {
				ServantObject _so = _servant_preinvoke ("theSessionGateway", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.theSessionGateway(_val);
					return;
				}
				finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Reads the aResource attribute as a Resource array, decoded with aResource_defHelper, the
	 * helper for the attribute's own sequence typedef. getResources returns the same Java type but
	 * uses ResourcesHelper, so each helper must stay matched to its own IDL type.
	 */
	public com.quaradex.isa.SessionModule.Resource[] aResource() {
		while(true) {
			if (!this._is_local()){
				com.quaradex.isa.SessionModule.Resource[] result = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("_get_aResource", true);
						in = _invoke (out);
						// aResource_defHelper is imported from the nested SessionPackage, which is
						// why it is the only helper in this stub referenced without its full
						// package name.
						result = aResource_defHelper.read(in);
						return result;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("aResource", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					return _self.aResource();
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Writes the aResource attribute, encoding the whole array with aResource_defHelper; the
	 * server receives the full sequence in one argument.
	 */
	public void aResource(com.quaradex.isa.SessionModule.Resource[] _val) {
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = _request ("_set_aResource", true);
					aResource_defHelper.write(out,_val);
					in = _invoke (out);
					return;
				} catch (ApplicationException ex) {
					String _id = ex.getId ();
					throw new UNKNOWN ("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply (in);
				} 
			} else {
				ServantObject _so = _servant_preinvoke ("aResource", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.aResource(_val);
					return;
				}
				finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Reads the name attribute; since it is a plain IDL string it is read with read_string
	 * directly, and no helper class is involved.
	 */
	public java.lang.String name() {
		while(true) {
			if (!this._is_local()){
				java.lang.String result = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("_get_name", true);
						in = _invoke (out);
						result = in.read_string();
						return result;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("name", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					return _self.name();
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * The first plain operation: its name has no _get_ or _set_ prefix. The key is written before
	 * the value, which is the order the server reads them in. No user exceptions are declared, so
	 * any exception ID becomes UNKNOWN.
	 */
	public void setAsset(java.lang.String key, java.lang.String value) {
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("setAsset", true);
						out.write_string(key);
						out.write_string(value);
						in = _invoke (out);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("setAsset", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.setAsset(key, value);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Fetches a list of strings, decoded with StreamServiceListHelper; the array keeps the element
	 * order in which the server wrote the sequence.
	 */
	public java.lang.String[] getOrderedStreamServiceList() {
		while(true) {
			if (!this._is_local()){
				java.lang.String[] result = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("getOrderedStreamServiceList", true);
						in = _invoke (out);
						result = com.quaradex.isa.SessionModule.StreamServiceListHelper.read(in);
						return result;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("getOrderedStreamServiceList", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					return _self.getOrderedStreamServiceList();
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Sends the whole string array as a single sequence argument encoded with
	 * StreamServiceListHelper; nothing comes back in the reply.
	 */
	public void setOrderedStreamServiceList(java.lang.String[] sl) {
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("setOrderedStreamServiceList", true);
						com.quaradex.isa.SessionModule.StreamServiceListHelper.write(out,sl);
						in = _invoke (out);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("setOrderedStreamServiceList", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.setOrderedStreamServiceList(sl);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Sends a byte array encoded with PrivateDataHelper. Of the declared exceptions, four are
	 * recognised by repository ID on the remote path and rethrown as their typed classes.
	 */
	public void addPrivateData(byte[] privatedata) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("addPrivateData", true);
						com.quaradex.isa.SessionModule.PrivateDataHelper.write(out,privatedata);
						in = _invoke (out);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						// Each declared exception is recognised by comparing the reply's
						// repository ID with its helper's id(); on a match the helper reads the
						// exception's members from the reply stream and the typed exception is
						// thrown. The IDs are distinct, so the order of these tests does not
						// change which one matches.
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id())) {
							throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id())) {
							throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id())) {
							throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read(in);
						}
						// An ID that is not in the declared list falls through every test and
						// becomes UNKNOWN, with the ID kept in the message.
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("addPrivateData", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.addPrivateData(privatedata);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Sends a 32-bit parent value and three structured arguments, then returns the 32-bit integer
	 * that the server places in the reply. Six exception types are mapped by repository ID.
	 */
	public int addResource(int parentId, com.quaradex.isa.SessionModule.ResourceAllocator createInfo, com.quaradex.isa.SessionModule.ResourceAttribute resourceAttribute, com.quaradex.isa.SessionModule.ResourceData info) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.SessionModule.InvalidResource, com.quaradex.isa.SessionModule.ResourcePreviouslyDefined, com.quaradex.isa.SessionModule.NoSuchResource{
		// The zero is only an initial value: the remote path overwrites it from the reply before
		// returning, and the local path returns the servant's result without using it.
		int _result = (int)0;
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("addResource", true);
						// parentId goes out as an IDL long (32-bit), followed by the allocator,
						// attribute and data structures in parameter order; the server reads them
						// in this same order, so reordering these writes would corrupt the
						// request.
						out.write_long(parentId);
						com.quaradex.isa.SessionModule.ResourceAllocatorHelper.write(out,createInfo);
						com.quaradex.isa.SessionModule.ResourceAttributeHelper.write(out,resourceAttribute);
						com.quaradex.isa.SessionModule.ResourceDataHelper.write(out,info);
						in = _invoke (out);
						// The return value is read only after _invoke succeeds, so a user
						// exception never leaves a partial _result behind.
						_result = in.read_long();
						return _result;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id())) {
							throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id())) {
							throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.SessionModule.InvalidResourceHelper.id())) {
							throw com.quaradex.isa.SessionModule.InvalidResourceHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.SessionModule.ResourcePreviouslyDefinedHelper.id())) {
							throw com.quaradex.isa.SessionModule.ResourcePreviouslyDefinedHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.SessionModule.NoSuchResourceHelper.id())) {
							throw com.quaradex.isa.SessionModule.NoSuchResourceHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("addResource", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					return _self.addResource(parentId, createInfo, resourceAttribute, info);
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Sends all allocation structures at once as one sequence encoded with
	 * ResourceAllocationStructuresHelper. The reply carries no body; seven declared exception IDs
	 * are mapped to typed exceptions.
	 */
	public void addResources(com.quaradex.isa.SessionModule.ResourceAllocationStructure[] resourceInfo) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.SessionModule.InvalidResource, com.quaradex.isa.SessionModule.NoSuchResource, com.quaradex.isa.SessionModule.ResourcePreviouslyDefined{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("addResources", true);
						com.quaradex.isa.SessionModule.ResourceAllocationStructuresHelper.write(out,resourceInfo);
						in = _invoke (out);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id())) {
							throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id())) {
							throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.SessionModule.InvalidResourceHelper.id())) {
							throw com.quaradex.isa.SessionModule.InvalidResourceHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.SessionModule.NoSuchResourceHelper.id())) {
							throw com.quaradex.isa.SessionModule.NoSuchResourceHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.SessionModule.ResourcePreviouslyDefinedHelper.id())) {
							throw com.quaradex.isa.SessionModule.ResourcePreviouslyDefinedHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("addResources", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.addResources(resourceInfo);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Like addResources, but it also sends a callback object reference and a name after the
	 * sequence, in that order. The same seven exception types are recognised.
	 */
	public void addResourcesWithCallback(com.quaradex.isa.SessionModule.ResourceAllocationStructure[] resourceInfo, com.quaradex.isa.SessionModule.SessionNegotiationCallback callback, java.lang.String  name) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.SessionModule.InvalidResource, com.quaradex.isa.SessionModule.NoSuchResource, com.quaradex.isa.SessionModule.ResourcePreviouslyDefined{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("addResourcesWithCallback", true);
						com.quaradex.isa.SessionModule.ResourceAllocationStructuresHelper.write(out,resourceInfo);
						// The callback is an interface type, so its helper writes an object
						// reference; the server receives something it can invoke, not the
						// callback's state.
						com.quaradex.isa.SessionModule.SessionNegotiationCallbackHelper.write(out,callback);
						out.write_string(name);
						in = _invoke (out);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id())) {
							throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id())) {
							throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.SessionModule.InvalidResourceHelper.id())) {
							throw com.quaradex.isa.SessionModule.InvalidResourceHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.SessionModule.NoSuchResourceHelper.id())) {
							throw com.quaradex.isa.SessionModule.NoSuchResourceHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.SessionModule.ResourcePreviouslyDefinedHelper.id())) {
							throw com.quaradex.isa.SessionModule.ResourcePreviouslyDefinedHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("addResourcesWithCallback", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.addResourcesWithCallback(resourceInfo, callback, name);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Takes no input arguments and returns five out values through holders. Each holder must be
	 * non-null because its value field is assigned. Only UnspecifiedException and
	 * ServantNotProvisioned are mapped; any other ID becomes UNKNOWN.
	 */
	public void getProvisioning(org.omg.CORBA.StringHolder resourceName, com.quaradex.isa.SessionModule.SessionProvisioningHolder provisioning, com.quaradex.isa.ServerModule.AdministrativeStateHolder admin, com.quaradex.isa.ServerModule.OperationalStateHolder operational, com.quaradex.isa.SessionModule.SessionStateHolder sessionState) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("getProvisioning", true);
						in = _invoke (out);
						// The reply holds the out values in parameter order: name string,
						// provisioning, admin state, operational state, session state. The holders
						// are filled one at a time, so if decoding fails partway, for example on
						// the operational state, the first three holders already contain new
						// values.
						resourceName.value = in.read_string();
						provisioning.value = com.quaradex.isa.SessionModule.SessionProvisioningHelper.read(in);
						admin.value = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
						operational.value = com.quaradex.isa.ServerModule.OperationalStateHelper.read(in);
						sessionState.value = com.quaradex.isa.SessionModule.SessionStateHelper.read(in);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id())) {
							throw com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("getProvisioning", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					// Locally the caller's holders go straight to the servant, which fills them
					// itself.
					_self.getProvisioning(resourceName, provisioning, admin, operational, sessionState);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Same out-parameter layout as getProvisioning, except that the second holder takes the _142
	 * provisioning type, decoded with its own helper. Unimplemented is also mapped.
	 */
	public void getProvisioning_142(org.omg.CORBA.StringHolder resourceName, com.quaradex.isa.SessionModule.SessionProvisioning_142Holder provisioning, com.quaradex.isa.ServerModule.AdministrativeStateHolder admin, com.quaradex.isa.ServerModule.OperationalStateHolder operational, com.quaradex.isa.SessionModule.SessionStateHolder sessionState) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.ServantNotProvisioned{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("getProvisioning_142", true);
						in = _invoke (out);
						resourceName.value = in.read_string();
						// The _142 helper must be used here; the plain provisioning helper would
						// read the wrong layout and shift every later value in the reply.
						provisioning.value = com.quaradex.isa.SessionModule.SessionProvisioning_142Helper.read(in);
						admin.value = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
						operational.value = com.quaradex.isa.ServerModule.OperationalStateHelper.read(in);
						sessionState.value = com.quaradex.isa.SessionModule.SessionStateHelper.read(in);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id())) {
							throw com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("getProvisioning_142", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.getProvisioning_142(resourceName, provisioning, admin, operational, sessionState);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Returns the resource sequence decoded with ResourcesHelper; the request carries no
	 * arguments.
	 */
	public com.quaradex.isa.SessionModule.Resource[] getResources() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned{
		while(true) {
			if (!this._is_local()){
				com.quaradex.isa.SessionModule.Resource[] _result = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("getResources", true);
						in = _invoke (out);
						_result = com.quaradex.isa.SessionModule.ResourcesHelper.read(in);
						return _result;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id())) {
							throw com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("getResources", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					return _self.getResources();
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Sends the desired administrative state, encoded with AdministrativeStateHelper, as the only
	 * argument. Nothing comes back except the two mapped exceptions.
	 */
	public void negotiateResources(com.quaradex.isa.ServerModule.AdministrativeState desiredAdminState) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("negotiateResources", true);
						com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(out,desiredAdminState);
						in = _invoke (out);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id())) {
							throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("negotiateResources", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.negotiateResources(desiredAdminState);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Sends four input values in order: a 32-bit id, the admin state, a terminal, and a 32-bit
	 * returnCode. The reply has no body.
	 */
	public void provision(int id, com.quaradex.isa.ServerModule.AdministrativeState desiredAdminState, com.quaradex.isa.EquipmentModule.Terminal desiredTerminal, int returnCode) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("provision", true);
						out.write_long(id);
						com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(out,desiredAdminState);
						com.quaradex.isa.EquipmentModule.TerminalHelper.write(out,desiredTerminal);
						// returnCode is written to the request as an input; nothing is read back
						// into it, so the caller gets no value through this parameter.
						out.write_long(returnCode);
						in = _invoke (out);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id())) {
							throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id())) {
							throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id())) {
							throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("provision", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.provision(id, desiredAdminState, desiredTerminal, returnCode);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Like provision, but it sends a service type string and a service group in place of the
	 * terminal and returnCode. It also maps Unimplemented, giving five recognised exception types.
	 */
	public void provision_142(int id, com.quaradex.isa.ServerModule.AdministrativeState desiredAdminState, java.lang.String  serviceType, com.quaradex.isa.SessionModule.ServiceGroup desiredService) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.Unimplemented{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("provision_142", true);
						out.write_long(id);
						com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(out,desiredAdminState);
						out.write_string(serviceType);
						com.quaradex.isa.SessionModule.ServiceGroupHelper.write(out,desiredService);
						in = _invoke (out);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id())) {
							throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id())) {
							throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id())) {
							throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("provision_142", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.provision_142(id, desiredAdminState, serviceType, desiredService);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Sends one 32-bit id. NoSuchResource is tested first here, but because the IDs are distinct
	 * the order of the tests does not affect which exception is thrown.
	 */
	public void removeResource(int id) throws com.quaradex.isa.SessionModule.NoSuchResource, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ProvisioningFailed{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("removeResource", true);
						out.write_long(id);
						in = _invoke (out);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.SessionModule.NoSuchResourceHelper.id())) {
							throw com.quaradex.isa.SessionModule.NoSuchResourceHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id())) {
							throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id())) {
							throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("removeResource", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.removeResource(id);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Sends a 32-bit reason code followed by a reason string; only UnspecifiedException is mapped.
	 */
	public void destroyWithReason(int reasonId, java.lang.String  reason) throws com.quaradex.isa.ServerModule.UnspecifiedException{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("destroyWithReason", true);
						out.write_long(reasonId);
						out.write_string(reason);
						in = _invoke (out);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("destroyWithReason", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.destroyWithReason(reasonId, reason);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Returns a string through the holder's value field; the holder must be non-null.
	 * NoGuiProvisioned and UnspecifiedException are the mapped IDs.
	 */
	public void provisioningGui(org.omg.CORBA.StringHolder gui) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("provisioningGui", true);
						in = _invoke (out);
						gui.value = in.read_string();
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id())) {
							throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("provisioningGui", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.provisioningGui(gui);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Same shape as provisioningGui under a different operation name: the reply string is written
	 * into the caller's holder.
	 */
	public void statusGui(org.omg.CORBA.StringHolder gui) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException {
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("statusGui", true);
						in = _invoke (out);
						gui.value = in.read_string();
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id())) {
							throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("statusGui", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.statusGui(gui);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Sends the desired administrative state. InvalidStateChange and UnspecifiedException are the
	 * only typed exceptions.
	 */
	public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState desiredAdminState) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("setAdminState", true);
						com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(out,desiredAdminState);
						in = _invoke (out);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id())) {
							throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("setAdminState", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.setAdminState(desiredAdminState);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Returns the administrative state decoded from the reply with AdministrativeStateHelper; no
	 * arguments are sent.
	 */
	public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException{
		while(true) {
			if (!this._is_local()){
				com.quaradex.isa.ServerModule.AdministrativeState _result = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("getAdminState", true);
						in = _invoke (out);
						_result = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
						return _result;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("getAdminState", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					return _self.getAdminState();
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Returns the operational state decoded with OperationalStateHelper; only UnspecifiedException
	 * is mapped.
	 */
	public com.quaradex.isa.ServerModule.OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException{
		while(true) {
			if (!this._is_local()){
				com.quaradex.isa.ServerModule.OperationalState _result = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("getOpState", true);
						in = _invoke (out);
						_result = com.quaradex.isa.ServerModule.OperationalStateHelper.read(in);
						return _result;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("getOpState", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					return _self.getOpState();
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Sends a request with no arguments and reads no body; DestroyFailed and UnspecifiedException
	 * are rethrown as typed exceptions.
	 */
	public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("destroy", true);
						in = _invoke (out);
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id())) {
							throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("destroy", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.destroy();
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * The result arrives as an IDL long long, a 64-bit value read with read_longlong into the
	 * LongHolder; the holder must be non-null.
	 */
	public void getCreateTime(org.omg.CORBA.LongHolder lhCreateTime) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("getCreateTime", true);
						in = _invoke (out);
						lhCreateTime.value = in.read_longlong();
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("getCreateTime", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.getCreateTime(lhCreateTime);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

	/**
	 * Same as getCreateTime but under a different operation name: a 64-bit value goes into the
	 * holder, and Unimplemented and UnspecifiedException are mapped.
	 */
	public void getLastModifiedTime(org.omg.CORBA.LongHolder lhTime) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented{
		while(true) {
			if (!this._is_local()){
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = _request ("getLastModifiedTime", true);
						in = _invoke (out);
						lhTime.value = in.read_longlong();
						return;
					} catch (ApplicationException ex) {
						String _id = ex.getId();
  						in = ex.getInputStream();
						if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
						}
						if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id())) {
							throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in);
						}
						throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
				} catch (RemarshalException _rx) {
					;
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke ("getLastModifiedTime", _ob_opsClass);
				if (_so == null) { continue; }
				N2BBSessionOperations _self = (N2BBSessionOperations) _so.servant;
				try {
					_self.getLastModifiedTime(lhTime);
					return;
				} finally {
					_servant_postinvoke (_so);
				}
			}
		}
	}

}
