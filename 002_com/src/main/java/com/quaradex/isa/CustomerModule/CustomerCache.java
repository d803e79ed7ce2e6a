/*
 * Fetches authorization lists from a billing gateway, either by customer id or by terminal id, and
 * turns every failure into a BillingDown or UnspecifiedException. The gateway reference is
 * obtained lazily: each lookup first calls setup, which asks CustomerServer for the gateway only
 * while the field is still null. The first successful fetch is therefore kept for the life of the
 * instance. Entry and exit are traced through the shared log singleton, while errors go to the log
 * client given to the constructor.
 */
package com.quaradex.isa.CustomerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.dormebex.openstream.BillingGatewayModule.AuthorizationListHolder;
import com.dormebex.openstream.BillingGatewayModule.BillingDown;
import com.dormebex.openstream.BillingGatewayModule.BillingGateway;
import com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder;
import com.dormebex.openstream.BillingGatewayModule.CompletionCode;
import com.dormebex.openstream.BillingGatewayModule.UnspecifiedException;

import java.util.Vector;

import org.omg.CORBA.StringHolder;

public class CustomerCache {
	private static final String myClass = "CustomerCache";
    /**
     * Null until setup succeeds; a failed fetch leaves it null, so the next lookup tries again.
     */
    private BillingGateway      billingGateway;
    /**
     * Receives the level-3 error messages of both lookups; the shared singleton handles only entry
     * and exit tracing.
     */
    private N2BB_LogClient logClient = null;

    public CustomerCache (SClient sClient, N2BB_LogClient logClientX) {
	String myMethod = "CustomerCache";
		N2BB_LogClient.instance().LogMethodEntry ( myClass, myMethod);

		try {
			logClient = logClientX;
			billingGateway = null;
		}
		finally {
			N2BB_LogClient.instance().LogMethodExit ( myClass, myMethod);
		}
    }

    /**
     * Any exception from the fetch is replaced by an UnspecifiedException with no message. Callers
     * run this inside their try, so that exception reaches their UnspecifiedException handler and
     * is rethrown with the customer or terminal id in its text.
     */
    private void setup() throws UnspecifiedException {
	    if (billingGateway == null) {
		    try {
			    billingGateway = CustomerServer.returnBillingGatewayObject();
		    } catch (Exception exc) {
			    throw new UnspecifiedException();
		    }
	    }


    }

    public void update_cust_auths(String custName, Vector authV, Vector termIdV) {
    	String myMethod = "update_cust_auths";

    	N2BB_LogClient.instance().LogMethodEntry (myClass,myMethod);

    	N2BB_LogClient.instance().LogMethodExit (myClass,myMethod);
    }

    public String[] get_auths_by_cust(String customerID) throws BillingDown,UnspecifiedException {
    	String myMethod = "get_auths_by_cust";

    	N2BB_LogClient.instance().LogMethodEntry (myClass,myMethod);

    	try
    	{
	    	// CORBA holder that the gateway fills as an out parameter; if the call never sets it,
	    	// its value stays null and null is returned.
	    	AuthorizationListHolder authList = new AuthorizationListHolder();
	    	try
	    	{
			    CBIStatusHolder   status   = new CBIStatusHolder();
			    StringHolder      reason   = new StringHolder();

			    setup();
                // The status and reason holders are filled by the gateway as out parameters
                // alongside the list.
                billingGateway.getAuthorizationsForCustomer (customerID, authList, status, reason);

		    } catch (com.dormebex.openstream.BillingGatewayModule.BillingDown bd) {
		        String logMsg = "BillingDown, Customer : " + customerID + ". " + bd.getMessage();
			    logClient.logMessage (myClass, myMethod, logMsg, 3);
			    // The new exception carries the id and the original message, with completion code
			    // cc_No.
			    throw new BillingDown (logMsg, CompletionCode.cc_No);
	    	} catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ue) {
	    	     String logMsg = "UnspecifiedException, Customer : " + customerID + ". " + ue.getMessage();
			    	logClient.logMessage (myClass, myMethod, logMsg, 3);
			    throw new UnspecifiedException (logMsg, CompletionCode.cc_No);
	    	}
	    	catch (Exception ie) {
	    		String logMsg = "Exception, Customer : " + customerID + ". " + ie.getMessage();
	    			logClient.logStackTrace (myClass, myMethod, logMsg, ie, 3);
	    		throw new UnspecifiedException (logMsg, CompletionCode.cc_No);
	    	}

	    	return authList.value;
    	}
    	finally
    	{
    		N2BB_LogClient.instance().LogMethodExit (myClass,myMethod);
    	}
    }

    /**
     * Same flow as get_auths_by_cust, but the gateway is queried by terminal id and the messages
     * name the terminal.
     */
    public String[] get_auths_by_term(String termId) throws BillingDown,UnspecifiedException {
    	String myMethod = "get_auths_by_term";

    	N2BB_LogClient.instance().LogMethodEntry (myClass,myMethod);
    	try
    	{
	    	AuthorizationListHolder    authList = new AuthorizationListHolder();
	    	try
	    	{
			    CBIStatusHolder   status   = new CBIStatusHolder();
			    StringHolder      reason   = new StringHolder();

		    	setup();
			    billingGateway.getAuthorizationsForTerminal (termId, authList, status, reason);

		    } catch (com.dormebex.openstream.BillingGatewayModule.BillingDown bd) {
		        String logMsg = "BillingDown, Terminal : " + termId + ". " + bd.getMessage();
			    logClient.logMessage (myClass, myMethod, logMsg, 3);
			    throw new BillingDown (logMsg, CompletionCode.cc_No);
	    	} catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ue) {
	    	     String logMsg = "UnspecifiedException, Terminal : " + termId + ". " + ue.getMessage();
			    	logClient.logMessage (myClass, myMethod, logMsg, 3);
			    throw new UnspecifiedException (logMsg, CompletionCode.cc_No);
	    	}
	    	catch (Exception ie) {
	    		String logMsg = "Exception, Terminal : " + termId + ". " + ie.getMessage();
	    			logClient.logStackTrace (myClass, myMethod, logMsg, ie, 3);
	    		throw new UnspecifiedException (logMsg, CompletionCode.cc_No);
	    	}

	    	return authList.value;
    	}
    	finally
    	{
    		// Runs on both return and throw, so every entry log has a matching exit.
    		N2BB_LogClient.instance().LogMethodExit (myClass,myMethod);
    	}


    }
}
