/*
 * Declares the operations an Offering servant exposes: purchases, provisioning state, the linked
 * service, pricing, serviceability checks and the set of related offerings. Attributes appear as
 * paired getter and setter methods. Several operations return results through Holder arguments,
 * which the implementation fills, instead of through a return value.
 */
package com.quaradex.isa.ApplicationModule;

import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.EquipmentModule.Equipment;
import com.quaradex.isa.EquipmentModule.Terminal;
import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.PurchaseModule.PurchaseMetadata;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.UnspecifiedException;

public interface OfferingOperations extends com.quaradex.isa.ServerModule.ServantBaseOperations {
    /**
     * Each attribute is a same-named no-argument getter plus a one-argument setter.
     */
    Purchase[] aPurchase();
    void aPurchase(Purchase[] newValue);
    OfferingProvisioning theOfferingProvisioning();
    void theOfferingProvisioning(OfferingProvisioning newValue);
    Service theService();
    void theService(Service newValue);

    void provision(com.quaradex.isa.ServerModule.AdministrativeState as,
                           PurchaseMetadata[] pm,
                           OfferingProvisioning op) throws
            com.quaradex.isa.ServerModule.InvalidStateChange,
            com.quaradex.isa.ServerModule.UnspecifiedException,
            ProvisioningFailed;
    String calculateUnitMsrp() throws OutOfService, UnspecifiedException;

    /**
     * Yields two results through holders: the unit price as a long and its currency as a string,
     * unlike calculateUnitMsrp, which returns a single string.
     */
    void calculateUnitPriceForCustomer(Customer customer,
                                               org.omg.CORBA.LongHolder unitPriceOut,
                                               org.omg.CORBA.StringHolder priceCurrencyOut)
            throws OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, UnspecifiedException;

    /**
     * option and preProvisionValueOut are holders the implementation sets; OfferingCycle may be
     * raised here, as it may in setOfferings.
     */
    void addPurchase(Purchase purchase,
                             org.omg.CORBA.StringHolder option,
                             OfferingProvisioningHolder preProvisionValueOut)
            throws com.quaradex.isa.ServerModule.ServantNotFound, PurchaseDenied, UnspecifiedException,
    OutOfService, OfferingCycle;

    /**
     * Returns its results only through the four holder arguments; the method itself is void.
     */
    void returnProvisioning(org.omg.CORBA.StringHolder pcid,
                                    OfferingProvisioningHolder offeringProvisioningOut,
                                    com.quaradex.isa.ServerModule.AdministrativeStateHolder offeringAdminStateOut,
                                    com.quaradex.isa.ServerModule.OperationalStateHolder operationalStateOut)
            throws UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned;

    Serviceability isCustomerServiceable(Customer ic, Equipment[] ce)
            throws com.quaradex.isa.ServerModule.ServantNotFound, OutOfService, UnspecifiedException;

    void setOfferings(Offering[] o)
            throws UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotFound,
            com.quaradex.isa.ServerModule.DuplicateServant, OfferingCycle;

    /**
     * The offerings come back through OfferingsHolder, not a return value.
     */
    void getOfferings(OfferingsHolder oo) throws UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned;

    void fulfill(Customer ic, Terminal t)
            throws UnspecifiedException, OutOfService, com.quaradex.isa.ServerModule.ServantNotFound,
            com.quaradex.isa.ServerModule.DuplicateServant;
}
