/*
 * Destroys the factory object of one named server through CORBA. main lowercases the server-name
 * argument, starts an ORB and a configuration client, and resolves a naming context and factory
 * name: from system properties for modapplication and modservice, otherwise from the client keyed
 * by the server name. It then looks the factory up by that two-part path, checks that it still
 * exists, narrows it to the interface matching the server name and calls destroy. Each handled
 * failure goes through logErrorNExit, which relies on the shared static orb to tear the ORB down
 * before exiting with status 1; success exits with 0.
 */
package com.quaradex.isa.util;

import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.AssetModule.AssetFactory;
import com.quaradex.isa.AssetModule.AssetFactoryHelper;
import com.quaradex.isa.CustomerModule.CustomerFactory;
import com.quaradex.isa.CustomerModule.CustomerFactoryHelper;
import com.quaradex.isa.EquipmentModule.TerminalFactory;
import com.quaradex.isa.EquipmentModule.TerminalFactoryHelper;
import com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreFactory;
import com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreFactoryHelper;
import com.quaradex.isa.MetadataModule.MetadataListFactory;
import com.quaradex.isa.MetadataModule.MetadataListFactoryHelper;
import com.quaradex.isa.ModApplicationModule.ModApplication;
import com.quaradex.isa.ModApplicationModule.ModApplicationHelper;
import com.quaradex.isa.ModApplicationModule.ModService;
import com.quaradex.isa.ModApplicationModule.ModServiceHelper;
import com.quaradex.isa.PackageModule.PackageFactory;
import com.quaradex.isa.PackageModule.PackageFactoryHelper;
import com.quaradex.isa.ProductModule.ProductFactory;
import com.quaradex.isa.ProductModule.ProductFactoryHelper;
import com.quaradex.isa.ProviderModule.ProviderFactory;
import com.quaradex.isa.ProviderModule.ProviderFactoryHelper;
import com.quaradex.isa.PurchaseModule.PurchaseFactory;
import com.quaradex.isa.PurchaseModule.PurchaseFactoryHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;

public class CleanupServer
{
	/**
	 * Used only to read the naming context and factory name for servers other than modapplication
	 * and modservice.
	 */
	private static SClient sClient = null;
	/**
	 * Static so logErrorNExit can destroy it from any point in main before exiting.
	 */
	private static ORB orb = null;

	public static void main(String[] args) 
	{
		// With no server name it prints usage and exits with status 0, not 1.
		if(args.length == 0)
		{
			System.out.println ( "Usage : CleanupServer <servername>") ;	
			System.out.println ( "example : CleanupServer asset") ;	
			System.exit(0);
		}
		String sServer = args[0];
		// Lowercased so "Asset" or "ASSET" match the lowercase literals compared below.
		sServer = sServer.toLowerCase();
		// orb_main receives the whole argument list, server name included.
		orb = ServantBase_impl.orb_main(args);

		if (orb == null)
		{
			System.out.println("Unable to initialize ORB ");
			System.exit(1);
		}

		try
		{
			sClient = new SClient("", "", orb);
		}
		catch	(InvalidName in)
		{
			// logErrorNExit never returns, so sClient is set whenever the code below runs.
			logErrorNExit(in.getMessage());
		}
		catch (Exception ex)
		{
			logErrorNExit(ex.getMessage());
		}

		String factoryContext = "";
		String factoryName = "";

		System.out.println("Trying to get the factoryname");
		Properties prop = System.getProperties();

		// These two servers take their names from JVM system properties with fixed defaults and
		// fixed contexts; e.g. with no serviceName property, modservice resolves to the path
		// {"Services", "MODService"}.
		if(sServer.compareTo("modapplication") == 0)
		{
			factoryName = prop.getProperty("applicationName", "MODApplication");
			factoryContext = "Applications";
		}
		else if(sServer.compareTo("modservice") == 0)
		{
			factoryName = prop.getProperty("serviceName", "MODService");
			factoryContext = "Services";
		}
		else
		{
			try
			{
				// The context key is read globally, while the factory name is read under the
				// server name, e.g. "asset".
				factoryContext = sClient.getString("n2bb.bms.factoryNamingContext");
				factoryName = sClient.getString("", sServer, "n2bb.bms.factoryName");
			}
			catch (NotFound nf)
			{
				String errMsg = "Property Not Found : " + nf.name;
				logErrorNExit(errMsg);
			}
			catch (com.evtario.SSModule.InvalidName in)
			{
				String errMsg = "Invalid Property Name : " + in.name;
				logErrorNExit(errMsg);
			}
		}

		System.out.println("Got the factoryname -- " + factoryName + " ---");

		org.omg.CORBA.Object facObj = null;
		// Naming path is context first, then factory name.
		String[] strFullPath = {factoryContext, factoryName};

		try
		{
			facObj = ServantBase_impl.getFactoryObject(strFullPath);
		}
		catch (org.omg.CosNaming.NamingContextPackage.NotFound nnf)
		{
			logErrorNExit("Unable to find factory object " + nnf.getMessage());
		}
		catch (Exception ex)
		{
			logErrorNExit("Problem finding factory object-" + factoryName + " : " + ex.getMessage());
		}

		try
		{
			// _non_existent asks the remote side whether the object is gone; a true result exits
			// before any narrow is tried.
			if (facObj._non_existent())
				logErrorNExit("Factory object doesn't exist : " + factoryName);
		}
		catch (Exception ex)
		{
			logErrorNExit("Caught exception : " +  ex.getMessage());
		}

		System.out.println("Factory exists! Trying to destroy it now...");

		try
		{
			// Each branch narrows to the interface for that server name and exits with status 1 if
			// narrow gives null. The gateway names, and any name without a branch, destroy nothing
			// but still print the done message and exit 0.
			if(sServer.compareTo("asset") == 0)
			{
				AssetFactory asstFac = AssetFactoryHelper.narrow(facObj);
				if (asstFac != null)
					asstFac.destroy();
				else
					logErrorNExit("Couldn't get the factoryObject : " + sServer);
			}
			else if(sServer.compareTo("package") == 0)
			{
				PackageFactory pkgFac = PackageFactoryHelper.narrow(facObj);
				if (pkgFac != null)
					pkgFac.destroy();
				else
					logErrorNExit("Couldn't get the factoryObject : " + sServer);
			}
			else if(sServer.compareTo("metadata") == 0)
			{
				MetadataListFactory metaFac = MetadataListFactoryHelper.narrow(facObj);
				if (metaFac != null)
					metaFac.destroy();
				else
					logErrorNExit("Couldn't get the factoryObject : " + sServer);
			}
			else if(sServer.compareTo("product") == 0)
			{
				ProductFactory prodFac = ProductFactoryHelper.narrow(facObj);
				if (prodFac != null)
					prodFac.destroy();
				else
					logErrorNExit("Couldn't get the factoryObject : " + sServer);
			}
			else if(sServer.compareTo("filesystemcontent") == 0)
			{
				FileSystemContentStoreFactory fscsFac = FileSystemContentStoreFactoryHelper.narrow(facObj);
				if (fscsFac != null)
					fscsFac.destroy();
				else
					logErrorNExit("Couldn't get the factoryObject : " + sServer);
			}
			else if((sServer.compareTo("sessiongateway")) == 0 || (sServer.compareTo("servicegateway") == 0) )
			{
				// nothing is destroyed for the gateway servers
			}
			else if(sServer.compareTo("provider") == 0)
			{
				ProviderFactory providerFac = ProviderFactoryHelper.narrow(facObj);
				if (providerFac != null)
					providerFac.destroy();
				else
					logErrorNExit("Couldn't get the factoryObject : " + sServer);
			}
			else if(sServer.compareTo("modapplication") == 0)
			{
				ModApplication modAppl = ModApplicationHelper.narrow(facObj);
				if (modAppl != null)
					modAppl.destroy();
				else
					logErrorNExit("Couldn't get the factoryObject : " + sServer);
			}
			else if(sServer.compareTo("modservice") == 0)
			{
				ModService modSer = ModServiceHelper.narrow(facObj);
				if (modSer != null)
					modSer.destroy();
				else
					logErrorNExit("Couldn't get the factoryObject : " + sServer);
			}
			else if(sServer.compareTo("customer") == 0)
			{
				CustomerFactory custFac = CustomerFactoryHelper.narrow(facObj);
				if (custFac != null)
					custFac.destroy();
				else
					logErrorNExit("Couldn't get the factoryObject : " + sServer);
			}
			else if(sServer.compareTo("purchase") == 0)
			{
				PurchaseFactory purFac = PurchaseFactoryHelper.narrow(facObj);
				if (purFac != null)
					purFac.destroy();
				else
					logErrorNExit("Couldn't get the factoryObject : " + sServer);
			}
			else if(sServer.compareTo("terminal") == 0)
			{
				TerminalFactory termFac = TerminalFactoryHelper.narrow(facObj);
				if (termFac != null)
					termFac.destroy();
				else
					logErrorNExit("Couldn't get the factoryObject : " + sServer);
			}

			System.out.println("Done cleaning up factory object for : " + sServer);

		}
		catch (UnspecifiedException ue)
		{
			// Both user exceptions carry their text in a message field, which is printed before
			// exiting.
			logErrorNExit(ue.message);
		}
		catch (DestroyFailed df)
		{
			logErrorNExit(df.message);
		}

		// Reached only on success; the ORB is shut down before the explicit exit.
		if(orb != null)
			orb.destroy();

		System.exit(0);
	}

	/**
	 * Prints to standard output, destroys the ORB if one was created, and ends the JVM with status
	 * 1, so no caller code runs after it.
	 */
	private static void logErrorNExit(String errMsg)
	{
		System.out.println(errMsg);
		if(orb != null)
			orb.destroy();

		System.exit(1);
	}

}
