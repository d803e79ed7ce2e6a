/*
 * Background thread that copies one file between two FTP servers by streaming it through this
 * process. It logs in to the source and destination given as ftp URLs, opens a retrieve stream on
 * the source path and a store stream on the destination path, and copies 4096-byte blocks until
 * the source ends. Both servers must confirm completion; any exception is logged with credentials
 * masked and passed to the owning ContentProvisioner. Both connections are quit and disconnected
 * in finally whatever the outcome.
 */
package com.quaradex.isa.PackageModule;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import com.evtario.LogModule.N2BB_LogClient;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.net.URL;

public class ContentPushProvisioner extends Thread
{
    final static String myClass = "ContentPushProvisioner"; 

    String m_sourceURL = "";
    String m_destURL = "";
    ContentProvisioner m_parent = null;

    public ContentPushProvisioner(String srcURL,String destURL,ContentProvisioner cp)
    {
        m_sourceURL = srcURL;
        m_destURL = destURL;
        m_parent = cp;
    }

    // hides the user info (user and password) of a URL before it is logged
    static String hideUserInfo(String sURL)
    {
        // A null URL is returned unchanged.
        if(sURL == null)
            return sURL;
        int schemeEnd = sURL.indexOf("://");
        // Strings without "://" are returned unchanged.
        if(schemeEnd < 0)
            return sURL;
        int authStart = schemeEnd + 3;
        int authEnd = sURL.indexOf('/', authStart);
        if(authEnd < 0)
            authEnd = sURL.length();
        int at = sURL.lastIndexOf('@', authEnd - 1);
        if(at < authStart)
            return sURL;
        return sURL.substring(0, authStart) + "***@" + sURL.substring(at + 1);
    }

    /**
        Copies the content from the source ftp URL to the destination ftp URL.
    */
    public void run()
    {
        String myMethod = "run";
        String sMthdMsg = "from sourceURL <" + hideUserInfo(m_sourceURL) + "> to pushURL <" + hideUserInfo(m_destURL) + ">";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMthdMsg);
        FTPClient srcFtpClient = null;
        FTPClient destFtpClient = null;
        try
        {
            // Step (a) : connect to the source
            URL srcURL = new URL(m_sourceURL);
            String srcUserInfo = srcURL.getUserInfo();
            String srcUser = Package_impl.getUserName(srcUserInfo);
            String srcPasswd = Package_impl.getPassword(srcUserInfo);
            // The source connects on the port in the source URL, or the FTP default port if none
            // is given.
            srcFtpClient = new FTPClient();
            srcFtpClient.connect(srcURL.getHost(),srcURL.getPort() < 0 ? FTP.DEFAULT_PORT : srcURL.getPort());
            srcFtpClient.login(srcUser,srcPasswd);
            // Binary mode keeps the bytes unchanged; ASCII mode could convert line endings.
            srcFtpClient.setFileType(FTP.BINARY_FILE_TYPE);
            N2BB_LogClient.instance().logMessage(myClass, myMethod, 
                    "Done opening connection to the source",
                    9);

            // Step (b) : connect to the destination
            URL destURL = new URL(m_destURL);
            String destUserInfo = destURL.getUserInfo();
            String destUser = Package_impl.getUserName(destUserInfo);
            // The destination user and password are both sent to log in to the destination.
            String destPasswd = Package_impl.getPassword(destUserInfo);
            destFtpClient = new FTPClient();
            destFtpClient.connect(destURL.getHost(),destURL.getPort() < 0 ? FTP.DEFAULT_PORT : destURL.getPort());
            destFtpClient.login(destUser,destPasswd);
            destFtpClient.setFileType(FTP.BINARY_FILE_TYPE);
            N2BB_LogClient.instance().logMessage(myClass, myMethod, 
                    "Done opening connection to the destination",
                    9);

            // The source path keeps its leading slash, while the destination path below has its
            // first character removed.
            String sFile = srcURL.getPath();
            // retrieveFileStream returns null if the server refuses the transfer; the wrapper
            // accepts that, and the first read then throws into the catch below.
            BufferedInputStream srcIn = new BufferedInputStream(srcFtpClient.retrieveFileStream(sFile));
            N2BB_LogClient.instance().logMessage(myClass, myMethod, 
                    "Done opening data connection to the source",
                    9);

            // Fixed at false, so the destination file is always written with storeFileStream
            // (create or replace), never appended.
            boolean bAppend = false;
            String dFile = destURL.getPath();
            // Strips the leading slash so "/pub/a.mpg" is stored as "pub/a.mpg" relative to the
            // login directory; a URL with no path gives "", and substring(1) throws into the
            // catch.
            dFile = dFile.substring(1);
            BufferedOutputStream destOut = new BufferedOutputStream(bAppend ? destFtpClient.appendFileStream(dFile) : destFtpClient.storeFileStream(dFile));
            N2BB_LogClient.instance().logMessage(myClass, myMethod, 
                    "Done opening data connection to the dest",
                    9);

            String sInfo = "Starting content transfer using ftp pull-push from source <" +
                hideUserInfo(m_sourceURL) + "> to destination <" +
                hideUserInfo(m_destURL) + ">";
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 
                    9);
            byte buf[] = new byte[4096];
            int nBytes = 0;
            // read returns -1 at end of data and never 0 for a non-empty buffer, so the loop ends
            // only when the source is exhausted.
            while((nBytes = srcIn.read(buf)) > 0)
            {
                destOut.write(buf,0,nBytes);
            }
            // Each data stream must be closed before completePendingCommand, because the server's
            // final transfer reply is only read after the data connection ends.
            srcIn.close();
            boolean bSrcDone = srcFtpClient.completePendingCommand();
            destOut.close();
            boolean bDestDone = destFtpClient.completePendingCommand();
            // A false result means that server's final reply was not a positive completion;
            // turning it into an exception sends it through the same failure reporting.
            if(!bSrcDone || !bDestDone)
                throw new Exception("FTP transfer did not complete, source reply <" +
                    srcFtpClient.getReplyString() + ">, destination reply <" +
                    destFtpClient.getReplyString() + ">");

            N2BB_LogClient.instance().logMessage(myClass, myMethod,                
                    "Done transferring content using pull-push from source <" +
                    hideUserInfo(m_sourceURL) + "> to destination <" +
                    hideUserInfo(m_destURL) + ">",
                    9);

        }
        catch (Exception ex) 
        {
            String sErr = "Exception trying to do a pull-push from source <" +
                hideUserInfo(m_sourceURL) + "> to destination <" +
                hideUserInfo(m_destURL) + "> : " + ex.toString();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr,
                                     3);
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr,
                    ex, 3);
            // Requires a non-null parent; otherwise this line throws from inside the catch.
            m_parent.recordContentProvisioningFailure(sErr);
        }
        finally
        {
            // Quit and disconnect sit in separate blocks, so a failed QUIT still lets disconnect
            // run; within a block, a source failure skips the destination step.
            try{
                if(srcFtpClient != null)
                   srcFtpClient.quit();
                if(destFtpClient != null)
                   destFtpClient.quit();
            }catch(Exception ex){}
            try{
                if(srcFtpClient != null)
                   srcFtpClient.disconnect();
                if(destFtpClient != null)
                   destFtpClient.disconnect();
            }catch(Exception ex){}
        }
    }
}
