package com.sysavio.watchpoint.watchfolder.util;

import com.sysavio.watchpoint.watchfolder.core.FTPClientWrapper;
import com.sysavio.watchpoint.watchfolder.core.FTPUrl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import org.apache.commons.net.ftp.FTPFile;
import org.apache.log4j.Logger;

public class ProcessUtil {
    private static final Logger logger = Logger.getLogger(ProcessUtil.class);
    
    /**
     * Matched case-insensitively by the dispatch and by maskCredentials.
     */
    private static final String FTP_PATH_PREFIX = "ftp://";
    
    /**
     * -1 means "not seen yet". The first poll therefore almost always counts as updated, so a wait
     * normally returns true only after at least one sleep and a second matching poll.
     */
    private long size=-1;
    private long lastModified=-1;
    
    /**
     * Returns a new instance on each call, so callers don't share poll state.
     */
    public static ProcessUtil newInstance() {    
       return new ProcessUtil();
    }  
    
    public boolean waitTillFileCopyComplete(String filePath, int threadSleepTime, int maxCopyTime) {
        if(filePath.toLowerCase().startsWith(FTP_PATH_PREFIX)) {
            return waitTillFTPFileCopyComplete(filePath, threadSleepTime, maxCopyTime);            
        } else {
            return waitTillRegularFileCopyComplete(filePath, threadSleepTime, maxCopyTime);
        }
    }
    
    /**
     * Returns true once two polls in a row see the same size and timestamp and the file can then
     * be read to its end. It returns false on timeout or when the file disappears. An IOException
     * while the file still exists keeps it polling.
     */
    public boolean waitTillRegularFileCopyComplete(String filePath, int threadSleepTime, int maxCopyTime) {        
        size=-1;
        lastModified=-1;
        
        //calculate file copy end time
        //multiply with 1000 to convert seconds to milliseconds
        long endTime = System.currentTimeMillis() + (maxCopyTime * 1000);
                
        do {
            try {
                if(!isUpdated(filePath)) {
                    logger.debug("No Update. Checking if file is intact...");
                    // An IOException here, for example when the file cannot be opened or read,
                    // lands in the catch below and polling continues instead of returning.
                    isFileIntact(filePath);
                    logger.debug("File is intact...");
                    return true;
                }
                logger.debug("File is being updated");
            } catch(IOException e) {
                logger.debug("IOException caught: " + e.getMessage(), e);
                File file = new File(filePath);
                boolean fileExists = file.exists(); 
                if(!fileExists) {
                    logger.error("File does not exist");
                    break; //file has been moved already from watchfolder location                    
                } else {
                    logger.debug("File exists");
                }
            }
            // The deadline is checked only after a poll, so the last poll may fall up to one sleep
            // interval before the limit.
            if(System.currentTimeMillis() < endTime) {
                logger.debug("Sleeping for " + threadSleepTime + " seconds");
                try {
                    Thread.sleep(threadSleepTime*1000); //multiply with 1000 to convert seconds to milliseconds                    
                } catch (InterruptedException e) {
                    logger.error("Interrupted exception caught while sleeping", e);
                }
            } else {
                logger.debug("Timeout");
                break;
            }
        } while(true);
        
        return false;
    }
    
    /**
     * Unlike the local variant, any exception (login failure, empty listing, bad URL) ends the
     * wait at once with false instead of retrying.
     */
    public boolean waitTillFTPFileCopyComplete(String ftpFilePath, int threadSleepTime, int maxCopyTime) {        
        size=-1;
        lastModified=-1;
        
        //calculate file copy end time
        //multiply with 1000 to convert seconds to milliseconds
        long endTime = System.currentTimeMillis() + (maxCopyTime * 1000);
        
        try {
            while(System.currentTimeMillis() < endTime) {
                
                if(!isFTPFileUpdated(ftpFilePath)) {
                    return true;
                }
                
                //wait till file update completes (or) timeout is reached
                logger.debug("Sleeping for " + threadSleepTime + " seconds");
                try {
                    //multiply with 1000 to convert seconds to milliseconds
                    Thread.sleep(threadSleepTime*1000); 
                } catch (InterruptedException e) {
                    logger.error("Interrupted exception caught while sleeping", e);
                }
            } 
        } catch(Exception e) {
            logger.error("Exception while trying to get ftp file info | " + maskCredentials(ftpFilePath), e);
            return false;
        }
                
        return false;
    }
    
    /**
     * Opens a new connection and login for every poll and compares only the first entry of the
     * listing with the stored values. Entering the finally block logs out and disconnects whenever
     * the client is connected, including after a throw.
     */
    private boolean isFTPFileUpdated(String ftpFilePath) throws Exception {
        FTPUrl ftpUrl = new FTPUrl(ftpFilePath);
        FTPClientWrapper ftpClientWrapper = new FTPClientWrapper();
        
        try {
            if(ftpClientWrapper.connLogin(ftpUrl.getHost(), ftpUrl.getUsername(), ftpUrl.getPassword())) {
                FTPFile[] ftpFiles = ftpClientWrapper.listFiles(ftpUrl.getFilePath());                
                if(ftpFiles==null || ftpFiles.length==0) {
                    throw new RuntimeException("Empty listing for " + maskCredentials(ftpFilePath));
                } else {                    
                    logger.debug("FTP LIST: " + ftpFiles[0].getRawListing());
                    long currentSize = ftpFiles[0].getSize();
                    long currentLastModified = ftpFiles[0].getTimestamp().getTimeInMillis();
                    
                    if(currentSize!=size || currentLastModified!=lastModified) {
                        logger.debug("File " + maskCredentials(ftpFilePath) + " is getting updated");
                        size = currentSize;
                        lastModified = currentLastModified;
                        return true;
                    }
                    logger.debug("File " + maskCredentials(ftpFilePath) + " is not getting updated");
                    return false;
                 }          
            }
            // Reached only when connLogin returns false; the message includes the user name but
            // not the password.
            throw new RuntimeException("Connection/Login failed to ftp server: " + ftpUrl.getHost()
                    + " | Username: " + ftpUrl.getUsername());                  
            
        }finally {
            if(ftpClientWrapper.isConnected()) {
                try {
                    ftpClientWrapper.logout();
                    ftpClientWrapper.disconnect();
                } catch(Exception e) {
                    logger.error("Exception while logout/disconnection | " + maskCredentials(ftpFilePath), e);                    
                }          
            }
        }
    }

    public static String maskCredentials(String ftpFilePath) {
        int start = FTP_PATH_PREFIX.length();
        int slash = ftpFilePath.indexOf('/', start);
        int at = ftpFilePath.lastIndexOf('@', slash < 0 ? ftpFilePath.length() : slash);
        if(at < start || !ftpFilePath.toLowerCase().startsWith(FTP_PATH_PREFIX)) {
            return ftpFilePath;
        }
        return ftpFilePath.substring(0, start) + "***@" + ftpFilePath.substring(at + 1);
    }

    /**
     * Has the same compare-then-store logic as isFTPFileUpdated, but for a local file. A missing
     * file is reported as FileNotFoundException so the caller can tell it apart.
     */
    private boolean isUpdated(String filePath) throws FileNotFoundException {
        File file = new File(filePath);
        if(!file.exists()) {
            throw new FileNotFoundException("File: " + filePath + " does not exist");
        }
        
        long currentSize = file.length();
        long currentLastModified = file.lastModified();
        
        if(currentSize!=size || currentLastModified!=lastModified) {
            size = currentSize;
            lastModified = currentLastModified;
            return true;
        }
        return false;
    }

    /**
     * Returns normally only if the whole file can be opened, skipped through and read to end of
     * stream. Any IOException is logged and rethrown to the caller.
     */
    private void isFileIntact(String filePath) throws IOException {
        
        FileInputStream fis = new FileInputStream(filePath);
        logger.debug("FileInputStream obtained");
        try {
            File file = new File(filePath);
            logger.debug("File Size: " + file.length());
            logger.debug("Available Data: " + fis.available());
            
            //skip ahead while data is reported as available; stop once skip() makes no progress
            logger.debug("Skipping...");
            while(fis.available()>0) {
                // skip may return 0 while available() stays positive; breaking here keeps the loop
                // from spinning forever.
                if(fis.skip(fis.available())==0) break;
            } 
            logger.debug("Reading...");
            //read from file to reach end of file, which shall return a -1 or an exception should be thrown.
            //using a buffer of 512KB for faster read
            byte[] data = new byte[524288];
            while(fis.read(data)!=-1);
            logger.debug("Finished reading till EOF...");
            
        } catch (IOException ioe) {
            logger.error("IOException caught while reading FileInputStream" +ioe);
            throw ioe;
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                logger.error("IOException caught while closing FileInputStream" + e);
            }
        }
    }
    
    /**
     * Returns nothing: a failed delete is only logged, so callers cannot detect it.
     */
    public void deleteFile(String filePath) {
        File file = new File(filePath);
        if(file.delete()) {
            logger.debug("File: " + filePath + " is deleted");
        } else {
            logger.error("Deletion failed for file: " + filePath);
        }
    }
    
    /**
     * destDirectory must end with a separator because the target is built by appending the source
     * file name. Failures are rethrown as RuntimeException, and each stream is closed separately
     * in finally.
     */
    public void copyFile(String srcFilePath, String destDirectory) {
         
         File srcFile = new File(srcFilePath);
         File destFile = new File(destDirectory + srcFile.getName());
         
         FileChannel inputChannel = null, outputChannel = null; 
         FileInputStream in = null; FileOutputStream out = null;
         try {
             
             try {
                 in = new FileInputStream(srcFile);
             } catch (FileNotFoundException ex) {
                 String msg = "Failed to open file: " + srcFile + " for copying.";
                 throw new RuntimeException(msg, ex);
             }
             
             try {
                 out = new FileOutputStream(destFile);
             } catch (FileNotFoundException ex) {
                 String msg = "Cannot open destination file: " + destFile + " for copying.";
                 throw new RuntimeException(msg, ex);
             }
             
             //get the input/output channel and do the copy thru transferTo
             inputChannel = in.getChannel();  outputChannel = out.getChannel();
             
             //copy channel contents in chunks of 64MB less 32KB
             long maxCount = (64 * 1024 * 1024) - (32 * 1024);
             // transferTo may copy fewer bytes than asked, so the loop advances by the returned
             // count until size is reached; each call asks for at most 67,076,096 bytes (64 MiB
             // minus 32 KiB).
             long size = inputChannel.size();            
             long position = 0L;
             while (position < size) {
                  position += inputChannel.transferTo(position, maxCount, outputChannel);
             }
    	 }
         catch(IOException ioe) {
        	 String msg = "Failed while copying the contents of file: " + srcFile + " to destination: " + destFile ;
        	 throw new RuntimeException(msg, ioe);
         }
         finally {
        	 	
        	 //close the i/p, o/p streams
        	 
        	 if (in != null) { 
        		 try {
        			 in.close();
        		 } catch (IOException ioe) {
        			 logger.warn("Failed to close input stream for file: " + srcFile + " after reading the file contents.", ioe);
        		 } 
        	 }
        	 
        	 if (out != null) { 
        		 try { 
        			 out.close();
        		 } catch (IOException ioe) {
        			 logger.warn("Failed to close output stream for file: " + destFile + " after writing the copied file contents.", ioe);
        		 } 
        	 }
         }

         
         logger.info("Copied File: "+ srcFile.getAbsolutePath() + " to: " + destFile.getAbsolutePath());
    }

    /**
     * Copy comes first; if it throws, the delete is never reached and the source stays where it
     * was.
     */
    public void moveFile(String srcFilePath, String destDirectory) {
        copyFile(srcFilePath, destDirectory);
        deleteFile(srcFilePath);
    }
    
    
}
