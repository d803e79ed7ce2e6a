/*
 * Acts as the client proxy for the Equipment CORBA interface. Each attribute accessor and
 * operation either marshals a request to a remote object or calls an in-process servant directly
 * through EquipmentOperations. Each method loops: it checks _is_local, and on the remote path it
 * builds a request, writes in-arguments through type helpers, invokes it and reads results in
 * declared order. A RemarshalException or a null ServantObject restarts the loop and the path is
 * chosen again. Server user exceptions are matched by repository id against the declared list and
 * rethrown as typed exceptions, and any other id becomes CORBA UNKNOWN.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.CustomerModule.CustomerHelper;
import com.quaradex.isa.EquipmentModule.EquipmentPackage.aPurchase_defHelper;
import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.BillingDown;
import com.quaradex.isa.ServerModule.BillingDownHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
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

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extends ObjectImpl, whose ORB-supplied delegate provides _request, _invoke, _is_local,
 * _releaseReply and the servant pre/postinvoke calls used below. Implements Equipment so callers
 * can hold this proxy wherever the interface type is expected.
 */
public class _EquipmentStub
        extends ObjectImpl
        implements Equipment {

    // Type-specific CORBA::Object operations
    private static final String _ob_ids_[] = {
        "IDL:isa.quaradex.com/EquipmentModule/Equipment:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
    };

    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Passed to every _servant_preinvoke call as the type the local servant is expected to
     * implement. This is what lets the returned ServantObject's servant be cast to
     * EquipmentOperations below.
     */
    public static final Class _ob_opsClass = EquipmentOperations.class;

    // EquipmentModule::Equipment AttributeDeclaration
    public EquipmentFactory theEquipmentFactory() {
        // Loops until a value is returned or an exception escapes. The RemarshalException handler
        // is empty, so control leaves the try, runs the finally block and comes back here to
        // retry.
        while(true) {
            // Evaluated again on every pass, so a retry can switch between the remote and local
            // paths if the reference's location has changed.
            if(!this._is_local()) {
                // Starts as null so the finally block can call _releaseReply even when _request or
                // _invoke fails before any reply exists.
                InputStream _is = null;
                try {
                    // An attribute read travels under the operation name _get_ followed by the
                    // attribute name. The true flag asks for a reply, because a value must come
                    // back.
                    OutputStream _os = _request("_get_theEquipmentFactory", true);
                    _is = _invoke(_os);
                    // The reply body for an attribute read holds only the object reference,
                    // unmarshalled here through its helper.
                    EquipmentFactory __result = EquipmentFactoryHelper.read(_is);
                    return __result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    // Attributes declare no user exceptions, so any id the server sends is
                    // reported as an unchecked UNKNOWN. For example, an id X produces the message
                    // "Unexpected User Exception: X".
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    // Runs on success, on retry and on exception alike, returning the reply stream
                    // to the ORB before the loop continues or the method exits.
                    this._releaseReply(_is);
                }
            } else {
                // Local path: asks the ORB for the servant behind this reference, checked against
                // EquipmentOperations. The bare attribute name is passed, without the _get_ prefix
                // used remotely.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theEquipmentFactory", _ob_opsClass);
                // A null ServantObject means the servant cannot be used locally on this pass. The
                // loop restarts and _is_local is asked again, which may lead to the remote path
                // instead.
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    // Calls the servant's method directly, with no request or reply stream
                    // involved.
                    return _localServant.theEquipmentFactory();
                } finally {
                    // Each non-null _servant_preinvoke must be matched by this call, including
                    // when the servant throws, so the ORB can end the local invocation.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Remote setter: sends the new value as the only argument under _set_theEquipmentFactory and
     * expects an empty reply.
     */
    public void theEquipmentFactory(EquipmentFactory _newAttribute) {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("_set_theEquipmentFactory", true);
                    // Arguments must be written after _request and before _invoke, since the
                    // request stream is sent when it is invoked.
                    EquipmentFactoryHelper.write(_os, _newAttribute);
                    // The reply is kept only so the finally block can release it. A setter has no
                    // result to read.
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                // The local check uses the same bare attribute name as the getter. Which accessor
                // actually runs is decided by the Java overload called on the servant.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theEquipmentFactory", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    _localServant.theEquipmentFactory(_newAttribute);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // theEquipmentFactory

    // EquipmentModule::Equipment AttributeDeclaration
    public Customer theCustomer() {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("_get_theCustomer", true);
                    _is = _invoke(_os);
                    // Reads the Customer reference through CustomerHelper, the same helper the
                    // setter below uses to write it, so both directions share one encoding.
                    Customer __result = CustomerHelper.read(_is);
                    return __result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theCustomer", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    return _localServant.theCustomer();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * If a RemarshalException occurs, the whole request is rebuilt on the next pass. _request is
     * called again and the argument is rewritten into a fresh stream.
     */
    public void theCustomer(Customer _newAttribute) {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("_set_theCustomer", true);
                    CustomerHelper.write(_os, _newAttribute);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theCustomer", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    _localServant.theCustomer(_newAttribute);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // theCustomer

    // EquipmentModule::Equipment AttributeDeclaration
    public Purchase[] aPurchase() {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("_get_aPurchase", true);
                    _is = _invoke(_os);
                    // Reads the whole Purchase sequence as one array through aPurchase_defHelper,
                    // rather than element by element in this method.
                    Purchase __result[] = aPurchase_defHelper.read(_is);
                    return __result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aPurchase", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    // Locally, whatever array the servant returns is handed directly to the
                    // caller.
                    return _localServant.aPurchase();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void aPurchase(Purchase[] _newAttribute) {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("_set_aPurchase", true);
                    // Writes the array through the same sequence helper the getter reads with.
                    aPurchase_defHelper.write(_os, _newAttribute);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aPurchase", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    _localServant.aPurchase(_newAttribute);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // aPurchase

    // EquipmentModule::Equipment AttributeDeclaration
    public EquipmentProvisioning theEquipmentProvisioning() {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("_get_theEquipmentProvisioning", true);
                    _is = _invoke(_os);
                    // The EquipmentProvisioning type read here is also the first in-argument of
                    // provision and the first out value of getEquipmentProvisioning.
                    EquipmentProvisioning __result = EquipmentProvisioningHelper.read(_is);
                    return __result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theEquipmentProvisioning", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    return _localServant.theEquipmentProvisioning();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void theEquipmentProvisioning(EquipmentProvisioning _newAttribute) {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("_set_theEquipmentProvisioning", true);
                    EquipmentProvisioningHelper.write(_os, _newAttribute);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theEquipmentProvisioning", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    _localServant.theEquipmentProvisioning(_newAttribute);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // theEquipmentProvisioning

    // EquipmentModule::Equipment AttributeDeclaration
    public String name() {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("_get_name", true);
                    _is = _invoke(_os);
                    // Only a getter exists for name in this stub. The value is a basic IDL string,
                    // read directly with read_string with no helper.
                    String __result = _is.read_string();
                    return __result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    return _localServant.name();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // name

    // EquipmentModule::Equipment OperationDeclaration
    public void provision(EquipmentProvisioning epr, AdministrativeState aState) throws UnspecifiedException, InvalidStateChange, ProvisioningFailed, BillingDown {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    // Unlike attributes, operations are sent under their own name, and the local
                    // check below passes that same name.
                    OutputStream _os = _request("provision", true);
                    // The two in-arguments are written in parameter order: provisioning first,
                    // then administrative state. The server reads them in that order.
                    EquipmentProvisioningHelper.write(_os, epr);
                    AdministrativeStateHelper.write(_os, aState);
                    _is = _invoke(_os);
                    // A normal reply for this void operation carries no data.
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // Switches _is to the exception's reply stream so the typed exception body can
                    // be read from it. The finally block then releases that stream instead of
                    // leaving it open.
                    _is = _ax.getInputStream();
                    // Tests the id against the four declared exceptions in turn. For example, an
                    // id equal to BillingDownHelper.id() fails the first three tests, matches the
                    // fourth, and the BillingDown read from the stream is thrown.
                    if(_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else if(_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read(_is);
                    } else if(_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read(_is);
                    } else if(_id.equals(BillingDownHelper.id())) {
                        throw BillingDownHelper.read(_is);
                    } else {
                        // An id outside the declared list cannot be thrown as one of this method's
                        // checked exceptions, so it is wrapped in an unchecked UNKNOWN.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provision", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    // On the local path, checked exceptions thrown by the servant reach the caller
                    // unchanged, with postinvoke still run by the finally block.
                    _localServant.provision(epr, aState);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // provision

    // EquipmentModule::Equipment OperationDeclaration
    public void getEquipmentProvisioning(EquipmentProvisioningHolder epr, AdministrativeStateHolder aState, OperationalStateHolder oState) throws UnspecifiedException, ServantNotProvisioned, BillingDown {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    // All three parameters are out-only. Nothing is written to the request, and
                    // the holders are filled only from the reply.
                    OutputStream _os = _request("getEquipmentProvisioning", true);
                    _is = _invoke(_os);
                    // Reads provisioning, then administrative state, then operational state,
                    // matching the declared parameter order. Each holder must be non-null, since
                    // its value field is assigned directly.
                    epr.value = EquipmentProvisioningHelper.read(_is);
                    aState.value = AdministrativeStateHelper.read(_is);
                    oState.value = OperationalStateHelper.read(_is);
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // The declared exceptions differ from provision: ServantNotProvisioned takes
                    // the place of InvalidStateChange and ProvisioningFailed.
                    if(_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else if(_id.equals(ServantNotProvisionedHelper.id())) {
                        throw ServantNotProvisionedHelper.read(_is);
                    } else if(_id.equals(BillingDownHelper.id())) {
                        throw BillingDownHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEquipmentProvisioning", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    // Locally, the caller's holders are passed straight to the servant, which
                    // assigns their values itself.
                    _localServant.getEquipmentProvisioning(epr, aState, oState);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getEquipmentProvisioning

    // EquipmentModule::Equipment OperationDeclaration
    public Customer returnCustomer() throws UnspecifiedException, OutOfService, CustomerNotFound, BillingDown {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("returnCustomer", true);
                    _is = _invoke(_os);
                    // The result is read with CustomerHelper, as in the theCustomer getter. This
                    // operation also declares OutOfService and CustomerNotFound, matched below
                    // along with UnspecifiedException and BillingDown.
                    Customer _result = CustomerHelper.read(_is);
                    return _result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else if(_id.equals(OutOfServiceHelper.id())) {
                        throw OutOfServiceHelper.read(_is);
                    } else if(_id.equals(CustomerNotFoundHelper.id())) {
                        throw CustomerNotFoundHelper.read(_is);
                    } else if(_id.equals(BillingDownHelper.id())) {
                        throw BillingDownHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("returnCustomer", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    return _localServant.returnCustomer();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // returnCustomer

    // ServerModule::Equipment OperationDeclaration
    public void provisioningGui(StringHolder guiName) throws NoGuiProvisioned, UnspecifiedException {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("provisioningGui", true);
                    _is = _invoke(_os);
                    // The GUI name comes back as a single out string stored into the caller's
                    // holder, which must be non-null.
                    guiName.value = _is.read_string();
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Only NoGuiProvisioned and UnspecifiedException are turned into typed
                    // exceptions here. Any other id becomes UNKNOWN.
                    if(_id.equals(NoGuiProvisionedHelper.id())) {
                        throw NoGuiProvisionedHelper.read(_is);
                    } else if(_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    _localServant.provisioningGui(guiName);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // provisioningGui

    // ServerModule::Equipment OperationDeclaration
    public void statusGui(StringHolder guiName) throws NoGuiProvisioned, UnspecifiedException {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("statusGui", true);
                    _is = _invoke(_os);
                    // The reply has the same shape as provisioningGui, one string read into the
                    // holder. Only the operation name sent differs.
                    guiName.value = _is.read_string();
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(NoGuiProvisionedHelper.id())) {
                        throw NoGuiProvisionedHelper.read(_is);
                    } else if(_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    _localServant.statusGui(guiName);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // statusGui

    // ServerModule::Equipment OperationDeclaration
    public void setAdminState(AdministrativeState an_Admin_State) throws InvalidStateChange, UnspecifiedException {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("setAdminState", true);
                    // The new administrative state is the single in-argument. A successful reply
                    // is empty, and the server may instead answer with InvalidStateChange or
                    // UnspecifiedException.
                    AdministrativeStateHelper.write(_os, an_Admin_State);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read(_is);
                    } else if(_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    _localServant.setAdminState(an_Admin_State);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // setAdminState

    // ServerModule::Equipment OperationDeclaration
    public AdministrativeState getAdminState() throws UnspecifiedException {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getAdminState", true);
                    _is = _invoke(_os);
                    // Decodes the state with AdministrativeStateHelper, the helper setAdminState
                    // and provision use to encode it.
                    AdministrativeState _result = AdministrativeStateHelper.read(_is);
                    return _result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // UnspecifiedException is the only declared user exception, so every other id
                    // falls through to UNKNOWN.
                    if(_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    return _localServant.getAdminState();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getAdminState

    // ServerModule::Equipment OperationDeclaration
    public OperationalState getOpState() throws UnspecifiedException {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getOpState", true);
                    _is = _invoke(_os);
                    // None of the methods in this stub sends an OperationalState to the server. It
                    // is only read, here and as the third out value of getEquipmentProvisioning.
                    OperationalState _result = OperationalStateHelper.read(_is);
                    return _result;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    return _localServant.getOpState();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getOpState

    // ServerModule::Equipment OperationDeclaration
    public void destroy() throws UnspecifiedException, DestroyFailed {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    // Takes no arguments and returns nothing on success. Failure arrives as
                    // UnspecifiedException or DestroyFailed.
                    OutputStream _os = _request("destroy", true);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else if(_id.equals(DestroyFailedHelper.id())) {
                        throw DestroyFailedHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    // Locally, the servant's destroy runs between preinvoke and postinvoke like
                    // any other call.
                    _localServant.destroy();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // destroy

    // ServerModule::Equipment OperationDeclaration
    public void getCreateTime(LongHolder create_time) throws UnspecifiedException, Unimplemented {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getCreateTime", true);
                    _is = _invoke(_os);
                    // Reads one 64-bit IDL long long into the holder. The stub assigns it without
                    // interpreting its meaning.
                    create_time.value = _is.read_longlong();
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else if(_id.equals(UnimplementedHelper.id())) {
                        // Besides UnspecifiedException, Unimplemented is the other id mapped to a
                        // typed exception for this operation.
                        throw UnimplementedHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    _localServant.getCreateTime(create_time);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getCreateTime

    // ServerModule::Equipment OperationDeclaration
    public void getLastModifiedTime(LongHolder last_modified_time) throws UnspecifiedException, Unimplemented {
        while(true) {
            if(!this._is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("getLastModifiedTime", true);
                    _is = _invoke(_os);
                    // Uses the same encoding as getCreateTime, a single long long stored into the
                    // caller's holder.
                    last_modified_time.value = _is.read_longlong();
                    return;
                } catch(RemarshalException _rx) {
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else if(_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                EquipmentOperations _localServant = (EquipmentOperations)_so.servant;

                try {
                    // The local call passes the holder to the servant, which sets its value
                    // itself.
                    _localServant.getLastModifiedTime(last_modified_time);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getLastModifiedTime

} // class _EquipmentStub
