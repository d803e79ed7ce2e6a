/*
 * User exception for a rejected purchase, carrying a message and a completion code alongside the
 * standard exception text.
 */
package com.quaradex.isa.PurchaseModule;

final public class PurchaseRejected
        extends org.omg.CORBA.UserException {

    public java.lang.String message;  // unbounded string
    public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;

    public PurchaseRejected ()
    {
        // The repository ID becomes the Throwable message, so getMessage is not the same text as
        // the message field.
        super(PurchaseRejectedHelper.id());
    }

    public PurchaseRejected (java.lang.String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
        super(PurchaseRejectedHelper.id());
        message = _message;
        theCompletionCode = _theCompletionCode;
    }

    public PurchaseRejected (String reason, java.lang.String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
        // The reason is appended after a single space. A reason of over limit yields the
        // repository ID, a space, then over limit.
        super(PurchaseRejectedHelper.id() + ' ' + reason);
        message = _message;
        theCompletionCode = _theCompletionCode;
    }

}
