/*
 * Defines the DSM user exception sent across CORBA calls. It carries a completion code, message
 * text, service name and numeric response code, and DsmExceptionHelper marshals these fields in
 * that order.
 */
package com.quaradex.isa.DSM;

import com.quaradex.isa.ServerModule.CompletionCode;

public final class DsmException extends org.omg.CORBA.UserException
{
  private static final String _ob_id = "IDL:isa.quaradex.com/DSM/DsmException:1.0";
  public CompletionCode theCompletionCode;
  public String message;
  public String serviceName;
  public int responseCode;

  public DsmException()
  {
    super(DsmExceptionHelper.id());
  } // ctor

  public DsmException(CompletionCode _theCompletionCode, String _message, String _serviceName, int _responseCode)
  {
    super(DsmExceptionHelper.id());
    theCompletionCode = _theCompletionCode;
    message = _message;
    serviceName = _serviceName;
    responseCode = _responseCode;
  } // ctor


  public DsmException(String $reason, CompletionCode _theCompletionCode, String _message, String _serviceName, int _responseCode)
  {
    // The reason text follows the repository ID and a space to form the Java exception message, so
    // getMessage shows both.
    super(DsmExceptionHelper.id() +" "+$reason);
    theCompletionCode = _theCompletionCode;
    message = _message;
    serviceName = _serviceName;
    responseCode = _responseCode;
  } // ctor

} // class DsmException
