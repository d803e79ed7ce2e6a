/*
 * Adult variant of VODProcess that keeps its own settings by prefixing every VOD property name
 * with "AdultVODProcess.". For example, getVODProperty("X") reads "AdultVODProcess.X". Failed
 * files go to the folder named by AdultFailedFolder.
 */
package com.sysavio.watchpoint.watchfolder.processes;

import com.sysavio.watchpoint.watchfolder.util.WatchfolderProperties;
import com.sysavio.workflow.util.adi.ADI11Parser;

import java.io.IOException;
import java.util.InvalidPropertiesFormatException;

public class AdultVODProcess extends VODProcess {
    private static final String ADULT_PREFIX = "AdultVODProcess."; 
    private static final String ADULT_FAILED_FOLDER="AdultFailedFolder";
    
    /**
     * Needed for reflective creation. The parser constructor below is used by AdultTarProcess.
     */
    public AdultVODProcess() {
    }
    
    public AdultVODProcess(ADI11Parser adiParser) {
        super(adiParser);
    }
    
    
    @Override
    protected String getVODProperty(String propertyName) throws InvalidPropertiesFormatException, IOException {
        return WatchfolderProperties.getInstance().getProperty(ADULT_PREFIX + propertyName);
    }
    
    
    @Override
    protected String getFailedFolderPath() throws InvalidPropertiesFormatException, IOException {
        return WatchfolderProperties.getInstance().getProperty(ADULT_FAILED_FOLDER);
    }
}
