/*
 * Process-wide holder of JDBC connection pools. The first getInstance call registers the driver
 * classes named in the settings server and builds one pool named "opora" from the Oracle settings;
 * later calls return the same instance and ignore their argument. Callers borrow and return
 * connections by pool name, and release closes every pool and deregisters the drivers this
 * instance registered.
 */
package com.quaradex.isa.ServerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class
OPOraDBConnectionManager
{
	private int						poolsize = 0;
	private static OPOraDBConnectionManager	connMgr;
	private Vector					drivers = new Vector();
	private Hashtable				pools = new Hashtable();

	private static final String myClass = "OPOraDBConnectionManager";

	public static synchronized OPOraDBConnectionManager
	getInstance
	(SClient client)
	{
		// Synchronized so that concurrent first calls build only one instance.
		if (connMgr == null)
		{
			connMgr = new OPOraDBConnectionManager(client);
		}
		return connMgr;
	}

	private
	OPOraDBConnectionManager
	(SClient client)
	{
		init(client);
	}

	private void
	init
	(SClient client)
	{
		loadDrivers(client);
		createPools(client);
	}

	private void
	loadDrivers
	(SClient props)
	{
		String myMethod = "loadDrivers";

		String driverClasses = "";

		try
		{
			// The value is a whitespace-separated list of class names; when it is missing, the
			// empty default registers nothing.
			driverClasses = props.getString("n2bb.bms.Oracle.driver");
		}
		catch(com.evtario.SSModule.NotFound ex)
		{
			N2BB_LogClient.instance().logMessage(myClass, myMethod,
							"Property not found: " + ex.name);
		}
		catch(com.evtario.SSModule.InvalidName ex)
		{
			N2BB_LogClient.instance().logMessage(myClass, myMethod,
							"Invalid PropertyName: " + ex.name);
		}

		StringTokenizer st = new StringTokenizer(driverClasses);
		while (st.hasMoreElements())
		{
			String driverClassName = st.nextToken().trim();

			try
			{
				N2BB_LogClient.instance().logMessage(myClass, myMethod,
								"Driver Class name: " + driverClassName);
				// A class that fails to load or register is logged and skipped, and the rest of
				// the list is still tried.
				Driver driver = (Driver)Class.forName(driverClassName).newInstance();
				DriverManager.registerDriver(driver);
				drivers.addElement(driver);
			}
			catch (Exception e)
			{
				N2BB_LogClient.instance().logMessage(myClass, myMethod,
								"Can't register JDBC driver: " + driverClassName);
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "", e, 3);
			}
		}
	}

	private void
	createPools
	(SClient props)
	{
		String myMethod = "createPools";

		String url = "jdbc:oracle:thin:@dbhost.example:1521:BMS";
		String user = "bms";
		String password = "PASSWORD_PLACEHOLDER";
		String minconn = "5";
		String maxconn = "10";
		String poolName = "opora";

		try
		{
			// Settings are read in order, and the first missing one stops the reads, so every
			// later value keeps its default. A missing minconn, for example, leaves minconn at 5
			// and maxconn at 10.
			url = (String)props.getString("n2bb.bms.Oracle.ConnectionURL");
			user = (String)props.getString("n2bb.bms.Oracle.UserName");
			password = (String)props.getString("n2bb.bms.Oracle.PassWord");
			minconn = (String)props.getString("n2bb.bms.Oracle.minconn");
			maxconn = (String)props.getString("n2bb.bms.Oracle.maxconn");
		}
		catch(com.evtario.SSModule.NotFound ex)
		{
			N2BB_LogClient.instance().debug(myClass, myMethod, "Property not found: " + ex.name);
		}
		catch(com.evtario.SSModule.InvalidName ex)
		{
			N2BB_LogClient.instance().debug(myClass, myMethod, "Invalid Property Name: " + ex.name);
		}

		int min;
		int max;
		try
		{
			min = Integer.valueOf(minconn);
		}
		catch (NumberFormatException e)
		{
			N2BB_LogClient.instance().debug(myClass, myMethod,
				"Invalid minconn value " + minconn + " for " + poolName);
			min = 5;
		}
		try
		{
			max = Integer.valueOf(maxconn);
		}
		catch (NumberFormatException e)
		{
			N2BB_LogClient.instance().debug(myClass, myMethod,
				"Invalid maxconn value " + maxconn + " for " + poolName);
			// An unreadable maximum becomes 0, and the clamp below then drops min to 0 as well.
			// With minconn 8 and maxconn 4, the pool gets min 4 and max 4.
			max = 0;
		}
		if(min > max)
			min = max;

		// getPoolSize reports this maximum, not the number of open connections.
		this.poolsize = max;

		OPOraDBConnectionPool pool = new OPOraDBConnectionPool(
				poolName, url, user, password, min, max);
		pools.put(poolName, pool);
	}

	public Connection
	getConnection
	(String name)
	{
		// Only the name "opora" is registered, so any other name gives null.
		OPOraDBConnectionPool pool = (OPOraDBConnectionPool)pools.get(name);
		if (pool != null)
		{
			return pool.getConnection();
		}
		return null;
	}

	public Connection
	getConnection
	(String name, long time)
	{
		OPOraDBConnectionPool pool = (OPOraDBConnectionPool)pools.get(name);

		if (pool != null)
		{
			return pool.getConnection(time);
		}
		return null;
	}

	public void
	freeConnection
	(String name, Connection con)
	{
		OPOraDBConnectionPool pool = (OPOraDBConnectionPool)pools.get(name);
		if (pool != null)
		{
			pool.freeConnection(con);
		}
	}

	public synchronized void
	release()
	{
		Enumeration allPools = pools.elements();
		while (allPools.hasMoreElements())
		{
			OPOraDBConnectionPool pool = (OPOraDBConnectionPool)allPools.nextElement();
			pool.release();
		}
		// Drivers are deregistered after the pools are released. A deregistration error is ignored
		// so that the remaining drivers are still handled.
		Enumeration allDrivers = drivers.elements();
		while (allDrivers.hasMoreElements())
		{
			Driver driver = (Driver)allDrivers.nextElement();
			try
			{
				DriverManager.deregisterDriver(driver);
			}
			catch (SQLException e)
			{
			}
		}
	}

	public int getPoolSize()
	{
		return poolsize;
	}
}
