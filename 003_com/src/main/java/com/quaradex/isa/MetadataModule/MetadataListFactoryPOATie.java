/*
 * Tie servant that carries out every MetadataListFactory operation by forwarding it to a separate
 * MetadataListFactoryOperations object, so the implementing class does not have to extend the
 * skeleton. The inherited _invoke decodes each request and calls these forwarders, and any
 * exception the delegate throws reaches the skeleton's handlers unchanged. A POA fixed at
 * construction, if given, overrides the default POA.
 */
package com.quaradex.isa.MetadataModule;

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
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.LongHolder;
import org.omg.PortableServer.POA;

public class MetadataListFactoryPOATie extends MetadataListFactoryPOA
{
  /**
   * Target of every forwarded call. It is read on each call, so a null delegate fails with
   * NullPointerException on the first request.
   */
  private MetadataListFactoryOperations _ob_delegate_;
  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited default.
   */
  private POA _ob_poa_;

  public MetadataListFactoryPOATie(MetadataListFactoryOperations delegate_)
  {
    _ob_delegate_ = delegate_;
  }
  public MetadataListFactoryPOATie(MetadataListFactoryOperations delegate_, POA poa_)
  {
    _ob_delegate_ = delegate_;
    _ob_poa_ = poa_;
  }
  public MetadataListFactoryOperations _delegate()
  {
    return _ob_delegate_;
  }
  /**
   * Replaces the target; later calls go to the new delegate.
   */
  public void _delegate(MetadataListFactoryOperations delegate_)
  {
    _ob_delegate_ = delegate_;
  }
  /**
   * The POA returned here is the one used when the servant is activated implicitly, for example
   * through _this().
   */
  public POA _default_POA()
  {
    if(_ob_poa_ != null)
    {
      return _ob_poa_;
    }
    else
    {
      return super._default_POA();
    }
  }
  /**
   * Each operation below passes its arguments, holders included, straight to the delegate and
   * returns its result; the delegate fills out values in the caller's holders.
   */
  public String name()
  {
    return _ob_delegate_.name();
  }

  public ServantBase createServant(String name)
    throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName
  {
    return _ob_delegate_.createServant(name);
  }

  /**
   * The delegate must fill aList and iter, because the skeleton writes aList.value and iter.value
   * into the reply after this call returns.
   */
  public void list(int howMany, com.quaradex.isa.ServerModule.ServantBaseListHolder aList, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder iter)
    throws UnspecifiedException, InvalidCount
  {
    _ob_delegate_.list(howMany, aList, iter);
  }

  public ServantBase find(String name)
    throws NameNotFound, UnspecifiedException
  {
    return _ob_delegate_.find(name);
  }

  public void removeServant(ServantBase servant)
    throws ServantNotFound, OutOfService, UnspecifiedException, DestroyFailed
  {
    _ob_delegate_.removeServant(servant);
  }

  public void provisioningGui(org.omg.CORBA.StringHolder string)
    throws NoGuiProvisioned, UnspecifiedException
  {
    _ob_delegate_.provisioningGui(string);
  }

  public void statusGui(org.omg.CORBA.StringHolder string)
    throws NoGuiProvisioned, UnspecifiedException
  {
    _ob_delegate_.statusGui(string);
  }

  public void setAdminState(AdministrativeState state)
    throws InvalidStateChange, UnspecifiedException
  {
    _ob_delegate_.setAdminState(state);
  }

  public AdministrativeState getAdminState()
    throws UnspecifiedException
  {
    return _ob_delegate_.getAdminState();
  }

  public OperationalState getOpState()
    throws UnspecifiedException
  {
    return _ob_delegate_.getOpState();
  }

  public void destroy()
    throws UnspecifiedException, DestroyFailed
  {
    _ob_delegate_.destroy();
  }

  public void getCreateTime(LongHolder createTime)
    throws UnspecifiedException, Unimplemented
  {
    _ob_delegate_.getCreateTime(createTime);
  }

  public void getLastModifiedTime(LongHolder lastModifiedTime)
    throws UnspecifiedException, Unimplemented
  {
    _ob_delegate_.getLastModifiedTime(lastModifiedTime);
  }
}
