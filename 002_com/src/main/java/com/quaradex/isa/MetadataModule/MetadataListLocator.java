/*
 * Locates MetadataList_impl servants for CORBA requests, caching them in a map keyed by the object
 * id string and loading any missing one from persistence on a background thread. preinvoke checks
 * the map and otherwise starts or joins a single read thread per id, waits on it and checks the
 * map again. postinvoke writes dirty servants back and removes destroyed ones from both the map
 * and storage. Each access stamps a last-access time, and once the map outgrows
 * MaxEvictorQueueSize the reaper thread drops the oldest entries. The pool sizes are read from the
 * settings client in the constructor.
 */
package com.quaradex.isa.MetadataModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.evtario.bms.debug.n2bbDebug;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.PortableServer.ForwardRequest;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.ServantLocatorPOA;
import org.omg.PortableServer.ServantLocatorPackage.CookieHolder;

class MetadataListLocator extends ServantLocatorPOA
{
  /**
   * A TreeSet built on this comparator treats two servants with equal last-accessed times as the
   * same element, so adding the second one is ignored.
   */
  private class MetadataImplComparator implements Comparator<MetadataList_impl>
                                         , Serializable
  {
    // Orders by last accessed time, nulls last
    public int compare(MetadataList_impl b1, MetadataList_impl b2)
    {
      if(b1 == null)
      {
        if(b2 == null)
        {
          return 0;
        }else
        {
          return 1;
        }
      }else if(b2 == null)
      {
        return -1;
      }
      // Example: times 100 and 200 give -1, so the older servant sorts first and the most recent
      // one is last().
      long b1Time = b1.getLastAccessedTime();
      long b2Time = b2.getLastAccessedTime();
      if(b1Time < b2Time)
      {
        return -1;
      }else if(b1Time > b2Time)
      {
        return 1;
      }
      return 0;
    }

    /**
     * Equality is identity only, so no two comparator instances compare equal.
     */
    @Override
    public boolean equals(Object obj)
    {
      return this==obj;
    }
  }

  /**
   * Background thread that sleeps on the working monitor and, each time it is woken, runs one
   * eviction pass over m_AOM.
   */
  private class EvictorReaper extends Thread
  {
    /**
     * Serves only as the lock and wait/notify monitor shared by execute() and run().
     */
    private Boolean working = new Boolean(true);
    private boolean done = false;
    /**
     * True while a pass is running, so execute() can return at once instead of blocking on the
     * monitor the pass holds.
     */
    private boolean inProcess = false;

    public EvictorReaper()
    {
    }

    /**
     * Checks inProcess once without the lock for a quick return and again under it; the notify
     * only wakes the reaper if it is blocked in wait().
     */
    public void execute()
    {
      if(inProcess)
      {
        return;
      }
      synchronized(working)
      {
        if(!inProcess)
        {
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
      while(!done)
      {
        try
        {
          synchronized(working)
          {
            inProcess = false;
            // wait() releases working until execute() calls notify, and the whole pass below then
            // runs while holding the monitor.
            working.wait();
            System.currentTimeMillis();
            inProcess = true;
            if(n2bbDebug.enabled())
            {
              n2bbDebug.println("MetadataEvictorReaper started");
            }
            MetadataImplComparator comparator = new MetadataImplComparator();
            TreeSet<MetadataList_impl> deleteQueue = new TreeSet<MetadataList_impl>(comparator);
            MetadataList_impl youngest=null;

            // Iterates over a copied list of entries, so puts and removes on m_AOM from request
            // threads during the pass do not disturb this loop.
            List<Map.Entry<String, MetadataList_impl>> entries = new ArrayList<Map.Entry<String, MetadataList_impl>>(m_AOM.entrySet());
            Iterator<Map.Entry<String, MetadataList_impl>> i = entries.iterator();
            while(i.hasNext())
            {
              Map.Entry<String, MetadataList_impl> servant = i.next();

              // Entries are added while the set holds ServantsToRemove or fewer, so with the
              // default of 30 the first 31 servants go in unconditionally.
              if(deleteQueue.size() <= ServantsToRemove)
              {//Automatically add the first few to the tree so it has something to work with
                deleteQueue.add(servant.getValue());
                youngest = deleteQueue.last();
              }else
              {
                // A later servant whose last-accessed time is no newer than the newest candidate
                // replaces it, so the set keeps converging on the least recently used servants.
                if(servant.getValue().getLastAccessedTime() <= youngest.getLastAccessedTime())
                {
                  deleteQueue.add(servant.getValue());
                  deleteQueue.remove(youngest);
                  youngest = deleteQueue.last();
                }
              }
            }
            Iterator<MetadataList_impl> ib = deleteQueue.iterator();
            while(ib.hasNext())
            {
              MetadataList_impl toDel = ib.next();
              // Removes using each servant's name() as the key, so an entry is evicted only when
              // that name equals the id string it was stored under.
              m_AOM.remove(toDel.name());
            }
          }
        }catch(Exception e)
        {
          // A failed pass is logged and the loop goes back to waiting for the next execute().
          N2BB_LogClient.instance().logStackTrace("MetadataListLocatorEvictorReaper", "run", e.getMessage(), e);
        }
      }
    }
  }

  /**
   * Reads one servant from persistence; preinvoke callers for the same id wait on this thread
   * object until it finishes.
   */
  private class DBReadThread extends Thread
  {
    String m_oidStr = null;
    byte[] m_oid;

    public DBReadThread(byte[] oid)
    {
      m_oid = oid;
      // The key is built from the raw bytes with the platform default charset, the same way
      // preinvoke and postinvoke build it, so the map keys match.
      m_oidStr = new String(m_oid);
    }

    @Override
    public void run()
    {
      // The monitor is held for the whole read, so a waiter that enters synchronized on this
      // object is blocked until the read and cleanup have finished.
      synchronized(this)
      {
        try
        {
          MetadataList_impl mdl = ps_.ReadObject(m_oid);
          if(mdl != null)
          {
            // A null result leaves the map untouched, which preinvoke reports as OBJECT_NOT_EXIST.
            m_AOM.put(m_oidStr, mdl);
          }
        }catch(Exception ex)
        {
              N2BB_LogClient.instance().logStackTrace(myClass, "DBReadThread.run", "Caught exception Reading object", ex, 3);
        }finally
        {
          // Removal happens before notifyAll, so a waiter that checks inProcessReads afterwards
          // sees the read as finished and does not wait.
          inProcessReads.remove(m_oidStr);
          try
          {
            notifyAll();
          }catch(Exception ex)
          {
            N2BB_LogClient.instance().logStackTrace(myClass, "DBReadThread.run.notify", "Caught exception Reading object", ex, 3);
          }
        }
      }
    }
  }

  /**
   * Holds the cached servants, keyed by the object id converted to a String.
   */
  private Hashtable<String, MetadataList_impl> m_AOM  = null;//Active Servant Map
  private MetadataListPersist ps_ = null;
  private MetadataListFactory_impl mdlFactoryI;
  private POA factoryPOA;

  /**
   * These defaults stay in effect when the settings lookup fails.
   */
  private int MaxEvictorQueueSize = 75;
  private int LRUposition = 0;
  private int ServantsToRemove = 30;

  private SClient sClient = null;
  /**
   * Holds at most one in-flight read thread per id; entries are removed by the thread itself when
   * it finishes.
   */
  private Hashtable<String, DBReadThread> inProcessReads = null;
  /**
   * Marks ids whose destroy is being completed, so preinvoke will not reload them from storage
   * meanwhile.
   */
  private Hashtable<String, Boolean> inProcessDeletes = null;

  EvictorReaper reaper = null;
  Boolean busyCheck = new Boolean(true);
  Boolean findServantSync = new Boolean(true);
  Boolean dbReadSync = new Boolean(true);

  private static final String myClass = "MetadataListLocator";

  /**
   * Throws UnspecifiedException when _sClient is null, because getSettingsValue rejects a missing
   * client.
   */
  public MetadataListLocator(MetadataListPersist ps, SClient _sClient) throws UnspecifiedException
  {
    if(n2bbDebug.enabled())
    {
      n2bbDebug.println("MetadataListLocator constructor");
    }
    m_AOM = new Hashtable<String, MetadataList_impl>();
    sClient = _sClient;
    ps_ = ps;
    reaper = new EvictorReaper();
    reaper.start();
    inProcessReads = new Hashtable<String, DBReadThread>();
    inProcessDeletes = new Hashtable<String, Boolean>();
    getSettingsValue();//Must be called after setting sClient
  }

  public void setFactory(MetadataListFactory_impl mdlFactory_, POA factoryPOA_)
  {
    mdlFactoryI = mdlFactory_;
    factoryPOA =factoryPOA_;
  }

   /**
    * Returns the cached servant, or loads it and blocks until the load finishes; unknown or
    * deleting ids raise OBJECT_NOT_EXIST.
    */
   public Servant preinvoke(byte[] oid, POA adapter,
             String operation,
             CookieHolder the_cookie) throws ForwardRequest
   {
     String myMethod = "preinvoke";
     String oidStr = new String(oid);

     if(n2bbDebug.enabled())
     {
       n2bbDebug.println("********************************************************");
       n2bbDebug.println(" ** ServantLocator - preinvoke called");
       n2bbDebug.println("         Operation " + operation);
       n2bbDebug.println("         adapter   " + adapter.the_name());
       n2bbDebug.println("         oid       " + oidStr);
     }

     if(reaper.evictionIsActive())
     {
     }

     MetadataList_impl mdl = m_AOM.get(oidStr);
     if(mdl != null)
     {
       if(n2bbDebug.enabled())
       {
         n2bbDebug.println("AOM: Object <" + oidStr + "> already in memory");
       }
       updateEvictorQueue(mdl, operation);
       return mdl;
     }
     if(n2bbDebug.enabled())
     {
       n2bbDebug.println("Object <" + oidStr + "> not in memory, unserializing");
     }
     // Stops a concurrent request from reading back an object that postinvoke is still deleting.
     if(inProcessDeletes.get(oidStr) != null)
     {
       throw new OBJECT_NOT_EXIST("Metadata Object <" + oidStr + "> doesn't exist");
     }
     try
     {
       // Either joins an existing read thread for this id or starts a new one.
       DBReadThread waitObject = isDBReadInProgress(oid);
       synchronized(waitObject)
       {
         if(inProcessReads.get(oidStr) != null)
         {//The read may already have finished, wait only while it is still pending
           try
           {
             waitObject.wait();
           }catch(InterruptedException ex)
           {
           }
         }
       }
       // After the wait, a still-missing entry means storage returned nothing for this id.
       mdl = m_AOM.get(oidStr);
       if(mdl == null)
       {
         throw new OBJECT_NOT_EXIST("Metadata Object <" + oidStr + "> doesn't exist");
       }
     }catch(OBJECT_NOT_EXIST ex)
     {
       throw ex;
     }catch(Exception ex)
     {
         N2BB_LogClient.instance().logStackTrace(myClass, "preinvoke", "Caught exception Reading object", ex, 3);
     }
     if(mdl != null)
     {
       updateEvictorQueue(mdl, operation);
     }
     return mdl;
   }

   /**
    * After each call, either completes a successful destroy or writes the servant back if it is
    * marked dirty.
    */
   public void postinvoke(byte[] oid, POA adapter,
             String operation,
             java.lang.Object the_cookie,
             Servant the_servant)
   {
     String oidStr = new String(oid);
     if(n2bbDebug.enabled())
     {
       n2bbDebug.println(" ** ServantLocator - postinvoke called");
       n2bbDebug.println("         Operation " + operation);
       n2bbDebug.println("         adapter   " + adapter.the_name());
       n2bbDebug.println("         oid       " + oidStr);
     }
     MetadataList_impl mdl = (MetadataList_impl)the_servant;
     // compareTo returning 0 means the strings are equal, so only the exact operation name
     // "destroy" takes this branch.
     if(operation.compareTo("destroy") == 0)
     {
       if(mdl.wasDestroySuccessful())
       {
         if(reaper.evictionIsActive())
         {
         }
         // The id is marked before the map entry and the stored object are removed, and the mark
         // is cleared only after both are gone.
         inProcessDeletes.put(oidStr, new Boolean(true));
         if(n2bbDebug.enabled())
         {
           n2bbDebug.println("Destroying Object");
         }
         m_AOM.remove(new String(oid));
         ps_.DeleteObject(oid);
         inProcessDeletes.remove(oidStr);
       }
       // A destroyed servant, or one whose destroy failed, is never written back.
       return;
     }
     if(!mdl.m_base.getDirty())
     {
       return;
     }
     if(n2bbDebug.enabled())
     {
       n2bbDebug.println("         The mdl is dirty, re-saving");
     }
     // Only dirty servants reach this point, so clean calls cost no persistence write.
     ps_.WriteObject(mdl, oid, false);
   }

   public DBReadThread isDBReadInProgress(byte[] oid)
   {
     // The lookup and start happen under dbReadSync, so two requests for the same id share one
     // read thread instead of loading it twice.
     synchronized(dbReadSync)
     {
       String oidStr = new String(oid);
       DBReadThread retval = inProcessReads.get(oidStr);
       if(retval != null)
       {
         return retval;
       }
       retval = new DBReadThread(oid);
       inProcessReads.put(oidStr, retval);
       retval.start();
       return retval;
     }
   }

   /**
    * Inserts directly without stamping the access time or checking the map size.
    */
   public void add_to_aom(String oidStr, MetadataList_impl mdl)
   {
     if(reaper.evictionIsActive())
     {
     }
     if(n2bbDebug.enabled())
     {
       n2bbDebug.println("AOM: Adding the object to the AOM");
     }
     m_AOM.put(oidStr, mdl);
   }

   /**
    * Example: with MaxEvictorQueueSize 75, the access made while the map holds 76 servants wakes
    * the reaper.
    */
   public void updateEvictorQueue(MetadataList_impl metadatalist, String operation)
   {
     metadatalist.updateLastAccessedTime();
     if(m_AOM.size() > MaxEvictorQueueSize)
     {
       reaper.execute();
     }
   }

  //Reads the eviction pool sizes from the settings server
  public void getSettingsValue() throws UnspecifiedException
  {

    String myMethod = "getSettingsValue";
    // Without a client no settings can be read, so construction fails here.
    if(sClient == null)
    {
      String errorMsg = "LocatorMethod: sClient is null";
      N2BB_LogClient.instance().logMessage(myClass, "getSettingsValue", errorMsg, 3);
      throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
    }
    try
    {
      // If this read succeeds and the next one fails, the new queue size is kept together with the
      // default ServantsToRemove.
      MaxEvictorQueueSize = sClient.getLong("n2bb.bms.MaxEvictorQueueSize");
      ServantsToRemove = sClient.getLong("n2bb.bms.ServantsToRemove");
      if(n2bbDebug.enabled())
      {
        n2bbDebug.println("Maximum EvictorQueueSize: " + MaxEvictorQueueSize);
        n2bbDebug.println("ServantsToRemove when EvictorQueue is full: " + ServantsToRemove);
      }
    }
    catch (NotFound ex)
    {
      // Lookup failures are only logged, with 1 for NotFound and 2 for InvalidName, and the
      // defaults remain.
      N2BB_LogClient.instance().LogSettingsServerFailed(myClass, "getSettingsValue", 1, ex.name);
    }
    catch (InvalidName ex)
    {
      N2BB_LogClient.instance().LogSettingsServerFailed(myClass, "getSettingsValue", 2, ex.name);
    }
    catch (Exception ex)
    {
      String errorMsg = "Error to get settings value from SClient: " + ex.getMessage();
      N2BB_LogClient.instance().logMessage(myClass, "getSettingsValue", errorMsg, 3);
    }
  }

}
