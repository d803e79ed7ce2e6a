/*
 * Base CORBA servant factory that holds a name, an administrative state and an operational state,
 * each null until set through its setter. Servant creation, lookup by id and both GUI requests
 * always fail with an exception carrying empty strings and cc_No; find logs the id before
 * throwing. Iteration returns null, and removal, destroy and event channel creation do nothing.
 */
package com.quaradex.isa.ServerModule;

import com.evtario.utils.N2BBDebug;

import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

public abstract class ServantFactory_impl extends ServantFactoryPOA {
    protected String m_strName = null;
    protected AdministrativeState m_AdministrativeState = null;
    protected OperationalState m_OperationalState = null;

    /**
     * Created empty in the constructor; nothing here adds to or reads from it.
     */
    protected Vector m_ServantBaseObjectVect = null;

    //constructors
    public ServantFactory_impl (ORB orb)
    {
      N2BBDebug.log(1,"Servant Factory Created");
      m_ServantBaseObjectVect = new Vector();
    }

    public ServantBase createServant() throws ServantCreateFailed
    {
      // base factory cannot create servants
      throw new ServantCreateFailed("","",CompletionCode.cc_No);
    }

    public ServantBase iterate()
    {
      // A loop that stops on null ends at once, since no servant is ever returned here.
      return null;
    }

    public ServantBase find(String id) throws NameNotFound
    {
      N2BBDebug.log(1,"envoked with ["+id+"] throwing NameNotFound.");

     throw new NameNotFound("","",CompletionCode.cc_No);
    }

    public void removeServant (ServantBase servant)
    {

    }

    //operations
    public String name()
    {
      return m_strName;
    }

    public void name(String name)
    {
      m_strName = name;
    }

    /**
     * This and the one-argument theAdministrativeState write the same field, so the later call
     * wins.
     */
    public void setAdminState(AdministrativeState state)
    {
      m_AdministrativeState = state;
    }

    public void theAdministrativeState(AdministrativeState administrativeState)
    {
      m_AdministrativeState = administrativeState;
    }

    public AdministrativeState theAdministrativeState()
    {
      return m_AdministrativeState;
    }

    public void theOperationalState(OperationalState operationalState)
    {
      m_OperationalState = operationalState;
    }

    public OperationalState theOperationalState()
    {
      return m_OperationalState;
    }

    public void provisioningGui(StringHolder provisioningGui)
      throws NoGuiProvisioned
    {
      throw new NoGuiProvisioned ("","",CompletionCode.cc_No);
    }



    public void destroy()
    {
    }

    public void statusGui(StringHolder swg) throws NoGuiProvisioned {
        throw new NoGuiProvisioned ("","",CompletionCode.cc_No);
    }

    public static void createEventChannel(ORB orb, String strHostName) {

    }

}
