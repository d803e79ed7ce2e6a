/*
 * Client-side proxy for the RTIPackage CORBA interface. Each public method either marshals its
 * arguments into a request, sends it and decodes the reply, or, when the servant lives in the same
 * process, calls the servant's operations object directly. Every method runs the same loop: check
 * _is_local(), try the remote path, otherwise fall back to _servant_preinvoke, and go round again
 * on a RemarshalException or a null ServantObject. On the wire, attribute accessors use _get_ and
 * _set_ operation names, while operations use their own names. User exceptions arrive as
 * ApplicationException and are matched by repository id; unmatched ids become CORBA UNKNOWN.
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

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// Each call is marshalled to the remote object unless the servant is local,
// in which case it is invoked directly; remarshal requests retry the call.
public class __RTIPackageStub extends ObjectImpl
                         implements _RTIPackage
{

    /**
     * Repository ids returned by _ids(). The first names the RTIPackage interface this stub
     * implements, and the rest are further interface ids the object reports. These strings
     * identify the interface to the ORB, so each must match the id the server side uses exactly,
     * character for character.
     */
    private static final String [] __ids = {
        "IDL:isa.quaradex.com/PackageModule/RTIPackage:1.0",
        "IDL:isa.quaradex.com/PackageModule/Package:1.0",
        "IDL:isa.quaradex.com/AssetModule/Asset:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
    };

    /**
     * Expected type passed to every _servant_preinvoke call. The colocated servant that comes back
     * is cast to _RTIPackageOperations, so this class and those casts must stay in step.
     */
    public static final Class _ob_opsClass = _RTIPackageOperations.class;

    /**
     * Returns the shared static array itself, not a copy. A caller that changes an element changes
     * it for every instance of this stub.
     */
    public String[] _ids()
    {
        return __ids;
    }

    // INTERFACE ATTRIBUTES
    public String theDirectoryUrl()
    {
        // Reads the directory URL attribute. Every method here uses this loop as its retry frame,
        // and it ends only by a return or a throw. Each pass first asks _is_local(), so a
        // reference whose servant moved into or out of this process between passes takes the
        // matching path on the next pass.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Attribute reads go out as the operation _get_theDirectoryUrl with no
                    // arguments. The true flag asks for a reply, which _invoke waits for and
                    // returns as the input stream.
                    out = _request("_get_theDirectoryUrl", true);
                    in = _invoke(out);
                    // The reply body is a single string, read straight from the stream. The
                    // finally block still runs after this return and passes the stream to
                    // _releaseReply.
                    return in.read_string();
                } catch (RemarshalException _ex) {
                    // A RemarshalException asks for the request to be sent again, for instance
                    // after the ORB learns the object is reached at another location. continue
                    // builds a fresh request on the next pass, after the finally block has run.
                    continue;
                } catch (ApplicationException _ex) {
                    // An attribute declares no user exceptions here, so any ApplicationException
                    // is reported as the system exception UNKNOWN, with the received repository id
                    // appended to the message.
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs on every exit from the try, including the retry and the throw. in is
                    // still null when _invoke itself threw, because it was never assigned on that
                    // path.
                    _releaseReply(in);
                }
            }
            // This is the colocated path. The plain attribute name is passed here, not
            // _get_theDirectoryUrl, and the setter below passes the same name.
            ServantObject _so = _servant_preinvoke("theDirectoryUrl", _ob_opsClass);
            // A null ServantObject means the servant cannot be used locally after all. The loop
            // goes round again and rechecks _is_local(), which may now send the call over the
            // wire.
            if (_so == null) {
                continue;
            }
            // The cast relies on the servant implementing the operations type named by
            // _ob_opsClass.
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.theDirectoryUrl();
            } finally {
                // Pairs with the _servant_preinvoke above. It sits in finally so it runs whether
                // the servant returns normally or throws.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Writes the directory URL attribute. The string is the only thing in the request body, and
     * the reply carries no data, so nothing is read from it after _invoke.
     */
    public void theDirectoryUrl(String theDirectoryUrl)
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_set_theDirectoryUrl", true);
                    // Arguments must be written after _request creates the stream and before
                    // _invoke sends it, because _invoke sends whatever the stream holds at that
                    // moment.
                    out.write_string(theDirectoryUrl);
                    in = _invoke(out);
                    // Returning here still runs the finally block, which releases the empty reply.
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("theDirectoryUrl", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                // The colocated servant receives the caller's string reference directly, without
                // marshalling. That is why this branch needs no stream handling at all.
                _self.theDirectoryUrl(theDirectoryUrl);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Fetches the package factory attribute as an object reference, decoded from the reply by
     * PackageFactoryHelper. Otherwise it uses the same remote, retry and colocated frame as
     * theDirectoryUrl().
     */
    public PackageFactory thePackageFactory()
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_get_thePackageFactory", true);
                    in = _invoke(out);
                    // PackageFactoryHelper.read turns the marshalled reference into a usable
                    // PackageFactory object for the caller.
                    return PackageFactoryHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("thePackageFactory", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.thePackageFactory();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Stores a package factory reference. PackageFactoryHelper.write marshals the reference into
     * the request before _invoke, and the reply carries nothing back.
     */
    public void thePackageFactory(PackageFactory thePackageFactory)
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_set_thePackageFactory", true);
                    PackageFactoryHelper.write(out, thePackageFactory);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("thePackageFactory", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.thePackageFactory(thePackageFactory);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the product sequence attribute. aProduct_defHelper decodes the length-prefixed
     * sequence from the reply into a Product array; a length of zero gives an empty array.
     */
    public Product[] aProduct()
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_get_aProduct", true);
                    in = _invoke(out);
                    return aProduct_defHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("aProduct", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                // On the colocated path the servant's array is handed back as is. This stub makes
                // no copy, so the caller and the servant share the same array object.
                return _self.aProduct();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Replaces the product sequence attribute. aProduct_defHelper marshals the whole array on the
     * remote path, while the colocated path passes the very same array object to the servant.
     */
    public void aProduct(Product[] aProduct)
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_set_aProduct", true);
                    aProduct_defHelper.write(out, aProduct);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("aProduct", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.aProduct(aProduct);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the asset factory attribute as an object reference, decoded through
     * AssetFactoryHelper.
     */
    public AssetFactory theAssetFactory()
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_get_theAssetFactory", true);
                    in = _invoke(out);
                    return AssetFactoryHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("theAssetFactory", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.theAssetFactory();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sets the asset factory reference. The argument is marshalled with AssetFactoryHelper before
     * the request is sent, and no reply data is read.
     */
    public void theAssetFactory(AssetFactory theAssetFactory)
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_set_theAssetFactory", true);
                    AssetFactoryHelper.write(out, theAssetFactory);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("theAssetFactory", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.theAssetFactory(theAssetFactory);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the metadata list attribute, decoded by MetadataListHelper into a MetadataList value.
     */
    public MetadataList theMetadataList()
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_get_theMetadataList", true);
                    in = _invoke(out);
                    return MetadataListHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("theMetadataList", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.theMetadataList();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Replaces the metadata list attribute. MetadataListHelper writes it into the request body; on
     * the colocated path the caller's object goes to the servant unchanged.
     */
    public void theMetadataList(MetadataList theMetadataList)
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_set_theMetadataList", true);
                    MetadataListHelper.write(out, theMetadataList);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("theMetadataList", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.theMetadataList(theMetadataList);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the content sequence attribute through aContent_defHelper, the sequence helper taken
     * from the asset package rather than this one.
     */
    public Content[] aContent()
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_get_aContent", true);
                    in = _invoke(out);
                    return aContent_defHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("aContent", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.aContent();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Replaces the content sequence attribute, marshalled whole by aContent_defHelper. The same
     * array instance reaches the servant when the call stays local.
     */
    public void aContent(Content[] aContent)
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_set_aContent", true);
                    aContent_defHelper.write(out, aContent);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("aContent", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.aContent(aContent);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the child asset sequence attribute. aChildAsset_defHelper decodes each element as an
     * Asset reference.
     */
    public Asset[] aChildAsset()
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_get_aChildAsset", true);
                    in = _invoke(out);
                    return aChildAsset_defHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("aChildAsset", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.aChildAsset();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Replaces the child asset sequence. Each element is written as an object reference by
     * aChildAsset_defHelper, in array order.
     */
    public void aChildAsset(Asset[] aChildAsset)
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_set_aChildAsset", true);
                    aChildAsset_defHelper.write(out, aChildAsset);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("aChildAsset", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.aChildAsset(aChildAsset);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the parent asset attribute. AssetHelper.read rebuilds the marshalled object reference
     * as an Asset.
     */
    public Asset theParentAsset()
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_get_theParentAsset", true);
                    in = _invoke(out);
                    return AssetHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("theParentAsset", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.theParentAsset();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sets the parent asset reference, marshalled with AssetHelper. The reply has no body, so
     * nothing is read from it.
     */
    public void theParentAsset(Asset theParentAsset)
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_set_theParentAsset", true);
                    AssetHelper.write(out, theParentAsset);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("theParentAsset", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.theParentAsset(theParentAsset);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the name attribute as a string. This stub defines no matching setter, so only
     * _get_name is ever sent for it.
     */
    public String name()
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_get_name", true);
                    in = _invoke(out);
                    return in.read_string();
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.name();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // METHODS
    public void setExportStatus(ExportStatusStruct status) throws UnspecifiedException
    {
        // Sends an export status struct, which ExportStatusStructHelper writes into the request,
        // and expects an empty reply. Unlike the attribute accessors, this method declares
        // UnspecifiedException, so its handler maps that id back to a typed exception.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("setExportStatus", true);
                    ExportStatusStructHelper.write(out, status);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    // The exception's own reply stream is stored in in, so the finally block
                    // releases that stream rather than the null left by the interrupted _invoke.
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    // Compares the received repository id with UnspecifiedException's id. On a
                    // match, the exception body is decoded from the stream and thrown to the
                    // caller.
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    // Any other id has no matching helper in this method, so it is reported as
                    // UNKNOWN.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("setExportStatus", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.setExportStatus(status);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Asks the server to provision for push. The request carries the administrative state first
     * and the group id second. aUrl is an out parameter: nothing is written for it, and its value
     * arrives in the reply.
     */
    public void provisionForPush(AdministrativeState opState, String grpID, aUrl_defHolder aUrl) throws ProvisioningFailed, UnspecifiedException, InvalidStateChange, TransferException, VersionException, XmlProcessingException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("provisionForPush", true);
                    AdministrativeStateHelper.write(out, opState);
                    out.write_string(grpID);
                    in = _invoke(out);
                    // Fills the caller's holder from the reply. Because the method returns void,
                    // the caller sees the result only through aUrl.value.
                    aUrl.value = aUrl_defHelper.read(in);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    // Six user exceptions are recognised here: ProvisioningFailed,
                    // UnspecifiedException, InvalidStateChange, TransferException,
                    // VersionException and XmlProcessingException. Each one is tested by comparing
                    // ids, and any other id falls through to UNKNOWN.
                    if (_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read(in);
                    }
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    if (_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read(in);
                    }
                    if (_id.equals(TransferExceptionHelper.id())) {
                        throw TransferExceptionHelper.read(in);
                    }
                    if (_id.equals(VersionExceptionHelper.id())) {
                        throw VersionExceptionHelper.read(in);
                    }
                    if (_id.equals(XmlProcessingExceptionHelper.id())) {
                        throw XmlProcessingExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("provisionForPush", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                // Locally the holder itself is handed over, so on this path the servant, not this
                // stub, sets aUrl.value.
                _self.provisionForPush(opState, grpID, aUrl);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends the same two arguments as provisionForPush, in the same order, but has no out
     * parameter, so the reply body is never read.
     */
    public void provision(AdministrativeState opState, String grpID) throws ProvisioningFailed, UnspecifiedException, InvalidStateChange, TransferException, VersionException, XmlProcessingException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("provision", true);
                    AdministrativeStateHelper.write(out, opState);
                    out.write_string(grpID);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    // Recognises the same six exception ids as provisionForPush, each decoded from
                    // the exception stream before being thrown.
                    if (_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read(in);
                    }
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    if (_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read(in);
                    }
                    if (_id.equals(TransferExceptionHelper.id())) {
                        throw TransferExceptionHelper.read(in);
                    }
                    if (_id.equals(VersionExceptionHelper.id())) {
                        throw VersionExceptionHelper.read(in);
                    }
                    if (_id.equals(XmlProcessingExceptionHelper.id())) {
                        throw XmlProcessingExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("provision", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.provision(opState, grpID);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns nine values through holders, and the request carries no arguments. The reply is read
     * in a fixed order: URL, products, metadata, content, child assets, parent, name,
     * administrative state, operational state. Reading them in any other order would misalign
     * every later field.
     */
    public void getProvisioning(StringHolder url, ProductListHolder existingProducts, MetadataListHolder existingMetadata, ContentListHolder existingContent, AssetListHolder existingChildAssets, AssetHolder existingParent, StringHolder existingName, AdministrativeStateHolder adminState, OperationalStateHolder opState) throws ServantNotProvisioned, UnspecifiedException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("getProvisioning", true);
                    in = _invoke(out);
                    // Each holder is assigned as soon as its value is read. If a later read fails,
                    // the earlier holders already hold their new values.
                    url.value = in.read_string();
                    existingProducts.value = ProductListHelper.read(in);
                    existingMetadata.value = MetadataListHelper.read(in);
                    existingContent.value = ContentListHelper.read(in);
                    existingChildAssets.value = AssetListHelper.read(in);
                    existingParent.value = AssetHelper.read(in);
                    existingName.value = in.read_string();
                    // The administrative state is read before the operational state here.
                    // getAssetProvisioning reads these two the other way round.
                    adminState.value = AdministrativeStateHelper.read(in);
                    opState.value = OperationalStateHelper.read(in);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    // Only ServantNotProvisioned and UnspecifiedException are decoded into typed
                    // exceptions. Any other id becomes UNKNOWN.
                    if (_id.equals(ServantNotProvisionedHelper.id())) {
                        throw ServantNotProvisionedHelper.read(in);
                    }
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getProvisioning", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                // The colocated servant gets all nine holders directly and fills them itself, with
                // no stream in between.
                _self.getProvisioning(url, existingProducts, existingMetadata, existingContent, existingChildAssets, existingParent, existingName, adminState, opState);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Runs a server operation with no arguments and no result. An empty reply means success;
     * failure arrives as UnspecifiedException, or as UNKNOWN for any other id.
     */
    public void updateTitleMetadata() throws UnspecifiedException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("updateTitleMetadata", true);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("updateTitleMetadata", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.updateTitleMetadata();
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same shape as updateTitleMetadata: no request body, no reply body, and UnspecifiedException
     * as the only typed failure.
     */
    public void reconcileContents() throws UnspecifiedException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("reconcileContents", true);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("reconcileContents", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.reconcileContents();
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends a no-argument request and expects an empty reply. This method declares no user
     * exceptions.
     */
    public void sendNotifications()
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("sendNotifications", true);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    // The exception stream is still taken so the finally block can release it, but
                    // with no declared exceptions every id is reported as UNKNOWN.
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("sendNotifications", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.sendNotifications();
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends only the administrative state. Three user exceptions are mapped, tested in this order:
     * UnspecifiedException, InvalidStateChange, ProvisioningFailed.
     */
    public void provisionAsset(AdministrativeState opState) throws UnspecifiedException, InvalidStateChange, ProvisioningFailed
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("provisionAsset", true);
                    AdministrativeStateHelper.write(out, opState);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    if (_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read(in);
                    }
                    if (_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("provisionAsset", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.provisionAsset(opState);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Passes an asset object reference, marshalled by AssetHelper. Four user exceptions are
     * mapped: UnspecifiedException, ServantNotFound, ProvisioningFailed and AssetCycle.
     */
    public void addAsset(Asset anAsset) throws UnspecifiedException, ServantNotFound, ProvisioningFailed, AssetCycle
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("addAsset", true);
                    AssetHelper.write(out, anAsset);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    if (_id.equals(ServantNotFoundHelper.id())) {
                        throw ServantNotFoundHelper.read(in);
                    }
                    if (_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read(in);
                    }
                    if (_id.equals(AssetCycleHelper.id())) {
                        throw AssetCycleHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("addAsset", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.addAsset(anAsset);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends the session reference and then the content id, and returns the Stream reference read
     * from the reply through StreamHelper. Five user exceptions are mapped, including PlayFailed
     * and StreamFailed.
     */
    public Stream play(Session aSession, int aContentPid) throws UnspecifiedException, OutOfService, ServantNotFound, PlayFailed, StreamFailed
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("play", true);
                    SessionHelper.write(out, aSession);
                    // write_long writes the Java int as an IDL long; both are 32-bit signed, so a
                    // value such as 42 arrives unchanged and any int value fits.
                    out.write_long(aContentPid);
                    in = _invoke(out);
                    return StreamHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    if (_id.equals(OutOfServiceHelper.id())) {
                        throw OutOfServiceHelper.read(in);
                    }
                    if (_id.equals(ServantNotFoundHelper.id())) {
                        throw ServantNotFoundHelper.read(in);
                    }
                    if (_id.equals(PlayFailedHelper.id())) {
                        throw PlayFailedHelper.read(in);
                    }
                    if (_id.equals(StreamFailedHelper.id())) {
                        throw StreamFailedHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("play", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                // On the colocated path the Stream comes straight from the servant, without any
                // marshalling.
                return _self.play(aSession, aContentPid);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Seven out holders, read in this order: URL, metadata, content, parent, child assets,
     * operational state, administrative state. Compared with getProvisioning, the parent comes
     * before the children and the operational state before the administrative one, so the two read
     * sequences cannot be swapped for each other.
     */
    public void getAssetProvisioning(StringHolder url, MetadataListHolder existingMetadata, ContentListHolder existingContent, AssetHolder existingParent, AssetListHolder existingChildAssets, OperationalStateHolder opState, AdministrativeStateHolder adminState) throws UnspecifiedException, ServantNotProvisioned
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("getAssetProvisioning", true);
                    in = _invoke(out);
                    url.value = in.read_string();
                    existingMetadata.value = MetadataListHelper.read(in);
                    existingContent.value = ContentListHelper.read(in);
                    existingParent.value = AssetHelper.read(in);
                    existingChildAssets.value = AssetListHelper.read(in);
                    opState.value = OperationalStateHelper.read(in);
                    adminState.value = AdministrativeStateHelper.read(in);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    // Tests UnspecifiedException first and ServantNotProvisioned second, the
                    // reverse of the order in getProvisioning.
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    if (_id.equals(ServantNotProvisionedHelper.id())) {
                        throw ServantNotProvisionedHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getAssetProvisioning", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.getAssetProvisioning(url, existingMetadata, existingContent, existingParent, existingChildAssets, opState, adminState);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the server's content list. ContentListHelper.read yields the Content array that the
     * method's return type declares.
     */
    public Content[] returnContents() throws UnspecifiedException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("returnContents", true);
                    in = _invoke(out);
                    return ContentListHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("returnContents", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.returnContents();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Looks up content by a 32-bit id written with write_long and returns the Content reference
     * from the reply. Four typed exceptions are mapped, including ContentNotFound and
     * InvalidServiceGroup from the session module.
     */
    public Content locateContent(int aContentId) throws UnspecifiedException, OutOfService, ContentNotFound, InvalidServiceGroup
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("locateContent", true);
                    out.write_long(aContentId);
                    in = _invoke(out);
                    return ContentHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    if (_id.equals(OutOfServiceHelper.id())) {
                        throw OutOfServiceHelper.read(in);
                    }
                    if (_id.equals(ContentNotFoundHelper.id())) {
                        throw ContentNotFoundHelper.read(in);
                    }
                    if (_id.equals(InvalidServiceGroupHelper.id())) {
                        throw InvalidServiceGroupHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("locateContent", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.locateContent(aContentId);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Writes the purchase id and then the provider id as two strings. The server reads them in the
     * same order, so swapping the writes would swap their meaning.
     */
    public void logPurchase(String purchaseId, String providerId) throws UnspecifiedException, OutOfService, ServantNotFound, Unimplemented
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("logPurchase", true);
                    out.write_string(purchaseId);
                    out.write_string(providerId);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    // Four user exceptions are mapped here, with Unimplemented tested last.
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    if (_id.equals(OutOfServiceHelper.id())) {
                        throw OutOfServiceHelper.read(in);
                    }
                    if (_id.equals(ServantNotFoundHelper.id())) {
                        throw ServantNotFoundHelper.read(in);
                    }
                    if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("logPurchase", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.logPurchase(purchaseId, providerId);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Decodes the reply with MetadataSetHelper into a Metadata array. This is a different helper
     * from the MetadataListHelper used by theMetadataList().
     */
    public Metadata[] getMetadata() throws UnspecifiedException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("getMetadata", true);
                    in = _invoke(out);
                    return MetadataSetHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getMetadata", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.getMetadata();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns an int read with read_long, the IDL 32-bit long. No user exceptions are declared, so
     * every ApplicationException becomes UNKNOWN.
     */
    public int getN2BBAssetVersion()
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("getN2BBAssetVersion", true);
                    in = _invoke(out);
                    return in.read_long();
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getN2BBAssetVersion", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.getN2BBAssetVersion();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends the asset GUID and then the new group id as two strings, and expects an empty reply.
     * No user exceptions are declared.
     */
    public void setAssetGroupID(String assetGUID, String newAssetGroupID)
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("setAssetGroupID", true);
                    out.write_string(assetGUID);
                    out.write_string(newAssetGroupID);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("setAssetGroupID", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.setAssetGroupID(assetGUID, newAssetGroupID);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends one string, the asset GUID, and reads one string back as the group id. Any user
     * exception id is reported as UNKNOWN.
     */
    public String getAssetGroupID(String assetGUID)
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("getAssetGroupID", true);
                    out.write_string(assetGUID);
                    in = _invoke(out);
                    return in.read_string();
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getAssetGroupID", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.getAssetGroupID(assetGUID);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Passes an asset reference through AssetHelper. Only UnspecifiedException and ServantNotFound
     * are mapped.
     */
    public void removeAsset(Asset anAsset) throws UnspecifiedException, ServantNotFound
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("removeAsset", true);
                    AssetHelper.write(out, anAsset);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    if (_id.equals(ServantNotFoundHelper.id())) {
                        throw ServantNotFoundHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("removeAsset", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.removeAsset(anAsset);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns an AssetData value decoded by AssetDataHelper. With no declared user exceptions,
     * every ApplicationException id is reported as UNKNOWN.
     */
    public AssetData getAssetData()
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("getAssetData", true);
                    in = _invoke(out);
                    return AssetDataHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getAssetData", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.getAssetData();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns an AssetWithRelations value decoded by its helper. UnspecifiedException is the only
     * typed failure.
     */
    public AssetWithRelations getAssetDetails() throws UnspecifiedException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("getAssetDetails", true);
                    in = _invoke(out);
                    return AssetWithRelationsHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getAssetDetails", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.getAssetDetails();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Delivers its result string through the holder rather than a return value. NoGuiProvisioned
     * is tested before UnspecifiedException.
     */
    public void provisioningGui(StringHolder provisioningGui) throws NoGuiProvisioned, UnspecifiedException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("provisioningGui", true);
                    in = _invoke(out);
                    // The holder is only written on success. If an exception is thrown,
                    // provisioningGui.value keeps whatever it held before the call.
                    provisioningGui.value = in.read_string();
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(NoGuiProvisionedHelper.id())) {
                        throw NoGuiProvisionedHelper.read(in);
                    }
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.provisioningGui(provisioningGui);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same shape as provisioningGui: one string returned through the holder, with NoGuiProvisioned
     * and UnspecifiedException as typed failures.
     */
    public void statusGui(StringHolder statusGui) throws NoGuiProvisioned, UnspecifiedException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("statusGui", true);
                    in = _invoke(out);
                    statusGui.value = in.read_string();
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(NoGuiProvisionedHelper.id())) {
                        throw NoGuiProvisionedHelper.read(in);
                    }
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.statusGui(statusGui);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends the new administrative state, written by AdministrativeStateHelper. InvalidStateChange
     * is tested first, then UnspecifiedException.
     */
    public void setAdminState(AdministrativeState newAdminState) throws InvalidStateChange, UnspecifiedException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("setAdminState", true);
                    AdministrativeStateHelper.write(out, newAdminState);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read(in);
                    }
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.setAdminState(newAdminState);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the administrative state from the reply through AdministrativeStateHelper.
     * UnspecifiedException is the only typed failure.
     */
    public AdministrativeState getAdminState() throws UnspecifiedException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("getAdminState", true);
                    in = _invoke(out);
                    return AdministrativeStateHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.getAdminState();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the operational state through OperationalStateHelper. This is a separate type from the
     * administrative state returned by getAdminState.
     */
    public OperationalState getOpState() throws UnspecifiedException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("getOpState", true);
                    in = _invoke(out);
                    return OperationalStateHelper.read(in);
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                return _self.getOpState();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends a no-argument destroy request. UnspecifiedException and DestroyFailed are the typed
     * failures. The stub's own reference is left as it is, so later calls through it still go out
     * as requests.
     */
    public void destroy() throws UnspecifiedException, DestroyFailed
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("destroy", true);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    if (_id.equals(DestroyFailedHelper.id())) {
                        throw DestroyFailedHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.destroy();
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the value through read_longlong, the IDL 64-bit long long, into the LongHolder's long
     * field. UnspecifiedException and Unimplemented are mapped.
     */
    public void getCreateTime(LongHolder aCreateTime) throws UnspecifiedException, Unimplemented
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("getCreateTime", true);
                    in = _invoke(out);
                    // A 64-bit value fits the Java long exactly, so no narrowing happens between
                    // the wire and aCreateTime.value.
                    aCreateTime.value = in.read_longlong();
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                _self.getCreateTime(aCreateTime);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same shape as getCreateTime: a 64-bit long long returned through the holder, with the same
     * two typed exceptions.
     */
    public void getLastModifiedTime(LongHolder aLastModifiedTime) throws UnspecifiedException, Unimplemented
    {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("getLastModifiedTime", true);
                    in = _invoke(out);
                    aLastModifiedTime.value = in.read_longlong();
                    return;
                } catch (RemarshalException _ex) {
                    continue;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    in = _ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    }
                    if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read(in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
            if (_so == null) {
                continue;
            }
            _RTIPackageOperations _self = (_RTIPackageOperations) _so.servant;
            try {
                // Locally the servant writes aLastModifiedTime.value itself; this stub reads
                // nothing on this path.
                _self.getLastModifiedTime(aLastModifiedTime);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
