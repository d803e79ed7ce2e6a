package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OPBase;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.util.Hashtable;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Picks one store, serial or oracle, from the settings server at construction and routes every
 * read, write, delete and lookup to it.
 */
public class AssetPersist extends OPBase{
    private class WaitCounter {
        //
        // Lock object shared by the threads writing the same asset, together
        // with the number of threads currently using it.
        //
        private Boolean waitObject = new Boolean(true);
        /**
         * Guarded by this object's monitor only through counter(), increment() and decrement();
         * WriteObject reads the field directly.
         */
        int counter = 0;

        public WaitCounter() {
        }
        public Boolean getWaitObject() {
            return waitObject;
        }
        public synchronized int counter() {
            return counter;
        }
        public synchronized void increment() {
            ++counter;
        }
        public synchronized void decrement() {
            --counter;
        }
    }

    private static final String myClass = "AssetPersist";

    private AssetOPSerial sb = null;
    private AssetOPOra sb_ora = null;
    private String m_type;
    AssetFactory_impl m_assetFactoryImpl;
    AssetFactory m_assetFactoryRef;
    POA m_assetPOA;
    ORB m_orb;
    // for each assetObject UUID keep a WaitObject to sequence the writes
    private Hashtable<String,WaitCounter> inProcessWrites = null;

    public AssetPersist(ORB orb, POA assetPOA, SClient sClient) {
        final String myMethod = "AssetPersist";

        m_orb = orb;
        m_assetPOA = assetPOA;

        inProcessWrites = new Hashtable<String,WaitCounter>();

        // Stays "oracle" when the settings lookup fails, since each catch only logs.
        String m_PersistMethod="oracle";
        String strName=null;
        try{
            //get the name of the persistence method
            strName="n2bb.bms.PersistMethod";
            m_PersistMethod=sClient.getString(strName);
        }catch(NotFound nf){
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, strName );
        }catch(InvalidName in){
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, strName );
        }catch(Exception ex){
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, "");
        }

        if (m_PersistMethod.compareToIgnoreCase("serial")==0){
           sb = new AssetOPSerial(m_assetPOA, sClient);
           m_type="serial";
        }else if (m_PersistMethod.compareToIgnoreCase("oracle")==0){
           sb_ora = new AssetOPOra(m_orb,m_assetPOA, sClient);
           m_type="oracle";
        }else {
           N2BB_LogClient.instance().LogPersistenceUsingDefault( myClass, myMethod, "AssetModule", "oracle", "serial");
           sb=new AssetOPSerial (m_assetPOA, sClient);
           m_type ="serial";
        }
    }

    public void setFactory(AssetFactory_impl assetFactory_, AssetFactory assetFactoryRef_) {
        m_assetFactoryImpl = assetFactory_;
        m_assetFactoryRef = assetFactoryRef_;
    }
    
    public boolean WriteObject(Asset_impl asset, byte[] oid, boolean new_flag) {
        final String myMethod = "WriteObject";
        boolean ret = true;
        // Decoded with the platform default charset; this string is the key into inProcessWrites.
        String oidStr = new String(oid);

        // remove the client references from the asset so we don't have to save them
        asset.SaveRefs();

        // Compared by reference, which matches only because m_type is always assigned one of these
        // literals.
        if (m_type == "serial") {
            ret = sb.WriteObject(asset, oid, new_flag);
        }
        else if (m_type == "oracle") {
            // retrieve the instance of WaitObject for this oid
            WaitCounter waitObject;
            synchronized (inProcessWrites) {
                waitObject = inProcessWrites.get(oidStr);
                if (waitObject == null) {
                    // none here so make and install one
                    waitObject = new WaitCounter();
                    inProcessWrites.put(oidStr, waitObject);
                }

                // Synchronize around the waitObject, bump its counter, execute the ora Write, then
                //  decrement the counter and if zero, remove the waitObject

                waitObject.increment();
            }
            Boolean b = waitObject.getWaitObject();
            // Writes to the same oid through the same WaitCounter run one at a time; other oids
            // proceed in parallel.
            synchronized(b) {
                ret = sb_ora.WriteObject(asset, oid, new_flag);
                synchronized (inProcessWrites) {
                    waitObject.decrement();
                    // Zero means no other thread holds or waits on this counter, so the entry can be
                    // dropped; the next write creates a fresh one.
                    if (waitObject.counter == 0) {
                        // we were the last thread writing to this assetobject, remove the waitObject
                        //  from the table
                        inProcessWrites.remove(oidStr);
                    }
                }
            }
        } 
        // Any m_type other than the two literals leaves ret true and the asset marked clean
        // without a write.
        if (ret)
            asset.m_base.setDirty(false);
        else
            N2BB_LogClient.instance().error(myClass, myMethod, "FAILURE writting Object <" +new String(oid)+ "> ");
        return ret;
    }
 
    public Asset_impl ReadObject(byte[] oid) {
        final String myMethod = "ReadObject";
        Asset_impl asset=null;

        String oidStr = new String(oid);

        try {
            if (m_type == "serial") {
                asset = sb.ReadObject(oid);
            }
            else if (m_type == "oracle") {
                asset = sb_ora.ReadObject(oid);
            }
        }
        catch (OBJ_ADAPTER coe) {
            // we got a OBJ_ADAPTER exception on upstream of ReadObject()
            //  so, make sure it's not a OBJECT_NOT_EXIST rather something legit
            try {
                // throws NameNotFound if the factory doesn't know about it
                m_assetFactoryImpl.find(oidStr);
            }
            catch (NameNotFound nnf) {
                String sErr  = "Asset Object doesn't exist <" +oidStr+ "> : " + nnf.getMessage();
                N2BB_LogClient.instance().LogNotFound(myClass,myMethod,oidStr);
                throw new OBJECT_NOT_EXIST(sErr);
            }
            catch (Exception excp) {
                // A failing lookup is not proof of absence, so the original exception is kept.
                throw coe;
            }
            throw coe;
        }

        // A null result is returned as is, without restoring references.
        if (asset != null) {
            // Restore the client references within the object
            asset.RestoreRefs(m_assetFactoryImpl, m_assetFactoryRef, m_assetPOA);
            asset.m_base.setDirty(false);
        }
        return asset;
    }

    @Override
    public boolean DeleteObject(byte[] oid) {
        boolean ret = true;

        if (m_type == "serial") {
           ret = sb.DeleteObject(oid);
        }
        else if (m_type == "oracle") {
           ret = sb_ora.DeleteObject(oid);
        }
        String oidStr = "<" + new String(oid) + ">";
        return ret;
    }

    @Override
    public boolean exists(byte[] oid){
       if (m_type =="serial")
          return sb.exists(oid);
       else if (m_type == "oracle")
          return sb_ora.exists(oid);
       else  // we dont know what this object is let me save caller the hassle
          return true;
    }

   @Override
   public Hashtable getServants(){
       if (m_type =="serial")
           return sb.getServants();
       else if (m_type == "oracle")
           return sb_ora.getServants();
       else  // we dont know what this object is default
           return sb.getServants();
   }

    public Hashtable <String,String> getServantNameMap(){
        Hashtable <String,String> ht=null;
        // Only the oracle store has a name map; the serial type returns null.
        if ( m_type=="oracle") {
            ht=sb_ora.getServantNameMap();
        }
    	return ht;
    }
   
   /**
    * Only the serial store tracks servants here; for oracle this does nothing.
    */
   public void addServant(String oidStr){
       if (m_type=="serial")
         sb.addServant(oidStr);
   }

   public void removeServant(String oidStr){
       if (m_type=="serial")
         sb.removeServant(oidStr);
   }
    

    /**
     * Tries destroy() on the live asset first; only when reading or destroying fails does it fall
     * back to deleting the stored record.
     */
    public void eraseServant(String ser) {
        final String myMethod = "eraseServant";
        try{
            Asset_impl s_impl=ReadObject(ser.getBytes());
            if (s_impl!=null){
                try{
                    s_impl.destroy();
                    return;
                }catch(Exception ex){
                    N2BB_LogClient.instance().error(myClass, myMethod, "Error trying to destroy asset <" +ser+ "> : "+ex.getMessage() );
                }
            }
        }catch(Exception excp){
            N2BB_LogClient.instance().error(myClass, myMethod, "Reading object from string: " + excp.getMessage());
        }
        // no object could be destroyed, delete it from the store instead
        try{
            this.DeleteObject(ser.getBytes());
        }catch(Exception ex){
            N2BB_LogClient.instance().error(myClass, myMethod, "Error during DeleteObject of asset <" + ser + "> : " + ex.getMessage() );
        }
        
    }
    
    
    /**
     * Always uses the oracle store regardless of m_type.
     */
    public AssetListSummary[] getAssetListSummaries(AssetListQuery alq) throws UnspecifiedException, MaxListSizeExceeded
    {
    	if (sb_ora == null)
    		throw new UnspecifiedException("Asset list summaries require the oracle persistence method",
    				CompletionCode.cc_No);
    	return sb_ora.getAssetListSummaries( alq );
    }
    
}
