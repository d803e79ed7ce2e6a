package com.dormebex.openstream.PropagationModule;

/** The AssetContentData returns a reference to the asset ID, Asset class,
    the metadata attached to the asset, whether content has been provisioned
    for the asset, and a list of content attached to the asset.
*/
public final class AssetContentData implements org.omg.CORBA.portable.IDLEntity {
    /**
     * The repository ID must match the one AssetContentDataHelper.id() returns, or type checks on
     * an Any holding this struct will fail.
     */
    private static final String _ob_id = "IDL:openstream.dormebex.com/PropagationModule/AssetContentData:1.0";
	public AssetIdentifier aID;
	public String aClass;
	public com.quaradex.isa.MetadataModule.Metadata[] assetMeta;
	public boolean bContentProvisioned;
	public ContentData[] contentList;

	
	public AssetContentData() {
	}
	
	/**
	 * The arrays are stored as given, without copying, so later changes by the caller show through
	 * this struct.
	 */
	public AssetContentData( AssetIdentifier aID, String aClass, com.quaradex.isa.MetadataModule.Metadata[] assetMeta, boolean bContentProvisioned, ContentData[] contentList) {
		this.aID = aID;
		this.aClass = aClass;
		this.assetMeta = assetMeta;
		this.bContentProvisioned = bContentProvisioned;
		this.contentList = contentList;	
	}
}
