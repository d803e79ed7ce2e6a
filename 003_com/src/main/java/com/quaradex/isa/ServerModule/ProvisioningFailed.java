/*
 * A CORBA user exception that carries a message and a completion code and is tagged with its
 * repository ID.
 */
package com.quaradex.isa.ServerModule;

final public class ProvisioningFailed extends org.omg.CORBA.UserException {
    private static final String _ob_id = "IDL:isa.quaradex.com/ServerModule/ProvisioningFailed:1.0";

    public String message;
    public CompletionCode theCompletionCode;

    public ProvisioningFailed() {
        super(_ob_id);
    }

    public ProvisioningFailed(String t1, CompletionCode t2) {
        super(_ob_id);
        message = t1;
        theCompletionCode = t2;
    }

    public ProvisioningFailed(String _reason, String t1, CompletionCode t2) {
        // The reason is joined to the repository ID with a space, and the result becomes the text
        // passed to UserException.
        super(_ob_id + " " + _reason);
        message = t1;
        theCompletionCode = t2;
    }
}
