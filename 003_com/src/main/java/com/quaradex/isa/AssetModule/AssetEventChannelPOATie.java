/*
 * Servant that forwards each AssetEventChannel operation to a separate AssetEventChannelOperations
 * object, so the implementation need not extend the skeleton. The delegate can be replaced at
 * runtime. A POA supplied at construction overrides the default one.
 */
package com.quaradex.isa.AssetModule;

import org.omg.CosEventChannelAdmin.ConsumerAdmin;
import org.omg.CosEventChannelAdmin.SupplierAdmin;
import org.omg.PortableServer.POA;

/**
 * AssetEventChannel defines an Asset's event channel, administered
 * via the common EventChannel administration interfaces.
 */
public class AssetEventChannelPOATie extends AssetEventChannelPOA
{

  // Constructors

  public AssetEventChannelPOATie(AssetEventChannelOperations delegate) 
  {
    this._ob_delegate_ = delegate;
    _ob_poa_ = null;
  }
  public AssetEventChannelPOATie(AssetEventChannelOperations delegate, POA poa) 
  {
    this._ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }
  public AssetEventChannelOperations _delegate() 
  {
    return _ob_delegate_;
  }
  public void _delegate(AssetEventChannelOperations delegate) 
  {
    _ob_delegate_ = delegate;
  }
  /**
   * A null POA, as left by the one-argument constructor, falls back to the inherited default.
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
  public ConsumerAdmin for_consumers()
  {
    // Each forwarding call throws NullPointerException if the delegate is null.
    return _ob_delegate_.for_consumers();
  }

  public SupplierAdmin for_suppliers()
  {
    return _ob_delegate_.for_suppliers();
  }

  public void destroy()
  {
    _ob_delegate_.destroy();
  }

  private AssetEventChannelOperations _ob_delegate_;

  private POA _ob_poa_;
} // class AssetEventChannelPOATie
