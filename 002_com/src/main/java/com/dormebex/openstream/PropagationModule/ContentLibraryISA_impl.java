/*
 * Keeps an in-memory index that maps each asset key to a single content name, and each content
 * name plus content store pair to a ContentInfo_ISA record holding the content reference and
 * export status. associateContent and the disassociate methods change both maps and send the same
 * change to m_clp, while populateAssetNContentMaps rebuilds the maps from a stored
 * AssetContentData map. Lookups walk the known store list m_listOfCSs and build ContentData arrays
 * through getContents(String). getContentsForAsset also filters by service group, using a
 * service-group-to-store map that is built lazily by asking each store for its routings.
 * m_bPopulateSvcGrpMap marks when that map must be rebuilt, and m_csCache keeps store references
 * between rebuilds.
 */
package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.ServiceGroupList;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.ORB;

public class ContentLibraryISA_impl extends ContentLibrary_impl {
	//*****************************************************************
	//***** Variables
	//*****************************************************************
	private static final String 						myClass						= "ContentLibraryISA_impl";
	/**
	 * Content store references keyed by store name, filled by populateSvcGrpToCSMap so each store
	 * is looked up through the factory path only once; a lookup that fails is not cached, so it is
	 * tried again on the next rebuild.
	 */
	Hashtable<String, ContentStore> 	m_csCache 								= new Hashtable<String, ContentStore>();
	/**
	 * True means the service-group-to-store map must be rebuilt before the next
	 * getContentsForAsset. It starts true, associateContent sets it when a new store name appears,
	 * and populateSvcGrpToCSMap sets it again when a store cannot be reached or queried.
	 */
	boolean 	m_bPopulateSvcGrpMap	= true;	
	
	//*****************************************************************
	//***** Constructor
	//*****************************************************************
	public ContentLibraryISA_impl(ORB _orb, SClient sc) {
		super(_orb, sc);
	}
	
	//*****************************************************************
	//***** Interface Methods
	//*****************************************************************
	public ContentData[] findContent(String cName, long ss, String cs) throws RequestFailed, RequestedContentNotFound {
		ContentData[] cData 	= null;
		String				myMethod 	= "findContent";

		// getContents(String) already throws RequestFailed for a null or empty name; an empty
		// array here means the name is known on no store and becomes RequestedContentNotFound.
		cData = getContents(cName);
		if(cData == null || cData.length == 0) {
			String sInfo = "No contents are available on ContentLibrary for the requested content - " + cName;
			N2BB_LogClient.instance().info(myClass, myMethod, sInfo);
			throw new RequestedContentNotFound(sInfo);
		}
		
		return cData;
	}
	
	@Override
	public ContentData[] getContents(AssetIdentifier ai) throws RequestFailed, RequestedContentNotFound {
		ContentData[] cData 	= null;
		String				myMethod 	= "getContents";
		String				sMsg			= " for the requested asset <providerID, assetID> - <" + ai.providerID + ", " + ai.assetID + ">";

		// When the asset has no mapping, cName is null, getContents is skipped and cData stays
		// null, so the caller gets RequestedContentNotFound rather than the RequestFailed that
		// getContents(String) would raise.
		String cName = (String) m_assetContentNameMap.get(PDUtils.getAssetKey(ai.providerID, ai.assetID));
		if(!PDUtils.isNullString(cName)) {
			N2BB_LogClient.instance().info(myClass, "getContents", "Looking up content - <" + cName + ">" + sMsg);
			cData = getContents(cName);
		}

		if(cData == null || cData.length == 0) {
			String sInfo = "No contents are available on ContentLibrary" + sMsg;
			N2BB_LogClient.instance().info(myClass, "getContents", sInfo);
			throw new RequestedContentNotFound(sInfo);
		}
		
		return cData;
	}
	
	//***** Returns only the successfully exported contents on the contentstores mapped to the given service group
	public ContentData[] getContentsForAsset(AssetIdentifier ai, long serGrp) throws RequestFailed, RequestedContentNotFound {
		ContentData[] cData 	= null;
		String				myMethod 	= "getContentsForAsset";
		String				sMsg			= " for the requested asset <providerID, assetID> - <" + ai.providerID + ", " + ai.assetID + "> for service group " + serGrp;

		String cName = (String) m_assetContentNameMap.get(PDUtils.getAssetKey(ai.providerID, ai.assetID));
		
		Vector<ContentData> 	cdVec 			= new Vector<ContentData>();
		// The flag is cleared before populating because populateSvcGrpToCSMap sets it back to true
		// on any store it cannot reach or query, which makes the next call retry; clearing it
		// afterwards would overwrite that.
		if(m_bPopulateSvcGrpMap) {
			m_bPopulateSvcGrpMap = false;
			populateSvcGrpToCSMap();
		}
		Long		l						= new Long(serGrp);
		// Keys are the service group as a Long and values are the names of the stores that route
		// that group.
		Vector<String>		listOfCSs 	= (Vector<String>) m_sgToCSListMap.get(l);
		if(listOfCSs != null) {
			Enumeration<String>	e				= listOfCSs.elements();
			while(e.hasMoreElements()) {
				String csName	= e.nextElement(); // content store
				ContentInfo_ISA	ci	= (ContentInfo_ISA) m_contentInfoMap.get(PDUtils.getContentInfoKey(cName, csName));
				// Only entries exported with SUCCESS are returned. For example, if stores A and B
				// map to group 7 and the content is SUCCESS on A but has another status on B, the
				// result holds one ContentData, for A.
				if(ci != null && ci.m_cStatus == ContentExportStatus.SUCCESS)
					cdVec.add(new ContentData(cName, ci.m_content, csName, ci.m_cStatus));
			}
			// The array is built even when nothing matched; both that empty array and the null
			// left by an unmapped group lead to RequestedContentNotFound below.
			cData 	= new ContentData[cdVec.size()];
			cdVec.toArray(cData);
		} else {
			String sInfo = "Couldn't find any contentstores mapped to the service group in ContentLibrary" + sMsg;
			N2BB_LogClient.instance().info(myClass, "getContentsForAsset", sInfo);
		}

		if(cData == null || cData.length == 0) {
			String sInfo = "No contents are available on ContentLibrary" + sMsg;
			N2BB_LogClient.instance().info(myClass, "getContentsForAsset", sInfo);
			throw new RequestedContentNotFound(sInfo);
		}
		
		return cData;
	}
	
	public AssetContentData[] getContentsForAssets(AssetIdentifier[] assetInfos, long serGrp) throws RequestFailed, RequestedContentNotFound {
		AssetContentData[]	acData 	= null;
		String				myMethod 	= "getContentsForAssets";

		return acData;
	}
	
	public ContentData getContentForStreamService(AssetIdentifier assetInfo, long serGrp, String strmSvc) throws RequestFailed, RequestedContentNotFound {
		ContentData cData 	= null;
		String			myMethod 	= "getContentForStreamService";

		return cData;
	}
	
	public AssetContentData[] listAssetContentDetails() throws RequestFailed {
		AssetContentData[]		acData 	= null;
		String							myMethod 	= "listAssetContentDetails";
		Vector<AssetContentData> 	retVec	= new Vector<AssetContentData>();
		ContentData[] 	cData;
		
		// Each asset key whose key parses and whose content lookup does not throw adds one entry;
		// a failure on one asset is logged and skipped so the remaining assets are still listed.
		Enumeration<String>		e				= m_assetContentNameMap.keys();
		while(e.hasMoreElements()) {
			String sA				= (String) e.nextElement();
			String cName		= (String) m_assetContentNameMap.get(sA);
			try {
				AssetIdentifier		ai			= PDUtils.getAssetIdentifierFromKey(sA);
				if(ai != null) {
					// An asset whose content name has no entry on any known store still yields an
					// entry, with an empty contentList.
					cData 					= getContents(cName);
					
					AssetContentData	acd			= new AssetContentData();
					acd.aID				= ai;
					acd.contentList	= cData;
					retVec.add(acd);
				}
			} catch(Exception ex) {
				String sErr = "Problem trying to get the content info for the asset : " + sA + " and content name : " + cName + " : " + ex.toString();
				N2BB_LogClient.instance().error(myClass, "listAssetContentDetails", sErr);
			}
		}
		// The result is an empty array, not null, when no asset qualifies.
		acData 	= new AssetContentData[retVec.size()];
		retVec.toArray(acData);
		
		return acData;
	}
	
	@Override
	public Hashtable<String, AssetContentData> getAssetContentDataMap() throws RequestFailed {
		Hashtable<String, AssetContentData> retMap = new Hashtable<String, AssetContentData>();
		String											myMethod 	= "getAssetContentDataMap";
		ContentData[] 								cData;
		
		Vector<AssetContentData> 	retVec	= new Vector<AssetContentData>();
		// Same walk as listAssetContentDetails, but each result is stored under its asset key
		// string instead of in an array.
		Enumeration<String> 			e				= m_assetContentNameMap.keys();
		while(e.hasMoreElements()) {
			String sA				= (String) e.nextElement();
			String cName		= (String) m_assetContentNameMap.get(sA);
			try {
				AssetIdentifier		ai			= PDUtils.getAssetIdentifierFromKey(sA);
				if(ai != null) {
					cData 					= getContents(cName);
					
					AssetContentData	acd			= new AssetContentData();
					acd.aID				= ai;
					acd.contentList	= cData;
					retMap.put(sA, acd);
				}
			} catch(Exception ex) {
				String sErr = "Problem trying to get the content info for the asset : " + sA + " and content name : " + cName + " : " + ex.toString();
				N2BB_LogClient.instance().error(myClass, "getAssetContentDataMap", sErr);
			}
		}
		
		return retMap;
	}
	
	@Override
	public void associateContent(AssetIdentifier ai, ContentData cd) throws AssociationFailed {
		String	myMethod 	= "associateContent";
		String	cName			= cd.contentName;
		String	csName			= cd.contentStoreName;
		String	sMsg			= "On asset : providerID - " + ai.providerID + ", assetID - " + ai.assetID + " for content - " + cName + " on contentstore - " + csName;
		
		String		aiKey	= PDUtils.getAssetKey(ai);
		// Looks up the content name already mapped to this asset, if any.
		String		ecName	= (String) m_assetContentNameMap.get(aiKey);
		if(ecName != null) {
			//***** An asset can only be associated with a single content name
			if(!ecName.equals(cName)) {
				String sErr = sMsg + ", cannot proceed with content association because another content - " + ecName + " is already associated with this asset";
				N2BB_LogClient.instance().error(myClass, "associateContent", sErr);
				throw new AssociationFailed(sErr);
			}
		}
		
		boolean bNew = false;
		// The first association fixes the asset's content name; later calls leave the mapping as
		// it is.
		if(ecName == null)
			m_assetContentNameMap.put(aiKey, cName);
		// New store names are appended to the list that every lookup iterates, and the flag forces
		// the service-group map to be rebuilt so the new store's routings are included.
		if(!PDUtils.isNullString(cd.contentStoreName) && !m_listOfCSs.contains(cd.contentStoreName)) {
			m_listOfCSs.add(cd.contentStoreName);
			m_bPopulateSvcGrpMap = true;
		}
			
		String							ciKey	= PDUtils.getContentInfoKey(cName, csName);
		ContentInfo_ISA			ci		= new ContentInfo_ISA(cName, csName, cd.contRef, cd.exportStatus);
		// put returns the entry it replaced; the replaced entry's reference and status are
		// overwritten by the new ContentData values.
		ContentInfo_ISA			ciOld	= (ContentInfo_ISA)	m_contentInfoMap.put(ciKey, ci);
		if(ciOld != null) {
			String sInfo = sMsg + ", existing contentInfo - content/contentStore/contentexportStatus : " + ciOld.m_cName + "/" + ciOld.m_csName + "/" + ciOld.m_cStatus + 
																																" is replaced with new data";
			N2BB_LogClient.instance().info(myClass, "associateContent", sInfo);
		} else {
			bNew = true;
		}
		
		//***** Prepare AssetContentData and update the data store
		AssetContentData acd = new AssetContentData();
		acd.aID							= ai;
		acd.contentList			= new ContentData[1];
		acd.contentList[0]	= cd;
		// bNew picks add versus update on m_clp: add when this content name and store pair had no
		// entry, update when an existing entry was replaced.
		if(bNew)
			m_clp._addAssetContentData(acd);
		else
			m_clp._updateAssetContentData(acd);
	}
	
	public void associateExistingContent(AssetIdentifier ai, String cName) {
	}
	
	//***** Removes the content info for the given contentstore; the asset-content name association
	//***** is removed only when no other contentstore still holds the content
	@Override
	public void disassociateContent(AssetIdentifier ai, ContentData cd) throws RequestFailed {
		String	myMethod 	= "disassociateContent";
		String		aKey	= PDUtils.getAssetKey(ai);
		String		cName	= cd.contentName;
		String		csName	= cd.contentStoreName;
		String		ciKey	= PDUtils.getContentInfoKey(cName, csName);
		String		saMsg	= "for asset - providerID/assetID : " + ai.providerID + "/" + ai.assetID;
		String		scMsg	= "for content - contentName/contentStoreName : " + cName + "/" + csName;
		
		// Both checks run before anything is removed, so a request that fails leaves the maps
		// unchanged.
		if(!m_assetContentNameMap.containsKey(aKey)) {
			String sErr = "RequestFailed because there are no asset-content associations in the ContentLibrary " + saMsg + " and " + scMsg;
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
		
		if(!m_contentInfoMap.containsKey(ciKey)) {
			String sErr = "RequestFailed because there are no contentInfo mapings in the ContentLibrary " + saMsg + " and " + scMsg;
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
		
		m_contentInfoMap.remove(ciKey);

		// After this store's entry is removed, the remaining known stores are scanned. The asset
		// mapping is kept while any store still holds the content name. For example, with content
		// on A and B, disassociating A keeps the mapping, and a later disassociation of B removes
		// it.
		boolean									bFound	= false;
		Enumeration<String>			e				= m_listOfCSs.elements();
		while(e.hasMoreElements()) {
			String	csn						= (String) e.nextElement();
			String	contInfoKey	= PDUtils.getContentInfoKey(cName, csn);
			if(m_contentInfoMap.containsKey(contInfoKey)) {
				bFound	= true;
				break;
			}
		}
		if(!bFound) {
			m_assetContentNameMap.remove(aKey);
		}

		//***** Prepare AssetContentData and update the data store
		AssetContentData	acd			= new AssetContentData();
		acd.aID								= ai;
		acd.contentList				= new ContentData[1];
		acd.contentList[0]		= cd;
		// Only the ContentData for this one store is passed to m_clp.
		m_clp._deleteAssetContentData(acd);

		String sInfo = "Successfully removed asset-content associations in the ContentLibrary " + saMsg + " and " + scMsg;
		N2BB_LogClient.instance().info(myClass, "disassociateContent", sInfo);
	}
	
	@Override
	public void disassociateAssetContents(AssetIdentifier ai) throws RequestFailed {
		String	myMethod 	= "disassociateAssetContents";
		String		aKey	= PDUtils.getAssetKey(ai);
		// remove returns the mapped name, or null when the asset had no mapping, in which case
		// nothing was changed and the request fails.
		String		cName	= (String) m_assetContentNameMap.remove(aKey);
		String		saMsg	= "for asset - providerID/assetID : " + ai.providerID + "/" + ai.assetID;
		if(cName  == null) {
			String sErr = "RequestFailed because there are no asset-content associations in the ContentLibrary " + saMsg;
			N2BB_LogClient.instance().error(myClass, "disassociateAssetContents", sErr);
			throw new RequestFailed(sErr);
		}
		
		//***** Remove the content info of this content name on all the content stores
		boolean									bRemoved	= false;
		Enumeration<String>			e				= m_listOfCSs.elements();
		while(e.hasMoreElements()) {
			String	csn					= (String) e.nextElement();
			String	contInfoKey	= PDUtils.getContentInfoKey(cName, csn);
			// Removes this content name's entry on every known store; finding none is logged as
			// info, not treated as an error.
			if(m_contentInfoMap.remove(contInfoKey) != null)
				bRemoved	= true;
		}
		if(!bRemoved) {
			String sInfo = "There were no mappings found in the m_contentInfoMap that can be removed " + saMsg;
			N2BB_LogClient.instance().info(myClass, "disassociateAssetContents", sInfo);
		}
		
		//***** Prepare AssetContentData and update the data store
		AssetContentData	acd			= new AssetContentData();
		acd.aID								= ai;
		// Only the asset identifier is set, and contentList is left unset for the bulk delete.
		m_clp._deleteAllAssetContentData(acd);
	}

	@Override
	public boolean updateAssetContentStatus(String aKey, boolean bContentProvisioned) {
		// Passes the call straight to m_clp and returns its result.
		return m_clp._updateAssetContentStatus(aKey, bContentProvisioned);
	}
	
	//***** Not supported
	public void deleteContent(ContentData cd) throws RequestFailed {
		String				myMethod 	= "deleteContent";
	}
	
	//***** Not supported
	public void deleteContents(String cName) throws RequestFailed {
		String				myMethod 	= "deleteContents";
	}
	
	//***** Not supported
	public void replaceContentAssociation(AssetIdentifier assetInfo, ContentData[] cds) throws RequestFailed {
		String				myMethod 	= "replaceContentAssociation";

	}
	
	//***** Not supported
	public void refreshCache() throws RequestFailed {
		String	myMethod 	= "refreshCache";

	}
	
	//***** Not supported
	public void refreshContentCache(String cName) throws RequestFailed {
		String				myMethod 	= "refreshContentCache";
	}
	
	//*****************************************************************
	//***** Own Methods
	//*****************************************************************
	//*****************************************************************
	//***** Get the list of content information known for the given
	//***** content name on all the contentstores
	//*****************************************************************
	//***** Will throw exception, if the content name is null or empty
	public ContentData[] getContents(String cName) throws RequestFailed, RequestedContentNotFound {
		ContentData[] 	cData 	= null;
		String					myMethod 	= "getContents(contentName)";

		if(cName == null || cName.equals("")) {
			String sErr = "The content name for which content is requested on ContentLibrary is Null";
			N2BB_LogClient.instance().info(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
		
		Vector<ContentData> 	cdVec 	= new Vector<ContentData>();
		// Only stores in m_listOfCSs are checked, so the result order follows that list and an
		// entry for a store missing from the list is not returned.
		Enumeration<String>		e				= m_listOfCSs.elements(); //***** Iterate over the known content stores
		while(e.hasMoreElements()) {
			String csName				= e.nextElement(); // cont store
			ContentInfo_ISA	ci	= (ContentInfo_ISA) m_contentInfoMap.get(PDUtils.getContentInfoKey(cName, csName));
			if(ci != null)
				cdVec.add(new ContentData(cName, ci.m_content, csName, ci.m_cStatus));
		}
		// An empty array is returned when no known store holds the content.
		cData 	= new ContentData[cdVec.size()];
		cdVec.toArray(cData);
		
		return cData;
	}
	
	@Override
	protected void populateAssetNContentMaps(Hashtable<String, AssetContentData> acMap) {
		String	myMethod 	= "populaterAssetNContentMaps";
		
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
		
		// A null map is logged and the existing maps are left unchanged.
		if(acMap == null) {
			N2BB_LogClient.instance().error(myClass, myMethod, "The AssetContentData map is null...so, cannot proceed with populateAssetNContentMaps");
			return;
		}
		
		Enumeration<String> e = acMap.keys();
		while(e.hasMoreElements()) {
			// The try is inside the loop, so an entry that throws, for example through a null
			// AssetContentData or contentList, is logged and the remaining keys are still
			// processed.
			try {
				String aKey = (String) e.nextElement();
				AssetContentData acd = (AssetContentData) acMap.get(aKey);
				ContentData 		cds[]		= acd.contentList;
				int	l	= cds.length;
				//***** The asset is mapped to the content name of the first entry and every entry is
				//***** added to the content info map, as long as the list is not empty
				if(l > 0) {
					ContentData  	cd 		= cds[0]; 
					String				cName = cd.contentName;
					// The asset is mapped to the first entry's content name. Every entry,
					// including one with a different content name, still gets an info record under
					// its own name and store.
					m_assetContentNameMap.put(aKey, cName);
					
					for(int i = 0; i < l; i++) {
						cd 	= (ContentData) cds[i];
						cName	= cd.contentName;
						String						csName	= cd.contentStoreName;
						ContentExportStatus	cStat		= cd.exportStatus;
						Content						contRef	= cd.contRef;
						
						ContentInfo_ISA	ci	= new ContentInfo_ISA(cName, csName, contRef, cStat);
						String					ciKey = PDUtils.getContentInfoKey(cName, csName);
						m_contentInfoMap.put(ciKey, ci);
					}
				}
			} catch(Exception ex) {
				String sErr = "Exception trying to populate Asset and Content Maps : " + ex.toString();
				N2BB_LogClient.instance().info(myClass, myMethod, sErr);
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
			}
		}
	}
	
	//***** Maps each known contentstore against the service groups returned by its routings
	private void populateSvcGrpToCSMap() {
		String	myMethod 	= "populateSvcGrpToCSMap";

		//***** First map the list of CS to service groups
		Enumeration<String>	e	= m_listOfCSs.elements();
		while(e.hasMoreElements()) {
			String 				csName	= (String) e.nextElement(); // cont store
			// A cached reference is reused; otherwise the store is resolved and cached below.
			ContentStore	cs			= (ContentStore) m_csCache.get(csName);
			if(cs == null) {
				try {
					String strPath[]	= {"Factories", csName};
					// The path "Factories" plus the store name is passed to getFactoryObject, and
					// narrow converts the result to a ContentStore.
					cs								= ContentStoreHelper.narrow(ServantBase_impl.getFactoryObject(strPath));
					if(cs == null) {
						String sErr = "Couldn't get the ContentStore <" + csName + "> from NameService";
						N2BB_LogClient.instance().error(myClass, myMethod, sErr);
						// The flag is set and the loop moves on, so one unreachable store does not
						// stop the others from being mapped, and the next getContentsForAsset
						// retries.
						m_bPopulateSvcGrpMap = true;
						continue;
					}
					m_csCache.put(csName, cs); //*** Add the contentstore to the cache
				} catch(Exception ex) {
					String sErr = "Problem getting the ContentStore <" + csName + "> from NameService : " + ex.toString();
					N2BB_LogClient.instance().error(myClass, myMethod, sErr);
					m_bPopulateSvcGrpMap = true;
					continue;
				}
			}
			
			// rcEnd starts equal to rcBegin and is set again after the call, so the finally block
			// logs the elapsed time for both success and failure. The continue in the catch still
			// runs finally first.
			long			rcBegin			= System.currentTimeMillis(); 
			long			rcEnd				= System.currentTimeMillis();
			String	sStatus			= "";
			
			ServiceGroupListHolder	serviceGroupListHold	= new ServiceGroupListHolder();
			try {
				cs.returnRoutings(serviceGroupListHold);
				rcEnd		= System.currentTimeMillis();
				sStatus = "SUCCESSFUL";
			} catch(Exception ex) {
				sStatus = "FAILED";
				rcEnd		= System.currentTimeMillis();
				String sErr = "Problem trying to call 'returnRoutings' on contentstore " + csName + " : " + ex.toString();
				N2BB_LogClient.instance().error(myClass, myMethod, sErr);
				m_bPopulateSvcGrpMap = true;
				continue;
			} finally {
				String sInfo = sStatus + " 'returnRoutings' call on contentstore " + csName;
				N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, sInfo, rcEnd - rcBegin + "");
			}
			
			// returnRoutings fills the holder's value as an out parameter; that list's service
			// groups drive the mapping below.
			ServiceGroupList 	serviceGroupList	= serviceGroupListHold.value;
			ServiceGroup[]		theServiceGroup		= serviceGroupList.theServiceGroup;
			//***** Add the CS against SVCGRP in m_sgToCSListMap
			for(int j = 0; j < theServiceGroup.length; j++) {
				Long lSG	= new Long(theServiceGroup[j].sg_ServiceGroup);
				//***** Map against the Service Group and Contentstore
				Vector<String>		CSVec = (Vector<String>) m_sgToCSListMap.get(lSG);
				// An existing list for the group is scanned for this store name before adding.
				if(CSVec != null) {
					//***** Make sure, it is not a duplicate and add only as its missing information
					boolean							bFound	= false;
					Enumeration<String>	es			= CSVec.elements();
					while(es.hasMoreElements()) {
						String cS	= (String) es.nextElement();
						if(cS.equals(csName)) {
							bFound	= true;
							break;
						}
					}
					if(!bFound) {
						String si = "Mapping the ContentStore <" + csName + "> against the existing servicegroup <" + lSG + "> entry in m_sgToCSListMap";
						N2BB_LogClient.instance().debug(myClass, myMethod, si);
						CSVec.add(csName);
					}
				} else {
					String si = "Adding the ContentStore <" + csName + "> against a new servicegroup <" + lSG + "> entry in m_sgToCSListMap";
					N2BB_LogClient.instance().debug(myClass, myMethod, si);
					// A service group seen for the first time gets a new list holding only this
					// store.
					CSVec = new Vector<String>();
					CSVec.add(csName);
					m_sgToCSListMap.put(lSG, CSVec);
				}
			}
		}
	}
}
