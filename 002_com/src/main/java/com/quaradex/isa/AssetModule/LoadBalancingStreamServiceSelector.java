/*
 * Chooses which stream services can deliver a given service group, using a static map from each
 * service group to its stream services, kept in ascending order of cost.
 * populateSvcGrpToStreamSvcMap builds this map. It reads a semicolon-separated list of service
 * names from the settings client, resolves each name to a CORBA StreamService, and asks that
 * service which groups it serves and at what cost. addSvcGrpToStreamSvcMapEntry and
 * removeStreamServiceEntry keep each group's list current. getStreamService reads the map, filling
 * it first if it is null or empty, and puts healthy services ahead of those on the dirty list
 * while leaving out offline ones. A service whose call fails goes on the dirty list and is handed
 * to checkAndAddOfflineStreamService, and the first lookup that finds a group starts a cost
 * refresher thread for this selector.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.StreamModule.StreamService;
import com.quaradex.isa.StreamModule.StreamServiceHelper;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.TIMEOUT;
import org.omg.CORBA.TRANSIENT;

/**
 * The maps declared here are static, so every instance reads and updates the same data.
 * m_SvcGrpToStreamServiceMap maps a Long service group id to a Vector of StreamServiceInfo in
 * ascending cost order. m_streamServiceToSerGrpMap maps a stream service name to the List of
 * ServiceGroup objects it last reported. m_streamServiceInfoCache keeps the resolved CORBA
 * reference for each name, so later passes reuse it instead of looking the factory up again.
 */
public class LoadBalancingStreamServiceSelector extends StreamServiceSelector {

    // hash table to hold the service group to stream service map.
    private static Hashtable m_SvcGrpToStreamServiceMap = null;

    /**
     * Cleared at the start of each population pass and set to true when a listed service could not
     * be resolved, was offline, or failed getSelectionCriteria with an Unspecified or general
     * exception. The CORBA transport errors (TIMEOUT, NO_RESPONSE, COMM_FAILURE, TRANSIENT) do not
     * set it.
     */
    private static boolean m_bPopulateSvcCostMaps = true;

    // A list of stream service names, separated by semicolon (';').
    protected static String m_StreamServiceList = "";
    // A cache of the streamservices and their info
    protected static Hashtable<String, StreamServiceInfo> m_streamServiceInfoCache = new Hashtable<String, StreamServiceInfo>();
    // A cache keeping track of what Servicegroups a stream service serves
    private static transient Hashtable m_streamServiceToSerGrpMap = null;

    /**
     * Per-instance refresher thread, created lazily by checkNinitializeStreamServiceCostRefresher.
     * It stays null until getStreamService first finds a mapped service group.
     */
    StreamServiceCostRefresher m_strmSvcCostRefresher = null;

    private static final String myClass = "LoadBalancingStreamServiceSelector";

    /**
     * Holds no state of its own; all lookup data lives in the static maps, which
     * populateStreamServiceInfo fills on first use.
     */
    public LoadBalancingStreamServiceSelector() {
        String myMethod = "LoadBalancingStreamServiceSelector";
    }

    /**
     * Return the streamservice info of a stream service from the list of
     * m_StreamServiceList, which is serving up a requested serviceGroup such
     * that the load is shared amongst all active m_StreamServices for the same
     * service group
     * 
     * @return a sequence of StreamServiceInfo, if the service group is located.
     * @exception com.quaradex.isa.ServerModule.UnspecifiedException
     *                Thrown if service group was not found.
     */
    @Override
    public StreamServiceInfo[] getStreamService(long serGrp, Session sess)
            throws UnspecifiedException {
        String myMethod = "getStreamService";

        StreamServiceInfo[] ssInfo = null;

        try {
            // An empty map means population has not yet produced any group, or the outer catch in
            // populateSvcGrpToStreamSvcMap reset the map. In either case one full pass is run
            // before the lookup is attempted.
            if (m_SvcGrpToStreamServiceMap == null
                    || m_SvcGrpToStreamServiceMap.size() == 0) {
                // There's something wrong, we need to re populatestreamservice
                // info
                N2BB_LogClient
                        .instance()
                        .debug(myClass,
                                myMethod,
                                "In getStreamService, attempting populate m_SvcGrpToStreamServiceMap again");
                populateStreamServiceInfo();
            }

            if (m_SvcGrpToStreamServiceMap != null) {
                // Map keys are Long objects created by addSvcGrpToStreamSvcMapEntry, so the lookup
                // must also use a Long; a key of another numeric type with the same value would
                // not match in the Hashtable.
                Long sgV = new Long(serGrp);
                // we now have a list of streamserviceinfo's
                Object obj = m_SvcGrpToStreamServiceMap.get(sgV);

                if (obj != null) {
                    // collect the addressable streamservices
                    Vector listOfSvcInfo = (Vector) obj;
                    Vector retList = new Vector();

                    // If there were more than one stream services that could
                    // deliver the SG,
                    // then its possible that all may not be up.
                    // Check if the marked as offline or dirty list does not
                    // include this stream service
                    // and return the ones that are active as preferred one

                    Enumeration iter = listOfSvcInfo.elements();
                    StreamServiceInfo ssi = null;
                    // for preserving the original order in case there were
                    // streams that were in dirty list
                    Vector endList = new Vector();

                    // Splits the cost-ordered list into three groups: services neither offline nor
                    // dirty go straight to the result, dirty ones are held back in endList, and
                    // offline ones are dropped. For example, with A(cost 1), B(2) and C(3), where
                    // B is dirty and C is offline, retList becomes [A] and endList becomes [B].
                    while (iter.hasMoreElements()) {
                        ssi = (StreamServiceInfo) iter.nextElement();
                        if (m_streamSvcStatusChecker.isOffline(ssi.m_name) == false) {
                            if (m_dirtySSList.contains(ssi.m_name) == false) {
                                retList.add(ssi);

                                N2BB_LogClient
                                        .instance()
                                        .debug(myClass,
                                                myMethod,
                                                "Added StreamService <"
                                                        + ssi.m_name
                                                        + "> to the returned StreamServiceList");
                            } else {
                                // here it is in the dirtyList
                                endList.add(ssi);
                            }
                        } else {
                            N2BB_LogClient
                                    .instance()
                                    .info(myClass,
                                            myMethod,
                                            "StreamService <"
                                                    + ssi.m_name
                                                    + "> is marked offline...so, not adding it to the returned StreamServiceList");
                        }
                    }

                    // Dirty services are appended after the healthy ones, still in ascending cost
                    // order, so a caller trying entries in order reaches them last. In the example
                    // above the result becomes [A, B].
                    if (endList.size() > 0) {
                        iter = endList.elements();
                        while (iter.hasMoreElements()) {
                            ssi = (StreamServiceInfo) iter.nextElement();
                            retList.add(ssi);
                            N2BB_LogClient
                                    .instance()
                                    .debug(myClass,
                                            myMethod,
                                            "Added StreamService <"
                                                    + ssi.m_name
                                                    + "> to the end of returned StreamServiceList");
                        }
                    }

                    // The array is sized to exactly the number of kept services; it may be zero
                    // when every mapped service is offline.
                    ssInfo = new StreamServiceInfo[retList.size()];
                    retList.toArray(ssInfo);

                    // The refresher is started only on a lookup that found the group in the map,
                    // even if every entry was then filtered out as offline.
                    checkNinitializeStreamServiceCostRefresher();
                } else {
                    N2BB_LogClient
                            .instance()
                            .info(myClass,
                                    myMethod,
                                    "In getStreamService, no StreamServices are mapped to serve servicegroup <"
                                            + serGrp + ">");
                }
            }
        } catch (Exception ex) {
            // Any failure in the lookup, such as a ClassCastException from an unexpected map
            // value, is logged with its stack trace and rethrown as UnspecifiedException with
            // completion code cc_No.
            String sErr = "Problem trying to get the StreamService info for the requested serviceGroup <"
                    + serGrp + "> : " + ex.toString();
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex,
                    3);
            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }

        // An empty result has three possible causes: the group has no list, every service for it
        // is offline, or the map is still empty after repopulating. Each of these ends in an
        // UnspecifiedException instead of returning an empty array. This check sits outside the
        // try, so the exception is not wrapped a second time.
        if (ssInfo == null || ssInfo.length == 0) {
            String sErr = "No StreamService info found for the requested serviceGroup <"
                    + serGrp + ">";
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }

        return ssInfo;
    }

    /**
     * Creates the refresher through StreamServiceCostRefresher.getCostRefresher, passing this
     * selector, and starts its thread only while the field is still null. Later calls from
     * getStreamService therefore reuse the refresher that is already running.
     */
    void checkNinitializeStreamServiceCostRefresher() {
        Object myLockObj = new Object();
        synchronized (myLockObj) {
            if (m_strmSvcCostRefresher == null) {
                m_strmSvcCostRefresher = StreamServiceCostRefresher
                        .getCostRefresher(this);
                m_strmSvcCostRefresher.start();
            }
        }
    }

    /**
     * The superclass hook for building stream service data; here it simply runs one full
     * population pass.
     */
    @Override
    void populateStreamServiceInfo() {
        populateSvcGrpToStreamSvcMap();
    }

    /**
     * Forwards to the refresher, so it relies on getStreamService having already created one;
     * until then m_strmSvcCostRefresher is null.
     */
    @Override
    public void setStreamSuccess() {
        m_strmSvcCostRefresher.setStreamSuccess();
    }

    /**
     * Rebuilds the group-to-service map from the StreamServiceList setting, one service at a time.
     * A failure for one service is logged and does not stop the others. Group entries for services
     * that are skipped or fail are left as they were, so stale entries remain until that service
     * answers again.
     */
    private void populateSvcGrpToStreamSvcMap() {
        String myMethod = "populateSvcGrpToStreamSvcMap";

        String sErr = "";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

        // Reset before the pass so that, afterwards, the flag shows only whether this pass had a
        // failure.
        m_bPopulateSvcCostMaps = false;

        // The shared collections are created lazily here, so the code below can assume they are
        // not null.
        if (m_SvcGrpToStreamServiceMap == null) {
            m_SvcGrpToStreamServiceMap = new Hashtable();
        }

        if (m_dirtySSList == null) {
            m_dirtySSList = new Vector();
        }

        if (m_streamServiceToSerGrpMap == null) {
            m_streamServiceToSerGrpMap = new Hashtable();
        }

        try {
            m_StreamServiceList = AssetServer.sClient
                    .getString("n2bb.bms.StreamServiceList");
        } catch (NotFound nf) {
            N2BB_LogClient
                    .instance()
                    .LogSettingsServerFailed(myClass, myMethod,
                            1, nf.name);
            // Any failure reading the setting leaves the list empty. The loop is then skipped, and
            // all existing maps and the dirty list stay unchanged.
            m_StreamServiceList = "";
        } catch (InvalidName in) {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                    myMethod, 2, in.name);
            m_StreamServiceList = "";
        } catch (Exception ex) {
            N2BB_LogClient
                    .instance()
                    .logMessage(
                            myClass,
                            myMethod,
                            "General exception while reading the StreamServiceList setting : "
                                    + ex.toString(), 3);
            m_StreamServiceList = "";
        }

        try {
            if (m_StreamServiceList.length() > 0) {
                // StringTokenizer skips empty tokens, so "ss1;;ss2;" yields just the two names ss1
                // and ss2. Each token is used both as the factory lookup name and as the key in
                // every cache.
                StringTokenizer listTok = new StringTokenizer(
                        m_StreamServiceList, ";");
                String sTok = "";
                int nSep = 0;
                String sSvcIOR = "";
                StreamService svc = null;
                while (listTok.hasMoreElements() == true) {
                    sSvcIOR = listTok.nextToken();
                    // Resolving through the naming service happens only for names that are not
                    // cached yet. A cached reference is reused even if the service it points to
                    // has since restarted.
                    StreamServiceInfo ssI = m_streamServiceInfoCache
                            .get(sSvcIOR);
                    if (ssI == null) {
                        try {
                            // The factory is looked up under the path Factories/<name> and
                            // narrowed to a StreamService. The servant's own name() is recorded
                            // separately from the configured name.
                            String[] strPath = { "Factories", sSvcIOR };
                            svc = StreamServiceHelper
                                    .narrow(ServantBase_impl
                                            .getFactoryObject(strPath));

                            if (svc != null) {
                                String sSerName = svc.name();
                                ssI = new StreamServiceInfo();
                                ssI.m_svcIOR = svc;
                                ssI.m_name = sSvcIOR;
                                ssI.m_servantName = sSerName;

                                // The cached entry carries service group -1 and cost -1. The real
                                // per-group entries with actual costs are built later by
                                // addSvcGrpToStreamSvcMapEntry.
                                Long serGrp = new Long("-1");
                                Short dummyC = new Short("-1");

                                ssI.m_svcGrp = serGrp;
                                ssI.m_cost = dummyC;

                                m_streamServiceInfoCache.put(sSvcIOR, ssI);
                            }
                        } catch (org.omg.CosNaming.NamingContextPackage.NotFound nfExp) {
                            sErr = "Caught NameNotFound exception for <"
                                    + sSvcIOR + "> from getFactoryObject : "
                                    + nfExp.getMessage();
                            N2BB_LogClient
                                    .instance()
                                    .logMessage(
                                            myClass,
                                            "populateSvcGrpToStreamSvcMap",
                                            sErr, 3);
                            // ssI stays null, so this name is skipped for the rest of the pass.
                            // Because nothing was cached, the lookup is tried again on the next
                            // pass.
                            m_bPopulateSvcCostMaps = true;
                        } catch (Exception ex) {
                            // probably a problem getting the service here..so
                            // moving on.
                            sErr = "Caught general exception for <" + sSvcIOR
                                    + "> from getFactoryObject : "
                                    + ex.getMessage();
                            N2BB_LogClient
                                    .instance()
                                    .logMessage(
                                            myClass,
                                            "populateSvcGrpToStreamSvcMap",
                                            sErr, 3);
                            N2BB_LogClient
                                    .instance()
                                    .logStackTrace(myClass,
                                            "populateSvcGrpToStreamSvcMap",
                                            sErr, ex, 3);
                            m_bPopulateSvcCostMaps = true;
                        }
                    }

                    // From here on svc always comes from the cached info, whether it was just
                    // resolved or found in the cache.
                    if (ssI != null) {
                        svc = ssI.m_svcIOR;

                        long ssCallBegin = System.currentTimeMillis();
                        long csLapsed = System.currentTimeMillis();

                        boolean bErr = false;
                        String sExceptionType = "";

                        try {
                            // An offline service is not queried at all. The continue still runs
                            // the finally block, but bErr is false there, so the service is not
                            // also added to the dirty list.
                            if (m_streamSvcStatusChecker.isOffline(sSvcIOR)) {
                                sErr = "StreamService <"
                                        + sSvcIOR
                                        + "> is marked as Offline...moving to the next one in the streamServiceList";

                                N2BB_LogClient
                                        .instance()
                                        .logMessage(
                                                myClass,
                                                "populateSvcGrpToStreamSvcMap",
                                                sErr, 3);
                                m_bPopulateSvcCostMaps = true;
                                continue;
                            }

                            ServiceGroupListHolder sgh = new ServiceGroupListHolder();
                            ShortHolder sh = new ShortHolder();

                            // The remote call fills both holders: the groups this service can
                            // deliver and a single cost that applies to all of them.
                            svc.getSelectionCriteria(sgh, sh);
                            ServiceGroup[] sgArr = sgh.value.theServiceGroup;
                            Short cost = new Short(sh.value);
                            int n = sgArr.length;
                            csLapsed = System.currentTimeMillis() - ssCallBegin;

                            N2BB_LogClient
                                    .instance()
                                    .logMessage(
                                            myClass,
                                            "populateSvcGrpToStreamSvcMap",
                                            "Done calling 'getSelectionCriteria' call on StreamService <"
                                                    + sSvcIOR + "> in : "
                                                    + csLapsed
                                                    + " milliseconds and it returned - "
                                                    + n
                                                    + " servicegroups with a cost of <"
                                                    + cost + ">", 9);

                            ssCallBegin = System.currentTimeMillis();

                            N2BB_LogClient
                                    .instance()
                                    .logMessage(
                                            myClass,
                                            "populateSvcGrpToStreamSvcMap",
                                            "StreamService <"
                                                    + sSvcIOR
                                                    + "> with a servant name of <"
                                                    + ssI.m_servantName
                                                    + "> returned - " + n
                                                    + " servicegroups with a cost of <"
                                                    + cost
                                                    + ">....adding them to the cache",
                                            9);

                            // since we received a successful getSelectionCriteria call
                            // 1.) remove it from the dirty StreamService if its there
                            m_dirtySSList.remove(sSvcIOR);

                            // 2.) get all ServiceGroups this stream service was serving
                            // previously
                            Object serObj = m_streamServiceToSerGrpMap
                                    .get(sSvcIOR);
                            // Reconciles the groups this service reported on its previous
                            // successful call with the groups it reports now. For example, if it
                            // previously served {10, 20} and now returns {20, 30}, it is removed
                            // from group 10's list, while groups 20 and 30 are handled by the add
                            // loop below.
                            if (serObj != null) {
                                List serGrpList = (List) serObj;
                                // go through each of the previously served service
                                // groups for this streamservice
                                Iterator iter = serGrpList.iterator();
                                while (iter.hasNext()) {
                                    boolean bSGFound = false;
                                    long SG = ((ServiceGroup) iter.next()).sg_ServiceGroup;

                                    // A linear scan over the new array. Null elements are skipped,
                                    // so a null entry never counts as a match.
                                    for (int i = 0; i < n; i++) {
                                        if (sgArr[i] == null)
                                            continue;

                                        long sg_val = sgArr[i].sg_ServiceGroup;
                                        if (sg_val == SG) {
                                            bSGFound = true;
                                            break;
                                        }
                                    }

                                    if (!bSGFound) {
                                        // remove service group entry
                                        // that was previously served by this
                                        // streamservice
                                        String si = "ServiceGroup <" + SG
                                                + "> originally served by StreamService <"
                                                + sSvcIOR + "> is not served anymore....so updating cached service group info accordingly";
                                        N2BB_LogClient
                                                .instance()
                                                .logMessage(myClass, "populateSvcGrpToStreamSvcMap",
                                                        si, 6);
                                        // Removes only this service from the group's list; the
                                        // other services serving that group are left in place.
                                        removeStreamServiceEntry(
                                                sSvcIOR, svc, SG,
                                                ssI.m_servantName);
                                    }
                                }
                            }

                            // now, add all the service group to the cost
                            List serGrpList = Arrays.asList(sgArr);
                            // Arrays.asList wraps the returned array as a List. It becomes the
                            // reference set for the next reconciliation of this service.
                            m_streamServiceToSerGrpMap.put(sSvcIOR, serGrpList);

                            // Each reported group gets a fresh entry at the current cost, which
                            // replaces any older entry for this service. Null elements in the
                            // array are skipped here as well.
                            for (int i = 0; i < n; i++) {
                                if (sgArr[i] == null)
                                    continue;

                                long sgval = sgArr[i].sg_ServiceGroup;

                                addSvcGrpToStreamSvcMapEntry(sSvcIOR, svc,
                                        sgval, cost, ssI.m_servantName);
                            }
                        } catch (TIMEOUT to) {
                            // Elapsed time is measured from ssCallBegin. For a failure in
                            // getSelectionCriteria itself, that is the duration of the remote
                            // call; for a failure after a successful call, it is the time since
                            // the reset after that call.
                            csLapsed = System.currentTimeMillis() - ssCallBegin;
                            bErr = true;
                            sExceptionType = "CORBA.TIMEOUT";
                            sErr = to.getMessage();
                        } catch (NO_RESPONSE nr) {
                            csLapsed = System.currentTimeMillis() - ssCallBegin;
                            bErr = true;
                            sExceptionType = "CORBA.NO_RESPONSE";
                            sErr = nr.getMessage();
                        } catch (COMM_FAILURE nr) {
                            csLapsed = System.currentTimeMillis() - ssCallBegin;
                            bErr = true;
                            sExceptionType = "CORBA.COMM_FAILURE";
                            sErr = nr.getMessage();
                        } catch (TRANSIENT nr) {
                            csLapsed = System.currentTimeMillis() - ssCallBegin;
                            bErr = true;
                            sExceptionType = "CORBA.TRANSIENT";
                            sErr = nr.getMessage();
                        } catch (UnspecifiedException ue) {
                            csLapsed = System.currentTimeMillis() - ssCallBegin;
                            bErr = true;
                            sExceptionType = "Unspecified";
                            sErr = ue.message;
                            // Only Unspecified and general failures set the repopulate flag. The
                            // four CORBA transport exceptions above do not.
                            m_bPopulateSvcCostMaps = true;
                        } catch (Exception e) {
                            csLapsed = System.currentTimeMillis() - ssCallBegin;
                            bErr = true;
                            sExceptionType = "General";
                            sErr = e.toString();
                            m_bPopulateSvcCostMaps = true;

                            N2BB_LogClient
                                    .instance()
                                    .logStackTrace(myClass,
                                            "populateSvcGrpToStreamSvcMap",
                                            sErr, e, 3);
                        } finally {
                            // Runs for every failure type caught above. The service is added to
                            // the dirty list at most once, and its exception type and elapsed time
                            // are passed to checkAndAddOfflineStreamService, which decides whether
                            // to mark it offline.
                            if (bErr) {
                                if (m_dirtySSList.contains(sSvcIOR) == false) {
                                    m_dirtySSList.add(sSvcIOR);
                                }

                                sErr = "Caught " + sExceptionType
                                        + " Exception while calling getSelectionCriteria on StreamService "
                                        + sSvcIOR + " in : " + csLapsed
                                        + " milliseconds...checking if this "
                                        + "exception is configured/identified to mark the StreamService offline";
                                N2BB_LogClient
                                        .instance()
                                        .logMessage(myClass,
                                                "populateSvcGrpToStreamSvcMap",
                                                sErr, 3);
                                checkAndAddOfflineStreamService(svc, sSvcIOR,
                                        sExceptionType, csLapsed);
                            }
                        }
                        // Cleared so the next token starts without a reference left over from this
                        // one.
                        svc = null;
                        ssI = null;
                    }
                }
            }
        } catch (Exception ex) {
            // Well, we can't continue we probably have a null hashtable.
            m_SvcGrpToStreamServiceMap = new Hashtable();
            // Because the map was replaced with an empty Hashtable, the next getStreamService call
            // sees size 0 and triggers a full repopulation.
            sErr = "Exception while populating the m_SvcGrpToStreamServiceMap : "
                    + ex.toString();
            N2BB_LogClient.instance().logMessage(myClass,
                    "populateSvcGrpToStreamSvcMap", sErr, 3);
            N2BB_LogClient.instance().logStackTrace(myClass,
                    "populateSvcGrpToStreamSvcMap", sErr, ex, 3);
        }

        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
    }

    /**
     * Removes a stream service entry if the cached information about a
     * streamservice serving a service group is out of date and the same stream
     * service is now not serving the provided sgval
     */
    private void removeStreamServiceEntry(String sSvcIOR, StreamService svc,
            long sgval, String serName) {
        String myMethod = "removeStreamServiceEntry";
        // The key is boxed to Long so that it matches the keys stored by
        // addSvcGrpToStreamSvcMapEntry.
        Long sgV = new Long(sgval);

        // Locks the current map instance, so that this read-modify-put and the one in
        // addSvcGrpToStreamSvcMapEntry do not interleave on the same map.
        synchronized (m_SvcGrpToStreamServiceMap) {
            try {
                Vector lSvcs = (Vector) m_SvcGrpToStreamServiceMap.get(sgV);
                if (lSvcs != null) {
                    // Edits a copy and puts it back, so a Vector that getStreamService has already
                    // fetched is not changed by this method.
                    Vector listOfSvcs = (Vector) lSvcs.clone();
                    // go through the list of stream services that were
                    // previously serving this
                    // service group and remove the one with this name
                    Enumeration iter = listOfSvcs.elements();
                    String ssInList = "";

                    while (iter.hasMoreElements()) {
                        StreamServiceInfo svcI = (StreamServiceInfo) iter
                                .nextElement();
                        // Names are compared ignoring case, so "SS1" and "ss1" count as the same
                        // service; every matching entry is removed.
                        if (sSvcIOR.equalsIgnoreCase(svcI.m_name)) {
                            listOfSvcs.remove(svcI);
                            // The enumeration is restarted after each removal so that no element
                            // is skipped when the vector shifts. The scan ends only after a full
                            // pass that finds no match.
                            iter = listOfSvcs.elements();
                        }
                    }

                    // The copy is stored even when it is now empty. An empty list makes
                    // getStreamService throw for that group, just as a missing group does.
                    m_SvcGrpToStreamServiceMap.put(sgV, listOfSvcs);
                }
            } catch (Exception ex) {
                // errors are ignored; the map is left as it was
            }
        }
    }

    /**
     * Add a StreamService to the list of streamservices with the specified cost
     * to retrieve content on the requested service group
     * 
     */
    private void addSvcGrpToStreamSvcMapEntry(String sSvcIOR,
            StreamService svc, long sgval, Short cost, String serName) {
        String myMethod = "addSvcGrpToStreamSvcMapEntry";
        // Boxed to Long, which is the key type getStreamService and removeStreamServiceEntry use.
        Long sgV = new Long(sgval);

        synchronized (m_SvcGrpToStreamServiceMap) {
            try {
                Object obj = m_SvcGrpToStreamServiceMap.get(sgV);

                // This new entry carries the real service group and cost, unlike the -1 values
                // held in m_streamServiceInfoCache.
                StreamServiceInfo svcInfo = new StreamServiceInfo(sSvcIOR, svc,
                        sgV, cost, serName);

                boolean bInList = false;

                Vector listOfSvcs = null;

                if (obj != null) {
                    Vector lSvcs = (Vector) obj;

                    // first go through the list of stream services that were
                    // previously serving this
                    // service group and remove the existing entry for this
                    // streamservice
                    Enumeration iter;

                    // Works on a clone, as in removeStreamServiceEntry, so a list already handed
                    // out is left unchanged.
                    listOfSvcs = (Vector) lSvcs.clone();
                    StreamServiceInfo svcI = null;
                    iter = listOfSvcs.elements();

                    while (iter.hasMoreElements()) {
                        svcI = (StreamServiceInfo) iter.nextElement();
                        // Drops any older entry for this service, matched ignoring case, so that
                        // each service appears at most once per group with its latest cost.
                        if (sSvcIOR.equalsIgnoreCase(svcI.m_name)) {
                            listOfSvcs.remove(svcI);
                            iter = listOfSvcs.elements();
                        }
                    }

                    svcI = null;
                    bInList = false;

                    int n = listOfSvcs.size();
                    // The new entry is inserted before the first entry with a strictly higher
                    // cost. With costs [2, 5, 5], a new cost of 3 gives [2, 3, 5, 5], while a new
                    // cost of 5 is appended after the existing 5s.
                    for (int i = 0; i < n; i++) {
                        svcI = (StreamServiceInfo) listOfSvcs.elementAt(i);
                        if (cost.shortValue() < svcI.m_cost.shortValue()) {
                            // keep the list ordered by ascending cost
                            listOfSvcs.insertElementAt(svcInfo, i);
                            bInList = true;
                            break;
                        }
                    }

                    // Reached when no existing entry costs more, including when the list is empty
                    // after the old entry was removed.
                    if (bInList == false)
                        listOfSvcs.add(svcInfo);

                    m_SvcGrpToStreamServiceMap.put(sgV, listOfSvcs);
                } else {
                    //
                    // Create a new entry
                    //
                    listOfSvcs = new Vector();
                    listOfSvcs.add(svcInfo);
                    // The first service seen for this group gets a new one-element list.
                    m_SvcGrpToStreamServiceMap.put(sgV, listOfSvcs);
                }

                N2BB_LogClient
                        .instance()
                        .logMessage(
                                myClass,
                                "addSvcGrpToStreamSvcMapEntry",
                                "Added streamservice <"
                                        + sSvcIOR
                                        + "> with the actual servant name <"
                                        + serName
                                        + "> and a cost of <"
                                        + cost.shortValue()
                                        + "> for servicegroup <"
                                        + sgval
                                        + "> to servicegroup to streamservice map(m_SvcGrpToStreamServiceMap)",
                                9);
            } catch (Exception ex) {
                // Failures are logged and not rethrown. The put is the last step in both branches,
                // so a failure before it leaves the group's list as it was.
                String sErr = "Error while trying to add StreamService <"
                        + sSvcIOR + "> with a cost of <" + cost.shortValue()
                        + "> for servicegroup <" + sgval
                        + "> to m_SvcGrpToStreamServiceMap : " + ex.toString();
                N2BB_LogClient.instance().logMessage(myClass,
                        "addSvcGrpToStreamSvcMapEntry", sErr, 3);
            }
        }
    }
}
