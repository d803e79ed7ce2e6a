/*
 * Server-side skeleton for ModApplication. The ORB hands each incoming request to _invoke by
 * operation name, and _invoke finds that name in a sorted table and dispatches on its index to one
 * private handler. Each handler unmarshals the arguments, calls the matching abstract operation
 * that a concrete subclass implements, and writes the result and out values into a normal reply,
 * or a declared user exception into an exception reply. Attribute access arrives as _get_ and
 * _set_ operations, and the servant reports its repository ids so the ORB can answer type queries.
 */
package com.quaradex.isa.ModApplicationModule;

import com.quaradex.isa.ApplicationModule.ApplicationPackage.aContentStore_defHelper;
import com.quaradex.isa.ApplicationModule.ApplicationPackage.aService_defHelper;
import com.quaradex.isa.ApplicationModule.CouldNotResolve;
import com.quaradex.isa.ApplicationModule.CouldNotResolveHelper;
import com.quaradex.isa.ApplicationModule.Service;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreSequenceHelper;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ProductModule.ProductHelper;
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
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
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
 * Subclasses supply the behaviour by implementing ModApplicationOperations; this class only
 * translates between request streams and those calls.
 */
public abstract class ModApplicationPOA extends Servant implements
   InvokeHandler, ModApplicationOperations {
    /**
     * Returns a typed reference to this servant by narrowing the generic object reference obtained
     * from the base Servant.
     */
    public ModApplication _this() {
        return ModApplicationHelper.narrow(super._this_object());
    }

    /**
     * Same as _this(), but the reference is obtained through the given ORB.
     */
    public ModApplication _this(ORB orb) {
        return ModApplicationHelper.narrow(super._this_object(orb));
    }

    /**
     * The ModApplication id comes first, followed by the other ids this servant also answers to;
     * _all_interfaces reports exactly this list.
     */
    final static String[] _ob_ids_ = {
        "IDL:isa.quaradex.com/ModApplicationModule/ModApplication:1.0",
        "IDL:isa.quaradex.com/ApplicationModule/Application:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0",
    };

    /**
     * Ignores the adapter and object id, so every object served by this servant reports the same
     * ids.
     */
    public String[] _all_interfaces(POA adapter, byte[] objectId) {
        return _ob_ids_;
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
    {
        // Must stay sorted by String.compareTo for the binary search below, and each entry's
        // position is its case number in the switch, so a new operation has to be inserted in
        // order and the cases after it renumbered. Names starting with an underscore sort first
        // because '_' (95) is below every lowercase letter.
        String[] methods = {
            "_get_aContentStore",
            "_get_aService",
            "_get_name",
            "_get_theProduct",
            "_set_aContentStore",
            "_set_aService",
            "_set_theProduct",
            "createServant",
            "describeAsset",
            "destroy",
            "find",
            "findContentStore",
            "getAdminState",
            "getCreateTime",
            "getLastModifiedTime",
            "getOpState",
            "list",
            "provision",
            "provisioningGui",
            "removeServant",
            "setAdminState",
            "statusGui"
        };

        // Binary search over the sorted operation names; upper bound is exclusive
        int match = -1;
        // For example, looking up find among the 22 names: index 11 holds findContentStore, which
        // sorts after find, so upper becomes 11; index 5 holds _set_aService, which sorts before,
        // so lower becomes 6; index 8 holds describeAsset, so lower becomes 9; index 10 holds
        // find, and match is 10.
        int lower = 0;
        int upper = methods.length;

        while (lower < upper) {
            // lower and upper never exceed 22 here, so the sum cannot overflow.
            int index = (lower + upper) / 2;
            int comp = methods[index].compareTo(method);
            if (comp == 0) {
                match = index;
                break;
            }
            if (comp > 0) {
               // Any match lies below index, so index becomes the new exclusive bound.
               upper = index;
            } else {
                // Everything up to index sorts before the name, so the search resumes just past
                // it.
                lower = index + 1;
            }
        }

        // A name that is not in the table leaves match at -1 and falls through to the default,
        // which answers with the system exception BAD_OPERATION.
        switch (match) {
            case 0:
                return _OB_att_get_aContentStore(input, handler);
            case 1:
                return _OB_att_get_aService(input, handler);
            case 2:
                return _OB_att_get_name(input, handler);
            case 3:
                return _OB_att_get_theProduct(input, handler);
            case 4:
                return _OB_att_set_aContentStore(input, handler);
            case 5:
                return _OB_att_set_aService(input, handler);
            case 6:
                return _OB_att_set_theProduct(input, handler);
            case 7:
                return _OB_op_createServant(input, handler);
            case 8:
                return _OB_op_describeAsset(input, handler);
            case 9:
                return _OB_op_destroy(input, handler);
            case 10:
                return _OB_op_find(input, handler);
            case 11:
                return _OB_op_findContentStore(input, handler);
            case 12:
                return _OB_op_getAdminState(input, handler);
            case 13:
                return _OB_op_getCreateTime(input, handler);
            case 14:
                return _OB_op_getLastModifiedTime(input, handler);
            case 15:
                return _OB_op_getOpState(input, handler);
            case 16:
                return _OB_op_list(input, handler);
            case 17:
                return _OB_op_provision(input, handler);
            case 18:
                return _OB_op_provisioningGui(input, handler);
            case 19:
                return _OB_op_removeServant(input, handler);
            case 20:
                return _OB_op_setAdminState(input, handler);
            case 21:
                return _OB_op_statusGui(input, handler);
            default:
                throw new BAD_OPERATION();
        }
    }

    /**
     * Attribute getters take no arguments, so the request stream is not read; the value is fetched
     * before the reply is created and is written through the sequence helper.
     */
    private OutputStream _OB_att_get_aContentStore(InputStream input, ResponseHandler handler) {
        ContentStore[] value = aContentStore();
        // Creating the reply only after the getter returns means an exception from the subclass
        // leaves no half-built reply behind.
        OutputStream output = handler.createReply();
        aContentStore_defHelper.write(output, value);
        return output;
    }

    /**
     * Same shape as the aContentStore getter, using the Service sequence helper.
     */
    private OutputStream _OB_att_get_aService(InputStream input, ResponseHandler handler) {
        Service[] value = aService();
        OutputStream output = handler.createReply();
        aService_defHelper.write(output, value);
        return output;
    }

    /**
     * The name goes out as a plain IDL string.
     */
    private OutputStream _OB_att_get_name(InputStream input, ResponseHandler handler) {
        String value = name();
        OutputStream output = handler.createReply();
        output.write_string(value);
        return output;
    }

    /**
     * The Product value is marshalled through ProductHelper.
     */
    private OutputStream _OB_att_get_theProduct(InputStream input, ResponseHandler handler) {
        Product value = theProduct();
        OutputStream output = handler.createReply();
        ProductHelper.write(output, value);
        return output;
    }

    /**
     * Setters unmarshal the new value first, pass it to the subclass, and send an empty reply
     * because attribute writes return nothing.
     */
    private OutputStream _OB_att_set_aContentStore(InputStream input, ResponseHandler handler) {
        ContentStore[] value = aContentStore_defHelper.read(input);
        aContentStore(value);
        return handler.createReply();
    }

    private OutputStream _OB_att_set_aService(InputStream input, ResponseHandler handler) {
        Service[] value = aService_defHelper.read(input);
        aService(value);
        return handler.createReply();
    }

    private OutputStream _OB_att_set_theProduct(InputStream input, ResponseHandler handler) {
        Product value = ProductHelper.read(input);
        theProduct(value);
        return handler.createReply();
    }

    /**
     * The reply is created only after createServant returns, so a declared exception thrown by it
     * can still be answered with an exception reply; output is assigned on exactly one of those
     * paths before it is returned.
     */
    private OutputStream _OB_op_createServant(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            java.lang.String instanceName = input.read_string();

            ServantBase _ob_result =
                createServant(instanceName);

            output = handler.createReply();
            // The created servant goes back to the caller as a ServantBase object reference.
            com.quaradex.isa.ServerModule.ServantBaseHelper.write(
                output, _ob_result);
        } catch (DuplicateServant e) {
            output = handler.createExceptionReply();
            DuplicateServantHelper.write(output, e);
        } catch (ServantCreateFailed e) {
            output = handler.createExceptionReply();
            ServantCreateFailedHelper.write(output, e);
        } catch (OutOfService e) {
            output = handler.createExceptionReply();
            OutOfServiceHelper.write(output, e);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        } catch (InvalidName e) {
            output = handler.createExceptionReply();
            InvalidNameHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_describeAsset(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            Asset asset = AssetHelper.read(input);

            // memento is an out parameter: the subclass fills the holder, and its value is the
            // only content of the normal reply.
            StringHolder memento = new StringHolder();

            describeAsset(asset, memento);

            output = handler.createReply();
            output.write_string(memento.value);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        } catch (Unimplemented e) {
            output = handler.createExceptionReply();
            UnimplementedHelper.write(output, e);
        } catch (ServantNotFound e) {
            output = handler.createExceptionReply();
            ServantNotFoundHelper.write(output, e);
        }

        return output;
    }

    /**
     * destroy takes no arguments and returns nothing, so a successful call yields an empty normal
     * reply.
     */
    private OutputStream _OB_op_destroy(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            destroy();
            output = handler.createReply();
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        } catch (DestroyFailed e) {
            output = handler.createExceptionReply();
            DestroyFailedHelper.write(output, e);
        }

        return output;
    }

    /**
     * Reads the instance name, then returns the ServantBase reference from find or one of its two
     * declared exceptions.
     */
    private OutputStream _OB_op_find(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            java.lang.String instanceName = input.read_string();

            ServantBase _ob_result =
                find(instanceName);

            output = handler.createReply();
            com.quaradex.isa.ServerModule.ServantBaseHelper.write(
                output, _ob_result);
        } catch (NameNotFound e) {
            output = handler.createExceptionReply();
            NameNotFoundHelper.write(output, e);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_findContentStore(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            // The metadata list is read inline as the only argument; the result goes back through
            // ContentStoreSequenceHelper, not the aContentStore_defHelper used by the attribute
            // getter.
            ContentStore[] _ob_result =
                findContentStore(MetadataListHelper.read(input));

            output = handler.createReply();
            ContentStoreSequenceHelper.write(output, _ob_result);
        } catch (CouldNotResolve e) {
            output = handler.createExceptionReply();
            CouldNotResolveHelper.write(output, e);
        } catch (OutOfService e) {
            output = handler.createExceptionReply();
            OutOfServiceHelper.write(output, e);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        } catch (ServantNotProvisioned e) {
            output = handler.createExceptionReply();
            ServantNotProvisionedHelper.write(output, e);
        }

        return output;
    }

    /**
     * The enum result is marshalled through AdministrativeStateHelper; the only declared failure
     * is UnspecifiedException.
     */
    private OutputStream _OB_op_getAdminState(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            AdministrativeState _ob_result =
                getAdminState();

            output = handler.createReply();
            com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(
                output, _ob_result);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_getCreateTime(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            // time is an out parameter filled by the subclass and written as a 64-bit long long; a
            // holder left untouched sends its default of 0.
            LongHolder time = new LongHolder();

            getCreateTime(time);

            output = handler.createReply();
            output.write_longlong(time.value);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        } catch (Unimplemented e) {
            output = handler.createExceptionReply();
            UnimplementedHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_getLastModifiedTime(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            LongHolder time = new LongHolder();

            // Same handling as getCreateTime, for the last-modified time.
            getLastModifiedTime(time);

            output = handler.createReply();
            output.write_longlong(time.value);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        } catch (Unimplemented e) {
            output = handler.createExceptionReply();
            UnimplementedHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_getOpState(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            OperationalState _ob_result =
                getOpState();

            output = handler.createReply();
            // OperationalStateHelper is written with its full package name because only
            // OperationalState itself is imported.
            com.quaradex.isa.ServerModule.OperationalStateHelper.write(
                output, _ob_result);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_list(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            // howMany is an IDL unsigned long held in a Java int, so a value above 2147483647
            // arrives negative; the handler passes it to list unchanged, and an InvalidCount
            // thrown there goes back as an exception reply.
            int howMany = input.read_ulong();

            ServantBaseListHolder ob_list = new ServantBaseListHolder();
            ServantBaseIteratorHolder iterator = new ServantBaseIteratorHolder();

            // list fills two out parameters, a batch of servants and an iterator, and both are
            // written in that order, so the client must read them in the same order.
            list(howMany, ob_list, iterator);

            output = handler.createReply();
            com.quaradex.isa.ServerModule.ServantBaseListHelper.write(
                output, ob_list.value);
            com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.write(
                output, iterator.value);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        } catch (InvalidCount e) {
            output = handler.createExceptionReply();
            InvalidCountHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_provision(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        // provision declares no user exception here, so the argument is read and the call made
        // outside any try; a successful call gets an empty reply, and any exception propagates out
        // of _invoke.
        provision(ModApplicationProvisioningListHelper.read(input));

        output = handler.createReply();
        return output;
    }

    private OutputStream _OB_op_provisioningGui(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            StringHolder memento = new StringHolder();

            // The subclass supplies the GUI memento string or throws NoGuiProvisioned, which is
            // sent back as an exception reply.
            provisioningGui(memento);

            output = handler.createReply();
            output.write_string(memento.value);
        } catch (NoGuiProvisioned e) {
            output = handler.createExceptionReply();
            NoGuiProvisionedHelper.write(output, e);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_removeServant(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            // The servant to remove arrives as an object reference read through ServantBaseHelper.
            ServantBase servantBase = ServantBaseHelper.read(input);

            removeServant(servantBase);

            output = handler.createReply();
        } catch (ServantNotFound e) {
            output = handler.createExceptionReply();
            ServantNotFoundHelper.write(output, e);
        } catch (OutOfService e) {
            output = handler.createExceptionReply();
            OutOfServiceHelper.write(output, e);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        } catch (DestroyFailed e) {
            output = handler.createExceptionReply();
            DestroyFailedHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_setAdminState(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            // The requested state is unmarshalled before setAdminState runs, so a bad argument
            // fails before the subclass sees it; a refused change comes back as
            // InvalidStateChange.
            AdministrativeState state = AdministrativeStateHelper.read(input);

            setAdminState(state);

            output = handler.createReply();
        } catch (InvalidStateChange e) {
            output = handler.createExceptionReply();
            InvalidStateChangeHelper.write(output, e);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_statusGui(InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;

        try {
            StringHolder memento = new StringHolder();

            // Mirrors provisioningGui, returning the status memento string in the reply.
            statusGui(memento);

            output = handler.createReply();
            output.write_string(memento.value);
        } catch (NoGuiProvisioned e) {
            output = handler.createExceptionReply();
            NoGuiProvisionedHelper.write(output, e);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

}
