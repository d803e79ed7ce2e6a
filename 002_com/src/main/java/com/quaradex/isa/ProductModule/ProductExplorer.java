/*
 * An interactive console client for a CORBA product service. main starts the ORB through
 * ServantBase_impl.orb_main, and run resolves the product factory at Factories/ProductFactory into
 * the static productFactory. run_explorer then loops: it prints a menu and sends each typed
 * command to one handler. Handlers read names from standard input through get_input, look products
 * up with productFactory.find, narrow them with ProductHelper, call remote operations and print
 * the results. The static orb and productFactory are shared by every handler and are set before
 * the menu loop starts; provisioning also resolves a provider factory, and the application
 * commands resolve references under Applications.
 */
package com.quaradex.isa.ProductModule;

import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.ApplicationHelper;
import com.quaradex.isa.ProviderModule.Provider;
import com.quaradex.isa.ProviderModule.ProviderFactory;
import com.quaradex.isa.ProviderModule.ProviderFactoryHelper;
import com.quaradex.isa.ProviderModule.ProviderHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

public class ProductExplorer
{

   /**
    * Assigned once in run before the menu loop starts; every handler that calls find, list or
    * createServant relies on it being non-null.
    */
   static ProductFactory productFactory = null;
   /**
    * Re-resolved from the naming service each time the provision command runs, so it holds
    * whatever the latest lookup returned.
    */
   static ProviderFactory providerFactory  = null;
   /**
    * Shared by the add and remove application commands, which both reset it to null before their
    * lookup and return early if it is still null afterwards.
    */
   static Application m_Application = null;

   /**
    * Because run always ends the process with System.exit, the code after it in main is reached
    * only when orb_main or run throws; status records that failure, and the ORB is destroyed if it
    * was created.
    */
   public static void main(String[] args)
   {
      // orb is the static field declared near the end of the class; setting it here lets the IOR
      // handlers stringify and destringify references.
      orb = null;

      int status = 0;

	   try
      {
         orb = ServantBase_impl.orb_main( args );
         status = run(orb,args);
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
         status = 1;
      }

      // orb stays null when orb_main itself threw, so destroy is attempted only for an ORB that
      // was actually returned.
      if( orb != null )
      {
         try
         {
            orb.destroy();
         }
         catch(Exception ex)
         {
            ex.printStackTrace();
            status = 1;
         }
      }
   }


   /**
    * Prints the prompt without a newline and reads one line. If reading throws, it prints a notice
    * and returns "Invalid", which matches no menu key, so the menu is simply redrawn; handlers
    * that take this value as a name pass it on as typed.
    */
   static String get_input(String prompt)
   {
      System.out.print(prompt);
      String str;
      try
      {
         // Both readers are created on the first call and then reused, because a fresh
         // BufferedReader on each call could lose input already buffered by the previous one.
         if(isr == null)
         {
            isr = new  InputStreamReader(System.in);
         }
         if (br == null)
         {
            br= new BufferedReader(isr);
         }
         // At end of input the explorer ends as with the exit command.
         if ((str = br.readLine()) == null)
            System.exit(0);

         return str;
      }
      catch (Exception ex)
      {
         System.out.println("Caught exception in get_input");
         return "Invalid";
      }
   }

   static void print_menu()
   {
      System.out.println(" ");
      System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
      System.out.println("                         Product Explorer");
      System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
      System.out.println(" ");
      System.out.println("(L) Get list from product factory");
      System.out.println("(F) Call find on product factory");
      System.out.println("(C) Call createServant on product factory");
      System.out.println("(P) Print IOR for a servant");
      System.out.println("(D) Delete a product");
      System.out.println("(I) Call name on a product by IOR");
      System.out.println(" ");
      System.out.println("(1) Get detailed list from product factory");
      System.out.println("(2) Examine a product");
      System.out.println("(3) Print IOR of factory");
      System.out.println("(4) Get list (with IORS) from product factory");
      System.out.println("(5) Provision the Product");
      System.out.println("(6) SetAdminState");
      System.out.println("(7) AddApplication");
      System.out.println("(8) RemoveApplication");
      System.out.println("(9) GetProvisioning");
      
      System.out.println(" ");
      System.out.println("(x) Exit");
   }


   /**
    * Every command is tested with a separate if against a distinct key, so at most one handler
    * runs per line. Matching ignores case, so "l" and "L" both list. Any unmatched input, such as
    * an empty line, just redraws the menu. The loop ends only through the x command or end of
    * input, and both call System.exit.
    */
   static void run_explorer()
   {
      while (true)
      {
         print_menu();
         String cmd = get_input("__> ");
         
         if (cmd.compareToIgnoreCase("L") == 0)
            get_list();
         if (cmd.compareToIgnoreCase("F") == 0)
            _find();
         // Option 1 appears in the menu but only prints a notice.
         if (cmd.compareToIgnoreCase("1") == 0)
            System.out.println("Unimplemented");
         if (cmd.compareToIgnoreCase("C") == 0)
            create_Servant();
         if (cmd.compareToIgnoreCase("D") == 0)
            _delete();
         if (cmd.compareToIgnoreCase("2") == 0)
            _examine();
         if (cmd.compareToIgnoreCase("P") == 0)
            _DumpIOR();
         if (cmd.compareToIgnoreCase("3") == 0)
            _DumpFactoryIOR();
         if (cmd.compareToIgnoreCase("4") == 0)
            get_list_with_iors();
         if (cmd.compareToIgnoreCase("I") == 0)
            CallNameByIOR();
         if (cmd.compareToIgnoreCase("5") == 0)
             _provision();
         if (cmd.compareToIgnoreCase("6") == 0)
             _setAdminState();
          
         if (cmd.compareToIgnoreCase("7") == 0)
             _addApplication();
         if (cmd.compareToIgnoreCase("8") == 0)
             _removeApplication();
         if (cmd.compareToIgnoreCase("9") == 0)
             _getProvisioning();
         
         // System.exit ends the process here, so the exit in run and the ORB destroy in main are
         // not reached from this path.
         if (cmd.compareToIgnoreCase("x") == 0)
            System.exit(0);

      }
   }

   /**
    * Asks the factory to create a servant under the typed name and narrows the returned reference
    * to Product. A successful call prints nothing; only an exception from the remote call or the
    * narrow is reported.
    */
   static void create_Servant()
   {
      Product product_;
      try
      {

         String name = get_input("Name for servant: ");
         product_ = ProductHelper.narrow(productFactory.createServant(name));
      }
      catch (Exception ex)
      {
         System.out.println("Caught exception in createServant on ProductFactory");
         ex.printStackTrace();
      }
   }

   /**
    * Turns a pasted stringified IOR, such as one printed by the P or 4 commands, back into a
    * reference with orb.string_to_object. It narrows that reference to Product and calls name on
    * it remotely. A malformed IOR, a failed narrow or an unreachable object all end in the single
    * catch.
    */
   static void CallNameByIOR()
   {
      String ior = null;
      Product product_ = null;
      try
      {
         ior = get_input("IOR: ");
         product_= ProductHelper.narrow(orb.string_to_object(ior));
         System.out.println("Resolved reference, calling name");
         System.out.println("Name = " + product_.name());
      }
      catch (Exception ex)
      {
         System.out.println("Caught Exception trying to call string_to_object");
         ex.printStackTrace();
      }
   }

   /**
    * NameNotFound from the factory is caught before the general handler, so an unknown name gets
    * its own message rather than a stack trace.
    */
   static void _find()
   {
      Product product_;
      ServantBase prov;
      String name = null;

      try
      {
         name = get_input("Name to find: ");
         prov = productFactory.find(name);
         product_ = ProductHelper.narrow(prov);
         System.out.println("Found the product : " + product_.name());
      }
      catch (NameNotFound nfprov)
      {
         System.out.println("product not found : " + name);
      }
      catch (Exception ex)
      {
         System.out.println("caught exception in find");
         ex.printStackTrace();
      }
   }

   /**
    * Uses the same lookup as find and then calls destroy on the found product. Its messages are
    * shared with find, so a failure during destroy is also reported as an exception in find.
    */
   static void _delete()
   {
      Product product_;
      ServantBase prov;
      String name = null;

      try
      {
         name = get_input("Name to find: ");
         prov = productFactory.find(name);
         product_ = ProductHelper.narrow(prov);
         System.out.println("Found the product : " + name);
         product_.destroy();
      }
      catch (NameNotFound nfprov)
      {
         System.out.println("product not found : " + name);
      }
      catch (Exception ex)
      {
         System.out.println("caught exception in find");
         ex.printStackTrace();
      }
   }

   static void _DumpIOR()
   {
      Product product_;
      ServantBase prov;
      String name = null;

      try
      {
         name = get_input("Name to find: ");
         prov = productFactory.find(name);
         product_ = ProductHelper.narrow(prov);
         System.out.println("Found the product : " + product_.name());
         String IOR = orb.object_to_string(prov);
         System.out.println( IOR );
      }
      catch (NameNotFound nfprov)
      {
         System.out.println("product not found : " + name);
      }
      catch (Exception ex)
      {
         System.out.println("caught exception in find");
         ex.printStackTrace();
      }
   }



   /**
    * This method has no try block, so a failure in object_to_string or in the remote name call
    * leaves run_explorer. It then reaches the catch in main, which ends the menu session.
    */
   static void _DumpFactoryIOR()
   {
      String Str = orb.object_to_string(productFactory);
      System.out.println("IOR for " + productFactory.name());
      System.out.println( Str );
   }

   /**
    * Requests up to 99 entries in one list call, which fills both out-parameter holders. Only the
    * list holder is read here, so only the entries delivered in that array are printed; the
    * iterator holder is left untouched.
    */
   static void get_list()
   {
      ServantBaseListHolder    sb_list  = new ServantBaseListHolder();
      ServantBaseIteratorHolder sb_iter = new  ServantBaseIteratorHolder();

      try
      {
         productFactory.list( 99, sb_list, sb_iter );
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
         return;
      }
      System.out.println("got the list, now calling name on each");
      System.out.println("-- List output --");
      // If list throws, the holder's value may not be set, so the method returns before reading
      // its length here.
      for ( int i = 0; i < sb_list.value.length; i++)
      {
         // name() is a remote call on each element. An exception here is not caught in this method
         // and propagates up to main, ending the session.
         System.out.println("product servant : " + sb_list.value[i].name() );
      }
      System.out.println("--done with list--");
   }


   static void get_list_with_iors()
   {
      ServantBaseListHolder    sb_list  = new ServantBaseListHolder();
      ServantBaseIteratorHolder sb_iter = new  ServantBaseIteratorHolder();

      try
      {
         productFactory.list( 99, sb_list, sb_iter );
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
         return;
      }
      System.out.println("got the list");
      System.out.println("-- List output --");
      for ( int i = 0; i < sb_list.value.length; i++)
      {
         String IOR = orb.object_to_string(sb_list.value[i]);
         System.out.println("product servant : " + IOR);
      }
      System.out.println("--done with list--");
   }

   /**
    * Runs four phases, each in its own try block, so a failure in one still lets the later ones
    * run: find the product, print its current states, read and apply a new admin state, then print
    * the states again.
    */
   static void _setAdminState()
   {
      Product product_ = null;
      ServantBase prov;
      String name = null;

      try
      {
         name = get_input("Name of Product : ");
         prov = productFactory.find(name);
         product_ = ProductHelper.narrow(prov);
         System.out.println("Found the product : " + product_.name());
      }
      catch (NameNotFound nfprov)
      {
         System.out.println("product not found : " + name);
      }
      catch (Exception ex)
      {
         System.out.println("caught exception in find");
         ex.printStackTrace();
      }

      AdministrativeState adminState = null;
      OperationalState operState = null;

      try
      {
         adminState = product_.getAdminState();
         operState = product_.getOpState();

         System.out.println("Current AdminState = " + _returnAdmin(adminState));
         System.out.println("Current OperState = " + _returnOper(operState));

      }
      catch (Exception ex)
      {
         System.out.println("caught exception " + ex.getMessage());
      }

      // value starts as as_Unprovisioned, so any input other than out or in is sent as
      // unprovisioned. For example, typing "xyz" matches none of the three tests and still calls
      // setAdminState(as_Unprovisioned). The printed requested state echoes the raw text, not the
      // mapped value.
      AdministrativeState value = AdministrativeState.as_Unprovisioned;
      String state = "out";
      AdministrativeState admin = null;

      try
      {
         state = get_input("Admin State (in/out/unprovision): ");
         if ( state.compareToIgnoreCase ( "out" ) ==0 )
         {
            value = AdministrativeState.as_OutOfService;
         }

         if ( state.compareToIgnoreCase ( "in" ) ==0 )
         {
            value = AdministrativeState.as_InService;
         }

         if ( state.compareToIgnoreCase ( "unprovision" ) ==0 )
         {
            value = AdministrativeState.as_Unprovisioned;
         }

         System.out.println ( "Requested AdminState = "+ state);

         product_.setAdminState ( value );


      }
      catch (Exception ex)
      {
         System.out.println("caught exception " + ex.getMessage());
      }


      // The states are read again from the product after the set, so the printed values are the
      // ones the server reports, not the value that was requested.
      adminState = null;
      operState = null;

      try
      {
         adminState = product_.getAdminState();
         operState = product_.getOpState();

         System.out.println("New AdminState = " + _returnAdmin(adminState));
         System.out.println("New OperState = " + _returnOper(operState));

      }
      catch (Exception ex)
      {
         System.out.println("caught exception " + ex.getMessage());
      }
   }

   /**
    * getProduct does the prompting and the lookup, and a null result means the command is
    * abandoned. The two LongHolders are out-parameters filled by the remote calls and printed as
    * raw long values. Output is printed line by line, so if getApplication or its name call
    * throws, the earlier detail lines have already appeared.
    */
   static void _examine()
   {
      Product product_ = null;

      LongHolder createTime       = new LongHolder();
      LongHolder lastModifiedTime = new LongHolder();

      product_ = getProduct();
     
      if (product_ == null)
      {
         return;
      }
      
      try
      {
         product_.getCreateTime(createTime);
         product_.getLastModifiedTime(lastModifiedTime);
         System.out.println("--------- Product Details ----------");
         System.out.println("Name         : " + product_.name());
         System.out.println("Admin State  : " + _returnAdmin(product_.getAdminState()));
         System.out.println("Oper  State  : " + _returnOper(product_.getOpState()));
         System.out.println("Create Time  : " + createTime.value);
         System.out.println("Modify Time  : " + lastModifiedTime.value);
         System.out.println("Application  : " + product_.getApplication().name());
      }
      catch(Exception ex)
      {
          System.out.println("Exception caught in examine()");
          System.out.println(ex.getMessage());
      }
      
   }

   
   /**
    * Finds a product, reads a description and a numeric identifier, and provisions the product
    * into service. It then resolves the provider factory, looks up a provider by name and
    * registers the product with it. The provider step still runs when provision itself failed, but
    * a failure to resolve the provider factory ends the whole process with status 1.
    */
   static void _provision()
   {
      Product product_ = null;
      ServantBase prov;
      String name = null;

      try
      {
         name = get_input("Name of Product : ");
         prov = productFactory.find(name);
         product_ = ProductHelper.narrow(prov);
         System.out.println("Found the product : " + product_.name());
      }
      catch (NameNotFound nfprov)
      {
         System.out.println("product not found : " + name);
      }
      catch (Exception ex)
      {
         System.out.println("caught exception in find");
      }

      if (product_ == null)
      {
         return;
      }
      
      // Input is taken exactly as read, with no trimming, so an identifier typed as "42" becomes
      // 42 while " 42" with a leading space is rejected by parseInt.
      String desc, id;
      desc    = get_input("Description of Product : ");
      id      = get_input("Identifier of Product : ");
      
      ProductProvisioning p = new ProductProvisioning();
      p.description = desc;
      // Integer.parseInt throws NumberFormatException on an empty or non-numeric identifier; the
      // method then prints a notice and returns to the menu.
      try
      {
         p.identifier  = Integer.parseInt(id);
      }
      catch (NumberFormatException ex)
      {
         System.out.println("Invalid identifier : " + id);
         return;
      }
      
      System.out.println("Provisioning the Product : " + product_.name());
      try
      {
         // A failure here is only printed; control continues into the provider mapping below.
         product_.provision(p,AdministrativeState.as_InService);
      }
      catch(Exception ex)
      {
         System.out.println("caught exception in provision");
      }
      
      //Product mapped with Provider
      
      try
        {
            
            System.out.println("Looking for ProviderFactoryObject in Naming Service");
        
            // The naming path parallels the Factories/ProductFactory path used in run, with only
            // the last component changed.
            String[] strFullPath = new String[] {"Factories","ProviderFactory"};
            org.omg.CORBA.Object obj = (org.omg.CORBA.Object)ServantBase_impl.getFactoryObject(strFullPath);
            providerFactory = ProviderFactoryHelper.narrow(obj);
            System.out.println("Factory Name : "+providerFactory.name());
                
        }
        catch (Exception ex)
        {
            System.out.println("Error while retriving/narrowing ProviderFactory");
            System.out.println(ex.getMessage());
            System.exit(1);
        }
        
        String name1 = null;
        Provider provider_ = null;
        
        
        // The provider lookup reuses the name and prov locals from the product lookup. product_
        // already holds the narrowed product, so overwriting those locals does not change what is
        // passed to addProduct.
        try
        {
            name = get_input("Name of Provider : ");
            prov = providerFactory.find(name);
            provider_ = ProviderHelper.narrow(prov);
            System.out.println("Found the provider : " + provider_.name());
        }
        catch (NameNotFound nfprov)
        {
            System.out.println("provider not found : " + name);
        }
        catch (Exception ex)
        {
            System.out.println("caught exception in find");
            System.out.println(ex.getMessage());
        }

        try
        {
            provider_.addProduct(product_);
            System.out.println ("Product Mapped with Provider ");
        }
        catch (Exception ex)
        {
            System.out.println(ex.getMessage());
        }
      
      
   }
   
   /**
    * One remote getProvisioning call fills all four holders as out-parameters: the name, the
    * provisioning record with its description and identifier, the operational state and the admin
    * state. Only then are the values printed.
    */
   static void _getProvisioning()
   {
       Product                 product_  = null;
       StringHolder            name             = new StringHolder();
       ProductProvisioningHolder productProvision   = new ProductProvisioningHolder();
       AdministrativeStateHolder adminHold      = new AdministrativeStateHolder();
       OperationalStateHolder    operHold       = new OperationalStateHolder();
      
       product_ = getProduct();
       
       if (product_ == null)
       {
           return;
       }
       
       
       try
       {
           product_.getProvisioning(name,productProvision,operHold,adminHold);
           
           System.out.println("--- Product Provisioning Details ---");
           System.out.println("Name         : " + name.value);
           System.out.println("Admin State  : " + _returnAdmin(adminHold.value));
           System.out.println("Oper  State  : " + _returnOper(operHold.value));
           System.out.println("Product Desc : " + productProvision.value.description);
           System.out.println("Product Id   : " + productProvision.value.identifier);
        }
        catch ( Exception ex)
        {
            System.out.println("Exception caught in getProvisioning()");
            System.out.println(ex.getMessage());
        }
   }
   
   /**
    * <p> Adds an Application to the Product
    */
   static void _addApplication()
   {
       Product     product_ = null;
       
       // getProduct returns null when the product could not be found, and in that case no
       // application name is asked for.
       product_ = getProduct();
       
       if (product_ == null)
       {
           return;
       }
       
       String applicationName = null;
       // Clearing the shared field first ensures that the null check below reflects this lookup,
       // not an application found by an earlier command.
       m_Application = null;
       
       try
        {
            applicationName = get_input("Name of Application : ");
            //Invalid input
            if (applicationName == null)
            {
                return;
            }
        
            
        
            // The typed name becomes the last component of the path under Applications, so the
            // application must be registered there by that exact name.
            String[] strFullPath1 = new String[] {"Applications",applicationName};
            org.omg.CORBA.Object factoryObj = (org.omg.CORBA.Object)ServantBase_impl.getFactoryObject(strFullPath1);
            m_Application = ApplicationHelper.narrow(factoryObj);
        }
        
        catch (Exception ex)
        {
            System.out.println("Error while retriving/narrowing Application");
            ex.printStackTrace();
        }
       
        // If the lookup threw, m_Application is still null from the reset above, so the method
        // returns after the error has already been printed.
        if (m_Application == null)
        {
            return;
        }
        else
        {
            System.out.println("Application found : "+ m_Application.name());
        }
        
        try
        {
            product_.addApplication( m_Application);
            System.out.println( "Application Mapped with Product ");
        }
        catch (Exception  snf )
        {
            System.out.println("Exception caught in addAppliation()");
            System.out.println(snf.getMessage());
        }
      
   }
   
   /**
    * <p> Removes the existing Application from the Product
    */
   static void _removeApplication()
   {   
       Product     product_ = null;
       
       // Mirrors _addApplication. It uses the same product and application lookups and differs
       // only in calling removeApplication at the end.
       product_ = getProduct();
       
       if (product_ == null)
       {
           return;
       }
       
       String applicationName = null;
       // Reset for the same reason as in _addApplication, so a stale application from an earlier
       // command cannot be removed by mistake.
       m_Application = null;
       
       try
        {
            applicationName = get_input("Name of Application : ");
            //Invalid input
            if (applicationName == null)
            {
                return;
            }
        
        
        
            String[] strFullPath1 = new String[] {"Applications",applicationName};
            org.omg.CORBA.Object factoryObj = (org.omg.CORBA.Object)ServantBase_impl.getFactoryObject(strFullPath1);
            m_Application = ApplicationHelper.narrow(factoryObj);
        }
        
        catch (Exception ex)
        {
            System.out.println("Error while retriving/narrowing Application");
            ex.printStackTrace();
        }
       
        if (m_Application == null)
        {
            return;
        }
        else
        {
            System.out.println("Application found : "+ m_Application.name());
        }
        
        try
        {
            // The product is asked to drop this application reference; any exception, including
            // one raised by the server, is reported only by its message.
            product_.removeApplication( m_Application);
            System.out.println( "Removed Application from Product Map");
        }
        catch (Exception  snf )
        {
            System.out.println("Exception caught in removeAppliation()");
            System.out.println(snf.getMessage());
        }
      
   }
   
   /**
    * Maps an admin state to a label by reference comparison against the three constants. Any other
    * value, including null, leaves str null, so callers print "null" after their colon. The
    * leading space in each label separates it from the colon in the caller's output.
    */
   static String _returnAdmin( AdministrativeState ad)
   {

      AdministrativeState unprov = AdministrativeState.as_Unprovisioned;
      AdministrativeState insvc  = AdministrativeState.as_InService;
      AdministrativeState outsvc = AdministrativeState.as_OutOfService;

      String str = null;

      if ( ad  == unprov )
      {
         str = " as_Unprovisioned";
      }
      else if ( ad  == insvc )
      {
         str = " as_InService";
      }

      else if ( ad  == outsvc )
      {
         str = " as_OutOfService";
      }

      return str;
   }

   /**
    * Same scheme for the four operational states: a matching constant yields its label with a
    * leading space, and anything else yields null.
    */
   static String _returnOper ( OperationalState oper )
   {
      OperationalState created = OperationalState.os_Created ;
      OperationalState destroyed = OperationalState.os_Destroyed;
      OperationalState insvc = OperationalState.os_InService;
      OperationalState outsvc = OperationalState.os_OutOfService;

      String str = null;

      if ( oper  == created )
      {
         str = " os_Created";
      }

      else if ( oper   == destroyed )
      {
         str = " os_Destroyed";
      }

      else if ( oper   == insvc )
      {
         str = " os_InService";
      }

      else if ( oper   == outsvc )
      {
         str = " os_OutOfService";
      }
      return str;
   }

   /**
    * Prompts for a product name and returns the narrowed reference, or null when the name is
    * unknown or find or narrow throws. If find and narrow succeed but the name call then throws,
    * the reference is still returned.
    */
   static Product getProduct()
   {
      Product product_  = null;
      ServantBase   prov;
      String name       = null;
      
      try
      {
         name = get_input("Name of Product : ");
         prov = productFactory.find(name);
         product_ = ProductHelper.narrow(prov);
         System.out.println("Found the product : " + product_.name() );
      }
      catch (NameNotFound nfprov)
      {
         System.out.println("product not found : " + name);
         return product_;
      }
      catch (Exception ex)
      {
         System.out.println("caught exception in find");
         ex.printStackTrace();
      }
      
      return product_;
   }
      
   /**
    * Resolves and narrows the product factory before the menu starts. Any failure exits with
    * status 1, so run_explorer never runs with a null productFactory.
    */
   static int run( ORB orb, String[] args )
   {
      try
      {
         System.out.println("Looking for ProductFactoryObject in Naming Service");
         String[] strFullPath = new String[] {"Factories","ProductFactory"};
         org.omg.CORBA.Object obj = (org.omg.CORBA.Object)ServantBase_impl.getFactoryObject(strFullPath);
         productFactory = ProductFactoryHelper.narrow(obj);
         System.out.println("Factory Name : " + productFactory.name());
      }
      catch (Exception ex)
      {
         System.out.println("Error while retriving/narrowing ProductFactory");
         System.out.println(ex.getMessage());
         ex.printStackTrace();
         System.exit(1);
      }

      run_explorer();
     
      System.exit(0);
      return 0;
   }

   /**
    * Set in main from orb_main and read by the handlers that convert between references and IOR
    * strings.
    */
   static ORB orb = null;


   /**
    * Shared by all calls to get_input and created on its first call; they stay open for the life
    * of the process.
    */
   static InputStreamReader isr = null;
   static BufferedReader    br  = null;


}
