/*
 * put and get synchronise on the same object: put adds an entry and wakes one waiting get, while
 * get sleeps until an entry exists, logs the pool size at level 9 and removes one.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.common.util.Queue;

/**
 * Blocking queue of purchase log entries handed to the consumer thread.
 *
 */

public class AssetLogPurchaseQueue {
    private static final String myClass = "AssetLogPurchaseQueue";

    Queue transQueue = new Queue(500);

    public synchronized void put(AssetLogPurchase trans) {
        transQueue.add(trans);
        notify();
    }

    public synchronized AssetLogPurchase get() {
    	String myMethod = "get";
        // Emptiness is checked again after every wake-up and interrupts are ignored, so get
        // returns only with an element.
        while (transQueue.isEmpty()) {
            try {
                wait();
            }
            catch (InterruptedException e) {
            }
        }
        N2BB_LogClient.instance().logMessage( myClass, myMethod, "About to fetch element from pool of " + transQueue.size(),  9);
        return (AssetLogPurchase)transQueue.remove();
    }
}
