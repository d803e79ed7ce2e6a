package com.sysavio.watchpoint.watchfolder.processes;

import com.sysavio.watchpoint.watchfolder.core.FileInfo;
import com.sysavio.watchpoint.watchfolder.core.IProcess;
import com.sysavio.watchpoint.watchfolder.util.Dispatcher;
import com.sysavio.watchpoint.watchfolder.util.ProcessUtil;
import com.sysavio.watchpoint.watchfolder.util.WatchfolderProperties;
import com.sysavio.workflow.comm.HTTPDevice;
import com.sysavio.workflow.message.MessageUIDImpl;
import com.sysavio.workflow.message.WPCLCommand;
import com.sysavio.workflow.message.WorkflowMessage;
import com.sysavio.workflow.message.WorkflowMessage.MessageType;
import com.sysavio.workflow.util.adi.ADI11Parser;
import com.sysavio.workflow.util.adi.Asset;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.InvalidPropertiesFormatException;
import java.util.Iterator;

import javax.xml.xpath.XPathExpressionException;

import org.apache.log4j.Logger;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This implements the Mobile watch folder process.
 */
public class MobileProcess implements IProcess {

	/**
	 * All progress and failure reasons for the mobile watch folder are logged here; failures are
	 * also reported to Workflow as Asset Arrival Failure messages.
	 */
	private static final Logger logger = Logger.getLogger(MobileProcess.class);

	private static final String SOURCE_URL = "SourceURL";
	private static final String MOBILE_ORIGINAL_FOLDER = "MobileProcess.MobileOriginalFolder";
	private static final String AAS_MESSAGE_UID = "MobileProcess.AASMessageUID";
	private static final String AAF_MESSAGE_UID = "MobileProcess.AAFMessageUID";

	private static final String THREAD_SLEEP_TIME = "MobileProcess.ThreadSleepTime";
	private static final String MAX_COPY_WAIT_TIME = "MobileProcess.MaxCopyWaitTime";
	private static final String CONTENT_TYPE_CLIP = "movie";
	private static final String ASSET_XPATH = "//Asset/Asset";
	private static final String METADATA_NODE = "metadata";
	private static final String CONTENT_NODE = "content";
	private static final String AMS_NODE = "ams";
	private static final String AMS_ASSET_CLASS_ATTRIBUTE = "Asset_Class";
	private static final String CONTENT_VALUE_ATTRIBUTE = "Value"; 
	private static final String UNKNOWN_VALUE = "Unknown";
	private static final String XML_EXTENSION = ".xml";
	private static final String FAILED_FOLDER = "FailedFolder";
	private static final String MAX_DROP_WAIT_TIME_FOR_XML = "MobileProcess.MaxDropWaitTimeForXML";

	
	/**
	 * Set by loadADI for the current file and then read by the message builders; it is null until
	 * the first metadata file has been loaded.
	 */
	ADI11Parser adiParser;

	/**
	 * Implementation of IProcess method. Called when a new file is added to the
	 * watch folder.
	 * 
	 * @param fileInfo the FileInfo structure that contains the information of
	 *            the new file created.
	 */
	public void fileCreated(FileInfo fileInfo) {

		logger.info("File created event called for: " + fileInfo.getAbsolutePath());

		try {

			int threadSleepTime = Integer.parseInt(getProcessProperty(THREAD_SLEEP_TIME));
			int maxCopyWaitTime = Integer.parseInt(getProcessProperty(MAX_COPY_WAIT_TIME));
			String failedFolder = getProcessProperty(FAILED_FOLDER) + File.separator;
			
			//If the file does not exist in current location, then it may either have been already moved or not copied at all
			//The file copy may still be going on, we need to wait for the copy to have finished before starting the processing
			if(!ProcessUtil.newInstance().waitTillFileCopyComplete(fileInfo.getAbsolutePath(), threadSleepTime, maxCopyWaitTime)) {
				String errorMessage = "File not found or Max wait time for completion of file copy exceeded for: " + fileInfo.getAbsolutePath();
				logger.error(errorMessage);
				sendAssetArrivalFailure(errorMessage);
				return;
			}
			
			//Check if the corresponding metadata (xml) file has also arrived in the same folder
			String fileNameNoExtension = fileInfo.getName().substring(0, fileInfo.getName().lastIndexOf("."));
			// Everything in front of the last occurrence of the base name is kept, so the folder
			// path ends in a separator, and line 102 then adds a second one.
			String folderPath = fileInfo.getAbsolutePath().substring(0, fileInfo.getAbsolutePath().lastIndexOf(fileNameNoExtension));
			logger.debug("fileNameNoExtension=" + fileNameNoExtension + ", folderPath="+folderPath);
			
			int maxDropWaitTime = Integer.parseInt(getProcessProperty(MAX_DROP_WAIT_TIME_FOR_XML));
			// The metadata file must have the same base name as the media file with a .xml
			// extension, and it must appear in the same folder within maxDropWaitTime.
			String metadataFileName = metadataFileArrived(fileNameNoExtension, folderPath, maxDropWaitTime, threadSleepTime);
			
			if(metadataFileName == null) {
				String errorMessage = "Metadata file not found";
				handleError(fileInfo, failedFolder, errorMessage);
				return;
			}
			
			String absoluteAdiFileNamePath = folderPath + File.separator + metadataFileName;
			logger.debug("absoluteAdiFileNamePath=" + absoluteAdiFileNamePath);
			
			//If the metadata file also exists, then before starting the processing, check if the copy operation has been completed
			//else there is a possibility of partially copied file being loaded
			if(!ProcessUtil.newInstance().waitTillFileCopyComplete(absoluteAdiFileNamePath, threadSleepTime, maxCopyWaitTime)) {
				String errorMessage = "Max wait time for completion of metadata file copy exceeded";
				handleError(fileInfo, failedFolder, errorMessage);
				return;
			}
			
			//Load the metadata file
			try {
				loadADI(absoluteAdiFileNamePath);
				logger.debug("The corresponding metadata file loaded: " + absoluteAdiFileNamePath);  
			} 
			catch (Exception e) {
				
				// When the move fails, the failure message tells operators the files may still be
				// in the monitored folder.
				boolean errorinMoving = false;
				
				//Move the Mobile and metadata (xml) files to the FailedFolder
				try {
					ProcessUtil.newInstance().moveFile(absoluteAdiFileNamePath, failedFolder);
					ProcessUtil.newInstance().moveFile(fileInfo.getAbsolutePath(), failedFolder);
				} catch(Exception ex) {
					logger.error("Exception while moving the Mobile and XML files to the failed folder", ex);
					errorinMoving = true;
				}
				
				// The path named in the message is the failed folder location, even when the move
				// did not succeed.
				String errorMessage = "Unable to load metadata file: " + failedFolder + metadataFileName;
				
				if(errorinMoving) {
					errorMessage += " | Failed moving files to failed folder. Check in monitoed folder as well.";
				}
				
				logger.error(errorMessage, e);
				sendAssetArrivalFailure(errorMessage + " | " + e.getMessage());
				return;
			}

			//Create the directory to copy the Mobile Original
			String copyDirPath = getProcessProperty(MOBILE_ORIGINAL_FOLDER)
					+ fileInfo.getName().substring(0, fileInfo.getName().lastIndexOf("."))
					+ "_" + System.currentTimeMillis()
					+ File.separator;

			//Create directory, copy Mobile Original and metadata files to the destination
			WorkflowMessage message = null;
			try {
				// The return value of mkdir is not checked. If the folder already exists or cannot
				// be created, the copy that follows decides whether this step fails.
				new File(copyDirPath).mkdir();
				ProcessUtil.newInstance().copyFile(fileInfo.getAbsolutePath(), copyDirPath);
				ProcessUtil.newInstance().copyFile(absoluteAdiFileNamePath, copyDirPath);
			} 
			catch (Exception ex) {
				String errorMessage = "Exception while copying file(s) to Mobile Original folder: " + failedFolder + fileInfo.getName();
				logger.error(errorMessage, ex);
				try {
					//Move the Mobile and metadata (xml) files to the FailedFolder
					ProcessUtil.newInstance().moveFile(absoluteAdiFileNamePath, failedFolder);
					ProcessUtil.newInstance().moveFile(fileInfo.getAbsolutePath(), failedFolder);
				} catch (Exception ex2) {
					logger.error("Exception while moving the Mobile and XML files to the failed folder", ex2);
				}
				sendAssetArrivalFailure(errorMessage + " | " + ex.getMessage());
				return;
			}

			try {
				message = prepareAASMessage(copyDirPath, metadataFileName);
			} catch (Exception e) {
				String errorMessage = "Exception while while preparing AASMessage: " + failedFolder + fileInfo.getName();
				logger.error(errorMessage, e);
				try {
					//Move the Mobile and metadata (xml) files to the FailedFolder
					ProcessUtil.newInstance().moveFile(absoluteAdiFileNamePath, failedFolder);
					ProcessUtil.newInstance().moveFile(fileInfo.getAbsolutePath(), failedFolder);
				} catch (Exception ex2) {
					logger.error("Exception while moving the Mobile and XML files to the failed folder", ex2);
				}
				sendAssetArrivalFailure(errorMessage + " | " + e.getMessage());
				return;
			}

			try {
				// When dispatch fails, the source files are left in the watch folder and no
				// failure message is sent.
				Dispatcher.send(message);
			} catch (Exception e) {
				logger.error("Unable to send Asset Arrival Success message to Workflow", e);
				return;
			}

			try {
				// The originals are removed only after the success message has been dispatched,
				// because the workflow uses the copies in copyDirPath.
				new File(fileInfo.getAbsolutePath()).delete();
				new File(absoluteAdiFileNamePath).delete();
			} catch (Exception e) {
				logger.error("Exception in deleting the files: " + fileInfo.getAbsolutePath() + " and " + absoluteAdiFileNamePath, e);
			}

		} catch (Exception e) {
			logger.error("Exception while processing fileCreated event for: " + fileInfo.getAbsolutePath(), e);
		}

	}

	/**
	 * Common method to move the file to the FailedFolder and to send AssetArrivalFailure message to Workflow.
	 * 
	 * @param fileInfo FileInfo object representing the file
	 * @param failedFolder the FailedFolder path where the file should be moved
	 * @param errorMessage the error message which needs to be logged and sent to Workflow
	 */
	private void handleError(FileInfo fileInfo, String failedFolder, String errorMessage) {
		// If the move fails, the message reports the original location instead.
		String filePath = failedFolder + fileInfo.getName();
		
		try {
			//Move the file to the FailedFolder
			ProcessUtil.newInstance().moveFile(fileInfo.getAbsolutePath(), failedFolder);
		} catch(Exception ex) {
			logger.error("Exception while moving the file to the failed folder", ex);
			filePath = fileInfo.getAbsolutePath();
		}
		
		logger.error(errorMessage);
		sendAssetArrivalFailure(errorMessage + " for: " + filePath);
	}

	/**
	 * The job of this method is to check if a particular metadata file has been copied to a given 
	 * folder in a given time frame (defined by max wait time). Returns the name of the file matching
	 * the given name with the .xml extension (ignoring case) if it is found, else returns null.
	 * 
	 * @param fileName the metadata file name (without extension) to check for
	 * @param folder the monitored folder
	 * @param maxDropWaitTime the maximum time to wait for the file
	 * @param threadSleepTime the time to sleep between checks, in seconds
	 * @return file name if found else null
	 */
	private String metadataFileArrived(String fileName, String folder, int maxDropWaitTime, int threadSleepTime) { 
		// Number of directory polls, rounded down plus one so there is always at least one check.
		// Example: a wait of 30 and a sleep of 10 gives 4 checks. A sleep time of zero throws
		// ArithmeticException.
		int threshold = (maxDropWaitTime/threadSleepTime) + 1;
		int cnt = 0;
		File dir = new File(folder); 
		String fileNameWithExtension = fileName + XML_EXTENSION;
		
		while(cnt++ < threshold) {
			String[] list = dir.list();
			
			// dir.list() returns null when the folder is missing or cannot be read, so polling
			// stops at once instead of running out the whole wait.
			if(list == null) {
				logger.error("Could not obtain the directory listing for " + folder);
				return null;
			}
			for (String name : list) { 
				// The match ignores case, so "clip.XML" satisfies a search for "clip.xml". The
				// actual name is returned so the path that is built later uses the real file name.
				if (name.equalsIgnoreCase(fileNameWithExtension)) {
					return name;
				} 
			} 
			logger.debug("Metadata file not arrived; Sleeping for " + threadSleepTime + " seconds");
			try {
				// threadSleepTime is in seconds, so it is multiplied by 1000 for Thread.sleep,
				// which takes milliseconds.
				Thread.sleep(threadSleepTime * 1000);
			} catch (InterruptedException ie) {
				// An interrupt only shortens the current wait, and polling then continues with the
				// next check.
				logger.debug("Interrupted exception caught while sleeping", ie);
			}
		}
		return null;
	}

	public void fileDeleted(FileInfo fileInfo) {
		logger.info("File deleted event called for: " + fileInfo.getAbsolutePath());
	}

	public void fileUpdated(FileInfo fileInfo) {
		logger.info("File updated event called for: " + fileInfo.getAbsolutePath());
	}

	/**
	 * Base method to load the specified metadata file.
	 * 
	 * @param absoluteAdiFileName absolute path of the metadata file to load.
	 * @throws FileNotFoundException
	 */
	private void loadADI(String absoluteAdiFileName) throws FileNotFoundException {
		adiParser = ADI11Parser.newInstance();
		// The stream is passed to the parser and is not closed here.
		InputStream in = new FileInputStream(absoluteAdiFileName);
		adiParser.load(in);
	}

	/**
	 * Initializes an Asset object from the Asset specified in the metadata file
	 * which is of the specified content type.
	 * 
	 * @param contentType the content type of the asset to be extracted.
	 * @return the Asset object.
	 */
	private Asset getAsset(String contentType) {
		Asset asset;

		// Returns the first asset whose content type matches exactly, with case taken into
		// account, or null if none matches.
		Collection<Asset> assets = adiParser.extractAssets();
		Iterator<Asset> it = assets.iterator();

		while (it.hasNext()) {
			asset = it.next();
			if (asset.getContentType().equals(contentType)) {
				return asset;
			}
		}

		return null;
	}

	/**
	 * Extracts the asset associated with the specified content type and returns
	 * the asset Id.
	 * 
	 * @param contentType the content type of the asset whose asset id is to be
	 *            extracted.
	 * @return the asset id.
	 */
	private String getAssetID(String contentType) {
		Asset asset = getAsset(contentType);
		if (asset != null) {
			return asset.getAssetId();
		}
		return null;
	}

	/**
	 * This method picks the value of the "Value" attribute from the "content"
	 * node, if the "Asset_Class" attribute in the "ams" node is the same as the
	 * passed content type. The "content" node is a sibling of the "metadata"
	 * node; the "ams" node is a child of "metadata".
	 * 
	 * @param contentType
	 * @return the content value if found, else null
	 * @throws XPathExpressionException
	 */
	private String getContentFileName(String contentType) throws XPathExpressionException {

		NodeList nodes = adiParser.getNodes(ASSET_XPATH);

		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			Node metadataNode = getChildNode(node, METADATA_NODE);
			// Throws NullPointerException when an asset has no metadata child, because
			// getChildNode is then handed null.
			Node amsNode = getChildNode(metadataNode, AMS_NODE);
			String assetClassValue = getAttributeValue(amsNode, AMS_ASSET_CLASS_ATTRIBUTE);

			// Unlike getAsset, the Asset_Class is compared without regard to case. The first
			// matching asset wins.
			if (assetClassValue != null && assetClassValue.equalsIgnoreCase(contentType)) { 
				Node contentNode = getChildNode(node, CONTENT_NODE);
				return getAttributeValue(contentNode, CONTENT_VALUE_ATTRIBUTE);
			} 
		}
		return null;
	}

	/**
	 * Returns a child node inside a node based on a node name.
	 * 
	 * @param node the node inside which to find the node
	 * @param childNodeName the name of the node to be found 
	 * @return the node
	 */
	private Node getChildNode(Node node, String childNodeName) {
		// Only direct children are searched, and node names are compared without regard to case.
		NodeList childNodes = node.getChildNodes();
		for (int j = 0; j < childNodes.getLength(); j++) {
			Node childNode = childNodes.item(j);
			if (childNode != null) {
				if (childNode.getNodeName() != null && childNode.getNodeName().equalsIgnoreCase(childNodeName)) {
					return childNode;
				}
			}
		}
		return null;
	}

	/** 
	 * Returns the value of an attribute inside a node based on the attribute
	 * name.
	 * 
	 * @param node the node inside which to find the attribute
	 * @param attributeName the name of the attribute
	 */
	private String getAttributeValue(Node node, String attributeName) {
		// getAttributes is null for non-element nodes, and node must not be null.
		NamedNodeMap attributes = node.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Node attributeNode = attributes.item(i);
			if (attributeNode != null) {
				if (attributeNode.getNodeName() != null && attributeNode.getNodeName().equalsIgnoreCase(attributeName)) {
					return attributeNode.getNodeValue();
				}
			}
		}
		return null;
	}

	/**
	 * Extracts various pieces of information from the metadata file and the
	 * filesystem (full paths to files) and initializes the AASMessage with
	 * these values, which are then used by the subsequent workflow steps.
	 * 
	 * @param copyDirPath the root directory of the copied files for this instance
	 * @param adiFileName the metadata file name
	 * @throws Exception
	 */
	private WorkflowMessage prepareAASMessage(String copyDirPath, String adiFileName) throws Exception {

		logger.debug("Preparing AAS message");
		String packageAssetID = adiParser.getPackageAssetID();
		String providerID = adiParser.getProviderID();
		String titleBrief = adiParser.getPackageDescription();

		String metadataFilePath = copyDirPath + adiFileName;
		String assetID = getAssetID(CONTENT_TYPE_CLIP);

		String inputPath = getContentFileName(CONTENT_TYPE_CLIP);
		// The content file name is made relative to the copy folder, because copyDirPath already
		// ends in a separator.
		inputPath = (inputPath == null) ? null : copyDirPath + inputPath;

		String contentDuration = adiParser.getRunTime();
		logger.debug("contentDuration=" + contentDuration);

		// The message UID comes from the process properties, while the source URL comes from the
		// shared watch folder properties.
		WorkflowMessage message = new WorkflowMessage(new MessageUIDImpl(getProcessProperty(AAS_MESSAGE_UID)), MessageType.control);
		message.setSource(new HTTPDevice(getWatchfolderProperty(SOURCE_URL)));
		message.putValue("providerId", providerID);
		message.putValue("packageAssetId", packageAssetID);
		message.putValue("metadataFilePath", metadataFilePath);
		message.putValue("titleBrief", titleBrief);
		message.putValue("contentDuration", contentDuration);
		message.putValue("assetId", assetID);
		message.putValue("inputPath", inputPath);
		message.setCommand(new WPCLCommand("Create"));
		return message;
	}

	/**
	 * Creates and sends the AssetArrivalFailure message. 
	 * The provider and package asset ids are read from the metadata file if it
	 * has been loaded, else they are set to "Unknown".
	 * 
	 * @param errorMessage error message to be added in the AAFMessage.
	 */
	private void sendAssetArrivalFailure(String errorMessage) {
		logger.debug("Sending Asset Arrival Failure message to Workflow");

		String providerID = null;
		String packageAssetID = null;
		
		// adiParser may be null or hold a stale file, and any failure while reading it falls back
		// to "Unknown".
		try {
			providerID = adiParser.getProviderID();
			packageAssetID = adiParser.getPackageAssetID();
		} catch (Exception e) {
			logger.debug("Exception while reading adi file");
		}

		// The message always carries both ids, using "Unknown" when a value is missing.
		providerID = (providerID == null) ? UNKNOWN_VALUE : providerID;
		packageAssetID = (packageAssetID == null) ? UNKNOWN_VALUE : packageAssetID;

		try {
			WorkflowMessage message = new WorkflowMessage(new MessageUIDImpl(getProcessProperty(AAF_MESSAGE_UID)), MessageType.control);
			message.setSource(new HTTPDevice(getWatchfolderProperty(SOURCE_URL)));
			message.putValue("providerId", providerID);
			message.putValue("packageAssetId", packageAssetID);
			message.putValue("error-message", errorMessage);
			message.setCommand(new WPCLCommand("Create"));
			Dispatcher.send(message);
		} 
		catch (Exception e) {
			logger.error("Exception while sending Asset Arrival Failure messsage to Workflow", e);
		}
	}

	private String getWatchfolderProperty(String propertyName) throws InvalidPropertiesFormatException, IOException {
		return WatchfolderProperties.getInstance().getProperty(propertyName);
	}

	private String getProcessProperty(String propertyName) throws InvalidPropertiesFormatException, IOException {
		return MobileProcessProperties.getInstance().getProperty(propertyName);
	}
}
