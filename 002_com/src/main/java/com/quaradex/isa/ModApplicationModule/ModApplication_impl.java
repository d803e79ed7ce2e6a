/*
 * Maps asset types to the ContentStore objects that hold them, and acts as a CORBA servant factory
 * that creates and tracks ModService servants. provision() fills two maps keyed by upper-cased
 * asset type: a live one of ContentStore references and a persisted one of stringified IORs, then
 * serializes the second to a file. readProvisioningInfo() loads that file, at construction and
 * again from findContentStore() while no complete load has happened, and rebuilds the live map by
 * resolving each IOR. findContentStore() answers lookups from the live map, using a TYPE or
 * ASSET_CLASS metadata entry as the key. Naming, servant tracking, admin state and event
 * publishing are passed on to the ServantFactory_impl held in m_base.
 */
package com.quaradex.isa.ModApplicationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ApplicationModule.CouldNotResolve;
import com.quaradex.isa.ApplicationModule.Service;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.MetadataModule.MetadataSetHolder;
import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OPSerialBase;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.AdminLimitExceeded;
import org.omg.PortableServer.POA;

public final class ModApplication_impl extends ModApplicationPOA 
{
	/**
	 * Holds the factory's name, servant table, admin state and event channel connection; name()
	 * and so the persistence file name both come from it, so it must be built before any
	 * provisioning read.
	 */
	protected ServantFactory_impl m_base = null;
	/**
	 * Set to in-service by the constructor and to destroyed by destroy(); removeServant() refuses
	 * to work while it equals os_OutOfService.
	 */
	protected OperationalState m_OperationalState = null;
	private Product m_Product = null;
	/**
	 * Filled only through the aContentStore accessors and not used by the asset-type lookup.
	 */
	private Vector m_ContentStores;
	/**
	 * Refers to the most recent array passed to provision().
	 */
	private ModApplicationProvisioning[] assetMap;
	/**
	 * Live lookup map from upper-cased asset type to a Vector of ContentStore references; it stays
	 * null until provision() runs or a persisted file loads, and findContentStore() throws
	 * CouldNotResolve while it is null.
	 */
	private Hashtable m_assetTypeToContentStoreMap = null;
	/**
	 * Sent as the object reference in the destroy event; it stays empty unless setMyIOR() is
	 * called first.
	 */
	private String m_sMyIOR = "";
	//persistence type; only "serial" is handled
	private String m_PersistType = "serial";
	//flag denoting whether the assetMap has been updated and is ready for use
	private boolean bProvInfoPopulated = false;
	/**
	 * Persisted twin of the live map, from upper-cased asset type to a Vector of stringified
	 * ContentStore IORs; this is the only object written to and read from the file.
	 */
	private Hashtable m_AssetToContentStoreMap = null;
	
   static final String myClass = "ModApplication_impl"; 
   
	/**
	 * Any exception during setup is only logged, so the object is still created and usable.
	 */
	public ModApplication_impl(ORB orb, POA poa, String strName)  
	{ 
	    String myMethod = "ModApplication_impl";
	    // The channel connection comes before the provisioning read, so if connecting throws, the
	    // read is skipped and findContentStore() performs it later because bProvInfoPopulated is
	    // still false.
	    try { 
		    m_base = new ServantFactory_impl(orb,poa, strName, null); 
		    m_OperationalState = OperationalState.os_InService; 
			N2BB_LogClient.instance().logMessage(myClass, myMethod, 
				"New ModApplication Factory created with name <"+strName+">",9);
				
			N2BB_LogClient.instance().logMessage(myClass, myMethod,
			"Register factory with MODApplicationChannel as proxyPushSupplier",9);
			
			//Connect to the "MODApplicationChannel"
			m_base.connectComponentChannel("MODApplicationChannel");
			//populate the provisioning info
			readProvisioningInfo();
			
	    } catch (Exception ex) { 
			N2BB_LogClient.instance().logMessage(myClass, myMethod,
		 		"Error whiling creating ModApplication Factory with name <"+strName+"> "+ex.getMessage(),3);
	    } 
	}

	public final Product theProduct() 
	{ 
		return m_Product; 
	}	
	public final void theProduct(Product value) 
	{ 
		m_Product = value; 
	}	
	/**
	 * Returns a copy of the stored stores as an array; with none stored, it returns a one-element
	 * array holding null instead of an empty array.
	 */
	public final ContentStore[] aContentStore() 
	{ 
	    int iLen = 0;
	    if ( m_ContentStores != null )
	    	iLen = m_ContentStores.size();
	    else
	        iLen = 0;    	
	    
	    ContentStore contentStores[] = null;
        if ( iLen == 0 )
        {
            contentStores = new ContentStore[1];
            contentStores[0] = null;
        }
        else
        {
            contentStores = new ContentStore[iLen];
			m_ContentStores.toArray(contentStores);
        }
        return contentStores;
	}	
	/**
	 * Inserts value[i] at index i, so the new stores go in front of the existing ones in their
	 * given order; for example, existing [A,B] plus [C,D] gives [C,D,A,B].
	 */
	public final void aContentStore(ContentStore value[]) 
	{ 
	    int iLen = value.length;
	    if ( m_ContentStores == null)
	        m_ContentStores = new Vector();
	    for ( int iCnt = 0; iCnt < iLen; iCnt++)
    	    m_ContentStores.add(iCnt, value[iCnt]);
	}	
	/**
	 * Returns the servants held in m_base's table; an empty table gives a one-element array
	 * holding null, as in aContentStore().
	 */
	public final Service[] aService() 
	{ 
	    int iLen = 0;
	    iLen = m_base.getHashTable().size();
	    
	    Service services[] = null;
        if ( iLen == 0 )
        {
            services = new Service[1];
            services[0] = null;
        }
        else
        {
            services = new Service[iLen];
			m_base.getHashTable().values().toArray(services);
        }
        return services;		
	}	
	public final void aService(Service value[]) 
	{ 
	     
	}

		
  /**
   * return an array of content stores that hold assets of this type/class
   * @param mdl metadata list that holds the AssetType or AssetClass
   */
	public final ContentStore[] findContentStore(MetadataList mdl) 
							throws CouldNotResolve, OutOfService, ServantNotProvisioned, UnspecifiedException 
	{
		String myMethod = "findContentStore";
		// Re-reads the persisted file while no complete load has happened, so a missing file or an
		// IOR that failed to resolve is retried on every call.
		if(!bProvInfoPopulated)
		{
			readProvisioningInfo();
		}
		// Only a map that never got built raises CouldNotResolve; an asset type missing from an
		// existing map returns an empty array further down.
		if ( m_assetTypeToContentStoreMap==null )
		{
			N2BB_LogClient.instance().logMessage(myClass, myMethod,
				"Content Store is not assigned to Appliation",3);
			throw new CouldNotResolve("Content Store is not assigned to Application", 
							CompletionCode.cc_No);
		}
		
		// Matching is by suffix on the upper-cased metadata name, so for a delimiter D any name
		// ending in D+"type" or D+"asset_class", in any case, qualifies.
		String metaDelimiter = ModApplicationServer.m_metadataDelimiter;
		String searchFor = metaDelimiter + "TYPE";
		String searchFor2 = metaDelimiter + "ASSET_CLASS";
		
		//basic logic:
		//traverse the metadata list looking for either a "TYPE" metadata  
		// or an "ASSET_CLASS" metadata
		//if one is found, look up the ContentStores for that asset type/class
		//and return all of them
		
		Metadata mdlArray[] = null;
		int len = 0;
		
		try {
			MetadataSetHolder metadataSetHold = new MetadataSetHolder();
			mdl.getMetadataSet(metadataSetHold);
			mdlArray = metadataSetHold.value;
			len = mdlArray.length;
		}
		catch (Unimplemented ui) {
			String errMsg = "getMetadataSet() in unimplemented in Metadata";
			N2BB_LogClient.instance().logMessage("findContentStore", myClass, errMsg, 3);
			throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
		}
		
		Metadata m = null;
		String key = "";
		String name = "";
		// The first matching entry wins, and its value becomes the lookup key.
		for  ( int i = 0; i < len; i++) {
			m = mdlArray[i];
			name = m.name.toUpperCase();
			if ( name.endsWith(searchFor) || name.endsWith(searchFor2) ) {
				key = new String(m.value);
				break;
			}
		}
		// When no entry matched, the problem is only logged; the lookup below still runs with the
		// unchanged key.
		if ( key=="" ) {
			String sErr = 
				"Couldn't find the appropriate metadata entry (either Type or Asset_Class) to determine the asset type";
			N2BB_LogClient.instance().logMessage(myClass, myMethod,
				sErr, 3);			
		}
		ContentStore[] cs;
		// Upper-casing the key matches the way provision() stores its keys, so "video" and "VIDEO"
		// find the same stores.
		Object o = m_assetTypeToContentStoreMap.get(key.toUpperCase());
		// An unmapped type returns a zero-length array rather than throwing.
		if ( o==null ) {
			N2BB_LogClient.instance().logMessage(myClass, myMethod,
				"Content Store is not assigned to Application",3);
			cs = new ContentStore[0];
			N2BB_LogClient.instance().logMessage(myClass, myMethod,
				"returning Content Strore with size 0",9);
			return cs;
		}
		// The returned array is filled from the stored Vector, so callers cannot change the map
		// through it.
		Vector csList = (Vector) o;
		cs = new ContentStore[csList.size()];
		csList.toArray(cs);
		N2BB_LogClient.instance().logMessage(myClass, myMethod,
			"returning Content Strore",9);
		return cs;
	}


	/**
	 * Uses the value of the last metadata entry as the description. An empty metadata set gives
	 * index -1 and a null asset fails on its first call; any such exception is rethrown as
	 * UnspecifiedException.
	 */
	public void describeAsset (Asset asset, StringHolder description) 
				throws UnspecifiedException, Unimplemented, ServantNotFound {
		String myMethod = "describeAsset";
		try {
			MetadataSetHolder metadataSetHold = new MetadataSetHolder();
			asset.theMetadataList().getMetadataSet(metadataSetHold);
			Metadata mdlArray[] = metadataSetHold.value;
			int len = mdlArray.length;
			N2BB_LogClient.instance().debug(myClass, myMethod, "mdlArray:"+len);
			Metadata m = mdlArray[len-1];
			description.value = new String(m.value);
			N2BB_LogClient.instance().debug(myClass, myMethod, 
				"Asset Description = " + description.value);
		}
		catch (Exception ex) {
			String errorMsg = "Error describeAsset: "+ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
			throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
    	}	
	}
	
	
	/**
	 * Merges the given entries into both maps, skipping stores already present, then marks the
	 * info as populated and writes the persisted map to disk. A null array throws before any map
	 * is touched, and a failure on one entry is logged without stopping the others.
	 */
	public final void provision(ModApplicationProvisioning[] modApplicationProvisioning) 
	{ 
		String myMethod = "provision";
		N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);
		int size = modApplicationProvisioning.length;
		assetMap = new ModApplicationProvisioning[size]; 
		// The given array is kept by reference, so the allocation on the previous line is replaced
		// at once.
		assetMap = modApplicationProvisioning;
		if ( m_assetTypeToContentStoreMap == null ) {
			m_assetTypeToContentStoreMap = new Hashtable();
		}
		if (m_AssetToContentStoreMap==null) {
			m_AssetToContentStoreMap = new Hashtable();
		}
		int mapSize = assetMap.length;
		ModApplicationProvisioning modAppProv = null;
		
		//if there already exists entry for an asset, append to it
		//else create a new one
		for ( int i = 0; i < mapSize; i++) {
			modAppProv = assetMap[i];
			// Keys are upper-cased, so entries for "video" and "Video" share one list.
			String key = modAppProv.assetType.toUpperCase();
			try {
				Vector csList = (Vector)m_assetTypeToContentStoreMap.get(key);
				if ( csList!=null ) {
					Enumeration iter = csList.elements();
					ContentStore cStore = null;
					boolean bFound = false;
					while ( iter.hasMoreElements() ) {
						cStore = (ContentStore) iter.nextElement();
						// Duplicates are detected by comparing ContentStore names, each a remote
						// call. For example, entries (video, CS1), (VIDEO, CS1), (Video, CS2)
						// leave VIDEO mapped to [CS1, CS2].
						if ( cStore.name().compareTo(modAppProv.contentStore.name())==0 )
						{
							bFound = true;
							break;
						}
					}
					if ( !bFound )
						csList.add(modAppProv.contentStore);
				}
				else {
					csList = new Vector();
					csList.add(modAppProv.contentStore);
					m_assetTypeToContentStoreMap.put(key, csList);
				}
			}
			catch ( Exception ex ) {
				// An exception here, such as a failing name() call, only skips the live-map
				// update; the persisted map is still updated for this entry just below.
				String sErr = "Caught exception while populating the provisioning info in the" + 
											" m_assetTypeToContentStoreMap : " + ex.toString();
				N2BB_LogClient.instance().
							logMessage(myClass,myMethod,sErr,3);
				N2BB_LogClient.instance().
							logStackTrace(myClass,myMethod,sErr,ex,3);
			}
			
			//also populate the "to be persisted" map with the stringified ContentStore IORs
			//for this asset type
			try {
				// Like the live map, the persisted IOR list holds each store once, so provisioning a
				// store again does not bring it back twice after reload.
				String iorStr = ServantBase_impl.m_orb.object_to_string(modAppProv.contentStore);
				// The persisted list is de-duplicated by IOR string equality rather than by store
				// name, so the two lists can differ when the same store stringifies differently.
				Vector csList = (Vector) m_AssetToContentStoreMap.get(key);
				if ( csList==null ) {
					csList = new Vector();
					csList.add(iorStr);
					m_AssetToContentStoreMap.put(key,csList);
				}
				else if ( !csList.contains(iorStr) ) { //a list already exists for this asset type
					csList.add(iorStr);
				}
			}
			catch ( Exception ex ) {
				String sErr = "Caught exception while populating the provisioning info" + 
								" in the m_AssetToContentStoreMap for persistence : " + 
										ex.toString();
				N2BB_LogClient.instance().
							logMessage(myClass,myMethod,sErr,3);
				N2BB_LogClient.instance().
							logStackTrace(myClass,myMethod,sErr,ex,3);
			}
		}

		//for debugging
		Enumeration mapIter = m_assetTypeToContentStoreMap.keys();
		// Logs every type-to-store pair in the live map; a store whose name() call fails is
		// reported and skipped.
		Vector vec = null;
		String sInfo = "In ModApplication, printing the current provisioning info " +
											"\n =======================================";
		N2BB_LogClient.instance().logMessage(myClass,myMethod,sInfo,
												6);
		while ( mapIter.hasMoreElements() ) {
			String sType = (String) mapIter.nextElement();
			vec = (Vector)m_assetTypeToContentStoreMap.get(sType);
			if ( vec == null ) 
				continue;
			Enumeration vecIter = vec.elements();
			ContentStore cs = null;
			String sCS = "";
			while ( vecIter.hasMoreElements() ) {
				 cs = (ContentStore) vecIter.nextElement();
				try {
					sCS = cs.name();
					sInfo = "In ModApplication, asset/content type <" + sType + 
							"> is mapped with the ContentStore <"+sCS+">";
					N2BB_LogClient.instance().logMessage(myClass,myMethod,sInfo,
													6);
				}
				catch (Exception e) {
					String sErr = "Caught exception while calling name on the ContentStore" +
										" taken out of the ModApplications provisioning info : " + e.toString();
					N2BB_LogClient.instance().logMessage(myClass,myMethod,sErr,3);
				}
			}
		}
		sInfo = "\n In ModApplication, Done printing the current " +
								" provisioning info \n =======================================";
		N2BB_LogClient.instance().logMessage(myClass,myMethod,sInfo,
												6);		
		// The flag is set before persisting, so a failed write still leaves lookups served from
		// memory for this run.
		bProvInfoPopulated = true;
		persistProvisioningInfo();
		N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
	}

    /**
     * Every exception from the connection attempt is swallowed, so callers cannot tell whether the
     * channel was connected.
     */
    public void connectComponentChannel(String chanName) 
    {
		try { m_base.connectComponentChannel(chanName); }
		catch (AdminLimitExceeded adl) {}
		catch (NotFound ex) {}
		catch (AlreadyConnected alr) {}
    	catch (Exception ex) {}
    }
    public int publish(StructuredEvent newEvt) { return m_base.publish(newEvt);  }		
	
	/**
	 * Creates a ModService named strName, publishes its creation event, and registers it in
	 * m_base; a name that already resolves raises DuplicateServant.
	 */
	public ServantBase createServant(String strName) 
		throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException {
		
		String myMethod = "createServant";
				
		try { 
			// find() signals absence with NameNotFound, which is caught so that creation proceeds;
			// the DuplicateServant thrown inside the try is not caught and reaches the caller.
			ServantBase s_base = find(strName); 
			if (s_base != null) {
				String errmsg = "Duplicate name, "+"Service <"+strName+"> already exists"; 
				N2BB_LogClient.instance().logMessage(myClass, myMethod, 
					errmsg, 3);
				throw new DuplicateServant(errmsg, CompletionCode.cc_No);
			}
		} catch (NameNotFound nnf) {}
		
		// The new service is given this factory's name along with its own.
		ModService_impl service_impl = new ModService_impl(super._orb(), super._poa(), strName, this.name());
		ModService service_ = service_impl._this(super._orb());
		if (service_ == null) {
			String errmsg = "Exception ServantCreateFailed, while creating new Service <" + strName
				+ ">" + ", Competion Code : No";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, 
				errmsg, 3);
		   throw new ServantCreateFailed(errmsg, CompletionCode.cc_No);
		} else {
			// Gives the service a back-reference to this factory before its creation event goes
			// out.
			service_impl.setMyFactory(this);
			String objIOR = super._orb().object_to_string(service_);
			String eventName = service_impl.name() +"_osCreated";
			OperationalState operState = null;
			operState = service_impl.getOpState();
			// The created event, "<name>_osCreated", carries the new service's IOR and its current
			// operational state, and is published before the service is added to m_base's table.
			StructuredEvent structEvent = NotificationEvent.returnOperEventStruct(super._orb(), objIOR, eventName, operState);
			publish(structEvent);			
			N2BB_LogClient.instance().logMessage(myClass, myMethod, 
				"Publishing OperationalStateChange event - "+eventName, 9);
			// Stored under the name the activated reference reports, which is the key find() and
			// duplicate detection later use.
			m_base.add(service_.name(), service_);		
			N2BB_LogClient.instance().logMessage(myClass, myMethod, 
				"New Service <"+service_.name()+"> created", 9);
		}

		return service_;
	}
	public ServantBase find(String name) throws NameNotFound, UnspecifiedException {
		return m_base.find(name);
	}	
	public void removeServant(ServantBase s) throws ServantNotFound, OutOfService, UnspecifiedException {
		
		String myMethod = "removeServant";
		
		// Only the os_OutOfService state blocks removal; a destroyed factory still passes this
		// check.
		if (m_OperationalState == OperationalState.os_OutOfService) {
			String errMsg = "Factory's Operational state is "+ "OutOfService"+", Cann't removeServant";
			throw new OutOfService(errMsg, CompletionCode.cc_No);
		}
		m_base.removeServant(s);
		
	}	
	public String name() { return m_base.name(); }
	public void setAdminState(AdministrativeState value) throws InvalidStateChange, UnspecifiedException 
	{
		
		String myMethod = "setAdminState";
		
		// Moving to as_Unprovisioned is rejected here; every other value is passed on to m_base.
		if ((value == AdministrativeState.as_Unprovisioned)) {
			String errMsg = "Exception "+"InvalidStateChange"+" in "+ myMethod +"()";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
			throw new InvalidStateChange(errMsg, CompletionCode.cc_No);
		}
		
		m_base.setAdminState(value);
		
	}	
	public AdministrativeState getAdminState() throws UnspecifiedException { return m_base.getAdminState(); }
	/**
	 * Reports the locally held state, not m_base's.
	 */
	public OperationalState getOpState() throws UnspecifiedException { return m_OperationalState; }
	public void provisioningGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException 
	{ 
		// Builds the applet class name from this class's name up to its last underscore, e.g.
		// com.quaradex.isa.ModApplicationModule.ModApplication_impl becomes
		// com.quaradex.isa.ModApplicationModule.ModApplicationProvisioningApplet.
		String strName = this.getClass().getName();
		int iIdx = strName.lastIndexOf("_");
		strHolder.value = strName.substring(0, iIdx) + "ProvisioningApplet";
	}

	public void destroy() throws UnspecifiedException 
	{
		String myMethod = "destroy";
		// The state is set first so that the destroy event below reports os_Destroyed.
		m_OperationalState = OperationalState.os_Destroyed;
		
		String sMsg = "Destroying factory : "+name();
		N2BB_LogClient.instance().logMessage(myClass,myMethod,sMsg,
									9);		
		
		String eventName = name()+"_osDestroyed";
		StructuredEvent newEvt = new StructuredEvent();
		// The event's object reference is m_sMyIOR, which is empty unless setMyIOR() was called.
		newEvt = NotificationEvent.returnOperEventStruct(ServantBase_impl.m_orb,m_sMyIOR,eventName,getOpState());
		publish(newEvt);
		N2BB_LogClient.instance().logMessage(myClass,myMethod,
					"DestroyFactory: Publish OperationalStateChangeEvent "+
					 eventName,9);
					 
		// The event is published before m_base is destroyed, since publish() goes through m_base.
		m_base.destroy();		

		// Flags the server as cleaned up before the ORB shutdown is started.
		ModApplicationServer.m_bServerCleaned = true;		

		sMsg = "Shuttingdown orb!!";
		N2BB_LogClient.instance().logMessage(myClass,myMethod,sMsg,9);		
		// The shutdown runs on a thread of its own and waits for the requests in progress, this
		// one's reply included.
		new Thread(() -> ServantBase_impl.m_orb.shutdown(true)).start();
		// Logged as soon as the shutdown thread starts, not once the ORB has actually stopped.
		sMsg = "Done shutting down ORB";
		N2BB_LogClient.instance().logMessage(myClass,myMethod,sMsg,9);		
		
	}	
	public void statusGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException { 
		// Same derivation as provisioningGui(), ending in "StatusApplet" instead.
		String strName = this.getClass().getName();
		int iIdx = strName.lastIndexOf("_");
		strHolder.value = strName.substring(0, iIdx) + "StatusApplet";
	}
	public void list(int iCount, ServantBaseListHolder sblh, ServantBaseIteratorHolder sbih) 
												throws UnspecifiedException {
		m_base.list(iCount, sblh, sbih);
	}
	public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
		m_base.getCreateTime(createTime);
	}
	public void getLastModifiedTime(LongHolder modifiedTime) throws UnspecifiedException, Unimplemented {
		m_base.getLastModifiedTime(modifiedTime);
	}	
	
	/**
	 * Must be called before destroy() for the destroy event to carry this factory's reference.
	 */
	public void setMyIOR(String sIOR) {
		m_sMyIOR = sIOR;
	}
	
	/**
	 * Writes the whole persisted IOR map as one serialized Hashtable to <base
	 * dir>/ModApplication/<factory name>_AssetToContentStoreMap, replacing any earlier file. An
	 * IOException is logged and not rethrown.
	 */
	private void persistProvisioningInfo() {
	
		String myMethod = "persistProvisioningInfo";
		N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);
		
		String sBaseDir = OPSerialBase.getSerialBaseDir(ModApplicationServer.sClient);

        if (m_PersistType.compareTo("serial")==0) {
			//write it as binary data 
			String perDir = sBaseDir + "/" + "ModApplication" + "/";
			
			N2BB_LogClient.instance().debug(myClass,myMethod, 
								"The persistence directory for ModApplication is :"+ perDir);
			
			File dataDir = new File(perDir);
			// mkdir() creates only the last directory level, and its result is not checked; a
			// failure shows up as an IOException when the file is opened.
			if ( !dataDir.isDirectory()){
				N2BB_LogClient.instance().debug(myClass,myMethod, 
									"creating directory " + perDir);
				dataDir.mkdir();
			}
			// The file name includes the factory name, so each factory keeps its own file and
			// readProvisioningInfo() must build the same path.
			String filename = perDir + this.name() + "_AssetToContentStoreMap";
						
			try {
            	File assetMapFile = new File(filename);
				FileOutputStream fout = new FileOutputStream(assetMapFile);
				ObjectOutputStream out = new ObjectOutputStream(fout);
				// Because this map starts from what readProvisioningInfo() loaded, entries from
				// earlier runs stay in the file alongside new ones.
				out.writeObject(m_AssetToContentStoreMap);
				out.close();
            } catch(IOException io) {
                N2BB_LogClient.instance().logStackTrace
								(myClass,myMethod,
								 "Error opening output file"+filename,io,
								 3);
            }			
		}
		N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
	}
	
	/**
	 * Loads the serialized IOR map and rebuilds the live map from it. Only a readable file
	 * combined with a non-null map triggers the rebuild; a missing file or a read error leaves
	 * both maps and the populated flag unchanged.
	 */
	private void readProvisioningInfo() {
	
		String myMethod = "readProvisioningInfo";
		N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);
		String sBaseDir = OPSerialBase.getSerialBaseDir(ModApplicationServer.sClient);
		String sName = this.name();
		
		boolean bFileRead = false;
		 
		if (m_PersistType.compareTo("serial")==0) {
		
			String perDir = sBaseDir + "/" + "ModApplication" + "/";
			
			N2BB_LogClient.instance().debug(myClass,myMethod, 
								"The persistence directory for ModApplication is :"+ perDir);
								
					
			String filename = perDir + sName + "_AssetToContentStoreMap";							
			N2BB_LogClient.instance().debug(myClass,myMethod, 
								"Trying to read the file : " + filename);
			try {
				
				File assetMapFile = new File(filename);
	            if (assetMapFile.exists()) {
                        	
					N2BB_LogClient.instance().debug(myClass,myMethod, 
										"Unserializing the assetMap : "+filename);
					//read the serialized map from the file
                        	
					FileInputStream f_in = new
                                 FileInputStream(assetMapFile);
					// An existing but empty file skips deserialization and keeps whatever IOR map
					// is already in memory, yet still counts as read.
					if (f_in.available()>0) {
						ObjectInputStream in = new ObjectInputStream(f_in);
						m_AssetToContentStoreMap = (java.util.Hashtable) in.readObject();
                	    in.close();
					}
					f_in.close();
				
					// Set even when nothing was deserialized, so the rebuild below runs on the map
					// already in memory, if there is one.
					bFileRead = true;
	            } 
				else {
					N2BB_LogClient.instance().error(myClass,myMethod, "File doesn't exist :"+filename);
   	        	}
			}
            catch(IOException io) {
				String sErr = "While reading provisioning info for <" + 
								sName +
	                            ">, Error opening file --"+filename + " : " + io.getMessage();
	            N2BB_LogClient.instance().logStackTrace(myClass,myMethod,sErr,io,3);
			}
			catch(ClassNotFoundException c) {
				String sErr = "While reading provisioning info for <" + 
								sName + ">, " +
								"Error reading object file, class not found : " + c.getMessage();
                N2BB_LogClient.instance().logStackTrace(myClass,myMethod,sErr,c,3);
			} catch (Exception ex) {
                    String sErr = "While reading provisioning info for <" + sName + 
										">, GeneralException reading file --"+
											filename + " : " + ex.toString();
					N2BB_LogClient.instance().logStackTrace(myClass,myMethod,sErr,ex,3);
				}		
		}
		
		// The flag is set before resolving, so it stays true only if every IOR below resolves.
		if ( bFileRead && m_AssetToContentStoreMap != null ) {
			bProvInfoPopulated = true;
			//now populate the map used to serve findcontentStore() requests, afresh on each read
			m_assetTypeToContentStoreMap = new Hashtable();
			//basic logic:
			//resolve each stringified ContentStore IOR in m_AssetToContentStoreMap
			//and add it to m_assetTypeToContentStoreMap under its asset type
			
			
			N2BB_LogClient.instance().debug(myClass,myMethod, 
								"Populating assetMap with the provisioning info");
			
			int mapSize = m_AssetToContentStoreMap.size();
			assetMap = new ModApplicationProvisioning[mapSize];
			ModApplicationProvisioning modAppProv = null;
			String sAssetType = "";
			Enumeration keyIter = m_AssetToContentStoreMap.keys();
			int i = 0;
			while ( keyIter.hasMoreElements() ) {
				sAssetType = (String)keyIter.nextElement();
				Vector csList = (Vector)m_AssetToContentStoreMap.get(sAssetType);
				if ( csList==null ) continue;
				Enumeration iorIter = csList.elements();
				String sCSIOR = "";
				ContentStore contStore = null;
				Vector iorVec = null;
				String csName = "";
				while ( iorIter.hasMoreElements() ) {
					sCSIOR = (String)iorIter.nextElement();
					try {
						// Each stored IOR is turned back into a ContentStore reference, and its
						// name() call confirms the store answers. A failure skips only that store
						// and clears the populated flag.
						contStore = ContentStoreHelper.narrow 
										(ServantBase_impl.m_orb.string_to_object(sCSIOR));
						csName = contStore.name();
						String sInfo = "Read the ContentStore <" + csName + ">" + 
										" for the assettype -" + sAssetType;
						N2BB_LogClient.instance().logMessage
							(myClass,myMethod,sInfo,6);
					}
					catch( Exception ex) {
						String sErr = "While reading persisted data into m_assetTypeToContentStoreMap, " + 
										"caught Exception getting IOR from stringified IOR : " + ex.toString();
						N2BB_LogClient.instance().logMessage
							(myClass,myMethod,sErr,3);					
						N2BB_LogClient.instance().logStackTrace
							(myClass,myMethod,sErr,ex,3);
						N2BB_LogClient.instance().error(myClass,myMethod,sErr);							
						// One unresolvable IOR marks the whole load as incomplete, so the next
						// findContentStore reads the file again into a fresh map.
						bProvInfoPopulated = false;
						continue;
					}
					// Stored keys are already upper-cased by provision(), so they serve
					// findContentStore() lookups as they are; stores resolved for the same type
					// are collected into one Vector.
					Object obj = m_assetTypeToContentStoreMap.get(sAssetType);
					if ( obj==null ) {
						String sInfo = "Adding a new entry to m_assetTypeToContentStoreMap for ContentStore <" + 
										csName + ">"+ " for the asset type -" + sAssetType;
						N2BB_LogClient.instance().logMessage
							(myClass,myMethod,sInfo,6);
						iorVec = new Vector();
						iorVec.add(contStore);
						m_assetTypeToContentStoreMap.put(sAssetType,iorVec);
					}
					else { //add to the existing list / vector
						String sInfo = "Adding ContentStore <" + 
									csName + ">" + " to the existing entry in the " + 
											"m_assetTypeToContentStoreMap for the asset type -"+sAssetType;
						N2BB_LogClient.instance().logMessage
							(myClass,myMethod,sInfo,6);					
						iorVec = (Vector) obj;
						iorVec.add(contStore);
					}
				}
			}
			N2BB_LogClient.instance().debug(myClass,myMethod, "Done Reading elements");					
			
		}
		N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
	}
}
