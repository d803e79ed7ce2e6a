/*
 * Reacts to files appearing in a watched folder by ignoring names that match a configured pattern
 * or end in xml, and treating every other file as a failed arrival. fileCreated filters the name,
 * waits on ProcessUtil for the copy to settle, then calls handleFailure. handleFailure sends an
 * Asset Arrival Failure control message through Dispatcher and moves the file to the failed
 * folder. All settings come from NonMobileFilesProcessProperties through getProperty, and delete
 * and update events are only logged.
 */
package com.sysavio.watchpoint.watchfolder.processes;

import com.sysavio.watchpoint.watchfolder.core.FileInfo;
import com.sysavio.watchpoint.watchfolder.core.IProcess;
import com.sysavio.watchpoint.watchfolder.util.Dispatcher;
import com.sysavio.watchpoint.watchfolder.util.ProcessUtil;
import com.sysavio.workflow.comm.HTTPDevice;
import com.sysavio.workflow.message.MessageUIDImpl;
import com.sysavio.workflow.message.WPCLCommand;
import com.sysavio.workflow.message.WorkflowMessage;

import java.io.File;
import java.io.IOException;
import java.util.InvalidPropertiesFormatException;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * This process class validates the files placed in the watched folder and detects whether
 * or not the file is a Mobile file
 *
 */
public class NonMobileFilesMonitoringProcess implements IProcess {

	
	private static final Logger logger= Logger.getLogger(NonMobileFilesMonitoringProcess.class);

	
	/**
	 * The keys below follow two naming schemes: these shared keys are unprefixed, while the later
	 * ones carry the class name as a prefix. All of them are looked up in
	 * NonMobileFilesProcessProperties.
	 */
	protected static final String SOURCE_URL = "SourceURL";
	protected static final String UNKNOWN_VALUE = "Unknown";
	protected static final String FAILED_FOLDER = "FailedFolder";

	
	private static final String AAF_MESSAGE_UID = "NonMobileFilesMonitoringProcess.AAFMessageUID"; 
	private static final String VALID_MOBILE_FILE_EXTENSION = "NonMobileFilesMonitoringProcess.validFileNamePattern";
	private static final String THREAD_SLEEP_TIME = "NonMobileFilesMonitoringProcess.ThreadSleepTime";
	private static final String MAX_COPY_WAIT_TIME = "NonMobileFilesMonitoringProcess.MaxCopyWaitTime";
	

	/**
	 * Sends the failure message first and moves the file second. Each step catches its own
	 * exceptions, so a failed send still lets the move run, and a failed move is only logged.
	 */
	public void handleFailure(String errorMessage, String filePath)   {
		
		sendAssetArrivalFailure(errorMessage);
		
		try {
			String failedFolder = getProperty(FAILED_FOLDER) + File.separator;
			ProcessUtil.newInstance().moveFile(filePath, failedFolder);
		} catch(Exception e) {
			logger.error("Exception while moving the non-mobile file to the failed folder", e);
		}
		

	}
	
	/**
	 * Sends a Asset Arrival Failure message to workflow
	 */
	private void sendAssetArrivalFailure(String errorMessage)  {

		logger.info("Sending Asset Arrival Failure message to Workflow");
		
		try {																								  
				
				// A file that never had metadata has no provider or package ID, so both are sent
				// as Unknown and the reason travels in error-message.
				WorkflowMessage message = new WorkflowMessage(new MessageUIDImpl(getProperty(AAF_MESSAGE_UID)), WorkflowMessage.MessageType.control);												
				message.setSource(new HTTPDevice(getProperty(SOURCE_URL)));								
				
				message.putValue("providerId", UNKNOWN_VALUE);
				message.putValue("packageAssetId", UNKNOWN_VALUE);
				message.putValue("error-message", errorMessage);

				message.setCommand(new WPCLCommand("Create"));

				//Send the message
				Dispatcher.send(message);

				
		} catch(Exception e) {
			logger.error("Exception while sending Asset Arrival Failure messsage to Workflow",e);
		}
		
		
	}


	public void fileCreated(FileInfo fileInfo) {
		
		logger.info("File created event called for: " +fileInfo.getAbsolutePath());
		
		try {
			
			int threadSleepTime ;
			int maxCopyTime ;
			String regExpExtension = getProperty(VALID_MOBILE_FILE_EXTENSION).toLowerCase();

			// Files that pass this check, such as report.xml or a name matching the configured
			// pattern, return here without being moved or reported.
			if (isMobileOrXmlFile(fileInfo.getName(), regExpExtension) ){
				logger.debug(fileInfo.getAbsolutePath() + " is a Mobile or xml file"); 
				return;
			}		
		
			// A non-numeric wait setting throws NumberFormatException here. The outer catch only
			// logs it, so no failure message is sent and the file stays where it is.
			threadSleepTime = Integer.parseInt(getProperty(THREAD_SLEEP_TIME));				
			maxCopyTime = Integer.parseInt(getProperty(MAX_COPY_WAIT_TIME));				
			String failedFolder = getProperty(FAILED_FOLDER) + File.separator;
				
			// On true, the file is reported and moved to the failed folder. On false, only the
			// failure message below is sent and the file stays in the watched folder.
			if (ProcessUtil.newInstance().waitTillFileCopyComplete(fileInfo.getAbsolutePath(), threadSleepTime, maxCopyTime)){
				logger.info(failedFolder + fileInfo.getName() + " is not a Mobile or xml file.");
				handleFailure(failedFolder + fileInfo.getName() + " is not a Mobile or xml file.", fileInfo.getAbsolutePath());
				return;
			}
			
			String errorMessage = "File not found or Max wait time for completion of file copy exceeded for: " +fileInfo.getAbsolutePath();
			logger.error(errorMessage);
			sendAssetArrivalFailure(errorMessage);
			
			

		}catch(Exception e) {
			logger.error("Exception while processing fileCreated event for: " +fileInfo.getAbsolutePath(), e);
		}

	}


	public void fileDeleted(FileInfo fileInfo) {
		
		logger.info("File deleted event called for: " +fileInfo.getAbsolutePath());
		
	}


	public void fileUpdated(FileInfo fileInfo) {
		
		logger.info("File updated event called for: " +fileInfo.getAbsolutePath());
		
	}
	
	
	/*
	 * checks if the file is a Mobile file or a xml file: the lower-cased name
	 * must match the configured pattern or end with xml
	 */
	private boolean isMobileOrXmlFile(String name, String regExpExtension){
		
		// Pattern.matches needs the whole name to match, and .*xml accepts any name ending in xml
		// with or without a dot, such as data.xml or dataxml.
		return (Pattern.matches(regExpExtension, name.toLowerCase()) || Pattern.matches(".*xml", name.toLowerCase()));
		
	}


	protected String getProperty(String propertyName) throws InvalidPropertiesFormatException, IOException {
		return NonMobileFilesProcessProperties.getInstance().getProperty(propertyName);
	}
}
