/*
 * Client-side CORBA proxy for the ModService interface: each operation either sends a request
 * through the ORB or, when the target servant lives in the same process, calls that servant
 * directly through ModServiceOperations. On the remote path the method opens a request named after
 * the IDL operation or attribute accessor, writes the in-arguments with the matching helpers,
 * invokes, reads the result or out-value, and releases the reply stream in a finally block.
 * Declared user exceptions come back as ApplicationException and are rebuilt as typed exceptions
 * by comparing repository ids; an unmatched id becomes CORBA UNKNOWN. A RemarshalException, or a
 * null result from _servant_preinvoke, makes the method call itself again from the top, which
 * repeats the local-or-remote check. The static id array and operations class are shared by every
 * instance.
 */
package com.quaradex.isa.ModApplicationModule;

import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.ApplicationHelper;
import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ApplicationModule.OfferingHelper;
import com.quaradex.isa.ApplicationModule.OfferingsHelper;
import com.quaradex.isa.ApplicationModule.ServicePackage.anOffering_defHelper;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.CustomerModule.CustomerHelper;
import com.quaradex.isa.DSM.DsmException;
import com.quaradex.isa.DSM.DsmExceptionHelper;
import com.quaradex.isa.DSM.PrivateDataUUHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHelper;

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
 * Extends ObjectImpl, which supplies _request, _invoke, _is_local and the servant pre- and
 * post-invoke calls by forwarding to a delegate set by the ORB; these calls throw BAD_OPERATION if
 * no delegate has been set on the instance.
 */
public class _ModServiceStub extends ObjectImpl implements ModService {
    /**
     * Repository ids this reference answers to, most-derived first: ModService and then the three
     * interfaces it inherits from. ObjectImpl exposes this list through _ids(), so an inherited
     * interface missing from it is not reported for this stub.
     */
    private static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/ModApplicationModule/ModService:1.0", "IDL:isa.quaradex.com/ApplicationModule/Service:1.0", "IDL:isa.quaradex.com/DSM/SessionUU:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

    /**
     * Returns the shared static array itself rather than a copy, so writing into the returned
     * array would change the ids seen by every instance of this stub.
     */
    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Reads the theApplication attribute, which goes over the wire as the operation _get_ plus the
     * attribute name. The accessor declares no user exceptions, so every ApplicationException is
     * reported as UNKNOWN with the unexpected id in its message.
     */
    public Application theApplication() {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                // The true argument marks the request as expecting a reply, so _invoke waits until
                // a result or an exception comes back.
                OutputStream outputStream = _request("_get_theApplication", true);
                inputStream = _invoke(outputStream);
                // The helper must read exactly the types the server wrote, in the same order; here
                // the whole reply body is one Application reference.
                Application result = ApplicationHelper.read(inputStream);
                return result;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                // No typed exception can be thrown here, so the message keeps the repository id to
                // show which exception the server raised.
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                // The ORB raises RemarshalException when the request has to be sent again, for
                // instance after a location forward. Re-entering the method builds a new request
                // and repeats the local-or-remote check, and each further remarshal adds one more
                // level of recursion.
                return theApplication();
            } finally {
                // Runs on every exit from the try; inputStream is still null here if _invoke never
                // returned a reply stream.
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("theApplication", _ob_opsClass);
        // A null ServantObject means the servant cannot be called in place at this moment. The
        // recursive call checks _is_local() again and may take the remote path instead.
        if (servantObject == null) {
            return theApplication();
        }
        // The cast holds because _ob_opsClass was passed to _servant_preinvoke as the expected
        // servant type.
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            // No marshalling takes place on this path, so the result is whatever reference the
            // servant returns.
            return (servant.theApplication());
        } finally {
            // Paired with the successful preinvoke and run even when the servant throws, so the
            // ORB always learns that the local call has ended.
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Writes the theApplication attribute through the _set_ operation. The argument is marshalled
     * before _invoke, and the reply has no body but is still awaited, so failures raised on the
     * server reach the caller here.
     */
    public void theApplication(Application newVal)
    {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("_set_theApplication", true);
                ApplicationHelper.write(outputStream, newVal);
                inputStream = _invoke(outputStream);
                // The reply stream is not read because the setter returns nothing; the finally
                // block still releases it.
                return;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                // Re-sends the same newVal. The return after the retry is needed because a catch
                // block that completes normally lets control leave the try statement and fall into
                // the local branch below, which would run the operation a second time.
                theApplication(newVal);
                return;
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("theApplication", _ob_opsClass);
        if (servantObject == null) {
            // The return after this retry keeps execution from reaching servantObject.servant
            // while servantObject is null.
            theApplication(newVal);
            return;
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            servant.theApplication(newVal);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }
    /**
     * Expected operations type given to every _servant_preinvoke call. As a static field it is set
     * when the class loads, so it is ready before any method runs even though it is declared among
     * the methods.
     */
    public static final Class _ob_opsClass = ModServiceOperations.class;

    /**
     * Reads the anOffering attribute. The reply is decoded with anOffering_defHelper, while
     * returnOfferings reads its Offering[] through OfferingsHelper; both produce Offering[] but
     * through different IDL typedefs.
     */
    public  Offering[]  anOffering()
    {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("_get_anOffering", true);
                inputStream = _invoke(outputStream);
                // The helper reads the sequence length and then that many Offering values; a zero
                // length gives an empty array.
                Offering[] result = anOffering_defHelper.read(inputStream);
                return result;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                return anOffering();
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("anOffering", _ob_opsClass);
        if (servantObject == null) {
            return anOffering();
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            return (servant.anOffering());
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Replaces the anOffering sequence. On the remote path the whole array is marshalled before
     * _invoke, so later changes to it do not reach the server; on the local path the servant
     * receives the caller's own array reference.
     */
    public void anOffering(Offering  [] newVal)
    {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("_set_anOffering", true);
                anOffering_defHelper.write(outputStream, newVal);
                inputStream = _invoke(outputStream);
                return;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                anOffering(newVal);
                return;
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("anOffering", _ob_opsClass);
        if (servantObject == null) {
            anOffering(newVal);
            return;
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            servant.anOffering(newVal);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Reads the name attribute; this class has no setter for it. The reply body is a single CORBA
     * string read with read_string.
     */
    public String name()
    {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("_get_name", true);
                inputStream = _invoke(outputStream);
                String result = inputStream.read_string();
                return result;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                return name();
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("name", _ob_opsClass);
        if (servantObject == null) {
            return name();
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            return (servant.name());
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Returns the offerings as an Offering[] decoded by OfferingsHelper and maps three declared
     * exceptions. Example: if the server raises ServantNotProvisioned, the OutOfService and
     * UnspecifiedException ids do not match, the third test does, and ServantNotProvisionedHelper
     * reads the exception from the reply so that it is thrown to the caller.
     */
    public  Offering[]  returnOfferings()
 throws OutOfService, UnspecifiedException, ServantNotProvisioned{
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                // Unlike the attribute accessors, this is an ordinary IDL operation, so the
                // request carries its name unchanged.
                OutputStream outputStream = _request("returnOfferings", true);
                inputStream = _invoke(outputStream);
                Offering[] result = OfferingsHelper.read(inputStream);
                return result;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                // Switching inputStream to the exception's reply stream lets the helper read the
                // exception body from it and lets the finally block release that stream rather
                // than nothing.
                inputStream = exception.getInputStream();
                if (id.equals(OutOfServiceHelper.id())) {
                    throw OutOfServiceHelper.read(inputStream);
                }
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                if (id.equals(ServantNotProvisionedHelper.id())) {
                    throw ServantNotProvisionedHelper.read(inputStream);
                }
                // An id that matches none of the declared exceptions cannot be thrown as a checked
                // type, so it is wrapped in the unchecked CORBA UNKNOWN system exception.
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                return returnOfferings();
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("returnOfferings", _ob_opsClass);
        if (servantObject == null) {
            return returnOfferings();
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            return (servant.returnOfferings());
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Sends the Customer as the only in-argument and returns the GUI text through the caller's
     * StringHolder. On the remote path gui.value is set only after a successful reply, so when an
     * exception is thrown the holder keeps its earlier value; on the local path the servant
     * receives the same holder and fills it itself.
     */
    public void customerStatusGui(Customer t, StringHolder gui)
 throws ServantNotFound, NoGuiProvisioned, OutOfService, UnspecifiedException
    {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("customerStatusGui", true);
                // In-arguments must be written in IDL order before _invoke. Customer is the only
                // one here, and the out string is not sent.
                CustomerHelper.write(outputStream, t);
                inputStream = _invoke(outputStream);
                // The out parameter arrives as the reply body and is stored in the holder, since
                // Java has no out parameters.
                gui.value = inputStream.read_string();
                return;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                inputStream = exception.getInputStream();
                if (id.equals(ServantNotFoundHelper.id())) {
                    throw ServantNotFoundHelper.read(inputStream);
                }
                if (id.equals(NoGuiProvisionedHelper.id())) {
                    throw NoGuiProvisionedHelper.read(inputStream);
                }
                if (id.equals(OutOfServiceHelper.id())) {
                    throw OutOfServiceHelper.read(inputStream);
                }
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                customerStatusGui(t, gui);
                return;
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("customerStatusGui", _ob_opsClass);
        // The retry runs with the same holder, so the caller still finds the out-value in gui
        // after the call returns.
        if (servantObject == null) {
            customerStatusGui(t, gui);
            return;
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            servant.customerStatusGui(t, gui);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Looks up one offering by the given name, which is sent as a CORBA string. Four declared
     * exceptions are mapped back to their own types: OutOfService, ServantNotFound, Unimplemented
     * and UnspecifiedException.
     */
    public Offering     findOfferingByName(String offeringName)
 throws OutOfService, ServantNotFound, Unimplemented, UnspecifiedException{
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("findOfferingByName", true);
                outputStream.write_string(offeringName);
                inputStream = _invoke(outputStream);
                // The reply body is a single Offering reference read by OfferingHelper.
                Offering result = OfferingHelper.read(inputStream);
                return result;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                inputStream = exception.getInputStream();
                if (id.equals(OutOfServiceHelper.id())) {
                    throw OutOfServiceHelper.read(inputStream);
                }
                if (id.equals(ServantNotFoundHelper.id())) {
                    throw ServantNotFoundHelper.read(inputStream);
                }
                if (id.equals(UnimplementedHelper.id())) {
                    throw UnimplementedHelper.read(inputStream);
                }
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                // The retry marshals offeringName again from the start, because the earlier
                // request stream is not reused.
                return findOfferingByName(offeringName);
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("findOfferingByName", _ob_opsClass);
        if (servantObject == null) {
            return findOfferingByName(offeringName);
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            return (servant.findOfferingByName(offeringName));
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Sends two in-arguments, first the byte array through PrivateDataUUHelper and then the
     * Session through SessionHelper. The server reads them in that order, so swapping these writes
     * would misalign the request.
     */
    public void attach(byte[] uu, Session username)
 throws OutOfService, UnspecifiedException, DsmException
    {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("attach", true);
                PrivateDataUUHelper.write(outputStream, uu);
                SessionHelper.write(outputStream, username);
                inputStream = _invoke(outputStream);
                return;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                inputStream = exception.getInputStream();
                if (id.equals(OutOfServiceHelper.id())) {
                    throw OutOfServiceHelper.read(inputStream);
                }
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                if (id.equals(DsmExceptionHelper.id())) {
                    // DsmException belongs to the DSM module rather than ServerModule, but it is
                    // matched by repository id in the same way as the others.
                    throw DsmExceptionHelper.read(inputStream);
                }
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                // Re-sends both arguments unchanged; the return that follows keeps control from
                // dropping into the local branch once the retry has finished.
                attach(uu, username);
                return;
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("attach", _ob_opsClass);
        if (servantObject == null) {
            attach(uu, username);
            return;
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            servant.attach(uu, username);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Sends a single string and expects an empty reply. Only OutOfService and UnspecifiedException
     * are recognised; any other user exception becomes UNKNOWN.
     */
    public void detach(String uu)
 throws OutOfService, UnspecifiedException
    {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("detach", true);
                // The string is written as it is; the stub does not check or change its contents.
                outputStream.write_string(uu);
                inputStream = _invoke(outputStream);
                return;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                inputStream = exception.getInputStream();
                if (id.equals(OutOfServiceHelper.id())) {
                    throw OutOfServiceHelper.read(inputStream);
                }
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                detach(uu);
                return;
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("detach", _ob_opsClass);
        if (servantObject == null) {
            detach(uu);
            return;
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            servant.detach(uu);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Takes a Session instead of a string and travels under its own operation name, detach_142,
     * because IDL does not allow two operations with the same name. Unlike detach it also
     * recognises Unimplemented.
     */
    public void detach_142(Session t)
 throws OutOfService, UnspecifiedException, Unimplemented
    {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("detach_142", true);
                SessionHelper.write(outputStream, t);
                inputStream = _invoke(outputStream);
                return;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                inputStream = exception.getInputStream();
                if (id.equals(OutOfServiceHelper.id())) {
                    throw OutOfServiceHelper.read(inputStream);
                }
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                if (id.equals(UnimplementedHelper.id())) {
                    throw UnimplementedHelper.read(inputStream);
                }
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                detach_142(t);
                return;
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("detach_142", _ob_opsClass);
        if (servantObject == null) {
            detach_142(t);
            return;
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            servant.detach_142(t);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Fetches a GUI string into the holder with no in-arguments. NoGuiProvisioned and
     * UnspecifiedException are the only typed exceptions.
     */
    public void provisioningGui(StringHolder gui)
 throws NoGuiProvisioned, UnspecifiedException
    {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("provisioningGui", true);
                inputStream = _invoke(outputStream);
                // read_string decodes one CORBA string from the reply, and the holder's earlier
                // value is replaced only if this read succeeds.
                gui.value = inputStream.read_string();
                return;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                inputStream = exception.getInputStream();
                if (id.equals(NoGuiProvisionedHelper.id())) {
                    throw NoGuiProvisionedHelper.read(inputStream);
                }
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                provisioningGui(gui);
                return;
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("provisioningGui", _ob_opsClass);
        if (servantObject == null) {
            provisioningGui(gui);
            return;
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            servant.provisioningGui(gui);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Has the same request shape as provisioningGui; only the operation name differs, so the
     * server tells the two apart by that name alone.
     */
    public void statusGui(StringHolder gui)
 throws NoGuiProvisioned, UnspecifiedException
    {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("statusGui", true);
                inputStream = _invoke(outputStream);
                gui.value = inputStream.read_string();
                return;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                inputStream = exception.getInputStream();
                if (id.equals(NoGuiProvisionedHelper.id())) {
                    throw NoGuiProvisionedHelper.read(inputStream);
                }
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                statusGui(gui);
                return;
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("statusGui", _ob_opsClass);
        if (servantObject == null) {
            statusGui(gui);
            return;
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            servant.statusGui(gui);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Marshals the requested AdministrativeState with its helper and expects an empty reply. A
     * server-raised InvalidStateChange is rethrown as its own type; on the local path the servant
     * receives the enum value directly.
     */
    public void setAdminState(AdministrativeState newState)
 throws InvalidStateChange, UnspecifiedException
    {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("setAdminState", true);
                AdministrativeStateHelper.write(outputStream, newState);
                inputStream = _invoke(outputStream);
                return;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                inputStream = exception.getInputStream();
                if (id.equals(InvalidStateChangeHelper.id())) {
                    throw InvalidStateChangeHelper.read(inputStream);
                }
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                setAdminState(newState);
                return;
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("setAdminState", _ob_opsClass);
        if (servantObject == null) {
            setAdminState(newState);
            return;
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            servant.setAdminState(newState);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Reads the administrative state back with AdministrativeStateHelper. Only
     * UnspecifiedException is declared, so any other user exception becomes UNKNOWN.
     */
    public AdministrativeState getAdminState()
 throws UnspecifiedException{
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("getAdminState", true);
                inputStream = _invoke(outputStream);
                AdministrativeState result = AdministrativeStateHelper.read(inputStream);
                return result;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                inputStream = exception.getInputStream();
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                return getAdminState();
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("getAdminState", _ob_opsClass);
        if (servantObject == null) {
            return getAdminState();
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            return (servant.getAdminState());
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Works like getAdminState but for OperationalState. This class has no matching setter for the
     * operational state.
     */
    public OperationalState getOpState()
 throws UnspecifiedException{
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("getOpState", true);
                inputStream = _invoke(outputStream);
                OperationalState result = OperationalStateHelper.read(inputStream);
                return result;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                inputStream = exception.getInputStream();
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                return getOpState();
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("getOpState", _ob_opsClass);
        if (servantObject == null) {
            return getOpState();
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            return (servant.getOpState());
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Sends a request with no arguments and an empty reply. UnspecifiedException is tested before
     * DestroyFailed; since the ids differ, the order does not change which exception is thrown.
     */
    public void destroy()
 throws UnspecifiedException, DestroyFailed{
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("destroy", true);
                inputStream = _invoke(outputStream);
                return;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                inputStream = exception.getInputStream();
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                if (id.equals(DestroyFailedHelper.id())) {
                    throw DestroyFailedHelper.read(inputStream);
                }
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                destroy();
                return;
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("destroy", _ob_opsClass);
        if (servantObject == null) {
            destroy();
            return;
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            servant.destroy();
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Returns the creation time through a LongHolder instead of a return value, and maps
     * UnspecifiedException and Unimplemented.
     */
    public void getCreateTime(LongHolder time)
 throws UnspecifiedException, Unimplemented
    {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("getCreateTime", true);
                inputStream = _invoke(outputStream);
                // IDL long long is a 64-bit value read with read_longlong, which maps to a Java
                // long, so it fits the holder without conversion.
                time.value = inputStream.read_longlong();
                return;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                inputStream = exception.getInputStream();
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                if (id.equals(UnimplementedHelper.id())) {
                    throw UnimplementedHelper.read(inputStream);
                }
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                getCreateTime(time);
                return;
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("getCreateTime", _ob_opsClass);
        if (servantObject == null) {
            getCreateTime(time);
            return;
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            servant.getCreateTime(time);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Has the same shape as getCreateTime under the operation name getLastModifiedTime, with the
     * same two declared exceptions.
     */
    public void getLastModifiedTime(LongHolder time)
 throws UnspecifiedException, Unimplemented
    {
        if (!_is_local()) {
            Object object = null;
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("getLastModifiedTime", true);
                inputStream = _invoke(outputStream);
                // The holder is filled only after the 64-bit value has been read, so on any
                // exception its earlier value stays as it was.
                time.value = inputStream.read_longlong();
                return;
            } catch (ApplicationException exception) {
                String id = exception.getId();
                inputStream = exception.getInputStream();
                if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(inputStream);
                }
                if (id.equals(UnimplementedHelper.id())) {
                    throw UnimplementedHelper.read(inputStream);
                }
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException remarshal) {
                getLastModifiedTime(time);
                return;
            } finally {
                _releaseReply(inputStream);
            }
        }
        // Local servant: invoke it directly, retrying if none is available
        ServantObject servantObject = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
        if (servantObject == null) {
            getLastModifiedTime(time);
            return;
        }
        ModServiceOperations servant = (ModServiceOperations) servantObject.servant;
        try {
            servant.getLastModifiedTime(time);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

}
