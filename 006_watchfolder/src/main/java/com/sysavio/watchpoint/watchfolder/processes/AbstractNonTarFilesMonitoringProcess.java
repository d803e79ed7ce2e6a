/*
 * Handles arrivals in a folder that is meant to hold only tar files. A file whose lowercased name
 * ends in "tar" is ignored. Any other new file is waited on until its copy finishes, then reported
 * as a failure and moved to the folder named by the FailedFolder property. If the wait fails, the
 * failure is reported and the file is left where it is. Subclasses decide how the failure is
 * reported by implementing sendAssetArrivalFailure. Settings come from the shared
 * WatchfolderProperties instance.
 */
package com.sysavio.watchpoint.watchfolder.processes;

import com.sysavio.watchpoint.watchfolder.core.FileInfo;
import com.sysavio.watchpoint.watchfolder.core.IProcess;
import com.sysavio.watchpoint.watchfolder.util.ProcessUtil;
import com.sysavio.watchpoint.watchfolder.util.WatchfolderProperties;

import java.io.File;
import java.io.IOException;
import java.util.InvalidPropertiesFormatException;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public abstract class AbstractNonTarFilesMonitoringProcess implements IProcess {
    private static final Logger logger = Logger.getLogger(AbstractNonTarFilesMonitoringProcess.class);

    protected static final String SOURCE_URL = "SourceURL";
    protected static final String UNKNOWN_VALUE = "Unknown";
    protected static final String FAILED_FOLDER = "FailedFolder";
    protected static final String THREAD_SLEEP_TIME ="ThreadSleepTime";
    protected static final String MAX_COPY_WAIT_TIME = "MaxCopyWaitTime";

    /**
     * The failure is reported before the move is attempted. If the move throws, the error is only
     * logged and the report has already been sent.
     */
    protected void handleFailure(String errorMessage, String filePath) {
		sendAssetArrivalFailure(errorMessage);
		
		try
		{
           	 	String failedFolder = getProperty(FAILED_FOLDER) +  File.separator;
            		ProcessUtil.newInstance().moveFile(filePath, failedFolder);
        	}
        	catch(Exception e)
        	{
			logger.error("Exception while moving the non-tar file to the failed folder",e);
        	}

    }

    protected abstract void sendAssetArrivalFailure(String errorMessage);

    public void fileCreated(FileInfo fileInfo) {
        logger.info("File created event called for: " + fileInfo.getAbsolutePath());

        try {
		 if(isTarFile(fileInfo.getName()))
		 {
				logger.debug(fileInfo.getAbsolutePath() + " is a tar file");
				return;
		 }
		
		// A missing or non-numeric setting throws here. The outer catch then logs it and sends no
		// failure report.
		int threadSleepTime = Integer.parseInt(getProperty(THREAD_SLEEP_TIME));
		int maxCopyTime = Integer.parseInt(getProperty(MAX_COPY_WAIT_TIME));
            	String failedFolder = getProperty(FAILED_FOLDER) +  File.separator; 
			

       	      // On success the file is reported and moved. On timeout or a missing file it is
       	      // reported only, with no move.
       	      if(ProcessUtil.newInstance().waitTillFileCopyComplete(fileInfo.getAbsolutePath(), threadSleepTime,maxCopyTime))
		{
			 // Prefixes the failed-folder path to the file name. For example, "/fail/" and "a.mpg"
			 // give "/fail/a.mpg is not a tar file."
			 String errorMessage = failedFolder  + fileInfo.getName() + " is not a tar file.";			
                	 logger.info(errorMessage);

		   	 handleFailure(errorMessage,fileInfo.getAbsolutePath());		
		}
		else
		{
			String errorMessage =  "File not found or Max wait time for completion of file copy exceeded for: " +  fileInfo.getAbsolutePath();
                	logger.error(errorMessage);
		   	sendAssetArrivalFailure(errorMessage);				
	        }
        }
        catch (Exception e) {
            logger.error("Exception while processing fileCreated event for: " + fileInfo.getAbsolutePath(), e);
        }
    }


    /**
     * Deletes and updates are only logged.
     */
    public void fileDeleted(FileInfo fileInfo) {
	logger.info("File deleted event called for: " + fileInfo.getAbsolutePath());
	
    }

    public void fileUpdated(FileInfo fileInfo) {
	logger.info("File updated event called for: " + fileInfo.getAbsolutePath());
	
    }

    /**
     * The regex must match the whole lowercased name. "a.TAR" and "footar" match, while "x.tar.gz"
     * does not.
     */
    private boolean isTarFile(String fileName)
    {
	return Pattern.matches(".*tar", fileName.toLowerCase());
    }

    protected String getProperty(String propertyName) throws InvalidPropertiesFormatException, IOException {
	
        return WatchfolderProperties.getInstance().getProperty(propertyName);
    }
}
