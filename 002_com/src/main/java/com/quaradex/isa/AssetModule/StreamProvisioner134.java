/*
 * Provisions a stream in two remote steps: choose StreamServices through the selector manager, get
 * the asset's contents for the first service, create a stream servant named from the first
 * content, narrow it to Stream, then call provision with the session, content IOR and asset admin
 * state. Only the first service and first content are used and no other is tried. A CORBA TIMEOUT
 * or NO_RESPONSE after the servant was created reports the service to
 * checkAndAddOfflineStreamService with the elapsed time. Every failure ends in onError and a
 * PlayFailed with cc_No, and success calls onCreate with the selector.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.StreamModule.Stream;
import com.quaradex.isa.StreamModule.StreamHelper;
import com.quaradex.isa.StreamModule.StreamState;

import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TIMEOUT;

/**
 * Provisions an ISA Stream by creating a stream servant and then provisioning it.
 */
public class StreamProvisioner134 extends AbsStreamProvisioner {
    private static final String clazz = "StreamProvisioner134";
    private static final N2BB_LogClient LOG = N2BB_LogClient.instance();
    
    public StreamProvisioner134( ORB orb, Asset_impl theAsset,
                                 Session aSession, long serviceGroup)
    {
        super(orb, theAsset, aSession, serviceGroup);
    }

    /**
     * No setup beyond the constructor is needed, so init returns this object unchanged.
     */
    AbsStreamProvisioner init(){
        return this;
    }

    /**
     * Creates a stream on the first selected StreamService and provisions it with the asset's content.
     *
     * @return the provisioned Stream.
     * @throws UnspecifiedException
     * @throws StreamFailed
     * @throws ContentNotFound
     * @throws PlayFailed if creating or provisioning the stream fails
     */
    public Stream provision( ) throws UnspecifiedException, StreamFailed, ContentNotFound, PlayFailed
    {
        String method = "provision";
        LOG.LogMethodEntry(clazz, method, toString());

        // stream stays null until narrowing succeeds, so onError below receives null when the
        // failure came earlier.
        Stream      stream            = null;
        StreamServiceInfo[] streamInfo        = null;
        String      streamName        = "";
        String        sExceptionType = "";
        // Holds a start time here but is overwritten with a duration in the timeout branches, and
        // only that duration is logged or reported.
        long          csLapsed = System.currentTimeMillis(); 
        // Set only after createServant returns, so a timeout raised earlier, during content lookup
        // or createServant itself, does not mark the service offline.
        boolean bCreateDone = false;

        try{
            StreamServiceSelector selector = StreamServiceSelectorManager.instance().getStreamServiceSelector();
            LOG.debug(clazz, method, toString() + ", " + "Obtained StreamServiceSelector! type=" + selector.getClass().getName());
            
            streamInfo = selector.getStreamService(serviceGroup, session);
            LOG.debug(clazz, method, "got SteamServiceInfo!");
            
            // Only index 0 is used; an empty array throws here and ends in PlayFailed through the
            // outer catch.
            StreamServiceInfo streamService = streamInfo[0];
            try {
                // Contents are looked up for the first service only, and just the first entry is
                // used to name and feed the stream.
                ContentInfo content = theAsset.getContents(getServiceGroup(), getSessionKey(), streamInfo[0])[0];
                streamName = setStreamName(content);
     
                LOG.info(clazz, method, toString() + ", " + "calling createServant followed by provision using CONTENT/CONTENT_STORE="  
                                         + content.m_contentName + '/' + content.m_contentStoreName + ", STREAMNAME=" + streamName); 
                // ssCallBegin is the inherited timestamp that the TIMEOUT and NO_RESPONSE branches
                // subtract to get the elapsed time of the remote calls.
                ssCallBegin = System.currentTimeMillis();
                ServantBase servant = streamService.m_svcIOR.createServant(streamName);
                bCreateDone = true;
                LOG.LogServantCreated(clazz, method, "STREAM", streamName);
                LOG.debug(clazz, method, toString() + ", " + "stream servant created in <" + getElapsed()  + "> msecs" 
                                          + "....now narrowing the returned servantbase to stream");

                try{
                   // unchecked_narrow casts the reference without a remote type check, so a wrong
                   // type only shows up on the later provision call.
                   stream = StreamHelper.unchecked_narrow(servant);
                } catch( Exception ex ) {
                   LOG.LogNarrowFailed(clazz, method, "STREAM=" + streamName, format(ex));
                   // Rethrown after logging so the outer handlers still classify the failure and
                   // the final PlayFailed is raised.
                   throw ex;
                }
                LOG.debug(clazz, method, toString() + ", " + "done narrowing....now provisioning the stream ... STREAM=" + streamName);
 
                try{
                    stream.provision( session, content.m_contentIOR, 
                                      theAsset.getAdminState(), StreamState.open );
                    // onCreate runs only after both creation and provisioning succeeded.
                    onCreate(selector);
                } catch( Exception ex ) {
                    LOG.LogProvisionFailed( clazz, method, "STREAM=" + streamName);
                    throw ex;
                }
            } catch (ServantCreateFailed scf) {
                LOG.LogCreateFailed( clazz, method, "stream",
                                     "Provisioning Stream FAILED (ServantCreateFailed)! " 
                                      + "ASSET=" + assetName + " SESSION="
                                      + sessionKey + " e=" + format(scf)
                                   );
                throw scf;
            } catch (DuplicateServant ds) {
                LOG.LogDuplicateServant( clazz, method, "stream",
                                         "Provisioning Stream FAILED (DuplicateServant)! " 
                                          + "ASSET=" + assetName + " SESSION="
                                          + sessionKey + " e=" + format(ds) 
                                       );				        
                throw ds;
            } catch (TIMEOUT to) {
                // Example: ssCallBegin 1000 and current time 4000 give csLapsed 3000 ms, which is
                // logged and passed to the offline check.
                csLapsed = System.currentTimeMillis() - ssCallBegin;
                LOG.error(clazz, method,
                          "Provisioning Stream FAILED (CORBA TIMEOUT)! " 
                          + "ASSET=" + assetName + " SESSION="
                          + sessionKey + " in " + csLapsed + " milliseconds"
                        );
                if (bCreateDone) {
                    checkAndAddOfflineStreamService(streamService.m_svcIOR, streamService.m_name, sExceptionType, csLapsed);               	
                }
                throw to;
            } catch(NO_RESPONSE nr) {
                csLapsed = System.currentTimeMillis() - ssCallBegin;
                LOG.error(clazz, method,
                          "Provisioning Stream FAILED (NO RESPONSE from the StreamService)! " 
                            + "ASSET=" + assetName + " SESSION="
                            + sessionKey + " e=" + format(nr)
                            + " in " + csLapsed +" milliseconds"
                        );		   
                if(bCreateDone) {
                    checkAndAddOfflineStreamService(streamService.m_svcIOR, streamService.m_name, sExceptionType, csLapsed);
                }     
                throw nr;
            }
        }catch(Exception ex ){
                onError(stream,streamName,ex);
                LOG.logStackTrace(clazz,method,"Creating Stream FAILED!", ex, 3);
                throw new PlayFailed("Creating Stream FAILED!", CompletionCode.cc_No);
        } finally {
            // The exit log runs on both the success and the failure path.
            LOG.LogMethodExit(clazz, method, toString());
        }
		                   
        return stream;
    }
    
}
