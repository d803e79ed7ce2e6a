/*
 * Provisions a stream for an asset whose session carries a playlist, trying stream services and
 * contents in turn and reporting which playlist segments went into the result. init fetches the
 * playlist, keeps its segments and maps its play mode onto MODE. provision gets candidate services
 * from the selector and calls createStream for each content of each service until one returns a
 * stream; createStream picks the remote call by mode and, for MULTIPLE and RANGED, has populate
 * turn the segments into a content list. The playedSegments list is shared state that every
 * attempt rebuilds. provision reports it to the playlist on every exit, so init must run before
 * provision.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.PlaylistModule.ContentType;
import com.quaradex.isa.PlaylistModule.OperationFailed;
import com.quaradex.isa.PlaylistModule.PlayMode;
import com.quaradex.isa.PlaylistModule.PlaySegmentList;
import com.quaradex.isa.PlaylistModule.PlayedSegmentsInfo;
import com.quaradex.isa.PlaylistModule.Playlist;
import com.quaradex.isa.PlaylistModule.Segment;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.StreamModule.N2BBStreamService;
import com.quaradex.isa.StreamModule.N2BBStreamServiceHelper;
import com.quaradex.isa.StreamModule.PlaylistItem;
import com.quaradex.isa.StreamModule.Stream;
import com.quaradex.isa.StreamModule.StreamHelper;
import com.quaradex.isa.StreamModule.StreamState;

import java.util.ArrayList;
import java.util.LinkedList;

import org.omg.CORBA.ORB;

/**
 * Extends StreamProvisioner143 and falls back to its provision() when no stream service here
 * yields a stream.
 */
public class PlaylistStreamProvisioner extends StreamProvisioner143
{
  private static final String clazz = "PlaylistStreamProvisioner";
  /**
   * Provisioning strategy taken from the playlist play mode: MULTIPLE sends one content per
   * segment, RANGED sends per-segment items with NPT bounds, and USE_143 streams only the asset's
   * own content.
   */
  private static enum MODE 
  {
    MULTIPLE,
    RANGED,
    USE_143
  }
  private static final N2BB_LogClient LOG = N2BB_LogClient.instance();
  /**
   * Segments of the playlist as returned by the playlist manager; null until init assigns it, and
   * left null if the playlist lookup failed.
   */
  private Segment[] segments = null; 
  private MODE mode;
  
  /**
   * Non-null only after a successful lookup in init; provision finalizes the playlist only when it
   * is set.
   */
  private Playlist playlist = null;

  public PlaylistStreamProvisioner(ORB orb, Asset_impl theAsset, Session aSession, long serviceGroup)
  {
    super(orb, theAsset, aSession, serviceGroup);
  }

  @Override
  AbsStreamProvisioner init()
  {
    final String method = "init";
    LOG.LogMethodEntry(clazz, method, toString());
    try
    {
      AssetHelper.narrow(ServantBase_impl.m_poa.create_reference_with_id(assetName.getBytes(),
                                                                         "IDL:isa.quaradex.com/AssetModule/Asset:1.0"));

      // Lookup is keyed by asset details, session key, service group and session; any failure here
      // or below is caught, leaving playlist and mode unset.
      playlist =  StreamProvisioner143.getPlaylistManager().getPlaylist(theAsset.getAssetDetails(), sessionKey, serviceGroup, session);
      PlaySegmentList playSegments = playlist.getPlaySegments();
      
      segments = playSegments.segments;
      
      // Modes are compared by value(); a play mode matching none of the three branches leaves mode
      // null, which the check below turns into USE_143.
      if (playSegments.playMode.value() == PlayMode.single.value())
      {
        mode = MODE.USE_143;
      } 
      else if (playSegments.playMode.value() == PlayMode.multiple.value())
      {
        mode = MODE.MULTIPLE;
      } 
      else if (playSegments.playMode.value() == PlayMode.ranged.value())
      {
        mode = MODE.RANGED;
      }
    }
    catch (Exception e)
    {
      LOG.logStackTrace(clazz, method, "ERROR creating validating playlist! e="+format(e), e, 4);
    }
    
    // Guarantees mode is non-null for createStream, add and getStreamServices, which all call
    // mode.equals without a null check.
    if (mode == null)
    {
      LOG.debug(clazz, method, "MODE not set, defaulting to 'USE_143' ...");
      mode = MODE.USE_143;
    }
    
    return this;
  }

  @Override
  public Stream provision() throws UnspecifiedException, PlayFailed, StreamFailed
  {
    final String method = "provision";
    LOG.LogMethodEntry(clazz, method, toString());

    StreamServiceInfo streamService = null;
    Stream stream = null;
    
    try
    {
      // One-based counter used only in log messages; the finally block of each service iteration
      // increments it.
      int streamServiceRetries = 1;

      // Reset again inside createStream just before each remote call, so the elapsed times logged
      // below measure the latest remote call rather than the whole loop.
      ssCallBegin = System.currentTimeMillis();
      long csLapsed = System.currentTimeMillis();
      
      StreamServiceSelector selector = StreamServiceSelectorManager.instance().getStreamServiceSelector();      
      StreamServiceInfo[] streamInfos = getStreamServices(method, selector);
      
      // An empty list skips the loop and goes straight to super.provision().
      if (streamInfos.length == 0)
      {
        LOG.debug(clazz, method, toString() + ", got ZERO StreamServices...so, going to try the default StreamProvisioner143's way of stream provisioning");
      }

      for (int k = 0; k < streamInfos.length; k++)
      {
        streamService = streamInfos[k];

        try
        {
          LOG.debug(clazz, method, toString() + ", trying STREAMSERVICE ...name/servantName/cost=" + streamService.m_name + '/' + streamService.m_servantName + '/' + streamService.m_cost);

          // Each service can offer several contents; they are tried in order, and the first
          // content that yields a stream ends the whole method.
          ContentInfo content[] = theAsset.getContents(serviceGroup, sessionKey, streamService);

          for(ContentInfo content1: content)
          {
            String streamName = setStreamName(content1);
            
            LOG.debug(clazz, method, toString() + ", trying CONTENT ... CONTENT NAME=" + content1.m_contentName + "  CONTENT STORE=" + content1.m_contentStoreName + ", STREAM NAME=" + streamName);

            int contentRetries = 1;

            ServantBase stub = null;
            boolean error = false;
            String sExceptionType = "";

            try
            {
              // Cleared before every attempt so that segments recorded by a failed attempt are not
              // reported with a later one.
              playedSegments.clear();
              stub = createStream(streamService, content1, streamName);
              csLapsed = System.currentTimeMillis() - ssCallBegin;
              LOG.info(clazz, method, toString() + ", createStream returned a stream handle in <" + csLapsed + "> msecs ...narrowing the returned ServantBase to Stream now..");

              try
              {
                stream = StreamHelper.unchecked_narrow(stub);
                // The stream is returned from inside the loop; the finally blocks still run,
                // logging success and reporting the played segments to the playlist.
                onCreate(selector);
                return stream;
              }
              catch (Exception e)
              {
                // The rethrown narrowing failure is caught by the general Exception handler of the
                // enclosing try, so it counts as a 'General' error and the next content is tried.
                LOG.LogNarrowFailed(clazz, method, "ERROR Narrowing Stream FAILED! ASSET=" + assetName + " SESSION=" + sessionKey, format(e));
                throw e;
              }
            }
            catch (ServantCreateFailed scf)
            {
              csLapsed = (System.currentTimeMillis() - ssCallBegin);
              sExceptionType = "ServantCreateFailed";
              error = true;
              LOG.LogCreateFailed(clazz, method, "stream", "Provisioning Stream FAILED (ServantCreateFailed)! in " + csLapsed + " msecs in ASSET=" + assetName + " SESSION=" + sessionKey + " e="+format(scf));
              throw scf;
            }
            catch (DuplicateServant ds)
            {
              csLapsed = (System.currentTimeMillis() - ssCallBegin);
              sExceptionType = "DuplicateServant";
              error = true;
              LOG.LogDuplicateServant(clazz, method, "stream", "Provisioning Stream FAILED (DuplicateServant)! in " + csLapsed + " msecs in ASSET=" + assetName + " SESSION=" + sessionKey + " e=" +format(ds));
              throw ds;
            }
            catch (org.omg.CORBA.TIMEOUT to)
            {
              error = true;
              csLapsed = (System.currentTimeMillis() - ssCallBegin);
              sExceptionType = AssetServer._sTIMEOUT;
              LOG.error(clazz, method, "ERROR creating Stream FAILED! (TIMEOUT from the StreamService)! in " + csLapsed + " msecs in ASSET=" + assetName + " SESSION=" + sessionKey + " e=" + format(to));
            }
            catch (org.omg.CORBA.NO_RESPONSE ex)
            {
              csLapsed = (System.currentTimeMillis() - ssCallBegin);
              sExceptionType = AssetServer._sNO_RESPONSE;
              error = true;
              LOG.error(clazz, method, "ERROR creating Stream FAILED! (NO RESPONE from the StreamService)! in " + csLapsed + " msecs in ASSET=" + assetName + " SESSION=" + sessionKey + " e="+format(ex));
            }
            catch (org.omg.CORBA.COMM_FAILURE nr)
            {
              error = true;
              csLapsed = (System.currentTimeMillis() - ssCallBegin);
              sExceptionType = AssetServer._sCOMMFAILURE;
              LOG.error(clazz, method, "ERROR creating Stream FAILED! (COMM_FAILURE from the StreamService)! in " + csLapsed + " msecs in ASSET=" + assetName + " SESSION=" + sessionKey + " e=" + format(nr));
            }
            catch (org.omg.CORBA.TRANSIENT nr)
            {
              error = true;
              csLapsed = (System.currentTimeMillis() - ssCallBegin);
              sExceptionType = AssetServer._sTRANSIENT;
              LOG.error(clazz, method, "ERROR creating Stream FAILED! (TRANSIENT from the StreamService)! in " + csLapsed + " msecs in ASSET=" + assetName + " SESSION=" + sessionKey + " e=" +format(nr));
            }
            catch (Exception ex)
            {
              csLapsed = (System.currentTimeMillis() - ssCallBegin);
              sExceptionType = "General";
              error = true;
              LOG.logStackTrace(clazz, method, "ERROR creating Stream for Content! ASSET=" + assetName + " SESSION=" + sessionKey+" e="+format(ex), ex, 3);
            }
            finally
            {
              String message;
              if (error)
              {
                checkAndAddOfflineStreamService(streamService.m_svcIOR, streamService.m_name, sExceptionType, csLapsed);

                StreamProvisioner143.destroy(stub, streamName);

                // contentRetries is declared inside the content loop, so its value here starts at
                // 1 for every content.
                message = "STREAM PROVISIONING ATTEMPT FAILED ! [#StreamService/#Content] [" + streamServiceRetries + '/' + contentRetries++ + ']' + " in " + csLapsed + " msecs";
              }
              else
              {
                message = "STREAM PROVISIONING ATTEMPT SUCEEDED ! [#StreamService/#Content] [" + streamServiceRetries + '/' + contentRetries++ + ']' + " in " + csLapsed + " msecs";
                LOG.LogServantCreated(clazz, method, "STREAM", streamName);
              }
              LOG.debug(clazz, method, toString() + ", " + message);
            }
          }
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          LOG.logStackTrace(clazz, method, "ERROR looking up Content during Provision!   STREAMSERVICE=" + streamService.m_name + "  ASSET=" + assetName + "  SESSION=" + sessionKey+" e="+format(ex), ex, 3);
        }
        finally
        {
          LOG.debug(clazz, method, "STREAMSERVICES TRIED #" + streamServiceRetries++);
        }
      }

      // No stream service accepted the playlist; fall back to the base provisioning
      return super.provision();
    }
    finally
    {
      try
      {
        if (playlist != null)
        {
          PlayedSegmentsInfo psi = new PlayedSegmentsInfo();
          // Reports only what the last attempt recorded, since playedSegments is cleared before
          // each attempt.
          psi.segments = playedSegments.toArray(new Segment[playedSegments.size()]);
          psi.streamID = getStreamName();
          String ssName = "";

          // streamService holds the last service tried; it stays null when the selector returned
          // no services, and then the name is sent as empty.
          if (streamService != null)
          {
            ssName = streamService.m_name;
            psi.streamService = streamService.m_svcIOR;
          }

          psi.streamServiceName = ssName;
          
          // stream is assigned only by the loop above, so isSuccess reflects whether this class
          // obtained a stream.
          if (stream != null)
          {
            psi.isSuccess = true;
          }
          else
          {
            psi.isSuccess = false;
          }
          
          playlist.finalizePlaylist(psi);
        }
      }
      catch (OperationFailed e)
      {
        LOG.logStackTrace(clazz, method, toString() + ", ERROR setting played segments on playlist", e, 4);
      }
    
      LOG.LogMethodExit(clazz, method, toString());
    }
  }

  
  /**
   * Gets candidate services from the selector; in RANGED mode it keeps only services whose names
   * AssetServer lists as supporting the ranged call. Any failure, including a null result reaching
   * length, becomes StreamFailed.
   */
  private StreamServiceInfo[] getStreamServices(String method, StreamServiceSelector selector) 
    throws StreamFailed
  {
    StreamServiceInfo[] streamInfos = null;
    
    try
    {
      streamInfos = selector.getStreamService(serviceGroup, session);

      if (AssetServer.DEBUG)
      {
        LOG.debug(clazz, method, "StreamServiceSelector type=" + selector.getClass().getName());
        LOG.debug(clazz, method, "Got StreamServiceInfo[] ! # of StreamServiceInfos -> " + streamInfos.length);
      }
      
      // Filtering applies only when both lists are non-empty. Example: three services of which one
      // is listed returns one element; if the listed set is non-empty but matches none, an empty
      // array is returned and provision goes straight to the base fallback.
      if (mode.equals(MODE.RANGED) &&
          (streamInfos.length > 0) && (AssetServer.m_pumpsSupportingRangedCall.size() > 0))
      {
        ArrayList<StreamServiceInfo> retList = new ArrayList();

        for (int i = 0; i < streamInfos.length; i++)
        {
          StreamServiceInfo svcI = streamInfos[i];
          if (AssetServer.m_pumpsSupportingRangedCall.contains(svcI.m_name))
          {
            retList.add(svcI);
          }
        }

        int len = retList.size();
        StreamServiceInfo[] ssInfos = new StreamServiceInfo[len];
        if (len > 0)
        {
          retList.toArray(ssInfos);
        }

        String sDebug = "In asset " + assetName + " for session " + sessionKey + ", playlist mode is set to RANGED and out of "
                         + streamInfos.length + " StreamServices, " + len + " StreamSerices are identified as pumps supporting ranged call";
        LOG.debug(clazz, method, sDebug);
        return ssInfos;
      }
    }
    catch(Exception ex)
    {
      LOG.logStackTrace(clazz, method, "ERROR getting StreamServiceInfo objects from StreamServiceSelector during Provision!  ASSET=" + assetName + "  SESSION=" + sessionKey, ex, 3);
      // StreamFailed is declared by provision, so it reaches the caller before any service is
      // tried.
      throw new StreamFailed("Failed locate stream service to stream the playlist", CompletionCode.cc_No);
    }
    
    return streamInfos;
  }
  
  /**
   * Dispatches on mode to one of three remote creation calls and records in playedSegments the
   * segments the call will stream.
   */
  private ServantBase createStream(StreamServiceInfo targetStreamService, ContentInfo content, String streamName)
    throws InvalidStateChange, ContentNotFound, ServantCreateFailed, UnspecifiedException, Unimplemented, OutOfService, ProvisioningFailed, DuplicateServant
  {
    final String method = "createStream";
    LOG.LogMethodEntry(clazz, method, toString());
    
    // Each element of the array is the content reference of one included segment, in playlist
    // order, as built by populate and add.
    if (mode.equals(MODE.MULTIPLE))
    {
      ArrayList<com.quaradex.isa.ContentModule.Content> converted = populate(content);
      Content[] toArray = converted.toArray(new com.quaradex.isa.ContentModule.Content[converted.size()]);
      LOG.info(clazz, method, toString() + ", calling createStreamMultiple on StreamService=" + targetStreamService.m_name);
      ssCallBegin = System.currentTimeMillis();
      return targetStreamService.m_svcIOR.createStreamMultiple(streamName, session, toArray,
                                                               AdministrativeState.as_InService, StreamState.open);
    }
    else if (mode.equals(MODE.RANGED))
    {
      ArrayList<PlaylistItem> converted = populate(content);
      
      try
      {
        N2BBStreamService n2StreamService = N2BBStreamServiceHelper.narrow(targetStreamService.m_svcIOR);
        PlaylistItem[] toArray = converted.toArray(new PlaylistItem[converted.size()]);
        LOG.info(clazz, method, toString() + ", calling createStreamMultipleRanged on StreamService=" + targetStreamService.m_name);
        ssCallBegin = System.currentTimeMillis();
        return n2StreamService.createStreamMultipleRanged(streamName, session, toArray,
                                                          AdministrativeState.as_InService, StreamState.open);
      }
      catch (Exception e)
      {
        LOG.info(clazz, method, toString() + ", error calling createStreamMultipleRanged) on StreamService, using createStream instead e="+e.getMessage());
        // Only this asset's own content is streamed now, so only its segment stays recorded.
        playedSegments.clear();
        for (Segment segment : segments)
        {
          if (equals(segment.providerId, segment.assetId))
            playedSegments.add(segment);
        }
        return targetStreamService.m_svcIOR.createStream(streamName, session, content.m_contentIOR, AdministrativeState.as_InService, StreamState.open);
      }
    }
    else
    {
      // playedSegments was cleared by provision before this call, so this normally records the
      // first segment as the one played; nothing is recorded when segments is null or empty.
      if(playedSegments.size() == 0 && segments != null && segments.length > 0)
      {
        playedSegments.add(segments[0]);
      }
      
      LOG.info(clazz, method, toString() + ", calling createStream (default mode as opposed to createStreamMultiple and createStreamMultipleRanged) on StreamService=" + targetStreamService.m_name);
      ssCallBegin = System.currentTimeMillis();
      return targetStreamService.m_svcIOR.createStream(streamName, session, content.m_contentIOR,
                                                       AdministrativeState.as_InService, StreamState.open);
    }
  }

  /**
   * Segments included in the current attempt, filled by populate or createStream and read by
   * provision's finally block.
   */
  private LinkedList<Segment> playedSegments = new LinkedList<Segment>();

  /**
   * Builds the ordered content list for MULTIPLE or RANGED mode. A segment for which
   * equals(providerId, assetId) holds uses sourceContent directly; any other is looked up through
   * the asset factory in the same content store. Example: segments [optional ad not found, own
   * asset, mandatory promo found] give two entries, and playedSegments records the own asset and
   * the promo.
   */
  private ArrayList populate(ContentInfo sourceContent) throws ContentNotFound
  {
    final String method = "populate";
    
    LOG.LogMethodEntry(clazz, method, toString());
    
    AssetFactory_impl assFactory = theAsset.getMyFactory();
    
    // Capacity is a guess; skipped optional segments leave the list shorter than segments.
    ArrayList converted = new ArrayList(segments.length);
    for (Segment segment : segments)
    {
      String providerID = segment.providerId;
      String assetID = segment.assetId;
      
      if(AssetServer.DEBUG)
      {
        LOG.debug(clazz, method, toString() + ", SEGMENT=" + format(segment));
      }

      // Treated as the source asset, so no factory lookup is made and the caller's content is used
      // as is.
      if (equals(providerID, assetID))
      {
        LOG.debug(clazz, method, toString()+", This is the source Asset - adding the content ...");
        
        add(converted, segment, sourceContent);

        playedSegments.add(segment);
        
        continue;
      }

      try
      {
        Asset_impl asset = assFactory.findAssetServant(providerID, assetID);
      
        // Content must come from the same content store as the source content, so every item of
        // the playlist is served from one store.
        ContentInfo contentInfo = asset.getContentForContentStore(serviceGroup, sessionKey, sourceContent.m_contentStoreName);
            

        if (contentInfo != null)
        {
          LOG.debug(clazz, method, toString() + ", FOUND segment content!\n  CONTENT NAME=" + contentInfo.m_contentName + "\n  CONTENT STORE" + contentInfo.m_contentStoreName);
          add(converted, segment, contentInfo);

          playedSegments.add(segment);
        }
        else 
        {
          // A missing mandatory segment aborts the whole list, including the primary asset; the
          // ContentNotFound thrown here is caught just below, which throws an equivalent one
          // because the segment is still mandatory.
          if (segment.contentType.value() == ContentType.mandatory.value())
          {
            String cnf = toString() + ", WARNING - could not find ContentInfo object for a mandatory Segment - Playlist (including primary asset) WILL NOT BE Played\n ASSET="+ providerID +"::" + assetID + "\nSERVICEGROUP=" + serviceGroup + "\nCONTENT STORE=" + sourceContent.m_contentStoreName;
            LOG.warning(clazz, method, cnf);
            throw new ContentNotFound(cnf, CompletionCode.cc_No);
          }
          else
          {
            LOG.warning(clazz, method, toString() + ", WARNING - could not find ContentInfo object for Segment - SEGMENT WILL NOT BE INCLUDED IN STREAM!\n ASSET="+ providerID +"::" + assetID + "\nSERVICEGROUP=" + serviceGroup + "\nCONTENT STORE=" + sourceContent.m_contentStoreName);
          }
        }
      }
      catch (Exception e)
      {
        if (segment.contentType.value() == ContentType.mandatory.value())
        {
          String cnf = toString() + ", WARNING - could not find ContentInfo object for a mandatory Segment - Playlist (including primary asset) WILL NOT BE Played\n ASSET="+ providerID +"::" + assetID + "\nSERVICEGROUP=" + serviceGroup + "\nCONTENT STORE=" + sourceContent.m_contentStoreName;
          LOG.warning(clazz, method, cnf+" : "+ e.toString());
          throw new ContentNotFound(cnf, CompletionCode.cc_No);
        }
        else
        {
          LOG.logStackTrace(clazz, method, toString() + ", ERROR retrieving - SEGMENT WILL NOT BE INCLUDED IN STREAM!\n ASSET="+ providerID +"::" + assetID + "\nSERVICEGROUP=" + serviceGroup + "\nCONTENT STORE=" + sourceContent.m_contentStoreName, e, 4);
        }
      }
    }
    
    return converted;
  }
  
  /**
   * Appends one element matching the remote call of the mode: a bare content reference for
   * MULTIPLE, or a PlaylistItem carrying the segment's start and end NPT and trick-mode flag for
   * RANGED.
   */
  private boolean add(ArrayList converted, Segment segment, ContentInfo info) 
  {
    if (mode.equals(MODE.MULTIPLE))
    {
      return converted.add(info.m_contentIOR);
    }
    
    if (mode.equals(MODE.RANGED))
    {
      PlaylistItem item = new PlaylistItem();
      item.content = info.m_contentIOR;
      item.startNPT = segment.start;
      item.endNPT = segment.end;
      item.trickModeEnabled = segment.trickModeEnabled;
      
      return converted.add(item);
    }
    
    // Reached only in USE_143 mode; createStream calls populate only for MULTIPLE and RANGED, so
    // this is not hit through provision.
    throw new IllegalStateException("Cannot build playlist for MODE="+mode); 
  }

  /**
   * Returns the array held by this provisioner as init stored it; null before init or if the
   * playlist lookup failed.
   */
  public Segment[] getSegments()
  {
    return segments;
  }
}
