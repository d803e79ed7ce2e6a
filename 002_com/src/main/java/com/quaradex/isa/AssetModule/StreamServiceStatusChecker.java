/*
 * Background thread that polls stream services marked offline and drops each one from its map once
 * a _non_existent probe shows it answers. Entries arrive through addOfflineStreamService, which
 * notifies the thread. While the map is empty the thread waits on its own monitor; otherwise it
 * sleeps AssetServer.m_strmSvcStatusCheckerSleepTime between passes. Names are the keys, so a
 * service is queued at most once, and isOffline and getOfflineStreamServiceMap read the same map.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.StreamModule.StreamService;

import java.util.Enumeration;
import java.util.Hashtable;

public class StreamServiceStatusChecker extends Thread 
{
	/**
	 * Keyed by service name; Hashtable synchronizes each put, get and remove, while run walks it
	 * without holding the checker's lock.
	 */
	Hashtable<String, StreamService> m_offlineStreamSvcsMap = new Hashtable<>();
	boolean m_bStatusCheckerRunning = false;
	static final String myClass = "StreamServiceStatusChecker";
	
	public StreamServiceStatusChecker()
	{
	}
	
	public void run()
	{
		String myMethod = "run";
		
        m_bStatusCheckerRunning = true;
        Enumeration<String> iter;
        StreamService strmSvc = null;
        String svcName = "";
        
        // The loop has no exit; an exception in one pass is logged and the next pass begins.
        while(true)
        {
            try
            {
				iter = m_offlineStreamSvcsMap.keys();
				
				while(iter.hasMoreElements())
				{
					svcName = iter.nextElement();
					
					strmSvc = m_offlineStreamSvcsMap.get(svcName);
						
					try
					{
						// A false result means the remote object answered, so it counts as back
						// online; a probe that throws leaves the entry in the map for the next
						// pass.
						if ( !strmSvc._non_existent() )
						{
							String sInfo = "StreamService <" + svcName + "> is back online now!!!";
							N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 6);
							m_offlineStreamSvcsMap.remove(svcName);
							
							// After a removal, enumeration restarts from the first key instead of
							// continuing over the changed map, so services already probed in this
							// pass are probed again.
							iter = m_offlineStreamSvcsMap.keys();
						}
					}
					catch(Exception e)
					{
						String sErr = "Caught exception while checking the status of the StreamService <" + svcName + "> : " + e.toString();
		
						N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
						N2BB_LogClient.instance().logStackTrace( myClass, myMethod, sErr, e, 3);
					}
				}
				
				if(m_offlineStreamSvcsMap.size() > 0)
				{
					try
					{
						sleep(AssetServer.m_strmSvcStatusCheckerSleepTime);
					}
					catch(Exception e)
					{
					}
				}
				else
				{
					waitForNewEntries();
				}
            }
            catch(Exception ex)
            {
				String sErr = "Caught exception while checking the status of the StreamService(s) marked as offline : " + ex.toString();

				N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				N2BB_LogClient.instance().logStackTrace( myClass, myMethod, sErr, ex, 3);
            }
        }
	}
	
	private synchronized void waitForNewEntries()
	{
		try
		{
			// The size is rechecked under the same lock that addOfflineStreamService holds, so an
			// entry added after run's check is not missed.
			if (m_offlineStreamSvcsMap.size()==0)
				wait();
		}
		catch(Exception ex)
		{
		}
	}
	
	public Hashtable<String, StreamService> getOfflineStreamServiceMap()
	{
		return m_offlineStreamSvcsMap;
	}
	
	public synchronized void addOfflineStreamService(StreamService ss, String ssName)
	{
		if( !m_offlineStreamSvcsMap.containsKey(ssName))
        {
			m_offlineStreamSvcsMap.put(ssName, ss);
			// This wakes the thread only if it is in waitForNewEntries; a thread sleeping between
			// passes sees the entry on its next pass.
			notify();
        }
	}
	
	public boolean isOffline(String ssName)
	{
		boolean isOffline = false;
		
		if( m_offlineStreamSvcsMap.containsKey(ssName))
			isOffline = true;
		
		return isOffline;
	}
}
