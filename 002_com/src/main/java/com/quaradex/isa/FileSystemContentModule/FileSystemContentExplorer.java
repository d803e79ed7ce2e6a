/*
 * An interactive console client for managing content stores and their contents over CORBA. main
 * starts the ORB through ServantBase_impl.orb_main, and run looks up a content-store factory in
 * the naming service before handing control to run_explorer, which loops over a text menu and
 * dispatches each command to a handler. The handlers share three static references: the factory,
 * which run sets once, and the selected store and content, which the handlers replace as they go.
 * Each handler for options 1 through 8 first prompts for a store through getContentStore when none
 * is selected. The program ends through System.exit on the x command, at end of input, or when a
 * factory cannot be obtained.
 */
package com.quaradex.isa.FileSystemContentModule;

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
import com.quaradex.isa.ContentModule.ServiceGroupNotFound;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.ServiceGroupList;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;

public class FileSystemContentExplorer
{

  /**
   * Set once by run before the menu starts; the L, F, C, CM, D, DM and P handlers all call methods
   * on it, so it must be non-null by then.
   */
  static ContentStoreFactory contentStoreFactory = null;
  /**
   * The currently selected store. F, C, CM, D, DM and P replace it, and the content handlers read
   * it. After D or DM it still refers to the store that destroy was just called on.
   */
  static ContentStore contentStore = null;
  /**
   * The last content found or created. _setAdminState, _examine and _provision set it to null
   * before their own lookup, so a failed lookup cannot act on an earlier content.
   */
  static Content content = null;

  /**
   * Created lazily by get_input and then reused, so characters buffered by one read are not lost
   * to a fresh reader on the next prompt.
   */
  static java.io.InputStreamReader isr = null;
  static java.io.BufferedReader br = null;

  /**
   * Created in main by orb_main; main destroys it if control comes back to main.
   */
  static org.omg.CORBA.ORB orb;

  /**
   * Starts the ORB with the command-line arguments and passes both to run. Any exception from
   * either step is printed, and the destroy step below still runs whenever an ORB was created.
   */
  public static void main(String[] args)
  {
    orb = null;
    int status = 0;

    try
    {
      orb = ServantBase_impl.orb_main(args);
      status = run(orb, args);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      status = 1;
    }

    // If orb_main threw, orb is still null and there is nothing to destroy.
    if ( orb != null )
    {
      try
      {
        orb.destroy();
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        status = 1;
      }
    }
  }

  /**
   * Prints the prompt without a newline and returns one line of input. If the read throws, it
   * returns "Invalid". That matches no menu command, so the loop just redraws the menu, while a
   * count prompt fails to parse it and a name prompt uses it as the name.
   */
  static String get_input(String prompt)
  {
    System.out.print(prompt);
    try
    {
      // The reader is built on first use and kept in the static fields for all later prompts.
      if (isr == null)
      {
        isr = new java.io.InputStreamReader(System.in);
      }
      if (br == null)
      {
        br = new java.io.BufferedReader(isr);
      }
      String s;
      // readLine returns null at end of input, and the program then ends as with the exit command.
      if ((s = br.readLine()) == null)
        System.exit(0);
      return s;
    }
    catch (Exception ex)
    {
      System.out.println("Caught exception in get_input");
      return "Invalid";
    }

  }


  /**
   * Each option letter or digit shown here has a matching case-insensitive test in run_explorer.
   */
  static void print_menu()
  {
    System.out.println(" ");
    System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
    System.out.println("                         Content Explorer");
    System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
    System.out.println(" ");
    System.out.println("(L) Get list from ContentStore factory");
    System.out.println("(F) Call find on ContentStore factory");
    System.out.println("(C) Call createServant on ContentStore factory");
    System.out.println("(CM) Call createServant on ContentStore factory MULTIPLE TIMES.  DANGER -- Use with caution!");
    System.out.println("(D) Delete a ContentStore");
    System.out.println("(DM) Delete Multiple ContentStores.  DANGER -- Use with caution!");
    System.out.println("------------------------------------- ");
    System.out.println("(P) PICK A CONTENT STORE for following options");
    System.out.println("------------------------------------- ");
    System.out.println("(1) Get list from ContentStore");
    System.out.println("(2) Call find on ContentStore");
    System.out.println("(3) Call createServant on ContentStore");
    System.out.println("(4) Delete a Content");
    System.out.println("------------------------------------- ");
    System.out.println("(5) Provision the Content");
    System.out.println("(6) SetAdminState");
    System.out.println("(7) examin content");
    System.out.println("(8) GetProvisioning");
    System.out.println("(R) Return Routings on Current Content Store");
    System.out.println(" ");
    System.out.println("(x) Exit");
  }

  /**
   * Loops forever; it leaves only through System.exit. The tests are independent ifs, and since
   * each one needs an exact case-insensitive match, at most one handler runs per line. For
   * example, "cm" runs createMultiple_Servant, while "c " with a trailing space matches nothing
   * and the menu is redrawn.
   */
  static void run_explorer()
  {
    while (true)
    {
      print_menu();
      String cmd = get_input("__> ");
      if (cmd.compareToIgnoreCase("L") == 0)
      {
        get_list();
      }
      if (cmd.compareToIgnoreCase("F") == 0)
      {
        _find();
      }
      if (cmd.compareToIgnoreCase("C") == 0)
      {
        create_Servant();
      }
      if (cmd.compareToIgnoreCase("CM") == 0)
      {
        createMultiple_Servant();
      }
      if (cmd.compareToIgnoreCase("D") == 0)
      {
        _deleteServant();
      }
      if (cmd.compareToIgnoreCase("DM") == 0)
      {
        _deleteMultipleServant();
      }
      if (cmd.compareToIgnoreCase("P") == 0)
      {
        getContentStore();
      }
      if (cmd.compareToIgnoreCase("1") == 0)
      {
        get_content_list();
      }
      if (cmd.compareToIgnoreCase("2") == 0)
      {
        _find_content();
      }
      if (cmd.compareToIgnoreCase("3") == 0)
      {
        create_content();
      }
      if (cmd.compareToIgnoreCase("4") == 0)
      {
        _delete_content();
      }
      if (cmd.compareToIgnoreCase("5") == 0)
      {
        _provision();
      }
      if (cmd.compareToIgnoreCase("6") == 0)
      {
        _setAdminState();
      }
      if (cmd.compareToIgnoreCase("7") == 0)
      {
        _examine();
      }
      if (cmd.compareToIgnoreCase("8") == 0)
      {
        _getProvisioning();
      }
      if (cmd.compareToIgnoreCase("R") == 0)
      {
        _returnRoutings();
      }
  // Exits directly with status 0, so control does not return to main and the ORB destroy step
  // there does not run.
  if ( cmd.compareToIgnoreCase("x") == 0) System.exit(0);
    }
  }


  /**
   * Prompts for a name and has the factory create a store with it. The new store becomes the
   * selection. If createServant throws, the assignment never happens and the previous selection
   * stays.
   */
  static void create_Servant()
  {

    try
    {
      String name = get_input("Name for servant: ");
      // narrow turns the generic object reference returned by the factory into a ContentStore
      // reference.
      contentStore = ContentStoreHelper.narrow(contentStoreFactory.createServant(name));
    }
    catch (Exception ex)
    {
      System.out.println("Caught exception in createServant on ContentStoreFactory");
      ex.printStackTrace();
    }

  }

  /**
   * The same step without a prompt, used by createMultiple_Servant. Errors are caught here, so a
   * batch loop keeps going after one failure.
   */
  static void create_Servant(String servantName)
  {
    try
    {
      contentStore = ContentStoreHelper.narrow(contentStoreFactory.createServant(servantName));
    }
    catch (Exception ex)
    {
      System.out.println("Caught exception in createServant on ContentStoreFactory");
      ex.printStackTrace();
    }
  }

  /**
   * Names are the prefix followed by i, with i counting from 0. For example, prefix "cs" and count
   * 3 create cs0, cs1 and cs2. A zero or negative count creates nothing. A non-numeric count makes
   * Integer.valueOf throw NumberFormatException, which is caught below before any store is
   * created.
   */
  static void createMultiple_Servant()
  {

    try
    {
      String prefixName = get_input("Name prefix for servant: (Example cs will result in cs1; cs2; cs3; ...)");
      String inStores = get_input("Number of servants to create: ");
      int numStores = (Integer.valueOf(inStores)).intValue();
      for (int i = 0; i < numStores; i++)
      {
        create_Servant(prefixName + i);
        // This line prints even when create_Servant caught an error for that name, because the
        // overload swallows it.
        System.out.println("Created content store: " + prefixName + i);
      }

    }
    catch (Exception ex)
    {
      System.out.println("Caught exception in createMultipleServant on ContentStoreFactory");
      ex.printStackTrace();
    }

  }


  /**
   * Looks a store up by name and selects it. On NameNotFound the assignment is skipped, so the
   * previous selection is kept.
   */
  static void _find()
  {
    ServantBase prov;
    String name = null;

    try
    {
      name = get_input("Name to find contentStore: ");
      prov = contentStoreFactory.find(name);
      contentStore = ContentStoreHelper.narrow(prov);
      System.out.println("Found the contentStore : " + contentStore.name());
    }
    catch (NameNotFound nfprov)
    {
      System.out.println("contentStore not found : " + name);
    }
    catch (Exception ex)
    {
      System.out.println("caught exception in find");
      ex.printStackTrace();
    }
  }

  /**
   * Uses the same naming as createMultiple_Servant. For example, "cs" and 2 delete cs0 and cs1. A
   * missing name is reported by the single-name overload, and the loop moves on to the next index.
   */
  static void _deleteMultipleServant()
  {
    try
    {
      String prefixName = get_input("Name prefix for servants to delete: (Example cs will result in cs1; cs2; cs3; ...)");
      String inStores = get_input("Number of servants to delete: ");
      int numStores = (Integer.valueOf(inStores)).intValue();
      for (int i = 0; i < numStores; i++)
        {_deleteServant(prefixName + i);}
    }
    catch (Exception ex)
    {
      System.out.println("caught exception in _deleteServant()");
      ex.printStackTrace();
    }
  }
  /**
   * Finds the store by name, selects it, then destroys it. The selection is left pointing at the
   * store that was just destroyed.
   */
  static void _deleteServant()
  {
    ServantBase prov;
    String name = null;

    try
    {
      name = get_input("Name to delete contentStore: ");
      prov = contentStoreFactory.find(name);
      contentStore = ContentStoreHelper.narrow(prov);
      System.out.println("Found the contentStore : " + name);
      contentStore.destroy();
    }
    catch (NameNotFound nfprov)
    {
      System.out.println("contentStore not found : " + name);
    }
    catch (Exception ex)
    {
      System.out.println("caught exception in find");
      ex.printStackTrace();
    }
  }

  /**
   * The same steps without a prompt. The message prints only after destroy returns.
   */
  static void _deleteServant(String name)
  {
    ServantBase prov;

    try
    {
      prov = contentStoreFactory.find(name);
      contentStore = ContentStoreHelper.narrow(prov);
      contentStore.destroy();
      System.out.println("Deleted contentStore : " + name);
    }
    catch (NameNotFound nfprov)
    {
      System.out.println("contentStore not found : " + name);
    }
    catch (Exception ex)
    {
      System.out.println("caught exception in find");
      ex.printStackTrace();
    }
  }


  /**
   * list fills the two holder objects as CORBA out parameters, with 99 as the count argument. Each
   * store's name is then fetched with a separate remote call.
   */
  static void get_list()
  {
    ServantBaseListHolder sb_list = new ServantBaseListHolder();
    ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();


    try
    {
      contentStoreFactory.list( (int) 99, sb_list, sb_iter);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      // Returning here avoids reading sb_list.value, which list did not fill.
      return;
    }

    System.out.println("got the list, now calling name on each");

    System.out.println("-- List output --");
    // The loop is reached only when list returned, so sb_list.value is set.
    for (int i = 0; i < sb_list.value.length; i++)
    {
      System.out.println("contentStore servant : " + sb_list.value[i].name());
    }
    System.out.println("--done with list--");

  }

  /**
   * If no store is selected it asks for one. If that lookup also fails, contentStore is still
   * null, and createServant throws a NullPointerException that the catch below prints.
   */
  static void create_content()
  {

if ( contentStore == null ) getContentStore();

    try
    {
      String name = get_input("Name for Content: ");
      content = ContentHelper.narrow(contentStore.createServant(name));
    }
    catch (Exception ex)
    {
      System.out.println("Caught exception in createServant on ContentStore");
      ex.printStackTrace();
    }

  }



  /**
   * Looks a content up in the selected store and makes it the current content. On NameNotFound the
   * previous content is kept.
   */
  static void _find_content()
  {
if ( contentStore == null ) getContentStore();
    ServantBase prov;
    String name = null;

    try
    {
      name = get_input("Name to find content: ");
      prov = contentStore.find(name);
      content = ContentHelper.narrow(prov);
      System.out.println("Found the content : " + content.name());
    }
    catch (NameNotFound nfprov)
    {
      System.out.println("content not found : " + name);
    }
    catch (Exception ex)
    {
      System.out.println("caught exception in find");
      ex.printStackTrace();
    }

  }

  /**
   * Finds the named content in the selected store, makes it current, then destroys it. The static
   * content field still refers to it afterwards.
   */
  static void _delete_content()
  {
if ( contentStore == null ) getContentStore();
    ServantBase prov;
    String name = null;

    try
    {

      name = get_input("Name to delete content: ");
      prov = contentStore.find(name);
      content = ContentHelper.narrow(prov);
      System.out.println("Found the content : " + name);
      content.destroy();
    }
    catch (NameNotFound nfprov)
    {
      System.out.println("content not found : " + name);
    }
    catch (Exception ex)
    {
      System.out.println("caught exception in find");
      ex.printStackTrace();
    }
  }


  /**
   * Works like get_list, but on the selected store. A null store makes list throw; the exception
   * is printed and the method returns before the loop.
   */
  static void get_content_list()
  {
if ( contentStore == null ) getContentStore();

    ServantBaseListHolder sb_list = new ServantBaseListHolder();
    ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();


    try
    {
      contentStore.list( (int) 99, sb_list, sb_iter);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      return;
    }

    System.out.println("got the list, now calling name on each");

    System.out.println("-- List output --");
    for (int i = 0; i < sb_list.value.length; i++)
    {
      System.out.println("content servant : " + sb_list.value[i].name());
    }
    System.out.println("--done with list--");

  }




/**
 * The content is looked up, its states are shown before and after, and the new state is set on
 * the content.
 */
static void _setAdminState()
{

	// Get the contentStore
if ( contentStore == null ) getContentStore();

	// Get the content
content = null;
    // If the lookup below fails, content stays null because of the reset above. Each later phase
    // then throws inside its own try, and its message is printed, so all three phases still run.
    ServantBase prov;
    String name = null;

    try
    {
      name = get_input("Name of Content : ");
      prov = contentStore.find(name);
      content = ContentHelper.narrow(prov);
      System.out.println("Found the content : " + content.name());
    }
    catch (NameNotFound nfprov)
    {
      System.out.println("content not found : " + name);
    }
    catch (Exception ex)
    {
      System.out.println("caught exception in find");
      ex.printStackTrace();
    }

	// Read Current states of content
  AdministrativeState adminState = null;
  OperationalState operState = null;
  // Reading the states before the change lets the output show before and after values side by
  // side.
  try {
    adminState = content.getAdminState();
    operState = content.getOpState();
    System.out.println("Current AdminState = " + _returnAdmin(adminState));
    System.out.println("Current OperState = " + _returnOper(operState));

  } catch (Exception ex) {
    System.out.println("caught exception " + ex.getMessage() );
  }

	// Request the states to setAdminState (out of service, in service or
	// unprovisioned)
AdministrativeState value = AdministrativeState.as_Unprovisioned;
// The default "out" is always overwritten by the input below.
String state = "out";
AdministrativeState admin = null;
  try {
    state = get_input("Admin State (in/out/unprovision): ");
    // Any answer other than in, out or unprovision keeps the default value as_Unprovisioned. For
    // example, "off" requests as_Unprovisioned, while "IN" requests as_InService because the match
    // ignores case.
    if ( state.compareToIgnoreCase("out") == 0 )  value = AdministrativeState.as_OutOfService;
    if ( state.compareToIgnoreCase("in") == 0 )  value = AdministrativeState.as_InService;
    if ( state.compareToIgnoreCase("unprovision") == 0 )  value = AdministrativeState.as_Unprovisioned;
    // This prints the raw input, not the state that was mapped from it.
    System.out.println("Requested AdminState = " + state);

    content.setAdminState(value);

  } catch (Exception ex) {
    System.out.println("caught exception " + ex.getMessage() );
  }

  // Read the new states
  adminState = null;
  operState = null;
  try {
    adminState = content.getAdminState();
    operState = content.getOpState();
    System.out.println("New AdminState = " + _returnAdmin(adminState));
    System.out.println("New OperState = " + _returnOper(operState));

  } catch (Exception ex) {
    System.out.println("caught exception " + ex.getMessage() );
  }
}

/**
 * States, times, store, asset and handle shown all come from the content.
 */
static void _examine()
{
   // getContent does the prompt and lookup. It returns null on failure, and the method then stops
   // before making any calls on content.
   if ( contentStore == null ) getContentStore();
   content = null;
   // Out parameters that getCreateTime and getLastModifiedTime fill. Their long values are printed
   // as is, with no conversion to a date.
   LongHolder createTime = new LongHolder();
   LongHolder lastModifiedTime = new LongHolder();

   content = getContent();
   if ( content == null ) return;

   try
   {
     content.getCreateTime(createTime);
     content.getLastModifiedTime(lastModifiedTime);
     System.out.println("--------- Content Details ----------");
     System.out.println("Name         : " + content.name());
     System.out.println("Admin State  : " + _returnAdmin(content.getAdminState()));
     System.out.println("Oper  State  : " + _returnOper(content.getOpState()));
     System.out.println("Create Time  : " + createTime.value);
     System.out.println("Modify Time  : " + lastModifiedTime.value);
     // returnContentStore and returnAsset each return a reference whose name is fetched with a
     // further remote call.
     System.out.println("ContentStore : " + content.returnContentStore().name());
     System.out.println("Asset        : " + content.returnAsset().name());
     System.out.println("returnHandle : " + new String(content.returnHandle()));
   }
   catch(Exception ex)
   {
     System.out.println("Exception caught in examine()");
     System.out.println(ex.getMessage());
   }
}

/**
 * Order matters: content, then URL, then the asset factory, then the asset. A failed content or
 * asset lookup leaves null, which reaches the provision step below and is caught there.
 */
static void _provision()
{
   if ( contentStore == null ) getContentStore();

   AssetFactory assetFactory = null;
   String name = null;
   // Cleared so that a failed lookup leaves null and cannot provision a content found earlier.
   content = null;

    ServantBase prov;
    try
    {
      name = get_input("Name of Content : ");
      prov = contentStore.find(name);
      content = ContentHelper.narrow(prov);
      System.out.println("Found the content : " + content.name());
    }
    catch (NameNotFound nfprov)
    {
      System.out.println("content not found : " + name);
    }
    catch (Exception ex)
    {
      System.out.println("caught exception in find");
    }

   // The URL is asked for even when the content lookup failed.
   String url = get_input("Enter the URL of file : ");

   try
   {
    System.out.println("Looking for AssetFactoryObject in Naming Service");
    // The asset factory is resolved by the naming path Factories/AssetFactory, the same way run
    // resolves the store factory.
    String strFullPath[] = {"Factories","AssetFactory"};
    org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath);

    assetFactory = AssetFactoryHelper.narrow(obj);
    System.out.println("Factory Name : " + assetFactory.name());
  }
    catch (Exception ex)
    {
      System.out.println("Error while retriving/narrowing AssetFactory");
      System.out.println(ex.getMessage());
      // Failing to get the asset factory ends the whole program with status 1, not just this
      // command.
      System.exit(1);
    }
  Asset asset_ = null;
    try
    {
      name = get_input("Name of Asset : ");
      // assetFactory.find looks the asset up by name. On NameNotFound, asset_ keeps its null
      // value.
      prov = assetFactory.find(name);
      asset_ = AssetHelper.narrow(prov);
      System.out.println("Found the asset : " + asset_.name());
    }
    catch (NameNotFound nfprov)
    {
      System.out.println("asset not found : " + name);
    }
    catch (Exception ex)
    {
      System.out.println("caught exception in find");
      System.out.println(ex.getMessage());
    }

   try
   {
    System.out.println("Provisioning the content : " + content.name());
    // Provisions the content from the URL with the InService admin state, passing asset_ as it
    // stands after the lookup above.
    content.provision(url, AdministrativeState.as_InService, asset_ );
   }
   catch(Exception ex)
   {
     System.out.println("caught exception in provision");
  }
}

/**
 * Unlike _setAdminState, this stops early when getContent returns null.
 */
static void _getProvisioning()
{

	// Get the contentStore
if ( contentStore == null ) getContentStore();

	// Get the content
content = getContent();
if ( content == null ) return;

    // Five holders that the single getProvisioning call fills as out parameters. The argument
    // order is name, URL, admin state, operational state, asset.
    StringHolder     name = new StringHolder();
    StringHolder     theContentSourceUrl = new StringHolder();
    AssetHolder      theAsset = new AssetHolder();
    AdministrativeStateHolder   adminHold = new AdministrativeStateHolder();
    OperationalStateHolder operHold = new OperationalStateHolder();

    try
    {
      content.getProvisioning(name, theContentSourceUrl, adminHold,
				operHold, theAsset);
      System.out.println("--- Content Provisioning Details ---");
      System.out.println("Name         : " + name.value );
      System.out.println("Admin State  : " + _returnAdmin(adminHold.value));
      System.out.println("Oper  State  : " + _returnOper(operHold.value));
      System.out.println("ContentSrcURL: " + theContentSourceUrl.value);
      // The asset's name needs another remote call on the returned reference. Its errors are
      // caught by the same handler as the rest.
      System.out.println("Asset        : " + theAsset.value.name());
    }
    catch(Exception ex)
    {
      System.out.println("Exception caught in getProvisioning()");
      System.out.println(ex.getMessage());
   }
}


/**
 * Compares by identity against the three admin-state constants. Any other value, including null,
 * returns null, which the callers' string concatenation prints as "null".
 */
static String _returnAdmin(AdministrativeState ad)
{
  AdministrativeState unprov = AdministrativeState.as_Unprovisioned;
  AdministrativeState insvc = AdministrativeState.as_InService;
  AdministrativeState outsvc = AdministrativeState.as_OutOfService;
  String str = null;
  if ( ad == unprov ) str  = " as_Unprovisioned";
  else if ( ad == insvc ) str = " as_InService";
  else if ( ad == outsvc ) str = " as_OutOfService";
  return str;
}
//
// Return Operational States
//
static String _returnOper(OperationalState oper)
{
  // Works like _returnAdmin, but for the four operational states. Any other value returns null.
  OperationalState created = OperationalState.os_Created;
  OperationalState destroyed = OperationalState.os_Destroyed;
  OperationalState insvc = OperationalState.os_InService;
  OperationalState outsvc = OperationalState.os_OutOfService;
  String str = null;
  if ( oper == created ) str = " os_Created";
  else if ( oper == destroyed ) str = " os_Destroyed";
  else if ( oper == insvc ) str = " os_InService";
  else if ( oper == outsvc ) str = " os_OutOfService";
  return str;
}

/**
 * Clears the selection before the lookup, so a failed lookup leaves no store selected rather than
 * the previous one. The content handlers that call this then fail on the null store inside their
 * own catch blocks.
 */
static void  getContentStore()
{
   contentStore = null;
   String cstrname = null;

    ServantBase prov;
    try
    {
      cstrname = get_input("Name of ContentStore : ");
      prov = contentStoreFactory.find(cstrname);
      contentStore = ContentStoreHelper.narrow(prov);
      System.out.println("Found the ContentStore : " + contentStore.name());
    }
    catch (NameNotFound nfprov)
    {
      System.out.println("ContentStore not found : " + cstrname);
    }
    catch (Exception ex)
    {
      System.out.println("caught exception in find");
      ex.printStackTrace();
    }
}

/**
 * The local content hides the static field, so this only returns the result and never changes the
 * current content. It returns null on NameNotFound or any other error, including a null
 * contentStore, whose NullPointerException is caught and printed here.
 */
static Content getContent()
{
  Content content = null;
  String name = null;
    ServantBase prov;
    try
    {
      name = get_input("Name of Content : ");
      prov = contentStore.find(name);
      content = ContentHelper.narrow(prov);
      System.out.println("Found the content : " + content.name());
    }
    catch (NameNotFound nfprov)
    {
      System.out.println("content not found : " + name);
    }
    catch (Exception ex)
    {
      System.out.println("caught exception in find");
      ex.printStackTrace();
    }
    return content;
  }

/**
 * Asks the selected store for its service groups and prints them joined with ", ", trailing
 * separator included. For example, groups A and B print as "A, B, ". The specific catches must
 * come before the Exception catch, because Java rejects a catch for a subtype after one for its
 * supertype.
 */
static void _returnRoutings() {

  ServiceGroupListHolder serviceGroupListHold = new ServiceGroupListHolder();
  ServiceGroupList serviceGroupList = null;
  ServiceGroup [] theServiceGroup = null;
  String str="";
    try
    {
      // This is not preceded by getContentStore. With no store selected, the call throws
      // NullPointerException, and the general catch reports it.
      contentStore.returnRoutings( serviceGroupListHold );
      serviceGroupList = serviceGroupListHold.value;
      theServiceGroup = serviceGroupList.theServiceGroup;
      for( int j=0; j<theServiceGroup.length; j++)
      {
        str += theServiceGroup[j].sg_ServiceGroup + ", ";
      }
      System.out.println("ContentStore : " + contentStore.name() + " has serviceGroups : " + str );
    }
     catch (UnspecifiedException nfprov)
    {
      System.out.println("UnspecifiedException : " + nfprov.message);
    }
     catch (OutOfService nfprov)
    {
      System.out.println("OutOfService : " + nfprov.message);
    }
    catch (ServiceGroupNotFound nfprov)
    {
      System.out.println("ServiceGroupNotFound : " + nfprov.message);
    }

    catch (Exception ex)
    {
      System.out.println("caught general exception");
      ex.printStackTrace();
    }

}


  /**
   * Resolves the path Factories/FileSystemContentStoreFactory through
   * ServantBase_impl.getFactoryObject and narrows the result to the store factory. Any failure
   * prints the error and exits with status 1. On success it enters run_explorer.
   */
  static int run(org.omg.CORBA.ORB orb, String[] args)
  {

    try
    {
      String   sFac   = "FileSystemContentStoreFactory";
      System.out.println("Looking for <" + sFac + "> in Naming Service");
      String   strFullPath[] = {"Factories",sFac};
      org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath);
      // The factory must be set before run_explorer starts, because the store-level commands call
      // it directly.
      contentStoreFactory = ContentStoreFactoryHelper.narrow(obj);
      System.out.println("Factory Name : " + contentStoreFactory.name());

    }
    catch (Exception ex)
    {
      System.out.println("Error while retriving/narrowing ProductFactory");
      System.out.println(ex.getMessage());
      ex.printStackTrace();
      System.exit(1);
    }

    run_explorer();

    System.exit(0);

    return 0;
  }

}
