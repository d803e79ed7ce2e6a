/*
 * Exception an offering raises to refuse a purchase, carrying a text message and a completion
 * code; every constructor tags the exception with the PurchaseDenied repository id.
 */
package com.quaradex.isa.ApplicationModule;

/**
    An exception returned when a purchase has been denied by an
    offering.
*/
public final class PurchaseDenied
    extends org.omg.CORBA.UserException
{
    private static final String _ob_id = "IDL:isa.quaradex.com/ApplicationModule/PurchaseDenied:1.0";

    public String message;

    public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;

    public PurchaseDenied ()
    {
        super(PurchaseDeniedHelper.id ());
    } // ctor

    public PurchaseDenied (String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
        super(PurchaseDeniedHelper.id ());
        message = _message;
        theCompletionCode = _theCompletionCode;
    } // ctor


    public PurchaseDenied (String $reason, String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
        // The reason is appended after the id with one space, so the Throwable message reads as
        // the id followed by the reason; message and theCompletionCode are kept separately.
        super(PurchaseDeniedHelper.id () + " " + $reason);
        message = _message;
        theCompletionCode = _theCompletionCode;
    } // ctor

} // class PurchaseDenied
