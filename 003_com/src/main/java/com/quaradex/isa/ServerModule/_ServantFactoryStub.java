/*
 * Client-side CORBA stub for the ServantFactory interface. Each operation runs the same retry
 * loop. When the target object is remote, the loop marshals the arguments into a request and
 * invokes it. It then unmarshals the return value or the out holders, and maps a user exception's
 * repository id to a typed exception through its helper. When the target is local, the loop
 * obtains the servant with _servant_preinvoke, calls it directly through ServantFactoryOperations,
 * and releases it with _servant_postinvoke. A RemarshalException or a null ServantObject restarts
 * the loop, so _is_local is checked again on every pass. The only shared state is the static id
 * list and _ob_opsClass.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ServantFactoryStub extends ObjectImpl implements ServantFactory {
    /**
     * Repository ids this reference reports through _ids, most derived type first, so the
     * reference answers both as a ServantFactory and as a ServantBase.
     */
    private static final String[] _ob_ids_ = { "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
    		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0" };

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Expected servant type handed to every _servant_preinvoke call. A local servant that is
     * returned must implement ServantFactoryOperations, which is what makes the casts in the local
     * branches hold.
     */
    public static final Class _ob_opsClass = ServantFactoryOperations.class;

    /**
     * Reads the name attribute. On the wire it is the attribute getter "_get_name" and takes no
     * arguments.
     */
    public String name() {
        InputStream _input = null;
        // The loop is left only by a return or a thrown exception. Every continue retries the
        // whole call, remote or local, from the start.
        while (true) {
            Object _servant = null;
            // _is_local is asked anew on each pass, so a retry can move from the remote path to
            // the local one or back.
            if (!_is_local()) {
                try {
                    OutputStream _output = null;
                    // The second argument true requests a two-way call, so _invoke waits for the
                    // reply and returns its stream.
                    _output = this._request("_get_name", true);
                    _input = this._invoke(_output);
                    // The reply body is a single string, read from the stream that _invoke
                    // returned.
                    return _input.read_string();
                } catch (ApplicationException _ax) {
                    // The attribute declares no user exceptions, so any application exception is
                    // reported as UNKNOWN with its repository id in the message.
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    // The ORB asks for the request to be marshalled again, for example after a
                    // forward. The finally block still runs before the next pass.
                    continue;
                } finally {
                    // Runs on every remote exit path, whether a return, a throw or a continue, so
                    // the reply stream is handed back to the ORB each time.
                    this._releaseReply(_input);
                }
            }
            // The operation name passed here must match the IDL operation so the ORB can decide
            // whether collocated dispatch is allowed.
            final ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
            // A null result means the servant cannot be used locally right now. Looping back
            // re-checks _is_local and may fall through to the remote path.
            if (_so == null) {
                continue;
            }
            // The cast in the try block below relies on _ob_opsClass having been passed to
            // _servant_preinvoke.
            _servant = (Object) _so.servant;

            try {
                return ((ServantFactoryOperations) _servant).name();
            } finally {
                // Pairs with the earlier _servant_preinvoke. Because it sits in finally, it also
                // runs when the servant throws one of the declared exceptions.
                _servant_postinvoke(_so);
            }
        }

    }

    /**
     * Sends the requested name and returns the created servant reference. The remote path can
     * raise any of five declared exceptions.
     */
    public ServantBase createServant(final String name) throws DuplicateServant, ServantCreateFailed, OutOfService,
            UnspecifiedException, InvalidName {
        InputStream _input = null;
        while (true) {
            Object _servant = null;
            if (!_is_local()) {
                try {
                    OutputStream _output = null;
                    _output = this._request("createServant", true);
                    // The argument is written before _invoke, because the request body must be
                    // complete when it is sent.
                    _output.write_string(name);
                    _input = this._invoke(_output);
                    return ServantBaseHelper.read(_input);
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    // On a user exception, the exception body sits in the ApplicationException's
                    // own stream, not in a normal reply. It replaces _input so that stream is the
                    // one released in finally.
                    _input = _ax.getInputStream();
                    // The id is compared with each declared exception in turn. The first match
                    // reads that exception's fields and throws it. For example, a reply carrying
                    // InvalidName's id ends in the InvalidName branch.
                    if (_id.equals(DuplicateServantHelper.id())) {
                        throw DuplicateServantHelper.read(_input);
                    } else if (_id.equals(ServantCreateFailedHelper.id())) {
                        throw ServantCreateFailedHelper.read(_input);
                    } else if (_id.equals(OutOfServiceHelper.id())) {
                        throw OutOfServiceHelper.read(_input);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_input);
                    } else if (_id.equals(InvalidNameHelper.id())) {
                        throw InvalidNameHelper.read(_input);
                    }
                    // Reached when the id matches none of the five declared exceptions.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    this._releaseReply(_input);
                }
            }
            // Local dispatch passes the same name straight to the servant, with no marshalling.
            final ServantObject _so = _servant_preinvoke("createServant", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _servant = (Object) _so.servant;

            try {
                return ((ServantFactoryOperations) _servant).createServant(name);
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }

    /**
     * Requests at most maxServants entries. Results come back through the two holders, which the
     * caller must supply as non-null objects because their value fields are assigned.
     */
    public void list(final int maxServants, final ServantBaseListHolder servants,
            final ServantBaseIteratorHolder iterator) throws UnspecifiedException, InvalidCount {
        InputStream _input = null;
        while (true) {
            Object _servant = null;
            if (!_is_local()) {
                try {
                    OutputStream _output = null;
                    _output = this._request("list", true);
                    // The Java int is sent as an unsigned 32-bit value. A caller passing -1
                    // therefore sends the bit pattern that the server reads as 4294967295.
                    _output.write_ulong(maxServants);
                    _input = this._invoke(_output);
                    // The list is read before the iterator because the reply carries them in that
                    // order. Swapping these two reads would misparse the stream.
                    servants.value = ServantBaseListHelper.read(_input);
                    iterator.value = ServantBaseIteratorHelper.read(_input);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    // Only UnspecifiedException and InvalidCount are recognised for this
                    // operation. Any other id ends in UNKNOWN.
                    _input = _ax.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_input);
                    } else if (_id.equals(InvalidCountHelper.id())) {
                        throw InvalidCountHelper.read(_input);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    this._releaseReply(_input);
                }
            }
            // In the local case the servant fills the caller's holders itself, so nothing is
            // copied back here.
            final ServantObject _so = _servant_preinvoke("list", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _servant = (Object) _so.servant;

            try {
                ((ServantFactoryOperations) _servant).list(maxServants, servants, iterator);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }

    /**
     * Looks up a servant by name. A miss reaches the caller as NameNotFound when the server raises
     * it remotely.
     */
    public ServantBase find(final String name) throws NameNotFound, UnspecifiedException {
        InputStream _input = null;
        while (true) {
            Object _servant = null;
            if (!_is_local()) {
                try {
                    OutputStream _output = null;
                    _output = this._request("find", true);
                    // The name is the only request argument.
                    _output.write_string(name);
                    _input = this._invoke(_output);
                    return ServantBaseHelper.read(_input);
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _input = _ax.getInputStream();
                    // NameNotFound is tested first, then UnspecifiedException. Since the ids
                    // differ, the order only affects how many comparisons are made.
                    if (_id.equals(NameNotFoundHelper.id())) {
                        throw NameNotFoundHelper.read(_input);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_input);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    this._releaseReply(_input);
                }
            }
            final ServantObject _so = _servant_preinvoke("find", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _servant = (Object) _so.servant;

            try {
                return ((ServantFactoryOperations) _servant).find(name);
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }

    /**
     * Sends the servant reference to be removed. Success carries no reply data, so the method
     * returns as soon as _invoke completes.
     */
    public void removeServant(final ServantBase servant) throws ServantNotFound, OutOfService, UnspecifiedException,
            DestroyFailed {
        InputStream _input = null;
        while (true) {
            Object _servant = null;
            if (!_is_local()) {
                try {
                    OutputStream _output = null;
                    _output = this._request("removeServant", true);
                    // Object references are marshalled through ServantBaseHelper rather than a
                    // primitive write call.
                    ServantBaseHelper.write(_output, servant);
                    _input = this._invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _input = _ax.getInputStream();
                    // Four declared exceptions are mapped here, and DestroyFailed is tested last.
                    if (_id.equals(ServantNotFoundHelper.id())) {
                        throw ServantNotFoundHelper.read(_input);
                    } else if (_id.equals(OutOfServiceHelper.id())) {
                        throw OutOfServiceHelper.read(_input);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_input);
                    } else if (_id.equals(DestroyFailedHelper.id())) {
                        throw DestroyFailedHelper.read(_input);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    this._releaseReply(_input);
                }
            }
            final ServantObject _so = _servant_preinvoke("removeServant", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _servant = (Object) _so.servant;

            try {
                ((ServantFactoryOperations) _servant).removeServant(servant);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }

    /**
     * Fetches a string into the url holder. When no value is available, the server signals
     * NoGuiProvisioned rather than returning an empty string.
     */
    public void provisioningGui(final StringHolder url) throws NoGuiProvisioned, UnspecifiedException {
        InputStream _input = null;
        while (true) {
            Object _servant = null;
            if (!_is_local()) {
                try {
                    OutputStream _output = null;
                    _output = this._request("provisioningGui", true);
                    _input = this._invoke(_output);
                    // The holder is assigned only after a successful reply. On an exception its
                    // previous value is left unchanged.
                    url.value = _input.read_string();
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _input = _ax.getInputStream();
                    if (_id.equals(NoGuiProvisionedHelper.id())) {
                        // The same two exceptions are mapped here as in statusGui.
                        throw NoGuiProvisionedHelper.read(_input);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_input);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    this._releaseReply(_input);
                }
            }
            final ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _servant = (Object) _so.servant;

            try {
                ((ServantFactoryOperations) _servant).provisioningGui(url);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }

    /**
     * Has the same wire shape as provisioningGui, a no-argument request answered by a single
     * string, but with the operation name "statusGui".
     */
    public void statusGui(final StringHolder url) throws NoGuiProvisioned, UnspecifiedException {
        InputStream _input = null;
        while (true) {
            Object _servant = null;
            if (!_is_local()) {
                try {
                    OutputStream _output = null;
                    _output = this._request("statusGui", true);
                    _input = this._invoke(_output);
                    // The remote path reads exactly one string from the reply into the holder.
                    url.value = _input.read_string();
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _input = _ax.getInputStream();
                    if (_id.equals(NoGuiProvisionedHelper.id())) {
                        throw NoGuiProvisionedHelper.read(_input);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_input);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    this._releaseReply(_input);
                }
            }
            final ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _servant = (Object) _so.servant;

            try {
                ((ServantFactoryOperations) _servant).statusGui(url);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }

    /**
     * Sends the new administrative state. A transition the server rejects arrives as
     * InvalidStateChange.
     */
    public void setAdminState(final AdministrativeState state) throws InvalidStateChange, UnspecifiedException {
        InputStream _input = null;
        while (true) {
            Object _servant = null;
            if (!_is_local()) {
                try {
                    OutputStream _output = null;
                    _output = this._request("setAdminState", true);
                    // The enum is encoded by AdministrativeStateHelper, and the server must decode
                    // it with the same mapping.
                    AdministrativeStateHelper.write(_output, state);
                    _input = this._invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _input = _ax.getInputStream();
                    if (_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read(_input);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_input);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    this._releaseReply(_input);
                }
            }
            final ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _servant = (Object) _so.servant;

            try {
                ((ServantFactoryOperations) _servant).setAdminState(state);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }

    /**
     * Returns the current administrative state, decoded from the reply by the same helper that
     * setAdminState uses to encode.
     */
    public AdministrativeState getAdminState() throws UnspecifiedException {
        InputStream _input = null;
        while (true) {
            Object _servant = null;
            if (!_is_local()) {
                try {
                    OutputStream _output = null;
                    _output = this._request("getAdminState", true);
                    _input = this._invoke(_output);
                    // UnspecifiedException is the only declared failure, so any other user
                    // exception id becomes UNKNOWN.
                    return AdministrativeStateHelper.read(_input);
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _input = _ax.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_input);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    this._releaseReply(_input);
                }
            }
            final ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _servant = (Object) _so.servant;

            try {
                return ((ServantFactoryOperations) _servant).getAdminState();
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }

    /**
     * Reads the operational state. It has no setter counterpart in this stub, unlike the
     * administrative state.
     */
    public OperationalState getOpState() throws UnspecifiedException {
        InputStream _input = null;
        while (true) {
            Object _servant = null;
            if (!_is_local()) {
                try {
                    OutputStream _output = null;
                    _output = this._request("getOpState", true);
                    _input = this._invoke(_output);
                    // Decoding goes through OperationalStateHelper, a separate type from
                    // AdministrativeState.
                    return OperationalStateHelper.read(_input);
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _input = _ax.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_input);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    this._releaseReply(_input);
                }
            }
            final ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _servant = (Object) _so.servant;

            try {
                return ((ServantFactoryOperations) _servant).getOpState();
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }

    /**
     * Asks the target to destroy itself. Like removeServant, it returns with no reply data, and
     * failures arrive as DestroyFailed or UnspecifiedException.
     */
    public void destroy() throws UnspecifiedException, DestroyFailed {
        InputStream _input = null;
        while (true) {
            Object _servant = null;
            if (!_is_local()) {
                try {
                    OutputStream _output = null;
                    _output = this._request("destroy", true);
                    // A normal reply is an empty body, so nothing is read before returning.
                    _input = this._invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _input = _ax.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_input);
                    } else if (_id.equals(DestroyFailedHelper.id())) {
                        throw DestroyFailedHelper.read(_input);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    this._releaseReply(_input);
                }
            }
            final ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _servant = (Object) _so.servant;

            try {
                ((ServantFactoryOperations) _servant).destroy();
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }

    /**
     * Delivers a 64-bit time value in milliseconds through the holder. A server without this
     * feature reports Unimplemented.
     */
    public void getCreateTime(final LongHolder timeInMs) throws UnspecifiedException, Unimplemented {
        InputStream _input = null;
        while (true) {
            Object _servant = null;
            if (!_is_local()) {
                try {
                    OutputStream _output = null;
                    _output = this._request("getCreateTime", true);
                    _input = this._invoke(_output);
                    // read_longlong reads a signed 64-bit value, which fits Java long exactly, so
                    // no widening or truncation happens.
                    timeInMs.value = _input.read_longlong();
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _input = _ax.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_input);
                    } else if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read(_input);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    this._releaseReply(_input);
                }
            }
            final ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _servant = (Object) _so.servant;

            try {
                ((ServantFactoryOperations) _servant).getCreateTime(timeInMs);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }

    /**
     * Same wire layout and exception mapping as getCreateTime, using the operation name
     * "getLastModifiedTime".
     */
    public void getLastModifiedTime(final LongHolder timeInMs) throws UnspecifiedException, Unimplemented {
        InputStream _input = null;
        while (true) {
            Object _servant = null;
            if (!_is_local()) {
                try {
                    OutputStream _output = null;
                    _output = this._request("getLastModifiedTime", true);
                    _input = this._invoke(_output);
                    // The holder receives the 64-bit value only when the reply is normal.
                    timeInMs.value = _input.read_longlong();
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _input = _ax.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_input);
                    } else if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read(_input);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    this._releaseReply(_input);
                }
            }
            // Local dispatch lets the servant write the holder directly. As in every method above,
            // postinvoke runs in finally whatever the outcome.
            final ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _servant = (Object) _so.servant;

            try {
                ((ServantFactoryOperations) _servant).getLastModifiedTime(timeInMs);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }
}
