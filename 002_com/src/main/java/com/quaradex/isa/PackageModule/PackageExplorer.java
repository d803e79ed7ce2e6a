/*
 * Interactive console client for a remote package factory: main builds the ORB, run resolves the
 * factory through the naming service, sets up an optional settings client, reads the metadata
 * delimiter and notification channel name and connects to that channel, and run_explorer then
 * loops over typed commands until x. Every command works through the shared static packageFactory
 * and orb, so run must finish before the menu starts. Commands that touch all packages page
 * through the factory, taking a first batch from list and the rest from the returned iterator's
 * next_n. Metadata renames and content reports recurse through child assets and write their
 * results to files in the working directory.
 */
package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.AssetModule.AssetHolder;
import com.quaradex.isa.AssetModule.AssetListHolder;
import com.quaradex.isa.AssetModule.AssetPersist;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentListHolder;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.MetadataModule.MetadataListHolder;
import com.quaradex.isa.MetadataModule.MetadataSetHolder;
import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ProductModule.ProductListHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHolder;
import com.quaradex.isa.ServerModule.ServantBaseIterator;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.util.PersistUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumer;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumerHelper;
import org.omg.CosNotifyChannelAdmin.SupplierAdmin;

/**
 * All members are static and shared by every command; main and run fill in the ORB, the factory,
 * the settings client and the channel state before the first command is read.
 */
public class PackageExplorer
{
	// Package Factory
	static PackageFactory packageFactory     = null;

	// helpers to read user input
	static InputStreamReader isr           = null;
	/**
	 * Built lazily by get_input together with isr and then kept for the whole session, so a line
	 * typed ahead stays in the buffer for the next prompt instead of being lost.
	 */
	static BufferedReader br               = null;


	// ORB
	static ORB orb;

	// common meta delimiter
	static String m_metaDelimiter = "::";

	/**
	 * Proxy obtained from the channel's default supplier admin in connectToComponentChannel; it is
	 * kept so that a connection attempt that fails part way can disconnect it.
	 */
	static StructuredProxyPushConsumer m_structuredProxyPushConsumer = null;
    /**
     * Becomes true only after the proxy connects and is never set back to false; each notification
     * command checks it and tries to connect again while it is still false.
     */
    static boolean m_bConnectedToChannel = false;

	/**
	 * Default channel name; run replaces it with the configured value, or puts this default back
	 * when reading any setting fails.
	 */
	static String m_chanName = "PackageChannel";

	/**
	 * Settings client; it stays null when run cannot create it, and then the provisioning URL
	 * keeps its default and the forced-clean setting cannot be changed.
	 */
	static SClient sClient = null;

    /**
     * Turned on by run once the settings client exists; it only decides whether the K entry is
     * shown in the menu, while run_explorer dispatches K either way.
     */
    static boolean bForcefullDeletionOption = false;
    
    /**
     * Class name passed to the log client and built into the error text of the metadata methods.
     */
    private static final String myClass = "PackageExplorer";

	/**
	 * Builds the ORB, runs the session and destroys the ORB, turning any exception that escapes
	 * into exit status 1; the process then ends through System.exit with that status.
	 */
	public static void main (String args[])
	{
		orb = null;
		int status = 0;
		try
		{
			// The ORB goes into the static field because the commands read it from there, not from
			// the parameter given to run.
			orb = ServantBase_impl.orb_main (args);
			status = run (orb, args);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			status = 1;
		}

		// orb stays null when orb_main throws, and then there is nothing to destroy.
		if (orb != null)
		{
			try
			{
				orb.destroy();
			}
			catch ( Exception ex )
			{
				ex.printStackTrace();
				status = 1;
			}
		}
		System.exit (status);
	}


	/**
	 * Prints the prompt without a newline and returns one line from standard input. A read error
	 * yields the string Invalid, which matches no menu code, so the loop simply shows the menu
	 * again; callers that parse a number from the reply get a NumberFormatException instead.
	 */
	static String get_input(String prompt)
	{
		System.out.print(prompt);

		try
		{
			// The reader chain is created on first use only, because building a new BufferedReader
			// on every call would drop characters already buffered by the old one.
			if (isr == null)
			{
				isr      = new InputStreamReader(System.in);
			}
			if (br == null)
			{
				br       = new BufferedReader(isr);
			}
			String s = "";
			s = br.readLine();
			// At end of input no further line can come, so the program exits.
			if (s == null)
				System.exit(0);
			// The line is never null at this point, because end of input has already ended the
			// process.
			return (s);
		}
		catch (Exception ex)
		{
			System.out.println("Caught exception in get_input");
			return("Invalid");
		}
	}
	

	/**
	 * Prints the commands that run_explorer recognises; the K line appears only when
	 * bForcefullDeletionOption is on.
	 */
	static void print_menu()
	{
		System.out.println(" ");
		System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		System.out.println("                         Package Explorer");
		System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		System.out.println(" ");

		System.out.println("(L) Get list from pkg factory");
		System.out.println("(F) Call find on pkg factory");
		System.out.println("(C) Call createServant on pkg factory");
		System.out.println("(CR) Call createServant RTI on pkg factory");
		System.out.println("(P) Print IOR for a servant");
		System.out.println("(D) Delete a pkg");
		System.out.println("(MD) Delete Multiple Packages");
		System.out.println("(B) Get Package Propagation records for given provider and Asset IDs");
		System.out.println("(H) Get All Package Propagatin Records");
		System.out.println("(N) Send provision notification on a Package");
		System.out.println("(Q) Send provision notifications to all Packages");
		if (bForcefullDeletionOption)
			System.out.println("(K) Forcefully delete a Package");
		System.out.println("(I) Call name on a package by IOR");
		System.out.println("(T) Create specified number of Packages");
		System.out.println("(M) Change App_Data in metadata for a Package");
		System.out.println("(A) Change App_Data in metadata for Packages");
		System.out.println("(W) Get a detailed package list");
		System.out.println("(Y) Get a list of Package content details");
		System.out.println("(R) Reconcile ContentStores with Content for a Package");
		System.out.println("(U) Reconcile ContentStores with Contents for ALL Packages");
		System.out.println("(S) Search for a package with name like...");

		System.out.println(" ");
		System.out.println("(1) Get detailed list from pkg factory");
		System.out.println("(2) Examine a package");
		System.out.println("(3) Print IOR of factory");
		System.out.println("(4) Get list (with IORS) from pkg factory");
		System.out.println("(5) Invoke Package Provision");
		System.out.println(" ");
		System.out.println("(x) Exit");

		return;
	}


	/**
	 * Reads one command per pass and compares it, ignoring case, with each code in turn. The tests
	 * are separate ifs, but each compares the whole string, so at most one fires and CR never also
	 * triggers C. Unknown input does nothing and the menu comes back; the loop ends after x or X.
	 */
	static void run_explorer()
	{
		String cmd = null;
	
		do
		{
			print_menu();
	
			// cmd is never null here, since get_input ends the process at end of input, so the
			// comparisons below cannot fail on it.
			cmd = get_input("__> ");
	
			if (cmd.compareToIgnoreCase("L") == 0)
				get_list();
			if (cmd.compareToIgnoreCase("F") == 0)
				_find();
			// Option 1 is listed in the menu but only prints a message.
			if (cmd.compareToIgnoreCase("1") == 0)
				System.out.println("Unimplemented");
			if (cmd.compareToIgnoreCase("C") == 0)
				create_Servant();
			if (cmd.compareToIgnoreCase("CR") == 0)
				create_Servant_RTI();
			if (cmd.compareToIgnoreCase("T") == 0)
				create_NServants();
			if (cmd.compareToIgnoreCase("D") == 0)
				_delete();
			if (cmd.compareToIgnoreCase("MD") == 0)
				_deleteMultiple();
			if (cmd.compareToIgnoreCase("H") == 0)
				_getAllPkgPropagationRecords();
			if (cmd.compareToIgnoreCase("B") == 0)
				_getPkgPropagationRecordsFor();
			if (cmd.compareToIgnoreCase("N") == 0)
				_sendNotification();
			if (cmd.compareToIgnoreCase("Q") == 0)
				_sendProvisioningEventsToAll();
			// K is handled here even when print_menu has not shown it.
			if (cmd.compareToIgnoreCase("K") == 0)
				_deleteForcefully();
			if (cmd.compareToIgnoreCase("M") == 0)
				_changeMetadata();
			if (cmd.compareToIgnoreCase("A") == 0)
				_changeMetadataForAll();
			if (cmd.compareToIgnoreCase("W") == 0)
				_getDetailedPackageList();
			if (cmd.compareToIgnoreCase("Y") == 0)
				_getPackageContentDetails();
			if (cmd.compareToIgnoreCase("R") == 0)
				_reconcileContents();
			if (cmd.compareToIgnoreCase("U") == 0)
				_reconcileContents4AllPkgs();
			if (cmd.compareToIgnoreCase("S") == 0)
				_search();
			if (cmd.compareToIgnoreCase("2") == 0)
				_examinePkg();
			if (cmd.compareToIgnoreCase("P") == 0)
				_DumpIOR();
			if (cmd.compareToIgnoreCase("3") == 0)
				_DumpFactoryIOR();
			if (cmd.compareToIgnoreCase("4") == 0)
				get_list_with_iors();
			if (cmd.compareToIgnoreCase("I") == 0)
				CallNameByIOR();
			if (cmd.compareToIgnoreCase("5") == 0)
				CallPkgProv();
		}
		while (cmd.compareToIgnoreCase("x") != 0);
	}

	/**
	 * Resolves the factory again by its naming path instead of using packageFactory, creates a
	 * servant with an empty name and asks it to provision from an ADI file URL, starting from the
	 * unprovisioned administrative state.
	 */
	static void CallPkgProv()
	{
		System.out.println("In Explorer Pkg_Prov");
		try
		{
			String[] strFullPath = {"Factories","PackageFactory"};
			org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath) ;
			PackageFactory Packagefactory = PackageFactoryHelper.narrow(obj);

			// The reference is narrowed to _RTIPackage and held as Package, which is all that
			// provision needs.
			Package package_ = _RTIPackageHelper.narrow(Packagefactory.createServant(""));
			// the catcher's address comes from the settings
			String sURL = "http://localhost/usr/local/n2bb/catcher/packages/pkg61092.pkg/ADI.XML";
			// The configured URL is used only when the settings client exists; the built-in URL is
			// passed along with the key.
			if (sClient != null)
				sURL = sClient.getString("n2bb.bms.explorerPackageURL", sURL);
			package_.provision(AdministrativeState.as_Unprovisioned, sURL);
		}
		catch ( ProvisioningFailed ex )
		{
			// ProvisioningFailed carries its own message field, printed here; any other failure
			// also gets a stack trace.
			System.out.println("ProvisioningFailed Exception: "+ex.message);
		}
		catch ( Exception ex )
		{
			System.out.println("Other Exception: "+ex.getMessage());
			ex.printStackTrace();
		}

	}
	/**
	 * Asks for a name and has the shared factory create a servant with it. The reference is
	 * narrowed to _RTIPackage, so a servant of another type ends in the catch; nothing is printed
	 * on success.
	 */
	static void create_Servant()
	{
		System.out.println("In CS");
		_RTIPackage package_ = null;
		try
		{
			String name = get_input("Name for servant: ");

			ServantBase prov = packageFactory.createServant(name);
			package_ = (_RTIPackage) _RTIPackageHelper.narrow(prov);

		}
		catch ( Exception ex ) 
		{
			System.out.println("Caught exception in createServant on PackageFactory");
			ex.printStackTrace();
		}
	}


	/**
	 * Creates a named servant as create_Servant does, then starts push provisioning on it in
	 * service with an empty URL.
	 */
	static void create_Servant_RTI()
	{
		System.out.println("In CS RTI");
		try
		{
			String name = get_input("Name for servant: ");

			ServantBase prov = packageFactory.createServant(name);
			_RTIPackage rti = _RTIPackageHelper.narrow(prov);
			System.out.println("The RTI package is created");

			// Receives the out parameter of provisionForPush; its value is not shown afterwards.
			aUrl_defHolder url_defHolder = new aUrl_defHolder();

			rti.provisionForPush(AdministrativeState.as_InService, "", url_defHolder);
		}

		catch ( Exception ex )
		{
			System.out.println("Caught exception in createServant on PackageFactory");
			ex.printStackTrace();
		}
	}
	

	/**
	 * Creates servants named prefix_1 up to prefix_count; count 3 with prefix Pkg gives Pkg_1,
	 * Pkg_2 and Pkg_3. A count that is not a number fails in parseInt before the prefix is asked,
	 * and zero or a negative count creates nothing.
	 */
	static void create_NServants()
	{
	
		try
		{
			String nServants = get_input ("Enter number of servants to be created: ");
			int nSers = 0;
			if ( nServants != null ) nSers = Integer.parseInt(nServants);
			String name = get_input ("Enter Prefix for servant name : ");
			// The single catch sits outside the loop, so the first failed create stops the
			// remaining ones.
			for (int i = 1; i <= nSers; i++)
			{
				String serName = name + "_" + i;
				System.out.println("Calling create servant for : "  + serName );
				ServantBase prov = packageFactory.createServant(serName);
				_RTIPackage package_ = (_RTIPackage) _RTIPackageHelper.narrow(prov);
			}
		}
		catch ( Exception ex )
		{
			System.out.println("Caught exception in createServant on AssetFactory");
			ex.printStackTrace();
		}
	}

	/**
	 * Turns a pasted IOR string into an object reference and calls name on it through the Asset
	 * interface, so any reference that narrows to Asset works, not only packages.
	 */
	static void CallNameByIOR()
	{
		String ior = null;
		Asset asset_ = null;
		try
		{
			ior = get_input("IOR: ");
			org.omg.CORBA.Object obj = orb.string_to_object(ior);
			asset_   = AssetHelper.narrow( obj );
			System.out.println("Resolved reference, calling name");
			System.out.println("Name = " + asset_.name());
		}
		catch ( Exception ex )
		{
			System.out.println("Caught Exception trying to call string_to_object");
			ex.printStackTrace();
		}
	}


	/**
	 * Looks a package up by its exact name through the factory; NameNotFound gives a short
	 * message, any other failure a stack trace.
	 */
	static void _find()
	{
		String name = null;
		Package package_ = null;
		try
		{
			name = get_input("Name to find: ");

			ServantBase prov = packageFactory.find(name);
			package_ = _RTIPackageHelper.narrow(prov);
			System.out.println("Found the package : " + package_.name());
		}
		catch ( NameNotFound nfprov )
		{
			System.out.println("package not found : " + name);
		}
		catch ( Exception ex )
		{
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
	}


	/**
	 * Makes sure the notification channel is connected, looks the package up and asks it to send
	 * its notifications. The connection is tried again here because the attempt in run may have
	 * failed; if it still fails, no lookup is done.
	 */
	static void _sendNotification()
	{
		if(!m_bConnectedToChannel)
			connectToComponentChannel(m_chanName);

		if(!m_bConnectedToChannel)
		{
			System.out.println("Sorry! Failed to connect to <" + m_chanName + ">. So cannot send out any notifications.");
			return;
		}

		Package package_ = null;
		String name = null;
		try
		{
			name = get_input("Name of the package for which you want to send provision notification : ");

			ServantBase prov = packageFactory.find(name);
			package_ = _RTIPackageHelper.narrow(prov);
			System.out.println("Found the package <" + name+ ">, checking the admin and operational states before sending out notifications....");
		}
		catch ( NameNotFound nfprov )
		{
			System.out.println("package not found : " + name);
		}
		catch ( Exception ex )
		{
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
		// package_ is still null after either catch above, which skips the sending step.
		if(package_ != null)
		{
			try
			{
				AdministrativeState admSt = package_.getAdminState();
				OperationalState opSt = package_.getOpState();

				// Sending is refused only when the package is both unprovisioned and in the
				// created state; any other pair, for example unprovisioned with another
				// operational state, goes on to sendNotifications.
				if ( admSt == AdministrativeState.as_Unprovisioned && opSt == OperationalState.os_Created)
				{
					System.out.println("Pacakge <" + name  + "> is not provisioned, cannot send provisioned notifications");
					return;
				}
				package_.sendNotifications();
			}
			catch (Exception excp)
			{
				System.out.println("Caught exception trying to publish notification event : " + excp.getMessage());
				return;
			}
		}
	}


	/**
	 * Walks every package the factory lists and passes each to _sendProvisioningNotification. The
	 * first 50 come from list; when there are more, the factory returns an iterator whose next_n
	 * hands out further batches of up to 50 for as long as it returns true. A failure on one
	 * package is printed and the walk goes on.
	 */
	static void _sendProvisioningEventsToAll()
	{
		ServantBaseListHolder  sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
		// Batch size used both for list and for each next_n call.
		int nSers = 50;
		int totalSers = 0;
		
		try
		{
			packageFactory.list(nSers, sb_list, sb_iter);
		}
		catch ( Exception ex )
		{	
			ex.printStackTrace();
			return;
		}

		int i  = 0;
		
		for (i = 0; i < sb_list.value.length; i++)
		{
			try
			{
				System.out.println("package servant : " + sb_list.value[i].name());
				Package pkg = _RTIPackageHelper.narrow(sb_list.value[i]);
		
				_sendProvisioningNotification(pkg);
			}
			catch ( Exception ex )
			{
				System.out.println("ERROR! calling name on servant : " + ex.getMessage());
				ex.printStackTrace();
			} 
		}
		
		// After the loop i equals the length of the first batch, for example 50 when the factory
		// returned a full batch.
		totalSers = i;

		if ( sb_iter.value != null )
		{
			System.out.println("Factory has more than " + nSers + " servants....getting all of them");
			ServantBaseIterator iter = sb_iter.value;
			ServantBaseListHolder  sb_list1 = new ServantBaseListHolder();
			ServantBaseHolder tempbase = new ServantBaseHolder();
			// Each further batch waits 10 seconds before its packages are notified, so events go
			// out in groups of at most 50 spaced 10 seconds apart.
			while ( iter.next_n(nSers, sb_list1))
			{
                try
                {
                    System.out.println("Sleeping for 10 seconds");
                    Thread.sleep(10000);
                }
                catch(InterruptedException ex)
                {
                    ex.printStackTrace();
                }

				for ( i = 0; i < sb_list1.value.length; i++ )
				{
					try
					{
						Package pkg = _RTIPackageHelper.narrow(sb_list1.value[i]);
						System.out.println("Package servant : " + pkg.name());
                        _sendProvisioningNotification(pkg);
					}
					catch ( Exception ex )
					{
						System.out.println("ERROR! calling name on servant : " + ex.getMessage());
						ex.printStackTrace();
					} 
				}
		
				// Adds this batch's length; with 120 packages handed out as 50, 50 and 20 the
				// total printed is 120, counting packages whose notification failed as well.
				totalSers += i;
			}
		}
	
		System.out.println("\n Total number of packages -- " + totalSers + " --");
	}

	/**
	 * Applies the same state check and send as _sendNotification to a reference already in hand,
	 * and also prints the name before publishing. The channel check runs on every call, but after
	 * the first success later packages go straight to the state check.
	 */
	static void _sendProvisioningNotification(Package package_)
	{
		if(!m_bConnectedToChannel)
			connectToComponentChannel(m_chanName);

		if(!m_bConnectedToChannel)
		{
			System.out.println("Sorry! Failed to connect to <" + m_chanName + ">. So cannot send out any notifications.");
			return;
		}
		if(package_ != null)
		{
			try
			{
				String name = package_.name();

				AdministrativeState admSt = package_.getAdminState();
				OperationalState opSt = package_.getOpState();

				if ( admSt == AdministrativeState.as_Unprovisioned && opSt == OperationalState.os_Created)
				{
					System.out.println("Pacakge <" + name  + "> is not provisioned, cannot send provisioned notifications");
					return;
				}
				System.out.println("Publishing ProvisioningStateChangeEvent for package <" + name + ">");
				package_.sendNotifications();
			}
			catch (Exception excp)
			{
				System.out.println("Caught exception trying to publish notification event : " + excp.getMessage());
				return;
			}
		}
	}


	/**
	 * Finds a package by name and prints its associated products, then the name and products
	 * reported by getProvisioning, then the first product once more. A failed lookup returns
	 * early; a failure inside getProvisioning is printed and the method still goes on to the last
	 * step.
	 */
	static void _examinePkg()
	{
		String name = null;
		Package package_ = null;
		try
		{
			name    = get_input("Package To examine : ");

			ServantBase prov = packageFactory.find(name);
			package_ = _RTIPackageHelper.narrow(prov);
		}
		catch ( NameNotFound nfprov )
		{
			System.out.println("package not found : " + name);
			return;
		}
		catch ( Exception ex )
		{
			System.out.println("caught exception in find");
			ex.printStackTrace();
			return;
		}

		Product[] products1 = package_.aProduct();
		int i = 0;
		for(i = 0; i < products1.length; i++)
		{
			System.out.println("Examining first product for pkg-->" + name );
			// Slots in the product array may be null; such a slot is reported instead of
			// dereferenced.
			if(products1[i] == null)
				System.out.println("Associated product at -- " + i + " -- is null");
			else
				System.out.println("Associated product at -- " + i + " -- is -->" + products1[i].name() + " <---");
		}

		// getProvisioning returns its results through these nine holders, one for each out
		// parameter, in the order they are passed.
		StringHolder nameH = new StringHolder();
		ProductListHolder prodH = new ProductListHolder();
		MetadataListHolder metaH = new MetadataListHolder();
		ContentListHolder contH = new ContentListHolder();
		AssetListHolder asstListH = new AssetListHolder();
		AssetHolder asstH = new AssetHolder();
		StringHolder urlH = new StringHolder();
		AdministrativeStateHolder admH = new AdministrativeStateHolder();
		OperationalStateHolder operH = new OperationalStateHolder();

		try
		{	
			package_.getProvisioning(nameH, prodH, metaH, contH, asstListH, asstH, urlH, admH, operH);
			
			System.out.println("--------- Package Details ------------");

			System.out.println("Name         : " + nameH.value);

			// --------------- Products ------------------
			
			Product[] prods = prodH.value;
			
			// A null or empty product list prints nothing for this section.
			if(prods != null && prods.length > 0)
			{
				System.out.println("Got products list..calling name on each");

				for (i = 0; i < prods.length; i++)
				{
					System.out.println("Associated product " + i +  " is -- " + prods[i].name());
				}
			}
			
			// ---------------- Metadata ------------------------------

			MetadataList mList = metaH.value;

			System.out.println("   ------ Package Metadata ------  ");
		}
		catch(Exception e)
		{
			System.out.println("Caught exception while examining package provisioning info : " + e.getMessage());
		}

		// The first product is printed only when the package has at least one product.
		Product[] products = package_.aProduct();
		if (products.length > 0 && products[0] != null)
			System.out.println("Product is ---> " + products[0].name() + "<--");
	}


	/**
	 * Prompts for a name, confirms the package exists by printing its name, then destroys it.
	 */
	static void _delete(){
	
		String name = null;
		Package package_ = null;
		try
		{
			name = get_input("Name to find: ");

			ServantBase prov = packageFactory.find(name);
			package_ = _RTIPackageHelper.narrow(prov);
			System.out.println("Found the package : " + package_.name());

			package_.destroy();
		}
		catch ( NameNotFound nfprov )
		{
			System.out.println("package not found : " + name);
		}
		catch ( Exception ex )
		{
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
	}


	/**
	 * Deletes by name without prompting and is used by _deleteMultiple; every failure is caught
	 * and printed here, so the caller can go on with the next name.
	 */
	static void _delete(String name)
	{
		Package package_ = null;
		try
		{
			ServantBase prov = packageFactory.find(name);
			package_ = _RTIPackageHelper.narrow(prov);
			package_.destroy();

			System.out.println("Deleted the package : " + package_.name());
		}
		catch ( NameNotFound nfprov )
		{
			System.out.println("package not found : " + name);
		}
		catch ( Exception ex )
		{
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
	}


	/**
	 * Deletes count packages whose names are the prefix followed directly by a number, counting up
	 * from the start value: prefix Package, count 3 and start 2000 give Package2000, Package2001
	 * and Package2002. No separator is added, so servants made by create_NServants need the
	 * underscore in the prefix, for example Pkg_ with start 1.
	 */
	static void _deleteMultiple()
	{
		try
		{
			String prefixName = get_input("Name prefix for packages to delete: (Example: Package will result in Package1; Package2; Package3; ...)");
			String inNumPkgs = get_input ("Number of packages to delete: ");
			String inStart = get_input("Starting Number of packages to delete: (Example: 2000 Will begin with Package2000 if Package entered as prefix)");

			// A count that is not a number throws here, before any package is touched.
			int numPkgs = Integer.parseInt(inNumPkgs);
			int start = 0;

			// The reply is never null, so an empty start value goes into parseInt and cancels the
			// whole command.
			if(inStart != null) start = Integer.parseInt(inStart);

			// Each name goes through _delete(String), which catches its own errors, so a missing
			// package does not stop the rest.
			for(int i=start; i < start + numPkgs; i++)
			{
				_delete(prefixName + i);
			}
		}
		catch ( Exception ex ) 
		{
			System.out.println("caught exception in _deleteMultiple");
			ex.printStackTrace();
		}
	}

	/**
	 * Destroys a package while the forced-clean setting is on, then turns the setting off again.
	 * When the lookup fails, or narrowing or destroy throws, it falls back to erasing the name
	 * directly from both the package and the asset persistent stores, again with the setting
	 * switched on around the erase.
	 */
	static void _deleteForcefully()
	{
		String name = null;
		try
		{
			name = get_input("Name to find: ");
			ServantBase ser = null;
			// A failed lookup goes straight to erasing the name from the stores and then returns,
			// without reaching the normal destroy below.
			try
			{
				ser = packageFactory.find(name);
			}
			catch(Exception excp)
			{
				System.out.println("Caught exception trying to find asset <" + name + "> : " + excp.getMessage());
				System.out.println("Trying to erase any existing references from the persistent data store now..");
				setForcedDestroyFlag(true);
				PackagePersist pkgPersist = new PackagePersist(orb, null, sClient);
				pkgPersist.eraseServant(name);
				AssetPersist assetPersist = new AssetPersist(orb, null, sClient);
				assetPersist.eraseServant(name);
				// If switching the setting back off fails, it stays on, and the operator is told
				// to reset it by hand and restart the settings server.
				if(!setForcedDestroyFlag(false))
					System.out.println("Manually change <n2bb.bms.forcefullyCleanServant> entry in isa.conf to false and restart the SettingsServer");
				return;
			}
			Package package_ = _RTIPackageHelper.narrow(ser);

			System.out.println("Found the Package : " + name);

			// Failing to turn the setting on only changes the message; the destroy still runs.
			if(!setForcedDestroyFlag(true))
			{
				System.out.println("Continuing with normal destroy...");
			}
			package_.destroy();
			if(!setForcedDestroyFlag(false))
				System.out.println("Manually change <n2bb.bms.forcefullyCleanServant> entry in isa.conf to false and restart the SettingsServer");
		}
		catch (Exception ex)
		{
			System.out.println("caught general exception in forcefullyDestroy");
			ex.printStackTrace();
			// Any failure in narrowing or destroy arrives here and uses the same store erase as a
			// failed lookup, with the name read at the prompt.
			System.out.println("\n Since we caught an exception trying to destroy the package, let us try erasing any existing references from the persistent data store now..");
			setForcedDestroyFlag(true);
			PackagePersist pkgPersist = new PackagePersist(orb, null, sClient);
			pkgPersist.eraseServant(name);
			AssetPersist assetPersist = new AssetPersist(orb, null, sClient);
			assetPersist.eraseServant(name);
			if(!setForcedDestroyFlag(false))
				System.out.println("Manually change <n2bb.bms.forcefullyCleanServant> entry in isa.conf to false and restart the SettingsServer");
		}
	}

	/**
	 * Writes the boolean forced-clean setting through the settings client and reports whether that
	 * worked; any exception, including the NullPointerException thrown when no settings client
	 * exists, gives false.
	 */
	static boolean setForcedDestroyFlag(boolean bForcedClean)
	{
		boolean bFlagSet = true;
		Boolean BFlag = new Boolean(bForcedClean);
		System.out.println("Trying to set the forced destroy flag to <" + BFlag.toString() + ">");
		try
		{
			sClient.resetBoolean("n2bb.bms.forcefullyCleanServant", bForcedClean);
		}
		catch(Exception ex)
		{
			bFlagSet = false;
			System.out.println("ERROR!! Couldn't reset the forced destroy flag : " + ex.getMessage());
		}
		return bFlagSet;
	}
	
	/**
	 * Renames the application prefix of metadata names across every package, taking batches of 45
	 * first from list and then from the iterator. Each package appends its own before-and-after
	 * record to changeMetadata.log in the working directory, and a DONE marker is appended once
	 * all batches are done.
	 */
	static void _changeMetadataForAll()
	{
		String sOldApp = get_input("Please enter current AppData : ");
		String sNewApp = get_input("Enter the new AppData that you want to replace the old one with : ");

		// The comparison is exact and case-sensitive; identical values end the command before any
		// package is listed.
		if(sOldApp.compareTo(sNewApp)==0)
		{
			System.out.println("Current AppData is same as the replacing AppData");
			return;
		}

		ServantBaseListHolder  sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
		int nSers = 45;
		Package package_ = null;

		try
		{
			packageFactory.list(nSers, sb_list, sb_iter);
		}
		catch ( Exception ex )
		{	
			ex.printStackTrace();
			return;
		}

		int i  = 0;

		for (i = 0; i < sb_list.value.length; i++)
		{
			package_ =  _RTIPackageHelper.narrow(sb_list.value[i]);
			changePkgMetadata(package_, sOldApp, sNewApp);
		}
		
		if ( sb_iter.value != null )
		{
			ServantBaseIterator iter = sb_iter.value;
			ServantBaseListHolder  sb_list1 = new ServantBaseListHolder();
			ServantBaseHolder tempbase = new ServantBaseHolder();
		
			while ( iter.next_n(nSers, sb_list1))
			{
				for ( i = 0; i < sb_list1.value.length; i++ )
				{
					package_ = _RTIPackageHelper.narrow(sb_list1.value[i]);
					changePkgMetadata(package_, sOldApp, sNewApp);
				}
			}
		}

		String sDone = "--- DONE ---\n\n";
		System.out.println(sDone);
		try
		{
			// The second argument opens the file for appending, so records from every run collect
			// in one log.
			FileOutputStream fos = new FileOutputStream("changeMetadata.log", true);
			fos.write(sDone.getBytes());
			fos.close();
		}
		catch(Exception excp)
		{
			System.out.println("Caught exception writing to metadata log file : " + excp.getMessage());
		}
	}
	
	/**
	 * Handles a single package: the lookup comes first, so an unknown name ends the command before
	 * the AppData values are asked.
	 */
	static void _changeMetadata()
	{
		String name = null;
		Package package_ = null;
		try
		{
			name = get_input("Name of the Package : ");

			ServantBase prov = packageFactory.find(name);
			package_ = _RTIPackageHelper.narrow(prov);
			System.out.println("Found the package : " + package_.name());
		}
		catch ( NameNotFound nfprov )
		{
			System.out.println("package not found : " + name);
			return;
		}
		catch ( Exception ex )
		{
			System.out.println("caught exception in find");
			ex.printStackTrace();
			return;
		}
		
		String sOldApp = get_input("Please enter current AppData : ");
		String sNewApp = get_input("Enter the new AppData that you want to replace the old one with : ");

		if(sOldApp.compareTo(sNewApp)==0)
		{
			System.out.println("Current AppData is same as the replacing AppData");
			return;
		}

		changePkgMetadata(package_, sOldApp, sNewApp);
	}


	/**
	 * Builds the log record for one package: its current metadata from getMeta, the renaming
	 * applied through every child asset, and, only when something changed, the metadata read again
	 * afterwards. The whole record is appended to changeMetadata.log in a single write.
	 */
	private static void changePkgMetadata(Package pkg, String sOldApp, String sNewApp)
	{
		boolean bChanged = false;
		String name = pkg.name();

		StringBuffer logBuffer = new StringBuffer("");

		logBuffer.append("*************************************************\n");
		logBuffer.append("   Trying to change Metadata of the Package <" + name + ">\n");
		logBuffer.append("\n");
		logBuffer.append("   Current Metadata of the Package <" + name + ">\n");
		logBuffer.append("*************************************************\n");

		logBuffer.append(getMeta(pkg));

		logBuffer.append("\n");

		Asset[] childAssets = pkg.aChildAsset();
		int nChild = childAssets.length;
		Asset childA = null;
		// Every child is processed whatever happened to the earlier ones; the package counts as
		// changed when any child subtree reports a change.
		for(int i=0; i<nChild; i++)
		{
			childA = childAssets[i];
			if(childA != null)
			{
				if(changeAssetMetadata(childA, sOldApp, sNewApp))
					bChanged = true;
			}
		}
		logBuffer.append("*************************************************\n");
		logBuffer.append("\n");
		if(bChanged)
		{
			logBuffer.append("Metadata for Package <" + name  + "> IS MODIFIED\n");
			logBuffer.append("*************************************************\n");
			logBuffer.append("   New Metadata of the Package is \n");
			logBuffer.append("*************************************************\n");
			logBuffer.append(getMeta(pkg));
			logBuffer.append("\n");
		}
		else
			logBuffer.append(" Metadata for package <" + name + "> NOT MODIFIED, no match found for : " + sOldApp + "\n");

		try
		{
			FileOutputStream fos = new FileOutputStream(new File("changeMetadata.log"), true);
			fos.write(logBuffer.toString().getBytes());
			fos.close();
		}
		catch(Exception excp)
		{
			System.out.println("Caught exception writing to metadata log file : " + excp.getMessage());
		}
	}


	//********************************************************************
	//changes the Metadata of each Asset that could be under a Package or Package like assets
	//********************************************************************
	public static boolean changeAssetMetadata(Asset asset, String sOldApp, String sNewApp)
	{
		// Works bottom-up: all descendants are handled first, then this asset's own metadata set
		// is read, edited in place and written back whole. A read failure is logged and returns
		// the descendants' result without writing anything.
		String myMethod = "changeAssetMetadata";
		boolean bChanged = false;

		Asset[] childAssets = asset.aChildAsset();
		int nChild = childAssets.length;
		Asset childA = null;
		for(int i=0; i<nChild; i++)
		{
			childA = childAssets[i];
			if(childA != null )
			{
				if(changeAssetMetadata(childA, sOldApp, sNewApp))
					bChanged = true;
			}
		}

		MetadataList mList = asset.theMetadataList();
		if(mList != null)
		{
			MetadataSetHolder msh = new MetadataSetHolder();
			try
			{
				mList.getMetadataSet(msh);
				
			}
			catch(Exception e)
			{
				String sErr = "In " + myMethod + " method of " + myClass + " for asset <" + asset.name() + ">, caught exception while obtaining metadata from the MetadataList : " + e.toString();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				System.out.println(sErr);
				return bChanged;
			}
			Metadata[] metaArray = msh.value;
			int nMeta = metaArray.length;
			
			Metadata meta = null;
			for(int j=0; j<nMeta; j++)
			{
				meta = metaArray[j];
				// Only names that hold the delimiter after at least one character qualify; a name
				// that starts with it or lacks it is left alone. With delimiter :: the name
				// OLD::Title splits at the first occurrence into OLD and ::Title, so old value OLD
				// and new value NEW give NEW::Title.
				int delimit = meta.name.indexOf(m_metaDelimiter);
				if(delimit > 0)
				{
					String sPart1 = meta.name.substring(0, delimit);
					String sPart2 = meta.name.substring(delimit);
					// The whole part before the delimiter must equal the old value exactly, so OLD
					// does not match OLDER::x or old::x.
					if(sPart1.compareTo(sOldApp)==0)
					{
						meta.name = sNewApp + sPart2;
						bChanged = true;
					}
				}
			}
			try
			{
				// The set is written back even when nothing in it matched, since the array is the
				// one just read.
				mList.setMetadataSet(metaArray);
			}
			catch(Exception e)
			{
				String sErr = "In " + myMethod + " method of " + myClass + " for asset <" + asset.name() + ">, caught exception while setting the modified metadata on the MetadataList : " + e.toString();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				System.out.println(sErr);
				// A failed write makes the method report false for the whole subtree, including
				// any change already made below it.
				bChanged = false;
			}
		}
		return bChanged;
	}


	//===================================================================================================================
	// Returns the Package Metadata as text. It should be called for Package Servants only
	//===================================================================================================================
	public static String getMeta(Package pkg)
	{
		// Collects only the child assets' metadata, each through the recursive getAssetMeta; null
		// child slots are skipped.
		StringBuffer logBuffer = new StringBuffer("");
		logBuffer.append("************************************\n");
		logBuffer.append("Printing Metadata for Package : " + pkg.name() + "\n");
		Asset[] childAssets = pkg.aChildAsset();
		int nChild = childAssets.length;
		Asset childA = null;
		for(int i=0; i<nChild; i++)
		{
			childA = childAssets[i];
			if(childA != null)
			{
				logBuffer.append(getAssetMeta(childA));
				logBuffer.append("\n");
			}
		}
		return logBuffer.toString();
	}

	//===================================================================================================================
	// gets the Asset Metadata. It should be called by other methods only.
	//===================================================================================================================
	public static String getAssetMeta(Asset asset)
	{
		// Produces this asset's metadata name and value pairs followed by each child's block,
		// built recursively. A read failure puts the error text in place of the pairs and returns
		// without visiting the children.
		String myMethod = "getAssetMeta";
		StringBuffer logBuffer = new StringBuffer("");

		logBuffer.append("  -----------------\n");
		logBuffer.append("  Printing metadata for Asset : " + asset.name() + "\n");
		
		MetadataList mList = asset.theMetadataList();
		if(mList != null)
		{
			MetadataSetHolder msh = new MetadataSetHolder();
			try
			{
				mList.getMetadataSet(msh);
				
			}
			catch(Exception e)
			{
				String sErr = "In " + myMethod + " method of " + myClass + " for asset <" + asset.name() + ">, caught exception while obtaining metadata from the MetadataList : " + e.toString();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				System.out.println(sErr);
				logBuffer.append(sErr);
				return logBuffer.toString();
			}
			Metadata[] metaArray = msh.value;
			int nMeta = metaArray.length;
			
			Metadata meta = null;
			for(int j=0; j<nMeta; j++)
			{
				meta = metaArray[j];
				logBuffer.append("  Name--" + meta.name + "; Value--" + meta.value + "\n");
			}
		}
		Asset[] childAssets = asset.aChildAsset();
		int nChild = childAssets.length;
		Asset childA = null;
		for(int i=0; i<nChild; i++)
		{
			childA = childAssets[i];
			if(childA != null)
			{
				logBuffer.append(getAssetMeta(childA));
				logBuffer.append("\n");
			}	
		}
		return logBuffer.toString();
	}


	//===================================================================================================================
	// Prints the Package Metadata. It should be called for Package Servants only
	//===================================================================================================================
	public static void printMeta(Package pkg)
	{
		// Console counterpart of getMeta, walking the same child assets and skipping null slots.
		System.out.println("************************************");
		System.out.println("Printing Metadata for Package : " + pkg.name());
		Asset[] childAssets = pkg.aChildAsset();
		int nChild = childAssets.length;
		Asset childA = null;
		for(int i=0; i<nChild; i++)
		{
			childA = childAssets[i];
			if(childA != null)
				printAssetMeta(childA);
		}
	}


	//===================================================================================================================
	// Prints the Asset Metadata. It should be called by other methods only.
	//===================================================================================================================
	public static void printAssetMeta(Asset asset)
	{
		// Follows the same order and layout as getAssetMeta but prints each line directly instead
		// of building text.
		String myMethod = "printAssetMeta";

		System.out.println("-----------------");
		System.out.println("Printing metadata for Asset : " + asset.name());
		
		MetadataList mList = asset.theMetadataList();
		if(mList != null)
		{
			MetadataSetHolder msh = new MetadataSetHolder();
			try
			{
				mList.getMetadataSet(msh);
				
			}
			catch(Exception e)
			{
				String sErr = "In " + myMethod + " method of " + myClass + " for asset <" + asset.name() + ">, caught exception while obtaining metadata from the MetadataList : " + e.toString();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				System.out.println(sErr);
			}
			Metadata[] metaArray = msh.value;
			int nMeta = metaArray.length;
			
			Metadata meta = null;
			for(int j=0; j<nMeta; j++)
			{
				meta = metaArray[j];
				System.out.println("  Name--" + meta.name + "; Value--" + meta.value);
			}
		}
		Asset[] childAssets = asset.aChildAsset();
		int nChild = childAssets.length;
		Asset childA = null;
		for(int i=0; i<nChild; i++)
		{
			childA = childAssets[i];
			if(childA != null)
				printAssetMeta(childA);
		}
	}


	/**
	 * Prints the stringified IOR of the reference that find returns. The reference is narrowed to
	 * Asset only to print its name first, so a narrowing failure stops the IOR from printing.
	 */
	static void _DumpIOR()
	{
		String name = null;
		Asset asset_ = null;
		try
		{
			name = get_input("Name to find: ");

			ServantBase prov = packageFactory.find(name);
			asset_ = AssetHelper.narrow(prov);
			System.out.println("Found the package : " + asset_.name());
			String IOR = orb.object_to_string(prov);
			System.out.println(IOR);
		}
		catch ( NameNotFound nfprov )
		{
			System.out.println("package not found : " + name);
		}
		catch ( Exception ex )
		{
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
	}
	

	/**
	 * Prints the stringified IOR of the factory reference that run resolved.
	 */
	static void _DumpFactoryIOR()
	{
		String Str = orb.object_to_string(packageFactory);
		System.out.println("IOR for " +packageFactory.name() );
		System.out.println(Str);
	}

	
	/**
	 * Prints the name of every package: the first 45 come from list and the rest through the
	 * iterator, one batch at a time. A name failure on one servant is printed and the listing goes
	 * on; the total counts every entry returned, whether or not its name could be read.
	 */
	static void get_list()
	{
		ServantBaseListHolder  sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
		int nSers = 45;
		int totalSers = 0;
		
		try
		{
			packageFactory.list(nSers, sb_list, sb_iter);
		}
		catch ( Exception ex )
		{	
			ex.printStackTrace();
			return;
		}

		System.out.println("got the list, now calling name on each");
		
		System.out.println("-- List output --");

		int i  = 0;
		
		for (i = 0; i < sb_list.value.length; i++)
		{
			try
			{
				System.out.println("package servant : " + sb_list.value[i].name());
			}
			catch ( Exception ex )
			{
				System.out.println("ERROR! calling name on servant : " + ex.getMessage());
				ex.printStackTrace();
			} 
		}
		
		// After the loop i holds the length of the first batch.
		totalSers = i;
		
		if ( sb_iter.value != null )
		{
			System.out.println("Factory has more than " + nSers + " servants....getting all of them");
			ServantBaseIterator iter = sb_iter.value;
			ServantBaseListHolder  sb_list1 = new ServantBaseListHolder();
			ServantBaseHolder tempbase = new ServantBaseHolder();
		
			while ( iter.next_n(nSers, sb_list1))
			{
				System.out.println("Next batch of output*****");
				for ( i = 0; i < sb_list1.value.length; i++ )
				{
					try
					{
						System.out.println("Package servant : " + sb_list1.value[i].name());
					}
					catch ( Exception ex )
					{
						System.out.println("ERROR! calling name on servant : " + ex.getMessage());
						ex.printStackTrace();
					} 
				}
		
				totalSers += i;
			}
		}
	
		System.out.println("--done with list--");
		System.out.println("\n Total number of packages -- " + totalSers + " --");
	}


	/**
	 * Fetches the details of all packages in a single listPackageDetails call, unlike the batched
	 * commands, and prints each record's fields, its package metadata and its title metadata.
	 */
	static void _getDetailedPackageList()
	{
		PackageDataListHolder pkgLH = new PackageDataListHolder();

		try
		{
			packageFactory.listPackageDetails(pkgLH);
		}
		catch ( Exception ex )
		{
			System.out.println("Error getting the list of package details : " + ex.getMessage());
			ex.printStackTrace();
			return;
		}

		PackageData[] pkgDataList = pkgLH.value;
		int nPkgs = pkgDataList.length;
		
		System.out.println("Got ** " + nPkgs + " ** packages from PackageFactory");

		if(nPkgs > 0)
		{
			System.out.println("Details of each package : ");
			
			PackageData pD = null;
			for(int n=0; n<nPkgs; n++)
			{
				pD = pkgDataList[n];
				System.out.println("***************************************");
				
				System.out.println("  Package Name         : " + pD.name);
				System.out.println("  Package CreateTime   : " + pD.createTime);
				System.out.println("  Package ProviderName : " + pD.providerName);
				System.out.println("  Package ProductName  : " + pD.productName);
				// The administrative and operational states are enum values turned into text by
				// PersistUtils.
				System.out.println("  Package AdminState   : " + PersistUtils.AdminStateToString(pD.adminState));
				System.out.println("  Package OperState    : " + PersistUtils.OperStateToString(pD.opState));
				System.out.println("  Package IOR          : " + pD.packageIOR);
				
				// Package metadata
				
				Metadata pM[] = pD.pkg_metadata;
				System.out.println("  Package Metadata     : ");
				int nMeta = pM.length;
				Metadata meta = null;
				for(int m=0; m<nMeta; m++)
				{
					meta = pM[m];
					System.out.println("    Name - " + meta.name + "; Value - " + meta.value);
				}
				Metadata tM[] = pD.title_metadata;
				
				// Title Metadata

				System.out.println("    -------------------------------- ");
				System.out.println("    Title Metadata     : ");
				int tMeta = tM.length;
				Metadata tmeta = null;
				for(int tm=0; tm<tMeta; tm++)
				{
					tmeta = tM[tm];
					System.out.println("      Name - " + tmeta.name + "; Value - " + tmeta.value);
				}
			}
		}
	}
	
	/**
	 * Fills a query from three prompts, export status, package name and number of days, and prints
	 * every propagation record the factory returns. The two text fields are sent exactly as typed,
	 * empty answers included.
	 */
	static void _getAllPkgPropagationRecords()
	{
		PackagePropagationData[] ppdArray = null;
		PropagationHistoryQuery query=new PropagationHistoryQuery();  //struct
		query.export_status=get_input("Enter export status");
		query.package_name=get_input("Enter Package name");
		// A non-numeric day count is reported, and no query is sent.
		try
		{
			query.number_of_days=Integer.parseInt(get_input("Enter Number of Days"));
		}
		catch(NumberFormatException nfe)
		{
			System.out.println("Invalid number of days : " + nfe.getMessage());
			return;
		}
		try
		{
			ppdArray = packageFactory.listPackagePropagationHistory(query);
		}
		catch(Exception ex)
		{
			System.out.println("Error getting the list of package propagation records : " + ex.toString());
			ex.printStackTrace();
			return;
		}

		// Null and empty results are treated alike: there is nothing to print.
		if(ppdArray==null || ppdArray.length==0)
		{
			System.out.println("No package propagation records were returned by PackageFactory");
			return;
		}

		PackagePropagationData ppd = null;
		int len = ppdArray.length;
		for(int i=0; i<len; i++)
		{
			ppd = ppdArray[i];
			System.out.println("*******************Record : " + i + " ************");

			System.out.println("Package Name\t\t: " + ppd.package_name);
			System.out.println("Provider ID\t\t: " + ppd.provider_id);
			System.out.println("Asset ID\t\t\t: " + ppd.asset_id);
			System.out.println("Export Date\t\t: " + ppd.export_date);
			System.out.println("Export Status\t\t: " + ppd.export_status);
			System.out.println("Version Major\t\t: " + ppd.version_major);
			System.out.println("Version Minor\t\t: " + ppd.version_minor);
			System.out.println("Remarks\t\t\t: " + ppd.remarks);
			System.out.println("Package XML\t\t: " + ppd.adi_xml);
			System.out.println("Package DTD\t\t: " + ppd.adi_dtd);
			System.out.println("Package Created           : " + ppd.package_created);
		}

		System.out.println("************************************************");
		System.out.println("Total records found : " + len);
	}
	

	/**
	 * Looks up the records for one provider and asset ID pair; both IDs must pass the
	 * PersistUtils.isNullString check before the factory is called. Each record prints the same
	 * fields as option H except package_created.
	 */
	static void _getPkgPropagationRecordsFor()
	{
		System.out.println("Need the provider and asset ID information to pull the associated package propagation records");
		String provID = get_input("Enter the provider ID : ");
		String assetID = get_input("Enter the Asset ID : ");
		
		if(PersistUtils.isNullString(provID) || PersistUtils.isNullString(assetID))
		{
			System.out.println("Invalid entries for provider and asset IDs -- " + provID + " and -- " + assetID);
			return;
		}

		PackagePropagationData[] ppdArray = null;
		try
		{
			ppdArray = packageFactory.getPackagePropagationHistoryDetails(provID, assetID); 
		}
		catch(Exception ex)
		{
			System.out.println("Error getting the list of package propagation records for provider ID <" + provID + "> and asset ID <" + assetID + "> : " + ex.toString());
			ex.printStackTrace();
			return;
		}

		if(ppdArray==null || ppdArray.length==0)
		{
			System.out.println("No package propagation records were returned by PackageFactory for provider ID <" + provID + "> and asset ID <" + assetID + ">");
			return;
		}
		
		PackagePropagationData ppd = null;
		int len = ppdArray.length;
		for(int i=0; i<len; i++)
		{
			ppd = ppdArray[i];
			System.out.println("***************** Record : " + i + " ************");

			System.out.println("Package Name\t\t: " + ppd.package_name);
			System.out.println("Provider ID\t\t: " + ppd.provider_id);
			System.out.println("Asset ID\t\t\t: " + ppd.asset_id);
			System.out.println("Export Date\t\t: " + ppd.export_date);
			System.out.println("Export Status\t\t: " + ppd.export_status);
			System.out.println("Version Major\t\t: " + ppd.version_major);
			System.out.println("Version Minor\t\t: " + ppd.version_minor);
			System.out.println("Remarks\t\t\t: " + ppd.remarks);
			System.out.println("Package XML\t\t: " + ppd.adi_xml);
			System.out.println("Package DTD\t\t: " + ppd.adi_dtd);
		}

		System.out.println("************************************************");
		System.out.println("Total records found : " + len);
	}
	

	/**
	 * Builds a report of every package's leaf assets with their contents and content stores,
	 * listing packages 99 at a time, and writes it to PackageContentDetails.txt in the working
	 * directory. The report goes to the console only when the file cannot be written.
	 */
	static void _getPackageContentDetails()
	{
		StringBuffer sOutput = new StringBuffer("");

		ServantBaseListHolder  sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

		int nSers = 99;
		int totalSers = 0;
		try
		{
			packageFactory.list(nSers, sb_list, sb_iter);
		}
		catch ( Exception ex )
		{	
			ex.printStackTrace();
			return;
		}
		
		sOutput.append("************List of Package Content Details *************");
		
		int i  = 0;
		int serN = 0;
		Package pkg_ = null;
		String pkgName = "";
		String contName = "";
		String contStoreName = "";
		Asset[] cAssts = null;
		
		for (i = 0; i < sb_list.value.length; i++)
		{
			// Display numbers start at 1, so the first package of the first batch is shown as 1.
			serN = i + 1;
			try
			{
				pkg_ = _RTIPackageHelper.narrow(sb_list.value[i]);
				pkgName = pkg_.name();
				sOutput.append("\n   *************************************************");
				sOutput.append("\n" + serN +". Package Name  ---  " + pkgName);
			}
			catch(Exception ex)
			{
				sOutput.append("\n While narrowing the package or calling name on the package, caught : " + ex.toString());
				ex.printStackTrace();
				sOutput.append("\n Continuing with other packages in the list....");
			}
			
			try
			{
				cAssts = pkg_.aChildAsset();
				// A null child array, or one whose first slot is null, counts as having no child
				// assets at all.
				if(cAssts == null || (cAssts.length>0 && cAssts[0] == null))
				{
					sOutput.append("\n No child asset information available on the package - " + pkgName);
				}
				else
				{
					int n = cAssts.length;
					for(int aN=0; aN<n; aN++)
					{
						sOutput.append("\n" + printAssetContentDetails(cAssts[aN]));
					}
				}
			}
			catch(Exception ex)
			{
				sOutput.append("\n While looking at the child assets for package--" + pkgName + ", caught : " + ex.toString());
			}
		}

		totalSers = i;

		if ( sb_iter.value != null )
		{
			ServantBaseIterator iter = sb_iter.value;
			ServantBaseListHolder  sb_list1 = new ServantBaseListHolder();
			ServantBaseHolder tempbase = new ServantBaseHolder();
		
			while ( iter.next_n(nSers, sb_list1))
			{
				for ( i = 0; i < sb_list1.value.length; i++ )
				{
					// Numbering continues across batches: with a first batch of 99, the first
					// package of the second batch is 99 + 0 + 1 = 100.
					serN = totalSers + i + 1;
					try
					{
						pkg_ = _RTIPackageHelper.narrow(sb_list1.value[i]);
						pkgName = pkg_.name();
						sOutput.append("\n   *************************************************");
						sOutput.append("\n" + serN +". Package Name  ---  " + pkgName);
					}
					catch(Exception ex)
					{
						sOutput.append("\n While narrowing the package or calling name on the package, caught : " + ex.toString());
						ex.printStackTrace();
						sOutput.append("\n Continuing with other packages in the list....");
					}
			
					try
					{
						cAssts = pkg_.aChildAsset();
						if(cAssts == null || (cAssts.length>0 && cAssts[0] == null))
						{
							sOutput.append("\n   No child asset information available on the package");
						}
						else
						{
							int n = cAssts.length;
							for(int aN=0; aN<n; aN++)
							{
								sOutput.append("\n" + printAssetContentDetails(cAssts[aN]));
							}
						}
					}
					catch(Exception ex)
					{
						sOutput.append("\n While looking at the child assets for package--" + pkgName + ", caught : " + ex.toString());
					}
				}
		
				totalSers += i;
			}
		}
	
		sOutput.append("\n   *************************************************************");
		sOutput.append("\n Total number of packages -- " + totalSers + " -- \n");
		
		try
		{
			// No append flag is given, so each run replaces the previous file.
			FileOutputStream fos = new FileOutputStream(new File("PackageContentDetails.txt"));
			fos.write(sOutput.toString().getBytes());
			fos.close();
		}
		catch(Exception excp)
		{
		
			System.out.println(sOutput.toString());
		}
	}

	//Returns a buffer with content names for an Asset or an Asset child or an Asset Child's child,etc
	static String printAssetContentDetails (Asset asst)
	{
		// An asset with no children (null array or null first slot) is treated as a leaf and its
		// contents are listed; otherwise each child is handled by recursion, so only leaves are
		// reported. An empty child array takes the recursive branch, which adds nothing.
		StringBuffer sOutput = new StringBuffer("");
		Asset[] asstList = asst.aChildAsset();
		String asstName = asst.name();
		
		if(asstList == null || (asstList.length>0 && asstList[0] == null))
		{
			try
			{
				Content[] contList = asst.returnContents();
				if(contList == null || (contList.length>0 && contList[0] == null))
				{
					sOutput.append("\n    " + asstName + " -- No associated contents found");
					return sOutput.toString();
				}

				sOutput.append("\n    " + asstName );
				Content content = null;
				ContentStore cs = null;
				int n = contList.length;
				int serN = 0;
				
				for(int i=0; i<n; i++)
				{
					serN = i + 1;
					content = contList[i];
					// The content's own name is printed only for the first content; after that
					// each content adds one numbered ContentStore line.
					if(i == 0)
						sOutput.append("\n        Content Name -- " + content.name());
					try
					{
						cs = content.returnContentStore();
						sOutput.append("\n           ContentStore " + serN + " -- " + cs.name());
					}
					catch(Exception excp)
					{
						sOutput.append("\n           ** Error getting ContentStore information : " + excp.toString());
						// A store failure adds an error line and moves on to the next content.
						continue;
					}
				}
			}
			catch(Exception ex)
			{
				sOutput.append("\n    " +  asstName + "**Error looking at associated contents : " + ex.toString());
			}
			return sOutput.toString();
		}
		else
		{
			int n = asstList.length;
			for(int i=0; i<n; i++)
			{
				sOutput.append("\n" + printAssetContentDetails(asstList[i]));
			}
			return sOutput.toString();
		}
	}

	
	/**
	 * Finds one package and asks it to reconcile its content stores; a failed lookup leaves pkg_
	 * null and skips that call.
	 */
	static void _reconcileContents()
	{
		String name = null;
		Package pkg_ = null;
		try
		{
			name = get_input("Name of the Package to reconcileContents: ");

			ServantBase prov = packageFactory.find(name);
			pkg_ = _RTIPackageHelper.narrow(prov);
		}
		catch ( NameNotFound nfprov )
		{
			System.out.println("package not found : " + name);
		}
		catch ( Exception ex )
		{
			System.out.println("caught exception in find :" + ex.toString() );
			ex.printStackTrace();
		}
	
		if(pkg_ != null)
		{
			try
			{
				System.out.println("Found the package : " + pkg_.name() + ", now attempting to reconcile the contents associated");

				pkg_.reconcileContents();
			}
			catch(Exception ex)
			{
				System.out.println("Caught exception calling reconcileContents on the package  : " + ex.toString());
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Calls reconcileContents on every listed package, 99 per batch; a failure on one package is
	 * printed and the rest continue.
	 */
	static void _reconcileContents4AllPkgs()
	{
		ServantBaseListHolder  sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
		
		int nSers = 99;
		
		try
		{
			packageFactory.list(nSers, sb_list, sb_iter);
		}
		catch ( Exception ex )
		{	
			ex.printStackTrace();
			return;
		}

		int i  = 0;
		Package pkg_ = null;
		
		for (i = 0; i < sb_list.value.length; i++)
		{
			try
			{
				pkg_ = _RTIPackageHelper.narrow(sb_list.value[i]);
				if(pkg_ != null )
				{
					System.out.println("Attempting to reconcile the contents associated with the package : " + pkg_.name());
					pkg_.reconcileContents();
				}
			}
			catch ( Exception ex )
			{
				System.out.println("ERROR! calling reconcileContents on servant : " + ex.toString());
				ex.printStackTrace();
			} 
		}
		
		if ( sb_iter.value != null )
		{
			ServantBaseIterator iter = sb_iter.value;
			ServantBaseListHolder  sb_list1 = new ServantBaseListHolder();
			ServantBaseHolder tempbase = new ServantBaseHolder();
		
			while ( iter.next_n(nSers, sb_list1))
			{
				for ( i = 0; i < sb_list1.value.length; i++ )
				{
					try
					{
						pkg_ = _RTIPackageHelper.narrow(sb_list1.value[i]);
						if(pkg_ != null )
						{
							System.out.println("Attempting to reconcile the contents associated with the package : " + pkg_.name());
							pkg_.reconcileContents();
						}
					}
					catch ( Exception ex )
					{
						System.out.println("ERROR! calling reconcileContents on servant : " + ex.toString());
						ex.printStackTrace();
					} 
				}
			}
		}
	}


	/**
	 * Prints every package whose name contains the typed text, ignoring case by upper-casing both
	 * sides. Searching for pkg matches MyPKG_1, and an empty answer matches every package, because
	 * indexOf of an empty string is 0. The heading appears once, before the first match, and the
	 * count comes after the walk.
	 */
	static void _search()
	{
		int nMatchingPackages = 0;
		String name = get_input("Package to search (Enter partial or full package name) : ");

		ServantBaseListHolder  sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
		int nSers = 99;
		int totalSers = 0;
		
		try
		{
			packageFactory.list(nSers, sb_list, sb_iter);
		}
		catch ( Exception ex )
		{	
			System.out.println("Exception trying to get list of packages from PackageFactory : " + ex.getMessage());
			ex.printStackTrace();
			return;
		}

		String sNAME = name.toUpperCase();
		int i  = 0;
		String pkgName = "";
		for (i = 0; i < sb_list.value.length; i++)
		{
			pkgName = sb_list.value[i].name();
			
			if(pkgName.toUpperCase().indexOf(sNAME) >= 0)
			{
				nMatchingPackages++;
				if(nMatchingPackages==1)
				{
					System.out.println("Packages matching the search string - " + name);
					System.out.println("=============================================");
				}
				System.out.println(pkgName);
			}
		}
	
		if ( sb_iter.value != null )
		{
			ServantBaseIterator iter = sb_iter.value;
			ServantBaseListHolder  sb_list1 = new ServantBaseListHolder();
			ServantBaseHolder tempbase = new ServantBaseHolder();
		
			while ( iter.next_n(nSers, sb_list1))
			{
				for ( i = 0; i < sb_list1.value.length; i++ )
				{
					pkgName = sb_list1.value[i].name();
					if(pkgName.toUpperCase().indexOf(sNAME) >= 0)
					{
						nMatchingPackages++;
						if(nMatchingPackages==1)
						{
							System.out.println("Packages matching the search string <" + name + ">");
							System.out.println("=============================================");
						}
						System.out.println(pkgName);
					}
				}
			}
		}
		if(nMatchingPackages > 0)
		{
			System.out.println("");
			System.out.println(nMatchingPackages + " no. of matching packages are found for search string <" + name + ">");
			System.out.println("=============================================");
		}
		else
		{
			System.out.println("No matching packages found for search string <" + name + ">");
		}
	}


	// Prints the IOR of each package servant in the first batch returned by the factory
	static void get_list_with_iors()
	{
		ServantBaseListHolder  sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
		
		try
		{
			packageFactory.list(99, sb_list, sb_iter);
		}
		catch ( Exception ex )
		{	
			ex.printStackTrace();
		}

		System.out.println("got the list");
		
		System.out.println("-- List output --");
		
		for (int i = 0; i < sb_list.value.length; i++)
		{
			System.out.println("pkg servant : " + orb.object_to_string(sb_list.value[i]));
		}
	
		System.out.println("--done with list--");
	}


	/**
	 * Gets the named notification channel, obtains a structured push consumer proxy from its
	 * default supplier admin and connects to it as a supplier, passing null as the supplier
	 * reference. The connected flag is set only after every step succeeds. On failure, a proxy
	 * obtained earlier is disconnected and the flag keeps its value, so later commands try again;
	 * a missing channel is only reported.
	 */
	private static void connectToComponentChannel(String chanName)
	{
		EventChannel channel = null;
		try
		{
			channel = ServantFactory_impl.getNotifyChannel(chanName);
			if(channel != null)
			{
			   SupplierAdmin sa = (SupplierAdmin) channel.default_supplier_admin();
				 ClientType ctypeStructured = ClientType.STRUCTURED_EVENT;
				 IntHolder proxyStructIdHolder = new IntHolder();
    		 // The out holder receives the proxy id, which is not kept.
    		 m_structuredProxyPushConsumer = StructuredProxyPushConsumerHelper.narrow(sa.obtain_notification_push_consumer(ctypeStructured, proxyStructIdHolder));
		 		 m_structuredProxyPushConsumer.connect_structured_push_supplier(null);
		 		 m_bConnectedToChannel = true;
				}
			else
				System.out.println("In connectToComponentChannel, cannot connect to " + chanName + " , channel doesn't exist");
		}
		catch(Exception excp)
		{
			System.out.println("In connectToComponentChannel, error connecting to <" + chanName + "> : " + excp.getMessage());
			if(m_structuredProxyPushConsumer != null)
				m_structuredProxyPushConsumer.disconnect_structured_push_consumer();
		}
	}


	/**
	 * Resolves the factory at naming path Factories/PackageFactory and prints its name, a remote
	 * call that also shows the reference works; any failure in that part ends the process with
	 * status 1. It then tries to create the settings client, reads the delimiter and the channel
	 * name, connects to the channel, and only then starts the menu loop.
	 */
	static int run(ORB orb, String args[])
	{
		try
		{
			System.out.println("Looking for PackageFactoryObject in Naming Service");
			String[] strFullPath = {"Factories","PackageFactory"};
			org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath) ;

			packageFactory = PackageFactoryHelper.narrow (obj);
			
			System.out.println("Factory Name : " + packageFactory.name());

			try
			{
				// Success makes option K visible; either failure leaves sClient null and the
				// option hidden.
				sClient = new SClient("", "", orb);
                bForcefullDeletionOption = true;
			}
			catch(InvalidName in)
			{
				System.out.println("Couldn't create settings client because :  " + in.getMessage());
				System.out.println("The option to forcefully delete Packages will not be available");
			}
			catch(Exception ex)
			{
				System.out.println("Couldn't create settings client because :  " + ex.getMessage());
				System.out.println("The option to forcefully delete Packages will not be available");
			}

			String sString = "";
			try
			{	
				//read the meta-data delimiter
				sString = "n2bb.bms.metadataDelimiter";
				// With sClient null this call throws, which lands in the catch below and keeps the
				// defaults.
				m_metaDelimiter = sClient.getString(sString);
				System.out.println("Read the setting--->" + m_metaDelimiter + "<--");
				
				//read the package channel name
				sString = "n2bb.bms.notifyChannelName";
				m_chanName = sClient.getString("", "package", sString);
				System.out.println("Read the setting--->" + m_chanName + "<--");
			}
			catch(Exception excp)
			{
				// Both values are reset together, so a failure reading the channel name also
				// replaces a delimiter that was read correctly.
				System.out.println("Error reading <" + sString + ">....so using the default value");
				m_metaDelimiter = "::";
				m_chanName = "PackageChannel";
			}

			// connect to the Package channel
			connectToComponentChannel(m_chanName);
		}

		catch (Exception ex)
		{
			System.out.println("Error while retriving/narrowing PackageFactory");
			System.out.println (ex.getMessage());
			ex.printStackTrace();
			System.exit(1);
		}

		// Runs outside the try, so an exception escaping a command is not handled here; it reaches
		// main, which prints it and exits with status 1.
		run_explorer();
		return (0);
	}
}
