/*
 * Probes every object bound under the SessionGateways naming context and logs each one as up, down
 * or unknown. main builds the ORB and a settings client, then resolves NameService into the plain
 * and extended context fields. getRequiredContext reads the plain one, so those fields must be set
 * before it runs. Each binding is resolved and checked with _non_existent, and a failure on one
 * binding is logged without stopping the loop. Setup failures go to logErrorNExit, which exits
 * with status 1, while a completed scan exits with 0.
 */
package com.quaradex.isa.util;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextHelper;

public class checkSessionGatewayStatus
{
	private static SClient sClient = null;
	private static ORB orb = null;
	/**
	 * Server name that logErrorNExit reports when a setup step fails.
	 */
	private static String sServer = "SessionGateway";

	private static final String msgClass = "checkSessionGatewayStatus";
	private static final String msgMethod = "main";

	private static NamingContext namCtx = null;
	private static NamingContextExt namCtxExt = null;

	public static void main (String[] args)
	{
          // Initialize the logger
          N2BB_LogClient.instance("ISA");
		orb = ServantBase_impl.orb_main(args);
		String sErr = "";
		if (orb == null)
		{
			sErr = "Unable to initialize ORB";
			logErrorNExit(sErr);
		}
		try
		{
			// The run ends with status 1 if the client cannot be built: InvalidName is logged by
			// its message, and any other exception by toString.
			sClient = new SClient ("", "", orb);
		}
		catch (InvalidName in)
		{
			sErr = in.getMessage ();
			logErrorNExit (sErr);
		}
		catch (Exception ex)
		{
			logErrorNExit(ex.toString ());
		}

		// for generating stringified names
		try
		{
			org.omg.CORBA.Object NamObj = orb.resolve_initial_references("NameService");
            		// Both references come from the same object: namCtx is used for list and
            		// resolve, and namCtxExt only to render binding names as strings.
            		namCtx  = NamingContextHelper.narrow(NamObj);
            		namCtxExt  = NamingContextExtHelper.narrow(NamObj);	
		}
		catch (Exception ex)
		{
			sErr = "Caught exception trying to get the NamingContext : " + ex.toString ();
			logErrorNExit(sErr);	
		}

		// Narrowing a null reference yields null without throwing, so both fields are checked
		// before getRequiredContext reads namCtx.
		if (namCtx == null || namCtxExt == null)
        	{
            		logErrorNExit("Error! Couldn't get NamingContext reference");
        	}		

		NamingContext sessCtx = null;
		try
		{
			sessCtx = getRequiredContext("SessionGateways");
		}
		catch (Exception ex)
		{
			sErr = "Caught exception trying to get the SessionGateways Context : " + ex.toString ();
			logErrorNExit(sErr);
		}
		if (sessCtx==null)
		{
			logErrorNExit("Error! Couldn't get SessionGateways Context from NamingService");
		}

		try
		{
			BindingListHolder blh = new BindingListHolder();
			BindingIteratorHolder bih = new BindingIteratorHolder();
			// Only the first 100 bindings arrive in blh and are checked here; any more stay behind
			// the iterator held in bih.
			sessCtx.list(100, blh, bih);

			Binding bind = null;
			for (int i=0; i < blh.value.length; i++)
			{
				bind = blh.value[i];
				org.omg.CORBA.Object obj = null;
				// Starts empty, so if resolve throws, the unknown-status log entry carries an
				// empty gateway name.
				String sessGtwName = "";
				try
				{
					obj = sessCtx.resolve(bind.binding_name);
					sessGtwName = namCtxExt.to_string(bind.binding_name);
				}
				catch (Exception e)
				{
					sErr = "Caught exception trying to resolve the object bound under SessionGateways.Context at index '" + i + "' : " + e.toString ();
					N2BB_LogClient.instance().LogServerUnknown(msgClass, msgMethod, sessGtwName, sErr);
					// Skips only this binding, and the remaining indexes are still probed.
					continue;
				}
				if ( obj != null )
				{
					try
					{
						// _non_existent is a remote call: true is logged as down and false as up,
						// and it may throw instead of returning.
						if( obj._non_existent() )
							N2BB_LogClient.instance().LogServerDown(msgClass, msgMethod, sessGtwName);
						else
							N2BB_LogClient.instance().LogServerUp(msgClass, msgMethod, sessGtwName);
					}
					catch ( org.omg.CORBA.TRANSIENT te )
					{
						sErr ="Caught CORBA.TRANSIENT Exception while checking <" + sessGtwName + "> status : " + te.getMessage();
						System.out.println(sErr);
						N2BB_LogClient.instance().LogServerDown(msgClass, msgMethod, sessGtwName);
					}
					catch (Exception excp)
					{
						sErr ="Caught Exception while trying to check <" + sessGtwName + "> status : " + excp.toString();
						N2BB_LogClient.instance().LogServerUnknown(msgClass, msgMethod, sessGtwName, sErr);
					}
				}
				else
				{
					sErr = "Error! Trying to resolve <" + sessGtwName + ">, got NULL object reference";
					N2BB_LogClient.instance().LogServerUnknown(msgClass, msgMethod, sessGtwName, sErr);
				}
			}	
		}
		catch (Exception ex)
		{
			// Only failures outside the per-binding handlers reach here, such as an exception from
			// list.
			sErr = "Caught exception trying to list the SessionGateways Context : " + ex.toString ();
			logErrorNExit(sErr);
		}
		if (orb != null)
			orb.destroy ();
		System.exit (0);
	}
	
   /**
    * Prints, logs unknown status under sServer, destroys the ORB if one exists and exits with
    * status 1, so code after a call to it never runs.
    */
   private static void logErrorNExit (String errMsg)
   {
     System.out.println ( errMsg );
	 // log here	
     N2BB_LogClient.instance().LogServerUnknown(msgClass, msgMethod, sServer, errMsg);
     if (orb != null)
         orb.destroy ();
     System.exit (1);
   }
	
  /**
   * Parse the name binding list for the given name and return 
   * the corresponding NameContext
   * @param name Name of the context supposed to be returned
   * @return NamingContext for the supplied name
   * @exception UnspecifiedException Thrown if an error occurs or a binding with the given name could not be found
   */

   private static NamingContext getRequiredContext( String name )
   throws UnspecifiedException
   {
	NamingContext ctx = null;
	try
	{
		BindingListHolder blh = new BindingListHolder();
		BindingIteratorHolder bih = new BindingIteratorHolder();
		// Matches only the first name component's id exactly, ignoring kind; with root bindings
		// Foo and SessionGateways, the second one is taken.
		namCtx.list (100, blh, bih);
		int pos = 0;
		boolean found = false;
		Binding binding = null;
		for (int i=0; i < blh.value.length; i++)
		{
			binding = blh.value[i];
			if (binding.binding_name[0].id.compareTo(name) == 0)
			{
				pos = i;
				found = true;
				break;
			}
		}

		if (!found)
		{
			String sErr = "No bindings were found for <" + name + "> in NameService";
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}

		NameComponent namComp[] = new NameComponent[1];
		namComp[0] = new NameComponent( binding.binding_name[0].id, name);
		// Resolving with the binding's own name keeps its kind; if the object is not a
		// NamingContext, narrow throws BAD_PARAM, which is wrapped below.
		ctx = NamingContextHelper.narrow(namCtx.resolve(binding.binding_name));	
		return ctx;	
	}
	catch (Exception ex)
	{
		// The not-found exception thrown above is also caught here, so callers receive its message
		// nested inside this one.
		String sErr = "Caught exception while trying to get the binding for <" + name + "> in NameService : " + ex.toString ();
		throw new UnspecifiedException(sErr, CompletionCode.cc_No);
	}

    }


}
