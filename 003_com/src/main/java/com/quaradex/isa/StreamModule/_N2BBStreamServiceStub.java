/*
 * Client-side proxy for the N2BBStreamService CORBA interface: each operation method forwards one
 * call either to a remote object through the ORB or, when the target servant lives in this
 * process, straight to that servant. All operation methods share one retry loop. On the remote
 * path it opens a request named after the IDL operation, marshals inputs with the matching Helper
 * classes in signature order, invokes, unmarshals the reply, and maps user exceptions back to
 * typed Java exceptions by repository ID. On the local path it brackets a direct call with
 * _servant_preinvoke and _servant_postinvoke. The only state is the ORB delegate inherited from
 * ObjectImpl, plus the constant ID list and _ob_opsClass.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ApplicationModule.ApplicationHelper;
import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ApplicationModule.OfferingHelper;
import com.quaradex.isa.ApplicationModule.OfferingsHelper;
import com.quaradex.isa.ApplicationModule.ServicePackage.anOffering_defHelper;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentListHelper;
import com.quaradex.isa.CustomerModule.CustomerHelper;
import com.quaradex.isa.DSM.DsmException;
import com.quaradex.isa.DSM.DsmExceptionHelper;
import com.quaradex.isa.DSM.PrivateDataUUHelper;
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
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ProvisioningFailedHelper;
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
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;
import com.quaradex.isa.SessionModule.ServiceGroupListHelper;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.SessionHelper;
import com.quaradex.isa.StreamModule.N2BBStreamServicePackage.streamListHelper;
import com.quaradex.isa.StreamModule.StreamServicePackage.aStream_defHelper;

import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.StringHolder;

/**
 * Extending ObjectImpl gives every method below _request, _invoke, _releaseReply, _is_local and
 * the servant pre/post hooks, all of which route through the delegate the ORB attaches to this
 * proxy; without a delegate those calls fail with a CORBA system exception instead of reaching any
 * server.
 */
public class _N2BBStreamServiceStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements N2BBStreamService {

    /**
     * Reports the repository IDs this proxy stands for, which the ORB may consult for type checks
     * such as _is_a.
     */
    @Override
    public String[] _ids() {
        // Hands out the shared static array itself rather than a copy, so callers must treat it as
        // read-only; changing an element would alter the IDs every instance reports.
        return __ids;
    }

    /**
     * The first entry names N2BBStreamService itself and the remaining five name further
     * interfaces this reference reports supporting; callers that treat element 0 as the most
     * specific type depend on this order.
     */
    private final static String[] __ids = {
            "IDL:isa.quaradex.com/StreamModule/N2BBStreamService:1.0",
            "IDL:isa.quaradex.com/StreamModule/StreamService:1.0",
            "IDL:isa.quaradex.com/ApplicationModule/Service:1.0",
            "IDL:isa.quaradex.com/DSM/SessionUU:1.0",
            "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0",
            "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0"
    };

    /**
     * Reads the aStream attribute; on the wire this is operation _get_aStream with no arguments
     * and a stream sequence as the reply body.
     */
    public Stream[] aStream() {
        // The loop exists only for retries: each pass returns, throws, or falls through after a
        // RemarshalException or a null ServantObject, and the next pass decides afresh between
        // remote and local dispatch.
        while (true) {
            // _is_local asks the delegate whether the servant is collocated; false sends a
            // marshalled request, true calls the servant object directly.
            if (!_is_local()) {
                // Declared outside the try so the finally block can release it; it stays null if
                // _request or _invoke throws before any reply stream exists.
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // The true flag marks a two-way call, so _invoke waits for the server's reply
                    // instead of returning immediately.
                    org.omg.CORBA.portable.OutputStream _output = _request("_get_aStream", true);
                    // _invoke sends the request and blocks for the reply, throwing
                    // ApplicationException for a user exception and RemarshalException when the
                    // ORB wants the request rebuilt and sent again, for example after a location
                    // forward.
                    _input = _invoke(_output);
                    // aStream_defHelper decodes the sequence length and then each element, in the
                    // order the server wrote them.
                    Stream[] _result = aStream_defHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // The attribute declares no user exceptions, so whatever ID the server reports
                    // is turned into a system UNKNOWN exception carrying that ID in its message;
                    // the exception body is never read and _input stays null.
                    String _exception_id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    // Releases the reply stream on every exit, including the retry path; null is
                    // passed here when no reply stream was obtained.
                    _releaseReply(_input);
                }
            } else {
                // Asks the delegate for the collocated servant, checked against _ob_opsClass; the
                // operation name given here is the plain attribute name, not the _get_aStream form
                // used on the wire.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aStream", _ob_opsClass);
                if (_so == null) {
                    // A null ServantObject means the servant cannot be used locally at this
                    // moment, so the loop starts over and may take the remote path on the next
                    // pass.
                    continue;
                }
                // The cast relies on _servant_preinvoke having matched the servant to
                // _ob_opsClass, which is N2BBStreamServiceOperations.
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // The array comes back exactly as the servant returned it, with no marshalling
                    // step in between.
                    return _self.aStream();
                } finally {
                    // Each successful preinvoke must be paired with a postinvoke, so it sits in
                    // finally and runs even when the servant throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Writes the aStream attribute as operation _set_aStream; the reply carries no data, so a
     * normal reply is the only sign of success.
     */
    public void aStream(Stream[] newValue) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("_set_aStream", true);
                    // All arguments must be written to _output before _invoke sends it; the new
                    // sequence is the only argument here.
                    aStream_defHelper.write(_output, newValue);
                    // The reply stream is kept only so finally can release it; nothing is read
                    // from it.
                    _input = _invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                // Local dispatch passes the same name aStream for the setter as for the getter;
                // the Java overload called below decides which accessor actually runs.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aStream", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // The caller's array is handed to the servant as the same object, without
                    // marshalling.
                    _self.aStream(newValue);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads the theApplication attribute via _get_theApplication; the reply holds a single object
     * reference.
     */
    public com.quaradex.isa.ApplicationModule.Application theApplication() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("_get_theApplication", true);
                    _input = _invoke(_output);
                    // ApplicationHelper.read turns the reference in the reply into a Java
                    // Application proxy rather than a copy of the object's state.
                    com.quaradex.isa.ApplicationModule.Application _result = ApplicationHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // As with the other attribute accessors, any user exception here becomes
                    // UNKNOWN, since none is declared.
                    String _exception_id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                // The local name is theApplication for both accessors, matching the remote
                // _get_/_set_ pair only by convention of the overloads below.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theApplication", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    return _self.theApplication();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Writes the theApplication attribute via _set_theApplication; the single argument is an
     * object reference.
     */
    public void theApplication(com.quaradex.isa.ApplicationModule.Application newValue) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("_set_theApplication", true);
                    // The reference is marshalled as a reference, so the server receives a handle
                    // to the same Application object the caller holds.
                    ApplicationHelper.write(_output, newValue);
                    _input = _invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theApplication", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // Locally the servant receives the caller's reference object directly.
                    _self.theApplication(newValue);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads the anOffering attribute via _get_anOffering; the reply is a sequence of Offering
     * references.
     */
    public Offering[] anOffering() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("_get_anOffering", true);
                    _input = _invoke(_output);
                    // anOffering_defHelper decodes the sequence; this is a different helper from
                    // OfferingsHelper used by returnOfferings, even though both yield Offering[].
                    Offering[] _result = anOffering_defHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("anOffering", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // The servant's returned array reaches the caller unchanged.
                    return _self.anOffering();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Writes the anOffering attribute via _set_anOffering, sending the whole sequence as one
     * argument.
     */
    public void anOffering(Offering[] newValue) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("_set_anOffering", true);
                    // The same anOffering_defHelper type must be used on write and read so the
                    // server decodes exactly what the getter later returns.
                    anOffering_defHelper.write(_output, newValue);
                    _input = _invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("anOffering", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // Locally the array object is passed straight through to the servant.
                    _self.anOffering(newValue);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads the name attribute via _get_name; this proxy has no matching setter.
     */
    public String name() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("_get_name", true);
                    _input = _invoke(_output);
                    // read_string decodes one CORBA string from the reply into a Java String.
                    String _result = _input.read_string();
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // The local path returns the servant's own String result.
                    return _self.name();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Asks the service to create a stream named name for a session from an ordered playlist,
     * returning the new object as a ServantBase reference; seven user exceptions are declared and
     * rethrown as their Java types.
     */
    public ServantBase createStreamMultipleRanged(String name, com.quaradex.isa.SessionModule.Session session, PlaylistItem[] playlist, AdministrativeState state, StreamState ss) throws Unimplemented, UnspecifiedException, OutOfService, ProvisioningFailed, DuplicateServant, ServantCreateFailed, InvalidStateChange {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // The operation name is sent verbatim; the server dispatches on it, so it must
                    // match the IDL name exactly.
                    org.omg.CORBA.portable.OutputStream _output = _request("createStreamMultipleRanged", true);
                    // Argument order must match the IDL signature, name then session, playlist,
                    // administrative state and stream state, because the server reads them
                    // positionally.
                    _output.write_string(name);
                    SessionHelper.write(_output, session);
                    // PlaylistItemsHelper writes the playlist length followed by each item, so
                    // item order is preserved for the server.
                    PlaylistItemsHelper.write(_output, playlist);
                    AdministrativeStateHelper.write(_output, state);
                    StreamStateHelper.write(_output, ss);
                    _input = _invoke(_output);
                    // The result is decoded as a ServantBase reference; a caller needing a more
                    // specific interface has to narrow it.
                    ServantBase _result = ServantBaseHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    // Switches _input to the exception's own stream so the matching Helper can
                    // decode the exception body and finally releases that stream afterwards.
                    _input = _exception.getInputStream();
                    // IDs are compared in a fixed order and the first match wins; an ID matching
                    // none of the seven declared exceptions falls through to UNKNOWN, so an
                    // undeclared server exception never surfaces as a typed one.
                    if (_exception_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else if (_exception_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_input);
                    else if (_exception_id.equals(ProvisioningFailedHelper.id()))
                        throw ProvisioningFailedHelper.read(_input);
                    else if (_exception_id.equals(DuplicateServantHelper.id()))
                        throw DuplicateServantHelper.read(_input);
                    else if (_exception_id.equals(ServantCreateFailedHelper.id()))
                        throw ServantCreateFailedHelper.read(_input);
                    else if (_exception_id.equals(InvalidStateChangeHelper.id()))
                        throw InvalidStateChangeHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    // This release also covers the exception stream assigned above, whichever
                    // branch threw.
                    _releaseReply(_input);
                }
            } else {
                // The local path passes the same operation name used on the wire, since this is an
                // ordinary operation rather than an attribute.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createStreamMultipleRanged", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // All five arguments reach the servant as Java references, and any declared
                    // exception the servant throws propagates unchanged after postinvoke runs.
                    return _self.createStreamMultipleRanged(name, session, playlist, state, ss);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a list of strings and receives an array of StreamTrickModeEvent; only
     * UnspecifiedException is declared.
     */
    public StreamTrickModeEvent[] getTrickModeEvents(String[] stream_list) throws UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getTrickModeEvents", true);
                    // streamListHelper writes the string sequence; an empty array is still sent,
                    // as a sequence of length zero.
                    streamListHelper.write(_output, stream_list);
                    _input = _invoke(_output);
                    // StreamTrickModeEventListHelper decodes the reply sequence in server order.
                    StreamTrickModeEvent[] _result = StreamTrickModeEventListHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // With a single declared exception, every other ID becomes UNKNOWN.
                    if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTrickModeEvents", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // Locally the caller's array is passed to the servant as is.
                    return _self.getTrickModeEvents(stream_list);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Single-content variant of stream creation: same argument order and same seven exceptions as
     * createStreamMultipleRanged, except that the third argument is one Content.
     */
    public ServantBase createStream(String name, com.quaradex.isa.SessionModule.Session session, Content content, AdministrativeState state, StreamState ss) throws Unimplemented, UnspecifiedException, OutOfService, ProvisioningFailed, DuplicateServant, ServantCreateFailed, InvalidStateChange {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("createStream", true);
                    _output.write_string(name);
                    SessionHelper.write(_output, session);
                    // ContentHelper writes a single Content value in the third argument slot.
                    ContentHelper.write(_output, content);
                    AdministrativeStateHelper.write(_output, state);
                    StreamStateHelper.write(_output, ss);
                    _input = _invoke(_output);
                    ServantBase _result = ServantBaseHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // Same seven-way exception mapping as the other two create operations; the
                    // three lists must stay in step if the declared raises change.
                    if (_exception_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else if (_exception_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_input);
                    else if (_exception_id.equals(ProvisioningFailedHelper.id()))
                        throw ProvisioningFailedHelper.read(_input);
                    else if (_exception_id.equals(DuplicateServantHelper.id()))
                        throw DuplicateServantHelper.read(_input);
                    else if (_exception_id.equals(ServantCreateFailedHelper.id()))
                        throw ServantCreateFailedHelper.read(_input);
                    else if (_exception_id.equals(InvalidStateChangeHelper.id()))
                        throw InvalidStateChangeHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createStream", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // The collocated servant receives the same five Java references.
                    return _self.createStream(name, session, content, state, ss);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Content-list variant of stream creation: the third argument is an array of Content
     * marshalled as one sequence.
     */
    public ServantBase createStreamMultiple(String name, com.quaradex.isa.SessionModule.Session session, Content[] content, AdministrativeState state, StreamState ss) throws Unimplemented, UnspecifiedException, OutOfService, ProvisioningFailed, DuplicateServant, ServantCreateFailed, InvalidStateChange {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("createStreamMultiple", true);
                    _output.write_string(name);
                    SessionHelper.write(_output, session);
                    // ContentListHelper writes the array length followed by each Content in order.
                    ContentListHelper.write(_output, content);
                    AdministrativeStateHelper.write(_output, state);
                    StreamStateHelper.write(_output, ss);
                    _input = _invoke(_output);
                    ServantBase _result = ServantBaseHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // Exceptions are mapped exactly as in createStream, first match wins.
                    if (_exception_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else if (_exception_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_input);
                    else if (_exception_id.equals(ProvisioningFailedHelper.id()))
                        throw ProvisioningFailedHelper.read(_input);
                    else if (_exception_id.equals(DuplicateServantHelper.id()))
                        throw DuplicateServantHelper.read(_input);
                    else if (_exception_id.equals(ServantCreateFailedHelper.id()))
                        throw ServantCreateFailedHelper.read(_input);
                    else if (_exception_id.equals(InvalidStateChangeHelper.id()))
                        throw InvalidStateChangeHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createStreamMultiple", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // Locally the content array is handed over without marshalling.
                    return _self.createStreamMultiple(name, session, content, state, ss);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns two out values through holders, a service group list and an unsigned short; both
     * holders must be non-null, because the remote path assigns their value fields directly.
     */
    public void getSelectionCriteria(ServiceGroupListHolder sgl, ShortHolder sh) throws ServantNotProvisioned, Unimplemented, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getSelectionCriteria", true);
                    _input = _invoke(_output);
                    // Out values are read in IDL order, list first and then the unsigned short;
                    // reading them in the other order would misinterpret the reply bytes.
                    sgl.value = ServiceGroupListHelper.read(_input);
                    // read_ushort yields a Java short, so values above 32767 appear negative: a
                    // wire value of 40000 becomes -25536, and sh.value & 0xFFFF recovers the
                    // unsigned number.
                    sh.value = _input.read_ushort();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // Three user exceptions are declared here, ServantNotProvisioned first.
                    if (_exception_id.equals(ServantNotProvisionedHelper.id()))
                        throw ServantNotProvisionedHelper.read(_input);
                    else if (_exception_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSelectionCriteria", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // Locally the servant receives the caller's own holder objects and fills them
                    // in place.
                    _self.getSelectionCriteria(sgl, sh);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends no arguments and returns an Offering array; three user exceptions are declared.
     */
    public Offering[] returnOfferings() throws OutOfService, UnspecifiedException, ServantNotProvisioned {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("returnOfferings", true);
                    _input = _invoke(_output);
                    // Decoded with OfferingsHelper, not the anOffering_defHelper used by the
                    // anOffering attribute.
                    Offering[] _result = OfferingsHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // OutOfService is tested first, then UnspecifiedException, then
                    // ServantNotProvisioned.
                    if (_exception_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else if (_exception_id.equals(ServantNotProvisionedHelper.id()))
                        throw ServantNotProvisionedHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("returnOfferings", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // The servant's array is returned directly in the local case.
                    return _self.returnOfferings();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a customer reference and receives one string through the xmlOut holder, which must be
     * non-null; the string is stored without any parsing.
     */
    public void customerStatusGui(com.quaradex.isa.CustomerModule.Customer customer, StringHolder xmlOut) throws ServantNotFound, NoGuiProvisioned, OutOfService, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("customerStatusGui", true);
                    // Only the customer is an input; xmlOut is an out parameter and is not
                    // marshalled into the request.
                    CustomerHelper.write(_output, customer);
                    _input = _invoke(_output);
                    // The string read from the reply replaces whatever xmlOut held before the
                    // call.
                    xmlOut.value = _input.read_string();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // Four user exceptions are mapped, ServantNotFound and NoGuiProvisioned among
                    // them.
                    if (_exception_id.equals(ServantNotFoundHelper.id()))
                        throw ServantNotFoundHelper.read(_input);
                    else if (_exception_id.equals(NoGuiProvisionedHelper.id()))
                        throw NoGuiProvisionedHelper.read(_input);
                    else if (_exception_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("customerStatusGui", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // Locally the servant is expected to set xmlOut.value itself.
                    _self.customerStatusGui(customer, xmlOut);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends one name string and returns a single Offering reference; four user exceptions are
     * declared.
     */
    public Offering findOfferingByName(String name) throws OutOfService, ServantNotFound, Unimplemented, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("findOfferingByName", true);
                    // The name is the only argument and is written as a CORBA string.
                    _output.write_string(name);
                    _input = _invoke(_output);
                    // OfferingHelper decodes one reference, unlike the sequence helpers used
                    // elsewhere for Offering arrays.
                    Offering _result = OfferingHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // OutOfService, ServantNotFound, Unimplemented and UnspecifiedException are
                    // tried in that order.
                    if (_exception_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_input);
                    else if (_exception_id.equals(ServantNotFoundHelper.id()))
                        throw ServantNotFoundHelper.read(_input);
                    else if (_exception_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findOfferingByName", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // The collocated servant's result is returned unchanged.
                    return _self.findOfferingByName(name);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a byte array followed by a session reference; nothing is returned on success.
     */
    public void attach(byte[] puuIn, com.quaradex.isa.SessionModule.Session session) throws OutOfService, UnspecifiedException, DsmException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("attach", true);
                    // PrivateDataUUHelper writes the byte array as the first argument, ahead of
                    // the session.
                    PrivateDataUUHelper.write(_output, puuIn);
                    SessionHelper.write(_output, session);
                    _input = _invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // Three user exceptions are mapped here, including DsmException, which belongs
                    // to a different module from the ServerModule exceptions.
                    if (_exception_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else if (_exception_id.equals(DsmExceptionHelper.id()))
                        throw DsmExceptionHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("attach", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // Locally the byte array and session are passed to the servant as the same
                    // objects.
                    _self.attach(puuIn, session);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a single customer ID string as operation detach; this is distinct on the wire from
     * detach_142, which takes a session.
     */
    public void detach(String customerID) throws OutOfService, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("detach", true);
                    // The ID string is the only argument.
                    _output.write_string(customerID);
                    _input = _invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // Only OutOfService and UnspecifiedException are declared for this form of
                    // detach.
                    if (_exception_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("detach", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    _self.detach(customerID);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Session-based detach sent as operation detach_142; unlike detach it can also raise
     * Unimplemented.
     */
    public void detach_142(com.quaradex.isa.SessionModule.Session session) throws OutOfService, UnspecifiedException, Unimplemented {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("detach_142", true);
                    // The session is marshalled as an object reference, so the server sees the
                    // caller's own session object.
                    SessionHelper.write(_output, session);
                    _input = _invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // Unimplemented is checked last, after the two exceptions detach also
                    // declares.
                    if (_exception_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else if (_exception_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("detach_142", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    _self.detach_142(session);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends no arguments and receives one string through xmlOut, which must be non-null.
     */
    public void provisioningGui(StringHolder xmlOut) throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("provisioningGui", true);
                    _input = _invoke(_output);
                    // The reply string overwrites xmlOut.value.
                    xmlOut.value = _input.read_string();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // NoGuiProvisioned and UnspecifiedException are the only typed failures.
                    if (_exception_id.equals(NoGuiProvisionedHelper.id()))
                        throw NoGuiProvisionedHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    _self.provisioningGui(xmlOut);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same shape as provisioningGui but sent as operation statusGui; the two differ only in the
     * operation name.
     */
    public void statusGui(StringHolder xmlOut) throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("statusGui", true);
                    _input = _invoke(_output);
                    // One string is read from the reply into the holder.
                    xmlOut.value = _input.read_string();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(NoGuiProvisionedHelper.id()))
                        throw NoGuiProvisionedHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    _self.statusGui(xmlOut);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a new administrative state; the server may answer with InvalidStateChange, which is
     * rethrown as that type.
     */
    public void setAdminState(AdministrativeState state) throws InvalidStateChange, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("setAdminState", true);
                    // The state is the only argument.
                    AdministrativeStateHelper.write(_output, state);
                    _input = _invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(InvalidStateChangeHelper.id()))
                        throw InvalidStateChangeHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // Locally the servant receives the state object directly.
                    _self.setAdminState(state);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends no arguments and returns the current administrative state decoded from the reply.
     */
    public AdministrativeState getAdminState() throws UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getAdminState", true);
                    _input = _invoke(_output);
                    // AdministrativeStateHelper is the same helper that setAdminState uses to
                    // write, so the value round-trips symmetrically.
                    AdministrativeState _result = AdministrativeStateHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    return _self.getAdminState();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Parallel to getAdminState but decoded with OperationalStateHelper; this proxy has no setter
     * for the operational state.
     */
    public OperationalState getOpState() throws UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getOpState", true);
                    _input = _invoke(_output);
                    // The operational state is read as the sole reply value.
                    OperationalState _result = OperationalStateHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    return _self.getOpState();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends destroy with no arguments; UnspecifiedException and DestroyFailed come back as typed
     * exceptions.
     */
    public void destroy() throws UnspecifiedException, DestroyFailed {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("destroy", true);
                    // A normal reply carries no data, so returning is the only signal of success.
                    _input = _invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // UnspecifiedException is tested before DestroyFailed.
                    if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else if (_exception_id.equals(DestroyFailedHelper.id()))
                        throw DestroyFailedHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // Locally destroy runs on the servant directly, with postinvoke still paired
                    // in finally.
                    _self.destroy();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns a 64-bit signed value through a LongHolder; the holder must be non-null, since its
     * value field is assigned directly.
     */
    public void getCreateTime(org.omg.CORBA.LongHolder createTime) throws UnspecifiedException, Unimplemented {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getCreateTime", true);
                    _input = _invoke(_output);
                    // read_longlong decodes one 64-bit integer from the reply into the holder.
                    createTime.value = _input.read_longlong();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else if (_exception_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // Locally the servant fills the caller's holder in place.
                    _self.getCreateTime(createTime);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same shape as getCreateTime, sent as operation getLastModifiedTime, with the result placed
     * in lastModTime.
     */
    public void getLastModifiedTime(org.omg.CORBA.LongHolder lastModTime) throws UnspecifiedException, Unimplemented {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getLastModifiedTime", true);
                    _input = _invoke(_output);
                    // One 64-bit integer is read into the holder, replacing its previous value.
                    lastModTime.value = _input.read_longlong();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else if (_exception_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    _self.getLastModifiedTime(lastModTime);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a name and returns the new ServantBase reference; five user exceptions are mapped,
     * InvalidName among them.
     */
    public ServantBase createServant(String name) throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("createServant", true);
                    // The name is written as a single CORBA string argument.
                    _output.write_string(name);
                    _input = _invoke(_output);
                    ServantBase _result = ServantBaseHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // DuplicateServant is tested first and InvalidName last; any other ID becomes
                    // UNKNOWN.
                    if (_exception_id.equals(DuplicateServantHelper.id()))
                        throw DuplicateServantHelper.read(_input);
                    else if (_exception_id.equals(ServantCreateFailedHelper.id()))
                        throw ServantCreateFailedHelper.read(_input);
                    else if (_exception_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else if (_exception_id.equals(InvalidNameHelper.id()))
                        throw InvalidNameHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createServant", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // The servant's returned reference is passed straight back to the caller.
                    return _self.createServant(name);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a count and receives two out values, a list of servant references and an iterator
     * reference; both holders must be non-null.
     */
    public void list(int count, ServantBaseListHolder objectList, ServantBaseIteratorHolder iterator) throws UnspecifiedException, InvalidCount {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("list", true);
                    // write_ulong sends the int as an unsigned 32-bit value, so a negative count
                    // reaches the server as a large number: -1 goes out as 4294967295.
                    _output.write_ulong(count);
                    _input = _invoke(_output);
                    // The list is read before the iterator, matching the order in which the two
                    // out parameters appear in the reply.
                    objectList.value = ServantBaseListHelper.read(_input);
                    // The iterator is read as an object reference into its holder.
                    iterator.value = ServantBaseIteratorHelper.read(_input);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // UnspecifiedException and InvalidCount are the two typed failures.
                    if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else if (_exception_id.equals(InvalidCountHelper.id()))
                        throw InvalidCountHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("list", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // Locally the servant fills both holders in place.
                    _self.list(count, objectList, iterator);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a name and returns the ServantBase reference from the reply; NameNotFound and
     * UnspecifiedException are the declared failures.
     */
    public ServantBase find(String name) throws NameNotFound, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("find", true);
                    // The name is the only argument.
                    _output.write_string(name);
                    _input = _invoke(_output);
                    ServantBase _result = ServantBaseHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(NameNotFoundHelper.id()))
                        throw NameNotFoundHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("find", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // The local path returns the servant's result directly.
                    return _self.find(name);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a servant reference with no result; four user exceptions are mapped, DestroyFailed
     * among them.
     */
    public void removeServant(ServantBase servant) throws ServantNotFound, OutOfService, UnspecifiedException, DestroyFailed {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("removeServant", true);
                    // ServantBaseHelper.write marshals the reference rather than the object's
                    // state, so the server acts on the same object the caller holds.
                    ServantBaseHelper.write(_output, servant);
                    _input = _invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // ServantNotFound is tested first and DestroyFailed last.
                    if (_exception_id.equals(ServantNotFoundHelper.id()))
                        throw ServantNotFoundHelper.read(_input);
                    else if (_exception_id.equals(OutOfServiceHelper.id()))
                        throw OutOfServiceHelper.read(_input);
                    else if (_exception_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read(_input);
                    else if (_exception_id.equals(DestroyFailedHelper.id()))
                        throw DestroyFailedHelper.read(_input);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeServant", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                N2BBStreamServiceOperations _self = (N2BBStreamServiceOperations) _so.servant;
                try {
                    // Locally the caller's ServantBase reference is handed to the servant
                    // unchanged.
                    _self.removeServant(servant);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Passed as the expected type to each _servant_preinvoke call above; a collocated servant must
     * implement N2BBStreamServiceOperations, or the casts on the local paths would fail.
     */
    public static final Class _ob_opsClass = N2BBStreamServiceOperations.class;
}
