/*
 * Turns any TerminalFactoryOperations implementation into a POA servant without that
 * implementation extending TerminalFactoryPOA. The inherited _invoke dispatches each request to
 * the overrides here, and each override forwards to the delegate unchanged. Holders are passed
 * through, so the delegate fills out-parameters directly, and its declared exceptions propagate
 * back for the skeleton to marshal. The delegate can be replaced at run time with _delegate(...),
 * and a POA given at construction replaces the inherited default POA.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;


public class TerminalFactoryPOATie extends TerminalFactoryPOA

{

  // Holds the incarnation object, that is the servant.
  private TerminalFactoryOperations _ob_delegate_;

  /**
   * POA returned by _default_POA; null when the one-argument constructor was used.
   */
  private POA _ob_poa_;

  public TerminalFactoryPOATie (TerminalFactoryOperations delegate)
  {
    // No POA is stored, so _default_POA falls back to the inherited default.
    this._ob_delegate_ = delegate;
  }

  public TerminalFactoryPOATie (TerminalFactoryOperations delegate, POA poa)
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }

  public TerminalFactoryOperations _delegate ()
  {
    return this._ob_delegate_;
  }

  public void _delegate (TerminalFactoryOperations delegate)
  {
    // Later requests are forwarded to the new object; the servant's activation in its POA is
    // unaffected.
    this._ob_delegate_ = delegate;
  }

  @Override
  public POA _default_POA ()
  {
    // A POA given at construction wins; otherwise the choice is left to Servant's default.
    if (this._ob_poa_ != null)
      return this._ob_poa_;
    else
      return super._default_POA ();
  }

  // Methods

  public Equipment[] theEquipment ()
  {
    // The getter and setter share the name theEquipment and differ only in their parameters,
    // following the Java mapping of an IDL attribute.
    return this._ob_delegate_.theEquipment ();
  } // theEquipment

  public void theEquipment (Equipment[] value)
  {
    this._ob_delegate_.theEquipment (value);
  } // theEquipment

  public String name ()
  {
    return this._ob_delegate_.name ();
  } // name

  public ServantBase createServant (String servantName) throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName
  {
    // The delegate's declared exceptions pass through unchanged, and _OB_op_createServant turns
    // them into exception replies.
    return this._ob_delegate_.createServant (servantName);
  } // createServant

  public void list (int maxReturnCount, ServantBaseListHolder servantList, ServantBaseIteratorHolder rtnIterator) throws UnspecifiedException, InvalidCount
  {
    // The holders come from _OB_op_list, so the values the delegate stores in servantList and
    // rtnIterator are the ones marshalled into the reply.
    this._ob_delegate_.list (maxReturnCount, servantList, rtnIterator);
  } // list

  public ServantBase find (String name) throws NameNotFound, UnspecifiedException
  {
    return this._ob_delegate_.find (name);
  } // find

  public void removeServant (ServantBase servant) throws ServantNotFound, OutOfService, UnspecifiedException, DestroyFailed
  {
    // The servant reference may be a stub built by ServantBaseHelper.read, not necessarily a local
    // object.
    this._ob_delegate_.removeServant (servant);
  } // removeServant

  public void provisioningGui (StringHolder xml) throws NoGuiProvisioned, UnspecifiedException
  {
    // The delegate sets xml.value, which the skeleton then writes as the reply string.
    this._ob_delegate_.provisioningGui (xml);
  } // provisioningGui

  public void statusGui (StringHolder xml) throws NoGuiProvisioned, UnspecifiedException
  {
    this._ob_delegate_.statusGui (xml);
  } // statusGui

  public void setAdminState (AdministrativeState adminState) throws InvalidStateChange, UnspecifiedException
  {
    this._ob_delegate_.setAdminState (adminState);
  } // setAdminState

  public AdministrativeState getAdminState () throws UnspecifiedException
  {
    return this._ob_delegate_.getAdminState ();
  } // getAdminState

  public OperationalState getOpState () throws UnspecifiedException
  {
    return this._ob_delegate_.getOpState ();
  } // getOpState

  public void destroy () throws UnspecifiedException, DestroyFailed
  {
    this._ob_delegate_.destroy ();
  } // destroy

  public void getCreateTime (LongHolder timeMillis) throws UnspecifiedException, Unimplemented
  {
    // The skeleton creates timeMillis with value 0, so if the delegate leaves it unset the reply
    // carries 0.
    this._ob_delegate_.getCreateTime (timeMillis);
  } // getCreateTime

  public void getLastModifiedTime (LongHolder timeMillis) throws UnspecifiedException, Unimplemented
  {
    this._ob_delegate_.getLastModifiedTime (timeMillis);
  } // getLastModifiedTime

} // class TerminalFactoryPOATie
