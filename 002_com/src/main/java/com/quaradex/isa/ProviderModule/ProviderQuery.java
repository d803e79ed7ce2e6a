/*
 * A command-line tool that prints a Provider's provisioning data. main starts the ORB through
 * ServantBase_impl.orb_main, calls run, and then destroys the ORB. run gets the factory from the
 * path Factories/ProviderFactory, finds the provider named by the first argument, and prints the
 * name, address, contact and phone fields that getProvisioning returns. Failures are caught and
 * turned into the FAILURE status.
 */
package com.quaradex.isa.ProviderModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

/** This class finds a Provider object and returns the provisioning information
 *  associated with it.
 */
public class ProviderQuery
{
   private static final int SUCCESS = 0;
   private static final int FAILURE = 1;
   
   private static final String myClass = "ProviderQuery";
   
   /**
    * Main entry point for standalone applications.
    */
   public static void main(String[] args)
   {
      // orb stays null if orb_main throws, which the destroy step below checks for.
      org.omg.CORBA.ORB orb = null;
      int               status = SUCCESS;
      
      // Intialize the ORB
      try {
         orb = ServantBase_impl.orb_main(args);
         status = run(orb,args);
      }
      catch ( Exception ex ) {
         ex.printStackTrace();
         status = FAILURE;
      }
        
      // Destroy is attempted even when run failed, and it has its own handler so that a failure
      // there is reported as well.
      if ( orb != null ) {
         try {
            orb.destroy();
         } 
         catch (Exception ex) {
            ex.printStackTrace();
            status = FAILURE;
         }
      }   
   }
    
   /**
    * Finds the named Provider through its factory and
    * prints its provisioning information.
    */
   static int run ( org.omg.CORBA.ORB orb, String[] args )
   {
      String myMethod="run";
      Provider[] products = null;
      
      String providerName = null;
      String addressLine1 = null;
      String addressLine2 = null;
      String contactPerson = null;
      String phoneNum = null;

      int id = 1;
      // With no arguments, the usage text is printed and FAILURE returned.
      if ( args.length == 0 ) {
         usage();
         return FAILURE;
      }
        
        
      // Check for help or version
      for (int i=0; i<args.length; i++) {
         // "-h" or "--help" in any position wins, and is checked before any remote call is made.
         if ((args[i].equals("--help") )||(args[i].equals("-h")))
         {
            usage();
            return SUCCESS;
         }
      }
      Provider provider_ = null;
      try
      {
         System.out.println("Retrieve ProviderFactoryObject in Naming Service");
         String[] strFullPath = {"Factories","ProviderFactory"};
	 org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath);
         System.out.println("Find : " + args[0]);
         ProviderFactory providerFactory = ProviderFactoryHelper.narrow(obj);
         // Only args[0] is used as the provider name. A missing provider, or a narrow failure,
         // throws and is handled below.
         provider_ = ProviderHelper.narrow(providerFactory.find(args[0]));
         System.out.println("Provider Located : " + provider_.name());
      
         // Create a StringHolder	
         StringHolder name_ = new StringHolder();
         ProviderProvisioningHolder provisioning_ = new ProviderProvisioningHolder();
         OperationalStateHolder opState = new OperationalStateHolder();
         AdministrativeStateHolder adminState = new AdministrativeStateHolder();

         // The holders are CORBA out parameters: getProvisioning fills their value fields, which
         // the lines below read.
         provider_.getProvisioning(name_, provisioning_, opState, adminState);

         System.out.println("Retrieved provider provisioning");
         System.out.println("Provisioning name : " + provisioning_.value.providerName);
         System.out.println("         address1 : " + provisioning_.value.providerAddress1);
         System.out.println("         address2 : " + provisioning_.value.providerAddress2);
         System.out.println("          contact : " + provisioning_.value.contactName);
         System.out.println("            phone : " + provisioning_.value.contactPhone);
         return SUCCESS;
      }
      catch (Exception ex)
      {
         // Any failure in the lookup, find or provisioning steps ends here with this message.
         String errorMsg = "Error while Finding ProviderFactory: " + ex.getMessage();
         System.out.println(errorMsg);
         N2BB_LogClient.instance().logMessage(myClass,myMethod, errorMsg, 3 );
         return FAILURE;
      }
   }
    
   /**
    * Prints a one-line synopsis that takes a single provider name.
    */
   private static void usage()
   {
        System.out.println ("Usage: java ProviderQuery [Provider-name]");
   }
}
