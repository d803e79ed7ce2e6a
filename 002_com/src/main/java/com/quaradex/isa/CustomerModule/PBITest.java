package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.UnspecifiedException;

/**
    This class is used as a helper class to test 
    the PBI functionalities.
*/
public class PBITest extends Thread
{
/**
 * Customer name passed to find.
 */
String name_;
CustomerFactory custFact_;
/**
 * Index used only to label the console output.
 */
int th_id;
    /**
        Constructor. Accepts customer object name, 
        customer factory reference and thread index as parameters.
        @param name customer object name
        @param custFact customer factory reference   
        @param indx thread index
    */
    public PBITest(String name,CustomerFactory custFact,int indx)
    {
        name_=name;
        custFact_=custFact;
        th_id=indx;
    }
	
	/**
        This function implements the test case. 
        This function tries to find the customer object from the
        CustomerFactory. 
    */
    @Override
    public void run()
    {
        try
        {
            System.out.println("calling find for Customer : " + th_id);
            // The result is discarded; the test only checks that find completes or throws.
            custFact_.find(name_);				
        }
        /* Customer not found */
        catch ( NameNotFound nfprov) 
        { 		
            System.out.println("Customer not found : " + name_); 	
        }
        catch (UnspecifiedException ex)
        {
            System.out.println(ex.message);
        }
        // Printed on every path, including a not-found result or an UnspecifiedException; other
        // exceptions skip it.
        System.out.println("Finish run() for Customer: " + th_id);
    }

}
