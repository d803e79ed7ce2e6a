package com.quaradex.isa.CustomerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.evtario.bms.debug.n2bbDebug;
import com.quaradex.isa.ServerModule.OPSerialBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;
import java.util.LinkedList;

import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.PortableServer.POA;

/**
 * Keeps each Customer servant as one serialized file named baseDir + "_Persistent_" + OID, and
 * keeps the OIDs of persisted servants in a serialized LinkedList in baseDir + "ServantList".
 */
public class CustomerOPSerial extends OPSerialBase {

   private static  String	filePrefix = "_Persistent_";

   private String 		baseDir;

   private POA			m_poa;

   private LinkedList		m_ServantList	= null;

   private static final String myClass	        = "CustomerOPSerial";

  /**
	*
	*@param _poa
	*@param sClient
    */
  public CustomerOPSerial(POA _poa, SClient sClient)
  {
    String myMethod="CustomerOPSerial";

	// get the base directory
	baseDir = getSerialBaseDir(sClient) + "/" + "Customer"  + "/";

    N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);

    m_poa = _poa;

	// check to see if directory exits
	File datadir = null;
	datadir   = new File(baseDir);

	if(!datadir.isDirectory())
	{
	  N2BB_LogClient.instance().debug(myClass,myMethod,"creating directory "+baseDir);
	  // mkdir creates only the last level, so the serial base directory must already exist; a
	  // failed mkdir is not checked here and shows up later as an IOException on write.
	  datadir.mkdir();
	}

	m_ServantList = readServantList(baseDir + "ServantList");

	// A missing or unreadable list file starts an empty list, so restart with no saved servants is
	// not an error.
	if (m_ServantList == null)
	    m_ServantList = new LinkedList();

	N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);

  }

  public boolean WriteObject(Customer_impl _customer, byte[] oid, boolean new_flag)
  {
    String myMethod="WriteObject";
    File datadir = null;

    // The OID bytes become part of the file name with the platform default charset, so the same
    // bytes must map to the same name in ReadObject, DeleteObject and exists.
    String name = new String(oid);

    try {

        N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod,name);

        // check to see if directory exits
        datadir   = new File(baseDir);

        if(!datadir.isDirectory()) {
            N2BB_LogClient.instance().debug(myClass,myMethod,"creating directory "+baseDir);
            datadir.mkdir();
        }

        // Write the Object to file
        String filename = baseDir+filePrefix+new String(oid);

        try {
            File          f      = new File(filename);
            FileOutputStream fout = new FileOutputStream(f);
            ObjectOutputStream out = new ObjectOutputStream(fout);

            out.writeObject(_customer);
            // If writeObject throws, the stream is not closed and the file may be left partly
            // written; the IOException path returns false without touching the ServantList.
            out.close();
        }

        catch (IOException ex) {
            N2BB_LogClient.instance().logStackTrace( myClass,myMethod, "Error opening output file"+filename, ex, 3);
            return false;
        }

        // Check if it is a new object, if yes, keep it in PersistentList
        if (new_flag) {
            // Write the ServantList
            addPersistentServant(new String(oid));
        }

        return true;

    } finally {
        N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
    }
  }

  public Customer_impl ReadObject(byte[] oid)
  {
    String myMethod="ReadObject";

    N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);

    try {

        String filename = baseDir+filePrefix+new String(oid);
        N2BB_LogClient.instance().debug(myClass,myMethod,"filename = "+filename);

        File f = null;

        Customer_impl	customer	= null;

        try {
           f = new File(filename);

           if(!f.exists()) {
               // A missing file is reported as a CORBA OBJ_ADAPTER so activation fails instead of
               // returning null.
               throw new OBJ_ADAPTER("file does not exist, "+"Failed to activate");
           }
           else {

    	       N2BB_LogClient.instance().debug(myClass,myMethod,"Unserializing the Customer object "+filename);

               // an empty file yields a null customer
               FileInputStream f_in = new FileInputStream(f);
               // An empty file skips deserialization and returns null.
               if (f_in.available() > 0) {
                   ObjectInputStream in = new ObjectInputStream(f_in);
                   customer = (Customer_impl) in.readObject();
                   in.close();
                  }

               f_in.close();

               if (n2bbDebug.enabled()) {
                   N2BB_LogClient.instance().debug(myClass, myMethod, "AOM: Adding the object to the AOM");
               }

               // f_in is not closed if readObject throws.
               return(customer);
           }
        }
        catch (IOException io) {
            N2BB_LogClient.instance().error(myClass, myMethod, "File seems corrupt");
            throw new OBJ_ADAPTER("Failed to activate");
        }
        catch (ClassNotFoundException c) {
            N2BB_LogClient.instance().error(myClass, myMethod, "Could not read object from file, class not found!");
            throw new OBJ_ADAPTER("Failed to activate");
        }
    } finally {
        N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
    }
  }

  /** deletes the serial binary copy in baseDir and removes
    * servant value from ServantList
    */
  public boolean DeleteObject(byte[] oid)
  {
    String myMethod="DeleteObject";

    N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);

    String filename = baseDir+filePrefix+new String(oid);
    File f= new File(filename);
    if(f.exists()) {
      // The delete result is ignored and true is always returned, even if the file stays.
      f.delete();
    }

	// remove corresponding servant from ServantList
    removePersistentServant(new String (oid));

    N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);

    return(true);
  }

  public boolean exists(byte[] oid)
  {
      String filename = baseDir+filePrefix+new String(oid);
      File f= new File(filename);

      if(f.exists()) {
          return(true);
      }

       return(false);
  }

  /** Return a hashtable of Customer Objects.
    *
    *@return a hashtable of Customer Objects
    */
  public Hashtable getServants()
  {
      String myMethod="getServants";

      // collects the references for the OIDs in the ServantList
      Hashtable ht = new Hashtable();

      // holds the narrowed reference
      Customer	customer	= null;

      // An OID whose reference cannot be created is logged and left out of the table; the rest
      // still load.
      for (int i=0; i<m_ServantList.size(); i++) {

  	    String name_ = (String)m_ServantList.get(i);

    	N2BB_LogClient.instance().debug(myClass,myMethod,"restoring Servant Ref: OID=<"+name_+">");

      // try to create the reference, using the POA
        try {

   	        // get the reference using the POA

   	        customer = CustomerHelper.narrow( m_poa.create_reference_with_id( name_.getBytes(), "IDL:isa.quaradex.com/CustomerModule/Customer:1.0" ) );

  	        // add the object into the collection
            ht.put(name_,customer);
    	}
    	catch (Exception ex) {
    		N2BB_LogClient.instance().logStackTrace(myClass,myMethod,"", ex,3);
   		}
      }

      return ht;
  }

  /** adds oid of object to ServantList
    */
  private boolean addPersistentServant(String name)
  {
    // add the servant to the list
    m_ServantList.addLast(name);

    // write the LinkedList
    WriteServantList();

    return true;
  }

  /** removes object oid from ServantList
    */
  private boolean removePersistentServant(String name)
  {
    // remove the servant from the list
    m_ServantList.remove(name);

    // write the LinkedList
    WriteServantList();

    return true;
  }

  /** writes collection of servant OIDs to disk
    */
  private void WriteServantList()
  {
    String myMethod="WriteServantList";

    // write the LinkedList to disk
    String filename = baseDir+"ServantList";

    try{

          File f = new File(filename);
          FileOutputStream fout = new FileOutputStream(f);
          ObjectOutputStream out = new ObjectOutputStream(fout);

          N2BB_LogClient.instance().debug(myClass,myMethod,"writing ServantList to "+filename);

          // An empty list is stored as no file at all, which readServantList returns as null and
          // the constructor turns back into an empty list.
          if (m_ServantList.isEmpty()) {

             N2BB_LogClient.instance().debug(myClass,myMethod,"Empty Servant List, deleting the ServantList File");

             // The stream is opened before the emptiness check, so the file is created and then
             // deleted in the empty case.
             out.close();
             f.delete();

          } else {

             out.writeObject(m_ServantList);
             out.close();
          }

    } catch(IOException io) {

          N2BB_LogClient.instance().logStackTrace(myClass,myMethod, "Error opening output file "+filename,
                                                io, 3);
    }
  }

}// eof class CustomerOPSerial
