/*
 * Holds the watch folder settings as a lazily created singleton. The first call to getInstance
 * loads them from the XML resource /watchfolder.properties on the classpath, and later calls
 * return the same object. getInstance is synchronized, so concurrent first calls create only one
 * instance.
 */
package com.sysavio.watchpoint.watchfolder.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

public class WatchfolderProperties extends Properties {

	private static final long serialVersionUID = -2440412148987996833L;
	
	private static WatchfolderProperties m_Instance;
	public final String PROPERTIES_FILE_PATH = "/watchfolder.properties";
	
	private WatchfolderProperties() {}
	
	public synchronized static WatchfolderProperties getInstance() 
			throws InvalidPropertiesFormatException, IOException {
		if (m_Instance == null) {
			m_Instance = new WatchfolderProperties();
			m_Instance.loadProperties();
		}
		return m_Instance;
	}

	private void loadProperties() throws InvalidPropertiesFormatException, IOException {
		InputStream inStream = getClass().getResourceAsStream(PROPERTIES_FILE_PATH);
		loadFromXML(inStream);
	}

}
