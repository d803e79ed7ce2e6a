/*
 * Command-line check of a single service, with the result printed to standard output for scripts.
 * args[0] names the service, and args[1] selects "CORBA" for an ORB initial reference or "ISA" for
 * a factory under the Factories naming context. Each check resolves the object, treats a null or
 * non-existent object as a failure and logs why. main prints "0" on pass and "1" on failure, and
 * destroys the ORB.
 */
package com.quaradex.isa.Monitor;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;

public class SingleServiceCheck {

  /**
   * Readable aliases for the boolean each check returns.
   */
  private static final boolean PASS = true;
  private static final boolean FAIL = false;

  /**
   * The service name is used directly as the initial-reference id passed to
   * resolve_initial_references.
   */
  public boolean CheckCORBAService(ORB p_orb, String p_service) {
  
    org.omg.CORBA.Object obj = null;
  
    // Create the CORBA object
    try {
      obj = p_orb.resolve_initial_references(p_service);
    }
    catch (InvalidName e) {
      N2BB_LogClient.instance().logMessage("SingeServiceCheck","CheckCORBAService","Error resolving " + p_service + " (1) service: " + e.getMessage(), 3);
      return FAIL;  
    }
    catch (Exception e) {
      N2BB_LogClient.instance().logMessage("SingeServiceCheck","CheckCORBAService","Error resolving " + p_service + " (2) service: " + e.getMessage(), 3);
      return FAIL;
    }
    // Check the result
    if (obj == null) {
      N2BB_LogClient.instance().logMessage("SingeServiceCheck","CheckCORBAService","Error resolving " + p_service + " service: Object null", 3);
      return FAIL;
    }
    else {
      // The _non_existent probe is not caught here, so a SystemException from it reaches main's
      // catch and prints "1".
      if (obj._non_existent()) {
        N2BB_LogClient.instance().logMessage("SingeServiceCheck","CheckCORBAService","Error resolving " + p_service + " service: Server non-existent", 3);
        return FAIL;
      }
    }
    
    return PASS;
  }

  public boolean CheckISAService(ORB p_orb, String p_service) {
  
    org.omg.CORBA.Object factoryObj = null;
  
    // Create the factory object
    String[] param = {"Factories",p_service};
    try {
      // The service name is looked up as the path Factories/<name>.
      factoryObj = ServantBase_impl.getFactoryObject(param);
    }
    catch (Exception e) {
        N2BB_LogClient.instance().logMessage("SingeServiceCheck","CheckISAService","Error creating " + p_service + " factory: " + e.getMessage(),3);
        return FAIL;
    }
    // Check the result
    if (factoryObj == null) {
      N2BB_LogClient.instance().logMessage("SingeServiceCheck","CheckISAService","Error creating " + p_service + " factory: Server null",3);
      return FAIL;
    }
    else {
      // As with the CORBA check, a SystemException from this probe is handled in main.
      if (factoryObj._non_existent()) {
        N2BB_LogClient.instance().logMessage("SingeServiceCheck","CheckISAService","Error creating " + p_service + " factory: Server non-existent",3);
        return FAIL;
      }
    }
    
    return PASS;
  }

  public static void main(String args[]) {
  
    ORB orb = null;
    
    orb = ServantBase_impl.orb_main(args);
    N2BB_LogClient.instance("MONITOR");
    
    boolean result = FAIL;
    SingleServiceCheck sc = new SingleServiceCheck();
    
    try
    {
      // Any args[1] other than "CORBA" or "ISA" leaves result at FAIL and prints "1"; fewer than
      // two arguments throw and also print "1".
      if (args[1].equals("CORBA")) {
        result = sc.CheckCORBAService(orb, args[0]);
      }
      else if (args[1].equals("ISA")) {
        result = sc.CheckISAService(orb, args[0]);
      }
      
      if (result) {
        System.out.println("0");
      }
      else {
        System.out.println("1");
      }
  
    } catch (Exception e) {
      N2BB_LogClient.instance().logMessage("SingeServiceCheck","main","Error calling SingleServiceCheck::CheckFactories",3);
      System.out.println("1");
      }
      
    // The ORB is destroyed only after the result has been printed.
    if (orb != null) {
        try
        {
              orb.destroy();
        }
        catch (Exception ex)
        {
            N2BB_LogClient.instance().logMessage("SingeServiceCheck","main","Unable to destroy ORB for SingleServiceCheck. " + ex.getMessage(), 3);
        }
    }
  }
}
