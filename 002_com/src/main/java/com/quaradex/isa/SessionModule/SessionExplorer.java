/*
 * An interactive console client that drives a session gateway and its sessions over CORBA. main
 * starts the ORB through ServantBase_impl.orb_main, and run resolves the gateway from the naming
 * path Factories/N2BBSessionGateway into the static sessionFactory, then hands over to
 * run_explorer. run_explorer reads one command per line and calls one static action method for
 * each menu entry. Every action reads the shared sessionFactory and orb, so run must have set them
 * before any action is called. The extended operations (details, statistics, setAsset, raw
 * statistics) narrow that same reference to N2BBSessionGateway again on each call.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHolder;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

/**
 * This is a client testing program for the test Session Gateway and Sessions.
 * It uses the N2BB - Extended Gateway
 */
public class SessionExplorer
{

	final static String myclass = "SessionExplorer";

    /**
     * The gateway reference is set once by run and read by every menu action. It stays null until
     * run has resolved and narrowed it.
     */
    static SessionGateway sessionFactory = null;
	/**
	 * The reader pair is built on the first get_input call and then reused, so any characters the
	 * BufferedReader has read ahead are not lost between prompts, as they would be with a new
	 * reader for each prompt.
	 */
	static InputStreamReader isr = null;
	static BufferedReader br = null;
	/**
	 * Set by main before run is called, and used by the actions to turn references into IOR
	 * strings and back.
	 */
	static org.omg.CORBA.ORB orb;


	/**
	 * The destroy block at the end is reached only when orb_main or run throws. Otherwise run ends
	 * the JVM through System.exit before control returns here.
	 */
	public static void main(String[] args)
    {
	// Starting from null means that a failure inside orb_main leaves orb null, so the destroy
	// block below is skipped.
	orb = null;
	int status = 0;

	try
	{
	    orb = ServantBase_impl.orb_main(args);

	    status = run(orb, args);
	 
	}
	catch(Exception ex)
	{
	    ex.printStackTrace();
	    status = 1;
	}

	if(orb != null)
	{
	    try
	    {
		//the orb is an ooc orb, which provides destroy()
		orb.destroy();
	    }
	    catch( Exception ex)
	    {
		ex.printStackTrace();
		status = 1;
	    } 

	}
    }


	/**
	 * Prints the prompt without a newline and returns one line. At end of input, where readLine
	 * returns null (for example when stdin is closed), the process exits with status 0. An
	 * IOException returns "Invalid", which matches no menu command, so the loop just redraws the
	 * menu. A caller that parses it as a number gets a NumberFormatException instead.
	 */
	static String get_input(String prompt)
	{
		System.out.print(prompt);
		try
		{

			if(isr == null)
			{
				isr = new InputStreamReader(System.in);
			}

			if(br == null)
			{

				br = new BufferedReader(isr);
			}

			String s;

			if((s = br.readLine()) == null)
				System.exit(0);
			return s;
		}
		catch(Exception ex)
		{
			System.out.println("Caught exception in get_input");
			return "Invalid";
		}
	}

	/**
	 * The letters and digits shown here must match the comparisons in run_explorer. A new command
	 * needs an entry in both places.
	 */
	static void print_menu()
	{
	 			System.out.println(" ");
	  			System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
	  			System.out.println("                         Session Explorer");
	  			System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
	  			System.out.println(" ");
	  			System.out.println("(L) Get list from session gateway");
	  			System.out.println("(F) Call find on session gateway");
	  			System.out.println("(C) Call createServant on session gateway");
	  			System.out.println("(P) Print IOR for a servant");
	  			System.out.println("(D) Delete a session");
	  			System.out.println("(I) Call name on a session by IOR");
	  			System.out.println("(G) Call get_list() for lists by name");
	  			System.out.println(" ");
	  			System.out.println("(1) Get detailed list from session gateway");
	  			System.out.println("(2) Examine a session");
	  			System.out.println("(3) Print IOR of factory");
	 			System.out.println("(4) Get list (with IORS) from session gateway");
	  			System.out.println("(5) Provision a Session");
	  			System.out.println("(6) Call setAsset on a particular session");
	  			System.out.println("(7) Session Gateway Statistics");
	  			System.out.println("(8) Reset Session Gateway Statistics");
	  			System.out.println("(9) Get Raw Statistics");
	  			System.out.println(" ");
	  			System.out.println("(x) Exit");
	}

	/**
	 * Loops until "x" or end of input ends the process, and never returns normally. Commands are
	 * matched with compareToIgnoreCase, so "l" and "L" both list. Input that matches nothing
	 * redraws the menu. An exception that an action does not catch leaves this loop and travels up
	 * through run to main.
	 */
	static void run_explorer()
	{

	    while(true)
	    {
			print_menu();
			String cmd = null;
			cmd = get_input("__> ");
			
		// These are separate if statements rather than else-if, but the command strings all
		// differ, so at most one action runs for each line read.
		if(cmd.compareToIgnoreCase("L") == 0)
		{
			get_list();
		}
		if(cmd.compareToIgnoreCase("F") == 0)
		{
			_find();
		}
		if(cmd.compareToIgnoreCase("1") == 0)
		{
			listSessionDetails();
		}
		if(cmd.compareToIgnoreCase("C") == 0)
		{
			create_Servant();

		}
		if(cmd.compareToIgnoreCase("D") == 0)
		{
			_delete();
		}
		if(cmd.compareToIgnoreCase("2") == 0)
		{
			_getProvisioning();
		}
		if(cmd.compareToIgnoreCase("P") == 0)
		{
			_DumpIOR();
		}
		if(cmd.compareToIgnoreCase("3") == 0)
		{
			_DumpFactoryIOR();
		}
		if(cmd.compareToIgnoreCase("5") == 0)
		{
			ProvisionSession();
		}
		if(cmd.compareToIgnoreCase("4") == 0)
		{
			get_list_with_iors();
		}
		if(cmd.compareToIgnoreCase("I") == 0)
		{
			CallNameByIOR();
		}
		if(cmd.compareToIgnoreCase("G") == 0)
		{
			get_n_list();
		}
		if(cmd.compareToIgnoreCase("6") == 0)
		{
			setAsset();
		}
		if(cmd.compareToIgnoreCase("7") == 0)
		{
			get_stats();
		}
		if(cmd.compareToIgnoreCase("8") == 0)
		{
			reset_get_stats();
		}
		if(cmd.compareToIgnoreCase("9") == 0)
		{
			get_raw_stats();
		}
		// This exit does not go through main, so the orb.destroy call there is skipped on this
		// path.
		if(cmd.compareToIgnoreCase("x") == 0)
		{
		    System.exit(0);
		}	
	    } // End of While TRUE

	}

    /**
     * All three values are read before any remote call is made. A failure in narrowing the result
     * of find, or a NameNotFound, is caught by the single handler, which prints its message and
     * returns before setAsset.
     */
    static void setAsset() {
        N2BBSessionGateway n2Gateway;
        N2BBSession session = null;
        
        String sessionId = get_input("Session ID to call setAsset() on: ");
        String assetId = get_input("New Asset ID: ");
        String providerId = get_input("New Provider ID: ");
        n2Gateway = N2BBSessionGatewayHelper.narrow(sessionFactory);
        try
        {
            session = N2BBSessionHelper.narrow(n2Gateway.find(sessionId));
            
        }
        catch (Exception e)
        {
            System.out.println("Invalid System ID: ");
            e.printStackTrace();
            return;
        }
        
        // setAsset takes the provider ID before the asset ID, the reverse of the prompt order.
        // This call sits outside the try, so a remote failure here is not caught in this method
        // and propagates out of run_explorer.
        session.setAsset(providerId, assetId);
        
    }

    /**
     * One remote call returns a SessionData for each session, and the loop turns three enum fields
     * of each into labels. There is no try here, so a failure in the narrow or the remote call
     * propagates to run_explorer's caller.
     */
    static void listSessionDetails() {
        N2BBSessionGateway n2Gateway;
        SessionData[] sessionDatas;
        String adState = null;
        String opState = null;
        String ssState = null;

        n2Gateway = N2BBSessionGatewayHelper.narrow(sessionFactory);
        sessionDatas = n2Gateway.listSessionDetails();

      for(SessionData data : sessionDatas)
      {
        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
	System.out.println("Name: " + data.name);
	System.out.println("Create Time: " + data.createTime);
	System.out.println("Terminal: " + data.terminal);
	System.out.println("Provider ID: " + data.providerId);
	System.out.println("Asset ID: " + data.assetId);
	// value() gives the integer of the IDL enum. The cases must follow the enum's declaration
	// order, for example 2 prints "In Service". Any integer outside 0 to 2 prints the fallback
	// text.
	switch(data.adminState.value())
	{
	    case 0:
		adState = "Unprovisioned";
		break;
	    case 1:
		adState = "Out of Service";
		break;
	    case 2:
		adState = "In Service";
		break;
	    default:
		adState = "AdministrativeState invalid or not found";
	}
	System.out.println("Administrative State: " + adState);
	// The operational state uses its own numbering with four values, so the same integer means
	// different things here and in the administrative switch above, for example 2 is In Service in
	// both but 1 differs.
	switch(data.opState.value())
	{
	    case 0:
		opState = "Created";
		break;
	    case 1:
		opState = "Destroyed";
		break;
	    case 2:
		opState = "In Service";
		break;
	    case 3:
		opState = "Out of Service";
		break;
	    default:
		opState = "OperationalState invalid or not found";
		
	}
	System.out.println("Operational State: " + opState);
	// The session state has five known values, 0 to 4. Anything else prints the fallback.
	switch(data.sessionState.value())
	{
	    case 0:
		ssState = "Completed";
		break;
	    case 1:
		ssState = "Pending";
		break;
	    case 2:
		ssState = "In Progress";
		break;
	    case 3:
		ssState = "Requesting Resources";
		break;
	    case 4:
		ssState = "Failed";
		break;
	    default:
		ssState = "SessionState invalid or not found";
	}
	System.out.println("Session State: " + ssState);
	// serviceGroup is a struct here, and only its sg_ServiceGroup field is printed.
	System.out.println("Service Group: " + data.serviceGroup.sg_ServiceGroup);
      }

    }

	/**
	 * Asks the factory to create a servant under the given name and narrows the result to Session.
	 * Nothing is printed on success. A failure in the creation or the narrow prints the message
	 * and the trace.
	 */
	static void create_Servant()
	{  
		try
		{
			String name = get_input("Name for servant: ");
			Session prov = SessionHelper.narrow(sessionFactory.createServant(name));
			
		}
		catch(Exception ex)
		{
			
			System.out.println("Caught exception in createServant on SessionFactory");
			ex.printStackTrace();
		}
	}

	/**
	 * Turns a pasted IOR string into a reference with orb.string_to_object, narrows it to Session,
	 * and makes one remote name() call. A malformed IOR, a failed narrow and a failed remote call
	 * all land in the same handler with the same message.
	 */
	static void CallNameByIOR()
	{
		String ior = null;

			try
			{
				ior = get_input("IOR: ");

				Session session_ = SessionHelper.narrow(orb.string_to_object(ior));
				

				System.out.println("Resolved reference, calling name");
				System.out.println("Name = " + session_.name());
			}
			catch(Exception ex)
			{
				System.out.println("Caught Exception trying to call string_to_object");
				ex.printStackTrace();
			}
	}


	/**
	 * ProvisionSession, _getProvisioning, _delete and _DumpIOR repeat this find, narrow and name
	 * sequence. NameNotFound gets a short message. Any other exception, such as a narrow failing
	 * because the object is not a Session, prints a trace.
	 */
	static void _find()
	{ 
		String name = null;
		
		try
			{
			name = get_input("Name to find: ");

			ServantBase prov = sessionFactory.find(name);
			Session session_ = SessionHelper.narrow(prov);
			
			System.out.println("Found the session : " + session_.name());
			}
			catch(NameNotFound nfprov)
			{
			System.out.println("session not found : " +name);
			}
			catch(Exception ex)
			{
			System.out.println("caught exception in find");	
			ex.printStackTrace();
			}  
	}




	/**
	 * Looks the session up by name, then calls provision with fixed arguments: the administrative
	 * state In Service, a null third argument and the integer 1 in the first and last positions.
	 * The prompt text is the same as for find.
	 */
	static void ProvisionSession()
	{ 

		String name = null;
		
		try
			{
			name = get_input("Name to find: ");

			ServantBase prov = sessionFactory.find(name);
			Session session_ = SessionHelper.narrow(prov);
			
			System.out.println("Found the session : " + session_.name());
			session_.provision(1, AdministrativeState.as_InService, null, 1);
			
			}
			catch(NameNotFound nfprov)
			{
			System.out.println("session not found: " +name);
			}
			catch(Exception ex)
			{
			System.out.println("caught exception in find");	
			ex.printStackTrace();
			}  
	}



	/**
	 * Reads the session's provisioning twice, through getProvisioning_142 and then
	 * getProvisioning. Each call fills five out-parameters passed as Holder objects. Only the name
	 * and the provisioning data are printed, and the state holders are not read afterwards.
	 */
	static void _getProvisioning()
	{ 

		String name = null;
		
		try
			{
			name = get_input("Name to find: ");

			ServantBase sess = sessionFactory.find(name);
			System.out.println("Found the session");
			Session session_ = SessionHelper.narrow(sess);
			System.out.println("narrowed the session : " + session_.name());
			
			StringHolder nameH = new StringHolder();
			SessionProvisioning_142Holder sessProvH = new SessionProvisioning_142Holder();
			AdministrativeStateHolder admH = new AdministrativeStateHolder();
                        OperationalStateHolder operH = new OperationalStateHolder();
                        SessionStateHolder sessStateH = new SessionStateHolder();
			// The out-values land in the holders' value fields. They are read only after the call
			// returns.
			session_.getProvisioning_142(nameH, sessProvH, admH, operH, sessStateH);
			SessionProvisioning_142 sessProv = sessProvH.value;
			System.out.println("Got 142 provisioning for " + nameH.value);
			System.out.println("Terminal : " + sessProv.terminal);
                        System.out.println("ServiceGroup : " + sessProv.serviceGroup.sg_ServiceGroup);
			System.out.println("Private Data :" + "\n" + byteArrayToHexString(sessProv.privateData));
			
			// New holders are created for the second call, so none of the first call's out-values
			// is carried into it.
			nameH  = new StringHolder();
			admH = new AdministrativeStateHolder();
                        operH = new OperationalStateHolder();
                        sessStateH = new SessionStateHolder();

			SessionProvisioningHolder provH = new SessionProvisioningHolder();
			session_.getProvisioning(nameH, provH, admH, operH, sessStateH);
			SessionProvisioning prov = provH.value;

			System.out.println("Got pre-142 provisioning for " + nameH.value);
			// In this form the terminal is printed through its name() method, while the 142 form
			// prints the terminal field directly.
			System.out.println("Terminal : " + prov.terminal.name());
                        // Here serviceGroup is printed as it is, unlike the 142 struct, whose
                        // sg_ServiceGroup field is printed.
                        System.out.println("ServiceGroup : " + prov.serviceGroup);
			System.out.println("Private Data :" + "\n" + byteArrayToHexString(prov.privateData));
			
			
		    }
			catch(NameNotFound nfprov)
			{
			System.out.println("session not found : " +name);
			}
			catch(Exception ex)
			{
			System.out.println("caught exception in find");  
			ex.printStackTrace();
			}  
	}

  	/**
  	 * Writes two lowercase hex digits for each byte into a buffer sized to exactly twice the array
  	 * length. The %x conversion of a negative Byte adds 256, so {10, -1} gives "0aff". An empty
  	 * array gives "". A null array throws NullPointerException at in.length, which the callers'
  	 * catch blocks report.
  	 */
  	public static String byteArrayToHexString(byte[] in) {
		StringBuffer buffer = new StringBuffer(in.length * 2);
		for (byte theByte : in) {
			buffer.append(String.format("%02x", theByte));
		}
		return buffer.toString();
	}
	/**
	 * Finds the session by name, narrows it and calls destroy on it. The name() call before
	 * destroy makes a non-Session or unreachable object fail before anything is destroyed.
	 */
	static void _delete()
	{ 
		String name = null;
		
		try
			{
			name = get_input("Name to find: ");

			ServantBase sess = sessionFactory.find(name);
			System.out.println("Found the session");
			Session session_ = SessionHelper.narrow(sess);
			System.out.println("narrowed the session : " + session_.name());
			session_.destroy();
			System.out.println("destroyed the session");
			}
			catch(NameNotFound nfprov)
			{
			System.out.println("session not found : " +name);
			}
			catch(Exception ex)
			{
			System.out.println("caught exception in find");	
			ex.printStackTrace();
			}  

	}

	/**
	 * Stringifies the reference returned by find, not the narrowed one. The remote name() call
	 * runs first, so an unreachable or non-Session object is reported before any IOR is printed.
	 */
	static void _DumpIOR()
	{
	    String name = null;
	    try
	    {
		name = get_input("Name to find: ");

		ServantBase prov = sessionFactory.find(name);
		Session session_ = SessionHelper.narrow(prov);
		System.out.println("Found the session : " + session_.name());
		String IOR = orb.object_to_string(prov);
		System.out.println(IOR);
	    }
	    catch(NameNotFound nfprov)
        {
            System.out.println("session not found : " +name);
        }
        catch(Exception ex)
        {
            System.out.println("caught exception in find");	
            ex.printStackTrace();
        }  
    }



	/**
	 * There is no try here. A failure in object_to_string or in the remote name() call propagates
	 * out of run_explorer.
	 */
	static void _DumpFactoryIOR()
	{
	    String Str = orb.object_to_string(sessionFactory);
	    System.out.println("IOR for "+ sessionFactory.name());
	    System.out.println(Str);
	}

	/**
	 * Follows the list and iterator pattern: list returns up to the requested number of references
	 * in sb_list and may hand back an iterator for the rest. With an input of 3, the first names
	 * come from the list and any further ones from next_one. Input that is not a number throws
	 * NumberFormatException in parseInt, which the generic catch prints.
	 */
	static void get_list()
	{
		ServantBaseListHolder sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
		ServantBaseHolder sb = new ServantBaseHolder();

		String strInitfetch = get_input("How many to fetch initially?");

		try
		{
			int initfetch = Integer.parseInt(strInitfetch);
			sessionFactory.list(initfetch, sb_list, sb_iter);
			System.out.println("got the list, now calling name on each");
			System.out.println("-- List output --");

			for(int i=0;i<sb_list.value.length;i++)
			{
			System.out.println("session servant : " + sb_list.value[i].name());
			}

			if(sb_iter.value != null)
			{
				// next_one stores the next reference in the sb holder and returns false when
				// nothing is left. Each reference then costs one remote name() call.
				while(sb_iter.value.next_one(sb))
				{
				System.out.println("session servant : " + sb.value.name());
				}

				//release the iterator
				sb_iter.value.destroy();
				System.out.println("destroyed iterator");
			}
			else
			{
				System.out.println("No items in iterator");
			}

			System.out.println("--done with list--");

			System.out.println("released list");
		}
		catch(UnspecifiedException ue)
		{
			System.out.println(ue.message);
			ue.printStackTrace();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

	}

	/**
	 * Prints stringified references instead of names. object_to_string is an ORB operation on the
	 * local reference, so no call is made to any session.
	 */
	static void get_list_with_iors()
	{
	ServantBaseListHolder sb_list = new ServantBaseListHolder();
	ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

	try
	{
		// A failure from list is only printed, and the listing is then skipped. Only the first 99
		// references are printed, and the iterator is neither walked nor destroyed.
		sessionFactory.list(99, sb_list, sb_iter);
	}
	catch (Exception ex)
	{
		ex.printStackTrace();
		return;
	}
		System.out.println("got the list");
		System.out.println("-- List output --");

		for(int i=0;i<sb_list.value.length;i++)
		{     
		 	System.out.println("session servant : " + orb.object_to_string(sb_list.value[i]));
          
            }
	    
        	System.out.println("--done with list--");

	}


	/**
	 * Takes one reference from list, then calls get_n on the returned iterator three times with
	 * the fixed argument pairs (3,2), (5,1) and (7,2). Each batch is printed by name. If list
	 * returned no iterator, sb_iter.value is null and the first get_n call throws, which the catch
	 * below prints.
	 */
	static void get_n_list()
	{
	    ServantBaseListHolder sb_list = new ServantBaseListHolder();
	    ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
	    try
	    {
		sessionFactory.list(1, sb_list, sb_iter);

		System.out.println("got the list, now calling name on each");
		System.out.println("-- List output --");

		for(int i=0;i<sb_list.value.length;i++)
		{     
		 	System.out.println("session servant : " + sb_list.value[i].name());
          
        }
	    
        System.out.println("--done with list--");

	    System.out.println("--calling get_n(3,2,sb_list, sb_iter)--");

	    // get_n writes its result into the same sb_list holder, replacing the earlier batch, so
	    // each loop prints only the latest one.
	    sb_iter.value.get_n(3,2,sb_list);
	    System.out.println("got the list, now calling name on each");

		for(int i=0;i<sb_list.value.length;i++)
		{     
		 	System.out.println("session servant : " + sb_list.value[i].name());
          
        }
	    
        System.out.println("--done with list--");

	    System.out.println("--calling get_n(5,1,sb_list, sb_iter)--");

	    sb_iter.value.get_n(5,1,sb_list);
	    
	    System.out.println("got the list, now calling name on each");

		for(int i=0;i<sb_list.value.length;i++)
		{     
		 	System.out.println("session servant : " + sb_list.value[i].name());
          
        }
        System.out.println("--done with list--");

	    System.out.println("--calling get_n(7,2,sb_list, sb_iter)--");

	    sb_iter.value.get_n(7,2,sb_list);
	    
	    System.out.println("got the list, now calling name on each");

		for(int i=0;i<sb_list.value.length;i++)
		{     
		 	System.out.println("session servant : " + sb_list.value[i].name());
          
        }
        System.out.println("--done with list--");


	    }
	    catch (Exception ex)
	    {
            ex.printStackTrace();
        }

    }	 

    /**
     * A null from the narrow skips the table without any message. The table shows a last-minute,
     * last-hour, last-day and total column for each counter. Counter fields use %d, so they must
     * stay integral. A type change would throw IllegalFormatConversionException partway through
     * the table, which the catch below reports after partial output.
     */
    static void get_stats()
    {
	N2BBSessionGateway n2Gateway;
	StatData sd;

	try
	{
	    n2Gateway = N2BBSessionGatewayHelper.narrow(sessionFactory);

	    if(n2Gateway != null) {
		sd = n2Gateway.getStats();

	       	System.out.println("SGW Name:         " + sd.sgwname);
	       	System.out.println("Version:          " + sd.version);
	       	System.out.printf("Started:          %s\n", sd.started);
	       	System.out.printf("\n");
	       	// %-10s pads each heading on the right to 10 characters so the columns line up with
	       	// the %-10d values below.
	       	System.out.printf("                                               \t%-10s  %-10s  %-10s  %-10s\n", "LAST-MIN", "LAST-HOUR", "LAST-DAY", "TOTAL");
	       	System.out.printf("                                               \t%-10s  %-10s  %-10s  %-10s\n", "--------", "--------", "--------", "--------");
	       	// The gauge rows have only a current value, so dashes fill the three remaining
	       	// columns.
	       	System.out.printf("Current Sessions:                              \t%-10d  %-10s  %-10s  %-10s\n", sd.current_sessions, "-", "-", "-");    	
	    	System.out.printf("Job Queue Depth:                               \t%-10d  %-10s  %-10s  %-10s\n", sd.job_QLength, "-", "-", "-");    	
	       	System.out.printf("Sessions Inside Attach call on Service:        \t%-10d  %-10s  %-10s  %-10s\n", sd.inside_attach_service, "-", "-", "-");    	
	       	System.out.printf("Sessions Inside Dipatch Callback:              \t%-10d  %-10s  %-10s  %-10s\n", sd.inside_dispatch_callback, "-", "-", "-");    	
		System.out.printf("Total Setups in SessionGW:                     \t%-10d  %-10d  %-10d  %-10d\n", sd.total_setups_min, sd.total_setups_hour, sd.total_setups_day, sd.total_setups);    	     
	       	System.out.printf("Failed Setups in SessionGW:                    \t%-10d  %-10d  %-10d  %-10d\n", sd.failed_setups_min, sd.failed_setups_hour, sd.failed_setups_day, sd.failed_setups);    	
	       	// The success-rate fields are printed with %s, so they format whatever type they have.
	       	System.out.printf("Setup Success Rate:                            \t%-10s  %-10s  %-10s  %-10s\n", sd.setup_success_rate_min, sd.setup_success_rate_hour, sd.setup_success_rate_day, sd.setup_success_rate);    	

		System.out.printf("Overload Drop for SSSI:                        \t%-10d  %-10d  %-10d  %-10d\n", sd.overload_drop_sssi_min, sd.overload_drop_sssi_hour, sd.overload_drop_sssi_day, sd.overload_drop_sssi);

		System.out.printf("Overload Drop for SARC:                        \t%-10d  %-10d  %-10d  %-10d\n", sd.overload_drop_sarc_min, sd.overload_drop_sarc_hour, sd.overload_drop_sarc_day, sd.overload_drop_sarc);

		System.out.printf("Overload Drop for SSC:                         \t%-10d  %-10d  %-10d  %-10d\n", sd.overload_drop_ssc_min, sd.overload_drop_ssc_hour, sd.overload_drop_ssc_day, sd.overload_drop_ssc);

	    	System.out.printf("Setup Failed due to Attach:                    \t%-10d  %-10d  %-10d  %-10d\n", sd.setup_failure_attach_min, sd.setup_failure_attach_hour, sd.setup_failure_attach_day, sd.setup_failure_attach);    	

		System.out.printf("Setup Failed due to Server Format Error:       \t%-10d  %-10d  %-10d  %-10d\n", sd.setup_failure_server_format_error_min, sd.setup_failure_server_format_error_hour, sd.setup_failure_server_format_error_day, sd.setup_failure_server_format_error);    	

		System.out.printf("Setup Failed due to Server Procedure Error:    \t%-10d  %-10d  %-10d  %-10d\n", sd.setup_failure_server_procedure_error_min, sd.setup_failure_server_procedure_error_hour, sd.setup_failure_server_procedure_error_day, sd.setup_failure_server_procedure_error);    	

		System.out.printf("Setup Failed due to Server No Resource:        \t%-10d  %-10d  %-10d  %-10d\n", sd.setup_failure_server_no_resource_min, sd.setup_failure_server_no_resource_hour, sd.setup_failure_server_no_resource_day, sd.setup_failure_server_no_resource);    	

		System.out.printf("Setup Failed due to Server No Response:        \t%-10d  %-10d  %-10d  %-10d\n", sd.setup_failure_server_no_response_min, sd.setup_failure_server_no_response_hour, sd.setup_failure_server_no_response_day, sd.setup_failure_server_no_response);    	

		System.out.printf("Setup Failed due to Network(SRM) No Resource:  \t%-10d  %-10d  %-10d  %-10d\n", sd.setup_failure_response_notok_srm_min, sd.setup_failure_response_notok_srm_hour, sd.setup_failure_response_notok_srm_day, sd.setup_failure_response_notok_srm);    	

		System.out.printf("Teardown Failures:                             \t%-10d  %-10d  %-10d  %-10d\n", sd.totalTearDown_min, sd.totalTearDown_hour, sd.totalTearDown_day, sd.totalTearDown);    	     
	       	System.out.printf("Average Setup Millis:                          \t%-10d  %-10d  %-10d  %-10d\n", sd.ave_session_setup_millis_min, sd.ave_session_setup_millis_hour, sd.ave_session_setup_millis_day, sd.ave_session_setup_millis);    	     
	       	System.out.printf("Average SSSI Millis:                           \t%-10d  %-10d  %-10d  %-10d\n", sd.ave_sssi_millis_min, sd.ave_sssi_millis_hour, sd.ave_sssi_millis_day, sd.ave_sssi_millis);    	     
	       	System.out.printf("Average Attach Call on ServiceGW Millis:       \t%-10d  %-10d  %-10d  %-10d\n", sd.ave_attach_sessiongw_millis_min, sd.ave_attach_sessiongw_millis_hour, sd.ave_attach_sessiongw_millis_day, sd.ave_attach_sessiongw_millis);    	     
	       	System.out.printf("Average Attach Call on Service Millis:         \t%-10d  %-10d  %-10d  %-10d\n", sd.ave_attach_setup_millis_min, sd.ave_attach_setup_millis_hour, sd.ave_attach_setup_millis_day, sd.ave_attach_setup_millis);    	     
	       	System.out.printf("Average Add Resource Millis:                   \t%-10d  %-10d  %-10d  %-10d\n", sd.ave_addresource_millis_min, sd.ave_addresource_millis_hour, sd.ave_addresource_millis_day, sd.ave_addresource_millis);    	     
	       	System.out.printf("Average SSRI Millis:                           \t%-10d  %-10d  %-10d  %-10d\n", sd.ave_ssri_millis_min, sd.ave_ssri_millis_hour, sd.ave_ssri_millis_day, sd.ave_ssri_millis);    	     
	       	System.out.printf("Average Detach Call on ServiceGW Millis:       \t%-10d  %-10d  %-10d  %-10d\n", sd.ave_detach_sessiongw_millis_min, sd.ave_detach_sessiongw_millis_hour, sd.ave_detach_sessiongw_millis_day, sd.ave_detach_sessiongw_millis);    	     
	       	System.out.printf("Average Detach Call on Service Millis:         \t%-10d  %-10d  %-10d  %-10d\n", sd.ave_detach_millis_min, sd.ave_detach_millis_hour, sd.ave_detach_millis_day, sd.ave_detach_millis);    	     

		System.out.println("\n** NOTE **");
		System.out.println("To match Total Sessions from SRM, do Total Setups(SGW) + Overload Drop for SSSI for that respective interval..");
		// The parentheses make the addition happen before string concatenation. With total_setups
		// 950 and overload_drop_sssi 50 this prints "950 + 50 = 1000", while without them it would
		// print the digits side by side, "95050".
		System.out.println("Example for TOTAL Interval: "+sd.total_setups+" + "+sd.overload_drop_sssi+" = "+(sd.total_setups+sd.overload_drop_sssi));
	    }
	} catch (Exception e) {
	    System.out.println("Get Stats failed");
	    e.printStackTrace();

	}
    }

    /**
     * Makes one remote resetStats call. The text printed afterwards is fixed and does not depend
     * on anything the call returns.
     */
    static void reset_get_stats()
    {
	N2BBSessionGateway n2Gateway;

	try
	{
	    n2Gateway = N2BBSessionGatewayHelper.narrow(sessionFactory);

	    if(n2Gateway != null) {
		n2Gateway.resetStats();
		System.out.println("\nSession Gateway Stats module has been Reset to 0 (Except current sessions and job queue depth)");
	    }
	}catch (Exception e) {
	    System.out.println("\nReset Stats failed");
	    e.printStackTrace();

	}
    }

    /**
     * Reads a start index and an end index, each checked against 0 to 1339, and asks the gateway
     * for the raw records in that range. It then prints, for each cumulative counter, the first
     * record minus the last one, plus averages computed with integer division. Input errors print
     * a retry message and no remote call is made.
     */
    static void get_raw_stats()
    {
	N2BBSessionGateway n2Gateway;
	RawStatData [] rdArray;
	int rdArrayLength, setupMillis, setupCounter, aveSetup;
	int sssiMillis, sssiCounter, aveSSSI;
	int attachServiceGWMillis, attachServiceGWCounter, aveattachServiceGW;
	int attachMillis, attachCounter, aveattach, addResourceMillis, addResourceCounter;
	int aveAddResource, ssriMillis, ssriCounter, aveSSRI;
	int detachServiceGWMillis, detachServiceGWCounter, avedetachServiceGW;
	int detachMillis, detachCounter, avedetach;
	String startRange = null, endRange = null;
	int sr = 0, er = 0;
	// Stays true until the start index has parsed, so the NumberFormatException handler can tell
	// which of the two inputs was bad.
	boolean srnfe = true;

	try
	{
	    startRange = get_input("Enter Starting Range (0-1339): ");
	    // Empty input prints a retry message instead of attempting a parse.
	    if(startRange != null && startRange.length() != 0) {
		    sr = Integer.parseInt(startRange);
		    srnfe = false;
		    endRange = get_input("Enter Ending Range ("+sr+"-1339): ");
		    if(endRange != null && endRange.length() != 0) {
			    er = Integer.parseInt(endRange);
			    // The range check runs only after both numbers have parsed, so 1500 for either
			    // index prints the range message.
			    if(sr >= 0 && sr <= 1339 && er >= 0 && er <= 1339 ) {
				    // A reversed range is swapped rather than rejected. Start 10 and end 3 query 3
				    // to 10.
				    if(sr > er) {
					int temp;
					temp = sr;
					sr = er;
					er = temp;
					System.out.println("Please enter starting range less than ending range. For now its swapped !!!");
				    }
				    n2Gateway = N2BBSessionGatewayHelper.narrow(sessionFactory);
				    if(n2Gateway != null) {
					rdArray =  n2Gateway.getRawStats(sr, er);
					rdArrayLength = rdArray.length;
					boolean srZero = false;
					boolean erSize = false;
					if(rdArrayLength != 0) {
					    // sizeofLinkedList is read from the first record. These two flags change
					    // only the range label printed below, not the range already sent to the
					    // server. Start 500 with a size of 200 prints the label "0 to" the end
					    // index.
					    if(sr > rdArray[0].sizeofLinkedList) {
						System.out.println("\nValue of Starting range("+sr+") was greater than current size of data stored in linked list.. "+"\nPlease Enter a smaller value than size("+rdArray[0].sizeofLinkedList+") of linked list"+"\nFor now truncating the value of Start range to zero of linked list..");
						    srZero = true;
					    }
					    if(er > rdArray[0].sizeofLinkedList) {
						System.out.println("\nValue of Ending range("+er+") is greater than current size of data stored in linked list.. "+"\nPlease Enter a smaller value than size("+rdArray[0].sizeofLinkedList+") of linked list"+"\nFor now truncating the value of End range to size("+rdArray[0].sizeofLinkedList+") of linked list..");
						erSize = true;
					    }
					    
					    // Each delta subtracts the last record's cumulative value from the first
					    // record's. With a single record every delta is 0. Setup millis of 12000
					    // and 9000 with counters of 40 and 30 give 3000 over 10, so the average is
					    // 300.
					    setupMillis = rdArray[0].session_setup_millis - rdArray[rdArrayLength-1].session_setup_millis;
					    setupCounter = rdArray[0].session_counter - rdArray[rdArrayLength-1].session_counter;
					
					    // The zero check on the counter prevents an ArithmeticException from
					    // dividing by zero. Integer division truncates, so 1000 millis over 3
					    // gives 333.
					    if(setupMillis != 0 && setupCounter != 0)
					    {
						aveSetup = setupMillis/setupCounter;
					    }
					    else
					    {
						aveSetup = 0;
					    }
					    
					    sssiMillis = rdArray[0].sssi_millis - rdArray[rdArrayLength-1].sssi_millis;
					    sssiCounter = rdArray[0].sssi_counter - rdArray[rdArrayLength-1].sssi_counter;
					    
					    if(sssiMillis != 0 && sssiCounter != 0)
					    {
						aveSSSI = sssiMillis/sssiCounter;
					    }
					    else
					    {
						aveSSSI = 0;
					    }
					    attachServiceGWMillis = rdArray[0].attach_servicegw_millis - rdArray[rdArrayLength-1].attach_servicegw_millis;

					    attachServiceGWCounter = rdArray[0].attach_servicegw_counter - rdArray[rdArrayLength-1].attach_servicegw_counter;
				
					    if(attachServiceGWMillis != 0 && attachServiceGWCounter != 0)
					    {
						aveattachServiceGW = attachServiceGWMillis/attachServiceGWCounter;
					    }
					    else
					    {
						aveattachServiceGW = 0;
					    }

					    attachMillis = rdArray[0].attach_millis - rdArray[rdArrayLength-1].attach_millis;
					    attachCounter = rdArray[0].attach_counter - rdArray[rdArrayLength-1].attach_counter;

					    if(attachMillis != 0 && attachCounter != 0)
					    {
						aveattach = attachMillis/attachCounter;
					    }
					    else
					    {
						aveattach = 0;
					    }

					    addResourceMillis = rdArray[0].addresource_millis - rdArray[rdArrayLength-1].addresource_millis;
					    addResourceCounter = rdArray[0].addresource_counter - rdArray[rdArrayLength-1].addresource_counter;

					    if(addResourceMillis != 0 && addResourceCounter != 0)
					    {
						aveAddResource = addResourceMillis/addResourceCounter;
					    }
					    else
					    {
						aveAddResource = 0;
					    }

					    ssriMillis = rdArray[0].ssri_millis - rdArray[rdArrayLength-1].ssri_millis;
					    ssriCounter = rdArray[0].ssri_counter - rdArray[rdArrayLength-1].ssri_counter;

					    if(ssriMillis != 0 && ssriCounter != 0)
					    {
						aveSSRI = ssriMillis/ssriCounter;
					    }
					    else
					    {
						aveSSRI = 0;
					    }

					    detachServiceGWMillis = rdArray[0].detach_servicegw_millis - rdArray[rdArrayLength-1].detach_servicegw_millis;

					    detachServiceGWCounter = rdArray[0].detach_servicegw_counter - rdArray[rdArrayLength-1].detach_servicegw_counter;
				
					    if(detachServiceGWMillis != 0 && detachServiceGWCounter != 0)
					    {
						avedetachServiceGW = detachServiceGWMillis/detachServiceGWCounter;
					    }
					    else
					    {
						avedetachServiceGW = 0;
					    }

					    detachMillis = rdArray[0].detach_millis - rdArray[rdArrayLength-1].detach_millis;
					    detachCounter = rdArray[0].detach_counter - rdArray[rdArrayLength-1].detach_counter;

					    if(detachMillis != 0 && detachCounter != 0)
					    {
						avedetach = detachMillis/detachCounter;
					    }
					    else
					    {
						avedetach = 0;
					    }
					    
					    // Picks one of four range labels, putting 0 in place of the start and the
					    // list size in place of the end according to the two flags.
					    if(!srZero && !erSize)
					    {
						System.out.printf("\n Below Delta's are from Range "+sr+" to "+er+"\n");
					    }
					    else if(!srZero && erSize)
					    {
						System.out.printf("\n Below Delta's are from Range "+sr+" to "+rdArray[0].sizeofLinkedList+"\n");
					    }
					    else if(srZero && !erSize)
					    {
						System.out.printf("\n Below Delta's are from Range "+0+" to "+er+"\n");
					    }
					    else
					    {
						System.out.printf("\n Below Delta's are from Range "+0+" to "+rdArray[0].sizeofLinkedList+"\n");
					    }
					    
					    System.out.printf("                                               \t%-18s %-18s %-18s \n", "TOTAL(Counter)", "TOTAL MILLIS", "AVERAGE");
					    System.out.printf("                                               \t%-18s %-18s %-18s \n", "--------------", "--------------", "--------------");
					    // The gauge values print only when exactly one record came back. Over a
					    // longer result they show N/A, as the closing note explains.
					    if(rdArrayLength == 1)
					    {
						System.out.printf("Current Session:                           \t%-18s %-18s %-18s\n", rdArray[0].currentSessions, "-", "-");    	
					    }
					    else
					    {
						System.out.printf("Current Session:                           \t%-18s %-18s %-18s\n", "N/A", "-", "-");
					    }
					    if(rdArrayLength == 1)
					    {
						System.out.printf("Job Queue Depth:                           \t%-18s %-18s %-18s\n", rdArray[0].jobQLength, "-", "-");    	
					    }
					    else
					    {
						System.out.printf("Job Queue Depth:                           \t%-18s %-18s %-18s\n", "N/A", "-", "-");
					    }
					    if(rdArrayLength == 1)
					    {
						System.out.printf("Sessions Inside Attach call on Service:    \t%-18s %-18s %-18s\n", rdArray[0].insideAttachService, "-", "-");    	
					    }
					    else
					    {
						System.out.printf("Sessions Inside Attach call on Service:    \t%-18s %-18s %-18s\n", "N/A", "-", "-");
					    }
					    if(rdArrayLength == 1)
					    {
						System.out.printf("Sessions Inside Dispatch Callback:         \t%-18s %-18s %-18s\n", rdArray[0].insideDispatchCallback, "-", "-");    	
					    }
					    else
					    {
						System.out.printf("Sessions Inside Dispatch Callback:         \t%-18s %-18s %-18s\n", "N/A", "-", "-");
					    }
					    
					    // Counter rows print only the delta. The millis and average columns stay
					    // as dashes.
					    System.out.printf("Total Setups:                                  \t%-18d %-18s %-18s\n", (rdArray[0].total_setups-rdArray[rdArrayLength-1].total_setups) , "-", "-");    	
					    System.out.printf("Failed Setups:                                 \t%-18d %-18s %-18s\n", (rdArray[0].failed_setups-rdArray[rdArrayLength-1].failed_setups) , "-", "-");    	
					    System.out.printf("Overload Drop for SSSI:                        \t%-18d %-18s %-18s\n", (rdArray[0].overload_drop_sssi-rdArray[rdArrayLength-1].overload_drop_sssi) , "-", "-");    	
					    System.out.printf("Overload Drop for SARC:                        \t%-18d %-18s %-18s\n", (rdArray[0].overload_drop_sarc-rdArray[rdArrayLength-1].overload_drop_sarc) , "-", "-");    	
					    System.out.printf("Overload Drop for SSC:                         \t%-18d %-18s %-18s\n", (rdArray[0].overload_drop_ssc-rdArray[rdArrayLength-1].overload_drop_ssc) , "-", "-");    	
					    System.out.printf("Setup Failed due to Attach:                    \t%-18d %-18s %-18s\n", (rdArray[0].setup_failure_attach-rdArray[rdArrayLength-1].setup_failure_attach) , "-", "-");    	
					    System.out.printf("Setup Failed due to Server Format Error:       \t%-18d %-18s %-18s\n", (rdArray[0].setup_failure_server_format_error-rdArray[rdArrayLength-1].setup_failure_server_format_error) , "-", "-");    	
					    System.out.printf("Setup Failed due to Server Procedure Error:    \t%-18d %-18s %-18s\n", (rdArray[0].setup_failure_server_procedure_error-rdArray[rdArrayLength-1].setup_failure_server_procedure_error) , "-", "-");    	
					    System.out.printf("Setup Failed due to Server No Resource:        \t%-18d %-18s %-18s\n", (rdArray[0].setup_failure_network_no_resource-rdArray[rdArrayLength-1].setup_failure_network_no_resource) , "-", "-");    	
					    System.out.printf("Setup Failed due to Server No Response:        \t%-18d %-18s %-18s\n", (rdArray[0].setup_failure_server_no_response-rdArray[rdArrayLength-1].setup_failure_server_no_response) , "-", "-");    	
					    System.out.printf("Setup Failed due to Network(SRM) No Resource:  \t%-18d %-18s %-18s\n", (rdArray[0].setup_failure_network_no_resource-rdArray[rdArrayLength-1].setup_failure_network_no_resource) , "-", "-");    	
					    System.out.printf("Teardown Failures:                             \t%-18d %-18s %-18s\n", (rdArray[0].totalTearDown-rdArray[rdArrayLength-1].totalTearDown) , "-", "-");
					    System.out.printf("Setup Millis:                                  \t%-18d %-18d %-18d\n", setupCounter, setupMillis, aveSetup);
					    System.out.printf("SSSI:                                          \t%-18d %-18d %-18d\n", sssiCounter, sssiMillis, aveSSSI);
					    System.out.printf("Attach Call on ServiceGW:                      \t%-18d %-18d %-18d\n", attachServiceGWCounter, attachServiceGWMillis, aveattachServiceGW);
					    System.out.printf("Attach Call on Service:                        \t%-18d %-18d %-18d\n", attachCounter, attachMillis, aveattach);
					    System.out.printf("Add Resource:                                  \t%-18d %-18d %-18d\n", addResourceCounter, addResourceMillis, aveAddResource);
					    System.out.printf("Total SSRI Millis:                             \t%-18d %-18d %-18d\n", ssriCounter, ssriMillis, aveSSRI);
					    System.out.printf("Total Detach Call on ServiceGW Millis:         \t%-18d %-18d %-18d\n", detachServiceGWCounter, detachServiceGWMillis, avedetachServiceGW);
					    System.out.printf("Total Detach Call on Service Millis:           \t%-18d %-18d %-18d\n", detachCounter, detachMillis, avedetach);
					
					System.out.println("\n** NOTE **");
					System.out.println("To see a value of Current Session, Job Queue Depth, Sessions Inside Attach call on Service and Sessions Inside Dispatch Callback for a precise minute..");
					System.out.println("Value of Starting and Ending Range should be that precise minute");

					} else {
					    System.out.printf("\nReturned Array from linked list is empty");
					}
				    }
			    } else {
				System.out.println("Please enter a range between 0 to 1339");
			    }
		    }else {
			System.out.println("Please enter a End Range. Please Retry");
		    }
	    } else {
		System.out.println("Please enter a Start Range. Please Retry");
	    }
	} catch (NumberFormatException nfe) {
		    if(srnfe == true) {
			System.out.println("Please enter a number between 0 to 1339 for Start Range");
		    }else {
			System.out.println("Please enter a number between Start Range("+sr+") to 1339 for End Range");
		    }
	    } catch (Exception e) {
		    System.out.println("Get Raw Stats failed");
		    e.printStackTrace();
		}
    }


    
   
    /**
     * Resolves the factory through ServantBase_impl.getFactoryObject and narrows it to
     * SessionGateway. The remote name() call acts as a reachability check before the menu appears.
     * Any failure in these steps exits with status 1.
     */
    static int run(org.omg.CORBA.ORB orb, String[] args)
    {
	try
	{
		System.out.println("Looking for SessionFactoryObject in Naming Service");
		org.omg.CORBA.Object obj;

		String[] strFullPath = {"Factories", "N2BBSessionGateway"};
		obj = ServantBase_impl.getFactoryObject(strFullPath);

		// A Helper narrow of an object of another type throws BAD_PARAM, and a null reference
		// narrows to null. In that case the name() call below throws, and the catch exits.
		sessionFactory = SessionGatewayHelper.narrow(obj);
		System.out.println("Factory Name : " + sessionFactory.name());

	}

	catch(Exception ex)
	{
		System.out.println("Error while retriving/narrowing SessionFactory");
		System.out.println(ex.getMessage());
		ex.printStackTrace();
		System.exit(1);
	}
 

	// run_explorer loops until System.exit, so the exit and return below are reached only if it
	// ever returns.
	run_explorer();


	System.exit(0);
	return 0;
    }

}
