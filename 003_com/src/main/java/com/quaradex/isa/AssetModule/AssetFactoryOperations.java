/*
 * Declares the asset-specific calls a servant must implement on top of those inherited from
 * ServantFactoryOperations: a getter and setter pair for the anAsset array plus five lookup and
 * listing operations. AssetFactoryPOA dispatches incoming requests to these methods, and
 * AssetFactoryPOATie forwards each of them to a delegate.
 */
package com.quaradex.isa.AssetModule;

public interface AssetFactoryOperations extends com.quaradex.isa.ServerModule.ServantFactoryOperations {
    // Attributes
    com.quaradex.isa.AssetModule.Asset[] anAsset();

    void anAsset(com.quaradex.isa.AssetModule.Asset[] newValue);

    // Operations
    com.quaradex.isa.AssetModule.Asset findAsset(String tn, String landlineServicePort)
            throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException;

    com.quaradex.isa.AssetModule.AssetData[] listAssetDetails()
            throws com.quaradex.isa.ServerModule.UnspecifiedException;

    com.quaradex.isa.AssetModule.AssetDataSummary[] listAssetDataSummary()
            throws com.quaradex.isa.ServerModule.UnspecifiedException;

    /**
     * Unlike the other asset calls, this one can also throw MaxListSizeExceeded, which the
     * dispatcher returns to the client as a separate exception reply.
     */
    com.quaradex.isa.AssetModule.AssetListSummary[] getAssetListSummaries(com.quaradex.isa.AssetModule.AssetListQuery filter)
            throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.AssetModule.MaxListSizeExceeded;

    com.quaradex.isa.AssetModule.AssetWithRelations getAssetDetails(String seqno)
            throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException;
}  // interface AssetFactoryOperations
