/*
 * Provides an interactive console client for browsing and managing content stores and their
 * content through remote CORBA objects. main starts the ORB, and run locates a content store
 * factory in the naming service under "Factories", first by a configured or default name and then
 * by a name the user types. run then hands control to a menu loop that reads one command per line
 * and dispatches it to one handler. The handlers share state through static fields: the chosen
 * factory, the currently selected ContentStore and the last Content looked up. The lettered
 * commands act on the factory, while the numbered ones act on the selected store and first ask for
 * one when none is selected.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.evtario.SSModule.SClient;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetFactory;
import com.quaradex.isa.AssetModule.AssetFactoryHelper;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.AssetModule.AssetHolder;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreFactory;
import com.quaradex.isa.ContentModule.ContentStoreFactoryHelper;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.ContentModule.StreamServicelistHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.ServiceGroupList;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.StreamModule.StreamService;
import com.quaradex.isa.util.PersistUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

public class ContentExplorer {

	/**
	 * Set once by run and used by every store-level command (L, F, C, D, P); all of those
	 * dereference it, so run must succeed before the menu starts.
	 */
	static ContentStoreFactory		contentStoreFactory = null;
	/**
	 * The ContentStore that the numbered commands act on. It is replaced by F, C and P, by the
	 * replacement prompt in checkNconfirmContentStore, and it is cleared at the start of each
	 * getContentStore call.
	 */
	static ContentStore				m_contentStore = null;
	/**
	 * The Content most recently looked up or created; several handlers reset it to null before
	 * looking one up, so it doesn't carry over between commands.
	 */
	static Content					content = null;
	/**
	 * The reader pair is created once, on first use, and then reused for the whole run.
	 */
	static InputStreamReader		isr = null;
	static BufferedReader			br = null;
	static ORB						orb;
	static SClient					sClient = null;

	/**
	 * The exit status is worked out but not returned or passed to System.exit; the process
	 * normally ends inside run through System.exit instead.
	 */
	public static void main(String[] args) {
		orb = null;
		int status = 0;

		try {
			// orb_main builds the ORB from the command-line arguments; run needs it both for the
			// settings client and for object_to_string in get_content_list.
			orb = ServantBase_impl.orb_main(args);
			status = run(orb, args);
		} catch (Exception ex) {
			ex.printStackTrace();
			status = 1;
		}

		// The ORB is destroyed only when it was created; a failure in destroy is printed and sets
		// status to 1.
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
	 * Prints the prompt without a newline and reads one line from standard input. A read failure
	 * yields "" rather than an exception, so callers must cope with an empty answer.
	 */
	static String get_input(String  prompt) {
		System.out.print( prompt);
		String		retVal="";

		try{
			// Reusing one BufferedReader matters: a fresh reader on each call could read ahead and
			// drop characters buffered for the next prompt, for example when input is piped in.
			if (isr == null) {
	            isr = new InputStreamReader( System.in );
			}

			if (br == null) {
	            br = new BufferedReader( isr );
			}

			String  s;
            // At end of input no further line can come, so the program exits. The method therefore
            // returns only an actual line, or "" when reading throws.
            if ((s = br.readLine()) == null) {
            	System.exit(0);
            }

            return(s);
		}
		catch(Exception ex) {
			System.out.println("Caught exception in get_input");
			return(retVal);
		}
	}

	// method to print the Menus
	static void print_menu() {
		System.out.println( " ");
		System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		System.out.println("                         Content Explorer");
		System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		System.out.println( " ");
		System.out.println( "(L) Get list from ContentStore factory");
		System.out.println( "(F) Call find on ContentStore factory");
		System.out.println( "(C) Call createServant on ContentStore factory");
		System.out.println( "(D) Delete a ContentStore");
		System.out.println( "(R) Call ReturnRoutings (servicegroup info) on a ContentStore");
		System.out.println("------------------------------------- ");
		System.out.println( "(P) PICK A CONETNT STORE for following options");
		System.out.println("------------------------------------- ");
		System.out.println( "(1) Get list from ContentStore");
		System.out.println( "(2) Call find on ContentStore");
		System.out.println( "(3) Call createServant on ContentStore");
		System.out.println( "(4) Delete a Content");
		System.out.println("------------------------------------- ");
		System.out.println( "(5) Provision the Content");
		System.out.println( "(6) SetAdminState");
		System.out.println( "(7) examin content");
		System.out.println( "(8) GetProvisioning");
		System.out.println( "(9) ReturnStreamServiceList");
		System.out.println( " ");
		System.out.println( "(x) Exit");
	}

	// method to pick up the options selected in the menu.
	static void run_explorer() {

		while( true) {
			print_menu();
			String  cmd = get_input("__> ");

			if( cmd.compareToIgnoreCase("L") == 0) {
				get_list();
			}
			if( cmd.compareToIgnoreCase("F") == 0) {
				_find();
			}
			if( cmd.compareToIgnoreCase("C") == 0) {
				create_Servant();
			}
			if( cmd.compareToIgnoreCase("D") == 0) {
				_delete();
			}
			if( cmd.compareToIgnoreCase("R") == 0) {
				_callReturnRoutings();
			}
			if( cmd.compareToIgnoreCase("P") == 0) {
				getContentStore();
			}
			if( cmd.compareToIgnoreCase("1") == 0) {
				get_content_list();
			}
			if( cmd.compareToIgnoreCase("2") == 0) {
				_find_content();
			}
			if( cmd.compareToIgnoreCase("3") == 0) {
				create_content();
			}
			if( cmd.compareToIgnoreCase("4") == 0) {
				_delete_content();
			}
			if( cmd.compareToIgnoreCase("5") == 0) {
				_provision();
			}
			if( cmd.compareToIgnoreCase("6") == 0) {
				_setAdminState();
			}
			if( cmd.compareToIgnoreCase("7") == 0) {
				_examine();
			}
			if( cmd.compareToIgnoreCase("8") == 0) {
				_getProvisioning();
			}
			if( cmd.compareToIgnoreCase("9") == 0) {
				_returnStreamServiceList();
			}
			if( cmd.compareToIgnoreCase("x") == 0) {
				System.exit(0);
			}
		}
	}

	// method to create a content store servant
	static void create_Servant() {
		try {
			String name = get_input("Name for servant: " );
			m_contentStore = ContentStoreHelper.narrow(contentStoreFactory.createServant(name));
		}
		catch(Exception ex) {
			System.out.println("Caught exception in createServant on ContentStoreFactory");
			ex.printStackTrace();
		}
	}

	// method to find the content store servants.
	static void _find() {
		ServantBase  prov;
		String name = null;
		try {
			name = get_input("Name to find contentStore: " );
			prov = contentStoreFactory.find( name);
			m_contentStore =ContentStoreHelper.narrow(prov);
			System.out.println("Found the contentStore : "+ m_contentStore.name());
		}

		catch( NameNotFound nfprov) {
			System.out.println("contentStore not found : "+ name);
		}
		catch( Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
	}

	// method to delete the content store servant.
	static void _delete() {
		ServantBase  prov;
		String name = null;
		ContentStore contentStore = null;

		try {
			name = get_input("Name to delete contentStore: " );
			prov = contentStoreFactory.find( name);
			contentStore =ContentStoreHelper.narrow(prov);
			System.out.println("Found the contentStore : "+ name);
			contentStore.destroy();
		}

		catch( NameNotFound nfprov) {
			System.out.println("contentStore not found : "+ name);
		}
		catch( Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}

	}

	// method which prints the list of content store servants
	static void get_list() {
    	// Holders act as CORBA out-parameters: list fills sb_list.value with the array of servants
    	// and sb_iter with an iterator.
    	ServantBaseListHolder              sb_list  = new ServantBaseListHolder();
    	ServantBaseIteratorHolder          sb_iter  = new ServantBaseIteratorHolder();

    	try {
    		// 99 is passed as the count argument. Only sb_list is printed; sb_iter is filled by
    		// the call but is not read here.
    		contentStoreFactory.list( 99, sb_list, sb_iter);
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		return;
    	}

    	System.out.println("got the list, now calling name on each");
    	System.out.println("-- List output --");
    	// If list threw, sb_list.value was never filled, so the method returned before reading it.
    	for( int i = 0; i < sb_list.value.length; i++) {
    		// A name() failure on any element leaves this loop and the method, so the entries
    		// after it are not printed.
    		System.out.println( "contentStore servant : " + sb_list.value[i].name());
    	}
    	System.out.println("--done with list--");
	}

	// method which will call returnRoutings on ContentStore
	static void _callReturnRoutings(){
		String sCS = "";

		try {
			sCS = checkNconfirmContentStore();
			// The check uses the name returned, not m_contentStore itself; when
			// PersistUtils.isNullString reports the name as null, the method stops before any
			// remote call.
			if (PersistUtils.isNullString(sCS)) {
				System.out.println("Problem obtaining the ContentStore requested..bailing out...");
				return;
			}
			else {
				System.out.println("Got the contentstore <" + sCS + ">...now, calling returnRoutings on it");
			}

			ServiceGroupListHolder		serviceGroupListHold = new ServiceGroupListHolder();
			ServiceGroupList			serviceGroupList = null;
			ServiceGroup[]				theServiceGroup = null;

			// Only the returnRoutings round trip is timed. For example, a begin of 1000 and an end
			// of 1250 prints "took 250 milliseconds".
			long rrBegin = System.currentTimeMillis();
			try{
				m_contentStore.returnRoutings(serviceGroupListHold);
				long rrEnd = System.currentTimeMillis();
				System.out.println(" returnRoutings on ContentStore <" + sCS + "> took " + (rrEnd - rrBegin) + " milliseconds");

				serviceGroupList = serviceGroupListHold.value;
	            theServiceGroup = serviceGroupList.theServiceGroup;

	            System.out.println("  ServiceGroup/Routing values returned by ContentStore - " + sCS);
	            for (int j = 0; j < theServiceGroup.length; j++){
					  long lSG = theServiceGroup[j].sg_ServiceGroup;
					  System.out.println("      ServiceGroup/Routing value -- " + lSG);
				}

	        }
			catch(Exception ex) {
    			System.out.println("Problem calling returnRoutings (for routing/serviceGroup info) on ContentStore <" + sCS + "> : " + ex.toString());
    			ex.printStackTrace();
    		}//end of try catch block for calling returnRoutings
		} // end of main try catch block
		catch (Exception ce) {
			ce.printStackTrace();
		}
	}



/************************************ Start Methods on the Content Id ******************************************************/

	// method to create a content servant.
	static void create_content() {
		checkNconfirmContentStore();

		try {
			String name = get_input("Name for Content: " );
			content = ContentHelper.narrow(m_contentStore.createServant(name));
		}
		catch(Exception ex) {
			System.out.println("Caught exception in createServant on ContentStore");
			ex.printStackTrace();
		}
	}

	// method to find the content servants.
	static void _find_content() {
		checkNconfirmContentStore();
		ServantBase  prov;
		String name = null;
		try {
			name = get_input("Name to find content: " );
			prov = m_contentStore.find( name);
			content =ContentHelper.narrow(prov);
			System.out.println("Found the content : "+ content.name());
		}

		catch( NameNotFound nfprov) {
			System.out.println("content not found : "+ name);
		}
		catch( Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
	}

	// method to delete the content servant.
	static void _delete_content() {
		// Looks up the named content in the current store, assigns it to the content field and
		// destroys it. A NameNotFound skips the destroy.
		checkNconfirmContentStore();
		ServantBase  prov;
		String name = null;
		try {
			name = get_input("Name to delete content: " );
			prov = m_contentStore.find( name);
			content =ContentHelper.narrow(prov);
			System.out.println("Found the content : "+ name);
			content.destroy();
		}

		catch( NameNotFound nfprov) {
			System.out.println("content not found : "+ name);
		}
		catch( Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}

	}

	// method which prints the list of content servants
	static void get_content_list() {
		checkNconfirmContentStore();
    	ServantBaseListHolder              sb_list  = new ServantBaseListHolder();
    	ServantBaseIteratorHolder          sb_iter  = new ServantBaseIteratorHolder();

    	try {
    		m_contentStore.list( 1000, sb_list, sb_iter);
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		return;
    	}

    	System.out.println("got the list, now calling name on each");
    	System.out.println("-- List output --");
    	for( int i = 0; i < sb_list.value.length; i++) {
    	  // Each element has its own try, so one content whose name() fails is reported by its
    	  // stringified object reference and the loop goes on to the next.
    	  try {
    		System.out.println( "content servant : " + sb_list.value[i].name());
    	  }
    	  catch(Exception ex) {
   			System.out.println("Problem calling name on content <" + orb.object_to_string(sb_list.value[i]) + ">   : " + ex.toString());
   			ex.printStackTrace();
   		  }
    	}
    	System.out.println("--done with list--");
	}

	// method to setAdminState on Content.
	static void _setAdminState() {

		checkNconfirmContentStore();
		ServantBase  prov;
		String name = null;
		content = null;
		try {
			name = get_input("Name of Content : ");
			prov = m_contentStore.find( name);
			content =ContentHelper.narrow(prov);
			System.out.println("Found the content : "+ content.name());
		}
		catch( NameNotFound nfprov) {
			System.out.println("content not found : "+ name);
		}
		catch( Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
		AdministrativeState adminState = null;
		OperationalState	operState = null;

		try {

			adminState = content.getAdminState();
			operState  = content.getOpState();
			System.out.println("Current AdminState = "+_returnAdmin(adminState));
			System.out.println("Current OperState = "+_returnOper(operState));
		}
		catch (Exception ex){
			System.out.println("caught exception " + ex.getMessage());
		}

		// as_Unprovisioned is the fallback, so any answer other than "in", "out" or "unprovision"
		// requests the unprovisioned state. For example, "IN" matches "in" case-insensitively and
		// sends as_InService.
		AdministrativeState value = AdministrativeState.as_Unprovisioned;
		String state = "out";
		AdministrativeState admin = null;

		try{
			state = get_input("Admin State (in/out/unprovision): ");

			if (state.compareToIgnoreCase("out") == 0) {
				value =  AdministrativeState.as_OutOfService;
			}
			if (state.compareToIgnoreCase("in") == 0) {
				value = AdministrativeState.as_InService;
			}
			if (state.compareToIgnoreCase("unprovision") == 0) {
				value = AdministrativeState.as_Unprovisioned;
			}
			System.out.println("Requested AdminState = " + state);
			content.setAdminState(value);
		}
		catch(Exception ex){
			System.out.println("caught exception " + ex.getMessage());
		}
		// Code to get and display the AdminState
		adminState = null;
		operState = null;

		try {
			adminState = content.getAdminState();
			operState  = content.getOpState();
			System.out.println("New AdminState = "+_returnAdmin(adminState));
			System.out.println("New OperState = "+_returnOper(operState));
		}
		catch (Exception ex){
			System.out.println("caught exception " + ex.getMessage());
		}
	}

	//method to get the contents details.
	static void _examine() {

		checkNconfirmContentStore();
		content = null;
		// LongHolder out-parameters receive the create and modification times; their values are
		// printed as the raw longs returned.
		LongHolder createTime = new LongHolder();
		LongHolder lastModifiedTime = new LongHolder();
		content = getContent();
		if (content == null) {
			return;
		}
		try{
			content.getCreateTime(createTime);
			content.getLastModifiedTime(lastModifiedTime);
			System.out.println("--------- Content Details ----------");
			System.out.println("Name         : "+ content.name());
			System.out.println("Admin State  : "+ _returnAdmin(content.getAdminState()));
			System.out.println("Oper  State  : "+ _returnOper(content.getOpState()));
			System.out.println("Create Time  : "+ createTime.value);
			System.out.println("Modify Time  : "+ lastModifiedTime.value);
			System.out.println("ContentStore : "+ content.returnContentStore().name());
			System.out.println("Asset        : "+ content.returnAsset().name());
		}
		catch (Exception ex) {
			System.out.println("Exception caught in examine()");
			System.out.println(ex.getMessage());
		}
	}

	// method to list the stream services of a content for a service group
	static void _returnStreamServiceList() {

		checkNconfirmContentStore();

		String name = null;
		content = null;
		ServiceGroup serviceGrp = new ServiceGroup();
		StreamServicelistHolder streamServiceListHold = new StreamServicelistHolder();
		StreamService[]	streamServices = null;
		long sg = 0;

		content=getContent();
		if (content == null) {
			return;
		}

		try{
			name = get_input("Enter the service group : ");
			// If the text isn't a valid long, the exception is printed and sg keeps its initial 0.
			// For example, "42" gives 42, while "abc" sends service group 0.
			sg = Long.parseLong(name);
		}
		catch(Exception ex){
			System.out.println("caught exception while reading service group");
		}

		serviceGrp.sg_ServiceGroup = sg;
		try{
			content.returnStreamServiceList(serviceGrp,streamServiceListHold);
			streamServices = streamServiceListHold.value;
			System.out.println("returned from returnStreamServices with >"+streamServices.length+"< steam services");
			for(int i = 0;i<streamServices.length;i++){
			  System.out.println("Service["+i+"] = "+streamServices[i].name());
			}
		}
		catch (Exception ex){
			System.out.println("Exception caught in returnStreamServiceList()");
			System.out.println(ex.getMessage());
			ex.printStackTrace();
		}
	}

	// method which will allow user to provision content
	static void _provision() {
		checkNconfirmContentStore();
		AssetFactory 	assetFactory = null;
		ServantBase 	prov;
		String 			name = null;
		content = null;

		try {
			name = get_input("Name of Content : ");
			prov = m_contentStore.find( name);
			content =ContentHelper.narrow(prov);
			System.out.println("Found the content : "+ content.name());
		}
		catch( NameNotFound nfprov) {
			System.out.println("content not found : "+ name);
		}
		catch( Exception ex) {
			System.out.println("caught exception in find");
		}

		String url = get_input("Enter the URL of file : ");

		try {
			System.out.println( "Looking for AssetFactoryObject in Naming Service");
			// The asset factory is resolved by the fixed naming path Factories/AssetFactory; if
			// that fails the whole program exits with status 1 rather than returning to the menu.
			String [] strFullPath = {"Factories", "AssetFactory"};
			org.omg.CORBA.Object obj = (org.omg.CORBA.Object )ServantBase_impl.getFactoryObject(strFullPath);
			assetFactory = AssetFactoryHelper.narrow( obj);
			System.out.println("Factory Name : " + assetFactory.name());

		}
		catch(Exception ex) {
			System.out.println("Error while retriving/narrowing AssetFactory");
			System.out.println(ex.getMessage());
			System.exit(1);
		}

		// asset_ remains null when the asset lookup fails, and it is passed to provision in that
		// state.
		Asset asset_ = null;
		try {
			name = get_input("Name of Asset : ");
			prov = assetFactory.find(name);
			asset_ =AssetHelper.narrow(prov);
			System.out.println("Found the asset : "+ asset_.name());
		}
		catch( NameNotFound nfprov) {
			System.out.println("asset not found : "+ name);
		}
		catch( Exception ex) {
			System.out.println("caught exception in find");
			System.out.println(ex.getMessage());
		}

		try {
		  System.out.println("Provisioning the content : "+content.name());
		  content.provision(url,AdministrativeState.as_InService,asset_);
		}
		catch(Exception ex){
			System.out.println("caught exception in provision");
		}

	}

	// method which will return the provisioning details of Content
	static void _getProvisioning() {
		checkNconfirmContentStore();

		content = getContent();
		if (content == null) {
			return;
		}
		// The five holders are out-parameters, filled in the order name, source URL, admin state,
		// operational state and asset.
		StringHolder name = new StringHolder();
		StringHolder theContentSourceUrl = new StringHolder();
		AssetHolder theAsset = new AssetHolder();
		AdministrativeStateHolder adminHold = new AdministrativeStateHolder();
		OperationalStateHolder operHold = new OperationalStateHolder();

		try{
			content.getProvisioning(name, theContentSourceUrl, adminHold, operHold, theAsset);
			System.out.println("--- Content Provisioning Details ---");
			System.out.println("Name         : "+name.value);
			System.out.println("Admin State  : "+_returnAdmin(adminHold.value));
			System.out.println("Oper  State  : "+_returnOper(operHold.value));
			System.out.println("ContentSrcURL: "+theContentSourceUrl.value);
			System.out.println("Asset        : "+theAsset.value.name());
		}
		catch (Exception ex){
			System.out.println("Exception caught in getProvisioning()");
			System.out.println(ex.getMessage());
		}

	}

	// method to returns the Admin States of servants
	static String _returnAdmin(AdministrativeState ad){

		AdministrativeState unprov  = AdministrativeState.as_Unprovisioned;
		AdministrativeState insvc   = AdministrativeState.as_InService;
		AdministrativeState outsvc  = AdministrativeState.as_OutOfService;
		String str=null;

	if(ad == unprov){
		str = " as_Unprovisioned";
	}
	else
		if(ad == insvc){
			str = " as_InService";
		}
		else
			if(ad == outsvc){
				str = " as_OutOfService";
			}
		return(str);
	}

	// method to return the Operational States of servants
	static String _returnOper(OperationalState oper){
		OperationalState created	= OperationalState.os_Created;
		OperationalState destroyed	= OperationalState.os_Destroyed;
		OperationalState insvc 		= OperationalState.os_InService;
		OperationalState outsvc 	= OperationalState.os_OutOfService;

		String str = null;
		if(oper == created){
			str = " os_Created";
		}
		else
			if(oper == destroyed){
				str = " os_Destroyed";
			}
			else
				if(oper == insvc){
					str = " os_InService";
				}
				else
					if(oper==outsvc){
						str = " os_OutOfService";
					}
		return(str);
	}

	// method that will return the name of the ContentStore to be used in the current run of ContentExplorer
	static String checkNconfirmContentStore() {
		String cName = "";
		String replaceCS = "";

		if (m_contentStore != null) {
			cName = m_contentStore.name();
			System.out.println("Currently explorer is looking at ContentStore - " + cName);
			String sOpt = get_input("Do you want to look at a different ContentStore? (Y/N)");
			if (sOpt.compareToIgnoreCase("y") == 0) {
				replaceCS = getContentStore(); // name entered for the replacement CS
				if (!PersistUtils.isNullString(replaceCS)) {
					System.out.println("Using the new ContentStrore - " + replaceCS);
					cName = replaceCS;					
				}
				else {
					System.out.println("Continuing to use the  ContentStore - " + cName);
				}
			}
			else if (sOpt.compareToIgnoreCase("n") == 0) {
				System.out.println("Continuing to look at Content Store - " + cName);
			}
			else {
				System.out.println("Did not understand user input..back to menu");
			}
		}
		else {
			cName = getContentStore();
			if (PersistUtils.isNullString(cName)) {
				System.out.println("Couldn't get and populate the ContentStore held by ContentExplorer");
			}
		}
		return(cName);
	}

	// method to pick the Content Store by name; returns the name entered.
	static String getContentStore() {
		m_contentStore = null;
		ServantBase  prov;
		String name = "";

		try {
			name = get_input("Name of ContentStore : ");
			prov = contentStoreFactory.find( name);
			m_contentStore = ContentStoreHelper.narrow(prov);
			System.out.println("Found the ContentStore : "+ m_contentStore.name());
		}
		catch( NameNotFound nfprov) {
			System.out.println("ContentStore not found : "+ name);
		}
		catch( Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}

		return(name);
	}


	// method to look up a Content by name
	static Content getContent() {

		ServantBase  prov;
		Content content = null;
		String name = null;
		try {
				name = get_input("Name of Content : ");
				prov = m_contentStore.find( name);
				content =ContentHelper.narrow(prov);
				System.out.println("Found the content : "+ content.name());
		}

		catch( NameNotFound nfprov) {
			System.out.println("content not found : "+ name);
		}
		catch( Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}

		return(content);
	}

	/**
	 * Chooses the factory name, starting from the default and replacing it with the
	 * "n2bb.bms.factoryName" setting when the settings client can be built and read. Any failure
	 * there is printed and the current name is kept. The factory is then looked up under
	 * Factories/<name>.
	 */
	static int run(ORB orb, String[] args) {
		try {

			String sFac = "FileSystemContentStoreFactory";

			try {
				sClient = new SClient("", "content", orb);
			}
			catch(Exception ex) {
				System.out.println("Couldn't create settings client because :  " + ex.getMessage());
			}

			if (sClient != null) {
				try {
					sFac = sClient.getString("n2bb.bms.factoryName");
				}

				catch(Exception excp) {
					System.out.println("Exception reading the content store factory name : " + excp.getMessage());
				}
			}

		  System.out.println("Looking for <" + sFac + "> in Naming Service");
		  String [] strFullPath = {"Factories", sFac};

		  // bFound becomes true only after both the lookup and the narrow succeed; otherwise the
		  // user gets a single retry with a typed name.
		  boolean bFound = false;

		  try {
			org.omg.CORBA.Object obj = (org.omg.CORBA.Object )ServantBase_impl.getFactoryObject(strFullPath);

		    contentStoreFactory = ContentStoreFactoryHelper.narrow( obj);
		    bFound = true;
   		    System.out.println("Found the Factory : " + sFac + " with the servant name : " + contentStoreFactory.name());
		  }

		  catch(Exception e) {
		    System.out.println("Problem finding the ContentStoreFactory <" + sFac + "> in the NameService : " + e.toString());
		  }

		  if (bFound == false) {
			System.out.println("");
		    System.out.println("Let's try again...enter the ContentStoreFactory name (as registered on the NameService)....");
		    sFac = get_input("Name of the ContentStore Factory : ");
		    // An answer that PersistUtils.isNullString reports as null, or a failed second lookup,
		    // ends the program with status 1, so run_explorer only ever starts with
		    // contentStoreFactory set.
		    if (PersistUtils.isNullString(sFac)) {
		      System.out.println("Not a valid entry....bailing out");
		      System.exit(1);
		    }

		    System.out.println("Looking for <" + sFac + "> on Naming Service");
		    String [] strFullPath1 = {"Factories", sFac};

		    try {
			  org.omg.CORBA.Object obj = (org.omg.CORBA.Object )ServantBase_impl.getFactoryObject(strFullPath1);

		      contentStoreFactory = ContentStoreFactoryHelper.narrow(obj);
		      System.out.println("Found the Factory : " + sFac + " with the servant name : " + contentStoreFactory.name());
		    }
		    catch(Exception e) {
		      System.out.println("Problem finding the ContentStoreFactory <" + sFac + "> on the NameService : " + e.toString());
		      System.out.println("Exiting from ContentExplorer...");
		      System.exit(1);
		    }
		  }

		}
		catch(Exception ex) {
			System.out.println("Error while retrieving ContentStoreFactory");
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.exit(1);
		}

		// run_explorer leaves only through System.exit, so the exit here and the return value are
		// fallbacks.
		run_explorer();
		System.exit( 0);

		return( 0);
	}



}
