/*
 * Server-side skeleton for ContentStoreFactory. The ORB hands each incoming request to _invoke
 * with the operation name, and _invoke finds a private handler by binary search over a sorted name
 * table. Each handler unmarshals the arguments from the request stream in declaration order and
 * calls the abstract operation that a concrete subclass supplies. It then marshals either the
 * result and out values into a normal reply, or a declared user exception into an exception reply.
 * The repository ID list tells the POA which interfaces the servant supports, and _this narrows
 * the servant's reference to a typed ContentStoreFactory.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.ContentModule.ContentStoreFactoryPackage.aContentStore_defHelper;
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

abstract public class ContentStoreFactoryPOA
    extends Servant
    implements InvokeHandler, ContentStoreFactoryOperations
{
    /**
     * Repository IDs of the supported interfaces, the most derived first. _all_interfaces returns
     * this one static array for every POA and object ID, so altering it would affect every servant
     * of this class.
     */
    static final String _ob_ids_[] = {
        "IDL:isa.quaradex.com/ContentModule/ContentStoreFactory:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0",
    };
    /**
     * Gets this servant's reference from the Servant base class and converts it with the helper's
     * narrow. narrow casts directly when it can and otherwise wraps the reference's delegate in a
     * stub.
     */
    public ContentStoreFactory _this()
    {
        return ContentStoreFactoryHelper.narrow(super._this_object());
    }
    /**
     * Same as _this() but passes the given ORB to the base-class lookup.
     */
    public ContentStoreFactory _this(ORB orb)
    {
        return ContentStoreFactoryHelper.narrow(super._this_object(orb));
    }
    /**
     * Ignores both arguments; the answer depends only on the class.
     */
    public String[] _all_interfaces (POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }
    /**
     * Entry point the ORB calls for each request; it returns the reply stream built by the
     * matching handler.
     */
    public OutputStream _invoke (String method, InputStream _is, ResponseHandler rh)
    {
        // Names must stay sorted by String.compareTo for the binary search, and each position must
        // match its case label below. Attribute accessors start with '_', which sorts before
        // lowercase letters, so they come first. Adding an operation means inserting it in order
        // and renumbering every later case.
        String ops[] = {
            "_get_aContentStore",
            "_get_name",
            "_set_aContentStore",
            "createServant",
            "destroy",
            "find",
            "getAdminState",
            "getCreateTime",
            "getLastModifiedTime",
            "getOpState",
            "list",
            "provisioningGui",
            "removeServant",
            "setAdminState",
            "statusGui",
        };
        int begin = 0;
        int end = ops.length;
        int index = -1;
        // Trace for method "find": begin 0, end 15, middle 7 is "getCreateTime", which compares
        // greater, so end becomes 7. Middle 3 is "createServant", which compares less, so begin
        // becomes 4. Middle 5 is "find", so index is 5.
        while (begin < end)
            {
                int middle = (begin + end) / 2;
                int compare = ops[middle].compareTo(method);
                if (compare == 0)
                    {
                        index = middle;
                        break;
                    }
                else if (compare > 0)
                    {
                        end = middle;
                    }
                else
                    {
                        begin = middle + 1;
                    }
            }
        // An unknown name leaves index at -1, matches no case, and falls through to the
        // BAD_OPERATION below.
        switch (index)
            {
            case 0:
                return _OB_att_get_aContentStore(_is, rh);
            case 1:
                return _OB_att_get_name(_is, rh);
            case 2:
                return _OB_att_set_aContentStore(_is, rh);
            case 3:
                return _OB_op_createServant(_is, rh);
            case 4:
                return _OB_op_destroy(_is, rh);
            case 5:
                return _OB_op_find(_is, rh);
            case 6:
                return _OB_op_getAdminState(_is, rh);
            case 7:
                return _OB_op_getCreateTime(_is, rh);
            case 8:
                return _OB_op_getLastModifiedTime(_is, rh);
            case 9:
                return _OB_op_getOpState(_is, rh);
            case 10:
                return _OB_op_list(_is, rh);
            case 11:
                return _OB_op_provisioningGui(_is, rh);
            case 12:
                return _OB_op_removeServant(_is, rh);
            case 13:
                return _OB_op_setAdminState(_is, rh);
            case 14:
                return _OB_op_statusGui(_is, rh);
            }
        throw new BAD_OPERATION();
    }
    /**
     * Attribute getter: there are no arguments to read, and the whole ContentStore sequence is
     * written through the sequence helper.
     */
    private OutputStream _OB_att_get_aContentStore (InputStream _is, ResponseHandler rh)
    {
        ContentStore tmp[] = aContentStore();
        OutputStream _os = rh.createReply();
        aContentStore_defHelper.write(_os, tmp);
        return _os;
    }
    /**
     * Attribute getter for name, written with write_string.
     */
    private OutputStream _OB_att_get_name (InputStream _is, ResponseHandler rh)
    {
        String tmp = name();
        OutputStream _os = rh.createReply();
        _os.write_string(tmp);
        return _os;
    }
    /**
     * Attribute setter: the sequence is unmarshalled before the setter runs, and the reply carries
     * no body.
     */
    private OutputStream _OB_att_set_aContentStore (InputStream _is, ResponseHandler rh)
    {
        aContentStore(aContentStore_defHelper.read(_is));
        return rh.createReply();
    }
    /**
     * Reads the name string, calls createServant and writes the returned reference. Each of the
     * five declared exceptions becomes an exception reply carrying that exception. Any other
     * exception leaves this method and _invoke and reaches the ORB.
     */
    private OutputStream _OB_op_createServant (InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        ServantBase _r = null;
        try
            {
                String a0;
                a0 = _is.read_string();
                _r = createServant(a0);
                // The reply stream is created only after the call returns, so an exception thrown
                // by the operation never leaves a half-written normal reply.
                _os = rh.createReply();
                ServantBaseHelper.write(_os, _r);
            }
        catch (DuplicateServant _ex)
            {
                _os = rh.createExceptionReply();
                DuplicateServantHelper.write(_os, _ex);
            }
        catch (ServantCreateFailed _ex)
            {
                _os = rh.createExceptionReply();
                ServantCreateFailedHelper.write(_os, _ex);
            }
        catch (OutOfService _ex)
            {
                _os = rh.createExceptionReply();
                OutOfServiceHelper.write(_os, _ex);
            }
        catch (UnspecifiedException _ex)
            {
                _os = rh.createExceptionReply();
                UnspecifiedExceptionHelper.write(_os, _ex);
            }
        catch (InvalidName _ex)
            {
                _os = rh.createExceptionReply();
                InvalidNameHelper.write(_os, _ex);
            }
        return _os;
    }
    /**
     * No arguments and no result, so success is an empty reply.
     */
    private OutputStream _OB_op_destroy (InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        try
            {
                destroy();
                _os = rh.createReply();
            }
        catch (UnspecifiedException _ex)
            {
                _os = rh.createExceptionReply();
                UnspecifiedExceptionHelper.write(_os, _ex);
            }
        catch (DestroyFailed _ex)
            {
                _os = rh.createExceptionReply();
                DestroyFailedHelper.write(_os, _ex);
            }
        return _os;
    }
    /**
     * Reads the name and replies with the found reference; NameNotFound and UnspecifiedException
     * each become an exception reply.
     */
    private OutputStream _OB_op_find (InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        ServantBase _r = null;
        try
            {
                String a0;
                a0 = _is.read_string();
                _r = find(a0);
                _os = rh.createReply();
                ServantBaseHelper.write(_os, _r);
            }
        catch (NameNotFound _ex)
            {
                _os = rh.createExceptionReply();
                NameNotFoundHelper.write(_os, _ex);
            }
        catch (UnspecifiedException _ex)
            {
                _os = rh.createExceptionReply();
                UnspecifiedExceptionHelper.write(_os, _ex);
            }
        return _os;
    }
    /**
     * No arguments; the returned state is marshalled through its helper.
     */
    private OutputStream _OB_op_getAdminState (InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        AdministrativeState _r;
        try
            {
                _r = getAdminState();
                _os = rh.createReply();
                AdministrativeStateHelper.write(_os, _r);
            }
        catch (UnspecifiedException _ex)
            {
                _os = rh.createExceptionReply();
                UnspecifiedExceptionHelper.write(_os, _ex);
            }
        return _os;
    }
    /**
     * The operation fills an out parameter, so a fresh LongHolder is passed in and its value is
     * copied out and sent as a 64-bit longlong. The initial 0 is never sent, because a throw skips
     * the reply write.
     */
    private OutputStream _OB_op_getCreateTime (InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        long a0_ = 0;
        try
            {
                LongHolder _h0 = new LongHolder();
                getCreateTime(_h0);
                a0_= _h0.value;
                _os = rh.createReply();
                _os.write_longlong(a0_);
            }
        catch (UnspecifiedException _ex)
            {
                _os = rh.createExceptionReply();
                UnspecifiedExceptionHelper.write(_os, _ex);
            }
        catch (Unimplemented _ex)
            {
                _os = rh.createExceptionReply();
                UnimplementedHelper.write(_os, _ex);
            }
        return _os;
    }
    /**
     * Uses the same holder pattern as getCreateTime, this time for the last-modified time.
     */
    private OutputStream _OB_op_getLastModifiedTime (InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        long a0_ = 0;
        try
            {
                LongHolder _h0 = new LongHolder();
                getLastModifiedTime(_h0);
                a0_= _h0.value;
                _os = rh.createReply();
                _os.write_longlong(a0_);
            }
        catch (UnspecifiedException _ex)
            {
                _os = rh.createExceptionReply();
                UnspecifiedExceptionHelper.write(_os, _ex);
            }
        catch (Unimplemented _ex)
            {
                _os = rh.createExceptionReply();
                UnimplementedHelper.write(_os, _ex);
            }
        return _os;
    }
    /**
     * Same shape as getAdminState, for the operational state.
     */
    private OutputStream _OB_op_getOpState (InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        OperationalState _r;
        try
            {
                _r = getOpState();
                _os = rh.createReply();
                OperationalStateHelper.write(_os, _r);
            }
        catch (UnspecifiedException _ex)
            {
                _os = rh.createExceptionReply();
                UnspecifiedExceptionHelper.write(_os, _ex);
            }
        return _os;
    }
    /**
     * The unsigned 32-bit count is read into a Java int, so counts above 2147483647 arrive
     * negative. list fills two out holders, and both go into the reply in order: the sequence
     * first, then the iterator reference.
     */
    private OutputStream _OB_op_list (InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        try
            {
                int a0;
                a0 = _is.read_ulong();
                ServantBaseListHolder a1 = new ServantBaseListHolder();
                ServantBaseIteratorHolder a2 = new ServantBaseIteratorHolder();
                list(a0, a1, a2);
                _os = rh.createReply();
                ServantBaseListHelper.write(_os, a1.value);
                ServantBaseIteratorHelper.write(_os, a2.value);
            }
        catch (UnspecifiedException _ex)
            {
                _os = rh.createExceptionReply();
                UnspecifiedExceptionHelper.write(_os, _ex);
            }
        catch (InvalidCount _ex)
            {
                _os = rh.createExceptionReply();
                InvalidCountHelper.write(_os, _ex);
            }
        return _os;
    }
    /**
     * The out string comes back through a StringHolder and is written with write_string.
     * NoGuiProvisioned becomes an exception reply instead.
     */
    private OutputStream _OB_op_provisioningGui (InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        try
            {
                StringHolder a0 = new StringHolder();
                provisioningGui(a0);
                _os = rh.createReply();
                _os.write_string(a0.value);
            }
        catch (NoGuiProvisioned _ex)
            {
                _os = rh.createExceptionReply();
                NoGuiProvisionedHelper.write(_os, _ex);
            }
        catch (UnspecifiedException _ex)
            {
                _os = rh.createExceptionReply();
                UnspecifiedExceptionHelper.write(_os, _ex);
            }
        return _os;
    }
    /**
     * Reads the target reference through ServantBaseHelper, so the operation receives a typed
     * reference, possibly a stub. Success replies with no body, and each of the four declared
     * exceptions becomes an exception reply.
     */
    private OutputStream _OB_op_removeServant (InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        try
            {
                ServantBase a0;
                a0 = ServantBaseHelper.read(_is);
                removeServant(a0);
                _os = rh.createReply();
            }
        catch (ServantNotFound _ex)
            {
                _os = rh.createExceptionReply();
                ServantNotFoundHelper.write(_os, _ex);
            }
        catch (OutOfService _ex)
            {
                _os = rh.createExceptionReply();
                OutOfServiceHelper.write(_os, _ex);
            }
        catch (UnspecifiedException _ex)
            {
                _os = rh.createExceptionReply();
                UnspecifiedExceptionHelper.write(_os, _ex);
            }
        catch (DestroyFailed _ex)
            {
                _os = rh.createExceptionReply();
                DestroyFailedHelper.write(_os, _ex);
            }
        return _os;
    }
    /**
     * Unmarshals the new state through its helper before calling setAdminState. A rejected change
     * comes back as an InvalidStateChange exception reply.
     */
    private OutputStream _OB_op_setAdminState (InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        try
            {
                AdministrativeState a0;
                a0 = AdministrativeStateHelper.read(_is);
                setAdminState(a0);
                _os = rh.createReply();
            }
        catch (InvalidStateChange _ex)
            {
                _os = rh.createExceptionReply();
                InvalidStateChangeHelper.write(_os, _ex);
            }
        catch (UnspecifiedException _ex)
            {
                _os = rh.createExceptionReply();
                UnspecifiedExceptionHelper.write(_os, _ex);
            }
        return _os;
    }
    /**
     * Same holder pattern as provisioningGui, for the status GUI string.
     */
    private OutputStream _OB_op_statusGui (InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        try
            {
                StringHolder a0 = new StringHolder();
                statusGui(a0);
                _os = rh.createReply();
                _os.write_string(a0.value);
            }
        catch (NoGuiProvisioned _ex)
            {
                _os = rh.createExceptionReply();
                NoGuiProvisionedHelper.write(_os, _ex);
            }
        catch (UnspecifiedException _ex)
            {
                _os = rh.createExceptionReply();
                UnspecifiedExceptionHelper.write(_os, _ex);
            }
        return _os;
    }
}
