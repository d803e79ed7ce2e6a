/*
 * Interactive console client that looks up a provider factory by a naming-service path and then
 * runs a text menu that drives remote calls on providers chosen by name. main obtains the ORB from
 * ServantBase_impl.orb_main, run resolves the factory into the static providerFactory, and
 * run_explorer loops over the menu, sending each command to one handler method. The handlers share
 * static state: the ORB, the provider factory, a product factory that is looked up on first need,
 * and one reader over System.in. Most handlers prompt for a name, find and narrow the provider,
 * then print any exception's message instead of passing it on.
 */
package com.quaradex.isa.ProviderModule;

import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ProductModule.ProductFactory;
import com.quaradex.isa.ProductModule.ProductFactoryHelper;
import com.quaradex.isa.ProductModule.ProductHelper;
import com.quaradex.isa.ProductModule.ProductListHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

public class ProviderExplorer {

	/**
	 * Set once by run before the menu starts; every handler dereferences it without a null check,
	 * so run must succeed first.
	 */
	static ProviderFactory providerFactory = null;
	/**
	 * Stays null until add_Product or remove_Product needs it; if the lookup in get_ProductFactory
	 * fails it stays null and the next product command tries the lookup again.
	 */
	static ProductFactory productFactory = null;
	/**
	 * The reader and its buffered wrapper are built on the first prompt and then reused, so input
	 * the buffer has read ahead is not lost between prompts.
	 */
	static InputStreamReader isr = null;
	static BufferedReader br = null;
	static ORB orb; // receive from ServantBase_impl
	
	/**
	 * The ORB is destroyed only if orb_main returned one; since run ends the process with
	 * System.exit on its normal paths, the destroy step is reached only when an exception escapes
	 * run.
	 */
	public static void main ( String[] args) 
	{
		orb = null;
		int status = 0;
		try {
			orb = ServantBase_impl.orb_main( args);
			status = run( orb, args);
		} catch (Exception ex) {
			ex.printStackTrace();
			status = 1;
		}

		if( orb != null) {
			try {
				orb.destroy();
			} catch (Exception ex) {
				ex.printStackTrace();
				status = 1;
			}
		}
	}

	/**
	 * Prints the prompt without a newline and returns the next line from standard input, ending
	 * the process at end of input.
	 */
	static String get_input(String note)
	{
		String str;
		System.out.print(note);
		try {

			if( isr == null)
				isr = new InputStreamReader(System.in);

			if( br == null)
				br  = new BufferedReader(isr);

			// readLine returns null at end of input, and the explorer then ends as with the exit
			// command.
			if((str=br.readLine()) == null)
			{
				System.exit(0);
			}

			return str;
		} catch (Exception ex) {
			System.out.println("Caught exception in get_input");
		}
		// Returned after an I/O failure; as a menu command it matches no option so the menu is
		// just redrawn, and the numeric prompts reject it and ask again.
		return "Invalid";
	}

	static void print_menu()
	{
		System.out.println(" ");
		System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		System.out.println("                         Provider Explorer");
		System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		System.out.println(" ");
		System.out.println("(C) Call createServant on provider factory");
		System.out.println("(D) Delete a provider");
		System.out.println("(F) Call find on provider factory");
		System.out.println("(I) Call name on a provider by IOR");
		System.out.println("(L) Get list from provider factory");
		System.out.println("(P) Print IOR for a servant");
		System.out.println(" ");
		System.out.println("(1) Get detailed list from provider factory");
		System.out.println("(2) Examine a provider");
		System.out.println("(3) Print IOR of factory");
		System.out.println("(4) Get list (with IORS) from provider factory");
		System.out.println("(5) Create many Servants");
		System.out.println("(6) Set Admin and Operational state");
		System.out.println("(7) Get Admin and Operational State");
		System.out.println("(8) Add product to associate with provider");
		System.out.println("(9) Remove product associated with provider");
		System.out.println("(10) Print list of Product associated with provider");
		System.out.println("(11) Provision a provider");
		System.out.println("(12) Get provisioning info of provider");
		System.out.println("(13) SetProducts");
		System.out.println("(14) GetProducts");
		System.out.println(" ");
		System.out.println("(x) Exit");
	}

	static void run_explorer()
	{
		// The loop ends only through System.exit, either here on x or in get_input at end of
		// input.
		while(true) {
			print_menu();

			String cmd = get_input("__> ");

			// Each command is compared case-insensitively in its own if; the options are distinct
			// strings, so at most one handler runs, and unknown or empty input runs none.
			if( cmd.compareToIgnoreCase("C") == 0) {
				create_Servant();
			}

			if( cmd.compareToIgnoreCase("D") == 0) {
				_delete();
			}

			if( cmd.compareToIgnoreCase("F") == 0) {
				_find();
			}

			if( cmd.compareToIgnoreCase("I") == 0) {
				CallNameByIOR();
			}

			if( cmd.compareToIgnoreCase("L") == 0) {
				get_list();
			}

			if( cmd.compareToIgnoreCase("P") == 0) {
				_DumpIOR();
			}

			if( cmd.compareToIgnoreCase("1") == 0) {
				System.out.println("Unimplemented");
			}

			if( cmd.compareToIgnoreCase("2") == 0) {
				System.out.println("Unimplemented");
			}

			if( cmd.compareToIgnoreCase("3") == 0) {
				_DumpFactoryIOR();
			}

			if( cmd.compareToIgnoreCase("4") == 0) {
				get_list_with_iors();
			}

			if( cmd.compareToIgnoreCase("5") == 0) {
				create_Many_Servants();
			}
			
			if( cmd.compareToIgnoreCase("6") == 0) {
				set_Admin();
			}
			
			if( cmd.compareToIgnoreCase("7") == 0) {
				get_Admin();
			}
			
			if( cmd.compareToIgnoreCase("8") == 0) {
				add_Product();
			}
			
			if( cmd.compareToIgnoreCase("9") == 0) {
				remove_Product();
			}
			
			if( cmd.compareToIgnoreCase("10") == 0) {
				list_product();
			}
			if( cmd.compareToIgnoreCase("11") == 0) {
				provision();
			}
			if( cmd.compareToIgnoreCase("12") == 0) {
				get_Provisioning_Info();
			}
			
			if( cmd.compareToIgnoreCase("13") == 0) {
				_setProducts();
			}
			
			if( cmd.compareToIgnoreCase("14") == 0) {
				_getProducts();
			}
			
			if( cmd.compareToIgnoreCase("x") == 0) {
				System.exit(0);
			}

		}
	}

	/**
	 * Asks the factory to create one provider with the typed name; each of the five declared
	 * failures is reported by printing its message field.
	 */
	static void create_Servant()
	{
		try {
			String name = get_input("Name for servant: ");
			// The narrowed reference is not kept; only the factory-side creation matters here.
			ProviderHelper.narrow(providerFactory.createServant(name));
		}
		catch(DuplicateServant ex) {
			System.out.println(ex.message);
		}
		catch(OutOfService ex) {
			System.out.println(ex.message);
		}
		catch(ServantCreateFailed ex) {
			System.out.println(ex.message);
		}
		catch(UnspecifiedException ex) {
			System.out.println(ex.message);
		}
		catch(InvalidName ex) {
			System.out.println(ex.message);
		}
	}

	/**
	 * Creates a batch of providers with generated names after reading a count.
	 */
	static void create_Many_Servants()
	{
		String Num;
		int size = 0;
		
		boolean request = true;
		
		// Re-prompts until the input parses as an int; a zero or negative count makes the loop
		// below create nothing.
		while (request){
			try{
				Num = get_input("Number of Servant to create: ");
				size = Integer.parseInt(Num);
				request = false;
				
			}catch(Exception ex) {
				String errorMsg = "Error input parameter: Size must be integer";
				System.out.println(errorMsg);
			}
		}
		
		// The try wraps the whole loop, so the first failure stops the batch while providers
		// already created remain; for example, with a count of 3 and Servant1 already present,
		// Servant0 is created and the DuplicateServant for Servant1 ends the run before Servant2.
		try {
			for (int i=0; i<size; i++){
				
				// Names run from Servant0 to Servant(count-1), so repeating the same count hits
				// the same names again.
				String name = "Servant"+i;
				
				ProviderHelper.narrow(providerFactory.createServant(name));
			}
		}
		catch(DuplicateServant ex) {
			System.out.println(ex.message);
		}
		catch(OutOfService ex) {
			System.out.println(ex.message);
		}
		catch(ServantCreateFailed ex) {
			System.out.println(ex.message);
		}
		catch(UnspecifiedException ex) {
			System.out.println(ex.message);
		}
		catch(InvalidName ex) {
			System.out.println(ex.message);
		}
	}

	/**
	 * Turns a pasted stringified reference, such as one printed by options P or 4, back into an
	 * object and calls name on it.
	 */
	static void CallNameByIOR()
	{
		Provider provider_ = null;
		String ior = null;

		try {
			// read the IOR string
			ior = get_input  ("IOR: ");
			// stringified IOR to object
			provider_ = ProviderHelper.narrow(orb.string_to_object( ior));

			System.out.println("Resolved reference, calling name");
			// A malformed string, a reference of another type or an unreachable object all land in
			// the single generic catch below.
			System.out.println("Name = " + provider_.name());
		}
		catch(Exception ex) {
			System.out.println("Caught Exception trying to call string_to_object");
			ex.printStackTrace();
		}
	}
   
	
	/**
	 * Finds the provider by name and prints its administrative and operational states; an unknown
	 * name gives NameNotFound.
	 */
	static void get_Admin()
	{
		String name = null;

		try {
			// get provider's name
			name = get_input  ("Name to get Admin: ");
			ServantBase prov = providerFactory.find( name);
			Provider provider_ = ProviderHelper.narrow(prov);
			System.out.println("Found the provider : " + provider_.name());
			
			// display admin_state and operation_state
			_displAdmin(provider_.getAdminState());
			_displOper(provider_.getOpState());
			
		}  catch(NameNotFound nfprov) {
			System.out.println("servant not found : " + name);
		} catch(Exception ex) {
			System.out.println("caught other exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	/**
	 * Reads a name and a state word, sets the provider's administrative state, then prints both
	 * states as they read back.
	 */
	static void set_Admin()
	{
		String name = null;
		// The default holds for any word other than out or in, so a typo such as inservice
		// requests as_Unprovisioned.
		AdministrativeState value = AdministrativeState.as_Unprovisioned;
		String state = "out";
		AdministrativeState admin = null;

		try {
			// get provider's name
			
			name = get_input  ("Name to set Admin: ");
			state = get_input ("Admin State (in/out/unprovision): ");
			
			// out-of-service, in-service, unprovision
			if (state.compareToIgnoreCase("out") == 0) 
				value = AdministrativeState.as_OutOfService;
			if (state.compareToIgnoreCase("in") == 0) 
				value = AdministrativeState.as_InService;
			if (state.compareToIgnoreCase("unprovision") == 0) 
				value = AdministrativeState.as_Unprovisioned;

			// Both prompts are read before this lookup, so an unknown provider is reported only
			// after the state word has been typed.
			ServantBase prov = providerFactory.find( name);
			Provider provider_ = ProviderHelper.narrow(prov);
			System.out.println("Found the provider : " + provider_.name());

			// The provider may refuse the change with InvalidStateChange, which is printed below;
			// the read-back then does not run.
			provider_.setAdminState(value);
			
			// display admin_state and operation_state
			_displAdmin(provider_.getAdminState());
			_displOper(provider_.getOpState());
			
		}  catch(NameNotFound nfprov) {
			System.out.println("provider not found : " + name);
		} catch(InvalidStateChange isc) {
			System.out.println(isc.message);
		} catch(UnspecifiedException ue) {
			System.out.println(ue.message);
		} catch(Exception ex) {
			System.out.println("caught other exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	
    /**
     * Prints one line for each of the three administrative values, comparing by reference against
     * the enum constants.
     */
    static void _displAdmin(AdministrativeState ad)
    {
    	AdministrativeState unprov = AdministrativeState.as_Unprovisioned;
    	AdministrativeState insvc = AdministrativeState.as_InService;
    	AdministrativeState outsvc = AdministrativeState.as_OutOfService;
    	
    	// A value equal to none of the three constants prints nothing.
    	if (ad == unprov )
    		System.out.println(" as_Unprovisioned");
    	else if (ad == insvc)
    		System.out.println(" as_InService");
    	else if (ad == outsvc)
    		System.out.println(" as_OutOfService");
    }
    
    /**
     * Same pattern as _displAdmin for the four operational values; anything else prints nothing.
     */
    static void _displOper(OperationalState oper)
    {
    	OperationalState created = OperationalState.os_Created;
    	OperationalState destroyed = OperationalState.os_Destroyed;
    	OperationalState insvc = OperationalState.os_InService;
    	OperationalState outsvc = OperationalState.os_OutOfService;
    	
    	
    	if (oper == created )
    		System.out.println(" os_Created");
    	else if (oper == destroyed)
    		System.out.println(" os_Destroyed");
    	else if (oper == insvc)
    		System.out.println(" os_InService");
    	else if (oper == outsvc)
    		System.out.println(" os_OutOfService");
    }
    
    /**
     * Collects provisioning fields for an existing provider and provisions it straight into the
     * in-service administrative state.
     */
    static void provision()
    {
    	String name = null;
    	
    	try {
    		// get provider's name
			name = get_input  ("Name to provision: ");
			// The provider is found before the data prompts, so an unknown name is reported
			// without asking for the fields.
			ServantBase prov = providerFactory.find( name);
			Provider provider_ = ProviderHelper.narrow(prov);
			System.out.println("Found the provider : " + provider_.name());
			
			// setting provider provisioning data
			String addressLine1 = get_input ("AddressLine1: ");
			String addressLine2 = get_input ("AddressLine2: ");
			String contactPerson = get_input ("contactPerson: ");
			String phoneNum = get_input ("phoneNum: ");
			
			String providerId = null;
			boolean request = true;
			int id = 0;
			// Re-prompts until the id parses as an int.
			while (request){
				try{
					providerId = get_input("providerId(numeric): ");
					id = Integer.parseInt(providerId);
					request = false;
					
				}catch(Exception ex) {
					String errorMsg = "Error input parameter: Provider Id must be integer";
					System.out.println(errorMsg);
				}
			}
			
			// setting the provisioning structure
			ProviderProvisioning ppg = new 
				ProviderProvisioning(name, addressLine1, addressLine2, contactPerson, phoneNum, id);
			System.out.println("Provisioning Provider with input parameters");
			// Only the four exceptions below are caught here; a runtime exception such as a CORBA
			// system exception leaves the menu loop and reaches main.
			provider_.provision(ppg, AdministrativeState.as_InService);
			
    	} catch(NameNotFound nfprov) {
    		System.out.println("provider not found : " + name);
		} catch(ProvisioningFailed ex) {
			String errorMsg = "ProvisioningFailed Exception: " + ex.message;
			System.out.println(errorMsg);
		} catch(InvalidStateChange ex) {
			String errorMsg = "InvalidStateChange Exception: " + ex.message;
			System.out.println(errorMsg);
		}catch(UnspecifiedException ex){
			String errorMsg = "Unspecified Exception: " + ex.message;
			System.out.println(errorMsg);
		}
    }
    
    /**
     * Reads back a provider's name, provisioning record and both states through out-parameter
     * holders, then prints them.
     */
    static void get_Provisioning_Info()
    {
    	// holders for the out parameters of getProvisioning
		StringHolder strholder = new StringHolder();
		ProviderProvisioningHolder ppghdr =
			new  ProviderProvisioningHolder();
		OperationalStateHolder operhdr =
			new OperationalStateHolder();
		AdministrativeStateHolder adhdr = new AdministrativeStateHolder();
		ProviderProvisioning provProvs = null;
		AdministrativeState admin = null;
		OperationalState oper = null;
		
		
    	String name = null;
    	try {
    		// get provider's name
			name = get_input  ("Name to get Provisioning Info: ");
			ServantBase prov = providerFactory.find( name);
			Provider provider_ = ProviderHelper.narrow(prov);
			System.out.println("Found the provider : " + provider_.name());
			
			// All four holders are filled by this one remote call; a provider never provisioned
			// raises ServantNotProvisioned, caught below.
			provider_.getProvisioning(strholder, ppghdr, operhdr, adhdr);
			
			// display info
			System.out.println("Name of Servant: "+ strholder.value);

			provProvs = ppghdr.value;
			System.out.println("Provisioning Info: " + provProvs.providerAddress1
								+ ", " + provProvs.providerAddress2 
								+ ", " + provProvs.contactName
								+ ", " + provProvs.contactPhone
								+ ", " + provProvs.providerId);
			// print leaves the line open so the state name printed by _displAdmin follows on the
			// same line.
			System.out.print("**AdministrativeState: ");
			admin = adhdr.value;
			_displAdmin(admin);
		
			oper = operhdr.value;
			System.out.print("**OperationalState: ");
			_displOper(oper);

		} catch(NameNotFound nfprov) {
			System.out.println("provider not found : " + name);
		} catch(ServantNotProvisioned ex) {
			System.out.println(ex.message);
		} catch(UnspecifiedException unex) {
			System.out.println(unex.message);
		} catch(Exception ex) {
			System.out.println("caught other exception: " + ex.getMessage());
			ex.printStackTrace();
		} 
	}
    
	/**
	 * Finds a provider by name and prints its name, which is the quickest check that a name
	 * exists.
	 */
	static void _find()
	{
		String name = null;

		try {
			name = get_input  ("Name to find: ");
			ServantBase prov = providerFactory.find( name);
			Provider provider_ = ProviderHelper.narrow(prov);
			System.out.println("Found the provider : " + provider_.name());

		}  catch(NameNotFound nfprov) {
			System.out.println("provider not found : " + name);
		} catch(Exception ex) {
			System.out.println("caught exception in find");
			ex.printStackTrace();
		}

	}

	/**
	 * Finds the provider first so its name can be shown, then calls destroy on it.
	 */
	static void _delete()
	{
		String name = null;

		try {
			name = get_input  ("Name to delete: ");

			ServantBase prov = providerFactory.find( name);
			Provider provider_ = ProviderHelper.narrow(prov);
			System.out.println("Found the provider : " + provider_.name());

			provider_.destroy();

		}  catch(NameNotFound nfprov) {
			System.out.println("provider not found : " + name);
		} catch(Exception ex) {
			System.out.println("caught exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * Resolves the product factory by the naming path Factories then ProductFactory through the
	 * same helper run uses for the provider factory.
	 */
	static void get_ProductFactory()
	{
		try {
			
			System.out.println( "Looking for ProductFactoryObject in Naming Service");
			System.out.println("***Get ProductFactory Object ***");
			 // On any failure the message and stack trace are printed and productFactory keeps its
			 // old value.
			 String[] strFullPath = {"Factories", "ProductFactory"};
			 org.omg.CORBA.Object prdobj =
			 ServantBase_impl.getFactoryObject( strFullPath);
	
			 //	narrow ProductFactory's object
			 productFactory = ProductFactoryHelper.narrow(prdobj);
		
		}  catch( java.lang.Exception ex) {
			System.out.println ("Error while retriving/narrowing ProductFactory");
			System.out.println(ex.getMessage());
			ex.printStackTrace();
		}
		
	}
	
    /**
     * Reads a provider name and a product name, finds both, then asks the provider to add the
     * product.
     */
    static void add_Product()
    {
    	String name = null;
    	String productName = null;

		try {
			// get provider's name
			name = get_input  ("Provider Name: ");
			productName = get_input("Product Name to add: ");
			ServantBase prov = providerFactory.find( name);
			Provider provider_ = ProviderHelper.narrow(prov);
			System.out.println("Found the provider : " + provider_.name());
			
			// Product-side failures are caught by this inner block, so a missing product is
			// reported as a product and not as a provider.
			try {
				// find the product
				if (productFactory == null){
					get_ProductFactory();
				}
				// If the product factory lookup failed, productFactory is still null and the
				// exception here reaches the outer generic catch, which prints only its message.
				ServantBase prod = productFactory.find(productName);
				Product product_ = ProductHelper.narrow(prod);
				System.out.println("Found the product: " + product_.name());
				
				// add the product to the provider
				provider_.addProduct(product_);
				System.out.println("   ***Done adding***");


			} catch (OutOfService os){
				System.out.println(os.message);
			} catch(NameNotFound nfprov) {
				System.out.println("product not found : " + productName);
			} catch(DuplicateProduct dp) {
				System.out.println(dp.message);
			} catch(UnspecifiedException unex) {
				System.out.println(unex.message);
			}  
			
		}  catch(NameNotFound nfprov) {
			System.out.println("provider not found : " + name);
		} catch( Exception ex) {
			System.out.println("caught exception: " + ex.getMessage());
		}
    }
	
    /**
     * Mirror of add_Product: finds both objects and asks the provider to remove the product,
     * printing ProductNotFound when the provider does not hold it.
     */
    static void remove_Product()
    {
    	String name = null;
    	String productName = null;

		try {
			// get provider's name
			name = get_input  ("Provider Name: ");
			productName = get_input("Product Name to remove: ");
			ServantBase prov = providerFactory.find( name);
			Provider provider_ = ProviderHelper.narrow(prov);
			System.out.println("Found the provider : " + provider_.name());
			
			try {
				// find the product
				if (productFactory == null){
					get_ProductFactory();
				}
				
				// The product factory is looked up on demand just as in add_Product.
				ServantBase prod = productFactory.find(productName);
				Product product_ = ProductHelper.narrow(prod);
				System.out.println("Found the product: " + product_.name());
				
				// remove the product from the provider
				provider_.removeProduct(product_);
				System.out.println("    ***Done removing ****" );
				
				
			} catch (OutOfService os){
				System.out.println(os.message);
			} catch(ProductNotFound nf) {
				System.out.println(nf.message);
			} catch(UnspecifiedException unex) {
				System.out.println(unex.message);
			}                      
			
		}  catch(NameNotFound nfprov) {
			System.out.println("provider not found : " + name);
		} catch(Exception ex) {
			System.out.println("caught exception: " + ex.getMessage());
		}
    }
    
    /**
     * Finds the provider and calls setProducts with a one-element array whose single entry is
     * null.
     */
    static void _setProducts()
    {
    	String name = null;
    	String productName = null;

		try {
			// get provider's name
			name = get_input  ("Provider Name: ");
			ServantBase prov = providerFactory.find( name);
			Provider provider_ = ProviderHelper.narrow(prov);
			System.out.println("Found the provider : " + provider_.name());	
			try {
				// Any failure of this call, whatever its type, is caught here and printed with its
				// message.
				Product[] products = new Product[1];
				products[0] = null;
				provider_.setProducts(products);
			} catch(Exception unex) {
				System.out.println("Exception in setProducts");
				System.out.println(unex.getMessage());
			}             
			
		}  catch(NameNotFound nfprov) {
			System.out.println("provider not found : " + name);
		} catch(Exception ex) {
			System.out.println("caught exception: " + ex.getMessage());
		}
    }
    /**
     * Fetches the provider's product list through a holder and prints each product's name.
     */
    static void _getProducts()
    {
    	String name = null;

		try {
			// get provider's name
			name = get_input  ("Provider Name: ");
			ServantBase prov = providerFactory.find( name);
			Provider provider_ = ProviderHelper.narrow(prov);
			System.out.println("Found the provider : " + provider_.name());
			try {
				ProductListHolder products = new ProductListHolder();
				// Each name below is a separate remote call; an empty list prints a count of 0 and
				// no names.
				provider_.getProducts(products);
				System.out.println("There are: " + products.value.length + " product(s)");
				for (int j=0; j<products.value.length; j++)
					System.out.println("Product name: " + products.value[j].name());
			} catch(Exception unex) {
				System.out.println("Exception in getProducts");
				System.out.println(unex.getMessage());
			}

		}  catch(NameNotFound nfprov) {
			System.out.println("provider not found : " + name);
		} catch(Exception ex) {
			System.out.println("caught exception: " + ex.getMessage());
		}
    }
    
	/**
	 * Fetches the provider's products through aProduct and prints their names.
	 */
	static void list_product()
	{
		String name = null;

		try {
			// get provider's name
			name = get_input  ("Provider Name: ");
			ServantBase prov = providerFactory.find( name);
			Provider provider_ = ProviderHelper.narrow(prov);
			System.out.println("Found the provider : " + provider_.name());
			
			System.out.println("*** Get a list of Products for Provider ***");
			Product [] prod = null;
			
			prod = provider_.aProduct();
			
			// A null first entry is taken to mean the provider has no products.
			if (prod[0] == null){
				System.out.println("Provider has no Product");
			}else{
				System.out.println("There are: " + prod.length + " product(s)");
				
				for (int j =0; j < prod.length; j++){
					System.out.println("Product name: " + prod[j].name());
				}
				
			}
			
		}  catch(NameNotFound nfprov) {
			System.out.println("provider not found : " + name);
		} catch(Exception ex) {
			System.out.println("caught exception: " + ex.getMessage());
		}

	}
    
	static void _DumpIOR()
	{
		String name = null;

		try {
			name = get_input  ("Name to find: ");
			
			ServantBase prov = providerFactory.find( name);
			Provider provider_ = ProviderHelper.narrow(prov);
			System.out.println("Found the provider : " + provider_.name());
			
			// The string comes from the reference the factory returned; the narrowed one is used
			// only to print the name.
			String IOR = orb.object_to_string(prov);
			System.out.println(IOR);
			
		}  catch(NameNotFound nfprov) {
			System.out.println("provider not found : " + name);
		} catch(Exception ex) {
			System.out.println("caught exception in _DumpIOR");
			ex.printStackTrace();
		}

	}

	/**
	 * Prints the provider factory's stringified reference; it has no catch, so a failing remote
	 * call here ends the menu loop and reaches main.
	 */
	static void _DumpFactoryIOR()
	{
		String Str = orb.object_to_string(providerFactory);
		System.out.println("IOR for " + providerFactory.name());
		System.out.println(Str);
	}
   
	/**
	 * Asks the factory for a list of its providers and prints each one's name.
	 */
	static void get_list() 
	{
		ServantBaseListHolder sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

		try {
			// On failure the stack trace is printed and nothing else; only the list holder is read
			// afterwards.
			providerFactory.list(99, sb_list, sb_iter);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}

		System.out.println("got the list, now calling name on each");
		System.out.println("-- List output --");
		// One remote name call per entry, so one unreachable provider stops the printing with an
		// exception that escapes to main.
		for( int i=0; i < sb_list.value.length; i++) {
			System.out.println("provider servant : " + sb_list.value[i].name());
		}

		System.out.println("--done with list--");
	}

	/**
	 * Same request as get_list, but prints each entry's stringified reference instead of its name,
	 * so no remote call is made per entry.
	 */
	static void get_list_with_iors() 
	{
		ServantBaseListHolder sb_list = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();

		try {
			providerFactory.list(99, sb_list, sb_iter);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}

		System.out.println("got the list");
		System.out.println("-- List output --");
		for( int i=0; i < sb_list.value.length; i++) {
			System.out.println("provider servant : " + orb.object_to_string(sb_list.value[i]));
		}

		System.out.println("--done with list--");
	}


	/**
	 * Resolves the provider factory by the naming path Factories then ProviderFactory, then hands
	 * control to the menu loop.
	 */
	static int run( ORB _orb, String[] args) 
	{
		try {
			System.out.println( 
			"Looking for ProviderFactoryObject in Naming Service");

			// name of path to find in namespace
			String[] strFullPath = {"Factories", "ProviderFactory"};
			// The name call after narrowing is a remote call inside the same try, so an
			// unreachable factory is also treated as a lookup failure.
			org.omg.CORBA.Object obj =
				ServantBase_impl.getFactoryObject( strFullPath);

			// narrow to ProviderFactory
			providerFactory = ProviderFactoryHelper.narrow( obj);
			System.out.println("Factory Name : " + providerFactory.name());

		} 
		catch( java.lang.Exception ex) {
			System.out.println( "Error while retrieving/narrowing ProviderFactory");
			System.out.println( ex.getMessage() );
			ex.printStackTrace();
			// Any lookup failure ends the process with status 1 before the menu is shown.
			System.exit(1);
		}

		///////////////////////////////////////////////////
		//  Begin communicating

		run_explorer();
		// run_explorer returns only by leaving the process, so this exit is reached only if that
		// loop somehow ends without one.
		System.exit(0);
		return 0;
 
	}
}
