/*
 * Stores tag/value/IOR rows in the METADATACACHE database table and reads them back, one row at a
 * time or all at once. A single shared instance, obtained through instance(), builds a
 * ConnectionManager from database settings held by the SClient. Every public method takes its own
 * connection from that manager, runs one prepared statement, and closes both the statement and the
 * connection in a finally block. A row is identified by the pair of TAG and VALUE; IOR is the
 * stored payload.
 */
package com.quaradex.isa.util;

import com.evtario.SSModule.SClient;
import com.evtario.common.db.ConnectionManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * Persistent Cache for MetaData
 */
public class MetaDataCacheDriver {

    static final String Module = "MetaDataCache";
    private ConnectionManager conMgr = null;

    SClient sClient;

    /**
     * The select, update and delete statements all match a row on both TAG and VALUE, so the pair
     * acts as the row key.
     */
    static final String strSelect = "SELECT IOR FROM METADATACACHE WHERE TAG=? AND VALUE=?";
    static final String strSelectAll = "SELECT TAG,VALUE,IOR FROM METADATACACHE";
    static final String strInsert = "INSERT INTO METADATACACHE (TAG,VALUE,IOR) VALUES(?,?,?)";
    static final String strUpdate = "UPDATE METADATACACHE SET IOR=? WHERE TAG=? AND VALUE=?";
    static final String strDelete = "DELETE METADATACACHE WHERE TAG=? AND VALUE=?";
    static final String strDeleteAll = "DELETE FROM METADATACACHE";

    private static final String myClass = "MetaDataCacheDriver";

    /**
     * The constructor reads the user name, password and URL from the SClient; it does not store
     * the SClient itself, which instance() assigns afterwards.
     */
    protected MetaDataCacheDriver(SClient sClient) {
        final String myMethod = "MetaDataCacheDriver";

        System.out.println("MetaDataCacheDriver Constructor");
        String user = null, password = null, url = null;
        try {
            user = sClient.getString("n2bb.bms.Oracle.UserName");
            password = sClient.getString("n2bb.bms.Oracle.PassWord");
            url = sClient.getString("n2bb.bms.Oracle.ConnectionURL");
        } catch (Exception ex) {
            System.out.println("MetaDataCacheDriver: no database settings: " + ex);
        }
        conMgr = new ConnectionManager(user, password, url, "SELECT 1 FROM DUAL", 10, false);
    }

    private static MetaDataCacheDriver _instance = null;

    /**
     * Only the first call builds the instance and records its SClient; later calls return the same
     * object and ignore their argument.
     */
    public static MetaDataCacheDriver instance(SClient sClient) {
        if (null == _instance) {
            _instance = new MetaDataCacheDriver(sClient);
            if (sClient == null)
                System.out.println("Passed sCleint is NULL");

            _instance.sClient = sClient;
        }
        return _instance;
    }

    /**
     * When update is true the IOR of the existing TAG/VALUE row is overwritten; otherwise a new
     * row is inserted. SQL errors are printed and rolled back rather than thrown, and the method
     * reaches its return true either way.
     */
    public boolean WriteRow(String tag, String value, String IOR, boolean update) {
        Connection conn = null;
        PreparedStatement psUpdate = null;
        PreparedStatement psInsert = null;

        if (update) { // update
            try {
                conn = conMgr.getConnection();

                // Start Transaction
                conn.setAutoCommit(false);

                psUpdate = conn.prepareStatement(strUpdate);
                psUpdate.setString(1, IOR);
                psUpdate.setString(2, tag);
                psUpdate.setString(3, value);

                psUpdate.executeUpdate();

                // Commit Transaction
                conn.commit();

            } catch (SQLException ex) {
                System.out.println("SQL: Caught execption in setting and executing insert statement");
                ex.printStackTrace();
                // The rollback has its own try because it can fail too, and conn is still null if
                // getConnection itself threw.
                try {
                    conn.rollback();
                } catch (SQLException SQLex) {

                }
            } finally {
                // Each close has its own catch-all so that a failed or never-created statement
                // does not stop the connection from being closed.
                try {
                    psUpdate.close();
                } catch (Exception ignore) {
                }
                try {
                    conn.close();
                } catch (Exception ignore) {
                }
            }
        } else { // insert
            try {
                conn = conMgr.getConnection();

                psInsert = conn.prepareStatement(strInsert);
                psInsert.setString(1, tag);
                psInsert.setString(2, value);
                psInsert.setString(3, IOR);

                psInsert.executeUpdate();

                // Commit Transaction
                conn.commit();

            } catch (SQLException ex) {
                System.out.println("SQL: Caught execption in setting and executing insert statement");
                ex.printStackTrace();
                try {
                    conn.rollback();
                } catch (SQLException SQLex) {

                }
            } finally {
                try {
                    psInsert.close();
                } catch (Exception ignore) {
                }
                try {
                    conn.close();
                } catch (Exception ignore) {
                }
            }
        }

        return true;
    }

    /**
     * Returns a MetaDataCache holding the first matching row, or null when no row matches or the
     * query fails.
     */
    public MetaDataCache ReadRow(String tag, String value) {
        MetaDataCache mc = new MetaDataCache();
        Connection conn = null;
        PreparedStatement psSelect = null;

        try {
            conn = conMgr.getConnection();

            psSelect = conn.prepareStatement(strSelect);
            psSelect.setString(1, tag);
            psSelect.setString(2, value);

            ResultSet rs = psSelect.executeQuery();
            // The return inside the loop stops after the first row, so any further rows with the
            // same TAG and VALUE are ignored.
            while (rs.next()) {
                mc.tag = tag;
                mc.value = value;
                mc.IOR = rs.getString("IOR");
                // Returning from inside the try still runs the finally, so the statement and
                // connection are closed on this path too.
                return mc;
            }

        } catch (SQLException ex) {
            System.out.println("Caught execption in setting and executing statement");
            return null;
        } finally {
            try {
                psSelect.close();
            } catch (Exception ignore) {
            }
            try {
                conn.close();
            } catch (Exception ignore) {
            }
        }
        return null;
    }

    /**
     * Loads the whole table into a Hashtable of MetaDataCache entries, or returns null if the
     * query fails; an empty table gives an empty Hashtable.
     */
    public Hashtable ReadCache() {
        Hashtable cache = new Hashtable();
        Connection conn = null;
        PreparedStatement psSelectAll = null;

        try {
            conn = conMgr.getConnection();
            psSelectAll = conn.prepareStatement(strSelectAll);

            ResultSet rs = psSelectAll.executeQuery();
            while (rs.next()) {
                MetaDataCache mc = new MetaDataCache();
                mc.tag = rs.getString("TAG");
                mc.value = rs.getString("VALUE");
                mc.IOR = rs.getString("IOR");
                // The key joins tag and value with no separator, for example tag "Genre" and value
                // "Drama" give the key "GenreDrama"; a later row with the same key replaces an
                // earlier one.
                cache.put(mc.tag + mc.value, mc);
            }
        } catch (SQLException ex) {
            System.out.println("Caught execption in setting and executing statement");
            System.out.println("Retruning NULL from ReadCache()");
            return null;
        } finally {
            try {
                psSelectAll.close();
            } catch (Exception ignore) {
            }
            try {
                conn.close();
            } catch (Exception ignore) {
            }
        }

        return cache;
    }

    /**
     * Deletes the rows matching the tag and value and returns false only on an SQLException;
     * deleting a pair that has no row still returns true.
     */
    public boolean DeleteRow(String tag, String value) {
        Connection conn = null;
        PreparedStatement psDelete = null;

        try {
            conn = conMgr.getConnection();

            psDelete = conn.prepareStatement(strDelete);
            psDelete.setString(1, tag);
            psDelete.setString(2, value);

            psDelete.executeUpdate();
            conn.commit();
        } catch (SQLException ex) {
            System.out.println("Caught execption in setting and executing statement");
            return false;
        } finally {
            try {
                psDelete.close();
            } catch (Exception ignore) {
            }
            try {
                conn.close();
            } catch (Exception ignore) {
            }
        }

        return true;
    }

    /**
     * Removes every row from the table, returning false only when the statement or the commit
     * throws an SQLException.
     */
    public boolean DeleteCache() {
        Connection conn = null;
        PreparedStatement psDeleteAll = null;

        try {
            conn = conMgr.getConnection();

            psDeleteAll = conn.prepareStatement(strDeleteAll);

            psDeleteAll.executeUpdate();
            conn.commit();
        } catch (SQLException ex) {
            System.out.println("Caught execption in setting and executing statement");
            return false;
        } finally {
            try {
                psDeleteAll.close();
            } catch (Exception ignore) {
            }
            try {
                conn.close();
            } catch (Exception ignore) {
            }
        }

        return true;
    }
}
