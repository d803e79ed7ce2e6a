/*
 * Lets a servant forward each ContentEventChannel operation to a separate
 * ContentEventChannelOperations object instead of subclassing the skeleton. The delegate can be
 * swapped at runtime, and an optional POA given at construction overrides the default POA.
 */
package com.quaradex.isa.ContentModule;

public class ContentEventChannelPOATie
  extends ContentEventChannelPOA
{
  /**
   * Every operation forwards to this object; the setter can replace it after construction.
   */
  private ContentEventChannelOperations _ob_delegate_;
  private org.omg.PortableServer.POA _ob_poa_;

  public ContentEventChannelPOATie (ContentEventChannelOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  public ContentEventChannelPOATie (ContentEventChannelOperations delegate, org.omg.PortableServer.POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }
  public ContentEventChannelOperations _delegate ()
  {
    return _ob_delegate_;
  }
  public void _delegate (ContentEventChannelOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  public org.omg.PortableServer.POA _default_POA ()
  {
    // Falls back to the inherited default POA when no POA was given to the constructor.
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }
  public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers ()
  {
    return _ob_delegate_.for_consumers ();
  }

  public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers ()
  {
    return _ob_delegate_.for_suppliers ();
  }

  public void destroy ()
  {
    _ob_delegate_.destroy ();
  }

}
