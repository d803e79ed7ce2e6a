/*
 * CORBA user exception carrying a message, a CompletionCode and a TransferExceptionCode. Every
 * constructor passes the repository ID to UserException as the Java exception text. The
 * four-argument form appends a space and the given reason to that ID, so getMessage() shows both.
 */
package com.quaradex.isa.PackageModule;

public final class TransferException
    extends org.omg.CORBA.UserException
{
    /**
     * Separate from the Throwable message, which holds the repository ID.
     */
    public String message;

    public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;

    public com.quaradex.isa.PackageModule.TransferExceptionCode theTransferExceptionCode;

    public TransferException()
    {
        super("IDL:isa.quaradex.com/PackageModule/TransferException:1.0");
    }

    public TransferException(
        String _message,
        com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode,
        com.quaradex.isa.PackageModule.TransferExceptionCode _theTransferExceptionCode
    )
    {
        super("IDL:isa.quaradex.com/PackageModule/TransferException:1.0");
        message = _message;
        theCompletionCode = _theCompletionCode;
        theTransferExceptionCode = _theTransferExceptionCode;
    }

    public TransferException(
        String _reason,
        String _message,
        com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode,
        com.quaradex.isa.PackageModule.TransferExceptionCode _theTransferExceptionCode
    )
    {
        // For example, a reason of "disk full" gives the ID, a space and "disk full" as the
        // exception text.
        super("IDL:isa.quaradex.com/PackageModule/TransferException:1.0 " + _reason);
        message = _message;
        theCompletionCode = _theCompletionCode;
        theTransferExceptionCode = _theTransferExceptionCode;
    }
    private static final String _ob_id ="IDL:isa.quaradex.com/PackageModule/TransferException:1.0";
}
