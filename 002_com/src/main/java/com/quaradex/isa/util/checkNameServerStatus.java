/*
 * Probes the CORBA NameService once and records the result through the logging client as UP, DOWN
 * or UNKNOWN, under the server name CORBANameServer. A null reference, a true _non_existent answer
 * or a TRANSIENT exception all count as DOWN. UP and DOWN both end with status 0. ORB setup
 * failures, resolve failures and other probe exceptions go through logErrorNExit, which logs
 * UNKNOWN with the message and exits 1.
 */
package com.quaradex.isa.util;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TRANSIENT;

public class checkNameServerStatus
{
  private static ORB orb = null;
  private static final String msgClass = "checkNameServerStatus";
  private static final String msgMethod = "main";
  private static String sServer = "CORBANameServer";

  public static void main(String[] args)
  {
    // Set up first, because every outcome, logErrorNExit included, is recorded through this
    // instance.
    N2BB_LogClient.instance("ISA");

    //init orb for NamingService
    orb = ServantBase_impl.orb_main(args);
    if(orb == null) {
      logErrorNExit("Unable to initialize ORB ");
    }
    System.out.println("ORB initialization OKAY");

    //get Naming service object
    org.omg.CORBA.Object Naming_obj = null;
    String namSerName = "NameService";

    try {
      Naming_obj = orb.resolve_initial_references(namSerName);
    } catch (Exception ex) {
      String sErr = "****Exception in resolving NamingService****"+ ex.toString();
      logErrorNExit(sErr);
    }

    if(Naming_obj != null)
    {
      try {
        if(Naming_obj._non_existent()) {
          N2BB_LogClient.instance().LogServerDown(msgClass, msgMethod, sServer);
          System.out.println(sServer + " is DOWN");
        }
        else {
          N2BB_LogClient.instance().LogServerUp(msgClass, msgMethod, sServer);
          System.out.println(sServer + " is UP");
        }
      }
      catch(TRANSIENT te) {
        // TRANSIENT is read as an unreachable server, so it is logged as DOWN without taking the
        // error exit.
        String sErr = "Caught CORBA.TRANSIENT Exception while trying to check NameServer"+
                        te.getMessage();
        System.out.println(sErr);
        N2BB_LogClient.instance().LogServerDown(msgClass, msgMethod, sServer);
      }
      catch(Exception ex) {
        String sErr = "Caught Exception while trying to connect to NameServer!!"+
                       ex.toString();
        logErrorNExit(sErr);
      }
    }
    else {
      // A null reference with no exception also counts as DOWN.
      N2BB_LogClient.instance().LogServerDown(msgClass, msgMethod, sServer);
      System.out.println(sServer+" is DOWN");
    }

    if(orb != null) {
      orb.destroy();
    }
    System.exit(0);
  }

  private static void logErrorNExit(String errMsg)
  {
    // The UNKNOWN record is written before the message is printed and the ORB is destroyed.
    N2BB_LogClient.instance().LogServerUnknown(msgClass, msgMethod, sServer, errMsg);
    System.out.println(errMsg);
    if(orb != null) {
      orb.destroy();
    }
    System.exit(1);
  }
}
