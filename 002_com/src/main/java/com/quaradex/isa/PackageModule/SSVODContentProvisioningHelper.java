/*
 * Resolves, for SSVOD package provisioning, the URL each content store should pull content from by
 * asking remote catchers over HTTP, and later asks those catchers to delete the package. The
 * constructor fills two static tables shared by all instances: content store name to catcher
 * hosts, read from settings, and name to ContentStore reference, read from the NameService. URL
 * lookups turn a ContentStore or its name into its catcher list, query each catcher in turn
 * through getCatcherURLForPkg, and cache the first answer per store. canContentBeProvisioned runs
 * these lookups on one thread per store and waits for all of them. cleanup folds the per-store
 * statuses into per-catcher statuses before deletePkgOnCatchers sends the delete requests.
 */
package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.dormebex.openstream.PropagationModule.ContentStoreInfo;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.PersistUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.omg.CORBA.ORB;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Extends ContentProvisioningHelper and relies on its m_pkg, m_defaultPkgURL, m_newVerMajor,
 * m_newVerMinor and m_contentProvisioningStatusList.
 */
public class SSVODContentProvisioningHelper extends ContentProvisioningHelper
{
    /**
     * Static and built once by the first constructor: maps a content store name to a Vector of
     * catcher host strings, in settings order with duplicates removed. Every instance and thread
     * reads it without locking.
     */
    static Hashtable m_csNameToCatcherIPMap = null;
    /**
     * Only filled when a catcher actually returned a URL; cleanup depends on it to find the
     * catcher that should receive the delete request.
     */
    Hashtable m_csToPkgCatcherMap = new Hashtable(); //This is the catcher that was identified for doing provisioning for the cs named as key
    
    /**
     * Static cache of content store name to the ContentStore reference found under
     * Factories/<name> on the NameService; getCSNameOnNS searches it to turn a reference back into
     * a name.
     */
    static Hashtable m_csEntriesOnNS = null;
    /**
     * Set when any NameService lookup throws or returns null; no shown code clears it, so once it
     * is set every later constructor retries the names still missing.
     */
    static boolean m_bRetryCSFromNS = false;

    Hashtable m_csPkgURLCache = new Hashtable(); //key is the contentstore name and value is the catcher URL where 
                                                 //there was successful on getCatcherURLForPkg call
    
    Hashtable m_catcherProvisioningStatusMap = new Hashtable(); //key is catcherIP and value is the 'FAILURE'or 'SUCCESS' content provisioning status for the catcher
    
    Hashtable<String, Boolean> m_currentPrecheckStatusMap = null;  //Hashtable of contentstoreName as the key and the result of pre-check..true for success, false for failure
    /**
     * Number of statuses the current pre-check expects, one per ContentStoreInfo; it is compared
     * with the map size to tell when all checkers have reported.
     */
    int m_currentPrecheckNumber = 0;
    long m_precheckWaitTime = 30000; // in milli seconds
    /**
     * Monitor used only for the wait/notify between the pre-check waiter and the checker threads.
     */
    Object m_precheckStatusObject = new Object();
    
    /**
     * When true, a failed catcher lookup falls back to the content tag value or to m_defaultPkgURL
     * instead of returning an empty string.
     */
    boolean m_bUseDefaultURL = false;
    
    private static final String myClass = "SSVODContentProvisioningHelper";

    
    /**
     * Constructor
     */    
    public SSVODContentProvisioningHelper(ORB orb, Package_impl pkg, String defURL)
    {
        super(orb, pkg, defURL);
        String myMethod = "constructor";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

        String sErr = "";
        String sMap = "";
        
        // Both settings reads fall back to defaults on any exception, so a missing key never fails
        // construction: no default-URL fallback, and a 30 second pre-check wait.
        try
        {
          m_bUseDefaultURL = PackageServer.sClient.getBoolean("n2bb.bms.ssvodUseDefaultURL");
        }
        catch ( Exception se )
        {
          m_bUseDefaultURL = false;
        }
        
        try
        {
          m_precheckWaitTime = PackageServer.sClient.getLong("n2bb.bms.ssvodPreCheckWaitTime", 30000);
        }
        catch ( Exception ex )
        {
          m_precheckWaitTime = 30000;
        }
        
        // Build the contentstore name to catcher IP(s) map from the settings
        if (m_csNameToCatcherIPMap == null)  //done only once, the map is shared by all instances
        {
            // The map is assigned before the settings are read, so if the read or the parse
            // throws, it stays empty but non-null and later instances do not read it again.
            m_csNameToCatcherIPMap = new Hashtable();
            try
            {
                sMap = PackageServer.sClient.getString("n2bb.bms.ssvodCSToCatcherMappings");

                // Entries are split on ';' and each entry is split at its first '.' into a name
                // and a comma list of catchers, so catcher addresses keep their own periods; e.g.
                // "csA.hostX,hostY,hostX" maps csA to [hostX, hostY].
                StringTokenizer st = new StringTokenizer(sMap, ";");
                String sEntry = "", sIP = "", sPeriod = ".";
                int i = -1, len = 0;
                while (st.hasMoreElements()) //csName1.catcherIP1,catcherIP2;csName2.catcherIP3,catcherIP5,catcherIP6;.....
                {
                    sEntry = st.nextToken();
                    i = sEntry.indexOf(sPeriod);
                    len = sEntry.length();
                    // Skips entries with no '.', with a leading '.', or with nothing after the
                    // '.'.
                    if (i > 0 && (i+1) < len)
                    {
                        String csN = sEntry.substring(0, i);
                        String sURLlist = sEntry.substring(i+1);
                        if (PersistUtils.isNullString(csN) == false && PersistUtils.isNullString(sURLlist) == false)
                        {
                            StringTokenizer ipT = new StringTokenizer(sURLlist, ",");
                            Vector ipVec = new Vector();
                            
                            while (ipT.hasMoreTokens())
                            {
                                sIP = ipT.nextToken();
                                // A host repeated within one entry is kept once, at its first
                                // position, and this order is the order in which URL lookups try
                                // the catchers.
                                if (!ipVec.contains(sIP))
                                {
                                    ipVec.add(sIP);
                                    N2BB_LogClient.instance().logMessage(myClass, myMethod, "Mapped contentstore <" + csN + "> to catcher IP <" + sIP + ">", 9);
                                }
                            }
                            // A later entry with the same store name replaces the earlier one's
                            // list.
                            m_csNameToCatcherIPMap.put(csN, ipVec);
                        }
                    }
                }   
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Got contentstore name to catcher IP mapping from isa settings", 9);
            }
            catch (Exception ex)
            {
                sErr = "Caught exception trying to read the remote site catcher-URL mapping info from isa.conf or while obtaining the ContentStore name to reference map from NameService : " + ex.toString();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            }
        }

        //If there was exception while getting the ContentStore info from NameService, just log the message and leave it.
        //The lookup is retried for the missing ContentStores when the next helper is created
        if ( m_csEntriesOnNS == null || m_bRetryCSFromNS )
        {
            if ( m_csEntriesOnNS == null )
                m_csEntriesOnNS = new Hashtable();
            // Only names from the settings map are looked up, so a ContentStore whose name is not
            // mapped there can never be matched by getCSNameOnNS.
            Enumeration iter = m_csNameToCatcherIPMap.keys();
            
            while (iter.hasMoreElements() == true)
            {
              String csName = (String) iter.nextElement();
              if ( ! m_csEntriesOnNS.containsKey(csName) )
              {
                  try
                  {
                      // The store is looked up under the path Factories/<name>; a null result
                      // counts as a failed lookup and is left out of the cache.
                      String[] strPath = {"Factories", csName};
                      ContentStore cs = ContentStoreHelper.unchecked_narrow(ServantBase_impl.getFactoryObject(strPath));
                      if ( cs != null )
                      {
                          m_csEntriesOnNS.put(csName, cs);
                      }
                      else
                      {
                          m_bRetryCSFromNS = true;
                      }
                  }
                  catch (Exception ex)
                  {
                      sErr = "Caught exception while obtaining the ContentStore " + csName + " from NameService : " + ex.toString();
                      N2BB_LogClient.instance().error(myClass, myMethod, sErr);
                      m_bRetryCSFromNS = true;
                  }
              }
            }
        }
    }


    /**
     * Turns a ContentStore reference into its NameService name and hands off to the name overload.
     * When cs is null or cannot be matched, the name stays empty, so the result is an empty string
     * unless m_bUseDefaultURL turns on the fallback there.
     */
    @Override
    public String getContentProvisioningURL(ContentStore cs, String sContentTagVal, String sSep)
    {
        String myMethod = "getContentProvisioningURL";
        String sContent = m_pkg.extractContentName(sContentTagVal);
        String sMsg = "for content : " + sContent + " on package : " + m_pkg.name();
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
        
        String sRetURL = "";
        String sCSName = "";
        
        try
        {
            if ( cs != null )
                sCSName = getCSNameOnNS(cs);
        }
        
        catch (Exception ex)
        {
          // cs is non-null here, because getCSNameOnNS is the only call in the try that can throw
          // and it runs only for a non-null cs.
          String logCS = cs.toString();
          String sErr = "Error! trying to obtain the contentStoreName from NameService for ContentStore <" + logCS + "> for content <" + sContent + ">...so might use default URL (central catcher URL) : " + ex.toString();
          N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
        }
  
        sRetURL = getContentProvisioningURL(sCSName, sContentTagVal, sSep);
        
        //getContentProvisioningURL(contentStoreName,...) returns the URL from the remote catcher or, if configured, the default URL
        return sRetURL;
    }


    /**
     * Method that get the CatcherURL for the ContentStore
     */    
    @Override
    public String getContentProvisioningURL(String sCSName, String sContentTagVal, String sSep)
    {
        String myMethod = "getContentProvisioningURL(ContentStoreName)";
        String sContent = m_pkg.extractContentName(sContentTagVal);
        String sMsg = "for content/contentStoreName : " + sContent + "/" + sCSName + " on package : " + m_pkg.name();
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
        
        String sRetURL = "";
        
        try
        {
            if (PersistUtils.isNullString(sCSName) == false)
            {
                N2BB_LogClient.instance().debug(myClass, myMethod, "Getting the catcher URL for the ContentStore matching <" + sCSName + ">");
                
                // Per-instance cache, keyed by store name, that holds the URL after the port is
                // stripped; a hit skips all catcher queries for this package.
                String sPkgURL = (String) m_csPkgURLCache.get(sCSName);
                if (PersistUtils.isNullString(sPkgURL) == true)
                {
                    String catcherIP = "";
                    Vector catcherIPVec = (Vector) m_csNameToCatcherIPMap.get(sCSName);
                    
                    if (catcherIPVec != null && catcherIPVec.size() > 0)
                    {
                        Enumeration ipIter = catcherIPVec.elements();
                        
                        //Try each catcher mapped to this ContentStore until one returns a package URL
                        while (ipIter.hasMoreElements() == true)
                        {
                            catcherIP = (String) ipIter.nextElement();
                            
                            try
                            {
                                // Throws on error responses, unknown responses and transport or
                                // parse failures; sPkgURL then keeps its earlier value, and any
                                // result that isNullString rejects sends the loop on to the next
                                // catcher.
                                sPkgURL = getCatcherURLForPkg(catcherIP);
                            }
                            catch (Exception ex)
                            {
                              //go on to next catcherIP if there is get package url problem on the current catcher
                            }
                                
                            if ( ! PersistUtils.isNullString(sPkgURL))
                      {
                            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Using catcherIP - " + catcherIP + " got the pkg URL - " + sPkgURL, 9);
  
                            String sReturnedURL = sPkgURL; //preserve it, so that you can fall back to this one after making corrections
                            try
                            {
                                URL pURL = new URL(sPkgURL);
                                int iPort = pURL.getPort();
                            
                                if (iPort > 0)
                                {
                                    String sPort = ":" + Integer.toString(iPort);
      
                                    int ind = sPkgURL.indexOf(sPort);
                                    int pLen = sPort.length();
                                    if (ind > 0 && (ind+pLen) < sPkgURL.length())
                                    {
                                        String newURL = sPkgURL.substring(0, ind) + sPkgURL.substring(ind+pLen);
                                        sPkgURL = newURL;
                                        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Using catcherIP - " + catcherIP + " got the pkg URL (after the port info is removed from the returned URL" + sPkgURL, 9);
                                    }
                                }
                            }
                            catch (Exception pe)
                            {
                                // A malformed URL makes new URL throw; the catcher's answer is
                                // then used unchanged rather than dropped.
                                sPkgURL = sReturnedURL;
                                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Caught exception : " + pe.toString() + " while trying to strip the port info from the URL - " + sReturnedURL + " from the catcher - " + catcherIP + "..so, using it as is", 3);
                            }
                              
                            //After succesful package query, break it, so that others are not tried
                                        
                            //for cleanup for this contentStore store the catcher IP serving it
                            //Update this map only if you are actually able to get some valid URL
                            m_csToPkgCatcherMap.put(sCSName, catcherIP);
                                break;
                            }
                        }
                    }
                    else
                    {
                        String sErr = "Couldn't get the CatcherIP(s) that is/are associated with the ContentStore <" + sCSName + ">, please check the settings and make sure that the ContentStore is mapped to a remote catcher(s)"; 
                        N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                    }
                             
                    // Only a usable URL is cached, so a store whose catchers all failed is queried
                    // again on the next call.
                    if ( ! PersistUtils.isNullString(sPkgURL))
                        m_csPkgURLCache.put(sCSName, sPkgURL);
                 }
                 
                 if ( ! PersistUtils.isNullString(sPkgURL))
                         sRetURL = sPkgURL + sSep + sContent;
                 
            }
        }
        catch (Exception ex)
        {
          String sErr = "Caught exception trying to obtain the pkg URL from catcher for ContentStore <" + sCSName + "> for content <" + sContent + ">...so using default URL (central catcher URL) : " + ex.toString();
          N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
        }
         
        // The fallback runs only when no catcher URL was produced, including after the exceptions
        // caught above, and only if the setting turned it on; otherwise the empty string is
        // returned.
        if (PersistUtils.isNullString(sRetURL) && m_bUseDefaultURL)
        {
            N2BB_LogClient.instance().debug(myClass, myMethod, "PackageURL obtained from catcher is null...so, since useDefaultURL is set to true," +
                                    "generating URL");
          // The inherited isValidURL decides whether the tag value is already a full URL; if it
          // is, the value is returned unchanged, with no separator or content name added.
          if ( isValidURL(sContentTagVal))
            {
                String sInfo = "The content tag value <" + sContentTagVal + "> is an absolute URL...so, using it for content provisioning on ContentStore <" + sCSName + ">";
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 6);
                sRetURL = sContentTagVal;
            }
          else
            {
                String sInfo = "The content tag value <" + sContentTagVal + "> is not an absolute URL...and hence generating URL using default catcher URL <" + m_defaultPkgURL + "> and content name <" + sContent + "> for content provisioning on ContentStore <" + sCSName + ">";
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 6);
                sRetURL = m_defaultPkgURL + sSep + sContent;
            }
        }
       
        return sRetURL;
    }


    /**
     * If the given csName is mapped to catcher IPs in the settings, uses that name to get the catcher URL;
     * otherwise looks up the name of the given ContentStore on the NameService and uses that.
     */    
    @Override
    public String getContentProvisioningURL(String sCSName, ContentStore cs, String sContentTagVal, String sSep)
    {
        // Prefers the caller's name when the settings map knows it, which avoids the NameService
        // reference search. An unmapped or null name falls back to resolving cs, and that name
        // must itself be in the settings map to yield a catcher.
        String myMethod = "getContentProvisioningURL(CS, ContentStoreName)";
        if (sCSName != null && m_csNameToCatcherIPMap.containsKey(sCSName) == true)
            return getContentProvisioningURL(sCSName, sContentTagVal, sSep);
        else 
            return getContentProvisioningURL(cs, sContentTagVal, sSep);
    }


    /**
     * Asks one catcher, through /catcher/PackageURLQuery with the package's provider, asset, new
     * major and minor version and metadata spec version, where the package lives. Returns the text
     * of the first VALUES child of a CATCHER-RESPONSE root, or "" when that element or its text is
     * missing. Every other outcome throws UnspecifiedException.
     */
    private String getCatcherURLForPkg(String catcherIP) throws UnspecifiedException
    {
        String myMethod = "getCatcherURLForPkg";
        String pkgName = m_pkg.name();
        //generate the catcher query and get the URL of the package on the correponding remote catcher      
        String sURL = "";
        String sPkgQueryPrefix = "http://";
        String sPkgQueryString = "/catcher/PackageURLQuery?";  
        
        String sCatcherQuery = sPkgQueryPrefix + catcherIP + sPkgQueryString + "provider_id=" + m_pkg.m_providerID + "&asset_id=" + m_pkg.m_assetID + "&version_major=" + m_newVerMajor + "&version_minor=" + m_newVerMinor + "&metadata_spec_version=" + m_pkg.m_metaSpecVersion;
        
        InputStream is = null;
        
        String sPkgDir = "";
        
        try
        {
            //Process the URL Query response in a single parse to find out whether the archive is registered on the
            //given catcher followed by getting the package directory
            
            //A successful response is a CATCHER-RESPONSE root with a STATUS element and a VALUES element holding the package directory
            
            DocumentBuilderFactory domFac = DocumentBuilderFactory.newInstance();
            // Turning off external general and parameter entities stops the parser from fetching
            // further resources named inside the catcher's reply.
            domFac.setFeature("http://xml.org/sax/features/external-general-entities", false);
            domFac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder domB = domFac.newDocumentBuilder();
            // parse(String) treats its argument as a URI, so this one call makes the network
            // request and parses the reply; connection and XML errors surface in the catch below.
            Document doc = domB.parse(sCatcherQuery);
            
            Element rootNode = doc.getDocumentElement();
            String rootTag = rootNode.getTagName();
            String successTag = "CATCHER-RESPONSE";
            String valueTag = "VALUES"; 
            String errorTag = "CATCHER-ERROR-RESPONSE"; 
            String errValTag = "ERROR-MESSAGE";
            
            // Root tags are compared case-insensitively; any root other than the success or error
            // tag is treated as an unknown response and thrown.
            if ( ! rootTag.equalsIgnoreCase(successTag))
            {
                if (rootTag.equalsIgnoreCase(errorTag))
                {
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, "Received error response from catcher - " + catcherIP, 9);
                    
                    String sErrMsg = "";
                    NodeList nl = rootNode.getChildNodes();
                    

                    if (nl != null && nl.getLength() > 0)
                    {
                        // Only direct children are scanned and the first ERROR-MESSAGE wins; the
                        // value of its first child node becomes the message, which stays empty if
                        // the element has no children.
                        for (int iCnt = 0; iCnt < nl.getLength(); iCnt++)
                        {
                            Node cNode = nl.item(iCnt);
                            if (cNode.getNodeName().equalsIgnoreCase(errValTag))
                            {
                                NodeList nl1 = cNode.getChildNodes();
                                Node cn = nl1.item(0);
                                if (cn != null)
                                {
                                    sErrMsg = cn.getNodeValue();   
                                }
                                break;
                            }
                        }
                    }
                    
                    String sE = "Got a FAILURE RESPONSE from the catcher <" + catcherIP + "> and the error message is - " + sErrMsg;
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sE, 3);
                    // The outer catch also catches this exception, logs it a second time and
                    // rethrows it with the original text nested in a new message.
                    throw new UnspecifiedException(sE, CompletionCode.cc_No);
                }
                else
                {
                    String sE = "Got an UNKNOWN RESPONSE from the catcher <" + catcherIP + ">";
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sE, 3);
                    throw new UnspecifiedException(sE, CompletionCode.cc_No);
                }
            }
            else
            {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Received successful response from catcher - " + catcherIP, 9);
                
                NodeList nl = rootNode.getChildNodes();
                
                if (nl != null && nl.getLength() > 0)
                {
                    for (int iCnt = 0; iCnt < nl.getLength(); iCnt++)
                    {
                        Node cNode = nl.item(iCnt);
                        if (cNode.getNodeName().equalsIgnoreCase(valueTag))
                        { 
                            NodeList nl1 = cNode.getChildNodes();
                            
                            Node cn = nl1.item(0);
                            if (cn != null)
                            {
                                // Only the first child node is read, so the directory must be a
                                // single text node directly under VALUES.
                                sPkgDir = cn.getNodeValue();   
                            }
                            break;
                        }
                    }
                }
                
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "Package directory returned by catcher - " + catcherIP + " is - " + sPkgDir, 9);
            }
                
            if (PersistUtils.isNullString(sPkgDir) == false)
            {
                sURL = sPkgDir;
                String sInfo = "During provisioning of package <" + pkgName + ">, the content provisioning URL got from remote catcher <" + catcherIP + "> for provider_ID <" + m_pkg.m_providerID + ">, assetID <" +  m_pkg.m_assetID + ">, metadata_spec <" + m_pkg.m_metaSpecVersion + ">, version_major <" + m_newVerMajor + ">, version_minor <" + m_newVerMinor + "> is <" + sURL + ">";
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 6);
            }            
        }
        catch (Exception ex)
        {
          String sErr = "During provisioning of package <" + pkgName + ">, ERROR! trying to get provisioning URL from remote catcher <" + catcherIP + "> for provider_ID <" + m_pkg.m_providerID + ">, assetID <" +  m_pkg.m_assetID + ">, metadata_spec <" + m_pkg.m_metaSpecVersion + ">, version_major <" + m_newVerMajor + ">, version_minor <" + m_newVerMinor + "> : " + ex.toString();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
          throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }
        
        return sURL;
    }
    
    
    /**
     * Folds each content store's provisioning status into one status per catcher, then deletes the
     * package on the catchers that saw no failure. Once a catcher's entry is "FAILURE" in any
     * case, it is never overwritten; otherwise the latest status wins. Example: SUCCESS, FAILURE
     * and SUCCESS for stores served by one catcher leave FAILURE, so the package is kept on that
     * catcher.
     */
    @Override
    public void cleanup()
    {
        String myMethod = "cleanup";
        //Mark the content provisioning status list for each catcher
        Enumeration iter = m_contentProvisioningStatusList.elements();
        String sStatus = "";
        ContentStore cs = null;
        ContentProvisioningStatus cps = null;
        String sCSName = "";
        
        while (iter.hasMoreElements() == true)
        {
            try
            {
                cps = (ContentProvisioningStatus) iter.nextElement();
                cs = cps.m_cs;
                sCSName = cps.m_contentStoreName;
                sStatus = cps.m_status;
              
              // A status recorded without a name is matched back through the NameService cache; if
              // that throws, the catch below skips the entry.
              if ((PersistUtils.isNullString(sCSName) == true) && cs != null)
                {
                    sCSName = getCSNameOnNS(cs);
              }

                // Only stores that got a URL from a catcher in this instance have an entry, so
                // stores that used the default URL or the tag value itself are skipped here.
                String catcherIP = (String) m_csToPkgCatcherMap.get(sCSName);
                if (PersistUtils.isNullString(catcherIP) == true)
                {
                    String sErr = "Couldn't get the IP of the Catcher that serves the content store <" + sCSName + ">....so, cannot update the catcher provisioning status (to be use for catcher cleanup)";
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                    continue;
                }
                          
                String sCatcherStatus = (String) m_catcherProvisioningStatusMap.get(catcherIP);
                // Hashtable rejects null values, so a null status makes put throw, and the catch
                // below skips that entry.
                if (PersistUtils.isNullString(sCatcherStatus) == true)
                {
                    //put it directly
                    m_catcherProvisioningStatusMap.put(catcherIP, sStatus);
                }
                else if (sCatcherStatus.equalsIgnoreCase("FAILURE") == false)
                {
                    m_catcherProvisioningStatusMap.put(catcherIP, sStatus);
                }
                
                cs = null;
                sStatus = null;
            }
            catch (Exception ex)
            {
              String sErr = "Exception! trying to update the content provsioning status for catcher (used for catcher cleanup) based on the ContentStore's content provisioning status : " + ex.toString();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            }
        }

        try
        {
            // Runs even when every status update failed; with an empty catcher map it sends
            // nothing.
            deletePkgOnCatchers();
        }
        catch (Exception ex)
        {
          String sErr = "Exception! trying to cleanup the remote catcher associated with ContentStore <" + cs + "> : " + ex.toString();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
        }
    }
    
    
    /**
     * Sends /catcher/PackageDelete, with the same query parameters as the URL query, to each
     * catcher in the status map whose status is not FAILURE, in Hashtable order. The first error
     * response, unknown response or request failure is rethrown, so catchers not yet reached get
     * no delete request.
     */
    private void deletePkgOnCatchers() throws UnspecifiedException
    {
        String myMethod = "deletePkgOnCatchers";
        String pkgName = m_pkg.name();
        //generate the package delete request for each remote catcher      
        String sURL = "";
        String sPkgQueryPrefix = "http://";
        String sPkgQueryString = "/catcher/PackageDelete?";  
        
        Enumeration iter = m_catcherProvisioningStatusMap.keys();
        String sCatcherIP = "";
        while (iter.hasMoreElements() ==  true)
        {
            try
            {
            sCatcherIP = (String) iter.nextElement();
            
            String sStatus = (String) m_catcherProvisioningStatusMap.get(sCatcherIP);
            // Catchers where some store failed keep the package; this check happens before any
            // request is built.
            if (sStatus.equalsIgnoreCase("FAILURE") == true)
            {
                String sInfo = "During provisioning of Package <" + pkgName + "> with provider_ID <" + m_pkg.m_providerID + ">, assetID <" +  m_pkg.m_assetID + ">, there was a problem " + 
                                                  "while provisioning content on the VOD pump associated with the remote catcher <" + sCatcherIP + ">........so, NOT DELETING the package on that remote catcher during post provisioning cleanup";
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 6);
                continue;
            }
            String sCatcherQuery = sPkgQueryPrefix + sCatcherIP + sPkgQueryString + "provider_id=" + m_pkg.m_providerID + "&asset_id=" + m_pkg.m_assetID + "&version_major=" + m_newVerMajor + "&version_minor=" + m_newVerMinor + "&metadata_spec_version=" + m_pkg.m_metaSpecVersion;
                
                DocumentBuilderFactory domFac = DocumentBuilderFactory.newInstance();
                domFac.setFeature("http://xml.org/sax/features/external-general-entities", false);
                domFac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                DocumentBuilder domB = domFac.newDocumentBuilder();
                // As in getCatcherURLForPkg, parse makes the request itself; on success only the
                // root tag matters, and the rest of the reply is not read.
                Document doc = domB.parse(sCatcherQuery);
                
                Element rootNode = doc.getDocumentElement();
                String rootTag = rootNode.getTagName();
                String successTag = "CATCHER-RESPONSE";
            String valueTag = "VALUES"; 
            String errorTag = "CATCHER-ERROR-RESPONSE"; 
                String errValTag = "ERROR-MESSAGE";
                
            if (rootTag.equalsIgnoreCase(successTag) == true)
            {
                    String sInfo = "Package <" + pkgName + "> with provider_ID <" + m_pkg.m_providerID + ">, assetID <" +  m_pkg.m_assetID + ">, metadata_spec <" + m_pkg.m_metaSpecVersion + ">, version_major <" + m_newVerMajor + ">, version_minor <" + m_newVerMinor + ">, on remote catcher <" + sCatcherIP + "> is successfully deleted";
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 6);
            }
                else
                {
                    if (rootTag.equalsIgnoreCase(errorTag))
                    {
                        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Received error response from catcher - " + sCatcherIP + " in response to the package <" + pkgName + "> deletion request", 6);
                        
                        String sErrMsg = "";
                        NodeList nl = rootNode.getChildNodes();
                        
                        int iCnt;
    
                        if (nl != null && nl.getLength() > 0)
                        {
                            for (iCnt = 0; iCnt < nl.getLength(); iCnt++)
                            {
                                Node cNode = nl.item(iCnt);
                                if (cNode.getNodeName().equalsIgnoreCase(errValTag))
                                {
                                    NodeList nl1 = cNode.getChildNodes();
                                    
                                    Node cn = nl1.item(0);
                                    if (cn != null)
                                    {
                                        sErrMsg = cn.getNodeValue();   
                                    }
                                    break;
                                }
                            }
                        }
                        
                        String sE = "PackageDelete request for Package <" + pkgName + "> with provider_ID <" + m_pkg.m_providerID + ">, assetID <" +  m_pkg.m_assetID + ">, metadata_spec <" + m_pkg.m_metaSpecVersion + ">, version_major <" + m_newVerMajor + ">, version_minor <" + m_newVerMinor + ">, on remote catcher <" + sCatcherIP + "> FAILED due to : " + sErrMsg;
                        N2BB_LogClient.instance().logMessage(myClass, myMethod, sE, 3);
                        // Thrown inside the loop's try, so the catch below logs it again and
                        // rethrows it, which ends the loop.
                        throw new UnspecifiedException(sE, CompletionCode.cc_No);
                    }
                    else
                    {
                        String sE = "Got an UNKNOWN RESPONSE from the catcher <" + sCatcherIP + "> for package delete request for package <" + pkgName + ">";
                        N2BB_LogClient.instance().logMessage(myClass, myMethod, sE, 3);
                        throw new UnspecifiedException(sE, CompletionCode.cc_No);
                    }
                }
            }
            catch (Exception ex)
            {
              String sErr = "ERROR sending PackageDelete request for package <" + pkgName + " on remote catcher <" + sCatcherIP + ">" + " : " + ex.toString();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
              throw new UnspecifiedException(sErr, CompletionCode.cc_No);
            }
            
        }
    }
    
    
    /**
     * Finds the settings name whose cached NameService reference matches cs, first by Java equals
     * on the references and then, only if that finds nothing, by CORBA _is_equivalent. An
     * exception in one comparison is logged and that entry is skipped. No match, which includes an
     * empty cache, throws UnspecifiedException instead of returning an empty name.
     */
    private String getCSNameOnNS(ContentStore cs) throws UnspecifiedException    
    {
        String myMethod = "getCSNameOnNS";
        String sCSName = "";
        boolean bMatchFound = false;
        
        try
        {
          Enumeration iter = m_csEntriesOnNS.keys();
            String sCS = "";
            org.omg.CORBA.Object obj = null;
            //Kind of computation intensive....think of options for improvement
            while ( iter.hasMoreElements() == true )
            {
                sCS = (String) iter.nextElement();
                obj = (org.omg.CORBA.Object) m_csEntriesOnNS.get(sCS);
                try
                {
                    if ( obj.equals(cs) == true )
                    {
                        bMatchFound = true;
                        sCSName = sCS;
                        break;
                    }
                }
                catch (Exception e)
                {
                  N2BB_LogClient.instance().logMessage(myClass, myMethod, "Problem comparing - " + sCS + " and the ContentStore <" + obj + "> using 'equals' : " + e.toString(), 3);
                }
            }
            
            //If no cs reference matched using equals method
            //see if what is in  m_csEntriesOnNS map has matches using _is_equivalent
            if ( bMatchFound == false )
            {
                iter = m_csEntriesOnNS.keys();
                obj = null;
                sCS = "";
                while ( iter.hasMoreElements() == true )
                {
                    sCS = (String) iter.nextElement();
                    obj = (org.omg.CORBA.Object) m_csEntriesOnNS.get(sCS);
                    try
                    {
                        if ( obj._is_equivalent(cs) == true )
                        {
                            bMatchFound = true;
                            sCSName = sCS;
                            break;
                        }
                    }
                    catch (Exception e)
                    {
                      N2BB_LogClient.instance().logMessage(myClass, myMethod, "Problem comparing - " + sCS + " and the ContentStore <" + obj + "> : " + e.toString(), 3);
                    }
                }
            }
        }
        catch (Exception ex)
        {
          String sErr = "Caught exception trying to get the name of the ContentStore on NameService that matches with CS <" + cs + "> : " + ex.toString();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }
        
        if (PersistUtils.isNullString(sCSName) == true)
        {
          String sErr = "Couldn't find a matching contentstore on the NameService that matches the ContentStore <" + cs + ">";
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }
                
        return sCSName;
    }


    /**
     * Pre-checks the content stores in parallel: one RemoteCatcherChecker thread per entry
     * resolves a provisioning URL and reports through addPrecheckStatus, and
     * isPrecheckingSuccessful blocks until all have reported or m_precheckWaitTime runs out. An
     * empty array returns true without starting any thread.
     */
    @Override
    public boolean canContentBeProvisioned(ContentStoreInfo csInfos[], String cTagVal, String sSep)
  {
    String myMethod = "canContentBeProvisioned";    
    boolean bRet = true;
    int i = 0, len = csInfos.length;    
    String sMsg = "For package <" + m_pkg.name() + ">, during SSVOD pre-check of remote catchers for " + len + " contentstores, ";
    N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);

    if (len > 0)
    {
      // Replaced on each call so this pre-check starts with no statuses; the expected count is the
      // array length.
      m_currentPrecheckStatusMap = new Hashtable();
      m_currentPrecheckNumber = len;

      try
      {
        for (i = 0; i < len; i++)
        {
          ContentStoreInfo csInfo = csInfos[i];
          ContentStore cs = csInfo.m_cs;
          String csName = csInfo.m_csName;
          // Index i is used only in the checker's log messages.
          RemoteCatcherChecker rcc = new RemoteCatcherChecker(i, csName, cs, cTagVal, sSep);
          rcc.start();
        }
    
        //Wait for all checkers to report their status, at most m_precheckWaitTime
        bRet = isPrecheckingSuccessful();

        if (bRet == true)
        {
              String sInfo = sMsg + " got a valid provisioning URLs for all remote catchers";
            N2BB_LogClient.instance().info(myClass, myMethod, sInfo); 
        }
        else
          {
            String sInfo = sMsg + " couldn't get valid provisioning URLs for one or more remote catchers";
          N2BB_LogClient.instance().info(myClass, myMethod, sInfo); 
          }
      }
      catch (Exception ex)
      {
          String sErr = sMsg + "problem pre-checking the remote catchers for the package";
          bRet = false;
        N2BB_LogClient.instance().error(myClass, myMethod, sErr); 
      }
    }

    return bRet;
  }


  /**
   * Returns true only if every expected status arrived before the deadline and all of them are
   * true. Each timed wait uses the time still left, so the total stays near m_precheckWaitTime
   * even when the thread wakes early. Example: a 30000 ms wait and three stores, two reporting
   * true and one never reporting, end the loop after about 30000 ms with two entries, so false is
   * returned.
   */
  boolean isPrecheckingSuccessful()
  {
    String myMethod = "isPrecheckingSuccessful";
    boolean bRet = false;    
    long begTime = System.currentTimeMillis();
    long lapsedTime = 0;
    
    // The size is checked before each wait, so statuses that all arrived earlier end the loop at
    // once; a notify sent before the wait starts is otherwise covered by the timeout.
    while ((m_currentPrecheckStatusMap.size() < m_currentPrecheckNumber) &&
       (lapsedTime < m_precheckWaitTime))
    {
      try
      {
        synchronized (m_precheckStatusObject)
        {
          // Waits at most the remaining time; wait releases the monitor, so addPrecheckStatus can
          // take it to notify.
          m_precheckStatusObject.wait(m_precheckWaitTime - lapsedTime);
            lapsedTime = System.currentTimeMillis() - begTime;
        }
      }
      catch (Exception ex)
      {
        N2BB_LogClient.instance().debug(myClass, myMethod, "Exception during waiting in precheck for package " + m_pkg.name() + " : " + ex.toString());
        lapsedTime = System.currentTimeMillis() - begTime;
      }  
    }
    
    if (m_currentPrecheckStatusMap.size() == m_currentPrecheckNumber)
    {
      N2BB_LogClient.instance().debug(myClass, myMethod, "Got all responses from remote catchers in prechecking for package " + m_pkg.name() + ".....now checking precheck status for " + m_currentPrecheckNumber + " remote catchers");
      //get the status from each remote catcher and return true if all are successful
      boolean bFailedFound = false;
      Enumeration<Boolean> e = m_currentPrecheckStatusMap.elements();
      while (e.hasMoreElements())
      {
        // Auto-unboxing: the first stored false ends the scan as a failure.
        if (e.nextElement() == false)
        {
          bFailedFound = true;
          break;
        }
      }
      
      bRet = ! bFailedFound;
    }
    
    return bRet;
  }

  
  /**
   * Synchronized on the helper, so concurrent checker threads update the map one at a time. The
   * first status recorded for a name wins, and a null name is stored as "". Two stores sharing a
   * name therefore fill one slot, the map cannot reach the expected count, and the pre-check ends
   * by timeout with false.
   */
  synchronized void addPrecheckStatus(String csName, boolean bStat)
  {
    String sKey = (csName == null) ? "" : csName;
    //Put the status only if there is no entry already for the contentstore name in this pre-check status map
    if (! m_currentPrecheckStatusMap.containsKey(sKey) )
      m_currentPrecheckStatusMap.put(sKey, bStat);
      
      //If size is reached, just sending notify here, will do
      try
      {
        // The notify runs on every call that sees the full count, not only on the call that added
        // the last entry; the waiter checks the size again after it wakes.
        if (m_currentPrecheckStatusMap.size() == m_currentPrecheckNumber)
      {
        synchronized (m_precheckStatusObject)
        {
          m_precheckStatusObject.notify();
        }
      }
      }
      catch (Exception ex)
      {
	  N2BB_LogClient.instance().debug(myClass, "addPrecheckStatus", "Exception during notify in precheck for package " + m_pkg.name() + " : " + ex.toString());
      }

  }
  
  
  /**
   * Inner thread that resolves one store's provisioning URL through the outer helper and always
   * reports a status, false on an empty URL or on any exception. Because the four-argument lookup
   * can fall back to the default URL, a store whose catchers all failed can still pass when
   * m_bUseDefaultURL is on.
   */
  class RemoteCatcherChecker extends Thread
  {
    String m_csName = "";
    ContentStore m_cs = null;
    String m_contTagVal = "";
    String m_sep = "";
    int m_id = 0;
    
    static final String myClass = "RemoteCatcherChecker";
    
    public RemoteCatcherChecker(int id, String csName, ContentStore cs, String contTag, String sep)
    {
      m_id = id;
      m_csName = csName;
      m_cs = cs;
      m_contTagVal = contTag;
      m_sep = sep;
    }
    
    
    @Override
    public void run()
    {
      String myMethod = "run";
      
      String sMsg= "In RemoteCatcherChecker " + m_id + " for contentstore " + m_csName + " during provisioning of package " + m_pkg.name();
      N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
      boolean status = false;
      
      try
      {
        // Uses the name first and the reference second, as the provisioning path does, so this
        // check runs the same lookup and fills the same per-instance URL cache that provisioning
        // later reads.
        String sURL = getContentProvisioningURL(m_csName, m_cs, m_contTagVal, m_sep);
        if (PersistUtils.isNullString(sURL) == false)
        {
          //Assume that if you are able to get provisioning URL, the particular remote catcher, csname, etc. would be available for the provisioning of contents
          status = true;
        }
      }
      catch (Exception ex)
      {
          String sErr = sMsg + ", problem while checking the remote catcher package status :" + ex.toString();
          N2BB_LogClient.instance().error(myClass, myMethod, sErr);
      }
      
      // Called on every path, including after an exception, so each started checker adds one
      // status.
      addPrecheckStatus(m_csName, status);
    }
  }  
}
