/*
 * Defines a CORBA user exception that holds a message and a completion code in public fields, both
 * null until a constructor sets them. Every constructor passes the helper's repository ID to the
 * superclass, and the three-argument one appends its reason after a space.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.ServerModule.CompletionCode;

import org.omg.CORBA.UserException;

public final class CustomerNotFound extends UserException
{
  public String message = null;
  public CompletionCode theCompletionCode = null;

  public CustomerNotFound ()
  {
    super(CustomerNotFoundHelper.id());
  } // ctor

  public CustomerNotFound (String _message, CompletionCode _theCompletionCode)
  {
    super(CustomerNotFoundHelper.id());
    message = _message;
    theCompletionCode = _theCompletionCode;
  } // ctor


  public CustomerNotFound (String $reason, String _message, CompletionCode _theCompletionCode)
  {
    super(CustomerNotFoundHelper.id() + " " + $reason);
    message = _message;
    theCompletionCode = _theCompletionCode;
  } // ctor

} // class CustomerNotFound
