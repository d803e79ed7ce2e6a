/*
 * Blocks until the CORBA NameService can be resolved from the ORB and answers a _non_existent
 * probe, retrying every 10 seconds with no upper limit. It then prints SUCCESS, destroys the ORB
 * and exits with status 0. Only an ORB setup failure reaches logErrorNExit, which prints FAILURE
 * and exits 1.
 */
package com.quaradex.isa.util;

import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;

public class checkNameServer
{
  private static ORB orb = null;

  public static void main(String[] args)
  {
    SClient sClient = null;

    orb = ServantBase_impl.orb_main(args);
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
        // Resolved again on every pass, so a service that starts later is picked up.
        Naming_obj = orb.resolve_initial_references(namSerName);
      } catch (Exception ex) {
        System.out.println("****Exception in resolving NamingService****"+ ex.getMessage());
        System.out.println("Trying again..");
      }

      if(Naming_obj != null)
      {
        try {
          // A true answer or an exception leaves the flag false, which leads to the 10-second
          // sleep below.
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
    System.out.println("NamingServer is OKAY!!!!!!!!!!!!!!");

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
