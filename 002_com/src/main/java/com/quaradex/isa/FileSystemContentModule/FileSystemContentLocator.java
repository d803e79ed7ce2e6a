/*
 * Serves file-system content objects to a CORBA POA on demand as a servant locator, keeping loaded
 * servants in an in-memory map keyed by the object id string. preinvoke returns a cached servant,
 * or starts a background read from the persistence layer and waits for it; only one read runs per
 * id at a time. postinvoke writes dirty servants back, or after a successful destroy removes them
 * from memory and storage. Each servant handed out gets a fresh last-access time, and when the map
 * grows past a configured size a reaper thread drops the least recently used entries.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.evtario.bms.debug.n2bbDebug;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.ServantLocatorPOA;

/**
 * FileSystemContentLocator.java : Servant locator implementation
 */

class FileSystemContentLocator extends ServantLocatorPOA {

  /**
   * Orders servants by ascending last-accessed time, so in a TreeSet first() is the least recently
   * used and last() the most recent; a null sorts after any non-null servant.
   */
  private class FileSystemContentComparator implements java.util.Comparator<FileSystemContent_impl>, Serializable {
	// compare
	//   Compare 2 elements that contains a time stamp of last access
	//   in the form of a long value, returns an int
    public int compare( FileSystemContent_impl b1, FileSystemContent_impl b2 )  {
      if( b1 == null ) {
        if( b2 == null ) {
          return 0 ;
        }
        return 1 ;
      }
      if( b2 == null ) {
        return -1 ;
      }

      long b1Time = b1.getLastAccessedTime();
      long b2Time = b2.getLastAccessedTime();

      if (b1Time < b2Time)      return -1;
      else if (b1Time > b2Time) return  1;
      else                      return  0;
    }

	//FileSystemContentComparator needs to implement equals
	public boolean equals(Object obj) {
		// Default implementation from object
		return (this == obj);
	}

  }

  /**
   * Background thread that sleeps on the working lock until execute wakes it, then runs one
   * eviction pass while holding that lock and goes back to waiting.
   */
  private class EvictorReaper extends Thread {
    private java.lang.Boolean working = new java.lang.Boolean( true );
    private boolean done = false;
    /**
     * inProcess is true while a pass is running, which lets execute skip the wake-up when the
     * reaper is already busy.
     */
    private boolean inProcess = false;

    public EvictorReaper() {
    }

    public void execute() {
      // The unlocked early return keeps callers from blocking on the working lock for a whole
      // pass; the check is repeated under the lock because notify only reaches a thread that is
      // already inside wait.
      if(inProcess) return;
      synchronized( working ) {
        if( inProcess == false ) working.notify();
      }
    }
	public boolean evictionIsActive() {
		boolean retval = false;

		synchronized ( working ) {
		}

		return retval;
	}
    public void run()  {
      while( !done ) {
        try {
          synchronized( working ) {
            // Cleared before waiting so that execute calls made while the reaper sleeps will
            // notify it.
            inProcess = false;
            working.wait();
            long process_start = System.currentTimeMillis();
            inProcess = true;

            if (n2bbDebug.enabled()) {
              n2bbDebug.println( "PackageEvictorReaper started" );
            }

          FileSystemContentComparator comparator = new FileSystemContentComparator();
          TreeSet<FileSystemContent_impl> deleteQueue = new TreeSet<FileSystemContent_impl>(comparator);

          FileSystemContent_impl youngest = null;
          // Iterates a snapshot list of the entries, so the scan does not walk the map's own
          // iterator while other threads modify it.
          List<Map.Entry<String,FileSystemContent_impl>> entries = new ArrayList<Map.Entry<String,FileSystemContent_impl>>(m_AOM.entrySet());
          Iterator<Map.Entry<String,FileSystemContent_impl>> i = entries.iterator();
          while(i.hasNext()){
            Map.Entry<String,FileSystemContent_impl> servant = i.next();
            // Keeps up to ServantsToRemove oldest servants, with youngest as the one to drop when
            // an older candidate appears. With a limit of 2 and times 5, 3, 9, 1: the set fills to
            // {3, 5} with youngest 5; 9 is skipped; 1 replaces 5, leaving {1, 3}.
            if (deleteQueue.size() < ServantsToRemove) {
              deleteQueue.add(servant.getValue());
              youngest = deleteQueue.last();
            }
            else if (servant.getValue().getLastAccessedTime() <= youngest.getLastAccessedTime()) {
              deleteQueue.add(servant.getValue());
              deleteQueue.remove(youngest);
              youngest = (FileSystemContent_impl)deleteQueue.last();
            }
          }

          Iterator<FileSystemContent_impl> ib = deleteQueue.iterator();
          while(ib.hasNext()) {
            FileSystemContent_impl toDel = ib.next();
            // Evicts only from memory; the persistent copy stays, so a later preinvoke on that id
            // reloads it through a DBReadThread. The servant's name() is used as the map key here.
            m_AOM.remove(toDel.name());

          }

          } // synchronized
        } catch( Exception e ) {
          // A failure in a pass is logged and the loop continues, so the reaper keeps running
          // until done is set.
          N2BB_LogClient.instance().logStackTrace("FileSystemContentLocatorEvictorReaper", "run", e.getMessage(), e);
        }
      } // while
    }
  }


    /**
     * Loads one object from the persistence layer on its own thread and puts it into m_AOM;
     * preinvoke callers for the same id wait on this thread object.
     */
    private class DBReadThread extends Thread {
    	String m_oidStr = null;
    	byte[] m_oid = null;
    	public DBReadThread(byte[] oid) {
    		m_oid = oid;
    		m_oidStr = new String(m_oid);
    	}

		public void run()  {
			// The whole read runs under this thread's monitor, so a preinvoke waiter that checked
			// inProcessLookups under the same monitor cannot miss the notifyAll below.
			synchronized ( this ) {
		    	try {
					FileSystemContent_impl fscI=ps_.ReadObject(m_oid);
					// A null result is not stored, which preinvoke then reports as
					// OBJECT_NOT_EXIST.
					if(fscI!=null)m_AOM.put(m_oidStr,fscI);
				}
				catch(Exception ex) {
					N2BB_LogClient.instance().logStackTrace("FileSystemContentLocator", "DBReadThread.run", "Caught exception Reading object", ex , 3);
				} finally {
					// Removing the entry in finally, even after a failed read, lets the next
					// preinvoke start a fresh read instead of waiting on a finished thread.
					inProcessLookups.remove(m_oidStr);
					notifyAll();
      			}
    		// end synchronization here
    		}

		}
    }

  /**
   * Active object map from id string to loaded servant; Hashtable synchronizes each get, put and
   * remove on its own, not sequences of them.
   */
  private Hashtable<String,FileSystemContent_impl> m_AOM = null;
  private FileSystemContentPersist   ps_ = null;
  private FileSystemContentStore_impl contentStoreI;
  private POA factoryPOA;
  /**
   * One running read thread per id; the map below holds ids currently being destroyed in
   * postinvoke.
   */
  private Hashtable<String,DBReadThread> inProcessLookups=null;
  private Hashtable<String,Boolean> inProcessDeletes =null;
  Boolean busyCheck=new Boolean(true);
  Boolean findServantSync=new Boolean(true);
  Boolean dbReadCheckSync= new Boolean(true);
  EvictorReaper reaper = null;
  /**
   * Defaults used until getSettingsValue overrides them: eviction is requested once the map holds
   * more than 75 servants, and each pass removes up to 30.
   */
  private int MaxEvictorQueueSize = 75;
  private int LRUposition = 0;
  private int ServantsToRemove = 30;
  private List evictorQueue = null;
  private SClient sClient = null;
  private static final String myClass = "FileSystemContentLocator";

  public FileSystemContentLocator(FileSystemContentPersist ps, SClient _sClient) throws UnspecifiedException {
	super();
    String myMethod = "FileSystemContentLocator";

    if (n2bbDebug.enabled()) {
      n2bbDebug.println("FileSystemContentLocator constructor");
    }
    m_AOM = new java.util.Hashtable<String,FileSystemContent_impl>();

	sClient = _sClient;
    ps_ = ps;
    evictorQueue = java.util.Collections.synchronizedList( new java.util.LinkedList() );

    inProcessLookups=new Hashtable<String,DBReadThread>();
    inProcessDeletes =new Hashtable<String,Boolean>();
    // The reaper is started before the settings are read; it only uses the limits when a pass
    // runs.
    reaper = new EvictorReaper();
    reaper.start();

    // Throws UnspecifiedException when no settings client was given, so construction fails after
    // the reaper thread has already started.
    getSettingsValue();
  }

  public void setFactory(FileSystemContentStore_impl contentStore_, POA factoryPOA_) {
    contentStoreI = contentStore_;
    factoryPOA = factoryPOA_;
  }

  public Servant preinvoke(byte[] oid,org.omg.PortableServer.POA adapter,
                                      java.lang.String operation,
                                      org.omg.PortableServer.ServantLocatorPackage.CookieHolder
                                      the_cookie) throws org.omg.PortableServer.ForwardRequest {
    String myMethod = "preinvoke";
    // The id bytes become the map key with the platform default charset, the same way DBReadThread
    // and postinvoke build it, so the keys match.
    String oidStr = new String(oid);

    if (n2bbDebug.enabled()) {
      n2bbDebug.println("********************************************************");
      n2bbDebug.println(" ** ServantLocator - preinvoke called");
      n2bbDebug.println("         Operation " + operation);
      n2bbDebug.println("         adapter   " + adapter.the_name());
      n2bbDebug.println("         oid       " + oidStr);
    }

	if(reaper.evictionIsActive());

    // Fast path: a servant already in memory is stamped and returned without touching storage.
    FileSystemContent_impl content = m_AOM.get(oidStr);
    if(content != null){
       if (n2bbDebug.enabled()) {
         n2bbDebug.println("AOM: Object <"+ oidStr +"> already in memory");
       }
       updateEvictorQueue(content,operation);
       return content;
    }

    if (n2bbDebug.enabled()) {
      n2bbDebug.println("Object <"+ oidStr +"> not in memory, unserializing");
    }

    //We should insure the object wasn't marked as deleted.  So....
    //If it's in the map of deleted objects and not removed,
    //Then someone else is in process of deleting it
    if( inProcessDeletes.get( oidStr ) != null ) {
        // An id marked as being destroyed must not be reloaded from storage, where it may still
        // exist until the delete finishes.
        throw new org.omg.CORBA.OBJECT_NOT_EXIST("Object <"+ oidStr +"> not found");
    }

    try {
          //Check if the object is in process of being loaded
          DBReadThread waitObject = isDBReadInProgress(oid);
          // Checking inProcessLookups again inside the thread's monitor shows whether the read has
          // already finished; if it has, its notifyAll is past and waiting would block.
          synchronized( waitObject ) {
            if( inProcessLookups.get( oidStr ) == waitObject ) {
              try {
                waitObject.wait();
               }
              catch(InterruptedException ignore) {}
            }
          }
          // After the read the servant is looked up again in the map, where DBReadThread stored
          // it.
          content= m_AOM.get(oidStr);
          if(content==null){
              throw new org.omg.CORBA.OBJECT_NOT_EXIST("Object <"+ oidStr +"> not found");
          }

    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST oe) {
        N2BB_LogClient.instance().error("FileSystemContentLocator", "preinvoke", "In preinvoke of FileSystemContentLocator, "
         + "Caught OBJECT_NOT_EXIST exception reading object <" + oidStr +">");
        throw oe;
    }
    catch( org.omg.CORBA.OBJ_ADAPTER coe ) {
        N2BB_LogClient.instance().error("FileSystemContentLocator", "preinvoke", "In preinvoke of FileSystemContentLocator, "
         + "Caught OBJECT_ADAPTER exception reading object <" + oidStr +">");
        throw coe;
    }
    catch(Exception ex) {
        N2BB_LogClient.instance().logStackTrace("FileSystemContentLocator", "preinvoke", "Caught exception Reading object", ex, 3);
    }


    //The read thread removes the oid from the in-progress list itself;
    //removing it here as well could let it be added twice to the map and removed once

    //Before we return
    if(content != null) updateEvictorQueue(content,operation);

    return content;

  }

  public void postinvoke(byte[] oid,org.omg.PortableServer.POA adapter,
                                      java.lang.String operation,
                                      java.lang.Object the_cookie,
                                      org.omg.PortableServer.Servant the_servant) {
    String oidStr = new String(oid);

    if (n2bbDebug.enabled()) {
      n2bbDebug.println(" ** ServantLocator - postinvoke called");
      n2bbDebug.println("         Operation " + operation);
      n2bbDebug.println("         adapter   " + adapter.the_name());
      n2bbDebug.println("         oid       " + oidStr);
    }

    // The cast holds because preinvoke only hands out FileSystemContent_impl servants.
    FileSystemContent_impl content = (FileSystemContent_impl)the_servant;
	//do clean up --- here
	if( operation.compareTo("destroy") == 0 ) {
      // Cleanup runs only when the servant reports a successful destroy; otherwise the object
      // stays in memory and storage, and nothing is written.
      if( content.wasDestroySuccessful() )  {
		if (reaper.evictionIsActive());
		//Add it to the delete tracking list
        inProcessDeletes.put( oidStr, new Boolean(true) );
        if (n2bbDebug.enabled()) {
          n2bbDebug.println("Destroying Object");
        }
	    //Remove the object from the AOM
	    m_AOM.remove(oidStr);
	    //Remove the object from the persistent store
        ps_.DeleteObject(oid);
        // The delete marker is cleared only after memory and storage are updated, so preinvoke
        // cannot reload the id halfway through.
        updateEvictorQueue(content,operation);
        inProcessDeletes.remove( oidStr );
      }
	  return;
	}

	//If we're not dirty we don't need to save...just return
	if( content.m_base.getDirty() == false ) return;

	if (n2bbDebug.enabled()) {
	  n2bbDebug.println("         The content is dirty, re-saving");
	}
    // Reached only for servants whose base reports unsaved changes; clean servants cause no
    // storage write.
    ps_.WriteObject(content,oid,false);
  }

  /**
   * Returns the running read for this id or starts one; the lookup and insert happen under
   * dbReadCheckSync, so two callers for one id never start two reads.
   */
  public DBReadThread isDBReadInProgress( byte[] oid )  {
  	synchronized ( dbReadCheckSync ) {
        DBReadThread retval = inProcessLookups.get( new String( oid ) );
        if( retval != null ) { return retval; }

		retval = new DBReadThread(oid);
        inProcessLookups.put( new String( oid ), retval );
        retval.start();

        return retval;
  	}

  }
  /**
   * Lets other code register a servant it created itself, so preinvoke finds it in memory without
   * a storage read.
   */
  public void add_to_aom(String oidStr, FileSystemContent_impl content) {
	if (reaper.evictionIsActive());

	if (n2bbDebug.enabled()) {
	  n2bbDebug.println("AOM: Adding the object to the AOM");
	}
	m_AOM.put(oidStr,content);
  }
  public void updateEvictorQueue(FileSystemContent_impl content, String operation) {
	// The fresh timestamp keeps recently used servants out of the next eviction set.
	content.updateLastAccessedTime();
	// With the default limit the 76th servant in the map triggers a request, which execute ignores
	// if a pass is already running.
	if (m_AOM.size() > MaxEvictorQueueSize) {
		reaper.execute();
	}
  }
  public void getSettingsValue() throws UnspecifiedException {
    String myMethod = "getSettingsValue";
    if (sClient == null) {
      String errorMsg = "LocatorMethod: sClient is null";
      N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
	  throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
    }

    try {
	  // If the first lookup throws, the second is not attempted, and the fields keep their earlier
	  // values.
	  MaxEvictorQueueSize = sClient.getLong("n2bb.bms.MaxEvictorQueueSize");
	  ServantsToRemove = sClient.getLong("n2bb.bms.ServantsToRemove");

  	  if (n2bbDebug.enabled()) {
  	    n2bbDebug.println("Maximum EvictorQueueSize: " + MaxEvictorQueueSize);
  	    n2bbDebug.println("ServantsToRemove when EvictorQueue is full: " + ServantsToRemove);
  	  }
	}
	catch (NotFound ex) {
			// NotFound and InvalidName are logged with codes 1 and 2, and the locator carries on
			// with its current limits.
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, ex.name);
	}

	catch (InvalidName ex) {
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, ex.name);
	}

	catch (Exception ex) {
		String errorMsg = "Error to get settings value from SClient: " + ex.getMessage();
		N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
	}
  }

}
