/*
 * Serves as the CORBA package factory: it creates, looks up, lists, expires and removes package
 * servants, and hands most bookkeeping to an embedded asset factory whose servant table maps
 * package names to package references. The constructor must run first. It builds a two-level POA
 * tree, installs an asset locator as servant manager, seeds the embedded factory's table from
 * package persistence and connects that factory to a notification channel. Scans over the table
 * pair each name with a package locator lookup to reach the Package_impl servant. Creation
 * persists a package, registers it with the locator and the table, then publishes a created event;
 * destruction publishes a destroyed event before tearing down the embedded factory.
 */
package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.dormebex.openstream.PropagationModule.PackageExportData;
import com.dormebex.openstream.PropagationModule.PackageListQuery;
import com.dormebex.openstream.PropagationModule.PackageListSummary;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetData;
import com.quaradex.isa.AssetModule.AssetDataSummary;
import com.quaradex.isa.AssetModule.AssetFactory;
import com.quaradex.isa.AssetModule.AssetFactory_impl;
import com.quaradex.isa.AssetModule.AssetListQuery;
import com.quaradex.isa.AssetModule.AssetListSummary;
import com.quaradex.isa.AssetModule.AssetLocator;
import com.quaradex.isa.AssetModule.AssetPersist;
import com.quaradex.isa.AssetModule.AssetWithRelations;
import com.quaradex.isa.AssetModule.MaxListSizeExceeded;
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
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.Policy;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.ServantRetentionPolicyValue;

/*****  package Factory servant *****/
public class PackageFactory_impl extends PackageFactoryPOA
{
	private final static String myClass = "PackageFactory_impl";
	/**
	 * Embedded asset factory holding the name-to-reference servant table, administrative state,
	 * event publishing and the list, find and remove logic this class forwards to.
	 */
	private AssetFactory_impl m_base = null;
	private AssetFactory m_base_ref = null;
	/**
	 * Servant manager for the AssetPkgPOA; built in the constructor from the asset persistence and
	 * the shared settings client.
	 */
	public AssetLocator assetLocator = null;

	private AssetPersist assetPersist =null;
	private ORB m_orb;
	private POA m_poa;

	/**
	 * Operational state reported by getOpState, kept here rather than read from the embedded
	 * factory; set to in-service during construction and to destroyed by destroy.
	 */
	protected OperationalState m_OperationalState = null;

	@Override
	public AssetListSummary[] getAssetListSummaries(AssetListQuery query) throws UnspecifiedException, MaxListSizeExceeded {
		// Callers get an unchecked exception here rather than one of the declared CORBA
		// exceptions.
		throw new UnsupportedOperationException("This method is not supported on the package factory");
	}

	/**
	 * Supplies Package_impl servants by name and caches those added by createServant; every scan
	 * over the servant table resolves names through it.
	 */
	protected PackageLocator PkgLocator=null;
	/**
	 * Package persistence: the initial servant table, object writes on creation, propagation
	 * history and list summaries.
	 */
	PackagePersist PkgPersist = null;
	private POA PkgAssetPOA =  null;
	private String m_sMyIOR="";

	/**
	 * Static, so every instance shares one settings client and the last constructor to run
	 * replaces it; AssetPersist and AssetLocator receive it too.
	 */
	public static SClient sClient = null;

	/*** Constructor and initialization code for the Package factory  ***/
	public PackageFactory_impl(ORB orb, POA poa, POA RootPOA, String strName, PackageLocator locator, PackagePersist aPersist) throws UnspecifiedException
	{
		String myMethod = "PackageFactory_impl";
		m_base = null;
		// The ORB and POA kept here are later used by createServant to build Package_impl servants
		// and their references.
		m_orb = orb;
		m_poa = poa;
		PkgLocator = locator;
		PkgPersist = aPersist;

		Policy[] factoryPolicies = null;
		Policy[] policies = null;
		POA AssetFactoryPOA = null;
		String parameter = null;
		String sChannelName = null;
		String sErr = "";

		// Exceptions thrown by the inner handlers are caught again by the outer catch and
		// re-wrapped with its initialization prefix, so callers see one UnspecifiedException per
		// failure.
		try
		{
			try
			{
				// Created first because the asset persistence, the locator and the channel-name
				// read below all depend on it.
				sClient=new SClient("", "package", orb);
			}

			catch (InvalidName in)
			{
				sErr = "SettingsServer initialization failed : " + in.getMessage();
				N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod,0,"");
				throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}

			catch(Exception ex)
			{
				sErr = "General exception during SettingsServer initialization :" + ex.getMessage();
				N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod,0,"");
				throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}

			// Parent POA for the base factory servant: user-assigned ids keep its fixed object id,
			// persistent lifespan keeps references valid across restarts, and RETAIN keeps the
			// activated servant in the active object map.
			factoryPolicies = new Policy[3];
			factoryPolicies[0] = poa.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);  //Assign own id
			factoryPolicies[1] = poa.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);       //Persist between sessions
			factoryPolicies[2] = poa.create_servant_retention_policy(ServantRetentionPolicyValue.RETAIN);

			// Both POAs share the root POA's manager, so they accept requests once the root POA
			// manager is activated.
			AssetFactoryPOA = poa.create_POA("AssetPkgFactoryPOA",RootPOA.the_POAManager(),factoryPolicies);

			// create_POA copies the policies into the new POA, so the policy objects can be
			// destroyed once it exists.
			for(int i = 0; i <factoryPolicies.length; i++){
				factoryPolicies[i].destroy();
			}

			// Child POA for package assets: NON_RETAIN with USE_SERVANT_MANAGER sends every
			// request through the servant manager set below instead of an active object map.
			policies = new Policy[4];
			policies[0] = AssetFactoryPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);  //Assign own id
			policies[1] = AssetFactoryPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);        //Persist between sessions
			policies[2] = AssetFactoryPOA.create_servant_retention_policy(ServantRetentionPolicyValue.NON_RETAIN);
			policies[3] = AssetFactoryPOA.create_request_processing_policy(RequestProcessingPolicyValue.USE_SERVANT_MANAGER);

			PkgAssetPOA = AssetFactoryPOA.create_POA("AssetPkgPOA",RootPOA.the_POAManager(),policies);

			for(int i = 0; i <policies.length; i++){
				policies[i].destroy();
			}

			//Create a persist utility to handle AssetPersist
			assetPersist = new AssetPersist(orb, poa, sClient);

			assetLocator = new AssetLocator(assetPersist, sClient);

			// Must be set before any request reaches AssetPkgPOA, since a NON_RETAIN POA using a
			// servant manager has no other way to find servants.
			PkgAssetPOA.set_servant_manager(assetLocator._this(orb));
			// Create base Asset Factory
			m_base = new AssetFactory_impl(orb, poa, "PkgAssetFactory", assetLocator,  null);
			// Seeds the nested base object's servant table with the packages read from
			// persistence, so table scans and name lookups see existing packages from startup.
			m_base.m_base.m_sbaseHashTable = PkgPersist.getServants();

			// The fixed id, together with the persistent lifespan policy, keeps the base factory's
			// reference the same across restarts.
			byte[] aid = "PkgAssetFactory".getBytes();
			AssetFactoryPOA.activate_object_with_id(aid,m_base);

			// Set before the channel is read; a later failure still aborts construction through
			// the outer handler.
			m_OperationalState = OperationalState.os_InService;

			try
			{
				// The codes passed to LogSettingsServerFailed mark not found (1), invalid name (2)
				// and any other failure (0) for this setting.
				parameter = "n2bb.bms.notifyChannelName";
				sChannelName = sClient.getString(parameter);
			}

			catch (NotFound pnf)
			{
				sErr = "NotFound exception while reading notifyChannelName : " + pnf.name;
				N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod,1,parameter);
				throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}

			catch (com.evtario.SSModule.InvalidName ipn)
			{
				sErr = "InvalidName Exception while reading notifyChannelName: " + ipn.name;
				N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod,2,parameter);
				throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}

			catch(Exception ex)
			{
				sErr = "General exception while reading notifyChannelName : " + ex.getMessage();
				N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod,0,"");
				throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}

			// Events later sent through publish go out on this channel via the embedded factory.
			m_base.packageconnectComponentChannel(sChannelName);

			N2BB_LogClient.instance().logMessage (myClass, myMethod, "Connected to PackageChannel as proxyPushSupplier", 9);
		}

		catch (Exception ex)
		{
			sErr = "Problem during PackageFactory initialization : " + ex.getMessage();
			N2BB_LogClient.instance().LogFactoryCreateFailed(myClass, myMethod,"Package", strName);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod,sErr, ex, 3);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}

		// Reached only when every step above succeeded.
		N2BB_LogClient.instance().LogFactoryCreated(myClass, myMethod,"Package", strName);
	}

	/* method to get all packages created */
	public synchronized Package[] aPackage()
	{
		// Returns the table's values as an array; with no packages the result is a one-element
		// array holding null rather than a zero-length array, and a failure while building the
		// array is only logged before whatever was assigned is returned.
		String myMethod = "aPackage";
		int packageSize = 0;
		Package[] pkg = null;
		packageSize = m_base.getHashTable().size();

		if(packageSize == 0)
		{
			try
			{
				pkg = new Package[1];
				pkg[0] = null;
			}

			catch(Exception ex)
			{
				N2BB_LogClient.instance().logMessage(myClass, myMethod, "Error to create array Package", 3);
			}
		}

		else
		{
			try
			{
				pkg = new Package[packageSize];
				m_base.getHashTable().values().toArray(pkg);
			}

			catch(Exception ex)
			{
				N2BB_LogClient.instance().logMessage(myClass, myMethod, "***Error to return array Package", 3);
			}
		}
		return pkg;
	}

	public void aPackage(Package[] value)
	{
		String myMethod = "aPackage";
		// Only logs that the setter is unimplemented; the package list cannot be replaced this
		// way.
		N2BB_LogClient.instance().LogNotImplemented(myClass, myMethod, "Package(value)");
	}
	/* method to get all assets of the base asset factory */
	public synchronized Asset[] anAsset()
	{
		String myMethod = "anAsset";

		try
		{
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
			// Forwards to the embedded factory; the finally block logs exit whether it returns or
			// throws.
			return m_base.anAsset();
		}

		finally
		{
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		}
	}

	public void anAsset(Asset[] value)
	{
		String myMethod = "anAsset";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
		m_base.anAsset(value);
		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
	}

	public synchronized ServantBase createServant(String strName) throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException
	{
		String myMethod = "createServant";
		Package_impl package_impl = null;
		_RTIPackage package_ = null;
		String errorMsg = "";
		String sPkgMsg = " for package <" + strName + ">";

		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sPkgMsg);

		// Either an administrative or an operational out-of-service state refuses creation before
		// any lookup or side effect.
		if (getAdminState() == AdministrativeState.as_OutOfService ||  getOpState() == OperationalState.os_OutOfService)
		{
			errorMsg = name() + " is out of service!";
			N2BB_LogClient.instance().LogOutOfService(myClass, myMethod,name());
			throw new OutOfService(errorMsg, CompletionCode.cc_No);
		}

		// NameNotFound and UnspecifiedException from find are swallowed, so a name that cannot be
		// found simply proceeds to creation.
		try
		{
			// an existing, partially exported MOD1.3 package is handed back instead of creating a new one
			ServantBase sb = find(strName);
			// Only the non-temporary, MOD1.3, partially exported case returns early with the
			// existing reference; any other hit falls through and a new temporary package is
			// created under an altered name.
			if(sb != null)
			{
				Package_impl pSer = null;
				try
				{
					pSer = PkgLocator.findServant(strName);

					if ( pSer!= null && !pSer.m_bTempPackage )
					{
						// equals is called on the servant's spec version, so a null version throws
						// and is handled by the catch below like any other lookup failure.
						String metaSpec = pSer.m_metaSpecVersion;
						if(metaSpec.equals("MOD1.3"))
						{
							if(pSer.isPartialExport())
							{
								String sMsg = "<" + strName + "> is a " + metaSpec + " package and is partially exported...so, instead of throwing a DuplicateServant exception from the createServant, we are returning this Partially Exported package to the caller";
								N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);
								return sb;
							}
						}
					}
				} catch(Exception exe)
				{
					// Lookup failures on the existing package are only logged, and creation
					// continues, so the caller still receives a new package.
					String errorMsg2 = "Problem trying to find the Package Servant <"+strName+"> to determine the metadata spec and the partial export status of the  package : " + exe.toString() +".....so, creating and returning a temp package";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg2, 3);
				}
			}
		}

		catch(UnspecifiedException uex)
		{
		}

		catch(NameNotFound nnf)
		{
		}

		if (m_base.getHashTable().containsKey(strName) )	// the servant name is already used for another package,
															// modify the name so that the servant name can be used
		{
			String origName = strName;
			// For example, an existing pkgA becomes pkgA_Temp_ followed by the current millisecond
			// count, keeping the new servant id distinct from the table key.
			strName = strName + "_Temp_" + System.currentTimeMillis(); 
			N2BB_LogClient.instance().logMessage(myClass, myMethod,("Appending a temp tag to the Package servant name - " + origName + " bcoz there is an existing package with that name...the new servant name is - " + strName), 9);
		}

		try
		{
			package_impl = new Package_impl(m_orb, m_poa, strName, m_base );
			// Every package made here is flagged temporary whether or not its name was changed;
			// the early-return check above and findPackage by provider and asset IDs both skip
			// such packages.
			package_impl.m_bTempPackage = true;
			String sDebug = "Package with name <" + strName + "> is created in the createServant method of PackageFactory and is marked temporary";
			N2BB_LogClient.instance().logMessage(myClass,myMethod, sDebug , 9);
		}

		catch(UnspecifiedException ue)
		{
			errorMsg = ue.message;
			N2BB_LogClient.instance().LogCreateFailed(myClass, myMethod, strName,errorMsg);
			throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
		}

		strName = package_impl.name();	//might be differnt then the orignal servant name

		//narrow call to generate the package reference
		try
		{
			// create_reference_with_id only builds a reference whose object id is the name's
			// bytes; no servant is activated in m_poa here.
			package_ = _RTIPackageHelper.narrow (m_poa.create_reference_with_id ( strName.getBytes(),_RTIPackageHelper.id()));
		}

		catch (Exception ex)
		{
			errorMsg = "Error, no servant name given createServant call";
			N2BB_LogClient.instance().LogNarrowFailed(myClass, myMethod,"PackageFactory", errorMsg);
			throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
		}

		if (package_ == null)
		{
			errorMsg = "Package Servant is null";
			N2BB_LogClient.instance().LogCreateFailed(myClass, myMethod,"Package Servant", errorMsg);
			throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
		}

		// Write Servant Object to Database
		if(PkgPersist.WriteObject(package_impl, strName.getBytes(), true) == false)
		{
			// Persisting comes before either map is updated, so a write failure leaves neither the
			// locator cache nor the servant table holding the new package.
			errorMsg = "Failed to create servant: Failure in writing Object into oracle database";
			N2BB_LogClient.instance().logMessage (myClass, myMethod, errorMsg,3);
			throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
		}

		else
		{
			//add the package servant to the servant map maintained by the PackageLocator so that we don't
			//need to go and get it from the database
			PkgLocator.add_to_aom(strName, package_impl);
		}

		//add the package reference to the package factory servant map
		m_base.add(strName, package_);

		// Links the servant to this factory, stores its stringified IOR, and publishes an
		// os_Created event named after the package, for example pkgA_osCreated, carrying that IOR.
		if (package_impl != null)
		{
			package_impl.setMyFactory(this);
			String strIOR = m_orb.object_to_string(package_ );
			package_impl.setMyIOR(strIOR);
			String eventName = strName + "_osCreated";
			StructuredEvent newEvt = null;
			newEvt = new StructuredEvent();
			newEvt = NotificationEvent.returnOperEventStruct(m_orb,strIOR, eventName, OperationalState.os_Created);
			publish(newEvt);
			N2BB_LogClient.instance().LogOperationalStateChanged(myClass, myMethod,eventName,myMethod);
		}

		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod,sPkgMsg);

		// The returned reference carries the possibly altered name as its object id.
		return package_;
	}

	/**
	 * Paging into the holders is left entirely to the embedded factory's list.
	 */
	public synchronized void list(int count, ServantBaseListHolder sbl, ServantBaseIteratorHolder sbi) throws  UnspecifiedException
	{
		m_base.list(count, sbl, sbi);
	}
	/**
	 * This and the next three asset queries throw UnspecifiedException on every call.
	 */
	public AssetData[] listAssetDetails() throws  UnspecifiedException
	{
		throw new UnspecifiedException("Not implemented in PackageFactory", CompletionCode.cc_No);
	}

	public AssetDataSummary[] listAssetDataSummary() throws  UnspecifiedException
	{
		throw new UnspecifiedException("Not implemented in PackageFactory", CompletionCode.cc_No);
	}

	public AssetWithRelations getAssetDetails(String asstName) throws  UnspecifiedException, NameNotFound
	{
		throw new UnspecifiedException("Not implemented in PackageFactory", CompletionCode.cc_No);
	}

	public Asset findAsset(String provID,String asstID) throws  UnspecifiedException, NameNotFound
	{
	     throw new UnspecifiedException("Not implemented in PackageFactory", CompletionCode.cc_No);
	}

	/**
	 * Scans the servant table and returns the first non-temporary package whose provider and asset
	 * IDs both match; Hashtable enumeration order is unspecified, so with duplicates the winner is
	 * not fixed. A servant that throws during the check, for example on a null ID, is logged and
	 * skipped, and a miss ends as UnspecifiedException because the NameNotFound raised below is
	 * caught and re-wrapped.
	 */
	Package_impl findPackage(String provID, String assetID) throws NameNotFound,UnspecifiedException
	{
		String myMethod = "findPackage";
		String sMthdMsg = " for ProviderID <" + provID + "> and AssetID <" + assetID + ">";
		Package_impl retSer = null;
		boolean bPkgFound = false;

		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod,sMthdMsg);

		try
		{
			//get the list of all package servants in the factory
			//for each servant, check to see if the correct provider ID and asset ID match
			//and then return the found servant
			Hashtable serMap = m_base.getHashTable();
			Enumeration pkgIter = serMap.keys();
			Package_impl pkgSer = null;
			String pkgName = "";

			while (pkgIter.hasMoreElements())
			{
				pkgName  = (String)pkgIter.nextElement();
				try
				{
					pkgSer = PkgLocator.findServant(pkgName);
					if (pkgSer != null)
					{
						//dont consider temp packages
						if (!pkgSer.m_bTempPackage)
						{
							if (pkgSer.m_providerID.equals(provID))
							{
								if (pkgSer.m_assetID.equals(assetID))
								{
									bPkgFound = true;
									retSer = pkgSer;
									break;
								}
							}
						}
					}
				}
				catch (Exception e)
				{
					String sErr = "Caught exception while checking the provider and asset IDs on package <" + pkgName + "> : " + e.toString() + " .....Continuing checking with other packages";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				}
			}
			if (!bPkgFound)
			{
				String sErr = "No package was found with the given provider ID <"+provID+"> and asset ID <"+assetID+">";
				throw new NameNotFound(sErr,CompletionCode.cc_No);
			}
		}
		catch (NameNotFound nf)
		{
			String sErr = "Caught exception while trying to find the package with the provider ID <"+provID+"> and asset ID <"+assetID+"> : " + nf.message	;
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
		catch(Exception ex)
		{
			String sErr = "Caught exception while trying to find the package with the provider ID <"+provID+"> and asset ID <"+assetID+"> : " +ex.toString();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}

		// Exit is logged only on success; the error paths above throw before reaching it.
		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod,sMthdMsg);

		return retSer;
	}

	/**
	 * Calls find first so that any NameNotFound or UnspecifiedException it raises propagates
	 * before the locator is consulted; the found base is discarded, the servant comes from the
	 * locator, and a null from it becomes UnspecifiedException.
	 */
	public Package_impl findPackage(String pkgName) throws NameNotFound,UnspecifiedException
	{
		String myMethod = "findPackage";
		String sMthdMsg = " for Package : " + pkgName	;
		String errorMsg = "";
		Package_impl retSer = null;

		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod,sMthdMsg);

		find(pkgName);

		try
		{
			retSer = PkgLocator.findServant(pkgName);
		}

		catch(Exception ex)
		{
			errorMsg = "Caught exception while trying to find the package <"+pkgName+">" + " : " + ex.toString();
			N2BB_LogClient.instance().error( myClass, myMethod, errorMsg);
			throw new UnspecifiedException(errorMsg,CompletionCode.cc_No);
		}

		if(retSer == null)
		{
			errorMsg = "Couldn't get the package servant <"+pkgName+">";
			N2BB_LogClient.instance().error(myClass, myMethod, errorMsg);

			throw new UnspecifiedException(errorMsg,CompletionCode.cc_No);
		}

		return retSer;
	}

	/**
	 * Passes the query to persistence; a null result is replaced by an empty array so callers get
	 * an array or an exception, and any failure is logged with its stack trace and rethrown as
	 * UnspecifiedException.
	 */
	public PackagePropagationData[] listPackagePropagationHistory(PropagationHistoryQuery query)throws  UnspecifiedException
	{
		String myMethod = "listPackagePropagationHistory";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

		PackagePropagationData[] ppdArray = null;
		try
		{
			ppdArray = PkgPersist.getPackagePropagationHistory(query);
		}

		catch(Exception ex)
		{
			String msg = "Caught exception while getting  the PackagePropagationHistory from the database : "+ ex.toString();
			N2BB_LogClient.instance().logMessage(myClass,myMethod,msg,3);
			N2BB_LogClient.instance().logStackTrace(myClass,myMethod,msg,ex,3);
			throw new UnspecifiedException(msg,CompletionCode.cc_No);
		}

		if(ppdArray == null)
		{
			ppdArray = new PackagePropagationData[0];
			String msg = "ZERO package propagation history records were retuned from the database....so, initializing the array to be returned to zero element array";
			N2BB_LogClient.instance().logMessage(myClass,myMethod,msg,9);
		}

		else
		{
			String msg = ppdArray.length+" package propagation history records were retuned from the database" ;
			N2BB_LogClient.instance().logMessage(myClass,myMethod,msg,9);
		}

		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		return ppdArray;
	}

	/**
	 * Same null-to-empty rule as the history list, keyed by provider and asset IDs.
	 */
	public PackagePropagationData[] getPackagePropagationHistoryDetails(String providerID, String assetID)throws  UnspecifiedException
	{
		String myMethod = "getPackagePropagationHistoryDetails";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

		PackagePropagationData[] ppdArray = null;
		try
		{
			ppdArray = PkgPersist.getPackagePropagationHistoryDetails(providerID,assetID);
		}

		catch(Exception ex)
		{
			String msg = "Caught exception while getting  the PackagePropagationHistory details from the database : "+ ex.toString();
			N2BB_LogClient.instance().logMessage(myClass,myMethod,msg,3);
			N2BB_LogClient.instance().logStackTrace(myClass,myMethod,msg,ex,3);
			throw new UnspecifiedException(msg,CompletionCode.cc_No);
		}

		if(ppdArray == null)
			ppdArray = new PackagePropagationData[0];

		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		return ppdArray;
	}

	/**
	 * Collects PackageData from each servant in the table, skipping names the locator cannot
	 * resolve, servants that return null and lookups that throw; the holder receives an empty
	 * array when nothing qualifies.
	 */
	public synchronized void listPackageDetails(PackageDataListHolder pkgH) throws UnspecifiedException
	{
		String myMethod = "listPackageDetails";
		try
		{
			//get the list of all package servants in the factory
			//for each servant, get the package data and add it to the holder array
			Hashtable serMap = m_base.getHashTable();
			Vector<PackageData> pdv = new Vector<PackageData>();
			Enumeration pkgIter = serMap.keys();
			String pkgName = "";
			Package_impl pkgSer = null;

			while (pkgIter.hasMoreElements())
			{
				pkgName  = (String)pkgIter.nextElement();

				try
				{
					pkgSer = PkgLocator.findServant(pkgName);
					if (pkgSer != null)
					{
						PackageData pd = pkgSer.getPackageData();
						if (pd != null)
						{
							pdv.add(pd);
						}
					}
				}
				catch (UnspecifiedException ue)
				{
					String sErr = "Caught UnspecifiedException while obtaining PackageData for package <"+pkgName+"> : "+ue.message+" .....Continuing with other packages";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				}
				catch (Exception e)
				{
					String sErr = "Caught exception while obtaining PackageData for package <"+pkgName+"> : "+ e.toString()+" .....Continuing with other packages";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				}

			}
			PackageData[] pkgDataList = new PackageData[pdv.size()];
			pdv.toArray(pkgDataList);
			pkgH.value=pkgDataList;
		}
		catch (Exception ex)
		{
			String sErr = "Caught exception while generating the list with package details : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			throw new UnspecifiedException(sErr,CompletionCode.cc_No);
		}
	}

	/**
	 * Flattens each partially exported package's vector of export records into one array; packages
	 * that are not partial exports add nothing, and failing ones are logged and skipped.
	 */
	public synchronized void listPartialExportDetails(PackagePartialExportDataListHolder pedH) throws UnspecifiedException
	{
		String myMethod = "listPartialExportDetails";
		try
		{
			//get the list of all package servants in the factory
			//for each servant, get the package partial export List and add it to the holder array
			Hashtable serMap = m_base.getHashTable();
			Vector pl = new Vector();
			Enumeration pkgIter = serMap.keys();
			String pkgName = "";
			Package_impl pkgSer = null;

			while (pkgIter.hasMoreElements())
			{
				pkgName  = (String)pkgIter.nextElement();

				try
				{
					pkgSer = PkgLocator.findServant(pkgName);
					if (pkgSer != null)
					{
						if(pkgSer.isPartialExport())
						{
							Vector pdl = pkgSer.getPartialExportData();
							Enumeration pdlIter = pdl.elements();
							while(pdlIter.hasMoreElements())
							{
								pl.add(pdlIter.nextElement());
							}
						}
					}
				}
				catch (Exception e)
				{
					String sErr = "Caught exception while obtaining PackagePartialExportData for package <"+pkgName+"> : "+ e.toString()+" .....Continuing with other packages";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				}

			}
			int listCount = pl.size();
			PackagePartialExportData[] partialExportDataList = new PackagePartialExportData[listCount];
			// toArray stores into the typed array, so an element of another type would raise
			// ArrayStoreException, which the outer handler turns into UnspecifiedException.
			pl.toArray(partialExportDataList);
			pedH.value=partialExportDataList;
		}
		catch (Exception ex)
		{
			String sErr = "Caught exception while generating the list of package partial export data : " + ex.toString();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			throw new UnspecifiedException(sErr,CompletionCode.cc_No);
		}
	}
	// destroys every package whose License Window End date plus lweBuffer hours has passed
	public synchronized void deleteExpiredPackages(int lweBuffer) throws UnspecifiedException
	{
		String myMethod = "deleteExpiredPackages";
		// The current time is read once, so every package in the pass is compared against the same
		// instant.
		java.util.Date curDate = new java.util.Date ();
		try
		{
			//get the list of all package servants in the factory
			//for each servant, check to see if its expired and if so destroy it
			Hashtable serMap = m_base.getHashTable();
			Enumeration pkgIter = serMap.keys();
			String pkgName = "";
			Package_impl pkgSer = null;

			while (pkgIter.hasMoreElements())
			{
				pkgName  = (String)pkgIter.nextElement();
				// The table value is the package reference used for destroy below, while the LWE
				// date comes from the locator's servant.
				Package pIOR = (Package)serMap.get(pkgName);

				try
				{
					pkgSer = PkgLocator.findServant(pkgName);
					if (pkgSer != null)
					{
						String sLWE = pkgSer.getLicenseEndDate();
						//the LWE date may come in two different formats, both are handled by the method
						java.util.Date lweDate = this.parseLWEDate(sLWE);
						// A missing or unparseable date skips just this package; it is never
						// treated as expired.
						if(lweDate == null)
						{
							String sErr = "Problem while trying to obtain the LicenseWindowEnd date for package <" + pkgName + "> .....Continuing with other packages";
							N2BB_LogClient.instance().error(myClass, "deleteExpiredPackages", sErr);
							continue;
						}
						long lweTime = lweDate.getTime();
						// The product is computed in long before it is added, so large values of
						// lweBuffer do not wrap. For
						// example, 24 gives 24*3600000 = 86,400,000 ms, which moves the expiry one
						// day past the LWE.
						lweTime = lweTime + (lweBuffer*60L*60*1000);
						java.util.Date newD = new java.util.Date(lweTime);
						// Expired only when strictly after LWE plus buffer; a buffer of 0 compares
						// against the LWE itself, and a negative buffer makes packages expire
						// earlier.
						if (curDate.after(newD))
						{
							String sInfo = "Package <" + pkgName + ">'s with License Window End date <" + sLWE + "> has expired....so, destroying it";
							N2BB_LogClient.instance().info(myClass, "deleteExpiredPackages", sInfo);
							pIOR.destroy();
							sInfo = "Package <" + pkgName + "> is successfully destroyed";
							N2BB_LogClient.instance().info(myClass, "deleteExpiredPackages", sInfo);
						}
					}
				}
				catch (Exception ue)
				{
					// A failure on one package, including one thrown by destroy, is logged and the
					// loop goes on with the next name.
					String sErr = "Exception while obtaining LWE date for package <"+pkgName+"> and doing any required expired package deletion....."+"Continuing with other packages";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				}
			}
		}
		catch (Exception ex)
		{
			String sErr = "Caught exception while trying to process expired packages : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			throw new UnspecifiedException(sErr,CompletionCode.cc_No);
		}
	}

	/**
	 * Parses the LWE date as date and time, falling back to a date only; null if neither fits.
	 */
	private java.util.Date parseLWEDate (String sLWE)
	{
		java.util.Date retD = null;
		try
		{
			// parse with a ParsePosition returns null instead of throwing when the text does not
			// match, so the fallback is reached through the null check; null text throws, and the
			// catch absorbs it.
			retD = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse (sLWE, new ParsePosition(0));
		}
		catch (Exception dex)
		{}
		if (retD == null)
		{
			try
			{
				// Both formats parse in the default time zone and leniently, and neither needs the
				// whole string consumed, so trailing text after a matching prefix is ignored.
				retD = new SimpleDateFormat("yyyy-MM-dd").parse (sLWE, new ParsePosition(0));
			}
			catch (Exception dex)
			{
				dex.printStackTrace();
			}
		}
		return retD;
	}

	public ServantBase find(String name) throws NameNotFound,UnspecifiedException
	{
		String myMethod = "find";
		String sMsg = (new StringBuffer()).append("for package servant <").append(name).append(">").toString();
		try
		{
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
			// Delegates to the embedded factory; entry and exit are logged even when the lookup
			// throws.
			ServantBase retval = m_base.find(name);
			return retval;
		}
		finally
		{
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod, sMsg);
		}
	}

	public synchronized void removeServant(ServantBase s) throws ServantNotFound,OutOfService,UnspecifiedException
	{
		String myMethod = "removeServant";
		String errorMsg ="";
		try
		{
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

			// Same out-of-service guard as createServant; removal itself is done by the embedded
			// factory.
			if (getAdminState() == AdministrativeState.as_OutOfService ||  getOpState() == OperationalState.os_OutOfService)
			{
				errorMsg = "Factory is OutOfService can't removeServant";
				N2BB_LogClient.instance().LogOutOfService(myClass, myMethod,name());
				throw new OutOfService(errorMsg, CompletionCode.cc_No);
			}

			m_base.removeServant(s);
		}
		finally
		{
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		}
	}


	public synchronized void removeServant(String serName) throws ServantNotFound,OutOfService,UnspecifiedException
	{
		String myMethod = "removeServant";
		String errorMsg = "";

		try
		{
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

			// Name-based overload, guarded the same way before the embedded factory removes the
			// servant.
			if (getAdminState() == AdministrativeState.as_OutOfService || getOpState() == OperationalState.os_OutOfService)
			{
				 errorMsg = "Factory is OutOfService can't removeServant";
				N2BB_LogClient.instance().LogOutOfService(myClass, myMethod,name());
				throw new OutOfService(errorMsg, CompletionCode.cc_No);
			}

			m_base.removeServant(serName);
		}
		finally
		{
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		}
	}

	/**
	 * Name, administrative state, times and publishing all come from the embedded factory; only
	 * the operational state is kept locally.
	 */
	public String name()
	{
		return m_base.name();
	}

	public void setAdminState(AdministrativeState value) throws InvalidStateChange,UnspecifiedException
	{
	     m_base.setAdminState(value);
	}

	public AdministrativeState getAdminState() throws  UnspecifiedException
	{
		return m_base.getAdminState();
	}

	public OperationalState getOpState() throws UnspecifiedException
	{
        return m_OperationalState;
	}

	public void provisioningGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException
	{
		// The name is cut at the last underscore and the applet suffix is added, e.g.
		// "com.quaradex.isa.PackageModule.PackageFactory_impl" gives
		// "com.quaradex.isa.PackageModule.PackageFactoryProvisioningApplet".
		String strName = this.getClass().getName();
		int iIdx = strName.lastIndexOf("_");
		strHolder.value = strName.substring(0, iIdx) + "ProvisioningApplet";
	}

	public void statusGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException
	{
		// Built the same way as provisioningGui, with the status suffix.
		String strName = this.getClass().getName();
		int iIdx = strName.lastIndexOf("_");
		strHolder.value = strName.substring(0, iIdx) + "StatusApplet";
	}

	public void destroy() throws  UnspecifiedException
	{
		String myMethod = "destroy";

		try
		{
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
			// State changes to destroyed first so getOpState puts it in the event; the event is
			// published before m_base.destroy because publishing goes through the embedded
			// factory.
			m_OperationalState = OperationalState.os_Destroyed;

			String eventName = name() + "_osDestroyed";
			StructuredEvent newEvt = null;
			newEvt = new StructuredEvent();
			// The event carries the IOR stored by setMyIOR and uses the ORB held statically by
			// ServantBase_impl.
			newEvt = NotificationEvent.returnOperEventStruct(ServantBase_impl.m_orb,m_sMyIOR, eventName, getOpState());
			publish(newEvt);
			N2BB_LogClient.instance().LogOperationalStateChanged(myClass, myMethod,eventName,name());

			m_base.destroy();

			// Flags the server that the factory has been cleaned up; set only when every earlier
			// step succeeded.
			PackageServer.m_bServerCleaned = true;
		}

		finally
		{
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		}
	}

	public void getCreateTime(LongHolder createTime) throws  UnspecifiedException, Unimplemented
	{
		m_base.getCreateTime(createTime);
	}

	public void getLastModifiedTime(LongHolder lastModifiedTime) throws  UnspecifiedException, Unimplemented
	{
		m_base.getLastModifiedTime(lastModifiedTime);
	}

   public int publish(StructuredEvent newEvt)
   {
	   // Returns whatever the embedded factory's publish returns.
	   return m_base.publish(newEvt);
   }

	public void setMyIOR(String sIOR){
		// The IOR stored here is the one placed in the destroyed event.
		m_sMyIOR = sIOR;
	}

	// Loads every package servant known to the factory through the locator.
	void restorePackages()
	{
		String myMethod = "restorePackages";
		try
		{
			// Loading happens through the locator lookup itself; only the log depends on its
			// result. Any exception ends the whole pass at that name, so later packages are not
			// tried.
			Hashtable serMap = m_base.getHashTable();
			Enumeration pkgIter = serMap.keys();
			String pkgName = "";
			Package_impl pkgSer = null;

			int i=0;

			while (pkgIter.hasMoreElements())
			{
				pkgName  = (String)pkgIter.nextElement();
				pkgSer = PkgLocator.findServant(pkgName);

				if (pkgSer != null)
				{
					String logMsg = "Successfully restored package servant <"+pkgName+">";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, logMsg, 9);
				}

			}
		}
		catch (Exception ex)
		{
			String sErr = "In restorePackages method, Caught exception while restoring the packages : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
		}
	}

	/**
	 * Builds one export record per table name through getPackageExportData; names that fail are
	 * logged and omitted, so the array may be shorter than the table.
	 */
	public PackageExportData[] listPackageExportData() throws UnspecifiedException
	{
		String myMethod = "listPackageExportData";
		Vector<PackageExportData> pdv;
		pdv = new Vector<PackageExportData>();

		try
		{
			//get the list of all package servants in the factory
			//for each servant, get the package export data and add it to the holder array
			Hashtable serMap = m_base.getHashTable();
			Enumeration pkgIter = serMap.keys();
			String pkgName = "";
			Package_impl pkgSer = null;

			while (pkgIter.hasMoreElements())
			{
				pkgName  = (String)pkgIter.nextElement();

				try
				{
					pdv.add(getPackageExportData(pkgName));
				}
				catch(UnspecifiedException ue)
				{
					String sErr = "Caught UnspecifiedException while obtaining PackageExportData for package <"+pkgName+"> : "+ue.message+" .....Continuing with other packages";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				}
				catch (Exception e)
				{
					String sErr = "Caught exception while obtaining PackageExportData for package <"+pkgName+"> : "+ e.toString()+" .....Continuing with other packages";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				}

			}
		}
		catch (Exception ex)
		{
			String sErr = "Caught exception while generating the list with package details : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			throw new UnspecifiedException(sErr,CompletionCode.cc_No);
		}

		PackageExportData[] pkgDataList = new PackageExportData[pdv.size()];
		pdv.toArray(pkgDataList);
		return pkgDataList;

	}

	/**
	 * Looks only in the locator, not the table; a name it cannot resolve becomes
	 * UnspecifiedException.
	 */
	public PackageExportData getPackageExportData(String pkgName) throws UnspecifiedException
	{
		String myMethod = "getPackageExportData";

		Package_impl pkgSer = PkgLocator.findServant(pkgName);
		if(pkgSer == null)
		{
			// the package with name / id could not be found: throw exception
			throw new UnspecifiedException("Requested servant : "+pkgName+" NotFound", CompletionCode.cc_No);
		}
		else
		{
			PackageExportData ped = pkgSer.getPackageExportData();
			return ped;
		}
	}

	/**
	 * findPackage already throws UnspecifiedException on a miss; either way the message is
	 * re-wrapped with a PackageExportData prefix and logged as an error.
	 */
	public PackageExportData getPackageExportData(String providerID, String assetID) throws UnspecifiedException
	{
		String myMethod = "getPackageExportData";
		try
		{
			Package_impl pkgSer = this.findPackage(providerID, assetID);
			if (pkgSer == null)
			{
				// the package with name / id could not be found: throw exception
				throw new UnspecifiedException("Requested package servant with providerID/assetID : "+providerID+"/"+assetID+" NotFound", CompletionCode.cc_No);
			}
			else
			{
				PackageExportData ped = pkgSer.getPackageExportData();
				return ped;
			}
		}
		catch (UnspecifiedException ue)
		{
			String sErr = "Problem trying to get PackageExportData : " + ue.message	;
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
		catch (Exception ex)
		{
			String sErr = "Problem trying to get PackageExportData : " + ex.toString();
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
	}

	public PackageListSummary[] getPackageListSummaries(PackageListQuery plq) throws UnspecifiedException, MaxListSizeExceeded
	{
		// Summaries come straight from persistence, not from the in-memory servant table.
		return PkgPersist.getPackageSummaries(plq);
	}

	/**
	 * Does nothing.
	 */
	private void RebuildServantIORs()
	{
	}
}
