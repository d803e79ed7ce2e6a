/*
 * Stores Asset servants in a relational database through JDBC and rebuilds them from it.
 * WriteObject flattens an asset into one ASSET row, keeping the first content reference and the
 * first child-asset reference inline and the rest in ASSET_REFS numbered from 1; its update path
 * also rewrites ASSET_CONTENTREFS from the asset's content-to-store map. ReadObject reverses that
 * layout into a new Asset_impl and throws a CORBA OBJ_ADAPTER when the row is missing or the read
 * fails. getServants and getServantNameMap scan ASSET to build POA references and an upper-case
 * provider::asset lookup, and getAssetListSummaries runs a filtered query capped at a configurable
 * row count. Each method takes its own connection from the inherited connMgr and closes it and its
 * statements in a finally block.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.evtario.bms.debug.n2bbDebug;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.OPOraBase;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.PersistUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.PortableServer.POA;

public class AssetOPOra extends OPOraBase {

	/**
	 * ReadObject reads every column by name, so the order of this list does not matter, but each
	 * name must match a column that ReadObject asks for.
	 */
	private static final String selectStmt =
		"SELECT C_TIME, M_TIME, A_STATE, O_STATE, " +
		" PARENT_ASSET, METADATALIST, NUM_CONTENTS, CONTENTS, " +
		"NUM_ASSETS, ASSETS,PROVIDER_ID,ASSET_ID,PROVIDER_NAME, PRODUCT_NAME,ASSET_NAME,ASSET_TYPE,GROUP_ID,ASSET_VERSION, " +
		" ASSET_CONTENT_PROVISIONED" +
		" FROM ASSET WHERE OID = ?";
	/**
	 * Returns the overflow references of one component (CONTENTS or ASSETS). Ordering by
	 * COMPONENT_NUM restores the sequence WriteObject stored, so entry 1 follows the inline entry
	 * 0.
	 */
	private static final String selectRefsStmt =
		"SELECT VALUE FROM ASSET_REFS WHERE OID=? AND COMPONENT_NAME=? ORDER BY COMPONENT_NUM";
	/**
	 * Returns the content-reference to content-store-name pairs. ReadObject loads them into a map.
	 */
	private static final String selectContRefsStmt =
		"SELECT CONTENT_IOR, CONTENTSTORE_NAME FROM ASSET_CONTENTREFS WHERE OID=? ";

	/**
	 * Takes 19 positional parameters, which WriteObject binds in this column order. Adding a
	 * column means adding a placeholder and renumbering the bindings.
	 */
	private static final String insertStmt =
		"INSERT INTO ASSET  (OID, C_TIME, M_TIME, A_STATE, O_STATE, PARENT_ASSET, " +
		"METADATALIST, NUM_CONTENTS, CONTENTS," +
		"NUM_ASSETS, ASSETS, PROVIDER_ID,ASSET_ID,PROVIDER_NAME,PRODUCT_NAME, " +
		"ASSET_NAME, ASSET_TYPE, GROUP_ID,ASSET_VERSION)" +
		" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";
	/**
	 * Holds the same 18 data columns as the insert, in the same order, but each index is one lower
	 * because OID moves to parameter 19 in the WHERE clause.
	 */
	private static final String updateStmt =
		"UPDATE ASSET  SET C_TIME=?, M_TIME=?, A_STATE=?, " +
		"O_STATE=?, PARENT_ASSET=?, METADATALIST=?," +
		"NUM_CONTENTS=?,CONTENTS=?,NUM_ASSETS=?,ASSETS=?, " +
		"PROVIDER_ID=?, ASSET_ID=?, PROVIDER_NAME=?,PRODUCT_NAME=?, " +
		"ASSET_NAME=?, ASSET_TYPE=?, GROUP_ID=?,ASSET_VERSION=? " +
		" WHERE OID=? ";
	/**
	 * COMPONENT_NUM starts at 1 for stored rows, because element 0 of each list lives in the ASSET
	 * row itself.
	 */
	private static final String insertRefsStmt =
		"INSERT INTO ASSET_REFS  (OID, COMPONENT_NAME, COMPONENT_NUM, VALUE) " +
		" VALUES (?,?,?,?) ";
	/**
	 * getServantNameMap uses this to pair each OID with its provider and asset identifiers and
	 * names.
	 */
	private static final String getServantsData =
		"SELECT OID, PROVIDER_ID, ASSET_ID, PROVIDER_NAME, ASSET_NAME FROM ASSET";
	/**
	 * Stores one row per entry of the asset's content-to-store map. The update path writes these
	 * rows.
	 */
	private static final String insertContRefsStmt =
		"INSERT INTO ASSET_CONTENTREFS (OID, CONTENT_IOR, CONTENTSTORE_NAME) " +
		" VALUES (?, ?, ?) ";
	/**
	 * Removes every content-store mapping of an OID. The update path runs it before it reinserts
	 * the map, and DeleteObject runs it too.
	 */
	private static final String deleteContRefsStmt =
		"DELETE FROM ASSET_CONTENTREFS WHERE OID=?";
	/**
	 * Limited to one component name, so the update path can replace the ASSETS list without
	 * touching the CONTENTS list, or the reverse.
	 */
	private static final String deleteRefsStmt =
		"DELETE FROM ASSET_REFS WHERE OID = ? and COMPONENT_NAME=?";
	/**
	 * Drops the reference rows of both components at once. DeleteObject uses it.
	 */
	private static final String deleteAllRefsStmt =
		"DELETE FROM ASSET_REFS WHERE OID = ?";
	/**
	 * getServants uses this to list every stored OID.
	 */
	private static final String getListStmt = "SELECT OID FROM ASSET";
	private static final String deleteStmt = "DELETE FROM ASSET WHERE OID = ?";

	/**
	 * Filters on a creation-time cutoff and three LIKE patterns, and ROWNUM caps the result.
	 * Binding maxRows+1 to the last parameter returns at most maxRows rows: with maxRows 100,
	 * ROWNUM < 101 allows rows 1 to 100.
	 */
	private static final String assetListSummaryData =
		"SELECT A.OID, A.ASSET_ID, A.PROVIDER_ID, A.ASSET_NAME, A.ASSET_TYPE, " +
		"A.ASSET_NAME, A.C_TIME, A.O_STATE, A.A_STATE, A.description " +
		" FROM BMS_OWNER.v_asset_desc A " +
		" WHERE  A.C_TIME > ? AND " +
		" UPPER(A.ASSET_NAME) LIKE ? AND " +
		" A.PROVIDER_ID LIKE ? AND " +
		" A.ASSET_TYPE LIKE ? " +
		" AND ROWNUM < ? ";
	/**
	 * Serves as the class tag passed to every log call.
	 */
	private static final String myClass = "AssetOPOra";

	/**
	 * ReadObject passes this ORB into each Asset_impl it builds.
	 */
	private org.omg.CORBA.ORB m_orb = null;
	/**
	 * getServants uses this POA to create object references from stored OIDs without activating
	 * servants.
	 */
	private POA m_poa;
	/**
	 * Sets the default row cap for getAssetListSummaries when configuration does not supply one.
	 */
	private static final int MAXROWS=20000000;
	/**
	 * Holds the effective row cap, read once in the constructor and used for both the ROWNUM bound
	 * and the size check.
	 */
	private int maxRows = MAXROWS;

	public AssetOPOra(org.omg.CORBA.ORB _orb, POA _poa, SClient _sClient) {
		// The superclass receives the configuration client and supplies the connMgr that all the
		// methods here use.
		super(_sClient);
		m_orb = _orb;
		m_poa = _poa;
		try {
			// Reads the cap from configuration, with MAXROWS as the default when the key is
			// absent.
			maxRows = _sClient.getLong("n2bb.bms.oracle.assetlist.maxrows", MAXROWS);
		} catch (com.evtario.SSModule.WrongType wt) {
			// A value of the wrong type also falls back to the default, so the constructor never
			// fails on a bad setting.
			maxRows = MAXROWS;
		}
		final String myMethod = "AssetOPOra";
		if (n2bbDebug.enabled()) {
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
		}
		if (n2bbDebug.enabled()) {
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
		}

	}

	/**
	 * Takes the insert path when new_flag is true and the update path otherwise. Returns true only
	 * after a commit; any failure is logged, rolled back and reported as false, so no exception
	 * leaves the method.
	 */
	public boolean WriteObject(Asset_impl _asset, byte[] oid, boolean new_flag) {
		final String myMethod = "WriteObject";
		// Converts the OID bytes with the platform default charset. Every method here uses the
		// same conversion, so the same OID always yields the same key string.
		String oidStr = new String(oid);
		N2BB_LogClient.instance().debug(myClass, myMethod, oidStr);

		long ctime = 0, mtime = 0;
		int as = 0, os = 0;
		String ParentAsset = null;
		String MetadataList = null;
		boolean rVal = false;

		// If reading the times fails, the error is only logged and zero is stored for both times.
		try {
			LongHolder ct = new LongHolder();
			LongHolder mt = new LongHolder();
			_asset.getCreateTime(ct);
			_asset.getLastModifiedTime(mt);
			ctime = ct.value;
			mtime = mt.value;
		} catch (Exception ex) {
			String errMsg = "Error calling getCreateTime/ModTime" + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		}
		as = _asset.m_AdministrativeState_num;
		// The administrative and operational states are stored as their numeric codes.
		os = _asset.m_OperationalState_num;
		ParentAsset = _asset.m_ParentAssetIOR;
		MetadataList = _asset.m_MetadataListIOR;

		// A null list counts as zero entries. ReadObject in turn leaves a list null when its count
		// is zero.
		int num_Contents, num_Assets;
		if (_asset.m_ContentIORs == null) {
			num_Contents = 0;
		} else {
			num_Contents = _asset.m_ContentIORs.size();
		}
		num_Assets = 0;
		if (_asset.m_AssetsIORs == null) {
			num_Assets = 0;
		} else {
			num_Assets = _asset.m_AssetsIORs.size();
		}
		String provID = _asset.m_providerID;
		String provName = _asset.m_ProviderName;
		String prodName = _asset.m_ProductName;
		String assetID = _asset.m_assetID;
		String assetName = _asset.m_assetName;
		String assetType = _asset.m_assetType;
		String grpID = _asset.m_assetPkgGroupID;
		int n2bbAssetVersion = _asset.m_n2bbAssetVersion;
		
		Connection conn = null;
		PreparedStatement PSinsert = null;
		PreparedStatement PSupdate = null;
		PreparedStatement PSinsertRefs = null;
		PreparedStatement PSdeleteRefs = null;
		PreparedStatement PSinsertContRefs = null;
		PreparedStatement PSdeleteContRefs = null;

		// A new asset gets one ASSET row plus reference rows. This branch writes no
		// ASSET_CONTENTREFS rows.
		if (new_flag) { //If it's a new Asset do the following:...
			//Insert into ASSET
			try {
				conn = connMgr.getConnection();
				// Auto-commit is off so the ASSET row and its reference rows commit together, or
				// roll back together on failure.
				conn.setAutoCommit(false);
				//Set up the Prepared Statement
				PSinsert = conn.prepareStatement(insertStmt);
				PSinsertRefs = conn.prepareStatement(insertRefsStmt);
				//Assign the parameters to the prepared statment
				PSinsert.setString(1, oidStr);
				PSinsert.setLong(2, ctime);
				PSinsert.setLong(3, mtime);
				PSinsert.setInt( 4, as);
				PSinsert.setInt( 5, os);
				PSinsert.setString(6, ParentAsset);
				PSinsert.setString(7, MetadataList);
				PSinsert.setInt(8, num_Contents);
				// Only the first content reference goes into the ASSET row; the column is null
				// when the list is empty.
				if (num_Contents > 0) {
					PSinsert.setString( 9, (String) _asset.m_ContentIORs.get(0));
				} else {
					PSinsert.setString( 9, null);
				}
				PSinsert.setInt(10, num_Assets);
				if (num_Assets > 0) {
					PSinsert.setString(11, (String) _asset.m_AssetsIORs.get(0));
				} else {
					PSinsert.setString(11, null);
				}
				PSinsert.setString(12, provID);
				PSinsert.setString(13, assetID);
				PSinsert.setString(14, provName);
				PSinsert.setString(15, prodName);
				PSinsert.setString(16, assetName);
				PSinsert.setString(17, assetType);
				PSinsert.setString(18, grpID);
				PSinsert.setInt(19, n2bbAssetVersion);
				
				//Execute the insert statement
				PSinsert.executeUpdate();
				// Stores references 1 to n-1 in ASSET_REFS. For example, with 3 contents, element
				// 0 goes into the CONTENTS column and elements 1 and 2 become rows with
				// COMPONENT_NUM 1 and 2.
				if (num_Contents > 1) {
					for (int c = 1; c < num_Contents; c++) {
						PSinsertRefs.setString(1, oidStr);
						PSinsertRefs.setString(2, "CONTENTS");
						PSinsertRefs.setInt( 3, c);
						PSinsertRefs.setString(4,(String) _asset.m_ContentIORs.get(c));
						PSinsertRefs.executeUpdate();
					}
				}

				if (num_Assets > 1) {
					for (int c = 1; c < num_Assets; c++) {
						PSinsertRefs.setString(1, oidStr);
						PSinsertRefs.setString(2, "ASSETS");
						PSinsertRefs.setInt(3, c);
						PSinsertRefs.setString(4,(String) _asset.m_AssetsIORs.get(c));
						PSinsertRefs.executeUpdate();
					}
				}
				// The commit runs only after every insert has succeeded.
				conn.commit();
				N2BB_LogClient.instance().logMessage(
					myClass, myMethod, "The insert was completed successfully");
				rVal = true;
			} catch (Exception ex) {
				String msg = "SQL: Caught execption in setting and executing insert statement";
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
				// conn is still null when getConnection itself failed. The inherited rollback
				// receives whatever value it holds.
				rollback(conn);
				rVal = false;
			} finally {
				// Each close has its own try, so a null statement (when prepareStatement never
				// ran) or a failed close does not skip closing the rest, including the connection.
				try {
					PSinsertRefs.close();
				} catch (Exception ignore) {}
				try {
					PSinsert.close();
				} catch (Exception ignore) {}
				try {
					conn.close();
				} catch (Exception ignore) {}
			}
		} else { //If it's an existing Asset do the following....
			//If "Assets" exist, then update the reference list, deleting the old entries
			//and inserting the new ones
			//If "Contents" exist, then update the reference list, deleting the
			//old entries and inserting the new ones
			//Also the ASSET table is updated with the parameters C_TIME, M_TIME etc....
			try {
				// On an existing asset the ASSET row is updated in place, and the reference and
				// content-store rows are replaced inside one transaction.
				conn = connMgr.getConnection();
				conn.setAutoCommit (false);
				PSdeleteRefs = conn.prepareStatement(deleteRefsStmt);
				PSdeleteContRefs = conn.prepareStatement(deleteContRefsStmt);
				PSinsertRefs = conn.prepareStatement(insertRefsStmt);
				PSinsertContRefs = conn.prepareStatement(insertContRefsStmt);
				PSupdate = conn.prepareStatement(updateStmt);
				PSupdate.setLong(1, ctime);
				PSupdate.setLong(2, mtime);
				PSupdate.setInt( 3, as);
				PSupdate.setInt( 4, os);
				PSupdate.setString(5, ParentAsset);
				PSupdate.setString(6, MetadataList);
				PSupdate.setInt(7, num_Contents);
				if (num_Contents > 0) {
					PSupdate.setString( 8, (String) _asset.m_ContentIORs.get(0));
				} else {
					PSupdate.setString( 8, null);
				}
				PSupdate.setInt( 9, num_Assets);
				if (num_Assets > 0) {
					PSupdate.setString(10, (String) _asset.m_AssetsIORs.get(0));
				} else {
					PSupdate.setString(10, null);
				}
				PSupdate.setString(11, provID);
				PSupdate.setString(12, assetID);
				PSupdate.setString(13, provName);
				PSupdate.setString(14, prodName);
				PSupdate.setString(15, assetName);
				PSupdate.setString(16, assetType);
				PSupdate.setString(17, grpID);
				PSupdate.setInt(18, n2bbAssetVersion);
				// The OID is bound last because it belongs to the WHERE clause.
				PSupdate.setString(19, oidStr);

				PSupdate.executeUpdate();

				// Old ASSETS rows are deleted and rewritten only when the list has more than one
				// element, since a single element fits in the ASSET row. The new rows are numbered
				// again from 1.
				if (num_Assets > 1) {
					PSdeleteRefs.setString(1, oidStr);
					PSdeleteRefs.setString(2, "ASSETS");
					PSdeleteRefs.executeUpdate();
					for (int c = 1; c < num_Assets; c++) {
						PSinsertRefs.setString(1, oidStr);
						PSinsertRefs.setString(2, "ASSETS");
						PSinsertRefs.setInt(3, c);
						PSinsertRefs.setString(4, (String) _asset.m_AssetsIORs.get(c));
						PSinsertRefs.executeUpdate();
					}
				}

				// This mirrors the ASSETS handling for the CONTENTS component, with the same
				// renumbering from 1.
				if (num_Contents > 1) {
					PSdeleteRefs.setString(1, oidStr);
					PSdeleteRefs.setString(2, "CONTENTS");
					PSdeleteRefs.executeUpdate();
					for (int c = 1; c < num_Contents; c++) {
						PSinsertRefs.setString(1, oidStr);
						PSinsertRefs.setString(2, "CONTENTS");
						PSinsertRefs.setInt(3, c);
						PSinsertRefs.setString(4, (String) _asset.m_ContentIORs.get(c));
						PSinsertRefs.executeUpdate();
					}
				}

				//Delete existing Content IOR / Content Store mappings for the asset OID.
				//Re-Insert from memory.
				PSdeleteContRefs.setString(1, oidStr);
				// The content-store table is fully replaced from memory: this clears all rows for
				// the OID, then reinserts each map entry. Hashtable enumeration order is not
				// defined, but it does not matter because ReadObject reads the rows back into a
				// map.
				PSdeleteContRefs.executeUpdate();
				// A null map leaves the OID with no content-store rows after the delete above.
				if (_asset.m_contentStrToCSMap == null) {
					//do nothing
				} else {
					Enumeration contRefMapIter = _asset.m_contentStrToCSMap.keys();
					String contIOR = "";
					String contentStoreName = "";
					while (contRefMapIter.hasMoreElements()) {
						contIOR = (String) contRefMapIter.nextElement();
						contentStoreName = (String) _asset.m_contentStrToCSMap.get(contIOR);
						PSinsertContRefs.setString(1, oidStr);
						PSinsertContRefs.setString(2, contIOR);
						PSinsertContRefs.setString(3, contentStoreName);
						PSinsertContRefs.executeUpdate();
					}
				}
				// The commit runs only after the update, reference and content-store writes have
				// all succeeded.
				conn.commit();
				N2BB_LogClient.instance().debug(
					myClass, myMethod, "The update was completed successfully");
				rVal = true;
			} catch (Exception ex) {
				// Any failure in the update path ends up here. The transaction is rolled back and
				// the method returns false.
				N2BB_LogClient.instance().debug(myClass, myMethod,
							"SQL: Caught execption in setting and executing update ");
				String errMsg = "SQLException: " + ex.getMessage();
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errMsg, ex, 3);
				rollback(conn);
				rVal = false;
			} finally {
				try {
					PSdeleteRefs.close();
				} catch (Exception ignore) {}
				try {
					PSinsertRefs.close();
				} catch (Exception ignore) {}
				try {
					PSinsertContRefs.close();
				} catch (Exception ignore) {}
				try {
					PSdeleteContRefs.close();
				} catch (Exception ignore) {}
				try {
					PSupdate.close();
				} catch (Exception ignore) {}
				try {
					conn.close();
				} catch (Exception ignore) {}
			}
		}
		return rVal;
	}

	/**
	 * Loads one asset by OID and returns a new servant built from the stored state. Both a missing
	 * row and any read error end in an OBJ_ADAPTER, which signals the POA that activation failed.
	 */
	public Asset_impl ReadObject(byte[] oid) {
		final String myMethod = "ReadObject";
		// Uses the same default-charset conversion as WriteObject, so the keys match.
		String oidStr = new String(oid);
		N2BB_LogClient.instance().debug(myClass, myMethod, oidStr);
		long ctime = 0, mtime = 0;
		int as = 0, os = 0;
		String ParentAsset = null, MetadataList = null;
		Vector ContentsV = null;
		int num_Contents = 0;
		Vector AssetsV = null;
		int num_Assets = 0;
		Hashtable contRefMap = null;
		String provID = "";
		String assetID = "";
		String provName = "";
		String prodName = "";
		String assetName = "";
		String assetType = "";
		String grpID = "";
		int n2bbAssetVersion = 0;
		boolean bContentProvisioned = false;	
		
		Connection conn = null;
		PreparedStatement PSselect = null;
		PreparedStatement PSselectRefs = null;
		PreparedStatement PSselectContRefs = null;

		//For all tasks first SELECT from ASSET and then if it exists
		//and Assets exist, SELECT from reference list
		try {
			// This method never turns off auto-commit, because it only reads.
			conn = connMgr.getConnection();
			//Set up the prepared statements
			PSselect = conn.prepareStatement(selectStmt);
			PSselectRefs = conn.prepareStatement(selectRefsStmt);
			PSselectContRefs = conn.prepareStatement(selectContRefsStmt);

			//Set the SELECT parameter for the prepared statement
			PSselect.setString(1, oidStr);
			//Execute the Select for ASSET
			ResultSet rs = PSselect.executeQuery();
			//Control if the ASSET Exist
			if (rs.next()) {
				//get data from the SELECT point
				ctime = rs.getLong("C_TIME");
				// The time values are read as stored, with no conversion.
				mtime = rs.getLong("M_TIME");
				as = rs.getInt("A_STATE");
				os = rs.getInt("O_STATE");
				ParentAsset = rs.getString("PARENT_ASSET");
				MetadataList = rs.getString("METADATALIST");
				num_Contents = rs.getInt("NUM_CONTENTS");
				num_Assets = rs.getInt("NUM_ASSETS");
				// Each Vector starts with the inline first element. Its initial capacity is the
				// stored count, so the overflow rows appended next fit without growing.
				if (num_Contents > 0) {
					ContentsV = new Vector(num_Contents);
					ContentsV.add(rs.getString("CONTENTS"));
				}
				if (num_Assets > 0) {
					AssetsV = new Vector(num_Assets);
					AssetsV.add(rs.getString("ASSETS"));
				}
				// A null string column becomes "", so a servant built from an existing row never
				// carries null for these identifiers.
				provID = rs.getString("PROVIDER_ID");
				if (provID == null) provID = "";
				assetID = rs.getString("ASSET_ID");
				if (assetID == null) assetID = "";
				provName = rs.getString("PROVIDER_NAME");
				if (provName == null) provName = "";
				prodName = rs.getString("PRODUCT_NAME");
				if (prodName == null) prodName = "";
				assetName = rs.getString("ASSET_NAME");
				if (assetName == null) assetName = "";
				assetType = rs.getString("ASSET_TYPE");
				if (assetType == null) assetType = "";
				grpID = rs.getString("GROUP_ID");
				if (grpID == null) grpID = "";
				n2bbAssetVersion = rs.getInt("ASSET_VERSION");
				// Reads the provisioned flag here; neither of WriteObject's statements writes this
				// column.
				bContentProvisioned = rs.getBoolean("ASSET_CONTENT_PROVISIONED");
				
				//If the table ASSET has more than one Content Ior,
				//select the others from the reference list ASSET_REFS
				if (num_Contents > 1) {
					// Overflow entries are appended after the inline one, in COMPONENT_NUM order.
					// This is only queried when the count shows they exist.
					PSselectRefs.setString(1, oidStr);
					PSselectRefs.setString(2, "CONTENTS");
					rs = PSselectRefs.executeQuery();
					while (rs.next()) {
						ContentsV.add(rs.getString("VALUE"));
					}
				}
				//If the table ASSET has more than one Asset Ior,
				//select the others from the reference list ASSET_REFS
				if (num_Assets > 1) {
					// Reuses the same prepared statement with new parameters to fetch the ASSETS
					// overflow rows.
					PSselectRefs.setString(1, oidStr);
					PSselectRefs.setString(2, "ASSETS");
					rs = PSselectRefs.executeQuery();
					while (rs.next()) {
						AssetsV.add(rs.getString("VALUE"));
					}
				}

				//Pull out the ContentIOr / ContentStore ior mappings from
				//ASSET_CONTENTREFS and put them into a map.
				PSselectContRefs.setString(1, oidStr);
				// The map is always created for an existing row, so a servant read back has an
				// empty map rather than null when no content-store rows exist.
				rs = PSselectContRefs.executeQuery();
				contRefMap = new Hashtable();
				while (rs.next()) {
					contRefMap.put(rs.getString("CONTENT_IOR"), rs.getString("CONTENTSTORE_NAME"));
				}
			} else {
				// Logs the missing row before throwing.
				String sErr = "No records found for the Asset <" + oidStr + "> in the database";
				N2BB_LogClient.instance().error(myClass, myMethod, sErr);
				// OBJ_ADAPTER is unchecked, so the catch below intercepts it and rethrows a new
				// one that includes the OID.
				throw new org.omg.CORBA.OBJ_ADAPTER("Failed to activate");
			}

		} catch (Exception ex) {
			// Both SQL errors and the missing-row case are logged with a stack trace here.
			String errMsg = "SQLException: error in ReadObject: " + ex.getMessage();
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errMsg, ex, 3);
			// The rethrown exception always names the OID, whatever the original cause.
			throw new org.omg.CORBA.OBJ_ADAPTER("Failed to activate " + oidStr);
		} finally {
			// These closes run before the servant is built, so a connection is never held while
			// the object is assembled.
			try {
				PSselect.close();
			} catch (Exception ignore) {}
			try {
				PSselectRefs.close();
			} catch (Exception ignore) {}
			try {
				PSselectContRefs.close();
			} catch (Exception ignore) {}
			try {
				conn.close();
			} catch (Exception ignore) {}
		}

		//Now create the Asset servant, so the POA can register it

		Asset_impl new_asset = new Asset_impl(m_orb, oidStr, ctime, mtime, as, os);

		// The servant is filled field by field after construction; only the OID, the times and the
		// states go through the constructor.
		new_asset.m_ParentAssetIOR = ParentAsset;
		new_asset.m_MetadataListIOR = MetadataList;

		// A list stays null when its stored count is zero, which matches how WriteObject treats
		// null as empty.
		new_asset.m_ContentIORs = ContentsV;
		new_asset.m_AssetsIORs = AssetsV;
		new_asset.m_contentStrToCSMap = contRefMap;
		new_asset.m_assetID = assetID;
		new_asset.m_providerID = provID;
		new_asset.m_assetType = assetType;
		new_asset.m_assetName = assetName;
		new_asset.m_ProviderName = provName;
		new_asset.m_ProductName = prodName;
		new_asset.m_assetPkgGroupID = grpID;
		new_asset.m_n2bbAssetVersion = n2bbAssetVersion;
		new_asset.m_bContentProvisioned = bContentProvisioned;
		return new_asset;
	}

	/**
	 * Delete all occurences of the data associated with the Asset.
	 *
	 * @param oid An oid of the Asset.
	 */
	@Override
	public boolean DeleteObject(byte[] oid) {
		// Deletes the reference rows, then the ASSET row, then the content-store rows, and
		// commits. Only SQLException is caught, so any other exception leaves the method after the
		// finally block has closed the resources.
		final String myMethod = "DeleteObject";
		String oidStr = new String(oid);
		//Delete the references from ASSET_REFS table
		//Delete the row from ASSET
		Connection conn = null;
		PreparedStatement PSdeleteAllRefs = null;
		PreparedStatement PSdeleteContRefs = null;
		PreparedStatement PSdelete = null;
		boolean rVal = false;
		try {
			conn = connMgr.getConnection();
			PSdeleteAllRefs = conn.prepareStatement(deleteAllRefsStmt);
			PSdeleteContRefs = conn.prepareStatement(deleteContRefsStmt);
			PSdelete = conn.prepareStatement(deleteStmt);
			// Removes the reference rows of both components for this OID with one statement.
			PSdeleteAllRefs.setString(1, oidStr);
			PSdeleteAllRefs.executeUpdate();
			PSdelete.setString(1, oidStr);
			PSdelete.executeUpdate();
			PSdeleteContRefs.setString(1, oidStr);
			PSdeleteContRefs.executeUpdate();
			// Once the commit succeeds the method returns true. A SQLException logs and returns
			// false.
			conn.commit();
			rVal = true;
		} catch (SQLException ex) {
			String errMsg = "SQLException: error in DeleteObject";
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errMsg, ex, 3);
			rVal = false;
		} finally {
			try {
				PSdeleteAllRefs.close();
			} catch (Exception ignore) {}
			try {
				PSdeleteContRefs.close();
			} catch (Exception ignore) {}
			try {
				PSdelete.close();
			} catch (Exception ignore) {}
			try {
				conn.close();
			} catch (Exception ignore) {}
		}
		return rVal;
	}

	/**
	 * Reports every OID as present without querying the database.
	 */
	@Override
	public boolean exists(byte[] oid) {
		return true;
	}

	/**
	 * Builds a map from OID string to an Asset object reference for every stored row. A row whose
	 * reference cannot be created or narrowed is logged and skipped, and a SQL failure returns
	 * whatever was collected so far.
	 */
	@Override
	public Hashtable<String, Asset> getServants() {
		final String myMethod = "getServants";
		Hashtable ht = new Hashtable();
		Connection conn = null;
		PreparedStatement PSgetServants = null;
		try {
			conn = connMgr.getConnection();
			//Execute the prepared statement for getting list
			PSgetServants = conn.prepareStatement(getListStmt);
			ResultSet rset = PSgetServants.executeQuery();
			while (rset.next()) {
				N2BB_LogClient.instance().debug(myClass, myMethod,
					"restoring Servant Ref: OID=<" + rset.getString(1) + ">");

				try {
					// The reference is created from the OID bytes with the Asset repository ID and
					// no servant is activated here. getBytes uses the default charset, mirroring
					// new String(oid) elsewhere.
					Asset asset = AssetHelper.narrow(
						m_poa.create_reference_with_id(rset.getString(1).getBytes(), "IDL:isa.quaradex.com/AssetModule/Asset:1.0"));
					ht.put(rset.getString(1), asset);
				} catch (Exception ex) {
					String msg = "Error narrowing or creating reference";
					N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
				}
			}
		} catch (SQLException ex) {
			String msg = "Caught exception in setting and executing statement";
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
		} finally {
			try {
				PSgetServants.close();
			} catch (Exception ignore) {}
			try {
				conn.close();
			} catch (Exception ignore) {}
		}
		return ht;
	}

	/**
	 * Returns a map from "PROVIDER::ASSET" keys to OIDs. For example, provider id "abc" with asset
	 * id "x1" maps "ABC::X1" to that row's OID. A later row with the same key overwrites an
	 * earlier one in the Hashtable.
	 */
	public Hashtable<String, String> getServantNameMap() {
		final String myMethod = "getServantNameMap";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
		//Maps "PROVIDER::ASSET" keys (upper case) to servant OIDs
		long begTime = System.currentTimeMillis();
		// Errors never propagate; this map is returned, possibly partial or empty.
		Hashtable ht = new Hashtable();
		Connection conn = null;
		PreparedStatement PSgetServantsData = null;
		try {
			conn = connMgr.getConnection();
			PSgetServantsData = conn.prepareStatement(getServantsData);
			ResultSet rset = PSgetServantsData.executeQuery();
			// Each row is processed in its own try, so one bad row is logged and the scan
			// continues.
			while (rset.next()) {
				try {
					String serOID = rset.getString("OID");
					String provID = rset.getString("PROVIDER_ID");
					String assetID = rset.getString("ASSET_ID");
					String provName = rset.getString("PROVIDER_NAME");
					String assetName = rset.getString("ASSET_NAME");
					//Validate read parameters.
					if (PersistUtils.isNullString(provID) && !PersistUtils.isNullString(provName)) {
						provID = provName;
					}
					// The same fallback applies for the asset: the asset name replaces a missing
					// asset id.
					if (PersistUtils.isNullString(assetID) && !PersistUtils.isNullString(assetName)) {
						assetID = assetName;
					}

					// A row that still lacks either part after the fallback cannot form a key and
					// is logged as an error instead of mapped.
					if (PersistUtils.isNullString(provID) || PersistUtils.isNullString(assetID)) {
						String sErr = "Error! provider and asset ID s couldn't be " +
							"read for asset<" + serOID +
							">..providerId/assetId - " +
							provID + "/" + assetID;
						N2BB_LogClient.instance().error(myClass, myMethod, sErr);
					} else {
						String sDebug = "Mapping asset servant name <" + serOID + "> with <" +
							provID + "::" + assetID + ">";
						N2BB_LogClient.instance().logMessage(myClass, myMethod, sDebug, 9);
						// Both parts are upper-cased so that lookups built the same way ignore
						// case.
						String sKey = provID.toUpperCase() + "::" + assetID.toUpperCase();
						ht.put(sKey, serOID);
					}
				} catch (Exception tex) {
					String sErr =
						"Error populating the provider and asset ID to servant OID/name map : " +
						tex.toString();
					N2BB_LogClient.instance().error(myClass, myMethod, sErr);
				}
			}
		} catch (SQLException ex) {
			String msg = "Caught exception in setting and executing statement : " + ex.getMessage();
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
		} catch (Exception ex) {
			String msg = "Caught exception in setting and executing statement : " + ex.toString();
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
		} finally {
			try {
				PSgetServantsData.close();
			} catch (Exception ignore) {}
			try {
				conn.close();
			} catch (Exception ignore) {}
			// The elapsed time is logged in finally, so it is recorded even when the query fails.
			long tTime = System.currentTimeMillis() - begTime;
			N2BB_LogClient.instance().LogElapsedTime(
				myClass, myMethod, "Total time taken in getServantNameMap in msecs", "" + tTime);
		}
		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		return ht;
	}
	
   /**
    * Normalises the caller's query object in place, then runs the capped summary query and
    * converts the results to CORBA structs. Negative day counts become 10000, zero becomes 1, and
    * empty filter strings become "*", which matches everything.
    */
   public AssetListSummary[] getAssetListSummaries(final AssetListQuery alq)
   throws UnspecifiedException, MaxListSizeExceeded
   {
       final String myMethod = "getPackageListSummaries";
       // A negative day count widens the search to 10000 days.
       if(alq.numberOfDays< 0) //A negative value looks back 10000 days
           alq.numberOfDays = 10000;
	   // A day count of zero narrows the search to one day.
	   if(alq.numberOfDays == 0) //No value given: look back one day
           alq.numberOfDays = 1;
       // Each empty filter string is replaced by the wildcard "*".
       if(alq.name.length() == 0)
           alq.name = "*";
	   if(alq.providerId.length() == 0)
           alq.providerId = "*";
       if(alq.assetType.length()==0)
           alq.assetType = "*"; 
       //We are interested only in the last few days of data.
       final long cutoffTimeInSecs= (System.currentTimeMillis()/1000)  -
          				alq.numberOfDays*24*60*60 ;
       String sMsg = " Provider id <"+alq.providerId+"> Asset Name <"+alq.name+
       ">"+" Asset Type <"+alq.assetType+ "> Number of days <"
       +alq.numberOfDays+"("+cutoffTimeInSecs+" secs)>";
       // Collects one entity per distinct OID, in the order the query first returns it.
       final ArrayList<AssetListSummaryEntity> assetSummaries=
                          new ArrayList<AssetListSummaryEntity>();
       N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod,sMsg);
       N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod,assetListSummaryData);
       Connection conn=null;
       PreparedStatement ps=null;

       try
       {
           // Binds the cutoff, the three patterns and the row bound in their placeholder order.
           conn = connMgr.getConnection();
           ps = conn.prepareStatement(assetListSummaryData);
           ps.setLong(1,cutoffTimeInSecs);
           // User wildcards "*" become SQL "%". The name is upper-cased to match
           // UPPER(ASSET_NAME), so "news*" becomes "NEWS%".
           ps.setString(2,alq.name.replace("*","%").toUpperCase());
           ps.setString(3,alq.providerId.replace("*","%"));
           ps.setString(4,alq.assetType.replace("*","%"));
           // The bound one above the cap lets the query return up to maxRows rows, and the size
           // check below then decides whether the cap was reached.
           ps.setInt(5,maxRows+1); //add 1 just to track max size queries
           final ResultSet rs = ps.executeQuery();
	       AssetListSummaryEntity als =null;
           while(rs.next()) //as long as the cursor is pointing to a valid row
           {
			   // Rows without an OID are skipped and never counted toward the cap.
			   final String assetID = rs.getString("OID");
               if(assetID == null)
                  continue;

			   // Scans the collected entries linearly for this OID. When it is already present the
			   // row adds nothing, so the first row returned for each OID supplies the summary.
			   boolean found = false;
			   for(final AssetListSummaryEntity assetListObj : assetSummaries) {
				if(assetListObj.assetSummary.oid.equals(assetID)) {
					als = assetListObj;
					found = true;
				}
			   }
			   // Only a first sighting creates an entity. The states are converted from their
			   // numeric codes through PersistUtils.
			   if(!found) {
				als =   new AssetListSummaryEntity();
				als.assetSummary.oid= assetID;
				als.assetSummary.assetID=rs.getString("ASSET_ID");
				als.assetSummary.providerID=rs.getString("PROVIDER_ID");
				als.assetSummary.assetType=rs.getString("ASSET_TYPE");
				als.assetSummary.assetName=rs.getString("ASSET_NAME");
				als.assetSummary.createTime=rs.getLong("C_TIME");
				als.assetSummary.opState=
								PersistUtils.NumToOperState(rs.getInt("O_STATE"));
				als.assetSummary.adminState=
								PersistUtils.NumToAdminState(rs.getInt("A_STATE"));
				als.assetSummary.description=rs.getString("description");
				assetSummaries.add(als);
			   }
	
           } //while()
       } //try()
       catch(Exception ex)
       {
           // Any failure discards the partial results and surfaces as UnspecifiedException with
           // completion code cc_No.
           String msg =
           "Caught exception while reading PackageListSummary data from the database : " +
           ex.toString();
           N2BB_LogClient.instance().logMessage(myClass,myMethod,msg,3);
           N2BB_LogClient.instance().logStackTrace(myClass,myMethod,msg,ex,3);
           throw new UnspecifiedException(msg,CompletionCode.cc_No);
       }//catch()
       
       finally
       {
           // Each close has its own try, so a null statement or connection is swallowed when setup
           // failed.
           try{ps.close();} catch (Exception ignore){}
           try{conn.close();} catch (Exception ignore){}
       }
       
       // Throw an exception if the query reached the maximum number of rows
       if(assetSummaries.size() > maxRows -1)
       {
           // Reached when the distinct count is at least maxRows. With maxRows 100, collecting 100
           // OIDs throws, so callers only receive lists smaller than the cap.
           throw new MaxListSizeExceeded("Query returned more than "
                           + maxRows+ ", please narrow");
       }

       // Converts each entity through convertToCorba into an array of the same size and order.
       final AssetListSummary [] list= new AssetListSummary[assetSummaries.size()];
       int i=0;
       for(final AssetListSummaryEntity summary : assetSummaries)
       {
          list[i] = summary.convertToCorba();
          i++;
       }
       return list; 
   }	
}
