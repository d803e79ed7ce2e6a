/*
 * A CORBA servant for one stream. It is first provisioned against a session and one or more
 * contents, and then takes trick-mode control calls (play, pause, resume, jump, reset). Those
 * calls only update the stored NPT, scale and stream state, and they publish events through the
 * owning stream service implementation. All instances share one stream service reference, looked
 * up by the first constructor. setMyFactory should come before provisioning, because service group
 * checks, events and removal in destroy all go through that factory. Provisioning with an admin
 * state other than unprovisioned must come before control calls. The object id used by myIOR and
 * destroy is the bytes of the stream's name.
 */
package com.quaradex.isa.StreamModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHolder;
import com.quaradex.isa.ContentModule.ContentListHolder;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.EquipmentModule.Terminal;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OctetSequenceHolder;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.EthernetInterface;
import com.quaradex.isa.SessionModule.HeadEndFlag;
import com.quaradex.isa.SessionModule.HeadendId;
import com.quaradex.isa.SessionModule.IntResourceDescriptorValue;
import com.quaradex.isa.SessionModule.InvalidResource;
import com.quaradex.isa.SessionModule.InvalidServiceGroup;
import com.quaradex.isa.SessionModule.LongLongResourceDescriptorValue;
import com.quaradex.isa.SessionModule.LongResourceDescriptorValue;
import com.quaradex.isa.SessionModule.MpegProgram;
import com.quaradex.isa.SessionModule.NoSuchResource;
import com.quaradex.isa.SessionModule.ResourceAllocationStructure;
import com.quaradex.isa.SessionModule.ResourceAllocator;
import com.quaradex.isa.SessionModule.ResourceAttribute;
import com.quaradex.isa.SessionModule.ResourceData;
import com.quaradex.isa.SessionModule.ResourcePreviouslyDefined;
import com.quaradex.isa.SessionModule.ResourceValueType;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHolder;
import com.quaradex.isa.SessionModule.SessionNegotiationCallback;
import com.quaradex.isa.SessionModule.SessionNegotiationCallbackHelper;
import com.quaradex.isa.SessionModule.SessionNegotiationCallback_impl;
import com.quaradex.isa.SessionModule.TsDownstreamBandwidth;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;

import java.io.Serializable;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Fields marked transient (the factory, operational state and POA) are null after deserialization.
 * getOpState then reports os_Created, and myIOR and destroy fall back to the base servant's POA.
 */
public class Stream_impl extends StreamPOA implements Serializable {
    ORB m_orb = null;
    /**
     * Holds the name, admin state, create and modify times and the dirty flag; the matching
     * methods here delegate to it.
     */
    ServantBase_impl m_base = null;
    Session m_session =null;
    Terminal m_Terminal = null;
    Content m_content = null;
    StreamState m_streamState = null;
    /**
     * The whole content list given to provisionMultiple, whose first element is also kept in
     * m_content; provision sets it back to null so that only m_content describes a single content.
     */
    Content []m_Content = null;
    /**
     * Static, so one reference serves every stream in the process; theStreamFactory(newValue)
     * replaces it for all of them at once.
     */
    private static transient StreamService m_StreamService = null;
    /**
     * Without a factory, provisioning skips the service group check and publishes nothing, trick
     * modes are only logged, and destroy does not remove the servant from its service.
     */
    private transient StreamService_impl m_myFactory = null;
    private transient OperationalState m_OperationalState = null;
    private static final String myClass = "Stream_impl";
    private static transient StreamServiceProxy  m_StreamServiceProxy = null;
    
    /**
     * The constructor fails with UnspecifiedException when the stream service cannot be located,
     * so no stream is built without one.
     */
    public Stream_impl(ORB orb, POA poa, String strName) throws UnspecifiedException {
        String myMethod = "Stream_impl";
        m_orb = orb;
        m_base = new ServantBase_impl(orb, poa, strName);
        m_myPOA = poa;
        // Stays os_Created until provisionMultiple succeeds (os_InService) or destroy runs
        // (os_Destroyed).
        m_OperationalState = OperationalState.os_Created;
            /* Locate the Stream Service */
          if (m_StreamService == null)
          {
                try {
                    // Naming path of the stream service factory, resolved through
                    // ServantBase_impl.getFactoryObject.
                    String []strFullPath = { "Factories", "StreamService"};
                    org.omg.CORBA.Object factoryObj = ServantBase_impl.getFactoryObject(strFullPath);
                    m_StreamService = StreamServiceHelper.narrow(factoryObj);
                }
                catch (NotFound nfExp)
                {
                    // On a failure the static reference stays null, so the next stream constructed
                    // tries the lookup again.
                    String sErr = "In Stream ctor,  NotFound exception while trying to get StreamService : " + nfExp.getMessage();
                    N2BB_LogClient.instance().LogNotFound(myClass, myMethod, "CosNaming.NamingContextPackage: " + nfExp.getMessage());
                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                }
                catch (SystemException se)
                {
                    // NotFound and SystemException are caught ahead of the general Exception so
                    // that each gets its own log call.
                    String sErr = "In Stream ctor, system exception while trying to get StreamService : " + se.getMessage();
                    N2BB_LogClient.instance().LogNarrowFailed(myClass, myMethod, "StreamService", se.getMessage());
                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                }
                catch (Exception ex)
                {
                    String sErr = "In Stream ctor, general exception while trying to get StreamService : " + ex.getMessage();
                    N2BB_LogClient.instance().LogNarrowFailed(myClass, myMethod, "StreamService", ex.getMessage());
                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                }
          }//if m_StreamService
        
    }
    
    public void setMyFactory( StreamService_impl myfactory)
    {
        m_myFactory = myfactory;
    }
    public StreamService_impl getMyFactory()
    {
        return m_myFactory;
    }
    
    public String name() {
        return    m_base.name();
    }
    
    /**
     * set administrative state
     */
    public com.quaradex.isa.ServerModule.AdministrativeState getAdminStateDummyPlaceholder() throws UnspecifiedException {
        // Reads, without changing, the base servant's administrative state; it gives the same
        // result as getAdminState.
        return m_base.getAdminState();
    }

    // ---------------------------------------------------------------------------------------
    // Stream state kept by this servant: where the stream is (NPT), how fast (scale) and which
    // lsc mode it is in; the StreamState value maps one to one onto the LscMode value.
    // ---------------------------------------------------------------------------------------
    Scale m_scale = new Scale(0, 1);
    /**
     * With NPT 0 and scale 0/1 and no stream state, response() reports an open stream at these
     * values until a control call changes them.
     */
    NormalPlayTime m_npt = new NormalPlayTime(0);
    /**
     * Set by the constructor and replaceable through setMyPOA; a null value makes myIOR and
     * destroy use the base servant's POA.
     */
    private transient POA m_myPOA = null;

    public void setMyPOA(POA poa)
    {
        m_myPOA = poa;
    }

    public StreamService theStreamFactory() {
        return m_StreamService;
    }

    /**
     * Writes the static field, so every stream instance sees the new service.
     */
    public void theStreamFactory(StreamService newValue) {
        m_StreamService = newValue;
    }

    public Content theContent() {
        return m_content;
    }

    public void theContent(Content newValue) {
        m_content = newValue;
    }

    public StreamState theStreamState() {
        return m_streamState;
    }

    public void theStreamState(StreamState newValue) {
        m_streamState = newValue;
    }

    public Session theSession() {
        return m_session;
    }

    public void theSession(Session newValue) {
        m_session = newValue;
    }

    public void setAdminState(AdministrativeState value) throws InvalidStateChange, UnspecifiedException {
        // The dirty flag is raised only after the base accepts the change; an InvalidStateChange
        // leaves it as it was.
        m_base.setAdminState(value);
        m_base.setDirty(true);
    }

    public AdministrativeState getAdminState() throws UnspecifiedException {
        return m_base.getAdminState();
    }

    public OperationalState getOpState() throws UnspecifiedException {
        // A null state (as after deserialization of the transient field) is reported as
        // os_Created.
        return m_OperationalState == null ? OperationalState.os_Created : m_OperationalState;
    }

    public void provisioningGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException {
        // No GUI exists for a stream, so the holder is never filled.
        throw new NoGuiProvisioned();
    }

    public void statusGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException {
        throw new NoGuiProvisioned();
    }

    public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
        m_base.getCreateTime(createTime);
    }

    public void getLastModifiedTime(LongHolder modifiedTime) throws UnspecifiedException, Unimplemented {
        m_base.getLastModifiedTime(modifiedTime);
    }

    /**
     * Stringified reference of this stream, made from its object id the way createServant
     * activated it.
     */
    private String myIOR() throws Exception {
        // The same POA choice is made in destroy, so the reference built here matches the object
        // that destroy deactivates.
        POA poa = (m_myPOA != null) ? m_myPOA : m_base.m_poa;
        // The object id is name().getBytes() in the platform charset, which must match the id
        // under which the servant was activated.
        Stream ref = StreamHelper.narrow(poa.create_reference_with_id(name().getBytes(),
                "IDL:isa.quaradex.com/StreamModule/Stream:1.0"));
        return m_orb.object_to_string(ref);
    }

    /**
     * Publishes a trick mode change of this stream on the stream service's channel; a stream
     * with no factory, or a failure to publish, is only logged.
     */
    private void publishTrickMode(String trickMode) {
        String myMethod = "publishTrickMode";
        try {
            if (m_myFactory == null) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "No factory to publish trick mode <" + trickMode + "> of stream " + name(), 6);
                return;
            }
            // For a stream named S1 the event name is S1_trickMode.
            String eventName = name() + "_trickMode";
            StructuredEvent evt = NotificationEvent.returnTrickModeEventStruct(m_orb, myIOR(), eventName, trickMode);
            m_myFactory.publish(evt);
            // Successful publishing is logged at level 9, a missing factory at 6 and errors at 3.
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Publishing trickModeChangeEvent - " + eventName + " : " + trickMode, 9);
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Error publishing trick mode <" + trickMode + "> of stream " + name() + " : " + ex.toString(), 3);
        }
    }

    /**
     * A stream takes stream control only once it is provisioned (admin state set) and while it is
     * not out of service.
     */
    private void checkControllable(String myMethod) throws OutOfService, ServantNotProvisioned, UnspecifiedException {
        // Any admin state other than unprovisioned and out of service passes, so control is
        // accepted in those states.
        AdministrativeState as = getAdminState();
        if (as == AdministrativeState.as_Unprovisioned) {
            N2BB_LogClient.instance().LogNotProvisioned(myClass, myMethod, name(), "stream is not provisioned");
            throw new ServantNotProvisioned("Stream <" + name() + "> is not provisioned", CompletionCode.cc_No);
        }
        if (as == AdministrativeState.as_OutOfService) {
            N2BB_LogClient.instance().LogOutOfService(myClass, myMethod, name());
            throw new OutOfService("Stream <" + name() + "> is out of service", CompletionCode.cc_No);
        }
    }

    private StreamResponse response() {
        // A null stream state is reported as open; the state's integer value is passed to
        // LscMode.from_int, so the two enums must keep matching values.
        StreamState st = (m_streamState == null) ? StreamState.open : m_streamState;
        // New Scale and NormalPlayTime objects are returned, so a caller that changes the response
        // cannot change m_scale or m_npt.
        return new StreamResponse(new Scale(m_scale.numerator, m_scale.denominator),
                new NormalPlayTime(m_npt.value), LscMode.from_int(st.value()));
    }

    /**
     * Plays from startNPT at the given scale; a scale other than 1/1 is a search (fast forward or
     * rewind) transport. curNPT is where the play is to stop.
     */
    public synchronized StreamResponse play(NormalPlayTime startNPT, NormalPlayTime curNPT, Scale scale)
            throws UnspecifiedException, OutOfService, ServantNotProvisioned {
        // The check runs before any field changes, so a rejected call leaves the stream state
        // untouched and publishes nothing.
        checkControllable("play");
        m_npt = new NormalPlayTime(startNPT.value);
        m_scale = new Scale(scale.numerator, scale.denominator);
        // Only the raw numerator and denominator are compared: 1/1 or 2/2 gives transport, while
        // 2/1, -2/1 or 0/1 gives searchTransport.
        m_streamState = (scale.numerator == scale.denominator) ? StreamState.transport : StreamState.searchTransport;
        // A failure to publish is only logged, so the response is returned even when no event went
        // out.
        publishTrickMode("play");
        return response();
    }

    public synchronized StreamResponse pause(NormalPlayTime curNPT)
            throws UnspecifiedException, OutOfService, ServantNotProvisioned {
        checkControllable("pause");
        m_npt = new NormalPlayTime(curNPT.value);
        // Scale is kept. A pause reached from searchTransport becomes searchTransportPause; every
        // other earlier state becomes pause.
        m_streamState = (m_streamState == StreamState.searchTransport) ? StreamState.searchTransportPause : StreamState.pause;
        publishTrickMode("pause");
        return response();
    }

    public synchronized StreamResponse resume(NormalPlayTime startNPT, Scale scale)
            throws UnspecifiedException, OutOfService, ServantNotProvisioned {
        checkControllable("resume");
        m_npt = new NormalPlayTime(startNPT.value);
        m_scale = new Scale(scale.numerator, scale.denominator);
        // Same scale rule as play: equal numerator and denominator means normal transport,
        // anything else is a search.
        m_streamState = (scale.numerator == scale.denominator) ? StreamState.transport : StreamState.searchTransport;
        publishTrickMode("resume");
        return response();
    }

    public synchronized StreamResponse jump(NormalPlayTime startNPT, NormalPlayTime endNPT, Scale scale)
            throws UnspecifiedException, OutOfService, ServantNotProvisioned {
        checkControllable("jump");
        m_npt = new NormalPlayTime(startNPT.value);
        // Jump stores the same fields as play, with the stream positioned at startNPT.
        m_scale = new Scale(scale.numerator, scale.denominator);
        m_streamState = (scale.numerator == scale.denominator) ? StreamState.transport : StreamState.searchTransport;
        publishTrickMode("jump");
        return response();
    }

    public synchronized StreamResponse status() throws UnspecifiedException, ServantNotProvisioned {
        // Status only needs provisioning, so it still answers while the stream is out of service,
        // and it publishes no event.
        if (getAdminState() == AdministrativeState.as_Unprovisioned)
            throw new ServantNotProvisioned("Stream <" + name() + "> is not provisioned", CompletionCode.cc_No);
        return response();
    }

    /**
     * Reset returns the stream to its starting values (NPT 0, scale 0/1, open); like status, it is
     * refused only for an unprovisioned stream.
     */
    public synchronized StreamResponse reset() throws UnspecifiedException, ServantNotProvisioned {
        if (getAdminState() == AdministrativeState.as_Unprovisioned)
            throw new ServantNotProvisioned("Stream <" + name() + "> is not provisioned", CompletionCode.cc_No);
        m_npt = new NormalPlayTime(0);
        m_scale = new Scale(0, 1);
        m_streamState = StreamState.open;
        publishTrickMode("reset");
        return response();
    }

    public void getProvisioning(StringHolder streamId, SessionHolder session, ContentHolder content)
            throws UnspecifiedException, ServantNotProvisioned {
        // Both a session and a first content must be set, which only a successful provisioning
        // does.
        if (m_session == null || m_content == null)
            throw new ServantNotProvisioned("Stream <" + name() + "> is not provisioned", CompletionCode.cc_No);
        streamId.value = name();
        session.value = m_session;
        content.value = m_content;
    }

    public void getProvisioningMultiple(StringHolder streamId, SessionHolder session, ContentListHolder content)
            throws UnspecifiedException, ServantNotProvisioned {
        if (m_session == null || (m_Content == null && m_content == null))
            throw new ServantNotProvisioned("Stream <" + name() + "> is not provisioned", CompletionCode.cc_No);
        streamId.value = name();
        session.value = m_session;
        // After provision, m_Content is null, so a single content comes back as a one-element
        // array built from m_content.
        content.value = (m_Content != null) ? m_Content : new Content[] { m_content };
    }

    public void provision(Session session, Content content, AdministrativeState objectState, StreamState newState)
            throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed,
            com.quaradex.isa.ServerModule.InvalidIor, InvalidServiceGroup {
        // A null content is rejected as InvalidIor before provisionMultiple can report it
        // differently.
        if (content == null)
            throw new com.quaradex.isa.ServerModule.InvalidIor("Stream <" + name() + "> : no content", CompletionCode.cc_No);
        // The single content is provisioned as a one-element list, so the content store, service
        // group and resource steps are the same as for several contents.
        provisionMultiple(session, new Content[] { content }, objectState, newState);
        // Reached only when provisionMultiple succeeds; it leaves m_content as the only record of
        // the content.
        m_Content = null;
    }

    /**
     * Provisions the stream for a session and its contents: each content must come from a content
     * store this stream service serves (when the setting asks for the check), the session must be
     * in one of the service's service groups (when it has any), and the stream's server side
     * resources are added to the session, with a negotiation callback when the setting asks for
     * one.
     */
    public void provisionMultiple(Session session, Content[] contents, AdministrativeState objectState, StreamState newState)
            throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed, InvalidServiceGroup {
        String myMethod = "provisionMultiple";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, name());
        try {
            // Missing input throws inside the try, so the exit log in finally still runs.
            if (session == null || contents == null || contents.length == 0)
                throw new UnspecifiedException("Stream <" + name() + "> : session or content missing", CompletionCode.cc_No);

            // Each content's store is checked only when the server setting asks for it; one
            // failing content rejects the whole call.
            if (StreamServer.m_bCheckContentStores) {
                for (int i = 0; i < contents.length; i++) {
                    String csName = null;
                    try {
                        ContentStore cs = contents[i].returnContentStore();
                        csName = (cs == null) ? null : cs.name();
                    } catch (Exception ex) {
                        // A store that cannot be reached is reported as ServantNotFound, while a
                        // store that is reached but not listed gives ProvisioningFailed.
                        throw new ServantNotFound("Content store of a content of stream <" + name() + "> not reachable : " + ex.toString(), CompletionCode.cc_No);
                    }
                    // The list is matched with the name wrapped in semicolons. For example,
                    // ";cs1;cs2;" accepts cs1 but not cs, so the list needs a semicolon before its
                    // first name and after its last. A null store name always fails.
                    if (csName == null || StreamServer.m_listOfContentStores.indexOf(";" + csName + ";") < 0) {
                        String sErr = "Content store <" + csName + "> is not served by this stream service";
                        N2BB_LogClient.instance().LogProvisionFailed(myClass, myMethod, sErr);
                        throw new ProvisioningFailed(sErr, CompletionCode.cc_No);
                    }
                }
            }

            // -1 means no service group is known; a failure to read the session's provisioning
            // only logs it and leaves -1, which skips the group check.
            long sessionGroup = -1;
            try {
                com.quaradex.isa.SessionModule.SessionProvisioning_142Holder provH = new com.quaradex.isa.SessionModule.SessionProvisioning_142Holder();
                session.getProvisioning_142(new StringHolder(), provH,
                        new com.quaradex.isa.ServerModule.AdministrativeStateHolder(),
                        new com.quaradex.isa.ServerModule.OperationalStateHolder(),
                        new com.quaradex.isa.SessionModule.SessionStateHolder());
                if (provH.value != null && provH.value.serviceGroup != null)
                    sessionGroup = provH.value.serviceGroup.sg_ServiceGroup;
            } catch (Exception ex) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "No service group from session : " + ex.toString(), 6);
            }
            // The group check runs only with a factory and a known group.
            if (m_myFactory != null && sessionGroup >= 0) {
                com.quaradex.isa.SessionModule.ServiceGroupListHolder sgh = new com.quaradex.isa.SessionModule.ServiceGroupListHolder();
                boolean bServed = true;
                try {
                    m_myFactory.getSelectionCriteria(sgh, new org.omg.CORBA.ShortHolder());
                    // bServed turns false only once the selection criteria were read, so an
                    // exception from getSelectionCriteria leaves it true and the session is
                    // accepted. An exception thrown by the loop after a successful read leaves it
                    // false.
                    bServed = false;
                    for (int i = 0; i < sgh.value.theServiceGroup.length; i++)
                        if (sgh.value.theServiceGroup[i].sg_ServiceGroup == sessionGroup)
                            bServed = true;
                } catch (ServantNotProvisioned snp) {
                    // no service groups defined: every group is served
                } catch (Exception ex) {
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, "Selection criteria not read : " + ex.toString(), 3);
                }
                if (!bServed)
                    throw new InvalidServiceGroup("Service group " + sessionGroup + " is not served by stream <" + name() + ">", CompletionCode.cc_No);
            }

            // Resources are added before the admin state and fields are set. A ProvisioningFailed
            // here leaves the stream unchanged, but an InvalidStateChange from setAdminState comes
            // after the resources were already added to the session.
            addStreamResources(session);

            setAdminState(objectState);
            m_session = session;
            // The first content becomes m_content, which getProvisioning and encodeStreamAddress
            // use.
            m_content = contents[0];
            m_Content = contents;
            // A null requested state defaults to open.
            m_streamState = (newState == null) ? StreamState.open : newState;
            m_OperationalState = OperationalState.os_InService;
            m_base.setDirty(true);

            // The provision event goes out only after all fields are set; a failure to publish
            // does not undo the provisioning.
            try {
                if (m_myFactory != null)
                    m_myFactory.publish(NotificationEvent.returnProvisionEventStruct(m_orb, myIOR(), name() + "_provision"));
            } catch (Exception ex) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Error publishing provision of " + name() + " : " + ex.toString(), 3);
            }
        } finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod, name());
        }
    }

    /**
     * The server side resources of a stream on the network: an MPEG program and either downstream
     * transport bandwidth or, for gigabit ethernet delivery, an ethernet interface; the network
     * assigns their values.
     */
    private void addStreamResources(Session session) throws ProvisioningFailed {
        String myMethod = "addStreamResources";
        // Every value is a single zero placeholder in the structure the session expects.
        ResourceValueType single = ResourceValueType.rvt_Single;
        ResourceData program = new ResourceData();
        program.theMpegProgram(new MpegProgram(new LongResourceDescriptorValue(new int[] { 0 }, single)));
        ResourceData transport = new ResourceData();
        // The server setting picks the transport resource: an ethernet interface for gigabit
        // ethernet, otherwise downstream transport stream bandwidth.
        if (StreamServer.bUseGigeResources)
            transport.theEthernetInterface(new EthernetInterface(
                    new com.quaradex.isa.SessionModule.IntResourceDescriptorValue(single, new short[] { 0 }),
                    new LongResourceDescriptorValue(new int[] { 0 }, single),
                    new LongLongResourceDescriptorValue(single, new long[] { 0 }),
                    new com.quaradex.isa.SessionModule.IntResourceDescriptorValue(single, new short[] { 0 }),
                    new LongResourceDescriptorValue(new int[] { 0 }, single),
                    new LongLongResourceDescriptorValue(single, new long[] { 0 })));
        else
            transport.theTsDownstreamBandwidth(new TsDownstreamBandwidth(0, new LongResourceDescriptorValue(new int[] { 0 }, single)));
        // Resource numbers 1 and 2 identify the program and transport entries within this request;
        // both are mandatory and not negotiable.
        ResourceAllocationStructure[] ras = {
            new ResourceAllocationStructure(1, ResourceAllocator.ra_Network, ResourceAttribute.ra_MandatoryNonNegotiable, program),
            new ResourceAllocationStructure(2, ResourceAllocator.ra_Network, ResourceAttribute.ra_MandatoryNonNegotiable, transport)
        };
        try {
            if (StreamServer.bUseAddResourcesWithCallBack) {
                // The callback servant gets the stream name and the server's fail and throw
                // settings, then is activated with _this(m_orb) so the session can call it back.
                SessionNegotiationCallback_impl cbImpl = new SessionNegotiationCallback_impl(name(),
                        StreamServer.bShouldFailAllCallbacks, StreamServer.bShouldThrowExceptionOnAllCallbacks);
                SessionNegotiationCallback cb = SessionNegotiationCallbackHelper.narrow(cbImpl._this(m_orb));
                // The stream name goes with the request, next to the callback.
                session.addResourcesWithCallback(ras, cb, name());
            } else {
                session.addResources(ras);
            }
        } catch (Exception ex) {
            // Any failure from the session, including a callback that fails it, becomes
            // ProvisioningFailed.
            String sErr = "Adding the resources of stream <" + name() + "> to its session failed : " + ex.toString();
            N2BB_LogClient.instance().LogProvisionFailed(myClass, myMethod, sErr);
            throw new ProvisioningFailed(sErr, CompletionCode.cc_No);
        }
    }

    /**
     * The address the stream is sent to, from the session's Ip resource, and the stream handle,
     * from the content.
     */
    public void encodeStreamAddress(OctetSequenceHolder ipAddr, IntHolder port, OctetSequenceHolder streamAddress)
            throws UnspecifiedException, OutOfService, IpAddrUnavailable, PortUnavailable, ServantNotProvisioned, StreamHandleUnavailable {
        // Needs a provisioned session and content; unlike the control calls, the admin state check
        // here rejects only out of service.
        if (m_session == null || m_content == null)
            throw new ServantNotProvisioned("Stream <" + name() + "> is not provisioned", CompletionCode.cc_No);
        if (getAdminState() == AdministrativeState.as_OutOfService)
            throw new OutOfService("Stream <" + name() + "> is out of service", CompletionCode.cc_No);
        com.quaradex.isa.SessionModule.Ip ip = null;
        try {
            com.quaradex.isa.SessionModule.Resource[] res = m_session.getResources();
            // Scans the session's resources and stops at the first one whose union branch has
            // discriminator 5, read through theIp.
            for (int i = 0; res != null && i < res.length && ip == null; i++) {
                ResourceData rd = res[i].theResourceData();
                if (rd != null && rd.discriminator() == 5)
                    ip = rd.theIp();
            }
        } catch (Exception ex) {
            throw new UnspecifiedException("Resources of the session of stream <" + name() + "> not read : " + ex.toString(), CompletionCode.cc_No);
        }
        byte[] addr = null;
        try {
            // InetAddress.getByName takes a literal address without a lookup but resolves a host
            // name. getAddress gives 4 bytes for IPv4 or 16 for IPv6, in network order.
            if (ip != null && ip.destinationIpAddress != null && ip.destinationIpAddress.length() > 0)
                addr = java.net.InetAddress.getByName(ip.destinationIpAddress).getAddress();
        } catch (Exception ex) {
            // A resolution failure ends the same way as a missing Ip resource: IpAddrUnavailable.
            addr = null;
        }
        if (addr == null)
            throw new IpAddrUnavailable("No IP address for stream <" + name() + ">", CompletionCode.cc_No);
        // Reached only with ip set, because a null ip leaves addr null and throws above.
        if (ip.destinationPort <= 0)
            throw new PortUnavailable("No port for stream <" + name() + ">", CompletionCode.cc_No);
        byte[] handle = null;
        try {
            handle = m_content.returnHandle();
        } catch (Exception ex) {
            handle = null;
        }
        // A handle that is null, empty or failed to read gives StreamHandleUnavailable.
        if (handle == null || handle.length == 0)
            throw new StreamHandleUnavailable("No stream handle for stream <" + name() + ">", CompletionCode.cc_No);
        // The holders are written only after every check has passed, so on any exception none of
        // them is filled.
        ipAddr.value = addr;
        port.value = ip.destinationPort;
        streamAddress.value = handle;
    }

    /**
     * Takes the stream out of service, tells the channel, drops it from its stream service and
     * deactivates it.
     */
    public void destroy() throws UnspecifiedException {
        String myMethod = "destroy";
        try {
            // An InvalidStateChange does not stop destruction; it is logged and the stream is
            // still marked destroyed.
            try {
                setAdminState(AdministrativeState.as_OutOfService);
            } catch (InvalidStateChange isc) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "InvalidStateChange while destroying " + name(), 3);
            }
            m_OperationalState = OperationalState.os_Destroyed;
            // The reference is built once and used both for the destroy event and, turned back
            // into an object, for removal from the stream service.
            String objIOR = myIOR();
            if (m_myFactory != null) {
                m_myFactory.publish(NotificationEvent.returnOperEventStruct(m_orb, objIOR, name() + "_destroy", m_OperationalState));
                m_myFactory.removeServant(StreamHelper.narrow(m_orb.string_to_object(objIOR)));
            }
            POA poa = (m_myPOA != null) ? m_myPOA : m_base.m_poa;
            // Deactivates the same object id that myIOR used to build the reference.
            poa.deactivate_object(name().getBytes());
            N2BB_LogClient.instance().LogServantDestroyed(myClass, myMethod, "Stream", name());
        } catch (Exception ex) {
            // Any other failure is rethrown as UnspecifiedException, but steps already done, such
            // as the out-of-service state, the destroyed operational state or removal from the
            // service, stay done.
            String sErr = "Caught exception while trying to destroy stream <" + name() + "> : " + ex.toString();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }
    }
}
