/*
 * Adapts any FileSystemContentStoreOperations object into a servant. The request dispatch
 * inherited from FileSystemContentStorePOA calls the methods here, and each one forwards to the
 * stored delegate with the same arguments and declared exceptions, including holder arguments. The
 * delegate can be swapped at run time, and an optional POA given at construction overrides the
 * default POA.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

/**
 * Holds no data of its own beyond the delegate and optional POA.
 */
public class FileSystemContentStorePOATie extends FileSystemContentStorePOA
{
  /**
   * Target of every forwarded call; it must be non-null before requests arrive, since each method
   * dereferences it without a check.
   */
  private FileSystemContentStoreOperations _ob_delegate_;
  /**
   * Null unless the two-argument constructor was used; only _default_POA reads it.
   */
  private org.omg.PortableServer.POA _ob_poa_;

  /**
   * Leaves the POA unset, so _default_POA falls back to the superclass default.
   */
  public FileSystemContentStorePOATie(FileSystemContentStoreOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public FileSystemContentStorePOATie(FileSystemContentStoreOperations delegate, org.omg.PortableServer.POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public FileSystemContentStoreOperations _delegate()
  {
    return _ob_delegate_;
  }

  /**
   * Replaces the target; requests dispatched afterwards go to the new delegate, while the stored
   * POA is unchanged.
   */
  public void _delegate(FileSystemContentStoreOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  /**
   * Prefers the POA passed at construction; otherwise defers to the Servant default.
   */
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }

  /**
   * Attribute accessors pass the array straight through in both directions.
   */
  public Content[] aContent()
  {
    return _ob_delegate_.aContent();
  }

  public void aContent(Content[] arg)
  {
    _ob_delegate_.aContent(arg);
  }

  public com.quaradex.isa.ContentModule.ContentStoreFactory theContentStoreFactory()
  {
    return _ob_delegate_.theContentStoreFactory();
  }

  public void theContentStoreFactory(com.quaradex.isa.ContentModule.ContentStoreFactory arg)
  {
    _ob_delegate_.theContentStoreFactory(arg);
  }

  public com.quaradex.isa.SessionModule.SessionGateway[] theSessionGateway()
  {
    return _ob_delegate_.theSessionGateway();
  }

  public void theSessionGateway(com.quaradex.isa.SessionModule.SessionGateway[] arg)
  {
    _ob_delegate_.theSessionGateway(arg);
  }

  public String name()
  {
    return _ob_delegate_.name();
  }

  /**
   * Holder arguments are handed over as they are, so the dispatcher reads back whatever value the
   * delegate writes into them.
   */
  public void returnRoutings(com.quaradex.isa.SessionModule.ServiceGroupListHolder retVal)
    throws UnspecifiedException, OutOfService, com.quaradex.isa.ContentModule.ServiceGroupNotFound
  {
    _ob_delegate_.returnRoutings(retVal);
  }

  public com.quaradex.isa.ServerModule.ServantBase createServant(String friendlyName)
    throws DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName
  {
    return _ob_delegate_.createServant(friendlyName);
  }

  /**
   * bl and bi are the holders created by the dispatcher; the delegate is expected to fill both,
   * because both values are marshalled into the reply.
   */
  public void list(int how_many, com.quaradex.isa.ServerModule.ServantBaseListHolder bl, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder bi)
    throws UnspecifiedException, InvalidCount
  {
    _ob_delegate_.list(how_many, bl, bi);
  }

  public com.quaradex.isa.ServerModule.ServantBase find(String friendlyName)
    throws NameNotFound, UnspecifiedException
  {
    return _ob_delegate_.find(friendlyName);
  }

  public void removeServant(com.quaradex.isa.ServerModule.ServantBase obj)
    throws ServantNotFound, OutOfService, UnspecifiedException, DestroyFailed
  {
    _ob_delegate_.removeServant(obj);
  }

  public void provisioningGui(org.omg.CORBA.StringHolder html)
    throws NoGuiProvisioned, UnspecifiedException
  {
    _ob_delegate_.provisioningGui(html);
  }

  public void statusGui(org.omg.CORBA.StringHolder html)
    throws NoGuiProvisioned, UnspecifiedException
  {
    _ob_delegate_.statusGui(html);
  }

  public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState as)
    throws InvalidStateChange, UnspecifiedException
  {
    _ob_delegate_.setAdminState(as);
  }

  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState()
    throws UnspecifiedException
  {
    return _ob_delegate_.getAdminState();
  }

  public com.quaradex.isa.ServerModule.OperationalState getOpState()
    throws UnspecifiedException
  {
    return _ob_delegate_.getOpState();
  }

  public void destroy()
    throws UnspecifiedException, DestroyFailed
  {
    _ob_delegate_.destroy();
  }

  /**
   * ts is filled by the delegate; a holder it leaves untouched yields 0 in the reply.
   */
  public void getCreateTime(org.omg.CORBA.LongHolder ts)
    throws UnspecifiedException, Unimplemented
  {
    _ob_delegate_.getCreateTime(ts);
  }

  public void getLastModifiedTime(org.omg.CORBA.LongHolder ts)
    throws UnspecifiedException, Unimplemented
  {
    _ob_delegate_.getLastModifiedTime(ts);
  }

}
