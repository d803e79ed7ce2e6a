/*
 * User exception carrying a message and a CompletionCode, identified by a repository ID string
 * written inline in each constructor.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ServerModule.CompletionCode;

import org.omg.CORBA.UserException;

final public class StreamHandleUnavailable extends UserException
{
    public String message = null;
    public CompletionCode theCompletionCode;
    public StreamHandleUnavailable ()
    {
        super ("IDL:isa.quaradex.com/StreamModule/StreamHandleUnavailable:1.0");
    }
    public StreamHandleUnavailable (String _reason, String message, 
            CompletionCode theCompletionCode)
    {
        // The reason follows the ID after one space; the other two constructors leave the
        // exception message as the bare ID.
        super ("IDL:isa.quaradex.com/StreamModule/StreamHandleUnavailable:1.0" + " " + _reason);
        this.message = message;
        this.theCompletionCode = theCompletionCode;
    }
    public StreamHandleUnavailable (String message, CompletionCode theCompletionCode)
    {
        super ("IDL:isa.quaradex.com/StreamModule/StreamHandleUnavailable:1.0");
        this.message = message;
        this.theCompletionCode = theCompletionCode;
    }
}
