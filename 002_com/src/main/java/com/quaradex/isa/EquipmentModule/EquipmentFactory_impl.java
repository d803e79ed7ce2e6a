/*
 * Serves the Equipment factory's CORBA operations by handing most of them to a ServantFactory_impl
 * that the constructor builds and keeps in m_base. find, removeServant, name, the admin-state
 * pair, list and the two time getters pass straight through to m_base, so they rely on the
 * constructor having built it. getOpState and destroy log the call as not implemented and then
 * throw. The two GUI methods build an applet class name from the runtime class name.
 */
package com.quaradex.isa.EquipmentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class EquipmentFactory_impl extends EquipmentFactoryPOA
{

    /**
     * Delegate that answers the name, state, lookup, removal and listing calls. It is set once by
     * the constructor and stays null if building the ServantFactory_impl throws.
     */
    protected ServantFactory_impl m_base = null;
    /**
     * Class tag passed first to each log call in this class.
     */
    private static final String myClass = "EquipmentFactory";

    public EquipmentFactory_impl( ORB orb, POA poa, String strName )
    {
        final String myMethod = "EquipmentFactory_impl";
        final String componentName = "Equipment";

        // Any exception from building the delegate or from logging is caught, so the constructor
        // always returns and the failure is only logged. If the delegate itself fails, m_base
        // stays null.
        try
        {
            // Create the servant factory base that the calls below delegate to.
            this.m_base = new ServantFactory_impl( orb, poa, strName, null );
            N2BB_LogClient.instance().LogFactoryCreated(myClass, myClass, componentName, strName );

            // publish component
            N2BB_LogClient.instance().logMessage(myClass, myClass, "Publishing events ...",
            				9);
        }
        catch ( Exception ex )
        {
            // Do not throw exception; only log the failure.
            N2BB_LogClient.instance().LogFactoryCreateFailed(myClass, myClass, componentName, strName );
        }
    }

    public Equipment[] theEquipment()
    {
        return null;
    }

    public void theEquipment( Equipment[] value )
    {
    }


    public ServantBase createServant( String strName ) throws ServantCreateFailed
    {
        return null;
    }


    public ServantBase find( String sNative ) throws NameNotFound, UnspecifiedException
    {
        return m_base.find( sNative );
    }


    public void removeServant( ServantBase target ) throws ServantNotFound, OutOfService, UnspecifiedException
    {
        m_base.removeServant( target );
    }

    public String name( )
    {
        return m_base.name();
    }

    public void setAdminState( AdministrativeState value ) throws InvalidStateChange, UnspecifiedException
    {
        m_base.setAdminState( value );
    }

    public AdministrativeState getAdminState( ) throws UnspecifiedException
    {
        return m_base.getAdminState( );
    }

    /**
     * Always fails: it logs the call as not implemented and then throws UnspecifiedException with
     * completion code cc_No.
     */
    public OperationalState getOpState( ) throws UnspecifiedException
    {
        final String myMethod = "getOpState";
        String sMsg = "'getOpState' method is not implented in equipment factory base class!";
        N2BB_LogClient.instance().LogNotImplemented(myClass, myMethod,myMethod );
        throw new UnspecifiedException( sMsg, CompletionCode.cc_No );
    }

    /**
     * Builds the applet name from the runtime class name: everything before the last underscore,
     * plus "ProvisioningApplet". For example,
     * com.quaradex.isa.EquipmentModule.EquipmentFactory_impl gives
     * com.quaradex.isa.EquipmentModule.EquipmentFactoryProvisioningApplet. A subclass name with no
     * underscore makes lastIndexOf return -1, and substring then throws
     * StringIndexOutOfBoundsException.
     */
    public void provisioningGui( StringHolder strHolder ) throws NoGuiProvisioned, UnspecifiedException
    {
        String strName = this.getClass().getName();
        int iIdx = strName.lastIndexOf( "_" );
        strHolder.value = strName.substring( 0, iIdx ) + "ProvisioningApplet";
    }

    /**
     * Like getOpState, it always logs the call as not implemented and throws UnspecifiedException
     * with cc_No.
     */
    public void destroy() throws UnspecifiedException
    {
        final String myMethod = "destroy";
        String sMsg = "'destroy' method is not implemented in equipment factory base class";
        N2BB_LogClient.instance().LogNotImplemented(myClass, myMethod,myMethod );
        throw new UnspecifiedException( sMsg, CompletionCode.cc_No );
    }
    
    /**
     * Same derivation as provisioningGui with the suffix "StatusApplet", so this class yields
     * com.quaradex.isa.EquipmentModule.EquipmentFactoryStatusApplet.
     */
    public void statusGui(StringHolder appletName	)
    					throws NoGuiProvisioned, UnspecifiedException
    {
        String strName = this.getClass().getName();
        int iIdx = strName.lastIndexOf( "_" );
        appletName.value = strName.substring( 0, iIdx ) + "StatusApplet";
    }

    /**
     * amount and both holders go to the delegate unchanged, and the delegate fills the holders.
     */
    public void list( int amount, ServantBaseListHolder list, ServantBaseIteratorHolder iterator ) throws UnspecifiedException
    {
        m_base.list( amount, list, iterator );
    }

    /**
     * The delegate writes the creation time into the holder and may throw Unimplemented.
     */
    public void getCreateTime( LongHolder createTime )
        throws UnspecifiedException, Unimplemented
    {
        m_base.getCreateTime( createTime );
    }

    public void getLastModifiedTime( LongHolder lastModifiedTime )
        throws UnspecifiedException, Unimplemented
    {
        m_base.getLastModifiedTime( lastModifiedTime );
    }

}
