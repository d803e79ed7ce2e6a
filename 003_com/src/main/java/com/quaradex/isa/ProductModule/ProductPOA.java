/*
 * Server-side skeleton that turns an incoming CORBA request into a call on the abstract
 * ProductOperations methods a subclass implements. _invoke finds the operation name in a sorted
 * table by binary search, and the index it finds selects a private dispatcher in the switch. Each
 * dispatcher reads the in-arguments from the request stream in signature order and calls the
 * operation. It then asks the ResponseHandler for a normal reply and writes the result and
 * out-values, or, for a declared user exception, builds an exception reply carrying that
 * exception. Names not in the table end in BAD_OPERATION.
 */
package com.quaradex.isa.ProductModule;

import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.ApplicationHelper;
import com.quaradex.isa.ProductModule.ProductPackage.aPackage_defHelper;
import com.quaradex.isa.ProductModule.ProductPackage.anApplication_defHelper;
import com.quaradex.isa.ProviderModule.Provider;
import com.quaradex.isa.ProviderModule.ProviderHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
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
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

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

public abstract class ProductPOA extends Servant implements ProductOperations, InvokeHandler {

    /**
     * Obtains this servant's object reference through the Servant base and narrows it to the
     * Product interface, so callers get a typed reference.
     */
    public Product _this() {
        return ProductHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but uses the given ORB to obtain the reference.
     */
    public Product _this(ORB orb) {
        return ProductHelper.narrow(super._this_object(orb));
    }

    /**
     * Repository IDs this servant supports, most-derived first; the second entry lists the
     * ServantBase interface, matching the ServantBaseOperations that ProductOperations extends.
     */
    static final String[] _ob_ids_ = {
        "IDL:isa.quaradex.com/ProductModule/Product:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
    };

    /**
     * Returns the same shared static array for every POA and object ID, so the answer does not
     * depend on which object this servant incarnates; callers must not modify it, since that would
     * change it for all.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    /**
     * Entry point for each request on this servant; it returns the reply stream built by whichever
     * dispatcher the operation name selects.
     */
    public OutputStream _invoke(String opName, InputStream _input, ResponseHandler handler) {
        // The table must stay in ascending String.compareTo order, where '_' sorts before
        // lowercase letters, because the binary search below relies on it; each index is also the
        // case number in the switch, so inserting a name means renumbering every case after it.
        String[] methodNames = new String[] {
            "_get_aPackage",
            "_get_anApplication",
            "_get_name",
            "_get_theProductFactory",
            "_get_theProductProvisioning",
            "_set_aPackage",
            "_set_anApplication",
            "_set_theProductFactory",
            "_set_theProductProvisioning",
            "addApplication",
            "destroy",
            "getAdminState",
            "getApplication",
            "getCreateTime",
            "getLastModifiedTime",
            "getOpState",
            "getProvisioning",
            "provision",
            "provisioningGui",
            "removeApplication",
            "setAdminState",
            "setProvider",
            "statusGui"
        };

        // Stays -1 when the name is not found, which falls through to the default branch.
        int _opNum = -1;
        // Half-open binary search over [left, right). Example for "provision": left 0, right 23,
        // middle 11 gives "getAdminState", which sorts lower, so left becomes 12; middle (12+23)/2
        // = 17 matches, so _opNum is 17.
        for (int left = 0, right = methodNames.length; left < right;) {
            int middle = (left + right)/2;
            int compared = methodNames[middle].compareTo(opName);
            
            if (compared == 0) {
                _opNum = middle;
                break;
            }
            
            // A table entry greater than opName means any match lies below middle, so middle
            // itself becomes the new exclusive upper bound.
            if (compared > 0) {
                right = middle;
            } else {
                left = middle + 1;
            }
        }

        // Each case number is the table index of the operation name; attribute reads and writes
        // arrive under the _get_ and _set_ names listed in the table.
        switch (_opNum) {
            case 0:
                return _OB_att_get_aPackage(_input, handler);
            case 1:
                return _OB_att_get_anApplication(_input, handler);
            case 2:
                return _OB_att_get_name(_input, handler);
            case 3:
                return _OB_att_get_theProductFactory(_input, handler);
            case 4:
                return _OB_att_get_theProductProvisioning(_input, handler);
            case 5:
                return _OB_att_set_aPackage(_input, handler);
            case 6:
                return _OB_att_set_anApplication(_input, handler);
            case 7:
                return _OB_att_set_theProductFactory(_input, handler);
            case 8:
                return _OB_att_set_theProductProvisioning(_input, handler);
            case 9:
                return _OB_op_addApplication(_input, handler);
            case 10:
                return _OB_op_destroy(_input, handler);
            case 11:
                return _OB_op_getAdminState(_input, handler);
            case 12:
                return _OB_op_getApplication(_input, handler);
            case 13:
                return _OB_op_getCreateTime(_input, handler);
            case 14:
                return _OB_op_getLastModifiedTime(_input, handler);
            case 15:
                return _OB_op_getOpState(_input, handler);
            case 16:
                return _OB_op_getProvisioning(_input, handler);
            case 17:
                return _OB_op_provision(_input, handler);
            case 18:
                return _OB_op_provisioningGui(_input, handler);
            case 19:
                return _OB_op_removeApplication(_input, handler);
            case 20:
                return _OB_op_setAdminState(_input, handler);
            case 21:
                return _OB_op_setProvider(_input, handler);
            case 22:
                return _OB_op_statusGui(_input, handler);
            // Reached only when the name is absent from the table; the standard CORBA system
            // exception for an unknown operation is thrown instead of a user exception.
            default:
                throw new BAD_OPERATION();
        }
    }

    // Internal operation dispatchers
    private OutputStream _OB_att_get_aPackage(InputStream _input, ResponseHandler handler) {
        // Attribute getters read nothing from _input, since an attribute read has no arguments;
        // the value is fetched before the reply is created and then written with the matching
        // helper.
        com.quaradex.isa.PackageModule.Package[] _result = aPackage();
        OutputStream _output = handler.createReply();
        aPackage_defHelper.write(_output, _result);
        return _output;
    }

    private OutputStream _OB_att_get_anApplication(InputStream _input, ResponseHandler handler) {
        Application[] _result = anApplication();
        OutputStream _output = handler.createReply();
        anApplication_defHelper.write(_output, _result);
        return _output;
    }

    private OutputStream _OB_att_get_name(InputStream _input, ResponseHandler handler) {
        // name() is not declared in ProductOperations, so it comes from the inherited
        // ServantBaseOperations.
        String _result = name();
        OutputStream _output = handler.createReply();
        _output.write_string(_result);
        return _output;
    }

    private OutputStream _OB_att_get_theProductFactory(InputStream _input, ResponseHandler handler) {
        ProductFactory _result = theProductFactory();
        OutputStream _output = handler.createReply();
        ProductFactoryHelper.write(_output, _result);
        return _output;
    }

    private OutputStream _OB_att_get_theProductProvisioning(InputStream _input, ResponseHandler handler) {
        ProductProvisioning _result = theProductProvisioning();
        OutputStream _output = handler.createReply();
        ProductProvisioningHelper.write(_output, _result);
        return _output;
    }

    private OutputStream _OB_att_set_aPackage(InputStream _input, ResponseHandler handler) {
        // Setters decode the new value first, apply it, and then send a reply with an empty body
        // because a setter returns nothing.
        com.quaradex.isa.PackageModule.Package[] _arg = aPackage_defHelper.read(_input);
        aPackage(_arg);
        OutputStream _output = handler.createReply();
        return _output;
    }

    private OutputStream _OB_att_set_anApplication(InputStream _input, ResponseHandler handler) {
        Application[] _arg = anApplication_defHelper.read(_input);
        anApplication(_arg);
        OutputStream _output = handler.createReply();
        return _output;
    }

    private OutputStream _OB_att_set_theProductFactory(InputStream _input, ResponseHandler handler) {
        ProductFactory _arg = ProductFactoryHelper.read(_input);
        theProductFactory(_arg);
        OutputStream _output = handler.createReply();
        return _output;
    }

    private OutputStream _OB_att_set_theProductProvisioning(InputStream _input, ResponseHandler handler) {
        ProductProvisioning _arg = ProductProvisioningHelper.read(_input);
        theProductProvisioning(_arg);
        OutputStream _output = handler.createReply();
        return _output;
    }

    private OutputStream _OB_op_addApplication(InputStream _input, ResponseHandler handler) {
        Application _arg0 = null;
        try {
            _arg0 = ApplicationHelper.read(_input);
            // The reply is created only after the call returns normally; if addApplication throws,
            // control jumps to a catch that builds an exception reply instead, so a failure never
            // starts a normal reply.
            addApplication(_arg0);
            OutputStream _output = handler.createReply();
            return _output;
        } catch (ServantNotFound _exception) {
            OutputStream _output = handler.createExceptionReply();
            ServantNotFoundHelper.write(_output, _exception);
            return _output;
        } catch (OutOfService _exception) {
            OutputStream _output = handler.createExceptionReply();
            OutOfServiceHelper.write(_output, _exception);
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        }
    }

    private OutputStream _OB_op_destroy(InputStream _input, ResponseHandler handler) {
        try {
            // destroy takes no arguments and returns nothing, so success is an empty reply;
            // DestroyFailed and UnspecifiedException become exception replies.
            destroy();
            OutputStream _output = handler.createReply();
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        } catch (DestroyFailed _exception) {
            OutputStream _output = handler.createExceptionReply();
            DestroyFailedHelper.write(_output, _exception);
            return _output;
        }
    }

    private OutputStream _OB_op_getAdminState(InputStream _input, ResponseHandler handler) {
        try {
            AdministrativeState _result = getAdminState();
            OutputStream _output = handler.createReply();
            AdministrativeStateHelper.write(_output, _result);
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        }
    }

    private OutputStream _OB_op_getApplication(InputStream _input, ResponseHandler handler) {
        try {
            // The returned Application reference is marshalled with ApplicationHelper;
            // ApplicationNotInstalled is one of the three exception replies this operation can
            // produce.
            Application _result = getApplication();
            OutputStream _output = handler.createReply();
            ApplicationHelper.write(_output, _result);
            return _output;
        } catch (ApplicationNotInstalled _exception) {
            OutputStream _output = handler.createExceptionReply();
            ApplicationNotInstalledHelper.write(_output, _exception);
            return _output;
        } catch (OutOfService _exception) {
            OutputStream _output = handler.createExceptionReply();
            OutOfServiceHelper.write(_output, _exception);
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        }
    }

    private OutputStream _OB_op_getCreateTime(InputStream _input, ResponseHandler handler) {
        try {
            // The LongHolder is the out-parameter that getCreateTime fills; its 64-bit value is
            // written as an IDL long long, and an Unimplemented thrown by the implementation is
            // sent back as an exception reply.
            LongHolder theCreateTime = new LongHolder();
            getCreateTime(theCreateTime);
            OutputStream _output = handler.createReply();
            _output.write_longlong(theCreateTime.value);
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        } catch (Unimplemented _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnimplementedHelper.write(_output, _exception);
            return _output;
        }
    }

    private OutputStream _OB_op_getLastModifiedTime(InputStream _input, ResponseHandler handler) {
        try {
            // Same pattern as getCreateTime, applied to the last-modified time.
            LongHolder theLastModifiedTime = new LongHolder();
            getLastModifiedTime(theLastModifiedTime);
            OutputStream _output = handler.createReply();
            _output.write_longlong(theLastModifiedTime.value);
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        } catch (Unimplemented _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnimplementedHelper.write(_output, _exception);
            return _output;
        }
    }

    private OutputStream _OB_op_getOpState(InputStream _input, ResponseHandler handler) {
        try {
            OperationalState _result = getOpState();
            OutputStream _output = handler.createReply();
            OperationalStateHelper.write(_output, _result);
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        }
    }

    private OutputStream _OB_op_getProvisioning(InputStream _input, ResponseHandler handler) {
        try {
            // Fresh holders receive the four out-values; they are written in parameter order (API
            // name, provisioning, operational state, administrative state), and the client must
            // read them back in that same order.
            StringHolder theApiName = new StringHolder();
            ProductProvisioningHolder aProvisioning = new ProductProvisioningHolder();
            OperationalStateHolder theOperState = new OperationalStateHolder();
            AdministrativeStateHolder theAdminState = new AdministrativeStateHolder();
            getProvisioning(theApiName, aProvisioning, theOperState, theAdminState);
            OutputStream _output = handler.createReply();
            _output.write_string(theApiName.value);
            ProductProvisioningHelper.write(_output, aProvisioning.value);
            OperationalStateHelper.write(_output, theOperState.value);
            AdministrativeStateHelper.write(_output, theAdminState.value);
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        } catch (ServantNotProvisioned _exception) {
            OutputStream _output = handler.createExceptionReply();
            ServantNotProvisionedHelper.write(_output, _exception);
            return _output;
        }
    }

    private OutputStream _OB_op_provision(InputStream _input, ResponseHandler handler) {
        ProductProvisioning _arg0 = null;
        AdministrativeState _arg1 = null;
        try {
            // Arguments are read in signature order, provisioning struct before administrative
            // state, because the stream holds them in the order the client wrote them.
            _arg0 = ProductProvisioningHelper.read(_input);
            _arg1 = AdministrativeStateHelper.read(_input);
            provision(_arg0, _arg1);
            OutputStream _output = handler.createReply();
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        } catch (ProvisioningFailed _exception) {
            OutputStream _output = handler.createExceptionReply();
            ProvisioningFailedHelper.write(_output, _exception);
            return _output;
        } catch (InvalidStateChange _exception) {
            OutputStream _output = handler.createExceptionReply();
            InvalidStateChangeHelper.write(_output, _exception);
            return _output;
        }
    }

    private OutputStream _OB_op_provisioningGui(InputStream _input, ResponseHandler handler) {
        try {
            // The URL comes back through a StringHolder out-parameter and is written as the only
            // reply value; NoGuiProvisioned becomes an exception reply.
            StringHolder theURL = new StringHolder();
            provisioningGui(theURL);
            OutputStream _output = handler.createReply();
            _output.write_string(theURL.value);
            return _output;
        } catch (NoGuiProvisioned _exception) {
            OutputStream _output = handler.createExceptionReply();
            NoGuiProvisionedHelper.write(_output, _exception);
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        }
    }

    private OutputStream _OB_op_removeApplication(InputStream _input, ResponseHandler handler) {
        Application _arg0 = null;
        try {
            // Mirrors addApplication, but reports ApplicationNotInstalled where addApplication
            // reports ServantNotFound.
            _arg0 = ApplicationHelper.read(_input);
            removeApplication(_arg0);
            OutputStream _output = handler.createReply();
            return _output;
        } catch (ApplicationNotInstalled _exception) {
            OutputStream _output = handler.createExceptionReply();
            ApplicationNotInstalledHelper.write(_output, _exception);
            return _output;
        } catch (OutOfService _exception) {
            OutputStream _output = handler.createExceptionReply();
            OutOfServiceHelper.write(_output, _exception);
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        }
    }

    private OutputStream _OB_op_setAdminState(InputStream _input, ResponseHandler handler) {
        AdministrativeState _arg0 = null;
        try {
            // The requested state is decoded with AdministrativeStateHelper; an InvalidStateChange
            // from the implementation is returned as an exception reply.
            _arg0 = AdministrativeStateHelper.read(_input);
            setAdminState(_arg0);
            OutputStream _output = handler.createReply();
            return _output;
        } catch (InvalidStateChange _exception) {
            OutputStream _output = handler.createExceptionReply();
            InvalidStateChangeHelper.write(_output, _exception);
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        }
    }

    private OutputStream _OB_op_setProvider(InputStream _input, ResponseHandler handler) {
        Provider _arg0 = null;
        try {
            // The Provider object reference is decoded before the call; ServantNotFound and
            // UnspecifiedException are the exception replies it can produce.
            _arg0 = ProviderHelper.read(_input);
            setProvider(_arg0);
            OutputStream _output = handler.createReply();
            return _output;
        } catch (ServantNotFound _exception) {
            OutputStream _output = handler.createExceptionReply();
            ServantNotFoundHelper.write(_output, _exception);
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        }
    }

    private OutputStream _OB_op_statusGui(InputStream _input, ResponseHandler handler) {
        try {
            // Built like provisioningGui, with the status URL as the single out-value.
            StringHolder theURL = new StringHolder();
            statusGui(theURL);
            OutputStream _output = handler.createReply();
            _output.write_string(theURL.value);
            return _output;
        } catch (NoGuiProvisioned _exception) {
            OutputStream _output = handler.createExceptionReply();
            NoGuiProvisionedHelper.write(_output, _exception);
            return _output;
        } catch (UnspecifiedException _exception) {
            OutputStream _output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, _exception);
            return _output;
        }
    }

} // ProductPOA
