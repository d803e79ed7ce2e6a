/*
 * Tie-style servant that inherits CustomerPOA's request dispatch and implements every operation by
 * forwarding the call unchanged to a separate CustomerOperations object, so the implementing class
 * need not extend the servant base. The delegate can be replaced after construction. An optional
 * POA passed to the constructor overrides the default POA the servant reports.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class CustomerPOATie extends CustomerPOA
{
  /**
   * Receives every forwarded call; with a null delegate each call throws NullPointerException.
   */
  private CustomerOperations _ob_delegate_;
  /**
   * Stays null when the one-argument constructor is used, so _default_POA falls back to the
   * inherited one.
   */
  private POA _ob_poa_;
  
  public CustomerPOATie(CustomerOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  public CustomerPOATie(CustomerOperations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }
  public CustomerOperations _delegate()
  {
    return _ob_delegate_;
  }
  /**
   * Requests dispatched after this call go to the new delegate.
   */
  public void _delegate(CustomerOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  /**
   * Returns the POA given to the two-argument constructor, or the inherited default when none was
   * given.
   */
  public POA _default_POA()
  {
    if (_ob_poa_ != null)
    {
      return _ob_poa_;
    }
    else
    {
      return super._default_POA();
    }
  }
  public com.quaradex.isa.CustomerModule.CustomerFactory theCustomerFactory()
  {
    return _ob_delegate_.theCustomerFactory();
  }
  
  public void theCustomerFactory(com.quaradex.isa.CustomerModule.CustomerFactory value)
  {
    _ob_delegate_.theCustomerFactory(value);
  }
  
  public com.quaradex.isa.EquipmentModule.Equipment[] anEquipment()
  {
    return _ob_delegate_.anEquipment();
  }
  
  public void anEquipment(com.quaradex.isa.EquipmentModule.Equipment[] value)
  {
    _ob_delegate_.anEquipment(value);
  }
  
  public com.quaradex.isa.PurchaseModule.Purchase[] aPurchase()
  {
    return _ob_delegate_.aPurchase();
  }
  
  public void aPurchase(com.quaradex.isa.PurchaseModule.Purchase[] value)
  {
    _ob_delegate_.aPurchase(value);
  }
  
  public com.quaradex.isa.CustomerModule.CustomerProvisioning theCustomerProvisioning()
  {
    return _ob_delegate_.theCustomerProvisioning();
  }
  
  public void theCustomerProvisioning(com.quaradex.isa.CustomerModule.CustomerProvisioning value)
  {
    _ob_delegate_.theCustomerProvisioning(value);
  }
  
  /**
   * name is not declared in CustomerOperations itself but is reached through
   * ServantBaseOperations; it is forwarded like the rest.
   */
  public String name()
  {
    return _ob_delegate_.name();
  }
  
  public void getProvisioning(AdministrativeStateHolder adminState, OperationalStateHolder opState, CustomerProvisioningHolder provisioning) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned, com.quaradex.isa.ServerModule.BillingDown
  {
    // The holders are passed through as they are, so the delegate fills the same holders the
    // skeleton later writes into the reply.
    _ob_delegate_.getProvisioning(adminState, opState, provisioning);
  }
  
  public void provision(AdministrativeState admin, CustomerProvisioning customerProvi) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.BillingDown
  {
    _ob_delegate_.provision(admin, customerProvi);
  }
  
  public void addPurchase(com.quaradex.isa.PurchaseModule.Purchase aPurchase, int quantity) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed
  {
    _ob_delegate_.addPurchase(aPurchase, quantity);
  }
  
  /**
   * This method and those after it are likewise reached through ServantBaseOperations, and each is
   * forwarded unchanged, including any exception it throws.
   */
  public void provisioningGui(StringHolder gui) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    _ob_delegate_.provisioningGui(gui);
  }
  
  public void statusGui(StringHolder gui) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    _ob_delegate_.statusGui(gui);
  }
  
  public void setAdminState(AdministrativeState state) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    _ob_delegate_.setAdminState(state);
  }
  
  public AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    return _ob_delegate_.getAdminState();
  }
  
  public OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    return _ob_delegate_.getOpState();
  }
  
  public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    _ob_delegate_.destroy();
  }
  
  public void getCreateTime(LongHolder time) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    // The delegate is expected to set time.value, which the skeleton then writes as a 64-bit
    // value.
    _ob_delegate_.getCreateTime(time);
  }
  
  public void getLastModifiedTime(LongHolder time) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    _ob_delegate_.getLastModifiedTime(time);
  }
  
}
