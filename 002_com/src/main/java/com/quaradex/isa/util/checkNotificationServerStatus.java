/*
 * Probes the CORBA NotificationService once and records the result through the logging client as
 * UP, DOWN or UNKNOWN, under the server name CORBANotificationServer. A null reference, a true
 * _non_existent answer or a TRANSIENT exception all count as DOWN, and UP and DOWN both end with
 * status 0. ORB setup failures, resolve failures and other probe exceptions go through
 * logErrorNExit, which logs UNKNOWN with the message, destroys the ORB and exits 1.
 */
package com.quaradex.isa.util;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TRANSIENT;

public class checkNotificationServerStatus
{
  private static ORB orb = null;
  private static final String msgClass = "checkNotificationServerStatus";
  private static final String msgMethod = "main";
  private static String sServer = "CORBANotificationServer";

  public static void main(String[] args)
  {
    // Created before the ORB, because logErrorNExit logs through it even when ORB setup fails.
    N2BB_LogClient.instance("ISA");

    //init orb for NotificationService
    orb = ServantBase_impl.orb_main(args);
    if(orb == null) {
      logErrorNExit("Unable to initialize ORB ");
    }
    System.out.println("ORB initialization OKAY");

    //get Notification service object
    org.omg.CORBA.Object Not_obj = null;
    String notSerName = "NotificationService";

    try {
      Not_obj = orb.resolve_initial_references(notSerName);
    } catch (Exception ex) {
      String sErr = "****Exception in resolving NotificationService****"+ ex.toString();
      logErrorNExit(sErr);
    }

    if(Not_obj != null)
    {
      try {
        if(Not_obj._non_existent()) {
          N2BB_LogClient.instance().LogServerDown(msgClass, msgMethod, sServer);
          System.out.println(sServer + " is DOWN");
        }
        else {
          N2BB_LogClient.instance().LogServerUp(msgClass, msgMethod, sServer);
          System.out.println(sServer + " is UP");
        }
      }
      catch(TRANSIENT te) {
        // TRANSIENT is treated as an unreachable server, so it is logged as DOWN and the run still
        // exits 0.
        String sErr = "Caught CORBA.TRANSIENT Exception trying to connect to NotificationServer!!"+
                        te.getMessage();
        System.out.println(sErr);
        N2BB_LogClient.instance().LogServerDown(msgClass, msgMethod, sServer);
      }
      catch(Exception ex) {
        String sErr = "Caught Exception while trying to connect to NotificationServer!!"+
                       ex.toString();
        logErrorNExit(sErr);
      }
    }
    else {
      // A resolve that returns null without throwing is also reported as DOWN.
      N2BB_LogClient.instance().LogServerDown(msgClass, msgMethod, sServer);
      System.out.println(sServer + " is DOWN");
    }

    if(orb != null) {
      orb.destroy();
    }
    System.exit(0);
  }

  private static void logErrorNExit(String errMsg)
  {
    // The UNKNOWN record carries the error text, so the log shows why no UP or DOWN result was
    // reached.
    N2BB_LogClient.instance().LogServerUnknown(msgClass, msgMethod, sServer, errMsg);
    System.out.println(errMsg);
    if(orb != null) {
      orb.destroy();
    }
    System.exit(1);
  }
}
