/*
 * Makes a ContentLibraryOperations object callable as a CORBA servant. It extends the
 * ContentLibraryPOA skeleton and forwards each remote content-library call unchanged to the object
 * held in _ob_delegate_. That delegate is set by a constructor and can be swapped later through
 * _delegate(ContentLibraryOperations). An optional POA passed at construction takes the place of
 * the default POA the skeleton would report. None of the forwarding methods add logic of their
 * own. Return values and the declared exceptions come straight back from the delegate.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.PortableServer.POA;

public class ContentLibraryPOATie
	extends ContentLibraryPOA
{

	// Constructors

	public ContentLibraryPOATie(ContentLibraryOperations delegate) {
		this._ob_delegate_ = delegate;
	}
	
	/**
	 * A POA given here is what _default_POA returns instead of the inherited default.
	 */
	public ContentLibraryPOATie(ContentLibraryOperations delegate, POA poa) {
		this._ob_delegate_ = delegate;
		this._ob_poa_ = poa;
	}		

	// Methods

	public ContentLibraryOperations _delegate() {
		return this._ob_delegate_;
	}
	
	/**
	 * Every forwarding method reads _ob_delegate_ at call time, so calls made after this
	 * assignment reach the new delegate.
	 */
	public void _delegate(ContentLibraryOperations delegate) {
		this._ob_delegate_ = delegate;
	}
	
	public POA _default_POA() {
		// A null POA falls back to the skeleton's default. This is the state the one-argument
		// constructor leaves.
		if(this._ob_poa_ != null) {
			return this._ob_poa_;
		}
		return super._default_POA();
	}

	/**
	 * The delegate's result is passed back as is. A RequestFailed or RequestedContentNotFound it
	 * throws reaches the remote caller unchanged.
	 */
	public ContentData[] findContent(String contentSearchFilter, long contentTypeId, String targetDevice)
	throws RequestFailed, RequestedContentNotFound
	{
		return this._ob_delegate_.findContent(contentSearchFilter, contentTypeId, targetDevice);
	}

	public ContentData[] getContents(AssetIdentifier asset)
	throws RequestFailed, RequestedContentNotFound
	{
		return this._ob_delegate_.getContents(asset);
	}

	public ContentData[] getContentsForAsset(AssetIdentifier asset, long contentTypeId)
	throws RequestFailed, RequestedContentNotFound
	{
		return this._ob_delegate_.getContentsForAsset(asset, contentTypeId);
	}

	public AssetContentData[] getContentsForAssets(AssetIdentifier[] assets, long contentTypeId)
	throws RequestFailed, RequestedContentNotFound
	{
		return this._ob_delegate_.getContentsForAssets(assets, contentTypeId);
	}

	public ContentData getContentForStreamService(AssetIdentifier asset, long contentTypeId, String ssEquipmentId)
	throws RequestFailed, RequestedContentNotFound
	{
		return this._ob_delegate_.getContentForStreamService(asset, contentTypeId, ssEquipmentId);
	}

	public AssetContentData[] listAssetContentDetails()
	throws RequestFailed
	{
		return this._ob_delegate_.listAssetContentDetails();
	}

	/**
	 * This write declares AssociationFailed, while the other write operations here declare
	 * RequestFailed.
	 */
	public void associateContent(AssetIdentifier asset, ContentData contentData)
	throws AssociationFailed
	{
		this._ob_delegate_.associateContent(asset, contentData);
	}

	public void disassociateContent(AssetIdentifier asset, ContentData contentData)
	throws RequestFailed
	{
		this._ob_delegate_.disassociateContent(asset, contentData);
	}

	public void disassociateAssetContents(AssetIdentifier asset)
	throws RequestFailed
	{
		this._ob_delegate_.disassociateAssetContents(asset);
	}

	public void deleteContent(ContentData contentData)
	throws RequestFailed
	{
		this._ob_delegate_.deleteContent(contentData);
	}

	public void deleteContents(String assetExternalId)
	throws RequestFailed
	{
		this._ob_delegate_.deleteContents(assetExternalId);
	}

	public void replaceContentAssociation(AssetIdentifier asset, ContentData[] contentData)
	throws RequestFailed
	{
		this._ob_delegate_.replaceContentAssociation(asset, contentData);
	}

	public void refreshCache()
	throws RequestFailed
	{
		this._ob_delegate_.refreshCache();
	}

	public void refreshContentCache(String devId)
	throws RequestFailed
	{
		this._ob_delegate_.refreshContentCache(devId);
	}

	// Data Members

	private ContentLibraryOperations _ob_delegate_;

	private org.omg.PortableServer.POA _ob_poa_;
}
