/*
 * Saves and restores FileSystemContentStore servant state in two tables: one main row per OID and
 * a refs table. The main row holds the times, the administrative and operational states, the
 * gateway count and the first gateway. The refs table holds the remaining gateways, numbered by
 * COMPONENT_NUM. WriteObject inserts or updates within one transaction, ReadObject rebuilds a
 * servant from the rows, DeleteObject removes the refs and then the main row, and getServants
 * turns each stored OID into a POA object reference. Each database call gets its own connection
 * from the inherited connMgr and closes it before returning; the synchronized methods take turns
 * on one instance.
 */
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

import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/** A class that persists FileSystemContentStore into Oracle database. 
 *
 */

public class FileSystemContentStoreOPOra extends OPOraBase
{

    /** used to query DB for list of all servants */
    private static final String getListStmt = "SELECT OID FROM FILESYSTEMCONTENTSTORE";
    /** SQL statements to delete, insert, update and select records */
    private static final String deleteStmt = "DELETE FROM FILESYSTEMCONTENTSTORE WHERE OID = ?";
    /**
     * Removes only one component's rows for an OID; WriteObject's update path uses it with
     * "SESSIONGATEWAYS" before re-inserting the list tail.
     */
    private static final String deleteRefsStmt = "DELETE FROM FILESYSTEMCONTENTSTORE_REFS WHERE OID = ? and COMPONENT_NAME=?";
    /**
     * Removes every refs row for an OID whatever its component name; used by DeleteObject.
     */
    private static final String deleteAllRefsStmt = "DELETE FROM FILESYSTEMCONTENTSTORE_REFS WHERE OID = ?";
    /**
     * One row per extra list element; COMPONENT_NUM starts at 1 because element 0 lives in the
     * main table's SESSIONGATEWAY column.
     */
    private static final String insertRefsStmt = "INSERT INTO FILESYSTEMCONTENTSTORE_REFS "
                                                 + " (OID, COMPONENT_NAME, COMPONENT_NUM, VALUE) "
                                                 + " VALUES (?,?,?,?) ";
    /**
     * ORDER BY COMPONENT_NUM gives back the list tail in its original order, so ReadObject can
     * append it after the element from the main row.
     */
    private static final String selectRefsStmt = "SELECT VALUE "
                                                 + " FROM FILESYSTEMCONTENTSTORE_REFS WHERE OID=? AND COMPONENT_NAME=? "
                                                 + " ORDER BY COMPONENT_NUM ";
    /**
     * NUM_SESSIONGATEWAYS holds the full list size, including the elements kept in the refs table,
     * while SESSIONGATEWAY holds only the first one.
     */
    private static final String insertStmt = "INSERT INTO FILESYSTEMCONTENTSTORE "
                                             + " (OID, C_TIME, M_TIME, A_STATE, O_STATE, "
                                             + " NUM_SESSIONGATEWAYS, SESSIONGATEWAY ) "
                                             + " VALUES (?,?,?,?,?,?,?) ";
    /**
     * OID is the seventh parameter here, after the six SET values, unlike insertStmt where it
     * comes first.
     */
    private static final String updateStmt = "UPDATE FILESYSTEMCONTENTSTORE "
                                             + " SET C_TIME=?, M_TIME=?, A_STATE=?, O_STATE=?, "
                                             + " NUM_SESSIONGATEWAYS=?, SESSIONGATEWAY=? "
                                             + " WHERE OID=? ";
    private static final String selectStmt = "SELECT C_TIME, M_TIME, A_STATE, O_STATE, "
            + " NUM_SESSIONGATEWAYS, SESSIONGATEWAY "
            + " FROM FILESYSTEMCONTENTSTORE WHERE OID = ?";

    /**
     * Class tag passed to every log call in this class.
     */
    String myClass = "FileSystemContentStoreOPOra";

    /** Orb object reference */
    private ORB m_orb;
    /** poa object reference */
    private POA m_poa;

    /**
     * constructor
     * @param _poa
     * @param _sClient
     */
    public FileSystemContentStoreOPOra(POA _poa, SClient _sClient)
    {
        // The SClient goes to OPOraBase; connMgr, used by every database method here, is inherited
        // rather than declared in this class.
        super(_sClient);
        String myMethod = "FileSystemContentStoreOPOra";
        // Kept for ReadObject, which builds servants on it, and for getServants, which creates
        // references on it.
        m_poa = _poa;
    }

    /** write a FileSystemContentStore record into persistent database. 
     * @param _contentStore
     * @param oid
     * @param new_flag
     */
    public synchronized boolean WriteObject(FileSystemContentStore_impl _contentStore, byte[] oid, boolean new_flag)
    {
        String myMethod = "WriteObject";
        @SuppressWarnings("unused")
        int retry = 0;
        // new String(byte[]) uses the platform default charset; every method here converts the OID
        // the same way, so the keys they write and look up match.
        String oidStr = new String(oid);

        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, oidStr);

        long ctime = 0;
        long mtime = 0;

        int as = 0;
        int os = 0;

        int prov_flg = 0;

        try
        {
            org.omg.CORBA.LongHolder ct = new org.omg.CORBA.LongHolder();
            org.omg.CORBA.LongHolder mt = new org.omg.CORBA.LongHolder();
            // ctime and mtime are assigned only after both getters return, so if either throws,
            // both stay 0 and the row is still written with zero times.
            _contentStore.getCreateTime(ct);
            _contentStore.getLastModifiedTime(mt);
            ctime = ct.value;
            mtime = mt.value;
        }
        catch (Exception ex)
        {
            String errMsg = "Error calling getCreateTime/ModTime"
                            + ex.getMessage();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
        }

        as = _contentStore.m_AdministrativeState_num;
        os = _contentStore.m_OperationalState_num;

        int num_SessionGateways = 0;

        // get number of SessionGateways stored in the object
        if (_contentStore.m_SessionGateways_str == null)
        {
            num_SessionGateways = 0;
        }
        else
        {
            // Example: a list of 3 gateways gives count 3; element 0 goes into the main row and
            // elements 1 and 2 become refs rows with COMPONENT_NUM 1 and 2. A null list counts as
            // 0.
            num_SessionGateways = _contentStore.m_SessionGateways_str.size();
        }
        N2BB_LogClient.instance().debug(myClass, myMethod, "Num of SessionGateways = " + num_SessionGateways);

        Connection conn = null;
        PreparedStatement PSinsert = null;
        PreparedStatement PSupdate = null;
        PreparedStatement PSinsertRefs = null;
        PreparedStatement PSdeleteRefs = null;

        boolean writeFail = false;
        if (new_flag)
        {
            try
            {
                N2BB_LogClient.instance().debug(myClass, myMethod, "Inserting into FileSystemContentStore");
                conn = connMgr.getConnection();
                // With auto-commit off, the main row and its refs rows are committed together, or
                // all undone by the rollback in the catch block.
                conn.setAutoCommit(false);

                // create prepared statements
                PSinsert = conn.prepareStatement(insertStmt);
                PSinsertRefs = conn.prepareStatement(insertRefsStmt);

                //populate & execute insert
                PSinsert.setString(1, oidStr);
                PSinsert.setLong(2, ctime);
                PSinsert.setLong(3, mtime);
                PSinsert.setInt(4, as);
                PSinsert.setInt(5, os);

                PSinsert.setInt(6, num_SessionGateways);
                if (num_SessionGateways > 0)
                {
                    PSinsert.setString(7, (String) _contentStore.m_SessionGateways_str
                                       .get(0));
                }
                else
                {
                    // With no gateways the column is stored as SQL NULL, and the count of 0 tells
                    // ReadObject not to read it.
                    PSinsert.setString(7, null);
                }
                PSinsert.executeUpdate();

                if (num_SessionGateways > 1)
                {
                    // Starts at 1 because element 0 is already in the main row; a count of 1
                    // writes no refs rows.
                    for (int c = 1; c < num_SessionGateways; c++)
                    {
                        PSinsertRefs.setString(1, oidStr);
                        PSinsertRefs.setString(2, "SESSIONGATEWAYS");
                        PSinsertRefs.setInt(3, c);
                        PSinsertRefs.setString(4,
                                               (String) _contentStore.m_SessionGateways_str
                                               .get(c));
                        PSinsertRefs.executeUpdate();
                    }

                }

                // Commit only after every refs row is written, so a failure partway through leaves
                // nothing behind.
                conn.commit();
                N2BB_LogClient.instance().debug(myClass, myMethod, "The insert was completed successfully");
            }
            catch (Exception ex)
            {
                writeFail = true;
                String msg = "SQL: Caught execption in setting and executing insert statement.";
                N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
                // Any exception after the connection is obtained undoes the partial work and makes
                // the method return false; the exception is logged, not rethrown.
                rollback(conn);
            }
            finally
            {
                // Runs on success and failure alike, closing the statements before the connection.
                close(PSinsert);
                close(PSinsertRefs);
                close(conn);
            }
        }
        else
        {
            // update the object in database
            try
            {
                N2BB_LogClient.instance().debug(myClass, myMethod, "Updating FileSystemContentStore");
                conn = connMgr.getConnection();
                conn.setAutoCommit(false);

                // create prepared statements
                PSupdate = conn.prepareStatement(updateStmt);
                PSinsertRefs = conn.prepareStatement(insertRefsStmt);
                PSdeleteRefs = conn.prepareStatement(deleteRefsStmt);

                //populate & execute update
                PSupdate.setLong(1, ctime);
                PSupdate.setLong(2, mtime);
                PSupdate.setInt(3, as);
                PSupdate.setInt(4, os);

                PSupdate.setInt(5, num_SessionGateways);
                if (num_SessionGateways > 0)
                {
                    PSupdate.setString(6, (String) _contentStore.m_SessionGateways_str
                                       .get(0));
                }
                else
                {
                    PSupdate.setString(6, null);
                }

                // The WHERE key; an OID with no row updates nothing and raises no exception here.
                PSupdate.setString(7, oidStr);
                PSupdate.executeUpdate();

                if (num_SessionGateways > 1)
                {
                    // The old list tail is cleared before re-inserting, so COMPONENT_NUM values
                    // 1..n-1 are not stored twice. This replacement happens only when the new
                    // count is above 1.
                    PSdeleteRefs.setString(1, oidStr);
                    PSdeleteRefs.setString(2, "SESSIONGATEWAYS");
                    PSdeleteRefs.executeUpdate();

                    for (int c = 1; c < num_SessionGateways; c++)
                    {
                        PSinsertRefs.setString(1, oidStr);
                        PSinsertRefs.setString(2, "SESSIONGATEWAYS");
                        PSinsertRefs.setInt(3, c);
                        PSinsertRefs.setString(4,
                                               (String) _contentStore.m_SessionGateways_str
                                               .get(c));
                        PSinsertRefs.executeUpdate();
                    }
                }

                conn.commit();
                N2BB_LogClient.instance().debug(myClass, myMethod, "The update was completed successfully");
            }
            catch (Exception ex)
            {
                writeFail = true;
                String errMsg = "SQL: Caught execption in setting and executing update.";
                N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errMsg, ex, 3);
                rollback(conn);
            }
            finally
            {
                close(PSupdate);
                close(PSinsertRefs);
                close(PSdeleteRefs);
                close(conn);
            }
        }
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        // False only when the insert or update branch caught an exception.
        return !writeFail;
    }

    /** read the object from the persistent database passed byte[] as ID 
     * @param oid
     * @return FileSystemContentStore_impl
     */
    public synchronized FileSystemContentStore_impl ReadObject(byte[] oid)
    {
        // read the object's record from the database and reconstruct the object
        String myMethod = "ReadObject";
        @SuppressWarnings("unused")
        int retry = 0;
        // Same default-charset conversion as WriteObject, so the lookup key matches the stored
        // OID.
        String oidStr = new String(oid);

        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, oidStr);

        long ctime = 0;
        long mtime = 0;

        int as = 0;
        int os = 0;

        // declare vars for SessionGateways
        java.util.Vector SessionGatewaysV = null;
        int num_SessionGateways = 0;
        boolean readFail = false;

        Connection conn = null;
        PreparedStatement PSselect = null;
        PreparedStatement PSselectRefs = null;

        try
        {
            // Auto-commit is left as it is, since this method only reads.
            conn = connMgr.getConnection();
            PSselect = conn.prepareStatement(selectStmt);
            PSselectRefs = conn.prepareStatement(selectRefsStmt);

            // populate and execute select statement
            PSselect.setString(1, oidStr);

            N2BB_LogClient.instance().debug(myClass, myMethod, "Reading FileSystemContentStore record");
            ResultSet rs = PSselect.executeQuery();

            // Only the first matching row is used; OID is treated as the unique key.
            if (rs.next())
            {
                ctime = rs.getLong("C_TIME");
                mtime = rs.getLong("M_TIME");

                as = rs.getInt("A_STATE");
                os = rs.getInt("O_STATE");

                num_SessionGateways = rs.getInt("NUM_SESSIONGATEWAYS");
                // The vector stays null when the count is 0, so the servant gets a null list,
                // which WriteObject later treats as zero gateways.
                if (num_SessionGateways > 0)
                {
                    SessionGatewaysV = new java.util.Vector(num_SessionGateways);
                    SessionGatewaysV.add(rs.getString("SESSIONGATEWAY"));
                }
            }
            else
            {
                String sErr = "No records found for the FileSystemContentStore<" + oidStr + "> in the database";
                N2BB_LogClient.instance().error(myClass, myMethod, sErr);
                readFail = true;
            }

            // Example: a stored count of 3 gives the main row's gateway first, then the refs
            // values for COMPONENT_NUM 1 and 2 in that order.
            if (!readFail && num_SessionGateways > 1)
            {
                // read the remaining session gateways from the refs table
                PSselectRefs.setString(1, oidStr);
                PSselectRefs.setString(2, "SESSIONGATEWAYS");
                // The main-row result set is no longer needed; the variable is reused for the refs
                // query.
                rs = PSselectRefs.executeQuery();
                while (rs.next())
                {
                    SessionGatewaysV.add(rs.getString("VALUE"));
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
            close(PSselectRefs);
            close(conn);
        }

        // A missing row and an SQL failure both become an OBJ_ADAPTER system exception, thrown
        // after the finally block has closed the connection.
        if (readFail)
        {
            throw new OBJ_ADAPTER("Failed to activate " + oidStr);
        }

        FileSystemContentStore_impl new_contentStore = null;

        // recreate the content store servant
        try
        {

            // The servant shares the locator and persister held in FileSystemContentServer's
            // static fields; the stored times are applied through m_base.setTimes rather than the
            // constructor.
            new_contentStore = new FileSystemContentStore_impl(m_orb, m_poa, oidStr, FileSystemContentServer.contentLocator, FileSystemContentServer.contentPersist);
            new_contentStore.m_base.setTimes(ctime, mtime);

            // initialize values in the content store servant read from the database. 
            new_contentStore.m_SessionGateways_str = SessionGatewaysV;
            new_contentStore.m_AdministrativeState_num = as;
            new_contentStore.m_OperationalState_num = os;

        }
        catch (UnspecifiedException ue)
        {
            // Only UnspecifiedException is caught; in that case null is returned to the caller
            // instead of a servant.
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Failed to recreate FileSystemContentStore_impl", 3);
        }

        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        return new_contentStore;
    }

    @Override
    public synchronized boolean DeleteObject(byte[] oid)
    {
        // Log entries from this method carry the method name "Unknown".
        @SuppressWarnings("unused")
        String myMethod = "Unknown";
        String oidStr = new String(oid);

        Connection conn = null;
        PreparedStatement PSdelete = null;
        PreparedStatement PSdeleteAllRefs = null;
        try
        {
            conn = connMgr.getConnection();
            conn.setAutoCommit(false);

            PSdelete = conn.prepareStatement(deleteStmt);
            PSdeleteAllRefs = conn.prepareStatement(deleteAllRefsStmt);

            // Refs rows go first and the main row second, in one transaction, so the delete is
            // applied whole or not at all.
            PSdeleteAllRefs.setString(1, oidStr);
            PSdeleteAllRefs.executeUpdate();

            PSdelete.setString(1, oidStr);
            PSdelete.executeUpdate();
            conn.commit();
        }
        catch (SQLException ex)
        {
            String msg = "Caught execption executing delete statement, oid = " + oidStr;
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
            rollback(conn);
            // Only SQLException is caught; it leads to rollback and false, and the finally block
            // still closes the statements and connection.
            return false;
        }
        finally
        {
            close(PSdeleteAllRefs);
            close(PSdelete);
            close(conn);
        }
        // True even when no row matched the OID.
        return true;
    }

    /** checks if this object exists in the permanent storage; always reports true 
     * @param oid
     * @return boolean
     */
    @Override
    public boolean exists(byte[] oid)
    {
        return true;
    }

    @Override
    public synchronized Hashtable getServants()
    {
        String myMethod = "getServants";
        Hashtable ht = new Hashtable();
        FileSystemContentStore contentStore = null;

        Connection conn = null;
        PreparedStatement PSgetServants = null;

        try
        {
            conn = connMgr.getConnection();
            PSgetServants = conn.prepareStatement(getListStmt);
            // Each OID row in the main table yields one reference; refs rows are not read here.
            ResultSet rset = PSgetServants.executeQuery();
            while (rset.next())
            {
                N2BB_LogClient.instance().debug(myClass, myMethod,
                                                "restoring Servant Ref: OID=<" + rset.getString(1)
                                                + ">");

                try
                {
                    // create_reference_with_id only builds a reference from the OID bytes and
                    // repository id; no servant is loaded or activated at this point.
                    contentStore = FileSystemContentStoreHelper
                                   .narrow(m_poa
                                           .create_reference_with_id(rset.getString(1).getBytes(),
                                                                     "IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContentStore:1.0"));
                    // The key is the OID string; a repeated OID would overwrite the earlier entry
                    // in the Hashtable.
                    ht.put(rset.getString(1), contentStore);

                }
                catch (Exception ex)
                {
                    // A failure on one row is logged and skipped, so the remaining OIDs are still
                    // loaded.
                    String msg = "Error in narrow or create reference.";
                    N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
                }
            }

        }
        catch (SQLException ex)
        {
            // On an SQL failure the table is returned with whatever was collected before it,
            // possibly empty.
            String msg = "Caught execption in setting and executing statement";
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
        }
        finally
        {
            close(PSgetServants);
            close(conn);
        }
        N2BB_LogClient.instance().debug(myClass, myMethod, "Done reading " + ht.size()
                                        + " entries into the hash table--->" + ht.size() + "***");
        return ht;
    }
}
