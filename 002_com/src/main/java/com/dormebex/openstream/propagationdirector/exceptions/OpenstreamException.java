package com.dormebex.openstream.propagationdirector.exceptions;

import com.dormebex.openstream.propagationdirector.util.StringUtils;

import java.io.Serializable;

/**
 * Checked exception that can carry several messages besides the usual one.
 */
public class OpenstreamException extends Exception implements Serializable {
	String exceptionMessages[];

	/**
	 * Constructs OpenstreamException without message.
	 */
	public OpenstreamException() {
		super();
		// Null here, so callers of getExceptionMessages must handle null.
		exceptionMessages = null;
	}

	/**
	 * Constructs OpenstreamException with single error message.
	 * 
	 * @param error
	 *            error message
	 */
	public OpenstreamException(String error) {
		super(error);
		exceptionMessages = new String[1];
		exceptionMessages[0] = new String();
		exceptionMessages[0] = error;
	}

	/**
	 * Constructs OpenstreamException with list of error messages.
	 * 
	 * @param errors
	 *            error messages
	 */
	public OpenstreamException(String[] errors) {
		// With a list, the exception message is built from all entries by StringUtils.concat.
		super(StringUtils.concat(errors));
		exceptionMessages = errors;
	}

	public String[] getExceptionMessages() {
		return exceptionMessages;
	}

	public void setExceptionMessages(String[] messages) {
		this.exceptionMessages = messages;
	}

}
