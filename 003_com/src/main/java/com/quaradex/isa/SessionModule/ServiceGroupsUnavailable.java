/*
 * CORBA user exception carrying a text message and a ServerModule completion code. Every
 * constructor hands the superclass the repository id from ServiceGroupsUnavailableHelper as the
 * Java exception message.
 */
package com.quaradex.isa.SessionModule;

public final class ServiceGroupsUnavailable extends org.omg.CORBA.UserException
{
  public String message = null;
  public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode = null;

  public ServiceGroupsUnavailable ()
  {
    super(ServiceGroupsUnavailableHelper.id());
  } // ctor

  public ServiceGroupsUnavailable (String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
  {
    super(ServiceGroupsUnavailableHelper.id());
    message = _message;
    theCompletionCode = _theCompletionCode;
  } // ctor


  public ServiceGroupsUnavailable (String _reason, String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
  {
    // Java message becomes the id, a space, then the reason, for example "<id> timeout"; the
    // reason itself is kept in no field.
    super(ServiceGroupsUnavailableHelper.id() + " " + _reason);
    message = _message;
    theCompletionCode = _theCompletionCode;
  } // ctor

} // class ServiceGroupsUnavailable
