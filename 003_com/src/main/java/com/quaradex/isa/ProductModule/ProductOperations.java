/*
 * Declares the Product-specific half of the servant contract: four read-write attributes, each as
 * a getter and a same-named setter, plus operations that report failure through the declared user
 * exceptions. The inherited ServantBaseOperations supplies the rest, such as name, the state
 * methods and destroy. ProductPOA dispatches incoming requests to both sets, and ProductPOATie
 * forwards them to a delegate.
 */
package com.quaradex.isa.ProductModule;

import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ProviderModule.Provider;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBaseOperations;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.StringHolder;

public interface ProductOperations extends ServantBaseOperations {
    ProductFactory theProductFactory();
    void theProductFactory(ProductFactory newValue);
    com.quaradex.isa.PackageModule.Package[] aPackage();
    void aPackage(com.quaradex.isa.PackageModule.Package[] newValue);
    Application[] anApplication();
    void anApplication(Application[] newValue);
    ProductProvisioning theProductProvisioning();
    void theProductProvisioning(ProductProvisioning newValue);
    Application getApplication() throws ApplicationNotInstalled, OutOfService, UnspecifiedException;
    void provision(ProductProvisioning aProvisioning, AdministrativeState theAdminState) throws UnspecifiedException, ProvisioningFailed, InvalidStateChange;
    /**
     * Every parameter is an out-parameter: the caller passes empty holders and the implementation
     * sets each holder's value, which the skeleton then marshals in parameter order.
     */
    void getProvisioning(StringHolder theApiName, ProductProvisioningHolder aProvisioning, OperationalStateHolder theOperState, AdministrativeStateHolder theAdminState) throws UnspecifiedException, ServantNotProvisioned;
    void addApplication(Application anApplication) throws ServantNotFound, OutOfService, UnspecifiedException;
    void removeApplication(Application anApplication) throws ApplicationNotInstalled, OutOfService, UnspecifiedException;
    void setProvider(Provider aProvider) throws ServantNotFound, UnspecifiedException;

} // ProductOperations
