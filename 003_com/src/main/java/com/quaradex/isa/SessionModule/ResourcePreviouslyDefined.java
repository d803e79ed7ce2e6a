/*
 * User exception carrying a message and a CompletionCode. Every constructor passes the repository
 * id to UserException, and the helper sends that same id ahead of the two fields.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.ServerModule.CompletionCode;

import org.omg.CORBA.UserException;

public final class ResourcePreviouslyDefined
  extends UserException
{
  private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/ResourcePreviouslyDefined:1.0";
  public String message;
  public CompletionCode theCompletionCode;
  
  public ResourcePreviouslyDefined()
  {
    super("IDL:isa.quaradex.com/SessionModule/ResourcePreviouslyDefined:1.0");
  }
  
  public ResourcePreviouslyDefined(String message, CompletionCode theCompletionCode)
  {
    super("IDL:isa.quaradex.com/SessionModule/ResourcePreviouslyDefined:1.0");
    this.message = message;
    this.theCompletionCode = theCompletionCode;
  }
  
  public ResourcePreviouslyDefined(String _ob_reason, String message, CompletionCode theCompletionCode)
  {
    // The reason is appended to the id after a space, so it changes only the Java exception
    // message and not the fields that get marshalled.
    super("IDL:isa.quaradex.com/SessionModule/ResourcePreviouslyDefined:1.0 " + _ob_reason);
    this.message = message;
    this.theCompletionCode = theCompletionCode;
  }
}
