/*
 * Persists Product servants in a relational database and rebuilds them from it, using a main
 * PRODUCT row per object id plus PRODUCT_REFS rows for list elements. Each of the three string
 * lists (providers, packages, applications) keeps its first element and its size in the PRODUCT
 * row; elements from index 1 onward go into PRODUCT_REFS, keyed by OID, component name and list
 * index. WriteObject inserts or updates both tables in one transaction, ReadObject reverses that
 * layout into a new Product_impl, DeleteObject removes refs then the row, and getServants creates
 * a CORBA reference for every stored OID. Each method takes its own connection from the inherited
 * connMgr and closes it in a finally block.
 */
package com.quaradex.isa.ProductModule;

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

public class ProductOPOra extends OPOraBase
{
	/**
	 * Lists every stored object id; used only by getServants.
	 */
	private static final String getListStmt = "SELECT OID FROM PRODUCT";	
	private static final String deleteStmt = "DELETE FROM PRODUCT WHERE OID = ?";
	/**
	 * Removes the ref rows of one component (PROVIDERS, PACKAGES or APPLICATIONS) for an OID, so
	 * the update path can rewrite that list without leaving rows for the same index twice.
	 */
	private static final String deleteRefsStmt = "DELETE FROM PRODUCT_REFS WHERE OID = ? and COMPONENT_NAME=?"; 
	private static final String deleteAllRefsStmt = "DELETE FROM PRODUCT_REFS WHERE OID = ?"; 
	/**
	 * COMPONENT_NUM holds the list index, which starts at 1 because index 0 is kept inline in the
	 * PRODUCT row.
	 */
	private static final String insertRefsStmt =
		"INSERT INTO PRODUCT_REFS " +
		" (OID, COMPONENT_NAME, COMPONENT_NUM, VALUE) " + 
		" VALUES (?,?,?,?) ";

	/**
	 * Ordering by COMPONENT_NUM returns the values in list order, so ReadObject can append them
	 * straight after the inline first element.
	 */
	private static final String selectRefsStmt = 
		"SELECT VALUE " +
		" FROM PRODUCT_REFS WHERE OID=? AND COMPONENT_NAME=? " + 
		" ORDER BY COMPONENT_NUM ";

	private static final String insertStmt =
		"INSERT INTO PRODUCT " +
		" (OID,C_TIME,M_TIME,A_STATE,O_STATE," + 
		"PROV_FLG,PROV_ID,PROV_DESC, " + 
		" PROVIDER, NUM_PROVIDERS, PACKAGES, NUM_PACKAGES, APPLICATIONS, NUM_APPLICATIONS) " +
		" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";

	/**
	 * OID is the last placeholder (14) here, so each column's parameter number is one lower than
	 * in insertStmt.
	 */
	private static final String updateStmt =
		"UPDATE PRODUCT " +
		" SET C_TIME=?, M_TIME=?, A_STATE=?, O_STATE=?, PROV_FLG=?, PROV_ID=?, PROV_DESC=?, " + 
		" PROVIDER=?,NUM_PROVIDERS=?, PACKAGES=?, " + 
		" NUM_PACKAGES=?, APPLICATIONS=?, NUM_APPLICATIONS=? " +
		" WHERE OID=? ";

	private static final String selectStmt =
		"SELECT C_TIME, M_TIME, A_STATE, O_STATE, PROV_FLG, PROV_ID, PROV_DESC, " + 
		" PROVIDER, NUM_PROVIDERS, "+ 
		" PACKAGES, NUM_PACKAGES, APPLICATIONS, NUM_APPLICATIONS " + 
		" FROM PRODUCT WHERE OID = ?";

	
	/**
	 * m_orb is handed to every Product_impl built by ReadObject; m_poa is used by getServants to
	 * create object references.
	 */
	private ORB	 m_orb;
	private POA m_poa;
	/**
	 * Module prefixes error text and myClass is the class name given to the logger; the myMethod
	 * field is shadowed by a local in each method.
	 */
	private String Module = "ProductOPOra";
	private String myClass = "ProductOPOra";
	private String myMethod = "Unknown";

	
	public ProductOPOra(ORB _orb, POA _poa, SClient _sClient)
	{
		super(_sClient);
        this.m_orb = _orb;
        this.m_poa = _poa;
	}

	/**
	 * Reads the servant's state, then new_flag picks an INSERT path or an UPDATE path; returns
	 * true only when that path committed without an exception.
	 */
	public boolean WriteObject(Product_impl _product, byte[] oid, boolean new_flag )
	{
		String myMethod = "WriteObject";
		int retry = 0;
		
		// Decodes the id bytes with the platform default charset; every method here uses the same
		// conversion, so the OID column values match across write, read and delete.
		String oidStr = new String(oid);
		
		N2BB_LogClient.instance().logMessage(myClass, myMethod, "ProductOPOra: WriteObject: " + oidStr);
		
		/* Get the general attributes */
		long ctime = 0;
		long mtime = 0;
		int as = 0;
		int os = 0;
		int prov_flg = 0;
		int prov_id = 0;
		String prov_descr = null;
		

		
		// A failure here is only logged: ctime and mtime stay 0 and the write still goes ahead.
		try {
			LongHolder ct = new LongHolder();
			LongHolder mt = new LongHolder();
			_product.getCreateTime(ct);
			_product.getLastModifiedTime(mt);
			ctime = ct.value;
			mtime = mt.value;
		} catch (Exception ex) {
			String errMsg = Module  + ": Error calling getCreateTime/ModTime" + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);

		}

		try {
			StringHolder _name = new StringHolder();
			OperationalStateHolder theOpState = new OperationalStateHolder();
			AdministrativeStateHolder theAdminState = new AdministrativeStateHolder();
			ProductProvisioningHolder theProductProvisioning = new ProductProvisioningHolder();
		
			_product.getProvisioning(_name, theProductProvisioning, theOpState, theAdminState);
			
			// prov_flg records whether the servant was provisioned; ServantNotProvisioned, or no
			// provisioning (admin state set before provisioning), leaves it 0 and the provisioning
			// columns stay 0 and null.
			if (theProductProvisioning.value != null)
			{
				prov_flg = 1;

				prov_descr = theProductProvisioning.value.description;
				prov_id = theProductProvisioning.value.identifier;
			}
			N2BB_LogClient.instance().logMessage(myClass, myMethod,  "ProductProvisinging id=" + prov_id + " descr = " + prov_descr );
		} 
		catch (ServantNotProvisioned ex) {
			prov_flg = 0;
		} 
		catch (UnspecifiedException ex) {
			String errMsg = Module  + ": Error calling getProvisioning";
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errMsg, ex, 3);
		}

		as = _product.m_AdministrativeState_num;
		os = _product.m_OperationalState_num;

		// A null list is counted as 0, which later writes NUM_PROVIDERS = 0 and a null PROVIDER
		// column; the same holds for packages and applications.
		int num_Providers = 0;
		if (_product.m_Providers_str == null) {
			num_Providers = 0;
		} else {
			num_Providers = _product.m_Providers_str.size();
		}
		
		int num_Packages = 0;
		if (_product.m_Packages_str == null) {
			num_Packages = 0;
		} else {
			num_Packages = _product.m_Packages_str.size();
		}

		int num_Applications = 0;
		if (_product.m_Applications_str == null) {
			num_Applications = 0;
		} else {
			num_Applications = _product.m_Applications_str.size();
		}
		

		Connection conn = null;
		PreparedStatement PSinsert = null;
		PreparedStatement PSinsertRefs = null;
		PreparedStatement PSupdate = null;
		PreparedStatement PSdeleteRefs = null;
		boolean writeFail;
		
		if (new_flag) 
		{
			try {
				// With auto-commit off, the main row and all ref rows commit together; an
				// exception at any step reaches the catch block, which rolls the whole write back.
				conn = connMgr.getConnection();
				/* make sure we manage the transaction */
				conn.setAutoCommit(false);
				
				PSinsert = conn.prepareStatement(insertStmt);
				PSinsertRefs = conn.prepareStatement(insertRefsStmt);
				
				PSinsert.setString(1, oidStr);
				PSinsert.setLong(2, ctime);
				PSinsert.setLong(3, mtime);
				PSinsert.setInt(4, as);
				PSinsert.setInt(5, os);
				PSinsert.setInt(6, prov_flg);
				PSinsert.setInt(7, prov_id);
				PSinsert.setString(8, prov_descr);

				
				/* Add the default product data */
				if (num_Providers > 0) {
					PSinsert.setString(9, (String) _product.m_Providers_str.get(0));
				} else {
					PSinsert.setString(9, null);
				}
				PSinsert.setInt(10, num_Providers);
				if (num_Packages > 0) {
					PSinsert.setString(11, (String) _product.m_Packages_str.get(0));
				} else {
					PSinsert.setString(11, null);
				}
				PSinsert.setInt(12, num_Packages);
				if (num_Applications > 0) {
					PSinsert.setString(13, (String) _product.m_Applications_str.get(0));
				} else {
					PSinsert.setString(13, null);
				}
				PSinsert.setInt(14, num_Applications);
				
				PSinsert.executeUpdate();

				/* Now add the ref data for the remaining Product data (if any) */
				if (num_Providers > 1) {
					/* Write out the Providers */
					for (int c = 1; c < num_Providers; c++) {
						String _prv = (String) _product.m_Providers_str.get(c);
						PSinsertRefs.setString(1, oidStr);
						PSinsertRefs.setString(2, "PROVIDERS");
						PSinsertRefs.setInt(3, c);
						PSinsertRefs.setString(4, _prv);
						PSinsertRefs.executeUpdate();
					}
				} 

				if (num_Packages > 1) {
					/* Write out the Packages */
					for (int c = 1; c < num_Packages; c++) {
						String _pkg = (String) _product.m_Packages_str.get(c);
						PSinsertRefs.setString(1, oidStr);
						PSinsertRefs.setString(2, "PACKAGES");
						PSinsertRefs.setInt(3, c);
						PSinsertRefs.setString(4, _pkg);
						PSinsertRefs.executeUpdate();
					}
				} 

				if (num_Applications > 1) {
					/* Write out the Applications */
					for (int c = 1; c < num_Applications; c++) {
						String _app = (String) _product.m_Applications_str.get(c);
						PSinsertRefs.setString(1, oidStr);
						PSinsertRefs.setString(2, "APPLICATIONS");
						PSinsertRefs.setInt(3, c);
						PSinsertRefs.setString(4, _app);
						PSinsertRefs.executeUpdate();
					}
				} 

				conn.commit();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, "The insert was completed successfully");
				writeFail = false;
				
			} catch (Exception ex) {
				writeFail = true;
				String msg = "SQL: Caught execption in setting and executing insert statement";
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
				rollback(conn);
	
			} finally {
				// If getConnection or prepareStatement failed, some of these are still null; the
				// resulting NullPointerException from close is swallowed like any other close
				// error.
				try {
					PSinsert.close();
				} catch (Exception ignore) {
				}
				try {
					PSinsertRefs.close();
				} catch (Exception ignore) {
				}
				try {
					conn.close();
				} catch (Exception ignore) {
				}
			}
		} 
		else 
		{
			// Update path: overwrites the main row's columns by OID, then rewrites the ref rows
			// for each list that has more than one element.
			try
			{
				
				conn = connMgr.getConnection();
				/* make sure we manage the transaction */
				conn.setAutoCommit(false);
				PSupdate = conn.prepareStatement(updateStmt);
				PSdeleteRefs = conn.prepareStatement(deleteRefsStmt);
				PSinsertRefs = conn.prepareStatement(insertRefsStmt);
				
				PSupdate.setLong(1, ctime);
				PSupdate.setLong(2, mtime);
				PSupdate.setInt(3, as);
				PSupdate.setInt(4, os);
				PSupdate.setInt(5, prov_flg);
				PSupdate.setInt(6, prov_id);
				PSupdate.setString(7, prov_descr);

				/* Add the default product data */
				if (num_Providers > 0) {
					PSupdate.setString(8, (String) _product.m_Providers_str.get(0));
				} else {
					PSupdate.setString(8, null);
				}
				PSupdate.setInt(9, num_Providers);
				if (num_Packages > 0) {
					PSupdate.setString(10, (String) _product.m_Packages_str.get(0));
				} else {
					PSupdate.setString(10, null);
				}
				PSupdate.setInt(11, num_Packages);
				if (num_Applications > 0) {
					PSupdate.setString(12, (String) _product.m_Applications_str.get(0));
				} else {
					PSupdate.setString(12, null);
				}
				PSupdate.setInt(13, num_Applications);
				
				PSupdate.setString(14, oidStr);
				
				PSupdate.executeUpdate();
				/* Update done, now replace the ref data */
				if (num_Providers > 1) 
				{
					// Deleting this component's old ref rows before inserting keeps one row per
					// index when the same list is written again.
					PSdeleteRefs.setString(1, oidStr);
					PSdeleteRefs.setString(2, "PROVIDERS");
					PSdeleteRefs.executeUpdate();

					/* Write out the Providers */
					for (int c = 1; c < num_Providers; c++) 
					{
						String _prv = (String) _product.m_Providers_str.get(c);
						PSinsertRefs.setString(1, oidStr);
						PSinsertRefs.setString(2, "PROVIDERS");
						PSinsertRefs.setInt(3, c);
						PSinsertRefs.setString(4, _prv);
						PSinsertRefs.executeUpdate();
					}
				} 

				if (num_Packages > 1) 
				{
					PSdeleteRefs.setString(1, oidStr);
					PSdeleteRefs.setString(2, "PACKAGES");
					PSdeleteRefs.executeUpdate();
					/* Write out the Packages */
					for (int c = 1; c < num_Packages; c++) 
					{
						String _pkg = (String) _product.m_Packages_str.get(c);
						PSinsertRefs.setString(1, oidStr);
						PSinsertRefs.setString(2, "PACKAGES");
						PSinsertRefs.setInt(3, c);
						PSinsertRefs.setString(4, _pkg);
						PSinsertRefs.executeUpdate();
					}
				} 

				if (num_Applications > 1) 
				{
					PSdeleteRefs.setString(1, oidStr);
					PSdeleteRefs.setString(2, "APPLICATIONS");
					PSdeleteRefs.executeUpdate();
					/* Write out the Applications */
					for (int c = 1; c < num_Applications; c++) 
					{
						String _app = (String) _product.m_Applications_str.get(c);
						PSinsertRefs.setString(1, oidStr);
						PSinsertRefs.setString(2, "APPLICATIONS");
						PSinsertRefs.setInt(3, c);
						PSinsertRefs.setString(4, _app);
						PSinsertRefs.executeUpdate();
					}
				} 
				// Cleared before commit; if commit throws, the catch block sets it back to true
				// and rolls back.
				writeFail = false;
				conn.commit();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, "The update was completed successfully");
				
			} catch (Exception ex) {
				writeFail = true;
				N2BB_LogClient.instance().logMessage(myClass, myMethod, "SQL: Caught execption in setting and executing update ");
				String errMsg = Module + ": SQLException: " + ex.getMessage() ;
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errMsg, ex, 3);
				rollback(conn);
				
			} finally {
				try {
					PSinsertRefs.close();
				} catch (Exception ignore) {
				}
				try {
					PSupdate.close();
				} catch (Exception ignore) {
				}
				try {
					PSdeleteRefs.close();
				} catch (Exception ignore) {
				}
				try {
					conn.close();
				} catch (Exception ignore) {
				}
			}
		}
		// In both paths writeFail is assigned in the try or the catch before any exception can
		// escape, so it is always set here.
		return ! writeFail;
	}

	/**
		 * Retrieves a servant from the database using the 
		 * specified object id.
		 * 
		 * @param oid the object id to retrieve.
		 * 
		 * @return a servant of the requested type.
		 * @throws OBJ_ADAPTER if a servant with the specified id couldn't
		 *  be found or read.
		 */
	public Product_impl ReadObject(byte[] oid)
	{
		String myMethod = "ReadObject";
		ResultSet rs = null;
		
		// Same default-charset conversion as WriteObject, so the lookup key matches the stored
		// OID.
		String oidStr = new String(oid);
		N2BB_LogClient.instance().logMessage(myClass, myMethod, "ProductOPOra: ReadObject " + oidStr);
		
		/* Get the general attributes */
		long ctime = 0;
		long mtime = 0;
		int as = 0;
		int os = 0;
		int prov_flg = 0;
		int prov_id = 0;
		String prov_descr = null;

		Vector _Providers_str = null;
		int numProviders = 0;
		Vector _Packages_str = null;
		int numPackages = 0;
		Vector _Applications_str = null;
		int numApps = 0;
		
		boolean readFail = false;
		
		Connection conn = null;
		PreparedStatement PSselect = null;
		PreparedStatement PSselectRefs = null;

		try 
		{
			conn = connMgr.getConnection();
			PSselect = conn.prepareStatement(selectStmt);
			PSselectRefs = conn.prepareStatement(selectRefsStmt);
			PSselect.setString(1, oidStr);
			rs = PSselect.executeQuery();

			// Only the first matching row is used; no row sets readFail, which becomes an
			// OBJ_ADAPTER once the connection is closed.
			if (rs.next()) 
			{
				ctime = rs.getLong("C_TIME");
				mtime = rs.getLong("M_TIME");
				as = rs.getInt("A_STATE");
				os = rs.getInt("O_STATE");
				prov_flg = rs.getInt("PROV_FLG");
				prov_id = rs.getInt("PROV_ID");
				prov_descr = rs.getString("PROV_DESC");
				
				numProviders = rs.getInt("NUM_PROVIDERS");
				numPackages = rs.getInt("NUM_PACKAGES");
				numApps = rs.getInt("NUM_APPLICATIONS");
				
				// Each Vector gets the stored count as capacity and is seeded with the inline
				// first element; ref values are appended later. Example: NUM_PROVIDERS = 3 gives
				// [PROVIDER], then two VALUE rows make three elements.
				if (numProviders > 0) {
					_Providers_str = new Vector(numProviders);
					_Providers_str.add(rs.getString("PROVIDER"));
				}
				if (numPackages > 0) {
					_Packages_str = new Vector(numPackages);
					_Packages_str.add(rs.getString("PACKAGES"));
				}
				
				if (numApps > 0) {
					_Applications_str = new Vector(numApps);
					_Applications_str.add(rs.getString("APPLICATIONS"));
				}
				
			} else {
				String sErr = "No records found for the Product <" + oidStr + "> in the database";
				N2BB_LogClient.instance().error(myClass, myMethod, sErr);
				readFail = true;
			}
			if (! readFail) 
			{
				// Refs are queried only when the count exceeds 1, matching the write side, which
				// writes ref rows only for lists longer than one element.
				if (numProviders > 1) 
				{
					PSselectRefs.setString(1, oidStr);
					PSselectRefs.setString(2, "PROVIDERS");
					// The single refs statement is reused for each component by rebinding both
					// parameters; rs now points at the refs result.
					rs = PSselectRefs.executeQuery();
					while (rs.next()) 
					{
						_Providers_str.add(rs.getString("VALUE"));
					}
				}
				
				if (numPackages > 1) 
				{
					PSselectRefs.setString(1, oidStr);
					PSselectRefs.setString(2, "PACKAGES");
					rs = PSselectRefs.executeQuery();
					while (rs.next()) 
					{
						_Packages_str.add(rs.getString("VALUE"));
					}
				}

				if (numApps > 1) 
				{
					PSselectRefs.setString(1, oidStr);
					PSselectRefs.setString(2, "APPLICATIONS");
					rs = PSselectRefs.executeQuery();
					while (rs.next()) 
					{
						_Applications_str.add(rs.getString("VALUE"));
					}
				}
			}

		} 
		catch (Exception ex) 
		{
			readFail = true;
			String msg = "Caught execption in setting and executing statement";
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);

		} finally {
			try {
				PSselectRefs.close();
			} catch (Exception ignore) {
			}
			try {
				PSselect.close();
			} catch (Exception ignore) {
			}
			try {
				conn.close();
			} catch (Exception ignore) {
			}
		}
		if (readFail) {
			throw new OBJ_ADAPTER("Failed to activate " + oidStr);
		} else {
            // A null stored description becomes an empty string before the servant is constructed.
            if (prov_descr == null) 
            {
                prov_descr = "";
            }
			N2BB_LogClient.instance().logMessage(myClass, myMethod,  "ProductProvisinging id=" + prov_id + " descr = " + prov_descr );
		}

		
		// The lists are assigned after construction and stay null for a component whose stored
		// count was 0.
		Product_impl new_product = new Product_impl(this.m_orb, oidStr, ctime, mtime, as, os, prov_flg, prov_id, prov_descr);

		new_product.m_Providers_str = _Providers_str;
		new_product.m_Packages_str = _Packages_str;
		new_product.m_Applications_str = _Applications_str;
		return new_product;
	}

		/**
		 * Deletes the specified Product and its ref data from the database.
		 * 
		 * @param oid the object id of the Product to be deleted.
		 * 
		 * @return <code>true</code> if the Product is deleted, or <code>false</code> 
		 *  if it could not be deleted.
		 */
	@Override
	public boolean DeleteObject(byte[] oid)
	{
		// Ref rows are deleted before the main row, and both deletes share one transaction, so a
		// failure rolls back both.
		String myMethod = "DeleteObject";
	
		String oidStr = new String(oid);
	
		Connection conn = null;
		PreparedStatement PSdeleteAllRefs = null;
		PreparedStatement PSdelete = null;
		try {
			conn = connMgr.getConnection();
			conn.setAutoCommit(false);
			PSdeleteAllRefs = conn.prepareStatement(deleteAllRefsStmt);
			PSdelete = conn.prepareStatement(deleteStmt);
	
	
			PSdeleteAllRefs.setString(1, oidStr);
			PSdeleteAllRefs.executeUpdate();
	
			PSdelete.setString(1, oidStr);
			PSdelete.executeUpdate();
	
			conn.commit();                  
		} catch (SQLException ex) {
			String msg = "Caught execption executing delete statement, oid = "+ oidStr;
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			rollback(conn);
			return false;
		} finally {
			try {
				PSdelete.close();
			} catch (Exception ignore) {}
			try {
				PSdeleteAllRefs.close();
			} catch (Exception ignore) {}
			try {
				conn.close();
			} catch (Exception ignore) {}
		}
		// Reached even when no rows matched, because the update counts are not checked.
		return true;
	}

		/**
		 * Always reports the object as present without querying the database.
		 */
		@Override
		public boolean exists(byte[] oid) {
			return true;
		}
	
		@Override
		public Hashtable getServants() {
			String myMethod = "getServants";
			
			Hashtable ht = new Hashtable();
			Product product = null;
			ResultSet rset  = null;
			Connection conn = null;
			PreparedStatement PSgetServants = null;
	
			try {
				conn = connMgr.getConnection();
				PSgetServants = conn.prepareStatement(getListStmt);
				rset = PSgetServants.executeQuery();
	
				while(rset.next()) 
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "restoring Servant Ref: OID=<" + rset.getString(1) + ">");
					try {
						// The id bytes come from the stored string with the default charset,
						// mirroring how the other methods turn oid bytes into strings, and the
						// repository id names the Product interface so ProductHelper.narrow
						// accepts the reference.
						product = ProductHelper.narrow(m_poa.create_reference_with_id(rset.getString(1).getBytes(),
								"IDL:isa.quaradex.com/ProductModule/Product:1.0"));
	
						ht.put(rset.getString(1), product);
					} catch (Exception ex) {
						String msg = "Error in narrow or create reference";
						N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
					}
				}
			} catch (SQLException ex) {
				String msg = "Caught execption in setting and executing statement";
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
}
