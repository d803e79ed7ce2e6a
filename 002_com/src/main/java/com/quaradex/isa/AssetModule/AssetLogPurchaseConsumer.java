/*
 * Loops forever on the shared AssetLogPurchaseQueue, blocking until a purchase record arrives and
 * writing it through a report driver loaded once by class name before the loop. A failed write is
 * logged at level 3, the record is dropped and the loop carries on.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.RptDriver.RptDriver;
import com.quaradex.isa.RptDriver.RptDriverLoader;

public class AssetLogPurchaseConsumer extends Thread{
    private static final String myClass = "AssetLogPurchaseConsumer";

   private AssetLogPurchaseQueue transQueue;
   private int runFlag = 1;

   public AssetLogPurchaseConsumer(AssetLogPurchaseQueue transQueue) 
   {
       this.transQueue = transQueue;
   }

   @Override
   public void run() {
	   String myMethod = "run";
       AssetLogPurchase trans;
       RptDriver db = (new RptDriverLoader("com.dormebex.openstream.OpenStreamReporting.MODApplicationdbDriver")).getDriver();

       while ( runFlag != 0)
       {
           try {
               trans = transQueue.get();
               db.DBWriteTrans(trans.getPurchase(), trans.getAsset(), trans.getStream(), trans.getProduct(), trans.getProvider());
           }catch (Exception e) {
               N2BB_LogClient.instance().logMessage(myClass, myMethod,"writing a transaction: "+e.getMessage(), 3);
           }

       }
   }
}
