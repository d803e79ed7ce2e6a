/*
 * Tie servant that satisfies the ContentStorePOA skeleton by forwarding every ContentStore
 * operation and attribute accessor to a separate ContentStoreOperations object, so the
 * implementation need not extend the skeleton. Requests flow from ContentStorePOA._invoke to these
 * overrides and straight on to the current delegate, with arguments, holders and exceptions passed
 * through unchanged. The delegate can be replaced at any time through _delegate, and an optional
 * POA given at construction takes the place of the default POA.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.SessionGateway;

/**
 * Interface definition: ContentStore
 */
public class ContentStorePOATie extends ContentStorePOA {
    /**
     * Constructor
     */
    public ContentStorePOATie(ContentStoreOperations _ob_impl) {
        // The POA is left null, so _default_POA falls back to the inherited default. A null
        // delegate is accepted here, but every later forwarded call then fails with
        // NullPointerException.
        _ob_delegate_ = _ob_impl;
    }

    /**
     * Constructor
     */
    public ContentStorePOATie(ContentStoreOperations _ob_impl, org.omg.PortableServer.POA poa) {
        // Stores the POA that _default_POA will report instead of the inherited default.
        _ob_delegate_ = _ob_impl;
        _ob_poa_ = poa;
    }

    /**
     * Get the delegate
     */
    public ContentStoreOperations _delegate() {
        return _ob_delegate_;
    }

    /**
     * Set the delegate
     */
    public void _delegate(ContentStoreOperations delegate) {
        // Changes the target of every later forwarded call; each forwarding method reads the field
        // once, at the time it is called.
        _ob_delegate_ = delegate;
    }

    /**
     * Get the default POA
     */
    public org.omg.PortableServer.POA _default_POA() {
        // A POA given to the second constructor wins; otherwise the inherited Servant default is
        // used.
        if (_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }

    /**
     * Attribute getter : aContent
     */
    public Content[] aContent() {
        // Each accessor reads _ob_delegate_ at call time, so it reaches whichever delegate is
        // current at that moment.
        return _ob_delegate_.aContent();
    }

    /**
     * Attribute setter : aContent
     */
    public void aContent(Content[] value) {
        _ob_delegate_.aContent(value);
    }

    /**
     * Attribute getter : theContentStoreFactory
     */
    public ContentStoreFactory theContentStoreFactory() {
        return _ob_delegate_.theContentStoreFactory();
    }

    /**
     * Attribute setter : theContentStoreFactory
     */
    public void theContentStoreFactory(ContentStoreFactory value) {
        _ob_delegate_.theContentStoreFactory(value);
    }

    /**
     * Attribute getter : theSessionGateway
     */
    public SessionGateway[] theSessionGateway() {
        return _ob_delegate_.theSessionGateway();
    }

    /**
     * Attribute setter : theSessionGateway
     */
    public void theSessionGateway(SessionGateway[] value) {
        _ob_delegate_.theSessionGateway(value);
    }

    /**
     * Attribute getter : name
     */
    public java.lang.String name() {
        return _ob_delegate_.name();
    }

    /**
     * Operation : returnRoutings
     */
    public void returnRoutings(ServiceGroupListHolder serviceGroups) throws UnspecifiedException,
            OutOfService, ServiceGroupNotFound {
        // The skeleton's holder object is passed through as is, so values the delegate stores in
        // it reach the reply.
        _ob_delegate_.returnRoutings(serviceGroups);
    }

    /**
     * Operation : createServant
     */
    public ServantBase createServant(java.lang.String servantName) throws DuplicateServant,
            ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName {
        // Declared exceptions thrown by the delegate propagate unchanged to ContentStorePOA, which
        // turns them into exception replies.
        return _ob_delegate_.createServant(servantName);
    }

    /**
     * Operation : list
     */
    public void list(int maxNum, ServantBaseListHolder sbl, ServantBaseIteratorHolder sbi)
            throws UnspecifiedException, InvalidCount {
        _ob_delegate_.list(maxNum, sbl, sbi);
    }

    /**
     * Operation : find
     */
    public ServantBase find(java.lang.String servantName) throws NameNotFound, UnspecifiedException {
        return _ob_delegate_.find(servantName);
    }

    /**
     * Operation : removeServant
     */
    public void removeServant(ServantBase sv) throws ServantNotFound, OutOfService,
            UnspecifiedException, DestroyFailed {
        _ob_delegate_.removeServant(sv);
    }

    /**
     * Operation : provisioningGui
     */
    public void provisioningGui(org.omg.CORBA.StringHolder xml) throws NoGuiProvisioned,
            UnspecifiedException {
        _ob_delegate_.provisioningGui(xml);
    }

    /**
     * Operation : statusGui
     */
    public void statusGui(org.omg.CORBA.StringHolder xml) throws NoGuiProvisioned,
            UnspecifiedException {
        _ob_delegate_.statusGui(xml);
    }

    /**
     * Operation : setAdminState
     */
    public void setAdminState(AdministrativeState adminState) throws InvalidStateChange,
            UnspecifiedException {
        _ob_delegate_.setAdminState(adminState);
    }

    /**
     * Operation : getAdminState
     */
    public AdministrativeState getAdminState() throws UnspecifiedException {
        return _ob_delegate_.getAdminState();
    }

    /**
     * Operation : getOpState
     */
    public OperationalState getOpState() throws UnspecifiedException {
        return _ob_delegate_.getOpState();
    }

    /**
     * Operation : destroy
     */
    public void destroy() throws UnspecifiedException, DestroyFailed {
        _ob_delegate_.destroy();
    }

    /**
     * Operation : getCreateTime
     */
    public void getCreateTime(org.omg.CORBA.LongHolder time) throws UnspecifiedException,
            Unimplemented {
        _ob_delegate_.getCreateTime(time);
    }

    /**
     * Operation : getLastModifiedTime
     */
    public void getLastModifiedTime(org.omg.CORBA.LongHolder time) throws UnspecifiedException,
            Unimplemented {
        _ob_delegate_.getLastModifiedTime(time);
    }

    /**
     * Contained ContentStore
     */
    private ContentStoreOperations _ob_delegate_;

    /**
     * POA returned by _default_POA; null when the one-argument constructor was used.
     */
    private org.omg.PortableServer.POA _ob_poa_;

}
