/*
 * Acts as a CORBA content store that creates, finds, removes and destroys file-system content
 * servants through a shared ServantFactory_impl (m_base). Every content is keyed as
 * "<contentName>:-<storeName>", and keys that do not end with this store's suffix are dropped on
 * construction and on restore. It also serves two lookups parsed from server settings: the service
 * groups this store routes, and a map from service group to StreamService references. The store is
 * Serializable, so SaveRefs must run before it is written and RestoreRefs after it is read to
 * rebuild the transient references. State changes are announced as structured events through
 * m_base.publish.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentStoreFactory;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.ServiceGroupList;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.SessionGateway;
import com.quaradex.isa.SessionModule.SessionGatewayHelper;
import com.quaradex.isa.StreamModule.StreamService;
import com.quaradex.isa.StreamModule.StreamServiceHelper;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TIMEOUT;
import org.omg.CORBA.TRANSIENT;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/** ServantFactory implemenation
 */

public class FileSystemContentStore_impl extends FileSystemContentStorePOA 
			implements Serializable
{
    //================ Class Members Begin =============================//
    public transient ServantFactory_impl    m_base           	= null;
	/**
	 * Registry that createServant adds each new content to with add_to_aom; reset from
	 * FileSystemContentServer in RestoreRefs.
	 */
	public transient FileSystemContentLocator locator_		= null;
	/**
	 * Store that createServant writes new contents to and that cleanCorruptContents reads and
	 * deletes contents from; reset from FileSystemContentServer in RestoreRefs.
	 */
	public transient FileSystemContentPersist persist_		= null;

    /**
     * Static, so one value is shared by every store instance, and each RestoreRefs call overwrites
     * it for all of them.
     */
    public static transient ContentStoreFactory m_ContentStoreFactory = null;
    public transient FileSystemContentStoreFactory_impl m_myFactory = null;
	/**
	 * Holds SessionGateway references; it is transient, so SaveRefs copies it into
	 * m_SessionGateways_str as IOR strings for persistence.
	 */
	public transient Vector   				m_SessionGateways;

    /**
     * Operational state kept here rather than in m_base; getOpState returns it and createServant
     * and removeServant refuse work while it is os_OutOfService.
     */
    protected transient OperationalState    m_OperationalState 	= null;
    /**
     * POA used to mint content references; createServant depends on it being set.
     */
    public transient POA 					fileSystemContentPOA	= null;
    /**
     * Numeric forms of the operational and administrative states, filled by SaveRefs and turned
     * back into states by RestoreRefs.
     */
    public int			 					m_OperationalState_num = 0;
    public int			 					m_AdministrativeState_num = 0;


    /**
     * Stringified reference to this store; createServant turns it back into a ContentStore for
     * each new content and destroy uses it as the event source, so setMyIOR must be called before
     * either.
     */
    public String							m_sMyIOR = "";
	
    public static transient SClient sClient = null;
	/**
	 * Set to true only after every step of destroy has finished; read through
	 * wasDestroySuccessful.
	 */
	public transient boolean				m_bDestroySuccess = false;

	/**
	 * Store name kept for the FileSystemContent_impl constructor in createServant.
	 */
	private String 							contentStoreName = null;
	
	private Hashtable m_SerGrpToStreamSvcNameMap = new Hashtable();
	/**
	 * Maps a service-group string to a Vector of StreamService references; rebuilt by
	 * populateStreamSvcMap.
	 */
	private Hashtable m_SerGrpToStreamSvcMap = new Hashtable();
	//================ Class Members End =============================//

	private long m_aTime = 0;
	
    private static final String myClass = "FileSystemContentStore_impl";

   /** Constructor: creates ServantFactorybase
    */
    public FileSystemContentStore_impl(ORB orb, POA poa, String name, FileSystemContentLocator theLocator, 
						FileSystemContentPersist prod_persist) 
						throws UnspecifiedException
	{
        // Failures anywhere in this constructor are logged, not rethrown, so it returns even if
        // m_base was not built or the channel connection failed.
        String myMethod = "FileSystemContentStore_impl";

		locator_ = theLocator;
		persist_ = prod_persist;
		try{
	    m_base = new ServantFactory_impl(orb, poa, name, persist_);

			// Keep only the contents that belong to this content store
			String sLookupString = ":-" + name;
			// The enumeration is restarted from a fresh key set after each removal, so the loop
			// ends only after a pass that finds no foreign keys; for store "cs1", "movie:-cs1" is
			// kept and "movie:-cs2" is removed.
			Enumeration iter = m_base.m_sbaseHashTable.keys();
			while(iter.hasMoreElements()) {
				String sContent = (String)iter.nextElement();
				if(!sContent.endsWith(sLookupString)) {
					m_base.m_sbaseHashTable.remove(sContent);
					iter = m_base.m_sbaseHashTable.keys();
				}
			}

	    // A new store starts in service, so createServant and removeServant accept calls straight
	    // away.
	    m_OperationalState = OperationalState.os_InService;
		
			// Store the content POA object reference
	    
	    fileSystemContentPOA = FileSystemContentServer.fileSystemContentPOA;
		// Creation time is recorded further down as the first last-accessed time.
		contentStoreName = name;

			N2BB_LogClient.instance().logMessage(myClass, myMethod, 
				"New FileSystemContentStore created with name <" + name + ">", 
				9);

			N2BB_LogClient.instance().logMessage(myClass, myMethod, 
				"Register factory with FileSystemContentChannel as proxyPushSupplier" , 
				9);
		  
				// Connects m_base to the FileSystemContentChannel; publish later sends events
				// through m_base.
				m_base.connectComponentChannel("FileSystemContentChannel");
		 
			//Store the Creation time of this Content Store
			m_aTime = System.currentTimeMillis();

		} catch(Exception ex) {
				// Log level 3 is the level this class uses for error messages.
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, 
					"Error while creating FileSystemContentStore with name <" + name + ">", ex, 3);
		}
    }

	//////////////////////////////////////
	// Routings attribute of ContentStore
	//////////////////////////////////////
	
	transient Vector m_routingList = null;
	/**
	 * Cached StreamService list from FileSystemContentServer; populateStreamSvcMap fetches it only
	 * while this is empty.
	 */
	String m_SvcList = "";
	
	/**
	 * Parses FileSystemContentServer.m_csRoutings once and caches the result in m_routingList;
	 * since that field is transient it is parsed again after the store is restored. Entries are
	 * separated by ';' and each has the form "<store>.<groups>", with the store name matched
	 * case-insensitively. For routings "cs1.1,3-5;cs2.7" and store "cs1" the result is service
	 * groups 1, 3, 4 and 5.
	 */
	public void returnRoutings(ServiceGroupListHolder serviceGroupList)
	{
		String myMethod = "returnRoutings";
		String myName = this.name();
		
		// First time...parse the routings and store
		// them in the instance vector
		if(m_routingList == null) {
			// Only the first entry whose store name matches is used, because of the break after it
			// is parsed.
			m_routingList = new Vector();
			StringTokenizer strTok = 
					new StringTokenizer(FileSystemContentServer.m_csRoutings, ";");
			String sPeriod = ".";
			while(strTok.hasMoreElements()) {
				String sEntry = strTok.nextToken();
				int ind = sEntry.indexOf(sPeriod);
				// Requires a non-empty store name before the period and at least one character
				// after it; "cs1." or ".1" are skipped.
				if(ind > 0 && ind + 1 < sEntry.length()) {
					String sCSName = sEntry.substring(0, ind);
					if(sCSName.equalsIgnoreCase(myName)) {
						String sRoutings = sEntry.substring(ind + 1);
						// Now parse the service groups of this content store
						
						// each service group is either an integer or a hyphen
						// separated pair of integers
						StringTokenizer rTok = new StringTokenizer(sRoutings, ",");
						String sHyphen = "-";
						while(rTok.hasMoreElements()) {
							String sSerGrp = rTok.nextToken();
							int hInd = sSerGrp.indexOf(sHyphen);
							// A hyphen after the first character marks a range; both ends must be
							// present, as checked by PersistUtils.isNullString, or the entry is
							// skipped.
							if(hInd > 0 && hInd < sSerGrp.length() ){
								//range servicegroup
								String sB = sSerGrp.substring(0, hInd);
								String sE = sSerGrp.substring(hInd + 1);
								if(!PersistUtils.isNullString(sB) && !PersistUtils.isNullString(sE) )
								{
									try {
										int iB = Integer.parseInt(sB);
										int iE = Integer.parseInt(sE);
										// Both ends are inclusive, so "3-5" adds 3, 4, 5; if the
										// start is greater than the end nothing is added.
										for(int sn = iB; sn <= iE; sn++) {
											Integer routing = new Integer(sn);
											m_routingList.add(routing);
										}
									}catch(Exception ex) {
										N2BB_LogClient.instance().error(myClass, 
											myMethod, "Error while parsing ranged " +
											"servicegroup entries for ContentStore <" +
											myName + "> : " + ex.toString());
									}
								}
							}else {
								// single servicegroup
								try {
									// A token that is not an integer, such as "x", is logged and
									// skipped without stopping the rest of the list.
									Integer routing = new Integer(sSerGrp);
									m_routingList.add(routing);
								}catch(Exception ex) {
									N2BB_LogClient.instance().error(myClass, 
										myMethod, "Error while parsing " +
										"servicegroup entry for ContentStore <" +
										myName + "> : " + ex.toString());
								}
							}
						}
						// Stops scanning further entries, so later duplicates of the same store
						// name are ignored.
						break;
					}// end if(sCSName.equalsIgnoreCase(myName)
				}
			}
		}
		
		// If no routings are defined, create a default
		if(m_routingList.size() == 0) {
			// With no usable routings the store routes service groups 0 through 10, eleven entries
			// in all.
			for(int n = 0; n < 11; n++) {
				m_routingList.add(new Integer(n));
			}
		}

		// Now we have all the routings we need to return
		ServiceGroupList sgl = new ServiceGroupList();
		int i = 0;
		// Builds the array in m_routingList order, one ServiceGroup per cached integer.
		sgl.theServiceGroup = new ServiceGroup[m_routingList.size()];
		Enumeration iter = m_routingList.elements();
		while(iter.hasMoreElements()) {
			Integer intR = (Integer)iter.nextElement();
			sgl.theServiceGroup[i++] = new ServiceGroup(intR.intValue());	
		}
		// The default groups are added to the cached list itself, so later calls return them
		// without parsing again.
		serviceGroupList.value = sgl;
	}//end of returnRoutings method 
	
	
    /**
     * Returns the values of m_base's hash table; when it is empty the result is a one-element
     * array holding null rather than an empty array, and callers must allow for that.
     */
    public Content[]  aContent() { 
		int iLen = m_base.getHashTable().size();
		Content[] contents = null;
		if(iLen == 0) {
			contents = new com.quaradex.isa.ContentModule.Content[1];
			contents[0] = null;
		}else {
			contents = new com.quaradex.isa.ContentModule.Content[iLen];
			m_base.getHashTable().values().toArray(contents);
		}
		return contents; 
	}

    /**
     * The setter does nothing with the given array.
     */
    public void      aContent(Content value[]) {;}

    /**
     * Same convention as aContent: no gateways, or a null vector, gives a one-element array
     * holding null.
     */
    public SessionGateway[]  theSessionGateway() { 
		int iLen = 0;
		if(m_SessionGateways != null) {
			iLen = m_SessionGateways.size();
		}
		SessionGateway[] sessionGateways = null;
		if(iLen == 0) {
			sessionGateways = new com.quaradex.isa.SessionModule.SessionGateway[1];
			sessionGateways[0] = null;
		}else {
			sessionGateways = new com.quaradex.isa.SessionModule.SessionGateway[iLen];
			m_SessionGateways.toArray(sessionGateways);
		}
		return sessionGateways; 
	}

    public void      theSessionGateway(SessionGateway value[]) {
		int iLen = value.length;
		if(m_SessionGateways == null) {
			m_SessionGateways = new Vector();
		}
		for(int iCnt = 0; iCnt < iLen; iCnt++) {
			// Inserts each element at index iCnt, so the given gateways go in front of any
			// existing ones in the given order and existing entries are kept after them.
			m_SessionGateways.add(iCnt, value[iCnt]);
		}
	}

    /**
     * Reads and writes the static factory reference shared by all stores.
     */
    public ContentStoreFactory theContentStoreFactory() { 	return m_ContentStoreFactory; }
    public void theContentStoreFactory(ContentStoreFactory value) { m_ContentStoreFactory = value; }

    public void setMyFactory(FileSystemContentStoreFactory_impl myfactory) { m_myFactory = myfactory; }
    public FileSystemContentStoreFactory_impl getMyFactory() { return m_myFactory; }

	/**
	 * Content names are made unique per store by appending ":-" and the store name, so "movie" in
	 * store "cs1" becomes "movie:-cs1"; that full name is the object id, the persistence key and
	 * the map key. The steps are: refuse when out of service, check for a duplicate, create the
	 * reference and servant, persist it, register it with the locator and m_base, then publish
	 * "<name>_osCreated".
	 */
	public synchronized ServantBase createServant(String name)
		throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException {
	
		String myMethod = "createServant";
		// Only os_OutOfService is refused here; any other state lets creation go ahead.
		if(m_OperationalState == OperationalState.os_OutOfService) {
			String errMsg = "Factory's Operational state is OutOfService, Cann't createServant()";
			throw new OutOfService(errMsg, CompletionCode.cc_No);
		}
        
		// Append the name of factory to the contentname, to differentiate between 
		// content with same suffices under different contentstores.
		name = name + ":-" + this.name();
		ServantBase s_base = null;
		try {
			// find leaves a name that already ends with the suffix unchanged, so no second suffix
			// is added; NameNotFound is caught below and means the name is free.
			s_base = this.find(name);
			if(s_base != null) {
				String errMsg = "Duplicate name, Content <" + name + "> already exists";
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 
					3);
				throw new DuplicateServant(errMsg, CompletionCode.cc_No);
			}
		}catch(NameNotFound nnf) {;}
  
		FileSystemContent content = null; 
        FileSystemContent_impl content_impl = null;
	
        try 
        {
            // The object id is the bytes of the full suffixed name, which ties the reference to
            // the servant the locator later finds under that name.
            content = FileSystemContentHelper.narrow(fileSystemContentPOA.create_reference_with_id(
									name.getBytes(), "IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContent:1.0"));
            content_impl = new FileSystemContent_impl(m_base.m_orb, fileSystemContentPOA, 
									name, contentStoreName);
			// Turns m_sMyIOR back into a ContentStore reference, so setMyIOR must have been called
			// first.
			content_impl.setFactoryRefs(this, 
									ContentStoreHelper.narrow(m_base.m_orb.string_to_object(m_sMyIOR)));
        } catch(UnspecifiedException ue) {
			
			N2BB_LogClient.instance().logMessage(myClass, myMethod, 
				"Unable to create FileSystemContentStore: " + ue.message, 
				3);
            // The completion code of the UnspecifiedException is passed on unchanged in
            // ServantCreateFailed.
            throw new ServantCreateFailed(ue.message, ue.theCompletionCode);
        } catch (Exception ex) {

			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, 
				"Exception in create FileSystemContentStore " + name,
				ex, 3);
			throw new ServantCreateFailed();
		}
        
        if( content == null )
        {
            String errMsg = "Exception ServantCreateFailed, while creating new FileSystemContent <" +
												name + ">";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 
				3);
           throw new ServantCreateFailed(errMsg, CompletionCode.cc_No);
        }
	
        //********************************************************
        // Persist the object and add it to the internal data structures
        //********************************************************
        persist_.WriteObject(content_impl, name.getBytes(), true);
	    // The servant has already been written to the persistent store under the same name bytes
	    // before it is added to the locator's map and to m_base.
	    locator_.add_to_aom(name, content_impl);
        m_base.add(content_impl.name(), content); 

			N2BB_LogClient.instance().logMessage(myClass, myMethod, 
					new String("Create new FileSystemContent: " + content_impl.name()), 
					6);

		// Publish the operational state change event
		String objIOR = super._orb().object_to_string(content);
		// The event name uses the content's own name, for example "movie:-cs1_osCreated", and the
		// event carries the content's operational state.
		String eventName = content_impl.name() + "_osCreated";
		OperationalState operState = null;
		operState = content_impl.getOpState();
		StructuredEvent structEvent = 
			NotificationEvent.returnOperEventStruct(super._orb(), objIOR, eventName, operState);

			N2BB_LogClient.instance().logMessage(myClass, myMethod, 
				"Publishing OperationalStateChange event - " + eventName, 
				9);
		publish(structEvent);
    	return content;
	}
	
	/**
	 * Appends ":-<storeName>" only when it is missing, so both "movie" and "movie:-cs1" look up
	 * the same entry in store "cs1".
	 */
	public ServantBase find(String name) throws NameNotFound, UnspecifiedException {

		//Append the name of this contentstore if that is not already there
		String sAppend = ":-" + this.name();
		if(!name.endsWith(sAppend)) {
			name = name + sAppend;
		}

		return m_base.find(name); 
	}

	/**
	 * Both removeServant forms refuse when out of service and otherwise delegate to m_base; the
	 * String form passes the name through without adding the store suffix.
	 */
	public synchronized void removeServant(ServantBase s) throws ServantNotFound, 
												OutOfService, UnspecifiedException
	{
		if(m_OperationalState == OperationalState.os_OutOfService) {
			String errMsg = "Factory's Operational state is OutOfService, Cann't removeServant";
				throw new OutOfService(errMsg, CompletionCode.cc_No);
		}
		m_base.removeServant(s);
	}

	public synchronized void removeServant(String name) throws ServantNotFound, 
												OutOfService, UnspecifiedException
	{
		if(m_OperationalState == OperationalState.os_OutOfService) {
			String errMsg = "Factory's Operational state is OutOfService, Can't removeServant <" + 
												name + ">";
				throw new OutOfService(errMsg, CompletionCode.cc_No);
		}
		m_base.removeServant(name);
	}	

	/**
	 * The store name comes from m_base, so this and every method that calls it need m_base to be
	 * built.
	 */
	public String name() { return m_base.name();}
	
	/**
	 * Refuses only as_Unprovisioned; every other value is stored in m_base.
	 */
	public void setAdminState(AdministrativeState value)
		throws InvalidStateChange, UnspecifiedException {
		String myMethod = "setAdminState";
		if(value == AdministrativeState.as_Unprovisioned) {
			String errMsg = "Exception InvalidStateChange in setAdminState()";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 
				3);
			throw new InvalidStateChange(errMsg, CompletionCode.cc_No);
		}
		m_base.setAdminState(value);
	}
		
	public AdministrativeState getAdminState()
		throws UnspecifiedException {

		return m_base.getAdminState();
	}

	/**
	 * Returns the locally held state, not one kept in m_base.
	 */
	public OperationalState getOpState() throws UnspecifiedException
	{
		return m_OperationalState;
	}


	/**
	 * Derives the applet class from this class's name by cutting at the last underscore, so
	 * "com.quaradex.isa.FileSystemContentModule.FileSystemContentStore_impl" gives
	 * "com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreProvisioningApplet".
	 */
	public void provisioningGui(StringHolder strHolder)
		throws NoGuiProvisioned, UnspecifiedException {

        String strName = getClass().getName();
		int iIdx       = strName.lastIndexOf("_");
        strHolder.value = strName.substring(0,iIdx)+"ProvisioningApplet";	
	}
	
	/**
	 * Method called to delete a content store
	 */
	public void destroy() throws UnspecifiedException {
		// Tears the store down in a fixed order: admin state to out of service, operational state
		// to destroyed, three events published, every content destroyed, then m_base destroyed and
		// this store removed from its factory. Failures in the state change, the events or the
		// content loop are only logged, while a failure in the last two steps becomes
		// UnspecifiedException with m_bDestroySuccess left false.
		String myMethod = "destroy";
	    m_bDestroySuccess = false;
		String sMyName = this.name();
		
		try {	
			try {
				// Goes through setAdminState, which accepts as_OutOfService; a failure here is
				// logged and teardown continues.
				setAdminState(AdministrativeState.as_OutOfService);
			}catch(com.quaradex.isa.ServerModule.InvalidStateChange isch) {
				String errMsg = "Exception InvalidStateChange occured " + 
					"while changing  Admin state of '" + sMyName + "' in destroy()";
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 
					3);
			}catch(com.quaradex.isa.ServerModule.UnspecifiedException ue) {
				String errMsg = "Exception UnspecifiedException occured " + 
					"while changing Admin state of '" + sMyName + "' in destroy()";
				N2BB_LogClient.instance().logMessage(myClass, myMethod, 
					errMsg, 3);
			}
			
			// Set before the events are built, so the "_osDestroyed" event carries os_Destroyed
			// from getOpState.
			m_OperationalState = OperationalState.os_Destroyed;
			
			// Publishes "<name>_asOutOfService", "<name>_osDestroyed" and "<name>_provision" in
			// that order; one failure skips the events after it but not the rest of destroy.
			try {
			 	String adminEventName = sMyName + "_asOutOfService";
				StructuredEvent adminStructEvent =	NotificationEvent.returnAdminEventStruct(
					super._orb(), m_sMyIOR, adminEventName, AdministrativeState.as_OutOfService);
				publish(adminStructEvent);
				N2BB_LogClient.instance().logMessage(myClass, myMethod, 
					"Publishing AdministrativeStateChange event - " + adminEventName, 
					9);
					
				String operEventName = sMyName + "_osDestroyed";
				OperationalState operState = getOpState();
				StructuredEvent operStructEvent = 
					NotificationEvent.returnOperEventStruct(super._orb(), m_sMyIOR, operEventName, operState);
				publish(operStructEvent);
				N2BB_LogClient.instance().logMessage(myClass, myMethod, 
					"Publishing OperationalStateChange event - " + operEventName, 
					9);
				
				String provEventName = sMyName + "_provision";
				StructuredEvent provStructEvent = 
					NotificationEvent.returnProvisionEventStruct(super._orb(), m_sMyIOR, provEventName);
				publish(provStructEvent);
				N2BB_LogClient.instance().logMessage(myClass, myMethod, 
					"Publishing ProvisionStateChange event - " + provEventName, 
					9);
			}catch(Exception ue) {
				String sErr = "Exception while trying to publish messages " + 
								"in contentStore <" + sMyName + "> destroy : " + ue.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 
					3);
			}
			
			try {
				// Calls destroy on each content still in m_base's table; the first exception ends
				// the loop, leaving later contents undestroyed, and is only logged.
				Enumeration contentIter = m_base.m_sbaseHashTable.keys();
				String sMsg = "";
				while(contentIter.hasMoreElements()) {
					String sContent = (String)contentIter.nextElement();
					FileSystemContent content = (FileSystemContent)m_base.m_sbaseHashTable.get(sContent);
					sMsg = "In contentStore <" + sMyName + "> destroy, calling destroy on content <" + 
							sContent + ">";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);
					content.destroy();
				}
			}catch(Exception excp) {
				String sErr = "In contentStore <" + sMyName + "> destroy, exception while trying " + 
								"to destroy contents : " + excp.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			}
			
			String sMsg = "Destroying factory : " + sMyName;
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);
			// From here an exception skips setting the success flag and is rethrown as
			// UnspecifiedException.
			m_base.destroy();
			// Removes this store from the factory set by setMyFactory or RestoreRefs, using its
			// own name.
			m_myFactory.removeServant(sMyName);
		
			m_bDestroySuccess = true;
		}
		catch (Exception ex) {
			
			String sErr = "Caught exception while destroying the contentstore <" +
							sMyName + "> : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 
				3);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
	}

	/**
	 * Built the same way as provisioningGui, giving "...FileSystemContentStoreStatusApplet".
	 */
	public void statusGui(StringHolder strHolder)
		throws NoGuiProvisioned, UnspecifiedException {

        String strName = getClass().getName();
		int iIdx       = strName.lastIndexOf("_");
        strHolder.value = strName.substring(0, iIdx) + "StatusApplet";	
	}
    
    /**
     * Delegates paging to m_base: at most how_many servants in the list, with the rest reached
     * through the iterator.
     */
    public synchronized void list(int how_many, ServantBaseListHolder servants, 
            							 ServantBaseIteratorHolder iterator) 
	   									 throws UnspecifiedException {

			m_base.list(how_many, servants, iterator);
	}

	
    public void getCreateTime(LongHolder createTime)
		throws UnspecifiedException, Unimplemented {

		m_base.getCreateTime(createTime);
	}

	public void getLastModifiedTime(LongHolder modifiedTime )
		throws UnspecifiedException, Unimplemented {

		m_base.getLastModifiedTime(modifiedTime);
	}

	/**
	 * Holds the creation time until updateLastAccessedTime is called.
	 */
	public long getLastAccessedTime() {
		return m_aTime;
	}

	public void updateLastAccessedTime() {
		m_aTime = System.currentTimeMillis();	
	}


	/**
	 * Persisted IOR strings of m_SessionGateways, written by SaveRefs and read back by
	 * RestoreRefs.
	 */
	public Vector m_SessionGateways_str = null;
	/**
	 * Must run before serialization: it turns the transient gateway references and states into the
	 * serializable fields m_SessionGateways_str, m_OperationalState_num and
	 * m_AdministrativeState_num.
	 */
	public synchronized void SaveRefs()
	{
		String myMethod = "SaveRefs";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
		if (m_SessionGateways != null)
		{
			// When m_SessionGateways is null the previous m_SessionGateways_str is left as it was.
			m_SessionGateways_str = new Vector (m_SessionGateways.size());
			for (int i = 0; i < m_SessionGateways.size(); i++)
				m_SessionGateways_str.add(m_base.m_orb.object_to_string(
					(SessionGateway)m_SessionGateways.get(i)));
		}
		m_OperationalState_num = PersistUtils.OperStateToNum(m_OperationalState);
		AdministrativeState as = null;
		try
		{
			as = m_base.getAdminState();
		}
		catch(Exception ex)
		{
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "", ex, 3);
		}
		// If reading the admin state failed, as stays null and that null is what gets converted.
		m_AdministrativeState_num = PersistUtils.AdminStateToNum(as);
		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
	}

	/**
	 * Must run after deserialization: it rebuilds the transient references from
	 * FileSystemContentServer and the arguments, recreates m_base if it is missing, drops contents
	 * of other stores, restores gateways and states, and may start the corrupt-content cleanup.
	 */
	public void RestoreRefs(FileSystemContentStoreFactory_impl contentStoreFactoryImpl, 
							FileSystemContentStoreFactory contentStoreFactoryRef, 
							POA contentStorePOA, String contentStoreName)
	{
		String myMethod = "RestoreRefs";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

		m_myFactory = contentStoreFactoryImpl;
		// Overwrites the static factory reference for every store instance.
		m_ContentStoreFactory = contentStoreFactoryRef;
		fileSystemContentPOA = FileSystemContentServer.fileSystemContentPOA;
		locator_ = FileSystemContentServer.contentLocator;
		persist_ = FileSystemContentServer.contentPersist;

		// m_base is transient, so after deserialization it is null and is rebuilt here under
		// contentStoreName; a channel connection failure is only logged.
		if (m_base == null)
		{
			m_base = new ServantFactory_impl(ServantBase_impl.m_orb, FileSystemContentServer.fileSystemContentPOA, 
							contentStoreName, persist_);
			try {
				m_base.connectComponentChannel("FileSystemContentChannel");
			} catch (Exception ex) {
				String sErr = "In RestoreRefs method of FileSystemContentStore, " + 
								"while trying to connect to component channel, caught : " + 
								ex.toString();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			}
		}
		
		// Same restart-after-removal filter as the constructor, using the contentStoreName
		// argument as the suffix.
		Enumeration keyIter = (Enumeration)m_base.m_sbaseHashTable.keys();
		String sN;
		while(keyIter.hasMoreElements()) {
			sN = (String)keyIter.nextElement();
			// Keep only the contents that belong to this content store, as the constructor does
			if(!sN.endsWith(":-" + contentStoreName)) {
				m_base.m_sbaseHashTable.remove(sN);
				keyIter = m_base.m_sbaseHashTable.keys();
			} else {
				N2BB_LogClient.instance().debug(myClass, myMethod,
					"The Content name--->" + sN + "---");
			}
		}

		// Each IOR string is turned back into an object and narrowed to SessionGateway, keeping
		// the saved order.
		if (m_SessionGateways_str != null)
		{
			m_SessionGateways = new Vector();
			for (int i = 0; i < m_SessionGateways_str.size(); i++)
			{
				org.omg.CORBA.Object obj = m_base.m_orb.string_to_object((String)m_SessionGateways_str.get(i));
				m_SessionGateways.add(SessionGatewayHelper.narrow(obj));
			}
		}

		// Converts the saved numbers back into states; the admin state is pushed into m_base, and
		// a failure there is only logged.
		m_OperationalState = PersistUtils.NumToOperState(m_OperationalState_num);
		AdministrativeState as = PersistUtils.NumToAdminState(m_AdministrativeState_num);
		try
		{
			m_base.setAdminState(as);
		}
		catch(Exception ex)
		{
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "", ex, 3);
		}

		// Cleanup runs on its own thread so RestoreRefs returns without waiting for the sleep and
		// the asset checks.
		if(FileSystemContentServer.m_bCleanCorruptContents) {
			CleanupThread ct = new CleanupThread(m_base.getHashTable(), this);
			ct.start();
		}
		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
	}
	
	/**
	 * False until a destroy call has finished every step, and reset to false at the start of each
	 * destroy.
	 */
	public boolean wasDestroySuccessful() {
		return m_bDestroySuccess;
	}

	/**
	 * Returns whatever m_base.publish returns.
	 */
	public int publish(StructuredEvent newEvt) {
		
		return m_base.publish(newEvt);
	}

	/**
	 * Must be called before createServant and destroy, which both use m_sMyIOR.
	 */
	public void setMyIOR(String sIOR) {
		String myMethod = "setMyIOR";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sIOR);	
		m_sMyIOR = sIOR;
		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);	
	}

	/**
	 * Background thread that waits FileSystemContentServer.m_cleanupSleepTime milliseconds and
	 * then checks the given content table for corrupt entries.
	 */
	class CleanupThread extends Thread {
		FileSystemContentStore_impl fcs = null;
		Hashtable contMap = null;
		CleanupThread(Hashtable ht, FileSystemContentStore_impl fileCS) {
			fcs = fileCS;
			contMap = ht;
		}
		@Override
		public void run() {
			String myMethod = "run";
			try {
				// If the sleep is interrupted or fails, the error is logged and cleanup starts at
				// once.
				Thread.sleep(FileSystemContentServer.m_cleanupSleepTime);
			}catch(Exception ex) {
				String sErr = "Caught exception while trying to sleep in CleanupThread " + 
								"in FileSystemContentStore : " + ex.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 6);
			}
			// The table passed in is m_base's own hash table, so removals made by the cleanup show
			// up in the store.
			fcs.cleanCorruptContents(contMap);
		}
	}

	/**
	 * Reads each content from persistent storage and destroys those whose asset is missing or
	 * reports it does not exist, deleting their persistent image too. A content that cannot be
	 * read is only removed from m_base's table; it is not destroyed. Communication failures while
	 * checking the asset (TRANSIENT, TIMEOUT, NO_RESPONSE, or a message equal to "timeout during
	 * receive" ignoring case) leave the content alone, while any other exception treats it as
	 * corrupt.
	 */
	private void cleanCorruptContents(Hashtable contMap) {
		String myMethod = "cleanCorruptContents";
		String sMyName = this.name();
		String sMsg = "Entered cleanCorruptContents method of - " + sMyName;
		String sMsgPref = "In cleanCorruptContents method of ContentStore <" + sMyName + ">, ";

		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMyName);			
		String sContent = "";
		try {
			sMsg = sMsgPref + "Number of contents is --" + contMap.size();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);
			// For each content hashtable entry, check to see whether it is destroyable...meaning
			// whether its asset exists or not.
			Enumeration contentIter = contMap.keys();
			// Shared across iterations and cleared before each destroy, so every entry starts the
			// check with false.
			boolean bDestroy = false;
			while(contentIter.hasMoreElements()) {
				sContent = (String)contentIter.nextElement();
				sMsg = sMsgPref + " Content entry in the hastable is - " + sContent;
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);

				// extract the content server object for the content from the persistent store.
				FileSystemContent_impl content_ser = null;
				// The persistent key is the table key's bytes, the same full suffixed name
				// createServant wrote under.
				try {
					content_ser = persist_.ReadObject(sContent.getBytes());
				}catch(Exception excp) {
					String sErr = sMsgPref + "Exception during ReadObject of content <" + sContent +
										"> : " + excp.getMessage(); 
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
									
					// couldn't read it from the persistent store, so treat it as corrupt
					sMsg = "Couldn't read Content <" + sContent + "> from persistent datastore...so get rid " +
								"of its entry in the contentstore's servant map";
					// The entry is removed from m_base's hash table while contMap, the same table,
					// is being enumerated; the loop then moves to the next key.
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);
									
					// Delete it from the hashtable.
					m_base.getHashTable().remove(sContent);
					continue;
				}

				sMsg = sMsgPref + "checking associated asset for content <" + sContent + ">";
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);

				// The asset is the key which we use to determine whether the content should be
				// destroyed or not.
				// A missing or non existent asset results in destroying the content
				Asset asst = content_ser.returnAsset();
				try {
					// A null asset, or one whose _non_existent call returns true, marks the
					// content for destruction.
					if(asst == null || (asst != null && asst._non_existent() ) ) {
						bDestroy = true;
						sMsg = sMsgPref + "for content <" + sContent + "> either there is not asset " + 
									"associated or the associated asset is non existent....so Content " + 
									"is corrupt and hence will be destroyed";
						N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);
					}else {
						sMsg = sMsgPref + "for content <" + sContent + "> asset <" + asst.name() + 
								"> exists and it is associated with the content";
						N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);
					}
				}catch(TRANSIENT ctr) {
					// Transient, timeout and no-response failures say nothing about the content,
					// so it is kept and checked again on a later run.
					String sErr = sMsgPref + "Caught transient exception while looking at asset " +
									"associated with content <" + sContent + "> : " + ctr.getMessage();
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);	
					sMsg = "...so do nothing to the content <" + sContent + ">";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);										
				}catch(TIMEOUT to) {
					String sErr = sMsgPref + "Caught timeout exception while looking at asset " +
									"associated with content <" + sContent + "> : " + to.getMessage();
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);	
					sMsg = "...so do nothing to the content <" + sContent + ">";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);										
				}catch(NO_RESPONSE nr) {
					String sErr = sMsgPref + "Caught NO_RESPONSE exception while looking at asset " +
									"associated with content <" + sContent + "> : " + nr.getMessage();
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);	
					sMsg = "...so do nothing to the content <" + sContent + ">";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);										
				}catch(Exception ex) {
					String errMsg = ex.getMessage();
					String sErr = sMsgPref + "Caught general exception while looking at asset " +
									"associated with content <" + sContent + "> : " + errMsg;
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);	
					// Only this exact message, compared ignoring case, is treated like a timeout;
					// any other message leads to destruction.
					if(errMsg.compareToIgnoreCase("timeout during receive") == 0 ) {
						sMsg = errMsg + "...so do nothing to the content <" + sContent + ">";
						N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);										
					}else {
						sMsg = sMsgPref + "content <" + sContent + "> seems to be corrupt...hence destroying it";
						N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);										
						bDestroy = true; 
					}
				}
					
				if(bDestroy) {
					sMsg = sMsgPref + "destroying the corrupt content <" + sContent + ">";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);										
	
					bDestroy = false;
					// Destroys the servant read from storage and then deletes its persistent image
					// under the same key.
					content_ser.destroy();

					// Now delete the persistent image..
					persist_.DeleteObject(sContent.getBytes());					
				}
			}// close the while
		}catch(Exception excp) {
			// Any exception that escapes the per-entry handling ends the whole scan; remaining
			// entries are not checked.
			String sErr = sMsgPref + "exception while trying to determine & destroy corrupt content : " + 
							excp.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
		}
		
		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);									
	}

	/**
	 * Rebuilds m_SerGrpToStreamSvcMap from the StreamService list, whose entries are separated by
	 * ';' and have the form "<service>.<groups>". Each service is looked up in the naming path
	 * Factories/<service>, and its reference is added to the Vector of every listed group. For
	 * "ABC.1,3-4;DEF.3", group "1" maps to [ABC], "3" to [ABC, DEF] and "4" to [ABC].
	 */
	private void populateStreamSvcMap() {

		String myMethod = "populateStreamSvcMap";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
		
		// Cleared before the rebuild; failed lookups below set it again so the next
		// returnSvcGrpToStreamSvcMap call rebuilds the map.
		m_bPopulateSvcMaps = false;
		m_SerGrpToStreamSvcMap.clear();
		String sMsg = "";
		try {
			// The list is fetched only while the cache is empty; once a non-empty list is held it
			// is reused on every rebuild.
			if(m_SvcList.compareTo("") == 0) {
				m_SvcList = FileSystemContentServer.returnStreamServiceList();
			}
			if(m_SvcList.length() > 0) {
				sMsg = "StreamServiceList from settingsserver ->" + m_SvcList + "<-";
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);

				// Parse the list and populate the map
				// e.g. ABC.grp1,grp2,grp3,grp4,grp5,grp1; DEF.grp9,grp10,
				StringTokenizer listTok = new StringTokenizer(m_SvcList, ";");
				String sTok = "";
				char cSvc_GrpSeparator = '.';
				int nSep = 0;
				String sSvcName = "", sGrp = "", sListOfGrps = "";
				while(listTok.hasMoreElements()) {
					sTok = (String)listTok.nextToken() ;
					nSep = sTok.indexOf(cSvc_GrpSeparator);
					// Entries without a period, or with nothing after it, are skipped; an empty
					// service name before the period is still looked up.
					if(nSep >= 0 && nSep + 1 < sTok.length() ) {
						sSvcName = sTok.substring(0, nSep);
						sListOfGrps = sTok.substring(nSep + 1);
						
						// Look up the stream service reference by its name
						StreamService svc = null;
						try {
							String[] strPath = new String[2];
							strPath[0] = "Factories";
							strPath[1] = sSvcName;
							// Resolves the service reference by its name under the "Factories"
							// naming context.
							org.omg.CORBA.Object anObj = ServantBase_impl.getFactoryObject(strPath); 
							svc = StreamServiceHelper.narrow(anObj);
						}catch(NotFound nfExp) {
							String sErr = "Caught NameNotFound exception for <" + sSvcName + 
											"> from getFactoryObject : " + nfExp.getMessage();
							N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
							m_bPopulateSvcMaps = true;
						}catch(Exception ex) {
							String sErr = "Caught general exception for <" + sSvcName + 
											"> from getFactoryObject : " + ex.getMessage();
							N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
							m_bPopulateSvcMaps = true;
						}
						// A service that could not be resolved is skipped with all of its groups.
						if(svc == null) {
							m_bPopulateSvcNameMaps = true;
							continue;
						}
						
						// Take care of the ranges in groups
						StringTokenizer sGTok = new StringTokenizer(sListOfGrps, ",");
						String sNewList = "";
						String sHyphen = "-";
						while(sGTok.hasMoreElements()) {
							String sG = sGTok.nextToken();
							int hI = sG.indexOf(sHyphen);
							// A range such as "2-4" expands to "2,3,4,"; if either end is not an
							// integer the whole range is dropped, and a hyphen in the first
							// position keeps the token as it is.
							if(hI > 0) {
								String fN = sG.substring(0, hI);
								String lN = sG.substring(hI +1);
								try {
									int iFN = Integer.parseInt(fN);
									int iLN = Integer.parseInt(lN);
									for(int l = iFN; l <= iLN; l++) {
										sNewList = sNewList + l + ",";
									}
								}catch(Exception he) {;}
							}else {
								sNewList = sNewList + sG + ",";
							}
						}
						sListOfGrps = sNewList;
						
						// Tokenize the list of groups and populate the Map
						StringTokenizer sGrpTok = new StringTokenizer(sListOfGrps, ",");						
						// Group keys are the strings from the list, so "01" and "1" are separate
						// keys; a group listed twice for one service gets that service added
						// twice.
						while(sGrpTok.hasMoreElements()) {
							sGrp = sGrpTok.nextToken();
							
							// ---- Get the vector corrresponding to the service GROUP
							// and add the object reference to this VECTOR
							Vector StrmSvcVec = (Vector)m_SerGrpToStreamSvcMap.get(sGrp);
							if(StrmSvcVec == null) {
								StrmSvcVec = new Vector();
								StrmSvcVec.add(svc); 
								m_SerGrpToStreamSvcMap.put(sGrp, StrmSvcVec);
							}else {
								StrmSvcVec.add(svc);
							}

							sMsg = " Added the service group <" + sGrp + 
									"> and the corresponding StreamService <" + sSvcName + 
									"> to the service group to StreamService map";
							N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);

						}// end of while group tok has more elements	
					}
				} // end of while
			}else {
				sMsg = "StreamServiceList from settingsserver is not set";
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 4);
			}
		}catch(Exception ex) {
			N2BB_LogClient.instance().logStackTrace("", "", "Exception while populateStreamSvcMap()", ex, 
				8);
				// Any unexpected failure also marks the map for a rebuild on the next request.
				m_bPopulateSvcMaps = true;
		}
		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
	} // end of method	

	/**
	 * Rebuilds the map first when a rebuild is pending, which holds on the first call, and returns
	 * the live map rather than a copy.
	 */
	public Hashtable returnSvcGrpToStreamSvcMap() {
		String myMethod = "returnSvcGrpToStreamSvcMap";
		String sMsg = "";
    		
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

		if(m_bPopulateSvcMaps) {
			populateStreamSvcMap();
		}

		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		return m_SerGrpToStreamSvcMap;
	}
	
	boolean m_bPopulateSvcNameMaps = true;
	/**
	 * Starts true so that the first returnSvcGrpToStreamSvcMap call populates the map.
	 */
	boolean m_bPopulateSvcMaps = true;
}
