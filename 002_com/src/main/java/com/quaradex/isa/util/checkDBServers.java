/*
 * Checks that the databases configured in the settings service accept a JDBC login. It gets an ORB
 * and an SClient and reads the driver, reporting-database and persistence-database properties. It
 * registers the driver through the jdbc.drivers system property, then opens the reporting database
 * when the application name is BMS, and the persistence database unless the persistence method is
 * serial. Any missing property or failed connection goes through logErrorNExit, which prints the
 * message and FAILURE, destroys the ORB and exits with status 1. Reaching the end prints SUCCESS
 * and exits 0.
 */
package com.quaradex.isa.util;

import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import java.sql.Connection;
import java.sql.DriverManager;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;

public class checkDBServers
{
  /**
   * Static so that logErrorNExit can destroy it on any failure path.
   */
  private static ORB orb = null;

  public static void main(String[] args)
  {
    String errMsg = "";
    SClient sClient = null;

    orb = ServantBase_impl.orb_main(args);
    if(orb == null)
    {
      errMsg = "Unable to initialize ORB!";
      logErrorNExit(errMsg);
    }
    System.out.println("ORB initialization OKAY");

    try {
      // Every property read below goes through this client, so a failure here ends the run before
      // any read.
      sClient = new SClient("", "", orb);
    }
    catch(InvalidName in) {
      errMsg = "InvalidName for SClient. " + in.getMessage();
      logErrorNExit(errMsg);
      System.exit(1);
    }
    catch(Exception ex) {
      errMsg = "Unable to connect to SettingsService : " + ex.getMessage();
      logErrorNExit(errMsg);
    }

    //get database driver information
    String sDriver = "oracle.jdbc.driver.OracleDriver";
    String sRptURL = "";
    String sRptUser = "bms";
    String sRptPasswd = "CHANGE_ME";

    String sPerURL = "";
    String sPerUser = "bms";
    String sPerPasswd = "CHANGE_ME";
    String sPersistMethod = "oracle"; //oracle or serial

    String sAppName = "BMS";

    // These assignments replace the defaults above. A NotFound or InvalidName from any read exits
    // at once, so the reads after it are skipped.
    try {
      // The three-argument form passes "bmsrpt" as its second argument, while the persistence keys
      // below use the one-argument form.
      sDriver = sClient.getString("", "bmsrpt", "n2bb.bms.drivers");
      sRptURL = sClient.getString("", "bmsrpt", "n2bb.bms.url");
      sRptUser = sClient.getString("", "bmsrpt", "n2bb.bms.user");
      sRptPasswd = sClient.getString("", "bmsrpt", "n2bb.bms.password");

      sPerURL = sClient.getString("n2bb.bms.Oracle.ConnectionURL");
      sPerUser = sClient.getString("n2bb.bms.Oracle.UserName");
      sPerPasswd = sClient.getString("n2bb.bms.Oracle.PassWord");
      sPersistMethod = sClient.getString("n2bb.bms.PersistMethod");

      sAppName = sClient.getString("n2bb.bms.applicationName");
    }
    catch(NotFound nf) {
      errMsg = "Property Not Found : " + nf.name;
      logErrorNExit(errMsg);
    }
    catch(com.evtario.SSModule.InvalidName in) {
      errMsg = "Invalid Property Name : " + in.name;
      logErrorNExit(errMsg);
    }

    // An empty driver string leaves no class to register, so the run stops here.
    if(sDriver.compareTo("") == 0) {
      errMsg = "Couldn't get Database driver info from SettingsServer";
      logErrorNExit(errMsg);
    }
    // DriverManager reads jdbc.drivers when it first initializes, so this property is set before
    // the first getConnection call below.
    System.setProperty("jdbc.drivers", sDriver);

    // The match ignores case, so "bms" or "Bms" also selects the reporting-database check; any
    // other name skips it.
    if(sAppName.compareToIgnoreCase("BMS") == 0)
    {
      //BMS also needs the reporting database

      if( (sRptURL.compareTo("") == 0) || (sRptUser.compareTo("") == 0) ||
          (sRptPasswd.compareTo("") == 0) )
      {
        errMsg = "Couldn't get Reporting DB properties from SettingsServer";
        logErrorNExit(errMsg);
      }

      //try connecting to reporting db
      Connection rptCon = null;
      try {
        rptCon = DriverManager.getConnection(sRptURL, sRptUser, sRptPasswd);
      }
      catch(Exception ex) {
        errMsg = "Exception trying to connect to the reporting database, " +
                  ex.toString();
        logErrorNExit(errMsg);
      }
      // A null connection is handled the same way as an exception.
      if(rptCon == null) {
        errMsg = "Couldn't establish connection with the reporting database";
        logErrorNExit(errMsg);
      }
      System.out.println("Reporting Database Server is up and running!!");
    }

    //try connecting to persistence
    if(sPersistMethod.compareTo("serial") != 0)
    {
      // This block runs for every persistence method other than exactly "serial". The match is
      // case-sensitive, so "Serial" is still checked. All three settings must be non-empty before
      // a login is tried.
      if( (sPerURL.compareTo("") == 0) || (sPerUser.compareTo("") == 0) ||
          (sPerPasswd.compareTo("") == 0) )
      {
        errMsg = "Couldn't get Persistence DB properties from SettingsServer";
        logErrorNExit(errMsg);
      }

      //try connecting to the persistence database
      Connection perCon = null;
      try {
        perCon = DriverManager.getConnection(sPerURL, sPerUser, sPerPasswd);
      }
      catch(Exception ex) {
        errMsg = "Exception while trying to connect to the Persistence DB, " +
                  ex.toString();
        logErrorNExit(errMsg);
      }
      if(perCon == null) {
        errMsg = "Couldn't establish connection with the persistence database";
        logErrorNExit(errMsg);
      }
      System.out.println("Persistence Database Server is up and running!!");
    }

    // Printed only when every selected check has passed.
    System.out.println("SUCCESS");
    if(orb != null) {
      orb.destroy();
    }
    System.exit(0);
  }

  private static void logErrorNExit(String errMsg)
  {
    System.out.println(errMsg);
    System.out.println("FAILURE");
    if(orb != null) {
      orb.destroy();
    }
    System.exit(1);
  }
}
