/*
 * Command-line tool that writes the monitor configuration to the file named by its first argument.
 * BuildConfigFile connects to the settings server as "monitor" and reads n2bb.bms.MonitorCount. It
 * then writes the settings n2bb.bms.Monitor1 through MonitorN, one per line. main creates the ORB
 * and the log client, runs the build and destroys the ORB.
 */
package com.quaradex.isa.Monitor;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.evtario.SSModule.WrongType;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import java.io.FileWriter;
import java.io.IOException;

import org.omg.CORBA.ORB;

public class GetConfig {
  
  public void BuildConfigFile(ORB p_orb, String p_filename) {
    FileWriter out = null;
    SClient    sClient = null;
    String     entry = null;
    int        entryCount = 0;
    
    try {
      sClient = new SClient("","monitor",p_orb);
    }
    catch (Exception e) {
      N2BB_LogClient.instance().LogSettingsServerFailed("GetConfig", "BuildConfigFile", 0, "");
    }
    
    try {
      // The file is created or truncated before any setting is read, so a settings error leaves it
      // empty.
      out = new FileWriter(p_filename);
      entryCount = sClient.getLong("n2bb.bms.MonitorCount");
      // The keys are 1-based: a count of 3 reads Monitor1, Monitor2 and Monitor3, and a count of 0
      // or less writes nothing.
      for (int i = 1;i <= entryCount;i++) {
        entry = sClient.getString("n2bb.bms.Monitor" + Integer.toString(i));
        // Each entry ends with "\n" whatever the platform's line separator.
        out.write(entry + "\n");
      }
      out.close();
    }
    catch (InvalidName e) {
      N2BB_LogClient.instance().LogSettingsServerFailed("GetConfig", "BuildConfigFile", 2, "n2bb.bms.logManagerInstanceName");
    }
    catch (NotFound  e) {
      N2BB_LogClient.instance().LogSettingsServerFailed("GetConfig", "BuildConfigFile", 1, "");
    }
    catch (WrongType e) {
      N2BB_LogClient.instance().LogSettingsServerFailed("GetConfig", "BuildConfigFile", 6, "");
    }
    catch (IOException e) {
	  N2BB_LogClient.instance().logMessage("GetConfig","BuildConfigFile",
		"Error writing config file " + p_filename + ": " + e.getMessage(),
		3);
    }
  }
  
  public static void main(String args[]) {
  
    ORB orb = null;
    
    orb = ServantBase_impl.orb_main(args);
    N2BB_LogClient.instance("MONITOR");
    
	GetConfig gc = new GetConfig();
	
	try {
		// A missing file-name argument throws ArrayIndexOutOfBoundsException, which this catch
		// logs.
		gc.BuildConfigFile(orb, args[0]);
	}
	catch (Exception e) {
	  N2BB_LogClient.instance().logMessage("GetConfig", "main", "Error calling GetConfig::BuildConfigFile",3);
	}
	
    // The ORB is destroyed even when the build failed.
    if (orb != null) {
        try
        {
              orb.destroy();
        }
        catch (Exception ex)
        {
            N2BB_LogClient.instance().LogDestroyOrbFailed("GetConfig", "main", ex.getMessage());
        }
    }
  }
}
