/*
 * Client-side proxy for a remote Terminal object. Each operation or attribute access becomes a
 * CORBA request through the ObjectImpl base class when the target lives in another ORB, or a
 * direct call on a TerminalOperations servant when the target is co-located. Every method uses the
 * same two-loop shape: marshal the arguments, invoke, then unmarshal the result, out-holders or
 * declared user exceptions. A RemarshalException retries the request, and a missing local servant
 * sends control back to the locality check. The shared _ob_opsClass constant names the interface
 * the co-located servant must implement.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.CustomerModule.CustomerHelper;
import com.quaradex.isa.EquipmentModule.EquipmentPackage.aPurchase_defHelper;
import com.quaradex.isa.EquipmentModule.TerminalPackage.aSession_defHelper;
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
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionGateway;
import com.quaradex.isa.SessionModule.SessionGatewayHelper;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, which supplies _request, _invoke, _releaseReply, _is_local and the servant
 * pre/post hooks through the delegate that the ORB installs. Implements Terminal, so callers see
 * ordinary Java methods.
 */
public class _TerminalStub extends ObjectImpl
        implements Terminal {

    /**
     * Repository IDs this reference claims to support, most derived first: Terminal, then
     * Equipment, then ServantBase. ObjectImpl's _is_a compares against this list, so a narrow to
     * any of these three interfaces succeeds locally without a remote call.
     */
    private static final String[] _ob_ids_ =
{
        "IDL:isa.quaradex.com/EquipmentModule/Terminal:1.0", 
        "IDL:isa.quaradex.com/EquipmentModule/Equipment:1.0", 
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
    };

    /**
     * Required by ObjectImpl. It returns the shared static array itself rather than a copy, so
     * callers must not modify the returned elements.
     */
    public String[]
            _ids() {
        return _ob_ids_;
    }

    /**
     * Reads the aSession attribute, a sequence of Session references. It shows the pattern every
     * method here follows: remote marshalling while the target is not local, then a co-located
     * direct call on the servant.
     */
    public Session[] aSession() {
        // Outer loop: it is left only by a return or a thrown exception. It lets control move
        // between the remote and local paths if the reference's locality changes between attempts.
        while (true) {
            
            // Remote path. _is_local() is re-checked on each pass, so a retry after a
            // RemarshalException can fall through to the local path below if the target has become
            // co-located.
            while (!_is_local()) {
                // Starts as null so the finally block can release the reply even when _request or
                // _invoke throws before a stream exists. The ORB delegate treats a null release as
                // a no-op.
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // Attribute reads travel as the CORBA operation "_get_" plus the attribute
                    // name. The second argument true marks a two-way call, so _invoke blocks until
                    // a reply or exception arrives.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_aSession", true);
                    // Sends the request and returns the reply body positioned after the header.
                    // Failures come back as the exceptions caught below, or as CORBA system
                    // exceptions that propagate unchanged.
                    _is = _invoke(_os);
                    // aSession_defHelper decodes the sequence length followed by each Session
                    // object reference. The array is returned directly from inside try, and the
                    // finally still releases the stream afterwards.
                    return aSession_defHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // An attribute accessor declares no user exceptions, so any user exception
                    // reply is unexpected. Its repository ID is kept in the message.
                    String _id = _exception.getId();
                    // Converts the reply into the system exception UNKNOWN. For an ID "X" the
                    // message is "Unexpected User Exception: X"; the reply stream is not read.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs on every exit from the try: return, continue, or throw. Each reply
                    // stream is therefore handed back to the ORB exactly once.
                    _releaseReply(_is);
                }
            }

            // Co-located path. It asks the ORB for the servant under the attribute name
            // "aSession", checked against _ob_opsClass. A ServantObject is returned only when a
            // local servant of that type is available.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aSession", _ob_opsClass);
            // A null result means the local call cannot be made now. Nothing has been invoked yet,
            // so repeating is harmless.
            if (_so == null) {
                
                // Restarts the outer loop, which re-tests _is_local() and may then take the remote
                // path.
                continue;
            }
            // The cast is sound because _servant_preinvoke was given TerminalOperations.class as
            // the expected type.
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                // Direct Java call with no marshalling. The servant's own exceptions, including
                // unchecked ones, propagate straight to the caller.
                return _self.aSession();
            } finally {
                // Must pair with each successful _servant_preinvoke, so it sits in finally and
                // runs even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Writes the aSession attribute. The same loop structure as the getter applies, but arguments
     * are marshalled before invoking and the reply carries no body.
     */
    public void aSession(Session[] aSession) {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // Attribute writes use the operation name "_set_" plus the attribute name. The
                    // call stays two-way, so the caller waits for the server to acknowledge.
                    org.omg.CORBA.portable.OutputStream _os = _request("_set_aSession", true);
                    // Must be written after _request and before _invoke. It encodes the sequence
                    // length, then each Session reference.
                    aSession_defHelper.write(_os, aSession);
                    // The reply stream is kept only so the finally can release it; there is
                    // nothing to read.
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }

            // Locally, getter and setter both pass the bare attribute name "aSession", not the
            // "_get_"/"_set_" operation names used on the wire. Java overloading on
            // TerminalOperations picks the setter through the argument.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aSession", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                // The caller's array reaches the servant directly; the stub does not marshal it on
                // this path.
                _self.aSession(aSession);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Reads theSessionGateway attribute, a single object reference. On the remote path,
     * SessionGatewayHelper.read turns the marshalled reference into a SessionGateway proxy.
     */
    public SessionGateway theSessionGateway() {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_theSessionGateway", true);
                    _is = _invoke(_os);
                    return SessionGatewayHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theSessionGateway", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                return _self.theSessionGateway();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Sets theSessionGateway. SessionGatewayHelper.write puts the reference into the request, and
     * the call returns once the server replies.
     */
    public void theSessionGateway(SessionGateway theSessionGateway) {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_set_theSessionGateway", true);
                    SessionGatewayHelper.write(_os, theSessionGateway);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theSessionGateway", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                _self.theSessionGateway(theSessionGateway);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Reads theEquipmentFactory attribute. It follows the same retry, release and local-dispatch
     * rules as aSession; only the helper and the operation name differ.
     */
    public EquipmentFactory theEquipmentFactory() {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_theEquipmentFactory", true);
                    _is = _invoke(_os);
                    return EquipmentFactoryHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theEquipmentFactory", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                return _self.theEquipmentFactory();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Writes theEquipmentFactory. The argument is marshalled by EquipmentFactoryHelper before
     * _invoke, and no reply body is read.
     */
    public void theEquipmentFactory(EquipmentFactory theEquipmentFactory) {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_set_theEquipmentFactory", true);
                    EquipmentFactoryHelper.write(_os, theEquipmentFactory);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theEquipmentFactory", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                _self.theEquipmentFactory(theEquipmentFactory);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Reads theCustomer attribute, decoding a Customer reference from CustomerModule with
     * CustomerHelper. Any user exception in the reply becomes UNKNOWN, as for every attribute
     * here.
     */
    public Customer theCustomer() {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_theCustomer", true);
                    _is = _invoke(_os);
                    return CustomerHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theCustomer", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                return _self.theCustomer();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Writes theCustomer. Locally the servant receives the same Customer reference the caller
     * passed.
     */
    public void theCustomer(Customer theCustomer) {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_set_theCustomer", true);
                    CustomerHelper.write(_os, theCustomer);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theCustomer", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                _self.theCustomer(theCustomer);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Reads aPurchase, a sequence of Purchase references decoded by aPurchase_defHelper. The
     * helper lives in EquipmentPackage, while aSession's helper lives in TerminalPackage.
     */
    public Purchase[] aPurchase() {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_aPurchase", true);
                    _is = _invoke(_os);
                    return aPurchase_defHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aPurchase", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                return _self.aPurchase();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Writes the aPurchase sequence. An empty array is encoded as length zero and sent like any
     * other value.
     */
    public void aPurchase(Purchase[] aPurchase) {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_set_aPurchase", true);
                    aPurchase_defHelper.write(_os, aPurchase);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aPurchase", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                _self.aPurchase(aPurchase);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Reads theEquipmentProvisioning attribute through EquipmentProvisioningHelper. The provision
     * and getEquipmentProvisioning operations below marshal values of the same type.
     */
    public EquipmentProvisioning theEquipmentProvisioning() {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_theEquipmentProvisioning", true);
                    _is = _invoke(_os);
                    return EquipmentProvisioningHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theEquipmentProvisioning", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                return _self.theEquipmentProvisioning();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Writes theEquipmentProvisioning. The remote operation is "_set_theEquipmentProvisioning";
     * the local path calls the one-argument servant overload.
     */
    public void theEquipmentProvisioning(EquipmentProvisioning theEquipmentProvisioning) {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_set_theEquipmentProvisioning", true);
                    EquipmentProvisioningHelper.write(_os, theEquipmentProvisioning);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theEquipmentProvisioning", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                _self.theEquipmentProvisioning(theEquipmentProvisioning);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Reads the name attribute. No setter for name appears in this proxy, so the attribute is
     * treated as read-only.
     */
    public String name() {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_name", true);
                    _is = _invoke(_os);
                    // Decodes a CORBA string from the reply and returns it as a Java String.
                    return _is.read_string();
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                return _self.name();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Two-way operation with two in-parameters. Unlike the attributes, it declares four user
     * exceptions, which are decoded and rethrown as their own Java types.
     */
    public void provision(EquipmentProvisioning equipProv, AdministrativeState adminState) throws UnspecifiedException, InvalidStateChange, ProvisioningFailed, BillingDown {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("provision", true);
                    // Parameter order on the wire must match the operation signature: equipProv
                    // first, then adminState. Swapping these two writes would make the server
                    // misread the request.
                    EquipmentProvisioningHelper.write(_os, equipProv);
                    AdministrativeStateHelper.write(_os, adminState);
                    // On success the reply has no body, because the operation returns void and has
                    // no out-parameters.
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    // Replaces the null reply with the exception's stream, which is positioned at
                    // the exception body. The finally then releases this stream instead.
                    _is = _exception.getInputStream();
                    // Each declared exception is recognized by comparing the reply's repository ID
                    // with its helper's id(); only an exact match decodes that type. The IDs
                    // differ from one another, so the order of these tests does not change the
                    // result.
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else if (_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read(_is);
                    } else if (_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read(_is);
                    } else if (_id.equals(BillingDownHelper.id())) {
                        throw BillingDownHelper.read(_is);
                    } else {
                        // A user exception the signature does not declare is reported as UNKNOWN,
                        // and its body is left unread.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provision", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                // Locally, any of the four checked exceptions comes straight from the servant
                // without being encoded or matched by ID.
                _self.provision(equipProv, adminState);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Returns three values through holders, not a return value. The caller supplies non-null
     * holder objects, and this method fills their value fields.
     */
    public void getEquipmentProvisioning(EquipmentProvisioningHolder equipProv, AdministrativeStateHolder adminState, OperationalStateHolder operationalState) throws UnspecifiedException, ServantNotProvisioned, BillingDown {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // The request carries no arguments; all three parameters are out-only.
                    org.omg.CORBA.portable.OutputStream _os = _request("getEquipmentProvisioning", true);
                    _is = _invoke(_os);
                    // Reads must follow the server's reply order: provisioning, then
                    // administrative state, then operational state. If a later read throws,
                    // holders already assigned keep their new values.
                    equipProv.value = EquipmentProvisioningHelper.read(_is);
                    adminState.value = AdministrativeStateHelper.read(_is);
                    operationalState.value = OperationalStateHelper.read(_is);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else if (_id.equals(ServantNotProvisionedHelper.id())) {
                        throw ServantNotProvisionedHelper.read(_is);
                    } else if (_id.equals(BillingDownHelper.id())) {
                        throw BillingDownHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEquipmentProvisioning", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                // Locally the holders go to the servant unchanged, so the servant sets their value
                // fields itself.
                _self.getEquipmentProvisioning(equipProv, adminState, operationalState);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Two-way operation that returns a Customer reference and declares four user exceptions.
     * CustomerNotFound has no import, so it resolves to this EquipmentModule package.
     */
    public Customer returnCustomer() throws UnspecifiedException, OutOfService, CustomerNotFound, BillingDown {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("returnCustomer", true);
                    _is = _invoke(_os);
                    // The Customer reference is read only on a normal reply. Exception replies go
                    // through the ID dispatch below.
                    return CustomerHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else if (_id.equals(OutOfServiceHelper.id())) {
                        throw OutOfServiceHelper.read(_is);
                    } else if (_id.equals(CustomerNotFoundHelper.id())) {
                        throw CustomerNotFoundHelper.read(_is);
                    } else if (_id.equals(BillingDownHelper.id())) {
                        throw BillingDownHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("returnCustomer", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                return _self.returnCustomer();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Delivers a string through a StringHolder out-parameter. NoGuiProvisioned and
     * UnspecifiedException are the only user exceptions decoded into their Java types.
     */
    public void provisioningGui(StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("provisioningGui", true);
                    _is = _invoke(_os);
                    // Assigns the holder only after the reply arrives. If the call fails, gui
                    // keeps its previous value.
                    gui.value = _is.read_string();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    // Here NoGuiProvisioned is tested first, unlike the other methods, which begin
                    // with UnspecifiedException. The outcome is the same, since each ID can match
                    // only one branch.
                    if (_id.equals(NoGuiProvisionedHelper.id())) {
                        throw NoGuiProvisionedHelper.read(_is);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                _self.provisioningGui(gui);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Same shape as provisioningGui with the operation name "statusGui". The holder receives the
     * reply string, and failures leave it untouched.
     */
    public void statusGui(StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("statusGui", true);
                    _is = _invoke(_os);
                    gui.value = _is.read_string();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    if (_id.equals(NoGuiProvisionedHelper.id())) {
                        throw NoGuiProvisionedHelper.read(_is);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                _self.statusGui(gui);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Sends one AdministrativeState in-parameter. The server may refuse with InvalidStateChange,
     * which arrives as that checked exception rather than as UNKNOWN.
     */
    public void setAdminState(AdministrativeState state) throws InvalidStateChange, UnspecifiedException {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("setAdminState", true);
                    // AdministrativeStateHelper writes the enum value. The server decodes it back
                    // with the same helper type.
                    AdministrativeStateHelper.write(_os, state);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    if (_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read(_is);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                _self.setAdminState(state);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Returns the administrative state decoded from the reply. Its only declared user exception is
     * UnspecifiedException; any other becomes UNKNOWN.
     */
    public AdministrativeState getAdminState() throws UnspecifiedException {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getAdminState", true);
                    _is = _invoke(_os);
                    // The enum is read straight from the reply body, which has no other content on
                    // this path.
                    return AdministrativeStateHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                return _self.getAdminState();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Mirrors getAdminState but decodes an OperationalState. This is the same type that
     * getEquipmentProvisioning delivers through its third holder.
     */
    public OperationalState getOpState() throws UnspecifiedException {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getOpState", true);
                    _is = _invoke(_os);
                    return OperationalStateHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                return _self.getOpState();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Void operation with no arguments. DestroyFailed and UnspecifiedException are rethrown as
     * their Java types; success is signalled only by a normal reply.
     */
    public void destroy() throws UnspecifiedException, DestroyFailed {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("destroy", true);
                    // The reply is obtained and released without being read; receiving it confirms
                    // the server completed the operation.
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else if (_id.equals(DestroyFailedHelper.id())) {
                        throw DestroyFailedHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                // Locally the servant's destroy runs on the caller's thread, and
                // _servant_postinvoke still runs if it throws.
                _self.destroy();
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Fills a LongHolder with a 64-bit value. Unimplemented lets a server signal that it does not
     * support the value, so callers should handle it separately from UnspecifiedException.
     */
    public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getCreateTime", true);
                    _is = _invoke(_os);
                    // read_longlong decodes a signed 64-bit CORBA long long, which fits Java long
                    // exactly with no narrowing.
                    createTime.value = _is.read_longlong();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                _self.getCreateTime(createTime);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Same shape as getCreateTime with the operation name "getLastModifiedTime". On failure the
     * holder keeps whatever value it had before the call.
     */
    public void getLastModifiedTime(LongHolder lastModifiedTime) throws UnspecifiedException, Unimplemented {
        while (true) {
            
            while (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getLastModifiedTime", true);
                    _is = _invoke(_os);
                    // The holder is set only after _invoke returns normally. A RemarshalException
                    // retry rebuilds the request before any assignment is made.
                    lastModifiedTime.value = _is.read_longlong();
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _id = _exception.getId();
                    _is = _exception.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(_is);
                    } else if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
            if (_so == null) {
                
                continue;
            }
            TerminalOperations _self = (TerminalOperations) _so.servant;
            try {
                _self.getLastModifiedTime(lastModifiedTime);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    
    }

    /**
     * Expected servant type for every _servant_preinvoke call above. It is static and final, so
     * its textual position at the end does not matter; class initialization sets it before any
     * instance method can run.
     */
    public static final Class _ob_opsClass = TerminalOperations.class;
}
