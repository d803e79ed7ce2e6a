/*
 * Pairs a content name with the name of the store that holds it, as an IDL struct marshalled by
 * ContentDataHelper.
 */
package com.quaradex.isa.AssetModule;

public final class ContentData
	implements org.omg.CORBA.portable.IDLEntity
{
	//
	// Instance Variables
	//

	public String contentName;
	public String contentStoreName;

	//
	// Private static variables
	//

    private static final String _ob_id =
	"IDL:isa.quaradex.com/AssetModule/ContentData:1.0";

    //
    // Constructors
    //

    public ContentData() {}

	/**
	 * Stores both names as given, without any checks.
	 */
	public ContentData(
		String _contentName, String _contentStoreName)
	{
		contentName = _contentName;
		contentStoreName = _contentStoreName;
	}
}
