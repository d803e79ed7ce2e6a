/*
 * Creates and provisions a single provider through CORBA from command-line arguments. main starts
 * the ORB, hands it to run, and destroys it afterwards, exiting with run's status. run checks the
 * arguments, parses the id, looks up the provider factory in the naming service and asks it for a
 * new servant. It then sends the remaining fields to that servant with a provision call that
 * requests the in-service state.
 */
package com.quaradex.isa.ProviderModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.ORB;

public class ProviderClient
{
   /**
    * These exit codes are passed to System.exit by main, and run returns one of them.
    */
   private static final int SUCCESS = 0;
   private static final int FAILURE = 1;
   private static final String className = "ProviderClient";

   public static void main(String args[])
   {
      ORB orb = null;
      // Stays SUCCESS unless run returns FAILURE or one of the catch blocks below sets it.
      int status = SUCCESS;

      try
      {
         // Initialize ORB
         orb = ServantBase_impl.orb_main(args);

         // Run the client
         status = run( orb, args );
      }
      catch( Exception ex )
      {
         ex.printStackTrace();
         status = FAILURE;
      }

      // Clean up resources
      if( orb != null )
      {
         try
         {
            orb.destroy();
         }
         catch( Exception ex )
         {
            ex.printStackTrace();
            status = FAILURE;
         }
      }

      System.exit(status);
      
    
   }

   static int run( ORB orb, String args[] )
   {
      String methodName = "run";
      Provider[] products = null;
      String providerName = null;
      String addressLine1 = null;
      String addressLine2 = null;
      String contactPerson = null;
      String phoneNum = null;
      int id = 1;
      int i;

      // With no arguments at all, the usage text is printed and the run counts as failed.
      if (args.length == 0) {
          usage();
          return FAILURE;
       }
      
      // Every position is scanned, so "-h" anywhere, even where a field is expected, prints usage
      // and returns SUCCESS.
      for (i = 0; i < args.length; i++) {
         if ((args[i].equals("--help")) || (args[i].equals("-h"))) {
               usage();
               return SUCCESS;
         }
      }

      // Arguments are positional: name, two address lines, contact, phone, then the id in args[5].
      providerName = args[0];
      addressLine1 = args[1];
      addressLine2 = args[2];
      contactPerson = args[3];
      phoneNum = args[4];
      String providerId = args[5];
      
      System.out.println("Input Parameters: " + providerName + ", " + addressLine1 + ", " + addressLine2 +
    		  			 ", " + contactPerson + ", " + phoneNum + ", " + args[5]);
      
      
  	  Provider provider_;

      try {
    	  // The default id of 1 is replaced here, so "42" gives 42, while "4x" throws, is logged
    	  // and returns FAILURE before any remote call.
    	  id = Integer.parseInt(args[5]);

    	  provider_ = null;
      } catch (Exception ex){
    	  String errorMsg = "Error input parameter: Provider Id must be integer";
		  System.out.println(errorMsg);
	      N2BB_LogClient.instance().logMessage(className, methodName,
			       errorMsg,
			       3);
  		  return FAILURE;
      }
      

      try {
    	  System.out.println("Retrieve ProviderFactoryObject in Naming Service");

    	  // Naming-service path to the factory, which narrow then turns from a generic object
    	  // reference into the factory type.
    	  String[] strFullPath = { "Factories", "ProviderFactory" };
    	  org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject( strFullPath );
    	  ProviderFactory providerFactory = ProviderFactoryHelper.narrow( obj );
      
    	  System.out.println("Factory Name : " + providerFactory.name());
      
    	  // The factory receives only the name; the other fields reach the servant later through
    	  // provision.
    	  provider_ = ProviderHelper.narrow( providerFactory.createServant( providerName ) );
      } catch (Exception ex) {
	     String errorMsg = "Error found: " + ex.getMessage();
		 System.out.println(errorMsg);
	     N2BB_LogClient.instance().logMessage(className, methodName,
			       errorMsg,
			       3);

   	 	 return FAILURE;
     }

      System.out.println("New Provider created : " + provider_.name());
      
      // Bundles the string fields with the parsed numeric id for the provision call.
      ProviderProvisioning ppg = new ProviderProvisioning(providerName, addressLine1, addressLine2, contactPerson, phoneNum, id);
      System.out.println("Provisioning Provider with input parameters");
      
      try {
    	  // Each of the three provisioning exceptions is printed and logged, and then control
    	  // still reaches the SUCCESS return.
    	  provider_.provision(ppg, AdministrativeState.as_InService);
      } catch (ProvisioningFailed ex) {
	     String errorMsg = "ProvisioningFailed Exception: " + ex.message;
		 System.out.println(errorMsg);
	     N2BB_LogClient.instance().logMessage(className, methodName,
			       errorMsg,
			       3);
      } catch (InvalidStateChange ex) {
	     String errorMsg = "InvalidStateChange Exception: " + ex.message;
		 System.out.println(errorMsg);
	     N2BB_LogClient.instance().logMessage(className, methodName,
			       errorMsg,
			       3);
      } catch (UnspecifiedException ex) {
	     String errorMsg = "Unspecified Exception: " + ex.message;
		 System.out.println(errorMsg);
	     N2BB_LogClient.instance().logMessage(className, methodName,
			       errorMsg,
			       3);
      }

      return SUCCESS;
   }

   /**
    * Prints the expected argument order and the help options.
    */
   private static void usage()
   {
      System.out.println("Usage: java ProviderClient " +
                         "[options] " +
                         "[Provider-name] " +
                         "[Provider-addressLine1] " +
                         "[Provider-addressLine2] " +
                         " [Provider-contactPerson] " +
                         "[Provider-PhoneNumber] " +
                         "[Provider-id] " + "\n\n" +
                         "Options:\n" +
                         "-h, --help show this message." +
                         "\n");
   }
}
