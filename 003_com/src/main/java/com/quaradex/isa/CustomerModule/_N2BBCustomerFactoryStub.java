/*
 * Client-side proxy for the customer factory interface. Each public method either hands the call
 * to a servant in the same process or sends it as a request to a remote object and decodes the
 * reply. Every method runs the same loop. It first checks _is_local(), then either wraps a direct
 * call between _servant_preinvoke and _servant_postinvoke, or builds a two-way request, invokes
 * it, decodes the results and turns user exceptions from the reply into typed Java exceptions. The
 * only state shared across methods is the static repository-id array and the operations class used
 * to check local servants.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.CustomerModule.CustomerFactoryPackage.theCustomer_defHelper;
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

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;

/**
 * Every _request, _invoke, _releaseReply and _servant_* call below goes through the delegate held
 * by ObjectImpl, so a stub can only make calls once a delegate has been set on it.
 */
public class _N2BBCustomerFactoryStub extends ObjectImpl implements N2BBCustomerFactory {

    /**
     * Repository ids of this interface and of each interface it inherits, most derived first.
     * ObjectImpl's _is_a compares a requested id against this list.
     */
    private static final String _ob_ids_[] = { "IDL:isa.quaradex.com/CustomerModule/N2BBCustomerFactory:1.0", "IDL:isa.quaradex.com/CustomerModule/CustomerFactory:1.0",
            "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0" };

    /**
     * Returns the shared static array itself, not a copy, so writing into the result would change
     * the ids reported by every stub of this class.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    // Type-specific operations
    public static final java.lang.Class _ob_opsClass = N2BBCustomerFactoryOperations.class;

    /**
     * Reads the theCustomer attribute. IDL attribute reads travel as an operation named _get_ plus
     * the attribute name, so the remote request uses _get_theCustomer while the local lookup uses
     * the bare attribute name.
     */
    public Customer[] theCustomer() {
        ServantObject _so = null;
        // Loops until a call completes or an exception escapes. Each pass decides again between
        // local and remote dispatch, so a retried attempt can take the other path.
        while (true) {
            if (_is_local()) {
                // Asks the ORB for the colocated servant. A non-null result must be paired with
                // one _servant_postinvoke, which the finally block further down provides.
                _so = _servant_preinvoke("theCustomer", _ob_opsClass);
                if (_so == null) {
                    // A null ServantObject means no local servant was handed out for this call, so
                    // the loop returns to the top and checks _is_local() again.
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // The true flag marks the request as two-way, so _invoke waits for the reply
                    // and returns its stream.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_theCustomer", true);
                    _is = _invoke(_os);
                    // The sequence is decoded by the theCustomer_def helper, so its element layout
                    // has to match what the server's helper wrote.
                    return (com.quaradex.isa.CustomerModule.Customer[]) (theCustomer_defHelper.read(_is));
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The loop starts over and builds a fresh request
                    // rather than reusing the old stream.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // This attribute declares no user exceptions, so any user exception in the
                    // reply is reported as a CORBA UNKNOWN system exception whose message carries
                    // the repository id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs on success and on every exception path, returning the reply stream to
                    // the ORB. _is is still null here if _invoke never returned.
                    _releaseReply(_is);
                }
            }
            try {
                // The cast relies on _ob_opsClass having been given to _servant_preinvoke as the
                // expected type.
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                return _localServant.theCustomer();
            } finally {
                // Runs even when the servant throws, so each successful preinvoke is matched by
                // exactly one postinvoke.
                _servant_postinvoke(_so);
            }
        }
    } // theCustomer

    /**
     * Writes the theCustomer attribute through a _set_theCustomer request. The reply carries no
     * value, so success is simply _invoke returning without an exception.
     */
    public void theCustomer(Customer[] newVal) {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("theCustomer", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_set_theCustomer", true);
                    // Arguments are marshalled after _request and before _invoke, in IDL parameter
                    // order. Here the whole array is the only argument.
                    theCustomer_defHelper.write(_os, newVal);
                    _is = _invoke(_os);
                    // Nothing is read from the reply, but the finally block still releases it.
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                // The caller's array goes to the servant as the same object, without passing
                // through a stream.
                _localServant.theCustomer(newVal);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // theCustomer

    /**
     * Reads the name attribute. The stub has only a getter for it, so there is no _set_name
     * request.
     */
    public String name() {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("name", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_name", true);
                    _is = _invoke(_os);
                    // The reply body is a single string, read with the stream's own reader rather
                    // than a helper.
                    return (java.lang.String) (_is.read_string());
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                return _localServant.name();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // name

    /**
     * Fetches the authorizations of one customer into the caller's holder. On the remote path,
     * list.value is assigned only after the whole reply has decoded, so if an exception is thrown
     * the holder keeps its previous value.
     */
    public void getAuthorizationsForCustomer(String customer, authorizationListHolder list) throws authorizationNotFound {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("getAuthorizationsForCustomer", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getAuthorizationsForCustomer", true);
                    _os.write_string(customer);
                    _is = _invoke(_os);
                    // Out parameters come back in the reply body and are stored in the caller's
                    // holder instead of being returned.
                    list.value = authorizationListHelper.read(_is);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // The user exception's body sits in this stream. _is is pointed at it both so
                    // it can be decoded and so the finally block releases it.
                    _is = _ax.getInputStream();
                    // The repository id in the reply picks the exception class.
                    // authorizationNotFound is the only one this operation declares, so any other
                    // id becomes UNKNOWN.
                    if (_id.equals(authorizationNotFoundHelper.id()))
                        throw authorizationNotFoundHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                // The holder object itself is handed to the servant, which sets its value.
                _localServant.getAuthorizationsForCustomer(customer, list);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // getAuthorizationsForCustomer

    /**
     * Same flow as the customer lookup, but the request carries a terminal id, and the decoded
     * list lands in the authorizations holder.
     */
    public void getAuthorizationsForTerminal(String terminalID, authorizationListHolder authorizations) throws authorizationNotFound {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("getAuthorizationsForTerminal", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getAuthorizationsForTerminal", true);
                    _os.write_string(terminalID);
                    _is = _invoke(_os);
                    // Assigned only after the list has fully decoded, so a failed read leaves the
                    // holder untouched.
                    authorizations.value = authorizationListHelper.read(_is);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(authorizationNotFoundHelper.id()))
                        throw authorizationNotFoundHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                _localServant.getAuthorizationsForTerminal(terminalID, authorizations);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // getAuthorizationsForTerminal

    /**
     * Asks the factory to create a servant under the given name. The reply is decoded by
     * ServantBaseHelper as an object reference and returned.
     */
    public ServantBase createServant(String name) throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("createServant", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("createServant", true);
                    // The name is the only argument and is sent as a plain IDL string.
                    _os.write_string(name);
                    _is = _invoke(_os);
                    return (com.quaradex.isa.ServerModule.ServantBase) (ServantBaseHelper.read(_is));
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Each declared exception is tried in turn by comparing repository ids. The
                    // ids are distinct, so the order of the checks does not change the outcome,
                    // and any id not listed surfaces as UNKNOWN.
                    if (_id.equals(DuplicateServantHelper.id()))
                        throw DuplicateServantHelper.read(_is);
                    else if (_id.equals(ServantCreateFailedHelper.id()))
                        throw ServantCreateFailedHelper.read(_is);
                    else if (_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_is);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(InvalidNameHelper.id()))
                        throw InvalidNameHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                // A local call returns whatever reference the servant produced, with no decoding
                // step.
                return _localServant.createServant(name);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // createServant

    /**
     * Requests servant references sized by howMany. The reply carries a sequence, stored into ret,
     * and an iterator reference, stored into rest.
     */
    public void list(int howMany, ServantBaseListHolder ret, ServantBaseIteratorHolder rest) throws UnspecifiedException, InvalidCount {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("list", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("list", true);
                    // IDL unsigned long is carried in a Java int. A negative int is sent with the
                    // same 32 bits, so a non-Java peer reads it as a large unsigned count; for
                    // example, -1 arrives as 4294967295.
                    _os.write_ulong(howMany);
                    _is = _invoke(_os);
                    // The two out values are read in the order the server writes them, the
                    // sequence first and then the iterator. Swapping these reads would misparse
                    // the reply.
                    ret.value = ServantBaseListHelper.read(_is);
                    rest.value = ServantBaseIteratorHelper.read(_is);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Two declared exceptions, UnspecifiedException and InvalidCount, are matched
                    // by repository id. Anything else becomes UNKNOWN.
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(InvalidCountHelper.id()))
                        throw InvalidCountHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                // Local dispatch passes both holders to the servant, which sets their values
                // itself.
                _localServant.list(howMany, ret, rest);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // list

    /**
     * Looks up a servant by name and returns the decoded reference. NameNotFound and
     * UnspecifiedException are the declared failures and are rebuilt from the reply when the
     * server raises them.
     */
    public ServantBase find(String name) throws NameNotFound, UnspecifiedException {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("find", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("find", true);
                    _os.write_string(name);
                    _is = _invoke(_os);
                    // ServantBaseHelper reads an object reference from the reply, and the cast
                    // only restates the helper's return type.
                    return (com.quaradex.isa.ServerModule.ServantBase) (ServantBaseHelper.read(_is));
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(NameNotFoundHelper.id()))
                        throw NameNotFoundHelper.read(_is);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                return _localServant.find(name);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // find

    /**
     * Sends a servant reference to be removed. The reply has no body, so returning from _invoke is
     * the whole success case.
     */
    public void removeServant(ServantBase servant) throws ServantNotFound, OutOfService, UnspecifiedException, DestroyFailed {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("removeServant", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("removeServant", true);
                    // ServantBaseHelper writes an object reference, so the server receives a
                    // reference to the servant, not its state.
                    ServantBaseHelper.write(_os, servant);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Four declared exceptions are checked by repository id: ServantNotFound,
                    // OutOfService, UnspecifiedException and DestroyFailed. Ids outside these
                    // become UNKNOWN.
                    if (_id.equals(ServantNotFoundHelper.id()))
                        throw ServantNotFoundHelper.read(_is);
                    else if (_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_is);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(DestroyFailedHelper.id()))
                        throw DestroyFailedHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                // The same reference object the caller passed is handed to the local servant.
                _localServant.removeServant(servant);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // removeServant

    /**
     * Fetches a string into the caller's holder. The server may instead raise NoGuiProvisioned or
     * UnspecifiedException, which are rebuilt here as typed exceptions.
     */
    public void provisioningGui(StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("provisioningGui", true);
                    _is = _invoke(_os);
                    // The single out string is the whole reply body, and it is stored only after
                    // it has been read.
                    gui.value = _is.read_string();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(NoGuiProvisionedHelper.id()))
                        throw NoGuiProvisionedHelper.read(_is);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                _localServant.provisioningGui(gui);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // provisioningGui

    /**
     * Same wire shape as provisioningGui: no arguments, one out string, and the same two declared
     * exceptions. Only the operation name sent differs.
     */
    public void statusGui(StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("statusGui", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("statusGui", true);
                    _is = _invoke(_os);
                    // The holder is filled only after the string has been read, so a failed call
                    // leaves gui.value as it was.
                    gui.value = _is.read_string();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(NoGuiProvisionedHelper.id()))
                        throw NoGuiProvisionedHelper.read(_is);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                _localServant.statusGui(gui);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // statusGui

    /**
     * Sends the new administrative state. The server may reply with InvalidStateChange or
     * UnspecifiedException instead of an empty success reply.
     */
    public void setAdminState(AdministrativeState state) throws InvalidStateChange, UnspecifiedException {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("setAdminState", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("setAdminState", true);
                    // The enum is written by its helper, which fixes its wire encoding. A local
                    // call instead hands the enum object straight to the servant.
                    AdministrativeStateHelper.write(_os, state);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(InvalidStateChangeHelper.id()))
                        throw InvalidStateChangeHelper.read(_is);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                _localServant.setAdminState(state);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // setAdminState

    /**
     * Returns the current administrative state, decoded from the reply by its helper. Only
     * UnspecifiedException is declared; any other user exception becomes UNKNOWN.
     */
    public AdministrativeState getAdminState() throws UnspecifiedException {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("getAdminState", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getAdminState", true);
                    _is = _invoke(_os);
                    // The helper rebuilds the enum value from the reply, and the cast only
                    // restates its return type.
                    return (com.quaradex.isa.ServerModule.AdministrativeState) (AdministrativeStateHelper.read(_is));
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                return _localServant.getAdminState();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // getAdminState

    /**
     * Returns the operational state, following the same pattern as getAdminState but using
     * OperationalStateHelper to decode the reply.
     */
    public OperationalState getOpState() throws UnspecifiedException {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("getOpState", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getOpState", true);
                    _is = _invoke(_os);
                    return (com.quaradex.isa.ServerModule.OperationalState) (OperationalStateHelper.read(_is));
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                return _localServant.getOpState();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // getOpState

    /**
     * Asks the target object to destroy itself. An empty reply means success, and
     * UnspecifiedException or DestroyFailed are decoded when the server raises them.
     */
    public void destroy() throws UnspecifiedException, DestroyFailed {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("destroy", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("destroy", true);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(DestroyFailedHelper.id()))
                        throw DestroyFailedHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                // On the local path the servant's own destroy runs inside the preinvoke/postinvoke
                // bracket like any other call.
                _localServant.destroy();
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // destroy

    /**
     * Fetches a 64-bit IDL long long into the caller's LongHolder. The operation has no return
     * value, only this out value, and Unimplemented is among its declared exceptions.
     */
    public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getCreateTime", true);
                    _is = _invoke(_os);
                    // read_longlong takes a signed 64-bit value from the reply, which fits Java
                    // long exactly.
                    createTime.value = _is.read_longlong();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                _localServant.getCreateTime(createTime);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // getCreateTime

    /**
     * Same shape as getCreateTime: no arguments, one 64-bit out value, and the same two declared
     * exceptions, UnspecifiedException and Unimplemented.
     */
    public void getLastModifiedTime(LongHolder lastModified) throws UnspecifiedException, Unimplemented {
        ServantObject _so = null;
        while (true) {
            if (_is_local()) {
                _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getLastModifiedTime", true);
                    _is = _invoke(_os);
                    // The value is stored in the holder only after it has been fully read from the
                    // reply.
                    lastModified.value = _is.read_longlong();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read(_is);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }
            try {
                N2BBCustomerFactoryOperations _localServant = (N2BBCustomerFactoryOperations) _so.servant;

                // The LongHolder is passed to the local servant, which sets its value directly.
                _localServant.getLastModifiedTime(lastModified);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } // getLastModifiedTime

} // class _N2BBCustomerFactoryStub
