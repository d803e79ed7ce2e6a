/*
 * Polls the settings service until it returns at least one setting, then prints SUCCESS and exits
 * with 0. Only an ORB that fails to start leads to FAILURE and status 1, and connection problems
 * are retried indefinitely.
 */
package com.quaradex.isa.util;

import com.evtario.SSModule.SClient;
import com.evtario.SSModule.Setting;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;

public class checkSettingsServer
{
	private static ORB orb = null;
  	public static void main (String[] args)
   	{
		SClient sClient = null;
     		orb = ServantBase_impl.orb_main(args);
		if (orb == null)
			logErrorNExit("Unable to initialize ORB ");

	
		System.out.println("ORB initialization OKAY");
		boolean bSServerConnected = false;

		// Has no attempt limit and ends only when getAllSettings returns a non-empty array.
		while ( ! bSServerConnected )
		{
			if( sClient == null )
			{	
				try 
				{
					sClient = new SClient ("", "", orb);
				}
				catch ( Exception ex )
				{
					System.out.println ( "Unable to connect to SettingsService : " + ex.getMessage() );
					System.out.println ("Trying again..");
				}
			}
			else
			{
				// The existing client is reused, and a null or empty list counts as not connected,
				// so the query repeats after the pause.
				Setting[] settingsList = sClient.getAllSettings();
				if ( settingsList == null || settingsList.length == 0 )
				{
					System.out.println ( "Unable to read setting names...trying again" );
				}
				else
				{
					bSServerConnected = true;
				}
			}
			if ( ! bSServerConnected )
			{
				try
				{
					// Waits 10 × 1000 ms = 10 s between attempts, and an interruption is ignored.
					Thread.sleep(10 * 1000);
				}
				catch ( Exception ex )
				{
				}
			}
		}
		System.out.println("SettingsServer is OKAY!!!!!!!!!!!!!");
		System.out.println("SUCCESS");
		if (orb != null)
        		orb.destroy ();
     		System.exit (0);
	}

	
   /**
    * Prints FAILURE, destroys the ORB if present and exits with status 1.
    */
   private static void logErrorNExit (String errMsg)
   {
     System.out.println ( errMsg );
     System.out.println ("FAILURE");
     if (orb != null)
         orb.destroy ();
     System.exit (1);
   }
}
