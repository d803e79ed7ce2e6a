package com.sysavio.watchpoint.watchfolder.processes;

import com.sysavio.watchpoint.watchfolder.core.FileInfo;
import com.sysavio.watchpoint.watchfolder.util.ProcessUtil;
import com.sysavio.workflow.util.adi.Asset;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * This class handles the Non-Adult files in tar format. It extends the
 * TarProcess class and implements its own fileCreated method.
 */
public class NonAdultTarProcess extends TarProcess {
	
	private static final Logger logger = Logger.getLogger(NonAdultTarProcess.class);
	/**
	 * The key has no process prefix, so it is read from the shared properties through getProperty.
	 */
	private static final String AAF_MESSAGE_UID = "AAFMessageUID";
	private static final String CONTENT_TYPE_CLOSED = "closed";
	private static final String CONTENT_TYPE_OPEN = "open";
	private static final String CONTENT_TYPE_COMPLETE = "complete";
	private static final String CONTENT_TYPE_BACKGROUND = "background";
	
	/**
	 * Implementation of IProcess method. Called when a new file is added to the
	 * watch folder.
	 * 
	 * @param fileInfo the FileInfo structure that contains the information of
	 *            the new file created.
	 */
	public void fileCreated(FileInfo fileInfo) {

		logger.info("File created event called for: " + fileInfo);

		try {
			// ThreadSleepTime and MaxCopyWaitTime must be integers, or parseInt throws and the
			// outer catch only logs the error.
			int threadSleepTime = Integer.parseInt(getProperty("ThreadSleepTime"));
			int maxCopyTime = Integer.parseInt(getProperty("MaxCopyWaitTime"));
			String failedFolder = getProperty("FailedFolder") + File.separator;
			
			//If the file does not exist in current location, then it may either have been already moved or not copied at all
			//The file copy may still be going on, we need to wait for the copy to have finished before starting the processing
			if(!ProcessUtil.newInstance().waitTillFileCopyComplete(fileInfo.getAbsolutePath(), threadSleepTime, maxCopyTime)) {
				String errorMessage = "File not found or Max wait time for completion of file copy exceeded for: " + fileInfo;
				logger.error(errorMessage);
				sendAssetArrivalFailure(errorMessage, AAF_MESSAGE_UID);
				return;
			}
			
			String adiFileName = null;
			try {
				adiFileName = getADIFileName(fileInfo.getAbsolutePath());
				// adiFileName is set before loadADI runs, so a load failure can still name it in
				// the log.
				loadADI(fileInfo.getAbsolutePath(), adiFileName);
			} catch (Exception e) {
				String errorMessage = "Unable to load metadata file from: " + fileInfo;
				logger.error(errorMessage, e);
				
				String aafMessageStr = errorMessage + " | Reason: " + e.getMessage();
				
				if (moveFileToFailedFolder(fileInfo, failedFolder)) {
					aafMessageStr += " | File moved to: " + failedFolder;
				} else {
					// There is no " | " separator in this branch, so the text joins straight onto
					// the reason.
					aafMessageStr += "Failed moving file to: " + failedFolder;
				}

				sendAssetArrivalFailure(aafMessageStr, AAF_MESSAGE_UID);
				return;
			}
			
			//RowAd, Home Page and VOD files are inserted based on the content type
			//If it is not any of these, then we log the file as failed
			if(isVODAsset()) {
				logger.info("The asset type is VOD");
				// The parser that was already loaded is handed over, so the sub-process does not
				// read the tar again.
				NonAdultVODProcess vodProcess = new NonAdultVODProcess(adiParser);
				vodProcess.fileCreated(fileInfo);
			}
			else if(isRowAdAsset()) {
				logger.info("The asset type is RowAd");
				RowAdProcess rowAdProcess = new RowAdProcess(adiParser);
				rowAdProcess.fileCreated(fileInfo);
			}
			else if(isHomePageAsset()) {
				logger.info("The asset type is HomePage");
				HomePageProcess homePageProcess = new HomePageProcess(adiParser);
				homePageProcess.fileCreated(fileInfo);
			}
			else {
				
				String errorMessage = "The asset type cannot be recognized. Tar file: " + fileInfo + " | ADI file name: " + adiFileName;
				logger.error(errorMessage);
				
				String aafMessageStr = errorMessage;
				
				if (moveFileToFailedFolder(fileInfo, failedFolder)) {
					aafMessageStr += " | File moved to: " + failedFolder;
				} else {
					aafMessageStr += "Failed moving file to: " + failedFolder;
				}

				sendAssetArrivalFailure(aafMessageStr, AAF_MESSAGE_UID);

			}	
		}
		catch(Exception e) {
			logger.error("Exception while processing fileCreated event for: " + fileInfo, e);
		}
	}

	public void fileUpdated(FileInfo fileInfo) {
		logger.info("File updated event called for: " + fileInfo);
	}

	public void fileDeleted(FileInfo fileInfo) {
		logger.info("File deleted event called for: " + fileInfo);
	}

	/**
	 * Check if the content type of the asset is closed or open as currently
	 * this indicates the asset is a RowAd.
	 * 
	 * @return true if the content type of the asset is closed or open else false
	 */
	private boolean isRowAdAsset() {
		// Throws IndexOutOfBoundsException if the metadata has no assets. The outer catch only
		// logs it, so the file stays put and no failure message is sent.
		Asset asset = adiParser.extractAssets().get(0);
		if(asset.getContentType().equals(CONTENT_TYPE_CLOSED) || asset.getContentType().equals(CONTENT_TYPE_OPEN)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Check if the content type of the asset is complete or background as
	 * currently this indicates the asset is a HomePage.
	 * 
	 * @return true if the content type of the asset is complete or background else false
	 */
	private boolean isHomePageAsset() {
		Asset asset = adiParser.extractAssets().get(0);
		// Content types are compared exactly, with case taken into account.
		if(asset.getContentType().equals(CONTENT_TYPE_COMPLETE) || asset.getContentType().equals(CONTENT_TYPE_BACKGROUND)) {
			return true;
		}
		return false;
	}
}
