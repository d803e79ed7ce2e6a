package com.sysavio.watchpoint.watchfolder.web;

import com.sysavio.watchpoint.watchfolder.core.WatchFolderManager;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;

/**
 * This servlet listener is invoked when the servlet container that contains
 * our application starts or shuts down. We use it to start and stop the
 * watch folder manager.
 */
public class WatchfolderListener implements ServletContextListener 
{
    private static final Logger logger = Logger.getLogger(WatchfolderListener.class);

	private WatchFolderManager wfManager;

	/**
	 * Constructor.
	 */
	public WatchfolderListener() {
		// The manager comes from a shared getInstance, so it is fetched once per listener
		// instance.
		wfManager = WatchFolderManager.getInstance();
	}
	
	/**
	 * This event is triggered when the container is started/initialized and the ServletContext
	 * is created.
	 * 
	 * @param arg0
	 */
	public void contextInitialized(ServletContextEvent arg0) 
	{
		logger.info("Initializing watchfolder listener...");
		
		// Failures are logged and swallowed, so the container still finishes starting the web
		// application even when the manager could not be initialized.
		try {
			wfManager.initialize();
		} catch (Exception ex) {
			String msg = "Error while initializing the Workflow Application: " + ex.getMessage();
			logger.error(msg,ex);
		}
	}
	
	public void contextDestroyed(ServletContextEvent arg0) 
	{		
		// This runs whether or not initialize succeeded, since a failure there is only logged.
		wfManager.shutdown();
		logger.info("WatchfolderManager destroyed.");
	}
}
