/*
 * Tie servant that lets any ProductOperations implementation serve requests without extending
 * ProductPOA. The inherited _invoke decodes each request and calls the methods here, and every one
 * of them forwards unchanged to the held delegate, passing holders, results and exceptions
 * straight through. The delegate can be swapped at any time, and an optional POA overrides the
 * default one reported for this servant.
 */
package com.quaradex.isa.ProductModule;

import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ProviderModule.Provider;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class ProductPOATie extends ProductPOA {

    /**
     * Receives every call; all forwarding methods dereference it, so a null delegate makes each
     * dispatched request fail with a NullPointerException.
     */
    private ProductOperations _ob_delegate_;

    /**
     * Optional; it stays null when the one-argument constructor is used, which makes _default_POA
     * fall back to the superclass choice.
     */
    private org.omg.PortableServer.POA _ob_poa_;

    public ProductPOATie(ProductOperations delegate) {
        _ob_delegate_ = delegate;
    }

    public ProductPOATie(ProductOperations delegate, org.omg.PortableServer.POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public ProductOperations _delegate() {
        return _ob_delegate_;
    }

    /**
     * Replaces the target of all later forwarded calls.
     */
    public void _delegate(ProductOperations delegate) {
        _ob_delegate_ = delegate;
    }

    /**
     * Returns the POA given at construction when there is one, otherwise the Servant default.
     */
    public POA _default_POA() {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        }
        return super._default_POA();
    }

    public ProductFactory theProductFactory() {
        return _ob_delegate_.theProductFactory();
    }

    public void theProductFactory(ProductFactory newValue) {
        _ob_delegate_.theProductFactory(newValue);
    }

    public com.quaradex.isa.PackageModule.Package[] aPackage() {
        return _ob_delegate_.aPackage();
    }

    public void aPackage(com.quaradex.isa.PackageModule.Package[] newValue) {
        _ob_delegate_.aPackage(newValue);
    }

    public Application[] anApplication() {
        return _ob_delegate_.anApplication();
    }

    public void anApplication(Application[] newValue) {
        _ob_delegate_.anApplication(newValue);
    }

    public ProductProvisioning theProductProvisioning() {
        return _ob_delegate_.theProductProvisioning();
    }

    public void theProductProvisioning(ProductProvisioning newValue) {
        _ob_delegate_.theProductProvisioning(newValue);
    }

    /**
     * name and the methods after it come from ServantBaseOperations and are forwarded the same way
     * as the Product operations.
     */
    public String name() {
        return _ob_delegate_.name();
    }

    public Application getApplication() throws ApplicationNotInstalled, OutOfService, UnspecifiedException {
        return _ob_delegate_.getApplication();
    }

    public void provision(ProductProvisioning aProvisioning, AdministrativeState theAdminState) throws UnspecifiedException, ProvisioningFailed, InvalidStateChange {
        _ob_delegate_.provision(aProvisioning, theAdminState);
    }

    public void getProvisioning(StringHolder theApiName, ProductProvisioningHolder aProvisioning, OperationalStateHolder theOperState, AdministrativeStateHolder theAdminState) throws UnspecifiedException, ServantNotProvisioned {
        // Holders are passed through as given, so the delegate fills the very holder objects the
        // skeleton later marshals.
        _ob_delegate_.getProvisioning(theApiName, aProvisioning, theOperState, theAdminState);
    }

    public void addApplication(Application anApplication) throws ServantNotFound, OutOfService, UnspecifiedException {
        _ob_delegate_.addApplication(anApplication);
    }

    public void removeApplication(Application anApplication) throws ApplicationNotInstalled, OutOfService, UnspecifiedException {
        _ob_delegate_.removeApplication(anApplication);
    }

    public void setProvider(Provider aProvider) throws ServantNotFound, UnspecifiedException {
        _ob_delegate_.setProvider(aProvider);
    }

    public void provisioningGui(StringHolder theURL) throws NoGuiProvisioned, UnspecifiedException {
        _ob_delegate_.provisioningGui(theURL);
    }

    public void statusGui(StringHolder theURL) throws NoGuiProvisioned, UnspecifiedException {
        _ob_delegate_.statusGui(theURL);
    }

    public void setAdminState(AdministrativeState theAdminState) throws InvalidStateChange, UnspecifiedException {
        _ob_delegate_.setAdminState(theAdminState);
    }

    public AdministrativeState getAdminState() throws UnspecifiedException {
        return _ob_delegate_.getAdminState();
    }

    public OperationalState getOpState() throws UnspecifiedException {
        return _ob_delegate_.getOpState();
    }

    public void destroy() throws UnspecifiedException, DestroyFailed {
        _ob_delegate_.destroy();
    }

    public void getCreateTime(LongHolder theCreateTime) throws UnspecifiedException, Unimplemented {
        _ob_delegate_.getCreateTime(theCreateTime);
    }

    public void getLastModifiedTime(LongHolder theLastModifiedTime) throws UnspecifiedException, Unimplemented {
        _ob_delegate_.getLastModifiedTime(theLastModifiedTime);
    }

} // ProductPOATie
