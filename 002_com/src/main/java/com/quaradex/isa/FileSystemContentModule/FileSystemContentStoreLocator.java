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
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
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

class FileSystemContentStoreLocator extends ServantLocatorPOA
{
	// Class used for sorting on access time in ascending order
	// We need this to determine the oldest objects so we can throw them out.
	//---------------------------------------------------------------
	private class FileSystemContentStoreComparator implements Comparator<FileSystemContentStore_impl>, Serializable
	{
		/**
		 * Nulls sort after every servant, and older access times come first. first() is the oldest
		 * and last() is the newest.
		 */
		public int compare(FileSystemContentStore_impl b1, FileSystemContentStore_impl b2)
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
			if (b1Time < b2Time)
				return -1;
			else if (b1Time > b2Time)
				return 1;
			else
				return 0;
		}
		/**
		 * This comparator is equal only to itself.
		 */
		public boolean equals(Object obj)
		{
			return (this == obj);
		}
	}
	
	// Class used to evict servants from the Servant Manager
	//---------------------------------------------------------------
	private class EvictorReaper extends java.lang.Thread
	{
	    private Boolean working = new Boolean (true);
		private boolean inProcess = false;
		// Control whether or not to exit the thread
		private boolean done = false;

		public EvictorReaper () { }
	    // Tell the reaper to free memory
	    public void execute ()
	    {
			// We only call for memory reclaim if there isn't one in process.
			if(inProcess)
				return;
	        
			synchronized (working)
			{
				// recheck the predicate;  between the first check and obtaining the lock, another
				// thread may already have signaled the reaper to wakeup
				if (!inProcess)
				{
					// If the reaper is not waiting on working at this moment, this notify does
					// nothing. The next call to updateEvictorQueue above the limit asks again.
					working.notify ();
	            }
	        }
	    }
	
		// Always reports that no eviction is active
		public boolean evictionIsActive()
		{
			// The empty block only waits for the reaper to release working. The result is always
			// false.
			boolean retval=false;
			synchronized(working)
			{
			}
			return retval;
		}
	    // The action to carry out to free memory (clean up unused Servants)
	    public void run()
	    {
	        while (!done)
	        {
	    		synchronized (working)
				{
	    			try
	    			{
						inProcess = false;
						// inProcess is false only while waiting here. execute() skips its notify
						// while a pass runs, so requests made during a pass are not queued up.
						working.wait ();

						inProcess = true;
												
						// Create the queue of servants to be deleted
						FileSystemContentStoreComparator comparator=new FileSystemContentStoreComparator();
						// The TreeSet drops any servant that compares equal to one already queued.
						// Two servants with the same last access time therefore count as one, and
						// the later one is not queued.
						TreeSet<FileSystemContentStore_impl> deleteQueue = new TreeSet<FileSystemContentStore_impl>(comparator);
						FileSystemContentStore_impl youngest = null;

						// Loop through all the entries in the AOM
						List<Map.Entry<String, FileSystemContentStore_impl>> entries = new ArrayList<Map.Entry<String, FileSystemContentStore_impl>>(m_AOM.entrySet());
						Iterator<Map.Entry<String, FileSystemContentStore_impl>> i = entries.iterator();

						// Locate which entries are the oldest
						// We have defined a maximum number to remove at a time and we use
						// the comparator to sort the entries by last accessed time.
						while ( i.hasNext() )
						{
							Map.Entry<String, FileSystemContentStore_impl> servant = i.next();
							// Fill the queue up to ServantsToRemove first. After that, a servant
							// only displaces the newest queued entry. Example: with
							// ServantsToRemove 30 and 80 entries, the 30 least recently accessed
							// end up queued.
							if (deleteQueue.size() < ServantsToRemove)
							{
								deleteQueue.add(servant.getValue());
								youngest=deleteQueue.last();
							}
							// If there is anything older than the youngest in our deletequeue,
							// we will need to add it to the queue and remove the old youngest.
							else if( (servant.getValue().getLastAccessedTime() <=
									  youngest.getLastAccessedTime()) )
							{
								deleteQueue.add(servant.getValue());
								// Removing the current youngest before re-reading last() keeps the
								// queue at ServantsToRemove entries. The newcomer is no newer than
								// it, so it stays in.
								deleteQueue.remove(youngest);
								youngest=deleteQueue.last();
							}
						}

						// clean up each object in the queue.
						Iterator<FileSystemContentStore_impl> ib = deleteQueue.iterator();
						while (ib.hasNext())
						{
							FileSystemContentStore_impl toDel = ib.next();
							// Eviction only drops the servant from the AOM and does not touch
							// persistent storage. A later preinvoke for the same oid reads it back
							// through DBReadThread.
							m_AOM.remove(toDel.name());
						}
					}
	    			catch (Exception e)
					{
						N2BB_LogClient.instance().logStackTrace("FSCSLocatorEvictorReaper","run",e.getMessage(),e);
					}
				}
			}
	    }
	}
	
	// Easy way to keep track of objects read from the database
	// use Threads so that if a second db lookup is requested while the
	// database lookup is in progress, future retrievals will block until the
	// object reading is finished.
	//---------------------------------------------------------------
	private class DBReadThread extends Thread
	{
		String m_oidStr = null;
		byte[] m_oid;

		public DBReadThread(byte[] oid)
		{
			// Easy to get the key for storing entries
			m_oid = oid;
			// The String form of the oid is the key used in both m_AOM and inProcessLookups.
			m_oidStr = new String(m_oid);
		}

		public void run()
		{
			synchronized(this)
			{
				try
				{
					// This runs under this thread's own lock, so preinvoke callers that sync on
					// the same DBReadThread block until the read ends and notifyAll fires.
					FileSystemContentStore_impl contentStoreI = ps_.ReadObject(m_oid);
					
					if (contentStoreI != null)
					{
						// Cache the object
						m_AOM.put(m_oidStr, contentStoreI);
					}
				}
				catch (Exception ex)
				{
					N2BB_LogClient.instance().logStackTrace("FileSystemContentStoreLocator",  "DBReadThread.run", "Caught exception Reading object", ex,3);
				}
				finally
				{
					// Deregister inside the lock before notifying. Then a waiter that enters the
					// sync block after this point sees no lookup and does not wait forever.
					inProcessLookups.remove(m_oidStr);
					notifyAll();
				}
			}
		}
	}

	//--------------------------------------------------------------
	// Class variables
	//--------------------------------------------------------------
	//	AOM
	private Hashtable<String, FileSystemContentStore_impl> m_AOM = null;
	//	Main persist class
	private FileSystemContentStorePersist             ps_  = null;
	// List of objects in transition
	private Hashtable<String, DBReadThread>             inProcessLookups = null;
	private Hashtable<String, Boolean>                  inProcessDeletes = null;
	// Clean up servants from the service manager
	EvictorReaper  reaper=null;
	Boolean findServantSync=new Boolean(true);
	// Object used to synchronize on operation checking for DBread in progress
	Boolean dbReadCheckSync=new Boolean(true);
	Boolean postInvokeSync=new Boolean(true);
	// factory for the FSCS
	private FileSystemContentStoreFactory_impl     contentStoreFactoryI;
	// POA for the factory
	private POA      	factoryPOA;
	private int MaxEvictorQueueSize = 75;  //number of servants in the AOM server which will cause the thread to run
	private int ServantsToRemove = 30;        //number of servants which will be removed from Evictor Queue at once
	private SClient sClient = null;
	private static final String myClass = "FileSystemContentStoreLocator";

	//--------------------------------------------------------------
	// Class Constructor
	//--------------------------------------------------------------
	public FileSystemContentStoreLocator(FileSystemContentStorePersist ps,SClient _sClient) throws UnspecifiedException
 	{
		if (n2bbDebug.enabled() )   n2bbDebug.println("FileSystemContentStoreLocator constructor");

		m_AOM	= new Hashtable<String, FileSystemContentStore_impl> ();
		sClient = _sClient;
		ps_ = ps;
		inProcessLookups=new Hashtable<String, DBReadThread>();
		inProcessDeletes=new Hashtable<String, Boolean>();

		// The reaper starts before the settings are read. The defaults of 75 and 30 apply until
		// getSettingsValue replaces them.
		reaper = new EvictorReaper();
		reaper.start();
		getSettingsValue();

	}
	
	//--------------------------------------------------------------
	// Class methods
	//--------------------------------------------------------------------

	public void setFactory(FileSystemContentStoreFactory_impl contentStoreFactory_,POA factoryPOA_)
	{
		contentStoreFactoryI = contentStoreFactory_;
		factoryPOA=factoryPOA_;
	}

	//--------------------------------------------------------------------
	//   Servant preinvoke
	//--------------------------------------------------------------------
	public Servant preinvoke(
		byte[] oid,
		POA adapter,
		String operation,
		CookieHolder the_cookie
	) throws
			ForwardRequest
	{
		String 		myMethod="preinvoke";
        FileSystemContentStore_impl contentStore = null;
        String      oidStr=new String(oid);
        
        if (n2bbDebug.enabled() )
        {
			n2bbDebug.println("********************************************************");
            n2bbDebug.println(" ** ServantLocator - preinvoke called");
            n2bbDebug.println("         Operation " + operation);
            n2bbDebug.println("         adapter   " + adapter.the_name());
			n2bbDebug.println("         oid       " + oidStr);
		}

		if(reaper.evictionIsActive())
		{
			;
		}

		contentStore = m_AOM.get(oidStr);
		if(contentStore != null)
		{
		
			if (n2bbDebug.enabled() )
			{
				n2bbDebug.println("AOM: Object <" + oidStr + "> already in memory");
			}
			updateEvictorQueue(contentStore,operation);
			return contentStore;
		}
        if (n2bbDebug.enabled() )n2bbDebug.println("Object <" + oidStr + "> not in memory, unserializing");
		try
		{
			// Always check the in-process deletes before returning objects from the db
			// This is to prevent a race condition where the object is
			// being removed from the database while this retrieval runs.
			if(inProcessDeletes.get(oidStr) != null)
			{
				throw new OBJECT_NOT_EXIST("Content Store Object doesn't exist <"+oidStr+"> : " );
			}

			// This either joins a lookup already running for this oid or starts a new one. Only
			// one read per oid runs at a time.
			DBReadThread waitObject = isDBReadInProgress(oid);
			synchronized(waitObject)
			{
				// only if an operation to retrieve this object is in progress
				// then we will need to wait for it to finish
				if(inProcessLookups.get(oidStr) != null)
				{
					try
					{  
						waitObject.wait();
					}
					catch(InterruptedException ignore){}
				}
			}
            // If it was being cached but removed, and no deletes were in progress
			contentStore = m_AOM.get(oidStr);
            if(contentStore==null)
			{
				throw new OBJECT_NOT_EXIST("Content Store Object doesn't exist <"+oidStr+"> : " );
			}
        }
        catch (OBJECT_NOT_EXIST oe)
        {
            // Passed back to the client after logging.
            N2BB_LogClient.instance().error("FileSystemContentStoreLocator","preinvoke","In preinvoke of FileSystemContentStoreLocator, Caught OBJECT_NOT_EXIST exception reading object <"+oidStr+">");
			throw oe; 
        }
		catch (OBJ_ADAPTER coe)
		{
			// Passed back to the client after logging.
			N2BB_LogClient.instance().error("FileSystemContentStoreLocator","preinvoke","In preinvoke of FileSystemContentStoreLocator, Caught OBJECT_ADAPTER exception reading object <"+oidStr+">");
			throw coe; 
		}
        catch (Exception ex)
        {
        	// Other failures are only logged. contentStore then stays null and null is returned as
        	// the servant.
        	N2BB_LogClient.instance().logStackTrace("FileSystemContentStoreLocator",  myMethod, "Caught exception Reading object", ex,3);
		}
  		
        if(contentStore!=null)
            updateEvictorQueue(contentStore,operation);

		return (Servant)contentStore;

	}

	//--------------------------------------------------------------------
	//   Servant postinvoke
	//--------------------------------------------------------------------
	public void postinvoke(
		byte[] oid,
		POA adapter,
		String operation,
		Object the_cookie,
		Servant the_servant )
	{
		String      oidStr=new String(oid);
		
		if (n2bbDebug.enabled() )
        {
			n2bbDebug.println(" ** ServantLocator - postinvoke called");
            n2bbDebug.println("         Operation " + operation);
            n2bbDebug.println("         adapter   " + adapter.the_name());
			n2bbDebug.println("         oid       " + oidStr);
		}
		FileSystemContentStore_impl contentStore = (FileSystemContentStore_impl) the_servant;

		if (operation.compareTo("destroy") == 0)
		{
			if(contentStore.wasDestroySuccessful())
			{
				if(reaper.evictionIsActive())
					;
				// Mark the oid as being deleted before removing it from memory and storage. This
				// stops preinvoke from loading it back from the database in between.
				inProcessDeletes.put(oidStr, new Boolean(true));
				
				if (n2bbDebug.enabled() ) n2bbDebug.println("Destroying Object");
				m_AOM.remove(new String(oid));
				// always remove it when it destroys successfully
				ps_.DeleteObject(oid);
				updateEvictorQueue(contentStore,operation);
				inProcessDeletes.remove(oidStr);
			}
			// Destroy calls never go on to the dirty write below, even when the destroy failed.
			return;
		}

 		// Only modified servants are written back, once per invocation.
 		if (! contentStore.m_base.getDirty())
		{
			return;
		}
        if (n2bbDebug.enabled() ) n2bbDebug.println("         The contentStore is dirty, re-saving");

        ps_.WriteObject(contentStore, oid, false);
        
 	}

	//--------------------------------------------------------------------
	//   Determine if the object is currently being read
	//--------------------------------------------------------------------
	 public DBReadThread isDBReadInProgress(byte[] oid)
	 {
		// We need to synchronize entire routine to make sure
		// that no object is pulled twice from the database
		synchronized (dbReadCheckSync)
		{
			// Check for lookups in progress that match the oid
			// This could be in progress by another thread at the same
			// time, that's why we have to synchronize the whole thing
			DBReadThread retval = inProcessLookups.get(new String(oid));
			if ( retval != null)
				return retval;

			// Create a thread for the retrieval
			retval=new DBReadThread(oid);
			// Register the lookup so other requests for the same oid wait on it
			inProcessLookups.put(new String(oid), retval);
			// Start the op
			retval.start();
			return retval;
		}
	}
	
	public void add_to_aom(String oidStr,FileSystemContentStore_impl contentStore)
	{
		if(reaper.evictionIsActive())
			;
		if (n2bbDebug.enabled() ) n2bbDebug.println("AOM: Adding the object to the AOM");
		m_AOM.put(oidStr, contentStore);
	}
		
	// Refresh the access time and trigger eviction when the AOM grows too large
	public void updateEvictorQueue(FileSystemContentStore_impl contentStore,String operation)
	{

		contentStore.updateLastAccessedTime();
		// If we have more than the maximum, shrink
		if (m_AOM.size() > MaxEvictorQueueSize  )
		   reaper.execute();
	}

	/**
	 * A null sClient throws. Lookup failures keep the current values, and a missing key is logged
	 * under code 1 and a bad name under code 2.
	 */
	public void getSettingsValue() throws UnspecifiedException {
		String myMethod = "getSettingsValue";

		if (sClient == null)
		{
			String errorMsg = "LocatorMethod: sClient is null";
			N2BB_LogClient.instance().logMessage(myClass,myMethod,errorMsg ,3);
			throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
		}

		try
		{
			// If the first read fails, the second is skipped, so both values stay at their
			// previous settings.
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
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,1, ex.name);
		}
		catch (InvalidName ex)
		{
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,2, ex.name);
		}
		catch (Exception ex)
		{
			String errorMsg = "Error to get settings value from SClient: " +  ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod,errorMsg,3);
		}
	}

}
