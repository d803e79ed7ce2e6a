package com.sysavio.watchpoint.watchfolder.processes;

import com.sysavio.watchpoint.watchfolder.util.WatchfolderProperties;
import com.sysavio.workflow.util.adi.ADI11Parser;

import java.io.IOException;
import java.util.InvalidPropertiesFormatException;

/**
 * This class handles non adult VOD assets. It implements a few methods from VODProcess
 * e.g. getting properties and failed folder which are different from adult.
 */
public class NonAdultVODProcess extends VODProcess {
	
	/**
	 * Every VOD property key is looked up with this prefix, so "X" is read as
	 * "NonAdultVODProcess.X".
	 */
	private static final String NON_ADULT_PREFIX = "NonAdultVODProcess.";
	private static final String FAILED_FOLDER = "FailedFolder";

	public NonAdultVODProcess() {
		super();
	}
	
	public NonAdultVODProcess(ADI11Parser adiParser) {
		super(adiParser);
	}
	
	@Override
	protected String getVODProperty(String propertyName) throws InvalidPropertiesFormatException, IOException {
		return WatchfolderProperties.getInstance().getProperty(NON_ADULT_PREFIX + propertyName);
	}
	
	@Override
	protected String getFailedFolderPath() throws InvalidPropertiesFormatException, IOException {
		// The failed folder key is shared and has no prefix, unlike the other VOD properties.
		return WatchfolderProperties.getInstance().getProperty(FAILED_FOLDER);
	}
}
