package com.quaradex.isa.ProviderModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.evtario.bms.debug.n2bbDebug;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.UnspecifiedException;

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
 * Servant locator for Provider objects. It keeps an active object map (AOM) of loaded servants
 * keyed by the object-id string, loads missing ones from persistence on a separate thread, and
 * evicts the least recently accessed ones once the map grows past MaxEvictorQueueSize.
 */
class ProviderLocator extends ServantLocatorPOA
{
	//-----------------------------------------------------------------
	// Private data members						    //
	//-----------------------------------------------------------------
	private class ProviderImplComparator implements Comparator<Provider_impl>, Serializable
	{
		/**
		 * Orders by last-accessed time, oldest first, with nulls last. Two servants with equal
		 * times compare as 0, so a TreeSet keeps only one of them.
		 */
		public int compare(Provider_impl b1, Provider_impl b2)
		{
			//The comparator should handle null values as if they were greater than all nonnull values:
			if (b1==null)
			{
				if (b2==null)
					return 0;
				else
					return 1;
			}
			if (b2==null)
			{
				return -1;
			}

			long b1Time = ((Provider_impl)b1).getLastAccessedTime();
			long b2Time = ((Provider_impl)b2).getLastAccessedTime();
			if (b1Time < b2Time)
			{
				return -1;
			}
			else if (b1Time > b2Time)
			{
				return 1;
			}
			return 0;
		}

		public boolean equals(Object obj)
		{
			return this == obj;
		}
	}

	/**
	 * Background thread that waits on 'working' and, each time it is woken, removes up to
	 * ServantsToRemove of the oldest-accessed servants from the AOM.
	 */
	private class EvictorReaper extends Thread
	{
		private	Boolean	working				= new Boolean(true);
		private boolean inProcess			= false;
		private	boolean	done				= false;

		//-----------------------------------------------------------------
		// Public interface						    //
		//-----------------------------------------------------------------
		public EvictorReaper()
		{
		}

		public void execute()
		{
			// This unsynchronized read skips the notify while a pass is running; a wake-up sent
			// while the reaper is not yet waiting is lost.
			if (inProcess)
				return;
			synchronized (working)
			{
				if (!inProcess)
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

		public void run()
		{
			while (!done)
			{
				try
				{
					synchronized (working)
					{
						inProcess = false;
						// Runs while holding the 'working' monitor. m_AOM is iterated while holding
						// the Hashtable's own lock, so a concurrent put or remove waits for the scan.
						working.wait();
						inProcess = true;

						//find the N least recently used servants
						//add them to a sorted queue
						ProviderImplComparator comparator = new ProviderImplComparator();
						TreeSet<Provider_impl> deleteQueue = new TreeSet<Provider_impl>(comparator);

						Provider_impl youngest = null;

						Set<Map.Entry<String, Provider_impl>> entries = m_AOM.entrySet();
						synchronized (m_AOM)
						{
						Iterator<Map.Entry<String, Provider_impl>> i = entries.iterator();
						while (i.hasNext())
						{
							Map.Entry<String, Provider_impl> servant = i.next();
							// Keeps the ServantsToRemove oldest entries. youngest is the newest of
							// those kept and is swapped out whenever an entry at least as old
							// turns up. With ServantsToRemove at 30, a map of 80 servants loses
							// the 30 accessed longest ago.
							if (deleteQueue.size() < ServantsToRemove)
							{
								deleteQueue.add(servant.getValue());
								youngest = deleteQueue.last();
							}
							else if (servant.getValue().getLastAccessedTime() <= youngest.getLastAccessedTime())
							{
								deleteQueue.add(servant.getValue());
								deleteQueue.remove(youngest);
								youngest = deleteQueue.last();
							}
						}
						}

						Iterator<Provider_impl> ib = deleteQueue.iterator();
						while (ib.hasNext())
						{
							Provider_impl toDel = ib.next();

							// The servant is only dropped from memory; its persisted copy stays,
							// so a later request reloads it through DBReadThread.
							m_AOM.remove(toDel.name());
						}

					}
				}
				catch (Exception e)
				{
					N2BB_LogClient.instance().logStackTrace("ProviderLocatorEvictorReaper", "run",
						e.getMessage(), e);

				}	// try - catch
			}	// while (!done)
		}
	}

	/**
	 * Loads one object from persistence into the AOM. It always clears its inProcessLookups entry
	 * and wakes all waiters, even when the read fails or returns null.
	 */
	private class DBReadThread extends Thread
	{
		String				m_oidStr	= null;
		byte[]				m_oid;

		public DBReadThread(byte[] oid)
		{
			m_oid = oid;
			m_oidStr = new String(m_oid);
		}

		public void run()
		{
			// Waiters in preinvoke synchronize on this thread object, so the notifyAll in finally
			// reaches them.
			synchronized(this)
			{
				try
				{
					Provider_impl provider = (Provider_impl)ps_.ReadObject(m_oid);
					if (provider != null)
					{
						m_AOM.put(m_oidStr, provider);
					}
				}
				catch(Exception ex)
				{
					N2BB_LogClient.instance().logStackTrace("ProviderLocator", "DBReadThread.run","Caught exception Reading object", ex, 3);
				}
				finally
				{
					inProcessLookups.remove(m_oidStr);
					this.notifyAll();
				}
			}
		}
	}

	// AOM table storing references of existing provider instances
	// Key: provider instance identifier
	private Hashtable<String, Provider_impl>	m_AOM				= null;

	// provider persistence layer
	private ProviderPersist				ps_				= null;

	// In process lookups for DB reads
	private Hashtable<String, DBReadThread>	inProcessLookups	= null;
	private Hashtable<String, Boolean>			inProcessDeletes	= null;

	EvictorReaper reaper = null;

	Boolean findServantSync = new Boolean(true);
	Boolean dbReadCheckSync = new Boolean(true);

	// servant factory
	private ProviderFactory_impl providerFactoryI;
	private POA factoryPOA;
	/**
	 * Defaults used when the settings lookup fails.
	 */
	private int MaxEvictorQueueSize = 75;
	private int ServantsToRemove = 30;

	private SClient pvlssClient = null;

	private final static String myClass = "ProviderLocator";

	//-----------------------------------------------------------------
	// Public interface						    //
	//-----------------------------------------------------------------
	public ProviderLocator(ProviderPersist ps, SClient _sClient) throws UnspecifiedException
	{
		if (n2bbDebug.enabled())
		{
			n2bbDebug.println("ProviderLocator constructor");
		}

		pvlssClient = _sClient;

		// initialize Active Object Map
		m_AOM = new Hashtable<String, Provider_impl>();

		//call on persist layer
		ps_	= ps;

		reaper = new EvictorReaper();
		reaper.start();

		// initialize in process lookups
		inProcessLookups = new Hashtable<String, DBReadThread>();
		inProcessDeletes = new Hashtable<String, Boolean>();

		//call setting server to get property values.
		getSettingsValue();

	}

	public void setFactory(ProviderFactory_impl providerFactory_, POA factoryPOA_)
	{
		providerFactoryI = providerFactory_;
		factoryPOA = factoryPOA_;
	}

	//----------------------------
	//ServantLocator Interface
	//----------------------------

	// Invoked by the ORB before each request on a servant object.
	public synchronized Servant preinvoke(byte[] oid, POA adapter, String operation, CookieHolder the_cookie)
	throws ForwardRequest
	{
		String myMethod = "preinvoke";
		String oidStr = new String(oid);

		if (n2bbDebug.enabled())
		{
			n2bbDebug.println("********************************************************");
			n2bbDebug.println(" ** ServantLocator - preinvoke called");
			n2bbDebug.println("         Operation " + operation);
			n2bbDebug.println("         adapter   " + adapter.the_name());
			n2bbDebug.println("         oid       " + oidStr);
		}

		if (reaper.evictionIsActive())
		{
		}

		// lookup id in active object map
		Provider_impl provider = (Provider_impl)m_AOM.get(oidStr);
		if (provider != null)
		{
			if (n2bbDebug.enabled())
			{
				n2bbDebug.println("AOM: Object <" + oidStr + "> already in memory");
			}
			updateEvictorQueue(provider, operation);
			return provider;
		}

		if (n2bbDebug.enabled())
		{
			n2bbDebug.println("Object <" + oidStr + "> not in memory, unserializing");
		}

		// object to read from db if necessary
		DBReadThread waitObject = null;

		// check if object is in the process of being deleted
		if (inProcessDeletes.get(oidStr) != null)
		{
			throw new OBJECT_NOT_EXIST("Provider Object doesn't exist <" + oidStr + "> : ");
		}

		try
		{
			// check in process map to see if object in DBRead() thread
			waitObject = isDBReadInProgress(oid);
			synchronized (waitObject)
			{
				// Waits only if the read has not finished yet. DBReadThread removes its entry and
				// notifies while holding the same monitor, so the notify cannot fall between this
				// check and the wait.
				if (inProcessLookups.get(oidStr) != null)
				{
					try
					{
						waitObject.wait();
					}
					catch (InterruptedException ignore) {}
				}
			}
			// check AOM
			provider = (Provider_impl)m_AOM.get(oidStr);
			if (provider == null)
			{
				throw new OBJECT_NOT_EXIST("Provider Object <"+oidStr+"> not found");
			}

		} // try
		catch (OBJECT_NOT_EXIST oe)
		{
			N2BB_LogClient.instance().error(myClass,myMethod,
				"In preinvoke of ProviderLocator, Caught OBJECT_NOT_EXIST exception reading object <"+oidStr+ ">");
			throw oe;
		}
		catch (OBJ_ADAPTER coe)
		{
			N2BB_LogClient.instance().error(myClass,myMethod,
				"In preinvoke of ProviderLocator, Caught OBJECT_ADAPTER exception reading object <"+oidStr+ ">");
			throw coe;
		}
		catch(Exception ex)
		{
			// Other exceptions are logged and fall through, so null can be returned as the
			// servant.
			N2BB_LogClient.instance().logStackTrace("ProviderLocator", "preinvoke","Caught exception Reading object", ex, 3);
		}

		if (provider != null)
			updateEvictorQueue(provider, operation);
		return provider;
	}// preinvoke

	// Invoked by the ORB after each request on a servant object
	public void postinvoke(byte[] oid, POA adapter, String operation, Object the_cookie, Servant the_servant)
	{
		String oidStr = new String(oid);

		if (n2bbDebug.enabled())
		{
			n2bbDebug.println(" ** ServantLocator - postinvoke called");
			n2bbDebug.println("         Operation " + operation);
			n2bbDebug.println("         adapter   " + adapter.the_name());
			n2bbDebug.println("         oid       " + oidStr);
		}

		Provider_impl provider = (Provider_impl)the_servant;

		// Remove the provider from database and memory if destroyed
		if (operation.compareTo("destroy") == 0)
		{
			// if the destroy was successful
			if (provider.wasDestroySuccessful())
			{
				if (reaper.evictionIsActive())
				{
				}

				// Marks the id as being deleted so preinvoke will not reload it while the memory
				// and persisted copies are removed.
				inProcessDeletes.put(oidStr, new Boolean(true));

				if (n2bbDebug.enabled())
				{
					n2bbDebug.println("Destroying Object");
				}

				m_AOM.remove(new String(oid));
				ps_.DeleteObject(oid);

				updateEvictorQueue(provider, operation);

				inProcessDeletes.remove(oidStr);
			}
			return;
		}

		// check if dirty
		if (!provider.m_base.getDirty())
			return;

		if (n2bbDebug.enabled())
		{
			n2bbDebug.println("         The provider is dirty, re-saving");
		}
		ps_.WriteObject(provider, oid, false);

	}// END - postinvoke

	/**
	 * Returns the read thread for the object, starting a new one
	 * if no read of that object is in progress.
	 *
	 * @param oid byte[] - object identifier
	 */
	public DBReadThread isDBReadInProgress(byte[] oid)
	{
		synchronized(dbReadCheckSync)
		{
			DBReadThread retval = (DBReadThread)inProcessLookups.get(new String(oid));
			if (retval != null)
			{
				return retval;
			}
			retval = new DBReadThread(oid);
			inProcessLookups.put(new String(oid), retval);
			retval.start();
			return retval;
		}
	}

	public void add_to_aom(String oidStr, Provider_impl provider)
	{
		if (reaper.evictionIsActive())
		{
		}

		if (n2bbDebug.enabled())
		{
			n2bbDebug.println("AOM: Adding the object to the AOM");
		}
		m_AOM.put(oidStr, provider);
	}

	public void updateEvictorQueue(Provider_impl provider, String operation)
	{
		// Every access refreshes the servant's timestamp; the reaper is triggered only once the
		// map is above MaxEvictorQueueSize, for example at 76 entries with the default of 75.
		provider.updateLastAccessedTime();

		// Determine if we have exceeded the default size of the queue
		if (m_AOM.size() > MaxEvictorQueueSize)
		{
			// Start the thread that removes the number of servants to be removed
			reaper.execute();
		}
	}

	/**
	 * Get Settings Value
	 * @throws UnspecifiedException 
	 */
	public void getSettingsValue() 
	throws UnspecifiedException
	{
		String myMethod = "getSettingsValue";
		
		
		// Without a settings client the constructor fails, since this call propagates the
		// exception; the reaper thread has already been started by then.
		if(pvlssClient == null)
		{
			String errorMsg = "LocatorMethod: sClient is null";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
			throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
		}
		
		try
		{
			//throw NotFound, InvalidName
			MaxEvictorQueueSize = pvlssClient.getLong("n2bb.bms.MaxEvictorQueueSize");
			ServantsToRemove = pvlssClient.getLong("n2bb.bms.ServantsToRemove");

			if (n2bbDebug.enabled())
			{
				n2bbDebug.println("Maximum EvictorQueueSize: " + MaxEvictorQueueSize);
				n2bbDebug.println("ServantsToRemove when EvictorQueue is full: " + ServantsToRemove);
			}
		}
		catch(NotFound ex)
		{
			//log error msg that property was not found
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, ex.name);
		}
		catch(InvalidName ex)
		{
			//log error msg that property name is invalid
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, ex.name);
		}
		catch(Exception ex)
		{
			//log error msg that there was an unexpected exception
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, "");
		}
	} // END - getSettingsValue
}
