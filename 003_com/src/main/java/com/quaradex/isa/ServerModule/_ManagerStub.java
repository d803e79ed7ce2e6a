/*
 * Client-side proxy for the Manager interface that turns each call into either a remote request or
 * a direct call on a co-located servant. Every method loops: when the object is not local it
 * builds a request named after the operation, writes any argument, invokes it and reads the result
 * or out value from the reply. When local it obtains the servant through _servant_preinvoke and
 * calls the matching ManagerOperations method. Declared user exceptions in a reply are matched by
 * repository id and rebuilt by their helpers, other user exceptions become UNKNOWN, and a
 * RemarshalException or a null servant restarts the loop.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ManagerStub extends ObjectImpl implements Manager {
    /**
     * Repository ids reported by _ids(); the Manager id is listed first, followed by the
     * ServantBase id it also carries.
     */
    private static final String[] _ob_ids_ = {
        "IDL:isa.quaradex.com/ServerModule/Manager:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

    @Override
    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * The type the local servant is expected to implement, passed to every _servant_preinvoke call
     * before the servant is cast to ManagerOperations.
     */
    public static final Class _ob_opsClass = com.quaradex.isa.ServerModule.ManagerOperations.class;

    public String name() {
        // Repeats until a path returns or throws; each pass re-checks _is_local, so a call can
        // switch between the remote and local paths.
        while (true) {
            if (!(this._is_local()))
                try {
                    InputStream $in = null;
                    try {
                        // "_get_name" is the request name for reading the name attribute; true
                        // asks for a reply, which carries the string.
                        OutputStream $out = _request("_get_name", true);

                        $in = _invoke($out);
                        String $result = $in.read_string();
                        return $result;
                    } catch (ApplicationException $ex) {
                        String _id = $ex.getId();
                        // name declares no user exceptions, so any user exception in the reply is
                        // reported as the system exception UNKNOWN carrying its id.
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                    } finally {
                        // Runs on success and on every exception; $in is still null when no reply
                        // was obtained.
                        this._releaseReply($in);
                    }
                } catch (RemarshalException $ex) { 
                    // The ORB asked for the request to be marshalled again, so the loop rebuilds
                    // it from the start.
                    continue;
                }

            ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
            // No servant was handed out, so the loop starts over and _is_local decides the path
            // again.
            if (_so == null) { continue; }
            ManagerOperations _self = (ManagerOperations) _so.servant;
            try {
                return _self.name();
            } finally {
                // Paired with the successful preinvoke above, whether the servant call returns or
                // throws.
                _servant_postinvoke(_so);}
        }
    }

    /**
     * The GUI string comes back as an out parameter, so it is stored in gui.value rather than
     * returned; gui must be non-null on both paths.
     */
    public void provisioningGui(org.omg.CORBA.StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            if (!(this._is_local()))
                try {
                    OutputStream $out;
                    InputStream $in = null;
                    try {
                        $out = _request("provisioningGui", true);

                        $in = _invoke($out);
                        gui.value = $in.read_string();
                        return;
                    } catch (ApplicationException $ex) {
                        // The user exception body is read from the exception's own stream, which
                        // the helper decodes starting with the repository id.
                        $in = $ex.getInputStream();
                        String _id = $ex.getId();

                        // Declared exceptions are tested one at a time; the first id that matches
                        // is decoded and thrown as that typed exception.
                        if (_id.equals(NoGuiProvisionedHelper.id()))
                            throw NoGuiProvisionedHelper.read($in);

                        if (_id.equals(UnspecifiedExceptionHelper.id()))
                            throw UnspecifiedExceptionHelper.read($in);

                        // Any id not declared by provisioningGui falls through to UNKNOWN.
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (RemarshalException $ex) { 
                    continue;
                }

            ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
            if (_so == null) { continue; }
            ManagerOperations _self = (ManagerOperations) _so.servant;
            try {
                _self.provisioningGui(gui);
                return;
            } finally {
                _servant_postinvoke(_so);}
        }
    }

    /**
     * Same request and reply shape as provisioningGui under the statusGui name, with the same two
     * declared exceptions and the result placed in gui.value.
     */
    public void statusGui(org.omg.CORBA.StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            if (!(this._is_local()))
                try {
                    OutputStream $out;
                    InputStream $in = null;
                    try {
                        $out = _request("statusGui", true);

                        $in = _invoke($out);
                        gui.value = $in.read_string();
                        return;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $ex.getId();

                        if (_id.equals(NoGuiProvisionedHelper.id()))
                            throw NoGuiProvisionedHelper.read($in);

                        if (_id.equals(UnspecifiedExceptionHelper.id()))
                            throw UnspecifiedExceptionHelper.read($in);

                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (RemarshalException $ex) { 
                    continue;
                }

            ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
            if (_so == null) { continue; }
            ManagerOperations _self = (ManagerOperations) _so.servant;
            try {
                _self.statusGui(gui);
                return;
            } finally {
                _servant_postinvoke(_so);}
        }
    }

    /**
     * The only Manager method here that sends an argument; the reply carries no value, so a normal
     * return means the change was accepted.
     */
    public void setAdminState(AdministrativeState state) throws InvalidStateChange, UnspecifiedException {
        while (true) {
            if (!(this._is_local()))
                try {
                    OutputStream $out;
                    InputStream $in = null;
                    try {
                        $out = _request("setAdminState", true);

                        // Must be written before _invoke, because _invoke sends the request built
                        // so far.
                        AdministrativeStateHelper.write($out, state);
                        $in = _invoke($out);
                        return;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $ex.getId();

                        // A refused state change arrives as InvalidStateChange and is rethrown
                        // typed; UnspecifiedException is tested next.
                        if (_id.equals(InvalidStateChangeHelper.id()))
                            throw InvalidStateChangeHelper.read($in);

                        if (_id.equals(UnspecifiedExceptionHelper.id()))
                            throw UnspecifiedExceptionHelper.read($in);

                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (RemarshalException $ex) { 
                    continue;
                }

            ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
            if (_so == null) { continue; }
            ManagerOperations _self = (ManagerOperations) _so.servant;
            try {
                _self.setAdminState(state);
                return;
            } finally {
                _servant_postinvoke(_so);}
        }
    }

    /**
     * The state is decoded from the reply by AdministrativeStateHelper; UnspecifiedException is
     * the only declared exception.
     */
    public AdministrativeState getAdminState() throws UnspecifiedException {
        while (true) {
            if (!(this._is_local()))
                try {
                    InputStream $in = null;
                    try {
                        OutputStream $out = _request("getAdminState", true);

                        $in = _invoke($out);
                        AdministrativeState $result = AdministrativeStateHelper.read($in);
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $ex.getId();

                        if (_id.equals(UnspecifiedExceptionHelper.id()))
                            throw UnspecifiedExceptionHelper.read($in);

                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (RemarshalException $ex) { 
                    continue;
                }

            ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
            if (_so == null) { continue; }
            ManagerOperations _self = (ManagerOperations) _so.servant;
            try {
                return _self.getAdminState();
            } finally {
                _servant_postinvoke(_so);}
        }
    }

    /**
     * Same shape as getAdminState, but the reply is decoded by OperationalStateHelper.
     */
    public OperationalState getOpState() throws UnspecifiedException {
        while (true) {
            if (!(this._is_local()))
                try {
                    InputStream $in = null;
                    try {
                        OutputStream $out = _request("getOpState", true);

                        $in = _invoke($out);
                        OperationalState $result = OperationalStateHelper.read($in);
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $ex.getId();

                        if (_id.equals(UnspecifiedExceptionHelper.id()))
                            throw UnspecifiedExceptionHelper.read($in);

                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (RemarshalException $ex) { 
                    continue;
                }

            ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
            if (_so == null) { continue; }
            ManagerOperations _self = (ManagerOperations) _so.servant;
            try {
                return _self.getOpState();
            } finally {
                _servant_postinvoke(_so);}
        }
    }

    /**
     * Sends no arguments and expects an empty reply; UnspecifiedException is tested before
     * DestroyFailed, and either is rethrown typed.
     */
    public void destroy() throws UnspecifiedException, DestroyFailed {
        while (true) {
            if (!(this._is_local()))
                try {
                    InputStream $in = null;
                    try {
                        OutputStream $out = _request("destroy", true);

                        $in = _invoke($out);
                        return;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $ex.getId();

                        if (_id.equals(UnspecifiedExceptionHelper.id()))
                            throw UnspecifiedExceptionHelper.read($in);

                        if (_id.equals(DestroyFailedHelper.id()))
                            throw DestroyFailedHelper.read($in);

                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (RemarshalException $ex) { 
                    continue;
                }

            ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
            if (_so == null) { continue; }
            ManagerOperations _self = (ManagerOperations) _so.servant;
            try {
                _self.destroy();
                return;
            } finally {
                _servant_postinvoke(_so);}
        }
    }

    /**
     * The time travels back through the LongHolder as a 64-bit value; Unimplemented is a declared
     * exception here and is decoded by UnimplementedHelper.
     */
    public void getCreateTime(org.omg.CORBA.LongHolder time) throws UnspecifiedException, Unimplemented {
        while (true) {
            if (!(this._is_local()))
                try {
                    OutputStream $out;
                    InputStream $in = null;
                    try {
                        $out = _request("getCreateTime", true);

                        $in = _invoke($out);
                        // read_longlong matches the 64-bit Java long held by LongHolder.value.
                        time.value = $in.read_longlong();
                        return;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $ex.getId();

                        if (_id.equals(UnspecifiedExceptionHelper.id()))
                            throw UnspecifiedExceptionHelper.read($in);

                        if (_id.equals(UnimplementedHelper.id()))
                            throw UnimplementedHelper.read($in);

                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (RemarshalException $ex) { 
                    continue;
                }

            ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
            if (_so == null) { continue; }
            ManagerOperations _self = (ManagerOperations) _so.servant;
            try {
                _self.getCreateTime(time);
                return;
            } finally {
                _servant_postinvoke(_so);}
        }
    }

    /**
     * Identical to getCreateTime except for the operation name sent and the servant method called.
     */
    public void getLastModifiedTime(org.omg.CORBA.LongHolder time) throws UnspecifiedException, Unimplemented {
        while (true) {
            if (!(this._is_local()))
                try {
                    OutputStream $out;
                    InputStream $in = null;
                    try {
                        $out = _request("getLastModifiedTime", true);

                        $in = _invoke($out);
                        time.value = $in.read_longlong();
                        return;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $ex.getId();

                        if (_id.equals(UnspecifiedExceptionHelper.id()))
                            throw UnspecifiedExceptionHelper.read($in);

                        if (_id.equals(UnimplementedHelper.id()))
                            throw UnimplementedHelper.read($in);

                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (RemarshalException $ex) { 
                    continue;
                }

            ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
            if (_so == null) { continue; }
            ManagerOperations _self = (ManagerOperations) _so.servant;
            try {
                _self.getLastModifiedTime(time);
                return;
            } finally {
                _servant_postinvoke(_so);}
        }
    }
}
