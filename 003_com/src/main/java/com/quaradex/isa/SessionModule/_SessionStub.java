/*
 * Forwards each Session call to a CORBA object, either straight to a servant in the same ORB
 * process or as a marshalled request to a remote object. Every method runs the same retry loop. If
 * _is_local holds, it borrows the servant through _servant_preinvoke, calls the matching
 * SessionOperations method, and returns the servant through _servant_postinvoke in a finally
 * block. Otherwise it builds a request, writes the arguments in parameter order, invokes it, and
 * reads the result or out values from the reply. A RemarshalException restarts the loop, a listed
 * user-exception id is rethrown as its typed exception, and any other id becomes an UNKNOWN system
 * exception.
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

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * ObjectImpl supplies _request, _invoke, _releaseReply and the local-call hooks, and routes them
 * all through the delegate the ORB attaches to this stub; without a delegate those calls cannot
 * proceed.
 */
public class _SessionStub extends ObjectImpl implements Session {
    /**
     * Repository ids this reference answers to. The most derived interface comes first and its
     * base interface second, so a type check against either id succeeds.
     */
    private static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/SessionModule/Session:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};
    /**
     * Passed to every _servant_preinvoke call as the expected servant type. Only a servant
     * implementing SessionOperations may be handed back, which is what makes the later cast to
     * SessionOperations hold.
     */
    public static final Class _ob_opsClass = SessionOperations.class;

    @Override
    public String[] _ids() {
        // Returns the shared static array itself rather than a copy, so callers must only read it;
        // a change would be seen by every stub of this class.
        return _ob_ids_;
    }

    /**
     * Read accessor for the theSessionProvisioning attribute. A local call returns the servant's
     * value directly, while a remote call sends the attribute-get request and decodes one
     * SessionProvisioning from the reply.
     */
    public SessionProvisioning theSessionProvisioning() {
        // The loop exists only so that a null servant or a RemarshalException can retry the whole
        // call; every successful path leaves through a return, and every failure through a throw.
        while (true) {
            // Asked again on each pass, so a reference that stops being collocated between passes
            // takes the remote branch next time.
            if (this._is_local()) {
                // The operation name and expected type let the ORB decide whether a servant may be
                // lent for this call; whatever it lends must be given back through
                // _servant_postinvoke.
                ServantObject local = this._servant_preinvoke("theSessionProvisioning", _ob_opsClass);
                // A null result means no servant can be lent for this pass, so nothing is borrowed
                // and no postinvoke is owed.
                if (local != null) {
                    // The cast holds because the servant was checked against _ob_opsClass;
                    // arguments and results pass by plain Java reference, with no marshalling.
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        return ops.theSessionProvisioning();
                    } finally {
                        // Runs whether the servant returns or throws, so the ORB's borrow of the
                        // servant is always ended; any exception from the servant propagates to
                        // the caller unchanged.
                        this._servant_postinvoke(local);
                    }
                }
                // Restarts the loop without invoking anything, which re-evaluates _is_local before
                // choosing a branch.
                continue;
            }
            // Starts as null so the finally block has a value to release even when the request
            // fails before any reply stream exists.
            InputStream in = null;
            // The attribute-get request carries no body; passing true marks it as expecting a
            // reply, so _invoke blocks until that reply arrives.
            try {
                in = this._invoke(this._request("_get_theSessionProvisioning", true));
                // Decodes the returned object reference from the reply; nothing else is read,
                // because an attribute get has no out parameters.
                SessionProvisioning _aResult = SessionProvisioningHelper.read(in);
                return _aResult;
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _exc) {
                // No user exceptions are declared for this attribute, so any id the server reports
                // is wrapped in UNKNOWN, an unchecked system exception. The exception's reply body
                // is never read here.
                String _id = _exc.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Hands the reply stream back to the ORB once decoding has finished or failed.
                // This runs on every exit from the try, including the empty RemarshalException
                // catch before the loop retries.
                this._releaseReply(in);
            }
        }
    }

    /**
     * Write accessor for the same attribute. It shares the operation name theSessionProvisioning
     * with the getter on the local path, but is sent as the distinct _set_ operation on the remote
     * path.
     */
    public void theSessionProvisioning(SessionProvisioning _arg) {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("theSessionProvisioning", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        // The servant receives the caller's object directly; when it returns
                        // normally, the break ends the loop, and postinvoke still runs first.
                        ops.theSessionProvisioning(_arg);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    // Same retry as the getter: with no servant lent, the loop asks _is_local
                    // again.
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    // The request stream is created before any argument is written, and the
                    // argument must follow the request header it opens.
                    OutputStream out = this._request("_set_theSessionProvisioning", true);
                    // The single argument is the whole request body; the helper writes it as an
                    // object reference, which the server must read with the matching helper.
                    SessionProvisioningHelper.write(out, _arg);
                    in = this._invoke(out);
                    // A set returns nothing, so the reply is never read; reaching this line means
                    // the server sent a normal reply.
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    // Any user exception from the set, whatever its id, surfaces to the caller as
                    // UNKNOWN carrying that id in its message.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs after the break too, so the reply of a successful set is also released
                    // before the method returns.
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Getter for a second provisioning attribute with its own type and helper. Its wire operation
     * is _get_theSessionProvisioning_142, so a server lacking that attribute would fail here while
     * the plain theSessionProvisioning calls still work.
     */
    public SessionProvisioning_142 theSessionProvisioning_142() {
        while (true) {
            if (this._is_local()) {
                // The local operation name carries the _142 suffix too, keeping it distinct from
                // the theSessionProvisioning accessors.
                ServantObject local = this._servant_preinvoke("theSessionProvisioning_142", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        return ops.theSessionProvisioning_142();
                    } finally {
                        this._servant_postinvoke(local);
                    }
                }
                continue;
            }
            InputStream in = null;
            try {
                in = this._invoke(this._request("_get_theSessionProvisioning_142", true));
                // SessionProvisioning_142Helper must match the server's declaration of this
                // attribute's type, because the reply holds no type tag to check against.
                SessionProvisioning_142 _aResult = SessionProvisioning_142Helper.read(in);
                return _aResult;
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _exc) {
                String _id = _exc.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                this._releaseReply(in);
            }
        }
    }

    /**
     * Setter counterpart of the _142 attribute. It has the same break, retry and release flow as
     * the other setters, with only the helper and operation name changed.
     */
    public void theSessionProvisioning_142(SessionProvisioning_142 _arg) {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("theSessionProvisioning_142", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.theSessionProvisioning_142(_arg);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    OutputStream out = this._request("_set_theSessionProvisioning_142", true);
                    // The argument is encoded with the _142 helper; passing a value meant for the
                    // other attribute is not possible, because the Java types differ.
                    SessionProvisioning_142Helper.write(out, _arg);
                    in = this._invoke(out);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Read-only here: the stub has a getter for theSessionState but no setter. The remote path
     * sends _get_theSessionState.
     */
    public SessionState theSessionState() {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("theSessionState", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        return ops.theSessionState();
                    } finally {
                        this._servant_postinvoke(local);
                    }
                }
                continue;
            }
            InputStream in = null;
            try {
                in = this._invoke(this._request("_get_theSessionState", true));
                // Decodes one SessionState; SessionStateHelper is also used for the last out value
                // of both getProvisioning variants, so all three share one encoding.
                SessionState _aResult = SessionStateHelper.read(in);
                return _aResult;
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _exc) {
                String _id = _exc.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                this._releaseReply(in);
            }
        }
    }

    /**
     * Getter for the terminal attribute. Terminal comes from the EquipmentModule package, so its
     * helper is imported rather than found in this package.
     */
    public Terminal theTerminal() {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("theTerminal", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        return ops.theTerminal();
                    } finally {
                        this._servant_postinvoke(local);
                    }
                }
                continue;
            }
            InputStream in = null;
            try {
                in = this._invoke(this._request("_get_theTerminal", true));
                // TerminalHelper turns the reply into a Terminal reference that the caller can
                // invoke on in turn.
                Terminal _aResult = TerminalHelper.read(in);
                return _aResult;
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _exc) {
                String _id = _exc.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                this._releaseReply(in);
            }
        }
    }

    /**
     * Terminal setter. The same TerminalHelper.write encoding is used again as the third argument
     * of provision.
     */
    public void theTerminal(Terminal _arg) {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("theTerminal", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.theTerminal(_arg);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    OutputStream out = this._request("_set_theTerminal", true);
                    // Writes the caller's Terminal as the only request argument.
                    TerminalHelper.write(out, _arg);
                    in = this._invoke(out);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Getter for the gateway attribute; the flow matches theSessionProvisioning, with the gateway
     * helper and operation name swapped in.
     */
    public SessionGateway theSessionGateway() {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("theSessionGateway", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        return ops.theSessionGateway();
                    } finally {
                        this._servant_postinvoke(local);
                    }
                }
                continue;
            }
            InputStream in = null;
            try {
                in = this._invoke(this._request("_get_theSessionGateway", true));
                // The reply body is a single SessionGateway reference.
                SessionGateway _aResult = SessionGatewayHelper.read(in);
                return _aResult;
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _exc) {
                String _id = _exc.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                this._releaseReply(in);
            }
        }
    }

    /**
     * Gateway setter; a normal reply ends the loop through the break, after the reply is released.
     */
    public void theSessionGateway(SessionGateway _arg) {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("theSessionGateway", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.theSessionGateway(_arg);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    OutputStream out = this._request("_set_theSessionGateway", true);
                    // The gateway is the only value written before _invoke sends the request.
                    SessionGatewayHelper.write(out, _arg);
                    in = this._invoke(out);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Returns the resource list held as an attribute. The list is decoded with
     * aResource_defHelper, whereas getResources decodes its Resource[] with ResourcesHelper, so
     * each helper must match the server's encoding for its own operation.
     */
    public Resource[] aResource() {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("aResource", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        return ops.aResource();
                    } finally {
                        this._servant_postinvoke(local);
                    }
                }
                continue;
            }
            InputStream in = null;
            try {
                in = this._invoke(this._request("_get_aResource", true));
                // The helper reads the sequence length first and then that many Resource elements,
                // so an empty list comes back as a zero-length array.
                Resource[] _aResult = aResource_defHelper.read(in);
                return _aResult;
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _exc) {
                String _id = _exc.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                this._releaseReply(in);
            }
        }
    }

    /**
     * Replaces the resource-list attribute. The whole array is sent in one request, so the list is
     * replaced as a unit rather than changed element by element.
     */
    public void aResource(Resource[] _arg) {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("aResource", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.aResource(_arg);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    OutputStream out = this._request("_set_aResource", true);
                    // Writes the array through the attribute's own sequence helper, the same one
                    // the getter reads with.
                    aResource_defHelper.write(out, _arg);
                    in = this._invoke(out);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Read-only string attribute; the stub has no setter for name. Remotely it sends _get_name.
     */
    public String name() {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("name", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        return ops.name();
                    } finally {
                        this._servant_postinvoke(local);
                    }
                }
                continue;
            }
            InputStream in = null;
            try {
                in = this._invoke(this._request("_get_name", true));
                // The reply body is one CORBA string, read straight from the stream with no
                // helper.
                String _aResult = in.read_string();
                return _aResult;
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _exc) {
                String _id = _exc.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                this._releaseReply(in);
            }
        }
    }

    /**
     * First plain operation, as opposed to an attribute accessor. Unlike the accessors, it maps
     * four declared user exceptions back to their Java types instead of collapsing them into
     * UNKNOWN.
     */
    public void addPrivateData(byte[] privateData) throws UnspecifiedException, OutOfService, ServantNotFound, ProvisioningFailed {
        while (true) {
            if (this._is_local()) {
                // Plain operations use the same name for the local lookup and the remote request,
                // with no _get_ or _set_ prefix.
                ServantObject local = this._servant_preinvoke("addPrivateData", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.addPrivateData(privateData);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    OutputStream out = this._request("addPrivateData", true);
                    // PrivateDataHelper encodes the byte array, so the server must read it as the
                    // same typedef.
                    PrivateDataHelper.write(out, privateData);
                    in = this._invoke(out);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    // The id names which user exception the server raised; its fields are still
                    // encoded in the exception's own input stream.
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    // The id is checked against each declared exception in turn. The ids are
                    // distinct, so the order only affects speed. Each helper decodes the
                    // exception's fields and the result is thrown as a checked exception. For
                    // example, a server raising OutOfService reaches the second branch and the
                    // caller catches OutOfService.
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else if (_id.equals(OutOfServiceHelper.id())) {
                        throw OutOfServiceHelper.read(in);
                    } else if (_id.equals(ServantNotFoundHelper.id())) {
                        throw ServantNotFoundHelper.read(in);
                    } else if (_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read(in);
                    } else {
                        // An id outside the four declared ones, for example one the server added
                        // later, still ends the call, but as UNKNOWN with that id in its message.
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    // Because in was reassigned to the exception stream above, this releases that
                    // stream; on a normal reply it releases the ordinary reply instead.
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Adds one resource and returns the int the server replies with. A local call returns the
     * servant's value directly, while a remote call writes four arguments and reads one 32-bit
     * result.
     */
    public int addResource(int appId, ResourceAllocator allocator, ResourceAttribute attr, ResourceData data) throws UnspecifiedException, OutOfService, ProvisioningFailed, InvalidResource, ResourcePreviouslyDefined, NoSuchResource {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("addResource", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        return ops.addResource(appId, allocator, attr, data);
                    } finally {
                        this._servant_postinvoke(local);
                    }
                }
                continue;
            }
            InputStream in = null;
            try {
                OutputStream out = this._request("addResource", true);
                // Arguments are written in parameter order: the appId long first, then allocator,
                // attribute and data through their helpers. Reordering these writes would misalign
                // every field the server reads.
                out.write_long(appId);
                ResourceAllocatorHelper.write(out, allocator);
                ResourceAttributeHelper.write(out, attr);
                ResourceDataHelper.write(out, data);
                in = this._invoke(out);
                // read_long reads a 32-bit CORBA long, which maps to Java int, so the result needs
                // no narrowing.
                int _aResult = in.read_long();
                return _aResult;
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _exc) {
                String _id = _exc.getId();
                in = _exc.getInputStream();
                // Six user exceptions are recognised here. InvalidResource,
                // ResourcePreviouslyDefined and NoSuchResource come from this package, the rest
                // from ServerModule.
                if (_id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                } else if (_id.equals(OutOfServiceHelper.id())) {
                    throw OutOfServiceHelper.read(in);
                } else if (_id.equals(ProvisioningFailedHelper.id())) {
                    throw ProvisioningFailedHelper.read(in);
                } else if (_id.equals(InvalidResourceHelper.id())) {
                    throw InvalidResourceHelper.read(in);
                } else if (_id.equals(ResourcePreviouslyDefinedHelper.id())) {
                    throw ResourcePreviouslyDefinedHelper.read(in);
                } else if (_id.equals(NoSuchResourceHelper.id())) {
                    throw NoSuchResourceHelper.read(in);
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } finally {
                this._releaseReply(in);
            }
        }
    }

    /**
     * Sends a batch of resource allocations in one request. It declares seven user exceptions,
     * including DuplicateServant and Unimplemented, which addResource does not.
     */
    public void addResources(ResourceAllocationStructure[] resourceAllocations) throws DuplicateServant, ProvisioningFailed, Unimplemented, UnspecifiedException, InvalidResource, NoSuchResource, ResourcePreviouslyDefined {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("addResources", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.addResources(resourceAllocations);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    OutputStream out = this._request("addResources", true);
                    // The whole array is written as one sequence, length first; an empty array is
                    // sent as length zero and still produces a request.
                    ResourceAllocationStructuresHelper.write(out, resourceAllocations);
                    in = this._invoke(out);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    if (_id.equals(DuplicateServantHelper.id())) {
                        throw DuplicateServantHelper.read(in);
                    } else if (_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read(in);
                    } else if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read(in);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else if (_id.equals(InvalidResourceHelper.id())) {
                        throw InvalidResourceHelper.read(in);
                    } else if (_id.equals(NoSuchResourceHelper.id())) {
                        throw NoSuchResourceHelper.read(in);
                    } else if (_id.equals(ResourcePreviouslyDefinedHelper.id())) {
                        throw ResourcePreviouslyDefinedHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Batch variant that also passes a callback reference and a string of private data. Only the
     * reference travels, so the server can later invoke SessionNegotiationCallback on it.
     */
    public void addResourcesWithCallback(ResourceAllocationStructure[] resourceAllocations, SessionNegotiationCallback cb, String privateData) throws DuplicateServant, ProvisioningFailed, Unimplemented, UnspecifiedException, InvalidResource, NoSuchResource, ResourcePreviouslyDefined {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("addResourcesWithCallback", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.addResourcesWithCallback(resourceAllocations, cb, privateData);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    OutputStream out = this._request("addResourcesWithCallback", true);
                    ResourceAllocationStructuresHelper.write(out, resourceAllocations);
                    // The callback goes on the wire as an object reference, between the
                    // allocations and the string, matching the parameter order.
                    SessionNegotiationCallbackHelper.write(out, cb);
                    // Private data here is a CORBA string, unlike addPrivateData, which sends raw
                    // bytes.
                    out.write_string(privateData);
                    in = this._invoke(out);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    // Recognises the same seven exception ids as addResources, in the same order.
                    if (_id.equals(DuplicateServantHelper.id())) {
                        throw DuplicateServantHelper.read(in);
                    } else if (_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read(in);
                    } else if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read(in);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else if (_id.equals(InvalidResourceHelper.id())) {
                        throw InvalidResourceHelper.read(in);
                    } else if (_id.equals(NoSuchResourceHelper.id())) {
                        throw NoSuchResourceHelper.read(in);
                    } else if (_id.equals(ResourcePreviouslyDefinedHelper.id())) {
                        throw ResourcePreviouslyDefinedHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Returns five values through holders instead of a return value. The caller must pass non-null
     * holders, because both paths fill them: the servant sets them locally, and the remote path
     * sets each .value from the reply.
     */
    public void getProvisioning(StringHolder privateData, SessionProvisioningHolder sessionProvisioning, AdministrativeStateHolder adminState, OperationalStateHolder opState, SessionStateHolder sessionState) throws UnspecifiedException, ServantNotProvisioned {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("getProvisioning", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        // Locally the servant receives the caller's own holder objects and sets
                        // their values itself.
                        ops.getProvisioning(privateData, sessionProvisioning, adminState, opState, sessionState);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    in = this._invoke(this._request("getProvisioning", true));
                    // The request has no body. Out values are read in parameter order: string,
                    // provisioning, admin state, op state, session state. Reading them in any
                    // other order would decode bytes into the wrong types.
                    privateData.value = in.read_string();
                    sessionProvisioning.value = SessionProvisioningHelper.read(in);
                    adminState.value = AdministrativeStateHelper.read(in);
                    opState.value = OperationalStateHelper.read(in);
                    sessionState.value = SessionStateHelper.read(in);
                    // The holders are filled one at a time, so a failure partway through the reads
                    // can leave the earlier holders set and the later ones untouched.
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else if (_id.equals(ServantNotProvisionedHelper.id())) {
                        throw ServantNotProvisionedHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Same five-holder shape as getProvisioning, but the second holder takes the _142 provisioning
     * type, and Unimplemented is an extra declared exception.
     */
    public void getProvisioning_142(StringHolder privateData, SessionProvisioning_142Holder sessionProvisioning, AdministrativeStateHolder adminState, OperationalStateHolder opState, SessionStateHolder sessionState) throws UnspecifiedException, Unimplemented, ServantNotProvisioned {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("getProvisioning_142", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.getProvisioning_142(privateData, sessionProvisioning, adminState, opState, sessionState);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    in = this._invoke(this._request("getProvisioning_142", true));
                    privateData.value = in.read_string();
                    // The only read that differs from getProvisioning; the string before it and
                    // the three states after it are decoded identically.
                    sessionProvisioning.value = SessionProvisioning_142Helper.read(in);
                    adminState.value = AdministrativeStateHelper.read(in);
                    opState.value = OperationalStateHelper.read(in);
                    sessionState.value = SessionStateHelper.read(in);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read(in);
                    } else if (_id.equals(ServantNotProvisionedHelper.id())) {
                        throw ServantNotProvisionedHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Operation, not attribute, returning the resource list. It can raise UnspecifiedException or
     * ServantNotProvisioned, which the aResource getter cannot.
     */
    public Resource[] getResources() throws UnspecifiedException, ServantNotProvisioned {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("getResources", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        return ops.getResources();
                    } finally {
                        this._servant_postinvoke(local);
                    }
                }
                continue;
            }
            InputStream in = null;
            try {
                in = this._invoke(this._request("getResources", true));
                // ResourcesHelper decodes the sequence; an empty reply sequence gives a
                // zero-length array rather than null.
                Resource[] _aResult = ResourcesHelper.read(in);
                return _aResult;
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _exc) {
                String _id = _exc.getId();
                in = _exc.getInputStream();
                if (_id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                } else if (_id.equals(ServantNotProvisionedHelper.id())) {
                    throw ServantNotProvisionedHelper.read(in);
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } finally {
                this._releaseReply(in);
            }
        }
    }

    /**
     * Sends a single administrative state and expects an empty reply. Its only declared failures
     * are UnspecifiedException and OutOfService.
     */
    public void negotiateResources(AdministrativeState adminState) throws UnspecifiedException, OutOfService {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("negotiateResources", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.negotiateResources(adminState);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    OutputStream out = this._request("negotiateResources", true);
                    // AdministrativeStateHelper writes the enum on the wire as its integer
                    // position.
                    AdministrativeStateHelper.write(out, adminState);
                    in = this._invoke(out);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else if (_id.equals(OutOfServiceHelper.id())) {
                        throw OutOfServiceHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Provisions the session from four inputs. The two int parameters both go out as 32-bit CORBA
     * longs, with the admin state and terminal between them.
     */
    public void provision(int appId, AdministrativeState adminState, Terminal terminal, int allocationScheme) throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("provision", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.provision(appId, adminState, terminal, allocationScheme);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    OutputStream out = this._request("provision", true);
                    // Wire order, for example provision(7, state, term, 2): the long 7, the state
                    // enum, the terminal reference, then the long 2, exactly as the server's
                    // parameters are declared.
                    out.write_long(appId);
                    AdministrativeStateHelper.write(out, adminState);
                    TerminalHelper.write(out, terminal);
                    out.write_long(allocationScheme);
                    in = this._invoke(out);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    // Four user exceptions are recognised, including InvalidStateChange for a
                    // state the server refuses to move to.
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else if (_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read(in);
                    } else if (_id.equals(ServantNotFoundHelper.id())) {
                        throw ServantNotFoundHelper.read(in);
                    } else if (_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Provisioning variant that takes a private-data string and a ServiceGroup instead of a
     * terminal and an allocation scheme. It adds Unimplemented to the exceptions provision
     * declares.
     */
    public void provision_142(int appId, AdministrativeState adminState, String privateData, ServiceGroup serviceGroup) throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed, Unimplemented {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("provision_142", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.provision_142(appId, adminState, privateData, serviceGroup);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    OutputStream out = this._request("provision_142", true);
                    out.write_long(appId);
                    AdministrativeStateHelper.write(out, adminState);
                    // The string is written third, after the state enum and before the service
                    // group, mirroring the parameter list.
                    out.write_string(privateData);
                    // ServiceGroupHelper writes the last argument; the server reads it only after
                    // the three fields before it.
                    ServiceGroupHelper.write(out, serviceGroup);
                    in = this._invoke(out);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else if (_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read(in);
                    } else if (_id.equals(ServantNotFoundHelper.id())) {
                        throw ServantNotFoundHelper.read(in);
                    } else if (_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read(in);
                    } else if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Removes the resource identified by appId. The request body is just that one int, and a
     * normal reply carries nothing back.
     */
    public void removeResource(int appId) throws NoSuchResource, UnspecifiedException, OutOfService, ProvisioningFailed {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("removeResource", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.removeResource(appId);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    OutputStream out = this._request("removeResource", true);
                    out.write_long(appId);
                    in = this._invoke(out);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    // NoSuchResource is checked first, since it is listed first among this
                    // method's declared exceptions.
                    if (_id.equals(NoSuchResourceHelper.id())) {
                        throw NoSuchResourceHelper.read(in);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else if (_id.equals(OutOfServiceHelper.id())) {
                        throw OutOfServiceHelper.read(in);
                    } else if (_id.equals(ProvisioningFailedHelper.id())) {
                        throw ProvisioningFailedHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Destroys the session with a numeric reason and a string. UnspecifiedException is the only
     * user exception mapped back; every other id becomes UNKNOWN.
     */
    public void destroyWithReason(int reason, String privateData) throws UnspecifiedException {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("destroyWithReason", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.destroyWithReason(reason, privateData);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    OutputStream out = this._request("destroyWithReason", true);
                    // The reason goes out as a 32-bit long, followed by the string; both are
                    // written before the single _invoke.
                    out.write_long(reason);
                    out.write_string(privateData);
                    in = this._invoke(out);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Fetches a string through a StringHolder. On the remote path data.value is set only after a
     * normal reply; on a NoGuiProvisioned reply it is left untouched.
     */
    public void provisioningGui(StringHolder data) throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("provisioningGui", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.provisioningGui(data);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    in = this._invoke(this._request("provisioningGui", true));
                    // The reply body is a single string, which becomes the holder's value.
                    data.value = in.read_string();
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    if (_id.equals(NoGuiProvisionedHelper.id())) {
                        throw NoGuiProvisionedHelper.read(in);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Same shape as provisioningGui, under its own operation name, with the same two recognised
     * exceptions in the same order.
     */
    public void statusGui(StringHolder data) throws NoGuiProvisioned, UnspecifiedException {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("statusGui", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.statusGui(data);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    in = this._invoke(this._request("statusGui", true));
                    // As in provisioningGui, the holder is filled only once a normal reply has
                    // arrived.
                    data.value = in.read_string();
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    if (_id.equals(NoGuiProvisionedHelper.id())) {
                        throw NoGuiProvisionedHelper.read(in);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Despite the set prefix, this is a plain operation sent as setAdminState, not an attribute
     * accessor, so it can report InvalidStateChange as a typed exception.
     */
    public void setAdminState(AdministrativeState state) throws InvalidStateChange, UnspecifiedException {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("setAdminState", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.setAdminState(state);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    OutputStream out = this._request("setAdminState", true);
                    // The requested state is the only thing written to the request body.
                    AdministrativeStateHelper.write(out, state);
                    in = this._invoke(out);
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    if (_id.equals(InvalidStateChangeHelper.id())) {
                        throw InvalidStateChangeHelper.read(in);
                    } else if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Plain operation returning the admin state, so its remote name is getAdminState without the
     * _get_ prefix that attribute reads carry.
     */
    public AdministrativeState getAdminState() throws UnspecifiedException {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("getAdminState", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        return ops.getAdminState();
                    } finally {
                        this._servant_postinvoke(local);
                    }
                }
                continue;
            }
            InputStream in = null;
            try {
                in = this._invoke(this._request("getAdminState", true));
                // The reply holds one AdministrativeState enum value, decoded with the same helper
                // that encodes it in setAdminState and provision.
                AdministrativeState _aResult = AdministrativeStateHelper.read(in);
                return _aResult;
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _exc) {
                String _id = _exc.getId();
                in = _exc.getInputStream();
                if (_id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } finally {
                this._releaseReply(in);
            }
        }
    }

    /**
     * Returns the operational state. There is no setter for it in this stub, and
     * UnspecifiedException is its only recognised user exception.
     */
    public OperationalState getOpState() throws UnspecifiedException {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("getOpState", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        return ops.getOpState();
                    } finally {
                        this._servant_postinvoke(local);
                    }
                }
                continue;
            }
            InputStream in = null;
            try {
                in = this._invoke(this._request("getOpState", true));
                // The enum is decoded with OperationalStateHelper, the same helper the
                // getProvisioning variants use for their opState holder.
                OperationalState _aResult = OperationalStateHelper.read(in);
                return _aResult;
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _exc) {
                String _id = _exc.getId();
                in = _exc.getInputStream();
                if (_id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } finally {
                this._releaseReply(in);
            }
        }
    }

    /**
     * Destroys the remote object. No arguments are sent and nothing is read from a normal reply.
     * The two recognised failures are UnspecifiedException and DestroyFailed.
     */
    public void destroy() throws UnspecifiedException, DestroyFailed {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("destroy", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.destroy();
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    in = this._invoke(this._request("destroy", true));
                    // Reaching the break means the server replied normally; destroyWithReason is
                    // the variant that also passes a reason and a string.
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else if (_id.equals(DestroyFailedHelper.id())) {
                        throw DestroyFailedHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Returns a 64-bit time value through a LongHolder. The holder is set only after a normal
     * reply, and Unimplemented is a recognised way for a server to decline.
     */
    public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("getCreateTime", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.getCreateTime(createTime);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    in = this._invoke(this._request("getCreateTime", true));
                    // read_longlong reads a 64-bit CORBA long long into the Java long the holder
                    // carries; read_long would read only 32 bits and misread the reply.
                    createTime.value = in.read_longlong();
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else if (_id.equals(UnimplementedHelper.id())) {
                        throw UnimplementedHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }

    /**
     * Same shape as getCreateTime, with its own operation name; the value again comes back through
     * a LongHolder rather than as a return value.
     */
    public void getLastModifiedTime(LongHolder modTime) throws UnspecifiedException, Unimplemented {
        while (true) {
            if (this._is_local()) {
                ServantObject local = this._servant_preinvoke("getLastModifiedTime", _ob_opsClass);
                if (local != null) {
                    SessionOperations ops = (SessionOperations) local.servant;
                    try {
                        ops.getLastModifiedTime(modTime);
                        break;
                    } finally {
                        this._servant_postinvoke(local);
                    }
                } else {
                    continue;
                }
            } else {
                InputStream in = null;
                try {
                    in = this._invoke(this._request("getLastModifiedTime", true));
                    // Decoded as a 64-bit long long, matching getCreateTime.
                    modTime.value = in.read_longlong();
                    break;
                } catch (RemarshalException _ex) {
                } catch (ApplicationException _exc) {
                    String _id = _exc.getId();
                    in = _exc.getInputStream();
                    if (_id.equals(UnspecifiedExceptionHelper.id())) {
                        throw UnspecifiedExceptionHelper.read(in);
                    } else if (_id.equals(UnimplementedHelper.id())) {
                        // Unimplemented is mapped to its typed exception here as well, so callers
                        // can handle both time queries the same way.
                        throw UnimplementedHelper.read(in);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(in);
                }
            }
        }
    }
}
