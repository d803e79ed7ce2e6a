/*
 * Command-line check of the customer service over CORBA: it starts an ORB, finds the customer
 * factory in the naming tree, looks up or creates one customer, puts it in service and prints its
 * provisioning. main handles help and the ORB lifetime and passes the ORB to run, which does the
 * work. run returns 0 only if every step succeeded, and main exits with that value.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

public class CustomerClient
{
	public static void main (String[] args)
	{    
		int status = 0;

		// Help is checked before the ORB starts, so --help or -h anywhere in the arguments prints
		// usage and returns without calling System.exit.
		for(int i = 0; i < args.length; i++)
		{   
			if (args[i].equals ("--help") || args[i].equals ("-h"))
			{         
				usage ();
				return;         
			}    
		}

		ORB orb = null;
		try
		{
			orb = ServantBase_impl.orb_main (args);
			status = run (orb, args);	    
		} 
		catch (Exception ex)
		{     
			// Also catches anything thrown out of run, so the process still destroys the ORB and
			// exits with status 1.
			System.err.println ("Errot somewhere. Exception Caught");
			ex.printStackTrace();
			status = 1;
		}    
		
		if (orb != null)
		{      
			try
			{      
				orb.destroy ();      
			}      
			catch (Exception ex)
			{        
				ex.printStackTrace();
			}    
		}
		// Exits with the status from run, or 1 if an exception escaped.
		System.exit (status);
  }

public static int run (ORB orb, String[] args)
{  
	String customerName = null;
	int status = 0;
    // The first argument, if any, is the customer name; later arguments are not read here.
    if(args.length > 0)
    {
    	customerName = args[0];
    }
    if (customerName == null)
    {
		// Fallback customer name used when no argument is given.
		customerName = new String("8148:8148300100005016");

		System.out.println("Customer name not provided. Will try to create a customer with name \""+customerName+"\".");
    }
    
    String[] strFullPath = {"Factories", "CustomerFactory"};
    CustomerFactory custFactory = null;
    CustomerProvisioning eqmtProvision = null;
    
    try
    {
        // Resolves the path Factories/CustomerFactory; narrowing throws a CORBA SystemException
        // when the object is not a CustomerFactory.
        org.omg.CORBA.Object factoryObj = ServantBase_impl.getFactoryObject(strFullPath);
    	custFactory = CustomerFactoryHelper.narrow(factoryObj);
    }
    catch (SystemException se)
    {
    	System.err.println("Unable to narrow factory object to CustomerFactory. Exception caught.");
        se.printStackTrace();
    	status=1;
    }
    catch (Exception ex)
    {
    	System.err.println("Exception caught.");
        ex.printStackTrace();
    	status=1;
    }
    
    if(custFactory != null)
    {
        System.out.println("Successfully retrieved Customer Factory. About to create Customer.");
    
        ServantBase sb = null;
        Customer cust = null;
    	try
    	{
    		
    		// find throws NameNotFound for an unknown name, and only that case leads to creating a
    		// new customer; any other failure sets status 1 without creating one.
    		sb = custFactory.find(customerName);
    		cust = CustomerHelper.narrow(sb);
    		System.out.println("Found Customer:" + cust.name());
    	}
    	catch (NameNotFound nf)
    	{
    		try
    		{
    			System.out.println(" Not Found Terminal createing new");
    			cust = CustomerHelper.narrow (custFactory.createServant(customerName));
    		}
    		catch (Exception ex)
    		{
    			System.err.println("Unable to create Customer object. Exception caught.");
    			ex.printStackTrace();
    			status=1;
    		}    		
    	}
    	catch (Exception ex)
    	{
            System.err.println("Unable to find Customer object. Exception caught.");
            ex.printStackTrace();
    		status=1;
    	}
        
        if(cust != null)
        {
            System.out.println("Successfully created/found Customer with name " + cust.name());
            CustomerProvisioningHolder eqh = new CustomerProvisioningHolder ();
            AdministrativeStateHolder adh = new AdministrativeStateHolder();
            OperationalStateHolder oph = new OperationalStateHolder();
            // Reads the current provisioning so it can be sent back unchanged along with the
            // in-service state.
            try {
            	cust.getProvisioning(adh, oph, eqh);
            	eqmtProvision = eqh.value;
            }
            catch (Exception ex)
            {
            	System.err.println ("Unable to getProvision Terminal object. Exception caught.");
            	ex.printStackTrace();
            	status = 1;
            }
        }
            
        try
        {
        	// Runs even if an earlier step failed; any exception here, including one raised
        	// because cust is null, only sets status 1.
        	cust.provision(AdministrativeState.as_InService,eqmtProvision);
        }
        catch (Exception ex)
        {
        	System.err.println ("Unable to provision/getProvision Customer object. Exception caught.");
        	ex.printStackTrace();
        	status = 1;
        }
            
        //Get provisioning again to check that provisioning is done properly.
        if (cust != null)
        {
            System.out.println ("Successfully created/found Customer with name " + cust.name());
            CustomerProvisioningHolder eqh1 = new CustomerProvisioningHolder ();
            AdministrativeStateHolder adh1 = new AdministrativeStateHolder();
            OperationalStateHolder oph1 = new OperationalStateHolder();
            try
            {
            	cust.getProvisioning(adh1, oph1, eqh1);
            	eqmtProvision = eqh1.value;
            }
            catch (Exception ex)
            {
            	System.err.println ("Unable to getProvision Terminal object. Exception caught.");
            	ex.printStackTrace();
            	status = 1;
            }
            // If the second read failed, eqmtProvision still holds the value from the first read.
            System.out.println("Address: "+ eqmtProvision.address1);
            System.out.println("Credit Limit: "+ eqmtProvision.creditLimit);
            System.out.println("Credit Bal: "+ eqmtProvision.currentBalance);
        }
        else
        	status = 1;             
    }
    else
    	status = 1;        
    // Status is 1 when any step above failed, even if later steps succeeded.
    return status;
}

private static void usage()
{
	System.out.println ("Usage: java TerminalClient [options] [Terminal-name]\n\nOptions:\n" + "-h, --help             Show this message.\n");
}
}
