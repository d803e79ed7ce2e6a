/*
 * Lets an object that only implements PropagationDirectorOperations be served without extending
 * the skeleton. Every operation the skeleton dispatches is passed unchanged to a delegate,
 * including its return value and any exception it throws. The delegate, and optionally a POA, are
 * set at construction. The delegate can be swapped later, and _default_POA uses the stored POA in
 * place of the inherited default.
 */
package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.AssetModule.AssetListQuery;
import com.quaradex.isa.AssetModule.AssetListSummary;
import com.quaradex.isa.AssetModule.MaxListSizeExceeded;
import com.quaradex.isa.PackageModule.PackageFactory;
import com.quaradex.isa.ProductModule.ProductFactory;
import com.quaradex.isa.ProviderModule.ProviderFactory;

import org.omg.PortableServer.POA;

public class PropagationDirectorPOATie
	extends PropagationDirectorPOA
{
	/**
	 * Target of every operation; while it is null, any dispatched call throws
	 * NullPointerException.
	 */
	private PropagationDirectorOperations _ob_delegate_;
	/**
	 * Stays null with the one-argument constructor, which makes _default_POA fall back to the
	 * inherited POA.
	 */
	private POA _ob_poa_;
	
	public PropagationDirectorPOATie(PropagationDirectorOperations delegate) 
	{
		_ob_delegate_ = delegate;
	}
	
	public PropagationDirectorPOATie(PropagationDirectorOperations delegate, POA poa) 
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}
	
	public PropagationDirectorOperations _delegate()
	{
		return _ob_delegate_;
	}
	
	/**
	 * Replaces the target, so calls dispatched after this go to the new delegate.
	 */
	public void _delegate(PropagationDirectorOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	
	/**
	 * Returns the POA given to the constructor when there is one, and otherwise the Servant
	 * default.
	 */
	public POA _default_POA() 
	{
		if(_ob_poa_ != null)
			return _ob_poa_;
		return super._default_POA();
	}
	
	/**
	 * Each operation below passes its arguments through as received and returns the delegate's
	 * result. Declared exceptions therefore reach the skeleton handler, which turns them into
	 * exception replies.
	 */
	public String[] getContentStores()
		throws RequestFailed
	{
		return _ob_delegate_.getContentStores();
	}
	
	public void updateRoutingRulesForContentStore(String name, long[] ruleIds)
		throws RequestFailed
	{
		_ob_delegate_.updateRoutingRulesForContentStore(name, ruleIds);
	}
	
	public void addRoutingRuleToContentStores(long ruleId, String[] contentStores)
		throws RequestFailed
	{
		_ob_delegate_.addRoutingRuleToContentStores(ruleId, contentStores);
	}
	
	public RuleSetUsage [] getRuleSetUsageList()
		throws RequestFailed
	{
		return _ob_delegate_.getRuleSetUsageList();
	}
	
	public RuleSetUsage getRuleSetUsage(long ruleSetId)
		throws RequestFailed
	{
		return _ob_delegate_.getRuleSetUsage(ruleSetId);
	}
	
	public long[] getRoutingRulesForContentStore(String contentStoreName)
		throws RequestFailed
	{
		return _ob_delegate_.getRoutingRulesForContentStore(contentStoreName);
	}
	
	public boolean isRuleSetUsed(long ruleSetId)
		throws RequestFailed
	{
		return _ob_delegate_.isRuleSetUsed(ruleSetId);
	}
	
	public void setGroupedContentStores(ContentStoreGroup[] groups)
		throws ValidationFailed, RequestFailed
	{
		_ob_delegate_.setGroupedContentStores(groups);
	}
	
	public void addContentStoreGroup(ContentStoreGroup group)
		throws ValidationFailed, RequestFailed
	{
		_ob_delegate_.addContentStoreGroup(group);
	}
	
	public void updateContentStoreGroup(ContentStoreGroup group)
		throws ValidationFailed, RequestFailed
	{
		_ob_delegate_.updateContentStoreGroup(group);
	}
	
	public void removeContentStoreGroup(long groupId)
		throws RequestFailed
	{
		_ob_delegate_.removeContentStoreGroup(groupId);
	}
	
	public ContentStoreGroup [] getGroupedContentStores()
		throws RequestFailed
	{
		return _ob_delegate_.getGroupedContentStores();
	}
	
	public PackageExportData[] listPackageExportData()
		throws RequestFailed
	{
		return _ob_delegate_.listPackageExportData();
	}
	
	public PackageExportData getPackageExportData(String packageId, String packageVersion)
		throws RequestFailed
	{
		return _ob_delegate_.getPackageExportData(packageId, packageVersion);
	}
	
	public PackageListSummary[] getPackageListSummaries(PackageListQuery query)
		throws RequestFailed, MaxListSizeExceeded
	{
		return _ob_delegate_.getPackageListSummaries(query);
	}
	
	public AssetListSummary[] getAssetListSummaries(AssetListQuery query)
		throws RequestFailed, MaxListSizeExceeded
	{
		return _ob_delegate_.getAssetListSummaries(query);
	}
	
	public void deleteAssetContentData(String assetId)
		throws RequestFailed
	{
		_ob_delegate_.deleteAssetContentData(assetId);
	}
	
	public void updateAssetContentData(String assetId, AssetContentData data)
		throws RequestFailed
	{
		_ob_delegate_.updateAssetContentData(assetId, data);
	}
	
	public AssetContentData getAssetContentData(String assetId)
		throws RequestFailed, RequestedObjectNotFound
	{
		return _ob_delegate_.getAssetContentData(assetId);
	}
	
	/**
	 * The three factory getters declare no user exceptions, matching the skeleton handlers that
	 * have no try block.
	 */
	public PackageFactory getPackageFactory()
	{
		return _ob_delegate_.getPackageFactory();
	}
	
	public ProductFactory getProductFactory()
	{
		return _ob_delegate_.getProductFactory();
	}
	
	public ProviderFactory getProviderFactory()
	{
		return _ob_delegate_.getProviderFactory();
	}
	
}
