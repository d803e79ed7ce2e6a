package com.dormebex.openstream.propagationdirector.exceptions;

import java.io.Serializable;

/**
 * Unchecked counterpart of OpenstreamException, carrying the same message array.
 */
public class OpenstreamRuntimeException extends RuntimeException implements Serializable {

	String exceptionMessages[];

	/**
	 * Constructs OpenstreamRuntimeException without message.
	 */
	public OpenstreamRuntimeException() {
		super();
		exceptionMessages = null;
	}

	/**
	 * Constructs OpenstreamRuntimeException with single error message.
	 * 
	 * @param error
	 *            error message
	 */
	public OpenstreamRuntimeException(String error) {
		super(error);
		exceptionMessages = new String[1];
		exceptionMessages[0] = new String();
		exceptionMessages[0] = error;
	}

	/**
	 * Constructs OpenstreamRuntimeException with list of error messages.
	 * 
	 * @param errors
	 *            error messages
	 */
	public OpenstreamRuntimeException(String[] errors) {
		// With a list, the main message is a fixed text; the details are only in
		// getExceptionMessages.
		super("several exceptions occurred, see exception messages");
		exceptionMessages = errors;
	}

	public String[] getExceptionMessages() {
		return exceptionMessages;
	}

	public void setExceptionMessages(String[] messages) {
		this.exceptionMessages = messages;
	}

}
