/*
 * IDL struct that names an asset by provider ID and asset ID, both initialized to empty strings.
 */
package com.quaradex.isa.AdModule;

public final class AdiAssetId implements org.omg.CORBA.portable.IDLEntity {
    public String providerId = "";
    public String assetId = "";

    public AdiAssetId() {
    }

    public AdiAssetId(String providerId, String assetId) {
        this.providerId = providerId;
        this.assetId = assetId;
    }
}
