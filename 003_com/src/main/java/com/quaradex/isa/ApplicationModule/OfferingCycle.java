/*
 * A CORBA user exception carrying a text message and a completion code; its superclass message
 * always begins with the repository id.
 */
package com.quaradex.isa.ApplicationModule;

public final class OfferingCycle extends org.omg.CORBA.UserException {

    private static final String _ob_id = "IDL:isa.quaradex.com/ApplicationModule/OfferingCycle:1.0";

    public String message;
    public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;

    /**
     * Leaves message and theCompletionCode null; OfferingCycleHelper.read fills them after
     * construction.
     */
    public OfferingCycle() {
        super(_ob_id);
    }

    public OfferingCycle(String message,
                         com.quaradex.isa.ServerModule.CompletionCode theCompletionCode) {
        super(_ob_id);
        this.message = message;
        this.theCompletionCode = theCompletionCode;
    }

    public OfferingCycle(String reason,
                         String message,
                         com.quaradex.isa.ServerModule.CompletionCode theCompletionCode) {
        // The reason follows the id after one space, e.g. reason "loop" yields
        // "IDL:isa.quaradex.com/ApplicationModule/OfferingCycle:1.0 loop".
        super(_ob_id + " " + reason);
        this.message = message;
        this.theCompletionCode = theCompletionCode;
    }
}
