/*
 * CORBA user exception holding a public message field. The constructors pass the repository id to
 * UserException, and the two-argument form appends a space and the reason to that id.
 */
package com.dormebex.openstream.PropagationModule;

final public class ValidationFailed extends org.omg.CORBA.UserException
{
  private static final String _ob_id = "IDL:openstream.dormebex.com/PropagationModule/ValidationFailed:1.0";

  public java.lang.String message;

  public ValidationFailed()
  {
    super(_ob_id);
  }

  public ValidationFailed(String _message)
  {
    super(_ob_id);
    this.message = _message;
  }

  public ValidationFailed(String _reason, String _message)
  {
    super(_ob_id + " " + _reason);
    this.message = _message;
  }
}
