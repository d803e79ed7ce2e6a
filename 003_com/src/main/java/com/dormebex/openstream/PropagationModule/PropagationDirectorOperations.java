package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.AssetModule.AssetListQuery;
import com.quaradex.isa.AssetModule.AssetListSummary;
import com.quaradex.isa.AssetModule.MaxListSizeExceeded;
import com.quaradex.isa.PackageModule.PackageFactory;
import com.quaradex.isa.ProductModule.ProductFactory;
import com.quaradex.isa.ProviderModule.ProviderFactory;

/**
 * Operations of the propagation director.
 *
 */
public interface PropagationDirectorOperations
{

    /**
     *	This operation retrieves a list of the content stores.
     *
     *	@return the list of the content store names.
     */
    String[] getContentStores() throws RequestFailed;

    /**
     *	This operation updates the rule set ids for a content store.
     *
     *	@param contentStoreName the content store of interest.
     * @param ids the rule set ids to be associated to a content store.
     */
    void updateRoutingRulesForContentStore( String contentStoreName,
                                                long[] ids )
	throws RequestFailed;

    /**
     *	This operation adds the rule set id to content stores.
     *
     *	@param id the rule set id.
     * @param contentStoreNames the content stores involved.
     */
    void addRoutingRuleToContentStores( long id,
                                            String[] contentStoreNames )
	throws RequestFailed;

    /**
     *	This operation retrieves a list of the rule set usage.
     *
     *	@return a list of the rule set usage.
     */
    RuleSetUsage[] getRuleSetUsageList()
	throws RequestFailed;

    /**
     *	This operation retrieves the usage of a rule set.
     */
    RuleSetUsage getRuleSetUsage( long ruleSetId )
	throws RequestFailed;

    /**
     *	This operation retrieves the rule set ids used by a content
     * store.
     *
     *	@param contentStoreName the content store.
     *	@return the list of rule set ids used by a content store.
     */
    long[] getRoutingRulesForContentStore( String contentStoreName )
	throws RequestFailed;

    /**
     *	This operation determines whether a rule set is being used.
     *
     *	@return true if in use, false otherwise.
     */
    boolean isRuleSetUsed( long ruleSetID )
	throws RequestFailed;

    /**
     *	This operation sets the content store groups.
     *
     *	@param groups the content store groups.
     */
    void setGroupedContentStores( ContentStoreGroup[] groups )
	throws ValidationFailed, RequestFailed;

    /**
     *	This operation adds a content store group.
     *
     *	@param group the content store group.
     */
    void addContentStoreGroup( ContentStoreGroup group )
	throws ValidationFailed, RequestFailed;

    /**
     *	This operation updates a content store group.
     *
     *	@param group the content store group.
     */
    void updateContentStoreGroup( ContentStoreGroup group )
	throws ValidationFailed, RequestFailed;

    /**
     *	This operation deletes a content store group.
     *
     *	@param contentStoreGroupID the unique ID of the content store
     * group.
     */
    void removeContentStoreGroup( long contentStoreGroupID )
	throws RequestFailed;

    /**
     *	This operation retrieves a list of the grouped content stores.
     *
     *	@return the list of the content store groups
     */
    ContentStoreGroup[] getGroupedContentStores() throws RequestFailed;

    /**
     *	This operation retrieves a list of the package export data.
     *
     *	@return the list of the package export data
     */
    PackageExportData[] listPackageExportData() throws RequestFailed;

    /**
     *	This operation retrieves a package export data for a given
     *	package id and provider id.
     *
     *	@return the package export data
     */
    PackageExportData getPackageExportData( String packageID,
                                            String providerID ) throws RequestFailed;

    /**
     * @param query the query
     * @exception RequestFailed
     * @exception MaxListSizeExceeded
     * @return the package list summaries
     */
    PackageListSummary[] getPackageListSummaries( PackageListQuery query ) throws RequestFailed,
    MaxListSizeExceeded;

    /**
     * @param query the query
     * @exception RequestFailed
     * @exception MaxListSizeExceeded
     * @return the asset list summaries
     */
    AssetListSummary[] getAssetListSummaries( AssetListQuery query ) throws RequestFailed,
    MaxListSizeExceeded;

    /*  This operation deletes content data for an asset.

    @param assetID
    @exceptions RequestFailed */
    void deleteAssetContentData( String AssetID ) throws RequestFailed;

    /*  This operation updates content data for an asset.

    @param assetID, AssetContentData
    @exceptions RequestFailed */
    void updateAssetContentData( String AssetID,
                                 AssetContentData assetContentData ) throws RequestFailed;

    /*  This operation returns content data for an asset.

    @param assetID
    @return AssetContentData
    @exceptions RequestFailed, RequestedObjectNotFound */
    AssetContentData getAssetContentData( String AssetID ) throws RequestFailed,
    RequestedObjectNotFound;

    /*  This operation returns the package factory.

    @return PackageFactory */
    PackageFactory getPackageFactory();

    /*  This operation returns the product factory.

    @return ProductFactory */
    ProductFactory getProductFactory();

    /*  This operation returns the provider factory.

    @return ProviderFactory */
    ProviderFactory getProviderFactory();
}
