/*
 * Reports non-tar arrivals for the adult feed as a control message to the workflow system. The
 * provider and asset ids are set to "Unknown" because no metadata is available for such a file.
 */
package com.sysavio.watchpoint.watchfolder.processes;

import com.sysavio.watchpoint.watchfolder.util.Dispatcher;
import com.sysavio.workflow.comm.HTTPDevice;
import com.sysavio.workflow.message.MessageUIDImpl;
import com.sysavio.workflow.message.WorkflowMessage;

import org.apache.log4j.Logger;

public class AdultNonTarFilesMonitoringProcess extends AbstractNonTarFilesMonitoringProcess {
    private static final Logger logger = Logger.getLogger(AdultNonTarFilesMonitoringProcess.class);

    /**
     * Property key whose value is the message UID for this report.
     */
    private static final String ADULT_AAF_MESSAGE_UID="AdultNonTarFilesMonitoringProcess.AdultAAFMessageUID";
	
    @Override
    protected void sendAssetArrivalFailure(String errorMessage) {
	logger.info("Sending Adult Asset Arrival Failure message to Workflow");
       
	 // Any failure while building or dispatching the message is logged and not rethrown, so
	 // handleFailure still goes on to move the file.
	 try {
		WorkflowMessage message = new WorkflowMessage(new MessageUIDImpl(getProperty(ADULT_AAF_MESSAGE_UID)), WorkflowMessage.MessageType.control);
            	message.setSource(new HTTPDevice(getProperty(SOURCE_URL)));
            	message.putValue("providerId", UNKNOWN_VALUE);
            	message.putValue("packageAssetId", UNKNOWN_VALUE);
            	message.putValue("error-message", errorMessage);
            	Dispatcher.send(message);
        } catch (Exception e) {
            logger.error("Exception while sending Adult Asset Arrival Failure messsage to Workflow", e);
        }
    }
}
