/*
 * Client-side CORBA stub for the ServantBase interface: each operation either sends a request to a
 * remote object or, when the target is colocated, calls the servant's operations directly. The
 * remote path builds a request with _request, sends it with _invoke and reads results from the
 * reply in the order of the return value or out parameter. Declared user exceptions come back as
 * ApplicationException and are matched by repository id against the helper ids, then read from the
 * reply stream; any other id becomes UNKNOWN. Every method loops, so a RemarshalException or a
 * refused local call restarts the attempt from the top. _releaseReply and _servant_postinvoke sit
 * in finally blocks so each reply or preinvoke is paired with its cleanup.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, so _request, _invoke, _is_local and the servant calls below are all
 * forwarded to the delegate the ORB attaches to this object reference.
 */
public class _ServantBaseStub extends ObjectImpl implements ServantBase {

    /**
     * Returns the shared static array itself, so every stub instance hands out the same array
     * object.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * The single repository id this stub reports through _ids.
     */
    private static final String[] __ids = {
            "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

    /**
     * Reads the name attribute; unlike the other operations it declares no user exceptions.
     */
    public java.lang.String name() {
        while (true) {
            // When the servant lives in the same ORB, the else branch skips marshalling and calls
            // it in-process.
            if (!_is_local()) {
                String $result = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // An attribute read travels on the wire as the operation "_get_name", while
                    // the local branch passes the plain "name" to _servant_preinvoke. The true
                    // flag asks for a reply.
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_name", true);
                    // Sends the request and blocks until the reply stream arrives; the string
                    // result is the only thing read from it.
                    $in = _invoke($out);
                    $result = $in.read_string();
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // The ORB asks for the request to be rebuilt, for example after a forward;
                    // continue starts again with a fresh _request and re-checks _is_local.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    // With no declared user exceptions, any application exception id is reported
                    // as UNKNOWN. $in is not set from the exception here, so the finally block
                    // releases null.
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs on every exit from the try, including when _invoke threw and $in is
                    // still null.
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("name",
                        _ob_opsClass);
                // A null ServantObject means the servant cannot be called locally right now, so
                // the loop retries and _is_local is evaluated again.
                if (_so == null) continue;
                // The cast holds because _ob_opsClass was passed to _servant_preinvoke as the
                // expected operations type.
                ServantBaseOperations _self = (ServantBaseOperations) _so.servant;
                try {
                    return _self.name();
                } finally {
                    // Must pair with the preinvoke even if the servant throws, which is why it
                    // sits in finally.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * desc is an out parameter; it is dereferenced on the remote path, so it must not be null. The
     * local branch hands the same holder to the servant, which fills it.
     */
    public void provisioningGui(org.omg.CORBA.StringHolder desc)
            throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // No in-arguments are written, so the request body is empty apart from the
                    // ORB's own headers.
                    org.omg.CORBA.portable.OutputStream $out = _request("provisioningGui", true);
                    $in = _invoke($out);
                    // The out string is the only value in a normal reply.
                    desc.value = $in.read_string();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    // The exception's reply stream is kept in $in so the helper can read the
                    // exception body and the finally block can release it afterwards.
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    // Ids are tested in turn against NoGuiProvisioned and then
                    // UnspecifiedException; an id matching neither is wrapped as UNKNOWN.
                    if (_id.equals(NoGuiProvisionedHelper.id()))
                        throw NoGuiProvisionedHelper.read($in);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisioningGui",
                        _ob_opsClass);
                if (_so == null) continue;
                ServantBaseOperations _self = (ServantBaseOperations) _so.servant;
                try {
                    _self.provisioningGui(desc);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Follows the provisioningGui pattern under the operation name statusGui, with the same two
     * declared exceptions and the same out-holder handling.
     */
    public void statusGui(org.omg.CORBA.StringHolder desc)
            throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("statusGui", true);
                    $in = _invoke($out);
                    desc.value = $in.read_string();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    // Keeping the stream here lets _releaseReply free it once the exception has
                    // been read or the UNKNOWN thrown.
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(NoGuiProvisionedHelper.id()))
                        throw NoGuiProvisionedHelper.read($in);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("statusGui",
                        _ob_opsClass);
                if (_so == null) continue;
                ServantBaseOperations _self = (ServantBaseOperations) _so.servant;
                try {
                    _self.statusGui(desc);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The only operation that marshals an in-argument; its two declared exceptions are
     * InvalidStateChange and UnspecifiedException.
     */
    public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState adm_state)
            throws InvalidStateChange, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("setAdminState", true);
                    // The argument has to be written after _request creates the stream and before
                    // _invoke sends it; on a retry it is written again into the new stream.
                    AdministrativeStateHelper.write($out, adm_state);
                    // The reply carries no body; $in is assigned only so the finally block
                    // releases it.
                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(InvalidStateChangeHelper.id()))
                        throw InvalidStateChangeHelper.read($in);
                    else if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState",
                        _ob_opsClass);
                if (_so == null) continue;
                ServantBaseOperations _self = (ServantBaseOperations) _so.servant;
                try {
                    // The enum value is passed to the local servant as is, with no marshalling.
                    _self.setAdminState(adm_state);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The result is decoded by AdministrativeStateHelper, the same helper setAdminState uses to
     * encode its argument.
     */
    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState()
            throws UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                com.quaradex.isa.ServerModule.AdministrativeState $result = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getAdminState", true);
                    $in = _invoke($out);
                    $result = AdministrativeStateHelper.read($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    // UnspecifiedException is the only declared user exception, so every other id
                    // becomes UNKNOWN.
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState",
                        _ob_opsClass);
                if (_so == null) continue;
                ServantBaseOperations _self = (ServantBaseOperations) _so.servant;
                try {
                    return _self.getAdminState();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Mirrors getAdminState, but decodes the result with OperationalStateHelper.
     */
    public com.quaradex.isa.ServerModule.OperationalState getOpState()
            throws UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                com.quaradex.isa.ServerModule.OperationalState $result = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getOpState", true);
                    $in = _invoke($out);
                    // $result is returned directly from inside the try; the finally block still
                    // releases the reply before the caller sees the value.
                    $result = OperationalStateHelper.read($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpState",
                        _ob_opsClass);
                if (_so == null) continue;
                ServantBaseOperations _self = (ServantBaseOperations) _so.servant;
                try {
                    return _self.getOpState();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * A normal reply has no body; failure is reported through UnspecifiedException or
     * DestroyFailed.
     */
    public void destroy()
            throws UnspecifiedException, DestroyFailed {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("destroy", true);
                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    // UnspecifiedException is compared first and DestroyFailed second; anything
                    // else is wrapped as UNKNOWN.
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read($in);
                    else if (_id.equals(DestroyFailedHelper.id()))
                        throw DestroyFailedHelper.read($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy",
                        _ob_opsClass);
                if (_so == null) continue;
                ServantBaseOperations _self = (ServantBaseOperations) _so.servant;
                try {
                    _self.destroy();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * time is an out holder for a 64-bit value and must be non-null on the remote path.
     */
    public void getCreateTime(org.omg.CORBA.LongHolder time)
            throws UnspecifiedException, Unimplemented {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getCreateTime", true);
                    $in = _invoke($out);
                    // read_longlong reads an IDL long long, which maps to the Java long held by
                    // LongHolder.
                    time.value = $in.read_longlong();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    // Unimplemented is a declared outcome here, so callers must be ready for it
                    // alongside UnspecifiedException.
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read($in);
                    else if (_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCreateTime",
                        _ob_opsClass);
                if (_so == null) continue;
                ServantBaseOperations _self = (ServantBaseOperations) _so.servant;
                try {
                    _self.getCreateTime(time);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same shape as getCreateTime under the operation name getLastModifiedTime, filling the holder
     * with a long long from the reply.
     */
    public void getLastModifiedTime(org.omg.CORBA.LongHolder time)
            throws UnspecifiedException, Unimplemented {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getLastModifiedTime", true);
                    $in = _invoke($out);
                    time.value = $in.read_longlong();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(UnspecifiedExceptionHelper.id()))
                        throw UnspecifiedExceptionHelper.read($in);
                    else if (_id.equals(UnimplementedHelper.id()))
                        throw UnimplementedHelper.read($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastModifiedTime",
                        _ob_opsClass);
                if (_so == null) continue;
                ServantBaseOperations _self = (ServantBaseOperations) _so.servant;
                try {
                    // Locally, the servant writes into the caller's own holder, so no copy back is
                    // needed.
                    _self.getLastModifiedTime(time);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Passed to every _servant_preinvoke so the ORB only hands back a servant usable as
     * ServantBaseOperations.
     */
    public static final Class _ob_opsClass = ServantBaseOperations.class;
}
