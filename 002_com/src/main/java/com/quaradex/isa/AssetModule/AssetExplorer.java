/*
 * An interactive console client for a remote asset factory. main starts the ORB through
 * ServantBase_impl.orb_main and hands it to run. run resolves the factory at
 * Factories/AssetFactory, tries to build the settings client, then enters run_explorer, which
 * repeats a menu and dispatches each command to a static helper. The helpers share the static
 * factory reference, ORB, settings client and stdin reader. The stress-test option also schedules
 * AssetPlayTask objects on a java.util.Timer, and these keep calling play in the background while
 * the menu goes on reading input.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.SSModule.SClient;
import com.dormebex.openstream.PropagationModule.PropagationExplorer;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.EquipmentModule.Terminal;
import com.quaradex.isa.EquipmentModule.TerminalFactory;
import com.quaradex.isa.EquipmentModule.TerminalFactoryHelper;
import com.quaradex.isa.EquipmentModule.TerminalHelper;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.MetadataModule.MetadataListFactory;
import com.quaradex.isa.MetadataModule.MetadataListFactoryHelper;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.PurchaseModule.PurchaseFactory;
import com.quaradex.isa.PurchaseModule.PurchaseFactoryHelper;
import com.quaradex.isa.PurchaseModule.PurchaseHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHolder;
import com.quaradex.isa.ServerModule.ServantBaseIterator;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionGateway;
import com.quaradex.isa.SessionModule.SessionGatewayHelper;
import com.quaradex.isa.SessionModule.SessionHelper;
import com.quaradex.isa.StreamModule.Stream;
import com.quaradex.isa.util.PersistUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;

/**
 * This is an explorer that allows you to create Asset's set and query Asset's
 * attributes.
 */

public class AssetExplorer {

	/**
	 * Set once in run and used by nearly every menu action; it stays null until run has resolved
	 * and narrowed the factory.
	 */
	static AssetFactory assetFactory = null;

	/**
	 * The stream reader and its buffered wrapper are created lazily by get_input and then kept, so
	 * input already buffered by one prompt is still there for the next prompt.
	 */
	static java.io.InputStreamReader isr = null;
	static java.io.BufferedReader br = null;

	/**
	 * Assigned in main and used by CallNameByIOR, the IOR dump helpers and the AssetPersist
	 * objects built in _deleteForcefully.
	 */
	static ORB orb;

	/**
	 * Settings client created in run; it stays null when construction fails, and
	 * setForcedDestroyFlag then reports failure.
	 */
	static SClient sClient = null;
        /**
         * Becomes true only after sClient is created, and decides whether print_menu shows the K
         * option.
         */
        static boolean bForcefullDeletionOption = false;

	/**
	 * run ends the process with System.exit on both its normal path and its factory-failure path,
	 * so the orb.destroy step below is reached only after an exception propagates out of run.
	 */
	public static void main(String args[]) {
		 
		orb = null;
		int status = 0;
		try {
			orb = ServantBase_impl.orb_main(args);
			status = run(orb, args);
		} catch (Exception ex) {
			ex.printStackTrace();
			status = 1;
		}

		if (orb != null) {
			try {
				orb.destroy();
			} catch (Exception ex) {
				ex.printStackTrace();
				status = 1;
			}
		}
	}

	/**
	 * Reads one line from stdin, creating the shared reader on first use. At end of file the
	 * program exits. An IOException returns "Invalid", which matches no menu command.
	 */
	static String get_input(String prompt) {
		System.out.print(prompt);
		try {
			if (isr == null)
				isr = new java.io.InputStreamReader(System.in);
			if (br == null)
				br = new java.io.BufferedReader(isr);
			String s;
			// readLine returns null only at end of stream, and the program then ends as with the
			// exit command.
			if ((s = br.readLine()) == null)
				System.exit(0);
			return s;
		} catch (Exception ex) {
			System.out.println("Caught exception in get_input");
		}
		return "Invalid";
	}

	/**
	 * Prints the command menu. The K line appears only when the settings client was created, while
	 * run_explorer dispatches K whatever the flag.
	 */
	static void print_menu() {
		System.out.println(" ");
		System.out
				.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		System.out.println("                         Asset Explorer");
		System.out
				.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		System.out.println(" ");
		System.out.println("(L) Get list from asset factory");
		System.out.println("(F) Call find on asset factory");
		System.out.println("(C) Call createServant on asset factory");
		System.out.println("(P) Print IOR for a servant");
		System.out.println("(D) Delete a asset");
                if(bForcefullDeletionOption)
		    System.out.println("(K) Forcefully delete an asset");
		System.out.println("(I) Call name on a asset by IOR");
		System.out
				.println("(T) Create specified number of Assets");
		System.out.println("(S) Search for an Asset with name like...");
		System.out.println(" ");
	        System.out.println("(1) Get detailed list from asset factory");
		System.out.println("(2) Examine a asset");
		System.out.println("(3) Print IOR of factory");
		System.out.println("(4) Get list (with IORS) from asset factory");
		System.out
				.println("(5) Create specified number of Assets with Contents");
		System.out.println("(6) Call play on all assets ");
		System.out.println("(7) Call play on a single asset ");
		System.out.println("(8) Stress test (for memory usage) play on assets ");
		System.out.println("(9) Call findAsset on AssetFactory with the given Provider_ID and Asset_ID");
		System.out.println("(LAS) List Asset Summaries");
		System.out.println(" ");
		System.out.println("(x) Exit");
	}

	/**
	 * Each command is tested by its own if with no else, and comparisons ignore case. Input that
	 * matches nothing, including the "Invalid" returned on a read error, just redraws the menu.
	 * The loop ends only through System.exit, from x here or from end of input in get_input.
	 */
	static void run_explorer() {
		while (true) {
			print_menu();
			String cmd = get_input("__> ");
			if (cmd.compareToIgnoreCase("L") == 0)
				get_list();
			if (cmd.compareToIgnoreCase("F") == 0)
				_find();
			if (cmd.compareToIgnoreCase("C") == 0)
				create_Servant();
			if (cmd.compareToIgnoreCase("T") == 0)
				create_NServants();
			if (cmd.compareToIgnoreCase("D") == 0)
				_delete();
                        if (cmd.compareToIgnoreCase("K") == 0)
                                _deleteForcefully();
			if (cmd.compareToIgnoreCase("2") == 0)
				_getAssetDetails();
			if (cmd.compareToIgnoreCase("P") == 0)
				_DumpIOR();
			if (cmd.compareToIgnoreCase("S") == 0)
				_search();
			if (cmd.compareToIgnoreCase("1") == 0)
				_listAssetDetails();
			if (cmd.compareToIgnoreCase("3") == 0)
				_DumpFactoryIOR();
			if (cmd.compareToIgnoreCase("4") == 0)
				get_list_with_iors();
			if (cmd.compareToIgnoreCase("5") == 0)
				create_NServantsWithContents();
			if (cmd.compareToIgnoreCase("6") == 0)
				callPlayOnAssets();
			if (cmd.compareToIgnoreCase("7") == 0)
				callPlayOnAsset();
			if (cmd.compareToIgnoreCase("8") == 0)
				stressTestPlayOnAssets();
			if (cmd.compareToIgnoreCase("9") == 0)
				_findAsset();
			if (cmd.compareToIgnoreCase("I") == 0)
				CallNameByIOR();
			// Compared as a whole string, so "las" also matches this command and never matches the
			// single-letter L command.
			if (cmd.compareToIgnoreCase("LAS") == 0)
				listAssetSummaryData();
			if (cmd.compareToIgnoreCase("x") == 0)
				System.exit(0);
		}
	}

	/**
	 * Asks the factory to create one servant under the typed name. The narrowed reference is
	 * discarded, so the narrow only checks the returned object's type. Any remote or narrowing
	 * failure is printed and the menu continues.
	 */
	static void create_Servant() {
		try {
			String name = get_input("Name for servant: ");
			AssetHelper.narrow((assetFactory.createServant(name)));
			return;
		} catch (Exception ex) {
			System.out.println("Caught exception in createServant on AssetFactory");
			ex.printStackTrace();
		}
	}

	/**
	 * Creates servants named prefix_number over an inclusive range. Non-numeric counts raise
	 * NumberFormatException, which the outer catch reports before anything is created.
	 */
	static void create_NServants() {
            try {
                String nServants = get_input("Enter number of servants to be created: ");
                String sStart = get_input("Enter the start number: ");

                int nStart = 0;
                int nSers = 0;
                
                if (nServants != null)
                    nSers = Integer.parseInt(nServants); 

                if (sStart != null)
                    nStart = Integer.parseInt(sStart); 

                String name = get_input("Enter Prefix for servant name : ");

                // Both ends are inclusive, so count 3 with start 10 and prefix a creates a_10,
                // a_11, a_12 and a_13, four servants.
                for (int i = nStart; i <= (nStart + nSers); i++) {
                    String serName = name + "_" + i;
                    System.out.println("Calling create servant for : "+ serName);
                    // A failure here ends the loop through the outer catch, and servants created
                    // earlier in the range are kept.
                    AssetHelper.narrow((assetFactory.createServant(serName)));
                }
		return;
            } catch (Exception ex) {
                System.out.println("Caught exception in createServant on AssetFactory");
                ex.printStackTrace();
            }
	}

        /**
         * Builds fully linked test assets. It resolves the metadata list factory and a named
         * content store, then for each index creates an asset, a twelve-entry metadata list and
         * one content. It links these to each other and provisions the asset as in service. A
         * failed lookup or a null content stops the run.
         */
        static void create_NServantsWithContents() {
            // First get the reference to MetadataListFactory and the ContentStore
            MetadataListFactory metaFac = null;
            try {
                System.out.println("Getting reference to MetadataListFactory");
                String[] strFullPath = {"Factories", "MetadataListFactory"};                					
		org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath);
		metaFac = MetadataListFactoryHelper.narrow(obj);
                
                if (metaFac != null) {
                    System.out.println("Got the reference to MetadataListFactory...now getting the reference to the contentstore");
                    String sContStore = get_input("Enter the ContentStore name : ");
                    // An empty store name is rejected before any naming lookup is made.
                    if (sContStore.equals("")) {
                        System.out.println("ContentStore entered should be a valid name");
                        return;
                    }
                    String[] strPath = {"Factories", sContStore};                					
                    ContentStore cs = ContentStoreHelper.narrow(ServantBase_impl.getFactoryObject(strPath));
                    if (cs != null) {
                        System.out.println("Got the reference to ContentStore...now getting the information to create Assets.....");
                        String nServants = get_input("Enter number of servants to be created: ");
                        String sStart = get_input("Enter the start number: ");

                        int nStart = 0;
                        int nSers = 2000;

                        if (nServants != null)
                            nSers = Integer.parseInt(nServants); 

                        if (sStart != null)
                            nStart = Integer.parseInt(sStart); 

                        String name = get_input("Enter Prefix for servant name : ");
                        
                        // Create the metadata set and content!
                        MetadataList metaList = null;
                        Content cont = null;
                        Vector metaVec = null;
                        
                        // Same inclusive range as create_NServants, so one more asset is created
                        // than the count entered.
                        for (int i = nStart; i <= (nStart + nSers); i++) {
                            String serName = name + "_" + i;
                            System.out.println("Calling create servant for : "+ serName);
                            Asset asset_ = AssetHelper.narrow((assetFactory.createServant(serName)));
                            System.out.println("Asset servant <"+ serName + "> is created...now creating metadatalist....");
                            // Create MetadataList
                            metaVec = new Vector();
                            metaVec.add(new Metadata("MOD::Provider","String","HBO"));
                            metaVec.add(new Metadata("MOD::Product","String","SOD"));
                            for (int j=0; j< 10; j++) {
                               // The value is built by string concatenation from left to right, so
                               // i = 7 and j = 3 give "TestMeta73" rather than a sum. The key
                               // repeats the same name for all ten entries.
                               metaVec.add(new Metadata("MOD::"+serName,"String","TestMeta"+i+j));
                            }
                            // Convert to array of Metadata
                            Metadata metadatas[] = new Metadata[metaVec.size()] ;
                            metaVec.toArray(metadatas);
                            // The metadata list servant is created under the same name as the
                            // asset it is attached to just below.
                            metaList = MetadataListHelper.narrow(metaFac.createServant(serName));
                            metaList.setMetadataSet(metadatas);
                            // Associate the metadata with the asset
                            asset_.theMetadataList(metaList);
                            // Now create the content and associate it with the Asset!
                            String contName = serName+"_Content";
                            System.out.println("Creation and association of MetadataList is done for asset<"+ serName + "> ....now creating content <"+contName+">");
                            // Contents are named after their asset with a _Content suffix. A null
                            // result aborts the whole method, leaving this asset and all earlier
                            // ones created.
                            cont = ContentHelper.narrow(cs.createServant(contName));
                            if (cont == null) {
                               System.out.println("Problem during content <"+contName+"> creation....so bailing out");
                               return;
                            }
                            Content[] contents = new Content[1];
                            contents[0] = cont;
                            // The link is set on both sides. The asset gets a one-element content
                            // array, and the content points back to the asset.
                            asset_.aContent(contents);        
                            cont.theAsset(asset_);
                            System.out.println("Done associating content <"+contName+"> with the asset <"+ serName + ">...calling provisionAsset now");
                            // Provisioning failures are logged and the loop goes on to the next
                            // index, unlike content failures, which stop the method.
                            try {
                                asset_.provisionAsset(AdministrativeState.as_InService);
                                System.out.println("Done calling provisionAsset on asset <"+serName+">");
                            } catch (Exception e) {
                                System.out.println("ERROR!! While calling provisionAsset on asset <"+serName+"> : "+e.toString());
                            }
                        }
                    } else {
                        System.out.println("Problem while getting the reference to ContentStore...so bailing out");
                        return;
                    }                    
                } else {
                    System.out.println("Problem while getting the reference to MetadataListFactory...so bailing out");
                    return;
                }
                
            } catch (Exception ex) {
                System.out.println("Caught exception in creation of asset and associating metadatalist and content with it : "+ ex.toString());
                ex.printStackTrace();
            }
        }

    /**
     * Runs play on every asset the factory lists. It first finds or creates a purchase, a terminal
     * and a session under fixed names, then provisions that one session with service group 1. Each
     * batch of assets is played nRepeat times, with an optional logPurchase call and destruction
     * of each returned stream.
     */
    static void callPlayOnAssets() {

        // First get the references to PurchaseFactory, TerminalFactory and the SessionGateway
        PurchaseFactory purFac = null;
	Purchase pur = null;
	String sPurchase = "TestPurchase";

        TerminalFactory terFac = null;
	Terminal ter = null;
	String sTerminal = new String("00e0361501b6");

	SessionGateway sgw = null;
	Session sess = null;

	Stream strm = null;

        try {

            String[] strPath1 = {"Factories", "PurchaseFactory"};
            // Lookup failures are swallowed, leaving purFac null; only the message below reports
            // it.
            try {
                purFac = PurchaseFactoryHelper.narrow(ServantBase_impl.getFactoryObject(strPath1));
            } catch (Exception ex) {
            }

            if (purFac != null) {
                System.out.println("Got the reference to PurchaseFactory...now trying to get TerminalFactory reference ");
            } else  {
                System.out.println("Problem while getting PurchaseFactory reference...so bailing out ");
            }

            String[] strPath2 = {"Factories", "TerminalFactory"};
            try {
                terFac = TerminalFactoryHelper.narrow(ServantBase_impl.getFactoryObject(strPath2));
            } catch (Exception ex) {
            }

            if (terFac == null) {
                System.out.println("Problem while getting TerminalFactory reference...so bailing out ");
                return;
            }

            System.out.println("Got the reference to TerminalFactory...now getting SessionGateway reference ");

	    // Find-or-create: when find throws, for example because no servant has that name, pur
	    // stays null and the createServant call below runs.
	    try {
	        pur = PurchaseHelper.narrow(purFac.find(sPurchase));
	    } catch (Exception excp) { // Purchase not found!
                System.out.println("Problem finding purchase - "+ sPurchase +" -..so creating it");
            }
	    if (pur == null) {
            	pur = PurchaseHelper.narrow(purFac.createServant(sPurchase));
	    }
            if (pur == null) {
                System.out.println("Couldn't create purchase..proceeding without it!!!!!!!!!");
            }
		
	    try {
            	ter = TerminalHelper.narrow(terFac.find(sTerminal));
	    } catch (Exception excp) { // Terminal not found!
                System.out.println("Problem finding Terminal - "+ sTerminal +" -..so creating it");
	    }
	    // The terminal is created only when find threw or returned nothing, so a terminal that
	    // already exists is reused.
	    if (ter == null) {
		ter = TerminalHelper.narrow(terFac.createServant(sTerminal));
	    }
            if (ter == null) {
                System.out.println("Couldn't create terminal...proceeding without it!!!!!!!!!");
            }

            System.out.println("Getting reference to N2BBSessionGateway");                					
            // The session gateway is resolved through the same naming helper used for the
            // factories, under a SessionGateways context.
            String[] strFullPath = {"SessionGateways", "N2BBSessionGateway"};                					
            org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath);
            sgw = SessionGatewayHelper.narrow(obj);
                
            if (sgw == null) {
                System.out.println("Problem while getting the reference to SessionGateway...so bailing out ");
                return;
            }
                  
            System.out.println("Got the reference to SessionGateway...now creating a session to be used for Asset.play");                					
            
            // Same find-or-create pattern for the session under a fixed session id, so repeated
            // menu runs reuse one session.
            try {
                sess = SessionHelper.narrow(sgw.find("00e0361501b600000227"));
            } catch (Exception ex) { // session not found
                System.out.println("Servant not found...so create it!!!");
            }

            if (sess == null) {
                sess = SessionHelper.narrow(sgw.createServant("00e0361501b600000227"));
            }
                
            if (sess == null) {
                System.out.println("Problem creating session....bailing out");                					
                return;
            }
                 
            // Provision a session now and use it for all assets
            int id = 1;
            long nL = 1;
            ServiceGroup sg = new ServiceGroup(nL);             					
            sess.provision_142(id, AdministrativeState.as_InService, sTerminal, sg);
            
        } catch (Exception ex) {
                System.out.println("Problem during Session creation : "+ ex.toString());          					            
                return;
        }
            
        // Only a case-insensitive "yes" enables logPurchase; any other answer skips it.
        String sLogPurchase = get_input("Do you want logPurchase to be called yes/no :");
        String sRepeat = get_input("Enter the no.of times the play should be called on each asset : ");

        int nRepeat = 1;
        // A non-numeric count falls back to 1. A count of 0 or less makes the repeat loops below
        // run no plays at all.
        try {
            if (sRepeat != null)
                nRepeat = Integer.parseInt(sRepeat); 
        } catch (NumberFormatException ex) {
            System.out.println("Invalid entry for the no. of play calls...using the default 1");
            nRepeat = 1;
        }
        
        // Get all the assets
	ServantBaseListHolder sb_list = new ServantBaseListHolder();
	ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
        int nSers = 100;

	try {
	    // list fills sb_list with up to nSers servants. Any remaining servants are fetched later
	    // through the iterator placed in sb_iter.
	    assetFactory.list(nSers, sb_list, sb_iter);
	} catch (Exception ex) {
	    ex.printStackTrace();
	    return;
	}

        System.out.println("\n ************************************** \n");  
	System.out.println("Got the first list, now calling play on each");
        
	// Matches the service group provisioned on the session above.
	int serGrp = 1;
        Asset asst = null;

        System.out.println("***************");

	String sName = "";
        // The repeat loop wraps the whole batch, so with nRepeat 2 and assets a, b and c the order
        // is a, b, c, a, b, c.
        for ( int r=0; r< nRepeat; r++) {
            int k = 0;
            System.out.println("#### "+r+" #### play call iteration");
            for (int i = 0; i < sb_list.value.length; i++) {
                try {
                    k++;
                    // Pause briefly after every fourth play call
                    if (k == 4) {
                        try {
                            Thread.sleep(900);
                        } catch (Exception ex) {
                        }
                        k = 0;
                    }
                    asst = AssetHelper.narrow(sb_list.value[i]);
                    
                    sName = asst.name();
                    System.out.println("Calling play on asset servant : " + sName);
                             
                    // play returns a Stream whose name is passed to logPurchase. The stream is
                    // destroyed right after each play and optional logPurchase.
                    strm = asst.play(sess, serGrp);                  					         
                    System.out.println("$$$$$Play successfully called on asset : " + sName);
                 
                    if (sLogPurchase.equalsIgnoreCase("YES")) {
                    // Call logpurchase next
                        System.out.println("Calling logPurchase on asset : " + sName);
                        asst.logPurchase(sPurchase, strm.name());
                        System.out.println("$$$$$ logPurchase successfully called on asset servant : " + sName);
                    }

                    strm.destroy();
                                         
                } catch (Exception ex) {
                    // A failure is logged with the last name read, and the loop moves on to the
                    // next asset.
                    System.out.println("ERROR! calling play on asset <" + sName + "> : "+ ex.toString());              					                     
                }
                asst = null;
            }
        }
        System.out.println("\n ************************************** \n");  
	// After calling play on the assets in the first list, get & iterate all others
	
        if (sb_iter.value != null) {
            ServantBaseIterator iter = sb_iter.value;
            ServantBaseListHolder sb_list1 = new ServantBaseListHolder();
            ServantBaseHolder sb = new ServantBaseHolder();
            // next_n replaces sb_list1's contents with up to nSers more servants and returns false
            // once there are none left, which ends the loop.
            while (iter.next_n(nSers, sb_list1)) {
                System.out.println("\n ************************************** \n");  
                System.out.println("Next batch of plays*****");
                
                for ( int r=0; r< nRepeat; r++) {
                    System.out.println("#### " + r + " #### play call iteration");
                    // The pause counter restarts for every repeat pass, so the first sleep in each
                    // pass still comes before its fourth call.
                    int k = 0;
                    for (int i = 0; i < sb_list1.value.length; i++) {
                        try {
                            k++;
                            // Pause briefly after every fourth play call
                            if (k == 4) {
                                try {
                                    Thread.sleep(900);
                                } catch (Exception ex) {
                                }
                                k = 0;
                            }                            
                            asst = AssetHelper.narrow(sb_list1.value[i]);
                            sName = asst.name();
                            System.out.println("Calling play on asset servant : " + sName);
                            strm = asst.play(sess, serGrp);                                     					
                            System.out.println("$$$$$Play successfully called on asset servant : " + sName);

                            if (sLogPurchase.equalsIgnoreCase("YES")) {
                                // Call logpurchase next
                                System.out.println("Calling logPurchase on asset servant : " + sName);
                                asst.logPurchase(sPurchase, strm.name());
                                System.out.println("$$$$$ logPurchase successfully called on asset : " + sName);
                            }
                            strm.destroy();
                        } catch (Exception ex) {
                            System.out.println("ERROR! calling play on asset <" + sName + "> : "+ ex.toString());              					                     
                        }
                        asst = null;
                    }
                }
                System.out.println("\n ************************************** \n");
            }
        }
    }

    /**
     * Plays a single named asset. The user picks the service group and terminal, while the
     * purchase and session ids stay fixed. It finds or creates the purchase, terminal and session,
     * provisions the session with the chosen group, then calls play once, with an optional
     * logPurchase.
     */
    static void callPlayOnAsset() {

        PurchaseFactory purFac = null;
	Purchase pur = null;
	String sPurchase = "TestPurchase";

        TerminalFactory terFac = null;
	Terminal ter = null;
	String sTerminal = new String("00e0361501b6");

	SessionGateway sgw = null;
	Session sess = null;
	Stream strm = null;
        String aName = "";
        try {
            aName = get_input("Enter the name of the asset servant on which 'play' should be invoked :");
            Asset asst = null; 
            try {
                // Any failure to find the asset, including NameNotFound, returns before any
                // purchase, terminal or session work is done.
                asst = AssetHelper.narrow(assetFactory.find(aName));
            } catch (Exception ex) {
                System.out.println("Problem finding the asset <"+aName+"> : "+ex.toString());
                ex.printStackTrace();
                return;
            }

            Long lSG = null;
            String sSerGrp = get_input("Enter the service group for which stream should be set up : ");
            try {
                // Input that does not parse as a long falls back to service group 1, and the stack
                // trace is printed.
                lSG = Long.parseLong(sSerGrp);
            } catch (Exception ex) {
                System.out.println("Problem reading/validating the entered servicegroup <"+ sSerGrp + "> : "+ ex.toString());
                System.out.println("Using the default servicegroup '1'");
                lSG = new Long("1");
                ex.printStackTrace();
            }

            String ster = get_input("Enter the terminalId : ");
            // An empty terminal id keeps the default terminal string used by the other play
            // helpers.
            if ( ster != null && !ster.equals("")) {
               sTerminal = ster;
            } else {
                System.out.println("No terminal id is entered, so, using the default " +sTerminal);
            }

            String[] strPath1 = {"Factories", "PurchaseFactory"};
            try {
                purFac = PurchaseFactoryHelper.narrow(ServantBase_impl.getFactoryObject(strPath1));
            } catch (Exception ex) {
            }

            if (purFac != null) {
                System.out.println("Got the reference to PurchaseFactory...now trying to get TerminalFactory reference ");
            } else  {
                System.out.println("Problem while getting PurchaseFactory reference...so bailing out ");
            }

            String[] strPath2 = {"Factories", "TerminalFactory"};
            try {
                terFac = TerminalFactoryHelper.narrow(ServantBase_impl.getFactoryObject(strPath2));
            } catch (Exception ex) {
            }

            if (terFac == null) {
                System.out.println("Problem while getting TerminalFactory reference...so bailing out ");
                return;
            }

            System.out.println("Got the reference to TerminalFactory...now getting SessionGateway reference ");

	    try {
	        pur = PurchaseHelper.narrow(purFac.find(sPurchase));
	    } catch (Exception excp) { // Purchase not found!
                System.out.println("Problem finding purchase - "+ sPurchase +" -..so creating it");
            }
	    if (pur == null) {
            	pur = PurchaseHelper.narrow(purFac.createServant(sPurchase));
	    }
            if (pur == null) {
                System.out.println("Couldn't create purchase..proceeding without it!!!!!!!!!");
            }
		
	    try {
            	ter = TerminalHelper.narrow(terFac.find(sTerminal));
	    } catch (Exception excp) { // Terminal not found!
                System.out.println("Problem finding Terminal - "+ sTerminal +" -..so creating it");
	    }
	    if (ter == null) {
                // Unlike callPlayOnAssets, a terminal creation failure here is swallowed, and the
                // method goes on without a terminal.
                try {
		    ter = TerminalHelper.narrow(terFac.createServant(sTerminal));
                } catch (Exception ex) {
                }
	    }
            if (ter == null) {
                System.out.println("Couldn't create terminal...proceeding without it!!!!!!!!!");
            }

            System.out.println("Getting reference to N2BBSessionGateway");                					
            String[] strFullPath = {"SessionGateways", "N2BBSessionGateway"};                					
            org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath);
            sgw = SessionGatewayHelper.narrow(obj);
                
            if (sgw == null) {
                System.out.println("Problem while getting the reference to SessionGateway...so bailing out ");
                return;
            }
                  
            System.out.println("Got the reference to SessionGateway...now creating a session for Asset.play");                					
            
            try {
                sess = SessionHelper.narrow(sgw.find("00e0361501b600000227"));
            } catch (Exception ex) { // session not found
                System.out.println("Servant not found...so create it!!!");
            }

            if (sess == null) {
                sess = SessionHelper.narrow(sgw.createServant("00e0361501b600000227"));
            }
                
            if (sess == null) {
                System.out.println("Problem creating session....bailing out");                					
                return;
            }
                 
            // Provision a session 
            int id = 1;
            // The session is provisioned with the full long value, while play below receives
            // lSG.intValue(), the low 32 bits. For example, 4294967297 provisions group 4294967297
            // and plays with 1.
            ServiceGroup sg = new ServiceGroup(lSG.longValue());             					
            sess.provision_142(id, AdministrativeState.as_InService, sTerminal, sg);
            
            String sLogPurchase = get_input("Do you want logPurchase to be called yes/no :");
            int nRepeat = 1;
            int serGrp = lSG.intValue();
            String sName = aName;
            System.out.println("Calling play on asset servant : " + aName);
            strm = asst.play(sess, serGrp);                                     					
            System.out.println("$$$$$Play successfully called on asset : " + sName);
            if (sLogPurchase.equalsIgnoreCase("YES")) {
            // Call logpurchase next
                System.out.println("Calling logPurchase on asset : " + sName);
                asst.logPurchase(sPurchase, strm.name());
                System.out.println("$$$$$ logPurchase successfully called on asset servant : " + sName);
            }
            strm.destroy();
            return;
        } catch (Exception ex) {
                System.out.println("Problem during Session creation : "+ ex.toString());          					            
                return;
        }
    }

    /**
     * Starts a background load test. It reads the service group count, timer period and task
     * count, falling back to 250, 2000 ms and 10 when input does not parse. It collects every
     * listed asset whose first content entry is non-null and schedules that many AssetPlayTask
     * objects on one Timer. The method returns right after scheduling, and the tasks keep running
     * while the menu continues.
     */
    static void stressTestPlayOnAssets() {
        String sSGs = get_input("Enter the no. of service groups that you want the stress test done for : ");
        int nSGs = 250;
        try {
            nSGs = Integer.parseInt(sSGs);
        } catch (Exception ex) {
            System.out.println("Invalid entry for the servicegroups...using the default max no. of servicegroups");
            nSGs = 250;
        }

        String sPeriod = get_input("Enter the PlayTask frequency (kickoff play every __msecs) : ");
        long lPeriod = 2000;
        try {
            lPeriod = Long.parseLong(sPeriod);
        } catch (Exception ex) {
            System.out.println("Invalid entry for the PlayTask frequency ...using the default  2 secs ");
            lPeriod = 2000;
        }

        String sTasks = get_input("Enter the desired no. of simultaneous session setups 1/5/10/15 : ");
        int nTasks = 10;
        try {
            nTasks = Integer.parseInt(sTasks);
        } catch (Exception ex) {
            System.out.println("Invalid entry for the simultaneous session setup no. ...using the default no. ");
            nTasks = 10;
        }

        boolean bReuseSessions = true;
        String sReuseSessions = get_input("Do you want to reuse sessions? Y/N : ");
        // Only N, in any case, turns session reuse off; any other answer keeps reuse on.
        if (sReuseSessions.equalsIgnoreCase("N"))
            bReuseSessions = false;

        boolean blp = false;
        String sLogPurchase = get_input("Do you want logPurchase to be called? Y/N :");
        // Only Y, in any case, turns logPurchase on.
        if (sLogPurchase.equalsIgnoreCase("Y"))
            blp = true;

        System.out.println("Getting all assets and identifying the playable/content assets in the list..");
        // Get all assets..
        ServantBaseListHolder sb_list = new ServantBaseListHolder();
	ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
        try {
            assetFactory.list(100, sb_list, sb_iter);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        System.out.println("got the list, populating intial batch of assets...");
        Vector assetVec = new Vector();
        Content[] conts = null;
        for (int i =0; i<sb_list.value.length; i++) {
            try {
                // unchecked_narrow skips the remote type check that narrow performs, so each list
                // entry costs only the returnContents call.
                Asset asset = AssetHelper.unchecked_narrow(sb_list.value[i]);
                conts = asset.returnContents();
                // An asset counts as playable only when returnContents gives a non-empty array
                // whose first element is non-null. An asset whose call fails is logged and left
                // out.
                if (conts != null) {
                   if (conts.length > 0) {
                      if (conts[0] != null)
                          assetVec.add(asset);
                   } 
                }
            } catch (Exception ex) {
                System.out.println("ERROR! calling name on servant : "+ ex.getMessage());                
                ex.printStackTrace();
            }
        }

        // Get & iterate all remaining batches of assets
	if (sb_iter.value != null) {
            ServantBaseIterator iter = sb_iter.value;
            ServantBaseListHolder sb_list1 = new ServantBaseListHolder();
            ServantBaseHolder sb = new ServantBaseHolder();
            while (iter.next_n(100, sb_list1)) {
                System.out.println("populating next batch of assets....");
                for (int i=0; i<sb_list1.value.length; i++) {
                    try {
                        Asset asset = AssetHelper.unchecked_narrow(sb_list1.value[i]);
                        conts = asset.returnContents();
                        if (conts != null) {
                           if (conts.length > 0) {
                              if (conts[0] != null)
                                  assetVec.add(asset);
                           } 
                        }
                    } catch (Exception ex) {
                        System.out.println("ERROR! calling name on servant :"+ ex.getMessage());                
                        ex.printStackTrace();
                    }
                }
            }
	}

        System.out.println("Total no. of playable assets used for this stress test is : "+ assetVec.size());
        long lDelay = 5000;

        int k = 0;
        AssetPlayTask apt = null;
        // A java.util.Timer runs all its tasks on one background thread, so the scheduled tasks
        // execute one at a time and not in parallel.
        Timer t = new Timer();
        try {
            for (k =0; k<nTasks; k++) {
                apt = new AssetPlayTask(k,nSGs, assetVec, bReuseSessions, blp);
                // Each task starts after 5000 ms and then repeats every lPeriod ms, measured from
                // its previous run. A period of 0 or less makes schedule throw
                // IllegalArgumentException, and the catch then reports it.
                t.schedule(apt, lDelay, lPeriod);
            }
        } catch (Exception ae) {
            System.out.println("Problem while scheduling the AssetPlayTasks...bailing out.. : "+ae.toString());
            ae.printStackTrace();
            return;
        }

        // After the loop completes, k equals nTasks, the number of tasks scheduled.
        System.out.println("Scheduled "+k+" PlayTasks");
    }

	/**
	 * Builds an AssetListQuery from four prompts and prints each summary the factory returns. A
	 * non-numeric day count throws NumberFormatException before the remote call, and the catch
	 * reports it.
	 */
	static void listAssetSummaryData() {

		try {
			AssetListQuery plq = new AssetListQuery();
			plq.name = get_input(" Asset Name :");
			plq.numberOfDays = Integer.parseInt(get_input(" Num of Days :"));
			plq.assetType = get_input(" Asset Type:");
			plq.providerId = get_input(" Provider Id :");

			// Now get the summary list
			long start = System.currentTimeMillis();
			AssetListSummary[] summaries = assetFactory
					.getAssetListSummaries(plq);
			long time = System.currentTimeMillis() - start;
			for (int i = 0; i < summaries.length; i++) {
				PropagationExplorer.printAssetListSummary(summaries[i]);
			}

			System.out.println("Time To get " + summaries.length
					+ " Asset List Summary Data =" + time);
		} catch (Exception ex) {
			System.out
					.println("caught exception while listing asset summary data : "
							+ ex.toString());
			ex.printStackTrace();
		}
	}


	/**
	 * Turns a pasted IOR string into a reference and calls name on it. A malformed string or a
	 * failed narrow is reported by the catch.
	 */
	static void CallNameByIOR() {
		String ior = null;
		try {
			ior = get_input("IOR: ");

			Asset asset_ = AssetHelper.narrow((orb.string_to_object(ior)));

			System.out.println("Resolved reference, calling name");
			System.out.println("Name = " + asset_.name());
			return;
		} catch (Exception ex) {
			System.out.println("Caught Exception trying to call string_to_object");
			ex.printStackTrace();
		}
	}

	/**
	 * Looks up an asset by name and prints the name the servant reports. NameNotFound gets its own
	 * message, and other failures print a stack trace.
	 */
	static void _find() {
		String name = null;
		Asset asset_;
		ServantBase prov;
		try {
			name = get_input("Name to find: ");

			prov = (ServantBase) (assetFactory.find(name));
			asset_ = AssetHelper.narrow(prov);

			System.out.println("Found the asset : " + asset_.name());
			return;
		} catch (com.quaradex.isa.ServerModule.NameNotFound nfprov) {
			System.out.println("asset not found : " + name);
		} catch (Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
	}

	/**
	 * Looks up an asset by its provider and asset id pair rather than by servant name. Input that
	 * PersistUtils.isNullString flags is rejected before the remote call.
	 */
	static void _findAsset() {
		String providerID = "";
                String assetID = "";
		Asset asset_;
		try {
			System.out.println("Enter the Provider_ID and Asset_ID to find the matching Asset");
			providerID = get_input("Provider_ID : ");
			assetID = get_input("Asset_ID : ");
                        if (PersistUtils.isNullString(providerID) || PersistUtils.isNullString(assetID)) {
                           System.out.println("Invalid input for Provider_ID <"+providerID+"> or Asset_ID <"+assetID+">...cannot call findAsset with this input. ERROR!");
                           return;
                        }
			asset_ = assetFactory.findAsset(providerID, assetID);
			System.out.println("Found the asset <" + asset_.name() + "> with the Provider_ID <"+providerID+"> and Asset_ID <"+assetID+">");
			return;
		} catch (com.quaradex.isa.ServerModule.NameNotFound nf) {
			// The NameNotFound exception carries its own message field, which is printed here in
			// place of a stack trace.
			System.out.println("Not Found Exception : " + nf.message);
		} catch (Exception ex) {
			System.out.println("Caught exception in findAsset : "+ ex.toString() );
			ex.printStackTrace();
		}
	}

	/**
	 * Finds an asset by name and calls destroy on it. Both a missing name and a failed destroy are
	 * reported, and the menu continues.
	 */
	static void _delete() {
		String name = null;
		Asset asset_;
		ServantBase prov;
		try {
			name = get_input("Name to find: ");

			prov = (ServantBase) (assetFactory.find(name));
			asset_ = AssetHelper.narrow(prov);

			System.out.println("Found the asset : " + asset_.name());
			asset_.destroy();
			return;
		} catch (com.quaradex.isa.ServerModule.NameNotFound nfprov) {
			System.out.println("asset not found : " + name);
		} catch (Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
	}


 /**
  * Deletes an asset, with the settings flag n2bb.bms.forcefullyCleanServant set true before the
  * deletion and reset to false after it. When find fails, or a later step throws, it falls back to
  * erasing the name directly from persistent storage through AssetPersist.eraseServant.
  */
 static void _deleteForcefully() {

       String name = null;
       Asset asset_;
       ServantBase sb;              

       try {
            name = get_input("Name to find: ");
            sb = null;
            try {
                // Any find failure, not only NameNotFound, takes the storage-erase path and
                // returns without calling destroy.
                sb = (ServantBase) assetFactory.find(name);
            } catch (Exception excp) {
                System.out.println("Caught exception trying to find asset <"+ name+"> : "+excp.getMessage());
                System.out.println("Trying to erase any existing references from the persistent data store now..");
                setForcedDestroyFlag(true);
                // The persistence helper is built from the shared ORB and settings client, with
                // null for its second argument.
                AssetPersist assetPersist = new AssetPersist(orb, null, sClient);
                assetPersist.eraseServant(name);
                if (!setForcedDestroyFlag(false))
                    System.out.println("Manually change <n2bb.bms.forcefullyCleanServant> entry in isa.conf to false and restart the SettingsServer");
                return;
            }
            asset_ = AssetHelper.narrow(sb);

            System.out.println("Found the asset : " +  name);
            // A failed flag update is only reported, and destroy still runs.
            if (!setForcedDestroyFlag(true)) {
                System.out.println("Continuing with normal destroy...");
            }
            asset_.destroy();
            System.out.println("Done destroying <" +  name+">, resetting the forced clean flag");
            if (!setForcedDestroyFlag(false))
                System.out.println("Manually change <n2bb.bms.forcefullyCleanServant> entry in isa.conf to false and restart the SettingsServer");
                // This return runs whether or not the flag reset succeeded; the if above governs
                // only the message.
                return;

        } catch (Exception ex) {
            System.out.println("caught general exception in forcefullyDestroy");
            ex.printStackTrace();
            // Reached when narrow or destroy throws after a successful find. The same
            // flag-bracketed erase is attempted, and its own failures are not caught here.
            System.out.println("\n Since we caught an exception trying to destroy the asset, let us try erasing any existing references from the persistent data store now..");
            setForcedDestroyFlag(true);
            AssetPersist assetPersist = new AssetPersist(orb, null, sClient);
            assetPersist.eraseServant(name);
            if (!setForcedDestroyFlag(false))
                System.out.println("Error setting the ForcedDestroyFlag to false, so, manually change <n2bb.bms.forcefullyCleanServant> entry in isa.conf to false and restart the SettingsServer");
        }
    }

    /**
     * Writes the forced-clean setting through the settings client. It returns true on success and
     * false on any exception, including the NullPointerException raised when sClient was never
     * created.
     */
    static boolean setForcedDestroyFlag(boolean bForcedClean) {
        boolean bFlagSet = true;
        // The boxed copy is used only to print the value.
        Boolean BFlag = new Boolean(bForcedClean);
        System.out.println("Trying to set the forced destroy flag to <"+BFlag.toString()+">");
        try {
            sClient.resetBoolean("n2bb.bms.forcefullyCleanServant", bForcedClean);
        } catch (Exception ex) {
            bFlagSet = false;
            System.out.println("ERROR!! Couldn't reset the forced destroy flag : "+ ex.getMessage());
        }
        return bFlagSet;
    }

	/**
	 * Finds an asset by name and prints the stringified IOR of the reference that find returned.
	 */
	static void _DumpIOR() {
		String name = null;
		Asset asset_;
		ServantBase prov;
		try {
			name = get_input("Name to find: ");

			prov = (ServantBase) (assetFactory.find(name));
			asset_ = AssetHelper.narrow(prov);

			System.out.println("Found the asset : " + asset_.name());

			String IOR = orb.object_to_string(prov);

			System.out.println(IOR);

			return;
		} catch (com.quaradex.isa.ServerModule.NameNotFound nfprov) {
			System.out.println("asset not found : " + name);
		} catch (Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
	}

	/**
	 * Prints the factory's own IOR. name() is a remote call, so an unreachable factory throws out
	 * of this helper.
	 */
	static void _DumpFactoryIOR() {
		String Str = orb.object_to_string(assetFactory);

		System.out.println("IOR for " + assetFactory.name());

		System.out.println(Str);
	}

	/**
	 * Prints the name of every asset. The first 45 come from list and the rest come from the
	 * iterator in batches of 45. A failing name() call is logged and does not stop the listing.
	 */
	static void get_list() {
            int nSers = 45;
            ServantBaseListHolder sb_list = new ServantBaseListHolder();
            ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

            try {
                assetFactory.list(nSers, sb_list, sb_iter);
                
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
            System.out.println("got the list, now calling name on each");
            System.out.println("-- List output --");

            for (int i =0; i<sb_list.value.length; i++) {
                try {
                    System.out.println("asset servant : " + sb_list.value[i].name());
                } catch (Exception ex) {
                    System.out.println("ERROR! calling name on servant : "+ ex.getMessage());                
                    ex.printStackTrace();
                }
            }
            // A non-null iterator means the first call did not return every servant.
            if (sb_iter.value != null) {
                System.out.println("Factory has more than "+ nSers+ " servants....getting all of them");
                ServantBaseIterator iter = sb_iter.value;
                ServantBaseListHolder sb_list1 = new ServantBaseListHolder();
                ServantBaseHolder sb = new ServantBaseHolder();
                while (iter.next_n(nSers, sb_list1)) {
                    System.out.println("Next batch of output*****");
                    for (int i=0; i<sb_list1.value.length; i++) {
                        try {
                            System.out.println("asset servant : " + sb_list1.value[i].name());
                        } catch (Exception ex) {
                            System.out.println("ERROR! calling name on servant :"+ ex.getMessage());                
                            ex.printStackTrace();
                        }
                    }
                }
            }
            System.out.println("--done with list--");
	}

	/**
	 * Finds an asset by name, fetches its AssetData in one remote call and prints it through
	 * _printAssetData.
	 */
	static void _getAssetDetails() {
		String name = null;
		Asset asset_;
		ServantBase prov;
		try {
			name = get_input("Name of the asset to get details for : ");

			prov = (ServantBase) (assetFactory.find(name));
			asset_ = AssetHelper.narrow(prov);

			System.out.println("Found the asset : " + asset_.name()+ "...now getting asset details..");

			AssetData ad = asset_.getAssetData();
                        _printAssetData(ad);

			return;
		} catch (com.quaradex.isa.ServerModule.NameNotFound nfprov) {
			System.out.println("asset not found : " + name);
		} catch (Exception ex) {
			System.out.println("caught exception in finding asset or getting details on it : " + ex.toString());
			ex.printStackTrace();
		}
	}


    /**
     * Gets details for all assets in a single listAssetDetails call, with no iterator or batching,
     * and prints each entry.
     */
    static void _listAssetDetails() {
        AssetData[] adList = null;

        try {
            adList = assetFactory.listAssetDetails();
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        System.out.println("got the list of AssetData structures....now printing them");
        System.out.println("-- List output --");

        for (int i =0; i<adList.length; i++) {
            AssetData ad = adList[i];
            
            _printAssetData(ad);
        }
        System.out.println("--done with list--");
    }

    /**
     * Prints the fields of one AssetData. Only the length of the metadata array is printed, not
     * its entries. A null array field throws inside the try, so the lines printed before it stay
     * and the error is logged.
     */
    static void _printAssetData(AssetData ad) {
        try {
            System.out.println("asset sername: " + ad.servantName);
            System.out.println("asset id     : " + ad.assetID);
            System.out.println("asset provId : " + ad.providerID);
            System.out.println("asset type   : " + ad.assetType);
            System.out.println("asset desc   : " + ad.assetDescription);
            System.out.println("asset name   : " + ad.assetName);
            System.out.println("version maj  : " + ad.versionMajor);
            System.out.println("version min  : " + ad.versionMinor);
            System.out.println("parent asset name   : " + ad.parentAssetName);

            System.out.println("asset metadata **********  : ");
            System.out.println("size of asset metadata : "+ ad.assetMetadata.length);

            // The boolean is turned into the strings true and false by hand before it is printed.
            String bSC = "false";
            if (ad.bContentProvisioned == true)
            	bSC = "true";
            
            System.out.println("Asset content provisioned flag is " + bSC);						

            System.out.println("asset contentdata **********  : ");
            ContentData[] cds = ad.content_dataList;
            System.out.println("No. of contents associated with the asset : " + cds.length);						
            for (int i=0; i< cds.length; i++) {
               ContentData cd = cds[i];
               // Null entries in the content list are reported by position instead of being
               // skipped.
               if (cd != null)  {
                  System.out.println("Content Name at array location : "+i+" is " + cd.contentName);
                  System.out.println("ContentStore Name at array location : "+i+" is " + cd.contentStoreName);
               } else {
                   System.out.println("The ContentData at array location : "+i+" is null");
               }
            }
        } catch (Exception ex) {
            System.out.println("ERROR! printing the AssetData : "+ ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Prints every asset whose name contains the entered text, ignoring case. It scans the first
     * batch of 99 and then every iterator batch. The header is printed only before the first
     * match, and the count is printed at the end.
     */
    static void _search() {
        int nMatchingAssets = 0;
        String name = get_input("Asset to search (Enter partial or full Asset name) : ");

        ServantBaseListHolder sb_list = new ServantBaseListHolder();
	ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
        int nSers = 99;
        int totalSers = 0;
        try {
            assetFactory.list(nSers, sb_list, sb_iter);
        } catch (Exception ex) {
            System.out.println("Exception trying to get list of Assets from AssetFactory : "+ex.getMessage());
            ex.printStackTrace();
            return;
        }
        String sNAME = name.toUpperCase();
        int i=0;
        String asstName ="";
        for (i =0; i<sb_list.value.length; i++) {
        asstName = sb_list.value[i].name();
            // Both sides are upper-cased, so "ab" matches "XAB_1". An empty search string matches
            // every name, because indexOf of an empty string returns 0.
            if ( asstName.toUpperCase().indexOf(sNAME) >=0) {
                nMatchingAssets++;
                if (nMatchingAssets == 1) {
                    System.out.println("Assets matching the search string - "+ name);
                    System.out.println("=============================================");
                }
                System.out.println(asstName);
            } 
        }

        if (sb_iter.value != null) {
            ServantBaseIterator iter = sb_iter.value;
            ServantBaseListHolder sb_list1 = new ServantBaseListHolder();
            ServantBaseHolder sb = new ServantBaseHolder();
            while (iter.next_n(nSers, sb_list1)) {
                for (i=0; i<sb_list1.value.length; i++) {
                    asstName = sb_list1.value[i].name();
                    if ( asstName.toUpperCase().indexOf(sNAME) >=0) {
                        nMatchingAssets++;
                        if (nMatchingAssets == 1) {
                            System.out.println("Assets matching the search string <"+ name+">");
                            System.out.println("=============================================");
                        }
                        System.out.println(asstName);
                    } 
                }
            }
        }

        if (nMatchingAssets >0) {
            System.out.println("");
            System.out.println(nMatchingAssets +" no. of matching Assets are found for search string <"+ name+">");
            System.out.println("=============================================");
        } else {
            System.out.println("No matching Assets found for search string <"+ name+">");
        }
    }

	/**
	 * Prints the stringified IOR of each servant in the first batch of up to 99; sb_iter is not
	 * consulted, so later batches are not shown.
	 */
	static void get_list_with_iors() {

		ServantBaseListHolder sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

		try {
			assetFactory.list(99, sb_list, sb_iter);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		System.out.println("got the list");
		System.out.println("-- List output --");
		for (int i = 0; i < sb_list.value.length; i++) {
			System.out.println("asset servant : "
					+ orb.object_to_string(sb_list.value[i]));
		}
		System.out.println("--done with list--");
	}

	/**
	 * Resolves and narrows the asset factory, then calls name on it, which fails at once if the
	 * factory cannot be reached. Any failure there exits with status 1. Settings client failures
	 * only keep forced deletion disabled. The run ends with System.exit(0) after run_explorer.
	 */
	static int run(ORB orb, String[] args) {

		try {

			System.out.println("Looking for AssetFactoryObject in Naming Service");
                        String[] strFullPath = {"Factories", "AssetFactory"};                					
			org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(
					strFullPath);

			assetFactory = AssetFactoryHelper.narrow(obj);
			System.out.println("Factory Name : " + assetFactory.name());

                        try {
                            // bForcefullDeletionOption is set only when this constructor returns
                            // normally; both catch branches leave it false.
                            sClient = new SClient("","",orb);
                            bForcefullDeletionOption = true;
                         } catch (InvalidName in) {
                            System.out.println("Couldn't create settings client because :  "+ in.getMessage());
                            System.out.println("The option to forcefully delete Assets will not be available");
                         } catch (Exception ex) {
                            System.out.println("Couldn't create settings client because :  "+ ex.getMessage());
                            System.out.println("The option to forcefully delete Assets will not be available");
                         }


		} catch (Exception ex) {
			System.out.println("Error while retriving/narrowing AssetFactory");
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.exit(1);
		}
		run_explorer();

		System.exit(0);

		return 0;
	}


    /**
     * A TimerTask that plays one asset per run. Its static fields are shared by every task: the
     * asset list and cursor, the session gateway, the reuse pool and cursor, the service group
     * counter and the total count. Each instance keeps its own id, stream count, terminal id and
     * flags.
     */
    static class AssetPlayTask extends TimerTask
    {

        int m_taskId;
        int m_streamCount;
        static long m_totalStreamCount;
        static Vector m_assetVec = null;
        /**
         * The constructor appends the task id, so task 3 uses this base string followed by 3.
         */
        String m_sTerminal = "00e0361501b6";
        String m_sSession = "00e0361501b600000227";
        /**
         * Each task keeps its own limit, while the counter it is compared with, m_sg, is shared by
         * every task.
         */
        int m_maxSG = 300;
        /**
         * Shared service group counter. It starts at 0 and rises by one each time the asset cursor
         * wraps to the beginning of the list.
         */
        static long m_sg = 0;
        static SessionGateway m_sgw = null;
        /**
         * Shared cursor over m_assetVec. Every task advances the same position, so tasks take
         * turns through the list instead of each walking it.
         */
        static Enumeration m_iter = null;
        boolean m_bReuseSessions = true;
        /**
         * Pool of provisioned sessions that run draws from once it holds 10000 entries and reuse
         * is on.
         */
        static Vector m_sessVec = new Vector();
        static Enumeration m_sessIter = null;
        boolean m_bLogPurchase = false;

        /**
         * The first task built sets the shared asset vector and resolves the session gateway;
         * later tasks keep both. The constructor throws when the gateway cannot be narrowed, and
         * the scheduling loop then stops.
         */
        public AssetPlayTask(int tId, int mSG, Vector listOfAssets, boolean bReuse, boolean blp) throws Exception {
        	m_taskId = tId;
            if (m_assetVec == null)
                m_assetVec = listOfAssets;
        	m_maxSG = mSG;
        	m_sTerminal = m_sTerminal+m_taskId;
                m_bReuseSessions = bReuse;
                m_bLogPurchase = blp;

            if (m_sgw == null) {
                String[] strFullPath = {"SessionGateways", "N2BBSessionGateway"};                					
                org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath);
                m_sgw = SessionGatewayHelper.narrow(obj);
                    
                if (m_sgw == null) {
                    String sErr = "Problem while getting the reference to SessionGateway...so bailing out";
                    System.out.println(sErr);
                    throw new Exception(sErr);
                }
                      
                System.out.println("Got the reference to SessionGateway...now creating a session to be used for Asset.play");                					
            }
        }

        /**
         * Round-robin over the session pool: when the cursor runs out, it restarts from the first
         * session. The lock is on this task instance, not the class.
         */
        synchronized Session getNextSession() {
              Session sess = null;
              if (m_sessIter == null)
                  m_sessIter = m_sessVec.elements();
              if (m_sessIter != null) {
                  try {
                      sess = (Session)m_sessIter.nextElement();
                  } catch (java.util.NoSuchElementException nse) {
                      m_sessIter = m_sessVec.elements();
                      sess = (Session)m_sessIter.nextElement();
                  }
              }
              return sess;
        }

        /**
         * Round-robin over the shared assets. Each wrap increments m_sg, and when m_sg reaches
         * m_maxSG only this task is cancelled, while the asset is still returned. With three
         * assets and a limit of 2, calls 1 to 3 use group 0, call 4 wraps to 1, and call 7 wraps
         * to 2 and cancels.
         */
        synchronized Asset getNextAsset() {
              Asset asset = null;
              if (m_iter == null)
                  m_iter = m_assetVec.elements();
              if (m_iter != null) {
                  try {
                      asset = (Asset)m_iter.nextElement();
                  } catch (java.util.NoSuchElementException nse) {
                      m_iter = m_assetVec.elements();
                      asset = (Asset)m_iter.nextElement();
                      m_sg++;
                      // cancel stops only future executions of this task, so the current run still
                      // plays the returned asset; other tasks stop through the check at the top of
                      // run.
                      if (m_sg >= m_maxSG)
                          cancel();
                  }
              }
              return asset;
        }

        /**
         * One play cycle. It picks a session from the pool or finds or creates one, then plays the
         * next shared asset with the current service group. It may call logPurchase, then destroys
         * the stream, and destroys the session when reuse is off.
         */
        public void run()
           {
        	String myMethod = "run";
                m_streamCount++;
                m_totalStreamCount++;
                    
                long lBuf = System.currentTimeMillis();
                // The parenthesised sum is computed numerically before concatenation, so a time of
                // 1000 and a count of 5 give the suffix 1005.
                m_sSession = "00e036a"+(lBuf + m_streamCount);

            	// Strictly greater than here, while getNextAsset cancels at greater-or-equal, so
            	// the two checks trigger at different counter values.
            	if (m_sg > m_maxSG) {
            		cancel();
            		return;
            	}

                    
                Session sess = null;
                try {
                    // Until the pool reaches 10000 sessions, each run creates a session even when
                    // reuse is on.
                    if (m_bReuseSessions && (m_sessVec.size() >= 10000)){
                        sess = getNextSession();
                    } else {
                        // Create session
                        try {
                            sess = SessionHelper.narrow(m_sgw.find(m_sSession));
                        } catch (Exception ex) { // session not found
                            System.out.println("Servant not found...so create it!!!");
                        }

                        // A session found by name is used as it is; only a newly created one is
                        // provisioned and added to the pool.
                        if (sess == null) {
                            sess = SessionHelper.narrow(m_sgw.createServant(m_sSession));
                                
                            if (sess == null) {
                                System.out.println("Problem creating session....bailing out");
                                return;
                            }
                                 
                            ServiceGroup sg = new ServiceGroup(m_sg);             					
                            // The provisioning id is this task's run count, and the service group
                            // is the shared counter at this moment.
                            sess.provision_142(m_streamCount, AdministrativeState.as_InService, m_sTerminal, sg);
                            // save it in a vector to be reused later
                            if (m_bReuseSessions)
                                m_sessVec.add(sess);
                        }
                    }

                    Asset asset = getNextAsset();
                    Stream strm = null;
                    if (asset != null) {
                        String aName = asset.name();
                        System.out.println("Calling play on Asset "+aName+ " for session "+ m_sSession);
                        // The long counter is cast to int for the play call.
                        strm = asset.play(sess, (int)m_sg);
                        System.out.println("Successfully called play on Asset "+aName+ " for session "+ m_sSession+ " for servicegroup "+ m_sg);

                        if (m_bLogPurchase) {
                            System.out.println("Calling logPurchase on Asset "+aName+ " for session "+ m_sSession+ " for servicegroup "+ m_sg);
                            // The purchase and stream names are built from the asset name and not
                            // taken from the returned stream.
                            asset.logPurchase("TestPurchase_"+aName, "TestStream_"+aName);
                            System.out.println("logPurchase-- Successfully called on Asset "+aName+ " for session "+ m_sSession+ " for servicegroup "+ m_sg);
                        }
                        
                        if (strm != null)
                            strm.destroy();
                    }
                                    	        
                    // destroy session if m_bReuseSessions flag is false
                    System.out.println("Done setting up stream and destroying it for session " + m_sSession + "...destroying the session now if the session reuse flag is false");
                    // Without reuse each session lives only for this single run.
                    if (!m_bReuseSessions && (sess != null)) {
                        sess.destroy();
                    }

                    } catch (Exception te) {
                        System.out.println("Problem during the AssetPlayTask.run for session " + m_sSession + " : " + te.toString());
                        try {
                            // On the failure path the session is destroyed only when reuse is on,
                            // and any error from that destroy is only logged.
                            if (m_bReuseSessions && (sess != null)) {
                                sess.destroy();
                            }
                        } catch(Exception se) {
                            System.out.println("Problem destroying session " + m_sSession + " : " +  se.toString());
                        }
                    }
                }                    
    }
}
