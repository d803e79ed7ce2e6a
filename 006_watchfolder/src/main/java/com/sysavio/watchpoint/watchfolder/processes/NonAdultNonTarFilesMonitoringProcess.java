package com.sysavio.watchpoint.watchfolder.processes;

import com.sysavio.watchpoint.watchfolder.util.Dispatcher;
import com.sysavio.workflow.comm.HTTPDevice;
import com.sysavio.workflow.message.MessageUIDImpl;
import com.sysavio.workflow.message.WorkflowMessage;
import com.sysavio.workflow.message.WorkflowMessage.MessageType;

import org.apache.log4j.Logger;

/**
 * This implements the Non-Adult media monitoring watch folder process, which
 * monitors a given file system directory for files that are not in the tar format.
 */
public class NonAdultNonTarFilesMonitoringProcess extends AbstractNonTarFilesMonitoringProcess {

	private static final Logger logger = Logger.getLogger(NonAdultNonTarFilesMonitoringProcess.class);
	private static final String AAF_MESSAGE_UID = "NonAdultNonTarFilesMonitoringProcess.AAFMessageUID";

	/**
	 * Creates and sends asset arrival failure message to Workflow
	 *
	 * @param errorMessage the error message to be sent to Workflow.
	 */
	@Override
	protected void sendAssetArrivalFailure(String errorMessage) {
		// The metadata has not been parsed at this point, so the provider and package ids are
		// always sent as "Unknown".
		logger.info("Sending Asset Arrival Failure message to Workflow");
		try {
			// Unlike MobileProcess, this message is sent without a WPCLCommand.
			WorkflowMessage message = new WorkflowMessage(new MessageUIDImpl(getProperty(AAF_MESSAGE_UID)), MessageType.control);
			message.setSource(new HTTPDevice(getProperty("SourceURL")));
			message.putValue("providerId", "Unknown");
			message.putValue("packageAssetId", "Unknown");
			message.putValue("error-message", errorMessage);
			Dispatcher.send(message);
		} catch (Exception e) {
			logger.error("Exception while sending Asset Arrival Failure messsage to Workflow", e);
		}
	}
}
