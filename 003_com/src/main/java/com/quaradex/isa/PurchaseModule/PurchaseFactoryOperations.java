/*
 * Adds to the servant factory operations a getter and setter pair for a purchase array.
 */
package com.quaradex.isa.PurchaseModule;

import com.quaradex.isa.ServerModule.ServantFactoryOperations;

public interface PurchaseFactoryOperations extends ServantFactoryOperations
{
  Purchase[] thePurchase();
  void thePurchase(Purchase[] thePurchase);

} // Interface PurchaseFactoryOperations
