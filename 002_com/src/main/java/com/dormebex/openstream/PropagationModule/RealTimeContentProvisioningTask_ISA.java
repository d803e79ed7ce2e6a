package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.PackageModule.PackageServer;
import com.quaradex.isa.ServerModule.AdministrativeState;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Vector;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.omg.CORBA.StringHolder;

/**
 * Provisions one real-time content item onto a ContentStore, either by registering a direct-push
 * URL with the package or by copying the source into the push URL over FTP.
 */
public class RealTimeContentProvisioningTask_ISA extends ContentProvisioningTask_ISA {
  // member variables maintained to store incoming content data buffers
  int m_maxContentVecSize = 1000;
  /**
   * Created only by the constructor that takes maxSize; with the other constructors it stays null,
   * so addContentBytes and getContentBytes must not be called on those instances.
   */
  Vector<ByteBuffer> m_contDataVec = null;
  Vector<ContentProvisioningInfo> m_vecDestinations = new Vector<ContentProvisioningInfo>();

  private static final String myClass = "RealTimeContentProvisioningTask_ISA";

  public RealTimeContentProvisioningTask_ISA(ContentProvisioner_ISA tMgr,
      AssetIdentifier ai, Vector<ContentProvisioningInfo> vecDests,
      String contName, String srcURL, Asset asset) {
    // Only the first destination is handed to the superclass; the full list is kept in
    // m_vecDestinations.
    super(tMgr, ai, vecDests.elementAt(0), contName, srcURL, asset);

    m_vecDestinations = vecDests;
  }

  public RealTimeContentProvisioningTask_ISA(ContentProvisioner_ISA tMgr,
      AssetIdentifier ai, ContentStore cs, String csName, String contName,
      String srcURL, Asset asset) {
    super(tMgr, ai, cs, csName, contName, srcURL, asset);
  }

  public RealTimeContentProvisioningTask_ISA(ContentProvisioner_ISA tMgr,
      AssetIdentifier ai, ContentStore cs, String csName, String contName,
      String srcURL, Asset asset, int maxSize) {
    super(tMgr, ai, cs, csName, contName, srcURL, asset);
    m_maxContentVecSize = maxSize;
    m_contDataVec = new Vector<ByteBuffer>(m_maxContentVecSize);
  }

  public void dispatch() throws Exception {
    String myMethod = "dispatch";

    STATUS status = STATUS.DISPATCHED;
    String taskInfo = "In task : " + getTaskID() + " for package : " + m_pkgName;
    // The source URL is looked up again from the task manager at dispatch time and replaces
    // whatever was passed to the constructor.
    m_contentSrcURL = m_taskMgr.getSourceURL(new ContentStoreInfo(m_destCS, m_destCSName));

    setTaskStatus(status);
    String contentName = m_contentName;

    // check for scoping of content names
    if (PackageServer.m_scopedContentName)
      contentName = PDUtils.getAssetKey(m_assetIdentifier) + "::"
          + m_contentName;

    boolean bAtleastOneSuccess = false;

    try {
      // first, check if this task is part of a group task
      m_taskMgr.setGroupedTaskDispatched(getTaskID());

      // create content servant
      String sM = taskInfo + ", creating content : " + contentName
          + " on ContentStore : " + m_destCSName;
      N2BB_LogClient.instance().info(myClass, myMethod, sM);
      // The servant is narrowed unchecked, so a wrong object type surfaces only on the first call
      // made through m_content.
      m_content = ContentHelper.unchecked_narrow(m_destCS
          .createServant(contentName));
      sM = taskInfo + ", Content : " + contentName
          + " successfully created on ContentStore : " + m_destCSName;
      N2BB_LogClient.instance().info(myClass, myMethod, sM);
      m_cStatus = ContentExportStatus.CREATED;

      // populate task status to reflect this
      updateTaskContentStatus();

    } catch (Exception ex) {
      String sErr = taskInfo + ", Problem while trying to create content : "
          + contentName + " on ContentStore : " + m_destCSName + " : "
          + ex.toString();
      N2BB_LogClient.instance().error(myClass, myMethod, sErr);

      // set task status
      m_provMsg = sErr;
      status = STATUS.FAILED;
      m_cStatus = ContentExportStatus.FAILED;

      // populate task status to reflect this
      updateTaskContentStatus();

      // re setting the provisioning status for the RTC
      m_taskMgr.updateRTCProvisionStatus(getTaskID(), m_cStatus);
    }

    // The push is attempted only when the content servant was created; a creation failure goes
    // straight to logging and the final status.
    if (status != STATUS.FAILED)
      status = realtimePush(taskInfo, contentName);

    // log transfer status
    if (m_cStatus != ContentExportStatus.SUCCESS
        && m_cStatus != ContentExportStatus.TRANSFERING) {
      N2BB_LogClient.instance().LogRTIContentTransferFailed(myClass, myMethod,
          m_pkgName, contentName, m_destCSName, m_provMsg);
    }

    // Setting a terminal status here runs finalizeTask and wakes any thread waiting in isTaskDone.
    setTaskStatus(status);
  }

  // method to provision the content for push on the contentstore and
  // either register the push URL for direct push or transfer the content
  // from the source to the push URL via ftp
  private STATUS realtimePush(String taskInfo, String contentName) {
    String myMethod = "realtimePush";

    STATUS status;

    // open an ftp connection to the source and to the target
    FTPClient srcFtpClient = null;
    FTPClient destFtpClient = null;

    try {
      StringHolder urlHolder = new StringHolder();
      m_content.provisionForPush(m_contentSrcURL,
          AdministrativeState.as_InService, m_asset,
          urlHolder);

      String sPushURL = urlHolder.value;
      String sMsg = taskInfo + ", for Content : " + contentName
          + " on ContentStore : " + m_destCSName + " Got the pushURL <"
          + stripUserInfo(sPushURL) + ">";
      N2BB_LogClient.instance().info(myClass, myMethod, sMsg);

      // The push URL must be present before either branch uses it; an empty or null value fails
      // the request.
      if (PDUtils.isNullString(sPushURL)) {
        String sErr = taskInfo
            + ", Got a Null value for the content provisioning push URL for content "
            + contentName
            + " on contentstore "
            + m_destCSName
            + "....so, failing provision request";
        N2BB_LogClient.instance().error(myClass, myMethod, sErr);
        throw new RequestFailed(sErr);
      }

      // In direct-push mode no bytes move here; the URL is registered on the package and the task
      // reports DONE while the content stays TRANSFERING.
      if (m_taskMgr.m_pkg.isRTIDirectPush()) {
        m_cStatus = ContentExportStatus.TRANSFERING;
        m_taskMgr.m_pkg.addRTIContentStoreUrl(m_destCSName, sPushURL,
            m_assetIdentifier.providerID, m_assetIdentifier.assetID);
        return STATUS.DONE;
      } else { // not direct push, transfer via ftp pull-push

        BufferedInputStream srcIn = null;
        BufferedOutputStream destOut = null;
        try {
          // get the url of the source of the real time content
          URL srcURL = new URL(m_contentSrcURL);
          String srcUserInfo = srcURL.getUserInfo();
          String srcUser = PDUtils.getFTPUsername(srcUserInfo);
          String srcPasswd = PDUtils.getFTPPassword(srcUserInfo);

          srcFtpClient = new FTPClient();
          // Each session uses the port of its URL, or the FTP default when the URL names none.
          srcFtpClient.connect(srcURL.getHost(), srcURL.getPort() > 0 ? srcURL.getPort() : FTP.DEFAULT_PORT);
          if (!srcFtpClient.login(srcUser, srcPasswd))
            throw new RequestFailed("ftp login refused by " + srcURL.getHost());
          srcFtpClient.enterLocalPassiveMode();
          srcFtpClient.setFileType(FTP.BINARY_FILE_TYPE);
          N2BB_LogClient.instance().debug(
              myClass,
              myMethod,
              taskInfo
                  + ", Done opening connection to the source");

          // create a ftp put connection to the destination using this
          // contentstore's copy url
          URL destURL = new URL(sPushURL);
          String destUserInfo = destURL.getUserInfo();
          String destUser = PDUtils.getFTPUsername(destUserInfo);
          String destPasswd = PDUtils.getFTPPassword(destUserInfo);

          destFtpClient = new FTPClient();
          destFtpClient.connect(destURL.getHost(), destURL.getPort() > 0 ? destURL.getPort() : FTP.DEFAULT_PORT);
          if (!destFtpClient.login(destUser, destPasswd))
            throw new RequestFailed("ftp login refused by " + destURL.getHost());
          destFtpClient.enterLocalPassiveMode();
          destFtpClient.setFileType(FTP.BINARY_FILE_TYPE);
          N2BB_LogClient.instance().debug(
              myClass,
              myMethod,
              taskInfo
                  + ", Done opening connection to the destination");

          // open data connection to the source
          String sFile = srcURL.getPath();
          srcIn = new BufferedInputStream(srcFtpClient.retrieveFileStream(sFile));
          N2BB_LogClient.instance().debug(
              myClass,
              myMethod,
              taskInfo
                  + ", Done opening data connection to the source");

          // stripping out the leading "/" from the destination filename
          boolean bAppend = false;
          String dFile = destURL.getPath();
          // The URL path starts with "/", so "/movie.mpg" becomes "movie.mpg", which is then taken
          // relative to the FTP login directory.
          dFile = dFile.substring(1);
          destOut = new BufferedOutputStream(bAppend ? destFtpClient.appendFileStream(dFile)
              : destFtpClient.storeFileStream(dFile));
          N2BB_LogClient.instance().debug(
              myClass,
              myMethod,
              taskInfo
                  + ", Done opening data connection to the destination");
        } catch (Exception ex) {
          String sErr = taskInfo
              + ", Problem while opening ftp connections to push provision content "
              + contentName

              + " on contentstore "
              + m_destCSName
              + "....so, failing provision request";
          N2BB_LogClient.instance().error(myClass, myMethod, sErr);
          throw new RequestFailed(sErr);
        }

        // TRANSFERING is published before the copy starts so the status stays current during a
        // long transfer.
        m_cStatus = ContentExportStatus.TRANSFERING;
        // populate task status to reflect this
        updateTaskContentStatus();

        // re setting the provisioning status for the RTC
        m_taskMgr.updateRTCProvisionStatus(getTaskID(), m_cStatus);

        String sInfo = taskInfo
            + ", Starting content transfer using ftp pull-push from source <"
            + stripUserInfo(m_contentSrcURL) + "> to destination <" + stripUserInfo(sPushURL) + ">";
        N2BB_LogClient.instance().debug(myClass, myMethod, sInfo);

        // copy the data from the source stream to the destination stream
        byte[] buf = new byte[4096];
        int nBytes = 0;

        // The loop stops on the first read returning 0 or less; -1 marks end of stream.
        while ((nBytes = srcIn.read(buf)) > 0)
          destOut.write(buf, 0, nBytes);
        // Both data streams are released before the outer finally calls quit on each client.
        srcIn.close();
        boolean bSrcOk = srcFtpClient.completePendingCommand();
        destOut.close();
        if (!destFtpClient.completePendingCommand())
          throw new RequestFailed("ftp transfer to " + stripUserInfo(sPushURL) + " failed: " + destFtpClient.getReplyString());
        if (!bSrcOk)
          throw new RequestFailed("ftp transfer from source failed: " + srcFtpClient.getReplyString());

        sInfo = taskInfo
            + ", Done transferring content using pull-push from source <"
            + stripUserInfo(m_contentSrcURL) + "> to destination <" + stripUserInfo(sPushURL) + ">";
        N2BB_LogClient.instance().info(myClass, myMethod, sInfo);

        status = STATUS.DONE;
        m_cStatus = ContentExportStatus.SUCCESS;
      }

    } catch (Exception ex) {
      String sErr = taskInfo + ", Problem while trying to provision content : "
          + contentName + " on ContentStore : " + m_destCSName + " : "
          + ex.toString();
      N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex);

      // set task status
      m_provMsg = sErr;
      status = STATUS.FAILED;
      m_cStatus = ContentExportStatus.FAILED;

      // populate task status to reflect this
      updateTaskContentStatus();

      // re setting the provisioning status for the RTC
      m_taskMgr.updateRTCProvisionStatus(getTaskID(), m_cStatus);

      // delete the content servant that was created for the provision request
      try {
        m_cStatus = ContentExportStatus.FAILED;
        // The servant created in dispatch is destroyed so a failed provision leaves no content
        // behind; errors here are ignored.
        m_content.destroy();
      } catch (Exception de) {
        // do nothing
      }
    } finally {
      // Each quit has its own try so a failure closing the source still lets the destination
      // session close.
      try {
        if (srcFtpClient != null) {
          srcFtpClient.quit();
          srcFtpClient.disconnect();
        }
      } catch (Exception ftpex) {
        // do nothing
      }

      try {
        if (destFtpClient != null) {
          destFtpClient.quit();
          destFtpClient.disconnect();
        }
      } catch (Exception ex) {
        // do nothing
      }

    }

    return status;
  }

  // method to accept incoming byte buffer sent by source of real
  // time content and hand it over to the thread waiting in getContentBytes
  public void addContentBytes(ByteBuffer bb) {
    String myMethod = "addContentBytes";

    // The monitor of the buffer vector is shared with getContentBytes; add and notify must happen
    // while holding it.
    synchronized (m_contDataVec) {
      try {
        // add the buffer
        m_contDataVec.add(bb);

        // The buffer over the limit is still kept; exceeding m_maxContentVecSize marks the task
        // FAILED and skips the notify.
        if (m_contDataVec.size() > m_maxContentVecSize) {

          // too many pending buffers, fail the task
          this.setTaskStatus(STATUS.FAILED);
          return;
        }

        // notify any waiting threads
        m_contDataVec.notify();
      } catch (Exception ex) {

      }
    }
  }

  // method to retrieve the next buffered content data, blocking
  // until a buffer is available
  public ByteBuffer getContentBytes() {
    ByteBuffer bb = null;

    synchronized (m_contDataVec) {
      try {
        // wait till source buffers are available
        while (m_contDataVec.isEmpty()) {
          m_contDataVec.wait();
        }

        // remove the buffer from the vector
        bb = m_contDataVec.remove(0);
      } catch (Exception ex) {
      }
    }

    return bb;
  }

  public void cancelTask() throws Exception {
    super.cancelTask();
  }

  static String stripUserInfo(String sUrl) {
    try {
      String userInfo = new URL(sUrl).getUserInfo();
      return userInfo == null ? sUrl : sUrl.replace(userInfo + "@", "");
    } catch (Exception ex) {
      return "";
    }
  }

  public void createContent(String cName) {}

  public void deleteContent(String cName) {}

}
