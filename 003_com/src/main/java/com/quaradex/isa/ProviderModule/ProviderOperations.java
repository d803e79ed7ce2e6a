/*
 * Declares the Provider operations a servant implements on top of the ServantBase ones: paired
 * getters and setters for the factory, provisioning and product-list attributes, plus operations
 * to provision the servant, read its provisioning, and add, replace, list and remove products.
 * ProviderPOA is abstract and implements this interface, and its _invoke calls these methods, so a
 * servant subclass supplies the bodies, and each checked exception declared here is a user
 * exception the client can receive.
 */
package com.quaradex.isa.ProviderModule;

import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ProductModule.ProductListHolder;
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

public interface ProviderOperations extends ServantBaseOperations
{
  ProviderFactory theProviderFactory ();
  void theProviderFactory (ProviderFactory newValue);
  ProviderProvisioning theProviderProvisioning ();
  void theProviderProvisioning (ProviderProvisioning newValue);
  Product[] aProduct ();
  void aProduct (Product[] newValue);
  void provision (ProviderProvisioning configData, AdministrativeState goal) throws InvalidStateChange, UnspecifiedException, ProvisioningFailed;
  /**
   * Results come back only through the four holders, whose value fields the implementation sets
   * before returning.
   */
  void getProvisioning (StringHolder name, ProviderProvisioningHolder configData, OperationalStateHolder opState, AdministrativeStateHolder adminState) throws ServantNotProvisioned, UnspecifiedException;
  void addProduct (Product product) throws DuplicateProduct, ServantNotFound, OutOfService, UnspecifiedException;
  void setProducts (Product[] products) throws DuplicateProduct, ServantNotFound, OutOfService, UnspecifiedException;
  /**
   * The product list is returned through the holder's value field rather than a return value.
   */
  void getProducts (ProductListHolder products) throws ServantNotProvisioned, UnspecifiedException, ProductNotFound;
  void removeProduct (Product product) throws ProductNotFound, OutOfService, UnspecifiedException;
} // interface ProviderOperations
