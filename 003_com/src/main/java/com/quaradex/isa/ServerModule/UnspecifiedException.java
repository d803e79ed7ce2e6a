/*
 * Defines a CORBA user exception carrying a message and a completion code, passing its repository
 * id to the superclass as the exception text.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.UserException;

public final class UnspecifiedException extends UserException {
    private static final String	_ob_id = "IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0";
    public String message;
    public CompletionCode theCompletionCode;

    public UnspecifiedException() {
        // Leaves message and theCompletionCode null until assigned.
        super(_ob_id);
    }

    public UnspecifiedException(final String  _message,final CompletionCode _theCompletionCode) {
        super(_ob_id);
        this.message = _message;
        this.theCompletionCode = _theCompletionCode;
    }

    public UnspecifiedException(final String _r,final String _message,final CompletionCode _theCompletionCode) {
        // The reason is appended after the id with one space, so a reason "busy" gives the id, a
        // space, then "busy".
        super(_ob_id + " " + _r);
        this.message = _message;
        this.theCompletionCode = _theCompletionCode;
    }
}
