/*
 * Checked CORBA user exception with a single message field, identified by a fixed repository id.
 */
package com.quaradex.isa.PlaylistModule.PlaylistManagerPackage;

public final class InitFailed
	extends	org.omg.CORBA.UserException
{
	private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/PlaylistManager/InitFailed:1.0";

	// Constructors

	public InitFailed() {
		super(_ob_id);
	}

	public InitFailed( String _message )
	{
		super(_ob_id);
		this.message = _message;
	}

	public InitFailed( String _reason, String _message )
	{
		// The reason is appended to the id in the detail text, not stored in message.
		super(_ob_id + " " + _reason);
		this.message = _message;
	}

	// Instance data

	public String message;
}
