/*
 * Chooses serial-file or Oracle persistence for Provider objects once, at construction, from the
 * "n2bb.bms.PersistMethod" setting, then forwards writes, reads, deletes, existence checks and
 * servant lookups to that backend. Around each write it calls SaveRefs and clears the dirty flag
 * on success. Around each read it calls RestoreRefs with the factory and POA, so setFactory must
 * be called before reading. A read that fails with OBJ_ADAPTER is checked against the factory, and
 * it becomes OBJECT_NOT_EXIST only when the factory reports the name as not found.
 */
package com.quaradex.isa.ProviderModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OPBase;

import java.util.Hashtable;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/** 
 * This class persists Provider objects, using serial files or oracle.
 */
public class ProviderPersist extends OPBase
{
   /**
    * After construction only the backend that matches m_type is created; the other stays null.
    */
   private ProviderOPSerial         sb = null;
   private ProviderOPOra          sb_ora = null;
   private String                  m_type;
   /**
    * Set through setFactory. Both fields are used by ReadObject, in RestoreRefs and in the
    * not-found check.
    */
   ProviderFactory_impl            m_providerFactoryImpl;
   ProviderFactory                 m_providerFactoryRef;
   POA                             m_providerPOA;
   ORB                             m_orb;
   
   private static final String myClass = "ProviderPersist";
	
   public ProviderPersist(ORB orb, POA providerPOA, SClient sClient)
   {
      String myMethod="ProviderPersist";
      m_orb = orb;
      m_providerPOA = providerPOA;
      // Stays "serial" if the settings lookup throws any of the exceptions below.
      String m_PersistMethod = "serial";
      try
      {
         m_PersistMethod = sClient.getString("n2bb.bms.PersistMethod");
      }
      catch (NotFound ex)
      {
         N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod, 1,ex.name);
      }
      catch (InvalidName ex)
      {
         N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod, 2,ex.name);
      }
      catch (Exception ex)
      {
         N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod, 0,"");
      }
      // The match ignores case, so "SERIAL" or "Oracle" select a backend.
      if (m_PersistMethod.compareToIgnoreCase("serial") == 0)
      {
         N2BB_LogClient.instance().debug(myClass,myMethod,"ProviderPersist: using serial persistence");
         sb = new ProviderOPSerial(m_providerPOA, sClient);
         m_type = "serial";
      }
      else if (m_PersistMethod.compareToIgnoreCase("oracle") == 0)
      {
         N2BB_LogClient.instance().debug(myClass,myMethod,"ProviderPersist: using oracle persistence");
         sb_ora = new ProviderOPOra(m_orb, m_providerPOA,sClient);
         m_type = "oracle";
      }
      else
      {
         // Any other value, for example "file", is logged at level 3 and falls back to serial.
         String errMsg = "ProviderPersist: unknown persistence method " +
                          m_PersistMethod + 
                          ", using serial";
         N2BB_LogClient.instance().logMessage(myClass,myMethod, errMsg, 3);
         sb = new ProviderOPSerial(m_providerPOA, sClient);
         m_type = "serial";
      }
   }
   
   public void setFactory(ProviderFactory_impl providerFactory_, ProviderFactory providerFactoryRef_)
   {
      m_providerFactoryImpl = providerFactory_;
      m_providerFactoryRef = providerFactoryRef_;
   }   

   public boolean WriteObject(Provider_impl provider, byte[] oid, boolean new_flag) 
   {
      String myMethod="WriteObject";
      boolean ret = true;
      
      // here we have a persistence strategy, where
      // we don't want any references to other objects
      // get written out in the Provider object.
      provider.SaveRefs();

      // The identity comparison matches because the constructor assigns m_type only from these
      // same literals, which Java interns.
      if (m_type == "serial")
         ret = sb.WriteObject(provider,oid,new_flag);
      else if (m_type == "oracle")
         ret = sb_ora.WriteObject(provider,oid,new_flag);
                    
      // The dirty flag is cleared only on success, so a failed write leaves it as it was.
      if (ret == true) {
         // mark the object not dirty
		 provider.m_base.setDirty(false);
         N2BB_LogClient.instance().debug(myClass,myMethod,"Object <" + new String(oid) + "> written successfully");
      }
      else
         N2BB_LogClient.instance().error(myClass,myMethod,"FAILURE writting Object <" + new String(oid) + "> ");
      return ret;
   }
	
   public Provider_impl ReadObject(byte[] oid) 
   {
      String myMethod="ReadObject";
      Provider_impl provider = null;
      String oidStr = new String( oid );
                
      try
      {
         if (m_type == "serial")
         {
            provider = sb.ReadObject(oid);
         }
         else if (m_type == "oracle")
         { 
            provider = sb_ora.ReadObject(oid);
         }
      }                    
      catch (org.omg.CORBA.OBJ_ADAPTER coe)
      {
         try   
         {
            // The result of find is ignored; only whether it throws NameNotFound matters. Any
            // other exception from find rethrows the original OBJ_ADAPTER.
            m_providerFactoryImpl.find( oidStr );
         }
         catch (NameNotFound nnf)
         {
            /* No persistent data found and not known to the factory, thus the provider doesn't exist
            */
            String sErr = "Provider Object doesn't exist <" + oidStr + "> : " + nnf.getMessage();
            N2BB_LogClient.instance().error(myClass,myMethod,sErr);
            N2BB_LogClient.instance().LogNotFound(myClass,myMethod, oidStr);
            throw new org.omg.CORBA.OBJECT_NOT_EXIST(oidStr + " doesn't exist");
         }
         catch (Exception excp)
         {
            throw coe;
         }
         throw coe;
      }

      // A null provider, as from an empty serial file, is returned without RestoreRefs or a
      // dirty-flag change.
      if (provider != null)
      {
         // this will set the provider's factory and factoryref.
         provider.RestoreRefs(m_providerFactoryImpl, 
                              m_providerFactoryRef, 
                              m_providerPOA);
         
         // mark the object not dirty
		 provider.m_base.setDirty(false);
      }

      return provider;
   }
	
   @Override
   public boolean DeleteObject(byte[] oid)
   {
      String myMethod="DeleteObject";
      boolean ret = true;
      if (m_type == "serial")
         ret = sb.DeleteObject(oid);
      else if (m_type == "oracle")
         ret = sb_ora.DeleteObject(oid);
      String oidStr = "<"+new String( oid )+">";
      if (ret == true) {
         N2BB_LogClient.instance().debug(myClass,myMethod,"Persistence: deleted object ok, oid = " + oidStr);
      }
      if (ret == false)
         N2BB_LogClient.instance().error(myClass,myMethod,"Persistence: Failure deleting object, oid = " + oidStr);
      return ret;
   }

   @Override
   public boolean exists(byte[] oid)
   {
      // m_type is always one of the two values, so the final branch returning true is not reached.
      if (m_type == "serial")
         return (sb.exists(oid));
      else if (m_type == "oracle")
         return (sb_ora.exists(oid));
      else
         return true;
   }
  
   @Override
   public Hashtable getServants()
   {
	   // Any other m_type falls back to the serial backend.
	   if (m_type == "serial")
	   	  return sb.getServants();
	   else if (m_type == "oracle")
		  return sb_ora.getServants();
       else 
	      return sb.getServants();
   }
}
