/*
 * Acts as the CORBA servant locator for Product objects. Loaded Product_impl servants are kept in
 * an in-memory map keyed by the object id string, and missing ones are loaded from the
 * ProductPersist store. preinvoke returns a cached servant, or starts (or joins) a DBReadThread
 * that reads the object into the map, and then waits on that thread. postinvoke deletes destroyed
 * objects and re-saves dirty ones. Every access refreshes a servant's last-access time, and once
 * the map grows past MaxEvictorQueueSize the EvictorReaper thread is woken to drop the
 * ServantsToRemove least recently accessed servants.
 */
package com.quaradex.isa.ProductModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.bms.debug.n2bbDebug;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.OBJ_ADAPTER;

class ProductLocator extends org.omg.PortableServer.ServantLocatorPOA  		
{
    /**
     * Orders servants by last-access time, oldest first, and places nulls after every non-null
     * servant; for example, times 5 and 9 compare as -1, so 5 comes first in a TreeSet.
     */
    private class ProductImplComparator implements java.util.Comparator<Product_impl>, java.io.Serializable
    {
        public int compare(Product_impl b1, Product_impl b2)
        {
            if (b1 == null)
            {
                if (b2 == null)
                    return 0;
                else
                    return 1;
            }
            else if (b2 == null)
                return -1;
            long b1Time = b1.getLastAccessedTime();
            long b2Time = b2.getLastAccessedTime();
            if (b1Time < b2Time)
                return -1;
            else if (b1Time > b2Time)
                return 1;
            else
                return 0;
        }
        
        /**
         * Equal only to this same comparator instance.
         */
        public boolean equals(Object obj)
        {
            if (this == obj)
                return true;
            else
                return false;
        }
    }
    /**
     * Background thread that sleeps on the working monitor and, each time execute notifies it,
     * removes a batch of the least recently accessed servants from the map.
     */
    private class EvictorReaper extends Thread
    {
        /**
         * Monitor shared by execute, evictionIsActive and run; the reaper holds it for the whole
         * sweep, so any other code that synchronizes on it waits until the sweep ends.
         */
        private Boolean working            = new Boolean(true);
        /**
         * True from the moment the reaper wakes until it next waits, so execute skips the notify
         * while a sweep runs.
         */
        private boolean inProcess        = false;
        private boolean done            = false;

        public EvictorReaper()
        {            
        }
        /**
         * Wakes the reaper only when it is idle; a call made during a sweep is dropped, and notify
         * only reaches a thread that is already waiting.
         */
        public void execute()
        {
            // Unsynchronized check so callers do not block on the monitor while a sweep holds it.
            if (inProcess)
            {
                return;
            }
            synchronized(working)
            {
                if (!inProcess)
                {            
                    working.notify();
                }
            }
        }

        /**
         * Takes the working monitor only to block the caller while a sweep is running, then
         * returns false.
         */
        public boolean evictionIsActive()
        {
            boolean retval = false;
            synchronized(working)
            {}
            
            return retval;
        }

        public void run()
        {
            // Loops until done is set; an exception in one sweep is logged and the thread goes
            // back to waiting.
            while (!done)
            {
                try {
                    synchronized(working)
                    {
                        // Cleared before waiting so that execute knows a notify will be received.
                        inProcess        = false;                                        
                        working.wait();
                        inProcess        = true;                                        
                        ProductImplComparator comparator = new ProductImplComparator();
                        // The TreeSet uses the comparator for both order and identity, so servants
                        // with equal access times count as one entry and only one of them is
                        // queued.
                        java.util.TreeSet<Product_impl> deleteQueue
                            = new java.util.TreeSet<Product_impl>(comparator);
                        
                        // Newest servant currently in the queue; it is the one swapped out when an
                        // older servant turns up.
                        Product_impl     youngest = null;                        
                        Set<Entry<java.lang.String, com.quaradex.isa.ProductModule.Product_impl>> entries
                            = m_AOM.entrySet();
                        // Holding the map's lock while iterating keeps puts and removes by other
                        // threads out during the scan.
                        synchronized(m_AOM)
                        {
                        Iterator<Entry<java.lang.String, com.quaradex.isa.ProductModule.Product_impl>> i
                            = entries.iterator();
                        while (i.hasNext())
                        {
                            Entry<java.lang.String, com.quaradex.isa.ProductModule.Product_impl> servant
                                = i.next();
                            // Fills the queue up to ServantsToRemove, then replaces its newest
                            // entry with any servant accessed no later; for example, with 2 to
                            // remove and times 5, 9, 3, the queue goes {5}, {5,9}, then {3,5}.
                            if (deleteQueue.size() < ProductLocator.this.ServantsToRemove)
                            {
                                deleteQueue.add(servant.getValue());
                               youngest                = deleteQueue.last();
                            }
                            else if (servant.getValue().getLastAccessedTime() <= youngest.getLastAccessedTime())
                            {
                                deleteQueue.add(servant.getValue());
                                deleteQueue.remove(youngest);
                                youngest                = deleteQueue.last();                                
                            }
                        }
                        }
                        // Removal runs after the scan and outside the map lock, using the key each
                        // servant's name() returns; each Hashtable remove is synchronized on its
                        // own.
                        java.util.Iterator<Product_impl> ib = deleteQueue.iterator();
                        while (ib.hasNext())
                        {
                            Product_impl toDel = ib.next();
                            m_AOM.remove(toDel.name());
                        }
                    } 
                }
                catch(Exception e) { 
                    N2BB_LogClient.instance().logStackTrace("ProductLocatorEvictorReaper", "run", e.getMessage(), e);
                }
            }
        }
    }

    /**
     * One-shot thread that loads a single object from the store and publishes it in the map;
     * preinvoke waits on this thread's monitor for the result.
     */
    private class DBReadThread extends Thread
    {
        String m_oidStr = null;
        byte[] m_oid = null;
        
        public DBReadThread(byte [] oid)
        {
            m_oid = oid;
            // The string form is the key in both the map and inProcessLookups.
            m_oidStr = new String(m_oid);
        }
        public void run()
        {
            // Because the thread holds its own monitor for the whole read, a waiter that checks
            // inProcessLookups under the same monitor either sees the entry already gone or is
            // waiting when notifyAll runs.
            synchronized(this)
            {
                try
                {
                    Product_impl productI = ps_.ReadObject(m_oid);
                    // A null read, such as from an empty file, leaves the map unchanged, so
                    // preinvoke reports the object as missing.
                    if (productI != null)
                        m_AOM.put(m_oidStr, productI);
                }
                catch (Exception ex)
                {
                    N2BB_LogClient.instance().logStackTrace("ProductLocator","DBReadThread.run","Caught exception Reading object",ex,3);
                }
                finally
                {
                    // Removing the entry in finally lets a later request start a fresh read even
                    // after a failure.
                    inProcessLookups.remove(m_oidStr);
                    notifyAll();
                }
            }
        }
    }

    /**
     * Active servants keyed by oid string; Hashtable methods are synchronized, and the reaper also
     * locks the table while scanning it.
     */
    private Hashtable<String,Product_impl> m_AOM            = null;
    private ProductPersist ps_            = null;
    /**
     * Pending store reads by oid string, so concurrent requests for one object share a single
     * thread.
     */
    private Hashtable<String,DBReadThread>       inProcessLookups    =    null;
    /**
     * Oids whose destroy is being processed; preinvoke refuses to load these in the meantime.
     */
    private Hashtable<String,Boolean>           inProcessDeletes    =    null;
    EvictorReaper                        reaper                = null;
    Boolean                            findServantSync        = new Boolean(true) ;
    /**
     * Lock that makes the check-and-start in isDBReadInProgress a single step.
     */
    Boolean                            dbReadCheckSync        = new Boolean(true) ;
    private ProductFactory_impl        productFactoryI;
    private org.omg.PortableServer.POA factoryPOA;
    /**
     * Defaults that stay in effect if the settings lookup fails.
     */
    private int                        MaxEvictorQueueSize    = 75;
    private int                        ServantsToRemove    = 30;


    private com.evtario.SSModule.SClient plsClient = null;
    private static final String myClass = "ProductLocator"; 

    /** 
    * Constructeur du Locator
    */
    public ProductLocator(ProductPersist ps, com.evtario.SSModule.SClient _sClient) throws
    com.quaradex.isa.ServerModule.UnspecifiedException
    {
        if (n2bbDebug.enabled())
            n2bbDebug.println("ProductLocator constructor");        
        m_AOM                = new Hashtable<String,Product_impl>();
        plsClient = _sClient;
        ps_                = ps;
        // The reaper starts before the settings are read, but it reads ServantsToRemove at sweep
        // time, so the values loaded afterwards still apply.
        reaper            = new EvictorReaper();
        reaper.start();
        inProcessLookups= new Hashtable<String,DBReadThread>() ;
        inProcessDeletes= new Hashtable<String,Boolean>();
        // Throws UnspecifiedException if no settings client was passed in.
        getSettingsValue();
    }

    public void setFactory(ProductFactory_impl productFactory_, org.omg.PortableServer.POA factoryPOA_)
    {
        productFactoryI     = productFactory_;
        factoryPOA             = factoryPOA_;
    }
    /**
    * preinvoke : preinvoke is called when a servant is found to serve the
    * request. It returns the servant for the request.
    */
    public org.omg.PortableServer.Servant preinvoke(
                                            /*in*/ byte[] oid,
                                            /*in*/ org.omg.PortableServer.POA adapter,
                                            /*in*/ java.lang.String operation,
                                            /*inout*/ org.omg.PortableServer.ServantLocatorPackage.CookieHolder the_cookie
                                            ) 
        throws org.omg.PortableServer.ForwardRequest {

        String                                                myMethod    = "preinvoke";
        String                                                oidStr        = new String(oid);

        if (n2bbDebug.enabled())
        {
            n2bbDebug.println("********************************************************");
            n2bbDebug.println(" ** ServantLocator - preinvoke called");
            n2bbDebug.println("         Operation "+operation);
            n2bbDebug.println("         adapter   "+adapter.the_name());
            n2bbDebug.println("         oid       "+oidStr);
        }
        // Waits out any running sweep before looking in the map.
        if (reaper.evictionIsActive())
        {}
        Product_impl                        product        = m_AOM.get(oidStr);

            // Cache hit: refreshes the servant's access time, which may trigger eviction, and
            // returns it.
            if (product != null)
            {        
                if (n2bbDebug.enabled())
                    n2bbDebug.println("AOM: Object <"+oidStr+"> already in memory");
                updateEvictorQueue(product, operation);
                return (org.omg.PortableServer.Servant)product;
            }
            if (n2bbDebug.enabled())
                n2bbDebug.println("Object <"+oidStr+"> not in memory, unserializing");
            /* If the delete is in progress */
            if (inProcessDeletes.get(oidStr) != null)                
                throw new OBJECT_NOT_EXIST("Product Object doesn't exist <"+oidStr+"> : ");               
            try
            {
                // Starts a read thread, or joins the one already running for this oid.
                DBReadThread        waitObject    = isDBReadInProgress(oid);
                
                synchronized(waitObject)
                {
                    // Checking again under the thread's monitor avoids waiting forever when the
                    // read has already finished, since the thread removes its entry while holding
                    // that same monitor.
                    if (inProcessLookups.get(oidStr) != null)
                    {
                        try
                        {
                            waitObject.wait();
                        }
                        catch(InterruptedException ignore)
                        {}
                    }
                }                
                // The map is read again after the wait; a failed or empty read, or an eviction in
                // between, leaves null, which is reported as OBJECT_NOT_EXIST.
                product    = m_AOM.get(oidStr);
                if (product == null)
                    throw new OBJECT_NOT_EXIST("Product Object doesn't exist <"+oidStr+"> : ");                
            }
            catch (OBJECT_NOT_EXIST oe)
            {
                N2BB_LogClient.instance().error("ProductLocator", "preinvoke", "In preinvoke of ProductLocator, Caught OBJECT_NOT_EXIST exception reading object <"+oidStr+">");
                throw (oe);
            }
            catch (OBJ_ADAPTER  coe)
            {
                N2BB_LogClient.instance().error("ProductLocator", "preinvoke", "In preinvoke of ProductLocator, Caught OBJECT_ADAPTER exception reading object <"+oidStr+">");
                throw (coe);
            }
            catch (Exception ex)
            {
                // Any other exception is only logged, and the method falls through with a null
                // product.
                N2BB_LogClient.instance().logStackTrace("ProductLocator","preinvoke","Caught exception Reading object",ex,3);
            }
            if (product != null)
                updateEvictorQueue(product, operation);
            return (org.omg.PortableServer.Servant)product;

    }

    /**
    * postinvoke : postinvoke is called after a request has been served by a servant.
    */
    public void postinvoke(
                           /*in*/ byte[] oid,
                           /*in*/ org.omg.PortableServer.POA adapter,
                           /*in*/ String operation,
                           /*in*/ java.lang.Object the_cookie,
                           /*in*/ org.omg.PortableServer.Servant the_servant
                           )
    {    
        String                            oidStr            = new String(oid);
        
        if (n2bbDebug.enabled())
        {
            n2bbDebug.println(" ** ServantLocator - postinvoke called");
            n2bbDebug.println("         Operation "+operation);
            n2bbDebug.println("         adapter   "+adapter.the_name());
            n2bbDebug.println("         oid       "+oidStr);
        }
        Product_impl m_Product_impl    = (Product_impl)the_servant;

        /* SPECIAL CASE: If operation was a destroy delete object */
        
        if(operation.compareTo("destroy") == 0)
        {
            // Only a destroy that the servant reports as successful removes any state; in either
            // case a destroy never re-saves the object.
            if(m_Product_impl.wasDestroySuccessful() == true)
            {

                if (reaper.evictionIsActive())
                    {}
                // The oid is marked before it is removed from the map and the store, so a
                // concurrent preinvoke cannot reload it in between; the mark is cleared once
                // deletion is done.
                inProcessDeletes.put(oidStr, new Boolean(true));
                if (n2bbDebug.enabled())
                    n2bbDebug.println("Destroying Object");
                                
                m_AOM.remove(new String(oid));
                ps_.DeleteObject(oid);
                updateEvictorQueue(m_Product_impl, operation);
                inProcessDeletes.remove(oidStr);    

            }
            return;
        }
        
        /* Determine if the object is dirty, otherwise returns */
        if ( m_Product_impl.m_base.getDirty() == false )
            return;

        /* Re-saving the dirty object */
        if (n2bbDebug.enabled())
            n2bbDebug.println("         The product is dirty, re-saving");
                
         // With new_flag false, the object file is rewritten without adding the oid to the
         // persistent servant list again.
         ps_.WriteObject(m_Product_impl, oid, false);         
    }

    /**
     * Returns the running read thread for this oid, or creates, registers and starts a new one;
     * because dbReadCheckSync makes lookup and registration one step, two requests never start two
     * reads for the same oid.
     */
    public DBReadThread            isDBReadInProgress(byte[] oid)
    {
        synchronized(dbReadCheckSync)
        {                        
            DBReadThread t = inProcessLookups.get(new String(oid));
            if (t != null)
            {                
                 return t;
            }
            t = new DBReadThread(oid);
            inProcessLookups.put(new String(oid), t);
            t.start();
            return t;
        }
    }
    
    /**
     * Puts an already-built servant into the map without touching its access time.
     */
    public void add_to_aom(String oidStr, Product_impl product)
    {
        if (reaper.evictionIsActive())
        {}
        if (n2bbDebug.enabled())
            n2bbDebug.println("AOM: Adding the object to the AOM");
        m_AOM.put(oidStr,product);
    }

    /**
     * Touches the servant's access time and, once the map holds more than MaxEvictorQueueSize
     * entries (for example 76 with the default of 75), wakes the reaper.
     */
    public void updateEvictorQueue(Product_impl product, String operation)
    {            
        product.updateLastAccessedTime();
        if (m_AOM.size() > MaxEvictorQueueSize)
        {
            reaper.execute();
        }
    }

    /**
     * Reads both eviction limits from the settings client and narrows the long values to int; if a
     * lookup fails, it is logged, and that setting and any read after it keep their current
     * values.
     */
    public void getSettingsValue ()            
        throws com.quaradex.isa.ServerModule.UnspecifiedException
    {     
    String myMethod = "getSettingsValue";
                
        // A missing client is the only case that throws.
        if (plsClient == null)
        {
            String errorMsg = "LocatorMethod: plsClient is null";
            N2BB_LogClient.instance().logMessage(myClass,myMethod,errorMsg,3);       
            throw new com.quaradex.isa.ServerModule.UnspecifiedException(errorMsg,com.quaradex.isa.ServerModule.CompletionCode.cc_No);          
        }

        try
        {    
                    
            MaxEvictorQueueSize = (int)plsClient.getLong("n2bb.bms.MaxEvictorQueueSize");
            ServantsToRemove    = (int)plsClient.getLong("n2bb.bms.ServantsToRemove");
            if (n2bbDebug.enabled()) 
            {
                n2bbDebug.println("Maximum EvictorQueueSize: " + MaxEvictorQueueSize);
                n2bbDebug.println("ServantsToRemove when EvictorQueue is full: " + ServantsToRemove);
            }
        }
        catch(com.evtario.SSModule.NotFound ex)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed (myClass, myMethod, 2, ex.name);
        }
        catch(com.evtario.SSModule.InvalidName ex)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed (myClass, myMethod, 2, ex.name);            
            
        }
        catch(java.lang.Exception ex)
        {
            String errorMsg = "Error to get settings value from SClient: " + ex.getMessage();
            N2BB_LogClient.instance().logMessage(myClass,myMethod,errorMsg,3);
        }

    }

    
}
