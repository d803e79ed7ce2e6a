/*
 * An interactive console client for a CORBA purchase factory. main builds an ORB through
 * ServantBase_impl.orb_main. run then resolves the factory under the naming path
 * Factories/PurchaseFactory and keeps it in a static field, and run_explorer loops forever,
 * showing a menu and dispatching one command per input line. Commands share the static orb, the
 * factory reference and one BufferedReader, so run must succeed before any command runs. Most
 * commands look up a purchase by name with find, narrow it with PurchaseHelper, and print the
 * result or the caught exception to standard output.
 */
package com.quaradex.isa.PurchaseModule;

import com.quaradex.isa.ApplicationModule.OfferingHolder;
import com.quaradex.isa.CustomerModule.CustomerHolder;
import com.quaradex.isa.EquipmentModule.EquipmentListHolder;
import com.quaradex.isa.RptDriver.RptDriver;
import com.quaradex.isa.RptDriver.RptDriverLoader;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.util.PersistUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;

public class PurchaseExplorer  {
	/**
	 * Assigned only in run; every command dereferences it without a null check, which is why run
	 * exits the process if the lookup fails.
	 */
	static PurchaseFactory purchaseFactory = null;
	/**
	 * Created lazily by get_input together with br and then reused, so characters already buffered
	 * by one read are not lost at the next prompt.
	 */
	static java.io.InputStreamReader isr = null;
	static java.io.BufferedReader br = null;
	/**
	 * Set in main before run is called and used by the commands that convert references to and
	 * from IOR strings.
	 */
	static org.omg.CORBA.ORB orb;

	/**
	 * run ends the process with System.exit, so the destroy step below is reached only when
	 * orb_main or run throws, for example when _DumpFactoryIOR fails outside any try block.
	 */
	public static void main (String[] args) {
		orb = null;
		int status = 0;
		try {
			orb = ServantBase_impl.orb_main(args);
			status = run(orb, args);
		} catch (Exception ex) {
			ex.printStackTrace();
			status = 1;
		}
		// orb stays null if orb_main threw before returning, and then there is nothing to destroy.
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
	 * Prints the prompt without a newline and returns one line of text. At end of input the
	 * process exits with status 0, so callers never see null. On a read exception it returns
	 * "Invalid", which matches no menu key, so run_explorer simply shows the menu again.
	 */
	static String get_input(String prompt)
	{
		System.out.print(prompt);
		String s = null;
		try {

			if (isr == null) {
				isr = new java.io.InputStreamReader(System.in);
			}
			if (br == null) {
				br = new java.io.BufferedReader(isr);
			}
			if ((s = br.readLine()) == null) { System.exit(0); };

			return(s);
		} catch (Exception ex) {
			System.out.println("Caught exception in get_input");
			s = "Invalid";
		}
		return(s);
	}

	static void print_menu()
	{
		System.out.println(" ");
		System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		System.out.println("                         Purchase Explorer");
		System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		System.out.println(" ");
		System.out.println("(L) Get list from purchase factory");
		System.out.println("(F) Call find on purchase factory");
		System.out.println("(C) Call createServant on purchase factory");
		System.out.println("(P) Print IOR for a servant");
		System.out.println("(D) Delete a purchase");
		System.out.println("(I) Call name on a purchase by IOR");
		System.out.println("(T) Write Purchase DB Transaction");
		System.out.println(" ");
		System.out.println("(1) Get detailed list from purchase factory");
		System.out.println("(2) Examine a purchase");
		System.out.println("(3) Print IOR of factory");
		System.out.println("(4) Get list (with IORS) from purchase factory");
		System.out.println(" ");
		System.out.println("(x) Exit");
	}

	/**
	 * Each key is tested in its own if, but the keys are distinct, so one input runs at most one
	 * command. Matching ignores case, so "l" and "L" both list. Any other text, including an empty
	 * line, falls through and the menu is shown again.
	 */
	static void run_explorer()
	{
		String cmd;

		while (true) {

			print_menu();
			cmd = get_input("__> ");
			if (cmd.compareToIgnoreCase("L") == 0) {
				get_list();
			}
			if (cmd.compareToIgnoreCase("F") == 0) {
				_find();
			}
			if (cmd.compareToIgnoreCase("1") == 0) {
				System.out.println("Unimplemented");
			}
			if (cmd.compareToIgnoreCase("C") == 0) {
				create_Servant();
			}
			if (cmd.compareToIgnoreCase("D") == 0) {
				_delete();
			}
			if (cmd.compareToIgnoreCase("2") == 0) {
				_examine();
			}
			if (cmd.compareToIgnoreCase("P") == 0) {
				_DumpIOR();
			}
			if (cmd.compareToIgnoreCase("3") == 0) {
				_DumpFactoryIOR();
			}
			if (cmd.compareToIgnoreCase("4") == 0) {
				get_list_with_iors();
			}
			if (cmd.compareToIgnoreCase("I") == 0) {
				CallNameByIOR();
			}
			if (cmd.compareToIgnoreCase("T") == 0) {
				WriteDBTransaction();
			}
			if (cmd.compareToIgnoreCase("x") == 0) {
				System.exit(0);
			}

		}
	}

	/**
	 * The created reference is narrowed, which checks that it is a Purchase, and is then
	 * discarded. DuplicateServant and ServantCreateFailed are caught separately so that their
	 * message field can be printed.
	 */
	static void create_Servant()
	{
		String name;
		try {
			name = get_input("Name for servant: ");
			Purchase purchase_ = PurchaseHelper.narrow(purchaseFactory.createServant(name));
		} catch (DuplicateServant ex) {
			System.out.println("Caught DuplicateServant in createServant on PurchaseFactory : " + ex.message);
			ex.printStackTrace();
		} catch (ServantCreateFailed ex) {
			System.out.println("Caught exception in ServantCreateFailed on PurchaseFactory : " + ex.message);
			ex.printStackTrace();
		} catch (Exception ex) {
			System.out.println("Caught exception in createServant on PurchaseFactory : " + ex.getMessage());
			ex.printStackTrace();
		}
		return;
	}

	/**
	 * Turns a pasted IOR string into a reference, narrows it and makes a remote name call. A
	 * malformed string, a failed narrow and an unreachable object all end in the same catch and
	 * print the same message.
	 */
	static void CallNameByIOR()
	{
		String ior = null;
		String s;
		try {
			s = get_input("IOR: ");
			if (s != null) { ior = s; }
			org.omg.CORBA.Object objref;
			objref=orb.string_to_object(ior);
			com.quaradex.isa.PurchaseModule.Purchase purchase_ = (com.quaradex.isa.PurchaseModule.Purchase) PurchaseHelper.narrow(objref);
			System.out.println("Resolved reference, calling name");
			System.out.println("Name = " + purchase_.name());
		} catch (Exception ex) {
			System.out.println("Caught Exception trying to call string_to_object");
			ex.printStackTrace();
		}
		return;
	}

	/**
	 * find raises NameNotFound for an unknown name. That case prints only the name, while any
	 * other failure also prints a stack trace.
	 */
	static void _find()
	{
		String name = null;
		ServantBase prov;
		try {
			name = get_input("Name to find: ");
			prov = purchaseFactory.find(name);
			Purchase purchase_ = PurchaseHelper.narrow(prov);
			System.out.println("Found the purchase : "+ purchase_.name());
		} catch (NameNotFound nfprov) {
			System.out.println("purchase not found : " + name);
		} catch (Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
	}


	/**
	 * The purchase is found and its name printed before destroy is called. A failure inside
	 * destroy is reported under the same "find" message as a lookup failure.
	 */
	static void _delete()
	{
		String name = null;
		ServantBase prov;
		try {
			name = get_input("Name to find: ");
			prov = purchaseFactory.find(name);
			Purchase purchase_ = PurchaseHelper.narrow(prov);
			System.out.println("Found the purchase : "+ purchase_.name());
			purchase_.destroy();
		} catch (NameNotFound nfprov) {
			System.out.println("purchase not found : " + name);
		} catch (Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
	}


	/**
	 * Prints the stringified reference that find returned, after narrowing and a name call have
	 * confirmed that it answers as a Purchase.
	 */
	static void _DumpIOR()
	{
		String name = null;
		ServantBase prov;
		try {
			name = get_input("Name to find: ");
			prov = purchaseFactory.find(name);
			Purchase purchase_ = PurchaseHelper.narrow(prov);
			System.out.println("Found the purchase : "+ purchase_.name());
			String IOR = orb.object_to_string(prov);
			System.out.println(IOR);
		} catch (NameNotFound nfprov) {
			System.out.println("purchase not found : " + name);
		} catch (Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
	}

	/**
	 * Has no try block, so a failing remote name call propagates out of run_explorer and run up to
	 * the catch in main.
	 */
	static void _DumpFactoryIOR()
	{
		String Str = orb.object_to_string(purchaseFactory);
		System.out.println("IOR for " + purchaseFactory.name());
		System.out.println(Str);
	}


	/**
	 * The holders are out parameters that list fills. If list throws, the method returns before
	 * printing anything.
	 */
	static void get_list()
	{
		ServantBaseListHolder sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

		try {
			// 99 is passed as the first argument. Only the sequence placed in sb_list is printed,
			// and the iterator holder is never read.
			purchaseFactory.list((int)(99), sb_list, sb_iter );
		} catch (Exception ex){
			ex.printStackTrace();
			return;
		}
		System.out.println("got the list, now calling name on each");
		System.out.println("-- List output --");
		// Each entry costs a separate remote name call. An exception here is not caught in this
		// method, so it propagates up to main.
		for(int i = 0; i < sb_list.value.length; i++) {
			System.out.println("purchase servant : " + sb_list.value[i].name());
		}
		System.out.println("--done with list--");
	}

	/**
	 * Same retrieval as get_list, but each entry is printed as its IOR string instead of by name.
	 */
	static void get_list_with_iors()
	{
		ServantBaseListHolder sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

		try {
			purchaseFactory.list((int)(99), sb_list, sb_iter );
		} catch (Exception ex){
			ex.printStackTrace();
			return;
		}
		System.out.println("got the list");
		System.out.println("-- List output --");
		for(int i = 0; i < sb_list.value.length; i++) {
			System.out.println("purchase servant : " + orb.object_to_string(sb_list.value[i]));
		}
		System.out.println("--done with list--");
	}

	/**
	 * Looking up the purchase first means an unknown name stops the method before any driver is
	 * loaded.
	 */
	static void WriteDBTransaction()
	{
		String name = null;
		ServantBase prov;
		try {
			name = get_input("Name to find: ");
			prov = purchaseFactory.find(name);
			Purchase purchase_ = PurchaseHelper.narrow(prov);
			// RptDriverLoader is given a fully qualified class name and its getDriver result is
			// cast to RptDriver. A failed load ends in the general catch below.
			RptDriver db = (RptDriver) (new RptDriverLoader("com.dormebex.openstream.OpenStreamReporting.MODApplicationdbDriver")).getDriver();
			if (db == null) {
				System.out.println("db is null");
			}
			System.out.println("Got the db driver, ready to call WriteTrasaction");
		} catch (NameNotFound nfprov) {
			System.out.println("purchase not found : " + name);
		} catch (Exception ex) {
			System.out.println("caught exception in ipurchase find");
			ex.printStackTrace();
		}
	}

	/**
	 * createTime and lastModifiedTime are out parameters that the two getter calls fill.
	 */
	static void _examine()
	{
		Purchase purchase_  = null;
       	LongHolder createTime = new LongHolder();
        LongHolder lastModifiedTime = new LongHolder();

		// getPurchase has already printed the reason when it returns null, so this method just
		// returns.
		purchase_ = getPurchase();
		if (purchase_ == null) {
			return;
		}

		try {
			purchase_.getCreateTime(createTime);
        	purchase_.getLastModifiedTime(lastModifiedTime);

			System.out.println("--------- Purchase Details ----------");
			System.out.println("Name         : " + purchase_.name());
			System.out.println("Admin State  : " + _returnAdmin(purchase_.getAdminState()));
			System.out.println("Oper  State  : " + _returnOper(purchase_.getOpState()));
			System.out.println("Create Time  : " + createTime.value);
			System.out.println("Modify Time  : " + lastModifiedTime.value);

			OfferingHolder offeringHold = new OfferingHolder();
			CustomerHolder customerHold = new CustomerHolder();
			AdministrativeStateHolder adminHold = new AdministrativeStateHolder();
			OperationalStateHolder operHold = new OperationalStateHolder();
			EquipmentListHolder equipHold = new EquipmentListHolder();
			PurchaseMetadataListHolder purchHold = new PurchaseMetadataListHolder();

 			// One remote call fills all six holders. The lines below read their value fields.
 			purchase_.getProvisioning(offeringHold, customerHold, adminHold, operHold, equipHold, purchHold);
			System.out.println("Offering     : " + offeringHold.value.name());
			System.out.println("Customer     : " + customerHold.value.name());

			// Null equipment entries are skipped, but i is still the array position, so printed
			// indexes show where the gaps are.
			for(int i = 0; i < equipHold.value.length; i++) {
				if (equipHold.value[i] != null) {
					System.out.println("Equipment[" + i + "] : " + equipHold.value[i].name());
				}
			}

			for(int i = 0; i < purchHold.value.length; i++) {
				System.out.println("Metadata[" + i + "].tag : " + purchHold.value[i].tag);
				System.out.println("Metadata[" + i + "].value : " + purchHold.value[i].value);
			}

			PurchaseProvisioning purchaseProv;
			purchaseProv = purchase_.thePurchaseProvisioning();
			System.out.println("OfferingName     : " + purchaseProv.offeringName);
			System.out.println("OfferingDesc     : " + purchaseProv.offeringDescription);
			System.out.println("ChargeAmount     : " + purchaseProv.chargeAmount);
			// The charge type and purchase status are printed as the values returned by
			// PersistUtils, not as enum names.
			System.out.println("ChargeType       : " + PersistUtils.ChargeTypeToNum(purchaseProv.theChargeType));
			System.out.println("PurcahseStatus   : " + PersistUtils.PurchaseStatusToNum(purchaseProv.thePurchaseStatus));
			System.out.println("inquiryUnits     : " + purchaseProv.inquiryUnits);
			System.out.println("timeStamp        : " + purchaseProv.timeStamp);

		} catch(Exception ex) {
			System.out.println("Exception caught in examine()");
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Returns null when the name is not found or any other failure occurs, and callers must check
	 * for that before use.
	 */
	static Purchase getPurchase() {
		Purchase purchase_  = null;
		String name = null;
		ServantBase prov;
		try {
			name = get_input("Name of Purchase : ");
			prov = purchaseFactory.find(name);
			purchase_ = PurchaseHelper.narrow(prov);
			System.out.println("Found the purchase : "+ purchase_.name());
		} catch (NameNotFound nfprov) {
			System.out.println("purchase not found : " + name);
		} catch (Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
		return purchase_;
	}

	/**
	 * Compares the argument by reference against the three constants. Any other value leaves str
	 * null, which prints as "null". The leading space in each string separates it from the colon
	 * in the caller's label.
	 */
	static String _returnAdmin(AdministrativeState ad)
	{
		AdministrativeState unprov = AdministrativeState.as_Unprovisioned;
		AdministrativeState insvc = AdministrativeState.as_InService;
		AdministrativeState outsvc = AdministrativeState.as_OutOfService;
		String str = null;

		if (ad ==  unprov) {
			str = " as_Unprovisioned";
		} else if (ad == insvc) {
			str = " as_InService";
		} else if (ad == outsvc) {
			str = " as_OutOfService";
		}
		return str;
	}

	/**
	 * Same approach as _returnAdmin with four operational states; an unmatched value returns null.
	 */
	static String _returnOper(OperationalState oper)
	{
		OperationalState created = OperationalState.os_Created;
		OperationalState destroyed = OperationalState.os_Destroyed;
		OperationalState insvc = OperationalState.os_InService;
		OperationalState outsvc = OperationalState.os_OutOfService;
		String str = null;

		if (oper == created) {
			str = " os_Created";
		} else if (oper == destroyed) {
			str = " os_Destroyed";
		} else if (oper == insvc) {
			str = " os_InService";
		} else if (oper == outsvc) {
			str = " os_OutOfService";
		}
		return(str);
	}



	/**
	 * The orb parameter receives the same object main stored in the static field.
	 */
	static int run(org.omg.CORBA.ORB orb, String[] args)
	{

		try{
			System.out.println("Looking for PurchaseFactoryObject in Naming Service");
			// Path components are passed in order, outer context first.
			String[] strFullPath = {"Factories", "PurchaseFactory"};
			org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath);
			purchaseFactory  = PurchaseFactoryHelper.narrow(obj);
			System.out.println("Factory Name : " + purchaseFactory.name());
		} catch(Exception ex) {
			System.out.println("Error while retriving/narrowing PurchaseFactory");
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			// Exiting here with status 1 keeps run_explorer from ever running with a null factory.
			System.exit(1);
		}

		run_explorer();
		System.exit(0);
		return(0);
	}

	class mythread extends Thread {}

 }
