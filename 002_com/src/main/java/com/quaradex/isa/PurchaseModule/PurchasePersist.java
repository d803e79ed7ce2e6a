/*
 * Routes persistence of Purchase servants to one of two backends, serial or oracle, chosen once in
 * the constructor from the n2bb.bms.PersistMethod setting. Every later call checks m_type and
 * forwards to whichever backend was created, and the other backend field stays null. Writes first
 * save the servant's CORBA references into it, and reads restore them afterwards, so setFactory
 * must be called before any ReadObject. Successful reads and writes clear the servant's dirty
 * flag.
 */
package com.quaradex.isa.PurchaseModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.OPBase;

import java.util.Hashtable;

public class PurchasePersist extends OPBase
{

    /**
     * Copied from the oracle backend's pool size; it stays 0 under serial persistence.
     */
    public int poolsize;
    private PurchaseOPSerial sb = null;
    private PurchaseOPOra sb_ora = null;
    /**
     * Holds the literal "serial" or "oracle" assigned in the constructor, and every dispatching
     * method compares against those same literals.
     */
    private String m_type;
    // call setFactory to initialize these before calling restore servants.
    PurchaseFactory_impl      m_purchaseFactoryImpl;
    PurchaseFactory           m_purchaseFactoryRef;
    org.omg.PortableServer.POA        m_purchasePOA;
    org.omg.CORBA.ORB                 m_orb;
    private static final String myClass="PurchasePersist";

    public PurchasePersist(org.omg.CORBA.ORB orb, org.omg.PortableServer.POA purcPOA, com.evtario.SSModule.SClient sClient) {
  String myMethod = "PurchasePersist";

  m_orb = orb;
  m_purchasePOA = purcPOA;

  // Default used when the settings lookup below fails; each catch only logs, so construction
  // carries on with serial.
  String m_PersistMethod = "serial";
  try
  {
    m_PersistMethod = sClient.getString("n2bb.bms.PersistMethod");
  }
  catch( com.evtario.SSModule.NotFound ex )
  {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, ex.name ); //NOT_FOUND
  }
  // Caught when 1 or more of the "name" elements don't exist.
  // The format of the name is of the form context/context/name.
  catch( com.evtario.SSModule.InvalidName ex )
  {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, ex.name );  //INVALID_NAME
  }
  catch( Exception ex )
  {
            String errMsg = "PersistMethod, unable to get property "
                                    + "n2bb.bms.PersistMethod" + ": " +  ex.getMessage();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
  }

  // The comparison ignores case, so "Oracle" or "SERIAL" select the same backends; any other value
  // falls through to serial with a logged error.
  if ( (m_PersistMethod.compareToIgnoreCase("serial")) == 0)
  {
      N2BB_LogClient.instance().debug(myClass, myMethod,
          "PurchasePersist: using serial persistence");
    sb = new PurchaseOPSerial(m_purchasePOA,sClient);
    m_type = "serial";
  }
  else if ( (m_PersistMethod.compareToIgnoreCase("oracle")) == 0)
  {
      N2BB_LogClient.instance().debug(myClass, myMethod,
          "PurchasePersist: using oracle persistence");
    sb_ora = new PurchaseOPOra(m_orb,m_purchasePOA,sClient);
    m_type = "oracle";
    poolsize = sb_ora.poolsize;
  }
  else
  {
      String errMsg = "PurchasePersist: unknown persistence method " +
          m_PersistMethod + ", using serial";
      N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg,
          3);
    sb = new PurchaseOPSerial(m_purchasePOA,sClient);
    m_type = "serial";
  }
    }


    /**
     * Supplies the factory servant and its reference that ReadObject passes to every restored
     * servant.
     */
    public void setFactory(PurchaseFactory_impl fi, PurchaseFactory fr) {
  m_purchaseFactoryImpl = fi;
  m_purchaseFactoryRef  = fr;
        return;
    } // setFactory

    /**
     * Returns the backend's result, and new_flag is passed through unchanged. On false the dirty
     * flag is left set, so the servant still counts as unsaved.
     */
    public boolean WriteObject(Purchase_impl pi, byte[] oid, boolean new_flag)
    {
      String myMethod = "WriteObject";
      N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
      boolean ret = true;

      // To be useful after de-activation we must ensure that any Corba object references held
      // by the servant are also stored since these will be lost.
      pi.SaveRefs();
      if (m_type == "serial")
      {
          ret = sb.WriteObject(pi, oid, new_flag);
      }
      else if (m_type == "oracle")
      {
    ret = sb_ora.WriteObject(pi,oid,new_flag);
      }

      if(ret)
      {
    // Cleared only after the backend confirms the write.
    pi.m_base.setDirty(false);
          N2BB_LogClient.instance().debug(myClass, myMethod,
              "Object <" + new String(oid) + "> written successfully");
      }
      else
      {
          N2BB_LogClient.instance().error(myClass, myMethod,
              "FAILURE writting Object <" + new String(oid) + "> ");
      }

      N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
      return ret;
    }

    /**
     * Returns null when the backend has nothing for oid; in that case no references are restored
     * and nothing is logged.
     */
    public Purchase_impl ReadObject( byte[] oid )
    {
  Purchase_impl p = null;
  if (m_type == "serial")
  {
      p = sb.ReadObject(oid);
  }
  else if ( m_type == "oracle")
  {
      p = sb_ora.ReadObject(oid);
  }
  if( p != null)
  {
      // We must init servant references after re-activating.
      p.RestoreRefs(m_purchaseFactoryImpl,m_purchaseFactoryRef,m_purchasePOA);
      // A freshly loaded servant matches its stored copy, so it starts clean.
      p.m_base.setDirty(false);
  }
  return p;
    }

    @Override
    public boolean DeleteObject(byte[] oid)
    {
  String myMethod = "DeleteObject";
  // Starts true, so the returned value is the backend's answer whenever one of the two branches
  // runs.
  boolean ret = true;
        if (m_type == "serial")
        {
            ret = sb.DeleteObject(oid);
        }
  else if (m_type == "oracle")
  {
     ret = sb_ora.DeleteObject(oid);
  }

        String oidStr = "<" + new String(oid) + ">";
        if (ret)
        {
            N2BB_LogClient.instance().debug(myClass, myMethod,
      "Persistence: deleted object ok, oid = " + oidStr);
        }
        if (!ret)
        {
            N2BB_LogClient.instance().error(myClass, myMethod,
      "Persistence: Failure deleting object, oid = " + oidStr);
        }
  return(ret);
    }

    @Override
    public boolean exists(byte[] oid)
    {
        if (m_type == "serial")
        {
            return(sb.exists(oid));
        }
        else if (m_type == "oracle")
        {
            return(sb_ora.exists(oid));
        }
        return(true);
    }

    @Override
    public Hashtable getServants(){
  // The final return falls back to the serial backend, matching the constructor's default.
  if (m_type == "serial")
  {
            return sb.getServants();
  }
  else if (m_type == "oracle" )
  {
      return sb_ora.getServants();
  }

  // Default to SERIAL
  return sb.getServants();
    }

    public Purchase getServant(String id){
  if (m_type == "serial")
  {
            return sb.getServant(id);
  }
  else if (m_type == "oracle" )
  {
      return sb_ora.getServant(id);
  }

  // Default to SERIAL
  return sb.getServant(id);
    }


    // Provider id of an event; only the oracle persistence stores it.
    public String ReadProviderId(String eventId)
    {
      // Serial persistence keeps no provider ids, so in that mode callers get the literal "NONE".
      String sProvId = "NONE";
      if (m_type == "oracle")
      {
            sProvId = sb_ora.ReadProviderId(eventId);
      }
      return sProvId;
    }
}
