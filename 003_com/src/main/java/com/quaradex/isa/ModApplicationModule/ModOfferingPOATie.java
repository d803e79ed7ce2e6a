/*
 * A CORBA tie servant for the ModOffering interface: it extends the ModOfferingPOA skeleton, and
 * every operation and attribute accessor is handed unchanged to a separate ModOfferingOperations
 * object. That object can be swapped at runtime through _delegate(...), so one activated servant
 * can serve different implementations over time. The optional POA given at construction is what
 * _default_POA reports; without one, the superclass default applies. Arguments, holder
 * out-parameters, return values and declared exceptions all pass straight through, so the delegate
 * alone decides results and failures.
 */
package com.quaradex.isa.ModApplicationModule;

import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ApplicationModule.OfferingCycle;
import com.quaradex.isa.ApplicationModule.OfferingProvisioning;
import com.quaradex.isa.ApplicationModule.OfferingProvisioningHolder;
import com.quaradex.isa.ApplicationModule.OfferingsHolder;
import com.quaradex.isa.ApplicationModule.PurchaseDenied;
import com.quaradex.isa.ApplicationModule.Service;
import com.quaradex.isa.ApplicationModule.Serviceability;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.EquipmentModule.Equipment;
import com.quaradex.isa.EquipmentModule.Terminal;
import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.PurchaseModule.PurchaseMetadata;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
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

public class ModOfferingPOATie extends ModOfferingPOA
{

  /**
   * Receives every forwarded call; each method dereferences it, so a null delegate makes any call
   * fail with NullPointerException.
   */
  private ModOfferingOperations _impl;
  /**
   * Set only by the two-argument constructor; null means _default_POA falls back to the
   * superclass.
   */
  private org.omg.PortableServer.POA _poa;

  // Constructors

  public ModOfferingPOATie (ModOfferingOperations delegate)
  {
    // Leaves _poa null, so the servant uses the superclass's default POA.
    this._impl = delegate;
  }

  public ModOfferingPOATie (ModOfferingOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }

  public ModOfferingOperations _delegate() 
  {
    return this._impl;
  }

  /**
   * Replaces the target of all later forwarded calls; calls already running keep the object they
   * started with.
   */
  public void _delegate(ModOfferingOperations delegate)
  {
    this._impl = delegate;
  }

  public org.omg.PortableServer.POA _default_POA()
  {
    // A POA supplied at construction takes precedence over the inherited default.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  // Methods
  public Purchase[] aPurchase ()
  {
    return _impl.aPurchase();
  }

  /**
   * Attribute setters like this one store nothing here; the delegate owns the value that the
   * matching getter later returns.
   */
  public void aPurchase (Purchase[] _aPurchase)
  {
    _impl.aPurchase(_aPurchase);
  }

  public OfferingProvisioning theOfferingProvisioning ()
  {
    return _impl.theOfferingProvisioning();
  }

  public void theOfferingProvisioning (OfferingProvisioning _theOfferingProvisioning)
  {
    _impl.theOfferingProvisioning(_theOfferingProvisioning);
  }

  public Service theService ()
  {
    return _impl.theService();
  }

  public void theService (Service _theService)
  {
    _impl.theService(_theService);
  }

  public String name ()
  {
    return _impl.name();
  }

  public void provision (AdministrativeState state, PurchaseMetadata[] metadata, OfferingProvisioning provisioning)
    throws InvalidStateChange, UnspecifiedException, ProvisioningFailed
  {
    // Exceptions thrown by the delegate, such as InvalidStateChange, reach the skeleton unchanged.
    _impl.provision(state, metadata, provisioning);
  }

  public String calculateUnitMsrp ()
    throws OutOfService, UnspecifiedException
  {
    return _impl.calculateUnitMsrp();
  }

  public void calculateUnitPriceForCustomer (Customer customer, org.omg.CORBA.LongHolder price, org.omg.CORBA.StringHolder currency)
    throws OutOfService, ServantNotFound, UnspecifiedException
  {
    // The price and currency holders are passed through as-is, so values the delegate writes into
    // them become the caller's out results.
    _impl.calculateUnitPriceForCustomer(customer, price, currency);
  }

  public void addPurchase (Purchase purchase, org.omg.CORBA.StringHolder purchaseId, OfferingProvisioningHolder purchaseProvisioning)
    throws ServantNotFound, PurchaseDenied, UnspecifiedException, OutOfService, OfferingCycle
  {
    // The delegate fills purchaseId and purchaseProvisioning; the tie itself never reads or writes
    // any holder.
    _impl.addPurchase(purchase, purchaseId, purchaseProvisioning);
  }

  public void returnProvisioning (org.omg.CORBA.StringHolder purchaseId, OfferingProvisioningHolder provisioning, AdministrativeStateHolder adminState, OperationalStateHolder opState)
    throws UnspecifiedException, ServantNotProvisioned
  {
    // All four holders are out/inout slots; whatever the delegate leaves in them is returned to
    // the client.
    _impl.returnProvisioning(purchaseId, provisioning, adminState, opState);
  }

  public Serviceability isCustomerServiceable (Customer customer, Equipment[] equipment)
    throws ServantNotFound, OutOfService, UnspecifiedException
  {
    return _impl.isCustomerServiceable(customer, equipment);
  }

  public void setOfferings (Offering[] offerings)
    throws UnspecifiedException, ServantNotFound, DuplicateServant, OfferingCycle
  {
    _impl.setOfferings(offerings);
  }

  public void getOfferings (OfferingsHolder offerings)
    throws UnspecifiedException, ServantNotProvisioned
  {
    // The delegate reports the offering list by setting the holder's value rather than by a return
    // value.
    _impl.getOfferings(offerings);
  }

  public void fulfill (Customer customer, Terminal terminal)
    throws UnspecifiedException, OutOfService, ServantNotFound, DuplicateServant
  {
    _impl.fulfill(customer, terminal);
  }

  public void provisioningGui (org.omg.CORBA.StringHolder guiName)
    throws NoGuiProvisioned, UnspecifiedException
  {
    // NoGuiProvisioned comes from the delegate when it has no GUI name to write into guiName.
    _impl.provisioningGui(guiName);
  }

  public void statusGui (org.omg.CORBA.StringHolder guiName)
    throws NoGuiProvisioned, UnspecifiedException
  {
    _impl.statusGui(guiName);
  }

  public void setAdminState (AdministrativeState adminState)
    throws InvalidStateChange, UnspecifiedException
  {
    // Any check of allowed state transitions happens in the delegate; this method adds none.
    _impl.setAdminState(adminState);
  }

  public AdministrativeState getAdminState ()
    throws UnspecifiedException
  {
    return _impl.getAdminState();
  }

  public OperationalState getOpState ()
    throws UnspecifiedException
  {
    return _impl.getOpState();
  }

  public void destroy ()
    throws UnspecifiedException, DestroyFailed
  {
    // Only the delegate's destroy runs; this servant stays as it is in its POA unless the delegate
    // acts on it.
    _impl.destroy();
  }

  public void getCreateTime (org.omg.CORBA.LongHolder createTime)
    throws UnspecifiedException, Unimplemented
  {
    // Unimplemented is declared so a delegate without creation times can report that.
    _impl.getCreateTime(createTime);
  }

  public void getLastModifiedTime (org.omg.CORBA.LongHolder lastModifiedTime)
    throws UnspecifiedException, Unimplemented
  {
    _impl.getLastModifiedTime(lastModifiedTime);
  }

} // class ModOfferingPOATie
