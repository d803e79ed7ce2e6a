/*
 * Checked CORBA user exception carrying the name of a service and a message, identified by a fixed
 * repository id.
 */
package com.quaradex.isa.PlaylistModule.PlaylistManagerPackage;

public final class ConnectToServiceFailed
	extends	org.omg.CORBA.UserException
{
	private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/PlaylistManager/ConnectToServiceFailed:1.0";

	// Constructors

	public ConnectToServiceFailed() {
		super(_ob_id);
	}

	public ConnectToServiceFailed( String _serviceName, String _message ) {
		super(_ob_id);
		this.serviceName = _serviceName;
		this.message = _message;
	}

	public ConnectToServiceFailed( String _reason,
																 String _serviceName,
																 String _message )
	{
		// A reason only extends the detail text after the id and a space; serviceName and message
		// are stored as given.
		super(_ob_id + " " + _reason);
		this.serviceName = _serviceName;
		this.message = _message;
	}

	// Instance data

	public String serviceName;
	public String message;
}
