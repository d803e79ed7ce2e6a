/*
 * Adds no operations beyond those inherited from the CORBA event channel interface.
 */
package com.quaradex.isa.PurchaseModule;

public interface PurchaseEventChannelOperations extends org.omg.CosEventChannelAdmin.EventChannelOperations

{

} // Interface com.quaradex.isa.PurchaseModule.PurchaseEventChannelOperations
