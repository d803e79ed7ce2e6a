package com.sysavio.watchpoint.watchfolder.util;

import com.sysavio.workflow.adaptor.conf.DispatcherParameter;
import com.sysavio.workflow.adaptor.conf.IDispatcherConfiguration;
import com.sysavio.workflow.adaptor.dispatcher.HTTPDispatcher;
import com.sysavio.workflow.comm.HTTPDevice;
import com.sysavio.workflow.message.HTTPMessage;
import com.sysavio.workflow.message.HTTPPayload;
import com.sysavio.workflow.message.IMessage;
import com.sysavio.workflow.message.WorkflowMessage;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Sends the watch folder's WPCL messages to the workflow engine at WorkflowURL (watchfolder
 * properties) through the HTTP dispatcher, as a POST of the message's XML; WorkflowConnectionTimeout
 * is in seconds.
 */
public class Dispatcher {
    private static final Logger logger = Logger.getLogger(Dispatcher.class);

    private static final String WORKFLOW_URL = "WorkflowURL";
    private static final String CONNECTION_TIMEOUT = "WorkflowConnectionTimeout";

    public static void send(WorkflowMessage message) throws Exception {
        final Properties props = WatchfolderProperties.getInstance();
        String url = props.getProperty(WORKFLOW_URL);
        if (url == null) {
            throw new Exception(WORKFLOW_URL + " is not set in watchfolder.properties");
        }
        IDispatcherConfiguration conf = new IDispatcherConfiguration() {
            public String getParameterValue(DispatcherParameter parameter) {
                switch (parameter) {
                case CONNECTION_TIMEOUT:
                    return props.getProperty(CONNECTION_TIMEOUT);
                case CONTENT_TYPE:
                    return "text/xml";
                default:
                    return null;
                }
            }
        };
        logger.debug("Sending message to " + url + ": " + message);
        IMessage reply = new HTTPDispatcher(conf, new HTTPDevice(url)).send(new HTTPMessage(new HTTPPayload(message.toXML())));
        logger.debug("Workflow replied: " + reply.getPayload().getContent());
    }
}
