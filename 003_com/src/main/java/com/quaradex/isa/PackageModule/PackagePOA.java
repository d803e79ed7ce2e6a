/*
 * Receives remote calls for the Package interface on the server side and turns each one into a
 * call on the abstract operation methods that a concrete subclass supplies. _invoke finds the
 * operation name in a sorted table by binary search, then switches on the found index to one
 * private handler per attribute accessor or operation. Each handler reads its in arguments from
 * the request stream in declared order and calls the matching method on this. It then asks the
 * ResponseHandler for a normal reply holding the result and out values, or for an exception reply
 * holding a declared user exception. The repository id table tells the POA which interfaces the
 * servant supports, and the _this methods turn the servant back into a typed Package reference.
 */
package com.quaradex.isa.PackageModule;

import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetCycle;
import com.quaradex.isa.AssetModule.AssetCycleHelper;
import com.quaradex.isa.AssetModule.AssetData;
import com.quaradex.isa.AssetModule.AssetDataHelper;
import com.quaradex.isa.AssetModule.AssetFactory;
import com.quaradex.isa.AssetModule.AssetFactoryHelper;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.AssetModule.AssetHolder;
import com.quaradex.isa.AssetModule.AssetListHelper;
import com.quaradex.isa.AssetModule.AssetListHolder;
import com.quaradex.isa.AssetModule.AssetPackage.aChildAsset_defHelper;
import com.quaradex.isa.AssetModule.AssetPackage.aContent_defHelper;
import com.quaradex.isa.AssetModule.AssetWithRelations;
import com.quaradex.isa.AssetModule.AssetWithRelationsHelper;
import com.quaradex.isa.AssetModule.ContentNotFound;
import com.quaradex.isa.AssetModule.ContentNotFoundHelper;
import com.quaradex.isa.AssetModule.PlayFailed;
import com.quaradex.isa.AssetModule.PlayFailedHelper;
import com.quaradex.isa.AssetModule.StreamFailed;
import com.quaradex.isa.AssetModule.StreamFailedHelper;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentListHelper;
import com.quaradex.isa.ContentModule.ContentListHolder;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.MetadataModule.MetadataListHolder;
import com.quaradex.isa.MetadataModule.MetadataSetHelper;
import com.quaradex.isa.PackageModule.PackagePackage.aProduct_defHelper;
import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ProductModule.ProductListHelper;
import com.quaradex.isa.ProductModule.ProductListHolder;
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
 * Server-side skeleton that dispatches incoming requests on the Package interface to the PackageOperations methods.
 */
public abstract class PackagePOA extends Servant implements InvokeHandler, PackageOperations {
    /**
     * Repository ids returned by _all_interfaces. The first entry is the most derived interface,
     * Package, and the others are the interfaces it inherits, Asset and ServantBase, so a standard
     * _is_a check against either base id also succeeds.
     */
    static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/PackageModule/Package:1.0",
            "IDL:isa.quaradex.com/AssetModule/Asset:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

    /**
     * Returns this servant's object reference typed as Package. _this_object yields a generic
     * reference, which PackageHelper.narrow converts. Outside a request on this servant, the
     * standard POA activation rules decide whether the servant must already be active or is
     * activated implicitly.
     */
    public Package _this() {
        return PackageHelper.narrow(super._this_object());
    }

    /**
     * Works like _this() but takes the ORB explicitly, so a reference can be produced through that
     * ORB even when the servant is not yet tied to one.
     */
    public Package _this(ORB orb) {
        return PackageHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both arguments: every instance of this class reports the same fixed set of
     * interfaces, whatever POA or object id it is serving.
     */
    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    // Sorted operation names, searched by _invoke.
    private static final String[] _ob_m_all = {
        "_get_aChildAsset", "_get_aContent", "_get_aProduct", "_get_name", "_get_theAssetFactory",
        "_get_theDirectoryUrl", "_get_theMetadataList", "_get_thePackageFactory",
        "_get_theParentAsset", "_set_aChildAsset", "_set_aContent", "_set_aProduct",
        "_set_theAssetFactory", "_set_theDirectoryUrl", "_set_theMetadataList",
        "_set_thePackageFactory", "_set_theParentAsset", "addAsset", "destroy", "getAdminState",
        "getAssetData", "getAssetDetails", "getAssetGroupID", "getAssetProvisioning",
        "getCreateTime", "getLastModifiedTime", "getMetadata", "getN2BBAssetVersion",
        "getOpState", "getProvisioning", "locateContent", "logPurchase", "play", "provision",
        "provisionAsset", "provisioningGui", "reconcileContents", "removeAsset", "returnContents",
        "sendNotifications", "setAdminState", "setAssetGroupID", "statusGui",
        "updateTitleMetadata",
    };

    /**
     * Dispatches one request. method is the operation name taken from the request, input is
     * positioned at its in arguments, and handler builds the reply. Attribute reads and writes
     * arrive as _get_<attribute> and _set_<attribute> names and go through the same table as
     * ordinary operations. The returned stream is the reply the ORB sends back.
     */
    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        String[] methods = _ob_m_all;
        // -1 means not found. It falls through to the default branch, which rejects any name the
        // table lacks, including a spelling that differs only in case.
        int methodIndex = -1;

        // Search for the current method name within the method array.
        for (int i = 0, j = methods.length; i < j; ) {
            // Halves the half-open range [i, j) on each pass, so 44 names need at most six
            // comparisons. Tracing destroy: k=22 getAssetGroupID is greater, so j=22; k=11
            // _set_aProduct is smaller, so i=12; k=17 addAsset is smaller, so i=18; k=20 and then
            // k=19 are greater; k=18 matches.
            int k = (i + j) / 2;
            // String.compareTo orders by UTF-16 code units, so the table must be sorted that way
            // and not by locale or case-insensitive order. Upper-case letters sort before '_', and
            // '_' sorts before lower case, which places every _get_ and _set_ name ahead of
            // addAsset.
            int compare = methods[k].compareTo(method);

            if (compare == 0) {
                methodIndex = k;

                break;
            } else if (compare > 0) {
                // The middle name is greater, so the target can only lie to its left. k itself is
                // dropped because j is exclusive.
                j = k;
            } else {
                // The middle name is smaller, so the search continues to the right of k.
                i = k + 1;
            }
        }

        // Invoke the appropriate method.
        switch (methodIndex) {
            // Each case number is the position of its name in _ob_m_all. Inserting or removing a
            // name shifts every later index, so the table and this switch must change together, or
            // calls reach the wrong handler.
            case 0:
                return _OB_att_get_aChildAsset(input, handler);
            case 1:
                return _OB_att_get_aContent(input, handler);
            case 2:
                return _OB_att_get_aProduct(input, handler);
            case 3:
                return _OB_att_get_name(input, handler);
            case 4:
                return _OB_att_get_theAssetFactory(input, handler);
            case 5:
                return _OB_att_get_theDirectoryUrl(input, handler);
            case 6:
                return _OB_att_get_theMetadataList(input, handler);
            case 7:
                return _OB_att_get_thePackageFactory(input, handler);
            case 8:
                return _OB_att_get_theParentAsset(input, handler);
            case 9:
                return _OB_att_set_aChildAsset(input, handler);
            case 10:
                return _OB_att_set_aContent(input, handler);
            case 11:
                return _OB_att_set_aProduct(input, handler);
            case 12:
                return _OB_att_set_theAssetFactory(input, handler);
            case 13:
                return _OB_att_set_theDirectoryUrl(input, handler);
            case 14:
                return _OB_att_set_theMetadataList(input, handler);
            case 15:
                return _OB_att_set_thePackageFactory(input, handler);
            case 16:
                return _OB_att_set_theParentAsset(input, handler);
            case 17:
                return _OB_op_addAsset(input, handler);
            case 18:
                return _OB_op_destroy(input, handler);
            case 19:
                return _OB_op_getAdminState(input, handler);
            case 20:
                return _OB_op_getAssetData(input, handler);
            case 21:
                return _OB_op_getAssetDetails(input, handler);
            case 22:
                return _OB_op_getAssetGroupID(input, handler);
            case 23:
                return _OB_op_getAssetProvisioning(input, handler);
            case 24:
                return _OB_op_getCreateTime(input, handler);
            case 25:
                return _OB_op_getLastModifiedTime(input, handler);
            case 26:
                return _OB_op_getMetadata(input, handler);
            case 27:
                return _OB_op_getN2BBAssetVersion(input, handler);
            case 28:
                return _OB_op_getOpState(input, handler);
            case 29:
                return _OB_op_getProvisioning(input, handler);
            case 30:
                return _OB_op_locateContent(input, handler);
            case 31:
                return _OB_op_logPurchase(input, handler);
            case 32:
                return _OB_op_play(input, handler);
            case 33:
                return _OB_op_provision(input, handler);
            case 34:
                return _OB_op_provisionAsset(input, handler);
            case 35:
                return _OB_op_provisioningGui(input, handler);
            case 36:
                return _OB_op_reconcileContents(input, handler);
            case 37:
                return _OB_op_removeAsset(input, handler);
            case 38:
                return _OB_op_returnContents(input, handler);
            case 39:
                return _OB_op_sendNotifications(input, handler);
            case 40:
                return _OB_op_setAdminState(input, handler);
            case 41:
                return _OB_op_setAssetGroupID(input, handler);
            case 42:
                return _OB_op_statusGui(input, handler);
            case 43:
                return _OB_op_updateTitleMetadata(input, handler);
            default:
                // BAD_OPERATION is an unchecked CORBA system exception. It leaves _invoke, and the
                // ORB reports it to the caller as a system exception, not as a user exception.
                throw new BAD_OPERATION();
        }
    }

    //  Operation implementation methods.
    private OutputStream _OB_att_get_aChildAsset(InputStream input, ResponseHandler handler) {
        // Attribute readers declare no user exceptions, so the handler has no try block. Any
        // runtime exception thrown by aChildAsset() propagates out of _invoke.
        Asset[] __result = null;

        __result = this.aChildAsset();

        // The reply is created only after the accessor returns, so a failing accessor never leaves
        // a half-built normal reply.
        OutputStream output = handler.createReply();

        // Marshals the whole Asset array as the attribute's IDL sequence type; the client decodes
        // it with the matching helper.
        aChildAsset_defHelper.write(output, __result);

        return output;
    }

    private OutputStream _OB_att_get_aContent(InputStream input, ResponseHandler handler) {
        // Same pattern as the aChildAsset reader, but the array holds Content and is marshalled
        // with aContent_defHelper.
        Content[] __result = null;

        __result = this.aContent();

        OutputStream output = handler.createReply();

        aContent_defHelper.write(output, __result);

        return output;
    }

    private OutputStream _OB_att_get_aProduct(InputStream input, ResponseHandler handler) {
        // The Product array is marshalled with the helper from Package's own PackagePackage scope,
        // not from the AssetPackage scope the two other array attributes use.
        Product[] __result = null;

        __result = this.aProduct();

        OutputStream output = handler.createReply();

        aProduct_defHelper.write(output, __result);

        return output;
    }

    private OutputStream _OB_att_get_name(InputStream input, ResponseHandler handler) {
        String __result = null;

        __result = this.name();

        OutputStream output = handler.createReply();

        // CORBA strings have no null value, so name() must return a real string for this write to
        // succeed.
        output.write_string(__result);

        return output;
    }

    private OutputStream _OB_att_get_theAssetFactory(InputStream input, ResponseHandler handler) {
        // Object references, unlike strings, may be nil, so a null factory from theAssetFactory()
        // is sent as a nil reference.
        AssetFactory __result = null;

        __result = this.theAssetFactory();

        OutputStream output = handler.createReply();

        AssetFactoryHelper.write(output, __result);

        return output;
    }

    private OutputStream _OB_att_get_theDirectoryUrl(InputStream input, ResponseHandler handler) {
        String __result = null;

        __result = this.theDirectoryUrl();

        OutputStream output = handler.createReply();

        // Same string marshalling as the name reader; the URL is passed on exactly as
        // theDirectoryUrl() returns it.
        output.write_string(__result);

        return output;
    }

    private OutputStream _OB_att_get_theMetadataList(InputStream input, ResponseHandler handler) {
        MetadataList __result = null;

        __result = this.theMetadataList();

        OutputStream output = handler.createReply();

        // The MetadataList value goes out through MetadataListHelper, the same helper used for the
        // metadata out parameter of both provisioning operations.
        MetadataListHelper.write(output, __result);

        return output;
    }

    private OutputStream _OB_att_get_thePackageFactory(InputStream input, ResponseHandler handler) {
        PackageFactory __result = null;

        __result = this.thePackageFactory();

        OutputStream output = handler.createReply();

        // The PackageFactory reference is marshalled like the asset factory, so a null value also
        // travels as nil.
        PackageFactoryHelper.write(output, __result);

        return output;
    }

    private OutputStream _OB_att_get_theParentAsset(InputStream input, ResponseHandler handler) {
        Asset __result = null;

        __result = this.theParentAsset();

        OutputStream output = handler.createReply();

        // The parent is a single Asset reference, not a sequence, and a null result is sent as a
        // nil reference.
        AssetHelper.write(output, __result);

        return output;
    }

    private OutputStream _OB_att_set_aChildAsset(InputStream input, ResponseHandler handler) {
        // Attribute writers read the single new value first, hand it to the setter and reply with
        // an empty body, since there is no result to write.
        Asset[] arg = aChildAsset_defHelper.read(input);

        this.aChildAsset(arg);

        return handler.createReply();
    }

    private OutputStream _OB_att_set_aContent(InputStream input, ResponseHandler handler) {
        // Reads a full Content sequence and replaces the attribute with it in one call; nothing is
        // merged here.
        Content[] arg = aContent_defHelper.read(input);

        this.aContent(arg);

        return handler.createReply();
    }

    private OutputStream _OB_att_set_aProduct(InputStream input, ResponseHandler handler) {
        // Uses the same PackagePackage-scoped helper as the reader, so both directions agree on
        // the wire form.
        Product[] arg = aProduct_defHelper.read(input);

        this.aProduct(arg);

        return handler.createReply();
    }

    private OutputStream _OB_att_set_theAssetFactory(InputStream input, ResponseHandler handler) {
        // The factory reference is unmarshalled before the setter runs; a nil reference reaches
        // the setter as null.
        AssetFactory arg = AssetFactoryHelper.read(input);

        this.theAssetFactory(arg);

        return handler.createReply();
    }

    private OutputStream _OB_att_set_theDirectoryUrl(InputStream input, ResponseHandler handler) {
        // read_string yields the URL text exactly as the client sent it, and the setter receives
        // it unchanged.
        String arg = input.read_string();

        this.theDirectoryUrl(arg);

        return handler.createReply();
    }

    private OutputStream _OB_att_set_theMetadataList(InputStream input, ResponseHandler handler) {
        // Decoded with MetadataListHelper, matching the reader's encoding.
        MetadataList arg = MetadataListHelper.read(input);

        this.theMetadataList(arg);

        return handler.createReply();
    }

    private OutputStream _OB_att_set_thePackageFactory(InputStream input, ResponseHandler handler) {
        // Same shape as the asset factory writer, for the PackageFactory reference.
        PackageFactory arg = PackageFactoryHelper.read(input);

        this.thePackageFactory(arg);

        return handler.createReply();
    }

    private OutputStream _OB_att_set_theParentAsset(InputStream input, ResponseHandler handler) {
        // A nil reference from the client arrives at theParentAsset as null.
        Asset arg = AssetHelper.read(input);

        this.theParentAsset(arg);

        return handler.createReply();
    }

    private OutputStream _OB_op_addAsset(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        // In arguments are read before the try block. A malformed request therefore fails while
        // unmarshalling, before addAsset runs, and that failure is not one of the user exceptions
        // caught below.
        Asset childAsset = AssetHelper.read(input);

        // Only the four user exceptions declared for addAsset are caught. Each becomes an
        // exception reply carrying that exception, which the client stub then throws.
        try {
            this.addAsset(childAsset);
            // Created after the call succeeds, so a normal reply is chosen only when addAsset
            // returned without throwing.
            output = handler.createReply();
        } catch (UnspecifiedException e) {
            // createExceptionReply starts a reply marked as a user exception. The helper then
            // writes the exception's repository id and fields, which the client needs to rebuild
            // the right exception type.
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        } catch (ServantNotFound e) {
            output = handler.createExceptionReply();
            ServantNotFoundHelper.write(output, e);
        } catch (ProvisioningFailed e) {
            output = handler.createExceptionReply();
            ProvisioningFailedHelper.write(output, e);
        } catch (AssetCycle e) {
            output = handler.createExceptionReply();
            AssetCycleHelper.write(output, e);
        }

        // Every path that returns normally has assigned output, because each catch sets it too. An
        // uncaught runtime exception leaves the method instead.
        return output;
    }

    private OutputStream _OB_op_destroy(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        try {
            // destroy takes no arguments, so nothing is read from input. DestroyFailed is caught
            // alongside UnspecifiedException.
            this.destroy();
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

    private OutputStream _OB_op_getAdminState(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        AdministrativeState __result = null;

        try {
            // The result is written into the normal reply inside the try, right after createReply,
            // so reply and value are produced only when getAdminState succeeds.
            __result = this.getAdminState();
            output = handler.createReply();
            AdministrativeStateHelper.write(output, __result);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    /**
     * Unlike its neighbours, this handler has no try block. CORBA user exceptions are checked Java
     * exceptions, so this shows getAssetData declares none, and anything it throws leaves _invoke
     * unconverted.
     */
    private OutputStream _OB_op_getAssetData(InputStream input, ResponseHandler handler) {
        // Information about the asset.
        AssetData __result = this.getAssetData();

        // Prepare the reply for output.
        OutputStream output = handler.createReply();

        // Marshall the information about the asset.
        AssetDataHelper.write(output, __result);

        return output;
    }

    private OutputStream _OB_op_getAssetDetails(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        AssetWithRelations __result = null;

        try {
            // AssetWithRelations is marshalled as a single value by its helper. Otherwise this
            // handler follows the getAdminState pattern.
            __result = this.getAssetDetails();
            output = handler.createReply();
            AssetWithRelationsHelper.write(output, __result);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    /**
     * Reads one title string and returns one string. Like getAssetData it has no try block, which
     * shows getAssetGroupID throws no checked user exception.
     */
    private OutputStream _OB_op_getAssetGroupID(InputStream input, ResponseHandler handler) {
        // Unmarshall the information about the asset.
        String title = input.read_string();

        // The asset group identifier.
        String __result = this.getAssetGroupID(title);

        // Prepare the reply for output.
        OutputStream output = handler.createReply();

        // Marshall the asset group identifier.
        output.write_string(__result);

        return output;
    }

    /**
     * Out parameters travel in Holder objects. Each holder starts empty, the implementation stores
     * its output in value, and the handler then writes every value into the reply.
     */
    private OutputStream _OB_op_getAssetProvisioning(InputStream input, ResponseHandler handler) {
        // Reply stream.
        OutputStream output = null;

        // Holders for 'out' or 'inout' method parameters.
        StringHolder title = new StringHolder();
        // Holders are created fresh for each request, so values from an earlier call cannot appear
        // in this reply.
        MetadataListHolder metadata = new MetadataListHolder();
        ContentListHolder contentSet = new ContentListHolder();
        AssetHolder parentAsset = new AssetHolder();
        AssetListHolder childAssets = new AssetListHolder();
        OperationalStateHolder opState = new OperationalStateHolder();
        AdministrativeStateHolder adminState = new AdministrativeStateHolder();

        // Values are written in the order of the operation's parameter list, title through
        // adminState. The client stub reads them back in that same order, so reordering either
        // side garbles every later field.
        try {
            // Collect information about the package to be provisioned.
            this.getAssetProvisioning(title, metadata, contentSet, parentAsset, childAssets, opState, adminState);

            // Prepare the reply for output.
            output = handler.createReply();

            // Marshall the information about the package.
            output.write_string(title.value);
            // This operation writes parentAsset before childAssets and opState before adminState.
            // getProvisioning writes both of those pairs the other way round, so neither sequence
            // of writes can be copied into the other handler.
            MetadataListHelper.write(output, metadata.value);
            ContentListHelper.write(output, contentSet.value);
            AssetHelper.write(output, parentAsset.value);
            AssetListHelper.write(output, childAssets.value);
            OperationalStateHelper.write(output, opState.value);
            AdministrativeStateHelper.write(output, adminState.value);
        } catch (UnspecifiedException e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            UnspecifiedExceptionHelper.write(output, e);
        } catch (ServantNotProvisioned e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            ServantNotProvisionedHelper.write(output, e);
        }

        return output;
    }

    /**
     * Returns the creation time through a LongHolder out parameter. It is marshalled with
     * write_longlong, the 64-bit IDL long long that matches a Java long, and passed on unchanged
     * with no unit conversion.
     */
    private OutputStream _OB_op_getCreateTime(InputStream input, ResponseHandler handler) {
        // Reply stream.
        OutputStream output = null;

        // Holders for 'out' or 'inout' method parameters.
        LongHolder seconds = new LongHolder();

        // Besides UnspecifiedException, Unimplemented is caught, so an implementation may answer
        // with that exception and the client receives it instead of a time value.
        try {
            // Collect the package creation date.
            this.getCreateTime(seconds);

            // Prepare the reply for output.
            output = handler.createReply();

            // Marshall the package creation date.
            output.write_longlong(seconds.value);
        } catch (UnspecifiedException e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            UnspecifiedExceptionHelper.write(output, e);
        } catch (Unimplemented e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            UnimplementedHelper.write(output, e);
        }

        return output;
    }

    /**
     * Mirrors getCreateTime, including the 64-bit marshalling and the Unimplemented case; only the
     * operation called differs.
     */
    private OutputStream _OB_op_getLastModifiedTime(InputStream input, ResponseHandler handler) {
        // Reply stream.
        OutputStream output = null;

        // Holders for 'out' or 'inout' method parameters.
        LongHolder seconds = new LongHolder();

        try {
            // Collect the time of the package's last modification.
            this.getLastModifiedTime(seconds);

            // Prepare the reply for output.
            output = handler.createReply();

            // Marshall the time of the last modification.
            output.write_longlong(seconds.value);
        } catch (UnspecifiedException e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            UnspecifiedExceptionHelper.write(output, e);
        } catch (Unimplemented e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            UnimplementedHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_getMetadata(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        Metadata[] __result = null;

        try {
            __result = this.getMetadata();
            output = handler.createReply();
            // The Metadata array is marshalled with MetadataSetHelper, a different helper from the
            // MetadataListHelper used by the theMetadataList attribute and the provisioning
            // outputs.
            MetadataSetHelper.write(output, __result);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_getN2BBAssetVersion(InputStream input, ResponseHandler handler) {
        // write_long below sends a 32-bit IDL long, matching the Java int result. There is no try
        // block because no user exception is declared.
        int __result = this.getN2BBAssetVersion();

        OutputStream output = handler.createReply();

        output.write_long(__result);

        return output;
    }

    private OutputStream _OB_op_getOpState(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        OperationalState __result = null;

        try {
            // Same shape as getAdminState, returning the operational state enum through its own
            // helper.
            __result = this.getOpState();
            output = handler.createReply();
            OperationalStateHelper.write(output, __result);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    /**
     * Carries nine out parameters, two more than getAssetProvisioning: a product list and the
     * helper_HttpHttpHost_HostName string.
     */
    private OutputStream _OB_op_getProvisioning(InputStream input, ResponseHandler handler) {
        // Reply stream.
        OutputStream output = null;

        // Holders for 'out' or 'inout' method parameters.
        StringHolder title = new StringHolder();
        ProductListHolder products = new ProductListHolder();
        MetadataListHolder metadata = new MetadataListHolder();
        ContentListHolder contentSet = new ContentListHolder();
        AssetListHolder childAssets = new AssetListHolder();
        AssetHolder parentAsset = new AssetHolder();
        StringHolder helper_HttpHttpHost_HostName = new StringHolder();
        AdministrativeStateHolder adminState = new AdministrativeStateHolder();
        OperationalStateHolder opState = new OperationalStateHolder();

        // Writes follow this operation's own parameter order. Each list uses its own helper, and
        // helper_HttpHttpHost_HostName is written as a plain string like the title, so it too
        // cannot be null.
        try {
            // Collect information about the package to be provisioned.
            this.getProvisioning(title, products, metadata, contentSet, childAssets, parentAsset, helper_HttpHttpHost_HostName, adminState, opState);

            // Prepare the reply for output.
            output = handler.createReply();

            // Marshall the information about the packaged to be provisioned.
            output.write_string(title.value);
            ProductListHelper.write(output, products.value);
            MetadataListHelper.write(output, metadata.value);
            ContentListHelper.write(output, contentSet.value);
            AssetListHelper.write(output, childAssets.value);
            AssetHelper.write(output, parentAsset.value);
            output.write_string(helper_HttpHttpHost_HostName.value);
            AdministrativeStateHelper.write(output, adminState.value);
            OperationalStateHelper.write(output, opState.value);
        } catch (ServantNotProvisioned e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            ServantNotProvisionedHelper.write(output, e);
        } catch (UnspecifiedException e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_locateContent(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        Content __result = null;

        // Read the value from the input stream.
        int bitrate = input.read_long();

        // Four user exceptions are converted here, among them InvalidServiceGroup from the session
        // module.
        try {
            // The bitrate, read as a 32-bit IDL long, goes straight to locateContent. Nothing
            // checks its range here, so zero or negative values reach the implementation as sent.
            __result = this.locateContent(bitrate);
            output = handler.createReply();
            ContentHelper.write(output, __result);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        } catch (OutOfService e) {
            output = handler.createExceptionReply();
            OutOfServiceHelper.write(output, e);
        } catch (ContentNotFound e) {
            output = handler.createExceptionReply();
            ContentNotFoundHelper.write(output, e);
        } catch (InvalidServiceGroup e) {
            output = handler.createExceptionReply();
            InvalidServiceGroupHelper.write(output, e);
        }

        return output;
    }

    // Operation implementation method.
    private OutputStream _OB_op_logPurchase(InputStream input, ResponseHandler handler) {
        // Both strings are read in the order productTitle then customerAccountNumber, the order in
        // which the client writes them.
        OutputStream output = null;

        // Unmarshall the productTitle input arguments.
        String productTitle = input.read_string();
        // Unmarshall the customerAccountNumber input arguments.
        String customerAccountNumber = input.read_string();

        // A successful call returns an empty normal reply, since logPurchase has no result and no
        // out parameters.
        try {
            // Log the purchase operation.
            this.logPurchase(productTitle, customerAccountNumber);

            // Prepare the reply for output.
            output = handler.createReply();
        } catch (UnspecifiedException e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            UnspecifiedExceptionHelper.write(output, e);
        } catch (OutOfService e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            OutOfServiceHelper.write(output, e);
        } catch (ServantNotFound e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            ServantNotFoundHelper.write(output, e);
        } catch (Unimplemented e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            UnimplementedHelper.write(output, e);
        }

        return output;
    }

    // Operation implementation method.
    private OutputStream _OB_op_play(InputStream input, ResponseHandler handler) {
        // The Session reference is read before playPoint to match the parameter order; playPoint
        // is a 32-bit IDL long.
        OutputStream output = null;

        // Unmarshall the __SessionId input arguments.
        Session __SessionId = SessionHelper.read(input);
        // Unmarshall the playPoint input arguments.
        int playPoint = input.read_long();

        // Five user exceptions map to exception replies, more than any other handler in this class
        // except provision.
        try {
            // Start play of the asset composite.
            Stream __result = this.play(__SessionId, playPoint);

            // Prepare the reply for output.
            output = handler.createReply();

            // Marshall the result.
            StreamHelper.write(output, __result);
        } catch (UnspecifiedException e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            UnspecifiedExceptionHelper.write(output, e);
        } catch (OutOfService e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            OutOfServiceHelper.write(output, e);
        } catch (ServantNotFound e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            ServantNotFoundHelper.write(output, e);
        } catch (PlayFailed e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            PlayFailedHelper.write(output, e);
        } catch (StreamFailed e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            StreamFailedHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_provision(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        // adminState is unmarshalled before purl because that is their declared order, and the
        // client writes them the same way.
        AdministrativeState adminState = AdministrativeStateHelper.read(input);
        String purl = input.read_string();

        // Six user exceptions are caught, the widest set in this class: the three that
        // provisionAsset also handles, plus TransferException, VersionException and
        // XmlProcessingException.
        try {
            this.provision(adminState, purl);
            output = handler.createReply();
        } catch (ProvisioningFailed e) {
            output = handler.createExceptionReply();
            ProvisioningFailedHelper.write(output, e);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        } catch (InvalidStateChange e) {
            output = handler.createExceptionReply();
            InvalidStateChangeHelper.write(output, e);
        } catch (TransferException e) {
            output = handler.createExceptionReply();
            TransferExceptionHelper.write(output, e);
        } catch (VersionException e) {
            output = handler.createExceptionReply();
            VersionExceptionHelper.write(output, e);
        } catch (XmlProcessingException e) {
            output = handler.createExceptionReply();
            XmlProcessingExceptionHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_provisionAsset(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        // Takes only the requested administrative state, with no URL, and converts the three
        // exceptions it shares with provision.
        AdministrativeState adminState = AdministrativeStateHelper.read(input);

        try {
            this.provisionAsset(adminState);
            output = handler.createReply();
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        } catch (InvalidStateChange e) {
            output = handler.createExceptionReply();
            InvalidStateChangeHelper.write(output, e);
        } catch (ProvisioningFailed e) {
            output = handler.createExceptionReply();
            ProvisioningFailedHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_provisioningGui(InputStream input, ResponseHandler handler) {
        // Reply stream.
        OutputStream output = null;

        // Holders for 'out' or 'inout' method parameters.
        StringHolder gui = new StringHolder();

        // The GUI text comes back through a StringHolder out parameter. NoGuiProvisioned is caught
        // and sent as an exception reply instead of a string.
        try {
            // Collect a component's standard provisioning graphical user interface (GUI).
            this.provisioningGui(gui);

            // Prepare the reply for output.
            output = handler.createReply();

            // Marshall the GUI.
            output.write_string(gui.value);
        } catch (NoGuiProvisioned e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            NoGuiProvisionedHelper.write(output, e);
        } catch (UnspecifiedException e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_reconcileContents(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        try {
            // No arguments and no result, so the reply is empty unless UnspecifiedException is
            // thrown.
            this.reconcileContents();
            output = handler.createReply();
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_removeAsset(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        // Reads the child Asset reference just as addAsset does. Only UnspecifiedException and
        // ServantNotFound are converted, which shows removeAsset declares neither AssetCycle nor
        // ProvisioningFailed.
        Asset childAsset = AssetHelper.read(input);

        try {
            this.removeAsset(childAsset);
            output = handler.createReply();
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        } catch (ServantNotFound e) {
            output = handler.createExceptionReply();
            ServantNotFoundHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_returnContents(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        Content[] __result = null;

        try {
            // The Content array is marshalled with ContentListHelper, the same helper used for
            // contentSet in the provisioning outputs, while the aContent attribute uses
            // aContent_defHelper.
            __result = this.returnContents();
            output = handler.createReply();
            ContentListHelper.write(output, __result);
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_sendNotifications(InputStream input, ResponseHandler handler) {
        // Reads no arguments and catches nothing. sendNotifications declares no user exception, so
        // once it returns the reply is always empty.
        this.sendNotifications();

        return handler.createReply();
    }

    private OutputStream _OB_op_setAdminState(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        AdministrativeState adminState = AdministrativeStateHelper.read(input);

        try {
            // InvalidStateChange becomes an exception reply, so the client sees a rejected state
            // change as that exception and not as an empty success reply.
            this.setAdminState(adminState);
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

    /**
     * Reads title, then newAssetGroupID, in that order. The handler has no try block, so
     * setAssetGroupID declares no user exception.
     */
    private OutputStream _OB_op_setAssetGroupID(InputStream input, ResponseHandler handler) {
        // Unmarshall the information about the asset.
        String title = input.read_string();

        // Unmarshall the new asset group identifier.
        String newAssetGroupID = input.read_string();

        // Update the asset group identifier.
        this.setAssetGroupID(title, newAssetGroupID);

        // The reply carries no body; the client learns only that the call returned.
        return handler.createReply();
    }

    private OutputStream _OB_op_statusGui(InputStream input, ResponseHandler handler) {
        // Reply stream.
        OutputStream output = null;

        // Holders for 'out' or 'inout' method parameters.
        StringHolder gui = new StringHolder();

        // Same structure as provisioningGui, calling statusGui instead. Both fill a StringHolder
        // and convert the same two exceptions.
        try {
            // Collect a component's standard status graphical user interface (GUI).
            this.statusGui(gui);

            // Prepare the reply for output.
            output = handler.createReply();

            // Marshall the GUI.
            output.write_string(gui.value);
        } catch (NoGuiProvisioned e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            NoGuiProvisionedHelper.write(output, e);
        } catch (UnspecifiedException e) {
            // Prepare the exception reply for output.
            output = handler.createExceptionReply();

            // Marshall the exception.
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }

    private OutputStream _OB_op_updateTitleMetadata(InputStream input, ResponseHandler handler) {
        OutputStream output = null;

        try {
            // No arguments are read and no result is written; only UnspecifiedException is turned
            // into an exception reply.
            this.updateTitleMetadata();
            output = handler.createReply();
        } catch (UnspecifiedException e) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, e);
        }

        return output;
    }
}
