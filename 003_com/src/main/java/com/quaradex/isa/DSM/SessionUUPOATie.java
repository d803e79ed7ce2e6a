/*
 * Lets an object that implements SessionUUOperations but does not extend the servant class serve
 * SessionUU requests. The tie receives calls dispatched by SessionUUPOA and forwards each to the
 * stored delegate. Replacing the delegate affects later calls, and a POA given at construction
 * overrides the default POA.
 */
package com.quaradex.isa.DSM;

import com.quaradex.isa.SessionModule.Session;

public class SessionUUPOATie extends com.quaradex.isa.DSM.SessionUUPOA
{
  private SessionUUOperations _ob_delegate_;
  private org.omg.PortableServer.POA _ob_poa_;

  public SessionUUPOATie (SessionUUOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public SessionUUPOATie (SessionUUOperations delegate, org.omg.PortableServer.POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public SessionUUOperations _delegate ()
  {
    return _ob_delegate_;
  }

  public void _delegate (SessionUUOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public org.omg.PortableServer.POA _default_POA ()
  {
    // Without a POA from the constructor, the inherited default POA is used.
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA ();
  }

  public void attach (byte[] _data, Session client)
    throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.DSM.DsmException
  {
    // Exceptions thrown by the delegate pass straight up to SessionUUPOA._invoke, which turns
    // declared ones into exception replies.
    _ob_delegate_.attach (_data, client);
  }

  public void detach (String _id)
    throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    _ob_delegate_.detach (_id);
  }

  public void detach_142 (Session _client)
    throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    _ob_delegate_.detach_142 (_client);
  }

} // class SessionUUPOATie
