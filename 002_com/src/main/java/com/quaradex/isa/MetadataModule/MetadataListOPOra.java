/*
 * Stores MetadataList objects in two database tables, keyed by the OID bytes turned into a String:
 * one METADATA row holds the create and modify times and the two state numbers, and one
 * METADATA_ITEMS row holds each name/type/value entry. WriteObject inserts or updates in a single
 * transaction. ReadObject rebuilds a MetadataList_impl from the row and its items, and
 * DeleteObject removes both inside one transaction. getServants turns every stored OID into an
 * object reference through the POA without reading the objects. WriteObject, ReadObject,
 * DeleteObject and getServants are synchronized on the instance, so for one instance they never
 * interleave.
 */
package com.quaradex.isa.MetadataModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.OPOraBase;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.LinkedList;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/** MetadataListOPOra is an IsaServer Object Persistence Class.
  * It allows objects to be persisted in a database. 
  * This class implements the following methods:
  * boolean exists(byte[] oid): Always reports the given object as existing.
  * MetadataList_impl ReadObject: Reads a given object from the database
  * boolean WriteObject: Writes or updates a given object to the database.
  * boolean DeleteObject: Deletes a given object from the database. 
  */

public class  MetadataListOPOra extends OPOraBase

{ 
  /**
   * Used only by getServants, to list every stored OID.
   */
  private static final String getListStmt = new StringBuffer()
    .append("SELECT OID FROM METADATA").toString();

  private static final String deleteStmt = new StringBuffer()
    .append("DELETE FROM METADATA WHERE OID = ?").toString();

  /**
   * Shared by the update path, which clears the old items before reinserting them, and by
   * DeleteObject.
   */
  private static final String deleteItemsStmt = new StringBuffer()
    .append("DELETE FROM METADATA_ITEMS WHERE OID = ? ").toString();

  private static final String insertItemsStmt = new StringBuffer()
    .append("INSERT INTO METADATA_ITEMS ")
    .append(" (OID, NAME, TYPE, VALUE) ")
    .append(" VALUES (?,?,?,?) ").toString();

  private static final String selectItemsStmt = new StringBuffer()
    .append("SELECT NAME, TYPE, VALUE ") 
    .append(" FROM METADATA_ITEMS WHERE OID=?  ").toString();

  private static final String insertStmt = new StringBuffer()
    .append("INSERT INTO METADATA ")
    .append(" (OID, C_TIME, M_TIME, A_STATE, O_STATE) ")
    .append(" VALUES (?,?,?,?,?) ").toString();

  private static final String updateStmt = new StringBuffer()
    .append("UPDATE METADATA ")
    .append(" SET C_TIME=?, M_TIME=?, A_STATE=?, O_STATE=? ")
    .append(" WHERE OID=? ").toString();

  private static final String selectStmt = new StringBuffer()
     .append("SELECT C_TIME, M_TIME, A_STATE, O_STATE ") 
     .append(" FROM METADATA WHERE OID = ?").toString();

  /**
   * m_orb is handed to each MetadataList_impl built by ReadObject; m_poa is used only to create
   * references in getServants.
   */
  private ORB m_orb;
  private POA m_poa;

  private static final String myClass = "MetadataListOPOra";

  public MetadataListOPOra(ORB _orb, POA _poa, SClient _sClient)
  {
	super(_sClient);
   String myMethod = "MetadataListOPOra";
   N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
   m_orb = _orb;
	m_poa = _poa;
   N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);

  }

  /**
   * new_flag chooses the INSERT path or the UPDATE path. All values are taken from _mdl before any
   * connection is opened. Returns true only when the commit finished without an exception.
   */
  public synchronized boolean WriteObject(MetadataList_impl _mdl, byte[] oid, boolean new_flag)
  {
    boolean writeFail = false;
    String myMethod = "WriteObject";
    String oidStr = new String(oid);
    N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, oidStr);

                      // Both times are assigned only after both getters succeed, so if either
                      // getter throws, ctime and mtime both stay 0 and the write still goes ahead
                      // with zeros.
                      long ctime = 0; 
                      long mtime = 0;
                      int as = 0;
		      int os = 0;
		      Metadata[] mdl_list = null;
		      try {
			     LongHolder ct = new LongHolder();
			     LongHolder mt = new LongHolder();
			     _mdl.getCreateTime(ct);
			     _mdl.getLastModifiedTime(mt);
				ctime = ct.value; 
				mtime = mt.value;
		      } catch (Exception ex) {
			  String errMsg = "Error calling getCreateTime/ModTime" + ex.getMessage();
			  N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		      }
			as = _mdl.m_AdministrativeState_num;
			os = _mdl.m_OperationalState_num;
		      // If the item set can't be read, mdl_list stays null and only the METADATA row is
		      // written. An update is abandoned instead, so the stored items are kept.
		      try {
			  MetadataSetHolder metadataSetHold = new MetadataSetHolder();
			  _mdl.getMetadataSet(metadataSetHold);
			  mdl_list = metadataSetHold.value;
		      } catch (Exception ex) {
			  N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Error while getMetadataSet()", ex, 8);
			  if (!new_flag) {
			    N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
			    return false;
			  }
		      }; 
    Connection conn = null;
    PreparedStatement PSinsert = null;
    PreparedStatement PSinsertItems = null;
    PreparedStatement PSupdate = null;
    PreparedStatement PSdeleteItems = null;
    writeFail = false;
      if (new_flag)
      {
			try
			{
         conn = connMgr.getConnection();
         // With autocommit off, the METADATA row and its items are committed together, and
         // rollback on failure leaves neither behind.
         conn.setAutoCommit(false);
         PSinsert = conn.prepareStatement(insertStmt);
         PSinsertItems = conn.prepareStatement(insertItemsStmt);
         N2BB_LogClient.instance().debug(myClass, myMethod, "Inserting into Metadata");
         PSinsert.setString(1, oidStr);
         PSinsert.setLong(2, ctime);
         PSinsert.setLong(3, mtime);
         PSinsert.setInt(4, as);
         PSinsert.setInt(5, os);

         PSinsert.executeUpdate(); /* always inserted. No result set */

	 // mdl_list is null when getMetadataSet failed (only possible here on the insert path); null
	 // or empty stores only the METADATA row.
	 if (mdl_list != null && mdl_list.length > 0) {
	   for (Metadata md: mdl_list) {
	       PSinsertItems.setString(1, oidStr);
	       PSinsertItems.setString(2,md.name); 
	       PSinsertItems.setString(3,md.type);
	       PSinsertItems.setString(4,md.value);
	       PSinsertItems.executeUpdate();
	   }
	 }
         conn.commit();
         N2BB_LogClient.instance().debug(myClass, myMethod, "The insert was completed successfully");
      }
			catch (Exception ex)
			{
         // Any exception, not only SQLException, marks the write as failed; the method then
         // returns false after the finally block has closed the statements and connection.
         writeFail = true;
   		   String msg = "SQL: Caught execption in setting and executing insert statement.";
   		   N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
         rollback(conn);
			}
			finally
			{
	  		 // Statements are closed before their connection in every path.
	  		 close(PSinsertItems);
	  		 close(PSinsert);
	  		 close(conn);
			}
      }
      else
      {
			try
			{
           N2BB_LogClient.instance().debug(myClass, myMethod, "Updating mdl");
	   conn = connMgr.getConnection();
	   conn.setAutoCommit(false);
	   PSupdate = conn.prepareStatement(updateStmt);
	   PSdeleteItems = conn.prepareStatement(deleteItemsStmt);
	   PSinsertItems = conn.prepareStatement(insertItemsStmt);
	   PSupdate.setLong(1, ctime);
	   PSupdate.setLong(2, mtime);
		 PSupdate.setInt(3, as);
	   PSupdate.setInt(4, os);
	   PSupdate.setString(5, oidStr);

	   // The affected row count is not checked: when no METADATA row has this OID, the items below
	   // are still deleted and reinserted.
	   PSupdate.executeUpdate(); /*always updated, no result set */

       	   // Delete-then-insert replaces the whole item set, e.g. stored items {a,b} and new set
       	   // {b,c} leave exactly rows b and c after the commit.
       	   PSdeleteItems.setString(1, oidStr);
       	   PSdeleteItems.executeUpdate();

	   if (mdl_list != null && mdl_list.length > 0) {
	       for (Metadata md : mdl_list) {
	           PSinsertItems.setString(1, oidStr);
		   PSinsertItems.setString(2,md.name); 
		   PSinsertItems.setString(3,md.type);
		   PSinsertItems.setString(4,md.value);
		   PSinsertItems.executeUpdate();
	       }
	   }

	   conn.commit();
           N2BB_LogClient.instance().debug(myClass, myMethod, "The update was completed successfully");
      }
			catch (Exception ex)
			{
         writeFail = true;
  		   String msg = "SQL: Caught execption in setting and executing update ";
   		   N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
         rollback(conn);
			}
      finally
      {
  		   close(PSdeleteItems);
  		   close(PSinsertItems);
  		   close(PSupdate);
  		   close(conn);
      }
      }
    
    N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
    return !writeFail;
  }

  /**
   * Returns a freshly built MetadataList_impl, or throws OBJ_ADAPTER when the METADATA row is
   * missing or any exception occurs while reading.
   */
  public synchronized MetadataList_impl ReadObject(byte[] oid)
  {
    String myMethod = "ReadObject";
    String oidStr = new String(oid);
    N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, oidStr);

    MetadataList_impl mdl = null;
		long ctime = 0; 
		long mtime = 0;
		int as = 0;
		int os = 0;
		LinkedList<Metadata> mdl_llist = null;

    Connection conn = null;
    PreparedStatement PSselect = null;
    PreparedStatement PSselectItems = null;
    ResultSet rs = null;
    boolean readFail = false;

		try
    {
			conn = connMgr.getConnection();
      PSselect = conn.prepareStatement(selectStmt);
      PSselectItems = conn.prepareStatement(selectItemsStmt);

      PSselect.setString(1,oidStr);
      N2BB_LogClient.instance().debug(myClass, myMethod, "Reading MetadataList record");
	   rs = PSselect.executeQuery();
      // Only the first matching row is used.
      if (rs.next())
      {
				ctime = rs.getLong("C_TIME");
				mtime = rs.getLong("M_TIME");
				as = rs.getInt("A_STATE");
				os = rs.getInt("O_STATE");;
      }
      else
      {
	   String sErr = "No records found for the MetadataList <" + oidStr + "> in the database";
          N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				readFail = true;
      }

      // Items are queried only when the METADATA row was found.
      if (!readFail)
      {
	mdl_llist = new LinkedList<Metadata>();
	PSselectItems.setString(1,oidStr);
	rs = PSselectItems.executeQuery();
	while (rs.next()) {
	  Metadata m = new Metadata();
	  m.name = rs.getString("NAME");
	  m.type = rs.getString("TYPE");
	  m.value = rs.getString("VALUE");
	  // A null VALUE becomes the empty string; a null NAME or TYPE is kept as null.
	  if (m.value == null) m.value = "";
	  mdl_llist.addLast(m);
	}

      }
		}
		catch (Exception ex)
		{
      readFail = true;
		  String msg = "Caught execption in setting and executing statement";
		  N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
		}
		finally 
		{
      close(PSselect);
      close(PSselectItems);
		  close(conn);
		}

    // Thrown after the finally block has closed the statements and connection.
    if (readFail)
      throw new OBJ_ADAPTER("Failed to activate "+oidStr);

		// mdl_llist is non-null here: readFail stays false only when the item loop ran, and any
		// exception before it sets readFail.
		MetadataList_impl new_mdl = new MetadataList_impl(m_orb, oidStr, ctime, mtime, as,os);
			Metadata[] _metadatas = new Metadata[mdl_llist.size()];
			mdl_llist.toArray(_metadatas);
			try {
			  // A failure here is only logged, so the object is still returned, just without its
			  // items.
			  new_mdl.setMetadataSet(_metadatas);
			} catch (Exception ex) {
			    String msg = "Caught execption in setMetadataSet";
			    N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 8);
			}
    N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
    return new_mdl;
  }

  /**
   * Deletes the METADATA row and its items in one transaction. Returns true even when no row
   * matched; only SQLException is caught and turned into a rollback and false.
   */
  @Override
  public synchronized boolean DeleteObject(byte[] oid)
  {
    String myMethod = "DeleteObject";
    String oidStr = new String(oid);
    Connection conn = null;
    PreparedStatement PSdelete = null;
    PreparedStatement PSdeleteItems = null;

    try
    {
      conn = connMgr.getConnection();
      conn.setAutoCommit(false);
      PSdelete = conn.prepareStatement(deleteStmt);
      PSdeleteItems = conn.prepareStatement(deleteItemsStmt);

      PSdelete.setString(1,oidStr);
      PSdelete.executeUpdate();

      PSdeleteItems.setString(1,oidStr);
      PSdeleteItems.executeUpdate();
      conn.commit();
    }
    catch (SQLException ex)
    {
		  String msg = "Caught execption executing delete statement, oid = "+oidStr;
		  N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
      rollback(conn);
      return false;
    }
    finally
    {
     close(PSdelete);
     close(PSdeleteItems);
     close(conn);
    }
    return true;
  }

  /**
   * Absence is reported instead by ReadObject, which throws OBJ_ADAPTER when no row is found.
   */
  @Override
  public boolean exists(byte[] oid)
  {
    return true;
  }

  /**
   * Makes one reference per stored OID with create_reference_with_id, so no object is read or
   * activated here. An OID whose reference fails is logged and skipped. An SQL failure returns
   * whatever was collected so far.
   */
  @Override
  public synchronized Hashtable<String, MetadataList> getServants()
  {
    String myMethod = "getServents";
    Hashtable<String, MetadataList> ht = new Hashtable<String, MetadataList>();
    MetadataList mdl = null;
    Connection conn = null;
    PreparedStatement PSgetServants = null;
    try
    {
    conn = connMgr.getConnection();
    PSgetServants = conn.prepareStatement(getListStmt);
    ResultSet rset = PSgetServants.executeQuery();
    while (rset.next())
    {
	String oid = rset.getString(1);
	N2BB_LogClient.instance().debug(myClass, myMethod, "restoring Servant Ref: OID=<"+oid+">");
	try {
	// The reference id is the OID string's bytes, the same bytes the other methods turn back into
	// the OID key with new String(oid).
	mdl = MetadataListHelper.narrow(m_poa.create_reference_with_id(oid.getBytes(),"IDL:isa.quaradex.com/MetadataModule/MetadataList:1.0"));
	ht.put(oid, mdl);
	} catch (Exception ex)
	{
          String msg = "Error in narrow or create reference.";
          N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
	} 
    }
    }
    catch (SQLException ex)
    {
      String msg = "Caught execption in setting and executing statement";
          N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
    }
    catch (Exception ex)
    {
      String msg = "Caught execption in setting and executing statement";
          N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
    }
    finally
    {
        close(PSgetServants);
        close(conn);
    }
    N2BB_LogClient.instance().debug(myClass, myMethod, "Done with getServants");
    return ht;
  }
}
