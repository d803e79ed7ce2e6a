/*
 * Client-side proxy for a purchase factory that also carries the generic servant-factory and
 * servant-base operations it extends. Every method follows one pattern inside an endless loop: if
 * _is_local is false it writes the in-arguments to a request stream, invokes it, and reads the
 * result or out-arguments from the reply in declaration order; otherwise it calls the servant
 * directly between _servant_preinvoke and _servant_postinvoke. Declared user exceptions arrive as
 * ApplicationException and are rebuilt by comparing their repository id with each helper's id,
 * while any unmatched id becomes UNKNOWN. A RemarshalException or a null ServantObject restarts
 * the loop, which re-checks locality.
 */
package com.quaradex.isa.PurchaseModule;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * ObjectImpl's delegate supplies _is_local, _request, _invoke, _releaseReply and the servant hooks
 * used throughout; the repository ids list PurchaseFactory first, then ServantFactory and
 * ServantBase.
 */
public class _PurchaseFactoryStub extends ObjectImpl implements com.quaradex.isa.PurchaseModule.PurchaseFactory {
    // Type IDs
    private static final String[] _ob_ids_ = { "IDL:isa.quaradex.com/PurchaseModule/PurchaseFactory:1.0",
            "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0" };

    /**
     * Expected type for _servant_preinvoke; a local servant is returned only if it implements
     * PurchaseFactoryOperations, which every cast to _self below assumes.
     */
    public static final Class _ob_opsClass = com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations.class;

    public String[] _ids() {
        return _ob_ids_;
    }

    // IDL operations
    // Implementation of com.quaradex.isa.PurchaseModule.PurchaseFactory interface
    public com.quaradex.isa.PurchaseModule.Purchase[] thePurchase() {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    // The IDL attribute thePurchase is read through the operation named
                    // _get_thePurchase; the reply holds a sequence that the thePurchase_def helper
                    // decodes into a Purchase array.
                    _is = _invoke(_request("_get_thePurchase", true));
                    return (com.quaradex.isa.PurchaseModule.PurchaseFactoryPackage.thePurchase_defHelper.read(_is));
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // Reading the attribute declares no user exceptions, so any id that comes back
                    // is reported as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // The ORB asked for the request to be sent again, so the loop starts over and
                    // builds a new one.
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                // The local path passes the plain attribute name to _servant_preinvoke, not
                // _get_thePurchase; the setter below uses the same name.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("thePurchase", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    return _self.thePurchase();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    /**
     * Setter for the same attribute, sent as _set_thePurchase with the array as its only argument;
     * the empty reply is only awaited.
     */
    public void thePurchase(com.quaradex.isa.PurchaseModule.Purchase[] thePurchase) {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _os = _request("_set_thePurchase", true);
                    // The sequence is written before _invoke, because invoking sends whatever the
                    // stream holds at that moment.
                    com.quaradex.isa.PurchaseModule.PurchaseFactoryPackage.thePurchase_defHelper.write(_os, thePurchase);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("thePurchase", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    // Locally the caller's array reference goes straight to the servant, with no
                    // marshalling step in between.
                    _self.thePurchase(thePurchase);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    public String name() {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    // The name attribute is fetched with _get_name, and the reply is a single IDL
                    // string.
                    _is = _invoke(_request("_get_name", true));
                    return (_is.read_string());
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    return _self.name();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    /**
     * Asks the factory to create a servant for the given id, declaring five user exceptions that
     * the remote branch rebuilds by type.
     */
    public com.quaradex.isa.ServerModule.ServantBase createServant(String id)

            throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed,
            com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException,
            com.quaradex.isa.ServerModule.InvalidName {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _os = _request("createServant", true);
                    // The id is the only in-argument, marshalled as an IDL string.
                    _os.write_string(id);
                    _is = _invoke(_os);
                    return (com.quaradex.isa.ServerModule.ServantBaseHelper.read(_is));
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // The exception body follows in this stream, so it is taken here for the
                    // helpers to read and for the finally block to release.
                    _is = _ax.getInputStream();
                    // The declared exceptions are told apart only by repository id; the matching
                    // helper unmarshals the body from the reply stream and it is thrown with its
                    // own type. An id outside the five, which the signature cannot carry, becomes
                    // UNKNOWN.
                    if (_id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()))
                        throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()))
                        throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
                        throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id()))
                        throw com.quaradex.isa.ServerModule.InvalidNameHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createServant", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    // In the local branch the servant's declared exceptions pass through
                    // unchanged; no id matching is needed.
                    return _self.createServant(id);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    /**
     * Returns results only through the two holders: a list of ServantBase entries and an iterator
     * reference, after sending how_many as the single in-argument.
     */
    public void list(int how_many, com.quaradex.isa.ServerModule.ServantBaseListHolder http_info,
            com.quaradex.isa.ServerModule.ServantBaseIteratorHolder dynamic_list)

            throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _os = _request("list", true);
                    // how_many goes out as an IDL unsigned long from a Java int, so a negative
                    // value is sent as its 32-bit pattern; for example, -1 is sent as 4294967295.
                    _os.write_ulong(how_many);
                    _is = _invoke(_os);
                    // Out-arguments are read in declaration order because the reply is a
                    // sequential stream: the list first into http_info, then the iterator into
                    // dynamic_list. Both holders must be non-null, or the assignment throws
                    // NullPointerException after the remote call has already completed.
                    http_info.value = com.quaradex.isa.ServerModule.ServantBaseListHelper.read(_is);
                    dynamic_list.value = com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read(_is);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Only UnspecifiedException and InvalidCount are declared here; any other id
                    // becomes UNKNOWN.
                    if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.InvalidCountHelper.id()))
                        throw com.quaradex.isa.ServerModule.InvalidCountHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("list", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    // Locally the servant fills the same holder objects the caller passed, so the
                    // caller sees the results through its own holders.
                    _self.list(how_many, http_info, dynamic_list);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    /**
     * Looks up an existing servant by id and returns its reference; NameNotFound and
     * UnspecifiedException are the declared failures.
     */
    public com.quaradex.isa.ServerModule.ServantBase find(String servant_id)

            throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _os = _request("find", true);
                    // servant_id is marshalled as an IDL string, the same way createServant sends
                    // its id.
                    _os.write_string(servant_id);
                    _is = _invoke(_os);
                    return (com.quaradex.isa.ServerModule.ServantBaseHelper.read(_is));
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // NameNotFound is checked first, then UnspecifiedException, and any other id
                    // becomes UNKNOWN.
                    if (_id.equals(com.quaradex.isa.ServerModule.NameNotFoundHelper.id()))
                        throw com.quaradex.isa.ServerModule.NameNotFoundHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("find", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    return _self.find(servant_id);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    /**
     * Removes the given servant; the reference itself is the only argument, and a normal reply
     * carries no data.
     */
    public void removeServant(com.quaradex.isa.ServerModule.ServantBase serv)

            throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService,
            com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _os = _request("removeServant", true);
                    // The ServantBase helper writes the object reference into the request, so the
                    // remote side receives a reference, not a copy of the servant.
                    com.quaradex.isa.ServerModule.ServantBaseHelper.write(_os, serv);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Four declared exceptions are rebuilt here by id, and anything else becomes
                    // UNKNOWN.
                    if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()))
                        throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
                        throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
                        throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeServant", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    _self.removeServant(serv);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    /**
     * Reads a string back through http_info; the request itself carries no arguments.
     */
    public void provisioningGui(org.omg.CORBA.StringHolder http_info)

            throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _is = _invoke(_request("provisioningGui", true));
                    // The holder's value is replaced only on a normal reply, so after an exception
                    // it keeps whatever it held before the call.
                    http_info.value = _is.read_string();
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // NoGuiProvisioned and UnspecifiedException are the only user exceptions
                    // mapped back to their own types.
                    if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
                        throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    _self.provisioningGui(http_info);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    /**
     * Same shape as provisioningGui but sent as statusGui; the string result lands in the caller's
     * holder.
     */
    public void statusGui(org.omg.CORBA.StringHolder http_info)

            throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _is = _invoke(_request("statusGui", true));
                    // As in provisioningGui, http_info must be non-null, or assigning its value
                    // fails after the reply has arrived.
                    http_info.value = _is.read_string();
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
                        throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    _self.statusGui(http_info);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    /**
     * Sends the requested administrative state; a normal reply returns nothing, and a refused
     * change comes back as InvalidStateChange.
     */
    public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState state)

            throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _os = _request("setAdminState", true);
                    // AdministrativeState is marshalled by its helper.
                    com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_os, state);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // InvalidStateChange is matched first, then UnspecifiedException; any other id
                    // becomes UNKNOWN.
                    if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()))
                        throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    _self.setAdminState(state);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState()

            throws com.quaradex.isa.ServerModule.UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    // No arguments go out; the reply holds one AdministrativeState, decoded by the
                    // same helper that setAdminState writes with.
                    _is = _invoke(_request("getAdminState", true));
                    return (com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_is));
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // UnspecifiedException is the only declared user exception, so every other id
                    // is reported as UNKNOWN.
                    if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    return _self.getAdminState();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    public com.quaradex.isa.ServerModule.OperationalState getOpState()

            throws com.quaradex.isa.ServerModule.UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    // The operational state is only read here, and its helper decodes the single
                    // value in the reply.
                    _is = _invoke(_request("getOpState", true));
                    return (com.quaradex.isa.ServerModule.OperationalStateHelper.read(_is));
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    return _self.getOpState();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    /**
     * Unlike the event channel's destroy, this one declares UnspecifiedException and
     * DestroyFailed, and both are rebuilt from the reply.
     */
    public void destroy()

            throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    // No arguments and no result; a normal reply just ends the call.
                    _is = _invoke(_request("destroy", true));
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
                        throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    _self.destroy();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    public void getCreateTime(org.omg.CORBA.LongHolder creation_time)

            throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _is = _invoke(_request("getCreateTime", true));
                    // The creation time comes back as an IDL long long, a 64-bit value that fits
                    // the Java long in the LongHolder without narrowing.
                    creation_time.value = _is.read_longlong();
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Besides UnspecifiedException, Unimplemented is declared here and is rethrown
                    // with its own type.
                    if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    // Locally the servant writes into the caller's holder directly.
                    _self.getCreateTime(creation_time);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    public void getLastModifiedTime(org.omg.CORBA.LongHolder modification_time)

            throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _is = _invoke(_request("getLastModifiedTime", true));
                    // Mirrors getCreateTime: one 64-bit value read from the reply into the holder
                    // passed in.
                    modification_time.value = _is.read_longlong();
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // The same two declared exceptions as getCreateTime; any other id becomes
                    // UNKNOWN.
                    if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
                        throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseFactoryOperations) _so.servant;
                try {
                    // Locally the servant fills the caller's holder, and postinvoke still runs if
                    // it throws.
                    _self.getLastModifiedTime(modification_time);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

}
