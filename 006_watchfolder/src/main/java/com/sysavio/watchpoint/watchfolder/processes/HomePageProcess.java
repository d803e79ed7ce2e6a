package com.sysavio.watchpoint.watchfolder.processes;

import com.sysavio.watchpoint.watchfolder.core.FileInfo;
import com.sysavio.watchpoint.watchfolder.core.IProcess;
import com.sysavio.watchpoint.watchfolder.util.Dispatcher;
import com.sysavio.watchpoint.watchfolder.util.ProcessUtil;
import com.sysavio.watchpoint.watchfolder.util.TarUtil;
import com.sysavio.watchpoint.watchfolder.util.WatchfolderProperties;
import com.sysavio.workflow.comm.HTTPDevice;
import com.sysavio.workflow.message.MessageUIDImpl;
import com.sysavio.workflow.message.WPCLCommand;
import com.sysavio.workflow.message.WorkflowMessage;
import com.sysavio.workflow.util.adi.ADI11Parser;
import com.sysavio.workflow.util.adi.Asset;

import java.io.File;
import java.io.IOException;
import java.util.InvalidPropertiesFormatException;

import javax.xml.xpath.XPathExpressionException;

import org.apache.log4j.Logger;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The Class HomePageProcess.
 */
public class HomePageProcess implements IProcess {

	/** The logger. */
	private static final Logger logger = Logger
        .getLogger(HomePageProcess.class); 

	/** The Constant SOURCE_URL. */
	private static final String SOURCE_URL = "SourceURL";

	/** The Constant ADI_FILE_NAME. */
	private static final String ADI_FILE_NAME = "ADIFileName";

	/** The Constant UNTAR_DIRPATH_PREFIX. */
	private static final String UNTAR_DIRPATH_PREFIX = "HomePageProcess.UntarDirPathPrefix";

	/** The Constant AAS_MESSAGE_UID. */
	private static final String AAS_MESSAGE_UID = "HomePageProcess.AASMessageUID";
	
	/** The Constant AAF_MESSAGE_UID. */
	private static final String AAF_MESSAGE_UID = "AAFMessageUID";
	
	/** The Constant CONTENT_TYPE_COMPLETE. */
	private static final String CONTENT_TYPE_COMPLETE = "complete";
	
	/** The Constant CONTENT_TYPE_BACKGROUND. */
	private static final String CONTENT_TYPE_BACKGROUND = "background";
	
	/** The Constant ASSET_XPATH. */
	private static final String ASSET_XPATH = "//Asset/Asset";
	
	/** The Constant METADATA_NODE. */
	private static final String METADATA_NODE = "metadata";
	
	/** The Constant CONTENT_NODE. */
	private static final String CONTENT_NODE = "content";
	
	/** The Constant AMS_NODE. */
	private static final String AMS_NODE = "ams";
	
	/** The Constant AMS_ASSET_CLASS_ATTRIBUTE. */
	private static final String AMS_ASSET_CLASS_ATTRIBUTE = "Asset_Class";
	
	/** The Constant CONTENT_VALUE_ATTRIBUTE. */
	private static final String CONTENT_VALUE_ATTRIBUTE = "Value";
	
	/** The Constant UNKNOWN_VALUE. */
	private static final String UNKNOWN_VALUE = "Unknown";
	
	/** The Constant FAILED_FOLDER. */
	private static final String FAILED_FOLDER = "FailedFolder";
	
	/** The adi parser. */
	private ADI11Parser adiParser;
	
	/**
	 * Instantiates a new home page process.
	 *
	 * @param adiParser the adi parser
	 */
	public HomePageProcess(ADI11Parser adiParser) {
		this.adiParser = adiParser;
	}

	/**
	 * Responds to the file creation event of homepage watchfolder.
	 *
	 * @param fileInfo holder object containing information about the file
	 */
	public void fileCreated(FileInfo fileInfo) {
		logger.debug("File created event called for: " + fileInfo.getAbsolutePath());
		try {
			String failedFolder = getProperty(FAILED_FOLDER) + File.separator;
			String adiFileName = null;
			// The timestamp suffix gives each arrival its own unpack directory, so a tar with the
			// same name arriving again does not unpack over an earlier one.
			String explodedDirPath = getProperty(UNTAR_DIRPATH_PREFIX)
					+ fileInfo.getName() + "_" + System.currentTimeMillis() + File.separator;

			WorkflowMessage message;
			
			try {
				logger.debug("trying to untar...");
				TarUtil.getInstance().unpack(fileInfo.getAbsolutePath(),
						explodedDirPath);
				// Runs inside the unpack try block, so a tar that lacks the configured ADI file is
				// treated as an unpack failure and sent to the failed folder.
				adiFileName = getADIFileName(explodedDirPath);
			} catch (Exception e) {
				String errorMessage = "Exception while untarring file: "
						+ failedFolder + fileInfo.getName();
				logger.error(errorMessage, e);
				handleFailure(errorMessage + " | " + e.getMessage(), fileInfo.getAbsolutePath());
				return;
			}
			
			try {
				message = prepareAASMessage(explodedDirPath, adiFileName);
			} catch (Exception e) {
				String errorMessage = "Exception while preparing AASMessage: "
						+ failedFolder + fileInfo.getName();
				logger.error(errorMessage, e);
				handleFailure(errorMessage + " | " + e.getMessage(), fileInfo.getAbsolutePath());
				return;
			}
							
			try {
				// The tar is deleted only after a successful send; returning here leaves it in
				// place, and no failure message is sent.
				Dispatcher.send(message);
			} catch (Exception e) {
				logger.error("Unable to send Asset Arrival Success message to Workflow", e);
				return;
			}
			
			try {
				// A failed delete is only logged, because the success message has already gone
				// out.
				ProcessUtil.newInstance().deleteFile(fileInfo.getAbsolutePath());
			} catch (Exception e) {
				// log exception
				logger.error("Exception in deleting the tar file: " + fileInfo.getAbsolutePath(), e);
			}
		} catch (Exception e) {
			// Catches property lookup errors from building failedFolder and explodedDirPath; no
			// failure message is sent for these.
			logger.error("Exception while processing fileCreated event for: "
							+ fileInfo.getAbsolutePath(), e);
		}
	}
	
	public void fileDeleted(FileInfo fileInfo) {
		logger.info("File deleted event called for: " + fileInfo.getAbsolutePath());
	}
	
	public void fileUpdated(FileInfo fileInfo) {
		logger.info("File updated event called for: " + fileInfo.getAbsolutePath());
	}

	
	/**
	 * Gets the asset for the content type from the adi metadata file.
	 *
	 * @param contentType the content type
	 * @return the asset
	 */
	private Asset getAsset(String contentType) {
		// Returns the first asset whose content type matches exactly, case included.
		// getContentFileName matches Asset_Class ignoring case, so the asset ID and the content
		// file can come from different assets.
		for (Asset asset : adiParser.extractAssets()) {
			if (asset.getContentType().equals(contentType)) {
				return asset;
			}
		}
		return null;
	}
	
	/**
	 * Gets the asset id for the given content type.
	 *
	 * @param contentType the content type
	 * @return the asset id
	 */
	private String getAssetID(String contentType) {
		Asset asset = getAsset(contentType);
		if (asset != null) {
			return asset.getAssetId();
		}
		return null;
	}
	
	/**
	 * Gets the content file name corresponding to the given content type.
	 *
	 * @param contentType the content type
	 * @return the content file name
	 * @throws XPathExpressionException 
	 */
	private String getContentFileName(String contentType) throws XPathExpressionException {
		// For each nested Asset, reads metadata/ams@Asset_Class and, on a case-insensitive match,
		// returns content@Value. An Asset with no metadata or ams child makes getChildNode or
		// getAttributeValue receive null and throw.
		NodeList nodes = adiParser.getNodes(ASSET_XPATH);
		for (int i=0; i<nodes.getLength(); i++){
			Node node = nodes.item(i);
			Node metadataNode = getChildNode(node, METADATA_NODE);
			Node amsNode = getChildNode(metadataNode, AMS_NODE);
			String assetClassValue = getAttributeValue(amsNode, AMS_ASSET_CLASS_ATTRIBUTE);
			if (assetClassValue != null && assetClassValue.equalsIgnoreCase(contentType)) {
				// found the node required
				Node contentNode = getChildNode(node, CONTENT_NODE);
				// get content file name
				return getAttributeValue(contentNode, CONTENT_VALUE_ATTRIBUTE);
			}
		}
		return null;
	}
	
	/**
	 * Gets a child node matching the given name for the node provided as argument.
	 *
	 * @param node the node
	 * @param childNodeName the child node name
	 * @return the child node
	 */
	private Node getChildNode(Node node, String childNodeName) {
		// Node and attribute names are compared ignoring case. Returns null when no child matches,
		// and callers pass that result straight on.
		NodeList childNodes = node.getChildNodes();
		for (int j=0; j<childNodes.getLength(); j++){
			Node childNode = childNodes.item(j);
			if (childNode != null && childNode.getNodeName() != null 
					&& childNode.getNodeName().equalsIgnoreCase(childNodeName) ) {
				return childNode;
			}
		}
		return null;
	}
	
	/**
	 * Gets an attribute value for the attribute name provided.
	 *
	 * @param node the node
	 * @param attributeName the attribute name
	 * @return the attribute value
	 */
	private String getAttributeValue(Node node, String attributeName) {
		// getAttributes returns null for nodes that are not elements, so node must be an element
		// here.
		NamedNodeMap attributes = node.getAttributes();
		for (int i=0; i<attributes.getLength(); i++){
			Node attributeNode = attributes.item(i);
			if (attributeNode != null && attributeNode.getNodeName() != null
					&& attributeNode.getNodeName().equalsIgnoreCase(attributeName) ) {
				return attributeNode.getNodeValue();
			}
		}
		return null;
	}
	
	/**
	 * Prepares the asset arrival success message.
	 *
	 * @param explodedDirPath the exploded dir path
	 * @param adiFileName the adi file name
	 * @return the workflow message
	 * @throws Exception the exception
	 */
	private WorkflowMessage prepareAASMessage(String explodedDirPath, String adiFileName) throws Exception {
		logger.debug("Preparing AAS message");
	       
        String packageAssetID = adiParser.getPackageAssetID();
        String providerID = adiParser.getProviderID();
        String titleBrief = adiParser.getPackageDescription();

        // explodedDirPath already ends with a separator, so plain concatenation gives a valid
        // path, e.g. "/tmp/x_1700/" + "ADI.XML".
        String metadataFilePath = explodedDirPath + adiFileName;

        // get complete file name, and construct path to the content
        String completeAssetID = getAssetID(CONTENT_TYPE_COMPLETE);
        String completeInputPath = getContentFileName(CONTENT_TYPE_COMPLETE);
        // A content type with no matching asset stays null, and null is what goes into the
        // message.
        completeInputPath = completeInputPath == null ? null : explodedDirPath + completeInputPath;

        // get background file name, and construct path to the content
        String backgroundAssetID = getAssetID(CONTENT_TYPE_BACKGROUND);
        String backgroundInputPath = getContentFileName(CONTENT_TYPE_BACKGROUND);
        backgroundInputPath = backgroundInputPath == null ? null : explodedDirPath + backgroundInputPath;
        
        
        // Uses the property key prefixed with "HomePageProcess." for the success UID, while the
        // failure UID uses the bare "AAFMessageUID" key.
        WorkflowMessage message = new WorkflowMessage(new MessageUIDImpl(getProperty(AAS_MESSAGE_UID)),
        										WorkflowMessage.MessageType.control);

		 // set message source
		 message.setSource(new HTTPDevice(getProperty(SOURCE_URL)));

		 // set message data values
		 message.putValue("providerId", providerID);
		 message.putValue("packageAssetId", packageAssetID);
		 message.putValue("metadataFilePath", metadataFilePath);
		 message.putValue("titleBrief", titleBrief);
		 message.putValue("backgroundAssetId", backgroundAssetID);
		 message.putValue("backgroundInputPath", backgroundInputPath);
		 message.putValue("completeAssetId", completeAssetID);
		 message.putValue("completeInputPath", completeInputPath);

		 // set command...		 
		 message.setCommand(new WPCLCommand("Create"));
		 
		 return message;
	}
	
	/**
	 * Handles the failure cases for the homepage process. Sends asset arrival failed message to the Workflow and moves the tar file to failed folder.
	 *
	 * @param errorMessage the error message
	 * @param filePath the file path
	 */
	private void handleFailure(String errorMessage, String filePath) {
		logger.debug("Sending Asset Arrival Failure message to Workflow");
		// The parser may not have read this package's ADI file yet, so either ID can be missing.
		// Both fall back to "Unknown", and the failure message is still sent.
		String providerID = null, packageAssetID = null;
		try {
			providerID = adiParser.getProviderID();
			packageAssetID = adiParser.getPackageAssetID();
		} catch (Exception e) {
			logger.debug("Exception while reading adi file");
		}

		providerID = (providerID == null) ? UNKNOWN_VALUE : providerID;
		packageAssetID = (packageAssetID == null ? UNKNOWN_VALUE : packageAssetID);

		// Sending and moving are in separate try blocks, so the tar is still moved to the failed
		// folder even when the send fails.
		try {
			WorkflowMessage message = new WorkflowMessage(new MessageUIDImpl(
					getProperty(AAF_MESSAGE_UID)),
					WorkflowMessage.MessageType.control);

			message.setSource(new HTTPDevice(getProperty(SOURCE_URL)));
			message.putValue("providerId", providerID);
			message.putValue("packageAssetId", packageAssetID);
			message.putValue("error-message", errorMessage);
			message.setCommand(new WPCLCommand("Create"));

			Dispatcher.send(message);
		} catch (Exception e) {
			logger.error("Exception while sending Asset Arrival Failure messsage to Workflow", e);
		}
		
		try {
			String failedFolder = getProperty(FAILED_FOLDER) + File.separator;
			ProcessUtil.newInstance().moveFile(filePath, failedFolder);
		} catch (Exception e) {
			// log exception
			logger.error("Exception while moving the tar file to the failed folder", e);
		}
	}
	
	/**
	 * Gets the property for the name provided.
	 *
	 * @param propertyName the property name
	 * @return the property
	 * @throws InvalidPropertiesFormatException the invalid properties format exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	private String getProperty(String propertyName) throws InvalidPropertiesFormatException, IOException {
		// Each call goes back to WatchfolderProperties; nothing is cached in this class.
		return WatchfolderProperties.getInstance().getProperty(propertyName);
	}
	
	/**
	 * Looks for a metadata file with the configured name in the directory passed as argument.
	 *
	 * @param folder the directory path
	 * @return the adi file name
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	private String getADIFileName(String folder) throws IOException {
		File dir = new File(folder);
		// dir.list() returns null if the directory does not exist, and the loop would then throw
		// NullPointerException. The caller catches it as an unpack failure.
		String[] list = dir.list();
		for (String name : list) {
			// Matching ignores case, and the file's actual name is returned so the path built from
			// it matches the file on disk.
			if (name.equalsIgnoreCase(getProperty(ADI_FILE_NAME))) {
				return name;
			}
		}
		throw new RuntimeException("ADI metadata file disappeared");
	}
}
