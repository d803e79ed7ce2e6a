/*
 * Holds the non-mobile file process settings as a lazily created singleton. The first getInstance
 * call loads them once from an XML properties resource on the classpath, and later calls return
 * the same object under the class lock.
 */
package com.sysavio.watchpoint.watchfolder.processes;

import java.io.IOException;
import java.io.InputStream;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

public class NonMobileFilesProcessProperties  extends Properties {

	private static final long serialVersionUID = -2440412148987996833L;
	
	private static NonMobileFilesProcessProperties m_Instance;

	/**
	 * The leading slash makes Class.getResourceAsStream resolve the path from the classpath root
	 * rather than from this class's package.
	 */
	public final String PROPERTIES_FILE_PATH = "/nonMobileFilesProcess.properties";

	private NonMobileFilesProcessProperties(){
	    //just make the constructor private. There is no other code required.
	}

	public synchronized static NonMobileFilesProcessProperties getInstance()
								throws InvalidPropertiesFormatException, IOException {
		if (m_Instance == null) {
			m_Instance = new NonMobileFilesProcessProperties();
			m_Instance.loadProperties();
		}
		return m_Instance;
	}
	
	private void loadProperties() throws InvalidPropertiesFormatException, IOException {
        InputStream inStream = getClass().getResourceAsStream(PROPERTIES_FILE_PATH);
        loadFromXML(inStream);
	}
}
