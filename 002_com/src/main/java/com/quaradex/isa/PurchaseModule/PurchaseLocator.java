/*
 * Acts as a CORBA servant locator for Purchase objects: activated servants live in an in-memory
 * table keyed by the object id string, and missing ones are loaded from a PurchasePersist store on
 * demand. preinvoke serves each request from the table, or starts or joins one background
 * DBReadThread per id, and then makes sure the factory holds a reference for that id. postinvoke
 * deletes destroyed objects and writes dirty ones back. Each access stamps the servant's
 * last-accessed time, and once the table grows past MaxEvictorQueueSize an EvictorReaper thread
 * drops the least recently used servants from both the table and the factory. setFactory must be
 * called before the first request, since preinvoke and eviction both use the factory.
 */
package com.quaradex.isa.PurchaseModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.bms.debug.n2bbDebug;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.PortableServer.ForwardRequest;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.ServantLocatorPOA;
import org.omg.PortableServer.ServantLocatorPackage.CookieHolder;

class PurchaseLocator extends ServantLocatorPOA
{
	/* C O M P A R A T O R   C L A S S */
    private class PurchaseImplComparator implements Comparator<Purchase_impl>
    {
        public int compare(Purchase_impl b1, Purchase_impl b2)
        {
            if (b1 == null)
            {
            	if (b2 == null) 
            	{
            		return 0;
            	}
            	else
            	{
            		return 1;
            	}
            }
            if (b2 == null)
            {
            	return -1;
            }
            
            long b1Time = b1.getLastAccessedTime();
            long b2Time = b2.getLastAccessedTime();
            if ( b1Time < b2Time )
            {
            	return -1;
            }
            else if ( b1Time > b2Time)
            {
            	return 1;
            }
            else
            {
            	return 0;
            }
        }
        /**
         * Two comparators are equal only when they are the same instance.
         */
        @Override
        public boolean equals(Object obj)
        {
            return this == obj;
        }
    }	
   
    /**
     * Background thread that sleeps on the working monitor and runs one eviction pass over the
     * table each time execute wakes it.
     */
    private class EvictorReaper extends Thread
    {
        private Boolean working = new Boolean(true);
        private boolean done    = false;
        /**
         * True while a pass is running; execute reads it so it does not signal the reaper in the
         * middle of a pass.
         */
        private boolean inProcess = false;
        
        public void execute()
        {
            // A request that arrives during a pass is dropped, not queued; the next
            // updateEvictorQueue call that still finds the table too large signals again.
            if (inProcess == true)
            {
                return;
            }
            // The monitor can only be taken while the reaper is parked in wait or outside its
            // synchronized block, and inProcess is rechecked under it so a signal is sent only
            // when no pass is running.
            synchronized(working)
            {
                if (inProcess == false) {
                    working.notify();
                }
            }
        }
        public boolean evictionIsActive()
        {
        	boolean retval = false;
        	synchronized(working)
        	{
        	}
        	return retval;
        }
        @Override
        public void run()
        {
            while(done == false) 
            {
                // The working monitor is held for the whole pass, so execute calls that reach the
                // synchronized block wait until the pass ends.
                synchronized(working)
                {
                    try
                    {
                        inProcess = false;
                        working.wait();
                        inProcess = true;
                
                        if (n2bbDebug.enabled())
                            N2BB_LogClient.instance().LogMethodEntry("PurchaseLocator","EvictorReaper.run");
                        
                        // OK scan thru all of the servants in the AOM 
                        //
                        //		1. Collect the servants sorted by
                        //			last accessed time
                        //		2. Delete the X servants that havent
                        //			been accessed for the longest time
                        PurchaseImplComparator comparator = new PurchaseImplComparator();
                        // deleteQueue keeps the oldest servants found so far; youngest is its most
                        // recently accessed member, the one dropped when an older servant turns
                        // up.
                        TreeSet<Purchase_impl> deleteQueue = new TreeSet<Purchase_impl>(comparator);
                        Purchase_impl youngest = null;
                        
                        // Scans a snapshot of the table's entries, so the table can change while
                        // the scan runs without disturbing the iteration.
                        List<Map.Entry<String, Purchase_impl>> entries 
                    		= new ArrayList<Map.Entry<String, Purchase_impl>>(m_AOM.entrySet());
                        Iterator<Map.Entry<String, Purchase_impl>> i 
                    		= entries.iterator();
                        Map.Entry<String, Purchase_impl> servant; 
                        while (i.hasNext())
                        {
                        	servant = i.next(); 
                        	// Because the size test uses <=, the queue fills to ServantsToRemove+1
                        	// entries (31 with the default of 30) before replacement starts.
                        	if ( deleteQueue.size() <= ServantsToRemove )
                        	{
                        		deleteQueue.add(servant.getValue());
                    			youngest = deleteQueue.last();
                        	}
                        	else if ( servant.getValue().getLastAccessedTime() <= youngest.getLastAccessedTime() )
                        	{
            					deleteQueue.add(servant.getValue());
            					deleteQueue.remove(youngest);
            					youngest = deleteQueue.last();                        		
                        	}
                        }
                        
                        /* NOW DELETE THE DOOMED SERVANTS !!!! */
            	        Iterator<Purchase_impl> ib = deleteQueue.iterator();
            	        Purchase_impl toDel = null;
                        while ( ib.hasNext() )
                        {
                        	toDel = ib.next(); 
                    		// Each doomed servant is removed from the table and from the factory
                    		// under toDel.name(); with the defaults and 76 entries, one pass
                    		// leaves 45.
                    		m_AOM.remove(toDel.name());
                   	    	purchaseFactoryI.removeServant(toDel.name()); 
                        }
                    }
                    catch (InterruptedException ie)
                    {
                    }
                    catch (Exception e)
                    {
                    	// Any other failure is logged and the loop goes back to waiting for the
                    	// next signal.
                    	N2BB_LogClient.instance().logStackTrace("PurchaseLocatorEvictorReaper", "run", e.getMessage(), e, 3);
                    }
                }
            }
        }
    }
    
    /**
     * Loads one object from the store in the background; its instance is also the lock and the
     * join target that preinvoke waits on for that id.
     */
    private class DBReadThread extends Thread 
    {
        String m_oidStr = null;
        byte m_oid[];
        
        public DBReadThread(byte oid[])
        {
            m_oid = oid;
            m_oidStr = new String(m_oid);
        }
        
        @Override
        public void run()
        {
            // Holding its own monitor for the whole read means a preinvoke that synchronizes on
            // this thread can only check inProcessReads before the read starts or after it has
            // finished.
            synchronized(this)
            {
                try
                {
                    if (n2bbDebug.enabled())
                        N2BB_LogClient.instance().LogMethodEntry("PurchaseLocator","DBReadThread.run",m_oidStr);
                    Purchase_impl purchaseI = ps_.ReadObject(m_oid);
                    // A null result, such as from an empty file, leaves the table unchanged, and
                    // preinvoke then reports OBJECT_NOT_EXIST.
                    if (purchaseI != null) m_AOM.put(m_oidStr, purchaseI);
                }
                catch (Exception ex)
                {
                    N2BB_LogClient.instance().logStackTrace("PurchaseLocator","DBReadThread.run","Caught exception "
                        + "reading <" + m_oidStr + "> from DB", ex);
                }
                finally
                {
                    // Always remove from in process read list, to prevent a deadlock
                    inProcessReads.remove(m_oidStr);
                    // Always notify other waiting threads
                    this.notifyAll();
                }
            }
        }
    }

    /**
     * Active servants keyed by the object id bytes turned into a String; request threads, read
     * threads and the reaper all reach it, so it is a Hashtable.
     */
    private Hashtable<String,Purchase_impl> m_AOM = null;
    private PurchasePersist ps_ = null;
    private PurchaseFactory_impl purchaseFactoryI;
    /**
     * Table size above which eviction is signalled; getSettingsValue replaces it when the setting
     * can be read.
     */
    private int MaxEvictorQueueSize = 75;
    private int LRUposition = 0;
    /**
     * Each eviction pass removes up to one more than this many servants.
     */
    private int ServantsToRemove = 30;
    private POA factoryPOA;
    private static final String myClass = "PurchaseLocator";
    private EvictorReaper reaper = null;
    /**
     * Read threads in flight, keyed by id; isDBReadInProgress adds entries and the read thread
     * removes its own in its finally block.
     */
    private Hashtable<String,DBReadThread> inProcessReads = null;
    /**
     * Ids whose destroy postinvoke is still completing; preinvoke refuses them rather than
     * reloading them from the store.
     */
    private Hashtable<String,Boolean> inProcessDeletes = null;
    Boolean busyCheck = new Boolean(true);
    Boolean findServantSync = new Boolean(true);
    Boolean dbReadSync = new Boolean(true);

    /**
     * The reaper reads ServantsToRemove only when it is signalled, so settings loaded after it
     * starts still apply to every pass.
     */
    public PurchaseLocator(PurchasePersist ps) 
    {
        if (n2bbDebug.enabled())
    		n2bbDebug.println("PurchaseLocator constructor");
        m_AOM = new Hashtable<String,Purchase_impl>();  
        ps_ = ps;
        reaper = new EvictorReaper();
        reaper.start();
        inProcessReads = new Hashtable<String,DBReadThread>();
        inProcessDeletes = new Hashtable<String,Boolean>();
        getSettingsValue();
    }
    
    /**
     * Must be called before requests arrive, because preinvoke and the reaper both dereference
     * purchaseFactoryI.
     */
    public void setFactory( PurchaseFactory_impl purchaseFactory_,
                            POA factoryPOA_)
    {
        purchaseFactoryI = purchaseFactory_;
	    factoryPOA = factoryPOA_;
    }

    public Servant preinvoke( byte[] oid, 
                              POA adapter, 
                              java.lang.String operation,
                              CookieHolder the_cookie)
												 throws ForwardRequest

    {
        String myMethod = "preinvoke";
        N2BB_LogClient.instance().LogMethodEntry("PurchaseLocator",myMethod);
        String oidStr = new String(oid);
        Purchase_impl purchase = null;

        if (n2bbDebug.enabled())
        {
            n2bbDebug.println("*********************************************");
            n2bbDebug.println(" ** ServantLocator - preinvoke called");
            n2bbDebug.println("         Operation " + operation);
            n2bbDebug.println("         adapter   " + adapter.the_name());
		    n2bbDebug.println("         oid       " + oidStr);
        }
        if (reaper.evictionIsActive()) {
        }

        // Fast path: a servant already in memory only has its access time refreshed.
        purchase = m_AOM.get(oidStr);
        
        if (purchase != null)             
        {
            if (n2bbDebug.enabled()) n2bbDebug.println("AOM: Object <"+oidStr+"> already in memory");
            updateEvictorQueue(purchase, operation);
            return purchase;
        }
        else
        {
		  	// proceed with ORB Activate
            if (n2bbDebug.enabled())
                n2bbDebug.println("Object <"+oidStr+"> not in memory, create new and add it to memory");

            // Deleted purchases will have an entry in the "inProcessDeletes" hashtable. Any further attempts to
            // retrieve these dleted purhase will result in OBJECT_NOT_EXIST exception
            
            if (inProcessDeletes.get(oidStr) != null)
            	throw new OBJECT_NOT_EXIST ("Aset Object doesn't exist <"+oidStr+"> : ");
                
            
            // Everything in this block, including the OBJECT_NOT_EXIST thrown below, is caught,
            // logged and rethrown as a bare OBJECT_NOT_EXIST.
            try
            {
                // Joins the read already running for this id or starts a new one, so concurrent
                // requests for the same id share a single store read.
                DBReadThread waitObject = isDBReadInProgress(oid);

                if (n2bbDebug.enabled())
                    n2bbDebug.println("Waiting for Purchase Object <"+oidStr+"> restore from db");

                // Synchronize on the read thread before checking whether it is still in progress
                synchronized(waitObject)
                {
                    // Wait for a read thread to finish here, IF the object is present in the
                    // in process read structure.
                    if ( inProcessReads.get(oidStr) != null )
                    {
                        try {
                            // join waits for the read thread to end; if interrupted, the method
                            // falls through to the table lookup below.
                            waitObject.join();
                        } catch (InterruptedException ex) {
                            //
                            // Do Nothing, restore will just not be completed.
                            //
                        }
                    }
                }
                
                // The read thread hands its result over only through the table, so the table is
                // checked again here.
                purchase = m_AOM.get(oidStr);
                
                if (purchase == null)
                {
                    throw new OBJECT_NOT_EXIST("Purchase Object doesn't exist <"+oidStr+"> : ");
                }
            }
            catch (Exception ex)
            {
                N2BB_LogClient.instance().logStackTrace("PurchaseLocator",myMethod,"Caught exception Reading object", ex, 3);
                throw new OBJECT_NOT_EXIST();
            }
        }
			
		if (purchase != null) 
		{
			String sInfo;
			Purchase ior; 
			// Check if there is a valid servant reference in the factory
			// If not; add the servant reference to the factory
			ServantBase sb = (ServantBase) (ServantBase) purchaseFactoryI.m_base.m_sbaseHashTable.get(oidStr);
			if (sb == null)
			{
				try 
				{
					sInfo = "In preinvoke after adding purchase <" + oidStr + 
					"> to the AOM, corresponding IOR is not found in the factory...so adding it";
					N2BB_LogClient.instance().logMessage("PurchaseLocator", myMethod, sInfo, 9);

					String psIOR = purchase.getMyIOR();
					// A null or empty stored IOR skips registration, and failures here are logged
					// without failing the request.
					if ((psIOR != null) && (psIOR.compareTo("") != 0))  
					{
						ior = PurchaseHelper.narrow(ServantBase_impl.m_orb.string_to_object(psIOR));
						purchaseFactoryI.add(oidStr, ior);
					}
				} 
				catch (Exception excp) 
				{
					String sErr = "In preinvoke for purchase <" + oidStr + 
					"> caught exception while adding reference to the factory :" + excp.getMessage();
					N2BB_LogClient.instance().logMessage("PurchaseLocator", myMethod, sErr, 9);
				}
			}
            // Refreshes the access time and signals eviction if the table now holds more than
            // MaxEvictorQueueSize servants.
            updateEvictorQueue(purchase, operation);
		}
        
        // just in case one of the above fails
        if (purchase == null)	
        {
            N2BB_LogClient.instance().error("PurchaseLocator",myMethod,"Purchase <"+oidStr+"> doesn't exist");
            throw new OBJECT_NOT_EXIST();
        }
		return purchase; 
    }
    
    /**
     * Runs after each request: destroy is handled on its own path, and every other operation only
     * persists the servant if it is dirty.
     */
    public void postinvoke( byte[] oid, 
                            POA adapter, 	
                            java.lang.String operation, 
                            java.lang.Object the_cookie, 
                            Servant the_servant)
    {
        String myMethod = "postinvoke";
        String oidStr = new String(oid);
        if (n2bbDebug.enabled())
        {
            n2bbDebug.println(" ** ServantLocator - postinvoke called");
            n2bbDebug.println("         Operation " + operation);
            n2bbDebug.println("         adapter   " + adapter.the_name());
            n2bbDebug.println("         oid       " + oidStr);
        }
        
        Purchase_impl purchase = (Purchase_impl)the_servant;
       
        if (operation.compareTo("destroy") == 0)
        {
            // A destroy that did not succeed leaves the servant and its stored copy untouched.
            if (purchase.wasDestroySuccessful() == true)
            {
                
                if (reaper.evictionIsActive())
                {
                }
                // Place the oid in the in process remove list
                inProcessDeletes.put(oidStr, new Boolean(true));
                if (n2bbDebug.enabled()) n2bbDebug.println("Destroying Object");
                // The id stays in inProcessDeletes while the servant leaves the table and its file
                // is deleted, so a concurrent preinvoke gets OBJECT_NOT_EXIST instead of starting
                // a read.
                m_AOM.remove(new String(oid));
                ps_.DeleteObject(oid);
                updateEvictorQueue(purchase, operation);
                // Remove from inProcess deletes table 
                inProcessDeletes.remove(oidStr);
            }
            return;
        }
        
        // Check if the servant is dirty
        N2BB_LogClient.instance().debug("PurchaseLocator", myMethod, "Dirty flag for servant--"+ oidStr + "--");
        N2BB_LogClient.instance().debug("PurchaseLocator", myMethod, "Dirty flag = "+ (purchase.m_base.getDirty() == false ? "false" : "true"));
        // A clean servant is not written back.
        if (purchase.m_base.getDirty() == false)
            return;
        
        if (n2bbDebug.enabled()) n2bbDebug.println("         The purchase is dirty, re-saving");
        
        // new_flag is false, so the object is rewritten without appending its id to the store's
        // servant list again.
        ps_.WriteObject(purchase, oid, false);
    }
    
    /**
     * Returns a thread in both cases: the one already running for this id, or a newly registered
     * and started one. The lookup and the insert share the dbReadSync lock, so two callers cannot
     * start two reads for the same id.
     */
    public DBReadThread isDBReadInProgress(byte oid[])
    {
        synchronized(dbReadSync)
        {
            DBReadThread retval = (DBReadThread) inProcessReads.get(new String(oid));

            if (retval != null) return retval;

            retval = new DBReadThread(oid);
            inProcessReads.put(new String(oid), retval);
            retval.start();

            return retval;
        }
    }
    
    public void add_to_aom(String oidStr, Purchase_impl purchase)
    {
        if (reaper.evictionIsActive())
        {
        }
        if (n2bbDebug.enabled()) n2bbDebug.println("AOM: Adding the object to the AOM");
        m_AOM.put(oidStr, purchase); 
        updateEvictorQueue(purchase, "first_update");
    }

    public void remove_from_aom(String oidStr)
    {
        if (reaper.evictionIsActive())
        	;
        m_AOM.remove(oidStr);
    }
    
    /**
     * Converts the id with the platform default charset, matching the new String(oid) conversions
     * used to build table keys.
     */
    public boolean existsOnDisk(String oidStr)
    {
        return ps_.exists(oidStr.getBytes()); 
    }
    
    /**
     * Each limit keeps its current value until its own lookup succeeds; for example, if only the
     * second lookup fails, MaxEvictorQueueSize is updated but ServantsToRemove stays at 30. A null
     * sClient fails the first lookup and is logged by the generic handler.
     */
    public void getSettingsValue()
    {
        String myMethod = "getSettingsValue";
        if (PurchaseServer.sClient == null) N2BB_LogClient.instance().debug("PurchaseLocator",myMethod,"sClient is null***");
        try
        {
            MaxEvictorQueueSize = PurchaseServer.sClient.getLong("n2bb.bms.MaxEvictorQueueSize");
            ServantsToRemove = PurchaseServer.sClient.getLong("n2bb.bms.ServantsToRemove");
            
            if (n2bbDebug.enabled())
            {
                n2bbDebug.println("Maximum EvictorQueueSize: " + MaxEvictorQueueSize);
                n2bbDebug.println("ServantsToRemove when EvictorQueue is full: " + ServantsToRemove);
            }
        }
        catch (NotFound nf)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed("PurchaseLocator", myMethod, 1, nf.name );
        }
        catch (InvalidName in)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed("PurchaseLocator", myMethod, 1, in.name );
        }
        catch (Exception ex)
        {
            String errMsg = "Unable to get setting: " + ex.getMessage();
            N2BB_LogClient.instance().logMessage("PurchaseLocator", myMethod, errMsg, 3 );
        }
    }
    
    /**
     * Eviction is requested only when the table holds more than MaxEvictorQueueSize servants, for
     * example at the 76th servant with the default of 75.
     */
    public void updateEvictorQueue(Purchase_impl purchaseI, String operation)
    {
        purchaseI.updateLastAccessedTime();
        // Check to see if Evictor needs to be invoked
        if (m_AOM.size() > MaxEvictorQueueSize) reaper.execute();
    }
    
}
