package com.quaradex.isa.EquipmentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.OPOraBase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.PortableServer.POA;

/**
 * Keeps each Terminal_impl as one Java-serialized blob in the OBJ column of TERMINAL, one row per
 * OID string.
 */
public class TerminalOPOra extends OPOraBase {
    private static final String insertStmt =
             "INSERT INTO TERMINAL (OID,CREATE_TM, MOD_TM, OBJ) VALUES (?,?,?,?) ";
    private static final String updateStmt = "UPDATE TERMINAL SET MOD_TM=?,OBJ=? WHERE OID=? ";
    private static final String selectStmt = "SELECT OBJ FROM TERMINAL WHERE OID = ?";
    private static final String getListStmt = "SELECT OID FROM TERMINAL";
    private static final String deleteStmt = "DELETE FROM TERMINAL WHERE OID = ?";

    private POA m_poa;
    private static final String myClass = "TerminalOPOra";

    /**
     * This stores the POA that was passed to it for future use.
     * @param _poa	The POA used to create Terminal references
     * @param sClient	The SClient of the server (not used here)
     */
    public TerminalOPOra(POA _poa, SClient sClient) {
        final String myMethod = "TermnalOPOra";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

        m_poa = _poa;
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
    }	

    /**
     * Stores the state of the passed in serializable object in the Oracle database. 
     * This method serializes the object into a byte array and writes the byte array
     * to the OBJ column of the TERMINAL table. 
     * If this is a new object, then it inserts a new record of that object.
     * If the record is being updated, then it updates the correct record using the OID of 
     * the record.
     *
     * @param  _terminal the Serializable object
     * @param  oid the object ID as a String of bytes
     * @param  new_flag records creation of the object as new record
     * and not an update to existing record.
     *
     * @return A boolean True or False
     * <p>
     * The algorithm is as follows, depending on the value of the <i>new_flag</i>
     * <p>
     * First, it serializes the object into a <code>ByteArrayOutputStream</code>
     * <p>
     * If it is a new record:
     * <ul>
     * <li> Prepare the insert statment
     * <li>Set the OID, creation time, modification time and object bytes
     * <li>Execute the statement; if there is failure return false
     * </ul>
     * <p>
     * If it is an existing record that is being updated:
     * <ul>
     * <li> Prepare the update statment
     * <li>Set the modification time and object bytes for the OID
     * <li>Execute the statement; if there is failure return false
     * </ul>
     */
    public boolean WriteObject(Terminal_impl _terminal, byte[] oid, boolean new_flag) {
        final String myMethod = "WriteObject";
        // The OID bytes become a string with the platform default charset. Every statement here
        // and in getServants converts the same way, so keys written, read and deleted all match.
        String name = new String(oid);
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, name);

        byte[] bytes = null;
        ByteArrayOutputStream outstream = null;
        try {
            // Serialization runs before any connection is taken, so an object that fails to
            // serialize returns false without touching the database.
            outstream = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(outstream);
            // write the object to the stream
            out.writeObject(_terminal);
            // Now get the byte array
            bytes = outstream.toByteArray();
        } catch (IOException ex) {
            String msg = "Caught exception in WriteObject";
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex,
            3);
            return false;
        }

        // One timestamp serves both columns, so a new row starts with CREATE_TM equal to MOD_TM.
        java.sql.Date now = new java.sql.Date(System.currentTimeMillis());
        N2BB_LogClient.instance().debug(myClass, myMethod, "WriteObject: size = " + bytes.length + " bytes");

        Connection conn = null;
        PreparedStatement PSinsert = null;
        PreparedStatement PSupdate = null;

        // new_flag alone picks insert or update. An update on an OID with no row changes nothing
        // in the table.
        if (new_flag) {	// insert new record
            try {
                conn = connMgr.getConnection();
                PSinsert = conn.prepareStatement(insertStmt);
                // The parameter order follows insertStmt: OID, CREATE_TM, MOD_TM, OBJ.
                PSinsert.setString(1, new String(oid));
                PSinsert.setDate(2, now);
                PSinsert.setDate(3, now);
                PSinsert.setBytes(4, bytes);
                PSinsert.executeUpdate();
            } catch (SQLException ex) {
                String msg = "SQL: Caught execption in setting and executing insert statement";
                N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex,
                3);
                return false;
            }finally {
                try { PSinsert.close(); } catch(Exception ignore) {};
                try { conn.close(); } catch(Exception ignore) {}
            }
        } else { // update existing record
            try {
                conn = connMgr.getConnection();
                PSupdate = conn.prepareStatement(updateStmt);
                // The parameter order follows updateStmt: MOD_TM and OBJ in SET, then OID in
                // WHERE.
                PSupdate.setDate(1, now);
                PSupdate.setBytes(2,  bytes);
                PSupdate.setString(3, new String(oid));
                PSupdate.executeUpdate();

            } catch (SQLException ex) {
                String msg = "SQL: Caught execption in setting and executing update ";
                N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex,
                3);
                return false;
            }finally {
                try { PSupdate.close(); } catch(Exception ignore) {};
                try { conn.close(); } catch(Exception ignore) {}
            }
        }
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        return true;
    }

    /**
     * Reads the state of the serializable object from the OBJ column stored in the
     * database. The object is read as an array of bytes and the byte array is
     * deserialized as an object.
     *
     * @param  oid the OID of the object that is to be created
     * @return a <code>Terminal_impl</code> object
     *
     * Activation  algorithm is as  follows
     * <ul>
     * <li>Get a Connection to the Oracle database.
     * <li>Prepare the select statement
     * <li>Select the record from the table, using the OID
     * <li>Create a <code>ByteArrayInputStream</code> with the bytes
     * read from the record.
     * <li> Use an <code>ObjectInputStream</code> to deserialize
     * the stream
     * <li> Return the object that was read.
     * </ul>
     */
    public Terminal_impl ReadObject(byte[] oid) {
        final String myMethod = "ReadObject";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        Terminal_impl terminal = null;
        byte[] bytes = null;
        Connection conn = null;
        PreparedStatement PSselect = null;
        try
	{
	    conn = connMgr.getConnection();
	    PSselect = conn.prepareStatement(selectStmt);
            PSselect.setString(1,new String(oid));
            ResultSet rset = PSselect.executeQuery();
            // OID is treated as unique. If several rows matched, the bytes of the last one read
            // would be used.
            while(rset.next()){
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "ReadObject - found record");
                bytes = rset.getBytes(1);
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "ReadObject: size = " + bytes.length + " bytes");
            }
            
        } catch (SQLException ex) {
            String msg = "Caught execption in setting and executing statement";
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex,
            3);
            // A database failure is raised as the CORBA OBJ_ADAPTER exception, so activation of
            // the object fails instead of returning a value.
            throw new OBJ_ADAPTER("Failed to activate");
        }finally {
            try { PSselect.close(); } catch(Exception ignore) {};
            try { conn.close(); } catch(Exception ignore) {}
        }


        // Deserialization runs after the connection is released, so it holds no database
        // resources.
        if (bytes == null) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "ReadObject - no record for OID");
            throw new OBJ_ADAPTER("Failed to activate");
        }
        try {
            ByteArrayInputStream instream = new ByteArrayInputStream(bytes);
            ObjectInputStream in = new ObjectInputStream(instream);
            // The stored blob must deserialize to a Terminal_impl, or the cast throws.
            terminal = (Terminal_impl)in.readObject();

        } catch (IOException ex) {
            String msg = "Caught exception deserializing in ReadObject";
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex,
            3);
            throw new OBJ_ADAPTER("Failed to activate");
        } catch(ClassNotFoundException c)
	{
            System.err.println("ReadObject: Could not read object from stream, class not found!");
            throw new OBJ_ADAPTER("Failed to activate");
	}
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        return terminal;
    }

    /**
     * Interface method implementation that deletes the servant by deleting
     * the entire record in the Persistence Layer.
     * @param oid The OID of the servant to delete
     * @return A boolean representing the success or failure of the delete
     * operation
     */
    public boolean DeleteObject(byte[] oid) {		
        final String myMethod = "DeleteObject";
        Connection conn = null;
        PreparedStatement PSdelete = null;
        try
	{
	    conn = connMgr.getConnection();
	    PSdelete = conn.prepareStatement(deleteStmt);
            PSdelete.setString(1,new String(oid));
            PSdelete.executeUpdate();
        } catch (SQLException ex) {
            String msg = "Caught execption executing delete statement, oid = " + new String(oid);
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex,3);
            return false;
        }finally {
            try { PSdelete.close(); } catch(Exception ignore) {};
            try { conn.close(); } catch(Exception ignore) {}
        }			
        return true;
    }

    /**
     * Interface implementation that checks for the existence of a
     * persistent servant. Currently ensures success irrespective
     * of whether the object is actually present in the DB
     * @param oid The OID of the servant
     * @return boolean success.
     */
    public boolean exists(byte[] oid) { return true;}		

    /**
     * This gets all the servants when the server is started. It 
     * uses the POA as passed to it by the constructor
     * @return A hashtable containing the objects <code>{key, data}
     * = {oid, TerminalObject}</code>
     */
    public Hashtable getServants()
    {
        final String myMethod = "getServants";
        Hashtable ht = new Hashtable();

        Terminal terminal = null;
        Connection conn = null;
        PreparedStatement PSgetServants = null;
        try
	{
	    // Only object references are made here. Servants themselves are not loaded at startup.
	    conn = connMgr.getConnection();
	    PSgetServants = conn.prepareStatement(getListStmt);
            ResultSet rset = PSgetServants.executeQuery();
            while(rset.next()){
                N2BB_LogClient.instance().debug(myClass, myMethod, "restoring Servant Ref: OID=<" +
                            rset.getString(1) + ">");
                try {

                    // Create the reference for this OID
                    terminal = TerminalHelper.narrow(
                    m_poa.create_reference_with_id(rset.getString(1).getBytes(),
                                                        "IDL:isa.quaradex.com/EquipmentModule/Terminal:1.0"
                                                        ));
                    // Store the reference under its OID
                    ht.put(rset.getString(1), terminal);
                } catch(Exception ex) {
                    String msg = "Error in narrow or create reference";
                    N2BB_LogClient.instance().logStackTrace(myClass, myMethod,msg, ex,3);
                }
            }
            
        } catch (SQLException ex) {
            String msg = "Caught execption in setting and executing statement";
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex,
            3);
        }finally {
            try { PSgetServants.close(); } catch(Exception ignore) {};
            try { conn.close(); } catch(Exception ignore) {}
        }
        return ht;
    }
} // end class
