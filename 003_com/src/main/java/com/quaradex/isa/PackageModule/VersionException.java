/*
 * Defines the VersionException user exception, which carries a message and a completion code and
 * passes its repository id to UserException as the Java exception message.
 */
package com.quaradex.isa.PackageModule;

public final class VersionException
  extends org.omg.CORBA.UserException
{
  private static final String _ob_id = "IDL:isa.quaradex.com/PackageModule/VersionException:1.0";

  /**
   * Stays null after the no-argument constructor until set, as VersionExceptionHelper.read does.
   */
  public String message = null;

  public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode = null;

  public VersionException ()
  {
    super (VersionExceptionHelper.id ());
  }

  public VersionException (String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
  {
    super (VersionExceptionHelper.id ());
    message = _message;
    theCompletionCode = _theCompletionCode;
  }

public VersionException (String reason,
                         String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
      // The reason follows the id after one space, so reason "x" yields "<repository id> x".
      super (VersionExceptionHelper.id () + " " + reason);
      message = _message;
      theCompletionCode = _theCompletionCode;
    }

}
