/*
 * CORBA user exception with no data members whose message begins with its repository id.
 */
package com.quaradex.isa.CustomerModule;

public final class authorizationNotFound extends org.omg.CORBA.UserException
{
  private static final String _ob_id = "IDL:isa.quaradex.com/CustomerModule/authorizationNotFound:1.0";

  public authorizationNotFound ()
  {
    super(authorizationNotFoundHelper.id());
  } // ctor


  public authorizationNotFound (String $reason)
  {
    // The reason is appended after a single space.
    super(authorizationNotFoundHelper.id() + " " + $reason);
  } // ctor

} // class authorizationNotFound
