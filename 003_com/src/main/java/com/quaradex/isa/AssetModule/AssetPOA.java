/*
 * Serves remote calls on an asset object over CORBA: the ORB hands _invoke an operation name and
 * the encoded arguments, and _invoke finds that name by binary search in a sorted table and uses
 * its index to pick a private handler. Each handler decodes its arguments from the input stream in
 * declared order and calls the matching abstract AssetOperations method, which a subclass
 * implements. It then writes the result and out parameters into a reply stream taken from the
 * ResponseHandler. Declared user exceptions from the implementation are caught and written into an
 * exception reply instead. The class holds no state of its own beyond the static list of
 * repository IDs.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.AssetModule.AssetPackage.aChildAsset_defHelper;
import com.quaradex.isa.AssetModule.AssetPackage.aContent_defHelper;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentListHelper;
import com.quaradex.isa.ContentModule.ContentListHolder;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.MetadataModule.MetadataListHolder;
import com.quaradex.isa.MetadataModule.MetadataSetHelper;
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
import com.quaradex.isa.SessionModule.InvalidServiceGroup;
import com.quaradex.isa.SessionModule.InvalidServiceGroupHelper;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHelper;
import com.quaradex.isa.StreamModule.Stream;
import com.quaradex.isa.StreamModule.StreamHelper;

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
 * Skeleton base for asset servants: a subclass supplies every AssetOperations method, and this
 * class turns incoming requests into calls on them. Being abstract, it cannot be registered with a
 * POA until those methods exist.
 */
public abstract class AssetPOA extends Servant
        implements AssetOperations, InvokeHandler {

    /**
     * Repository IDs the servant reports, most derived interface first and the ServantBase
     * interface it inherits second; a client's type check against either ID succeeds for this
     * servant.
     */
    static final String[] _ob_ids_ = {
        "IDL:isa.quaradex.com/AssetModule/Asset:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
    };

    /**
     * Gets the object reference for this servant from the POA machinery and narrows it to the
     * Asset interface, so callers get a typed reference instead of a plain CORBA object.
     */
    public Asset _this() {
        return AssetHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but the reference is obtained through the given ORB, for a
     * servant that has not yet been associated with one.
     */
    public Asset _this(ORB orb) {
        return AssetHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both the POA and the object ID and returns the shared static array itself, not a
     * copy, so every object incarnated by this servant reports the same two interfaces.
     */
    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    /**
     * Entry point the ORB calls for every request; the returned stream is the reply, either normal
     * or carrying an exception, that the ORB sends back to the client.
     */
    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        // The binary search below depends on this table being in ascending String.compareTo order,
        // where '_' sorts before any lowercase letter, so the attribute accessors come first. A
        // case in the switch is the position of a name here, so adding or reordering an entry
        // means renumbering every case after it.
        final String[] _ob_names = {"_get_aChildAsset", "_get_aContent", "_get_name",
            "_get_theAssetFactory", "_get_theMetadataList", "_get_theParentAsset",
            "_set_aChildAsset", "_set_aContent", "_set_theAssetFactory",
            "_set_theMetadataList", "_set_theParentAsset", "addAsset",
            "destroy", "getAdminState", "getAssetData",
            "getAssetDetails", "getAssetGroupID", "getAssetProvisioning",
            "getCreateTime", "getLastModifiedTime", "getMetadata",
            "getN2BBAssetVersion", "getOpState", "locateContent",
            "logPurchase", "play", "provisionAsset",
            "provisioningGui", "removeAsset", "returnContents",
            "setAdminState", "setAssetGroupID", "statusGui"};


        // Half-open search range [left, right) over the names; index stays -1 unless an exact
        // match is found.
        int _ob_left = 0;
        int _ob_right = _ob_names.length;
        int _ob_index = -1;

        while (_ob_left < _ob_right) {
            // Left plus right never goes past twice the table length (33 entries), so the midpoint
            // sum cannot overflow here.
            int _ob_m = (_ob_left + _ob_right) / 2;

            // Worked example for "play": the range starts as [0,33), m=16 gives "getAssetGroupID",
            // which sorts lower, so left becomes 17; then m=25 gives "play" and the index is 25. A
            // name not in the table shrinks the range to empty and leaves the index at -1.
            int _ob_res = _ob_names[_ob_m].compareTo(method);
            if (_ob_res == 0) {
                _ob_index = _ob_m;
                break;
            } else if (_ob_res > 0) {
                _ob_right = _ob_m;
            } else {
                _ob_left = _ob_m + 1;
            }
        }

        // Each case number equals the position of the operation name in the table above; index 0
        // to 10 are attribute get/set accessors, 11 to 32 are operations.
        switch (_ob_index) {
            case 0:
                return _OB_att_get_aChildAsset(input, handler);

            case 1:
                return _OB_att_get_aContent(input, handler);

            case 2:
                return _OB_att_get_name(input, handler);

            case 3:
                return _OB_att_get_theAssetFactory(input, handler);

            case 4:
                return _OB_att_get_theMetadataList(input, handler);

            case 5:
                return _OB_att_get_theParentAsset(input, handler);

            case 6:
                return _OB_att_set_aChildAsset(input, handler);

            case 7:
                return _OB_att_set_aContent(input, handler);

            case 8:
                return _OB_att_set_theAssetFactory(input, handler);

            case 9:
                return _OB_att_set_theMetadataList(input, handler);

            case 10:
                return _OB_att_set_theParentAsset(input, handler);

            case 11:
                return _OB_op_addAsset(input, handler);

            case 12:
                return _OB_op_destroy(input, handler);

            case 13:
                return _OB_op_getAdminState(input, handler);

            case 14:
                return _OB_op_getAssetData(input, handler);

            case 15:
                return _OB_op_getAssetDetails(input, handler);

            case 16:
                return _OB_op_getAssetGroupID(input, handler);

            case 17:
                return _OB_op_getAssetProvisioning(input, handler);

            case 18:
                return _OB_op_getCreateTime(input, handler);

            case 19:
                return _OB_op_getLastModifiedTime(input, handler);

            case 20:
                return _OB_op_getMetadata(input, handler);

            case 21:
                return _OB_op_getN2BBAssetVersion(input, handler);

            case 22:
                return _OB_op_getOpState(input, handler);

            case 23:
                return _OB_op_locateContent(input, handler);

            case 24:
                return _OB_op_logPurchase(input, handler);

            case 25:
                return _OB_op_play(input, handler);

            case 26:
                return _OB_op_provisionAsset(input, handler);

            case 27:
                return _OB_op_provisioningGui(input, handler);

            case 28:
                return _OB_op_removeAsset(input, handler);

            case 29:
                return _OB_op_returnContents(input, handler);

            case 30:
                return _OB_op_setAdminState(input, handler);

            case 31:
                return _OB_op_setAssetGroupID(input, handler);

            case 32:
                return _OB_op_statusGui(input, handler);

            // Reached only when the search found no name (index -1), so any unknown operation is
            // answered with the standard CORBA BAD_OPERATION system exception.
            default:
                throw new BAD_OPERATION();
        }
    }

    /**
     * Attribute getters take no arguments, so the input stream goes unread; the value from the
     * subclass is written into a normal reply with the matching sequence or reference helper.
     */
    private OutputStream _OB_att_get_aChildAsset(InputStream in, ResponseHandler handler) {
        Asset[] _result = aChildAsset();
        OutputStream out = handler.createReply();
        aChildAsset_defHelper.write(out, _result);
        return out;
    }

    private OutputStream _OB_att_get_aContent(InputStream in, ResponseHandler handler) {
        Content[] _result = aContent();
        OutputStream out = handler.createReply();
        aContent_defHelper.write(out, _result);
        return out;
    }

    /**
     * Writes the name as a CORBA string into the reply.
     */
    private OutputStream _OB_att_get_name(InputStream in, ResponseHandler handler) {
        String _result = name();
        OutputStream out = handler.createReply();
        out.write_string(_result);
        return out;
    }

    private OutputStream _OB_att_get_theAssetFactory(InputStream in, ResponseHandler handler) {
        AssetFactory _result = theAssetFactory();
        OutputStream out = handler.createReply();
        AssetFactoryHelper.write(out, _result);
        return out;
    }

    private OutputStream _OB_att_get_theMetadataList(InputStream in, ResponseHandler handler) {
        MetadataList _result = theMetadataList();
        OutputStream out = handler.createReply();
        MetadataListHelper.write(out, _result);
        return out;
    }

    private OutputStream _OB_att_get_theParentAsset(InputStream in, ResponseHandler handler) {
        Asset _result = theParentAsset();
        OutputStream out = handler.createReply();
        AssetHelper.write(out, _result);
        return out;
    }

    /**
     * Attribute setters decode one value, pass it to the subclass, and answer with an empty normal
     * reply; an exception from the decode or the setter leaves the method without creating any
     * reply.
     */
    private OutputStream _OB_att_set_aChildAsset(InputStream in, ResponseHandler handler) {
        Asset[] _param = aChildAsset_defHelper.read(in);
        aChildAsset(_param);
        OutputStream out = handler.createReply();
        return out;
    }

    private OutputStream _OB_att_set_aContent(InputStream in, ResponseHandler handler) {
        Content[] _param = aContent_defHelper.read(in);
        aContent(_param);
        OutputStream out = handler.createReply();
        return out;
    }

    private OutputStream _OB_att_set_theAssetFactory(InputStream in, ResponseHandler handler) {
        AssetFactory _param = AssetFactoryHelper.read(in);
        theAssetFactory(_param);
        OutputStream out = handler.createReply();
        return out;
    }

    private OutputStream _OB_att_set_theMetadataList(InputStream in, ResponseHandler handler) {
        MetadataList _param = MetadataListHelper.read(in);
        theMetadataList(_param);
        OutputStream out = handler.createReply();
        return out;
    }

    private OutputStream _OB_att_set_theParentAsset(InputStream in, ResponseHandler handler) {
        Asset _param = AssetHelper.read(in);
        theParentAsset(_param);
        OutputStream out = handler.createReply();
        return out;
    }

    /**
     * Decodes the asset reference to add and hands it to the implementation. The four declared
     * exceptions, including a cycle report, each produce an exception reply with only that
     * exception encoded in it.
     */
    private OutputStream _OB_op_addAsset(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        Asset o = null;
        // The read sits inside the try, but only the listed user exceptions are caught; a failure
        // while decoding propagates out of _invoke unchanged.
        try {
            o = AssetHelper.read(in);
            addAsset(o);
            // The reply is created only after addAsset returns, so a thrown exception never leaves
            // a half-built normal reply.
            out = handler.createReply();
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        } catch (ServantNotFound exception1) {
            out = handler.createExceptionReply();
            ServantNotFoundHelper.write(out, exception1);
        } catch (ProvisioningFailed exception2) {
            out = handler.createExceptionReply();
            ProvisioningFailedHelper.write(out, exception2);
        } catch (AssetCycle exception3) {
            out = handler.createExceptionReply();
            AssetCycleHelper.write(out, exception3);
        }
        // On each path shown, out has been set by exactly one of createReply or
        // createExceptionReply before it is returned.
        return out;
    }

    /**
     * Takes no arguments; a successful destroy answers with an empty reply, while
     * UnspecifiedException or DestroyFailed is encoded into an exception reply.
     */
    private OutputStream _OB_op_destroy(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        try {
            destroy();
            out = handler.createReply();
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        } catch (DestroyFailed exception1) {
            out = handler.createExceptionReply();
            DestroyFailedHelper.write(out, exception1);
        }
        return out;
    }

    /**
     * The state is encoded only after the implementation returns it, inside the same try, so an
     * UnspecifiedException replaces the whole reply with an exception reply.
     */
    private OutputStream _OB_op_getAdminState(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        AdministrativeState _result = null;
        try {
            _result = getAdminState();
            out = handler.createReply();
            AdministrativeStateHelper.write(out, _result);
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        }
        return out;
    }

    /**
     * No user exceptions are handled here: the implementation's AssetData is written straight into
     * a normal reply, and anything it throws propagates out of _invoke.
     */
    private OutputStream _OB_op_getAssetData(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        AssetData _result = null;
        _result = getAssetData();
        out = handler.createReply();
        AssetDataHelper.write(out, _result);
        return out;
    }

    private OutputStream _OB_op_getAssetDetails(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        AssetWithRelations _result = null;
        try {
            _result = getAssetDetails();
            out = handler.createReply();
            AssetWithRelationsHelper.write(out, _result);
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        }
        return out;
    }

    /**
     * The service group name is read before the implementation is called, and the returned ID is
     * written as a CORBA string; no exception reply is produced here.
     */
    private OutputStream _OB_op_getAssetGroupID(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        String serviceGroupName = in.read_string();
        String _result = null;
        _result = getAssetGroupID(serviceGroupName);
        out = handler.createReply();
        out.write_string(_result);
        return out;
    }

    /**
     * Holders start empty for each of the seven out parameters; the implementation fills them, and
     * their values are then written in the order they are declared.
     */
    private OutputStream _OB_op_getAssetProvisioning(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        StringHolder openGrpUrl = new StringHolder();
        MetadataListHolder theAssetMetadata = new MetadataListHolder();
        ContentListHolder assetContent = new ContentListHolder();
        AssetHolder parentAsset = new AssetHolder();
        AssetListHolder childAssets = new AssetListHolder();
        OperationalStateHolder theAssetOpState = new OperationalStateHolder();
        AdministrativeStateHolder theAssetAdminState = new AdministrativeStateHolder();
        try {
            // All seven holders are passed in one call, so the implementation sets every out value
            // before any of them is encoded.
            getAssetProvisioning(openGrpUrl, theAssetMetadata, assetContent, parentAsset, childAssets, theAssetOpState, theAssetAdminState);
            out = handler.createReply();
            // The client decodes these seven values in this same order: URL, metadata, contents,
            // parent, children, operational state, administrative state. Changing the order here
            // breaks every caller.
            out.write_string(openGrpUrl.value);
            MetadataListHelper.write(out, theAssetMetadata.value);
            ContentListHelper.write(out, assetContent.value);
            AssetHelper.write(out, parentAsset.value);
            AssetListHelper.write(out, childAssets.value);
            OperationalStateHelper.write(out, theAssetOpState.value);
            AdministrativeStateHelper.write(out, theAssetAdminState.value);
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        } catch (ServantNotProvisioned exception1) {
            out = handler.createExceptionReply();
            ServantNotProvisionedHelper.write(out, exception1);
        }
        return out;
    }

    /**
     * The creation time comes back through a LongHolder out parameter and is written as a 64-bit
     * longlong; Unimplemented lets a subclass refuse the operation with a distinct exception
     * reply.
     */
    private OutputStream _OB_op_getCreateTime(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        LongHolder creationTime = new LongHolder();
        try {
            getCreateTime(creationTime);
            out = handler.createReply();
            out.write_longlong(creationTime.value);
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        } catch (Unimplemented exception1) {
            out = handler.createExceptionReply();
            UnimplementedHelper.write(out, exception1);
        }
        return out;
    }

    /**
     * Same pattern as getCreateTime, but for the last-modified time, including the Unimplemented
     * exception reply.
     */
    private OutputStream _OB_op_getLastModifiedTime(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        LongHolder modifiedTime = new LongHolder();
        try {
            getLastModifiedTime(modifiedTime);
            out = handler.createReply();
            out.write_longlong(modifiedTime.value);
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        } catch (Unimplemented exception1) {
            out = handler.createExceptionReply();
            UnimplementedHelper.write(out, exception1);
        }
        return out;
    }

    private OutputStream _OB_op_getMetadata(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        Metadata[] _result = null;
        try {
            _result = getMetadata();
            out = handler.createReply();
            // The metadata array is encoded with the set helper, not the list helper used by the
            // theMetadataList attribute, so the client decodes it as that set type.
            MetadataSetHelper.write(out, _result);
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        }
        return out;
    }

    /**
     * The version is written as a CORBA long, which is 32 bits and matches the Java int; nothing
     * is caught, so exceptions propagate out of _invoke.
     */
    private OutputStream _OB_op_getN2BBAssetVersion(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        int _result = 0;
        _result = getN2BBAssetVersion();
        out = handler.createReply();
        out.write_long(_result);
        return out;
    }

    private OutputStream _OB_op_getOpState(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        OperationalState _result = null;
        try {
            _result = getOpState();
            out = handler.createReply();
            OperationalStateHelper.write(out, _result);
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        }
        return out;
    }

    /**
     * The single argument is a 32-bit long read before the try; the Content reference the
     * implementation returns goes back as the reply.
     */
    private OutputStream _OB_op_locateContent(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        int _rate = in.read_long();
        Content _result = null;
        try {
            // Four declared exceptions can replace the result: unspecified, out of service,
            // content not found, and an invalid service group from the session module.
            _result = locateContent(_rate);
            out = handler.createReply();
            ContentHelper.write(out, _result);
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        } catch (OutOfService exception1) {
            out = handler.createExceptionReply();
            OutOfServiceHelper.write(out, exception1);
        } catch (ContentNotFound exception2) {
            out = handler.createExceptionReply();
            ContentNotFoundHelper.write(out, exception2);
        } catch (InvalidServiceGroup exception3) {
            out = handler.createExceptionReply();
            InvalidServiceGroupHelper.write(out, exception3);
        }
        return out;
    }

    /**
     * Both strings are read in the order the client sent them, buyer first, then assets; on
     * success the reply is empty.
     */
    private OutputStream _OB_op_logPurchase(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        String _buyer = in.read_string();
        String _assets = in.read_string();
        try {
            logPurchase(_buyer, _assets);
            out = handler.createReply();
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        } catch (OutOfService exception1) {
            out = handler.createExceptionReply();
            OutOfServiceHelper.write(out, exception1);
        } catch (ServantNotFound exception2) {
            out = handler.createExceptionReply();
            ServantNotFoundHelper.write(out, exception2);
        } catch (Unimplemented exception3) {
            out = handler.createExceptionReply();
            UnimplementedHelper.write(out, exception3);
        }
        return out;
    }

    /**
     * The session reference and then the 32-bit id are decoded in that order before the call; the
     * Stream reference returned by play is written into the reply.
     */
    private OutputStream _OB_op_play(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        Session session = SessionHelper.read(in);
        int id = in.read_long();
        Stream _result = null;
        try {
            // Five declared exceptions, out of service, not found, play failed, stream failed and
            // unspecified, each get their own exception reply.
            _result = play(session, id);
            out = handler.createReply();
            StreamHelper.write(out, _result);
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        } catch (OutOfService exception1) {
            out = handler.createExceptionReply();
            OutOfServiceHelper.write(out, exception1);
        } catch (ServantNotFound exception2) {
            out = handler.createExceptionReply();
            ServantNotFoundHelper.write(out, exception2);
        } catch (PlayFailed exception3) {
            out = handler.createExceptionReply();
            PlayFailedHelper.write(out, exception3);
        } catch (StreamFailed exception4) {
            out = handler.createExceptionReply();
            StreamFailedHelper.write(out, exception4);
        }
        return out;
    }

    /**
     * The requested administrative state is decoded inside the try, then passed to provisionAsset;
     * InvalidStateChange and ProvisioningFailed are reported separately from the generic
     * exception.
     */
    private OutputStream _OB_op_provisionAsset(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        AdministrativeState _admin_state = null;
        try {
            _admin_state = AdministrativeStateHelper.read(in);
            provisionAsset(_admin_state);
            out = handler.createReply();
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        } catch (InvalidStateChange exception1) {
            out = handler.createExceptionReply();
            InvalidStateChangeHelper.write(out, exception1);
        } catch (ProvisioningFailed exception2) {
            out = handler.createExceptionReply();
            ProvisioningFailedHelper.write(out, exception2);
        }
        return out;
    }

    /**
     * The GUI reference comes back through a StringHolder out parameter; NoGuiProvisioned tells
     * the client that no such GUI exists for this asset.
     */
    private OutputStream _OB_op_provisioningGui(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        StringHolder provisioningGuiReference = new StringHolder();
        try {
            provisioningGui(provisioningGuiReference);
            out = handler.createReply();
            out.write_string(provisioningGuiReference.value);
        } catch (NoGuiProvisioned exception) {
            out = handler.createExceptionReply();
            NoGuiProvisionedHelper.write(out, exception);
        } catch (UnspecifiedException exception1) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception1);
        }
        return out;
    }

    /**
     * Mirror of addAsset without the cycle or provisioning exceptions: only unspecified and
     * not-found failures are encoded into exception replies.
     */
    private OutputStream _OB_op_removeAsset(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        Asset o = null;
        try {
            o = AssetHelper.read(in);
            removeAsset(o);
            out = handler.createReply();
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        } catch (ServantNotFound exception1) {
            out = handler.createExceptionReply();
            ServantNotFoundHelper.write(out, exception1);
        }
        return out;
    }

    /**
     * Writes the contents with the content list helper, the same encoding used for the asset
     * content out parameter of getAssetProvisioning.
     */
    private OutputStream _OB_op_returnContents(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        Content _result[] = null;
        try {
            _result = returnContents();
            out = handler.createReply();
            ContentListHelper.write(out, _result);
        } catch (UnspecifiedException exception) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception);
        }
        return out;
    }

    /**
     * Decodes the new state and asks the implementation to switch to it; a rejected transition
     * comes back as InvalidStateChange, not as a generic exception.
     */
    private OutputStream _OB_op_setAdminState(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        AdministrativeState newState = null;
        try {
            newState = AdministrativeStateHelper.read(in);
            setAdminState(newState);
            out = handler.createReply();
        } catch (InvalidStateChange exception) {
            out = handler.createExceptionReply();
            InvalidStateChangeHelper.write(out, exception);
        } catch (UnspecifiedException exception1) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception1);
        }
        return out;
    }

    /**
     * Two strings are read in order, service group name then new ID, and the reply is empty; no
     * user exceptions are handled, so failures propagate out of _invoke.
     */
    private OutputStream _OB_op_setAssetGroupID(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        String serviceGroupName = in.read_string();
        String newAssetGroupID = in.read_string();
        setAssetGroupID(serviceGroupName, newAssetGroupID);
        out = handler.createReply();
        return out;
    }

    /**
     * Same shape as provisioningGui, but for the status GUI reference, including the
     * NoGuiProvisioned exception reply.
     */
    private OutputStream _OB_op_statusGui(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        StringHolder statusGuiReference = new StringHolder();
        try {
            statusGui(statusGuiReference);
            out = handler.createReply();
            out.write_string(statusGuiReference.value);
        } catch (NoGuiProvisioned exception) {
            out = handler.createExceptionReply();
            NoGuiProvisionedHelper.write(out, exception);
        } catch (UnspecifiedException exception1) {
            out = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(out, exception1);
        }
        return out;
    }

}  // class AssetPOA
