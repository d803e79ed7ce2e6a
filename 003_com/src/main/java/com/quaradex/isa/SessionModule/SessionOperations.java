/*
 * Lists the operations a Session servant implements, adding attribute accessors and session
 * operations on top of ServantBaseOperations. Attributes come as getter and setter pairs with the
 * same name. Several results come back through holder arguments rather than return values.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.ServerModule.ServantBaseOperations;

public interface SessionOperations extends ServantBaseOperations {
    /**
     * The getter and setter for each attribute share a name and differ only in their argument.
     */
    com.quaradex.isa.SessionModule.SessionProvisioning theSessionProvisioning();

    void theSessionProvisioning(com.quaradex.isa.SessionModule.SessionProvisioning newVal);

    com.quaradex.isa.SessionModule.SessionProvisioning_142 theSessionProvisioning_142();

    void theSessionProvisioning_142(com.quaradex.isa.SessionModule.SessionProvisioning_142 newVal);

    /**
     * Because only a getter is declared, the session state is read-only through this interface.
     */
    com.quaradex.isa.SessionModule.SessionState theSessionState();

    com.quaradex.isa.EquipmentModule.Terminal theTerminal();

    void theTerminal(com.quaradex.isa.EquipmentModule.Terminal newVal);

    com.quaradex.isa.SessionModule.SessionGateway theSessionGateway();

    void theSessionGateway(com.quaradex.isa.SessionModule.SessionGateway newVal);

    com.quaradex.isa.SessionModule.Resource[] aResource();

    void aResource(com.quaradex.isa.SessionModule.Resource[] newVal);

    /**
     * The data is passed as a raw byte array.
     */
    void addPrivateData(byte[] newData) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed;

    /**
     * This returns an int and lists six exception types, including ResourcePreviouslyDefined and
     * NoSuchResource.
     */
    int addResource(int resourceID, com.quaradex.isa.SessionModule.ResourceAllocator allocator, com.quaradex.isa.SessionModule.ResourceAttribute resource, com.quaradex.isa.SessionModule.ResourceData newData) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.SessionModule.InvalidResource, com.quaradex.isa.SessionModule.ResourcePreviouslyDefined, com.quaradex.isa.SessionModule.NoSuchResource;

    /**
     * This takes an array of allocation structures in one call instead of a single resource.
     */
    void addResources(com.quaradex.isa.SessionModule.ResourceAllocationStructure[] resourceAllocations) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.SessionModule.InvalidResource, com.quaradex.isa.SessionModule.NoSuchResource, com.quaradex.isa.SessionModule.ResourcePreviouslyDefined;

    /**
     * It is the same as addResources, plus a SessionNegotiationCallback reference and a string
     * argument; that callback's snCallback also receives a string.
     */
    void addResourcesWithCallback(com.quaradex.isa.SessionModule.ResourceAllocationStructure[] resourceAllocations, com.quaradex.isa.SessionModule.SessionNegotiationCallback callback, String callbackData) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.SessionModule.InvalidResource, com.quaradex.isa.SessionModule.NoSuchResource, com.quaradex.isa.SessionModule.ResourcePreviouslyDefined;

    /**
     * Five results come back through holders: a string, the provisioning, the administrative
     * state, the operational state and the session state.
     */
    void getProvisioning(org.omg.CORBA.StringHolder aString, com.quaradex.isa.SessionModule.SessionProvisioningHolder sessionProvisioning, com.quaradex.isa.ServerModule.AdministrativeStateHolder adState, com.quaradex.isa.ServerModule.OperationalStateHolder opState, com.quaradex.isa.SessionModule.SessionStateHolder sState) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned;

    /**
     * This has the same holder layout as getProvisioning but uses the _142 provisioning holder,
     * and it can also throw Unimplemented.
     */
    void getProvisioning_142(org.omg.CORBA.StringHolder aString, com.quaradex.isa.SessionModule.SessionProvisioning_142Holder sessionProvisioning, com.quaradex.isa.ServerModule.AdministrativeStateHolder adState, com.quaradex.isa.ServerModule.OperationalStateHolder opState, com.quaradex.isa.SessionModule.SessionStateHolder sState) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.ServantNotProvisioned;

    com.quaradex.isa.SessionModule.Resource[] getResources() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned;

    /**
     * The only argument is an administrative state.
     */
    void negotiateResources(com.quaradex.isa.ServerModule.AdministrativeState adState) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService;

    /**
     * This takes a session ID, an administrative state, a terminal reference and an int
     * timerLength.
     */
    void provision(int sessionID, com.quaradex.isa.ServerModule.AdministrativeState adState, com.quaradex.isa.EquipmentModule.Terminal term, int timerLength) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed;

    /**
     * In place of the terminal and timer, this takes a path string and a ServiceGroup, and it can
     * also throw Unimplemented.
     */
    void provision_142(int sessionID, com.quaradex.isa.ServerModule.AdministrativeState adState, java.lang.String requestedSystemResourcePath, com.quaradex.isa.SessionModule.ServiceGroup sg) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.Unimplemented;

    /**
     * The resource is identified by its int ID, and NoSuchResource is one of its declared
     * failures.
     */
    void removeResource(int resourceID) throws com.quaradex.isa.SessionModule.NoSuchResource, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ProvisioningFailed;

    /**
     * The reason is given as an int code together with a text, and only UnspecifiedException is
     * declared.
     */
    void destroyWithReason(int reasonCode, java.lang.String reasonText) throws com.quaradex.isa.ServerModule.UnspecifiedException;
} // interface SessionOperations
