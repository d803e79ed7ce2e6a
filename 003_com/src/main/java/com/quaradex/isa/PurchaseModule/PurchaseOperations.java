/*
 * Declares the calls a Purchase servant must implement: paired accessors for six attributes, plus
 * the provision, buyUnits and getProvisioning operations. The operations inherited from
 * ServantBaseOperations are also included. PurchasePOA decodes each remote request and calls these
 * methods on a subclass, so a signature here must stay in line with the argument order that
 * PurchasePOA reads. Each no-argument accessor serves a _get_ request, and each one-argument
 * accessor serves the matching _set_ request.
 */
package com.quaradex.isa.PurchaseModule;

public interface PurchaseOperations  extends com.quaradex.isa.ServerModule.ServantBaseOperations
{
  com.quaradex.isa.PurchaseModule.PurchaseFactory thePurchaseFactory ();
  void thePurchaseFactory (com.quaradex.isa.PurchaseModule.PurchaseFactory value);
  com.quaradex.isa.CustomerModule.Customer theCustomer ();
  void theCustomer (com.quaradex.isa.CustomerModule.Customer value);
  com.quaradex.isa.ApplicationModule.Offering theOffering ();
  void theOffering (com.quaradex.isa.ApplicationModule.Offering value);
  com.quaradex.isa.PurchaseModule.PurchaseProvisioning thePurchaseProvisioning ();
  void thePurchaseProvisioning (com.quaradex.isa.PurchaseModule.PurchaseProvisioning value);
  com.quaradex.isa.PurchaseModule.UnitsPurchased[] theUnitsPurchased ();
  void theUnitsPurchased (com.quaradex.isa.PurchaseModule.UnitsPurchased[] value);
  com.quaradex.isa.EquipmentModule.Equipment[] anEquipment ();
  void anEquipment (com.quaradex.isa.EquipmentModule.Equipment[] value);
  /**
   * Parameters arrive in this order off the wire, and purchaseDate is a 64-bit value read with
   * read_longlong. Only the listed exceptions reach the caller as user exceptions. PurchasePOA
   * turns each into an exception reply.
   */
  void provision (com.quaradex.isa.ApplicationModule.Offering offering, com.quaradex.isa.CustomerModule.Customer customer, com.quaradex.isa.ServerModule.AdministrativeState adminState, com.quaradex.isa.EquipmentModule.Equipment[] equipment, com.quaradex.isa.PurchaseModule.PurchaseMetadata[] metadata, com.quaradex.isa.PurchaseModule.PurchaseStatus status, long purchaseDate) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.PurchaseModule.PurchaseRejected, com.quaradex.isa.PurchaseModule.DuplicatePurchase, com.quaradex.isa.ServerModule.BillingDown;
  /**
   * aquantity is read as a 32-bit CORBA long, followed by the boolean flag.
   */
  void buyUnits (int aquantity, boolean applyImmediately) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.PurchaseModule.PurchaseRejected, com.quaradex.isa.ServerModule.BillingDown, com.quaradex.isa.PurchaseModule.DuplicatePurchase;
  /**
   * All six parameters are outputs. PurchasePOA passes empty holders and marshals each holder's
   * value after the call returns, so an implementation should fill every holder. A metadata holder
   * left null makes the reply fail when PurchaseMetadataListHelper reads value.length.
   */
  void getProvisioning (com.quaradex.isa.ApplicationModule.OfferingHolder offering, com.quaradex.isa.CustomerModule.CustomerHolder customer, com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState, com.quaradex.isa.ServerModule.OperationalStateHolder opState, com.quaradex.isa.EquipmentModule.EquipmentListHolder equipment, com.quaradex.isa.PurchaseModule.PurchaseMetadataListHolder metadata) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned, com.quaradex.isa.ServerModule.Unimplemented;
} // interface PurchaseOperations
