/*
 * Counts successes and failures overall and per site:product:provider key, each key's counts held
 * in a nested AssetStatistics. The site comes from the reporting driver's svcGrpToSite, loaded
 * once into the static db field. reset hands back a snapshot and starts fresh, which is how a
 * monitor reads one period's totals.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.RptDriver.RptDriver;
import com.quaradex.isa.RptDriver.RptDriverLoader;

import java.util.HashMap;

/**
 * Tracks run time statistics.
 * @see AssetStatistics
 * @see AssetStatisticsMonitor
 */
class AssetStatistics {

    HashMap<String,AssetStatistics> ppStats;
    static RptDriver db;
    // success and failure counts
    int Success;
    int Fail;

    AssetStatistics() {
        if (db == null)
            db = new RptDriverLoader(
                "com.dormebex.openstream.OpenStreamReporting.MODApplicationdbDriver")
                .getDriver();

				// Nested per-key entries also get an empty map of their own, which the code here
				// never fills.
				ppStats = new HashMap();
    }

    synchronized int getSuccess() {
        return Success;
    }

    synchronized HashMap PPgetSuccess() {
 	// The clone is shallow, so callers share the live per-key counters.
 	HashMap ret = (HashMap)ppStats.clone();
	return ret;
    }

    synchronized void incSuccess(long svcGrp, String product, String provider) {
    	String site_id = db.svcGrpToSite( svcGrp );
	AssetStatistics as;
	// A null product or provider becomes "null" here but "unknown" in incFail, e.g. site S1 with
	// no provider gives S1:P:null for a success and S1:P:unknown for a failure.
	String key = site_id+":"+product+":"+provider;
	// find an entry, 
	if ( ppStats.containsKey(key) )
		as = ppStats.get(key);
	else { // add a new one.
	    as = new AssetStatistics();
	    ppStats.put(key,as);
	}
        Success++;
	as.Success++;
    }

    synchronized int getFail() {
        return Fail;
    }
    synchronized void incFail(long svcGrp, String product, String provider) {
    	String site_id = db.svcGrpToSite( svcGrp );
	AssetStatistics as;
	String key = site_id+":"+(product != null ? product : "unknown") +":"+
			   (provider != null ? provider : "unknown");
	// find an entry, 
	if ( ppStats.containsKey(key) )
		as = ppStats.get(key);
	else { // add a new one.
	    as = new AssetStatistics();
	    ppStats.put(key,as);
	}
        as.Fail++;
	Fail++;
    }
    
    /**
     * All under this object's lock, so no increment lands between copying and clearing.
     */
    synchronized AssetStatistics reset() {
	AssetStatistics as = new AssetStatistics();

	// clone current values.
	as.Fail = Fail;
	as.Success = Success;
        as.ppStats = (HashMap)ppStats.clone();

	// reset.
	Fail=0;
	Success=0;
	ppStats = new HashMap();
	
	return as;
    }

}
