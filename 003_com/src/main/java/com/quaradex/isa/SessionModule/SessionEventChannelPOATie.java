/*
 * Lets any SessionEventChannelOperations object serve as a CORBA servant by forwarding each
 * operation to a stored delegate. An optional POA passed at construction overrides the default POA
 * the skeleton would otherwise report.
 */
package com.quaradex.isa.SessionModule;

public class SessionEventChannelPOATie extends SessionEventChannelPOA 
{
  /**
   * Every operation call forwards here, so it must be set, through a constructor or _delegate,
   * before requests arrive.
   */
  private SessionEventChannelOperations _ob_delegate_;

  private org.omg.PortableServer.POA _ob_poa_;

  public SessionEventChannelPOATie (SessionEventChannelOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }

  public SessionEventChannelPOATie (SessionEventChannelOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }

  public SessionEventChannelOperations _delegate() 
  {
    return this._ob_delegate_;
  }

  public void _delegate(SessionEventChannelOperations delegate) 
  {
    // Replacing the delegate takes effect on the next forwarded call; the servant's registration
    // with the POA stays the same.
    this._ob_delegate_ = delegate;
  }

  public org.omg.PortableServer.POA _default_POA() 
  {
    // Falls back to the superclass default when built with the one-argument constructor, which
    // leaves _ob_poa_ null.
    return this._ob_poa_ != null? this._ob_poa_ : super._default_POA();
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

}
