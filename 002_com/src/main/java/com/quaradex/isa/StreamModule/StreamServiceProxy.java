package com.quaradex.isa.StreamModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIterator;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseIterator_impl;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.InvalidServiceGroup;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionProvisioning_142;
import com.quaradex.isa.SessionModule.SessionProvisioning_142Holder;
import com.quaradex.isa.SessionModule.SessionStateHolder;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SetOverrideType;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class StreamServiceProxy extends StreamServicePOA
{

	ServantFactory_impl m_base = null;
	ORB m_orb = null;

	//
	// attributes
	//
	
	Application m_Application;
	
	//
	/// State attribute
	///
	protected OperationalState m_OperationalState = null;

	///
	/// Stream Service Proxy specific members
	/// 

	// StreamService List system property
	String m_SvcList = "";

	// Map to store the list of StreamService/StreamServiceGroup pairs
	private Hashtable m_SerGrpToStreamSvcMap = new Hashtable();

	// Map to store the StreamService/name pairs
	private Hashtable m_StreamSvcToNameMap = new Hashtable();

	// List of Services that implement the 1.3.5 IDL (createStream interface)
	private Vector m_1351SvcList = new Vector();

	// Default Stream Service - gets set from the sysParam
	private String m_defaultStreamService = "";
	
	// IOR value of the default stream service - gets set from the m_defaultStreamService string
	private StreamService m_defaultStreamServiceIOR = null;

	// Map to store the Content to StreamService mapping
	private Hashtable m_ContentToSvcMap = new Hashtable();

	// Map to store the Content to ContentStore mapping. The ContentStore is obtained by calling
	// returnContentStore on a content reference that carries a timeout policy override.
	private Hashtable m_ContentToCSMap = new Hashtable();
	
	// Map to store the contentstore to StreamService mapping
	private Hashtable m_ContentStoreToSvcMap = new Hashtable();

	boolean m_bReadDefaultStreamService = true;
	boolean m_bPopulateMaps = true;

	// Hashtable to store the offline services. Key is the service name and value is the service reference
	Hashtable m_OfflineStreamSvcsMap = new Hashtable();

	// Thread object to check the status of the StreamServices listed as offline
	StreamSvcStatusCheckerThread m_streamSvcStatusChecker = null;

	private static final String myClass = "StreamServiceProxy_impl";
	
	
	/**
	 * The status checker thread is started before the maps are populated. The maps are filled
	 * synchronously here, and readIDLforStream runs only afterwards. A ServantFactory_impl failure
	 * is only logged, which leaves m_base null and makes every later m_base call throw
	 * NullPointerException.
	 */
	public StreamServiceProxy(ORB orb, POA poa, String strName)
		throws UnspecifiedException
	{
		String myMethod = "StreamServiceProxy";
		
		m_orb = orb;
		
		try
		{
			m_base = new ServantFactory_impl(orb, poa, strName, null);
		
		} catch(Exception ex)
		{
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "creating new ServantFactory_impl", ex, 3);
		}
		
		m_streamSvcStatusChecker = new StreamSvcStatusCheckerThread();
		m_streamSvcStatusChecker.start();
		
		N2BB_LogClient.instance().logMessage(myClass, myMethod, "New StreamServiceProxy created with name <" + strName + ">",
				9);
		
		populateStreamSvcMap();
		readIDLforStream();
		
	}	
	
	//
	// Attribute methods
	//
	public Application theApplication()
	{
		return m_Application;
	}
	
	public void theApplication(Application _val)
	{
		 m_Application = _val;
	}

	/// Always returns an empty list of offerings.
	public Offering[] anOffering()
	{
		Offering[] _r = new Offering[0]; 
		return(_r); 
	}

	public void anOffering(Offering[] _val)
	{
	}

	/// From class ServantBase
	public AdministrativeState getAdminState()
		throws UnspecifiedException
	{
		return(m_base.getAdminState());
	}

	public OperationalState getOpState()
		throws UnspecifiedException
	{
		// m_OperationalState is never assigned in this class, so this returns null unless a
		// subclass sets it.
		return(m_OperationalState);
	}

	/// Get the creation time of the servant
	/// @param createTime Time the servant was created.
	/// @exception UnspecifiedException 
	public void getCreateTime(LongHolder createTime)
		throws UnspecifiedException, Unimplemented
	{
		m_base.getCreateTime(createTime);
	}

	/// Get last modified time of the servant
	/// @param modifiedTime Time when servant was last modified.
	/// @exception UnspecifiedException
	public void getLastModifiedTime(LongHolder modifiedTime)
		throws UnspecifiedException, Unimplemented
	{
		m_base.getLastModifiedTime(modifiedTime);
	}
	
	//
	// Operations
	//
	/**
	 * The proxy offers no customer Gui, so this always throws
	 * <TT>NoGuiProvisioned</TT>.
	 * 
	 * @param customer
	 * @param statusGui
	 * @exception ServantNotFound
	 * @exception NoGuiProvisioned
	 * @exception OutOfService
	 * @exception UnspecifiedException
	 */		
	public void customerStatusGui(Customer customer, StringHolder statusGui)
		throws ServantNotFound, NoGuiProvisioned, OutOfService, UnspecifiedException
	{
		throw new NoGuiProvisioned();
	}


	/**
	 * Attach a session to this ServiceProxy. Does nothing in the proxy.
	 * 
	 * @param privateData service specific data
	 * @param session Session to be attached to this ServiceProxy
	 */
	public void attach(byte[] privateData, Session session)
		throws OutOfService, UnspecifiedException
	{
	}

	/**
	 * Detach a previously attached session. Does nothing in the proxy.
	 * 
	 * @param sessionName name of session to detach.
	 */
	public void detach(String sessionName) throws OutOfService, UnspecifiedException
	{
	}

	/**
	 * Detach a session. Does nothing in the proxy.
	 * 
	 * @param session Session to be detached from this ServiceProxy
	 */
	public void detach_142(Session session) throws OutOfService, UnspecifiedException
	{
	}
	
	/**
	 * Not implemented in the proxy.
	 * 
	 * @param offeringName name of the offering
	 */
	public Offering findOfferingByName(String offeringName)
		throws OutOfService, ServantNotFound, Unimplemented,UnspecifiedException
	{
		throw new Unimplemented();
	}

	/**
	 * Return the <TT>Offering</TT>s that map to this Service (always empty).
	 */	
	public Offering[] returnOfferings()
		throws OutOfService, UnspecifiedException, ServantNotProvisioned
		
	{
		Offering[] _r = new Offering[0]; 
		return(_r); 
	}

	/**
	 * Gathers streams from every known service in batches of 99, first through list and then
	 * through the returned iterator. A service that fails is logged and skipped. An empty result
	 * is returned as a one-element array holding null, not as an empty array.
	 */
	public Stream[] aStream()
	{
		String myMethod = "aStream";
		
		Vector strmV = new Vector();
		
		Enumeration svcIter = m_StreamSvcToNameMap.keys();
		StreamService svc = null;
		int nSer = 0;
		Stream strmSer = null;
		
		while(svcIter.hasMoreElements())
		{
			svc = (StreamService)svcIter.nextElement();
			ServantBaseListHolder sb_list1 = new ServantBaseListHolder();
			ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
		
			if(svc != null)
			{
				try
				{
					svc.list(99, sb_list1, sb_iter);
				
					int count = sb_list1.value.length;
					for(int i = 0 ; i < count ; i++)
					{
						strmSer = StreamHelper.narrow(sb_list1.value[i]);
						strmV.add(strmSer);
					}
				
					ServantBaseIterator iter = sb_iter.value;
					if(iter != null)
					{
						ServantBaseListHolder sb_list2 = new ServantBaseListHolder();
						while(iter.next_n(99, sb_list2))
						{
							count = sb_list2.value.length;
							for(int i = 0 ; i < count ; i++)
							{
								strmSer = StreamHelper.narrow(sb_list2.value[i]);
								strmV.add(strmSer);
							}
						}
					}				
				
				}catch(Exception ex)
				{
					String sErr = "Error while trying to get the list of streams from streamService : " + ex.getMessage();
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				}
			}
		}
		
		int objCount = strmV.size();
		Stream[] strmArray = null;
		
		if(objCount == 0)
		{
			strmArray = new Stream[1];
			strmArray[0] = null;
		
		}else
		{
			strmArray = new Stream[objCount];
			strmV.toArray(strmArray);
		}
		
		return strmArray;
	}

	public void aStream(Stream[] _val)
	{
	}

     ///
     /// list
     ///
     /// how_many
     /// The maximum number of servants to return from this call.
     ///
     /// bl
     /// A list of servant references.
     ///
     /// bi
     /// An iterator to handle the rest of the list, if needed.
     ///
	public void list(int how_many, ServantBaseListHolder bl, ServantBaseIteratorHolder bi)
	{
		String myMethod = "list";
		
		Hashtable strmHT = new Hashtable();
		
		Enumeration svcIter = m_StreamSvcToNameMap.keys();
		StreamService svc = null;
		int nSer = 0;
		Stream strmSer = null;
		
		while(svcIter.hasMoreElements())
		{
			svc = (StreamService)svcIter.nextElement();
			ServantBaseListHolder sb_list1 = new ServantBaseListHolder();
			ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
		
			if(svc != null)
			{
				try
				{
					svc.list(99, sb_list1, sb_iter);
				
					int count = sb_list1.value.length;
					for(int i = 0 ; i < count ; i++)
					{
						strmSer = StreamHelper.narrow(sb_list1.value[i]);
						strmHT.put(Integer.toString(nSer++) , strmSer);
					}
				
					ServantBaseIterator iter = sb_iter.value;
					if(iter != null)
					{
						ServantBaseListHolder sb_list2 = new ServantBaseListHolder();
						while(iter.next_n(99, sb_list2))
						{
							count = sb_list2.value.length;
							for(int i = 0 ; i < count ; i++)
							{
								strmSer = StreamHelper.narrow(sb_list2.value[i]);
								strmHT.put(Integer.toString(nSer++) , strmSer);
							}
						}
					}				
								
				}catch(Exception ex)
				{
					String sErr = "Error while trying to get the list of streams from streamService : " + ex.getMessage();
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				}
			}
		}
			
		int objCount = strmHT.size();
		ServantBase[] sbList = new ServantBase[(objCount < how_many) ? objCount : how_many];
		System.arraycopy(strmHT.values().toArray(), 0, sbList, 0, (objCount < how_many) ? objCount : how_many);
		if (objCount > how_many)
		{
			ServantBaseIterator_impl sbii = new ServantBaseIterator_impl(how_many, strmHT);
			bi.value = sbii._this(m_base.m_orb);
		}
		bl.value = sbList;
	}

	/**
	 * Asks each service in turn and returns the first hit. Any failure from a service is treated
	 * as not found there, so the only error seen outside is NameNotFound.
	 */
	public ServantBase find(String name)
		throws NameNotFound, UnspecifiedException
	{
		String myMethod = "find";
		
		ServantBase sb = null;
		Enumeration svcIter = m_StreamSvcToNameMap.keys();
		StreamService svc = null;
		
		while(svcIter.hasMoreElements())
		{
			svc = (StreamService)svcIter.nextElement();
	
			try
			{
				sb = svc.find(name);
		
			} catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
			{
				continue;
		
			} catch(com.quaradex.isa.ServerModule.NameNotFound nf)
			{
				continue;
		
			} catch(Exception ex)
			{
				continue;
			}
	
			// Reached only when svc.find returned without throwing, even if it returned null. A
			// null return stops the search and ends in NameNotFound.
			break;  //If found something then stop the iteration over the streamservices
	
		}

		if(sb == null)
		{
			String sErr = "In StreamServiceProxy's find method...couldn't find the stream <" + name
					+ "> in any of the StreamServices that the Proxy interfaces with";
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 6);
            throw new NameNotFound(sErr, CompletionCode.cc_No);
		
		}		
		return sb;
	}

	/**
	 * Picks the StreamService for a new stream in this order: a content-to-service cache, then a
	 * content-to-ContentStore cache (asking the content for its store with a timeout override if
	 * it is not cached), then the ContentStore-to-service map, then every service listed for the
	 * session's service group, and finally the default service. A success records content to
	 * service, so later streams for the same content go straight to that service. A null stream at
	 * the end becomes ProvisioningFailed.
	 */
	public ServantBase createStream(String name, Session session, Content content, AdministrativeState adminState,
			StreamState streamState)
		throws Unimplemented, UnspecifiedException, OutOfService, ProvisioningFailed, DuplicateServant, ServantCreateFailed, InvalidStateChange
	{
		String myMethod = "createStream";
		
		Stream stream_ = null;
		String sErr = "";
		String sMsg = "";
		String sMsgPref = "In createStream method of StreamServiceProxy, ";
		long SvcGrp;
		String s_SvcGrp = "";
		boolean bUsingDefault = false;
		
		// Both lookups retry on every call until they succeed. A settings or naming failure at
		// construction time therefore heals on a later createStream without a restart.
		if(m_bReadDefaultStreamService)
			readDefaultStreamService();
				
		if(m_bPopulateMaps)
			populateStreamSvcMap();

		// Check whether the call can be dispatched to a StreamService using the content to StreamService mapping
		String sContIOR = m_base.m_orb.object_to_string(content);

		StreamService Svc = (StreamService)m_ContentToSvcMap.get(sContIOR);

		if(Svc != null)
		{
			// Found it in the map. So dispatch the createStream directly to this StreamService
			sMsg = sMsgPref + "dispatching the createStream for stream <" + name + "> using the StreamService got from contentToSvcMap";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);
		
			stream_ = dispatchCreateStream(Svc, bUsingDefault, name, session, content, adminState, streamState);
		
		}else
		{
			sMsg = sMsgPref + "Couldn't find anything in the content-svc map..now trying contentstore-svc map for stream <" + name + ">";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);	
	
			ContentStore contStore = (ContentStore)m_ContentToCSMap.get(sContIOR);
	
			if(contStore == null)
			{
				// did not find it in the content to ContentStore map. So ask the content for its contentstore
				Content newContRef = null;
				try
				{
					Any uLong = m_base.m_orb.create_any();
					// TimeBase::TimeT counts 100 ns units; the timeout is in milliseconds
					uLong.insert_ulonglong(StreamServer.m_timeoutForContentCall * 10000L);
					Policy[] policies = new Policy[1];
					// the ORB's relative round-trip timeout policy
					policies[0] = m_base.m_orb.create_policy(org.omg.Messaging.RELATIVE_RT_TIMEOUT_POLICY_TYPE.value, uLong);
					newContRef = ContentHelper.unchecked_narrow(content._set_policy_override(policies, 
							SetOverrideType.ADD_OVERRIDE));
				
				}catch(Exception excp)
				{}
	
				try
				{
					if(newContRef != null)	
						contStore = newContRef.returnContentStore();
					
					if(contStore != null)
					{
						// Add the content and contentstore pair in the m_ContentToCSMap
						m_ContentToCSMap.put(sContIOR, contStore);
					}
				
				}catch(Exception excp)
				{
					sErr = "In StreamServiceProxy's createStream, exception while trying to get the contentstore"
						+ " information from content : " + excp.getMessage();
					N2BB_LogClient.instance().logMessage(sErr, 3);
				}
			}
	
			if(contStore != null)
			{
				// Using the contentstore, look in the contentStore To SvcMap and check for the StreamService.
				// If found it there, dispatch the createStream to it.
				try
				{
					sMsg = sMsgPref + "looking for Service mapped to contentStore in the contentStoreToSvcMap";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);
	
					String sContStore = m_base.m_orb.object_to_string(contStore);
					Svc = (StreamService)m_ContentStoreToSvcMap.get(sContStore);
			
				}
				catch(Exception ce)
				{
					String se =	"In StreamServiceProxy's createStream, exception while trying to get the StreamService mapped"
							+ " to the contentstore <" + contStore + "> : " + ce.toString();
					N2BB_LogClient.instance().logMessage(myClass, myMethod, se, 3);			
			
				}
											
			}
	
			if(Svc != null)
			{
    			// Found it in the map. So dispatch the createStream directly to this StreamService
				sMsg = sMsgPref + "dispatching the createStream for stream <" + name 
						+ "> using the StreamService from contentStoreToSvcMap";				
	            N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);
				
				stream_ = dispatchCreateStream(Svc, bUsingDefault, name, session, content, adminState, streamState);
				
			}else
			{
				sMsg = sMsgPref + "couldn't find Service for stream <" + name 
					+ "> in content or contentStore maps...so trying to get the appropriate StreamService using SvcGrp";
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);
			
				// Since could not find it in the map, get the service group of the session
				try
				{
					StringHolder nameH = new StringHolder();
					SessionProvisioning_142Holder sessProvH = new SessionProvisioning_142Holder();
					AdministrativeStateHolder admH = new AdministrativeStateHolder();
					OperationalStateHolder operH = new OperationalStateHolder();
					SessionStateHolder sessStateH = new SessionStateHolder();
					
					session.getProvisioning_142(nameH, sessProvH, admH, operH, sessStateH);
					
					SessionProvisioning_142 sessProv = sessProvH.value;
					SvcGrp = sessProv.serviceGroup.sg_ServiceGroup;
					
				} catch(Exception ex)
				{
					sErr = "Caught exception while trying to get service group information from Session : " + ex.getMessage();
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
					throw new UnspecifiedException(sErr, CompletionCode.cc_No);
				
				}
				
				// The group is keyed by its decimal int form to match the tokens read from the
				// StreamServiceList setting. A value above Integer.MAX_VALUE wraps negative and
				// will not match any configured group.
				s_SvcGrp = Integer.toString((int)SvcGrp);
			
				// Using the SvcGrp information, find the appropriate StreamService from the m_SerGrpToStreamSvcMap
				Object ssObj = m_SerGrpToStreamSvcMap.get(s_SvcGrp);
				Vector ssVec = null;
			
				if(ssObj != null)
					ssVec = (Vector)ssObj;
		
				if(ssVec != null && ssVec.size() > 0)
				{
					Enumeration svcIter = ssVec.elements();
				
					while(svcIter.hasMoreElements())
					{
					    // Services are tried in the order their names appeared in the setting. The
					    // first success wins; a failure is logged and the next one is tried.
					    Svc = (StreamService)svcIter.nextElement();
						String sSvcName = (String)m_StreamSvcToNameMap.get(Svc);
						
						try
						{
						    sMsg = sMsgPref + "dispatching createStream for stream <" + name + "> using StreamService <" + sSvcName + ">";
			                N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);
						
			                stream_ = dispatchCreateStream(Svc, bUsingDefault, name, session, content, adminState, streamState);
			            
			            	// Successfully created the stream. So break.
			            	break;
			            
			            }catch(Exception e)
			            {
			                // Creation failed on this StreamService, so try the next one in the group
			                sErr = sMsgPref + "Caught : " + e.toString()
			                    + " from StreamService <" + sSvcName + "> for stream <" + name
			                    + ">, so retry with other StreamServices in the same service group --   " + s_SvcGrp;
			                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 6);
			            	// If every service in the group fails, stream_ stays null and Svc
			            	// holds the last one tried. The check below then reports
			            	// ProvisioningFailed rather than the last underlying exception.
			            	stream_ = null;
			            }
			        }
				
				}else
				{
			        sErr = sMsgPref + "couldn't get hold of the StreamService (got null from SerGrpToSvcMap) for the SerGrp <"
			        	+ s_SvcGrp + ">";			        
			        N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3); 
			        
			        sMsg = sMsgPref + "using the default StreamService --" + m_defaultStreamService;
			        N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);
			        
			        // This may be null if the default service was never resolved.
			        // dispatchCreateStream then fails, and that exception propagates directly
			        // instead of becoming ProvisioningFailed.
			        Svc = m_defaultStreamServiceIOR;
			        bUsingDefault = true;
			        
			        stream_ = dispatchCreateStream(Svc, bUsingDefault, name, session, content, adminState, streamState);
			    }			
			}
		}
		
		// Svc is the service that actually produced the stream, including the default when it was
		// used.
		if(stream_ != null)
		{
			// Add the content and hosting StreamService pair in the m_ContentToSvcMap
			m_ContentToSvcMap.put(sContIOR, Svc);			
		
		}else
		{					
	        sErr = sMsgPref + "couldn't set up the stream using any of the StreamServices listed/mapped for the ServiceGroup <"
            + s_SvcGrp + ">";    	
	        N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
	        throw new ProvisioningFailed(sErr, CompletionCode.cc_No);		
		}
		
		return stream_;
	}

	/**
	 * Routes by the first content only: through the content-to-service cache, or, with no cache
	 * hit, through createStream's full routing, which throws ProvisioningFailed when no service
	 * makes the stream. An empty array throws ArrayIndexOutOfBoundsException.
	 */
	public ServantBase createStreamMultiple(String name, Session session, Content[] contents, 
			AdministrativeState adminState, StreamState streamState)
		throws Unimplemented, UnspecifiedException, OutOfService, ProvisioningFailed, DuplicateServant, ServantCreateFailed, InvalidStateChange
	{
		String myMethod = "createStream";
		
		Stream stream_ = null;
		String sErr = "";
		String sMsg = "";
		String sMsgPref = "In createStream method of StreamServiceProxy, ";
		boolean bUsingDefault = false;
		
		// Check whether the call can be dispatched to a StreamService using the content to StreamService mapping
		String sContIOR = m_base.m_orb.object_to_string(contents[0]);

		StreamService Svc = (StreamService)m_ContentToSvcMap.get(sContIOR);

		if(Svc != null)
		{
			// Found it in the map. So dispatch the createStream directly to this StreamService
			sMsg = sMsgPref + "dispatching the createStream for stream <" + name + "> using the StreamService got from contentToSvcMap";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);
		
			stream_ = dispatchCreateStream(Svc, bUsingDefault, name, session, contents[0], adminState, streamState);
		}else
			return createStream(name, session, contents[0], adminState, streamState);
		
		return stream_;
	}

	public void getSelectionCriteria(
			ServiceGroupListHolder sgh, 
			ShortHolder sh) 
		throws ServantNotProvisioned, Unimplemented, UnspecifiedException	
	{
	}
	
	/**
	 * Remove a servant from the StreamService that hosts it
	 * 
	 * @param s the servant to be removed
	 */
	public void removeServant(ServantBase s)
	
		throws ServantNotFound, OutOfService, UnspecifiedException
	{
		String myMethod = "removeServant";
		
		Enumeration svcIter = m_StreamSvcToNameMap.keys();
		StreamService svc = null;
		boolean bRemoved = false;
		String sName = "";
		
		try
		{
			sName = s.name();
			
		}catch(Exception ex)
		{
			String sErr = "Error trying to make a call on the stream servant to be removed : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			return;
		}
		
		while(svcIter.hasMoreElements())
		{
			svc = (StreamService)svcIter.nextElement();

			try
			{		
				// If the stream has been found and removed from that streamservice then 
				// bRemoved will be set to true else it is its default false value
				svc.removeServant(s);
				bRemoved = true;
	
			} catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
			{
				continue;
		
			} catch(com.quaradex.isa.ServerModule.ServantNotFound nf)
			{
				continue;
		
			} catch(Exception ex)
			{
				continue;
			}
	
			break;  //Removed the stream from a streamservice, so exit
									
		}
	
		if(bRemoved)
		{
			// svc still refers to the service that accepted the removal, because the loop broke
			// right after it.
			String sMsg = "Successfully removed stream <" + sName + "> from StreamService <" + svc.name() + ">"; 
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);
			
		}else
		{
			String sErr = "Error trying to remove stream servant <" + sName + "> using StreamServiceProxy";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
				
	}

	/**
	 * Not supported by the proxy, since it needs ServiceGroup information
	 * to pick a StreamService.
	 * 
	 * @param StrName The name associated with the servant
	 */

	public ServantBase createServant(String StrName)
		throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException
	{
		String sErr = "Proxy cannot contact appropriate StreamService without ServiceGroup information and hence createServant is not implemented";
		throw new UnspecifiedException(sErr, CompletionCode.cc_No);
	}

	/**
	 * Not implemented in the proxy.
	 */
	public void destroy()
		throws UnspecifiedException
	{
		String sMsg = "Destroy method not implemented in StreamServiceProxy";
		throw new UnspecifiedException(sMsg, CompletionCode.cc_No);
	}

	/**
	 * The proxy offers no administrator Gui, so this always throws
	 * <TT>NoGuiProvisioned</TT>.
	 * 
	 * @param statusGui Gui returned to the administrator.
	 * @exception NoGuiProvisioned
	 */		
	public void statusGui(StringHolder statusGui)
		throws NoGuiProvisioned
	{
		throw new NoGuiProvisioned();
	}

	/// OperationalState attribute accessor
	public OperationalState theOperationalState()
	{
		return m_OperationalState;
	}
	
     /**
      * The proxy offers no provisioning Gui, so this always throws
      * <TT>NoGuiProvisioned</TT>.
      * 
      * @param strHolder Gui returned to the administrator.
      * @exception NoGuiProvisioned
      */		
	public void provisioningGui(StringHolder strHolder)
		throws NoGuiProvisioned
	{	
		throw new NoGuiProvisioned();

	}

	///
	/// setAdminState
	///
	/// value
	/// The desired new value for the administrative state.
	///
	public void setAdminState(AdministrativeState value)
		throws InvalidStateChange, UnspecifiedException
	{
		m_base.setAdminState(value);
	}

	///
	/// theAdministrativeState
	///
	/// * The desired state to specify for this servant
	///
	public void theAdministrativeState(AdministrativeState value)
		throws InvalidStateChange, UnspecifiedException
	{
		setAdminState(value);
	}

	///
	/// theAdministrativeState
	///
	public AdministrativeState theAdministrativeState()
		throws InvalidStateChange, UnspecifiedException
	{
		return(getAdminState());
	}

	public String name()
	{
		return(m_base.name());
	}
	
	/**
	 * Reads the StreamServiceList setting, entries separated by ';', each written as
	 * name.group1,group2. Every name is resolved under the factory context, and the maps service
	 * to name, ContentStore to service, and group to list of services are filled in.
	 * m_bPopulateMaps and the group map are cleared at the start, and the flag is set again on any
	 * lookup failure, so createStream rebuilds the maps on its next call.
	 */
	private void populateStreamSvcMap()
	{
		String myMethod = "populateStreamSvcMap";
		
		m_bPopulateMaps = false;
		m_SerGrpToStreamSvcMap.clear();
		
		String sMsgPref = "In populateStreamSvcMap method of the StreamServiceProxy, ";
		String sErr = "";

		if(m_bReadDefaultStreamService)
			readDefaultStreamService();
		
		// Get the list of StreamServices
		if(m_SvcList.compareTo("") == 0)
		{
			try{
				
				m_SvcList = StreamServer.sClient.getString("n2bb.bms.StreamServiceList");
			
			} catch(NotFound nf) {

				N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, nf.name);                
				m_SvcList = "";

			} catch(InvalidName in)	{
                
				N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, in.name);
				m_SvcList = "";				
			}					
		}
		
		// Got the list of StreamServices. If the list is not empty..parse it and fill in the StreamServiceList Map
		if(m_SvcList.length() > 0)
		{
			StringTokenizer listTok = new StringTokenizer(m_SvcList, ";");
			
			String sTok = "";
			char cSvc_GrpSeparator = '.';
			int nSep = 0;
			String sSvcName = "";
			String sGrp = "";
			String sListOfGrps = "";
			StreamService svc = null;
			
			while(listTok.hasMoreElements())
			{
				sTok = listTok.nextToken();
				
				nSep = sTok.indexOf((int)cSvc_GrpSeparator);
				// Only the first '.' splits the name from its groups, so a service name cannot
				// contain '.'. Entries with no '.' or nothing after it are skipped.
				if(nSep >= 0 && (nSep+1)< sTok.length())
				{
					sSvcName = sTok.substring(0, nSep);
					sListOfGrps = sTok.substring(nSep+1);			    
			
					try
					{
                        String[] strPath = {StreamServer.m_factoryContext, sSvcName};
                        // unchecked_narrow does not contact the service, so an unreachable but
                        // registered service still enters the maps. Its failure surfaces later, in
                        // dispatch.
                        svc = StreamServiceHelper.unchecked_narrow(ServantBase_impl.getFactoryObject(strPath));
						
                    } catch(org.omg.CosNaming.NamingContextPackage.NotFound nfExp)
					{
						sErr = sMsgPref + "caught NameNotFound exception for <" + sSvcName + "> from getFactoryObject : "
                            + nfExp.getMessage();
                        N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                        
						m_bPopulateMaps = true;
                        
                    } catch (Exception ex)
			        {
						sErr = sMsgPref + "caught general exception for <" + sSvcName + "> from getFactoryObject : " + ex.getMessage();
			            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

						m_bPopulateMaps = true;
			        }
					
					if(svc != null)
					{
						// Add the StreamService => service name mapping into the Map
						m_StreamSvcToNameMap.put(svc, sSvcName);

	
						// Add the ContentStore to SvcMap mappings
						populateContentStoreToSvcMap(svc, sSvcName);
		
						// Add the Service Group to StreamService mappings
						StringTokenizer sGrpTok = new StringTokenizer(sListOfGrps, ",");
			    
						Vector StrmSvcVec = null;
			    
						Object mapEntry = null;
                
						while(sGrpTok.hasMoreElements())
						{
							sGrp = sGrpTok.nextToken();
			    
							// Now map this service for this group
							mapEntry = m_SerGrpToStreamSvcMap.get(sGrp);
			    
							if(mapEntry != null)
							{
								StrmSvcVec = (Vector)mapEntry;
								StrmSvcVec.add(svc);
			    				
							}else
							{
								Vector svcVec = new Vector();
								svcVec.add(svc);
								m_SerGrpToStreamSvcMap.put(sGrp, svcVec);
							}
			    			
							String sMsg = sMsgPref + " added the service group <" + sGrp + "> and the corresponding StreamService <"
								+ sSvcName + "> to the service group to StreamService map";			    			
							N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);
			    			
						}// end of - while (sGrpTok.hasMoreElements())
			    
						// Cleared so that a failed lookup of the next entry cannot reuse this
						// service.
						svc = null;
					
					}//end of -- if(svc != null)
				
				}//end of -- if(nSep >= 0)	    			
		
			}//end of -- while(listTok.hasMoreElements())
		
		}//end of -- if(m_SvcList.length() > 0)			
		
	}//end of populateStreamSvcMap
	
	/**
	 * Resolves the default StreamService once. m_bReadDefaultStreamService stays true until a
	 * reference is obtained, so each createStream retries both the setting and the naming lookup.
	 */
	private void readDefaultStreamService()
	{
    
		String myMethod = "readDefaultStreamService";
		String sMsgPref = "In readDefaultStreamService method of the StreamServiceProxy, ";
		String sErr = "";

		if(m_defaultStreamServiceIOR == null)
		{		
			// Get the default StreamService
			if(m_defaultStreamService.compareTo("") == 0)
			{
				try{
				
					m_defaultStreamService = StreamServer.sClient.getString("n2bb.bms.DefaultStreamService");
			
				} catch(NotFound nf) {

            		N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, nf.name);
            		m_defaultStreamService = "";

				} catch(InvalidName in)	{
                
                	N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, in.name);
            		m_defaultStreamService = "";
            		
				}				
			}
	
			if(m_defaultStreamService.compareTo("") != 0)
			{
				// Get the StreamService IOR value
				try
				{
		    		String[] strFullPath = {StreamServer.m_factoryContext, m_defaultStreamService};
					m_defaultStreamServiceIOR = StreamServiceHelper.unchecked_narrow(
		                    ServantBase_impl.getFactoryObject(strFullPath));
            		
				} catch(org.omg.CosNaming.NamingContextPackage.NotFound nfExp)
				{
					sErr = sMsgPref + "caught NameNotFound exception for <" + m_defaultStreamService + "> from getFactoryObject : "
			        	+ nfExp.getMessage();
			        N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                        
            	} catch (Exception ex)
				{
					sErr = sMsgPref + "caught general exception for <" + m_defaultStreamService + "> from getFactoryObject : " + ex.getMessage();
			    	N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				}			
			}
		}
		
		if(m_defaultStreamServiceIOR != null)
			m_bReadDefaultStreamService = false;
		
	}
	
	/**
	 * Maps every ContentStore named in the n2bb.bms.<service>.ContentStoreList setting, separated
	 * by ';', to svc, keyed by the store's stringified IOR. If two services list the same store,
	 * the service processed later wins.
	 */
	private void populateContentStoreToSvcMap(StreamService svc, String sSvcName)
	{
		String myMethod = "populateContentStoreToSvcMap";
		String sMsgPref = "In populateContentStoreToSvcMap for streamservice <" + sSvcName + "> in StreamServiceProxy, ";
		String sErr = "";
		
		// For each service get the contentstore list using the following system property name 
		String sSetting = "n2bb.bms." + sSvcName + ".ContentStoreList";
		String sContentStoreList = "";
		
		try{
		
			sContentStoreList = StreamServer.sClient.getString(sSetting);
	
		} catch(NotFound nf) {
		
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, nf.name);                
	
		} catch(InvalidName in)	{
	        
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, in.name);
		}			
		
		// If ContentStoreList is defined, then map each of its contentstores to this service
		if(sContentStoreList.compareTo("") != 0)
		{
			StringTokenizer sTok = new StringTokenizer(sContentStoreList, ";");
			
			String sContentStore = "";
			
			while(sTok.hasMoreTokens())
			{
				sContentStore = sTok.nextToken();
				
				if(sContentStore.compareTo("") != 0)
				{
					String[] sFullPath = {StreamServer.m_factoryContext, sContentStore};
					ContentStore cStore = null;
	
					try
					{
						cStore = ContentStoreHelper.unchecked_narrow(ServantBase_impl.getFactoryObject(sFullPath));
		
					} catch(org.omg.CosNaming.NamingContextPackage.NotFound nfExp)
					{
						sErr = sMsgPref + "caught NameNotFound exception for <" + sContentStore + "> from getFactoryObject : "
				        	+ nfExp.getMessage();
				        N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
	                        
		            } catch (Exception ex)
					{
						sErr = sMsgPref + "caught general exception for <" + sContentStore + "> from getFactoryObject : " + ex.toString();
				    	N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
					}			
	
					if(cStore != null)
					{
						// Add the ContentStore to StreamService mapping. Key is the contentstore string IOR value and the value is the StreamService								
						String sContStoreIOR = m_base.m_orb.object_to_string(cStore);				
						m_ContentStoreToSvcMap.put(sContStoreIOR, svc);
						
						String sMsg = sMsgPref + "contentstore <" + sContentStore 
						        + "> is mapped with StreamService <" + sSvcName + ">";
						N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);
					}
				}
						
			}// end of -- while(sTok.hasMoreTokens())
		}// end of -- if(sContentStoreList.compareTo("") != 0)		
	}// end of method populateContentStoreToSvcMap	

    /**
     * Reads the comma-separated n2bb.bms.135StreamServiceList once at construction. Services named
     * there get createStream; all others get createServant plus provision.
     */
    private void readIDLforStream()
    {
        String myMethod = "readIDLforStream";
        
        String sSvcList = "";
        
        try
        {
            sSvcList = StreamServer.sClient.getString("n2bb.bms.135StreamServiceList");
    
        } catch(NotFound nf)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, nf.name);
            
        } catch(InvalidName in)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, in.name);
        }

        if(sSvcList.compareTo("") != 0)
        {
            StringTokenizer sStrmSvcTok = new StringTokenizer(sSvcList, ",");
            
            String sSvc = "";
            
            while(sStrmSvcTok.hasMoreElements())
            {
                sSvc = sStrmSvcTok.nextToken();
                // Appended without a check for duplicates.
                m_1351SvcList.add(sSvc);
                
                String sMsg = "Added the StreamService <" + sSvc + "> as a service that" 
                        +" supports 1.3.5 IDL (createStream interface)";
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);                
            }
        }
    }

    /**
     * Sends one create request to one StreamService. Services named in the 1.3.5 list get a single
     * createStream call; every other service gets createServant followed by provision, and the new
     * servant is destroyed if provisioning fails. A service whose name is in the offline map is
     * refused at once with UnspecifiedException, so createStream's service-group loop moves on to
     * the next member.
     */
    private Stream dispatchCreateStream(StreamService Svc, boolean bUsingDefault,
        String name, Session session, Content content, AdministrativeState adminState, 
        StreamState streamState)
        throws Unimplemented, UnspecifiedException, OutOfService, ProvisioningFailed,
            DuplicateServant, ServantCreateFailed, InvalidStateChange
    {
        String myMethod = "dispatchCreateStream";
        Stream stream_ = null;
        String sErr = "";
        String sMsgPref = "In dispatchCreateStream of StreamServiceProxy, ";
        String sSvcName = "";
        
        // With the default service the name comes from the setting, because the default reference
        // may never have been added to m_StreamSvcToNameMap. Looking it up there would give null,
        // which would miss both the offline check and the 1.3.5 check.
        if(bUsingDefault || Svc == m_defaultStreamServiceIOR)
        	sSvcName = m_defaultStreamService;
        else
        	sSvcName = (String)m_StreamSvcToNameMap.get(Svc);
        
        // The offline map is keyed by service name, so a reference listed under two names is only
        // blocked under the name it timed out with.
        if(!m_OfflineStreamSvcsMap.isEmpty() && m_OfflineStreamSvcsMap.containsKey(sSvcName))
        {
        	// Since the StreamService is currently marked as Offline, throw Unspecified exception
        	// so that the caller can continue with the processing
        	
        	sErr = "StreamService <" + sSvcName + "> is offline or currently not responding....so not provisioning" 
        		+ " Stream <" + name + "> on it";
        	N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
        	throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }

        // Membership is an exact string match against the comma-separated 1.3.5 list. A name with
        // surrounding spaces in that setting will never match.
        if(m_1351SvcList.contains(sSvcName))
        {
            String sInfo = "Calling createStream on streamservice <" + sSvcName + ">";
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 6);
            
            // This StreamService implements the 1.3.5 interface
            try
            {
                stream_ = StreamHelper.narrow(Svc.createStream(name, session, content, adminState, streamState));

            }catch(Unimplemented ui)
            {
                sErr = "Streamservice <" + sSvcName + "> threw Unimplemented exception during createStream call"
                		+ " for stream <" + name + "> : " + ui.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                throw ui;
                
            }catch(OutOfService os)
            {
                sErr = "Streamservice <" + sSvcName + "> threw OutOfService Exception during createStream call"
                		+ " for stream <" + name + "> : " + os.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                throw os;
                
            }catch(ProvisioningFailed pf)
            {
                sErr = "Streamservice <" + sSvcName + "> threw ProvisioningFailed Exception during createStream call"
                		+ " for stream <" + name + "> : " + pf.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                throw pf;
                
            }catch(DuplicateServant ds)
            {
                sErr = "Streamservice <" + sSvcName + "> threw DuplicateServant Exception during createStream call"
                		+ " for stream <" + name + "> : " + ds.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                throw ds;
                
            }catch(ServantCreateFailed scf)
            {
                sErr = "Streamservice <" + sSvcName + "> threw ServantCreateFailed Exception during createStream call "
                		+ "for stream <" + name + "> : " + scf.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                throw scf;
                
            }catch(InvalidStateChange isc)
            {
                sErr = "Streamservice <" + sSvcName + "> threw InvalidStateChange Exception during createStream "
                		+ "call for stream <" + name + "> : " + isc.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                throw isc;
                
            }catch(UnspecifiedException ue)
            {
                sErr = "Streamservice <" + sSvcName + "> threw Unspecified exception during createStream call "
                		+ "for stream <" + name + "> : " + ue.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                // The service's own message is folded into a new exception, so callers see the
                // proxy's wording and completion code cc_No.
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                
            } catch(org.omg.CORBA.TIMEOUT to)
            {
            	sErr = "Caught CORBA.TIMEOUT exception while calling createStream on StreamService <"
            			+ sSvcName + "> for stream <" + name
            			+ ">...so marking this StreamService as Offline if it is not already marked : " + to.getMessage();
            	N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            	
            	// Since there is a TIMEOUT exception...add the service to the offline map if it is not already there
            	if(!m_OfflineStreamSvcsMap.containsKey(sSvcName))
            		m_streamSvcStatusChecker.addOfflineService(sSvcName, Svc); 
                
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                
            } catch(org.omg.CORBA.NO_RESPONSE nr)
            {
            	sErr = "Caught CORBA.NO_RESPONSE exception while calling createStream on StreamService <"
            			+ sSvcName + "> for stream <" + name
            			+ ">...so marking this StreamService as Offline if it is not already marked : " + nr.getMessage();
            	N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            	
            	// Since there is a NO_RESPONSE exception...add the service to the offline map if it is not already there
            	if(!m_OfflineStreamSvcsMap.containsKey(sSvcName))
            		m_streamSvcStatusChecker.addOfflineService(sSvcName, Svc); 
                
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                
            } catch(Exception e)
            {
                sErr = "While calling createStream on Streamservice <" + sSvcName + "> for stream <" + name
                        + "> caught : " + e.toString();                
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3); 
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
            }
            
        }else
        {
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsgPref + "Calling createServant on streamservice <" 
            		+ sSvcName + ">", 6);
			
        	try
            {
                stream_ = StreamHelper.narrow(Svc.createServant(name));
            
            }catch(DuplicateServant ds)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> threw DuplicateServant exception during " +
            			"createServant call for stream <" + name + "> : " + ds.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                throw ds;
                
            }catch(ServantCreateFailed scf)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> threw ServantCreateFailed exception during " +
            			"createServant call for stream <" + name + "> : " + scf.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                throw scf;
                
            }catch(OutOfService os)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> threw ServantCreateFailed exception during " +
            			"createServant call for stream <" + name + "> : " + os.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                throw os;
            
            }catch(UnspecifiedException ue)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> threw UnspecifiedException during " +
            			"createServant call for stream <" + name + "> : " + ue.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                throw ue;
            
            }catch(com.quaradex.isa.ServerModule.InvalidName ine)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> threw InvalidName exception during " +
    					"createServant call for stream <" + name + "> : " + ine.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                
            } catch(org.omg.CORBA.TIMEOUT to)
            {
            	sErr = "Caught CORBA.TIMEOUT exception while calling createServant on StreamService <"
            			+ sSvcName + "> for stream <" + name
            			+ ">...so marking this StreamService as Offline if it is not already marked : " + to.getMessage();
            	N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            	
            	// Since there is a TIMEOUT exception...add the service to the offline map if it is not already there
            	if(!m_OfflineStreamSvcsMap.containsKey(sSvcName))
            		m_streamSvcStatusChecker.addOfflineService(sSvcName, Svc); 
                
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                
            } catch(org.omg.CORBA.NO_RESPONSE nr)
            {
            	sErr = "Caught CORBA.NO_RESPONSE exception while calling createStream on StreamService <"
            			+ sSvcName + "> for stream <" + name
            			+ ">...so marking this StreamService as Offline if it is not already marked : " + nr.getMessage();
            	N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            	
            	// Since there is a NO_RESPONSE exception...add the service to the offline map if it is not already there
            	if(!m_OfflineStreamSvcsMap.containsKey(sSvcName))
            		m_streamSvcStatusChecker.addOfflineService(sSvcName, Svc); 
                
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                
            } catch(Exception e)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> threw GeneralException during " +
    					"createServant call for stream <" + name + "> : " + e.toString();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);                
            }
            
            // narrow of a null reference yields null. Calling provision on it would throw outside
            // the catch list above, so null is turned into UnspecifiedException here.
            if(stream_ == null)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> returned null while trying to create stream <" + name + ">";
            
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);                
            }
                        
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsgPref + "Calling provision on stream <"
                		+ name + "> in streamservice <" + sSvcName + ">", 6);
            
            // Provision the stream       	
            try
            {
                stream_.provision(session, content, adminState, streamState);
            
            }catch(UnspecifiedException ue)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> threw Unspecified exception while trying to provision stream <"
                        + name + "> : " + ue.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            
	            // The servant already exists on the remote service. Destroying it keeps a
	            // half-built stream from holding the name, which would make a later retry fail
	            // with DuplicateServant. A failed destroy is only logged, and the provisioning
	            // error is still thrown.
	            try
	            {
	            	stream_.destroy();
	            
	            }catch(Exception exp)
	            {
	                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
	            }
	            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                
            }catch(InvalidStateChange isc)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> threw InvalidStateChange exception while trying to provision stream <"
                        + name + "> : " + isc.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

	            try
	            {
	            	stream_.destroy();
	            
	            }catch(Exception exp)
	            {
	                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
	            }
	            throw new InvalidStateChange(sErr, CompletionCode.cc_No);
                
            }catch(ServantNotFound snf)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> threw ServantNotFound while trying to provision stream <"
                        + name + "> : " + snf.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

	            try
	            {
	            	stream_.destroy();
	            
	            }catch(Exception exp)
	            {
	                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
	            }
	            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                
            }catch(ProvisioningFailed pf)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> threw ProvisioningFailed exception while trying to provision stream <"
                        + name + "> : " + pf.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                N2BB_LogClient.instance().LogProvisionFailed(myClass, myMethod, "Stream : " + name);

	            try
	            {
	            	stream_.destroy();
	            
	            }catch(Exception exp)
	            {
	                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
	            }
	            throw new ProvisioningFailed(sErr, CompletionCode.cc_No);                
                
            }catch(InvalidIor invIOR)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> threw InvalidIor exception while trying to provision stream <" + name + "> : " + invIOR.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

	            try
	            {
	            	stream_.destroy();
	            
	            }catch(Exception exp)
	            {
	                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
	            }
	            throw new UnspecifiedException(sErr, CompletionCode.cc_No);                
                
            }catch(InvalidServiceGroup isg)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> threw InvalidServiceGroup exception while trying to provision stream <" + name + "> : " + isg.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                // Unlike the other provision failures, this path does not destroy the created
                // servant.
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);                               	                
                
            } catch(org.omg.CORBA.TIMEOUT to)
            {
            	sErr = "Caught CORBA.TIMEOUT exception while calling provision on Stream <" + name + "> on StreamService <"
            			+ sSvcName + ">...so marking this StreamService as Offline if it is not already marked : " + to.getMessage();
            	N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                
            	// Since there is a TIMEOUT exception...add the service to the offline map if it is not already there
            	if(!m_OfflineStreamSvcsMap.containsKey(sSvcName))
            		m_streamSvcStatusChecker.addOfflineService(sSvcName, Svc); 
                
                // After a TIMEOUT the servant is left in place. Only the NO_RESPONSE path below
                // also tries to destroy it.
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                
            } catch(org.omg.CORBA.NO_RESPONSE nr)
            {
            	sErr = "Caught CORBA.NO_RESPONSE exception while calling provision on Stream <" + name + "> on StreamService <"
            			+ sSvcName + "> " + "...so marking this StreamService as Offline if it is not already marked : " + nr.getMessage();
            	N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                
            	// Since there is a NO_RESPONSE exception...add the service to the offline map if it is not already there
            	if(!m_OfflineStreamSvcsMap.containsKey(sSvcName))
            		m_streamSvcStatusChecker.addOfflineService(sSvcName, Svc); 

	            try
	            {
	            	stream_.destroy();
	            
	            }catch(Exception exp)
	            {
	                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
	            }
            	
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                
            }catch(Exception excp)
            {
                sErr = sMsgPref + "streamservice <" + sSvcName + "> threw General Exception while trying to provision stream <" +
                		name + "> : " + excp.toString();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

	            try
	            {
	            	stream_.destroy();
	            
	            }catch(Exception exp)
	            {
	                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
	            }
	            throw new UnspecifiedException(sErr, CompletionCode.cc_No);                                
            }
        }       
        
        return stream_;
    }

    /**
     * 
     * Thread to continuously check the status of the StreamServices listed in the offline Map 
     */
    class StreamSvcStatusCheckerThread extends Thread
    {
    	static final String myClass = "StreamSvcStatusCheckerThread";
    	static final String runMthd = "run";
    	
    	/**
    	 * These defaults are replaced from StreamServer when run starts.
    	 */
    	long m_sleepTime = 250;
    	long m_maxSleepTime = 512000;
    	
    	@Override
    	public void run()
    	{
    		m_sleepTime = StreamServer.m_statusCheckerInitialSleepTime;
    		m_maxSleepTime = StreamServer.m_statusCheckerMaxSleepTime;
    		
			StreamService strmSvc = null;
    		String svcName = "";

    		//Endless loop to continuously check the status of the offline stream services  
    		while(true)
    		{
    			try
    			{
	    			//Now iterate over list of offline streamservices and check if the status is back to normal
					Iterator iter = m_OfflineStreamSvcsMap.keySet().iterator();
		
					while(iter.hasNext())
					{
						svcName = (String)iter.next();
						strmSvc = (StreamService)m_OfflineStreamSvcsMap.get(svcName);
						
						try
						{
							// _non_existent returning false counts as back online. An exception,
							// such as a transport failure, keeps the service listed.
							if(!strmSvc._non_existent())
							{
								//the StreamService is back online now. So continue working with the StreamService

								String sInfo = "StreamService <" + svcName + "> is back online now!!!"; 								
								N2BB_LogClient.instance().logMessage(myClass, runMthd, sInfo, 6);
								
								// Remove the entry from the map
			    				iter.remove();
		    					
		    					//Now that the StreamService is back online, reset the m_sleepTime to the initial value
		    					m_sleepTime = StreamServer.m_statusCheckerInitialSleepTime;
							}
						
						}catch(Exception e)
						{
							String sErr = "Caught exception while checking the status of the StreamService <" 
								+ svcName + "> : " + e.toString();
	            			N2BB_LogClient.instance().logMessage(myClass, runMthd, sErr, 3);
						}
					}

					if(!m_OfflineStreamSvcsMap.isEmpty())
					{	// there is atleast one streamsvc that's still offline
						// now sleep for some time
						
						// Double the sleep time, starting over once it exceeds the maximum				
						m_sleepTime *= 2;
						if(m_sleepTime > m_maxSleepTime)
							m_sleepTime = StreamServer.m_statusCheckerInitialSleepTime;
						
		            	String sInfo = "Sleeping in the run method for <" + m_sleepTime
		            		+ "> milliseconds before iterating over the offline stream services again"; 			            
		            	N2BB_LogClient.instance().logMessage(myClass, runMthd, sInfo, 9);			            		            
			            
		            	try
		            	{
			            	Thread.sleep(m_sleepTime);
		            	
		            	}catch(Exception e)
		            	{}
				                    		
					}else
					{
						// All the StreamServices are back online (m_OfflineStreamSvcsMap is empty),
						// so wait until at least one new entry is added
						anyNewEntriesAdded();						
					}
    							
    			}catch(Exception ex)
    			{
    				String sErr = "Caught exception while reading StreamService <" + svcName 
    						+ "> entry from m_OfflineStreamSvcsMap and checking its status" 
    						+ " : " + ex.toString(); 
	            	N2BB_LogClient.instance().logMessage(myClass, runMthd, sErr, 3);
    			}
    			
    		} // end of while(true)
    	}// end of run method

		synchronized void removeOfflineService(String svcName)
    	{
    		m_OfflineStreamSvcsMap.remove(svcName);	
    	}

        synchronized void addOfflineService(String svcName,StreamService s)
        {
        	String myMethod = "addOfflineService";
        	
        	if(!m_OfflineStreamSvcsMap.containsKey(svcName))
        	{
 	            String sInfo = "Added StreamService <" + svcName 
 	            		+ "> to the list of offline stream services and now sending" +
 	            		" notification to the offline service status checker (if it is waiting)" +
 	            		" to start checking the status";
	            N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 6);
	            		            
	            m_OfflineStreamSvcsMap.put(svcName, s);
	            notify();
        	}
    	}
    	
		/**
		 * Blocks until the offline map is non-empty. The while loop guards against spurious
		 * wakeups. Any interruption or other exception also returns, and run then simply polls
		 * again.
		 */
		synchronized boolean anyNewEntriesAdded()
		{
			String myMethod = "anyNewEntriesAdded";
			boolean bAdded = false;
			
			try
			{
				String sInfo = "StreamServiceStatusChecker is waiting for the notification" +
						" that an entry is added to the offline stream service list";
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 6);
				
				while(m_OfflineStreamSvcsMap.isEmpty())
				{
					wait();
				}
					
				sInfo = "StreamServiceStatusChecker received a notification" +
						" that an entry is added to the offline stream service list" +
						"...breaking out of wait";
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 6);
				bAdded = true;
			
			}catch(InterruptedException e)
			{
				bAdded = true;
			
			}catch(Exception e)
			{
				bAdded = true;
			}
			
			return bAdded;
		}

    } // end of StreamSvcStatusCheckerThread class

}
