/*
 * Turns each newly created file into a WPCL control message for the workflow system. It waits
 * until the file copy completes, then fills the message with the file's path, size, name,
 * formatted modification time and extension, and sends it through Dispatcher. Date format, command
 * and command parameters come from the per-process parameter map; the message UID, source URL and
 * wait timings come from WatchfolderProperties. Unreadable settings, a message that cannot be
 * built, or a copy timeout send a nack message with the error instead. Deletes and updates are
 * only logged.
 */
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

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.InvalidPropertiesFormatException;
import java.util.Map;

import org.apache.log4j.Logger;

public class DefaultProcess implements IProcess {
    private static final Logger logger = Logger.getLogger(DefaultProcess.class);
    
    private static final String SOURCE_URL = "SourceURL";
    private static final String DPS_MESSAGE_UID = "DefaultProcess.MessageUID";
    private static final String THREAD_SLEEP_TIME = "ThreadSleepTime";
    private static final String MAX_COPY_WAIT_TIME = "MaxCopyWaitTime";
    
    /**
     * Supplied by Processor, which chooses the Map constructor when a class has one. Keys read are
     * dateFormat, command, selector, priority and prioritySelector.
     */
    private Map<String, String> parameterList;
    
    public DefaultProcess(Map<String,String> parameterList)
    {
        this.parameterList = parameterList;
    }
    
    public void fileCreated(FileInfo fileInfo) {
        logger.info("File created event called for: " +  ProcessUtil.maskCredentials(fileInfo.getAbsolutePath()));
        int threadSleepTime; 
        int maxCopyTime; 
        
        // If the timing settings cannot be read, a nack is sent and the file is not waited on.
        try {
            threadSleepTime = Integer.parseInt(getProperty(THREAD_SLEEP_TIME));
            maxCopyTime = Integer.parseInt(getProperty(MAX_COPY_WAIT_TIME));
        }
        catch (Exception e) {
            String errorMessage =  "Exception in reading the required properties.";
            logger.error(errorMessage,e);
            handleFailure(errorMessage,fileInfo);
            return;
        }
	
        if(ProcessUtil.newInstance().waitTillFileCopyComplete(fileInfo.getAbsolutePath(),
                                                          threadSleepTime,
                                                          maxCopyTime))
        {
            // Preparation and sending are caught separately. A preparation error sends a nack with
            // its cause, while a send error is only logged, since sending itself failed.
            WorkflowMessage message = null;
            try
            {
                message = prepareMessage(fileInfo);
            }
            catch (Exception e) {
                String errorMessage =  "Exception while preparing WPCL message to send to Workflow System for file: "
                                        + fileInfo.getAbsolutePath();
                logger.error(errorMessage,e);
                handleFailure(errorMessage + " | "+ e.getMessage() ,fileInfo);			
                return;
            }
			
            logger.debug("Message Created is " + message.getPayload()); 
            try {
                Dispatcher.send(message);
            }
            catch (Exception e) {
                logger.error("Unable to send  message to Watch Point", e);				
            }	
        }	
        else
        {
            // Covers a missing file, an access error and a timeout, which the wait call reports
            // with the same false result.
            String errorMessage =  "File not found or File access exception or Max wait time for completion of file copy exceeded for: "
                                    + fileInfo.getAbsolutePath();

            logger.error(errorMessage);			
            handleFailure(errorMessage,fileInfo);		
	}
    }
	
    public void fileDeleted(FileInfo fileInfo) {
        logger.info("File deleted event called for: " + ProcessUtil.maskCredentials(fileInfo.getAbsolutePath()));
    }
	
    public void fileUpdated(FileInfo fileInfo) {
        logger.info("File updated event called for: " + ProcessUtil.maskCredentials(fileInfo.getAbsolutePath()));
    }
	
    private WorkflowMessage prepareMessage(FileInfo fileInfo) throws InvalidPropertiesFormatException, IOException {
		
        logger.debug("Preparing  message");
		
        // Get the date format from the process parameters
        String DATE_FORMAT = parameterList.get("dateFormat");
		
        Map<String, String> cmdParamList = getCommandParameters();
		
        // Create WPCL message
        WPCLCommand wpclCmd = new WPCLCommand(parameterList.get("command"));
        // Only the filtered keys from getCommandParameters travel with the command.
        wpclCmd.setParameters(cmdParamList);

        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        WorkflowMessage message = new WorkflowMessage(new MessageUIDImpl(getProperty(DPS_MESSAGE_UID)), WorkflowMessage.MessageType.control);

        message.setSource(new HTTPDevice(getProperty(SOURCE_URL)));
        message.putValue("filePath",fileInfo.getAbsolutePath());
        // The size is sent as a decimal string. For example, 1024 becomes "1024".
        message.putValue("fileSize",new Long(fileInfo.getSize()).toString());
        message.putValue("fileName", fileInfo.getName());
        message.putValue("lastModified",sdf.format(new Date(fileInfo.getLastModified())).toString());
        message.putValue("fileType", fileInfo.getExtension());

        message.setCommand(wpclCmd);
		
        return message;
    }
	
    /**
     * Keys match case-insensitively but keep their original spelling. For example, {Priority=5,
     * command=ingest} yields {Priority=5}.
     */
    private Map<String, String> getCommandParameters() {
        Map<String, String> cmdParamList = new HashMap<String, String>();
		
        // Build Command Parameter List
        
        for(String key: parameterList.keySet())
        {
            if(key.equalsIgnoreCase("selector") || key.equalsIgnoreCase("priority") || key.equalsIgnoreCase("prioritySelector"))
                cmdParamList.put(key, parameterList.get(key));
        }
		
        return cmdParamList;
    }
	
    /**
     * Builds the same file fields as prepareMessage but with the nack type, an error-message value
     * and a command without parameters. Errors while building or sending are logged and not
     * rethrown.
     */
    private void handleFailure(String errorMessage, FileInfo fileInfo) {
        logger.debug("Sending Failure message to Workflow");
        try {
            String DATE_FORMAT = parameterList.get("dateFormat");
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
						
            // Build Failure Message
            WorkflowMessage message = new WorkflowMessage(new MessageUIDImpl(getProperty(DPS_MESSAGE_UID)), WorkflowMessage.MessageType.nack);

            message.setSource(new HTTPDevice(getProperty(SOURCE_URL)));
            message.putValue("filePath",fileInfo.getAbsolutePath());
            message.putValue("fileSize",new Long(fileInfo.getSize()).toString());
            message.putValue("fileName", fileInfo.getName());
            message.putValue("lastModified",sdf.format(new Date(fileInfo.getLastModified())).toString());
            message.putValue("fileType", fileInfo.getExtension());
            message.setCommand(new WPCLCommand(parameterList.get("command")));
            message.putValue("error-message", errorMessage);
			
            // Send Message
            Dispatcher.send(message);
						
        } catch (Exception e) {
            logger.error("Exception while sending  Failure messsage to Workflow", e);
        }
    }
    
    /**
     * Reads global settings, separate from the per-process parameter map.
     */
    private String getProperty(String propertyName) throws InvalidPropertiesFormatException, IOException {
        return WatchfolderProperties.getInstance().getProperty(propertyName);
    }

	
	/**
	 * Not chosen by Processor's reflective creation, because the Map constructor exists.
	 */
	public DefaultProcess() {
	}
}
