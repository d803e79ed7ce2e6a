/*
 * Client-side CORBA proxy for a ContentStore object. Every operation method picks one of two
 * paths. If the target lives in another process, it builds a request through the ORB, writes any
 * arguments, and sends it with _invoke. It then reads the reply with the generated helpers and
 * turns a reported user exception, matched by repository id, back into its typed Java exception.
 * If the target is colocated, it instead fetches the servant with _servant_preinvoke, calls it
 * directly through ContentStoreOperations, and hands it back with _servant_postinvoke. The only
 * shared state is the ids array and the _opsClass constant.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.ContentModule.ContentStorePackage.aContent_defHelper;
import com.quaradex.isa.ContentModule.ContentStorePackage.theSessionGateway_defHelper;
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
import com.quaradex.isa.SessionModule.ServiceGroupListHelper;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.SessionGateway;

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
 * Instances get their ORB connection through the delegate held by ObjectImpl; every _request,
 * _invoke, _is_local and _servant_preinvoke call below goes through that delegate.
 */
public class _ContentStoreStub extends ObjectImpl implements ContentStore {

    /**
     * Repository ids reported by this stub, the ContentStore id first, followed by the
     * ServantFactory and ServantBase ids.
     */
    private String[] ids =

    {"IDL:isa.quaradex.com/ContentModule/ContentStore:1.0",
            "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
            "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

    /**
     * Returns the field itself, not a copy, so a caller that writes into the returned array
     * changes what every later call sees.
     */
    public String[] _ids() {
        return this.ids;
    }

    /**
     * Sends the name as a CORBA string and reads back an object reference for the created servant.
     * Five user exceptions can come back, and each is rebuilt from the reply stream.
     */
    public com.quaradex.isa.ServerModule.ServantBase createServant(String name)
            throws ServantCreateFailed, UnspecifiedException, InvalidName,
            OutOfService, DuplicateServant {
        // Declared outside the try so the finally block can release whatever reply stream was
        // obtained, or null if _invoke never returned.
        InputStream $in = null;
        // A false result means the object is not reachable in this process, so the call must be
        // marshalled and sent through the ORB.
        if (!this._is_local()) {
            OutputStream $out = null;
            try {
                // The second argument true asks for a two-way request, so _invoke waits for and
                // returns the reply stream.
                $out = _request("createServant", true);
                $out.write_string(name);
                // Sends the marshalled request and blocks for the reply; from here on $in must be
                // released, which the finally block does.
                $in = _invoke($out);
                com.quaradex.isa.ServerModule.ServantBase $result = ServantBaseHelper.read($in);
                return $result;
            } catch (RemarshalException ex) {
                // The ORB raises RemarshalException when the request must be sent again. Calling
                // the method again with the same argument builds and sends a completely new
                // request rather than reusing $out.
                return this.createServant(name);
            } catch (ApplicationException $ex) {
                // The repository id says which user exception the server raised. Its members are
                // then read from the exception's own input stream by the matching helper.
                String _id = $ex.getId();
                if (_id.equals("IDL:isa.quaradex.com/ServerModule/ServantCreateFailed:1.0"))
                    throw ServantCreateFailedHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0"))
                    throw UnspecifiedExceptionHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/InvalidName:1.0"))
                    throw InvalidNameHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/OutOfService:1.0"))
                    throw OutOfServiceHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/DuplicateServant:1.0"))
                    throw DuplicateServantHelper.read($ex.getInputStream());
                else {
                    // An id not declared for this operation cannot be turned into a typed
                    // exception, so it surfaces as an unchecked RuntimeException that carries the
                    // id.
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                // Runs on success, retry and exception alike. Per the CORBA portable API,
                // releaseReply accepts null, which covers the case where _invoke threw before $in
                // was set.
                this._releaseReply($in);
            }
        } else {
            // Asks the ORB for the colocated servant, checked against _opsClass. A null result
            // means a direct call is not possible, and the method fails with UNKNOWN instead of
            // falling back to the remote path.
            ServantObject $so = _servant_preinvoke("createServant", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                // The cast depends on the servant implementing ContentStoreOperations, which is
                // the class passed to _servant_preinvoke above.
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                return $self.createServant(name);
            } finally {
                // Every successful _servant_preinvoke must be paired with this call. The finally
                // block ensures that happens even when the servant throws.
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Takes no arguments, so creating the request and sending it happen in one expression with no
     * separate OutputStream. The reply holds only the AdministrativeState value, decoded by its
     * helper. UnspecifiedException is the only mapped user exception.
     */
    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState()
            throws UnspecifiedException {
        InputStream $in = null;
        if (!this._is_local()) {
            try {
                $in = _invoke(_request("getAdminState", true));
                com.quaradex.isa.ServerModule.AdministrativeState $result = AdministrativeStateHelper.read($in);
                return $result;
            } catch (RemarshalException ex) {
                return this.getAdminState();
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0"))
                    throw UnspecifiedExceptionHelper.read($ex.getInputStream());
                else {
                    // Any other user exception id reaches the caller as a RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                this._releaseReply($in);
            }
        } else {
            // The colocated path uses the same operation name as the remote request, so the ORB
            // can apply per-operation rules to both paths alike.
            ServantObject $so = _servant_preinvoke("getAdminState", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                return $self.getAdminState();
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Reads the aContent attribute. The _get_ prefix is the CORBA convention for an attribute's
     * read accessor. The sequence of Content is decoded by aContent_defHelper.
     */
    public Content[] aContent() {
        InputStream $in = null;
        if (!this._is_local()) {
            try {
                $in = _invoke(_request("_get_aContent", true));
                Content[] $result = aContent_defHelper.read($in);
                return $result;
            } catch (RemarshalException ex) {
                return this.aContent();
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                this._releaseReply($in);
            }
        } else {
            // The ORB is given the _get_ name here too, even though the servant is then called
            // through the plain Java accessor aContent().
            ServantObject $so = _servant_preinvoke("_get_aContent", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                return $self.aContent();
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Reads the theContentStoreFactory attribute. ContentStoreFactoryHelper decodes the object
     * reference in the reply, and it resolves from this package without an import.
     */
    public com.quaradex.isa.ContentModule.ContentStoreFactory theContentStoreFactory() {
        InputStream $in = null;
        if (!this._is_local()) {
            try {
                $in = _invoke(_request("_get_theContentStoreFactory", true));
                com.quaradex.isa.ContentModule.ContentStoreFactory $result = ContentStoreFactoryHelper.read($in);
                return $result;
            } catch (RemarshalException ex) {
                // The retry calls the no-argument getter, not the setter overload with the same
                // name.
                return this.theContentStoreFactory();
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("_get_theContentStoreFactory", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                return $self.theContentStoreFactory();
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Reads the name attribute. The reply is a single CORBA string, read straight from the stream
     * without a helper.
     */
    public String name() {
        InputStream $in = null;
        if (!this._is_local()) {
            try {
                $in = _invoke(_request("_get_name", true));
                String $result = $in.read_string();
                return $result;
            } catch (RemarshalException ex) {
                return this.name();
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("_get_name", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                return $self.name();
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Reads the theSessionGateway attribute as an array of SessionGateway references, decoded by
     * theSessionGateway_defHelper.
     */
    public SessionGateway[] theSessionGateway() {
        InputStream $in = null;
        if (!this._is_local()) {
            try {
                $in = _invoke(_request("_get_theSessionGateway", true));
                SessionGateway[] $result = theSessionGateway_defHelper.read($in);
                return $result;
            } catch (RemarshalException ex) {
                // Recurses into the no-argument overload, so the retry is again a read.
                return this.theSessionGateway();
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("_get_theSessionGateway", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                return $self.theSessionGateway();
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Sends the name and returns the ServantBase reference the server resolves it to. A lookup
     * failure comes back as NameNotFound, and any other server error as UnspecifiedException.
     */
    public ServantBase find(String name) throws UnspecifiedException,
            NameNotFound {
        InputStream $in = null;
        if (!this._is_local()) {
            OutputStream $out = null;
            try {
                $out = _request("find", true);
                // The name is the only argument and must be written before _invoke, because the
                // request body is fixed once it is sent.
                $out.write_string(name);
                $in = _invoke($out);
                ServantBase $result = ServantBaseHelper.read($in);
                return $result;
            } catch (RemarshalException ex) {
                // A retry writes the same name into a new request.
                return this.find(name);
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0"))
                    throw UnspecifiedExceptionHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/NameNotFound:1.0"))
                    throw NameNotFoundHelper.read($ex.getInputStream());
                else {
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("find", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                return $self.find(name);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Returns its result through an out parameter. The request carries no arguments, and the reply
     * string is stored in gui.value, so the caller must pass a non-null StringHolder.
     */
    public void provisioningGui(StringHolder gui)
            throws UnspecifiedException, NoGuiProvisioned {
        InputStream $in = null;
        if (!this._is_local()) {
            try {
                $in = _invoke(_request("provisioningGui", true));
                // The holder is filled only after the full reply string has been read. If reading
                // fails, gui.value keeps whatever the caller put there.
                gui.value = $in.read_string();
                return;
            } catch (RemarshalException ex) {
                // The retry passes the same holder, so the value from the successful attempt is
                // what the caller sees.
                this.provisioningGui(gui);
                return;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0"))
                    throw UnspecifiedExceptionHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/NoGuiProvisioned:1.0"))
                    throw NoGuiProvisionedHelper.read($ex.getInputStream());
                else {
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("provisioningGui", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                // On the colocated path the servant writes into the caller's holder directly, with
                // no copying through a stream.
                $self.provisioningGui(gui);
                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Asks for up to max_num entries. The entries come back in ourList, and an iterator for the
     * rest comes back in iter. Both holders are out parameters and must be non-null.
     */
    public void list(int max_num, ServantBaseListHolder ourList,
                     ServantBaseIteratorHolder iter)
            throws InvalidCount, UnspecifiedException {
        InputStream $in = null;
        if (!this._is_local()) {
            OutputStream $out = null;
            try {
                $out = _request("list", true);
                // The Java int is sent as an unsigned 32-bit CORBA long. A negative value
                // therefore reaches the server as a large count; for example, -1 is sent as
                // 4294967295.
                $out.write_ulong(max_num);
                $in = _invoke($out);
                // The list must be read before the iterator, because that is the order in which
                // the reply carries them.
                ourList.value = ServantBaseListHelper.read($in);
                iter.value = ServantBaseIteratorHelper.read($in);
                return;
            } catch (RemarshalException ex) {
                this.list(max_num, ourList, iter);
                return;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                // InvalidCount is checked first. Its members are read from the exception stream
                // like any other mapped exception.
                if (_id.equals("IDL:isa.quaradex.com/ServerModule/InvalidCount:1.0"))
                    throw InvalidCountHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0"))
                    throw UnspecifiedExceptionHelper.read($ex.getInputStream());
                else {
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("list", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                // The servant fills both holders itself, with the same meaning as the two reads on
                // the remote path.
                $self.list(max_num, ourList, iter);
                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Writes the theSessionGateway attribute. The _set_ request carries the array, and the reply
     * carries no data.
     */
    public void theSessionGateway(SessionGateway[] theSessionGateway) {
        InputStream $in = null;
        if (!this._is_local()) {
            OutputStream $out = null;
            try {
                $out = _request("_set_theSessionGateway", true);
                theSessionGateway_defHelper.write($out, theSessionGateway);
                // The reply is kept only so the finally block can release it; nothing is read from
                // it.
                $in = _invoke($out);
                return;
            } catch (RemarshalException ex) {
                // The retry resends the same array reference. Any changes the caller made to the
                // array in the meantime are sent with it.
                this.theSessionGateway(theSessionGateway);
                return;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("_set_theSessionGateway", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                $self.theSessionGateway(theSessionGateway);
                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Same shape as getAdminState, except that the reply is decoded as an OperationalState by its
     * helper.
     */
    public com.quaradex.isa.ServerModule.OperationalState getOpState()
            throws UnspecifiedException {
        InputStream $in = null;
        if (!this._is_local()) {
            try {
                $in = _invoke(_request("getOpState", true));
                com.quaradex.isa.ServerModule.OperationalState $result = OperationalStateHelper.read($in);
                return $result;
            } catch (RemarshalException ex) {
                return this.getOpState();
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0"))
                    throw UnspecifiedExceptionHelper.read($ex.getInputStream());
                else {
                    // Ids other than UnspecifiedException reach the caller unchecked.
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("getOpState", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                return $self.getOpState();
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Writes the theContentStoreFactory attribute. The factory reference is marshalled by
     * ContentStoreFactoryHelper, and there is no reply body.
     */
    public void theContentStoreFactory(ContentStoreFactory theContentStoreFactory) {
        InputStream $in = null;
        if (!this._is_local()) {
            OutputStream $out = null;
            try {
                $out = _request("_set_theContentStoreFactory", true);
                ContentStoreFactoryHelper.write($out, theContentStoreFactory);
                $in = _invoke($out);
                return;
            } catch (RemarshalException ex) {
                // Recurses into the one-argument overload, so the retry is again a write.
                this.theContentStoreFactory(theContentStoreFactory);
                return;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("_set_theContentStoreFactory", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                $self.theContentStoreFactory(theContentStoreFactory);
                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Follows the same protocol as provisioningGui: no request arguments, one reply string stored
     * in gui.value, and the same two mapped exceptions. Only the operation name sent to the server
     * differs.
     */
    public void statusGui(StringHolder gui)
            throws UnspecifiedException, NoGuiProvisioned {
        InputStream $in = null;
        if (!this._is_local()) {
            try {
                $in = _invoke(_request("statusGui", true));
                // As with provisioningGui, the holder is changed only after a reply has been read
                // successfully.
                gui.value = $in.read_string();
                return;
            } catch (RemarshalException ex) {
                this.statusGui(gui);
                return;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0"))
                    throw UnspecifiedExceptionHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/NoGuiProvisioned:1.0"))
                    throw NoGuiProvisionedHelper.read($ex.getInputStream());
                else {
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("statusGui", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                $self.statusGui(gui);
                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Writes the aContent attribute. The array is marshalled by the same helper the getter uses to
     * read it, so both directions share one wire layout.
     */
    public void aContent(Content[] theVal_) {
        InputStream $in = null;
        if (!this._is_local()) {
            OutputStream $out = null;
            try {
                $out = _request("_set_aContent", true);
                // The whole sequence is written here, before _invoke; nothing further about it is
                // sent later.
                aContent_defHelper.write($out, theVal_);
                $in = _invoke($out);
                return;
            } catch (RemarshalException ex) {
                this.aContent(theVal_);
                return;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("_set_aContent", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                $self.aContent(theVal_);
                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * The 64-bit CORBA long long from the reply is stored in date.value. The caller must supply a
     * non-null LongHolder. Unimplemented is one of the two mapped exceptions.
     */
    public void getCreateTime(LongHolder date)
            throws UnspecifiedException, Unimplemented {
        InputStream $in = null;
        if (!this._is_local()) {
            try {
                $in = _invoke(_request("getCreateTime", true));
                // read_longlong reads all eight bytes into the Java long, so no range is lost.
                date.value = $in.read_longlong();
                return;
            } catch (RemarshalException ex) {
                this.getCreateTime(date);
                return;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0"))
                    throw UnspecifiedExceptionHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/Unimplemented:1.0"))
                    throw UnimplementedHelper.read($ex.getInputStream());
                else {
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("getCreateTime", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                $self.getCreateTime(date);
                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Sends no arguments and stores the returned service group list in sga.value. Unlike the other
     * exceptions here, ServiceGroupNotFound uses a ContentModule repository id, and its class and
     * helper resolve from this package.
     */
    public void returnRoutings(ServiceGroupListHolder sga)
            throws UnspecifiedException, ServiceGroupNotFound, OutOfService {
        InputStream $in = null;
        if (!this._is_local()) {
            try {
                $in = _invoke(_request("returnRoutings", true));
                // The holder is set only after the whole list has been decoded. A failure partway
                // through leaves sga.value unchanged.
                sga.value = ServiceGroupListHelper.read($in);
                return;
            } catch (RemarshalException ex) {
                this.returnRoutings(sga);
                return;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                // The three ids are checked in turn. An id from any other module or with any other
                // name falls through to the RuntimeException.
                if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0"))
                    throw UnspecifiedExceptionHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ContentModule/ServiceGroupNotFound:1.0"))
                    throw ServiceGroupNotFoundHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/OutOfService:1.0"))
                    throw OutOfServiceHelper.read($ex.getInputStream());
                else {
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("returnRoutings", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                $self.returnRoutings(sga);
                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Works exactly like getCreateTime, asking the server for a different timestamp by the
     * operation name only. The value arrives as a long long in date.value.
     */
    public void getLastModifiedTime(LongHolder date)
            throws UnspecifiedException, Unimplemented {
        InputStream $in = null;
        if (!this._is_local()) {
            try {
                $in = _invoke(_request("getLastModifiedTime", true));
                date.value = $in.read_longlong();
                return;
            } catch (RemarshalException ex) {
                this.getLastModifiedTime(date);
                return;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0"))
                    throw UnspecifiedExceptionHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/Unimplemented:1.0"))
                    throw UnimplementedHelper.read($ex.getInputStream());
                else {
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("getLastModifiedTime", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                $self.getLastModifiedTime(date);
                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Sends an argument-less request and reads nothing from the reply. Success is signalled only
     * by _invoke returning without an exception.
     */
    public void destroy() throws UnspecifiedException, DestroyFailed {
        InputStream $in = null;
        if (!this._is_local()) {
            try {
                $in = _invoke(_request("destroy", true));
                return;
            } catch (RemarshalException ex) {
                // A remarshal sends the destroy request again through a recursive call. The first
                // attempt is discarded rather than completed.
                this.destroy();
                return;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0"))
                    throw UnspecifiedExceptionHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/DestroyFailed:1.0"))
                    throw DestroyFailedHelper.read($ex.getInputStream());
                else {
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("destroy", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                $self.destroy();
                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Marshals theServant as an object reference with ServantBaseHelper.write and expects an empty
     * reply. Four user exceptions are mapped, ServantNotFound being checked first.
     */
    public void removeServant(ServantBase theServant)
            throws ServantNotFound, UnspecifiedException, DestroyFailed,
            OutOfService {
        InputStream $in = null;
        if (!this._is_local()) {
            OutputStream $out = null;
            try {
                $out = _request("removeServant", true);
                ServantBaseHelper.write($out, theServant);
                $in = _invoke($out);
                return;
            } catch (RemarshalException ex) {
                // The retry sends the same reference again.
                this.removeServant(theServant);
                return;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                if (_id.equals("IDL:isa.quaradex.com/ServerModule/ServantNotFound:1.0"))
                    throw ServantNotFoundHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0"))
                    throw UnspecifiedExceptionHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/DestroyFailed:1.0"))
                    throw DestroyFailedHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/OutOfService:1.0"))
                    throw OutOfServiceHelper.read($ex.getInputStream());
                else {
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("removeServant", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                $self.removeServant(theServant);
                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Marshals the requested AdministrativeState with its helper. A rejected transition comes back
     * as InvalidStateChange, and other server errors come back as UnspecifiedException.
     */
    public void setAdminState(AdministrativeState state)
            throws InvalidStateChange, UnspecifiedException {
        InputStream $in = null;
        if (!this._is_local()) {
            OutputStream $out = null;
            try {
                $out = _request("setAdminState", true);
                AdministrativeStateHelper.write($out, state);
                $in = _invoke($out);
                return;
            } catch (RemarshalException ex) {
                // The retry sends the same requested state again.
                this.setAdminState(state);
                return;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId();
                if (_id.equals("IDL:isa.quaradex.com/ServerModule/InvalidStateChange:1.0"))
                    throw InvalidStateChangeHelper.read($ex.getInputStream());
                else if (_id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0"))
                    throw UnspecifiedExceptionHelper.read($ex.getInputStream());
                else {
                    throw new RuntimeException("Unexpected exception " + _id);
                }
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("setAdminState", _opsClass);
            if ($so == null)
                throw new UNKNOWN("local invocations not supported!");
            try {
                ContentStoreOperations $self = (ContentStoreOperations) $so.servant;
                $self.setAdminState(state);
                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Passed to every _servant_preinvoke call as the type the colocated servant must implement.
     * The ContentStoreOperations casts in the local branches depend on it.
     */
    public final static java.lang.Class _opsClass = ContentStoreOperations.class;
}
