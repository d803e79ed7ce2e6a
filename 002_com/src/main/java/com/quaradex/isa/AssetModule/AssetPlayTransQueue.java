package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.common.util.Queue;

/**
 * Monitor-guarded hand-off where producers put plays and consumer threads block in get until one
 * is there.
 */
public class AssetPlayTransQueue 
{ 
	private static final String myClass = "AssetPlayTransQueue" ;

   	Queue transQueue = new Queue(500);
   
    public synchronized void put(AssetPlayTrans trans) 
    {
		final String myMethod = "put" ;
    	
    	transQueue.add(trans);
    	N2BB_LogClient.instance().logMessage(myClass, myMethod, "Added item # " + transQueue.size(), 9);
    	// Wakes one thread waiting in get.
    	notify();
    }
  
    public synchronized AssetPlayTrans get() 
    {
		final String myMethod = "get" ;
    	
		// Rechecks emptiness after each wakeup, so a spurious wakeup or another consumer taking
		// the item cannot lead to remove on an empty queue. An interrupt is only logged and the
		// wait resumes.
		while (transQueue.isEmpty()){
			try{
				wait();
			}catch(InterruptedException e){
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "", e, 3);
			}
		}
	    N2BB_LogClient.instance().logMessage(myClass, myMethod, "About to fetch element from pool of " + transQueue.size(), 9);
	    return (AssetPlayTrans)transQueue.remove();
    }
}
