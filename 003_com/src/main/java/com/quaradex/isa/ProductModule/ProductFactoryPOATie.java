/*
 * Forwards every ProductFactory request to a separate ProductFactoryOperations object, so an
 * implementation need not extend the POA class. Requests arrive through the inherited _invoke,
 * which calls the methods here. Each method passes its arguments, holders and exceptions unchanged
 * to the current delegate. The delegate can be swapped at runtime with _delegate, and a POA given
 * at construction overrides the default one.
 */
package com.quaradex.isa.ProductModule;

public class ProductFactoryPOATie extends ProductFactoryPOA
{

  // Constructors
  
  // ties, with TIE_DELEGATE model and default POA
  public ProductFactoryPOATie(ProductFactoryOperations delegate_)
  {
    // No POA is stored, so _default_POA falls back to the inherited default.
    this._ob_delegate_ = delegate_;
  }
  
  // ties, with TIE_DELEGATE model and explicit POA
  public ProductFactoryPOATie(ProductFactoryOperations delegate_, org.omg.PortableServer.POA poa)
  {
    this._ob_delegate_ = delegate_;
    this._ob_poa_ = poa;
  }
  public com.quaradex.isa.ProductModule.ProductFactoryOperations _delegate()
  {
    return this._ob_delegate_;
  }
  /**
   * Replaces the delegate; requests dispatched after the change go to the new object.
   */
  public void _delegate(ProductFactoryOperations delegate_)
  {
    this._ob_delegate_ = delegate_;
  }
  /**
   * Returns the POA passed to the two-argument constructor, or the inherited default when none was
   * given or it was null.
   */
  public org.omg.PortableServer.POA _default_POA()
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
  /**
   * Each operation is a single call on _ob_delegate_, so the delegate must be set before any
   * request is dispatched. Declared exceptions pass straight back to the inherited handler, which
   * turns them into replies.
   */
  public com.quaradex.isa.ProductModule.Product[] theProduct ()
  {
    return _ob_delegate_.theProduct ();
  } // theProduct

  public void theProduct (com.quaradex.isa.ProductModule.Product[] newProduct)
  {
    _ob_delegate_.theProduct (newProduct);
  } // theProduct

  public String name ()
  {
    return _ob_delegate_.name ();
  } // name

  public com.quaradex.isa.ServerModule.ServantBase createServant (String name) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName
  {
    return _ob_delegate_.createServant (name);
  } // createServant

  /**
   * The holders are passed through so the delegate fills res_list and res_iter directly; the
   * inherited list handler then writes their values.
   */
  public void list (int how_many, com.quaradex.isa.ServerModule.ServantBaseListHolder res_list, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder res_iter) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount
  {
    _ob_delegate_.list (how_many, res_list, res_iter);
  } // list

  public com.quaradex.isa.ServerModule.ServantBase find (String name) throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    return _ob_delegate_.find (name);
  } // find

  public void removeServant (com.quaradex.isa.ServerModule.ServantBase servant) throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    _ob_delegate_.removeServant (servant);
  } // removeServant

  /**
   * The delegate must set api.value, which the inherited handler writes to the reply as it stands.
   */
  public void provisioningGui (org.omg.CORBA.StringHolder api) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    _ob_delegate_.provisioningGui (api);
  } // provisioningGui

  public void statusGui (org.omg.CORBA.StringHolder api) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    _ob_delegate_.statusGui (api);
  } // statusGui

  public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState newState) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    _ob_delegate_.setAdminState (newState);
  } // setAdminState

  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState () throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    return _ob_delegate_.getAdminState ();
  } // getAdminState

  public com.quaradex.isa.ServerModule.OperationalState getOpState () throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    return _ob_delegate_.getOpState ();
  } // getOpState

  public void destroy () throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    _ob_delegate_.destroy ();
  } // destroy

  public void getCreateTime (org.omg.CORBA.LongHolder timestamp) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    _ob_delegate_.getCreateTime (timestamp);
  } // getCreateTime

  public void getLastModifiedTime (org.omg.CORBA.LongHolder timestamp) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    _ob_delegate_.getLastModifiedTime (timestamp);
  } // getLastModifiedTime

  // The POA that is associated with this Tie.
  private org.omg.PortableServer.POA _ob_poa_;
  
  // The delegate for this Tie.
  private ProductFactoryOperations _ob_delegate_;

} // class ProductFactoryPOATie
