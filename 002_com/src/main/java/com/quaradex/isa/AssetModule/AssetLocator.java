/*
 * Serves Asset_impl objects to a CORBA POA as a servant locator, keeping loaded ones in the m_AOM
 * hashtable keyed by the object id as a string. On a miss, preinvoke has a DBReadThread read the
 * servant from the AssetPersist store, and inProcessReads lets concurrent misses for one id share
 * that thread. postinvoke then removes destroyed objects from both map and store, or writes back
 * changed ones. Each servant handed out gets its access time stamped. Once the map holds more than
 * MaxEvictorQueueSize entries, the EvictorReaper thread drops the least recently used from memory
 * only, leaving their stored copies to be read again on a later call.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.evtario.bms.debug.n2bbDebug;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.PortableServer.ForwardRequest;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.ServantLocatorPOA;
import org.omg.PortableServer.ServantLocatorPackage.CookieHolder;

public class AssetLocator extends ServantLocatorPOA
{
	private static final String myClass = "AssetLocator";
    /**
     * Orders servants by last access time, oldest first; a null sorts after every non-null servant
     * and compares equal to another null.
     */
    private class AssetImplComparator implements Comparator<Asset_impl>, Serializable 
    {
		public int compare(Asset_impl b1, Asset_impl b2)
        {
        	if( b1 == null )
        	{
        		if( b2 == null )
        			return 0;
        		
        		return 1;
        	}
        	if( b2 == null )
        		return -1;
        		
            long b1Time = b1.getLastAccessedTime();
            long b2Time = b2.getLastAccessedTime();

            if (b1Time < b2Time) return -1;
            if (b1Time > b2Time) return 1;
            return 0;
        }

        @Override
        public boolean equals(Object obj)
        {
            return this == obj;
        }
    }
    /**
     * Background thread that sleeps on the working monitor and, each time execute wakes it,
     * removes a batch of the least recently accessed servants from m_AOM.
     */
    private class EvictorReaper extends Thread
    {
    	private Boolean working = new Boolean(true);
    	private boolean done = false;
    	/**
    	 * True while a pass runs; execute then returns without notifying, so another pass needs a
    	 * later trigger.
    	 */
    	private boolean inProcess = false;
    	
        /**
         * Called from updateEvictorQueue; notify only wakes the reaper if it is waiting right now,
         * and nothing is remembered for later.
         */
        public void execute()
        {
        	if (inProcess == true)
        		return;
        	
        	synchronized (working)
        	{
        		if (inProcess == false )
        			working.notify();
        	}
        }
        public boolean evictionIsActive()
        {
        	boolean retval = false;
        	synchronized (working)
        	{
        	}
        	return retval;
        }
        public EvictorReaper()
        {
        }

        @Override
        public void run()
        {
        	while (! done)
        	{
        		// The whole pass runs holding the working monitor, so a caller of execute that
        		// gets past the inProcess check blocks until the reaper goes back to wait.
        		synchronized (working)
        		{        			
        			try
					{
        				inProcess = false;
     					working.wait();        		
        				inProcess = true;
	        					        		
	        			if (n2bbDebug.enabled())
	        				N2BB_LogClient.instance().LogMethodEntry(myClass, "EvictorReaper.run");
	
		        		AssetImplComparator comparator = new AssetImplComparator();
	        			TreeSet<Asset_impl> deleteQueue = new TreeSet<Asset_impl>(comparator);	        			        			
	        			Asset_impl youngest = null;
	        			
	        			// Holding the map's own lock stops other threads from putting or removing
	        			// entries while it is iterated; the removals below happen after the lock
	        			// is released.
	        			synchronized (m_AOM)
	        			{
	        			Set<Map.Entry<String,Asset_impl>> entries = m_AOM.entrySet();
	        			Iterator<Map.Entry<String,Asset_impl>> i = entries.iterator();
	        			while( i.hasNext() )
	        			{
	        				Map.Entry<String,Asset_impl> servant = i.next();
	        				// Fills the queue until it holds ServantsToRemove + 1 servants (31
	        				// with the default 30); youngest tracks the most recently accessed one
	        				// in it.
	        				if (deleteQueue.size() <= ServantsToRemove)
	        				{
	        					deleteQueue.add(servant.getValue());
	        					youngest = deleteQueue.last();
	        				}
	        				else
	        				{
    				       		// Once full, a servant accessed no later than youngest takes its
    				       		// place, so the queue ends up with the oldest entries; e.g. 80
    				       		// entries with distinct access times and default settings give the
    				       		// 31 oldest chosen and 49 left.
    				       		if (servant.getValue().getLastAccessedTime() <= youngest.getLastAccessedTime())
			            		{
			            			deleteQueue.add(servant.getValue());
			            			deleteQueue.remove(youngest);
		        					youngest = deleteQueue.last();
			            		}
	        				}
	        			}
	        		
	        			}
	        			Iterator<Asset_impl> ib = deleteQueue.iterator();
	        			while (ib.hasNext())
	        			{
	        				Asset_impl toDel = ib.next();
				        	// Only the in-memory entry goes, keyed by the servant's name(); the
				        	// stored copy is untouched, so a later miss reads it back from the
				        	// store.
				        	m_AOM.remove(toDel.name());
	        			}
					}
	        		catch (Exception e)
					{
						// A failed pass is logged and the loop goes back to waiting.
						N2BB_LogClient.instance().logStackTrace(myClass+"EvictorReaper", "run", e.getMessage(), e);
					}
        		}
        	}
        }
    }  
    
    /**
     * Reads one object from the store on its own thread and, if one comes back, puts it in m_AOM
     * under the id string; preinvoke and findServant wait for it with join.
     */
    private class DBReadThread extends Thread
    {
    	String m_oidStr = null;
    	byte[] m_oid;
    	public DBReadThread(byte[] oid)
    	{
    		m_oid = oid;
    		m_oidStr = new String (m_oid);
    	}
    	@Override
    	public void run()
    	{
			// The thread holds its own monitor for the whole read, so preinvoke's synchronized
			// block on this object waits until the read is over or has not begun.
			synchronized (this)
			{
		    	try
				{
					if (n2bbDebug.enabled())
						N2BB_LogClient.instance().LogMethodEntry(myClass, "DBReadThread.run", m_oidStr);
					
					Asset_impl assetI = ps_.ReadObject(m_oid);
					if (assetI != null)
						m_AOM.put(m_oidStr, assetI);
				}
		        catch (Exception ex)
				{
		        	// Read errors are only logged and leave the id out of m_AOM; preinvoke then
		        	// reports OBJECT_NOT_EXIST.
		        	N2BB_LogClient.instance().logStackTrace(myClass,"DBReadThread.run", "Caught exception reading <" + m_oidStr + "> from DB", ex);
		        }    	
		        finally
				{
					// Deregistering in finally means a failed read is not reused: the next miss
					// for this id starts a fresh thread. notifyAll wakes anything waiting on this
					// thread's monitor.
					inProcessReads.remove(m_oidStr);
					notifyAll();
				}
			}
    	}
    }

    /**
     * Active object map from object id string to loaded servant, shared by request threads, read
     * threads and the reaper.
     */
    private Hashtable<String,Asset_impl> m_AOM = null;
    private AssetPersist ps_ = null;
    private AssetFactory_impl assetFactoryI;
    /**
     * Defaults used until getSettingsValue replaces them.
     */
    private int MaxEvictorQueueSize = 75, LRUposition = 0;
    private int ServantsToRemove = 30;
    private POA factoryPOA;
    private EvictorReaper reaper = null;
    /**
     * Object id string to the read thread currently loading it, so concurrent misses for one id
     * share one store read.
     */
    private Hashtable<String,DBReadThread> inProcessReads =  null;
    /**
     * Ids whose destroy postinvoke is carrying out; preinvoke refuses to reload them meanwhile.
     */
    private Hashtable<String,Boolean> inProcessDeletes =  null;
        

    Boolean busyCheck = new Boolean(true);
    /**
     * findServantSync serialises findServant; dbReadSync guards the check-and-start in
     * isDBReadInProgress.
     */
    Boolean findServantSync = new Boolean(true);
    Boolean dbReadSync = new Boolean(true);
    private SClient sClient = null;

    /**
     * The reaper only waits until execute is called from updateEvictorQueue, so the settings read
     * last are in place before its first pass.
     */
    public AssetLocator(AssetPersist ps, SClient _sClient)
    {
    	if (n2bbDebug.enabled())
    		n2bbDebug.println("AssetLocator constructor");

        sClient = _sClient;
    	
        m_AOM = new Hashtable<String, Asset_impl>();
        
        ps_ = ps;

        reaper = new EvictorReaper();
        reaper.start();
        
        inProcessReads =  new Hashtable<String,DBReadThread>();
        inProcessDeletes =  new Hashtable<String,Boolean>();
        getSettingsValue();
    }    

    public void setFactory(AssetFactory_impl assetFactory_, POA factoryPOA_)
    {
        assetFactoryI = assetFactory_;
        factoryPOA = factoryPOA_;
    }

    /**
     * Called by the POA before each request; returns the servant for the id, loading it from the
     * store on a miss.
     */
    public Servant preinvoke(byte[] oid,
                             POA adapter,
                             String operation,
                             CookieHolder the_cookie) throws ForwardRequest
    {
	    String myMethod = "preinvoke";
	    String oidStr = new String (oid);
    	if (n2bbDebug.enabled())
        {
		    n2bbDebug.println("***********************************************");
            n2bbDebug.println(" ** ServantLocator - preinvoke called");
		    n2bbDebug.println("         Operation " + operation);
		    n2bbDebug.println("         adapter   " + adapter.the_name());
		    n2bbDebug.println("         oid       " + oidStr);
	    }

        if (reaper.evictionIsActive())
        {        	
        }
        
        Asset_impl assetI = m_AOM.get(oidStr);

        //      
        // If the object requested is not in the Active Object Map (AOM),
        // get it from persistence store (DB)
        if (assetI != null)
        {
        	if (n2bbDebug.enabled())
            	n2bbDebug.println("AOM: Object already in memory");
            
        	// A hit refreshes the access time and may wake the reaper before the servant is
        	// returned.
        	updateEvictorQueue(assetI, operation);
            return assetI;
        }

        if (n2bbDebug.enabled())
        	n2bbDebug.println("Object <" + oidStr + "> not in memory, unserializing");
        
        // While postinvoke is deleting this id, a reload would read the file back, so the request
        // fails instead.
        if (inProcessDeletes.get(oidStr) != null)
        {
			throw new OBJECT_NOT_EXIST("Asset Object doesn't exist <" +oidStr+"> : ");
        }
        
        try
		{
            // Starts a read thread for this id or gets the one another request already started.
            DBReadThread waitObject = isDBReadInProgress(oid);
            if (n2bbDebug.enabled())
            	n2bbDebug.println("Waiting for Asset Object <" + oidStr + "> restore from db");

            synchronized(waitObject)
            {
		        // The entry is gone once the read finished, so join is only needed while the read
		        // is still registered.
		        if (inProcessReads.get(oidStr) != null)
		        {
		        	try
					{
						waitObject.join();
					}
					catch (InterruptedException ignore) { }
		        } 
            }
	        if (n2bbDebug.enabled())
	        	n2bbDebug.println("DB Restore Wait for Asset Object <" + oidStr + "> completed");

	        // The read thread put the servant here on success; its absence means the store gave
	        // nothing back.
	        assetI = m_AOM.get(oidStr);
	        if (assetI == null)
	        {
				throw new OBJECT_NOT_EXIST("Asset Object doesn't exist <" +oidStr+"> : ");
	        }
	    }
        catch (OBJECT_NOT_EXIST oe)
        {
        	// Both CORBA errors are logged and passed on to the caller; any other exception is
        	// only logged, and the request goes on with whatever assetI holds.
        	N2BB_LogClient.instance().error(myClass, myMethod, "In preinvoke of AssetLocator, Caught OBJECT_NOT_EXIST exception reading object <" + oidStr + ">");
        	throw oe;
        }
        catch (OBJ_ADAPTER coe)
        {
        	N2BB_LogClient.instance().error(myClass, myMethod, "In preinvoke of AssetLocator, Caught OBJECT_ADAPTER exception reading object <" + oidStr + ">");
        	throw coe;
        }
        catch (Exception ex)
        {
        	N2BB_LogClient.instance().logStackTrace(myClass, myMethod,"Caught exception Reading object", ex, 3);
        }

        if (assetI != null)
        {
    		updateEvictorQueue(assetI, operation);
        }
        return assetI;
    }


    /**
     * Runs after each request: a destroy either removes the object for good or, if the servant
     * reports failure, saves it again; any other operation writes the servant only when its base
     * is marked dirty.
     */
    public void postinvoke(byte[] oid, POA adapter, String operation,
                           Object the_cookie, Servant the_servant)
    {
        String myMethod = "postinvoke";
        String oidStr = new String (oid);
    	if (n2bbDebug.enabled())
    	{
            n2bbDebug.println(" ** ServantLocator - postinvoke called");
            n2bbDebug.println("         Operation " + operation);
        	n2bbDebug.println("         adapter   " + adapter.the_name());
            n2bbDebug.println("         oid       " + oidStr);
    	}

        Asset_impl assetI = (Asset_impl) the_servant;

        if (operation.compareTo("destroy") == 0)
		{
			if (assetI.wasDestroySuccessful())
			{
		        // Destroy the object
		        if (reaper.evictionIsActive())
		        {
		        }
		        
	        	// Marked before removal so a concurrent preinvoke miss fails rather than reading
	        	// the file back during deletion.
	        	inProcessDeletes.put(oidStr, new Boolean(true));

		        if (n2bbDebug.enabled())
		        	n2bbDebug.println("Destroying Object");

		        m_AOM.remove(new String(oid));
		        // Removed from memory first, then from the store.
		        ps_.DeleteObject(oid);

	        	inProcessDeletes.remove(oidStr);
			}
			else
			{
		        if (n2bbDebug.enabled())
		        	n2bbDebug.println("  Asset <" + oidStr + "> destroy failed, re-saving");

		        // We have to resave it to the DB since the destroy failed
		        ps_.WriteObject(assetI, oid, false);
				updateEvictorQueue(assetI, "destroy-failed");
			}
            return;
        }

        // write to persistent store
        if (!assetI.m_base.getDirty())
            return;

        if (n2bbDebug.enabled())
        	n2bbDebug.println("         The asset is dirty, re-saving");

        ps_.WriteObject(assetI, oid, false);
    }

    
    /**
     * Returns the running read thread for the id, or registers and starts a new one. Holding
     * dbReadSync makes lookup and registration one step, and registering before start means the
     * thread's own removal in finally cannot come first.
     */
    public DBReadThread isDBReadInProgress(byte[] oid)
    {
    	synchronized (dbReadSync)
		{
	    	DBReadThread retval = (DBReadThread)inProcessReads.get(new String(oid));
	    	if (retval != null)
	    		return retval;
	    	
	    	retval = new DBReadThread(oid);
	    	inProcessReads.put(new String(oid),retval);
	    	retval.start();
			return retval;
		}	    	
    }	

    /**
     * Puts a servant straight into the map without stamping its access time or checking the size
     * limit.
     */
    public void add_to_aom(String oidStr, Asset_impl asset)
    {  
    	if (n2bbDebug.enabled())
    		n2bbDebug.println("AOM: Adding the object to the AOM");
    	
        if (reaper.evictionIsActive())
        {
        } 	

        m_AOM.put(oidStr, asset);
    }

    /**
     * Stamps the time the reaper sorts by; with the default limit of 75, reaching 76 entries and
     * each access while above the limit wakes the reaper.
     */
    public void updateEvictorQueue(Asset_impl assetI, String operation)
    {
    	assetI.updateLastAccessedTime();

        if (m_AOM.size() > MaxEvictorQueueSize)
        {
        	reaper.execute();
        }
    }

    /**
     * Map lookup with an optional store read; calls are serialised on findServantSync, and the
     * store read goes through the same read threads used by preinvoke.
     */
    public Asset_impl findServant(String name, boolean bReadDB)
    {
        String myMethod = "findServant";
        
        //      
        // If the object requested is not in the Active Object Map (AOM),
        // get it from persistence store (DB)
        synchronized( findServantSync )
        {
	        Asset_impl asstSer = m_AOM.get(name);
	        // With bReadDB false a miss returns null without touching the store.
	        if ((asstSer == null) && bReadDB)
	        {
	            try
				{
			        DBReadThread readThread = isDBReadInProgress(name.getBytes());
			        // join waits for the read to end whether this call or a preinvoke started it.
			        readThread.join();
			        asstSer = m_AOM.get(name);
			        if (asstSer != null)
			        {
			            if (reaper.evictionIsActive())
			            {
			            } 	
			            m_AOM.put(name, asstSer);
	    				updateEvictorQueue(asstSer, "from findServant");
			        }
				}
				catch (Exception ex)
				{
					// Errors are logged, not thrown.
					N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "In AssetLocator's findServant method, caught exception reading object <"+name+"> : "+ex.toString(), ex, 3);
				}
	        }
            return asstSer;
        }
    }


    /**
     * Both limits are read in one try, so a failure on the first leaves the second unchanged; a
     * null sClient is logged and then fails in the generic Exception branch, keeping the defaults.
     */
    public void getSettingsValue()
    {
        String myMethod = "getSettingsValue";
        
        if( sClient == null )
        	N2BB_LogClient.instance().debug(myClass, myMethod, "***sClient is null***");

        String strName = null;
        try
		{
	        strName = "n2bb.bms.MaxEvictorQueueSize";
	        MaxEvictorQueueSize = sClient.getLong(strName);

	        strName = "n2bb.bms.ServantsToRemove";
	        ServantsToRemove = sClient.getLong(strName);
	        if (n2bbDebug.enabled())
	        {
	        	n2bbDebug.println("Maximum EvictorQueueSize: "+ MaxEvictorQueueSize);
	        	n2bbDebug.println("ServantsToRemove when EvictorQueue is full: " + ServantsToRemove);
	        }
		}
		catch (NotFound ex)
		{
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass,"getSettingsValue", 1, strName);
		}
		catch (InvalidName ex)
		{
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass,"getSettingsValue", 2, strName);
		}
    	catch (Exception ex)
		{
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass,"getSettingsValue", 0, "");
		}
    }
}
