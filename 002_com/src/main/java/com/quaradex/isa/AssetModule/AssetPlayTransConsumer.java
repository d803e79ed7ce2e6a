package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.RptDriver.RptDriver;
import com.quaradex.isa.RptDriver.RptDriverLoader;

/**
 * Background thread that takes queued plays one at a time and records each through a reporting
 * driver, looping while runFlag is nonzero.
 */
public class AssetPlayTransConsumer extends Thread 
{
	private static final String myClass = "AssetPlayTransConsumer" ;
    private AssetPlayTransQueue transQueue;
   	private int runFlag = 1;

	public AssetPlayTransConsumer( AssetPlayTransQueue transQueue ) 
   	{
    	    this.transQueue = transQueue;
    	}

  	@Override
  	public void run() 
   	{
		final String myMethod = "run" ;
		
	    // The driver is loaded once by class name before the loop and reused for every item.
	    RptDriver db = new RptDriverLoader("com.dormebex.openstream.OpenStreamReporting.MODApplicationdbDriver").getDriver();
	    while (0 != runFlag) 
	    {
    	  	    try 
    	  	    {
    	    		// Blocks until an item is queued.
    	    		AssetPlayTrans trans = transQueue.get();
    	    	    N2BB_LogClient.instance().logMessage(myClass, myMethod, "Processing Queued Item", 9);
    	    	    
    	    	    db.DBWritePlay(trans.getAsset(),trans.getTerminal(),trans.getStream(),trans.getSession(),trans.getSvcGrp());

    	  	    } catch (Exception e) 
    	  	    {
    	  	    	// A failure for one item is logged and that item is dropped, then the loop
    	  	    	// waits for the next one.
    	  	    	N2BB_LogClient.instance().logMessage(myClass, myMethod, "Exception trying to call Transaction DBDriver.", 3);
    	  	    	N2BB_LogClient.instance().logMessage(myClass, myMethod, "Error is transient. Asset.play() is not affected.", 3);
    	  	    }

	    }
    }
}
