/*
 * Starts the provisioning CORBA server. main creates an ORB through ServantBase_impl.orb_main, and
 * run then connects the SClient, sets the log buffer size from a setting, resolves the root POA,
 * initializes the package, product and provider servants, activates the POA manager and blocks in
 * orb.run. Any failure on that path makes run return FAILURE, and main passes that to System.exit
 * as the process status. A shutdown hook registered after startup cleans up the three servants and
 * shuts the ORB down; the servant objects are static and shared between run and that hook.
 */
package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ProductModule.ProductServer;
import com.quaradex.isa.ProviderModule.ProviderServer;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.UserException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class ProvisioningServer{
   private static final String myClass = "ProvisioningServer" ;
   /**
    * Exit codes returned by run and passed to System.exit; SUCCESS is also the value each
    * servant's initialize must return.
    */
   private static final int SUCCESS = 0;
   private static final int FAILURE = 1;

   /**
    * Assigned once in run; if its construction throws, run returns before anything reads it.
    */
   static SClient sClient = null;
   static PackageServer pkgSer = new PackageServer();
   static ProductServer prodSer = new ProductServer();
   static ProviderServer provSer = new ProviderServer();

   public static void main(String args[]) {
      final String myMethod = "main" ;
      ORB orb = null;
      int status = SUCCESS;

      // The log client gets its process tag before any ORB exists, so an ORB creation failure
      // below can still be logged.
      N2BB_LogClient.instance("PROVISIONING");
      try {
         orb = ServantBase_impl.orb_main(args);
         status = run(orb);
      } catch (Exception ex) {
         N2BB_LogClient.instance().LogCreateOrbFailed(myClass, myMethod, "Unknown exception: " + ex.getMessage());
         status = FAILURE;
      }

      // Reached only after run returns, because orb.run blocks until the ORB is shut down; a
      // destroy failure turns the exit status into FAILURE even when run succeeded.
      if (orb != null) {
         try {
            orb.destroy();
         } catch ( Exception ex ) {
            N2BB_LogClient.instance().LogDestroyOrbFailed(myClass, myMethod, "Unknown exception: " + ex.getMessage());
            status = FAILURE;
         }
      }

      System.exit(status);
   }

   static int run(ORB orb) throws UserException {
      final String myMethod = "run" ;
      try {
         sClient = new SClient("", "PROVISIONING", orb);
      } catch ( InvalidName in ) {
         N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, "");
         return FAILURE;
      } catch ( Exception ex ) {
         N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, "");
         return FAILURE;
      }
      try {
         // A missing key (NotFound) or an invalid key ends startup with FAILURE; the logger gets 1
         // or 2 to tell these apart, and 0 when the SClient cannot be created at all.
         N2BB_LogClient.instance().setBufferSize(sClient.getLong("n2bb.bms.SocketSendBufferSize"));
      } catch ( NotFound nf ) {
         N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, "n2bb.bms.SocketSendBufferSize");
         return FAILURE;
      } catch ( com.evtario.SSModule.InvalidName in ) {
         N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, "n2bb.bms.SocketSendBufferSize");
         return FAILURE;
      }
      POA rootPOA = null;
      try {
         rootPOA = POAHelper.narrow(orb.resolve_initial_references ("RootPOA"));
      } catch (org.omg.CORBA.ORBPackage.InvalidName ex) {
         N2BB_LogClient.instance().LogInvalidRootPoaName(myClass, myMethod, "RootPOA");
         return FAILURE;
      }

      // Checked apart from the exception because a CORBA narrow returns null for a null reference
      // instead of throwing.
      if (rootPOA == null) {
         N2BB_LogClient.instance().LogResolveRootPoaFailed(myClass, myMethod);
         return FAILURE;
      }

      // Servants are initialized before the POA manager is activated, so no request is dispatched
      // to a servant that is not yet set up; a failed initialize ends the start.
      if (pkgSer.initialize(orb) != SUCCESS || prodSer.initialize(orb) != SUCCESS ||
          provSer.initialize(orb) != SUCCESS)
         return FAILURE;

      // From here on the POA dispatches incoming requests to the servants initialized above.
      rootPOA.the_POAManager().activate();

      // handler for signals
      Runtime.getRuntime().addShutdownHook(new Thread() {
         @Override
         public void run() {
            final String myMethod = "shutdownHook" ;
            pkgSer.cleanup();
            prodSer.cleanup();
            provSer.cleanup();
            String sMsg = "Shutting down the orb now......" ;
            N2BB_LogClient.instance().debug(myClass, myMethod, sMsg);
            ServantBase_impl.m_orb.shutdown(false);
            sMsg = "Done shutting down the orb!!!!" ;
            N2BB_LogClient.instance().debug(myClass, myMethod, sMsg);
         }
      });

      N2BB_LogClient.instance().LogServerStartup(myClass, myMethod, "ProvisioningServer");
      // Blocks the main thread until the ORB is shut down, for example by the shutdown hook; only
      // then does run return 0.
      orb.run();
      return 0;
   }
}
