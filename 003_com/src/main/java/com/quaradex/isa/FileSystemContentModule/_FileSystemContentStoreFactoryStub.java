/*
 * Client-side proxy for a remote content-store factory, letting callers use one Java interface
 * whether the target object is in another process or in the same ORB. Every operation runs the
 * same loop. When the reference is not local, it builds a request named after the IDL operation,
 * marshals the in-arguments, invokes, and reads the result or out-values in reply order; a
 * remarshal restarts the loop. User exceptions in a reply are matched by repository id against the
 * operation's declared exceptions and rethrown as typed exceptions, and any other id becomes
 * UNKNOWN. When local, the call goes straight to the servant through the Operations interface,
 * between a preinvoke and postinvoke pair, and the only shared state is the static id list and
 * that Operations class.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreFactoryPackage.aContentStore_defHelper;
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
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for the IDL interface "FileSystemContentStoreFactory".
 * Calls are marshalled to the remote object, or passed directly to the
 * servant when it is local.
 */
public class _FileSystemContentStoreFactoryStub
        extends ObjectImpl
        implements FileSystemContentStoreFactory {
    // Type strings for this class and its superclases
    private static final String _ob_ids_[] = {
            "IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContentStoreFactory:1.0",
            "IDL:isa.quaradex.com/ContentModule/ContentStoreFactory:1.0",
            "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
            "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0",
    };

    /**
     * Reports the repository ids of this reference, the most derived interface first and then each
     * inherited one, so type checks against any base interface can be answered from this list. The
     * static array itself is returned rather than a copy, so every stub instance shares it.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    // Read/write methods for attributes
    public ContentStore[] aContentStore() {
        // The loop lets a call be retried from scratch: each pass decides afresh between the
        // remote and local paths, and only a return or a thrown exception leaves it.
        while (true) {
            // _is_local is asked again on every pass because the answer can differ between
            // attempts.
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    // Attribute reads travel as an operation with the _get_ prefix and no
                    // arguments; true asks for a reply, which is needed to carry the value back.
                    OutputStream _os = _request("_get_aContentStore", true);

                    _is = _invoke(_os);
                    // The sequence helper decodes the whole array of content store references from
                    // the reply body.
                    ContentStore _result[] = aContentStore_defHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rm) {
                    // RemarshalException means the ORB wants the request sent again, for instance
                    // to a forwarded location; continue drops this attempt and rebuilds the
                    // request on the next pass.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    // This attribute declares no user exceptions, so any application exception
                    // surfaces as the CORBA system exception UNKNOWN, with the unexpected
                    // repository id in its message.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    // The finally runs on return, on continue after a remarshal and on every
                    // throw, so the reply stream is handed back to the ORB on each exit from the
                    // attempt.
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                // For a co-located target, preinvoke gets the operation name and _ob_opsClass, the
                // Operations interface declared at the end of the class that the servant must
                // implement for a direct call.
                ServantObject _so = _servant_preinvoke("aContentStore", _ob_opsClass);

                // A null result means no servant could be used for a direct call; the loop starts
                // over and re-checks _is_local so the call can go remote instead.
                if (_so == null)
                    continue;
                // The cast targets the same Operations interface that preinvoke was asked to
                // check, so the call below skips marshalling entirely.
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    // The servant's result is returned directly, and any exception it throws
                    // reaches the caller without the id matching used on the remote path.
                    return _self.aContentStore();
                }
                // deferred execution block
                finally {
                    // postinvoke sits in finally so it follows every non-null preinvoke result,
                    // even when the servant throws, as the portable stub contract requires.
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    /**
     * Attribute write: the array is sent under the _set_ operation name, and the empty reply only
     * confirms completion, so nothing is read back.
     */
    public void aContentStore(ContentStore[] a) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    OutputStream _os = _request("_set_aContentStore", true);
                    // The array is marshalled by the same helper whose read decodes it in the
                    // getter, so both sides agree on the layout.
                    aContentStore_defHelper.write(_os, a);

                    // The request expects a response, so _invoke waits for the reply and a
                    // server-side failure surfaces here rather than being lost.
                    _is = _invoke(_os);
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                // The local setter path passes preinvoke the same name as the getter, then calls
                // the servant's one-argument overload.
                ServantObject _so = _servant_preinvoke("aContentStore", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    // There is no result, so the method returns as soon as the servant call
                    // completes.
                    _self.aContentStore(a);
                    return;
                }
                // deferred execution block
                finally {
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    // Read/write methods for attributes
    public String name() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    // The name attribute is fetched through the _get_name operation with an empty
                    // request body.
                    OutputStream _os = _request("_get_name", true);

                    _is = _invoke(_os);
                    // The reply body holds a single CORBA string, decoded here as the attribute
                    // value.
                    String _result = _is.read_string();
                    return _result;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                // Same direct path as the other attributes: the servant's name getter runs between
                // preinvoke and postinvoke.
                ServantObject _so = _servant_preinvoke("name", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    return _self.name();
                }
                // deferred execution block
                finally {
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    // function definitions

    /**
     * This operation creates (adds) a servant to this servant factory.
     *
     * @param name The name to associate with the servant being created.
     * @return the created servant
     * @raises DuplicateServant
     * @raises ServantCreateFailed
     * @raises OutOfService
     * @raises UnspecifiedException
     * @raises InvalidName
     * @see ServantBase
     */
    public ServantBase createServant(String name)
            throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    // The operation name sent on the wire must match the IDL operation exactly;
                    // the single in-argument follows in the request body.
                    OutputStream _os = _request("createServant", true);
                    // The new servant's name is marshalled as a CORBA string, the only argument of
                    // the request.
                    _os.write_string(name);
                    _is = _invoke(_os);
                    // The reply carries an object reference, which the helper reads as a
                    // ServantBase.
                    ServantBase _result = ServantBaseHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    // _invoke threw before _is was assigned, so _is is rebound to the exception's
                    // stream; the typed exception is read from it, and the finally then releases
                    // this stream.
                    _is = _ax.getInputStream();

                    // The repository id is tested against each declared exception in turn, and the
                    // first match is read and thrown as a typed exception. For example, an
                    // InvalidName reply fails four comparisons and is then read by
                    // InvalidNameHelper, while an id outside the five becomes UNKNOWN.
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
                        throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                // Local path: the servant's createServant runs directly, and its declared
                // exceptions propagate as thrown.
                ServantObject _so = _servant_preinvoke("createServant", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    return _self.createServant(name);
                }
                // deferred execution block
                finally {
                    // Released in finally, so a thrown DuplicateServant or any other exception
                    // still completes the preinvoke and postinvoke pair.
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    /**
     * This operation is used to obtain a list of servant bases
     * that are handled by the servant factory.
     *
     * @param how_many      How many servants to return on the first call.
     * @param ret_by_value  Receives the servants returned by this operation.
     * @param ret_by_iter   Receives a servant iterator for the remaining servants.
     * @see ServantBase
     * @raises UnspecifiedException
     * @raises InvalidCount
     */
    public void list(int how_many, ServantBaseListHolder ret_by_value, ServantBaseIteratorHolder ret_by_iter)
            throws UnspecifiedException, InvalidCount {
        // The holders are out-parameters: the caller passes containers and reads value from each
        // after a normal return.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    OutputStream _os = _request("list", true);
                    // how_many travels as an IDL unsigned long with its bits unchanged, so a
                    // negative Java int such as -1 reaches the server as 4294967295.
                    _os.write_ulong(how_many);
                    _is = _invoke(_os);
                    // Out-values are read in declaration order, the list first and then the
                    // iterator, because both lie in sequence in the reply body and reading them
                    // out of order would misparse it.
                    ret_by_value.value = ServantBaseListHelper.read(_is);
                    // Each holder is assigned only after its read succeeds, so an exception while
                    // decoding the iterator leaves ret_by_iter untouched even though ret_by_value
                    // has already been filled.
                    ret_by_iter.value = ServantBaseIteratorHelper.read(_is);
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    // Same stream rebinding as in createServant, so the exception body is read
                    // from the reply that carried it.
                    _is = _ax.getInputStream();

                    // Only UnspecifiedException and InvalidCount are declared for list; any other
                    // id is turned into UNKNOWN.
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(InvalidCountHelper.id()))
                        throw InvalidCountHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                // On the direct path the same holder objects are handed to the servant, so
                // whatever it stores in them is what the caller sees.
                ServantObject _so = _servant_preinvoke("list", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    _self.list(how_many, ret_by_value, ret_by_iter);
                    return;
                }
                // deferred execution block
                finally {
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    /**
     * This operation will return a servant of the servantbase type
     * located by the given name.
     *
     * @param name The identifier of the servant being requested.
     * @see ServantBase
     * @raises NameNotFound
     * @raises UnspecifiedException
     */
    public ServantBase find(String name)
            throws NameNotFound, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    OutputStream _os = _request("find", true);
                    // The lookup name is the only in-argument, sent as a CORBA string.
                    _os.write_string(name);
                    _is = _invoke(_os);
                    // The located servant's reference is decoded from the reply, in the same form
                    // createServant returns.
                    ServantBase _result = ServantBaseHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();

                    // NameNotFound is tested before UnspecifiedException; because the ids differ,
                    // the order does not change which exception is thrown.
                    if (_id.equals(NameNotFoundHelper.id()))
                        throw NameNotFoundHelper.read(_is);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                // Direct path: the servant's find runs in-process with the caller's name string.
                ServantObject _so = _servant_preinvoke("find", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    return _self.find(name);
                }
                // deferred execution block
                finally {
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    /**
     * This operation will remove an instance of the servant from the
     * servant factory.
     *
     * @param removeThis the servant to remove
     * @raises ServantNotFound
     * @raises OutOfService
     * @raises UnspecifiedException
     * @raises DestroyFailed
     * @see ServantBase
     */
    public void removeServant(ServantBase removeThis)
            throws ServantNotFound, OutOfService, UnspecifiedException, DestroyFailed {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    OutputStream _os = _request("removeServant", true);
                    // ServantBase is an IDL interface, so the helper marshals an object reference
                    // to the servant to remove, not its state.
                    ServantBaseHelper.write(_os, removeThis);
                    _is = _invoke(_os);
                    // The reply has no body, so success is simply a normal return from _invoke.
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();

                    // Four declared exceptions are checked here; DestroyFailed, listed last, is
                    // reached only after the other three ids fail to match.
                    if (_id.equals(ServantNotFoundHelper.id()))
                        throw ServantNotFoundHelper.read(_is);
                    else if (_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_is);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(DestroyFailedHelper.id()))
                        throw DestroyFailedHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                // The direct path hands the caller's ServantBase reference to the servant's
                // removeServant.
                ServantObject _so = _servant_preinvoke("removeServant", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    _self.removeServant(removeThis);
                    return;
                }
                // deferred execution block
                finally {
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    /**
     * This operation will return the provisioning presentation logic
     * for the servant.
     *
     * @param servantGui Receives the presentation logic returned by this operation.
     * @raises NoGuiProvisioned
     * @raises UnspecifiedException
     * @see ServantBase
     */
    public void provisioningGui(StringHolder servantGui)
            throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    // There are no in-arguments, so the request body is empty; the string comes
                    // back as an out-parameter instead of a return value.
                    OutputStream _os = _request("provisioningGui", true);

                    _is = _invoke(_os);
                    // servantGui.value is assigned only after the string is read, so on any
                    // exception the holder keeps whatever it held before.
                    servantGui.value = _is.read_string();
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();

                    // Both GUI operations share this exception set: NoGuiProvisioned or
                    // UnspecifiedException, with anything else reported as UNKNOWN.
                    if (_id.equals(NoGuiProvisionedHelper.id()))
                        throw NoGuiProvisionedHelper.read(_is);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    // The caller's StringHolder goes to the servant, so its value afterwards is
                    // whatever the servant stores there.
                    _self.provisioningGui(servantGui);
                    return;
                }
                // deferred execution block
                finally {
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    /**
     * This operation will return state-specific presentation logic for the
     * servant back to the caller.
     *
     * @param servantGui Receives the presentation of this servant's state.
     * @raises NoGuiProvisioned
     * @raises UnspecifiedException
     * @see ServantBase
     */
    public void statusGui(StringHolder servantGui)
            throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    // Same request shape as provisioningGui, differing only in the operation name
                    // sent to the server.
                    OutputStream _os = _request("statusGui", true);

                    _is = _invoke(_os);
                    // As with provisioningGui, the out-string is stored in the holder only once it
                    // has been fully read.
                    servantGui.value = _is.read_string();
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();

                    if (_id.equals(NoGuiProvisionedHelper.id()))
                        throw NoGuiProvisionedHelper.read(_is);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    _self.statusGui(servantGui);
                    return;
                }
                // deferred execution block
                finally {
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    /**
     * This operation will set the administrative state of the
     * servant.
     *
     * @param state the new administrative state
     * @raises InvalidStateChange
     * @raises UnspecifiedException
     * @see ServantBase
     */
    public void setAdminState(AdministrativeState state)
            throws InvalidStateChange, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    OutputStream _os = _request("setAdminState", true);
                    // The new state is marshalled by its helper as the single in-argument.
                    AdministrativeStateHelper.write(_os, state);
                    _is = _invoke(_os);
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();

                    // InvalidStateChange and UnspecifiedException are the only ids read into typed
                    // exceptions here.
                    if (_id.equals(InvalidStateChangeHelper.id()))
                        throw InvalidStateChangeHelper.read(_is);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    // The servant receives the same state value the caller passed.
                    _self.setAdminState(state);
                    return;
                }
                // deferred execution block
                finally {
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    /**
     * This operation will obtain the administrative state of the
     * servant factory.
     *
     * @return the administrative state
     * @raises UnspecifiedException
     * @see ServantBase
     * @see AdministrativeState
     */
    public AdministrativeState getAdminState()
            throws UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    // Although it reads a value, this is an ordinary operation rather than an
                    // attribute, so no _get_ prefix is used.
                    OutputStream _os = _request("getAdminState", true);

                    _is = _invoke(_os);
                    // The reply holds one value, which the helper decodes into an
                    // AdministrativeState.
                    AdministrativeState _result = AdministrativeStateHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();

                    // Only UnspecifiedException is declared, so every other id becomes UNKNOWN.
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    return _self.getAdminState();
                }
                // deferred execution block
                finally {
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    /**
     * This operation will get the operational state of the
     * servant.
     *
     * @return the operational state
     * @raises UnspecifiedException
     * @see ServantBase
     * @see OperationalState
     */
    public OperationalState getOpState()
            throws UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    // Same shape as getAdminState, but the reply decodes into an OperationalState.
                    OutputStream _os = _request("getOpState", true);

                    _is = _invoke(_os);
                    // The helper reads the operational state from the reply body.
                    OperationalState _result = OperationalStateHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();

                    // As in getAdminState, only UnspecifiedException maps to a typed exception.
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    return _self.getOpState();
                }
                // deferred execution block
                finally {
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    /**
     * This operation will destroy any servant that it handles.
     *
     * @raises UnspecifiedException
     * @raises DestroyFailed
     */
    public void destroy()
            throws UnspecifiedException, DestroyFailed {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    OutputStream _os = _request("destroy", true);

                    // destroy sends no arguments and gets no result; reaching this return means
                    // the server reported no exception.
                    _is = _invoke(_os);
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();

                    // UnspecifiedException is tested before DestroyFailed; either is rethrown as a
                    // typed exception, and other ids as UNKNOWN.
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(DestroyFailedHelper.id()))
                        throw DestroyFailedHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    // The servant's destroy runs in-process, between the preinvoke and postinvoke
                    // pair.
                    _self.destroy();
                    return;
                }
                // deferred execution block
                finally {
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    /**
     * This operation will get the create time of this servant.
     *
     * @param javaCreateTime receives the create time
     * @raises UnspecifiedException
     * @raises Unimplemented
     */
    public void getCreateTime(LongHolder javaCreateTime)
            throws UnspecifiedException, Unimplemented {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    OutputStream _os = _request("getCreateTime", true);

                    _is = _invoke(_os);
                    // The time comes back as an IDL long long, a signed 64-bit value that fits a
                    // Java long exactly, and is stored in the holder only once read.
                    javaCreateTime.value = _is.read_longlong();
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();

                    // Unimplemented and UnspecifiedException are read into typed exceptions; other
                    // ids become UNKNOWN.
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    // The servant writes into the caller's own LongHolder.
                    _self.getCreateTime(javaCreateTime);
                    return;
                }
                // deferred execution block
                finally {
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    /**
     * This operation will get the time of when this servant was last modified.
     *
     * @param javaModificationTime receives the last modification time
     * @raises UnspecifiedException
     * @raises Unimplemented
     */
    public void getLastModifiedTime(LongHolder javaModificationTime)
            throws UnspecifiedException, Unimplemented {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                try {
                    OutputStream _os = _request("getLastModifiedTime", true);

                    _is = _invoke(_os);
                    // Same 64-bit encoding as getCreateTime, stored into the caller's LongHolder
                    // only after a successful read.
                    javaModificationTime.value = _is.read_longlong();
                    return;
                } catch (RemarshalException _rm) {
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();

                    // Same exception mapping as getCreateTime.
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_is);
                    else if (_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read(_is);
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);

                } finally {
                    _releaseReply(_is);
                }
            } // end of remote invocation block
            else {
                ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);

                if (_so == null)
                    continue;
                FileSystemContentStoreFactoryOperations _self = (FileSystemContentStoreFactoryOperations) _so.servant;

                try {
                    // Direct call with the caller's holder, so the value the servant stores is
                    // what the caller reads.
                    _self.getLastModifiedTime(javaModificationTime);
                    return;
                }
                // deferred execution block
                finally {
                    // As in every method, postinvoke closes the direct call on both normal and
                    // exceptional exit.
                    _servant_postinvoke(_so);
                }
            } // end of local invocation
        }
    }

    // Operations interface used for calls on a local servant
    final public static Class _ob_opsClass = FileSystemContentStoreFactoryOperations.class;
} // class _FileSystemContentStoreFactoryStub
