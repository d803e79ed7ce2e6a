/*
 * Base for Oracle-backed servant stores. The SClient constructor reads connection and pool
 * settings from the settings server and builds a commons-dbcp pool behind a DataSource. If the
 * PUBLIC schema has no tables, it loads a schema script from the classpath. Subclasses take
 * connections from connMgr and release them through the close and rollback helpers, which log SQL
 * errors instead of throwing.
 */
package com.quaradex.isa.ServerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;

public abstract class OPOraBase extends OPBase
{
	/**
	 * Null until the pooling constructor gets past pool creation; the no-argument constructor
	 * never sets it.
	 */
	protected DataSource			connMgr;

	/**
	 * Pool cap read from n2bb.bms.Oracle.maxconn, or 1 when that lookup fails.
	 */
	protected int					maxConn;

	private final String myClass = "OPOraBase";

	public OPOraBase()
	{}

	/**
	 * Builds the pooled Oracle data source from the settings server.
	 * @param sClient settings server client
	 */
	
	public OPOraBase(SClient sClient)
	{
		super();

		String myMethod = myClass;

//  OK here try the jakarta commons jdbc pooling stuff

		try
		{
			System.setProperty("jdbc.drivers", "oracle.jdbc.driver.OracleDriver");

			String user = null;
			String pwd = null;
			String uri = null;
			String validationQuery = null;
			// 1 is GenericObjectPool's block action. With maxWait at -1, a borrower waits without
			// limit once all maxConn connections are out.
			byte whenExhastedAction = 1;
			long maxWait = -1;
			int maxIdle = 8;
			boolean testOnBorrow = false;
			boolean testOnReturn = false;
			long timeBetweenEvictionRunsMillis = -1;        //Still default off
			int numTestsPerEvictionRun = 3;
			// Thirty minutes in milliseconds; it matters only once the evictor is switched on
			// below.
			long minEvictableIdleTimeMillis = 1800000;
			boolean testWhileIdle = false;

			user = sClient.getString("n2bb.bms.Oracle.UserName");
			pwd = sClient.getString("n2bb.bms.Oracle.PassWord");
			uri = sClient.getString("n2bb.bms.Oracle.ConnectionURL");
			try
			{
				this.maxConn = sClient.getLong("n2bb.bms.Oracle.maxconn");
			}
			catch(Exception ignore)
			{
				this.maxConn = 1;
			}

			try
			{
				validationQuery = sClient.getString("", "", "n2bb.bms.Oracle.validationQuery");
			}
			catch(Exception ignore)
			{
				validationQuery = "SELECT 1 FROM DUAL";
			}

			//testOnBorrow = true  means you want to make sure that you return a connection that works.
			testOnBorrow = true;
			try
			{
				long idleTime = sClient.getLong("n2bb.bms.Oracle.evictIdleMillis");
				long sleepTime = sClient.getLong("n2bb.bms.Oracle.evictorSleepMillis");

				// The evictor is enabled only when both settings are read and idleTime is
				// positive. For example, 600000 and 60000 make the evictor validate idle
				// connections each minute and evict those idle for ten minutes. If either lookup
				// throws, the defaults stay.
				if(idleTime > 0)
				{
					String msg = "Setting DBCP evictIdleMillis to " +
									idleTime + " Run every " + sleepTime;
					N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 9);

					//Let the evictor validate idle connections, e.g. ones killed through a timeout
					testWhileIdle = true;

					minEvictableIdleTimeMillis = idleTime;
					timeBetweenEvictionRunsMillis = sleepTime;
				}
			}
			catch(Exception ignore){}

			String msg = "Setting up pool of " + maxConn + " connections, validated with \"" + validationQuery + "\".";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 9);

            // The pool is built with a null factory; the PoolableConnectionFactory below supplies
            // one.
            ObjectPool connPool = new GenericObjectPool(null, maxConn,
                                                               whenExhastedAction, maxWait, maxIdle,
                                                               testOnBorrow, testOnReturn,
                                                               timeBetweenEvictionRunsMillis, numTestsPerEvictionRun,
                                                               minEvictableIdleTimeMillis, testWhileIdle);
			ConnectionFactory connFactory = new DriverManagerConnectionFactory(uri, user, pwd);

			// Kept for its side effect: its constructor registers it as the pool's factory. It
			// wraps DriverManager connections, checks them with validationQuery, turns read-only
			// off and turns auto-commit on.
			@SuppressWarnings("unused")
			PoolableConnectionFactory poolableConnFac = new PoolableConnectionFactory(connFactory, connPool, 
														null, validationQuery, false, true);

			this.connMgr = new PoolingDataSource(connPool);

			// An empty database gets the tables that ship with the code.
			try (Connection conn = connMgr.getConnection(); Statement st = conn.createStatement())
			{
				// The check runs on every construction, but only an empty PUBLIC schema triggers
				// the script. Closing in the try block returns the connection to the pool.
				if (!conn.getMetaData().getTables(null, "PUBLIC", "%", null).next())
					st.execute("RUNSCRIPT FROM 'classpath:/isa-schema.sql'");
			}
		}
		catch(Exception e)
		{
			// Any setup failure is logged at level 3 and swallowed, so the object is still built
			// and connMgr may be null.
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "Creating connection pool " + e.getMessage(), 3);
		}
	}

	/**
	 * Each close overload ignores null and turns a SQLException into a level 3 log entry, so it
	 * can sit in a finally block without masking an earlier error.
	 */
	protected void close(
						PreparedStatement ps
						)
	{
		if (ps != null)
		{
			try
			{
				ps.close();
			}
			catch (SQLException iSE)
			{
				N2BB_LogClient.instance().logMessage(myClass, "close", "Error closing PreparedStatement", 3);
			}
		}
		return;
	}

	protected void close(
						ResultSet rs
						)
	{
		if (rs != null)
		{
			try
			{
				rs.close();
			}
			catch (SQLException iSE)
			{
				N2BB_LogClient.instance().logMessage(myClass, "close", "Error closing ResultSet", 3);
			}
		}
		return;
	}

	protected void close(
						Connection conn
						)
	{
		if (conn != null)
		{
			try
			{
				conn.close();
			}
			catch (SQLException iSE)
			{
				N2BB_LogClient.instance().logMessage(myClass, "close","Error closing Connection", 3);
			}
		}
		return;
	}

	/**
	 * Returns true only if the rollback ran without error. It returns false for a null connection
	 * or a failed rollback, and logs the failure with a stack trace when stacktrace is set.
	 */
	protected boolean rollback(
						Connection conn,
						boolean stacktrace
						)
	{
		/* Rollback Connection */
		boolean rVal = false;
		if (conn != null)
		{
			try
			{
				conn.rollback();
				rVal = true;
			}
			catch (SQLException iSE)
			{
				if (stacktrace)
				{
					N2BB_LogClient.instance().logStackTrace(myClass, "rollback", "Rollback failed", iSE, 3);
				}
				else
				{
					N2BB_LogClient.instance().logMessage(myClass, "close", "Error performing rollback", 3);
				}
			}
		}
		return rVal;
	}

	protected boolean rollback(
						Connection conn
						)
	{
		return this.rollback(conn, false);
	}
}
