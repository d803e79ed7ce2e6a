package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.RptDriver.RptDriver;
import com.quaradex.isa.RptDriver.RptDriverLoader;

import java.util.Iterator;
import java.util.TimerTask;

/**
 * Statistics logging task.
 * Periodically resets the AssetStatistics object, logs its values
 * and writes them to the reporting database.
 *
 * @see AssetStatistics
 * @see AssetStatisticsMonitor
 */
class AssetStatisticsMonitor extends TimerTask {

   private static final String myClass = "AssetStatisticsMonitor";

   AssetStatistics as;
   static RptDriver db;

   /**
    * Initialise AssetStatisticsMonitor
    * @param as the statistics to read and reset
    */

   AssetStatisticsMonitor(AssetStatistics as) {
      if (db == null)  {
         db = new RptDriverLoader("com.dormebex.openstream.OpenStreamReporting.MODApplicationdbDriver"). getDriver();
      }
      this.as=as;
   }


   /**
    * Main entry point executed every 'n' millis
    */

   public void run() {
      String myMethod = "run";
      
	// Reset swaps in fresh counters, so each run reports only the counts since the previous run.
	AssetStatistics las = as.reset();
        // The third argument, active streams, is always written as 0 because that count is not
        // tracked.
        db.DBWriteStreamSummary( las.Success, las.Fail, 0 );
        Iterator it=las.ppStats.keySet().iterator();
        while(it.hasNext()) {
            String key = String.valueOf(it.next());
            // This local hides the as field; it is one per-key counter pair from the snapshot.
            AssetStatistics as=(AssetStatistics)las.ppStats.get(key);
			// log the runtime state;
			N2BB_LogClient.instance().logMessage(
               myClass,
               myMethod,
               "Stream Stats. for "+key+": Success: "+as.Success+" Failed:"+as.Fail+" Active:UNKNOWN",
               6);
	    // One row is written per site:product:provider key that had activity in this interval.
	    db.DBWritePPStreamSummary(key,as.Success,as.Fail);
        }
	// log the runtime state;
	N2BB_LogClient.instance().logMessage(
               myClass,
               myMethod,
               "Stream Stats. Success:"+las.Success+" Failed:"+las.Fail+" Active:UNKNOWN",
               6);
   }
}
