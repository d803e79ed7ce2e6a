package com.dormebex.rtc.ExtendedContentModule.impl;

import com.dormebex.rtc.manager.Capture;
import com.dormebex.rtc.manager.CaptureException;
import com.dormebex.rtc.manager.CaptureImpl;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.ContentModule.BadUrl;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentStoreFactory;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.ExtendedContentModule.ExtendedContent;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentHelper;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreFactory;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStorePOA;
import com.quaradex.isa.ExtendedContentModule.InvalidEndTimeFormat;
import com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormat;
import com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRange;
import com.quaradex.isa.ExtendedContentModule.UnsupportedProtocol;
import com.quaradex.isa.ExtendedContentModule.util.RTCConstants;
import com.quaradex.isa.ExtendedContentModule.util.RTCUtils;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.SessionGateway;
import com.quaradex.isa.util.NotificationEvent;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

public class ExtendedContentStoreImpl extends ExtendedContentStorePOA implements Serializable {
	private static final Log LOG = LogFactory.getLog(ExtendedContentStoreImpl.class);
	/**
	 * Static, so every store instance shares one disk, bandwidth and transfer budget; the
	 * constructor rescans the folder and overwrites this shared value each time it runs.
	 */
	protected static transient long usedSpace = RTCUtils.getFolderSize(RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER);
	protected static transient long usedInputBandwidth;
	protected static transient long usedOutputBandwidth;
	protected static transient long usedInputTransfer;
	protected static transient long usedOutputTransfer;
	private static ReentrantLock createServantLock = new ReentrantLock();
	private static ReentrantLock fileSizeLock = new ReentrantLock();
	private static ReentrantLock inputBandwidthLock = new ReentrantLock();
	private static ReentrantLock outputBandwidthLock = new ReentrantLock();
	private static AtomicInteger captureFileIndex = new AtomicInteger();
	private static AtomicInteger contentStoreDirectoryIndex = new AtomicInteger();
	private static AtomicInteger contentCounter = new AtomicInteger();
	protected static transient long usedSpaceAtStartup;
	protected transient ServantFactory_impl m_base = null;
	protected transient ExtendedContentLocator locator_ = null;
	protected static transient ContentStoreFactory m_ContentStoreFactory = null;
	protected transient ExtendedContentStoreFactoryImpl m_myFactory = null;
	protected transient OperationalState m_OperationalState = null;
	protected transient POA extendedContentPOA = null;
	protected String m_sMyIOR = "";
	protected transient boolean m_bDestroySuccess = false;
	
	/**
	 * Location of folder with extended content files
	 */
	private File contentStoreFolder;
	
	/**
	 * Constructor for capturing contents
	 * @param orb ORB instance
	 * @param poa POA instance
	 * @param contentStoreName name given to ExtendedContentStore
	 * @param locator the ExtendedContentLocator used by ORB
	 * @throws UnspecifiedException 
	 */
	public ExtendedContentStoreImpl(org.omg.CORBA.ORB orb,
			org.omg.PortableServer.POA poa,
			String contentStoreName, 
			ExtendedContentLocator locator) throws UnspecifiedException {
		this.locator_ = locator;
		
		try {	
			
			//Creating a base servant factory
			m_base = new ServantFactory_impl(orb, poa, contentStoreName);
									
			m_OperationalState = OperationalState.os_InService;
			
			//Initializing ExtendedContent_POA container
			extendedContentPOA = ExtendedContentServer.getExtendedContentPOA();
			
			LOG.debug("New ExtendedContentStore created with name <" 
					+ contentStoreName + ">");
		    LOG.debug("Register factory with ExtendedContentChannel as proxyPushSupplier");		    
			//Set up the notification proxyPushSupplier
		    m_base.connectComponentChannel(RTCConstants.EXTENDED_CONTENT_NOTIFY_CHANNEL_NAME);
		    
			//get the total disk space used by the content store root folder
			usedSpace = RTCUtils.getFolderSize(RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER);
			// Kept so adjustUsedOrphanDiskSpaceAfterStartup can replace this scanned figure with
			// the orphan total later.
			usedSpaceAtStartup = usedSpace;
			LOG.debug("Total usedSpace at startup in ContentStoreFolder = " + RTCUtils.capFor(usedSpaceAtStartup));
					    					
		} catch (Exception ex) {
			LOG.fatal("Error while creating ExtendedContentStore with name <" 
				+ contentStoreName + ">", ex);
		}
	}
	
	/**
	 * Create a ExtendedContentStore content folder
	 */
	private void createExtendedContentStoreFolder(String contentStoreName) {
		// The counter is static, so folder names stay distinct across all stores in the process.
		String contentStoreDirName = contentStoreName + contentStoreDirectoryIndex.incrementAndGet();
		contentStoreFolder = new File(RTCConstants.EXTENDED_CONTENT_STORE_ROOT_FOLDER, contentStoreDirName);
		contentStoreFolder.mkdirs();
	}
	
	/**
	 * Throws OutOfService exception if oper state is os_outOfService
	 * @throws OutOfService
	 */
	private void checkOutOfService() 
		throws OutOfService {
		// Only os_OutOfService is refused; any other operational state passes.
		if ( m_OperationalState == OperationalState.os_OutOfService ) {
			throw new OutOfService("ContentStore's Operational state is " + 
					"OutOfService, Cann't createServant()", CompletionCode.cc_No);
		}		
	}//end: checkOutOfService
	

	/**
	 * No-op; routings are not returned by this store.
	 * 
	 *******************/
	public void returnRoutings(ServiceGroupListHolder serviceGrpLstHolder) {
	}//end: returnRoutings	
	

	/**
	 * Return a list of contents associated with the ExtendedContentStore
	 *
	 * @return Content[] list of objrefs to the Contents owned by the 
	 *         ContentStore
	 * 
	 *******************/
	public Content[] aContent() { 
		
		int iLen = m_base.getHashTable().size();
		Content[] contents = null;
		// An empty store returns a one-element array holding null, never a zero-length array.
		if ( iLen == 0 ) {
			contents = new Content[1];
			contents[0] = null;
		}//end: if
		else {
			contents = new Content[iLen];
			m_base.getHashTable().values().toArray(contents);
		}//end: else
							
		return contents;		
	}//end: aContent
	

	/**
	 * No-op; the contents are managed by the store itself.
	 * @param value list of objrefs to the Contents owned by the 
	 *        ContentStore
	 * 
	 *******************/
	public void aContent(Content[] value) {
	}//end: aContent	
	

	/**
	 * Constant return null reference for theSessionGateway
	 * @return SessionGateway 'aSessionGateway'
	 * 
	 *******************/
	public SessionGateway[] theSessionGateway() { 
		return null;		
	}
	

	/**
	 * no action in theSessionGateway method
	 * @param value
	 * 
	 *******************/
	public void theSessionGateway(SessionGateway[] value) {
		//There is nothing we should be doing here except
		//the mandatory implementation
	}//end: theSessionGateway
	

	/**
	 * return the ContentStoreFactory refrence
	 * 
	 *******************/
	public ContentStoreFactory theContentStoreFactory() {
		return m_ContentStoreFactory;
	}//end: theContentStoreFactory
		
	/**
	 * 
	 * @param value
	 */
	public void theContentStoreFactory(ContentStoreFactory value) {
		m_ContentStoreFactory = (ContentStoreFactory)value;		
	}//end: theContentStoreFactory
	
	/**
	 * 
	 * @param myfactory
	 */
	public void setMyFactory(ExtendedContentStoreFactoryImpl myfactory) {
		m_myFactory = myfactory;
	}//end: setMyFactory
	
	/**
	 * Return a factory reference object
	 * 
	 */
	public ExtendedContentStoreFactoryImpl getMyFactory() {
		return m_myFactory;
	}//end: getMyFactory

	/**
	 * Delegates the creatServant functionality to the createContent object
	 * 
	 * @see com.quaradex.isa.ContentModule.ContentStore#createServant(java.lang.String)
	 */
	public synchronized ServantBase createServant(String strName)
		throws DuplicateServant, ServantCreateFailed, OutOfService,
		UnspecifiedException {
		//Check operational state
		checkOutOfService();
		return createContent(strName);		
	}//end: createServant
	
	/**
	 * 
	 * @param contentName
	 * @throws DuplicateServant
	 * @throws UnspecifiedException
	 */
	private void verifyDuplicateServantName(String contentName) 
		throws DuplicateServant, UnspecifiedException {
		try {
			// NameNotFound here means the name is free, so it is swallowed and creation goes on.
			ServantBase servantBase = find(contentName);
			if(servantBase != null) {
				String errMsg = 
					"Duplicate name, Content <" + contentName + "> "
					+ "already exists";
				LOG.fatal(errMsg);
				throw new DuplicateServant(errMsg, CompletionCode.cc_No);
			}
		} catch (NameNotFound nnf) {
			//Can ignore this exception
		}			
	}
	
	
	/**
	 * 
	 * @param contentName
	 * @return
	 * @throws ServantCreateFailed
	 * @throws UnspecifiedException
	 * @throws DuplicateServant
	 */
	private ServantBase createContent(String contentName) 
		throws ServantCreateFailed, UnspecifiedException, DuplicateServant {
		
		if ( contentName == null || contentName.trim().equals("") ) {
			throw new UnspecifiedException("Servant name required", CompletionCode.cc_No);
		}//end: if
				
		ExtendedContent content = null;
		ExtendedContentImpl content_impl = null;
        //Obtain the locks first
        try {
		    // Serialises the duplicate check, reference creation and registration, so two callers
		    // cannot both pass the check with the same name.
		    createServantLock.lock();
		    
		    //validate, servant name cann't be duplicate
		    verifyDuplicateServantName(contentName);
		
		    //Create an object reference in the ExtendedContent POA
		    content = ExtendedContentHelper.narrow(
		    	        extendedContentPOA.create_reference_with_id(
		    		       contentName.getBytes(), ExtendedContentHelper.id()));
		    	    
		    //CORBA exception - Servant instantiation failed
		    if ( content == null ) {
			    String errMsg = "Exception ServantCreateFailed, "
				    + "while creating new ExtendedContent <"
				    + contentName + ">";
			    LOG.fatal(errMsg);
			    throw new ServantCreateFailed(errMsg, CompletionCode.cc_No);		    
		    }//end: if

		    content_impl = 
			    new ExtendedContentImpl(m_base.m_orb,
			    		extendedContentPOA, contentName, name());

		    //Load into the AOM
		    locator_.add_to_aom(contentName, content_impl);
		
		    //Add to the hashTable
		    m_base.add(content_impl.name(), content);    
        } finally {
        	//Release lock
        	createServantLock.unlock();
        }
        
		//Set up the factory inside content
		content_impl.setMyFactory(this);
		
		//get hold of the factory reference interface
		content_impl.setFactoryRefs(this, 
				ContentStoreHelper.narrow(m_base.m_orb.string_to_object(m_sMyIOR)));
		
		LOG.info("Create new ExtendedContent: " + content_impl.name());

		// The IOR of the new content goes into the event so subscribers can reach it.
		String objIOR = super._orb().object_to_string(content);
		String eventName = content_impl.name() + "_osCreated";
		OperationalState operState = content_impl.getOpState();
		
		//Create the Notification structured event
		StructuredEvent structEvent = NotificationEvent.returnOperEventStruct(
				super._orb(), objIOR, eventName, operState);
		LOG.debug("Publishing OperationalStateChange event - " + eventName);
        //Publish event to the extendedContentChannel
		publish(structEvent);
		
		return content;		
	}//end: createContent
	

	/**
	 * delegates to the base class find() function
	 * 
	 * @see com.quaradex.isa.ContentModule.ContentStore#find(java.lang.String)
	 */
	public ServantBase find(String name) 
		throws NameNotFound, UnspecifiedException {
		return m_base.find(name);	    
	}//end: find()
	

	/**
	 * delegates to the base class removeServant(s) functionality
	 * 
	 * @see com.quaradex.isa.ContentModule.ContentStore#removeServant(
	 * 		com.quaradex.isa.ServerModule.ServantBase)
	 */
	public synchronized void removeServant(ServantBase s)
		throws ServantNotFound, OutOfService, UnspecifiedException {
		//check operational state
		checkOutOfService();
		m_base.removeServant(s);		
	}//end: removeServant	
	

	/**
	 * delegates to the base class removeServant(string) functionality
	 */
	public synchronized void removeServant(String serName)
		throws ServantNotFound, OutOfService, UnspecifiedException {
		//check operational state
		checkOutOfService();
		m_base.removeServant(serName);		
	}//end: removeServant
	

	/**
	 * delegates to the base class name() functionality
	 */
	public String name() {
		// Every name() call also writes the stats at info level, including the calls made inside
		// destroy and event publishing.
		printContentStoreStats("Current status ");
		return m_base.name();	    
	}
	

	/**
	 * Sets the adminState of the ContentStore; as_Unprovisioned
	 * is rejected.
	 * 
	 * @see com.quaradex.isa.ServerModule.Server#setAdminState(
	 * 		com.quaradex.isa.ServerModule.AdministrativeState)
	 */
	public void setAdminState(AdministrativeState adminState) 
		throws InvalidStateChange, UnspecifiedException {
		// Only as_Unprovisioned is refused; any other state is passed to the base factory.
		if ( adminState== AdministrativeState.as_Unprovisioned ) {
			String errMsg = "Exception InvalidStateChange in setAdminState()";
			LOG.fatal(errMsg);
			throw new InvalidStateChange(errMsg, CompletionCode.cc_No);
		}//end: if
		m_base.setAdminState(adminState);		
	}//end: setAdminState	
	

	/**
	 * delegates to the base getAdminState() functionality
	 * 
	 * @see com.quaradex.isa.ServerModule.Server#getAdminState()
	 */
	public AdministrativeState getAdminState() throws UnspecifiedException {
		return m_base.getAdminState();	    
	}//end: getAdminState
	

	/**
	 * 
	 * @see com.quaradex.isa.ServerModule.Server#getOpState()
	 */
	 public OperationalState getOpState() throws UnspecifiedException {		  
		return m_OperationalState;		   
	 }
	

	/**
	 * 
	 * @see com.quaradex.isa.ServerModule.Server#provisioningGui(
	 * 		org.omg.CORBA.StringHolder)
	 */
	public void provisioningGui(StringHolder strHolder)
		throws NoGuiProvisioned, UnspecifiedException {
		throw new NoGuiProvisioned();		
	}//end: provisioningGui
	
	/**
	 * 
	 * @param adminState
	 * @param operState
	 */
	private void updateAdminAndOperationalState(
			AdministrativeState adminState, OperationalState operState) 
		throws UnspecifiedException {
		// Admin state is changed first; if it fails, the operational state is left as it was and
		// no event is published.
		String sMyName = name();
        //Set the Admin state and the oper state
        try {
        	setAdminState(adminState);
        } catch (InvalidStateChange isch) {
        	String errMsg = "Exception InvalidStateChange occured "
        		+ "while changing Admin state of '" + sMyName
        		+ "' in destroy()";
        	LOG.fatal(errMsg, isch);
        	throw new UnspecifiedException(errMsg, CompletionCode.cc_No); 
        } catch (UnspecifiedException unspecifiedEx) {
            String errMsg = "Exception UnspecifiedException occured " 
        		+ " while changing Admin state of '" + sMyName
        		+ "' in destroy()";

            LOG.fatal(errMsg, unspecifiedEx);
            throw unspecifiedEx;
        }
        // Set before publishing, so listeners that query the store see the new state.
        m_OperationalState = operState;
        
        publishAdminAndOperationalStateChangeEvents(adminState, operState);
	}//end: updateAdminAndOperationalState
	
	/**
	 * Publishes the AdministrativeStateChange and OperationalStateChange events.
	 */
	public void publishAdminAndOperationalStateChangeEvents(
			AdministrativeState adminState, OperationalState operState) 
		throws UnspecifiedException {
        String sMyName = name();
        //Publish an AdministrativeStateChangeEvent
        String adminEventName = sMyName + "_asOutOfService";
        StructuredEvent adminStructEvent = NotificationEvent.returnAdminEventStruct(
        	super._orb(), m_sMyIOR, adminEventName, adminState);
        publish(adminStructEvent);
        LOG.debug("Publishing AdministrativeStateChange event - " + adminEventName);
        
        //Publish an operationalStateChangeEvent
        String operEventName = sMyName + "_osDestroyed";
        StructuredEvent operStructEvent = NotificationEvent.returnOperEventStruct(
        	super._orb(), m_sMyIOR, operEventName, operState);
        publish(operStructEvent);
        LOG.debug("Publishing OperationalStateChange event - " + operEventName);
	}//end: publishAdminAndOperationalStateChageEvents
	

	/**
	 * When destroys is called, destory contents inside Content store too.
	 * 
	 * @see com.quaradex.isa.ServerModule.Server#destroy()
	 */
	public void destroy() throws UnspecifiedException {	
		// Cleared first, so a failed destroy leaves wasDestroySuccessful() false.
		m_bDestroySuccess = false;
		
		//Get the name of the ContentStore
		String sMyName = name();
		try {

			//Set the Admin and operational states, and publish the events
			updateAdminAndOperationalState(
					AdministrativeState.as_OutOfService, 
					OperationalState.os_Destroyed);
			
			//Iterate thru all extendedContents owned by extendedContentStore and destroy them
			try {
				// Failures while destroying single contents are logged and skipped, so the store
				// destroy goes on.
				Enumeration contentIter = m_base.m_sbaseHashTable.keys();
				
				String sMsg = "";
				while ( contentIter.hasMoreElements() ) {
					String sContent = (String)contentIter.nextElement();
					ExtendedContent content = 
						(ExtendedContent)m_base.m_sbaseHashTable.get(sContent);							
					sMsg = "In contentStore <" + sMyName 
							+ "> destroy, calling destroy on content <"
							+ sContent + ">";				
					LOG.info(sMsg);
					content.destroy();
				}//end: while			
			} catch ( Exception excp ) {
				String sErr = "In contentStore <" + sMyName 
					+ "> destroy, exception while trying to destroy "
					+ "contents : " + excp.getMessage();
				LOG.fatal(sErr, excp);
			}//end: try/catch
						
			
			String sMsg = "Destroying factory : " + sMyName;
			LOG.debug(sMsg);

			// Goes over the same table a second time through ServantBase.destroy.
			destroyContents();
			m_base.destroy();

			// The factory drops this store only after the base is destroyed; any failure up to
			// here becomes UnspecifiedException with m_bDestroySuccess still false.
			m_myFactory.removeServant(sMyName);
						
			m_bDestroySuccess = true;			
		} catch (Exception ex) {
			String sErr = "Caught exception while destroying the contentstore <"
				+ sMyName + "> : " + ex.getMessage();
			LOG.fatal(sErr, ex);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No); 
		}
	}//end: destroy
	

	/**
	 * throw NoGuiProvisioned exception; no status GUI is provided
	 * 
	 * @see com.quaradex.isa.ServerModule.Server#statusGui(
	 * 		org.omg.CORBA.StringHolder)
	 */
	 public void statusGui(StringHolder strHolder) throws NoGuiProvisioned, 
			UnspecifiedException {
		 throw new NoGuiProvisioned();		 
	 }//end: statusGui
		
	 
	/**
	 * delegates to the base list() functionality to return
	 * a list of servant-base objects
	 * 
	 * @see com.quaradex.isa.ServerModule.ServantFactory#list(int, 
	 * 		com.quaradex.isa.ServerModule.ServantBaseListHolder, 
	 * 		com.quaradex.isa.ServerModule.ServantBaseIteratorHolder)
	 */
	 public synchronized void list(int iCount, ServantBaseListHolder sblh, 
			 ServantBaseIteratorHolder sbih) throws UnspecifiedException {
		 m_base.list(iCount, sblh, sbih); 				 
	 }
	 

	/**
	 * 
	 * @see com.quaradex.isa.ServerModule.ServantFactory#getCreateTime(
	 * 		org.omg.CORBA.LongHolder)
	 */
	public void getCreateTime(LongHolder createTime)
		throws UnspecifiedException, Unimplemented {
		m_base.getCreateTime(createTime);		
	}//end: getCreateTime
	
	
	/**
	 * 
	 * @see com.quaradex.isa.ServerModule.ServantFactory#getLastModifiedTime(
	 * 		org.omg.CORBA.LongHolder)
	 */
	public void getLastModifiedTime(LongHolder modifiedTime)
		throws UnspecifiedException, Unimplemented {
		m_base.getLastModifiedTime(modifiedTime);		
	}//end: getLastModifiedTime	
	

	/**
	 * No-op.
	 * 
	 *******************/
	 public synchronized void SaveRefs() {};
	
	
	/**
	 * No-op.
	 * 
	 *******************/
	 public void RestoreRefs(ExtendedContentStoreFactoryImpl 
			 	contentStoreFactoryImpl, 
				ExtendedContentStoreFactory contentStoreFactoryRef,  
				org.omg.PortableServer.POA contentStorePOA,
                String contentStoreName) {};
	
	/**
	 * Increment ContentCounter by one.
	 *
	 * @return new ContentCounter value
	 * 
	 *******************/
	public synchronized int incrementContentCounter() {
		// The counter is static and atomic, so synchronized on the instance adds nothing across
		// stores.
		return contentCounter.incrementAndGet();		
	}
	
	
	/**
	 * Decrement ContentCounter by one.
	 * 
	 * @return new ContentCounter value
	 * 
	 *******************/
	public synchronized int decrementContentCounter() {
		return contentCounter.decrementAndGet();
	}
		
		
	/**
	 * Returns whether destroy was successful.
	 * 
	 * @return true on successful destroy
	 * 
	 *******************/
	public boolean wasDestroySuccessful() {
		return m_bDestroySuccess;
	}
	
	//************** Event Methods ******************//
	
	/**
	 * Publishes an event into the extended Content Channel.
	 * 
	 * @param newEvt
	 * @return
	 * 
	 *******************/
	public int publish(StructuredEvent newEvt) {
		return m_base.publish(newEvt);
	}//end: publish() method
	
		
	/**
	 * Sets the my ior variable for use elsewhere.
	 * 
	 * @param sIOR
	 * 
	 *******************/
	public void setMyIOR(String sIOR) {
		final String myMethod = "setMyIOR";
		LOG.debug(myMethod + " started.");
		
		m_sMyIOR = sIOR;		
		
		LOG.debug(myMethod + " exited.");		
	}//end: setMyIOR	
	
	
	//********** AttributionGet and Set Methods ***************//
	
	
	public long availableInputBandwidth() {
		return RTCConstants.EXTENDED_CONTENT_STORE_INPUT_BANDWIDTH_LIMIT - usedInputBandwidth;
	}

	public long availableOutputBndwidth() {
		return RTCConstants.EXTENDED_CONTENT_STORE_OUTPUT_BANDWIDTH_LIMIT - usedOutputBandwidth;		
	}

	/**
	 * @see com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreOperations#createCaptureContent()
	 * */
	public ExtendedContent createCaptureContent(String name,
			AdministrativeState adminState, Asset asset,
			String url, String startTime, String endTime, long minTransferRate,
			long maxTransferRate, String channelID, String programID)
			throws DuplicateServant, ServantCreateFailed, OutOfService,
			InvalidName, BadUrl, InvalidIor, InvalidStartTimeFormat,
			InvalidEndTimeFormat, TransferRateOutOfRange,
			UnsupportedProtocol, UnspecifiedException {
		
        // check OutOfService
        LOG.debug("Checking ContentStore for OutOfService ");
        checkOutOfService();
        LOG.debug("ContentStore is InService ");
		
        // check whether name is valid
        try {
        	LOG.debug("Finding Content with name = " + name);
        	// A successful find means the name is taken; only NameNotFound leads on to creation.
        	find(name);
        	//a duplicate name is found
        	LOG.debug("Content found with name = " + name
        			+ ". Throwing duplicate servant exception.");
        	throw new DuplicateServant("Content with [name=" + name + "] already exists.",
        			CompletionCode.cc_No);
        } catch (NameNotFound nameNotFoundEx) {
        	LOG.debug("Content not found with name = " + name);
        	Date startTimeAsDate = null;
        	Date endTimeAsDate = null;
        	//make sure input time format is valid 
        	LOG.debug("Validating input dates in UTC " + "[" + name + "], "
        			+ "startTimeStr = " + startTime
        			+ " , endtimeStr = " + endTime);
		    
        	// Each parse is followed by a conversion of the same string; the conversion result is
        	// the value kept.
        	try {
        		//Convert it into a Java date value
        		startTimeAsDate = RTCUtils.parseDate(startTime);
        		startTimeAsDate = RTCUtils.convertToDateTime(startTime);
        		endTimeAsDate = RTCUtils.parseDate(endTime);
        		endTimeAsDate = RTCUtils.convertToDateTime(endTime);
		    	    
        	} catch (Exception e) {
        		LOG.fatal("Error while creating capture contnet", e);
        		// A null start date means the failure came from the start time, otherwise from the
        		// end time.
        		if ( startTimeAsDate == null ) {
        			throw new InvalidStartTimeFormat("Invalid StartTime Format " +
        					"provided for content " + name, CompletionCode.cc_No);
        		} else {
        			throw new InvalidEndTimeFormat("Invalid EndTime Format " +
        					"provided for content " + name, CompletionCode.cc_No);
        		}//end: if
        	}//end: try/catch
  		    	    
        	//startTime should not be past current system time
        	Date currentDate = new Date();
        	// Both times must lie after the current time; times in the past are refused before any
        	// resources are reserved.
        	if ( startTimeAsDate.before(currentDate) ) {
        		String msg = "StartTime is past current system time for content "
        				+ name;
        		LOG.error(msg);
        		throw new UnspecifiedException(msg, CompletionCode.cc_No);
        	}//end: if (startTime before currentDate)

        	//endTime should not be past current system time
        	if ( endTimeAsDate.before(currentDate) ) {
        		String msg = "EndTime is past current system time for content "
        				+ name;
        		LOG.error(msg);
        		throw new UnspecifiedException(msg, CompletionCode.cc_No);
        	}//end: if(endTimeAsDate.before(currentDate));
			    
        	printContentStoreStats("Before allocateResources for : " +
        			name);
        	
        	LOG.debug("Validating servant create for content : " + name);
        	// Reserves disk space and input bandwidth and raises the content counter. On the
        	// failure paths below that destroy the content, releasing them is left to that
        	// destroy.
        	validateServantCreate(url, startTimeAsDate, endTimeAsDate,
        			maxTransferRate ,name);
        	
        	LOG.debug("Creating Servant with name = " + name);
        	ExtendedContent content = 
        		(ExtendedContent)createServant(name);
        	        	
        	//Retrieve the Content created to set its admin state
        	ExtendedContentImpl contentImpl = 
        		locator_.findQueueItem(name);
        	        
        	try {
        		contentImpl.setAdminState(adminState);        
        	}catch ( InvalidStateChange invalidStateEx ) {
        		//CORBA exception InvalidStateChange
        		LOG.fatal("Error while creating capture contnet", invalidStateEx);
        		try {
        			content.destroy();
        		} catch ( DestroyFailed e ) {
				
        		}//end: try/catch
        		// The admin state failure is reported as a creation failure after the new content
        		// is destroyed; errors from that destroy are ignored.
        		throw new ServantCreateFailed(invalidStateEx.getMessage(), 
        				CompletionCode.cc_No);
        	}//end: try/catch

        	printContentStoreStats("After createServant for : " +
        		content.name());

        	// Call Capture to do actual capture job
        	try {
        		LOG.debug("Calling doCapture() for = " + name);
            
        		// Capture failure destroys the content too, so a caller never receives a content
        		// that is not capturing.
        		doCapture(contentImpl, adminState, url, startTimeAsDate, endTimeAsDate, 
        			minTransferRate, maxTransferRate, channelID, programID);
            
        		return content;        	    
        	} catch (CaptureException captureEx) {
        		LOG.fatal("Error while creating capture content", captureEx);
        		try {
        			content.destroy();
        		} catch ( DestroyFailed e ) {
				
        		}//end: try/catch
        		captureEx.printStackTrace();
        		throw new ServantCreateFailed(captureEx.getMessage(), 
        				CompletionCode.cc_No); 
        	}        	
        }//end: try/catch(with nameNotFoundEx)
    }//end: createCaptureContent	
	
        
    /**
     * @param url
     * @param startTime
     * @param endTime
     * @param transferRate
     * @param contentName
     */
    private void validateServantCreate(String url, Date startTime, Date endTime, 
        		long transferRate, String contentName) 
        	throws BadUrl, ServantCreateFailed {
        CaptureImpl.validateURL(url);
        LOG.debug("Incrementing Content counter for [" + contentName + "]; " +
        		"ContentCounter new value: " + incrementContentCounter());
        
        // Sized from the max transfer rate, the same rate later reserved as input bandwidth and
        // released in releaseResources, so reservation and release stay paired.
        long projectedFileSize = RTCUtils.getSize(transferRate, startTime, endTime);
        LOG.debug("Content : " + contentName
        		+ ", projected Size : " + RTCUtils.capFor(projectedFileSize));
        
        boolean sizeAllocated = false;
        boolean inputBandwidthAllocated = false;
        // The flags record which reservations succeeded so only those are rolled back. Size is
        // reserved before bandwidth, so a bandwidth failure releases the size only.
        try {
        	allocateSize(contentName, projectedFileSize);
        	sizeAllocated = true;

        	allocateInputBandwidth(contentName, transferRate);
        	inputBandwidthAllocated = true;
        } catch (Exception ex) {
        	LOG.error("Error while validateServantCreate for "
        			+ contentName, ex);
        	if ( sizeAllocated ) {
        		releaseSize(contentName, projectedFileSize);
        	}//end: if
        	if ( inputBandwidthAllocated ) {
        		releaseInputBandwidth(contentName, transferRate);
        	}//end: if
        	// Undoes the increment made above, so a failed validation leaves the content counter
        	// as it was.
        	LOG.debug("Decrementing Content counter for [" + contentName + "]; " +
    		"ContentCounter new value: " + decrementContentCounter());
        	
        	LOG.error("ServantCreateFailed for " + contentName);
        	throw new ServantCreateFailed(ex.getMessage(), CompletionCode.cc_No);
        }
    }//end: validateServantCreate()
    
    
    /**
     * release allocated disk size
     * 
     * @param contentName
     * @param releaseSize
     */
    public static void releaseSize(String contentName, long releaseSize) {
    	LOG.debug("For Content : " + contentName + 
    			", releasing reserved size = " + RTCUtils.capFor(releaseSize) + 
    			", Projected used disk space BEFORE this release: "
    			+ RTCUtils.capFor(usedSpace));
    	
    	fileSizeLock.lock();
    	try {
    		usedSpace -= releaseSize;
    	} finally {
    		fileSizeLock.unlock();
    	}//end: try/finally

    	LOG.debug("Content : " + contentName + 
    			", released size = " + RTCUtils.capFor(releaseSize) + 
    			", Projected used disk space AFTER this release:"
    			+ RTCUtils.capFor(usedSpace));
    }//end: releaseSize()
    
    
    /**
     * Reduce the used disk space by the amount by which the
     * actual capture file size is less than the estimated size.
     * @param estimatedSize - the size reserved earlier
     * @param actualSize - the actual size of the capture content 
     * content folder.  
     */
    public static void adjustEstimatedCaptureSize(String contentName, long estimatedSize, long actualSize) {
    	// A positive diff frees the unused part of a reservation, a negative one charges the
    	// overrun. Example: reserved 1000, actual 700 lowers usedSpace by 300; actual 1200 raises
    	// it by 200.
    	long diff = estimatedSize - actualSize;
    	LOG.debug("correctEstimateCaptureSize Content : " + contentName + 
    			", estimated size = " + RTCUtils.capFor(estimatedSize) + 
    			", actual size = " + RTCUtils.capFor(actualSize) +
    			" diff is " + RTCUtils.capFor(diff));
    	
    	fileSizeLock.lock();
    	try {
    		usedSpace -= diff;
    	} finally {
    		fileSizeLock.unlock();
    	}
    	LOG.debug("correctEstimateCaptureSize usedSpace now "
    			+ RTCUtils.capFor(usedSpace));
    }
    
    /**
     * Set the usedDiskSpace to the remaining orphaned files.
     * This call is only invoked at start up time.
     */
    public static void adjustUsedOrphanDiskSpaceAfterStartup(
    		long usedOrpanDiskSpaceAfterStartup) {
    	LOG.debug("On startup, after removing orphaned content files, total usedDiskSpace" +
    			" for remaining orphaned files = "
    			+ RTCUtils.capFor(usedOrpanDiskSpaceAfterStartup));
    	LOG.debug("UsedDiskSpace before adjustments = " + RTCUtils.capFor(usedSpace));
    	
    	fileSizeLock.lock();
    	try {
    		// Replaces the startup scan of the root folder with the orphan total while keeping
    		// every reservation made since. Example: 500 at startup, now 800, 120 orphans left
    		// gives 800 - 500 + 120 = 420.
    		usedSpace = usedSpace - usedSpaceAtStartup + usedOrpanDiskSpaceAfterStartup;
    	} finally {
    		fileSizeLock.unlock();
    	}//end: try/finally

    	LOG.debug("After removing orphaned content files, newly adjusted usedDiskSpace = "
    			+ RTCUtils.capFor(usedSpace));
    }//end: adjustUsedOrphanDiskSpaceAfterStartup()
    
    
    /**
     * when create a new Capture Content,
     * check if the ContentStore has enough disk space to allocate.
     * @param requiredSize
     */
    private void allocateSize(String contentName, long requiredSize) throws Exception {
    	fileSizeLock.lock();
    	try {
    		long maxAllocatedDiskSpaceForCS = RTCConstants.EXTENDED_CONTENT_STORE_ALLOCATED_DISK_SPACE;
    		long remainingSpace = maxAllocatedDiskSpaceForCS - usedSpace;
    		LOG.debug("Content: " + contentName + ", AllocateSize BEFORE: " +  
    				" Projected Content Size: " + RTCUtils.capFor(requiredSize) +
    				", AvailableInCS: " + RTCUtils.capFor(remainingSpace));
    		
    		// Checked and charged under one lock, so two concurrent captures cannot both pass
    		// against the same remaining space.
    		if ( remainingSpace < requiredSize ) {
    			LOG.debug("Content: " + contentName + ", AllocateSize AFTER: Failure.");
    			throw new Exception("Not enough space.");
    		}//end: if
    		//space requested is available
    		usedSpace += requiredSize;
    		LOG.debug("Content : "+contentName+", AllocateSize AFTER: Success. "
    				+"AvailableInCS: "+RTCUtils.capFor(remainingSpace - requiredSize));
		    	    
    	} finally {
    		fileSizeLock.unlock();   	    
    	}//end: try/finally	    
    }//end: allocateSize()
    
    
    /**
     * when a Capture Content is deleted, release the used input bandwidth
     * @param releaseBandwidth
     */
    public void releaseInputBandwidth(String contentName,
    		long releaseBandwidth) {
    	LOG.debug("for Content : " + contentName +
    			", releasing input bandwidth: " 
    			+ RTCUtils.rateFor(releaseBandwidth) + 
    			", usedInputBandwidth BEFORE this release: "
    			+ RTCUtils.rateFor(usedInputBandwidth));
    	
    	inputBandwidthLock.lock();
    	try {
    		usedInputBandwidth -= releaseBandwidth;
    	} finally {
    		inputBandwidthLock.unlock();
    	}
    	LOG.debug("for Content : " + contentName +
    			", released input bandwidth = " 
    			+ RTCUtils.rateFor(releaseBandwidth) + 
    			", usedInputBandwidth AFTER this release: "
    			+ RTCUtils.rateFor(usedInputBandwidth));
    }//end: releaseInputBandwidth()
    
    
    /**
     * when create a new Capture Content,
     * check if the ContentStore has enough bandwidth to allocate.
     * @param requiredBandwidth
     * @throws Exception
     */
    private void allocateInputBandwidth(String contentName, long requiredBandwidth) 
    	throws Exception {
    	LOG.debug("for Content : " + contentName + 
    			", required input bandwidth = " 
    			+ RTCUtils.rateFor(requiredBandwidth) + 
    			", used InputBandwidth BEFORE this allocation: "
    			+ RTCUtils.rateFor(usedInputBandwidth));
    	
    	inputBandwidthLock.lock();
    	try {
    		long inputBandwidthLimit = RTCConstants.EXTENDED_CONTENT_STORE_INPUT_BANDWIDTH_LIMIT;
    		long remainingBandwidth = inputBandwidthLimit - usedInputBandwidth;
    		LOG.debug("input bwlimit: " + RTCUtils.rateFor(inputBandwidthLimit));
    		LOG.debug("after Content : " + contentName + ", remaining input bw = "
    				+ RTCUtils.rateFor(remainingBandwidth));
    		// Comparison and increment share the lock, so the total reserved never passes the
    		// limit through a race between callers.
    		if ( remainingBandwidth < requiredBandwidth ) {
    			throw new Exception("Not enough input bandwidth to allocate!");
    		}//end: if
    		usedInputBandwidth += requiredBandwidth;
    	} finally {
    		inputBandwidthLock.unlock();
    	}
    	LOG.debug("Content : " + contentName + ", allocated input bandwidth = " 
    			+ RTCUtils.rateFor(requiredBandwidth) + 
    			", usedInputBandwidth AFTER allocation: "
    			+ RTCUtils.rateFor(usedInputBandwidth));
    }//end: allocateInputBandwidth()
    
    
    /**
     * when a Push Content is released, release the reserved output bandwidth
     * @param releaseBandwidth
     */
    public void releaseOutputBandwidth(String contentName, long releaseBandwidth) {
    	LOG.debug("for Content : " + contentName 
    			+ ", output bandwidth to release: " + RTCUtils.rateFor(releaseBandwidth)
    			+ ", usedOutputBandwidth BEFORE the release: " 
    			+ RTCUtils.rateFor(usedOutputBandwidth));
    	
    	//release the output bandwidth
    	outputBandwidthLock.lock();
    	try {
    		usedOutputBandwidth -= releaseBandwidth;
    	} finally {
    		outputBandwidthLock.unlock();
    	}
    	// log a message showing output bandwidth was updated
    	LOG.debug("for Content : " + contentName 
    			+ ", usedOutputBandwidth AFTER the release: "
    			+ RTCUtils.rateFor(usedOutputBandwidth));    			
    }//end: releaseOutputBandwidth()
    
    
    /**
     * when creating a new Push Content, check if the ContentStore has
     * enough bandwidth to allocate.
     * 
     * @param requiredBandwidth
     * @throws Exception
     *******************/
    private void allocateOutputBandwidth(String contentName, long requiredBandwidth) 
    	throws Exception {
    	LOG.debug("for Content : " + contentName + ", required output bandwidth = " 
    			+ RTCUtils.rateFor(requiredBandwidth) 
    			+ "; usedOutputBandwidth BEFORE this alloc: " 
    			+ RTCUtils.rateFor(usedOutputBandwidth));
    	
    	long outputBandwidthLimit = RTCConstants.EXTENDED_CONTENT_STORE_OUTPUT_BANDWIDTH_LIMIT;
    	
    	outputBandwidthLock.lock();
    	try {
    		//remaining bandwidth is the limit minus the used bandwidth
    		long remainingBandwidth = outputBandwidthLimit - usedOutputBandwidth;
    		LOG.debug("output bw limit = " + RTCUtils.rateFor(outputBandwidthLimit));
    		LOG.debug("Content : " + contentName + ", remaining output bw = "
    				+ RTCUtils.rateFor(remainingBandwidth));
				    
    		// The limit is read outside the lock because it is a constant; only the used counter
    		// needs the lock.
    		if ( remainingBandwidth < requiredBandwidth ) {
    			//there is not enough output bandwidth
    			throw new Exception("Not enough output bandwidth to allocate!");
    		}//end: if
 	
    		//otherwise allocate the output bandwidth
    		usedOutputBandwidth += requiredBandwidth;
    	} finally {
    		outputBandwidthLock.unlock();
    	}
    	
    	LOG.debug("Content : " + contentName + 
    			", allocated output bandwidth = " + RTCUtils.rateFor(requiredBandwidth) +
    			", usedOutputBandwidth AFTER this alloc: " + 
    			RTCUtils.rateFor(usedOutputBandwidth));
    }//end: allocateOutputBandwidth()
    
    
    /**
     * Release systems resources on content destroy
     * 
     * @param contentName
     * @param content
     */
    void releaseResources(String contentName, ExtendedContentImpl content) {
    	Capture capture = content.getCapture();
    	// Recomputes the size from the capture's max rate and times, so it matches what
    	// allocateSize reserved only while those three values are the same ones passed to
    	// validateServantCreate.
    	long projectedFileSize = RTCUtils.getSize(capture.getMaxTransferRate(), 
    			capture.getStartTime(), capture.getEndTime());	
    	LOG.debug("Content : " + contentName 
    			+ ", releasingResouorces. releasing disk space = "
    			+ RTCUtils.capFor(projectedFileSize) 
    			+ ", releasing inputBandwidth = " + capture.getMaxTransferRate());
      
    	//release disk space
    	releaseSize(contentName, projectedFileSize);

    	//release input bandwidth
    	releaseInputBandwidth(contentName, capture.getMaxTransferRate());
    }//end: releaseResources()
    
    /**
     * When ContentStore is destroyed, destroy all contents in side ContentStore.
     */
    private void destroyContents() 
    	throws UnspecifiedException, DestroyFailed {
    	//Destroy any Contents present in this ContentStore
        Iterator contentIterator = m_base.m_sbaseHashTable.values().iterator();
        // Calls destroy on each content while iterating the table.
        while ( contentIterator.hasNext() ) {
            ServantBase servantBase = (ServantBase)contentIterator.next();
            servantBase.destroy();                    
        }//end: while
    }//end: destroyContents()  

    /**
     * Perform capture
     * 
     * @param contentImpl
     * @param adminState
     * @param url
     * @param startTime
     * @param endTime
     * @param minTransferRate
     * @param maxTransferRate
     * @param channelID
     * @param programID
     * @throws CaptureException
     */
    private void doCapture(ExtendedContentImpl contentImpl, 
    		AdministrativeState adminState,
    		String url, 
    		Date startTime,
    		Date endTime,    		
    		long minTransferRate,
    		long maxTransferRate,
    		String channelID,
    		String programID)
    	throws CaptureException {
    	
        //Set the capture param to belong to the ContentFolder
        File contentFolder = contentImpl.getExtendedContentFolder();

        Capture capture = (Capture) contentImpl.getCapture();

        capture.setChannelID(channelID);
        capture.setProgramID(programID);
        
        try {		
            // A bad URL here is only logged, since validateServantCreate already checked it with
            // CaptureImpl.validateURL.
            capture.setUrl(url);                	
        } catch ( BadUrl ex ) {
        	LOG.debug("Not valid URL: " + url, ex);
        }//end: try/catch
		
        capture.setMinTransferRate(minTransferRate);
        capture.setMaxTransferRate(maxTransferRate);

        capture.setStartTime(startTime);
        capture.setEndTime(endTime);
	    
        //Set the start and end time for calculation of disk space used
        capture.setStartTimeForDiskSpaceEstimate(startTime);
        capture.setEndTimeForDiskSpaceEstimate(endTime);

        //Set the output folder now
        capture.setCaptureOutputFileFolder(contentFolder.getPath());

        //Set output file name
        String captureFileName = 
        	capture.getName() + ".mpeg";
        capture.setCaptureFileName(captureFileName);
	    
        //Tell the capture object to start capture now
        LOG.debug("Calling capture.doCapture() with " + captureFileName);
        capture.doCapture();        
    }//end: doCapture()
	    
	/**
	 * Plain content creation is not offered by this store and always throws.
	 */
	public ExtendedContent createContent(String name,
			AdministrativeState adminState, Asset asset,
			String url) throws DuplicateServant, ServantCreateFailed,
			OutOfService, InvalidName, BadUrl, InvalidIor,
			UnspecifiedException {

		throw new UnspecifiedException();
	}


	public ExtendedContent createPushContent(String name,
			AdministrativeState adminState, Asset asset,
			StringHolder url) throws DuplicateServant, ServantCreateFailed,
			OutOfService, InvalidName, InvalidIor, UnspecifiedException {
		throw new UnspecifiedException();
	}

	//********* Advertisment set/getMethods ***********//

	public String[] inputProtocols() {
		return RTCConstants.EXTENDED_CONTENT_STORE_INPUT_PROTOCOLS;
	}

	public String[] outPutProtocols() {
		return RTCConstants.EXTENDED_CONTENT_STORE_OUTPUT_PROTOCOLS;
	}

	public long totalInputBandwidth() {
		return RTCConstants.EXTENDED_CONTENT_STORE_INPUT_BANDWIDTH_LIMIT;
	}

	public long totalOutputBandwidth() {
		return RTCConstants.EXTENDED_CONTENT_STORE_OUTPUT_BANDWIDTH_LIMIT;
	}
	
	public long totalStorage() {
		return RTCConstants.EXTENDED_CONTENT_STORE_ALLOCATED_DISK_SPACE;
	}

	public String version() {
		return RTCConstants.VERSION;
	}

	//****** Transfer related set/getMethods *******//
	public long totalInputTransfers() {
		return RTCConstants.EXTENDED_CONTENT_STORE_INPUT_TRANSFER_LIMIT;
	}

	public long totalOutputTransfers() {
		return RTCConstants.EXTENDED_CONTENT_STORE_OUTPUT_TRANSFER_LIMIT;
	}

	public long availableInputTransfers() {
		// Nothing shown changes the used transfer counters, so these values equal the totals.
		return totalInputTransfers() - usedInputTransfer;
	}

	public long availableOutputTransfers() {
		return totalOutputTransfers() - usedOutputTransfer;
	}	
	 
	public long availableStorage() {
		return RTCConstants.EXTENDED_CONTENT_STORE_ALLOCATED_DISK_SPACE
				- usedSpace;
	}
	
	public boolean isFolderAssociatedWithContentStore(File contentStoreFile) {
		// Compares folder names; false while this store has no folder of its own.
		return contentStoreFolder != null
				&& contentStoreFolder.getName().equals(contentStoreFile.getName());
	}
	
	public void deleteContent(String name)
		throws UnspecifiedException, DestroyFailed, NameNotFound {
		
		try {
		    ExtendedContent content = (ExtendedContent)find(name);
		    ExtendedContentImpl contentImpl = locator_.findQueueItem(name);
		    // If either lookup gives null, nothing is deleted and no error is raised; the capture
		    // data is removed before the servant.
		    if ( content != null && contentImpl != null ) {
		    	//Delete the capture data first
		    	contentImpl.delete();
		    	
		    	//then destroy the servant	
		    	content.destroy();
		    }//end: if
		} catch ( CaptureException ex ) {
			LOG.debug("Error while deleting content", ex);
			throw new UnspecifiedException(ex.getMessage(), CompletionCode.cc_No);
		}//end: try/catch
	}//end: deleteContent()
	
	
	public void printContentStoreStats(String msg) {
        LOG.info(msg 
            + ", ContentStore stats - " +
			"\n contentCounter = " + contentCounter + 
			"\n totalStorage = " +
			RTCUtils.capFor(totalStorage()) +
			"\n projectedAvailableStorage = " + 
			RTCUtils.capFor(availableStorage()) +
			"\n projectedUsedSpace = " + 
			RTCUtils.capFor(usedSpace) +
			"\n totalInputBndwidth = " + 
			RTCUtils.rateFor(totalInputBandwidth()) +
			"\n availableInputBandwidth = " + 
			RTCUtils.rateFor(availableInputBandwidth())	);
    }//end: printContentStoreStats
}//end: ExtendedContentStoreImpl class
