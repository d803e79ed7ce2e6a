package com.sysavio.watchpoint.watchfolder.processes;

import com.sysavio.watchpoint.watchfolder.core.FileInfo;
import com.sysavio.watchpoint.watchfolder.core.IProcess;
import com.sysavio.watchpoint.watchfolder.util.Dispatcher;
import com.sysavio.watchpoint.watchfolder.util.ProcessUtil;
import com.sysavio.watchpoint.watchfolder.util.WatchfolderProperties;
import com.sysavio.workflow.comm.HTTPDevice;
import com.sysavio.workflow.message.IMessageUID;
import com.sysavio.workflow.message.MessageUIDImpl;
import com.sysavio.workflow.message.WPCLCommand;
import com.sysavio.workflow.message.WorkflowMessage;
import com.sysavio.workflow.message.WorkflowPayload;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.InvalidPropertiesFormatException;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class handles all the local file events and raises 
 * WPCL messages to the WatchPoint.This Process send the message as soon as the file 
 * event is received without waiting for the copy of file to complete.
 *
 */
public class DefaultNoWaitProcess implements IProcess {
	
	/**
	 * Logger
	 */
	private static final Logger logger = Logger.getLogger(DefaultNoWaitProcess.class);	
	
	/**
	 * Property read on every message to build the HTTP source device.
	 */
	private static final String SOURCE_URL = "SourceURL";
	/**
	 * Property used as the message UID when the parameter list has no "messageUID" entry.
	 */
	private static final String DPS_MESSAGE_UID = "DefaultProcess.MessageUID";
	
	private static final String COMMAND_PARAMETER_PREFIX = "commandParameter.";
	private static final String MESSAGE_PARAMETER_PREFIX = "messageParameter.";
	
	private static final String COMMAND_NAME_PARAMETER = "command";
	private static final String MESSAGE_UID_PARAMETER = "messageUID";
	private static final String DATE_FORMAT_PARAMETER = "dateFormat";
	
	/**
	 * Null when built with the no-argument constructor; fileCreated then fails in prepareMessage,
	 * and handleFailure fails in the same way, so only log entries are written.
	 */
	private Map<String,String> parameterList;
	
	/**
	 * This constructor is necessary to create an instance of this process which 
	 * can be attached to the watchfolder to listen to file events.
	 */
	public DefaultNoWaitProcess() {
		super();
	}
	
	/**
	 * This constructor should be used when using this object as a process to
	 * process the file events caused for the specified file.
	 */
	public DefaultNoWaitProcess(Map<String,String> parameterList) {
		super();
		this.parameterList = parameterList;
	}
	
	public void fileCreated(FileInfo fileInfo) {
		logger.info("File created event called for: " + ProcessUtil.maskCredentials(fileInfo.getAbsolutePath()));
		
		WorkflowMessage message = null;
		
		try {
			// Unlike DefaultProcess, no wait for the copy to finish, so the size and modified time
			// may describe a partly written file.
			message = prepareMessage(fileInfo);
		}
		catch (Exception e) {
			String errorMessage = "Exception while preparing WPCL message to send to Workflow System for file: " + fileInfo.getAbsolutePath();
			logger.error(errorMessage, e);
			// handleFailure rebuilds the message with prepareMessage, so if that step was what
			// failed, the failure message is usually lost too and only logged.
			handleFailure(errorMessage + ", failure reason: " + e.getMessage(), fileInfo);
			return;
		}
		
		logger.debug("Message Created is " + message.getPayload());
		
		try {
			Dispatcher.send(message);
		}
		catch (Exception e) {
			// Send failures are only logged; no nack is sent for them.
			logger.error("Unable to send message to WatchPoint for file: " + ProcessUtil.maskCredentials(fileInfo.getAbsolutePath()), e);
		}
	}

	public void fileDeleted(FileInfo fileInfo) {
		logger.info("File deleted event called for: " + ProcessUtil.maskCredentials(fileInfo.getAbsolutePath()));
	}

	public void fileUpdated(FileInfo fileInfo) {
		logger.info("File updated event called for: " + ProcessUtil.maskCredentials(fileInfo.getAbsolutePath()));
	}
	
	/**
	 * Creates WPCL workflow message object with the source,
	 * commamd, parameters, messageUId and the message payload.
	 * 
	 * @param fileInfo
	 * @return
	 * @throws InvalidPropertiesFormatException
	 * @throws IOException
	 */
	private WorkflowMessage prepareMessage(FileInfo fileInfo) throws InvalidPropertiesFormatException, IOException {
		WorkflowMessage message = null;
		
		// An explicit "messageUID" parameter takes precedence over the property.
		String uidValue = parameterList.get(MESSAGE_UID_PARAMETER);
		if (uidValue == null) {
			uidValue = getProperty(DPS_MESSAGE_UID);
		}
		
		IMessageUID messageUID = new MessageUIDImpl(uidValue);
		message = new WorkflowMessage(messageUID, WorkflowMessage.MessageType.notification);
		
		String commandName = parameterList.get(COMMAND_NAME_PARAMETER);
		// A blank or whitespace-only command name means the message is sent with no command.
		if (commandName != null && commandName.trim().length() > 0) {
			WPCLCommand command = new WPCLCommand(commandName);
			command.setParameters(getMessageParameters(COMMAND_PARAMETER_PREFIX));
			message.setCommand(command);
		}
		
		
		message.setPayload(new WorkflowPayload());
		
		// Set the Message Parameters in the PayLoad
		Map<String,String> parameters = getMessageParameters(MESSAGE_PARAMETER_PREFIX);
		for (String key : parameters.keySet()) {
			// Prefixed parameters go in first, so a "messageParameter.filePath" style entry is
			// overwritten by the file fields below.
			message.putValue(key, parameters.get(key));
		}
		
		message.putValue("filePath", fileInfo.getAbsolutePath());
		message.putValue("fileSize", new Long(fileInfo.getSize()).toString());
		message.putValue("fileName", fileInfo.getName());
		message.putValue("fileType", fileInfo.getExtension());
		Date modifiedDate = new Date(fileInfo.getLastModified());
		// No default is applied; a missing "dateFormat" parameter makes the SimpleDateFormat
		// constructor throw.
		String formatString = this.parameterList.get(DATE_FORMAT_PARAMETER);
		// A new formatter is built per call, so the formatter is never shared between threads.
		SimpleDateFormat dateFormat = new SimpleDateFormat(formatString);
		message.putValue("lastModified", dateFormat.format(modifiedDate));
		message.setSource(new HTTPDevice(getProperty(SOURCE_URL)));
		
		return message;
	}
	
	/**
	 * Extracts the message parameters from the parameter list
	 * based on the specified prefix.  Message parameters in this 
	 * case includes command parameters and message payload parameters.
	 * 
	 * @param prefix
	 * @return
	 */
	private Map<String,String> getMessageParameters(String prefix) {
		Map<String,String> parameters = new HashMap<String, String>();
		for (String key : this.parameterList.keySet()) {
			if (key.startsWith(prefix)) {
				// The prefix is stripped, e.g. "commandParameter.command-name" becomes
				// "command-name".
				String name = key.substring(prefix.length());
				String value = parameterList.get(key);
				parameters.put(name, value);
			}
		}
		return parameters;
	}
	
	/**
	 * Creates the failure message and sends out to 
	 * WatchPoint system.  
	 * 
	 * @param errorMessage
	 * @param fileInfo
	 */
	private void handleFailure(String errorMessage, FileInfo fileInfo) {
		logger.debug("Sending Failure message to Workflow");
		
		try {			
			// The nack carries the same UID, source, command and file fields as the normal
			// notification.
			WorkflowMessage message = prepareMessage(fileInfo);
			
			// Overrides the notification type set in prepareMessage.
			message.setType(WorkflowMessage.MessageType.nack);
			message.putValue("error-message", errorMessage);
			
			Dispatcher.send(message);
		}
		catch (Exception e) {
			logger.error("Exception while sending  Failure messsage to Workflow", e);
		}
	}
	
	/**
	 * Returns the value associated with the property name
	 * specified.
	 * 
	 * @param propertyName
	 * @return
	 * @throws InvalidPropertiesFormatException
	 * @throws IOException
	 */
	private String getProperty(String propertyName) throws InvalidPropertiesFormatException, IOException {
		return WatchfolderProperties.getInstance().getProperty(propertyName);
	}
}
