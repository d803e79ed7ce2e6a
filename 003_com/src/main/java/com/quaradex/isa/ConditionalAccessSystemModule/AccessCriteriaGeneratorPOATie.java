/*
 * Tie-style servant: it inherits the request dispatch of AccessCriteriaGeneratorPOA but forwards
 * every operation unchanged to a separate AccessCriteriaGeneratorOperations object, so an
 * implementation need not extend the POA class. The delegate and an optional POA are set at
 * construction; the delegate can be replaced later with _delegate(delegate), and each forwarded
 * call uses whichever one is set at that moment.
 */
package com.quaradex.isa.ConditionalAccessSystemModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class AccessCriteriaGeneratorPOATie extends AccessCriteriaGeneratorPOA
{

  //
  // Private references
  //
  private AccessCriteriaGeneratorOperations _delegate;

  /**
   * Null unless the two-argument constructor set it, in which case _default_POA falls back to the
   * Servant default.
   */
  private POA _poa;
  public AccessCriteriaGeneratorPOATie(AccessCriteriaGeneratorOperations delegate)  {
    this._delegate = delegate;
  }
  public AccessCriteriaGeneratorPOATie(AccessCriteriaGeneratorOperations delegate, POA poa)  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public AccessCriteriaGenerator _this()   {
    return AccessCriteriaGeneratorHelper.narrow(_this_object());
  }
  public AccessCriteriaGenerator _this(ORB orb)   {
    return AccessCriteriaGeneratorHelper.narrow(_this_object(orb));
  }
  /**
   * Both _delegate methods read or replace the target of every forwarded call below, so a delegate
   * has to be set before any request arrives.
   */
  public AccessCriteriaGeneratorOperations _delegate()  {
    return _delegate;
  }
  public void _delegate(AccessCriteriaGeneratorOperations delegate)  {
    _delegate = delegate;
  }
  public POA _default_POA()  {
    if (_poa != null) {
      return _poa;
    }
    else {
      return super._default_POA();
    }
  }
  public void statusGui(StringHolder gui) throws UnspecifiedException, NoGuiProvisioned
  {
    _delegate.statusGui(gui);
  }

  public void getLastModifiedTime(LongHolder time) throws UnspecifiedException, Unimplemented
  {
    _delegate.getLastModifiedTime(time);
  }

  /**
   * Serves the _get_name request in the inherited dispatch.
   */
  public String name()
  {
    return _delegate.name();
  }

  /**
   * Holder contents and exceptions pass through untouched; the delegate fills criteria.value,
   * which the dispatch then writes to the reply.
   */
  public void getAccessCriteria(String criteriaName, AccessCriteriaTypeHolder criteria)
  {
    _delegate.getAccessCriteria(criteriaName, criteria);
  }

  public OperationalState getOpState() throws UnspecifiedException
  {
    return _delegate.getOpState();
  }

  public void destroy() throws UnspecifiedException, DestroyFailed
  {
    _delegate.destroy();
  }

  public void setAdminState(AdministrativeState as) throws InvalidStateChange, UnspecifiedException
  {
    _delegate.setAdminState(as);
  }

  public void provisioningGui(StringHolder gui) throws UnspecifiedException, NoGuiProvisioned
  {
    _delegate.provisioningGui(gui);
  }

  public AdministrativeState getAdminState() throws UnspecifiedException
  {
    return _delegate.getAdminState();
  }

  public void getCreateTime(LongHolder time) throws UnspecifiedException, Unimplemented
  {
    _delegate.getCreateTime(time);
  }

}
