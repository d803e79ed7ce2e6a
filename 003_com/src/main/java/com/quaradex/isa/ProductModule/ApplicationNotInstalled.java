/*
 * Defines a CORBA user exception that carries a text message and a completion code. The
 * constructors differ only in whether the two fields are filled and whether a reason is appended
 * to the exception's own text.
 */
package com.quaradex.isa.ProductModule;

public final class ApplicationNotInstalled
    extends org.omg.CORBA.UserException
{
    public String message;
    public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;

    public ApplicationNotInstalled()
    {
        super("IDL:isa.quaradex.com/ProductModule/ApplicationNotInstalled:1.0");
    }

    public ApplicationNotInstalled(
        String message,
        com.quaradex.isa.ServerModule.CompletionCode theCompletionCode)
    {
        super("IDL:isa.quaradex.com/ProductModule/ApplicationNotInstalled:1.0");
        this.message = message;
        this.theCompletionCode = theCompletionCode;
    }

    public ApplicationNotInstalled(
        String $reason,
        String message,
        com.quaradex.isa.ServerModule.CompletionCode theCompletionCode)
    {
        // The exception text is the repository ID, then a space, then the reason, so a reason of
        // "disk" yields the ID followed by " disk".
        super("IDL:isa.quaradex.com/ProductModule/ApplicationNotInstalled:1.0" +
              " " +
              $reason);
        this.message = message;
        this.theCompletionCode = theCompletionCode;
    }

    private static final String _ob_id =
        "IDL:isa.quaradex.com/ProductModule/ApplicationNotInstalled:1.0";
}
