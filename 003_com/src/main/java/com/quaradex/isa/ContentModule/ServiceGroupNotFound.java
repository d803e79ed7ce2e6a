/*
 * CORBA user exception for a missing service group, carrying a text message and a completion code
 * besides the exception's own message.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.ServerModule.CompletionCode;

/**
 * User exception raised when a requested service group cannot be found.
 */
public final class ServiceGroupNotFound extends org.omg.CORBA.UserException {
	// Datamembers......
	public java.lang.String message = "";
	public CompletionCode theCompletionCode;

	public ServiceGroupNotFound() {
		super(ServiceGroupNotFoundHelper.id());
	}

	public ServiceGroupNotFound(String _reason,String _message,CompletionCode _theCompletionCode) {
		// The exception message is the helper id immediately followed by the reason, with no
		// separator between them.
		super(ServiceGroupNotFoundHelper.id() + "" + _reason);
		message = _message;
		theCompletionCode = _theCompletionCode;
	}

	public ServiceGroupNotFound(String _message,CompletionCode _theCompletionCode) {
		super();
		message = _message;
		theCompletionCode = _theCompletionCode;
	}

}		// End of class
