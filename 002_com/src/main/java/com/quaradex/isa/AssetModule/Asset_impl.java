package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.smp.LogClient;
import com.dormebex.openstream.PropagationModule.AssetContentData;
import com.dormebex.openstream.PropagationModule.PropagationDirector;
import com.dormebex.openstream.PropagationModule.PropagationDirectorHelper;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentListHolder;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.ContentModule.ServiceGroupNotFound;
import com.quaradex.isa.ContentModule.StreamServicelistHolder;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.MetadataModule.MetadataListHolder;
import com.quaradex.isa.MetadataModule.MetadataSetHolder;
import com.quaradex.isa.PackageModule.PackageFactory;
import com.quaradex.isa.PackageModule.PackageFactoryHelper;
import com.quaradex.isa.PackageModule.PackageHelper;
import com.quaradex.isa.RptDriver.RptDriver;
import com.quaradex.isa.RptDriver.RptDriverLoader;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.InvalidServiceGroup;
import com.quaradex.isa.SessionModule.N2BBSession;
import com.quaradex.isa.SessionModule.N2BBSessionHelper;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.ServiceGroupList;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionProvisioning_142;
import com.quaradex.isa.SessionModule.SessionProvisioning_142Holder;
import com.quaradex.isa.SessionModule.SessionStateHolder;
import com.quaradex.isa.StreamModule.Stream;
import com.quaradex.isa.StreamModule.StreamService;
import com.quaradex.isa.StreamModule.StreamServiceHelper;
import com.quaradex.isa.util.IORUtility;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SetOverrideType;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TIMEOUT;
import org.omg.CORBA.TRANSIENT;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 * This Asset_impl class represents N2BB Core Asset.
 */

public final class Asset_impl extends AssetPOA implements Serializable {

    /**
     * Shared servant plumbing for this asset: its name, ORB, POA, administrative state, create and
     * modify times, and the dirty flag that marks it for saving. Operational state is kept apart
     * from it, in m_OperationalState, so the two states are read from different places.
     */
    public ServantBase_impl m_base = null;

    /**
     * Seconds since the epoch at which this instance was built. The field is transient, so a
     * restored asset gets a fresh value rather than the saved one.
     */
    private transient long startup_time = System.currentTimeMillis() / 1000;

    /**
     * Static, so one AssetFactory reference serves every asset in the process. The first
     * constructor that finds it null looks it up by name. RestoreRefs and theAssetFactory
     * overwrite it for all assets at once.
     */
    private static transient AssetFactory m_AssetFactory = null;
    /**
     * The asset's MetadataList. Replacing it through theMetadataList bumps m_n2bbAssetVersion and
     * refreshes the cached attribute fields.
     */
    private transient MetadataList m_MetadataList = null;
    /**
     * Contents owned by this asset, in the order they were set or restored. The array may be null,
     * and most loops over it stop at the first null slot. After a restore it is rebuilt from
     * m_ContentIORs by restoreContentIORs.
     */
    private transient Content[] m_Content = null;
    /**
     * Child asset references in insertion order. The vector is null until a first child is added
     * or restored, and destroy sets it back to null after tearing the children down.
     */
    private transient Vector m_Assets = null;
    /**
     * Parent reference. After a restore it stays null until theParentAsset rebuilds it from
     * m_ParentAssetIOR on first use.
     */
    private transient Asset m_ParentAsset = null;
    /**
     * The local factory servant, which publishes events, keeps play statistics and removes
     * servants. It is set by setMyFactory or RestoreRefs. play and destroy use it without a null
     * check, so it has to be set before either runs.
     */
    private transient AssetFactory_impl m_myFactory = null;
    /**
     * Operational state, kept outside m_base. setAdminState, provisionAsset, destroy and
     * RestoreRefs move it, and SaveRefs stores it as m_OperationalState_num.
     */
    protected transient OperationalState m_OperationalState = null;
    /**
     * Static counter behind getNextStreamCounter. It is pre-incremented, so the first value handed
     * out is 2.
     */
    private static int streamCounter = 1;
    /**
     * Naming-context and service names read from settings for the StreamService lookup. They are
     * static, so the lookup runs only while streamService is still null.
     */
    private static transient String streamFactoryName = null;
    private static transient String factoryNamingContext = null;
    private static transient StreamService streamService = null;

    /**
     * Cached Metadata array read from the MetadataList. theMetadataList, RestoreRefs or
     * getMetadata fill it, and every getMetadataValue call reads it.
     */
    private Metadata[] m_metadata = null;

    //The N2BB values retrieved from the metadata associated with this asset
    String m_assetID = "";
    /**
     * Provider ID filled from metadata by setAssetNProviderIDs. play passes it, with m_assetID, to
     * the session through setAsset.
     */
    String m_providerID = "";
    String m_assetType = "";
    String m_assetDescription = "";
    String m_assetName = "";
    /**
     * Version strings default to 1 and 0. getAssetData and getAssetDataSummary parse them as
     * decimal integers.
     */
    String m_versionMajor = "1";
    String m_versionMinor = "0";
    /**
     * Parent name cache. An empty value makes getAssetData fetch the parent's name remotely, and
     * the result is kept here afterwards.
     */
    String m_parentAssetName = "";

    /**
     * Metadata version. theMetadataList bumps it each time it replaces an existing list, so the
     * first list keeps 0 and the first replacement makes it 1. play appends it to the asset name
     * when it logs the play.
     */
    int m_n2bbAssetVersion = 0;

    //Cached package group id
    String m_assetPkgGroupID = "";

    //The Package Factory reference
    static transient PackageFactory m_packageFactory = null;

    //The Maps that map ServiceGroups to ContentStoreS, ContentStores to Contents
    // and Contents to StreamServices
    private static transient Hashtable m_SvcGrpToContentStoreMap = null;
    /**
     * True while the static service-group map still needs filling. populateSvcGrpToCSMap clears it
     * on entry and sets it back if any ContentStore failed, so the next constructor or RestoreRefs
     * tries again.
     */
    private static boolean m_bPopulateMaps = true;
    /**
     * Raw semicolon-separated list of ContentStore names, as last read from settings by
     * populateSvcGrpToCSMap.
     */
    private static String m_CSToSvcGrpList = "";
    /**
     * Map from ContentStore name to Content, with the reverse map on the next line.
     * populateContentToCSMap, restoreContentIORs and locateContents fill them. SaveRefs reads the
     * reverse map to store each content's store name with its IOR.
     */
    private Hashtable m_contentStoreToContentMap = null;
    private Hashtable m_contentToContentStoreMap = null;
    /**
     * Cache from Content to content name that spares remote name() calls. It is created by the
     * field initializer, so it exists even in a restored asset before any content is set.
     */
    private Hashtable m_contentToContentNameMap = new Hashtable();
    //These maps are used to store the stringified IORs of Content Objects and
    //ContentStores...this used during Bootup process because the byte array
    //returned during Restore is not always unique to the servant
    public Hashtable m_contentStrToCSMap = null;

    //m_OfflineStreamSvcsMap holds on to the StreamServices that we couldn't
    //contact earlier for whatever reason
    static Hashtable m_OfflineStreamSvcsMap = new Hashtable();

    /**
     * Set by StreamSvcStatusCheckerThread when its loop starts and cleared when the loop exits
     * because no offline services remain.
     */
    static boolean m_bStatusCheckerAlive = false;
    StreamSvcStatusCheckerThread m_streamSvcStatusChecker = null;

    //The old maps that map ServiceGroups to StreamServices and StreamServices
    // to Asset not used any longer
    private static transient Hashtable m_SvcGrpToStreamServiceMap = null;
    private static String m_StreamServiceList = "";
    private static boolean m_bPopulateSvcCostMaps = true;
    /**
     * For each service group, keyed by Long, a table from Content to a Vector of
     * StreamServiceInfo. getContentsForStreamService builds it lazily and refreshSGtoContentSvcMap
     * refreshes it.
     */
    private Hashtable m_sgToContentSvcMap = null; // <ServiceGroup,<Content,Vector<StreamServiceInfo>>>
    /**
     * Map from Content to the servant names of the stream services that can serve it. It is used
     * only when AssetServer.m_bUseNewContentSvcMap is on. Entries only grow, and duplicate names
     * are skipped.
     */
    private Hashtable<Content,Vector<String>> m_contentSvcMap = null;
    private static transient Hashtable m_streamServiceToSerGrpMap = null;

    /**
     * Product and provider names from metadata. They are read through getProduct and getProvider
     * for play statistics and purchase logging.
     */
    String m_ProductName = "";
    String m_ProviderName = "";
    /**
     * True once setProviderNProduct has run or both names came from metadata. The field is
     * transient, so a restored asset works the names out again.
     */
    private transient boolean m_bProviderNProductSet = false;

    /**
     * These attributes will get serialized/recreated from disk during restore
     */
    public int m_OperationalState_num = 0;
    /**
     * Administrative state saved as a number by SaveRefs and turned back into an
     * AdministrativeState by RestoreRefs through PersistUtils.
     */
    public int m_AdministrativeState_num = 0;
    /**
     * Stringified IORs written by SaveRefs and read back after a restore. m_ContentIORs and
     * m_AssetsIORs hold String IORs in array and vector order.
     */
    public String m_ParentAssetIOR = null;
    public String m_AssetFactory_str = null;
    public String m_MetadataListIOR = null;
    public Vector m_ContentIORs = null;
    public Vector m_AssetsIORs = null;

    //If restoring Content IORs runs into a runtime exception, lets just ignore
    // it at startup and make an attempt to fix it later during run time if
    // the request comes in for locateContent()
    private boolean m_bRetryContentIORrestore = false;

    //The Timer that will used to periodically refresh the cache
    static Timer m_cacheRefreshTimer = null;

    /**
     * Reported by wasDestroySuccessful. The normal destroy sets it only after every step has
     * passed. forcefullyDestroy sets it at once, whatever happens afterwards.
     */
    private transient boolean m_bDestroySuccess = false;

    /**
     * Computed once when the class loads, from AssetServer.bmsVersion compared ignoring case.
     */
    static final boolean m_bBMS143 =
        AssetServer.bmsVersion.equalsIgnoreCase("bms1.4.3");
    static final boolean m_bBMS135 =
        AssetServer.bmsVersion.equalsIgnoreCase("bms1.3.5.1");
    /**
     * True while destroy runs, which makes removeAsset do nothing. A child destroyed from here
     * calls removeAsset back on its parent, and this stops that callback from changing m_Assets
     * while destroy walks it.
     */
    boolean m_bParentInitiatedDestroy = false;

    /**
     * Shared play log client, fetched on the first play in the process.
     */
    static LogClient m_smpLogClient = null;
    /**
     * Report driver, loaded by class name on the first provisionAsset and reused by every later
     * one.
     */
    static RptDriver db;


    /**
     * Copied from the PropagationDirector's content data during provisionAsset. getAssetData and
     * getAssetDataSummary report it.
     */
    boolean m_bContentProvisioned = false;
    
    /**
     * Static PropagationDirector reference, resolved on first use by getPropagationDirector.
     */
    static PropagationDirector m_propDir = null;
    
    /**
     * Last-access time in milliseconds. It is set at creation and by updateLastAccessedTime; the
     * restore constructor leaves it at 0.
     */
    transient long m_aTime = 0;



    private final static String myClass = "Asset_impl";

   /**
    * This Constructor will be called on creation of a new Asset servant.
    */
    public Asset_impl(ORB orb, POA poa, String strName)
        throws UnspecifiedException {

        String myMethod = "Asset_impl";

        // A null, empty or all-blank name is rejected before any servant base exists, so no
        // partial servant is left behind.
        if (strName == null || strName.trim().equals("")) {
            String errMsg = "Error!! Servant name required";
            throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
        }

        // The base keeps the name, ORB and POA. Every later name() call reads the name from it, so
        // it must come first.
        m_base = new ServantBase_impl(orb, poa, strName);

        N2BB_LogClient.instance().LogServantCreated(myClass,
                                                    myMethod,
                                                    "Asset",
                                                    strName);
        // A new asset starts as Created. It only reaches InService through provisionAsset.
        m_OperationalState = OperationalState.os_Created;

        String setting = null;
        // The factory lookup runs once per process. The reference is static, so later constructors
        // skip this block once one of them succeeds.
        if (m_AssetFactory == null) {
            String factoryName = null;
            try {
                // setting holds the key being read, so the failure log names the exact key that
                // was missing or invalid.
                setting = "n2bb.bms.factoryNamingContext";
                factoryNamingContext =
                        AssetFactory_impl.sClient.getString(setting);
                setting = "n2bb.bms.factoryName";
                factoryName = AssetFactory_impl.sClient.getString(setting);
            } catch (NotFound ex) {
                // The codes passed to the settings failure log are 1 for a missing key, 2 for an
                // invalid name and 0 for anything else. In each case the constructor carries on
                // with whatever values it already has.
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                                                                  myMethod,
                                                                  1,
                                                                  setting);
            } catch (InvalidName ex) {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                                                                  myMethod,
                                                                  2,
                                                                  setting);
            } catch (Exception ex) {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                                                                  myMethod,
                                                                  0,
                                                                  "");
            }

            // Runs even when the settings read failed. The path then holds nulls, the lookup
            // throws, and the static reference stays null for the next constructor to retry.
            try {
                String[] strFullPath = {factoryNamingContext, factoryName};
                //narrow to the right servant
                org.omg.CORBA.Object factoryObj = ServantBase_impl.getFactoryObject(strFullPath);
                //The AssetFactory reference is static
                m_AssetFactory = AssetFactoryHelper.narrow(factoryObj);
            } catch (org.omg.CosNaming.NamingContextPackage.NotFound nfExp) {
                // Every lookup failure is only logged. The asset is still created, but with a null
                // static factory reference.
                N2BB_LogClient.instance().LogNotFound(myClass,
                                                      myMethod,
                                                      "CosNaming.NamingContextPackage: " +
                                                      nfExp.getMessage());
            } catch (SystemException se) {
                N2BB_LogClient.instance().logMessage(myClass,
                                                     myMethod,
                                                     "Cann't narrow for AssetFactory ref :",
                                                     3);
            } catch (Exception ex) {
                N2BB_LogClient.instance().LogNarrowFailed(myClass,
                                                          myMethod,
                                                          "AssetFactory",
                                                          ex.getMessage());
            }
        }

        //Get the StreamService reference
        if (streamService == null && AssetServer.m_applicationName.compareTo("AMS") != 0) {
            // Runs only while the static StreamService is unresolved and the server's application
            // name differs from the one compared against. factoryNamingContext is read again only
            // if the factory block above left it null.
            try {
                //The naming context and stream service name are kept in static
                //fields so that they are shared by all the Assets.
                if (factoryNamingContext == null) {
                    setting = "n2bb.bms.factoryNamingContext";
                    factoryNamingContext =
                            AssetFactory_impl.sClient.getString(setting);
                }
                setting = "n2bb.bms.streamServiceName";
                streamFactoryName = AssetFactory_impl.sClient.getString(setting);
            } catch (NotFound nf) {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                                                                  myMethod,
                                                                  1,
                                                                  setting);
            } catch (InvalidName in) {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                                                                  myMethod,
                                                                  2,
                                                                  setting);
            }
            //Look up the StreamService reference through the factory's name cache
            try {
                // The path pairs the shared naming context with the stream service name.
                // Resolution goes through the static AssetFactory_impl.m_namecache rather than a
                // direct naming-service call.
                String[] strFullPath =
                {factoryNamingContext, streamFactoryName};
                getMyFactory();
                org.omg.CORBA.Object factoryObj =
                    AssetFactory_impl.m_namecache.getIOR(strFullPath);
                // Any failure leaves streamService null, so the next constructor or RestoreRefs
                // repeats the whole lookup.
                streamService = StreamServiceHelper.narrow(factoryObj);
            } catch (Exception ex) {
                String errorMsg =
                    "StreamService NamingContext not found" + ex.getMessage();
                N2BB_LogClient.instance().LogUnspecifiedException(myClass,
                    myMethod, "getting reference of stream factory", errorMsg);
            }
        }

        // Fills the static service-group-to-ContentStore map the first time, or again after an
        // earlier fill met a problem.
        if (m_bPopulateMaps) {
            populateSvcGrpToCSMap();
        }

        // Initial last-access stamp, in milliseconds since the epoch.
        m_aTime = System.currentTimeMillis();

        // Log level 6 is used here for the creation message. The base marks the asset clean
        // afterwards, so a new asset is not saved until something changes it.
        N2BB_LogClient.instance().logMessage(myClass,
                                             myMethod,
                                             "Asset Created with name : " +
                                             strName,
                                             6);

        //Make DirtyBit false
        m_base.setDirty(false);
    }

    /**
     * This Constructor will be called on recreating the Asset from Persistent
     * Storage.
     */
    public Asset_impl(ORB orb, String strName,
                      long ctime, long mtime, int as_num, int os_num) {
        // Only the base and the saved state numbers are set here. References, the factory and the
        // POA stay unset, and the numbers are not yet live states, until RestoreRefs converts
        // them.
        m_base = new ServantBase_impl(orb, strName, ctime, mtime);
        m_OperationalState_num = os_num;
        m_AdministrativeState_num = as_num;
    }

    /**
     * Links the local factory servant. play, provisionAsset and destroy call it without checking
     * for null, so it needs to be set before they run.
     */
    public void setMyFactory(AssetFactory_impl myfactory) {
        m_myFactory = myfactory;
    }

    public AssetFactory_impl getMyFactory() {
        return m_myFactory;
    }

  /**
   * This Get method returns the sequency list of contents references for this asset.
   *
   * @return  Content[]
   *
   * @exception org.omg.CORBA.SystemException
   * @exception UnspecifiedException
   */
    public final synchronized Content[] returnContents() throws
        UnspecifiedException {

        // Returns the live contents array rather than a copy, so callers see later changes made
        // through aContent.
        String myMethod = "returnContents";
        String sMthdMsg = "for asset <" + name() + ">";

        try {
            N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod,
                                                     sMthdMsg);
            // A content restore that hit a transient failure earlier is retried here, before the
            // array is read.
            if (m_bRetryContentIORrestore) {
                restoreContentIORs();
            }

            int iLen = 0;
            if (m_Content != null) {
                iLen = m_Content.length;
            }

            Content[] content = null;
            // No contents gives a one-element array holding null instead of an empty array.
            // Callers have to test element 0 for null, not the length.
            if (iLen == 0) {
                content = new Content[1];
                content[0] = null;
            } else {
                content = m_Content;
            }
            return content;
        } finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod,
                                                    sMthdMsg);
        }
    }

  /**
   * This Get method returns the one of the content objects for this asset. The chosen
   *  content will already be associated with the Service Group(s) passed in.
   *
   * @param ServiceGroup serviceGroup
   *
   * @return   Content
   *
   * @exception org.omg.CORBA.SystemException
   * @exception UnspecifiedException
   * @exception OutOfService
   * @exception ContentNotFound
   * @exception InvalidServiceGroup
   */
    public final Content locateContent(int serviceGroup) throws
        UnspecifiedException, OutOfService, ContentNotFound, InvalidServiceGroup {

        // Finds one content routed to the service group by asking each content's ContentStore for
        // its routings, and returns the first match. Unlike locateContents, it does not use the
        // cached maps.
        String myMethod = "locateContent";
        String sName = name();
        try {
            N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                     myMethod,
                                                     sName);

            // An asset that is out of service, either administratively or operationally, refuses
            // the lookup before any remote call is made.
            if (getAdminState() ==
                AdministrativeState.as_OutOfService ||
                getOpState() ==
                OperationalState.os_OutOfService) {
                String errorMsg = "In Asset:locateContent method, " +
                                  sName + " is not in service";
                N2BB_LogClient.instance().LogOutOfService(myClass,
                    myMethod, "Asset : " + sName);
                throw new OutOfService(errorMsg, CompletionCode.cc_No);
            }

            // Retries a pending content restore so that contents not yet rebuilt can take part in
            // the search.
            if (m_bRetryContentIORrestore) {
               restoreContentIORs();
            }

            ContentStore contentStore_ = null;
            ServiceGroupListHolder serviceGroupListHold =
                new ServiceGroupListHolder();
            ServiceGroupList serviceGroupList = null;
            ServiceGroup[] theServiceGroup = null;
            boolean match = false;

            // No contents at all is ContentNotFound. That is kept apart from the case where
            // contents exist but none of their stores route the group.
            if (m_Content == null || m_Content.length <= 0) {
                String errorMsg =
                    "In the locateContent method of Asset <" + name() +
                    ">, couldn't find any associated content";
                N2BB_LogClient.instance().logMessage(myClass,
                                                     myMethod,
                                                     errorMsg,
                                                     3);
                throw new ContentNotFound(errorMsg, CompletionCode.cc_No);
            }

            // For each content in order, its ContentStore is asked which service groups it routes.
            // Any routing error stops the whole search with an exception rather than moving on to
            // the next content.
            for (int i = 0; i < m_Content.length; i++) {
                contentStore_ = m_Content[i].returnContentStore();
                try {
                    contentStore_.returnRoutings(serviceGroupListHold);
                } catch (UnspecifiedException ue) {
                    String errorMsg =
                        "In Asset:locateContent method, while returnRoutings for Asset: " +
                        sName + ", " + ue.message;
                    N2BB_LogClient.instance().LogUnspecifiedException(myClass,
                        myMethod, "returnRoutings", errorMsg);
                    throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
                } catch (OutOfService oos) {
                    String errorMsg =
                        "In Asset:locateContent method, OutOfService in returnRoutings for asset: " +
                        sName + ", " + oos.message;
                    N2BB_LogClient.instance().logMessage(myClass,
                                                         myMethod,
                                                         errorMsg,
                                                         3);
                    throw new OutOfService(errorMsg, CompletionCode.cc_No);
                } catch (ServiceGroupNotFound sgnf) {
                    String errorMsg =
                        "In Asset:locateContent method, OutOfService in returnRoutings for asset: " +
                        sName + ", " + sgnf.message;
                    N2BB_LogClient.instance().logMessage(myClass,
                                                         myMethod,
                                                         errorMsg,
                                                         3);
                    // ServiceGroupNotFound from the store reaches the caller as
                    // InvalidServiceGroup.
                    throw new InvalidServiceGroup(errorMsg, CompletionCode.cc_No);
                }
                serviceGroupList = null;
                serviceGroupList = serviceGroupListHold.value;
                theServiceGroup = null;
                theServiceGroup = serviceGroupList.theServiceGroup;
                // Example: a store routing groups 100 and 200, asked for 200, matches on j equal
                // to 1, and that content is returned right away.
                for (int j = 0; j < theServiceGroup.length; j++) {
                    if (theServiceGroup[j].sg_ServiceGroup == serviceGroup) {
                        match = true; // since we found a service group match
                        break; // terminate the for loop for routings
                    }
                }
                if (match == true) {
                    return m_Content[i];
                }
            }

            // Reached only when every store answered and none listed the requested group.
            String errorMsg = "Play request for Asset : " + name() +
                ", does not have content with requested ServiceGroup : " +
                serviceGroup;
            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                errorMsg, 3);
            throw new InvalidServiceGroup(errorMsg, CompletionCode.cc_No);
        } finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        }
    }

    public void logPurchase(String purchaseName, String streamName) throws
        UnspecifiedException, OutOfService, ServantNotFound, Unimplemented {

        // Only puts a purchase record on a queue; the queue's consumer does the actual logging
        // later. getProduct and getProvider may first walk the parent chain with remote calls to
        // find the names.
        String myMethod = "logPurchase";
        try {
            N2BB_LogClient.instance().logMessage(myClass,
                                                 myMethod,
                                                 "Pre-Queuing logPurchase for Purchase: " +
                                                 purchaseName + " and Stream: " +
                                                 streamName + " for asset : " +
                                                 name(),
                                                 6);
            // Put this into the to-do queue to be logged.
            AssetLogPurchase alp = new AssetLogPurchase(purchaseName, this,
                                                        streamName, getProduct(),
                                                        getProvider());
            // Any failure to build or queue the record is logged and swallowed, so callers never
            // get an exception from this method despite its throws clause.
            AssetFactory_impl.logPurchaseQueue.put(alp);
        }
        catch (Exception e) {
            N2BB_LogClient.instance().logMessage(myClass,
                                                 myMethod,
                                                 "Failed to execute the RptWriter database driver.", 2);
        }
    }


  /**
   * This method adds a child asset servant to the Asset server.
   *
   * @exception org.omg.CORBA.SystemException
   *
   * @param Asset
   *
   * @exception UnspecifiedException
   * @exception ServantNotFound
   * @exception ProvisioningFailed
   * @exception AssetCycle
   */
    public synchronized void addAsset(Asset a) throws UnspecifiedException,
        ServantNotFound, ProvisioningFailed, AssetCycle {

        String myMethod = "addAsset";
        try {
            // _non_existent asks the ORB whether the child servant still exists. A child that does
            // not is refused with ServantNotFound.
            if (a._non_existent()) {
                String errorMsg = a.name() +
                                  " is not existent - Cannot addAsset";
                N2BB_LogClient.instance().LogNonexistent(myClass,
                                                         myMethod,
                                                         a.name());
                throw new ServantNotFound(errorMsg, CompletionCode.cc_No);
            }
            try {
                // Nothing checks for duplicates or cycles, so adding the same child twice stores
                // it twice.
                if (m_Assets == null)
                    m_Assets = new Vector();
                m_Assets.add(a);
                // Marked dirty so that SaveRefs rebuilds m_AssetsIORs on the next save.
                m_base.setDirty(true);
            } catch (Exception ex) {
                String errorMsg = "In Asset:addAsset method, " +
                                  ex.getMessage();
                N2BB_LogClient.instance().LogUnspecifiedException(myClass,
                    myMethod, "adding asset", errorMsg);
                throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
            }
        } finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        }
    }

  /**
   * This method removes a child asset servant from this Asset server.
   *
   * @exception org.omg.CORBA.SystemException
   *
   * @param Asset
   *
   * @exception UnspecifiedException
   * @exception ServantNotFound
   */
    public synchronized void removeAsset(Asset a) throws UnspecifiedException,
        ServantNotFound {

        String myMethod = "removeAsset";
        String sMsg = "on asset <" + name() + "> ";
        boolean bAssetRemoved = false;
        String sRemoveFailedMsg = "";

        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 myMethod,
                                                 sMsg);
        // Skipped completely while this asset's own destroy is running; see
        // m_bParentInitiatedDestroy.
        if (m_bParentInitiatedDestroy == false) {
            if (m_Assets != null) {
                N2BB_LogClient.instance().logMessage(myClass,
                                                     myMethod,
                                                     "ABOUT TO REMOVE ASSET***********");
                try {
                    // Matching uses _is_equivalent, so a different reference to the same servant
                    // is still recognised. Every equal entry found is removed.
                    if (a._non_existent() == false) {
                        Enumeration iter = m_Assets.elements();
                        Asset cA = null;

                        while (iter.hasMoreElements()) {
                            cA = (Asset)iter.nextElement();
                            if (cA._is_equivalent(a)) {
                                m_Assets.remove(cA);
                                bAssetRemoved = true;
                                m_base.setDirty(true);
                            }
                        }
                        // The remaining children are logged by name, which costs one remote name()
                        // call each.
                        int len = m_Assets.size();
                        for (int i = 0; i < len; i++) {
                            Asset a1 = (Asset)m_Assets.elementAt(i);
                            N2BB_LogClient.instance().logMessage(myClass,
                                                                 myMethod,
                                                                 "REMAINING CHILD ASSET--" +
                                                                 i + " is  <" +
                                                                 a1.name() +
                                                                 ">***********",
                                                                 9);
                        }
                    } else {
                        String sErr =
                            "Asset doesn't exist...cannot remove non existing asset from the list of child assets " +
                            sMsg;
                        sRemoveFailedMsg = "Child asset doesn't exist";
                        N2BB_LogClient.instance().logMessage(myClass,
                            myMethod, sErr, 3);
                    }
                } catch (Exception ex) {
                    String sErr =
                        "Error while trying to remove child asset " + sMsg +
                        " : " + ex.toString();
                    sRemoveFailedMsg = sErr;
                    N2BB_LogClient.instance().logMessage(myClass,
                                                         myMethod,
                                                         sErr,
                                                         3);
                }

                // Any case that removed nothing, such as a dead child or an error, ends in
                // UnspecifiedException. A null child list is only logged and the method returns
                // normally.
                if (bAssetRemoved == false) {
                    String sErr = "Asset couldn't be removed from the " +
                        "parentAsset <" + name() + "> due to " +
                        sRemoveFailedMsg;
                    N2BB_LogClient.instance().logMessage(myClass,
                            myMethod,
                            sErr,
                            3);
                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                }
            } else {
                String sErr =
                    "Error! There are no child assets to be removed " + sMsg;
                N2BB_LogClient.instance().logMessage(myClass,
                                                     myMethod,
                                                     sErr,
                                                     3);
            }
        }
        N2BB_LogClient.instance().LogMethodExit(myClass,
                                                myMethod,
                                                sMsg);
    }

  /**
   * This play method will provide the streaming information for a given servicegroup
   *  and appropriate stream will be created and started.
   *
   * @return  Stream
   *
   * @param session
   *
   * @param int servicegroup
   *
   * @exception org.omg.CORBA.SystemException
   *
   * @exception UnspecifiedException
   * @exception OutOfService
   * @exception ServantNotFound
   * @exception PlayFailed
   * @exception StreamFailed
   */
    public final Stream play(Session aSession, int aServiceGroup) throws
        UnspecifiedException, OutOfService, ServantNotFound, PlayFailed,
        StreamFailed {

        String myMethod = "play";
        // Start time for the elapsed-time log written in the finally block.
        long playBegin = System.currentTimeMillis();

        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        Stream stream_ = null;
        String sMthdMsg = "";
        String sPlayMsg = "";
        String sExcpErrMsg = "";
        // The session's object key; it stays as two question marks when it cannot be read.
        String sessObjKey = "??";
        String sName = name();
        AbsStreamProvisioner sp = null;
        // Starts as the sign-extended int and is replaced just below by the unsigned reading of
        // the same bits.
        long lServiceGroup = aServiceGroup;

        try {
            //Reinterpret the bits of the int service group as an unsigned long value
            try {
                // Example: -1 gives the hex text ffffffff, which parses to 4294967295, while 10
                // gives a, which stays 10. A parse failure falls back to the plain widening.
                String sHex = Integer.toHexString(aServiceGroup);
                lServiceGroup = Long.parseLong(sHex, 16);
            } catch (Exception lex) {
                String sErr =
                    "Exception while trying to retrieve the long value for the " +
                    "'servicegroup' which is being passed in as an into the Asset.play method....so using the default int typecase into a long : " +
                    lex.toString();
                N2BB_LogClient.instance().logMessage(myClass,
                     myMethod,
                     sErr,
                     3);
                     lServiceGroup = aServiceGroup;
            }

            // The shared cache-refresh timer is started by the first play in the process. It waits
            // AssetServer.m_cacheRefreshDelay and then repeats every m_cacheRefreshInterval, and
            // the task it runs is bound to the asset whose play started it.
            if (m_cacheRefreshTimer == null) {
                m_cacheRefreshTimer = new Timer();
                m_cacheRefreshTimer.schedule(new AssetCacheRefresher(),
                    AssetServer.m_cacheRefreshDelay,
                    AssetServer.m_cacheRefreshInterval);
            }

            // The play log client is fetched lazily and then kept for every asset.
            if (m_smpLogClient == null) {
                m_smpLogClient = LogClient.instance();
            }

            // The session's object key names the session in logs and in the play record. A failure
            // leaves the question-mark placeholder.
            try {
                String sessIOR = m_base.m_orb.object_to_string(aSession);
                sessObjKey = IORUtility.getObjectID(sessIOR);
            } catch (Exception exe) {
                String sErr =
                    "Exception while trying to get Object Key from the session IOR : " +
                    exe.toString();
                N2BB_LogClient.instance().logMessage(myClass,
                                                     myMethod,
                                                     sErr,
                                                     3);
            }

            sMthdMsg = " On Asset <" + sName + "> for session <" +
                       sessObjKey + ">";
            sPlayMsg = " for session <" + sessObjKey + "> on Asset <" +
                       sName + ">";

            N2BBSession session = null;
            try {
                // Tells the session which provider and asset IDs it is playing. A failure, such as
                // a session that is not an N2BBSession, is logged and play carries on.
                session = N2BBSessionHelper.narrow(aSession);
                session.setAsset(m_providerID, m_assetID);
            } catch (Exception e) {
                N2BB_LogClient.instance().logStackTrace(myClass,
                    myMethod, "setAsset failed " + sPlayMsg, e,
                    3);
            }
            // The play log ID is the servant name, a dot and the metadata version; for example,
            // asset a1 at version 2 gives a1.2.
            String sSMPAssetID = sName + "." + m_n2bbAssetVersion;
            try {
                m_smpLogClient.LogAssetPlay(sessObjKey, sSMPAssetID);
            } catch (Exception me) {
                N2BB_LogClient.instance().logMessage(myClass,
                    myMethod,
                    sMthdMsg +
                    ", Problem calling LogAssetPlay on SMP log client : " +
                    me.toString(),
                    3);
            }

            // The state check comes after the play has been logged, so an out-of-service request
            // is still logged as a play and then as a failure. The OutOfService thrown here is
            // caught below and rethrown as UnspecifiedException.
            if (getAdminState() ==
                AdministrativeState.as_OutOfService ||
                getOpState() ==
                OperationalState.os_OutOfService) {
                String errorMsg = "In play method" + sMthdMsg +
                                  ", Asset is out of service";
                throw new OutOfService(errorMsg, CompletionCode.cc_No);
            }

            // When this switch is on, the session's own provisioned service group replaces the
            // argument, both as an int and as a long. A failure to read it stops the play.
            if (AssetServer.bGetServiceGroupFromSession) {
                int SvcGrp = 0;
                try {
                    StringHolder nameH = new StringHolder();
                    SessionProvisioning_142Holder sessProvH =
                        new SessionProvisioning_142Holder();
                    AdministrativeStateHolder admH =
                        new AdministrativeStateHolder();
                    OperationalStateHolder operH = new OperationalStateHolder();
                    SessionStateHolder sessStateH = new SessionStateHolder();
                    aSession.getProvisioning_142(nameH, sessProvH, admH, operH,
                        sessStateH);
                    SessionProvisioning_142 sessProv = sessProvH.value;
                    aServiceGroup = (int)sessProv.serviceGroup.sg_ServiceGroup;
                    lServiceGroup = sessProv.serviceGroup.sg_ServiceGroup;
                } catch (Exception ex) {
                    String sErr =
                        "Caught exception while trying to get service group information" +
                        sPlayMsg + " : " + ex.toString();
                    N2BB_LogClient.instance().logMessage(myClass,
                        myMethod,
                        sErr,
                        3);
                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                }
            }

            // The provisioner sets up a stream for the session in the long service group. Any
            // exception leaves stream_ null, which the finally block counts as a failed play.
            sp = AbsStreamProvisioner.getStreamProvisioner(m_base.m_orb, this,
                aSession, lServiceGroup);
            stream_ = sp.provision();

        } catch (OutOfService oe) {
            // Each failure is logged, its text saved for the failure record, and rethrown.
            // OutOfService becomes UnspecifiedException and ContentNotFound becomes
            // ServantNotFound; PlayFailed and StreamFailed keep their types.
            String errorMsg =
                sMthdMsg + "during play, caught OutOfService exception : " +
                oe.message;
            N2BB_LogClient.instance().logMessage(myClass,
                                                 myMethod,
                                                 errorMsg,
                                                 3);
            sExcpErrMsg = errorMsg;
            throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);

        } catch (UnspecifiedException ue) {
            String errorMsg = sMthdMsg +
                              "during play, caught UnspecifiedException trying to setup stream using StreamProvisioner : " +
                              ue.message;
            N2BB_LogClient.instance().logMessage(myClass,
                                                 myMethod,
                                                 errorMsg,
                                                 3);
            sExcpErrMsg = errorMsg;
            throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);

        } catch (PlayFailed pf) {
            String errorMsg = sMthdMsg +
                              "during play, caught PlayFailed exception trying to setup stream using StreamProvisioner : " +
                              pf.message;
            N2BB_LogClient.instance().logMessage(myClass,
                                                 myMethod,
                                                 errorMsg,
                                                 3);
            sExcpErrMsg = errorMsg;
            throw new PlayFailed(errorMsg, CompletionCode.cc_No);

        } catch (StreamFailed sf) {
            String errorMsg = sMthdMsg +
                              "during play, caught StreamFailed exception trying to setup stream using StreamProvisioner : "
                              +
                              sf.message;
            N2BB_LogClient.instance().logMessage(myClass,
                                                 myMethod,
                                                 errorMsg,
                                                 3);
            sExcpErrMsg = errorMsg;
            throw new StreamFailed(errorMsg, CompletionCode.cc_No);

        } catch (ContentNotFound cnf) {
            String errorMsg =
                sMthdMsg +
                "during play, caught ContentNotFound exception trying to setup stream using StreamProvisioner : " +
                cnf.message;
            N2BB_LogClient.instance().logMessage(myClass,
                                                 myMethod,
                                                 errorMsg,
                                                 3);
            sExcpErrMsg = errorMsg;
            throw new ServantNotFound(errorMsg, CompletionCode.cc_No);

        } catch (Exception ex) {
            // Any other exception, runtime ones included, becomes UnspecifiedException after its
            // stack trace has been logged.
            String errorMsg = sMthdMsg + 
                              "during play, caught GeneralException : " +
                              ex.toString();
            N2BB_LogClient.instance().logMessage(myClass,
                                                 myMethod,
                                                 errorMsg,
                                                 3);

            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errorMsg, ex, 3);
           
            sExcpErrMsg = errorMsg;
            throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
        } finally {

           // The outcome is decided by whether a stream was obtained, not by which exception
           // passed. A failure bumps the fail counter for the service group, product and provider.
           // A success bumps the success counter and queues a transaction record.
           if (stream_ == null) {
                //The play request failed
                N2BB_LogClient.instance().LogAssetPlayFailed(myClass, myMethod,
                                                             sName, sessObjKey,
                                                             sExcpErrMsg);
                String streamName = null;
                try {
                    // A failure of the play log client is only logged, so it cannot mask the
                    // original play error.
                    m_smpLogClient.LogAssetPlayFailed(sessObjKey);
                } catch (Exception me) {
                    N2BB_LogClient.instance().logMessage(myClass,
                        myMethod,
                        sMthdMsg +
                        ", Problem calling LogAssetPlayFailed on SMP log client : " +
                        me.toString(),
                        3);
                }

                //Increment the unsuccessful statistics
                m_myFactory.stats.incFail(lServiceGroup, getProduct(),
                                          getProvider());
            } else {
               //Increment the successful statistics
               m_myFactory.stats.incSuccess(lServiceGroup, getProduct(),
                                            getProvider());

               // Queue the play transaction to be logged.
               AssetPlayTrans pt = new AssetPlayTrans();
               pt.setAsset(this);
               pt.setSession(aSession);
               // UNKNOWN stays when no provisioner was built; otherwise the provisioner supplies
               // the stream name.
               String streamName = "UNKNOWN";
               if (sp != null) streamName = sp.getStreamName();
               pt.setStream(streamName);
               // The record carries the stream as a stringified IOR and the unsigned service
               // group, and the transaction queue's consumer writes it later.
               pt.setStreamIOR(m_base.m_orb.object_to_string(stream_));
               pt.setSvcGrp(lServiceGroup);
               AssetFactory_impl.transQueue.put(pt);
            }
            long endTime = System.currentTimeMillis();

            // Elapsed time covers the whole play in milliseconds, failed plays included.
            N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod,
                                                     "finish the play method" +
                                                     sMthdMsg,
                                                     "" + (endTime - playBegin));
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        }
        return stream_;
    }

  /**
   * This method provisions the Asset. Provisioning an Asset ensures that it can now recieve
   *  play requests from the MPEGSession Server and Streams can now be allocated to the
   *  Contents of this asset.
   *
   * @exception org.omg.CORBA.SystemException
   *
   * @param AdministrativeState theAdministrativeState
   *
   * @exception UnspecifiedException
   * @exception InvalidStateChange
   * @exception ProvisioningFailed
   */
    public final void provisionAsset(AdministrativeState theAdministrativeState)
        throws UnspecifiedException, InvalidStateChange, ProvisioningFailed {

        String myMethod = "provisionAsset";
        // Provisioning publishes state events and writes the asset to the report database. After
        // that, plays are no longer refused for being out of service, unless the admin state given
        // here is itself OutOfService.
        String sMthdMsg = " for asset <" + name() + "> ";
        try {
            N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod,
                                                     sMthdMsg);
            // An illegal admin transition throws here, before anything else changes.
            setAdminState(theAdministrativeState);
            // Set directly because setAdminState leaves the operational state alone when the asset
            // is leaving Unprovisioned.
            m_OperationalState = OperationalState.os_InService;

            // Provider and product are resolved now, so statistics and purchase logs have them
            // before the first play.
            setProviderNProduct();
            try {
                // A reference for this servant is built from its name as object ID and the Asset
                // repository ID. The events below carry its stringified IOR.
                Asset asset_ior = AssetHelper.narrow(m_base.m_poa.create_reference_with_id(name().getBytes(),
                    "IDL:isa.quaradex.com/AssetModule/Asset:1.0"));
                String strIOR = m_base.m_orb.object_to_string(asset_ior);
                String servantName = name();
                String eventName = servantName + "_asInService";
                // Three events go out in order: admin state, then operational state, then
                // provisioning. Each one is published through the factory and logged.
                StructuredEvent newEvt = new StructuredEvent();
                newEvt = NotificationEvent.returnAdminEventStruct(
                    m_base.m_orb, strIOR,
                    eventName, getAdminState());
                m_myFactory.publish(newEvt);
                N2BB_LogClient.instance().LogAdministrativeStateChanged(
                    myClass, myMethod, eventName, name());

                eventName = servantName + "_osInService";
                newEvt = NotificationEvent.returnOperEventStruct(
                    m_base.m_orb, strIOR,
                    eventName, getOpState());
                m_myFactory.publish(newEvt);
                N2BB_LogClient.instance().LogOperationalStateChanged(
                    myClass, myMethod, eventName, name());

                eventName = servantName + "_provision";
                newEvt = NotificationEvent.returnProvisionEventStruct(
                    m_base.m_orb, strIOR,
                    eventName);
                m_myFactory.publish(newEvt);
                N2BB_LogClient.instance().LogProvisioningStateChanged(
                    myClass, myMethod, eventName, name());


                //Log the asset to the database
                    if (db == null) {
                        // The report driver is loaded once by class name and shared by every
                        // asset. WriteAsset then records this asset.
                        db = new RptDriverLoader("com.dormebex.openstream.OpenStreamReporting.MODApplicationdbDriver").getDriver();
                     }
                     db.WriteAsset(this);

                try {
                    // Content provisioning status comes from the PropagationDirector. A missing
                    // director, missing data or any error leaves m_bContentProvisioned as it was.
                    AssetContentData acd = getPropagationDirector().getAssetContentData(name());
                    if (acd != null) {
                        m_bContentProvisioned = acd.bContentProvisioned;
                    }
                }
                catch (Exception acde) {
                }
            } catch (Exception ex) {
                // A failure in the publish or report steps becomes UnspecifiedException. The state
                // changes above have already been made, and the dirty mark below is skipped.
                String errorMsg = "Error in provision Asset: " +
                                  ex.getMessage();
                N2BB_LogClient.instance().LogUnspecifiedException(myClass,
                    myMethod, "provisioning asset", errorMsg);
                throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
            }
            // Marked dirty only after provisioning fully succeeded.
            m_base.setDirty(true);
        } finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod,
                                                    sMthdMsg);
        }
    }

  /**
   * This Get method returns the state of the asset provisioning. If no exception is thrown
   *  then asset is considered to be provisioned.
   *
   * @exception org.omg.CORBA.SystemException
   *
   * @param StringHolder name
   *
   * @param MetadataList return_MetadataList
   *
   * @param ContentList return_Contents
   *
   * @param Asset return_ParentAsset
   *
   * @param AssetList return_ChildAssets
   *
   * @param OperationalStateHolder return_OperationalState
   *
   * @param AdministrativeStateHolder return_AdminState
   *
   * @exception UnspecifiedException
   * @exception ServantNotProvisioned
   */
    public final void getAssetProvisioning(StringHolder name,
                                           MetadataListHolder theMetadataList,
                                           ContentListHolder Contents,
                                           AssetHolder theParentAsset,
                                           AssetListHolder ChildAssets,
                                           OperationalStateHolder theOperationalState,
                                           AdministrativeStateHolder theAdministrativeState) throws
        UnspecifiedException, ServantNotProvisioned {

        String myMethod = "getAssetProvisioning";
        String servantName = name();

        // Only the exact pair Unprovisioned and Created counts as not provisioned. Any other pair
        // of states returns data.
        if (getAdminState() ==
            AdministrativeState.as_Unprovisioned &&
            getOpState() ==
            OperationalState.os_Created) {
            String errorMsg = servantName + " is not provisioned";
            N2BB_LogClient.instance().LogNotProvisioned(myClass,
                                                        myMethod,
                                                        "getting asset povisioning",
                                                        servantName);
            throw new ServantNotProvisioned(errorMsg, CompletionCode.cc_No);
        }

        try {
            // Contents and child assets come through returnContents and aChildAsset, so empty
            // lists arrive as one-element arrays holding null.
            name.value = servantName;
            //GetMetadataList
            theMetadataList.value = m_MetadataList;
            //Get Contentlist
            Contents.value = returnContents();
            //GetParentAsset
            theParentAsset.value = theParentAsset();
            //GetAssetList
            ChildAssets.value = aChildAsset();
            // GetOperationalState
            theOperationalState.value = getOpState();
            // GetAdministrativeState
            theAdministrativeState.value = m_base.getAdminState();
        } catch (Exception ex) {
            // Any failure while filling the holders becomes UnspecifiedException. Holders already
            // filled keep their values.
            N2BB_LogClient.instance().LogUnspecifiedException(myClass,
                myMethod, "provisioning", ex.getMessage());
            throw new UnspecifiedException("Asset: getProvisioning() exception, " +
                                           ex.getMessage(),
                                           CompletionCode.cc_No);
        }

    }
  /**
   * This Method returns the provisioning Gui for the Asset.
   *
   * @param return String
   *
   * @exception org.omg.CORBA.SystemException
   *
   * @param StringHolder str
   *
   * @exception NoGuiProvisioned
   * @exception UnspecifiedException
   *
   */
    public final void provisioningGui(StringHolder strHolder) throws
        NoGuiProvisioned, UnspecifiedException {

        String myMethod = "provisioningGui";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        // The applet class name is built from this class's own name: the text before the last
        // underscore plus ProvisioningApplet. A class named ending in Asset_impl therefore yields
        // a name ending in AssetProvisioningApplet. NoGuiProvisioned is never thrown.
        String strName = getClass().getName();
        int iIdx = strName.lastIndexOf("_");
        strHolder.value = strName.substring(0, iIdx) +
                          "ProvisioningApplet";
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
    }
  /**
   * This Method is invoked to obtain the status Gui of the Asset.
   *
   * @param return String
   *
   * @exception org.omg.CORBA.SystemException
   *
   * @param StringHolder str
   *
   * @exception NoGuiProvisioned
   * @exception UnspecifiedException
   *
   */
    public final void statusGui(StringHolder strHolder) throws NoGuiProvisioned,
        UnspecifiedException {

        String myMethod = "statusGui";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        // Same rule as provisioningGui but with StatusApplet: a class name ending in Asset_impl
        // gives one ending in AssetStatusApplet.
        String strName = getClass().getName();
        int iIdx = strName.lastIndexOf("_");
        strHolder.value = strName.substring(0, iIdx) + "StatusApplet";
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
    }

    public PropagationDirector getPropagationDirector() {

        String myMethod = "getPropagationDirector";
        // Resolved once and then kept in a static field. On failure the error is logged and null
        // is returned, and the next call tries again.
        if (m_propDir == null) {
            try { 
                String[] spath = {"Factories", "PropagationDirector"};
                m_propDir = PropagationDirectorHelper.narrow(ServantBase_impl.getFactoryObject(spath));
            } catch (Exception ex) {
                String sErr = "Problem trying to get the PropagationDirector reference : " + ex.toString();
                N2BB_LogClient.instance().error(myClass, myMethod, sErr);
            }
        }
        return m_propDir;
    }

  /**
   * This is the detroy method invoked upon deletion of the Asset
   */
    public final void destroy() throws UnspecifiedException {

         String servantName = name();
        String myMethod = "destroy";
        String sMthdMsg = "For Asset <" + servantName + ">";
        // Set before anything else so that callbacks from children into removeAsset are ignored.
        // The finally block always clears it, even when destroy throws.
        m_bParentInitiatedDestroy = true;
        try {
            N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                     myMethod,
                                                     sMthdMsg);
            boolean bForcedCleaning = false;
            String strName =
                "n2bb.bms.forcefullyCleanServant";

            // The forced-cleaning setting is read on every destroy. A failed read leaves forced
            // cleaning off.
            try {
                bForcedCleaning =
                    AssetServer.sClient.getBoolean(strName);
            } catch (com.evtario.SSModule.WrongType wt) {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                                                                  myMethod,
                                                                  6,
                                                                  strName);
            } catch (NotFound pnf) {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                                                                  myMethod,
                                                                  1,
                                                                  strName);
            } catch (InvalidName ipn) {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                                                                  myMethod,
                                                                  2,
                                                                  strName);
            }

            if (bForcedCleaning) {
                N2BB_LogClient.instance().logMessage(myClass,
                                                     myMethod,
                                                     "Forced cleaning--->",
                                                     6);
                // The forced path logs every error and carries on, so it never throws to the
                // caller.
                forcefullyDestroy();
            } else {
                m_bDestroySuccess = false;
                try {
                    // A parent that narrows to a Package makes this a package-level asset. For any
                    // other parent, narrow throws, and that is ignored.
                    boolean bPackageLevelAsset = false;
                    Asset parAsset = theParentAsset();
                    if (parAsset != null) {
                        try {
                            PackageHelper.narrow(parAsset);
                            bPackageLevelAsset = true;
                        } catch (Exception exep) {}
                    }
                    // Timeout in milliseconds from AssetServer.m_assetDestroyTimeout. A
                    // package-level asset gets three times as long; for example, 20000 becomes
                    // 60000.
                    int timeOut = (int)AssetServer.m_assetDestroyTimeout;
                    if (bPackageLevelAsset) {
                        timeOut = 3 * timeOut;
                    }
                    // The Any carries the timeout as an unsigned 64-bit count of 100-nanosecond
                    // units, so 60000 ms becomes 600,000,000.
                    Any uLong = m_base.m_orb.create_any();
                    // TimeBase::TimeT counts 100 ns units; the timeout is in milliseconds
                    uLong.insert_ulonglong(timeOut * 10000L);
                    //the ORB's relative round-trip timeout policy
                    Policy[] policies = new Policy[1];
                    // Builds the Messaging relative round-trip timeout policy from that Any. It is
                    // applied per reference through _set_policy_override, so the stored references
                    // keep the server's default timeout.
                    policies[0] =
                        m_base.m_orb.create_policy(org.omg.Messaging.RELATIVE_RT_TIMEOUT_POLICY_TYPE.value,
                                                   uLong);
                    if (m_Assets != null) {
                        N2BB_LogClient.instance().logMessage(myClass,
                                                             myMethod,
                                                             "This child has sub asset(s): " +
                                                             m_Assets.size(),
                                                             9);
                        Enumeration childIter = m_Assets.elements();
                        Asset childAsset = null;

                        // Each child that still exists is destroyed with the longer timeout. After
                        // each child is handled it is removed and the enumeration restarts on the
                        // shortened vector.
                        while (childIter.hasMoreElements()) {
                            childAsset = (Asset)childIter.nextElement();
                            boolean bAssetExists = false;
                            try {
                                // A child whose existence check fails is treated as gone: it is
                                // not destroyed, only removed from the list.
                                if (childAsset._non_existent() == false) {
                                    bAssetExists = true;
                                }
                            } catch (Exception excp) {
                                String sErr =
                                    "In destroy method of asset <" +
                                    servantName +
                                    ">, error while checking child asset's existence to call destroy on it : " +
                                    excp.toString();
                                N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod,
                                    sErr,
                                    9);
                            }
                            if (bAssetExists) {
                                String childName = childAsset.name();
                                N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod,
                                    "Destroying the child Asset: " +
                                    childName,
                                    9);
                                Asset new_ref = null;
                                try {
                                    N2BB_LogClient.instance().logMessage(myClass,
                                        myMethod,
                                        "Setting a diff. timeout--" +
                                        timeOut +
                                        " on child asset ---" + childName,
                                        6);
                                    // ADD_OVERRIDE returns a new reference that carries the
                                    // timeout. If that step fails, the plain reference is
                                    // destroyed under the server's default timeout.
                                    new_ref =
                                            AssetHelper.narrow(childAsset._set_policy_override(policies,
                                        SetOverrideType.ADD_OVERRIDE));
                                } catch (Exception exe) {
                                    String sErr =
                                        "Error trying to set a timeout of <" +
                                        timeOut + "> on childAsset <" +
                                        childName +
                                        ">, so, use the AssetServer's timeout : " +
                                        exe.toString();
                                    N2BB_LogClient.instance().logMessage(myClass,
                                        myMethod,
                                        sErr,
                                        3);

                                }
                                if (new_ref != null) {
                                    // A child's destroy throwing here escapes to the outer catch,
                                    // ending this destroy with UnspecifiedException. The children
                                    // already removed stay removed.
                                    new_ref.destroy();
                                } else {
                                    childAsset.destroy();
                                }
                            }
                            m_Assets.remove(childAsset);
                            childIter = m_Assets.elements();
                        }
                        m_Assets = null;
                    }

                    //Attempt to restore the Content IORs
                    if (m_bRetryContentIORrestore) {
                        // Content references that could not be restored earlier are retried so
                        // that they can be destroyed too.
                        restoreContentIORs();
                    }

                    if (m_Content != null) {
                        int j = 0;
                        int len = m_Content.length;
                        boolean bContentDestroyFailed = false;

                        // The loop stops at the first null slot, so contents after a gap are not
                        // destroyed.
                        for (j = 0; j < len && m_Content[j] != null; j++) {
                            try {
                                Content newContRef = null;
                                try {
                                    N2BB_LogClient.instance().logMessage(myClass,
                                        myMethod,
                                        "Setting a diff. timeout--" +
                                        timeOut +
                                        " for content.destroy on asset ---" +
                                        servantName,
                                        6);
                                    // Each content's destroy uses the same timeout policy as the
                                    // children. A failure to set it falls back to the server's
                                    // default timeout.
                                    newContRef =
                                            ContentHelper.narrow(m_Content[j]._set_policy_override(policies,
                                        SetOverrideType.ADD_OVERRIDE));
                                } catch (Exception exep) {
                                    String sErr =
                                        "Error trying to set a timeout of <" +
                                        timeOut +
                                        "> for content.destroy on Asset <" +
                                        servantName +
                                        ">, so, use the AssetServer's timeout : " +
                                        exep.toString();
                                    N2BB_LogClient.instance().logMessage(myClass,
                                        myMethod,
                                        sErr,
                                        3);
                                }

                                String sMsg = "Destroying the content '" +
                                              m_Content[j].name() +
                                              "' in Asset - " + servantName;
                                N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod, sMsg,
                                    9);
                                if (newContRef != null) {
                                    newContRef.destroy();
                                } else {
                                    m_Content[j].destroy();
                                }
                                m_Content[j] = null;
                            } catch (OBJECT_NOT_EXIST obj_ne) {
                                // Servant gone, adapter error, timeout or no response: the content
                                // is treated as destroyed, its slot is cleared, and destroy goes
                                // on.
                                String sErr =
                                    "In asset <" +
                                    servantName +
                                    "> destroy, Caught OBJECT_NOT_EXIST exception trying to destroy content : " +
                                    obj_ne.getMessage();
                                N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod, sErr,
                                    3);
                                String sInfo =
                                    "Continuing with Package/Asset destroy";
                                N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod, sInfo,
                                    6);
                                m_Content[j] = null;
                            } catch (OBJ_ADAPTER oa) {
                                String sErr =
                                    "In asset <" +
                                    servantName +
                                    "> destroy, Content.destroy received OBJ_ADAPTER exception : " +
                                    oa.getMessage();
                                N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod, sErr,
                                    3);
                                String sInfo =
                                    "Continuing with Package/Asset destroy";
                                N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod, sInfo,
                                    6);
                                m_Content[j] = null;
                            } catch (TIMEOUT to) {
                                String sErr =
                                    "In asset <" +
                                    servantName +
                                    ">  destroy, Content.destroy timed out : " +
                                    to.getMessage();
                                N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod, sErr,
                                    3);
                                String sInfo =
                                    "Continuing with Package/Asset destroy";
                                N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod, sInfo,
                                    6);
                                m_Content[j] = null;
                            } catch (NO_RESPONSE nr) {
                                String sErr =
                                    "In asset <" +
                                    servantName +
                                    "> destroy, Content.destroy received NO_RESPONSE exception : " +
                                    nr.getMessage();
                                N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod, sErr,
                                    3);
                                String sInfo =
                                    "Continuing with Package/Asset destroy";
                                N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod, sInfo,
                                    6);
                                m_Content[j] = null;
                            } catch (UnspecifiedException ue) {
                                // UnspecifiedException or any other error keeps the slot and marks
                                // the failure. After the loop, destroy stops with an exception,
                                // leaving the failed contents and the metadata list in place for a
                                // retry.
                                String sErr =
                                    "Caught Unspecifiedexception during content.destroy on asset <" +
                                    servantName + "> : " + ue.message;
                                N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod, sErr, 3);
                                bContentDestroyFailed = true;
                            } catch (Exception e) {
                                String sErr =
                                    "Caught general exception during content.destroy on asset <" +
                                    servantName + "> : " + e.toString();
                                N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod, sErr, 3);
                                bContentDestroyFailed = true;
                            }
                        }

                        if (bContentDestroyFailed) {
                            throw new UnspecifiedException("Caught exception during content.destroy",
                                CompletionCode.cc_No);
                        }
                        // All contents went, so the array is dropped.
                        m_Content = null;
                    }

                    // A metadata list failure is only logged; the list is dropped either way.
                    if (m_MetadataList != null) {
                        try {
                            String sMsg = "Destroying the MetadataList '" +
                                          m_MetadataList.name() +
                                          "'in Asset - " + servantName;
                            N2BB_LogClient.instance().logMessage(myClass,
                                                                 myMethod,
                                                                 sMsg,
                                                                 9);
                            m_MetadataList.destroy();
                        } catch (Exception e) {
                            String sErr =
                                "Caught Exception during MetadataList.destroy in Asset <" +
                                servantName + "> : " + e.toString() +
                                "\n But continuing with Asset destroy";
                            N2BB_LogClient.instance().logMessage(myClass,
                                myMethod,
                                sErr,
                                3);
                        }
                        m_MetadataList = null;
                    }

                    // States change only after the contents are gone. setAdminState marks the
                    // asset dirty, so the dirty flag is cleared again right after, as the servant
                    // is about to be removed.
                    setAdminState(AdministrativeState.as_OutOfService);
                    m_OperationalState = OperationalState.os_Destroyed;
                    m_base.setDirty(false);

                    Asset asset_ior = null;
                    try {
                         // Events mirror provisioning: admin OutOfService, then operational
                         // Destroyed, then destroy. A publishing failure is only logged and does
                         // not stop the teardown.
                         asset_ior = AssetHelper.narrow(m_base.m_poa.create_reference_with_id(servantName.getBytes(),
                            "IDL:isa.quaradex.com/AssetModule/Asset:1.0"));
                        String strIOR = m_base.m_orb.object_to_string(asset_ior);
                        StructuredEvent newEvt = new StructuredEvent();
                        String eventName = servantName +
                                           "_asOutOfService";

                        newEvt = NotificationEvent.returnAdminEventStruct(
                            m_base.m_orb, strIOR,
                            eventName,
                            AdministrativeState.as_OutOfService);

                        m_myFactory.publish(newEvt);
                        N2BB_LogClient.instance().LogAdministrativeStateChanged(
                            myClass, myMethod, eventName, servantName);

                        eventName = servantName + "_osDestroyed";
                        newEvt = NotificationEvent.returnOperEventStruct(
                            m_base.m_orb, strIOR,
                            eventName, getOpState());
                        m_myFactory.publish(newEvt);
                        N2BB_LogClient.instance().LogOperationalStateChanged(
                            myClass, myMethod, eventName, servantName);

                        eventName = servantName + "_destroy";
                        newEvt = NotificationEvent.returnProvisionEventStruct(
                            m_base.m_orb, strIOR,
                            eventName);
                        m_myFactory.publish(newEvt);
                        N2BB_LogClient.instance().LogProvisioningStateChanged(
                            myClass, myMethod, eventName, servantName);

                    } catch (Exception ex) {
                        String sError = "In destroy of Asset <" + servantName +
                                        ">, error publishing notifications : " +
                                        ex.getMessage();
                        N2BB_LogClient.instance().logMessage(myClass, myMethod,
                            sError, 3);
                    }

                    try {
                        // Detaches this asset from its parent. A null parent or a remote error is
                        // caught and logged, and destroy goes on.
                        parAsset.removeAsset(asset_ior);
                    } catch (Exception ex) {
                        String errMsg =
                            "Caught exception trying to remove asset <" +
                            servantName + "> from its parent : " +
                            ex.getMessage();
                        N2BB_LogClient.instance().logMessage(myClass,
                            myMethod,
                            errMsg,
                            3);
                    }

                    // The servant is dropped from the factory before the parent package is
                    // notified and the PropagationDirector's content data for this asset is
                    // deleted.
                    m_myFactory.removeServant(servantName);
                    com.quaradex.isa.PackageModule.Package pPkg = getParentPackage();
                    if (pPkg != null) {
                        pPkg.sendNotifications();
                    }
                    PropagationDirector pd = getPropagationDirector();
                    if (pd != null) {
                        pd.deleteAssetContentData(servantName);
                    }
                    // Reached only if no step above threw.
                    m_bDestroySuccess = true;
                } catch (Exception ex) {
                    // Anything thrown above, including the content failure, ends here and is
                    // rethrown as UnspecifiedException; m_bDestroySuccess stays false.
                    String errMsg =
                        "Caught general exception during destroy of asset <" +
                        servantName + "> : " + ex.getMessage();
                    N2BB_LogClient.instance().logMessage(myClass,
                        myMethod,
                        errMsg,
                        3);
                    throw new UnspecifiedException(errMsg,
                        CompletionCode.cc_No);
                }
            }
        } finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod,
                                                    sMthdMsg);
            m_bParentInitiatedDestroy = false;
        }
    }

  /**
   * This is the forced destroy method invoked upon deletion of the Asset
   */
    public void forcefullyDestroy() {

        String myMethod = "forcefullyDestroy";
        // Success is claimed up front because this path logs every error and carries on.
        m_bDestroySuccess = true;
        String servantName = name();
        String sErr = "";
        try {
            N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
            try {
                if (m_Assets != null) {
                    N2BB_LogClient.instance().logMessage(myClass,
                        myMethod,
                        "This child has sub asset(s): " +
                        m_Assets.size(),
                        9);
                    Enumeration childIter = m_Assets.elements();
                    Asset childAsset = null;
                    // Children are destroyed without a timeout override. Each one is removed from
                    // the list even if its name or destroy call failed, and the enumeration then
                    // restarts.
                    while (childIter.hasMoreElements()) {
                        childAsset = (Asset)childIter.nextElement();
                        String sChild = "";
                        try {
                            sChild = childAsset.name();
                        }catch (Exception excp) {
                             sErr = "In forcedDestroy of asset <" +
                                        servantName +
                                        ">, exception calling name on child asset :" +
                                        excp.getMessage();
                                    N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod,
                                    sErr,
                                    3);
                        }

                        N2BB_LogClient.instance().logMessage(myClass,
                                                             myMethod,
                                                             "Removing the child Asset: " +
                                                             sChild,
                                                             9);
                        try {
                            childAsset.destroy();
                        } catch (Exception excp) {
                            sErr = "In forcedDestroy of asset <" +
                                    servantName +
                                    ">, exception while destroying child asset <" + sChild +
                                    "> : " + excp.getMessage();
                                    N2BB_LogClient.instance().logMessage(myClass,
                                    myMethod,
                                    sErr,
                                    3);
                        }
                        m_Assets.remove(childAsset);
                        childIter = m_Assets.elements();
                    }
                    m_Assets = null;
                }
            }catch (Exception excp) {
                 sErr = "In forcedDestroy of asset <" + servantName +
                    ">, Error trying to destroy child assets : " +
                     excp.getMessage();
                     N2BB_LogClient.instance().logMessage(myClass,
                        myMethod,
                        sErr,
                        3);
            }

            //Attempt to restore the Content IORs
            if (m_bRetryContentIORrestore) {
                // Retries a pending content restore so that those contents get destroyed too.
                restoreContentIORs();
            }

            if (m_Content != null) {
                int len = m_Content.length;
                // As in destroy, the walk stops at the first null slot. Unlike destroy, every slot
                // reached is cleared whether its destroy worked or not.
                for (int j = 0; j < len && m_Content[j] != null; j++) {
                    try {
                        String sMsg =
                            "Destroying the content '" +
                            m_Content[j].name() +
                            "' in Asset - " + servantName;
                        N2BB_LogClient.instance().logMessage(myClass,
                            myMethod,
                            sMsg,
                            9);
                        m_Content[j].destroy();
                    } catch (Exception excp) {
                            sErr = "In forcedDestroy of asset <" + servantName +
                                ">, Error trying to destroy content : " +
                                excp.getMessage();
                                N2BB_LogClient.instance().logMessage(myClass,
                                myMethod,
                                sErr,
                                3);
                    }
                    m_Content[j] = null;
                }
                m_Content = null;
            }

            if (m_MetadataList != null) {
                try {
                    String sMsg = "Destroying the MetadataList '" +
                                  m_MetadataList.name() + "'in Asset - " +
                                  servantName;
                    N2BB_LogClient.instance().logMessage(myClass,
                                                         myMethod,
                                                         sMsg,
                                                         9);
                    m_MetadataList.destroy();
                } catch (Exception excp) {
                    sErr = "In forcedDestroy of asset <" + servantName +
                    ">, Error trying to destroy MetadataList : " +
                    excp.getMessage();
                    N2BB_LogClient.instance().logMessage(myClass,
                        myMethod,
                        sErr,
                        3);
                }
                m_MetadataList = null;
            }
            // States, events, factory removal and the propagation cleanup follow as in destroy.
            // The parent is not asked to remove this asset, and the parent package is not
            // notified.
            setAdminState(AdministrativeState.as_OutOfService);
            m_OperationalState = OperationalState.os_Destroyed;
            m_base.setDirty(false);

            try {
                Asset asset_ior = AssetHelper.narrow(m_base.m_poa.create_reference_with_id(servantName.getBytes(),
                    "IDL:isa.quaradex.com/AssetModule/Asset:1.0"));
                String strIOR = m_base.m_orb.object_to_string(asset_ior);
                StructuredEvent newEvt = new StructuredEvent();
                String eventName = servantName + "_asOutOfService";

                newEvt = NotificationEvent.returnAdminEventStruct(
                    m_base.m_orb, strIOR,
                    eventName,
                    AdministrativeState.as_OutOfService);

                m_myFactory.publish(newEvt);
                N2BB_LogClient.instance().LogAdministrativeStateChanged(
                    myClass, myMethod,
                    eventName, servantName);

                eventName = servantName + "_osDestroyed";
                newEvt = NotificationEvent.returnOperEventStruct(
                    m_base.m_orb, strIOR,
                    eventName, getOpState());
                m_myFactory.publish(newEvt);
                N2BB_LogClient.instance().LogOperationalStateChanged(
                    myClass, myMethod,
                    eventName, servantName);

                eventName = servantName + "_destroy";
                newEvt =
                     NotificationEvent.returnProvisionEventStruct(
                        m_base.m_orb, strIOR,
                        eventName);
                m_myFactory.publish(newEvt);
                N2BB_LogClient.instance().LogProvisioningStateChanged(
                    myClass, myMethod,
                    eventName, servantName);
            } catch (Exception ex) {
                 sErr = "In forcedDestory of Asset <" + servantName +
                  ">, error publishing notifications : " +
                 ex.getMessage();
                 N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            }
            // Unlike destroy, a missing factory is tolerated here.
            if (m_myFactory != null) {
                m_myFactory.removeServant(servantName);
            }
            PropagationDirector pd = getPropagationDirector();
            if (pd != null) {
                pd.deleteAssetContentData(servantName);
            }
        } catch (Exception ex) {
             // Any escaped error, for example from setAdminState, is logged and the method returns
             // normally without finishing the later steps.
             sErr = "Exception while trying to forcefully destroy Asset, " + servantName +
                  "  : " + ex.getMessage();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            return;
        }
        finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod );
        }
    }

  /**
   * setting administrative state for the asset
   *
   * @param AdministrativeState value
   *
   * @exception InvalidStateChange
   * @exception UnspecifiedException
   *
   */
    public void setAdminState(AdministrativeState value) throws
        InvalidStateChange, UnspecifiedException {

        String myMethod = "setAdminState";
        try {
            N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                     myMethod);
            AdministrativeState currAdminState = null;
            try {
                // The current state is read before the base checks and stores the new one, so a
                // rejected change can report both states.
                currAdminState = m_base.getAdminState();
                m_base.setAdminState(value);
                // Coming from Unprovisioned, the operational state is left for the caller to set.
                // Otherwise InService and OutOfService carry over to the operational state, and
                // other admin states leave it unchanged.
                if (currAdminState !=
                    AdministrativeState.as_Unprovisioned) {
                    if (value == AdministrativeState.as_InService) {
                        m_OperationalState =
                                OperationalState.os_InService;
                    } else if (value ==
                               AdministrativeState.as_OutOfService) {
                        m_OperationalState =
                                OperationalState.os_OutOfService;
                    }
                }
            } catch (InvalidStateChange isc) {
                String sErr =
                    "Caught InvalidStateChange exception while calling " +
                    "setAdminState on m_base for asset <" + name() +
                    "> : " + isc.message;
                N2BB_LogClient.instance().LogInvalidStateChange(myClass,
                    myMethod,
                    "Product",
                    PersistUtils.AdminStateToStr(currAdminState),
                    PersistUtils.AdminStateToStr(value));
                // Both base failures are rethrown with their own type, each with a message naming
                // this asset.
                throw new InvalidStateChange(sErr, CompletionCode.cc_No);
            } catch (UnspecifiedException ue) {
                String sErr =
                    "Caught UnspecifiedException while calling " +
                    "setAdminState on m_base for asset <" + name() +
                    "> : " + ue.message;
                N2BB_LogClient.instance().LogUnspecifiedException(myClass,
                    myMethod,
                    "Trying to change admin state from " +
                    PersistUtils.AdminStateToStr(currAdminState) + " to ",
                    PersistUtils.AdminStateToStr(value));
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
            }
            // Only a successful change marks the asset dirty.
            m_base.setDirty(true);
        } finally {
            N2BB_LogClient.instance().LogMethodExit(myClass,
                                                    myMethod);
        }
    }



    // ---------------------- IDL operations ------------------------

    /**
     * This method gets the name of the servant.
     *
     */
    public final String name() {
        return m_base.name();
    }
    /**
     *  This method gets the creation time of the servant
     *
     * @param  create time
     */
    public void getCreateTime(LongHolder createTime) throws
        UnspecifiedException, Unimplemented {

        m_base.getCreateTime(createTime);
    }
    /**
     *  This method gets the Last modified time of the servant.
     *
     * @param  lastModifiedTime
     */
    public void getLastModifiedTime(LongHolder lastModifiedTime) throws
        UnspecifiedException, Unimplemented {

        m_base.getLastModifiedTime(lastModifiedTime);
    }

    /**
     *  This method gets the Last Accessed time of the servant.
     *
     * @return lastAccessedTime
     */
    public long getLastAccessedTime() {
        // Milliseconds since the epoch from the last update, or 0 for an asset restored from
        // storage and not yet touched.
        return m_aTime;
    }

    public void updateLastAccessedTime() {
        m_aTime = System.currentTimeMillis();
    }

  /**
   * This method gets administrative state of the servant.
   *
   * return  adminisrative state
   */
    public AdministrativeState getAdminState() throws
        UnspecifiedException {

        return m_base.getAdminState();
    }

  /**
   * This method gets Operational state of the servant.
   *
   * return  operational state
   */
    public OperationalState getOpState() throws UnspecifiedException {
        // Read from this class's field, not from m_base, unlike getAdminState.
        return m_OperationalState;
    }

  /**
   * This method gets the contents owned by this asset.
   *
   * return Content[]
   */
    public final Content[] aContent() {

        String myMethod = "aContent";
        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 myMethod,
                                                 name());
        // Retries a pending content restore first, so a caller sees contents that have since
        // become reachable.
        if (m_bRetryContentIORrestore) {
            restoreContentIORs();
        }
        N2BB_LogClient.instance().LogMethodExit(myClass,
                                                myMethod);
        // a sequence cannot be sent as null
        return m_Content == null ? new Content[0] : m_Content;
    }

  /**
   * This method sets the asset owned contents mapped by the asset base on
       * on asset information.
   *
   * @param content []
   */
    public final void aContent(Content[] value) {

        String myMethod = "aContent";
        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 myMethod,
                                                 name());
        // The array is stored as given, not copied. The store and name maps are then rebuilt with
        // remote calls per content.
        m_Content = value;

        populateContentToCSMap();

        m_base.setDirty(true);
        N2BB_LogClient.instance().LogMethodExit(myClass,
                                                myMethod);
    }

   /**
    * This Get method returns the sequency list of child-asset references for this asset.
    *
    * @return  Asset[]
    */
    public final synchronized Asset[] aChildAsset() {

        String myMethod = "aChildAsset";
        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 "aChildAsset");
        int iLen = 0;
        if (m_Assets != null) {
            iLen = m_Assets.size();
        } else {
            iLen = 0;
        }

        Asset[] assets = null;
        // An empty list comes back as a one-element array holding null. Otherwise the method
        // returns a new array copied from the vector.
        if (iLen == 0) {
            assets = new Asset[1];
            assets[0] = null;
        } else {
            assets = new Asset[iLen];
            m_Assets.toArray(assets);
        }

        N2BB_LogClient.instance().LogMethodExit(myClass,
                                                "aChildAsset");
        return assets;
    }

  /**
   * This Set method sets the sequency list of child-asset references of this asset.
   *
   * @param  Asset[]
   */
    public final synchronized void aChildAsset(Asset[] value) {

        String myMethod = "aChildAsset";
        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 "aChildAsset");
        // A null argument throws NullPointerException. The list is replaced as a whole, in
        // argument order, and null elements are stored as they are.
        int iLen = value.length;
        if (m_Assets == null) {
            m_Assets = new Vector();
        }
        if (m_Assets.size() > 0) {
            m_Assets.removeAllElements();
        }
        for (int iCnt = 0; iCnt < iLen; iCnt++) {
            m_Assets.add(iCnt, value[iCnt]);
        }
        m_base.setDirty(true);
        N2BB_LogClient.instance().LogMethodExit(myClass,
                                                "aChildAsset");
    }

  /**
   * This method gets the asset owned parent assets mapped by the asset base on
       * on asset information.
   *
   * @param Asset
   */
    public final Asset theParentAsset() {

        String myMethod = "theParentAsset";
        String sMsg = "for asset <" + name() + ">";
        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 myMethod, sMsg);

        //rebuild the parent asset reference from its stringified IOR
        if (m_ParentAsset == null && m_ParentAssetIOR != null) {
           // unchecked_narrow makes no remote call, so a stale IOR fails only when the reference
           // is first used.
           m_ParentAsset = AssetHelper.unchecked_narrow(m_base.m_orb.
                string_to_object(m_ParentAssetIOR));
        }

        N2BB_LogClient.instance().LogMethodExit(myClass,
                                                myMethod, sMsg);
        return m_ParentAsset;
    }

  /**
   * This method sets the parent asset which owns this asset.
   *
   * @param Asset value
   */
    public final void theParentAsset(Asset value) {

        String myMethod = "theParentAsset";
        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 "theParentAsset");

        // m_ParentAssetIOR is not touched here. SaveRefs refreshes it from this field, but only
        // when the field is not null.
        m_ParentAsset = value;

        m_base.setDirty(true);
        N2BB_LogClient.instance().LogMethodExit(myClass,
                                                "theParentAsset");
    }

  /**
   * This method gets the asset owned Asset object mapped by the asset base on
       * on asset information.
   *
   * @param AssetFactory
   */
    public final AssetFactory theAssetFactory() {
        return m_AssetFactory;
    }

  /**
   * This method sets the asset owned factory mapped by the asset base on
       * on asset information.
   *
   * @param AssetFactory
   */
    public final void theAssetFactory(AssetFactory value) {

        String myMethod = "theAssetFactory";
        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 "theAssetFactory");
        // The field is static, so this changes the factory for every asset.
        m_AssetFactory = value;
        N2BB_LogClient.instance().LogMethodExit(myClass,
                                                "theAssetFactory");
    }

  /**
   * This method gets the asset owned asset metadata list mapped by the asset base on
       * on asset information.
   *
   * @param MetaDataLis
   */
    public final MetadataList theMetadataList() {
        return m_MetadataList;
    }

  /**
   * This method sets the asset owned metadatalist mapped by the asset base on
       * on asset information.
   *
   * @param MetadataList
   */
    public final void theMetadataList(MetadataList value) {

        String myMethod = "theMetadataList";
        String serName = name();
        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 myMethod, serName);
        // Replacing an existing list bumps the metadata version. The first assignment, made while
        // the field is still null, keeps it at 0.
        if (m_MetadataList != null) {
            m_n2bbAssetVersion++;
        }

        m_MetadataList = value;

        if (m_MetadataList != null) {
            MetadataSetHolder msh = new MetadataSetHolder();
            try {
                // The set is copied into m_metadata and the attribute fields are filled.
                // setAttributesFromMetadata fills most fields only when they are empty, so values
                // set earlier are kept.
                m_MetadataList.getMetadataSet(msh);
                m_metadata = msh.value;
                setAttributesFromMetadata();
            } catch (Exception e) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Exception while obtaining metadata from " +
                    "MetadataList to populate metadata on asset<" +
                    serName + "> : " + e.toString(),
                    9);
            }
            //only a Title asset refreshes the cached metadata of its parent package
            String sTitle = "Title";
            try {
                // Only a Title asset, compared ignoring case, asks its package to refresh the
                // package's cached title metadata.
                if (m_assetType.equalsIgnoreCase(sTitle)) {
                    com.quaradex.isa.PackageModule.Package pkg = getParentPackage();
                    if (pkg != null) {
                        pkg.updateTitleMetadata();
                    }
                }
            } catch (Exception e) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Exception while trying to the refresh " +
                    "the cached metadata on the parent package of the asset<" +
                    serName + "> : " + e.toString(),
                    3);
            }
        }

        try {
            // Every assignment, even of null, asks the parent package to send its notifications. A
            // failure is logged.
            com.quaradex.isa.PackageModule.Package pPkg = getParentPackage();
            if (pPkg != null) {
                pPkg.sendNotifications();
            }
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                                                 "Exception while trying to send the package provisioning events from " +
                                                 "the parent package of the asset<" +
                                                 serName + "> : " +
                                                 ex.toString(),
                                                 3);
        }


        m_base.setDirty(true);
        N2BB_LogClient.instance().LogMethodExit(myClass,
                                                myMethod, serName);
    }

    // ---------------------- default static operations ------------------------

    public static final void setAssetFactory(AssetFactory value) {
        m_AssetFactory = value;
    }

    public static final AssetFactory getAssetFactory() {
        return m_AssetFactory;
    }

    public void RestoreRefs(AssetFactory_impl assetFactImpl,
                            AssetFactory assetFactRef, POA assetPOA) {

        String myMethod = "RestoreRefs";
        String sAssetName = name();
        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 myMethod, sAssetName);
        // Rewires the objects that serialization did not carry. The factory and POA given here
        // replace the static factory reference and the base's POA for this asset.
        m_myFactory = assetFactImpl;
        m_AssetFactory = assetFactRef;
        m_base.m_poa = assetPOA;

        // The metadata list is rebuilt from its IOR without a remote check. The metadata fetch
        // just below is the first real call on it.
        if (m_MetadataListIOR != null) {
            m_MetadataList = MetadataListHelper.unchecked_narrow(m_base.m_orb.
                string_to_object(m_MetadataListIOR));
        }

        if (m_MetadataList != null) {
            MetadataSetHolder msh = new MetadataSetHolder();
            try {
                m_MetadataList.getMetadataSet(msh);
                m_metadata = msh.value;
                setAttributesFromMetadata();
                // When no group ID was saved, it is taken from the name before the last double
                // colon; a name grp::t1 gives grp. A name that starts with the double colon, or
                // has none, leaves the ID empty.
                if (PersistUtils.isNullString(m_assetPkgGroupID)) {
                    String sDelimiter = "::";
                    int ind = sAssetName.lastIndexOf(sDelimiter);
                    if (ind > 0 && ind < sAssetName.length()) {
                        m_assetPkgGroupID = sAssetName.substring(0, ind);
                    }
                }
            } catch (Exception e) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Exception while obtaining metadata from " +
                    "MetadataList to populate metadata on asset<" +
                    sAssetName + "> : " + e.toString(),
                    9);
            }
        }

        //Attempt to restore the Content IORs
        restoreContentIORs();

        // Children are rebuilt in saved order. A nil reference stops the whole restore with
        // RuntimeException, after contents and metadata have already been restored.
        if (m_AssetsIORs != null) {
            m_Assets = new Vector();

            for (int i = 0; i < m_AssetsIORs.size(); i++) {
                String ior = (String)m_AssetsIORs.elementAt(i);
                Asset a = AssetHelper.unchecked_narrow(m_base.m_orb.
                    string_to_object(ior));
                if (a == null) {
                    throw new RuntimeException("Asset is null");
                }
                m_Assets.addElement(a);
            }
        }

        // Admin State:
        try {
            // The admin state goes straight to the base, bypassing setAdminState, so it is not
            // mirrored into the operational state and the asset is not marked dirty. Errors are
            // logged.
            m_base.setAdminState(
                PersistUtils.NumToAdminState(m_AdministrativeState_num));
        } catch (Exception ex) {
            N2BB_LogClient.instance().logStackTrace(myClass,
                                                    myMethod,
                                                    "", ex,
                                                    3);
        }
        // The operational state comes back exactly as saved.
        m_OperationalState =
                PersistUtils.NumToOperState(m_OperationalState_num);
        String setting = null;
        // Same one-time StreamService lookup as in the constructor, for a process that restores
        // assets instead of creating them.
        if (streamService == null && AssetServer.m_applicationName.compareTo("AMS") != 0) {
            try {
                if (factoryNamingContext == null) {
                    setting = "n2bb.bms.factoryNamingContext";
                    factoryNamingContext =
                            AssetFactory_impl.sClient.getString(setting);
                }
                setting = "n2bb.bms.streamServiceName";
                streamFactoryName = AssetFactory_impl.sClient.getString(setting);
            } catch (NotFound nf) {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                                                                  myMethod,
                                                                  1,
                                                                  setting);
            } catch (InvalidName in) {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                                                                  myMethod,
                                                                  2,
                                                                  setting);
            }

            try {
                String[] strFullPath1 =
                {factoryNamingContext, streamFactoryName};

                getMyFactory();
                org.omg.CORBA.Object factoryObj =
                    AssetFactory_impl.m_namecache.getIOR(strFullPath1);

                streamService = StreamServiceHelper.narrow(factoryObj);
            } catch (Exception ex) {
                String errorMsg =
                    "StreamService NamingContext not found" + ex.getMessage();
                N2BB_LogClient.instance().LogUnspecifiedException(myClass,
                    myMethod, "getting reference of Stream Factory", errorMsg);
            }
        }
        // Fills the static service-group map if no asset has managed it yet.
        if (m_bPopulateMaps) {
            populateSvcGrpToCSMap();
        }
        N2BB_LogClient.instance().LogMethodExit(myClass,
                                                myMethod);
    }


    public synchronized void SaveRefs() {
        String myMethod = "SaveRefs";
        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 myMethod,
                                                 name());
        // Converts every live reference to a stringified IOR in the public fields that survive
        // serialization, so it has to run before the object is written.
        if (m_AssetFactory != null) {
            m_AssetFactory_str = m_base.m_orb.object_to_string(
                m_AssetFactory);
        }
        if (m_MetadataList != null) {
            m_MetadataListIOR = m_base.m_orb.object_to_string(
                m_MetadataList);
        } else {
            // A cleared metadata list is saved as null, so a restore leaves the list unset.
            m_MetadataListIOR = null;
        }
        // The parent IOR is updated only when a parent exists, so clearing the parent leaves the
        // old IOR saved.
        Asset pAsset = theParentAsset();
        if (pAsset != null) {
            m_ParentAssetIOR =
                    m_base.m_orb.object_to_string(pAsset);
        }

        // Content IORs are saved in array order, skipping null slots. Each is paired with its
        // ContentStore name in m_contentStrToCSMap so restoreContentIORs can rebuild the store
        // maps.
        if (m_Content != null && m_Content.length > 0) {
            int i = 0;
            try {
                m_ContentIORs = new Vector();
                m_contentStrToCSMap = new Hashtable();
                Content cont = null;
                for (i = 0; i < m_Content.length; i++) {
                    cont = m_Content[i];
                    if (cont != null) {
                        String sContIOR = m_base.m_orb.object_to_string(cont);
                        m_ContentIORs.addElement(sContIOR);
                        Object o = m_contentToContentStoreMap.get(cont);
                        if (o != null) {
                            String cs = (String)o;
                            m_contentStrToCSMap.put(sContIOR, cs);
                        }

                    }
                }
            } catch (OBJECT_NOT_EXIST obj_ne) {
                    // A content whose IOR cannot be made ends the loop: its slot is cleared, and
                    // the contents after it are left out of this save.
                    String sErr =
                    "In asset SaveRef, Content doesn't exist : " +
                        obj_ne.getMessage();
                    N2BB_LogClient.instance().logMessage(myClass,
                    myMethod, sErr, 3);
                String sInfo = "Continuing with Asset SaveRef";
                    N2BB_LogClient.instance().logMessage(myClass,
                        myMethod, sInfo, 6);
                    m_Content[i] = null;
            } catch (Exception excp) {
                    String sErr =
                    "In asset SaveRef, general exception while trying to get stingified IOR for Content : " +
                        excp.getMessage();
                    N2BB_LogClient.instance().logMessage(myClass,
                myMethod, sErr, 3);
                String sInfo = "Continuing with Asset SaveRef";
                    N2BB_LogClient.instance().logMessage(myClass,
                        myMethod, sInfo, 6);
                    m_Content[i] = null;
            }

        } else if (m_Content != null) {
            // An empty content array clears the saved IORs. A null array leaves the previous ones
            // in place.
            m_ContentIORs = null;
        }
        // Child IORs are rebuilt only when a child list exists, so a null list keeps the old saved
        // IORs.
        if (m_Assets != null) {
            m_AssetsIORs = new Vector();
            for (int i = 0; i < m_Assets.size(); i++) {

                m_AssetsIORs.addElement(m_base.m_orb.object_to_string(
                                            (org.omg.CORBA.Object)m_Assets.elementAt(i)));
            }
        }

        // States are stored as numbers through PersistUtils. A failure to read the admin state
        // keeps its previous number.
        m_OperationalState_num = PersistUtils.OperStateToNum(m_OperationalState);
        try {
            m_AdministrativeState_num =
                    PersistUtils.AdminStateToNum(m_base.getAdminState());
        } catch (Exception ex) {
            N2BB_LogClient.instance().logStackTrace(myClass,
                                                    myMethod,
                                                    "", ex,
                                                    3);
        }
        N2BB_LogClient.instance().LogMethodExit(myClass,
                                                myMethod);
    }

    synchronized long getNextStreamCounter() {
        // Pre-increment on the static counter: the first call returns 2, the next 3.
        return ++streamCounter;
    }

    public boolean wasDestroySuccessful() {
        return m_bDestroySuccess;
    }

    private void restoreContentIORs() {

        String myMethod = "restoreContentIORs";
        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 myMethod,
                                                 name());
        // Cleared first. Any slot that meets a transient failure below sets it again, and the next
        // content access retries the whole restore.
        m_bRetryContentIORrestore = false;

        if (m_ContentIORs != null && m_ContentIORs.size() > 0) {
            int nContents = m_ContentIORs.size();
            // The content array and both store maps are rebuilt from scratch, sized to the number
            // of saved IORs.
            m_Content = new Content[ nContents ];
            m_contentStoreToContentMap = new Hashtable();
            m_contentToContentStoreMap = new Hashtable();

            int i = 0;
            for (i = 0; i < nContents; i++) {
                try {
                    String ior = (String)m_ContentIORs.elementAt(i);
                    if (ior != null) {
                        Content c;

                        c = ContentHelper.unchecked_narrow(m_base.m_orb.
                            string_to_object(ior));

                        // A nil reference also asks for a retry and sits in its slot as null.
                        if (c == null) {
                            m_bRetryContentIORrestore = true;
                        }
                        m_Content[i] = c;

                        //find entry for ContentStore associated with this
                        //Content
                        Object o = m_contentStrToCSMap.get(ior);
                        if (o != null) {
                            String cs = (String)o;
                            m_contentStoreToContentMap.put(cs, c);
                            m_contentToContentStoreMap.put(c, cs);
                        }
                    }
                } catch (TRANSIENT ctr) {
                      // TRANSIENT, TIMEOUT and NO_RESPONSE leave the slot empty and set the retry
                      // flag.
                      String sErr =
                        "In Asset <" + name() +
                             ">, caught TRANSIENT exception while trying to restore contentIOR, retry later : " +
                             ctr.getMessage();
                        N2BB_LogClient.instance().logMessage(myClass,
                        myMethod, sErr, 3);
                    m_bRetryContentIORrestore = true;
                    m_Content[i] = null;
                }   catch (TIMEOUT to) {
                      String sErr =
                      "In Asset <" + name() +
                       ">, caught TIMEOUT exception while trying to restore contentIOR, retry later : " +
                          to.getMessage();
                        N2BB_LogClient.instance().logMessage(myClass,
                      myMethod, sErr, 3);
                    m_bRetryContentIORrestore = true;
                    m_Content[i] = null;
                } catch (NO_RESPONSE nr) {
                      String sErr =
                      "In Asset <" + name() +
                        ">, caught NO_RESPONSE exception while trying to restore contentIOR, retry later : " +
                          nr.getMessage();
                        N2BB_LogClient.instance().logMessage(myClass,
                        myMethod, sErr, 3);
                    m_bRetryContentIORrestore = true;
                    m_Content[i] = null;
                } catch (OBJECT_NOT_EXIST obj_ne) {
                      // A content that no longer exists is also removed from the saved IOR list,
                      // so later restores do not try it again.
                      String sErr =
                          "In Asset <" + name() +
                          ">, caught OBJECT_NOT_EXISTS exception while trying to restore contentIOR : " +
                          obj_ne.getMessage();
                        N2BB_LogClient.instance().logMessage(myClass,
                        myMethod, sErr, 3);
                    m_Content[i] = null;
                    m_ContentIORs.removeElementAt(i);
                } catch (Exception excp) {
                    String errMsg = excp.getMessage();
                      String sErr = "In Asset <" + name() +
                            ">, caught exception while trying to restore contentIOR : " +
                            excp.getMessage();
                        N2BB_LogClient.instance().logMessage(myClass,
                        myMethod, sErr, 3);
                    // Among other errors, only the exact message Timeout during receive, ignoring
                    // case, sets the retry flag. The rest just leave the slot empty.
                    if ( (errMsg != null) &&
                        (errMsg.compareToIgnoreCase("Timeout during receive") == 0)) {
                            m_bRetryContentIORrestore = true;
                    }
                    m_Content[i] = null;
                }
            }
        }
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
    }

    private void setProviderNProduct() {
       String myMethod = "setProviderNProduct";

       Asset parentAsset = null;
       // Starts from this asset's parent; for an asset without a parent, its own metadata is used
       // below.
       Asset asst = theParentAsset();
       String sMyName = name();
       // Climbs the parent chain until the next ancestor narrows to a Package. parentAsset ends as
       // the asset just under that package, or the top of the chain if there is none. Example:
       // self, A, B, package P stops with parentAsset B.
       while (asst != null) {
           parentAsset = asst;
           asst = asst.theParentAsset();
           try {
               if (asst == null) {
                   continue;
               }
               // Narrowing a non-package throws, and the catch continues the climb from the
               // ancestor just reached.
               PackageHelper.narrow(asst);
           } catch (Exception e) {
               continue;
           }
           break;
       }

       MetadataList metaList = null;
       String metaID = "";
       if (parentAsset != null) {
          metaList = parentAsset.theMetadataList();
          metaID = "on parent asset <" + parentAsset.name() + ">";
       } else {
          metaList = theMetadataList();
          metaID = "on self";
       }

       if ( metaList != null ) {
          // The keys are a fixed prefix, the metadata delimiter, then Provider or Product. A
          // lookup failure is logged and leaves the names as they were.
          String metaProv = "AMS" + AssetServer.m_metadataDelimiter+"Provider";
          String metaProd = "AMS" + AssetServer.m_metadataDelimiter+"Product";
          try {
              m_ProviderName = metaList.getValue( metaProv );
              m_ProductName  = metaList.getValue( metaProd );
          } catch (Exception ex) {
              String sErr = "In setProviderNProduct method of asset <" + sMyName + ">, " +
                   "error trying to get the provider/product value from metadata " +
                   metaID + " : " + ex.getMessage();

              N2BB_LogClient.instance().logMessage( myClass, myMethod, sErr, 6 );
          }
       } else {
         String sErr = "In setProviderNProduct method of asset <" + sMyName + ">, metadataList " +
                   "value is null " +
                   metaID;

              N2BB_LogClient.instance().logMessage( myClass, myMethod, sErr, 6 );
       }
       // Marked done even after a failure, so getProvider and getProduct do not search again.
       m_bProviderNProductSet = true;
    }

    private com.quaradex.isa.PackageModule.Package getParentPackage() {
        String myMethod = "getParentPackage";
        String asstName =  name();
        com.quaradex.isa.PackageModule.Package retPkg = null;
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, asstName);

        // The PackageFactory reference is resolved once and kept static. Its name comes from the
        // package section of settings and falls back to PackageFactory.
        if (m_packageFactory == null) {
            String pkgFacName = "PackageFactory";

            try {
                pkgFacName = AssetServer.sClient.getString( "", "package", "n2bb.bms.factoryName");
            } catch (Exception ex) {
                pkgFacName = "PackageFactory";
            }

            String[] strPath = {AssetServer.m_factoryNamingContext, pkgFacName};

            try {
                m_packageFactory = PackageFactoryHelper.narrow(ServantBase_impl.getFactoryObject(strPath));
            } catch (Exception ex) {
                String sErr = "Problem while trying to get PackageFactory handle to find the " +
                         "parent package for the asset <" + asstName + "> : " + ex.toString();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            }
        }

        if (m_packageFactory != null) {
            try {
                // First try: find the package by the cached group ID. A failure is logged at level
                // 6 and the fallback runs.
                retPkg = PackageHelper.narrow(m_packageFactory.find(m_assetPkgGroupID));
            } catch (Exception ex) {
                String sErr = "Problem while trying to find the parent package <" + m_assetPkgGroupID +
                    "> for the asset <" + asstName + "> : " + ex.toString();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 6);
            }
        }

        // Fallback: walk up the parents and return the first one that narrows to a Package,
        // skipping non-packages whose narrow throws. Null when neither way finds one.
        if (retPkg == null) {
            //last ditch effort...if the delimited search fails, see if we can still find the parent
            Asset asst = theParentAsset();
            Asset parAsst = null;
            while (asst != null) {
               parAsst = asst;
               asst = asst.theParentAsset();
               try {
                   retPkg = PackageHelper.narrow(parAsst);
                   if (retPkg != null) {
                      break;
                   }
               } catch (Exception ex) {}
            }
        }

        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod, asstName);
        return retPkg;
    }

    private String getProvider() {
       // Resolves provider and product lazily on first use. getProduct shares the same flag.
       if (m_bProviderNProductSet == false) {
           setProviderNProduct();
       }
       return m_ProviderName;
    }

    private String getProduct() {
       if (m_bProviderNProductSet == false) {
           setProviderNProduct();
       }
       return m_ProductName;
    }

    public Content[] locateContents(long serviceGroup, String sessId) throws UnspecifiedException,
                                                           OutOfService,
                                                           ContentNotFound,
                                                           InvalidServiceGroup {
        String myMethod = "locateContents";
        String sName = name();
        String sMthdMsg = " For asset <" + sName + "> for service group <" + serviceGroup + "> for session <" +
        sessId + ">";
        try {
            N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                     myMethod,
                                                     sMthdMsg);
            String errorMsg = "";
            // Gathers the matching contents in the order they are found.
            Vector contentVect = new Vector();

            // Same service check as locateContent.
            if ((getAdminState() ==
                AdministrativeState.as_OutOfService) ||
                (getOpState() ==
                OperationalState.os_OutOfService)) {
                errorMsg = "In Asset:locateContents method, " + sName +
                                  " is not in service";
                N2BB_LogClient.instance().LogOutOfService(myClass,
                    myMethod, "Asset : " + sName);
                throw new OutOfService(errorMsg, CompletionCode.cc_No);
            }

            // Retries a pending content restore before the content array is read.
            if (m_bRetryContentIORrestore) {
                restoreContentIORs();
            }

            if (m_Content == null || m_Content.length == 0) {
                errorMsg = "In the locateContents method, asset doesn't have any associated contents " + sMthdMsg;
                N2BB_LogClient.instance().logMessage(myClass,
                                                     myMethod,
                                                     errorMsg,
                                                     3);
                throw new ContentNotFound(errorMsg, CompletionCode.cc_No);
            }

            //get CS for servicegroup from the map <sg, Vector<CS>>
            String strSvcGrp = Long.toString(serviceGroup);
            // Fast path: the static map gives the ContentStore names that route this group, keyed
            // by its decimal text, for example 100 mapped to CS1 and CS2. Each name that has a
            // content of this asset in m_contentStoreToContentMap adds that content.
            Object obj = m_SvcGrpToContentStoreMap.get(strSvcGrp);
            if (obj != null) {
                String sInfo = sMthdMsg + ", found an entry of list of ContentStores in the m_SvcGrpToContentStoreMap";
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 9);

                Vector contStoreVec = (Vector)obj;
                Enumeration iter = contStoreVec.elements();
                String csName = "";
                Object contObj = null;
                while (iter.hasMoreElements()) {
                    csName = (String)iter.nextElement();
                    contObj = m_contentStoreToContentMap.get(csName);
                    if (contObj != null) {
                       sInfo = sMthdMsg + ", found content corresponding to the ContentStore <" + csName +
                       "> from the m_contentStoreToContentMap...adding it to the list of Contents in locateContents";
                       N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 9);
                       contentVect.add((Content)contObj);
                    }
                }
            }

            // Slow path, only when the cache gave nothing. Each content's store is asked for its
            // routings, its links are recorded, and the contents whose stores route the group are
            // collected.
            if (contentVect.size() == 0) {
                ContentStore contentStore_ = null;
                ServiceGroupListHolder serviceGroupListHold =
                    new ServiceGroupListHolder();
                ServiceGroupList serviceGroupList = null;
                ServiceGroup[] theServiceGroup = null;

                boolean match = false;
                int errFlag = 0;

                if (m_Content == null || m_Content.length <= 0) {
                    errorMsg =
                            "In the locateContents method, couldn't find any associated content " + sMthdMsg;
                    N2BB_LogClient.instance().logMessage(myClass,
                        myMethod,
                        errorMsg,
                        3);
                    throw new ContentNotFound(errorMsg, CompletionCode.cc_No);
                }

                // Stops at the first null slot. Unlike locateContent, a failing content is
                // skipped, and only the kind of its error is kept in errFlag.
                for (int i = 0; i < m_Content.length && m_Content[i] != null; i++) {
                    String csn = "";
                    try {
                        long rcBegin = System.currentTimeMillis();
                        contentStore_ = m_Content[i].returnContentStore();
                        long rcEnd = System.currentTimeMillis();
                        N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, sMthdMsg + " returnContentStore on content <" +
                        m_Content[i]+">", ""+(rcEnd - rcBegin));

                        csn = contentStore_.name();
                        long rrBegin = System.currentTimeMillis();
                        contentStore_.returnRoutings(serviceGroupListHold);
                        long rrEnd = System.currentTimeMillis();
                        N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, sMthdMsg + " returnRoutings on ContentStore <" + csn +
                        ">", ""+(rrEnd - rrBegin));

                        // Links learned here let later calls, and getContentForContentStore, find
                        // the content by store name.
                        m_contentToContentStoreMap.put(m_Content[i], csn);
                        m_contentStoreToContentMap.put(csn,
                                m_Content[i]);
                    } catch (UnspecifiedException ue) {
                        // The content name for the message comes from the cache, or else from one
                        // remote name() call whose result is then cached.
                        String contName = (String)m_contentToContentNameMap.get(m_Content[i]);
                        if (contName == null || contName.compareTo("") == 0) {
                             try {
                                contName = m_Content[i].name();
                                m_contentToContentNameMap.put(m_Content[i], contName);
                             } catch (Exception e) {}
                        }
                        errorMsg = sMthdMsg + ", locateContents method, while calling returnContentStore/returnRoutings on content <"+contName+">, "+ue.message;
                        N2BB_LogClient.instance().LogUnspecifiedException(myClass, myMethod, "returnContentStore/returnRoutings", errorMsg );
                        errFlag = 1;
                        continue;
                    } catch (OutOfService oos) {
                        String contName = (String)m_contentToContentNameMap.get(m_Content[i]);
                        if (contName == null || contName.compareTo("") == 0) {
                             try {
                                contName = m_Content[i].name();
                                m_contentToContentNameMap.put(m_Content[i], contName);
                             } catch (Exception e) {}
                        }
                        errorMsg = sMthdMsg + ", OutOfServiceException while calling returnContentStore/returnRoutings on content <" + contName + "> : " + oos.message;
                        N2BB_LogClient.instance().logMessage(myClass,
                            myMethod,
                            errorMsg,
                            3);
                        errFlag = 2;
                        continue;
                    } catch (ServiceGroupNotFound sgnf) {
                        String contName = (String)m_contentToContentNameMap.get(m_Content[i]);
                        if (contName == null || contName.compareTo("") == 0) {
                             try {
                                contName = m_Content[i].name();
                                m_contentToContentNameMap.put(m_Content[i], contName);
                             } catch (Exception e) {}
                        }
                        errorMsg = sMthdMsg + ", ServiceGroupNotFoundException while calling returnContentStore/returnRoutings on content <" +
                            contName + "> : " + sgnf.message;
                        N2BB_LogClient.instance().logMessage(myClass,
                            myMethod,
                            errorMsg,
                            3);
                        errFlag = 3;
                        continue;
                    } catch (Exception sgnf) {
                        // The general catch takes the name from the cache only, so it may print
                        // null.
                        String contName = (String)m_contentToContentNameMap.get(m_Content[i]);
                        errorMsg = sMthdMsg + ", GeneralException in returnContentStore/returnRoutings on content <" +
                            contName + "> : " + sgnf.toString();
                        N2BB_LogClient.instance().logMessage(myClass,
                            myMethod,
                            errorMsg,
                            3);
                        errFlag = 4;
                        continue;
                    }


                    serviceGroupList = null;
                    serviceGroupList = serviceGroupListHold.value;
                    theServiceGroup = null;
                    theServiceGroup =
                            serviceGroupList.theServiceGroup;
                    // Reset for each content, since the previous content may have matched.
                    match = false;// reset match for this new content obj

                    for (int j = 0;
                                 j < theServiceGroup.length; j++) {
                        if (theServiceGroup[j].sg_ServiceGroup ==
                            serviceGroup) {
                            match =
                                    true; // since we found a service group match
                            break; // terminate the for loop for routings
                        }
                    }

                    //Based on the routing for this content, fill the service-group to content store map
                    String si = sMthdMsg + ", iterating through the routings returned by the ContentStore <" + csn + "> and checking to see if anything needs to be cached";
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, si, 9);
                    // Every group the store routes, not only the requested one, is merged into the
                    // static map without duplicate store names. Later calls for those groups then
                    // take the fast path.
                    for (int j = 0; j < theServiceGroup.length; j++) {
                        long lSG = theServiceGroup[j].sg_ServiceGroup;
                        String stringSG = Long.toString(lSG);

                        Object mapEntry = m_SvcGrpToContentStoreMap.get(stringSG);
                        Vector CSVec = null;
                        if (mapEntry != null) {
                            CSVec = (Vector)mapEntry;
                            Enumeration iter = CSVec.elements();
                            String cS = null;
                            boolean bFound = false;
                            while (iter.hasMoreElements()) {
                                cS = (String)iter.nextElement();
                                if (cS.equals(csn)) {
                                    bFound = true;
                                    break;
                                }
                            }
                            if (bFound == false) {
                                si = sMthdMsg + ", adding the ContentStore <" + csn + "> against the existing servicegroup <" + stringSG + "> entry in m_SvcGrpToContentStoreMap cache";
                                N2BB_LogClient.instance().logMessage(myClass, myMethod, si, 9);
                                CSVec.add(csn);
                            }
                        } else {
                            si = sMthdMsg + ", mapping the ContentStore <" + csn + "> against a new servicegroup <" + stringSG + "> entry in m_SvcGrpToContentStoreMap cache";
                            N2BB_LogClient.instance().logMessage(myClass, myMethod, si, 9);
                            CSVec = new Vector();
                            CSVec.add(csn);
                            m_SvcGrpToContentStoreMap.put(stringSG, CSVec);
                        }
                    }

                    // A content whose store routes the group is added to the result.
                    if (match == true) {
                       contentVect.add(m_Content[i]);
                    }
                }

                int len = contentVect.size();
                if (len == 0) {
                    // With no match, the last error decides the exception: none gives
                    // InvalidServiceGroup, 1 UnspecifiedException, 2 OutOfService, 3
                    // InvalidServiceGroup and 4 UnspecifiedException. Example: one store out of
                    // service and another not routing the group gives OutOfService.
                    if (errFlag == 0) {
                        errorMsg = sMthdMsg + ", Asset does not have content with requested ServiceGroup";
                        N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
                        throw new InvalidServiceGroup(errorMsg, CompletionCode.cc_No);
                    } else if (errFlag == 1) {
                        throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
                    } else if (errFlag == 2) {
                        throw new OutOfService(errorMsg, CompletionCode.cc_No);
                    } else if (errFlag == 3) {
                        throw new InvalidServiceGroup(errorMsg, CompletionCode.cc_No);
                    } else {
                        N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
                        throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
                    }
                }
            }

            // Contents come back in the order found, as a new array.
            Content[] contentArray = new Content[contentVect.size()];
            contentVect.toArray(contentArray);
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod, sMthdMsg);
            return contentArray;
    	} finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
    	}
    }

    ContentInfo[] getContents(long sg, String sessId, StreamServiceInfo ssvcI)
    throws UnspecifiedException, OutOfService, ContentNotFound, InvalidServiceGroup {
        String myMethod = "getContents";
        // Turns the contents chosen for a session into ContentInfo values carrying content and
        // store names.
        String sMthdMsg = "On asset <" + name() + "> for session <" + sessId +
                          "> in servicegroup <" + sg + ">, ";
        //Attempt to restore the Content IORs
        if (m_bRetryContentIORrestore) {
            restoreContentIORs();
        }

        if (m_Content == null || m_Content.length == 0) {
            String sErr = sMthdMsg + "asset doesn't have any associated contents";
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            throw new ContentNotFound(sErr, CompletionCode.cc_No);
        }

        ContentInfo[] listOfContentInfo = null;
        Content[] conts = null;
        // The stream setup path picks the search: IDL143 searches per stream service, IDL135 or
        // IDL134 per service group. Any other value finds nothing and returns an empty array.
        if (AssetServer.m_streamSetupPath.equals("IDL143")) {
                conts = getContentsForStreamService(sg, sessId, ssvcI);
        } else if (AssetServer.m_streamSetupPath.equals("IDL135") ||
                   AssetServer.m_streamSetupPath.equals("IDL134")) {
                 conts = locateContents(sg, sessId);
        }
        int len = 0;
        if (conts != null) {
          len = conts.length;
        }
        listOfContentInfo = new ContentInfo[len];
        // Each content becomes a ContentInfo with its cached name and its store name.
        for (int i = 0; i < len; i++) {
            listOfContentInfo[i] = returnContentInfo(conts[i]);
        }
        return listOfContentInfo;
    }

    ContentInfo getContentForContentStore(long sg, String sessId, String contStoreName)
    throws UnspecifiedException, OutOfService, ContentNotFound, InvalidServiceGroup {
        String myMethod = "getContentForContentStore";
        String sMthdMsg = "On asset <" + name() + "> for session <" + sessId +
                          "> in servicegroup <" + sg + ">, ";

        ContentInfo ci = null;
        // Unlike getContents, no restore retry runs first, so an asset waiting on a retry reports
        // only the contents it has.
        if (m_Content == null || m_Content.length == 0) {
            String sErr = sMthdMsg + "asset doesn't have any associated contents";
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            throw new ContentNotFound(sErr, CompletionCode.cc_No);
        }

        try {
            // Returns null when the store name is empty or no content of this asset sits in that
            // store. Only the name maps are used, so no routing call is made.
            if (PersistUtils.isNullString(contStoreName) == false) {
                Content c = (Content)m_contentStoreToContentMap.get(contStoreName);
                if (c != null) {
                   String sInfo =
                       sMthdMsg +
                       "found content corresponding to the contentstore <" +
                       contStoreName + ">, returning it's info";

                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 9);
                    ci = returnContentInfo(c);
                }
            }
            return ci;
        } catch (Exception ex) {
             // Any failure, such as a null map or a failing name() call, becomes
             // UnspecifiedException.
             String sErr =
                 sMthdMsg +
                 "ERROR while finding content associated with ContentStore <" + contStoreName + "> : " +
                 ex.toString();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

             throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }
    }

    Content[] getStreamServiceContents(long sgl, String sessId, StreamServiceInfo svcI) throws
    UnspecifiedException, OutOfService, ContentNotFound, InvalidServiceGroup {
        String myMethod = "getStreamServiceContents";
        String sMthdMsg = "On asset <"+name()+"> for session <"+sessId+"> in servicegroup <"+sgl+">"; 

        //calling locate contents is a convinent way to check for aspects like OutOfService etc...
        Content[] conts = locateContents(sgl, sessId);
        Content[] retConts = null;
        Vector<Content> retVec = new Vector();
        try {
            // First pass answers from m_contentSvcMap: a content matches when its saved list holds
            // the stream service's servant name, compared exactly.
            if (m_contentSvcMap.size() > 0) {
                for (int i=0; i<conts.length; i++) {
                    Content c = conts[i];
                    Vector<String> svcVec = m_contentSvcMap.get(c);
                     
                    if (svcVec != null) {
                        Enumeration<String> iter = svcVec.elements();
                        while (iter.hasMoreElements()) {
                            String sName = iter.nextElement();
                            if (sName.equals(svcI.m_servantName)) {
                                retVec.add(c);
                                N2BB_LogClient.instance().debug(myClass, myMethod, sMthdMsg +
                                    ", found a matching content -- " + c + " for StreamService <" + 
                                    svcI.m_servantName + ">");
                            }
                        }
                    }
                }
            }

            // Only when nothing matched is each content asked for the stream services of this
            // group. Their servant names are merged into its list without duplicates, and then the
            // matching is repeated.
            if (retVec.size() == 0) {
                N2BB_LogClient.instance().debug(myClass, myMethod, sMthdMsg +
                ", calling 'returnStreamServiceList' on contents to find contents matching with the given StreamService <" + 
                svcI.m_servantName + ">");
                ServiceGroup svcGrp = new ServiceGroup (sgl);
                for (int i=0; i<conts.length; i++) {
                    Content c = conts[i];
                    StreamServicelistHolder svcH = new StreamServicelistHolder ();
                    StreamService[] svcArr = null;
                    Vector<String> svcList = m_contentSvcMap.get(c);
                    if (svcList == null) {
                        svcList = new Vector();
                    }
                    long callbegin = System.currentTimeMillis();
                    long callend = 0;
                    try {
                        c.returnStreamServiceList(svcGrp, svcH);
                        callend = System.currentTimeMillis();
                        N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, "'returnStreamServiceList' call on content -"+c+sMthdMsg, ""+(callend-callbegin));
                        svcArr = svcH.value;

                        StreamService strmSvc = null;
                        int sLen = svcArr.length;
                        N2BB_LogClient.instance().debug(myClass, myMethod, sMthdMsg +
                        ", returnStreamServiceList on content <" + c + "> returned - " +
                        sLen + " streamservices...adding to the content to service map"); 
                        if (sLen > 0) {
                            for (int k=0; k<sLen; k++) {
                                strmSvc = svcArr[k];
                                long nCallBegin = System.currentTimeMillis();
                                String serName = strmSvc.name();
                                N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, "'name' call on StreamService -"+c+sMthdMsg, ""+(System.currentTimeMillis()-nCallBegin));
                        
                                 if (svcList.contains(serName) == false) {
                                     svcList.add(serName);
                                 }
                        
                                N2BB_LogClient.instance().info(myClass, myMethod, sMthdMsg +
                                ", Adding the streamservice with a servant name of <"+ serName +
                                "> to the contentSvcMap of content <" + c+ ">"); 
                            }                            
                        }
                    }  catch (Exception ex) {
                        String sErr = sMthdMsg + ", problem during the 'returnStreamServiceList' "+
                            "routine on content <" + c + "> : " + ex.toString();
                        N2BB_LogClient.instance().error(myClass, myMethod, sErr);
                        N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
                        // A content whose call fails is skipped; the others are still asked.
                        continue;
                    }
                    int len = svcList.size();
                    // Only a non-empty list is stored, so a content with no services stays absent
                    // and is asked again next time.
                    if (len > 0) {
                        m_contentSvcMap.put(c, svcList);
                        N2BB_LogClient.instance().info(myClass, myMethod, sMthdMsg +
                            ", updated/added a StreamService list of size <" + len + "> to content <" + c +">");
                    }
                }

                for (int i=0; i<conts.length; i++) {
                    Content c = conts[i];
                    Vector<String> svcVec = m_contentSvcMap.get(c);
                     
                    if (svcVec != null) {
                        Enumeration<String> iter = svcVec.elements();
                        while (iter.hasMoreElements()) {
                            String sName = iter.nextElement();
                            if (sName.equals(svcI.m_servantName)) {
                                retVec.add(c);
                                N2BB_LogClient.instance().debug(myClass, myMethod, sMthdMsg +
                                    ", after 'returnStreamServiceList', found a matching content -- " + c + " for StreamService <" + 
                                    svcI.m_servantName + ">");
                            }
                        }
                    }
                }
            }
             
            // No match throws ContentNotFound, but the catch below wraps it as
            // UnspecifiedException like every other error in the try.
            int cLen = retVec.size();
            if (cLen <= 0) {
                String sErr = sMthdMsg + ", no matching contents found for StreamService <" + 
                   svcI.m_servantName + ">";
                N2BB_LogClient.instance().error(myClass, myMethod, sErr);
                throw new ContentNotFound(sErr, CompletionCode.cc_No);
            } 
            retConts = new Content[cLen];
            retVec.toArray(retConts);  
            return retConts;
        } catch (Exception ge) {
            String sErr = sMthdMsg + ", caught exception while trying to find matching contents for StreamService <"+
               svcI.m_servantName+"> : " + ge.toString();
            N2BB_LogClient.instance().error(myClass, myMethod, sErr);
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ge, 3);
            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }
    }

    Content[] getContentsForStreamService(long sgl, String sessId, StreamServiceInfo svcI) throws
                                                  UnspecifiedException,OutOfService,ContentNotFound,InvalidServiceGroup {
      String myMethod = "getContentsForStreamService";
      String sMthdMsg = "On asset <"+name()+"> for session <"+sessId+"> in servicegroup <"+sgl+">";
      String sErr = "";
      Content[] cArray = null;
      
      StreamService Svc = svcI.m_svcIOR;
      String svcName = svcI.m_name;
      String svcServantName = svcI.m_servantName;
      int cost = svcI.m_cost.shortValue();

      // With the new-map switch on, the per-content name map is used instead, and this method's
      // per-group cache is bypassed.
      if (AssetServer.m_bUseNewContentSvcMap) {
        if (m_contentSvcMap == null) {
            m_contentSvcMap = new Hashtable();
        }
        return getStreamServiceContents(sgl, sessId, svcI);
      }
 
      if (m_sgToContentSvcMap == null) {
          m_sgToContentSvcMap = new Hashtable();
      } 
      try {
          Object obj = null;
          Hashtable contSvcMap = null;        
          Vector contVec = new Vector();
          Long sg = new Long(sgl);

          // The per-group table is cached after the first fetch. A cached group makes no remote
          // calls, so its answer changes only when refreshSGtoContentSvcMap runs.
          obj = m_sgToContentSvcMap.get(sg);
          boolean bCallReturnStreamServiceList = true;
          if (obj != null) {
              String sInfo = sMthdMsg + ", Got contentToSvcMap from cached ServiceGroup to Contents N Services map";
              N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 6);
              contSvcMap = (Hashtable)obj;
              bCallReturnStreamServiceList = false;
          }

          if (bCallReturnStreamServiceList) {
              N2BB_LogClient.instance().logMessage(myClass, myMethod, sMthdMsg +
                 ", calling returnStreamServiceList on contents", 9);
              ServiceGroup svcGrp = new ServiceGroup (sg.longValue());
              int n = m_Content.length;
              // Each content's stream services become StreamServiceInfo entries with a cost of 0.
              // Contents that list no services, or whose call fails, get no entry.
              contSvcMap  = new Hashtable();
              short dc = 0;           
              Short dummycost = new Short(dc);

              for (int i=0; i<n && m_Content[i] != null; i++) {
                  Content c = m_Content[i];
                  StreamServicelistHolder svcH = new StreamServicelistHolder ();
                  StreamService[] svcArr = null;
                  Vector svcList = new Vector();
                  long callbegin = System.currentTimeMillis();
                  long callend = 0;
                  try {
                      c.returnStreamServiceList(svcGrp, svcH);
                      callend = System.currentTimeMillis();
                      N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, "'returnStreamServiceList' call on content -"+c+sMthdMsg, ""+(callend-callbegin));
                      svcArr = svcH.value;
                      StreamService strmSvc = null;
                      int sLen = svcArr.length;
                      N2BB_LogClient.instance().logMessage(myClass, myMethod, sMthdMsg +
                      ", returnStreamServiceList on content <" + c + "> returned - " +
                      sLen + " streamservices...adding to the content to service map", 9); 
                      if (sLen > 0) {
                          for (int k=0; k<sLen; k++) {
                              strmSvc = svcArr[k];
                              long nCallBegin = System.currentTimeMillis();
                              String serName = strmSvc.name();
                              N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, "'name' call on StreamService -"+c+sMthdMsg, ""+(System.currentTimeMillis()-nCallBegin));
                        
                              svcList.add(
                                    new StreamServiceInfo (serName, strmSvc, sg, dummycost, serName));

                              N2BB_LogClient.instance().logMessage(myClass, myMethod, sMthdMsg +
                              ", Adding the streamservice with a servant name of <"+ serName +
                              "> to the contentSvcMap of content <" + c+ ">", 6); 
                          } 
                          contSvcMap.put(c, svcList);                         
                      }
                  } catch (Exception e) {
                      callend = System.currentTimeMillis();
                      N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, "Failed attempt to call 'returnStreamServiceList' on content -"+c+sMthdMsg, ""+(callend-callbegin));
                      sErr = sMthdMsg+", Caught exception while trying to " +
                             "get StreamService list from the content <"+c+">" +
                             " to populate the ContentToStreamServiceMap : " + e.toString();
                      N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                      N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, e, 3);
                  }
              }

              // An empty table is not cached, so the next call fetches again.
              if (contSvcMap.size() > 0) {
                  N2BB_LogClient.instance().logMessage(myClass, myMethod, sMthdMsg +
                       ", Adding contSvcMap entry with a size of <" + contSvcMap.size() +
                       "> to the ServiceGroup to Content N ServiceList Map", 9);
                  m_sgToContentSvcMap.put(sg, contSvcMap);
              }
          }

          if (contSvcMap != null) {
              Enumeration iter = contSvcMap.keys();
              Vector contSvcVec = null;
              try {
                  while (iter.hasMoreElements()) {
                      Content c = (Content)iter.nextElement();
                      contSvcVec = (Vector)contSvcMap.get(c);
                      for (int j=0; j<contSvcVec.size(); j++) {
                          StreamServiceInfo si = (StreamServiceInfo)contSvcVec.elementAt(j);
                          // Servant names match ignoring case. A content that lists the same
                          // service twice is added twice.
                          if (si.m_servantName.equalsIgnoreCase(svcServantName)) {
                              N2BB_LogClient.instance().logMessage(myClass, myMethod, sMthdMsg +
                                  ", found a matching content -- " + c + " for StreamService <" +
                                  svcName + ">", 9);
                              contVec.add(c);
                          }
                      }
                  }
              } catch (Exception ex) {
                  sErr = sMthdMsg+", caught exception while checking for matching content for the streamservice <"+svcName+">"+
                         " in the contSvcMap : "+ex.toString();
                  N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                  N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
              }
          }
          // May return an empty array. Unlike getStreamServiceContents, this path does not throw
          // when nothing matches.
          cArray = new Content[contVec.size()];
          contVec.toArray(cArray);
          return cArray; 
      } catch (Exception ex) {
          sErr = sMthdMsg+", caught exception while trying to find matching content for the streamservice <"+svcName+">"+
                 " : "+ex.toString();
          N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
          N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
          throw new UnspecifiedException(sErr, CompletionCode.cc_No);
      }
    }

    ContentInfo returnContentInfo(Content cont) {
        ContentInfo ci = new ContentInfo();
        ci.m_contentIOR = cont;
        // The name comes from the cache or from one remote name() call that is then cached. The
        // store name is set only when known.
        String contName =  (String)m_contentToContentNameMap.get(cont);
        if (PersistUtils.isNullString(contName)) {
           contName = cont.name();
           m_contentToContentNameMap.put(cont, contName);
        }
        ci.m_contentName = contName;
        String contStoreName = (String)m_contentToContentStoreMap.get(cont);
        if (PersistUtils.isNullString(contStoreName) == false) {
            ci.m_contentStoreName = contStoreName;
        }
        return ci;
    }

    AbsStreamProvisioner getStreamProvisioner(Session aSession, long serviceGroup) throws
        UnspecifiedException {

        AbsStreamProvisioner sp = null;
        String myMethod = "getStreamProvisioner";
        try {
            N2BB_LogClient.instance().logMessage(myClass,
                                                 myMethod,
                                                 "Getting the StreamProvisioner for streamSetupPath <" +
                                                 AssetServer.m_streamSetupPath +
                                                 "> and the comparision string <" +
                                                 "IDL135" + ">",
                                                 3);

            // A setup path that is the same String object as the IDL134 literal selects
            // StreamProvisioner134. Every other case, IDL135 and IDL143 included, builds
            // StreamProvisioner143. play does not call this method but uses
            // AbsStreamProvisioner.getStreamProvisioner.
            if ("IDL134" == AssetServer.m_streamSetupPath) {
                sp = new StreamProvisioner134(m_base.m_orb, this, aSession, serviceGroup);
            } else if ("IDL135" == AssetServer.m_streamSetupPath ||
                       "IDL143" == AssetServer.m_streamSetupPath) {
                sp = new StreamProvisioner143(m_base.m_orb, this, aSession,
                                              serviceGroup);
            } else {
                sp = new StreamProvisioner143(m_base.m_orb, this, aSession, serviceGroup);
            }
        } catch (Exception ex){
            N2BB_LogClient.instance().logMessage(myClass,
                myMethod,
                "Exception while instantiating StreamProvisioner for " +
                "streamSetupPath <" + AssetServer.m_streamSetupPath + "> : " +
                ex.toString(),
                3);
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod,
                "getStreamProvisioner", ex, 3);
            // Any construction failure is rethrown as UnspecifiedException, with its stack trace
            // logged first.
            throw new UnspecifiedException("Something messed up during play : "+ex.toString(), CompletionCode.cc_No);
        }
        return sp;
    }

    private void populateSvcGrpToCSMap()  {

        String myMethod = "populateSvcGrpToCSMap";
        String sName = name();
        String sMthdMsg = "On asset <" + sName + ">";
        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 myMethod, sMthdMsg);

        // Cleared up front so that other callers skip a fill already under way. Any problem below
        // sets it back.
        m_bPopulateMaps = false;
        boolean bProblem = false;
        if (m_SvcGrpToContentStoreMap == null) {
            m_SvcGrpToContentStoreMap = new Hashtable();
        }
        // The static map is emptied and rebuilt as a whole on every call, so stale routes
        // disappear. Readers can find it empty or half-filled during a refresh.
        if (m_SvcGrpToContentStoreMap.size() > 0) {
            m_SvcGrpToContentStoreMap.clear();
        }

        try {
            // The setting lists ContentStore names separated by semicolons. Any read failure
            // counts as an empty list.
            m_CSToSvcGrpList =
                    AssetServer.sClient.getString("n2bb.bms.ContentStoreToSvcGrpList");
        } catch (NotFound nf) {
             N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                 myMethod, 1, nf.name);
            m_CSToSvcGrpList = "";
        } catch (InvalidName in) {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                myMethod, 2, in.name);
            m_CSToSvcGrpList = "";
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass,
                myMethod, "General exception while reading the " +
                "ContentStoreToSvcGrpList setting " + sMthdMsg + " : " +
                ex.toString(), 3);
            m_CSToSvcGrpList = "";
        }


        try {
            if (m_CSToSvcGrpList.length() > 0) {
                // Example: CS1;CS2, where CS1 routes 100 and 200 and CS2 routes 200, gives 100
                // mapped to CS1 and 200 mapped to CS1 and CS2, keyed by decimal text.
                StringTokenizer listTok = new StringTokenizer(m_CSToSvcGrpList,
                    ";");
                String sCSName = "";

                while (listTok.hasMoreElements()) {
                    sCSName = listTok.nextToken();

                    ContentStore cStore = null;

                    String[] strPath = {AssetServer.m_factoryNamingContext, sCSName};
                    try {
                        // Each store is resolved under AssetServer.m_factoryNamingContext. A store
                        // that cannot be found is skipped and marks a problem.
                        cStore = ContentStoreHelper.narrow(ServantBase_impl.getFactoryObject(strPath));
                    } catch (Exception ex) {
                        N2BB_LogClient.instance().logMessage(myClass,
                            myMethod,
                            "General exception while getting ContentStore <" +
                            sCSName + "> reference from the NameService : " +
                            ex.toString(),
                            3);
                                bProblem = true;
                                continue;
                    }

                    if (cStore != null) {
                        ServiceGroupListHolder serviceGroupListHold =
                            new ServiceGroupListHolder();
                        ServiceGroupList serviceGroupList = null;
                        ServiceGroup[] theServiceGroup = null;
                        long rrBegin = System.currentTimeMillis();
                        try {
                            cStore.returnRoutings(serviceGroupListHold);
                            long rrEnd = System.currentTimeMillis();
                            N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, " returnRoutings on ContentStore <" + sCSName + "> in populateSvcGrpToCSMap method", ""+(rrEnd - rrBegin));

                            serviceGroupList = serviceGroupListHold.value;
                            theServiceGroup = serviceGroupList.theServiceGroup;

                            for (int j = 0; j < theServiceGroup.length; j++) {
                                long lSG = theServiceGroup[j].sg_ServiceGroup;
                                String stringSG = Long.toString(lSG);

                                Object obj = m_SvcGrpToContentStoreMap.get(stringSG);
                                Vector CSVec = null;

                                if (obj != null) {
                                    CSVec = (Vector)obj;
                                    // No duplicate check here: a store name listed twice in the
                                    // setting appears twice under its groups.
                                    CSVec.add(sCSName);
                                } else {
                                    CSVec = new Vector();
                                    CSVec.add(sCSName);
                                    m_SvcGrpToContentStoreMap.put(stringSG, CSVec);
                                }
                                N2BB_LogClient.instance().logMessage(
                                    myClass,
                                    myMethod,
                                    "Populated the m_SvcGrpToContentStoreMap with a mapping between " +
                                    "servicegroup <" + stringSG + "> and contentstore <" +
                                    sCSName + ">",
                                    9);
                            }
                        } catch (UnspecifiedException uex) {
                            N2BB_LogClient.instance().logMessage(myClass,
                                myMethod,
                                "UnspecifiedException while calling returnRoutings ContentStore <" +
                                sCSName +
                                "> reference obtained from the NameService : " +
                                uex.message, 3);
                            N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, " FAILED returnRoutings call on ContentStore <" + sCSName + ">", ""+(System.currentTimeMillis()-rrBegin));
                            bProblem = true;
                        } catch (Exception ex) {
                            N2BB_LogClient.instance().logMessage(myClass,
                                myMethod,
                                "Exception while calling returnRoutings ContentStore <" +
                                sCSName +
                                "> reference obtained from the NameService : " +
                                ex.toString(), 3);
                            N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, " FAILED returnRoutings call on ContentStore <" + sCSName + ">", ""+(System.currentTimeMillis()-rrBegin));
                            N2BB_LogClient.instance().logStackTrace(myClass,
                                myMethod,
                                ex.toString(), ex, 3);
                            bProblem = true;
                        }
                    }
                }
            } else {
                // An empty list also counts as a problem, so the fill is tried again later.
                String sErr =
                    "While trying to populate the m_SvcGrpToContentStoreMap " +
                    sMthdMsg +
                    ", the ContentStoreList read from the isa.conf is empty";
                bProblem = true;
                N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    sErr, 3);
            }
        } catch (Exception ex) {
            String sErr =
                "Exception while populating the m_SvcGrpToContentStoreMap " +
                sMthdMsg + " : " + ex.toString();
            bProblem = true;
            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                                                 sErr, 3);
        }

        if (bProblem) {
            m_bPopulateMaps = true;
        }
        N2BB_LogClient.instance().LogMethodExit(myClass,
                                                myMethod, sMthdMsg);

    }

    private void populateContentToCSMap() {
        String myMethod = "populateContentToCSMap";
        String sMthdMsg = " For Asset <" + name() + "> ";
        N2BB_LogClient.instance().LogMethodEntry(myClass,
                                                 myMethod, sMthdMsg);
        // All three maps are cleared and rebuilt from the current contents, stopping at the first
        // null slot. A null or empty array leaves them untouched.
        if (m_Content != null && m_Content.length > 0) {
            int n = m_Content.length;
            Content cont = null;
            if (m_contentStoreToContentMap == null) {
                m_contentStoreToContentMap = new Hashtable();
            }
            else {
                m_contentStoreToContentMap.clear();
            }
            if (m_contentToContentStoreMap == null) {
                m_contentToContentStoreMap = new Hashtable();
            }
            else {
                m_contentToContentStoreMap.clear();
            }
            if (m_contentToContentNameMap == null) {
                m_contentToContentNameMap = new Hashtable();
            }
            else {
                 m_contentToContentNameMap.clear();
            }               
            for (int i = 0; i < n && m_Content[i] != null; i++) {
                 cont = m_Content[i];
                try {  
                    // Two remote calls per content: its name, then its store's name. A content
                    // without a store is only logged, and a failing content is skipped.
                    String contName = cont.name();
                    m_contentToContentNameMap.put(cont, contName);

                    String sCSName = "";
                    ContentStore cStore = cont.returnContentStore();

                    if (cStore != null) {
                        sCSName = cStore.name();
                        m_contentStoreToContentMap.put(sCSName, cont);
                        m_contentToContentStoreMap.put(cont, sCSName);
                    } else {
                         String sErr =
                            "During populateContentToCSMap " +
                            sMthdMsg + ", ContentStore is not set on the Content <" + contName +
                            ">...returnContentStore call on the content returned null";
                        N2BB_LogClient.instance().logMessage(myClass,
                            myMethod, sErr, 3);
                    }
                } catch (Exception e) {
                    String sErr =
                        "Exception trying to populate the ContentStoreName to Content map " +
                        sMthdMsg + " : " + e.toString();
                    N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    sErr, 3);
                   N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, e, 3);
                }
            }
        }
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod, sMthdMsg);
    }

    /**
     * Called on the timer thread. It rebuilds only the static service-group map, not this asset's
     * content maps.
     */
    private void refreshAssetCache() {
        String myMethod = "refreshAssetCache";
        N2BB_LogClient.instance().LogMethodEntry(myClass,  myMethod );

        //Refresh the m_SvcGrpToContentStoreMap cache
        populateSvcGrpToCSMap();

        N2BB_LogClient.instance().LogMethodExit(myClass,
                                                myMethod);
    }

    void cancelTimerTasks() {
       String sMsg = " on Asset <" + name() + ">";
       String myMethod = "cancelTimerTasks";
       N2BB_LogClient.instance().LogMethodEntry(myClass,  myMethod, sMsg );
       // Stops the shared timer for every asset. The next play in the process starts a new one.
       if (m_cacheRefreshTimer != null) {
          m_cacheRefreshTimer.cancel();
          m_cacheRefreshTimer = null;
       }
       N2BB_LogClient.instance().LogMethodExit(myClass, myMethod, sMsg );
    }

    void refreshSGtoContentSvcMap() {
      String sMsg = " on Asset <" + name() + ">";
      String myMethod = "refreshSGtoContentSvcMap";
      N2BB_LogClient.instance().LogMethodEntry(myClass,  myMethod, sMsg );
      // Refreshes only the groups already in m_sgToContentSvcMap, asking every content again for
      // its stream services in each group.
      if (m_Content != null && m_Content.length > 0) {
         // populate sevicegroup-contentservice list map
         // <ServiceGroup, <Content,Vector<StreamServiceInfo>>>

         Enumeration sgIter = m_sgToContentSvcMap.keys();
         Hashtable contSvcMap = null;
         short dummyC = 0;
         Short cost = new Short (dummyC);
         while (sgIter.hasMoreElements()) {
            Long sg = (Long)sgIter.nextElement();
            contSvcMap = (Hashtable)m_sgToContentSvcMap.get(sg);
            ServiceGroup svcGrp = new ServiceGroup (sg.longValue());

            int n = m_Content.length;
            boolean bNewEntry = false;

            if (contSvcMap == null) {
                contSvcMap = new Hashtable();
                bNewEntry = true;
            }

            for (int i=0; i<n; i++) {
                Content c = m_Content[i];
                StreamServicelistHolder svcH = new StreamServicelistHolder ();
                String cName = (c == null) ? null : (String)m_contentToContentNameMap.get(c);
                StreamService[] svcArr = null;
                Vector svcList = new Vector();
                long callbegin = System.currentTimeMillis();
                long callend = 0;
                try {
                    c.returnStreamServiceList(svcGrp, svcH);
                    callend = System.currentTimeMillis();
                    N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, "'returnStreamServiceList' call on content - "+
                    cName +sMsg+" for servicegroup <"+sg.longValue()+">", ""+(callend-callbegin));
                    svcArr = svcH.value;

                    StreamService strmSvc = null;
                    int sLen = svcArr.length;
                    if (sLen > 0) {
                        for (int k=0; k<sLen; k++) {
                            strmSvc = svcArr[k];
                            try {
                                String serName = strmSvc.name();
                                svcList.add(
                                    new StreamServiceInfo (serName, strmSvc, sg, cost, serName));
                            } catch (Exception se) {
                                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Problem while " +
                                "calling name on the StreamService returned by returnStreamServiceList " +
                                "call on content <" + cName + "> "+sMsg+" for servicegroup <"+sg.longValue()+"> : " +
                                se.toString(), 3); 
                            }                           
                        }    
                        // Only a non-empty answer replaces the content's list, so a content whose
                        // services have all vanished keeps its old list.
                        contSvcMap.put(c, svcList); 
                        N2BB_LogClient.instance().logMessage(myClass, myMethod,
                        "Populated/Refreshed the content to StreamService mapping for content <" + cName +">"+
                        sMsg+" for servicegroup <" +sg.longValue()+">", 9);                        
                    }
                } catch (UnspecifiedException ue) {
                    callend = System.currentTimeMillis();
                    N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, "Failed attempt to call 'returnStreamServiceList' on content - "+cName+sMsg, ""+(callend-callbegin));
                    String sErr = "Caught UnspecifiedException while trying to get StreamService list from the " +
                        "content <" + cName + ">"+sMsg+" for service group <" +sg.longValue()+
                        "> to refresh the ContentToStreamServiceMap : "+ue.message;
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                } catch (Exception e) {
                    callend = System.currentTimeMillis();
                    N2BB_LogClient.instance().LogElapsedTime(myClass, myMethod, "Failed attempt to call 'returnStreamServiceList' on content - "+cName+sMsg, ""+(callend-callbegin));
                    String sErr =
                        "Caught exception while trying to get StreamService list from the content <" + cName + ">"+sMsg+
                        " for service group <" +sg.longValue()+"> to refresh the ContentToStreamServiceMap : " +
                        e.toString();
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                }
            }
            // The per-group table is updated in place, so only a newly created one needs storing.
            if (bNewEntry && contSvcMap.size() > 0) {
               m_sgToContentSvcMap.put(sg,  contSvcMap);
               N2BB_LogClient.instance().logMessage(myClass, myMethod,
               "Populated the ServiceGroup <"+sg.longValue()+
               "> to ContentStreamServiceMap"+sMsg, 9);
            }
        }
      }
      N2BB_LogClient.instance().LogMethodExit(myClass,  myMethod, sMsg);
    }

    public Metadata[] getMetadata() throws UnspecifiedException {
        String myMethod = "getMetadata";
        String sMsg = "On Asset <"+name()+">";
        try {
            N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);

            // Fetched lazily. Unlike theMetadataList, only the asset and provider IDs are filled
            // from it here.
            if (m_metadata == null && m_MetadataList != null) {
                    MetadataSetHolder msh = new MetadataSetHolder();
                    try {
                        m_MetadataList.getMetadataSet(msh);
                        m_metadata = msh.value;
                        setAssetNProviderIDs();
                    } catch (Exception e) {
                        String sErr = "Caught exception while trying to populate the cached " +
                            "metadata array from the MetadataList : "+e.toString();
                        N2BB_LogClient.instance().logMessage(myClass, myMethod, 
                           sErr, 3);
                    }
            }
            // Throws when there is no list or the fetch failed, rather than returning null.
            if (m_metadata == null) {
              throw new UnspecifiedException("m_metadata array cache is not populated "+sMsg,
                                           CompletionCode.cc_No );
            }
            return m_metadata;
        } finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod, sMsg);
        }
    }

    public int getN2BBAssetVersion() {
        return m_n2bbAssetVersion;
    }

    public String getAssetGroupID(String grpType) {
        // grpType is not consulted; each asset holds a single group ID.
        return m_assetPkgGroupID;
    }

    public void setAssetGroupID(String grpID, String grpType) {
        m_assetPkgGroupID = grpID;
    }

    public String getAssetID() {
       return m_assetID;
    }

    public String getProviderID() {
       return m_providerID;
    }

    private String getParentAssetName() {
        String sRet = "";
        Asset parAsset = theParentAsset();
        if (parAsset != null) {
           sRet = parAsset.name();
        }
        return sRet;
    }

    private void setAssetNProviderIDs() {
      // Asset_ID falls back to Asset_Name, and Provider_ID falls back to Provider, when the first
      // is empty.
      m_assetID = getMetadataValue("Asset_ID");
      if (PersistUtils.isNullString(m_assetID)) {
         m_assetID = getMetadataValue("Asset_Name");
      }
      m_providerID = getMetadataValue("Provider_ID");
      if (PersistUtils.isNullString(m_providerID)) {
        m_providerID = getMetadataValue("Provider");
      }
    }

    private void setAttributesFromMetadata() {
        // Does nothing until metadata is cached.
        if (m_metadata == null) {
          return;
        }

        // IDs, provider, product, type and name are filled only when empty. The description and
        // both versions are overwritten every time, with the versions falling back to 1 and 0.
        if (PersistUtils.isNullString(m_providerID) || 
            PersistUtils.isNullString(m_assetID)) {
            setAssetNProviderIDs();
        }

        if (PersistUtils.isNullString(m_ProviderName)) {
           m_ProviderName = getMetadataValue("Provider");
        }

        if (PersistUtils.isNullString(m_ProductName)) {
           m_ProductName = getMetadataValue("Product");
        }

        // Both names found counts as resolved, which spares the parent walk in
        // setProviderNProduct.
        if (PersistUtils.isNullString(m_ProviderName) == false &&
            PersistUtils.isNullString(m_ProductName) == false) {
            m_bProviderNProductSet = true;
        }

        if (PersistUtils.isNullString(m_assetType)) {
           // The type comes from Asset_Class, or else from Type.
           m_assetType = getMetadataValue("Asset_Class");
           if (PersistUtils.isNullString(m_assetType)) {
              m_assetType = getMetadataValue("Type");
           }
        }

        m_assetDescription  = getMetadataValue("Description");

        if ( PersistUtils.isNullString( m_assetName ) ) {
           m_assetName = getMetadataValue("Asset_Name");
        }

        m_versionMajor = getMetadataValue("Version_Major");
        if (PersistUtils.isNullString(m_versionMajor)) {
           m_versionMajor =
              "1";
        }

        m_versionMinor = getMetadataValue("Version_Minor");
        if (PersistUtils.isNullString(m_versionMinor)) {
           m_versionMinor =
              "0";
        }
    }

    /**
     * Matches the first entry whose upper-cased name ends with the delimiter and the upper-cased
     * key, so any prefix before the delimiter is ignored and case does not matter. No match gives
     * an empty string. m_metadata must not be null.
     */
    String getMetadataValue(String name) {
      String retVal = "";
      int len = m_metadata.length;
      String sName = AssetServer.m_metadataDelimiter+name.toUpperCase();
      for (int i = 0; i < len; i++) {
          if (m_metadata[i].name.toUpperCase().endsWith( sName ) ) {
              retVal = m_metadata[i].value;
              break;
          }
      }
      return retVal;
    }

    private org.omg.CORBA.Object referenceFor(String serName) {
        try {
            // Builds a reference from the servant name without activating anything. WrongPolicy is
            // turned into the unchecked OBJ_ADAPTER, so callers need not declare it.
            return m_base.m_poa.create_reference_with_id(serName.getBytes(),
                "IDL:isa.quaradex.com/AssetModule/Asset:1.0");
        } catch (org.omg.PortableServer.POAPackage.WrongPolicy wp) {
            throw new OBJ_ADAPTER(wp.toString());
        }
    }

    /**
     * Builds a value snapshot of this asset for remote callers. Null or empty text fields become
     * empty strings.
     */
    public AssetData getAssetData() {
        String myMethod = "getAssetData";
        AssetData retVal = new AssetData();
        String serName = name();
        retVal.servantName = serName;

        Asset asset_ior = AssetHelper.narrow(referenceFor(serName));
        String strIOR = m_base.m_orb.object_to_string(asset_ior);
        if (PersistUtils.isNullString(strIOR) == false) {
           retVal.stringifiedAssetIOR = strIOR;
        }

        // The attribute fields are filled from cached metadata when the asset ID is still empty.
        if (PersistUtils.isNullString(m_assetID) && m_metadata != null) {
           setAttributesFromMetadata();
        }

        retVal.assetID = m_assetID;
        if (PersistUtils.isNullString(m_assetID)) {
           retVal.assetID = "";
        }

        retVal.providerID = m_providerID;
        if (PersistUtils.isNullString(m_providerID)) {
           retVal.providerID = "";
        }

        retVal.assetType = m_assetType;
        if (PersistUtils.isNullString(m_assetType)) {
           retVal.assetType = "";
        }

        retVal.assetDescription = m_assetDescription;
        if (PersistUtils.isNullString(m_assetDescription)) {
           retVal.assetDescription = "";
        }

        retVal.assetName = m_assetName;
        if ( PersistUtils.isNullString( m_assetName ) ) {
           retVal.assetName = "";
        }
        // The version strings are parsed as decimal integers. setAttributesFromMetadata already
        // stores 1 and 0 in place of empty versions.
        retVal.versionMajor = Integer.parseInt(m_versionMajor);
        if (PersistUtils.isNullString(m_versionMajor)) {
            retVal.versionMajor =
                    1;
        }
        retVal.versionMinor = Integer.parseInt(m_versionMinor);
        if (PersistUtils.isNullString(m_versionMinor)) {
            retVal.versionMinor =
                    0;
        }

        retVal.metadataVersion = getN2BBAssetVersion();

        // The parent name is fetched remotely once and then cached.
        if (m_parentAssetName.equals( "" ) ) {
            m_parentAssetName = getParentAssetName();
        }
        retVal.parentAssetName = m_parentAssetName;

        LongHolder cth = new LongHolder();
        // Create time and states are optional here: a failure leaves the defaults of the new
        // AssetData.
        try {
           getCreateTime( cth );
           retVal.createTime = cth.value;
        } catch ( Exception ex ) {
        }

        try {
            retVal.adminState = getAdminState();
            retVal.opState = getOpState();
        } catch ( Exception ex ) {
        }

        try {
           // Missing metadata gives an empty array rather than a failure.
           retVal.assetMetadata = getMetadata();
        } catch (Exception ex) {
           retVal.assetMetadata = new Metadata[0];
        }

        retVal.bContentProvisioned = m_bContentProvisioned;

        // One ContentData per content slot; see getContentData.
        retVal.content_dataList = getContentData();
        return retVal;
    }

    /**
     * Same fields as getAssetData but without the metadata array. The same empty-string defaults
     * apply.
     */
    public AssetDataSummary getAssetDataSummary() {
        String myMethod = "getAssetDataSummary";
        AssetDataSummary retVal = new AssetDataSummary();
        String serName = name();
        retVal.servantName = serName;

        Asset asset_ior = AssetHelper.narrow(referenceFor(serName));
        String strIOR = m_base.m_orb.object_to_string(asset_ior);
        if (PersistUtils.isNullString(strIOR) == false) {
           retVal.stringifiedAssetIOR = strIOR;
        }

        if (PersistUtils.isNullString(m_assetID) && m_metadata != null) {
           setAttributesFromMetadata();
        }

        retVal.assetID = m_assetID;
        if (PersistUtils.isNullString(m_assetID)) {
           retVal.assetID = "";
        }

        retVal.providerID = m_providerID;
        if (PersistUtils.isNullString(m_providerID)) {
           retVal.providerID = "";
        }

        retVal.assetType = m_assetType;
        if (PersistUtils.isNullString(m_assetType)) {
           retVal.assetType = "";
        }

        retVal.assetDescription = m_assetDescription;
        if (PersistUtils.isNullString(m_assetDescription)) {
           retVal.assetDescription = "";
        }

        retVal.assetName = m_assetName;
        if ( PersistUtils.isNullString( m_assetName ) ) {
           retVal.assetName = "";
        }

        retVal.versionMajor = Integer.parseInt(m_versionMajor);
        if (PersistUtils.isNullString(m_versionMajor)) {
            retVal.versionMajor =
                    1;
        }
        retVal.versionMinor = Integer.parseInt(m_versionMinor);
        if (PersistUtils.isNullString(m_versionMinor)) {
            retVal.versionMinor =
                    0;
        }

        retVal.metadataVersion = getN2BBAssetVersion();

        if (m_parentAssetName.equals( "" ) ) {
            m_parentAssetName = getParentAssetName();
        }
        retVal.parentAssetName = m_parentAssetName;

        LongHolder cth = new LongHolder();
        try {
           getCreateTime( cth );
           retVal.createTime = cth.value;
        } catch ( Exception ex ) {
        }

        try {
            retVal.adminState = getAdminState();
            retVal.opState = getOpState();
        } catch ( Exception ex ) {
        }

        retVal.bContentProvisioned = m_bContentProvisioned;

        retVal.content_dataList = getContentData();
        return retVal;
    }

    ContentData[] getContentData() {
        String myMethod = "getContentData";
        ContentData[] cData =  null;
        // One entry per slot, null slots included, each starting as two empty strings. An error on
        // one slot keeps its empty values. No contents gives an empty array.
        if (m_Content != null && m_Content.length > 0) {
           int iLen = m_Content.length;
           cData = new ContentData[iLen];
           for (int i=0; i<iLen; i++) {
              Content c = m_Content[i];
              ContentData cd = new ContentData("","");
              cData[i] = cd;
              if (c != null) {
                 try {
                    String contName = "";
                    contName = (String) m_contentToContentNameMap.get(c);
                    // A content name missing from the cache costs one remote name() call, and a
                    // non-empty result is cached.
                    if (PersistUtils.isNullString(contName))  {
                      contName = c.name();
                      if (PersistUtils.isNullString(contName) == false) {
                        m_contentToContentNameMap.put(c, contName);
                      }
                    }

                    if (PersistUtils.isNullString(contName) == false) {
                        cd.contentName = contName;
                    }

                    String csName = (String)m_contentToContentStoreMap.get(c);
                    if (PersistUtils.isNullString(csName) == false) {
                        cd.contentStoreName = csName;
                    }
                 } catch (Exception ex) {
                      String sErr = "Error while trying to get Content Data for the asset <" + name() + "> : " +
                           ex.toString();
                      N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr,
                                                             3);
                 }
              }
            }
        } else {
            cData = new ContentData[0];
        }
        return cData;
    }

    public AssetWithRelations getAssetDetails() {
       String myMethod = "getAssetDetails";
       AssetWithRelations ar = new AssetWithRelations();
       String aName = name();

       // This asset first, then the parent and each child through remote getAssetData calls. A
       // failing relative is logged and left out, so the child list can be shorter than m_Assets.
       ar.asset_data = getAssetData();
       try {
          Asset pAsset = theParentAsset();
          if (pAsset != null) {
             ar.parentAssetData = pAsset.getAssetData();
          }
       } catch (Exception ex) {
           String sErr = "Error while trying to get AssetData of parent asset for the asset <" + aName + "> : " +
           ex.toString();
           N2BB_LogClient.instance().error(myClass, myMethod, sErr);
       }
       Asset  cAsset = null;
       int iLen = 0;
       if (m_Assets != null) {
          iLen = m_Assets.size();
       }
       Vector<AssetData> adVec = new Vector();
       for (int i = 0; i<iLen; i++) {
          try {
             cAsset = (Asset)m_Assets.elementAt(i);
             adVec.add(cAsset.getAssetData());
          } catch (Exception ex) {
              String sErr = "Error while trying to get AssetData of child asset for the asset <" + aName + 
              "> : " + ex.toString();
              N2BB_LogClient.instance().error(myClass, myMethod, sErr);
          }
       }
       AssetData[] aData = new AssetData[adVec.size()];
       if (adVec.size() > 0) {
         adVec.toArray(aData);
       }
       ar.childAssetDataList = aData;
       return ar;
    }

    /**
     * Background poller over the static m_OfflineStreamSvcsMap. Every 300000 ms, five minutes, it
     * checks each listed StreamService, drops those that answer, and ends once the map is empty.
     */
    class StreamSvcStatusCheckerThread extends Thread {
        final static String myClass = "StreamSvcStatusCheckerThread";

        public void run() {

            String myMethod = "run";
            m_bStatusCheckerAlive = true;
            StreamService strmSvc = null;
            String svcName = "";

            while (true) {
                try {
                    Enumeration iter = m_OfflineStreamSvcsMap.keys();
                    while (iter.hasMoreElements()) {
                        svcName = (String)iter.nextElement();
                        strmSvc = (StreamService)m_OfflineStreamSvcsMap.get(svcName);
                        try {
                            if (strmSvc._non_existent() == false) {
                                String sInfo = "StreamService <" + svcName + "> is back online now!!!";
                                N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 6);
                                m_OfflineStreamSvcsMap.remove(svcName);
                                // The enumeration restarts after each removal so that the walk
                                // continues over the remaining entries.
                                iter = m_OfflineStreamSvcsMap.keys();
                            }
                        } catch (Exception e) {
                            String sErr =
                                "Caught exception while checking the status of the StreamService <" + svcName + "> : " +
                                e.toString();
                            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, e, 3);
                        }
                    }
                    // Checked before sleeping, so an empty map ends the thread at once.
                    if (m_OfflineStreamSvcsMap.size() <= 0) {
                        break;
                    }
                    try {
                        sleep(300000);
                    } catch (Exception e) {}
                } catch (Exception ex) {
                    String sErr =
                        "Caught exception while checking the status of the StreamService(s) marked as offline : " +
                        ex.toString();
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                    N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
                }
            }
            m_bStatusCheckerAlive = false;
        }
    }

  //AssetCacheRefresher is a timertask class that refreshes the cache maps
    class AssetCacheRefresher extends TimerTask {
        final static String myClass = "AssetCacheRefresher";

        /**
         * Runs on the timer thread. The settings flag is read on every tick, so refreshing can be
         * switched off without stopping the timer; a failed read keeps it on.
         */
        public void run() {
             String myMethod = "run";
            String sMsg = " on Asset <" + name() + ">";
            N2BB_LogClient.instance().LogMethodEntry(myClass,  myMethod, sMsg );
            N2BB_LogClient.instance().debug(myClass, myMethod,
                                                    "Refreshing Asset's cache values");
            boolean rFlag = true;
            try {
                rFlag =
                         AssetServer.sClient.getBoolean("n2bb.bms.refreshAssetCache");
            } catch (Exception ex) {
                    N2BB_LogClient.instance().logMessage(myClass, myMethod,
                                                               "Problem while reading refreshAssetCache flag from SettingServer" +
                                                               sMsg + " : " +
                                                               ex.toString(),
                                                               3);
            }

            if (rFlag) {
                try {
                   //Refresh the cache maps
                   refreshAssetCache();
               } catch (Exception ex) {
                       N2BB_LogClient.instance().logMessage(myClass,  myMethod,
                                                                   "Problem while trying to refresh the cached values" +
                                                                   sMsg + " : " +
                                                                   ex.toString(),
                                                                   3);
               }
            }
            N2BB_LogClient.instance().LogMethodExit(myClass,  myMethod, sMsg);
        }
    }

}
