/*
 * Lazily created process-wide factory that chooses which ContentProvisioningHelper to build. The
 * constructor reads the boolean setting n2bb.bms.isSSVOD once through PackageServer.sClient and
 * treats any failure as false. Each getContentProvisioningHelper call then builds a new
 * SSVODContentProvisioningHelper or a plain ContentProvisioningHelper.
 */
package com.quaradex.isa.PackageModule;

import org.omg.CORBA.ORB;

public class ContentProvisioningHelperManager
{
    boolean m_bSSVOD = false;

    private static ContentProvisioningHelperManager m_instance = null;

    private final static String myClass = "ContentProvisioningHelperManager";  

    
    private ContentProvisioningHelperManager()
    {   
        String myMethod = "constructor";
        try
        {
            // Read only here, so the choice is fixed for the life of the singleton.
            m_bSSVOD  = PackageServer.sClient.getBoolean("n2bb.bms.isSSVOD");
        }
        catch (Exception ex)
        {
            m_bSSVOD = false;
        }
    }


    public ContentProvisioningHelper getContentProvisioningHelper(ORB orb,
                                                                   Package_impl pkg,
                                                                   String defURL)
    {
        String myMethod = "getContentProvisioningHelper";
        ContentProvisioningHelper cpH = null;
        try
        {
            // Any exception from the constructors is swallowed, so callers can receive null and
            // must check for it.
            if(m_bSSVOD)
                cpH = new SSVODContentProvisioningHelper(orb, pkg, defURL);
            else
                cpH = new ContentProvisioningHelper(orb, pkg, defURL);
        }
        catch (Exception ex)
        {
        }
        return cpH;
    }

    /**
     * get the ContentProvisioningHelperManager instance.
     * 
     * @return ContentProvisioningHelperManager a singleton instance.
     */
    public static ContentProvisioningHelperManager instance() {
        if (m_instance == null) {
            m_instance = new ContentProvisioningHelperManager();
        }
        return m_instance;
    }

}
