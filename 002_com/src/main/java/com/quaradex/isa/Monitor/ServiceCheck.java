/*
 * Command-line health check that reports through the log only. CheckCORBAServices reads
 * n2bb.bms.CORBACount and the names CORBAService1..N, resolves each as an ORB initial reference
 * and probes it. CheckISAServices reads n2bb.bms.ServiceCount and the names Service1..N, looks
 * each up under the Factories naming context and probes it the same way. A failing entry is logged
 * and the loop moves on to the next one. main runs the CORBA check first, then the ISA check, and
 * finally destroys the ORB.
 */
package com.quaradex.isa.Monitor;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.evtario.SSModule.WrongType;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;

public class ServiceCheck {
  
  /**
   * Entries are numbered from 1, so a CORBACount of 2 checks CORBAService1 and CORBAService2.
   */
  public void CheckCORBAServices(ORB p_orb) {
    SClient    sClient = null;
    org.omg.CORBA.Object obj = null;
    int        CORBACount = 0;
    
    try {
      sClient = new SClient("","monitor",p_orb);
    }
    catch (Exception e) {
      N2BB_LogClient.instance().LogSettingsServerFailed("ServiceCheck", "CheckCORBAServices", 0, "");
    }
    
    try {
      CORBACount = sClient.getLong("n2bb.bms.CORBACount");
      for (int i = 1;i <= CORBACount;i++) {
        String param = sClient.getString("n2bb.bms.CORBAService" + Integer.toString(i));
								// Create the CORBA object
												try {
												  // The configured name is used directly as an
												  // initial-reference id; a resolve failure logs and
												  // skips to the next entry.
												  obj = p_orb.resolve_initial_references(param);
												}
												catch (InvalidName e) {
                        N2BB_LogClient.instance().logMessage("ServiceCheck","CheckCORBAServices","Error resolving " + param + " (1) service: " + e.getMessage(), 3);
                        continue;  
												}
												catch (Exception e) {
                        N2BB_LogClient.instance().logMessage("ServiceCheck","CheckCORBAServices","Error resolving " + param + " (2) service: " + e.getMessage(), 3);
                        continue;
												}
												// Check the result
												if (obj == null) {
                        N2BB_LogClient.instance().logMessage("ServiceCheck","CheckCORBAServices","Error resolving " + param + " service: Object null", 3);
												}
												else {
												  try {
												    // _non_existent makes a remote probe: true means the
												    // target object no longer exists, and a
												    // SystemException, for example from an unreachable
												    // server, is logged instead.
												    if (obj._non_existent()) {
                          N2BB_LogClient.instance().logMessage("ServiceCheck","CheckCORBAServices","Error resolving " + param + " service: Server non-existent", 3);
												    }
												  }
												  catch (org.omg.CORBA.SystemException e) {
                          N2BB_LogClient.instance().logMessage("ServiceCheck","CheckCORBAServices","Error resolving " + param + " service: " + e.getMessage(), 3);
												  }
												}
      }
    }
    catch (com.evtario.SSModule.InvalidName e) {
      // A settings error raised inside the loop also lands in these handlers, so it stops checking
      // all the entries after it.
      N2BB_LogClient.instance().LogSettingsServerFailed("ServiceCheck", "CheckCORBAServices", 2, "n2bb.bms.logManagerInstanceName");
    }
    catch (NotFound  e) {
      N2BB_LogClient.instance().LogSettingsServerFailed("ServiceCheck", "CheckCORBAServices", 1, "");
    }
    catch (WrongType e) {
      N2BB_LogClient.instance().logMessage("ServiceCheck","CheckCORBAServices","Error getting service count.", 3);
    }
  }

  /**
   * Each configured name becomes a naming path: Service1 = X is looked up as Factories/X.
   */
  public void CheckISAServices(ORB p_orb) {
    SClient    sClient = null;
    org.omg.CORBA.Object factoryObj = null;
    int        factCount = 0;
    
    try {
      sClient = new SClient("","monitor",p_orb);
    }
    catch (Exception e) {
      N2BB_LogClient.instance().LogSettingsServerFailed("ServiceCheck", "CheckISAServices", 0, "");
    }
    
    try {
      factCount = sClient.getLong("n2bb.bms.ServiceCount");
      for (int i = 1;i <= factCount;i++) {
        String[] param = {"Factories",sClient.getString("n2bb.bms.Service" + Integer.toString(i))};
						// Create the factory object
						try {
					  	// Lookup errors, a null result, a non-existent object and a failed probe
					  	// all produce the same LogFactoryCreateFailed entry for the name.
					  	factoryObj = ServantBase_impl.getFactoryObject(param);
						}
						catch (Exception e) {
              N2BB_LogClient.instance().LogFactoryCreateFailed("ServiceCheck", "CheckISAServices", "CORBA.Object", param[1]);
              continue;
						}

						// Check the result
						if (factoryObj == null) {
              N2BB_LogClient.instance().LogFactoryCreateFailed("ServiceCheck", "CheckISAServices", "CORBA.Object", param[1]);
						}
						else {
						  try {
						    if (factoryObj._non_existent()) {
                N2BB_LogClient.instance().LogFactoryCreateFailed("ServiceCheck", "CheckISAServices", "CORBA.Object", param[1]);
						    }
						  }
						  catch (org.omg.CORBA.SystemException e) {
                N2BB_LogClient.instance().LogFactoryCreateFailed("ServiceCheck", "CheckISAServices", "CORBA.Object", param[1]);
						  }
						}
      }
    }
    catch (com.evtario.SSModule.InvalidName e) {
		  // Unlike the CORBA check, these handlers log the name carried by the exception.
		  N2BB_LogClient.instance().LogSettingsServerFailed("ServiceCheck", "CheckISAServices", 2, e.name);
    }
    catch (NotFound  e) {
      N2BB_LogClient.instance().LogSettingsServerFailed("ServiceCheck", "CheckISAServices", 1, e.name);
    }
    catch (WrongType e) {
      N2BB_LogClient.instance().LogSettingsServerFailed("ServiceCheck", "CheckISAServices", 6, e.name);
    }
  }
  
  public static void main(String args[]) {
  
    ORB orb = null;
    
    orb = ServantBase_impl.orb_main(args);
    N2BB_LogClient.instance("MONITOR");
    
	ServiceCheck sc = new ServiceCheck();
	
	try {
		// Order matters: an exception escaping CheckCORBAServices skips CheckISAServices.
		sc.CheckCORBAServices(orb);
		sc.CheckISAServices(orb);
	}
	catch (Exception e) {
	  N2BB_LogClient.instance().logMessage("ServiceCheck", "main", "Error calling ServiceCheck::CheckFactories",3);
	}
	
    // The ORB is destroyed whether or not the checks threw.
    if (orb != null) {
        try
        {
              orb.destroy();
        }
        catch (Exception ex)
        {
            N2BB_LogClient.instance().logMessage("ServiceCheck", "main", "Unable to destroy ORB for ServiceCheck. " + ex.getMessage(), 3);
        }
    }
  }
}
