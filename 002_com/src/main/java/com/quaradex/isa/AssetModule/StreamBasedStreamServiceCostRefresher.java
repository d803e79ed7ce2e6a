/*
 * Runs as a background thread that reloads StreamService costs and then blocks until enough
 * streams have succeeded before reloading again. run loops forever. setStreamSuccess is called
 * from other threads, bumps the inherited m_streamCount under this object's monitor, and wakes the
 * waiting thread each time the count hits a multiple of AssetServer.m_streamIntervalForRefresh.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;

public class StreamBasedStreamServiceCostRefresher extends StreamServiceCostRefresher
{
    final static String myClass = "StreamBasedStreamServiceCostRefresher";
    
    public StreamBasedStreamServiceCostRefresher(StreamServiceSelector ss)
    {
        super(ss);
    }
    
    public void run()
    {
        String myMethod                 = "run";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        
        // A failed refresh still waits for the next wake-up, so errors do not make the loop spin.
        while(true)
        {
            try
            {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Trying to refresh StreamService cost cache", 9);
                refreshStreamServiceCosts();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Done refreshing StreamService cost cache...now wait for <" + AssetServer.m_streamIntervalForRefresh + "> streams before next refresh", 9);
                waitForNextRefresh();
            }
            catch(Exception ex)
            {
                String sErr = "Error while trying to refresh the StreamService cost cache : " + ex.toString();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr,3);
                waitForNextRefresh();
            }
        }
    }
    
    synchronized void waitForNextRefresh()
    {
        try
        {
            // Waits on this object's monitor until notify in setStreamSuccess; an interrupt or
            // other exception simply returns and the next refresh starts at once.
            wait();
        }
        catch(Exception ex)
        {
        }
    }
    
    synchronized void setStreamSuccess()
    {    
        // Example: with an interval of 50 the refresh thread is woken on the 50th, 100th, 150th
        // successful stream, and so on.
        if(((++m_streamCount) % AssetServer.m_streamIntervalForRefresh) == 0)
        {
            notify();
        }
    }
}
