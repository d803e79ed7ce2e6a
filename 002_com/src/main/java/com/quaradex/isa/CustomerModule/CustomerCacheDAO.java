/*
 * Keeps customer authorizations and terminal-to-customer links in two Oracle tables and reads them
 * back through a pooled JDBC data source. The constructor reads the account, URL and pool limits
 * from the SClient configuration, then builds a commons-pool object pool wired to a DBCP poolable
 * connection factory. Each data method borrows a connection, runs one statement and closes the
 * connection, which returns it to the pool. Writes store the authorization list as one
 * comma-joined string and replace the customer's terminal rows. Reads return null instead of
 * throwing when a row is missing or a database error occurs.
 */
package com.quaradex.isa.CustomerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.sql.DataSource;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;

public class CustomerCacheDAO {
    /**
     * Set only at the end of a successful constructor; if any setup step throws, it stays null.
     */
    protected DataSource m_dataSource;
    /**
     * Upper limit of active pooled connections; falls back to 1 when the configuration read
     * throws.
     */
    protected int maxConn;
    public N2BB_LogClient logClient = null;
    private static final String myClass = "CustomerCacheDAO";
    private static final String myModule = "CustomerModule";


    /**
     * Returns the comma-joined list written by update_cust_auths, keyed by customer name.
     */
    private static final String GET_AUTHS_BY_CUST = "SELECT auths from CUSTOMER_AUTH_CACHE WHERE CUSTOMER_NAME = ?" ;
    /**
     * Maps one terminal id to the customer whose update last claimed it.
     */
    private static final String GET_CUST_BY_TERM = "SELECT CUSTOMER_NAME from CUSTOMER_TERM_CACHE WHERE TERMID = ? ";


    public CustomerCacheDAO (SClient sClient, N2BB_LogClient logClientX) {
		String myMethod = "CustomerCacheDAO";
		String errMsg = null;
		logClient = logClientX;

		// When all maxConn connections are in use, the borrower blocks; maxWait -1 means it waits
		// without limit.
		byte   whenExhastedAction       = GenericObjectPool.WHEN_EXHAUSTED_BLOCK;
		long   maxWait                  = -1;
		int    maxIdle                  = 8;
		boolean testOnBorrow             = false;
		boolean testOnReturn             = false;

		// -1 turns off the idle evictor unless both eviction settings are read successfully below.
		long   timeBetweenEvictionRunsMillis = -1;
		int    numTestsPerEvictionRun    = 3;
		// 1000 * 60 * 30 = 1,800,000 ms, that is 30 minutes.
		long   minEvictableIdleTimeMillis= 1000L * 60L * 30L;
		boolean testWhileIdle             = false;

		long   evictorSleepMillis        = -1;

		String validationQuery           = null;


		N2BB_LogClient.instance().LogMethodEntry ( myClass, myMethod);

		try
    	{
			// DriverManager loads the driver classes named in the jdbc.drivers system property,
			// and DriverManagerConnectionFactory opens its connections through DriverManager.
			System.setProperty("jdbc.drivers", "oracle.jdbc.driver.OracleDriver");
			String user = sClient.getString("","", "n2bb.bms.Oracle.UserName");
			String pwd = sClient.getString("","", "n2bb.bms.Oracle.PassWord");
			String uri = sClient.getString("","", "n2bb.bms.Oracle.ConnectionURL");


			try {
				maxConn = (int) sClient.getLong("n2bb.bms.Oracle.maxconn");
			}
			catch (Exception ignore)
			{
				maxConn = 1;
			}

			try {
					validationQuery = sClient.getString("","","n2bb.bms.Oracle.validationQuery");
			}
			catch (Exception ignore)
			{
				// Used when the key cannot be read; each connection is checked with this query on
				// borrow, because testOnBorrow is switched on just below.
				validationQuery = "SELECT 1 FROM DUAL";
			}

		    testOnBorrow = true;

			try {
				// Eviction turns on only if both keys read without error and idleTime is positive.
				// For example, idleTime 600000 and sleepTime 60000 run the evictor every minute
				// and drop connections idle for over ten minutes, while the remaining idle ones
				// are tested with the validation query.
				long idleTime = sClient.getLong("n2bb.bms.Oracle.evictIdleMillis");
				long sleepTime = sClient.getLong("n2bb.bms.Oracle.evictorSleepMillis");
				if (idleTime > 0) {
					String msg = "Setting DBCP evictIdleMillis to " + idleTime +
					             " Run every " + sleepTime;
					N2BB_LogClient.instance().logMessage (myClass, myMethod, msg, 9);

					testWhileIdle = true;
					minEvictableIdleTimeMillis = idleTime;
					timeBetweenEvictionRunsMillis = sleepTime;
				}
			}
			catch (Exception ignore)
			{
			}

			{
				String msg = "Setting up pool of " +  maxConn +
				             " connections, validated with \"" +
				             (validationQuery == null ? "null" : validationQuery) + "\".";

				N2BB_LogClient.instance().logMessage (myClass, myMethod, msg, 9);
			}


			// Arguments in order: no factory yet, maxConn active, exhausted action, maxWait,
			// maxIdle, the two test flags, evictor interval, tests per run, minimum idle time and
			// testWhileIdle.
			ObjectPool connectionPool = new GenericObjectPool (null,maxConn,whenExhastedAction,maxWait,maxIdle,
			                                                testOnBorrow,testOnReturn,timeBetweenEvictionRunsMillis,
			                                                numTestsPerEvictionRun,minEvictableIdleTimeMillis,testWhileIdle);

			// The PoolableConnectionFactory built next registers itself as the pool's factory,
			// which is why its reference is not kept. Its last two arguments make pooled
			// connections read-write and auto-commit.
			ConnectionFactory connectionFactory = new DriverManagerConnectionFactory(uri,user,pwd);

			// Now we'll create the PoolableConnectionFactory, which wraps the "real" Connections created
			// by the ConnectionFactory with the classes that implement the pooling functionality.
			new PoolableConnectionFactory(connectionFactory, connectionPool, null, validationQuery, false, true);

			m_dataSource = new PoolingDataSource(connectionPool); // pool driver for use by clients

			N2BB_LogClient.instance().debug (myClass,myMethod,"Customer Cache connected to the database");


    	}
    	catch (Exception e)
    	{
    		// Configuration or pool errors are only logged at level 3; the constructor then
    		// returns normally, with m_dataSource left null.
    		N2BB_LogClient.instance().logMessage(myClass,myMethod, "Exception while retrieving Oracle Connection: " + e.getMessage(), 3);
    		return;
    	}
    	finally
    	{
    		N2BB_LogClient.instance().LogMethodExit (myClass,myMethod);
    	}

    }

    public void update_cust_auths(String custName, Vector authV, Vector termIdV) {

    	String myMethod = "update_cust_auths";

    	String auths = new String("");
    	Connection conn=null;
    	PreparedStatement ps=null;

    	N2BB_LogClient.instance().LogMethodEntry (myClass,myMethod);

    	N2BB_LogClient.instance().logMessage (myClass,myMethod, "Cust " + custName + "| termSize: " + termIdV.size() , 9);

    	// Joins the list with commas, so ["A","B","C"] becomes "A,B,C". The loop stops one element
    	// short so no comma trails the last one, and an empty vector leaves auths as "".
    	if (authV.size() > 0 ) {

    		for (int i=0; i < authV.size()-1; i++) {
    			auths = auths.concat((String)authV.elementAt(i));
    			auths = auths.concat(",");
    		}
    		auths = auths.concat((String)authV.elementAt(authV.size()-1));
    	}

    	// termIdV must hold only Strings, or toArray throws ArrayStoreException; the array is
    	// sized exactly, so it is filled in place.
    	String[] termIds = new String[termIdV.size()];
    	termIdV.toArray(termIds);

    	try
    	{
            conn=m_dataSource.getConnection();
    		if(conn == null) {
    			N2BB_LogClient.instance().logMessage (myClass,myMethod, "Failed to get a connection" , 9);
    		}


    		// Upserts the customer's auth row: the update runs first, and an insert follows only
    		// when no row matched. If another session inserts the same name first,
    		// DUP_VAL_ON_INDEX sends control back to retry the update. All of the customer's
    		// terminal rows are then deleted before the per-terminal statements are appended.
    		String SQL_str = "DECLARE " +
    		    "    name VARCHAR2(256); " +
    		    "    authlist VARCHAR2(1024); " +
    		    "BEGIN " +
    		    "    name := ?; " +
    		    "    authlist := ?; " +
                "    <<loop_start>> " +
                "    update CUSTOMER_AUTH_CACHE set AUTHS = authlist where customer_name = name; " +
                "    IF SQL%ROWCOUNT = 0 THEN " +
                "       BEGIN " +
                "          insert into customer_auth_cache (CUSTOMER_NAME,AUTHS) values (name, authlist); " +
                "       EXCEPTION " +
                "          WHEN DUP_VAL_ON_INDEX THEN GOTO loop_start; " +
                "       END; " +
                "    END IF; "  +
                "      delete from CUSTOMER_TERM_CACHE where CUSTOMER_Name = name; " +
                "    ";
    		String msg = "";
            for (int i=0; i<termIds.length; i++)
            {
                // Deleting by terminal id first removes that terminal from any other customer, so
                // each listed terminal ends up linked only to this customer; the insert binds the
                // terminal id as its first value.
                SQL_str = SQL_str + "   delete from CUSTOMER_TERM_CACHE where TERMID = ?; ";
                SQL_str = SQL_str + "   INSERT into CUSTOMER_TERM_CACHE values (?,name); ";
                msg += " TermItem[" + i + "] = " + termIds[i];
            }
            // The whole block is one statement, so the update, deletes and inserts reach the
            // database in a single round trip.
            SQL_str = SQL_str + " END;";

            N2BB_LogClient.instance().logMessage (myClass,myMethod, msg , 9);
            
    		ps = conn.prepareStatement(SQL_str);

    		ps.setString(1, custName);
    		ps.setString(2, auths);
    		// each terminal id is bound twice: once for its delete, once for its insert
    		for (int i=0; i<termIds.length; i++)
    		{
    			// For two terminals T1 and T2, the placeholders are 1 name, 2 auths, 3 and 4 T1,
    			// and 5 and 6 T2, matching the order in which the statements were appended.
    			ps.setString(3 + 2 * i, termIds[i]);
    			ps.setString(4 + 2 * i, termIds[i]);
    		}
            ps.executeQuery();
            conn.commit();

    		N2BB_LogClient.instance().debug(myClass,myMethod,"Updated auths for cust " + custName );
            N2BB_LogClient.instance().logMessage(myClass,myMethod,"Updated auths for cust "+custName, 9);
    	}
    	catch (SQLException sqle)
    	{
    		// SQL errors and any other exception are logged and swallowed, so the method returns
    		// normally even when nothing was written.
    		N2BB_LogClient.instance().logMessage(myClass,myMethod, "Caught SQL Exception while updating authorization of customer " + custName + ": " + sqle.getMessage(), 3);
    		N2BB_LogClient.instance().logStackTrace (myClass,myMethod, "Details of SQL Exception: ", sqle, 3);
    	}
    	catch (Exception ex)
    	{
    		N2BB_LogClient.instance().logMessage(myClass,myMethod, "Caught Exception while updating authorization of customer " + custName + ": " + ex.getMessage(), 3);
    		N2BB_LogClient.instance().logStackTrace (myClass,myMethod, "Details of Exception: ", ex, 3);
    	}
    	finally
    	{
    		// Cleanup runs in finally on every path; close failures are ignored so that a failing
    		// statement close still lets the connection close and return to the pool.
    		if (ps != null)
    		{
    			try
  	    	    {
  	    			ps.close();
  	    	    }
  	    	    catch (Exception ignore){}
    		}

    		if (conn != null)
    		{
    			try
  	    	    {
  	    			conn.close();
  	    	    }
  	    	    catch (Exception ignore) {}
    		}
    	}

    	N2BB_LogClient.instance().LogMethodExit (myClass,myMethod);

    }

    /**
     * Returns the AUTHS column of the first matching row, or null when no row matches or an
     * exception is caught and logged.
     */
    public String get_auths_by_cust(String custName) {

    	String myMethod = "get_auths_by_cust";

    	PreparedStatement ps=null;
    	Connection conn=null;
    	ResultSet rs = null;
    	String auths = null;

    	N2BB_LogClient.instance().LogMethodEntry (myClass,myMethod);

    	try
    	{
    		conn=m_dataSource.getConnection();
    		ps = conn.prepareStatement(GET_AUTHS_BY_CUST);
    		ps.setString(1, custName);
    		rs = ps.executeQuery();

			// Only the first row is read; closing the statement in finally also closes this result
			// set, as JDBC specifies.
			if (rs.next())
			{
				auths = rs.getString("AUTHS");
			}

			N2BB_LogClient.instance().debug(myClass,myMethod,"retrieved auths for cust " + custName + ":" + auths);

			if (auths != null)
			{
				N2BB_LogClient.instance().logMessage(myClass,myMethod,"retrieved auths for cust " + custName + ": " + auths, 9);
			}

    	}
    	catch (SQLException sqle)
    	{
    		N2BB_LogClient.instance().logMessage(myClass,myMethod, "Caught SQL Exception while getting auths by cust " + custName + ": " + sqle.getMessage(), 3);
    		N2BB_LogClient.instance().logStackTrace (myClass,myMethod, "Details of SQL Exception: ", sqle, 3);
    	}
    	catch (Exception ex)
    	{
    		N2BB_LogClient.instance().logMessage(myClass,myMethod, "Exception while getting auths by cust " + custName + ": " + ex.getMessage(), 3);
    		N2BB_LogClient.instance().logStackTrace (myClass,myMethod, "Details of Exception: ", ex, 3);
    	}
    	finally
    	{
    		if (ps != null)
    		{
    			try
  	    	    {
  	    			ps.close();
  	    	    }
  	    	    catch (Exception ignore){}
    		}

    		if (conn != null)
    		{
    			try
  	    	    {
  	    			conn.close();
  	    	    }
  	    	    catch (Exception ignore) {}
    		}
    	}

    	N2BB_LogClient.instance().LogMethodExit (myClass,myMethod);

    	return auths;

    }

    /**
     * Returns CUSTOMER_NAME for the terminal, or null when the terminal has no link or an
     * exception is caught and logged.
     */
    public String get_custname_for_term(String termId) {

    	String myMethod = "get_custname_for_term";

    	PreparedStatement ps=null;
    	Connection conn=null;
    	ResultSet rs = null;
    	String name = null;

    	N2BB_LogClient.instance().LogMethodEntry (myClass,myMethod);

    	try
    	{
    		conn=m_dataSource.getConnection();
    		ps = conn.prepareStatement(GET_CUST_BY_TERM);
    		ps.setString(1, termId);
    		rs = ps.executeQuery();


			if (rs.next())
			{
				name = rs.getString("CUSTOMER_NAME");
			}

			N2BB_LogClient.instance().debug(myClass,myMethod,"retrieved auths for cust from Terminal "+ termId +" Customer: " + name);

			if (name != null)
			{
				N2BB_LogClient.instance().logMessage(myClass,myMethod,"retrieved auths for cust from Terminal "+ termId +" | Customer: " + name, 9);
			}

    	}
    	catch (SQLException sqle)
    	{
    		N2BB_LogClient.instance().logMessage(myClass,myMethod, "Caught SQL Exception while while getting custname for term " + termId + ": " + sqle.getMessage(), 3);
    		N2BB_LogClient.instance().logStackTrace (myClass,myMethod, "Details of SQL Exception: ", sqle, 3);
    	}
    	catch (Exception ex)
    	{
    		N2BB_LogClient.instance().logMessage(myClass,myMethod, "Exception while while getting custname for term " + termId + ": " + ex.getMessage(), 3);
    		N2BB_LogClient.instance().logStackTrace (myClass,myMethod, "Details of Exception: ", ex, 3);
    	}
    	finally
    	{
    		if (ps != null)
    		{
    			try
  	    	    {
  	    			ps.close();
  	    	    }
  	    	    catch (Exception ignore){}
    		}

    		if (conn != null)
    		{
    			try
  	    	    {
  	    			conn.close();
  	    	    }
  	    	    catch (Exception ignore) {}
    		}
    	}

    	N2BB_LogClient.instance().LogMethodExit (myClass,myMethod);

    	return name;

    }
}
