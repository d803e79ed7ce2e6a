/*
 * Lets any CustomerEventChannelOperations object serve requests without subclassing the skeleton:
 * each operation forwards to the stored delegate, and a POA given at construction overrides the
 * default.
 */
package com.quaradex.isa.CustomerModule;

public class CustomerEventChannelPOATie extends CustomerEventChannelPOA
{

  public CustomerEventChannelPOATie (CustomerEventChannelOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }

  public CustomerEventChannelPOATie (CustomerEventChannelOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }
  public CustomerEventChannelOperations _delegate ()
  {
    return this._ob_delegate_;
  }

  /**
   * Swaps the target; later requests reach the new delegate, which must be non-null when they
   * arrive.
   */
  public void _delegate (CustomerEventChannelOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }
  public org.omg.PortableServer.POA _default_POA ()
  {
    // With the one-argument constructor _ob_poa_ stays null and the inherited default is used.
    if (_ob_poa_ != null) return _ob_poa_;
    return super._default_POA ();
  }

  public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers ()
  {
    return _ob_delegate_.for_consumers();
  }

  public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers ()
  {
    return _ob_delegate_.for_suppliers();
  }

  public void destroy ()
  {
    _ob_delegate_.destroy();
  }

  private CustomerEventChannelOperations _ob_delegate_;
  private org.omg.PortableServer.POA _ob_poa_;
}
