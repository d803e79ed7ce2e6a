/*
 * Declares the Java signatures a Customer servant must implement. These are a getter and setter
 * pair for each of four attributes (factory reference, equipment array, purchase array,
 * provisioning record) and three operations, added to what ServantBaseOperations declares.
 * CustomerPOA dispatches each incoming request to one of these methods, and CustomerPOATie
 * forwards each one to a delegate object.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ServantBaseOperations;

public interface CustomerOperations extends ServantBaseOperations {
  /**
   * Attribute, Customer Factory Object Reference theCustomerFactory 
   */
  com.quaradex.isa.CustomerModule.CustomerFactory theCustomerFactory();
  /**
   * Each setter is what a remote attribute write reaches, after the skeleton has already
   * unmarshalled the new value from the request.
   */
  void theCustomerFactory(com.quaradex.isa.CustomerModule.CustomerFactory value);
  
  /**
   * Attribute, Customer's equipment anEquipment 
   */
  com.quaradex.isa.EquipmentModule.Equipment[] anEquipment();
  void anEquipment(com.quaradex.isa.EquipmentModule.Equipment[] value);
  
  /**
   * Attribute, Customer's purchases aPurchase 
   */
  com.quaradex.isa.PurchaseModule.Purchase[] aPurchase();
  void aPurchase(com.quaradex.isa.PurchaseModule.Purchase[] value);
  
  /**
   * * Data Attributes * Customer Provisioning data structure theCustomerProvisioning 
   */
  com.quaradex.isa.CustomerModule.CustomerProvisioning theCustomerProvisioning();
  void theCustomerProvisioning(com.quaradex.isa.CustomerModule.CustomerProvisioning value);
  
  /**
   * * Functional Interface * This operation gets the customer provisioning data together with
   * the administrative and operational state.
   */
  void getProvisioning(AdministrativeStateHolder adminState, OperationalStateHolder opState, CustomerProvisioningHolder provisioning) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned, com.quaradex.isa.ServerModule.BillingDown;
  
  /**
   * Takes the new administrative state together with the whole provisioning record. Failures are
   * reported only through the declared exceptions, which the skeleton marshals back to the caller
   * as exception replies.
   */
  void provision(AdministrativeState admin, CustomerProvisioning customerProvi) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.BillingDown;
  
  /**
   * The quantity is an IDL long, a 32-bit Java int, which the skeleton reads from the request
   * after the purchase itself.
   */
  void addPurchase(com.quaradex.isa.PurchaseModule.Purchase aPurchase, int quantity) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed;
}
