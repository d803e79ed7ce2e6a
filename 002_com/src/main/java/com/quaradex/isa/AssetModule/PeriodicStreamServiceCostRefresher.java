/*
 * Runs a background loop that calls the inherited refreshStreamServiceCosts and then sleeps for
 * AssetServer.m_periodicRefreshTimeInterval milliseconds. The loop never exits. A failed refresh
 * is logged at level 3, and the thread still waits one interval before retrying; an interruption
 * during that recovery sleep is ignored.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;

public class PeriodicStreamServiceCostRefresher extends StreamServiceCostRefresher {
	StreamServiceSelector m_ss =  null;
	static final String myClass = "PeriodicStreamServiceCostRefresher";
	
	/**
	 * Hands the selector to the superclass constructor, whose refreshStreamServiceCosts this loop
	 * calls on each pass.
	 */
	public PeriodicStreamServiceCostRefresher(StreamServiceSelector ss){
		super(ss);
	}
	
	@Override
	public void run(){
		String myMethod = "run";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
		
		while(true){
			try{
				N2BB_LogClient.instance().logMessage(
					myClass,
					myMethod, 
					"Trying to refresh StreamService cost cache", 9);
				refreshStreamServiceCosts();
				
				N2BB_LogClient.instance().logMessage(
					myClass,
					myMethod, 
					"Done refreshing StreamService cost cache...now sleep for <"+AssetServer.m_periodicRefreshTimeInterval+"> msecs before next refresh", 9);

				// The interval is read again on each pass. After an exception the loop also sleeps
				// before it retries.
				Thread.sleep(AssetServer.m_periodicRefreshTimeInterval); 
			}catch(Exception ex){
				String sErr = "Error while trying to refresh the StreamService cost cache : " + ex.toString();
				N2BB_LogClient.instance().logMessage(
					myClass,
					myMethod, 
					sErr, 3);					
				try{
					Thread.sleep(AssetServer.m_periodicRefreshTimeInterval);
				}catch(Exception ie){
				}
			}
		}
	}
}
