/*
 * Waits, with no time limit, for three core services in a fixed order: the CORBA NameService, then
 * the NotificationService, then the logging client. Each stage loops until its probe succeeds and
 * only starts once the stage before it has passed. The static ORB is shared with logErrorNExit so
 * that either exit path can destroy it. The last stdout line, SUCCESS or FAILURE, together with
 * exit status 0 or 1, reports the outcome.
 */
package com.quaradex.isa.util;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;

public class checkCoreServices
{
  /**
   * Held statically so logErrorNExit can destroy it before exiting.
   */
  private static ORB orb = null;
  private static final String myClass = "checkCoreServices";

  public static void main(String[] args)
  {
    String myMethod = "main";
    SClient sClient = null;

    orb = ServantBase_impl.orb_main(args);
    // logErrorNExit ends the JVM, so the probes below never run with a null ORB.
    if(orb == null) {
      logErrorNExit("Unable to initialize ORB ");
    }
    System.out.println("ORB initialization OKAY");

    //check naming service
    org.omg.CORBA.Object Naming_obj = null;
    String namSerName = "NameService";

    boolean bNameServerOK = false;
    while(bNameServerOK == false)
    {
      try {
        // Resolved again on every pass. A failed resolve leaves the reference from the previous
        // pass in place, or null on the first pass.
        Naming_obj = orb.resolve_initial_references(namSerName);
      } catch (Exception ex) {
        System.out.println("****Exception in resolving NamingService****"+ ex.getMessage());
        System.out.println("Trying again..");
      }

      if(Naming_obj != null)
      {
        try {
          // _non_existent asks the remote side whether the object exists. A true answer and an
          // exception both count as not ready yet.
          if(Naming_obj._non_existent()) {
            System.out.println("NamingService is not running yet..trying again");
          }
          else {
            bNameServerOK = true;
          }
        } catch (Exception ex) {
          System.out.println("Caught Exception while trying to connect to NameServer!!"+ ex.getMessage());
          System.out.println("Trying again...");
        }
      }

      if(bNameServerOK == false) {
        try {
          Thread.sleep(10000);
        } catch (Exception ex){}
      }
    }
    System.out.println("NamingServer is OKAY..now checking NotificationServer");

    //NAMING SERVICE is OKAY
    //Now check notification service

    org.omg.CORBA.Object Notify_obj = null;
    String notSerName = "NotificationService";

    boolean bNotifyServerOK = false;
    while(bNotifyServerOK == false)
    {
      // Unlike the naming loop, a reference is kept once it is obtained, and later passes only
      // probe it again with _non_existent.
      if(Notify_obj == null)
      {
        try {
          Notify_obj = orb.resolve_initial_references(notSerName);
        } catch (Exception ex) {
          System.out.println("**Exception in resolving NotificationService **" + ex.getMessage());
          System.out.println("Trying again...");
        }
      }
      if(Notify_obj != null)
      {
        try {
          if(Notify_obj._non_existent()) {
            System.out.println("NotificationService is not running yet..trying again");
          }
          else {
            bNotifyServerOK = true;
          }
        } catch (Exception ex) {
          System.out.println("Caught Exception while trying to connect to NotificationServer!!" + ex.getMessage());
          System.out.println("Trying again...");
        }
      }

      if(bNotifyServerOK == false) {
        try {
          Thread.sleep(10000);
        } catch (Exception ex){}
      }
    }
    System.out.println("NotificatioServer is OKAY..now checking Logger");

    //Notification service is OKAY
    //check Logger now

    boolean loggerretval = true;

    boolean bLoggerOK = false;
    while(bLoggerOK == false)
    {
      try {
        // The named instance call runs before each attempt. logMessage then writes a test entry at
        // level 9, and its boolean result decides whether this stage has passed.
        N2BB_LogClient.instance("CORE_SERVICE_CHECK");
        loggerretval = N2BB_LogClient.instance().logMessage("checkCoreServices", "main", "Logger testing",
                                                          9);
        if(loggerretval == false) {
          System.out.println("N2BB_LogClient.logMessage() returned false..trying again");
          // A false result retries at once with no pause. Only an exception waits the 10 seconds.
          continue;
        }
      } catch (Exception logEx) {
        System.out.println("Exception while trying to access Logger!"+ logEx.getMessage());
        System.out.println("Trying again...");
        try {
          Thread.sleep(10000);
        } catch (Exception ex){}
        continue;
      }

      bLoggerOK = true;
    }

    System.out.println("Logger is OKAY...done checking core services");
    System.out.println("SUCCESS");
    // Reached only after all three stages have passed.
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
    // Status 1 reports failure to the caller. System.exit does not return, so no code after a
    // failure call runs.
    System.exit(1);
  }
}
