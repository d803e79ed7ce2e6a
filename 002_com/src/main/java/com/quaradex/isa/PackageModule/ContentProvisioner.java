/*
 * Wraps one content provisioning request: the constructor captures the destination Content, its
 * Asset, the source URL and naming details, and provision() asks that Content to provision itself
 * from the source in the in-service administrative state. Every failure from that call is logged
 * at level 3 with the content and parent package names and reaches the caller as an
 * UnspecifiedException with CompletionCode.cc_No. ContentPushProvisioner reports its transfer
 * failures back through recordContentProvisioningFailure.
 */
package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.UnspecifiedException;

public class ContentProvisioner
{
    final static String myClass = "ContentProvisioner"; 

    Package_impl m_parentPkg = null;
    Content m_content = null;
    Asset m_asset = null;
    String m_sourceURL = "";
    String m_contentStoreName = "";
    String m_contentName = "";
    String m_contentMpgName = "";
    /**
     * Set to true only by provision() after the Content call returns; stays false if that call
     * threw.
     */
    boolean m_contentProvisioningDone = false;

    public ContentProvisioner(Package_impl pkg, Content destContent, Asset asset,String contentSource, String contName, String contMpgName, String contStoreName)
    {
        m_parentPkg = pkg;
        m_content = destContent;
        m_asset = asset;
        m_sourceURL = contentSource;
        m_contentStoreName = contStoreName;
        m_contentName = contName;
        m_contentMpgName = contMpgName;
    }

    /**
        Provisions the content in service from the source URL.
        Any failure is logged and rethrown as an UnspecifiedException.
    */
    public void provision() throws UnspecifiedException
    {
        String myMethod = "provision";
        try
        {
            N2BB_LogClient.instance().logMessage(myClass, myMethod, 
                    "Using <" + m_sourceURL + "> to provision content <" + 
                    m_contentName + ">", 
                    6);
            m_content.provision(m_sourceURL, AdministrativeState.as_InService, m_asset);
            // Placed after the call so that any exception leaves the flag false.
            m_contentProvisioningDone = true;
        }
        catch (ProvisioningFailed ex)
        {   
            // The ProvisioningFailed message is folded into the new exception's text, so the
            // caller still sees the original reason alongside the content and package names.
            String sErr = "ProvisioningFailed exception during provision on content <" +
                m_contentName + "> in package <" +
                m_parentPkg.name() + "> : " + 
                ex.message;
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 
                    3);
            throw (new UnspecifiedException(sErr, CompletionCode.cc_No));
        }
        catch (UnspecifiedException ex)
        {
            // An UnspecifiedException is rewrapped rather than passed through so that its message
            // gains the content and package names.
            String sErr = "UnspecifiedException during provision on content <" +
                m_contentName + "> in package <" +
                m_parentPkg.name() + "> : " + 
                ex.message;
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 
                    3);
            throw (new UnspecifiedException(sErr, CompletionCode.cc_No));
        }
        catch (Exception ex)
        {
            // Uses toString, which gives the exception class as well as its message, because this
            // branch covers unexpected types.
            String sErr = "Exception during provision on content <" +
                m_contentName + "> in package <" +
                m_parentPkg.name() + "> : " + 
                ex.toString();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 
                    3);
            // Only this branch logs a stack trace; the two typed branches log the message alone.
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 
                    3);
            throw (new UnspecifiedException(sErr, CompletionCode.cc_No));
        }
    }

    /**
     * Callback from ContentPushProvisioner.run with the logged transfer error text; it returns at
     * once, so the failure leaves no state in this object.
     */
    void recordContentProvisioningFailure(String errMsg)
    {
        return;
    }
    
} /* END class ContentProvisioner */
