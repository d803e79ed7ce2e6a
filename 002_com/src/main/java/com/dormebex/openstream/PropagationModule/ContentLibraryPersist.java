/*
 * Keeps per-asset content records in the CONTENT_DETAILS table and the provisioned flag in the
 * ASSET table, using a pooled JDBC data source built from settings at construction. The public
 * add, update, delete and delete-all calls only queue a ContentDataPersistTask, which is given
 * this instance, and return true at once. The underscore methods run the SQL themselves: each
 * borrows a connection, binds one row per ContentData and commits once for the whole asset.
 * Content references are stored as ORB stringified references and turned back into Content objects
 * on read. getAllAssetContentData rebuilds every asset's record by grouping detail rows by asset
 * key and then filling type and provisioned status from ASSET.
 */
package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.sql.DataSource;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.omg.CORBA.ORB;

/**
 * Persistence provider for Content Library data
 */
public class ContentLibraryPersist
{
    // variable defn's
    ///////////////////
    protected DataSource connMgr;			// DB Connection interface

    /**
     * Column order here fixes the bind positions used in _addAssetContentData: 1 asset key, 2
     * store name, 3 content name, 4 stringified reference, 5 numeric export status.
     */
    private static final String 
        insertStmt = 
            "INSERT INTO CONTENT_DETAILS " +
            "(ASSET_OID, CONTENT_STORE_NAME, CONTENT_NAME, CONTENT_REF, CONTENT_EXPORT_STATUS) " +
            " VALUES (?,?,?,?,?) ";
    /**
     * Bind positions follow the SET list and then the WHERE clause, so the key columns come last
     * (4 asset key, 5 store name), unlike the insert.
     */
    private static final String 
        updateStmt = 
            "UPDATE CONTENT_DETAILS SET " + 
            "CONTENT_NAME=?, CONTENT_REF=?, CONTENT_EXPORT_STATUS=? " +
            "WHERE ASSET_OID=? AND CONTENT_STORE_NAME=?";
    /**
     * Rows are addressed by asset key plus content store name, the same pair the update uses in
     * its WHERE clause.
     */
    private static final String 
        deleteStmt = "DELETE FROM CONTENT_DETAILS WHERE ASSET_OID=? AND CONTENT_STORE_NAME=?";
    /**
     * Removes every store's row for one asset, so it needs no content list.
     */
    private static final String 
        deleteAllStmt = "DELETE FROM CONTENT_DETAILS WHERE ASSET_OID=?";
    /**
     * There is no WHERE or ORDER BY, so every detail row is read in whatever order the database
     * returns it; columns 1 to 5 are read by index in getAllAssetContentData.
     */
    private static final String
        getListStmt = 
            "SELECT ASSET_OID, CONTENT_STORE_NAME, CONTENT_NAME, CONTENT_REF, CONTENT_EXPORT_STATUS FROM CONTENT_DETAILS";
    /**
     * Keyed on OID, which getAllAssetContentData matches against the ASSET_OID strings of the
     * detail table.
     */
    private static final String 
        updateAssetStatusStmt = "UPDATE ASSET SET ASSET_CONTENT_PROVISIONED=? WHERE OID=?";
    /**
     * Read by column name, not by index, in the second query of getAllAssetContentData.
     */
    private static final String 
        getAllAssetInfoStmt = "SELECT OID, ASSET_TYPE, ASSET_CONTENT_PROVISIONED FROM ASSET";
    
    /**
     * Sizes both the connection pool and the task queue; initiateDBConnections replaces it with
     * the maxconn setting and falls back to 1.
     */
    private int maxConn = 1; // Default number of connections in the pools.
    /**
     * Created after the pool so that it picks up the configured maxConn rather than the default.
     */
    private TaskQueue m_dbQueue = null;
    /**
     * Turns Content references into strings for storage and back into objects when reading.
     */
    private ORB m_orb = null;

    private static final String myClass = "ContentLibraryPersist";

    
    /**
     * Constructor.
     *
     * @param _orb The ORB used to convert content references.
     * @param sClient The settings client supplying the DB configuration.
     */
    public ContentLibraryPersist(ORB _orb, SClient sClient) 
    {
        // Must run before the TaskQueue is built, because it sets maxConn; swapping the two would
        // size the queue at the default of 1 whatever the settings say.
        initiateDBConnections(sClient);
        String myMethod = "ContentLibraryPersistence";

        // Initialize ORB and tasks queue
        m_orb = _orb;
        m_dbQueue = new TaskQueue(maxConn);
    }


    /**
     * Persists record(s) for add
     *
     * @param ad AssetContentData
     */
    public boolean addAssetContentData(AssetContentData ad) {
        // Always true: the task runs later on the queue, so a database failure there is not
        // reported back to this caller.
        boolean bRet = true;
        // Use Tasks Queue for persisting to Content Details table(s).
        m_dbQueue.addTask(new ContentDataPersistTask(ad, ContentDataPersistTask.DBAction.ADD, this));
        return bRet;
    }
    
    
    /**
     * Persists record(s) for update
     *
     * @param ad AssetContentData
     */
    public boolean updateAssetContentData(AssetContentData ad) {
        // As with add, the result is true before any SQL has run.
        boolean bRet = true;
        // Use Tasks Queue for persisting to Content Details table(s).
        m_dbQueue.addTask(new ContentDataPersistTask(ad, ContentDataPersistTask.DBAction.UPDATE, this));
        return bRet;
    }
    
    
    /**
     * Persists record(s) for delete
     *
     * @param ad AssetContentData
     */
    public boolean deleteAssetContentData(AssetContentData ad) {
        // True on return whatever the later delete does.
        boolean bRet = true;
        // Use Tasks Queue for persisting to Content Details table(s).
        m_dbQueue.addTask(new ContentDataPersistTask(ad, ContentDataPersistTask.DBAction.DELETE, this));
        return bRet;
    }
    
    
    /**
     * Persists record(s) for delete (all for an asset)
     *
     * @param ad AssetContentData
     */
    public boolean deleteAllAssetContentData(AssetContentData ad) {
        // True on return; the queued task carries the DELETEALL action.
        boolean bRet = true;
        // Use Tasks Queue for persisting to Content Details table(s).
        m_dbQueue.addTask(new ContentDataPersistTask(ad, ContentDataPersistTask.DBAction.DELETEALL, this));
        return bRet;
    }
    
    
    /**
     * Persists record(s) for add
     *
     * @param ad AssetContentData
     */
    public boolean _addAssetContentData(AssetContentData ad) {
        boolean bRet = false;
        String myMethod = "_addAssetContentData";
        
        // A null ad fails here, outside the try, so that exception reaches the caller instead of
        // becoming false. The same key string goes into ASSET_OID for every row of this asset.
        String aKey = PDUtils.getAssetKey(ad.aID);
        String sMsg = "for Asset : " + aKey;
        
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);

        // Each element becomes one row. An empty array inserts nothing yet still commits and
        // returns true, while a null array throws inside the try and returns false.
        ContentData[] cds = ad.contentList;
        
        Connection conn = null;
        PreparedStatement PSinsert = null;
        
        try {
            conn = connMgr.getConnection();
            // With autocommit off, all rows of the asset form one transaction: either the whole
            // list is inserted or, on any failure, the rollback below undoes the rows already
            // written.
            conn.setAutoCommit(false);
            
            // The statement is prepared once and reused per row; parameters carry over between
            // iterations, so every position must be set each time.
            PSinsert = conn.prepareStatement(insertStmt);
            for (int i = 0; i < cds.length; i++) {
                ContentData cd = cds[i];
                
                PSinsert.setString(1, aKey);
                PSinsert.setString(2, cd.contentStoreName);
                PSinsert.setString(3, cd.contentName);
                
                // The reference is stored in the ORB's string form so that getAllAssetContentData
                // can rebuild it with string_to_object.
                String sContRef = m_orb.object_to_string(cd.contRef);
                // When the reference string is empty, parameter 4 is bound to SQL NULL.
                if (!PDUtils.isNullString(sContRef)) {
                    PSinsert.setString(4, sContRef);
                } else {
                    PSinsert.setNull(4, Types.VARCHAR);
                }
                
                // Stored as a number from PDUtils; reading maps it back with
                // getContentExportStatusFromNum, so the two mappings must stay in step.
                PSinsert.setInt(5, PDUtils.getContentExportStatusNum(cd.exportStatus));
                
                // A failure on any row, for instance a constraint violation, jumps to the catch,
                // and the rollback discards this asset's earlier rows.
                PSinsert.executeUpdate();
            }
            
            // if we got here, we are done. .... commit
            conn.commit();
            N2BB_LogClient.instance().debug(myClass, myMethod, "The insert was completed successfully " + sMsg);
            bRet = true;
        } catch (Exception ex) {
            String sErr = "Problem trying to insert records " + sMsg + " : " + ex.toString();
            N2BB_LogClient.instance().error(myClass, myMethod, sErr);
            
            try {
                // If getConnection itself failed, conn is null and this throws, which the empty
                // catch swallows.
                conn.rollback();
            } catch (Exception rex) {
                // NO OP
            }
        }
        finally {
            // ALWAYS close, return to pool
            try {
                // Closes the statement before the connection; closing a pooled connection returns
                // it to the pool. A null statement throws into the empty catch, so the connection
                // close below still runs.
                PSinsert.close();
            } catch (Exception ex) {
                // NO OP
            }
            
            try {
                conn.close();
            } catch (Exception ex) {
                // NO OP
            }
        }
        
        // True only when the commit succeeded.
        return bRet;
    }
    
    

    /**
     * Persists record(s) for update
     *
     * @param ad AssetContentData
     */
    public boolean _updateAssetContentData(AssetContentData ad) {
        boolean bRet = false;
        String myMethod = "_updateAssetContentData";
        
        String aKey = PDUtils.getAssetKey(ad.aID);
        String sMsg = "for Asset : " + aKey;
        
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
        
        ContentData[] cds = ad.contentList;
        
        Connection conn = null;
        PreparedStatement PSupdate = null;
        
        try {
            conn = connMgr.getConnection();
            // All rows form one transaction, as in the insert.
            conn.setAutoCommit(false);
            
            PSupdate = conn.prepareStatement(updateStmt);
            // Rows are matched by asset key and store name. An element with no matching row
            // updates nothing and raises no error, so the method still returns true and inserts
            // nothing.
            for (int i = 0; i < cds.length; i++) {
                ContentData cd = cds[i];
                
                PSupdate.setString(1, cd.contentName);
                
                String sContRef = m_orb.object_to_string(cd.contRef);
                // As with insert, parameter 2 is bound to SQL NULL for an empty reference string.
                if (!PDUtils.isNullString(sContRef)) {
                    PSupdate.setString(2, sContRef);
                } else {
                    PSupdate.setNull(2, Types.VARCHAR);
                }
                
                PSupdate.setInt(3, PDUtils.getContentExportStatusNum(cd.exportStatus));
                // The key columns go last because the WHERE clause follows the SET list.
                PSupdate.setString(4, aKey);
                PSupdate.setString(5, cd.contentStoreName);
                
                PSupdate.executeUpdate();
            }
            
            // if we got here, we are done. .... commit
            conn.commit();
            N2BB_LogClient.instance().debug(myClass, myMethod, "The update was completed successfully " + sMsg);
            bRet = true;
        } catch (Exception ex) {
            String sErr = "Problem trying to update records " + sMsg + " : " + ex.toString();
            N2BB_LogClient.instance().error(myClass, myMethod, sErr);
            
            try {
                conn.rollback();
            } catch (Exception rex) {
                // NO OP
            }
        }
        finally {
            // ALWAYS close, return to pool
            try {
                PSupdate.close();
            } catch (Exception ex) {
                // NO OP
            }
            
            try {
                conn.close();
            } catch (Exception ex) {
                // NO OP
            }
        }
        
        return bRet;
    }
    
    

    /**
     * Persists record(s) for delete
     *
     * @param ad AssetContentData
     */
    public boolean _deleteAssetContentData(AssetContentData ad) {
        boolean bRet = false;
        String myMethod = "_deleteAssetContentData";
        
        String aKey = PDUtils.getAssetKey(ad.aID);
        String sMsg = "for Asset : " + aKey;
        
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
        
        // Only the contentStoreName of each element is used; names, references and statuses are
        // ignored.
        ContentData[] cds = ad.contentList;
        
        Connection conn = null;
        PreparedStatement PSdelete = null;
        
        try {
            conn = connMgr.getConnection();
            // One transaction, so a delete that fails partway is rolled back as a whole.
            conn.setAutoCommit(false);
            
            PSdelete = conn.prepareStatement(deleteStmt);
            for (int i = 0; i < cds.length; i++) {
                ContentData cd = cds[i];
                
                PSdelete.setString(1, aKey);
                PSdelete.setString(2, cd.contentStoreName);
                
                // Deleting a store that has no row affects nothing and is not treated as an error.
                PSdelete.executeUpdate();
            }
            
            // if we got here, we are done. .... commit
            conn.commit();
            N2BB_LogClient.instance().debug(myClass, myMethod, "The delete was completed successfully " + sMsg);
            bRet = true;
        } catch (Exception ex) {
            String sErr = "Problem trying to delete records " + sMsg + " : " + ex.toString();
            N2BB_LogClient.instance().error(myClass, myMethod, sErr);
            
            try {
                conn.rollback();
            } catch (Exception rex) {
                // NO OP
            }
        }
        finally {
            // ALWAYS close, return to pool
            try {
                PSdelete.close();
            } catch (Exception ex) {
                // NO OP
            }
            
            try {
                conn.close();
            } catch (Exception ex) {
                // NO OP
            }
        }
        
        return bRet;
    }
    
    
    
    /**
     * Persists record(s) for delete (all for an asset)
     *
     * @param ad AssetContentData
     */
    public boolean _deleteAllAssetContentData(AssetContentData ad) {
        boolean bRet = false;
        String myMethod = "_deleteAllAssetContentData";
        
        String aKey = PDUtils.getAssetKey(ad.aID);
        String sMsg = "for Asset : " + aKey;
        
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
        
        Connection conn = null;
        PreparedStatement PSdeleteAll = null;
        
        try {
            conn = connMgr.getConnection();
            conn.setAutoCommit(false);
            
            // One statement keyed only on the asset removes every store's row; ad.contentList is
            // never read, so it may be empty.
            PSdeleteAll = conn.prepareStatement(deleteAllStmt);
            
            PSdeleteAll.setString(1, aKey);
            // An asset with no rows deletes nothing and still returns true.
            PSdeleteAll.executeUpdate();
            
            // if we got here, we are done. .... commit
            conn.commit();
            N2BB_LogClient.instance().debug(myClass, myMethod, "The deletes were completed successfully " + sMsg);
            bRet = true;
        } catch (Exception ex) {
            String sErr = "Problem trying to delete all records " + sMsg + " : " + ex.toString();
            N2BB_LogClient.instance().error(myClass, myMethod, sErr);
            
            try {
                conn.rollback();
            } catch (Exception rex) {
                // NO OP
            }
        }
        finally {
            // ALWAYS close, return to pool
            try {
                PSdeleteAll.close();
            } catch (Exception ex) {
                // NO OP
            }
            
            try {
                conn.close();
            } catch (Exception ex) {
                // NO OP
            }
        }
        
        return bRet;
    }
    
    
    /**
     * Updates the content provisioned status of an asset
     *
     * @param aKey asset key
     * @param bContentProvisioned whether the asset's content is provisioned
     */
    public boolean _updateAssetContentStatus(String aKey, boolean bContentProvisioned) {
        boolean bRet = false;
        String myMethod = "_updateAssetContentStatus";
        
        // Takes the key already formatted, unlike the other underscore methods, which derive it
        // from ad.aID.
        String sMsg = "for Asset : " + aKey;
        
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
        
        Connection conn = null;
        PreparedStatement PSupdateAssetStatus = null;
        
        try {
            // There is no setAutoCommit(false) and no commit here. The single update relies on the
            // connection's autocommit mode, which PoolableConnectionFactory was set to default on,
            // so the rollback below has nothing of this statement to undo.
            conn = connMgr.getConnection();
            
            PSupdateAssetStatus = conn.prepareStatement(updateAssetStatusStmt);
            PSupdateAssetStatus.setBoolean(1, bContentProvisioned);
            PSupdateAssetStatus.setString(2, aKey);
            
            // An unknown key updates no rows and still counts as success.
            PSupdateAssetStatus.executeUpdate();
            N2BB_LogClient.instance().debug(myClass, myMethod, "The update was completed successfully " + sMsg);
            bRet = true;
        } catch (Exception ex) {
            String sErr = "Problem trying to update records " + sMsg + " : " + ex.toString();
            N2BB_LogClient.instance().error(myClass, myMethod, sErr);
            
            try {
                conn.rollback();
            } catch (Exception rex) {
                // NO OP
            }
        }
        finally {
            // ALWAYS close, return to pool
            try {
                PSupdateAssetStatus.close();
            } catch (Exception ex) {
                // NO OP
            }
            
            try {
                conn.close();
            } catch (Exception ex) {
                // NO OP
            }
        }
        
        return bRet;
    }
    
    
    /**
     * Retrieve all asset content data
     *
     * @return Hashtable aKey, ad
     */
    public Hashtable<String, AssetContentData> getAllAssetContentData() {
        // Returned even on failure, so a caller may get a partly filled or empty table, but never
        // null.
        Hashtable<String, AssetContentData> retVal = new Hashtable<String, AssetContentData>();
        
        String myMethod = "getAllAssetContentData";
        
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        
        Connection conn = null;
        PreparedStatement PSgetList = null;
        ResultSet rs = null;
        
        PreparedStatement PSgetAssetList = null;
        ResultSet rs1 = null;
        
        try {
            conn = connMgr.getConnection();
            conn.setAutoCommit(false);
            
            PSgetList = conn.prepareStatement(getListStmt);
            rs = PSgetList.executeQuery();
            
            // The first pass groups detail rows by asset key; each Vector keeps one asset's rows
            // in result-set order.
            Hashtable<String, Vector> tHash = new Hashtable<String, Vector>();
            
            while (rs.next()) {
                if (rs != null) {
                    String aKey = "";
                    String csName = "";
                    String cName = "";
                    String cRefStr = "";
                    // These defaults appear in the error message below if reading fails before a
                    // column is fetched.
                    ContentExportStatus cExpStat = ContentExportStatus.UNDEFINED;
                    
                    try {
                        // A NULL ASSET_OID makes the Hashtable lookup below throw, so such a row
                        // is logged and skipped.
                        aKey = rs.getString(1);
                        csName = rs.getString(2);
                        cName = rs.getString(3);
                        cRefStr = rs.getString(4);
                        
                        Content cRef = null;
                        // An empty or null reference string leaves cRef null in the ContentData,
                        // matching the NULL written by insert and update.
                        if (!PDUtils.isNullString(cRefStr)) {
                            cRef = ContentHelper.unchecked_narrow(m_orb.string_to_object(cRefStr));
                        }
                        
                        // JDBC getInt returns 0 for SQL NULL, so a NULL status is mapped as the
                        // number 0.
                        int cStatus = rs.getInt(5);
                        cExpStat = PDUtils.getContentExportStatusFromNum(cStatus);
                        
                        ContentData cd = new ContentData(cName, cRef, csName, cExpStat);
                        
                        Vector<ContentData> cdVec = tHash.get(aKey);
                        
                        // The first row for a key starts a new list; put runs on every row but
                        // stores the same Vector again.
                        if (cdVec == null) {
                            cdVec = new Vector<ContentData>();
                        }
                        
                        cdVec.add(cd);
                        tHash.put(aKey, cdVec);
                    } catch (Exception ex) {
                        // Per-row failures, such as a reference string the ORB cannot parse, are
                        // logged and the loop moves on, so one bad row drops only itself.
                        String sErr = 
                            "Problem trying to read asset/content details for asset : " + aKey + 
                            " and content/contentstore/exportstatus : " + cName + "/" + csName + "/" + cExpStat +
                            "...continue with rest : " + ex.toString();
                        N2BB_LogClient.instance().error(myClass, myMethod, sErr);
                    }
                }
            }
            
            // now parse each hashtable entry into AssetContentData and add to retVal
            Enumeration<String> e = tHash.keys();
            
            // The second pass turns each key into one AssetContentData. For example, rows (A1,
            // storeX), (A1, storeY) and (A2, storeX) give two entries: A1 with a two-element
            // contentList and A2 with one.
            while(e.hasMoreElements()) {
                String aK = e.nextElement();
                Vector<ContentData> cdVec = tHash.get(aK);
                
                // get Asset Identifier from aKey
                AssetIdentifier ai = PDUtils.getAssetIdentifierFromKey(aK);
                
                // each contentlist will be an array of corresponding values from each vector
                ContentData[] cds = new ContentData[cdVec.size()];
                // toArray fills the pre-sized array in Vector order.
                cdVec.toArray(cds);
                
                // AssetContentData's aClass info not available from above result set,
                // leaving to default 'UNKNOWN' for now
                AssetContentData acd = new AssetContentData();
                // It is replaced below only when ASSET has a row with the same OID.
                acd.aClass = "UNKNOWN";
                acd.aID = ai;
                acd.contentList = cds;
                
                retVal.put(aK, acd);
            }
            
            N2BB_LogClient.instance().debug(myClass, myMethod, 
                "All content details were populated successfully..now, getting some asset related info from Asset table...");
            
            // Grab AssetContentData's 'bContentProvisioned' & 'aClass' data from ASSET table
            PSgetAssetList = conn.prepareStatement(getAllAssetInfoStmt);
            // Reads every asset; rows whose OID has no content details are ignored, so only assets
            // already in retVal are touched.
            rs1 = PSgetAssetList.executeQuery();
            
            while (rs1.next()) {
                if (rs1 != null) {
                     String aKey = rs1.getString("OID");
                     String aClass = rs1.getString("ASSET_TYPE");
                     // getBoolean returns false for SQL NULL.
                     boolean bContentProvisioned = rs1.getBoolean("ASSET_CONTENT_PROVISIONED");

                     AssetContentData acd = retVal.get(aKey);
                     // Content assets with no matching ASSET row keep aClass UNKNOWN and whatever
                     // bContentProvisioned the AssetContentData constructor gives.
                     if (acd != null) {
                         acd.aClass = aClass;
                         acd.bContentProvisioned = bContentProvisioned;
                     }
                }
            }
            
            N2BB_LogClient.instance().debug(myClass, myMethod, "All AssetContentData details were populated successfully");
        } catch (Exception ex) {
            String sErr = "Problem trying to select all asset content details : " + ex.toString();
            N2BB_LogClient.instance().error(myClass, myMethod, sErr);
            // On any failure outside the per-row catch, for example in the ASSET query, whatever
            // retVal holds so far is still returned.
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
        }
        finally {
            // ALWAYS close, return to pool
            try {
                // The null checks matter because any of these may not have been opened when the
                // try failed early.
                if (rs != null) {
                    rs.close();
                }
            } catch (Exception ex) {
                // NO OP
            }
            
            try {
                if (rs1 != null) {
                    rs1.close();
                }
            } catch (Exception ex) {
                // NO OP
            }
            
            try {
                if (PSgetList != null) {
                    PSgetList.close();
                }
            } catch (Exception ex) {
                // NO OP
            }
            
            try {
                if (PSgetAssetList != null) {
                    PSgetAssetList.close();
                }
            } catch (Exception ex) {
                // NO OP
            }
            
            try {
                conn.close();
            } catch (Exception ex) {
                // NO OP
            }
        }
        
        return retVal;
    }
    
    

    /**
     * Builds the DBCP pool from settings. Any failure is logged and leaves connMgr null rather
     * than throwing, so the constructor always completes.
     */
    private void initiateDBConnections(SClient sClient) 
    {
        // Blocking with maxWait -1 means a caller waits without limit when all maxConn connections
        // are borrowed.
        byte 		whenExhastedAction		= 1; 	// 0 = fail, 1 = block, 2 = grow
        long 		maxWait 				= -1; 	// in milliseconds (-1 unbounded)
        int 		maxIdle 				= 8;
        boolean 	testOnBorrow 			= false;
        boolean		testOnReturn 			= false;
        // -1 keeps the evictor off unless eviction settings are supplied below.
        long 		timeBetweenEvictionRunsMillis = -1;
        int 		numTestsPerEvictionRun 	= 3;
        // 30 minutes is 1000 * 60 * 30 = 1,800,000 ms; it only matters once the evictor runs.
        long		minEvictableIdleTimeMillis = 1000L*60L*30L;
        boolean 	testWhileIdle 			= false;
        long		evictorSleepMillis 		= -1L;
        
        String myMethod = "initiateDBConnections";
        
        try {
            // Sets the JVM-wide jdbc.drivers property, which DriverManager reads to load the
            // Oracle driver used by DriverManagerConnectionFactory.
            System.setProperty("jdbc.drivers", 
                "oracle.jdbc.driver.OracleDriver");

            String validationQuery = null;
            // User name, password and URL have no fallback: a missing setting throws to the outer
            // catch and no pool is built.
            String user = sClient.getString("n2bb.bms.Oracle.UserName");
            String pwd = sClient.getString("n2bb.bms.Oracle.PassWord");
            String uri = sClient.getString("n2bb.bms.Oracle.ConnectionURL");
            
            try {
                // A missing or unreadable maxconn setting falls back to one connection.
                maxConn = sClient.getLong("n2bb.bms.Oracle.maxconn");
            } catch (Exception vq) {
                maxConn = 1;
            }
            
            try {
                validationQuery = 
                    sClient.getString("",
                    "",
                    "n2bb.bms.Oracle.validationQuery");
            } catch (Exception vq) {
                // Used when the setting cannot be read. The query runs on every borrow because
                // testOnBorrow is forced on below.
                validationQuery = "SELECT 1 FROM DUAL";
            }
            // Set whatever the configuration says, so every connection handed out is validated
            // first.
            testOnBorrow = true;
            
            // optional idle connection eviction
            try {
                // Both settings must read without error, or eviction stays off, and an idleTime of
                // 0 or less also leaves it off. With idleTime 600000 and sleepTime 60000, the
                // evictor runs every minute and drops connections idle longer than ten minutes.
                long idleTime = sClient.getLong("n2bb.bms.Oracle.evictIdleMillis");
                long sleepTime = sClient.getLong("n2bb.bms.Oracle.evictorSleepMillis");
                
                if (idleTime > 0) {
                    String msg = "Setting DBCP evictIdleMillis to " + idleTime + " Run every " + sleepTime;
                    N2BB_LogClient.instance().debug(myClass, myMethod, msg);
                
                    testWhileIdle = true;
                    minEvictableIdleTimeMillis = idleTime;
                    timeBetweenEvictionRunsMillis = sleepTime;
                }
            } catch (Exception ix) {
                // NO OP
            }
            
            String msg = "Setting up pool of " + maxConn + 
                        " connections, validated with \"" + validationQuery + 
                        "\".";
            // The pool built next takes maxConn as its active limit, so at most that many
            // connections exist at once, and maxIdle 8 caps how many idle ones are kept. Its
            // factory argument is null until PoolableConnectionFactory registers itself.
            N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 9);

            // Set up config pool
            ObjectPool connPool = new GenericObjectPool(null,
                                                        maxConn,
                                                        whenExhastedAction,
                                                        maxWait,
                                                        maxIdle,
                                                        testOnBorrow,
                                                        testOnReturn,
                                                        timeBetweenEvictionRunsMillis,
                                                        numTestsPerEvictionRun,
                                                        minEvictableIdleTimeMillis,
                                                        testWhileIdle
                                                        );
            
            // Create implicit connection
            ConnectionFactory connFactory = 
                new DriverManagerConnectionFactory(uri, user, pwd);
            
            // Default autocommit connections; the factory registers itself with the pool
            new PoolableConnectionFactory(connFactory,
                                          connPool,
                                          null,
                                          validationQuery,
                                          false,
                                          true);
            // Create pooling data source
            connMgr = new PoolingDataSource(connPool);
        } catch (Exception e) {
            // Only the message is logged, at level 3. connMgr stays null, and each later database
            // call fails inside its own try.
            N2BB_LogClient.instance().logMessage(
                myClass, myMethod, "Creating connection pool " + e.getMessage(), 3);
        }
    }
}
