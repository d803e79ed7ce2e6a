/*
 * An interactive console tool that finds the Application objects bound in a CORBA naming service,
 * lets the user pick one application and then one of its Services, and offers a menu for that
 * service. The menu lists its offerings, examines and changes administrative state, and manages
 * metadata-to-offering mappings kept through MetaDataCacheDriver. Control runs from main to run,
 * then through application and service selection to run_explorer, whose menu calls the listing,
 * mapping and examine methods. All state lives in static fields: the ORB, the root naming context,
 * the chosen appFactory and serviceFactory, the offering vectors rebuilt by generate_Offerings,
 * and the shared console reader. run must set nc, appFactory and serviceFactory before any
 * run_explorer action uses them.
 */
package com.quaradex.isa.ModApplicationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.ApplicationHelper;
import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ApplicationModule.OfferingHelper;
import com.quaradex.isa.ApplicationModule.OfferingProvisioningHolder;
import com.quaradex.isa.ApplicationModule.Service;
import com.quaradex.isa.ApplicationModule.ServiceHelper;
import com.quaradex.isa.PurchaseModule.ChargeType;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.util.MetaDataCache;
import com.quaradex.isa.util.MetaDataCacheDriver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

public class ModApplicationExplorer {

    /**
     * Application the user picked in run; service lookups, get_serviceList and the Examine
     * Application action all go through it.
     */
    static Application appFactory = null;
    /**
     * Applications resolved under the "Applications" naming context; each array index is the
     * number print_applList shows and run parses back.
     */
    static Application[] m_Applications = null;

    /**
     * Service picked from m_Services; generate_Offerings reads its offerings.
     */
    static Service  serviceFactory = null;
    /**
     * Services of appFactory, rebuilt by get_serviceList each time an application is chosen;
     * indexes match the numbers print_serviceList shows.
     */
    static Service  m_Services[] = null;

    /**
     * Offerings of serviceFactory split by charge type, one-time into modOfferings and recurring
     * into svodOfferings; both are cleared and refilled on every generate_Offerings call, so the
     * indexes the list methods print match the current contents.
     */
    static Vector modOfferings = new Vector();
    static Vector svodOfferings = new Vector();

    /**
     * Created lazily by get_input and reused across prompts, so lines already buffered from the
     * console are not lost between reads.
     */
    static InputStreamReader isr = null;
    static BufferedReader     br = null;

    /**
     * ORB from orb_main; also used to turn offerings into IOR strings and back for mapping
     * records.
     */
    static ORB orb;
    //	static Naming Context
    static NamingContext nc = null;

    /**
     * Keeps run's application-selection loop going; cleared when no applications are found, so run
     * returns without prompting.
     */
    static boolean flag = true;

    // This will contain all the offering mappings. The hash is
    // "tag + value"
    public static Hashtable metadataOfferingTable = new Hashtable();

    // For SVOD offerings, a metadata/offering IOR mapping will be stored in this
    // table
    public static MetaDataCacheDriver metadataCacheDriver = null;
    /**
     * Settings client handed to MetaDataCacheDriver.instance; it stays null if its construction
     * throws, and the driver is still requested with that value.
     */
    public static SClient             sClient = null;

    /**
     * Class name passed to the log client together with the method name.
     */
    private static final String myClass = "ModApplicationExplorer";

    /**
     * Entry point: creates the ORB from the command-line arguments, runs the interactive session
     * and then destroys the ORB, also when run threw.
     */
    public static void main (String[] args)
    {
        orb = null;
        int status = 0;

        try {
            // The ORB must exist before run, because naming lookups and IOR conversions all go
            // through it.
            orb = ServantBase_impl.orb_main (args);
            status = run (orb, args);
        } catch (Exception ex) {
            ex.printStackTrace ();
            status = 1;
        }

        // Destroy the ORB after the run
        if (orb != null) {
            // Errors while destroying the ORB are printed and do not escape main.
            try {
                orb.destroy ();
            } catch (Exception ex) {
                ex.printStackTrace ();
                status = 1;
            }
        }
    }

    //
    // Executes the logic commands
    //
    static int run (ORB orb, String[] args)
    {
        // Method name passed to the log client if the settings client cannot be created.
        String myMethod = "run";

        // An exception not handled by an inner handler is printed and ends the process with exit
        // code 1.
        try {
            try {
                // A failed settings client is only logged; the session goes on with sClient null.
                sClient = new SClient ("", "modapplication", orb);
            } catch (Exception ex) {
                N2BB_LogClient.instance().LogSettingsServerFailed (myClass, myMethod,
                        0, "");
            }

          // Find metadata database driver
          metadataCacheDriver = MetaDataCacheDriver.instance(sClient);

            System.out.println ("Looking for Application Objects in Naming Service");

            // nc must be set before getApplications, because getRequiredContext lists its bindings
            // from it.
            nc = ServantBase_impl.getNamingContext ();
            m_Applications = getApplications();

            // A single null entry also counts as empty; getApplications returns that one-element
            // null array when the context holds a lone null object.
            if ((m_Applications.length == 0) ||
                ((m_Applications.length == 1) &&
                 (m_Applications[0] == null))   ) {
                System.out.println ("No Applications available ");
                flag = false;
            }

            while (flag)
            {
                print_applList ();
                String cmd = get_input ("__> ");

                // Give user option to exit the prog
                if (cmd.compareToIgnoreCase ("x") == 0) {
                    System.exit (0);
                    continue;
                }
                // Non-numbers or numbers outside the list are refused and the list is shown again.
                try {
                    // Example: with three applications, input "1" picks m_Applications[1]; "3"
                    // throws ArrayIndexOutOfBoundsException and "abc" throws
                    // NumberFormatException, and both are caught below.
                    appFactory = m_Applications [(Integer.parseInt (cmd))];
                } catch (Exception ex) {
                    System.out.println ("Invalid choice : " + cmd);
                    continue;
                }

                // get the list of services
                get_serviceList ();
                // print service list
                print_serviceList ();

                String cmd1 = get_input ("__> ");
                // Here "x" only returns to the application list instead of exiting the program.
                if (cmd1.compareToIgnoreCase ("x") == 0) {
                    continue;
                }

                try {
                    // Parsed the same way as the application choice; bad input shows the
                    // application list again.
                    serviceFactory = m_Services [Integer.parseInt (cmd1)];
                } catch (Exception ex) {
                    System.out.println ("Invalid choice : " + cmd1);
                    continue;
                }

                // go to explorer for service
                run_explorer();
            }

        } catch (Exception ex) {
            System.out.println ("Error while retriving/narrowing ModApplication");
            System.out.println (ex.getMessage());
            ex.printStackTrace();
            System.exit(1);
        }

        return 0;
    }

    /**
     * Prints each application with its array index, the number the user types in run.
     */
    static void print_applList ()
    {
        System.out.println (" ");
        System.out.println ("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println ("          Application List Registered in Naming Server");
        System.out.println ("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println (" ");
        for (int i=0; i<m_Applications.length; i++)
            System.out.println ("(" + i + ") " + m_Applications [i].name());

        System.out.println (" ");
        System.out.println ("(x) Exit");
    }

    /**
     * Numbers services by their index in m_Services, the value run's service choice parses.
     */
    static void print_serviceList ()
    {
        System.out.println (" ");
        System.out.println ("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println ("          Service List For this Application");
        System.out.println ("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println (" ");
        for (int i=0; i<m_Services.length; i++)
            System.out.println ("(" + i + ") " + m_Services [i].name());

        System.out.println (" ");
        System.out.println ("(x) Exit");
    }

    /**
     * Prints the prompt without a newline and returns one console line; end of input ends the
     * program with exit code 0, and a read error returns "Invalid", which matches no menu option
     * and no Y confirmation.
     */
    static String get_input (String prompt)
    {
        System.out.print (prompt);
        String s;
        try {
            if (isr == null)
                isr = new InputStreamReader(System.in);
            if (br == null)
                br = new BufferedReader(isr);

            // readLine gives null at end of stream, for example when piped input runs out.
            if ((s = br.readLine ()) == null)
                System.exit (0);
            return s;
        }
        catch (Exception ex) {
            System.out.println ("Caught exception in get_input");
        }

        return "Invalid";
    }

    /**
     * The option numbers printed here must match the strings run_explorer compares against.
     */
    static void print_serviceMenu ()
    {
        System.out.println (" ");
        System.out.println ("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println ("                         Service Explorer");
        System.out.println ("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println (" ");
        System.out.println ("(1) List SVOD Offerings");
        System.out.println ("(2) List MOD Offerings");
        System.out.println ("(3) Create a Mapping between Metadata & Offering");
        System.out.println ("(4) List Mappings between Metadata & Offering");
        System.out.println ("(5) Update Mapping between Metadata & Offering");
        System.out.println ("(6) Delete a Mapping between Metadata & Offering");
        System.out.println ("(7) Delete all Mapping between Metadata & Offering");
        System.out.println (" ");
        System.out.println ("(8) Examine Application");
        System.out.println ("(9) Examine Service");
        System.out.println ("(10) SetAdminState of Service");
        System.out.println (" ");
        System.out.println ("(x) Exit");
    }

    /**
     * Each pass compares the input with every option; at most one string can match, so at most one
     * action runs. The loop ends only on "x", returning control to run.
     */
    static void run_explorer ()
    {
        String cmd;
        while (true)
        {
            print_serviceMenu ();
            cmd = get_input ("__> ");

            if (cmd.compareToIgnoreCase ("1") == 0)
                list_SvodOffering ();

            if (cmd.compareToIgnoreCase ("2") == 0)
                list_ModOffering ();

            if (cmd.compareToIgnoreCase ("3") == 0)
                insertRec ();

            if (cmd.compareToIgnoreCase ("4") == 0)
                listAllRec ();

            if (cmd.compareToIgnoreCase ("5") == 0)
                updateRec ();

            if (cmd.compareToIgnoreCase ("6") == 0)
                deleteRec ();

            if (cmd.compareToIgnoreCase ("7") == 0)
                deleteAllRec ();

            if (cmd.compareToIgnoreCase ("8") == 0)
                _examineApp ();

            if (cmd.compareToIgnoreCase ("9") == 0)
              _examineService ();

            // The whole string is compared, so "10" does not also trigger option "1".
            if (cmd.compareToIgnoreCase("10") == 0)
              _setAdminState ();

            if (cmd.compareToIgnoreCase ("x") == 0)
                break;
        }
    }

    /**
     * Asks appFactory for up to 99 services in one list call and narrows each to Service; only the
     * services returned in sb_list are used.
     */
    static void get_serviceList ()
    {
        // This is to be passed to list() so that it pulls out list()
        // pulls out the specified quantity of services
        ServantBaseListHolder sb_list = new ServantBaseListHolder ();

        // This is to be passed to list() so that it binds an iterator
        // to all the remaining services
        ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder ();

        try {
            appFactory.list (99, sb_list, sb_iter);
        } catch (Exception ex) {
            ex.printStackTrace ();
            // On failure an empty array leaves m_Services with length zero, so the service list
            // prints no entries.
            sb_list.value = new ServantBase [0];
        }
        int size = sb_list.value.length;

        m_Services = new Service [size];
        for (int i=0; i<sb_list.value.length; i++) {
            try {
                // Narrow the object ref to service interface
                m_Services [i] = ServiceHelper.narrow (sb_list.value [i]);
            } catch (Exception ex) {
                System.out.println ("Caught exception in narrowing on Service");
                ex.printStackTrace ();
            }
        }
    }

    /**
     * Finds a named ModService in appFactory, prints its current states, sets the admin state the
     * user asks for and prints the states read back afterwards.
     */
    static void _setAdminState ()
    {
      String name = null;
      ModService service_ = null;


      try
      {
        name = get_input ("Name of ModService : ");
        // find throws NameNotFound for an unknown name, which is caught below.
        ServantBase prov = appFactory.find (name);

        service_ = ModServiceHelper.narrow (prov);
        System.out.println ("Found the service : " + service_.name());
      }
      catch (NameNotFound nfprov)
      {
        System.out.println ("service not found : " + name);
      }
      catch (Exception ex)
      {
        System.out.println ("caught exception in find");
        ex.printStackTrace();
      }

      // get admin and oper state
      AdministrativeState adminState = null;
      OperationalState    operState  = null;
      try {
        adminState = service_.getAdminState();
        operState  = service_.getOpState();

        System.out.println ("Current AdminState = " + _returnAdmin(adminState));
        System.out.println ("Current OperState = " + _returnOper (operState));
      }
      catch (Exception ex) {
        System.out.println ("caught exception " + ex.getMessage());
      }

      // set admin state
      AdministrativeState value = AdministrativeState.as_Unprovisioned;
      String state = "out";
      AdministrativeState admin = null;
      try {
        state = get_input("Admin State (in/out/unprovision): ");
        if (state.compareToIgnoreCase("out") == 0)
          value = AdministrativeState.as_OutOfService;
        else if (state.compareToIgnoreCase("in") == 0)
          value = AdministrativeState.as_InService;
        else if (state.compareToIgnoreCase("unprovision") == 0)
          value = AdministrativeState.as_Unprovisioned;
        else {
          System.out.println ("Unknown AdminState : " + state);
          return;
        }
        System.out.println ("Requested AdminState = " + state);

        service_.setAdminState (value);
      }
      catch (Exception ex) {
        System.out.println ("caught exception " + ex.getMessage());
      }

      // display result
      adminState = null;
      operState  = null;
      try {
        adminState = service_.getAdminState();
        operState  = service_.getOpState();

        System.out.println ("New AdminState = " + _returnAdmin(adminState));
        System.out.println ("New OperState = " + _returnOper (operState));
      }
      catch (Exception ex) {
        System.out.println ("caught exception " + ex.getMessage());
      }

    }

    /**
     * Reads all offerings of serviceFactory and sorts them by the charge type in each one's
     * provisioning data: ct_OneTime goes to modOfferings, ct_Recurring to svodOfferings, and other
     * charge types to neither.
     */
    static void generate_Offerings ()
    {
        // Create a holder for the offer name
        StringHolder nameHold = new StringHolder();
        // Create a holder for the offer provisiong Info
        OfferingProvisioningHolder offerProvHold = new OfferingProvisioningHolder();
        // Create a holder for the offer AdminState
        AdministrativeStateHolder adminHold = new AdministrativeStateHolder();
        // Create a holder for the offer OperationalState
        OperationalStateHolder operHold = new OperationalStateHolder();

        // To pull out the attributes of a Offering
        Offering offerings[] = null;

        // Clearing first stops entries from an earlier call or another service from mixing with
        // this one.
        modOfferings.removeAllElements();
        svodOfferings.removeAllElements();

        try {
            offerings = serviceFactory.returnOfferings ();
            int length = offerings.length;

            // An empty array and a single null element both mean no offerings; callers see empty
            // vectors and print their own message.
            if ((length == 1) && (offerings [0] == null)) {
                // no offerings -- appropriate message printed in calling method.
            }
            else if (length == 0) {
                // no offerings -- appropriate message printed in calling method.
            }
            else {
                for (int i=0; i<length; i++) {
                    // call the returnProvisioning() to pull out
                    // the provisioning details
                    offerings [i].returnProvisioning (
                          nameHold, offerProvHold, adminHold, operHold);

                    if (offerProvHold.value.theChargeType == ChargeType.ct_OneTime) {
                        modOfferings.add (offerings [i]);
                    }
                    else if (offerProvHold.value.theChargeType == ChargeType.ct_Recurring) {
                        svodOfferings.add (offerings [i]);
                    }
                }
            }
        }
        catch (Exception ex) {
            System.out.println ("Exception caught in examine()");
            System.out.println (ex.getMessage());
            return;
        }

    }

    /**
     * Refreshes the offerings and prints the recurring ones, numbered by vector index; returns
     * false when there are none, so insertRec skips its prompts.
     */
    static boolean list_SvodOffering ()
    {
        generate_Offerings ();

        int len = svodOfferings.size ();
        if (len == 0) {
            // no SVOD offerings
            System.out.println ("No SVOD Offerings Available");
            return false;
        }

        System.out.println ("*********** List Of SVOD Offerings *************");
        for (int i=0; i<len; i++)
            System.out.println ("(" + i + ") " + ((Offering)svodOfferings.get(i)).name());

        // We are OK.
        return true;
    }

    /**
     * Refreshes the offerings and prints the one-time ones, numbered by their index in
     * modOfferings.
     */
    static void list_ModOffering ()
    {
        generate_Offerings ();

        int len = modOfferings.size ();
        if (len == 0) {
            // no MOD offerings
            System.out.println ("No MOD Offerings Available");
        }
        else {
            System.out.println ("*********** List Of MOD Offerings *************");
            for (int i=0; i<len; i++)
                System.out.println ("(" + i + ") " + ((Offering)modOfferings.get(i)).name());
        }
    }

    /**
     * Maps a metadata tag and value to an SVOD offering chosen by index from list_SvodOffering,
     * storing the offering as its stringified IOR through WriteRow. Example: choosing "0" stores
     * the IOR of svodOfferings[0] with the tag and value entered next.
     */
    static void insertRec ()
    {
        String tag = null;
        String value = null;
        String ior = null;
        String  cmd = null;
        int     index = 0;
        boolean flag = false;

        flag = list_SvodOffering ();
        if (flag) {
            // get a choice from user
            cmd = get_input ("Choose Offering # to Map > ");
            // A non-numeric or unknown choice is refused and nothing is mapped.
            try {
                index = Integer.parseInt (cmd);

                // get IOR for the offering
                ior = orb.object_to_string ((Offering)svodOfferings.get(index));
            } catch (Exception ex) {
                System.out.println ("Invalid Offering # : " + cmd);
                return;
            }

            // get tag value from the user. Prompt for tag value
            tag = get_input ("Metadata Tag > ");

            value = get_input ("Metadata Value > ");

            // store in database
            metadataCacheDriver.WriteRow (tag, value, ior, false);
        }
    }

    static void updateRec ()
    {
        System.out.println ("Unimplemented");
    }

    /**
     * Lists the mappings, which reloads metadataOfferingTable, then finds the record keyed by tag
     * concatenated with value and deletes it after a Y confirmation.
     */
    static void deleteRec ()
    {
        MetaDataCache  mdc = null;
        String     tag = null;
        String     value = null;
        boolean flag = false;
        String  cmd = null;
        int index = 0;
        int rec = 0;
        int size = 0;

        rec = listAllRec();
        if (rec > 0) {
            tag = get_input ("Metadata Tag > ");

            value = get_input ("Metadata Value > ");

            // Example: tag "genre" and value "drama" look up the key "genredrama".
            mdc = (MetaDataCache)metadataOfferingTable.get (tag+value);
            if (mdc != null) {
                // input ok, take user confirmation
                cmd = get_input ("Tag = " + mdc.tag + ", Value = " + mdc.value +
                                " Are you sure ? (Y/N) : ");

                // Any answer other than Y, in either case, cancels without a message.
                if (cmd.compareToIgnoreCase("Y") == 0) {
                    flag = metadataCacheDriver.DeleteRow (mdc.tag, mdc.value);
                    if (flag)
                        System.out.println ("Record deleted");
                    else
                        System.out.println ("some error occured while deleting record");
                }
            }
            else {
                System.out.println ("Data input error, please try again");
            }
        }
        else {
            System.out.println ("No records to delete");
        }

    }

    /**
     * Shows all mappings and, after a Y confirmation, removes the whole cache through DeleteCache;
     * nothing is asked when there are no records.
     */
    static void deleteAllRec ()
    {
        int rec = 0;
        boolean flag = false;
        String  cmd = null;

        rec = listAllRec();
        if (rec > 0) {
            cmd = get_input ("Are you sure to delete all records ? (Y/N) : ");

            if (cmd.compareToIgnoreCase("Y") == 0) {
                flag = metadataCacheDriver.DeleteCache ();
                if (flag)
                    System.out.println ("Record deleted");
                else
                    System.out.println ("some error occured while deleting record");
            }
        }
    }

    /**
     * Replaces metadataOfferingTable with a fresh ReadCache result and prints each mapping with
     * its offering's name; returns the record count, which deleteRec and deleteAllRec use to
     * decide whether to go on.
     */
    static int listAllRec ( )
    {
        Enumeration keys = null;
        String ior = null;
        String  key = null;
        String  offeringName = null;
        Offering offer = null;
        int i=0;
        MetaDataCache mdc = null;

        metadataOfferingTable.clear ();
        metadataOfferingTable = metadataCacheDriver.ReadCache();

        System.out.println ("*********** Listing all mappings **********");

        int len = metadataOfferingTable.size ();
        if (len == 0) {
            // no records
            System.out.println ("No records found");
        }
        else {
            keys = metadataOfferingTable.keys();

            System.out.println ("      TAG     VALUE                   OFFERING NAME ");
            while (keys.hasMoreElements ()) {
                key = (String)keys.nextElement();
                mdc = (MetaDataCache)metadataOfferingTable.get (key);
                try {
                    // The stored IOR string is turned back into an object reference and narrowed;
                    // an unreachable or stale offering prints as "Unknown" instead of stopping the
                    // listing.
                    offer = OfferingHelper.narrow (orb.string_to_object (mdc.IOR));
                    offeringName = offer.name ();
                }
                catch (Exception ex) {
                    offeringName = "Unknown";
                }
                // The running number is for display only; deleteRec asks for tag and value rather
                // than this number.
                System.out.println ("(" + i + ") " + mdc.tag + "      " + mdc.value + "        " + offeringName);
                i++;
            }
        }
        return len;
    }

    // Examine specified ModService
    static void _examineService ()
    {
      ModService     service_ = null;
      LongHolder     createTime = new LongHolder();      
      LongHolder     lastModifiedTime = new LongHolder();
      
      // getModService returns null when the name is unknown or the lookup fails, and the message
      // is already printed there.
      service_ = getModService ();
      if (service_ == null)
        return;

      try {
        service_.getCreateTime(       createTime);
        service_.getLastModifiedTime( lastModifiedTime );

        System.out.println ("--------- ModService Details ----------");
        System.out.println ("Name         : " + service_.name());
        System.out.println ("Admin State  : " + _returnAdmin (service_.getAdminState()));
        System.out.println ("Oper  State  : " + _returnOper (service_.getOpState()));
        System.out.println ("Create Time  : " + createTime.value   );
        System.out.println ("Modify Time  : " + lastModifiedTime.value   );

        // print list of offerings for this service
        Offering offerings[] = service_.returnOfferings ();
        int length = offerings.length;

        // Only the single-null form is reported as no offerings; an empty array simply prints no
        // offering lines.
        if ((length == 1) &&  (offerings [0] == null)) {
          System.out.println ("Offerings    : No Offerings");
        }
        else {
          for (int i=0; i<length; i++) {
            System.out.println ("Offerings    : " + offerings [i].name());
          }
        }
      }
      catch (Exception ex) {
        System.out.println ("Exception caught in examine()");
        System.out.println (ex.getMessage());
        return;
      }
      
    }


    /**
     * Prints details of the application chosen in run; create and modify times come back through
     * LongHolder out-parameters and are printed as raw long values.
     */
    static void _examineApp ()
    {
        LongHolder     createTime = new LongHolder();      
        LongHolder     lastModifiedTime = new LongHolder();
        
        try
        {
            appFactory.getCreateTime(       createTime);
            appFactory.getLastModifiedTime( lastModifiedTime );

            System.out.println ("--------- ModApplication Details ----------");
            System.out.println ("Name         : " + appFactory.name());
            System.out.println ("Admin State  : " + _returnAdmin (appFactory.getAdminState()));
            System.out.println ("Oper  State  : " + _returnOper (appFactory.getOpState()));
            System.out.println ("Create Time  : " + createTime.value   );
            System.out.println ("Modify Time  : " + lastModifiedTime.value   );
        }
        catch (Exception ex)
        {
            System.out.println ("Exception caught in examine()");
            System.out.println (ex.getMessage());
            return;
        }
    }

    /**
     * Turns an administrative state into its label with a leading space; a state other than the
     * three known ones gives null, which prints as "null".
     */
    static String _returnAdmin (AdministrativeState ad)
    {
      AdministrativeState unprov  = AdministrativeState.as_Unprovisioned;
      AdministrativeState insvc   = AdministrativeState.as_InService;
      AdministrativeState outsvc  = AdministrativeState.as_OutOfService;

      String str = null;

      if (ad == unprov)
        str = " as_Unprovisioned";
      else if (ad == insvc)
        str = " as_InService";
      else if (ad == outsvc)
        str = " as_OutOfService";

      return str;
    }

    /**
     * Turns an operational state into its label with a leading space; any state outside the four
     * listed gives null.
     */
    static String _returnOper (OperationalState oper)
    {
      OperationalState created   = OperationalState.os_Created;
      OperationalState destroyed = OperationalState.os_Destroyed;
      OperationalState insvc     = OperationalState.os_InService;
      OperationalState outsvc    = OperationalState.os_OutOfService;

      String str = null;

      if (oper == created)
        str = " os_Created";
      else if (oper == destroyed)
        str = " os_Destroyed";
      else if (oper == insvc)
        str = " os_InService";
      else if (oper == outsvc)
        str = " os_OutOfService";

      return str;
    }

    /**
     * Prompts for a service name, finds it in appFactory and narrows it to ModService; returns
     * null after printing the reason when the name is not found or any other step throws.
     */
    static ModService getModService ()
    {
      ModService     service_ = null;
      String name = null;
      try
      {
        name = get_input ("Name of ModService : ");
        ServantBase prov = appFactory.find (name);

        service_ = ModServiceHelper.narrow (prov);
        System.out.println ("Found the service : " + service_.name());
      }
      catch (NameNotFound nfprov)
      {
        System.out.println ("service not found : " + name);
      }
      catch (Exception ex)
      {
        System.out.println ("caught exception in find");
        ex.printStackTrace();
      }

      return service_;
    }

    /**
     * Resolves every object under the "Applications" naming context and narrows each one to
     * Application, skipping those that fail to narrow; any other exception is printed and rethrown
     * as a plain Exception, which run treats as fatal.
     */
    static Application[] getApplications() throws Exception
    {


        org.omg.CORBA.Object[]  obj = null;
        obj = getCorbaObject ("Applications");
        if (obj == null)
        {
            System.out.println("getApplications application factories not available");
        }

        try
        {
            System.out.println ("getApplications App Factory Array.length... " + obj.length);
            // The single-null case returns a one-element array holding null, which run reports as
            // no applications.
            if ( (obj.length == 1) && (obj[0] == null) )
            {
                System.out.println ("getApplications no application factories");

                Application []applicationsArray = new Application[obj.length];
                return applicationsArray;
            }

            Vector appVector = new Vector();
            Application app = null;

            for (int i=0; i<obj.length; i++)
            {
                app = null;

                try
                {
                    app = ApplicationHelper.narrow (obj[i]);
                }
                catch ( Exception e )
                {
                    app = null;
                    System.out.println ("getApplications failed to narrow factory... " + obj[i]);
                    System.out.println ("  skipping factory and continuing");
                    e.printStackTrace();
                }

                if ( app != null )  // add to vector
                {
                    appVector.addElement (app);
                }
            }

            // The array is sized by the narrowed factories only, so the indexes shown to the user
            // have no gaps for skipped ones.
            Application []applicationsArray = new Application[appVector.size()];
            // move to an application array

            for (int j=0; j<appVector.size(); j++)
            {
               applicationsArray[j] = (Application)appVector.elementAt(j);
            }

            System.out.println ("AppMgr.getApplications appArray.length... " + applicationsArray.length);
            return applicationsArray;
        }

        catch (Exception e)
        {
            System.out.println ("getApplications exception - message... "+e.getMessage());
            throw new Exception();
        }
    }

    /**
     * Lists up to 100 bindings in the context named requiredObjName and resolves each to an object
     * reference in binding order. On an exception it returns the array with unresolved slots still
     * null, or null if the failure came before the array was made.
     */
    static org.omg.CORBA.Object[] getCorbaObject(String requiredObjName)
    {
        org.omg.CORBA.Object[]  corbaObject = null;
        try
        {
            BindingListHolder     objBindList = new BindingListHolder();
            BindingIteratorHolder objBindItr  = new BindingIteratorHolder();

            NamingContext requiredContext = getRequiredContext(requiredObjName);

             // get all the objects  under required naming context
            requiredContext.list (100,objBindList,objBindItr);

            Binding objBind      = null;
            corbaObject = new org.omg.CORBA.Object[objBindList.value.length];

            for (int i=0; i<objBindList.value.length; i++)
            {
                objBind  = objBindList.value[i];
                corbaObject[i] = requiredContext.resolve(objBind.binding_name);
            }
        }

        catch (Exception ex)
        {
            System.out.println ("getCorbaObject exception - message... "+ex.getMessage());
        }

        return corbaObject;
    }

   /**
    * Scans up to 100 bindings of the root context nc for one whose first name component id equals
    * requiredObjName, then resolves that binding and narrows it to a NamingContext; returns null
    * if listing, resolving or narrowing throws.
    */
   static NamingContext getRequiredContext(String requiredObjName)
    {
        NamingContext appNameCtx = null;

        try {
            BindingListHolder appBindList      = new BindingListHolder();
            BindingIteratorHolder appBindItr       = new BindingIteratorHolder();
            
            // get Binding List
            nc.list (100,appBindList,appBindItr);

            int pos = 0;
            boolean found = false;
            Binding binding = null;
            for (int i=0; i<appBindList.value.length; i++)
            {
                binding = appBindList.value [i];

                // The match is exact and case-sensitive and uses only the id of the first
                // component; the kind field is not compared.
                if (binding.binding_name[0].id.compareTo (requiredObjName) == 0)
                {
                    pos = i;
                    found = true;
                    break;
                }
            }

            NameComponent namComp[] = new NameComponent[1];
            namComp[0] = new NameComponent (binding.binding_name[0].id, requiredObjName);
            appNameCtx = NamingContextHelper.narrow (nc.resolve(binding.binding_name));
        }
        catch (Exception ex)
        {
            System.out.println ("getRequiredContext - message... "+ex.getMessage());
        }

        return appNameCtx;
    }
}
