/*
 * Stores Customer_impl servants as Java-serialized blobs in the CUSTOMER table, one row per OID
 * string. WriteObject serializes the servant and either inserts or updates its row depending on
 * new_flag, and ReadObject selects and deserializes it, turning every failure into OBJ_ADAPTER.
 * DeleteObject removes a row, and getServants lists every OID and builds an object reference for
 * each on the POA given to the constructor without reading the stored objects. Each database
 * method takes a connection from the inherited connMgr and closes the statement and connection in
 * finally.
 */
package com.quaradex.isa.CustomerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.OPOraBase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.PortableServer.POA;

public class CustomerOPOra extends OPOraBase {

	/**
	 * CREATE_TM and MOD_TM get the same value on insert; later updates change only MOD_TM.
	 */
	private static final String insertStmt = "INSERT INTO CUSTOMER "
			+ "(OID,CREATE_TM, MOD_TM, OBJ) VALUES (?,?,?,?) ";

	private static final String updateStmt = "UPDATE CUSTOMER SET MOD_TM=?,OBJ=?"
			+ " WHERE OID=? ";

	private static final String selectStmt = "SELECT OBJ FROM CUSTOMER WHERE " + "OID = ?";

	private static final String getListStmt = "SELECT OID FROM CUSTOMER";

	private static final String deleteStmt = "DELETE FROM CUSTOMER WHERE" + " OID = ?";

	private String myClass = "CustomerOPOra";

	/**
	 * Read only by getServants, to create references for the stored OIDs.
	 */
	private POA m_poa;

	public CustomerOPOra(POA _poa, SClient _scc) {

		String myMethod = "CustomerOPOra";

		N2BB_LogClient.instance().debug(myClass, myMethod, "CustomerOPOra constructor");

		m_poa = _poa;
	}

	/**
	 * Returns false if serialization or the SQL statement fails and true otherwise; an UPDATE that
	 * matches no row still returns true because the update count is not checked.
	 */
	public boolean WriteObject(Customer_impl _customer, byte[] oid, boolean new_flag) {

		String myMethod = "WriteObject";
		String name = new String(oid);
		N2BB_LogClient.instance().debug(myClass, myMethod, "CustomerOPOra: WriteObject: " + name);

		byte buf[] = null;
		ByteArrayOutputStream outstream = null;
		try {
			outstream = new ByteArrayOutputStream();
			// The whole object graph reachable from the customer is written, so every object in it
			// must be Serializable or an IOException makes the method return false.
			ObjectOutputStream out = new ObjectOutputStream(outstream);

			out.writeObject(_customer);
			buf = outstream.toByteArray();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "WriteObject: size = " + buf.length + " bytes");

		} catch (IOException ex) {
			String msg = "Caught exception in WriteObject";
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			return false;
		}
		// One date is taken before either branch, so on insert both time columns hold the same
		// value.
		Date dt = new Date(System.currentTimeMillis());
		Connection conn = null;
		PreparedStatement PSinsert = null;
		PreparedStatement PSupdate = null;

		if (new_flag) {
			try {
				conn = connMgr.getConnection();

				PSinsert = conn.prepareStatement(insertStmt);
				// The OID column holds the oid bytes decoded with the default charset, the same
				// decoding ReadObject and DeleteObject use when binding their key.
				PSinsert.setString(1, new String(oid));
				PSinsert.setDate(2, dt);
				PSinsert.setDate(3, dt);
				PSinsert.setBytes(4, buf);
				PSinsert.executeUpdate();

			} catch (SQLException ex) {
				String msg = "SQL: Caught execption in setting and executing insert statement";
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
				return false;

			} finally {
				// Each close sits in its own try, so a null statement (when getConnection or
				// prepareStatement failed) or a close error is ignored and the connection is still
				// closed.
				try {
					PSinsert.close();
				} catch (Exception ignore) {
				}
				try {
					conn.close();
				} catch (Exception ignore) {
				}
			}

	} else {
			try {
				conn = connMgr.getConnection();

				PSupdate = conn.prepareStatement(updateStmt);
				PSupdate.setDate(1, dt);
				PSupdate.setBytes(2, buf);
				PSupdate.setString(3, new String(oid));
				PSupdate.executeUpdate();
			} catch (SQLException ex) {
				String msg = "SQL: Caught execption in setting and executing update ";
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
				return false;

			} finally {
				try {
					PSupdate.close();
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
	 * Never returns null: a missing row, an SQL error or a deserialization error all throw
	 * OBJ_ADAPTER instead.
	 */
	public Customer_impl ReadObject(byte[] oid) {

		String myMethod = "ReadObject";

		N2BB_LogClient.instance().debug(myClass, myMethod, "CustomerOPOra: ReadObject");
		Customer_impl customer = null;
		byte buf[] = null;
		Connection conn = null;
		PreparedStatement PSselect = null;

		try {

			conn = connMgr.getConnection();

			PSselect = conn.prepareStatement(selectStmt);
			PSselect.setString(1, new String(oid));
			ResultSet rset = PSselect.executeQuery();
			// If several rows share an OID, the loop keeps the bytes of the last row returned.
			while (rset.next()) {
				N2BB_LogClient.instance().debug(myClass, myMethod, "ReadObject - found record");
				buf = rset.getBytes(1);
				N2BB_LogClient.instance().debug(myClass, myMethod, "ReadObject: size = " + buf.length + " bytes");

			}
		} catch (SQLException ex) {
			String msg = "Caught execption in setting and executing statement";
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			throw new OBJ_ADAPTER("Failed to activate");

		} finally {
			try {
				PSselect.close();
			} catch (Exception ignore) {
			}
			try {
				conn.close();
			} catch (Exception ignore) {
			}
		}

		// With no matching row there is nothing to restore, so activation fails.
		if (buf == null) {
			N2BB_LogClient.instance().error(myClass, myMethod, "ReadObject - no record for OID");
			throw new OBJ_ADAPTER("Failed to activate");
		}
		try {
			ByteArrayInputStream instream = new ByteArrayInputStream(buf);
			ObjectInputStream in = new ObjectInputStream(instream);
			// The cast and class lookup require the Customer_impl class that wrote the blob to be
			// loadable here; otherwise ClassNotFoundException becomes OBJ_ADAPTER.
			customer = (Customer_impl) in.readObject();
		} catch (IOException ex) {
			String msg = "Caught exception deserializing in ReadObject";
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			throw new OBJ_ADAPTER("Failed to activate");
		} catch (ClassNotFoundException c) {
			N2BB_LogClient.instance().error(myClass, myMethod, "ReadObject: Could not read object from stream, class not found!");
			throw new OBJ_ADAPTER("Failed to activate");
		}
		return customer;
	}

	/**
	 * Returns false only when the delete statement fails; deleting an OID with no row still
	 * returns true.
	 */
	@Override
	public boolean DeleteObject(byte[] oid) {

		String myMethod = "DeleteObject";

		Connection conn = null;
		PreparedStatement PSdelete = null;

		try {
			conn = connMgr.getConnection();

			PSdelete = conn.prepareStatement(deleteStmt);
			PSdelete.setString(1, new String(oid));
			PSdelete.executeUpdate();

		} catch (SQLException ex) {
			String msg = "Caught execption executing delete statement, oid = " + new String(oid);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			return false;

		} finally {
			try {
				PSdelete.close();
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
	 * Reports every oid as present without querying the table.
	 */
	@Override
	public boolean exists(byte[] oid) {
		return true;
	}

	/**
	 * Keys are OID strings and values are Customer references; a row whose reference cannot be
	 * built is logged and skipped, so the table may have more rows than the result has entries.
	 */
	@Override
	public Hashtable getServants() {

		String myMethod = "getServants";

		Hashtable ht = new Hashtable();

		Customer customer = null;
		Connection conn = null;
		PreparedStatement PSgetServants = null;

		try {
			conn = connMgr.getConnection();

			PSgetServants = conn.prepareStatement(getListStmt);
			ResultSet rset = PSgetServants.executeQuery();

			while (rset.next()) {

				N2BB_LogClient.instance().logMessage(myClass, myMethod, "restoring Servant Ref: OID=" + "<" + rset.getString(1) + ">");

				try {

					// create_reference_with_id only makes a reference for the stored id under the
					// given repository id; no servant is read from the table at this point.
					customer = CustomerHelper.narrow(m_poa.create_reference_with_id(rset.getString(1).getBytes(),
							"IDL:isa.quaradex.com/CustomerModule/Customer:1.0"));

					ht.put(rset.getString(1), customer);

				} catch (Exception ex) {
					String msg = "Error in narrow or create reference";
					N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
				}

			}
		} catch (SQLException ex) {
			String msg = "Caught execption in setting and executing statement";
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			// On an SQL error the entries gathered before the failure are returned rather than an
			// exception.
			return ht;

		} finally {
			try {
				PSgetServants.close();
			} catch (Exception ignore) {
			}
			try {
				conn.close();
			} catch (Exception ignore) {
			}
		}

		return ht;
	}

}
