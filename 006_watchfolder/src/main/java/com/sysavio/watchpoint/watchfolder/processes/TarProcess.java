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

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.InvalidPropertiesFormatException;

import org.apache.log4j.Logger;

abstract public class TarProcess implements IProcess {

	private static final Logger logger= Logger.getLogger(TarProcess.class);

	protected static final String SOURCE_URL = "SourceURL";
	protected static final String THREAD_SLEEP_TIME = "ThreadSleepTime";
	protected static final String MAX_COPY_WAIT_TIME = "MaxCopyWaitTime";
	protected static final String FAILED_FOLDER = "FailedFolder";
	protected static final String ADI_FILE_NAME = "ADIFileName";
	protected static final String UNKNOWN_VALUE = "Unknown";

	protected static final String CONTENT_TYPE_MOVIE = "movie";
	protected static final String CONTENT_TYPE_PREVIEW = "preview";
	protected static final String CONTENT_TYPE_POSTER = "poster";	

	protected ADI11Parser adiParser;
	
	
	
	protected String getProperty(String propertyName) throws InvalidPropertiesFormatException, IOException {
		return WatchfolderProperties.getInstance().getProperty(propertyName);
	}

	
	/**
	 * Returns just the file name of the ADI inside given tar file
	 */
	protected String getADIFileName(String filePath) throws Exception {
		
		String adiFileNameFromProps = getProperty(ADI_FILE_NAME);
		
		// Lists the tar entries without unpacking; an entry under a subdirectory carries its path,
		// so it won't equal a bare configured name.
		String[] files = TarUtil.getInstance().list(filePath);
		
		if (files != null) {
			
			for (String fileName : files) {
				
				if (fileName != null && fileName.equalsIgnoreCase(adiFileNameFromProps)){
					return fileName;
				}
			}			
		}
		
		throw new Exception("ADI File could not be found");
	}
	
	
	/**
	 * Loads ADI11 XML metadata parser
	 */
	protected void loadADI(String filePath, String name) throws FileNotFoundException {

		InputStream in = null;
		
		try {			
			// A new parser replaces the field before loading, so a failed load leaves an unloaded
			// parser in adiParser rather than the earlier one.
			adiParser = ADI11Parser.newInstance();
			in = TarUtil.getInstance().getInputStream(filePath + "/" + name);
			adiParser.load(in);
			
		} catch (IOException e) {
			// IOExceptions are wrapped unchecked; only FileNotFoundException from the declared
			// signature can reach callers as checked.
			throw new RuntimeException(e);
		} finally {
			if (in != null) {
				// Close failures are ignored, since the content is already parsed.
				try { in.close(); } catch (IOException e) {}				
			}
		} 
	}
	
	
	/**
	 * Is this a VOD asset?
	 * 
	 * The theory here is that all ADI assets that are part of
	 * a VOD package only ever have one asset, which is either
	 * a movie, preview or poster, regardless of how many assets
	 * are actually bundled in the VOD package.  Thus it's safe
	 * to infer that if the first asset in the list is one of 
	 * those defined content types, it must be a VOD package,
	 * otherwise it will be a row ads (or some other type full of
	 * multiple assets) package.
	 * 
	 * @return Is the asset found a VOD asset (aka: movie)?
	 */
	protected boolean isVODAsset() {

		// Only the first asset decides the result; an ADI with no assets throws
		// IndexOutOfBoundsException.
		Asset asset = (Asset) adiParser.extractAssets().get(0);

		// A comparison that is case-sensitive on the parser's content type.
		if (asset.getContentType().equals(CONTENT_TYPE_MOVIE) ||
			asset.getContentType().equals(CONTENT_TYPE_POSTER) ||
			asset.getContentType().equals(CONTENT_TYPE_PREVIEW))
			return true;
		return false;
	}
	
	
	/**
	 * Sends asset arrival failure message using Workflow messaging system
	 */
	protected void sendAssetArrivalFailure(String errorMessage, String constantAAF) {	
		
		logger.debug("Sending Asset Arrival Failure message to Workflow");
		
		String providerID = null;
		String packageAssetID = null;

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
				
			// The caller passes the property key for the failure message ID, so subclasses choose
			// which ID is used.
			WorkflowMessage message = new WorkflowMessage(new MessageUIDImpl(getProperty(constantAAF)), WorkflowMessage.MessageType.control);		
			message.setSource(new HTTPDevice(getProperty(SOURCE_URL)));
			
			message.putValue("providerId", providerID);
			message.putValue("packageAssetId", packageAssetID);
			message.putValue("error-message", errorMessage);
			message.setCommand(new WPCLCommand("Create"));
			
			Dispatcher.send(message);	
			
		} catch(Exception e) {
			logger.error("Exception while sending Asset Arrival Failure messsage to Workflow",e);
		}	
		
	}
	
	
	/**
    * Moves the tar file containing unprocessed assets to the failed folder (aka quarantine folder)
    * as configured
    */
	protected boolean moveFileToFailedFolder(FileInfo fileInfo, String failedFolder) {

	      try{	        	
	    		// failedFolder is given as-is, so callers must add the trailing separator
	    		// themselves as the other processes do.
	    		ProcessUtil.newInstance().moveFile(fileInfo.getAbsolutePath(), failedFolder);
	    		
	    		logger.info("File: "+fileInfo+" moved to: "+failedFolder);
	    		
	    		return true;
	    	}
	    	catch(Exception ex){
	    		logger.error("Exception while moving the TAR file to the failed folder", ex);
	    	}
	    	
	    	return false;
	    }
}
