/*
 * Exercises the ProductFactory: it finds or creates products named MOD and VOD, lists the
 * factory's servants, destroys MOD, looks MOD up again to show whether it is gone, and lists the
 * servants once more. The factory is resolved under Factories/ProductFactory, and an error in any
 * step is printed while the later steps still use whatever references were obtained. The arguments
 * go only to ORB setup, since run always uses the fixed names. main turns an escaping exception or
 * a failed ORB destroy into exit status 1, and otherwise exits with the 0 from run.
 */
package com.quaradex.isa.ProductModule;

import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.ORB;

public class ProductClient2 {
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

		productName 		= "MOD";
		String strFullPath[];
		org.omg.CORBA.Object obj;
		
		// **** beg: getFactoryObject ProductFactory
		// for getting Product Factory Object
        ProductFactory productFactory = null;
        Product product_ = null;
        try {
			System.out.println("Looking for ProductFactoryObject in Naming Service");
            strFullPath = new String[2];
            strFullPath[0] = "Factories";
            strFullPath[1] = "ProductFactory";
			obj = ServantBase_impl.getFactoryObject(strFullPath);
			productFactory = ProductFactoryHelper.narrow(obj);
            System.out.println("Factory Name : " + productFactory.name()); 
       
        } catch (Exception ex) {
            System.out.println("Error while retriving/narrowing ProductFactory");
            System.out.println(ex.getMessage());
            ex.printStackTrace();            
        }
        
        try {
            // if Servant found
            ServantBase prov = productFactory.find(productName);
			product_ = ProductHelper.narrow(prov);
			System.out.println("Found the product : " + product_.name());            
        } catch ( NameNotFound  nfprov) {
            // if Servant not found
             System.out.println("Not found product: " + productName);
             try {
            	 product_ = ProductHelper.narrow(productFactory.createServant(productName));
             } catch (Exception ex) {
     			System.out.println("Error while createServant");
    			ex.printStackTrace();
             }
		}catch (Exception ex) {
			System.out.println("Error while retriving/narrowing productFactory");
			ex.printStackTrace();
		}
        
        //try to create another product
        String productName1 		= "VOD";
        Product product1_ = null;
        
        try {
            // if Servant found
            ServantBase prov = productFactory.find(productName1);
			product1_ = ProductHelper.narrow(prov);
			System.out.println("Found the product : " + product1_.name());            
        } catch ( NameNotFound  nfprov) {
            // if Servant not found
             System.out.println("Not found product: " + productName1);
             try {
            	 product1_ = ProductHelper.narrow(productFactory.createServant(productName1));
             } catch (Exception ex) {
     			System.out.println("Error while createServant1");
    			ex.printStackTrace();
             }
		}catch (Exception ex) {
			System.out.println("Error while retriving/narrowing productFactory");
			ex.printStackTrace();
		}
        
        //list
        ServantBaseListHolder sb_list = new ServantBaseListHolder();
        ServantBaseIteratorHolder sb_iter = new ServantBaseIteratorHolder();
        
        try {
			 // list is called with 3 and fills both holders; only the list holder is printed
			 // below.
			 productFactory.list(3, sb_list, sb_iter);
		} catch ( Exception e ) {
			e.printStackTrace();
		}
			
		for(int i=0; i < sb_list.value.length; i++) {
			System.out.println("SB name : " + sb_list.value[i].name());
			
		}	
		//Destroy
		productName 		= "MOD";

		System.out.println("Now calling destroy for " + productName);
		try {
             // Destroys the MOD product obtained above; both exception types print their message
             // and stack trace without stopping the run.
             product_.destroy();
             System.out.println("Destoried successfully");
		} catch ( UnspecifiedException ue) {
			System.out.println(ue.message);
			ue.printStackTrace();
		} catch ( DestroyFailed ue) {
			System.out.println(ue.message);
			ue.printStackTrace();
		}
		System.out.println("After calling destroy");
		try {
			// if Servant found
			ServantBase prov = productFactory.find(productName);
			product_ = ProductHelper.narrow(prov);
			System.out.println("Found the product : " + product_.name());            
		} catch ( NameNotFound  nfprov) {
            // if Servant not found
             System.out.println("product: " + productName + " Not Found");  
            
		}catch (Exception ex) {
				System.out.println("Error while retriving/narrowing productFactory");
				ex.printStackTrace();
		}
		
		//list the servants
		ServantBaseListHolder sb_list2 = new ServantBaseListHolder();
		ServantBaseIteratorHolder sb_iter2 = new ServantBaseIteratorHolder();
		        
		        try {
					 // A second listing with the same count, to compare against the one made
					 // before the destroy.
					 productFactory.list(3, sb_list2, sb_iter2);
				} catch ( Exception e ) {
					e.printStackTrace();
				}
		
		
			for(int i=0; i < sb_list2.value.length; i++) {
				System.out.println("SB name : " + sb_list2.value[i].name());
				
			}	
		
		return 0;
	}
		
	private static void usage() {
		System.out.println("Usage: java ProductClient [options] [product-name] [application-name]\n" +
		"\n" +
		"Options:\n" +
		"-h, --help             Show this message.\n");
	}
}
