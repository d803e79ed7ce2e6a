package com.dormebex.openstream.PropagationModule;

/** The AssetContentFlag tells for an asset class
    whether content has been provisioned.
*/
public final class AssetContentFlag implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Must match AssetContentFlagHelper.id() so type checks on an Any agree.
     */
    private static final String _ob_id = "IDL:openstream.dormebex.com/PropagationModule/AssetContentFlag:1.0";
	public String assetClass;
	public boolean bContentProvisioned;
		
	public AssetContentFlag() {
	}
	
	/**
	 * Records for one asset class whether content has been provisioned.
	 */
	public AssetContentFlag( String assetClass, boolean bContentProvisioned ) {
		this.assetClass = assetClass;
		this.bContentProvisioned = bContentProvisioned;	
	}
}
