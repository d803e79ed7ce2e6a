/*
 * Serves as the base thread type for refreshing StreamService costs; its own run only logs and
 * exits, so real refreshing comes from the subclass that getCostRefresher picks.
 * refreshStreamServiceCosts delegates to the selector's populateStreamServiceInfo. m_streamCount
 * is the counter that subclasses share through setStreamSuccess.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;

public class StreamServiceCostRefresher extends Thread {
    StreamServiceSelector	m_ss           = null;
    long			m_streamCount  = 0;
    final static String         myClass        = "StreamServiceCostRefresher";
    
    public StreamServiceCostRefresher(StreamServiceSelector ss)
    {
        m_ss = ss;
    }
    
    public void run()
    {
        String myMethod                 = "run";
        N2BB_LogClient.instance().logMessage(myClass, myMethod,"This is the base class...use the appropriate cost refresher", 9);
    }
    
    void refreshStreamServiceCosts(){
       m_ss.populateStreamServiceInfo();
    }
    
    /**
     * The base version only counts successes and never wakes any thread.
     */
    synchronized void setStreamSuccess(){
        m_streamCount++;
    }
    
    /**
     * Matches AssetServer.m_sRefreshAlgorithm ignoring case: STREAMBASED gives the stream-count
     * refresher, while PERIODIC and every other value give the periodic one. A null setting throws
     * NullPointerException.
     */
    static StreamServiceCostRefresher getCostRefresher(StreamServiceSelector ss){
        StreamServiceCostRefresher ret = null;
        if(AssetServer.m_sRefreshAlgorithm.equalsIgnoreCase("STREAMBASED"))
        {
            ret = new StreamBasedStreamServiceCostRefresher(ss);
        }
        else if(AssetServer.m_sRefreshAlgorithm.equalsIgnoreCase("PERIODIC"))
        {
            ret = new PeriodicStreamServiceCostRefresher(ss);
        }
        else{
            ret = new PeriodicStreamServiceCostRefresher(ss);
        }
        return ret;
    }
}
