/*
 * Saves Provider servants to three database tables and rebuilds them. The PROVIDER row holds the
 * times, the states, a provisioning flag, the product count and the first product. Any further
 * products go to PROVIDER_REFS, numbered by COMPONENT_NUM, and the provisioning details go to
 * PROVIDER_PROVISIONING. WriteObject inserts or updates all three tables in one transaction, and
 * ReadObject reads them back into a new Provider_impl, throwing OBJ_ADAPTER on any failure.
 * DeleteObject removes the rows for one OID, and getServants creates references for every stored
 * OID through the POA given to the constructor, taking connections from connMgr.
 */
package com.quaradex.isa.ProviderModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.OPOraBase;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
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
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
 * API Server Save/Restore Strategy for Provider Object Servants. Implemented by
 * Oracle calls.
 */
public class ProviderOPOra extends OPOraBase {

    // The SQL statements -----------------------------

    /**
    * For listing the OIDs of all Objects in the PROVIDER table
    */
    private static final String getListStmt = "SELECT OID FROM PROVIDER";

    /**
    * For delete of the Object from PROVIDER table
    */
    private static final String deleteStmt = "DELETE FROM PROVIDER WHERE OID = ?";

    /**
    * For delete of the references from PROVIDER_REFS table
    */
    private static final String deleteRefsStmt = "DELETE FROM PROVIDER_REFS WHERE OID = ? and COMPONENT_NAME=?";

    /**
    * For delete of all the references from PROVIDER_REFS table
    */
    private static final String deleteAllRefsStmt = "DELETE FROM PROVIDER_REFS WHERE OID = ?";

    /**
    * For inserting the object reference into PROVIDER_REFS table
    */
    private static final String insertRefsStmt = "INSERT INTO PROVIDER_REFS  " +
        "(OID, COMPONENT_NAME, COMPONENT_NUM, VALUE)  VALUES (?,?,?,?) ";

    /**
    * For getting the object references from PROVIDER_REFS table
    */
    private static final String selectRefsStmt = "SELECT VALUE " +
        " FROM PROVIDER_REFS WHERE OID=? AND COMPONENT_NAME=? " +
        " ORDER BY COMPONENT_NUM ";

    /**
    * For inserting the Object into PROVIDER table
    */
    private static final String insertStmt = "INSERT INTO PROVIDER " +
        " (OID, C_TIME, M_TIME, A_STATE, O_STATE, PROV_FLG, " +
        " NUM_PRODUCTS, PRODUCTS )  VALUES (?,?,?,?,?,?,?,?) ";

    /**
    * For update of the Object in the PROVIDER table
    */
    private static final String updateStmt = "UPDATE PROVIDER " +
        " SET C_TIME=?, M_TIME=?, A_STATE=?, O_STATE=?, " +
        " PROV_FLG=?, " +
        " NUM_PRODUCTS=?, PRODUCTS=? " +
        " WHERE OID=? ";

    /**
    * For retrieving the Object from the PROVIDER table
    */
    private static final String selectStmt = "SELECT C_TIME, M_TIME, A_STATE, O_STATE, " +
        " PROV_FLG, " +
        " NUM_PRODUCTS, PRODUCTS " +
        " FROM PROVIDER WHERE OID = ?";


    /**
    * For inserting the object into PROVIDER_PROVISIONING
    */
    private static final String ProvisioningInsertStmt =
        "INSERT INTO PROVIDER_PROVISIONING " +
        " (OID, NAME, ADDR1, ADDR2, CONTACT_NAME, " +
        "CONTACT_PHONE, PROVIDER_ID) " +
        " VALUES (?,?,?,?,?,?,?) ";

    /**
    * For retrieving the Object from the PROVIDER_PROVISIONING table
    */
    private static final String ProvisioningSelectStmt =
        "SELECT   OID, NAME, ADDR1, ADDR2, " +
        "CONTACT_NAME, CONTACT_PHONE, PROVIDER_ID " +
        " FROM PROVIDER_PROVISIONING " +
        " WHERE OID=?";

    /**
    * For updating an Object in the PROVIDER_PROVISIONING table
    */
    private static final String ProvisioningUpdateStmt =
        "UPDATE PROVIDER_PROVISIONING " +
        " SET NAME=?, ADDR1=?, ADDR2=?, " +
        "CONTACT_NAME=?, CONTACT_PHONE=?, PROVIDER_ID=? " +
        " WHERE OID=?";

    /**
    * For deleting an Object from the PROVIDER_PROVISIONING table
    */
    private static final String ProvisioningDeleteStmt =
        "DELETE FROM PROVIDER_PROVISIONING WHERE OID=?";

    /**
     * Class label passed as the first argument to every log call in this class.
     */
    private static final String myClass = "ProviderOPOra";
    /**
     * The ORB is passed to every Provider_impl that ReadObject builds, and the POA is used only by
     * getServants to create references.
     */
    private org.omg.CORBA.ORB m_orb;
    private POA m_poa;

    /**    Constructor
     *
     */
    public ProviderOPOra( ORB _orb, POA _poa, SClient _sClient)
    {

        // Hands the SClient to the base class before the ORB and POA are stored.
        super(_sClient);
        String myMethod = "ProviderOPOra";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        m_orb = _orb;
        m_poa = _poa;
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
    }



    /***
    *    If new_flag == true (insert) a new object servant to be written to
    * database, else update the existing Servant.
    */
    public boolean WriteObject( Provider_impl _provider, byte[] oid, boolean new_flag)
    {
        String myMethod = "WriteObject";

        // The OID bytes are decoded with the platform default charset, and this string is the key
        // in all three tables; getServants turns it back into bytes with getBytes(), so both
        // directions must use the same charset.
        String oidStr = new String(oid);

        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, oidStr);

        // These defaults are what gets written if the time lookup below fails, so a failed lookup
        // stores zero times and does not stop the write.
        long ctime = 0;
        long mtime = 0;
        int  as = 0;
        int  os = 0;
        int  prov_flg = 0;

        ProviderProvisioningHolder pph = null;

        try
        {

            // The getters return their values through CORBA holders, so the values are read out of
            // the holders after the calls.
            LongHolder ct = new LongHolder();
            LongHolder mt = new LongHolder();
            _provider.getCreateTime(ct);
            _provider.getLastModifiedTime(mt);
            ctime = ct.value;
            mtime = mt.value;
            }
        catch (Exception ex)
        {
            // The failure is only logged at level 3, and the write goes on with ctime and mtime
            // still 0.
            String errMsg = "Error calling getCreateTime/ModTime" + ex.getMessage();
            N2BB_LogClient.instance().logMessage( myClass, myMethod, errMsg, 3);

        }

        as = _provider.m_AdministrativeState_num;
        // The states are stored as their numeric values, read straight from the servant's fields.
        os =  _provider.m_OperationalState_num;

        try
        {
            StringHolder _name  = new StringHolder();
            AdministrativeStateHolder ash = new AdministrativeStateHolder();
            OperationalStateHolder osh = new OperationalStateHolder();
            // pph is created before the call, but its value is read only when prov_flg ends up 1,
            // so a value left behind by an exception is never written.
            pph = new ProviderProvisioningHolder();

            // getProvisioning throws ServantNotProvisioned or UnspecifiedException, or gives no
            // provisioning (admin state set before provisioning), when there is no provisioning
            // data. That outcome is recorded as prov_flg 0 rather than treated as a write failure.
            _provider.getProvisioning(_name /* aName */,
                                                   pph /* spp */,
                                                   osh /* osh */,
                                                   ash /* ash */);

            N2BB_LogClient.instance().logMessage( myClass, myMethod, "The provider is provisioned");
            // prov_flg is 1 only when getProvisioning returned normally and filled pph.value; for
            // example, a normal return with pph.value null gives 0, so no provisioning fields are
            // read below.
            prov_flg = (pph.value != null) ? 1 : 0;
        }
        catch (UnspecifiedException ex)
        {
            prov_flg = 0;
        }
        catch (ServantNotProvisioned ex)
        {
            prov_flg = 0;
        }

        // A null product list counts as zero products, so the PRODUCTS column is written as null
        // and no PROVIDER_REFS rows are added.
        int num_Products = 0;
        if (_provider.m_Products_str == null) {
            num_Products = 0;
        }
        else
            num_Products = _provider.m_Products_str.size();

        N2BB_LogClient.instance().logMessage( myClass, myMethod, "Num of Products = " + num_Products);

        Connection conn = null;
        PreparedStatement PSinsert= null;
        PreparedStatement PSinsertRefs= null;
        PreparedStatement PSinsertProvisioning = null;
        PreparedStatement PSupdate = null;
        PreparedStatement PSdeleteRefs = null;
        PreparedStatement PSupdateProvisioning = null;


        // Set to true only by the catch blocks of the database work, so errors from the time or
        // provisioning lookups never make the write fail.
        boolean writeFail = false;


        // new_flag picks the path: true runs inserts into all three tables, and false runs updates
        // on rows that must already exist.
        if ( new_flag ) {
            try {
                conn = connMgr.getConnection();
                // Auto-commit is off so the inserts into PROVIDER, PROVIDER_REFS and
                // PROVIDER_PROVISIONING commit or roll back together.
                conn.setAutoCommit(false);
            PSinsert = conn.prepareStatement(insertStmt);
            PSinsertRefs = conn.prepareStatement(insertRefsStmt);
            PSinsertProvisioning = conn.prepareStatement(ProvisioningInsertStmt);

            N2BB_LogClient.instance().logMessage( myClass, myMethod,"Inserting into Provider");

            PSinsert.setString(1, oidStr);
            PSinsert.setLong(2, ctime);
            PSinsert.setLong(3, mtime);
            PSinsert.setInt(4, as);
            PSinsert.setInt(5, os);
            PSinsert.setInt(6, prov_flg);
            PSinsert.setInt(7, num_Products);
            // The first product goes in PROVIDER.PRODUCTS; for example, the list [a,b,c] stores a
            // here, b in PROVIDER_REFS with COMPONENT_NUM 1 and c with COMPONENT_NUM 2.
            if ( num_Products > 0)
                PSinsert.setString(8,(String)_provider.m_Products_str.get(0));
            else
                PSinsert.setString(8,null);

            PSinsert.executeUpdate();

            // The first product is stored in PROVIDER, the rest in PROVIDER_REFS
            if ( num_Products > 1){
                // The loop starts at 1 because index 0 is already in PROVIDER, and COMPONENT_NUM
                // equals the list index, which selectRefsStmt orders by when ReadObject rebuilds
                // the list.
                for (int c = 1; c< num_Products; c++) {
                    PSinsertRefs.setString(1, oidStr);
                    PSinsertRefs.setString(2, "PRODUCTS");
                    PSinsertRefs.setInt(3, c);
                    PSinsertRefs.setString(4, (String)_provider.m_Products_str.get(c));
                    PSinsertRefs.executeUpdate();
                }
            }
            // prov_flg is 1 only when pph.value is non-null, so dereferencing it here cannot
            // throw.
            if ( prov_flg > 0) {

                N2BB_LogClient.instance().logMessage( myClass, myMethod,"Inserting into Provider Provisioning");
                PSinsertProvisioning.setString(1, oidStr);
                PSinsertProvisioning.setString(2, pph.value.providerName);
                PSinsertProvisioning.setString(3, pph.value.providerAddress1);
                PSinsertProvisioning.setString(4, pph.value.providerAddress2);
                PSinsertProvisioning.setString(5, pph.value.contactName);
                PSinsertProvisioning.setString(6, pph.value.contactPhone);
                PSinsertProvisioning.setInt(7, pph.value.providerId);
                PSinsertProvisioning.executeUpdate();
            }
            else {
                N2BB_LogClient.instance().logMessage( myClass, myMethod,"Inserting into Provider Provisioning");

                // A provisioning row is inserted even when the provider is not provisioned, with
                // null text and PROVIDER_ID 0, because the update path only runs UPDATE and needs
                // a row to exist for this OID.
                PSinsertProvisioning.setString(1, oidStr);
                PSinsertProvisioning.setString(2, null);
                PSinsertProvisioning.setString(3, null);
                PSinsertProvisioning.setString(4, null);
                PSinsertProvisioning.setString(5, null);
                PSinsertProvisioning.setString(6, null);
                PSinsertProvisioning.setInt(7, 0);
                PSinsertProvisioning.executeUpdate();
            }
            conn.commit();
            writeFail = false;
            N2BB_LogClient.instance().logMessage( myClass, myMethod,"The insert was completed successfully");

        } catch (Exception ex) {
            writeFail = true;
            String msg = "SQL: Caught execption in setting and executing insert statement.";
            N2BB_LogClient.instance().logStackTrace( myClass, myMethod, msg, ex, 3);
            // Undoes any rows already written in this transaction before the connection is closed.
            rollback(conn);
        } finally {
            // Each close has its own try, so a statement left null by an earlier failure, or a
            // close that throws, does not stop the remaining resources from being closed.
            try { PSinsertProvisioning.close();} catch (Exception ignore) {}
            try { PSinsertRefs.close();} catch (Exception ignore) {}
            try {PSinsert.close();} catch (Exception ignore) {}
            try {conn.close();} catch (Exception ignore) {}
        }
        }

        else {
            try {
                conn = connMgr.getConnection();
                conn.setAutoCommit(false);

            // All four statements are prepared on one connection so the update, the ref rewrite
            // and the provisioning update share one transaction.
            PSupdate = conn.prepareStatement(updateStmt);
            PSupdateProvisioning = conn.prepareStatement(ProvisioningUpdateStmt);
            PSdeleteRefs = conn.prepareStatement(deleteRefsStmt);
            PSinsertRefs = conn.prepareStatement(insertRefsStmt);


            N2BB_LogClient.instance().logMessage(myClass, myMethod,"Updating Provider");
            PSupdate.setLong(1, ctime);
            PSupdate.setLong(2, mtime);
            PSupdate.setInt(3, as);
            PSupdate.setInt(4, os);
            PSupdate.setInt(5, prov_flg);
            PSupdate.setInt(6, num_Products);
            if (num_Products > 0)
                PSupdate.setString(7,(String)_provider.m_Products_str.get(0));
            else
                PSupdate.setString(7, null);
            // The OID is the last parameter because it fills the WHERE clause after the seven SET
            // columns.
            PSupdate.setString(8, oidStr);

            PSupdate.executeUpdate();

            // The refs are rewritten only when there is more than one product; with 0 or 1
            // products the old PROVIDER_REFS rows stay, and ReadObject ignores them because it
            // reads refs only when NUM_PRODUCTS exceeds 1.
            if ( num_Products > 1){
                // Deleting every PRODUCTS ref for this OID before reinserting lets the new rows be
                // numbered from 1 with no leftovers from a longer earlier list.
                PSdeleteRefs.setString(1, oidStr);
                PSdeleteRefs.setString(2,"PRODUCTS");
                PSdeleteRefs.executeUpdate();
                for (int c = 1; c< num_Products; c++) {
                    PSinsertRefs.setString(1, oidStr);
                    PSinsertRefs.setString(2,"PRODUCTS");
                    PSinsertRefs.setInt(3, c); // COMPONENT_NUM
                    PSinsertRefs.setString(4, (String)_provider.m_Products_str.get(c));
                    PSinsertRefs.executeUpdate();
                }
            }

            // When the provider is not provisioned, the provisioning row is left as it was;
            // PROV_FLG 0 in PROVIDER makes ReadObject skip that row.
            if ( prov_flg > 0) {

                N2BB_LogClient.instance().logMessage(myClass, myMethod,"Updating Provider Provisioning");
                PSupdateProvisioning.setString(1, pph.value.providerName);
                PSupdateProvisioning.setString(2, pph.value.providerAddress1);
                PSupdateProvisioning.setString(3, pph.value.providerAddress2);
                PSupdateProvisioning.setString(4, pph.value.contactName);
                PSupdateProvisioning.setString(5, pph.value.contactPhone);
                PSupdateProvisioning.setInt(6, pph.value.providerId);
                PSupdateProvisioning.setString(7, oidStr);
                PSupdateProvisioning.executeUpdate();
            }

            // One commit makes the PROVIDER update, the ref rewrite and the provisioning update
            // take effect together.
            conn.commit();
            N2BB_LogClient.instance().logMessage(myClass, myMethod,"The update was completed successfully");
        } catch (Exception ex) {
            writeFail = true;
            String msg = "SQL: Caught execption in setting and executing update ";
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
            rollback(conn);
        }
        finally {
            try { PSinsertRefs.close();} catch (Exception ignore) {}
            try { PSupdate.close();} catch (Exception ignore) {}
            try { PSdeleteRefs.close();} catch (Exception ignore) {}
            try {PSupdateProvisioning.close();} catch (Exception ignore) {}
            try { conn.close();} catch (Exception ignore) {}
        }
        }
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        // Returns true when the insert or update block finished without an exception, whatever
        // happened in the earlier lookups.
        return !writeFail;
    }
    /***
    *    Reads an Object Servant from the database.
    */
    public Provider_impl
        ReadObject(byte[] oid)
    {
        int retry=0;
        String myMethod = "ReadObject";
        // Decoded the same way as in WriteObject so the string matches the stored OID key.
        String oidStr = new String ( oid);
        N2BB_LogClient.instance().logMessage(myClass, myMethod,oidStr);

        long ctime = 0;
        long mtime = 0;
        int  as = 0;
        int  os = 0;
        int  prov_flg = 0;

        ProviderProvisioning _providerProv = null;


        Connection conn = null;
        PreparedStatement PSselect= null;
        PreparedStatement PSselectRefs= null;
        PreparedStatement PSselectProvisioning = null;

        Vector ProductsV = null;

        int num_Products = 0;

        boolean readFail = false;

            // Auto-commit is left unchanged because this path only runs SELECTs.
            try {
                conn = connMgr.getConnection();
            PSselect = conn.prepareStatement(selectStmt);
            PSselectRefs = conn.prepareStatement(selectRefsStmt);
            PSselectProvisioning = conn.prepareStatement(ProvisioningSelectStmt);

            PSselect.setString(1, oidStr);

            N2BB_LogClient.instance().logMessage(myClass, myMethod,"Reading Provider record");
            ResultSet rs = PSselect.executeQuery();


            // Only the first matching row is read, so the OID is expected to identify one PROVIDER
            // row; no row at all marks the read as failed.
            if (rs.next()) {
                ctime = rs.getLong("C_TIME");
                mtime = rs.getLong("M_TIME");
                as = rs.getInt ("A_STATE");
                os = rs.getInt("O_STATE");
                prov_flg = rs.getInt("PROV_FLG");
                num_Products = rs.getInt("NUM_PRODUCTS");

                // The Vector is sized to the stored count and seeded with the first product; when
                // the count is 0, ProductsV stays null, matching a null product list on write.
                if (num_Products > 0) {
                    ProductsV = new Vector(num_Products);
                    ProductsV.add(rs.getString("PRODUCTS"));
                }
            }

            else {
                String sErr = "No records found for the Provider <" + oidStr + "> in the database";
                N2BB_LogClient.instance().error( myClass, myMethod, sErr);
                N2BB_LogClient.instance().logMessage( myClass, myMethod, sErr, 3);
               readFail = true;
            }

            if(!readFail) {
                // The refs are appended in COMPONENT_NUM order after the first product, so [a,b,c]
                // written earlier comes back as a, then b, then c.
                if ( num_Products > 1) {
                    PSselectRefs.setString(1, oidStr);
                    PSselectRefs.setString(2, "PRODUCTS");
                    rs = PSselectRefs.executeQuery();

                    while (rs.next())
                        ProductsV.add(rs.getString("VALUE"));
                }
            // Provisioning is read only when PROV_FLG is set; otherwise _providerProv stays null
            // and is passed to the servant constructor as null.
            if ( prov_flg > 0) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod,"Reading Provisioning record");

                _providerProv = new ProviderProvisioning();
                PSselectProvisioning.setString(1, oidStr);
                rs = PSselectProvisioning.executeQuery();
                // If no provisioning row is found, the new ProviderProvisioning is still passed
                // on, with only the fields its constructor set.
                if (rs.next())
                {
                    _providerProv.providerName = rs.getString("NAME");
                    _providerProv.providerAddress1 = rs.getString("ADDR1");
                    _providerProv.providerAddress2 = rs.getString("ADDR2");
                    _providerProv.contactName = rs.getString("CONTACT_NAME");
                    _providerProv.contactPhone = rs.getString("CONTACT_PHONE");
                    _providerProv.providerId = rs.getInt("PROVIDER_ID");


                    // NULL text columns become empty strings; providerId needs no such check
                    // because JDBC getInt returns 0 for SQL NULL.
                    if (_providerProv.providerName == null)
                        _providerProv.providerName = "";
                    if (_providerProv.providerAddress1 == null)
                        _providerProv.providerAddress1 = "";
                    if (_providerProv.providerAddress2 == null)
                        _providerProv.providerAddress2 = "";
                    if (_providerProv.contactName == null)
                        _providerProv.contactName = "";
                    if (_providerProv.contactPhone == null)
                        _providerProv.contactPhone = "";
                       }
            }
            }


            } catch (Exception ex) {
                // Any exception, including a failure to get a connection or to prepare a
                // statement, marks the read as failed.
                readFail = true;
                String msg = "Caught execption in setting and executing statement";
                N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
        }
        finally {
            try{PSselectProvisioning.close();}catch (Exception ignore){}
            try{PSselectRefs.close();}catch (Exception ignore){}
            try{PSselect.close();}catch (Exception ignore){}
            try{conn.close();}catch (Exception ignore){}
        }

        // The failure is raised as the CORBA system exception OBJ_ADAPTER, after the finally block
        // has closed the resources, so the caller's activation of this OID fails.
        if (readFail) {
            throw new OBJ_ADAPTER("Failed to activate "+oidStr);
        }
        // The product list is not a constructor argument; it is assigned to the servant's field
        // right after construction.
        Provider_impl new_servant = new Provider_impl(m_orb,
                                                      oidStr,
                                                      ctime,
                                                      mtime,
                                                      as,
                                                      os,
                                                      _providerProv);
        new_servant.m_Products_str = ProductsV;
        return new_servant;
    }

    /***
    * DELETE Servant with Key.
    * Overrides the method from the base class.
    */
    @Override
    public boolean
        DeleteObject( byte[] oid )
    {
            String myMethod = "DeleteObject";
        String oidStr = new String(oid);
            Connection conn = null;
        PreparedStatement PSdeleteAllRefs= null;
        PreparedStatement PSdelete= null;
        PreparedStatement PSdeleteProvisioning= null;

            // Auto-commit is off so the deletes from all three tables commit or roll back as one
            // unit.
            try{
                conn = connMgr.getConnection();
                conn.setAutoCommit(false);


        PSdelete = conn.prepareStatement(deleteStmt);
        PSdeleteProvisioning = conn.prepareStatement(ProvisioningDeleteStmt);
        PSdeleteAllRefs = conn.prepareStatement(deleteAllRefsStmt);

        // The refs are deleted first, then the PROVIDER row, then the provisioning row; an OID
        // with no rows changes nothing and still returns true.
        PSdeleteAllRefs.setString(1, oidStr);
        PSdeleteAllRefs.executeUpdate();

        PSdelete.setString(1, oidStr);
        PSdelete.executeUpdate();

                PSdeleteProvisioning.setString(1, oidStr);
                PSdeleteProvisioning.executeUpdate();



            conn.commit();
        }catch(SQLException ex){
            // Only SQLException is caught, so this logs, rolls back and returns false; any other
            // exception propagates to the caller after the finally block runs.
            String msg = "Caught execption executing delete statement, oid = " + oidStr;
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
            rollback(conn);
            return false;
        }
        finally {
            try{PSdeleteAllRefs.close();} catch (Exception ignore) {}
            try{PSdeleteProvisioning.close();} catch (Exception ignore) {}
            try{PSdelete.close();} catch (Exception ignore) {}
                    try{conn.close();} catch (Exception ignore) {}
        }
        return true;

    }

    /*
     * Does object from passed key exist in the database? Always answers
     * true; the database is not checked.
     */
    @Override
    public boolean exists(byte[] oid) {
        return true;
    }


    /**
     * Creates object references for all Provider OIDs stored in the database.
     */
    @Override
    public Hashtable getServants() {
        String myMethod="getServants";

        // Maps each OID string to the narrowed Provider reference created for it.
        Hashtable ht = new Hashtable();

        Provider provider = null;
        Connection conn = null;
            PreparedStatement PSgetServants= null;
            try{
                conn = connMgr.getConnection();
                PSgetServants = conn.prepareStatement(getListStmt);
            ResultSet rset = PSgetServants.executeQuery();
            while (rset.next()) {
                N2BB_LogClient.instance().debug( myClass, myMethod, "restoring Servant Ref: OID=<"+rset.getString(1)+">");
                    try {
                         // The OID string is turned back into bytes with getBytes(), and
                         // create_reference_with_id builds a reference with that ID and repository
                         // ID without activating a servant, so activation happens later through
                         // the POA.
                         provider = ProviderHelper.narrow(m_poa.create_reference_with_id(rset.getString(1).getBytes(),
                                 "IDL:isa.quaradex.com/ProviderModule/Provider:1.0"));
                        ht.put(rset.getString(1), provider);
                    } catch (Exception ex) {
                        // A failure for one row is logged and skipped, and the loop goes on with
                        // the next OID.
                        String msg = "Error in narrow or create reference.";
                        N2BB_LogClient.instance().logStackTrace( myClass, myMethod, msg, ex, 3);
                }
            }
        }catch(SQLException ex){
            // On an SQL error the map is returned holding only the OIDs collected before the
            // error, and it may be empty.
            String msg = "Caught execption in setting and executing statement";
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
        }
        finally {
            try{PSgetServants.close();} catch (Exception ignore) {}
            try{conn.close();} catch (Exception ignore) {}
        }
        return ht;
    }
}
