package com.quaradex.isa.PurchaseModule;

import com.evtario.LogModule.N2BB_LogClient;

import java.util.TimerTask;

/**
 * One-shot task that removes a purchase from its factory when its lifetime ends.
 */
public class PurchaseDestroyTimer  extends TimerTask {
	
	private  Purchase_impl purchase;
	private static final String myClass = "PurchaseDestoryTimer";
	//The purchase to destroy when the timer fires
	public PurchaseDestroyTimer(Purchase_impl purchase) {
		this.purchase = purchase;
	}
	
	//Removes the purchase from its factory and cancels the timer
	public void run() {
		String myMethod = "run";
		try {		
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "Timed destroy of " + purchase.name(), 9);
			// The servant is removed before its active object map entry; both use the name, so
			// name() must still answer here.
			purchase.getMyFactory().removeServant(purchase.name());
	        purchase.getMyFactory().removeFromAOM(purchase.name());
	        
	        // Dropping the reference and cancelling ensures the task never destroys the purchase
	        // again; an exception skips both and is only logged.
	        purchase = null;
	        cancel();
		}
		catch(Exception ex){
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "An exception was thrown in the destroy thread. We may have leaked a purchase", ex,  3);
		}
	}
}
