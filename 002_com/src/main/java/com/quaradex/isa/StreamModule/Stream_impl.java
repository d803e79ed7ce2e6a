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

public class Stream_impl extends StreamPOA implements Serializable {
    ORB m_orb = null;
    ServantBase_impl m_base = null;
    Session m_session =null;
    Terminal m_Terminal = null;
    Content m_content = null;
    StreamState m_streamState = null;
    Content []m_Content = null;
    /**
     * Static and transient, so this is shared by all streams and never serialized.
     */
    private static transient StreamService m_StreamService = null;
    /**
     * Transient, so a deserialized stream has no factory until setMyFactory is called again.
     */
    private transient StreamService_impl m_myFactory = null;
    private transient OperationalState m_OperationalState = null;
    private static final String myClass = "Stream_impl";
    private static transient StreamServiceProxy  m_StreamServiceProxy = null;
    
    public Stream_impl(ORB orb, POA poa, String strName) throws UnspecifiedException {
        String myMethod = "Stream_impl";
        m_orb = orb;
        // Naming, POA registration and admin state are held by this base object; name() and the
        // admin state getter pass through to it.
        m_base = new ServantBase_impl(orb, poa, strName);
        // A new stream starts in os_Created; the field is transient, so a deserialized instance
        // has it null.
        m_OperationalState = OperationalState.os_Created;
            /* Locate the Stream Service */
          if (m_StreamService == null)
          {
                try {
                    // Naming path used to resolve the stream factory, outermost context first.
                    String []strFullPath = { "Factories", "StreamService"};
                    org.omg.CORBA.Object factoryObj = ServantBase_impl.getFactoryObject(strFullPath);
                    // m_StreamService is static, so the first successful construction resolves it
                    // for every later Stream_impl and later constructors skip the lookup; the
                    // check and assignment are not synchronized, so concurrent first constructions
                    // may each do the lookup.
                    m_StreamService = StreamServiceHelper.narrow(factoryObj);
                }
                catch (NotFound nfExp)
                {
                    String sErr = "In Stream ctor,  NotFound exception while trying to get StreamService : " + nfExp.getMessage();
                    N2BB_LogClient.instance().LogNotFound(myClass, myMethod, "CosNaming.NamingContextPackage: " + nfExp.getMessage());
                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                }
                catch (SystemException se)
                {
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
    
    /**
     * Only stores the reference; a null argument is accepted and returned by getMyFactory.
     */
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
        return m_base.getAdminState();
    }
}
