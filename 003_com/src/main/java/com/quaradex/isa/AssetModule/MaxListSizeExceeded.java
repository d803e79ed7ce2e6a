/*
 * A CORBA user exception that carries only a message, raised as MaxListSizeExceeded under its own
 * repository ID.
 */
package com.quaradex.isa.AssetModule;

public final class MaxListSizeExceeded extends org.omg.CORBA.UserException {

	//
	// Instance Variables
	//

	public String message;

	//
	// Private static variables
	//

	private static final String _ob_id = "IDL:isa.quaradex.com/AssetModule/MaxListSizeExceeded:1.0";

	//
	// Constructors
	//

	public MaxListSizeExceeded() {
		super(_ob_id);
	}

	/**
	 * The exception text is just the repository ID; the message is kept separately in the field.
	 */
	public MaxListSizeExceeded(String _message) {
		super(_ob_id);
		message = _message;
	}

	/**
	 * The reason is appended to the repository ID after a space to form the exception text.
	 */
	public MaxListSizeExceeded(String _reason, String _message) {
		super(_ob_id + " " + _reason);
		message = _message;
	}

}
