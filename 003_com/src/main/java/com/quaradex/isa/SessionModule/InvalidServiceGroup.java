/*
 * A CORBA user exception carrying a message and a completion code. Every constructor hands the
 * repository ID to UserException, and the reason form appends a space and the reason to it.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.ServerModule.CompletionCode;

public final class InvalidServiceGroup extends org.omg.CORBA.UserException
{
    /**
     * Same string as InvalidServiceGroupHelper.id(), which is written ahead of the fields.
     */
    private final static String _ob_id = "IDL:isa.quaradex.com/SessionModule/InvalidServiceGroup:1.0";
    public String message;
    public CompletionCode theCompletionCode;

    public InvalidServiceGroup() {
        super(_ob_id);
    }

    public InvalidServiceGroup(String message_,com.quaradex.isa.ServerModule.CompletionCode theCompletionCode_) {
        super(_ob_id);
        message = message_;
        theCompletionCode = theCompletionCode_;
    }

    public InvalidServiceGroup(String _reason,String message_,com.quaradex.isa.ServerModule.CompletionCode theCompletionCode_) {
        // For example, a reason of "busy" gives the ID followed by " busy" as the superclass
        // message.
        super(_ob_id+" "+_reason);
        message = message_;
        theCompletionCode = theCompletionCode_;
    }
}
