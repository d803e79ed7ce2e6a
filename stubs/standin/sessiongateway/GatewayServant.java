/*
 * STAND-IN (session gateway, see SessionGatewayServer): the N2BBSessionGateway servant. It creates, finds, lists
 * and removes sessions, describes them, and keeps counters of its own setups and teardowns; a raw statistics
 * sample of those counters is taken every minute (newest first, at most 1340 kept).
 */
package standin.sessiongateway;

import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.EquipmentModule.Terminal;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseIterator_impl;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.SessionModule.N2BBSessionGatewayPOA;
import com.quaradex.isa.SessionModule.RawStatData;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionData;
import com.quaradex.isa.SessionModule.SessionHelper;
import com.quaradex.isa.SessionModule.ServiceGroupList;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.ServiceGroupsUnavailable;
import com.quaradex.isa.SessionModule.StatData;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
 * Keeps every session in one map guarded by the gateway's lock. createServant activates a
 * SessionServant in the session POA under its name's bytes and records it; the session's later
 * release calls removed, which drops it, counts a teardown and deactivates it. removeServant
 * checks the name under the lock but calls release outside it, so no thread holds the gateway lock
 * while it waits for a session's lock, the order that release itself takes. A daemon timer adds
 * the first sample one minute after construction, and getRawStats puts a fresh sample at index 0
 * ahead of the stored ones.
 */
class GatewayServant extends N2BBSessionGatewayPOA
{
    final ORB orb;
    final String name;
    final POA sessionPOA;
    final POA resourcePOA;
    org.omg.CORBA.Object ref;
    final long createTime = System.currentTimeMillis() / 1000;
    final String started = new Date().toString();
    AdministrativeState adminState = AdministrativeState.as_InService;

    /** Sessions by name, in creation order. */
    final Map<String, SessionServant> sessions = new LinkedHashMap<String, SessionServant>();

    int totalSetups;
    int failedSetups;
    int tearDowns;
    final LinkedList<RawStatData> samples = new LinkedList<RawStatData>();

    GatewayServant(ORB orb, String name, POA sessionPOA, POA resourcePOA)
    {
        this.orb = orb;
        this.name = name;
        this.sessionPOA = sessionPOA;
        this.resourcePOA = resourcePOA;
        java.util.Timer t = new java.util.Timer(true);
        t.schedule(new java.util.TimerTask() {
            public void run()
            {
                synchronized (GatewayServant.this)
                {
                    samples.addFirst(sample());
                    if (samples.size() > 1340)
                        samples.removeLast();
                }
            }
        }, 60000, 60000);
    }

    void setRef(org.omg.CORBA.Object ref)
    {
        this.ref = ref;
    }

    // ----- factory -----

    public synchronized ServantBase createServant(String sessionName)
        throws DuplicateServant, ServantCreateFailed, InvalidName
    {
        if (sessionName == null || sessionName.trim().length() == 0)
            throw new InvalidName("Session name required", CompletionCode.cc_No);
        if (sessions.containsKey(sessionName))
            throw new DuplicateServant("Session <" + sessionName + "> exists", CompletionCode.cc_No);
        try
        {
            SessionServant s = new SessionServant(this, sessionName);
            sessionPOA.activate_object_with_id(sessionName.getBytes(), s);
            s.ref = SessionHelper.narrow(sessionPOA.servant_to_reference(s));
            sessions.put(sessionName, s);
            totalSetups++;
            return s.ref;
        }
        catch (Exception e)
        {
            failedSetups++;
            throw new ServantCreateFailed("Session <" + sessionName + "> not created: " + e, CompletionCode.cc_No);
        }
    }

    public synchronized ServantBase find(String sessionName) throws NameNotFound
    {
        SessionServant s = sessions.get(sessionName);
        if (s == null)
            throw new NameNotFound("Requested Servant : " + sessionName + " not found", CompletionCode.cc_No);
        return s.ref;
    }

    public synchronized void list(int listSize, ServantBaseListHolder aList, ServantBaseIteratorHolder iter)
    {
        Hashtable<String, ServantBase> all = new Hashtable<String, ServantBase>();
        for (SessionServant s : sessions.values())
            all.put(s.name, s.ref);
        // the first batch in the order the iterator goes on in
        ServantBase[] ordered = all.values().toArray(new ServantBase[all.size()]);
        int n = Math.min(listSize, ordered.length);
        aList.value = java.util.Arrays.copyOf(ordered, n);
        if (ordered.length > listSize)
            iter.value = new ServantBaseIterator_impl(listSize, all)._this(orb);
    }

    public void removeServant(ServantBase theServant) throws ServantNotFound
    {
        String sessionName = theServant.name();
        synchronized (this)
        {
            if (!sessions.containsKey(sessionName))
                throw new ServantNotFound("Session <" + sessionName + "> not found", CompletionCode.cc_No);
        }
        sessions.get(sessionName).release();
    }

    /** Called by a session that is destroyed. */
    synchronized void removed(SessionServant s)
    {
        if (sessions.remove(s.name) != null)
        {
            tearDowns++;
            try
            {
                sessionPOA.deactivate_object(s.name.getBytes());
            }
            catch (Exception e)
            {
                System.err.println("Session " + s.name + " not deactivated: " + e);
            }
        }
    }

    // ----- attributes -----

    public synchronized Session[] aSession()
    {
        Session[] r = new Session[sessions.size()];
        int i = 0;
        for (SessionServant s : sessions.values())
            r[i++] = s.ref;
        return r;
    }

    public void aSession(Session[] value)
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("Sessions are created through createServant");
    }

    public void returnServiceGroupList(ServiceGroupListHolder list) throws ServiceGroupsUnavailable
    {
        throw new ServiceGroupsUnavailable("The session gateway stand-in keeps no service group list", CompletionCode.cc_No);
    }

    public ServiceGroupList theServiceGroupList()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("The session gateway stand-in keeps no service group list");
    }

    public void theServiceGroupList(ServiceGroupList value)
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("The session gateway stand-in keeps no service group list");
    }

    public Terminal[] aTerminal()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("The session gateway stand-in keeps no terminals");
    }

    public void aTerminal(Terminal[] value)
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("The session gateway stand-in keeps no terminals");
    }

    public ContentStore[] aContentStore()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("The session gateway stand-in keeps no content stores");
    }

    public void aContentStore(ContentStore[] value)
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("The session gateway stand-in keeps no content stores");
    }

    // ----- N2BB extensions -----

    public void getSessionResources(String mgtNetId)
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("The session gateway stand-in has no management network");
    }

    public synchronized SessionData[] listSessionDetails()
    {
        SessionData[] r = new SessionData[sessions.size()];
        int i = 0;
        for (SessionServant s : sessions.values())
            r[i++] = s.details();
        return r;
    }

    private static void blankStrings(Object o)
    {
        for (java.lang.reflect.Field f : o.getClass().getFields())
            if (f.getType() == String.class)
                try
                {
                    f.set(o, "");
                }
                catch (IllegalAccessException e)
                {
                    throw new IllegalStateException(e);
                }
    }

    public synchronized StatData getStats()
    {
        StatData d = new StatData();
        blankStrings(d);
        d.sgwname = name;
        d.version = "stand-in";
        d.started = started;
        d.current_sessions = sessions.size();
        d.total_setups = totalSetups;
        d.failed_setups = failedSetups;
        d.totalTearDown = tearDowns;
        d.setup_success_rate = totalSetups + failedSetups == 0 ? "100%"
            : (100 * totalSetups / (totalSetups + failedSetups)) + "%";
        return d;
    }

    public synchronized void resetStats()
    {
        totalSetups = 0;
        failedSetups = 0;
        tearDowns = 0;
        samples.clear();
    }

    private RawStatData sample()
    {
        RawStatData d = new RawStatData();
        blankStrings(d);
        d.total_setups = totalSetups;
        d.failed_setups = failedSetups;
        d.session_counter = totalSetups;
        d.totalTearDown = tearDowns;
        d.currentSessions = sessions.size();
        return d;
    }

    /** The current counters, then the minute samples, from startIndex to endIndex (both included). */
    public synchronized RawStatData[] getRawStats(int startIndex, int endIndex)
    {
        List<RawStatData> all = new ArrayList<RawStatData>();
        all.add(sample());
        all.addAll(samples);
        List<RawStatData> r = new ArrayList<RawStatData>();
        for (int i = Math.max(0, startIndex); i <= endIndex && i < all.size(); i++)
        {
            RawStatData d = all.get(i);
            d.sizeofLinkedList = all.size();
            r.add(d);
        }
        return r.toArray(new RawStatData[r.size()]);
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

    public void setAdminState(AdministrativeState theState) throws InvalidStateChange
    {
        if (theState == AdministrativeState.as_Unprovisioned)
            throw new InvalidStateChange("Cannot set AdminState as_Unprovisioned", CompletionCode.cc_No);
        adminState = theState;
    }

    public AdministrativeState getAdminState()
    {
        return adminState;
    }

    public OperationalState getOpState()
    {
        return OperationalState.os_InService;
    }

    public void destroy()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("The session gateway is stopped by stopping its program");
    }

    public void getCreateTime(LongHolder theCreateTime)
    {
        theCreateTime.value = createTime;
    }

    public void getLastModifiedTime(LongHolder theLastModifiedTime)
    {
        theLastModifiedTime.value = createTime;
    }
}
