/*
 * Handles tar packages arriving in the adult feed. After the copy completes, it locates and loads
 * the ADI metadata file inside the tar using inherited TarProcess methods. If the asset is VOD, it
 * hands the file to a new AdultVODProcess. A file that fails to load or has an unrecognised asset
 * type is moved to AdultFailedFolder and reported. Each report appends whether the move succeeded.
 */
package com.sysavio.watchpoint.watchfolder.processes;

import com.sysavio.watchpoint.watchfolder.core.FileInfo;
import com.sysavio.watchpoint.watchfolder.util.ProcessUtil;

import java.io.File;

import org.apache.log4j.Logger;

public class AdultTarProcess extends TarProcess {
    private static final Logger logger = Logger.getLogger(AdultTarProcess.class);
    
    private static final String ADULT_AAF_MESSAGE_UID="AdultAAFMessageUID";
    private static final String ADULT_FAILED_FOLDER="AdultFailedFolder";
    
    
    /**
     * Processor falls back to this no-argument constructor because the class declares no
     * single-Map constructor.
     */
    public AdultTarProcess() {
    }
    
    public void fileCreated(FileInfo fileInfo) {
        logger.info("File created event called for: " + fileInfo);
        
        try {
            // A missing or non-numeric setting throws and lands in the outer catch, which only
            // logs.
            int threadSleepTime = Integer.parseInt(getProperty("ThreadSleepTime"));
            int maxCopyTime = Integer.parseInt(getProperty("MaxCopyWaitTime"));
            String failedFolder = getProperty(ADULT_FAILED_FOLDER) +  File.separator;
            
            if(ProcessUtil.newInstance().waitTillFileCopyComplete(fileInfo.getAbsolutePath(), threadSleepTime,maxCopyTime))
            {
                String adiFileName = null;
                
                // Load metadata file from the tar
                try
                {
                    // The metadata name is read first so a failure can be reported with its cause.
                    // The early return below keeps a half-loaded package away from the VOD step.
                    adiFileName = getADIFileName(fileInfo.getAbsolutePath());
                    loadADI(fileInfo.getAbsolutePath(), adiFileName);
                }
                catch(Exception e)
                {
                    String errorMessage = "Unable to load metadata file from: " + fileInfo;
                    logger.error(errorMessage, e);
                    
                    String aafMessageStr = errorMessage + " | Reason: " + e.getMessage();	
                    
                    // The move result only changes the text of the report. The report is sent
                    // either way.
                    if(moveFileToFailedFolder(fileInfo,failedFolder))
                        aafMessageStr = aafMessageStr + " | File moved to: " + failedFolder;
                    else
                        aafMessageStr = aafMessageStr + "Failed moving file to: " + failedFolder;
                    
                    sendAssetArrivalFailure(aafMessageStr,ADULT_AAF_MESSAGE_UID);
                    return;
                }
                                
                // Forward VOD assets to the VOD process, reject anything else
                if(isVODAsset())
                {
                    logger.info("The asset type is VOD");
                    // The inherited adiParser is passed to the VOD process so it can work with the
                    // metadata loaded above.
                    AdultVODProcess vodProcess = new AdultVODProcess(adiParser);
                    vodProcess.fileCreated(fileInfo);
                }
                else
                {
                    String errorMessage = "The asset type cannot be recognized. Tar file: " + fileInfo + " | ADI file name: " + adiFileName;
                    logger.error(errorMessage);
                    
                    String aafMessageStr = errorMessage;
                    
                    if(moveFileToFailedFolder(fileInfo,failedFolder))
                        aafMessageStr = aafMessageStr + " | File moved to: " + failedFolder;
                    else
                        aafMessageStr = aafMessageStr + "Failed moving file to: " + failedFolder;
                    
                    sendAssetArrivalFailure(aafMessageStr,ADULT_AAF_MESSAGE_UID);
                }
            
            }
            else
            {
                // A timed-out or missing file is reported but not moved.
                String errorMessage =  "File not found or Max wait time for completion of file copy exceeded for: " + fileInfo;
                logger.error(errorMessage);
                sendAssetArrivalFailure(errorMessage, ADULT_AAF_MESSAGE_UID);				
            }					
        }
        catch (Exception e) {
            logger.error("Exception while processing fileCreated event for: " + fileInfo, e);
        }
    }
    
    
    /**
     * Updates and deletes are only logged.
     */
    public void fileUpdated(FileInfo fileInfo) {
        logger.info("File updated event called for: " + fileInfo);
    }
    
    
    public void fileDeleted(FileInfo fileInfo) {
        logger.info("File deleted event called for: " + fileInfo);
    }
}
