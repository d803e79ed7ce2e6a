package com.sysavio.watchpoint.watchfolder.processes;

import java.io.IOException;
import java.io.InputStream;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

/**
 * This class handles the MobileProcess-specific properties: loading the properties from
 * the properties file and providing the methods to read the property values.
 */
public class MobileProcessProperties extends Properties {

	private static final long serialVersionUID = -2440412148987996833L;
	private static MobileProcessProperties m_Instance;
	public final String PROPERTIES_FILE_PATH = "/mobileProcess.properties";

	private MobileProcessProperties() {
	}

	/**
	 * This is a singleton so need to synchronize
	 * 
	 * @return single instance of MobileProcessProperties
	 * @throws InvalidPropertiesFormatException
	 * @throws IOException
	 */
	public synchronized static MobileProcessProperties getInstance() throws InvalidPropertiesFormatException, IOException {
		// The instance is created lazily under the class lock, and the properties are loaded once
		// and then kept for the life of the JVM.
		if (m_Instance == null) {
			m_Instance = new MobileProcessProperties();
			m_Instance.loadProperties();
		}
		return m_Instance;
	}

	/**
	 * Loads the properties from the properties file.
	 * 
	 * @throws InvalidPropertiesFormatException
	 * @throws IOException
	 */
	private void loadProperties() throws InvalidPropertiesFormatException, IOException {

		// Class.getResourceAsStream treats the leading '/' as an absolute resource path
		InputStream inStream = this.getClass().getResourceAsStream(PROPERTIES_FILE_PATH);
		// The file must use the XML properties format, not the key=value form. The stream is not
		// closed here.
		this.loadFromXML(inStream);
	}
}
