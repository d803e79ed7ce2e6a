/*
 * Handles a SOAP request by logging entry without reading the request or writing the response; any
 * exception inside is logged instead of propagated.
 */
package com.sysavio.watchpoint.watchfolder.webservice;

import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;

import org.apache.log4j.Logger;

public class WatchfolderWebService   
{
	private static final Logger logger = Logger.getLogger(WatchfolderWebService.class);

	public void process(SOAPEnvelope req, SOAPEnvelope resp) throws SOAPException		
	{
		try {
			
			logger.info("Entering...");
			
		}
		catch(Exception e)
		{
			logger.error("exception ",e);
		}
	}

}
