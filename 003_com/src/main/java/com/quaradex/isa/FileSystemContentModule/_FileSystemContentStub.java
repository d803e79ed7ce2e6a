/*
 * Acts as the client-side CORBA proxy for the FileSystemContent interface, turning each Java call
 * into either a remote request or a direct call on a servant in the same process. Every method
 * runs the same loop: if the reference is not local, it marshals the arguments, sends the request
 * through the ORB and unmarshals the reply. Otherwise it asks the ORB for the local servant and
 * calls its FileSystemContentOperations method directly. Results come back as return values, as
 * values written into Holder out-parameters, or as user exceptions. Those exceptions are matched
 * by repository id and rethrown as typed exceptions, or wrapped in CORBA UNKNOWN when the
 * operation does not declare them. The only shared state is the static repository-id list and the
 * operations class used to check local servants.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHolder;
import com.quaradex.isa.ContentModule.BadUrl;
import com.quaradex.isa.ContentModule.BadUrlHelper;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.StreamServicelistHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidIorHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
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

/**
 * Declares no per-instance fields; the target reference and the ORB binding live in the delegate
 * held by ObjectImpl. An instance can therefore make calls only after the ORB has set that
 * delegate, which normally happens when a reference is narrowed or unmarshaled; before that,
 * _request and _is_local have no delegate to use.
 */
public class _FileSystemContentStub extends org.omg.CORBA.portable.ObjectImpl implements FileSystemContent {
    /**
     * Repository ids this reference answers to, most-derived first: the FileSystemContent
     * interface, then Content, then ServantBase. Adding an inherited interface to the declaration
     * means adding its id here too, or type checks against that interface will not match.
     */
    private static final String _ob_ids_[] = {"IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContent:1.0", "IDL:isa.quaradex.com/ContentModule/Content:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

    /**
     * Returns the single static array rather than a copy, so any caller that writes into the
     * result changes the ids reported by every instance of this class.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    public String theContentSourceUrl() {
        // The loop exits only through a return or a thrown exception; a continue re-decides
        // between the remote and local paths on the next pass.
        while (true) {
            // Checked on every pass, because a remarshal or a refused local dispatch can change
            // which path applies, for instance after the ORB follows a location forward.
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // The "_get_" prefix is the wire name for reading an attribute; the second
                    // argument true asks for a reply, because this call needs one to get its
                    // value.
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_theContentSourceUrl", true);
                    // Blocks until the reply arrives; a user exception from the server surfaces
                    // here as ApplicationException and a request to resend as RemarshalException,
                    // so the read below runs only on a normal reply.
                    $in = _invoke($out);
                    // Reads the single string that makes up the whole reply body of this attribute
                    // getter.
                    String $result = $in.read_string();
                    return $result;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // Sent when the ORB wants the request rebuilt and resent; looping rebuilds it
                    // from scratch with the same arguments.
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    // The attribute declares no user exceptions, so any exception id the server
                    // reports cannot be mapped to a typed exception and is surfaced as UNKNOWN
                    // with that id kept in the message.
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    // Runs on every exit from the try, including return and throw; $in is still
                    // null when _request or _invoke threw, because the assignment was never
                    // reached.
                    _releaseReply($in);
                }
            }
            else {
                // The local operation name has no "_get_" prefix, unlike the wire name;
                // _ob_opsClass tells the ORB which type the servant must implement for the cast
                // below to hold.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theContentSourceUrl", _ob_opsClass);
                // A null result means the ORB will not dispatch locally on this pass, so the loop
                // starts over and may take the remote path instead.
                if ($so == null) {
                    continue;
                }
                try {
                    // Calls the servant without marshaling, so the servant's own exceptions,
                    // including unchecked ones, reach the caller unchanged.
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    return $self.theContentSourceUrl();
                }
                finally {
                    // Pairs with the successful _servant_preinvoke above and runs even if the
                    // servant throws, so the ORB's bookkeeping for the local call is always
                    // closed.
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Setter overload of the same attribute; the reply carries no data, so a normal return only
     * confirms that the server accepted the value.
     */
    public void theContentSourceUrl(String _val) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // The "_set_" prefix selects the attribute write on the server; the new value
                    // is the only argument written.
                    org.omg.CORBA.portable.OutputStream $out = _request("_set_theContentSourceUrl", true);
                    $out.write_string(_val);
                    $in = _invoke($out);
                    // Returns without reading $in, because a setter reply has no body; the finally
                    // still releases it.
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                // Getter and setter share the local name "theContentSourceUrl"; which one runs is
                // chosen by the Java overload called on the servant, not by this string.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theContentSourceUrl", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    $self.theContentSourceUrl(_val);
                }
                finally {
                    _servant_postinvoke($so);
                }
                // Reached only after the servant call finished without throwing and
                // _servant_postinvoke ran; an exception skips it and propagates.
                return;
            }
        }
    }

    /**
     * Reads the ContentStore attribute; the reply holds an object reference, which
     * ContentStoreHelper turns into a usable proxy.
     */
    public ContentStore theContentStore() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_theContentStore", true);
                    $in = _invoke($out);
                    // The reference is unmarshaled before the finally releases the reply stream,
                    // so the returned proxy does not depend on $in staying open.
                    ContentStore $result = com.quaradex.isa.ContentModule.ContentStoreHelper.read($in);
                    return $result;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                // The local path returns whatever reference the servant holds, with no marshaling
                // in between.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theContentStore", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    return $self.theContentStore();
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Writes the ContentStore attribute by marshaling an object reference with ContentStoreHelper.
     */
    public void theContentStore(ContentStore _val) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_set_theContentStore", true);
                    // Only the reference is sent, not the state of the object it names; the server
                    // receives a reference to the same target.
                    com.quaradex.isa.ContentModule.ContentStoreHelper.write($out, _val);
                    $in = _invoke($out);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theContentStore", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    // The reference is handed to the servant as is; no copy is made here.
                    $self.theContentStore(_val);
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Reads the Asset attribute; AssetHelper decodes the Asset value from the reply stream.
     */
    public Asset theAsset() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_theAsset", true);
                    $in = _invoke($out);
                    // Decoding must consume the reply exactly as the server encoded it; a mismatch
                    // in the Asset layout between client and server breaks this read.
                    Asset $result = com.quaradex.isa.AssetModule.AssetHelper.read($in);
                    return $result;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theAsset", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    return $self.theAsset();
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Writes the Asset attribute; the value is encoded with AssetHelper in the same layout the
     * getter decodes.
     */
    public void theAsset(Asset _val) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_set_theAsset", true);
                    // Marshaled before _invoke, so an encoding failure here throws before anything
                    // is sent and leaves $in null for the finally.
                    com.quaradex.isa.AssetModule.AssetHelper.write($out, _val);
                    $in = _invoke($out);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theAsset", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    // The servant receives the caller's own Asset object, so later changes by
                    // either side are visible to the other on this path, unlike the remote path
                    // where the value is copied into the request.
                    $self.theAsset(_val);
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Reads the aStream attribute as an array of Stream; the sequence helper comes from
     * ContentPackage, not from the stream module.
     */
    public com.quaradex.isa.StreamModule.Stream[] aStream() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_aStream", true);
                    $in = _invoke($out);
                    // The array length comes from the reply, so an empty sequence on the server
                    // yields a zero-length array rather than null.
                    com.quaradex.isa.StreamModule.Stream[] $result = com.quaradex.isa.ContentModule.ContentPackage.aStream_defHelper.read($in);
                    return $result;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                // The same local name serves both the aStream getter and setter, as with the other
                // attributes.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("aStream", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    return $self.aStream();
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Writes the whole aStream sequence at once; there is no operation here for changing one
     * element.
     */
    public void aStream(com.quaradex.isa.StreamModule.Stream[] _val) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_set_aStream", true);
                    // The helper writes the array length followed by each element, so the server
                    // always receives the complete sequence passed in.
                    com.quaradex.isa.ContentModule.ContentPackage.aStream_defHelper.write($out, _val);
                    $in = _invoke($out);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("aStream", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    // Locally the servant gets the caller's array reference itself, not a copy of
                    // its elements.
                    $self.aStream(_val);
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Only a getter exists for name in this class, so it is read-only through this proxy.
     */
    public String name() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_name", true);
                    $in = _invoke($out);
                    // The whole reply body is this single string.
                    String $result = $in.read_string();
                    return $result;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("name", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    return $self.name();
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Sends three in-arguments and returns nothing; a failure comes back as one of six declared
     * user exceptions, each rebuilt from the reply by its helper.
     */
    public void provision(String urlToPullFrom, AdministrativeState adminState, Asset assetIn) throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed, BadUrl, InvalidIor {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // The wire name matches the Java method name because provision is an
                    // operation, not an attribute accessor.
                    org.omg.CORBA.portable.OutputStream $out = _request("provision", true);
                    // Arguments are written in the order of the operation signature: URL string,
                    // administrative state, then asset; the server reads them in that same order.
                    $out.write_string(urlToPullFrom);
                    com.quaradex.isa.ServerModule.AdministrativeStateHelper.write($out, adminState);
                    com.quaradex.isa.AssetModule.AssetHelper.write($out, assetIn);
                    $in = _invoke($out);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    // Points $in at the exception body so the helper can decode it, and so the
                    // finally releases this stream rather than a null one.
                    $in = $ex.getInputStream();
                    // Matching is by exact repository id; for example, if the server raises
                    // BadUrl, the first four ids fail to match and BadUrlHelper rebuilds and
                    // throws a typed BadUrl.
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else if (_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read($in);
                    }
                    else if (_id.equals(ServantNotFoundHelper.id())) {
                        throw ServantNotFoundHelper.read($in);
                    }
                    else if (_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read($in);
                    }
                    else if (_id.equals(BadUrlHelper.id())) {
                        throw BadUrlHelper.read($in);
                    }
                    else if (_id.equals(InvalidIorHelper.id())) {
                        throw InvalidIorHelper.read($in);
                    }
                    else {
                        // Any id outside the six declared ones, such as one from a newer server,
                        // becomes UNKNOWN so it fits the method's throws clause.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("provision", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    // Typed exceptions thrown by the servant propagate directly on this path; they
                    // never pass through the id matching above.
                    $self.provision(urlToPullFrom, adminState, assetIn);
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Returns a ContentStore reference; failures arrive as UnspecifiedException or OutOfService.
     */
    public ContentStore returnContentStore() throws UnspecifiedException, OutOfService {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("returnContentStore", true);
                    $in = _invoke($out);
                    // Read only after a normal reply; on a user exception control jumps to the
                    // catch before this line.
                    ContentStore $result = com.quaradex.isa.ContentModule.ContentStoreHelper.read($in);
                    return $result;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    // Repositions $in onto the exception body, which is then owned and released by
                    // the finally.
                    $in = $ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else if (_id.equals(OutOfServiceHelper.id())) {
                        // OutOfService is checked after UnspecifiedException, but the order does
                        // not change the outcome because each id matches only one branch.
                        throw OutOfServiceHelper.read($in);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("returnContentStore", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    return $self.returnContentStore();
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Sends no arguments and fills five out-parameters; each Holder must be non-null, because on
     * success the remote path assigns .value on every one.
     */
    public void getProvisioning(org.omg.CORBA.StringHolder urlPulledFrom, org.omg.CORBA.StringHolder desc, AdministrativeStateHolder adminState, OperationalStateHolder opState, AssetHolder actualAsset) throws UnspecifiedException, ServantNotProvisioned {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getProvisioning", true);
                    $in = _invoke($out);
                    // The five values are read in the exact order the server writes them; swapping
                    // any two reads would decode the wrong data.
                    urlPulledFrom.value = $in.read_string();
                    desc.value = $in.read_string();
                    // If a read part-way through fails, holders filled by earlier reads keep their
                    // new values while later ones keep their old values.
                    adminState.value = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read($in);
                    opState.value = com.quaradex.isa.ServerModule.OperationalStateHelper.read($in);
                    actualAsset.value = com.quaradex.isa.AssetModule.AssetHelper.read($in);
                    // Returns only after all five holders have been assigned from the same reply.
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    $in = $ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else if (_id.equals(ServantNotProvisionedHelper.id())) {
                        throw ServantNotProvisionedHelper.read($in);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getProvisioning", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    // Locally the servant receives the caller's Holder objects and sets their
                    // values itself, with no reply stream involved.
                    $self.getProvisioning(urlPulledFrom, desc, adminState, opState, actualAsset);
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Returns the asset currently held by the target; it can also fail with OutOfService or
     * ServantNotProvisioned.
     */
    public Asset returnAsset() throws UnspecifiedException, OutOfService, ServantNotProvisioned {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("returnAsset", true);
                    $in = _invoke($out);
                    // Decoded with the same AssetHelper used by the theAsset attribute, so both
                    // yield the same Java type.
                    Asset $result = com.quaradex.isa.AssetModule.AssetHelper.read($in);
                    return $result;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    // The exception body is read from this stream; each helper consumes its own
                    // exception's fields.
                    $in = $ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else if (_id.equals(OutOfServiceHelper.id())) {
                        throw OutOfServiceHelper.read($in);
                    }
                    else if (_id.equals(ServantNotProvisionedHelper.id())) {
                        throw ServantNotProvisionedHelper.read($in);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("returnAsset", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    return $self.returnAsset();
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Returns the content handle as raw bytes; ContentHandleHelper decodes the sequence, and its
     * length comes from the reply.
     */
    public byte[] returnHandle() throws UnspecifiedException, OutOfService, ServantNotProvisioned {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("returnHandle", true);
                    $in = _invoke($out);
                    // The array is built from the reply before the finally releases the stream.
                    byte[] $result = com.quaradex.isa.ContentModule.ContentHandleHelper.read($in);
                    return $result;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    $in = $ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        // Three typed exceptions are possible here, the same set as returnAsset;
                        // anything else becomes UNKNOWN.
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else if (_id.equals(OutOfServiceHelper.id())) {
                        throw OutOfServiceHelper.read($in);
                    }
                    else if (_id.equals(ServantNotProvisionedHelper.id())) {
                        throw ServantNotProvisionedHelper.read($in);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("returnHandle", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    return $self.returnHandle();
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Takes a ServiceGroup in and fills slist with the stream service list; on failure slist keeps
     * whatever value it had.
     */
    public void returnStreamServiceList(com.quaradex.isa.SessionModule.ServiceGroup deliveryDetails, StreamServicelistHolder slist) throws ServantNotProvisioned, Unimplemented, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("returnStreamServiceList", true);
                    // The delivery details are the only in-argument, so the request body is
                    // exactly this one encoded value.
                    com.quaradex.isa.SessionModule.ServiceGroupHelper.write($out, deliveryDetails);
                    $in = _invoke($out);
                    // slist must be non-null; the decoded list is stored into its value field only
                    // after the reply arrives.
                    slist.value = com.quaradex.isa.ContentModule.StreamServicelistHelper.read($in);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    $in = $ex.getInputStream();
                    // ServantNotProvisioned is tried first here, matching the order of the throws
                    // clause; because ids are distinct, the order has no effect on which exception
                    // is thrown.
                    if (_id.equals(ServantNotProvisionedHelper.id())) {
                        throw ServantNotProvisionedHelper.read($in);
                    }
                    else if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read($in);
                    }
                    else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("returnStreamServiceList", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    // The servant fills slist directly on the local path.
                    $self.returnStreamServiceList(deliveryDetails, slist);
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Declares no user exceptions; on success the server's string is placed into prototypeUrl.
     */
    public void getPushUrl(org.omg.CORBA.StringHolder prototypeUrl) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getPushUrl", true);
                    $in = _invoke($out);
                    // This assignment is the only effect of a successful remote call.
                    prototypeUrl.value = $in.read_string();
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    // Unlike the attribute accessors above, this takes the exception stream so the
                    // finally releases it, even though the stream is never decoded before UNKNOWN
                    // is thrown.
                    $in = $ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getPushUrl", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    $self.getPushUrl(prototypeUrl);
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Same three in-arguments and the same six exceptions as provision, plus a pushUrl
     * out-parameter returned by the server.
     */
    public void provisionForPush(String urlToPullFrom, AdministrativeState adminState, Asset assetIn, org.omg.CORBA.StringHolder pushUrl) throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed, BadUrl, InvalidIor {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("provisionForPush", true);
                    // The arguments are written in the same order as for provision, so both
                    // operations share the layout of their request body.
                    $out.write_string(urlToPullFrom);
                    com.quaradex.isa.ServerModule.AdministrativeStateHelper.write($out, adminState);
                    com.quaradex.isa.AssetModule.AssetHelper.write($out, assetIn);
                    $in = _invoke($out);
                    // pushUrl is assigned only on a normal reply; if any declared exception is
                    // thrown, its value is left unchanged.
                    pushUrl.value = $in.read_string();
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    $in = $ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else if (_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read($in);
                    }
                    else if (_id.equals(ServantNotFoundHelper.id())) {
                        throw ServantNotFoundHelper.read($in);
                    }
                    else if (_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read($in);
                    }
                    else if (_id.equals(BadUrlHelper.id())) {
                        throw BadUrlHelper.read($in);
                    }
                    else if (_id.equals(InvalidIorHelper.id())) {
                        throw InvalidIorHelper.read($in);
                    }
                    else {
                        // Unknown ids are wrapped in UNKNOWN, as in provision.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("provisionForPush", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    // The servant sets pushUrl itself on the local path.
                    $self.provisionForPush(urlToPullFrom, adminState, assetIn, pushUrl);
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Fetches a URL into the holder; NoGuiProvisioned signals that the target has nothing to
     * return here.
     */
    public void provisioningGui(org.omg.CORBA.StringHolder url) throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("provisioningGui", true);
                    $in = _invoke($out);
                    // The reply body is one string, copied into url.value.
                    url.value = $in.read_string();
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    $in = $ex.getInputStream();
                    // NoGuiProvisioned is checked before UnspecifiedException, following the order
                    // of the throws clause.
                    if (_id.equals(NoGuiProvisionedHelper.id())) {
                        throw NoGuiProvisionedHelper.read($in);
                    }
                    else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("provisioningGui", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    $self.provisioningGui(url);
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Same shape as provisioningGui but with a different operation name, so the server can answer
     * each one separately.
     */
    public void statusGui(org.omg.CORBA.StringHolder url) throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("statusGui", true);
                    $in = _invoke($out);
                    // On success url.value is overwritten; on failure it keeps the caller's value.
                    url.value = $in.read_string();
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    $in = $ex.getInputStream();
                    if (_id.equals(NoGuiProvisionedHelper.id())) {
                        throw NoGuiProvisionedHelper.read($in);
                    }
                    else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("statusGui", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    $self.statusGui(url);
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Sends a new administrative state; a rejected transition comes back as InvalidStateChange.
     */
    public void setAdminState(AdministrativeState adminState) throws InvalidStateChange, UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("setAdminState", true);
                    // The enum value is encoded by its helper, so client and server must agree on
                    // the set of states.
                    com.quaradex.isa.ServerModule.AdministrativeStateHelper.write($out, adminState);
                    $in = _invoke($out);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    $in = $ex.getInputStream();
                    if (_id.equals(InvalidStateChangeHelper.id())) {
                        // InvalidStateChange is tried first, but the two ids never overlap, so
                        // either order gives the same result.
                        throw InvalidStateChangeHelper.read($in);
                    }
                    else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setAdminState", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    $self.setAdminState(adminState);
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Reads the administrative state; the only declared failure is UnspecifiedException.
     */
    public AdministrativeState getAdminState() throws UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getAdminState", true);
                    $in = _invoke($out);
                    // The helper turns the encoded value back into an AdministrativeState.
                    AdministrativeState $result = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read($in);
                    return $result;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    $in = $ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getAdminState", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    return $self.getAdminState();
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Reads the operational state, which is kept separate from the administrative state set by
     * setAdminState.
     */
    public OperationalState getOpState() throws UnspecifiedException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getOpState", true);
                    $in = _invoke($out);
                    // Decoded with OperationalStateHelper, a different type from the one
                    // getAdminState returns.
                    OperationalState $result = com.quaradex.isa.ServerModule.OperationalStateHelper.read($in);
                    return $result;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    $in = $ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getOpState", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    return $self.getOpState();
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Asks the target to destroy itself; the reply has no body, and DestroyFailed reports a
     * refusal.
     */
    public void destroy() throws UnspecifiedException, DestroyFailed {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("destroy", true);
                    $in = _invoke($out);
                    // A normal return means only that the server replied without an exception.
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    $in = $ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else if (_id.equals(DestroyFailedHelper.id())) {
                        throw DestroyFailedHelper.read($in);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("destroy", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    // Locally the servant's destroy runs on the caller's thread, and
                    // _servant_postinvoke still runs afterwards.
                    $self.destroy();
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Reads a 64-bit value into the LongHolder; a target that does not support this can answer
     * with Unimplemented.
     */
    public void getCreateTime(org.omg.CORBA.LongHolder time) throws UnspecifiedException, Unimplemented {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getCreateTime", true);
                    $in = _invoke($out);
                    // read_longlong reads 8 bytes as a Java long, so the full range fits, for
                    // example a value above 2^31 with no truncation.
                    time.value = $in.read_longlong();
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    $in = $ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else if (_id.equals(UnimplementedHelper.id())) {
                        // Unimplemented arrives as an ordinary user exception and is rethrown
                        // typed, so callers can tell it apart from a real failure.
                        throw UnimplementedHelper.read($in);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getCreateTime", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    $self.getCreateTime(time);
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Same wire shape and exceptions as getCreateTime; only the operation name differs.
     */
    public void getLastModifiedTime(org.omg.CORBA.LongHolder time) throws UnspecifiedException, Unimplemented {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getLastModifiedTime", true);
                    $in = _invoke($out);
                    // The time is delivered through the holder rather than as a return value.
                    time.value = $in.read_longlong();
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    $in = $ex.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read($in);
                    }
                    else if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read($in);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                finally {
                    _releaseReply($in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
                if ($so == null) {
                    continue;
                }
                try {
                    FileSystemContentOperations $self = (FileSystemContentOperations) $so.servant;
                    $self.getLastModifiedTime(time);
                }
                finally {
                    _servant_postinvoke($so);
                }
                return;
            }
        }
    }

    /**
     * Passed to every _servant_preinvoke call; a local servant that does not implement
     * FileSystemContentOperations fails the cast in the local path.
     */
    public static final Class _ob_opsClass = FileSystemContentOperations.class;
}
