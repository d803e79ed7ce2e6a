/*
 * Provisions a package tree parsed from XML by walking its Asset elements recursively, creating or
 * updating one Asset servant per element along with its metadata list, child links and content.
 * provisionPackage starts the walk at the root element, passing the package name as the parent
 * name. It then runs any asset deletes queued during the walk and uses the shared error and
 * content flags to decide whether a new package must be marked for destruction.
 * processAssetProvisioning reads an element's Metadata and Content children, finds or creates the
 * asset, recurses into child Asset elements, merges the children onto the asset, creates content
 * and finally calls provisionAsset. The methods share state through the instance fields: the
 * error, content and delete flags, the version strings and the delete queue, plus the message
 * buffer and the package's asset-to-content map.
 */
package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.PersistUtils;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Provisioner for packages of type: CableLabsVOD1.1
 */
public class CableLabs1_1Provisioner extends PackageProvisioner
{
    private final static String className = "CableLabs1_1Provisioner";
	private ORB   m_orb  = null;
	private POA   m_poa  = null;

	/**
	 * Set once any asset in the tree has a Content value other than empty or NONE;
	 * provisionPackage uses it to tell a package that needed content from one that had none.
	 */
	boolean m_bContentTagExists = false;
	/**
	 * Package version captured from the top-level asset's Version_Major and Version_Minor
	 * metadata; the defaults 1 and 0 remain when those tags are absent, and provisionPackage
	 * copies both onto the package at its end.
	 */
	String m_sVerMajor = "1";
	String m_sVerMinor = "0";
	/**
	 * Existing assets carrying a DELETE verb, queued during the walk and destroyed by
	 * processDeleteVerbs; created lazily, so null means nothing was queued.
	 */
	Vector m_deleteAssetList = null;

	static final String myClass = "CableLabs1_1Provisioner";

    /**
	 * Constructor for CableLabs Provisioner Module
	 */
    public CableLabs1_1Provisioner(Package_impl pkg,String specVersion,
			boolean rePitch) throws UnspecifiedException
	{
        super(pkg,specVersion,rePitch);

        String myMethod = "CableLabs1_1Provisioner c'tor";

    	// Reset here; processAssetProvisioning sets it once content has been associated with some
    	// asset in the tree.
    	m_bContentProvisioned   = false;
	}


	@Override
	public void provisionPackage(Element rootNode) throws ProvisioningFailed,
			 UnspecifiedException,InvalidStateChange,VersionException
    {
        String myMethod = "provisionPackage";

        // On a re-pitch the existing package is updated in place, and the note is added to the
        // provisioning message buffer.
        if (m_bRePitch)
        {
            String sInfo = "Trying to update the package package <" +
				m_pkgName + "> associated with metadata spec version " +
				m_metaSpecVersion;

			m_sProvMsgBuf.append(sInfo + ". ");
        }

		// The root element is processed with the package name as its parent name, which is how
		// processAssetProvisioning recognises the top-level asset for version handling and
		// package-level DELETE; a ProvisioningFailed from the walk propagates to the caller.
		Asset asset = processAssetProvisioning(rootNode, m_pkgName, m_pkgIOR);

        // Only a fresh package that is not being deleted takes the returned asset as its base; on
        // a re-pitch the base stays as it was, and a null return leaves it unset.
        if (!m_bRePitch && !m_bDeletePackage && asset != null)
            m_pkg.m_base = asset;

		// Queued deletes run only after the full tree is processed. A failed delete also sets the
		// error flag, and errors from the tree walk are kept.
		if (m_deleteAssetList != null && !processDeleteVerbs())
			m_bProvisioningError = true;

		// Failure handling below applies only to new packages: a re-pitched package with errors
		// keeps whatever was updated and is not marked for destruction.
		if (!m_bRePitch && m_bProvisioningError)
        {
            if (asset == null)
            {   // there was a problem while processing one or more of the
                // child assets and even the package level asset is not created
                // because of the problem....so, need to mark the package
                // to be destroyed 
				m_bDeletePackage = true;

                m_sDeleteMsg = "There was a problem while processing one or " +
                    "more child assets and even the package level asset is " +
                    "not created because of the problem...so, marking the " +
                    "PACKAGE <" + m_pkgName + "> to be DESTROYED";

                N2BB_LogClient.instance().logMessage(className,myMethod,
                    m_sDeleteMsg,3);	

				m_sProvMsgBuf.append(m_sDeleteMsg + ". ");

                throw new ProvisioningFailed(m_sProvMsgBuf.toString(),
                    CompletionCode.cc_No);
            }

            if (m_bContentTagExists && !m_bContentProvisioned)
            {   // there was a problem during the creation and
                // provisioning of content and no content got 
                // successfully provisioned on the new asset
				m_bDeletePackage = true;

                m_sDeleteMsg = "There was a problem during creation and " +
                    "provisioning of content and no content got " +
                    "successfully provisioned";

                String  sLog = "During the provisioning of the new package <" +
                    m_pkgName + ">, there was a problem processing one or " +
                    "more child assets and hence no content got successfully " +
                    "provisioned....so, marking the package to be DESTROYED";

                N2BB_LogClient.instance().logMessage(className,myMethod,
                    sLog,3);	

				m_sProvMsgBuf.append(sLog + ". ");

                throw new ProvisioningFailed(m_sProvMsgBuf.toString(),
                    CompletionCode.cc_No);
            }
        }

        // A re-pitch that finished without errors and provisioned content clears the package's
        // partial-export mark, which earlier pitches or failed content may have set.
        if (m_bRePitch && !m_bProvisioningError && m_bContentProvisioned)
            m_pkg.m_bPartialExport = false;

		// Every path that reaches here copies the version, so a package whose top-level asset had
		// no version tags gets 1 and 0.
		m_pkg.m_versionMajor = m_sVerMajor;
		m_pkg.m_versionMinor = m_sVerMinor;
    }
    // end provisionPackage


	@Override
	Asset processAssetProvisioning(Element asstNode,
				String parentAssetName,Asset parentIOR)
			throws ProvisioningFailed
	{
        // Handles one Asset element and, recursively, its Asset children. It returns the created
        // or updated asset, or null when the asset was dropped (destroyed over content problems,
        // or carrying a DELETE verb that is ignored). On failure it throws ProvisioningFailed
        // after destroying whatever it created for a new asset. Child failures are collected so
        // one bad child does not stop its siblings; they fail this asset only when no child was
        // added.
        String myMethod = "processAssetProvisioning";

		String strContentValue = "";
		String strAssetName = "";

		N2BB_LogClient.instance().LogMethodEntry(className,
			"processAssetProvisioning");

		Asset return_asset=null;
		MetadataList metadata_list = null;
		// Separator placed between a metadata group name and its tag name to form each Metadata
		// name, so equal tag names in different groups stay distinct.
		String metaDelimiter = PackageServer.m_metadataDelimiter;

		// Children returned by the recursive calls; they are attached to this asset only after all
		// children are processed, and on failure of a new asset they are destroyed one by one
		// while still unattached.
		Vector assetVect = new Vector();  // holds child asset objects
		Vector metadataVect = new Vector();
		// Set once the children are attached, so the failure cleanup no longer destroys them
		// individually.
		boolean    bChildAssetsSet  = false;
		String sAssetName = "";
		// Becomes false once findAsset locates an existing asset; decides whether a failure
		// destroys the asset or only aborts the update.
		boolean bNewAsset         = true;
        // True once a metadata list, child list or content has been put on the asset; it gates
        // provisionAsset for existing assets and stops cleanup from destroying a metadata list
        // already attached.
        boolean bAssetUpdated     = false;
		boolean bContentAsset     = false;
		// Local to this level and set when a child throws or returns null; only thrown children
		// also set the package-wide m_bProvisioningError here.
		boolean bProvisioningError = false;

		String  sContentType = "";
		String  sAssetClass  = "";

		try
		{
			// Becomes true when any metadata entry has a group name other than AMS; only then is
			// an existing asset's metadata replaced.
			boolean bAppDataExists = false;
			StringBuffer  sErrBuf  = new StringBuffer("");

        	try {
				String sApp  = "App_Data"; // could be "app_data"
				String sVerb = "verb";
				String sVerbVal = "";
                String asstID   = "";
                String provID   = "";

				String sEntName = "Asset_Name";
				String sEntID   = "Asset_ID";
				String sEntPID  = "Provider_ID";
				String sEntVMaj = "Version_Major";
				String sEntVMin = "Version_Minor";
				// Defaults used when the element has no version tags; only the top-level asset's
				// values are kept in the fields.
				String sVerMajor = "1";
				String sVerMinor = "0";

				String sAssetType = "";

				// Collect the metadata and content info of this asset
				NodeList childNodes = asstNode.getChildNodes();
				// Only direct children are read here; nested Asset elements are handled by the
				// recursive calls further down.
				for ( int iCnt = 0; iCnt < childNodes.getLength(); iCnt++)
				{
					Node cNode = childNodes.item(iCnt);

					if (cNode.getNodeName().equalsIgnoreCase("Metadata"))
					{	   
						// The loop below reads the returned vector three entries at a time, as
						// group name, tag name and value.
						Vector v = m_pkg.getMetadataVector((Element)cNode);

						if (v != null)
						{
                            String asstName = "";

							String sAMS = "AMS";

							Enumeration metadataEnum = v.elements();
							while (metadataEnum.hasMoreElements())
							{
								String name = (String)metadataEnum.nextElement();
								if (!bAppDataExists && !name.equalsIgnoreCase(sAMS))
									bAppDataExists = true;

								String tagName= (String)metadataEnum.nextElement();

								name = name + metaDelimiter + tagName;

								String type = "String";
								String value = (String)metadataEnum.nextElement();

								// Tag names are matched ignoring case; when a tag repeats, the
								// last value wins.
								if (tagName.equalsIgnoreCase(sVerb))
									sVerbVal = value;

                                if (tagName.equalsIgnoreCase(sEntName))
                                    asstName = value;

								if (tagName.equalsIgnoreCase(sEntID))
									asstID = value;

								if (tagName.equalsIgnoreCase(sEntPID))
									provID = value;

								if (tagName.equalsIgnoreCase(sEntVMaj))
									sVerMajor = value;

								if (tagName.equalsIgnoreCase(sEntVMin))
									sVerMinor = value;

								// Provider and Product fill the package fields only while they are
								// still empty, so the first such value met in the depth-first walk
								// sets them for the whole package.
								if (tagName.equalsIgnoreCase("Provider") &&
                                    PersistUtils.isNullString(m_pkg.m_ProviderName))
									m_pkg.m_ProviderName =  value;

								if (tagName.equalsIgnoreCase("Product") &&
                                    PersistUtils.isNullString(m_pkg.m_ProductName))
									m_pkg.m_ProductName =  value;

								if (tagName.equalsIgnoreCase("Content_Type"))
									sContentType = value;

								if (tagName.equalsIgnoreCase("Asset_Class"))
									sAssetClass = value;

								if (tagName.equalsIgnoreCase("Type"))
									sAssetType = value;

								N2BB_LogClient.instance().logMessage(className,
									"processAssetProvisioning",
									"For Package <" +  m_pkgName + "> Metadata Name: " +name +
										" type: " + type + " value: "+ value,
									9);

								// Every entry is stored with type String, whatever its content.
								Metadata metadata = new Metadata(name, type, value);
								metadataVect.add(metadata);
							}

                            // Asset_ID falls back to Asset_Name, and Provider_ID falls back to the
                            // package provider name, so a missing ID still yields a lookup key.
                            if (PersistUtils.isNullString(asstID) &&
                                !PersistUtils.isNullString(asstName))
                                asstID = asstName;

                            if (PersistUtils.isNullString(provID) &&
                                !PersistUtils.isNullString(
                                m_pkg.m_ProviderName))
                                provID = m_pkg.m_ProviderName;
						}
					}
					else if (cNode.getNodeName().equalsIgnoreCase("Content"))
					{
						// getAttribute returns an empty string for a missing attribute, so a
						// Content element without Value counts as no content, as does NONE in any
						// case.
						strContentValue = ((Element)cNode).getAttribute("Value");
						N2BB_LogClient.instance().logMessage(className,
							"processAssetProvisioning",
							"For Package <" +  m_pkgName + ">, ContentValue : " + strContentValue,
							9);

						if (!strContentValue.equals("") &&
								!strContentValue.equalsIgnoreCase("NONE"))
						{
							bContentAsset = true;

							if (!m_bContentTagExists)
								m_bContentTagExists = true;
						}
					}
				}

				// Type serves as the asset class when Asset_Class is absent; both values are
				// passed on to content creation.
				if (PersistUtils.isNullString(sAssetClass) && 
						!PersistUtils.isNullString(sAssetType))
					sAssetClass = sAssetType;

				// Lookup name of the form provider::id, e.g. provider P1 and ID A7 give P1::A7. It
				// is replaced by the existing asset's own name when one is found, or by the name
				// the new servant reports after creation.
				sAssetName  = provID + "::" + asstID;

				boolean bDeleteVerb  = false;
				// The verb is compared ignoring case; any other value, or none, means create or
				// update.
				if (sVerbVal.equalsIgnoreCase("DELETE"))
					bDeleteVerb = true;

                // recycle the existing Asset if it is present
                try {
                    // A found asset turns this into an update. NameNotFound or any other lookup
                    // failure leaves bNewAsset true, so the asset gets created, unless the verb is
                    // DELETE, which cannot apply to an asset that was not found.
                    return_asset = m_assetFac.findAsset(
                        provID, asstID);
                    // If the asset exists, do not use the polled name
                    sAssetName = return_asset.name();
                    bNewAsset = false;
                }
                catch(NameNotFound nf) {
                    // If we didn't find it, then we will create a new one
					if (bDeleteVerb)
					{
						String sErr = "Error! Asset <" + sAssetName + "> not found : " + 
							nf.message + "...and the VERB for this asset in the package <" + 
							m_pkgName + "> is DELETE. A non-existing asset cannot be deleted";

						N2BB_LogClient.instance().logMessage(className,
							"processAssetProvisioning", sErr,3); 

						throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
					}
                }
                catch(Exception ex) {
					if (bDeleteVerb)
					{
						String sErr = "Error! trying to find Asset <" + sAssetName + "> : " + 
							ex.toString() + "...and the VERB for this asset in the package <" + 
							m_pkgName + "> is DELETE. Asset cannot be deleted";

						N2BB_LogClient.instance().logMessage(className,
							"processAssetProvisioning", sErr,3); 

						throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
					}
                }

				// The version check runs only for the top-level asset of a re-pitched package.
				// Major and minor are compared as integers, major first. For example, current
				// "1","10" and new "2","0" is accepted.
				// Non-numeric text makes parseInt throw, which the outer catch turns into
				// ProvisioningFailed.
				if (m_bRePitch && PackageServer.m_bDoVersionCheck && 
					parentAssetName.equals(m_pkgName)) // Re-pitched Pkg
				{
					int nCurrentMajor = Integer.parseInt(m_pkg.m_versionMajor);
					int nCurrentMinor = Integer.parseInt(m_pkg.m_versionMinor);

					int nNewMajor = Integer.parseInt(sVerMajor);
					int nNewMinor = Integer.parseInt(sVerMinor);

					// Example: with current 1.10, a new 1.10 is rejected as equal, 1.9 is rejected
					// as lower and 1.11 is accepted.
					if (nNewMajor < nCurrentMajor ||
						(nNewMajor == nCurrentMajor && nNewMinor <= nCurrentMinor))
					{
						String sErr = "The re-pitched CableLabsVOD1.1 package <" + m_pkgName + 
							"> has version major <" + sVerMajor + "> and version minor <" +
							sVerMinor + "> which is less than or equal to the current version major <" +
							m_pkg.m_versionMajor + "> and version minor <" + m_pkg.m_versionMinor +
							">...so, not provsioning the package with this new pitch";

						N2BB_LogClient.instance().logMessage(className,
							"processAssetProvisioning", sErr,3); 

						throw new ProvisioningFailed(sErr, CompletionCode.cc_No);
					}
					else
					{	// capture the package version numbers to be updated on the Package asset
						// These values reach the package only at the end of provisionPackage.
						// Without a version check they are captured just below.
						m_sVerMajor = sVerMajor;
						m_sVerMinor = sVerMinor;
					}
				}

				// capture the package version from the package level asset
				if (parentAssetName.equals(m_pkgName))
				{
					m_sVerMajor = sVerMajor;
					m_sVerMinor = sVerMinor;
				}

				// A list is always built for a new asset, but for an existing one only when it has
				// non-AMS metadata and is not being deleted; otherwise metadata_list stays null
				// and the existing list is left untouched.
				if (bNewAsset || (bAppDataExists && !bDeleteVerb))
				{   // metadata list for a new asset or for an update
					Metadata[] metadatas = new Metadata[metadataVect.size()];
					metadataVect.toArray(metadatas);

					String metaName = sAssetName;

					try {
						// An existing asset still holds its old list, so the replacement gets the
						// asset name plus an underscore and the current milliseconds, rather than
						// the plain asset name used for a new asset's list.
						if (!bNewAsset)
							metaName += ("_" + System.currentTimeMillis());

						metadata_list = MetadataListHelper.narrow(m_metadataListFac.createServant(metaName));
						metadata_list.setMetadataSet(metadatas);
					}
					catch(ServantCreateFailed se) {
						String sErr = "ServantCreateFailed while creating MetadataList <" +
							metaName + "> and setting metadatas on it during " +
							"processAssetProvisioning : " + se.message;

						N2BB_LogClient.instance().logMessage(className,
							"processAssetProvisioning", sErr,3); 

						// Only a new asset fails here; for an existing one the error is logged and
						// the update continues with whatever metadata_list holds.
						if (bNewAsset)
                            throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
					}
					catch(UnspecifiedException ue) {
						String sErr = "UnspecifiedException while creating MetadataList <" +
							metaName + "> and setting metadatas on it during " +
							"processAssetProvisioning : " + ue.message;

						N2BB_LogClient.instance().logMessage(className,
							"processAssetProvisioning", sErr,3); 

						if (bNewAsset)
                            throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
					}
					catch(Exception excp) {
						String sErr = "Exception while creating MetadataList <" +
							metaName + "> and setting metadatas on it during " +
							"processAssetProvisioning : " + excp.toString();

						N2BB_LogClient.instance().logMessage(className,
							"processAssetProvisioning",sErr,3); 

						if (bNewAsset)
                            throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
					}
				}

				// if an existing asset is being re-pitched under a different
				// parent, this is not allowed - the asset cannot be updated
				// as a part of the package being processed 
				if (return_asset != null)
				{ // this is an update
					// An existing asset must keep the parent it was first pitched under: the
					// parent name passed by the caller must equal the name of the recorded parent,
					// and a missing parent also fails.
					Asset parentAsset = return_asset.theParentAsset();

					if (parentAsset == null)
                    {
						String sErr = "The parent asset for asset<" + sAssetName +
                            "> couldn't be determined/obtained...so, cannot check the " +
                            "parent asset and hence cannot process the asset";

						N2BB_LogClient.instance().logMessage(className,
							"processAssetProvisioning", sErr,3); 

						throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
                    }

					String parentName = parentAsset.name();

					if (!parentName.equals(parentAssetName))
                    {   
                        String sErr = "Asset <" + sAssetName + "> is being re-pitched " + 
                            "under the parent asset <" + parentAssetName +
                            "> and it was originally pitched under the asset <" +
                            parentName + ">. This is not allowed, so, not processing the " +
                            "asset under the package <" + m_pkgName + ">";

						N2BB_LogClient.instance().logMessage(className,
							"processAssetProvisioning", sErr,3); 

						throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
                    }

					// DELETE on an existing asset returns before metadata, children or content are
					// touched, so the element's child Asset elements are not processed.
					if (bDeleteVerb)
					{
						// A DELETE on the top-level asset marks the whole package for destruction,
						// and provisionPackage then does not set it as the base.
						if (parentAssetName.equals(m_pkgName))
						{
							String sInfo = "Found a DELETE verb at the package level asset <" +
								sAssetName + ">...so, returning from processAssetProvisioning";
							N2BB_LogClient.instance().logMessage(className,
								"processAssetProvisioning", sInfo,6); 

							m_sProvMsgBuf.append(sInfo + ". ");

							m_bDeletePackage = true;

							m_sDeleteMsg = "a DELETE verb is found at the package level asset <" +
                            		sAssetName + ">";

							return return_asset;	
						}

						// When configuration allows it, the asset is only queued here and
						// returned, so its parent still counts it as a child.
						if (PackageServer.m_bAllowAssetLevelDeleteVerb)
						{
							String sInfo = "Found a DELETE verb on the asset <" + sAssetName +
                                "> during provisioning of package <" + m_pkgName + ">....so, marking " +
                                "the asset to be DESTROYED later (will be destroyed towards the end of " +
                                "package provisioning process)";

							N2BB_LogClient.instance().logMessage(className,
								"processAssetProvisioning", sInfo,6); 

							m_sProvMsgBuf.append(sInfo + ". ");

							if (m_deleteAssetList == null)
								m_deleteAssetList = new Vector();

							m_deleteAssetList.add(return_asset);

							return return_asset;	
						}
						else
						{
							String sErr = "Package server is configured (n2bb.bms.allowAssetLevelDeleteVerbs) " +
								"not to process Asset level DELETE verbs, yet we found one for asset <" + 
								sAssetName + "> in package <" + m_pkgName + ">....so, ignoring it and " +
								"continuing with the rest of package processing";

							N2BB_LogClient.instance().logMessage(className,
								"processAssetProvisioning", sErr,6); 

							m_sProvMsgBuf.append(sErr + ". ");

							// Returning null makes the caller count this child as failed, though
							// the asset itself is left unchanged.
							return null;
						}
					}

					// Content of an existing asset cannot be changed in place;
					// canContentAssetBeProvisioned rejects a Content value that differs from the
					// one recorded for this asset.
					if (bContentAsset && 
						!canContentAssetBeProvisioned(sAssetName,strContentValue))
                    {   // cannot update the Content on the existing asset 
                        // fail this asset processing
                        String sErr = "While provisioning the asset <" + sAssetName + 
                            "> with the updated info in package <" + 
                            m_pkgName + "> CONTENT cannot be (re)provisioned....so, " +
                            "FAILING asset provisioning";

						N2BB_LogClient.instance().error(className,
							"processAssetProvisioning", sErr);

						throw new ProvisioningFailed(sErr, CompletionCode.cc_No);
                    }

					if (bAppDataExists)
					{
         				try {
							if (metadata_list != null)
							{
								// The old list is read before the new one is set and destroyed
								// only afterwards; a failed destroy is logged, and the update
								// still counts.
								MetadataList mList = return_asset.theMetadataList();
								return_asset.theMetadataList(metadata_list);
								bAssetUpdated = true;

								if (mList != null)
								{
         							try {
										mList.destroy();
									}
         							catch(Exception me) {
										String sErr = "While processing the implicit UPDATE verb " +
											"for asset<" + sAssetName + "> in package <" +
											m_pkgName + ">, the metadata is successfully updated, " +
											"but problem while destroying the existing metadataList on " +
											"the asset : " + me.toString();

										N2BB_LogClient.instance().logMessage(className,
											"processAssetProvisioning", sErr,3); 
									}
								}
							}
							else
							{
								String sErr = "While processing the implicit UPDATE verb " +
									"for asset<" + sAssetName + "> in package <" +
									m_pkgName + ">, problem creating metadata_list...so, " + 
									"not updating the asset";

								m_sProvMsgBuf.append(sErr + ". ");

								N2BB_LogClient.instance().logMessage(className,
									"processAssetProvisioning", sErr,3); 
							}
						}
         				catch(Exception ex) {
							String sErr = "While processing the implicit UPDATE verb " +
								"for asset<" + sAssetName + "> in package <" +
								m_pkgName + ">, caught exception setting metadata : " + 
								ex.toString();

							m_sProvMsgBuf.append(sErr + ". ");

							N2BB_LogClient.instance().logMessage(className,
								"processAssetProvisioning", sErr,3); 
						}
					}
				}
				else // this is a new asset
				{
					try {
						// The servant is created under the provider::id name, tied to the package
						// as its asset group and linked to its parent; its reported name is then
						// read back for later messages and child links.
						return_asset = AssetHelper.narrow(m_assetFac.createServant(sAssetName));

						return_asset.setAssetGroupID(m_pkgName, "PACKAGE");  
						return_asset.theParentAsset(parentIOR);

						sAssetName = return_asset.name();
					}
					catch( ServantCreateFailed se) {
						String sErr = "While creating asset <" + sAssetName + 
							"> in package <" + m_pkgName + ">, caught " + 
							"ServantCreateFailed exception : " + se.message;

						N2BB_LogClient.instance().error(className,
							"processAssetProvisioning", sErr);

						throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
					} 
					catch( DuplicateServant dup) {
						String sErr = "While creating asset <" + sAssetName + 
							"> in package <" + m_pkgName + ">, caught " + 
							"DuplicateServant exception : " + dup.message;

						N2BB_LogClient.instance().LogDuplicateServant(className,
							"processAssetProvisioning","Asset",sAssetName);

						throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
					}
					catch(Exception ex) {
						String sErr = "While creating Asset <" + sAssetName + 
							"> in package <" + m_pkgName + "> caught exception : " + 
							ex.toString();

						N2BB_LogClient.instance().logMessage(className,
							"processAssetProvisioning",sErr,3);

						throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
					} 

					try {
						// For a new asset a failed list creation has already thrown above, so the
						// list built from this element is attached here.
						return_asset.theMetadataList(metadata_list);
						bAssetUpdated = true;
					}
					catch(Exception excp) {
						String sErr = "Exception while setting MetadataList on asset <" +
                            sAssetName + "> in package <" + m_pkgName + 
                            "> during processAssetProvisioning : " + excp.toString();

						N2BB_LogClient.instance().logMessage(className,
							"processAssetProvisioning",sErr,3); 

						throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
					}
				}

				// ok, now that we have the base asset, lets make sure we have 
				// any associated ISA child assets - get all the Asset elements
				NodeList children = asstNode.getChildNodes();

				// Only elements named exactly Asset, case included, are recursed into, whereas
				// Metadata and Content above are matched ignoring case. Each child is processed
				// with this asset's name and reference as its parent.
				for ( int iCnt = 0; iCnt < children.getLength(); iCnt++)
				{
					Node node = children.item(iCnt);

					if (node.getNodeName().equals("Asset"))
					{
						Element asset = (Element) node;

						try {
							// A child's ProvisioningFailed comes after that child has cleaned up
							// its own new objects; here it is recorded and the loop moves on to
							// the next sibling.
							Asset childAsset = processAssetProvisioning(asset, 
								sAssetName, return_asset);

							if (childAsset != null)
								assetVect.add(childAsset);
							else
								bProvisioningError = true;
						}
						catch(ProvisioningFailed pf) {
							String sErr = "Problem while trying to provision " + 
								"one of the child assets of package <" + 
								m_pkgName + "> : " + pf.message;

							sErrBuf.append(sErr + ". ");

							N2BB_LogClient.instance().logMessage(className,
								"processAssetProvisioning",sErr,3); 

							bProvisioningError = true;
							m_bProvisioningError = true;
						}
						catch(Exception pf) {
							String sErr = "Problem while trying to provision " + 
								"one of the child assets of package <" + 
								m_pkgName + "> : " + pf.toString();

							sErrBuf.append(sErr + ". ");

							N2BB_LogClient.instance().logMessage(className,
								"processAssetProvisioning",sErr,3); 

							bProvisioningError = true;
							m_bProvisioningError = true;
						}
					}
				}
			}
			catch(ProvisioningFailed pex) {
				String sErr = "Exception in processing asset <" + sAssetName +
					"> or the parsed XML nodes under the asset in package <" + 
					m_pkgName + "> : " + pex.message;

				N2BB_LogClient.instance().logMessage(className,
					"processAssetProvisioning",sErr,3); 

				throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
			}
			catch(Exception ex) {
				String sErr = "Exception in processing asset <" + sAssetName +
					"> or the parsed XML nodes under the asset in package <" + 
					m_pkgName + "> : " + ex.toString();

				N2BB_LogClient.instance().logMessage(className,
					"processAssetProvisioning",sErr,3); 

				N2BB_LogClient.instance().logStackTrace(className,
					"processAssetProvisioning",sErr,ex,3); 

				throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
			}

			String sErrBufMsg = sErrBuf.toString();
			// Example: three Asset children with one failing leave two in assetVect, so processing
			// goes on and the collected errors are added to the message buffer.
			if (bProvisioningError && assetVect.size() == 0)
			{   // Error while processing one or more child assets under the 
				// package level asset
				String sErr = "Error while processing one or more child assets " + 
					"under asset <" + sAssetName + "> in package <" + 
					m_pkgName + "> : " + sErrBufMsg;

				N2BB_LogClient.instance().logMessage(className,
					"processAssetProvisioning", sErr,3); 

				throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
			}

			if (!PersistUtils.isNullString(sErrBufMsg))
				m_sProvMsgBuf.append(sErrBufMsg + ". ");

			// Both branches record this asset's Content value in the package map under its name,
			// which the content step below reads back.
			if (bContentAsset)
				if (bNewAsset)
					m_pkg.m_AssetToContentMap.put(sAssetName,strContentValue);
				else
					m_pkg.m_AssetToContentMap.put(sAssetName,strContentValue);

			try {
				Enumeration iter = null;
				Asset a          = null;

				if (assetVect.size() > 0)
				{ 
					N2BB_LogClient.instance().logMessage(className,
						"processAssetProvisioning", 
						"CALLING aChildAsset on ASSET **************",
						9);

					// Existing children are merged with the new ones by name, e.g. existing X, Y
					// and new Y, Z give X, Y, Z. The existing array is used only when its first
					// entry is non-null.
					Asset[] cAssets = return_asset.aChildAsset();
					int cLen        = cAssets.length;

					Vector rAsstVec = new Vector();

					if (cLen > 0 && cAssets[0] != null)
					{
						Asset cA = null;
						for (int k=0;k<cLen;k++)
						{
							cA = cAssets[k];

							if (cA != null)
								rAsstVec.add(cA);
						}
					}

					iter  = assetVect.elements();
					while (iter.hasMoreElements())
					{
						boolean bMatchFound = false;

						a = (Asset)iter.nextElement();
						String aName = a.name();

						Enumeration eIter = rAsstVec.elements();
						while(eIter.hasMoreElements())
						{
							Asset eA = (Asset)eIter.nextElement();
							// When a name comparison throws, the scan goes on, and if no other
							// entry matches, the child is added.
							try {
								if (aName.equals(eA.name()))
								{
									bMatchFound = true;
									break;
								}
							}
							catch(Exception aExp) {
								String sErr = "While provisioning the asset <" + 
									sAssetName + "> with the updated info in package <" + 
									m_pkgName + ">  problem while checking for duplicates " +
									"before adding the child asset <" + aName + "> : " + 
									aExp.toString() + "......so, just adding it";

								N2BB_LogClient.instance().logMessage(className,
									"processAssetProvisioning", sErr,3); 
							}
						}

						if (!bMatchFound)
						{
							N2BB_LogClient.instance().logMessage(className,
							"processAssetProvisioning", 
							"No duplicates found...so adding asset <" + aName + 
							"> as child asset on <" + sAssetName + ">",
							9);

							rAsstVec.add(a);
						}
					}

					Asset[] assets = new Asset[rAsstVec.size()];
					rAsstVec.toArray(assets);

					// The asset's whole child list is replaced by the merged array.
					return_asset.aChildAsset(assets);	

					// Set all child Assets theParentAsset
					int nChilds = assets.length;
					// Every child in the merged list, old ones included, gets this asset set as
					// its parent.
					for ( int    n = 0; n < nChilds; n++)
						assets[n].theParentAsset(return_asset);

					bChildAssetsSet = true;
                    bAssetUpdated = true;
				}

				// Next, handle the Content tag (if present for the asset)
				if (bContentAsset)
				{
					String contName = (String) m_pkg.m_AssetToContentMap.get(sAssetName);
	
					// The returned status tells whether content got associated and whether it was
					// only partially exported.
					ContentExportStatus ces = createAssetContents(bNewAsset,return_asset,
						sAssetName,contName,sContentType,sAssetClass);

					boolean bContentCreated = ces.m_bContentAssociated;

					if (bContentCreated)
					{   // content created & associated successfully
						if (ces.m_bContentPartiallyExported)
							m_pkg.m_bPartialExport = true;

						// With partial exports disallowed, the asset is destroyed and null is
						// returned, whether it was new or existing; if the destroy throws, the
						// exception is ignored and processing continues below.
						if (ces.m_bContentPartiallyExported && 
							!PackageServer.m_bAllowPartialExports)
						{   // but, this is not allowed as per the 
							// configuration settings - destroy and 
							// return without updating the asset (have to 
							// destroy since the asset could have been 
							// created in this method...and, since this asset
							// cannot be provisioned, asset updation didn't
							// succeed either for an existing asset in case 
							// of re-pitched package)
							m_bProvisioningError = true;

							try {
								String sInfo = "During the provisioning of package <" + 
									m_pkgName + ">, Destroying the new asset <" + 
									sAssetName + "> since it is partially exported and " +
									"partial exports are not allowed as per the " +
									"configuration settings";
	
								N2BB_LogClient.instance().logMessage(className,
									"processAssetProvisioning", sInfo,6); 

								m_sProvMsgBuf.append(sInfo + ". ");

								return_asset.destroy();

                                m_bAssetsDeleted = true;

								return null;
							}
							catch (Exception excp) {}
						}

						if (ces.m_bContentPartiallyExported)
							m_bProvisioningError = true;

						// A successful association marks package content as provisioned, which
						// keeps provisionPackage from destroying a new package for lack of
						// content.
						m_bContentProvisioned = bContentCreated;
                        if (!bNewAsset)
                            bAssetUpdated = true;
					}
					else
					{   // couldn't create/associate content to the asset
						// Failed content marks the package as errored and partially exported; an
						// existing asset then fails, while a new one is destroyed and dropped by
						// returning null.
						m_bProvisioningError = true;
						m_pkg.m_bPartialExport = true;

						// Just continue - this will allow
						// processing to continue for other
						// assets but not for the current asset
						// error log it
						String sErr = "Content couldn't be provisioned on the " +
							"asset <" + sAssetName + "> during the provisioning of " + 
							"package <" + m_pkgName + ">";

						N2BB_LogClient.instance().logMessage(className,
							"processAssetProvisioning", sErr,3); 

						if (!bNewAsset)
						{   // couldn't reconcile content for an existing asset in 
							// case of re-pitched package thru updates AND this
							// cannot be destroyed....so, this has to be just
							// marked as error and have to rollback the updates, if any
							// (do an exist/throw ProvFailed)
							sErr = "Content couldn't be provisioned/reconciled on the " +
                                "asset <" + sAssetName + "> during the provisioning of " +
                                "package <" + m_pkgName + ">";

							N2BB_LogClient.instance().logMessage(className,
								"processAssetProvisioning", sErr,3); 

							throw new ProvisioningFailed(sErr,CompletionCode.cc_No);
						}

						try {
							String sInfo = "Destroying the new asset <" + sAssetName + 
								"> since no content could be successfully provisioned " +
								"on it during provisioning of the package <" + 
								m_pkgName + ">";
		
							N2BB_LogClient.instance().logMessage(className,
								"processAssetProvisioning", sInfo,6); 

							m_sProvMsgBuf.append(sInfo + ". ");

							// If destroy throws, the exception is ignored and the asset goes on to
							// provisionAsset below.
							return_asset.destroy();

							return null;
						}
						catch (Exception excp) {}
					}
				}

				try {
                    // An existing asset is put in service again only if something was changed on
                    // it; a new asset reaching this point always is.
                    if (bNewAsset || bAssetUpdated)
    					return_asset.provisionAsset(AdministrativeState.as_InService);
				}
				catch(Exception isc) {
					String errorMsg = "While calling provisionAsset on asset <" + 
						sAssetName + ">, caught : " + isc.toString();

					N2BB_LogClient.instance().logMessage(className,
						"processAssetProvisioning", errorMsg,3); 

					throw new ProvisioningFailed(errorMsg,CompletionCode.cc_No);
				}
			}
			catch(ProvisioningFailed pf) {
				String errorMsg = "Caught ProvisioningFailed Exception during childAsset/" +
					"Metadata/Content association with the asset <" + sAssetName + "> : " +
					pf.message;

				N2BB_LogClient.instance().logMessage(className,
					"processAssetProvisioning", errorMsg,3); 

				throw new ProvisioningFailed(errorMsg,CompletionCode.cc_No);
			}
			catch(Exception ex) {
				String errorMsg = "Caught Exception during childAsset/Metadata/" +
					"Content association with the asset <" + sAssetName + "> : " +
					ex.toString();

				N2BB_LogClient.instance().logMessage(className,
					"processAssetProvisioning", errorMsg,3); 

				throw new ProvisioningFailed(errorMsg,CompletionCode.cc_No);
			}
		}
		catch(ProvisioningFailed pex) {
			m_sProvMsgBuf.append(pex.message + ". ");

			if (bNewAsset)
			{   // get rid of the asset (& childAssets & metadata)
				try {
					if (return_asset != null)
						return_asset.destroy();

					return_asset = null;

					// destroy child assets if they are not set on the asset yet
					if (!bChildAssetsSet && assetVect.size() > 0)
					{
						Enumeration childIter  = assetVect.elements();
						Asset       childAsset = null;

						while (childIter.hasMoreElements())
						{
							try {
								childAsset = (Asset)childIter.nextElement();

								if (childAsset != null)
									childAsset.destroy();
							}
							catch(Exception ce) {}

							childAsset = null;
						}
					}
				}
				catch (Exception excp) {
					String sErr = "Caught exception during cleanup of asset<" + 
						sAssetName + "> after ProvisioningFailed exception is " + 
						"caught during provisioning of this asset on package <" + 
						m_pkgName + "> : " + excp.toString();

					N2BB_LogClient.instance().logMessage(className,
						"processAssetProvisioning", sErr,3); 
				}
			}

			// A list built here but never attached is destroyed for new and existing assets alike,
			// e.g. the time-stamped list for an update that failed before the swap.
			try {
				// destroy metadata, if not set on the asset yet
				if (!bAssetUpdated && metadata_list != null)
					metadata_list.destroy();
			}
			catch (Exception excp) {
				String sErr = "Caught exception during metadata cleanup for asset<" + 
					sAssetName + "> after ProvisioningFailedException is caught " + 
					"during provisioning of this asset on package <" + 
					m_pkgName + "> : " + excp.toString();

				N2BB_LogClient.instance().logMessage(className,
					"processAssetProvisioning", sErr,3); 
			}

			// The message passes on unchanged, and the caller's child loop records it.
			throw new ProvisioningFailed(pex.message,CompletionCode.cc_No);
		}
		catch(Exception ex) {
			m_sProvMsgBuf.append(ex.toString() + ". ");

			if (bNewAsset)
			{   // get rid of the asset (& childAssets & metadata)
				try {
					if (return_asset != null)
						return_asset.destroy();

					return_asset = null;

					// destroy child assets if they are not set on the asset yet
					if (!bChildAssetsSet && assetVect.size() > 0)
					{
						Enumeration childIter  = assetVect.elements();
						Asset       childAsset = null;

						while (childIter.hasMoreElements())
						{
							try {
								childAsset = (Asset)childIter.nextElement();

								if (childAsset != null)
									childAsset.destroy();
							}
							catch(Exception ce) {}

							childAsset = null;
						}
					}
				}
				catch (Exception excp) {
					String sErr = "Caught exception during cleanup of asset<" + 
						sAssetName + "> after exception is " + 
						"caught during provisioning of this asset on package <" + 
						m_pkgName + "> : " + excp.toString();

					N2BB_LogClient.instance().logMessage(className,
						"processAssetProvisioning", sErr,3); 
				}
			}

			try {
				// destroy metadata, if not set on the asset yet
				if (!bAssetUpdated && metadata_list != null)
					metadata_list.destroy();
			}
			catch (Exception excp) {
				String sErr = "Caught exception during metadata cleanup for asset<" + 
					sAssetName + "> after exception is caught " + 
					"during provisioning of this asset on package <" + 
					m_pkgName + "> : " + excp.toString();

				N2BB_LogClient.instance().logMessage(className,
					"processAssetProvisioning", sErr,3); 
			}

			throw new ProvisioningFailed(ex.toString(),CompletionCode.cc_No);
		}

		N2BB_LogClient.instance().LogMethodExit(className,"processAssetProvisioning");
		return return_asset;
	}
	// end processAssetProvisioning


	boolean processDeleteVerbs()
	{
        // Destroys each queued asset, drops its entry from the package's asset-to-content map and
        // flags the package to rebuild its content status map. A failure is logged and recorded
        // but does not stop the remaining deletes, and the method returns false when at least one
        // destroy failed. The list size is read without a null check, so the caller must make sure
        // the list exists, as provisionPackage does.
        String myMethod = "processDeleteVerbs";

		boolean bReturn = true;	

		int n = m_deleteAssetList.size();
		if (n > 0)
        	N2BB_LogClient.instance().logMessage(className,
          		"processDeleteVerbs","Processing DELETE verbs on assets " +
				"during provisioning of package <" + m_pkgName + ">",
				6);

		for (int i=0;i < n;i++)
		{
			Asset asset = (Asset)m_deleteAssetList.elementAt(i);
			Asset parentAsset = null;

			if (asset != null)
			{
				String sAssetName = asset.name();

				try {
                    String sInfo = "During provisioning of package <" + 
						m_pkgName + ">, found a DELETE verb on asset <" + 
						sAssetName + ">.....hence destroying it";

        			N2BB_LogClient.instance().logMessage(className,
          				"processDeleteVerbs",sInfo,6);

					m_sProvMsgBuf.append(sInfo + ". ");

					asset.destroy();

					// The map entry is removed only after a successful destroy, so a failed delete
					// keeps its content entry.
					m_pkg.m_AssetToContentMap.remove(sAssetName);
					m_pkg.m_bPopulateAssetContentStatusMap = true;
				}
				catch(UnspecifiedException ue) {
					String sErr = "While processing DELETE verb for asset<" + 
						sAssetName + "> in package <" + 
						m_pkgName + ">, caught UnspecifiedException destroying asset : " + 
						ue.message;

					m_sProvMsgBuf.append(sErr + ". ");

        			N2BB_LogClient.instance().logMessage(className,
          				"processDeleteVerbs",sErr,3);

					bReturn = false;	
				}
				catch(Exception ex) {
					String sErr = "While processing DELETE verb for asset<" + 
						sAssetName + "> in package <" + 
						m_pkgName + ">, caught exception destroying asset : " + ex.toString();

					m_sProvMsgBuf.append(sErr + ". ");

        			N2BB_LogClient.instance().logMessage(className,
          				"processDeleteVerbs",sErr,3);

					bReturn = false;	
				}
			}
		}

		return bReturn;
	}
	// end processDeleteVerbs


    boolean canContentAssetBeProvisioned(String sAssetName,String strContentValue)
    {
  		// Looks up content already recorded under this asset name. No entry, or one that
  		// PersistUtils.isNullString accepts, allows provisioning; otherwise the new value must
  		// match exactly, case included. E.g. recorded movie.mpg with new movie.mpg is allowed, but
  		// new Movie.mpg is refused.
  		String myMethod = "canContentAssetBeProvisioned";

        boolean bRetVal = true;

		String sContVal = (String) m_pkg.m_AssetToContentMap.get(sAssetName);
		if (!PersistUtils.isNullString(sContVal))
		{
			if (!strContentValue.equals(sContVal))
			{
				String sErr = "While provisioning the asset <" + sAssetName + "> " +
					"with the updated info in package <" + m_pkgName + "> " +
					"CONTENT tag value is not matching the existing CONTENT name on " +
					"the asset....CONTENT cannot be updated without deleting the " +
					"existing CONTENT (Asset should be deleted first and added back with " + 
					"the new CONTENT";

				N2BB_LogClient.instance().error(className,
					"canContentAssetBeProvisioned", sErr);

				bRetVal = false;
			}
		}

        return bRetVal;
    }
    // end canContentAssetBeProvisioned

}

//  end class CableLabs1_1Provisioner
