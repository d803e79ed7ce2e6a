/*
 * Client-side proxy for calling Provider operations through an object reference, either across the
 * ORB or directly on a servant in the same process. Each method runs the same loop. When
 * _is_local() is false, it marshals the arguments into a request stream, calls _invoke, and
 * unmarshals the reply or a declared user exception. When _is_local() is true, it gets the servant
 * from _servant_preinvoke, calls the matching ProviderOperations method, and hands the servant
 * back with _servant_postinvoke. A RemarshalException or a null ServantObject restarts the loop,
 * so the local-or-remote choice is made again. Any user exception whose repository id the method
 * does not declare becomes CORBA UNKNOWN.
 */
package com.quaradex.isa.ProviderModule;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Inherits its delegate-backed plumbing from ObjectImpl: _is_local, _request, _invoke,
 * _releaseReply and the servant pre/post calls. The only state the stub itself holds is the two
 * static fields, so one instance can be shared by any callers that share the reference.
 */
public class _ProviderStub extends ObjectImpl implements Provider
{
  /**
   * Repository ids this reference answers to, most derived first: the Provider interface, then the
   * ServantBase id it also supports. The array is static and shared by every instance.
   */
  private static final java.lang.String _ob_ids_[] = {
  		"IDL:isa.quaradex.com/ProviderModule/Provider:1.0",
  		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
  		};

  /**
   * Passed to every _servant_preinvoke call as the type the colocated servant must implement. That
   * is why each local branch can cast _so.servant to ProviderOperations.
   */
  public static final java.lang.Class _ob_opsClass = ProviderOperations.class;

  /**
   * Returns the shared static array itself, not a copy, so writing into the result would change
   * the ids seen through every stub.
   */
  public String[] _ids() {
    return _ob_ids_;
  }

  /**
   * Reads the theProviderFactory attribute. Remotely it is the _get_ operation with no arguments;
   * locally it is the servant's no-argument overload.
   */
  public com.quaradex.isa.ProviderModule.ProviderFactory theProviderFactory()
  {
    // The loop ends only through a return or a thrown exception. Each pass chooses the remote or
    // the local path again, so a retry can switch paths.
    while (true) {
      // _is_local() is re-evaluated on every pass. This matters after a null ServantObject, when
      // the next pass may go remote.
      if (!_is_local ()) {
	// Initialised to null so that the finally block can release it even when _invoke throws before
	// a reply stream exists.
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  // Attribute reads travel as "_get_" plus the attribute name. The second argument true asks
	  // for a reply, which is needed because the value comes back in it.
	  org.omg.CORBA.portable.OutputStream _os = _request ("_get_theProviderFactory", true);
	  // _invoke sends the request and returns the reply stream. It throws ApplicationException
	  // when the server raised a user exception, and RemarshalException when the ORB wants the
	  // request rebuilt; the empty catch below makes the loop resend it.
	  _is = _invoke (_os);
	  // The return happens inside try, so the finally still releases the reply, and it does so
	  // only after the helper has finished reading the factory reference.
	  return com.quaradex.isa.ProviderModule.ProviderFactoryHelper.read (_is);
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  // An attribute read declares no user exceptions, so any id that arrives here is reported as
	  // UNKNOWN with the id appended. Example: an id "X" yields the message "Unexpected User
	  // Exception: X".
	  String _id = _ex.getId ();
	  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  // Runs on success, on a thrown exception and on the RemarshalException retry alike. _is may
	  // still be null if _invoke never returned.
	  _releaseReply (_is);
	}
      } else {
	// The local path names the operation by the attribute name, "theProviderFactory", not by the
	// "_get_" wire name.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theProviderFactory", _ob_opsClass);
	if (_so == null) {
	  // A null ServantObject means the servant cannot be called in-process right now. No
	  // postinvoke is owed in that case, and control goes back to the loop head to try again.
	  continue;
	}
	// Safe to cast only because _ob_opsClass was given to _servant_preinvoke as the required type.
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  // The servant's own result is returned without any marshalling, so the caller receives
	  // whatever object the servant returns.
	  return _self.theProviderFactory ();
	} finally {
	  // Every non-null ServantObject from _servant_preinvoke must be released here, including when
	  // the servant method throws.
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Writes the theProviderFactory attribute. Remotely it is the "_set_" operation carrying one
   * argument; locally the servant's one-argument overload is called.
   */
  public void theProviderFactory (com.quaradex.isa.ProviderModule.ProviderFactory theProviderFactory_)
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("_set_theProviderFactory", true);
	  // The argument must be written after _request creates the stream and before _invoke sends
	  // it.
	  com.quaradex.isa.ProviderModule.ProviderFactoryHelper.write (_os,theProviderFactory_);
	  _is = _invoke (_os);
	  // A setter returns nothing, so the reply is not read. It is still released by the finally
	  // block.
	  return;  
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theProviderFactory", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  // The servant's setter receives the caller's reference directly, with no marshalling in
	  // between.
	  _self.theProviderFactory (theProviderFactory_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Reads the theProviderProvisioning attribute. It follows the same pattern as
   * theProviderFactory() but unmarshals with ProviderProvisioningHelper.
   */
  public com.quaradex.isa.ProviderModule.ProviderProvisioning theProviderProvisioning()
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  // Wire name "_get_theProviderProvisioning"; the request carries no arguments.
	  org.omg.CORBA.portable.OutputStream _os = _request ("_get_theProviderProvisioning", true);
	  _is = _invoke (_os);
	  return com.quaradex.isa.ProviderModule.ProviderProvisioningHelper.read (_is);
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	// A null result here sends the call back through the loop, where _is_local() may now pick the
	// remote branch.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theProviderProvisioning", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  return _self.theProviderProvisioning ();
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Writes the theProviderProvisioning attribute. The value is marshalled with the same helper the
   * getter uses to read it.
   */
  public void theProviderProvisioning (com.quaradex.isa.ProviderModule.ProviderProvisioning theProviderProvisioning_)
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("_set_theProviderProvisioning", true);
	  // Without this write the server would receive a "_set_" request with no value in it.
	  com.quaradex.isa.ProviderModule.ProviderProvisioningHelper.write (_os,theProviderProvisioning_);
	  _is = _invoke (_os);
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theProviderProvisioning", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  _self.theProviderProvisioning (theProviderProvisioning_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Reads the aProduct attribute, a Product sequence. It is unmarshalled with aProduct_defHelper,
   * not the ProductListHelper that setProducts and getProducts use.
   */
  public com.quaradex.isa.ProductModule.Product[] aProduct()
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("_get_aProduct", true);
	  _is = _invoke (_os);
	  // The helper builds a fresh array from the reply, so changes the caller makes to it do not
	  // reach the server.
	  return com.quaradex.isa.ProviderModule.ProviderPackage.aProduct_defHelper.read (_is);
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	// The local path returns the servant's own array reference instead of a copy read from a
	// stream.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("aProduct", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  return _self.aProduct ();
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Replaces the aProduct attribute. The whole array is marshalled in one request, so its size
   * directly sets the size of the message.
   */
  public void aProduct (com.quaradex.isa.ProductModule.Product[] aProduct_)
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("_set_aProduct", true);
	  // Must use the same helper as the getter so that the sequence encoding matches on both
	  // sides.
	  com.quaradex.isa.ProviderModule.ProviderPackage.aProduct_defHelper.write (_os,aProduct_);
	  _is = _invoke (_os);
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("aProduct", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  _self.aProduct (aProduct_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Reads the name attribute. Only a getter is present here, so the attribute cannot be set
   * through this stub.
   */
  public java.lang.String name()
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("_get_name", true);
	  _is = _invoke (_os);
	  // The string is read straight from the reply stream with no helper, because it is a plain
	  // IDL string.
	  return _is.read_string ();
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	// Wire name and local operation name differ here as well: "_get_name" remotely, "name"
	// locally.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("name", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  return _self.name ();
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * A two-argument operation that declares three user exceptions. The arguments are marshalled in
   * signature order, provisioning first and then the administrative state.
   */
  public void provision (com.quaradex.isa.ProviderModule.ProviderProvisioning provisioning_, com.quaradex.isa.ServerModule.AdministrativeState adminState_) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ProvisioningFailed
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("provision", true);
	  com.quaradex.isa.ProviderModule.ProviderProvisioningHelper.write (_os,provisioning_);
	  // The server unmarshals in the same order, so swapping these two writes would misread both
	  // values.
	  com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (_os,adminState_);
	  _is = _invoke (_os);
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  // For declared user exceptions, the id decides which helper can read the exception body.
	  String _id = _ex.getId ();
	  // The exception body comes from the ApplicationException's own stream. Assigning it to _is
	  // lets the finally block release that stream after the helper has read it.
	  _is = _ex.getInputStream ();
	  // The ids are compared with equals against each helper's id() in turn, and the first match
	  // wins. Example: a ProvisioningFailed id fails the first two tests and is read on the third.
	  if (_id.equals (com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("provision", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  // In the local case, any of the three declared exceptions propagates from the servant
	  // without going through the id checks.
	  _self.provision (provisioning_, adminState_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Has no in-arguments. It returns four values through holders that the caller must supply
   * non-null, because each one's value field is assigned.
   */
  public void getProvisioning (org.omg.CORBA.StringHolder name_, com.quaradex.isa.ProviderModule.ProviderProvisioningHolder provisioningHolder_, com.quaradex.isa.ServerModule.OperationalStateHolder opStateHolder_, com.quaradex.isa.ServerModule.AdministrativeStateHolder adminStateHolder_) throws com.quaradex.isa.ServerModule.ServantNotProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("getProvisioning", true);
	  _is = _invoke (_os);
	  // Values are read in the order the server writes them: name, provisioning, operational
	  // state, then administrative state. Reordering these lines would misassign values or fail
	  // partway.
	  name_.value = _is.read_string ();
	  provisioningHolder_.value = com.quaradex.isa.ProviderModule.ProviderProvisioningHelper.read (_is);
	  opStateHolder_.value = com.quaradex.isa.ServerModule.OperationalStateHelper.read (_is);
	  adminStateHolder_.value = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (_is);
	  // If a read throws partway, the holders already filled keep their new values and the later
	  // ones stay unchanged.
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  _is = _ex.getInputStream ();
	  // Two user exceptions are declared. Any other id becomes UNKNOWN, with _is still set so that
	  // its stream is released.
	  if (_id.equals (com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getProvisioning", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  // Locally, the servant fills the same holder objects the caller passed, so the results
	  // appear without any unmarshalling.
	  _self.getProvisioning (name_, provisioningHolder_, opStateHolder_, adminStateHolder_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Sends one Product. The four declared exceptions are matched in a fixed order, and an id that
   * matches none of them falls through to UNKNOWN.
   */
  public void addProduct (com.quaradex.isa.ProductModule.Product product_) throws com.quaradex.isa.ProviderModule.DuplicateProduct, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("addProduct", true);
	  // A single product uses ProductHelper, while the list operations use ProductListHelper.
	  com.quaradex.isa.ProductModule.ProductHelper.write (_os,product_);
	  _is = _invoke (_os);
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  _is = _ex.getInputStream ();
	  // DuplicateProduct belongs to ProviderModule; the other three exceptions tested here come
	  // from ServerModule.
	  if (_id.equals (com.quaradex.isa.ProviderModule.DuplicateProductHelper.id ())) {
	    throw com.quaradex.isa.ProviderModule.DuplicateProductHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.ServantNotFoundHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.OutOfServiceHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("addProduct", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  // Locally, the servant receives the caller's Product object itself.
	  _self.addProduct (product_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Sends the full Product array in one request. It declares the same four exceptions as
   * addProduct, in the same order.
   */
  public void setProducts (com.quaradex.isa.ProductModule.Product[] products_) throws com.quaradex.isa.ProviderModule.DuplicateProduct, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("setProducts", true);
	  // Encodes the array with ProductListHelper. That is the encoding getProducts reads back,
	  // which is distinct from the aProduct attribute's helper.
	  com.quaradex.isa.ProductModule.ProductListHelper.write (_os,products_);
	  _is = _invoke (_os);
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  _is = _ex.getInputStream ();
	  if (_id.equals (com.quaradex.isa.ProviderModule.DuplicateProductHelper.id ())) {
	    throw com.quaradex.isa.ProviderModule.DuplicateProductHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.ServantNotFoundHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.OutOfServiceHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	// Every exit from a non-null ServantObject passes through the finally below, including
	// exceptions thrown by the servant.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setProducts", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  _self.setProducts (products_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Returns the product list through a caller-supplied holder. It can raise ServantNotProvisioned,
   * UnspecifiedException or ProductNotFound.
   */
  public void getProducts (com.quaradex.isa.ProductModule.ProductListHolder productListHolder_) throws com.quaradex.isa.ServerModule.ServantNotProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ProviderModule.ProductNotFound
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("getProducts", true);
	  _is = _invoke (_os);
	  // The holder's value is set only once the whole list has been unmarshalled, so a failed read
	  // leaves the old value in place.
	  productListHolder_.value = com.quaradex.isa.ProductModule.ProductListHelper.read (_is);
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  _is = _ex.getInputStream ();
	  if (_id.equals (com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ProviderModule.ProductNotFoundHelper.id ())) {
	    throw com.quaradex.isa.ProviderModule.ProductNotFoundHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getProducts", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  // Locally, the servant writes straight into the caller's holder.
	  _self.getProducts (productListHolder_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Sends one Product to be removed. The three declared exceptions are checked in order:
   * ProductNotFound, OutOfService, UnspecifiedException.
   */
  public void removeProduct (com.quaradex.isa.ProductModule.Product product_) throws com.quaradex.isa.ProviderModule.ProductNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("removeProduct", true);
	  // Marshalled with the same ProductHelper as addProduct, so both operations describe a
	  // product the same way.
	  com.quaradex.isa.ProductModule.ProductHelper.write (_os,product_);
	  _is = _invoke (_os);
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  _is = _ex.getInputStream ();
	  // ProductNotFound is tested first; the id tests do not overlap, so the order only affects
	  // how many comparisons are made.
	  if (_id.equals (com.quaradex.isa.ProviderModule.ProductNotFoundHelper.id ())) {
	    throw com.quaradex.isa.ProviderModule.ProductNotFoundHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.OutOfServiceHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("removeProduct", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  _self.removeProduct (product_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Returns a string through a StringHolder. It raises NoGuiProvisioned or UnspecifiedException,
   * and any other user exception id becomes UNKNOWN.
   */
  public void provisioningGui (org.omg.CORBA.StringHolder gui_) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("provisioningGui", true);
	  _is = _invoke (_os);
	  // The single string in the reply is copied into the holder; nothing else is read.
	  gui_.value = _is.read_string ();
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  _is = _ex.getInputStream ();
	  if (_id.equals (com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("provisioningGui", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  // The servant sets gui_.value itself; the stub adds nothing.
	  _self.provisioningGui (gui_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * The same shape as provisioningGui with a different operation name. The result also arrives as
   * a single string in the holder.
   */
  public void statusGui (org.omg.CORBA.StringHolder gui_) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("statusGui", true);
	  _is = _invoke (_os);
	  // This reply carries only the string, so it is the only read.
	  gui_.value = _is.read_string ();
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  _is = _ex.getInputStream ();
	  if (_id.equals (com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("statusGui", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  // Locally, the holder is filled by the servant; if the servant throws, whatever it already
	  // set stays in place.
	  _self.statusGui (gui_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Sends one AdministrativeState value. InvalidStateChange or UnspecifiedException can come back.
   */
  public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState adminState_) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("setAdminState", true);
	  // The state is marshalled with AdministrativeStateHelper, the helper provision and
	  // getAdminState also use.
	  com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (_os,adminState_);
	  _is = _invoke (_os);
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  _is = _ex.getInputStream ();
	  // InvalidStateChange is checked before UnspecifiedException. Any other id is reported as
	  // UNKNOWN.
	  if (_id.equals (com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setAdminState", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  _self.setAdminState (adminState_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Has no arguments and returns the administrative state read from the reply. Only
   * UnspecifiedException is declared.
   */
  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("getAdminState", true);
	  _is = _invoke (_os);
	  // The state is decoded by AdministrativeStateHelper, the counterpart of the write in
	  // setAdminState.
	  return com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (_is);
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  _is = _ex.getInputStream ();
	  // This operation declares only one user exception, so every other id becomes UNKNOWN.
	  if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getAdminState", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  return _self.getAdminState ();
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Has no arguments and returns the operational state, using OperationalStateHelper to read the
   * reply.
   */
  public com.quaradex.isa.ServerModule.OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("getOpState", true);
	  _is = _invoke (_os);
	  // The same helper reads the operational state in getProvisioning's reply.
	  return com.quaradex.isa.ServerModule.OperationalStateHelper.read (_is);
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  _is = _ex.getInputStream ();
	  if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getOpState", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  return _self.getOpState ();
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Has no arguments and no result. It can raise UnspecifiedException or DestroyFailed.
   */
  public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  // A RemarshalException on this request makes the loop send destroy again.
	  org.omg.CORBA.portable.OutputStream _os = _request ("destroy", true);
	  _is = _invoke (_os);
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  _is = _ex.getInputStream ();
	  // UnspecifiedException is tested before DestroyFailed.
	  if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.DestroyFailedHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("destroy", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  // Locally, the servant's destroy runs inside the preinvoke/postinvoke pair like every other
	  // operation.
	  _self.destroy ();
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * Returns a 64-bit value through a LongHolder. It can raise UnspecifiedException or
   * Unimplemented.
   */
  public void getCreateTime (org.omg.CORBA.LongHolder createTimeHolder_) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("getCreateTime", true);
	  _is = _invoke (_os);
	  // read_longlong reads a 64-bit integer, which fits Java long without narrowing.
	  createTimeHolder_.value = _is.read_longlong ();
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  _is = _ex.getInputStream ();
	  if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.UnimplementedHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnimplementedHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getCreateTime", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  _self.getCreateTime (createTimeHolder_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

  /**
   * The same shape as getCreateTime: a 64-bit result delivered through the caller's LongHolder,
   * with the same two declared exceptions.
   */
  public void getLastModifiedTime (org.omg.CORBA.LongHolder lastModifiedTimeHolder_) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    while (true) {
      if (!_is_local ()) {
	org.omg.CORBA.portable.InputStream _is = null;
	try {
	  org.omg.CORBA.portable.OutputStream _os = _request ("getLastModifiedTime", true);
	  _is = _invoke (_os);
	  // The holder's value is assigned only after the reply has been read successfully.
	  lastModifiedTimeHolder_.value = _is.read_longlong ();
	  return;
	}
	catch (org.omg.CORBA.portable.RemarshalException _ex) {
	}
	catch (org.omg.CORBA.portable.ApplicationException _ex) {
	  String _id = _ex.getId ();
	  _is = _ex.getInputStream ();
	  if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
	  } else if (_id.equals (com.quaradex.isa.ServerModule.UnimplementedHelper.id ())) {
	    throw com.quaradex.isa.ServerModule.UnimplementedHelper.read (_is);
	  } else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
	}
	finally {
	  _releaseReply (_is);
	}
      } else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getLastModifiedTime", _ob_opsClass);
	if (_so == null) {
	  continue;
	}
	com.quaradex.isa.ProviderModule.ProviderOperations _self = (com.quaradex.isa.ProviderModule.ProviderOperations) _so.servant;
	try {
	  // Locally, the servant fills the holder directly, and the ServantObject is released in the
	  // finally block below.
	  _self.getLastModifiedTime (lastModifiedTimeHolder_);
	  return;
	} finally {
	  _servant_postinvoke (_so);
	}
      }
    }
  }

} // class _ProviderStub
