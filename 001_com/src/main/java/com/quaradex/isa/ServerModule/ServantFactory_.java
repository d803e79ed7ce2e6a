package com.quaradex.isa.ServerModule;

import com.evtario.utils.N2BBDebug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosEventChannelAdmin.EventChannel;

/**
 * Factory holding servants by name in a hashtable; creation is left to subclasses.
 */
public class ServantFactory_ extends ServantBase_ implements ServantFactoryOperations  {
    public Hashtable m_sbaseHashTable=null;
    public ServantFactory_(ORB orb, String strName) {
        super(orb,strName);
        m_sbaseHashTable=new Hashtable();
        N2BBDebug.log(1,"strName in ServantFactory_=" + strName);
        N2BBDebug.log(1,"Servant Factory Created");
    }

    /**
     * gets orb
     *
     * @return
    **/
    public org.omg.CORBA.ORB getORB() {
        return ServantBase_.m_orb;
    } //getORB

    /**
     * creates servant
     *
     * @return
     * @param strName
     @exception ServantCreateFailed on servant creation errors.
    **/
    public ServantBase createServant(String strName)  throws ServantCreateFailed {
        // Base factory cannot create servants; subclasses must override.
        throw new ServantCreateFailed("","",CompletionCode.cc_No);
    } //createServant


    /**
     * finds servantBase
     *
     * @return
     * @param name
     @exception NameNotFound if no servant is registered under the name.
    **/
    public ServantBase find(final String name) throws NameNotFound{
        N2BBDebug.log(1,"Envoked with name[" + name + "]");
        //Probe Hash for existance of objecty.
        ServantBase s_base = (ServantBase)m_sbaseHashTable.get(name);
        if(s_base == null){
            N2BBDebug.log(1,"Servant base " + name + " not found.");
            // Unknown names throw NameNotFound instead of returning null.
            throw new NameNotFound("","",CompletionCode.cc_No);
        }
        N2BBDebug.log(1,"Servant base " + name + " found");
        return s_base;
    }//find

    /**
     * removes ServantBase
     *
     * @param s
    **/
    public void removeServant( ServantBase s){
        // Removes by the servant's current name; a servant renamed after add stays in the table.
        if ( m_sbaseHashTable.containsKey(s.name()) ){
            m_sbaseHashTable.remove(s.name());
        }
    } //removeServant


    public java.lang.String name() {
        return super.m_strName;
    }

    /**
     * sets att name
     *
     * @param value
    **/
    public void name(java.lang.String value) {
        super.m_strName = value;
    } //name

    public void setAdminState(AdministrativeState value) {
        super.m_AdministrativeState = value;
    }
    public void theAdministrativeState( AdministrativeState v){
        super.m_AdministrativeState = v;
    }
    public AdministrativeState theAdministrativeState(){
        return super.m_AdministrativeState;
    }
    public void theOperationalState( OperationalState v){
        super.m_OperationalState = v;
    }
    public OperationalState theOperationalState(){
        return super.m_OperationalState;
    }

    public void provisioningGui(org.omg.CORBA.StringHolder strHolder)  throws NoGuiProvisioned {
        super.provisioningGui(strHolder);
    } //provisiongGui

    public void destroy() {
    } //destroy

    public void statusGui(org.omg.CORBA.StringHolder statusGui) throws NoGuiProvisioned {
        super.provisioningGui(statusGui);
    } //statusGui

    public void add(java.lang.String name, com.quaradex.isa.ServerModule.ServantBase sb) {
        m_sbaseHashTable.containsKey(name);
        // A second add with the same name replaces the earlier servant.
        m_sbaseHashTable.put(name,sb);
    }

    /**
     * Returns up to iCount servants directly; the rest, if any, through an iterator starting at
     * iCount.
     */
    public void list(int iCount , ServantBaseListHolder sblh, ServantBaseIteratorHolder sbih) {
        //Check if the specified number of entries is greater than the size of the hashTable....
        int iObjCount = m_sbaseHashTable.size();
        // Size is min(size, iCount), e.g. 7 servants and iCount 5 give 5 now and 2 via the
        // iterator.
        ServantBase[] sbList = new ServantBase[(iObjCount < iCount )? iObjCount :iCount];
        //Fill the sb list with the values from the table....
        System.arraycopy( m_sbaseHashTable.values().toArray(), 0, sbList,0,((iObjCount < iCount )? iObjCount :iCount));

        //Check if we have more objects than needed...
        if(iObjCount > iCount){
            //More objects: hand the rest out through an iterator.
            ServantBaseIterator_impl sbii = new ServantBaseIterator_impl(iCount,m_sbaseHashTable);
            sbih.value = sbii._this(ServantBase_.m_orb);
        }

        sblh.value = sbList;


    }

    /**
     * Provides the package provisioner with a valid URL name
     * for the provisioning client GUI.
     *
     * @param strTxtFileName
     * @return the first line of the file, or null on error
     */
    public static String getProvisionGUI_URL_Name(String strTxtFileName){
        try{
            // Reads from ProvisioningURLs under the working directory; only the first line is
            // returned, null for an empty file.
            BufferedReader br = new BufferedReader( new FileReader(
                    System.getProperties().get("user.dir") + "/ProvisioningURLs/" + strTxtFileName)
                                                   );
            String strLine = br.readLine();
            br.close();
            return strLine;
        }catch(Exception ex){
            N2BBDebug.logStackTrace(ex);
        }
        return null;
    }

    private static EventChannel GetEventChannel(ORB orb, String name){
        EventChannel e = null;

        N2BBDebug.log(1,"Inside the EventChannel GetEventChannel");

        return e;

    }


    public int connectPushConsumer ()
    {
        int nError=0;
        try
        {
            // A null supplier is passed; returns 1 only on AlreadyConnected, and throws if no
            // consumer was set.
            super.getPushConsumer().connect_push_supplier (null);
        }
        catch(AlreadyConnected ex)
        {
            N2BBDebug.logStackTrace(ex);
            nError=1;

        }
        return nError;
    }

    public int send(String strEventName) {
        return super.send(strEventName);
    }
}
