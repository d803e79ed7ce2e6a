/*
 * Declares the BadUrl user exception, which carries a message string and a completion code and
 * passes its repository id to the superclass as the exception text.
 */
package com.quaradex.isa.ContentModule;

public final class BadUrl  extends org.omg.CORBA.UserException
{
  /**
   * Repository id. The two-argument constructor passes it unchanged, while the three-argument one
   * appends a space and the extra detail.
   */
  final static private String _ob_id = "IDL:isa.quaradex.com/ContentModule/BadUrl:1.0";
  public BadUrl()
  {
    super(_ob_id);
  }
  public  java.lang.String message;
  public  com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;
  public BadUrl(java.lang.String s, java.lang.String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode )
  {
    // For example, s = "x" gives the id followed by " x" as the exception text.
    super( _ob_id + " " + s );
    message = _message;
    theCompletionCode = _theCompletionCode;
  }
  public BadUrl(java.lang.String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode )
  {
    super( _ob_id);
    message = _message;
    theCompletionCode = _theCompletionCode;
  }
}
