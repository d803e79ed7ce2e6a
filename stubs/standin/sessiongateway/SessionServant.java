/*
 * STAND-IN (session gateway, see SessionGatewayServer): one session. It keeps its provisioning, state, private
 * data, asset and stream service list, and the resources added to it; a negotiation callback is told the
 * resources and the session state, and a refusal releases them. Destroying the session releases its resources
 * and removes it from the gateway.
 */
package standin.sessiongateway;

import com.quaradex.isa.EquipmentModule.Terminal;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.N2BBSessionPOA;
import com.quaradex.isa.SessionModule.NoSuchResource;
import com.quaradex.isa.SessionModule.Resource;
import com.quaradex.isa.SessionModule.ResourceAllocationStructure;
import com.quaradex.isa.SessionModule.ResourceAllocator;
import com.quaradex.isa.SessionModule.ResourceAttribute;
import com.quaradex.isa.SessionModule.ResourceData;
import com.quaradex.isa.SessionModule.ResourceHelper;
import com.quaradex.isa.SessionModule.ResourcePreviouslyDefined;
import com.quaradex.isa.SessionModule.ResourceStatus;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionData;
import com.quaradex.isa.SessionModule.SessionGateway;
import com.quaradex.isa.SessionModule.SessionGatewayHelper;
import com.quaradex.isa.SessionModule.SessionNegotiationCallback;
import com.quaradex.isa.SessionModule.SessionProvisioning;
import com.quaradex.isa.SessionModule.SessionProvisioningHolder;
import com.quaradex.isa.SessionModule.SessionProvisioning_142;
import com.quaradex.isa.SessionModule.SessionProvisioning_142Holder;
import com.quaradex.isa.SessionModule.SessionState;
import com.quaradex.isa.SessionModule.SessionStateHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;

/**
 * Keeps one session's fields under its own lock and records each resource in two places: in its
 * map keyed by number, and as an object activated in the gateway's resource POA under the id
 * name/number, which refOf rebuilds to hand out references. addResource uses the number it is
 * given, while addResources and addResourcesWithCallback draw numbers from nextResourceNum, which
 * each add pushes past the number just used. The negotiation callback runs outside the lock and is
 * given the state ss_InProgress. release frees each resource under the session lock, then calls
 * the gateway's removed outside it. The getProvisioning calls need provision or provision_142
 * first.
 */
class SessionServant extends N2BBSessionPOA
{
    final GatewayServant gateway;
    final String name;
    Session ref;
    final long createTime = System.currentTimeMillis() / 1000;
    long modifiedTime = createTime;

    AdministrativeState adminState = AdministrativeState.as_Unprovisioned;
    OperationalState opState = OperationalState.os_Created;
    SessionState state = SessionState.ss_Pending;
    boolean provisioned;
    int sessionId;
    int timerLength;
    Terminal terminal;
    String terminalName = "";
    ServiceGroup serviceGroup = new ServiceGroup(0);
    byte[] privateData = new byte[0];
    String providerId = "";
    String assetId = "";
    String[] streamServiceList = new String[0];

    /** Resources by resource number, in the order they were added. */
    final Map<Integer, ResourceServant> resources = new LinkedHashMap<Integer, ResourceServant>();
    int nextResourceNum = 1;

    SessionServant(GatewayServant gateway, String name)
    {
        this.gateway = gateway;
        this.name = name;
    }

    SessionData details()
    {
        return new SessionData(name, createTime, adminState, opState, state, terminalName, serviceGroup, providerId, assetId);
    }

    private void touched()
    {
        modifiedTime = System.currentTimeMillis() / 1000;
    }

    // ----- attributes -----

    public SessionProvisioning theSessionProvisioning()
    {
        return new SessionProvisioning(terminal, (int) serviceGroup.sg_ServiceGroup, privateData);
    }

    public synchronized void theSessionProvisioning(SessionProvisioning v)
    {
        terminal = v.terminal;
        serviceGroup = new ServiceGroup(v.serviceGroup);
        privateData = v.privateData;
        touched();
    }

    public SessionProvisioning_142 theSessionProvisioning_142()
    {
        return new SessionProvisioning_142(terminalName, serviceGroup, privateData);
    }

    public synchronized void theSessionProvisioning_142(SessionProvisioning_142 v)
    {
        terminalName = v.terminal;
        serviceGroup = v.serviceGroup;
        privateData = v.privateData;
        touched();
    }

    public SessionState theSessionState()
    {
        return state;
    }

    public Terminal theTerminal()
    {
        return terminal;
    }

    public void theTerminal(Terminal v)
    {
        terminal = v;
        touched();
    }

    public SessionGateway theSessionGateway()
    {
        return SessionGatewayHelper.narrow(gateway.ref);
    }

    public void theSessionGateway(SessionGateway v)
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("A session stays with the gateway that made it");
    }

    public synchronized Resource[] aResource()
    {
        Resource[] r = new Resource[resources.size()];
        int i = 0;
        for (ResourceServant rs : resources.values())
            r[i++] = refOf(rs);
        return r;
    }

    public void aResource(Resource[] v)
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("Resources are added through addResource(s)");
    }

    // ----- provisioning -----

    public synchronized void addPrivateData(byte[] newData)
    {
        byte[] all = new byte[privateData.length + newData.length];
        System.arraycopy(privateData, 0, all, 0, privateData.length);
        System.arraycopy(newData, 0, all, privateData.length, newData.length);
        privateData = all;
        touched();
    }

    private Resource refOf(ResourceServant rs)
    {
        try
        {
            byte[] id = (name + "/" + rs.num).getBytes();
            return ResourceHelper.narrow(gateway.resourcePOA.id_to_reference(id));
        }
        catch (Exception e)
        {
            throw new org.omg.CORBA.INTERNAL("Resource " + rs.num + " of " + name + ": " + e);
        }
    }

    private ResourceServant add(int num, int tag, ResourceAllocator allocator, ResourceAttribute attribute, ResourceData data)
        throws UnspecifiedException
    {
        ResourceServant rs = new ResourceServant(this, num, tag, allocator, attribute, data);
        try
        {
            gateway.resourcePOA.activate_object_with_id((name + "/" + num).getBytes(), rs);
        }
        catch (Exception e)
        {
            throw new UnspecifiedException("Resource " + num + " of " + name + " not activated: " + e, CompletionCode.cc_No);
        }
        resources.put(num, rs);
        if (num >= nextResourceNum)
            nextResourceNum = num + 1;
        touched();
        return rs;
    }

    public synchronized int addResource(int resourceID, ResourceAllocator allocator, ResourceAttribute resource, ResourceData newData)
        throws UnspecifiedException, ResourcePreviouslyDefined
    {
        if (resources.containsKey(resourceID))
            throw new ResourcePreviouslyDefined("Resource " + resourceID + " of " + name + " exists", CompletionCode.cc_No);
        return add(resourceID, resourceID, allocator, resource, newData).num;
    }

    private List<ResourceServant> addAll(ResourceAllocationStructure[] ras) throws UnspecifiedException
    {
        List<ResourceServant> added = new ArrayList<ResourceServant>();
        for (ResourceAllocationStructure a : ras)
            added.add(add(nextResourceNum, a.associationTag, a.theResourceAllocator, a.theResourceAttribute, a.theResourceData));
        return added;
    }

    public synchronized void addResources(ResourceAllocationStructure[] resourceAllocations) throws UnspecifiedException
    {
        addAll(resourceAllocations);
        state = SessionState.ss_Completed;
    }

    public void addResourcesWithCallback(ResourceAllocationStructure[] resourceAllocations, SessionNegotiationCallback callback, String callbackData)
        throws UnspecifiedException, ProvisioningFailed
    {
        List<ResourceServant> added;
        Resource[] refs;
        synchronized (this)
        {
            state = SessionState.ss_RequestingResources;
            added = addAll(resourceAllocations);
            refs = new Resource[added.size()];
            for (int i = 0; i < refs.length; i++)
                refs[i] = refOf(added.get(i));
            state = SessionState.ss_InProgress;
        }
        boolean accepted;
        String why = "";
        try
        {
            accepted = callback.snCallback(refs, state, callbackData);
        }
        catch (Exception e)
        {
            accepted = false;
            why = ": " + e;
        }
        synchronized (this)
        {
            if (accepted)
            {
                state = SessionState.ss_Completed;
                return;
            }
            for (ResourceServant rs : added)
                release(rs);
            state = SessionState.ss_Failed;
        }
        throw new ProvisioningFailed("Negotiation callback <" + callbackData + "> refused the resources" + why, CompletionCode.cc_No);
    }

    public synchronized void getProvisioning(StringHolder aString, SessionProvisioningHolder sessionProvisioning,
        AdministrativeStateHolder adState, OperationalStateHolder opStateH, SessionStateHolder sState) throws ServantNotProvisioned
    {
        if (!provisioned)
            throw new ServantNotProvisioned("Session <" + name + "> is not provisioned", CompletionCode.cc_No);
        aString.value = name;
        sessionProvisioning.value = theSessionProvisioning();
        adState.value = adminState;
        opStateH.value = opState;
        sState.value = state;
    }

    public synchronized void getProvisioning_142(StringHolder aString, SessionProvisioning_142Holder sessionProvisioning,
        AdministrativeStateHolder adState, OperationalStateHolder opStateH, SessionStateHolder sState) throws ServantNotProvisioned
    {
        if (!provisioned)
            throw new ServantNotProvisioned("Session <" + name + "> is not provisioned", CompletionCode.cc_No);
        aString.value = name;
        sessionProvisioning.value = theSessionProvisioning_142();
        adState.value = adminState;
        opStateH.value = opState;
        sState.value = state;
    }

    public synchronized Resource[] getResources() throws ServantNotProvisioned
    {
        return aResource();
    }

    public synchronized void negotiateResources(AdministrativeState adState)
    {
        adminState = adState;
        for (ResourceServant rs : resources.values())
            if (rs.status == ResourceStatus.rs_Requested)
                rs.status = ResourceStatus.rs_Assigned;
        state = SessionState.ss_Completed;
        touched();
    }

    private void setAdmin(AdministrativeState v) throws InvalidStateChange
    {
        if (adminState != AdministrativeState.as_Unprovisioned && v == AdministrativeState.as_Unprovisioned)
            throw new InvalidStateChange("Cannot set AdminState as_Unprovisioned", CompletionCode.cc_No);
        adminState = v;
    }

    public synchronized void provision(int sessionID, AdministrativeState adState, Terminal term, int timerLength)
        throws InvalidStateChange
    {
        setAdmin(adState);
        sessionId = sessionID;
        terminal = term;
        this.timerLength = timerLength;
        provisioned = true;
        opState = OperationalState.os_InService;
        state = SessionState.ss_Completed;
        touched();
    }

    public synchronized void provision_142(int sessionID, AdministrativeState adState, String requestedSystemResourcePath, ServiceGroup sg)
        throws InvalidStateChange
    {
        setAdmin(adState);
        sessionId = sessionID;
        terminalName = requestedSystemResourcePath == null ? "" : requestedSystemResourcePath;
        serviceGroup = sg;
        provisioned = true;
        opState = OperationalState.os_InService;
        state = SessionState.ss_Completed;
        touched();
    }

    private void release(ResourceServant rs)
    {
        resources.remove(rs.num);
        rs.status = ResourceStatus.rs_Released;
        try
        {
            gateway.resourcePOA.deactivate_object((name + "/" + rs.num).getBytes());
        }
        catch (Exception e)
        {
            System.err.println("Resource " + rs.num + " of " + name + " not deactivated: " + e);
        }
    }

    public synchronized void removeResource(int resourceID) throws NoSuchResource
    {
        ResourceServant rs = resources.get(resourceID);
        if (rs == null)
            throw new NoSuchResource("Session <" + name + "> has no resource " + resourceID, CompletionCode.cc_No);
        release(rs);
        touched();
    }

    /** Releases every resource and leaves the gateway. */
    void release()
    {
        synchronized (this)
        {
            for (ResourceServant rs : new ArrayList<ResourceServant>(resources.values()))
                release(rs);
            adminState = AdministrativeState.as_OutOfService;
            opState = OperationalState.os_Destroyed;
        }
        gateway.removed(this);
    }

    public void destroyWithReason(int reasonCode, String reasonText)
    {
        System.out.println("Session " + name + " released, reason " + reasonCode + ": " + reasonText);
        release();
    }

    public void destroy()
    {
        release();
    }

    // ----- N2BB extensions -----

    public synchronized void setAsset(String providerId, String assetId)
    {
        this.providerId = providerId;
        this.assetId = assetId;
        touched();
    }

    public synchronized String[] getOrderedStreamServiceList()
    {
        return streamServiceList.clone();
    }

    public synchronized void setOrderedStreamServiceList(String[] list)
    {
        streamServiceList = list.clone();
        touched();
    }

    // ----- servant base -----

    public String name()
    {
        return name;
    }

    public void provisioningGui(StringHolder theUrl) throws NoGuiProvisioned
    {
        throw new NoGuiProvisioned();
    }

    public void statusGui(StringHolder theUrl) throws NoGuiProvisioned
    {
        throw new NoGuiProvisioned();
    }

    public synchronized void setAdminState(AdministrativeState theState) throws InvalidStateChange
    {
        setAdmin(theState);
        touched();
    }

    public AdministrativeState getAdminState()
    {
        return adminState;
    }

    public OperationalState getOpState()
    {
        return opState;
    }

    public void getCreateTime(LongHolder theCreateTime)
    {
        theCreateTime.value = createTime;
    }

    public void getLastModifiedTime(LongHolder theLastModifiedTime)
    {
        theLastModifiedTime.value = modifiedTime;
    }
}
