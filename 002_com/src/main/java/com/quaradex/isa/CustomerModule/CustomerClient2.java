/*
 * Command-line CORBA client that starts an ORB, looks up the customer factory under the naming
 * path Factories/CustomerFactory, and finds a customer by name or creates one when the factory
 * reports NameNotFound. It then reads the customer's provisioning, puts the customer in service
 * with that same provisioning record, reads it back and prints address, credit limit and balance.
 * main owns the ORB's lifetime and the process exit code, while run does the work and returns 0 or
 * 1. Errors in run are printed and set the status to 1 rather than ending the method at once.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBase_impl;

public class CustomerClient2 {

	/**
	 * Returns before the ORB is created when help is asked for; status is the exit code.
	 */
	public static void main(String args[]) {
		int status = 0;

		//
		// Process command line arguments
		for (int i = 0; i < args.length; i++) {
			// Every argument is scanned before the ORB exists, so -h anywhere in the list prints
			// usage and returns from main without creating an ORB or calling System.exit.
			if (args[i].equals("--help") || args[i].equals("-h")) {
				usage();
				return;
			}
		}

		org.omg.CORBA.ORB orb = null;

		try {
			//
			// Initialize the orb
			//
			orb = ServantBase_impl.orb_main(args);

			//
			// Run the client with the initialized orb
			status = run(orb, args);
		} catch (Exception ex) {
			System.err.println("Errot somewhere. Exception Caught");
			ex.printStackTrace();
			// Reached when orb_main or run throws; orb stays null if orb_main was the one that
			// failed, which skips the destroy below.
			status = 1;
		}

		//
		// Destroy the orb
		// - run initialized an orb
		//
		if (orb != null) {
			// destroy has its own try so that a failure while tearing down is only printed and
			// does not change the exit status already chosen.
			try {
				orb.destroy();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		System.exit(status);
	}

	/**
	 * Returns 0 when every step succeeded and 1 if any lookup, creation or provisioning call
	 * failed.
	 */
	public static int run(org.omg.CORBA.ORB orb, String args[]) {

		String customerName = null;
		int status = 0;

		//
		// Process command line arguments
		// - nothing for now. add to this later if needed
		if (args.length > 0) {
			// Only the first argument is read as the customer name; the same array was also handed
			// to orb_main.
			customerName = args[0];
		}

		if (customerName == null) {
			customerName = new String("8148:8148300100005016");
			System.out.println("Customer name not provided. Will try to create a customer with name "
					+ "\"" + customerName + "\".");
		}


		// Path components passed to getFactoryObject, outermost context first.
		String strFullPath[] = { "Factories", "CustomerFactory" };

		//
		// Get the Customer Factory
		CustomerFactory custFactory = null;
		try {
			org.omg.CORBA.Object factoryObj = ServantBase_impl.getFactoryObject(
					strFullPath);
			// SystemException and other exceptions are caught separately but both leave
			// custFactory null, which sends control to the final else and status 1.
			custFactory = CustomerFactoryHelper.narrow(factoryObj);
		} catch (org.omg.CORBA.SystemException se) {
			System.err.println("Unable to narrow factory object to CustomerFactory."
					+ " Exception caught.");
			se.printStackTrace();
			status = 1; // error
		} catch (Exception ex) {
			System.err.println("Exception caught.");
			ex.printStackTrace();
			status = 1; // error
		}

		if (custFactory != null) {
			System.out.println("Successfully retrieved Customer Factory. About to create Customer.");
			//
			// Find the Customer, or create it if not found

			ServantBase sb = null;
			Customer cust = null;


			try {
				// find signals an absent customer with NameNotFound, so creation happens only in
				// that handler; any other exception from find or narrow leaves cust null.
				sb = custFactory.find(customerName);
				cust = CustomerHelper.narrow(sb);
				System.out.println("Found Customer:" + cust.name());
			}
			catch(NameNotFound nf){
				try {
					System.out.println(" Not Found Terminal createing new");
					cust = CustomerHelper.narrow(custFactory.createServant(
						 customerName));
				} catch (Exception ex) {
					System.err.println("Unable to create Customer object."
						+ " Exception caught.");
					ex.printStackTrace();
				status = 1; // error
				}
			}
			catch (Exception ex) {
				System.err.println("Unable to find Customer object."
									+ " Exception caught.");
				ex.printStackTrace();
				status = 1; // error
			}

			CustomerProvisioning custProvision = null;
			if (cust != null) {
				System.out.println("Successfully created/found Customer with name "
						+ cust.name());

				// getProvisioning fills all three holders as out parameters; only the provisioning
				// value is taken from them here.
				CustomerProvisioningHolder custProvisionHold = new CustomerProvisioningHolder();
				AdministrativeStateHolder adh = new AdministrativeStateHolder();
				OperationalStateHolder oph = new OperationalStateHolder();

				try {
					cust.getProvisioning(adh,oph,
							custProvisionHold);
					custProvision = custProvisionHold.value;
				} catch (Exception ex) {
					System.err.println("Unable to getProvision Terminal object."
							+ " Exception caught.");
					ex.printStackTrace();
					status = 1; // error
				}
			}
				try {
					 // Passes as_InService together with the provisioning record just read back,
					 // without changing it.
					 cust.provision(AdministrativeState.as_InService,custProvision);
				} catch (Exception ex) {
					System.err.println(
							"Unable to provision/getProvision Customer object."
							+ " Exception caught.");
					ex.printStackTrace();
					status = 1; // error
				}
				 if (cust != null) {
				 System.out.println("Successfully created/found Customer with name "
				 + cust.name());
				 
				 CustomerProvisioningHolder custProvisionHold = new CustomerProvisioningHolder();
				 AdministrativeStateHolder adh = new AdministrativeStateHolder();
				 OperationalStateHolder oph = new OperationalStateHolder();
				
				 // Provisioning is read a second time after provision so that the printed values
				 // are the ones the customer holds afterwards.
				 try {
				 cust.getProvisioning(adh,oph,custProvisionHold);
				 custProvision = custProvisionHold.value;
				 } catch (Exception ex) {
				 System.err.println("Unable to getProvision Terminal object."
				 + " Exception caught.");
				 ex.printStackTrace();
				 status = 1; // error
				 }
				 System.out.println("Address: " + custProvision.address1);
				 System.out.println("Credit Limit: " + custProvision.creditLimit);
				 System.out.println("Credit Bal: " + custProvision.currentBalance);
				 }else status = 1;
	
		}else{ status = 1; }
		return status;
	}

	private static void usage() {
		System.out.println("Usage: java TerminalClient [options] "
				+ "[Terminal-name]\n"
				+ "\n"
				+ "Options:\n"
				+ "-h, --help             Show this message.\n"
		);
		return;
	}

}
