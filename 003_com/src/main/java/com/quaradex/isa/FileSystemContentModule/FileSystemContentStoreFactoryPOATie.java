/*
 * Serves as the server-side skeleton for the file-system content store factory by forwarding each
 * remote operation to a separate object that implements the factory's operations interface. The
 * ORB dispatches incoming requests through the inherited skeleton into the public methods here.
 * Each of those methods passes its arguments straight to the delegate and returns or rethrows
 * whatever the delegate produces. The POA given at construction, if any, is reported as the
 * servant's default POA.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;

public class FileSystemContentStoreFactoryPOATie
    extends FileSystemContentStoreFactoryPOA {
    //    private variables
    private FileSystemContentStoreFactoryOperations _ob_delegate_;
    /**
     * Set only by the two-argument constructor; while it stays null, _default_POA falls back to
     * the inherited default.
     */
    private org.omg.PortableServer.POA _ob_poa_;

    //    constructors
    public FileSystemContentStoreFactoryPOATie(
        FileSystemContentStoreFactoryOperations delegate) {
        this._ob_delegate_ = delegate;
    }

    public FileSystemContentStoreFactoryPOATie(
        FileSystemContentStoreFactoryOperations delegate,
        org.omg.PortableServer.POA poa) {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }

    //    accessors and mutators
    public FileSystemContentStoreFactoryOperations _delegate() {
        return _ob_delegate_;
    }

    /**
     * Later calls go to the new delegate, while the servant object and any activation of it stay
     * the same.
     */
    public void _delegate(FileSystemContentStoreFactoryOperations delegate) {
        this._ob_delegate_ = delegate;
    }

    /**
     * Prefers the POA supplied at construction, so the servant is activated there rather than in
     * the inherited default.
     */
    public org.omg.PortableServer.POA _default_POA() {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        }
        return super._default_POA();
    }

    //    interface methods
    public com.quaradex.isa.ContentModule.ContentStore[] aContentStore() {
        return _ob_delegate_.aContentStore();
    }

    public void aContentStore(com.quaradex.isa.ContentModule.ContentStore[] __arg) {
        _ob_delegate_.aContentStore(__arg);
    }

    public java.lang.String name() {
        return _ob_delegate_.name();
    }

    /**
     * Checked exceptions raised by the delegate propagate unchanged, so the skeleton can return
     * them to the client as user exceptions.
     */
    public com.quaradex.isa.ServerModule.ServantBase createServant(String uri)
        throws com.quaradex.isa.ServerModule.DuplicateServant,
        com.quaradex.isa.ServerModule.ServantCreateFailed,
        com.quaradex.isa.ServerModule.OutOfService,
        com.quaradex.isa.ServerModule.UnspecifiedException,
        com.quaradex.isa.ServerModule.InvalidName {
        return _ob_delegate_.createServant(uri);
    }

    /**
     * The tie does not check howMany; the delegate validates it and fills both holders, which then
     * carry the out values back to the caller.
     */
    public void list(int howMany, ServantBaseListHolder servants,
        ServantBaseIteratorHolder restOfServants)
        throws com.quaradex.isa.ServerModule.UnspecifiedException,
        com.quaradex.isa.ServerModule.InvalidCount {
        _ob_delegate_.list(howMany, servants, restOfServants);
    }

    public com.quaradex.isa.ServerModule.ServantBase find(String uri)
        throws com.quaradex.isa.ServerModule.NameNotFound,
        com.quaradex.isa.ServerModule.UnspecifiedException {
        return _ob_delegate_.find(uri);
    }

    public void removeServant(com.quaradex.isa.ServerModule.ServantBase servant)
        throws com.quaradex.isa.ServerModule.ServantNotFound,
        com.quaradex.isa.ServerModule.OutOfService,
        com.quaradex.isa.ServerModule.UnspecifiedException,
        com.quaradex.isa.ServerModule.DestroyFailed {
        _ob_delegate_.removeServant(servant);
    }

    /**
     * The StringHolder is an out parameter, so the delegate must set uri.value before returning
     * normally.
     */
    public void provisioningGui(StringHolder uri)
        throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
        com.quaradex.isa.ServerModule.UnspecifiedException {
        _ob_delegate_.provisioningGui(uri);
    }

    public void statusGui(StringHolder uri)
        throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
        com.quaradex.isa.ServerModule.UnspecifiedException {
        _ob_delegate_.statusGui(uri);
    }

    public void setAdminState(AdministrativeState state)
        throws com.quaradex.isa.ServerModule.InvalidStateChange,
        com.quaradex.isa.ServerModule.UnspecifiedException {
        _ob_delegate_.setAdminState(state);
    }

    public AdministrativeState getAdminState()
        throws com.quaradex.isa.ServerModule.UnspecifiedException {
        return _ob_delegate_.getAdminState();
    }

    public OperationalState getOpState()
        throws com.quaradex.isa.ServerModule.UnspecifiedException {
        return _ob_delegate_.getOpState();
    }

    public void destroy()
        throws com.quaradex.isa.ServerModule.UnspecifiedException,
        com.quaradex.isa.ServerModule.DestroyFailed {
        _ob_delegate_.destroy();
    }

    /**
     * The delegate writes the time into msDate.value, or throws Unimplemented when it does not
     * track the time.
     */
    public void getCreateTime(LongHolder msDate)
        throws com.quaradex.isa.ServerModule.UnspecifiedException,
        com.quaradex.isa.ServerModule.Unimplemented {
        _ob_delegate_.getCreateTime(msDate);
    }

    public void getLastModifiedTime(LongHolder msDate)
        throws com.quaradex.isa.ServerModule.UnspecifiedException,
        com.quaradex.isa.ServerModule.Unimplemented {
        _ob_delegate_.getLastModifiedTime(msDate);
    }
}
