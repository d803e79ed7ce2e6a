/*
 * Exception carrying a text message and a CompletionCode, raised as a CORBA user exception
 * identified by PortUnavailableHelper.id().
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ServerModule.CompletionCode;

import org.omg.CORBA.UserException;

final public class PortUnavailable extends UserException
{
    public String message = null;
    public CompletionCode theCompletionCode;
    public PortUnavailable ()
    {
        super (PortUnavailableHelper.id ());
    }
    public PortUnavailable (String _reason, String message, 
            CompletionCode theCompletionCode)
    {
        // The reason is appended after the repository ID with one space, so the Java exception
        // message reads as the ID followed by the reason.
        super (PortUnavailableHelper.id () + " " + _reason);
        this.message = message;
        this.theCompletionCode = theCompletionCode;
    }
    public PortUnavailable (String message, CompletionCode theCompletionCode)
    {
        super (PortUnavailableHelper.id ());
        this.message = message;
        this.theCompletionCode = theCompletionCode;
    }
}
