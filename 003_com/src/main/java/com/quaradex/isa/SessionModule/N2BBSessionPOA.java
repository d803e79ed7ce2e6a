/*
 * Server-side skeleton for the N2BBSession CORBA interface. The ORB hands each incoming request to
 * _invoke with its operation name, which is found by binary search in a sorted name table and
 * routed to one private marshalling method. Each such method reads the request arguments from the
 * input stream in declaration order and calls the matching abstract operation from
 * N2BBSessionOperations, which a concrete subclass must supply. It then writes either a normal
 * reply holding results and out parameters or an exception reply carrying a declared user
 * exception. The class keeps no state of its own beyond the static repository ID list, and an
 * unknown operation name ends in BAD_OPERATION.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.EquipmentModule.Terminal;
import com.quaradex.isa.EquipmentModule.TerminalHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.DuplicateServantHelper;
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
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;
import com.quaradex.isa.SessionModule.SessionPackage.aResource_defHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract because every operation it dispatches to is left to a subclass; this class only
 * converts between wire requests and Java calls, and it is a concrete subclass instance that
 * serves requests.
 */
public abstract class N2BBSessionPOA extends Servant implements InvokeHandler, N2BBSessionOperations {

    /**
     * Repository IDs of the interface and its bases, most derived first, following the chain
     * N2BBSession, Session, ServantBase.
     */
    static final String _ob_ids_[] = {
        "IDL:isa.quaradex.com/SessionModule/N2BBSession:1.0", "IDL:isa.quaradex.com/SessionModule/Session:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
    };

    /**
     * Narrowing through N2BBSessionHelper turns the generic reference from _this_object into the
     * N2BBSession type, so callers can invoke the full interface on it.
     */
    public N2BBSession _this() {
        return N2BBSessionHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but the reference is obtained through the given ORB.
     */
    public N2BBSession _this(ORB orb) {
        return N2BBSessionHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both arguments, so every POA and object ID served by this skeleton reports the same
     * three IDs; the static array itself is returned, not a copy.
     */
    public String[] _all_interfaces(POA poa, byte objectId[]) {
        return _ob_ids_;
    }

    /**
     * The ORB calls this for every request on this servant. method is the operation name from the
     * request, and attribute accesses arrive as _get_x or _set_x. in carries the marshalled
     * arguments, rh creates the reply stream, and the stream returned here is what goes back to
     * the client.
     */
    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh) {
        // Sorted operation names, looked up by binary search
        String _ob_names[] = {
            "_get_aResource", "_get_name", "_get_theSessionGateway", "_get_theSessionProvisioning", "_get_theSessionProvisioning_142", "_get_theSessionState", "_get_theTerminal", "_set_aResource", "_set_theSessionGateway", "_set_theSessionProvisioning",
            "_set_theSessionProvisioning_142", "_set_theTerminal", "addPrivateData", "addResource", "addResources", "addResourcesWithCallback", "destroy", "destroyWithReason", "getAdminState", "getCreateTime",
            "getLastModifiedTime", "getOpState", "getOrderedStreamServiceList", "getProvisioning", "getProvisioning_142", "getResources", "negotiateResources", "provision", "provision_142", "provisioningGui",
            "removeResource", "setAdminState", "setAsset", "setOrderedStreamServiceList", "statusGui"
        };

        // The name array must stay in ascending String.compareTo order, and each position must
        // equal its case label below. A new operation has to go into its sorted slot, and every
        // later case must then be renumbered. Underscore sorts before lowercase letters, which is
        // why all _get_ and _set_ names come first and provision_142 sits before provisioningGui.
        int _ob_left = 0;
        // The search range is half-open: right is one past the last candidate, so the loop stops
        // once the range is empty.
        int _ob_right = _ob_names.length;
        // Stays -1 when no name matches, which selects no case and falls through to BAD_OPERATION.
        int _ob_index = -1;
        while(_ob_left < _ob_right) {
            // Worked example for getOpState over the 35 names. Mid 17 is destroyWithReason, which
            // sorts lower, so left becomes 18. Mid 26 is negotiateResources, higher, so right
            // becomes 26. Mid 22 is getOrderedStreamServiceList, higher because r follows p, so
            // right becomes 22. Mid 20 is getLastModifiedTime, lower, so left becomes 21. Mid 21
            // matches, giving case 21.
            int _ob_m = (_ob_left + _ob_right) / 2;
            int _ob_res = _ob_names[_ob_m].compareTo(method);
            if (_ob_res == 0) {
                _ob_index = _ob_m;
                break;
            }
            // A positive result means the probed name sorts after the requested one, so a match
            // can only lie to its left. Using the midpoint as the new exclusive bound drops it
            // from the range.
            if (_ob_res > 0)
                _ob_right = _ob_m;
            else
                _ob_left = _ob_m + 1;
        }
        // Each case returns directly, so no break is needed. Cases 0 to 11 are attribute accessors
        // and 12 to 34 are operations.
        switch (_ob_index) {
            case 0:
            {
                return _OB_att_get_aResource(in, rh);
            }

            case 1:
            {
                return _OB_att_get_name(in, rh);
            }

            case 2:
            {
                return _OB_att_get_theSessionGateway(in, rh);
            }

            case 3:
            {
                return _OB_att_get_theSessionProvisioning(in, rh);
            }

            case 4:
            {
                return _OB_att_get_theSessionProvisioning_142(in, rh);
            }

            case 5:
            {
                return _OB_att_get_theSessionState(in, rh);
            }

            case 6:
            {
                return _OB_att_get_theTerminal(in, rh);
            }

            case 7:
            {
                return _OB_att_set_aResource(in, rh);
            }

            case 8:
            {
                return _OB_att_set_theSessionGateway(in, rh);
            }

            case 9:
            {
                return _OB_att_set_theSessionProvisioning(in, rh);
            }

            case 10:
            {
                return _OB_att_set_theSessionProvisioning_142(in, rh);
            }

            case 11:
            {
                return _OB_att_set_theTerminal(in, rh);
            }

            case 12:
            {
                return _OB_op_addPrivateData(in, rh);
            }

            case 13:
            {
                return _OB_op_addResource(in, rh);
            }

            case 14:
            {
                return _OB_op_addResources(in, rh);
            }

            case 15:
            {
                return _OB_op_addResourcesWithCallback(in, rh);
            }

            case 16:
            {
                return _OB_op_destroy(in, rh);
            }

            case 17:
            {
                return _OB_op_destroyWithReason(in, rh);
            }

            case 18:
            {
                return _OB_op_getAdminState(in, rh);
            }

            case 19:
            {
                return _OB_op_getCreateTime(in, rh);
            }

            case 20:
            {
                return _OB_op_getLastModifiedTime(in, rh);
            }

            case 21:
            {
                return _OB_op_getOpState(in, rh);
            }

            case 22:
            {
                return _OB_op_getOrderedStreamServiceList(in, rh);
            }

            case 23:
            {
                return _OB_op_getProvisioning(in, rh);
            }

            case 24:
            {
                return _OB_op_getProvisioning_142(in, rh);
            }

            case 25:
            {
                return _OB_op_getResources(in, rh);
            }

            case 26:
            {
                return _OB_op_negotiateResources(in, rh);
            }

            case 27:
            {
                return _OB_op_provision(in, rh);
            }

            case 28:
            {
                return _OB_op_provision_142(in, rh);
            }

            case 29:
            {
                return _OB_op_provisioningGui(in, rh);
            }

            case 30:
            {
                return _OB_op_removeResource(in, rh);
            }

            case 31:
            {
                return _OB_op_setAdminState(in, rh);
            }

            case 32:
            {
                return _OB_op_setAsset(in, rh);
            }

            case 33:
            {
                return _OB_op_setOrderedStreamServiceList(in, rh);
            }

            case 34:
            {
                return _OB_op_statusGui(in, rh);
            }
        }
        // Reached only when the search found nothing. The system exception leaves _invoke, and the
        // ORB reports it to the client instead of a reply.
        throw new BAD_OPERATION();
    }

    /**
     * Attribute getters read nothing from _input, because reading an attribute takes no arguments.
     * The value is fetched first, and the reply is created only after that call returns. Attribute
     * accessors declare no user exceptions, so anything thrown escapes _invoke instead of becoming
     * a typed exception reply.
     */
    private OutputStream _OB_att_get_aResource(InputStream _input, ResponseHandler rh) {
        Resource _result[] = aResource();
        OutputStream _output = rh.createReply();
        // Marshalled with the aResource_def sequence helper, the same helper _OB_att_set_aResource
        // decodes with, so both directions of the attribute share one encoding.
        aResource_defHelper.write(_output, _result);
        return _output;
    }

    private OutputStream _OB_att_get_name(InputStream _input, ResponseHandler rh) {
        // The name attribute has a getter entry in the table but no _set_name entry, so it can
        // only be read remotely.
        String _result = name();
        OutputStream _output = rh.createReply();
        _output.write_string(_result);
        return _output;
    }

    private OutputStream _OB_att_get_theSessionGateway(InputStream _input, ResponseHandler rh) {
        // The remaining getters follow the same fetch, createReply, write sequence, differing only
        // in the type and its helper.
        SessionGateway _result = theSessionGateway();
        OutputStream _output = rh.createReply();
        SessionGatewayHelper.write(_output, _result);
        return _output;
    }

    private OutputStream _OB_att_get_theSessionProvisioning(InputStream _input, ResponseHandler rh) {
        SessionProvisioning _result = theSessionProvisioning();
        OutputStream _output = rh.createReply();
        SessionProvisioningHelper.write(_output, _result);
        return _output;
    }

    private OutputStream _OB_att_get_theSessionProvisioning_142(InputStream _input, ResponseHandler rh) {
        // The _142 provisioning attribute has its own type, helper and table entries, separate
        // from theSessionProvisioning.
        SessionProvisioning_142 _result = theSessionProvisioning_142();
        OutputStream _output = rh.createReply();
        SessionProvisioning_142Helper.write(_output, _result);
        return _output;
    }

    private OutputStream _OB_att_get_theSessionState(InputStream _input, ResponseHandler rh) {
        SessionState _result = theSessionState();
        OutputStream _output = rh.createReply();
        SessionStateHelper.write(_output, _result);
        return _output;
    }

    private OutputStream _OB_att_get_theTerminal(InputStream _input, ResponseHandler rh) {
        Terminal _result = theTerminal();
        OutputStream _output = rh.createReply();
        TerminalHelper.write(_output, _result);
        return _output;
    }

    /**
     * Attribute setters reverse the getter pattern: decode the new value, pass it to the subclass
     * setter, then answer with an empty reply that only signals completion.
     */
    private OutputStream _OB_att_set_aResource(InputStream _input, ResponseHandler rh) {
        // Decoding happens before the setter runs, so a malformed request fails while
        // unmarshalling and the setter is never called.
        Resource newResource[] = aResource_defHelper.read(_input);
        aResource(newResource);
        OutputStream _output = rh.createReply();
        return _output;
    }

    private OutputStream _OB_att_set_theSessionGateway(InputStream _input, ResponseHandler rh) {
        // Same read-then-set order as _OB_att_set_aResource; the other setters below repeat it
        // with their own helper.
        SessionGateway newTheSessionGateway = SessionGatewayHelper.read(_input);
        theSessionGateway(newTheSessionGateway);
        OutputStream _output = rh.createReply();
        return _output;
    }

    private OutputStream _OB_att_set_theSessionProvisioning(InputStream _input, ResponseHandler rh) {
        SessionProvisioning newTheSessionProvisioning = SessionProvisioningHelper.read(_input);
        theSessionProvisioning(newTheSessionProvisioning);
        OutputStream _output = rh.createReply();
        return _output;
    }

    private OutputStream _OB_att_set_theSessionProvisioning_142(InputStream _input, ResponseHandler rh) {
        SessionProvisioning_142 newTheSessionProvisioning_142 = SessionProvisioning_142Helper.read(_input);
        theSessionProvisioning_142(newTheSessionProvisioning_142);
        OutputStream _output = rh.createReply();
        return _output;
    }

    private OutputStream _OB_att_set_theTerminal(InputStream _input, ResponseHandler rh) {
        Terminal newTheTerminal = TerminalHelper.read(_input);
        theTerminal(newTheTerminal);
        OutputStream _output = rh.createReply();
        return _output;
    }

    /**
     * Operation methods wrap the reads, the call and reply creation in one try block. The normal
     * reply is created only after the operation returns. If one of the four listed user exceptions
     * is thrown, no normal reply exists yet, and an exception reply carrying that exception is
     * built instead.
     */
    private OutputStream _OB_op_addPrivateData(InputStream _input, ResponseHandler rh) {
        // Set to null only to satisfy definite assignment; the try path and every catch path
        // assign it before the return.
        OutputStream _output = null;
        byte[] privData;
        try {
            // The private data arrives as a raw byte sequence decoded by PrivateDataHelper.
            privData = PrivateDataHelper.read(_input);
            addPrivateData(privData);
            _output = rh.createReply();
        } catch(UnspecifiedException _ob_ex) {
            // The helper writes the exception into the exception reply so the client side can
            // raise the same type again.
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(OutOfService _ob_ex) {
            _output = rh.createExceptionReply();
            OutOfServiceHelper.write(_output, _ob_ex);
        } catch(ServantNotFound _ob_ex) {
            _output = rh.createExceptionReply();
            ServantNotFoundHelper.write(_output, _ob_ex);
        } catch(ProvisioningFailed _ob_ex) {
            _output = rh.createExceptionReply();
            ProvisioningFailedHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * Arguments are read in parameter order, which must match the order the client wrote them.
     * Swapping two reads would misinterpret the stream without any error here.
     */
    private OutputStream _OB_op_addResource(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        int serial__uniqueIdentifier;
        ResourceAllocator myAllocator;
        ResourceAttribute additionalAttributes;
        ResourceData resData;
        try {
            // An IDL long is 32 bits, so the identifier arrives as a Java int.
            serial__uniqueIdentifier = _input.read_long();
            myAllocator = ResourceAllocatorHelper.read(_input);
            additionalAttributes = ResourceAttributeHelper.read(_input);
            resData = ResourceDataHelper.read(_input);
            // The int result is written after createReply as a 32-bit long in the reply body; if
            // addResource throws, nothing of it is written.
            int _result = addResource(serial__uniqueIdentifier, myAllocator, additionalAttributes, resData);
            _output = rh.createReply();
            _output.write_long(_result);
        } catch(UnspecifiedException _ob_ex) {
            // All six declared exceptions are handled the same way, each with the helper of its
            // own type.
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(OutOfService _ob_ex) {
            _output = rh.createExceptionReply();
            OutOfServiceHelper.write(_output, _ob_ex);
        } catch(ProvisioningFailed _ob_ex) {
            _output = rh.createExceptionReply();
            ProvisioningFailedHelper.write(_output, _ob_ex);
        } catch(InvalidResource _ob_ex) {
            _output = rh.createExceptionReply();
            InvalidResourceHelper.write(_output, _ob_ex);
        } catch(ResourcePreviouslyDefined _ob_ex) {
            _output = rh.createExceptionReply();
            ResourcePreviouslyDefinedHelper.write(_output, _ob_ex);
        } catch(NoSuchResource _ob_ex) {
            _output = rh.createExceptionReply();
            NoSuchResourceHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * Takes a whole sequence in one call. Compared with addResource, it also declares
     * DuplicateServant and Unimplemented but not OutOfService.
     */
    private OutputStream _OB_op_addResources(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        ResourceAllocationStructure resources[];
        try {
            // No length check is done here, so an empty sequence reaches addResources as decoded.
            resources = ResourceAllocationStructuresHelper.read(_input);
            addResources(resources);
            _output = rh.createReply();
        } catch(DuplicateServant _ob_ex) {
            _output = rh.createExceptionReply();
            DuplicateServantHelper.write(_output, _ob_ex);
        } catch(ProvisioningFailed _ob_ex) {
            _output = rh.createExceptionReply();
            ProvisioningFailedHelper.write(_output, _ob_ex);
        } catch(Unimplemented _ob_ex) {
            _output = rh.createExceptionReply();
            UnimplementedHelper.write(_output, _ob_ex);
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(InvalidResource _ob_ex) {
            _output = rh.createExceptionReply();
            InvalidResourceHelper.write(_output, _ob_ex);
        } catch(NoSuchResource _ob_ex) {
            _output = rh.createExceptionReply();
            NoSuchResourceHelper.write(_output, _ob_ex);
        } catch(ResourcePreviouslyDefined _ob_ex) {
            _output = rh.createExceptionReply();
            ResourcePreviouslyDefinedHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * Same as addResources, plus a callback reference and an identifier string read after the
     * resource sequence, in that order. The normal reply is sent as soon as
     * addResourcesWithCallback returns.
     */
    private OutputStream _OB_op_addResourcesWithCallback(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        ResourceAllocationStructure resources[];
        SessionNegotiationCallback callback;
        String callbackId;
        try {
            resources = ResourceAllocationStructuresHelper.read(_input);
            callback = SessionNegotiationCallbackHelper.read(_input);
            callbackId = _input.read_string();
            addResourcesWithCallback(resources, callback, callbackId);
            _output = rh.createReply();
        } catch(DuplicateServant _ob_ex) {
            _output = rh.createExceptionReply();
            DuplicateServantHelper.write(_output, _ob_ex);
        } catch(ProvisioningFailed _ob_ex) {
            _output = rh.createExceptionReply();
            ProvisioningFailedHelper.write(_output, _ob_ex);
        } catch(Unimplemented _ob_ex) {
            _output = rh.createExceptionReply();
            UnimplementedHelper.write(_output, _ob_ex);
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(InvalidResource _ob_ex) {
            _output = rh.createExceptionReply();
            InvalidResourceHelper.write(_output, _ob_ex);
        } catch(NoSuchResource _ob_ex) {
            _output = rh.createExceptionReply();
            NoSuchResourceHelper.write(_output, _ob_ex);
        } catch(ResourcePreviouslyDefined _ob_ex) {
            _output = rh.createExceptionReply();
            ResourcePreviouslyDefinedHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * destroy takes no arguments, so nothing is read from _input; DestroyFailed and
     * UnspecifiedException are the only exceptions turned into replies.
     */
    private OutputStream _OB_op_destroy(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        try {
            destroy();
            _output = rh.createReply();
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(DestroyFailed _ob_ex) {
            _output = rh.createExceptionReply();
            DestroyFailedHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * reason is a 32-bit code and information is free text, both read before the call. Only
     * UnspecifiedException is declared here, while destroy also declares DestroyFailed.
     */
    private OutputStream _OB_op_destroyWithReason(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        int reason;
        String information;
        try {
            reason = _input.read_long();
            information = _input.read_string();
            destroyWithReason(reason, information);
            _output = rh.createReply();
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * No arguments; the returned administrative state enum is written with
     * AdministrativeStateHelper after the call succeeds.
     */
    private OutputStream _OB_op_getAdminState(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        try {
            AdministrativeState _result = getAdminState();
            _output = rh.createReply();
            AdministrativeStateHelper.write(_output, _result);
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * The timestamp is an out parameter: the holder is created here, filled by getCreateTime, and
     * its value written as a 64-bit long long. If the subclass never sets it, the Java default of
     * 0 is sent.
     */
    private OutputStream _OB_op_getCreateTime(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        LongHolder timeStamp;
        try {
            timeStamp = new LongHolder();
            getCreateTime(timeStamp);
            _output = rh.createReply();
            // Written only after createReply; if getCreateTime throws, the holder value is
            // discarded.
            _output.write_longlong(timeStamp.value);
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(Unimplemented _ob_ex) {
            _output = rh.createExceptionReply();
            UnimplementedHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * Same holder pattern as _OB_op_getCreateTime, for the last modification time.
     */
    private OutputStream _OB_op_getLastModifiedTime(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        LongHolder timeStamp;
        try {
            timeStamp = new LongHolder();
            getLastModifiedTime(timeStamp);
            _output = rh.createReply();
            _output.write_longlong(timeStamp.value);
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(Unimplemented _ob_ex) {
            _output = rh.createExceptionReply();
            UnimplementedHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * Same shape as _OB_op_getAdminState, for the operational state enum.
     */
    private OutputStream _OB_op_getOpState(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        try {
            OperationalState _result = getOpState();
            _output = rh.createReply();
            OperationalStateHelper.write(_output, _result);
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * No user exceptions are declared, so there is no try block. The result is a string sequence
     * written by StreamServiceListHelper, the helper setOrderedStreamServiceList decodes with.
     */
    private OutputStream _OB_op_getOrderedStreamServiceList(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        String _result[] = getOrderedStreamServiceList();
        _output = rh.createReply();
        StreamServiceListHelper.write(_output, _result);
        return _output;
    }

    /**
     * Five out parameters and no return value. A fresh holder set is created for each request, the
     * subclass fills them, and they are written in declared order: gui string, provisioning,
     * administrative state, operational state, session state.
     */
    private OutputStream _OB_op_getProvisioning(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        StringHolder guiStr;
        SessionProvisioningHolder session;
        AdministrativeStateHolder adminState;
        OperationalStateHolder opState;
        SessionStateHolder sessionState;
        try {
            guiStr = new StringHolder();
            session = new SessionProvisioningHolder();
            adminState = new AdministrativeStateHolder();
            opState = new OperationalStateHolder();
            sessionState = new SessionStateHolder();
            getProvisioning(guiStr, session, adminState, opState, sessionState);
            _output = rh.createReply();
            // The order of these five writes must match the order in which the client reads the
            // outs.
            _output.write_string(guiStr.value);
            SessionProvisioningHelper.write(_output, session.value);
            AdministrativeStateHelper.write(_output, adminState.value);
            OperationalStateHelper.write(_output, opState.value);
            SessionStateHelper.write(_output, sessionState.value);
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(ServantNotProvisioned _ob_ex) {
            _output = rh.createExceptionReply();
            ServantNotProvisionedHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * Mirror of _OB_op_getProvisioning that uses the _142 provisioning type and holder and also
     * declares Unimplemented.
     */
    private OutputStream _OB_op_getProvisioning_142(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        StringHolder guiStr;
        SessionProvisioning_142Holder session;
        AdministrativeStateHolder adminState;
        OperationalStateHolder opState;
        SessionStateHolder sessionState;
        try {
            guiStr = new StringHolder();
            session = new SessionProvisioning_142Holder();
            adminState = new AdministrativeStateHolder();
            opState = new OperationalStateHolder();
            sessionState = new SessionStateHolder();
            getProvisioning_142(guiStr, session, adminState, opState, sessionState);
            _output = rh.createReply();
            _output.write_string(guiStr.value);
            SessionProvisioning_142Helper.write(_output, session.value);
            AdministrativeStateHelper.write(_output, adminState.value);
            OperationalStateHelper.write(_output, opState.value);
            SessionStateHelper.write(_output, sessionState.value);
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(Unimplemented _ob_ex) {
            _output = rh.createExceptionReply();
            UnimplementedHelper.write(_output, _ob_ex);
        } catch(ServantNotProvisioned _ob_ex) {
            _output = rh.createExceptionReply();
            ServantNotProvisionedHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * The sequence is written with ResourcesHelper, not the aResource_def helper used for the
     * aResource attribute.
     */
    private OutputStream _OB_op_getResources(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        try {
            Resource _result[] = getResources();
            _output = rh.createReply();
            ResourcesHelper.write(_output, _result);
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(ServantNotProvisioned _ob_ex) {
            _output = rh.createExceptionReply();
            ServantNotProvisionedHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * The single argument is an administrative state enum. Besides UnspecifiedException, only
     * OutOfService is declared.
     */
    private OutputStream _OB_op_negotiateResources(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        AdministrativeState state;
        try {
            state = AdministrativeStateHelper.read(_input);
            negotiateResources(state);
            _output = rh.createReply();
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(OutOfService _ob_ex) {
            _output = rh.createExceptionReply();
            OutOfServiceHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * Reads identifier, state, terminal and asset id in that order; assetId is another 32-bit IDL
     * long. The operation returns nothing, so success is an empty reply.
     */
    private OutputStream _OB_op_provision(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        int serial__uniqueIdentifier;
        AdministrativeState siState;
        Terminal ipDevice;
        int assetId;
        try {
            serial__uniqueIdentifier = _input.read_long();
            siState = AdministrativeStateHelper.read(_input);
            ipDevice = TerminalHelper.read(_input);
            assetId = _input.read_long();
            provision(serial__uniqueIdentifier, siState, ipDevice, assetId);
            _output = rh.createReply();
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(InvalidStateChange _ob_ex) {
            _output = rh.createExceptionReply();
            InvalidStateChangeHelper.write(_output, _ob_ex);
        } catch(ServantNotFound _ob_ex) {
            _output = rh.createExceptionReply();
            ServantNotFoundHelper.write(_output, _ob_ex);
        } catch(ProvisioningFailed _ob_ex) {
            _output = rh.createExceptionReply();
            ProvisioningFailedHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * Differs from provision in its third and fourth arguments, a string asset name and a service
     * group instead of a terminal and numeric asset id. It also declares Unimplemented.
     */
    private OutputStream _OB_op_provision_142(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        int serial__uniqueIdentifier;
        AdministrativeState siState;
        String assetName;
        ServiceGroup myServiceGroup;
        try {
            serial__uniqueIdentifier = _input.read_long();
            siState = AdministrativeStateHelper.read(_input);
            assetName = _input.read_string();
            myServiceGroup = ServiceGroupHelper.read(_input);
            provision_142(serial__uniqueIdentifier, siState, assetName, myServiceGroup);
            _output = rh.createReply();
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(InvalidStateChange _ob_ex) {
            _output = rh.createExceptionReply();
            InvalidStateChangeHelper.write(_output, _ob_ex);
        } catch(ServantNotFound _ob_ex) {
            _output = rh.createExceptionReply();
            ServantNotFoundHelper.write(_output, _ob_ex);
        } catch(ProvisioningFailed _ob_ex) {
            _output = rh.createExceptionReply();
            ProvisioningFailedHelper.write(_output, _ob_ex);
        } catch(Unimplemented _ob_ex) {
            _output = rh.createExceptionReply();
            UnimplementedHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * Out-only string: the gui text placed in the holder by provisioningGui becomes the whole
     * reply body. NoGuiProvisioned is the declared way to report that there is none.
     */
    private OutputStream _OB_op_provisioningGui(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        StringHolder guiStr;
        try {
            guiStr = new StringHolder();
            provisioningGui(guiStr);
            _output = rh.createReply();
            _output.write_string(guiStr.value);
        } catch(NoGuiProvisioned _ob_ex) {
            _output = rh.createExceptionReply();
            NoGuiProvisionedHelper.write(_output, _ob_ex);
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * forDiscrimination is a 32-bit key read before the call. The reply carries no data on
     * success.
     */
    private OutputStream _OB_op_removeResource(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        int forDiscrimination;
        try {
            forDiscrimination = _input.read_long();
            removeResource(forDiscrimination);
            _output = rh.createReply();
        } catch(NoSuchResource _ob_ex) {
            _output = rh.createExceptionReply();
            NoSuchResourceHelper.write(_output, _ob_ex);
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        } catch(OutOfService _ob_ex) {
            _output = rh.createExceptionReply();
            OutOfServiceHelper.write(_output, _ob_ex);
        } catch(ProvisioningFailed _ob_ex) {
            _output = rh.createExceptionReply();
            ProvisioningFailedHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * InvalidStateChange reports a refused transition and is returned as an exception reply, like
     * UnspecifiedException.
     */
    private OutputStream _OB_op_setAdminState(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        AdministrativeState newState;
        try {
            newState = AdministrativeStateHelper.read(_input);
            setAdminState(newState);
            _output = rh.createReply();
        } catch(InvalidStateChange _ob_ex) {
            _output = rh.createExceptionReply();
            InvalidStateChangeHelper.write(_output, _ob_ex);
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        }
        return _output;
    }

    /**
     * setAsset declares no user exceptions, so its reads and call run outside any try block, and
     * anything thrown leaves _invoke.
     */
    private OutputStream _OB_op_setAsset(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        String key;
        String value;
        // key is read before value, matching their parameter order.
        key = _input.read_string();
        value = _input.read_string();
        setAsset(key, value);
        _output = rh.createReply();
        return _output;
    }

    /**
     * Like setAsset, this runs without a try block; the list is decoded with the same helper that
     * getOrderedStreamServiceList writes with.
     */
    private OutputStream _OB_op_setOrderedStreamServiceList(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        String orderedStreamServiceList[];
        orderedStreamServiceList = StreamServiceListHelper.read(_input);
        setOrderedStreamServiceList(orderedStreamServiceList);
        _output = rh.createReply();
        return _output;
    }

    /**
     * Same shape as _OB_op_provisioningGui, here for the status gui text.
     */
    private OutputStream _OB_op_statusGui(InputStream _input, ResponseHandler rh) {
        OutputStream _output = null;
        StringHolder guiStr;
        try {
            guiStr = new StringHolder();
            statusGui(guiStr);
            _output = rh.createReply();
            _output.write_string(guiStr.value);
        } catch(NoGuiProvisioned _ob_ex) {
            _output = rh.createExceptionReply();
            NoGuiProvisionedHelper.write(_output, _ob_ex);
        } catch(UnspecifiedException _ob_ex) {
            _output = rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _ob_ex);
        }
        return _output;
    }
}
