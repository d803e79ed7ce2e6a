/*
 * A CORBA user exception that carries a text message and a completion code. Its repository id
 * comes from IpAddrUnavailableHelper, and the helper fills both public fields when reading the
 * exception from a stream.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ServerModule.CompletionCode;

import org.omg.CORBA.UserException;

public final class IpAddrUnavailable extends UserException
{
  private static final String _ob_id = "IDL:isa.quaradex.com/StreamModule/IpAddrUnavailable:1.0";
  public String message;
  public CompletionCode theCompletionCode;
  
  public IpAddrUnavailable()
  {
    super(IpAddrUnavailableHelper.id());
  }
  
  public IpAddrUnavailable(String message, CompletionCode theCompletionCode)
  {
    super(IpAddrUnavailableHelper.id());
    this.message = message;
    this.theCompletionCode = theCompletionCode;
  }
  
  public IpAddrUnavailable(String reason, String message, CompletionCode theCompletionCode)
  {
    // The reason goes after a space following the repository id, so the exception's detail text
    // reads as the id, then the reason.
    super(IpAddrUnavailableHelper.id() + " " + reason);
    this.message = message;
    this.theCompletionCode = theCompletionCode;
  }
}
