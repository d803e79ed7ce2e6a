/*
 * Manages one content item stored on the local file system as a CORBA servant. Provisioning binds
 * the item to an asset and a source URL, builds a target path under the content store's directory
 * from the asset's provider and package metadata, fetches the bytes over FTP, HTTP or a plain URL
 * stream, and publishes state-change events through the owning store object. Disk space is counted
 * in two places: server-wide counters on FileSystemContentServer and a static per-provider tracker
 * map, which each HTTP or FTP transfer reserves before copying and releases afterwards. Destroy
 * deletes the file, gives its size back to the available-space counter and removes the servant
 * from the store. Object references sit in transient fields; SaveRefs turns them into strings
 * before serialization and RestoreRefs turns them back, and RestoreRefs must run before the
 * servant is used again.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.enterprisedt.net.ftp.FTPClient;
import com.enterprisedt.net.ftp.FTPControlSocket;
import com.enterprisedt.net.ftp.FTPTransferType;
import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.ContentModule.BadUrl;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.StreamModule.Stream;
import com.quaradex.isa.StreamModule.StreamHelper;
import com.quaradex.isa.StreamModule.StreamService;
import com.quaradex.isa.util.FileHelper;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 * Serialization keeps m_base, the store name, the access time, the source URL, the file name, the
 * string forms of references and the numeric states; the live references, state objects and
 * destroy flag are transient and are rebuilt by RestoreRefs or lazily by theAsset.
 */
public class FileSystemContent_impl extends FileSystemContentPOA implements Serializable
{
    /**
     * Holds the servant name, ORB, POA, administrative state, timestamps and dirty flag; every
     * setter in this class calls setDirty(true) on it after changing a value.
     */
    public ServantBase_impl			m_base 				=	null;
    public transient	ContentStore			m_ContentStore		=	null;
    public transient FileSystemContentStore_impl    m_myFactory =   null;
    /**
     * Stays os_Created from the constructor until a provision finishes its transfer, and
     * getProvisioning refuses to answer in that state; it is saved and restored through
     * m_OperationalState_num.
     */
    protected transient OperationalState			m_OperationalState	=	null;
    /**
     * Live stream references; m_Streams_str holds their stringified form for persistence and
     * RestoreRefs rebuilds this vector from it.
     */
    public transient Vector				 	m_Streams			=	null;
    public transient Asset					m_Asset				=	null;
    public transient POA				 	m_myPOA				=	null;
    String					m_myContentStoreName = "";
    /**
     * Milliseconds since the epoch, set by the four-argument constructor and by
     * updateLastAccessedTime; the three-argument constructor leaves it at 0.
     */
    private long				m_aTime	= 0;
	public String                 m_theContentSourceUrl		=	null;
	/**
	 * Numeric form of m_OperationalState written by SaveRefs and read back by RestoreRefs through
	 * PersistUtils.
	 */
	public int              m_OperationalState_num = 0;

	/**
	 * Numeric form of the administrative state kept in m_base, converted the same way as the
	 * operational state.
	 */
	public int              m_AdministrativeState_num = 0;

    /**
     * String IORs written by SaveRefs; theAsset turns m_Asset_str back into a reference on first
     * use after a restore.
     */
    public Vector  		 	m_Streams_str = null;
    public String      	  	m_Asset_str = null;

    /**
     * Full local path of the content file, set by provision before any transfer and read by the
     * transfer methods, provisionForPush, destroy, removePackageDir and returnHandle.
     */
    public String contentFileName   =   null;

    /**
     * Static, so every content instance shares one tracker per provider; keys are the provider
     * names after getContent replaced spaces and '&' with '_', and doHttp and doFtp create entries
     * on first use.
     */
    static Hashtable    m_providerDiskUsageTrackerMap   =   new Hashtable();

    /**
     * Becomes true only when destroy reaches the end of its main block after removeServant
     * returns; it is transient, so a restored servant reports false.
     */
    public transient boolean m_bDestroySuccess  =   false;

	private static final String myClass = "FileSystemContent_impl";

    /**
     * Rejects a null or blank name before any base object exists, so no servant is half-built. The
     * item starts in os_Created with a clean dirty flag, so creation alone does not count as a
     * change, and the access clock starts now.
     */
    public FileSystemContent_impl(ORB orb, POA poa, String strName, String factoryName) throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        if ((strName == null) || (strName.trim().equals("")))
        {
            throw new UnspecifiedException("Servant name required", CompletionCode.cc_No);
        }

        m_base = new ServantBase_impl(orb, poa, strName);
        m_myPOA	=	poa;
        m_OperationalState = OperationalState.os_Created;
        N2BB_LogClient.instance().logMessage("New Content created with name <" + strName + ">", 9);
		m_myContentStoreName = factoryName;
        m_base.setDirty(false);
        m_aTime = System.currentTimeMillis();
    }



/**
 * Performs the same name check and base setup as the four-argument constructor but leaves
 * m_myContentStoreName at "" and m_aTime at 0.
 */
public FileSystemContent_impl(ORB orb, POA poa, String strName) throws UnspecifiedException
    {
        if ((strName == null) || (strName.trim().equals("")))
        {
            throw new UnspecifiedException("Servant name required", CompletionCode.cc_No);
        }

        m_base = new ServantBase_impl(orb, poa, strName);
        m_myPOA	=	poa;
        m_OperationalState = OperationalState.os_Created;
        N2BB_LogClient.instance().logMessage("New Content created with name <" + strName + ">", 9);
        m_base.setDirty(false);
    }


    public com.quaradex.isa.ContentModule.ContentStore theContentStore()
    {
        return m_ContentStore;
    }

    /**
     * Replaces the store reference; provision reads its name() to build the base directory, so it
     * must be set before provisioning.
     */
    public void theContentStore(com.quaradex.isa.ContentModule.ContentStore value)
    {
        m_ContentStore = value;
        m_base.setDirty(true);
    }

    /**
     * Resolves the asset lazily after a restore: only when no live reference exists but a saved
     * IOR string does, the string is turned back into an object through the ORB and narrowed to
     * Asset, and the result is cached in m_Asset.
     */
    public com.quaradex.isa.AssetModule.Asset theAsset()
    {
        if( (m_Asset==null) && (m_Asset_str!=null))
            m_Asset = AssetHelper.narrow(m_base.m_orb.string_to_object(m_Asset_str));
        return m_Asset;
    }

    public void theAsset(com.quaradex.isa.AssetModule.Asset value)
    {
        m_Asset = value;
        m_base.setDirty(true);
    }

    public java.lang.String theContentSourceUrl()
    {
        return m_theContentSourceUrl;
    }

    /**
     * Called by provision with the incoming URL before the URL is parsed, so the stored value
     * changes even when provisioning later fails.
     */
    public void theContentSourceUrl(java.lang.String value)
    {
	    m_theContentSourceUrl = value;
        m_base.setDirty(true);
    }



    public ContentStore returnContentStore()
    {
        return m_ContentStore;
    }

    /**
     * Goes through theAsset so a restored servant returns its asset from the saved IOR string.
     */
    public Asset returnAsset()
    {
        return theAsset();
    }

    /**
     * Returns the bytes of the local file path in the platform default charset. contentFileName
     * must already be set by provision; while it is null the call throws NullPointerException.
     */
    public byte[] returnHandle()
    {
	String Filename = null;
	contentFileName.indexOf('.');
	Filename = contentFileName;

        return Filename.getBytes();
    }

    /**
     * When the list is null or empty, the result is a one-element array holding null rather than
     * an empty array; otherwise the streams are copied into a new array in list order.
     */
    public com.quaradex.isa.StreamModule.Stream[] aStream()
    {
        int		iLen;
        if( m_Streams != null)
            iLen = m_Streams.size();
        else
            iLen = 0;
        Stream[] streams = null;


        if(iLen == 0)
        {
            streams = new Stream[1];
            streams[0] = null;
        }
        else
        {
            streams = new Stream[iLen];
            m_Streams.toArray(streams);
        }

        return streams;
    }

    /**
     * Each incoming stream is inserted at index iCnt, so the new entries go ahead of any existing
     * ones and keep their own order: existing [s1] plus value [a, b] gives [a, b, s1].
     */
    public void aStream(com.quaradex.isa.StreamModule.Stream[] value)
    {
        int		iLen;
        int		iCnt;
        iLen = value.length;
        if( m_Streams == null)
            m_Streams = new Vector();

        for(iCnt=0; iCnt<iLen; iCnt++)
            m_Streams.add(iCnt, value[iCnt]);
        m_base.setDirty(true);
    }





    /**
     * Fills the out-holders from current state. An os_Created state means the servant was never
     * provisioned or was not restored, so ServantNotProvisioned is thrown before any holder is
     * touched.
     */
    public void getProvisioning(org.omg.CORBA.StringHolder name,
                                org.omg.CORBA.StringHolder theContentSourceUrl,
                                com.quaradex.isa.ServerModule.AdministrativeStateHolder theAdministrativeState,
                                com.quaradex.isa.ServerModule.OperationalStateHolder theOperationalState,
                                com.quaradex.isa.AssetModule.AssetHolder theAsset)
                                throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned
    {
        String servantName = name();

        // If we are currently os_Created it means we were not provisioned and
        // not correctly recovered
        if (m_OperationalState == OperationalState.os_Created)
        {
            String errorMsg = servantName + " is not provisioned";
            throw new ServantNotProvisioned(errorMsg, CompletionCode.cc_No);
        }

        name.value                = servantName;
		theContentSourceUrl.value = theContentSourceUrl();
        theOperationalState.value = getOpState();
        theAdministrativeState.value = getAdminState();
        // returnAsset is used so a restored servant reports the asset from its saved IOR string.
        theAsset.value = returnAsset();
    }




    /**
     * Client entry point; passing true makes provision fetch the content, while provisionForPush
     * passes false.
     */
    public void provision(java.lang.String theContentSourceUrl,
                          com.quaradex.isa.ServerModule.AdministrativeState theAdministrativeState,
                          com.quaradex.isa.AssetModule.Asset theAsset)
                          throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed
    {
        provision(theContentSourceUrl, theAdministrativeState, theAsset, true);
    }



/**
 * Steps run in this order: set administrative state in service, check that the asset exists,
 * record asset and URL, build and check the target path, create directories, set contentFileName,
 * fetch if asked, set os_InService, then publish events. Errors inside the main try become
 * ProvisioningFailed after the dirty flag is cleared and the package directory removed. The
 * administrative state, asset and URL set earlier are not reset on that path.
 */
private void provision(java.lang.String theContentSourceUrl,
                        com.quaradex.isa.ServerModule.AdministrativeState theAdministrativeState,
                        com.quaradex.isa.AssetModule.Asset theAsset, boolean getContent)
                        throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed
    {

        final    String    myMethod="provision";
        String sName    =   name();
        String sMthdMsg =   "For FileSystemContent <" + sName + ">";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMthdMsg);
        File    baseDir =   null;
        String  pkgDir  =   null;

        try {
            // A refused state change is logged and rethrown as a new InvalidStateChange with
            // cc_No, so nothing after this point runs.
            setAdminState(AdministrativeState.as_InService);
        }
        catch (com.quaradex.isa.ServerModule.InvalidStateChange isc)
        {
                 N2BB_LogClient.instance().logMessage(myClass, myMethod, isc.message, 3);
                throw new com.quaradex.isa.ServerModule.InvalidStateChange(isc.message, CompletionCode.cc_No);
        }


        // _non_existent asks the asset's server whether the object still exists; when it does not,
        // ServantNotFound is thrown before the URL is parsed or any directory is created.
        if (theAsset._non_existent())
        {
            String errMsg = "Asset does not existent - Cannot provision Content <" + sName + ">";
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
            throw new ServantNotFound(errMsg, CompletionCode.cc_No);
        }
            m_Asset         =   theAsset;

		String Filename = null;

        try
        {

            N2BB_LogClient.instance().logMessage(myClass, myMethod, "URL is : " + theContentSourceUrl, 9);
			theContentSourceUrl(theContentSourceUrl);

            // A malformed URL raises MalformedURLException, which the generic catch below reports
            // as ProvisioningFailed.
            URL url = new URL(theContentSourceUrl);
            String     inFilename = url.getFile();
            // The file name keeps its leading slash so that dirName + Filename forms a path later:
            // a URL path "/media/clip.mpg" gives "/clip.mpg". A path with no '/' makes lastIndexOf
            // return -1, and substring then throws, which ends in ProvisioningFailed.
            Filename = inFilename.substring(inFilename.lastIndexOf('/'), inFilename.length());

            // The store directory is the process working directory joined with the content store's
            // name, for example /opt/app plus CS1 gives /opt/app/CS1.
            String base = System.getProperties().getProperty("user.dir") + File.separator + m_ContentStore.name();


            // getPackageInfo returns null when reading the asset fails. sProv then stays "", and
            // reading pi.m_pkgName throws NullPointerException, which the generic catch reports as
            // ProvisioningFailed.
            PackageInfo pi  = getPackageInfo(m_Asset);
            String  sProv   =   "";
            if(pi != null)
                sProv = pi.m_providerName;

            String  dirName    =   pi.m_pkgName;

            //convert "::" to "_"
            String  sDelimit    =   "::";
            String  sReplacement    =   "_";

            // replaceAll takes a regular expression, but "::" has no special characters, so it is
            // matched literally; "Movies::New/HD" becomes "Movies_New" here and "Movies_New_HD"
            // after the '/' replacement below.
            dirName = dirName.replaceAll(sDelimit, sReplacement);

            //a '/' in the package name would be taken as a subdirectory
            //that does not exist, so convert '/' to '_'
            dirName = dirName.replace('/', '_');

            // Example: base /opt/app/CS1, provider P1 and package Movies_New give
            // /opt/app/CS1/P1/Movies_New. The provider name is used unchanged here, while
            // getContent uses a copy with spaces and '&' replaced for disk tracking.
            dirName = base + File.separator + sProv + File.separator + dirName;
            dirName = FileHelper.fixFilePath(dirName);
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Dir Name to write file = " + dirName, 6);

            File storeDir = new File(base);
            // Both the directory and the full file path are resolved canonically and must lie
            // strictly inside the store directory, so ".." parts in the provider, package or file
            // name that lead outside are refused. At this point pkgDir is still null, so the catch
            // removes no directory.
            if (!isWithinDir(storeDir, new File(dirName)) || !isWithinDir(storeDir, new File(dirName + Filename)))
            {
                String errMsg = "Content location <" + dirName + Filename + "> is outside of the content store directory <" + base + ">";
                throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
            }

            // From here on pkgDir is non-null, which tells the catch blocks to clean up. baseDir
            // is assigned on the next line, and removePackageDir does nothing when given null.
            pkgDir = pi.m_pkgName;

            baseDir = new File(dirName);
            // The boolean result of mkdirs is ignored; a directory that could not be created shows
            // up later when the output file is opened.
            baseDir.mkdirs();

            String outFilename = dirName + Filename;
            // Must be set before getContent because every transfer method writes to
            // contentFileName.
            contentFileName    =   outFilename;



            // false for provisionForPush, which leaves the file to be pushed by the client later.
            if(getContent)
                getContent(url, sProv);

            // Reached only after a transfer, if any, has returned normally; any exception before
            // this keeps the previous operational state.
            m_OperationalState = OperationalState.os_InService;
        }
        catch (UnspecifiedException ue)
        {
              String errMsg = "Caught Unspecified exception while provisioning content <" + sName + "> : " + ue.message ;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);

                // Clears the dirty flag even though the URL and asset setters above marked it, and
                // the asset and URL fields keep their new values.
                m_base.setDirty(false);
                if (pkgDir != null)
                 removePackageDir(baseDir);

              throw  new ProvisioningFailed(errMsg, CompletionCode.cc_No);
        }
		catch(Exception exception)
		{
            String errMsg = "Exception while provisioning content <" + sName + "> : " + exception.toString();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
                N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errMsg, exception, 3);

                m_base.setDirty(false);

                if (pkgDir != null)
                    removePackageDir(baseDir);

              throw  new ProvisioningFailed(errMsg, CompletionCode.cc_No);

		}



        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Publishing the events for content <" + sName + ">...", 9);

        // The reference is made from the POA with the servant name bytes as object id, and its
        // stringified IOR is put into all three events, which are published through the factory,
        // so m_myFactory must be set. Only WrongPolicy is caught; any other failure propagates
        // after the file is in place and the state is already os_InService.
        try {
        FileSystemContent content_ior   =   FileSystemContentHelper.narrow(m_base.m_poa.create_reference_with_id(name().getBytes(), "IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContent:1.0"));
        //get the IOR of this object in string format and set that to the event names


        String objIOR    =   m_base.m_orb.object_to_string(content_ior);

        // Event names combine the servant name and a suffix, for example "clip42_asInService".
        String adminEventName   =   name() + "_asInService";
        AdministrativeState adminState  =   getAdminState();
        StructuredEvent adminStructEvent    =   NotificationEvent.returnAdminEventStruct(super._orb(), objIOR, adminEventName, adminState);
        getMyFactory().publish(adminStructEvent);
        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Publishing AdministrativeStateChange event - " + adminEventName,
                                                9);

        String operEventName    =   name() + "_osInService";
        OperationalState operState  =   getOpState();
        StructuredEvent operStructEvent =   NotificationEvent.returnOperEventStruct(super._orb(), objIOR, operEventName, operState);
        getMyFactory().publish(operStructEvent);
        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Publishing OperationalStateChange event - " + operEventName,
                                                9);

        String  provEventName   =   name() + "_provision";
        StructuredEvent    provStructEvent  =   NotificationEvent.returnProvisionEventStruct(super._orb(), objIOR, provEventName);
        getMyFactory().publish(provStructEvent);
        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Publishing ProvisionStateChange event - " + provEventName,
                                                9);
        }
        catch(org.omg.PortableServer.POAPackage.WrongPolicy wp)
        {
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Caught WrongPolicy while publishing the events for content <" + sName + ">", 3);
        }

        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod, sMthdMsg);

        // Marked dirty only after a full provision with its event publishing, so the new URL, file
        // name and state get saved.
        m_base.setDirty(true);

    }







	/**
	 * Spaces and '&' in the provider name become '_' ("My Co&Sons" gives "My_Co_Sons") before the
	 * name is used as a tracker key and as a command argument. The protocol is compared
	 * case-insensitively; ftp and http get disk-space accounting, and every other protocol, https
	 * and file included, goes to doFile, which has none.
	 */
	private void getContent(URL url, String sProv) throws UnspecifiedException
	{
	        sProv   =   sProv.replace(' ', '_');
	        sProv   =   sProv.replace('&', '_');

		String sTransferMode	=	url.getProtocol();

        	if(sTransferMode.compareToIgnoreCase("FTP") == 0)
	            doFtp(url,sProv);
	        else if(sTransferMode.compareToIgnoreCase("HTTP") == 0)
	            doHttp(url,sProv);
	        else    
	            doFile(url,sProv);
	}







    /**
     * Sets only the implementation object; m_ContentStore is left unchanged, unlike
     * setFactoryRefs.
     */
    public void setMyFactory(FileSystemContentStore_impl myfactory)
    {
        m_myFactory = myfactory;
        m_base.setDirty(true);
    }


    /**
     * Sets both links a servant needs: the store reference that provision uses for the directory
     * name, and the implementation object used for publishing events and removeServant.
     */
    public void setFactoryRefs(FileSystemContentStore_impl myfactory, ContentStore myfactoryRef)
    {
        N2BB_LogClient.instance().LogMethodEntry("In setFactoryRefs");
        m_ContentStore =   myfactoryRef;
        m_myFactory =   myfactory;
        m_base.setDirty(true);
    }


    public FileSystemContentStore_impl getMyFactory()
    {
        return m_myFactory;
    }

    public java.lang.String name()
    {
        return m_base.name();
    }

    /**
     * The administrative state lives in m_base, which may refuse a transition with
     * InvalidStateChange; the operational state is held in this class's own field.
     */
    public void setAdminState(AdministrativeState value) throws InvalidStateChange, UnspecifiedException
    {
        m_base.setAdminState(value);
        m_base.setDirty(true);
    }

    public AdministrativeState getAdminState() throws UnspecifiedException
    {
        return m_base.getAdminState();
    }

    public OperationalState getOpState() throws UnspecifiedException
    {
        return m_OperationalState;
    }







    //
    //  GUI stuff
    //



    public void provisioningGui(org.omg.CORBA.StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException
    {
		// get the fully qualified class name
		String strName = this.getClass().getName();

        // Strips everything from the last underscore: "pkg.FileSystemContent_impl" becomes
        // "pkg.FileSystemContent" and then "pkg.FileSystemContentProvisioningApplet".
        int iIdx = strName.lastIndexOf("_");

		// remove the "_impl" suffix
		strHolder.value = strName.substring(0,iIdx);

		// append the postfix
		strHolder.value += "ProvisioningApplet";
    }




    /**
     * Steps: take the servant out of service, mark it os_Destroyed, delete the file and return its
     * space, publish the events, then remove the servant from the store. Failures in the state
     * change, the file deletion and the publishing are each logged and skipped; only failures
     * outside those inner handlers, such as in removeServant, become UnspecifiedException and
     * leave m_bDestroySuccess false.
     */
    public void destroy() throws UnspecifiedException
    {
        final   String  myMethod    =   "Destroy";
        m_bDestroySuccess   =   false;
        try
        {

            try {
                // A refused or failed state change is only logged so that destroy still deletes
                // the file and removes the servant.
                setAdminState(AdministrativeState.as_OutOfService);
            } catch (InvalidStateChange isch) {
                String    errMsg  =   "Exception InvalidStateChange occured while changing  Admin state of '" + name() + "' in destroy()";
                N2BB_LogClient.instance().logMessage(errMsg, 3);
            } catch (UnspecifiedException ue)   {
                String    errMsg  =   "Exception UnspecifiedException occured while changing Admin state of '" + name() + "' in destroy()";
                N2BB_LogClient.instance().logMessage(errMsg, 3);
            }

            m_OperationalState = OperationalState.os_Destroyed;

            if(contentFileName != null)
            {
                File    cFile   =   new File(contentFileName);
                try  
		 {
                    if(cFile.exists())
                    {
                        //update disk space
                        long cSize  =   cFile.length();
                        // The server's shared lock covers both the delete and the counter update,
                        // because the transfer methods change m_availDiskSpace under the same
                        // lock.
                        synchronized(FileSystemContentServer.m_lockObject)
                        {
                            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Destroying the content <" +
                                                                    contentFileName + "> with a size of -- " + cSize + " bytes", 9);
                            cFile.delete();
                            // The size is divided by 1000 in long arithmetic before the cast, so
                            // 2500 bytes returns 2.0 and 999 bytes returns 0.0 to the
                            // available-space counter.
                            FileSystemContentServer.m_availDiskSpace   =   FileSystemContentServer.m_availDiskSpace +
									((double) (cSize/1000));
                        }
                    }
                }catch(Exception excp)
                {
                    String  sErr    =   "Caught exception while trying to destroy content <" + contentFileName + "> associated with FileSystemContent <" +
                                                name() + "> : " + excp.getMessage();
                    // File errors are logged at level 8, and destroy goes on to publish events and
                    // remove the servant.
                    N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, excp, 8);
                }

            }

            // Publishes the same three kinds of events as provision, with out-of-service and
            // destroyed suffixes; any exception here is logged and does not stop removal of the
            // servant.
            try {
                FileSystemContent content_ior   =   FileSystemContentHelper.narrow(m_base.m_poa.create_reference_with_id(name().getBytes(), "IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContent:1.0"));
                //get the IOR of this object in string format and set that to the event names

                String objIOR    =   m_base.m_orb.object_to_string(content_ior);

                String adminEventName   =   name() + "_asOutOfService";
                AdministrativeState adminState  =   getAdminState();
                StructuredEvent adminStructEvent    =   NotificationEvent.returnAdminEventStruct(super._orb(), objIOR, adminEventName, adminState);
                getMyFactory().publish(adminStructEvent);
                N2BB_LogClient.instance().logMessage("Publishing AdministrativeStateChange event - " + adminEventName, 9);

                String operEventName    =   name() + "_osDestroyed";
                OperationalState operState  =   getOpState();
                StructuredEvent operStructEvent =   NotificationEvent.returnOperEventStruct(super._orb(), objIOR, operEventName, operState);
                getMyFactory().publish(operStructEvent);
                N2BB_LogClient.instance().logMessage("Publishing OperationalStateChange event - " + operEventName, 9);

                String  provEventName   =   name() + "_provision";
                StructuredEvent    provStructEvent  =   NotificationEvent.returnProvisionEventStruct(super._orb(), objIOR, provEventName);
                getMyFactory().publish(provStructEvent);
                N2BB_LogClient.instance().logMessage("Publishing ProvisionStateChange event - " + provEventName, 9);
            }
            catch(Exception excp)
            {
                String  sErr    =   "Caught exception while publishing messages in destroy of content <" + name() + "> : " + excp.getMessage();
                N2BB_LogClient.instance().logMessage(sErr, 3);
            }


            // removeServant runs only after publishing has been attempted; the success flag is set
            // only if it returns normally.
            m_myFactory.removeServant(name());
	    	m_bDestroySuccess=true;

	    
        }
        catch(Exception ex)
        {
            String  sErr    =   "Caught exception while trying to destroy content <" + name() + "> : " + ex.getMessage();
            N2BB_LogClient.instance().logMessage(sErr, 3);
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 8);
            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }

    }



    /**
     * Built the same way as provisioningGui but with the suffix "StatusApplet", so
     * "pkg.FileSystemContent_impl" gives "pkg.FileSystemContentStatusApplet".
     */
    public void statusGui(org.omg.CORBA.StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException
    {
		// get the fully qualified class name
		String strName = this.getClass().getName();

        int iIdx = strName.lastIndexOf("_");

		// remove the "_impl" suffix
		strHolder.value = strName.substring(0,iIdx);

		// append the postfix
		strHolder.value += "StatusApplet";
    }


    public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented
    {
        m_base.getCreateTime(createTime);
    }

    public void getLastModifiedTime(LongHolder modifiedTime) throws UnspecifiedException, Unimplemented
    {
        m_base.getLastModifiedTime(modifiedTime);
    }


    /**
     * Returns m_aTime, which changes only in the four-argument constructor and in
     * updateLastAccessedTime.
     */
    public long getLastAccessedTime()
    {
        return m_aTime;
    }

    public void updateLastAccessedTime()
    {
        m_aTime = System.currentTimeMillis();
    }

    //return the stream services of the given service group that are
    //configured for this content's content store




        public void returnStreamServiceList(com.quaradex.isa.SessionModule.ServiceGroup 
		     serviceGroup, com.quaradex.isa.ContentModule.StreamServicelistHolder
					streamServiceList) throws ServantNotProvisioned,
                      Unimplemented,UnspecifiedException
        {

        // Returns the stream services that belong to both the given service group and this
        // content's store. The group number is used as a decimal string key into the factory's
        // group-to-services map, and each service is kept if its name matches, ignoring case, an
        // entry in the store's comma-separated list. Example: list "svcA,svcB" and group services
        // svcA and svcC give [svcA]. A group with no entry gives an empty array; a name listed
        // twice adds the service twice.
        N2BB_LogClient.instance().LogMethodEntry("returnStreamServiceList");
        String     sg  =   Long.toString(serviceGroup.sg_ServiceGroup);
        //get the servicegroup to stream service map from the FileSystemContentStore_impl
        //and then get the stream services for the given serviceGroup
        Hashtable     ht  =   m_myFactory.returnSvcGrpToStreamSvcMap();

	//get the contentstore name of this content server
	String csName  = returnContentStore().name();

        Vector  svcV    =   (Vector)ht.get(sg);
        Vector  svcVect   =   new Vector();
        int     len     =   0;

        String sPeriod  =   ".";
        if(svcV != null)
        {

	   

	// When the group has services, the store must have an entry in m_csToSvcList; a null list
	// would make the StringTokenizer below throw.
	String strmSvcList = (String)FileSystemContentServer.m_csToSvcList.get(csName);

	N2BB_LogClient.instance().logMessage("In returnStreamServiceList on content <" +
		name() +  "> got strmSvcList <" + strmSvcList + "> for the corresponding content store <" + csName + ">");


            Enumeration svcIter = svcV.elements();
            while(svcIter.hasMoreElements())
            {
                StreamService svcIOR  =   (com.quaradex.isa.StreamModule.StreamService) svcIter.nextElement();

                // name() is a remote call made once for each service, before the list is scanned.
                String  sSvcName = svcIOR.name();

		// A new tokenizer is built for each service because scanning uses up the tokens.
		StringTokenizer strTok  =   new StringTokenizer(strmSvcList, ",");
                while(strTok.hasMoreElements())
                {
                    String svcName = strTok.nextToken();
                    if(sSvcName.equalsIgnoreCase(svcName))
                    {
                        svcVect.add(svcIOR);
                    }
                }
            }
            len     =   svcVect.size();
        }



        N2BB_LogClient.instance().logMessage("Size of Vector of stream = " + len);
        // The matches are copied into a typed array because the holder needs a StreamService[]
        // rather than a Vector.
        StreamService[] ss      =   new StreamService[len];
        for(int i=0; i< len; i++)
        {
            ss[i]   =   (com.quaradex.isa.StreamModule.StreamService) svcVect.get(i);
        }

        streamServiceList.value	=	ss;



    }

	/**
	 * Leaves the holder's value as the caller passed it.
	 */
	public void getPushUrl(org.omg.CORBA.StringHolder  	thePushUrl)
	{		
	}

	public void provisionForPush(java.lang.String   	theContentSourceUrl,
				     	com.quaradex.isa.ServerModule.AdministrativeState   	theAdministrativeState,
				     	com.quaradex.isa.AssetModule.Asset  	theAsset,
				     	org.omg.CORBA.StringHolder  	thePushUrl)
					throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed, BadUrl, InvalidIor

	{		
        final    String    myMethod="provisionForPush";
        String sName    =   name();
        String sMthdMsg =   "For FileSystemContent <" + sName + ">";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMthdMsg);

        provision(theContentSourceUrl, theAdministrativeState, theAsset, false);

        try
        {
			// Retrieve the push host address from the settings
			String hostAddress = FileSystemContentServer.sClient.getString(
				"contentstore.ftp.hostinfo");
			
			// A null or blank setting is refused before contentFileName is used, so no file is
			// created.
			if ( hostAddress == null || hostAddress.trim().length() == 0 )
			  throw new UnspecifiedException(
				"filesystemcontent/contentstore.ftp.hostinfo setting is empty",
				com.quaradex.isa.ServerModule.CompletionCode.cc_No);
			 
			
			thePushUrl.value = hostAddress + contentFileName;

			//change file permissions
			File file = new File(contentFileName);
			// Creates an empty file at the target path; when the file already exists createNewFile
			// returns false and nothing else happens.
			file.createNewFile();

                        Runtime rt = Runtime.getRuntime();
                        // Passing the arguments as an array keeps a path with spaces as one
                        // argument; the process is started but not waited for, so the method
                        // returns while chmod may still be running.
                        rt.exec(new String[] {"/usr/bin/chmod", "777", file.getPath()});
			
			N2BB_LogClient.instance().info(myClass, myMethod,
				"Push url =" + thePushUrl.value);		
		}
		catch(Exception e)
		{
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod,
				"Failded to setup push url", e);
			throw new UnspecifiedException(
				"Failed to setup push url",
				com.quaradex.isa.ServerModule.CompletionCode.cc_No);
		}



	}

    /**
     * Synchronized so a save does not interleave with another save on this object. It stringifies
     * the asset through returnAsset, so a not-yet-resolved asset is saved again from its earlier
     * string. Streams are stringified in order, and both states are converted to numbers. If
     * reading the administrative state fails, the stack trace is printed and null is passed to
     * AdminStateToNum.
     */
    public synchronized void SaveRefs()
    {
        System.out.println("Saving IOR References");

        Asset asst =   returnAsset();
                if (asst != null)
                    m_Asset_str     =   m_base.m_orb.object_to_string(asst);



                if (m_Streams != null)
                {
                    // The string list is rebuilt only when live streams exist; when m_Streams is
                    // null, the previously saved strings are kept.
                    m_Streams_str = new Vector(m_Streams.size());

                    for (int i=0; i<m_Streams.size(); i++)
                    {
                        m_Streams_str.add(m_base.m_orb.object_to_string((Stream)m_Streams.get(i)));
                    }
                }

                m_OperationalState_num = PersistUtils.OperStateToNum(m_OperationalState);


    AdministrativeState as = null;
    try {
        as = m_base.getAdminState();
    } catch(Exception ex) {
        ex.printStackTrace();
    }

    m_AdministrativeState_num = PersistUtils.AdminStateToNum(as);
    }


	           /**
	            * Reattaches the transient links after deserialization: factory object, store
	            * reference and POA, then streams from their IOR strings and both states from their
	            * numbers. The asset is left for theAsset to resolve on first use. m_base's ORB
	            * must be usable, and a refused administrative state is printed and ignored.
	            */
	           public void RestoreRefs(FileSystemContentStore_impl contentStoreImpl, FileSystemContentStore contentStoreRef, POA contentPOA)
           {
               System.out.println("Restoring IOR References");

					m_myFactory = contentStoreImpl;
					m_ContentStore = contentStoreRef;
               m_myPOA = contentPOA;
               if (m_Streams_str != null)
               {
                   m_Streams = new Vector();
                   for (int i=0; i<m_Streams_str.size(); i++)
                   {
				org.omg.CORBA.Object obj = m_base.m_orb.string_to_object((String)m_Streams_str.get(i));
                       m_Streams.add(StreamHelper.narrow(obj));
                   }
               }


                       m_OperationalState = PersistUtils.NumToOperState(m_OperationalState_num);


            AdministrativeState as =   PersistUtils.NumToAdminState(m_AdministrativeState_num);
            try {
                m_base.setAdminState(as);
            } catch(Exception ex) {
                ex.printStackTrace();
            }
           }


        public boolean  	wasDestroySuccessful()
        {
            return m_bDestroySuccess;
        }

    /**
     * Copies the URL's stream into contentFileName in 1024-byte chunks, replacing any existing
     * file, and does no disk-space accounting. On any failure the output is closed and the error
     * is rethrown as UnspecifiedException; provision then removes the partial file and its
     * directory.
     */
    private void doFile(URL url, String sProvider) throws UnspecifiedException
    {
        final   String  myMethod    =   "doFile";
        int BUFSIZE=1024;
        FileOutputStream out = null;
        try
        {
            InputStream inp = url.openStream();
            String  sTransferMode   =   url.getProtocol();
            String  sMsg    =   "******attempting to write file using " + sTransferMode + " : " + contentFileName;
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);

                out = new FileOutputStream(contentFileName);

            byte[] buf = new byte[BUFSIZE];
            int ch;
            while((ch=inp.read(buf,0,BUFSIZE))!=-1)
                out.write(buf,0,ch);

            out.close();
        }
        catch(IOException ioe)
        {
            String  errorMsg    =   "Error in doFile during transfer of content <" + name() + "> : " + ioe.getMessage();
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errorMsg, ioe, 8);
            if(out != null)
            {
                  try{out.close();}catch(Exception e) {}
            }
            throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
        }
        catch(Exception ex)
        {
            String  errorMsg    =   "Error in doFile during transfer of content <" + name() + "> : " + ex.toString();
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errorMsg, ex, 8);
            if(out != null)
            {
                  try{out.close();}catch(Exception e) {}
            }
            throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
        }
    }

    /**
     * Steps: get the size from the content length, reserve it on the provider tracker, copy the
     * stream, check that the file is non-empty, then move the size from reserved to used.
     * bDiskSpaceReserved records whether a reservation exists, so each failure path gives it back
     * exactly once.
     */
    private void doHttp(URL url, String sProvider) throws UnspecifiedException
    {
        final    String    myMethod="doHttp";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, name());
        int BUFSIZE=1024;

        long    fileSize            =   0;
        boolean bDiskSpaceReserved  =   false;

        ProviderDiskUsageTracker	pduTracker 	= 	null;

        try
        {
            String sContentName    =   url.getPath();
            String sMsg    =   "******attempting to write file <" + contentFileName + "> for content <" + name() + "> on provider <" + sProvider + "> using HTTP ";
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);

            String  sErr    =   "";
            try {
                    // openConnection is used only to read the size; the body is fetched through a
                    // second openStream call below.
                    URLConnection   uc      =   url.openConnection();
                    if(uc  != null)
                    {
                        fileSize            =   uc.getContentLength();
                    }

                    sMsg    =   "Got the file size ***" + fileSize + "*** of " + sContentName;
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);
                    // getContentLength returns -1 when the length is unknown; that becomes 0 here,
                    // so a size of 0 is checked and reserved.
                    if(fileSize == -1)
                        fileSize            =   0;

            }
            catch(Exception e)
            {
                sErr    =   "In doHttp method of FileSystemContent for content <" + sContentName + ">, caught exception while trying to get contentSize :" + e.toString();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

                sMsg    =   "Couldn't determine content size for <" + sContentName + ">...so using default content size of 0 bytes instead";
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);

                fileSize            =   0;
            }


			// Look-up and creation are separate calls on the shared static map, which creates a
			// tracker on the first transfer for that provider.
			pduTracker	=	(ProviderDiskUsageTracker)m_providerDiskUsageTrackerMap.get(sProvider);
			if(pduTracker == null)
			{
			    pduTracker	=	new ProviderDiskUsageTracker(sProvider);
			    m_providerDiskUsageTrackerMap.put(sProvider, pduTracker);
			}

			// A true answer means the tracker has added fileSize bytes to its reservation, so
			// every exit from here on must subtract it again.
			if(pduTracker.hasEnoughDiskSpaceForContent(fileSize, name()) == false)
			{
			    sErr	=	"Transferring the content <" + sContentName + "> would cause the used disk space go above the allowable disk space usage threshold for provider <" + sProvider + ">...so failing the process";
			    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}
			else
			{
			    bDiskSpaceReserved	=	true;
			}


            InputStream inp = url.openStream();

            	FileOutputStream out = new FileOutputStream(contentFileName);

            byte[] buf = new byte[BUFSIZE];
            int ch;

            while((ch=inp.read(buf,0,BUFSIZE))!=-1)
                out.write(buf,0,ch);

            out.close();


            //if the contentFileName doesn't exist or its size is 0,
            //then something went wrong during the transfer
            File f	=   new File(contentFileName);
            // A missing or empty file counts as a failed transfer. The reservation is released
            // here and the flag cleared so the catch below does not release it a second time; the
            // thrown exception is caught by catch(Exception) and rewrapped.
            if(!f.exists() || (f.length()==0))
            {
                sErr    =   "Error during HTTP ing of the content <" + contentFileName + "> on provider <" + sProvider + ">, received ZERO bytes for the content";
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

                //release the reserved disk space
                pduTracker.m_reservedDiskSpace   =   pduTracker.m_reservedDiskSpace - fileSize;
                FileSystemContentServer.m_reservedDiskSpace      =   FileSystemContentServer.m_reservedDiskSpace - fileSize;
                bDiskSpaceReserved	=	false;
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
            }


			//release the reserved disk space
			pduTracker.m_reservedDiskSpace   =   pduTracker.m_reservedDiskSpace - fileSize;
			FileSystemContentServer.m_reservedDiskSpace      =   FileSystemContentServer.m_reservedDiskSpace - fileSize;

			//bump up the used disk space
			pduTracker.m_diskUsage	=	pduTracker.m_diskUsage + ((double)(fileSize/1000));
			// Only the server counter is updated under the shared lock; the tracker's usage above
			// is changed outside both locks.
			synchronized(FileSystemContentServer.m_lockObject)
			{
			    FileSystemContentServer.m_availDiskSpace   =   FileSystemContentServer.m_availDiskSpace - ((double)(fileSize/1000));
			}
        }
        catch(IOException ioe)
        {
	    //release the reserved disk space
	    if(bDiskSpaceReserved)	    {
		pduTracker.m_reservedDiskSpace   =   pduTracker.m_reservedDiskSpace - fileSize;
		FileSystemContentServer.m_reservedDiskSpace      =   FileSystemContentServer.m_reservedDiskSpace - fileSize;
	    }

            String  errorMsg    =   "IOException While transfering content using HTTP for content <" + name() + "> for provider <" + sProvider + "> : " + ioe.getMessage();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
            throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
        }
        catch(Exception e)
        {
	    //release the reserved disk space
	    if(bDiskSpaceReserved)	    {
		pduTracker.m_reservedDiskSpace   =   pduTracker.m_reservedDiskSpace - fileSize;
		FileSystemContentServer.m_reservedDiskSpace      =   FileSystemContentServer.m_reservedDiskSpace - fileSize;
	    }

            String  errorMsg    =   "Exception while transfering content using HTTP for content <" + name() + "> for provider <" + sProvider + "> : " + e.toString();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
            throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
        }

        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod, name());
    }

    /**
     * Same flow as doHttp over FTP: log in with the URL's credentials or the defaults, read the
     * remote size, reserve it on the provider tracker, download in binary mode, check that the
     * file is non-empty, then move the size from reserved to used. Each failure path quits the
     * session, ignoring errors, and gives back the reservation if one was made.
     */
    private void doFtp(URL url, String sProvider) throws UnspecifiedException
    {
        final    String    myMethod="doFtp";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, name());

        String  sMsg    =   "******attempting to write file <" + contentFileName + "> for content <" + name() + "> using FTP ";
        N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);

        // Parse user info
        String userinfo = url.getUserInfo();
        String username = getUserName(userinfo);
        String password = getPassword(userinfo);

        String  sErr    =   "";

        //Note: the disk space check below does not guarantee that the ftp will
        //      succeed, since other transfers may use up space after it
        FTPClient ftpClient =   null;

        long    contentSize            =   0;
        boolean bDiskSpaceReserved  =   false;

        ProviderDiskUsageTracker	pduTracker 	= 	null;

        try
        {


            // create an FTP client and log in
            ftpClient = new FTPClient(url.getHost(), url.getPort() == -1 ? FTPControlSocket.CONTROL_PORT : url.getPort());
            ftpClient.login(username, password);
            // Binary mode keeps the file's bytes unchanged during the download.
            ftpClient.setType(FTPTransferType.BINARY);

            String sContentName  =   url.getPath();

            try {
                    // A size lookup that fails is not fatal: the size is taken as 0 and the
                    // transfer goes ahead with a zero reservation.
                    contentSize  =   ftpClient.size(sContentName);

                    sMsg    =   "Got the file size ******" + contentSize + "*** of " + sContentName;
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);

            }
            catch(Exception e)
            {
                sErr    =   "In doFtp method of FileSystemContent for content <" + sContentName + ">, caught exception" +
                                " while trying to get contentSize :" + e.toString();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

                sMsg    =   "Couldn't determine content size for <" + sContentName + ">...so using default" +
                                    " content size of 0 bytes instead";
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 6);

                contentSize =   0;
            }


	pduTracker	=	(ProviderDiskUsageTracker)m_providerDiskUsageTrackerMap.get(sProvider);
	
		if(pduTracker == null)
		{
		    pduTracker	=	new ProviderDiskUsageTracker(sProvider);
		    m_providerDiskUsageTrackerMap.put(sProvider, pduTracker);
		}


	    // Refusal is logged at level 9 and thrown as UnspecifiedException, which the first catch
	    // below rewraps; the reservation flag is still false, so no counter is touched.
	    if(pduTracker.hasEnoughDiskSpaceForContent(contentSize, name()) == false)
	    {
		sErr	=	"Transferring the content <" + contentFileName + "> for FileSystemContent <" + name() + "> for provider <" + sProvider + "> would cause the used disk space go above the allowable disk space usage threshold...so failing the process";
		N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 9);

		throw new UnspecifiedException(sErr, CompletionCode.cc_No);
	    }
	    else
	    {
		bDiskSpaceReserved	=	true;
	    }


            // The local path comes first and the remote path second; the session is closed right
            // after a successful download.
            ftpClient.get(contentFileName, url.getPath());
            ftpClient.quit();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Done FTP ing the file " + contentFileName,
                                                        9);

            File f  =   new File(contentFileName);
            // An empty or missing file is treated as a failure; the reservation is released and
            // the flag cleared before throwing, so the catch does not release it again.
            if(!f.exists() || (f.length() == 0))
            {
                sErr    =   "Error during FTP ing of the content <" + contentFileName + ">, received ZERO bytes for the content";
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

                //release the reserved disk space
                pduTracker.m_reservedDiskSpace   =   pduTracker.m_reservedDiskSpace - contentSize;
                FileSystemContentServer.m_reservedDiskSpace      =   FileSystemContentServer.m_reservedDiskSpace - contentSize;
                bDiskSpaceReserved	=	false;
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
            }


            //release the reserved disk space
            pduTracker.m_reservedDiskSpace   =   pduTracker.m_reservedDiskSpace - contentSize;
            FileSystemContentServer.m_reservedDiskSpace      =   FileSystemContentServer.m_reservedDiskSpace - contentSize;

	    //update the used disk space
	    pduTracker.m_diskUsage	=	pduTracker.m_diskUsage + ((double)(contentSize/1000));
	    synchronized(FileSystemContentServer.m_lockObject)
	    {
                FileSystemContentServer.m_availDiskSpace   =   FileSystemContentServer.m_availDiskSpace - 
							((double) (contentSize/1000));
	    }
        }
        catch(UnspecifiedException ue)
        {
            try{if (ftpClient != null) ftpClient.quit();}catch(Exception excp){}

	    //release the reserved disk space
	    if(bDiskSpaceReserved)
	    {
		pduTracker.m_reservedDiskSpace   =   pduTracker.m_reservedDiskSpace - contentSize;
		FileSystemContentServer.m_reservedDiskSpace      =   FileSystemContentServer.m_reservedDiskSpace - contentSize;
	    }

	    String  errorMsg    =   "UnspecifiedException during transfer of content using FTP for FileSystemContent <" + name() + "> for provider <" + sProvider  + "> : " + ue.message;
	    System.out.println(errorMsg);
	    N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);

	    ue.printStackTrace();
            throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
        }
        catch(Exception e)
        {
            try{if (ftpClient != null) ftpClient.quit();}catch(Exception excp){}

	    //release the reserved disk space
	    if(bDiskSpaceReserved)
	    {
		pduTracker.m_reservedDiskSpace   =   pduTracker.m_reservedDiskSpace - contentSize;
		FileSystemContentServer.m_reservedDiskSpace      =   FileSystemContentServer.m_reservedDiskSpace - contentSize;
	    }

            String  errorMsg    =   "GeneralException during transfer of content using FTP for FileSystemContent <" + name() + "> for provider <" + sProvider + "> : " + e.toString();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errorMsg, e, 3);

            e.printStackTrace();
            throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
        }

        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod, name());
    }

    /**
     * Returns the text before the first colon of the URL's user info, so "user:secret" gives
     * "user". User info that is null or has no colon gives "anonymous", so "user" alone also logs
     * in anonymously.
     */
    static String getUserName(String userinfo)
	{
		String username 		= null;
		String defaultusername 	= "anonymous";
		int colonindex 			= -1;

		if (userinfo != null && (colonindex = userinfo.indexOf(':')) != -1)
	   		username = userinfo.substring(0, colonindex);
		else
	   		username = defaultusername;
		
		return username;
	}


	/**
	 * Returns everything after the first colon, so "user:a:b" gives "a:b" and "user:" gives "".
	 * When there is no colon or no user info, the default constant is used together with the
	 * default user name.
	 */
	static String getPassword(String userinfo)
	{
		  String password 		= null;
		  String defaultpassword = "guest@mail.example";
		  int colonindex 		= -1;

		  if (userinfo != null && (colonindex = userinfo.indexOf(':')) != -1)
		     password = userinfo.substring(colonindex + 1, userinfo.length());
		  else
		     password = defaultpassword;
		return password;
   	}

   	/**
   	 * Canonical paths resolve "." and ".." parts and symbolic links before the comparison. The
   	 * separator added to the base keeps /srv/cs10 from passing for base /srv/cs1, and makes the
   	 * base directory itself fail. An IOException from resolving a path propagates to provision's
   	 * generic catch.
   	 */
   	private static boolean isWithinDir(File baseDir, File target) throws IOException
   	{
   	    String basePath = baseDir.getCanonicalPath() + File.separator;
   	    return target.getCanonicalPath().startsWith(basePath);
   	}

   	/**
   	 * Deletes only the file that matches contentFileName and then tries to delete the directory;
   	 * File.delete fails on a non-empty directory, so a package directory still holding other
   	 * content files stays. Any exception, such as listFiles returning null for a directory that
   	 * does not exist, is printed and ignored.
   	 */
   	private void removePackageDir(File   pkgDir)
   	{
   	    if(pkgDir != null)
   	    {
   	        try {
   	            File[]   files  =   pkgDir.listFiles();
   	            int     size    =   files.length;

   	            for(int i=0; i<size; i++)
   	                if(contentFileName != null && files[i].equals(new File(contentFileName)))
   	                    files[i].delete();

   	            pkgDir.delete();

   	        } catch(Exception ex) {ex.printStackTrace();}

   	    }
   	}


    /**
     * Scans the asset's metadata for the provider and product entries, whose names are compared in
     * upper case against names built with the server's metadata delimiter. The package name comes
     * from the asset's "PACKAGE" group ID, falling back to the asset name. Any exception,
     * including from the remote calls, is logged and null is returned.
     */
    public PackageInfo  getPackageInfo(Asset asst)
    {
        final   String  myMethod    =   "getPackageInfo";
        String  cName   =   name();
	    String  sProv   =   "";
	    String  sProd   =   "";
	    String  sPkgName    =   "";
	    PackageInfo pkgInfo =   null;

	    Metadata[]  metaArray   =   null;
	    try {
	        metaArray  =	asst.getMetadata();

	        if(metaArray != null)
	        {
	            String  metaProv    =   "AMS" + FileSystemContentServer.m_metadataDelimiter + "PROVIDER";
	            String  metaProd    =   "AMS" + FileSystemContentServer.m_metadataDelimiter + "PRODUCT";

	            for(int i=0; i<metaArray.length; i++)
	            {
	                if(metaArray[i].name.toUpperCase().equals(metaProv))
	                    sProv   =   metaArray[i].value;

	                if(metaArray[i].name.toUpperCase().equals(metaProd))
	                    sProd   =   metaArray[i].value;

	                // Stops early once both values are non-empty, so a later duplicate entry
	                // cannot replace them; before that point a later entry does overwrite an
	                // earlier one.
	                if(!PersistUtils.isNullString(sProv) && !PersistUtils.isNullString(sProd))
	                    break;
	            }
	        }

		//use getAssetGroupID to get the package name
		sPkgName	=	asst.getAssetGroupID("PACKAGE");
		


		if(PersistUtils.isNullString(sPkgName))
		{
    	            String  sDebug  =   "During provisioning of Content <" + cName + ">, Couldn't get the package name from the asset package group ID...so, assigning the asset name as the package name";
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sDebug, 9);

		    // An asset with no package group ID gets its own directory named after the asset.
		    sPkgName = asst.name();
		}

	        pkgInfo =   new PackageInfo(sPkgName, sProv, sProd);
	    }
	    catch(Exception ex)
	    {
            String  sErr    =   "Problem while trying to get the provider, product and asset package group ID info from the asset for the content <" + cName;
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
	    }

	    return pkgInfo;


    }

	/**
	 * Plain holder for the three values; provision reads the package and provider names from it.
	 */
	class PackageInfo
	{
		String m_pkgName=	"";
		String m_providerName=	"";
		String m_productName=	"";

		public PackageInfo(String pkgName, String provName, String prodName)
		{
			m_pkgName		=	pkgName;
			m_providerName 	= 	provName;
			m_productName   = 	prodName;
		}
	}

	//tracks used and reserved disk space per provider
	class ProviderDiskUsageTracker
	{
		/**
		 * Provider name as passed by getContent, used in the settings key for the limit and as the
		 * argument to the disk-usage command.
		 */
		String 	m_sName =	"";
		/**
		 * Used space: taken from the first line of the disk-usage command, then increased by each
		 * transfer by its size divided by 1000.
		 */
		public  double	m_diskUsage		=	0;

		/**
		 * Bytes reserved by approved transfers and not yet released; the transfer methods subtract
		 * their size when they finish or fail.
		 */
		public  double	m_reservedDiskSpace =	0;

		static final String 	msgclass	=	"ProviderDiskUSageTracker";

		public ProviderDiskUsageTracker(String name)
		{
		    m_sName =	name;
		}

		/**
		 * Synchronized per tracker, so checks for the same provider run one at a time. Stage one
		 * asks the server whether the disk as a whole has room; stage two compares the provider's
		 * usage plus reservations against its configured limit. A true result adds cSize bytes to
		 * this tracker's reservation.
		 */
		public synchronized boolean hasEnoughDiskSpaceForContent(long cSize, String contentName)
		{
		    final String msgmethod="hasEnoughDiskSpaceForContent";

		    String sMsg	=	"FileSystemContent <" + contentName + "> for provider <" + m_sName + ">";
		    N2BB_LogClient.instance().LogMethodEntry(msgclass, msgmethod, sMsg);

		    boolean bCanFtp 	=	true;
		    String  sErr	=	"";
		    String  sInfo	=	"";

		    //1st stage disk space determination, just check to see if we have enough space for this content
		    N2BB_LogClient.instance().logMessage(msgclass, msgmethod, "Calling 1st stage of disk space determination" +
			" for " + sMsg, 9);

		    //server wide disk space check
		    bCanFtp	=	FileSystemContentServer.hasEnoughDiskSpaceForContent(cSize, contentName);
		    if(bCanFtp == false)
		    {
			sErr    =   "1st stage of disk space determination reported that there is not enough disk space" +
                                                        " for the transfer of " + sMsg + ", so, no need to check for the provider disk space restrictions";
			N2BB_LogClient.instance().logMessage(msgclass, msgmethod, sErr, 6);

			N2BB_LogClient.instance().LogMethodExit(msgclass, msgmethod, sMsg);
			return bCanFtp;
		    }


		    sInfo  =   "1st stage of disk space determined that there is enough disk space" +
					" for the transfer of " + sMsg + ", so, proceeding to check if this content transfer" +
					" violates the provider disk usage restrictions/limitations (2nd stage disk space determination)";

		    N2BB_LogClient.instance().logMessage(msgclass, msgmethod, sInfo, 6);

		    String command  = 	FileSystemContentServer.m_providerDiskUsage + " " + m_sName;
		    long providerDiskUsageLimit	=	0;

		    String sMsgPref	=	"In 2nd stage disk space determination for " + sMsg;
		    try
		    {
			String sDiskThreshold	=	FileSystemContentServer.sClient.getString(m_sName +
								"/ProviderDYNAMICATTRIBUTE/maximumContentStorage");

			// A setting that is missing or not a number leaves the limit at 0, which skips the
			// provider check entirely and lets the transfer proceed.
			providerDiskUsageLimit	=	Long.parseLong(sDiskThreshold);
		    }
		    catch(Exception excp)
		    {
			sErr    =   sMsgPref + ", Caught exception while reading the allowable disk usage for provider" +
                                        " from SettingServer : " + excp.toString();
			N2BB_LogClient.instance().logMessage(msgclass, msgmethod, sErr, 3);
		    }

		    boolean bDoEnoughDiskSpaceMath	=	false;
		    if(providerDiskUsageLimit > 0)
		    {
			Process p = null;

			//run the disk usage command only while the disk usage or the
			//reserved disk space of this tracker is not known yet
			if( (m_diskUsage == 0) || (m_reservedDiskSpace == 0) )
			{
			    try
			    {
				Runtime rt = Runtime.getRuntime();
				p = rt.exec(command);
			    }
			    catch(Exception ex)
			    {
				sErr	=	sMsgPref	+ ", Caught exception while trying to execute command <" + command + "> to determine the used diskspace for provider <" + m_sName + "> : " + ex.toString();
				N2BB_LogClient.instance().logMessage(msgclass, msgmethod, sErr, 3);
			    }

			    try
			    {
				InputStream is = null;
				if (p != null)
				{
				    is = p.getInputStream();
				    // The stream is taken before waiting for the process, and a single read of up
				    // to 2000 bytes is done after the process exits.
				    p.waitFor();
				}

				if (is != null)
				{
				    byte[] ib = new byte[2000];
				    is.read(ib);

				    String sb   =   new String(ib);
				    int nDelimit =   sb.indexOf("\n");

				    // Only the first line is parsed. Output with no newline, or one that begins
				    // with a newline, leaves usage unchanged and skips the limit check; a first
				    // line that is not a number throws and is logged.
				    if(nDelimit > 0 && nDelimit < sb.length())
				    {
					String  tDisk   =   sb.substring(0, nDelimit);

					m_diskUsage   =   Double.parseDouble(tDisk.trim());
					// A parsed usage of 0 is treated as unknown, so no limit comparison is made
					// and the transfer is allowed.
					if(m_diskUsage == 0)
					{
					    sInfo	=	sMsgPref	+ ", Couldn't determine the disk space usage for provider, so continuing with content transfer/ftp";
					    N2BB_LogClient.instance().logMessage(msgclass, msgmethod, sInfo, 6);
					}
					else
					{
					    bDoEnoughDiskSpaceMath	=	true;
					}
				    }
				}
				else
				{
				    sErr	=	sMsgPref	+ ", Inputstream from the execution of the command <" + command + "> is null..cannot determine available disk space and hence continuing with content transfer/ftp";
				    N2BB_LogClient.instance().logMessage(msgclass, msgmethod, sErr, 6);
				}
			    }
			    catch(Exception ex)
			    {
				sErr = sMsgPref	+ ", Caught Exception while trying to read input from the execution of command <" + command + "> : " + ex.toString();
				N2BB_LogClient.instance().logMessage(msgclass, msgmethod, sErr, 3);
			    }
			}
			else
			{
			    bDoEnoughDiskSpaceMath	=	true;
			}
		    }

		    if(bDoEnoughDiskSpaceMath)
		    {
			// Reserved bytes become thousands here, while the size is divided in long arithmetic.
			// Example: usage 500, reserved 3000 and cSize 2500 give 503, then 505; with a limit of
			// 1 the cap is 1000, so the transfer is allowed. Usage 999 and cSize 5000 give 1004,
			// which is refused.
			double  netCurrentUsage		=	m_diskUsage + (m_reservedDiskSpace/1000);
			double  netUsageAfter		=	netCurrentUsage + ((long)(cSize/1000));

			sInfo			=	 sMsgPref		+
						 ", For the transfer of content"		+
						 "Current disk usage for the provider -->"	+
						  m_diskUsage					+
						 "kb, reserved disk space is -->"	+
						  m_reservedDiskSpace/1000			+
						 "kb, so, net usage is -->"		+
						  netCurrentUsage				+
						 "kb, total usage if content is transferred is -->"	+
						  netUsageAfter					+
						 "kb  and total allowable disk usage for this provider is-->"	+
						  providerDiskUsageLimit*1000			+
						 "kb";

			System.out.println(sInfo);
			N2BB_LogClient.instance().logMessage(msgclass, msgmethod, sInfo, 9);

			if( netUsageAfter > (providerDiskUsageLimit * 1000) )
			{
				bCanFtp = false;
				sErr = "Transferring the content of size <" + ((long)(cSize/1000)) + " kb > for provider <" + m_sName + "> will make the net used disk space <" + netUsageAfter + "kb> to cross the allowable disk space usage <" + (providerDiskUsageLimit*1000) + "kb>";

				N2BB_LogClient.instance().logMessage(msgclass, msgmethod, sErr, 4);
			}
		    }
		    else
		    {
			sInfo	=	sMsgPref	+ ", Disk space couldn't be determined...so continuing with content transfer/ftp ";
			N2BB_LogClient.instance().logMessage(msgclass, msgmethod, sInfo, 6);		
		    }

		    // An allowed transfer adds its full size in bytes to this tracker's reservation, which
		    // the caller must later subtract.
		    if(bCanFtp)
		    {
			m_reservedDiskSpace = m_reservedDiskSpace + ((double) cSize);
		    }
		    else
		    {
			// On refusal cSize is subtracted from the server-wide reserved counter, and this
			// tracker's reservation is left as it was.
			FileSystemContentServer.m_reservedDiskSpace      =   FileSystemContentServer.m_reservedDiskSpace - ((double)cSize);
		    }

		    N2BB_LogClient.instance().LogMethodExit(msgclass, msgmethod, sMsg);
		    return bCanFtp;
		}
	}


}
