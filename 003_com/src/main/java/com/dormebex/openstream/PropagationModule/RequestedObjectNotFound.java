/*
 * CORBA user exception with a public message field. Every constructor hands the repository id to
 * UserException, and the two-argument form appends a space and the reason to that id.
 */
package com.dormebex.openstream.PropagationModule;

final public class RequestedObjectNotFound extends org.omg.CORBA.UserException
{
  private static final String _ob_id = "IDL:openstream.dormebex.com/PropagationModule/RequestedObjectNotFound:1.0";

  public java.lang.String message;

  public RequestedObjectNotFound()
  {
    super(_ob_id);
  }

  public RequestedObjectNotFound(String _message)
  {
    super(_ob_id);
    this.message = _message;
  }

  public RequestedObjectNotFound(String _reason, String _message)
  {
    super(_ob_id + " " + _reason);
    this.message = _message;
  }
}
