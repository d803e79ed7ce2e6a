/*
 * Command-line client that finds a terminal by name through the terminal factory, creates it if
 * absent, and prints its equipment provisioning. main handles the help flags, starts the ORB with
 * the full argument list, calls run, then destroys the ORB and exits with run's status. run
 * resolves the factory under Factories/TerminalFactory and tries find, falling back to
 * createServant on NameNotFound. A newly created terminal is provisioned as in service, then
 * provisioning is read back and four fields are printed. Lookup and creation failures set status
 * 1, while provisioning and read-back failures are only printed.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

public class TerminalClient {
   public static void main(String[] args) {
        int status = 0; 
        
        // Help is checked before the ORB starts, so -h or --help anywhere prints usage and returns
        // without creating an ORB.
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].equals ("--help") || args[i].equals ("-h"))
            {
                usage ();
                return;
            }
        }
        
        ORB orb = null;
        try {
            // orb_main receives every argument, and run again reads args[0] as the terminal name.
            orb = ServantBase_impl.orb_main(args);
            status = run(orb, args);
        }
        catch (Exception ex)
        {
            System.err.println("Errot somewhere. Exception Caught");
            ex.printStackTrace();
            status = 1;
        }
        
        // The ORB is destroyed whether run succeeded or threw. A failure here is printed and does
        // not change the exit status.
        if (orb != null)
        {
            try {
                orb.destroy();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        System.exit(status);
    }
    
    public static int run(ORB orb, String[] args)
    {
        String terminalName = null;
        int status = 0;
        
        // Only the first argument is used as the terminal name, and any others are ignored by run.
        if (args.length > 0)
        {
            terminalName = args[0];
        }
        
        // With no argument, a fixed default name is used and announced.
        if (terminalName == null)
        {
            terminalName = new String("00:02:de:11:4a:5c");
            System.out.println("Terminal name not provided. Will try to create a terminal with name \"" +
                    terminalName + "\".");
        }
        
        // Find Terminal Factories
        String[] strFullPath = {"Factories", "TerminalFactory" };
        
        TerminalFactory termFactory = null;
        boolean newServant = false;
        // SystemException is caught separately so a CORBA-level narrow failure gets its own
        // message. Both failure paths leave termFactory null and set status 1.
        try {
            org.omg.CORBA.Object factoryObj = ServantBase_impl.getFactoryObject(strFullPath);
            
            termFactory = TerminalFactoryHelper.narrow(factoryObj);
        } catch (SystemException se) {
            System.err.println("Unable to narrow factory object to TerminalFactory. Exception caught.");
            se.printStackTrace();
            status = 1;
        } catch (Exception ex) {
            System.err.println("Exception caught.");
            ex.printStackTrace();
            status = 1;
        }
        
        if (termFactory != null)
        {
            System.out.println("Successfully retrieved Terminal Factory. About to create terminal.");
        
            // Find the Terminal, or create it using createServant if it does not exist.
            ServantBase sb = null;
            Terminal term = null;
            try {
            	// Only NameNotFound leads to creation. UnspecifiedException ends with status 1 and
            	// no terminal.
            	sb = termFactory.find(terminalName);
                term = TerminalHelper.narrow( sb );
            System.out.println("Found Terminal:" + term.name());
            } catch (UnspecifiedException ex) {
                System.err.println("OutOfService: " + ex.message);
                ex.printStackTrace();
                status = 1;
            } catch (NameNotFound nf) {
                try {
                	System.out.println(" Not Found Terminal creating new");
                    // Each createServant failure is reported by its type and leaves term null,
                    // which gives status 1 in the else branch below.
                    term = TerminalHelper.narrow(termFactory.createServant(terminalName));
                    newServant = true;
                } catch (OutOfService ex) {
                    System.err.println("OutOfService: " + ex.message);
                    ex.printStackTrace();
                    status = 1;
                } catch (ServantCreateFailed ex) {
                    System.err.println("ServantCreateFailed: " + ex.message);
                    ex.printStackTrace();
                    status = 1;
                } catch (DuplicateServant ex) {
                    System.err.println("DuplicateServant: " + ex.message);
                    ex.printStackTrace();
                    status = 1;
                } catch (InvalidName ex) {
                    System.err.println("InvalidName: " + ex.message);
                    ex.printStackTrace();
                    status = 1;
                } catch (UnspecifiedException ex) {
                    System.err.println("UnspecifiedException: " + ex.message);
                    ex.printStackTrace();
                    status = 1;
                }
            }
            
            EquipmentProvisioning eqmtProvision = null;
    
            if (term != null)
            {
                System.out.println("Successfully created/found Terminal with name " +
                        term.name());
                
                // Only a terminal created in this run is provisioned. Its current provisioning is
                // read through theEquipmentProvisioning and written back with administrative state
                // as_InService.
                if(newServant) {
                	System.out.println("get Provisioning data of Terminal using theEquipmentProvisioning");
	                eqmtProvision = term.theEquipmentProvisioning();
	                try {
	                    term.provision(eqmtProvision, AdministrativeState.as_InService);
	        			} catch (Exception ex) {
	        				System.out.println("Error when getEquipmentProvisioning");
	        			}
                }
                
				// These holders receive the out parameters of getEquipmentProvisioning. The
				// administrative and operational states are fetched but not printed.
				EquipmentProvisioningHolder ep = new
						EquipmentProvisioningHolder();
				OperationalStateHolder op = new
						OperationalStateHolder();
				AdministrativeStateHolder ad = new
						AdministrativeStateHolder();
                System.out.println("getEquipmentProvisioning with new Info");
			try {
				term.getEquipmentProvisioning(ep, ad, op);
				eqmtProvision = ep.value;
				System.out.println("Maufacturer: " + eqmtProvision.manufacturer);
				System.out.println("Model: " + eqmtProvision.model);
				System.out.println("Serial No: " + eqmtProvision.serialno);
				System.out.println("Outlet: " + eqmtProvision.outlet);
			} catch (Exception ex) {
				System.out.println("Error when getEquipmentProvisioning");
			}
            } else {
                // Reached when neither find nor createServant produced a terminal.
                status = 1;
            }
        } else {
            status = 1;
        }

        return status;
    }
    
    /**
     * Prints the one supported option and the optional terminal name.
     */
    private static void usage()
    {
        System.out.println ("Usage: java TerminalClient [options] [Terminal-name]\n" +
            "\n" +
            "Options:\n" +
            "-h, --help             Show this message.\n");
    }
}
