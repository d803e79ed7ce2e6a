/*
 * Implements each TerminalOperations method by forwarding it to a held delegate object, while
 * TerminalPOA supplies the request dispatch. This lets the logic live in a class that does not
 * extend the servant base. A request travels from the ORB to _invoke in TerminalPOA, then to a
 * method here, then to the delegate. Results, holder contents and declared exceptions travel back
 * along the same path. The delegate can be replaced at runtime, and an optional POA passed to the
 * constructor overrides the default one.
 */
package com.quaradex.isa.EquipmentModule;

import org.omg.PortableServer.POA;

public class TerminalPOATie extends TerminalPOA
{
  /**
   * Target of every forwarded call. It has to be set before the first request arrives, since each
   * forwarding method dereferences it directly.
   */
  private TerminalOperations _ob_delegate_;

  /**
   * Stays null when the one-argument constructor is used; _default_POA then falls back to the
   * inherited choice.
   */
  private POA _ob_poa_;
  /**
   * Leaves _ob_poa_ null, so this servant reports the default POA that Servant picks.
   */
  public TerminalPOATie (TerminalOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }
  public TerminalPOATie (TerminalOperations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }
  public TerminalOperations _delegate() {
    return this._ob_delegate_;
  }
  /**
   * Replaces the target for calls dispatched after this returns. Calls already running inside the
   * previous delegate finish there.
   */
  public void _delegate (TerminalOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }
  /**
   * Servant's own _default_POA returns the ORB's root POA, so a POA stored by the two-argument
   * constructor takes precedence over it.
   */
  public POA _default_POA()
  {
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }
  /**
   * Attribute accessors forward unchanged; the array the delegate returns goes straight back to
   * TerminalPOA for marshalling.
   */
  public com.quaradex.isa.SessionModule.Session[] aSession()
  {
    return this._ob_delegate_.aSession();
  } // aSession

  public void aSession (com.quaradex.isa.SessionModule.Session[] newaSession)
  {
    this._ob_delegate_.aSession (newaSession);
  } // aSession

  public com.quaradex.isa.SessionModule.SessionGateway theSessionGateway()
  {
    return this._ob_delegate_.theSessionGateway();
  } // theSessionGateway

  public void theSessionGateway (com.quaradex.isa.SessionModule.SessionGateway newtheSessionGateway)
  {
    this._ob_delegate_.theSessionGateway (newtheSessionGateway);
  } // theSessionGateway

  public com.quaradex.isa.EquipmentModule.EquipmentFactory theEquipmentFactory()
  {
    return this._ob_delegate_.theEquipmentFactory();
  } // theEquipmentFactory

  public void theEquipmentFactory (com.quaradex.isa.EquipmentModule.EquipmentFactory newtheEquipmentFactory)
  {
    this._ob_delegate_.theEquipmentFactory (newtheEquipmentFactory);
  } // theEquipmentFactory

  public com.quaradex.isa.CustomerModule.Customer theCustomer()
  {
    return this._ob_delegate_.theCustomer();
  } // theCustomer

  public void theCustomer (com.quaradex.isa.CustomerModule.Customer newtheCustomer)
  {
    this._ob_delegate_.theCustomer (newtheCustomer);
  } // theCustomer

  public com.quaradex.isa.PurchaseModule.Purchase[] aPurchase()
  {
    return this._ob_delegate_.aPurchase();
  } // aPurchase

  public void aPurchase (com.quaradex.isa.PurchaseModule.Purchase[] newaPurchase)
  {
    this._ob_delegate_.aPurchase (newaPurchase);
  } // aPurchase

  public com.quaradex.isa.EquipmentModule.EquipmentProvisioning theEquipmentProvisioning()
  {
    return this._ob_delegate_.theEquipmentProvisioning();
  } // theEquipmentProvisioning

  public void theEquipmentProvisioning (com.quaradex.isa.EquipmentModule.EquipmentProvisioning newtheEquipmentProvisioning)
  {
    this._ob_delegate_.theEquipmentProvisioning (newtheEquipmentProvisioning);
  } // theEquipmentProvisioning

  public String name()
  {
    return this._ob_delegate_.name();
  } // name

  /**
   * Declared exceptions from the delegate pass through untouched, and _OB_op_provision turns them
   * into exception replies.
   */
  public void provision (com.quaradex.isa.EquipmentModule.EquipmentProvisioning provisionParameters, com.quaradex.isa.ServerModule.AdministrativeState adminState) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.BillingDown
  {
    this._ob_delegate_.provision (provisionParameters, adminState);
  } // provision

  /**
   * The holders are the ones _OB_op_getEquipmentProvisioning created. The delegate fills them, and
   * the caller writes their values after this returns.
   */
  public void getEquipmentProvisioning (com.quaradex.isa.EquipmentModule.EquipmentProvisioningHolder provisioning, com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState, com.quaradex.isa.ServerModule.OperationalStateHolder opState) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned, com.quaradex.isa.ServerModule.BillingDown
  {
    this._ob_delegate_.getEquipmentProvisioning (provisioning, adminState, opState);
  } // getEquipmentProvisioning

  /**
   * The Customer the delegate returns is marshalled by the caller with CustomerHelper; nothing is
   * checked here.
   */
  public com.quaradex.isa.CustomerModule.Customer returnCustomer() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.EquipmentModule.CustomerNotFound, com.quaradex.isa.ServerModule.BillingDown
  {
    return this._ob_delegate_.returnCustomer();
  } // returnCustomer

  public void provisioningGui (org.omg.CORBA.StringHolder url) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    this._ob_delegate_.provisioningGui (url);
  } // provisioningGui

  public void statusGui (org.omg.CORBA.StringHolder url) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    this._ob_delegate_.statusGui (url);
  } // statusGui

  public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState adminState) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    this._ob_delegate_.setAdminState (adminState);
  } // setAdminState

  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    return this._ob_delegate_.getAdminState();
  } // getAdminState

  public com.quaradex.isa.ServerModule.OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    return this._ob_delegate_.getOpState();
  } // getOpState

  public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    this._ob_delegate_.destroy();
  } // destroy

  /**
   * Passes the caller's LongHolder through unchanged, so whatever value the delegate leaves in it
   * is the value that gets sent.
   */
  public void getCreateTime (org.omg.CORBA.LongHolder createTime) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    this._ob_delegate_.getCreateTime (createTime);
  } // getCreateTime

  public void getLastModifiedTime (org.omg.CORBA.LongHolder lastModifiedTime) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    this._ob_delegate_.getLastModifiedTime (lastModifiedTime);
  } // getLastModifiedTime

} // class TerminalPOATie
