/*
 * Defines the NoSuchResource user exception, with a text message and a completion code as public
 * fields. Each constructor passes the repository id from NoSuchResourceHelper as the exception's
 * message. The three-argument form appends a space and _reason, so _reason "x" gives
 * "IDL:isa.quaradex.com/SessionModule/NoSuchResource:1.0 x".
 */
package com.quaradex.isa.SessionModule;

public final class NoSuchResource extends org.omg.CORBA.UserException
{
    private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/NoSuchResource:1.0";
    public String message;
    public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;
    public NoSuchResource()
    {
        super(NoSuchResourceHelper.id());
    }

    public NoSuchResource(String message, com.quaradex.isa.ServerModule.CompletionCode theCompletionCode)
    {
        super(NoSuchResourceHelper.id());
        this.message = message;
        this.theCompletionCode = theCompletionCode;
    }

    public NoSuchResource(String _reason, String message, com.quaradex.isa.ServerModule.CompletionCode theCompletionCode)
    {
        super(NoSuchResourceHelper.id() + " " + _reason);
        this.message = message;
        this.theCompletionCode = theCompletionCode;
    }
}
