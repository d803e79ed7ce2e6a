/*
 * Checked CORBA user exception that carries one message string and identifies itself by a fixed
 * repository id.
 */
package com.quaradex.isa.PlaylistModule.PlaylistManagerPackage;

public final class AssetNotFound
	extends	org.omg.CORBA.UserException
{
	private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/PlaylistManager/AssetNotFound:1.0";

	// Constructors

	public AssetNotFound() {
		super(_ob_id);
	}

	public AssetNotFound( String _message ) {
		super(_ob_id);
		this.message = _message;
	}

	public AssetNotFound( String _reason, String _message ) {
		// For example, the reason "timeout" gives the id, a space, then "timeout" as the detail
		// text; message is stored separately.
		super(_ob_id + " " + _reason);
		this.message = _message;
	}

	// Instance data

	public String message;
}
