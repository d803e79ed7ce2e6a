package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;

import java.io.File;
import java.net.URL;
import java.util.Vector;

/**
 * abstraction for generic class that fetches ADI XML documents located on a
 * remote server
 */
public abstract class XMLFetcher {
  String m_parentStr = "";

  String m_srcURLString = "";
  URL m_srcURL = null;

  File m_xmlTmpDir = null;

  String m_xmlPath = "";
  File m_xmlFile = null;

  String m_dtdPath = "";
  File m_dtdFile = null;

  private static final String myClass = "XMLFetcher";

  public XMLFetcher(URL srcURL, String sURL, String parentStr) {
    m_srcURL = srcURL;
    m_srcURLString = sURL;
    m_parentStr = parentStr;

  }

  // method that carries out the actual XML fetch
  public abstract void fetch() throws Exception;

  // static method to implement the factory pattern to return appropriate
  // implementations of the fetcher class to retrieve XML docs from remote
  // servers
  public static XMLFetcher getXMLFetcher(String sURL, String parentStr) {
    String myMethod = "getXMLFetcher";
    XMLFetcher retFetcher = null;

    URL srcURL = null;

    // determine the protocol from which we can determine the instance of the
    // fetcher
    try {
      srcURL = new URL(sURL);
    } catch (Exception ex) {
      String sErr = "Problem parsing the URL string <" + sURL + "> : "
          + ex.toString()
          + "....so, can't instantiate the appropriate XMLFetcher for : "
          + parentStr;
      N2BB_LogClient.instance().error(myClass, myMethod, sErr);
    }

    if (srcURL != null) {
      String sProtocol = srcURL.getProtocol();

      // FTP and HTTP URLs yield a fetcher; any other protocol, and unparseable URLs, return
      // null.
      if (sProtocol.equalsIgnoreCase("FTP"))
        retFetcher = new FTPBasedXMLFetcher(srcURL, sURL, parentStr);
      else if (sProtocol.equalsIgnoreCase("HTTP")) {
        retFetcher = new HTTPBasedXMLFetcher(srcURL, sURL, parentStr);
      }
    }

    return retFetcher;
  }

  // validate method to verify that this fetch request can be carried
  // out successfully
  public boolean validate() {
    String myMethod = "validate";
    boolean bRetVal = true;

    // check to search the list of approved parties we can have a trusted
    // relationship with
    if (m_srcURL != null) {
      String srcHost = m_srcURL.getHost();

      // The approved-host list is empty, so with a source URL set validate always returns false;
      // it returns true only when m_srcURL is null.
      Vector<String> srcVec = new Vector<String>();

      if (!srcVec.contains(srcHost)) {
        String sErr = "Validation failed! The source of the XML URL is UNKNOWN for  : "
            + m_parentStr;
        N2BB_LogClient.instance().error(myClass, myMethod, sErr);

        bRetVal = false;
      }
    }

    return bRetVal;
  }

  // method to create the tmp files
  void createTmpFiles() throws Exception {
    String myMethod = "createTmpFiles";

    String tmpDirStr = System.getProperty("java.io.tmpdir");

    try {
      File tmpDir = new File(tmpDirStr);

      if (tmpDir.exists() && tmpDir.isDirectory()) {

      } else {
        // directory does not exist or is not a directory
        // create a new directory
        if (!tmpDir.mkdirs()) {
          String sErr = "Problem creating tmp directory : " + tmpDirStr;
          throw (new Exception(sErr));
        }
      }
      {
        // create a new xml tmp directory
        File tmpFile = File.createTempFile(m_parentStr, "", tmpDir);

        // the temp dir is created by default
        // now create the xmlTmp folder
        m_xmlTmpDir = new File(tmpFile.getPath() + "_dir");
        m_xmlTmpDir.mkdir();

        // determine the xml file in the xml tmp directory
        m_xmlPath = m_srcURL.getPath();
        int indexF = m_xmlPath.lastIndexOf("/");

        String xmlName = m_xmlPath.substring(indexF + 1);

        m_xmlFile = new File(m_xmlTmpDir.getPath() + File.separator + xmlName);

        // determine the DTD file in the xml tmp directory
        String dtdName = "ADI.DTD";
        // The DTD path is the XML path's directory plus the fixed name, e.g. "/a/b.xml" gives
        // "/a/ADI.DTD".
        m_dtdPath = m_xmlPath.substring(0, indexF + 1) + dtdName;
        m_dtdFile = new File(m_xmlTmpDir.getPath() + File.separator + dtdName);
      }
    } catch (Exception ex) {
      String sErr = "Problem trying to create the tmp "
          + "files to hold the XML and DTD files during fetching : "
          + ex.toString();

      N2BB_LogClient.instance().error(myClass, myMethod,
          sErr + " for : " + m_parentStr);

      // The original exception is logged and rethrown as a new Exception carrying only its text.
      throw (new Exception(sErr));
    }

  }

  // method to do the necessary cleanup
  void cleanup() {
    String myMethod = "cleanup";

    try {
      // Files are deleted before the directory because File.delete does not remove a non-empty
      // directory.
      if (m_xmlFile != null)
        m_xmlFile.delete();

      if (m_dtdFile != null)
        m_dtdFile.delete();

      if (m_xmlTmpDir != null)
        m_xmlTmpDir.delete();

    } catch (Exception ex) {
      // log this exception
      String sErr = "Problem during cleanup of tmp "
          + "files created for xml, dtd fetching for : " + m_parentStr
          + " : " + ex.toString();

      N2BB_LogClient.instance().error(myClass, myMethod, sErr);
    }
  }
}
