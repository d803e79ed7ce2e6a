/*
 * Command-line test client: main builds an ORB through ServantBase_impl.orb_main, and run resolves
 * the package factory at naming path Factories/PackageFactory. It creates a package servant with
 * an empty name and provisions it from a fixed ADI XML URL in the unprovisioned administrative
 * state. Each expected CORBA exception is printed to standard output rather than propagated, and
 * the ORB is destroyed afterwards if one was created.
 */
package com.quaradex.isa.PackageModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class PackageCleint {

    public static void main(String args[]) {
        ORB         orb = null;
        int         status = 0;

        try {
            // create ORB
            orb = ServantBase_impl.orb_main(args);

            // Run client logic
            status = run(orb);
        }
        catch(Exception ex) {
            ex.printStackTrace();
            // In practice only ORB creation failures reach this handler, because run catches
            // Exception itself.
            status = 1;
        }

        // Destroy ORB
		if (orb != null)
		{
			try {
			   orb.destroy();
			}
			catch (Exception ex) {
				ex.printStackTrace();
				status = 1;
			}
		}
    }

    static int run(ORB l_orb) {
        int result = 0;
        try	{
	      String strFullPath [] = {"Factories", "PackageFactory"};
	      org.omg.CORBA.Object obj  = ServantBase_impl.getFactoryObject(strFullPath);

            PackageFactory Packagefactory = PackageFactoryHelper.narrow(obj);
             				
		// An empty name is passed to createServant, and the returned object is narrowed to the
		// package interface.
		Package package1 = _RTIPackageHelper.narrow(Packagefactory.createServant(""));
		System.out.println("Enter the name of the url for XML file in this format: ");
		System.out.println(" http://CatchersMitt/packages/Rambo/adi.xml");
                
                // The XML location is hard-coded to the same URL shown in the message above.
                package1.provision(AdministrativeState.as_Unprovisioned,
                                   "http://CatchersMitt/packages/Rambo/adi.xml");

        }
		
		catch (ProvisioningFailed prov)
		{
			System.out.println("ProvisioningFailed Exception: " + prov.message);
		}
		catch (InvalidStateChange invExp)
		{
			System.out.println("InvalidStateChange Exception: " + invExp.getMessage()); 
		}
		catch (UnspecifiedException unex)
		{
			System.out.println("Unspecified Exception: " + unex.message);
		}
		catch (ServantCreateFailed sf)
		{
			System.out.println("ServantCreateFailed Exception: " + sf.message);
		}
		catch (DuplicateServant dup)
		{
			System.out.println("DuplicateServant Exception: " + dup.message);
		}

		catch (NotFound nfExp)
		{
			System.out.println("CosNaming.NamingContextPackage not found: " + nfExp.getMessage());
		}

		catch (OutOfService outsvc)	{
			System.out.println("OutOfSvc Exception: " + outsvc.message);
		}

        catch(Exception ex) {

			System.out.println("Other Exception: " + ex.getMessage());

        }

        // Always 0, since no branch changes result.
        return result;
    }

}
