/*
 * Forwards every MetadataList operation either straight to an in-process servant or across the ORB
 * as a request, so callers use one Java interface wherever the object lives. Each method runs the
 * same loop. When the reference is local, it borrows the servant through _servant_preinvoke, casts
 * it to the operations interface and calls it, pairing each borrow with _servant_postinvoke.
 * Otherwise it marshals arguments into a request, invokes it, and unmarshals the result or out
 * value. A RemarshalException restarts the loop, and a user exception reply is matched by
 * repository id against the exceptions that operation declares, anything else becoming CORBA
 * UNKNOWN.
 */
package com.quaradex.isa.MetadataModule;

import com.quaradex.isa.MetadataModule.MetadataListPackage.aMetadata_defHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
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
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy; ObjectImpl supplies the delegate-backed _request, _invoke, _is_local and
 * servant hooks used by every method below, and the stub declares no instance fields of its own,
 * only the two static ones at the end.
 */
public class _MetadataListStub extends ObjectImpl implements MetadataList {

    /**
     * Reports the repository ids this reference supports, most derived first, for ORB type checks
     * such as _is_a; the same static array object is returned on every call.
     */
    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Reads the aMetadata attribute; the remote form is the CORBA attribute getter
     * "_get_aMetadata" with no arguments, and the sequence is decoded with aMetadata_defHelper,
     * the same helper the setter below writes with.
     */
    public Metadata[] aMetadata() {
        // read the value from the servant
        while (true) {
        // Collocated path: when the target servant lives in this ORB the call goes straight to it
        // and nothing is marshalled.
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("aMetadata", _ob_opsClass);
            // A null servant means it cannot be used directly for this call, so the loop goes
            // round and re-checks locality instead of failing.
            if (so == null) {
                continue;
            } else {
                // The cast relies on _ob_opsClass, the MetadataListOperations type, being passed
                // as the expected type to _servant_preinvoke just above.
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    // Returning from inside the try still runs the finally block first, so the
                    // servant is released before the value reaches the caller.
                    return self.aMetadata();
                }
                finally {
                    // Runs whether the servant returns or throws, so every successful preinvoke is
                    // released once; exceptions thrown by the servant reach the caller unchanged
                    // rather than being mapped by id as on the remote path.
                    _servant_postinvoke(so);
                }
            }
        }
        // Declared outside the try so the finally block can release whichever reply stream was
        // obtained, including the one taken from an ApplicationException in methods that read a
        // user exception.
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            // The true flag asks for a reply, making this a two-way call that blocks until a
            // result or an exception arrives.
            org.omg.CORBA.portable.OutputStream _os = _request("_get_aMetadata", true);
            // _invoke sends the request and returns the reply stream; it throws
            // ApplicationException for a user exception reply and RemarshalException when the ORB
            // wants the request sent again, which sends control back to the top of the loop.
            _is = _invoke(_os);
            return aMetadata_defHelper.read(_is);
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            // The attribute getter declares no user exceptions, so any user exception reply
            // becomes the unchecked UNKNOWN system exception with the repository id appended to
            // its message.
            String _id = _ex.getId();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            // Also runs before the loop repeats after a RemarshalException, so a retried request
            // does not leave the earlier reply stream unreleased.
            _releaseReply(_is);
        }
        }
    } // aMetadata

    /**
     * Writes the aMetadata attribute through "_set_aMetadata", the CORBA attribute setter form;
     * the void result means success is signalled only by the absence of an exception.
     */
    public void aMetadata(Metadata[] new_aMetadata) {
        // write the value to the servant
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("aMetadata", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations) so.servant;
                try {
                    self.aMetadata(new_aMetadata);
                    return;
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("_set_aMetadata", true);
            // Arguments must go into the stream after _request and before _invoke; the setter's
            // reply has no body, so nothing is read back.
            aMetadata_defHelper.write(_os, new_aMetadata);
            _is = _invoke(_os);
            return;
        }  catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    } // aMetadata

    /**
     * Reads the name attribute through "_get_name"; the reply body is a single CORBA string, and
     * as with the other attribute accessor any user exception reply becomes UNKNOWN.
     */
    public String name() {
        // read the value from the servant
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("name", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    return self.name();
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("_get_name", true);
            _is = _invoke(_os);
            return _is.read_string();
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    } // name

    /**
     * Fetches the value stored under name: the key goes out as a CORBA string and the value comes
     * back the same way, with three user exceptions decoded by the repository id each helper
     * reports.
     */
    public String getValue ( String name ) throws OutOfService, NameNotFound, UnspecifiedException {
        while (true) {
        if (_is_local()) {
                ServantObject so = _servant_preinvoke("getValue", _ob_opsClass);
                if (so == null) {
                        continue;
                } else {
                        MetadataListOperations self = (MetadataListOperations)so.servant;
                        try {
                                return self.getValue(name);
                        }
                        finally {
                                _servant_postinvoke(so);
                        }
                }
            }
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                    // Ordinary operations use their IDL name as the request name, unlike the
                    // attribute accessors with their _get_ and _set_ prefixes.
                    org.omg.CORBA.portable.OutputStream _os = _request("getValue", true);
                    _os.write_string(name);
                    _is = _invoke(_os);
                    return _is.read_string();
            } catch (RemarshalException ex) {
                    // retry the request
            } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    // The exception body is read from the stream carried by the
                    // ApplicationException; assigning it to _is also lets the finally block
                    // release it.
                    _is = _ex.getInputStream();
                    // Ids are compared by exact string equality in the order written; an id
                    // matching none of the three falls through to UNKNOWN, so an exception type
                    // this stub does not know still surfaces, though as an unchecked error rather
                    // than a checked one.
                    if (_id.equals(OutOfServiceHelper.id())) {
                            throw OutOfServiceHelper.read(_is);
                    } else if (_id.equals(NameNotFoundHelper.id())) {
                            throw NameNotFoundHelper.read(_is);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                            throw UnspecifiedExceptionHelper.read(_is);
                    } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
            	_releaseReply(_is);
            }
        }
	} // getValue

	/**
	 * Takes no arguments and returns nothing; only OutOfService and UnspecifiedException are
	 * decoded from a failing reply, any other user exception becoming UNKNOWN.
	 */
	public void unstreamMetadataList() throws OutOfService, UnspecifiedException {
        while (true) {
		if (_is_local()) {
		    ServantObject so = _servant_preinvoke("unstreamMetadataList", _ob_opsClass);
		    if (so == null) {
		        continue;
		    } else {
		        MetadataListOperations self = (MetadataListOperations)so.servant;
		        try {
		            self.unstreamMetadataList();
		            return;
		        }
		        finally {
		            _servant_postinvoke(so);
		        }
		    }
		}
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("unstreamMetadataList", true);
            // A normal reply for this void operation has no body, so returning straight after
            // _invoke is enough.
            _is = _invoke(_os);
            return;
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            _is = _ex.getInputStream();
            if (_id.equals(OutOfServiceHelper.id())) {
                throw OutOfServiceHelper.read(_is);
            } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                throw UnspecifiedExceptionHelper.read(_is);
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
        	_releaseReply(_is);
        }
        }
	}

    /**
     * Requests provisioning of the target with no arguments; a failing reply is decoded as
     * UnspecifiedException, InvalidStateChange or ProvisioningFailed, checked in that order.
     */
    public void provision() throws UnspecifiedException, InvalidStateChange, ProvisioningFailed {
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("provision", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    self.provision();
                    return;
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("provision", true);
            _is = _invoke(_os);
            return;
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            _is = _ex.getInputStream();
            if (_id.equals(UnspecifiedExceptionHelper.id())) {
                throw UnspecifiedExceptionHelper.read(_is);
            } else if (_id.equals(InvalidStateChangeHelper.id())) {
                throw InvalidStateChangeHelper.read(_is);
            } else if (_id.equals(ProvisioningFailedHelper.id())) {
                throw ProvisioningFailedHelper.read(_is);
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    }

    /**
     * Returns nothing and sends nothing, so the only information the caller gets is whether
     * UnspecifiedException, ServantNotProvisioned or UNKNOWN was thrown.
     */
    public void getProvisioning() throws UnspecifiedException, ServantNotProvisioned {
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("getProvisioning", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    self.getProvisioning();
                    return;
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("getProvisioning", true);
            _is = _invoke(_os);
            return;
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            _is = _ex.getInputStream();
            if (_id.equals(UnspecifiedExceptionHelper.id())) {
                throw UnspecifiedExceptionHelper.read(_is);
            } else if (_id.equals(ServantNotProvisionedHelper.id())) {
                throw ServantNotProvisionedHelper.read(_is);
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    }

    /**
     * Returns the metadata set through the holder: a local servant fills metadata itself, while
     * the remote path overwrites metadata.value with the sequence decoded by MetadataSetHelper;
     * the request carries no arguments because the holder is an out parameter.
     */
    public void getMetadataSet(MetadataSetHolder metadata) throws ServantNotProvisioned, Unimplemented, UnspecifiedException {
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("getMetadataSet", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    self.getMetadataSet(metadata);
                    return;
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("getMetadataSet", true);
            _is = _invoke(_os);
            // Assigned only after a normal reply, so on any exception the holder keeps whatever
            // value it had before the call.
            metadata.value = MetadataSetHelper.read(_is);
            return;
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            _is = _ex.getInputStream();
            if (_id.equals(ServantNotProvisionedHelper.id())) {
                throw ServantNotProvisionedHelper.read(_is);
            } else if (_id.equals(UnimplementedHelper.id())) {
                throw UnimplementedHelper.read(_is);
            } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                throw UnspecifiedExceptionHelper.read(_is);
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    }

    /**
     * Sends the given array encoded with MetadataSetHelper, not the aMetadata_defHelper used by
     * the attribute setter, so the two ways of storing metadata travel under different encodings
     * and operation names.
     */
    public void setMetadataSet(Metadata[] metadata) throws ProvisioningFailed, Unimplemented, UnspecifiedException {
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("setMetadataSet", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    self.setMetadataSet(metadata);
                    return;
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("setMetadataSet", true);
            MetadataSetHelper.write(_os, metadata);
            _is = _invoke(_os);
            return;
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            _is = _ex.getInputStream();
            if (_id.equals(ProvisioningFailedHelper.id())) {
                throw ProvisioningFailedHelper.read(_is);
            } else if (_id.equals(UnimplementedHelper.id())) {
                throw UnimplementedHelper.read(_is);
            } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                throw UnspecifiedExceptionHelper.read(_is);
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    }

    /**
     * Out parameter again: the remote path reads the GUI text as one CORBA string into gui.value,
     * and NoGuiProvisioned reports that none is available.
     */
    public void provisioningGui(org.omg.CORBA.StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("provisioningGui", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    self.provisioningGui(gui);
                    return;
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("provisioningGui", true);
            _is = _invoke(_os);
            // Reached only when _invoke returned normally; an exception leaves gui.value
            // untouched.
            gui.value = _is.read_string();
            return;
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            _is = _ex.getInputStream();
            if (_id.equals(NoGuiProvisionedHelper.id())) {
                throw NoGuiProvisionedHelper.read(_is);
            } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                throw UnspecifiedExceptionHelper.read(_is);
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    }

    /**
     * Same shape as provisioningGui but a distinct operation name, so the server chooses which
     * string to send back; the holder is written only on success.
     */
    public void statusGui(org.omg.CORBA.StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("statusGui", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    self.statusGui(gui);
                    return;
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("statusGui", true);
            _is = _invoke(_os);
            gui.value = _is.read_string();
            return;
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            _is = _ex.getInputStream();
            if (_id.equals(NoGuiProvisionedHelper.id())) {
                throw NoGuiProvisionedHelper.read(_is);
            } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                throw UnspecifiedExceptionHelper.read(_is);
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    }

    /**
     * Sends the requested administrative state using AdministrativeStateHelper's encoding; an
     * InvalidStateChange reply means the target refused the transition.
     */
    public void setAdminState(AdministrativeState state) throws InvalidStateChange, UnspecifiedException {
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("setAdminState", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    self.setAdminState(state);
                    return;
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("setAdminState", true);
            // The state is the only argument and is written before _invoke; the reply for this
            // void operation is not read.
            AdministrativeStateHelper.write(_os, state);
            _is = _invoke(_os);
            return;
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            _is = _ex.getInputStream();
            if (_id.equals(InvalidStateChangeHelper.id())) {
                throw InvalidStateChangeHelper.read(_is);
            } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                throw UnspecifiedExceptionHelper.read(_is);
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    }

    /**
     * Returns the administrative state decoded with the same helper that setAdminState writes
     * with; only UnspecifiedException is mapped to a checked exception.
     */
    public AdministrativeState getAdminState() throws UnspecifiedException {
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("getAdminState", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    return self.getAdminState();
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("getAdminState", true);
            _is = _invoke(_os);
            return AdministrativeStateHelper.read(_is);
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            _is = _ex.getInputStream();
            if (_id.equals(UnspecifiedExceptionHelper.id())) {
                throw UnspecifiedExceptionHelper.read(_is);
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    }

    /**
     * Mirrors getAdminState for the operational state, decoded with OperationalStateHelper; this
     * stub offers no operation to set it.
     */
    public OperationalState getOpState() throws UnspecifiedException {
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("getOpState", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    return self.getOpState();
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("getOpState", true);
            _is = _invoke(_os);
            return OperationalStateHelper.read(_is);
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            _is = _ex.getInputStream();
            if (_id.equals(UnspecifiedExceptionHelper.id())) {
                throw UnspecifiedExceptionHelper.read(_is);
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    }

    /**
     * Requests destruction of the target; a failing reply decodes as UnspecifiedException or
     * DestroyFailed, and any other user exception as UNKNOWN.
     */
    public void destroy() throws UnspecifiedException, DestroyFailed {
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("destroy", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    self.destroy();
                    return;
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("destroy", true);
            _is = _invoke(_os);
            return;
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            _is = _ex.getInputStream();
            if (_id.equals(UnspecifiedExceptionHelper.id())) {
                throw UnspecifiedExceptionHelper.read(_is);
            } else if (_id.equals(DestroyFailedHelper.id())) {
                throw DestroyFailedHelper.read(_is);
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    }

    /**
     * The creation time arrives as a CORBA long long, 64 bits, the same width as Java long, so it
     * goes into the LongHolder without conversion.
     */
    public void getCreateTime(org.omg.CORBA.LongHolder time) throws UnspecifiedException, Unimplemented {
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("getCreateTime", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    self.getCreateTime(time);
                    return;
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("getCreateTime", true);
            _is = _invoke(_os);
            // Written to the holder only after _invoke returns normally; on any exception
            // time.value is left as it was.
            time.value = _is.read_longlong();
            return;
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            _is = _ex.getInputStream();
            if (_id.equals(UnspecifiedExceptionHelper.id())) {
                throw UnspecifiedExceptionHelper.read(_is);
            } else if (_id.equals(UnimplementedHelper.id())) {
                throw UnimplementedHelper.read(_is);
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    }

    /**
     * Same pattern as getCreateTime under a different operation name; Unimplemented and
     * UnspecifiedException are the decoded failures.
     */
    public void getLastModifiedTime(org.omg.CORBA.LongHolder time) throws UnspecifiedException, Unimplemented {
        while (true) {
        if (_is_local()) {
            ServantObject so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
            if (so == null) {
                continue;
            } else {
                MetadataListOperations self = (MetadataListOperations)so.servant;
                try {
                    self.getLastModifiedTime(time);
                    return;
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try {
            org.omg.CORBA.portable.OutputStream _os = _request("getLastModifiedTime", true);
            _is = _invoke(_os);
            time.value = _is.read_longlong();
            return;
        } catch (RemarshalException ex) {
            // retry the request
        } catch (ApplicationException _ex) {
            String _id = _ex.getId();
            _is = _ex.getInputStream();
            if (_id.equals(UnspecifiedExceptionHelper.id())) {
                throw UnspecifiedExceptionHelper.read(_is);
            } else if (_id.equals(UnimplementedHelper.id())) {
                throw UnimplementedHelper.read(_is);
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
            _releaseReply(_is);
        }
        }
    }
    /**
     * Repository ids returned by _ids: the first is MetadataList itself and the second its base
     * ServantBase interface, so an _is_a check for either succeeds against this stub.
     */
    private static final String[] _ob_ids_ = {
    	"IDL:isa.quaradex.com/MetadataModule/MetadataList:1.0",
    	"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
    };

    /**
     * The expected servant type passed to every _servant_preinvoke call, which lets the local path
     * cast the servant to MetadataListOperations.
     */
    public static final Class _ob_opsClass = MetadataListOperations.class;

} // _MetadataListStub
