package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;

import java.util.Calendar;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

public class PackageReaper extends TimerTask
{
	PropagationDirector_impl m_pd = null;
	int m_lweBuffer=24;

	private static final String  myClass = "PackageReaper";
	public PackageReaper(PropagationDirector_impl pd, int lweBuffer)
	{  m_pd = pd; m_lweBuffer=lweBuffer; }

	// Schedules a PackageReaper on a Timer that periodically deletes
	// expired packages through the PropagationDirector.

	public static void initialize(PropagationDirector_impl pd, String startTime, int interval, int lweBuffer)
	{
		String myMethod = "initialize";

		Calendar cl = Calendar.getInstance();

		// "startTime" is expected to be of the format "HH:MM:SS"

		int hr=12,min=0,sec=0;

		if( ! PDUtils.isNullString(startTime) )
		{
			try
			{
				StringTokenizer st = new StringTokenizer(startTime,":");
				// A string with fewer than three fields throws here and falls back to the default
				// time.
				hr = Integer.parseInt (st.nextToken());
				min = Integer.parseInt (st.nextToken());
				sec = Integer.parseInt (st.nextToken());
			}
			catch(Exception tex)
			{
				String sErr = "Problem parsing the PackageReaper start time : " + tex.toString() + "......using default value...12 midnight";
				N2BB_LogClient.instance().error (myClass, myMethod, sErr);
				hr = 12; sec = 0; min = 0;
			}
		}

		cl.set (Calendar.HOUR_OF_DAY,hr);
		cl.set (Calendar.MINUTE,min);
		cl.set (Calendar.SECOND,sec);

		PackageReaper  pr = new PackageReaper(pd,lweBuffer);

		Timer timer = new Timer();

		// NOTE: Although we take the interval in Hrs...we have to send it to the Timer
		// in mSec....that's why the conversion below.

		timer.scheduleAtFixedRate (pr,cl.getTime(),interval * 60L * 60L * 1000L);
	}

	@Override
	public void run()
	{
		String myMethod = "run";

		// Errors are logged and not thrown, because an exception escaping run would cancel the
		// Timer and stop all later runs.
		try 
		{ 
			m_pd.deleteExpiredPackages(m_lweBuffer); 
		}
		catch(Exception ex)
		{
			String sErr = "Problem while trying to call 'deleteExpiredPackages' on PropagationDirector : " + ex.toString();
			N2BB_LogClient.instance().error (myClass, myMethod, sErr);
		}
	}
}
