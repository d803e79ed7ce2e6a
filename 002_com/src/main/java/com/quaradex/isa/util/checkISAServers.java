/*
 * Checks a fixed list of nine servers in order. For each one it looks up the factory name and
 * passes it, with one shared naming context, to ServerDependencyCheck.isFactoryOK. The naming
 * context is read once from the settings service before the loop. Any lookup or check that throws
 * goes through logErrorNExit, which prints FAILURE, destroys the ORB and exits 1, so servers later
 * in the list are never checked. SUCCESS and status 0 follow only a full pass.
 */
package com.quaradex.isa.util;

import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServerDependencyCheck;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;

public class checkISAServers
{
  private static ORB orb = null;

  public static void main(String[] args)
  {
    SClient sClient = null;

    orb = ServantBase_impl.orb_main(args);

    if(orb == null)  {
      logErrorNExit("Unable to initialize ORB ");
    }

    //get a SClient
    try {
      sClient = new SClient("", "", orb);
    }
    catch(InvalidName in) {
      logErrorNExit("Exception!! Trying to get SClient: " + in.getMessage());
    }
    catch(Exception ex) {
      logErrorNExit("Exception!! Trying to get SClient: " + ex.getMessage());
    }

    // The order of this list sets both the order of the checks and the order of the printed
    // output.
    String[] serList = { "asset", "metadata", "provider", "sessiongateway", 
                        "package", "product", "customer", "terminal", "purchase" };
    int numSer = serList.length;

    //get context
    String factoryContext="";

    try {
      // Read once here and reused for every server in the loop.
      factoryContext = sClient.getString("n2bb.bms.factoryNamingContext");
    }
    catch(Exception ex) {
      String sErr = "Error while trying to read factoryContext : " +
                     ex.getMessage();
      logErrorNExit(sErr);
    }

    for(int i=0; i<numSer; i++)
    {
      String sServer = serList[i];
      String factoryName = "";

      System.out.println("Checking " + sServer.toUpperCase() + " Server ...");
      System.out.println("");

      try {
        //the sessiongateway factory name is fixed, not read from SettingsServer
        if(sServer.compareTo("sessiongateway") == 0) {
          factoryName = "N2BBSessionGateway";
        }
        else {
          // Each other server passes its own list entry, for example "asset", as the second
          // argument, with the same key every time.
          factoryName = sClient.getString("", sServer, "n2bb.bms.factoryName");
        }
      }
      catch(NotFound nf) {
        String errMsg = "Property Not Found : " + nf.name;
        logErrorNExit(errMsg);
      }
      catch(com.evtario.SSModule.InvalidName in) {
        String errMsg = "Invalid Property Name : " + in.getMessage();
        logErrorNExit(errMsg);
      }
      catch(Exception ex) {
        String sErr = "Error while trying to read factoryName : " +
                     ex.getMessage();
        logErrorNExit(sErr);
      }

      try {
        // Only an exception from this call fails the run; the loop otherwise moves on to the next
        // server.
        ServerDependencyCheck.isFactoryOK(factoryContext, factoryName);
      }
      catch (Exception ex) {
        String sError = "In checkISAServers, exception while trying to check " +
                        "server status" + ex.getMessage();
        logErrorNExit(sError);
      }

      //gap to differentiate the output from the different servers
      System.out.println("");
      System.out.println("");

    }//for

    System.out.println("Done checking all ISA servers!!!");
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
