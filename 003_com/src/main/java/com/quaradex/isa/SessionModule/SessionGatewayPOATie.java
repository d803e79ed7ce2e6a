/*
 * Serves SessionGateway requests by handing each one to a separate object that implements
 * SessionGatewayOperations, so that object does not have to extend the POA skeleton class itself.
 * Each operation calls the method of the same name on the one delegate field and passes back its
 * arguments, results and exceptions unchanged. The delegate is set in a constructor and can be
 * swapped later through the _delegate setter. A POA is optional: if one is given, _default_POA
 * returns it; if not, the choice is left to the superclass.
 */
package com.quaradex.isa.SessionModule;

import org.omg.PortableServer.POA;

public class SessionGatewayPOATie extends SessionGatewayPOA {
    // Constructors
    public SessionGatewayPOATie(SessionGatewayOperations delegate) {
        // Only the delegate is stored and _ob_poa_ stays null, so _default_POA falls back to the
        // inherited default.
        this._ob_delegate_ = delegate;
    }

    public SessionGatewayPOATie(SessionGatewayOperations delegate, POA poa) {
        this._ob_delegate_ = delegate;
        // Whatever POA is stored here is what _default_POA reports from then on, unless it is
        // null.
        this._ob_poa_ = poa;
    }

    public SessionGatewayOperations _delegate() {
        return this._ob_delegate_;
    }

    /**
     * Every operation called after this goes to the new delegate, since each method reads the
     * field on each call.
     */
    public void _delegate(SessionGatewayOperations delegate) {
        this._ob_delegate_ = delegate;
    }

    @Override
    public POA _default_POA() {
        // A null field means either the one-argument constructor was used or null was passed in,
        // and both cases defer to the superclass.
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else return super._default_POA();
    }


    //	Methods from ::SessionModule::SessionGateway
    public com.quaradex.isa.SessionModule.Session[] aSession() {
        // Attribute getters and setters forward directly, so the array returned is exactly the one
        // the delegate returns.
        return _ob_delegate_.aSession();
    }

    public void aSession(com.quaradex.isa.SessionModule.Session[] newVal) {
        _ob_delegate_.aSession(newVal);
    }

    public com.quaradex.isa.SessionModule.ServiceGroupList theServiceGroupList() {
        return _ob_delegate_.theServiceGroupList();
    }

    public void theServiceGroupList(com.quaradex.isa.SessionModule.ServiceGroupList newVal) {
        _ob_delegate_.theServiceGroupList(newVal);
    }

    public com.quaradex.isa.EquipmentModule.Terminal[] aTerminal() {
        return _ob_delegate_.aTerminal();
    }

    public void aTerminal(com.quaradex.isa.EquipmentModule.Terminal[] newVal) {
        _ob_delegate_.aTerminal(newVal);
    }

    public com.quaradex.isa.ContentModule.ContentStore[] aContentStore() {
        return _ob_delegate_.aContentStore();
    }

    public void aContentStore(com.quaradex.isa.ContentModule.ContentStore[] newVal) {
        _ob_delegate_.aContentStore(newVal);
    }

    public java.lang.String name() {
        return _ob_delegate_.name();
    }

    /**
     * The delegate fills the holder it is given, and a ServiceGroupsUnavailable it throws reaches
     * the caller unchanged, because nothing here catches it.
     */
    public void returnServiceGroupList(com.quaradex.isa.SessionModule.ServiceGroupListHolder serviceGroupListHolder) throws com.quaradex.isa.SessionModule.ServiceGroupsUnavailable {
        _ob_delegate_.returnServiceGroupList(serviceGroupListHolder);
    }


    //	Methods from ::ServerModule::ServantBase
    public com.quaradex.isa.ServerModule.ServantBase createServant(java.lang.String name) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName {
        // Operations inherited from ServantBase forward the same way, and each declared exception
        // passes through untouched.
        return _ob_delegate_.createServant(name);
    }

    public void list(int how_many, com.quaradex.isa.ServerModule.ServantBaseListHolder b_list, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder iterator) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount {
        // The delegate gets how_many together with both out-holders and is expected to fill b_list
        // and iterator.
        _ob_delegate_.list(how_many, b_list, iterator);
    }

    public com.quaradex.isa.ServerModule.ServantBase find(java.lang.String name) throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException {
        return _ob_delegate_.find(name);
    }

    public void removeServant(com.quaradex.isa.ServerModule.ServantBase b_server) throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed {
        _ob_delegate_.removeServant(b_server);
    }

    public void provisioningGui(org.omg.CORBA.StringHolder provisioningGui) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException {
        // The result comes back in the StringHolder the caller passed, not as a return value.
        _ob_delegate_.provisioningGui(provisioningGui);
    }

    public void statusGui(org.omg.CORBA.StringHolder statusGui) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException {
        _ob_delegate_.statusGui(statusGui);
    }

    public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState adminState) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException {
        _ob_delegate_.setAdminState(adminState);
    }

    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException {
        return _ob_delegate_.getAdminState();
    }

    public com.quaradex.isa.ServerModule.OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException {
        return _ob_delegate_.getOpState();
    }

    public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed {
        _ob_delegate_.destroy();
    }

    public void getCreateTime(org.omg.CORBA.LongHolder createTime) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented {
        // The time is written into the caller's LongHolder by the delegate.
        _ob_delegate_.getCreateTime(createTime);
    }

    public void getLastModifiedTime(org.omg.CORBA.LongHolder modTime) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented {
        _ob_delegate_.getLastModifiedTime(modTime);
    }

    /**
     * Every forwarded call goes to this field, which is never checked for null, so calling an
     * operation while it is null throws NullPointerException.
     */
    private SessionGatewayOperations _ob_delegate_;
    /**
     * This is non-null only when the two-argument constructor was used with a POA.
     */
    private POA _ob_poa_;
} // class SessionGatewayPOATie
