/*
 * Interactive console client for a remote customer factory reached over CORBA. main starts the ORB
 * and run looks up the factory under the naming path Factories/CustomerFactory, storing it in the
 * static customerFactory. run_explorer then loops on a text menu, reading each answer through
 * get_input. Each action prompts for names or files, calls the factory (find, list, createServant,
 * authorization queries) or a customer reference it returned, and prints the results. Every action
 * relies on orb and customerFactory having been set before the menu starts. The stress test hands
 * work to threads that share one buffer, and writes that buffer to auth.txt after a fixed wait.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.EquipmentModule.Equipment;
import com.quaradex.isa.EquipmentModule.EquipmentProvisioning;
import com.quaradex.isa.EquipmentModule.EquipmentProvisioningHolder;
import com.quaradex.isa.EquipmentModule.Terminal;
import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.RptDriver.RptDriver;
import com.quaradex.isa.RptDriver.RptDriverLoader;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.BillingDown;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHolder;
import com.quaradex.isa.ServerModule.ServantBaseIterator;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.PersistUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;

public class CustomerExplorer
{
	/**
	 * Set once by run before the menu starts and read by every action and by
	 * AuthorizationCallThread; it is null until then.
	 */
	static N2BBCustomerFactory customerFactory 		= null;
	/**
	 * Created on first use by get_input and then reused, so all prompts read from one reader.
	 */
	static InputStreamReader 	isr 				= null;
    /**
     * Kept for the whole session because a BufferedReader can read ahead; a fresh reader on each
     * prompt could drop input already buffered by the previous one.
     */
    static BufferedReader 		br  				= null;
    /**
     * Set in main and used by the IOR actions to convert between references and strings.
     */
    static ORB 					orb;

    /**
     * run ends the process with System.exit, so control comes back here only when an exception
     * escapes it, such as an unchecked one from a menu action; the ORB is then destroyed, and a
     * failure during that step is printed too.
     */
    public static void main(String[] args)
	{
		orb = null;
        int status = 0;
        try
        {
            orb = ServantBase_impl.orb_main(args);
            status = run(orb, args);
        } catch (Exception ex) {
            ex.printStackTrace();
            status = 1;
        }
        if (orb != null) {
            try
            {
            	orb.destroy();
            } catch (Exception ex) {
                ex.printStackTrace();
                status = 1;
            }
        }
    }

    /**
     * Prints the prompt with no newline and returns one line without its terminator. On a read
     * exception it returns "Invalid", which matches no menu command and makes Integer.parseInt
     * throw in the numeric prompts.
     */
    static String get_input(String prompt) {
        System.out.print(prompt);
        try {
            if (isr == null){
                isr = new InputStreamReader (System.in);
            }
            if (br == null) {
                br  = new BufferedReader (isr);
            }
            String s;
            // At end of input no further line can come, so the explorer exits.
            if ((s = br.readLine()) == null){ System.exit(0); }
            return s;
		} catch (Exception ex){
			System.out.println("Caught exception in get_input");
            return "Invalid";
        }
    }

    /**
     * The letters and numbers printed here must match the strings that run_explorer compares
     * against.
     */
    static void print_menu() {
        System.out.println(" ");
        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println("                         Customer Explorer");
        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println(" ");
        System.out.println("(L) Get list from customer factory");
        System.out.println("(F) Find customer on BMS Customer Factory");
        System.out.println("(C) Call createServant on customer factory");
        System.out.println("(P) Print IOR for a servant");
        System.out.println("(D) Delete a customer");
        System.out.println("(I) Call name on a customer by IOR");
        System.out.println(" ");
        System.out.println("(1) Get detailed list from customer factory");
        System.out.println("(2) Examine a customer");
        System.out.println("(3) Print IOR of factory");
        System.out.println("(4) Get list (with IORS) from customer factory");
        System.out.println("(5) Provision the customer");
        System.out.println("(6) SetAdminState");
		System.out.println("(7) GetProvisioning");
		System.out.println("(8) Test pbi using serial method");
		System.out.println("(9) Test pbi using concurrent method");
	    System.out.println("(10) Delete Pbi with data reading from file");
		System.out.println("(11) Call RPC getCustomer transaction on CustomerFactory");
		System.out.println("(12) Call getAuthorizationsForCustomer");
		System.out.println("(13) Call getAuthorizationsForTerminal");
		System.out.println("(14) Call anEquipmentOnCustomer");
		System.out.println("(15) Fixup UNKNOWN reporting customers");
		System.out.println("(16) Do stress test of getAuthsForCustomer");
        System.out.println(" ");
        System.out.println("(x) Exit");
    }

    /**
     * Compares each answer case-insensitively with every option in turn; the option strings all
     * differ, so one answer runs at most one action, and unknown input just redraws the menu. For
     * example "l" runs get_list and "10" runs the file-driven delete. The loop ends only through
     * "x" or through get_input exiting at end of input.
     */
    static void run_explorer() {
        while (true){
            String cmd;
            print_menu();
            cmd = get_input("__> ");
            if (cmd.compareToIgnoreCase("L") == 0){ get_list(); }
            if (cmd.compareToIgnoreCase("F") == 0){ _find(); }
            if (cmd.compareToIgnoreCase("1") == 0){ System.out.println("Unimplemented"); }
            if (cmd.compareToIgnoreCase("C") == 0){ create_Servant(); }
            if (cmd.compareToIgnoreCase("D") == 0){ _delete(); }
            if (cmd.compareToIgnoreCase("2") == 0){ _examine(); }
            if (cmd.compareToIgnoreCase("P") == 0){ _DumpIOR(); }
            if (cmd.compareToIgnoreCase("3") == 0){ _DumpFactoryIOR(); }
            if (cmd.compareToIgnoreCase("4") == 0){ get_list_with_iors(); }
            if (cmd.compareToIgnoreCase("I") == 0){ CallNameByIOR(); }
            if (cmd.compareToIgnoreCase("5") == 0){ _provision(); }
            if (cmd.compareToIgnoreCase("6") == 0){ _setAdminState(); }
			if (cmd.compareToIgnoreCase("7") == 0){ _getProvisioning(); }
			if (cmd.compareToIgnoreCase("8") == 0){ test_pbi_using_serial_method(); }
			if (cmd.compareToIgnoreCase("9") == 0){ test_pbi_using_concurrent_method(); }
		    if (cmd.compareToIgnoreCase("10") == 0){ delete_pbi_data_read_from_file(); }
			if (cmd.compareToIgnoreCase("11") == 0){ find_RPC_method(); }
			if (cmd.compareToIgnoreCase("12") == 0){ getAuthsForCustomer(); }
			if (cmd.compareToIgnoreCase("13") == 0){ getAuthsForTerminal(); }
			if (cmd.compareToIgnoreCase("14") == 0){ anEquipmentOnCustomer(); }
			if (cmd.compareToIgnoreCase("15") == 0){ repairBadCustomers(); }
			if (cmd.compareToIgnoreCase("16") == 0){ stressTest_getCustAuths(); }
            if (cmd.compareToIgnoreCase("x") == 0){ System.exit(0); }
        }
    }

    // Stress test of getAuthorizationsForCustomer from many threads
    static void stressTest_getCustAuths()
    {
    	// Takes a thread count, a call count per thread and a file of customer names. It creates
    	// every named customer first, then starts the threads and hands out names round-robin:
    	// with 5 threads and names A and B, the threads get A, B, A, B, A. After a fixed wait it
    	// writes the shared buffer to auth.txt.
    	System.out.println("Let's start stress testing the getAuthorizationsForCustomer");

    	// Shared by every thread. StringBuffer synchronizes append, so each thread's message lands
    	// whole and is never interleaved with another's.
    	StringBuffer resBuf = new StringBuffer("Output from the stress test \n");
    	try
    	{
	    	String sThreads = get_input("Enter the no. of simultaneous getAuth requests that you would like to send : ");
	    	// An entry rejected by PersistUtils.isNullString stops the test before any customer is
	    	// created or thread started.
	    	if(PersistUtils.isNullString(sThreads))
	    	{
		    	System.out.println("Invalid entry....exiting....");
		    	return;
	    	}
	    	// A non-numeric entry throws NumberFormatException here, which reaches the outer
	    	// catch; that catch still writes the buffer, holding only its header line at this
	    	// point, to auth.txt.
	    	int nT = Integer.parseInt(sThreads);

	    	String sCallVol = get_input("Enter the no. of times the getAuthorizationForCustomer should be made on each customer : ");
	    	if(PersistUtils.isNullString(sCallVol))
	    	{
		    	System.out.println("Invalid entry....exiting....");
		    	return;
	    	}
	    	int nCallVol = Integer.parseInt(sCallVol);

	    	String sCustFile = get_input("Enter the name of the txt file to read the customer names from : ");
	    	if(PersistUtils.isNullString(sCustFile))
	    	{
		    	System.out.println("Invalid entry....exiting....");
		    	return;
	    	}

	    	System.out.println("Reading the customer names from the file : " + sCustFile);
	    	// readCustomerNames returns an empty vector when the file cannot be opened, and that
	    	// case stops the test here.
	    	Vector custList = readCustomerNames(sCustFile);
	    	if(custList.size() == 0)
	    	{
		    	System.out.println("No customer names could be read from the file : " + sCustFile);
		    	return;
	    	}

	    	int nCusts = custList.size();
	    	int nC = 0;

	    	// create the customers on customer factory
	    	System.out.println("Customer names read from the file : " + sCustFile + ".....create those customers now.....");
	    	// Each creation has its own try, so a name that fails (for instance one already
	    	// present) is reported and the remaining names are still created.
	    	for(int k=0; k<nCusts; k++)
	    	{
		    	try
		    	{
			    	customerFactory.createServant( (String)custList.elementAt(k));
		    	}
		    	catch(Exception ce)
		    	{
			    	System.out.println("Problem trying to create customer servant : " + (String)custList.elementAt(k) + " : " + ce.toString());
		    	}
	    	}

	    	System.out.println("Spawning threads to kick of getAuth calls..");
	    	// Thread i gets the name at index nC, which steps through the list and wraps to 0. A
	    	// count of zero or less starts no threads, but the wait and the file write below still
	    	// happen.
	    	for(int i=0; i<nT; i++)
	    	{
		    	AuthorizationCallThread ac = new AuthorizationCallThread(i, nCallVol, (String)custList.elementAt(nC), resBuf);
		    	ac.start();

		    	if(++nC >= nCusts)
				nC = 0;
	    	}

	    	System.out.println("Done dispatching the threads to make the getAuthorizationForCustomer calls....check the auth.txt for the output after 10 mins");
	    	try
	    	{
		    	// 10*60000 ms is 600,000 ms, ten minutes. The threads are not joined, so the file
		    	// holds only what they appended before the wait ended.
		    	Thread.sleep(10*60000);

		    	// Replaces any existing auth.txt in the working directory; getBytes uses the
		    	// platform default charset.
		    	FileOutputStream fos = new FileOutputStream(new File("auth.txt"));
		    	fos.write(resBuf.toString().getBytes());
		    	fos.close();
	    	}
	    	catch(Exception fex)
	    	{
		    	System.out.println("Problem writing the output of the getAuthorizationsForCustomer call to the file 'auth.txt' : " + fex.toString());
		    	return;
	    	}
    	}
    	catch(Exception ex)
    	{
	    	// Whatever the threads or the setup had appended before the failure is still saved
	    	// before the error is reported.
	    	try
	    	{
		    	FileOutputStream fos = new FileOutputStream(new File("auth.txt"));
		    	fos.write(resBuf.toString().getBytes());
		    	fos.close();
	    	}
	    	catch(Exception fex)
	    	{
		    	System.out.println("Problem writing the output of the getAuthorizationsForCustomer call to the file 'auth.txt' : " + fex.toString());
	    	}

	    	System.out.println("Problem while stress test : " + ex.toString());
	    	ex.printStackTrace();
    	}

    }

    /**
     * One worker that makes m_nCalls sequential getAuthorizationsForCustomer calls for one
     * customer and records every outcome in the shared buffer.
     */
    static class AuthorizationCallThread extends Thread
    {
    	/**
    	 * Used only to label output lines, so lines from different threads in auth.txt can be told
    	 * apart.
    	 */
    	int m_id = 0;
    	int m_nCalls = 0;
    	String m_custName = "";
    	/**
    	 * The same buffer instance is passed to every thread by stressTest_getCustAuths.
    	 */
    	StringBuffer m_sBuf = null;

    	public AuthorizationCallThread(int id, int nCalls, String custName, StringBuffer sBuf)
    	{
	    	m_id = id;
	    	m_nCalls = nCalls;
	    	m_custName = custName;
	    	m_sBuf = sBuf;
    	}

    	/**
    	 * Builds the whole line first and appends it in one call, so the thread and customer
    	 * prefix stays attached to its message.
    	 */
    	private void writeOutput(String msg)
    	{
	    	String sMsg = "\n In thread <" + m_id + "> for customer <" + m_custName + ">, " + msg + "\n";
	    	m_sBuf.append(sMsg);
    	}

    	/**
    	 * Each iteration uses a fresh holder and writes one line per authorization returned.
    	 * authorizationNotFound, or any other exception, becomes one error line, and the loop goes
    	 * on to the next iteration. An iteration that returns an empty list writes nothing.
    	 */
    	public void run()
    	{
			for(int i=0; i<m_nCalls; i++)
			{
		    	String iMsg = "During call iteration " + i + ", ";
				try
				{
					authorizationListHolder auths = new authorizationListHolder();
					customerFactory.getAuthorizationsForCustomer(m_custName,auths);
					for (int n=0; n<auths.value.length; n++)
						writeOutput(iMsg + "autorizations :  [" + auths.value[n] + "]");
				}
				catch (authorizationNotFound ex){ writeOutput(iMsg + "Authorizations not found"); }
				catch(Exception ex){ writeOutput(iMsg + "Exception calling getAuthorizations : " + ex.toString());}
			}
    	}
    }

    // read the customer names from a file
    private static Vector readCustomerNames(String sFile)
    {
	    // Each line is trimmed and added as one name, so a blank line becomes an empty name. If
	    // opening or reading fails, the trace is printed and the names read so far are returned.
	    Vector custList = new Vector();

	    try
	    {
			InputStreamReader isr = new InputStreamReader(new FileInputStream(sFile));
			BufferedReader bfr = new BufferedReader(isr);
			String sL = "";
			while ((sL = bfr.readLine()) != null)
			{
				custList.add((String)sL.trim());
			}
		}
		catch (Exception excp)
		{
			excp.printStackTrace();
		}

		return custList;
    }

    /**
     * Prints each authorization in brackets. Only authorizationNotFound is caught here, so any
     * other unchecked exception leaves the menu loop and reaches main.
     */
    static void getAuthsForCustomer()
	{
		try
		{
			String name = get_input("Name of Customer: ");
			authorizationListHolder auths = new authorizationListHolder();
			customerFactory.getAuthorizationsForCustomer(name,auths);
			for (int i=0; i<auths.value.length; i++)
				System.out.println("[" + auths.value[i] + "]");
		}
		catch (authorizationNotFound ex) { System.out.println("Authorizations not found"); }
	}
	/**
	 * Same flow as getAuthsForCustomer, but keyed by terminal name.
	 */
	static void getAuthsForTerminal()
	{
		try
		{
			String name = get_input("Name of Terminal: ");
			authorizationListHolder auths = new authorizationListHolder();
			customerFactory.getAuthorizationsForTerminal(name,auths);
			for (int i=0; i<auths.value.length; i++)
				System.out.println("[" + auths.value[i] + "]");
		}
		catch (authorizationNotFound ex) { System.out.println("Authorizations not found"); }
	}

    /**
     * The narrowed reference is not kept. narrow acts as a check that the new object is a
     * Customer, and if it fails the error is printed along with any creation failure.
     */
    static void create_Servant() {

        try{
            String name = get_input("Name for servant: ");
            CustomerHelper.narrow(customerFactory.createServant(name));
		}
		catch (Exception ex) {
			System.out.println("Caught exception in createServant on CustomerFactory");
			ex.printStackTrace(); }

	}

	/**
	 * Treats each line of the file as a stringified object reference. It echoes the line, resolves
	 * it and calls name on it. A bad line is reported in the inner catch and the next line is
	 * still processed. The local br here hides the static console reader.
	 */
	static void CallNameByIOR()
	{
		com.quaradex.isa.CustomerModule.Customer customer_ = null;

		String fileName = null;
		fileName = get_input("File name: ");
        try
        {
	        FileReader fr = new FileReader(fileName);
            BufferedReader br = new BufferedReader(fr);
			String ior = null;
			String s = null;
			while((s = br.readLine()) != null)
            {
				System.out.println(s);
				ior = s;
				if (ior != null) {
					try
					{
						// string_to_object parses the IOR text, and CustomerHelper.narrow checks
						// that the object really is a Customer before name is called.
						customer_ = CustomerHelper.narrow(orb.string_to_object(ior));
						System.out.println("Resolved reference, calling name");
						System.out.println("Name = " + customer_.name());
					}
					catch (Exception ex) {
						System.out.println("Caught Exception trying to call string_to_object");
						ex.printStackTrace();
					}
				}
			}
			fr.close();
        }

       	catch(Exception ex)
        {
	       	// Reached when the file cannot be opened or read; despite the label, any exception
	       	// from those steps lands here.
	       	System.out.println("IOException: " + ex.getMessage());
        }
	}

	/**
	 * find throws NameNotFound for an unknown name, which is reported separately from other
	 * failures such as a failed narrow.
	 */
	static void find_RPC_method()
	{
		com.quaradex.isa.CustomerModule.Customer customer_ = null;
		String name = null;

		try
		{
			name = get_input("Customer Name to find: ");
			ServantBase prov = customerFactory.find(name);
			customer_ = CustomerHelper.narrow(prov);

			System.out.println("Customer found in CBI Server: : " + customer_.name());
		}catch (NameNotFound nfprov) {
			System.out.println("Customer not found in CBI Server:: " + name);
		}catch (Exception ex) {
			System.out.println("caught exception in find customer in CBI Server:");
			ex.printStackTrace();
		}
	}

/**
 * Unlike find_RPC_method, this scans the factory's list through _find(String), which prints its
 * own not-found message. A second confirmation is printed when a reference comes back.
 */
static void _find() {

        String name = null;

		ServantBase sb = null;
        try
        {
            name = get_input("customer to find: ");
            sb = _find(name);
            if(sb != null)
				System.out.println("Customer found in CustomerFactory: " + name);
        }
        catch (Exception ex) {
            System.out.println("caught exception in find customer servant: " + ex.getMessage());
        }
    }

	/**
	 * The reference is narrowed and its name printed before destroy, so a failure of either step
	 * leaves the customer in place.
	 */
	static void _delete() {

		String name = null;

		com.quaradex.isa.CustomerModule.Customer customer_ = null;
		try
		{
			name = get_input("Name to find: ");
			ServantBase prov = customerFactory.find(name);
			customer_ = CustomerHelper.narrow(prov);

			System.out.println("Found the customer : " + customer_.name());

			customer_.destroy();
		}catch (NameNotFound nfprov) {
			System.out.println("customer not found : " + name);
		}catch (Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}
	}

	/**
	 * The IOR printed is that of the reference returned by find. The narrow and the name call
	 * happen first, so a non-Customer object fails before anything is printed.
	 */
	static void _DumpIOR() {

        String name = null;

		com.quaradex.isa.CustomerModule.Customer customer_ = null;
        try
        {
            name = get_input("Name to find: ");
            ServantBase prov = customerFactory.find(name);
            customer_ = CustomerHelper.narrow(prov);

            System.out.println("Found the customer : " + customer_.name());
            String IOR = orb.object_to_string(prov);
			System.out.println(IOR);
        }catch (NameNotFound nfprov) {
            System.out.println("customer not found : " + name);
        }catch (Exception ex) {
            System.out.println("caught exception in find");
            ex.printStackTrace();
        }
    }

	/**
	 * Has no try block, so a remote failure in name propagates out of the menu loop.
	 */
	static void _DumpFactoryIOR() {

		String Str = orb.object_to_string(customerFactory);
		System.out.println("IOR for "+customerFactory.name());
		System.out.println(Str);
	}

	/**
	 * Requests one batch of at most 99 references and prints each as an IOR string; the iterator
	 * returned in sb_iter is not walked here, so only that first batch is shown.
	 */
	static void get_list_with_iors()
	{
		ServantBaseListHolder sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
		try {
			customerFactory.list(99,sb_list,sb_iter);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		System.out.println("got the list");
		System.out.println("-- List output --");
		for (int i=0; i<sb_list.value.length; i++) {
			System.out.println("customer servant : " +
			orb.object_to_string(sb_list.value[i]));
		}
		System.out.println("--done with list--");
	}

	/**
	 * Reads the creation and modification times through LongHolder out-parameters, prints both
	 * states through _returnAdmin and _returnOper, and then lists recurring purchases. getCustomer
	 * has already printed why the lookup failed when it returns null.
	 */
	static void _examine()
	{
		N2BBCustomer customer_ = null;
		LongHolder createTime = new LongHolder();
	 	LongHolder lastModifiedTime = new LongHolder();

		//-- for getting recurring purchase --
		Purchase[] purchases = null;
		int len = 0;

		//-- method exists to get customer reference
		customer_ = getCustomer();
		if (customer_ == null) return;

		try
		{
			//-- get create/modify time --
			customer_.getCreateTime(createTime);
		 	customer_.getLastModifiedTime(lastModifiedTime);
		 	System.out.println("--------- Customer Details ----------");
			System.out.println("Name         : " + customer_.name());
			System.out.println("Admin State  : " + _returnAdmin(customer_.getAdminState()));
			System.out.println("Oper  State  : " + _returnOper(customer_.getOpState()));
			System.out.println("Create Time  : " + createTime.value);
			System.out.println("Modify Time  : " + lastModifiedTime.value);

			//-- get recurring purchase --
			System.out.println("Now retriving recurring purchases/(offering) ...");
			purchases = customer_.aPurchase();
			len = purchases.length;

			// An empty array and an array whose single element is null both mean no purchases. For
			// example, length 1 with purchases[0] == null prints the no-purchase message.
			if ( (len== 0) || ( (len == 1) && (purchases[0] == null) ))
				System.out.println("No recurring purchase found.");
			else
			{
				for (int i = 0; i < len; i++)
					System.out.println("(" + i + ") " + purchases[i].theOffering().name());
			}

		}
		catch (Exception ex)
		{
			System.out.println("Exception caught in examine()");
			System.out.println(ex.getMessage());
		}

	}

	/**
	 * Finds the customer, prompts for twenty fields, replaces empty answers with defaults, parses
	 * the numeric fields and sends the result with as_InService. Any parse error stops it before
	 * anything is sent.
	 */
	static void _provision() {

        String name = null;
        N2BBCustomer customer_ = null;
        try
        {
            name = get_input("Name of Customer : ");
            ServantBase prov = customerFactory.find(name);
            customer_ = N2BBCustomerHelper.narrow(prov);

            System.out.println("Found the customer : " + customer_.name());
        }catch (NameNotFound nfprov) {
            System.out.println("customer not found : " + name);
        }catch (Exception ex) {
            System.out.println("caught exception in find");
        }
        // Returns before any prompt is shown if the lookup failed.
        if (customer_ == null) return;

		// open a provioning form to fill in details
		System.out.println("Enter the Customer Details: <Press ENTER key for default values>");
			// All twenty prompts are answered before any default is applied, so defaults only take
			// effect once the whole form is filled in.
			String lastName = get_input("lastName : ");
			String firstName = get_input("firstName : ");
			String middleInitial = get_input("middleInitial : ");
			String address1 = get_input("address1 : ");
			String address2 = get_input("address2 : ");
			String city = get_input("city : ");
			String state = get_input("state : ");
			String zipCode = get_input("zipCode : ");
			String homePhone = get_input("homePhone : ");
			String secondPhone = get_input("secondPhone : ");
			String privacyCode = get_input("privacyCode : ");
			String currentBalance = get_input("currentBalance : <long>");
			String delinquencyDays = get_input("delinquencyDays : <int>");
			String creditLimit = get_input("creditLimit : <long>");
			String creditCount = get_input("creditCount : <int>");
			String currentFinancial = get_input("currentFinancial : ");
			String previousStatement = get_input("previousStatement : ");
			String AccountStatus1 = get_input("AccountStatus : <0/1/2/3/4/5>");
			String customerType = get_input("customerType : ");
			String rightOfEntry = get_input("rightOfEntry : ");

		// compareTo("") == 0 matches only an exactly empty answer; an answer of spaces is kept as
		// typed.
		if (lastName.compareTo("") == 0) { lastName = "doe"; }
		if (firstName.compareTo("") == 0) { firstName = "john"; }
		if (middleInitial.compareTo("") == 0) { middleInitial = "N"; }
		if (address1.compareTo("") == 0) { address1 = "123 walking hill"; }
		if (address2.compareTo("") == 0) { address2 = "running trail"; }
		if (city.compareTo("") == 0) { city = "Anytown"; }
		if (state.compareTo("") == 0) { state = "GA"; }
		if (zipCode.compareTo("") == 0) { zipCode = "00000"; }
		if (homePhone.compareTo("") == 0) { homePhone = "555-555-0100"; }
		if (secondPhone.compareTo("") == 0) { secondPhone = "555-555-0101"; }
		if (privacyCode.compareTo("") == 0) { privacyCode = "god knows"; }
		if (currentFinancial.compareTo("") == 0) { currentFinancial = "i do not know"; }
		if (previousStatement.compareTo("") == 0) { previousStatement = "every thing is unknown"; }
		if (customerType.compareTo("") == 0) { customerType = "regular"; }
		if (rightOfEntry.compareTo("") == 0) { rightOfEntry = "from left"; }

		// default values for some
		int intDelinquencyDays = 0;
		int intCreditCount = 0;
		long longCurrentBalance = 0;
		long longCreditLimit = 0;
		int intAccountStatus = 0;

		// parse the numeric fields, falling back to defaults when left empty
		try
		{
		// Empty gives the default (balance 1000, credit count 30, delinquency days 10, credit
		// limit 5000, status 0). "250" gives 250. "abc" throws NumberFormatException, so the catch
		// below prints the error and the customer is not provisioned.
		if (currentBalance.compareTo("") == 0) { longCurrentBalance = 1000; } else { longCurrentBalance = Long.parseLong(currentBalance); }
		if (creditCount.compareTo("") == 0) { intCreditCount = 30; } else { intCreditCount = Integer.parseInt(creditCount); }
		if (delinquencyDays.compareTo("") == 0) {  intDelinquencyDays = 10; } else { intDelinquencyDays = Integer.parseInt(delinquencyDays); }
		if (creditLimit.compareTo("") == 0) { longCreditLimit = 5000; } else { longCreditLimit = Long.parseLong(creditLimit); }
		if (AccountStatus1.compareTo("") == 0) { intAccountStatus = 0; } else { intAccountStatus = Integer.parseInt(AccountStatus1); }
		// Called here, inside the try, so that an account status the enum does not accept throws
		// before the struct is built; the returned value is not used.
		AccountStatus.from_int(intAccountStatus);
		}
		catch (Exception ex)
		{
			System.out.println("Invalid numeric value or account status, customer not provisioned: " + ex.getMessage());
			return;
		}

		// Each answer or parsed number is copied into the struct field of the same meaning.
		CustomerProvisioning custProv = new CustomerProvisioning();
		custProv.lastName = lastName;
		custProv.firstName = firstName;
		custProv.middleInitial = middleInitial;
		custProv.address1 = address1;
		custProv.address2 = address2;
		custProv.city = city;
		custProv.state = state;
		custProv.zipCode = zipCode;
		custProv.homePhone = homePhone;
		custProv.secondPhone = secondPhone;
		custProv.privacyCode = privacyCode;
		custProv.currentBalance = longCurrentBalance;
		custProv.delinquencyDays = intDelinquencyDays;
		custProv.creditLimit = longCreditLimit;
		custProv.creditCount = intCreditCount;
		custProv.currentFinancial = currentFinancial;
		custProv.previousStatement = previousStatement;
		custProv.theAccountStatus = AccountStatus.from_int(intAccountStatus);
		custProv.customerType = customerType;
		custProv.rightOfEntry = rightOfEntry;

        System.out.println("Provisioning the Customer : " + customer_.name());
        try
        {
      		// Provisioning always requests the in-service state; any failure prints a fixed
      		// message without its details.
      		customer_.provision(AdministrativeState.as_InService,custProv);
        }catch (Exception ex) {
            System.out.println("caught exception in provision");
        }
    }

    /**
     * Fills three out-parameters with one getProvisioning call and prints them. It then lists the
     * customer's authorizations in a separate try, so a provisioning failure does not skip that
     * listing.
     */
    static void _getProvisioning()
    {
		N2BBCustomer customer_ = null;
		CustomerProvisioningHolder custProvHold = new CustomerProvisioningHolder();
	    CustomerProvisioning custProv = null;


		com.quaradex.isa.ServerModule.AdministrativeStateHolder adminHold = new com.quaradex.isa.ServerModule.AdministrativeStateHolder();
	    OperationalStateHolder operHold = new OperationalStateHolder();

		//-- method exists to get customer reference
		customer_ = getCustomer();
		if (customer_ == null) return;

		try
		{
			customer_.getProvisioning(adminHold,operHold,custProvHold);
			custProv = custProvHold.value;

			System.out.println("--- Customer Provisioning Details ---");
			System.out.println("Admin State  : " + _returnAdmin(adminHold.value));
			System.out.println("Oper  State  : " + _returnOper(operHold.value));
			System.out.println("lastName : " + custProv.lastName);
			System.out.println("firstName : " + custProv.firstName);
			System.out.println("middleInitial : " + custProv.middleInitial);
			System.out.println("address1 : " + custProv.address1);
			System.out.println("address2 : " + custProv.address2);
			System.out.println("city : " + custProv.city);
			System.out.println("state : " + custProv.state);
			System.out.println("zipCode : " + custProv.zipCode);
			System.out.println("homePhone : " + custProv.homePhone);
			System.out.println("secondPhone : " + custProv.secondPhone);
			System.out.println("privacyCode : " + custProv.privacyCode);
			System.out.println("currentBalance : " + custProv.currentBalance);
			System.out.println("delinquencyDays : " + custProv.delinquencyDays);
			System.out.println("creditLimit : " + custProv.creditLimit);
			System.out.println("creditCount : " + custProv.creditCount);
			System.out.println("currentFinancial : " + custProv.currentFinancial);
			System.out.println("previousStatement : " + custProv.previousStatement);
			// value() gives the enum's integer code rather than a name.
			System.out.println("AccountStatus : " + custProv.theAccountStatus.value());
			System.out.println("customerType : " + custProv.customerType);
			System.out.println("rightOfEntry : " + custProv.rightOfEntry);
		}
		catch (Exception ex)
		{
			System.out.println("Exception caught in getProvisioning()");
			System.out.println(ex.getMessage());
		}

		// Only authorizationNotFound is caught in this block; other unchecked exceptions leave the
		// method.
		try
		{
			authorizationListHolder alh = new authorizationListHolder();
			customer_.getAuthorizations(alh);
			System.out.print("Customer Authorizations: ");
			for (int i=0; i<alh.value.length; i++)
				System.out.print("(" + alh.value[i] + ") ");
			System.out.println();
		}
		catch (authorizationNotFound ex) { System.out.println("No authorizations were found"); }
    }

    /**
     * Asks again until both numbers parse. Names are built from a fixed prefix and the number
     * i+startAt, padded to two digits when below 10. Every customer is created first and then each
     * one is provisioned with fixed values.
     */
    static void test_pbi(){

		boolean request = true;
		int size = 0;
		int startAt = 0;

		while(request){

			try{
				 String Num = get_input("Number of Servant to create (max 100): ");
				 size = Integer.parseInt(Num);
				 String start = get_input("Name of Servant starts AT (8148:81483001000050?? ");
				 startAt = Integer.parseInt(start);
				 request = false;
			}
			catch(Exception ex){
				String errorMsg = "Error input parameter: Size must be integer";
				System.out.println(errorMsg);
			}
		}

		String name = null;

		try{
				// All creation happens inside the outer try, so the first DuplicateServant or
				// other creation error stops the remaining creations and skips the whole
				// provisioning loop.
				for(int i = 0; i < size; i++ ){
					String zero = "";
					// With startAt 7 and size 4 the suffixes are 07, 08, 09 and 10; values of 10
					// or more are appended unpadded.
					if (i+startAt < 10){
						zero = "0";
					}
					name = "8148:3001000050"+zero+(i+startAt);
					N2BBCustomerHelper.narrow(customerFactory.createServant(name));
				}

			for(int i = 0; i < size; i++ ){

				String zero = "";
				if (i+startAt < 10){
					zero = "0";
				}

					name = "8148:3001000050"+zero+(i+startAt);
					try
					{
						 ServantBase prov = customerFactory.find(name);
						 N2BBCustomer customer_ = N2BBCustomerHelper.narrow(prov);

						 System.out.println("Found the customer : " + customer_.name());
						 // Fixed values passed positionally, so their order must match the
						 // parameter order of the CustomerProvisioning constructor.
						 CustomerProvisioning eqProvisioning
								= new CustomerProvisioning("lastName", "firstName",
								"addrL1", AccountStatus.from_int(0) , "addrL2", "city",
								"state", "zip", "homePhone", 500, "mi", "secondPhone",
								"privacyCode", 30, 500, 50, "previousStatement",
								"currentFinancial", "customerType", "ROE");
						 // A provisioning error for one name is caught inside this loop, so the
						 // remaining names are still processed.
						 customer_.provision(AdministrativeState.as_InService,
								 eqProvisioning);
					}
					catch (NameNotFound nfprov) {
						 System.out.println("Customer not found : " + name);
					}
					catch (ProvisioningFailed ex)    		 { System.out.println(ex.message); }
					catch (UnspecifiedException ex)  		 { System.out.println(ex.message); }
					catch (BillingDown ex)           		 { System.out.println(ex.message); }
			}
		}
		catch (DuplicateServant ex)      { System.out.println(ex.message); }
		catch (OutOfService ex)          { System.out.println(ex.message); }
		catch (ServantCreateFailed ex)   { System.out.println(ex.message); }
		catch (UnspecifiedException ex)  { System.out.println(ex.message); }
		catch (InvalidName ex)           { System.out.println(ex.message); }
	}

	/**
	 * Builds the same names as test_pbi from a count and a start number and destroys each customer
	 * found. Each name has its own try, so a missing or failing one does not stop the rest.
	 */
	static void delete_servants(){
		//delete
		String name = null;
		com.quaradex.isa.CustomerModule.Customer customer_ = null;

		boolean request = true;
		int size = 0;
		int startAt = 0;

		while(request){

			try{
				 String Num = get_input("Number of Servant to create (max 100): ");
				 size = Integer.parseInt(Num);
				 String start = get_input("Name of Servant starts AT (8148:81483001000050?? ");
				 startAt = Integer.parseInt(start);
				 request = false;
			}
			catch(Exception ex){
				String errorMsg = "Error input parameter: Size must be integer";
				System.out.println(errorMsg);
			}
		}

		for(int i = 0; i < size; i++ ){

			String zero = "";
			if (i+startAt < 10){
				zero = "0";
			}
			name = "8148:3001000050"+zero+(i+startAt);

			try
			{
				ServantBase prov = customerFactory.find(name);
				customer_ = N2BBCustomerHelper.narrow(prov);

				System.out.println("Found the customer : " + customer_.name());

				customer_.destroy();
			}
			catch (NameNotFound nfprov)
			{
				System.out.println("customer not found : " + name);
			}
			catch (Exception ex)
			{
				System.out.println("caught exception in delete");
	  		}
		}
	}

	/**
	 * Finds the customer, prints its current states, maps the typed state to an
	 * AdministrativeState, sends it and prints the states again. If the lookup fails, customer_
	 * stays null and each later block reports its NullPointerException through its own catch.
	 */
	static void _setAdminState()
	{
		String name = null;
        N2BBCustomer customer_ = null;
        try
        {
            name = get_input("Name of Customer : ");
            ServantBase prov = customerFactory.find(name);
            customer_ = N2BBCustomerHelper.narrow(prov);

            System.out.println("Found the customer : " + customer_.name());
        }catch (NameNotFound nfprov) {
            System.out.println("customer not found : " + name);
        }catch (Exception ex) {
            System.out.println("caught exception in find");
            ex.printStackTrace();
        }


        AdministrativeState adminState = null;
        OperationalState 	operState = null;

        //-- Print Current State
        try
        {
			adminState = customer_.getAdminState();
			operState = customer_.getOpState();
			System.out.println("Current AdminState = " + _returnAdmin(adminState));
			System.out.println("Current OperState = " + _returnOper(operState));
		}catch (Exception ex){ System.out.println("caught exception " + ex.getMessage()); }

		//-- Get New State
		AdministrativeState value = null;
		// Overwritten by the answer read below.
		String state = "out";

		AdministrativeState admin = null;

		try
		{
			state = get_input("Admin State (in/out/unprovision): ");

	        // Matching ignores case. An answer such as "up" leaves value null, so nothing is sent
	        // and the new states printed match the old ones.
	        if (state.compareToIgnoreCase("out") == 0) value = AdministrativeState.as_OutOfService;
	        if (state.compareToIgnoreCase("in") == 0) value = AdministrativeState.as_InService;
	        if (state.compareToIgnoreCase("unprovision") == 0) value = AdministrativeState.as_Unprovisioned;

			System.out.println("Requested AdminState = " + state);

			if (value == null) System.out.println("Unrecognised admin state, request not sent");
			else customer_.setAdminState(value);

		}catch (Exception ex){ System.out.println("caught exception " + ex.getMessage()); }

		//-- Print New State
		adminState = null;
        operState = null;
        try
        {
			adminState = customer_.getAdminState();
			operState = customer_.getOpState();
			System.out.println("New AdminState = " + _returnAdmin(adminState));
			System.out.println("New OperState = " + _returnOper(operState));
		}catch (Exception ex){ System.out.println("caught exception " + ex.getMessage()); }
	}

	/**
	 * Compares by identity against the enum's constant instances and returns the matching label
	 * with a leading space. Any other value, including null, gives null, which prints as "null".
	 */
	static String _returnAdmin(AdministrativeState ad)
	{
		AdministrativeState unprov = AdministrativeState.as_Unprovisioned;
		AdministrativeState insvc  = AdministrativeState.as_InService;
		AdministrativeState outsvc = AdministrativeState.as_OutOfService;
		String  str = null;

		if (ad == unprov) { str = " as_Unprovisioned"; }
		else if (ad == insvc) { str = " as_InService"; }
		else if (ad == outsvc) { str = " as_OutOfService"; }
		return str;
	}
	/**
	 * Same identity-based mapping as _returnAdmin, for the four operational states.
	 */
	static String _returnOper(OperationalState oper)
	{
		OperationalState created   = OperationalState.os_Created;
		OperationalState destroyed = OperationalState.os_Destroyed;
		OperationalState insvc     = OperationalState.os_InService;
		OperationalState outsvc    = OperationalState.os_OutOfService;
		String str = null;

		if (oper == created) { str = " os_Created"; }
		else if (oper == destroyed) { str = " os_Destroyed"; }
		else if (oper == insvc) { str = " os_InService"; }
		else if (oper == outsvc) { str = " os_OutOfService"; }
		return str;
	}

	//get reference from customer name
	static N2BBCustomer getCustomer()
	{
		// Prompts for a name and returns the narrowed reference. It returns null when find reports
		// NameNotFound or when find or narrow fails, after printing why, so callers test for null.
		N2BBCustomer customer_ = null;
		String name = null;
        try
        {
            name = get_input("Name of Customer : ");
            ServantBase prov = customerFactory.find(name);
            customer_ = N2BBCustomerHelper.narrow(prov);

            System.out.println("Found the customer : " + customer_.name());
        }catch (NameNotFound nfprov) {
            System.out.println("customer not found : " + name);
        }catch (Exception ex) {
            System.out.println("caught exception in find");
            ex.printStackTrace();
        }
		return customer_;
	}

	//-- anEquipment() --
	static void anEquipmentOnCustomer()
	{
		// Finds the customer, fetches its equipment array and prints each item's name with the
		// outlet from its provisioning. If the lookup failed, customer_ is null and the
		// anEquipment call below fails into its catch.
		String name = null;
		N2BBCustomer customer_ = null;
        try
        {
            name = get_input("Name of Customer : ");
            ServantBase prov = customerFactory.find(name);
            customer_ = N2BBCustomerHelper.narrow(prov);

            System.out.println("Found the customer : " + customer_.name());
        }catch (NameNotFound nfprov) {
            System.out.println("customer not found : " + name);
        }catch (Exception ex) {
            System.out.println("caught exception in find");
            ex.printStackTrace();
        }

		System.out.println("Calling anEquipment()");
		System.out.println("------------------------------------");
		System.out.println("----- MAC ----------- OutLet -------");
		System.out.println("------------------------------------");

		Equipment[] terms = null;
		try
		{
			terms = customer_.anEquipment();
		}
		catch (Exception e)
		{
			// terms is still null whenever anEquipment threw, so this message always accompanies
			// the details.
			if (terms == null) System.out.println("EquipmentList of Customer is null");
			System.out.println("Details: " + e.toString());
		}

		//-- got the list?? --
		if (terms != null)
		{
			System.out.println("EquipmentList size: " + terms.length);

			//-- method exists to get provisioning of terminal --
			EquipmentProvisioningHolder eqhdr = new EquipmentProvisioningHolder();
			OperationalStateHolder operhdr = new OperationalStateHolder();
			AdministrativeStateHolder adhdr = new AdministrativeStateHolder();

		    EquipmentProvisioning eqProvs = null;
 		    AdministrativeState admin = null;
		    OperationalState oper = null;
		    Terminal term_ = null;

			// Each element has its own try, so one failing or null item does not stop the listing
			// of the others.
			for (int i = 0; i < terms.length; i++)
			{
				try
				{
					//-- null terminal ?? --
					if (terms[i] == null)
						System.out.println("Terminal in EquipmentList is null");
					else
					{
						//-- get provisioning of terminal --
						terms[i].getEquipmentProvisioning(eqhdr, adhdr, operhdr);
						eqProvs = eqhdr.value;
						System.out.println(terms[i].name() + "           " + eqProvs.outlet);
					}
				}
				catch(Exception ex)
				{
					System.out.println("Some excption in getEquipmentProvisioning()");
					ex.printStackTrace();
		    	}
			}
		}
	}

	// Invokes repairBadCustomers() in the reporting db driver
	static void repairBadCustomers()
	{
		// Builds a loader for the given class name, takes its driver and calls repairBadCustomers
		// on it. No exception is caught here, so a failure leaves the menu loop.
		RptDriver db = new RptDriverLoader("com.dormebex.openstream.OpenStreamReporting.MODApplicationdbDriver").getDriver();
		db.repairBadCustomers();
	}

	// Repeatedly finds one fixed customer name and reports the elapsed time
    static void test_pbi_using_default_name()
	{
		// Asks for a count until it parses, then looks up one fixed customer name that many times
		// and prints a timing line.
		boolean request = true;
		int size = 0;

		while(request){

			try{
				 String Num = get_input("Number of Servant to create: ");
				 size = Integer.parseInt(Num);
				 request = false;
			}
			catch(Exception ex){
				String errorMsg = "Error input parameter: Size must be integer";
				System.out.println(errorMsg);
			}
		}

		String name = null;

		long begintime = 0;
		for(int i = 0; i < size; i++ ){

					name = "8148:8148100600000057";
					try
					{
						begintime = System.currentTimeMillis();
						ServantBase prov = customerFactory.find(name);
						System.out.println("Using new find for Customer : " + name);
					}
					catch (NameNotFound nfprov)
					{
						System.out.println("Customer not found : " + name);
					}
					catch (UnspecifiedException ex)  { System.out.println(ex.message); }
		}
		long endtime = System.currentTimeMillis();
		System.out.println("Total time using find() on " + size + " servants: " + (endtime - begintime));
	}

	/**
	 * get_input never returns null, so the prompt loop ends after one answer. Each line of the
	 * file is looked up as a customer name, and counter counts only the lookups that succeed.
	 */
	static void test_pbi_using_serial_method()
	{
		boolean request = true;
		String fileName = null;

		while(request)
		{
			try
			{
				 fileName = get_input("File name: ");
				 if(fileName != null)
					request = false;
			}
			catch(Exception ex)
			{
				String errorMsg = "Error input parameter: Size must be integer";
				System.out.println(errorMsg);
			}
		}

        try
        {
	        FileReader fr = new FileReader(fileName);
            BufferedReader br = new BufferedReader(fr);
			String name = null;
			int counter = 0;
			long begintime = 0;
			String s;
			while((s = br.readLine()) != null)
            {
				System.out.println(s);

				try
				{
					name = s;
					if (name != null)
					{
						begintime = System.currentTimeMillis();
						ServantBase prov = customerFactory.find(name);
						System.out.println("Customer: " + name);
						counter ++;

					}
				}
				catch (NameNotFound nfprov)
				{
					System.out.println("Customer not found : " + name);
				}
				catch (UnspecifiedException ex)  { System.out.println(ex.message); }
			}
			fr.close();
			long endtime = System.currentTimeMillis();
			System.out.println("Total time (msecs) using find() on " + counter + " servants: " + (endtime - begintime));
        }
        catch(Exception ex)
        {
	        System.out.println("IOException: " + ex.getMessage());
        }
	}

	/**
	 * Starts one PBITest thread per line of the file, passing the name, the shared factory and a
	 * running index. The threads are not joined, so the method returns while they may still be
	 * running.
	 */
	static void test_pbi_using_concurrent_method()
	{
		boolean request = true;
		String fileName = null;

		while(request)
		{
			try
			{
				 fileName = get_input("File name: ");
				 if(fileName != null)
					request = false;
			}
			catch(Exception ex)
			{
				String errorMsg = "Error input parameter: Size must be integer";
				System.out.println(errorMsg);
			}
		}

        try
        {
	        FileReader fr = new FileReader(fileName);
            BufferedReader br = new BufferedReader(fr);
			String name = null;
			int counter = 0;
			long begintime = 0;

			String s;
			while((s = br.readLine()) != null)
            {
				System.out.println(s);
				try
				{
					name = s;
					if (name != null)
					{
						begintime = System.currentTimeMillis();
						System.out.println("new thread: " + counter);
						Thread thrd = new PBITest(name, customerFactory, counter);
						thrd.start();
						counter ++;
					}
				}
				catch (Exception ex)						{
					System.out.println("Customer not found : " + name);
				}
			}
			fr.close();
			long endtime = System.currentTimeMillis();
			System.out.println("Total time (msecs) using find() on " + counter + " servants: " + (endtime - begintime));
        }
        catch(Exception ex)
        {
	        System.out.println("IOException: " + ex.getMessage());
        }
	}

	/**
	 * Each line of the file is a customer name located by scanning the factory's list through
	 * _find(String). A match is destroyed through its ServantBase reference. A failing destroy
	 * reaches the outer catch and ends processing of the remaining lines.
	 */
	static void delete_pbi_data_read_from_file()
	{
		boolean request = true;
		String fileName = null;

		while(request)
		{
			try
			{
				 fileName = get_input("File name: ");
				 if(fileName != null)
					request = false;
			}
			catch(Exception ex)
			{
				String errorMsg = "Error input parameter: Size must be integer";
				System.out.println(errorMsg);
			}
		}
        try
        {
	        FileReader fr = new FileReader(fileName);
            BufferedReader br = new BufferedReader(fr);
			String name = null;
			int counter = 0;
			long begintime = 0;
			String s;

			while((s = br.readLine()) != null) {

				System.out.println(s);
				name = s;

				ServantBase sb = null;
				if (name != null)
				{
					begintime = System.currentTimeMillis();
					sb = _find(name);
					if(sb != null){
						System.out.println("found customer : " + name);
						sb.destroy();
					}
					else
						System.out.println("customer not found : " + name);
				}
			}
			fr.close();
			long endtime = System.currentTimeMillis();
			System.out.println("Total time (msecs) using find() on " + counter + " servants: " + (endtime - begintime));
        }
        catch(Exception ex)
        {
	        System.out.println("IOException: " + ex.getMessage());
        }
	}

	/**
	 * Asks the factory for a first batch of 45 references and compares each name()
	 * case-insensitively; every name() is a separate remote call. A match in the first batch is
	 * returned at once, without the final message. Otherwise the iterator is walked in batches of
	 * 45. Returns null when nothing matches or when list fails.
	 */
	static ServantBase _find(String name)
	{
		ServantBase sb = null;
		boolean found = false;
		ServantBaseListHolder sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
		int nSers = 45;
		int totalSers = 0;

		System.out.println("About to find servant on the list of factory with a holder for " + nSers +" servants");
		try
		{
			customerFactory.list(nSers,sb_list,sb_iter);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return sb;
		}

		System.out.println("got the list, now calling name on each");
		int i=0;
		for (i=0; i<sb_list.value.length; i++)
		{
			if(sb_list.value[i].name().compareToIgnoreCase(name) == 0)
			{
				sb = sb_list.value[i];
				found = true;
				return sb;
			}
		}

		totalSers = i;

		if (sb_iter.value != null)
		{
			System.out.println("Factory has more than "+nSers+" servants....getting all of them");
			ServantBaseIterator iter = sb_iter.value;
			ServantBaseListHolder sb_list1 = new ServantBaseListHolder();
			ServantBaseHolder sbh = new ServantBaseHolder();
			// found is tested after next_n returns, so the loop ends at the first check after the
			// batch that held the match. If next_n fills 45 references, a customer at position 60
			// is found at index 14 of the second batch.
			while (iter.next_n(nSers, sb_list1) && !found){
				System.out.println("Next batch of output*****");
				for (i=0; i<sb_list1.value.length; i++){
						if(sb_list1.value[i].name().compareToIgnoreCase(name) == 0)
						{
						sb = sb_list1.value[i];
						found = true;
						break;
					}
				}
				totalSers += i;
			}
		}

		if(found == false)
			System.out.println("Customer NOT found in CustomerFactory: " + name);
		else
			System.out.println("Customer found in CustomerFactory: " + name);
		return sb;
	}

	/**
	 * Any failure to resolve or narrow the factory ends the process with status 1 before the menu
	 * is shown. run_explorer leaves only through System.exit or an exception.
	 */
	static int run(ORB orb, String[] args)
	{
		try
		{
			System.out.println("Looking for CustomerFactoryObject in " +
								"Naming Service");

			String[] strFullPath = {"Factories", "CustomerFactory"};
			// The path names the naming-context entry, then the object under it.
			org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath);
            customerFactory = N2BBCustomerFactoryHelper.narrow(obj);
   			System.out.println("Factory Name : " + customerFactory.name());

		} catch (Exception ex){
			System.out.println("Error while retriving/narrowing CustomerFactory");
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.exit(1);
		}

		run_explorer();
        System.exit(0);
        return 0;
    }

    /**
     * Prints the first batch of up to 45 names, then walks the iterator in batches of 45 while
     * next_n returns true, adding each batch size to the total. For example, 100 customers
     * arriving as 45, 45 and 10 give a total of 100.
     */
    static void get_list()
    {
		ServantBaseListHolder sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
		int nSers = 45;
		int totalSers = 0;

		System.out.println("About to call list on factory with a holder for " + nSers +" servants");
		try
		{
			customerFactory.list(nSers,sb_list,sb_iter);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return;
		}

		System.out.println("got the list, now calling name on each");
		System.out.println("-- List output --");
		int i=0;
		for (i=0; i<sb_list.value.length; i++)
		{
			System.out.println("Customer servant : " + sb_list.value[i].name());
		}

		totalSers = i;

		if (sb_iter.value != null)
		{
			System.out.println("Factory has more than "+nSers+" servants....getting all of them");
			ServantBaseIterator iter = sb_iter.value;
			ServantBaseListHolder sb_list1 = new ServantBaseListHolder();
			ServantBaseHolder sbh = new ServantBaseHolder();
			while (iter.next_n(nSers, sb_list1)){
				System.out.println("Next batch of output*****");
				for (i=0; i<sb_list1.value.length; i++){
					System.out.println("Customer servant : " + sb_list1.value[i].name());
				}
				totalSers += i;
			}
		}
		System.out.println("--done with list--");
		System.out.println("*** Total number of Customers -- " + totalSers + " --");
    }
}
