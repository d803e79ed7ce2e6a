/*
 * Holds one asset's data together with the data of its parent and its children, so a single value
 * can carry an asset and its relations. It is a plain IDL struct that AssetWithRelationsHelper
 * marshals field by field.
 */
package com.quaradex.isa.AssetModule;

public final class AssetWithRelations
	implements org.omg.CORBA.portable.IDLEntity
{
	//
	// Instance Variables
	//

	public AssetData asset_data;
	public AssetData parentAssetData;
	/**
	 * Written and read as a length-prefixed sequence by AssetDataListHelper.
	 */
	public AssetData[] childAssetDataList;

	//
	// Private static variables
	//

    private static final String _ob_id =
	"IDL:isa.quaradex.com/AssetModule/AssetWithRelations:1.0";

    //
    // Constructors
    //

    public AssetWithRelations() {}

	/**
	 * Keeps the given references as they are, including the child array.
	 */
	public AssetWithRelations(
		AssetData _asset_data, AssetData _parentAssetData, AssetData[] _childAssetDataList)
	{
		asset_data = _asset_data;
		parentAssetData = _parentAssetData;
		childAssetDataList = _childAssetDataList;
	}
}
