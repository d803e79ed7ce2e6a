package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.dormebex.openstream.PropagationModule.AssetContentData;
import com.dormebex.openstream.PropagationModule.AssetInfo_ISA;
import com.dormebex.openstream.PropagationModule.ContentData;
import com.dormebex.openstream.PropagationModule.ContentProvisioner_ISA;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetFactory;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.MetadataModule.MetadataListFactory;
import com.quaradex.isa.MetadataModule.MetadataListFactoryHelper;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.PersistUtils;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.POA;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Provides the logic to provision or reconcile a package for which the pitch
 * has been received.
 */
public class PackageProvisioner {
	private final static String className = "PackageProvisioner";
	
	private ORB m_orb = null;
	private POA m_poa = null;
    
	/** package Impl servant which is being imported or reconciled*/
	Package_impl m_pkg = null;
	
	/** package IOR*/
	Package m_pkgIOR = null;

	/** metadata specification version string for this particular package being imported*/
	String m_metaSpecVersion = "MOD 1.3";

	/** static servants for Asset and MetadataList Factories*/
	static MetadataListFactory m_metadataListFac = null;
	static AssetFactory m_assetFac = null;

    /** flag to indicate if content was provisioned for atleast one of the child assets*/
	boolean m_bContentProvisioned = false;
	
    /** flag to indicate if there was atleast one error while provisioning one of the child assets. This
    	includes content provisioning error also */
    boolean m_bProvisioningError = false;
    
    /** flag to indicate if the package is to be deleted*/
    boolean m_bDeletePackage = false;
    
    /** delete package message*/
    String m_sDeleteMsg = "";
    
    /** is this a repitch?*/
    boolean m_bRePitch = false;
    
    /** package root*/
    String m_strPackageRoot = "";
    
    /** helper handed to each ContentProvisioner */
    ContentProvisioningHelper m_cpH = null;
    
    /** did provisioning immediately delete any assets because the content associated with the asset was
        partially exported?*/
    boolean m_bAssetsDeleted = false;
    
	
	/**
	 * package stringbuffer for package related messages which need to be appended to the overall
	 * Provisioning Message at the end of the provisioning
	 */
	StringBuffer m_sProvMsgBuf = null;
	
	String m_pkgName = "";
	
	
    /**
     * Creates a provisioner for the given package
     * @param pkg The package Impl servant to be provisioned
     * @param specVersion Metadata spec version applicable for the package being imported or
     * reconciled.
     * @param rePitch Is it a repitch?
     */
    public PackageProvisioner(Package_impl pkg, String specVersion, boolean rePitch) throws UnspecifiedException {
    	String myMethod = "PackageProvisioner c'tor";
    	m_pkg = pkg;
    	m_pkgName = pkg.name();
    	m_metaSpecVersion = specVersion;
    	m_bRePitch = rePitch;
    	m_strPackageRoot = pkg.m_strPackageRoot;
    	if(m_bRePitch)
    	    m_sProvMsgBuf = new StringBuffer("Subsequent Attempt to provision package <" + m_pkgName + "> : ");
		else
    	    m_sProvMsgBuf = new StringBuffer("First Attempt to provision package <" + m_pkgName + "> : ");
    	
    	/** get handle to the asset factory*/
    	if(m_assetFac == null) {
    		m_assetFac = Package_impl.m_assetFactory;
    		if(m_assetFac == null) {
    			String errorMsg = "Couldn't obtain AssetFactory reference...so, cannot continue with provisioning of package. ";
                m_sProvMsgBuf.append(errorMsg);
    			N2BB_LogClient.instance().logMessage(className, myMethod, m_sProvMsgBuf.toString(), 3);
    			throw new UnspecifiedException(m_sProvMsgBuf.toString(), CompletionCode.cc_No);
    		}
    	}

    	/** get handle to metadata list factory*/
    	if(m_metadataListFac == null) {
    		// This is the naming path under which the MetadataList factory is looked up.
    		String[] strFullPath = {"Factories", "MetadataListFactory"};
    		try {
    			m_metadataListFac = MetadataListFactoryHelper.narrow(ServantBase_impl.getFactoryObject(strFullPath));
    		}
    		catch(NotFound nfExp) {
    			String sErr = "CosNaming.NamingContextPackage: " + nfExp.getMessage();
    			m_sProvMsgBuf.append(sErr + ". ");
    			N2BB_LogClient.instance().LogNotFound(className, myMethod, sErr);
    			throw new UnspecifiedException(m_sProvMsgBuf.toString(), CompletionCode.cc_No);
    		}
    		catch(Exception ex) {
    			String errorMsg = "Cannot retrieve Obj ref of MetadataListFactory:" + ex.toString();
    			m_sProvMsgBuf.append(errorMsg + ". ");
    			N2BB_LogClient.instance().logMessage(className, myMethod, m_sProvMsgBuf.toString(), 3);
    			throw new UnspecifiedException(m_sProvMsgBuf.toString(), CompletionCode.cc_No);
    		}
    	}
    }
    
    /**
     * Creates the objects pointing to Assets and Metadata of the package and provisions them all.
     * @param rootNode Root node in the document corresponding to the Asset element.
     */
    public void provisionPackage(Element rootNode)
	throws ProvisioningFailed, UnspecifiedException, InvalidStateChange, VersionException {
        String myMethod = "provisionPackage";
        
        // A repitch may only update a package whose original pitch was marked as a partial export;
        // any other repitch is rejected before any asset is touched.
        if(m_bRePitch && !m_pkg.isPartialExport()) {
			String sErr = "Error!! DuplicateServant, cannot update the package <" + m_pkgName + "> associated with metadata spec version <" + m_metaSpecVersion + "> unless the original pitch of the package is marked as partial export....and it is not";
			m_sProvMsgBuf.append(sErr + ". ");
			N2BB_LogClient.instance().logMessage(className, myMethod, m_sProvMsgBuf.toString(), 3);
			throw new ProvisioningFailed(m_sProvMsgBuf.toString(), CompletionCode.cc_No);
        } 
         	
        // The root Asset element is processed recursively here, with the package name as the
        // parent name and m_pkgIOR as the parent reference, and the resulting top asset becomes
        // the package base. The child walk sets m_bProvisioningError and m_bContentProvisioned,
        // and the checks below read them.
        m_pkg.m_base = processAssetProvisioning(rootNode, m_pkgName, m_pkgIOR);
        
        /** provision the package */
        if(!m_bRePitch) {
	        // For a first pitch, the outcome rests on two flags. If there was an error and no
	        // content, the package is marked for deletion and fails. If there was an error but
	        // some content, the package is kept as a partial export. With no error, nothing
	        // changes here.
	        if(m_bProvisioningError && !m_bContentProvisioned) {
	        	/** none of the child assets of the new package were successfully created/associated
	        	 * with content. No point keeping this package, as it is of no value to us*/
				m_bDeletePackage = true;
				m_sDeleteMsg = "Problem provisioning one or more of the child assets...no content got successfully created and provisioned";
				String sLog = "During the provisioning of the new package <" + m_pkgName + ">, there was a problem processing one or more child assets and hence no content got successfully provisioned....so, marking the package to be DESTROYED";
				N2BB_LogClient.instance().logMessage(className, myMethod, sLog, 3);
				m_sProvMsgBuf.append(sLog + ". ");
	        	
	        	throw new ProvisioningFailed(m_sProvMsgBuf.toString(), CompletionCode.cc_No);
	        }
	        else if(m_bProvisioningError && m_bContentProvisioned) {
	        	/** atleast one of the child assets was successfully associated with content. This
	        	 * can be considered a Partial Export*/
				String sLog = "During the provisioning of the new package <" + m_pkgName + ">, atleast one of the content asset was successfully associated with the content....so, keeping the package and marking it as a Partial Export";
				N2BB_LogClient.instance().logMessage(className, myMethod, sLog, 6);
				m_sProvMsgBuf.append(sLog + ". ");
	        	m_pkg.m_bPartialExport = true;
	        }
        }
        else {
        	/** if this is a repitch and if everything got successfully provisioned, make it no
        	 * longer a Partial Export. Only if it was a Partial Export in the original pitch*/
        	if((!m_bProvisioningError) && (m_bContentProvisioned)) {
        		String sLog = "During the provisioning of the repitched package <" + m_pkgName + ">, all the content assets were successfully associated with the contents...so, it is no longer a Partial Export";
        		N2BB_LogClient.instance().logMessage(className, myMethod, sLog, 6);
        		m_sProvMsgBuf.append(sLog + ". ");
        		m_pkg.m_bPartialExport = false;
        	}        		
        }
    }
    
    /**
     * Recursive method for processing each LevelN Asset element in the document.
     * This implies this method handles all Metadata and Content elements. Sets all
     * relationships like parent/child/content from this and into this asset. Also this method
     * creates any Content object for the asset and associates it with the asset.
     * @param asstNode Root Asset node to be processed.
     * @param sParentAssetName Name of the parent asset
     * @param parentIOR Parent Asset object reference if any.
     * @return Object reference to the Asset servant created
     * @exception ProvisioningFailed If there was a problem in any step of the
     * processing of the child tree.
     */    
    Asset processAssetProvisioning(Element asstNode, String sParentAssetName, 
									Asset parentIOR) throws ProvisioningFailed {

        String myMethod = "processAssetProvisioning";
        String strContentValue = "";
		String strAssetName = "";
        N2BB_LogClient.instance().LogMethodEntry(className, myMethod);
		Asset return_asset = null;
		MetadataList metadata_list = null;
	    String metaDelimiter = PackageServer.m_metadataDelimiter;
	    Vector assetVect = new Vector();
	    Vector metadataVect = new Vector();
		boolean bChildAssetsSet = false;
		String sAssetName = "";
		boolean bNewAsset = true;
		StringBuffer sErrBuf = new StringBuffer("");
		String asstID = "";
		String provID = "";
        String asstName = "";
        String sContentType = "";
        String sAssetClass = "";
        boolean bAssetUpdated = false;
        boolean bProvisioningError = false;
        
        try {
	        NodeList children = asstNode.getChildNodes();
	        // First pass: only the Metadata and Content children are read here, so the asset
	        // identity and content name are known before any servant is created. Asset children
	        // are handled in the second pass below.
	        for(int iCnt = 0; iCnt < children.getLength(); iCnt++) {
	            try {
	                Node node = children.item(iCnt);
	                String sAssetType = "";
					if (node.getNodeName().equals("Metadata")) {		
						java.util.Vector metadataPairs = m_pkg.getMetadataVector((Element)node);
						if(metadataPairs != null) {
							java.util.Enumeration metadataEnum = metadataPairs.elements();
							// The metadata vector is read as flat triples of name, tag name and
							// value. Each loop takes three elements, so a vector whose length is
							// not a multiple of three would run past its end and fail this asset.
							while(metadataEnum.hasMoreElements())
							{
								String name = (String)metadataEnum.nextElement();
								String type = "String";
								String tagName = (String)metadataEnum.nextElement();
								// The stored metadata name joins the name and the tag with the
								// server delimiter. For example, with the delimiter "." the pair
								// "AMS" and "Asset_ID" is stored as "AMS.Asset_ID".
								name = name + metaDelimiter + tagName;
								String value = (String)metadataEnum.nextElement();
	                            if(tagName.equalsIgnoreCase("Asset_Name"))
	                                asstName = value;
	                            if(tagName.equalsIgnoreCase("Asset_ID"))
	                                asstID = value;
	                            if(tagName.equalsIgnoreCase("Provider_ID"))
	                                provID = value;
	                            if(tagName.equalsIgnoreCase("Content_Type"))
	                                sContentType = value;
	                            if(tagName.equalsIgnoreCase("Asset_Class"))
	                                sAssetClass = value;
	                            if(tagName.equalsIgnoreCase("Type"))
	                                sAssetType = value;
	                            // The package provider and product are taken from the first
	                            // metadata that carries them. Later values are ignored once the
	                            // field is set.
	                            if(tagName.equalsIgnoreCase("Provider"))
	                            	if(PersistUtils.isNullString(m_pkg.m_ProviderName)) {
	                            		m_pkg.m_ProviderName = value;
	                            	}
	                            if(tagName.equalsIgnoreCase("Product"))
	                            	if(PersistUtils.isNullString(m_pkg.m_ProductName)) {
	                            		m_pkg.m_ProductName = value;
	                            	}
	                    	
									N2BB_LogClient.instance().logMessage(className, myMethod, "For Package <" + m_pkgName + "> Metadata Name: " + name + " type: " + type + " value: " + value, 9);
				
									Metadata metadata = new Metadata(name, type, value);
									metadataVect.add(metadata);
								}
					        	// Fallbacks: a missing Asset_ID takes the Asset_Name, a missing
					        	// Provider_ID takes the package provider, and a missing
					        	// Asset_Class takes the Type. These run after each Metadata
					        	// element, so later elements can still override them.
					        	if(PersistUtils.isNullString(asstID) && !PersistUtils.isNullString(asstName))
					        	    asstID = asstName;
					        	if(PersistUtils.isNullString(provID) && !PersistUtils.isNullString(m_pkg.m_ProviderName))
					        	    provID = m_pkg.m_ProviderName;
					        	if(PersistUtils.isNullString(sAssetClass) && !PersistUtils.isNullString(sAssetType))
					        	    sAssetClass = sAssetType;
							}
					   	}
					 	else if (node.getNodeName().equals("Content")) {
					    	// Only the last Content element is kept. An element with no Value
					    	// attribute yields an empty string, and that means no content.
					    	strContentValue = ((Element) node).getAttribute("Value");
	    
							N2BB_LogClient.instance().logMessage(className, myMethod, "ContentValue: "+strContentValue, 9);
	    	    		}
	            }
	            catch(Exception ex) {
	                // Any failure while reading the nodes fails the whole asset. The name in the
	                // message is built from whatever IDs were read so far.
	                sAssetName = provID + "::" + asstID;
	                String sErr = "Exception in processing the parsed XML nodes under asset <" + sAssetName + "> in package <" + m_pkgName + "> : " + ex.toString();
	                N2BB_LogClient.instance().logMessage(className, myMethod, sErr, 3);
	                throw new ProvisioningFailed(sErr, CompletionCode.cc_No);
	            }
	        }
	        
	        // The asset key is provider::asset. For example, provider "P1" and asset "A1" give
	        // "P1::A1". This key is used for lookup, creation and the asset-to-content map.
	        sAssetName = provID + "::" + asstID;
	        
	        /** is it a re-pitch?*/
	        if(m_bRePitch) {
	        	/** try to find the asset first*/
	        	try {
	        		// On a repitch, an existing asset is reused: its metadata list is not
	        		// recreated, and bNewAsset turns false, which also stops it being destroyed on
	        		// failure. If the lookup fails, the asset is treated as new.
	        		return_asset = m_assetFac.findAsset(provID, asstID);
	        		sAssetName = return_asset.name();
	        		bNewAsset = false;
	        	}
	        	catch(NameNotFound nf) {
	        		String sErr = "Asset <" + sAssetName + "> not found : " + nf.message + "....so, check to see if it can be created";
	        		m_sProvMsgBuf.append(sErr + ". ");
	        		N2BB_LogClient.instance().logMessage(className, myMethod, m_sProvMsgBuf.toString(), 3);
	        	}
	        	catch(Exception ex) {
	        		String sErr = "While finding Asset <" + sAssetName + "> caught exception : " + ex.toString() + "....so, check to see if it can be created";
	        		m_sProvMsgBuf.append(sErr + ". ");
	        		N2BB_LogClient.instance().logMessage(className, myMethod, m_sProvMsgBuf.toString(), 3);
	        	}
	        }
	        
	
	        /** if this is a new asset, create a new metadatalist and set the metadatas on it*/
	        if(bNewAsset) {
	        	Metadata[] metadatas = new Metadata[metadataVect.size()];
	        	metadataVect.toArray(metadatas);
	    
	        	try {
	        		// The metadata list is named after the asset key and is created only for new
	        		// assets.
	        		metadata_list = MetadataListHelper.narrow(m_metadataListFac.createServant(sAssetName));     
	        		metadata_list.setMetadataSet(metadatas);
	        	}
	        	catch(UnspecifiedException ue) {
	        		String sErr = "UnspecifiedException while creating MetadataList and setting metadatas on it during " + myMethod + " : " + ue.message;
	        		N2BB_LogClient.instance().logMessage(className, myMethod, sErr, 3);
	        		throw new ProvisioningFailed(sErr, CompletionCode.cc_No);
	        	}
	        	catch(ServantCreateFailed se) {
	        		String sErr = "ServantCreateFailedException while creating MetadataList and setting metadatas during " + myMethod + " : " + se.message;
	        		N2BB_LogClient.instance().logMessage(className, myMethod, sErr, 3);
	        		throw new ProvisioningFailed(sErr, CompletionCode.cc_No);
	        	}
	        	catch(Exception excp) {
	        		String sErr = "Exception while creating MetadataList and setting metadatas on it during " + myMethod + " : " + excp.toString();
	        		N2BB_LogClient.instance().logMessage(className, myMethod, sErr, 3);
	        		throw new ProvisioningFailed(sErr, CompletionCode.cc_No);	    		
	        	}
	        }
	        
	        
	        /** Create the asset*/
	        if(return_asset == null) {
		        try {
		        	/** check to see if this is a request to reconcile the package:
		        	 * In this case we would want to create new asset only if that asset
		        	 * was there in the original export*/
		        	boolean bCreateAsset = true;
		        	// On a repitch, an asset can be created only if its key was in the original
		        	// pitch's content map. Unknown assets are ignored, and null is returned before
		        	// any servant is created.
		        	if((m_bRePitch) && (!m_pkg.m_AssetToContentMap.containsKey(sAssetName)))
		        		bCreateAsset = false;
		        	
		        	if(!bCreateAsset) {
		        		String sErr = "Asset <" + sAssetName + "> is detected as a new asset which was not there in the original pitch of the package <" + m_pkgName + ">.....so, ignoring it";
				        m_sProvMsgBuf.append(sErr + ". ");
					    N2BB_LogClient.instance().logMessage(className, myMethod, sErr, 3);
					    return null;
		        	}
	
		        	String sInfo = "Creating asset <" + sAssetName + ">";
			        m_sProvMsgBuf.append(sInfo + ". ");
	            	N2BB_LogClient.instance().logMessage(className, myMethod, sInfo, 6);
	
		        	/** create Asset*/
		        	return_asset = AssetHelper.narrow(m_assetFac.createServant(sAssetName));
		        	// From here on, the name reported by the asset servant is used in place of the
		        	// computed key.
		        	sAssetName = return_asset.name();       
		
		            /** set the asset group ID as the package name and asset group type as "PACKAGE"*/
		            return_asset.setAssetGroupID(m_pkgName, "PACKAGE");
		            
		        	return_asset.theMetadataList(metadata_list);  
		        	// The parent is null for the top asset unless m_pkgIOR has been set.
		        	return_asset.theParentAsset(parentIOR);  	            
		        }
		        catch(DuplicateServant dup) {
		    		String sErr = "While creating asset <" + sAssetName + ">, caught DuplicateServant exception : " + dup.message;
		            N2BB_LogClient.instance().LogDuplicateServant(className, myMethod, "Asset", sAssetName);
				    throw new ProvisioningFailed(sErr, CompletionCode.cc_No);
		        }
		        catch(Exception ex) {
		    		String sErr = "While creating asset <" + sAssetName + "> for provisioning, caught Exception : " + ex.getMessage();
	                N2BB_LogClient.instance().logMessage(className, myMethod, m_sProvMsgBuf.toString(), 3);
	                ex.printStackTrace();
				    throw new ProvisioningFailed(sErr, CompletionCode.cc_No);
		        }
	        }
	        
			
			// Second pass: each nested Asset is provisioned recursively, with this asset as its
			// parent. A failing child is recorded, and its siblings still go ahead.
			NodeList cNodes = asstNode.getChildNodes();        
	        for(int iCnt = 0; iCnt < cNodes.getLength(); iCnt++) {
	        	Node node = cNodes.item(iCnt);
	        	if (node.getNodeName().equals("Asset")) {
	        	    Element asset = (Element) node;
	        	    try {
		        	    Asset childAsset = processAssetProvisioning(asset, sAssetName, return_asset);
		        	    if(childAsset != null)
		        	    	assetVect.add(childAsset);
		        	    else
		        	    	bProvisioningError = true;
	        	    }
	            	catch(ProvisioningFailed pf) {
	            		String sErr = "Problem while trying to provision one of the child assets of package <" + m_pkgName + "> : " + pf.message;
			            N2BB_LogClient.instance().logMessage(className, myMethod, sErr, 3);
			            sErrBuf.append(sErr + ". ");
			            bProvisioningError = true;
			            m_bProvisioningError = true;
			            // If a descendant marked the package for deletion, the failure is passed
			            // up at once instead of going on with the siblings.
			            if(m_bDeletePackage) {
			            	String err = "During the provisioning of package <" + m_pkgName + ">, package is marked to be deleted because : " + pf.message;
			            	N2BB_LogClient.instance().error(className, myMethod, err);
			            	throw new ProvisioningFailed(err, CompletionCode.cc_No);
			            }
	            	}
	            	catch(Exception pf) {
	            		String sErr = "Problem while trying to provision one of the child assets of package <" + m_pkgName + "> : " + pf.toString();
			            N2BB_LogClient.instance().logMessage(className, myMethod, sErr, 3);
			            sErrBuf.append(sErr + ". ");
			            bProvisioningError = true;
			            m_bProvisioningError = true;
			        }
	        	}
	        }
	        
	        String sErrBufMsg = sErrBuf.toString();
	        // This asset fails only when there were child errors and not a single child succeeded.
	        // Having no Asset children at all is not an error.
	        if(bProvisioningError && assetVect.size() == 0) {
	        	String sErr = "Error while processing one or more child assets under asset <" + sAssetName + "> in package <" + m_pkgName + "> : " + sErrBufMsg;
	            N2BB_LogClient.instance().logMessage(className, myMethod, sErr, 3);
	        	throw new ProvisioningFailed(sErr, CompletionCode.cc_No);
	        }
	        
	        if(PersistUtils.isNullString(sErrBufMsg) == false)
	        	m_sProvMsgBuf.append(sErrBufMsg + ". ");
		
			
		    /** remember the content name for this asset*/
		    if((!strContentValue.equals("")) && (!strContentValue.equalsIgnoreCase("NONE"))) {
		    	// The first sighting of an asset records its content name. A later pitch must give
		    	// the same name, because content cannot be changed on an existing asset. A Value
		    	// of "NONE" in any case means no content.
		    	if(m_pkg.m_AssetToContentMap.containsKey(sAssetName) == false)
		        	m_pkg.m_AssetToContentMap.put(sAssetName, strContentValue);
		        else {
		        	/** content cannot be updated on an existing asset. If the package contains the same
		        	 * asset and the content is different, fail the provisioning of the asset*/        		
		        	String sContVal = (String)(m_pkg.m_AssetToContentMap.get(sAssetName));
		        	if(!strContentValue.equals(sContVal)) {
		        		String sErr = "While provisioning the asset <" + sAssetName + "> with the updated info in package <" + m_pkgName + "> content tag value <" + strContentValue + "> is not matching with the original content name <" + sContVal + "> for the asset....For pre CableLabsVOD1.1 packages, content cannot be updated.....so, FAILING asset provisioning";
		        		N2BB_LogClient.instance().logMessage(className, myMethod, sErr, 3);
		        		throw new ProvisioningFailed(sErr, CompletionCode.cc_No);
		        	}
		        }
		    }
	        
	        
	        /** now do the child asset association and content association
	         */ 
	        try {
	        	/** set hierarchy info	        	
	        	 * Step 1: check size of all child asset vector...if > 0 assign to parent
	        	 * This parent may be created or looked-up at the beginning of this method
	        	 */
	        	if (assetVect.size() > 0) {
	            	
			    	/** if it is a repitch, the asset would already have some child assets on it. So,
			    	 * do add rather than a set on this asset*/
			    	Asset[] cAssets = return_asset.aChildAsset();
			    	int cLen = cAssets.length;
			    	Vector rAsstVec = new Vector();
	
			    	// An empty result, or one whose first slot is null, counts as having no
			    	// existing children.
			    	if((cLen > 0) && (cAssets[0] != null)) {
			    		
			    		/** create rAsstVec */
			    		Asset cAsset = null;
			    		for(int k = 0; k < cLen; k++) {
			    			cAsset = (Asset)cAssets[k];
			    			if(cAsset != null)
			    				rAsstVec.add(cAsset);
			    		}
			    	}
			    		
		    		/** remove duplicates and add any new assets*/
		    		java.util.Enumeration assetIter = assetVect.elements();
		    		Asset pendingAsset = null;
		    		while (assetIter.hasMoreElements()) {
		    			boolean bMatchFound = false;
		    			pendingAsset = (Asset)assetIter.nextElement();
		    			String aName = pendingAsset.name();
		    			java.util.Enumeration eIter = rAsstVec.elements();
		    			while (eIter.hasMoreElements()) {
		    				Asset existingAsset = (Asset)eIter.nextElement();
		    				try {
				    			// Children are matched by name. If an existing child's name cannot
				    			// be read, the comparison is skipped, so the pending child may be
				    			// added even if it is a duplicate.
				    			if(aName.equals(existingAsset.name())) {
				    				bMatchFound = true;
				    				break;
				    			}
		    				}
		    				catch(Exception aExp) {
		    					String sErr = "While provisioning the asset <" + sAssetName + "> with the updated info in package <" + m_pkgName + ">  problem while checking for duplicates before adding the child asset <" + aName + "> : " + aExp.toString() + "......so, just adding it";
		    					N2BB_LogClient.instance().logMessage(className, myMethod, sErr, 3);
		    					continue;
		    				}
		    			}
		    			
		    			/** if no duplicates found, add the pending asset to rAsstVec*/
		    			if(!bMatchFound) {
					    	N2BB_LogClient.instance().logMessage(className, myMethod, "No duplicates found...so adding asset <" + aName + "> as child asset on <" + sAssetName + ">", 9);
		    				rAsstVec.add(pendingAsset);
		    			}
		    		}
			    	
			    	Asset[] assets = new Asset[rAsstVec.size()];
	        		rAsstVec.toArray(assets);
	            	// Once the children are set on this asset, bChildAssetsSet keeps the failure
	            	// cleanup from destroying them on their own.
	            	return_asset.aChildAsset(assets);  
	            	bChildAssetsSet = true; 
	            	bAssetUpdated = true;
	            	
	            	/** now set the parent on each of the child assets*/
	            	int nChilds = assets.length;
	            	for(int n = 0; n < nChilds; n++) {
	            		assets[n].theParentAsset(return_asset);	            		
	            	}
	            }  
		       
		        /** set up the asset contents on this asset*/
		        if((!strContentValue.equals("")) && (!strContentValue.equalsIgnoreCase("NONE"))) {
		        	// The content name comes from the map rather than the tag. After the check
		        	// above, the two are the same.
		        	String contName = (String)m_pkg.m_AssetToContentMap.get(sAssetName);
                    ContentExportStatus ces = createAssetContents(bNewAsset, return_asset, sAssetName, 
                									contName, sContentType, sAssetClass);
                    // createAssetContents sets m_bDeletePackage when the remote pre-check fails on
                    // a first pitch. That failure ends the whole package walk.
                    if(m_bDeletePackage) {
                        String err = "During the provisioning of package <" + m_pkgName + ">, package is marked to be deleted because content " + contName + " is not provisionable due to a problem at the content source/destination";
                        N2BB_LogClient.instance().error(className, myMethod, err);
                        throw new ProvisioningFailed(err, CompletionCode.cc_No);
                    }

                    boolean bContentCreated = ces.m_bContentAssociated;
	                if(bContentCreated) {
	        	        // If partial exports are not allowed by configuration, a partially
	        	        // exported asset is destroyed and skipped as a child. If the destroy
	        	        // throws, the code falls through and keeps the asset.
	        	        if((ces.m_bContentPartiallyExported) && (!PackageServer.m_bAllowPartialExports)) {
		    	        	m_bProvisioningError = true;
		                	try {
		                		String sInfo = "During the provisioning of package <" + m_pkgName + ">, Destroying the new asset <" + sAssetName + "> since it is partially exported and partial exports are not allowed as per the configuration settings";
					            N2BB_LogClient.instance().logMessage(className, myMethod, sInfo, 6);
					            m_sProvMsgBuf.append(sInfo + ". ");
		        	            return_asset.destroy();
		                		m_bAssetsDeleted = true;
		        	            return null;
		        	        }
		        	        catch(Exception excp) {
		        	            //do nothing
		        	        }
	        	        }
		        	    else {
		        	        if(ces.m_bContentPartiallyExported)
		    	            	m_bProvisioningError = true;	   
		                }
		                
		            	// This only runs when content was associated, so it sets the flag to true
		            	// and never clears it.
		            	m_bContentProvisioned = bContentCreated;
		            	
		            	if(bNewAsset == false)
		            		bAssetUpdated = true;	            	
	            	}
	            	else {
	            	    m_bProvisioningError = true;
	            	    // An existing asset whose content could not be reconciled fails outright.
	            	    // A new asset without content is destroyed instead, and null is returned.
	            	    if(!bNewAsset) {
		            		String sErr = "Content couldn't be provisioned/reconciled on the asset <" + sAssetName + "> during the provisioning of package <" + m_pkgName + ">";
	                	    N2BB_LogClient.instance().logMessage(className, myMethod, sErr, 3);
		                	throw new ProvisioningFailed(sErr, CompletionCode.cc_No);
	            	    }
	                	
	            	    /** this is a new asset created during the import and no content couldbe created for
	            	     * the asset. So, the asset is meaningless and can be discarded*/
						String sErr = "Couldn't successfully create any contents for the asset <" + sAssetName + ">, so, destroying it";
			            m_sProvMsgBuf.append(sErr + ". ");
			            N2BB_LogClient.instance().logMessage(className, myMethod, sErr, 3);
	        	        try {
	        	            return_asset.destroy();
	        	            return null;
	        	        }
	        	        catch(Exception excp) {
	        	            //do nothing
	        	        }
	            	}
		        }
	        	// Existing assets are put back in service only if their children or contents
	        	// actually changed.
	        	try {
	        		if(bNewAsset || bAssetUpdated)
	        			return_asset.provisionAsset(AdministrativeState.as_InService);
	        	}
	        	catch(Exception isc) {
	        		String errorMsg = "While calling provisionAsset on asset <" + sAssetName + ">, caught : "
		                              + isc.toString();
	                N2BB_LogClient.instance().logMessage(className, myMethod, errorMsg, 3);
				    throw new ProvisioningFailed(errorMsg, CompletionCode.cc_No);
	        	}
	            
	        }
	        catch(ProvisioningFailed provEx) {
	        	String errorMsg = "Caught Exception during childAsset/Metadata/Content association with the asset <" + sAssetName + "> : " + provEx.message;
	            N2BB_LogClient.instance().logMessage(className, myMethod, errorMsg, 3);
			    throw new ProvisioningFailed(errorMsg, CompletionCode.cc_No);
	        }
	        catch(Exception ex) {
	        	String errorMsg = "Caught Exception during childAsset/Metadata/Content association with the asset <" + sAssetName + "> : " + ex.toString();
	            N2BB_LogClient.instance().logMessage(className, myMethod, errorMsg, 3);
			    throw new ProvisioningFailed(errorMsg, CompletionCode.cc_No);
	        }
		}
		catch(ProvisioningFailed pex) {
			m_sProvMsgBuf.append(pex.message + ". ");
			/** immediately destroy the asset and metadata lists created as part of this*/
            if(bNewAsset) {
    			try {
                    if (return_asset != null)
                        return_asset.destroy();
                        
                    return_asset = null;
                    
                    // Once children are attached, they are left as they are and not destroyed
                    // here.
                    if (!bChildAssetsSet && assetVect.size() > 0) {
	                    Enumeration childIter = assetVect.elements();
	                    Asset childAsset = null;
                        while(childIter.hasMoreElements()) {
                            try {
                                childAsset = (Asset)childIter.nextElement();
                                if(childAsset != null)
                                    childAsset.destroy();
                            }
                            catch(Exception ce) {
                                //do nothing
                            }
                        }
                    }
    				
					if (metadata_list != null)
						metadata_list.destroy();
				}
				catch(Exception excp) {
					N2BB_LogClient.instance().logMessage(className, myMethod, excp.toString(), 3);
				}                
            }
			throw new ProvisioningFailed(pex.message, CompletionCode.cc_No);			
		}
		catch(Exception ex) {
			m_sProvMsgBuf.append(ex.toString() + ". ");
			/** immediately destroy the asset and metadata lists created as part of this*/
            if(bNewAsset) {
    			try {
                    if (return_asset != null)
                        return_asset.destroy();
                    return_asset = null;
                    
                    if (!bChildAssetsSet && assetVect.size() > 0) {
	                    Enumeration childIter = assetVect.elements();
	                    Asset childAsset = null;
                        while(childIter.hasMoreElements()) {
                            try {
                                childAsset = (Asset)childIter.nextElement();
                                if(childAsset != null)
                                    childAsset.destroy();
                            }
                            catch(Exception ce) {
                                //do nothing
                            }
                        }
                    }
    				
					if (metadata_list != null)
						metadata_list.destroy();
				}
				catch(Exception excp) {
					N2BB_LogClient.instance().logMessage(className, myMethod, excp.toString(), 3);
				}                
            }
			throw new ProvisioningFailed(ex.toString(), CompletionCode.cc_No);			
		}

        N2BB_LogClient.instance().LogMethodExit(className, myMethod);
		return return_asset;
	}
	
	
	/**
	 * Create and associate contents with the asset
	 */
	ContentExportStatus createAssetContents(boolean bNewAsst, Asset asst, String sAssetName,
	                		   String contName, String sContentType,
	                		   String sAssetClass){

	    String myMethod = "createAssetContents";
	    Content[] contents = null;
	    Vector contentList = new Vector();
	    ContentExportStatus ces = new ContentExportStatus();
	    
	    /** asset info handed to the content provisioner
	     */
		AssetInfo_ISA aiISA = new AssetInfo_ISA(asst, sAssetName, sAssetClass);
	    
	    Object jobStatusObject = new Object();
	    /** set, under the jobStatusObject monitor, when the ContentProvisioner wakes us up*/
	    final boolean[] bJobDone = {false};

	    /**kick off content provisioner*/
        ContentProvisioner_ISA cpISA = new ContentProvisioner_ISA(m_pkg, aiISA, contName, 
                									sContentType, m_strPackageRoot, m_cpH) {
        	protected void wakeUpParentProvisioner() {
        		synchronized(jobStatusObject) { bJobDone[0] = true; super.wakeUpParentProvisioner(); }
        	}
        };
        cpISA.setJobStatusObject(jobStatusObject);
	    
        try {
		    cpISA.start();
		    
		    /** wait for ContentProvisioner to complete its job*/
		    try {
		    	synchronized(jobStatusObject) {
		    		while(!bJobDone[0])
		    			jobStatusObject.wait();
		    	}
            	String jstr = "Woke up from wait on jobStatusObject for content/assetName/packageName : " + contName + "/" + sAssetName + "/" + m_pkgName + "...continue with rest of the processing";
            	N2BB_LogClient.instance().info(className, myMethod, jstr);
		    }
		    catch(Exception wex) {	   	    		
		    	String wErr = "While provisioning content for content/assetName/packageName : " + contName + "/" + sAssetName + "/" + m_pkgName + " Waiting on ContentProvisioner is interrupted : " + wex.toString();
		    	N2BB_LogClient.instance().error(className, myMethod, wErr);
		        throw new UnspecifiedException(wErr, CompletionCode.cc_No);
		    }
		    
		    /** if this is a import, delete the package and discard it*/
		    if(cpISA.m_bRemoteCatcherPreCheckFailed && !m_bRePitch) {
                /** mark the package for deletion and return*/
                String err = "Marking the package " + m_pkgName + " to be deleted because the content <" + contName + "> is not provisionable due to a problem at the content source/destination";
                N2BB_LogClient.instance().error(className, myMethod, err);
                m_bProvisioningError = true;
                m_bDeletePackage = true;
                return ces;
            }

			AssetContentData acData = cpISA.getAssetContentData();
			// Content counts as not associated only when the provisioner reports no content and
			// returns an empty or null content list.
			if((!acData.bContentProvisioned) && ((acData.contentList == null) || (acData.contentList.length == 0)))
			    ces.m_bContentAssociated = false;
			else {
                /** collect the attempted contents whose export succeeded or is still transferring
                 */
                ContentData[] cds = cpISA.m_attemptedCDs;
                // Only attempts with status SUCCESS or TRANSFERING are attached to the asset. If
                // no attempt list exists, nothing was attempted, and the content counts as
                // associated without changing the asset.
                if(cds != null) {
                    for(int b = 0; b < cds.length; b++) {
                        if(cds[b].exportStatus == com.dormebex.openstream.PropagationModule.ContentExportStatus.SUCCESS ||
                           cds[b].exportStatus == com.dormebex.openstream.PropagationModule.ContentExportStatus.TRANSFERING) {
                            contentList.add(cds[b].contRef);
                        }
                    }
                    N2BB_LogClient.instance().debug(className, myMethod, contentList.size() + " contents are considered successful for content/assetName/packageName : " + contName + "/" + sAssetName + "/" + m_pkgName + " during this provisioning attempt");
                }
                else {
                    ces.m_bContentAssociated = true;
                    N2BB_LogClient.instance().debug(className, myMethod, "Since no content was provisioning was attempted, content is considered associated for content/assetName/packageName : " + contName + "/" + sAssetName + "/" + m_pkgName);
                }
                
                // The asset's contents are replaced only when at least one attempt succeeded.
                // Otherwise the existing contents stay, and the association flag is left
                // unchanged.
                if(contentList.size() > 0) {
				    /** Update the asset content dictionary only if there is at least one successfully
				        created and exported content*/
				    if(!bNewAsst) {
				        /** if it is a update, keep any already associated contents which are not part
				         * of the new content set
				         */
				        try {
				            // On an update, existing contents that are not equivalent to a new one
				            // are kept, so the final set is the new contents plus the untouched
				            // old ones. If reading the old contents fails, only the new set is
				            // applied.
				            Content[] conts = asst.returnContents();
				            int contsLen = conts.length;
				            if((contsLen > 0) && (conts[0] != null)) {
				                for(int k = 0; k < contsLen; k++) {
				                    boolean bf1 = false;
                                    for(int ci = 0; ci < contentList.size(); ci++) {
				                        if(conts[k]._is_equivalent((Content)contentList.elementAt(ci))) {
				                            bf1 = true;
				                            break;
				                        }
				                    }
				                    if(bf1 == false)
				                        contentList.add(conts[k]);
				                }
				            }
				        }
				        catch(Exception excp) {
				            //do nothing
				        }
				    }
				
				    contents = new Content[contentList.size()];
				    contentList.toArray(contents);
				    asst.aContent(contents);               	
            	    ces.m_bContentAssociated = true;
			    }			

			    /** carry over the partial export status of the content provisioner
			     */
			    if(cpISA.m_bContentExportPartial)                                                                                
				    ces.m_bContentPartiallyExported = true;				    
			}
	    }
	    catch(UnspecifiedException ue) {
	    	String err = "UnspecifiedException during createAssetContents for asset <" + sAssetName + "> in package <" + m_pkgName + "> : " + ue.message;
            N2BB_LogClient.instance().error(className, myMethod, err);
            m_bProvisioningError = true;
            m_sProvMsgBuf.append(err + ". ");
	    }
	    catch(Exception ex) {
	    	String sErr = "GeneralException during createAssetContents for asset <" + sAssetName + "> in package <" + m_pkgName + "> : " + ex.toString();
            N2BB_LogClient.instance().error(className, myMethod, sErr);
            m_bProvisioningError = true;
            m_sProvMsgBuf.append(sErr + ". ");
            N2BB_LogClient.instance().logStackTrace(className, myMethod, sErr, ex, 3);
	    }
	    
	    return ces;	    
	}

    /**
     * This is the result of one content provisioning call. It records whether contents ended up
     * associated with the asset and whether any export was only partial.
     */
    class ContentExportStatus {
        boolean m_bContentAssociated = false;
        boolean m_bContentPartiallyExported = false;
    }

    static final String myClass = "PackageProvisioner";
}
