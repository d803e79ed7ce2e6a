package com.quaradex.isa.FileSystemContentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.OPOraBase;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Persists FileSystemContent_impl servants in two tables: FILESYSTEMCONTENT holds one row per OID
 * with the first stream, and FILESYSTEMCONTENT_REFS holds the remaining streams keyed by OID,
 * COMPONENT_NAME and COMPONENT_NUM.
 */
public class FileSystemContentOPOra extends OPOraBase {
	
	private String Module = "FileSystemContentOPOra";
	private String myClass = "FileSystemContentOPOra";
	private String myMethod = "Unknown";
	private ORB m_orb;  //needed inside ReadObject
	private POA m_poa;
	private SClient sClient = null;
 	
	// Select and delete strings
	private static final String getListStmt = "SELECT OID FROM FILESYSTEMCONTENT"; 	
	private static final String deleteStmt = "DELETE FROM FILESYSTEMCONTENT WHERE OID = ?";
	private static final String deleteRefsStmt = "DELETE FROM FILESYSTEMCONTENT_REFS WHERE OID = ? and COMPONENT_NAME=?"; 	
	private static final String deleteAllRefsStmt = "DELETE FROM FILESYSTEMCONTENT_REFS WHERE OID = ?";

	// Refs insert and select strings
    private static final String insertRefsStmt = 
    	"INSERT INTO FILESYSTEMCONTENT_REFS " 
       +" (OID, COMPONENT_NAME, COMPONENT_NUM, VALUE) " 
       +" VALUES (?,?,?,?) ";
    /**
     * Rows come back ordered by COMPONENT_NUM, so the streams are restored in the order they were
     * written, starting at index 1.
     */
    private static final String selectRefsStmt =
        "SELECT VALUE "
       + " FROM FILESYSTEMCONTENT_REFS WHERE OID=? AND COMPONENT_NAME=? "
       + " ORDER BY COMPONENT_NUM "; 

	// Servant insert statement string
	private static final String insertStmt = 
		"INSERT INTO FILESYSTEMCONTENT " +
		" (OID, C_TIME, M_TIME, A_STATE, O_STATE, URL, " +
		" ASSET, FILENAME, " +
		" NUM_STREAMS, STREAM, CONTENTSTORE_NAME )" +
		" VALUES (?,?,?,?,?,?,?,?,?,?,?) ";
	
	// Servant update statement string
    private static final String updateStmt =
		"UPDATE FILESYSTEMCONTENT " +
		" SET C_TIME=?, M_TIME=?, A_STATE=?, O_STATE=?, " +
		" URL=?, " +
		" ASSET=?, FILENAME=?, " +
		" NUM_STREAMS=?, STREAM=?, CONTENTSTORE_NAME=? " +
		" WHERE OID=? ";

    /**
     * Column names here must match the rs.getXxx names used in ReadObject.
     */
    private static final String selectStmt =
	    "SELECT C_TIME, M_TIME, A_STATE, O_STATE, " +
		" URL, " +
		" ASSET, FILENAME, " +
		" NUM_STREAMS, STREAM, CONTENTSTORE_NAME " +
		" FROM FILESYSTEMCONTENT WHERE OID = ?" ;

	
	/**
	 * Constructor for FileSystemContentOPOra.
	 */
	public FileSystemContentOPOra(POA _poa, SClient _sClient) {

		super(_sClient);
		myMethod = "FileSystemContentStoreOPOra";
		sClient = _sClient;
		m_poa = _poa;
 		
	} // end of constructor

 
	/**
	* Saves the Object to the database
	*/
	public synchronized boolean WriteObject(
	    FileSystemContent_impl _content,
	    byte[] oid,
	    boolean new_flag
	){
		// myMethod is an instance field shared by all methods; the methods that set it are
		// synchronized so log lines name the right caller.
		myMethod = "WriteObject";
		int retry = 0;		
		String oidStr = new String(oid);
		N2BB_LogClient.instance()
 		.logMessage (myClass, myMethod, Module+": WriteObject: "+oidStr);

		// Local variables used to set the data to be written.
		long ctime=0, mtime=0;
		int as=0,os=0, prov_flg = 0;         
		// The caller must pass a non-null _content; its fields are read directly with no null
		// check.
		String csName = _content.m_myContentStoreName;
	
 		// Retrieve the creation and last modified times.
 		try{ 
 		    LongHolder ct = new LongHolder();
 			LongHolder mt = new LongHolder();
			 
 			// Get the details from the Corba object
 			_content.getCreateTime(ct);
 			// If either getter throws, the time stays 0 and the write still goes ahead with that
 			// value.
 			_content.getLastModifiedTime(mt);
 			// Set the local variables
			ctime = ct.value;
			mtime = mt.value;
			
		}catch(Exception ex){
			String errMsg = Module+": Error calling getCreateTime/ModTime"+
				ex.getMessage();
			N2BB_LogClient.instance().logMessage (myClass, myMethod,
			    errMsg, 3);
		}

		// Set the data from the CORBA structures
		as = _content.m_AdministrativeState_num;
		os = _content.m_OperationalState_num;
		int num_Streams = 0;
		// A null stream list counts as zero streams, and STREAM is then written as SQL NULL.
		if (_content.m_Streams_str == null) {
 			num_Streams = 0;
		}else {
 			num_Streams = _content.m_Streams_str.size();
		}
		N2BB_LogClient.instance()
 		.logMessage(myClass, myMethod, "Num of Products = "+num_Streams);
 
		
         //
		 // Insert or update the data in the database ( using prepared statements )
		 // NOTE: the oid is used at the end of the update so set it last.
		 //
		boolean writeFail = false; 
		 
		Connection conn = null; 
		PreparedStatement PSinsert = null;
		PreparedStatement PSupdate = null;
	    PreparedStatement PSinsertRefs = null; 
	    PreparedStatement PSdeleteRefs = null; 
		// new_flag chooses between INSERT and UPDATE; passing true for an OID that already has a
		// row makes the insert fail, and the method then returns false.
		if (new_flag) {
  			try{
				 //
				 // INSERT
				 //
 			 
 	N2BB_LogClient.instance().debug(myClass,myMethod,
	  "Inserting into FileSystemContent");
				 
				 conn = connMgr.getConnection();
 
		 //
		 // AutoCommit is off so that the main record and its refs
		 // are committed in one atomic action.
		 //
		 
		 conn.setAutoCommit(false);

		 // retrieve the prepared statement
		 PSinsert = conn.prepareStatement(insertStmt);
		 PSinsertRefs = conn.prepareStatement(insertRefsStmt);

		 // [1] set the oid
		 PSinsert.setString(1, oidStr);
		 // [2-3] set the creation
		 PSinsert.setLong(2, ctime);
		 PSinsert.setLong(3,mtime);
		 // [4-5] set the state
		 PSinsert.setInt(4, as);
		 PSinsert.setInt(5, os);
		 // [6] set the content source url
		 PSinsert.setString(6, _content.m_theContentSourceUrl);
		 // [7-8] set the asset and the file name
		 PSinsert.setString(7, _content.m_Asset_str);
		 PSinsert.setString(8, _content.contentFileName);
		 // [9-10] set the num streams and the first stream
		 PSinsert.setInt(9, num_Streams);
		 // Stream 0 goes into the main row; only streams 1..n-1 go to the refs table. With 3
		 // streams, the main row holds index 0 and refs rows hold COMPONENT_NUM 1 and 2.
		 if(num_Streams > 0) {
 			PSinsert.setString(10,
 				(String) _content.m_Streams_str.get(0));
		 }else {
 			PSinsert.setString(10, null);
		 }
		 // [11] set which store we r in
		 PSinsert.setString(11, csName);
		 // and now execute it
 PSinsert.executeUpdate();
 
 
		 // now write the remaining streams as refs values
		 if(num_Streams > 1) {
 			for(int c=1;c<num_Streams;c++){
 				PSinsertRefs.setString(1, oidStr);
 				PSinsertRefs.setString(2, "STREAMS");
 				PSinsertRefs.setInt(3, c);
 				PSinsertRefs.setString(4, 
 				(String) _content.m_Streams_str.get(c));
 				PSinsertRefs.executeUpdate();
 			}
		 }
		 // One commit covers the main row and every refs row, so a failure part way through rolls
		 // back all of them.
		 conn.commit();
		 

		 
N2BB_LogClient.instance().debug(myClass,myMethod,
	  "The insert was completed successfully");
 		}
		catch(Exception ex){
 			writeFail = true;
			String errMsg = "Caught execption in setting and executing "+
 			"insert statement.";
N2BB_LogClient.instance().logStackTrace(myClass,myMethod,
	 errMsg, ex, 3);
 			// rollback is given the connection even when getConnection failed and conn is still
 			// null.
 			rollback(conn);
		}
		finally{
			 // Now close the connection and statement objects obtained
			 close ( PSinsert);
			 // Statements are closed before the connection in every path, including failure.
			 close ( PSinsertRefs);
			 close(conn);
		}
	 }
	 else { // update
 		try{
 
N2BB_LogClient.instance().debug(myClass,myMethod,
	 "Updating FileSystemContent");
 
			 conn = connMgr.getConnection();
 			
 		 conn.setAutoCommit(false);
 
 		 PSupdate = conn.prepareStatement(updateStmt);
 		 PSdeleteRefs = conn.prepareStatement(deleteRefsStmt);
		 PSinsertRefs = conn.prepareStatement(insertRefsStmt);
 		 // [1-2] set the creation
 		 PSupdate.setLong(1, ctime);
 		 PSupdate.setLong(2,mtime);
 		 // [3-4] set the state
 		 PSupdate.setInt(3, as);
 		 PSupdate.setInt(4, os);
 		 // [5] set the content source url
 		 PSupdate.setString(5, _content.m_theContentSourceUrl);
 		 // [6-7] set the asset and the file name
 		 PSupdate.setString(6, _content.m_Asset_str);
 		 PSupdate.setString(7, _content.contentFileName);
 		 // [8-9] set the num streams and the first stream
		 PSupdate.setInt(8, num_Streams);
		 // The UPDATE binds parameters in a different order from the INSERT: OID is the last
		 // parameter (11) instead of the first.
		 if(num_Streams > 0) {
 			PSupdate.setString(9,
 				(String) _content.m_Streams_str.get(0));
		 }else {
			PSupdate.setString(9, null);
		 }
		 // [10] set which store we r in
		 PSupdate.setString(10, csName);
		 // [11] set the oid of the Servant 
		 PSupdate.setString(11, oidStr);
		 // and now execute it
 		PSupdate.executeUpdate();

 
		 // now write the refs values ( as they can be lots )
		if(num_Streams > 1) {
			// delete the old refs
 			PSdeleteRefs.setString(1, oidStr);
			// Old refs are deleted only when the new list has more than one stream; if a list
			// shrinks to one or zero streams, earlier refs rows stay in the table.
			PSdeleteRefs.setString(2, "STREAMS");
 			PSdeleteRefs.executeUpdate();
			// write the new references 
			for(int c=1;c<num_Streams;c++){
				PSinsertRefs.setString(1, 
				oidStr);
				PSinsertRefs.setString(2, "STREAMS");
				PSinsertRefs.setInt(3, c);
				String Stream_id = (String)
				_content.m_Streams_str.get(c);
 				PSinsertRefs.setString(4,Stream_id);
 				PSinsertRefs.executeUpdate();
 			}
		}
		// Now commit these changes.
		conn.commit();
 
N2BB_LogClient.instance().debug(myClass,myMethod,
	 "The update was completed successfully");
		}
		catch(Exception ex){
			writeFail = true;
			String msg = "SQL: Caught execption in setting and "+
 			"executing update ";
N2BB_LogClient.instance().logStackTrace(myClass,myMethod,
	 msg,ex, 3);
			// On failure the update and the refs changes are rolled back together, and the method
			// returns false.
			rollback(conn);
		}
		finally{
			// Now close the connection and statement objects obtained
			close ( PSupdate);
			close ( PSinsertRefs);
			close ( PSdeleteRefs);
			close(conn);
		}
	}
	 // Returns true only if every statement and the commit succeeded.
	 return (!writeFail);
	}
 
	/**
	 * Restore the FileSystemContent_impl from database
	 */
	public synchronized FileSystemContent_impl ReadObject(byte[] oid) {
		boolean readFail = true; 
		int retry = 0;
		String oidStr = new String(oid);
		myMethod = "ReadObject";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, oidStr);
		long ctime=0, mtime=0;  //data fields to read into
		int as=0,os=0;
		String url=null;
		String asset=null;
		String filename=null;
		String  stream= null;
		String contentStoreName="";
		Vector StreamsV = null;
		int num_Streams = 0;

		Connection conn = null; 
		PreparedStatement PSselect = null; 
		PreparedStatement PSselectRefs = null; 
		// readFail now tracks only the database steps; it is set again on a missing row or an
		// exception.
		readFail = false;
		try{
			conn = connMgr.getConnection();
			PSselect = conn.prepareStatement( selectStmt );
			PSselectRefs = conn.prepareStatement( selectRefsStmt );
			PSselect.setString(1, oidStr);
			ResultSet rs = null;
 
			
N2BB_LogClient.instance().debug(myClass,myMethod, 
 		 "Reading FileSystemContent record");
			rs = PSselect.executeQuery();
				if (rs.next()) {
					// [1-2] get the creation
					ctime = rs.getLong("C_TIME");
					mtime = rs.getLong("M_TIME");
					// [3-4] get the state
					as = rs.getInt("A_STATE");
					os = rs.getInt("O_STATE");
					url = rs.getString("URL");
					// get the streams, the asset, the store and the file name
					num_Streams = rs.getInt("NUM_STREAMS");
					stream = rs.getString("STREAM");
					asset = rs.getString("ASSET");
					contentStoreName = rs.getString("CONTENTSTORE_NAME");
					filename = rs.getString("FILENAME");
 
					// The vector is created only when NUM_STREAMS is positive, so a record with no
					// streams is restored with a null stream list rather than an empty one.
					if(num_Streams >0) {
 						StreamsV = new Vector(num_Streams);
						StreamsV.add(rs.getString("STREAM")) ;
 					}
				}
				else {
					// Error: couldn't find any record!
					String sErr = "No records found for the FileSystemContent <"+
 					oidStr+"> in the database";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr
					     , 3); 
					readFail = true;
				}
				
 				// This check also keeps StreamsV from being used while null, because num_Streams >
 				// 1 means the vector was already created above.
 				if(!readFail&&(num_Streams > 1)) {
					PSselectRefs.setString(1, oidStr);
					PSselectRefs.setString(2,"STREAMS");
					rs = PSselectRefs.executeQuery();
					while (rs.next()) {
 						StreamsV.add(rs.getString("VALUE")) ;
					}
				}
			}
			catch(Exception ex){
				readFail = true;
				String msg = "Caught execption in setting and "+
 				"executing statement";
N2BB_LogClient.instance().logStackTrace(myClass,myMethod,
	 msg,ex, 3);
			}
			finally{
				 // Now close the connection and statement objects obtained
				 close ( PSselect);
				 close ( PSselectRefs);
				 close(conn);
			}
		
		// A missing row or a database error surfaces to the POA as OBJ_ADAPTER, so activation
		// fails.
		if (readFail) {
			throw new OBJ_ADAPTER("Failed to activate "+oidStr);
		}
		// now we transform the data back into the Servant
		FileSystemContent_impl new_content = null;
		try{
			// m_orb is never assigned in this class, so it is passed as null here.
			new_content = new FileSystemContent_impl(m_orb, m_poa, oidStr);
			new_content.m_base.setTimes(ctime, mtime);
			new_content.m_Streams_str = StreamsV;
			new_content.m_AdministrativeState_num = as;
			new_content.m_OperationalState_num = os;
			new_content.m_theContentSourceUrl = url;
			new_content.m_Asset_str = asset;
			new_content.m_myContentStoreName = contentStoreName;
			new_content.contentFileName = filename;
		}catch(UnspecifiedException ue){
			N2BB_LogClient.instance().logMessage(myClass, myMethod,
			"Failed to recreate FileSystemContent_impl", 3); 			
		}
		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		return new_content;
	}
 
	/**
	 * Remove the oid from the database
	 */
	@Override
	public synchronized boolean DeleteObject(byte[] oid) {
		myMethod = "DeleteObject";
		// Init the connection object and prepared statement object
		String oidStr = new String(oid);
		Connection conn = null;
		PreparedStatement PSdeleteAllRefs = null;
		PreparedStatement PSdelete = null;
		// Refs rows are deleted before the main row, both inside one transaction.
		try {
			conn = connMgr.getConnection();
			// Use atomic transactions
			conn.setAutoCommit(false);
    		PSdelete = conn.prepareStatement( deleteStmt );
    		PSdeleteAllRefs = conn.prepareStatement( deleteAllRefsStmt );
			// delete all the refs
			PSdeleteAllRefs.setString(1, oidStr);
			PSdeleteAllRefs.executeUpdate();
			// Delete the main record
			PSdelete.setString(1, oidStr);
			PSdelete.executeUpdate();
		    // commit
		    conn.commit();
		} catch (SQLException ex) {
			String msg = "Caught execption executing delete statement, oid = "+ oidStr;
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3); 
			rollback(conn);
			return false;
		} finally {
			// Now close the connection and statement objects obtained
			close ( PSdelete);
			close ( PSdeleteAllRefs);
			close(conn);
		}
        return true;
    }

	/**
	 * does the record exist in the database; always reported as present
	 */
	@Override
	public boolean exists(byte[] oid) {
		// Always reports true without querying the database.
		return true;
	}

	/**
	 * @return the persistent servants  
	 */
	@Override
	public synchronized Hashtable getServants() {
		myMethod = "getServents";
		Hashtable ht = new Hashtable();
		FileSystemContent content = null;
		Connection conn = null; 
		PreparedStatement PSgetServants = null; 
		try{
			conn = connMgr.getConnection();
			PSgetServants = conn.prepareStatement( getListStmt );
			ResultSet rset = PSgetServants.executeQuery();
			// A failure to build one reference is logged and skipped, so the remaining rows are
			// still returned.
			while (rset.next()) {
				N2BB_LogClient.instance().debug(myClass,myMethod,
 					 "restoring Servant Ref: OID=<"+
 					 rset.getString(1)+">");
				try{
					content =
							FileSystemContentHelper.narrow(m_poa.create_reference_with_id(
							rset.getString(1).getBytes(),
							"IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContent:1.0"));
	    				// The table is keyed by the OID string, and the same bytes are used as the
	    				// POA object id.
	    				ht.put(rset.getString(1), content);
    				}catch(Exception ex){
					String msg = "Failing in narrow or create reference";
N2BB_LogClient.instance().logStackTrace(myClass,myMethod,
	 msg,ex, 3);
				}
			}
		}
		catch(SQLException ex){
			String msg = "Caught execption in setting and "+
 			"executing statement";
N2BB_LogClient.instance().logStackTrace(myClass,myMethod,
	 msg,ex, 3);
			// On an SQL error, any references collected so far are still returned.
			return ht;
				 }
		finally{
			 // Now close the connection and statement objects obtained
			 close ( PSgetServants);
			 close(conn);
		}
			return ht;
	  }
}
