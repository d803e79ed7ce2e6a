/*
 * Defines the XmlProcessingException user exception, which carries a message and a completion code
 * and passes its repository id to UserException as the Java exception message.
 */
package com.quaradex.isa.PackageModule;

public final class XmlProcessingException
  extends org.omg.CORBA.UserException
{
  private static final String _ob_id = "IDL:isa.quaradex.com/PackageModule/XmlProcessingException:1.0";

  /**
   * Null unless a constructor or XmlProcessingExceptionHelper.read sets it.
   */
  public String message = null;

  public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode = null;

  public XmlProcessingException ()
  {
    super (XmlProcessingExceptionHelper.id ());
  }

  public XmlProcessingException (String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
  {
    super (XmlProcessingExceptionHelper.id ());
    message = _message;
    theCompletionCode = _theCompletionCode;
  }

public XmlProcessingException (String reason,
                               String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
      // A reason of "x" gives the Java message "<repository id> x", so the id stays at the front.
      super (XmlProcessingExceptionHelper.id () + " " + reason);
      message = _message;
      theCompletionCode = _theCompletionCode;
    }

}
