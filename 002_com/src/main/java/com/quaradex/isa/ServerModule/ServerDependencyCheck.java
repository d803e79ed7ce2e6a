/*
 * Checks that other servers a server depends on are up, by finding each one's factory object in
 * the CORBA naming service. dependenciesOK walks the prerequisite list in insertion order and
 * calls isServerOk for each name. isServerOk reads the naming context and the per-server factory
 * name through one static SClient, which it creates on first use and shares across every instance.
 * isFactoryOK then polls the naming service and blocks until the factory resolves and answers. It
 * returns only true or throws UnspecifiedException, so a dependency that is not yet running stalls
 * the check rather than failing it.
 */
package com.quaradex.isa.ServerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;

import java.util.Enumeration;
import java.util.Vector;

public class ServerDependencyCheck {



	/**
	 * Server names to check. addPrerequisite keeps out null, empty and duplicate names.
	 */
	protected Vector m_dependList = new Vector();
	/**
	 * Created lazily by isServerOk. If creation fails it stays null, so the next call tries again.
	 */
	protected static SClient m_sClient = null;
	/**
	 * Starts empty. It is used only to name the owning server in dependenciesOK's error message.
	 */
	protected String m_strSerName = "";
	private static final String myClass = "ServerDependencyCheck";


	public ServerDependencyCheck() {
		;
	}

	/**
	 * Returns true for an empty list. An exception from isServerOk is logged at level 3 and
	 * counted as a failure.
	 */
	public boolean dependenciesOK() {


		String myMethod = "dependenciesOK";
		boolean serStatOK = true;
		String errMsg = "";
		String serName = "";

		// The loop condition tests serStatOK, so checking stops at the first server that fails.
		for(Enumeration serList = m_dependList.elements(); serStatOK && serList.hasMoreElements();) {
			serName = (String)serList.nextElement();
			try {
				serStatOK = isServerOk(serName);
			} catch (UnspecifiedException ue) {
				errMsg = "Caught exception while checking " + m_strSerName + " dependencies. " + ue.message;
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
				serStatOK = false;
			}
		}

		return serStatOK;
	}


	/**
	 * The contains test is case-sensitive, so "Foo" and "foo" are both kept, although isServerOk
	 * lowercases both to the same name.
	 */
	public void addPrerequisite(String serName) {

		if(serName != null && serName.compareTo("") != 0 &&
					!m_dependList.contains(serName))
				m_dependList.add(serName);

}	


	/**
	 * Removes the first matching name, or does nothing if the name is absent.
	 */
	public void removePrerequisite(String serName) {
		m_dependList.remove(serName);
	}



	public static boolean isServerOk(String serName) throws UnspecifiedException{


		String myMethod = "isServerOk";
		String errMsg = "";
		

		// Both creation failures are logged and rethrown as UnspecifiedException with cc_No.
		if (m_sClient == null) {
			try {
				m_sClient = new SClient("", "", ServantBase_impl.m_orb);
			} catch  (org.omg.CORBA.ORBPackage.InvalidName in) {
				errMsg = "InvalidName exeption while instantiating new SClient: " + in.getMessage();
				N2BB_LogClient.instance().error(myClass, myMethod, errMsg);
				throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
			} catch  (Exception ex) {
				errMsg = "Error instantiating new SClient: " + ex.getMessage();
				N2BB_LogClient.instance().error(myClass, myMethod, errMsg);
				throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
			}
		}

		// The lowercased name is passed as the second argument of the three-argument getString.
		// For example, "BMS" reads the factory name for "bms".
		String sServer = serName.toLowerCase();
		String factoryContext = "";
		String factoryName = "";
		try {
			// The naming context is one global property, and only the factory name is read per
			// server. A missing or invalid property becomes an UnspecifiedException.
			factoryContext = m_sClient.getString("n2bb.bms.factoryNamingContext");
			factoryName = m_sClient.getString("", sServer, "n2bb.bms.factoryName");
		} catch (com.evtario.SSModule.NotFound nf) {
		    errMsg = "In ServerDependencyCheckUtil, property Not Found : "  + nf.name ;
			N2BB_LogClient.instance().error(myClass, myMethod, errMsg);
			throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
		}catch (com.evtario.SSModule.InvalidName in) {
		    errMsg = "In ServerDependencyCheckUtil,invalid Property Name: " + in.name;
			N2BB_LogClient.instance().error(myClass, myMethod, errMsg);
			throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
		}

		return isFactoryOK(factoryContext, factoryName);

	}


	/**
	 * Throws at once if either string is empty; a null argument fails in compareTo. Otherwise it
	 * loops until the factory is reachable, so the true return is the only normal result.
	 */
	public static boolean isFactoryOK(String sFacContext, String sFacName) throws UnspecifiedException
	{

		String myMethod = "isFactoryOK";
		String errMsg = "";


		
                if ( sFacContext.compareTo("") != 0
                   && sFacName.compareTo("") != 0) {

			org.omg.CORBA.Object facObj = null;
			// The name is resolved as the two-component path [context, name].
			String [] strFullPath = new String[]{sFacContext,sFacName};
			boolean serStatOK = false;


			/** Poll the naming service until the factory is reachable. */
			while(!serStatOK ){


				N2BB_LogClient.instance().debug(myClass, myMethod, "Checking " + sFacName + " status....");

				try {
					// Lookup failures are only logged. facObj is not reset between rounds, so a
					// failed lookup leaves the previous round's reference in place.
					facObj = ServantBase_impl.getFactoryObject(strFullPath);
				} catch (org.omg.CosNaming.NamingContextPackage.NotFound nnf) {						
					N2BB_LogClient.instance().error(myClass ,myMethod, "Unable to find factory object " + nnf.getMessage()); 

				}catch (Exception ex) {						
					N2BB_LogClient.instance().error(myClass ,myMethod, "Caught general exception...: " + ex.getMessage()); 
				}



				try {
					// _non_existent() is a remote call. An exception it throws is caught below and
					// counted as not running for this round.
					if ( facObj == null  || (facObj != null && facObj._non_existent())) {  

						N2BB_LogClient.instance().debug(myClass, myMethod, sFacName + " is not running yet");
					}
					else {
						serStatOK = true;
						N2BB_LogClient.instance().debug(myClass, myMethod, "Factory : " + sFacName + " OK!!");

					}

				} catch (Exception exe) {
					N2BB_LogClient.instance().error(myClass, myMethod, "Exception while checking server status... " + exe.getMessage());

				}


				/** if serStatOK == false, wait and retry.....*/

				if (!serStatOK) {
					// An interrupted or failed sleep is the only way out of the loop without
					// success; it throws UnspecifiedException.
					try {
					    java.lang.Thread.sleep(10000);   /* try every 10 seconds */
					} catch (Exception ex) {
						errMsg = "Caught exception while waiting! " + ex.getMessage();
						N2BB_LogClient.instance().error(myClass, myMethod, errMsg);
						throw new UnspecifiedException(errMsg, CompletionCode.cc_No);

					}

					N2BB_LogClient.instance().debug(myClass, myMethod, "Retrying to check the server status....");
				}

			}


			return serStatOK;
		}
       else {
			errMsg = "In ServerDependencyCheckUtil,empty strings for factoryName & context";
			N2BB_LogClient.instance().error(myClass, myMethod, errMsg);
			throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
                }


	}


}
