/*
 * Acts as a CORBA stream factory: it creates Stream servants by name, provisions them, and hands
 * registration, listing, lookup, admin state and event publishing to a ServantFactory_impl that
 * its constructor builds. The constructor must finish first, because it creates that delegate,
 * joins the StreamChannel notification channel and parses this factory's service groups.
 * getSelectionCriteria later reports those groups with a cost. Each createStream variant runs
 * createServant, then provision, and destroys the stream if provisioning fails. On success it
 * schedules a TrickModeEventPublisher, which ten seconds later builds a scripted list of trick
 * mode events for the stream and publishes it through the delegate's channel.
 */
package com.quaradex.isa.StreamModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.ServiceGroupList;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.util.PersistUtils;

import java.util.Date;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 * Stream Factory Implementation
 * the scope of this StreamService instance is defined by the ServantFactory's
 * proxy pushSupplier instance connected to the children notification channel.
 **/
public class StreamService_impl extends N2BBStreamServicePOA {
    /**
     * Delegate holding the POA, ORB, servant registry and channel. It is set once in the
     * constructor and used by the listing, lookup, state, creation and publishing methods.
     */
    ServantFactory_impl m_base = null;
    /**
     * Kept so the trick mode publisher can create the Any that carries its event.
     */
    ORB m_orb = null;
    Application m_Application;

    /**
     * Becomes os_InService only after m_base is built. getOpState returns it, while
     * theOperationalState answers os_Created without reading it.
     */
    protected OperationalState m_OperationalState = null;
    /**
     * Static, so all instances share it. Each constructor replaces it, and it keeps its previous
     * value (null at first) if SClient creation throws.
     */
    public static SClient sClient = null;

    /**
     * Raw service group setting: semicolon-separated entries of the form name.groups. It stays
     * empty until populateStreamSvcMap fetches it from StreamServer.
     */
    String m_SvcList = "";
    /**
     * Service group numbers held as decimal strings. populateStreamSvcMap fills it and
     * getSelectionCriteria parses each entry as a long.
     */
    Vector SvcGrps = new Vector();
    /**
     * Cost to reach. It is taken from StreamServer only when the service group setting is
     * non-empty; otherwise it stays 0.
     */
    short cost = 0;
    Timer m_timer = new Timer();
    private String m_sMyIOR = "";
    /**
     * Class name passed to the outer class's log calls; the nested publisher shadows it with its
     * own.
     */
    private final static String myClass = "StreamService";

    // this is the Stream Factory name
    private String streamServiceName = null;

    /**
     * The steps run in a fixed order. m_base must exist before the channel calls and any
     * delegation. streamServiceName must be set before populateStreamSvcMap matches entries
     * against it. The channel must be connected before it is subscribed. A failure to build m_base
     * or to join the channel aborts with UnspecifiedException (cc_No); a failing SClient is only
     * logged.
     */
    public StreamService_impl(ORB orb, POA poa, String strName) throws UnspecifiedException {
        String myMethod = "StreamService_impl";

        m_orb = orb;

        this.streamServiceName = strName;

        try {
            // Any failure here, checked or not, is rethrown as UnspecifiedException after a level
            // 3 stack trace, so no caller obtains an instance without m_base.
            m_base = new ServantFactory_impl(orb, poa, strName, null);
            m_OperationalState = OperationalState.os_InService;
        } catch (Exception ex) {
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod,
                    "creating m_base", ex, 3);
            throw new UnspecifiedException(ex.toString(), CompletionCode.cc_No);
        }

        N2BB_LogClient.instance().logMessage(myClass, myMethod,
                "New Stream Factory created " + "with name <" + strName + ">", 9);

        try {
            // The empty first argument and the "stream" tag are passed to SClient as given. Both
            // catch blocks only log, so construction continues without a new client.
            sClient = new SClient("", "stream", orb);
        } catch (org.omg.CORBA.ORBPackage.InvalidName in) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "InvalidPackage exeption while instantiating new SClient: " + in.getMessage(), 3);
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Error instantiating new SClient: " + ex.getMessage(), 3);
        }

        // associate the notification channel to the current factory
        try {
            // Connecting to StreamChannel comes before subscribing to the same channel name; if
            // either call fails, construction stops.
            m_base.connectComponentChannel("StreamChannel");
            N2BB_LogClient.instance().LogChannelNameRegistered(myClass, myMethod, "StreamChannel", "proxyPushSupplier");
            m_base.subscribeToComponentChannel("StreamChannel");
        } catch (Exception ex) {
            String errMsg = "Problem during associate the current factory with " + "the component Notify channel : " + ex.toString();
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errMsg, ex, 3);

            throw new UnspecifiedException(errMsg, CompletionCode.cc_No);

        }
        // Runs last so the service group list is ready before any getSelectionCriteria call; it
        // relies on streamServiceName having been set above.
        populateStreamSvcMap();
    }

    public Application theApplication() {
        return m_Application;
    }

    public void theApplication(Application application) {
        m_Application = application;
    }

    public Offering[] anOffering() {
        Offering[] result = new Offering[0];
        return result;
    }

    public void anOffering(Offering[] offerings) {
    }

    /**
     * Admin state is read from m_base, while setAdminState below goes to theAdministrativeState,
     * whose body is empty, so setting does not change what this returns.
     */
    public AdministrativeState getAdminState() throws UnspecifiedException {
        return m_base.getAdminState();
    }

    public OperationalState getOpState() throws UnspecifiedException {
        return m_OperationalState;
    }

    public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
        m_base.getCreateTime(createTime);
    }

    public void getLastModifiedTime(LongHolder modifiedTime) throws UnspecifiedException, Unimplemented {
        m_base.getLastModifiedTime(modifiedTime);
    }

    /**
     * Refuses on every call, since this factory provides no customer status GUI.
     */
    public void customerStatusGui(Customer customer,
            StringHolder statusGui) throws ServantNotFound, NoGuiProvisioned, OutOfService, UnspecifiedException {
        throw new NoGuiProvisioned();
    }

    /**
     * attach and both detach variants accept the call and do nothing, so sessions are not tracked
     * by this factory.
     */
    public void attach(byte[] privateData, Session session) throws OutOfService, UnspecifiedException {


    }

    public void detach(String sessionName) throws OutOfService, UnspecifiedException {


    }

    public void detach_142(Session session) throws OutOfService, UnspecifiedException {


    }

    /**
     * Lookup by offering name is not supported; returnOfferings and anOffering answer with empty
     * arrays instead.
     */
    public Offering findOfferingByName(String offeringName)
            throws OutOfService, ServantNotFound, Unimplemented, UnspecifiedException {
        throw new Unimplemented();
    }

    public Offering[] returnOfferings()
            throws OutOfService, UnspecifiedException, ServantNotProvisioned {
        Offering[] result = new Offering[0];
        return result;
    }

    public Stream[] aStream() {
        Stream[] result = new Stream[0];
        return result;
    }

    public void aStream(Stream[] streams) {
    }

    /**
     * Pages through m_base's registry, which createServant fills through add.
     */
    public void list(
            int how_many,
            ServantBaseListHolder bl,
            ServantBaseIteratorHolder bi)
            throws UnspecifiedException {
        m_base.list(how_many, bl, bi);
    }

    /**
     * Both catches rethrow the same exception object, so the result equals calling m_base.find
     * directly. A name registered by createServant resolves to its Stream reference.
     */
    public ServantBase find(String name)
            throws NameNotFound,
            UnspecifiedException {
        try {
            return m_base.find(name);
        } catch (UnspecifiedException ex) {
            throw ex;
        } catch (NameNotFound e) {
            throw e;
        }
    }

    /**
     * Creates the servant, provisions it with the single content and, on success, schedules a test
     * trick mode event for it. Provisioning failures are mapped: UnspecifiedException,
     * ServantNotFound and any other exception surface as UnspecifiedException, while
     * InvalidStateChange and ProvisioningFailed keep their type. In every failure case the new
     * stream is destroyed first, and a failed destroy is only logged. Entry and exit are logged,
     * the exit through the finally block on success and failure alike.
     */
    public ServantBase createStream(
            String name,
            Session session,
            Content content,
            AdministrativeState administrativeState,
            StreamState streamState)
            throws
            Unimplemented,
            UnspecifiedException,
            OutOfService,
            ProvisioningFailed,
            DuplicateServant,
            ServantCreateFailed,
            InvalidStateChange {

        String myMethod = "createStream";

        try {
            N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

            Stream stream_ = null;

            try {
                // The cast is a no-op on a String. createServant returns the registered reference,
                // which is narrowed here so provision and destroy can be called on it.
                stream_ = StreamHelper.narrow(createServant((String) name));
            } catch (ServantCreateFailed e) {
                // Error Logging and Re throwing
                String errorMsg = "In " + myMethod + "(), Stream createServant Failed";
                N2BB_LogClient.instance().LogCreateFailed(myClass, myMethod, name, errorMsg + " " + e.getMessage());
                // The rethrown exception carries only the local message; the cause text goes to
                // the log.
                throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
            } catch (DuplicateServant dup) {
                String errorMsg = "In " + myMethod + "(), DuplicateServant on Stream Factory <" + name + "> :" + dup.message;
                // Error Logging and Re throwing
                N2BB_LogClient.instance().LogDuplicateServant(myClass, myMethod, "stream", name);
                throw new DuplicateServant(errorMsg, CompletionCode.cc_No);
            }

            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Now provisioning the stream : " + name, 9);

            // Wall-clock start, used only for the elapsed-time log. For example, begin 1000 and
            // end 1250 logs "250 ms".
            long provisionstreambegin = (new Date()).getTime();

            try {

                // If this call fails, the stream is left registered but unprovisioned, which is
                // why every catch below destroys it before rethrowing.
                stream_.provision(session, content, administrativeState, streamState);

                long provisionstreamend = (new Date()).getTime();
                N2BB_LogClient.instance().LogElapsedTime(
                        myClass,
                        myMethod,
                        "stream provisioned in ",
                        "" + (provisionstreamend - provisionstreambegin) + " ms");
                N2BB_LogClient.instance().LogProvisionSuccess(myClass, myMethod, name);

            } catch (UnspecifiedException ex) {
                String errorMsg = "In " + myMethod + "(), while provisioning the stream: " + name + ", " + ex.message;

                N2BB_LogClient.instance().LogUnspecifiedException(myClass, myMethod, "while provisioning stream", errorMsg);

//Destroy the stream
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream : " + name, 3);
                try {
                    // Destroy is attempted before the rethrow. Its own failure is logged and
                    // swallowed so the caller still sees the provisioning error, not the destroy
                    // error.
                    stream_.destroy();
                } catch (Exception exp) {
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
                }

                throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
            } catch (InvalidStateChange ex) {
                String errorMsg = "In " + myMethod + "(), InvalidStateChangeException in provisioning the stream: " + ex.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg);

//Destroy the stream
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream : " + name, 3);
                try {
                    stream_.destroy();
                } catch (Exception exp) {
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
                }

                throw new InvalidStateChange(errorMsg, CompletionCode.cc_No);
            } catch (ServantNotFound ex) {
                String errorMsg = "In " + myMethod + "(), ServantNotFoundException in provisioning the stream: " + ex.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg);

//Destroy the stream
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream : " + name, 3);
                try {
                    stream_.destroy();
                } catch (Exception exp) {
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
                }

                // ServantNotFound is not in this method's throws clause, so it is reported as
                // UnspecifiedException.
                throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
            } catch (ProvisioningFailed ex) {
                String errorMsg = "In " + myMethod + "(), ProvisioningFailedExeption in provisioning the stream: " + ex.message;
                N2BB_LogClient.instance().debug(myClass, myMethod, errorMsg);
                N2BB_LogClient.instance().LogProvisionFailed(myClass, myMethod, name);

//Destroy the stream
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream : " + name, 3);
                try {
                    stream_.destroy();
                } catch (Exception exp) {
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
                }

                throw new ProvisioningFailed(errorMsg, CompletionCode.cc_No);
            } catch (Exception ex) {
                // This catch-all is placed last so the specific handlers above take precedence. It
                // also catches runtime exceptions thrown by provision.
                String errorMsg = "In " + myMethod + "(), Error in provisioning the stream: " + ex.getMessage();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg);

//Destroy the stream
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream : " + name, 3);
                try {
                    stream_.destroy();
                } catch (Exception exp) {
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
                }

                throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
            }

            /* trickmode testing */
            long tDelay = 10000;
            boolean bEnabled = true;

            // The test playlist holds one enabled item for the content, spanning NPT 0 to
            // Integer.MAX_VALUE. The publisher's STOP event reports that item's end NPT.
            PlaylistItem[] plis = new PlaylistItem[1];
            plis[0] = new PlaylistItem(content, new NormalPlayTime(0), new NormalPlayTime(Integer.MAX_VALUE), bEnabled);

            // Reached only after a successful provision. Each call creates a new java.util.Timer
            // with its own background thread, and the task runs once, tDelay (10000 ms) after this
            // call.
            new Timer().schedule(new TrickModeEventPublisher(name, plis), tDelay);


            // The returned reference is the one createServant registered with m_base under name.
            return stream_;
        } finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        }
    }

    /**
     * Follows the same create, provision and destroy-on-failure path as createStream. Only the
     * first playlist item's content is provisioned, while the whole list, with its own start and
     * end NPTs, goes to the trick mode publisher. Every provisioning failure, including an empty
     * list reaching playlistItems[0], is logged as an error; the stream is then destroyed and an
     * UnspecifiedException thrown. Entry is logged, but there is no finally block logging the
     * exit.
     */
    public ServantBase createStreamMultipleRanged(
            String name,
            Session session,
            PlaylistItem[] playlistItems,
            AdministrativeState administrativeState,
            StreamState streamState)
            throws
            Unimplemented,
            UnspecifiedException,
            OutOfService,
            ProvisioningFailed,
            DuplicateServant,
            ServantCreateFailed,
            InvalidStateChange {
        String myMethod = "createStreamMultipleRanged";

        // playlistItems.length is read before any other step, so a null array fails here with
        // NullPointerException before any servant is created.
        String sMsg = "for Stream<" + name + "> with <" + playlistItems.length + "> item/segment(s) in the playlist";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
        Stream stream_ = null;

        try {
            stream_ = StreamHelper.narrow(createServant((String) name));
        } catch (ServantCreateFailed e) {
            // Error Logging and Re throwing
            String errorMsg = "In " + myMethod + "(), Stream createServant Failed " + sMsg;
            N2BB_LogClient.instance().LogCreateFailed(myClass, myMethod, name, errorMsg + " " + e.getMessage());
            throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
        } catch (DuplicateServant dup) {
            String errorMsg = "In createStreamMutlipleRanged " + sMsg + ", DuplicateServant on Stream Factory <" + name + "> :" + dup.message;
            // Error Logging and Re throwing
            N2BB_LogClient.instance().LogDuplicateServant(myClass, myMethod, "stream", name);
            throw new DuplicateServant(errorMsg, CompletionCode.cc_No);
        }

        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Now provisioning the stream : " + name, 9);

        long provisionstreambegin = (new Date()).getTime();

        try {

            // An empty array throws ArrayIndexOutOfBoundsException here, inside the try, so it
            // takes the destroy-and-rethrow path below.
            stream_.provision(
                    session,
                    playlistItems[0].content,
                    administrativeState,
                    streamState);

            long provisionstreamend = (new Date()).getTime();
            N2BB_LogClient.instance().LogElapsedTime(
                    myClass,
                    myMethod,
                    "stream provisioned in ",
                    "" + (provisionstreamend - provisionstreambegin) + " ms " + sMsg);
            N2BB_LogClient.instance().LogProvisionSuccess(myClass, myMethod, name);
        } catch (Exception ex) {
            // One catch covers all failures, so InvalidStateChange and ProvisioningFailed lose
            // their types here and leave as UnspecifiedException.
            String errorMsg = "In " + myMethod + " " + sMsg +
                    ", while provisioning the stream: " + name + ", " + ex.toString();

            N2BB_LogClient.instance().error(myClass, myMethod, errorMsg);

//Destroy the stream
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream : " + name, 3);
            try {
                stream_.destroy();
            } catch (Exception exp) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
            }

            throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
        }

        /* trickmode testing */
        long tDelay = 10000;
        boolean bEnabled = true;
        // The caller's array is passed by reference, so any change the caller makes to it within
        // the 10000 ms delay shows up in the published event.
        new Timer().schedule(new TrickModeEventPublisher(name, playlistItems), tDelay);

        return stream_;
    }

    /**
     * Returns null for any input; the generated events are delivered only by
     * TrickModeEventPublisher through the channel.
     */
    public StreamTrickModeEvent[] getTrickModeEvents(String[] streamNames) {
        return null;
    }

    /**
     * Follows the same flow and exception mapping as createStream, but provisions only contents[0]
     * and builds one publisher item per content. Its log and exception message texts say
     * createStream, while the structured log calls pass myMethod. An empty or null array fails at
     * contents[0] inside the try, so it is treated as a provisioning failure: the stream is
     * destroyed and an UnspecifiedException thrown.
     */
    public ServantBase createStreamMultiple(
            String name,
            Session session,
            Content[] contents,
            AdministrativeState administrativeState,
            StreamState streamState)
            throws
            Unimplemented,
            UnspecifiedException,
            OutOfService,
            ProvisioningFailed,
            DuplicateServant,
            ServantCreateFailed,
            InvalidStateChange {
        String myMethod = "createStreamMultiple";
        Stream stream_ = null;

        try {
            stream_ = StreamHelper.narrow(createServant((String) name));
        } catch (ServantCreateFailed e) {
            // Error Logging and Re throwing
            String errorMsg = "In createStream(), Stream createServant Failed";
            N2BB_LogClient.instance().LogCreateFailed(myClass, myMethod, name, errorMsg + " " + e.getMessage());
            throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
        } catch (DuplicateServant dup) {
            String errorMsg = "In createStream(), DuplicateServant on Stream Factory <" + name + "> :" + dup.message;
            // Error Logging and Re throwing
            N2BB_LogClient.instance().LogDuplicateServant(myClass, myMethod, "stream", name);
            throw new DuplicateServant(errorMsg, CompletionCode.cc_No);
        }

        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Now provisioning the stream : " + name, 9);

        long provisionstreambegin = (new Date()).getTime();

        try {

            stream_.provision(session, contents[0], administrativeState, streamState);

            long provisionstreamend = (new Date()).getTime();
            N2BB_LogClient.instance().LogElapsedTime(
                    myClass,
                    myMethod,
                    "stream provisioned in ",
                    "" + (provisionstreamend - provisionstreambegin) + " ms");
            N2BB_LogClient.instance().LogProvisionSuccess(myClass, myMethod, name);

        } catch (UnspecifiedException ex) {
            String errorMsg = "In createStream(), while provisioning the stream: " + name + ", " + ex.message;

            N2BB_LogClient.instance().LogUnspecifiedException(myClass, myMethod, "Provisiong the stream", errorMsg);

//Destroy the stream
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream : " + name, 3);
            try {
                stream_.destroy();
            } catch (Exception exp) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
            }

            throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
        } catch (InvalidStateChange ex) {
            String errorMsg = "In createStream(), InvalidStateChangeException in provisioning the stream: " + ex.message;
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg);

//Destroy the stream
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream : " + name, 3);
            try {
                stream_.destroy();
            } catch (Exception exp) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
            }

            throw new InvalidStateChange(errorMsg, CompletionCode.cc_No);
        } catch (ServantNotFound ex) {
            String errorMsg = "In createStream(), ServantNotFoundException in provisioning the stream: " + ex.message;
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg);

//Destroy the stream
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream : " + name, 3);
            try {
                stream_.destroy();
            } catch (Exception exp) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
            }

            throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
        } catch (ProvisioningFailed ex) {
            String errorMsg = "In createStream(), ProvisioningFailedExeption in provisioning the stream: " + ex.message;
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg);
            N2BB_LogClient.instance().LogProvisionFailed(myClass, myMethod, name);

//Destroy the stream
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream : " + name, 3);
            try {
                stream_.destroy();
            } catch (Exception exp) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
            }

            throw new ProvisioningFailed(errorMsg, CompletionCode.cc_No);
        } catch (Exception ex) {
            String errorMsg = "In createStream(), Error in provisioning the stream: " + ex.getMessage();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg);

//Destroy the stream
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream : " + name, 3);
            try {
                stream_.destroy();
            } catch (Exception exp) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the stream Failed : " + name, 3);
            }

            throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
        }

        /* trickmode testing */
        long tDelay = 10000;
        boolean bEnabled = true;
        // Each content becomes an enabled item from NPT 0 to Integer.MAX_VALUE, in input order, so
        // the event's segment ids run from 1 to contents.length.
        PlaylistItem[] plis = new PlaylistItem[contents.length];
        for (int j = 0; j < contents.length; j++) {
            plis[j] = new PlaylistItem(contents[j], new NormalPlayTime(0), new NormalPlayTime(Integer.MAX_VALUE), bEnabled);
        }
        new Timer().schedule(new TrickModeEventPublisher(name, plis), tDelay);


        return stream_;
    }

    /**
     * One-shot TimerTask that builds a fixed, scripted sequence of trick mode events for one
     * stream from its playlist segments and publishes it through the enclosing factory. Event
     * times start at the wall clock when run begins and only increase, so the list is in
     * event-time order. It needs the enclosing instance for m_orb and publish, which is why it is
     * an inner class rather than a static one.
     */
    class TrickModeEventPublisher extends TimerTask {

        String streamId = "";
        PlaylistItem[] segments = null;
        final static String myClass = "TrickModeEventPublisher";

        /**
         * Clamps a negative start NPT to 0, so -500 becomes 0 and 2000 stays 2000. Every NPT
         * offset below is added to this value.
         */
        public long getNPTStart(NormalPlayTime npt) {
            return npt.value < 0 ? 0 : npt.value;
        }

        public TrickModeEventPublisher(String sId, PlaylistItem[] items) {
            this.streamId = sId;
            this.segments = items;
        }

        /**
         * Worked examples, with T as the wall-clock time when run starts. A single segment
         * starting at NPT 0 yields PLAY at T with npt 0, PAUSE at T+1500 with npt 3000, PLAY at
         * T+5500 with npt 3000, and STOP at T+7500 at endNPT. With three segments: segment 1 gets
         * PLAY at T. Segment 2 gets PLAY at T+3000, PAUSE at T+7500, PLAY at T+10500, rewind at
         * -4/1 at T+12500 and normal speed at T+14500. Segment 3 gets PLAY at T+17500, 2/1 at
         * T+19300, normal speed at T+21300 and STOP at T+23300.
         */
        public void run() {
            String myMethod = "run";

            try {
                StreamTrickModeEvent stm = new StreamTrickModeEvent();
                stm.streamName = this.streamId;
                TrickModeData td;
                java.util.LinkedList<TrickModeData> vecTD = new java.util.LinkedList<TrickModeData>();
                // The base time is taken once, when run starts (about tDelay after the create
                // call). Every event time is a millisecond offset from it.
                long tL = System.currentTimeMillis();
                for (int i = 0; i < this.segments.length; i++) {
                    PlaylistItem pli = this.segments[i];
                    td = new TrickModeData();
                    td.mode = TrickMode.TM_PLAY;
                    td.modeScale = new Scale(1, 1);
                    td.Npt = new NormalPlayTime(this.getNPTStart(pli.startNPT));
                    // Each segment after the first starts 3000 ms after the previous segment's
                    // last event.
                    if (i != 0) {
                        tL += 3000;
                    }
                    td.eventTime = tL;
                    td.segmentId = i + 1;
                    vecTD.add(td);

                    // A lone segment gets its own pause-and-resume script instead of the
                    // multi-segment rules below.
                    if (this.segments.length == 1) {
                        td = new TrickModeData();
                        td.mode = TrickMode.TM_PAUSE;
                        td.modeScale = new Scale(0, 0);
                        // Pause and resume both report start plus 3000 ms of NPT, so with start 0
                        // both show npt 3000.
                        td.Npt = new NormalPlayTime(this.getNPTStart(pli.startNPT) + 3000);
                        tL += 1500;
                        td.eventTime = tL;
                        td.segmentId = i + 1;
                        vecTD.add(td);

                        td = new TrickModeData();
                        td.mode = TrickMode.TM_PLAY;
                        td.modeScale = new Scale(1, 1);
                        td.Npt = new NormalPlayTime(this.getNPTStart(pli.startNPT) + 3000);
                        tL += 4000;
                        td.eventTime = tL;
                        td.segmentId = i + 1;
                        vecTD.add(td);
                    } else {

                        // Only the second segment (i == 1) gets the pause-and-resume pair, 4500 ms
                        // and then 3000 ms after its PLAY event.
                        if (i == 1) {
                            // Pause, then resume normal play
                            td = new TrickModeData();
                            td.mode = TrickMode.TM_PAUSE;
                            td.modeScale = new Scale(0, 0);
                            td.Npt = new NormalPlayTime(this.getNPTStart(pli.startNPT) + 3000);
                            tL += 4500;
                            td.eventTime = tL;
                            td.segmentId = i + 1;
                            vecTD.add(td);

                            td = new TrickModeData();
                            td.mode = TrickMode.TM_PLAY;
                            td.modeScale = new Scale(1, 1);
                            td.Npt = new NormalPlayTime(this.getNPTStart(pli.startNPT) + 3000);
                            tL += 3000;
                            td.eventTime = tL;
                            td.segmentId = i + 1;
                            vecTD.add(td);
                        }
                        // (i / 2) == 1 holds only for i of 2 and 3, which get the double-speed
                        // pair. i of 1, or of 4 and more, gets the rewind pair instead, and i of 0
                        // gets neither because both branches require i > 0.
                        if ((i / 2) == 1) {
                            if (i > 0) {
                                // Play at double speed on the same segment
                                td = new TrickModeData();
                                td.mode = TrickMode.TM_PLAY;
                                td.modeScale = new Scale(2, 1);
                                td.Npt = new NormalPlayTime(this.getNPTStart(pli.startNPT) + 4000);
                                tL += 1800;
                                td.eventTime = tL;
                                td.segmentId = i + 1;
                                vecTD.add(td);

                                // Restore normal modescale
                                td = new TrickModeData();
                                td.mode = TrickMode.TM_PLAY;
                                td.modeScale = new Scale(1, 1);
                                td.Npt = new NormalPlayTime(this.getNPTStart(pli.startNPT) + 10000);
                                tL += 2000;
                                td.eventTime = tL;
                                td.segmentId = i + 1;
                                vecTD.add(td);
                            }
                        } else {
                            if (i > 0) {
                                // Rewind at four times speed
                                td = new TrickModeData();
                                td.mode = TrickMode.TM_PLAY;
                                td.modeScale = new Scale(-4, 1);
                                // Rewind reports start plus 5000 ms of NPT, and the restore that
                                // follows reports start plus 1000 ms, so NPT goes down as the
                                // scale suggests.
                                td.Npt = new NormalPlayTime(this.getNPTStart(pli.startNPT) + 5000);
                                tL += 2000;
                                td.eventTime = tL;
                                td.segmentId = i + 1;
                                vecTD.add(td);

                                // Restore normal modescale
                                td = new TrickModeData();
                                td.mode = TrickMode.TM_PLAY;
                                td.modeScale = new Scale(1, 1);
                                td.Npt = new NormalPlayTime(this.getNPTStart(pli.startNPT) + 1000);
                                tL += 2000;
                                td.eventTime = tL;
                                td.segmentId = i + 1;
                                vecTD.add(td);
                            }
                        }
                    }

                    // Stop at the end of the last segment
                    if (i == this.segments.length - 1) {
                        td = new TrickModeData();
                        td.mode = TrickMode.TM_STOP;
                        td.modeScale = new Scale(0, 0);
                        // The segment's own NormalPlayTime object is reused here rather than
                        // copied.
                        td.Npt = pli.endNPT;
                        tL += 2000;
                        td.eventTime = tL;
                        td.segmentId = i + 1;
                        vecTD.add(td);
                    }
                }

                // An empty segments array leaves the list empty, and the event is still built and
                // published with no entries.
                TrickModeData[] tdList = new TrickModeData[vecTD.size()];
                vecTD.toArray(tdList);
                stm.trickModeList = tdList;

                // publish the event
                StructuredEvent se = new StructuredEvent();
                // The "_TESTDATA" suffix and the ISA/TrickModeEvent type form the fixed header
                // that subscribers can match on. No variable header or filterable properties are
                // sent.
                String eventName = stm.streamName + "_TESTDATA";
                EventType evtType = new EventType("ISA", "TrickModeEvent");

                FixedEventHeader fixed = new FixedEventHeader(evtType, eventName);
                Property[] emptyProp = new Property[0];
                se.header = new EventHeader(fixed, emptyProp);
                se.filterable_data = emptyProp;

                // The Any is created with the enclosing instance's ORB and carries the whole
                // StreamTrickModeEvent as the event body.
                Any evtAny = StreamService_impl.this.m_orb.create_any();
                StreamTrickModeEventHelper.insert(evtAny, stm);
                se.remainder_of_body = evtAny;

                // The debug dump lists each event's segment id, time, numeric mode value, scale as
                // numerator/denominator, and NPT.
                StringBuffer buffer = new StringBuffer();
                buffer.append("\nTrick modes: StreamID=" + stm.streamName);
                buffer.append("\nTrick mode events: ");
                for (int i = 0; i < stm.trickModeList.length; i++) {
                    TrickModeData tmd = stm.trickModeList[i];
                    buffer.append("\n\n\tSegmentID=" + tmd.segmentId);
                    buffer.append("\n\t eventTime=" + tmd.eventTime);
                    buffer.append("\n\t Tickmode=" + tmd.mode.value());
                    buffer.append("\n\t mod scale=" + tmd.modeScale.numerator + "/" + tmd.modeScale.denominator);
                    buffer.append("\n\t npt=" + tmd.Npt.value);
                }
                N2BB_LogClient.instance().debug(myClass, myMethod, buffer.toString());

                // Publishing goes through m_base's channel; the int that publish returns is not
                // used here.
                StreamService_impl.this.publish(se);
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Published the TrickModeSummaryEvent for stream : " + streamId);

            } catch (Exception ex) {
                // Any failure, including one from publish, is logged twice (error and stack trace)
                // and swallowed, so it does not escape into the Timer thread. The task is not
                // retried.
                String sErr = "Error while publishing StreamTrickModeSummaryEvent for stream : " + streamId
                        + " : " + ex.toString();
                N2BB_LogClient.instance().error(myClass, myMethod, sErr);
                N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
            }
        }
    }

    /**
     * Copies SvcGrps into sgh as ServiceGroup numbers and cost into sh. With SvcGrps of "10", "20"
     * and "21" and cost 5, sgh gets three groups (10, 20 and 21) and sh gets 5. An empty list
     * throws ServantNotProvisioned. An entry that is not a decimal long, such as "abc" kept as
     * typed by populateStreamSvcMap, throws NumberFormatException out of this method.
     */
    public void getSelectionCriteria(ServiceGroupListHolder sgh, ShortHolder sh)
            throws
            ServantNotProvisioned,
            Unimplemented,
            UnspecifiedException {
        String myMethod = "getSelectionCriteria";
        try {
            N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

            int len = SvcGrps.size();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "SvcGrps size = " + len);

            if (len == 0) {
                N2BB_LogClient.instance().LogNotProvisioned(myClass, myMethod, this.streamServiceName, "Selection Criteria is not defined");
                throw new ServantNotProvisioned(this.streamServiceName + " : Selection Criteria is not defined",
                        CompletionCode.cc_No);
            } else {
                ServiceGroup[] sgl = new ServiceGroup[len];
                String sgList = "";
                for (int i = 0; i < len; i++) {
                    sgl[i] = new ServiceGroup();
                    // Entries are parsed again on every call; no parsed list is kept.
                    sgl[i].sg_ServiceGroup = Long.parseLong((String) SvcGrps.get(i));
                    sgList += " " + (String) SvcGrps.get(i);
                }

                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Service Group List : " + sgList + " | and cost = " + cost);
                sgh.value = new ServiceGroupList(sgl);
                sh.value = cost;
            }
        } finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        }
    }

    /**
     * Unregisters through m_base. Any exception is logged with its stack trace and not passed on,
     * so callers cannot tell whether removal succeeded.
     */
    public void removeServant(ServantBase s) {
        String myMethod = "removeServant";



        try {
            this.m_base.removeServant(s);
        } catch (Exception ex) {
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Exception in StreamService: removeServant", ex, 3);
        }



    }

    /**
     * Creates, activates and registers a Stream servant whose object id is the bytes of its name
     * in the platform default charset. Every failure, including an id that is already active, is
     * reported as a ServantCreateFailed with the exception in its message, not as DuplicateServant.
     */
    public ServantBase createServant(String StrName)
            throws
            DuplicateServant,
            ServantCreateFailed,
            OutOfService,
            UnspecifiedException {
        String myMethod = "createServant";
        Stream stream;

        try {
            N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

            Stream streamRef = null;
            Stream_impl stream_impl = null;
            org.omg.CORBA.Object obj = null;

            try {

                // This first reference is built from the object id and repository id. It is
                // replaced by servant_to_reference after activation, so the returned value is the
                // one obtained from the activated servant.
                streamRef = StreamHelper.narrow(this.m_base.m_poa.create_reference_with_id(
                        StrName.getBytes(),
                        "IDL:isa.quaradex.com/StreamModule/Stream:1.0"));

                // The servant receives m_base's ORB and POA, the same POA it is activated in next.
                stream_impl = new Stream_impl(this.m_base.m_orb, this.m_base.m_poa, StrName);
                // Activating with the explicit id ties the servant to the same id used for the
                // reference above.
                this.m_base.m_poa.activate_object_with_id(StrName.getBytes(), stream_impl);

                obj = this.m_base.m_poa.servant_to_reference(stream_impl);
                streamRef = StreamHelper.narrow(obj);

                // Set MyFactory
                ((Stream_impl) stream_impl).setMyFactory(this);
                // Registration under StrName comes last, after activation and setMyFactory. A
                // failure at any earlier step therefore skips it, and find and list see only
                // streams that reached this point.
                this.m_base.add(StrName, streamRef);

                stream = streamRef;
            } catch (Exception ex) {
                N2BB_LogClient.instance().logStackTrace(
                        myClass,
                        myMethod,
                        "Exception in createServant",
                        ex,
                        3);

                // The message embeds the caught exception's toString, so the underlying CORBA or
                // servant error stays visible to the caller.
                throw new ServantCreateFailed("Exception in createServant <" + StrName + "> : " + ex, CompletionCode.cc_No);
            }
        } finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        }

        return stream;
    }

    public void destroy() {
    }

    public void statusGui(StringHolder statusGui) throws NoGuiProvisioned {
        throw new NoGuiProvisioned();
    }

    /**
     * Returns os_Created on every call, independent of m_OperationalState and getOpState.
     */
    public OperationalState theOperationalState() {
        OperationalState result = OperationalState.os_Created;
        return result;
    }

    public void provisioningGui(StringHolder strHolder) throws NoGuiProvisioned {
        throw new NoGuiProvisioned();
    }

    /**
     * Forwards to theAdministrativeState, whose body is empty, so the admin state read through
     * getAdminState is unaffected.
     */
    public void setAdminState(AdministrativeState value) {
        theAdministrativeState(value);
    }

    public void theAdministrativeState(AdministrativeState value) {
    }

    /**
     * Returns null, while getAdminState answers from m_base.
     */
    public AdministrativeState theAdministrativeState() {
        AdministrativeState result = null;
        return result;
    }

    public String name() {
        return m_base.name();
    }

    /**
     * Publishes on the channel that m_base joined in the constructor; the trick mode publisher
     * relies on this, and the int result is whatever m_base returns.
     */
    public int publish(StructuredEvent newEvt) {
        return m_base.publish(newEvt);
    }

    public void setMyIOR(String sIOR) {
        m_sMyIOR = sIOR;
    }

    /**
     * To populate Stream Service Map
     ***/
    private void populateStreamSvcMap() {
        // Fills SvcGrps with this factory's service groups from the setting text. Entries are
        // separated by ";", the first "." splits the service name from a ","-separated group list,
        // and a group with an inner "-" is an inclusive numeric range. For example,
        // "Stream1.10,20-22;Other.5" with streamServiceName "stream1" gives "10", "20", "21" and
        // "22", since names match ignoring case. SvcGrps is not cleared here, so another call
        // would append duplicates.
        String myMethod = "populateStreamSvcMap";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        String sErr = "";
        // m_SvcList starts empty, so the constructor's call always fetches the setting from
        // StreamServer.
        if (m_SvcList.compareTo("") == 0) {
            m_SvcList = (StreamServer.returnServiceGroupList());
        }

        N2BB_LogClient.instance().logMessage(myClass, myMethod, "m_SvcList from setting server = " + m_SvcList);

        // An empty setting leaves SvcGrps empty and cost at 0, so getSelectionCriteria then throws
        // ServantNotProvisioned.
        if (m_SvcList.length() > 0) {
            StringTokenizer listTok = new StringTokenizer(m_SvcList, ";");
            String sTok = "";
            char cSvc_GrpSeparator = '.';
            int nSep = 0;
            String sSvcName = "";
            String sGrp = "";
            String sListOfGrps = "";

            while (listTok.hasMoreElements()) {

                sTok = listTok.nextToken();
                nSep = sTok.indexOf(cSvc_GrpSeparator);
                // Tokens with no "." or with nothing after it, such as "Stream1" or "Stream1.",
                // are skipped. Only the first "." splits, so "a.b.1" names service "a" with the
                // group list "b.1".
                if (nSep >= 0 && (nSep + 1 < sTok.length())) {
                    sSvcName = sTok.substring(0, nSep);
                    sListOfGrps = sTok.substring(nSep + 1);

                    // Several entries for the same name all add their groups, in the order they
                    // appear in the setting.
                    if (sSvcName.compareToIgnoreCase(this.streamServiceName) == 0) {
                        StringTokenizer sGrpTok = new StringTokenizer(sListOfGrps, ",");
                        Object mapEntry = null;
                        String sHyphen = "-";

                        while (sGrpTok.hasMoreElements()) {
                            sGrp = sGrpTok.nextToken();

                            int hInd = sGrp.indexOf(sHyphen);
                            // hInd > 0 requires the hyphen after the first character, so "-5" has
                            // it at 0 and is added as the literal string "-5". The second check
                            // always holds, since indexOf never returns the string's length.
                            if (hInd > 0 && hInd < sGrp.length()) {
                                String sB = sGrp.substring(0, hInd);
                                String sE = sGrp.substring(hInd + 1);

                                if (!PersistUtils.isNullString(sB) && !PersistUtils.isNullString(sE)) {
                                    try {
                                        int iB = Integer.parseInt(sB);
                                        int iE = Integer.parseInt(sE);
                                        // Inclusive loop: "20-22" adds 20, 21 and 22, while a
                                        // reversed range such as "22-20" adds nothing. Each added
                                        // number logs the whole range text.
                                        for (int sn = iB; sn <= iE; sn++) {
                                            SvcGrps.add(new String("" + sn));
                                            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Svc Grp : " + sGrp);
                                        } //end for loop
                                    } catch (Exception ex) {
                                        // A non-numeric bound such as "2a-5" fails before the
                                        // loop, so nothing from that range is added, while the
                                        // remaining groups are still processed.
                                        N2BB_LogClient.instance().error(myClass, myMethod,
                                                "Error while parsing ranged servicegroup entries "
                                                + "for StreamService <" + sSvcName + "> : " + ex.toString());
                                    }
                                }
                            } else {
                                // Single groups are stored as given, without checking that they
                                // are numbers; getSelectionCriteria parses them later.
                                SvcGrps.add(sGrp);
                                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Svc Grp : " + sGrp);
                            }
                        } //end while loop

                    } //end if
                }
            } //end while outer

            // Cost is read whenever the setting is non-empty, even if no entry matched this
            // factory's name. The cast to short keeps only the low 16 bits of the value.
            cost = (short) StreamServer.returnCostToReach();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Cost = " + cost);
        }

        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
    } //end method
}//end class
