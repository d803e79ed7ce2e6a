/*
 * Reports whether one named server's factory object can be reached, and records the result as UP,
 * DOWN or UNKNOWN through the logging client. The server name in the first argument decides where
 * the factory name comes from: two fixed names read JVM system properties, and every other name is
 * looked up in the settings service. The resulting context-and-name path is resolved through the
 * naming service and then probed with _non_existent. UP and DOWN both exit with status 0. Setup or
 * probe failures go through logErrorNExit, which logs UNKNOWN and exits 1.
 */
package com.quaradex.isa.util;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.TRANSIENT;

public class checkISAServerStatus
{
  private static SClient sClient = null;
  private static ORB orb = null;
  /**
   * Static so that logErrorNExit can put the server name into the UNKNOWN record.
   */
  private static String sServer = "";

  private static final String msgClass = "checkISAServerStatus";
  private static final String msgMethod = "main";

  public static void main(String[] args)
  {
    // Created before any other step, because every exit path, logErrorNExit included, logs through
    // this instance.
    N2BB_LogClient.instance("ISA");

    // Without a server name only the usage text is printed, and the exit status is 0.
    if(args.length == 0) {
      System.out.println("Usage : checkISAServerStatus <servername>");
      System.out.println("example : checkISAServerStatus asset");
      System.exit(0);
    }

    //get server name to query about
    sServer = args[0].toLowerCase();

    // The full argument list, server name included, is also passed to ORB setup.
    orb = ServantBase_impl.orb_main(args);
    String sErr = "";

    if(orb == null)  {
      sErr = "Unable to initialize ORB";
      logErrorNExit(sErr);
    }

    try {
      sClient = new SClient("", "", orb);
    }
    catch(InvalidName in) {
      sErr = in.getMessage();
      logErrorNExit(sErr);
    }
    catch(Exception ex) {
      logErrorNExit(ex.toString());
    }

    //get factory name to use for each server
    String factoryContext = "";
    String factoryName = "";

    System.out.println("Trying to get the factoryname");
    Properties prop = System.getProperties();

    // Matching uses the lowercased argument, so "MODService" on the command line selects the
    // services branch.
    if(sServer.compareTo("modapplication") == 0)
    {
      factoryName = prop.getProperty("applicationName","MODApplication");
      factoryContext = "Applications";
    }
    else if(sServer.compareTo("modservice") == 0)
    {
      factoryName = prop.getProperty("serviceName","MODService");
      factoryContext = "Services";
    }
    else
    {
      try {
        factoryContext = sClient.getString("n2bb.bms.factoryNamingContext");
        factoryName = sClient.getString("", sServer, "n2bb.bms.factoryName");
      }
      catch(NotFound nf) {
        sErr = "While querying SettignsServer, Property Not Found : " + nf.name;
        logErrorNExit(sErr);
      }
      catch(com.evtario.SSModule.InvalidName in) {
        sErr = "While querying SettignsServer, Invalid Property Name : " + in.name;
        logErrorNExit(sErr);
      }
    }

    System.out.println("Got the factoryname -- " + factoryName + " ---");

    org.omg.CORBA.Object facObj = null;
		// The path puts the context first and the factory name second, for example
		// {"Applications", "MODApplication"} when the applicationName property is unset.
		String [] strFullPath = {factoryContext, factoryName};

    try {
      facObj = ServantBase_impl.getFactoryObject(strFullPath);
    }
    catch(org.omg.CosNaming.NamingContextPackage.NotFound nnf) {
      sErr = "Unable to find factory object " + nnf.getMessage();
      logErrorNExit(sErr);
    }
    catch (Exception ex) {
      sErr = "Exception finding factory object <" + factoryName + "> : " + ex.toString();
      logErrorNExit(sErr);
    }
    System.out.println("Got Factory reference from NameService...now checking its status");

    try {
      if(facObj._non_existent()) {
        // The name is uppercased for the log, so "asset" is reported as ASSET.
        N2BB_LogClient.instance().LogServerDown(msgClass, msgMethod, sServer.toUpperCase());
      }
      else {
        N2BB_LogClient.instance().LogServerUp(msgClass, msgMethod, sServer.toUpperCase());
      }
    }
    catch(TRANSIENT te) {
      // A TRANSIENT failure counts as DOWN rather than UNKNOWN, so the run still ends with status
      // 0.
      sErr = " CORBA.TRANSIENT exception while calling obj._non_existent on " +
               factoryName + " : " + te.getMessage();
      System.out.println(sErr);
      N2BB_LogClient.instance().LogServerDown(msgClass, msgMethod, sServer.toUpperCase());
    }
    catch (Exception ex) {
      sErr = " Exception while checking whether factoryObject <" + factoryName +
              "> is EXISTENT or NOT : " + ex.toString();
      logErrorNExit(sErr);
    }

    if(orb != null) {
      orb.destroy();
    }
    System.exit(0);
  }

  private static void logErrorNExit(String errMsg)
  {
    System.out.println(errMsg);
    // The UNKNOWN record carries the same message that is printed above.
    N2BB_LogClient.instance().LogServerUnknown(msgClass, msgMethod, sServer.toUpperCase(), errMsg);

    if(orb != null) {
      orb.destroy();
    }
    System.exit(1);
  }
}
