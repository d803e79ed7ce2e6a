/*
 * Handles a tar file dropped in the watched folder. fileCreated unpacks it into a fresh directory
 * and finds the ADI metadata file there. It then builds an Asset Arrival Success control message
 * from the injected ADI11Parser plus the content paths of the closed and open assets, sends it
 * through Dispatcher and deletes the tar. Errors while unpacking or building the message go to
 * handleFailure, which sends an Asset Arrival Failure message and moves the tar to the failed
 * folder. The parser is only read here, never loaded, so it must already hold the package's
 * metadata when an event arrives.
 */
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
 * This process handles row ads delivery at the watchfolder. It sends the Asset Arrival Success or Asset Arrival Failure
 * message to workflow based on the untarring of the tar file and the contents inside the adi metadata file.
 * On failure, it also moves the tar file to the failed folder.
 * 
 *
 */


public class RowAdProcess implements IProcess {

	
	private static final Logger logger= Logger.getLogger(RowAdProcess.class);

	private static final String SOURCE_URL = "SourceURL";
	private static final String ADI_FILE_NAME = "ADIFileName";
	private static final String UNTAR_DIRPATH_PREFIX = "RowAdProcess.UntarDirPathPrefix";
	private static final String AAS_MESSAGE_UID = "RowAdProcess.AASMessageUID";
	/**
	 * Unlike the RowAdProcess-prefixed keys above, this failure message ID key is looked up
	 * without a prefix in the watchfolder properties.
	 */
	private static final String AAF_MESSAGE_UID = "AAFMessageUID"; 

	private static final String CONTENT_TYPE_CLOSED = "closed";
	private static final String CONTENT_TYPE_OPEN = "open";
	/**
	 * Selects Asset elements nested directly inside another Asset element, anywhere in the
	 * document. getContentFileName then inspects each of them.
	 */
	private static final String ASSET_XPATH = "//Asset/Asset";
	private static final String METADATA_NODE = "metadata";
	private static final String CONTENT_NODE = "content";
	private static final String AMS_NODE = "ams";
	private static final String AMS_ASSET_CLASS_ATTRIBUTE = "Asset_Class";
	private static final String CONTENT_VALUE_ATTRIBUTE = "Value";
	private static final String UNKNOWN_VALUE = "Unknown";
	private static final String FAILED_FOLDER = "FailedFolder";

	private ADI11Parser adiParser;



	public RowAdProcess(ADI11Parser adiParser){
		this.adiParser = adiParser;
	}


	public void fileCreated(FileInfo fileInfo) {
		
		logger.debug("File created event called for: " +fileInfo.getAbsolutePath());

		try {
						
			String failedFolder = getProperty(FAILED_FOLDER) + File.separator;
			
			String adiFileName = null;
			// A timestamp suffix keeps each unpack apart. For example, prefix /data/untar/, file
			// ads.tar and time 12345 give /data/untar/ads.tar_12345/. The result ends in a
			// separator, so file names can be appended directly.
			String explodedDirPath = getProperty(UNTAR_DIRPATH_PREFIX) + fileInfo.getName() + "_" + System.currentTimeMillis() + File.separator;
			
			WorkflowMessage m = null;
			
			try {												
				logger.debug("trying to untar...");
				TarUtil.getInstance().unpack(fileInfo.getAbsolutePath(), explodedDirPath);
				// This runs inside the untar try block, so a missing ADI file is reported through
				// handleFailure in the same way as an unpack error.
				adiFileName = getADIFileName(explodedDirPath);
			}
			catch(Exception e){
				// The path named in this message is where handleFailure is about to move the tar,
				// not where it was found.
				String errorMessage = "Exception while untarring file: " + failedFolder + fileInfo.getName();
				logger.error(errorMessage, e);
				handleFailure(errorMessage + " | " + e.getMessage(), fileInfo.getAbsolutePath());
				return;
			}

			try {
				m = prepareAASMessage(explodedDirPath, adiFileName);				
			}
			catch(Exception e){
				String errorMessage = "Exception while preparing AASMessage: " + failedFolder + fileInfo.getName();
				logger.error(errorMessage, e);
				handleFailure(errorMessage + " | " + e.getMessage(), fileInfo.getAbsolutePath());
				return;
			}
	
			try {
				// A send failure returns without calling handleFailure. The tar is then neither
				// moved nor deleted, and no failure message goes out.
				Dispatcher.send(m);
			}
			catch(Exception e){
				logger.error("Unable to send Asset Arrival Success message to Workflow",e);
				return;
			}			
			
			try {
				// The tar is deleted only after the success message is sent. The unpacked
				// directory is kept, because the message carries paths to files inside it.
				ProcessUtil.newInstance().deleteFile(fileInfo.getAbsolutePath());
			}
			catch(Exception ex){
	    		logger.error("Exception in deleting the tar file: " +fileInfo.getAbsolutePath(), ex);
	        }
		}
		catch(Exception e) {
			logger.error("Exception while processing fileCreated event for: " +fileInfo.getAbsolutePath(), e);
		}

	}


	public void fileDeleted(FileInfo fileInfo) {
		
		logger.info("File deleted event called for: " +fileInfo.getAbsolutePath());
		
	}


	public void fileUpdated(FileInfo fileInfo) {

		logger.info("File updated event called for: " +fileInfo.getAbsolutePath());

	}
	

	/**
	 * Returns the Asset instance for a particular content type
	 */
	private Asset getAsset(String contentType){

		// Compares content types exactly, case included, and returns the first asset that matches.
		for(Asset asset : adiParser.extractAssets()){
			
			if (asset.getContentType().equals(contentType))
				return asset;
		}
		return null;
	}
	

	/**
	 * Returns the bundled asset ID for a particular content type
	 */
	private String getAssetID(String contentType)  {

		Asset asset = getAsset(contentType);
		
		if (asset != null)
			return asset.getAssetId();

		return null;
	}
	

	/**
	 * Returns the content file name for a particular content type
	 */
	private String getContentFileName(String contentType) throws XPathExpressionException  {

		NodeList nodes = adiParser.getNodes(ASSET_XPATH);

		// Unlike getAsset, this compares Asset_Class ignoring case. The first Asset whose
		// metadata/ams element carries a matching class wins, and the Value attribute of its
		// content child is returned.
		for (int i = 0; i < nodes.getLength(); i++) {

			Node node = nodes.item(i);

			Node metadataNode = getChildNode(node, METADATA_NODE);
			
			Node amsNode = getChildNode(metadataNode, AMS_NODE);
			
			String assetClassValue = getAttributeValue(amsNode, AMS_ASSET_CLASS_ATTRIBUTE);
			
			if (assetClassValue != null && assetClassValue.equalsIgnoreCase(contentType)){				
				Node contentNode = getChildNode(node, CONTENT_NODE);				
				return getAttributeValue(contentNode, CONTENT_VALUE_ATTRIBUTE);
			}			

		}
		

		return null;
	}
	
	
	private Node getChildNode(Node node, String childNodeName){
		
		// Looks only at direct children, compares names ignoring case, and returns the first match
		// or null.
		NodeList childNodes = node.getChildNodes();
		
		for (int j = 0; j < childNodes.getLength(); j++) {
    		
			Node childNode = childNodes.item(j);
			
    		if(childNode != null && childNode.getNodeName() != null && childNode.getNodeName().equalsIgnoreCase(childNodeName)) {        			
    			return childNode;
    		}
		}
		
		return null;
		
	}
	
	
	private String getAttributeValue(Node node, String attributeName){
		
		// Returns the value of the first attribute whose name matches ignoring case, or null when
		// none does.
		NamedNodeMap attributes = node.getAttributes();
		
		for(int i = 0; i< attributes.getLength() ; i ++){
			
			Node attributeNode = attributes.item(i);
			
			if (attributeNode != null && attributeNode.getNodeName() != null && attributeNode.getNodeName().equalsIgnoreCase(attributeName)){
				return attributeNode.getNodeValue();
			}
			
		}
		
		return null;
		
	}
	
	
	private WorkflowMessage prepareAASMessage(String explodedDirPath, String adiFileName) throws Exception{
		
		logger.debug("Preparing AAS message");
		
		String packageAssetID = adiParser.getPackageAssetID();
		String providerID = adiParser.getProviderID();
		String titleBrief = adiParser.getPackageDescription();
		// explodedDirPath ends in a separator, so plain concatenation gives the full path. For
		// example, /data/untar/ads.tar_12345/ plus ADI.XML gives
		// /data/untar/ads.tar_12345/ADI.XML.
		String metadataFilePath = explodedDirPath + adiFileName;



		// Get closed image information
		String closedImageAssetID = getAssetID(CONTENT_TYPE_CLOSED);
		String closedImageInputPath = getContentFileName(CONTENT_TYPE_CLOSED);

		// A Value of closed.jpg becomes the path of that file inside the unpack directory. A
		// missing content entry stays null and is passed to putValue as null.
		closedImageInputPath = (closedImageInputPath == null) ? null : explodedDirPath +  closedImageInputPath;


		// Get open image information
		String openImageAssetID = getAssetID(CONTENT_TYPE_OPEN);
		String openImageInputPath = getContentFileName(CONTENT_TYPE_OPEN);

		openImageInputPath = (openImageInputPath == null) ? null : explodedDirPath + openImageInputPath;


		WorkflowMessage message = new WorkflowMessage(new MessageUIDImpl(getProperty(AAS_MESSAGE_UID)), WorkflowMessage.MessageType.control);
		message.setSource(new HTTPDevice(getProperty(SOURCE_URL)));

		
		message.putValue("providerId", providerID);
		message.putValue("packageAssetId", packageAssetID);		
		message.putValue("metadataFilePath", metadataFilePath);		
		message.putValue("titleBrief", titleBrief);

		message.putValue("closedImageAssetId", closedImageAssetID);
		message.putValue("closedImageInputPath", closedImageInputPath);

		message.putValue("openImageAssetId", openImageAssetID);
		message.putValue("openImageInputPath", openImageInputPath);

		message.setCommand(new WPCLCommand("Create"));
				
		return message;

	}
	

	/**
	 * Handles failures encountered while untarring the file or preparing
	 * the Asset Arrival Success message: sends a failure message to the
	 * workflow system and moves the file to the failed folder.
	 */
	private void handleFailure(String errorMessage, String filePath){

		logger.debug("Sending Asset Arrival Failure message to Workflow");

		String providerID = null;
		String packageAssetID = null;

		// The parser may throw or hold no IDs when the failure came before usable metadata. Either
		// case falls back to Unknown below.
		try {
		   providerID = adiParser.getProviderID();
		   packageAssetID = adiParser.getPackageAssetID();
		}
		catch(Exception e){
			logger.debug("Exception while reading adi file");
		}
		
		providerID = providerID == null ? UNKNOWN_VALUE :providerID;
		packageAssetID = packageAssetID == null ? UNKNOWN_VALUE :packageAssetID;
		
		try {

			WorkflowMessage message = new WorkflowMessage(new MessageUIDImpl(getProperty(AAF_MESSAGE_UID)), WorkflowMessage.MessageType.control);
			message.setSource(new HTTPDevice(getProperty(SOURCE_URL)));
			
			message.putValue("providerId", providerID);
			message.putValue("packageAssetId", packageAssetID);
			message.putValue("error-message", errorMessage);

			message.setCommand(new WPCLCommand("Create"));

			//Send the message
			Dispatcher.send(message);


		} catch(Exception e) {
			logger.error("Exception while sending Asset Arrival Failure messsage to Workflow",e);

		}
		
		// The move runs whether or not the send above succeeded, because each step catches its own
		// exceptions.
		try {
			
			String failedFolder = getProperty(FAILED_FOLDER) + File.separator;			
			ProcessUtil.newInstance().moveFile(filePath, failedFolder);
		}
		catch(Exception e){
			logger.error("Exception while moving the tar file to the failed folder", e);
		}
	}

	
	private String getProperty(String propertyName) throws InvalidPropertiesFormatException, IOException {
		return WatchfolderProperties.getInstance().getProperty(propertyName);
	}
	
	
	private String getADIFileName(String folder) throws IOException {
		
		File dir = new File(folder);
		String list[] = dir.list();
		
		// Only top-level entries of the unpack directory are checked, ignoring case. The name is
		// returned as it appears on disk, so a configured ADI.XML can yield adi.xml.
		for(String name : list){
			if (name.equalsIgnoreCase(getProperty(ADI_FILE_NAME))) {
				return name;
			}
		}
	
		// This is an unchecked exception. The untar catch in fileCreated turns it into a failure
		// report and a move to the failed folder.
		throw new RuntimeException("ADI metadata file disappeared");		
	}

}
