/*
 * Keeps a map from session name to service IOR in the SESSION_SERVICEMAP table. The public add and
 * remove calls only put an item on a shared in-memory queue and return. The constructor starts
 * poolsize writer threads, which block on that queue and run the insert or delete, each on its own
 * connection from connMgr. readSessMap reads the table directly on the caller's thread. With more
 * than one writer, two queued items for the same session may reach the database in either order.
 */
package com.quaradex.isa.ServiceGatewayModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.evtario.common.util.Queue;
import com.quaradex.isa.ServerModule.OPOraBase;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.ORB;

public class SerGWOPOra extends OPOraBase {

	/**
	 * Each statement is prepared again on every call, using the connection taken for that call.
	 */
	private static final String insertStmt
				= "INSERT INTO SESSION_SERVICEMAP (SESSIONNAME, SERVICEIOR)  VALUES (?,?) ";
	private static final String deleteStmt 
				= "DELETE FROM SESSION_SERVICEMAP WHERE SESSIONNAME = ?";
	private static final String getListStmt 
				= "SELECT SESSIONNAME, SERVICEIOR FROM SESSION_SERVICEMAP";

	private ORB m_orb;

	private String Module = "SerGWOPOra";
	private static final String myClass = "SerGWOPOra";
	private String myMethod = "Unknown";
	private String updateQClass = "SessionToServiceMapUpdateQueue";

	int poolsize = 0;
	SessionToServiceMapUpdateQueue mapUpdateQueue = null;

	public SerGWOPOra(ORB _orb, SClient sClient) {
		super(sClient);
		String myMethod = "SerGWOPOra";
		// This must be set before the queue below is built, because the queue's constructor reads
		// poolsize to decide how many writers to start.
		poolsize = maxConn;
		m_orb = _orb;
		mapUpdateQueue = new SessionToServiceMapUpdateQueue();

	}


	/**
	 * Returns false for every oid.
	 */
	@Override
	public boolean DeleteObject(byte[] oid) {
		return (false);
	}

	/**
	 * Returns false for every oid.
	 */
	@Override
	public boolean exists(byte[] oid) {
		return (false);
	}


	/**
	 * Always returns true, because the result reflects only the enqueue. A failed insert is only
	 * logged later by a writer thread.
	 */
	public boolean addSessionMapEntry(String sessName, String svcIOR) {
		boolean ret = true;
		// The database write is done asynchronously by the writer threads.
		mapUpdateQueue.add(new SessionToServiceMapUpdateItem(sessName, svcIOR, SessionToServiceMapUpdateItem.ADD));
		return ret;
	}


	/**
	 * The IOR is left empty because the delete matches on session name alone.
	 */
	boolean removeSessionMapEntry(String sessName) {
		mapUpdateQueue.add(new SessionToServiceMapUpdateItem(sessName, "", SessionToServiceMapUpdateItem.DELETE));
		return true;
	}

	/**
	 * Runs on a writer thread and makes a single attempt, so the logged attempt number is always
	 * 0. It returns true when executeUpdate does not throw, including when no row matched. The
	 * writer ignores the return value.
	 */
	boolean _removeSessionMapEntry(String sessName) {
		String myMethod = "_removeSessionMapEntry";
		String sMsg = "Removing the session-service map entry for session - " + sessName;
		N2BB_LogClient.instance().logMessage(Module, myMethod, sMsg, 9);

		boolean bWriteFailed = true;	
		int retry = 0;
		Connection conn = null;
		PreparedStatement PSdelete = null; 
		
		try {
			conn = connMgr.getConnection();


			// Delete the entry of the given session
			PSdelete =  conn.prepareStatement(deleteStmt);			

			PSdelete.setString(1, sessName);				

			PSdelete.executeUpdate();

			bWriteFailed = false;

		} catch (SQLException ex) {
			String sErr 	="In SerGWOPOra _removeSessionMapEntry method for session <" + sessName + "> attempt # "+ retry +
								", Caught SQL Exception in setting and executing delete statement" + ex.getMessage();
			N2BB_LogClient.instance().logMessage(Module, myMethod, sErr, 3);

		} catch (Exception ex) {
			String sErr 	="In SerGWOPOra _removeSessionMapEntry method for session <" + sessName + "> attempt # "+ retry +
								", Caught General Exception in setting and executing delete statement" + ex.toString();
			N2BB_LogClient.instance().logMessage(Module, myMethod, sErr, 3);

		} finally {
			// If getConnection threw, PSdelete is null. The NullPointerException from close is
			// swallowed by the empty catch, as is any failure from conn.close.
			try {	PSdelete.close();	} catch (Exception e) { };
			try {	conn.close();	} catch (Exception e) { };
		}

		return !bWriteFailed;
	}



	/**
	 * Same single-attempt pattern as _removeSessionMapEntry, but on failure it also logs the stack
	 * trace.
	 */
	private boolean _addSessionMapEntry(String sessName, String svcIOR) {
		

        String mymethod = "_addSessionMapEntry";
        String sMsg = "Adding the session-service map entry for session - " + sessName;
        N2BB_LogClient.instance().logMessage(Module, mymethod, sMsg, 9);

		boolean bWriteFailed = true;	
		int retry = 0;
		Connection conn = null;
		PreparedStatement PSinsert = null; 
		
		try {
			conn = connMgr.getConnection();


			//Insert the given key & value pair	
			PSinsert =  conn.prepareStatement(insertStmt);			

			PSinsert.setString(1, sessName);				
			PSinsert.setString(2, svcIOR);				


			PSinsert.executeUpdate();

			bWriteFailed = false;

		} catch (SQLException ex) {
			String sErr 	="In SerGWOPOra _addSessionMapEntry method for session <" + sessName + "> attempt # "+ retry +
								", Caught SQL Exception in setting and executing insert statement" + ex.getMessage();
			N2BB_LogClient.instance().logMessage(Module, "_addSessionMapEntry", sErr, 3);
			N2BB_LogClient.instance().logStackTrace(Module, "_addSessionMapEntry", sErr, ex, 3);

		} catch (Exception ex) {
			String sErr 	="In SerGWOPOra _addSessionMapEntry method for session <" + sessName + "> attempt # "+ retry +
								", Caught General Exception in setting and executing insert statement" + ex.toString();
			N2BB_LogClient.instance().logMessage(Module, "_addSessionMapEntry", sErr, 3);
			N2BB_LogClient.instance().logStackTrace(Module, "_addSessionMapEntry", sErr, ex, 3);

		} finally {
			// As in the delete path, a null statement or connection is tolerated by the empty
			// catches.
			try {	PSinsert.close();	} catch (Exception e) { };
			try {	conn.close();	} catch (Exception e) { };
		}

		return !bWriteFailed;
	}
	

	/**
	 * Always returns null. The session map is read through readSessMap instead.
	 */
	@Override
	public Hashtable getServants() {
		return (null);
	}




	/**
	 * Returns null if the connection, prepare or query fails before the Hashtable is created. A
	 * failure while reading rows returns the rows read so far. A repeated SESSIONNAME keeps the
	 * later row's IOR. A NULL column makes Hashtable.put throw, which the general catch handles.
	 * Entries still waiting on the update queue are not reflected.
	 */
	public Hashtable readSessMap()
	{
		String myMethod = "readSessMap";
		Hashtable ht = null;

		Connection conn = null;
		PreparedStatement PSgetServants = null; 
		ResultSet rs = null;


		try {
			conn = connMgr.getConnection();
			PSgetServants =  conn.prepareStatement(getListStmt);			
			rs = PSgetServants.executeQuery();

			ht = new Hashtable();

			while (rs.next()) {
				ht.put(rs.getString("SESSIONNAME"),rs.getString("SERVICEIOR"));
			}


		} catch (SQLException ex) {
			String sErr = "SQL: Caught execption reading session-service mapping info :" + ex.getMessage();
			N2BB_LogClient.instance().logStackTrace(Module , myMethod, sErr, ex, 3);

		} catch (Exception ex ) {
			String sErr = "Caught general exception reading session-service mapping info :" + ex.toString();
			N2BB_LogClient.instance().logStackTrace(Module , myMethod, sErr, ex, 3);
		} finally {
			try {	PSgetServants.close();	} catch (Exception e) { };
			try {	conn.close();	} catch (Exception e) { };
		}


		return(ht);
	}





	/**
	 * One queued write. ADD carries both fields, and DELETE needs only the session name.
	 */
	class SessionToServiceMapUpdateItem {
		
		public static final String ADD = "ADD";
		public static final String DELETE = "DELETE";
		
		public String sessionName = "";
		public String serviceIOR = "";
		public String updateAction = "";
		
		/**
		 * Null names and IORs become "". The action is stored exactly as given.
		 */
		public SessionToServiceMapUpdateItem(String sessName, String svcIOR, String action) {
			if(sessName != null)
				sessionName = sessName;

			if(svcIOR != null)
				serviceIOR = svcIOR;

			updateAction = action;
		}
		
	}
	



	/**
	 * A bounded buffer guarded by this object's monitor. add and get are synchronized, and add's
	 * notify wakes a writer blocked in get.
	 */
	class SessionToServiceMapUpdateQueue{
	
	
		/**
		 * The capacity argument is passed to Queue unchanged.
		 */
		Queue updateQueue = new Queue(500);
		Vector threadQueue = new Vector();
	
		public SessionToServiceMapUpdateQueue() {
	
			SessionToServiceMapWriter t = null;
			// Starts poolsize writers. With poolsize 0, no thread ever drains the queue.
			for (int i=0; i < poolsize; i++) {	
				/** Create a SessionToServiceMapWriter() and start a thread to monitor the queue and process the entries. */
				String sInfo = "Initializing SessionToServiceMapWriter # " + i;
				N2BB_LogClient.instance().logMessage(Module, myMethod, sInfo, 9);
	
				t = new SessionToServiceMapWriter(this);
				t.start();
				threadQueue.add(t);
			}
		}

   

		/**
		 * A null item is logged and dropped. notify wakes at most one waiting writer, which
		 * suffices because exactly one item was added.
		 */
		public synchronized void add(SessionToServiceMapUpdateItem ssMap) {
			String mymethod = "add";
			if(ssMap != null) {
				updateQueue.add(ssMap);
				
				// Log an entry for a add to the update queue.
				String sInfo = "Added the SessionToServiceMapUpdateItem for session <" + ssMap.sessionName + ">" + " to the SessionToServiceMapUpdateQueue, current Queue size --" + updateQueue.size();
				N2BB_LogClient.instance().logMessage(updateQClass, mymethod, sInfo, 9);
				
				notify();
			}
			else
				N2BB_LogClient.instance().logMessage(updateQClass, mymethod, "SessionToServiceMapUpdateItem is null...so, not adding it to the queue", 9);
	   }	


	   
		/**
		 * Blocks while the queue is empty. An interrupt ends the wait silently, so remove may run
		 * on an empty queue; the null branch covers a null result.
		 */
		public synchronized SessionToServiceMapUpdateItem get() {
			String mymethod = "get";
			try{
				while (updateQueue.isEmpty())
					wait();
			}
			catch(InterruptedException e){}
			
			SessionToServiceMapUpdateItem ssMap = (SessionToServiceMapUpdateItem)updateQueue.remove();
			if(ssMap != null) {
				// Log an entry for the get of the update item from the queue.
				String sInfo = "Returning the SessionToServiceMapUpdateItem item for session <" + ssMap.sessionName + ">" + " to the SessionToServiceMapWriter, current Queue size --" + updateQueue.size();
				N2BB_LogClient.instance().logMessage(updateQClass, mymethod, sInfo, 9);
			}
        	else
				N2BB_LogClient.instance().logMessage(updateQClass, mymethod, "Returning null value for SessionToServiceMapUpdateItem from the Queue to the SessionToServiceMapWriter(consumer)", 9);
			
            return ssMap;
        }


	}  /*** END OF CLASS SessionToServiceMapUpdateQueue ***/




	/**
	 * Each writer takes one item at a time and dispatches on updateAction. An unrecognised action
	 * is ignored.
	 */
	class SessionToServiceMapWriter extends Thread {
	
        SessionToServiceMapUpdateQueue ssMapQ;
        
        SessionToServiceMapWriter(SessionToServiceMapUpdateQueue q) {
            ssMapQ = q;
        }
        
        @Override
        public void run() {
			// Never exits. Any exception from an item is logged at level 3 so the thread keeps
			// serving the queue.
			while(true) {
				try {
					SessionToServiceMapUpdateItem ssMapI = ssMapQ.get();
					if(ssMapI != null) {
						if(ssMapI.updateAction.compareTo(SessionToServiceMapUpdateItem.ADD) == 0)
							_addSessionMapEntry(ssMapI.sessionName, ssMapI.serviceIOR);
						else if (ssMapI.updateAction.compareTo(SessionToServiceMapUpdateItem.DELETE) == 0)
							_removeSessionMapEntry(ssMapI.sessionName);
					}
					else {
						N2BB_LogClient.instance().logMessage("SessionToServiceMapWriter", "run", "Got null value for SessionToServiceMapUpdateItem from the Queue..so, ignoring it",6);
					}
				} catch (Exception ex) {
					N2BB_LogClient.instance().logMessage("SessionToServiceMapWriter", "run", "While trying to get the next SessionToServiceMapUpdateItem from the Queue and process it, caught : " + ex.toString() , 3);
				}
				
			}
        }
	
	
	}  /******* END OF CLASS SessionToServiceMapWriter() *******/
	
	
	
}   /*** END OF CLASS SerGWOPOra ***/
