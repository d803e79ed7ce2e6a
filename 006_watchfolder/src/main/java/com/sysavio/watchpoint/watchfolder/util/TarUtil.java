package com.sysavio.watchpoint.watchfolder.util;

import de.schlichtherle.io.ArchiveDetector;
import de.schlichtherle.io.File;
import de.schlichtherle.io.FileInputStream;

import java.io.FileNotFoundException;
import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Util class for listing and untarring tar files
 */
public class TarUtil {
    private static final Logger logger = Logger.getLogger( TarUtil.class );
    private static TarUtil _instance = null;
    
    /**
     * Setting the default detector to ALL makes every later File created here recognise archive
     * paths, which unpack and list rely on; it is a static, process-wide setting.
     */
    private TarUtil() {
    	File.setDefaultArchiveDetector(ArchiveDetector.ALL);
    }

    /**
     * Synchronized so concurrent first calls create only one instance and set the detector once.
     */
    public static synchronized TarUtil getInstance() {
        if (_instance == null) {
            _instance = new TarUtil();
        }
        return _instance;
    }

    /**
     * lists the contents of the filePath
     * @param filePath
     * @return
     */
	public String[] list(String filePath) {
		File file = new File(filePath);
		String filesList[] = file.list();
		unmount(filePath);
		return filesList;
	}

	/**
	 * Prints the contents of the filePath
	 * @param filePath
	 */
	public void printList(String filePath) {
		File file = null;
		file = new File(filePath);
		String[] members = file.list();
		logger.debug("Members of the " + file.getName() + " are: ");
		for (String memberName : members) {
			logger.debug(memberName);
		}
		unmount(filePath);
	}
	
	/**
	 * Untars the contents to the provided dest directory path
	 * @param filePath
	 * @param outputDirectory
	 */
	public void unpack(String filePath, String outputDirectory) {
		File srcArch = new File(filePath);
		File dest = new File(outputDirectory);
		boolean copied = srcArch.copyAllTo(dest);
		// Unmounting after the copy releases the archive handle so the tar file can later be
		// deleted or moved.
		unmount(filePath);
		if (!copied) {
			throw new IllegalStateException("Could not unpack " + filePath + " to " + outputDirectory);
		}
	}
	
	/**
	 * Gets the inputstream for a particular tar file.
	 * @param filePath
	 * @return
	 * @throws FileNotFoundException
	 */
	public InputStream getInputStream(String filePath) throws FileNotFoundException {
		return new FileInputStream(filePath);
	}
	
	/**
	 * Unmounts the file if it is a top-level archive
	 * @param filePath
	 */
	public void unmount(String filePath) {
		logger.debug("Unmounting " + filePath);
		File file = new File(filePath);
		// Only top-level archives that are mounted as directories are unmounted; a nested archive
		// or a plain file is skipped.
		if(file.isArchive() 
			&& file.getEnclArchive() == null 
			&& file.isDirectory()) {
			try {
				// Unmount failures are logged as warnings and not rethrown, so callers such as
				// unpack still return normally.
				File.umount(file);
			} catch (Exception e) {
				logger.warn("Exception while unmounting file: " + filePath, e);
			}
		}
	}
}
