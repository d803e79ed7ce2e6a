/*
 * Command-line client that creates a product and links it to an existing provider and application.
 * run takes the product, application and provider names from the arguments, finds the
 * ProductFactory under Factories/ProductFactory, creates and provisions the product, then finds
 * the provider through the ProviderFactory and adds the product to it. Last, it resolves the
 * application under Applications/<name>, adds it to the product and sets the product on the
 * application. Errors in each step are printed and the run goes on; only a product that could not
 * be created ends it early with status 1.
 */
package com.quaradex.isa.ProductModule;

import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.ApplicationHelper;
import com.quaradex.isa.ProviderModule.DuplicateProduct;
import com.quaradex.isa.ProviderModule.Provider;
import com.quaradex.isa.ProviderModule.ProviderFactory;
import com.quaradex.isa.ProviderModule.ProviderFactoryHelper;
import com.quaradex.isa.ProviderModule.ProviderHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.ORB;

public class ProductClient {
	
	/**
	 * ORB creation errors and any exception escaping run print a stack trace and give exit status
	 * 1; destroy runs whenever an ORB was created.
	 */
	public static void main(String args[]) {
		ORB orb = null;
		int status = 0;
		try {
			orb = ServantBase_impl.orb_main(args);
			status = run(orb,args);
		} catch (Exception ex) {
			ex.printStackTrace();
			status = 1;
		}
		if (orb != null) {
			try {
				orb.destroy();
			} catch (Exception ex) {
				ex.printStackTrace();
				status = 1;
			}
		}
		System.exit(status);
	}

	static int run(ORB orb, String args[]) {
		String productName = null;
		String applicationName = null;
		String providerName = null;

		
		// Load the arguments		
		if (args.length  == 0) {
			usage();
			return 1;
		} else {
			for (int i = 0; i < args.length; i++) {
				// Default behavior.
				if (args[i].equals("--help") || args[i].equals("-h")) {
					usage();
					return 0;
				}				
			}

			// Names are positional, first the product, second the application, third the provider,
			// so three arguments are expected once the help check has passed.
			productName 		= args[0];
			applicationName 	= args[1];
			providerName 		= args[2];
		}
		
		String strFullPath[];
		String strFullPath1[];
		org.omg.CORBA.Object obj;
		
		// **** beg: getFactoryObject ProductFactory
		// for getting Product Factory Object
        ProductFactory productFactory = null;
        Product product_ = null;
        try {
			System.out.println("Looking for ProductFactoryObject in Naming Service");
            // Two-part naming path, context then name; the object that getFactoryObject returns
            // for it is narrowed to the typed factory.
            strFullPath = new String[2];
            strFullPath[0] = "Factories";
            strFullPath[1] = "ProductFactory";
			obj = ServantBase_impl.getFactoryObject(strFullPath);
			productFactory = ProductFactoryHelper.narrow(obj);
            System.out.println("Factory Name : " + productFactory.name());        
            
            // If the product already exists, DuplicateServant is caught and product_ remains null,
            // and the run stops below.
            product_ = ProductHelper.narrow(productFactory.createServant(productName));
			System.out.println("New Product created : " + product_.name());                        
        } catch (DuplicateServant ex) {
                System.out.println("Product already exists : " + productName);
        } catch (Exception ex) {
            System.out.println("Error while retriving/narrowing ProductFactory");
            System.out.println(ex.getMessage());
            ex.printStackTrace();            
        }
		// **** end: getFactoryObject ProductFactory
		if (product_ == null) {
			return 1;
		}

        // Adding the Product related provisioning information...
		ProductProvisioning p = new ProductProvisioning();
		// The product name doubles as its description, and every product this client creates gets
		// the fixed identifier 101.
		p.description = productName;
		p.identifier = 101;
		
		System.out.println("Provisioning new Product : " + product_.name());	
		
        try {
            // Provisioning puts the product in service; a failure is only printed, and the
            // provider and application steps still run.
            product_.provision(p, AdministrativeState.as_InService);
            
		} catch (UnspecifiedException ue) {
			ue.printStackTrace();
		} catch ( ProvisioningFailed  pf) {
			pf.printStackTrace();
		} catch ( InvalidStateChange  pf) {
			pf.printStackTrace();
		}
		
		// **** beg : narrowProvider        
		// for getting Provider Object
		System.out.println("Looking for ProviderObject in Naming Service : " + providerName);
		
		Provider m_Provider = null;
        try {
            strFullPath = new String[2];
            strFullPath[0] = "Factories";
            strFullPath[1] = "ProviderFactory";
			obj = ServantBase_impl.getFactoryObject(strFullPath);
			ProviderFactory providerFactory = ProviderFactoryHelper.narrow(obj);
            System.out.println("Factory Name : " + providerFactory.name());
                        
            // Find the Provider with the given name
            try {
            	// The provider is looked up by name on its factory; on NameNotFound the stack
            	// trace is printed and m_Provider stays null.
            	ServantBase prov = providerFactory.find(providerName);
                // if Provider found
				m_Provider = ProviderHelper.narrow(prov);

            } catch ( NameNotFound  nfprov) {
                // if Provider not found
                System.out.println("Error while finding Provider: " + providerName);
				nfprov.printStackTrace();
			}                       
        } catch (Exception ex) {
            System.out.println("Error while retriving/narrowing Provider");
			ex.printStackTrace();
        }
		// **** end : narrowProvider
		System.out.println("Provider found in NameServer : "+ m_Provider.name());
		// **** beg: add product to provider
		try {
			// Each listed exception prints its message and the run continues to the application
			// step.
			m_Provider.addProduct(product_);
			System.out.println("Product Mapped with Provider ");
		
		} catch ( OutOfService osvc){
			System.out.println(osvc.message);
		} catch ( ServantNotFound snf) {
			System.out.println(snf.message);
		} catch ( DuplicateProduct dp ) {
			System.out.println(dp.message);
		} catch ( UnspecifiedException excp) {
			System.out.println(excp.message);
		}
		// **** end: add product to provider

		// **** beg: narrowApplication 		
		// for getting Application Object
		
		System.out.println("Looking for ApplicationObject in Naming Service : " + applicationName);
        org.omg.CORBA.Object factoryObj = null;
		Application m_Application = null;
        try {
            // Applications are resolved directly by name under the Applications context, not
            // through a factory.
            strFullPath1 = new String[2];
            strFullPath1[0] = "Applications";
            strFullPath1[1] = applicationName;
            
			factoryObj = ServantBase_impl.getFactoryObject(strFullPath1);
			m_Application = ApplicationHelper.narrow(factoryObj);
            
        } catch (Exception ex) {
            System.out.println("Error while retriving/narrowing Application");
			ex.printStackTrace();
        }
		
		// **** end : narrowApplication

		// **** beg: add application to product
		System.out.println("Application found in NameServer : "+ m_Application.name());
		
		try {
            // A failure here is printed only; the application is still given the product
            // afterwards.
            product_.addApplication(m_Application);
			System.out.println("Application Mapped with Product ");            
			
		} catch ( ServantNotFound snf) {
			System.out.println("ServantNotFound");
		} catch(OutOfService oos) {
			System.out.println("Product is OutOfService");
		} catch(UnspecifiedException ue) {
			System.out.println("UnspecifiedException");		
		}

		// **** end: add application to product
				
		m_Application.theProduct(product_);
				 
		
		// 0 is returned once the application has been given the product, even if earlier
		// provisioning or mapping steps printed errors.
		return 0;
	}
		
	/**
	 * Prints the help text only; the caller picks the exit status.
	 */
	private static void usage() {
		System.out.println("Usage: java ProductClient [options] [product-name] [application-name]\n" +
		"\n" +
		"Options:\n" +
		"-h, --help             Show this message.\n");
	}
}
