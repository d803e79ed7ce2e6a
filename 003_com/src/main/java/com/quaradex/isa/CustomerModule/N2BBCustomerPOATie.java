/*
 * Forwards every operation and attribute accessor of the customer interface to a separate
 * N2BBCustomerOperations object, while keeping the request dispatching it inherits from
 * N2BBCustomerPOA. The implementing class therefore need not extend the servant base. The delegate
 * can be replaced at run time through _delegate(...). A POA passed to the constructor takes the
 * place of the inherited default POA.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.EquipmentModule.Equipment;
import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.BillingDown;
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

public class N2BBCustomerPOATie extends N2BBCustomerPOA
{
  /**
   * Stored exactly as given, so a null delegate makes the first forwarded call throw
   * NullPointerException.
   */
  private N2BBCustomerOperations _ob_delegate_;
  /**
   * Stays null with the one-argument constructor, which makes _default_POA fall back to the
   * superclass.
   */
  private POA _ob_poa_;

  public N2BBCustomerPOATie(N2BBCustomerOperations delegate) {
    _ob_delegate_ = delegate;
  }
  public N2BBCustomerPOATie(N2BBCustomerOperations delegate, POA poa) {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }
  public N2BBCustomerOperations _delegate() {
    return _ob_delegate_;
  }
  /**
   * Each forwarding method reads this field once per call, so a new delegate serves requests that
   * start after the swap.
   */
  public void _delegate(N2BBCustomerOperations delegate) {
    _ob_delegate_ = delegate;
  }
  /**
   * Returns the POA supplied at construction when there is one; otherwise it uses the servant
   * base's default.
   */
  public POA _default_POA() {
    if(_ob_poa_ != null) {
      return _ob_poa_;
    }
    else {
      return super._default_POA();
    }
  }
  /**
   * Forwarders return the delegate's values and let its exceptions pass unchanged to the
   * N2BBCustomerPOA dispatchers, which marshal the declared ones.
   */
  public CustomerFactory theCustomerFactory() {
    return _ob_delegate_.theCustomerFactory();
  }

  public  void theCustomerFactory(CustomerFactory theCustomerFactory) {
    _ob_delegate_.theCustomerFactory(theCustomerFactory);
  }
  public Equipment[] anEquipment() {
    return _ob_delegate_.anEquipment();
  }
  public  void anEquipment(Equipment[] anEquipment) {
    _ob_delegate_.anEquipment(anEquipment);
  }
  public Purchase[] aPurchase() {
    return _ob_delegate_.aPurchase();
  }
  public  void aPurchase(Purchase[] aPurchase) {
    _ob_delegate_.aPurchase(aPurchase);
  }
  public CustomerProvisioning theCustomerProvisioning() {
    return _ob_delegate_.theCustomerProvisioning();
  }
  public  void theCustomerProvisioning(CustomerProvisioning theCustomerProvisioning) {
    _ob_delegate_.theCustomerProvisioning(theCustomerProvisioning);
  }
  public String name() {
    return _ob_delegate_.name();
  }
  /**
   * The delegate fills the holder's value; the dispatcher writes it to the reply afterwards.
   */
  public void getAuthorizations(authorizationListHolder opApprovals) throws authorizationNotFound {
    _ob_delegate_.getAuthorizations(opApprovals);
  }
  /**
   * All three holders are filled by the delegate; any left unset are written with whatever value
   * they hold.
   */
  public void getProvisioning(AdministrativeStateHolder currentAdministrativeState, OperationalStateHolder currentOperationalState, CustomerProvisioningHolder currentProvisioning) throws UnspecifiedException, ServantNotProvisioned, BillingDown {
    _ob_delegate_.getProvisioning(currentAdministrativeState,currentOperationalState,currentProvisioning);
  }
  public void provision(AdministrativeState desiredAdministrativeState, CustomerProvisioning desiredProvisioning) throws UnspecifiedException, ProvisioningFailed, BillingDown {
    _ob_delegate_.provision(desiredAdministrativeState,desiredProvisioning);
  }
  public void addPurchase(com.quaradex.isa.PurchaseModule.Purchase aPurchase, int howManyUnits) throws UnspecifiedException, OutOfService, ServantNotFound, ProvisioningFailed {
    _ob_delegate_.addPurchase(aPurchase,howManyUnits);
  }
  public void provisioningGui(StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
    _ob_delegate_.provisioningGui(gui);
  }
  public void statusGui(StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
    _ob_delegate_.statusGui(gui);
  }
  public void setAdminState(AdministrativeState newAdminState) throws InvalidStateChange, UnspecifiedException {
    _ob_delegate_.setAdminState(newAdminState);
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
  /**
   * Time values come back through the caller's LongHolder rather than as a return value.
   */
  public void getCreateTime(LongHolder _result) throws UnspecifiedException, Unimplemented {
    _ob_delegate_.getCreateTime(_result);
  }
  public void getLastModifiedTime(LongHolder _result) throws UnspecifiedException, Unimplemented {
    _ob_delegate_.getLastModifiedTime(_result);
  }
}
