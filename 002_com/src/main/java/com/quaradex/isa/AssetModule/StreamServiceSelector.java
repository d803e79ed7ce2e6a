/*
 * Resolves one stream service reference from settings and the naming context, caches it, and
 * decides which call failures should put a stream service on the offline list that a background
 * checker watches. The constructor first reads a semicolon-separated list of exception types, then
 * resolves the service, and only then starts the checker thread. getStreamService hands out the
 * cached info and retries the lookup while nothing is cached. checkAndAddOfflineStreamService
 * filters failures by exception type and elapsed time before passing the service to the checker,
 * which probes it until it answers.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.StreamModule.StreamService;
import com.quaradex.isa.StreamModule.StreamServiceHelper;
import com.quaradex.isa.util.PersistUtils;

import java.util.StringTokenizer;
import java.util.Vector;

public class StreamServiceSelector 
{
    private static final String myClass = "StreamServiceSelector";
    /**
     * Result of populateStreamServiceInfo; it is created only after narrow succeeds, and while it
     * is null getStreamService retries the lookup.
     */
    private StreamServiceInfo m_streamServiceInfo = null;
    
    /** thread to make sure that blacklisted stream services are checked for availability over a period of time. */
    public StreamServiceStatusChecker m_streamSvcStatusChecker;
    
    /**
     * Raw setting text, parsed once in the constructor into m_offlineExceptions.
     */
    String m_offlineExceptionsList = "";
    /**
     * Exception type names that can mark a service offline, matched by Vector.contains, so the
     * match is exact and case-sensitive.
     */
    Vector m_offlineExceptions;
    Vector m_dirtySSList;
	
	public StreamServiceSelector()
    {
        String myMethod = "StreamServiceSelector";
		
		// The checker exists before any setting is read, so a failed read still leaves an instance
		// to add to; its thread is started only after the lookup below.
		m_streamSvcStatusChecker = new StreamServiceStatusChecker();
		m_offlineExceptionsList = "";
		m_offlineExceptions = new Vector();
		m_dirtySSList = new Vector();
		
        try
		{
			m_offlineExceptionsList = AssetServer.sClient.getString("n2bb.bms.offlineExceptionList");
			
			// For example "A;B" gives the two entries A and B. An empty string, or a failed read,
			// gives none, so no exception type will mark a service offline.
			StringTokenizer sTok = new StringTokenizer(m_offlineExceptionsList, ";");
			String sExp = "";
			
			while(sTok.hasMoreTokens())
			{	
				sExp = sTok.nextToken();
				N2BB_LogClient.instance().debug(myClass, myMethod, "Adding " + sExp + " Exception to the list of exceptions that would mark the StreamService offline");
				m_offlineExceptions.add(sExp);
			}
		}
		catch(Exception e)
		{
			N2BB_LogClient.instance().error(myClass, myMethod, "Problem trying to populate Offline exception list : " + e.toString());
		}
		
        // A failure here leaves m_streamServiceInfo null for getStreamService to retry later.
        populateStreamServiceInfo();
        m_streamSvcStatusChecker.start();
    }
    
    public StreamServiceInfo[] getStreamService(long serGrp, Session sess) throws UnspecifiedException 
    {
        String myMethod = "getStreamService";
        
        // Once the info is cached it is reused on every call without checking the service again.
        if(m_streamServiceInfo == null)
        	populateStreamServiceInfo();
        
		// Callers always get one element, which is null if the retry also failed.
		StreamServiceInfo[] ssInfo = new StreamServiceInfo[1];
		ssInfo[0] = m_streamServiceInfo;
        
        return ssInfo;
    }
    
    void populateStreamServiceInfo()
    {
        String myMethod = "populateStreamServiceInfo";
		
        // get stream service name from SettingsServer
		
		// for now, assume that the stream service is on the same path as asset server
		
		// get the name and naming context of the stream service
        String ssName = "";
		
        try
        {
			ssName = AssetServer.sClient.getString("n2bb.bms.StreamServiceName");
        }
        catch(Exception ex)
        {   
            N2BB_LogClient.instance().logMessage(myClass,myMethod, "Problem trying to get the StreamServiceName from SettingsServer : "+ ex.toString(), 3);
        }   
		
        // With no name configured nothing is looked up and the cached info keeps its previous
        // value.
        if(!PersistUtils.isNullString(ssName))
        {
			StreamService ssRef = null;
		
			try
			{
				String[] refPath = new String[2];
				// The reference is found under the asset server's factory naming context followed
				// by the stream service name.
				refPath[0] = AssetServer.m_factoryNamingContext;
				refPath[1] = ssName;
				
				ssRef = StreamServiceHelper.narrow(ServantBase_impl.getFactoryObject(refPath));
				
				m_streamServiceInfo = new StreamServiceInfo();
                m_streamServiceInfo.m_svcIOR = ssRef;
                m_streamServiceInfo.m_name = ssName;
			}
			catch(Exception ex)
			{   
				N2BB_LogClient.instance().logMessage(myClass,myMethod, "Problem trying to get the StreamService ref from NameService : "+ ex.toString(), 3);
			}   
		
            // call the stream service to check that it is available and to fill in its servant name
            long begTime = System.currentTimeMillis();
            try
            {
				// Calling name() both confirms the service responds and records its servant name;
				// elapsed time is logged on success and on failure.
				m_streamServiceInfo.m_servantName = ssRef.name();
                N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, "'name' call on the StreamService <" + ssName + ">", (System.currentTimeMillis() - begTime) + "");
            }
            catch(Exception ex)
            {   
				N2BB_LogClient.instance().logMessage(myClass,myMethod, "Problem trying to call 'name' on StreamService <" + ssName + "> : "+ ex.toString(), 3);
                N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, "Failed 'name' call on the StreamService <" + ssName + ">", (System.currentTimeMillis() - begTime) + "");
            }   
        }
    }
    
    public void setStreamSuccess()
    {
        
    }   
    
    
    /**
     * Method which checks the exception occured while trying to talk to a particular
     * StreamService, and determines whether to add it to a StreamService offline list, which
     * gets monitored to add it back to the pool.
     */
    public void checkAndAddOfflineStreamService(StreamService sSvc, String sSvcName, String sExceptionType, long csLapsed)
    {
	    // Only listed exception types are candidates; any other type leaves the service's status
	    // unchanged.
	    if(m_offlineExceptions.contains(sExceptionType))
        {
            boolean bAddOffline = true;

            // For timeout and no-response types the call must also have run at least as long as
            // one of the two timeouts. With a connect timeout of 5000 and a request timeout of
            // 10000, 3000 is below both and keeps the service, while 7000 reaches the connect
            // timeout and marks it offline.
            if(sExceptionType.equalsIgnoreCase(AssetServer._sTIMEOUT) || sExceptionType.equalsIgnoreCase(AssetServer._sNO_RESPONSE))
            {
            	if(csLapsed < AssetServer.m_connectTimeout && csLapsed < AssetServer.m_requestTimeout)
            	{
					bAddOffline = false;
                	N2BB_LogClient.instance().debug(myClass, "checkAndAddOfflineStreamService", "StreamService <" + sSvcName + "> caught <" + sExceptionType + "> exception that is identified as an OfflineException, but the StreamService is NOT marked Offline because the lapsed time criteria for the CORBA call is not met");
				}
            }
			
			if(bAddOffline)
			{
				N2BB_LogClient.instance().debug(myClass, "checkAndAddOfflineStreamService", "StreamService <" + sSvcName + "> caught <" + sExceptionType + "> exception, which is identified as an OfflineException, and also other lapsed time criterion for the CORBA call are met to mark the StreamService Offline....hence marking it Offline");
				try
				{
					addOfflineStreamService(sSvc, sSvcName);
				}	
				catch(Exception ex)
                {
                    N2BB_LogClient.instance().logStackTrace(myClass, "checkAndAddOfflineStreamService", "ERROR checking and adding offline STREAMSERVICE '"+sSvcName+"'...", ex, 3);
                }
			}
        }
    }	
    
	public void addOfflineStreamService(StreamService svc, String svcName)
    {
		// A name already in the checker's map is ignored; a new one wakes the checker thread if it
		// is waiting on an empty map.
		m_streamSvcStatusChecker.addOfflineStreamService(svc, svcName);
    }	
}
