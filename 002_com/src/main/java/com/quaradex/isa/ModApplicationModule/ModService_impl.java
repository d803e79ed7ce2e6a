/*
 * Serves one MOD service over CORBA. Offerings are kept in the ServantFactory_impl table m_base,
 * keyed by asset name, and attached sessions in m_Sessions, keyed by session name. The constructor
 * marks the service in service and connects a ModStructuredPushConsumer_impl, which holds a
 * reference to this service, to the AssetChannel. createOffering makes or reuses the offering for
 * an asset. returnOfferings, findOfferingByName and attach pass checkInService first, which fails
 * unless both the admin and the operational state are in service. destroy removes offerings,
 * notifies and leaves the ModApplication_impl given by setMyFactory, then deactivates the servant.
 */
package com.quaradex.isa.ModApplicationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.ApplicationHelper;
import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ApplicationModule.OfferingHelper;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.util.NotificationEvent;

import java.util.Hashtable;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierHelper;
import org.omg.CosNotifyComm.StructuredPushConsumer;
import org.omg.PortableServer.POA;

/**
 * CORBA servant for one MOD service of a ModApplication. It is created by the application
 * factory (ModApplication_impl.createServant), keeps the offerings it creates for in-service
 * assets (reported on the AssetChannel to its ModStructuredPushConsumer_impl) and the sessions
 * attached to it.
 */
public class ModService_impl extends ModServicePOA {

    /**
     * Owns the service's name, admin state and times, and the name-to-offering table that
     * anOffering, findOfferingByName and destroy read.
     */
    private ServantFactory_impl m_base = null;
    private ORB m_orb = null;
    private POA m_poa = null;
    private String m_appName = null;
    private Application m_Application = null;
    private ModApplication_impl m_myFactory = null;
    /**
     * Set to in service by the constructor and to destroyed by destroy; checkInService reads it
     * together with m_base's admin state.
     */
    protected OperationalState m_OperationalState = null;
    /** attached sessions, keyed by session name */
    private Hashtable m_Sessions = new Hashtable();

    private static final String myClass = "ModService_impl";

    public ModService_impl(ORB orb, POA poa, String strName, String appName) {
        String myMethod = "ModService_impl";

        m_orb = orb;
        m_poa = poa;
        m_appName = appName;
        m_base = new ServantFactory_impl(orb, poa, strName, null);
        // A new service is in service at once, so until destroy runs, only the admin state kept in
        // m_base can make checkInService refuse.
        m_OperationalState = OperationalState.os_InService;

        N2BB_LogClient.instance().logMessage(myClass, myMethod,
                "New ModService created with name <" + strName + "> for application <" + appName + ">", 9);

        // Offerings are created from the provisioning events of the assets.
        try {
            // A subscription failure is logged, not thrown: the service is still created, but it
            // receives no asset events.
            subscribeToAssetChannel(orb, "AssetChannel");
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Could not subscribe to AssetChannel, no offerings are created from asset events : "
                    + ex.toString(), 3);
        }
    }

    private void subscribeToAssetChannel(ORB orb, String chanName) throws Exception {
        EventChannel channel = ServantFactory_impl.getNotifyChannel(chanName);
        // _this(orb) activates the consumer servant on the ORB's default POA and returns the
        // reference that the proxy supplier pushes events to.
        StructuredPushConsumer consumer = new ModStructuredPushConsumer_impl(orb, this)._this(orb);
        // The default consumer admin hands out a new proxy supplier for structured events; the
        // proxy id returned in the IntHolder is not kept.
        StructuredProxyPushSupplier supplier = StructuredProxyPushSupplierHelper.narrow(
                channel.default_consumer_admin().obtain_notification_push_supplier(
                        ClientType.STRUCTURED_EVENT, new IntHolder()));
        // Events reach the consumer only after this connect.
        supplier.connect_structured_push_consumer(consumer);
        N2BB_LogClient.instance().LogChannelNameRegistered(myClass, "subscribeToAssetChannel", chanName,
                "structuredPushConsumer");
    }

    public void setMyFactory(ModApplication_impl myfactory) {
        m_myFactory = myfactory;
    }

    /**
     * Creates the offering for the asset of that name, or returns the one it already has.
     */
    public Offering createOffering(String assetName) throws UnspecifiedException {
        String myMethod = "createOffering";
        try {
            // If an offering already exists under that asset name it is returned; NameNotFound
            // means none exists yet and falls through to creation, so repeated calls for one asset
            // yield one offering.
            return OfferingHelper.narrow(m_base.find(assetName));
        } catch (NameNotFound nnf) {
        }
        // The offering is named after the asset, the same key it is stored under below, so a later
        // find with that name returns it.
        ModOffering_impl offering_impl = new ModOffering_impl(m_orb, m_poa, assetName);
        Offering offering = offering_impl._this(m_orb);
        if (offering == null) {
            String errMsg = "Could not create the offering for asset <" + assetName + ">";
            N2BB_LogClient.instance().LogCreateFailed(myClass, myMethod, "Offering", errMsg);
            throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
        }
        // setDirty(true) flags the changed table to the servant base once the new entry is in it.
        m_base.add(assetName, offering);
        m_base.setDirty(true);
        N2BB_LogClient.instance().LogServantCreated(myClass, myMethod, "Offering", assetName);
        return offering;
    }

    public String name() {
        return m_base.name();
    }

    public Application theApplication() {
        // Resolved lazily from the naming path Applications/<appName> and cached. On failure it
        // logs and returns null, and the next call tries again.
        if (m_Application == null && m_appName != null) {
            try {
                m_Application = ApplicationHelper.narrow(
                        ServantBase_impl.getFactoryObject(new String[] {"Applications", m_appName}));
            } catch (Exception ex) {
                N2BB_LogClient.instance().LogNotFound(myClass, "theApplication", "Application " + m_appName);
            }
        }
        return m_Application;
    }

    public void theApplication(Application application) {
        m_Application = application;
    }

    public Offering[] anOffering() {
        // Copies the table's values into a new array, so callers can walk it while the table
        // changes; an empty table gives an empty array.
        Offering[] offerings = new Offering[m_base.getHashTable().size()];
        m_base.getHashTable().values().toArray(offerings);
        return offerings;
    }

    public void anOffering(Offering[] offerings) {
        // Adds each offering under its own remote name, replacing any entry of that name; entries
        // not in the array stay.
        for (int i = 0; i < offerings.length; i++)
            m_base.add(offerings[i].name(), offerings[i]);
        m_base.setDirty(true);
    }

    /**
     * Same convention as ModApplication_impl.aService: with no offerings a single null element is
     * returned.
     */
    public Offering[] returnOfferings() throws OutOfService, UnspecifiedException, ServantNotProvisioned {
        checkInService("returnOfferings");
        Offering[] offerings = anOffering();
        // An empty table comes back as {null}, length 1, never as a zero-length array.
        if (offerings.length == 0)
            offerings = new Offering[1];
        return offerings;
    }

    public Offering findOfferingByName(String offeringName)
            throws OutOfService, ServantNotFound, Unimplemented, UnspecifiedException {
        checkInService("findOfferingByName");
        try {
            // NameNotFound from the table becomes the interface's ServantNotFound with the same
            // message.
            return OfferingHelper.narrow(m_base.find(offeringName));
        } catch (NameNotFound nnf) {
            throw new ServantNotFound(nnf.message, CompletionCode.cc_No);
        }
    }

    public void customerStatusGui(Customer customer, StringHolder statusGui)
            throws ServantNotFound, NoGuiProvisioned, OutOfService, UnspecifiedException {
        // Always refuses, whatever the customer: this service offers no customer status GUI.
        throw new NoGuiProvisioned("No customer status GUI for " + name(), CompletionCode.cc_No);
    }

    public void attach(byte[] privateData, Session session) throws OutOfService, UnspecifiedException {
        checkInService("attach");
        String sessionName = session.name();
        // A second attach under the same session name replaces the earlier session. privateData
        // must not be null, because its length is logged.
        m_Sessions.put(sessionName, session);
        N2BB_LogClient.instance().logMessage(myClass, "attach", "Session <" + sessionName + "> attached to <"
                + name() + "> with " + privateData.length + " bytes of private data", 9);
    }

    public void detach(String sessionName) throws OutOfService, UnspecifiedException {
        // Unlike attach, detach skips checkInService, so sessions can be detached while the
        // service is out of service; an unknown name throws UnspecifiedException.
        if (m_Sessions.remove(sessionName) == null)
            throw new UnspecifiedException("Session <" + sessionName + "> is not attached to " + name(),
                    CompletionCode.cc_No);
        N2BB_LogClient.instance().logMessage(myClass, "detach", "Session <" + sessionName + "> detached", 9);
    }

    public void detach_142(Session session) throws OutOfService, UnspecifiedException, Unimplemented {
        // Detaches by name, so it removes whichever session is attached under this session's name.
        detach(session.name());
    }

    private void checkInService(String myMethod) throws OutOfService, UnspecifiedException {
        // Either condition refuses the call: admin out of service, or any operational state other
        // than in service, such as destroyed after destroy.
        if (m_base.getAdminState() == AdministrativeState.as_OutOfService
                || m_OperationalState != OperationalState.os_InService) {
            String errMsg = "Service " + name() + " is out of service, can't " + myMethod;
            N2BB_LogClient.instance().LogOutOfService(myClass, myMethod, errMsg);
            throw new OutOfService(errMsg, CompletionCode.cc_No);
        }
    }

    public void setAdminState(AdministrativeState value) throws InvalidStateChange, UnspecifiedException {
        m_base.setAdminState(value);
    }

    public AdministrativeState getAdminState() throws UnspecifiedException {
        return m_base.getAdminState();
    }

    public OperationalState getOpState() throws UnspecifiedException {
        return m_OperationalState;
    }

    public void provisioningGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException {
        String strName = this.getClass().getName();
        // Replaces the last underscore suffix of the runtime class name, so ModService_impl yields
        // ModServiceProvisioningApplet in the same package; the class name must contain an
        // underscore.
        strHolder.value = strName.substring(0, strName.lastIndexOf("_")) + "ProvisioningApplet";
    }

    public void statusGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException {
        String strName = this.getClass().getName();
        // Same derivation as provisioningGui, giving ModServiceStatusApplet.
        strHolder.value = strName.substring(0, strName.lastIndexOf("_")) + "StatusApplet";
    }

    public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
        m_base.getCreateTime(createTime);
    }

    public void getLastModifiedTime(LongHolder modifiedTime) throws UnspecifiedException, Unimplemented {
        m_base.getLastModifiedTime(modifiedTime);
    }

    /**
     * Destroys the offerings, tells the application's channel, leaves the application factory and
     * deactivates this servant.
     */
    public void destroy() throws UnspecifiedException {
        String myMethod = "destroy";
        Offering[] offerings = anOffering();
        // Each offering is destroyed separately; a failure is logged and the loop goes on, so one
        // failing offering does not stop the rest.
        for (int i = 0; i < offerings.length; i++) {
            try {
                offerings[i].destroy();
            } catch (Exception ex) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying an offering failed : " + ex, 3);
            }
        }
        // The table is cleared even of offerings whose destroy failed.
        m_base.getHashTable().clear();
        // Set before the publish so the event carries the destroyed state, and so checkInService
        // refuses any later call.
        m_OperationalState = OperationalState.os_Destroyed;

        if (m_myFactory != null) {
            try {
                // The string form of this servant's reference names the source of the destroyed
                // event.
                String objIOR = m_orb.object_to_string(_this_object());
                m_myFactory.publish(NotificationEvent.returnOperEventStruct(m_orb, objIOR,
                        name() + "_osDestroyed", m_OperationalState));
                // Removal from the application's table shares the try with the publish, so a
                // failed publish also skips the removal.
                m_myFactory.m_base.removeServant(name());
            } catch (Exception ex) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod,
                        "Removing " + name() + " from its application failed : " + ex, 3);
            }
        }
        try {
            // _poa() is the POA this servant is active in; deactivating its object id ends
            // dispatch of remote calls to this servant.
            POA poa = _poa();
            poa.deactivate_object(poa.servant_to_id(this));
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Deactivating " + name() + " failed : " + ex, 3);
        }
        N2BB_LogClient.instance().LogServantDestroyed(myClass, myMethod, "ModService", name());
    }
}
