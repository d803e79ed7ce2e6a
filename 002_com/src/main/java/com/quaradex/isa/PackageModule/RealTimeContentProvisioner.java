package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.StringHolder;

/**
 * This class is used to provision RealTimeContent objects. Instead of transferring the content
 * itself, it obtains a push URL from the content object and starts a separate thread
 * to push the content to it.
 *
 * @see com.quaradex.isa.PackageModule.ContentProvisioner
 */
public class RealTimeContentProvisioner extends ContentProvisioner{
   /**
    * Used as the class tag in every log entry from this class.
    */
   static final String myClass = "RealTimeContentProvisioner" ;

   /**
    * Constructor.
    * @param pkg        the parent package
    * @param destContent the destination content
    * @param asset      asset information object
    * @param contentSource sourceURL
    * @param contName   content name
    * @param contMpgName  content mpg name
    * @param contStoreName content store name
    */
   public RealTimeContentProvisioner(Package_impl pkg, Content destContent,
                        Asset asset, String contentSource, String contName,
                        String contMpgName, String contStoreName)
   {
      super(pkg, destContent, asset, contentSource, contName, contMpgName, contStoreName);
   }

   /**
    * This method does all of the content provisioning process. It calls provisionForPush() on the content
    * object, which returns a push url, and then starts a ContentPushProvisioner thread to push the
    * content from the source url to the push url.
    *
    */
   @Override
   public void provision() throws UnspecifiedException {
      final String myMethod = "provision";
      try{
         StringHolder urlHolder = new StringHolder();
         // The push URL comes back through the holder rather than as a return value; it is read
         // right after the call.
         m_content.provisionForPush(m_sourceURL, AdministrativeState.as_InService, m_asset, urlHolder);
         String sPushURL = urlHolder.value ;
         // start the provisioner thread to kick off the push provisioning
         N2BB_LogClient.instance().logMessage(myClass, myMethod,
               "Got the pushURL <" + sPushURL +
               "> from content <" + m_contentName +
               ">...using it to kick off a thread to start ftp push of the content from the sourceURL <" +
               m_sourceURL + ">",
               6);
         // The transfer runs on its own thread, so provision returns once the thread has started,
         // before any content is moved. Transfer failures are reported later through
         // recordContentProvisioningFailure.
         ContentPushProvisioner pushProvisioner = new ContentPushProvisioner(m_sourceURL, sPushURL, this);
         pushProvisioner.start();
      }
      catch (UnspecifiedException ex) {
         String sErr = "UnspecifiedException during provisionForPush on content <" + m_contentName +
                       "> in package <" + m_parentPkg.name() + "> : " + ex.message;
         N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
         throw new UnspecifiedException(sErr, CompletionCode.cc_No);
      }
      catch(Exception ex){
         String sErr = "Exception during provisionForPush on content <" + m_contentName +
                       "> in package <" + m_parentPkg.name() + "> : " + ex.toString();
         N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
         N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
         throw new UnspecifiedException(sErr, CompletionCode.cc_No);
      }
   }

   /**
    * This method records an error during the realtime content transfer.
    * @param errMsg  the error msg to be logged
    */
   @Override
   void recordContentProvisioningFailure(String errMsg){
       final String myMethod = "recordContentProvisioningFailure";
       N2BB_LogClient.instance().LogRTIContentTransferFailed(myClass,
                                                        myMethod,
                                                        m_parentPkg.name(),
                                                        m_contentName,
                                                        m_contentStoreName,
                                                        errMsg);
   }

}
