package com.dormebex.openstream.PropagationModule;

/** The AssetIdentifier identifies an asset by a provider ID 
and the assetID defined by the provider.
*/
public final class AssetIdentifier implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Must match AssetIdentifierHelper.id() so type checks on an Any agree.
     */
    private static final String _ob_id = "IDL:openstream.dormebex.com/PropagationModule/AssetIdentifier:1.0";
	public String providerID;
	public String assetID;
	
	public AssetIdentifier() {
	}
	
	/**
	 * An asset is named by the pair of both strings, not by assetID alone.
	 */
	public AssetIdentifier( String providerID, String assetID ) {
		this.providerID = providerID;
		this.assetID = assetID;	
	}
}
