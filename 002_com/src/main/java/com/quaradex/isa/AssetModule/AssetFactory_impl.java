/*
 * Serves the CORBA AssetFactory interface by creating, finding, listing and removing Asset
 * servants, while a ServantFactory_impl held in m_base keeps the servant map, administrative
 * state, event publishing and channel wiring that most methods delegate to. The constructor builds
 * things in a fixed order: the base factory, the settings client, the notification channel
 * connection, then the ProviderID::AssetID map loaded from persist_. For the main factory it also
 * starts worker thread pools and a statistics timer, and these sit in static fields shared by
 * every instance. createServant writes a new Asset_impl to persist_, registers it with the locator
 * and the base map, then publishes an os_Created event. Lookups by provider and asset ID try the
 * uppercase key map first, fall back to scanning every servant in the base map, and cache what
 * they find; destroy publishes os_Destroyed, destroys the servants and stops the shared ORB.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;
import com.quaradex.isa.util.namecache;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.StringHolder;
import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.AdminLimitExceeded;
import org.omg.PortableServer.POA;

//
//-----------------------------------------------------------------------------
//
//NAME: AssetFactory_impl
//----
//DESCRIPTION:
//------------
//This is the Servant implementation of the AssetFactory interface.
//This servant can create only Asset based objects.
//

public class AssetFactory_impl extends AssetFactoryPOA
{
    /**
     * Base factory that owns the servant map, administrative state and event channel; it is built
     * first in the constructor, and nearly every public method delegates to it.
     */
    public ServantFactory_impl m_base = null;

    /**
     * Kept so createServant can turn a new reference into an IOR string for its creation event.
     */
    private ORB m_orb = null;

    /**
     * Resolves a servant name to its Asset_impl (the log messages name the AOM or the persist data
     * store as sources) and receives new servants through add_to_aom.
     */
    public AssetLocator locator_ = null;

    /**
     * Persistent store for assets; when it is null, createServant skips the write and also skips
     * registering the servant with the locator and the base map.
     */
    public AssetPersist persist_ = null;

    /**
     * IOR reported as the source of the os_Destroyed event; it stays empty until setMyIOR is
     * called.
     */
    private String m_sMyIOR = "";

    /**
     * Set to os_InService by the constructor and to os_Destroyed by destroy; getOpState returns
     * this field, not the base factory's state, so the out-of-service checks read it here.
     */
    protected OperationalState m_OperationalState = null;

	/**
	 * Settings client shared by all instances; each constructor call replaces it and then reads
	 * the channel name, the statistics flag and the pool size through it.
	 */
	public static SClient sClient = null;

    /**
     * Replaced with a fresh instance by every constructor call.
     */
    public static namecache m_namecache = null;

    /**
     * Started AssetPlayTransConsumer threads that read transQueue; only a main factory creates
     * them (see the constructor's name check).
     */
    public static Vector transQueueThreadPool = null;

    public static AssetPlayTransQueue transQueue = null;

    /**
     * Created together with the thread pools; when statistics recording is on, stat_task reads it
     * once a minute.
     */
    public static AssetStatistics stats;

    /**
     * Runs stat_task after a 60000 ms delay and then every 60000 ms, which is once a minute.
     */
    public static Timer stat_timer;

    public static TimerTask stat_task;

    public static AssetLogPurchaseQueue logPurchaseQueue = null;

    /**
     * Holds exactly 20 started AssetLogPurchaseConsumer threads, all reading logPurchaseQueue.
     */
    public static Vector logPurchaseQueueThreadPool = null;

    /**
     * Maps an uppercase "PROVIDERID::ASSETID" key to a servant name; for example provider "abc"
     * and asset "x1" give key "ABC::X1". It is loaded from persist_ at construction, filled by
     * findAssetServant and findAsset, and pruned by removeServant.
     */
    Hashtable<String, String> m_ProviderAssetIDToServantOIDMap = null;

	/**
	 * Class label passed as the first argument to every log call in this class.
	 */
	private static final String myClass = "AssetFactory";

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: AssetFactory_impl	()
	//DESCRIPTION:
	//------------
	//Constructor
	//
    public AssetFactory_impl(ORB orb, POA poa,
                             String strName, AssetLocator locator, AssetPersist assetP) throws UnspecifiedException
    {
        String myMethod = "AssetFactory_impl";

        locator_ = locator;

        persist_ = assetP;

        m_orb = orb;

        String sErr = "";

        try
        {
            // The base factory must exist before anything below, because the channel connection
            // and name() both go through it; any exception inside this outer try is reported as a
            // factory-creation failure.
            m_base = new ServantFactory_impl(orb, poa, strName, persist_);

            // Marks the factory in service early; if a later step throws, the constructor fails
            // anyway and no object is returned.
            m_OperationalState = OperationalState.os_InService;

            N2BB_LogClient.instance().LogFactoryCreated(myClass, "AssetFactory_impl",
                                                        "AssetFactory", strName);

            try
            {
                // Settings failures here are rethrown as UnspecifiedException, but because this
                // sits inside the outer try, they are caught again below and rewrapped with the
                // initialization-problem prefix after LogFactoryCreateFailed.
                sClient = new SClient("", "asset",orb);
            }
            catch (InvalidName in)
            {
                sErr  = "SettingsServer initialization failed : " + in.getMessage();

                N2BB_LogClient.instance().LogSettingsServerFailed(myClass, "AssetFactory_impl", 0, "");

                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
            }

            catch (Exception ex)
            {
                sErr = "General exception during SettingsServer initialization :" +
                       ex.getMessage();

                N2BB_LogClient.instance().LogSettingsServerFailed(myClass, "AssetFactory_impl", 0, "");

                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
            }

            m_namecache = new namecache();

            // connect to the notification channel named in the settings
            String sChannelName = null;

			String parameter = null;

			// The catches tell a missing property (log code 1) from an invalid property name (code
			// 2) and from any other failure (code 0); only the first two pass the property name to
			// the log.
			try
			{
					parameter = "n2bb.bms.notifyChannelName";

					sChannelName = sClient.getString(parameter);
			}
			catch (NotFound nf)
			{
				sErr = "PropertyNotFound exception while reading notifyChannelName : " + nf.message;

				N2BB_LogClient.instance().LogSettingsServerFailed(myClass, "AssetFactory_impl", 1, parameter);

                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}
			catch (com.evtario.SSModule.InvalidName in)
			{
				sErr = "InvalidPropertyNameException while reading notifyChannelName: " + in.message;

				N2BB_LogClient.instance().LogSettingsServerFailed(myClass, "AssetFactory_impl", 2, parameter);

                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}
			catch (Exception ex)
			{
				sErr = "General exception while reading notifyChannelName : " + ex.getMessage();

                N2BB_LogClient.instance().LogSettingsServerFailed(myClass, "AssetFactory_impl", 0, "");

				throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}

            // Connects this factory to the channel named in the settings; a failure here falls
            // through to the outer catch and aborts construction.
            m_base.connectComponentChannel(sChannelName);

            N2BB_LogClient.instance().logMessage(myClass, "AssetFactory_impl", "Connected to AssetChannel as proxyPushSupplier", 9);

            //load the ProviderID::AssetID to servant name map from the persist store
			if ( persist_!=null )
                m_ProviderAssetIDToServantOIDMap = persist_.getServantNameMap();

			// Covers both cases: no persist store, or a store that returned no map. Either way
			// lookups start with an empty cache.
			if (m_ProviderAssetIDToServantOIDMap == null)
            {
                 // nothing persisted, start with an empty map
                 m_ProviderAssetIDToServantOIDMap = new Hashtable<String, String>();
            }
        }
        catch (Exception ex)
        {
            sErr  = "Problem during AssetFactory initialization : " + ex.getMessage();

            N2BB_LogClient.instance().LogFactoryCreateFailed(myClass, "AssetFactory_impl",
                                                             "Asset", strName);


            N2BB_LogClient.instance().logStackTrace(myClass, "AssetFactory_impl", sErr, ex, 0);

            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }

        // Read after the outer try, when sClient is known to be set; a missing or unreadable
        // setting leaves statistics off because the exception is swallowed.
        boolean recordStatistics = false;

        try
        {
            recordStatistics = sClient.getBoolean("n2bb.bms.recordStatistics");
        }
        catch (Exception ignore)
        {
        }

		// Only the factory named AssetFactory, in a server whose application name is not AMS,
		// builds the shared queues, pools and statistics; any other factory leaves those static
		// fields as they are.
		if ( (name().compareTo("AssetFactory") == 0) && (AssetServer.m_applicationName.compareTo("AMS") != 0))
		{
			transQueue = new AssetPlayTransQueue();

			// Default of 20 consumers when the setting is missing; a value read from settings is
			// used as the count directly, so 0 or less starts no consumers.
			int queuecount = 20;

			try
			{
				queuecount = sClient.getLong("n2bb.bms.Oracle.maxconn");
			}
			catch (Exception ignore)
			{
			}

			transQueueThreadPool = new Vector();

			for (int i = 0; i < queuecount; i++)
			{
				AssetPlayTransConsumer transConsumer = null;

				transConsumer = new AssetPlayTransConsumer(transQueue);

				// Each consumer thread is started before it is stored, so the pool only ever holds
				// running threads that share the one transQueue.
				transConsumer.start();

				transQueueThreadPool.add(transConsumer);
			}

			logPurchaseQueue = new AssetLogPurchaseQueue();

			logPurchaseQueueThreadPool = new Vector();

			// The log-purchase pool has a fixed size of 20 and does not read any setting.
			for (int i = 0; i < 20; i++)
			{
				AssetLogPurchaseConsumer lpConsumer = new AssetLogPurchaseConsumer(logPurchaseQueue);

				lpConsumer.start();

				logPurchaseQueueThreadPool.add(lpConsumer);
			}

			// The statistics object is created even when recording is off; only the monitoring
			// timer depends on the flag.
			stats = new AssetStatistics();

			if(recordStatistics)
			{
				stat_task = new AssetStatisticsMonitor(stats);

				stat_timer = new Timer();

				stat_timer.schedule(stat_task, 60000, 60000);
			}
		} //end if

        // Logged only after every step above succeeded, so it marks full completion, unlike the
        // earlier log call made right after the base factory was built.
        N2BB_LogClient.instance().LogFactoryCreated(myClass, "AssetFactory_impl",
                                                    "Asset", strName);

    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: publish()
	//DESCRIPTION:
	//------------
	//Publishes events.
	//The event should be filled completely before calling this method.
	//
    public int publish(StructuredEvent newEvt)
    {
        // Returns the base factory's result code unchanged; callers must fill the event fully
        // first.
        return m_base.publish(newEvt);
    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: createServant()
	//DESCRIPTION:
	//------------
	//This method creates an Asset Servant with the name specified
	//The strName should be unique among Assets i.e a map is kept in the
	//AssetFactory with the string name and the Asset Object.
    //ServantCreateFailed exception is thrown if the Servant cannot be created.
	//
    public synchronized ServantBase createServant(String strName) throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException
    {
        Asset_impl  asset_impl = null;

        Asset       asset = null;

        String      myMethod = "createServant";

        String      errorMsg ;

        // refuse to create servants while the factory is out of service
        if (getAdminState() == AdministrativeState.as_OutOfService || getOpState() == OperationalState.os_OutOfService)
        {
            // Either an out-of-service administrative state (held by the base) or an
            // out-of-service operational state (held here) stops creation before any servant
            // object is built.
            errorMsg = "Factory is OutOfService can't createServant";

            N2BB_LogClient.instance().LogFactoryOutOfService(myClass, "createServant", "Asset", name(), "createServant");

            throw new OutOfService(errorMsg, CompletionCode.cc_No);
        }

        // Now we can create the servant and return to caller
        String   serName = "";

        try
        {
            // The servant is built first because its name() supplies the key used for the
            // duplicate check, the object id, the persist key and the maps.
            asset_impl = new Asset_impl(
            m_base.m_orb, m_base.m_poa, strName);

            try
            {
                serName = asset_impl.name();

                // find throws NameNotFound when the name is free, which is the normal path; an
                // UnspecifiedException from the lookup is also swallowed, so creation goes on.
                ServantBase sb = find (serName);

                if (sb != null)
                    {
                        String sMsg = "In " + myMethod + ", duplicate servant found, <" + serName +
                        "> asset already exists!";

                        N2BB_LogClient.instance().LogDuplicateServant (myClass, myMethod, "Asset", serName);

                        // Thrown inside the inner try but not matched by its catches, so it
                        // reaches the outer catch below, which rethrows it unchanged instead of
                        // turning it into ServantCreateFailed.
                        throw new DuplicateServant (sMsg, CompletionCode.cc_No);
                    }
            }
            catch (NameNotFound nf)
            {
                // Take this as a normal exception
            }
            catch (UnspecifiedException ue)
            {
                // a failed lookup is not treated as a duplicate
            }

            // The reference carries serName's bytes, in the platform default charset, as its
            // object id, and the same bytes serve as the persist key below; the repository id
            // fixes the interface type.
            asset = AssetHelper.narrow(m_base.m_poa.create_reference_with_id(serName.getBytes(), "IDL:isa.quaradex.com/AssetModule/Asset:1.0"));
			// Links the servant back to this factory before it is persisted or registered.
			asset_impl.setMyFactory(this);
        }

        catch (DuplicateServant ds)
        {
            throw ds;
        }
        catch (UnspecifiedException ue)
        {
            // Failures from building the servant or its reference reach the caller as
            // ServantCreateFailed carrying the original message.
            errorMsg = "Error to create " + strName + ": " + ue.message;

            N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);

            throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
        }
        catch (Exception ex)
        {
            errorMsg = "Error to create " + strName + ": " + ex.getMessage();

            N2BB_LogClient.instance().LogCreateFailed(myClass, myMethod, strName, errorMsg);

            throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
        }


        if (asset == null)
        {
            String errorMsg1 = "Asset Servant is null";

            N2BB_LogClient.instance().LogCreateFailed(myClass, myMethod, strName, errorMsg1);

            throw new ServantCreateFailed(errorMsg1, CompletionCode.cc_No);
        }

        //write this new Asset object to the persistent datastore
		if (persist_!=null)
		{
			// The store is written first; only when the write succeeds is the servant added to the
			// locator and the base map, so a failed write leaves neither registration behind.
			if ( persist_.WriteObject(asset_impl, serName.getBytes(), true) == false )
			{
				String errorMsg1 = "Failed to create servant: Failure in writing Object into oracle database";

				N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg1, 3);

				throw new ServantCreateFailed(errorMsg1, CompletionCode.cc_No);
			}

			//the data store update is successfull, add the servant to AOM
			locator_.add_to_aom(serName, asset_impl);

			//add the servant reference into the factory's map
			m_base.add(serName, asset);
        }

        N2BB_LogClient.instance().LogServantCreated(myClass, myMethod, "Asset", asset_impl.name());

        // The new reference's IOR becomes the source of the creation event.
        String      strIOR = m_orb.object_to_string((org.omg.CORBA.Object) asset);

        // For servant name "movie1" the event is named "movie1_osCreated".
        String      eventName = serName + "_osCreated";

        StructuredEvent newEvt = new StructuredEvent();

        newEvt = NotificationEvent.returnOperEventStruct(
                     m_orb,
                     strIOR,
                     eventName,
                     com.quaradex.isa.ServerModule.OperationalState.os_Created);

        // publish the operational state changed Event
        publish(newEvt);

        N2BB_LogClient.instance().LogOperationalStateChanged(myClass, myMethod, eventName, "createServant");

        // The reference is returned even when persist_ is null and no registration took place.
        return asset;
    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: find	
	//DESCRIPTION:
	//------------
	//This method returns the servant with the asset name given. 
	//
	//NameNotFound is thrown if the corresponding servant does not exist
	//with the AssetFactory.
	//
    public ServantBase find(String name)
        throws NameNotFound, UnspecifiedException
    {
        String myMethod = "find";

        String sMthdMsg = "For asset <" + name + ">";

        ServantBase serRef = null;

        try 
        {
            // put log method entry here
            N2BB_LogClient.instance().LogMethodEntry(myClass, "find", sMthdMsg);

            // Delegates to the base factory's map; its NameNotFound or UnspecifiedException passes
            // straight to the caller, and the finally still logs method exit.
            serRef = m_base.find(name);
        }
        finally
        {
            // put method exit log
            N2BB_LogClient.instance().LogMethodExit(myClass, "find", sMthdMsg);
        }

        return serRef;
    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: list()	
	//DESCRIPTION:
	//------------
	//Lists the servants of this factory, at most count of them in the list,
	//the rest through the iterator.
	//
	public synchronized void list(int count, ServantBaseListHolder servantList, ServantBaseIteratorHolder servantIter)
        throws UnspecifiedException
    {
        // Runs under this factory's lock; the base factory fills at most count entries into
        // servantList and hands the rest out through servantIter.
        m_base.list(count, servantList, servantIter);
    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: listAssetDetails()
	//DESCRIPTION:
	//------------
	//Returns array of AssetData objects of current assets in Asset Factory
	//
    public synchronized AssetData[] listAssetDetails() throws UnspecifiedException
    {
        String      myMethod = "listAssetDetails";

        AssetData[]   serDataList = null;

        Vector      pdv = new Vector();

        try
        {
            // Only the names come from the base map; each servant is then loaded through the
            // locator to read its data.
            Hashtable   serMap = m_base.getHashTable();

            Enumeration iter = serMap.keys();

            String      serName = "";

            Asset_impl  ser = null;

            while (iter.hasMoreElements())
            {
                serName = (String) iter.nextElement();

                try
                {
                    // A failure for one asset is logged and skipped, so the result can have fewer
                    // entries than the map has names.
                    ser = locator_.findServant(serName, true);

                    if (ser != null)
                        pdv.add(ser.getAssetData());
                }
                catch (Exception e)
                {
                    String sErr = "Caught exception while obtaining AssetData for asset <" + serName +
                        "> : " + e.toString() + " .....Continuing with other assets";

                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                }
            }
        }
        catch (Exception ex)
        {
            String sErr = "Caught exception while generating the list with asset details : " + ex.toString();

            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }

        // With no assets, or with every lookup failing, the result is a zero-length array, not
        // null.
        serDataList = new AssetData[pdv.size()];

        if (pdv.size() > 0)
            pdv.toArray(serDataList);

        return serDataList;
    }

	/**
	 * Walks the base map the same way as listAssetDetails but collects each servant's summary;
	 * each failing asset is logged and skipped, and an empty result is a zero-length array.
	 */
	public synchronized AssetDataSummary[] listAssetDataSummary() throws UnspecifiedException
    {
        String      myMethod = "listAssetDataSummary";

        AssetDataSummary[]   serDataList = null;

        Vector      pdv = new Vector();

        try
        {
            Hashtable   serMap = m_base.getHashTable();

            Enumeration iter = serMap.keys();

            String      serName = "";

            Asset_impl  ser = null;

            while (iter.hasMoreElements())
            {
                serName = (String) iter.nextElement();

                try
                {
                    ser = locator_.findServant(serName, true);

                    if (ser != null)
                        pdv.add(ser.getAssetDataSummary());
                }
                catch (Exception e)
                {
                    String sErr = "Caught exception while obtaining AssetDataSummary for asset <" + serName +
                        "> : " + e.toString() + " .....Continuing with other assets";

                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                }
            }
        }
        catch (Exception ex)
        {
            String sErr = "Caught exception while generating the list with asset dat summary : " + ex.toString();

            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }

        serDataList = new AssetDataSummary[pdv.size()];

        if (pdv.size() > 0)
            pdv.toArray(serDataList);

        return serDataList;
    }

	/**
	 * Answered directly by the persist store from the query, without walking the servant map;
	 * MaxListSizeExceeded comes from the store.
	 */
	public AssetListSummary[] getAssetListSummaries(AssetListQuery listQuery)
        throws UnspecifiedException, MaxListSizeExceeded
    {
		return ((AssetPersist)persist_).getAssetListSummaries(listQuery);
    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: getAssetDetails()
	//DESCRIPTION:
	//------------
	//This method returns the AssetWithRelations objects for the asset name "assetName" given
	//
	//NameNotFound is returned if the corresponding servant does not exist
	//with the AssetFactory.
	//
	public AssetWithRelations getAssetDetails(String assetName) throws NameNotFound, UnspecifiedException
	{
	  String myMethod = "getAssetDetails";

          AssetWithRelations ar = null;

                   // Membership is checked in the base map first, so an unknown name gives
                   // NameNotFound without touching the locator.
                   Hashtable serMap = m_base.getHashTable();

                   if( serMap.containsKey(assetName) )
                   {
                     try
                     {
                            Asset_impl  ser = locator_.findServant(assetName, true);
                            // If the locator returns null for a name that is in the map, the
                            // method returns null and does not throw.
                            if ( ser != null )
                              ar = ser.getAssetDetails();
                            return ar;
                        }
                        catch( Exception e )
                        {
                            String sErr = "Caught exception while obtaining AssetDetails for asset <" + assetName +
                                "> : " + e.toString();
                            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                            // Any failure while loading the servant or reading its details reaches
                            // the caller as UnspecifiedException.
                            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                        }
                   }
                   else
                   {
                    String sErr = "Queried asset <" + assetName + "> is not found in the " +
                        "AssetFactory";
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                    throw new NameNotFound(sErr, CompletionCode.cc_No);
                }
        }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: removeServant	
	//DESCRIPTION:
	//------------
	//This method removes the servant reference from the Servant Factory
	//and drops its ProviderID::AssetID map entry.
	//
	//ServantNotFound is thrown when the corrresponding servant does not exist.
	public synchronized void removeServant(ServantBase s) throws ServantNotFound, OutOfService, UnspecifiedException
    {
        String myMethod = "removeServant";

        // The same out-of-service rule as createServant: either state blocks removal before
        // anything is changed.
        if (getAdminState() == AdministrativeState.as_OutOfService || getOpState() == OperationalState.os_OutOfService)
        {
            String errorMsg = "Factory is OutOfService can't removeServant";

            N2BB_LogClient.instance().LogFactoryOutOfService(myClass, "removeServant", "Asset", name(), "removeServant");

            throw new OutOfService(errorMsg, CompletionCode.cc_No);
        }

        // The servant is identified by its name; all later steps work from that name, not from the
        // reference.
        String serName = s.name();

        // Remove the asset servant key from Hash map
        if (!name().equals("PkgAssetFactory") && m_ProviderAssetIDToServantOIDMap != null)
        {
           try
           {
                // The cache key is rebuilt from the servant's own provider and asset IDs,
                // uppercased to match the key format, so the servant has to be loaded before the
                // base removal below.
                Asset_impl asset_impl = locator_.findServant(serName, true);

                if (asset_impl != null)
                {
                 String sKey = asset_impl.getProviderID().toUpperCase() + "::" + asset_impl.getAssetID().toUpperCase();
                 m_ProviderAssetIDToServantOIDMap.remove(sKey);
                   }
            }
		    catch (Exception fe)
		    {
			    String errorMsg = "Problem trying to remove the asset <" + serName +
				   "> entry from m_ProviderAssetIDToServantOIDMap : " + fe.toString();

			     // A failure to clear the cache entry is only logged; the servant is still removed
			     // below.
			     N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
		    }
        }


        try
        {
            //remove the servant and destroy the asset servant
            N2BB_LogClient.instance().LogMethodEntry(myClass, "removeServant", "m_base.removeServant() method");

            // ServantNotFound from the base factory reaches the caller; the finally logs exit
            // either way.
            m_base.removeServant(serName);
        }

        finally
        {
            N2BB_LogClient.instance().LogMethodExit(myClass, "removeServant", "m_base.removeServant() method");
        }
	}

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: removeServant	
	//DESCRIPTION:
	//------------
	//This method removes the servant reference from the Servant Factory
	//and drops its ProviderID::AssetID map entry.
	//
	//ServantNotFound is thrown when the corrresponding servant does not exist.
	public synchronized void removeServant(String serName) throws ServantNotFound, OutOfService, UnspecifiedException
    {
        // Same steps as the ServantBase overload, but the caller supplies the servant name
        // directly.
        String myMethod = "removeServant";

        if (getAdminState() == AdministrativeState.as_OutOfService || getOpState() == OperationalState.os_OutOfService)
        {
            String errorMsg = "Factory is OutOfService can't removeServant";

            N2BB_LogClient.instance().LogFactoryOutOfService(myClass, "removeServant", "Asset", name(), "removeServant");

            throw new OutOfService(errorMsg, CompletionCode.cc_No);
        }

        if (!name().equals("PkgAssetFactory") && m_ProviderAssetIDToServantOIDMap != null)
        {
           try
           {
                // The servant is loaded only to read its provider and asset IDs for the cache key;
                // a lookup failure is logged and removal goes on.
                Asset_impl asset_impl = locator_.findServant(serName, true);

                if (asset_impl != null)
                {
                 String sKey = asset_impl.getProviderID().toUpperCase() + "::" + asset_impl.getAssetID().toUpperCase();
                 m_ProviderAssetIDToServantOIDMap.remove(sKey);
                   }
            }
		    catch (Exception fe)
		    {
			    String errorMsg = "Problem trying to remove the asset <" + serName +
				   "> entry from m_ProviderAssetIDToServantOIDMap : " + fe.toString();

			     N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
		    }
        }


        try
        {
            //remove the servant and destroy the asset servant
            N2BB_LogClient.instance().LogMethodEntry(myClass, "removeServant", "m_base.removeServant() method");

            // Base removal runs whether or not the cache entry could be cleared.
            m_base.removeServant(serName);
        }

        finally
        {
            N2BB_LogClient.instance().LogMethodExit(myClass, "removeServant", "m_base.removeServant() method");
        }
	}


	//findAssetServant finds an asset servant by provider ID and asset ID,
	//using the m_ProviderAssetIDToServantOIDMap cache first and scanning
	//all asset servants only when the key is not cached.

	public Asset_impl findAssetServant(String providerID, String assetID) throws NameNotFound, UnspecifiedException
    {
        String myMethod = "findAssetServant";

        Asset_impl  aImpl = null;

        String      sMthdMsg = "to find asset with Provider_ID <" + providerID + "> and Asset_ID <" + assetID + ">";

        N2BB_LogClient.instance().LogMethodEntry(myClass, "findAssetServant", sMthdMsg);

        // For providerID "Abc" and assetID "m1" the key is "ABC::M1", the same format
        // removeServant builds.
        String      sAssetKey = providerID.toUpperCase() + "::" + assetID.toUpperCase();

        String      aName = "";

        try
        {
			// A cache hit skips the scan below; a cache miss, or a name that
			// PersistUtils.isNullString reports as null, triggers a full scan.
			aName = m_ProviderAssetIDToServantOIDMap.get(sAssetKey);

            if (PersistUtils.isNullString(aName) == true)
            {
                // not cached, scan all servants of the factory
                Hashtable   serMap = m_base.getHashTable();

                Enumeration keyIter = serMap.keys();

                String      sName = "";

                Asset_impl  aSer = null;

                while (keyIter.hasMoreElements())
                {
                    sName = (String) keyIter.nextElement();

                    try
                    {
                        // The scan loads each servant through the locator in turn and compares its
                        // IDs case-insensitively, matching the uppercase key; its cost grows with
                        // the number of servants.
                        aSer = locator_.findServant(sName, true);

                        if (aSer != null)
                        {
                            if (aSer.getAssetID().equalsIgnoreCase(assetID) &&
                                aSer.getProviderID().equalsIgnoreCase(providerID))
                            {
                                aName = sName;

                                aImpl = aSer;

                                break;
                            }
                            
                        }
                    }
                    catch (Exception ex)
                    {
                        String sErr = "Problem trying to obtain the asset servant <" + sName +
                            "> from the AOM or persist data store to check the provider and asset IDs : " +
                            ex.toString();

                        // A servant that cannot be loaded is logged at level 6 and skipped, so the
                        // scan goes on with the remaining names.
                        N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 6);
                    }
                }
            }
			else
			{
                try
                {
                    // A cached name that no longer resolves is logged, leaving aImpl null, and
                    // that leads to the not-found branch below.
                    aImpl = locator_.findServant(aName, true);
                }
                catch (Exception ex)
                {
                    String sErr = "Problem trying to obtain the asset servant <" + aName +
                        "> from the AOM or persist data store : " + ex.toString();

                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 6);
                }

			}

			if (aImpl == null)
			{
                String sErr = "Couldn't find the asset servant with the given provider ID <" + providerID +
				 	"> and asset ID <" + assetID + ">";

                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 6);

                throw new NameNotFound(sErr, CompletionCode.cc_No);
			}

			String sD = "Asset servant with the given provider ID <" + providerID +
                    "> and asset ID <" + assetID + "> is found";

            N2BB_LogClient.instance().logMessage(myClass, "findAssetServant", sD, 9);

			// Stores the key-to-name mapping after every successful lookup, so the next call for
			// the same IDs skips the scan.
			m_ProviderAssetIDToServantOIDMap.put(sAssetKey, aName);
		}
		catch( Exception ex )
		{
			String sErr = "Problem trying to find the asset servant with providerID <" + providerID +
				"> and assetID <" + assetID + "> : " + ex.toString();

            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
		finally
        {
            N2BB_LogClient.instance().LogMethodExit(myClass, "findAssetServant",
                                                    sMthdMsg);
        }

        return aImpl;
	}

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: findAsset		
	//DESCRIPTION:
	//------------
	//When given assets's PROVIDER ID and ASSET ID, this method looks up the AssetFactory
	//to retrieve the Asset reference.
	//
	//N.B this method returns an asset object, while the one above returns
	//the asset servant
	//
	public Asset findAsset( String providerID, String assetID ) throws NameNotFound, UnspecifiedException
	{
		String myMethod = "findAsset";

		Asset asset = null;

        String sMthdMsg = "to find asset with Provider_ID <" + providerID + "> and Asset_ID <" + assetID + ">";

        N2BB_LogClient.instance().LogMethodEntry(myClass, "findAsset", sMthdMsg);

        // Built the same way as in findAssetServant, so both methods share the same cache entries.
        String sAssetKey = providerID.toUpperCase() + "::" + assetID.toUpperCase();

        String      aName = "";

        try
		{
			aName = m_ProviderAssetIDToServantOIDMap.get(sAssetKey);

            // The base map serves twice: its keys for the scan and its values as the source of the
            // returned reference.
            Hashtable   serMap = m_base.getHashTable();

			if (PersistUtils.isNullString(aName) == true)
			{
				Enumeration keyIter = serMap.keys();

				String      sName = "";

				Asset_impl  aSer = null;

				while (keyIter.hasMoreElements())
				{
					sName = (String) keyIter.nextElement();

					try
					{
						// Unlike findAssetServant, a match here records only the name; the
						// reference is taken from the base map below.
						aSer = locator_.findServant(sName, true);

						if (aSer != null)
						{
							if (aSer.getAssetID().equalsIgnoreCase(assetID) &&
							  aSer.getProviderID().equalsIgnoreCase(providerID))
							{
								aName = sName;

								break;
							}
						}
					}
					catch(Exception ex)
					{
						String sErr = "Problem trying to obtain the asset servant <" + sName +
							"> from the AOM or persist data store to check the provider and asset IDs : " + ex.toString();

						N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 6);
					}
				}
			}

			if (PersistUtils.isNullString(aName) == false)
			{
                try
                {
                    // unchecked_narrow converts the stored reference to Asset without a remote
                    // type check; if the cast fails it is logged and asset stays null.
                    asset = AssetHelper.unchecked_narrow((ServantBase) serMap.get(aName));
                }
                catch(Exception ex)
                {
                    String sErr = "Problem trying to obtain the asset servant <" + aName +
                        "> from the servantMap on AssetFactory : " + ex.toString();

                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 6);
                }

            }

			if (asset == null)
			{
                String sErr = "Couldn't find the asset with the given provider ID <" + providerID +
				 	"> and asset ID <" + assetID + ">";

                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 6);

                throw new NameNotFound(sErr, CompletionCode.cc_No);
			}

			String sD = "Asset with the given provider ID <" + providerID +
                    "> and asset ID <" + assetID + "> is found";

            N2BB_LogClient.instance().logMessage(myClass, myMethod, sD, 9);

            // Caches the mapping only after a reference was found, since a null asset throws
            // before this point.
            m_ProviderAssetIDToServantOIDMap.put(sAssetKey, aName);
		}
        catch(Exception ex)
		{
			String sErr = "Problem trying to find the asset with providerID <" + providerID +
				"> and assetID <" + assetID + "> : " + ex.toString();

            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
        finally
        {
            N2BB_LogClient.instance().LogMethodExit(myClass, "findAsset", sMthdMsg);
        }

        return asset;
	}

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: name()	
	//DESCRIPTION:
	//------------
	//Returnes the string name of this AssetFactory.
	//
    public String name()
    {
        // The factory's name lives in the base factory; the constructor's pool check and
        // removeServant both compare against it.
        return m_base.name();
    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: setAdminState()	
	//DESCRIPTION:
	//------------
	//Changes the administrative state through the base factory.
	//
	public void setAdminState(AdministrativeState value)    throws InvalidStateChange, UnspecifiedException

    {
        // Only the base factory's state changes; the operational state kept in this object is
        // unaffected, and InvalidStateChange comes from the base factory.
        m_base.setAdminState(value);
    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: provisioningGui() 	
	//DESCRIPTION:
	//------------
	//The provisioning GUI for this server and its managed servants.
	//
    public void provisioningGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException
    {
        String myMethod = "provisioningGui";

        try
        {
            N2BB_LogClient.instance().LogMethodEntry(myClass, "provisioningGui");

            // For this class the name is com.quaradex.isa.AssetModule.AssetFactory_impl; cutting
            // at the last underscore and adding the suffix gives
            // com.quaradex.isa.AssetModule.AssetFactoryProvisioningApplet.
            String strName = this.getClass().getName();

            int    iIdx = strName.lastIndexOf("_");

            strHolder.value = strName.substring(0, iIdx) + "ProvisioningApplet";
        }
        finally
        {
            N2BB_LogClient.instance().LogMethodExit(myClass, "provisioningGui");
        }
    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: destroy()
	//DESCRIPTION:
	//------------
	//This destroys the AssetFactory and the corresponding Assets it manages.
	//
    public void destroy() throws UnspecifiedException
    {
        String myMethod = "destroy";

        // Set before the event is built, so getOpState below reports os_Destroyed in the event.
        m_OperationalState = OperationalState.os_Destroyed;

        try
        {
            N2BB_LogClient.instance().LogMethodEntry(myClass, "destroy");

            // For the factory named AssetFactory the event is named "AssetFactory_osDestroyed".
            String eventName = name() + "_osDestroyed";

            StructuredEvent newEvt = new StructuredEvent();

            // Uses the base class's static ORB and the IOR given to setMyIOR, which is empty if
            // that was never called.
            newEvt = NotificationEvent.returnOperEventStruct(
                ServantBase_impl.m_orb,
                m_sMyIOR,
                eventName,
                this.getOpState()
                );

            // Published before the servants are destroyed and the ORB is stopped, while the event
            // channel is still usable.
            this.publish(newEvt);

            N2BB_LogClient.instance().LogOperationalStateChanged(myClass, myMethod,
                    eventName, "destroy() Factory");

            //destroy all the servants
            m_base.destroy();

            // Marks the server as cleaned up before the ORB shutdown is started.
            AssetServer.m_bServerCleaned = true;

            String sMsg = "Shuttingdown orb!!";

            N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);

            // This stops the whole shared ORB, so destroying this factory ends the server
            // process's request handling. The cleaned flag is set before the shutdown, which runs
            // on a thread of its own and waits for this call's reply to go out.
            new Thread(() -> ServantBase_impl.m_orb.shutdown(true)).start();

            sMsg = "Done shutting down ORB";

            N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);
        }
        finally
        {
            N2BB_LogClient.instance().LogMethodExit(myClass, "destroy");
        }
    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: statusGui()
	//DESCRIPTION:
	//------------
	//The status GUI for this server.
	//
	public void statusGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException
    {
        String myMethod = "statusGui";

        try
        {
            N2BB_LogClient.instance().LogMethodEntry(myClass, "statusGui");

            String strName = this.getClass().getName();

            int    iIdx = strName.lastIndexOf("_");

            // Same derivation as provisioningGui: the class name cut at its last underscore plus
            // "StatusApplet" gives com.quaradex.isa.AssetModule.AssetFactoryStatusApplet.
            strHolder.value = strName.substring(0, iIdx) + "StatusApplet";
        }
        finally
        {
            N2BB_LogClient.instance().LogMethodExit(myClass, "statusGui");
        }
    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: getCreateTime()
	//DESCRIPTION:
	//------------
	//returns the create time of the server
	//
	//Unimplemented is thrown if the server does not support it.
	public void getCreateTime(LongHolder createTime)
        throws UnspecifiedException, Unimplemented
    {
        // Delegates to the base factory, which fills the holder or throws Unimplemented.
        m_base.getCreateTime(createTime);
    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: getLastModifiedTime()
	//DESCRIPTION:
	//------------
	//returns the last modification time of the server
	//
	//Unimplemented is thrown if the server does not support it.
	public void getLastModifiedTime(LongHolder lastModifiedTime)
        throws UnspecifiedException, Unimplemented
    {
        // Delegates to the base factory, which fills the holder or throws Unimplemented.
        m_base.getLastModifiedTime(lastModifiedTime);
    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: anAsset()		
	//DESCRIPTION:
	//------------
	//Returns all asset references of the Factory
	//
    public synchronized Asset[] anAsset()
    {
        String myMethod = "anAsset";

        int    assetSize = 0;

        Asset [] asset = null;

        N2BB_LogClient.instance().LogMethodEntry(myClass, "anAsset");

        // The array is sized from the base map at this moment, under this factory's lock.
        assetSize = m_base.getHashTable().size();

        // An empty factory returns a one-element array holding null, not a zero-length array.
        if (assetSize == 0)
        {
            try
            {
                asset = new Asset[1];

                asset[0] = null;
            }
            catch (Exception ex)
            {
                N2BB_LogClient.instance().logMessage(myClass, myMethod,
                                                     "Error in get anAsset method " + ex.getMessage(),
                                                     3);
            }
        }
        else
        {
            try
            {
                asset = new Asset[assetSize];

                for (int i = 0; i < assetSize; i++)
                {
                    // The base map's values, the references stored by add and createServant, are
                    // copied into the sized array; any exception is logged and the array is
                    // returned as it stands.
                    m_base.getHashTable().values().toArray(asset);
                }
            }
            catch (Exception ex)
            {
                N2BB_LogClient.instance().logMessage(myClass, myMethod,
                                                     "Error in get anAsset method " + ex.getMessage(),
                                                     3);
            }
        }

        N2BB_LogClient.instance().LogMethodExit(myClass, "anAsset");

        return asset;
    }

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: anAsset()
	//DESCRIPTION:
	//------------
	//Setting the assets is not supported; only logged.
	//
    public void anAsset(Asset [] value)
    {
        String myMethod = "anAsset";

        // Only logs that setting is not implemented; the given array is ignored.
        N2BB_LogClient.instance().LogNotImplemented(myClass, "anAsset",
                                                    "Set theAssetFactory()");
    }

	/**
	 * Administrative state comes from the base factory, while getOpState returns this object's own
	 * field, so the two are tracked apart.
	 */
	public AdministrativeState getAdminState() throws UnspecifiedException
    {
        return m_base.getAdminState();
    }

	public OperationalState getOpState() throws UnspecifiedException
    {
		return m_OperationalState;
    }

	// lets the factory send its own named event
	public int send(String es)
    {
        // Returns the base factory's result code unchanged.
        return m_base.send(es);
    }

	// exposes the base factory's servant map
	public Hashtable getHashTable()
	{
		return m_base.getHashTable();
	}

	//
	//-----------------------------------------------------------------------------
	//
	//NAME: add()
	//DESCRIPTION:
	//------------
	//Adds a servant reference to the factory's map.
	//
	public void add(String name, ServantBase sb)
	{
		// Unlike createServant, this only adds the reference to the base map: nothing is
		// persisted, registered with the locator or published.
		m_base.add(name, sb);
	}

	// removeAssetServant
	// Like removeServant, but leaves the ProviderID::AssetID map untouched.
	public void removeAssetServant(ServantBase s) throws ServantNotFound, OutOfService, UnspecifiedException
    {
        String myMethod = "removeAssetServant";

        // Uses the same out-of-service rule as removeServant, but the method is not synchronized
        // and does not touch the ProviderID::AssetID map.
        if (getAdminState() == AdministrativeState.as_OutOfService || getOpState() == OperationalState.os_OutOfService)
        {
            String errorMsg = "Factory is OutOfService. Can't removeServant";

            N2BB_LogClient.instance().LogFactoryOutOfService(myClass, "removeAssetServant", "AssetFactory", name(), "removeServant");

            throw new OutOfService(errorMsg, CompletionCode.cc_No);
        }
        else
        {
          // Passes the reference itself to the base factory's ServantBase overload, not its name.
          m_base.removeServant(s);
        }
    }

    /**
     * Connects to a channel the same way the constructor does; already-connected, admin-limit and
     * naming not-found errors are silently ignored, and other exceptions are logged with a stack
     * trace instead of being rethrown.
     */
    public void packageconnectComponentChannel(String chanName)
    {
        String myMethod = "packageconnectComponentChannel";

        try
        {
            m_base.connectComponentChannel(chanName);
        }
        catch (AlreadyConnected alr)
        {
        }
        catch (AdminLimitExceeded adl)
        {
        }
        catch (org.omg.CosNaming.NamingContextPackage.NotFound ex)
        {
        }
        catch (Exception ex)
        {
            N2BB_LogClient.instance().logStackTrace(myClass, "packageconnectComponentChannel", "", ex, 3);
        }
    }

    // subscribes to the given component channel
    public void subscribeToAssetComponentChannel(String chanName)
    {
        String myMethod = "subscribeToAssetComponentChannel";

        try
        {
            // Failures are logged with a stack trace and not rethrown, so the caller cannot tell
            // whether the subscription succeeded.
            m_base.subscribeToComponentChannel(chanName);
        }
        catch (Exception ex)
        {
            N2BB_LogClient.instance().logStackTrace(myClass, "subscribeToAssetComponentChannel",
            "", ex, 3);
        }
    }

    //sets my IOR
    public void setMyIOR(String sIOR)
    {
        // The value is used only as the source IOR of the os_Destroyed event published by destroy.
        m_sMyIOR = sIOR;
    }

    //servant IOR re-creation
    private void RebuildServantIORs()
    {
		// NOT IMPLEMENTED HERE
    }

}
