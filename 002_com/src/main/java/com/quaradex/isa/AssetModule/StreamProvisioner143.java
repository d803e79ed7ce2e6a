/*
 * Provisions a stream with one remote createStream call per attempt, walking every service the
 * selector returns and, for each, every content the asset lists for that service. It returns the
 * first stream that narrows. TIMEOUT, NO_RESPONSE, COMM_FAILURE, TRANSIENT and any other exception
 * from createStream are logged and the next content is tried. ServantCreateFailed and
 * DuplicateServant are rethrown, which abandons the rest of that service's contents and moves to
 * the next service. Each failed attempt goes through checkAndAddOfflineStreamService and destroy,
 * and when nothing succeeds onError runs and PlayFailed with cc_No is thrown.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.StreamModule.Stream;
import com.quaradex.isa.StreamModule.StreamHelper;
import com.quaradex.isa.StreamModule.StreamState;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TIMEOUT;
import org.omg.CORBA.TRANSIENT;

/**
 * Provisions an ISA Stream with a single createStream call, trying each
 * selected StreamService and each content in turn.
 */
public class StreamProvisioner143 extends AbsStreamProvisioner {
    private static final String clazz = "StreamProvisioner143";
    private static final N2BB_LogClient LOG = N2BB_LogClient.instance();
    
    public StreamProvisioner143(ORB orb, Asset_impl theAsset,
                                 Session aSession, long serviceGroup)
    {
        super(orb, theAsset, aSession, serviceGroup);
    }

    AbsStreamProvisioner init(){
        return this;
    }

    public Stream provision() throws UnspecifiedException, PlayFailed,
                                     StreamFailed {
        String method = "provision";
        LOG.LogMethodEntry(clazz, method, toString());

        StreamServiceInfo[] streamInfo = null;
        ContentInfo[] contentInfo = null;
        Stream stream = null;
        // Counts services attempted, starting at 1; it is bumped in the per-service finally so it
        // stays right even when a service's attempt throws.
        int streamServiceRetries = 1;
        String sExceptionType = "";
        // Holds a start time at first; each attempt that records a failure type overwrites it with
        // that attempt's elapsed time.
        long csLapsed = System.currentTimeMillis();

        try {
            StreamServiceSelector selector = StreamServiceSelectorManager.instance()
                                                                         .getStreamServiceSelector();
            // A selector exception, or a null array reaching the loop, skips every attempt and
            // falls to the outer catch, ending in PlayFailed.
            streamInfo = selector.getStreamService(serviceGroup, session);
            
            if (AssetServer.DEBUG) {
                LOG.debug(clazz, method, "StreamServiceSelector type=" + selector.getClass().getName());
                LOG.debug(clazz, method, "Got StreamServiceInfo[] ! # of StreamServiceInfos -> " + streamInfo.length);
            }

            for (StreamServiceInfo streamService : streamInfo) {
                try {
                    LOG.debug(clazz, method, toString() + ", trying STREAMSERVICE ... \n"
                                             + "name/servant/cost=" + streamService.m_name 
                                             + '/' + streamService.m_servantName + '/'
                                             + streamService.m_cost);

                    // A getContents failure abandons only this service; the per-service catch logs
                    // it and the next service is tried.
                    contentInfo = theAsset.getContents(serviceGroup, sessionKey, streamService);
                    
                    for(ContentInfo content: contentInfo) {
                        // The stream name is derived from each content, so every attempt uses its
                        // own name.
                        String streamName = setStreamName(content);

                        LOG.info(clazz, method, toString() 
                                                + ", calling createStream using CONTENT...."
                                                + "CONTENT NAME - " + content.m_contentName + '/'
                                                + "CONTENT STORE - " + content.m_contentStoreName + '/'
                                                + "STREAM NAME - " + streamName);

                        int contentRetries = 1;
                        ServantBase stub = null;
                        String message;
                        boolean error = false;
                        
                        // Reset before every attempt so that csLapsed measures only this
                        // createStream call.
                        ssCallBegin = System.currentTimeMillis();
                        try {
                            // A single call both creates and provisions the stream, unlike the
                            // separate createServant and provision calls in StreamProvisioner134.
                            stub = streamService.m_svcIOR.createStream(streamName, session, content.m_contentIOR, 
                                                                      AdministrativeState.as_InService, StreamState.open
                                                                      );   
                            csLapsed = System.currentTimeMillis() - ssCallBegin;
                            LOG.info(clazz, method, toString() 
                                                    + ", createStream returned a stream handle in <" + csLapsed 
                                                    + "> msecs ...narrowing the returned ServantBase to Stream now..");
                            try{
                                // Narrowing and onCreate share this try: a failure in either is
                                // rethrown, caught by the general Exception branch of the
                                // enclosing try, marked as an error, and the stub destroyed.
                                stream = StreamHelper.unchecked_narrow(stub);
                                onCreate(selector);
                            } catch( Exception e) {
                                LOG.LogNarrowFailed(clazz, method, "ERROR Narrowing Stream FAILED! " 
                                                                   + "ASSET=" + assetName
                                                                   + " SESSION=" + sessionKey
                                                                   ,
                                                    format( e ));
                                throw e;
                            }
                            // Returning still runs the finally blocks, which log the success, the
                            // services-tried count and the method exit.
                            return stream;
                        } catch (ServantCreateFailed scf) {
                            csLapsed = System.currentTimeMillis() - ssCallBegin;
                            sExceptionType = "ServantCreateFailed";
                            error = true;

                            LOG.LogCreateFailed(clazz, method, "stream", "Provisioning Stream FAILED (ServantCreateFailed)! " 
                                                                          + "ASSET=" + assetName
                                                                          + " SESSION=" + sessionKey 
                                                                          + " e=" + format(scf)
                                                    );
                            throw scf;   
                        } catch (DuplicateServant ds) {
                            csLapsed = System.currentTimeMillis() - ssCallBegin;
                            sExceptionType = "DuplicateServant";
                            error = true;
                            LOG.LogDuplicateServant(clazz, method, "stream", "Provisioning Stream FAILED (DuplicateServant)! " 
                                                                              + "ASSET=" + assetName
                                                                              + " SESSION=" + sessionKey + " e=" + format(ds)
                                                    );   
                            throw ds;
                        } catch (TIMEOUT to) {
                            csLapsed = System.currentTimeMillis() - ssCallBegin;
                            sExceptionType = AssetServer._sTIMEOUT;
                            error = true;
                            LOG.error(clazz, method, 
                                      "ERROR creating Stream FAILED! (NO RESPONSE from the StreamService)! " 
                                      + "ASSET=" + assetName
                                      + " SESSION=" + sessionKey + " e=" + format(to)
                                     );
                        } catch (NO_RESPONSE nr) {
                            csLapsed = System.currentTimeMillis() - ssCallBegin;
                            sExceptionType = AssetServer._sNO_RESPONSE;
                            error = true;
                            LOG.error(clazz, method, 
                                      "ERROR creating Stream FAILED! (NO RESPONE from the StreamService)! " 
                                      + "ASSET=" + assetName
                                      + " SESSION=" + sessionKey + " e=" + format(nr)
                                      );
                        } catch (COMM_FAILURE nr) {
                            error = true;
                            csLapsed = System.currentTimeMillis() - ssCallBegin;
                            sExceptionType = AssetServer._sCOMMFAILURE;
                            LOG.error(clazz, method, 
                                      "ERROR creating Stream FAILED! (COMM_FAILURE from the StreamService)!"
                                      + " in " + csLapsed + " msecs in "
                                      + "ASSET=" + assetName
                                      + " SESSION=" + sessionKey
                                      + " e=" + format(nr)
                                     );
                        } catch (TRANSIENT nr) {
                            error = true;
                            csLapsed = System.currentTimeMillis() - ssCallBegin;
                            sExceptionType = AssetServer._sTRANSIENT;
                            LOG.error(clazz, method,
                                      "ERROR creating Stream FAILED! (TRANSIENT from the StreamService)!" 
                                      + " in " + csLapsed +" msecs in " 
                                      + "ASSET=" + assetName
                                      + " SESSION=" + sessionKey
                                      + " e=" + format(nr)
                                      );
                        } catch (Exception ex) {
                            error = true;
                            LOG.logStackTrace(clazz, method, 
                                              "ERROR creating Stream for Content! " 
                                              + "ASSET=" + assetName
                                              + " SESSION=" + sessionKey + " e=" + format(ex) 
                                              ,
                                              ex, 3);
                        } finally {
                            // On failure the service is reported with the exception type and
                            // elapsed time, and the stream is destroyed by name; stub is still
                            // null when createStream itself threw.
                            if (error) {
                                checkAndAddOfflineStreamService(streamService.m_svcIOR, streamService.m_name, sExceptionType, csLapsed);
                                destroy(stub, streamName);
                                message = "STREAM PROVISIONING ATTEMPT FAILED ! [#StreamService/#Content] [" 
                                           + streamServiceRetries + '/' + contentRetries++ + ']';
                            } else {
                                message = "STREAM PROVISIONING ATTEMPT SUCEEDED ! [#StreamService/#Content] [" + streamServiceRetries + '/' + contentRetries++ + ']';
                                LOG.LogServantCreated(clazz, method, "STREAM", streamName);
                            }
                            LOG.debug(clazz, method, toString() + ", " + message);
                        }
                    } // end of for(ContentInfo content: contentInfo)
                } catch (Exception ex) {
                    LOG.logStackTrace(clazz, method, 
                                      "ERROR looking up Content during Provision! "
                                      + "  STREAMSERVICE=" + streamService.m_name + "  "
                                      + "ASSET=" + assetName + "  " 
                                      + "SESSION=" + sessionKey
                                      + " e=" + format(ex)
                                      , ex, 3
                                     );
                } finally {
                    LOG.debug(clazz, method, toString() + ", STREAMSERVICES TRIED #" + streamServiceRetries++);
                }
            }
        } catch (Exception ex) {
            LOG.logStackTrace(clazz, method,
                              "ERROR getting StreamServiceInfo objects from StreamServiceSelector during Provision!  " 
                               + "ASSET=" + assetName + "  " 
                               + "SESSION=" + sessionKey
                               ,
                              ex, 3);
        } finally {
            LOG.LogMethodExit(clazz, method, toString());
        }

        // Reached only when no attempt returned a stream: every service and content failed, or the
        // service list could not be obtained.
        String sErr = "Provisioning Stream FAILED! " 
                      + "ASSET=" + assetName + " " 
                      + "SESSION=" + sessionKey;
        // This is the String overload of onError, not the stream, name and exception form used by
        // StreamProvisioner134.
        super.onError(sErr);
        throw new PlayFailed(sErr, CompletionCode.cc_No);
    }

}
