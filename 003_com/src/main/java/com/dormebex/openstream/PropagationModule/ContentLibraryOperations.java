/*
 * Declares the fourteen ContentLibrary operations shared by client references and the server
 * skeleton, whose subclass implements them. Each operation may raise its listed user exceptions,
 * which the skeleton sends back as exception replies. The long timeout arguments travel as IDL
 * long long values, and ContentData arrays travel as counted sequences.
 */
package com.dormebex.openstream.PropagationModule;

/**
 * Client operations for the <CODE>ContentLibrary</CODE> interface.
 */
public interface ContentLibraryOperations
{
    //
    // Operations for IDL interface ContentLibrary
    //
    public void associateContent(AssetIdentifier asset, ContentData video)
	throws AssociationFailed;
    
    public void deleteContent(ContentData video)
	throws RequestFailed;
    
    /**
     * The pattern is sent as a plain string; the skeleton passes it on without interpreting it.
     */
    public void deleteContents(String pattern)
    	throws RequestFailed;
    
    public void disassociateAssetContents(AssetIdentifier asset)
	throws RequestFailed;
    
    public void disassociateContent(AssetIdentifier asset, ContentData video)
	throws RequestFailed;
    
    /**
     * The skeleton reads name, timeout and format in that order and writes the array back as a
     * ContentDataList.
     */
    public ContentData[] findContent(String name, long timeout, String format)
	throws RequestFailed, RequestedContentNotFound;
    
    public ContentData getContentForStreamService(AssetIdentifier asset, long	timeout, String clientIP)
	throws RequestFailed, RequestedContentNotFound;
    
    public ContentData[] getContents(AssetIdentifier asset)
	throws RequestFailed, RequestedContentNotFound;
    
    public ContentData[] getContentsForAsset(AssetIdentifier asset, long timeout)
	throws RequestFailed, RequestedContentNotFound;
    
    public AssetContentData[] getContentsForAssets(AssetIdentifier[] assets, long timeout)
	throws RequestFailed, RequestedContentNotFound;
    
    public AssetContentData[] listAssetContentDetails()
	throws RequestFailed;
    
    public void refreshCache()
	throws RequestFailed;
    
    public void refreshContentCache(String pattern)
	throws RequestFailed;
    
    /**
     * The whole replacement array arrives as one ContentDataList sequence in a single request.
     */
    public void replaceContentAssociation(AssetIdentifier asset, ContentData videos[])
	throws RequestFailed;
}
