/*
 * Adapts any ServiceEventChannelOperations object into a ServiceEventChannelPOA servant by
 * forwarding the three event-channel calls to a replaceable delegate, optionally bound to a chosen
 * POA.
 */
package com.quaradex.isa.ApplicationModule;

public class ServiceEventChannelPOATie extends ServiceEventChannelPOA
{
  private ServiceEventChannelOperations _ob_delegate_;
  private org.omg.PortableServer.POA _ob_poa_;
  public ServiceEventChannelPOATie (ServiceEventChannelOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  public ServiceEventChannelPOATie (ServiceEventChannelOperations delegate, org.omg.PortableServer.POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }
  public ServiceEventChannelOperations _delegate ()
  {
    return _ob_delegate_;
  }
  /**
   * Replaces the delegate, and every later call is forwarded to the new object.
   */
  public void _delegate (ServiceEventChannelOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  /**
   * The inherited default is used only when no POA was given, that is, after the one-argument
   * constructor.
   */
  public org.omg.PortableServer.POA _default_POA ()
  {
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA ();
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
