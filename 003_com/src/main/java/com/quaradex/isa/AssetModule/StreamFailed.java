/*
 * Defines the StreamFailed user exception, which carries a text message and a CompletionCode, and
 * passes the repository ID from StreamFailedHelper to the UserException constructor as its
 * message.
 */
package com.quaradex.isa.AssetModule;

//-------------------------------------------------------------------

// IDL Exception 'StreamFailed'

//-------------------------------------------------------------------
public final class StreamFailed extends org.omg.CORBA.UserException {

  private static final String _ob_id = "IDL:isa.quaradex.com/AssetModule/StreamFailed:1.0";

  //-------------------------------------------------------------------
  // instance variables 
  //-------------------------------------------------------------------
  public String message = null;
  public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode = null;

  //-------------------------------------------------------------------
  // constructors 
  //-------------------------------------------------------------------
  public StreamFailed() {
    // This form leaves both fields null; StreamFailedHelper.read uses it and then fills them.
    super(StreamFailedHelper.id());
  } // ctor

  public StreamFailed(String message, com.quaradex.isa.ServerModule.CompletionCode theCompletionCode) {
    super(StreamFailedHelper.id());
    this.message = message;
    this.theCompletionCode = theCompletionCode;
  } // ctor

  public StreamFailed(String _reason, String message, com.quaradex.isa.ServerModule.CompletionCode theCompletionCode) {
    // The reason is appended after a space, so a reason of timeout gives the ID followed by "
    // timeout" as the exception message.
    super(StreamFailedHelper.id() + " " + _reason);
    this.message = message;
    this.theCompletionCode = theCompletionCode;
  } // ctor

} // class StreamFailed
