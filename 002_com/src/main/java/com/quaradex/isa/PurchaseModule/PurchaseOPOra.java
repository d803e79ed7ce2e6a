/*
 * Persists purchase servants to a relational Oracle store and rebuilds them, using a connection
 * manager inherited from OPOraBase. Scalar fields and the first element of each list go into one
 * PURCHASE row. Further list elements go into PURCHASE_REFS rows keyed by OID, component name and
 * index, and ReadObject puts them back together in that order. WriteObject either writes at once
 * or, when the writer model property is async, hands the job to a pool of DBWriterThread workers
 * fed by DBWriterQueue. Other methods turn stored OIDs into CORBA object references, list aged
 * OIDs, delete a row and look up a provider id in METADATA_ITEMS.
 */
package com.quaradex.isa.PurchaseModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.evtario.SSModule.WrongType;
import com.quaradex.isa.ServerModule.OPOraBase;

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

public class PurchaseOPOra extends OPOraBase{

    /**
     * POA used to create object references from stored OIDs in getServants and getServant.
     */
    private POA m_poa = null;
    /**
     * ORB passed to each Purchase_impl that ReadObject constructs.
     */
    private ORB m_orb = null;
    private String myClass = "PurchaseOPOra";

    // config params
    int poolsize = 0;
    /**
     * Loaded from n2bb.bms.Oracle.timeout in the constructor; keeps 10000 if that lookup fails or
     * an earlier lookup in the same try block throws.
     */
    int oratimeout = 10000;
    /**
     * Set true only when n2bb.bms.writerModel equals async, ignoring case; any failure in that
     * lookup leaves writes synchronous.
     */
    private boolean writeAsync = false;
	/**
	 * Worker pool for async writes; its thread count comes from n2bb.bms.Oracle.maxconn, with 20
	 * as the fallback.
	 */
	DBWriterQueue writerQueue;
   

    /**
     * Column order here fixes the parameter indexes in _WriteObject: OID is 1 and the first
     * metadata description is 22. UNITS, EQUIPMENT and the METADATA_ columns hold only element 0
     * of their lists, while the NUM_ columns record the full lengths.
     */
    private static final String insertStmt = "INSERT INTO PURCHASE "
        + " (OID,C_TIME,M_TIME,A_STATE,O_STATE,CUSTOMER,OFFERING, "
		+ " NUM_UNITS,NUM_EQUIPMENTS,UNITS,EQUIPMENT, "
        + " OFFERING_NAME,OFFERING_DESC,CHARGE_AMOUNT,CHARGE_TYPE,TIMESTAMP,PURCHASE_STATUS, "
		+ " INQUIRY_UNITS, NUM_METADATA, METADATA_TAG, METADATA_VALUE, METADATA_DESCRIPTION) "
		+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";

    /**
     * Same columns as insertStmt without OID in the SET list, so every index shifts down by one
     * and OID binds last, at 22.
     */
    private static final String updateStmt = "UPDATE PURCHASE "
        + " SET C_TIME=?, M_TIME=?, A_STATE=?, "
        + " O_STATE=?, CUSTOMER=?, OFFERING=?, "
        + " NUM_UNITS=?, NUM_EQUIPMENTS=?, UNITS=?, EQUIPMENT=?, "
        + " OFFERING_NAME=?, OFFERING_DESC=?, CHARGE_AMOUNT=?, CHARGE_TYPE=?, "
        + " TIMESTAMP=?, PURCHASE_STATUS=?, INQUIRY_UNITS=?, "
        + " NUM_METADATA=?, METADATA_TAG=?, METADATA_VALUE=?, METADATA_DESCRIPTION=? "
        + " WHERE OID=? ";

    /**
     * One row per list element beyond the first; COMPONENT_NAME is UNITS, EQUIPMENTS,
     * METADATA-TAG, METADATA-VALUE or METADATA-DESCRIPTION, and COMPONENT_NUM is the element's
     * list index, starting at 1.
     */
    private static final String insertRefsStmt = "INSERT INTO PURCHASE_REFS "
        + " (OID, COMPONENT_NAME, COMPONENT_NUM, VALUE) "
        + " VALUES (?,?,?,?) ";

    /**
     * Clears one component's overflow rows for an OID before the update path rewrites them.
     */
    private static final String deleteRefsStmt
        = "DELETE FROM PURCHASE_REFS WHERE OID = ? and COMPONENT_NAME=?";

    /**
     * ReadObject reads these columns by label, so renaming a column here means changing both
     * places.
     */
    private static final String selectStmt = 
    	"SELECT C_TIME,M_TIME,A_STATE,O_STATE,CUSTOMER,OFFERING, "
		+ " NUM_UNITS,NUM_EQUIPMENTS,UNITS,EQUIPMENT, "
        + " OFFERING_NAME,OFFERING_DESC,CHARGE_AMOUNT,CHARGE_TYPE,TIMESTAMP,PURCHASE_STATUS, "
		+ " INQUIRY_UNITS, NUM_METADATA, METADATA_TAG, METADATA_VALUE, METADATA_DESCRIPTION "
        + " FROM PURCHASE WHERE OID = ?";        

    /**
     * Ordering by COMPONENT_NUM lets ReadObject append the values straight after element 0 and
     * recover the original list order.
     */
    static final String selectRefsStmt
        = "SELECT VALUE "
        +" FROM PURCHASE_REFS WHERE OID=? AND COMPONENT_NAME=? "
        +" ORDER BY COMPONENT_NUM ";

    private static final String getListStmt = "SELECT OID FROM PURCHASE";        
    /**
     * ROWNUM < 10000 caps each call at 9999 OIDs; with no ORDER BY, the rows returned are
     * whichever qualifying ones the database yields first, not necessarily the oldest.
     */
    static final String getPurgeListStmt = "SELECT OID FROM PURCHASE WHERE C_TIME < ? AND ROWNUM < 10000";        
    private static final String deleteStmt = "DELETE FROM PURCHASE WHERE OID = ?";        
    private static final String deleteAllRefsStmt = "DELETE FROM PURCHASE_REFS WHERE OID = ?";        
    /**
     * Used only to confirm that a PURCHASE row with the given OID exists before a reference is
     * built for it.
     */
    private static final String getSingleServantStmt = "SELECT OID FROM PURCHASE WHERE OID = ?";

    /**
     * The inner select finds the METADATA_ITEMS OID whose VALUE equals the event id under a name
     * matching either LIKE pattern. The outer select then returns that item's two provider tags.
     * If the inner select matches more than one row, Oracle raises ORA-01427, which ReadProviderId
     * handles on its own path.
     */
    private static final String getProvider =
        "SELECT NAME, VALUE FROM METADATA_ITEMS "
        +" WHERE NAME in (?, ?) "
        +" AND OID = (SELECT OID FROM METADATA_ITEMS "
        +" WHERE VALUE = ? "
        +" AND (NAME LIKE ? OR NAME LIKE ?)) ";


    /**
     * Reads configuration, starts a PurchaseReaper on this instance, then starts the writer
     * threads; each value falls back to its default when its lookup is skipped or fails.
     */
    public PurchaseOPOra(ORB _orb, POA _poa, SClient pc) {
	super(pc);
	// poolsize copies maxConn as it stands after super(pc) returns.
	poolsize = maxConn;

	String myMethod = "PurchaseOPOra";
	N2BB_LogClient.instance().LogMethodEntry(myClass, "PurchaseOPOra");

	m_poa = _poa;
	m_orb = _orb;

	// Fallback values used when the property lookups below fail or are skipped.
	int lifetime = 604800;
	int interval = 3600;
	int threads = 20;
	
	// All four lookups share one try block, so the first one that throws skips the rest. For
	// example, a missing ReaperInterval keeps the lifetime already loaded but leaves interval at
	// 3600, threads at 20 and oratimeout at 10000.
	try {
	    lifetime = pc.getLong("n2bb.bms.ReaperLifetime");
	    interval = pc.getLong("n2bb.bms.ReaperInterval");
	    threads = pc.getLong("n2bb.bms.Oracle.maxconn");
	    oratimeout = pc.getLong("n2bb.bms.Oracle.timeout");
	}
	catch(NotFound ex) {
	    N2BB_LogClient.instance().logMessage(myClass, "PurchaseOPOra", "Property not found: "+ex.name, 3);
	}
	catch(InvalidName ex) {
	    N2BB_LogClient.instance().logMessage(myClass, "PurchaseOPOra", "Invalid property name: "+ex.name);
	}
	catch(WrongType ex) {
	    N2BB_LogClient.instance().logMessage(myClass, "PurchaseOPOra", "Wrong type : "+ex.name);
	}

	N2BB_LogClient.instance().debug(myClass, "PurchaseOPOra", "Inteval = "+interval);

	// Any exception here, including a missing property, is swallowed and keeps synchronous writes.
	try { 
	    String model = pc.getString("n2bb.bms.writerModel");
	    if(model.compareToIgnoreCase("async")==0)
		writeAsync = true;
	}
	catch(Exception ex) {}

	// The reaper receives this instance together with the resolved lifetime and interval.
	PurchaseReaper reaper = new PurchaseReaper(this, lifetime, interval);
	reaper.start();

	// This starts threads workers at once, each blocking in getQueueItem until work arrives; if
	// threads is 0, none are created and queued writes are never processed.
	writerQueue = new DBWriterQueue(threads);
	N2BB_LogClient.instance().LogMethodExit(myClass, "PurchaseOPOra");
    }

    /**
     * In async mode the item is queued and true is returned at once, so the caller never learns
     * whether the later database write failed. Otherwise the result of _WriteObject is returned.
     * new_flag selects insert or update.
     */
    public boolean WriteObject(Purchase_impl _purchase, byte[] oid, boolean new_flag) {
	if(writeAsync) {
	    writerQueue.add(_purchase, oid, new_flag);
	    return true;
	}
	return _WriteObject(_purchase, oid, new_flag);
    }

    /**
     * Writes one purchase on a freshly obtained connection and returns false if any step throws;
     * errors are logged and never rethrown.
     */
    private boolean _WriteObject(Purchase_impl _purchase, byte[] oid, boolean new_flag) {
	String myMethod = "_WriteObject";
	Connection lconn = null;
	PreparedStatement lPSinsert = null;
	PreparedStatement lPSupdate = null;
	PreparedStatement lPSinsertRefs = null;
	PreparedStatement lPSdeleteRefs = null;

	// The OID bytes become the key string through the platform default charset; getServants
	// converts back with getBytes, which uses the same charset.
	String name = new String(oid);

	N2BB_LogClient.instance().debug(myClass, myMethod,
					"PurchaseOPOra: WriteObject: " + name);

	long ctime = 0;
	long mtime = 0;
	int as = 0;
	int os = 0;

	// If either getter throws, the times stay 0 and are written as 0 instead of aborting the
	// write.
	try 
	    {
		LongHolder ct = new LongHolder();
		LongHolder mt = new LongHolder();
		_purchase.getCreateTime(ct);
		_purchase.getLastModifiedTime(mt);
        ctime = ct.value;
        mtime = mt.value;
	    }
	catch(Exception ex) 
	    {
		String errMsg = "Error calling getCreateTime/ModTime"+ex.getMessage();
		N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
	    }

	as = _purchase.m_AdministrativeState_num;
	os = _purchase.m_OperationalState_num;

	// A null list counts as empty; these counts feed the NUM_ columns and decide whether overflow
	// rows are written.
	int num_units = 0;
	if(_purchase.m_UnitsPurchased == null) 
	    num_units = 0;
	else
	    num_units = _purchase.m_UnitsPurchased.size();

	int num_equips = 0;
	if(_purchase.m_Equipments_str == null) 
	    num_equips = 0;
	else 
	    num_equips = _purchase.m_Equipments_str.size();

    int num_metadata = 0;
    if(_purchase.str_PurchaseMetadataList == null)
		num_metadata = 0;
	else
        num_metadata = _purchase.str_PurchaseMetadataList.length;
	
	boolean writeFail = false;

	// Insert path: one PURCHASE row, then overflow rows for each list longer than one element.
	if(new_flag)
	    {
		try 
		    {
			lconn = connMgr.getConnection();

			lPSinsert = lconn.prepareStatement(insertStmt);
			lPSinsertRefs = lconn.prepareStatement(insertRefsStmt);
			lPSdeleteRefs = lconn.prepareStatement(deleteRefsStmt);
			
			lPSinsert.setString(1, new String(oid));
			lPSinsert.setLong(2, ctime);
			lPSinsert.setLong(3, mtime);
			lPSinsert.setInt(4, as);
			lPSinsert.setInt(5, os);
			lPSinsert.setString(6, _purchase.m_Customer_str);
			lPSinsert.setString(7, _purchase.m_Offering_str);
			lPSinsert.setInt(8, num_units);
			lPSinsert.setInt(9, num_equips);
			// Element 0 goes into the main row and an empty list stores NULL. Example: units
			// [u0,u1,u2] give NUM_UNITS 3 and UNITS u0, plus refs rows (UNITS,1,u1) and
			// (UNITS,2,u2).
			if(num_units > 0)
			    lPSinsert.setString(10, (String)_purchase.m_UnitsPurchased.get(0));
			else
			    lPSinsert.setString(10, null);
			    
			if(num_equips > 0)
			    lPSinsert.setString(11, (String)_purchase.m_Equipments_str.get(0));
			else
			    lPSinsert.setString(11, null);
			    
			lPSinsert.setString(12, _purchase.str_OfferingName);
			lPSinsert.setString(13, _purchase.str_OfferingDescription);
			lPSinsert.setInt(14, _purchase.chargeAmount_num);
			lPSinsert.setInt(15, _purchase.theChargeType_num);
			lPSinsert.setLong(16, _purchase.timeStamp_num);
			lPSinsert.setInt(17, _purchase.thePurchaseStatus_num);
			lPSinsert.setLong(18, _purchase.inquiryUnits_num);
			lPSinsert.setInt(19, num_metadata);
			// Only metadata entry 0 lives in the main row, split across three columns.
			if(num_metadata > 0)
			{
				lPSinsert.setString(20, _purchase.str_PurchaseMetadataList[0].tag);
				lPSinsert.setString(21, _purchase.str_PurchaseMetadataList[0].value);
				lPSinsert.setString(22, _purchase.str_PurchaseMetadataList[0].description);
			}
			else
			{
				lPSinsert.setString(20, null);
				lPSinsert.setString(21, null);
				lPSinsert.setString(22, null);
			}
				
			lPSinsert.executeUpdate();
			
			// COMPONENT_NUM starts at 1 to match each element's list index, so element 0 never
			// gets a refs row.
			if(num_units > 1)
			    {
				for(int i=1;i<num_units;i++)
				    {
					lPSinsertRefs.setString(1, new String(oid));
					lPSinsertRefs.setString(2, "UNITS");
					lPSinsertRefs.setInt(3, i);
					lPSinsertRefs.setString(4, (String)_purchase.m_UnitsPurchased.get(i));
					lPSinsertRefs.executeUpdate();
				    }
			    }
			if(num_equips > 1)
			    {
				for(int i=1;i<num_equips;i++)
				    {
					lPSinsertRefs.setString(1, new String(oid));
					lPSinsertRefs.setString(2, "EQUIPMENTS");
					lPSinsertRefs.setInt(3, i);
					lPSinsertRefs.setString(4, (String)_purchase.m_Equipments_str.get(i));
					lPSinsertRefs.executeUpdate();
				    }
			    }
			// Metadata is stored as three parallel components that ReadObject rejoins by position,
			// so every loop must use the same index i for tag, value and description.
			if(num_metadata > 1)
			{
				for(int i=1;i<num_metadata;i++)
				{
					lPSinsertRefs.setString(1, new String(oid));
					lPSinsertRefs.setString(2, "METADATA-TAG");
					lPSinsertRefs.setInt(3, i);
					lPSinsertRefs.setString(4, _purchase.str_PurchaseMetadataList[i].tag);
					lPSinsertRefs.executeUpdate();
				}
			}
			if(num_metadata > 1)
			{
				for(int i=1;i<num_metadata;i++)
				{
					lPSinsertRefs.setString(1, new String(oid));
					lPSinsertRefs.setString(2, "METADATA-VALUE");
					lPSinsertRefs.setInt(3, i);
					lPSinsertRefs.setString(4, _purchase.str_PurchaseMetadataList[i].value);
					lPSinsertRefs.executeUpdate();
				}
			}
			if(num_metadata > 1)
			{
				for(int i=1;i<num_metadata;i++)
				{
					lPSinsertRefs.setString(1, new String(oid));
					lPSinsertRefs.setString(2, "METADATA-DESCRIPTION");
					lPSinsertRefs.setInt(3, i);
					lPSinsertRefs.setString(4, _purchase.str_PurchaseMetadataList[i].description);
					lPSinsertRefs.executeUpdate();
				}
			}
		    }
		catch(SQLException ex)
		    {
			// Failures are logged at level 9 and reported only through the boolean result.
			writeFail = true;
			String str = "Caught SQLException in setting and executing insert statement : "
			    + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, str, 9);
		    }
		catch(Exception ex)
		    {
			writeFail = true;
			String str = "Caught exception in setting and executing insert statement : "
			    + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, str, 9);
		    }
		finally
		    {
			// Each close has its own try, so a statement still null after getConnection or an
			// earlier prepare threw does not stop the connection from being closed.
			try { lPSinsert.close();} catch(Exception ignore) {};
			try { lPSinsertRefs.close();} catch(Exception ignore) {};
			try { lPSdeleteRefs.close();} catch(Exception ignore) {};
			try { lconn.close();} catch(Exception ignore) {};
		    }
	    }
	else
	    {
		// Update path: rewrites every main-row column, then replaces overflow rows component by
		// component.
		try {
		    lconn = connMgr.getConnection();

		    lPSupdate = lconn.prepareStatement(updateStmt);
		    lPSinsertRefs = lconn.prepareStatement(insertRefsStmt);
		    lPSdeleteRefs = lconn.prepareStatement(deleteRefsStmt);

		    lPSupdate.setLong(1, ctime);
		    lPSupdate.setLong(2, mtime);
		    lPSupdate.setInt(3, as);
		    lPSupdate.setInt(4, os);
		    lPSupdate.setString(5, _purchase.m_Customer_str);
		    lPSupdate.setString(6, _purchase.m_Offering_str);
		    lPSupdate.setInt(7, num_units);
		    lPSupdate.setInt(8, num_equips);
		    if(num_units > 0)
				lPSupdate.setString(9, (String)_purchase.m_UnitsPurchased.get(0));
		    else
				lPSupdate.setString(9, null);
			    
		    if(num_equips > 0)
				lPSupdate.setString(10, (String)_purchase.m_Equipments_str.get(0));
		    else
				lPSupdate.setString(10, null);
			    
		    lPSupdate.setString(11, _purchase.str_OfferingName);
		    lPSupdate.setString(12, _purchase.str_OfferingDescription);
		    lPSupdate.setInt(13, _purchase.chargeAmount_num);
		    lPSupdate.setInt(14, _purchase.theChargeType_num);
		    lPSupdate.setLong(15, _purchase.timeStamp_num);
		    lPSupdate.setInt(16, _purchase.thePurchaseStatus_num);
		    lPSupdate.setLong(17, _purchase.inquiryUnits_num);
		    lPSupdate.setInt(18, num_metadata);
			if(num_metadata > 0)
			{
				lPSupdate.setString(19, _purchase.str_PurchaseMetadataList[0].tag);
				lPSupdate.setString(20, _purchase.str_PurchaseMetadataList[0].value);
				lPSupdate.setString(21, _purchase.str_PurchaseMetadataList[0].description);
			}
			else
			{
				lPSupdate.setString(19, null);
				lPSupdate.setString(20, null);
				lPSupdate.setString(21, null);
			}

		    // OID is the WHERE parameter and binds last, matching updateStmt.
		    lPSupdate.setString(22, new String(oid));

		    lPSupdate.executeUpdate();

		    // The delete-then-insert of a component's overflow rows runs only when the new list
		    // has more than one element.
		    if(num_units > 1)
				{
					lPSdeleteRefs.setString(1, new String(oid));
					lPSdeleteRefs.setString(2, "UNITS");
					lPSdeleteRefs.executeUpdate();

					for(int i=1;i<num_units;i++)
					{
					    lPSinsertRefs.setString(1, new String(oid));
					    lPSinsertRefs.setString(2, "UNITS");
					    lPSinsertRefs.setInt(3, i);
					    lPSinsertRefs.setString(4, (String)_purchase.m_UnitsPurchased.get(i));
					    lPSinsertRefs.executeUpdate();
					}
				}
				if(num_equips > 1)
				{
					lPSdeleteRefs.setString(1, new String(oid));
					lPSdeleteRefs.setString(2, "EQUIPMENTS");
					lPSdeleteRefs.executeUpdate();

					for(int i=1;i<num_equips;i++)
					{
					    lPSinsertRefs.setString(1, new String(oid));
					    lPSinsertRefs.setString(2, "EQUIPMENTS");
					    lPSinsertRefs.setInt(3, i);
					    lPSinsertRefs.setString(4, (String)_purchase.m_Equipments_str.get(i));
					    lPSinsertRefs.executeUpdate();
					}
				}
				if(num_metadata > 1)
				{
					lPSdeleteRefs.setString(1, new String(oid));
					lPSdeleteRefs.setString(2, "METADATA-TAG");
					lPSdeleteRefs.executeUpdate();

					for(int i=1;i<num_metadata;i++)
					{
					    lPSinsertRefs.setString(1, new String(oid));
					    lPSinsertRefs.setString(2, "METADATA-TAG");
					    lPSinsertRefs.setInt(3, i);
					    lPSinsertRefs.setString(4, _purchase.str_PurchaseMetadataList[i].tag);
					    lPSinsertRefs.executeUpdate();
					}
				}
				if(num_metadata > 1)
				{
					lPSdeleteRefs.setString(1, new String(oid));
					lPSdeleteRefs.setString(2, "METADATA-VALUE");
					lPSdeleteRefs.executeUpdate();

					for(int i=1;i<num_metadata;i++)
					{
					    lPSinsertRefs.setString(1, new String(oid));
					    lPSinsertRefs.setString(2, "METADATA-VALUE");
					    lPSinsertRefs.setInt(3, i);
					    lPSinsertRefs.setString(4, _purchase.str_PurchaseMetadataList[i].value);
					    lPSinsertRefs.executeUpdate();
					}
				}
				if(num_metadata > 1)
				{
					lPSdeleteRefs.setString(1, new String(oid));
					lPSdeleteRefs.setString(2, "METADATA-DESCRIPTION");
					lPSdeleteRefs.executeUpdate();

					for(int i=1;i<num_metadata;i++)
					{
					    lPSinsertRefs.setString(1, new String(oid));
					    lPSinsertRefs.setString(2, "METADATA-DESCRIPTION");
					    lPSinsertRefs.setInt(3, i);
					    lPSinsertRefs.setString(4, _purchase.str_PurchaseMetadataList[i].description);
					    lPSinsertRefs.executeUpdate();
					}
				}
		}
		catch(SQLException ex) {
		    writeFail = true;
		    String str = "Caught SQLException in setting and executing update statement : "
			+ ex.getMessage();
		    N2BB_LogClient.instance().logMessage(myClass, myMethod, str, 9);
		}
		catch(Exception ex) {
		    writeFail = true;
		    String str = "Caught General exception in setting and executing update statement : "
			+ ex.getMessage();
		    N2BB_LogClient.instance().logMessage(myClass, myMethod, str, 9);
		}
		finally
		    {
			try { lPSupdate.close();} catch(Exception ignore) {};
			try { lPSinsertRefs.close();} catch(Exception ignore) {};
			try { lPSdeleteRefs.close();} catch(Exception ignore) {};
			try { lconn.close();} catch(Exception ignore) {};
		    }
	    }
	return (!writeFail);
    } // End WriteObject


    // Activate servant after reading from the database
    public Purchase_impl ReadObject(byte[] oid) {
	// Loads the main row and overflow rows into locals, closes every resource, then builds the
	// servant; an SQL failure throws OBJ_ADAPTER instead of returning.
	String myMethod = "ReadObject";
	N2BB_LogClient.instance().logMessage(myClass, myMethod, "PurchaseOPOra: ReadObject");

	Purchase_impl _purchase = null;
	Connection lconn = null;
	PreparedStatement lPSselect = null;
	PreparedStatement lPSselectRefs = null;
	ResultSet rset = null;
	ResultSet rsUnits = null;
	ResultSet rsEquips = null;
	ResultSet rsTag = null;
	ResultSet rsValue = null;
	ResultSet rsDescription = null;

	long ctime = 0;
	long mtime = 0;
	int as = 0;
	int os = 0;
	int num_units = 0;
	int num_equips = 0;
	Vector _units_str = null;
	Vector _equips_str = null;
	String customer = null;
	String offering = null;
	String offering_name = null;
	String offering_desc = null;
	int charge_amount = 0;
	int charge_type = 0;
	long time_stamp = 0;
	int status = 0;
	long inquiry_units = 0;
    int num_metadata = 0;
    Vector _metadata_tag = null;
    Vector _metadata_value = null;
    Vector _metadata_desc = null;

	boolean readFail = false;

	try
	{
		lconn = connMgr.getConnection();

		lPSselect = lconn.prepareStatement(selectStmt);
		lPSselectRefs = lconn.prepareStatement(selectRefsStmt);

		lPSselect.setString(1, new String(oid));

		rset = lPSselect.executeQuery();

		// At most one row is expected per OID. With no match the loop never runs, and the servant
		// is built from the initial zeros and nulls, with null unit and equipment lists and an
		// empty metadata array.
		while(rset.next()) {
		    ctime = rset.getLong("C_TIME");
		    mtime = rset.getLong("M_TIME");
		    as = rset.getInt("A_STATE");
		    os = rset.getInt("O_STATE");
		    customer = rset.getString("CUSTOMER");
	   	    offering = rset.getString("OFFERING");
		    num_units = rset.getInt("NUM_UNITS");
		    num_equips = rset.getInt("NUM_EQUIPMENTS");
		    // Each list is seeded with element 0 from the main row; the refs queries below append
		    // elements 1 onward.
		    if(num_units > 0) {
			_units_str = new Vector(num_units);
		 	_units_str.add(rset.getString("UNITS"));
		    }
		    if(num_equips > 0) {
			_equips_str = new Vector(num_units);
		 	_equips_str.add(rset.getString("EQUIPMENT"));
		    }
		    offering_name = rset.getString("OFFERING_NAME");
		    offering_desc = rset.getString("OFFERING_DESC");
		    charge_amount = rset.getInt("CHARGE_AMOUNT");
		    charge_type = rset.getInt("CHARGE_TYPE");
		    time_stamp = rset.getLong("TIMESTAMP");
		    status = rset.getInt("PURCHASE_STATUS");
		    inquiry_units = rset.getLong("INQUIRY_UNITS");
            num_metadata = rset.getInt("NUM_METADATA");
            if(num_metadata > 0)
            {
                _metadata_tag = new Vector(num_metadata);
                _metadata_value = new Vector(num_metadata);
                _metadata_desc = new Vector(num_metadata);
                _metadata_tag.add(rset.getString("METADATA_TAG"));
                _metadata_value.add(rset.getString("METADATA_VALUE"));
                _metadata_desc.add(rset.getString("METADATA_DESCRIPTION"));
            }


		    // One prepared statement is rebound for each component. Under JDBC, executing it again
		    // closes the previous ResultSet, which the finally block then closes again without
		    // effect.
		    if(num_units>1) {
			lPSselectRefs.setString(1, new String(oid));
			lPSselectRefs.setString(2, "UNITS");
			rsUnits = lPSselectRefs.executeQuery();
			while(rsUnits.next()) {
			    _units_str.add(rsUnits.getString("VALUE"));
			}
		    }
		    if(num_equips>1) {
		    	lPSselectRefs.setString(1, new String(oid));
			    lPSselectRefs.setString(2, "EQUIPMENTS");
		    	rsEquips = lPSselectRefs.executeQuery();
			    while(rsEquips.next()) {
					_equips_str.add(rsEquips.getString("VALUE"));
		    	}
		    }
		    // Three separate queries fill the tag, value and description vectors; position i in
		    // each one makes up one PurchaseMetadata.
		    if(num_metadata>1) {
		    	lPSselectRefs.setString(1, new String(oid));
			    lPSselectRefs.setString(2, "METADATA-TAG");
		    	rsTag = lPSselectRefs.executeQuery();
			    while(rsTag.next()) {
					_metadata_tag.add(rsTag.getString("VALUE"));
		    	}
		    }
		    if(num_metadata>1) {
		    	lPSselectRefs.setString(1, new String(oid));
			    lPSselectRefs.setString(2, "METADATA-VALUE");
		    	rsValue = lPSselectRefs.executeQuery();
			    while(rsValue.next()) {
					_metadata_value.add(rsValue.getString("VALUE"));
		    	}
		    }
		    if(num_metadata>1) {
		    	lPSselectRefs.setString(1, new String(oid));
			    lPSselectRefs.setString(2, "METADATA-DESCRIPTION");
		    	rsDescription = lPSselectRefs.executeQuery();
			    while(rsDescription.next()) {
					_metadata_desc.add(rsDescription.getString("VALUE"));
		    	}
		    }


		} // End : While
	}
	catch(SQLException ex)
	{
	    readFail = true;
	    String str = "Caught SQLException in setting and executing statement : "
	    	+ ex.getMessage();
	    N2BB_LogClient.instance().logMessage(myClass, myMethod, str, 9);
	}
	catch(Exception ex)
	{
	    readFail = true;
	    String str = "Caught exception in setting and executing statement : "
	    	+ ex.getMessage();
	    N2BB_LogClient.instance().logMessage(myClass, myMethod, str, 9);
	}
	finally
	{
		// A result set left null by an early failure throws inside its own try, and that exception
		// is ignored.
		try { rsUnits.close(); } catch(Exception ingnore) {};
		try { rsEquips.close(); } catch(Exception ingnore) {};
		try { rsTag.close(); } catch(Exception ingnore) {};
		try { rsValue.close(); } catch(Exception ingnore) {};
		try { rsDescription.close(); } catch(Exception ingnore) {};
		try { rset.close(); } catch(Exception ingnore) {};
		try { lPSselectRefs.close(); } catch(Exception ingnore) {};
		try { lPSselect.close(); } catch(Exception ingnore) {};
		try { lconn.close();} catch(Exception ignore) {};
	}

	// OBJ_ADAPTER is an unchecked CORBA system exception, so callers receive it without declaring
	// it.
	if(readFail)
	{
	    throw new OBJ_ADAPTER("Failed to activate");
	}
	else
	{
		try
		{
			// Example: with NUM_METADATA 2, entry 0 comes from the main-row columns and entry 1
			// from the refs rows with COMPONENT_NUM 1.
			PurchaseMetadata[] _purchaseMetadataList = null;
			_purchaseMetadataList = new PurchaseMetadata[num_metadata];

			for(int i=0; i< num_metadata; i++)
			{
				PurchaseMetadata purchaseMetadata = null;
				purchaseMetadata = new PurchaseMetadata();

				purchaseMetadata.tag = (String)_metadata_tag.get(i);
				purchaseMetadata.value = (String)_metadata_value.get(i);
				purchaseMetadata.description = (String)_metadata_desc.get(i);
				_purchaseMetadataList[i] = purchaseMetadata;
			}

		    // Creation and modification times and the two states go through the constructor; the
		    // remaining fields are assigned directly afterwards.
		    _purchase = new Purchase_impl(m_orb, new String(oid), ctime, mtime,
						  as, os);
	    _purchase.m_Customer_str = customer;
	    _purchase.m_Offering_str  = offering;
	    _purchase.m_UnitsPurchased  = _units_str;
	    _purchase.m_Equipments_str  = _equips_str;
	    // A NULL OFFERING_NAME becomes an empty string, while a NULL OFFERING_DESC stays null.
	    if(offering_name == null)
			offering_name = "";
	    _purchase.str_OfferingName = offering_name;
	    _purchase.str_OfferingDescription  = offering_desc;
		_purchase.str_PurchaseMetadataList = _purchaseMetadataList;
	    _purchase.chargeAmount_num  = charge_amount;
	    _purchase.timeStamp_num = time_stamp;
	    _purchase.inquiryUnits_num = inquiry_units;
	    _purchase.theChargeType_num  = charge_type;
	    _purchase.thePurchaseStatus_num  = status;
		}
		catch(Exception ex)
		{
		    // Errors here are logged, not thrown; a failure in the metadata loop or the
		    // constructor leaves _purchase null, and null is returned.
		    String errMsg = "Exception caught while re-creating object";
		    N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errMsg, ex, 3);
		}
	}
        return _purchase;
    } // end ReadObject

    /**
     * Deletes only the PURCHASE row for the OID. The update count is not checked, so true means no
     * exception occurred, even if no row matched.
     */
    @Override
    public boolean DeleteObject(byte[] oid) {
	String myMethod = "DeleteObject";
	Connection lconn = null;
	PreparedStatement lPSdelete = null;

	try 
	    {
		lconn = connMgr.getConnection();
		lPSdelete = lconn.prepareStatement(deleteStmt);
		lPSdelete.setString(1, new String(oid));
		lPSdelete.executeUpdate();
	    }
	catch(SQLException ex)
	    {
		String msg = "Caught SQLException executing delete statement, oid = "+(new String(oid));
		N2BB_LogClient.instance().logStackTrace(myClass, "DeleteObject", msg, ex, 3);
		return false;
	    }
	catch(Exception ex)
	    {
		String msg = "Caught general exception executing delete statement, oid = "+(new String(oid));
		N2BB_LogClient.instance().logStackTrace(myClass, "DeleteObject", msg, ex, 3);
		return false;
	    }
	finally
	    {
		try { lPSdelete.close(); } catch(Exception ignore) {};
		try { lconn.close();} catch(Exception ignore) {};
	    }
	return true;
    } 


    /**
     * Reports true for every OID without querying the database.
     */
    @Override
    public boolean exists(byte[] oid) {
	return true;
    }


    /**
     * Builds a CORBA reference for each stored OID without loading or activating any servant; the
     * map is keyed by the OID string.
     */
    @Override
    public Hashtable<String, Purchase> getServants() {
	String myMethod = "getServants";
	Hashtable ht = new Hashtable();
	Purchase purchase = null;
	Connection lconn = null;
	PreparedStatement lPSgetServants = null;
	ResultSet rset = null;
	    
    try 
	{
	    lconn = connMgr.getConnection();
        lPSgetServants = lconn.prepareStatement(getListStmt);
	    rset = lPSgetServants.executeQuery();

	    // The loop stops when rows run out or after one row more than m_maxEvictorQueueSize. With
	    // a limit of 2, the checks 0<2 and 1<2 pass and 2<2 fails after the third row, so three
	    // references are created.
	    int nSers = 0;
	    do
		{
		    if(!rset.next())
			break;
		    N2BB_LogClient.instance().debug(myClass, myMethod, "restoring Servant Ref: OID=<"+rset.getString(1)+">");
		    try 
			{
			    // A failure for one OID is logged and skipped, so the table can hold fewer entries
			    // than the number of rows read.
			    purchase = PurchaseHelper.
				narrow(m_poa.create_reference_with_id(rset.getString(1).getBytes(),
								      "IDL:isa.quaradex.com/PurchaseModule/Purchase:1.0"));
			    ht.put(rset.getString(1), purchase); 
			}
		    catch(Exception ex) 
			{
			    String msg = "Error in narrow or create reference.";
			    N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			}
		} while(nSers++ < PurchaseServer.m_maxEvictorQueueSize);
	}
    catch(SQLException ex) {
	   String msg = "Caught SQLException in setting and executing statement";
	   N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
	}
    catch(Exception ex) {
	   String msg = "Caught general exception in setting and executing statement";
	   N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
		}
    finally 
	{
	    try { rset.close(); } catch(SQLException ignore) {};
	    try { lPSgetServants.close(); } catch(SQLException ignore) {};
	    try { lconn.close();} catch(Exception e){};
	}
	return ht;
    } // end getServants

    /**
     * Returns a reference for serName only when a PURCHASE row with that OID exists; with no row,
     * or on any error, it returns null.
     */
    public Purchase getServant(String serName) {
	String myMethod = "getServant";
	Purchase purchase = null;
	String sErr = "";
	Connection lconn = null;
	PreparedStatement lPSgetSingleServant = null;
	ResultSet rset = null;
	boolean readFail = false;
    
	try 
	{
	    lconn = connMgr.getConnection();
        lPSgetSingleServant = lconn.prepareStatement(getSingleServantStmt);
	    lPSgetSingleServant.setString(1, serName);
	    rset = lPSgetSingleServant.executeQuery();

	    while(rset.next())
	    {
		String pName = rset.getString(1);
	       	N2BB_LogClient.instance().logMessage(myClass,
						 myMethod, "restoring Servant Ref: OID=<" + pName + ">"); 
						 
	       	try 
	        {
		    		purchase = PurchaseHelper.
				narrow(m_poa.create_reference_with_id(pName.getBytes(),
								      "IDL:isa.quaradex.com/PurchaseModule/Purchase:1.0"));
	    	}
	    	catch(Exception ex) 
	        {
				sErr = "Error getting IOR for purchase <"+ pName +">";
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
	    	}
	    }
	}
	catch(SQLException ex) {
	   sErr = "Caught SQLException in setting and executing getSingleServantStmt.";
	   N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
	}
	catch(Exception ex) {
	   sErr = "Caught general exception in setting and executing getSingleServantStmt.";
	   N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
	}
	finally 
	{
	    try { rset.close(); } catch(Exception ignore) {};
	    try { lPSgetSingleServant.close(); } catch(Exception ignore) {};
	    try { lconn.close();} catch(Exception ignore) {};
	}
		    
	return purchase;
    } // end getServant(n)

    /**
     * Returns the OIDs whose C_TIME is below age, at most 9999 per call; on a database error it
     * returns whatever was collected so far, possibly nothing.
     */
    public Vector<String> expireAged(long age)
    {
	String myMethod = "exipreAged";
	Connection lconn = null;
	PreparedStatement lPSgetPurgeList = null;
	ResultSet rset = null;
	Vector<String> v = new Vector<String>();
    
	try { 
	    lconn = connMgr.getConnection();
	    lPSgetPurgeList = lconn.prepareStatement(getPurgeListStmt);
	    // age is compared directly with the stored C_TIME, so it is an absolute cutoff in the same
	    // units the create-time getter supplied, not a duration.
	    lPSgetPurgeList.setLong(1, age);
	    rset = lPSgetPurgeList.executeQuery();

	    while(rset.next()) 
	    {
		String name = rset.getString(1);
		v.add(name);
	    }
	}
	catch(SQLException ex) {
	    String msg = "Caught SQLExecption in setting and executing statement";
	    N2BB_LogClient.instance().logStackTrace(myClass, "exipreAged", msg, ex, 3);
	}
	catch(Exception ex) {
	    String msg = "Caught General Execption in setting and executing statement";
	    N2BB_LogClient.instance().logStackTrace(myClass, "exipreAged", msg, ex, 3);
	}
	finally 
	{
	    try { rset.close(); } catch(Exception ignore) {};
		try { lPSgetPurgeList.close(); } catch(Exception ignore) {};
	    try { lconn.close();} catch(Exception ignore) {};
	}
	return v;
    } // end of expireAged

	/**
	 * Finds the provider id for an event id through METADATA_ITEMS, returning the Provider_ID
	 * value when present, else the Provider value, else NONE.
	 */
	public String ReadProviderId(String eventId)
	{
		String myMethod = "ReadProviderId";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod,
			eventId);

		Connection lconn = null;
		PreparedStatement lPSselect = null;
		PreparedStatement lPSselectRefs = null;
		ResultSet rset = null;

		// Both tag names are built with PurchaseServer.m_metadataDelimiter, and the outer query
		// matches NAME against exactly these strings.
		String modProviderTag = "AMS" + PurchaseServer.m_metadataDelimiter + "Provider";
		String clProviderTag = "AMS" + PurchaseServer.m_metadataDelimiter + "Provider_ID";
		// The leading % makes these LIKE patterns match any name ending in the given suffix.
		String modProviderAssetIDTag = "%Provider_Asset_ID";
		String clBillingIDTag = "%Billing_ID";

		String providerId = "NONE";
		String modProviderId = "NONE";
		String clProviderId = "NONE";
		String tag = "";
		boolean readFail = false;

		try
		{
			lconn = connMgr.getConnection();
			lPSselect = lconn.prepareStatement(getProvider);

			// set tags for provider_id
			lPSselect.setString(1, modProviderTag);
			lPSselect.setString(2, clProviderTag);
			lPSselect.setString(3, eventId);

			// set PAId and BillingId
			lPSselect.setString(4, modProviderAssetIDTag);
			lPSselect.setString(5, clBillingIDTag);

			rset = lPSselect.executeQuery();

			// Tags are matched ignoring case, and a later row for the same tag overwrites the
			// earlier value. Example: rows Provider=X and Provider_ID=Y yield Y, while Provider=X
			// alone yields X. A stored Provider_ID whose value is none in any case is treated as
			// absent.
			while(rset.next()) {
				tag = rset.getString("NAME");
				if(tag.compareToIgnoreCase(modProviderTag) == 0)
					modProviderId = rset.getString("VALUE");
				if(tag.compareToIgnoreCase(clProviderTag) == 0)
					clProviderId = rset.getString("VALUE");
			}

			// prefer the Provider_ID value, fall back to Provider
			if(clProviderId.compareToIgnoreCase("NONE") != 0)
				providerId = clProviderId;
			else
				providerId = modProviderId;
		}
		catch(SQLException ex)
		{
			String errMsg = ex.getMessage();

			// ORA-01427 means the inner select matched several items. This is logged as a
			// non-unique event id, and the method returns NONE instead of throwing.
			if(errMsg.startsWith("ORA-01427"))
			{
				String str = "Caught SQLException - " + errMsg;
				N2BB_LogClient.instance().logMessage(str, 3);
				N2BB_LogClient.instance().logMessage("Non unique Event Id found : "
					+ eventId + ", Going to return default providerId", 1);
			}
			else
			{
				readFail = true;
				String str = "Caught SQLException in setting and executing statement : ";
				N2BB_LogClient.instance().logMessage(str, 9);
				N2BB_LogClient.instance().logMessage( ex.getMessage(), 3);
			}
		}
		catch(Exception ex)
		{
			readFail = true;
			String str = "Caught exception in setting and executing statement : ";
			N2BB_LogClient.instance().logMessage(str, 9);
			N2BB_LogClient.instance().logMessage( ex.getMessage(), 3);
		}
		finally
		{
			try { rset.close(); } catch(Exception ingnore) {};
			try { lPSselect.close(); } catch(Exception ingnore) {};
			try { lconn.close();} catch(Exception ignore) {};
		}

		// Any other failure throws OBJ_ADAPTER, which also skips the method-exit log.
		if(readFail)
		{
			throw new OBJ_ADAPTER("Failed to activate");
		}

		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod,
			eventId);
		return providerId;
	}

	/**
	 * Holds one pending write's arguments until a worker thread takes it.
	 */
	class DBQueueItem {		 
 		Purchase_impl _purchase; 
		byte[] oid;
		boolean new_flag;

		DBQueueItem(Purchase_impl _purchase, byte[] oid, boolean new_flag) {
 			this._purchase = _purchase; 
			this.oid = oid;
			this.new_flag = new_flag;
		}
    } // fifo unit    
	
	/**
	 * FIFO of pending writes guarded by this object's monitor; add and getQueueItem are
	 * synchronized, so producers and workers never touch WriteQueue at the same time.
	 */
	class DBWriterQueue {
		private Vector WriteQueue = new Vector();
		/**
		 * Keeps a reference to each worker thread started by the constructor.
		 */
		private Vector threadQueue = new Vector();
		public DBWriterQueue(int threads) {
			for(int i=0;i<threads;i++) {
				DBWriterThread t = new DBWriterThread(this, i);
				t.start();
				threadQueue.add(t);
			}
		}

		/**
		 * notify wakes one waiting worker, which is enough because each add supplies exactly one
		 * item.
		 */
		public synchronized void add(Purchase_impl _purchase, byte[] oid, boolean new_flag) {	
			DBQueueItem d = new DBQueueItem(_purchase, oid, new_flag);
			WriteQueue.add(d);
			notify(); 
		}
		public synchronized DBQueueItem getQueueItem() {
			String myMethod = "DBQueueItem";					
			// Waiting inside a loop rechecks emptiness after every wakeup, so a spurious wakeup or
			// one lost to another worker just waits again; interrupts are swallowed, so a worker
			// cannot be stopped this way.
			while(WriteQueue.isEmpty()) { 
				try {
					wait();
				}
				catch (InterruptedException e) { }
			}
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "Reporting for duty : Queued items: "+WriteQueue.size(),9);
			// Removing index 0 takes the oldest queued item first.
			DBQueueItem d = (DBQueueItem)WriteQueue.remove(0);
			return d;
		}		
	}    

	/**
	 * Worker that loops forever, taking queued items and writing each one through _WriteObject,
	 * whose boolean result is discarded.
	 */
	class DBWriterThread extends Thread {
		DBWriterQueue q;
		int id;
		DBWriterThread(DBWriterQueue q, int id) {
			this.q = q;
		}
		@Override
		public void run() {
			// With several workers, items leave the queue in order but their writes run
			// concurrently, so two queued writes for the same OID may finish in either order.
			while(true) {
				String myMethod = "run";
				DBQueueItem d = q.getQueueItem();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, "Writing Object",9);
				_WriteObject(d._purchase, d.oid, d.new_flag);
			}
		}
	} 
   
} // end class
