/*
 * Implements the propagation director's service operations on top of a persistence singleton, a
 * package factory and a server-wide asset cache. Content store groups are cached by id in a static
 * table that is loaded at construction and kept in step with persistence on every add, update,
 * replace and remove. A timer task periodically reads a semicolon-separated list of content store
 * names from settings and persists any name not yet known, caching it by its persisted id.
 * Per-asset content associations held in the server cache are reconciled with the content library
 * by content store name, and provisioning state is derived per content store group. Routing rule
 * sets are read and rewritten through content store entities, and package, asset and title status
 * requests are passed to the package factory, asset factory and status message helper.
 */
package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.dormebex.openstream.ngod.ts.v2_0.jaxb.TitleStatusType;
import com.dormebex.openstream.propagationdirector.entity.impl.ContentStoreEntity;
import com.dormebex.openstream.propagationdirector.entity.impl.ContentStoreRoutingRuleEntity;
import com.quaradex.isa.AssetModule.AssetListQuery;
import com.quaradex.isa.AssetModule.AssetListSummary;
import com.quaradex.isa.AssetModule.MaxListSizeExceeded;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.PackageModule.PackageFactory;
import com.quaradex.isa.PackageModule.PackageFactory_impl;
import com.quaradex.isa.PackageModule.PackageServer;
import com.quaradex.isa.PackageModule.Package_impl;
import com.quaradex.isa.ProductModule.ProductFactory;
import com.quaradex.isa.ProviderModule.ProviderFactory;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.xml.datatype.DatatypeFactory;

/**
 * Both caches are static, so every instance reads and writes the same group table and the same
 * table of identified content stores.
 */
public class PropagationDirector_impl extends PropagationDirectorPOA
{
	private final static String myClass = "PropagationDirector_impl";
	
    static int m_grpId = 0;
    static int m_rrId = 0;
    /**
     * Keyed by csgId. getMatchingContentStoreGroups scans it for checkAssetContentProvisionState,
     * and setGroupedContentStores may swap in a whole new table.
     */
    static Hashtable<Long, ContentStoreGroup> m_contentStoreGroupMap = new Hashtable<Long, ContentStoreGroup>();
    /**
     * Holds the raw settings value. It stays empty until a settings read succeeds, so a failed
     * read is retried on the next timer run; once it is set, it is never read again.
     */
    String m_csList ="";
    /**
     * Maps the id returned by persistContentStore to the store name. refreshContentStoreList tests
     * names with Hashtable.contains, which searches values, so each name is persisted at most once
     * per process.
     */
    static Hashtable<Long, String> m_csCache = new Hashtable<Long, String>();
    private PropagationDirectorPersist m_pdp;
    
	/**
	 * m_pdp has to be set first, because both calls below use it, and so does the refresher task
	 * started inside populateContentStoreGroupCache, which first runs after 1 ms on its own timer
	 * thread.
	 */
	public PropagationDirector_impl()
	{
		m_pdp = PropagationDirectorPersist.getInstance();
		
		// Loads groups and starts the store-list refresher before stale provisioning tasks are
		// cleaned up.
		populateContentStoreGroupCache();
		handleProvisioningTasks();
	}
	
	/**
	 * Returns an empty array when no content store has been identified yet. Order follows
	 * Hashtable enumeration, so it is unspecified.
	 */
	public String[] getContentStores()
	  throws RequestFailed
	{
		String[] retList = new String[0];
		int len = m_csCache.size();
		if(len > 0)
		{
			retList = new String[len];
			int i = 0;
			Enumeration<String> e = m_csCache.elements();
			while(e.hasMoreElements())
			 retList[i++] = e.nextElement();
		}
		
		return retList;
	}
	
	
	public void setGroupedContentStores(ContentStoreGroup[] csGroups)
	  throws ValidationFailed, RequestFailed
	{
		String myMethod = "setGroupedContentStores";
		
		// The old size is captured before the table may be replaced, only for the log message.
		int curL = m_contentStoreGroupMap.size();
		
		if(csGroups == null)
		{
			String sErr = "The ContentStoreGroup list passed is null...cannot proceed with the setGroupedContentStores request";
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
		
		int len = csGroups.length;
		
		try
		{
			// Persistence receives the current table and the new groups and returns the table to
			// use. A null return keeps the current cache as it is.
			Hashtable<Long, ContentStoreGroup> modifiedMap = m_pdp.setGroupedContentStores(m_contentStoreGroupMap, csGroups);
			if(modifiedMap != null)
			 m_contentStoreGroupMap = modifiedMap;
			
			N2BB_LogClient.instance().info(myClass, myMethod, "Successfully replaced existing set with size <" + curL + "> with a new set of size <" + len + ">");
		}
		catch (Exception ex)
		{
			String sErr = "Problem while trying to set the ContentStoreGroup info : " + ex.toString();
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
			throw new RequestFailed(sErr);
		}
	}
		

	public void addContentStoreGroup(ContentStoreGroup csg)
    throws ValidationFailed, RequestFailed
	{
		String myMethod = "addContentStoreGroup";
		
		if(csg == null)
		{
			String sErr = "The ContentStoreGroup passed is null...cannot proceed with the addContentStoreGroup request";
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
		
		try
		{
			// The group returned by persistence supplies the id used as the cache key.
			ContentStoreGroup retCSG = m_pdp.addContentStoreGroup(csg);

			Long l = new Long(retCSG.csgId);
			m_contentStoreGroupMap.put(l, csg);
			String sInfo = "Successfully created and persisted the ContentStoreGroup with name : " + csg.csgName +
			               " and Id " + csg.csgId;
			N2BB_LogClient.instance().info(myClass, myMethod, sInfo);
		}
		catch (Exception ex)
		{
			String sErr = "Problem while trying to add/persist the ContentStoreGroup info : " + ex.toString();
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
			throw new RequestFailed(sErr);
		}
	}
	
	public void updateContentStoreGroup(ContentStoreGroup csg)
	    throws ValidationFailed, RequestFailed
	{
		String myMethod = "updateContentStoreGroup";
		
		if(csg == null)
		{
			String sErr = "The ContentStoreGroup passed is null...cannot proceed with the updateContentStoreGroup request";
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}

		try
		{
			// Persistence runs first. The cache is only touched if it returns normally, so a
			// failed update leaves the cached group unchanged.
			m_pdp.updateContentStoreGroup(csg);

			// Overwrites the cached group with the same id, or adds it if none is cached.
			Long l = new Long(csg.csgId);
			m_contentStoreGroupMap.put(l, csg);
			String sInfo = "Successfully updated and persisted the ContentStoreGroup with name : " + csg.csgName +
			               " and Id " + csg.csgId;
			N2BB_LogClient.instance().info(myClass, myMethod, sInfo);
		}
		catch (Exception ex)
		{
			String sErr = "Problem while trying to update/persist the ContentStoreGroup info : " + ex.toString();
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
			throw new RequestFailed(sErr);
		}
	}
	
	public void removeContentStoreGroup(long csgId)
	  throws RequestFailed
	{
		String myMethod = "removeContentStoreGroup";		
	    
		// Id 0 is rejected before the cache is consulted.
		if(csgId == 0)
		{
			String sErr = "The ContentStoreGroup ID passed is Zero...failing removeContentStoreGroup request";
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
		
		try
		{	
			Long l = new Long(csgId);
			// The group leaves the cache before the database delete. If deleteContentStoreGroup
			// throws, the group is already gone from the cache and the caller still gets
			// RequestFailed.
			ContentStoreGroup csg = m_contentStoreGroupMap.remove(l);
			if(csg == null)
			{
				String sErr = "There is no ContentStoreGroup mapped to the requested Id on PropagationDirector!!!";
				N2BB_LogClient.instance().error(myClass, myMethod, sErr);
				// This RequestFailed is caught by the catch below and rethrown with the "Problem
				// while trying to deleting" prefix.
				throw new RequestFailed(sErr);
			}
			
			N2BB_LogClient.instance().info(myClass, myMethod, "Successfully removed the ContentStoreGroup with Id " + csgId + " and name " + 
					                       csg.csgName + " from PropagationDirector..now, remove it from DB");
			
			m_pdp.deleteContentStoreGroup(csgId);			
		}
		catch (Exception ex)
		{
			String sErr = "Problem while trying to deleting the ContentStoreGroup info : " + ex.toString();
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
			throw new RequestFailed(sErr);
		}
	}
	
	
	public void removeContentStoreGroup(ContentStoreGroup csg)
	  throws RequestFailed
	{
		String myMethod = "removeContentStoreGroup";		
	    
		if(csg == null)
		{
			String sErr = "The ContentStoreGroup passed is null...failing removeContentStoreGroup request";
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
		
		// Only csgId is used for the lookup, and csgName is not compared. The database delete
		// below is not wrapped, so its exceptions pass straight to the caller.
		Long l = new Long(csg.csgId);
		if(m_contentStoreGroupMap.remove(l) == null)
		{
			String sErr = "There is no ContentStoreGroup mapped to the requested Id/name on PropagationDirector!!!";
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
		
		N2BB_LogClient.instance().info(myClass, myMethod, "Successfully removed the ContentStoreGroup with Id " + csg.csgId + 
				                       " and name " + csg.csgName + " from PropagationDirector");
		
		m_pdp.deleteContentStoreGroup(csg.csgId);
	}
	
	public ContentStoreGroup getContentStoreGroup(long csgId)
	  throws RequestFailed
	{
		String myMethod = "getContentStoreGroup";
		
		Long l = new Long(csgId);
		// Unknown ids produce RequestFailed rather than a null return.
		ContentStoreGroup csg = m_contentStoreGroupMap.get(l);
		if(csg == null)
		{
			String sErr = "No ContentStoreGroup found with ID : " + csgId;
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
		
		return csg;
	}
	
	public ContentStoreGroup[] getGroupedContentStores()
	  throws RequestFailed
	{
		// Builds a snapshot array in Hashtable enumeration order, which is unspecified. It is
		// empty when no group is cached.
		ContentStoreGroup[] csgs = new ContentStoreGroup[m_contentStoreGroupMap.size()];
		int i = 0;
		Enumeration<ContentStoreGroup> e = m_contentStoreGroupMap.elements();
		while(e.hasMoreElements())
			csgs[i++] = e.nextElement();
		
		return csgs;
	}
	
	public PackageExportData[] listPackageExportData()
	  throws RequestFailed
	{
		String myMethod = "listPackageExportData";	
		N2BB_LogClient.instance().LogMethodEntry(myClass, "listPackageExportData");
		PackageExportData[] peds = null;
		
		try
		{
			PackageServer m_pkgSer = PropagationDirectorServer.m_pkgSer;
			PackageFactory_impl pacImpl = PackageServer.getPackageFactoryImpl();
			// The package factory is reached through the static PackageServer accessor. Any
			// exception it throws becomes RequestFailed.
			peds = pacImpl.listPackageExportData();
		}
		catch (Exception ex)
		{
			String sErr = "Problem trying to get the list of PackageExportDatas : " + ex.toString();
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
		
		// A null list from the factory becomes an empty array, so callers never receive null.
		if(peds == null)
		 peds = new PackageExportData[0];
		
		return peds;
	}
	
	/**
	 * A package the factory does not find gives RequestFailed.
	 */
	public PackageExportData getPackageExportData(String providerID, String assetID)
	  throws RequestFailed
	{
		PackageExportData ped = null;
		String myMethod = "getPackageExportData";
		// This message is shared by the entry log and both error paths.
		String sMsg = "for package with providerID/assetID : " + providerID + "/" + assetID;
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
		
		try
		{
			PackageServer m_pkgSer = PropagationDirectorServer.m_pkgSer;
			PackageFactory_impl pacImpl = PackageServer.getPackageFactoryImpl();
			ped = pacImpl.getPackageExportData(providerID, assetID);
		}
		catch (Exception ex)
		{
			String sErr = "Problem trying to get the PackageExportData " + sMsg + " : " + ex.toString();
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
		// This not-found check is outside the try, so its RequestFailed message has no "Problem
		// trying" prefix.
		if(ped == null)
		{
			String sErr = "No PackageExportData found " + sMsg;
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
		
		return ped;
	}
	
	public PackageFactory getPackageFactory()
    {
		PackageFactory pf = null;
		
		return pf;
    }
	
	public ProductFactory getProductFactory()
    {
		ProductFactory pf = null;
		
		return pf;
    }
	
	public ProviderFactory getProviderFactory()
    {
		ProviderFactory pf = null;
		
		return pf;
    }
	
	public void deleteAssetContentData(String assetKey)
    throws RequestFailed
	{
		// Keys that PDUtils.isNullString rejects are ignored without error, and so are keys with
		// no cached entry.
		if(!PDUtils.isNullString(assetKey))
		{	
			// Removes the entry from the server-wide cache. The content library is asked to
			// disassociate the asset's contents only when the removed entry listed at least one
			// content.
			AssetContentData acd = PropagationDirectorServer.m_assetContentDataCache.remove(assetKey);			
			if(acd != null)
			{
				if((acd.contentList != null) && (acd.contentList.length > 0))
					PropagationDirectorServer.m_contLib.disassociateAssetContents(acd.aID);
			}			
		}				
	}
	
	public void updateAssetContentData(String aKey, AssetContentData acd)
    throws RequestFailed
	{
		// acd must not be null. Its contentList is normalised in place to an empty array before it
		// is cached.
		checkContentNull(acd);
			
		// put returns the previously cached entry, which is the baseline for the comparison below.
		AssetContentData eACD = PropagationDirectorServer.m_assetContentDataCache.put(aKey, acd);			
		if(eACD != null)
		{
			ContentData[] eCDs = eACD.contentList;
			ContentData[] cds = acd.contentList;
		
			// Only stale associations are removed here: any old content whose store name is absent
			// from the new list is disassociated. For example, old {A,B} and new {B,C}
			// disassociate A, but C is not associated by this method.
			if((eCDs != null) && (cds != null))
			{
				boolean bFound;
				for(int i = 0; i < eCDs.length; ++i)
				{
					bFound = false;
					ContentData eCD = eCDs[i];
					for(int j = 0; j < cds.length; ++j)
					{
						ContentData cd = cds[j];
						if(eCD.contentStoreName.equals(cd.contentStoreName))
						{
							bFound = true;
							break;
						}
					}
					
					if(!bFound)
						PropagationDirectorServer.m_contLib.disassociateContent(eACD.aID, eCD);
				}			
			}
		}
		
		// The status stored is the caller's bContentProvisioned as given. Unlike
		// refreshAssetContentData, it is not recomputed from the groups.
		PropagationDirectorServer.m_contLib.updateAssetContentStatus(aKey, acd.bContentProvisioned);
	}
	
	private void checkContentNull(AssetContentData acd)
	{
		// Mutates the caller's object, so the normalised array is also what ends up in the cache.
		if(acd.contentList == null)
		 acd.contentList = new ContentData[0];
	}
		
	public void refreshAssetContentData(String aKey, AssetContentData acd)
	  throws RequestFailed
	{
		String myMethod = "refreshAssetContentData";
		
		try
		{
			// A null or empty new list returns before the cache is touched, so existing
			// associations stay as they are.
			if((acd == null) || (acd.contentList == null) || (acd.contentList.length == 0))
			{
				N2BB_LogClient.instance().info(myClass, myMethod, "No new associations defined to refresh the existing content associations for asset " + aKey);
				return;
			}
			
			ContentData[] cds = acd.contentList;
			ContentData[] eCDs;
		
			// The new data is cached before reconciliation. If an association call in the else
			// branch throws, the cache already holds the new list.
			AssetContentData eACD = PropagationDirectorServer.m_assetContentDataCache.put(aKey, acd);
			// With no previous associations, each new content is associated on its own. A failure
			// is logged and the remaining contents are still attempted.
			if((eACD == null) || (eACD.contentList == null) || (eACD.contentList.length == 0))
			{
				for(int i = 0; i < cds.length; ++i)
				{
					ContentData cd = cds[i];
					try
	                {
						PropagationDirectorServer.m_contLib.associateContent(acd.aID, cd);
	                }
	                catch (Exception ex)
	                {
	                	N2BB_LogClient.instance().error(myClass, myMethod, "Problem associating new content data for contentstore " + cd.contentStoreName +
	                			                        " for asset " + aKey + "...continuing with the rest of the new associations : " + ex.toString());
	                }
				}
			}
			else
			{
				// Two passes compare store names exactly and case-sensitively. The first
				// associates stores that are new, and the second disassociates stores that were
				// dropped. For example, old {A,B} and new {B,C} associate C, disassociate A, and
				// leave B untouched.
				boolean bFound;
				eCDs = eACD.contentList;
				for(int i = 0; i < cds.length; ++i)
				{
					bFound = false;
					ContentData cd = cds[i];
					for(int j = 0; j < eCDs.length; ++j)
					{
						ContentData eCD = eCDs[j];
						if(cd.contentStoreName.equals(eCD.contentStoreName))
						{
							bFound = true;
							break;
						}
					}
				
					// In this branch an association failure is not caught locally. It aborts the
					// remaining work and surfaces as RequestFailed.
					if(!bFound)
						PropagationDirectorServer.m_contLib.associateContent(acd.aID, cd);
				}
			
				
				for(int i = 0; i < eCDs.length; ++i)
				{
					bFound = false;
					ContentData eCD = eCDs[i];
					for(int j = 0; j < cds.length; ++j)
					{
						ContentData cd = cds[j];
						if(eCD.contentStoreName.equals(cd.contentStoreName))
						{
							bFound = true;
							break;
						}
					}
					
					if(!bFound)
						PropagationDirectorServer.m_contLib.disassociateContent(eACD.aID, eCD);
				}					
			}
			
			// The provisioning flag is recomputed from the new list and the content store groups,
			// not taken from acd.
			PropagationDirectorServer.m_contLib.updateAssetContentStatus(aKey, checkAssetContentProvisionState(acd));
		}
		catch(Exception ex)
		{
			String sErr = "Problem while trying to refresh the AssetContentData for asset " + aKey + " : " + ex.toString();
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
	}
	
		
	public AssetContentData[] getAssetContentDatas(String[] aKeys)
    {
		Vector<AssetContentData> acdVec = new Vector<AssetContentData>();
		// aKeys must not be null. Keys with no cached entry are skipped, so the result can be
		// shorter than aKeys.
		for(int i = 0; i < aKeys.length; ++i)
		{
			AssetContentData acd = getAssetContentDataFromCache(aKeys[i]);
			if(acd != null)
			{
				// Defaults are written into the cached objects themselves, so they persist in the
				// cache after this call.
				if(acd.aClass == null)
				 acd.aClass = "UNKNOWN";
				
				if(acd.assetMeta == null)
				 acd.assetMeta = new Metadata[0];
				
				if(acd.contentList == null)
				 acd.contentList = new ContentData[0];
				
				acdVec.add(acd);
			}
		}
		
		AssetContentData[] acds = new AssetContentData[acdVec.size()];
		acdVec.toArray(acds);
		
		return acds;
    }
	
	public long addContentProvisioningTask(ContentProvisioningTask cpt)
	  throws RequestFailed
	{
		// Returns the id under which persistence stored the task.
		return m_pdp.addContentProvisioningTask(cpt);
	}
	
	public void removeContentProvisioningTask(ContentProvisioningTask cpt)
	  throws RequestFailed
	{
		// Only the task's persist id is passed on for removal.
		m_pdp.removeContentProvisioningTask(cpt.getPersistId());
	}
	
	public void updateContentProvisioningTask(ContentProvisioningTask cpt)
	  throws RequestFailed
	{
		m_pdp.updateContentProvisioningTask(cpt);	
	}
	
	public ContentStoreEntity getContentStoreEntity(String csName)
	{
		// Callers in this class treat a null return as an unknown content store.
		return m_pdp.getContentStoreEntity(csName);
	}
	
	public Collection<ContentStoreEntity> getContentStoreEntities()
	{
		return m_pdp.getContentStores();
	}
	
	public void updateAssetContentProvisionStatus(String aKey, String aClass, Metadata[] aMeta, ContentData cd)
    {
		// Records one content's export result against an asset, creating or updating the cached
		// entry.
		AssetContentData acd = getAssetContentDataFromCache(aKey);
		
		if(acd == null)
		{
			// An asset with no cached entry starts with just this content and is marked not
			// provisioned.
			acd = new AssetContentData();
			acd.aID = PDUtils.getAssetIdentifierFromKey(aKey);
			acd.aClass = aClass;
			acd.assetMeta = aMeta;
			acd.bContentProvisioned = false;
			acd.contentList = new ContentData[1];
			acd.contentList[0] = cd;
			
			setAssetContentData(aKey, acd);
		}
		else
		{
			// Finds the entry with the same store name and replaces it in place in the existing
			// array. Otherwise cd is appended. cdVec holds every old entry only when no match is
			// found, which is the only case in which it is used. For example, [A,B] plus C gives
			// [A,B,C], while [A,B] plus a new B gives [A,B'] in the same array.
			ContentData[] cds = acd.contentList;
			boolean bReplaced = false;
			Vector<ContentData> cdVec = new Vector<ContentData>();
			
			if(cds != null)
			{
				for(int i = 0; i < cds.length; ++i)
				{					
					ContentData contData = cds[i];
					if(contData.contentStoreName.equals(cd.contentStoreName))
					{
						cds[i] = cd;
						acd.contentList = cds;
						bReplaced = true;
						break;
					}
					else
						cdVec.add(contData);
				}
			}
			
			if(!bReplaced)
			{
				cdVec.add(cd);
				ContentData[] newCDs = new ContentData[cdVec.size()];
				cdVec.toArray(newCDs);
				acd.contentList = newCDs;
			}
		}
    }
	
	public AssetContentData getAssetContentData(String aKey)
      throws RequestFailed, RequestedObjectNotFound
	{
		String myMethod = "getAssetContentData";
		
		AssetContentData acd = null;
		try
		{
			acd = getAssetContentDataFromCache(aKey);
			// The catch block rewraps any Exception, with the asset key, as RequestFailed.
			if(acd == null)
			 throw new RequestedObjectNotFound("AssetContentData for asset " + aKey + " is NotFound");
			
			return acd;
		}
		catch (Exception ex)
		{
			String sErr = "Problem while trying to find the AssetContentData for asset " + aKey + " : " + ex.toString();
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new RequestFailed(sErr);
		}
	}
	
	
    public AssetContentData getAssetContentDataFromCache(String aKey)
    {
    	return PropagationDirectorServer.m_assetContentDataCache.get(aKey);
    }
    
    
    public void setAssetContentData(String aKey, AssetContentData acd)
    {
    	// Overwrites any existing entry without reconciling content library associations, unlike
    	// update and refresh.
    	checkContentNull(acd);
		PropagationDirectorServer.m_assetContentDataCache.put(aKey, acd);
    }
		
	/**
	 * Returns true for a null or empty content list. A content counts as provisioned when its
	 * export status is SUCCESS or TRANSFERING.
	 */
	public boolean checkAssetContentProvisionState(AssetContentData acd)
	{
		String myMethod = "checkAssetContentProvisionState";
		
		boolean bRet = true;
		Hashtable<Long, Boolean> csgToStatusMap = null;
		
		ContentData[] cds = acd.contentList;
		if((cds != null) && (cds.length > 0))
		{
			bRet = false;
			boolean bAssetContentProvisioned = false;
			for(int i = 0; i < cds.length; ++i)
			{
				ContentData cd = cds[i];
				boolean bContentProvisioned = false;
				if((cd.exportStatus == ContentExportStatus.SUCCESS) || (cd.exportStatus == ContentExportStatus.TRANSFERING))
				{	
					bContentProvisioned = true;
					bAssetContentProvisioned = true;
				}
				
				// Each content marks every group whose store list contains its store name.
				Vector<ContentStoreGroup> csgVec = getMatchingContentStoreGroups(cd.contentStoreName);
				if(csgVec != null)
				{
					N2BB_LogClient.instance().debug(myClass, myMethod, csgVec.size() + " ContentStoreGroups found for ContentStore " +
							                        cd.contentStoreName + "...now, checking and setting content provision state for the group");
					
					if(csgToStatusMap == null)
					 csgToStatusMap = new Hashtable<Long, Boolean>();
					
					Enumeration<ContentStoreGroup> e = csgVec.elements();
					while(e.hasMoreElements())
					{
						ContentStoreGroup csg = e.nextElement();
						Long l = new Long(csg.csgId);
						// A group's flag is only written while it is absent or false, so it ends
						// up as the OR of its contents. For example, a group {A,B} with A SUCCESS
						// and B FAILED is true.
						Boolean eValue = csgToStatusMap.get(l);
						if(eValue == null)
						{
							csgToStatusMap.put(l, bContentProvisioned);
						}
						else if(!eValue)
						{
							csgToStatusMap.put(l, bContentProvisioned);
						}
					}
				}
			}
			
			// No content belonged to any group, so one provisioned content is enough.
			if(csgToStatusMap == null)
			{
				N2BB_LogClient.instance().debug(myClass, myMethod, "No ContentStoreGroups found for any ContentStores ...so, setting the content provision state based on atleast one SUCCESS");
				bRet = bAssetContentProvisioned;
			}
			else
			{
				//All the content store groups have to have true in their state in order for this content to be provisioned!!!
				bRet = true;
				// Contents in no group are ignored here. For example, with A SUCCESS in group 1
				// and B FAILED in group 2 the result is false, but if B belongs to no group the
				// result is true.
				Enumeration<Boolean> e = csgToStatusMap .elements();
				while(e.hasMoreElements())
				{
					Boolean b = e.nextElement();
					if(!b.booleanValue())
					{
						bRet = false;
						break;
					}
				}
			}
		}
					
		return bRet;
	}
	
	/**
	 * Name matching ignores case. Each group is added at most once because of the break, and the
	 * method returns null rather than an empty vector when nothing matches.
	 */
	public Vector<ContentStoreGroup> getMatchingContentStoreGroups(String csName)
	{
		Vector<ContentStoreGroup> csgVec = null;
		
		Enumeration<ContentStoreGroup> e = m_contentStoreGroupMap.elements();
		while(e.hasMoreElements())
		{
			ContentStoreGroup csg = e.nextElement();
			String[] csList = csg.csList;
			if(csList != null)
			{
				for(int i = 0; i < csList.length; ++i)
				{
					if(csList[i].equalsIgnoreCase(csName))
					{
						if(csgVec == null)
							csgVec = new Vector<ContentStoreGroup>();
						
						csgVec.add(csg);
						break;
					}
				}
			}
		}
				
		return csgVec;
	}
	
	private void refreshContentStoreList()
	{
		String myMethod = "refreshContentStoreList";
		N2BB_LogClient.instance().LogMethodEntry(myClass, "refreshContentStoreList");
		
		// Settings are read only while m_csList is empty. A read failure returns early and leaves
		// it empty for the next timer run.
		if(PDUtils.isNullString(m_csList))
		{
			String strName = "n2bb.bms.listOfContentStores";
			
			try
            {
				m_csList = PropagationDirectorServer.pdsClient.getString(strName);
            }
            catch (Exception ex)
            {
            	String sErr = "Problem while trying to read the contentstore list from settings : " + ex.toString();
				N2BB_LogClient.instance().error(myClass, myMethod, sErr);
				return;
            }
		}
		
		// StringTokenizer skips empty tokens, so "cs1;;cs2" yields two names.
		StringTokenizer st = new StringTokenizer(m_csList, ";");
		while(st.hasMoreTokens())
		{
			String sCSName = st.nextToken();
			// A persistence failure is logged and the name is not cached, so it is retried on the
			// next run.
			if(!m_csCache.contains(sCSName))
			{
				try
                {
					String sInfo = "ContentStore <" + sCSName + "> is not found in the cache of identified contentstores...so, adding to the cache and persisting it";
					N2BB_LogClient.instance().info(myClass, myMethod, sInfo);
					
					long l = m_pdp.persistContentStore(sCSName);
					m_csCache.put(new Long(l), sCSName);
                }
                catch (Exception ex)
                {
                	String sErr = "Problem while trying to cache and persist contentstore <" +
                	sCSName + "> to the identified contentstores : " +ex.toString();
    				N2BB_LogClient.instance().error(myClass, myMethod, sErr);
                }
			}
		}		
	}
	
	private void handleProvisioningTasks()
	{
		String myMethod = "handleProvisioningTasks";
		
		try
		{
			// Runs once at construction. Each task's errors are caught inside
			// handleProvisioningTask, so one bad task does not stop the loop.
			Vector<ContentProvisioningTask> lcpts = m_pdp.getAllProvisioningTasks();
			Enumeration<ContentProvisioningTask> iter = lcpts.elements();
			while(iter.hasMoreElements())
			 handleProvisioningTask(iter.nextElement());
		}
		catch (Exception ex)
		{
			String sErr = "Problem while trying to read and handle the Provisioning Tasks : " + ex.toString();
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
		}
	}
	
	private void handleProvisioningTask(ContentProvisioningTask cpt)
	{
		String myMethod = "handleProvisioningTask";
		
		String sMsg = " unfinished ProvisioningTask under package <" + cpt.getPackageName() + "> for asset <" + cpt.getAssetName() + ">";
		AssetIdentifier ai = cpt.getAssetIdentifier();
		
		try
		{
			Task.STATUS status = cpt.getTaskStatus();
			// Only DISPATCHED tasks have contents destroyed. Every content the library holds for
			// the asset is destroyed and disassociated, not just this task's own content.
			if(status == Task.STATUS.DISPATCHED)
			{
				//get the content and check
				
				ContentData[] cds = PropagationDirectorServer.m_contLib.getContents(cpt.getAssetIdentifier());
				if(cds != null)
				{			
					for(int i = 0; i < cds.length; ++i)
					{
						ContentData cd = cds[i];
						
						String cName = cd.contentName;
						String csName = cd.contentStoreName;
						Content cont = cd.contRef;
						ContentExportStatus ces = cd.exportStatus;
						
						String sInfo = "Content/ContentStoreName/ExportStatus : " + cName + "/" + csName + "/" +
						                PDUtils.getExpStatusAsString(ces) + " was processed in " + sMsg + ".....so, cleaning it up...";
						
						//destroy the content
						N2BB_LogClient.instance().info(myClass, myMethod, sInfo + "1. destroying content");
						if(cont != null)
						 cont.destroy();
												
						//disassociate the asset and the content in the content lib
						N2BB_LogClient.instance().info(myClass, myMethod, sInfo + "2. disassociating asset & content in ContentLibrary");
						PropagationDirectorServer.m_contLib.disassociateContent(ai, cd);
					}
				}
			}
			
			//In any case, clean up all unfinished tasks for the package
			String s = "Cleaning all the unfinished tasks scheduled for package " + cpt.getPackageName();
			N2BB_LogClient.instance().info(myClass, myMethod, s);
			try
			{
				// Runs for every status and removes all tasks of the package. Tasks already
				// fetched into the startup vector are still handled afterwards.
				m_pdp.cleanPackageProvisioningTasks(cpt.getPackageName());
			}
			catch (Exception pex)
			{
				String sErr = "Error while " + s + " : " + pex.toString();
				N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			}
		}
		catch (Exception ex)
		{
			String sErr = "Problem while trying to handle the Provisioning Task : " + cpt.toString() + " : " + ex.toString();
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
		}
	}
	
	//Read all the ContentStoreGroup info from database and populate the hashtable cache for quick access
	private void populateContentStoreGroupCache()
	{
		String myMethod = "populateContentStoreGroupCache";
		try
        {
			// Starts the refresher first. Its errors are caught inside identifyContentStores, so
			// groups still load.
			identifyContentStores();
	        // Groups with a repeated id overwrite earlier ones in the cache.
	        Vector csgVec = m_pdp.getAllContentStoreGroups();
	        Enumeration<ContentStoreGroup> e = csgVec.elements();
	        while(e.hasMoreElements())
	        {
	        	ContentStoreGroup csg = e.nextElement();	        		        
		        Long l = new Long(csg.csgId);
		        m_contentStoreGroupMap.put(l, csg);		        	
		        N2BB_LogClient.instance().debug(myClass, myMethod, "Successfully read the ContentStoreGroup with id/name :" +
		        		                        	csg.csgId + "/" + csg.csgName + " and added it to the cache");
	        }
        }
        catch (Exception ex)
        {
        	String sErr = "Error! trying to read the ContentStoreGroup info from persist datastore and populate the ContentStoreGroup cache : " + ex.toString();
        	N2BB_LogClient.instance().error(myClass, myMethod, sErr);
        }
	}
	
	private void identifyContentStores()
	{
		String myMethod = "identifyContentStores";
		try
        {        
			long rInterval = 300000L; //5min
			long lDelay = 1L; //for first time, let's wait for 1ms!!!
			ContentStoreListRefresher cslr = new ContentStoreListRefresher(this);
			// schedule with a period runs with a fixed delay between runs. A Timer thread is
			// non-daemon by default, and each call starts a new one.
			new Timer().schedule(cslr, lDelay, rInterval);
        }
        catch (Exception ex)
        {
        	String sErr = "Error! trying to identify the ContentStores and kick off the list refresher : " + ex.toString();
        	N2BB_LogClient.instance().error(myClass, myMethod, sErr);
        }
	}
	
	/**
	 * Inner task that lets the timer call the private refresh on the owning instance. It has its
	 * own myClass so logs name the task.
	 */
	class ContentStoreListRefresher extends TimerTask
	{
		PropagationDirector_impl m_pd = null;
		private final static String myClass = "ContentStoreListRefresher";
		
		public ContentStoreListRefresher(PropagationDirector_impl pd)
		{
			m_pd = pd;
		}
		
		public void run()
		{
			String myMethod = "run";
			try
			{ 
				// Exceptions are caught here because an uncaught exception in a TimerTask ends the
				// Timer thread and cancels all later runs.
				m_pd.refreshContentStoreList();
			} 
			catch (Exception ex)
			{
				String sErr = "Problem trying to refresh the list of identified ContentStores : " + ex.toString();
				N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			}
		}
		
	}
	
	public void deleteExpiredPackages(int lweBuffer)
	  throws RequestFailed
	{
		String myMethod = "deleteExpiredPackages";
		try
        {
			PackageServer m_pkgSer = PropagationDirectorServer.m_pkgSer;
			// lweBuffer is passed to the package factory unchanged.
			PackageServer.getPackageFactoryImpl().deleteExpiredPackages(lweBuffer);	
        }
        catch (Exception ex)
        {
        	String sErr = "Exception while calling 'deleteExpiredPackages' on PackageFactory : " + ex.toString();
        	N2BB_LogClient.instance().error(myClass, myMethod, sErr);
        	throw new RequestFailed(sErr);
        }
	}
	
	public void cleanup()
	{
	}
    
    
    public long[] getRoutingRulesForContentStore(String contentStoreName)
    throws RequestFailed 
    {
	    String myMethod = "getRoutingRulesForContentStore";
	    
	    N2BB_LogClient.instance().LogMethodEntry(myClass, "getRoutingRulesForContentStore", "contentStoreName: " + contentStoreName);
		
		// An unknown store name gives RequestFailed.
		ContentStoreEntity contentStoreEntity = getContentStoreEntity(contentStoreName);
		
		if(contentStoreEntity == null)
		{	
			String msg = "Content Store not found <" + contentStoreName + ">";
			N2BB_LogClient.instance().error(myClass, myMethod, msg);
			throw new RequestFailed("Content Store not found <" + contentStoreName + ">");
		}
		
		Set<ContentStoreRoutingRuleEntity> routingRuleEntitySet = contentStoreEntity.getRoutingRuleSets();		 
		  
		int idx = 0;
		
		// The array is sized from the set and filled in the set's iteration order, so the id order
		// is not defined.
		long[] arRoutingRules = new long[routingRuleEntitySet.size()];
		  
		Iterator<ContentStoreRoutingRuleEntity> iterator = routingRuleEntitySet.iterator();
		  
		while (iterator.hasNext())
		{
			ContentStoreRoutingRuleEntity rule = iterator.next();
			arRoutingRules[idx++] = rule.getRoutingRuleSetId();
		}  

		return arRoutingRules;
     }
	
	
	/**
	 * Fails if the ContentRouter is not initialized, even though it is not used for the lookup.
	 */
	public boolean isRuleSetUsed(long ruleSetId) 
	    throws RequestFailed 
	{
		String myMethod = "isRuleSetUsed";
		
		N2BB_LogClient.instance().LogMethodEntry("PropagationDirector_impl", "isRuleSetUsed", "ruleSetId: " + ruleSetId);
		
		ContentRouter cr = PropagationDirectorServer.getContentRouter();
		
		if (cr != null)
		{
			// Scans every store's rule sets and returns at the first matching id.
			Collection<ContentStoreEntity> hsContentStoreEntities = m_pdp.getContentStores();
			for(ContentStoreEntity contentStoreEntity : hsContentStoreEntities)
			{
				Set<ContentStoreRoutingRuleEntity> routingRuleSets = contentStoreEntity.getRoutingRuleSets();
				for(ContentStoreRoutingRuleEntity contentStoreRoutingRuleEntity : routingRuleSets)
				{
					if (ruleSetId == contentStoreRoutingRuleEntity.getRoutingRuleSetId()) //if match is found, means the rule set is used.
					{
						return true;
					}
				}
			}
			return false; //return false if match is not found in any of the content store entity.
		}
		else 
		{
			String sErr = "Error! ContentRouter is not initialized";
	    	N2BB_LogClient.instance().error(myClass, myMethod, sErr);
	    	throw new RequestFailed(sErr);
		}
		
	}
	
	
	public void updateRoutingRulesForContentStore(String contentStoreName, long[] ruleSetIds)
		throws RequestFailed
	{
		String myMethod = "updateRoutingRulesForContentStore";
	
		N2BB_LogClient.instance().LogMethodEntry("PropagationDirector_impl", "updateRoutingRulesForContentStore", 
			                                     "contentStoreName: " + contentStoreName + ", ruleSetIds.length: " + ruleSetIds.length);
	
		// The new set replaces all existing rules on the store, so an empty ruleSetIds clears
		// them. ruleSetIds must not be null, since the entry log reads its length.
		HashSet<ContentStoreRoutingRuleEntity> csrrs = new HashSet<ContentStoreRoutingRuleEntity>();
		
		ContentStoreEntity contentStoreEntity = getContentStoreEntity(contentStoreName);
		if(contentStoreEntity == null)
		{	
			String msg = "Content Store not found <" + contentStoreName + ">";
			N2BB_LogClient.instance().error(myClass, myMethod, msg);
			throw new RequestFailed(msg);
		}
		
		for (long rulesetId : ruleSetIds)
		{
			ContentStoreRoutingRuleEntity csrr = new ContentStoreRoutingRuleEntity(contentStoreEntity, rulesetId);
			csrrs.add(csrr);
		}
		// The entity is changed in memory before the persist call below.
		contentStoreEntity.setRoutingRuleSets(csrrs);
		
		try
        {
	        m_pdp.updateRoutingRulesets(contentStoreEntity);
        }
        catch (Exception e)
        {	
        	String msg = "Exception thrown updating ContentStore: " + e;
			N2BB_LogClient.instance().error(myClass, myMethod, msg);
			throw new RequestFailed(msg);
        }	
	}
	
	public void addRoutingRuleToContentStores(long ruleSetId, String[] contentStoreNames)
		throws RequestFailed
	{
		String myMethod = "addRoutingRuleToContentStores";
		
		N2BB_LogClient.instance().LogMethodEntry("PropagationDirector_impl", "addRoutingRuleToContentStores", "ruleSetId: " + ruleSetId + 
                                                 ", number of content stores=" + contentStoreNames.length);
		
		// Unknown names are logged and skipped. A persist failure throws at once, so earlier
		// stores stay updated and the removal pass below does not run.
		for (String contentStoreName : contentStoreNames)
		{	
			N2BB_LogClient.instance().debug("PropagationDirector_impl", "addRoutingRuleToContentStores", "Adding content store name=" + contentStoreName);
		
			ContentStoreEntity contentStoreEntity = getContentStoreEntity(contentStoreName);
			if(contentStoreEntity == null)
			{
				N2BB_LogClient.instance().warning(myClass, myMethod, "Could not find content store name=" + contentStoreName);
				continue;
			}
				
			ContentStoreRoutingRuleEntity csrr = new ContentStoreRoutingRuleEntity(contentStoreEntity, ruleSetId);
			contentStoreEntity.addRoutingRuleSet(csrr);
			try
	        {
		        m_pdp.updateRoutingRulesets(contentStoreEntity);
	        }
	        catch (Exception e)
	        {	
	        	String msg = "Exception thrown updating ContentStore: " + e;
				N2BB_LogClient.instance().error(myClass, myMethod, msg);
				throw new RequestFailed(msg);
	        }	
		}
		
		// After adding, the rule set is removed from every store not named, so the list becomes
		// exactly the set of stores using it. For example, stores {A,B,C} with the rule on C,
		// called with [A,B], give A and B the rule and take it from C.
		Collection<ContentStoreEntity> allContentStores = m_pdp.getContentStores();
		ArrayList<String> removeCandidates = getRemoveCandiates(contentStoreNames, allContentStores);
		
		for(String csName : removeCandidates) 
		{
			removeRuleSetid(ruleSetId, csName);
		}
	}
	
	
	/**
	 * Returns the name of every persisted store absent from contentStoreNames, compared exactly.
	 */
	private ArrayList<String> getRemoveCandiates(String[] contentStoreNames, Collection<ContentStoreEntity> allContentStores)
	{
		ArrayList<String> removeCandidates = new ArrayList<String>();
		for(ContentStoreEntity contentStoreEntity : allContentStores)
		{
			String csName = contentStoreEntity.getName();
			if(!isInList(contentStoreNames, csName))
				removeCandidates.add(csName);
		}
		
		return removeCandidates;
	}

	private void removeRuleSetid(long ruleSetId, String csName) throws RequestFailed
	{
		String myMethod = "removeRuleSetid";
		
		ContentStoreEntity contentStoreEntity = getContentStoreEntity(csName);
		// Stores without this rule set return early, so only stores that actually change are
		// persisted.
		if (!contentStoreEntity.hasRuleSet(ruleSetId))
		{
			return;
		}
		
		N2BB_LogClient.instance().LogMethodEntry("PropagationDirector_impl", "removeRuleSetid", "Removing content store name=" + csName + ", rule set id =" + ruleSetId);
		try
		{
			contentStoreEntity.removeRoutingRuleSet(ruleSetId);
			m_pdp.updateRoutingRulesets(contentStoreEntity);
		}
		catch(Exception e)
		{
			String msg = "Exception thrown updating ContentStore: " + e;
			N2BB_LogClient.instance().error(myClass, myMethod, msg);
			throw new RequestFailed(msg);
		}
	}

	private boolean isInList(String[] contentStoreNames, String csName)
	{
		for (String inCsName : contentStoreNames)
		{
			if (inCsName.equals(csName))
			{
				return true;
			}
		}
		return false;
	}

	public RuleSetUsage[] getRuleSetUsageList()
		throws RequestFailed
	{
		String myMethod = "getRuleSetUsageList";
		N2BB_LogClient.instance().LogMethodEntry("PropagationDirector_impl", "getRuleSetUsageList");
		
		// Inverts the store-to-rules relation into rule-to-store names. For example, A{1,2} and
		// B{2} give 1:[A] and 2:[A,B]. Rule sets used by no store do not appear.
		HashMap<Long,HashSet<String>> ruleSetUsageMap = new HashMap<Long,HashSet<String>>();
		
		Collection<ContentStoreEntity> ContentStoreEntities = m_pdp.getContentStores();
		for (ContentStoreEntity contentStoreEntity : ContentStoreEntities) 
		{
			Set<ContentStoreRoutingRuleEntity> routingRuleSets = contentStoreEntity.getRoutingRuleSets();
			for (ContentStoreRoutingRuleEntity contentStoreRoutingRuleEntity : routingRuleSets) 
			{
				Long rulesetID = new Long(contentStoreRoutingRuleEntity.getRoutingRuleSetId());
				HashSet<String> cslist =  (HashSet<String>) ruleSetUsageMap.get(rulesetID);
				if(cslist == null)
				{
					HashSet<String> newCslist = new HashSet<String>();
					newCslist.add(contentStoreEntity.getName());
					ruleSetUsageMap.put(rulesetID, newCslist);
				}
				else
				{
					cslist.add(contentStoreEntity.getName());
					ruleSetUsageMap.put(rulesetID, cslist);
				}
			}
		}
		
		// Array order follows HashMap key order, which is unspecified.
		RuleSetUsage[] retRuleSetUsageSet = new RuleSetUsage[ruleSetUsageMap.size()];
		int idx = 0;
		for(Long key : ruleSetUsageMap.keySet())
		{
			N2BB_LogClient.instance().debug(myClass, myMethod, "Iteration: " + idx + " RuleSetId (key): " + key.longValue());
			
			RuleSetUsage rsu = new RuleSetUsage();
			rsu.ruleSetId = key.longValue();
			
			HashSet<String> cStoresSet = ruleSetUsageMap.get(key);
			String[] cStoresArr = new String[cStoresSet.size()];
			cStoresSet.toArray(cStoresArr);
			
			rsu.contentStoreNames = cStoresArr;
			retRuleSetUsageSet[idx] = rsu;
			idx++;
		}
		
		return retRuleSetUsageSet;
	}
	
	
	public RuleSetUsage getRuleSetUsage(long ruleSetIdParm)
		throws RequestFailed
	{
		String myMethod = "getRuleSetUsage";
		N2BB_LogClient.instance().debug(myClass, myMethod, "ruleSetIdParm: " + ruleSetIdParm);
		
		// Always returns a usage object. An unused rule set gets an empty name array, and no
		// ContentRouter check is made.
		HashSet<String> contentStoreSet = new HashSet<String>();
		
		Collection<ContentStoreEntity> ContentStoreEntities = m_pdp.getContentStores();
		for (ContentStoreEntity contentStoreEntity : ContentStoreEntities) 
		{
			Set<ContentStoreRoutingRuleEntity> routingRuleSets = contentStoreEntity.getRoutingRuleSets();
			for (ContentStoreRoutingRuleEntity contentStoreRoutingRuleEntity : routingRuleSets) 
			{
				Long rulesetID = new Long(contentStoreRoutingRuleEntity.getRoutingRuleSetId());
				if(rulesetID.longValue() == ruleSetIdParm)
				{
					contentStoreSet.add(contentStoreEntity.getName());
				}
			}
		}
		RuleSetUsage retRuleSetUsage = new RuleSetUsage();
		retRuleSetUsage.ruleSetId = ruleSetIdParm;
		String[] cStoresArr = new String[contentStoreSet.size()];
		contentStoreSet.toArray(cStoresArr);
		retRuleSetUsage.contentStoreNames = cStoresArr;
			
		return retRuleSetUsage;
	}
	
	public PackageListSummary[] getPackageListSummaries(PackageListQuery query)
        throws RequestFailed, MaxListSizeExceeded 
   {
		PackageListSummary[] packageList;
		
		PackageServer m_pkgSer;
		
		try 
		{
			m_pkgSer = PropagationDirectorServer.m_pkgSer;
			// Only UnspecifiedException is wrapped. MaxListSizeExceeded reaches the caller
			// unchanged.
			packageList = PackageServer.getPackageFactoryImpl().getPackageListSummaries(query);
		} 
		catch (UnspecifiedException e) 
		{
			N2BB_LogClient.instance().logStackTrace(myClass, "getPackageListSummaries", "Failed to get package list", e);
			throw new RequestFailed("Failed to get package list" + e.getMessage());
		}
		
		return packageList;
	}
	
	public AssetListSummary[] getAssetListSummaries(AssetListQuery alq) throws RequestFailed, MaxListSizeExceeded
	{
		try
		{
			// Same delegation pattern as getPackageListSummaries, but through the asset factory.
			return PropagationDirectorServer.getAssetFactory().getAssetListSummaries(alq);
		} 
		catch (UnspecifiedException e) 
		{
			N2BB_LogClient.instance().logStackTrace(myClass, "getPackageListSummaries", "Failed to get package list", e);
			throw new RequestFailed("Failed to get package list" + e.getMessage());
		}
	}
	
	public void sendTitleStatus(TitleStatusType ts, String pkgName, String adiSource)
	{
		String myMethod = "sendTitleStatus";
		//send the TitleStatus message
		try 
		{
			// The message is stamped with the current time. Failures are logged only, so the
			// caller is not told the send failed.
			PropagationDirectorServer.m_tsMessageHelper.sendTitleStatus(ts, pkgName, adiSource, new Date());
		} 
		catch (Exception ex)
		{
			String sErr = "Problem trying to send TitleStatus: " + ex.toString();
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
		}
	}
	
	/* retrieves the TitleStatus object given the params */
	public TitleStatusType getTitleStatus(String provId, String assetId, String titleStatus, Package_impl pkg)
		throws RequestFailed 
	{
		String myMethod = "getTitleStatus";
		TitleStatusType retVal = new TitleStatusType();
		String sMsg = "TitleStatus <" + titleStatus + "> for providerId/assetId : " + provId + "/" + assetId;
		// Price and rating default to "UNKNOWN" when the metadata value is missing or empty. For
		// example, a package with Suggested_Price but no Rating gives that price and rating
		// "UNKNOWN".
		String localPrice = "UNKNOWN";
        String localRating = "UNKNOWN";
        
		try
		{
			retVal.setVODSystemID(PropagationDirectorServer.m_ngodVODSystemID);
			retVal.setProviderID(provId);
			retVal.setAssetID(assetId);
	        // DatatypeFactory.newInstance can throw DatatypeConfigurationException, which the
	        // outer catch turns into RequestFailed without logging.
	        retVal.setDateTime(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()));
	        retVal.setStatus(titleStatus);
	        
	        //get the title metadata from package and read the Suggested_Price and Rating info
	        try
	        {
	        	// A null pkg or a metadata failure is caught just below. The status is still
	        	// returned, possibly with neither price nor rating set.
	        	Metadata[] tMeta = pkg.getTitleMetadata();
	        	String val = PDUtils.getMetadataValue("Suggested_Price", tMeta);
	        	if(!PDUtils.isNullString(val))
	        	 localPrice = val;
	        	
	        	retVal.setLocalPrice(localPrice);
	        	
	        	val = PDUtils.getMetadataValue("Rating", tMeta);
	        	if(!PDUtils.isNullString(val))
	        	 localRating = val;
	        	
	        	retVal.setLocalRating(localRating);
	        }
	        catch (Exception te)
	        {
	        	String sErr = "Problem trying to get the TitleMetadata and read price and rating info while sending " + 
	        	               sMsg + " : " + te.toString();
				N2BB_LogClient.instance().error(myClass, myMethod, sErr);
	        }
	        
			// The same fixed vendor-specific string is sent in every status.
			retVal.setVendorSpecificData("143728;EN;VOD01");
			
			return(retVal);
		}
		catch (Exception ex)
		{
			String sErr = "Problem trying to get the TitleStatus object while sending " + sMsg + " : " + ex.toString();
			throw new RequestFailed(sErr);
		}
	}
 
}
