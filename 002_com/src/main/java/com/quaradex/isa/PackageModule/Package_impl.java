/*
 * Serves one ADI package over CORBA. provision fetches the ADI document from a URL and reads its
 * package-level Metadata into m_pkgMetadata and the identity fields. It hands the first Asset
 * element to the PackageProvisioner that the spec version selects, after which m_base holds the
 * title asset. Asset calls are forwarded to that title asset. States, references and products are
 * kept as numbers and strings for storage, which SaveRefs and RestoreRefs convert from and to
 * references. Changes are published through the owning PackageFactory_impl, and destroy undoes the
 * assets, metadata list, products and factory entry.
 */
package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.dormebex.openstream.PropagationModule.AssetContentData;
import com.dormebex.openstream.PropagationModule.AssetIdentifier;
import com.dormebex.openstream.PropagationModule.ContentData;
import com.dormebex.openstream.PropagationModule.PackageExportData;
import com.dormebex.openstream.PropagationModule.PropagationDirectorServer;
import com.dormebex.openstream.PropagationModule.PropagationDirector_impl;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetCycle;
import com.quaradex.isa.AssetModule.AssetData;
import com.quaradex.isa.AssetModule.AssetFactory;
import com.quaradex.isa.AssetModule.AssetFactoryHelper;
import com.quaradex.isa.AssetModule.AssetFactory_impl;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.AssetModule.AssetHolder;
import com.quaradex.isa.AssetModule.AssetListHolder;
import com.quaradex.isa.AssetModule.AssetWithRelations;
import com.quaradex.isa.AssetModule.ContentNotFound;
import com.quaradex.isa.AssetModule.PlayFailed;
import com.quaradex.isa.AssetModule.StreamFailed;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentListHolder;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.MetadataModule.MetadataListFactoryHelper;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.MetadataModule.MetadataListHolder;
import com.quaradex.isa.MetadataModule.MetadataSetHolder;
import com.quaradex.isa.PlaylistModule.PlaylistManager;
import com.quaradex.isa.PlaylistModule.PlaylistManagerHelper;
import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ProductModule.ProductHelper;
import com.quaradex.isa.ProductModule.ProductListHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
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
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.StreamModule.Stream;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The Package servant: one ADI package. Its title asset (m_base) lives in the asset server; the
 * package keeps the ADI's package-level data, the asset to content map, its products and its
 * partial export records, and hands the asset operations on to the title asset.
 */
public class Package_impl extends _RTIPackagePOA implements Serializable {

    /** the servant base: name, times, admin state, dirty flag */
    public ServantBase_impl m_sbRef = null;

    /** the title asset created from the ADI, and its IOR for the stores */
    public transient Asset m_base = null;
    /**
     * String form of m_base; SaveRefs writes it and RestoreRefs turns it back into a reference,
     * since m_base itself is transient.
     */
    public String m_baseIOR = null;

    /**
     * Copied from the servant base at construction; name() itself always reads m_sbRef.
     */
    public String m_PackageName = "";
    /** the folder URL the ADI was read from; contents are fetched relative to it */
    public String m_strPackageRoot = "";
    /**
     * provision fills it from the AMS Product attribute only while it is empty, so a value already
     * present wins over the ADI; associateProduct looks the product up by it.
     */
    public String m_ProductName = "";
    /**
     * Likewise taken from the AMS Provider attribute only while empty.
     */
    public String m_ProviderName = "";
    /**
     * provision requires both this and m_assetID from the AMS Provider_ID and Asset_ID attributes;
     * sendNotifications and the export data carry them.
     */
    public String m_providerID = "";
    public String m_assetID = "";
    public String m_assetName = "";
    /**
     * Stays UNKNOWN until provision, which sets the ADI's Metadata_Spec_Version, or MOD1.3 when
     * the ADI names none.
     */
    public String m_metaSpecVersion = "UNKNOWN";
    /**
     * These defaults remain when the ADI gives no Version_Major or Version_Minor.
     */
    public String m_versionMajor = "1";
    public String m_versionMinor = "0";
    /**
     * Reported by isPartialExport and in getPackageData.
     */
    public boolean m_bPartialExport = false;
    /**
     * Cleared by a provision that completes.
     */
    public boolean m_bTempPackage = false;
    /**
     * Starts as the package name; setAssetGroupID overrides it for any group type.
     */
    public String m_pkgGroupID = "";

    /** asset name to content tag value */
    public Hashtable m_AssetToContentMap = new Hashtable();
    /** IORs of the products this package is offered under */
    public Vector m_ProductStr = new Vector();
    /** PackagePartialExportData records */
    public Vector m_partialExportDataList = new Vector();

    /**
     * Admin and operational states are kept as PersistUtils numbers so they can be stored;
     * getAdminState and getOpState convert them back.
     */
    public int m_AdminState_num = 0;
    public int m_OperationalState_num = 0;

    public boolean m_bPopulateAssetContentStatusMap = false;

    /** package level metadata of the ADI (its own Metadata element), kept also in the package's metadata list */
    Metadata[] m_pkgMetadata = new Metadata[0];

    /** direct push (RTI) provisioning: content store name to its RTIProvisioningInfo */
    boolean m_bRTIDirectPush = false;
    /**
     * Keyed by content store name, so a second URL for the same store replaces the first.
     */
    Hashtable m_rtiContentStoreUrls = new Hashtable();
    /**
     * Sent as its enum's integer value in each provision event.
     */
    ExportStatus m_exportStatus = ExportStatus.es_Undefined;

    /**
     * Cached string reference to this package; myIOR builds it when it is absent.
     */
    String m_myIOR = null;

    /**
     * Not stored with the package; RestoreRefs sets the factory references again after a read.
     */
    private transient PackageFactory_impl m_myFactory = null;
    private transient PackageFactory m_packageFactory = null;
    /**
     * The parsed ADI of the last provision in this process; null after a restore.
     */
    private transient Document m_doc = null;
    /**
     * Set at construction and restore, and by updateLastAccessedTime; getLastAccessedTime reports
     * it.
     */
    private transient long m_aTime = 0;
    /**
     * False until a destroy runs through all its steps; wasDestroySuccessful reports it.
     */
    private transient boolean m_bDestroySuccess = false;

    /** the asset server's factory, where the package's assets are created */
    public static transient AssetFactory m_assetFactory = null;
    /**
     * Shared by all packages and looked up the first time getPlaylistManager is called.
     */
    private static transient PlaylistManager m_playlistManager = null;

    private final static String myClass = "Package_impl";

    /**
     * Creates a new package servant.
     */
    public Package_impl(ORB orb, POA poa, String strName, AssetFactory_impl assetFactImpl)
        throws UnspecifiedException {
        String myMethod = "Package_impl";
        // A null name becomes empty, so the servant base always gets a string.
        if (strName == null) {
            strName = "";
        }
        m_sbRef = new ServantBase_impl(orb, poa, strName);
        // Taken back from the base, which owns the name.
        m_PackageName = m_sbRef.name();
        m_pkgGroupID = m_PackageName;
        // A new package starts created and unprovisioned; provision and setAdminState move it on.
        m_OperationalState_num = PersistUtils.OperStateToNum(OperationalState.os_Created);
        m_AdminState_num = PersistUtils.AdminStateToNum(AdministrativeState.as_Unprovisioned);
        // Finds the asset factory shared by all packages; a failure is only logged, and later
        // calls look again.
        lookupAssetFactory();
        m_aTime = System.currentTimeMillis();
        N2BB_LogClient.instance().LogServantCreated(myClass, myMethod, "Package", m_PackageName);
        // Cleared last so the construction itself does not leave the package flagged as changed.
        m_sbRef.setDirty(false);
    }

    /**
     * Recreates a package servant from the persistent store.
     */
    public Package_impl(ORB orb, String strName, long ctime, long mtime, int os_num, int as_num) {
        // Rebuilds from stored values without a naming lookup; factory references, admin state and
        // title asset are filled in by RestoreRefs.
        m_sbRef = new ServantBase_impl(orb, strName, ctime, mtime);
        m_PackageName = strName;
        m_OperationalState_num = os_num;
        m_AdminState_num = as_num;
        m_aTime = System.currentTimeMillis();
    }

    /**
     * Static and synchronized so that concurrent packages look up the shared factory only once;
     * once set, it is not looked up again.
     */
    private static synchronized void lookupAssetFactory() {
        if (m_assetFactory != null) {
            return;
        }
        String[] strFullPath = {"Factories", "AssetFactory"};
        try {
            m_assetFactory = AssetFactoryHelper.narrow(ServantBase_impl.getFactoryObject(strFullPath));
        } catch (Exception ex) {
            N2BB_LogClient.instance().LogNarrowFailed(myClass, "lookupAssetFactory", "AssetFactory", ex.toString());
        }
    }

    public void setMyFactory(PackageFactory_impl factory) {
        m_myFactory = factory;
    }

    /**
     * Setting the reference marks the base dirty, the same flag the other setters raise.
     */
    public void setMyIOR(String ior) {
        m_myIOR = ior;
        m_sbRef.setDirty(true);
    }

    public long getLastAccessedTime() {
        return m_aTime;
    }

    public void updateLastAccessedTime() {
        m_aTime = System.currentTimeMillis();
    }

    public boolean wasDestroySuccessful() {
        return m_bDestroySuccess;
    }

    public boolean isPartialExport() {
        return m_bPartialExport;
    }

    public Vector getPartialExportData() {
        return m_partialExportDataList;
    }

    public boolean isRTIDirectPush() {
        return m_bRTIDirectPush;
    }

    public Document getDoc() {
        return m_doc;
    }

    /**
     * Keeps the URL a content store gets pushed from, and records it as an export state change.
     */
    public synchronized void addRTIContentStoreUrl(String csName, String pushURL, String providerID, String assetID) {
        // Any new push URL sets the export status to transferring, whatever it was before.
        m_rtiContentStoreUrls.put(csName, new RTIProvisioningInfo(pushURL, assetID, providerID, csName));
        m_exportStatus = ExportStatus.es_Transferring;
        m_sbRef.setDirty(true);
        N2BB_LogClient.instance().logMessage(myClass, "addRTIContentStoreUrl",
            "Package <" + name() + "> content of " + providerID + "::" + assetID + " is pushed to " + csName + " at " + pushURL, 6);
    }

    /**
     * Saves the object references as strings before the servant is written.
     */
    public synchronized void SaveRefs() {
        // Only a live reference is stringified. With no title, m_baseIOR is left as it is, so
        // callers that drop m_base clear m_baseIOR themselves, as aChildAsset and destroy do.
        if (m_base != null) {
            try {
                m_baseIOR = m_sbRef.m_orb.object_to_string(m_base);
            } catch (Exception ex) {
                N2BB_LogClient.instance().logMessage(myClass, "SaveRefs", "Cannot stringify the title asset of <" + name() + "> : " + ex, 3);
            }
        }
    }

    /**
     * Rebuilds the references after the servant was read from the store.
     */
    public void RestoreRefs(PackageFactory_impl factImpl, PackageFactory factRef, POA pkgPOA) {
        m_myFactory = factImpl;
        m_packageFactory = factRef;
        // The POA shared in ServantBase_impl is set only if nothing set it before, so the first
        // restored package decides it.
        if (ServantBase_impl.m_poa == null) {
            ServantBase_impl.m_poa = pkgPOA;
        }
        try {
            // the restore constructor of the servant base leaves its admin state unset
            if (m_sbRef.getAdminState() != PersistUtils.NumToAdminState(m_AdminState_num)) {
                // A rejected state change is logged, and the restore goes on with the other
                // references.
                m_sbRef.setAdminState(PersistUtils.NumToAdminState(m_AdminState_num));
            }
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, "RestoreRefs", ex.toString(), 3);
        }
        if (!PersistUtils.isNullString(m_baseIOR)) {
            try {
                // unchecked_narrow makes no remote call, so the restore does not depend on the
                // asset server being reachable; a dead reference shows up only when it is first
                // used.
                m_base = AssetHelper.unchecked_narrow(m_sbRef.m_orb.string_to_object(m_baseIOR));
            } catch (Exception ex) {
                N2BB_LogClient.instance().logMessage(myClass, "RestoreRefs", "Cannot restore the title asset of <" + name() + "> : " + ex, 3);
            }
        }
        // Fills the metadata only when the store gave none. The list is looked up without create,
        // so a package with no list keeps an empty array.
        if (m_pkgMetadata.length == 0 && m_base != null) {
            // the database store keeps no package metadata: it is read back from the package's metadata list
            try {
                MetadataSetHolder md = new MetadataSetHolder();
                packageMetadataList(false).getMetadataSet(md);
                m_pkgMetadata = md.value;
            } catch (Exception ex) {
                N2BB_LogClient.instance().logMessage(myClass, "RestoreRefs", "Cannot restore the package metadata of <" + name() + "> : " + ex, 3);
            }
        }
        // A restored package needs the shared asset factory too.
        lookupAssetFactory();
        m_aTime = System.currentTimeMillis();
    }

    /**
     * The metadata list that keeps the package's own metadata, named after the package; made when
     * create is set and there is none.
     */
    private MetadataList packageMetadataList(boolean create) throws Exception {
        // This factory reference is shared with PackageProvisioner through its static field and
        // looked up here only if none is set.
        if (PackageProvisioner.m_metadataListFac == null) {
            String[] strFullPath = {"Factories", "MetadataListFactory"};
            PackageProvisioner.m_metadataListFac = MetadataListFactoryHelper.narrow(ServantBase_impl.getFactoryObject(strFullPath));
        }
        try {
            // The list carries the package's name, so each package has at most one; with create
            // false, a missing list rethrows NameNotFound.
            return MetadataListHelper.narrow(PackageProvisioner.m_metadataListFac.find(name()));
        } catch (NameNotFound nf) {
            if (!create) {
                throw nf;
            }
            return MetadataListHelper.narrow(PackageProvisioner.m_metadataListFac.createServant(name()));
        }
    }

    // ---------------------------------------------------------------- ServantBase

    public String name() {
        return m_sbRef.name();
    }

    public void provisioningGui(StringHolder theUrl) throws NoGuiProvisioned, UnspecifiedException {
        // A package offers no GUI: this call and statusGui always throw NoGuiProvisioned.
        throw new NoGuiProvisioned("Unimplemented", CompletionCode.cc_No);
    }

    public void statusGui(StringHolder theUrl) throws NoGuiProvisioned, UnspecifiedException {
        throw new NoGuiProvisioned("Unimplemented", CompletionCode.cc_No);
    }

    public void setAdminState(AdministrativeState value) throws InvalidStateChange, UnspecifiedException {
        // The previous state decides below whether the operational state moves.
        AdministrativeState curr = m_sbRef.getAdminState();
        // Runs first, so an invalid change throws InvalidStateChange before the stored numbers
        // change.
        m_sbRef.setAdminState(value);
        m_AdminState_num = PersistUtils.AdminStateToNum(value);
        // Skipped only for unprovisioned to unprovisioned. Otherwise a target of in service sets
        // the operational state to in service, out of service sets it out of service, and any
        // other target leaves it as it is.
        if (curr != AdministrativeState.as_Unprovisioned || value != AdministrativeState.as_Unprovisioned) {
            if (value == AdministrativeState.as_InService) {
                m_OperationalState_num = PersistUtils.OperStateToNum(OperationalState.os_InService);
            } else if (value == AdministrativeState.as_OutOfService) {
                m_OperationalState_num = PersistUtils.OperStateToNum(OperationalState.os_OutOfService);
            }
        }
        m_sbRef.setDirty(true);
        // Both states are published on every call, even when nothing changed.
        publishAdminAndOperState();
    }

    public AdministrativeState getAdminState() throws UnspecifiedException {
        // Reads the stored number rather than m_sbRef, so the value survives a restore.
        return PersistUtils.NumToAdminState(m_AdminState_num);
    }

    public OperationalState getOpState() throws UnspecifiedException {
        return PersistUtils.NumToOperState(m_OperationalState_num);
    }

    public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
        m_sbRef.getCreateTime(createTime);
    }

    public void getLastModifiedTime(LongHolder modifiedTime) throws UnspecifiedException, Unimplemented {
        m_sbRef.getLastModifiedTime(modifiedTime);
    }

    /**
     * Destroys the package's assets (the title asset and its children), takes the package off its
     * products and out of its factory; the locator then deletes it from the store.
     */
    public void destroy() throws UnspecifiedException {
        String myMethod = "destroy";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, name());
        // Reset first, so any failed destroy leaves it false.
        m_bDestroySuccess = false;
        try {
            if (m_base != null) {
                try {
                    // A title asset that no longer exists counts as destroyed. Any other failure
                    // stops destroy before the package leaves its products or its factory.
                    m_base.destroy();
                } catch (org.omg.CORBA.OBJECT_NOT_EXIST one) {
                    // already gone
                } catch (Exception ex) {
                    String sErr = "Cannot destroy the title asset of package <" + name() + "> : " + ex;
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                }
                m_base = null;
                m_baseIOR = null;
            }
            try {
                // Looked up without create, so a missing list throws here and the exception is
                // ignored.
                packageMetadataList(false).destroy();
            } catch (Exception ex) {
                // none kept
            }
            // Removes this package from the package list of each product, matching it by
            // reference.
            dissociateProducts();
            m_OperationalState_num = PersistUtils.OperStateToNum(OperationalState.os_Destroyed);
            if (m_myFactory != null) {
                String objIOR = myIOR();
                String eventName = name() + "_osDestroyed";
                // The event's source is this package's string reference, and its name is
                // <name>_osDestroyed.
                StructuredEvent evt = NotificationEvent.returnOperEventStruct(m_sbRef.m_orb, objIOR, eventName, OperationalState.os_Destroyed);
                m_myFactory.publish(evt);
                N2BB_LogClient.instance().LogOperationalStateChanged(myClass, myMethod, eventName, myMethod);
                // The event is published and the servant removed only when a factory is set;
                // without one, destroy still counts as successful.
                m_myFactory.removeServant(name());
            }
            m_bDestroySuccess = true;
            N2BB_LogClient.instance().LogServantDestroyed(myClass, myMethod, "Package", name());
        } catch (UnspecifiedException ue) {
            // An UnspecifiedException passes through unchanged; any other exception is logged and
            // wrapped in one.
            throw ue;
        } catch (Exception ex) {
            String sErr = "Destroy failed for package <" + name() + "> : " + ex;
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        } finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod, name());
        }
    }

    // ---------------------------------------------------------------- Asset, through the title asset

    private Asset titleAsset() throws UnspecifiedException {
        // The Asset calls that go through here fail on an unprovisioned package with
        // UnspecifiedException rather than a null pointer.
        if (m_base == null) {
            throw new UnspecifiedException("Package <" + name() + "> has no title asset: it is not provisioned", CompletionCode.cc_No);
        }
        return m_base;
    }

    public void provisionAsset(AdministrativeState astate) throws UnspecifiedException, InvalidStateChange, ProvisioningFailed {
        titleAsset().provisionAsset(astate);
    }

    /** The package's one child is its title asset. */
    public void addAsset(Asset casset) throws UnspecifiedException, ServantNotFound, ProvisioningFailed, AssetCycle {
        // Makes the given asset the title, replacing any current one rather than adding a second
        // child.
        aChildAsset(new Asset[] {casset});
    }

    public void removeAsset(Asset casset) throws UnspecifiedException, ServantNotFound {
        // Only the current title asset can be removed; _is_equivalent compares the two references
        // as the ORB sees them.
        if (m_base == null || casset == null || !m_base._is_equivalent(casset)) {
            throw new ServantNotFound("The asset is not the title asset of package <" + name() + ">", CompletionCode.cc_No);
        }
        aChildAsset(new Asset[0]);
    }

    public void getAssetProvisioning(StringHolder assetId, MetadataListHolder metadataList, ContentListHolder contentList,
                                     AssetHolder parentAsset, AssetListHolder childAssets, OperationalStateHolder opState,
                                     AdministrativeStateHolder adminState) throws UnspecifiedException, ServantNotProvisioned {
        titleAsset().getAssetProvisioning(assetId, metadataList, contentList, parentAsset, childAssets, opState, adminState);
    }

    public Content[] returnContents() throws UnspecifiedException {
        return titleAsset().returnContents();
    }

    public Content locateContent(int cnum) throws UnspecifiedException, OutOfService, ContentNotFound, InvalidServiceGroup {
        return titleAsset().locateContent(cnum);
    }

    public Metadata[] getMetadata() throws UnspecifiedException {
        return titleAsset().getMetadata();
    }

    public void setAssetGroupID(String groupID, String groupType) {
        m_pkgGroupID = groupID;
        m_sbRef.setDirty(true);
    }

    public String getAssetGroupID(String groupType) {
        return m_pkgGroupID;
    }

    public AssetData getAssetData() {
        // Returns null rather than throwing when there is no title, unlike the calls that go
        // through titleAsset.
        return m_base == null ? null : m_base.getAssetData();
    }

    public AssetWithRelations getAssetDetails() throws UnspecifiedException {
        return titleAsset().getAssetDetails();
    }

    public AssetFactory theAssetFactory() {
        return m_assetFactory;
    }

    public void theAssetFactory(AssetFactory value) {
        // Sets the static field, so it changes the asset factory for every package in the process.
        m_assetFactory = value;
    }

    public MetadataList theMetadataList() {
        return m_base == null ? null : m_base.theMetadataList();
    }

    public void theMetadataList(MetadataList value) {
        if (m_base != null) {
            m_base.theMetadataList(value);
        }
    }

    public Content[] aContent() {
        return m_base == null ? new Content[0] : m_base.aContent();
    }

    public void aContent(Content[] value) {
        if (m_base != null) {
            m_base.aContent(value);
        }
    }

    public Asset[] aChildAsset() {
        // The title asset is the only child; with no title the array is empty.
        return m_base == null ? new Asset[0] : new Asset[] {m_base};
    }

    public void aChildAsset(Asset[] value) {
        // Only the first element is kept; null or an empty array clears the title and its stored
        // reference.
        m_base = (value == null || value.length == 0) ? null : value[0];
        if (m_base == null) {
            m_baseIOR = null;
        }
        // Stringifies the new title at once, so m_baseIOR stays in step with m_base.
        SaveRefs();
        m_sbRef.setDirty(true);
    }

    public Asset theParentAsset() {
        // A package is the top of its asset tree, so it has no parent, and the setter below
        // ignores its argument.
        return null;
    }

    public void theParentAsset(Asset value) {
    }

    public Stream play(Session session, int startBlock) throws UnspecifiedException, OutOfService, ServantNotFound, PlayFailed, StreamFailed {
        return titleAsset().play(session, startBlock);
    }

    public void logPurchase(String aOrderingResourceId, String transactionItem) throws UnspecifiedException, OutOfService, ServantNotFound, Unimplemented {
        titleAsset().logPurchase(aOrderingResourceId, transactionItem);
    }

    public int getN2BBAssetVersion() {
        // 0 stands for a package with no title asset.
        return m_base == null ? 0 : m_base.getN2BBAssetVersion();
    }

    // ---------------------------------------------------------------- Package

    public String theDirectoryUrl() {
        return m_strPackageRoot;
    }

    public void theDirectoryUrl(String value) {
        // Only affects where later contents are fetched from; provision overwrites it from its own
        // URL.
        m_strPackageRoot = value;
        m_sbRef.setDirty(true);
    }

    public PackageFactory thePackageFactory() {
        // Looked up lazily under Factories/PackageFactory; after a failure it stays null and the
        // next call tries again.
        if (m_packageFactory == null) {
            String[] strFullPath = {"Factories", "PackageFactory"};
            try {
                m_packageFactory = PackageFactoryHelper.narrow(ServantBase_impl.getFactoryObject(strFullPath));
            } catch (Exception ex) {
                N2BB_LogClient.instance().logMessage(myClass, "thePackageFactory", ex.toString(), 3);
            }
        }
        return m_packageFactory;
    }

    public void thePackageFactory(PackageFactory value) {
        m_packageFactory = value;
    }

    public synchronized Product[] aProduct() {
        Vector v = new Vector();
        for (int i = 0; i < m_ProductStr.size(); i++) {
            try {
                // Each stored string becomes a reference without a remote call; a string that
                // cannot be converted is logged and skipped.
                v.add(ProductHelper.unchecked_narrow(m_sbRef.m_orb.string_to_object((String) m_ProductStr.get(i))));
            } catch (Exception ex) {
                N2BB_LogClient.instance().logMessage(myClass, "aProduct", "Bad product reference on <" + name() + "> : " + ex, 3);
            }
        }
        // as the other servants do, an empty list comes back as a single null element
        if (v.size() == 0) {
            v.add(null);
        }
        Product[] products = new Product[v.size()];
        v.toArray(products);
        return products;
    }

    public synchronized void aProduct(Product[] value) {
        // Replaces the whole list: null entries are dropped and a null array leaves it empty.
        m_ProductStr = new Vector();
        if (value != null) {
            for (int i = 0; i < value.length; i++) {
                if (value[i] != null) {
                    m_ProductStr.add(m_sbRef.m_orb.object_to_string(value[i]));
                }
            }
        }
        m_sbRef.setDirty(true);
    }

    /**
     * Reads the ADI document at the URL (file, ftp or http), checks it, and creates the package's
     * assets with their metadata and content in the asset server through the provisioner that the
     * document's metadata spec version selects.
     */
    public void provision(AdministrativeState admin_state, String arg)
        throws ProvisioningFailed, UnspecifiedException, InvalidStateChange, TransferException, VersionException, XmlProcessingException {
        String myMethod = "provision";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, name());
        try {
            // A missing URL gives ProvisioningFailed; fetch errors give TransferException and
            // parse errors give XmlProcessingException.
            if (PersistUtils.isNullString(arg)) {
                throw new ProvisioningFailed("No ADI URL given for package <" + name() + ">", CompletionCode.cc_No);
            }
            // The package root is the URL up to and including its last slash: a/b/pkg.xml gives
            // a/b/, and a name with no slash gives an empty root.
            int iSlash = arg.lastIndexOf('/');
            m_strPackageRoot = iSlash >= 0 ? arg.substring(0, iSlash + 1) : "";

            String xml = fetchFileAsString(arg);
            Document doc = parse(xml, arg);
            Element adi = doc.getDocumentElement();
            // The root element must be named ADI.
            if (adi == null || !adi.getNodeName().equals("ADI")) {
                throw new XmlProcessingException("The document at <" + arg + "> is no ADI document", CompletionCode.cc_No);
            }

            // the package's own metadata: AMS identity and the spec version
            Vector pkgMeta = new Vector();
            Element title = null;
            String spec = null;
            NodeList children = adi.getChildNodes();
            // Walks only the root's direct children: every Metadata element adds to the package
            // metadata, and the first Asset element becomes the title.
            for (int i = 0; i < children.getLength(); i++) {
                Node n = children.item(i);
                if (n.getNodeName().equals("Metadata")) {
                    Vector v = getMetadataVector((Element) n);
                    // Steps through the triples three at a time; j + 2 < size stops before an
                    // incomplete trailing triple, and a null vector skips the element.
                    for (int j = 0; v != null && j + 2 < v.size(); j += 3) {
                        String group = (String) v.get(j);
                        String tag = (String) v.get(j + 1);
                        String value = (String) v.get(j + 2);
                        // Each entry is named by the group and tag joined with
                        // PackageServer.m_metadataDelimiter, with type String.
                        pkgMeta.add(new Metadata(group + PackageServer.m_metadataDelimiter + tag, "String", value));
                        if (group.equals("AMS")) {
                            // Identity tags match case-insensitively and only in the AMS group. A
                            // later Metadata element overwrites earlier identity values, while
                            // Provider and Product keep any value they already hold.
                            if (tag.equalsIgnoreCase("Provider_ID")) m_providerID = value;
                            else if (tag.equalsIgnoreCase("Asset_ID")) m_assetID = value;
                            else if (tag.equalsIgnoreCase("Asset_Name")) m_assetName = value;
                            else if (tag.equalsIgnoreCase("Version_Major")) m_versionMajor = value;
                            else if (tag.equalsIgnoreCase("Version_Minor")) m_versionMinor = value;
                            else if (tag.equalsIgnoreCase("Provider") && PersistUtils.isNullString(m_ProviderName)) m_ProviderName = value;
                            else if (tag.equalsIgnoreCase("Product") && PersistUtils.isNullString(m_ProductName)) m_ProductName = value;
                        } else if (tag.equalsIgnoreCase("Metadata_Spec_Version")) {
                            // Metadata_Spec_Version is taken from any group except AMS.
                            spec = value;
                        }
                    }
                } else if (n.getNodeName().equals("Asset") && title == null) {
                    title = (Element) n;
                }
            }
            if (title == null) {
                throw new XmlProcessingException("The ADI of package <" + name() + "> holds no Asset", CompletionCode.cc_No);
            }
            // Both AMS identity values are required; they name the package in its events and
            // export data.
            if (PersistUtils.isNullString(m_assetID) || PersistUtils.isNullString(m_providerID)) {
                throw new XmlProcessingException("The ADI of package <" + name() + "> has no AMS Provider_ID and Asset_ID", CompletionCode.cc_No);
            }
            if (PersistUtils.isNullString(spec)) {
                // A missing spec version falls back to MOD1.3, which then selects the provisioner.
                spec = "MOD1.3";
            }
            // The package data is replaced before the provisioner runs; a failed provision keeps
            // this new data.
            m_metaSpecVersion = spec;
            m_pkgMetadata = new Metadata[pkgMeta.size()];
            pkgMeta.toArray(m_pkgMetadata);
            m_doc = doc;

            // a package provisioned before is provisioned again from the new document
            boolean rePitch = (m_base != null);
            lookupAssetFactory();
            // The manager picks the provisioner for this spec version; rePitch tells it whether a
            // title asset already exists.
            PackageProvisioner prov = PackageProvisionerManager.instance().getPackageProvisioner(this, spec, rePitch);
            // The content helper works from the package root computed above.
            prov.m_cpH = ContentProvisioningHelperManager.instance().getContentProvisioningHelper(m_sbRef.m_orb, this, m_strPackageRoot);
            // the package is the parent of its title asset
            prov.m_pkgIOR = PackageHelper.narrow(m_sbRef.m_orb.string_to_object(myIOR()));
            // Kept so that a failed provision can put the old title back.
            Asset previous = m_base;
            try {
                prov.provisionPackage(title);
            } catch (ProvisioningFailed pf) {
                // Any title set by the failed attempt is replaced by the previous one.
                m_base = previous;
                N2BB_LogClient.instance().LogProvisionFailed(myClass, myMethod, pf.message);
                // Only a package that had no title before and that the provisioner marked for
                // deletion is destroyed and removed from the store; a package that already had a
                // title keeps it after a failed provision.
                if (prov.m_bDeletePackage && previous == null) {
                    // the provisioner found nothing of value in the package: it is removed
                    try {
                        destroy();
                        if (m_myFactory != null) {
                            // Deleted from the store under the name's bytes, the same bytes myIOR
                            // uses as object id.
                            m_myFactory.PkgPersist.DeleteObject(name().getBytes());
                        }
                        // Cleared so the removed package is not flagged as changed.
                        m_sbRef.setDirty(false);
                    } catch (Exception ex) {
                        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Cannot remove the failed package <" + name() + "> : " + ex, 3);
                    }
                }
                // The caller gets the original ProvisioningFailed, after any cleanup.
                throw pf;
            }
            // If the provisioner set no title, the previous one stays.
            if (m_base == null) {
                m_base = previous;
            }
            // Records the string form of the new title.
            SaveRefs();
            // Links a product only when the package is offered under none yet.
            associateProduct();
            try {
                // Creates the list on the first provision; a failure is logged without failing the
                // provision.
                packageMetadataList(true).setMetadataSet(m_pkgMetadata);
            } catch (Exception ex) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Cannot keep the package metadata of <" + name() + "> : " + ex, 3);
            }
            m_bTempPackage = false;
            m_sbRef.setDirty(true);
            // With no admin state, or unprovisioned, only the operational state becomes in
            // service; otherwise setAdminState moves both states and publishes them.
            if (admin_state != null && admin_state != AdministrativeState.as_Unprovisioned) {
                setAdminState(admin_state);
            } else {
                m_OperationalState_num = PersistUtils.OperStateToNum(OperationalState.os_InService);
            }
            // Publishes the provision event with identity, spec version and export status.
            sendNotifications();
            // The logged URL has any user:password@ part after // removed.
            N2BB_LogClient.instance().LogProvisionSuccess(myClass, myMethod, "Package <" + name() + "> provisioned from " + arg.replaceFirst("//[^/@]*@", "//"));
        } finally {
            N2BB_LogClient.instance().LogMethodExit(myClass, myMethod, name());
        }
    }

    /**
     * Offers the package under the product its ADI names, when the product server knows it.
     */
    private void associateProduct() {
        // Returns at once if the package already has a product or its ADI named none.
        if (m_ProductStr.size() > 0 || PersistUtils.isNullString(m_ProductName)) {
            return;
        }
        String[] strFullPath = {"Factories", "ProductFactory"};
        try {
            com.quaradex.isa.ProductModule.ProductFactory pf =
                com.quaradex.isa.ProductModule.ProductFactoryHelper.narrow(ServantBase_impl.getFactoryObject(strFullPath));
            // find throws for an unknown product; the catch logs it, and the package stays under
            // no product.
            Product product = ProductHelper.narrow(pf.find(m_ProductName));
            m_ProductStr.add(m_sbRef.m_orb.object_to_string(product));
            // Rebuilds the product's package list without nulls, appends this package, and writes
            // the list back.
            Package[] pkgs = product.aPackage();
            Vector v = new Vector();
            for (int i = 0; pkgs != null && i < pkgs.length; i++) {
                if (pkgs[i] != null) {
                    v.add(pkgs[i]);
                }
            }
            v.add(PackageHelper.narrow(m_sbRef.m_orb.string_to_object(myIOR())));
            Package[] newPkgs = new Package[v.size()];
            v.toArray(newPkgs);
            product.aPackage(newPkgs);
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, "associateProduct",
                "Package <" + name() + "> is offered under no product: product <" + m_ProductName + "> not found : " + ex, 3);
        }
    }

    /**
     * Takes the package off the products it is offered under.
     */
    private void dissociateProducts() {
        // aProduct returns {null} when the package has no products, which the null check below
        // skips.
        Product[] products = aProduct();
        for (int p = 0; p < products.length; p++) {
            if (products[p] == null) {
                continue;
            }
            try {
                Package[] pkgs = products[p].aPackage();
                Vector v = new Vector();
                for (int i = 0; pkgs != null && i < pkgs.length; i++) {
                    // Keeps every package that is not equivalent to this one; this package's
                    // reference is rebuilt from myIOR for each entry.
                    if (pkgs[i] != null && !pkgs[i]._is_equivalent(m_sbRef.m_orb.string_to_object(myIOR()))) {
                        v.add(pkgs[i]);
                    }
                }
                Package[] newPkgs = new Package[v.size()];
                v.toArray(newPkgs);
                // A failure on one product is logged, and the remaining products are still
                // processed.
                products[p].aPackage(newPkgs);
            } catch (Exception ex) {
                N2BB_LogClient.instance().logMessage(myClass, "dissociateProducts",
                    "Package <" + name() + "> is still offered under a product : " + ex, 3);
            }
        }
    }

    /**
     * Same as provision, for packages whose content is pushed to the stores (RTI): the URL the
     * content is pushed from comes back in aUrl.
     */
    public void provisionForPush(AdministrativeState adminState, String subscriberId, aUrl_defHolder aUrl)
        throws ProvisioningFailed, UnspecifiedException, InvalidStateChange, TransferException, VersionException, XmlProcessingException {
        // Set first and kept even if provisioning throws.
        m_bRTIDirectPush = true;
        m_sbRef.setDirty(true);
        // subscriberId is passed to provision as the ADI URL. Without it, only the admin state is
        // applied, and an unprovisioned state changes nothing.
        if (!PersistUtils.isNullString(subscriberId)) {
            provision(adminState, subscriberId);
        } else if (adminState != AdministrativeState.as_Unprovisioned) {
            setAdminState(adminState);
        }
        // Returns every store URL recorded so far, earlier calls included, in the table's order.
        RTIProvisioningInfo[] urls = new RTIProvisioningInfo[m_rtiContentStoreUrls.size()];
        m_rtiContentStoreUrls.values().toArray(urls);
        aUrl.value = urls;
    }

    public void setExportStatus(ExportStatusStruct exportData) throws UnspecifiedException {
        if (exportData == null) {
            throw new UnspecifiedException("No export status given", CompletionCode.cc_No);
        }
        // The status is taken even without provisioning info; info with a store name is stored
        // under that name and replaces any earlier entry.
        m_exportStatus = exportData.theStatus;
        RTIProvisioningInfo info = exportData.provisioningInfo;
        if (info != null && !PersistUtils.isNullString(info.cs_name)) {
            m_rtiContentStoreUrls.put(info.cs_name, info);
        }
        m_sbRef.setDirty(true);
        sendNotifications();
    }

    public void getProvisioning(StringHolder name, ProductListHolder products, MetadataListHolder metadata,
                                ContentListHolder contentLists, AssetListHolder assetLists, AssetHolder parentAsset,
                                StringHolder description, AdministrativeStateHolder adminState, OperationalStateHolder opState)
        throws ServantNotProvisioned, UnspecifiedException {
        // Unlike the forwarded Asset calls, this throws ServantNotProvisioned when there is no
        // title.
        if (m_base == null) {
            throw new ServantNotProvisioned("Package <" + name() + "> is not provisioned", CompletionCode.cc_No);
        }
        name.value = name();
        products.value = aProduct();
        metadata.value = m_base.theMetadataList();
        contentLists.value = m_base.aContent();
        assetLists.value = m_base.aChildAsset();
        // The parent slot gets the title asset itself, the root of the package's asset tree.
        parentAsset.value = m_base;
        // The description is the AMS Asset_Name.
        description.value = m_assetName;
        adminState.value = getAdminState();
        opState.value = getOpState();
    }

    /**
     * Publishes the title asset's metadata as a provisioning event so that listeners take in a
     * metadata change.
     */
    public void updateTitleMetadata() throws UnspecifiedException {
        // getTitleMetadata never throws: on failure it logs and returns an empty array, so the
        // event below is always attempted.
        getTitleMetadata();
        m_sbRef.setDirty(true);
        sendNotifications();
    }

    /**
     * Drops the asset to content entries whose asset is gone, and publishes the result.
     */
    public void reconcileContents() throws UnspecifiedException {
        Asset title = titleAsset();
        Hashtable live = new Hashtable();
        // Gathers every asset name in the title's tree, children included, as the live set.
        collectAssetNames(title, live);
        // Removing while walking keys() works because Hashtable enumerations are not fail-fast;
        // entries whose names are outside the tree are dropped.
        for (Enumeration e = m_AssetToContentMap.keys(); e.hasMoreElements(); ) {
            Object key = e.nextElement();
            if (!live.containsKey(key)) {
                m_AssetToContentMap.remove(key);
            }
        }
        m_sbRef.setDirty(true);
        sendNotifications();
    }

    private void collectAssetNames(Asset a, Hashtable names) {
        if (a == null) {
            return;
        }
        try {
            // Keyed by name, so an asset reached twice is stored once; the walk needs an acyclic
            // tree.
            names.put(a.name(), a);
            Asset[] children = a.aChildAsset();
            for (int i = 0; children != null && i < children.length; i++) {
                collectAssetNames(children[i], names);
            }
        } catch (Exception ex) {
            // A failing asset is logged, its subtree is skipped, and the rest of the walk goes on.
            N2BB_LogClient.instance().logMessage(myClass, "collectAssetNames", ex.toString(), 3);
        }
    }

    public void sendNotifications() {
        String myMethod = "sendNotifications";
        // Without a factory nothing is published, as after construction and before setMyFactory or
        // RestoreRefs.
        if (m_myFactory == null) {
            return;
        }
        try {
            ORB orb = m_sbRef.m_orb;
            ArrayList<Property> props = new ArrayList<Property>();
            props.add(stringProperty(orb, "providerID", m_providerID));
            props.add(stringProperty(orb, "assetID", m_assetID));
            props.add(stringProperty(orb, "metadataSpecVersion", m_metaSpecVersion));
            // The export status is sent as its integer in string form.
            props.add(stringProperty(orb, "exportStatus", String.valueOf(m_exportStatus.value())));
            String eventName = name() + "_provision";
            m_myFactory.publish(NotificationEvent.returnPackageProvisionEventStruct(orb, myIOR(), eventName, props));
            N2BB_LogClient.instance().LogProvisioningStateChanged(myClass, myMethod, eventName, myMethod);
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Cannot send the notifications of <" + name() + "> : " + ex, 3);
        }
    }

    private static Property stringProperty(ORB orb, String name, String value) {
        org.omg.CORBA.Any any = orb.create_any();
        // Null becomes empty because CORBA strings cannot be null.
        any.insert_string(value == null ? "" : value);
        return new Property(name, any);
    }

    private String myIOR() {
        // Built from the POA with the name's bytes as object id and the _RTIPackage repository id,
        // so the servant need not be active. After a failure the empty string is cached, and later
        // calls return it without trying again.
        if (m_myIOR == null && m_sbRef.m_poa != null) {
            try {
                m_myIOR = m_sbRef.m_orb.object_to_string(m_sbRef.m_poa.create_reference_with_id(name().getBytes(), _RTIPackageHelper.id()));
            } catch (Exception ex) {
                m_myIOR = "";
            }
        }
        return m_myIOR;
    }

    private void publishAdminAndOperState() {
        if (m_myFactory == null) {
            return;
        }
        try {
            String ior = myIOR();
            AdministrativeState as = getAdminState();
            // Event names join the package name, _as or _os, and the trimmed state text.
            m_myFactory.publish(NotificationEvent.returnAdminEventStruct(m_sbRef.m_orb, ior, name() + "_as" + PersistUtils.AdminStateToStr(as).trim(), as));
            OperationalState os = getOpState();
            m_myFactory.publish(NotificationEvent.returnOperEventStruct(m_sbRef.m_orb, ior, name() + "_os" + PersistUtils.OperStateToStr(os).trim(), os));
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, "publishAdminAndOperState", ex.toString(), 3);
        }
    }

    // ---------------------------------------------------------------- package data

    public Metadata[] getTitleMetadata() {
        if (m_base == null) {
            return new Metadata[0];
        }
        try {
            return m_base.getMetadata();
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, "getTitleMetadata", "Cannot read the title metadata of <" + name() + "> : " + ex, 3);
            return new Metadata[0];
        }
    }

    /**
     * The title's Licensing_Window_End, or "" when it has none.
     */
    public String getLicenseEndDate() {
        Metadata[] md = getTitleMetadata();
        for (int i = 0; i < md.length; i++) {
            // Matches by name suffix, so a Licensing_Window_End in any group counts, and the first
            // match wins.
            if (md[i] != null && md[i].name != null && md[i].name.endsWith("Licensing_Window_End")) {
                return md[i].value;
            }
        }
        return "";
    }

    public PackageData getPackageData() throws UnspecifiedException {
        // Content names are the map's values, in the table's enumeration order.
        String[] contentNames = new String[m_AssetToContentMap.size()];
        int i = 0;
        for (Enumeration e = m_AssetToContentMap.elements(); e.hasMoreElements(); ) {
            contentNames[i++] = (String) e.nextElement();
        }
        LongHolder ct = new LongHolder();
        try {
            // If the base cannot report a create time, 0 is used.
            getCreateTime(ct);
        } catch (Unimplemented u) {
            ct.value = 0;
        }
        // nz turns null strings into empty ones for the data record.
        return new PackageData(name(), ct.value, nz(m_ProviderName), nz(m_ProductName), getAdminState(), getOpState(),
            nz(myIOR()), m_pkgMetadata == null ? new Metadata[0] : m_pkgMetadata, getTitleMetadata(), contentNames,
            m_bPartialExport, nz(m_metaSpecVersion), nz(m_providerID), nz(m_assetID), nz(m_assetName),
            nz(m_versionMajor), nz(m_versionMinor));
    }

    /**
     * The package data with, for each of its assets that has content, the asset's identity,
     * class, metadata and content names.
     */
    public PackageExportData getPackageExportData() throws UnspecifiedException {
        Vector acds = new Vector();
        Hashtable assets = new Hashtable();
        if (m_base != null) {
            // Every asset in the title's tree, title included, gives one record; with no title,
            // only the package data is returned.
            collectAssetNames(m_base, assets);
        }
        for (Enumeration e = assets.keys(); e.hasMoreElements(); ) {
            String aName = (String) e.nextElement();
            Asset a = (Asset) assets.get(aName);
            String contName = (String) m_AssetToContentMap.get(aName);
            Metadata[] md = new Metadata[0];
            String aClass = "";
            String provID = "";
            // The defaults are an empty class and provider, and the asset's name as id when its
            // metadata has no Asset_ID.
            String asstID = aName;
            try {
                md = a.getMetadata();
            } catch (Exception ex) {
                N2BB_LogClient.instance().logMessage(myClass, "getPackageExportData", ex.toString(), 3);
            }
            for (int k = 0; md != null && k < md.length; k++) {
                // Suffix matching overwrites on each match, so the last metadata entry with a
                // given suffix wins.
                if (md[k].name.endsWith("Asset_Class")) aClass = md[k].value;
                else if (md[k].name.endsWith("Provider_ID")) provID = md[k].value;
                else if (md[k].name.endsWith("Asset_ID")) asstID = md[k].value;
            }
            // the contents and their export status are kept by the propagation director, which runs this server in its process
            PropagationDirector_impl pdImpl = PropagationDirectorServer.getPropagationDirectorImpl();
            // The cache is looked up by asset name; with no director or no entry the content list
            // is empty.
            AssetContentData cached = pdImpl == null ? null : pdImpl.getAssetContentDataFromCache(aName);
            ContentData[] cds = cached == null || cached.contentList == null ? new ContentData[0] : cached.contentList;
            // An asset counts as provisioned when the asset to content map has an entry for it.
            boolean bProvisioned = contName != null;
            acds.add(new AssetContentData(new AssetIdentifier(provID, asstID), aClass, md, bProvisioned, cds));
        }
        AssetContentData[] list = new AssetContentData[acds.size()];
        acds.toArray(list);
        return new PackageExportData(getPackageData(), list);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    // ---------------------------------------------------------------- ADI helpers

    /**
     * Reads an ADI Metadata element into flat triples (group, tag, value): an AMS element gives
     * ("AMS", attribute name, attribute value) for each attribute, an App_Data element gives
     * (App, Name, Value). Null when the element holds neither.
     */
    public Vector getMetadataVector(Element metadataNode) {
        // For example, an AMS element with Provider_ID and Asset_ID attributes gives AMS,
        // Provider_ID, its value, AMS, Asset_ID, its value, in the order the attribute map lists
        // them.
        Vector v = new Vector();
        NodeList children = metadataNode.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node n = children.item(i);
            // Skips text and comment nodes between the elements.
            if (n.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element e = (Element) n;
            if (e.getNodeName().equals("AMS")) {
                NamedNodeMap attrs = e.getAttributes();
                for (int a = 0; a < attrs.getLength(); a++) {
                    Node attr = attrs.item(a);
                    v.add("AMS");
                    v.add(attr.getNodeName());
                    v.add(attr.getNodeValue());
                }
            } else if (e.getNodeName().equals("App_Data")) {
                v.add(e.getAttribute("App"));
                v.add(e.getAttribute("Name"));
                // A missing App, Name or Value attribute is read as an empty string.
                v.add(e.getAttribute("Value"));
            }
        }
        // Null rather than an empty vector tells callers that the element held no AMS or App_Data.
        return v.size() == 0 ? null : v;
    }

    /**
     * The content's file name: the last part of the content tag value, which may be a relative
     * path or a URL.
     */
    public String extractContentName(String contentTagVal) {
        if (contentTagVal == null) {
            return "";
        }
        String s = contentTagVal.trim();
        // Cuts after the last slash or backslash: media/movie.mpg and media\movie.mpg both give
        // movie.mpg, and a value with no separator comes back trimmed.
        int i = Math.max(s.lastIndexOf('/'), s.lastIndexOf('\\'));
        return i >= 0 ? s.substring(i + 1) : s;
    }

    /**
     * Reads the file at the URL (a plain path is taken as a local file) as text.
     */
    public String fetchFileAsString(String sUrl) throws TransferException {
        String myMethod = "fetchFileAsString";
        InputStream in = null;
        try {
            URL url;
            // Any string without :/ is taken as a local path, so dir/x.xml is read from disk;
            // otherwise the URL's own protocol handler opens the stream.
            if (sUrl.indexOf(":/") < 0) {
                url = new java.io.File(sUrl).toURI().toURL();
            } else {
                url = new URL(sUrl);
            }
            in = url.openStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read blocks until data arrives or the stream ends, so the loop stops only at the end
            // of the stream.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // Decoded as UTF-8, whatever encoding the XML declaration names.
            return out.toString("UTF-8");
        } catch (java.net.UnknownHostException uh) {
            // Failures map to transfer codes: unknown host gives host name lookup, a refused
            // connection gives connection refused, and anything else gives no route.
            String sErr = "Cannot fetch <" + sUrl + "> : unknown host " + uh.getMessage();
            N2BB_LogClient.instance().error(myClass, myMethod, sErr);
            throw new TransferException(sErr, CompletionCode.cc_No, TransferExceptionCode.tec_HostNameLookup);
        } catch (java.net.ConnectException ce) {
            String sErr = "Cannot fetch <" + sUrl + "> : " + ce.getMessage();
            N2BB_LogClient.instance().error(myClass, myMethod, sErr);
            throw new TransferException(sErr, CompletionCode.cc_No, TransferExceptionCode.tec_ConnectionRefused);
        } catch (Exception ex) {
            String sErr = "Cannot fetch <" + sUrl + "> : " + ex;
            N2BB_LogClient.instance().error(myClass, myMethod, sErr);
            throw new TransferException(sErr, CompletionCode.cc_No, TransferExceptionCode.tec_NoRoute);
        } finally {
            try {
                if (in != null) in.close();
            } catch (Exception ignore) {
            }
        }
    }

    private Document parse(String xml, String systemId) throws XmlProcessingException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Non-validating and not namespace-aware, so elements are matched by plain names such
            // as ADI and Metadata.
            dbf.setValidating(false);
            dbf.setNamespaceAware(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            // the DTD an ADI names is not fetched: it holds nothing the package reads
            db.setEntityResolver((publicId, sysId) -> new InputSource(new StringReader("")));
            db.setErrorHandler(null);
            InputSource is = new InputSource(new StringReader(xml));
            // The system id gives the parser a base for relative references and names the document
            // in its messages.
            is.setSystemId(systemId);
            return db.parse(is);
        } catch (Exception ex) {
            String sErr = "The ADI of package <" + name() + "> is malformed : " + ex.getMessage();
            N2BB_LogClient.instance().error(myClass, "parse", sErr);
            throw new XmlProcessingException(sErr, CompletionCode.cc_No);
        }
    }

    /**
     * The playlist manager, found in the naming service under Factories/PlaylistManager.
     */
    public PlaylistManager getPlaylistManager() throws UnspecifiedException {
        // Looked up lazily and shared; unlike the other lookups, a failure is thrown to the
        // caller, and the next call tries again.
        if (m_playlistManager == null) {
            String[] strFullPath = {"Factories", "PlaylistManager"};
            try {
                m_playlistManager = PlaylistManagerHelper.narrow(ServantBase_impl.getFactoryObject(strFullPath));
            } catch (Exception ex) {
                throw new UnspecifiedException("Cannot find the PlaylistManager : " + ex, CompletionCode.cc_No);
            }
        }
        return m_playlistManager;
    }

    /** The user of a URL's user info ("user:password"). */
    public static String getUserName(String userInfo) {
        if (userInfo == null) {
            // No user info means the anonymous user; "u:p" gives u, and "u" gives u.
            return "anonymous";
        }
        int i = userInfo.indexOf(':');
        return i >= 0 ? userInfo.substring(0, i) : userInfo;
    }

    /** The password of a URL's user info ("user:password"). */
    public static String getPassword(String userInfo) {
        if (userInfo == null) {
            // Everything after the first colon, so "u:p:q" gives "p:q"; with no colon or no user
            // info the result is empty.
            return "";
        }
        int i = userInfo.indexOf(':');
        return i >= 0 ? userInfo.substring(i + 1) : "";
    }
}
