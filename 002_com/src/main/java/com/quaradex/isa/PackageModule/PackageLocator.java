package com.quaradex.isa.PackageModule;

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

/**
 * Servant locator for Package objects: preinvoke finds or loads a servant per call, postinvoke
 * persists or deletes it, and a reaper thread trims the in-memory map once it grows past
 * MaxEvictorQueueSize.
 */
class PackageLocator extends ServantLocatorPOA {

    /**
    * class name, for log method parameters
    */
    final private static String className = "PackageLocator";

    /**
    * A comparator for Package_impl objects. Uses the object's last accessed time
    * in this comparison. The Evictor requires this for a sorted list of the 
    * Package_impl objects. This class is a private inner class because its objects
    * will only be sorted temporarily and need not exist anywhere else.
    */

    private class PackageImplComparator implements Comparator<Package_impl>, Serializable {
            /**
             * Nulls sort after every real servant; otherwise the order is oldest access time
             * first. Two servants with equal times compare as 0, so a TreeSet built with this
             * comparator keeps only one of them.
             */
            public int compare(Package_impl b1, Package_impl b2) {
                if (b1 == null) {
                    if (b2 == null) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
                if (b2 == null) {
                    return -1;
                }
                long b1Time = b1.getLastAccessedTime();
                long b2Time = b2.getLastAccessedTime();
                if (b1Time < b2Time) {
                    return -1;
                }
                if (b1Time > b2Time) {
                    return 1;
                }
                return 0;
            }
        }

    /**
    * The Evictor's thread class.
    * The Evictor uses this thread to do its job of removing 
    * the least recently accessed Package_impl objects from the AOM.
    */

    private class EvictorReaper extends Thread {	
        private Boolean working = new Boolean(true);
        private boolean inProcess = false;
        private boolean done = false;

        public EvictorReaper() {
        }

        /**
        * When the Evictor needs to remove the server's idle Package_impl objects, 
        * this method will signal the evictor reaper thread to do it.
        */

        public void execute() {
            // Unsynchronized early exit; the check is repeated under the lock so that no notify is
            // sent while an eviction pass is running.
            if (inProcess) {
                return;
            }
            synchronized (working) {
                if (inProcess == false) {
                    // The reaper only hears this if it is already blocked in wait(); a notify sent
                    // before that is lost and the next trigger waits for another call.
                    working.notify();
                }
            }
        }

        /**
        * Reports whether eviction is running; always reports it as inactive.
        */

        public boolean evictionIsActive() {
            boolean x = false;
            synchronized (working) {
            }
            return x;
        }

        /**
        * Waits for a signal from execute and then evicts the oldest servants from the AOM.
        */

        public void run() {
            // done is never set to true here, so the thread loops for the life of the process.
            while (done != true) {
                try {
                    synchronized(working) {
                        // The lock is held across the whole pass, so execute() blocks until the
                        // pass finishes or the reaper waits again.
                        inProcess = false;
                        working.wait();
                        long startTime = System.currentTimeMillis();
                        inProcess = true;
                        if (n2bbDebug.enabled()) n2bbDebug.println("PackageEvictorReaper started");

                        PackageImplComparator comparator = new PackageImplComparator();
                        TreeSet<Package_impl> deleteQueue = new TreeSet<Package_impl>(comparator);
                        Package_impl youngest = null;
                        synchronized (m_AOM) {
                        Set<Map.Entry<String, Package_impl>> entries = (Set<Map.Entry<String,Package_impl>>)m_AOM.entrySet();
                        Iterator<Map.Entry<String, Package_impl>> i = entries.iterator();
                        while (i.hasNext()) {
                            Map.Entry<String, Package_impl> servant = i.next();
                            // Fills the queue to ServantsToRemove + 1 entries; with the default
                            // 30, up to 31 servants are removed in one pass.
                            if (deleteQueue.size() <= ServantsToRemove) {
                                deleteQueue.add(servant.getValue());
                                youngest = deleteQueue.last();
                            } else if (servant.getValue().getLastAccessedTime() <= youngest.getLastAccessedTime()) {
                                deleteQueue.add(servant.getValue());
                                // If the added servant ties on access time with another queued
                                // one, the TreeSet drops it and this remove still shrinks the
                                // queue by one.
                                deleteQueue.remove(youngest);
                                youngest = deleteQueue.last();
                            }
                        }
                        }

                        Iterator<Package_impl> ib = deleteQueue.iterator();
                        while (ib.hasNext()) {
                            Package_impl toDel = ib.next();
                            // Removes only from the map; nothing is written here, so postinvoke is
                            // the point where dirty state reaches the persistence layer.
                            m_AOM.remove(toDel.name());
                        }
                    }
                } catch (Exception e) {
                    N2BB_LogClient.instance().logStackTrace("PackageLocatorEvictorReaper", "run", e.getMessage(), e);
                }
            }
        }
    }

    /**
    * This thread class is to read an object from the database.
    */

    private class DBReadThread extends Thread {
        String m_oidStr = null;
        byte[] m_oid;

        public DBReadThread(byte[] oid) {
            m_oid = oid;
            m_oidStr = new String(m_oid);
        }

        public void run() {
            if (n2bbDebug.enabled()) N2BB_LogClient.instance().LogMethodEntry(className, "DBReadThread.run", m_oidStr);
            // Waiters in preinvoke lock this thread object, so they cannot be notified before the
            // map entry is put.
            synchronized (this) {
                try {
                    Package_impl packageI = ps_.ReadObject(m_oid);
                    if (packageI != null) {			
                        m_AOM.put(m_oidStr, packageI);
                    }
                } catch (Exception ex) {
                    N2BB_LogClient.instance().logStackTrace(className, "DBReadThread.run", "Caught exception Reading object " + m_oidStr, ex, 3);
                } finally {
                    // Cleared in finally so that later calls start a fresh read even when this one
                    // failed or found nothing.
                    inProcessReads.remove(m_oidStr);
                    // Wakes every preinvoke caller that is waiting on this same oid.
                    notifyAll();
                }
            }
            if (n2bbDebug.enabled()) N2BB_LogClient.instance().LogMethodExit(className, "DBReadThread.run", m_oidStr);
        }

    }

    /**
    * The ActiveObjectMap.
    */

    private Hashtable<String, Package_impl> m_AOM = null;

    /**
    * An object from the persist class.
    * See PackagePersist.java in package com.quaradex.isa.PackageModule
    */

    private PackagePersist ps_ = null;

    /**
    * The package factory servant.
    */

    private PackageFactory_impl packageFactoryI;

    /**
    * Maximum number of servants in the AOM before eviction starts
    */	

    private int MaxEvictorQueueSize = 75;
    private int LRUposition = 0;
    private int ServantsToRemove = 30;// when the queue is full, the evictor gets rid of this many servants
    private PackageFactory_impl pkgFactoryI;
    private org.omg.PortableServer.POA factoryPOA;
    private SClient sClient = null;

    /**
    * classname. for log method parameters
    */

    final private static String myClass = "PackageLocator";

    /**
    * Hashtable to track when a delete is in progress for an oid
    */

    private Hashtable<String, Boolean> inProcessDeletes = null;

    /**
    * map of oids to DBReadThread
    */

    private Hashtable<String, DBReadThread> inProcessReads = null;

    /**
    * For synchronizing code blocks
    */

    Boolean busyCheck = new Boolean(true);
    Boolean findServantSync = new Boolean(true);	
    Boolean dbReadSync = new Boolean(true);

    EvictorReaper reaper = null;

    /**
    * Constructor of this package locator class
    * @param ps an object of the persist object
    *		see PackagePersist.java
    * @param sClient_ see SClient.java.
    */

    public PackageLocator(PackagePersist ps, SClient sClient_) {

        if (n2bbDebug.enabled()) n2bbDebug.println("PackageLocator constructor");
        sClient = sClient_; 
        m_AOM = new Hashtable<String, Package_impl>();

        // Must run after sClient is set, because the settings are read through it.
        getSettingsValue();
        ps_ = ps;
        reaper = new EvictorReaper();
        reaper.start();
        // These maps are created after the reaper starts; nothing in the reaper reads them.
        inProcessDeletes = new Hashtable<String, Boolean>();
        inProcessReads = new Hashtable<String, DBReadThread>();
        if (n2bbDebug.enabled()) n2bbDebug.println("PackageLocator constructor done");
    }

    public void setFactory(PackageFactory_impl pkgFactory_, POA factoryPOA_)
    {
        pkgFactoryI = pkgFactory_;
        factoryPOA = factoryPOA_;
    }

    /**
    * Is invoked by POA at method call time; loads the servant from memory or
    * from the persistence layer.
    * @param oid it is an array of bytes contained within the object itself when is created 
    * and passes by value each time an invokation is made on the object.
    * @param adapter the POA to use to activate an object
    * @param operation the  operation to perform on an object
    * @return Servant an instance of a servant
    * @throws ForwardRequest an exception that is thrown by callback's like this preinvoke method.
    */

    public Servant preinvoke(byte[] oid, POA adapter, String operation, CookieHolder the_cookie) throws ForwardRequest {
        String myMethod = "preinvoke";
        Package_impl pkg;
        String oidStr = new String(oid);
        DBReadThread waitObject;
		
        if (n2bbDebug.enabled()) {	
            n2bbDebug.println("********************************************************");
            n2bbDebug.println(" ** ServantLocator - preinvoke called");
            n2bbDebug.println("         Operation " + operation );
            n2bbDebug.println("         adapter   " + adapter.the_name());
            n2bbDebug.println("         oid       " + oidStr );
        }

        if (reaper.evictionIsActive()) {
                
        }
        pkg = m_AOM.get(oidStr);
        if (pkg != null) {
                if (n2bbDebug.enabled()) n2bbDebug.println("AOM: Object <" + oidStr + "> already in memory");
                updateEvictorQueue(pkg, operation);
                return pkg;
        } else {
            if (n2bbDebug.enabled()) n2bbDebug.println("Object <" + oidStr + "> not in memory, unserializing");
            
            // check to see if delete is in progress
            if (inProcessDeletes.get(oidStr) != null) {
                // simulate a not found
                throw new OBJECT_NOT_EXIST(" Package Object <" + oidStr + "> doesn't exist");
            } 

            try {
                // Returns the same read thread for concurrent callers with one oid, so each object
                // is read from disk at most once at a time.
                waitObject = isDBReadInProgress(oid, oidStr);
                synchronized(waitObject) {
                    // The read may already have finished; waiting without this check would block
                    // with no notify ever coming.
                    if (inProcessReads.get(oidStr) != null) {
                        try {
                            waitObject.wait();
                        } catch (InterruptedException ie) {
                        }
                    }
                }
                // The read thread puts into the map only on success, so null here means the object
                // does not exist or could not be read.
                pkg = m_AOM.get(oidStr);
                if (pkg == null) {
                    throw new OBJECT_NOT_EXIST("Package Object <" + oidStr + "> doesn't exist");
                }
            } catch (OBJECT_NOT_EXIST oe) {
                    N2BB_LogClient.instance().error("PackageLocator","preinvoke", "In preinvoke of PackageLocator, Caught OBJECT_NOT_EXIST exception reading object <" + oidStr + ">");
                    throw oe;
            } catch (OBJ_ADAPTER coe) {
                    N2BB_LogClient.instance().error("PackageLocator","preinvoke", "In preinvoke of PackageLocator, Caught OBJECT_ADAPTER exception reading object <" + oidStr + ">");
                    throw coe;
            } catch (Exception ex) {
                // Other failures are only logged, and null is returned to the POA.
                N2BB_LogClient.instance().logStackTrace("PackageLocator", "preinvoke", "Caught exception Reading object", ex, 3);	
            }
        }
        if (pkg != null) {
            updateEvictorQueue(pkg, operation);
            return pkg;
        } else {
            return pkg;
        }
    }

    /**
    * Postinvoke is called after a CORBA method is invoked
    *
    * @param oid it is an array of bytes contained within the object itself when is created 
    * and passes by value each time an invokation is made on the object.
    * @param adapter the POA to use to activate an object
    * @param operation the  operation to perform on an object
    * @param the_cookie the cookie
    * @param the_servant the servant
    */
    public void postinvoke(byte[] oid, POA adapter, String operation, Object the_cookie, Servant the_servant) {
        String oidStr = new String(oid);
        if (n2bbDebug.enabled()) {
            n2bbDebug.println(" ** ServantLocator - postinvoke called");
            n2bbDebug.println("         Operation " + operation);
            n2bbDebug.println("         adapter   " + adapter.the_name());
            n2bbDebug.println("         oid       " + oidStr );
        }

        // At destroy time, this method removes the Package_impl from the AOM
        // and then calls ps_.DeleteObject to delete the information from the
        // persistence layer as well
        Package_impl pkg = (Package_impl) the_servant;
		
        if (operation.compareTo("destroy") == 0) {
            // If the destroy is successful, we remove the object from the table.
            // If destroy is not successful, the servant stays and its access time is refreshed.
            if (pkg.wasDestroySuccessful() ) {
                    if (n2bbDebug.enabled()) n2bbDebug.println("Destroying Object");	
                    if (reaper.evictionIsActive()) {
                        
                    }           	
				    // Marks the oid before the file is deleted, so a concurrent preinvoke fails
				    // instead of reading the file that is being removed.
				    inProcessDeletes.put(oidStr, new Boolean(true));
                    // remove from the evictor and object map
                    m_AOM.remove(oidStr);
                    // remove from the persistent layer
                    ps_.DeleteObject(oid);
                    inProcessDeletes.remove(oidStr);
            } else {
                if (n2bbDebug.enabled()) n2bbDebug.println("  Package <" + oidStr + "> destroy failed, re-saving");
                updateEvictorQueue(pkg, "destroy-failed");
                return;
            }
        } else {
            // check the dirty flag and write data if dirty
            if (!pkg.m_sbRef.getDirty()) return;
            if (n2bbDebug.enabled()) n2bbDebug.println("         The package is dirty, re-saving");
            // new_flag false, so the servant list is not appended to again.
            ps_.WriteObject(pkg, oid, false);
        }
        return;
    }


    /**
     * Common location for adding a servant reference to the AOM. Useful for updating debugging information
     * in one place.
     *
     */

    public void add_to_aom(String oidStr, Package_impl pkg) {
        if (reaper.evictionIsActive()) {
            
        }
        if (n2bbDebug.enabled()) n2bbDebug.println("AOM: Adding the object to the AOM");
        m_AOM.put(oidStr, pkg);	
    }

    /**
    * Checks to see if there is a thread currently in process to read this object from the database.
    * If so, it will return a reference to that thread.
    * If not, it will create a thread and return the reference
    */

    public DBReadThread isDBReadInProgress(byte[] oid, String oidStr) {
        // Check and insert happen under one lock, so two callers for one oid never start two
        // reads.
        synchronized (dbReadSync) {
            DBReadThread retval = inProcessReads.get(oidStr);
            if (retval != null) {
                return retval;
            } else {
                retval = new DBReadThread(oid);
                inProcessReads.put(oidStr, retval);
                retval.start();
                return retval;
            }
        }
    }

    /**
    * Updates the last accessed time of the servant and signals the evictor
    * when the AOM has grown beyond its maximum size.
    */

    public void updateEvictorQueue(Package_impl packageI, String operation) {
        packageI.updateLastAccessedTime();
        // Only signals the reaper; the map stays over the limit until the reaper runs.
        if (m_AOM.size() > MaxEvictorQueueSize) {
            reaper.execute();
        }
    }

    /**
    * Gets values from the settings file for the evictor.
    *
    */

    public void getSettingsValue()
    {
        String myMethod = "getSettingsValue";
        if (sClient == null) {
            N2BB_LogClient.instance().debug(myClass, myMethod, "sClient is null***");
        }
        try {

            // If a setting is missing or invalid, the field keeps its default (75 or 30) or the
            // value already read before the failure.
            MaxEvictorQueueSize = sClient.getLong("n2bb.bms.MaxEvictorQueueSize");
            ServantsToRemove = sClient.getLong("n2bb.bms.ServantsToRemove");
            if (n2bbDebug.enabled()) {
                n2bbDebug.println("Maximum EvictorQueueSize: " + MaxEvictorQueueSize);
                n2bbDebug.println("ServantsToRemove when EvictorQueue is full: " + ServantsToRemove );
            }
        } catch (NotFound ex) {
            String errorMsg = "NotFound: " + ex.name + ": " + ex.message;
            N2BB_LogClient.instance().error(myClass, myMethod, errorMsg);
        } catch (InvalidName ex) {
            String errorMsg = "InvalidName: " + ex.name + ": " + ex.message;
            N2BB_LogClient.instance().error(myClass, myMethod, errorMsg);
        } catch (Exception ex) {
            String errorMsg = "Error instantiating new SClient: " + ex.getMessage();
            N2BB_LogClient.instance().error(myClass, myMethod, errorMsg);
        }
    }

    /**
    * Searches for a Package_impl object in memory, reading it from the
    * persistence layer if it is not there.
    *
    * @return a Package_impl pointer
    */

    public Package_impl findServant(String name) {
        String myMethod = "findServant";
        // Serializes all lookups here; loads share preinvoke's read threads, so one object is read
        // only once at a time.
        synchronized(findServantSync) {

            Package_impl pkgSer = m_AOM.get(name);

            if (pkgSer == null) {
                try {
                    DBReadThread waitObject = isDBReadInProgress(name.getBytes(), name);
                    synchronized(waitObject) {
                        if (inProcessReads.get(name) != null) {
                            waitObject.wait();
                        }
                    }
                    pkgSer = m_AOM.get(name);
                    if (pkgSer != null) {
                        updateEvictorQueue(pkgSer, "from findServant");
                    }
                } catch (Exception ex) {
                    String sErr = "In PackageLocator's findServant method, caught exception reading object <" 
                                    + name + "> : " + ex.getMessage();
                      N2BB_LogClient.instance().error(myClass, myMethod, sErr);
                }
            }

            return pkgSer;
        }
    }
}
