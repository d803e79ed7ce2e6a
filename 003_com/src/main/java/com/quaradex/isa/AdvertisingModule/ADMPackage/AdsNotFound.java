/*
 * CORBA user exception carrying an optional message string; every constructor passes the
 * repository ID from AdsNotFoundHelper to the superclass.
 */
package com.quaradex.isa.AdvertisingModule.ADMPackage;

import org.omg.CORBA.UserException;

public final class AdsNotFound extends UserException
{
  public String message = null;

  public AdsNotFound ()
  {
    super(AdsNotFoundHelper.id());
  } // ctor

  public AdsNotFound (String message)
  {
    super(AdsNotFoundHelper.id());
    this.message = message;
  } // ctor


  public AdsNotFound (String $reason, String message)
  {
    // The reason is appended after one space, so reason "x" gives the ID followed by " x" as the
    // detail text.
    super(AdsNotFoundHelper.id() + " " + $reason);
    this.message = message;
  } // ctor

} // class AdsNotFound
