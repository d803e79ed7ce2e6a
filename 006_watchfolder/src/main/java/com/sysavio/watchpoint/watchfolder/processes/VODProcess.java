/*
 * Watches for a tar package arriving in a watch folder, unpacks it into a temporary directory
 * under the FTP root and provisions it through AMSADIManager with settings read from the
 * subclass's getVODProperty. fileCreated drives the whole path, and the two abstract methods
 * supply the deployment-specific folder and property values. On an untar or provisioning failure,
 * handleFailure sends a "Create" workflow message carrying provider and asset ids and moves the
 * tar to the failed folder. On success the tar is deleted. The temp directory is removed after
 * provisioning, whether it succeeded or failed.
 */
package com.sysavio.watchpoint.watchfolder.processes;

import com.sysavio.amsadi.AMSADIManager;
import com.sysavio.amsadi.ProvisionProfile;
import com.sysavio.watchpoint.watchfolder.core.FileInfo;
import com.sysavio.watchpoint.watchfolder.util.Dispatcher;
import com.sysavio.watchpoint.watchfolder.util.ProcessUtil;
import com.sysavio.watchpoint.watchfolder.util.TarUtil;
import com.sysavio.watchpoint.watchfolder.util.WatchfolderProperties;
import com.sysavio.workflow.comm.HTTPDevice;
import com.sysavio.workflow.message.MessageUIDImpl;
import com.sysavio.workflow.message.WPCLCommand;
import com.sysavio.workflow.message.WorkflowMessage;
import com.sysavio.workflow.util.adi.ADI11Parser;

import java.io.File;
import java.io.IOException;
import java.util.InvalidPropertiesFormatException;

import org.apache.log4j.Logger;

public abstract class VODProcess {

	/**
	 * Property keys; all but SOURCE_URL are looked up through the subclass's getVODProperty, while
	 * SOURCE_URL is read straight from WatchfolderProperties.
	 */
	private static final Logger logger = Logger.getLogger(VODProcess.class);
	private static final String SOURCE_URL = "SourceURL";
	private static final String UNKNOWN_VALUE = "Unknown";
	private static final String AAF_MESSAGE_UID = "AAFMessageUID";
	
	private static final String ADI_VERSION = "ADIVersion";
	private static final String ADI_VOD_SPEC_VERSION = "ADIVODSpecVersion";
	private static final String AMS_SERVER_IP = "AMSServerIP";
	private static final String AMS_PORT = "AMSPort";
	private static final String FTP_SERVER_IP = "FTPServerIP";
	private static final String FTP_USERNAME = "FTPUsername";
	private static final String FTP_PASSWORD = "FTPPassword";
	private static final String FTP_ROOT_DIR = "FTPRootDir";
	private static final String FTP_TEMP_DIR = "TempDir";
	
	/**
	 * Only handleFailure reads this; with the no-arg constructor it stays null, the lookup throws
	 * inside the guarded block and both ids fall back to "Unknown".
	 */
	private ADI11Parser adiParser;

	public VODProcess() {
		super();
	}
	
	public VODProcess(ADI11Parser adiParser) {
		super();
		this.adiParser = adiParser;
	}
	
	/**
	 * The steps run in a fixed order: unpack, provision, delete tar, delete temp folder. Any
	 * exception from property lookups escapes to the outer catch and is only logged.
	 */
	public void fileCreated(FileInfo fileInfo) {
		
		try {
			
			String failedFolder = getFailedFolderPath() + File.separator;
            // The path is relative to the FTP root and gets a millisecond suffix, so two arrivals
            // of a.tar unpack to separate folders such as /<TempDir>/a.tar_<millis>.
            String packageDir = File.separator + getVODProperty(FTP_TEMP_DIR) +
                                File.separator + fileInfo.getName() + "_" + System.currentTimeMillis();
            String explodedDirPath = getVODProperty(FTP_ROOT_DIR) + packageDir;
            
            // untar file
            try {
            	
            	logger.info("Untarring "+fileInfo.getAbsolutePath()+" to "+explodedDirPath);
                TarUtil.getInstance().unpack(fileInfo.getAbsolutePath(), explodedDirPath);
                
            } catch(Exception e) {
            	
            	String errorMessage = "Exception while untarring file: " + failedFolder +fileInfo.getName();
            	
            	logger.error(errorMessage, e);
            	// handle failure
            	handleFailure(errorMessage + " | " + e.getMessage(), fileInfo.getAbsolutePath());            	
            	// Returning here skips provisioning and temp cleanup; the tar has already been
            	// moved to the failed folder by handleFailure.
            	return;
            	
            }
            
            logger.info("Starting package provisioning from: " + explodedDirPath);
			
			// prepare ProvisionProfile 
			ProvisionProfile profile = new ProvisionProfile();
			
			profile.setAdiVersion(getVODProperty(ADI_VERSION));
			profile.setAdiVODSpecVersion(getVODProperty(ADI_VOD_SPEC_VERSION));
			profile.setAmsPort(getVODProperty(AMS_PORT));
			profile.setAmsServerIP(getVODProperty(AMS_SERVER_IP));
			profile.setFtpServerIP(getVODProperty(FTP_SERVER_IP));
			profile.setFtpUsername(getVODProperty(FTP_USERNAME));
			profile.setFtpPassword(getVODProperty(FTP_PASSWORD));
			// The profile gets the root-relative path, while unpack used the full path built from
			// FTP_ROOT_DIR.
			profile.setPackagedir(packageDir);
			
			
			AMSADIManager manager = new AMSADIManager(profile);
			
			try {
				manager.provisionPackage();
				logger.info("Completed package provisioning for " + explodedDirPath);
			} catch (Exception e) {
				
				String errorMessage = "Exception occurred while provisioning package for " + failedFolder 
						+ fileInfo.getName() + ": " + e.getMessage(); 
				
				logger.error(errorMessage, e);
				handleFailure(errorMessage, fileInfo.getAbsolutePath());
				// cleanup temp folder
				deleteTempFolder(fileInfo, explodedDirPath);
				return;
					
			}
			
			try {
				//delete tar file
				ProcessUtil.newInstance().deleteFile(fileInfo.getAbsolutePath());
			} catch(Exception e) {
				logger.error("Exception in deleting the tar file: " + fileInfo.getAbsolutePath(), e);
        	}
			
			//delete the temp folder
			deleteTempFolder(fileInfo, explodedDirPath);
							
		} catch(Exception e) {
			logger.error("Exception while processing fileCreated event for: " + fileInfo.getAbsolutePath(), e);
		}
	}	

	private void deleteTempFolder(FileInfo fileInfo, String explodedDirPath) {
        
        try {
            
            File dir = new File(explodedDirPath);
            deleteFileOrDirectory(dir);
            
        } catch(Exception e) {
        	logger.error("Exception in deleting the temp folder: " + explodedDirPath 
        			+ " for tar file: " + fileInfo.getAbsolutePath(), e);
        }
	}

	/**
	 * Depth first: every file in a directory is deleted and each subdirectory is emptied
	 * recursively before the directory itself is deleted.
	 */
	private void deleteFileOrDirectory(File dir) {
		
		if(dir.exists()) {
			if(dir.isDirectory()) {
				File[] files = dir.listFiles();
				for(File file: files) {
					if(file.isFile()) {
						file.delete();
					} else {
						deleteFileOrDirectory(file);
						file.delete();
					}
				}
			}
			dir.delete();
		}
		
	}

	/**
	 * Each of the three stages (reading ids, sending the message, moving the file) has its own
	 * catch, so a failure in one still lets the later ones run.
	 */
	private void handleFailure(String errorMessage, String filePath) {
		
		logger.debug("Sending Asset Arrival Failure message to Workflow");
		
		String providerID = null, packageAssetID = null;
		
		// prepare msg
		try {
			providerID = this.adiParser.getProviderID();
			packageAssetID = this.adiParser.getPackageAssetID();
		} catch(Exception e) {
			logger.debug("Exception while reading adi file");
		}
		
		providerID = (providerID==null)?UNKNOWN_VALUE:providerID;
		packageAssetID = (packageAssetID==null)?UNKNOWN_VALUE:packageAssetID;
		
		try {
			
            WorkflowMessage message = new WorkflowMessage(
                    new MessageUIDImpl(getVODProperty(AAF_MESSAGE_UID)), WorkflowMessage.MessageType.control);
            // The message source URL comes from the shared watchfolder properties rather than the
            // subclass.
            message.setSource(new HTTPDevice(getProperty(SOURCE_URL)));
            
            message.putValue("providerId", providerID);
            message.putValue("packageAssetId", packageAssetID);
            message.putValue("error-message", errorMessage);
            
            message.setCommand(new WPCLCommand("Create"));
            
            Dispatcher.send(message);
			
		}catch(Exception e) {
			logger.error("Exception while sending Asset Arrival Failure messsage to Workflow", e);
		}
		
		// move file
		try {
        	
			// The trailing separator is required because copyFile joins the directory and file
			// name by plain concatenation.
			String failedFolder = getFailedFolderPath() + File.separator;
            ProcessUtil.newInstance().moveFile(filePath, failedFolder);
            
		} catch(Exception e) {
        	logger.error("Exception while moving the tar file to the failed folder", e);
        }		
	}

	public void fileDeleted(FileInfo fileInfo) {
		logger.info("File deleted event called for: " + fileInfo.getAbsolutePath());		 
	}

	public void fileUpdated(FileInfo fileInfo) {
		logger.info("File updated event called for: " + fileInfo.getAbsolutePath());		 
	}
	
	/**
	 * Subclasses supply the failed-folder location and every VOD setting; both may throw when
	 * their properties cannot be loaded.
	 */
	protected abstract String getFailedFolderPath() throws InvalidPropertiesFormatException, IOException;
	
	protected abstract String getVODProperty(String propertyName) 
			throws InvalidPropertiesFormatException, IOException;

	private String getProperty(String propertyName) 
			throws InvalidPropertiesFormatException, IOException {
		return WatchfolderProperties.getInstance().getProperty(propertyName);
	}

	
}
