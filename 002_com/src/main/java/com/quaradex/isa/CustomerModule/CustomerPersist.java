/*
 * Routes persistence requests for Customer servants to the serial store or the Oracle store,
 * chosen by the m_type string. Writes, deletes, existence checks and servant listing go to
 * whichever store matches, while reads go through the customer factory instead, so setFactory must
 * run before ReadObject. A successful write also clears the customer's dirty flag.
 */
package com.quaradex.isa.CustomerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.OPBase;

import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class CustomerPersist extends OPBase {
  private CustomerOPSerial sb 		= null;

  private CustomerOPOra sb_ora 		 = null;

  /**
   * Compared with == below, so a branch is taken only when m_type is the same String instance as
   * the literal; an equal string built at runtime matches neither.
   */
  private String	m_type;

	/**
	 * Filled in by setFactory; of these two, ReadObject uses only the implementation.
	 */
	CustomerFactory_impl m_customerFactoryImpl;
	CustomerFactory		 m_customerFactoryRef;
	POA					 m_customerPOA;
	ORB 				 m_orb;

  private static final String myClass  = "CustomerPersist";

  public CustomerPersist(ORB orb,POA customerPOA, SClient sClient) {

	m_orb			= orb;
	m_customerPOA	= customerPOA;

  }

  /** save the references to the factory and the factory interface
	*/
  public void setFactory(CustomerFactory_impl customerFactory_, CustomerFactory customerFactoryRef_)
  {
  	m_customerFactoryImpl	= customerFactory_;
	m_customerFactoryRef	= customerFactoryRef_;
  }

  public boolean WriteObject(Customer_impl customer, byte[] oid, boolean new_flag)
  {
    String myMethod="WriteObject";

    N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod,new String(oid));

    boolean ret=false;


	// Runs before dispatch, so it happens even when no store matches m_type or the write then
	// fails.
	customer.SaveRefs();

    if (m_type == "serial")
        ret = sb.WriteObject(customer, oid, new_flag);
    else if (m_type == "oracle")
        ret = sb_ora.WriteObject(customer, oid, new_flag);

    // The dirty flag is cleared only on success, so a failed or undispatched write leaves the
    // customer dirty for a later save.
    if (ret){
	   	customer.m_base.setDirty(false);
       	N2BB_LogClient.instance().debug(myClass, myMethod, "Object <"+new String(oid)+"> written successfully");
	}else{
	    N2BB_LogClient.instance().debug(myClass, myMethod, "FAILURE writting Object <"+new String(oid)+"> ");
	}

    N2BB_LogClient.instance().LogMethodExit(myClass,myMethod,new String(oid));

        return(ret);
  }

  public Customer_impl ReadObject(byte[] oid)
  {
    String myMethod="ReadObject";

    Customer_impl customer = null;

  	String serName	= new String( oid );

  	try
  	{

        N2BB_LogClient.instance().debug(myClass, myMethod,"Calling retrieve servant on factory for " + serName);

		// Neither sb nor sb_ora is consulted here; the factory supplies the servant.
		customer	= 	m_customerFactoryImpl.retrieveServant(serName);


        N2BB_LogClient.instance().debug(myClass, myMethod,"Servant retrieved : " + serName);

  	}
	catch (Exception ex)
	{
    	// Any exception, including the one raised when setFactory was never called, is logged here
    	// and null is returned.
    	String msg = "Error while reading object : " + serName;
    	N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex,3);
	}

    return(customer);

  }

  public boolean DeleteObject(byte[] oid)
  {
    String myMethod="DeleteObject";

    boolean ret = false;
    // As in WriteObject, an unmatched m_type reports failure since nothing is deleted.
    if (m_type == "serial")
      ret = sb.DeleteObject(oid);
    else if (m_type == "oracle")
      ret = sb_ora.DeleteObject(oid);

    String oidStr = "<" + new String(oid) + ">";

    if (ret) { N2BB_LogClient.instance().debug(myClass,myMethod,"Persistence: deleted object ok, oid = "+oidStr);  }
    if (!ret) { N2BB_LogClient.instance().debug( myClass,myMethod,"Persistence: Failure deleting object, oid = "+oidStr);  }

    return ret;
  }

  public boolean exists(byte[] oid)
  {
    // As in DeleteObject, an unmatched m_type reports that the object is not stored.
    boolean ret = false;

    if (m_type == "serial")
      ret = sb.exists(oid);
    else if (m_type == "oracle")
      ret = sb_ora.exists(oid);
    return ret;
  }

  public Hashtable getServants()
  {
    // Unlike the other methods, an unmatched m_type falls back to the serial store.
    if (m_type == "serial")
      return(sb.getServants());
    else if (m_type == "oracle")
      return(sb_ora.getServants());
    else
      return(sb.getServants());
  }

}// eof class CustomerPersist
