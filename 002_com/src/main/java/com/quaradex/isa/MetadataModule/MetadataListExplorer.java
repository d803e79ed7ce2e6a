/*
 * Runs an interactive console that looks up a MetadataList factory through a naming path and lets
 * an operator list, find, create, delete and inspect its servants. main starts the ORB and hands
 * it to run, which resolves and stores the factory in a static field before entering the menu
 * loop; every menu action depends on that field being set first. Each action reads its arguments
 * with get_input, which shares one lazily built reader over standard input. Most actions find a
 * servant by name, narrow it to MetadataList and call it remotely, printing failures rather than
 * stopping the loop.
 */
package com.quaradex.isa.MetadataModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.omg.CORBA.ORB;

/** The main class that implements a
  * generic ServantBase Functional Explorer for the
  * MetadataList Module
  */
public class MetadataListExplorer
{

  /** Stores the metadatalist factory
  */
  static MetadataListFactory        metadatalistFactory = null;

  /** Reader for input from stdin
  */
  static InputStreamReader        isr = null;

  /** Buffer reader for stdin */
  static BufferedReader           br =  null;

  /** Object Request Broker reference
    */
  static ORB orb;


  /** main() - entry point for metadatalist explorer*/
  public static void main(String[] args)
  {
    // Kept null until orb_main succeeds, so the destroy below is skipped when the ORB never
    // started.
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

    // Because run ends the process through System.exit on its normal paths, this cleanup is
    // reached only when an exception escapes run.
    if(orb != null)
    {
      try
      {
        orb.destroy();
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
        status = 1;
      }
    }

  }




  /** get_input() - gets input from stdin given a prompt
  *
  * @param prompt User prompt
  * @return user input from prompt
  */
  static String get_input(String prompt)
  {
    String s;
    System.out.print(prompt);
    try
    {
      // The reader pair is built once and reused, so buffered input typed ahead is not lost
      // between prompts.
      if(isr == null)
        isr = new InputStreamReader(System.in);

      if(br == null)
        br = new BufferedReader(isr);

      // End of input, for example a closed or redirected stdin, ends the whole process with status
      // 0 instead of returning to the caller.
      if((s = br.readLine()) == null)
        System.exit(0);

        return s;
      }
      catch(Exception ex)
      {
        System.out.println("Caught exception in get_input");
        // The marker text matches no menu command and fails integer parsing, so callers simply
        // prompt again.
        return "Invalid";
      }
  }

   /** Prints the menu - note: some options not yet implemented
   */
  static void print_menu()
  {
    System.out.println(" ");
    System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
    System.out.println("                         MetadataList Explorer");
    System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
    System.out.println(" ");
    System.out.println("(L) Get list from metadatalist factory");
    System.out.println("(F) Call find on metadatalist factory");
    System.out.println("(C) Call createServant on metadatalist factory");
    System.out.println("(P) Print IOR for a servant");
    System.out.println("(D) Delete a metadatalist");
    System.out.println("(I) Call name on a metadatalist by IOR");
    System.out.println(" ");
    System.out.println("(1) Get detailed list from metadatalist factory");
    System.out.println("(2) Examine a metadatalist");
    System.out.println("(3) Print IOR of factory");
    System.out.println("(4) Get list (with IORS) from metadatalist factory");
    System.out.println("(5) Create many Servants");
    System.out.println("(6) Set Admin and Operational state");
    System.out.println("(7) Get Admin and Operational State");
    System.out.println(" ");
    System.out.println("(x) Exit");
  }


  /** Main run-explorer loop */
  static void run_explorer()
  {
    // Loops until the x command or end of input exits the process; input that matches no command
    // just redraws the menu.
    while(true)
    {
      print_menu();
      String cmd = get_input("__> ");

      // The checks are independent ifs rather than an else chain, but each compares against a
      // distinct string, so at most one action runs per input.
      if (cmd.compareToIgnoreCase("L") == 0)
        get_list();
      if (cmd.compareToIgnoreCase("F") == 0)
        _find();
      if (cmd.compareToIgnoreCase("1") == 0)
        System.out.println("Unimplemented");
      if (cmd.compareToIgnoreCase("C") == 0)
        create_Servant();
      if (cmd.compareToIgnoreCase("D") == 0)
        _delete();
      if (cmd.compareToIgnoreCase("2") == 0)
        System.out.println("Unimplemented");
      if (cmd.compareToIgnoreCase("P") == 0)
        _DumpIOR();
      if (cmd.compareToIgnoreCase("3") == 0)
        _DumpFactoryIOR();
      if (cmd.compareToIgnoreCase("4") == 0)
        get_list_with_iors();
      if (cmd.compareToIgnoreCase("5") == 0)
        create_Many_Servants();
      if(cmd.compareToIgnoreCase("6")==0)
        set_Admin();
      if(cmd.compareToIgnoreCase("7")==0)
        get_Admin();
      if(cmd.compareToIgnoreCase("I")==0)
        CallNameByIOR();
      if (cmd.compareToIgnoreCase("x") == 0)
        System.exit(0);
    }
  }

  /** Creates a MetadataList servant object
   */
  static void create_Servant()
  {
    try
    {
        String name = get_input("Name for servant: ");
        // The narrowed reference is not used; success is judged only by the absence of one of the
        // caught exceptions.
        MetadataList metadatalist_ =  MetadataListHelper.narrow(
                                          metadatalistFactory.createServant(name));
    }
    catch(DuplicateServant ex)
    {
        System.out.println(ex.message);
    }
    catch(OutOfService ex)
    {
        System.out.println(ex.message);
    }
    catch(ServantCreateFailed ex)
    {
        System.out.println(ex.message);
    }
    catch(UnspecifiedException ex)
    {
        System.out.println(ex.message);
    }
    catch(InvalidName ex)
    {
       System.out.println(ex.message);
    }
  }

  /** Creates a number of servants named Servant0, Servant1, ...
   */
  static void create_Many_Servants()
  {
    boolean request = true;
    int     size = 0;


    // Re-prompts until the text parses as an int; zero or a negative count parses fine and then
    // creates nothing.
    while(request)
    {
      try
      {
        String Num = get_input("Number of Servant to create: ");
        size = Integer.parseInt(Num);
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
      // For a count of 3 this creates Servant0, Servant1 and Servant2. The first exception ends
      // the whole loop, leaving already created servants in place, so rerunning with the same
      // count stops at once on a duplicate Servant0.
      for(int i = 0; i < size;i++)
      {
        String name = "Servant"+i;

        MetadataList metadatalist_ =  MetadataListHelper.narrow(
                                          metadatalistFactory.createServant(name));
      }
    }
    catch(DuplicateServant ex)
    {
        System.out.println(ex.message);
    }
    catch(OutOfService ex)
    {
        System.out.println(ex.message);
    }
    catch(ServantCreateFailed ex)
    {
        System.out.println(ex.message);
    }
    catch(UnspecifiedException ex)
    {
        System.out.println(ex.message);
    }
    catch(InvalidName ex)
    {
       System.out.println(ex.message);
    }
  }

  /** Resolves a MetadataList from an IOR and prints its name
   */
  static void CallNameByIOR()
  {
    String ior = null;

    try
    {
      ior = get_input("IOR: ");

      // A malformed IOR or an object of another type fails here or at the name call and is
      // reported by the generic handler below.
      MetadataList metadatalist_=MetadataListHelper.narrow(orb.string_to_object(ior));

      System.out.println("Resolved reference, calling name");

      System.out.println("Name = "+metadatalist_.name());

    }
    catch(Exception ex)
    {
      System.out.println("Caught Exception trying to call string_to_object");
      ex.printStackTrace();
    }
  }

  /** Finds a MetadataList servant by name.*/
  static void _find()
  {
    String name = null;
    try
    {
      name = get_input("Name to find: ");

      // NameNotFound is caught before the generic handler, so an unknown name prints a short
      // message without a stack trace.
      ServantBase prov = metadatalistFactory.find(name);
      MetadataList metadatalist_ = MetadataListHelper.narrow(prov);

      System.out.println("Found the metadatalist : " + metadatalist_.name());
    }
    catch(NameNotFound nfprov)
    {
      System.out.println("metadatalist not found : " + name);
    }
    catch(Exception ex)
    {
      System.out.println("caught exception in find");
      ex.printStackTrace();
    }
  }

  /** Deletes a MetadataList servant by name.
   */
  static void _delete()
  {
    String name = null;

    try
    {
       name = get_input("Name to delete: ");

       ServantBase prov = metadatalistFactory.find(name);
       MetadataList metadatalist_ = MetadataListHelper.narrow(prov);

       System.out.println("Found the metadatalist : " + metadatalist_.name());

       // The servant is located through the factory by name, but deletion is asked of the servant
       // itself.
       metadatalist_.destroy();
    }
    catch(NameNotFound nfprov)
    {
        System.out.println("metadatalist not found : " + name);
    }
    catch(Exception ex)
    {
      System.out.println("caught exception in delete");
      ex.printStackTrace();
    }
  }

  /** Dumps MetadataList IOR for a MetadataList servant */
  static void _DumpIOR()
  {
    String name = null;

    try
    {
      name = get_input("MetadataList Name: ");

      ServantBase prov = metadatalistFactory.find(name);
      MetadataList metadatalist_ = MetadataListHelper.narrow(prov);

      System.out.println("Found the metadatalist : " + metadatalist_.name());

      // The stringified reference is taken from the found ServantBase; the narrowed copy is used
      // only to print the name.
      String IOR = orb.object_to_string(prov);

      System.out.println(IOR);
    }
    catch(NameNotFound nfprov)
    {
      System.out.println("metadatalist not found : " + name);
    }
    catch(Exception ex)
    {
      System.out.println("caught exception in _DumpIOR");
      ex.printStackTrace();
    }
  }

  /** Dumps MetadataList factory IOR
   */
  static void _DumpFactoryIOR()
  {
    // There is no exception handling here, so a failing remote call leaves the menu loop and
    // propagates out through run to main.
    String Str = orb.object_to_string(metadatalistFactory);
 		System.out.println("IOR for "+metadatalistFactory.name());
    System.out.println(Str);
  }

  /** Prints list of MetadataLists in factory
   */
  static void get_list()
  {
    ServantBaseListHolder     sb_list = new ServantBaseListHolder();
    ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

    try
    {
      // The holders are filled by the factory; only sb_list is read afterwards, and sb_iter is
      // left unused.
      metadatalistFactory.list(99,sb_list,sb_iter);
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
      return;
    }

    System.out.println("got the list, now calling name on each");
    System.out.println("-- List output --");

    // The name calls run outside the try, so one unreachable servant stops the listing with an
    // exception out of the menu loop.
    for(int i=0; i < sb_list.value.length;i++)
      System.out.println("metadatalist servant : "+ sb_list.value[i].name());

    System.out.println("--done with list--");
  }

  /** Prints list of MetadataList IORs in factory
  */
  static void get_list_with_iors()
  {
    ServantBaseListHolder     sb_list = new ServantBaseListHolder();
    ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

    try
    {
      metadatalistFactory.list(99,sb_list,sb_iter);
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
      return;
    }

    System.out.println("got the list");
    System.out.println("-- List output --");

    // Same listing as get_list, but printing each element's stringified reference instead of
    // calling it remotely.
    for(int i=0; i < sb_list.value.length;i++)
      System.out.println("metadatalist servant : "+ orb.object_to_string(sb_list.value[i]));

    System.out.println("--done with list--");
  }

  /** Prints the Admin and Operational state of a MetadataList servant
  */
  static void get_Admin()
  {
    String name = null;

    try
    {

      // Both states are read back from the servant rather than from any local copy, so they show
      // the current server-side values.
      name = get_input("Name to get Admin: ");

      ServantBase metadata = metadatalistFactory.find(name);
      MetadataList metadatalist_ = MetadataListHelper.narrow(metadata);

      System.out.println("Found the metadatalist: " + metadatalist_.name());

      _displAdmin(metadatalist_.getAdminState());
      _displOper(metadatalist_.getOpState());
    }
    catch(NameNotFound nfprov)
    {
      System.out.println("servant not found : " + name);
    }
    catch(Exception ex)
    {
      System.out.println("caught other exception: " + ex.getMessage());
      ex.printStackTrace();
    }
  }

  /** Sets the Admin state for a MetadataList servant
  */
  static void set_Admin()
  {
    String name = null;
    // Input that matches none of in, out or unprovision leaves this null, and nothing is set.
    AdministrativeState value =null;
    // The default is overwritten by the prompt below before it is ever compared.
    String state = "out";
    AdministrativeState admin = null;

    try
    {

      name =  get_input("Name to set Admin: ");
      state = get_input("Admin State (in/out/unprovision): ");

      // Matching ignores case, so IN, In and in all select as_InService.
      if(state.compareToIgnoreCase("out")==0)
        value = AdministrativeState.as_OutOfService;

      if(state.compareToIgnoreCase("in")==0)
        value = AdministrativeState.as_InService;

     if(state.compareToIgnoreCase("unprovision")==0)
        value = AdministrativeState.as_Unprovisioned;

      // The state text is checked before the factory lookup, so a mistyped state never contacts
      // the factory.
      if(value == null)
      {
        System.out.println("Unknown AdminState : " + state);
        return;
      }

      ServantBase metadata = metadatalistFactory.find(name);
      MetadataList metadatalist_ = MetadataListHelper.narrow(metadata);

      System.out.println("Found the metadatalist: " + metadatalist_.name());

      // InvalidStateChange and UnspecifiedException are caught separately to print only their
      // message; any other failure gets a stack trace.
      metadatalist_.setAdminState(value);

      // Reading both states after the change shows its effect, including any operational state
      // change that followed.
      _displAdmin(metadatalist_.getAdminState());
      _displOper(metadatalist_.getOpState());
    }
    catch(NameNotFound nfprov)
    {
      System.out.println("metadatalist not found : " + name);
    }
    catch(InvalidStateChange isc)
    {
      System.out.println(isc.message);
    }
    catch(UnspecifiedException ue)
    {
      System.out.println(ue.message);
    }
    catch(Exception ex)
    {
      System.out.println("caught other exception: " + ex.getMessage());
      ex.printStackTrace();
    }
  }

  /** Displays Administrative state of a MetadataList servant
  *
  * @param ad Administrative state of servant
  */
  static void _displAdmin(AdministrativeState ad)
  {
      AdministrativeState unprov = AdministrativeState.as_Unprovisioned;
      AdministrativeState insvc  = AdministrativeState.as_InService;
      AdministrativeState outsvc = AdministrativeState.as_OutOfService;

      // Compared by reference against the enum's shared constants; a value matching none of the
      // three prints nothing.
      if(ad == unprov)
        System.out.println(" as_Unprovisioned");
      else
      if(ad == insvc)
        System.out.println(" as_InService");
      else
      if(ad == outsvc)
        System.out.println(" as_OutOfService");
  }

  /** Displays Operational state of a MetadataList servant
  *
  * @param oper Operational state of servant
  */
  static void _displOper(OperationalState oper)
  {
      OperationalState created   = OperationalState.os_Created;
      OperationalState destroyed = OperationalState.os_Destroyed;
      OperationalState insvc     = OperationalState.os_InService;
      OperationalState outsvc    = OperationalState.os_OutOfService;

      // Same reference comparison as _displAdmin; an operational state outside these four prints
      // nothing.
      if(oper == created)
        System.out.println(" os_Created");
      else
      if(oper == destroyed)
        System.out.println(" os_Destroyed");
      else
      if(oper == insvc)
        System.out.println(" os_InService");
      else
      if(oper == outsvc)
        System.out.println(" os_OutOfService");
  }

	/** Runs the MetadataList Explorer
  * @param orb Object Request Broker reference
  * @param args command line arguments
  **/
  static int run(ORB orb,
                    String[] args)
  {
    try
    {
      // The factory is resolved once here and stored in the static field that every menu action
      // uses.
      System.out.println("Looking for MetadataListFactoryObject in Naming Service");

      // Path name to the factory in the Naming Service
      //

      String [] strFullPath = {"Factories", "MetadataListFactory"};

      // Resolves the path Factories then MetadataListFactory; failure to resolve, narrow or call
      // name ends the process with status 1 before the menu appears.
      org.omg.CORBA.Object obj =
            ServantBase_impl.getFactoryObject(strFullPath);

      metadatalistFactory =  MetadataListFactoryHelper.narrow(obj);

      System.out.println("Factory Name : "+metadatalistFactory.name());
    }
    catch(Exception ex)
    {
      System.out.println("Error while retrieving/narrowing MetadataListFactory");
      System.out.println(ex.getMessage());
      ex.printStackTrace();
      System.exit(1);
    }
    // run_explorer only returns by throwing, since its exits call System.exit, so the exit and
    // return below are reached only in theory.
    run_explorer();
    System.exit(0);

    return 0;
  }

}
