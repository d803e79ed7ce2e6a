/*
 * Runs an interactive console client for a remote PropagationDirector object reached through
 * CORBA. main starts the ORB, and run looks up the director in the naming service, narrows it into
 * the static m_propDir and then hands control to run_explorer. run_explorer reads a menu command
 * and calls one action method. Each action reads any further input through getInput, makes one or
 * a few remote calls on m_propDir, and prints either the results or the caught exception. All
 * state is held in static fields, so m_propDir has to be set by run before any menu action runs.
 */
package com.dormebex.openstream.PropagationModule;

import com.evtario.SSModule.SClient;
import com.quaradex.isa.AssetModule.AssetListQuery;
import com.quaradex.isa.AssetModule.AssetListSummary;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.PackageModule.PackageData;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumer;

public class PropagationExplorer {
  /**
   * Remote director reference, assigned once in run after narrowing; every menu action calls
   * through it.
   */
  static PropagationDirector   m_propDir = null;
  /**
   * The reader pair is created on the first getInput call and then reused, so text already
   * buffered from System.in is not dropped between prompts.
   */
  static InputStreamReader  isr = null;
  static BufferedReader    br = null;
  static org.omg.CORBA.ORB orb;
  static String m_metaDelimiter = "::";
  static StructuredProxyPushConsumer m_structuredProxyPushConsumer = null;
  static boolean m_bConnectedToChannel = false;
  static String m_chanName = "PackageChannel";
  /**
   * sClient is set, and bForcefullDeletionOption becomes true, only in run and only when the
   * SClient constructor returns without throwing.
   */
  static SClient sClient = null;
  static boolean bForcefullDeletionOption = false;
  private static final String myClass = "PropagationExplorer";

  /**
   * Exit status is 0 on a normal finish and 1 if startup, run or ORB shutdown throws.
   */
  public static void main(String[] args)  {

    PropagationExplorer.orb = null;
    int status = 0;
    try {

      // orb_main builds the ORB from the command-line args; if it throws, orb stays null, so the
      // destroy step below is skipped.
      PropagationExplorer.orb = ServantBase_impl.orb_main(args);
      status = PropagationExplorer.run(PropagationExplorer.orb,args);
    } 
    catch (java.lang.Exception ex) {
      ex.printStackTrace(); 
      status = 1;
    }
    // The ORB is destroyed whether run succeeded or not, and a failing destroy also forces status
    // 1.
    if (PropagationExplorer.orb != null) {
      try {
        PropagationExplorer.orb.destroy();
      } 
      catch (java.lang.Exception ex) {
        ex.printStackTrace();
        status = 1;
      }
    }
    System.exit(status);
  }

  /**
   * Prints the prompt with no newline, so the reply is typed on the same line.
   */
  static String getInput(String prompt) {
    System.out.print(prompt);
    try {
      if(isr == null) {
        isr = new InputStreamReader(System.in);
      }
      if(br == null) {
        br = new BufferedReader(isr);
      }
      // readLine returns null only at end of stream; that null is handed back to the caller.
      return br.readLine();
    } catch (Exception ex) {
      System.out.println("Caught exception in get_input");
      // On a read error the text "Invalid" is returned and callers treat it as ordinary input. For
      // example, Long.parseLong("Invalid") throws NumberFormatException, which the caller's
      // handler reports, and run_explorer matches no command and redraws the menu.
      return "Invalid";
    }
  }

  static void print_menu() {
    System.out.println(" ");
    System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
    System.out.println("                         PropagationDirector Explorer");
    System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
    System.out.println(" ");
    System.out.println("(A) Add ContentStoreGroup");
    System.out.println("(D) Delete ContentStoreGroup");
    System.out.println("(AR) Add Content RoutingRule");
    System.out.println("(DR) Delete Content RoutingRule");
    System.out.println("(L) Get list of Package Export Data from PropagationDirector");
    System.out.println("(LPS) Get list of Package Summary data from PropagationDirector");
    System.out.println("(LAS) Get list of Asset Summary data from PropagationDirector");
    System.out.println("(F) Get Package Export Data for package");
    System.out.println("(G) Get Grouped ContentStore information");
    System.out.println("(H) Get All Content Stores assigned to All Rules");
    System.out.println("(I) Get All Content Stores assigned to Specific Rule");
    System.out.println("(LC) List All ContentStores");
    System.out.println("(x) Exit");
  }

  /**
   * Commands are matched case-insensitively, and each input is tested against every branch.
   * Unknown input just redraws the menu, and the loop ends on "x", "X" or end of input.
   */
  static void run_explorer() {
    // Starts as a value that matches no command, although it is overwritten before the first test.
    String cmd = "Invalid";
    do {
      print_menu();
      cmd = getInput("__> ");
      if(cmd == null) {
        break;
      }
      // Each test is an exact, case-insensitive comparison of the whole line, so "AR" never also
      // triggers "A" and "LC" never triggers "L".
      if(cmd.compareToIgnoreCase("A") == 0) {
        addContentStoreGroup();
      }
      if(cmd.compareToIgnoreCase("AR") == 0) {
        addRoutingRule();
      }
      if(cmd.compareToIgnoreCase("DR") == 0) {
        deleteRoutingRule();
      }
      if(cmd.compareToIgnoreCase("D") == 0) {
        deleteContentStoreGroup();
      }
      if(cmd.compareToIgnoreCase("L") == 0) {
        listPackageExportData();
      }
      if(cmd.compareToIgnoreCase("LPS") == 0) {
        listPackageSummaryData();
      }
      if(cmd.compareToIgnoreCase("LAS") == 0) {
        listAssetSummaryData();
      }
      if(cmd.compareToIgnoreCase("F") == 0) {
        getPackageExportData();
      }
      // The lowercase literal still matches "G", because the comparison ignores case.
      if(cmd.compareToIgnoreCase("g") == 0) {
        getGroupedContentStores();
      }
      if(cmd.compareToIgnoreCase("H") == 0) {
        getContentStoresAllRules();
      }
      if(cmd.compareToIgnoreCase("I") == 0) {
        getContentStoresSpecificRule();
      }
      if(cmd.compareToIgnoreCase("LC") == 0) {
        printAllContentStores();
      }
    } while (cmd.compareToIgnoreCase("x") != 0);
  }

  /**
   * Builds a ContentStoreGroup from a name and a ';'-separated store list, then sends it to the
   * director in one call.
   */
  static void addContentStoreGroup() {
    try {
      String csgName = getInput("Enter the name of group : ");
      if(PDUtils.isNullString(csgName)) {
        System.out.println("Invalid name entered for the ContentStoreGroup");
        return;
      }
      String csList = getInput("Enter list of contentstores, ';' separated, going in this group :");
      if(PDUtils.isNullString(csList)) {
        System.out.println("Invalid list entered for the ContentStores going in the group");
        return;
      }
      // The group id is always passed as 0; this client never chooses one.
      long lId = 0;
      // StringTokenizer skips empty tokens and does not trim, so "cs1;;cs2;" gives {"cs1","cs2"},
      // and "a; b" gives {"a"," b"}.
      StringTokenizer st = new java.util.StringTokenizer(csList,";");
      int nT = st.countTokens();
      // Input made only of separators, such as ";;", counts 0 tokens, so nothing is sent and no
      // message is printed.
      if(nT > 0) {
        // The array is sized from countTokens before iterating, so the loop fills exactly nT
        // slots.
        String[] csArray = new String[nT];              
        int i = 0;
        while(st.hasMoreTokens()) {
          csArray[i++] = st.nextToken();
        }
        ContentStoreGroup  csg = new ContentStoreGroup(csgName,lId,csArray);
        m_propDir.addContentStoreGroup(csg);
        System.out.println("Successfully added the ContentStoreGroup to the PropagationDirector!!!");
      }   
    }catch (Exception ex) {
      System.out.println("Problem while trying to add ContentStoreGroup : " + ex.toString());
      ex.printStackTrace();
    }
  }

  static void deleteContentStoreGroup() {
    try {
      String sId = getInput("Enter the id of the ContentStoreGroup : ");
      if(PDUtils.isNullString(sId)) {
        System.out.println("Invalid entry for the ContentStoreGroup ID");
        return;
      }
      // The id must be a plain decimal long. Input such as "12a" throws NumberFormatException,
      // which is caught and printed below, and the director is never called.
      long csgId = Long.parseLong(sId);
      m_propDir.removeContentStoreGroup(csgId);
      System.out.println("Successfully removed/deleted the ContentStoreGroup!!!");
    }
    catch (Exception ex) {
      System.out.println("Problem while trying to delete ContentStoreGroup : " + ex.toString());
      ex.printStackTrace();
    }
  }

  /**
   * Assigns one rule id to every store named in the list through a single remote call.
   */
  static void addRoutingRule() {
    try {
      String rId = getInput("Enter the id of the Rule : ");
      if(PDUtils.isNullString(rId)) {
        System.out.println("Invalid entry for the Rule ID");
        return;
      }
      long ruleId = Long.parseLong(rId);
      String csList = getInput("Enter list of contentstores, ';' separated, using this rule :");
      // The store list is not checked for emptiness. An empty line yields a zero-length array,
      // which is still sent and still reported as a success.
      StringTokenizer st = new java.util.StringTokenizer(csList,";");
      String[] csArray = new String[st.countTokens()];
      int i = 0;
      while(st.hasMoreTokens()) {
        csArray[i++] = st.nextToken();
      }
      m_propDir.addRoutingRuleToContentStores(ruleId, csArray);
      System.out.println("Successfully assigned the RoutingRule to the ContentStores!!!");
    }
    catch (Exception ex) {
      System.out.println("Problem while trying to add RoutingRule : " + ex.toString());
      ex.printStackTrace();
    }
  }

  /**
   * Removes a rule from one store by reading the store's rule ids, dropping the given id locally
   * and writing the remaining list back.
   */
  static void deleteRoutingRule() {
    try {
      String csName = getInput("Enter the name of the ContentStore : ");
      String rId = getInput("Enter the id of the Rule : ");
      if(PDUtils.isNullString(rId)) {
        System.out.println("Invalid entry for the Rule ID");
        return;
      }
      long ruleId = Long.parseLong(rId);
      long[] current = m_propDir.getRoutingRulesForContentStore(csName);
      long[] remaining = new long[current.length];
      int n = 0;
      // Every occurrence of ruleId is dropped. For example, current {3,7,3,9} with ruleId 3 gives
      // remaining {7,9,0,0} with n=2.
      for(int i = 0; i < current.length; i++) {
        if(current[i] != ruleId) {
          remaining[n++] = current[i];
        }
      }
      // copyOf trims the unused tail, so {7,9,0,0} is sent as {7,9}. If the id was not present,
      // the same list is written back and the success message still prints.
      m_propDir.updateRoutingRulesForContentStore(csName, java.util.Arrays.copyOf(remaining, n));
      System.out.println("Successfully removed the RoutingRule from the ContentStore!!!");
    }
    catch (Exception ex) {
      System.out.println("Problem while trying to delete RoutingRule : " + ex.toString());
      ex.printStackTrace();
    }
  }

  /**
   * Prints each group's name, numeric id and member store names. The id shown here is the one
   * option D expects.
   */
  static void getGroupedContentStores() {
    try {
      ContentStoreGroup[]  csgs = m_propDir.getGroupedContentStores();
      int j;
      System.out.println("Got the grouped content store info from PropagationDirector...printing it..");
      // An empty result prints only the header line above.
      for(int i = 0; i < csgs.length; i++) {
        ContentStoreGroup  csg = csgs[i];
        System.out.println("  ******************************* ");       
        System.out.println("  ContentStoreGroup name    : " + csg.csgName);
        System.out.println("  ContentStoreGroup id      : " + csg.csgId);
        System.out.println("   --------- ContentStores in this group   ----------");
        for(j = 0; j < csg.csList.length; j++) {
          System.out.println("     ContentStore name    : " + csg.csList[j]);
        }
      }
    }
    catch (Exception ex) {
      System.out.println("Error! trying to get/print the ContentStoreGroup information : " + ex.toString());
      ex.printStackTrace();
    }
  }

  /**
   * Prints every store name the director returns, one per line. A failure here prints only the
   * stack trace, with no message prefix.
   */
  static void printAllContentStores() { 
    try {
      String[] contentStores = m_propDir.getContentStores();
      System.out.println("/n/nThe list of content stores:");
      for (int i = 0; i < contentStores.length; i++) {
	System.out.println(contentStores[i]);
      }
      System.out.println("End list of content stores/n/n");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Prints one block per RuleSetUsage, listing the stores that use that rule.
   */
  static void getContentStoresAllRules() {
    try {   
      RuleSetUsage[] ruleSetUsageArray = m_propDir.getRuleSetUsageList();
      System.out.println("Got all rules used from PropagationDirector...printing them..");

      // The empty case gets an explicit message rather than silently printing nothing after the
      // header.
      if(ruleSetUsageArray.length == 0) {

        System.out.println("  ******************************* ");
        System.out.println("No Rules are assigned to any Content Stores");
        return;
      }

      for(int i = 0; i < ruleSetUsageArray.length; i ++) {
        RuleSetUsage rsu = ruleSetUsageArray[i]; 
        int j;
        System.out.println("  ******************************* ");
        System.out.println("  Rule Set ID: " + rsu.ruleSetId ); 
        System.out.println("   --------- ContentStores using this rule  ----------");
        for(j = 0; j < rsu.contentStoreNames.length; j++) {
          System.out.println("     ContentStore name    : " + rsu.contentStoreNames[j]);
        }
      }
    }
    catch (Exception ex) {
      System.out.println("Error! trying to get/print the Rules / Content Store information : " + ex.toString());
      ex.printStackTrace();
    }
  }

  /**
   * Looks up the usage of one rule id and prints its stores.
   */
  static void getContentStoresSpecificRule() { 
    try {   
      String rId = getInput("Enter the id of the Rule : ");
      if(PDUtils.isNullString(rId)) {
        System.out.println("Invalid entry for the Rule ID");
        return;
      }
      long ruleId = Long.parseLong(rId);

      RuleSetUsage ruleSetUsage = m_propDir.getRuleSetUsage(ruleId);
      System.out.println("Got all Content Stores associated to specific routing rule...printing them..");

      // A rule that has no stores is reported with a message instead of an empty block.
      if(ruleSetUsage.contentStoreNames.length == 0) {

        System.out.println("  ******************************* ");
        System.out.println("No Content Stores associated to this rule");
        return;
      }

      System.out.println("  ******************************* ");
      System.out.println("  Rule Set ID: " + ruleSetUsage.ruleSetId );
      System.out.println("   --------- ContentStores using this rule  ----------");
      for(int j = 0; j < ruleSetUsage.contentStoreNames.length; j++) {
        System.out.println("     ContentStore name    : " + ruleSetUsage.contentStoreNames[j]);
      }
    }
    catch (Exception ex) {
      System.out.println("Error! trying to get/print the Rules / Content Store information : " + ex.toString());
      ex.printStackTrace();
    }
  }

  static void listPackageExportData() {
    try {
      // Only the remote call is timed, in milliseconds, so printing time is excluded from the
      // figure reported below.
      long start = System.currentTimeMillis();
      PackageExportData[]  peds = m_propDir.listPackageExportData();
      long time = System.currentTimeMillis() - start;
      for(int i = 0; i < peds.length; i ++) {
        printPackageExportData(peds[i]);
      }
      System.out.println("Time To get " + peds.length + " Package Export Data=" + time);
    }
    catch(Exception ex) {
      System.out.println("caught exception while listing package export data : "
          + ex.toString());
      ex.printStackTrace();
    }
  }

  /**
   * Builds a package query from four prompts and prints each summary the director returns.
   */
  static void listPackageSummaryData() {
    try {
      PackageListQuery plq = new PackageListQuery();
      plq.name = getInput(" Package Name :");
      // A non-numeric day count throws NumberFormatException here, which aborts the option before
      // any remote call. The text fields are passed exactly as typed, including empty strings.
      plq.numberOfDays = Integer.parseInt(getInput(" Num of Days :"));
      plq.productName = getInput(" Product Name :");
      plq.providerName = getInput(" Provider Name :");
      long start = System.currentTimeMillis();
      PackageListSummary[]  peds = m_propDir.getPackageListSummaries(plq);
      // Elapsed milliseconds for the remote call alone, as in listPackageExportData.
      long time = System.currentTimeMillis() - start;
      for(int i = 0; i < peds.length; i ++) {
        printPackageListSummary(peds[i]);
      }
      System.out.println("Time To get " + peds.length + " Package List Summary Data ="+time);
    }
    catch(Exception ex) {
      System.out.println("caught exception while listing package summary data : "
          + ex.toString());
      ex.printStackTrace();
    }
  }

  /**
   * Same flow as listPackageSummaryData, but it builds an AssetListQuery and prints asset
   * summaries.
   */
  static void listAssetSummaryData() {
    try {
       AssetListQuery plq = new AssetListQuery();
       plq.name = getInput(" Asset Name :");
       // A non-numeric day count stops the option here, before the remote call.
       plq.numberOfDays = Integer.parseInt(getInput(" Num of Days :"));
       plq.assetType = getInput(" Asset Type:");
       plq.providerId = getInput(" Provider Id :");
       long start = System.currentTimeMillis();
       AssetListSummary[] summaries = m_propDir.getAssetListSummaries(plq);
       long time = System.currentTimeMillis() - start;
       for(int i = 0; i < summaries.length; i++) {
         printAssetListSummary(summaries[i]);
       }
       System.out.println("Time To get " + summaries.length + " Asset List Summary Data ="+time);
     }
     catch(Exception ex) {
       System.out.println("caught exception while listing asset summary data : "
          + ex.toString());
      ex.printStackTrace();
     } 
  }


  /**
   * Fetches one package by its provider id and asset id pair. Neither value is validated before
   * the call.
   */
  static void getPackageExportData() {
    String provID = null;
    String assetID = null;
    try {
      provID = getInput("Enter providerID of the package : ");
      assetID = getInput("Enter assetID of the package : ");

      PackageExportData  ped = m_propDir.getPackageExportData(provID,assetID);
      printPackageExportData(ped);
      System.out.println("");
    } catch(Exception ex) {
      System.out.println("caught exception in getPackageExportData : " + ex.toString());
      ex.printStackTrace();
    }
  }

  /**
   * Prints the package identity fields, then each asset content entry indented by the ten-space
   * spacer.
   */
  static void printPackageExportData(PackageExportData ped) {
    System.out.println(" *********************************** ");
    PackageData  pd = ped.pkgData;
    System.out.println(" Package Name           : " + pd.name);
    System.out.println(" Package Provider Name  : " + pd.providerName);
    System.out.println(" Package Product Name   : " + pd.productName);
    System.out.println(" Package Provider ID    : " + pd.providerID);
    System.out.println(" Package Asset ID       : " + pd.assetID);
    AssetContentData[]  acds = ped.pkgAssetContentData;
    String sSpacer = "          ";
    for(int i = 0; i < acds.length; i++) {
      printAssetContentData(acds[i],sSpacer); 
    }
  }

  static void printPackageListSummary(PackageListSummary pd) {
    System.out.println(" *********************************** ");
    System.out.println(" Package Name           : " + pd.name);
    System.out.println(" Package Provider Name  : " + pd.providerName);
    System.out.println(" Package Product Name   : " + pd.productName);
    System.out.println(" Package Provider ID    : " + pd.providerID);
    System.out.println(" Package Asset ID       : " + pd.assetID);
    // value() on these IDL enum states gives their integer ordinal, so numbers are printed rather
    // than state names.
    System.out.println(" Admin State            : " + pd.adminState.value());
    System.out.println(" Op State               : " + pd.opState.value());
	
    // Each flag pairs an asset class with whether its content is provisioned.
    AssetContentFlag[]  acds = pd.contentFlags;
    for(int i = 0; i < acds.length; i ++){
	System.out.println("\t Asset Type :"+ acds[i].assetClass);
	System.out.println("\t Provisioned :"+ acds[i].bContentProvisioned);
    }
  }
  
  /**
   * Prints the fields of one asset summary, including its admin and op states as integer values.
   */
  public static void printAssetListSummary(AssetListSummary pd) {
    System.out.println(" *********************************** ");
    System.out.println(" Asset Name           : " + pd.assetName);
    System.out.println(" Asset ID             : " + pd.assetID);
    System.out.println(" Asset Type           : " + pd.assetType);
    System.out.println(" Asset Desc           : " + pd.description);
    System.out.println(" Package Provider ID    : " + pd.providerID);
    System.out.println(" Package Asset ID       : " + pd.assetID);
    System.out.println(" Admin State            : " + pd.adminState.value());
    System.out.println(" Op State               : " + pd.opState.value());
  }
  
  /**
   * The spacer is prefixed to each detail line so asset entries appear nested under their package.
   */
  static void printAssetContentData(AssetContentData acd,String sSpacer) {
    System.out.println("   ------- Package AssetContentData --------");
    Metadata[] aMeta;
    AssetIdentifier ai = acd.aID;
    System.out.println(sSpacer+ " Asset's providerID  : " + ai.providerID);
    System.out.println(sSpacer + " Asset's assetID     : " + ai.assetID);	
    System.out.println(sSpacer + " Asset's class       : " + acd.aClass);
    aMeta = acd.assetMeta;
    // Only the count and the first name/value pair of the metadata are shown.
    System.out.println(sSpacer+ " AssetMetadata size  : " + aMeta.length);
    // The guard keeps an empty metadata array from causing an out-of-bounds access on index 0.
    if(aMeta.length > 0) {
      System.out.println(sSpacer+ " AssetMetadata[0]    : " 
                         + "name/value " + aMeta[0].name + "/" + aMeta[0].value);
    }
    String sContProv = "false";
    if(acd.bContentProvisioned) {
      sContProv = "true";
    } 
    System.out.println(sSpacer + " content provisioned : " + sContProv);
    ContentData[]  cds = acd.contentList;
    // Prints one block per content item, naming the store that holds it.
    for(int i = 0; i < cds.length; i ++) {
      ContentData  cd = cds[i];
      System.out.println(sSpacer + "    content name          : "                           + cd.contentName);
      System.out.println(sSpacer + "    content store name    : "                           + cd.contentStoreName);
      // The numeric export status is turned into readable text through PDUtils.
      System.out.println(sSpacer + "    content export status : " 
                         + PDUtils.getExpStatusAsString(cd.exportStatus));
    }
  }

  /**
   * Looks up and narrows the director, tries to create the settings client, and then runs the menu
   * loop.
   */
  static int run(ORB orb, String[] args) {
    try {

      System.out.println("Looking for PropagationDirector Object in Naming Service");
      // Naming path with two parts: a "Factories" context and the "PropagationDirector" entry
      // inside it.
      String[] strFullPath = new String[2];
      strFullPath[0] = "Factories";
      strFullPath[1] = "PropagationDirector";
  
      org.omg.CORBA.Object obj = 
                            ServantBase_impl.getFactoryObject(strFullPath);
      // narrow checks the remote type. If the lookup or narrow fails, the outer handler prints the
      // error and exits with status 1.
      m_propDir = PropagationDirectorHelper.narrow(obj);
      try {
      // Failing to create SClient is not fatal. It only leaves bForcefullDeletionOption false, and
      // the menu still starts.
      sClient = new SClient("","",orb);
      bForcefullDeletionOption = true;
      }
      catch(InvalidName in) {
         System.out.println("Couldn't create settings client because :  "+in.getMessage());
         System.out.println("The option to forcefully delete Packages will not be available");
      }
      catch(Exception ex) {
	 System.out.println("Couldn't create settings client because :  "+ex.getMessage());
	 System.out.println("The option to forcefully delete Packages will not be available");
      }
    }
    catch(Exception ex) {
      System.out.println("Error while retriving/narrowing PackageFactory");
      System.out.println(ex.getMessage());
      ex.printStackTrace();
      // Exits straight from here, so main's ORB destroy step does not run on this path.
      System.exit(1);
    }
    // Blocks until the user enters "x" or input ends. run() then always returns 0; failures inside menu actions
    // are printed and never change the exit status.
    PropagationExplorer.run_explorer();
    return 0;
  }
}
