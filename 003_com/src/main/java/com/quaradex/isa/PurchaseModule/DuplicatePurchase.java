/*
 * User exception carrying a text message and a CompletionCode, identified by its repository id.
 */
package com.quaradex.isa.PurchaseModule;

final public class DuplicatePurchase
    extends org.omg.CORBA.UserException
{
    //        constants
    private static final java.lang.String _ob_id = "IDL:isa.quaradex.com/PurchaseModule/DuplicatePurchase:1.0";

    //        instance variables
    public String message;
    public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;

    //        constructors
    public DuplicatePurchase() { super(_ob_id); }
    public DuplicatePurchase(final String __message, final com.quaradex.isa.ServerModule.CompletionCode __theCompletionCode)
    {
        super(_ob_id);
        message = __message;
        theCompletionCode = __theCompletionCode;
    }

    /**
     * The reason follows the repository id after a space to form the detail message. Only the
     * message and completion code fields are marshalled; this detail text is not.
     */
    public DuplicatePurchase(final String __reason, final String __message, final com.quaradex.isa.ServerModule.CompletionCode __theCompletionCode) { super(_ob_id + " " + __reason);
        message = __message;
        theCompletionCode = __theCompletionCode;
    }

}
